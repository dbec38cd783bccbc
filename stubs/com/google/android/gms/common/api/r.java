// Stand-in for Play services' ResultCallback.
package com.google.android.gms.common.api;

public interface r {
  /** onResult */
  void a(q result);
}
