package com.welrovan.editlib;

import android.app.Dialog;
import androidx.appcompat.app.AppCompatActivity;

/** The screen for editing an icon's info; closes on cancel and holds the icon pack dialog it shows. */
public class EditInfoActivity extends AppCompatActivity {
    public Dialog iconPackDialog;
    public boolean shouldShowDrawerCheckbox;
    public boolean applyInDrawer;
    public boolean addIconBase;

    /** Whether the "apply in drawer" option is offered. */
    public boolean getShouldShowDrawerCheckbox() {
        return shouldShowDrawerCheckbox;
    }

    public boolean isApplyInDrawer() {
        return applyInDrawer;
    }

    public boolean isAddIconBase() {
        return addIconBase;
    }

    public void onCancel() {
        finish();
    }

    public void dismissIconPackDialog() {
        if (iconPackDialog != null) {
            iconPackDialog.dismiss();
        }
    }
}
