/*
 * Serves as TapCoinsScreen's popupPool: a() builds a new object with text "0", the screen's
 * accentLabelStyle and b(1), so accentLabelStyle must be set before the first a() call.
 */
package evderix.doubletripleslots.minigame.coins;

import com.badlogic.gdx.utils.s;

public final class LabelPool extends s
{
	final TapCoinsScreen screen;

	@Override
	protected final Object a()
	{
		com.badlogic.gdx.f.a.b.j label = new com.badlogic.gdx.f.a.b.j("0", screen.accentLabelStyle);
		label.b(1);

		return label;
	}

	public LabelPool(TapCoinsScreen owner)
	{
		super(10);
		screen = owner;
	}
}
