// Stand-in for libGDX's TextureRegionDrawable (scene2d.utils): draws a texture region stretched to the rectangle.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.af;

public class n implements e {
  private af region;

  public n(af region) { this.region = region; }

  /** setRegion */
  public void a(af region) { this.region = region; }

  /** getRegion */
  public af g() { return region; }

  public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float x, float y, float width, float height) {
    batch.drawRegion(region, x, y, 0, 0, width, height, 1, 1, 0);
  }

  public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float x, float y, float originX, float originY,
      float width, float height, float scaleX, float scaleY, float rotation) {
    batch.drawRegion(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
  }

  /**
   * Read live, 0 for null; libGDX keeps the minimum size of the last non-null region set.
   */
  public float minWidth() { return region == null ? 0 : region.width(); }

  public float minHeight() { return region == null ? 0 : region.height(); }
}
