/*
 * Builds the drawer settings screen from R.xml.preference_drawer and wires three of its entries. A
 * background colour list also saves its choice as an int under pref_drawer_bg_color. A style list
 * enables the portrait grid entry only for the horizontal style. The grid entry opens a two-picker
 * row and column dialog. The dialog builder and the reflection helpers are static and act only on
 * the fragment or picker passed in. ModePreferenceChangeListener repeats the colour and style
 * handling behind an int mode, and adds a toggle that inverts another preference's enabled state.
 */
package com.torrovex.launcher.setting.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.extra.preferencelib.preferences.SummaryListMDPreference;
import com.welrovan.oreo.R;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.setting.SettingsActivity;
import com.torrovex.launcher.setting.SettingsProvider;

import java.lang.reflect.Field;

import unnamed.AlertDialogBuilder;
import unnamed.DialogThemeHelper;

public class DrawerPreFragment extends SettingPreFragment {

    public final static int defaultMode = 0;
    SummaryListMDPreference pref_drawer_bg_color_style;
    /**
     * Package-private so ModePreferenceChangeListener can reach it through its owner; it is set
     * once in onCreate and is null when the XML has no ui_drawer_portrait_grid entry.
     */
    Preference pref_drawer_portrait_grid;
    private TwoStatePreference pref_enable_recent_apps_section;

