/*
 * Static image slots, null until assigned, that BaseRenderer and GameRenderer pass to their batch
 * for the background, paddle and ground.
 */
package evderix.doubletripleslots.minigame.coins;

import com.badlogic.gdx.graphics.g2d.af;

public final class Textures {
    public static af background=null;
    public static af paddle=null;
    public static af ground=null;

}
