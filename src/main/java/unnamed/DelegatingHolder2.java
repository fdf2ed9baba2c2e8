/*
 * Single holder whose behaviour depends on the kind tag and the untyped delegate object that its
 * constructors set. Each interface method casts delegate to the type it expects, so a caller must
 * invoke only the methods that match how the instance was built. The roles include: forwarding
 * RecyclerView adapter notifications, wrapping a WebView provider factory, rewinding a byte
 * buffer, reacting to window insets and Play services connection results, applying shadow or
 * stroke values by name, and a token lock guarded by the instance monitor. A lazily created shared
 * instance holding a SparseArray is published through double-checked locking on a volatile field.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.google.android.gms.common.ConnectionResult;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class DelegatingHolder2 implements ConnectionReportCallback, ItemUpdateCallback, WebViewFactoryProvider, BufferSource, InstanceProvider, ProgressListener, OnApplyWindowInsetsListener, ResultCallback2, ShapePropertyListener, LoadListener, PageListener, ConnectionFailedListener {
    /**
     * Chooses the role. It is read by the first constructor, setShapeProperty (21 means shadow)
     * and toString (20 means fragment record).
     */
    public final int kind;
    /**
     * Role object. Its runtime type must match the method called, or the cast in that method
     * throws ClassCastException.
     */
    public Object delegate;
    /**
     * Volatile so that the unlocked read in getInstance sees either null or a fully built
     * instance.
     */
    public static volatile DelegatingHolder2 primaryInstance;
    public static volatile DelegatingHolder2 secondaryInstance;
    public static final ViewHelper pool = new ViewHelper(13);

    public DelegatingHolder2(int kind) {
        this.kind = kind;
        // Kind 13 starts with a LinkedHashMap. Kind 19 picks Api28Impl on API 28 and above, or a
        // CompatHelper below that. Every other kind gets an ArrayList.
        switch (kind) {
            case 13:
                delegate = new LinkedHashMap();
                break;
            case 19:
                if (Build.VERSION.SDK_INT >= 28) {
                    delegate = new Api28Impl();
                    break;
                } else {
                    this.delegate = new CompatHelper(18);
                    break;
                }
            default:
                delegate = new ArrayList();
                break;
        }
    }

    public static DelegatingHolder2 getInstance() {
        // Double-checked locking: the outer check avoids the lock once the instance exists. The
        // inner check stops two threads that both saw null from creating two instances. The
        // SparseArray is assigned before publication, so readers never see a null delegate.
        if (primaryInstance == null) {
            synchronized (DelegatingHolder2.class) {
                if (primaryInstance == null) {
                    DelegatingHolder2 instance = new DelegatingHolder2(0, false);
                    instance.delegate = new SparseArray();
                    primaryInstance = instance;
                }
            }
        }
        return primaryInstance;
    }

    /**
     * Sets only kind and leaves delegate null, for callers that assign delegate themselves, as
     * getInstance does.
     */
    public DelegatingHolder2(int kind, boolean value) {
        this.kind = kind;
    }

    public DelegatingHolder2(Context context) {
        kind = 1;
        delegate = new ContextBoundHelper(context);
    }

    public DelegatingHolder2(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 5 keeps the Play services client that handleConnectionResult uses. A null client throws
     * here rather than at first use.
     */
    public DelegatingHolder2(GmsClientBase client) {
        this.kind = 5;
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    public DelegatingHolder2(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 17;
        // Kind 17 holds the content URI, description and link URI in InputContentApi25 from API
        // 25, and otherwise in a ValueContext built from the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            delegate = new InputContentApi25(contentUri, description, linkUri);
        } else {
            this.delegate = new ValueContext(contentUri, description, linkUri, 11);
        }
    }

    /**
     * Kind 2 wrapper around a platform CollectionItemInfo built from the given row, column, spans
     * and flags.
     */
    public static DelegatingHolder2 obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected, boolean heading) {
        return new DelegatingHolder2(2, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, selected, heading));
    }

    /**
     * Requires a ContextProvider delegate. Each call builds a new ValueContext from the provider's
     * context, so successive results are separate objects.
     */
    @Override
    public Object get() {
        ContextProvider provider = (ContextProvider) delegate;
        return new ValueContext((Context) provider.context, new ViewHelper(15), new ViewHelper(12), 5);
    }

    @Override
    public void onError(Throwable err) {
    }

    @Override
    public void onSuccess() {
        // Requires a TaskHolder delegate.
        TaskHolder holder = (TaskHolder) delegate;
        // Does nothing unless a callback is registered. Whether icon shaping is on is read now and
        // handed to a task posted to the view's thread.
        if (holder.callback != null) {
            boolean overscroll = AppStatsTracker.isIconShapeEnabled(holder.view.getContext());
            holder.view.post(new DeferredCallback(this, overscroll, 3));
        }
    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onProgressChanged(int index, float progress) {
    }

    @Override
    public void onReset() {
    }

    /**
     * This callback and the three range callbacks below pass their arguments unchanged to the
     * RecyclerView.Adapter held as delegate.
     */
    @Override
    public void onItemMoved(int from, int to) {
        ((RecyclerView.Adapter) delegate).notifyItemMoved(from, to);
    }

    @Override
    public void onItemRangeChanged(int start, int count) {
        ((RecyclerView.Adapter) delegate).notifyItemRangeChanged(start, count);
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
        ((RecyclerView.Adapter) delegate).notifyItemRangeInserted(start, count);
    }

    @Override
    public void onItemRangeRemoved(int start, int count) {
        ((RecyclerView.Adapter) delegate).notifyItemRangeRemoved(start, count);
    }

    /**
     * The four WebView methods require a WebViewProviderFactoryBoundaryInterface delegate. Object
     * results are adapted to the support library interface through castToSuppLibClass.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView));
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(DropDataContentProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getDropDataProvider());
    }

    /**
     * Feature names come back as a plain String array, so no boundary cast is needed.
     */
    @Override
    public String[] getFeatureNames() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    /**
     * Resets the position to 0 so the same buffer can be read again from the start. The limit and
     * the contents are left as they are.
     */
    @Override
    public Object rewindBuffer() {
        ByteBuffer buffer = (ByteBuffer) delegate;
        ((Buffer)buffer).position(0);
        return buffer;
    }

    /**
     * Does nothing when no view is held. Otherwise it asks the input method service to hide the
     * soft keyboard for that view's window token.
     */
    public void hideKeyboard() {
        View view = (View) delegate;
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout) delegate;
        // The layout keeps the insets it fits itself; here it is laid out again when it fits
        // system windows.
        if (layout.getFitsSystemWindows()) {
            layout.requestLayout();
        }
        // The returned insets have their system window part consumed, so later listeners in the
        // dispatch get none of it.
        return windowInsets.consumeSystemWindowInsets();
    }

    /**
     * Requires a ConnectionFailedHandler delegate and forwards the result unchanged.
     */
    @Override
    public void dispatchConnectionResult(ConnectionResult result) {
        ((ConnectionFailedHandler) delegate).onConnectionFailed(result);
    }

    public void focusFirstField() {
        View view = (View) delegate;
        if (view != null) {
            View target = view;
            // A text editor, or a view in edit mode, takes focus directly. Any other view defers
            // to whatever already has focus in its root.
            if (target.isInEditMode() || target.onCheckIsTextEditor()) {
                view = target;
                view.requestFocus();
            } else {
                view = target.getRootView().findFocus();
            }
            // If nothing in the root is focused, the root's content view is used instead.
            if (view == null) {
                view = target.getRootView().findViewById(android.R.id.content);
            }
            // The ViewTask is posted only when the chosen view has window focus, so it runs later
            // on the view's thread.
            if (view != null && view.hasWindowFocus()) {
                view.post(new ViewTask(view, 1));
            }
        }
    }

    @Override
    public void handleConnectionResult(ConnectionResult connectionResult) {
        // Error code 0 counts as success and requests the client's remote service with its scopes.
        // Any other code goes to the client's connectionFailedListener, and is dropped when none
        // is set.
        int i = connectionResult.getErrorCode();
        boolean isSuccess = i == 0;
        GmsClientBase client = (GmsClientBase) this.delegate;
        if (isSuccess) {
            client.getRemoteService(null, client.getScopes());
        } else {
            ConnectionFailedListener listener = client.connectionFailedListener;
            if (listener != null) {
                listener.dispatchConnectionResult(connectionResult);
            }
        }
    }

    @Override
    public void setShapeProperty(String name, float value) {
        // Kind 21 treats delegate as a ShadowFragment, and every other kind treats it as a
        // StrokeFragment. Unknown names are ignored in both cases.
        switch (this.kind) {
            case 21:
                ShadowFragment fragment = (ShadowFragment) this.delegate;
                // getClass throws on a null name before the switch is reached.
                name.getClass();

                switch (name) {
                    case "horizon_dist":
                        // Distance maps inversely to offset. Value 16 gives 0, value 0 gives 0.16,
                        // and value 26 gives -0.1. The vertical case below uses the same formula.
                        float x = (16.0F - value) / 100.0F;
                        fragment.getShadow().setOffsetX(x);
                        return;

                    case "vertical_dist":
                        float y = (16.0F - value) / 100.0F;
                        fragment.getShadow().setOffsetY(y);
                        return;

                    case "radius":
                        // radius is at least 1
                        float radius = value < 1.0F ? 1.0F : value;
                        fragment.getShadow().setRadius(radius);
                        return;

                    case "opacity":
                        fragment.getShadow().setOpacity(value);
                        return;
                }
                return;

            default:
                StrokeFragment strokeFragment = (StrokeFragment) this.delegate;
                name.getClass();

                if (name.equals("width")) {
                    // width arrives in percent
                    float width = value / 100.0F;
                    strokeFragment.getStroke().setWidth(width);
                } else if (name.equals("opacity")) {
                    // Stroke opacity is set on the stroke's fill, not on the stroke itself.
                    strokeFragment.getStroke().getFill().setOpacity(value);
                }
                return;
        }
    }

    /**
     * Succeeds when the delegate TaskToken holds no current token or already holds this one, so
     * the same token may acquire again. Any other token gets false at once instead of waiting.
     * Runs under this instance's monitor and wakes every thread waiting on it.
     */
    public synchronized boolean tryAcquire(TaskToken token) {
        TaskToken holder;
        holder = (TaskToken) this.delegate;
        if (holder.current == token || holder.current == null) {
            holder.current = token;
            notifyAll();
            return true;
        }
        return false;
    }

    /**
     * The token is marked released even when it is not the current holder. current is cleared only
     * when it is the holder, and waiters are woken in both cases.
     */
    public synchronized void releaseLock(TaskToken token) {
        token.released = true;
        TaskToken holder = (TaskToken) this.delegate;
        if (holder.current == token) {
            holder.current = null;
        }
        notifyAll();
    }

    @Override
    public String toString() {
        // Kind 20 appends the FragmentRecord delegate to the default text. For that kind, a
        // delegate of another type makes the cast throw.
        switch (this.kind) {
            case 20:
                return super.toString() + "{fragment=" + ((FragmentRecord) this.delegate) + "}";
            default:
                return super.toString();
        }
    }
}
