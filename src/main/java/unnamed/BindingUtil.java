package unnamed;

import androidx.databinding.DataBinderMapper;

/** The data-binding entry point of the colour test view: the mapper of its module. */
public final class BindingUtil {
    /**
     * Made when the class loads and shared by every caller.
     */
    public static final DataBinderMapper mapper = new com.midelor.util.DataBinderMapperImpl();

    private BindingUtil() {
    }
}
