/*
 * A Level whose items are 85 pixels wide and that adds a paddle. Each frame the items are updated
 * first and the paddle after them. GameScreen reads the paddle through getPaddle to place its
 * catcher.
 */
package evderix.doubletripleslots.a;

import evderix.doubletripleslots.Assets;
import evderix.doubletripleslots.SlotGameScreen;
import evderix.doubletripleslots.minigame.coins.FallingItem;
import evderix.doubletripleslots.minigame.coins.Level;

public final class GameWorld extends Level {
    /**
     * Level's constructor calls spawnItems before this initializer runs, so spawnItems must not
     * use paddle.
     */
    protected PlayerPaddle paddle = new PlayerPaddle();
    
    
    public final PlayerPaddle getPaddle(){
        return this.paddle;
    }
    
    
    @Override
    public final void update(float delta){
        super.update(delta);
        this.paddle.update(delta);
    }
    
    
    @Override
    protected final void spawnItems(){
            this.items.clear();
            // Level.update reads indexes 0 to 149, so this count must stay at least 150.
            for(int i = 0; i < 150; ++i){
                    float y = SlotGameScreen.random.nextFloat();
                    float x = SlotGameScreen.random.nextFloat();
                    FallingItem item = new FallingItem(x * 1280.0F, 720.0F + 100.0F * y, 85.0F, 85.0F, Assets.reelFrames);
                    this.items.iterator();
                    item.setFalling(false);
                    this.items.add(item);
            }
    }
}
