package unnamed;

/** The screen a theme's download button reports to; the button's own click handler acts for it. */
public interface DownloadClickListener {
}
