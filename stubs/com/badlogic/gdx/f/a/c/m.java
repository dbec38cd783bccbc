// Stand-in for libGDX's SpriteDrawable (scene2d.utils): draws a sprite in its own colour times the batch's tint.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.x;

public class m implements e {
  private final x sprite;

  public m(x sprite) { this.sprite = sprite; }

  public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float x, float y, float width, float height) {
    draw(batch, x, y, 0, 0, width, height, 1, 1, 0);
  }

  public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float x, float y, float originX, float originY,
      float width, float height, float scaleX, float scaleY, float rotation) {
    // Leaves the sprite as it was, whereas libGDX's SpriteDrawable sets the sprite's bounds, scale
    // and rotation before drawing it.
    com.badlogic.gdx.graphics.b_2 t = new com.badlogic.gdx.graphics.b_2(batch.tint()), c = sprite.e();
    batch.setTint(t.p * c.p, t.q * c.q, t.r * c.r, t.s * c.s);
    batch.drawRegion(sprite, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    batch.setTint(t.p, t.q, t.r, t.s);
  }

  public float minWidth() { return sprite.width(); }

  public float minHeight() { return sprite.height(); }
}
