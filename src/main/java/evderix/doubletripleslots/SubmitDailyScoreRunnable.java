/*
 * Posted by PlatformBridge.submitDailyScore so the score reaches MainActivity on the UI thread,
 * where it is dropped when the player is signed out.
 */
package evderix.doubletripleslots;

/**
 * Carries the value until run passes it to submitDailyScore.
 */
final class SubmitDailyScoreRunnable
  implements Runnable
{
  final PlatformBridge owner;
  private final int score;
  
  SubmitDailyScoreRunnable(PlatformBridge bridge, int value)
  {
    owner = bridge;
    score = value;
  }
  
  public final void run()
  {
    owner.activity.submitDailyScore(score);
  }
}
