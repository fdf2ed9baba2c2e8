package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceFetcherFactory implements LoaderFactory {
    public final int mode;

    public final Resources resources;

    public ResourceFetcherFactory(Resources resources, int i) {
        this.mode = i;
        this.resources = resources;
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        switch (this.mode) {
            case 0:
                return new ResourceUriLoader(this.resources, registry.buildLoader(Uri.class, AssetFileDescriptor.class));
            default:
                return new ResourceUriLoader(this.resources, EmptyLoader.instance);
        }
    }
}
