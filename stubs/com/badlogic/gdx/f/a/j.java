// Stand-in for libGDX's Stage (scene2d): a root group seen through a 1280x720 camera; turns touches into InputEvents.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.af;
import java.util.ArrayList;
import java.util.List;

public class j implements InputProcessor {
  private com.badlogic.gdx.graphics.j camera;
  private final com.badlogic.gdx.graphics.g2d.y batch = new com.badlogic.gdx.graphics.g2d.y();
  private final e root = new e();
  private final List<Focus> focuses = new ArrayList<>();

  private static final class Focus {
    final EventListener listener;
    final b_2 actor, target;
    final int pointer, button;

    Focus(EventListener listener, b_2 actor, b_2 target, int pointer, int button) {
      this.listener = listener;
      this.actor = actor;
      this.target = target;
      this.pointer = pointer;
      this.button = button;
    }
  }

  public j() {
    // libGDX's default Stage viewport matches the screen size; this one is always 1280 x 720.
    a(new com.badlogic.gdx.graphics.j(1280, 720));
    root.setStage(this);
  }

  /** setCamera: the camera is centred on its viewport, so the world runs from 0,0 to its viewport size. */
  public void a(com.badlogic.gdx.graphics.j camera) {
    this.camera = camera;
    camera.a.a(camera.j / 2, camera.k / 2, 0);
    camera.a();
  }

  /** getCamera */
  public com.badlogic.gdx.graphics.j i() { return camera; }

  /** getBatch */
  public com.badlogic.gdx.graphics.g2d.b_2 h() { return batch; }

  public e root() { return root; }

  /** addActor */
  public void a(b_2 actor) { root.b(actor); }

  /** addAction (to the root) */
  public void a(a_2 action) { root.a(action); }

  /** act */
  public void a(float delta) { root.a(delta); }

  /** draw */
  public void c() {
    batch.setProjection(camera);
    batch.setTint(1, 1, 1, 1);
    batch.begin();
    com.badlogic.gdx.f.a.c.l.batch = batch;
    if (root.h()) root.a(batch, 1);
    batch.end();
  }

  /** dispose: drops the actors and pending touches. */
  public void a() {
    // libGDX's dispose also disposes a batch the stage made itself; this batch is never disposed.
    focuses.clear();
    root.c();
    root.clearChildren();
  }

  void addTouchFocus(EventListener listener, b_2 actor, f event) {
    focuses.add(new Focus(listener, actor, event.target, event.pointer, event.button));
  }

  private f event(f.Type type, int sx, int sy, int pointer, int button, b_2 target) {
    camera.a();
    af w = camera.toWorld(sx, sy);
    f e = new f(type, target);
    e.stageX = w.d;
    e.stageY = w.e;
    e.pointer = pointer;
    e.button = button;
    return e;
  }

  public boolean touchDown(int screenX, int screenY, int pointer, int button) {
    f e = event(f.Type.touchDown, screenX, screenY, pointer, button, null);
    b_2 target = root.hit(e.stageX, e.stageY, true);
    // An untouchable root still gets the event here; libGDX fires at the root only when its
    // touchable is enabled.
    return (target != null ? target : root).fire(e);
  }

  public boolean touchDragged(int screenX, int screenY, int pointer) {
    boolean any = false;
    for (Focus fo : focuses.toArray(new Focus[0])) {
      if (fo.pointer != pointer) continue;
      f e = event(f.Type.touchDragged, screenX, screenY, pointer, fo.button, fo.target);
      e.listenerActor = fo.actor;
      fo.listener.handle(e);
      any = true;
    }
    return any;
  }

  public boolean touchUp(int screenX, int screenY, int pointer, int button) {
    boolean any = false;
    for (Focus fo : focuses.toArray(new Focus[0])) {
      if (fo.pointer != pointer || fo.button != button) continue;
      focuses.remove(fo);
      f e = event(f.Type.touchUp, screenX, screenY, pointer, button, fo.target);
      e.listenerActor = fo.actor;
      fo.listener.handle(e);
      any = true;
    }
    return any;
  }

  public boolean keyDown(int keycode) { return false; }

  public boolean keyUp(int keycode) { return false; }
}
