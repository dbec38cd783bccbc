// Stand-in for libGDX's Stack (scene2d.ui): every child takes the stack's whole bounds, later ones drawn on top.
package com.badlogic.gdx.f.a.b;

public class p extends com.badlogic.gdx.f.a.e {
  /**
   * libGDX's Stack starts at 150 x 150, this stub at 0 x 0.
   */
  public p() {
    b(false);
    a(com.badlogic.gdx.f.a.l.childrenOnly);
  }

  @Override
  public void layout() {
    for (com.badlogic.gdx.f.a.b_2 c : children()) c.setBounds(0, 0, k(), l());
  }

  public float prefWidth() {
    float w = 0;
    for (com.badlogic.gdx.f.a.b_2 c : children()) w = Math.max(w, c.prefWidth());
    return w;
  }

  public float prefHeight() {
    float h = 0;
    for (com.badlogic.gdx.f.a.b_2 c : children()) h = Math.max(h, c.prefHeight());
    return h;
  }
}
