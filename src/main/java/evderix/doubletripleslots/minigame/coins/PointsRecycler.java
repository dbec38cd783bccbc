/*
 * Action that addScoreAt gives each popup: a(delta) hands the object from b() back to
 * screen.popupPool, calls a() on it, and returns true.
 */
package evderix.doubletripleslots.minigame.coins;

final class PointsRecycler extends com.badlogic.gdx.f.a.a_2
{
	final TapCoinsScreen screen;
	PointsRecycler(TapCoinsScreen owner)
	{
		screen = owner;
	}

	@Override
	public final boolean a(float delta)
	{
		screen.popupPool.a((com.badlogic.gdx.f.a.b.j) b());
		b().a();
		return true;
	}
}
