package com.extra.preferencelib.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.AlertDialogBuilder;

/**
 * A preference that opens a dialog built from android:dialogLayout, with the given button texts
 * (none when a text is null).
 */
public class MaterialDialogMDPreference extends Preference implements DialogInterface.OnClickListener {
    protected CharSequence mPositiveText;
    protected CharSequence mNegativeText;
    protected int mWhichButtonClicked;
    private final int mDialogLayout;

    public MaterialDialogMDPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDialogLayout = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "dialogLayout", 0);
        mPositiveText = context.getText(android.R.string.ok);
        mNegativeText = context.getText(android.R.string.cancel);
    }

    @Override
    protected void onClick() {
        AlertDialogBuilder builder = new AlertDialogBuilder(getContext(), 0);
        builder.params.title = getTitle();
        onPrepareDialogBuilder(builder);
        if (mDialogLayout != 0) {
            View view = LayoutInflater.from(getContext()).inflate(mDialogLayout, null);
            onBindDialogView(view);
            builder.setView(view);
        }
        builder.params.positiveText = mPositiveText;
        builder.params.positiveListener = this;
        builder.params.negativeText = mNegativeText;
        builder.params.negativeListener = this;
        builder.show();
    }

    public void onPrepareDialogBuilder(AlertDialogBuilder builder) {
    }

    public void onBindDialogView(View view) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mWhichButtonClicked = which;
    }
}
