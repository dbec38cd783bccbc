/*
 * Callback that PrizeDialog runs on each registered object when its three-second timer fires.
 */
package evderix.doubletripleslots.actor;

public interface Resettable {
  void reset();

}
