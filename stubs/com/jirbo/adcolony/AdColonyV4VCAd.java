// Stand-in for AdColony's rewarded video ad (V4VC): show() plays no video and reports it watched to the end, with its reward.
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;

public class AdColonyV4VCAd {
  public interface Listener {
    void onAdColonyV4VCReward(boolean success);
  }

  private Listener listener;

  public AdColonyV4VCAd withListener(Listener listener) {
    this.listener = listener;
    return this;
  }

  public void show() {
    new Handler(Looper.getMainLooper()).post(() -> listener.onAdColonyV4VCReward(true));
  }
}
