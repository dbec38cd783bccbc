// Stand-in for libGDX's Matrix4 as the game uses it: an orthographic view (the world rectangle shown on the frame).
package com.badlogic.gdx.math;

/**
 * Holds a view rectangle, not libGDX's sixteen matrix values.
 */
public class Matrix4 {
  /** Bottom-left corner and size of the world area mapped onto the whole frame (y up). */
  public float x, y, width = 1280, height = 720;

  public Matrix4 set(float x, float y, float width, float height) {
    this.x = x; this.y = y; this.width = width; this.height = height;
    return this;
  }

  public Matrix4 set(Matrix4 m) { return set(m.x, m.y, m.width, m.height); }
}
