/*
 * Base for the patterns BlinkSequencer plays: isOn decides each image from its index and elapsed,
 * and resolution, fixed at 78, scales indices into fractions.
 */
package evderix.doubletripleslots.screen;

public abstract class TimingPattern
{
	float duration;
	int resolution;
	boolean started = false;
	boolean finished = false;

	public TimingPattern(float duration) {
		this.duration = duration;
		this.resolution = 78;
	}

	public abstract boolean isOn(int index, float elapsed);

	public float getDuration()
	{
		return duration;
	}
}
