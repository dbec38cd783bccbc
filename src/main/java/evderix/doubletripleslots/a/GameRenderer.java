/*
 * Draws the catching minigame: the base pass first, then the paddle image over it.
 */
package evderix.doubletripleslots.a;

import com.badlogic.gdx.graphics.g2d.y;

import evderix.doubletripleslots.minigame.coins.BaseRenderer;
import evderix.doubletripleslots.minigame.coins.Level;
import evderix.doubletripleslots.minigame.coins.Textures;

public final class GameRenderer extends BaseRenderer {
    public GameRenderer() {}

    public GameRenderer(y batch, Level world){
        super(batch, world);
    }

    @Override
    public final void render(){
        // The base pass draws background, items and ground first, so the paddle lands on top of
        // them.
        super.render();
        // The cast needs world to be a GameWorld.
        PlayerPaddle paddle = ((GameWorld)this.world).getPaddle();
        this.batch.a();
        this.batch.a(Textures.paddle, paddle.position.d, paddle.position.e, paddle.width, paddle.height);
        this.batch.c();
    }
}
