/*
 * Lays children out on a grid of mCountX by mCountY equal cells: each child carries a
 * CellLayout.LayoutParams with its top-left cell and span, onMeasure sizes it to span times cell
 * size, and onLayout places it at origin times cell size. addViewToCellLayout, getChildAt and
 * findCellForSpan all read the same params, which is why checkLayoutParams accepts only this
 * class.
 */
package com.torrovex.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** A grid of cells: one desktop page, or the dock. */
public class CellLayout extends ViewGroup {
    int mCountX = 4;
    int mCountY = 5;

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGridSize(int countX, int countY) {
        mCountX = countX;
        mCountY = countY;
        // Cell sizes come from the counts in onMeasure and onLayout, so a new grid needs a fresh
        // measure and layout pass.
        requestLayout();
    }

    /** Places the item's view at its cell, replacing what the cell held. */
    public void addViewToCellLayout(View child, ItemInfo info) {
        // Only a child whose top-left cell is exactly (cellX, cellY) is replaced; a child that
        // spans over that cell from another origin is kept.
        View old = getChildAt(info.cellX, info.cellY);
        if (old != null) {
            removeView(old);
        }
        LayoutParams lp = new LayoutParams(info.cellX, info.cellY, info.spanX, info.spanY);
        child.setTag(info);
        addView(child, lp);
    }

    /**
     * Overloads ViewGroup.getChildAt(int) with a lookup by top-left cell; null when no child
     * starts there.
     */
    public View getChildAt(int cellX, int cellY) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.cellX == cellX && lp.cellY == cellY) {
                return child;
            }
        }
        return null;
    }

    /** Finds the first cell, row by row, where a span of the size covers no item; false when there is none. */
    public boolean findCellForSpan(int[] cellXY, int spanX, int spanY) {
        // The bounds keep the whole span inside the grid: with 4 columns and spanX 2, x runs 0 to
        // 2.
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                boolean free = true;
                for (int i = 0; i < getChildCount() && free; i++) {
                    LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                    // Free when the candidate lies fully left of, right of, above or below the
                    // child; the loop condition stops at the first overlap.
                    free = x + spanX <= lp.cellX || lp.cellX + lp.spanX <= x || y + spanY <= lp.cellY || lp.cellY + lp.spanY <= y;
                }
                if (free) {
                    cellXY[0] = x;
                    cellXY[1] = y;
                    return true;
                }
            }
        }
        return false;
    }

    public void buildHardwareLayer() {
        if (getLayerType() == LAYER_TYPE_HARDWARE) {
            buildLayer();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Integer division drops the remainder: width 1080 over 4 columns gives 270, height 1500
        // over 5 rows gives 300, so a 2x1 child is measured 540 by 300.
        int cellW = width / mCountX;
        int cellH = height / mCountY;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(cellW * lp.spanX, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellH * lp.spanY, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellW = (r - l) / mCountX;
        int cellH = (b - t) / mCountY;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // With cellW 270, cellX 1 and spanX 2, the child spans x 270 to 810.
            child.layout(lp.cellX * cellW, lp.cellY * cellH,
                    (lp.cellX + lp.spanX) * cellW, (lp.cellY + lp.spanY) * cellH);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // A child added without cell params lands in cell (0, 0) with a 1x1 span.
        return new LayoutParams(0, 0, 1, 1);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX, cellY, spanX, spanY;

        public LayoutParams(int cellX, int cellY, int spanX, int spanY) {
            // The MATCH_PARENT sizes are never read here; onMeasure sizes children from spanX and
            // spanY only.
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.spanX = spanX;
            this.spanY = spanY;
        }
    }
}
