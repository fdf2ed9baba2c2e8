/*
 * Turns a list of request nodes into compose widget beans and keeps the fixed list of built-in
 * compose clock ids. parseNode reuses each node's resources object as the bean and fills in the
 * node's name and preview URL. Holder is the grid cell type for a widget theme sheet.
 */
package com.torrovex.launcher.widget.custom;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.NodeBean;
import com.torrovex.launcher.databinding.WidgetThemesItemLayoutBinding;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ListFactory;

public abstract class ComposeClockWeatherReqUtil {

    /**
     * Six built-in compose clock ids, in a fixed order.
     */
    private static final ArrayList<String> INTERNAL_COMPOSE = ListFactory.arrayListOf(new String[]{
            "compose_clock_1", "compose_clock_2", "compose_clock_3", "compose_clock_4", "compose_clock_5", "compose_clock_6"
    });

    /**
     * Every item must be a NodeBean whose resources are a ComposeWidgetBean, or the casts throw
     * ClassCastException. The beans are the nodes' own resource objects, changed in place, not
     * copies. An empty input gives an empty list.
     */
    public static ArrayList parseNode(ArrayList arr) {
        ArrayList rtn = new ArrayList();
        Iterator iterator = arr.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();

            NodeBean it = (NodeBean) item;
            ComposeWidgetBean res = (ComposeWidgetBean) it.getResources();
            res.setName(it.getName());
            res.setPreviewUrl(it.getPreview());
            rtn.add(res);
        }

        return rtn;
    }
    public static final int defaultIndex = 0;

    /**
     * Returns the shared static list itself, so a caller that changes it changes it for every
     * later caller.
     */
    public static ArrayList getINTERNAL_COMPOSE() {
        return INTERNAL_COMPOSE;
    }

    /** Grid cell of a widget theme sheet, holding the theme item binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        private final WidgetThemesItemLayoutBinding itemBinding;

        public Holder(WidgetThemesItemLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public final WidgetThemesItemLayoutBinding getItemBinding() {
            return this.itemBinding;
        }
    }
}
