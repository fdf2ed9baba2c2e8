package unnamed;

import com.android.customization.model.color.ColorOption;

/** The option that applies no colour. */
public class NoneOption extends ColorOption {
}
