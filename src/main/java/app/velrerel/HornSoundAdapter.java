/*
 * Binds a list of HornSoundItem to grid cells, showing each item's title and icon and a lock icon
 * for items that cannot be selected. Cells are reused through convertView, so each call sets every
 * field again, including the lock's visibility in both directions.
 */
package app.velrerel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorvaria.sounds.simulator.R;

import java.util.ArrayList;

public final class HornSoundAdapter extends BaseAdapter {
    public final Context context;

    public final ArrayList<HornSoundItem> items;

    public HornSoundAdapter(FragmentActivity context, ArrayList<HornSoundItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View gridView;

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root drops any layout parameters declared on the layout's root
            // element.
            gridView = layoutInflater.inflate(R.layout.setarigitem_actitvitys, null);
        } else {
            gridView = convertView;
        }
        ImageView iconView = gridView.findViewById(R.id.itemlogos);
        ImageView lockView = gridView.findViewById(R.id.lockhornsounds);
        TextView titleView = gridView.findViewById(R.id.stienhornsoudns);
        titleView.setText(this.items.get(position).title);
        iconView.setImageResource(this.items.get(position).iconRes);
        // The lock icon is shown only for items that cannot be selected
        if (this.items.get(position).selectable) {
            lockView.setVisibility(View.INVISIBLE);
        } else {
            lockView.setVisibility(View.VISIBLE);
        }
        return gridView;
    }

    @Override

    public int getCount() {
        return this.items.size();
    }

    @Override

    public Object getItem(int position) {
        // getItem always returns null and getItemId always 0, so callers must index the list
        // directly, as HornSoundFragment's click listener does.
        return null;
    }

    @Override

    public long getItemId(int position) {
        return 0;
    }
}
