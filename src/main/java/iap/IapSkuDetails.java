/*
 * Holds one purchasable item's store listing: identifiers, display text, formatted prices,
 * micro-unit amounts and subscription terms, all in final fields. Two constructors fill them.
 * IapSkuDetailsSerializer.b calls the bitmask one after decoding, and it swaps each absent field
 * for an empty or zero default; the plain one stores its arguments as given. Instances order by
 * subscription flag and then priceAmountMicros, while equals and hashCode cover all fifteen
 * fields. The static Companion exposes the element serializer that IapSkuDetailsListSerializer
 * wraps for whole lists.
 */
package iap;

import jl.o_2;

import ph.j_2;

import util.Hashing;

@sk.e_2
public final class IapSkuDetails implements Comparable<IapSkuDetails>
{
    /**
     * Created in the static initializer; its serializer() is what IapSkuDetailsListSerializer uses
     * to read and write each list element.
     */
    public static final IapSkuDetailsCompanion Companion;
    public final String currency;
    public final int introductoryPriceCycles;
    public final String introductoryPricePeriod;
    public final long originalPriceAmountMicros;
    /**
     * First key in compareTo; an item with false here sorts ahead of any item with true.
     */
    public final boolean isSubscription;
    public final String price;
    public final String productId;
    public final String introductoryPrice;
    public final long introductoryPriceAmountMicros;
    public final String subscriptionFreeTrialPeriod;
    public final String originalPrice;
    public final String description;
    public final String title;
    /**
     * Second key in compareTo, used only when both items share the same isSubscription value, and
     * compared as a plain long.
     */
    public final long priceAmountMicros;
    public final String subscriptionPeriod;


    // seen has one bit per field that was present in the input; missing fields take their defaults
    public IapSkuDetails(final int seen, final String productId, final boolean isSubscription, final String price, final long priceAmountMicros, final String currency, final String originalPrice, final long originalPriceAmountMicros, final String title, final String description, final String subscriptionPeriod, final String subscriptionFreeTrialPeriod, final String introductoryPrice, final long introductoryPriceAmountMicros, final String introductoryPricePeriod, final int introductoryPriceCycles) {
        if ((seen & 0x0) != 0x0) {
            o_2.S(seen, 0, IapSkuDetailsSerializer.descriptor);
            throw null;
        }
        // Bit 1<<i guards the field at serializer element i, so 0x1 is productId and 0x4000 is
        // introductoryPriceCycles; for example seen = 0x9 keeps productId and priceAmountMicros
        // and leaves isSubscription false, every String empty and every other number 0.
        if ((seen & 0x1) == 0x0) {
            // Strings default to "" rather than null, and "" is exactly the value the serializer's
            // encoder skips, so an omitted string reads back as the same value it had when
            // written.
            this.productId = "";
        }
        else {
            this.productId = productId;
        }
        if ((seen & 0x2) == 0x0) {
            this.isSubscription = false;
        }
        else {
            this.isSubscription = isSubscription;
        }
        if ((seen & 0x4) == 0x0) {
            this.price = "";
        }
        else {
            this.price = price;
        }
        if ((seen & 0x8) == 0x0) {
            this.priceAmountMicros = 0L;
        }
        else {
            this.priceAmountMicros = priceAmountMicros;
        }
        if ((seen & 0x10) == 0x0) {
            this.currency = "";
        }
        else {
            this.currency = currency;
        }
        if ((seen & 0x20) == 0x0) {
            this.originalPrice = "";
        }
        else {
            this.originalPrice = originalPrice;
        }
        if ((seen & 0x40) == 0x0) {
            this.originalPriceAmountMicros = 0L;
        }
        else {
            this.originalPriceAmountMicros = originalPriceAmountMicros;
        }
        if ((seen & 0x80) == 0x0) {
            this.title = "";
        }
        else {
            this.title = title;
        }
        if ((seen & 0x100) == 0x0) {
            this.description = "";
        }
        else {
            this.description = description;
        }
        if ((seen & 0x200) == 0x0) {
            this.subscriptionPeriod = "";
        }
        else {
            this.subscriptionPeriod = subscriptionPeriod;
        }
        if ((seen & 0x400) == 0x0) {
            this.subscriptionFreeTrialPeriod = "";
        }
        else {
            this.subscriptionFreeTrialPeriod = subscriptionFreeTrialPeriod;
        }
        if ((seen & 0x800) == 0x0) {
            this.introductoryPrice = "";
        }
        else {
            this.introductoryPrice = introductoryPrice;
        }
        if ((seen & 0x1000) == 0x0) {
            this.introductoryPriceAmountMicros = 0L;
        }
        else {
            this.introductoryPriceAmountMicros = introductoryPriceAmountMicros;
        }
        if ((seen & 0x2000) == 0x0) {
            this.introductoryPricePeriod = "";
        }
        else {
            this.introductoryPricePeriod = introductoryPricePeriod;
        }
        // The highest bit tested is 0x4000, element 14, the last of the fifteen; any higher bits
        // in seen are not read here.
        if ((seen & 0x4000) == 0x0) {
            this.introductoryPriceCycles = 0;
        }
        else {
            this.introductoryPriceCycles = introductoryPriceCycles;
        }
    }

