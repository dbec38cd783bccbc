// Stand-in for libGDX's GestureListener, with the parameters the game's listener takes (screen pixels, y down).
package com.badlogic.gdx.d;

/**
 * libGDX's methods also take pointer, button, counts or x values.
 */
public interface c {
  /** touchDown */
  boolean a(float x, float y);
  /** tap */
  boolean f();
  /** fling */
  boolean g();
  /** pan: deltaY is the drag since the last pan call, positive downwards */
  boolean a(float x, float y, float deltaY);
  /** panStop */
  boolean h();
}