    public DrawerPreFragment() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference_drawer);
        LauncherAppState.getInstance(mContext).getInvariantDeviceProfile().getDeviceProfile(mContext);

        // The cast assumes the XML declares this key as a SummaryListMDPreference; a null result
        // skips the colour wiring entirely.
        pref_drawer_bg_color_style = (SummaryListMDPreference) findPreference("pref_drawer_bg_color_style");
        if (pref_drawer_bg_color_style != null) {
            UserFonts.getDrawerBgColor(getActivity());
            pref_drawer_bg_color_style.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // The list preference hands over the chosen colour as a String.
                    UserFonts.putInt(getActivity(), Integer.parseInt((String) newValue), "pref_drawer_bg_color");
                    // Returning true accepts the change, so the list keeps the new choice while an
                    // int copy is kept under pref_drawer_bg_color; Integer.parseInt requires each
                    // entry value of the list to be a decimal int.
                    return true;
                }
            });
        }

        pref_drawer_portrait_grid = findPreference("ui_drawer_portrait_grid");
        // Rows come before columns, so a stored 5 rows and 4 columns reads "5 x 4".
        pref_drawer_portrait_grid.setSummary(SettingsProvider.getDrawerGridRow(getContext()) + " x " + SettingsProvider.getDrawerGridColumn(getContext()));
        if (pref_drawer_portrait_grid != null)
        pref_drawer_portrait_grid.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showDrawerGridDialog(DrawerPreFragment.this);
                // Returning false leaves the click unhandled, so the preference's default click
                // handling still runs after the dialog is shown.
                return false;
            }
        });

        SummaryListMDPreference ui_drawer_style = (SummaryListMDPreference) findPreference("ui_drawer_style");
        if (ui_drawer_style != null)
        ui_drawer_style.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (pref_drawer_portrait_grid != null) {
                    // Only the exact value "horizontal" enables the grid entry; any other value,
                    // including null, disables it.
                    if (TextUtils.equals((String) newValue, "horizontal")) {
                        pref_drawer_portrait_grid.setEnabled(true);
                    } else {
                        pref_drawer_portrait_grid.setEnabled(false);
                    }
                    return true;
                }
                // Without a grid entry the change is refused, so the new style is not saved.
                return false;
            }
        });

        pref_enable_recent_apps_section = (TwoStatePreference) findPreference("pref_enable_recent_apps_section");
        if (pref_enable_recent_apps_section != null) {
            SettingsActivity.setupPrimePreferenceClick(getContext(), pref_enable_recent_apps_section);
        }
    }

    /**
     * Needs an attached fragment whose context is an Activity, because of the cast below. Nothing
     * is saved here: both pickers go to DrawerGridSizeListener, which runs on confirm.
     */
    public static void showDrawerGridDialog(final DrawerPreFragment prefFragment) {
        LayoutInflater layoutInflater = ((Activity) prefFragment.getContext()).getLayoutInflater();
        View numberPickerLayout = layoutInflater.inflate(R.layout.two_number_picker_preference_layout,
                null);
        NumberPicker numberPicker1 = (NumberPicker) numberPickerLayout.findViewById(R.id.picker1);
        // Both pickers allow 3 to 12, and each starts at the stored row or column count.
        numberPicker1.setMaxValue(12);
        numberPicker1.setMinValue(3);
        numberPicker1.setValue(SettingsProvider.getDrawerGridRow(prefFragment.getContext()));
        // Divider colour and height are patched through reflection; if a hidden field is absent,
        // the picker keeps its stock divider.
        setDividerColor(numberPicker1, prefFragment.getContext().getResources().getColor(R.color.theme_text_color));
        setNumberPickerDivider(numberPicker1);
        TextView title1 = (TextView) numberPickerLayout.findViewById(R.id.title1);
        title1.setText(R.string.row);

        NumberPicker numberPicker2 = (NumberPicker) numberPickerLayout.findViewById(R.id.picker2);
        numberPicker2.setMaxValue(12);
        numberPicker2.setMinValue(3);
        numberPicker2.setValue(SettingsProvider.getDrawerGridColumn(prefFragment.mContext));
        setDividerColor(numberPicker2, prefFragment.getContext().getResources().getColor(R.color.theme_text_color));
        setNumberPickerDivider(numberPicker2);
        TextView title2 = (TextView) numberPickerLayout.findViewById(R.id.title2);
        title2.setText(R.string.column);

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(
                prefFragment.getActivity(),
                DialogThemeHelper.getDialogTheme(prefFragment.getActivity())
        );
        alertDialogBuilder.setTitle(R.string.drawer_grid);
        alertDialogBuilder.setView(numberPickerLayout);
        alertDialogBuilder.setPositiveButton(R.string.confirm, new DrawerGridSizeListener(prefFragment, numberPicker1, numberPicker2));
        alertDialogBuilder.setNegativeButton(R.string.cancel, null);
        alertDialogBuilder.show();
    }

    /**
     * Swaps NumberPicker's private mSelectionDivider drawable for a flat colour. A missing field
     * or blocked access is printed, and the picker is left unchanged.
     */
    private static void setDividerColor(NumberPicker picker, int color) {
        try {
            Field pf = NumberPicker.class.getDeclaredField("mSelectionDivider");
            if (pf != null) {
                pf.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(color);
                pf.set(picker, colorDrawable);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans every declared field instead of looking one up by name, so an absent
     * mSelectionDividerHeight just ends the loop without an exception. The first match is set to 2
     * and the loop stops.
     */
    private static void setNumberPickerDivider(NumberPicker numberPicker) {
        java.lang.reflect.Field[] numberPickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field field : numberPickerFields) {
            if (field.getName().equals("mSelectionDividerHeight")) {
                field.setAccessible(true);
                try {
                    field.set(numberPicker, 2);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * One listener shared by several preferences. The mode picks the behavior, and the owner's type
     * depends on the mode: a DockPreferenceListener for default, a DrawerPreFragment for 0, and a
     * TwoStatePreference for 1.
     */
    static final class ModePreferenceChangeListener implements Preference.OnPreferenceChangeListener {
        /**
         * Picks the branch in onPreferenceChange; any value other than 0 or 1 takes the default
         * branch.
         */
        public final int mode;
        final Object owner;

        public ModePreferenceChangeListener(int i,Object obj) {
    	this.mode = i;
    	this.owner = obj;
        }

      @Override
      public final boolean onPreferenceChange(Preference  preference,Object  object) {
            switch (this.mode) {

                default:
                    // The value is cast to Integer here, unlike the inline colour listener in
                    // onCreate, which parses a String, so this mode expects an Integer newValue.
                    UserFonts.putInt(((DrawerPreFragment) ((DockPreferenceListener) owner).owner).getActivity(), (Integer) object, "pref_drawer_bg_color");
                    return true;

                case 0:
                    // Same rule as the inline style listener: only "horizontal" enables the grid
                    // entry, and the change is refused when there is no grid entry.
                    if (((DrawerPreFragment) owner).pref_drawer_portrait_grid != null) {
                        if (TextUtils.equals((String) object, "horizontal")) {
                            ((DrawerPreFragment) owner).pref_drawer_portrait_grid.setEnabled(true);
                        } else {
                            ((DrawerPreFragment) owner).pref_drawer_portrait_grid.setEnabled(false);
                        }
                        return true;
                    }
                    return false;

                case 1:
                    // Turning the watched preference on disables the owner; turning it off enables
                    // the owner again.
                    if ((Boolean) object) {
                        ((TwoStatePreference) owner).setEnabled(false);
                    } else {
                        ((TwoStatePreference) owner).setEnabled(true);
                    }
                    return true;
            }
        }
    }
}
