package app.bomb;

/**
 * One built frame of the colouring scene, in board pixels: flat rects (8 floats each, VertexData)
 * and textured quads (9 floats each, ColoredVertexData) per layer, the transform it was built
 * under and the board size. Built off the GL thread by NewColorGlSceneBridge, then handed to the
 * BurstRenderer, which only reads it (errorRects is replaced by long-press updates).
 */
public final class SceneRects {
    /** columns, rows and cell size of the board; empty when the board has no cells. */
    public final int[] sizes;
    public final GlTransform transform;
    /** Finished cells without a palette texture, in their colour. */
    public final VertexData finishedRects;
    /** Finished cells textured from the palette atlas. */
    public final ColoredVertexData finishedQuads;
    /** Faint hints under unpainted cells. */
    public final VertexData hintRects;
    /** Highlight of the cells of the selected colour; selectedGroups[i] is rect i's cell group. */
    public final VertexData selectedRects;
    public final int[] selectedGroups;
    /** Outlines of the selected colour's cells. */
    public final VertexData borderRects;
    /** Number decals of unpainted cells, from the decal atlas (normal or selected cell). */
    public final ColoredVertexData decalQuads;
    /** The mystery cover over the whole board, textured by the mystery bitmap; EMPTY when off. */
    public final ColoredVertexData mysteryQuad;
    public VertexData errorRects = VertexData.EMPTY;

    public SceneRects(int[] sizes, GlTransform transform, VertexData finishedRects, ColoredVertexData finishedQuads, VertexData hintRects, VertexData selectedRects, int[] selectedGroups, VertexData borderRects, ColoredVertexData decalQuads, ColoredVertexData mysteryQuad) {
        this.sizes = sizes;
        this.transform = transform;
        this.finishedRects = finishedRects;
        this.finishedQuads = finishedQuads;
        this.hintRects = hintRects;
        this.selectedRects = selectedRects;
        this.selectedGroups = selectedGroups;
        this.borderRects = borderRects;
        this.decalQuads = decalQuads;
        this.mysteryQuad = mysteryQuad;
    }
}
