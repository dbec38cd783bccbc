// Stand-in for libGDX's InputMultiplexer: hands each event to its processors in order until one handles it.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public class p implements InputProcessor {
  private final List<InputProcessor> processors = new ArrayList<>();

  public p(InputProcessor... list) { for (InputProcessor x : list) processors.add(x); }

  /** addProcessor */
  public void a(InputProcessor x) { processors.add(x); }
  /** removeProcessor */
  public void b(InputProcessor x) { processors.remove(x); }

  private interface Event { boolean send(InputProcessor x); }

  private boolean each(Event e) {
    for (InputProcessor x : new ArrayList<>(processors)) if (e.send(x)) return true;
    return false;
  }

  public boolean touchDown(int x, int y, int pointer, int button) { return each(q -> q.touchDown(x, y, pointer, button)); }
  public boolean touchDragged(int x, int y, int pointer) { return each(q -> q.touchDragged(x, y, pointer)); }
  public boolean touchUp(int x, int y, int pointer, int button) { return each(q -> q.touchUp(x, y, pointer, button)); }
  public boolean keyDown(int keycode) { return each(q -> q.keyDown(keycode)); }
  public boolean keyUp(int keycode) { return each(q -> q.keyUp(keycode)); }
}
