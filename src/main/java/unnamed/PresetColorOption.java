package unnamed;

import com.android.customization.model.color.ColorOption;

/** A colour option from the preset colours. */
public class PresetColorOption extends ColorOption {
}
