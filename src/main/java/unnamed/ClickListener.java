package unnamed;

import android.view.View;

/** Kind 1: the picker's apply button, which applies the page (asking first when a wallpaper is picked). */
public final class ClickListener implements View.OnClickListener {
    public final DialogLauncher fragment;
    public final int kind;

    public ClickListener(DialogLauncher fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * The kind is not read; every click goes to fragment.x().
     */
    @Override
    public void onClick(View view) {
        fragment.x();
    }
}
