package evderix.doubletripleslots.screen;

public final class ToggleImage extends com.badlogic.gdx.f.a.b.i
{

	private boolean lit = false;
	com.badlogic.gdx.f.a.c.e[] frames = new com.badlogic.gdx.f.a.c.e[2];

	/**
	 * frames needs at least two entries: 0 unlit, 1 lit. The array is stored as given.
	 */
	public ToggleImage(com.badlogic.gdx.f.a.c.e[] frames, float x, float y)
	{
		super(frames[0]);
		this.frames = frames;
		a(x, y);
	}

	public final void setLit(boolean lit)
	{
		this.lit = lit;
		if (lit)
			a(frames[1]);
		else
			a(frames[0]);

	}

}
