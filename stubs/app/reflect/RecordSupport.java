// Stand-in for Gson's ReflectionHelper.RecordHelper: what Gson asks about Java records.
package app.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Abstract declarations only; the constructor ignores its one argument.
 */
public abstract class RecordSupport {
    public RecordSupport(android.support.v4.media.a_2 unused) {
    }

    public abstract boolean isRecord(Class cls);

    public abstract String[] getRecordComponentNames(Class cls);

    public abstract Method getRecordAccessor(Class cls, Field field);

    public abstract Constructor getCanonicalConstructor(Class cls);
}
