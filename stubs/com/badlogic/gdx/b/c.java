// Stand-in for libGDX's Sound: no device; each play or loop gets a new id, stop ends one or all.
package com.badlogic.gdx.b;

import java.util.HashSet;
import java.util.Set;

public class c {
  /**
   * Ids come from one static counter shared by all sounds; libGDX's play can also return -1 when
   * it fails.
   */
  private static long nextId = 1;
  public final com.badlogic.gdx.c.a_2 file;
  /** Ids of the instances that are looping (played ones end at once, having no device). */
  public final Set<Long> looping = new HashSet<>();
  public final java.util.Map<Long, Float> volumes = new java.util.HashMap<>();
  public int plays;

  public c(com.badlogic.gdx.c.a_2 file) { this.file = file; }

  /** play(volume) */
  public long a(float volume) { plays++; volumes.put(nextId, volume); return nextId++; }
  /** loop(volume) */
  public long b(float volume) { long id = a(volume); looping.add(id); return id; }
  /** stop(id) */
  public void a(long id) { looping.remove(id); }
  /** setVolume(id, volume) */
  public void a(long id, float volume) { volumes.put(id, volume); }
  /** stop all */
  public void a() { looping.clear(); }
  /** dispose */
  public void b() { looping.clear(); }
}
