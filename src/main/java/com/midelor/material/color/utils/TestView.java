/*
 * Custom LinearLayout that binds its inflated children through data binding and derives color
 * palettes from a wallpaper color. onFinishInflate must run before setSchemeColor has a binding to
 * use. setWallpaperColor unpacks an ARGB int into linear channels and carries them through
 * weighted sums, a cone matrix, and an adaptation and compression step to two opponent axes. It
 * then takes a hue angle and a chroma from those axes. The hue and chroma seed several HuePalette
 * instances, and two of them are sampled at tones 0 to 100.
 */
package com.midelor.material.color.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.welrovan.oreo.R;

import unnamed.ArithmeticUtils;
import unnamed.BindingUtil;
import unnamed.ConeResponse;
import unnamed.HuePalette;
import unnamed.MaterialColorTestLayoutBinding;
import unnamed.ParcelReader;
import unnamed.SchemeColors;
import unnamed.SearchSettings;
import unnamed.ViewingEnvironment;

public class TestView extends LinearLayout {
    /**
     * Stays null until onFinishInflate binds the inflated layout.
     */
    public MaterialColorTestLayoutBinding vB;

    public TestView(Context context) {
        super(context);
    }

    public TestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Loads the binding class before the binder lookup.
        int flag = MaterialColorTestLayoutBinding.bindFlag;
        // The binder is looked up by the layout id, so this view must be inflated from that
        // layout.
        vB = (MaterialColorTestLayoutBinding) BindingUtil.mapper.getDataBinder(this, R.layout.material_color_test_layout);
    }

    public void setSchemeColor(SchemeColors scheme) {
        MaterialColorTestLayoutBinding binding = vB;
        // Before inflation finishes there is no binding, and the call does nothing.
        if(binding != null) {
            View view = binding.schemeView;
            throw null;
        }
    }

    public void setWallpaperColor(int wallpaperColor) {
        ViewingEnvironment environment = ViewingEnvironment.DEFAULT;
        // Masks take each 8-bit channel: for 0xFF3366, red is 0xFF = 255, green 0x33 = 51, and
        // blue 0x66 = 102.
        int blue = wallpaperColor & 0xFF;

        double linearRed = ParcelReader.linearized((wallpaperColor & 0xFF0000) >> 16);
        double linearGreen = ParcelReader.linearized((wallpaperColor & 0xFF00) >> 8);
        double linearBlue = ParcelReader.linearized(blue);

        // Three weighted sums of the linear channels give x, y and z; y weights green most
        // heavily.
        double x = 0.18051042 * linearBlue + (0.35762064 * linearGreen + 0.41233895 * linearRed);
        double y = 0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed);
        double z = linearBlue * 0.95034478 + (linearGreen * 0.11916382 + linearRed * 0.01932141);

        // Each cone response is one row of the matrix dotted with (x, y, z).
        double[][] matrix = ConeResponse.MATRIX;
        double[] row0 = matrix[0];
        double coneR = row0[0] * x + row0[1] * y + row0[2] * z;
        double[] row1 = matrix[1];
        double coneG = row1[0] * x + row1[1] * y + row1[2] * z;
        double[] row2 = matrix[2];
        double coneB = x * row2[0] + y * row2[1] + z * row2[2];

        // Each cone response is scaled by its own adaptation factor from the default viewing
        // environment.
        double[] rgbAdaptation = environment.rgbAdaptation;
        double adaptationRoot = environment.adaptationRoot;
        double surround = environment.surround;
        double achromaticWhite = environment.achromaticWhite;
        double adaptedR = rgbAdaptation[0] * coneR;
        double adaptedG = rgbAdaptation[1] * coneG;
        double adaptedB = rgbAdaptation[2] * coneB;
        double luminanceAdaptation = environment.luminanceAdaptation;

        // The absolute value is taken because Math.pow of a negative base with exponent 0.42 gives
        // NaN; the sign is put back on the next step with signum.
        double powR = Math.pow(Math.abs(adaptedR) * luminanceAdaptation / 100.0, 0.42);
        double powG = Math.pow(Math.abs(adaptedG) * luminanceAdaptation / 100.0, 0.42);
        double powB = Math.pow(Math.abs(adaptedB) * luminanceAdaptation / 100.0, 0.42);

        // Each response rises toward ±400 as pow grows and is 0 when pow is 0, so channels are
        // compressed into a bounded range.
        double responseR = Math.signum(adaptedR) * 400.0 * powR / (powR + 27.13);
        double responseG = Math.signum(adaptedG) * 400.0 * powG / (powG + 27.13);
        double responseB = Math.signum(adaptedB) * 400.0 * powB / (powB + 27.13);

        // Two opponent axes come from the compressed responses; their angle gives the hue and
        // their length feeds the chroma.
        double redGreen = (-12.0 * responseG + responseR * 11.0 + responseB) / 11.0;
        double yellowBlue = (responseR + responseG - responseB * 2.0) / 9.0;
        double scaledG = responseG * 20.0;
        double denominatorBase = ArithmeticUtils.multiplyAddDivide(responseB, 21.0, responseR * 20.0 + scaledG, 20.0);
        double achromatic = (responseR * 40.0 + scaledG + responseB) / 20.0;

        // atan2 returns degrees in (-180, 180], so a negative result is shifted up: -30 becomes
        // 330, keeping the hue in [0, 360).
        double hue = Math.toDegrees(Math.atan2(yellowBlue, redGreen));
        if (hue < 0.0) {
            hue += 360.0;
        }
        else if (hue >= 360.0) {
            hue -= 360.0;
        }

        double hueRadians = Math.toRadians(hue);

        // Lightness is the achromatic signal relative to the environment's white, raised to an
        // environment-set exponent.
        double lightness = Math.pow(achromatic * environment.brightnessFactor / achromaticWhite, environment.baseExponent * surround) * 100.0 / 100.0;
        Math.sqrt(lightness);
        double whitePlusFour = achromaticWhite + 4.0;

        // Hues below 20.14 are shifted up by 360 before the cosine, so a hue of 10 is evaluated as
        // 370.
        double eccentricity = (Math.cos(Math.toRadians(hue < 20.14 ? hue + 360.0 : hue) + 2.0) + 3.8) * 0.25
                * 3846.153846153846 * environment.chromaticInduction * environment.chromaFactor;
        // The opponent-axis length is weighted by eccentricity and divided by the achromatic sum
        // plus 0.305.
        double magnitude = Math.hypot(redGreen, yellowBlue) * eccentricity / (denominatorBase + 0.305);
        double backgroundPow = Math.pow(1.64 - Math.pow(0.29, environment.backgroundRatio), 0.73);
        double alpha = Math.pow(magnitude, 0.9) * backgroundPow;
        // Chroma grows with both the square root of lightness and the adjusted opponent magnitude.
        double chroma = Math.sqrt(lightness) * alpha;

        Math.sqrt(alpha * surround / whitePlusFour);
        Math.log1p(chroma * adaptationRoot * 0.0228);

        Math.cos(hueRadians);
        Math.sin(hueRadians);

        // The channels are recomputed from shifts, multiplied by the rgbToXyz matrix, and the
        // second component divided by 100 gives a relative luminance.
        double relativeY = SearchSettings.multiply(new double[]{ParcelReader.linearized(wallpaperColor >> 16 & 0xFF), ParcelReader.linearized(wallpaperColor >> 8 & 0xFF), ParcelReader.linearized(blue)}, ParcelReader.rgbToXyz)[1] / 100.0;

        if (!(relativeY <= 0.008856451679035631)) {
            Math.pow(relativeY, 0.3333333333333333);
        }

        // Chroma has a floor of 48 here: a computed chroma of 30 becomes 48, while 60 stays 60.
        HuePalette neutralPalette1 = HuePalette.create(hue, Math.max(48.0, chroma));
        HuePalette.create(hue, 16.0);
        HuePalette.create(60.0 + hue, 24.0);
        HuePalette neutralPalette4 = HuePalette.create(hue, 4.0);
        HuePalette.create(hue, 8.0);
        HuePalette.create(25.0, 84.0);

        // Tones run 0, 10, ... 100, eleven samples, because the bound is inclusive.
        for(int index=0;index<=10;++index) {
            Integer.toHexString(neutralPalette1.toneColor(index * 10));
        }

        for(int index=0;index<=10;++index) {
            Integer.toHexString(neutralPalette4.toneColor(index * 10));
        }
    }
}
