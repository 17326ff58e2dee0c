/*
 * Single shared instance of an empty RecyclerComponent subclass, exposed as INSTANCE.
 */
package shop.adapters;

import v2.RecyclerComponent;

public final class ShopBindingMapper extends RecyclerComponent {


    public static final ShopBindingMapper INSTANCE = new ShopBindingMapper();


}
