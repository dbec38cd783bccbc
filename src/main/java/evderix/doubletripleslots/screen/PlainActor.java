/*
 * Passes its region to the superclass; a(delta) does nothing beyond calling super.a(delta).
 */
package evderix.doubletripleslots.screen;

public final class PlainActor extends com.badlogic.gdx.f.a.b.i
{

	public PlainActor(com.badlogic.gdx.f.a.c.e region)
	{
		super(region);
	}

	@Override
	public final void a(float delta)
	{
		super.a(delta);
	}

}
