/*
 * Handles a revealed scratch-card payout. It resets the winboard, clears the running effects,
 * records and celebrates a win, and queues one stage sequence that fades out and then refreshes
 * the board. Both queued actions are built with this handler.
 */
package evderix.doubletripleslots;

import evderix.doubletripleslots.actor.PrizeListener;

final class ScratchPrizeHandler implements PrizeListener {
    final SlotGameScreen screen;
    ScratchPrizeHandler(SlotGameScreen screen) {
        this.screen = screen;
    }

    /**
     * Timeline: a win fades out at 3.0 s, otherwise at 2.8 s, and the board is cleared 2 s later.
     * Payouts of 0 or less are not recorded. Below 1900 shows small effects, 1900 and above shows
     * large ones.
     */
    @Override
    public final void onPrizeRevealed(int payout) {
        FadeOutAction fadeOutAction = new FadeOutAction(this);
        RefreshBoardAction refreshBoardAction = new RefreshBoardAction(this);
        // The winboard may not exist yet, and then the reset is skipped.
        if (screen.winBoard != null) {
            screen.winBoard.reset();
        }

        float fadeDelay = 2.8F;
        // Earlier effects are cleared before the win adds its own.
        screen.effects.clear();
        if (payout > 0) {
            screen.gameState.recordWin(payout, false, screen.adHandler);
            if (payout < 1900) {
                screen.showPartialMegaWin();
            } else {
                SlotGameScreen.showWinEffectsDelayed(screen, payout);
            }

            fadeDelay = 3.0F;
            // The big-win action needs sound enabled and a loaded prizeSound; otherwise only the
            // visual effects run.
            if (screen.gameState.soundEnabled && screen.prizeSound != null) {
                BigWinAction bigWinAction = new BigWinAction(this);
                // The big-win action starts 1.2 s after the win.
                screen.stage.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(1.2F), bigWinAction));
            }
        }

        // Example: a payout of 250 fades at 3.0 s and refreshes at 5.0 s; a payout of 0 fades at
        // 2.8 s and refreshes at 4.8 s.
        com.badlogic.gdx.f.a.a.m sequence = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(fadeDelay), fadeOutAction,
                com.badlogic.gdx.f.a.a.a_2.a(2.0F), refreshBoardAction);
        screen.stage.a(sequence);
    }
}
