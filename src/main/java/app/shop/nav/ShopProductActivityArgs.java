/*
 * Navigation arguments for the product screen, holding only an int product id. fromBundle requires
 * the idProduct key and reads it with getInt. Equality compares ids.
 */
package app.shop.nav;

import android.os.Bundle;

import app.bundle.CallbackFactory;
import app.navigation.NavigationArgs;
import app.text.StringHelpers;

public final class ShopProductActivityArgs implements NavigationArgs {
    public final int idProduct;

    public ShopProductActivityArgs(int idProduct) {
        this.idProduct = idProduct;
    }

    /**
     * The presence check runs first, so a bundle without the key fails here instead of getInt
     * quietly returning its default.
     */
    public static final ShopProductActivityArgs fromBundle(Bundle bundle) {
        if (!CallbackFactory.hasArgument(bundle, "bundle", ShopProductActivityArgs.class, "idProduct")) {
            throw new IllegalArgumentException("Required argument \"idProduct\" is missing and does not have an android:defaultValue");
        }
        return new ShopProductActivityArgs(bundle.getInt("idProduct"));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof ShopProductActivityArgs) && this.idProduct == ((ShopProductActivityArgs) o).idProduct;
    }

    /**
     * The id is its own hash, so idProduct 42 hashes to 42.
     */
    @Override
    public int hashCode() {
        return this.idProduct;
    }

    @Override
    public String toString() {
        return StringHelpers.appendValue(new StringBuilder("ShopProductActivityArgs(idProduct="), this.idProduct, ")");
    }
}
