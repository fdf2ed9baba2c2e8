package unnamed;

/** A draw scope over a canvas (Compose CanvasDrawScope). */
public final class DrawScopeImpl {
    public final DrawState drawState;

    public DrawScopeImpl(DrawState drawState) {
        this.drawState = drawState;
    }

    /** The size of the drawing area (packed). */
    public long getSize() {
        // Read from the draw state on each call, so it follows later size changes.
        return drawState.drawParams.size;
    }
}
