// Stand-in for libGDX's InputListener (scene2d): splits touch events into touch down, dragged and up in the actor's coordinates.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.af;

public class h implements EventListener {
  public boolean handle(f e) {
    if (e.type == f.Type.change) return false;
    af p = e.listenerActor.stageToLocal(new af(e.stageX, e.stageY));
    switch (e.type) {
      case touchDown: return a(e, p.d, p.e, e.pointer, e.button);
      case touchDragged: a(e, p.d, p.e, e.pointer); return true;
      default: b(e, p.d, p.e, e.pointer, e.button); return true;
    }
  }

  /** touchDown: return true to get the drag and up of this pointer. */
  public boolean a(f event, float x, float y, int pointer, int button) { return false; }

  /** touchDragged */
  public void a(f event, float x, float y, int pointer) {}

  /** touchUp */
  public void b(f event, float x, float y, int pointer, int button) {}
}
