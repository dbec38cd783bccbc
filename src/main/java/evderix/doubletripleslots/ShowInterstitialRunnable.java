/*
 * Wraps the bridge activity's showInterstitial call as a Runnable that anything taking one can
 * run.
 */
package evderix.doubletripleslots;

final class ShowInterstitialRunnable
  implements Runnable
{
  final PlatformBridge owner;
  
  ShowInterstitialRunnable(PlatformBridge bridge)
  {
    owner = bridge;
  }
  
  public final void run()
  {
    owner.activity.showInterstitial();
  }
}
