package com.iconlib.edit.studio;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.IconPackLoader;
import unnamed.ReadableState;
import unnamed.StateHolder;
import unnamed.UnitValue;

/**
 * The icon editor: it holds the icon configuration, the icons being edited and their renderer,
 * which its fragments read. It opens on the pack named by the "config" extra ("" for the default
 * config of the assets), which IconPackLoader loads with the list of installed apps.
 */
public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /** Where the config and the app list are loaded, off the main thread. */
    public static final ExecutorService loader = Executors.newSingleThreadExecutor();
    public final MutableLiveData<Object> iconConfig = new MutableLiveData<>();
    public final MutableLiveData<Object> iconItems = new MutableLiveData<>();
    private final MutableLiveData<Object> iconRenderer = new MutableLiveData<>();
    /** The icon config being edited, its pack's sub configs, the pack state and the listed apps. */
    public final StateHolder configState = new StateHolder();
    public final StateHolder decorationsState = new StateHolder();
    private final StateHolder packConfig = new StateHolder();
    public final StateHolder iconsState = new StateHolder();
    public final ConfigFlow configFlow = new ConfigFlow(configState);
    public String configName = "";
    /** Whether the config came from an icon pack of the assets. */
    public boolean hasIconPack;

    public MutableLiveData<Object> getIconRenderer() {
        return iconRenderer;
    }

    public ReadableState getPackConfig() {
        return packConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.custom);
        setContentView(content);
        String name = getIntent().getStringExtra("config");
        configName = name != null ? name : "";
        iconsState.updateState(null, new ArrayList<>());
        IconPackLoader load = new IconPackLoader(this, null, 2);
        loader.execute(() -> load.invokeSuspend(UnitValue.INSTANCE));
    }

    /** The config being edited, as its holders read it. */
    public static final class ConfigFlow {
        public final StateHolder state;

        ConfigFlow(StateHolder state) {
            this.state = state;
        }
    }
}
