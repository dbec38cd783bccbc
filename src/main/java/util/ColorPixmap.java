package util;

/**
 * The solid-colour pixmap under this name is platform.SolidColorPixmap.
 */
public final class ColorPixmap extends platform.SolidColorPixmap {

	public ColorPixmap(com.badlogic.gdx.graphics.b_2 color) {
		super(color);
	}
}
