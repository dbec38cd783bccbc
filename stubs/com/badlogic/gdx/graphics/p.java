// Stand-in for libGDX's Texture: an image read from a file through javax.imageio, or uploaded from a pixmap.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class p {
  private BufferedImage image;
  public r minFilter = r.Nearest, magFilter = r.Nearest;
  public s uWrap = s.ClampToEdge, vWrap = s.ClampToEdge;

  public p(com.badlogic.gdx.c.a_2 file) { image = read(file); }
  public p(String internalPath) { this(new com.badlogic.gdx.c.a_2(internalPath)); }
  public p(k pixmap) { image = pixmap.image(); }

  static BufferedImage read(com.badlogic.gdx.c.a_2 file) {
    try (InputStream in = file.read()) {
      BufferedImage src = ImageIO.read(in);
      if (src == null) throw new IOException("Not an image: " + file);
      BufferedImage img = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
      img.getGraphics().drawImage(src, 0, 0, null);
      return img;
    } catch (IOException e) {
      // libGDX throws GdxRuntimeException on a failed load; this stub throws UncheckedIOException.
      throw new UncheckedIOException("Couldn't load file: " + file, e);
    }
  }

  public BufferedImage image() { return image; }

  /** getWidth */
  public int k() { return image.getWidth(); }
  /** getHeight */
  public int l() { return image.getHeight(); }

  /** setFilter */
  public void a(r min, r mag) { minFilter = min; magFilter = mag; }
  /** setWrap */
  public void a(s u, s v) { uWrap = u; vWrap = v; }

  /** Uploads the pixmap's pixels again (the texture shows them from now on). */
  public void a(k pixmap) { image = pixmap.image(); }

  /** bind: no GL, nothing to do. */
  public void c() {}

  /** dispose */
  public void b() {}
}
