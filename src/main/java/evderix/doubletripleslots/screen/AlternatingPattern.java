/*
 * Alternates neighbouring images: isOn flips phase once for each stepSize that fits in elapsed,
 * giving even indices phase and odd indices its opposite; with stepSize 0.5 and elapsed 1.2, phase
 * flips three times, so the even indices are lit.
 */
package evderix.doubletripleslots.screen;

public final class AlternatingPattern extends TimingPattern
{

	float remaining;
	boolean phase;
	private float stepSize = 1;

	public AlternatingPattern(float duration, float stepSize)
	{
		super(duration);
		this.stepSize = stepSize;
	}

	@Override
	public final boolean isOn(int index, float elapsed)
	{
		remaining = elapsed;

		phase = false;
		while (remaining > 0)
		{
			remaining -= stepSize;
			phase = !phase;
		}

		if (index % 2 == 0)
		{
			return phase;
		}
		else
		{
			return !phase;
		}
	}

}
