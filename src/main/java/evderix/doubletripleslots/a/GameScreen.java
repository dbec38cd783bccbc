/*
 * Turns the tap-coins screen into a catching game. It builds a GameWorld and a GameRenderer that
 * share one batch. Each update runs the base update, places the catcher rectangle on the paddle
 * and scores every catchable item that touches it. A touch after the round ends jumps elapsed
 * ahead.
 */
package evderix.doubletripleslots.a;

import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.math.ae;
import com.badlogic.gdx.u;

import evderix.doubletripleslots.SlotsGame;
import evderix.doubletripleslots.minigame.coins.FallingItem;
import evderix.doubletripleslots.minigame.coins.TapCoinsScreen;

public final class GameScreen extends TapCoinsScreen implements u {
    SlotsGame game2;
    ae catcher;

    
    public GameScreen(SlotsGame game){
        super(game);
        this.game2 = game;
        this.batch = new y();
        // coinPattern has to exist before the renderer, which keeps a reference to it.
        this.coinPattern = new GameWorld();
        this.renderer = new GameRenderer(this.batch, this.coinPattern);
        this.catcher = new ae();
        this.hint = "Tilt and catch!";
    }
    
    
    @Override
    public final void update(float delta){
        super.update(delta);
        PlayerPaddle paddle = ((GameWorld)this.coinPattern).getPaddle();
        // Uses only part of the paddle: from 20% of its width and 80% of its height, 80% wide and
        // 10% high. A 200x200 paddle at (540, 20) gives (580, 180, 160, 20).
        this.catcher.a(paddle.bounds.c + paddle.bounds.e * 0.2F, paddle.bounds.d + paddle.bounds.f * 0.8F, paddle.bounds.e * 0.8F, paddle.bounds.f * 0.1F);
        for(FallingItem item : this.coinPattern.items){
            if(item.bounds.a(this.catcher) && item.catchable){
                // Clearing catchable scores each item only once, and it also stops the item being
                // drawn or released again.
                item.catchable = false;
                item.setFalling(false);
                float itemX = item.position.d + item.bounds.e / 2.0F;
                float itemY = item.position.e;
                // Scores at the item's centre; an 85x85 item at (100, 300) scores at (142.5,
                // 342.5).
                this.addScoreAt(itemX, item.bounds.f / 2.0F + itemY);
            }
        }
    }
    
    
    @Override
    public final void a(){}
    
    @Override
    public final void b(){
        super.b();
    }
    
    @Override
    public final void c(){
        super.c();
    }
    
    @Override
    public final void d(){}
    
    @Override
    public final void e(){}
    
    @Override
    public final boolean a(int screenX, int screenY, int pointer, int button){
        this.stage.i().a(this.touchPoint.a(screenX, screenY, 0.0F));
        // Only after the round has ended and more than 1 s has passed does a touch push elapsed to
        // 4.
        if(this.coinPattern.isFinished() && this.coinPattern.elapsed > 1.0F){
            this.coinPattern.elapsed = 4.0F;
        }
        return false;
    }        
}
