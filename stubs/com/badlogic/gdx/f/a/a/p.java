// Stand-in for libGDX's VisibleAction (scene2d): sets the target's visibility at once.
package com.badlogic.gdx.f.a.a;

public class p extends com.badlogic.gdx.f.a.a_2 {
  boolean visible;

  /** Makes this a show action (visible true), as the game's "showAction" needs before adding it. */
  public void e() { visible = true; }

  public boolean a(float delta) {
    target().a(visible);
    return true;
  }
}
