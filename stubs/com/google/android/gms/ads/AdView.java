// Stand-in for AdMob's banner view (AdView): a blank 320x50 dp banner that loads at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
  private a_2 listener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdListener(a_2 listener) {
    this.listener = listener;
  }

  /** The banner loads: the listener hears onAdLoaded from the main looper. */
  public void loadAd() {
    // Always succeeds; the real loadAd takes an AdRequest and may report failure.
    post(() -> { if (listener != null) listener.onAdLoaded(); });
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    float dp = getResources().getDisplayMetrics().density;
    setMeasuredDimension(resolveSize((int) (320 * dp), widthSpec), resolveSize((int) (50 * dp), heightSpec));
  }
}
