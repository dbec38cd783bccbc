/*
 * A coin that, while falling, speeds downward up to a limit and moves its position. Once fully
 * below the screen it goes back above the top and stops, waiting for Level to release it again.
 * catchable is left for the game to clear when the coin is caught or the round ends.
 */
package evderix.doubletripleslots.minigame.coins;

import com.badlogic.gdx.graphics.g2d.af;

import evderix.doubletripleslots.SlotGameScreen;
import platform.Logger;

public final class FallingItem extends Body {
    /**
     * Downward speed is capped at 250 px/s.
     */
    private float maxFallSpeed = -250.0F;
    private float startSpeed = -90.0F;
    private boolean falling = false;
    public boolean catchable = true;
    AnimatedSprite animation;

    public FallingItem(float x, float y, float width, float height, af[] frames){
        super(x, y, width, height);
        // velocity.e starts at startSpeed (-90).
        this.velocity.e = this.startSpeed;
        // With null frames there is no animation, and update skips animating.
        if(frames != null){
            this.animation = new AnimatedSprite(frames);
        }
    }
    
    @Override
    public final void update(float delta){
        super.update(delta);
        // When not falling, only the base bounds sync runs.
        if(this.falling){
              if(this.animation != null) {
                  this.animation.a(delta);
              }

              // Gravity is 60 px/s²; from -90 the cap of -250 is reached after 160 / 60, about
              // 2.67 s.
              this.velocity.e += -60.0F * delta;
              if(this.velocity.e <= this.maxFallSpeed){
                  this.velocity.e = this.maxFallSpeed;
              }
            this.position.e += this.velocity.e * delta;
            this.syncBounds();
            // once off the bottom of the screen, put it back above the top
            if(this.bounds.d + this.bounds.f < 0.0F){
                Logger.log("bounds.y", "" + this.bounds.d);
                this.position.e = 720.0F + 100.0F * SlotGameScreen.random.nextFloat();
                this.velocity.e = this.startSpeed;
                this.position.d = SlotGameScreen.random.nextFloat() * 1280.0F;
                this.syncBounds();
                // Clearing falling makes the coin wait for Level to release it again, and
                // catchable is left unchanged.
                this.falling = false;
            }
        }
    }
    
    
    public final boolean isFalling(){
        return this.falling;
    }
       
    public final void setFalling(boolean falling){
        this.falling = falling;
    }
}
