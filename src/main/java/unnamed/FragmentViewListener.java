/*
 * One-shot lifecycle callback: when the watched fragment's view is created, it unregisters itself
 * and passes that view and the stored FrameLayout to FragmentViewHelper.attach.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentViewListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final Fragment fragment;
    public final FrameLayout container;

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v,
            Bundle savedInstanceState) {
        // Callbacks for any other fragment are ignored; the comparison is by identity.
        if (f == this.fragment) {
            fm.unregisterFragmentLifecycleCallbacks(this);
            FragmentViewHelper.attach(v, this.container);
        }
    }

    public FragmentViewListener(FragmentViewHelper helper, Fragment fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.container = frameLayout;
    }
}
