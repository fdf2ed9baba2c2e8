/*
 * A thin wrapper, made through of, that keeps a context and forwards package-info lookups to its
 * package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Reads package info through a context's package manager. */
public final class PackageInfoSource {
    private final Context context;

    private PackageInfoSource(Context context) {
        this.context = context;
    }

    public static PackageInfoSource of(Context context) {
        return new PackageInfoSource(context);
    }

    /**
     * Flags come before the name, the reverse of PackageManager's order. An unknown package throws
     * NameNotFoundException.
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
