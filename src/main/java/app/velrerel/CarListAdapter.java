/*
 * Shows a fixed list of cars in a RecyclerView, one row per index into carNames and carImageRes.
 * Tapping a row hands off to a CarSelectListener, which records the choice in the static
 * selectedCarName and selectedPosition and opens the car screen. Because those fields are static,
 * the last choice stays after this adapter is gone.
 */
package app.velrerel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvaria.sounds.simulator.R;

/**
 * Each car is one index into the parallel arrays carNames and carImageRes.
 */
public final class CarListAdapter extends RecyclerView.Adapter {
    /**
     * Written by CarSelectListener on each tap. Static, so the value outlives any adapter
     * instance.
     */
    public static String selectedCarName;
    public static int    selectedPosition;
    /**
     * The item count comes from this array, so carImageRes needs at least as many entries. Both
     * hold 14.
     */
    public final String[] carNames      = {
            "Lamborghini Huracan Evo", "BMW 3 Series", "BMW X3",
            "BMW i4", "Ferrari Icona", "Toyota Landcruiser",
            " Ford Mondeo", "Mercedes-Benz AMG A 45 S", "McLaren GT",
            "Lamborghini Revuelto", "Aston Martin DBX", "Dodge Challenger",
            "Volkswagen Golf R", "Volvo XC90"
    };
    public final int[]    carImageRes   = {
            R.drawable.carenginesound_1,  R.drawable.carenginesound_2,
            R.drawable.carenginesound_3,  R.drawable.carenginesound_4,
            R.drawable.carenginesound_5,  R.drawable.carenginesound_6,
            R.drawable.carenginesound_7,  R.drawable.carenginesound_8,
            R.drawable.carenginesound_9,  R.drawable.carenginesound_10,
            R.drawable.carenginesound_11, R.drawable.carenginesound_12,
            R.drawable.carenginesound_13, R.drawable.carenginesound_14
    };
    public final Context context;

    static {
        // Starts at entry 0 of carNames, so position and name agree before any tap.
        selectedCarName  = "Lamborghini Huracan Evo";
        selectedPosition = 0;
    }

    public CarListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        return new CarViewHolder(
                LayoutInflater.from(this.context)
                .inflate(R.layout.reacyitems_actitvitys, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({ "RecyclerView" }) int position) {
        CarViewHolder holder = (CarViewHolder) viewHolder;
        // position indexes both arrays; with 14 items it runs from 0 to 13.
        holder.carImage.setImageResource(this.carImageRes[position]);
        holder.carName.setText(this.carNames[position]);
        // Each bind creates a new listener that captures this row's position, so a recycled view
        // reports the position it was last bound to.
        holder.root.setOnClickListener(new CarSelectListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return carNames.length;
    }

    public static final class CarViewHolder extends RecyclerView.ViewHolder {

        public final View      root;
        public final ImageView carImage;
        public final TextView  carName;

        public CarViewHolder(View v) {
            super(v);
            this.root     = v;
            this.carImage = v.findViewById(R.id.supercar_lstiview);
            this.carName  = v.findViewById(R.id.supercar_anems);
        }
    }
}
