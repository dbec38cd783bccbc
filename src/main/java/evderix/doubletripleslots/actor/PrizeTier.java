/*
 * Prize tiers with fixed values; EMPTY, worth 0, marks board cells not yet filled and never
 * appears in prizePool.
 */
package evderix.doubletripleslots.actor;

public enum PrizeTier {
  THIRTY(30),
  TWOFIFTY(250),
  SEVENFIFTY(750),
  FIFTEENHUNDRED(1500),
  SIXTHOUSAND(6000),
  TENTHOUSAND(10000),
  EMPTY(0);

  private final int value;

  PrizeTier(int value) {
      this.value = value;
  }

  public int getValue() {
      return value;
  }
}
