package evderix.doubletripleslots;

final class RefreshBoardAction extends com.badlogic.gdx.f.a.a_2 {
    final ScratchPrizeHandler owner;
    RefreshBoardAction(ScratchPrizeHandler owner) {
        this.owner = owner;
    }

    /**
     * Unlike FadeOutAction, scratchGame is not checked for null.
     */
    @Override
    public final boolean a(float delta) {
        owner.screen.scratchGame.resetBoard();
        return true;
    }
}
