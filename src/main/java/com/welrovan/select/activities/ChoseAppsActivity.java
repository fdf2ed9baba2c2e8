/*
 * Shows an app list with the already-chosen apps first and the rest sorted and grouped under index
 * keys, which a RulerView displays as one string. launch puts the selection, package filter,
 * title, request code and limit in the intent and starts the activity for a result. onCreate reads
 * these back, drops filtered apps, moves selected apps to the front, builds sectionIndexMap and
 * the ruler string, and then wires the RecyclerView. onDestroy clears appList.
 */
package com.welrovan.select.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;
import com.welrovan.select.view.RulerView;
import com.midelor.compat.ComponentKey;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.ActionClickListener;
import unnamed.PinyinConverter;
import unnamed.AppListScrollListener;
import unnamed.OnRulerChangeListener;
import unnamed.AppListAdapter;
import unnamed.UserHandleHelper;
import unnamed.ClickDispatcher3;
import unnamed.FileSizeComparator;
import unnamed.ThemeHelper;
import unnamed.AppItem;

public class ChoseAppsActivity extends BaseCompatActivity implements OnRulerChangeListener {
   public View buttonLayout;
   /**
    * Read from extra_click_position, which launch never sets, so launches through it leave -1.
    */
   public int clickPosition = -1;
   public ArrayList appList;
   public String activityTitle;
   public int maxSelect = Integer.MAX_VALUE;
   public RecyclerView recyclerView;
   public RulerView rulerView;
   public ArrayList selectedApps;
   /**
    * Maps each index key to the position of its first app in appList. onCreate rebuilds it with
    * "1" mapped to 0, the start of the selected block.
    */
   public final HashMap sectionIndexMap = new HashMap<>();

