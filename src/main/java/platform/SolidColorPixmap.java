/*
 * The super call fixes the size at 1x1 in RGBA8888, so a single pixel holds the colour.
 */
package platform;

/**
 * A one-pixel pixmap filled with one colour, for backgrounds that are stretched over an area.
 */
public class SolidColorPixmap extends com.badlogic.gdx.graphics.k {

	public SolidColorPixmap(com.badlogic.gdx.graphics.b_2 color) {
		super(1, 1, com.badlogic.gdx.graphics.m.RGBA8888);
		a(color);
		a();
	}
}
