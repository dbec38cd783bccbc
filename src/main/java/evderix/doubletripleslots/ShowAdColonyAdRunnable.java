/*
 * Wraps the bridge activity's showAdColonyAd call as a Runnable that anything taking one can run.
 */
package evderix.doubletripleslots;

final class ShowAdColonyAdRunnable
  implements Runnable
{
  final PlatformBridge owner;
  
  ShowAdColonyAdRunnable(PlatformBridge bridge)
  {
    owner = bridge;
  }
  
  public final void run()
  {
    owner.activity.showAdColonyAd();
  }
}
