/*
 * Draws a node's content, then paints a state layer over it and, when one is present, a ripple
 * view, using a color and an alpha read from two state values. The ripple view is kept in a
 * snapshot state that starts empty. Detaching and releasing both clear that state, dispose of the
 * view the host container maps to this node, drop both map entries and add the view to the
 * container's unused list. Each draw records the size and the pixel radius.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.LinkedHashMap;

public final class DrawableNode implements ValueItem, RippleHostKey, ResultListener {
    public final boolean clipEnabled;
    public final boolean useFlatPath;
    public final StateLayer borderPainter;
    public final float radius;
    public final StateValue colorState;
    public final StateValue shapeState;
    public final ViewGroup container;
    public final ParcelableSnapshotMutableState ripple;
    public final ParcelableSnapshotMutableState rippleVisible;
    /**
     * Starts at 0 and is replaced by the draw context size at the start of every onResult.
     */
    public long size;
    /**
     * Stays −1 until the first draw sets it.
     */
    public int radiusPx;
    public RippleContainer host;
    public final NodeAction invalidateAction;

    @Override
    public final void onResult(DrawContentScope scope) {
        CanvasScope canvasScope = scope.canvasScope;
        this.size = canvasScope.drawContext.getSize();
        float radiusValue = this.radius;
        int px;
        // A NaN radius selects a radius computed from the draw size by rippleRadius; any other
        // radius is converted to whole pixels by the scope.
        if (Float.isNaN(radiusValue)) {
            long drawSize = canvasScope.drawContext.getSize();
            px = NumberUtils.roundToInt(UiUtils.rippleRadius(scope, this.useFlatPath, drawSize));
        } else {
            px = scope.roundToPx(radiusValue);
        }
        this.radiusPx = px;
        long color = ((ColorValue) this.colorState.getValue()).value;
        float alpha = ((RippleAlphaValues) this.shapeState.getValue()).alpha;
        // The content is drawn first, so the state layer and the ripple view drawn after it appear
        // on top.
        scope.drawContent();
        // This radius uses scope.getSize() and clipEnabled, while radiusPx used the draw context
        // size and useFlatPath; the constructor gives both flags the same value.
        float layerRadius = Float.isNaN(radiusValue) ? UiUtils.rippleRadius(scope, this.clipEnabled, scope.getSize()) : scope.toPx(radiusValue);
        this.borderPainter.drawLayer(scope, layerRadius, color);
        DrawCanvas canvas = canvasScope.drawContext.getCanvas();
        ((Boolean) this.rippleVisible.getValue()).booleanValue();
        RippleView view = (RippleView) this.ripple.getValue();
        // The ripple state is null until a view is stored and again after clearRipple, and in
        // those cases only the content and the state layer are drawn.
        if (view != null) {
            view.update(alpha, canvasScope.drawContext.getSize(), color);
            view.draw(CanvasAdapter.toNative(canvas));
        }
    }

    @Override
    public final void clearRipple() {
        this.ripple.setValue(null);
    }

    @Override
    public final void detachFromHost() {
        // Does nothing without a host. Otherwise the ripple state is cleared first, so a later
        // draw skips the view. The view mapped to this node is then disposed, its entry in the
        // second map, which is keyed by the view, and its entry in the first map are removed, and
        // the view is added to unusedViews.
        RippleContainer container = this.host;
        if (container != null) {
            clearRipple();
            ObjectPair hostMap = container.hostMap;
            RippleView view = (RippleView) ((LinkedHashMap) hostMap.first).get(this);
            if (view != null) {
                view.dispose();
                LinkedHashMap keyToView = (LinkedHashMap) hostMap.first;
                RippleView mapped = (RippleView) keyToView.get(this);
                if (mapped != null) {
                    ((LinkedHashMap) hostMap.second).remove(mapped);
                }
                keyToView.remove(this);
                container.unusedViews.add(view);
            }
        }
    }

    @Override
    public final void releaseHost() {
        // Runs exactly the same steps as detachFromHost, and likewise does nothing when host is
        // null.
        RippleContainer container = this.host;
        if (container != null) {
            clearRipple();
            ObjectPair hostMap = container.hostMap;
            RippleView view = (RippleView) ((LinkedHashMap) hostMap.first).get(this);
            if (view != null) {
                view.dispose();
                LinkedHashMap keyToView = (LinkedHashMap) hostMap.first;
                RippleView mapped = (RippleView) keyToView.get(this);
                if (mapped != null) {
                    ((LinkedHashMap) hostMap.second).remove(mapped);
                }
                keyToView.remove(this);
                container.unusedViews.add(view);
            }
        }
    }

    public DrawableNode(boolean clipEnabled, float radius, StateValue colorState, StateValue shapeState, ViewGroup container) {
        this.clipEnabled = clipEnabled;
        this.borderPainter = new StateLayer(new NodeAction(19, shapeState), clipEnabled);
        // useFlatPath always equals clipEnabled, since both take the same argument.
        this.useFlatPath = clipEnabled;
        this.radius = radius;
        this.colorState = colorState;
        this.shapeState = shapeState;
        this.container = container;
        StatePolicy policy = StatePolicy.DEFAULT;
        // The ripple starts empty and rippleVisible starts true, both under the default policy.
        this.ripple = StateFactory.mutableStateOf(null, policy);
        this.rippleVisible = StateFactory.mutableStateOf(Boolean.TRUE, policy);
        this.size = 0L;
        this.radiusPx = -1;
        this.invalidateAction = new NodeAction(0, this);
    }

    @Override
    public final void onEnter() {
    }
}
