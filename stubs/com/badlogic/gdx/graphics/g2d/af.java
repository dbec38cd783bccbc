// Stand-in for libGDX's TextureRegion: a rectangle (pixels, y down from the top-left) of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;
import java.awt.image.BufferedImage;

public class af {
  p texture;
  int x, y, w, h;
  public boolean flipX, flipY;
  private BufferedImage cachedFrom, cached;

  public af() {}
  public af(p texture) { this(texture, 0, 0, texture.k(), texture.l()); }
  public af(p texture, int x, int y, int width, int height) { a(texture, x, y, width, height); }
  public af(af other) { a(other); }

  /** setRegion */
  public void a(p texture, int x, int y, int width, int height) {
    this.texture = texture;
    this.x = x;
    this.y = y;
    this.w = width;
    this.h = height;
    cachedFrom = null;
  }

  /** setRegion(x, y, width, height) on the same texture */
  public void a(int x, int y, int width, int height) {
    // A negative width or height, which flips the region in libGDX, leaves this region with no
    // pixels here, so image() returns null.
    this.x = x;
    this.y = y;
    w = width;
    h = height;
    cachedFrom = null;
  }

  /** getRegionX */
  public int g() { return x; }
  /** getRegionY */
  public int h() { return y; }

  /** setRegion(other) */
  public void a(af o) {
    a(o.texture, o.x, o.y, o.w, o.h);
    flipX = o.flipX;
    flipY = o.flipY;
  }

  /** split: tiles of tileWidth x tileHeight, rows from the top. */
  public static af[][] a(p texture, int tileWidth, int tileHeight) {
    int rows = texture.l() / tileHeight, cols = texture.k() / tileWidth;
    af[][] tiles = new af[rows][cols];
    for (int r = 0; r < rows; r++)
      for (int c = 0; c < cols; c++) tiles[r][c] = new af(texture, c * tileWidth, r * tileHeight, tileWidth, tileHeight);
    return tiles;
  }

  /** getTexture */
  public p f() { return texture; }
  /** getRegionWidth */
  public int i() { return w; }
  /** getRegionHeight */
  public int j() { return h; }

  public int width() { return w; }
  public int height() { return h; }

  /** The region's pixels (flips applied), or null without a texture. */
  public BufferedImage image() {
    if (texture == null || w <= 0 || h <= 0) return null;
    BufferedImage src = texture.image();
    if (src != cachedFrom) {
      cachedFrom = src;
      int cx = Math.max(0, Math.min(x, src.getWidth() - 1)), cy = Math.max(0, Math.min(y, src.getHeight() - 1));
      BufferedImage sub = src.getSubimage(cx, cy, Math.min(w, src.getWidth() - cx), Math.min(h, src.getHeight() - cy));
      if (flipX || flipY) {
        BufferedImage f = new BufferedImage(sub.getWidth(), sub.getHeight(), BufferedImage.TYPE_INT_ARGB);
        f.createGraphics().drawImage(sub, flipX ? sub.getWidth() : 0, flipY ? sub.getHeight() : 0,
            flipX ? -sub.getWidth() : sub.getWidth(), flipY ? -sub.getHeight() : sub.getHeight(), null);
        sub = f;
      }
      cached = sub;
    }
    return cached;
  }
}
