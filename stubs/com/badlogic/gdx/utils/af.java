// Stand-in for libGDX's Timer: tasks run on the frame loop once their delay (in frame time) has passed.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class af {
  private static final List<ag> tasks = new ArrayList<>();
  private static float now;

  /** Timer.schedule(task, delaySeconds) */
  public static synchronized ag a(ag task, float delaySeconds) {
    // Scheduling an already scheduled task just moves its due time here; libGDX throws instead.
    task.dueAt = now + delaySeconds;
    task.scheduled = true;
    if (!tasks.contains(task)) tasks.add(task);
    return task;
  }

  /** Drops every scheduled task (a backend starting a new application). */
  public static synchronized void clear() {
    for (ag t : tasks) t.scheduled = false;
    tasks.clear();
  }

  static synchronized void cancel(ag task) {
    task.scheduled = false;
    tasks.remove(task);
  }

  /** Called by the frame hook (com.badlogic.gdx.h.runFrame): advances by the frame delta and runs due tasks. */
  public static void runDue() {
    List<ag> due = new ArrayList<>();
    synchronized (af.class) {
      now += com.badlogic.gdx.h.b.delta();
      for (ag t : new ArrayList<>(tasks)) {
        if (t.dueAt <= now) { tasks.remove(t); t.scheduled = false; due.add(t); }
      }
    }
    for (ag t : due) t.run();
  }
}
