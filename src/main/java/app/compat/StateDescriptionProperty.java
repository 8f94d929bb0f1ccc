package app.compat;

import android.text.TextUtils;
import android.view.View;

import com.dorvaria.sounds.simulator.R;

public final class StateDescriptionProperty extends ViewHelpers.AccessibilityProperty {
    public StateDescriptionProperty() {
        super(R.id.tag_state_description, CharSequence.class, 64, 30);
    }

    @Override
    public final Object getValue(View view) {
        return ViewHelpers.StateDescriptions.get(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        ViewHelpers.StateDescriptions.set(view, (CharSequence) obj);
    }

    /**
     * TextUtils.equals compares contents and treats two nulls as equal, so only an actual text
     * change counts as an update.
     */
    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}
