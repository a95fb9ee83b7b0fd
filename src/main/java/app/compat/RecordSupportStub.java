/*
 * Handles records on a runtime that has no record classes. isRecord reports false for every class,
 * and the three record-component lookups throw UnsupportedOperationException, so callers must test
 * isRecord before they use any of them.
 */
package app.compat;

import app.reflect.RecordSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Record support for runtimes without record classes: no class is a record,
 * and the record accessors must never be reached.
 */
public final class RecordSupportStub extends RecordSupport {
    public RecordSupportStub() {
        // Passes null to the superclass constructor. Nothing in this class reads that argument.
        super((android.support.v4.media.a_2) null);
    }

    @Override
    public final boolean isRecord(Class cls) {
        // A caller that tests this first never reaches the three methods below that throw.
        return false;
    }

    @Override
    public final String[] getRecordComponentNames(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Method getRecordAccessor(Class cls, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor getCanonicalConstructor(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }
}
