package evderix.doubletripleslots;

/**
 * Moves an effect from left to right, sweeping across every two seconds and
 * restarting it during each pass
 * 
 */
public final class ScrollingBackground extends com.badlogic.gdx.f.a.b_2 {

	com.badlogic.gdx.graphics.g2d.l sprite;

	float elapsed = 0;
	float scrollOffset = 0;

	public ScrollingBackground(com.badlogic.gdx.graphics.g2d.l sprite) {
		this.sprite = sprite;
		this.sprite.a(50f, 568f);
		sprite.d();
	}

	@Override
	public void a(float delta) {
		/*
		 * Unless the effect is complete, move it across once every two seconds
		 * and restart it once it is past 1.15 of the cycle
		 */
		if (!sprite.e()) {
			elapsed += com.badlogic.gdx.h.b.g();
			// x = offset * 590 + 50, so an offset of 1.3 puts it at 817. y stays 568.
			scrollOffset = elapsed % 2;
			sprite.a( (scrollOffset * 590) + 50, 568);

			// From 1.15 of the cycle until it wraps, d() is called on every update.
			if (scrollOffset > 1.15f) {
				sprite.d();
			}
			super.a(delta);
		}

	}

	public final void stop() {
		sprite.a();
	}

	public final void reset() {
		elapsed = 0;
	}

}
