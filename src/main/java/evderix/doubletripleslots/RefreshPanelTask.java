package evderix.doubletripleslots;

final class RefreshPanelTask implements Runnable {
    final MainActivity activity;
    RefreshPanelTask(MainActivity activityIn) {
        this.activity = activityIn;
    }

    /**
     * Does nothing while gameApp or its game is null, so running it early does not throw.
     */
    @Override
    public final void run() {
        if (activity.gameApp != null && activity.gameApp.game != null) {
            activity.gameApp.game.refresh();
        }
    }
}
