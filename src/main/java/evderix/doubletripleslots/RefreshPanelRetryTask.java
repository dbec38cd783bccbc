package evderix.doubletripleslots;

final class RefreshPanelRetryTask implements Runnable {
    final MainActivity activity;
    RefreshPanelRetryTask(MainActivity activityIn) {
        this.activity = activityIn;
    }

    /**
     * Same guarded refresh as RefreshPanelTask; a null gameApp or game skips it.
     */
    @Override
    public final void run() {
        if(activity.gameApp!=null && activity.gameApp.game!=null)
            activity.gameApp.game.refresh();
    }
}
