/*
 * Moves the paddle sideways from the value of com.badlogic.gdx.h.d.a() and keeps it on a
 * 1280-pixel-wide screen. Speed is damped, clamped and applied every frame.
 */
package evderix.doubletripleslots.a;

import evderix.doubletripleslots.minigame.coins.Body;

public final class PlayerPaddle extends Body {
    int score;
    int screenWidth;
    private float maxSpeed;
    private float friction;

    public PlayerPaddle() {
        super(540.0F, 20.0F, 200.0F, 200.0F);
        this.score = 0;
        this.screenWidth = 1280;
        this.maxSpeed = 550.0F;
        this.friction = 0.5F;
    }
    
    
    @Override
    public final void update(float delta){
        super.update(delta);
        // Adds 130 times the reading, then keeps 60% of it. From rest, a reading of 2 gives 260
        // and then 156.
        this.velocity.d += com.badlogic.gdx.h.d.a() * 130.0F;
        this.velocity.d *= 0.6F;
        // The speed stays within ±550.
        this.velocity.d = Math.max(-this.maxSpeed, Math.min(this.maxSpeed, this.velocity.d));
        this.position.d += this.velocity.d * delta;
        // The paddle's x stays from 0 to 1080, that is 1280 minus its width of 200.
        if(this.position.d < 0.0F){
            this.position.d = 0.0F;
        }
        if(this.position.d + this.width > this.screenWidth){
            this.position.d = this.screenWidth - this.width;
        }
        // super.update synced bounds before the move, so they are synced again here.
        this.syncBounds();
    }
}
