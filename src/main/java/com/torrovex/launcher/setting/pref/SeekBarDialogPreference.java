/*
 * A dialog preference that holds an opacity percentage set with a seek bar. The value is persisted
 * as an int through setValue, which also refreshes the preference. While the dialog is open, each
 * seek bar move updates the "NN%" label, saves the value and broadcasts an intent so the darker
 * desktop overlay is applied again. When the preference is not persistent, the value and maximum
 * survive state saving through SavedState.
 */
package com.torrovex.launcher.setting.pref;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.extra.preferencelib.preferences.MaterialDialogMDPreference;
import com.welrovan.oreo.R;

import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;

public class SeekBarDialogPreference
        extends MaterialDialogMDPreference {

    private int mValue;
    private SeekBar mSeekBar;
    private int mMax = 100;
    private TextView mTextView;

    public SeekBarDialogPreference(Context context, AttributeSet attribute) {
        this(context, attribute, android.R.attr.dialogPreferenceStyle);
    }

    public SeekBarDialogPreference(Context context, AttributeSet attribute, int defStyle) {
        super(context, attribute, defStyle);
        // Clears the positive and negative button labels inherited from the superclass.
        mPositiveText = null;
        mNegativeText = null;
    }

    public static TextView getTextView(SeekBarDialogPreference preference) {
        return preference.mTextView;
    }

    public final void onBindDialogView(View view) {
        super.onBindDialogView(view);
        mSeekBar = (SeekBar) view.findViewById(R.id.darker_overlay_opacity_seekbar);
        mTextView = (TextView) view.findViewById(R.id.darker_overlay_opacity_textview);
        // Both views must be in the dialog layout; otherwise nothing is shown and no listener is
        // attached. Progress is set before the listener is attached, so opening the dialog sends
        // no broadcast.
        if (mSeekBar != null && mTextView != null) {
            mTextView.setText(mValue + "%");
            mSeekBar.setProgress(mValue);
            mSeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        }
    }

    public final void onPrepareDialogBuilder(AlertDialogBuilder alertDialogBuilder) {
        // -2 is DialogInterface.BUTTON_NEGATIVE, so the clicked button starts as negative.
        mWhichButtonClicked = -2;
        ((DialogParams) alertDialogBuilder.params).title = getTitle();
    }

    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Only an exact SavedState is unpacked; any other state goes to the superclass, and an
        // exception there is printed and ignored.
        if (!parcelable.getClass().equals(SavedState.class)) {
            try {
                super.onRestoreInstanceState(parcelable);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            SavedState savedState = (SavedState) parcelable;
            super.onRestoreInstanceState(savedState.getSuperState());
            mValue = savedState.progress;
            mMax = savedState.max;
            notifyChanged();
        }
    }

    public final Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        // A persistent preference restores its value from storage, so only the superclass state is
        // saved.
        if (isPersistent()) {
            return onSaveInstanceState;
        }
        SavedState savedState = new SavedState(onSaveInstanceState);
        savedState.progress = mValue;
        savedState.max = mMax;
        return savedState;
    }

    public final void onSetInitialValue(boolean z, Object obj) {
        int persistedInt;
        if (z) {
            // Reads the stored value, falling back to the current mValue, which is 0 on a fresh
            // instance.
            persistedInt = getPersistedInt(mValue);
        } else {
            // Otherwise obj is the default value and must be an Integer.
            persistedInt = ((Integer) obj).intValue();
        }
        setValue(persistedInt);
    }

    public final void setValue(int i) {
        // An equal value is skipped with no write and no refresh; for example, setting 40 while 40
        // is held does nothing.
        if (mValue != i) {
            mValue = i;
            persistInt(i);
            notifyChanged();
        }
    }

    public static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new StateCreator();
        int max;
        int progress;

        public SavedState(Parcel source) {
            super(source);
            // Fields are read in the same order writeToParcel writes them: progress, then max.
            progress = source.readInt();
            max = source.readInt();
        }

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        public final void writeToParcel(Parcel parcel, int flag) {
            super.writeToParcel(parcel, flag);
            parcel.writeInt(progress);
            parcel.writeInt(max);
        }

        static final class StateCreator implements Parcelable.Creator<SeekBarDialogPreference.SavedState> {

            @Override
            public final SeekBarDialogPreference.SavedState createFromParcel(Parcel in) {
                return new SeekBarDialogPreference.SavedState(in);
            }

            @Override
            public final SeekBarDialogPreference.SavedState[] newArray(int size) {
                return new SeekBarDialogPreference.SavedState[size];
            }
        }
    }

    /**
     * Saves the opacity while the seek bar moves, shows it as "NN%", and tells the launcher to apply
     * the darker overlay again.
     */
    static final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
        final SeekBarDialogPreference owner;

        public OpacitySeekBarListener(SeekBarDialogPreference owner) {
            this.owner = owner;
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs for every progress change, whether from the user or from code, because fromUser
            // is not checked.
            SeekBarDialogPreference.getTextView(owner).setText(progress + "%");
            owner.setValue(progress);
            // The broadcast is limited to the app package and is sent on every step, not only when
            // the dialog closes.
            owner.getContext().sendBroadcast(new Intent("action_change_desktop_darker_overlay_opacity").setPackage("com.welrovan.oreo"));
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
