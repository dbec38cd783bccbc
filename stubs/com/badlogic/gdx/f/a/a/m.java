// Stand-in for libGDX's SequenceAction (scene2d): runs its actions one after another.
package com.badlogic.gdx.f.a.a;

public class m extends f {
  private int index;

  public boolean a(float delta) {
    if (index >= actions.size()) return true;
    if (actions.get(index).a(delta)) {
      if (actor == null) return true;
      index++;
    }
    return index >= actions.size();
  }

  @Override
  public void restart() {
    super.restart();
    index = 0;
  }
}
