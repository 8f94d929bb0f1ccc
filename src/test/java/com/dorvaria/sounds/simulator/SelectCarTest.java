/*
 * Checks SelectCar_Activity: a two-column grid of fourteen cars spaced by its first item
 * decoration, a banner that exists only when CommonDataClass reports that ads are allowed, and
 * navigation on a tap and on Back. A tap writes the chosen index and name into static fields of
 * CarListAdapter, so reset restores position 0 and its name before each test to keep results
 * independent.
 */
package com.dorvaria.sounds.simulator;

import static android.net.ConnectivityManager.TYPE_WIFI;
import static android.net.NetworkInfo.DetailedState.DISCONNECTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.Rect;
import android.net.*;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.*;

import com.AdManager.CommonDataClass;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.velrerel.CarListAdapter;

@RunWith(RobolectricTestRunner.class)
public class SelectCarTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        CarListAdapter.selectedPosition = 0;
        CarListAdapter.selectedCarName = "Lamborghini Huracan Evo";
    }

    private SelectCar_Activity start() {
        return Robolectric.buildActivity(SelectCar_Activity.class,
                new Intent(ctx, SelectCar_Activity.class)).setup().get();
    }

    private void assertAds(boolean allowed) {
        // All three ad checks are expected to agree in every network state tested.
        assertEquals(allowed, CommonDataClass.canShowAds(ctx));
        assertEquals(allowed, CommonDataClass.shouldShowAds(ctx));
        assertEquals(allowed, CommonDataClass.isAdsEnabled(ctx));
    }

    private Rect offsets(RecyclerView rv, int child) {
        Rect r = new Rect();
        // Asks the first decoration for the offsets of one laid-out child; a fresh State is enough
        // for this call.
        rv.getItemDecorationAt(0).getItemOffsets(r, rv.getChildAt(child), rv, new RecyclerView.State());
        return r;
    }

    @Test
    public void listShowsFourteenCarsInTwoSpacedColumnsWithBanner() {
        assertAds(true);
        SelectCar_Activity a = start();
        RecyclerView rv = a.findViewById(R.id.car_recyviews);
        assertEquals(14, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        View c0 = rv.getChildAt(0), c1 = rv.getChildAt(1), c2 = rv.getChildAt(2);
        // Items 0 and 1 share a row, and item 2 starts the next row.
        assertEquals(c0.getTop(), c1.getTop());
        assertTrue(c1.getLeft() >= c0.getRight());
        assertTrue(c2.getTop() > c0.getTop());
        // Left-column items get 3 px on the right and right-column items 2 px on the left, and
        // only rows after the first get 5 px on top, so child 2 gets (0, 5, 3, 0).
        assertEquals(new Rect(0, 0, 3, 0), offsets(rv, 0));
        assertEquals(new Rect(2, 0, 0, 0), offsets(rv, 1));
        assertEquals(new Rect(0, 5, 3, 0), offsets(rv, 2));
        FrameLayout ads = a.findViewById(R.id.ad_view_container);
        assertEquals(1, ads.getChildCount());
        // The banner in the container is the same object the activity keeps in bannerAd.
        assertSame(a.bannerAd, ads.getChildAt(0));
    }

    @Test
    public void withoutConnectedNetworkNoAdsAndBannerCollapses() {
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        // A network that exists but is disconnected disallows ads, the same as having no network
        // at all.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                DISCONNECTED, TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertAds(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertAds(false);
        SelectCar_Activity a = start();
        assertEquals(0, a.findViewById(R.id.relBannerAds).getLayoutParams().height);
        assertEquals(0, ((FrameLayout) a.findViewById(R.id.ad_view_container)).getChildCount());
    }

    @Test
    public void tapOnCarSelectsItAndOpensDrivingScreen() {
        SelectCar_Activity a = start();
        RecyclerView rv = a.findViewById(R.id.car_recyviews);
        // A tap on position 3 stores its index and name in the adapter's statics before the
        // driving screen opens.
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, CarListAdapter.selectedPosition);
        assertEquals("BMW i4", CarListAdapter.selectedCarName);
        assertEquals(MainScreenSuperCar_Activity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOpensHome() {
        SelectCar_Activity a = start();
        a.onBackPressed();
        assertEquals(HomeScreen_Activity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
