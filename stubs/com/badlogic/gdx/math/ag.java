// Stand-in for libGDX's Vector3 (a, b, c = x, y, z).
package com.badlogic.gdx.math;

public class ag {
  public float a, b, c;

  public ag() {}
  public ag(float x, float y, float z) { a = x; b = y; c = z; }

  /** set */
  public ag a(float x, float y, float z) { a = x; b = y; c = z; return this; }
}
