// Stand-in for libGDX's ParticleEmitter: timing only (delay, duration, particle life) from the .p file.
package com.badlogic.gdx.graphics.g2d;

public class m {
  public String name = "";
  public boolean delayActive;
  /** Milliseconds, as in the .p file. */
  public float delay, durationMin, durationMax, lifeMax;
  public x sprite;
  float duration, elapsed;

  public m() {}

  public m(m o) {
    name = o.name;
    delayActive = o.delayActive;
    delay = o.delay;
    durationMin = o.durationMin;
    durationMax = o.durationMax;
    lifeMax = o.lifeMax;
    sprite = o.sprite;
  }

  /** setSprite */
  public void a(x s) { sprite = s; }

  void start() {
    elapsed = 0;
    duration = durationMin + (float) Math.random() * (durationMax - durationMin);
  }

  void update(float deltaSeconds) { elapsed += deltaSeconds * 1000; }

  /** Done once delay, duration and the longest particle life have passed. */
  boolean isComplete() { return elapsed >= (delayActive ? delay : 0) + duration + lifeMax; }
}
