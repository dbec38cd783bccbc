package evderix.doubletripleslots.actor;

import com.badlogic.gdx.graphics.g2d.af;
import com.badlogic.gdx.graphics.g2d.b_2;

import platform.Logger;

/**
 * Image actor whose origin sits at the centre of its texture region.
 */
public final class OriginActor extends com.badlogic.gdx.f.a.b.i {

    final PrizeDialog owner;

    /**
     * Zero until the first call to a(float); after that, the value read just before the superclass
     * update of that call.
     */
    float previousX;

    float previousY;

    /**
    * Constructor.
    * @param owner dialog that owns this actor.
    * @param region texture region shown by this actor.
    */
    public OriginActor(PrizeDialog owner, af region) {
        super(region);
        this.owner = owner;
        // origin at the centre of the region
        d(region.i() / 2, region.j() / 2);

        Logger.log("origin", "x: " + region.i() / 2);
        // keep the current colour, alpha 0.8
        b(x().p, x().q, x().r, 0.8f);
    }


    @Override
    public final void a(float delta) {
        // position before this frame's update
        previousX = this.i();
        previousY = this.j();
        // Must run after both fields are read, so they keep the values from before this update.
        super.a(delta);
        // Turns one more degree on every frame, after the superclass update.
        h(1.0f);
    }

    @Override
    public final void a(b_2 batch, float parentAlpha) {
        super.a(batch, parentAlpha);
    }

}
