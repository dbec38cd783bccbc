// Stand-in for libGDX's ParticleEffectPool.PooledEffect: an effect that goes back to its pool.
package com.badlogic.gdx.graphics.g2d;

public class l extends j {
  private final k pool;

  l(j template, k pool) {
    super(template);
    this.pool = pool;
  }

  /** free: back to the pool */
  public void g() { pool.free(this); }
}
