package com.torrovex.launcher.welcomeguide;

import androidx.fragment.app.Fragment;

/** The guide's first page, about the launcher's functions; it shows no settings of its own. */
public class FunctionFragment extends Fragment {
}
