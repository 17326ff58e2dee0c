package shop.listeners

/** The categories list, as its header's controls see it. */
interface CategoriesAdapterListener

/** The categories list, as the order chooser sees it. */
interface OrderByListener
