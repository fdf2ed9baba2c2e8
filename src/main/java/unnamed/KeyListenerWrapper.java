/*
 * Wraps another KeyListener so that delete and forward-delete presses are first offered to
 * EmojiCompat, which can remove an emoji sequence as one unit. Every other call goes straight to
 * the wrapped listener. When EmojiCompat handles a key, transient meta key state is adjusted here
 * and the delegate never sees that keypress.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable text, int states) {
        delegate.clearMetaKeyState(view, text, states);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        boolean changed;
        // Only the two delete keys reach EmojiCompat; for any other key, changed stays false and
        // the delegate alone decides.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                changed = EmojiCompat.handleOnKeyDown(content, keyCode, event);
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                changed = EmojiCompat.handleOnKeyDown(content, keyCode, event);
                break;
            default:
                changed = false;
                break;
        }

        if (changed) {
            // Adjusts transient meta key state after the handled keypress, because the delegate is
            // skipped for this key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(content);
        }

        // Short-circuits, so a key EmojiCompat handled never reaches the delegate; otherwise the
        // delegate's answer is returned.
        return changed || delegate.onKeyDown(view, content, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return delegate.onKeyOther(view, content, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, content, keyCode, event);
    }
}
