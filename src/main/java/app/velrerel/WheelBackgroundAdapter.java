/*
 * Fills grid cells with wheel backgrounds, each showing the item's normalWheelBg center-cropped
 * with 30 px padding through Glide. For each cell it builds a request for the resource id and adds
 * a signature made from the night mode and a version key. That key is cached per package in a
 * shared concurrent map. It then picks options from the view's scale type and starts the load into
 * a target that wraps the image view. getItem and getItemId return the real item and its position.
 */
package app.velrerel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dorvaria.sounds.simulator.R;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class WheelBackgroundAdapter extends BaseAdapter {
    public final Context context;

    public final ArrayList<WheelBackgroundItem> items;

    public WheelBackgroundAdapter(FragmentActivity context, ArrayList<WheelBackgroundItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View gridView;

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            gridView = layoutInflater.inflate(R.layout.setarigitem_actitvitys, null);
        } else {
            gridView = convertView;
        }
        ImageView imageView = gridView.findViewById(R.id.itemlogos);
        // Setting CENTER_CROP here fixes which case of the scale-type switch below runs whenever
        // that switch is reached.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(30, 30, 30, 30);

        // Load the drawable with Glide, keyed by the app version and the night mode
        RequestManager requestManager = Glide.with(this.context);
        Integer resourceId = this.items.get(position).normalWheelBg;
        RequestBuilder baseBuilder = new RequestBuilder<>(requestManager.g, requestManager, Drawable.class, requestManager.h);
        RequestBuilder loadedBuilder = baseBuilder.u(resourceId);
        Context builderContext = baseBuilder.G;
        String packageName = builderContext.getPackageName();
        ConcurrentHashMap versionKeys = i3.b_2.a;
        // The key is cached by package name, so after the first cell stores one, the package
        // lookup below is normally skipped.
        o2.f_2 versionKey = (o2.f_2) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo info = null;
            try {
                info = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
            }
            // If the package info cannot be read, a random UUID string is used as the version.
            // Because it is then cached, later cells share that one key instead of each drawing a
            // new one.
            String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
            versionKey = new i3.d_2(version);
            // putIfAbsent keeps whichever key reached the map first, so two cells racing here end
            // up with the same key.
            o2.f_2 existingKey = (o2.f_2) versionKeys.putIfAbsent(packageName, versionKey);
            if (existingKey != null) {
                versionKey = existingKey;
            }
        }
        // Masked with UI_MODE_NIGHT_MASK, the value is one of UI_MODE_NIGHT_UNDEFINED, NO or YES.
        int nightMode = builderContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        i3.a_2 resourceSignature = new i3.a_2(nightMode, versionKey);
        RequestBuilder request = loadedBuilder.q((f3.h_2) new f3.h_2().k(resourceSignature));
        j3.l_2.a();

        // Pick the transformation that matches the image view's scale type
        f3.a_2 options;
        // The switch runs only when the f3.a_2.e test on request.g with 2048 is false, request.t
        // is set and a scale type exists. Otherwise the request is used as is. With CENTER_CROP
        // set above, a passing test takes the first case.
        if (!f3.a_2.e(request.g, 2048) && request.t && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = request.clone().f(x2.l_2.c, new x2.i_2());
                    break;
                case CENTER_INSIDE:
                    options = request.clone().f(x2.l_2.b, new x2.j_2());
                    options.E = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().f(x2.l_2.a, new x2.q_2());
                    options.E = true;
                    break;
                case FIT_XY:
                    options = request.clone().f(x2.l_2.b, new x2.j_2());
                    options.E = true;
                    break;
                default:
                    options = request;
                    break;
            }
        } else {
            options = request;
        }

        Class transcodeClass = request.I;
        g3.e_2 target;
        // Bitmap gets a g3.b_2 target, any Drawable type gets a g3.d_2, and any other class throws
        // IllegalArgumentException before the load starts.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new g3.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new g3.d_2(imageView);
        }
        request.t(target, options);
        return gridView;
    }

    @Override

    public int getCount() {
        return this.items.size();
    }

    @Override

    public Object getItem(int position) {
        // With ids equal to positions, an id names the same item only while the list stays
        // unchanged.
        return this.items.get(position);
    }

    @Override

    public long getItemId(int position) {
        return position;
    }
}
