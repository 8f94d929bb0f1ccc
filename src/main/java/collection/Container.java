package collection;

import java.util.HashMap;

/**
 * A plain map; WindowInsetsControllerCompat's Api30Impl creates one for its listeners.
 */
public final class Container<K, V> extends HashMap<K, V> {
}
