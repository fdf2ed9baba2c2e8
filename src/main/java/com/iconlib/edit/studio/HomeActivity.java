package com.iconlib.edit.studio;

import androidx.appcompat.app.AppCompatActivity;

/** Start screen of the icon editor, from which a new icon configuration is opened in the editor. */
public class HomeActivity extends AppCompatActivity {
    /** Icon packs bundled in the assets (each as "name/configs.json"); this build bundles none. */
    public static final String[] ICON_PACK_NAMES = new String[0];
}
