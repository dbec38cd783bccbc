// Stand-in for libGDX's Audio (Gdx.audio): no device, sounds and music keep their state only.
package com.badlogic.gdx;

/**
 * A concrete class here, whereas libGDX's Audio is an interface that each backend implements.
 */
public class Audio {
  /** newSound */
  public com.badlogic.gdx.b.c a(com.badlogic.gdx.c.a_2 file) { return new com.badlogic.gdx.b.c(file); }
  /** newMusic */
  public com.badlogic.gdx.b.a_2 b(com.badlogic.gdx.c.a_2 file) { return new com.badlogic.gdx.b.a_2(file); }
}
