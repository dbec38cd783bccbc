// Stand-in for libGDX's Animation: key frames shown for frameDuration seconds each.
package com.badlogic.gdx.graphics.g2d;

public class a_2 {
  public final float frameDuration;
  private final af[] frames;

  public a_2(float frameDuration, af... frames) {
    this.frameDuration = frameDuration;
    this.frames = frames.clone();
  }

  private int index(float stateTime) {
    return frameDuration <= 0 ? 0 : (int) (stateTime / frameDuration);
  }

  /** getKeyFrame(stateTime, looping = true) */
  public af a(float stateTime) { return frames[Math.floorMod(index(stateTime), frames.length)]; }

  /** getKeyFrame(stateTime), not looping: stays on the last frame. */
  public af b(float stateTime) { return frames[Math.max(0, Math.min(frames.length - 1, index(stateTime)))]; }
}
