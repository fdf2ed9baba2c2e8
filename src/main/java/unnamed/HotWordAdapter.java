/*
 * Creates each word cell as a white, single-line TextView and, on bind, sets the word and a
 * left-to-right gradient background. The gradient's colour pair is drawn at random from colors on
 * every bind, so a word can change colour when it scrolls back into view. Each bind attaches a new
 * ClickHandler of kind 1 holding this adapter and the holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.model.HotWordInfo;

import java.util.ArrayList;
import java.util.Random;

/**
 * The search screen's trending words, each on a rounded gradient of a colour pair picked at random;
 * a tap opens the word's link (ClickHandler kind 1).
 */
public class HotWordAdapter extends RecyclerView.Adapter<HotWordViewHolder> {
    public Context context;
    public ArrayList words = new ArrayList();
    public Random random = new Random();
    /** Colour pairs (start, end) of the cell gradients. */
    public String[][] colors = new String[0][];
    /**
     * GradientDrawable reads eight values, an x and y radius for each corner in turn; all zero, as
     * here, gives square corners.
     */
    public float[] cornerRadii = new float[8];
    public BindingHolder listener;

    @Override
    public HotWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.WHITE);
        cell.setMaxLines(1);
        // 8 dp of padding, with margins of half that: at density 3.0 the padding is 24 px and each
        // margin 12 px.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
        cell.setLayoutParams(params);
        return new HotWordViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(HotWordViewHolder holder, int position) {
        HotWordInfo info = (HotWordInfo) words.get(position);
        holder.word.setText(info.word);
        // Without this check nextInt(0) would throw, so an empty colors array leaves the cell's
        // background as it was.
        if (colors.length > 0) {
            String[] pair = colors[random.nextInt(colors.length)];
            GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor(pair[0]), Color.parseColor(pair[1])});
            background.setCornerRadii(cornerRadii);
            holder.word.setBackground(background);
        }
        holder.word.setOnClickListener(new ClickHandler(1, this, holder));
    }

    @Override
    public int getItemCount() {
        return words.size();
    }
}
