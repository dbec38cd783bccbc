// Stand-in for libGDX's SpriteBatch: the batch the game creates (see b_2 for the drawing).
package com.badlogic.gdx.graphics.g2d;

public class y extends b_2 {
  public y() {}
}
