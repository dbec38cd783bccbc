/*
 * Checks the scratch card three ways: ScratchBoard's nine cells for every prize tier,
 * ScratchGame's prize roll over 20000 rolls, and the reveal driven through the card's listener on
 * the application that LwjglApplication.headless starts. ScratchGame.random is static, so tests
 * seed it, and stop() closes the application and restores an unseeded Random.
 */
package evderix.doubletripleslots.actor;

import static org.junit.Assert.*;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import evderix.doubletripleslots.Assets;
import evderix.doubletripleslots.SlotsGame;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import org.junit.After;
import org.junit.Test;

/** The scratch card's board, its prize roll and the reveal that reports it. */
public class ScratchTest {
  /**
   * Set by card() and closed after each test, so no application outlives its test.
   */
  LwjglApplication app;

  @After public void stop() {
    if (app != null) app.close();
    ScratchGame.random = new Random();
  }

  @Test public void boardHoldsTheWinnerThreeTimesAndNoOtherTierThrice() {
    PrizeTier[] tiers = PrizeTier.values(); // the last one, EMPTY, stands for a losing card
    for (int seed = 0; seed < 350; seed++) {
      ScratchGame.random = new Random(seed);
      // Seeds 0 to 349 cycle through every tier, with EMPTY standing for null, so each winner is
      // tried on many random boards.
      PrizeTier winner = tiers[seed % tiers.length] == PrizeTier.EMPTY ? null : tiers[seed % tiers.length];
      ScratchBoard b = new ScratchBoard(winner);
      assertEquals(9, b.grid.b);
      Map<PrizeTier, Integer> n = new EnumMap<>(PrizeTier.class);
      for (int i = 0; i < 9; i++) n.merge(b.grid.a(i), 1, Integer::sum);
      assertNull(n.get(PrizeTier.EMPTY));
      if (winner != null) assertEquals(3, (int) n.get(winner));
      for (PrizeTier p : n.keySet()) {
        // Any tier but the winner appears at most twice, and TENTHOUSAND at most once, so only the
        // winner ever fills three cells.
        if (p != winner) assertTrue(seed + " " + n, n.get(p) <= (p == PrizeTier.TENTHOUSAND ? 1 : 2));
      }
    }
  }

  ScratchGame card() {
    SlotsGame game = new SlotsGame();
    app = LwjglApplication.headless(game, null); // the atlas and the pixmap blending the card uses
    return new ScratchGame(null, Assets.buttonTexture, Assets.atlas.a("scratch/scratchcardcoin"));
  }

  @Test public void aboutThreeCardsInFourWinAndTenThousandOnlyAsTheJackpot() {
    ScratchGame g = card();
    ScratchGame.random = new Random(5);
    int won = 0, jackpots = 0, n = 20000;
    for (int k = 0; k < n; k++) {
      g.rollPrize();
      assertEquals(g.won, g.wonPrize != null);
      assertEquals(g.jackpot, g.wonPrize == PrizeTier.TENTHOUSAND);
      if (g.won) won++;
      if (g.jackpot) jackpots++;
    }
    assertEquals(0.75, won / (double) n, 0.02);
    assertEquals(0.01, jackpots / (double) won, 0.004);
  }

  /** Drags across the card in rows from y0 up to y1 (card pixels) and lets go. */
  static void scratch(ScratchGame g, int y0, int y1) {
    TouchScratchListener l = (TouchScratchListener) g.inputListener;
    // Rows step 40 px, so scratch(g, 0, 80) covers y 0, 40 and 80; each row calls a at x 0, the
    // four-argument a at 487, then b.
    for (int y = y0; y <= y1; y += 40) {
      l.a(null, 0, y, 0, 0);
      l.a(null, 487, y, 0);
      l.b(null, 487, y, 0, 0);
    }
  }

  @Test public void aDraggedLineLeavesItsStartPoint() {
    com.badlogic.gdx.math.af start = new com.badlogic.gdx.math.af(0, 100);
    card().surface.scratchLine(start, new com.badlogic.gdx.math.af(487, 100));
    // scratchLine writes to the start vector it is given: its d reads 0 afterwards, so a caller
    // that reuses the vector loses that value.
    assertEquals(0, start.d, 0);
  }

  @Test public void revealReportsTheRoundOnceWhenMoreThanHalfIsClear() {
    ScratchGame g = card();
    List<Integer> reported = new ArrayList<>();
    g.setListener(reported::add);
    ScratchGame.random = new Random(1);
    for (boolean win : new boolean[] {true, false}) {
      // Resets until the roll matches the wanted outcome, so one pass runs on a winning board and
      // the next on a losing one.
      do g.resetBoard(); while ((g.wonPrize != null) != win);
      reported.clear();
      scratch(g, 0, 80);
      assertEquals("a third cleared", List.of(), reported);
      assertFalse((win ? g.goldCircles : g.closeButtons).get(0).h());
      // Rows 120 to 400 take the cleared part past half. That reports the prize value, or 0 on a
      // loss, and makes the h() of the first gold circle or close button true.
      scratch(g, 120, 400);
      assertEquals(List.of(win ? g.wonPrize.getValue() : 0), reported);
      assertTrue((win ? g.goldCircles : g.closeButtons).get(0).h());
      scratch(g, 0, 400);
      assertEquals("once a round", 1, reported.size());
    }
  }
}
