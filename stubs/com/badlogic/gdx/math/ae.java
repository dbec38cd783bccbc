// Stand-in for libGDX's Rectangle (c, d, e, f = x, y, width, height).
package com.badlogic.gdx.math;

public class ae {
  public float c, d, e, f;

  public ae() {}
  public ae(float x, float y, float width, float height) { a(x, y, width, height); }

  /** set */
  public ae a(float x, float y, float width, float height) { c = x; d = y; e = width; f = height; return this; }
  /** overlaps */
  public boolean a(ae r) { return c < r.c + r.e && c + e > r.c && d < r.d + r.f && d + f > r.d; }
  /** contains(x, y) */
  public boolean a(float x, float y) { return x >= c && x <= c + e && y >= d && y <= d + f; }
}
