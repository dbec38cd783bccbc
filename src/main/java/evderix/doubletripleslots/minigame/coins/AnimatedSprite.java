/*
 * A sprite that plays a frame animation at a random speed and keeps a fixed random rotation. The
 * update advances state time and stores the current frame. BaseRenderer draws each item with
 * getCurrentFrame and getRotation rather than through the draw override.
 */
package evderix.doubletripleslots.minigame.coins;

import com.badlogic.gdx.f.a.c.n;
import com.badlogic.gdx.graphics.g2d.af;

import evderix.doubletripleslots.SlotGameScreen;

public final class AnimatedSprite extends com.badlogic.gdx.f.a.b.i {
    float rotation;
    float frameDuration;
    com.badlogic.gdx.graphics.g2d.a_2 animation;
    float stateTime;
    af currentFrame;
    
    
    public AnimatedSprite(af[] frames){
        super(frames[0]);
        this.rotation = 0.0F;
        this.frameDuration = 0.02F;
        // Replaces the 0.02 set above: nextInt(20) gives 0 to 19, so the duration lies from 0.015
        // to 0.034 s.
        this.frameDuration = 0.015F + SlotGameScreen.random.nextInt(20) / 1000.0F;
        this.animation = new com.badlogic.gdx.graphics.g2d.a_2(this.frameDuration, frames);
        this.stateTime = 0.0F;
        // Sets currentFrame at once, so getCurrentFrame has a frame before the first update.
        this.currentFrame = this.animation.a(this.stateTime);
        // The angle is fixed at creation, a whole number from 0 to 359.
        this.rotation = SlotGameScreen.random.nextInt(360);
    }
        
        
    @Override
    public final void a(float delta){
        // The delta argument is ignored: state time grows by 0.35 times com.badlogic.gdx.h.b.g()
        // instead.
        this.stateTime = (float)(this.stateTime + com.badlogic.gdx.h.b.g() * 0.35);
        this.currentFrame = this.animation.a(this.stateTime);
    }
        
        
    /**
     * The second argument multiplies color.s before the batch call.
     */
    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha){
        this.d_();
        com.badlogic.gdx.graphics.b_2 color = this.x();
        batch.a(color.p, color.q, color.r, color.s * parentAlpha);
        float x = this.i();
        float y = this.j();
        float scaleX = this.r();
        float scaleY = this.t();
        if(this.B() != null) {
            // The test compares exact classes, so a subclass of n takes the other branch.
            if (this.B().getClass() == n.class) {
                n drawable = (n) this.B();
                drawable.g();
                this.v();
            } else {
                // Draws at the actor position plus offsets from C() and D(), with sizes E() and
                // F() scaled.
                this.B().a(batch, this.C() + x, y + this.D(), scaleX * this.E(), scaleY * this.F());
            }
        }
    }

    
    public final af getCurrentFrame(){
        return this.currentFrame;
    }
    
    public final float getRotation(){
        return this.rotation;
    }
}
