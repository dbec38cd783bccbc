// Stand-in for libGDX's WindowStyle (scene2d.ui): a background, b title font, c title colour.
package com.badlogic.gdx.f.a.b;

public class aa {
  public com.badlogic.gdx.f.a.c.e a;
  public com.badlogic.gdx.graphics.g2d.c b;
  public com.badlogic.gdx.graphics.b_2 c;

  public aa(com.badlogic.gdx.graphics.g2d.c titleFont, com.badlogic.gdx.graphics.b_2 titleFontColor, com.badlogic.gdx.f.a.c.e background) {
    a = background;
    b = titleFont;
    c = titleFontColor;
  }
}
