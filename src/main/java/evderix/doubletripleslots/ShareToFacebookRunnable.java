/*
 * Wraps the bridge activity's shareToFacebook call as a Runnable that anything taking one can run.
 */
package evderix.doubletripleslots;

final class ShareToFacebookRunnable
  implements Runnable
{
  final PlatformBridge owner;
  
  ShareToFacebookRunnable(PlatformBridge bridge)
  {
    owner = bridge;
  }
  
  public final void run()
  {
    owner.activity.shareToFacebook();
  }
}
