package app.compat;

import android.view.View;

import com.dorvaria.sounds.simulator.R;

public final class HeadingProperty extends ViewHelpers.AccessibilityProperty {
    public HeadingProperty() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override
    public final Object getValue(View view) {
        return ViewHelpers.Headings.isHeading(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        ViewHelpers.Headings.setHeading(view, (Boolean) obj);
    }

    /**
     * Boxed values go through booleanEquals rather than ==, which would compare Boolean
     * references. A true result means the values differ.
     */
    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        return !ViewHelpers.AccessibilityProperty.booleanEquals(bool, bool2);
    }
}
