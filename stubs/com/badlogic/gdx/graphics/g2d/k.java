// Stand-in for libGDX's ParticleEffectPool: hands out copies of the template effect, takes freed ones back.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

public class k {
  private final j template;
  private final List<l> free = new ArrayList<>();

  public k(j template) { this.template = template; }

  /** obtain: a started effect */
  public l b() {
    l e = free.isEmpty() ? new l(template, this) : free.remove(free.size() - 1);
    e.d();
    return e;
  }

  void free(l e) { if (!free.contains(e)) free.add(e); }
}
