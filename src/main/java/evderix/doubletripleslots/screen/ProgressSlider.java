/*
 * Maps progress from 0 to 1 onto a position between endY and startY, and on every a(delta) passes
 * progress to the FadingPanel's setBackgroundAlpha. Progress changes through addProgress, which is
 * ignored while locked, and through animation, which climbs only when moving forward from 0.3 or
 * more and otherwise sinks back toward 0.
 */
package evderix.doubletripleslots.screen;

import com.badlogic.gdx.graphics.g2d.af;

public final class ProgressSlider extends com.badlogic.gdx.f.a.b.i
{
	SliderObserver observer;

	private float startX = 160, startY = 100;
	private float endX = 160, endY = 720;
	private float progress = 0;
	private boolean locked = false;
	private boolean animating = false;
	private boolean forward = true;
	private FadingPanel panel;

	public ProgressSlider(af region, FadingPanel panel)
	{
		super(region);
		a(startX, startY);
		this.panel = panel;
	}

	@Override
	public final void a(float delta)
	{
		if (animating)
		{
			// Below 0.3 progress falls at 1.4 per unit of delta even when moving forward, so a
			// short push snaps back; from 0.3 moving forward it reaches 1 after 0.5.
			if (progress >= 0.3f && forward)
			{
				progress += delta * 1.4f;
			}
			else
			{
				progress -= delta * 1.4f;
			}
		}

		if (progress >= 1)
		{
			progress = 1;
		}
		if (progress <= 0)
		{
			progress = 0;
		}

		// 620 * (1 - progress): progress 0 gives startY + 620 = 720, 0.5 gives 410, and 1 gives
		// 100.
		float interval = Math.abs(endY - startY) * (1 - progress);
		a(i(), startY + interval);
		panel.setBackgroundAlpha(progress);

	}

	public final void moveForward()
	{
		forward = true;
	}

	public final void moveBackward()
	{
		forward = false;
	}

	public final void addProgress(float value)
	{
		// locked blocks only addProgress; animation in a(delta) still moves progress.
		if (!locked)
		{
			progress += value;
			if (progress >= 1.0f)
			{
				progress = 1;
			}
			else if (progress <= 0)
			{
				progress = 0;
			}
		}
	}

	public final void reset()
	{
		progress = 0;
	}

	public final float getProgress()
	{
		return progress;
	}

	public final void setAnimating(boolean value)
	{
		animating = value;
	}

	public final boolean isAtStart()
	{
		return progress <= 0;
	}

	public final void lock()
	{
		locked = true;
	}

	public final void unlock()
	{
		locked = false;
	}

	public final void setObserver(SliderObserver observer)
	{
		this.observer = observer;
	}

}
