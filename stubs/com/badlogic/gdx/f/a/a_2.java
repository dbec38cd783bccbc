// Stand-in for libGDX's Action (scene2d): run every frame on the actor it was added to until act returns true.
package com.badlogic.gdx.f.a;

public abstract class a_2 {
  protected b_2 actor, target;

  /** act: returns true when the action is done. */
  public abstract boolean a(float delta);

  /** setActor (set when the action is added to an actor); the target defaults to it. */
  public void a(b_2 actor) {
    this.actor = actor;
    if (target == null) target = actor;
  }

  /** getActor */
  public b_2 b() { return actor; }

  /** The actor the action changes: the one given to it, else the one it runs on. */
  public b_2 target() { return target != null ? target : actor; }

  public void setTarget(b_2 target) { this.target = target; }

  /** Makes the action run again from its start (for repeats). */
  public void restart() {}
}
