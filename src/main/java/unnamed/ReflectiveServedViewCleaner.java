package unnamed;

import java.lang.reflect.Field;

/** Served-view cleaner that reaches the input method manager's hidden fields (mH, mServedView, mNextServedView). */
public final class ReflectiveServedViewCleaner extends ServedViewCleaner {
    public final Field hField;
    public final Field servedViewField;
    public final Field nextServedViewField;

    /**
     * The fields are passed in already resolved, so no reflective lookup happens when a cleaner is
     * built.
     */
    public ReflectiveServedViewCleaner(Field hField, Field servedViewField, Field nextServedViewField) {
        this.hField = hField;
        this.servedViewField = servedViewField;
        this.nextServedViewField = nextServedViewField;
    }
}
