/*
 * Reads and writes a list of IapSkuDetails by delegating to the element serializer from
 * IapSkuDetails.Companion, wrapped by da.b_2.d. Decoding returns an fk.d_2, reusing the decoded
 * value when it already is one and otherwise building one. Encoding converts the fk.d_2 back
 * through u_2.q1 before handing it to the same wrapped serializer.
 */
package iap;

import app.iap.serializer.PersistentCollectionDescriptor;
import ch.t_2;
import ch.u_2;

import java.util.Collection;

import ph.j_2;

public final class IapSkuDetailsListSerializer implements sk.b_2
{
    public static final IapSkuDetailsListSerializer INSTANCE;
    public static final PersistentCollectionDescriptor descriptor;

    static {
        final IapSkuDetailsListSerializer instance = new IapSkuDetailsListSerializer();
        INSTANCE = instance;
        descriptor = new PersistentCollectionDescriptor(1);
    }

    @Override
    public final tk.g_2 a() {
        return (tk.g_2)IapSkuDetailsListSerializer.descriptor;
    }

    // decodes a plain list and turns it into a persistent list
    @Override
    public final Object b(final uk.c_2 decoder) {
        j_2.r(decoder, "decoder");
        // Both b and e build this wrapper from IapSkuDetails.Companion.serializer(), so the two
        // directions share one element serializer.
        final Iterable iterable = (Iterable)da.b_2.d(IapSkuDetails.Companion.serializer()).b(decoder);
        j_2.r(iterable, "<this>");
        fk.d_2 persistentList;
        if (iterable instanceof fk.d_2) {
            persistentList = (fk.d_2)iterable;
        }
        else {
            persistentList = null;
        }
        // Tried in order: the decoded value itself, then k() on it when it is an fk.c_2, then a
        // fresh result from gk.g_2.b, using h for any Collection and a builder filled by t_2.K0
        // for any other Iterable.
        if (persistentList == null) {
            final fk.c_2 listBuilder;
            if (iterable instanceof fk.c_2) {
                listBuilder = (fk.c_2)iterable;
            }
            else {
                listBuilder = null;
            }
            fk.d_2 built = null;
            if (listBuilder != null) {
                built = ((gk.d_2)listBuilder).k();
            }
            if (built == null) {
                final gk.g_2 empty = gk.g_2.b;
                j_2.r(empty, "<this>");
                if (iterable instanceof Collection) {
                    persistentList = empty.h((Collection)iterable);
                }
                else {
                    final gk.d_2 builder = empty.b();
                    t_2.K0(iterable, builder);
                    persistentList = builder.k();
                }
            }
            else {
                persistentList = built;
            }
        }
        return persistentList;
    }

    @Override
    public final void e(final uk.d_2 encoder, final Object o) {
        final fk.d_2 persistentList = (fk.d_2)o;
        j_2.r(encoder, "encoder");
        j_2.r(persistentList, "value");
        da.b_2.d(IapSkuDetails.Companion.serializer()).e(encoder, (Object)u_2.q1(persistentList));
    }
}
