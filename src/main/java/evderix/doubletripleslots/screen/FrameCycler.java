/*
 * Image that switches among four frames according to elapsed time, showing frame 0 most of the
 * time.
 */
package evderix.doubletripleslots.screen;

import com.badlogic.gdx.f.a.b.i;
import com.badlogic.gdx.f.a.c.e;

public final class FrameCycler extends i {
  float elapsed = 3;
  e[] frames;
  
  public FrameCycler(e[] frames) {
    super(frames[0]);
    this.frames = frames;
  }

  // Every 2 seconds frames 1-3 are shown briefly, frame 0 the rest of the time
  @Override
  public final void a(float delta) {
    super.a(delta);
    elapsed += delta;
    // Starting at 3 gives 3 % 2 = 1, so frame 0 shows first. At 4.3 seconds the remainder is 0.3,
    // which selects frame 2; at least four frames are needed.
    if (elapsed % 2 < 0.2f)
      a(frames[1]);
    else if (elapsed % 2 < 0.4f)
      a(frames[2]);
    else if (elapsed % 2 < 0.6f)
      a(frames[3]);
    else
      a(frames[0]);
    if (elapsed >= Float.MAX_VALUE)
      elapsed = 0;
  }
}
