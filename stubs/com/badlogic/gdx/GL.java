// Stand-in for libGDX's GL20 (Gdx.gl): every call is accepted and changes nothing.
package com.badlogic.gdx;

/**
 * libGDX's GL20 is an interface; this class has only a few of its calls.
 */
public class GL {
  public void glClear(int mask) {}
  public void glClearColor(float r, float g, float b, float a) {}
  public void glClearStencil(int s) {}
  public void glActiveTexture(int unit) {}
  public void glEnable(int cap) {}
  public void glDisable(int cap) {}
  public void glColorMask(boolean r, boolean g, boolean b, boolean a) {}
  /**
   * No stencil state is kept, so later drawing is never masked as it would be in OpenGL.
   */
  public void glStencilFunc(int func, int ref, int mask) {}
  public void glStencilMask(int mask) {}
  public void glStencilOp(int fail, int zfail, int zpass) {}
}
