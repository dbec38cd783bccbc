package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.b_2;

final class PaylineIncreaseListener extends b_2 {
    
    final SlotGameScreen screen;
    
    PaylineIncreaseListener(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void a(final com.badlogic.gdx.f.a.b_2 event) {
        // Logs only while the static debugLogging flag is set.
        if (SlotGameScreen.debugLogging) {
            System.out.println("Inc payline: " + screen.payButton.a_());
        }
        screen.gameState.cyclePaylines();
        // Locks the first getPaylines() boxes, e.g. 3 locks indices 0–2. Then every box,
        // locked or not, loses its highlight.
        for (int i = 0; i < screen.gameState.getPaylines(); ++i) {
            screen.paylines[i].setLocked(true);
        }
        for (final Payline paylineBox : screen.paylines) {
            paylineBox.setHighlighted(false);
        }
    }
    
}
