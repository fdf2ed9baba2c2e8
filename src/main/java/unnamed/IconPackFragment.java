/*
 * Shows the images of one folder under the public Pictures directory in a four-column grid. The
 * constructor sets up a view model that is only created on first use and fixes the base directory.
 * onCreateView first inflates the binding and attaches the adapter. It then observes the view
 * model's images LiveData for the lifetime of the view. Finally it starts a background task for
 * iconStudioDir plus folderName in the view model's scope.
 */
package unnamed;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

import java.io.File;

public final class IconPackFragment extends BaseFragment {
    public ImageSelectBinding binding;
    public ImageAdapter adapter;
    public final ViewModelLazy viewModel;
    public final String iconStudioDir;
    /**
     * Read only when the view is created, so a change must come before onCreateView to take
     * effect.
     */
    public String folderName;

    public IconPackFragment() {
        super();

        FragmentFunction getViewModelStore = new FragmentFunction(8, this);
        LazyValue lazy = ThemeFlags.lazy(new StoreOwnerFunction(6, getViewModelStore));
        // ViewModelLazy builds the view model on the first getValue, not in the constructor.
        viewModel = new ViewModelLazy<IconPackViewModel>(ClassRefs.of(IconPackViewModel.class), new StoreProducer(12, lazy), new FactoryProducer(this, lazy), new ExtrasProducer(lazy));
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "icon_studio");
        // Stored as an absolute path; the directory is not created here.
        iconStudioDir = dir.getAbsolutePath();
        folderName = "iconpack";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (ImageSelectBinding) BindingInflater.inflate(inflater, R.layout.lib_image_select_container, parent, false);
        adapter = new ImageAdapter(new ImageItemCallback(0));

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));

        binding.recyclerView.setAdapter(adapter);

        IconPackViewModel viewModelValue = (IconPackViewModel) viewModel.getValue();
        LiveData images = viewModelValue.images;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Tied to the view's lifecycle, so updates stop when the view is destroyed even while the
        // fragment lives on.
        images.observe(viewLifecycleOwner, new ObserverAdapter(new FragmentCallback(3, this)));

        StringBuilder stringBuilder = new StringBuilder();
        // Example: with folderName "iconpack" the path is iconStudioDir followed by "/iconpack".
        stringBuilder.append(iconStudioDir).append("/").append(folderName);
        String path = stringBuilder.toString();

        IconPackViewModel value = (IconPackViewModel) viewModel.getValue();
        LaunchScope viewModelScope = ViewModelKt.getViewModelScope(value);
        // Loads the images of the folder in the background
        CoroutineLauncher.launch(viewModelScope, BackgroundDispatcher.instance, new LoadImagesTask(value, path, null, 2), 2);
        DataBinder box = binding;
        View view = box.getRoot();

        return view;
    }
}
