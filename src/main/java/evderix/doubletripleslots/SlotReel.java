/*
 * Shows one symbol drawable of a reel at a time, plus an overlay actor that is updated and drawn
 * only while the shown index is 5. setReel picks a given symbol and restarts the overlay's action
 * chain for 5, while spin picks a random one. Drawing happens only when the check on scratchRect,
 * worked out from clipRect and the batch, passes.
 */
package evderix.doubletripleslots;

import evderix.doubletripleslots.screen.PlainActor;

/**
 * A reel showing one of its symbol drawables, clipped to the reel window, with
 * an animated overlay for symbol 5
 */
public final class SlotReel extends com.badlogic.gdx.f.a.b.i {

	/**
	 * Indexed by symbol number; spin can select index 8, so this needs at least nine entries.
	 */
	public com.badlogic.gdx.f.a.c.e[] reels;
	private com.badlogic.gdx.f.a.c.e frame;

	com.badlogic.gdx.math.ae scratchRect = new com.badlogic.gdx.math.ae();
	/**
	 * Fixed window handed with scratchRect to the calculation in draw; scratchRect is reused on
	 * every frame.
	 */
	com.badlogic.gdx.math.ae clipRect = new com.badlogic.gdx.math.ae(180, 220, 678, 276);

	int reelIndex = 0;

	com.badlogic.gdx.f.a.b.i symbolGroup;

	public SlotReel(com.badlogic.gdx.f.a.c.e[] reelDrawables,
			com.badlogic.gdx.f.a.c.e reelFrame) {
		super(reelDrawables[0]);
		reels = reelDrawables;
		frame = reelFrame;

		/* Animated overlay shown for symbol 5 */

		symbolGroup = new PlainActor(frame);
		symbolGroup.g(1.2f);
		symbolGroup.a(0f, 0f);
		symbolGroup.a(com.badlogic.gdx.f.a.a.a_2.b(0f, 0f, null));

		// The same chain that setReel builds for symbol 5, so the overlay already has it before
		// any setReel call.
		com.badlogic.gdx.f.a.a.f pathA = com.badlogic.gdx.f.a.a.a_2.b(
				com.badlogic.gdx.f.a.a.a_2.b(
						com.badlogic.gdx.f.a.a.a_2.b(1f, .3f, com.badlogic.gdx.math.b_2.a),
						com.badlogic.gdx.f.a.a.a_2.a(1.4f, 1.4f, .8f, null)),
				com.badlogic.gdx.f.a.a.a_2.a(180f, 2f));
		com.badlogic.gdx.f.a.a.f pathB = com.badlogic.gdx.f.a.a.a_2.b(
				com.badlogic.gdx.f.a.a.a_2.b(0f, .3f, com.badlogic.gdx.math.b_2.a),
				com.badlogic.gdx.f.a.a.a_2.a(1.2f, 1.2f, .8f, null));

		com.badlogic.gdx.f.a.a.j pathC = com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(pathA,
				com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(99f, 1.1f), pathB)));

		symbolGroup.a(pathC);

	}

	@Override
	public void a(float x, float y) {
		super.a(x, y);
		// Keeps the overlay at an 80, 50 offset from the reel: a reel at 100, 200 puts it at 180,
		// 250.
		symbolGroup.a(80 + x, 50 + y);
		symbolGroup.d(symbolGroup.k() / 2, symbolGroup.l() / 2);
	}

	public final void setReel(int index) {
		a(reels[index]);
		reelIndex = index;
		if (index == 5) {
			// The overlay's actions are replaced with a freshly built chain only when symbol 5 is
			// set.
			symbolGroup.c();
			symbolGroup.a(com.badlogic.gdx.f.a.a.a_2.b(0f, 0f, null));

			com.badlogic.gdx.f.a.a.f pathA = com.badlogic.gdx.f.a.a.a_2.b(
					com.badlogic.gdx.f.a.a.a_2.b(
							com.badlogic.gdx.f.a.a.a_2.b(1f, .3f, com.badlogic.gdx.math.b_2.a),
							com.badlogic.gdx.f.a.a.a_2.a(1.4f, 1.4f, .8f, null)),
					com.badlogic.gdx.f.a.a.a_2.a(180f, 2f));
			com.badlogic.gdx.f.a.a.f pathB = com.badlogic.gdx.f.a.a.a_2.b(
					com.badlogic.gdx.f.a.a.a_2.b(0f, .3f, com.badlogic.gdx.math.b_2.a),
					com.badlogic.gdx.f.a.a.a_2.a(1.2f, 1.2f, .8f, null));

			com.badlogic.gdx.f.a.a.j pathC = com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(pathA,
					com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(99f, 1.1f), pathB)));

			symbolGroup.a(pathC);
		}

	}

	public final void spin() {
		// Each of 0-6 and 8 comes up with a 1 in 8 chance; only setReel can show 7 or an index
		// above 8.
		int spin = SlotGameScreen.random.nextInt(8);

		/* Index 7 is never shown, 8 is used instead */
		if (spin == 7) {
			spin = 8;
		}

		a(reels[spin]);
		reelIndex = spin;
	}

	public final int getReelIndex() {
		return reelIndex;
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		batch.e();
		com.badlogic.gdx.f.a.c.l.a(e().i(), 0, 0, com.badlogic.gdx.h.b.e(),
				com.badlogic.gdx.h.b.f(), batch.f(), clipRect, scratchRect);
		// The reel and overlay draw only when this check passes, and the closing batch and l.a()
		// calls also run only then.
		if (com.badlogic.gdx.f.a.c.l.a(scratchRect)) {
			super.a(batch, parentAlpha);
			if (reelIndex == 5) {
				symbolGroup.a(batch, parentAlpha);
			}
			batch.e();
			com.badlogic.gdx.f.a.c.l.a();
		}
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		// The overlay advances only while symbol 5 shows, so it pauses on other symbols and
		// resumes when spin lands on 5 again; only setReel(5) restarts it.
		if (reelIndex == 5)
			symbolGroup.a(delta);
	}
}
