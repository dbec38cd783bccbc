package evderix.doubletripleslots;

/**
 * Called once per finished ReelSpinner spin, after bonusState is lowered.
 */
interface SpinFinishListener {
    void onReelFinished();
}
