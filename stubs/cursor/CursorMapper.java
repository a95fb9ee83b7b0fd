// Stand-in for Firestore's util.Function: maps a value (a cursor row) to a result.
package cursor;

public interface CursorMapper {
    Object apply(Object value);
}
