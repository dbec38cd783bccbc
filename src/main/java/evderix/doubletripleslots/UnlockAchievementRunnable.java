/*
 * Posted by PlatformBridge.unlockAchievement; the text is the achievement id, and MainActivity
 * unlocks it only when signed in.
 */
package evderix.doubletripleslots;

/**
 * Carries the text until run passes it to unlockAchievement.
 */
final class UnlockAchievementRunnable
  implements Runnable
{
  final PlatformBridge owner;
  private final String message;
  
  UnlockAchievementRunnable(PlatformBridge bridge, String text)
  {
    owner = bridge;
    message = text;
  }
  
  public final void run()
  {
    owner.activity.unlockAchievement(message);
  }
}
