package unnamed;

import android.content.Context;

/**
 * Callback holder: kind 9 (target the DialogLauncher) is the icon pack apply callback, which tells
 * the user the pack was applied; kind 15 (target a ModelViewModel) receives the loaded options.
 */
public class BindingHolder implements SaveCallback {
    public final int kind;
    public final Object target;

    public BindingHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 15: the options loaded for the section. */
    public void onOptionsLoaded(java.util.List options) {
        ModelViewModel model = (ModelViewModel) target;
        model.options.clear();
        model.options.addAll(options);
        model.state.getFlow().postValue(options);
    }

    @Override
    public void onSuccess() {
        if (kind == 9) {
            Context context = ((DialogLauncher) target).getContext();
            if (context != null) {
                ToastHelper.makeText(context, 0, "Apply success").show();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
