// Stand-in for libGDX's Sprite: a texture region with its own colour.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

public class x extends af {
  private final com.badlogic.gdx.graphics.b_2 color = new com.badlogic.gdx.graphics.b_2(1, 1, 1, 1);

  public x(p texture) { super(texture); }
  public x(af region) { super(region); }

  /** getColor (live) */
  public com.badlogic.gdx.graphics.b_2 e() { return color; }
  /** setAlpha */
  public void b(float alpha) { color.s = Math.max(0, Math.min(1, alpha)); }

  /** Draws the sprite stretched to x, y, width, height (world) with its colour times the batch's. */
  public void drawTo(b_2 batch, float x, float y, float width, float height) {
    com.badlogic.gdx.graphics.b_2 t = new com.badlogic.gdx.graphics.b_2(batch.tint());
    batch.setTint(t.p * color.p, t.q * color.q, t.r * color.r, t.s * color.s);
    batch.drawRegion(this, x, y, 0, 0, width, height, 1, 1, 0);
    batch.setTint(t.p, t.q, t.r, t.s);
  }
}
