/*
 * Empty interface; ProgressSlider only stores one through setObserver.
 */
package evderix.doubletripleslots.screen;

public interface SliderObserver
{
}
