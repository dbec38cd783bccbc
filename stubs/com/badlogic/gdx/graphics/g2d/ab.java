// Stand-in for libGDX's TextureAtlas.AtlasRegion: a named region of an atlas page.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

/**
 * Unlike libGDX's AtlasRegion, it keeps no packed width or height.
 */
public class ab extends af {
  public String name;
  public int index = -1;
  public boolean rotate;
  public float offsetX, offsetY;
  public int originalWidth, originalHeight;

  public ab(p texture, int x, int y, int width, int height) {
    super(texture, x, y, width, height);
    originalWidth = width;
    originalHeight = height;
  }

  public ab(ab o) {
    super(o);
    name = o.name;
    index = o.index;
    rotate = o.rotate;
    offsetX = o.offsetX;
    offsetY = o.offsetY;
    originalWidth = o.originalWidth;
    originalHeight = o.originalHeight;
  }
}
