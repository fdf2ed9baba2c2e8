package com.da.config.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Screen recommending one app; its button opens the app's store page, its close button finishes it. */
public class AppRecommendActivity extends AppCompatActivity {
    public RecommendInfo recommendInfo;

    /** The recommended app: its package, and the name and address of its promotional resource. */
    public static class RecommendInfo {
        public String packageName;
        public String name;
        public String url;
    }
}
