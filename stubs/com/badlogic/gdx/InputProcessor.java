// Stand-in for libGDX's InputProcessor: what the backends feed touches and keys to (window pixels, y down).
package com.badlogic.gdx;

/**
 * libGDX's InputProcessor also has keyTyped, mouseMoved and scrolled.
 */
public interface InputProcessor {
  boolean touchDown(int screenX, int screenY, int pointer, int button);
  boolean touchDragged(int screenX, int screenY, int pointer);
  boolean touchUp(int screenX, int screenY, int pointer, int button);
  boolean keyDown(int keycode);
  boolean keyUp(int keycode);
}
