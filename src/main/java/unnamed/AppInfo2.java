package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/** An app as the search screen and the cleaner list it: its title, label, icon and launch intent. */
public class AppInfo2 {
    /**
     * title keeps CharSequence styling; label is a plain String.
     */
    public CharSequence title;
    public String label;
    public Drawable icon;
    public Intent intent;
}
