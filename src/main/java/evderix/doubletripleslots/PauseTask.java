package evderix.doubletripleslots;

final class PauseTask implements Runnable {
    final MainActivity activity;
    PauseTask(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * No null check here; gameApp and its game must be set when this runs.
     */
    @Override
    public final void run() {
        activity.gameApp.game.pause();
    }
}
