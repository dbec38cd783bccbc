// Stand-in for libGDX's TemporalAction (scene2d): an action running for a duration, its progress shaped by an interpolation.
package com.badlogic.gdx.f.a.a;

public abstract class TemporalAction extends com.badlogic.gdx.f.a.a_2 {
  private float duration, time;
  private com.badlogic.gdx.math.b_2 interpolation;
  private boolean began, complete;

  public boolean a(float delta) {
    if (complete) return true;
    if (!began) {
      begin();
      began = true;
    }
    time += delta;
    complete = time >= duration;
    float percent = complete ? 1 : time / duration;
    if (interpolation != null) percent = interpolation.a(percent);
    // There is no end() hook or reverse here, unlike libGDX's TemporalAction.
    update(percent);
    return complete;
  }

  protected void begin() {}

  /** Applies the progress, 0 at the start to 1 at the end. */
  protected abstract void update(float percent);

  /** setDuration (seconds) */
  public void e(float duration) { this.duration = duration; }

  /** setInterpolation (null = linear) */
  public void a(com.badlogic.gdx.math.b_2 interpolation) { this.interpolation = interpolation; }

  @Override
  public void restart() {
    time = 0;
    began = complete = false;
  }
}
