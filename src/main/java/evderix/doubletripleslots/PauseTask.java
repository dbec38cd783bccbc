package evderix.doubletripleslots;

final class PauseTask implements Runnable {
    final MainActivity activity;
    PauseTask(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * No null check here; gameApp and its slot screen must be set when this runs. d() is the
     * slot screen's pause.
     */
    @Override
    public final void run() {
        activity.gameApp.screen.d();
    }
}
