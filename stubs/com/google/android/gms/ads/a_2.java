// Stand-in for AdMob's AdListener: what an ad view or interstitial tells its listener.
package com.google.android.gms.ads;

/**
 * Only two of AdListener's callbacks exist here.
 */
public abstract class a_2 {
  /** onAdClosed */
  public void c() {}

  public void onAdLoaded() {}
}
