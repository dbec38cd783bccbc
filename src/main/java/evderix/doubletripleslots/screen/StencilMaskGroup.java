package evderix.doubletripleslots.screen;

import com.badlogic.gdx.graphics.g2d.af;

/**
 * Draws its image with colour writes off, so it only leaves a stencil mask for
 * ScrollingStencilGroup.
 */
public final class StencilMaskGroup extends com.badlogic.gdx.f.a.b.i
{
	com.badlogic.gdx.graphics.glutils.k shader;

	public StencilMaskGroup(com.badlogic.gdx.graphics.p texture, com.badlogic.gdx.graphics.glutils.k shader)
	{
		super(texture);
		this.shader = shader;
	}

	public StencilMaskGroup(af region, com.badlogic.gdx.graphics.glutils.k shader)
	{
		super(region);
		this.shader = shader;
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha)
	{
		batch.e();

		batch.a(shader);

		// write 1 into the stencil buffer wherever this actor draws, without touching colour
		com.badlogic.gdx.h.j.glEnable(2960);
		com.badlogic.gdx.h.j.glStencilFunc(519, 1, 0xFF);
		com.badlogic.gdx.h.j.glStencilOp(7680, 7680, 7681);
		com.badlogic.gdx.h.j.glStencilMask(0xFF);
		com.badlogic.gdx.h.j.glColorMask(false, false, false, false);

		super.a(batch, parentAlpha);

		// shader is set on the batch only for this draw. The colour mask is restored so later
		// draws show normally.
		batch.e();
		batch.a((com.badlogic.gdx.graphics.glutils.k) null);

		com.badlogic.gdx.h.j.glDisable(2960);
		com.badlogic.gdx.h.j.glColorMask(true, true, true, true);
	}

}
