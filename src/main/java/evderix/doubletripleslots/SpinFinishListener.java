package evderix.doubletripleslots;

/**
 * Called once per finished ReelSpinner spin, after runningSpins is lowered.
 */
interface SpinFinishListener {
    void onReelFinished();
}
