/*
 * Wraps the bridge activity's openOptionsMenu call as a Runnable that anything taking one can run.
 */
package evderix.doubletripleslots;

final class OpenOptionsMenuRunnable
  implements Runnable
{
  final PlatformBridge owner;
  
  OpenOptionsMenuRunnable(PlatformBridge bridge)
  {
    owner = bridge;
  }
  
  public final void run()
  {
    owner.activity.openOptionsMenu();
  }
}
