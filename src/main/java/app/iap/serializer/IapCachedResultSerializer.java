/*
 * Reads and writes IapCachedResult for kotlinx.serialization through a three-element descriptor,
 * with indexes 0, 1 and 2 for the list, the map and the update time. Decoding accepts fields in
 * any order and records each one in a bit mask; the seen-mask constructor turns the mask into
 * defaults for absent fields. Encoding writes fields in index order. The indexes must agree across
 * the descriptor, b, d and e.
 */
package app.iap.serializer;

import kotlinx.serialization.UnknownFieldException;

import ph.j_2;

import vk.e0_2;
import vk.f1_2;
import vk.r0_2;

public final class IapCachedResultSerializer implements e0_2 {
    public static final IapCachedResultSerializer INSTANCE = new IapCachedResultSerializer();
    public static final f1_2 descriptor;

    static {
        f1_2 desc = new f1_2("com.velrobex.iap.model.IapCachedResult", INSTANCE, 3);
        desc.l("yunoSkuDetailsList", true);
        desc.l("purchasesMap", true);
        desc.l("resultUpdatedTime", true);
        descriptor = desc;
    }

    @Override
    public final tk.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(uk.c_2 decoder) {
        j_2.r(decoder, "decoder");
        f1_2 desc = descriptor;
        uk.a_2 composite = decoder.b(desc);
        composite.x();
        Object skuDetailsList = null;
        // Locals start as null and 0. A field that is never read leaves its mask bit clear, so the
        // constructor ignores its local.
        long updatedTime = 0L;
        boolean reading = true;
        int seenMask = 0;
        Object purchases = null;
        while (reading) {
            int index = composite.d(desc);
            // An index of -1 ends the loop. Any index outside 0 to 2 throws UnknownFieldException,
            // so one unknown field fails the whole decode.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                skuDetailsList = composite.B(desc, 0, iap.IapSkuDetailsListSerializer.INSTANCE, skuDetailsList);
                seenMask |= 1;
            } else if (index == 1) {
                purchases = composite.B(desc, 1, PersistentMapSerializer.INSTANCE, purchases);
                seenMask |= 2;
            } else if (index == 2) {
                updatedTime = composite.f(desc, 2);
                seenMask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.a(desc);
        // Example: input holding only the time sets seenMask to 4, so the list and the map come
        // out as constructor defaults.
        return new IapCachedResult(seenMask, (fk.d_2) skuDetailsList, (fk.f_2) purchases, updatedTime);
    }

    @Override
    public final void c() {
    }

    @Override
    public final sk.b_2[] d() {
        // Element serializers in index order; the first two are the same instances b uses for
        // indexes 0 and 1.
        return new sk.b_2[]{iap.IapSkuDetailsListSerializer.INSTANCE, PersistentMapSerializer.INSTANCE, r0_2.a};
    }

    @Override
    public final void e(uk.d_2 encoder, Object value) {
        IapCachedResult iapCachedResult = (IapCachedResult) value;
        j_2.r(encoder, "encoder");
        j_2.r(iapCachedResult, "value");
        f1_2 desc = descriptor;
        uk.b_2 output = encoder.b(desc);
        j_2.r(output, "output");
        j_2.r(desc, "serialDesc");
        // Default-valued fields are only written when the format asks for all elements.
        boolean encodeSkuDetails = output.d(desc);
        fk.d_2 skuDetailsList = iapCachedResult.yunoSkuDetailsList;
        if (encodeSkuDetails || !j_2.h(skuDetailsList, gk.g_2.b)) {
            ((app.support.f_2) output).j0(desc, 0, iap.IapSkuDetailsListSerializer.INSTANCE, skuDetailsList);
        }
        boolean encodePurchases = output.d(desc);
        fk.f_2 purchases = iapCachedResult.purchasesMap;
        if (encodePurchases || !j_2.h(purchases, ik.b_2.d)) {
            ((app.support.f_2) output).j0(desc, 1, PersistentMapSerializer.INSTANCE, purchases);
        }
        boolean encodeUpdatedTime = output.d(desc);
        long updatedTime = iapCachedResult.resultUpdatedTime;
        // A time of 0 is left out unless output.d says otherwise. Decoding then leaves bit 4 clear
        // and the constructor restores 0, so the value still round-trips.
        if (encodeUpdatedTime || updatedTime != 0L) {
            ((app.support.f_2) output).i0(desc, 2, updatedTime);
        }
        output.a(desc);
    }
}
