/*
 * Draws one frame of the falling-coins minigame in three passes from a 1280x720 camera:
 * background, catchable items, then ground. Items come from the shared Level, and each is drawn
 * with its own animation frame and rotation.
 */
package evderix.doubletripleslots.minigame.coins;

import com.badlogic.gdx.graphics.g2d.y;

public class BaseRenderer {
     FallingItem currentItem;
     protected Level world;
     protected com.badlogic.gdx.graphics.j camera;
     protected y batch;
    
    
    /**
     * Leaves camera, batch and world null, and render dereferences them, so only the two-argument
     * constructor gives a renderer that can draw.
     */
    public BaseRenderer(){}
    
    public BaseRenderer(y batch, Level world){
            this.world = world;
            this.camera = new com.badlogic.gdx.graphics.j(1280.0F, 720.0F);
            // Centering the camera at (640, 360) makes the background start at 640 - 640 = 0 on x
            // and 360 - 360 = 0 on y.
            this.camera.a.a(640.0F, 360.0F, 0.0F);
            this.batch = batch;
    }
    
    
    public void render(){
            this.camera.a();
            this.batch.a(this.camera.f);
            this.batch.g();
            this.batch.a();
            this.batch.a(Textures.background, this.camera.a.a - 640.0F, this.camera.a.b - 360.0F, 1280.0F, 720.0F);
            this.batch.c();
            this.batch.h();
            this.batch.a();
           
            int size = this.world.items.size();

            for(int i = 0; i < size; ++i) {
               this.currentItem = this.world.items.get(i);
                FallingItem item = this.currentItem;
                // Items with catchable false are not drawn, so caught items vanish, and in phase 3
                // every item does.
                if(this.currentItem.catchable) {
                    // The origin at half the bounds makes each item turn about its centre.
                    this.batch.a(item.animation.getCurrentFrame(), item.position.d, item.position.e, item.bounds.e / 2.0F, item.bounds.f / 2.0F, item.bounds.e, item.bounds.f, 1.0F, 1.0F, this.currentItem.animation.getRotation());
                }
            }

            this.batch.c();
            this.batch.h();
            this.batch.a();
            this.batch.a(Textures.ground, 720.0F - Textures.ground.j());
            this.batch.c();
    }
}
