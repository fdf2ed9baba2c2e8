/*
 * Shows the detail page for one theme passed in the launching intent: its name, zip size, like
 * count, a horizontally paging preview strip and a download button. onCreate reads the ThemeInfo
 * and checks the stored like count through ThemeSettings against the theme's own count. It then
 * picks the preview images and wires the like area, close icon and download button to listeners.
 * The view model's themeData is observed for the activity's lifetime. While applyDialog is set,
 * the back key is blocked until dismissApplyDialog clears it. startPrimeActivity is a static
 * helper that opens a screen by action inside this package.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welrovan.theme.ThemeSettings;

import java.util.ArrayList;

import unnamed.AppInitializer;
import unnamed.AppStatsTracker;
import unnamed.AppUtils;
import unnamed.ClickDispatcher3;
import unnamed.CollectionUtils;
import unnamed.DownloadClickListener;
import unnamed.DrawableBitmapConverter;
import unnamed.ListFactory;
import unnamed.NetworkUtils;
import unnamed.ObjectPool;
import unnamed.ThemeApplyDialog;
import unnamed.ThemeDetailAdapter;
import unnamed.ThemeDownloadViewModel;
import unnamed.ThemeHelper;
import unnamed.ThemeImageListener;
import unnamed.ThemeInfo;
import unnamed.ThemeLiveDataObserver;
import unnamed.ThemePreDrawListener;
import unnamed.ToastUtils;

public class ThemeDownloadActivity extends AppCompatActivity implements View.OnClickListener, DownloadClickListener {
    public ThemeApplyDialog applyDialog;
    public DownLoadButton downloadButton;
    public TextView mTextView;
    public TextView likeNumText;
    public ImageView mImageView;
    public TextView mTextView2;
    public LinearLayout mLinearLayout;
    public LinearLayout likeLayout;
    public ThemeInfo themeInfo;
    public ThemeDownloadViewModel viewModel;
    public ThemeDownloadActivity mActivity;
    public LinearLayout mRootView;
    public int likeNum;
    public final Handler mHandler = new Handler();
    public boolean isLike;

    /**
     * Only acts when a dialog exists and is showing. Nulling the field is what lets onBackPressed
     * work again. The success toast is shown after the dismiss attempt, whether or not dismiss
     * threw.
     */
    public final void dismissApplyDialog() {
        if (applyDialog != null && applyDialog.isShowing()) {
            try {
                applyDialog.dismiss();
                applyDialog = null;
            } catch (Exception ignored) {
            }
            ToastUtils.makeText(this, com.welrovan.oreo.R.string.theme_apply_suc_tips, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tries the bare "PrimeActivity" action first, then "com.welrovan.PrimeActivity", both limited
     * to this package; if neither resolves, nothing happens.
     */
    public static void startPrimeActivity(Context mContext) {
        Intent intent = new Intent("PrimeActivity");
        intent.setPackage(mContext.getPackageName());
        intent.setFlags(268435456);
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            Intent intent2 = new Intent("com.welrovan.PrimeActivity");
            intent2.setPackage(mContext.getPackageName());
            intent2.setFlags(268435456);
            try {
                mContext.startActivity(intent2);
            } catch (Exception e1) {
            }
        }
    }


    @Override
    public final void onBackPressed() {
        // Any non-null applyDialog swallows the back key, even one that is no longer showing.
        if (applyDialog != null) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Theme, navigation bar and status bar setup run before super.onCreate and setContentView,
        // so they are in effect before the layout is inflated.
        AppInitializer.init();
        ThemeHelper.applyTheme(this);
        AppUtils.setupNavigationBar(getWindow());
        AppUtils.setupStatusBar(getWindow());

        super.onCreate(savedInstanceState);
        setContentView(com.welrovan.oreo.R.layout.theme_download_activity);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AppStatsTracker.INSTANCE.onScreen("ThemeDownloadActivity");

        // A missing network only produces a toast; the screen still builds from the intent data.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            mHandler.removeCallbacksAndMessages(null);
            ToastUtils.makeText(this, com.welrovan.oreo.R.string.network_error, Toast.LENGTH_SHORT).show();
        }
        this.mActivity = this;
        viewModel = new ViewModelProvider(this).get(ThemeDownloadViewModel.class);

        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.themeData.observe(this, new ThemeLiveDataObserver(4, this));

        LinearLayout themeEachCategoryTitle = findViewById(com.welrovan.oreo.R.id.wallpaper_each_category_title);
        ImageView themeEachCategoryTitleIcon = findViewById(com.welrovan.oreo.R.id.wallpaper_each_category_title_icon);
        mTextView = findViewById(com.welrovan.oreo.R.id.wallpaper_each_category_title_text);
        mTextView2 = findViewById(com.welrovan.oreo.R.id.theme_name);
        mImageView = findViewById(com.welrovan.oreo.R.id.ic_love);
        likeNumText = findViewById(com.welrovan.oreo.R.id.theme_like_num);
        downloadButton = findViewById(com.welrovan.oreo.R.id.theme_download_button);
        mLinearLayout = findViewById(com.welrovan.oreo.R.id.finish_icon);
        likeLayout = findViewById(com.welrovan.oreo.R.id.theme_like);
        mRootView = findViewById(com.welrovan.oreo.R.id.root_view);
        // Precondition: the intent must carry a ThemeInfo under "theme_data", because every
        // following line dereferences it.
        themeInfo = (ThemeInfo) getIntent().getSerializableExtra("theme_data");

        mTextView.setText(themeInfo.themeName);
        mTextView2.setText(themeInfo.themeName);
        downloadButton.setZipSize(themeInfo.zipSize);
        // A folder named after the theme in the theme directory counts as already downloaded, so
        // the button starts in state 2 instead of offering a download.
        if (ListFactory.fileExists(
                ListFactory.themeDir + themeInfo.themeName)) {
            downloadButton.setState(2);
        }
        likeNum = ThemeSettings.getThemeLikeNum(this, themeInfo.likeCount, themeInfo.themeName);

        isLike = ThemeSettings.getThemeIsLike(this, themeInfo.themeName);

        // The stored count may sit at most one above the theme's own count. Example with likeCount
        // 10: a stored 11 is kept, while 12 or 9 is replaced by 10 and written back.
        if (likeNum - themeInfo.likeCount > 1 || likeNum - themeInfo.likeCount < 0) {
            likeNum = themeInfo.likeCount;
            ThemeSettings.setThemeLikeNum(this, themeInfo.likeCount, themeInfo.themeName);
        }
        likeNumText.setText(likeNum + "");
        // The locally stored like flag overrides whatever isLiked the intent carried, and it picks
        // the heart icon below.
        themeInfo.isLiked = isLike;

        if (themeInfo.isLiked) {
            mImageView.setImageResource(com.welrovan.oreo.R.drawable.ic_love_selected);
        } else {
            mImageView.setImageResource(com.welrovan.oreo.R.drawable.ic_love);
        }

        likeLayout.setOnClickListener(new ClickDispatcher3(17, this));
        ArrayList<String> photo = new ArrayList<>();
        // Detail preview URLs are preferred, and the plain preview list is used only when the
        // detail list is empty.
        if (CollectionUtils.isNotEmpty(themeInfo.previewDetailUrls)) {
            photo.addAll(themeInfo.previewDetailUrls);
        } else {
            photo.addAll(themeInfo.previewUrls);
        }

        // With two or more images the first one is dropped, so [a, b, c] becomes [b, c]. A single
        // image [a] is kept.
        if (photo.size() >= 2) {
            photo.remove(0);
        }
        RecyclerView recyclerView = findViewById(com.welrovan.oreo.R.id.vp);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        ThemeDetailAdapter themeDetailAdapter = new ThemeDetailAdapter(this, themeInfo);

        // The pre-draw listener is only attached when AppUtils reports Lollipop or later.
        if (AppUtils.ATLEAST_LOLLIPOP) {
            recyclerView.getViewTreeObserver().addOnPreDrawListener(new ThemePreDrawListener(this, recyclerView, themeDetailAdapter));
        }

        // Only the first remaining image is requested, at 100 by 100, and handed to
        // ThemeImageListener. An empty list or empty first URL skips the request.
        if (CollectionUtils.isNotEmpty(photo)) {
            String url = photo.get(0);
            if (!TextUtils.isEmpty(url)) {
                RequestBuilder themeImageRequest = (RequestBuilder) Glide.with(this).load(url).override(100, 100);
                ThemeImageListener listener = new ThemeImageListener(this, 0);
                themeImageRequest.into(listener);
            }
        }

        recyclerView.setAdapter(themeDetailAdapter);
        mLinearLayout.setOnClickListener(this);
        downloadButton.setOnDownLoadButtonClickListener(this);
        View mBottomContainer = findViewById(com.welrovan.oreo.R.id.bottom_container);
        mRootView.setFitsSystemWindows(false);
        // The root stops fitting system windows, and the bottom container receives window insets
        // through this listener instead.
        ObjectPool objectPool = new ObjectPool(14);
        ViewCompat.setOnApplyWindowInsetsListener(mBottomContainer, objectPool);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the close icon is registered with this listener, so finishing the activity is the
        // sole action.
        if (id == com.welrovan.oreo.R.id.finish_icon) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any pending handler work before DrawableBitmapConverter releases what it holds for
        // this activity.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        DrawableBitmapConverter.release(this);
    }

}
