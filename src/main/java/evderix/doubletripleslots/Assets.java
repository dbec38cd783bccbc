/*
 * Static fields shared by the game's classes; nothing here assigns them, so each stays null until
 * some code sets it.
 */
package evderix.doubletripleslots;

/**
 * Holds the shared game assets
 * 
 */
public final class Assets {

	public static com.badlogic.gdx.graphics.g2d.c fontSmall;
	public static com.badlogic.gdx.graphics.g2d.c fontMedium;
	public static com.badlogic.gdx.graphics.g2d.c fontLarge;
	public static com.badlogic.gdx.graphics.j camera;
	public static com.badlogic.gdx.graphics.g2d.z atlas;

	public static com.badlogic.gdx.graphics.p backgroundTexture, buttonTexture;

	public static com.badlogic.gdx.graphics.g2d.af[] reelFrames;

	public static com.badlogic.gdx.graphics.p symbolTexture;

}
