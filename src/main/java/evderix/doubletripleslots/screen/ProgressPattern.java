/*
 * Fills images from index 0 upward: index i is on while progress/duration exceeds i/78, so
 * duration 1 and elapsed 0.5 light indices 0 to 38; invert makes the fill drain instead.
 */
package evderix.doubletripleslots.screen;

public final class ProgressPattern extends TimingPattern
{

	boolean inverted = false;
	float progress = 0;
	public ProgressPattern(float duration)
	{
		super(duration);
	}

	@Override
	public final boolean isOn(int index, float elapsed)
	{
		if (inverted)
		{
			progress = this.duration - elapsed;
		}
		else
		{
			progress = elapsed;
		}
		return (progress / this.duration) > ((float) index / resolution);
	}

	public final void invert()
	{
		inverted = true;
	}

}
