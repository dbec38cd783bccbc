// Stand-in for libGDX's Gdx: the static service fields, plus the per-frame hook the backends call.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public final class h {
  public static i a;
  public static Graphics b = new Graphics();
  public static Audio c = new Audio();
  public static Input d = new Input();
  public static Files e = new Files();
  public static GL g = new GL();
  public static GL j = g;

  private static final List<Runnable> posted = new ArrayList<>();

  static void post(Runnable r) {
    synchronized (posted) { posted.add(r); }
  }

  /** Called by the backend once per frame before the game renders: sets the delta, runs posted runnables and due Timer tasks. */
  public static void runFrame(float delta) {
    b.delta = delta;
    List<Runnable> now;
    synchronized (posted) { now = new ArrayList<>(posted); posted.clear(); }
    for (Runnable r : now) r.run();
    com.badlogic.gdx.utils.af.runDue();
  }
}
