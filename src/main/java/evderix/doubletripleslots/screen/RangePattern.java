/*
 * Lights dashes of onLength separated by gaps of offLength, scaled by duration and trailing back
 * from the current elapsed. getDuration multiplies duration by multiplier, so BlinkSequencer runs
 * this pattern that many times longer.
 */
package evderix.doubletripleslots.screen;

public final class RangePattern extends TimingPattern
{
	float onLength, offLength;
	float cursor = 0;
	boolean onSegment = true;
	boolean innerPhase = true;
	int multiplier = 1;
	boolean finished2 = false;

	public RangePattern(float duration, float length, float offLength, int multiplier)
	{
		super(duration);
		onLength = length;
		this.offLength = offLength;
		this.multiplier = multiplier;
	}

	public final void finish()
	{
		finished2 = true;
	}

	@Override
	public final float getDuration()
	{
		return duration * multiplier;
	}

	@Override
	public final boolean isOn(int index, float elapsed)
	{
		// onLength must be positive, and so must the sum of both lengths, or these loops never end
		// for a positive elapsed.
		cursor = elapsed;
		onSegment = false;
		while (cursor > 0)
		{
			if (onSegment)
			{
				cursor -= onLength;
			}
			else
			{
				cursor -= offLength;
			}

			onSegment = !onSegment;
		}

		cursor = elapsed;
		innerPhase = false;
		while (cursor > 0)
		{
			cursor -= onLength;
			innerPhase = !innerPhase;
		}
		// finish() shifts every dash forward by one duration, so elapsed 0.5 then starts its
		// windows from 1.5.
		if (finished2) elapsed += duration;
		float rangeStart = elapsed - onLength;

		// With duration 1, onLength 0.2, offLength 0.3 and elapsed 0.9, the windows (0.7, 0.9) and
		// (0.2, 0.4) light indices 55 to 70 and 16 to 31, and the loop stops once the window end
		// drops to -0.1.
		while (Float.compare(elapsed, 0) > 0)
		{
			if ((((float) index / resolution) < (elapsed / duration)) && (((float) index / resolution) > (rangeStart / duration)))
			{
				return true;
			}
			else
			{
				elapsed = rangeStart - offLength;
				rangeStart = elapsed - onLength;
			}
		}
		return false;
	}
}
