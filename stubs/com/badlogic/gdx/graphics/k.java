// Stand-in for libGDX's Pixmap: real ARGB pixels in memory (formats RGBA8888 and Alpha), colour, fill, brush points.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

public class k {
  /** Radius in pixels of the round brush a(x, y) paints (the scratch card's finger). */
  public static final int BRUSH = 25;
  static l blending = l.SourceOver;

  public final int width, height;
  public final m format;
  final int[] argb;
  private int color = 0;

  public k(int width, int height, m format) {
    this.width = width;
    this.height = height;
    this.format = format;
    argb = new int[width * height];
  }

  /** From an image file (read through java.awt). */
  public k(com.badlogic.gdx.c.a_2 file) { this(p.read(file)); }

  k(BufferedImage img) {
    this(img.getWidth(), img.getHeight(), m.RGBA8888);
    img.getRGB(0, 0, width, height, argb, 0, width);
  }

  /** Pixmap.setBlending (static, for every pixmap). */
  public static void a(l b) { blending = b; }

  /** setColor */
  public void a(b_2 c) { color = store(c.argb()); }
  /** setColor */
  public void a(float r, float g, float b, float a) { a(new b_2(r, g, b, a)); }

  /** fill: every pixel becomes the colour (no blending). */
  public void a() { java.util.Arrays.fill(argb, color); }

  /** Paints the round brush centred on x, y (pixmap pixels, y down) with the colour. */
  public void a(int x, int y) {
    for (int py = Math.max(0, y - BRUSH); py <= Math.min(height - 1, y + BRUSH); py++)
      for (int px = Math.max(0, x - BRUSH); px <= Math.min(width - 1, x + BRUSH); px++)
        if ((px - x) * (px - x) + (py - y) * (py - y) <= BRUSH * BRUSH) put(px, py);
  }

  private void put(int x, int y) {
    int i = y * width + x;
    if (blending == l.None) { argb[i] = color; return; }
    int sa = color >>> 24, da = argb[i] >>> 24;
    if (sa == 0) return;
    int oa = sa + da * (255 - sa) / 255;
    int out = oa << 24;
    for (int shift = 0; shift < 24; shift += 8) {
      int s = color >> shift & 255, d = argb[i] >> shift & 255;
      int v = oa == 0 ? 0 : (s * sa + d * da * (255 - sa) / 255) / oa;
      out |= v << shift;
    }
    argb[i] = store(out);
  }

  /** The Alpha format keeps the alpha channel only. */
  private int store(int c) { return format == m.Alpha ? c & 0xff000000 : c; }

  /** getWidth */
  public int c() { return width; }
  /** getHeight */
  public int d() { return height; }

  /** getPixels: RGBA8888 = 4 bytes r, g, b, a per pixel; Alpha = 1 byte per pixel; rows from the top. */
  public ByteBuffer h() {
    int bpp = format == m.Alpha ? 1 : 4;
    // This buffer is a copy on the Java heap, so writing to it leaves the pixmap unchanged,
    // whereas libGDX's getPixels returns a direct buffer over the pixmap's own memory.
    ByteBuffer buf = ByteBuffer.allocate(argb.length * bpp);
    for (int c : argb) {
      if (bpp == 4) buf.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c);
      buf.put((byte) (c >>> 24));
    }
    buf.flip();
    return buf;
  }

  /** getPixel as libGDX's RGBA8888 int. */
  public int getPixel(int x, int y) {
    int c = argb[y * width + x];
    return c << 8 | c >>> 24;
  }

  /** dispose */
  public void b() {}

  /** A copy of the pixels as an image (what a texture uploads). */
  public BufferedImage image() {
    BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    img.setRGB(0, 0, width, height, argb, 0, width);
    return img;
  }
}