    static {
        Companion = new IapSkuDetailsCompanion();
    }

    /**
     * Stores every argument exactly as passed; unlike the bitmask constructor it applies no
     * defaults, so the caller supplies every value, including the empty strings and zeros the
     * decoder would otherwise fill in.
     */
    public IapSkuDetails(final String productId, final boolean isSubscription, final String price, final long priceAmountMicros, final String currency, final String originalPrice, final long originalPriceAmountMicros, final String title, final String description, final String subscriptionPeriod, final String subscriptionFreeTrialPeriod, final String introductoryPrice, final long introductoryPriceAmountMicros, final String introductoryPricePeriod, final int introductoryPriceCycles) {
        this.productId = productId;
        this.isSubscription = isSubscription;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.currency = currency;
        this.originalPrice = originalPrice;
        this.originalPriceAmountMicros = originalPriceAmountMicros;
        this.title = title;
        this.description = description;
        this.subscriptionPeriod = subscriptionPeriod;
        this.subscriptionFreeTrialPeriod = subscriptionFreeTrialPeriod;
        this.introductoryPrice = introductoryPrice;
        this.introductoryPriceAmountMicros = introductoryPriceAmountMicros;
        this.introductoryPricePeriod = introductoryPricePeriod;
        this.introductoryPriceCycles = introductoryPriceCycles;
    }

