/*
 * Cancels the held JavaScript prompt result when its dialog is cancelled, so the page's prompt
 * call ends with no entered value.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptResultCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult jsPromptResult;

    public JsPromptResultCancelListener(JsPromptResult jsPromptResult) {
        this.jsPromptResult = jsPromptResult;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        jsPromptResult.cancel();
    }
}
