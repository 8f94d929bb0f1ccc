/*
 * Exposes a view's accessibility state description text in the same shape. Values go through
 * ViewHelpers.StateDescriptions, and an update is wanted only when the texts differ.
 */
package app.compat;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.dorvaria.sounds.simulator.R;

public final class StateDescriptionProperty extends ViewHelpers.AccessibilityProperty {
    public StateDescriptionProperty() {
        // The tag id, CharSequence as the value type, CONTENT_CHANGE_TYPE_STATE_DESCRIPTION and
        // API level R go to the base class.
        super(R.id.tag_state_description, CharSequence.class,
                AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION, Build.VERSION_CODES.R);
    }

    @Override
    public final Object getValue(View view) {
        return ViewHelpers.StateDescriptions.get(view);
    }

    @Override
    public final void setValue(View view, Object value) {
        ViewHelpers.StateDescriptions.set(view, (CharSequence) value);
    }

    @Override
    public final boolean shouldUpdate(Object oldValue, Object newValue) {
        // TextUtils.equals compares characters, so a String and a Spannable with the same text
        // count as equal and this returns false. Null equals only null.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}
