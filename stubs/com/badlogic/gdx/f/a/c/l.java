// Stand-in for libGDX's ScissorStack (scene2d.utils): clips drawing to world rectangles through the stage's batch.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.math.ae;

public final class l {
  /** The batch drawing now (the stage sets it when it draws). */
  public static com.badlogic.gdx.graphics.g2d.b_2 batch;

  private l() {}

  /** calculateScissors: the batch clips in world coordinates, so the scissor is the area itself. */
  public static void a(com.badlogic.gdx.graphics.j camera, float viewportX, float viewportY, float viewportWidth,
      float viewportHeight, com.badlogic.gdx.math.Matrix4 batchTransform, ae area, ae scissor) {
    // libGDX projects the area through the camera, viewport and transform into screen pixels; this
    // stub copies it.
    scissor.a(area.c, area.d, area.e, area.f);
  }

  /** pushScissors: drawing is clipped to the rectangle until popScissors; an empty one pushes nothing. */
  public static boolean a(ae scissor) {
    if (batch == null || scissor.e < 1 || scissor.f < 1) return false;
    batch.pushClip(scissor.c, scissor.d, scissor.e, scissor.f);
    return true;
  }

  /** popScissors */
  public static void a() {
    if (batch != null) batch.popClip();
  }
}
