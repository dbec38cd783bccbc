// Stand-in for libGDX's RepeatAction (scene2d): restarts its action a number of times, or forever (count -1).
package com.badlogic.gdx.f.a.a;

public class j extends com.badlogic.gdx.f.a.a_2 {
  com.badlogic.gdx.f.a.a_2 action;
  int count = -1;
  private int executed;

  @Override
  public void a(com.badlogic.gdx.f.a.b_2 actor) {
    super.a(actor);
    if (action != null) action.a(actor);
  }

  public boolean a(float delta) {
    if (executed == count) return true;
    if (action.a(delta)) {
      if (actor == null) return true;
      if (count > 0) executed++;
      if (executed == count) return true;
      action.restart();
    }
    return false;
  }

  @Override
  public void restart() {
    executed = 0;
    action.restart();
  }
}
