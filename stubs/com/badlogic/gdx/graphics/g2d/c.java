// Stand-in for libGDX's BitmapFont: a TrueType font read through java.awt, its pixel size taken from the file name.
package com.badlogic.gdx.graphics.g2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class c {
  private static final FontRenderContext FRC = new FontRenderContext(null, true, true);
  private final Font base;
  /** Base size in pixels: the file name's trailing digits (texGyre96 -> 96), 32 without them. */
  public final float size;
  private float scaleX = 1, scaleY = 1;
  private final af region = new af(new com.badlogic.gdx.graphics.p(new com.badlogic.gdx.graphics.k(1, 1, com.badlogic.gdx.graphics.m.RGBA8888)));

  public c(com.badlogic.gdx.c.a_2 file) {
    Font f;
    try (InputStream in = file.read()) {
      f = Font.createFont(Font.TRUETYPE_FONT, in);
    } catch (FontFormatException e) {
      // A file Java cannot read as TrueType falls back to a plain sans-serif font here instead of
      // failing to load as in libGDX.
      f = new Font(Font.SANS_SERIF, Font.PLAIN, 1);
    } catch (IOException e) {
      throw new UncheckedIOException("Couldn't load font: " + file, e);
    }
    base = f;
    String digits = file.nameWithoutExtension().replaceAll("^.*?(\\d*)$", "$1");
    size = digits.isEmpty() ? 32 : Integer.parseInt(digits);
  }

  /** setScale */
  public void a(float scale) { scaleX = scaleY = scale; }
  /** setScale(x, y) */
  public void a(float sx, float sy) { scaleX = sx; scaleY = sy; }
  public float scaleX() { return scaleX; }

  /** getRegion: the font has no page texture; a 1x1 stand-in region. */
  public af d() { return region; }

  private Font font() { return base.deriveFont(size * scaleY); }

  private LineMetrics metrics() { return font().getLineMetrics("Ag", FRC); }

  /** Line height in world units, after the scale. */
  public float lineHeight() { LineMetrics m = metrics(); return m.getAscent() + m.getDescent() + m.getLeading(); }

  /** Width of the widest line in world units, after the scale. */
  public float textWidth(CharSequence text) {
    Font f = font();
    float w = 0;
    for (String line : text.toString().split("\n", -1)) w = Math.max(w, (float) f.getStringBounds(line, FRC).getWidth() * scaleX / scaleY);
    return w;
  }

  /** Width and height of the text box in world units. */
  public float textHeight(CharSequence text) { return lineHeight() * text.toString().split("\n", -1).length; }

  /**
   * Draws text in the batch's colour; x, y = bottom-left of the text box (world, y up), lines aligned
   * within width by align (1 center, 8 left, 16 right as in libGDX's Align).
   */
  public void drawText(b_2 batch, CharSequence text, float x, float y, float width, int align) {
    Graphics2D frame = b_2.frame;
    com.badlogic.gdx.graphics.b_2 col = batch.tint();
    if (frame == null || text == null || col.s <= 0) return;
    Font f = font();
    LineMetrics m = metrics();
    float lh = lineHeight();
    String[] lines = text.toString().split("\n", -1);
    Graphics2D g = (Graphics2D) frame.create();
    g.setFont(f);
    g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    g.setColor(new Color(col.p, col.q, col.r, col.s));
    for (int i = 0; i < lines.length; i++) {
      float lw = textWidth(lines[i]);
      float lx = (align & 8) != 0 ? x : (align & 16) != 0 ? x + width - lw : x + (width - lw) / 2;
      float baseline = y + (lines.length - i) * lh - m.getAscent();
      AffineTransform at = batch.worldToFrame();
      at.translate(lx, baseline);
      at.scale(scaleX / scaleY, -1);
      Graphics2D lg = (Graphics2D) g.create();
      lg.transform(at);
      lg.drawString(lines[i], 0f, 0f);
      lg.dispose();
    }
    g.dispose();
  }
}
