package evderix.doubletripleslots.screen;

public final class ToggleImage extends com.badlogic.gdx.f.a.b.i
{

	private boolean flipped = false;
	com.badlogic.gdx.f.a.c.e[] frames = new com.badlogic.gdx.f.a.c.e[2];

	/**
	 * frames needs at least two entries: 0 unflipped, 1 flipped. The array is stored as given.
	 */
	public ToggleImage(com.badlogic.gdx.f.a.c.e[] frames, float x, float y)
	{
		super(frames[0]);
		this.frames = frames;
		a(x, y);
	}

	public final void setFlipped(boolean flipped)
	{
		this.flipped = flipped;
		if (flipped)
			a(frames[1]);
		else
			a(frames[0]);

	}

}
