/*
 * One Function1 serves two callbacks, chosen by mode, and the three untyped fields are cast to
 * match it. Mode 0 handles a toggle for the overlay setting. Switching on enables it at once when
 * permission is already granted; otherwise it stores a follow-up action and shows a dialog that
 * leads to settings. Switching off disables it and sets the state false. Any other mode removes an
 * item by index from a list, rebuilds the list adapter from that list and notifies listeners.
 * Wrong field types fail only when the action is invoked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.iconlib.edit.studio.MainActivity;
import com.welrovan.oreo.R;

import java.util.ArrayList;

public final class PermissionOrRefreshAction implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public PermissionOrRefreshAction(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                boolean checked = ((Boolean) obj).booleanValue();
                Activity activity = (Activity) this.first;
                Context context = (Context) this.second;
                MutableState state = (MutableState) this.third;
                if (checked) {
                    // Without an Activity no dialog can be shown, so the setting is enabled and
                    // the state set true without checking the permission.
                    if (activity != null) {
                        OverlayGrantedAction grantedAction = new OverlayGrantedAction(context, state, 1);
                        // With the permission granted, the setting is enabled and grantedAction
                        // runs immediately. Otherwise the action waits in
                        // OverlayPermission.pendingAction, the user is asked first, and the state
                        // is left unchanged for now.
                        if (OverlayPermission.isGranted(activity)) {
                            OverlayPermission.setEnabled(activity, true);
                            grantedAction.invoke(activity);
                        } else {
                            OverlayPermission.pendingAction = grantedAction;
                            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity, R.style.ThemeOverlay_Material3_MaterialAlertDialog);
                            DialogParams params = (DialogParams) alertDialogBuilder.params;
                            params.title = "Overlay permission needed";
                            params.message = "Display real-time memory usage (XXMB) on screen top-right?";
                            alertDialogBuilder.setPositiveButton("Go to settings", new OverlaySettingsLauncher(activity, 1));
                            DismissClickListener cancelListener = new DismissClickListener(1);
                            DialogParams cancelParams = (DialogParams) alertDialogBuilder.params;
                            cancelParams.negativeText = "Cancel";
                            cancelParams.negativeListener = cancelListener;
                            alertDialogBuilder.show();
                        }
                    } else {
                        OverlayPermission.setEnabled(context, true);
                        state.setValue(Boolean.TRUE);
                    }
                } else {
                    OverlayPermission.setEnabled(context, false);
                    state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((ArrayList) this.first).remove(((Integer) obj).intValue());
                RecyclerView.Adapter adapter = ((RecyclerView) this.second).getAdapter();
                // getClass() throws NullPointerException when the RecyclerView has no adapter; an
                // adapter of another type fails the cast below.
                adapter.getClass();
                DecorationListAdapter listAdapter = (DecorationListAdapter) adapter;
                // The adapter keeps its own entries list, which is refilled as a copy of the
                // updated list before a full rebind.
                listAdapter.entries.clear();
                listAdapter.entries.addAll((ArrayList) this.first);
                listAdapter.notifyDataSetChanged();
                int i = MainActivity.DEFAULT_STATE;
                ListChangeNotifier.notifyChanged(((DecorationConfigFragment) this.third).requireContext());
                return Unit.INSTANCE;
            }
        }
    }

}
