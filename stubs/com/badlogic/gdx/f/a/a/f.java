// Stand-in for libGDX's ParallelAction (scene2d): runs its actions together; done when all are done.
package com.badlogic.gdx.f.a.a;

import java.util.ArrayList;
import java.util.List;

public class f extends com.badlogic.gdx.f.a.a_2 {
  final List<com.badlogic.gdx.f.a.a_2> actions = new ArrayList<>();
  private final List<Boolean> done = new ArrayList<>();

  /** addAction */
  public void a(com.badlogic.gdx.f.a.a_2 action) {
    actions.add(action);
    done.add(false);
    if (actor != null) action.a(actor);
  }

  @Override
  public void a(com.badlogic.gdx.f.a.b_2 actor) {
    super.a(actor);
    for (com.badlogic.gdx.f.a.a_2 a : actions) a.a(actor);
  }

  public boolean a(float delta) {
    boolean all = true;
    for (int i = 0; i < actions.size(); i++) {
      // Done actions are skipped here, whereas libGDX's ParallelAction calls act on every child
      // each frame until all are done.
      if (done.get(i)) continue;
      if (actions.get(i).a(delta)) done.set(i, true);
      else all = false;
      if (actor == null) return true;
    }
    return all;
  }

  @Override
  public void restart() {
    for (int i = 0; i < actions.size(); i++) {
      actions.get(i).restart();
      done.set(i, false);
    }
  }
}