   public static void launch(Activity activity, ArrayList list, String filter, String title, int code, int maxSelect) {
      Intent intent = new Intent(activity, ChoseAppsActivity.class);
      intent.putParcelableArrayListExtra("extra_selected_apps", list);
      intent.putExtra("extra_filter_pkgs", filter);
      intent.putExtra("extra_request_code", code);
      intent.putExtra("extra_activity_title", title);
      intent.putExtra("extra_max_select", maxSelect);
      activity.startActivityForResult(intent, code);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      ThemeHelper.applyTheme(this);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.lib_applist_activity);
      this.findViewById(R.id.top_app_list_view);
      AppUtils.setLightSystemBars(this.getWindow().getDecorView(), true);
      Intent intent = this.getIntent();
      if (intent != null) {
         this.selectedApps = intent.getParcelableArrayListExtra("extra_selected_apps");
         this.activityTitle = intent.getStringExtra("extra_activity_title");
         this.maxSelect = intent.getIntExtra("extra_max_select", this.maxSelect);
         this.clickPosition = intent.getIntExtra("extra_click_position", -1);
      }
      recyclerView = (RecyclerView)this.findViewById(R.id.rv);
      buttonLayout = this.findViewById(R.id.button_layout);
      rulerView = (RulerView)this.findViewById(R.id.ruler_view);
      rulerView.setOnRulerChangeListener(this);
      if (this.activityTitle != null) {
         ActionBar actionBar = this.getSupportActionBar();
         if (actionBar != null) {
            actionBar.setTitle(this.activityTitle);
         }
      }
      buttonLayout.setVisibility(View.VISIBLE);
      this.findViewById(R.id.done).setOnClickListener(new ActionClickListener(3, this));
      this.findViewById(R.id.cancel).setOnClickListener(new ClickDispatcher3(3, this));
      // appList is null on a new instance, so the full list comes from AppItem.getAll(); onDestroy
      // sets it back to null.
      if (appList == null) {
         appList = AppItem.getAll();
      }
      Collections.sort(appList, new FileSizeComparator(4));
      String filterPkgs = this.getIntent().getStringExtra("extra_filter_pkgs");
      // 传入的黑名单视为多余信息不显示在列表中
      if (!TextUtils.isEmpty(filterPkgs)) {
         ArrayList list = new ArrayList<>();
         for (AppItem app : (ArrayList<AppItem>)appList) {
            // contains tests the whole filter as one string, so any package name found inside it
            // is dropped. With the filter "com.a.b", both com.a.b and com.a are removed.
            if (app.componentName != null && filterPkgs.contains(app.componentName.getPackageName())) {
               Objects.toString(app.componentName);
               list.add(app);
            }
         }
         appList.removeAll(list);
      }
      // Only apps with a non-null intent can be moved. Selected apps keep their sorted order when
      // moved to the front.
      ArrayList arrayList = new ArrayList<>();
      for (AppItem app : (ArrayList<AppItem>)appList) {
         if (app.intent != null) {
            if (this.selectedApps.contains(new ComponentKey(app.componentName, UserHandleHelper.from(app.user)))) {
               arrayList.add(app);
            }
         }
      }
      appList.removeAll(arrayList);
      appList.addAll(0, arrayList);
      ArrayList indexChars = new ArrayList<>();
      this.sectionIndexMap.clear();
      this.sectionIndexMap.put("1", 0);
      // The loop starts after the selected block, so selected apps add no keys. A key is the
      // uppercased toPinyin result, results not starting with A–Z go under "#", and each key is
      // recorded at its first index. With 2 selected apps followed by pinyin A, A, B, 3, the map
      // is {1:0, A:2, B:4, #:5} and the ruler is "1AB#".
      for (int i = arrayList.size(); i < appList.size(); ++i) {
         String s = ((AppItem)appList.get(i)).label;
         String firstLetter = PinyinConverter.getInstance().toPinyin(s).toUpperCase();
         if (!TextUtils.isEmpty(firstLetter)) {
            char firstChar = firstLetter.charAt(0);
            if ((firstChar < 'A' || firstChar > 'Z') && (firstChar < 'a' || firstChar > 'z')) {
               if (!indexChars.contains("#")) {
                  indexChars.add("#");
                  this.sectionIndexMap.put("#", i);
               }
            } else if (!indexChars.contains(firstLetter)) {
               indexChars.add(firstLetter);
               this.sectionIndexMap.put(firstLetter, i);
            }
         } else if (!indexChars.contains(firstLetter)) {
            // An empty toPinyin result becomes an empty key at its first index.
            indexChars.add(firstLetter);
            this.sectionIndexMap.put(firstLetter, i);
         }
      }
      StringBuilder rulerBuilder = new StringBuilder("1");
      for (int i = 0; i < indexChars.size(); ++i) {
         rulerBuilder.append((String)indexChars.get(i));
      }
      rulerView.rules = rulerBuilder.toString();
      rulerView.paint.setAlpha(100);
      rulerView.highlightStart = -1;
      rulerView.highlightEnd = -1;
      StringBuilder textCopy = new StringBuilder().append(rulerView.rules);
      rulerView.rules = new String(textCopy);
      rulerView.availableHeight = rulerView.getHeight() - rulerView.getPaddingTop() - rulerView.getPaddingBottom();
      // spread the letters over the free height when they don't fill it
      if ((rulerView.rulerLength = rulerView.rules.length() * rulerView.fontSize) < rulerView.availableHeight
         && rulerView.rules.length() > 0) {
         // With 5 keys, fontSize 30 and 300 px free, rulerLength 150 leaves 150 px, so
         // extraSpacing becomes 30 and rulerLength becomes 300. The length check keeps the divisor
         // above zero.
         rulerView.extraSpacing = (rulerView.availableHeight - rulerView.rulerLength) / rulerView.rules.length();
         rulerView.rulerLength = rulerView.availableHeight;
      } else {
         rulerView.extraSpacing = 0.0F;
      }
      rulerView.invalidate();
      recyclerView.setAdapter(new AppListAdapter(0, this));
      // 1 is LinearLayoutManager.VERTICAL, with the layout not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      recyclerView.addOnScrollListener(new AppListScrollListener(this));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      appList.clear();
      appList = null;
   }
}
