package com.iconlib.edit.studio;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

/**
 * The icon editor: it holds the icon configuration, the icons being edited and their renderer,
 * which its fragments read.
 */
public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public final MutableLiveData<Object> iconConfig = new MutableLiveData<>();
    public final MutableLiveData<Object> iconItems = new MutableLiveData<>();
    private final MutableLiveData<Object> iconRenderer = new MutableLiveData<>();

    public MutableLiveData<Object> getIconRenderer() {
        return iconRenderer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.custom);
        setContentView(content);
    }
}
