package unnamed;

import android.webkit.WebView;

/** Stand-in for an ads SDK internal (the ads SDK is not served): holds the web view that shows an ad. */
public class ViewContainer {
    public WebView view;
}
