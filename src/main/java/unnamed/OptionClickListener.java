package unnamed;

/** Told when an option of a picker list is clicked. */
public interface OptionClickListener {
    void onOptionClick(BaseOption option);
}
