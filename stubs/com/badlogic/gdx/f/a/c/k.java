// Stand-in for libGDX's NinePatchDrawable (scene2d.utils): draws a nine-patch stretched to the rectangle.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.i;

public class k implements e {
  private final i patch;

  public k(i patch) { this.patch = patch; }

  public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float x, float y, float width, float height) {
    patch.drawPatch(batch, x, y, width, height);
  }

  public float minWidth() { return patch.totalWidth(); }

  public float minHeight() { return patch.totalHeight(); }
}
