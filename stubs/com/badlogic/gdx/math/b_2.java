// Stand-in for libGDX's Interpolation: apply maps 0..1 to 0..1; the constants the game names.
package com.badlogic.gdx.math;

public abstract class b_2 {
  /** apply */
  public abstract float a(float a);

  public float apply(float a) { return a(a); }

  /** apply(start, end, a) */
  public float a(float start, float end, float a) { return start + (end - start) * a(a); }

  /** linear */
  public static final b_2 a = new b_2() { public float a(float a) { return a; } };
  /** pow2Out */
  public static final b_2 e = new b_2() { public float a(float a) { return 1 - (a - 1) * (a - 1); } };
  /** sineOut */
  public static final b_2 q = new b_2() { public float a(float a) { return (float) Math.sin(a * Math.PI / 2); } };
  /** exp10 (in and out) */
  public static final b_2 r = new Exp(2, 10, 0);
  /** exp10In */
  public static final b_2 s = new Exp(2, 10, 1);

  static final class Exp extends b_2 {
    final float value, power, min, scale;
    final int kind;

    Exp(float value, float power, int kind) {
      this.value = value;
      this.power = power;
      this.kind = kind;
      min = (float) Math.pow(value, -power);
      scale = 1 / (1 - min);
    }

    public float a(float a) {
      if (kind == 1) return (float) ((Math.pow(value, power * (a - 1)) - min) * scale);
      if (a <= 0.5f) return (float) ((Math.pow(value, power * (a * 2 - 1)) - min) * scale / 2);
      return (float) ((2 - (Math.pow(value, -power * (a * 2 - 1)) - min) * scale) / 2);
    }
  }
}
