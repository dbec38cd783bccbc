// Stand-in for libGDX's TextureAtlas: reads the libGDX text atlas (.atlas / .pack) and its page images.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.a_2;

public class z {
  private final a_2<ab> regions = new a_2<>();

  public z(String internalPath) { this(new com.badlogic.gdx.c.a_2(internalPath)); }

  public z(com.badlogic.gdx.c.a_2 file) {
    com.badlogic.gdx.graphics.p page = null;
    ab region = null;
    for (String line : file.readString().split("\r?\n")) {
      String t = line.trim();
      if (t.isEmpty()) { page = null; region = null; continue; }
      if (page == null) { page = new com.badlogic.gdx.graphics.p(file.parent().child(t)); continue; }
      int colon = t.indexOf(':');
      boolean indented = Character.isWhitespace(line.charAt(0));
      if (!indented && (region != null || colon < 0)) {
        if (colon >= 0) continue;
        region = new ab(page, 0, 0, 0, 0);
        region.name = t;
        regions.a(region);
        continue;
      }
      if (region == null || colon < 0) continue; // page attributes: size, format, filter, repeat
      String key = t.substring(0, colon).trim();
      String[] v = t.substring(colon + 1).trim().split("\\s*,\\s*");
      switch (key) {
        // A rotated region is neither turned nor given swapped width and height here, unlike
        // libGDX's atlas, so its packed pixels are drawn as they lie on the page.
        case "rotate": region.rotate = v[0].equals("true"); break;
        case "xy": region.x = Integer.parseInt(v[0]); region.y = Integer.parseInt(v[1]); break;
        case "size": region.w = Integer.parseInt(v[0]); region.h = Integer.parseInt(v[1]); break;
        case "orig": region.originalWidth = Integer.parseInt(v[0]); region.originalHeight = Integer.parseInt(v[1]); break;
        case "offset": region.offsetX = Integer.parseInt(v[0]); region.offsetY = Integer.parseInt(v[1]); break;
        case "index": region.index = Integer.parseInt(v[0]); break;
        default: break;
      }
    }
  }

  /** findRegion: the first region of that name, or null. */
  public ab a(String name) {
    for (ab r : regions) if (r.name.equals(name)) return r;
    return null;
  }

  /** getRegions */
  public a_2<ab> a() { return regions; }
}
