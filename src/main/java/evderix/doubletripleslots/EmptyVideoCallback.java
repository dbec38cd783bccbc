package evderix.doubletripleslots;

import evderix.doubletripleslots.screen.SliderObserver;

/**
 * Declares no methods of its own; it only stores the screen.
 */
final class EmptyVideoCallback implements SliderObserver {
    
    final SlotGameScreen screen;
    
    EmptyVideoCallback(final SlotGameScreen screen) {
       this.screen = screen;
    }
}
