/*
 * Glide model loader factory for resources. Mode 0 builds a ResourceLoader backed by the
 * registry's loader from Uri to AssetFileDescriptor, and any other mode builds one backed by
 * UnitModelLoader. teardown does nothing.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

public final class ResourceFetcherFactory implements ModelLoaderFactory {
    public final int mode;

    public final Resources resources;

    public ResourceFetcherFactory(Resources resources, int i) {
        this.mode = i;
        this.resources = resources;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        switch (this.mode) {
            case 0:
                return new ResourceLoader(this.resources, registry.build(Uri.class, AssetFileDescriptor.class));
            default:
                // UnitModelLoader hands the model through unchanged as its data.
                return new ResourceLoader(this.resources, UnitModelLoader.getInstance());
        }
    }

    @Override
    public final void teardown() {
    }
}
