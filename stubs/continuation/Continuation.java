// Stand-in for Firebase Realtime Database's WriteTreeCompleteChildSource: complete children from a view and its pending writes.
package continuation;

import cursor.Cursor;
import path.Resolver;
import store.Updater;
import term.Term;

public final class Continuation implements Updater {
    public final int kind;
    public final Object resolver, cursor, term;

    public Continuation(int kind, Resolver resolver, Cursor cursor, Term term) {
        this.kind = kind;
        this.resolver = resolver;
        this.cursor = cursor;
        this.term = term;
    }
}
