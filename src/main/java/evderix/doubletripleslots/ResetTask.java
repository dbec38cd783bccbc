package evderix.doubletripleslots;

final class ResetTask implements Runnable {
    final MainActivity activity;
    ResetTask(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike RefreshPanelTask there is no null check; gameApp and its game must exist.
     */
    @Override
    public final void run() {
        activity.gameApp.game.reset();
    }
}
