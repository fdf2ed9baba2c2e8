package com.android.wallpaper.util;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.model.shadow.IconShadowOption;
import com.android.customization.model.stroke.IconStrokeOption;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A whole icon style of an icon adapter pack, as its JSON holds it: icon backs, decorators, mask,
 * stroke, shadow and shapes, and the colour options icons can be painted in.
 */
public class IconColorOptionBean {
    private int version;
    private String id;
    private ArrayList icon_backs;
    private ArrayList icon_decorators;
    private IconMaskOption icon_mask;
    private IconStrokeOption icon_stroke;
    private IconShadowOption icon_shadow;
    private String icon_shape;
    private String extra_config;
    private String name;
    /** How the child options of each colour option are made (see ColorOptionsCatalog.buildChildOptions). */
    private String pre_method;
    private ArrayList<ColorCustomOption> icon_colors;

    /**
     * The Kotlin default-arguments form: each bit of defaults set means the argument at that
     * position takes its default (an empty string for id, name and pre_method).
     */
    public IconColorOptionBean(int version, String id, ArrayList iconBacks, ArrayList iconDecorators,
            IconMaskOption iconMask, IconStrokeOption iconStroke, IconShadowOption iconShadow, String iconShape,
            String extraConfig, String name, String preMethod, ArrayList<ColorCustomOption> iconColors, int defaults,
            DefaultConstructorMarker marker) {
        this.version = version;
        this.id = (defaults & (1 << 1)) != 0 ? "" : id;
        this.icon_backs = iconBacks;
        this.icon_decorators = iconDecorators;
        this.icon_mask = iconMask;
        this.icon_stroke = iconStroke;
        this.icon_shadow = iconShadow;
        this.icon_shape = iconShape;
        this.extra_config = extraConfig;
        this.name = (defaults & (1 << 9)) != 0 ? "" : name;
        this.pre_method = (defaults & (1 << 10)) != 0 ? "" : preMethod;
        this.icon_colors = iconColors;
    }

    public int getVersion() {
        return version;
    }

    public String getId() {
        return id;
    }

    public ArrayList getIcon_backs() {
        return icon_backs;
    }

    public ArrayList getIcon_decorators() {
        return icon_decorators;
    }

    public IconMaskOption getIcon_mask() {
        return icon_mask;
    }

    public IconStrokeOption getIcon_stroke() {
        return icon_stroke;
    }

    public IconShadowOption getIcon_shadow() {
        return icon_shadow;
    }

    public String getIcon_shape() {
        return icon_shape;
    }

    public String getExtra_config() {
        return extra_config;
    }

    public String getName() {
        return name;
    }

    public String getPre_method() {
        return pre_method;
    }

    public ArrayList<ColorCustomOption> getIcon_colors() {
        if (icon_colors == null) {
            icon_colors = new ArrayList<>();
        }
        return icon_colors;
    }
}
