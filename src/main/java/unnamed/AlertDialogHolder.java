package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/** An alert dialog's buttons, the messages they send, and the handler that closes the dialog. */
public class AlertDialogHolder {
    /**
     * Each button pairs with the message it sends; any pair may be null.
     */
    public Button positiveButton;
    public Message positiveMessage;
    public Button negativeButton;
    public Message negativeMessage;
    public Button neutralButton;
    public Message neutralMessage;
    /**
     * Delivers the button messages on its own looper's thread.
     */
    public Handler handler;
    public DialogInterface dialogInterface;
}
