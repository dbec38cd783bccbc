/*
 * Posted by PlatformBridge.showBanner; the activity method it reaches has an empty body.
 */
package evderix.doubletripleslots;

/**
 * Carries no data; run only calls activity.showBanner.
 */
final class ShowBannerRunnable
  implements Runnable
{
  final PlatformBridge owner;
  
  ShowBannerRunnable(PlatformBridge bridge)
  {
    owner = bridge;
  }
  
  public final void run()
  {
    owner.activity.showBanner();
  }
}
