/*
 * Carries one flag from PlatformBridge.setGameScreenVisible to MainActivity.setAdsVisible, and
 * runs on the UI thread because it is posted to the main looper.
 */
package evderix.doubletripleslots;

/**
 * Enable/disable ads
 *
 */
final class SetAdsVisibleRunnable
  implements Runnable
{
  final PlatformBridge owner;
  private final boolean visible;
  
  SetAdsVisibleRunnable(PlatformBridge bridge, boolean show)
  {
    owner = bridge;
    visible = show;
  }
  
  /**
   * The flag reaches setAdsVisible unchanged; true means visible.
   */
  public final void run()
  {
    owner.activity.setAdsVisible(visible);
  }
}
