// Stand-in for libGDX's Gdx: the static service fields, plus the per-frame hook the backends call.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public final class h {
  public static i a;
  /**
   * These services exist from class load; in libGDX they stay null until a backend sets them.
   */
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

  /** Called by a backend when a new game starts: drops runnables and Timer tasks an earlier game left. */
  public static void reset() {
    synchronized (posted) { posted.clear(); }
    com.badlogic.gdx.utils.af.clear();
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
