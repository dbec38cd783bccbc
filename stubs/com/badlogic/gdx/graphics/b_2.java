// Stand-in for libGDX's Color (p, q, r, s = r, g, b, a) and the named colours the game uses.
package com.badlogic.gdx.graphics;

public class b_2 {
  /** CLEAR */
  public static final b_2 a = new b_2(0, 0, 0, 0);
  /** WHITE */
  public static final b_2 b = new b_2(1, 1, 1, 1);
  /** BLACK */
  public static final b_2 c = new b_2(0, 0, 0, 1);
  /** RED */
  public static final b_2 d = new b_2(1, 0, 0, 1);
  /** ORANGE */
  public static final b_2 k_2 = new b_2(1, 0.78f, 0, 1);

  public float p, q, r, s;

  public b_2() {}
  public b_2(float r, float g, float b, float a) { set(r, g, b, a); }
  public b_2(b_2 other) { set(other); }

  public b_2 set(b_2 o) { return set(o.p, o.q, o.r, o.s); }

  public b_2 set(float r, float g, float b, float a) {
    p = clamp(r); q = clamp(g); this.r = clamp(b); s = clamp(a);
    return this;
  }

  private static float clamp(float v) { return v < 0 ? 0 : v > 1 ? 1 : v; }

  /** As a packed java.awt ARGB int. */
  public int argb() {
    return Math.round(s * 255) << 24 | Math.round(p * 255) << 16 | Math.round(q * 255) << 8 | Math.round(r * 255);
  }

  @Override public String toString() { return "(" + p + "," + q + "," + r + "," + s + ")"; }
}
