/* Stand-in for the channel SDK's order of a single-item purchase. */
package com.asc.sdk;

public class ASCOrder {

    private final String productID;

    public ASCOrder(String productID) {
        this.productID = productID;
    }

    public String getProductID() {
        return productID;
    }
}
