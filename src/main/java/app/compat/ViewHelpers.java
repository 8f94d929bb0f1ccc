package app.compat;

import android.view.View;

/**
 * Accessibility properties kept on a view: the framework's own heading flag (API 28) and state
 * description (API 30).
 */
public final class ViewHelpers {
    /**
     * One accessibility property of a view: how to read it, write it, and tell whether a new value
     * differs from the old one.
     */
    public abstract static class AccessibilityProperty {
        public final int tagKey;
        public final Class type;
        public final int contentChangeTypes;
        public final int frameworkMinimumSdk;

        public AccessibilityProperty(int tagKey, Class type, int contentChangeTypes, int frameworkMinimumSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeTypes = contentChangeTypes;
            this.frameworkMinimumSdk = frameworkMinimumSdk;
        }

        public abstract Object getValue(View view);

        public abstract void setValue(View view, Object value);

        /**
         * True when the new value differs from the old one.
         */
        public abstract boolean shouldUpdate(Object oldValue, Object newValue);

        /**
         * Compares two flags, a null counting as false.
         */
        public static boolean booleanEquals(Boolean a, Boolean b) {
            return (a != null && a) == (b != null && b);
        }
    }

    public static final class Headings {
        public static boolean isHeading(View view) {
            return view.isAccessibilityHeading();
        }

        public static void setHeading(View view, boolean heading) {
            view.setAccessibilityHeading(heading);
        }
    }

    public static final class StateDescriptions {
        public static CharSequence get(View view) {
            return view.getStateDescription();
        }

        public static void set(View view, CharSequence description) {
            view.setStateDescription(description);
        }
    }
}
