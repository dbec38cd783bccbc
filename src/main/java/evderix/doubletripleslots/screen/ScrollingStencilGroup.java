/*
 * After an optional delay, slides its image along x from -60 to about 1094 as elapsed grows to
 * about 2.5, then wraps back to the start; a(batch) limits drawing with the stencil test.
 */
package evderix.doubletripleslots.screen;

import com.badlogic.gdx.utils.w;

/**
 * Scrolls its image horizontally. It is drawn only where a StencilMaskGroup earlier wrote 1.
 */
public final class ScrollingStencilGroup extends com.badlogic.gdx.f.a.b.i
{
	float scrollX = 0;
	float elapsed = 0;
	float delay = 0;

	public ScrollingStencilGroup(com.badlogic.gdx.f.a.c.n drawable, w scaling)
	{
		super(drawable, scaling);
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha)
	{
		batch.e();
		// draw only where the stencil buffer holds 1
		com.badlogic.gdx.h.j.glEnable(2960);
		com.badlogic.gdx.h.j.glStencilFunc(514, 1, 0xFF);
		super.a(batch, parentAlpha);
		batch.e();
		// Stencil testing is switched off after the draw so that later actors are not masked.
		com.badlogic.gdx.h.j.glDisable(2960);
	}

	@Override
	public final void a(float delta)
	{
		delay -= delta;
		if (delay <= 0)
		{
			// elapsed grows by com.badlogic.gdx.h.b.g() rather than by delta, while delay counts
			// down by delta.
			elapsed += com.badlogic.gdx.h.b.g();
			scrollX = elapsed / 1.80f;
			float offsetX = scrollX * 830 - 60;
			// The offset is computed before the wrap, so the frame where scrollX passes 1.39
			// (elapsed about 2.5) is still placed beyond 1093.7 before the next frame restarts
			// near -60.
			if (scrollX > 1.39f)
			{
				elapsed = 0;
			}
			a(offsetX, j());
		}
		super.a(delta);
	}

	public final void reset()
	{
		scrollX = 0;
		elapsed = 0;
		a(-60.0f, j());
		delay = 0;
	}

	public final void setDelay(float delay)
	{
		this.delay = delay;
	}

}
