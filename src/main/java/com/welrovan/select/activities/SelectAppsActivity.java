/*
 * Opens a paged app picker. onCreate applies the optional dark theme and reads the title, limits,
 * selection and package filter from the intent. It sizes the ViewPager2 grid to the screen and
 * styles the views. Last, it starts SelectAppsLoader in the lifecycle scope with the filter.
 * onCreate leaves progress shown and the pager and confirm container invisible. allApps is static
 * and shared by every instance, and updateTitle counts its selected items into the title.
 */
package com.welrovan.select.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.welrovan.oreo.R;
import com.welrovan.select.view.AutoExpandTextView;
import com.welrovan.select.view.BaseRecyclerViewScrubber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AppUtils;
import unnamed.ColorResources;
import unnamed.ClickDispatcher;
import unnamed.SelectAppsLoader;
import unnamed.IconOptionsCallback;
import unnamed.ClickListener2;
import unnamed.ThemeHelper;
import unnamed.AppItem;

public final class SelectAppsActivity extends AppCompatActivity {
   /**
    * Static, so it outlives any one activity; updateTitle does nothing while it is null.
    */
   public static ArrayList allApps;
   public IconOptionsCallback callback;
   public View confirmContainer;
   public TextView cancelButton;
   public TextView okButton;
   public View progressView;
   public RecyclerView recyclerView;
   public BaseRecyclerViewScrubber scrubber;
   public TextView scrubberIndicator;
   public ViewPager2 viewPager;
   /**
    * Final and true, so onCreate takes the pager branch and hides recyclerView.
    */
   public final boolean useViewPager = true;
   public boolean isDarkMode;
   public boolean loading;
   public String title = "";
   public TextView titleView;
   public int maxCount = Integer.MAX_VALUE;
   public int minCount;
   public int rowCount = 5;
   public int columnCount = 4;
   public String[] pkgFilters = new String[0];
   public HashMap extras = new HashMap<>();
   public ArrayList selectedApps = new ArrayList<>();

