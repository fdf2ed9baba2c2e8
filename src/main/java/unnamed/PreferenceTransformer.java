/*
 * One class implements many unrelated callback and factory interfaces, and each method serves a
 * single role. These roles include a Glide transcoder that turns GIF data into bytes, creation of
 * request managers and options, a list-preference summary, a shadow outline, a hue shift, hit-test
 * forwarding and several empty callbacks. The only per-instance state is level, and onError reads
 * it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationBarView;
import com.welrovan.oreo.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public class PreferenceTransformer implements ResourceTranscoder, ResultCallback2, ShapeOutlineFactory, SummarySource, InstanceFactory,
        OpenHelperFactory, RequestManagerFactory, Glide.RequestOptionsFactory, ViewAction, Measurer, IndexedCallback, HitTestHandler, MenuBuilder.Callback, RangeListener, SharedCallback {

    public static PreferenceTransformer instance;

    public final int level;

    /**
     * Fixes level at 26, so onError logs with this instance.
     */
    public PreferenceTransformer(NavigationBarView d) {
        this.level = 26;
    }

    // Looks up targetX in the table, interpolating linearly between entries and scaling beyond the last one.
    public static final float interpolateTable(
        float targetX,
        float[] values,
        float[] tangents
    ) {
        float absX = Math.abs(targetX);
        float sign = Math.signum(targetX);
        // values must be sorted ascending for binarySearch, and tangents must have the same
        // length. A hit returns the matching tangent with the sign of targetX.
        int index = Arrays.binarySearch(values, absX);
        if (index >= 0) {
            return sign * tangents[index];
        }
        // Converts the negative insertion point to the index of the entry just below absX. For
        // values {0,10,20} and absX 15, binarySearch gives -3, so lowerIdx is 1.
        int lowerIdx = -(index + 1) - 1;
        if (lowerIdx >= values.length - 1) {
            float maxVal = values[values.length - 1];
            float tanVal = tangents[values.length - 1];
            // Past the last entry the result scales linearly through the origin. For tangents
            // {0,1,3} and targetX 40, the result is (3/20)*40 = 6. targetX already carries the
            // sign here.
            return maxVal == 0f ? 0f : (tanVal / maxVal) * targetX;
        }
        // lowerIdx is -1 when absX is below the first entry. Interpolation then starts from the
        // point (0, 0).
        float t = lowerIdx == -1 ? 0f : values[lowerIdx];
        float tNext = values[lowerIdx + 1];
        float tanVal = lowerIdx == -1 ? 0f : tangents[lowerIdx];
        float tanValNext = tangents[lowerIdx + 1];
        float ratio = t == tNext ? 0f : (absX - t) / (tNext - t);
        float clamped = Math.max(0f, Math.min(1f, ratio));
        // Continuing the example, targetX -15 gives a ratio of 0.5. The result is ((3-1)*0.5+1)*-1
        // = -2.
        return ((tanValNext - tanVal) * clamped + tanVal) * sign;
    }

    private final void reset() {
    }

    private final void handleError(Throwable t) {
    }

    private final void release() {
    }

    @Override
    public void childHitTest(LayoutTreeNode node, long j, HitResults results, boolean z, boolean z2) {
        NodeChain chain = node.nodeChain;
        Coordinator outer = (Coordinator) chain.outerCoordinator;
        CoordinatorState state = Coordinator.DEFAULT_STATE;
        // Maps the parent-space position into the outer coordinator's space before hit-testing,
        // and passes true as the fourth argument.
        long position = outer.fromParentPosition(j);
        ((Coordinator) chain.outerCoordinator).hitTest(Coordinator.SEMANTICS_SOURCE, position, results, true, z2);
    }

    @Override
    public Object create() {
        return new ArrayList();
    }

    @Override
    public RequestOptions build() {
        return new RequestOptions();
    }

    @Override
    public double measure(
        MeasureInput request
    ) {
        // Shifts the hue down by 50 and wraps the result into the 0 to 360 range. For example, a
        // hue of 20 gives -30, which becomes 330, and a hue of 420 gives 370, which becomes 10.
        double newHeadingRaw = request.hue - 50.0;
        if (newHeadingRaw < 0.0) {
            return newHeadingRaw % 360.0 + 360.0;
        }
        return newHeadingRaw >= 360.0 ? newHeadingRaw % 360.0 : newHeadingRaw;
    }

    @Override
    public boolean canHandle(ModifierNode request) {
        return false;
    }

    @Override
    public RequestManager createRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new RequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public void performAccessibilityClick(View v) {
        v.performAccessibilityAction(64, null);
    }

    @Override
    public int getMaxColumns() {
        return 8;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        // The cast requires a ListPreference, and any other preference type throws
        // ClassCastException.
        ListPreference listPreference = (ListPreference) preference;
        // When no entry is selected the "not set" text is returned; otherwise the selected entry.
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getContext().getString(R.string.not_set);
        }
        return listPreference.getEntry();
    }

    @Override
    public ShapeOutline createShadow(long j, Direction direction, DensityScope density) {
        DefaultShape shape = ShapeDefaults.rectangle;
        float offset = density.toPx(30f);
        // The rectangle spans the full width and reaches 30 dp (converted to px) above and below
        // the size. For example, a height of 100 px with a 30 px offset gives a top of -30 and a
        // bottom of 130.
        return new RectangleOutline(new RectBounds(0f, -offset, SizeOps.width(j), SizeOps.height(j)
            + offset));
    }

    @Override
    public void setTint(int i, Object obj) {
        // No-op
    }

    @Override
    public boolean shouldShowOverlay(LayoutTreeNode node) {
        SemanticsConfig p;
        // Returns true unless the node has a semantics config that clears its children. A null
        // config counts as true.
        return !((p = node.getSemanticsConfig()) != null && p.clearsChildren);
    }

    @Override
    public OpenHelper createImageLoader(HelperConfig config) {
        // Unpacks the helper config into the framework open helper, casting each part.
        return new FrameworkOpenHelper((Context) config.context, (String) config.name, (KeyMapper) config.callback, config.option);
    }

    @Override
    public void onError(Throwable e) {
        // Every level except 3 logs the throwable.
        switch (level) {
            case 3:
                break;
            default:
                Log.e("IconPackConfig", "migrateOldDataToBean: \u8fc1\u79fb\u5931\u8d25", e);
                break;
        }
    }

    @Override
    public void onSuccess() {
        int level = this.level;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // GifDrawable keeps its frame decoder private; its public buffer is the decoder's data.
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        int marker = BufferHelper.marker;
        ArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            slice = new ArraySlice(array, arrayOffset, limit);
        } else {
            slice = null;
        }
        byte[] bs;
        if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
            bs = buffer.array();
        } else {
            // Copies the bytes from index 0 up to the limit, whatever the current position is. For
            // example, a limit of 1000 gives a 1000-byte array. The position is moved on a
            // separate read-only view, so the drawable's own buffer keeps its position.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bs = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bs);
        }
        return new BytesResource(bs);
    }

    public void notifyRange(RangeSource source, int start, int end) {
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Lets the caller pick the level that onError checks.
     */
    public PreferenceTransformer(int level) {
        this.level = level;
    }

}
