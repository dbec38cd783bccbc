// Stand-in for libGDX's ProgressBarStyle (scene2d.ui): a background, c knob, e knobBefore (the filled part).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.e;

public class o {
  public e a, c, e;
}
