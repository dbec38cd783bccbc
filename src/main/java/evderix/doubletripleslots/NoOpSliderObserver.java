/*
 * Meets SliderObserver with no behaviour of its own; the screen reference is stored and never read
 * here.
 */
package evderix.doubletripleslots;

import evderix.doubletripleslots.screen.SliderObserver;

/**
 * Declares no methods of its own; it only stores the screen.
 */
final class NoOpSliderObserver implements SliderObserver {
    
    final SlotGameScreen screen;
    
    NoOpSliderObserver(final SlotGameScreen screen) {
       this.screen = screen;
    }
}
