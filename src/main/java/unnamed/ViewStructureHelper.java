/*
 * Copies a View's accessibility class name into a ViewStructure; toString throws
 * NullPointerException if that name is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewStructure;

public final class ViewStructureHelper {
  public static final ViewStructureHelper INSTANCE = new ViewStructureHelper();

  public final void setClassName(ViewStructure structure, View view) {
    structure.setClassName(view.getAccessibilityClassName().toString());
  }
}
