/*
 * Starts from animation.b(0f); each a(delta) adds delta to elapsed and passes animation.a(elapsed)
 * to the drawable from B(), cast to n, before calling super.
 */
package evderix.doubletripleslots.screen;

public final class AnimatedIcon extends com.badlogic.gdx.f.a.b.i
{

	private float elapsed = 0;
	protected com.badlogic.gdx.graphics.g2d.a_2 animation = null;

	public AnimatedIcon(com.badlogic.gdx.graphics.g2d.a_2 animation)
	{
		super(animation.b(0f));
		this.animation = animation;
	}

	@Override
	public final void a(float delta)
	{
		((com.badlogic.gdx.f.a.c.n) this.B()).a(animation.a(elapsed += delta));
		super.a(delta);
	}

}
