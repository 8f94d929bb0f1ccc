/*
 * Shows the horn sounds in a grid. A tap stores the chosen sound on the host activity as
 * hornSoundRes and switches it to fragment 0. The owner constructor builds fourteen items, each
 * pairing a raw sound with a numbered title. When the empty constructor is used, onCreateView
 * builds the same list through a throwaway instance with the host activity as owner. The adapter
 * is created in onCreateView and notified again in onDestroy.
 */
package app.velrerel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.dorvaria.sounds.simulator.MainScreen_Activity;
import com.dorvaria.sounds.simulator.R;

import java.util.ArrayList;

public class HornSoundFragment extends Fragment {


    public HornSoundAdapter hornAdapter;
    public ArrayList<HornSoundItem> hornItems;

    /**
     * The owner is stored on every item and is cast to MainScreen_Activity when that item is
     * tapped.
     */
    public HornSoundFragment(VelreRelHost owner) {
        hornItems = new ArrayList<HornSoundItem>();
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound1, "SoundHornItem 1"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound2, "SoundHornItem 2"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound3, "SoundHornItem 3"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound4, "SoundHornItem 4"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound5, "SoundHornItem 5"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound6, "SoundHornItem 6"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound7, "SoundHornItem 7"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound8, "SoundHornItem 8"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound9, "SoundHornItem 9"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound10, "SoundHornItem 10"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound11, "SoundHornItem 11"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound12, "SoundHornItem 12"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound13, "SoundHornItem 13"));
        hornItems.add(new HornSoundItem(owner, R.raw.car_horn_sound14, "SoundHornItem 14"));

    }

    /**
     * The system's path when it recreates the fragment: hornItems stays null until onCreateView
     * builds the items for the host activity.
     */
    public HornSoundFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        if (hornItems != null) hornAdapter.notifyDataSetChanged();


        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.hornsound_actitvitys, container, false);
        GridView gridview = v.findViewById(R.id.hon_selcotregird);

        // Null only after the empty constructor. The list of a fresh instance is kept and that
        // instance is dropped.
        if (this.hornItems == null) {
            this.hornItems = new HornSoundFragment((VelreRelHost) getActivity()).hornItems;
        }
        // A new adapter is made each time the view is created, replacing any earlier one.
        this.hornAdapter = new HornSoundAdapter(getActivity(), this.hornItems);
        gridview.setAdapter(this.hornAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // item.parent must be a MainScreen_Activity, or the cast throws
                // ClassCastException. The item's sound is stored as hornSoundRes before fragment 0
                // is shown.
                HornSoundItem item = hornItems.get(position);
                ((MainScreen_Activity) item.parent).hornSoundRes = item.soundRes;
                ((MainScreen_Activity) item.parent).showFragment(0);
            }
        });
        return v;
    }
}
