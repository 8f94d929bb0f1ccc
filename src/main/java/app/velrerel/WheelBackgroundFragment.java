/*
 * Shows the wheel backgrounds in a grid with an optional banner ad. A tap saves the chosen normal
 * and pressed backgrounds to default shared preferences and switches the host to fragment 0. The
 * (Context, VelreRelHost) constructor builds the list through twenty ThemeListBuilder.addItem
 * calls, each given wheelItems. With the empty constructor, onCreateView builds it from a
 * throwaway instance, with the activity as both context and owner. The ad view is created and
 * loaded in onCreateView, paused and resumed with the fragment, and destroyed in onDestroy.
 */
package app.velrerel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.AdManager.CommonDataClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dorvaria.sounds.simulator.MainScreen_Activity;
import com.dorvaria.sounds.simulator.R;

import util.ThemeListBuilder;

import java.util.ArrayList;


public class WheelBackgroundFragment extends Fragment {

    public WheelBackgroundAdapter wheelAdapter;
    public AdView adView;
    public ArrayList<WheelBackgroundItem> wheelItems;
    public FrameLayout adContainer;

    /**
     * The context goes to each item, which builds its own WheelBackgroundPrefs from it.
     */
    public WheelBackgroundFragment(Context context, VelreRelHost owner) {
        wheelItems = new ArrayList<>();

        PreferenceManager.getDefaultSharedPreferences(context);
        // Each call passes the same drawable as both the normal and the pressed background.
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring1, R.drawable.cars_staring1, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring2, R.drawable.cars_staring2, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring3, R.drawable.cars_staring3, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring4, R.drawable.cars_staring4, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring5, R.drawable.cars_staring5, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring6, R.drawable.cars_staring6, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring7, R.drawable.cars_staring7, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring8, R.drawable.cars_staring8, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring9, R.drawable.cars_staring9, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring10, R.drawable.cars_staring10, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring11, R.drawable.cars_staring11, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring12, R.drawable.cars_staring12, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring13, R.drawable.cars_staring13, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring14, R.drawable.cars_staring14, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring15, R.drawable.cars_staring15, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring16, R.drawable.cars_staring16, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring17, R.drawable.cars_staring17, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring18, R.drawable.cars_staring18, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring19, R.drawable.cars_staring19, wheelItems);
        ThemeListBuilder.addItem(context, owner, R.drawable.cars_staring20, R.drawable.cars_staring20, wheelItems);
    }

    /**
     * The system's path when it recreates the fragment: wheelItems stays null until onCreateView
     * builds the items for the host activity.
     */
    public WheelBackgroundFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView stays null when ads are disabled or setup failed before creating it, hence the
        // same check in onPause and onDestroy.
        if (adView != null) {
            adView.resume();
        }
    }


    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {

        wheelAdapter.notifyDataSetChanged();

        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.strarring_actitvitys, container, false);
        GridView gridview = v.findViewById(R.id.hon_selcotregird);

        // Null only after the empty constructor. The list of a fresh instance is kept and that
        // instance is dropped.
        if (this.wheelItems == null) {
            this.wheelItems = new WheelBackgroundFragment(getActivity(), (VelreRelHost) getActivity()).wheelItems;
        }

        // Any exception during ad setup is swallowed, so the grid is still built, and adView may
        // then exist without having been added to the container.
        try {
            if (CommonDataClass.isAdsEnabled(getActivity())) {
                adContainer = v.findViewById(R.id.ad_view_container);
                adView = new AdView(getActivity());
                adView.setAdUnitId(requireContext().getResources().getString(R.string.Admanager_Banner));
                Display display = getActivity().getWindowManager()
                        .getDefaultDisplay();

                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = adContainer.getWidth();

                // Fall back to the screen width when the container has not been laid out yet
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Dividing by density turns pixels into dp, the unit the adaptive size call takes.
                // For example, 1080 px at density 2.75 is 392.7, truncated to 392 dp.
                int adWidth = (int) (adWidthPixels / density);

                // The ad library chooses the banner's height for this width and the current
                // orientation.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);

                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adContainer.addView(adView);
            } else {
                // With ads off the banner area gets height 0, so it takes no space, and no adView
                // is created.
                v.findViewById(R.id.relBannerAds).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }


        // Like the list, the adapter is rebuilt each time the view is created.
        this.wheelAdapter = new WheelBackgroundAdapter(getActivity(), this.wheelItems);
        gridview.setAdapter(this.wheelAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                WheelBackgroundItem item = wheelItems.get(position);
                // The editor opens the default preferences of the context the item was built with.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(item.prefs.context).edit();
                editor.putInt("normal_wheel_bg_sp", item.normalWheelBg);
                editor.putInt("pressed_wheel_bg_sp", item.pressedWheelBg);
                // apply writes in the background, so the tap does not wait for storage before
                // switching fragments.
                editor.apply();
                ((MainScreen_Activity) item.owner).showFragment(0);
            }

        });
        return v;
    }
}
