/*
 * Rolls random drops on a cooldown and carries one through pending, queued and active slots with a
 * charge count. rollDrop counts cooldown down and, once it reaches zero, may pick a drop into
 * pendingDrop and queuedDrop. commitDrop then moves a queued drop into activeDrop, except big
 * drops, which stay only in pendingDrop for takePending. tickCharges spends charges until the
 * active drop clears, and isActive needs both charges and an active drop.
 */
package evderix.doubletripleslots;

import platform.Logger;

public final class DropController {
    final PayTable game;
    private final int[] tierTable;
    private final int[] dropTable;
    private final int[] pickTable;
    private int pendingDrop;
    public int activeDrop;
    private int queuedDrop;
    public int charges;
    private int previousDrop;
    public int savedDrop;
    public int savedCharges;
    int cooldownLimit;
    int cooldown;
    GameState listener;
   
    public DropController(PayTable game, GameState listener){
    	this.tierTable = new int[5];
    	this.tierTable[1] = 1;
    	this.tierTable[2] = 2;
    	this.tierTable[3] = 3;
    	this.tierTable[4] = 4;
    	
    	
            // Value 3 appears twice, so each roll picks it with weight 2 of 6.
            this.dropTable = new int[]{0, 1, 2, 3, 3, 4};
            this.pickTable = new int[3];
            this.pickTable[1] = 1;
            this.pickTable[2] = 2;
            this.pendingDrop = -1;
            this.activeDrop = -1;
            this.queuedDrop = -1;
            this.charges = 5;
            this.previousDrop = -1;
            this.savedDrop = -1; 
            this.savedCharges = -1;
            // nextInt(6) gives 0 to 5, so cooldownLimit lies from 10 to 15.
            this.cooldownLimit = 10 + SlotGameScreen.random.nextInt(6);
            this.cooldown = 10;
            this.game = game;
            this.listener = listener;
    }
	
	public final int getQueuedDrop() {
		return queuedDrop;
	}

	public final boolean isActive() {
		return charges > 0 && activeDrop != -1;
	}

	public final void commitDrop() {
		// Big drops are discarded here, so only 0, 1, 2 or 4 can become activeDrop.
		if (isBigDrop(queuedDrop)) {
			queuedDrop = -1;
		}
		if (queuedDrop != -1) {
			activeDrop = queuedDrop;
			queuedDrop = -1;
		}
	}

	public final void tickCharges() {
		// From 1 charge isActive turns false at 0, but activeDrop is cleared only on the next
		// call, when charges would go below zero.
		charges--;
		if (charges < 0) {
			charges = -1;
			activeDrop = -1;
		}
	}

	/**
	 * Returns -1 while cooling down or on a missed roll, -2 on a 1-in-15 chance that also sets
	 * cooldown to 5, and 7 when a drop was picked.
	 */
	public final int rollDrop() {
		int result = -1;
		cooldown--;
		if (cooldown > 0) {
			Logger.log("disallow random chest drop");
		} else if (SlotGameScreen.random.nextInt(15) == 0) {
			cooldown = 5;
			result = -2;
		} else {
			int roll = SlotGameScreen.random.nextInt(15);
			Logger.log("want 0:", " got: " + roll);
			if (roll == 0) {
				// Rerolls until the pick differs from previousDrop, so the same value never comes
				// twice in a row.
				do {
					pendingDrop = dropTable[SlotGameScreen.random.nextInt(dropTable.length)];
				} while (pendingDrop == previousDrop);
				// Records the drop active before this pick, which the next roll must then avoid.
				previousDrop = activeDrop;
				if ((pendingDrop == 0) || (pendingDrop == 1) || (pendingDrop == 2)) {
					charges = 5;
				}
				// a drop of 3 turns into one of three fixed amounts
				if (pendingDrop == 3) {
					int pick = SlotGameScreen.random.nextInt(3);
					// A 3 becomes 750, 500 or 1000, each with chance 1 in 3, and isBigDrop is then
					// true.
					pendingDrop = pick == 0 ? 750 : pick == 1 ? 500 : 1000;
				}
				queuedDrop = pendingDrop;
				cooldown = 10;
				result = 7;
			}
		}
		return result;
	}

	public static boolean isBigDrop(int drop) {
		return (drop >= 100) || (drop == 3);
	}

	/**
	 * Hands back the pending drop once and leaves -1 behind.
	 */
	public final int takePending() {
		int pending = pendingDrop;
		pendingDrop = -1;
		return pending;
	}

	public final int randomFlip() {
		int flip = SlotGameScreen.random.nextInt(2);
		activeDrop = -1;
		queuedDrop = -1;
		return flip;
	}

	/**
	 * Skips the random roll: the caller sets the drop, charges and cooldown directly, and the drop
	 * still has to go through commitDrop.
	 */
	public final void queueDrop(int drop, int charges, int cooldown) {
		this.cooldown = cooldown;
		this.pendingDrop = drop;
		this.previousDrop = this.activeDrop;
		this.charges = charges;
		queuedDrop = this.pendingDrop;
	}

	public final void resetCooldown() {
		// With cooldown at 1, the next rollDrop brings it to 0 and rolls at once, and that roll
		// cannot pick drop 1.
		cooldown = 1;
		previousDrop = 1;
	}
}
