/*
 * Supplies the view binding and the seven feature icons and titles that the base class's onCreate
 * uses to build the purchase screen.
 */
package com.torrovex.ad.billing;

import com.welrovan.oreo.R;
import com.torrovex.launcher.databinding.ActivityPrimeS20Binding;

import unnamed.CollectionUtils;

public final class PrimeActivityNew extends PrimeActivity {
    public ActivityPrimeS20Binding binding;

    /**
     * Parallel to featureTitles: both hold seven entries, and index i in each describes the same
     * feature.
     */
    public final Integer[] featureIcons = new Integer[]{
        Integer.valueOf(R.drawable.prime_feature_1),
        Integer.valueOf(R.drawable.prime_feature_2),
        Integer.valueOf(R.drawable.prime_feature_3),
        Integer.valueOf(R.drawable.prime_feature_4),
        Integer.valueOf(R.drawable.prime_feature_5),
        Integer.valueOf(R.drawable.prime_feature_6),
        Integer.valueOf(R.drawable.prime_feature_7)
    };
    public final String[] featureTitles = new String[]{"Ad-Free", "Amazing theme", "Security & privacy", "Handy gestures", "Unread counter", "Color mode", "Dock background"};

    public static final int DEFAULT_VALUE2 = 0;

    /**
     * Returns the binding set in onCreate. If it is still unset, throwUninitialized is called, and
     * the trailing throw null means the method never returns without a binding.
     */
    public final ActivityPrimeS20Binding getBinding() {
        ActivityPrimeS20Binding activityPrimeS20Binding = this.binding;
        if (activityPrimeS20Binding != null) {
            return activityPrimeS20Binding;
        }
        CollectionUtils.throwUninitialized("binding");
        throw null;
    }
}
