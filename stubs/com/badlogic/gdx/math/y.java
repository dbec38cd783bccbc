// Stand-in for libGDX's Interpolation.SwingOut(scale): passes the end value, then comes back to it.
package com.badlogic.gdx.math;

public class y extends b_2 {
  final float scale;

  public y(float scale) { this.scale = scale; }

  public float a(float a) {
    a--;
    return a * a * ((scale + 1) * a + scale) + 1;
  }
}
