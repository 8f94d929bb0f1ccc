package app.velrerel;

import com.dorvaria.sounds.simulator.R;

/**
 * Icon and selectable are the same for every item; only soundRes and title differ.
 */
public final class HornSoundItem {
    public final VelreRelHost parent;
    public final int      iconRes;
    public final String   title;
    public final boolean  selectable;
    public final int      soundRes;

    public HornSoundItem(VelreRelHost parent, int soundRes, String title) {
        this.parent     = parent;
        this.iconRes    = R.drawable.horn_icosund;
        this.soundRes   = soundRes;
        this.title      = title;
        this.selectable = true;
    }
}
