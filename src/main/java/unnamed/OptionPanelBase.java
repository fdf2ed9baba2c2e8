/*
 * Binding base class that holds a button, a linear layout and a radio group fixed at construction.
 * The binding component and root view go to DataBinder with 0, and DEFAULT_FLAGS is always 0.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

public abstract class OptionPanelBase extends DataBinder {
    public static final int DEFAULT_FLAGS;
    public final Button actionButton;
    public final LinearLayout optionLayout;
    public final RadioGroup optionGroup;

    static {
        DEFAULT_FLAGS = 0;
    }

    public OptionPanelBase(BindingComponent bindingComponent, View view, LinearLayout linearLayout,
           Button button,RadioGroup radioGroup) {
        super(   bindingComponent, view, 0);
        this   .optionLayout = linearLayout;
        this   .actionButton = button;
        this   .optionGroup = radioGroup;
    }
}
