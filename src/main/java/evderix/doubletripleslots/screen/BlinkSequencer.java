/*
 * Plays queued TimingPatterns one at a time across an array of ToggleImages. enqueue only adds to
 * the queue; startNext starts the head unless a pattern is already running. Each a(delta) then
 * lights image i whenever current.isOn(i, elapsed) holds. Once elapsed passes the pattern's
 * getDuration, the head is popped and the next queued pattern starts at once; if none is left,
 * busy clears and the images fall back to the idle state.
 */
package evderix.doubletripleslots.screen;

import java.util.LinkedList;

public final class BlinkSequencer extends com.badlogic.gdx.f.a.b_2
{
	ToggleImage[] images = null;
	private float elapsed = 0;
	TimingPattern current = null;
	LinkedList<TimingPattern> queue = new LinkedList<TimingPattern>();

	private boolean idle = true;
	private boolean lit = false;
	private boolean busy = false;

	private float stepTime = 0.03f;
	private float offset = 0;

	int index = 0;

	public BlinkSequencer(ToggleImage[] images)
	{
		this.images = images;
	}

	@Override
	public final void a(float delta)
	{
		super.a(delta);
		// While idle, every image is forced to lit each frame. Only resetToIdle changes
		// lit, and it sets it true.
		if (idle)
		{
			for (ToggleImage t : images)
			{
				t.setLit(lit);
			}
		}
		else if (current != null)
		{
			if (elapsed > current.getDuration())
			{
				idle = true;
				// play is only ever given queue.get(0), so pop removes the pattern that just
				// finished.
				queue.pop();
				if (queue.size() > 0)
				{
					play(queue.get(0));
				}
				else
				{
					busy = false;
				}
			}
			else
			{
				index = 0;
				for (ToggleImage t : images)
				{
					t.setLit(current.isOn(index, elapsed));
					index++;
				}
				// elapsed grows after the images are set, so each pattern's first frame is
				// evaluated at 0.
				elapsed += delta;
			}
		}

	}

	public final void resetToIdle()
	{
		idle = true;
		lit = true;
	}

	public final void startNext()
	{
		if (!busy)
		{
			if (queue.size() > 0)
			{
				play(queue.get(0));
			}
		}
	}

	public final void clearQueue()
	{
		idle = true;
		queue.clear();
		busy = false;
	}

	public final void enqueue(TimingPattern animation)
	{
		queue.add(animation);
	}

	private void play(TimingPattern pattern)
	{
		busy = true;
		idle = false;
		current = pattern;
		elapsed = 0;
	}

}
