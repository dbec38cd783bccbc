// Stand-in for libGDX's InputEvent (scene2d): a touch (stage coordinates) or a button's change, fired at an actor.
package com.badlogic.gdx.f.a;

public class f {
  public enum Type { touchDown, touchDragged, touchUp, change }

  public Type type;
  public float stageX, stageY;
  public int pointer, button;
  /** The actor the event was fired at, and the actor whose listener is being called. */
  public b_2 target, listenerActor;
  public boolean handled;

  public f(Type type, b_2 target) {
    this.type = type;
    this.target = target;
  }
}
