package unnamed;

import android.content.Context;

/** What the sidebar's shortcut buttons need: the context they start their screens from. */
public class SidebarHolder {
    public Context context;
}
