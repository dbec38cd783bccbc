// Stand-in for Play services' Status of a result.
package com.google.android.gms.common.api;

public final class Status {
  private final int code;

  public Status(int code) {
    this.code = code;
  }

  /** getStatusCode: 0 = success */
  public int f() {
    return code;
  }
}
