/*
 * Posting the layout task onto rootLayout runs it later from the UI thread's queue, not inside the
 * ad callback.
 */
package evderix.doubletripleslots;

/**
 * The banner's listener: once the banner has loaded, the root view lays out again with it.
 */
final class MainAdListener extends com.google.android.gms.ads.a_2 {
  final MainActivity activity;

  MainAdListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdLoaded() {
    activity.rootLayout.post(new RequestLayoutTask(this));
  }
}
