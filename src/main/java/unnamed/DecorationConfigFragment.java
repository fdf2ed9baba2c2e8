/*
 * Bottom-sheet screen that edits one Decoration and manages the list of decorations it belongs to.
 * onCreateView inflates the binding and obtains a StoreViewModel built for the "decoration" store.
 * It then wires the horizontal decoration list with drag handling, calls bindControls, and
 * observes the view model's items for the life of the view. The fields global, decorations and
 * decoration are not assigned in this class, so they must hold values before onCreateView runs, or
 * the null checks throw UninitializedPropertyAccessException. bindControls copies the decoration's
 * values into switches, toggles and seekbars before attaching their listeners.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.Decoration;
import com.iconlib.edit.studio.bean.Global;
import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DecorationConfigFragment extends BottomSheetDialogFragment {
    public DecorationConfigBinding binding;
    public Global global;
    public ArrayList decorations;
    public Decoration decoration;
    public ListHelper adapterHelper;
    public DecorationAdapter decorationAdapter;
    public DecorationListAdapter decorationListAdapter;
    public StoreViewModel viewModel;
    /**
     * Fixed set of six built-in decorations, each a name paired with the drawable resource it
     * shows; bindControls submits this list to the lower picker.
     */
    public final ArrayList decorationItems = CollectionHelper.toArrayList(new DecorationItem[]{new DecorationItem("decoration01", R.drawable.decoration01), new DecorationItem("decoration02", R.drawable.decoration02), new DecorationItem("decoration03", R.drawable.decoration03), new DecorationItem("decoration04", R.drawable.decoration04), new DecorationItem("decoration05", R.drawable.decoration05), new DecorationItem("decoration06", R.drawable.decoration06)});

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = DecorationConfigBinding.LAYOUT;
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        this.binding = (DecorationConfigBinding) ViewBinder.inflate(inflater, R.layout.lib_decoration_config_bottom_container, container, false);
        // The "decoration" string goes to the factory together with the application, so this view
        // model is built for the decoration store.
        StoreViewModelFactory factory = new StoreViewModelFactory(Objects.requireNonNull(requireActivity().getApplication()), "decoration");
        this.viewModel = (StoreViewModel) new ViewModelProvider(this, factory).get(StoreViewModel.class);
        RecyclerView recyclerView = getBinding().horizontalRecyclerView;
        ArrayList arrayList = this.decorations;
        // decorations has to be set before the view is created; a null list throws here, before
        // any adapter is built.
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decorations");
            throw null;
        }
        Context requireContext = recyclerView.getContext();
        // The adapter gets its own copy of the list. DecorationItemAction,
        // PermissionOrRefreshAction and the touch callback below all hold the original list
        // object.
        DecorationListAdapter listAdapter = new DecorationListAdapter(this, Objects.requireNonNull(requireContext), new ArrayList(arrayList), new DecorationItemAction(arrayList, this, recyclerView), new PermissionOrRefreshAction(arrayList, recyclerView, this, 1));
        this.decorationListAdapter = listAdapter;
        // Orientation 0 is horizontal, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext, 0, false));
        recyclerView.setAdapter(listAdapter);
        // Drag and swipe gestures on the list go through DecorationTouchCallback, which gets both
        // the adapter and the original list.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new DecorationTouchCallback(listAdapter, arrayList, this));
        touchHelper.attachToRecyclerView(recyclerView);
        // Runs only after binding is assigned, since bindControls reads every control through
        // getBinding.
        bindControls();
        StoreViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData liveData = model.items;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so a
        // recreated view does not pile up observers.
        liveData.observe(viewLifecycleOwner, new ObserverAdapter(new FragmentCallback(2, this), 0));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A parent that is not a View ends the method early.
        ViewParent parent = view.getParent();
        View view2 = parent instanceof View ? (View) parent : null;
        if (view2 == null) {
            return;
        }
        // BottomSheetBehavior.from throws IllegalArgumentException when the parent's layout params
        // are not CoordinatorLayout params holding a BottomSheetBehavior.
        BottomSheetBehavior.from(view2);
    }

    /**
     * All three getters follow this pattern: they return the field if it is set, otherwise they
     * throw UninitializedPropertyAccessException naming the field.
     */
    public final DecorationConfigBinding getBinding() {
        DecorationConfigBinding configBinding = this.binding;
        if (configBinding != null) {
            return configBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final Decoration getDecoration() {
        Decoration decoration = this.decoration;
        if (decoration != null) {
            return decoration;
        }
        Intrinsics.throwUninitializedPropertyAccessException("decoration");
        throw null;
    }

    public final DecorationListAdapter getDecorationListAdapter() {
        DecorationListAdapter listAdapter = this.decorationListAdapter;
        if (listAdapter != null) {
            return listAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("decorationListAdapter");
        throw null;
    }

    public final void bindControls() {
        SwitchCompat switchCompat = getBinding().shuffleSwitch;
        Global global = this.global;
        if (global == null) {
            Intrinsics.throwUninitializedPropertyAccessException("global");
            throw null;
        }
        // The checked state is loaded before the listener is attached, so loading it fires no
        // change callback.
        switchCompat.setChecked(global.getShuffle_decoration());
        getBinding().shuffleSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 0));
        SeekbarChangeHandler seekbarHandler = new SeekbarChangeHandler(2, this);
        // Rotation is stored around zero and shifted by 180 for the seekbar: rotation -30 gives
        // progress 150, and rotation 0 gives 180.
        getBinding().rotationSeekbar.getBinding().seekBar.setProgress(((int) getDecoration().getRotation()) + 180);
        // Scale becomes percent minus 50, truncated toward zero: scale 1.0 gives 50, 0.5 gives 0,
        // and 1.234 gives 73.
        getBinding().scaleSeekbar.getBinding().seekBar.setProgress((int) (getDecoration().getScale() * 100.0f - 50.0f));
        getBinding().opacitySeekbar.getBinding().seekBar.setProgress((int) getDecoration().getOpacity());
        // Offsets are fractions, scaled to percent and shifted by 50: dx 0 gives 50 and dx -0.25
        // gives 25. dy on the next line uses the same mapping.
        getBinding().offsetXSeekbar.getBinding().seekBar.setProgress((int) (getDecoration().getOffset().getDx() * 100.0f + 50.0f));
        getBinding().offsetYSeekbar.getBinding().seekBar.setProgress((int) (getDecoration().getOffset().getDy() * 100.0f + 50.0f));
        // Target is a bit mask. Bit 256 drives this toggle and bit 1 drives the next, so a target
        // of 257 checks both.
        getBinding().targetHighBitToggle.setChecked((getDecoration().getTarget() & 256) > 0);
        getBinding().targetHighBitToggle.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
        getBinding().targetLowBitToggle.setChecked((getDecoration().getTarget() & 1) > 0);
        getBinding().targetLowBitToggle.setOnCheckedChangeListener(new SwitchChangeListener(this, 1));
        // Only display mode 1 shows as checked; any other value leaves the toggle off.
        getBinding().displayModeToggle.setChecked(getDecoration().getDisplaymode() == 1);
        getBinding().displayModeToggle.setOnCheckedChangeListener(new CheckedChangeHandler(2, this));
        // One handler serves all five seekbars. It is attached only after every progress value is
        // set, so loading the values does not call it.
        getBinding().rotationSeekbar.setOnSeekbarChangeListener(seekbarHandler);
        getBinding().scaleSeekbar.setOnSeekbarChangeListener(seekbarHandler);
        getBinding().opacitySeekbar.setOnSeekbarChangeListener(seekbarHandler);
        getBinding().offsetXSeekbar.setOnSeekbarChangeListener(seekbarHandler);
        getBinding().offsetYSeekbar.setOnSeekbarChangeListener(seekbarHandler);
        RecyclerView itemsView = getBinding().decorationRecyclerView;
        getContext();
        // Horizontal picker for the built-in decorations.
        itemsView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        ItemSelectCallback selectCallback = new ItemSelectCallback(1, this);
        DecorationAdapter adapter = new DecorationAdapter(this, selectCallback);
        this.decorationAdapter = adapter;
        // The picker receives the six built-in items; selections are handled by the callback
        // passed to the adapter.
        adapter.submit(this.decorationItems);
        RecyclerView recyclerView = getBinding().decorationRecyclerView;
        DecorationAdapter adapter2 = this.decorationAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decorationAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter2);
        getBinding().fillColorToggle.setChecked(getDecoration().getFillColor());
        getBinding().fillColorToggle.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        View view = getBinding().fillColorView;
        // The swatch shows the fill's first hex code. An empty list throws
        // IndexOutOfBoundsException, and an unparseable string makes Color.parseColor throw
        // IllegalArgumentException.
        Object obj = getDecoration().getFill().getHexCode().get(0);
        view.setBackgroundColor(Color.parseColor((String) obj));
        getBinding().fillColorView.setOnClickListener(new ClickDispatcher(3, this));
        getBinding().actionView.setOnClickListener(new ClickDispatcher2(3, this));
    }
}
