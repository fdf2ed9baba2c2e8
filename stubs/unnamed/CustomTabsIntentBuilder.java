// Stand-in for the ads SDK's bundled copy of the Custom Tabs intent builder, which no registry serves as such.
package unnamed;

import android.content.Intent;

/** Builds a Custom Tabs view intent; the share state is put as the EXTRA_SHARE_STATE extra. */
public class CustomTabsIntentBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);

    public CustomTabsIntentBuilder(int shareState) {
        intent.putExtra("android.support.customtabs.extra.SESSION", (android.os.Parcelable) null);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", shareState);
    }

    public CustomTabsIntentBuilder build() {
        return this;
    }
}
