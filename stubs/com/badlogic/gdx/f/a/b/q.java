// Stand-in for libGDX's Table (scene2d.ui): lays its cells out in rows and columns, over an optional background.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.e;
import java.util.ArrayList;
import java.util.List;

public class q extends com.badlogic.gdx.f.a.e {
  private final List<Cell> cells = new ArrayList<>();
  private Cell defaults = new Cell(null);
  private int row, align = 1;
  private e background;

  public q() {
    b(false);
    a(com.badlogic.gdx.f.a.l.childrenOnly);
  }

  /** add: the actor goes in a new cell at the end of the current row */
  public Cell d(com.badlogic.gdx.f.a.b_2 actor) {
    b(actor);
    Cell c = new Cell(actor);
    c.expand = defaults.expand;
    c.fill = defaults.fill;
    c.row = row;
    for (Cell o : cells) if (o.row == row) c.column++;
    cells.add(c);
    return c;
  }

  /** row: later cells start a new row */
  public void O() {
    if (!cells.isEmpty() && cells.get(cells.size() - 1).row == row) row++;
  }

  /** defaults: the cell settings new cells start from */
  public Cell P() { return defaults; }

  /** reset: no cells, default settings */
  public void Q() {
    d();
    defaults = new Cell(null);
    align = 1;
  }

  /** clear: removes every cell and child */
  public void d() {
    clearChildren();
    cells.clear();
    row = 0;
  }

  /** top */
  public void R() { align = align & ~4 | 2; }

  /** left */
  public void W() { align = align & ~16 | 8; }

  /** setBackground */
  public void a(e background) { this.background = background; }

  /**
   * An empty table prefers its current size here; libGDX's Table prefers its padding, at least its
   * background's minimum size.
   */
  public float prefWidth() { return cells.isEmpty() ? k() : sum(sizes(true)); }

  public float prefHeight() { return cells.isEmpty() ? l() : sum(sizes(false)); }

  private static float sum(float[] a) {
    float s = 0;
    for (float v : a) s += v;
    return s;
  }

  /** Column widths or row heights: the largest preferred size in each. */
  private float[] sizes(boolean columns) {
    int n = 0;
    for (Cell c : cells) n = Math.max(n, (columns ? c.column : c.row) + 1);
    float[] s = new float[n];
    for (Cell c : cells) {
      int k = columns ? c.column : c.row;
      s[k] = Math.max(s[k], columns ? c.actor.prefWidth() : c.actor.prefHeight());
    }
    return s;
  }

  @Override
  public void layout() {
    if (cells.isEmpty()) return;
    float[] cw = sizes(true), rh = sizes(false);
    share(cw, k(), true);
    share(rh, l(), false);
    float tw = sum(cw), th = sum(rh);
    float x0 = (align & 8) != 0 ? 0 : (align & 16) != 0 ? k() - tw : (k() - tw) / 2;
    float top = (align & 2) != 0 ? l() : (align & 4) != 0 ? th : (l() + th) / 2;
    for (Cell c : cells) {
      float x = x0, y = top;
      for (int i = 0; i < c.column; i++) x += cw[i];
      for (int i = 0; i <= c.row; i++) y -= rh[i];
      float w = cw[c.column], h = rh[c.row];
      float aw = c.fill ? w : Math.min(w, c.actor.prefWidth()), ah = c.fill ? h : Math.min(h, c.actor.prefHeight());
      c.actor.setBounds(x + (w - aw) / 2, y + (h - ah) / 2, aw, ah);
    }
  }

  /** Shares the room left over between the expanding columns or rows. */
  private void share(float[] s, float room, boolean columns) {
    boolean[] grow = new boolean[s.length];
    int n = 0;
    for (Cell c : cells) grow[columns ? c.column : c.row] |= c.expand;
    for (boolean g : grow) if (g) n++;
    float spare = room - sum(s);
    if (n == 0 || spare <= 0) return;
    for (int i = 0; i < s.length; i++) if (grow[i]) s[i] += spare / n;
  }

  @Override
  public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
    // libGDX's Table also pads its cells by the background's borders by default; here the cells
    // ignore them.
    if (background != null) {
      tint(batch, parentAlpha);
      background.a(batch, i(), j(), k(), l());
    }
    super.a(batch, parentAlpha);
  }
}
