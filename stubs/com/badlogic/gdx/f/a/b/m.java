// Stand-in for libGDX's ProgressBar (scene2d.ui): a horizontal bar filled from min to max by its value.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.e;

public class m extends com.badlogic.gdx.f.a.b_2 {
  private final o style;
  private float min, max = 100, value;

  public m(o style) {
    this.style = style;
    c(140, prefHeight());
  }

  /** setRange (the value is kept within it) */
  public void g(float min, float max) {
    // libGDX's setRange throws IllegalArgumentException if min exceeds max; this stub accepts it.
    this.min = min;
    this.max = max;
    // Unlike libGDX's setValue, there is no step rounding or ChangeEvent.
    i(value);
  }

  /** setValue */
  public void i(float value) { this.value = Math.max(min, Math.min(max, value)); }

  /** getValue */
  public float C() { return value; }

  private static float minH(e d) { return d == null ? 0 : d.minHeight(); }

  public float prefHeight() { return Math.max(minH(style.a), minH(style.c)); }

  @Override
  public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
    tint(batch, parentAlpha);
    float x = i(), y = j(), w = k(), hh = l();
    float percent = max > min ? (value - min) / (max - min) : 0;
    if (style.a != null) style.a.a(batch, x, y + (hh - minH(style.a)) / 2, w, minH(style.a));
    float knobW = style.c == null ? 0 : style.c.minWidth(), pos = percent * (w - knobW);
    if (style.e != null && pos + knobW / 2 > 0) style.e.a(batch, x, y + (hh - minH(style.e)) / 2, pos + knobW / 2, minH(style.e));
    if (style.c != null) style.c.a(batch, x + pos, y + (hh - minH(style.c)) / 2, knobW, minH(style.c));
  }
}