   public final void updateTitle() {
      ArrayList list = SelectAppsActivity.allApps;
      // An empty or null title leaves the title view untouched. For example, title "Apps" with 3
      // of 40 items selected shows "Apps (3/40)".
      if (!TextUtils.isEmpty(this.title) && list != null) {
         Iterator iter = list.iterator();
         int i = 0;
         while (iter.hasNext()) {
            if (((AppItem)iter.next()).selected) {
               i++;
            }
         }
         String s = this.title + " (" + i + "/" + list.size() + ")";
         if (this.titleView != null) {
            this.titleView.setText(s);
         }
         if (this.titleView != null) {
            this.titleView.setVisibility(View.VISIBLE);
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      ThemeHelper.applyTheme(this);
      super.onCreate(savedInstanceState);
      Intent intent = this.getIntent();
      // setTheme runs after super.onCreate but before setContentView, so the dark style is in
      // force when the layout is inflated.
      if (intent.getBooleanExtra("extra_dark_mode", false)) {
         this.isDarkMode = true;
         this.setTheme(R.style.App_Select_Style_Dark);
      }
      this.setContentView(R.layout.activity_select_apps_layout);
      AppUtils.setLightSystemBars(this.getWindow().getDecorView(), true);

      // getStringExtra may return null; TextUtils.isEmpty treats null as empty, so an absent title
      // shows nothing.
      this.title = intent.getStringExtra("extra_title");
      this.maxCount = intent.getIntExtra("extra_max_count", this.maxCount);
      this.minCount = intent.getIntExtra("extra_min_count", 0);
      this.titleView = (TextView)this.findViewById(R.id.app_select_title);

      if (!TextUtils.isEmpty(this.title)) {
         if (this.titleView != null) {
            this.titleView.setText(this.title);
         }

         if (this.titleView != null) {
            this.titleView.setVisibility(View.VISIBLE);
         }
      }

      this.callback = new IconOptionsCallback(17, this);
      this.progressView = this.findViewById(R.id.progress);
      this.recyclerView = (RecyclerView)this.findViewById(R.id.select_app_rv);
      this.viewPager = (ViewPager2)this.findViewById(R.id.select_app_vp);
      this.okButton = (TextView)this.findViewById(R.id.app_select_ok);
      this.cancelButton = (TextView)this.findViewById(R.id.app_select_cancel);
      this.confirmContainer = this.findViewById(R.id.app_select_confirm_container);
      this.scrubber = (BaseRecyclerViewScrubber)this.findViewById(R.id.base_scrubber);
      this.scrubberIndicator = (TextView)this.findViewById(R.id.scrubberIndicator);

      if (this.progressView != null) {
         this.progressView.setVisibility(View.VISIBLE);
      }
      if (this.confirmContainer != null) {
         this.confirmContainer.setVisibility(View.INVISIBLE);
      }

      DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
      int widthPixels = displayMetrics.widthPixels;
      int heightPixels = displayMetrics.heightPixels;
      int minDimension = Math.min(widthPixels, heightPixels);
      if (this.useViewPager) {
         if (this.recyclerView != null) {
            this.recyclerView.setVisibility(View.GONE);
         }
         if (this.viewPager != null) {
            this.viewPager.setVisibility(View.INVISIBLE);
         }
         this.rowCount = 5;
         this.columnCount = 4;
         // Rows rise to 6 only on screens taller than 1920 px that are in portrait by pixel
         // comparison.
         if (heightPixels > 1920 && displayMetrics.heightPixels > displayMetrics.widthPixels) {
            this.rowCount = 6;
         }
         // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Phones in landscape get 6 columns
         // and 3 rows, while tablets get 6 columns in either orientation and keep the rows set
         // above.
         if (this.getResources().getConfiguration().orientation == 2 && !this.getResources()
            .getBoolean(R.bool.is_tablet)) {
            this.columnCount = 6;
            this.rowCount = 3;
         }
         if (this.getResources().getBoolean(R.bool.is_tablet)) {
            this.columnCount = 6;
         }

         // Width is the shorter screen side minus 16 dp on each side. Each row is one column width
         // times 1.2 and 0.85, truncated. For a 1080 px side with 16 dp = 44 px, the width is 992,
         // 4 columns give 248, a row is (int)(248 × 1.02) = 252, and 6 rows need 1512 px.
         int container_width = minDimension - AppUtils.dpToPx(16.0f, displayMetrics) * 2;
         int pager_height = (int)(container_width / this.columnCount * 1.2f * 0.85f) * this.rowCount;
         // The 86 dp reserve uses the system density from Resources.getSystem(), not the
         // activity's displayMetrics.
         float density = Resources.getSystem().getDisplayMetrics().density;

         // drop rows until the pager fits the screen
         int safe_area = heightPixels - (int)(86.0f * density);
         // Inside the loop each row is 0.85 of a column width, without the 1.2 factor. For
         // example, 992 px over 4 columns at 5 rows gives 1260 px. Against a 1000 px safe area,
         // one pass leaves 4 rows of (int)(248 × 0.85) = 210, which is 840 px, and the loop stops.
         if (pager_height > safe_area) {
            do {
               // Rows never drop below 1. The loop stops once the rows fit or only one row is
               // left.
               this.rowCount = Math.max(1, --this.rowCount);
               pager_height = this.rowCount * (int)(container_width / this.columnCount * 1.0f * 0.85f);
            } while (pager_height > safe_area && this.rowCount > 1);
         }

         // The computed height is applied only when the pager exists and has layout params;
         // otherwise it keeps its layout height.
         ViewGroup.LayoutParams pagerParams = this.viewPager != null ? this.viewPager.getLayoutParams() : null;
         if (pagerParams != null) {
            pagerParams.height = pager_height;
            if (this.viewPager != null) {
               this.viewPager.setLayoutParams(pagerParams);
            }
         }
      } else {
         if (this.viewPager != null) {
            this.viewPager.setVisibility(View.GONE);
         }
         if (this.recyclerView != null) {
            this.recyclerView.setVisibility(View.INVISIBLE);
         }
      }
      // Built with the activity theme, so theme attributes in the drawable resolve against the
      // current, possibly dark, style.
      VectorDrawableCompat indicatorBg = VectorDrawableCompat.create(this.getResources(), R.drawable.app_select_letter_indicator, this.getTheme());

      if (this.scrubberIndicator != null) {
         this.scrubberIndicator.setBackground(indicatorBg);
      }

      // The scrubber gets the indicator only when both views exist in the layout.
      if (this.scrubberIndicator != null && this.scrubber != null) {
         this.scrubber.setScrubberIndicator(this.scrubberIndicator);
      }

      ArrayList selectedExtra = intent.getParcelableArrayListExtra("extra_selected");
      // An absent extra_selected gives an empty list, so selectedApps is non-null after this line.
      this.selectedApps = selectedExtra == null ? new ArrayList<>() : selectedExtra;
      if (this.cancelButton != null) {
         this.cancelButton.setOnClickListener(new ClickListener2(13, this));
      }
      if (this.okButton != null) {
         this.okButton.setOnClickListener(new ClickDispatcher(9, this));
      }
      // Dark mode recolors with the dark resources: the buttons, the background tint of the
      // title's parent (only when that parent is a View), the title, the loading text, the
      // indicator and the scrubber letters.
      if (this.isDarkMode) {
         if (this.cancelButton != null) {
            this.cancelButton.setBackgroundDrawable(this.getDrawable(R.drawable.app_select_btn_dark));
         }
         if (this.okButton != null) {
            this.okButton.setBackgroundDrawable(this.getDrawable(R.drawable.app_select_btn_dark));
         }
         ViewParent parent = this.titleView != null ? this.titleView.getParent() : null;
         View v = parent instanceof View ? (View)parent : null;
         if (v != null) {
            ColorStateList color = ColorStateList.valueOf(ColorResources.getColor(this, R.color.windowBackground_dark));
            ViewCompat.setBackgroundTintList(v, color);
         }
         if (this.titleView != null) {
            this.titleView.setTextColor(ColorResources.getColor(this, R.color.widget_title_text_color_dark));
         }
         TextView loadingTextView = (TextView)this.findViewById(R.id.loading_tv);
         if (loadingTextView != null) {
            loadingTextView.setTextColor(ColorResources.getColor(this, R.color.widget_title_text_color_dark));
         }
         if (this.scrubberIndicator != null) {
            this.scrubberIndicator.setTextColor(ColorResources.getColor(this, R.color.widget_title_text_color_dark));
         }
         if (this.scrubber != null) {
            AutoExpandTextView autoExpandTextView = this.scrubber.getScrubberText();
            if (autoExpandTextView != null) {
               autoExpandTextView.setLetterColor(ColorResources.getColor(this, R.color.widget_title_text_color_dark));
            }
         }
      }
      String pkgFilter = intent.getStringExtra("extra_filter_pkgs");
      // Visibility is set again just before loading starts, to the same state as earlier: progress
      // shown, the active list view and the confirm container invisible.
      if (this.progressView != null) {
         this.progressView.setVisibility(View.VISIBLE);
      }
      if (this.useViewPager) {
         if (this.viewPager != null) {
            this.viewPager.setVisibility(View.INVISIBLE);
         }
      } else if (this.recyclerView != null) {
         this.recyclerView.setVisibility(View.INVISIBLE);
      }
      if (this.confirmContainer != null) {
         this.confirmContainer.setVisibility(View.INVISIBLE);
      }
      // lifecycleScope cancels the coroutine when the activity is destroyed. SelectAppsLoader gets
      // this activity and the raw filter string, which may be null.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectAppsLoader(this, pkgFilter, null, 8));
   }
}
