/*
 * Posted by PlatformBridge.logEvent so the event is handled on the UI thread, where
 * MainActivity.trackEvent writes it to the Android log under the tag Analytics.
 */
package evderix.doubletripleslots;

/**
 * Category and action reach trackEvent unchanged, in that order.
 */
final class TrackEventRunnable
  implements Runnable
{
  final PlatformBridge owner;
  private final String category;
  private final String action;
  
  TrackEventRunnable(PlatformBridge bridge, String eventCategory, String eventAction)
  {
    owner = bridge;
    category = eventCategory;
    action = eventAction;
  }
  
  public final void run()
  {
    owner.activity.trackEvent(category, action);
  }
}
