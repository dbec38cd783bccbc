/*
 * Builds a 1280 by 720 actor on a near-black, mostly opaque solid-colour background. It is created
 * with l.disabled and switched to l.enabled by showPanel, which also stores the listener that
 * PanelTapListener calls.
 */
package evderix.doubletripleslots.screen;

import com.badlogic.gdx.graphics.g2d.x;

public final class FadingPanel extends com.badlogic.gdx.f.a.b.i
{

	com.badlogic.gdx.graphics.p backgroundDrawable = null;
	x backgroundImage = null;
	com.badlogic.gdx.f.a.c.e backgroundActor = null;
	PanelListener listener;
	long createdAt;

	public FadingPanel()
	{
		platform.SolidColorPixmap bgPixmap = new platform.SolidColorPixmap(new com.badlogic.gdx.graphics.b_2(0.08f, 0.08f, 0.08f, 0.95f));
		backgroundDrawable = new com.badlogic.gdx.graphics.p(bgPixmap);
		bgPixmap.b();
		backgroundImage = new x(backgroundDrawable);
		backgroundActor = new com.badlogic.gdx.f.a.c.m(backgroundImage);

		a(backgroundActor);
		a(0.0f, 0.0f);
		c(1280.0f, 720.0f);

		a(com.badlogic.gdx.f.a.l.disabled);
		a(new PanelTapListener(this));
		// Construction time in epoch milliseconds, read back through getCreatedAt.
		createdAt = System.currentTimeMillis();
	}

	public final void setBackgroundAlpha(float alpha)
	{
		backgroundImage.b(alpha);
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float alpha)
	{
		// super.a is skipped when the s value of backgroundImage.e() or of x() is at most 0.001.
		if (backgroundImage.e().s <= 0.001f || x().s <= 0.001f)
		{
			return;
		}
		else
		{
			super.a(batch, alpha);
		}
	}

	public final void showPanel(PanelListener listener)
	{
		a(com.badlogic.gdx.f.a.l.enabled);
		this.listener = listener;
	}

	public final long getCreatedAt()
	{
		return createdAt;
	}

}
