// Stand-in for libGDX's Application: the backend implements b() (its type); the rest is shared.
package com.badlogic.gdx;

/**
 * log here ignores any log level, unlike libGDX's Application.
 */
public interface i {
  /** getType */
  b_2 b();

  /** The running application itself (the backend object). */
  default i a() { return this; }

  /** getPreferences */
  default t a(String name) { return t.get(name); }

  /** log */
  default void a(String tag, String message) { System.out.println(tag + ": " + message); }

  /** postRunnable: runs on the frame loop, at the start of the next frame. */
  default void a(Runnable runnable) { h.post(runnable); }
}
