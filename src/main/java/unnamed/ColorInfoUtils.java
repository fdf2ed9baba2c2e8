package unnamed;

import com.android.customization.model.color.ColorCustomOption;
import com.iconlib.edit.studio.bean.ColorInfo;

import java.util.ArrayList;

/** Converts between the colour forms of icon colour options and of the icon editor. */
public final class ColorInfoUtils {

    private ColorInfoUtils() {
    }

    /** Sets the editor colour to the option colour's colours, as #AARRGGBB codes. */
    public static void copy(ColorInfo target, ColorCustomOption.ColorCustomInfo source) {
        ArrayList<String> hexCodes = new ArrayList<>();
        // A null colour array still replaces the target's codes, with an empty list.
        if (source.getColors() != null) {
            for (int color : source.getColors()) {
                // %08X keeps all eight hex digits, alpha included: 0xFF2196F3 gives "#FF2196F3",
                // and 0x00000010 gives "#00000010".
                hexCodes.add(String.format("#%08X", color));
            }
        }
        target.setHexCode(hexCodes);
    }
}
