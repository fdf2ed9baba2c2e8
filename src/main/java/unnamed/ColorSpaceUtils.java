/*
 * Combines an sRGB encoding transfer function, an animation callback that moves a view vertically,
 * and many stateless one-line static helpers. The helpers cast objects to platform types, read or
 * set single platform fields, test gesture types and throw exceptions. None of the helpers calls
 * another.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.pm.ShortcutInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Insets;
import android.os.LocaleList;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

public final class ColorSpaceUtils implements ViewAnimationUpdater, TransferFunction {
    // sRGB encoding of a linear component, keeping its sign
    @Override
    public double transform(double d) {
        double magnitude;
        if (d < 0.0d) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        double divisor;
        // Above the threshold this computes 1.055·x^(1/2.4) − 0.055, written as (x^(1/2.4) −
        // 0.0521…)/0.9478…; below it, dividing by 0.0774 is the same as multiplying by 12.92. For
        // d = 0.5: 0.5^(1/2.4) ≈ 0.7492, minus 0.0521 gives 0.6970, and dividing by 0.9479 gives
        // about 0.7354.
        if (magnitude >= 0.0031308049535603718d) {
            magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        // The sign is restored only at the end, so d = −0.001 takes the linear branch on 0.001 and
        // returns about −0.0129.
        return Math.copySign(magnitude / divisor, d);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values, because any other type makes this cast throw
        // ClassCastException.
        view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    /**
     * Each cast helper throws ClassCastException for an object of another type and returns null
     * unchanged.
     */
    public static ShortcutInfo toShortcutInfo(Object obj) {
        return (ShortcutInfo) obj;
    }

    public static ColorSpace.Named dciP3() {
        return ColorSpace.Named.DCI_P3;
    }

    public static ColorSpace toColorSpace(Object obj) {
        return (ColorSpace) obj;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static ContentCaptureSession toContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    public static SelectRangeGesture toSelectRangeGesture(Object obj) {
        return (SelectRangeGesture) obj;
    }

    public static Class deleteGestureClass() {
        return DeleteGesture.class;
    }

    public static ColorSpace.Named linearExtendedSrgb() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
    }

    /**
     * Each of these type tests returns false for null, as instanceof does.
     */
    public static boolean isDeleteGesture(Object obj) {
        return obj instanceof DeleteGesture;
    }

    public static boolean isInsertGesture(Object obj) {
        return obj instanceof InsertGesture;
    }

    public static boolean isJoinOrSplitGesture(Object obj) {
        return obj instanceof JoinOrSplitGesture;
    }

    public static boolean isSelectGesture(Object obj) {
        return obj instanceof SelectGesture;
    }

    public static void setHintLocales(EditorInfo editorInfo, LocaleList localeList) {
        editorInfo.hintLocales = localeList;
    }

    public static int insetsLeft(Insets insets) {
        return insets.left;
    }

    public static int insetsRight(Insets insets) {
        return insets.right;
    }

    /**
     * The object is appended after the message, so the text is str followed by the object's string
     * form. This helper and each other throw helper below always end by throwing.
     */
    public static void throwIllegalArgument(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwIllegalState(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntimeCause(Throwable th) {
        throw new RuntimeException(th);
    }
}
