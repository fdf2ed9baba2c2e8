package com.welrovan.theme.store;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ThemeInfo;

/** Shows a theme (passed as "theme_data") with its likes, before it is applied. */
public class ThemeApplyActivity extends AppCompatActivity {
    public ThemeInfo theme;
    public int likeNum;
    public boolean liked;
    public boolean themeApplied;
    public TextView likeNumView;
    public ImageView loveIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = (ThemeInfo) getIntent().getSerializableExtra("theme_data");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        loveIcon = new ImageView(this);
        likeNumView = new TextView(this);
        content.addView(loveIcon);
        content.addView(likeNumView);
        setContentView(content);
        if (theme != null) {
            likeNum = theme.likeCount;
            liked = theme.isLiked;
            likeNumView.setText(String.valueOf(likeNum));
        }
    }
}
