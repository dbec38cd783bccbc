// Stand-in for libGDX's LabelStyle (scene2d.ui): a label's font and font colour.
package com.badlogic.gdx.f.a.b;

public class k {
  public com.badlogic.gdx.graphics.g2d.c a;
  public com.badlogic.gdx.graphics.b_2 b;

  public k(com.badlogic.gdx.graphics.g2d.c font, com.badlogic.gdx.graphics.b_2 fontColor) {
    a = font;
    b = fontColor;
  }
}
