package evderix.doubletripleslots;

/**
 * Step for the owning handler's screen: calls a(false) on scratchGroup and gives scratchOverlay a
 * new a_2.b(0.0F, 0.3F, null) object, skipping either one that is null, then returns true.
 */
final class FadeOutAction extends com.badlogic.gdx.f.a.a_2 {
    final ScratchPrizeHandler owner;
    FadeOutAction(ScratchPrizeHandler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(float delta) {
        if (owner.screen.scratchGroup != null)
            owner.screen.scratchGroup.a(false);

        if (owner.screen.scratchOverlay != null)
            owner.screen.scratchOverlay.a(com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.3F, null));

        return true;
    }
}
