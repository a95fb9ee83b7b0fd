// Stand-in for Firestore's LocalStore as it rejects a batch: the batch store, its references and the documents view.
package batch;

public final class BatchHolder {
    public final BatchStore store = new BatchStore();
    public final BatchReferences references = new BatchReferences();
    public final BatchQueue queue = new BatchQueue(store);
}
