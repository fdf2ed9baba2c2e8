package com.torrovex.launcher.welcomeguide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrovan.oreo.R;

/** The guide's first page, about the launcher's functions; it shows a line with the app's name and no settings. */
public class FunctionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        // The app name fills the welcome string's format argument.
        text.setText(getString(R.string.guide_function_welcome, getString(R.string.app_name)));
        text.setTextColor(Color.WHITE);
        // Without a unit this size is in sp, so it follows the user's font size.
        text.setTextSize(22);
        text.setGravity(Gravity.CENTER);
        // Returned unattached; the fragment adds it to its container.
        return text;
    }
}
