// Stand-in for libGDX's Image (scene2d.ui): draws a drawable fitted into its bounds by a Scaling, in its colour.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.c.n;
import com.badlogic.gdx.utils.w;

public class i extends com.badlogic.gdx.f.a.b_2 {
  private e drawable;
  private w scaling = w.stretch;
  private float imageX, imageY, imageWidth, imageHeight;

  public i() {}

  public i(e drawable) { this(drawable, w.stretch); }

  public i(e drawable, w scaling) {
    this.drawable = drawable;
    this.scaling = scaling;
    s();
  }

  public i(com.badlogic.gdx.graphics.g2d.af region) { this(new n(region)); }

  public i(com.badlogic.gdx.graphics.p texture) { this(new n(new com.badlogic.gdx.graphics.g2d.af(texture))); }

  /** setDrawable (the size stays) */
  public void a(e drawable) { this.drawable = drawable; }

  /** getDrawable */
  public e B() { return drawable; }

  /** setScaling */
  public void a(w scaling) { this.scaling = scaling; }

  /** getImageX, getImageY, getImageWidth, getImageHeight (after validate) */
  public float C() { return imageX; }

  public float D() { return imageY; }

  public float E() { return imageWidth; }

  public float F() { return imageHeight; }

  public float prefWidth() { return drawable == null ? 0 : drawable.minWidth(); }

  public float prefHeight() { return drawable == null ? 0 : drawable.minHeight(); }

  /** pack: the size of the drawable */
  public void s() {
    c(prefWidth(), prefHeight());
    w();
  }

  /** layout: places the drawable in the bounds, centred, sized by the scaling */
  public void w() {
    // The image is always centred here; libGDX's Image places it by its align setting, centre by
    // default.
    float pw = prefWidth(), ph = prefHeight();
    com.badlogic.gdx.math.af size = pw > 0 && ph > 0 ? scaling.apply(pw, ph, k(), l()) : new com.badlogic.gdx.math.af(k(), l());
    imageWidth = size.d;
    imageHeight = size.e;
    imageX = (k() - imageWidth) / 2;
    imageY = (l() - imageHeight) / 2;
  }

  /** validate */
  public void d_() { w(); }

  @Override
  public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
    d_();
    tint(batch, parentAlpha);
    drawDrawable(batch, drawable, imageX, imageY, imageWidth, imageHeight);
  }
}
