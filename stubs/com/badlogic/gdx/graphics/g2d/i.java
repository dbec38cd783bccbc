// Stand-in for libGDX's NinePatch: a region cut into nine parts; corners keep their size, the rest stretches.
package com.badlogic.gdx.graphics.g2d;

public class i {
  private final af[] parts = new af[9];
  public final int left, right, top, bottom;
  private final int midW, midH;

  public i(af region, int left, int right, int top, int bottom) {
    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;
    midW = region.w - left - right;
    midH = region.h - top - bottom;
    int[] xs = {0, left, left + midW}, ws = {left, midW, right};
    int[] ys = {0, top, top + midH}, hs = {top, midH, bottom};
    for (int r = 0; r < 3; r++)
      for (int c = 0; c < 3; c++)
        if (ws[c] > 0 && hs[r] > 0) parts[r * 3 + c] = new af(region.texture, region.x + xs[c], region.y + ys[r], ws[c], hs[r]);
  }

  public float totalWidth() { return left + midW + right; }
  public float totalHeight() { return top + midH + bottom; }

  /** Draws the patch filling x, y, width, height (world, y up). */
  public void drawPatch(b_2 batch, float x, float y, float width, float height) {
    // Drawn in the batch's tint alone, whereas libGDX's NinePatch also multiplies in the patch's
    // own colour.
    float cw = Math.max(0, width - left - right), ch = Math.max(0, height - top - bottom);
    float[] px = {x, x + left, x + left + cw}, pw = {left, cw, right};
    float[] py = {y + bottom + ch, y + bottom, y}, ph = {top, ch, bottom};
    for (int r = 0; r < 3; r++)
      for (int c = 0; c < 3; c++)
        if (parts[r * 3 + c] != null && pw[c] > 0 && ph[r] > 0)
          batch.drawRegion(parts[r * 3 + c], px[c], py[r], 0, 0, pw[c], ph[r], 1, 1, 0);
  }
}
