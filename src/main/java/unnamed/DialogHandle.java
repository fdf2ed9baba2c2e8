/*
 * Declares the show, dismiss and is-showing calls of a dialog, plus access to its content.
 */
package unnamed;

public interface DialogHandle {

    boolean isShowing();
    void show();
    void dismiss();
    DialogContent getContent();
}
