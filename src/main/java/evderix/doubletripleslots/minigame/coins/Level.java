/*
 * Runs a round of falling coins through phases, and releases coins from a fixed pool of 150 items.
 * Phase 0 holds elapsed at 0. Phase 1 counts introTimer down into phase 2, and phase 2 counts
 * countdown and hintTimer down until phase 3. Phase 3 makes every item uncatchable and grows
 * elapsed. Each update also releases waiting coins during phase 2 and updates every item.
 */
package evderix.doubletripleslots.minigame.coins;

import java.util.ArrayList;
import java.util.List;

import evderix.doubletripleslots.Assets;
import evderix.doubletripleslots.SlotGameScreen;

public class Level {
    public float countdown;
    public float elapsed;
    public float introTimer;
    public float hintTimer;
    private int maxActive = 50;
    private int activeCount = 0;
    private long lastSpawnTime = 0L;
    public final List<FallingItem> items = new ArrayList<>();
    int phase;
    
    
    public Level(){
        // This calls an overridable method before subclass fields are set, so an override must not
        // rely on them.
        this.spawnItems();
        this.phase = 0;
    }
    
    
    public void update(float delta){
        switch(this.phase){
            case 0 :
                this.elapsed = 0.0F;
                break;
            case 1 :
                this.introTimer -= delta;
                if(this.introTimer <= 0.0F){
                    this.phase = 2;
                    // Running starts with 1.55 s on hintTimer.
                    this.hintTimer = 1.55F;
                }
                break;
            case 2 :
                this.countdown -= delta;
                this.hintTimer -= delta;
                if(this.countdown <= 0.0F){
                    this.phase = 3;
                    this.elapsed = 0.0F;
                }
                // hintTimer is held at 0 rather than going negative.
                if(this.hintTimer <= 0.0F){
                    this.hintTimer = 0.0F;
                }
                break;
            case 3 :
                for(FallingItem item : this.items){
                    item.catchable = false;
                }
                this.elapsed += delta;
        }
        // activeCount is rebuilt in each pass, so the cap of 50 compares against falling items
        // found earlier in this same pass.
        this.activeCount = 0;
        // release at most one item every 100 ms while the round is running
        for(int i=0; i<150; i++){
            FallingItem item = this.items.get(i);
            // Release timing uses the wall clock, not delta: with 100 ms between releases, at most
            // about 10 coins start each second, and only during phase 2.
            if(this.activeCount < this.maxActive && !item.isFalling() && System.currentTimeMillis() - this.lastSpawnTime > 100L && this.phase == 2 && item.catchable){
                item.setFalling(true);
                this.lastSpawnTime = System.currentTimeMillis();
            }
            // Every item is updated in every phase, so coins already falling keep moving after the
            // round ends.
            item.update(delta);
            if(item.isFalling()){
                this.activeCount++;
            }
        }
    }
   
    
    public final boolean isFinished(){
        return this.phase == 3;
    }

    
    protected void spawnItems(){
        this.items.clear();
        for(int i = 0; i < 150; ++i){
            float y = SlotGameScreen.random.nextFloat();
            float x = SlotGameScreen.random.nextFloat();
            FallingItem item = new FallingItem(x * 1280.0F, 720.0F + 100.0F * y, 120.0F, 120.0F, Assets.reelFrames);
            this.items.iterator();
            item.setFalling(false);
            this.items.add(item);
        }
    }
    
    
    /**
     * Only the items are rebuilt; phase and the timers keep their values.
     */
    public final void reset(){
        this.spawnItems();
    }
}
