package shop.adapters

import listeners.ProductClickListener

/** Told when a highlighted product is tapped. */
interface ShopHighlightClickListener : ProductClickListener
