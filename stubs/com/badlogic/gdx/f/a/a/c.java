// Stand-in for libGDX's DelayAction (scene2d): done once its duration has passed.
package com.badlogic.gdx.f.a.a;

/**
 * There is no inner action, unlike libGDX's DelayAction.
 */
public class c extends com.badlogic.gdx.f.a.a_2 {
  float duration;
  private float time;

  public boolean a(float delta) {
    time += delta;
    return time >= duration;
  }

  @Override
  public void restart() { time = 0; }
}
