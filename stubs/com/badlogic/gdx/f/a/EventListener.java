// Stand-in for libGDX's EventListener (scene2d): gets the events fired at the actor it was added to.
package com.badlogic.gdx.f.a;

public interface EventListener {
  /** Returns true when the event was handled (for a touch down: the listener wants the drag and up). */
  boolean handle(f event);
}
