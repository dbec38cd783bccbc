// Stand-in for libGDX's Array: a growable array (a = items, b = size).
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2<T> implements Iterable<T> {
  public T[] a;
  public int b;
  public boolean ordered = true;

  @SuppressWarnings("unchecked")
  public a_2() { a = (T[]) new Object[16]; }

  @SuppressWarnings("unchecked")
  public a_2(boolean ordered, int capacity, Class<T> type) {
    this.ordered = ordered;
    a = (T[]) java.lang.reflect.Array.newInstance(type, capacity);
  }

  /** add */
  public void a(T value) {
    if (b == a.length) a = Arrays.copyOf(a, Math.max(8, b * 7 / 4));
    a[b++] = value;
  }
  /** get */
  public T a(int index) {
    if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
    return a[index];
  }
  /** set */
  public void a(int index, T value) {
    if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
    a[index] = value;
  }
  /** removeIndex */
  public T b(int index) {
    T value = a(index);
    b--;
    if (ordered) System.arraycopy(a, index + 1, a, index, b - index);
    else a[index] = a[b];
    a[b] = null;
    return value;
  }

  public void add(T value) { a(value); }
  public T get(int index) { return a(index); }
  public int size() { return b; }
  public T removeIndex(int index) { return b(index); }

  /** removeValue (identity) */
  public boolean removeValue(T value) {
    // Always compares with ==; libGDX's removeValue takes an identity flag and uses equals when it
    // is false.
    for (int i = 0; i < b; i++) if (a[i] == value) { b(i); return true; }
    return false;
  }

  public boolean contains(T value) {
    // Identity only, unlike libGDX's contains, which takes an identity flag.
    for (int i = 0; i < b; i++) if (a[i] == value) return true;
    return false;
  }

  public void clear() { Arrays.fill(a, 0, b, null); b = 0; }

  public Iterator<T> iterator() {
    return new Iterator<T>() {
      int i;
      public boolean hasNext() { return i < b; }
      public T next() { if (i >= b) throw new NoSuchElementException(); return a[i++]; }
      public void remove() { b(--i); }
    };
  }
}
