// Stand-in for libGDX's ClickListener (scene2d.utils): a touch down then up over the actor is a click (f()); disabled buttons take none.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.f;

public class d extends com.badlogic.gdx.f.a.h {
  private static final float TAP_SQUARE = 14;
  private int pressedPointer = -1;
  private float downX, downY;
  private boolean over;

  public boolean a(f event, float x, float y, int pointer, int button) {
    // Any button but 0, and any disabled Button, is refused here; libGDX checks the button only on
    // pointer 0.
    if (pressedPointer != -1 || button != 0 || disabled(event.listenerActor)) return false;
    pressedPointer = pointer;
    downX = x;
    downY = y;
    over = true;
    return true;
  }

  public void a(f event, float x, float y, int pointer) {
    if (pointer == pressedPointer) over = isOver(event.listenerActor, x, y);
  }

  public void b(f event, float x, float y, int pointer, int button) {
    if (pointer != pressedPointer) return;
    pressedPointer = -1;
    if (isOver(event.listenerActor, x, y) && !disabled(event.listenerActor)) f();
  }

  /** clicked */
  public void f() {}

  /** Whether a pointer is down on the actor and still over it. */
  public boolean isPressed() { return pressedPointer != -1 && over; }

  private boolean isOver(com.badlogic.gdx.f.a.b_2 actor, float x, float y) {
    return actor.hit(x, y, true) != null || Math.abs(x - downX) < TAP_SQUARE && Math.abs(y - downY) < TAP_SQUARE;
  }

  private static boolean disabled(com.badlogic.gdx.f.a.b_2 actor) {
    return actor instanceof com.badlogic.gdx.f.a.b.a_2 && ((com.badlogic.gdx.f.a.b.a_2) actor).isDisabled();
  }
}
