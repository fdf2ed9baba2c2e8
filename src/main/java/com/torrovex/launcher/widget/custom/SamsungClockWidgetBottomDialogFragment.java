/*
 * Shows a bottom sheet that lists Samsung-style clock styles in a two-column grid of 140dp
 * previews. The list starts empty with the progress view showing, then fills from
 * Request.requestResources. Both the first result and any upgrade are filtered to version 1 or
 * lower, and runnables posted to the root view swap them into the shared beans list. Binding marks
 * the bean whose name equals the clock view's widgetType and passes clicks to BeanClickListener.
 * The samsungClockView field must be set before items bind.
 */
package com.torrovex.launcher.widget.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.welrovan.oreo.R;
import com.lib.request.NodeBean;
import com.lib.request.Request;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.databinding.WidgetThemesItemLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import unnamed.BaseBottomDialogFragment;
import unnamed.BeanClickListener;
import unnamed.CollectionUtils;
import unnamed.DataBinder;
import unnamed.ListResultRunnable;
import unnamed.ListUpgradeRunnable;
import unnamed.RecyclerListRunnable;

public final class SamsungClockWidgetBottomDialogFragment extends BaseBottomDialogFragment {
    /**
     * This field is assigned by the code that opens the sheet. The adapter reads it only through
     * getSamsungClockView.
     */
    public SamsungClockView samsungClockView;

    /**
     * Each item bind goes through here to read widgetType. When the field is unset it defers to
     * CollectionUtils.throwUninitialized.
     */
    public final SamsungClockView getSamsungClockView() {
        SamsungClockView samsungClockView = this.samsungClockView;
        if (samsungClockView != null) {
            return samsungClockView;
        }
        CollectionUtils.throwUninitialized("samsungClockView");
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.compose_clock_req_dialog_layout, container, false);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        View progress = view.findViewById(R.id.progress);
        // The progress view stays visible until a result runnable receives it along with the new
        // list.
        progress.setVisibility(View.VISIBLE);
        getContext();
        // This grid has 2 spans, vertical orientation and no reversal, which matches
        // SamsungClockItemDecoration.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2, 1, false));

        // This one list is shared by the adapter, RecyclerListRunnable and both result runnables.
        // Changes reach it only through runnables posted to the root view.
        ArrayList<SamsungClockWidgetBean> beans = new ArrayList();

