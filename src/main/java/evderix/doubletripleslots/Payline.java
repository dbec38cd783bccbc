/*
 * Payline image widget. The constructor starts from the normal image at index in the shared
 * symbols array, setHighlighted switches between that entry and the one five slots later, and the
 * draw override decides when the image appears. readSymbols maps the line's three row positions
 * onto three reels, and animateTo forwards to an optional drawer that is drawn on every frame.
 */
package evderix.doubletripleslots;

/**
 * One payline over the reel grid; symbols holds the normal line images, and the highlighted
 * variant of each sits five slots later.
 */
public final class Payline extends com.badlogic.gdx.f.a.b.i {
    public com.badlogic.gdx.f.a.c.e[] symbols = new com.badlogic.gdx.f.a.c.e[10];
    int index = 0;
    private com.badlogic.gdx.f.a.c.e[] nextSymbols = new com.badlogic.gdx.f.a.c.e[2];
    private ReelDrawer drawer;
    public int spinCount = 0;
    /**
     * Defaults to -1; this class only stores it.
     */
    int stopIndex = -1;
    /**
     * One row position per reel, read by readSymbols.
     */
    int[] positions = new int[3];
    private boolean highlighted = false;
    boolean spinning = false;
    private boolean locked = false;

    public Payline(com.badlogic.gdx.f.a.c.e[] symbols) {
        // Uses entry 0 of the array, row 1 on all three reels, and stopIndex 0.
        this(0, 1, 1, 1, symbols, 0);
    }

    /**
     * index must be a valid slot in symbols, and index + 5 must be one too, because setHighlighted
     * reads it. With the default 10-entry array, index is limited to 0..4.
     */
    public Payline(int stopIndex, int pos1, int pos2, int pos3, com.badlogic.gdx.f.a.c.e[] symbols, int index) {
        // The super call must come first, so it reads symbols[index] before any field is set; an
        // index outside the array fails here.
        super(symbols[index]);
        this.stopIndex = stopIndex;
        this.positions[0] = pos1;
        this.positions[1] = pos2;
        this.positions[2] = pos3;
        this.index = index;
        // The caller's array is kept as the same object, so later changes to its entries appear in
        // setHighlighted.
        this.symbols = symbols;
        this.a(this.symbols[this.index]);
    }

    /**
     * The symbol image is drawn only while spinning is true and the widget is highlighted or
     * locked. The drawer, if set, is always drawn.
     */
    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
        if ((this.spinning && this.highlighted) || (this.locked && this.spinning))
            super.a(batch, parentAlpha);

        if (this.drawer != null)
            this.drawer.a(batch, parentAlpha);
    }

    /**
     * Entry i is the reelIndex of the cell at positions[i] on reel i. The default constructor
     * gives 1, 1, 1, which is the same row on all three reels.
     */
    final int[] readSymbols(ReelSpinner[] reels) {
        // Each reel is asked for the cell at this line's row, so reels needs at least three
        // entries and every position must be valid on its reel.
        return new int[]{
                reels[0].getCell(this.positions[0]).reelIndex,
                reels[1].getCell(this.positions[1]).reelIndex,
                reels[2].getCell(this.positions[2]).reelIndex
        };
    }

    public final void setSpinning(boolean spinning) {
        this.spinning = spinning;
    }

    public final boolean isSpinning() {
        return this.spinning;
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        // highlighted variants are stored five slots after the normal ones
        if (highlighted)
            this.a(this.symbols[this.index + 5]);
        else
            this.a(this.symbols[this.index]);
    }

    public final void setLocked(boolean locked) {
        // Matters only for drawing: while spinning is set, locked shows the image even when the
        // line is not highlighted.
        this.locked = locked;
    }

    public final void animateTo(int target) {
        // Without a drawer the call does nothing; with one, the drawer receives 150.0F along with
        // the target.
        if (this.drawer != null)
            this.drawer.a(150.0F, target);
    }
}
