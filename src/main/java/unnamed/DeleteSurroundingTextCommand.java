package unnamed;

/** An edit command deleting the given number of characters before and after the cursor. */
public final class DeleteSurroundingTextCommand {
    public final int lengthBefore;
    public final int lengthAfter;

    /**
     * Both counts are kept as given, with no range check.
     */
    public DeleteSurroundingTextCommand(int lengthBefore, int lengthAfter) {
        this.lengthBefore = lengthBefore;
        this.lengthAfter = lengthAfter;
    }
}
