// Stand-in for libGDX's Window (scene2d.ui): a touchable table with its style's background and a title along its top.
package com.badlogic.gdx.f.a.b;

public class e extends q {
  private final String title;
  private final aa style;

  /**
   * Unlike libGDX's Window, no drag listener is added, so the window never moves by touch.
   */
  public e(String title, aa style) {
    this.title = title;
    this.style = style;
    a(style.a);
    a(com.badlogic.gdx.f.a.l.enabled);
    c(150, 150);
  }

  /** keepWithinStage: moves the window back inside the stage's world */
  public void X() {
    com.badlogic.gdx.f.a.j s = e();
    if (s == null) return;
    a(Math.max(0, Math.min(i(), s.i().j - k())), Math.max(0, Math.min(j(), s.i().k - l())));
  }

  @Override
  public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
    super.a(batch, parentAlpha);
    if (title.isEmpty() || style.b == null) return;
    com.badlogic.gdx.graphics.b_2 c = x(), f = style.c != null ? style.c : new com.badlogic.gdx.graphics.b_2(1, 1, 1, 1);
    batch.setTint(c.p * f.p, c.q * f.q, c.r * f.r, c.s * f.s * parentAlpha);
    style.b.drawText(batch, title, i(), j() + l() - style.b.lineHeight(), k(), 1);
  }
}
