/*
 * Input filter that passes typed or set text through EmojiCompat once EmojiCompat has loaded, and
 * otherwise registers a callback that waits for loading to finish.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class InputModeFilter implements InputFilter {
    public FilterInitCallback handler;
    public final TextView view;

    public InputModeFilter(TextView textView) {
        this.view = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        TextView textView = this.view;
        if (!textView.isInEditMode()) {
            int b = EmojiCompat.get().getLoadState();
            // EmojiCompat load states are 0 loading, 1 succeeded, 2 failed and 3 default; a failed
            // load returns the text unchanged, while loading and default register the callback.
            if (b != 0) {
                if (b == 1) {
                    // A null source, or the field's own text set into an empty field, is returned
                    // as is.
                    if ((dend == 0 && dstart == 0 && spanned.length() == 0 && source == textView.getText()) || source == null) {
                        return source;
                    }
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    return EmojiCompat.get().process(source, 0, source.length());
                }
                if (b != 3) {
                    return source;
                }
            }
            EmojiCompat processor = EmojiCompat.get();
            // The callback is created on first need and reused by later calls.
            if (this.handler == null) {
                this.handler = new FilterInitCallback(textView, this);
            }
            processor.registerInitCallback(this.handler);
            return source;
        }
        return source;
    }
}
