/*
 * Represents one selectable icon pack in a color-option picker, keyed by a package name or, for an
 * icon adapter style, by the style's id. Equality and hashing use only that key, so two options
 * with the same key count as the same option. The thumbnail tile shows the preview image and hides
 * the colour and icon preview parts. The option reports itself active only once a context is set
 * and the stored icon pack name equals its key.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.customization.model.color.ColorOption;
import com.android.wallpaper.util.IconColorOptionBean;
import com.welrovan.oreo.R;

public final class IconPackOption extends ColorOption
implements OptionItem {
    /**
     * Set from outside after construction; until it is set, isActive always returns false. Being
     * volatile, a value written on another thread is seen here.
     */
    public volatile Context context;
    public final String packageName;
    public final int previewResId;

    /** The icon style that an icon adapter pack option applies, and the pack's tag; null for a plain pack. */
    public final IconColorOptionBean bean;
    public final String tagName;

    public IconPackOption(String string, int n) {
        this.packageName = string;
        this.previewResId = n;
        this.bean = null;
        this.tagName = null;
    }

    /** An icon adapter style, identified by the style's id, listed under the tag. */
    public IconPackOption(IconColorOptionBean bean, String tagName) {
        this.packageName = bean.getId();
        // Adapter options have no preview resource, so bindThumbnailTile passes 0 to
        // setImageResource for them.
        this.previewResId = 0;
        this.bean = bean;
        this.tagName = tagName;
    }

    @Override
    public final void bindThumbnailTile(View view) {
        ImageView imageView = (ImageView)view.findViewById(R.id.color_preview_empty);
        if (imageView != null) {
            imageView.setVisibility(0);
            imageView.setImageResource(this.previewResId);
        }
        View colorsGroup = view.findViewById(R.id.color_preview_colors_group);
        if (colorsGroup != null) {
            colorsGroup.setVisibility(8);
        }
        View stroke = view.findViewById(R.id.stroke);
        if (stroke != null) {
            stroke.setVisibility(8);
        }
        // All four icon preview slots get the same visibility; any slot missing from the layout is
        // skipped.
        int[] iconPreviewIds = new int[]{R.id.icon_preview_0, R.id.icon_preview_1, R.id.icon_preview_2, R.id.icon_preview_3};
        int n = 0;
        while (n < 4) {
            View iconPreview = view.findViewById(iconPreviewIds[n]);
            if (iconPreview != null) {
                iconPreview.setVisibility(4);
            }
            ++n;
        }
        view.setContentDescription("");
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = this == object;
        if (bl) {
            return true;
        }
        if (object instanceof IconPackOption) {
            // Only the keys are compared; the bean and tag name play no part in equality.
            object = ((IconPackOption)object).packageName;
            return this.packageName.equals(object);
        }
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.icon_pack_option;
    }

    @Override
    public final String getTitle() {
        return "";
    }

    @Override
    public final int hashCode() {
        return this.packageName.hashCode();
    }

    @Override
    public final boolean isActive(OptionHost optionHost) {
        Context context = this.context;
        if (context == null) {
            return false;
        }
        // Reads icon_pack_name from the icon_pack_prefs store with an empty default, so when
        // nothing is stored, no option with a non-empty key is active.
        String selected = SettingsManager.getInstance(context).getString("icon_pack_prefs", "icon_pack_name", "");
        return selected.equals(this.packageName);
    }
}
