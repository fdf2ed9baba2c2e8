/*
 * Orders clock beans so those with style "love" come first. All other pairs compare as 0, so a
 * stable sort keeps their existing order.
 */
package com.torrovex.launcher.widget.custom;

import java.util.Comparator;

import unnamed.CollectionUtils;

public final class SamsungClockUpgradeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SamsungClockWidgetBean nodeBean = (SamsungClockWidgetBean) obj;
        SamsungClockWidgetBean nodeBean2 = (SamsungClockWidgetBean) obj2;
        nodeBean.getClass();
        nodeBean2.getClass();
        // The left bean being "love" and the right one not puts the left first.
        if (CollectionUtils.areEqual(nodeBean.getStyle(), "love") && !CollectionUtils.areEqual(nodeBean2.getStyle(), "love")) {
            return -1;
        }
        // In the mirror case the right bean goes first. Equal-status pairs return 0.
        if (CollectionUtils.areEqual(nodeBean2.getStyle(), "love") && !CollectionUtils.areEqual(nodeBean.getStyle(), "love")) {
            return 1;
        }
        return 0;
    }
}
