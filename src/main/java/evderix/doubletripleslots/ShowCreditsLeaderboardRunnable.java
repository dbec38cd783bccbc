/*
 * Wraps the bridge activity's showCreditsLeaderboard call as a Runnable that anything taking one
 * can run.
 */
package evderix.doubletripleslots;

final class ShowCreditsLeaderboardRunnable
  implements Runnable
{
  final PlatformBridge owner;
  
  ShowCreditsLeaderboardRunnable(PlatformBridge bridge)
  {
    owner = bridge;
  }
  
  public final void run()
  {
    owner.activity.showCreditsLeaderboard();
  }
}
