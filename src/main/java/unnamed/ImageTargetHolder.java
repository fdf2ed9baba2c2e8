package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** What an image-picking screen registers: the photo picker launcher and who gets the result. */
public class ImageTargetHolder {
    public ActivityResultLauncher runner;
    public ImageCallback callback;
}
