package evderix.doubletripleslots;

/**
 * Draws only while its Payline's spinning flag is set; reel must be assigned before the first
 * draw.
 */
public final class ReelDrawer extends com.badlogic.gdx.f.a.b.i {
    Payline reel;

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
        if (this.reel.spinning)
            super.a(batch, parentAlpha);
    }
}
