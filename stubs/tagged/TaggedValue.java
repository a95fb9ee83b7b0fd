// Stand-in for Play Games' SnapshotsClient.DataOrConflict: a saved game or a conflict, with a kind tag.
package tagged;

public final class TaggedValue {
    public final int tag;
    public final Object data, conflict;

    public TaggedValue(int tag, Object data, Object conflict) {
        this.tag = tag;
        this.data = data;
        this.conflict = conflict;
    }
}
