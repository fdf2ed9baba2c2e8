package unnamed;

import android.graphics.Matrix;
import android.view.View;

/** Reaches a view's matrix calls. */
public final class ViewMatrixApi {
    private ViewMatrixApi() {
    }

    /** Turns the matrix into one that maps the view's coordinates to the window's. */
    public static void setViewMatrix(View view, Matrix matrix) {
        // The matrix is changed in place, so its prior content is composed in.
        view.transformMatrixToGlobal(matrix);
    }

    /** Turns the matrix into one that maps the window's coordinates to the view's. */
    public static void setInverseViewMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    /**
     * Affects drawing only, not layout or touch; null clears the matrix.
     */
    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}
