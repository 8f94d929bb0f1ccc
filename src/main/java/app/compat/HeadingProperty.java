/*
 * Exposes a view's accessibility heading flag as a ViewHelpers.AccessibilityProperty. Reads and
 * writes go through ViewHelpers.Headings, and shouldUpdate reports a change only when
 * booleanEquals finds the old and new Boolean values different.
 */
package app.compat;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.dorvaria.sounds.simulator.R;

public final class HeadingProperty extends ViewHelpers.AccessibilityProperty {
    public HeadingProperty() {
        // Passes the view tag id, Boolean as the value type, CONTENT_CHANGE_TYPE_UNDEFINED and API
        // level P to the base class.
        super(R.id.tag_accessibility_heading, Boolean.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                Build.VERSION_CODES.P);
    }

    @Override
    public final Object getValue(View view) {
        return ViewHelpers.Headings.isHeading(view);
    }

    @Override
    public final void setValue(View view, Object value) {
        // The value must be a Boolean or null; any other type throws ClassCastException at the
        // cast, and shouldUpdate casts the same way.
        ViewHelpers.Headings.setHeading(view, (Boolean) value);
    }

    @Override
    public final boolean shouldUpdate(Object oldValue, Object newValue) {
        return !ViewHelpers.AccessibilityProperty.booleanEquals((Boolean) oldValue, (Boolean) newValue);
    }
}
