// Stand-in for libGDX's Group (scene2d): an actor holding children, acting, drawing and hit-testing them in its own coordinates.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.af;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

public class e extends b_2 {
  private final List<b_2> children = new ArrayList<>();
  private boolean transform = true;

  /** addActor: takes the actor from its old parent and puts it last (on top). */
  public void b(b_2 actor) {
    // A re-added child moves to the top here; libGDX's addActor leaves a current child where it
    // is.
    if (actor.f() != null) actor.f().removeActor(actor);
    children.add(actor);
    actor.setParent(this);
    setStageAll(actor, e());
  }

  public boolean removeActor(b_2 actor) {
    if (!children.remove(actor)) return false;
    actor.setParent(null);
    setStageAll(actor, null);
    return true;
  }

  public void clearChildren() {
    for (b_2 c : children()) removeActor(c);
  }

  /** A snapshot of the children, bottom first. */
  public b_2[] children() { return children.toArray(new b_2[0]); }

  void toFront(b_2 actor) {
    if (children.remove(actor)) children.add(actor);
  }

  static void setStageAll(b_2 actor, j stage) {
    actor.setStage(stage);
    if (actor instanceof e) for (b_2 c : ((e) actor).children) setStageAll(c, stage);
  }

  /** setTransform: whether the group's scale and rotation apply to its children. */
  public void b(boolean transform) { this.transform = transform; }

  /** Sizes and places the children; groups with a layout override it. */
  public void layout() {}

  @Override
  public void a(float delta) {
    super.a(delta);
    for (b_2 c : children()) c.a(delta);
  }

  @Override
  public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
    // Layout runs on every draw here; libGDX's plain Group has no layout step.
    layout();
    AffineTransform t = AffineTransform.getTranslateInstance(i(), j());
    if (transform && (r() != 1 || t() != 1 || v() != 0)) {
      t.translate(originX(), originY());
      t.rotate(Math.toRadians(v()));
      t.scale(r(), t());
      t.translate(-originX(), -originY());
    }
    boolean push = !t.isIdentity();
    if (push) batch.pushTransform(t);
    float alpha = parentAlpha * x().s;
    for (b_2 c : children()) if (c.h()) c.a(batch, alpha);
    if (push) batch.popTransform();
  }

  @Override
  public b_2 hit(float x, float y, boolean touchable) {
    if (touchable && g() == l.disabled || !h()) return null;
    af p = new af();
    b_2[] cs = children();
    for (int i = cs.length - 1; i >= 0; i--) {
      b_2 hit = cs[i].hit(cs[i].parentToLocal(p.a(x, y)).d, p.e, touchable);
      if (hit != null) return hit;
    }
    return super.hit(x, y, touchable);
  }
}
