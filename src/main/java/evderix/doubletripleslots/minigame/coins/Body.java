/*
 * Base for moving objects: a position, velocity and acceleration, and a bounds rectangle rebuilt
 * from position and size. Subclasses call update first, then move, then call syncBounds so the
 * bounds follow the new position.
 */
package evderix.doubletripleslots.minigame.coins;

import com.badlogic.gdx.math.ae;
import com.badlogic.gdx.math.af;

public abstract class Body {
    public final af position;
    public final ae bounds;
    public final af velocity;
    public final af acceleration;
    public float width;
    public float height;
    
    

    public Body(float x, float y, float width, float height){
        this.position = new af(x, y);
        this.bounds = new ae(x, y, width, height);
        this.velocity = new af();
        this.acceleration = new af();
        this.width = width;
        this.height = height;
    }
    
    public void update(float delta){
        // This syncs from the position before a subclass moves it, so a move later in the frame
        // needs syncBounds.
        this.bounds.a(this.position.d, this.position.e, this.width, this.height);
    }
    
    
    /**
     * Both width and height are read here, so changing them takes effect at the next sync.
     */
    public final void syncBounds(){
        this.bounds.a(this.position.d, this.position.e, this.width, this.height);
    }
    
}
