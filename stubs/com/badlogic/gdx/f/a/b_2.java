// Stand-in for libGDX's Actor (scene2d): position, size, origin, scale, rotation, colour, actions, listeners, hit test.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.af;
import java.util.ArrayList;
import java.util.List;

public class b_2 {
  private float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
  private final com.badlogic.gdx.graphics.b_2 color = new com.badlogic.gdx.graphics.b_2(1, 1, 1, 1);
  private boolean visible = true;
  private l touchable = l.enabled;
  private e parent;
  private j stage;
  private final com.badlogic.gdx.utils.a_2<a_2> actions = new com.badlogic.gdx.utils.a_2<>();
  private final List<EventListener> listeners = new ArrayList<>();

  /** draw: a plain actor draws nothing. */
  public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {}

  /** act: runs the actions; an action whose act returns true is done and removed. */
  public void a(float delta) {
    for (int i = 0; i < actions.b; i++) {
      a_2 action = actions.a(i);
      if (action.a(delta)) {
        int at = i < actions.b && actions.a(i) == action ? i : indexOf(action);
        if (at >= 0) {
          actions.b(at);
          action.a((b_2) null);
          i--;
        }
      }
    }
  }

  private int indexOf(a_2 action) {
    for (int i = 0; i < actions.b; i++) if (actions.a(i) == action) return i;
    return -1;
  }

  /** addAction */
  public void a(a_2 action) {
    action.a(this);
    actions.a(action);
  }

  /** getActions */
  public com.badlogic.gdx.utils.a_2<a_2> b() { return actions; }

  /** clearActions */
  public void c() {
    for (int i = actions.b - 1; i >= 0; i--) actions.a(i).a((b_2) null);
    actions.clear();
  }

  /** addListener */
  public boolean a(EventListener listener) {
    // A null listener is added here; libGDX's addListener throws IllegalArgumentException for
    // null.
    if (listeners.contains(listener)) return false;
    listeners.add(listener);
    return true;
  }

  /** Calls the listeners of the event's target, then of each ascendant; returns whether one handled it. */
  public boolean fire(f event) {
    // There is no capture phase, stop or cancel here, unlike libGDX's fire, which also returns
    // whether the event was cancelled rather than handled.
    event.target = this;
    for (b_2 a = this; a != null; a = a.parent) {
      for (EventListener listener : a.listeners.toArray(new EventListener[0])) {
        event.listenerActor = a;
        if (listener.handle(event)) {
          event.handled = true;
          if (event.type == f.Type.touchDown && stage != null) stage.addTouchFocus(listener, a, event);
        }
      }
    }
    return event.handled;
  }

  /** remove: takes the actor out of its parent. */
  public boolean a() { return parent != null && parent.removeActor(this); }

  /** getStage */
  public j e() { return stage; }

  /** getParent */
  public e f() { return parent; }

  void setParent(e parent) { this.parent = parent; }

  void setStage(j stage) { this.stage = stage; }

  /** toFront: last in its parent, so drawn over its siblings. */
  public void u() {
    if (parent != null) parent.toFront(this);
  }

  /** setVisible */
  public void a(boolean visible) { this.visible = visible; }

  /** isVisible */
  public boolean h() { return visible; }

  /** setTouchable */
  public void a(l touchable) { this.touchable = touchable; }

  /** getTouchable */
  public l g() { return touchable; }

  /** hit: the deepest actor under x, y (this actor's coordinates), or null; honours touchability and visibility. */
  public b_2 hit(float x, float y, boolean touchable) {
    if (touchable && this.touchable != l.enabled || !visible) return null;
    return x >= 0 && x < width && y >= 0 && y < height ? this : null;
  }

  /** Turns a point in the parent's coordinates into this actor's (undoing position, scale and rotation around the origin). */
  public af parentToLocal(af p) {
    float tx = p.d - x - originX, ty = p.e - y - originY;
    if (rotation != 0) {
      double rad = Math.toRadians(rotation);
      float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
      float rx = tx * cos + ty * sin;
      ty = -tx * sin + ty * cos;
      tx = rx;
    }
    return p.a(tx / scaleX + originX, ty / scaleY + originY);
  }

  /** Turns a point in stage coordinates into this actor's. */
  public af stageToLocal(af p) {
    if (parent != null) parent.stageToLocal(p);
    return parentToLocal(p);
  }

  /** setPosition */
  public void a(float x, float y) {
    // libGDX's setPosition and setSize also call positionChanged or sizeChanged; this stub has no
    // such hooks.
    this.x = x;
    this.y = y;
  }

  /** setX */
  public void f(float x) { this.x = x; }

  /** getX */
  public float i() { return x; }

  /** getY */
  public float j() { return y; }

  /** setWidth */
  public void d(float width) { this.width = width; }

  /** setHeight */
  public void e(float height) { this.height = height; }

  /** setSize */
  public void c(float width, float height) {
    this.width = width;
    this.height = height;
  }

  /** Sets position and size without calling the overridable setters. */
  public void setBounds(float x, float y, float width, float height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  /** getWidth */
  public float k() { return width; }

  /** getHeight */
  public float l() { return height; }

  /** The size a layout gives this actor by default: its current size. */
  public float prefWidth() { return width; }

  public float prefHeight() { return height; }

  /** setOrigin */
  public void d(float originX, float originY) {
    this.originX = originX;
    this.originY = originY;
  }

  public float originX() { return originX; }

  public float originY() { return originY; }

  /** setScale */
  public void g(float scale) { scaleX = scaleY = scale; }

  public void setScale(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  /** getScaleX */
  public float r() { return scaleX; }

  /** getScaleY */
  public float t() { return scaleY; }

  /** rotateBy (degrees, counter-clockwise) */
  public void h(float degrees) { rotation += degrees; }

  public void setRotation(float degrees) { rotation = degrees; }

  /** getRotation */
  public float v() { return rotation; }

  /** getColor: the live colour (s = alpha). */
  public com.badlogic.gdx.graphics.b_2 x() { return color; }

  /** setColor */
  public void a(com.badlogic.gdx.graphics.b_2 c) { color.set(c); }

  /** setColor(r, g, b, a) */
  public void b(float r, float g, float b, float a) { color.set(r, g, b, a); }

  /** Sets the batch's tint to this actor's colour with its alpha times parentAlpha. */
  protected void tint(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
    batch.setTint(color.p, color.q, color.r, color.s * parentAlpha);
  }

  /** Draws a drawable at x, y (parent coordinates) in w x h, with this actor's scale and rotation around its origin. */
  protected void drawDrawable(com.badlogic.gdx.graphics.g2d.b_2 batch, com.badlogic.gdx.f.a.c.e d, float dx, float dy, float w, float h) {
    if (d == null) return;
    if (scaleX != 1 || scaleY != 1 || rotation != 0)
      d.draw(batch, x + dx, y + dy, originX - dx, originY - dy, w, h, scaleX, scaleY, rotation);
    else d.a(batch, x + dx, y + dy, w, h);
  }
}
