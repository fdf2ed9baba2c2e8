package unnamed;

import java.io.Serializable;

/** A theme that the store or the welcome guide applies: its package and the name it shows. */
public class ThemeInfo implements Serializable {
    public String packageName;
    public String appName;
}
