// Stand-in for libGDX's Graphics (Gdx.graphics): frame size and frame delta, set by the backend.
package com.badlogic.gdx;

public class Graphics {
  /**
   * Fixed at 1280x720 until setSize, whereas libGDX reports the real window or surface size.
   */
  int width = 1280, height = 720;
  /**
   * 0 until written, whereas libGDX measures it between frames.
   */
  float delta;

  /** getWidth */
  public int e() { return width; }
  /** getHeight */
  public int f() { return height; }
  /** getDeltaTime */
  public float g() { return delta; }

  public int width() { return width; }
  public int height() { return height; }
  public float delta() { return delta; }
  public void setSize(int w, int h) { width = w; height = h; }
}
