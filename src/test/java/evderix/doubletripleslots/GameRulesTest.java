/*
 * Exercises the slot game's rules on real GameState, PayTable, DropController and RollingCounter
 * objects. A recording proxy takes the platform bridge's calls, and scripted Random subclasses fix
 * every roll. The @Before hook swaps in a static lambda and a seeded SlotGameScreen.random, and
 * @After puts both back, so tests share no random state. GameState loads saved preferences when it
 * is built, and several of its methods save them, so a later state(...) reads what an earlier one
 * stored. The last test starts a headless application and must close it and its executor.
 */
package evderix.doubletripleslots;

import static org.junit.Assert.*;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import platform.PlatformBridge;

/** The rules under the spin (GameState, PayTable, DropController, RollingCounter) joined as SlotGameScreen joins them. */
public class GameRulesTest {
  /**
   * Three of symbol 5, which pays 133000 unless a double-pay drop is active.
   */
  static final int[] DIAMONDS = {5, 5, 5};
  /**
   * Holds the previous static value so restore() can put it back after each test.
   */
  com.badlogic.gdx.i app;
  final List<String> calls = new ArrayList<>();
  /** The platform: records each call with its first argument. */
  final PlatformBridge bridge = (PlatformBridge) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class<?>[] {PlatformBridge.class}, (p, m, a) -> {
        // Entries read as "method arg", e.g. "submitDailyScore 110", which is the form the
        // assertions search for.
        calls.add(m.getName() + (a == null ? "" : " " + a[0]));
        // Boolean methods answer false; every other method answers null.
        return m.getReturnType() == boolean.class ? false : null;
      });

  @Before public void engine() {
    // Saved before the overwrite below; in the other order the lambda would be saved and restore()
    // could not undo it.
    app = com.badlogic.gdx.h.a;
    com.badlogic.gdx.h.a = () -> com.badlogic.gdx.b_2.Android; // GameState reads its preferences through it
    com.badlogic.gdx.t.store = null;
    com.badlogic.gdx.t.reset();
    // Seed 3 makes any roll not scripted by a test repeat from run to run.
    SlotGameScreen.random = new Random(3);
  }

  @After public void restore() {
    com.badlogic.gdx.h.a = app;
    com.badlogic.gdx.t.reset();
    SlotGameScreen.random = new Random();
  }

  /**
   * The credit counter starts at credits, but the constructor then loads saved preferences, so
   * after an earlier save the stored values win, as state(0) reading back 1234 in
   * savedAndLoadedBack shows.
   */
  static GameState state(int credits) {
    RollingCounter c = new RollingCounter();
    c.setCurrent(credits);
    GameState s = new GameState(c, new RollingCounter());
    s.xpCounter = new RollingCounter();
    return s;
  }

  /** nextInt gives these values in turn, and nothing more. */
  static Random script(int... values) {
    return new Random() {
      int k;
      // Only this overload is scripted: each call checks that its value fits the bound, and a call
      // past the end throws ArrayIndexOutOfBoundsException.
      @Override public int nextInt(int bound) {
        assertTrue(values[k] < bound);
        return values[k++];
      }
    };
  }

  @Test public void betIsPaylinesTimesCoinValueTakenFromCredits() {
    GameState s = state(15);
    PayTable t = new PayTable(s);
    // Two cycles from one payline give three; 15 credits afford that bet and 14 do not, so three
    // paylines cost exactly 15.
    s.cyclePaylines();
    s.cyclePaylines();
    assertEquals(3, s.getPaylines());
    assertTrue(s.canAfford());
    s.credits.setCurrent(14);
    assertFalse(s.canAfford());
    s.credits.setCurrent(15);
    // Target and current both reach 0 at once, so the bet is taken without rolling.
    s.spin(t, bridge);
    assertEquals(0, s.credits.target, 0);
    assertEquals(0, s.credits.current, 0);
    s.collectXp(t);
    assertEquals(10, s.lastXpGain);
  }

  @Test public void spinCountUnlocksFasterSpinsAt50AndTheAchievementAt100() {
    GameState s = state(1000);
    PayTable t = new PayTable(s);
    for (int n = 1; n <= 100; n++) {
      s.spin(t, bridge);
      // The unlock flag turns on at spin 50, and the achievement call first appears at spin 100.
      assertEquals("spin " + n, n >= 50, s.fasterSpinsUnlocked);
      assertEquals("spin " + n, n >= 100, calls.contains("unlockAchievement YOUR_ACHIEVEMENT_ID_100_SPINS"));
    }
    // Once faster spins are claimed, further spins do not set the flag again, even past 50 spins.
    s.fasterSpinsUnlocked = false;
    s.claimedFasterSpins = true;
    s.spin(t, bridge);
    assertFalse(s.fasterSpinsUnlocked);
  }

  @Test public void freeSpinsDoubleXpAndDoublePayEachLastFiveSpins() {
    GameState s = state(100);
    PayTable t = new PayTable(s);
    DropController d = t.getStateMachine();
    // Drop 0 with five charges: after commitDrop, five spins leave credits at 95 and the sixth
    // costs the usual 5.
    d.queueDrop(0, 5, 10);
    s.spin(t, null);
    assertEquals("a queued drop is not active yet", 95, s.credits.target, 0);
    s.collectXp(t);
    d.commitDrop();
    for (int k = 0; k < 5; k++) {
      s.spin(t, null);
      assertEquals(95, s.credits.target, 0);
      s.collectXp(t);
      assertEquals(10, s.lastXpGain);
      // Free spins neither raise XP nor double the payout.
      assertEquals(133000, t.findPayout(DIAMONDS));
    }
    s.spin(t, null);
    assertEquals(90, s.credits.target, 0);

    s = state(100);
    t = new PayTable(s);
    d = t.getStateMachine();
    // Drop 1 still charges 5 a spin, but XP doubles from 10 to 20 for five spins.
    d.queueDrop(1, 5, 10);
    d.commitDrop();
    for (int k = 0; k < 6; k++) {
      s.spin(t, null);
      assertEquals(95 - 5 * k, s.credits.target, 0);
      s.collectXp(t);
      assertEquals(k < 5 ? 20 : 10, s.lastXpGain);
    }

    t = new PayTable(state(100));
    d = t.getStateMachine();
    // Drop 2 doubles 133000 to 266000 while a non-match stays -1; after five ticks the normal
    // price returns.
    d.queueDrop(2, 5, 10);
    d.commitDrop();
    for (int k = 0; k < 5; k++) {
      assertEquals(266000, t.findPayout(DIAMONDS));
      assertEquals(-1, t.findPayout(new int[] {0, 6, 8}));
      d.tickCharges(); // the screen's once a spin
    }
    assertEquals(133000, t.findPayout(DIAMONDS));
  }

  @Test public void paylinePaysTheFirstMatchingRowInAnyOrder() {
    PayTable t = new PayTable(state(0));
    assertEquals(133000, t.findPayout(DIAMONDS));
    assertEquals(2000, t.findPayout(new int[] {4, 4, 4}));
    assertEquals("3,3,3 before 3,3,any", 275, t.findPayout(new int[] {3, 3, 3}));
    assertEquals(40, t.findPayout(new int[] {6, 6, 6}));
    // All six orders of 2, 3 and 7 pay 60, so a row matches whatever the reel order.
    int[][] orders = {{2, 3, 7}, {2, 7, 3}, {3, 2, 7}, {3, 7, 2}, {7, 2, 3}, {7, 3, 2}};
    for (int[] o : orders) assertEquals(60, t.findPayout(o));
    assertEquals(60, t.findPayout(new int[] {0, 1, 1}));
    assertEquals(-1, t.findPayout(new int[] {0, 6, 8}));
    assertEquals("a cherry pair pays nothing", -1, t.findPayout(new int[] {0, 0, 6}));
    assertEquals(-1, t.findPayout(new int[] {4, 4, 5}));
  }

  @Test public void winsGiveXpAchievementsAndTheDailyScore() {
    GameState s = state(0);
    // Win and XP pairs: 110 gives 10, 180 gives 20, 1900 gives 60 and 1901 gives 410, so the large
    // XP step lies between 1900 and 1901.
    int[][] winXp = {{110, 10}, {180, 20}, {1900, 60}, {1901, 410}};
    for (int[] w : winXp) {
      s.recordWin(w[0], false, bridge);
      s.collectXp(null);
      assertEquals("win " + w[0], w[1], s.lastXpGain);
    }
    // 110 + 180 + 1900 + 1901 = 4091, added to both credits and the prize pool.
    assertEquals(4091, s.credits.target, 0);
    assertEquals(4091, s.prizePool.target, 0);
    assertEquals("one daily score in 10 s", List.of("submitDailyScore 110"), calls);
    // A 2000 win reaches only the mini jackpot; the 100000 win below reaches the jackpot.
    s.recordWin(2000, false, bridge);
    assertTrue(calls.contains("unlockAchievement YOUR_ACHIEVEMENT_ID_MINI_JACKPOT"));
    assertFalse(calls.contains("unlockAchievement YOUR_ACHIEVEMENT_ID_JACKPOT"));
    assertFalse(calls.contains("unlockAchievement YOUR_ACHIEVEMENT_ID_MILLIONAIRE"));
    s.recordWin(100000, false, bridge);
    assertTrue(calls.contains("unlockAchievement YOUR_ACHIEVEMENT_ID_JACKPOT"));
    // 999000 plus a 1000 win makes 1,000,000, which unlocks the millionaire achievement.
    s.credits.setCurrent(999000);
    s.recordWin(1000, false, bridge);
    assertTrue(calls.contains("unlockAchievement YOUR_ACHIEVEMENT_ID_MILLIONAIRE"));

    GameState y = state(0);
    // The wins above were saved, so a fresh state loads a positive daily total.
    assertTrue(y.dailyWinnings > 0);
    y.dayEnd.add(java.util.Calendar.DATE, -1); // that day is over
    y.savePrefs();
    state(0).recordWin(100, false, null); // the new day's first win, then the app closes
    assertEquals("the day before stays behind", 0, state(0).dailyWinnings);
  }

  @Test public void xpLevels() {
    GameState s = state(0);
    // Boundaries: 200 XP reaches level 2, 850 level 3, and 350e6 level 51.
    float[][] xpLevel = {{0, 1}, {199, 1}, {200, 2}, {849, 2}, {850, 3}, {1000, 3}, {350e6f, 51}};
    for (float[] x : xpLevel) {
      s.experience = x[0];
      assertEquals("xp " + x[0], (int) x[1], s.computeLevel());
    }
    s.experience = 190;
    // A win of 5 adds 10 XP, so 190 reaches exactly 200 and collectXp reports level 2.
    s.recordWin(5, false, null);
    assertEquals(2, s.collectXp(null));
    assertEquals(2, s.levelIndex);
    assertEquals(200, s.experience, 0);
  }

  @Test public void savedAndLoadedBack() {
    GameState s = state(1234);
    // Four cycles from 1 reach 5, a fifth wraps to 1, and the sixth leaves 2 to be saved.
    for (int k = 0; k < 4; k++) s.cyclePaylines();
    assertEquals(5, s.getPaylines());
    s.cyclePaylines();
    assertEquals(1, s.getPaylines());
    s.cyclePaylines();
    // Reloads as 1000, which is level 3 because it is at least 850.
    s.experience = 1000.7f;
    s.numSpins = 60;
    s.soundEnabled = false;
    s.claimedInitialBonus = s.clickedScoreboard = s.shownFirstAdPrize = s.shareRewardClaimed = true;
    s.claimedFasterSpins = s.shownRateDialog = true;
    s.rankUpDisplayCount = 2;
    s.shareDismissedCount = 2;
    s.lastFacebookDismissTime = 5_000_000_000L;
    // Toggled once here, so the loaded state shows 1 and a second toggle gives 0.
    s.toggleScratchcard();
    s.lastMinigame = 0;
    s.savePrefs();

    GameState r = state(0);
    assertEquals(1234, r.credits.current, 0);
    assertEquals(1234, r.credits.target, 0);
    assertEquals(2, r.getPaylines());
    assertEquals(1000, r.experience, 0);
    assertEquals(3, r.levelIndex);
    assertEquals(60, r.numSpins);
    assertFalse(r.soundEnabled);
    assertTrue(r.musicEnabled);
    assertTrue(r.claimedInitialBonus && r.clickedScoreboard && r.shownFirstAdPrize && r.shareRewardClaimed);
    assertTrue(r.claimedFasterSpins && r.shownRateDialog);
    // With faster spins claimed, the 60 saved spins leave fasterSpinsUnlocked false; compare the
    // load below, made after the claim is cleared.
    assertFalse(r.isAMillionaire || r.fasterSpinsUnlocked);
    assertEquals(2, r.rankUpDisplayCount);
    assertEquals(2, r.shareDismissedCount);
    assertEquals(5_000_000_000L, r.lastFacebookDismissTime);
    assertEquals(1, r.previousScratchcard);
    assertEquals(0, r.getLastMinigame());
    r.toggleScratchcard();
    assertEquals(0, r.previousScratchcard);

    r.claimedFasterSpins = false;
    r.credits.setCurrent(1_000_000);
    r.setMaxPaylines(); // saves at once
    // The next load runs under Desktop, which turns music off.
    com.badlogic.gdx.h.a = () -> com.badlogic.gdx.b_2.Desktop;
    GameState d = state(0);
    assertEquals(5, d.getPaylines());
    assertTrue("unlocked again from 60 spins", d.fasterSpinsUnlocked);
    assertTrue(d.isAMillionaire);
    assertFalse("no music on the desktop", d.musicEnabled);

    d.soundEnabled = d.musicEnabled = true;
    // Cycling from 5 wraps to 1; loadSettings restores sound and music from storage but keeps this
    // payline count.
    d.cyclePaylines();
    d.loadSettings();
    assertFalse(d.soundEnabled);
    assertTrue(d.musicEnabled);
    assertEquals("settings only", 1, d.getPaylines());
  }

  @Test public void dropRollWaitsOutItsCooldownThenQueuesADrop() {
    DropController d = new PayTable(state(0)).getStateMachine();
    SlotGameScreen.random = script(1, 0, 3, 0, 0, 1, 4, 1, 0, 1, 2, 1);
    // The first nine rolls answer -1 and draw nothing, since the tenth roll consumes the script
    // from its start.
    for (int k = 1; k < 10; k++) assertEquals("cooldown", -1, d.rollDrop());
    assertEquals(7, d.rollDrop()); // 1: no gift flash, 0: a drop, dropTable[3] = 3, pick 0 = 750
    assertEquals(750, d.getQueuedDrop());
    // takePending hands over the 750 once, then reports -1.
    assertEquals(750, d.takePending());
    assertEquals(-1, d.takePending());
    d.commitDrop();
    assertEquals("a big drop is credited, never active", -1, d.getQueuedDrop());
    assertFalse(d.isActive());
    for (int k = 1; k < 10; k++) assertEquals("cooldown", -1, d.rollDrop());
    // The twelve scripted values go four to the 750 roll, one to this flash, two to the empty
    // roll, four to the drop-2 roll and one to randomFlip; a thirteenth draw would fail.
    assertEquals(-2, d.rollDrop()); // the 1 in 15 gift flash
    // After a gift flash the cooldown is five rolls, not ten.
    for (int k = 1; k < 5; k++) assertEquals("cooldown 5", -1, d.rollDrop());
    assertEquals(-1, d.rollDrop()); // 1, 4: nothing
    d.resetCooldown();
    // Zeroed before the roll; queuing the drop sets it back to five.
    d.charges = 0;
    assertEquals(7, d.rollDrop()); // 1, 0, dropTable[1] = 1 as before: drawn again, dropTable[2] = 2
    assertEquals(2, d.getQueuedDrop());
    assertEquals(5, d.charges);
    d.commitDrop();
    assertTrue(d.isActive());
    assertEquals(2, d.activeDrop);
    // randomFlip draws the last scripted 1, returns it and clears activeDrop.
    assertEquals(1, d.randomFlip());
    assertEquals(-1, d.activeDrop);
  }

  @Test public void rollingCounterReachesItsTarget() {
    RollingCounter c = new RollingCounter();
    int[] fired = {0};
    c.setFinishListener(x -> fired[0]++);
    c.setCurrent(0);
    c.setTarget(100, true);
    int frames = 0;
    // Counts calls of c.a with 1/60 each until current meets target; the 1000 cap ends a counter
    // that never arrives.
    for (; c.current != c.target; frames++) {
      assertEquals("not before it arrives", 0, fired[0]);
      assertTrue(frames < 1000);
      c.a(1 / 60f);
    }
    // 90 to 96 frames at 60 a second is about 1.5 to 1.6 s for a gap of 100.
    assertTrue("about 1.54 s: " + frames, frames >= 90 && frames <= 96);
    assertTrue(fired[0] > 0);
    int arrived = fired[0];
    // One more call after arrival fires the listener once more.
    c.a(1 / 60f);
    assertEquals(100, c.current, 0);
    assertEquals("and while idle", arrived + 1, fired[0]);

    c.setTarget(20100, true); // a gap over 10000 takes about 10 s
    for (frames = 0; c.current != c.target; frames++) {
      assertTrue(frames < 1000);
      c.a(1 / 60f);
    }
    // A gap of 20000 takes 595 to 605 frames, about 10 s at 60 a second.
    assertTrue("about 600 frames: " + frames, frames >= 595 && frames <= 605);
  }

  @Test public void prizeRollGivesCreditsFreeSpinsDoublePayOrAScratchCard() {
    SlotsGame game = new SlotsGame();
    LwjglApplication run = LwjglApplication.headless(game, null);
    SlotGameScreen s = game.screen;
    try {
      // One 0.05 s frame lets the screen set up its model and state before prizes are awarded.
      run.frame(0.05f);
      DropController d = s.slotModel.getStateMachine();
      float credits = s.gameState.credits.target;
      // Draw 0 awards 250 credits.
      SlotGameScreen.random = script(0);
      SlotGameScreen.awardRandomPrize(s);
      assertEquals(credits + 250, s.gameState.credits.target, 0);
      for (int drop = 0; drop <= 2; drop += 2) {
        d.charges = 0;
        // Draw 1 queues drop 0 and draw 2 queues drop 2, each setting five charges from zero.
        SlotGameScreen.random = script(drop / 2 + 1);
        SlotGameScreen.awardRandomPrize(s);
        assertEquals(drop, d.getQueuedDrop());
        assertEquals(5, d.charges);
      }
      int card = s.gameState.previousScratchcard;
      assertFalse(s.scratchGroup.h());
      // Draw 5 shows the scratch card, toggles previousScratchcard and leaves credits unchanged.
      SlotGameScreen.random = script(5);
      SlotGameScreen.awardRandomPrize(s);
      assertTrue(s.scratchGroup.h());
      assertEquals(1 - card, s.gameState.previousScratchcard);
      assertEquals(credits + 250, s.gameState.credits.target, 0);
    } finally {
      // Runs even when an assertion fails, so neither the application nor the screen's executor
      // outlives the test.
      run.close();
      s.executor.shutdownNow();
    }
  }
}
