// Stand-in for libGDX's Batch: draws regions and text through Java2D onto the frame the backend hands it.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;
import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Deque;

public abstract class b_2 {
  /** The frame the backend draws into (size h.b.width() x h.b.height()); null = every draw does nothing. */
  public static Graphics2D frame;

  /** The world area shown on the frame; by default the frame's pixels. */
  protected final Matrix4 projection = new Matrix4().set(0, 0, com.badlogic.gdx.h.b.width(), com.badlogic.gdx.h.b.height());
  protected final Matrix4 transform = new Matrix4();
  private final com.badlogic.gdx.graphics.b_2 color = new com.badlogic.gdx.graphics.b_2(1, 1, 1, 1);
  private final AffineTransform local = new AffineTransform();
  private final Deque<AffineTransform> transforms = new ArrayDeque<>();
  private static final Shape NO_CLIP = new Rectangle2D.Float();
  private static final Deque<Shape> clips = new ArrayDeque<>();
  protected boolean drawing, blending = true;
  protected com.badlogic.gdx.graphics.glutils.k shader;

  /** begin */
  public void a() { drawing = true; }
  /** end */
  public void c() { drawing = false; }
  public void begin() { a(); }
  public void end() { c(); }
  /** flush: Java2D draws at once, nothing is pending. */
  public void e() {}
  /** disableBlending */
  public void g() { blending = false; }
  /** enableBlending */
  public void h() { blending = true; }
  /** setShader: accepted, drawing is unchanged. */
  public void a(com.badlogic.gdx.graphics.glutils.k program) { shader = program; }
  /** setProjectionMatrix */
  public void a(Matrix4 m) { projection.set(m); }
  /** getTransformMatrix: always identity here (the game never moves it). */
  public Matrix4 f() { return transform; }

  public void setProjection(com.badlogic.gdx.graphics.j camera) {
    camera.a();
    projection.set(camera.f);
  }

  /** setColor */
  public void a(float r, float g, float b, float a) { color.set(r, g, b, a); }
  public void setTint(float r, float g, float b, float a) { color.set(r, g, b, a); }
  /** The current colour (live). */
  public com.badlogic.gdx.graphics.b_2 tint() { return color; }

  /** draw(region, x, y) at its own size */
  public void a(af region, float x, float y) { drawRegion(region, x, y, 0, 0, region.i(), region.j(), 1, 1, 0); }
  /** draw(region, 0, y) at its own size */
  public void a(af region, float y) { a(region, 0, y); }
  /** draw(region, x, y, width, height) */
  public void a(af region, float x, float y, float width, float height) { drawRegion(region, x, y, 0, 0, width, height, 1, 1, 0); }
  /** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
  public void a(af region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
    drawRegion(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
  }

  /** World (y up, the projection's area, through the pushed transforms) to frame pixels (y down). */
  public AffineTransform worldToFrame() {
    double sx = com.badlogic.gdx.h.b.width() / projection.width, sy = com.badlogic.gdx.h.b.height() / projection.height;
    AffineTransform at = new AffineTransform(sx, 0, 0, -sy, -projection.x * sx, com.badlogic.gdx.h.b.height() + projection.y * sy);
    at.concatenate(local);
    return at;
  }

  /** Applies localToParent (world units, y up) to every later draw and clip until popTransform. */
  public void pushTransform(AffineTransform localToParent) {
    transforms.push(new AffineTransform(local));
    local.concatenate(localToParent);
  }

  public void popTransform() { if (!transforms.isEmpty()) local.setTransform(transforms.pop()); }

  public void drawRegion(af region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
    Graphics2D g = frame;
    if (g == null || region == null || color.s <= 0 || width == 0 || height == 0) return;
    BufferedImage img = region.image();
    if (img == null) return;
    AffineTransform at = worldToFrame();
    at.translate(x + originX, y + originY);
    if (rotation != 0) at.rotate(Math.toRadians(rotation));
    at.scale(scaleX, scaleY);
    at.translate(-originX, -originY + height);
    at.scale(width / img.getWidth(), -height / img.getHeight());
    Composite old = g.getComposite();
    // Only the colour's alpha reaches the image here; its red, green and blue are ignored, whereas
    // libGDX's batch multiplies each texel by the whole colour.
    if (color.s < 1) g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, color.s));
    g.drawImage(img, at, null);
    g.setComposite(old);
  }

  /** Narrows drawing to a world rectangle (this batch's projection) until popClip. */
  public void pushClip(float x, float y, float width, float height) {
    pushFrameClip(worldToFrame().createTransformedShape(new Rectangle2D.Float(x, y, width, height)));
  }

  public void popClip() { popScissor(); }

  /** Like glScissor: window pixels, origin bottom-left; undone by popScissor. */
  public static void pushScissor(float x, float y, float width, float height) {
    pushFrameClip(new Rectangle2D.Float(x, com.badlogic.gdx.h.b.height() - y - height, width, height));
  }

  private static void pushFrameClip(Shape s) {
    Graphics2D g = frame;
    Shape old = g == null ? null : g.getClip();
    clips.push(old == null ? NO_CLIP : old);
    if (g != null) g.clip(s);
  }

  public static void popScissor() {
    if (clips.isEmpty()) return;
    Shape old = clips.pop();
    if (frame != null) frame.setClip(old == NO_CLIP ? null : old);
  }
}
