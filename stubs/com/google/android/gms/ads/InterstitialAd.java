// Stand-in for AdMob's InterstitialAd: loads at once; once shown it closes, and the listener hears c() (onAdClosed).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  private a_2 listener;
  private boolean loaded;

  public InterstitialAd(Context context) {}

  public void setAdListener(a_2 listener) {
    this.listener = listener;
  }

  public void loadAd() {
    // Loaded at once; the real loadAd takes an AdRequest and loads asynchronously.
    loaded = true;
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    loaded = false;
    new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.c(); });
  }
}
