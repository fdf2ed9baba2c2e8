/*
 * Adds a top toolbar to each screen built on this class. Both setContentView overrides call super
 * first and then inflateToolbar, which lays the toolbar over the content and makes it the support
 * action bar.
 */
package com.welrovan.select.activities;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welrovan.oreo.R;

public class BaseCompatActivity extends AppCompatActivity {
   public Toolbar toolbar;

   public final void inflateToolbar() {
      // The decor view serves only as the parent for layout params, since attachToRoot is false.
      // addContentView then attaches the toolbar as wrap-content at the top.
      View view = LayoutInflater.from(this)
         .inflate(R.layout.lib_base_compat_activity, (ViewGroup)this.getWindow().getDecorView(), false);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
      params.gravity = Gravity.TOP;
      this.addContentView(view, params);
      this.toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      int toolbarHeight = this.toolbar.getMinimumHeight();
      // push the activity content below the toolbar
      View content = ((ViewGroup)view.getParent()).getChildAt(0);
      // After addContentView, the toolbar shares a parent with the view set by
      // super.setContentView, which is child 0. That view's top margin grows by the toolbar's
      // minimum height, not its measured height, and only if its params are MarginLayoutParams.
      if (content != null) {
         ViewGroup.LayoutParams contentParams = content.getLayoutParams();
         if (contentParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams)contentParams;
            mp.topMargin += toolbarHeight;
            content.setLayoutParams(contentParams);
         }
      }
      this.setSupportActionBar(this.toolbar);
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
      }
      // super still runs for the home item, after onBackPressed.
      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      this.inflateToolbar();
   }

   @Override
   public void setContentView(View view) {
      super.setContentView(view);
      this.inflateToolbar();
   }
}
