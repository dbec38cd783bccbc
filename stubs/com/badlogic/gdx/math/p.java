// Stand-in for libGDX's Interpolation.ElasticOut(value, power): overshoots and settles on 1.
package com.badlogic.gdx.math;

public class p extends b_2 {
  final float value, power;

  public p(float value, float power) { this.value = value; this.power = power; }

  /**
   * The bounce factor and scale are fixed here, where libGDX's ElasticOut takes them as arguments.
   */
  public float a(float a) {
    a = 1 - a;
    return (float) (1 - Math.pow(value, power * (a - 1)) * Math.sin(a * 20) * 1.0955f);
  }
}
