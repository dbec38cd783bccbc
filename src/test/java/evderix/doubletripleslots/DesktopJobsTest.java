/*
 * Drives the whole game headlessly. Each test writes stored preferences, starts SlotsGame through
 * LwjglApplication.headless on a temporary folder, and then advances fixed 0.05 s frames while
 * injecting touches, drags, tilts and keys. It then reads labels, flags and the saved preferences
 * file. Randomness is pinned by replacing SlotGameScreen.random with a seeded Random whose nextInt
 * results can be scripted, and the reel strip arrays feed those scripts. The before and after
 * hooks reset shared static state so one test cannot leak into the next, and field reads
 * non-public members by reflection.
 */
package evderix.doubletripleslots;

import static org.junit.Assert.*;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.f.a.b_2;
import evderix.doubletripleslots.a.GameWorld;
import evderix.doubletripleslots.minigame.coins.FallingItem;
import evderix.doubletripleslots.minigame.coins.Level;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Properties;
import java.util.Random;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The game's jobs on the desktop start: SlotsGame on the headless desktop backend, driven by frames, touches and keys. */
public class DesktopJobsTest {
  /**
   * Frame step in seconds; run and await turn seconds into frame counts with it, so 1.4 s is 28
   * frames.
   */
  static final float DT = 0.05f;
  /**
   * One hour in milliseconds; 3 * HOUR is used to move lastBonus back so that a bonus is due.
   */
  static final long HOUR = 3600000L;
  /** Reel strip indexes (three cells a reel, bottom to top) giving a middle row of 4,4,4 (2000), 3,3,3 (275), 8,8,8 (30) or no win. */
  static final int[] SEVENS = {0, 15, 3, 0, 15, 3, 3, 17, 0}, BARS = {0, 12, 3, 0, 12, 3, 3, 13, 0},
      ORANGES = {3, 0, 1, 3, 0, 1, 3, 0, 2}, LOSS = {0, 3, 1, 0, 3, 1, 3, 0, 2};

  /**
   * A fresh folder per test, removed by JUnit afterwards, which serves as the preferences
   * directory.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  File dir;
  LwjglApplication app;
  SlotsGame game;
  SlotGameScreen s;

  /**
   * Seed 42 makes unscripted nextInt draws repeat between runs, and the debug flags are switched
   * off before any start.
   */
  @Before public void seed() {
    SlotGameScreen.random = new Random(42);
    SlotGameScreen.debugLogging = false;
    PayTable.debugMode = false;
  }

  @After public void stop() {
    if (app != null) app.close();
    // Stops the screen's executor so its threads do not outlive the test.
    if (s != null) s.executor.shutdownNow();
    com.badlogic.gdx.t.store = null;
    com.badlogic.gdx.t.reset();
    // Puts back an unseeded Random so a seeded or scripted one does not carry into later code.
    SlotGameScreen.random = new Random();
  }

  /** Writes the given preferences (key, value, ...) into the prefs folder as the last run left them, then starts the game. */
  void start(Object... prefs) throws Exception {
    // The folder is created once per test, so restart writes to and reads from the same one.
    if (dir == null) dir = tmp.newFolder();
    if (prefs.length > 0) {
      // Existing values are kept and only the given keys are overwritten, so restart("lastBonus",
      // t) keeps the credits the last run saved.
      Properties p = stored();
      for (int k = 0; k < prefs.length; k += 2) p.setProperty((String) prefs[k], String.valueOf(prefs[k + 1]));
      // Written under the preferences name inside dir, which is the same file stored() reads back.
      try (OutputStream out = new FileOutputStream(new File(dir, SlotGameScreen.preferencesName))) { p.storeToXML(out, null); }
    }
    game = new SlotsGame();
    // game.screen is read right after headless returns, so the slot screen must exist by then.
    app = LwjglApplication.headless(game, dir);
    s = game.screen;
    // One frame, so every test begins after the game's first update.
    app.frame(DT);
  }

  /** Closes the window (pause, dispose) and starts again on the same preferences. */
  void restart(Object... prefs) throws Exception {
    app.close();
    app = null;
    // Stopped here by hand, because s is about to be replaced and stop() only sees the new screen.
    s.executor.shutdownNow();
    start(prefs);
  }

