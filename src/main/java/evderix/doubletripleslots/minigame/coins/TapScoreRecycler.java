/*
 * Same steps as PointsRecycler, but TapCoinsScreen's touch handler attaches it to the popup shown
 * for each item hit.
 */
package evderix.doubletripleslots.minigame.coins;

final class TapScoreRecycler extends com.badlogic.gdx.f.a.a_2
{
	final TapCoinsScreen screen;

	TapScoreRecycler(TapCoinsScreen owner)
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
