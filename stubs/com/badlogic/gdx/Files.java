// Stand-in for libGDX's Files (Gdx.files).
package com.badlogic.gdx;

/**
 * A concrete class here, whereas libGDX's Files is an interface that each backend implements.
 */
public class Files {
  /** internal: a file of the class path ("data/x" = resource "/data/x"). */
  public com.badlogic.gdx.c.a_2 b(String path) { return new com.badlogic.gdx.c.a_2(path); }
}
