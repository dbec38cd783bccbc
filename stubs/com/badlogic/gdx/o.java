// Stand-in for libGDX's InputAdapter: every event unhandled unless a subclass overrides it.
package com.badlogic.gdx;

public class o implements InputProcessor {
  /** keyDown */
  public boolean a(int keycode) { return false; }
  /** keyUp */
  public boolean b(int keycode) { return false; }
  /** touchDown */
  public boolean a(int screenX, int screenY, int pointer, int button) { return false; }
  /** touchUp */
  public boolean b(int screenX, int screenY, int pointer, int button) { return false; }
  /** touchDragged */
  public boolean a(int screenX, int screenY, int pointer) { return false; }

  public boolean touchDown(int x, int y, int pointer, int button) { return a(x, y, pointer, button); }
  public boolean touchDragged(int x, int y, int pointer) { return a(x, y, pointer); }
  public boolean touchUp(int x, int y, int pointer, int button) { return b(x, y, pointer, button); }
  public boolean keyDown(int keycode) { return a(keycode); }
  public boolean keyUp(int keycode) { return b(keycode); }
}
