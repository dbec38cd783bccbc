/*
 * Click handler for the gift box: a click asks the screen for the video offer dialog, then starts
 * one combined action on wrappedImage and disables its touch.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.c.d;
import com.badlogic.gdx.f.a.l;

/**
 * The gift box opens the video offer, then shrinks and fades away untouchable until flashImage
 * shows it again.
 */
final class GiftBoxListener extends d {

    final SlotGameScreen screen;

    GiftBoxListener(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void f() {
        SlotGameScreen.showVideoOfferDialog(screen);
        screen.wrappedImage.a(a_2.b(a_2.a(0.2f, 0.2f, 0.2f, null), a_2.b(0.0f, 0.15f, null)));
        // Touch is set after the action starts, and nothing in this handler turns it back on.
        screen.wrappedImage.a(l.disabled);
    }
}