  Properties stored() throws Exception {
    Properties p = new Properties();
    File f = new File(dir, SlotGameScreen.preferencesName);
    // A missing file gives empty Properties rather than an error, for example before the first
    // save.
    if (f.isFile()) try (InputStream in = new FileInputStream(f)) { p.loadFromXML(in); }
    return p;
  }

  String stored(String key) throws Exception { return stored().getProperty(key); }

  /**
   * Rounds to whole frames: 1.5 s is 30 frames and 0.5 s is 10.
   */
  void run(float seconds) { app.frames(Math.round(seconds / DT), DT); }

  /** Runs frames until the condition holds (at most the given seconds of game time). */
  void await(BooleanSupplier condition, float seconds) {
    // The condition is checked before each frame, so a condition that already holds costs no
    // frame; with 4 s the limit is 80 frames.
    for (int n = 0; !condition.getAsBoolean(); n++) {
      assertTrue("not reached in " + seconds + " s", n < seconds / DT);
      app.frame(DT);
    }
  }

  /** A mouse click at the middle of the actor (stage coordinates, y up, turned into window pixels). */
  void click(b_2 a) {
    float x = a.i() + a.k() / 2, y = a.j() + a.l() / 2;
    for (b_2 p = a.f(); p != null; p = p.f()) { x += p.i(); y += p.j(); }
    // The point is rounded, then flipped against the 720-pixel window height, so a stage y of 250
    // becomes pixel row 470; a down and an up at the same point make the click.
    app.touchDown(Math.round(x), 720 - Math.round(y));
    app.touchUp(Math.round(x), 720 - Math.round(y));
  }

  void drag(int x0, int y0, int x1, int y1, int steps) {
    app.touchDown(x0, y0);
    // Integer steps: a drag from 200,60 to 200,300 in 12 steps moves 20 px each time and ends
    // exactly on the target.
    for (int k = 1; k <= steps; k++) app.touchDragged(x0 + (x1 - x0) * k / steps, y0 + (y1 - y0) * k / steps);
    app.touchUp(x1, y1);
  }

  static boolean shown(b_2 a) { return a != null && a.e() != null && a.h(); }

