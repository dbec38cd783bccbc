/*
 * Blinks every image together, flipping each 0.3 over a duration of 2: elapsed in (0, 0.3] is on,
 * (0.3, 0.6] is off, and 0 is off.
 */
package evderix.doubletripleslots.screen;

public final class StepPattern extends TimingPattern
{

	private float stepSize = 1;

	public StepPattern()
	{
		super(2);
		stepSize = 0.3f;
	}

	@Override
	public final boolean isOn(int index, float elapsed)
	{
		boolean phase = false;
		float remaining = elapsed;
		while (remaining > 0)
		{
			remaining -= stepSize;
			phase = !phase;
		}

		return phase;
	}

}
