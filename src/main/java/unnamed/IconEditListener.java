package unnamed;

/** Told which icon edit the user picked in the icon edit sheet. */
public interface IconEditListener {
    /**
     * which is the index of the picked choice, counting from 0.
     */
    void onIconEdit(int mode, int which);
}