  static Object field(Object o, String name) throws Exception {
    // Walks up from the runtime class so that fields declared in superclasses are found; the first
    // match by name wins.
    for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
      try {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
      } catch (NoSuchFieldException e) {
        // Stops at the class whose superclass is null and rethrows that class's
        // NoSuchFieldException.
        if (c.getSuperclass() == null) throw e;
      }
    }
  }

  /** The game's random with the next nextInt(bound) results scripted (then seeded ones). */
  static void script(int... values) {
    // Only nextInt(int) is scripted; other Random methods, and draws after the queue empties, come
    // from seed 42.
    SlotGameScreen.random = new Random(42) {
      final ArrayDeque<Integer> next = new ArrayDeque<>();
      { for (int v : values) next.add(v); }
      // Scripted values are returned as given, without being checked against the bound.
      @Override public int nextInt(int bound) { return next.isEmpty() ? super.nextInt(bound) : next.poll(); }
    };
  }

  static int[] concat(int[] a, int... b) {
    // copyOf pads the new array with zeros, which arraycopy then overwrites with b.
    int[] r = java.util.Arrays.copyOf(a, a.length + b.length);
    System.arraycopy(b, 0, r, a.length, b.length);
    return r;
  }

  /**
   * Parses what creditsLabel.z() returns, so it throws if that is not a plain integer.
   */
  int credits() { return Integer.parseInt(s.creditsLabel.z()); }

  /** Job 1: the start builds the slot screen with its placeholder art and shows it. */
  @Test public void startShowsTheSlotScreen() throws Exception {
    start();
    // The slot screen is the game's current screen right after the first frame.
    assertSame(s, game.screen());
    assertEquals(24, Assets.reelFrames.length);
    for (com.badlogic.gdx.graphics.g2d.af f : Assets.reelFrames) assertNotNull(f);
    for (b_2 a : new b_2[] {s.spinButton, s.payButton, s.xpBar, s.levelLabel, s.creditsLabel, s.winLabel}) assertTrue(shown(a));
    for (b_2 a : s.reelSymbols) assertTrue(shown(a));
    for (b_2 a : s.lights) assertTrue(shown(a));
    for (b_2 a : s.paylines) assertNotNull(a.e());
    // A fresh start shows 100 credits before any welcome bonus is counted in.
    assertEquals("100", s.creditsLabel.z());
    assertEquals("1", s.levelLabel.z());
    java.util.Set<Integer> colours = new java.util.HashSet<>();
    // Samples every 16th pixel in both directions, an 80 by 45 grid, and needs more than ten
    // distinct colours to count as drawn art.
    for (int x = 0; x < 1280; x += 16) for (int y = 0; y < 720; y += 16) colours.add(app.image().getRGB(x, y));
    assertTrue("the frame shows the art", colours.size() > 10);
  }

  /** Job 2: a spin takes the bet, locks the controls, stops the reels in turn, lights and pays the won line with its effects, gains XP. */
  @Test public void spinPaysTheLitLine() throws Exception {
    // The initial bonus is marked as claimed so the welcome +100 does not disturb the credit
    // checks.
    start("claimedInitialBonus", true, "experience", 900);
    // SEVENS scripts the nine stop draws so that the middle row reads 4,4,4, which pays 2000.
    script(SEVENS);
    click(s.spinButton);
    run(DT);
    // 100 credits less the bet of 5.
    assertEquals("95", s.creditsLabel.z());
    assertTrue(s.spinButton.isDisabled() && s.payButton.isDisabled());
    // After 1.45 s only the first reel has stopped; each further 0.9 s stops the next one.
    run(1.4f);
    assertFalse(s.reels[0].spinning);
    assertTrue(s.reels[1].spinning && s.reels[2].spinning);
    run(0.9f);
    assertFalse(s.reels[1].spinning);
    assertTrue(s.reels[2].spinning);
    run(0.9f);
    assertFalse(s.reels[2].spinning);
    assertSame("line 1 lit", s.paylines[0].symbols[5], s.paylines[0].B());
    assertTrue("mega-win banner", shown(s.megaWinImage));
    assertFalse(s.spinButton.isDisabled());
    run(1f);
    // The sounds count their plays, so each effect is checked by number.
    assertEquals("big win sound", 1, s.prizeSound.plays);
    assertEquals("small and medium win coins", 5, s.coinJingle.plays);
    // The credits count up to 95 + 2000 = 2095, and the test allows up to 30 s for it.
    await(() -> s.creditsLabel.z().equals("2095"), 30);
    run(2);
    assertEquals("the win stays on the win meter", "2000", s.winLabel.z());
    // The XP target is 900 at the start, plus 10 for the spin, plus 410 for the 2000 win.
    assertEquals(900 + 10 + 410, (int) s.xpCounter.target);
    assertEquals("3", s.levelLabel.z());
  }

  /** Job 3: pay cycles the lines, bet sets 5, the shown lines follow, and the count outlives a restart. */
  @Test public void payAndBetButtonsSetTheLines() throws Exception {
    start("claimedInitialBonus", true);
    // Two pay clicks from the default single line give three lines.
    click(s.payButton);
    click(s.payButton);
    run(DT);
    assertEquals(3, activeLines());
    // betButton is read by name through field.
    click((b_2) field(s, "betButton"));
    run(DT);
    assertEquals(5, activeLines());
    click(s.payButton);
    run(DT);
    assertEquals(1, activeLines());
    // One more click gives 2 lines; restart saves them on close and reads the count back.
    click(s.payButton);
    restart();
    assertEquals(2, activeLines());
    assertEquals("2", stored("numPaylinesActive"));
  }

  int activeLines() {
    int n = 0;
    for (Payline w : s.paylines) if (w.isSpinning()) n++;
    // The active lines are always the first n: line k is on exactly when k < n.
    for (int k = 0; k < 5; k++) assertEquals(k < n, s.paylines[k].isSpinning());
    return n;
  }

  /** Job 4: a spin that cannot be paid grants +25 with a floating "+25" and spins nothing. */
  @Test public void outOfCreditsGrants25() throws Exception {
    // 3 credits are below the bet of 5, so the spin cannot be paid.
    start("claimedInitialBonus", true, "activeCredits", 3);
    assertEquals("3", s.creditsLabel.z());
    click(s.spinButton);
    run(DT);
    assertTrue(shown(s.plus25Label));
    assertEquals("+25", s.plus25Label.z());
    assertFalse(s.reels[0].spinning);
    // 3 + 25 = 28 once the grant has counted up.
    await(() -> credits() == 28, 5);
  }

  /** Job 5: the first start pays +100 with the welcome banner, once. */
  @Test public void welcomeBonusOnce() throws Exception {
    // With no stored preferences, this is a first start.
    start();
    assertTrue(shown(s.welcomeBonusImage));
    assertTrue(shown(s.plus100Label));
    assertEquals("+100", s.plus100Label.z());
    // 100 starting credits plus the 100 bonus.
    await(() -> credits() == 200, 10);
    restart();
    // On a second start the welcome banner is never created.
    assertNull(s.welcomeBonusImage);
    assertFalse(shown(s.plus100Label));
    // Two more seconds of frames show that nothing further is added.
    run(2);
    assertEquals(200, credits());
    assertEquals("true", stored("claimedInitialBonus"));
  }

  /** Job 6: crossing 200 XP raises the level (+100, banner, stars), then the prize dialog, whose closing opens the other minigame. */
  @Test public void levelUpOpensPrizeDialogThenTheOtherMinigame() throws Exception {
    // 190 XP is 10 short of the 200 threshold, so the spin's XP crosses it.
    start("claimedInitialBonus", true, "experience", 190, "lastMinigame", 1);
    script(concat(ORANGES, 0, 1, 0)); // a win of 30, its lights, then minigame 1 (the last played) is drawn first
    click(s.spinButton);
    await(() -> !s.reels[2].spinning, 4);
    run(DT);
    assertEquals("2", s.levelLabel.z());
    assertTrue(shown(s.levelUpImage));
    assertEquals("+100", s.plus100Label.z());
    assertTrue("stars", s.effects.contains(s.starEffect));
    assertTrue(s.spinButton.isDisabled());
    await(() -> shown(s.minigameGroup), 2);
    await(() -> game.screen() != s, 4);
    assertSame("catch minigame, not the last played (tap)", game.catchScreen, game.screen());
    // 0 is stored as the last minigame, which is the catch game just opened.
    assertEquals(0, s.gameState.getLastMinigame());
    // 100 start, minus the bet of 5, plus the win of 30, plus the level bonus of 100, gives 225.
    assertEquals(100 - 5 + 30 + 100, (int) s.creditCounter.target);
  }

  /** Job 7: the first due bonus opens nothing; 3 h later the three-chest dialog opens and a chest pays 250. */
  @Test public void timedBonusChestPays250() throws Exception {
    start("claimedInitialBonus", true);
    run(DT);
    // The very first due bonus only stamps lastBonus with the current time.
    assertNull("not for the very first due bonus", s.prizeGroup);
    long last = Long.parseLong(stored("lastBonus"));
    assertTrue(Math.abs(System.currentTimeMillis() - last) < 60000);
    // Moving lastBonus 3 h back makes the next bonus due at start.
    restart("lastBonus", last - 3 * HOUR);
    assertTrue(shown(s.prizeGroup));
    for (b_2 chest : new b_2[] {s.prizeButtonLeft, s.prizeButtonMiddle, s.prizeButtonRight}) assertTrue(shown(chest));
    int before = credits();
    // Scripts the chest's draw to 0, which is the 250 prize.
    script(0);
    click(s.prizeButtonMiddle);
    await(() -> s.prizeGroup.e() == null, 1);
    await(() -> credits() == before + 250, 10);
    // Claiming the prize stamps lastBonus again, later than before.
    assertTrue(Long.parseLong(stored("lastBonus")) > last);
  }

  /** Job 8: a chest drop lands on the reels and shows its prize (free spins); the next spin is free and uses one up. */
  @Test public void chestDropGivesFreeSpins() throws Exception {
    start("claimedInitialBonus", true);
    DropController drops = s.slotModel.getStateMachine();
    drops.cooldown = 1; // as nine spins leave it
    script(concat(new int[] {1, 0, 0, 1}, LOSS)); // no gift roll, chest roll, drop 0 (free spins), on the middle reel
    click(s.spinButton);
    await(() -> !s.reels[2].spinning, 4);
    run(DT);
    boolean chest = false;
    // 7 is the chest's reel index, looked for on every cell of the middle reel.
    for (SlotReel c : s.reels[1].getCells()) chest |= c.getReelIndex() == 7;
    assertTrue("chest on the middle reel", chest);
    await(() -> shown(s.minigameGroup), 1);
    assertTrue("prize 0 shown", shownRegion(s.prizeDialog, "prize0"));
    assertTrue("bonus icon", shown(s.animatedIcon));
    assertEquals(0, drops.activeDrop);
    await(() -> !s.spinButton.isDisabled(), 5);
    int before = credits();
    click(s.spinButton);
    run(DT);
    assertTrue(s.reels[0].spinning);
    // The free spin takes no bet.
    assertEquals("no bet taken", before, credits());
    // Charges drop to 4 after the free spin.
    assertEquals(4, drops.charges);
  }

  /** Whether a visible child of the group shows the named atlas region. */
  static boolean shownRegion(com.badlogic.gdx.f.a.e group, String name) {
    // Searches depth first; hidden children and everything under them are skipped.
    for (b_2 c : group.children()) {
      if (!c.h()) continue;
      if (c instanceof com.badlogic.gdx.f.a.e && shownRegion((com.badlogic.gdx.f.a.e) c, name)) return true;
      if (c instanceof com.badlogic.gdx.f.a.b.i && ((com.badlogic.gdx.f.a.b.i) c).B() instanceof com.badlogic.gdx.f.a.c.n) {
        com.badlogic.gdx.graphics.g2d.af r = ((com.badlogic.gdx.f.a.c.n) ((com.badlogic.gdx.f.a.b.i) c).B()).g();
        // Only named atlas regions can match; other drawables fall through.
        if (r instanceof com.badlogic.gdx.graphics.g2d.ab && name.equals(((com.badlogic.gdx.graphics.g2d.ab) r).name)) return true;
      }
    }
    return false;
  }

  /** Job 9: dragging over the scratch card clears it; past half the winning tier is credited and its gold circles pulse; close hides it. */
  @SuppressWarnings("unchecked")
  @Test public void scratchCardRevealsAndPays() throws Exception {
    // ScratchGame has its own static Random, replaced by reflection so the card is fixed.
    java.lang.reflect.Field cards = evderix.doubletripleslots.actor.ScratchGame.class.getDeclaredField("random");
    cards.setAccessible(true);
    cards.set(null, new Random(2)); // the first card wins 250
    start("claimedInitialBonus", true);
    s.showScratchCard(); // what a chest's scratch-card prize calls
    run(3);
    assertTrue(shown(s.scratchGroup));
    int before = credits();
    // Twelve horizontal strokes 30 px apart, from y 165 to 495, across x 585 to 1062, converted to
    // window rows counted from the top.
    for (int y = 165; y < 520; y += 30) drag(585, 720 - y, 1062, 720 - y, 20);
    run(1.5f);
    for (b_2 circle : (java.util.List<b_2>) field(s.scratchGame, "goldCircles")) assertTrue(circle.h());
    assertTrue(shown(s.megaWinCropped));
    await(() -> credits() == before + 250, 10);
    // Child 2 is the close control.
    click(s.scratchGroup.children()[2]);
    assertFalse(s.scratchGroup.h());
    // Puts back an unseeded Random, because the static field is shared with later tests.
    cards.set(null, new Random());
  }

  /** Job 10: the tap-coins round: 3 s intro, 10 s round, a tapped coin +20, a closing message, the score credited back on the slot screen; rate prompt from level 3. */
  @Test public void tapCoinsRoundCreditsItsScore() throws Exception {
    start("claimedInitialBonus", true, "experience", 900);
    game.a(game.tapCoinsScreen); // what closing the level-up dialog does for minigame 1
    run(DT);
    assertEquals("3", label(game.tapCoinsScreen, "countdownLabel"));
    // After the 3 s intro, the countdown shows the 10 s round.
    run(3);
    assertEquals("10", label(game.tapCoinsScreen, "countdownLabel"));
    assertEquals("Tap the Coins!", label(game.tapCoinsScreen, "hintLabel"));
    Level level = (Level) field(game.tapCoinsScreen, "coinPattern");
    FallingItem coin = level.items.stream().filter(FallingItem::isFalling).findFirst().get();
    // Waits until the coin's centre has fallen below 600 stage units, inside the window.
    await(() -> coin.bounds.d + coin.bounds.f / 2 < 600, 5);
    // Taps the coin's centre, flipped to window rows.
    int x = Math.round(coin.bounds.c + coin.bounds.e / 2), y = 720 - Math.round(coin.bounds.d + coin.bounds.f / 2);
    app.touchDown(x, y);
    app.touchUp(x, y);
    assertEquals("20", label(game.tapCoinsScreen, "scoreLabel"));
    // An empty countdown marks the end of the round.
    await(() -> label(game.tapCoinsScreen, "countdownLabel").isEmpty(), 10);
    assertTrue(java.util.Arrays.asList("Great!", "Good!", "Well Played!").contains(label(game.tapCoinsScreen, "hintLabel")));
    int before = credits();
    await(() -> game.screen() == s, 3);
    // The 20 won is added after the return to the slot screen.
    await(() -> credits() == before + 20, 5);
    assertTrue("rate prompt from level 3", s.gameState.shownRateDialog);
  }

  static String label(Object screen, String name) {
    try {
      // Reflection failures become an AssertionError so that lambdas passed to await can call this
      // without checked exceptions.
      return ((com.badlogic.gdx.f.a.b.j) field(screen, name)).z();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** Job 11: tilt moves the pot, a caught item scores +20, Back settles the score into the credits (with sound off, the coin sound is stopped once). */
  @Test public void catchMinigameTiltCatchAndBack() throws Exception {
    start("claimedInitialBonus", true, "soundEnabled", false);
    game.a(game.catchScreen); // what closing the level-up dialog does for minigame 0
    GameWorld world = (GameWorld) field(game.catchScreen, "coinPattern");
    float x0 = world.getPaddle().position.d;
    app.tilt(LwjglApplication.TILT);
    run(0.5f);
    assertTrue("right arrow moves the pot right", world.getPaddle().position.d > x0 + 100);
    run(2.6f);
    int score = 0;
    // Steers for at most 200 frames, which is 10 s of game time.
    for (int n = 0; n < 200 && score == 0; n++) { // steer under the lowest falling item
      FallingItem low = null;
      for (FallingItem it : world.items) if (it.isFalling() && it.catchable && (low == null || it.position.e < low.position.e)) low = it;
      // The offset between the item's centre and the pot's, taking the pot's centre to be 120 past
      // its position.
      float dx = low == null ? 0 : low.position.d + low.width / 2 - (world.getPaddle().position.d + 120);
      // A 20-unit dead zone stops the steering once the pot is under the item.
      app.tilt(Math.abs(dx) < 20 ? 0 : Math.signum(dx) * LwjglApplication.TILT);
      run(DT);
      score = Integer.parseInt(label(game.catchScreen, "scoreLabel"));
    }
    // Each catch is worth 20.
    assertTrue(score > 0 && score % 20 == 0);
    int before = credits(), won = score;
    int[] stops = {0};
    // Replaces the coin sound with a subclass that counts calls to its overridden method instead
    // of doing the base work.
    s.coinWinSound = new com.badlogic.gdx.b.c(s.coinWinSound.file) {
      @Override public void a() { stops[0]++; }
    };
    app.keyDown(LwjglApplication.BACK);
    // Back returns straight to the slot screen.
    assertSame(s, game.screen());
    await(() -> credits() == before + won, 5);
    run(1);
    assertEquals(1, stops[0]);
  }

  /** Job 13: after 50 spins the faster-spins hint pulses; its button unlocks faster reels. */
  @Test public void fasterSpinsAfter50() throws Exception {
    // 49 stored spins, so the next spin is the 50th.
    start("claimedInitialBonus", true, "numOfSpins", 49);
    b_2 gplay = (b_2) field(s, "gplayButton");
    run(6.5f);
    assertEquals("hint idle", 0, s.symbolHint.b().b);
    click(gplay);
    assertFalse("locked before 50 spins", s.gameState.claimedFasterSpins);
    script(LOSS);
    click(s.spinButton);
    run(DT);
    assertEquals("hint pulses", 1, s.symbolHint.b().b);
    await(() -> !s.spinButton.isDisabled(), 4);
    click(gplay);
    assertTrue(s.gameState.claimedFasterSpins);
    run(1);
    assertNull("hint gone", s.symbolHint.e());
    click(s.spinButton);
    run(1);
    // With faster reels, the first reel stops within the first second.
    assertFalse("first reel stops at 0.95 s", s.reels[0].spinning);
    run(1.5f);
    assertFalse(s.reels[2].spinning);
    // Stored at once, without any pause.
    assertEquals("true", stored("claimedFasterSpins"));
  }

  /** Job 14: dragging down opens the winboard with the bonus countdown, a tap closes it, and the tab hint is gone for good. */
  @Test public void winboardDragOpensAndCloses() throws Exception {
    start("claimedInitialBonus", true);
    assertTrue(shown(s.tabs));
    // Drags from window row 60 down to row 300 in 12 steps.
    drag(200, 60, 200, 300, 12);
    run(1);
    assertEquals(1f, s.winBoard.getProgress(), 0);
    assertTrue(shown(s.bonusCountdownLabel));
    // Shows 3:00:00 or just under, because lastBonus was stamped when the game started.
    assertTrue(s.bonusCountdownLabel.z(), s.bonusCountdownLabel.z().matches("Next Bonus in: (03:00:00|02:59:\\d\\d)"));
    assertNull(s.tabs);
    // A tap in the middle of the window closes the board.
    app.touchDown(640, 300);
    app.touchUp(640, 300);
    run(1);
    assertEquals(0f, s.winBoard.getProgress(), 0);
    assertFalse(s.bonusCountdownLabel.h());
    drag(200, 60, 200, 140, 4); // let go below 0.3: falls back
    run(1);
    assertEquals(0f, s.winBoard.getProgress(), 0);
    restart();
    assertNull("tab hint gone for good", s.tabs);
  }

  /** Job 16: a losing spin from level 2 opens the share dialog; closing it counts a dismissal and the next 3 days stay quiet. */
  @Test public void sharePromptAfterLosingSpin() throws Exception {
    // 200 XP is level 2, where a losing spin can bring up the share prompt.
    start("claimedInitialBonus", true, "experience", 200);
    script(LOSS);
    click(s.spinButton);
    await(() -> !s.reels[2].spinning, 4);
    run(DT);
    com.badlogic.gdx.f.a.e share = s.shareGroup;
    assertTrue(shown(share));
    assertTrue(shownRegion(share, "dialog_minigame/sharewindow4"));
    // Waits 1.5 s, then clicks child 2, the close control.
    run(1.5f);
    click(share.children()[2]);
    await(() -> share.e() == null, 1);
    assertEquals(1, s.gameState.getShareDismissedCount());
    script(LOSS);
    click(s.spinButton);
    await(() -> !s.spinButton.isDisabled(), 4);
    run(DT);
    // The group is the same object as before, so no new prompt was built.
    assertSame("no prompt again within 3 days", share, s.shareGroup);
    assertEquals("1", stored("shareOnFacebookDismissedCount"));
  }

  /** Job 18: pause saves and stops sounds, resume recomputes the bonus timer, and a restart restores the progress. */
  @Test public void progressSurvivesPauseResumeAndRestart() throws Exception {
    // A first start, so the welcome +100 is included in the totals.
    start();
    script(BARS);
    click(s.spinButton);
    await(() -> !s.reels[2].spinning, 4);
    run(DT);
    click(s.payButton); // 2 lines, not saved until the pause
    assertFalse("win counter's coin sound loops", s.coinWinSound.looping.isEmpty());
    // The win counter's coin sound is looping at this point, and pause must end it.
    game.pause();
    assertTrue(s.coinWinSound.looping.isEmpty());
    Properties p = stored();
    // 100 start + 100 welcome - 5 bet + 275 win = 470.
    assertEquals(String.valueOf(100 + 100 - 5 + 275), p.getProperty("activeCredits"));
    assertEquals("80", p.getProperty("experience")); // 10 for the welcome win, 10 for the spin, 60 for the 275 win
    assertEquals("2", p.getProperty("numPaylinesActive"));
    assertEquals("true", p.getProperty("claimedInitialBonus"));
    com.badlogic.gdx.t.get(SlotGameScreen.preferencesName).a("lastBonus", System.currentTimeMillis() - 3 * HOUR); // 3 h pass while paused
    game.resume();
    run(DT);
    // Resume checks the bonus timer again and opens the chest dialog.
    assertTrue("bonus due on resume", shown(s.prizeGroup));
    restart();
    // 470, as saved on pause.
    assertEquals("470", s.creditsLabel.z());
    assertEquals(80, (int) s.gameState.experience);
    assertEquals("1", s.levelLabel.z());
    assertEquals(2, activeLines());
    assertNull(s.welcomeBonusImage);
  }
}
