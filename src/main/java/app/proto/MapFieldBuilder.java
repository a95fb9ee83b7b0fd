/*
 * Protobuf-lite builder for MapField messages that adds EntryValue entries under String keys.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MapFieldBuilder extends GeneratedMessageLite.Builder {
  public MapFieldBuilder() {
    super(MapField.getDefaultInstance());
  }

  public final void putEntry(EntryValue value, String key) {
    // getClass throws NullPointerException on a null key or value before the instance is touched.
    key.getClass();
    value.getClass();
    copyOnWrite();
    MapField.mutableEntries((MapField) instance).put(key, value);
  }
}
