package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

/** A picker page with its own toolbar; handleFragmentArgs runs once the view exists. */
public abstract class ToolbarFragment extends Fragment implements Toolbar.OnMenuItemClickListener {
    public Toolbar toolbar;
    public TextView toolbarTitle;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After super, so the view exists when the arguments are applied; runs again each time the
        // view is recreated.
        handleFragmentArgs();
    }

    /** Applies the arguments of the intent that opened the page. */
    public abstract void handleFragmentArgs();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // False leaves menu clicks unhandled unless a subclass overrides this.
        return false;
    }
}