        // This is posted with zero delay, so it runs on a later main-loop pass after onCreateView
        // returns.
        view.postDelayed(new RecyclerListRunnable(rv, beans, 1), 0L);
        rv.setAdapter(new RecyclerView.Adapter() {
            @Override
            public final int getItemCount() {
                return beans.size();
            }

            @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ComposeClockWeatherReqUtil.Holder itemHolder = (ComposeClockWeatherReqUtil.Holder) holder;
                // The 140dp item width matches SamsungClockItemDecoration's column math. Change
                // both together.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (Resources.getSystem().getDisplayMetrics().density * 140.0f), (int) (Resources.getSystem().getDisplayMetrics().density * 140.0f));
                itemHolder.getItemBinding().getRoot().setLayoutParams(layoutParams);
                Object obj = beans.get(position);
                obj.getClass();
                SamsungClockWidgetBean samsungClockWidgetBean = (SamsungClockWidgetBean) obj;
                // A bean with an empty name shows the bundled empty-widget drawable. Any other
                // bean loads its preview by preview_name and URL.
                if (samsungClockWidgetBean.getName().length() == 0) {
                    itemHolder.getItemBinding().iv.setImageResource(R.drawable.widget_empty_2x2);
                } else {
                    HashMap hashMap = Request.cache;
                    Context requireContext = requireContext();
                    requireContext.getClass();
                    ImageView iv = itemHolder.getItemBinding().iv;
                    iv.getClass();
                    Request.Companion.loadPreview(requireContext, iv, samsungClockWidgetBean.getPreview_name(), samsungClockWidgetBean.getPreviewUrl());
                }
                // The marker is visible only for the bean whose name equals the clock view's
                // widgetType.
                itemHolder.getItemBinding().selected.setVisibility(CollectionUtils.areEqual(samsungClockWidgetBean.getName(), getSamsungClockView().widgetType) ? View.VISIBLE : View.GONE);
                // The click listener receives this fragment, the bean and the progress view.
                itemHolder.getItemBinding().iv.setOnClickListener(new BeanClickListener(SamsungClockWidgetBottomDialogFragment.this, samsungClockWidgetBean, progress, 1));
            }

            @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater itemInflater = LayoutInflater.from(getContext());
                WidgetThemesItemLayoutBinding binding = (WidgetThemesItemLayoutBinding) DataBinder.inflateInternal(itemInflater, R.layout.widget_themes_item_layout, (ViewGroup) null, false, null);
                return new ComposeClockWeatherReqUtil.Holder(Objects.requireNonNull(binding));
            }
        });

        // The resource set is keyed "parallax_clock". The channel string comes from launcher
        // flags: IS_O_LAUNCHER gives "oreo-o", otherwise IS_PARALLAX_LAUNCHER gives "oreo-power",
        // and otherwise "oreo-parallax". The TypeToken tells the request how to deserialize each
        // node's resources.
        Request.Companion.requestResources(requireContext(), "https://cdn.example/clock/", "parallax_clock", Utilities.IS_O_LAUNCHER ? "oreo-o" : Utilities.IS_PARALLAX_LAUNCHER ? "oreo-power" : "oreo-parallax", new Request.Callback<SamsungClockWidgetBean>() {
            @Override
            public final void onResult(ArrayList<NodeBean<SamsungClockWidgetBean>> arrayList) {
                ArrayList<SamsungClockWidgetBean> result = new ArrayList<>();
                Iterator<NodeBean<SamsungClockWidgetBean>> it = arrayList.iterator();
                it.getClass();
                while (it.hasNext()) {
                    Object next = it.next();
                    next.getClass();
                    NodeBean nodeBean = (NodeBean) next;
                    SamsungClockWidgetBean resources = (SamsungClockWidgetBean) nodeBean.getResources();
                    // Beans whose version is above 1 are skipped. A version 2 entry is left out,
                    // while 0 or 1 is kept.
                    if (resources.getVersion() > 1) {
                        continue;
                    }
                    // The node's name and preview URL are copied onto the bean because binding
                    // reads getName and getPreviewUrl from the bean itself.
                    resources.setName(nodeBean.getName());
                    resources.setPreviewUrl(nodeBean.getPreview());
                    result.add(resources);
                }
                ListResultRunnable resultRunnable = new ListResultRunnable(beans, result, rv, progress, 2);
                // Posting to the view makes the list swap and the grid update happen on the main
                // thread.
                view.post(resultRunnable);
            }

            @Override
            public final void onFail(Throwable th) {
            }

            @Override
            public final void onUpgrade(String str) {
                str.getClass();
            }

            @Override
            public final void onUpgrade(ArrayList<NodeBean<SamsungClockWidgetBean>> arrayList) {
                // The upgrade payload gets the same version filter and name and URL copy as
                // onResult.
                ArrayList<SamsungClockWidgetBean> result = new ArrayList<>();
                Iterator<NodeBean<SamsungClockWidgetBean>> it = arrayList.iterator();
                it.getClass();
                while (it.hasNext()) {
                    Object next = it.next();
                    next.getClass();
                    NodeBean nodeBean = (NodeBean) next;
                    SamsungClockWidgetBean resources = (SamsungClockWidgetBean) nodeBean.getResources();
                    if (resources.getVersion() > 1) {
                        continue;
                    }
                    resources.setName(nodeBean.getName());
                    resources.setPreviewUrl(nodeBean.getPreview());
                    result.add(resources);
                }
                // An upgrade is applied only when the filtered count differs from the list on
                // screen. For example, 5 shown and 5 upgraded leaves the list as it is.
                if (result.size() != beans.size()) {
                    ListUpgradeRunnable upgradeRunnable = new ListUpgradeRunnable(beans, result, rv, progress, 2);
                    view.post(upgradeRunnable);
                }
            }
        }, TypeToken.get(SamsungClockWidgetBean.class).getType());
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // onViewCreated runs after onCreateView, so the dialog and its window exist by now if the
        // fragment is shown as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A dim amount of 0 leaves the content behind the sheet undarkened.
                window.setDimAmount(0.0f);
            }
        }
    }
}