    // one-time products sort before subscriptions, then by price
    @Override
    public int compareTo(final IapSkuDetails iapSkuDetails) {
        j_2.r(iapSkuDetails, "other");
        final boolean b = this.isSubscription;
        final boolean isSubscription = iapSkuDetails.isSubscription;
        if (b == isSubscription) {
            // Same kind on both sides: Long.compare on priceAmountMicros, so 990000 against
            // 1990000 gives -1, and equal amounts give 0 even when other fields differ.
            return Long.compare(this.priceAmountMicros, iapSkuDetails.priceAmountMicros);
        }
        // Reached only when the two flags differ, so the result follows this item's flag: -1 when
        // this item is one-time and the other a subscription, 1 the other way round.
        if (!b || (b && isSubscription)) {
            return -1;
        }
        return 1;
    }
    @Override
    public boolean equals(final Object o) {
        // Checks fields in declaration order and returns false at the first mismatch; strings go
        // through j_2.h while the flag and the numbers use ==, so all fifteen fields must match
        // for true.
        if (this == o) {
            return true;
        }
        if (!(o instanceof IapSkuDetails)) {
            return false;
        }
        final IapSkuDetails iapSkuDetails = (IapSkuDetails)o;
        if (!j_2.h(this.productId, iapSkuDetails.productId)) {
            return false;
        }
        if (this.isSubscription != iapSkuDetails.isSubscription) {
            return false;
        }
        if (!j_2.h(this.price, iapSkuDetails.price)) {
            return false;
        }
        if (this.priceAmountMicros != iapSkuDetails.priceAmountMicros) {
            return false;
        }
        if (!j_2.h(this.currency, iapSkuDetails.currency)) {
            return false;
        }
        if (!j_2.h(this.originalPrice, iapSkuDetails.originalPrice)) {
            return false;
        }
        if (this.originalPriceAmountMicros != iapSkuDetails.originalPriceAmountMicros) {
            return false;
        }
        if (!j_2.h(this.title, iapSkuDetails.title)) {
            return false;
        }
        if (!j_2.h(this.description, iapSkuDetails.description)) {
            return false;
        }
        if (!j_2.h(this.subscriptionPeriod, iapSkuDetails.subscriptionPeriod)) {
            return false;
        }
        if (!j_2.h(this.subscriptionFreeTrialPeriod, iapSkuDetails.subscriptionFreeTrialPeriod)) {
            return false;
        }
        if (!j_2.h(this.introductoryPrice, iapSkuDetails.introductoryPrice)) {
            return false;
        }
        if (this.introductoryPriceAmountMicros != iapSkuDetails.introductoryPriceAmountMicros) {
            return false;
        }
        if (!j_2.h(this.introductoryPricePeriod, iapSkuDetails.introductoryPricePeriod)) {
            return false;
        }
        if (this.introductoryPriceCycles != iapSkuDetails.introductoryPriceCycles) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fifteen fields as equals, using the multiplier 31. Each long first
        // becomes an int by xoring its high and low halves, so 0x100000005L folds to 1 ^ 5 = 4.
        // introductoryPriceCycles is added last without a further multiply.
        final int productIdHash = this.productId.hashCode() * 31;
        final int subscriptionHash = (productIdHash + (this.isSubscription ? 1 : 0)) * 31;
        final int priceHash = Hashing.mix(this.price, subscriptionHash, 31);
        final int currencyHash = Hashing.mix(this.currency, (priceHash + (int)(this.priceAmountMicros ^ this.priceAmountMicros >>> 32)) * 31, 31);
        final int originalPriceHash = Hashing.mix(this.originalPrice, currencyHash, 31);
        final int titleHash = Hashing.mix(this.title, (originalPriceHash + (int)(this.originalPriceAmountMicros ^ this.originalPriceAmountMicros >>> 32)) * 31, 31);
        final int descriptionHash = Hashing.mix(this.description, titleHash, 31);
        final int subscriptionPeriodHash = Hashing.mix(this.subscriptionPeriod, descriptionHash, 31);
        final int freeTrialHash = Hashing.mix(this.subscriptionFreeTrialPeriod, subscriptionPeriodHash, 31);
        final int introductoryPriceHash = Hashing.mix(this.introductoryPrice, freeTrialHash, 31);
        return Hashing.mix(this.introductoryPricePeriod, (introductoryPriceHash + (int)(this.introductoryPriceAmountMicros ^ this.introductoryPriceAmountMicros >>> 32)) * 31, 31) + this.introductoryPriceCycles;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in serializer element order, after a fixed type prefix.
        return "YunoSkuDetails(productId=" + this.productId + ", isSubscription=" + this.isSubscription + ", price=" + this.price + ", priceAmountMicros=" + this.priceAmountMicros + ", currency=" + this.currency + ", originalPrice=" + this.originalPrice + ", originalPriceAmountMicros=" + this.originalPriceAmountMicros + ", title=" + this.title + ", description=" + this.description + ", subscriptionPeriod=" + this.subscriptionPeriod + ", subscriptionFreeTrialPeriod=" + this.subscriptionFreeTrialPeriod + ", introductoryPrice=" + this.introductoryPrice + ", introductoryPriceAmountMicros=" + this.introductoryPriceAmountMicros + ", introductoryPricePeriod=" + this.introductoryPricePeriod + ", introductoryPriceCycles=" + this.introductoryPriceCycles + ")";
    }
}
