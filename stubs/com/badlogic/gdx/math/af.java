// Stand-in for libGDX's Vector2 (d, e = x, y).
package com.badlogic.gdx.math;

public class af {
  public float d, e;

  public af() {}
  public af(float x, float y) { d = x; e = y; }

  /** set */
  public af a(float x, float y) { d = x; e = y; return this; }
  /** dst */
  public float b(af v) { float dx = v.d - d, dy = v.e - e; return (float) Math.sqrt(dx * dx + dy * dy); }
  /** lerp: moves this towards target by alpha and returns this */
  public af a(af target, float alpha) { d += (target.d - d) * alpha; e += (target.e - e) * alpha; return this; }

  @Override public String toString() { return "(" + d + "," + e + ")"; }
}
