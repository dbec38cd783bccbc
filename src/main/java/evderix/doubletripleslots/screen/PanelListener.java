/*
 * Callback that PanelTapListener invokes with the FadingPanel whose stored listener it is.
 */
package evderix.doubletripleslots.screen;

public interface PanelListener
{
	public void onPanelClicked(FadingPanel panel);
}
