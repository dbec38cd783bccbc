/*
 * Starts the game on the LWJGL desktop backend under the title Slots, and ignores any command-line
 * arguments.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

/** The desktop start: the game without a platform bridge in a 1280x720 window. */
public final class DesktopLauncher {
    public static void main(String[] args) {
        new LwjglApplication(new SlotsGame(), "Slots", 1280, 720);
    }
}
