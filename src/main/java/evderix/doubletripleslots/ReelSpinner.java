/*
 * Drives one reel column of three cells through a timed spin. startSpin sets the time and optional
 * chest, and the per-frame a(delta) counts timeLeft down: on the first tick with time left it
 * picks stops for all three cells from the shared PayTable, or fixed stops in debug mode, keeps
 * ticking until time runs out, then lowers runningSpins and tells each finish listener. The cells
 * and the spin animation must be set through setCell and setSpinAnimation before the first tick,
 * since a() calls a() on each of them.
 */
package evderix.doubletripleslots;

import java.util.ArrayList;
import java.util.List;
import platform.Logger;

public final class ReelSpinner extends com.badlogic.gdx.f.a.b_2 {
    /**
     * Compared with reelIndex in debug mode to choose that reel's fixed stops.
     */
    public static int LEFT_REEL = 0;
    public static int MIDDLE_REEL = 1;
    public static int RIGHT_REEL = 2;
    AnimatedSymbol spinAnimation;
    SlotReel[] cells = new SlotReel[3];
    boolean spinning = false;
    /**
     * Lowered by delta each tick; at 0 or below the reel is treated as stopped.
     */
    private float timeLeft = 0.0F;
    int reelIndex;
    /**
     * Set after the first tick with time left, so stops are chosen once per spin rather than every
     * frame.
     */
    boolean resolved = false;
    PayTable game;
    List<SpinFinishListener> finishListeners = new ArrayList<>();
    boolean chestPending = false;
    /**
     * Stop written into the chosen cell when chestPending; -1 until a startSpin supplies one.
     */
    int chestSlot = -1;

    public ReelSpinner(PayTable game, int reelIndex) {
        this.game = game;
        this.reelIndex = reelIndex;
    }

    /**
     * Once timeLeft reaches 0, the finish branch runs once, because spinning is cleared after it.
     * runningSpins is raised in startSpin and lowered here, so it tracks spins still running on a
     * shared PayTable.
     */
    @Override
    public final void a(float delta) {
        // Also runs before any startSpin, when timeLeft is 0 and spinning is false, so
        // runningSpins is untouched; a startSpin with time 0 or less lands here on the next tick
        // without choosing stops.
        if (this.timeLeft <= 0.0F) {
            if (this.spinning) {
                --game.runningSpins;
                for (SpinFinishListener listener : finishListeners) {
                    listener.onReelFinished();
                }
            }

            spinAnimation.a(false);
            for(int i = 0; i < this.cells.length; ++i)
                this.cells[i].a(true);

            this.spinning = false;
        } else {
            spinAnimation.a(true);
            for(int i = 0; i < this.cells.length; ++i) {
                this.cells[i].a(false);
            }

            this.spinning = true;
            this.timeLeft -= delta;
            if (!this.resolved) {
                if (!PayTable.debugMode) {
                    for(int i = 0; i < this.cells.length; ++i)
                        this.cells[i].setReel(game.pickReelStop(this.reelIndex));
                    // avoid three identical symbols on one reel
                    if (this.cells[0].reelIndex == this.cells[1].reelIndex && this.cells[1].reelIndex == this.cells[2].reelIndex) {
                        int stop;
                        do {
                            stop = game.pickReelStop(this.reelIndex);
                        } while(stop == this.cells[0].reelIndex && !PayTable.debugMode);

                        this.cells[2].setReel(stop);
                    }

                    if (this.chestPending) {
                        // place the chest over the symbol with the lowest payout
                        int bestValue = -1;
                        int bestSlot = -1;

                        for(int slot = 0; slot < this.cells.length; ++slot) {
                            int value;
                            int row = 0;

                            while(true) {
                                if (row < game.payTable.length) {
                                    if (game.payTable[row][0] != this.cells[slot].reelIndex) {
                                        ++row;
                                        continue;
                                    }

                                    value = game.payTable[row][3];
                                    break;
                                }

                                value = 0;
                                break;
                            }

                            Logger.log("Searching for best chest spot, current symbol value: ", "" + value);
                            if (value < bestValue || bestValue == -1) {
                                bestValue = value;
                                bestSlot = slot;
                            }
                        }

                        Logger.log("Dropping Chest on : ", "position " + bestSlot + "Symbol: " + this.cells[bestSlot].reelIndex + ". winning value for that symbol: " + bestValue);
                        this.cells[bestSlot].setReel(this.chestSlot);
                        this.chestPending = false;
                    }
                } else {
                    // Fixed stops per reel for cells 0, 1, 2; cell 2 gets 5 on every reel, and a
                    // pending chest is neither placed nor cleared.
                    if (this.reelIndex == LEFT_REEL) {
                        this.cells[2].setReel(5);
                        this.cells[1].setReel(2);
                        this.cells[0].setReel(3);
                    } else if (this.reelIndex == MIDDLE_REEL) {
                        this.cells[2].setReel(5);
                        this.cells[1].setReel(0);
                        this.cells[0].setReel(2);
                    } else if (this.reelIndex == RIGHT_REEL) {
                        this.cells[2].setReel(5);
                        this.cells[1].setReel(3);
                        this.cells[0].setReel(0);
                    }

                }

                this.resolved = true;
            }
        }
    }

    /**
     * Must be paired with a finish in a(), which lowers runningSpins again.
     */
    public final void startSpin(float time, boolean pendingChest, int chestSlot) {
        ++game.runningSpins;
        this.spinning = true;
        // Clearing resolved makes the next tick with time left choose fresh stops.
        this.resolved = false;
        this.timeLeft = time;
        this.chestPending = pendingChest;
        this.chestSlot = chestSlot;
    }

    public final void setCell(SlotReel cell, int index) {
        this.cells[index] = cell;
    }

    public final SlotReel[] getCells() {
        return this.cells;
    }

    public final SlotReel getCell(int index) {
        return this.cells[index];
    }

    public final void setSpinAnimation(AnimatedSymbol animation) {
        this.spinAnimation = animation;
    }

    public final void addFinishListener(SpinFinishListener listener) {
        this.finishListeners.add(listener);
    }
}
