// Stand-in for libGDX's Music: no device; keeps the playing and looping state.
package com.badlogic.gdx.b;

public class a_2 {
  public final com.badlogic.gdx.c.a_2 file;
  /**
   * No audio plays, and stop is the same as pause here, unlike libGDX's Music, whose stop rewinds.
   */
  public boolean playing, looping;

  public a_2(com.badlogic.gdx.c.a_2 file) { this.file = file; }

  /** play */
  public void a() { playing = true; }
  /** pause */
  public void b() { playing = false; }
  /** stop */
  public void c() { playing = false; }
  /** setLooping(true) */
  public void d() { looping = true; }
  /** pause (after creation: not playing yet) */
  public void e() { playing = false; }
  /** dispose */
  public void f() { playing = false; }
}
