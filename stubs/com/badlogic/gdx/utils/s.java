// Stand-in for libGDX's Pool: hands out freed objects again, makes new ones through a().
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public abstract class s<T> {
  private final List<T> free;

  public s() { this(16); }
  public s(int initialCapacity) { free = new ArrayList<>(initialCapacity); }

  /** newObject */
  protected abstract T a();

  /** obtain */
  public T c() { return free.isEmpty() ? a() : free.remove(free.size() - 1); }

  /** free */
  public void a(T object) {
    if (object == null) throw new IllegalArgumentException("object cannot be null.");
    // Unlike libGDX's Pool, freeing neither resets the object nor honours a max size.
    if (!free.contains(object)) free.add(object);
  }

  public int freeCount() { return free.size(); }
}
