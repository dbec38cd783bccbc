/*
 * Receives the value of a revealed scratch prize, or 0 when the round had none.
 */
package evderix.doubletripleslots.actor;

public interface PrizeListener {
  void onPrizeRevealed(int amount);
  
}
