// Stand-in for Glide's ImageView target: receives the loaded resource and puts it into the view,
// leaving the view's scale type as the caller set it.
package g3;

import android.widget.ImageView;

public abstract class e_2<Z> {
    protected final ImageView view;

    protected e_2(ImageView view) {
        this.view = view;
    }

    public abstract void set(Z resource);
}
