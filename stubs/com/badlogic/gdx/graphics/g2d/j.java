// Stand-in for libGDX's ParticleEffect: emitters read from the libGDX text .p file; keeps their timing, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.a_2;

public class j {
  private final a_2<m> emitters = new a_2<>();
  public float x, y;

  public j() {}

  public j(j o) {
    for (m e : o.emitters) emitters.a(new m(e));
    x = o.x;
    y = o.y;
  }

  /** load(effectFile), images next to it */
  public void a(com.badlogic.gdx.c.a_2 effectFile) { a(effectFile, effectFile.parent()); }

  /** load(effectFile, imagesDir); the images are not needed, nothing is drawn. */
  public void a(com.badlogic.gdx.c.a_2 effectFile, com.badlogic.gdx.c.a_2 imagesDir) {
    emitters.clear();
    m e = null;
    String section = "", prev = "";
    for (String raw : effectFile.readString().split("\r?\n")) {
      String line = raw.trim();
      if (line.startsWith("- ") && line.endsWith("-")) {
        section = line.substring(2, line.length() - 1).trim();
        if (section.equals("Delay")) { e = new m(); e.name = prev; emitters.a(e); }
      } else if (e != null && line.indexOf(':') > 0) {
        String key = line.substring(0, line.indexOf(':')).trim(), v = line.substring(line.indexOf(':') + 1).trim();
        if (section.equals("Delay") && key.equals("active")) e.delayActive = Boolean.parseBoolean(v);
        else if (section.equals("Delay") && key.equals("lowMin")) e.delay = Float.parseFloat(v);
        else if (section.equals("Duration") && key.equals("lowMin")) e.durationMin = Float.parseFloat(v);
        else if (section.equals("Duration") && key.equals("lowMax")) e.durationMax = Float.parseFloat(v);
        else if (section.equals("Life") && key.equals("highMax")) e.lifeMax = Float.parseFloat(v);
      }
      if (!line.isEmpty()) prev = line;
    }
  }

  /** getEmitters */
  public a_2<m> f() { return emitters; }

  /** setPosition */
  public void a(float x, float y) { this.x = x; this.y = y; }

  /** start */
  public void d() { for (m e : emitters) e.start(); }

  /** allowCompletion: emitters are not continuous here, so each already ends after its duration. */
  public void a() {}

  /** update */
  public void b(float delta) { for (m e : emitters) e.update(delta); }

  /** draw(batch, delta): updates; the particles themselves are not drawn. */
  public void a(b_2 batch, float delta) { b(delta); }

  /** isComplete */
  public boolean e() {
    for (m e : emitters) if (!e.isComplete()) return false;
    return true;
  }

  /** dispose */
  public void c() {}
}
