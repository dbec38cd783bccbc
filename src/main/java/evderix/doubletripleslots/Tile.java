/*
 * Holds a tile's grid position, size and angle (starting at 0) for the PayTable it belongs to.
 */
package evderix.doubletripleslots;

final class Tile {
    final PayTable game;
    int gridX;
    int gridY;
    int size;
    float angle;
   
    public Tile(PayTable game, int gridX, int gridY, int size){
            this.game = game;
            this.gridX = gridX;
            this.gridY = gridY;
            this.size = size;
            this.angle = 0.0F;
    }
}
