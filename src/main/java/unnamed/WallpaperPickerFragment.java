/*
 * Finds a bottom action bar, either from the hosting activity or inside its own view, resets it
 * when one is found and wires its back button to a click handler built with the activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.android.wallpaper.widget.BottomActionBar;
import com.welrovan.oreo.R;

public class WallpaperPickerFragment extends Fragment {

    public BottomActionBar actionBar;

    public void onActionBarReady() {
    }

    public void bindActionBar(BottomActionBar actionBar) {
        this.actionBar = actionBar;
        final FragmentActivity activity = getActivity();
        // The bar must contain a view with id action_back; otherwise setOnClickListener is called
        // on null.
        final View backButton = actionBar.findViewById(R.id.action_back);
        backButton.setOnClickListener(new ClickDispatcher2(0, activity));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = getActivity();
        BottomActionBar actionBar = null;
        // An activity that implements the provider is read as a CustomizationPickerActivity, and
        // the cast throws for any other class.
        if (activity instanceof BottomActionBarProvider) {
            actionBar = ((CustomizationPickerActivity) activity).bottomActionBar;
        } else {
            final View v = getView();
            if (v != null) {
                actionBar = v.findViewById(R.id.bottom_actionbar);
            }
        }

        this.actionBar = actionBar;
        // When neither source gives a bar, nothing is reset or bound.
        if (this.actionBar != null) {
            this.actionBar.reset();
            bindActionBar(this.actionBar);
        }
    }
}
