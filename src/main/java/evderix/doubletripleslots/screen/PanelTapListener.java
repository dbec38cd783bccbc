/*
 * FadingPanel's constructor attaches this; its a(...) calls the panel's listener only if showPanel
 * has set one, and returns false in every case.
 */
package evderix.doubletripleslots.screen;

final class PanelTapListener extends com.badlogic.gdx.f.a.h
{
	final FadingPanel panel;

	PanelTapListener(FadingPanel fadingPanel)
	{
		panel = fadingPanel;
	}

	@Override
	public final boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button)
	{
		if (panel.listener != null)
		{
			panel.listener.onPanelClicked(panel);
		}
		return false;
	}
}
