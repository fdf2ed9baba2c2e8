/*
 * Gathers unrelated static helpers. They cover string concatenation, code-to-name lookups for
 * constraint sides and cache stages, focus wiring for text fields, and conversions between sp, dp
 * and px through a DensityScope. Drawing shortcuts read bits of a flags argument and swap in a
 * fixed default for each matching argument, and a release routine closes a resource chosen by its
 * runtime type. Packed longs hold two floats as raw bits in the high and low 32-bit halves, and
 * one sentinel long is passed through unchanged.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public abstract class MiscUtilsKt {
    public static void appendStringsAndInt(StringBuilder builder, String str1, String str2, int number, String str3) {
        builder.append(str1)
                .append(str2)
                .append(number)
                .append(str3);
    }

    public static void appendFourStrings(StringBuilder builder, String part1, String part2, String part3, String part4) {
        builder.append(part1)
                .append(part2)
                .append(part3)
                .append(part4);
    }

    /**
     * Example: value 5, scale 2, offset 3 and baseline 1 give (5-2)*3+1 = 10.
     */
    public static float scaleOffset(float value, float scale, float offset, float baseline) {
        return (value - scale) * offset + baseline;
    }

    /**
     * Codes 1 to 9 map to names; any other code reaches throw null, which raises a
     * NullPointerException.
     */
    public static String constraintSideName(int sideCode) {
        if (sideCode == 1) return "NONE";
        if (sideCode == 2) return "LEFT";
        if (sideCode == 3) return "TOP";
        if (sideCode == 4) return "RIGHT";
        if (sideCode == 5) return "BOTTOM";
        if (sideCode == 6) return "BASELINE";
        if (sideCode == 7) return "CENTER";
        if (sideCode == 8) return "CENTER_X";
        if (sideCode == 9) return "CENTER_Y";
        throw null;
    }

    public static void setupFocusListeners(EditText... editTexts) {
        // An empty array returns here, before editTexts[0] is read.
        if (editTexts.length == 0) return;

        // 共用焦点监听器
        EditTextFocusListener listener = new EditTextFocusListener(1, editTexts);
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(listener);
        }

        View firstView = editTexts[0];
        // A DelayedAction with code 8 is posted to the first field and runs 100 ms later.
        firstView.postDelayed(new DelayedAction(8, firstView), 100);
    }

    /**
     * Codes outside 1 to 6 return the text "null", not a null reference.
     */
    public static String cacheStrategyName(int strategyCode) {
        switch (strategyCode) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    public static Modifier addEqualWeight(Modifier modifier) {
        // A weight of 1 with fill set to true makes the child share free space equally with
        // siblings of the same weight and fill its share.
        return modifier
                .then(new LayoutWeightElement(1.0f, true));
    }

    public static int toPxRounded(float value, DensityScope density) {
        float px = density.toPx(value);
        // Positive and negative infinity both become Integer.MAX_VALUE; finite values round to the
        // nearest int, so 10.5 px gives 11.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    public static float spToPx(long sp, DensityScope density) {
        // Only units whose type matches the tag 4294967296L are converted; all others go to
        // throwIllegalState, and the 0 return is reached only if that call returns.
        if (TextUnitTypes.isSame(TextUnits.getType(sp), 4294967296L)) {
            float[] scales = FontScaleCurves.SCALES;
            // At a font scale of 1.03 or more, the curve for that scale converts the value if one
            // exists; otherwise, and below 1.03, the value is multiplied by the scale, so 14 at
            // scale 1.0 stays 14.
            if (density.getFontScale() >= 1.03f) {
                float spvalue = TextUnits.getValue(sp);
                ScaleCurve curve = FontScaleCurves.forScale(density.getFontScale());
                if (curve != null) {
                    return curve.spToDp(spvalue);
                } else {
                    return density.getFontScale() * spvalue;
                }
            } else {
                return density.getFontScale() * TextUnits.getValue(sp);
            }
        } else {
            ErrorUtils.throwIllegalState("Only Sp can convert to Px");
            return 0.0f;
        }
    }

    public static long toPxSize(long size, DensityScope density) {
        // The sentinel size is returned as is; otherwise the width and height each go through
        // density.toDp and are packed again.
        return size == 9205357640488583168L ? 9205357640488583168L
                : CollectionUtils.packFloats(density.toDp(SizeUtils.getWidth(size)), density.toDp(SizeUtils.getHeight(size)));
    }

    public static float spToPxDirect(long sp, DensityScope density) {
        if (TextUnitTypes.isSame(TextUnits.getType(sp), 4294967296L)) {
            return density.toPx(density.textUnitToDp(sp));
        } else {
            ErrorUtils.throwIllegalState("Only Sp can convert to Px");
            return 0.0f;
        }
    }

    public static long toPxOffset(long offset, DensityScope density) {
        if (offset == 9205357640488583168L) return 9205357640488583168L;

        // The high 32 bits hold x and the low 32 bits hold y as raw float bits; both are scaled
        // with toPx and packed again.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return OffsetUtils.pack(density.toPx(x), density.toPx(y));
    }

    public static long toSpPacked(float sp, DensityScope density) {
        float[] scales = FontScaleCurves.SCALES;
        // This is the reverse of the sp conversion: at a scale of 1.03 or more the curve maps back
        // when one exists, otherwise the value is divided by the scale, so 28 at scale 2.0 gives
        // 14, packed with the same type tag.
        if (density.getFontScale() >= 1.03f) {
            float spvalue = sp;
            ScaleCurve curve = FontScaleCurves.forScale(density.getFontScale());
            return TextUnitUtils.pack(curve != null ? curve.dpToSp(spvalue) : spvalue / density.getFontScale(), 4294967296L);
        } else {
            float scaled = sp / density.getFontScale();
            return TextUnitUtils.pack(scaled, 4294967296L);
        }
    }

    public static long subtractOffset(long mainOffset, long subOffset) {
        // Subtracts the second value's x from the first's width and its y from the first's height;
        // the drawing helpers pass 0 to keep the full size.
        return OffsetUtils.pack(SizeUtils.getWidth(mainOffset) - OffsetParts.getX(subOffset), SizeUtils.getHeight(mainOffset) - OffsetParts.getY(subOffset));
    }

    public static void drawWithAlpha(DrawTarget canvas, long color, float alpha, long size, int drawFlags) {
        // Bit 4 replaces the size argument with the canvas center.
        if ((drawFlags & 4) != 0) size = canvas.getCenter();
        canvas.drawCircle(alpha, color, size);
    }

    public static void drawPathDefaults(DrawTarget receiver, ImageData path, long brush, long pos, float alpha, ColorFilterValue colorFilter, int alphaMode, int dither) {
        // Bit 0x10 reuses brush for the position, bit 0x20 forces alpha 1, and bit 0x200 forces
        // mode 1.
        receiver.drawImage(path, 0L, brush,
                (dither & 0x10) != 0 ? brush : pos,
                (dither & 0x20) != 0 ? 1.0f : alpha,
                colorFilter, (dither & 0x200) != 0 ? 1 : alphaMode);
    }

    public static void drawImageDefaults(DrawTarget receiver, PathShape image, ToastUtils size, float alpha, DrawStyleValue colorFilter, int alphaMode) {
        // Bits 4, 8 and 0x20 select alpha 1, the default fill style, and 3 instead of 0 for the
        // last argument.
        receiver.drawPath(image, size,
                (alphaMode & 4) != 0 ? 1.0f : alpha,
                (alphaMode & 8) != 0 ? DefaultStyles.FILL : colorFilter,
                (alphaMode & 0x20) != 0 ? 3 : 0);
    }

    public static void drawRoundRectDefaults(DrawTarget receiver, long topLeft, long size, int alphaMode) {
        // Bit 4 uses the receiver's full size, and bit 0x40 passes 3 instead of 0.
        receiver.drawRect(topLeft, 0L,
                (alphaMode & 4) != 0 ? subtractOffset(receiver.getSize(), 0L) : size,
                (alphaMode & 0x40) != 0 ? 3 : 0);
    }

    public static void drawRectWithOffsets(DrawScopeImpl drawScope, ToastUtils brush, long offset, long size, long colorFilter, AppStatsTracker style, int alphaMode) {
        // Bit 2 moves the origin to 0, and bit 4 then sizes from that origin to the far edge, so a
        // 100x80 scope with offset 0 stays 100x80; bit 0x20 forces the fill style.
        long finalOffset = (alphaMode & 2) != 0 ? 0L : offset;
        long finalSize = (alphaMode & 4) != 0 ? subtractOffset(drawScope.getSize(), finalOffset) : size;
        AppStatsTracker finalStyle = (alphaMode & 0x20) != 0 ? DefaultStyles.FILL : style;
        DrawState drawContext = drawScope.drawState;
        CanvasTarget canvas = drawContext.drawParams.canvas;

        // The rectangle spans from the offset to the offset plus the size, and colorFilter carries
        // the x and y corner radii.
        canvas.drawRoundRect(OffsetParts.getX(finalOffset), OffsetParts.getY(finalOffset),
                OffsetParts.getX(finalOffset) + SizeUtils.getWidth(finalSize),
                OffsetParts.getY(finalOffset) + SizeUtils.getHeight(finalSize),
                CornerRadii.getX(colorFilter),
                CornerRadii.getY(colorFilter),
                drawContext.configurePaint(brush, finalStyle, 1.0f, null, 3, 1));
    }

    public static void drawArcDefaults(DrawTarget canvas, long brush, long startAngle, long sweepAngle, long selector, AppStatsTracker style, int alphaMode) {
        // When bit 2 is clear, startAngle is passed on; when it is set, 0 is passed instead.
        canvas.drawRoundRect(brush, (alphaMode & 2) == 0 ? startAngle : 0L,
                sweepAngle, selector, style);
    }

    public static double weightedAverage(double a, double b, double c, double d) {
        // Example: 2, 3, 4 and 5 give (6+4)/5 = 2.0.
        return (a * b + c) / d;
    }

    public static float solveLinear(float a, float b, float c, float d) {
        // Solves a*b + d*x = c for x; for example, 2, 3, 10 and 2 give (10-6)/2 = 2.
        return (c - a * b) / d;
    }

    public static int combineHash(int baseHash, float value, int multiplier) {
        // Adds the float's raw bits before multiplying, and int overflow wraps silently.
        return (baseHash + Float.floatToIntBits(value)) * multiplier;
    }

    public static String concatStrings(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String joinWithInts(String prefix, String separator, int a, int b, String suffix) {
        return new StringBuilder(prefix)
                .append(a)
                .append(separator)
                .append(b)
                .append(suffix)
                .toString();
    }

    public static String concatThree(String part1, String part2, String part3) {
        return new StringBuilder(part1).append(part2).append(part3).toString();
    }

    public static String appendFloatAndString(StringBuilder sb, float value, String str) {
        return sb.append(value).append(str).toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static StringBuilder newBuilderWith(String str) {
        StringBuilder sb = new StringBuilder();
        return sb.append(str);
    }

    public static StringBuilder buildFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b)
                .append(c).append(d).append(e);
    }

    public static ArrayList addColorOption(ArrayList list, ColorCustomOption option) {
        // The option goes into the list that was passed in, but the method returns a new empty
        // list, not that one.
        list.add(option);
        return new ArrayList();
    }

    public static void closeQuietly(Cursor cursor) {
        // Cursor is AutoCloseable, so any non-null cursor takes the first branch; a null cursor
        // matches no branch and reaches Logger2.e().
        try {
            if (cursor instanceof AutoCloseable) {
                cursor.close();
            } else if (cursor instanceof ExecutorService) {
                ExecutorUtils.shutdown((ExecutorService)cursor);
            } else if (cursor instanceof TypedArray) {
                ((TypedArray)cursor).recycle();
            } else if (cursor instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever)cursor).release();
            } else if ((Object) cursor instanceof MediaDrm) {
                ((MediaDrm) (Object) cursor).release();
            } else {
                if (cursor instanceof DrmManagerClient) {
                    ((DrmManagerClient)cursor).release();
                } else {
                    if (cursor instanceof ContentProviderClient) {
                        ((ContentProviderClient)cursor).release();
                    } else {
                        Logger2.e();
                    }
                }
            }
        } catch (Throwable e) {
            // Any throwable from closing is rethrown unchanged through sneakyThrow, checked ones
            // included, without being declared.
            throw sneakyThrow(e);
        }

    }

    public static void appendAndReport(StringBuilder sb, String first, String second) {
        sb.append(first).append(second);
        // The combined text is reported, then throw null raises a NullPointerException, so this
        // method never returns normally.
        ListFactory.report(sb.toString());
        throw null;
    }

    // 原样抛出任意异常（不包装）
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at run time and the original throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
