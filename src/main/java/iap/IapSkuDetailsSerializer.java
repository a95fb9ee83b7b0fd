/*
 * Converts IapSkuDetails to and from its fifteen named elements, indexed 0 to 14 in the order the
 * static initializer registers them. Decoding loops over element indexes from the decoder until
 * -1, keeps each value in a local and sets bit 1<<index in a mask. It then passes the mask to the
 * IapSkuDetails bitmask constructor, so unread fields get defaults. Encoding writes an element
 * only when its value differs from that same default or when b.d(descriptor) returns true, so both
 * directions agree on what an absent element means. INSTANCE and descriptor are created once at
 * class load and shared.
 */
package iap;

import kotlinx.serialization.UnknownFieldException;

import app.support.f_2;

import ph.j_2;

import vk.e0_2;
import vk.f1_2;
import vk.l0_2;
import vk.r0_2;
import vk.r1_2;

public final class IapSkuDetailsSerializer implements e0_2 {
    public static final IapSkuDetailsSerializer INSTANCE;
    public static final f1_2 descriptor;

    static {
        final IapSkuDetailsSerializer instance = new IapSkuDetailsSerializer();
        INSTANCE = instance;
        // The count 15 must match the l(...) calls below, and their order fixes the indexes that
        // the switch in b, the array in d and the writes in e rely on; reordering one name means
        // changing all three.
        final f1_2 pluginGeneratedSerialDescriptor = new f1_2("com.velrobex.iap.model.YunoSkuDetails", (e0_2)instance, 15);
        pluginGeneratedSerialDescriptor.l("productId", true);
        pluginGeneratedSerialDescriptor.l("isSubscription", true);
        pluginGeneratedSerialDescriptor.l("price", true);
        pluginGeneratedSerialDescriptor.l("priceAmountMicros", true);
        pluginGeneratedSerialDescriptor.l("currency", true);
        pluginGeneratedSerialDescriptor.l("originalPrice", true);
        pluginGeneratedSerialDescriptor.l("originalPriceAmountMicros", true);
        pluginGeneratedSerialDescriptor.l("title", true);
        pluginGeneratedSerialDescriptor.l("description", true);
        pluginGeneratedSerialDescriptor.l("subscriptionPeriod", true);
        pluginGeneratedSerialDescriptor.l("subscriptionFreeTrialPeriod", true);
        pluginGeneratedSerialDescriptor.l("introductoryPrice", true);
        pluginGeneratedSerialDescriptor.l("introductoryPriceAmountMicros", true);
        pluginGeneratedSerialDescriptor.l("introductoryPricePeriod", true);
        pluginGeneratedSerialDescriptor.l("introductoryPriceCycles", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final tk.g_2 a() {
        return (tk.g_2)IapSkuDetailsSerializer.descriptor;
    }

    @Override
    public final Object b(final uk.c_2 decoder) {
        j_2.r(decoder, "decoder");
        final f1_2 descriptor = IapSkuDetailsSerializer.descriptor;
        final uk.a_2 b = decoder.b((tk.g_2)descriptor);
        b.x();
        int n = 1;
        boolean v = false;
        // Strings start null and numbers 0, but a local is used only if its bit is set; the
        // constructor replaces any unread one with "", false or 0, so these initial nulls never
        // reach the fields.
        String d = null;
        int n2 = 0;
        long f = 0L;
        String d2 = null;
        String d3 = d2;
        String d4 = d3;
        String d5 = d4;
        String d6 = d5;
        String d7 = d6;
        String d8 = d7;
        String d9 = d8;
        String d10 = d9;
        int a = n2;
        long f2 = f;
        long f3 = f;
        // n2 records which elements were read, so absent ones fall back to defaults
        while (n != 0) {
            // The loop accepts indexes in any order; if one repeats, the later value overwrites
            // the local and its bit simply stays set.
            final int d12 = b.d((tk.g_2)descriptor);
            switch (d12) {
                case -1: {
                    n = 0;
                    continue;
                }
                case 0: {
                    d = b.D((tk.g_2)descriptor, 0);
                    n2 |= 0x1;
                    continue;
                }
                case 1: {
                    v = b.v((tk.g_2)descriptor, 1);
                    n2 |= 0x2;
                    continue;
                }
                case 2: {
                    d2 = b.D((tk.g_2)descriptor, 2);
                    n2 |= 0x4;
                    continue;
                }
                case 3: {
                    f = b.f((tk.g_2)descriptor, 3);
                    n2 |= 0x8;
                    continue;
                }
                case 4: {
                    d3 = b.D((tk.g_2)descriptor, 4);
                    n2 |= 0x10;
                    continue;
                }
                case 5: {
                    d4 = b.D((tk.g_2)descriptor, 5);
                    n2 |= 0x20;
                    continue;
                }
                case 6: {
                    f2 = b.f((tk.g_2)descriptor, 6);
                    n2 |= 0x40;
                    continue;
                }
                case 7: {
                    d5 = b.D((tk.g_2)descriptor, 7);
                    n2 |= 0x80;
                    continue;
                }
                case 8: {
                    d6 = b.D((tk.g_2)descriptor, 8);
                    n2 |= 0x100;
                    continue;
                }
                case 9: {
                    d7 = b.D((tk.g_2)descriptor, 9);
                    n2 |= 0x200;
                    continue;
                }
                case 10: {
                    d8 = b.D((tk.g_2)descriptor, 10);
                    n2 |= 0x400;
                    continue;
                }
                case 11: {
                    d9 = b.D((tk.g_2)descriptor, 11);
                    n2 |= 0x800;
                    continue;
                }
                // Example of the mapping: element 12, introductoryPriceAmountMicros, sets 0x1000 =
                // 1<<12, the same bit the constructor tests for that field.
                case 12: {
                    f3 = b.f((tk.g_2)descriptor, 12);
                    n2 |= 0x1000;
                    continue;
                }
                case 13: {
                    d10 = b.D((tk.g_2)descriptor, 13);
                    n2 |= 0x2000;
                    continue;
                }
                case 14: {
                    a = b.A((tk.g_2)descriptor, 14);
                    n2 |= 0x4000;
                    continue;
                }
                // Any index outside 0 to 14 stops decoding with UnknownFieldException instead of
                // being skipped.
                default: {
                    throw new UnknownFieldException(d12);
                }
            }
        }
        b.a((tk.g_2)descriptor);
        // Argument order follows the constructor, not the local names: f is priceAmountMicros, f2
        // originalPriceAmountMicros, f3 introductoryPriceAmountMicros, d10 introductoryPricePeriod
        // and a introductoryPriceCycles.
        return new IapSkuDetails(n2, d, v, d2, f, d3, d4, f2, d5, d6, d7, d8, d9, f3, d10, a);
    }

    @Override
    public final void c() {
    }

    @Override
    public final sk.b_2[] d() {
        final r1_2 a = r1_2.a;
        // One entry per element in index order: r1_2 at every String element, vk.g_2 at element 1,
        // r0_2 at the three long elements 3, 6 and 12, and l0_2 at the int element 14.
        return new sk.b_2[] { a, vk.g_2.a, a, r0_2.a, a, a, r0_2.a, a, a, a, a, a, r0_2.a, a, l0_2.a };
    }

    @Override
    public final void e(final uk.d_2 encoder, final Object o) {
        final IapSkuDetails iapSkuDetails = (IapSkuDetails)o;
        j_2.r(encoder, "encoder");
        j_2.r(iapSkuDetails, "value");
        final f1_2 descriptor = IapSkuDetailsSerializer.descriptor;
        final uk.b_2 b = encoder.b((tk.g_2)descriptor);
        j_2.r(b, "output");
        j_2.r(descriptor, "serialDesc");
        int j = 1;
        // Each element is written when b.d(descriptor) is true or its value differs from its
        // decode default ("", false, 0). For example, an object built with seen = 0x1 and
        // productId "x" emits only element 0 and decodes back equal.
        if (b.d((tk.g_2)descriptor) || !j_2.h(iapSkuDetails.productId, "")) {
            ((f_2)b).k0((tk.g_2)descriptor, 0, iapSkuDetails.productId);
        }
        // The boolean is written as g0 with its index followed by i, unlike strings and longs,
        // which pass index and value in a single call.
        if (b.d((tk.g_2)descriptor) || iapSkuDetails.isSubscription) {
            ((f_2)b).g0((tk.g_2)descriptor, 1);
            ((f_2)b).i(iapSkuDetails.isSubscription);
        }
        if (b.d((tk.g_2)descriptor) || !j_2.h(iapSkuDetails.price, "")) {
            ((f_2)b).k0((tk.g_2)descriptor, 2, iapSkuDetails.price);
        }
        if (b.d((tk.g_2)descriptor) || iapSkuDetails.priceAmountMicros != 0L) {
            ((f_2)b).i0((tk.g_2)descriptor, 3, iapSkuDetails.priceAmountMicros);
        }
        if (b.d((tk.g_2)descriptor) || !j_2.h(iapSkuDetails.currency, "")) {
            ((f_2)b).k0((tk.g_2)descriptor, 4, iapSkuDetails.currency);
        }
        if (b.d((tk.g_2)descriptor) || !j_2.h(iapSkuDetails.originalPrice, "")) {
            ((f_2)b).k0((tk.g_2)descriptor, 5, iapSkuDetails.originalPrice);
        }
        if (b.d((tk.g_2)descriptor) || iapSkuDetails.originalPriceAmountMicros != 0L) {
            ((f_2)b).i0((tk.g_2)descriptor, 6, iapSkuDetails.originalPriceAmountMicros);
        }
        if (b.d((tk.g_2)descriptor) || !j_2.h(iapSkuDetails.title, "")) {
            ((f_2)b).k0((tk.g_2)descriptor, 7, iapSkuDetails.title);
        }
        if (b.d((tk.g_2)descriptor) || !j_2.h(iapSkuDetails.description, "")) {
            ((f_2)b).k0((tk.g_2)descriptor, 8, iapSkuDetails.description);
        }
        if (b.d((tk.g_2)descriptor) || !j_2.h(iapSkuDetails.subscriptionPeriod, "")) {
            ((f_2)b).k0((tk.g_2)descriptor, 9, iapSkuDetails.subscriptionPeriod);
        }
        if (b.d((tk.g_2)descriptor) || !j_2.h(iapSkuDetails.subscriptionFreeTrialPeriod, "")) {
            ((f_2)b).k0((tk.g_2)descriptor, 10, iapSkuDetails.subscriptionFreeTrialPeriod);
        }
        if (b.d((tk.g_2)descriptor) || !j_2.h(iapSkuDetails.introductoryPrice, "")) {
            ((f_2)b).k0((tk.g_2)descriptor, 11, iapSkuDetails.introductoryPrice);
        }
        if (b.d((tk.g_2)descriptor) || iapSkuDetails.introductoryPriceAmountMicros != 0L) {
            ((f_2)b).i0((tk.g_2)descriptor, 12, iapSkuDetails.introductoryPriceAmountMicros);
        }
        if (b.d((tk.g_2)descriptor) || !j_2.h(iapSkuDetails.introductoryPricePeriod, "")) {
            ((f_2)b).k0((tk.g_2)descriptor, 13, iapSkuDetails.introductoryPricePeriod);
        }
        // Same rule as the other elements, written with a flag: j is cleared only when
        // b.d(descriptor) is false and introductoryPriceCycles is 0, so a nonzero count such as 3
        // is always written.
        if (!b.d((tk.g_2)descriptor) && iapSkuDetails.introductoryPriceCycles == 0) {
            j = 0;
        }
        if (j != 0) {
            ((f_2)b).g0((tk.g_2)descriptor, 14);
            ((f_2)b).o(iapSkuDetails.introductoryPriceCycles);
        }
        b.a((tk.g_2)descriptor);
    }
}
