/*
 * Serves three list roles from one adapter, switching on kind for item count, view creation and
 * binding. The page list (kind 1) gives each page's grid a new kind-2 adapter for that page index,
 * so a cell maps to allApps at page * pageSize + position. Selections live on the apps or in the
 * chooser's set, and both paths enforce the owner's cap.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midelor.compat.ComponentKey;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.activities.SelectAppsActivity;

import java.util.ArrayList;

/**
 * The app pickers' lists, by kind: 0 the app chooser's rows with a check box each; 1 the select-apps
 * screen's pages, each a grid of rowCount x columnCount apps; 2 the cells of one such page.
 */
public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    /**
     * Must be a ChoseAppsActivity for kind 0 and a SelectAppsActivity otherwise; it is cast on
     * each use.
     */
    public final Object owner;
    /** For kind 2: the page whose apps are shown. */
    public final int page;

    public AppListAdapter(int kind, Object owner) {
        this(kind, owner, 0);
    }

    public AppListAdapter(int kind, Object owner, int page) {
        this.kind = kind;
        this.owner = owner;
        this.page = page;
    }

    private int pageSize() {
        SelectAppsActivity activity = (SelectAppsActivity) owner;
        // Kept at least 1, so the page arithmetic never divides by zero when rows or columns are
        // 0.
        return Math.max(1, activity.rowCount * activity.columnCount);
    }

    @Override
    public int getItemCount() {
        if (kind == 0) {
            ArrayList apps = ((ChoseAppsActivity) owner).appList;
            return apps == null ? 0 : apps.size();
        }
        ArrayList apps = SelectAppsActivity.allApps;
        int count = apps == null ? 0 : apps.size();
        if (kind == 1) {
            // Ceiling division: 25 apps at 4 x 5 = 20 per page gives (25 + 19) / 20 = 2 pages.
            return (count + pageSize() - 1) / pageSize();
        }
        // Apps left on this page, capped at a full page: with 25 apps and 20 per page, page 1
        // shows min(20, 25 - 20) = 5, and a page past the end gives 0.
        return Math.max(0, Math.min(pageSize(), count - page * pageSize()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (kind == 0) {
            CheckBox row = new CheckBox(parent.getContext());
            // Sizes are in dp, scaled to pixels by the display density.
            row.setMinHeight((int) (56 * parent.getResources().getDisplayMetrics().density));
            row.setCompoundDrawablePadding((int) (12 * parent.getResources().getDisplayMetrics().density));
            view = row;
        } else if (kind == 1) {
            RecyclerView grid = new RecyclerView(parent.getContext());
            grid.setLayoutManager(new GridLayoutManager(parent.getContext(), ((SelectAppsActivity) owner).columnCount));
            view = grid;
        } else {
            TextView cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setMaxLines(1);
            view = cell;
        }
        // Pages fill the parent so each page's grid takes the whole area; rows and cells wrap
        // their content height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                kind == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (kind == 0) {
            bindChooserRow((CheckBox) holder.itemView, position);
        } else if (kind == 1) {
            ((RecyclerView) holder.itemView).setAdapter(new AppListAdapter(2, owner, position));
        } else {
            bindCell((TextView) holder.itemView, page * pageSize() + position);
        }
    }

    private void bindChooserRow(CheckBox row, int position) {
        ChoseAppsActivity activity = (ChoseAppsActivity) owner;
        AppItem app = (AppItem) activity.appList.get(position);
        ComponentKey key = new ComponentKey(app.componentName, UserHandleHelper.from(app.user));
        // The old listener is cleared first so setChecked on a recycled row does not run the
        // previous row's toggle logic.
        row.setOnCheckedChangeListener(null);
        row.setText(app.label);
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(app.icon, null, null, null);
        row.setChecked(activity.selectedApps.contains(key));
        // Unchecking removes the key; checking adds it only while the set holds fewer than
        // maxSelect keys.
        row.setOnCheckedChangeListener((button, checked) -> {
            if (!checked) {
                activity.selectedApps.remove(key);
            } else if (activity.selectedApps.size() < activity.maxSelect) {
                activity.selectedApps.add(key);
            } else {
                // At the limit the new pick is refused.
                button.setChecked(false);
                Toast.makeText(activity, "You can select at most " + activity.maxSelect + " apps", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void bindCell(TextView cell, int index) {
        SelectAppsActivity activity = (SelectAppsActivity) owner;
        AppItem app = (AppItem) SelectAppsActivity.allApps.get(index);
        cell.setText(app.label);
        cell.setCompoundDrawablesWithIntrinsicBounds(null, app.icon, null, null);
        // Selected apps are drawn opaque, others at half alpha.
        cell.setAlpha(app.selected ? 1f : 0.5f);
        cell.setOnClickListener(v -> {
            // Deselecting is always allowed; a new pick is refused once selectedCount reaches
            // maxCount, and that count rescans every app on each click.
            if (!app.selected && selectedCount() >= activity.maxCount) {
                Toast.makeText(activity, "You can select at most " + activity.maxCount + " apps", Toast.LENGTH_SHORT).show();
                return;
            }
            app.selected = !app.selected;
            v.setAlpha(app.selected ? 1f : 0.5f);
            // The owner refreshes its title after each toggle.
            activity.updateTitle();
        });
    }

    private static int selectedCount() {
        int count = 0;
        for (Object app : SelectAppsActivity.allApps) {
            if (((AppItem) app).selected) {
                count++;
            }
        }
        return count;
    }
}
