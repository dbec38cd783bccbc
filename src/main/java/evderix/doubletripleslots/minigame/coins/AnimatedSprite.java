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
        // Gives each sprite a frame time of 0.015 to 0.034 s, so items don't animate in step.
        this.frameDuration = 0.015F + SlotGameScreen.random.nextInt(20) / 1000.0F;
        this.animation = new com.badlogic.gdx.graphics.g2d.a_2(this.frameDuration, frames);
        this.stateTime = 0.0F;
        this.currentFrame = this.animation.a(this.stateTime);
        // Random start angle of 0..359, read by the renderer through getRotation.
        this.rotation = (float)SlotGameScreen.random.nextInt(360);
    }
        
        
    @Override
    public final void a(float delta){
        // Advances by the value from com.badlogic.gdx.h.b.g() scaled by 0.35, not by the delta
        // argument.
        this.stateTime = (float)(this.stateTime + com.badlogic.gdx.h.b.g() * 0.35);
        this.currentFrame = this.animation.a(this.stateTime);
    }
        
        
    /**
     * The second argument multiplies region.s before the batch call.
     */
    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float delta){
        this.d_();
        com.badlogic.gdx.graphics.b_2 region = this.x();
        batch.a(region.p, region.q, region.r, region.s * delta);
        float originX = this.i();
        float originY = this.j();
        float width = this.r();
        float height = this.t();
        if(this.B() != null) {
            if (this.B().getClass() == n.class) {
                n spriteClass = (n) this.B();
                spriteClass.g();
                this.v();
            } else {
                this.B().a(batch, this.C() + originX, originY + this.D(), width * this.E(), height * this.F());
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
