package evderix.doubletripleslots;

/**
 * Animated symbol class, an image that plays the five frames cut from a
 * horizontal sprite sheet.
 * 
 */
public final class AnimatedSymbol extends com.badlogic.gdx.f.a.b.i {

	/**
	 * Animation and timing objects
	 */

	com.badlogic.gdx.graphics.p texture;
	com.badlogic.gdx.graphics.g2d.af[] frames;
	/**
	 * Stays null until the first update.
	 */
	com.badlogic.gdx.graphics.g2d.af currentFrame;
	com.badlogic.gdx.graphics.g2d.a_2 animation;
	float stateTime;

	/**
	 * Frames in sheet order
	 */
	public AnimatedSymbol(com.badlogic.gdx.graphics.p t) {
		super(t);
		// Load the sprite sheet as a Texture
		texture = t;

		// Use TextureRegion to split the generated Texture into Frames
		com.badlogic.gdx.graphics.g2d.af[][] tmp = com.badlogic.gdx.graphics.g2d.af.a(texture,
				texture.k() / 5, texture.l() / 1);
		frames = new com.badlogic.gdx.graphics.g2d.af[5 * 1];
		int index = 0;

		// Put the TextureRegion frames of the animation into an array and set up
		// the animation
		for (int i = 0; i <= 0; i++) {
			for (int j = 0; j < 5; j++) {
				frames[index++] = tmp[i][j];
			}
		}
		animation = new com.badlogic.gdx.graphics.g2d.a_2(0.025f, frames);

		stateTime = 0f;
	}

	/**
	 * Same as above, but the frames are stored shifted by the given offset so
	 * that the animation starts at a different frame of the sheet.
	 */
	public AnimatedSymbol(com.badlogic.gdx.graphics.p t, int frame) {
		super(t);
		// Load the sprite sheet as a Texture
		texture = t;

		// Use TextureRegion to split the generated Texture into Frames
		com.badlogic.gdx.graphics.g2d.af[][] tmp = com.badlogic.gdx.graphics.g2d.af.a(texture,
				texture.k() / 5, texture.l() / 1);
		frames = new com.badlogic.gdx.graphics.g2d.af[5 * 1];

		for (int i = 0; i <= 0; i++) {

			for (int j = 0; j < 5; j++) {
				// Wraps the slot index. With frame 2, sheet frames 0-4 land at slots 2, 3, 4, 0,
				// 1, so playback starts at sheet frame 3. A negative frame gives a negative index
				// and throws.
				frames[frame % frames.length] = tmp[i][j];
				frame++;
			}
		}

		animation = new com.badlogic.gdx.graphics.g2d.a_2(0.025f, frames);

		stateTime = 0f;
	}

	@Override
	public void a(float delta) {
		// delta is not used; state time grows by 0.35 of the value read here.
		stateTime += com.badlogic.gdx.h.b.g() * .35;
		currentFrame = animation.a(stateTime);
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		d_();
		com.badlogic.gdx.graphics.b_2 color = x();
		batch
				.a(color.p, color.q, color.r, color.s
						* parentAlpha);
		float x = i();
		float y = j();

		float scaleX = r();
		float scaleY = t();

		if (B() != null) {
			if (B().getClass() == com.badlogic.gdx.f.a.c.n.class) {
				((com.badlogic.gdx.f.a.c.n) B())
						.g();
				v();
			} else {
				B().a(batch, x + C(),
						y + D(), E() * scaleX,
						F() * scaleY);
			}
		}
		batch.a(currentFrame, x
				+ C(), y + D(), currentFrame
				.i()
				* scaleX, currentFrame.j()
				* scaleY);
	}

}
