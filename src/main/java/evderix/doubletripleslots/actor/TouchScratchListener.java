/*
 * Turns left-button presses, drags and releases on a ScratchGame into scratches on its surface,
 * and moves the coin image with the pointer. A press starts a stroke, each drag draws a line from
 * the previous point, and the release ends the stroke and checks whether the card is revealed.
 */
package evderix.doubletripleslots.actor;

import com.badlogic.gdx.f.a.c.d;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.math.af;

public final class TouchScratchListener extends d {
  final ScratchGame owner;
  private af lastPoint = null;
  private boolean scratching = false;

    public TouchScratchListener(ScratchGame parent) {
        this.owner = parent;
    }

    @Override
    public final boolean a(f event, float x, float y, int pointer, int button) {
        if(button == 0) { // left button
            af handPoint = new af(x, y);
            owner.surface.scratchAt(handPoint);
            lastPoint = handPoint;
            scratching = true;
            // The coin is placed at the owner's i() and j() plus the touch point, less a quarter
            // of the coin's k() and half of its l().
            owner.coinImage.a(owner.i() + x - (owner.coinImage.k() / 4), owner.j() + y - (owner.coinImage.l() / 2));
            owner.coinImage.a(true);
            return true;
        }
        return false;
    }

    @Override
    public final void a(f event, float x, float y, int pointer) {
        // Only drags that follow an accepted left press draw, since scratching is set on that
        // press and cleared on release.
        if(scratching) {
            af handPoint = new af(x, y);
            owner.coinImage.a(owner.i() + x - (owner.coinImage.k() / 4), owner.j() + y - (owner.coinImage.l() / 2));
            owner.surface.scratchLine(lastPoint, handPoint);
            lastPoint = handPoint;
        }
    }


    @Override
    public final void b(f event, float x, float y, int pointer, int button) {
        if(button == 0) { // left button
            owner.surface.scratchAt(new af(x, y));
            lastPoint = null;
            scratching = false;
            owner.coinImage.a(owner.i() + x - (owner.coinImage.k() / 4), owner.j() + y - (owner.coinImage.l() / 2));
            owner.coinImage.a(false);
            // The reveal check runs on every left release, but awaitingScratch lets only the first
            // revealed release of a round report; rollPrize sets it again. The report and the
            // pulses happen only when a listener is set, while awaitingScratch and dotsDrawn are
            // reset either way.
            boolean fullyScratched = owner.surface.isRevealed();
            if (owner.awaitingScratch && fullyScratched) {
                owner.awaitingScratch = false;
                // invoke external listener
                if (owner.listener != null) {
                    if(owner.wonPrize == null) { //empty
                        owner.listener.onPrizeRevealed(0);
                        owner.pulseCloseButtons();
                    } else {//got prize
                        owner.listener.onPrizeRevealed(owner.wonPrize.getValue()); 
                        owner.pulseGoldCircles();
                    }
                }
                ScratchGame.dotsDrawn = 0; //reset the dots for next game
            }
        }
    }
}
