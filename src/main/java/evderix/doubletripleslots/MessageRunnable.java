package evderix.doubletripleslots;

/**
 * Carries the text until run passes it to unlockAchievement.
 */
final class MessageRunnable
  implements Runnable
{
  final PlatformBridge owner;
  private final String message;
  
  MessageRunnable(PlatformBridge bridge, String text)
  {
    owner = bridge;
    message = text;
  }
  
  public final void run()
  {
    owner.activity.unlockAchievement(message);
  }
}
