package com.iconlib.edit.studio;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.oreo.R;

import unnamed.ClickDispatcher2;

/** Start screen of the icon editor, from which a new icon configuration is opened in the editor. */
public class HomeActivity extends AppCompatActivity {
    /** Icon packs bundled in the assets (each as "name/configs.json"); this build bundles none. */
    public static final String[] ICON_PACK_NAMES = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button create = new Button(this);
        create.setId(R.id.icon_studio_new);
        create.setText(R.string.icon_studio_new);
        create.setOnClickListener(new ClickDispatcher2(6, this));
        setContentView(create);
    }
}
