package b;

/**
 * The solid-colour pixmap under this name is platform.SolidColorPixmap.
 */
public final class e extends platform.SolidColorPixmap {

	public e(com.badlogic.gdx.graphics.b_2 color) {
		super(color);
	}
}
