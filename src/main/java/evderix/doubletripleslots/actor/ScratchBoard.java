/*
 * Lays out a 3×3 board of prize tiers for one scratch round. The winning tier, if there is one,
 * fills three random distinct cells. Every other cell draws from ScratchGame.prizePool, with
 * limits that keep any other tier below three copies and allow TENTHOUSAND only once. ScratchGame
 * reads grid and winningPrize from the result to build its icon table.
 */
package evderix.doubletripleslots.actor;

import com.badlogic.gdx.math.af;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class ScratchBoard {

  /**
   * Field initializers run before this body, so rows, cols, cellCount and tierOffset are already
   * set when fillBoard reads them.
   */
  public ScratchBoard(PrizeTier prize) {
    fillBoard(prize);
  }

  public int rows = 3;
  public int cols = 3;
  // total cells
  int cellCount = rows * cols;
  /** Added to the random pool index; 0 uses the full pool. */
  int tierOffset = 1;
  int extra = 0;

  public PrizeTier winningPrize;
  ArrayList<af> positions;
  com.badlogic.gdx.utils.a_2<PrizeTier> grid;
  Map<PrizeTier, Integer> prizeCounts;

  private void fillBoard(PrizeTier winner) {
    prizeCounts = new EnumMap<>(PrizeTier.class);
    winningPrize = winner;
    grid = new com.badlogic.gdx.utils.a_2<PrizeTier>(true, 9, PrizeTier.class);
    for (int i = 0; i < grid.a.length; i++) {
      grid.a(PrizeTier.EMPTY);
    }
    positions = new ArrayList<af>();

    if (winner != null) {
      // Pick 3 distinct slots
      Set<Integer> winnerSlots = new LinkedHashSet<Integer>();
      while (winnerSlots.size() < 3) {
        int s = ScratchGame.random.nextInt(cellCount);
        winnerSlots.add(s);
      }
      // Place winner
      for (int s : winnerSlots) {
        grid.a(s, winner);
      }
      // Recording 3 for the winner makes the count >= 2 test reject it later, so no filler cell
      // repeats the winning tier.
      prizeCounts.put(winner, 3);
    }

    for (int i = 0; i < rows * cols; i++) {
        if (grid.a(i) != PrizeTier.EMPTY) continue; // winner spot already filled
        PrizeTier p;
        Integer count;
        do {
            // With tierOffset 1 the index is the roll plus one, capped at the last slot. A roll of
            // 0 gives index 1, so pool slot 0 is never used here, and rolls of 20 and 21 both give
            // slot 21.
            p = ScratchGame.prizePool[Math.min(ScratchGame.random.nextInt(ScratchGame.prizePool.length) + tierOffset, ScratchGame.prizePool.length -1)];
            count = prizeCounts.get(p);
            if (count == null) {
                count = 0;
            }
        } while (p == grid.a(i) || count >= 2 || (p == PrizeTier.TENTHOUSAND && count > 0));
        // Count it
        count++;
        prizeCounts.put(p, count);
        grid.a(i, p);
    }
  }
}
