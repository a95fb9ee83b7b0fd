/*
 * Immutable value holding three cached fields, with value equality, a field-wise hash, and a
 * toString that goes through its serializer. Each field has a default. The no-argument constructor
 * uses these defaults, as does the serializer constructor for any field missing from its seen0
 * mask. IapCachedResultSerializer compares values against the same defaults when deciding what to
 * encode.
 */
package app.iap.serializer;

import jl.o_2;

import ph.j_2;

@sk.e_2
public final class IapCachedResult {
    public static final IapCachedResultCompanion Companion = new IapCachedResultCompanion();
    public final fk.d_2 yunoSkuDetailsList;
    public final fk.f_2 purchasesMap;
    public final long resultUpdatedTime;

    public IapCachedResult() {
        this(gk.g_2.b, ik.b_2.d, 0L);
    }

    /**
     * Bits of i choose which arguments to ignore: 1 keeps the current list, 2 the current map, 4
     * the current time. Example: i = 5 keeps the list and the time and takes the new map.
     */
    public static IapCachedResult copy$default(IapCachedResult iapCachedResult, fk.d_2 yunoSkuDetailsList2, fk.f_2 purchasesMap2, long j, int i) {
        if ((i & 1) != 0) {
            yunoSkuDetailsList2 = iapCachedResult.yunoSkuDetailsList;
        }
        if ((i & 2) != 0) {
            purchasesMap2 = iapCachedResult.purchasesMap;
        }
        long resultUpdatedTime2 = (i & 4) != 0 ? iapCachedResult.resultUpdatedTime : j;
        j_2.r(yunoSkuDetailsList2, "yunoSkuDetailsList");
        j_2.r(purchasesMap2, "purchasesMap");
        return new IapCachedResult(yunoSkuDetailsList2, purchasesMap2, resultUpdatedTime2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IapCachedResult)) {
            return false;
        }
        IapCachedResult iapCachedResult = (IapCachedResult) obj;
        if (!j_2.h(this.yunoSkuDetailsList, iapCachedResult.yunoSkuDetailsList)) {
            return false;
        }
        if (!j_2.h(this.purchasesMap, iapCachedResult.purchasesMap)) {
            return false;
        }
        // The two collections are compared through j_2.h and the time with ==, and the comparison
        // stops at the first mismatch.
        return this.resultUpdatedTime == iapCachedResult.resultUpdatedTime;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (list * 31 + map) * 31 + time hash, with int overflow wrapping
        // silently.
        return (((this.yunoSkuDetailsList.hashCode() * 31) + this.purchasesMap.hashCode()) * 31) + Long.hashCode(this.resultUpdatedTime);
    }

    @Override
    public final String toString() {
        return wk.a_2.d.b(Companion.serializer(), this);
    }

    // Used by the generated serializer; bits of seen0 mark the fields that were present.
    public IapCachedResult(int seen0, fk.d_2 yunoSkuDetailsList2, fk.f_2 purchasesMap2, long resultUpdatedTime2) {
        if ((seen0 & 0) != 0) {
            o_2.S(seen0, 0, IapCachedResultSerializer.descriptor);
            throw null;
        }
        // Example: seen0 = 4 takes only resultUpdatedTime from the arguments and gives the list
        // and the map the same defaults as the no-argument constructor.
        this.yunoSkuDetailsList = (seen0 & 1) == 0 ? gk.g_2.b : yunoSkuDetailsList2;
        if ((seen0 & 2) == 0) {
            this.purchasesMap = ik.b_2.d;
        } else {
            this.purchasesMap = purchasesMap2;
        }
        if ((seen0 & 4) == 0) {
            this.resultUpdatedTime = 0L;
        } else {
            this.resultUpdatedTime = resultUpdatedTime2;
        }
    }

    public IapCachedResult(fk.d_2 yunoSkuDetailsList2, fk.f_2 purchasesMap2, long resultUpdatedTime2) {
        j_2.r(yunoSkuDetailsList2, "yunoSkuDetailsList");
        j_2.r(purchasesMap2, "purchasesMap");
        this.yunoSkuDetailsList = yunoSkuDetailsList2;
        this.purchasesMap = purchasesMap2;
        this.resultUpdatedTime = resultUpdatedTime2;
    }
}
