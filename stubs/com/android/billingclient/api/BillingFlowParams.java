// Stand-in for Play Billing's BillingFlowParams: the product a purchase flow is for.
package com.android.billingclient.api;

public class BillingFlowParams {
    /**
     * Keeps only the product id, unlike Play Billing's params, which hold the whole product
     * details.
     */
    public final String productId;

    private BillingFlowParams(String productId) {
        this.productId = productId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String productId;

        public Builder setSkuDetails(SkuDetails details) {
            productId = details.b.optString("productId");
            return this;
        }

        public Builder setProductDetails(d5.m_2 details) {
            productId = details.c;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(productId);
        }
    }
}
