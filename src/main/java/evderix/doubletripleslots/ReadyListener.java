/*
 * SlotsGame calls this once its assets and screens are built.
 */
package evderix.doubletripleslots;

public interface ReadyListener
{
    void onReady();
}
