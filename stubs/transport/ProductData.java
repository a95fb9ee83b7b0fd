// Stand-in for Google datatransport's ProductData: the product id an event is logged for.
package transport;

import java.util.Objects;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ProductData && Objects.equals(productId, ((ProductData) obj).productId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(productId);
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
