// Stand-in for libGDX's Game: holds the current screen and hands the backend's calls to it.
package com.badlogic.gdx;

public abstract class g {
  protected u screen;

  /** create */
  public abstract void a();

  /** setScreen: hides the old screen, shows the new one. */
  public void a(u next) {
    if (screen != null) screen.c();
    screen = next;
    if (screen != null) screen.b();
  }

  /** dispose */
  public void d() {
    if (screen != null) screen.c();
  }

  public u screen() { return screen; }
  public void create() { a(); }
  public void render() { if (screen != null) screen.a(h.b.g()); }
  public void pause() { if (screen != null) screen.d(); }
  public void resume() { if (screen != null) screen.e(); }
  /**
   * Unlike libGDX's Game, the current screen is not told of the new size; only h.b's size changes.
   */
  public void resize(int width, int height) { h.b.setSize(width, height); }
  public void dispose() { d(); }
}
