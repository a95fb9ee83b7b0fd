/*
 * Immutable event holding a required payload plus an optional priority and productData. equals and
 * hashCode cover all three fields, and two nulls in the same optional field count as equal, so
 * events with equal fields match and hash alike.
 */
package transport;

public final class Event {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public Event(Object payload, Priority priority, ProductData productData) {
        if (payload == null) throw new NullPointerException("Null payload");
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            event.getClass();
            if (this.payload.equals(event.payload) && java.util.Objects.equals(this.priority, event.priority)) {
                ProductData productData = event.productData;
                ProductData productData2 = this.productData;
                if (productData2 == null) {
                    if (productData == null) {
                        return true;
                    }
                } else if (productData2.equals(productData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from a fixed seed, XORs in each field's hash in turn and multiplies by
        // 1000003 between fields. A null priority or productData contributes 0.
        int hashCode = (((0xd5009d89 ^ this.payload.hashCode()) * 1000003) ^ java.util.Objects.hashCode(this.priority)) * 1000003;
        ProductData productData = this.productData;
        return hashCode ^ (productData == null ? 0 : productData.hashCode());
    }

    @Override
    public final String toString() {
        // code is always printed as null, and only the three stored fields vary.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
