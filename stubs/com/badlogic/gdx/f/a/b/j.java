// Stand-in for libGDX's Label (scene2d.ui): text in the style's font, aligned in its bounds (Align: 1 center, 8 left, 16 right).
package com.badlogic.gdx.f.a.b;

public class j extends com.badlogic.gdx.f.a.b_2 {
  private final StringBuilder text = new StringBuilder();
  private final k style;
  private int align = 8;

  /**
   * Unlike libGDX's Label, no wrapping, ellipsis, font scale or style background is supported
   * here.
   */
  public j(CharSequence text, k style) {
    this.style = style;
    a(text);
    c(prefWidth(), prefHeight());
  }

  /** setText (the size stays) */
  public void a(CharSequence newText) {
    text.setLength(0);
    if (newText != null) text.append(newText);
  }

  /** getText */
  public String z() { return text.toString(); }

  /** setAlignment */
  public void b(int align) { this.align = align; }

  public float prefWidth() { return style.a.textWidth(text); }

  public float prefHeight() { return style.a.textHeight(text); }

  @Override
  public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
    com.badlogic.gdx.graphics.b_2 c = x(), f = style.b != null ? style.b : new com.badlogic.gdx.graphics.b_2(1, 1, 1, 1);
    batch.setTint(c.p * f.p, c.q * f.q, c.r * f.r, c.s * f.s * parentAlpha);
    float th = style.a.textHeight(text);
    float y = (align & 2) != 0 ? l() - th : (align & 4) != 0 ? 0 : (l() - th) / 2;
    style.a.drawText(batch, text, i(), j() + y, k(), align);
  }
}
