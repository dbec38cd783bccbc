// Stand-in for libGDX's Actions (scene2d): factory of the timed actions the game builds.
package com.badlogic.gdx.f.a.a;

public final class a_2 {
  private a_2() {}

  /** action(type): a new action of that type. */
  public static <T extends com.badlogic.gdx.f.a.a_2> T a(Class<T> type) {
    try {
      // Actions are built with new here; libGDX obtains them from a Pool and frees them when done.
      return type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Can't create action " + type.getName(), e);
    }
  }

  /** sequence(actions...) (none: an empty sequence) */
  public static m a(com.badlogic.gdx.f.a.a_2... actions) {
    m s = new m();
    for (com.badlogic.gdx.f.a.a_2 x : actions) s.a(x);
    return s;
  }

  /** parallel(actions...) (none: an empty parallel) */
  public static f b(com.badlogic.gdx.f.a.a_2... actions) {
    f s = new f();
    for (com.badlogic.gdx.f.a.a_2 x : actions) s.a(x);
    return s;
  }

  /** forever(action) */
  public static j b(com.badlogic.gdx.f.a.a_2 action) {
    j r = new j();
    r.action = action;
    return r;
  }

  /** delay(duration) */
  public static c a(float duration) {
    c d = new c();
    d.duration = duration;
    return d;
  }

  /** alpha(alpha, duration, interpolation) */
  public static b_2 b(float alpha, float duration, com.badlogic.gdx.math.b_2 interpolation) {
    b_2 a = new b_2();
    a.c(alpha);
    a.e(duration);
    a.a(interpolation);
    return a;
  }

  /** fadeOut(duration, interpolation) */
  public static b_2 a(float duration, com.badlogic.gdx.math.b_2 interpolation) {
    return b(0, duration, interpolation);
  }

  /** scaleTo(x, y, duration) */
  public static ScaleTo a(float x, float y, float duration) { return a(x, y, duration, null); }

  /** scaleTo(x, y, duration, interpolation) */
  public static ScaleTo a(float x, float y, float duration, com.badlogic.gdx.math.b_2 interpolation) {
    ScaleTo s = new ScaleTo();
    s.endX = x;
    s.endY = y;
    s.e(duration);
    s.a(interpolation);
    return s;
  }

  /** rotateBy(degrees, duration) */
  public static RotateBy a(float amount, float duration) { return a(amount, duration, (com.badlogic.gdx.math.b_2) null); }

  /** rotateBy(degrees, duration, interpolation) */
  public static RotateBy a(float amount, float duration, com.badlogic.gdx.math.b_2 interpolation) {
    RotateBy r = new RotateBy();
    r.amount = amount;
    r.e(duration);
    r.a(interpolation);
    return r;
  }

  /** removeActor(): removes the actor the action runs on. */
  public static Remove c() { return new Remove(); }

  /** removeActor(actor) */
  public static Remove a(com.badlogic.gdx.f.a.b_2 actor) {
    Remove r = new Remove();
    r.setTarget(actor);
    return r;
  }

  /** ScaleToAction */
  public static class ScaleTo extends TemporalAction {
    float startX, startY, endX, endY;

    protected void begin() {
      startX = target().r();
      startY = target().t();
    }

    protected void update(float p) { target().setScale(startX + (endX - startX) * p, startY + (endY - startY) * p); }
  }

  /** RotateByAction: turns the target by the amount in total, spread over the duration. */
  public static class RotateBy extends TemporalAction {
    float amount, last;

    protected void begin() { last = 0; }

    protected void update(float p) {
      target().h(amount * (p - last));
      last = p;
    }
  }

  /** RemoveActorAction */
  public static class Remove extends com.badlogic.gdx.f.a.a_2 {
    private boolean removed;

    public boolean a(float delta) {
      if (!removed) {
        removed = true;
        target().a();
      }
      return true;
    }

    @Override
    public void restart() { removed = false; }
  }
}
