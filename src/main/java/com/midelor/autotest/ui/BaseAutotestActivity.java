/*
 * Activity that hosts the autotest screen and reaches its AutotestViewModel through a lazily
 * resolved delegate. onCreate installs the composed screen content. The lifecycle callbacks and
 * runSelectedCases resolve the view model and read the shared AutotestHooks.settingsManager.
 * runSelectedCases reports the run outcome to the user as a toast.
 */
package com.midelor.autotest.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import unnamed.ActivityContent;
import unnamed.AutotestHooks;
import unnamed.AutotestScreenContent;
import unnamed.AutotestUiState;
import unnamed.AutotestViewModel;
import unnamed.ContentLambda;
import unnamed.CreationExtrasProducer;
import unnamed.Reflection;
import unnamed.SettingsManager;
import unnamed.ViewModelFactoryProducer;
import unnamed.ViewModelStoreProducer;

public class BaseAutotestActivity extends ComponentActivity {

    /**
     * The view model is created on the first getValue call and kept in this activity's
     * ViewModelStore, so the same instance survives configuration changes.
     */
    private final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.a(AutotestViewModel.class), new ViewModelStoreProducer(5, this), new ViewModelFactoryProducer(this), new CreationExtrasProducer(2, this));

    public final AutotestViewModel getViewModel() {
        return (AutotestViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContent, because the component's state is restored
        // there.
        super.onCreate(savedInstanceState);

        AutotestScreenContent content = new AutotestScreenContent(2, this);
        // The screen content gets this activity through AutotestScreenContent, so composed UI can
        // call back into runSelectedCases and the view model.
        ActivityContent.setContent(this, new ContentLambda(content, true, -1415177061));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getClass() on the result throws if the delegate yields null, and it forces the view
        // model to exist before the activity becomes visible.
        getViewModel().getClass();
        SettingsManager settings = AutotestHooks.settingsManager;
    }

    @Override
    public final void onStop() {
        getViewModel().getClass();
        SettingsManager settings = AutotestHooks.settingsManager;
        // super.onStop runs last so the view model is read while the activity is still fully
        // stopped-in-progress rather than already stopped.
        super.onStop();
    }

    public void runSelectedCases() {
        AutotestViewModel viewModel = this.getViewModel();
        viewModel.getClass();

        String message;
        // The choice rests only on the current UI state: an empty selection gives "No cases
        // selected", any selected case gives the runtime message.
        if (((AutotestUiState) viewModel.uiState.getValue()).selectedCases.isEmpty()) {
            message = "No cases selected";
        } else {
            SettingsManager settings = AutotestHooks.settingsManager;
            message = "Autotest runtime not initialized";
        }
        // Duration 1 equals Toast.LENGTH_LONG.
        Toast.makeText(this, message, 1).show();
    }
}
