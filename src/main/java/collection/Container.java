package collection;

import java.util.HashMap;

/**
 * A plain map; WindowInsetsControllerCompat's Api30Impl creates one and keeps no reference to it.
 */
public final class Container<K, V> extends HashMap<K, V> {
}
