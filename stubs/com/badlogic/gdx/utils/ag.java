// Stand-in for libGDX's Timer.Task: run() is called on the frame loop when the task is due.
package com.badlogic.gdx.utils;

public abstract class ag implements Runnable {
  float dueAt;
  boolean scheduled;

  public ag() {}

  public abstract void run();

  public void cancel() { af.cancel(this); }

  public boolean isScheduled() { return scheduled; }
}
