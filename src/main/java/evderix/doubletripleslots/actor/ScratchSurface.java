/*
 * Holds the scratch mask as a pixmap, with a texture built from it. Scratch calls mark points in
 * the pixmap and set a dirty flag. flush, which ScratchGame calls each frame, copies the pixmap
 * into the texture only when that flag is set. isRevealed measures how much of the pixmap is zero.
 */
package evderix.doubletripleslots.actor;

import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.utils.e;

final class ScratchSurface implements e {
  private com.badlogic.gdx.graphics.k pixmap;
  private p texture;
  private final int stepCount = 50;
  private final b_2 fillColor = new b_2(0f, 0f, 0f, 1f);
  private final b_2 clearColor = new b_2(0f, 0f, 0f, 0f);
  private boolean dirty;

  public ScratchSurface(com.badlogic.gdx.graphics.k pixmap) {
    this.pixmap = pixmap;
    pixmap.a(clearColor);
    texture = new p(pixmap);
    texture.c();
    dirty = false;
    h.g.glActiveTexture(33984); // GL_TEXTURE0
    clearMask();
  }

  public void flush() {
    if (dirty) {
      texture.a(pixmap);
      dirty = false;
    }
  }

  public void clearMask() {
    pixmap.a(fillColor);
    pixmap.a();
    pixmap.a(clearColor);
    dirty = true;
  }
  /**
   * Counts zero bytes through a read-only view, which has its own position, so the pixmap's buffer
   * position is left as it was. Returns true above one half: for a 487 × 361 buffer of one byte
   * per pixel (175,807 bytes), 87,904 zero bytes are needed.
   */
  public boolean isRevealed() {
    boolean reveal = false;
    java.nio.ByteBuffer reader = pixmap.h().asReadOnlyBuffer();
    int limit = reader.limit();
    int transparentCount = 0;
    for (int i = 0; i < reader.capacity(); i++) {
      if ((reader.get() & 0xFF) == 0) {
        transparentCount++;
      }
    }
    reveal = transparentCount / (float) (limit) > 0.5f;
    return reveal;
  }
  private void drawPoint(af p) {
    ScratchGame.dotsDrawn++;
    // The x coordinate is shifted by -6, and y is subtracted from pixmap.d() with a further offset
    // of 25.
    pixmap.a((int) p.d - 6, pixmap.d() - (int) p.e - 25);

  }
  public void scratchAt(af p) {
    drawPoint(p);
    dirty = true;
  }

  public void scratchLine(af start, af end) {
    // If end.b(start) is 8, the step is 50 / 480 ≈ 0.104, so blends from 0 up to about 0.94 give
    // ten points before end itself is drawn. A value of 0 makes the step infinite, so only start
    // and end are drawn.
    float dist = stepCount / (end.b(start) * 60);
    float blend = 0;
    for (; blend < 1f; blend += dist)
      drawPoint(new af(start.d, start.e).a(end, blend));
    drawPoint(end);
    dirty = true;
  }

  @Override
  public void b() {
    texture.b();
    pixmap.b();
  }
}
