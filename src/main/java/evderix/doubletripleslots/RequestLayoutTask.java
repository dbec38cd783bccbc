package evderix.doubletripleslots;

/**
 * Runnable that reaches the activity through the MainAdListener and calls requestLayout on its
 * rootLayout.
 */
final class RequestLayoutTask implements Runnable {
    final MainAdListener owner;
    RequestLayoutTask(MainAdListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        owner.activity.rootLayout.requestLayout();
    }
}
