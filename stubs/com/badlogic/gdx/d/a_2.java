// Stand-in for libGDX's GestureDetector: turns touches into touchDown, tap, pan, panStop and fling.
package com.badlogic.gdx.d;

import com.badlogic.gdx.InputProcessor;

public class a_2 implements InputProcessor {
  /** Moves within this many pixels of the touch-down point still count as a tap. */
  static final float TAP_SQUARE = 20f;
  /** A release within this time after a fast pan is a fling. */
  static final long FLING_NANOS = 150_000_000L;

  private final c listener;
  private boolean down, panning;
  private float startX, startY, lastX, lastY, velocityY;
  private long lastMove;

  public a_2(c listener) { this.listener = listener; }

  public boolean touchDown(int x, int y, int pointer, int button) {
    // Only pointer 0 is tracked, so there is no pinch, zoom or long press, and pan passes only
    // deltaY; libGDX's detector handles all of these.
    if (pointer != 0) return false;
    down = true;
    panning = false;
    startX = lastX = x;
    startY = lastY = y;
    velocityY = 0;
    lastMove = System.nanoTime();
    return listener.a(x, y);
  }

  public boolean touchDragged(int x, int y, int pointer) {
    if (pointer != 0 || !down) return false;
    if (!panning && Math.abs(x - startX) < TAP_SQUARE && Math.abs(y - startY) < TAP_SQUARE) return false;
    panning = true;
    long now = System.nanoTime();
    float dy = y - lastY;
    float dt = Math.max(1e-3f, (now - lastMove) / 1e9f);
    velocityY = dy / dt;
    lastMove = now;
    lastX = x;
    lastY = y;
    return listener.a(x, y, dy);
  }

  public boolean touchUp(int x, int y, int pointer, int button) {
    if (pointer != 0 || !down) return false;
    down = false;
    if (!panning) return listener.f();
    panning = false;
    boolean handled = false;
    if (System.nanoTime() - lastMove < FLING_NANOS && Math.abs(velocityY) > 300f) handled = listener.g();
    return listener.h() || handled;
  }

  public boolean keyDown(int keycode) { return false; }
  public boolean keyUp(int keycode) { return false; }
}
