/*
 * Hands out the single IapSkuDetailsSerializer instance as this type's serializer.
 */
package iap;

import sk.b_2;

public final class IapSkuDetailsCompanion {
    public final b_2 serializer() {
        return (b_2)IapSkuDetailsSerializer.INSTANCE;
    }
}
