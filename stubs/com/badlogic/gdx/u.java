// Stand-in for libGDX's Screen.
package com.badlogic.gdx;

/**
 * libGDX's resize(width, height) is missing here.
 */
public interface u {
  /** render */
  void a(float delta);
  /** show */
  void b();
  /** hide */
  void c();
  /** pause */
  void d();
  /** resume */
  void e();
  /** dispose */
  void a();
}
