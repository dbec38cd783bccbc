// Stand-in for libGDX's Drawable (scene2d.utils): something that draws itself in a rectangle, with a minimum size.
package com.badlogic.gdx.f.a.c;

public interface e {
  /** draw(batch, x, y, width, height), in the batch's tint */
  void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float x, float y, float width, float height);

  /** Draws scaled and rotated around x + originX, y + originY; by default scaled only. */
  default void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float x, float y, float originX, float originY,
      float width, float height, float scaleX, float scaleY, float rotation) {
    a(batch, x + originX - originX * scaleX, y + originY - originY * scaleY, width * scaleX, height * scaleY);
  }

  float minWidth();

  float minHeight();
}
