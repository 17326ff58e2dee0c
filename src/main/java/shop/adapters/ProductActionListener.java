/*
 * Sub-interface of ProductClickListener that adds no members of its own.
 */
package shop.adapters;

import listeners.ProductClickListener;

public interface ProductActionListener extends ProductClickListener {
}
