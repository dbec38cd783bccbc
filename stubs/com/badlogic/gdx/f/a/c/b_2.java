// Stand-in for libGDX's ChangeListener (scene2d.utils): told when a button it listens to is clicked (changed).
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.EventListener;
import com.badlogic.gdx.f.a.f;

public abstract class b_2 implements EventListener {
  public boolean handle(f event) {
    if (event.type != f.Type.change) return false;
    a(event.target);
    return false;
  }

  /** changed: the actor that changed. */
  public abstract void a(com.badlogic.gdx.f.a.b_2 actor);
}
