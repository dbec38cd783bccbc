/*
 * Lights a band centred on the middle of the index range and widens it over the 0.8 duration:
 * index i is on when i/78 lies strictly between 0.5 minus and 0.5 plus half of progress/duration.
 */
package evderix.doubletripleslots.screen;

public final class CenteredPattern extends TimingPattern
{

	boolean inverted = false;
	float progress = 0;

	public CenteredPattern()
	{
		super(0.8f);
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

		float greaterHalfTime = progress / 2.0f;
		float lesserHalfTime = progress / 2.0f;

		float topHalfTime = (duration / 2f) + greaterHalfTime;
		float bottomHalfTime = (duration / 2f) - lesserHalfTime;

		// At elapsed 0.4 the bounds are 0.25 and 0.75, lighting indices 20 to 58; at elapsed 0 no
		// index is on, and while elapsed stays within duration index 0 never is.
		return (topHalfTime / this.duration) > ((float) index / resolution) && (bottomHalfTime / this.duration) < ((float) index / resolution);
	}

	/**
	 * One-way: nothing sets inverted back to false, and once it is set the band shrinks from full
	 * width to nothing.
	 */
	public final void invert()
	{
		inverted = true;
	}

}
