// Stand-in for libGDX's AlphaAction (scene2d): fades the target's colour alpha to a value over the duration.
package com.badlogic.gdx.f.a.a;

public class b_2 extends TemporalAction {
  private float start, end;

  protected void begin() { start = target().x().s; }

  /**
   * Alpha is clamped to 0..1 here; libGDX's AlphaAction does not clamp.
   */
  protected void update(float percent) { target().x().s = Math.max(0, Math.min(1, start + (end - start) * percent)); }

  /** setAlpha: the alpha reached at the end. */
  public void c(float alpha) { end = alpha; }
}
