/*
 * onCreate reads the extras, shows the saved custom icon or else the app's own icon, and wires the
 * controls. The icon field is the shared state: onActivityResult replaces it with an image picked
 * through the content chooser, and Done reads it. Done and reset both go through send, which
 * broadcasts the result and finishes, while cancel goes through EditInfoAction.
 */
package com.welrovan.editlib;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.torrovex.launcher.Utilities;
import com.welrovan.oreo.R;

import java.io.InputStream;

import unnamed.EditInfoAction;

/**
 * The screen for editing an app's icon and label, in plain views (its Compose content,
 * {@link EditInfoContent}, is not in the build). It is opened with the extras that its result
 * carries: {@code icon_id} (the item's id, -1 for the drawer entry), {@code component_name} and
 * {@code icon_title}. Done, or reset, sends the {@code _editinfo_action} broadcast that the
 * launcher applies.
 */
public class EditInfoActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult to tell the image pick apart from other results.
     */
    static final int REQUEST_PICK_ICON = 1;

    /**
     * Set from outside; this class only dismisses it, in dismissIconPackDialog.
     */
    public Dialog iconPackDialog;
    public boolean shouldShowDrawerCheckbox;
    public boolean applyInDrawer;
    public boolean addIconBase;
    long iconId;
    ComponentName componentName;
    /**
     * The icon Done sends: the saved one, the app's own, or a picked image once one decodes.
     */
    Bitmap icon;
    EditText titleView;
    ImageView iconView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_info_activity);
        Intent intent = getIntent();
        // -1 both for the drawer entry and when the extra is absent.
        iconId = intent.getLongExtra("icon_id", -1L);
        componentName = intent.getParcelableExtra("component_name");
        // A drawer entry always applies in the drawer; a home screen item may do so too.
        shouldShowDrawerCheckbox = iconId != -1L;
        // The checkbox is hidden for the drawer entry, so its true default is never overridden
        // there; for a home item the flag stays false unless the box's checked state changes.
        applyInDrawer = iconId == -1L;
        icon = ChangeIconPreference.getBitmap(componentName.getPackageName(), componentName.getClassName());
        if (icon == null) {
            icon = defaultIcon();
        }
        iconView = findViewById(R.id.edit_info_icon);
        iconView.setImageBitmap(icon);
        iconView.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_ICON));
        titleView = findViewById(R.id.edit_info_title);
        titleView.setText(intent.getStringExtra("icon_title"));
        CheckBox drawer = findViewById(R.id.edit_info_drawer);
        drawer.setVisibility(getShouldShowDrawerCheckbox() ? CheckBox.VISIBLE : CheckBox.GONE);
        drawer.setOnCheckedChangeListener((b, checked) -> applyInDrawer = checked);
        ((CheckBox) findViewById(R.id.edit_info_icon_base)).setOnCheckedChangeListener((b, checked) -> addIconBase = checked);
        findViewById(R.id.edit_info_cancel).setOnClickListener(v -> new EditInfoAction(0, this).invoke());
        findViewById(R.id.edit_info_done).setOnClickListener(v -> {
            // The base is added to a copy at send time, so unticking the box before Done sends the
            // plain icon.
            send(titleView.getText().toString(), isAddIconBase() ? withIconBase(icon) : icon, false);
        });
        // Reset sends the app's own label and icon with isReset true, discarding any edits.
        findViewById(R.id.edit_info_reset).setOnClickListener(v -> send(defaultTitle(), defaultIcon(), true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_ICON && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The stream is closed on every path; a failure in opening or decoding falls to the
            // catch.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap picked = BitmapFactory.decodeStream(in);
                if (picked != null) {
                    // The image is only ever shrunk: with an icon size of 192, a 1024x512 image
                    // scales by 0.1875 to 192x96, while a 100x100 one keeps its size. The max(1,
                    // ...) keeps a thin image, such as 2000x1, at least one pixel high.
                    float scale = Math.min(1f, (float) Utilities.iconSize(this) / Math.max(picked.getWidth(), picked.getHeight()));
                    icon = Bitmap.createScaledBitmap(picked, Math.max(1, Math.round(picked.getWidth() * scale)),
                            Math.max(1, Math.round(picked.getHeight() * scale)), true);
                    iconView.setImageBitmap(icon);
                }
            } catch (Exception ignored) {
                // An unreadable image leaves the icon as it was.
            }
        }
    }

    /** Sends the edit to the launcher and closes. */
    void send(String title, Bitmap bitmap, boolean reset) {
        // setPackage limits delivery to receivers in this app.
        sendBroadcast(new Intent("_editinfo_action").setPackage(getPackageName())
                .putExtra("icon_id", iconId)
                .putExtra("icon_title", title)
                .putExtra("icon_bitmap", bitmap)
                .putExtra("isApplyInDrawer", isApplyInDrawer())
                .putExtra("isReset", reset)
                .putExtra("component_name", componentName));
        finish();
    }

    String defaultTitle() {
        PackageManager pm = getPackageManager();
        try {
            return pm.getActivityInfo(componentName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Without the activity, reset keeps whatever title is typed.
            return titleView.getText().toString();
        }
    }

    Bitmap defaultIcon() {
        Drawable drawable;
        try {
            drawable = getPackageManager().getActivityIcon(componentName);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing activity gets the system's default activity icon instead.
            drawable = getPackageManager().getDefaultActivityIcon();
        }
        return Utilities.createIconBitmap(drawable, this);
    }

    /** The icon drawn at four fifths of its size on a white rounded base. */
    static Bitmap withIconBase(Bitmap icon) {
        // Size 100 gives a corner radius of 25 and an inset of 10, so the icon fills 10 to 90 on
        // both axes.
        int size = Math.max(icon.getWidth(), icon.getHeight());
        Bitmap based = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(based);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(0, 0, size, size), size / 4f, size / 4f, paint);
        float inset = size / 10f;
        canvas.drawBitmap(icon, null, new RectF(inset, inset, size - inset, size - inset), new Paint(Paint.FILTER_BITMAP_FLAG));
        return based;
    }

    /** Whether the "apply in drawer" option is offered. */
    public boolean getShouldShowDrawerCheckbox() {
        return shouldShowDrawerCheckbox;
    }

    public boolean isApplyInDrawer() {
        return applyInDrawer;
    }

    public boolean isAddIconBase() {
        return addIconBase;
    }

    public void onCancel() {
        finish();
    }

    public void dismissIconPackDialog() {
        // Does nothing when no dialog was set.
        if (iconPackDialog != null) {
            iconPackDialog.dismiss();
        }
    }
}
