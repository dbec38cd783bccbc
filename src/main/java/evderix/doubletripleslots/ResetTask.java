package evderix.doubletripleslots;

final class ResetTask implements Runnable {
    final MainActivity activity;
    ResetTask(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike RefreshPanelTask there is no null check; gameApp and its slot screen must exist.
     * e() is the slot screen's resume: it resets the bonus timer, the score refresh and the winboard.
     */
    @Override
    public final void run() {
        activity.gameApp.screen.e();
    }
}
