/*
 * Step for a ScratchPrizeHandler's screen: when sound is enabled and prizeSound exists, it calls
 * a(0.5F) on that sound, then returns true.
 */
package evderix.doubletripleslots;

final class BigWinAction extends com.badlogic.gdx.f.a.a_2 {
    final ScratchPrizeHandler owner;
    BigWinAction(ScratchPrizeHandler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(float delta) {
        if (owner.screen.gameState.soundEnabled && owner.screen.prizeSound != null)
            owner.screen.prizeSound.a(0.5F);

        return true;
    }
}
