/*
 * Exposes an ImageView's image matrix as a Property. get copies the view's matrix into one reused
 * Matrix, so a value returned earlier changes when get is called again. set passes the given
 * matrix straight to the view.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property<ImageView, Matrix> {
  public final Matrix tempMatrix = new Matrix();

  public ImageMatrixProperty() {
    super(Matrix.class, "imageMatrixProperty");
  }

  @Override
  public Matrix get(ImageView view) {
    tempMatrix.set(view.getImageMatrix());
    return tempMatrix;
  }

  @Override
  public void set(ImageView view, Matrix matrix) {
    view.setImageMatrix(matrix);
  }
}
