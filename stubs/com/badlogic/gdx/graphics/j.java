// Stand-in for libGDX's OrthographicCamera: a = position, f = combined (the world view), j/k = viewport size.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;

public class j {
  public final ag a = new ag();
  public final Matrix4 f = new Matrix4();
  public float j, k;
  public float zoom = 1;

  /**
   * libGDX's no-argument camera starts with a zero viewport; this one starts at 1280 by 720.
   */
  public j() { this(1280, 720); }

  public j(float viewportWidth, float viewportHeight) {
    j = viewportWidth;
    k = viewportHeight;
    a();
  }

  /** update: the combined view follows position, viewport and zoom. */
  public void a() { f.set(a.a - j * zoom / 2, a.b - k * zoom / 2, j * zoom, k * zoom); }

  /** unproject: window pixels (y down, h.b's size) to world coordinates, in place. */
  public ag a(ag v) {
    af w = toWorld(v.a, v.b);
    v.a = w.d;
    v.b = w.e;
    return v;
  }

  public af toWorld(float screenX, float screenY) {
    float fw = com.badlogic.gdx.h.b.width(), fh = com.badlogic.gdx.h.b.height();
    return new af(f.x + screenX / fw * f.width, f.y + (fh - screenY) / fh * f.height);
  }
}
