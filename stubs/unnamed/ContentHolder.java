package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for an ads SDK internal (the content fetcher): the limits it collects with, and its queue. */
public class ContentHolder {
    public int maxWords = 100;
    public int minWords = 10;
    public int maxLength = 2000;
    public int maxTextSignals = 50;
    public int maxViewSignals = 50;
    public int maxWebViewSignals = 5;
    public int maxDepth = 8;
    public boolean trackInvisible;
    public String lastContentTag;
    public final ContentQueue queue = new ContentQueue();

    /** Collects the text of the visible text views under view into the request. */
    public FetchResult collectContent(View view, ContentRequest request) {
        int[] counts = new int[2];
        collect(view, request, 0, counts);
        return new FetchResult(counts[0], counts[1]);
    }

    private void collect(View view, ContentRequest request, int depth, int[] counts) {
        if (depth > request.maxDepth || (!request.trackInvisible && view.getVisibility() != View.VISIBLE)) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                request.addText(text);
                counts[0]++;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), request, depth + 1, counts);
            }
        }
    }
}
