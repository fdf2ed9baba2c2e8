package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentViewListener extends FragmentLifecycleAdapter {
    public final androidx.fragment.app.p fragment;
    public final FrameLayout container;

    @Override
    public final void onFragmentViewCreated(androidx.fragment.app.a0 fm, androidx.fragment.app.p f, View v,
            Bundle savedInstanceState) {
        if (f == this.fragment) {
            ThemeErrorCallback themeErrorCallback = fm.o;
            themeErrorCallback.getClass();
            synchronized (((CopyOnWriteArrayList) themeErrorCallback.callbacks)) {
                int size = ((CopyOnWriteArrayList) themeErrorCallback.callbacks).size();
                for (int i = 0; i < size; i++) {
                    if (((CallbackRecord) ((CopyOnWriteArrayList) themeErrorCallback.callbacks).get(i)).callback == this) {
                        ((CopyOnWriteArrayList) themeErrorCallback.callbacks).remove(i);
                        break;
                    }
                }
            }
            FragmentViewHelper.attach(v, this.container);
        }
    }

    public FragmentViewListener(FragmentViewHelper helper, androidx.fragment.app.p fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.container = frameLayout;
    }
}
