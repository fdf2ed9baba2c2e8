package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.welrovan.oreo.R;

/**
 * Dialog asking where to set the chosen wallpaper: the home screen (destination 1) or the lock
 * screen (destination 2); the home option can be switched off before the dialog shows.
 */
public class SetupState extends DialogFragment {
    public int messageResId;
    public Listener listener;
    public boolean optionEnabled = true;
    /** Set once a destination was picked, so dismissing is not taken as a cancel. */
    public boolean dismissed;
    public Button homeButton;

    /** Told the destination the user picked. */
    public interface Listener {
        void setState(int destination);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The first entry labels the home button and the second the lock button, so the array
        // needs at least two entries.
        CharSequence[] options = getResources().getTextArray(R.array.which_wallpaper_options);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        homeButton = new Button(requireContext());
        homeButton.setText(options[0]);
        homeButton.setOnClickListener(new ClickDispatcher(11, this));
        Button lockButton = new Button(requireContext());
        lockButton.setText(options[1]);
        lockButton.setOnClickListener(new ClickDispatcher2(14, this));
        layout.addView(homeButton);
        layout.addView(lockButton);
        // optionEnabled may have been set before the buttons existed, so it is applied now.
        updateOptions();
        return new AlertDialog.Builder(requireContext()).setMessage(messageResId).setView(layout).create();
    }

    /** Shows the home screen option only while it is enabled. */
    public void updateOptions() {
        // Before onCreateDialog runs, homeButton is null and only optionEnabled is kept.
        if (homeButton != null) {
            // GONE rather than INVISIBLE, so the lock button takes up the freed space.
            homeButton.setVisibility(optionEnabled ? View.VISIBLE : View.GONE);
        }
    }
}
