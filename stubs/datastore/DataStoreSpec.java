// Stand-in for DataStore's dataStore(fileName, serializer) delegate: the file name it stores under.
package datastore;

public final class DataStoreSpec {
    public final String fileName;

    public DataStoreSpec(String fileName) {
        this.fileName = fileName;
    }
}
