package evderix.doubletripleslots;

import platform.Logger;

/**
 * The rolling counter that counts from the current value up to a target,
 * updating a label, a bar and the volume of a sound on the way, and notifies a
 * listener when the target is reached.
 * 
 */
public final class RollingCounter extends com.badlogic.gdx.f.a.b_2 {

	/**
	 * Current value counter is at
	 */
	float current = 0;

	/**
	 * Value to count to
	 */
	float target = 0;

	float acceleration = .4f;

	/**
	 * Base amount to count per second
	 */
	float maxStep = 50;

	/**
	 * Multiplier applied to the base amount
	 */
	float speedMultiplier = 1f;

	/**
	 * Interpolation parameter used for the multiplier
	 */
	float decayFactor = 20f;

	/**
	 * Flag set once the multiplier has been computed for the current target
	 */
	boolean slowing = false;

	/**
	 * Once the rolling is complete, this callback runs
	 */
	private CounterListener finishListener;

	// sound ticked while counting
	private long tickId;
	private float tickGain;
	com.badlogic.gdx.b.c tickSound;

	// Actors showing the current value
	com.badlogic.gdx.f.a.b.j label;
	com.badlogic.gdx.f.a.b.m progressBar;

	// Empty constructor
	public RollingCounter() {

	}

	// Starts at the given value and adds itself to the stage
	public RollingCounter(int val, com.badlogic.gdx.f.a.j stage) {
		current = val;
		target = val;
		stage.a(this);
	}

	/**
	 * Each update moves current toward target. The listener fires on arrival and again on every
	 * update while the two are equal.
	 */
	public final void a(float delta) {
		if (current != target) {
			// Any gap below 1 snaps to the target, including a target below current, so counting
			// only goes upward.
			if (target - current < 1) {
				current = target;
				if (tickSound != null) {
					tickSound.a(tickId);
				}
				if (finishListener != null) {
					finishListener.onFinished(this);
				}
				speedMultiplier = 1;
				slowing = false;
			} else {

				// Compute the multiplier once per target
				if (!slowing) {

	                speedMultiplier = com.badlogic.gdx.math.b_2.q.a(1f, decayFactor, ((target - current) / 10000f));
					// Check if difference is very large, we need to compensate for
					// large increase per update
					if (target - current > 10000) {
						float expectedTimeFrame = target - current;
						speedMultiplier = com.badlogic.gdx.math.b_2.q.a(1f, decayFactor, 1f);

	                    // Gaps above 10000 aim for about ten seconds. A gap of 20000 gives 20000 / 10
	                    // / 50 = 40, which is 2000 per second.
	                    speedMultiplier = ((expectedTimeFrame / 10) / (maxStep));

					}

					// never count slower than the base amount
					if (speedMultiplier < 1)
						speedMultiplier = 1;
					Logger.log("modifier", "modifier: " + speedMultiplier);
					slowing = true;
				}

	            // At delta 1/60 and multiplier 1, this adds about 0.83 per update.
	            current += maxStep * delta * speedMultiplier;

	            // If current increase overshoots the target
	            if (current > target) {
	                if (tickSound != null) {
	                    tickSound.a(tickId);
	                }
	                current = target;
	                if (finishListener != null) {
	                    finishListener.onFinished(this);
					}
	                speedMultiplier = 1;
					slowing = false;
				}
			}
		} else {
            if (tickSound != null) {
        	    tickSound.a(tickId);
        	}
            if (finishListener != null) {
                finishListener.onFinished(this);
			}
		}
        if (label != null) {
            // The cast truncates, so 12.9 shows as 12.
            label.a("" + (int) current);
		}

        if (progressBar != null) {
            // Bar value
            progressBar.i(current);
		}

        // Set sfx gain per increase
        if (tickSound != null) {
            /*
			 * As we approach end, decrease the gain so that the effect slowly
			 * fades as we end each counter
			 */
            tickSound.a(tickId, target == 0 ? 0 : ((target - current) / target)
                    * tickGain);
		}
	}

	public final void setLabel(com.badlogic.gdx.f.a.b.j l) {
		label = l;
	}

	public final void setProgressBar(com.badlogic.gdx.f.a.b.m p) {
		progressBar = p;
	}

	public final void setTickSound(com.badlogic.gdx.b.c sound, long id) {
		tickSound = sound;
		tickId = id;
	}

	/**
	 * Also fires the finish listener.
	 */
	public final void reset() {
		current = 0f;
		target = 0f;
		speedMultiplier = 1f;
		if (finishListener != null) {
			finishListener.onFinished(this);
		}
	}

	public final void setTargetInstant(float f) {
		setTarget(f, true);
	}

	/**
	 * Leaves the multiplier and the slowing flag as they were.
	 */
	public final void setRange(float a, float b) {
		current = a;
		target = b;
	}

	public final void setFinishListener(CounterListener listener) {
		finishListener = listener;
	}

	public final void setTarget(float newTarget, boolean instant) {
		target = newTarget;

		// Clearing slowing makes the next update recompute the multiplier from the new gap.
		if (instant) {
			speedMultiplier = 1f;
			slowing = false;
		}
	}

	/**
	 * With both values equal, the next update takes the idle branch.
	 */
	public final void setCurrent(int value) {
		target = value;
		current = value;
	}

	public final void initTickGain() {
		tickGain = .3f;

	}

}
