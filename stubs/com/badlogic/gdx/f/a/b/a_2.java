// Stand-in for libGDX's Button (scene2d.ui): draws up, down (pressed) or disabled; a click on an enabled button fires a change.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.e;

public class a_2 extends com.badlogic.gdx.f.a.b_2 {
  /** ButtonStyle: a up, b down, f disabled */
  public static class Style {
    public e a, b, f;
  }

  private final Style style = new Style();
  private boolean disabled, checked;
  private final com.badlogic.gdx.f.a.c.d click = new com.badlogic.gdx.f.a.c.d() {
    public void f() {
      checked = !checked;
      fire(new com.badlogic.gdx.f.a.f(com.badlogic.gdx.f.a.f.Type.change, a_2.this));
    }
  };

  public a_2() { this(null, null); }

  public a_2(e up) { this(up, null); }

  public a_2(e up, e down) {
    style.a = up;
    style.b = down;
    a(click);
    c(prefWidth(), prefHeight());
  }

  /** getStyle */
  public Style G() { return style; }

  /** setDisabled: a disabled button takes no clicks */
  public void d(boolean disabled) { this.disabled = disabled; }

  public boolean isDisabled() { return disabled; }

  /** isChecked: toggled by each click */
  public boolean a_() { return checked; }

  public float prefWidth() { return style.a == null ? 0 : style.a.minWidth(); }

  public float prefHeight() { return style.a == null ? 0 : style.a.minHeight(); }

  @Override
  public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
    // Only the up, down and disabled drawables are chosen; libGDX's Button also draws checked and
    // over states.
    e bg = disabled && style.f != null ? style.f : click.isPressed() && style.b != null ? style.b : style.a;
    tint(batch, parentAlpha);
    drawDrawable(batch, bg, 0, 0, k(), l());
  }
}
