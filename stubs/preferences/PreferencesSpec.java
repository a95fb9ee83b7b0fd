// Stand-in for DataStore's preferencesDataStore(name) delegate: the name its file is made from.
package preferences;

public final class PreferencesSpec {
    public final String name;

    public PreferencesSpec(String name) {
        this.name = name;
    }
}
