package unnamed;

/** Picks an item for the fragment; kind 1 sets the edited decoration's art. */
public final class ItemSelectCallback {
    private final int kind;
    private final Object fragment;

    public ItemSelectCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public void onItemSelected(DecorationItem item) {
        // Only kind 1 acts, and fragment must then be a DecorationConfigFragment; other kinds
        // ignore the pick.
        if (kind == 1) {
            DecorationConfigFragment configFragment = (DecorationConfigFragment) fragment;
            // The picked item's name becomes the decoration's name, then the whole list redraws.
            configFragment.getDecoration().setName(item.name);
            configFragment.getDecorationListAdapter().notifyDataSetChanged();
        }
    }
}
