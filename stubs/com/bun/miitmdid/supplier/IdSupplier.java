// Stand-in for the MSA OAID SDK's id holder (com.bun.miitmdid.supplier.IdSupplier).
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();
}
