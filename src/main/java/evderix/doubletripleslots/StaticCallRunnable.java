package evderix.doubletripleslots;

/**
 * Carries no data; run only calls activity.emptyHook.
 */
final class StaticCallRunnable
  implements Runnable
{
  final PlatformBridge owner;
  
  StaticCallRunnable(PlatformBridge bridge)
  {
    owner = bridge;
  }
  
  public final void run()
  {
    owner.activity.emptyHook();
  }
}
