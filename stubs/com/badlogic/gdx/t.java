// Stand-in for libGDX's Preferences: a map per name, loaded from and flushed to the store the backend sets.
package com.badlogic.gdx;

import java.util.HashMap;
import java.util.Map;

public class t {
  /** Where preferences persist; the backend sets it (desktop: file under home, Android: SharedPreferences). */
  public interface Store {
    Map<String, String> load(String name);
    void save(String name, Map<String, String> values);
  }

  /** null = memory only. */
  public static Store store;
  private static final Map<String, t> open = new HashMap<>();

  private final String name;
  private final Map<String, String> values = new HashMap<>();

  private t(String name) {
    this.name = name;
    // Values persist only when a store is set, so with none, flush keeps nothing; libGDX backends
    // always write to disk.
    if (store != null) { Map<String, String> m = store.load(name); if (m != null) values.putAll(m); }
  }

  public static synchronized t get(String name) { return open.computeIfAbsent(name, t::new); }

  /** Forgets the open preferences (used when a backend changes the store). */
  public static synchronized void reset() { open.clear(); }

  /** putBoolean */
  public t a(String key, boolean v) { values.put(key, String.valueOf(v)); return this; }
  /** putInteger */
  public t a(String key, int v) { values.put(key, String.valueOf(v)); return this; }
  /** putLong */
  public t a(String key, long v) { values.put(key, String.valueOf(v)); return this; }
  /** putString */
  public t a(String key, String v) { values.put(key, v); return this; }

  /** getLong, default 0 */
  public long a(String key) {
    try { return Long.parseLong(values.get(key)); } catch (RuntimeException e) { return 0L; }
  }
  /** getBoolean */
  public boolean b(String key, boolean def) {
    String v = values.get(key);
    return v == null ? def : Boolean.parseBoolean(v);
  }
  /** getInteger */
  public int b(String key, int def) {
    // An unparsable value gives the default here; libGDX's desktop preferences throw
    // NumberFormatException.
    try { return Integer.parseInt(values.get(key)); } catch (RuntimeException e) { return def; }
  }

  /** flush */
  public synchronized void a() { if (store != null) store.save(name, new HashMap<>(values)); }

  public Map<String, String> values() { return values; }
}
