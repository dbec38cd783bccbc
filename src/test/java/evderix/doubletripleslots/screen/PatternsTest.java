/*
 * Tests the marquee's timing patterns by sampling isOn for all 78 lights at chosen times and
 * comparing the result with strings built by run(). It also checks that FadingPanel delivers a tap
 * once. Finally, it steps BlinkSequencer over two lights by 0.1 s per frame, recording each light
 * as 0 or 1.
 */
package evderix.doubletripleslots.screen;

import static org.junit.Assert.*;

import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.c.n;
import com.badlogic.gdx.graphics.g2d.af;
import org.junit.Test;

/** The timing patterns that light the marquee (78 lights, index / 78 of the way) and the BlinkSequencer that plays them. */
public class PatternsTest {

  /** The indexes of the 78 lights a pattern lights at this time, as a string of 0 and 1. */
  static String lit(TimingPattern p, float elapsed) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < 78; i++) b.append(p.isOn(i, elapsed) ? '1' : '0');
    return b.toString();
  }

  /** Lit from..to (to excluded) for each pair, the rest dark. */
  static String run(int... fromTo) {
    char[] c = "0".repeat(78).toCharArray();
    // Arrays.fill excludes the end, so run(0, 39) lights 0 to 38; with no pairs, all 78 are dark.
    for (int k = 0; k < fromTo.length; k += 2) java.util.Arrays.fill(c, fromTo[k], fromTo[k + 1], '1');
    return new String(c);
  }

  @Test public void progressFillsFromTheStartAndInvertedEmptiesFromFull() {
    ProgressPattern p = new ProgressPattern(2);
    // A light is on while index / 78 is below the share of the duration passed: at 1 s of 2, i/78
    // < 0.5 keeps 0 to 38. Inverted at 1.5 s, a quarter remains: 0 to 19.
    assertEquals(run(0, 39), lit(p, 1));
    p.invert();
    assertEquals(run(0, 20), lit(p, 1.5f));
  }

  @Test public void centeredWidensFromTheMiddleAndInvertedNarrows() {
    CenteredPattern p = new CenteredPattern();
    assertEquals(run(20, 59), lit(p, 0.4f));
    assertEquals(run(), lit(p, 0));
    p.invert();
    // Light 0 stays dark even when inverted at time 0, so the band never covers the first light.
    assertEquals(run(1, 78), lit(p, 0));
    assertEquals(run(), lit(p, 0.8f));
  }

  @Test public void rangeTrailsBandsBehindElapsedAndFinishShiftsThemByADuration() {
    RangePattern p = new RangePattern(1, 0.2f, 0.1f, 3);
    assertEquals(3, p.getDuration(), 0);
    assertEquals(run(1, 16, 24, 39), lit(p, 0.5f));
    assertEquals(run(0, 8), lit(p, 0.1f));
    p.finish(); // as at 1.1
    assertEquals(run(1, 16, 24, 39, 47, 63, 71, 78), lit(p, 0.1f));
  }

  @Test public void alternatingSwapsEvenAndOddLightsEachStep() {
    AlternatingPattern p = new AlternatingPattern(8, 0.5f);
    assertEquals("01".repeat(39), lit(p, 0));
    assertEquals("10".repeat(39), lit(p, 0.3f));
    assertEquals("01".repeat(39), lit(p, 0.7f));
  }

  @Test public void stepFlashesAllLightsTogetherEvery03sFor2s() {
    StepPattern p = new StepPattern();
    assertEquals(2, p.getDuration(), 0);
    assertEquals("0".repeat(78), lit(p, 0.4f));
    assertEquals("1".repeat(78), lit(p, 0.65f));
  }

  @Test public void aTapOnTheFadingPanelReachesItsLatestListenerOnce() {
    FadingPanel p = new FadingPanel();
    java.util.List<String> taps = new java.util.ArrayList<>();
    // The second showPanel replaces the first listener rather than adding one, so the tap reaches
    // only the latest.
    p.showPanel(x -> taps.add("first"));
    p.showPanel(x -> taps.add("second"));
    com.badlogic.gdx.f.a.j stage = new com.badlogic.gdx.f.a.j();
    stage.a(p);
    stage.touchDown(640, 360, 0, 0);
    assertEquals(java.util.List.of("second"), taps);
  }

  @Test public void sequencerPlaysQueuedPatternsOneAfterAnother() {
    e off = new n(new af()), on = new n(new af());
    ToggleImage[] lights = {new ToggleImage(new e[] {off, on}, 0, 0), new ToggleImage(new e[] {off, on}, 10, 0)};
    BlinkSequencer s = new BlinkSequencer(lights);
    StringBuilder shown = new StringBuilder();
    Runnable frame = () -> {
      s.a(0.1f);
      // Records 1 for a light whose B() is the on object, one pair of characters per frame.
      for (ToggleImage t : lights) shown.append(t.B() == on ? '1' : '0');
      shown.append(' ');
    };
    s.enqueue(new ProgressPattern(0.2f));
    frame.run(); // queued only
    s.startNext();
    s.enqueue(new AlternatingPattern(1, 0.5f));
    frame.run(); // 0 s of the progress
    frame.run(); // 0.1 s
    s.startNext(); // busy: no restart
    frame.run(); // 0.2 s
    frame.run(); // past 0.2 s: ends, the alternating one starts
    frame.run(); // 0 s of the alternating
    s.clearQueue();
    frame.run();
    s.resetToIdle();
    frame.run();
    // Frames read: dark before startNext and at 0 s of the progress, both lit from 0.1 s, 01 on
    // the alternating pattern's first frame, then 00 after clearQueue and 11 after resetToIdle.
    assertEquals("00 00 11 11 11 01 00 11 ", shown.toString());
  }
}
