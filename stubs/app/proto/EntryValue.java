// Stand-in for DataStore's PreferencesProto.Value (one preference value); only its type is used here.
package app.proto;

public final class EntryValue {
}
