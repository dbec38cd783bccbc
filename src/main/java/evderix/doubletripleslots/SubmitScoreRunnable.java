/*
 * index holds the score given to PlatformBridge.submitScore, which MainActivity.submitScore sends
 * to the credits leaderboard on the UI thread.
 */
package evderix.doubletripleslots;

/**
 * Stores index at construction and passes it to task.activity when run.
 */
final class SubmitScoreRunnable implements Runnable {
    
    private final int index;
    final PlatformBridge task;
    
    SubmitScoreRunnable(final PlatformBridge task, final int index){
        this.task = task;
        this.index = index;
    }
    
    @Override
    public final void run(){
        task.activity.submitScore(index);
    }
}
