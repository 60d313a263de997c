package app.collection;

import androidx.collection.ArrayMap;

/** A Map kept in arrays (androidx ArrayMap). */
public class ArrayBackedMap<K, V> extends ArrayMap<K, V> {
}
