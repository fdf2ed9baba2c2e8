package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welrovan.oreo.R;

/**
 * Click listener whose kind picks the action: 12 closes the screen (the video preview's back
 * button), 16 explains the theme page's choice in a toast.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The target must be an Activity for 12 and a Fragment for 16. Other kinds do nothing.
        switch (kind) {
            case 12:
                ((Activity) target).finish();
                break;
            case 16:
                Toast.makeText(((Fragment) target).getContext(), R.string.quick_setting_theme_tip, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
