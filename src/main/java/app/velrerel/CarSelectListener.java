/*
 * Handles a tap on a car row. It records the row's position and name in CarListAdapter's static
 * selection, starts MainScreenSuperCar_Activity and finishes the screen that showed the list.
 */
package app.velrerel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvaria.sounds.simulator.MainScreenSuperCar_Activity;

public final class CarSelectListener implements View.OnClickListener
{
    public final CarListAdapter adapter;
    public final int             position;

    public CarSelectListener(CarListAdapter adapter, int position)
    {
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        CarListAdapter.selectedPosition = position;
        // The name comes from the same array the row was bound from, so position 1 stores "BMW 3
        // Series".
        CarListAdapter.selectedCarName  = adapter.carNames[position];
        Intent intent = new Intent(adapter.context,
                MainScreenSuperCar_Activity.class);
        // adapter.context must be an Activity. The new screen is started first, and only then does
        // the cast for finish throw ClassCastException on any other Context.
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).finish();
    }
}
