// Stand-in for libGDX's TouchableAction (scene2d): sets the target's touchability at once.
package com.badlogic.gdx.f.a.a;

public class o extends com.badlogic.gdx.f.a.a_2 {
  private com.badlogic.gdx.f.a.l touchable;

  /** setTouchable */
  public void a(com.badlogic.gdx.f.a.l touchable) { this.touchable = touchable; }

  public boolean a(float delta) {
    target().a(touchable);
    return true;
  }
}
