/*
 * Carries the shop categories list's selection as one mutable holder: an h_2 value, the chosen
 * category, the sort order and the applied filter labels. The constructor stores all four, and the
 * first three can later be replaced through setters.
 */
package com.zalnerix.common.entities.uimodel.shop;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.List;

import lg.h_2;
import shop.model.ShopOrderBy;

/**
 * What the categories list shows: the mode with the search text, the category, its order and the
 * labels of the applied filters.
 */
public final class CategorySelectedProperties {
    private h_2 typeAdapter;
    private ShopCategoryItemDto category;
    private ShopOrderBy orderBy;
    /**
     * No setter exists for this field, but the getter returns the stored list reference itself, so
     * changes made through it show up here.
     */
    private List<String> filtersLabelsTvList;

    /**
     * Arguments are stored as given, without null checks or copies.
     */
    public CategorySelectedProperties(h_2 typeAdapter, ShopCategoryItemDto category,
                                      ShopOrderBy orderBy, List<String> filtersLabelsTvList) {
        this.typeAdapter = typeAdapter;
        this.category = category;
        this.orderBy = orderBy;
        this.filtersLabelsTvList = filtersLabelsTvList;
    }

    public h_2 getTypeAdapter() {
        return typeAdapter;
    }

    public void setTypeAdapter(h_2 typeAdapter) {
        this.typeAdapter = typeAdapter;
    }

    public ShopCategoryItemDto getCategory() {
        return category;
    }

    public void setCategory(ShopCategoryItemDto category) {
        this.category = category;
    }

    public ShopOrderBy getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(ShopOrderBy orderBy) {
        this.orderBy = orderBy;
    }

    public List<String> getFiltersLabelsTvList() {
        return filtersLabelsTvList;
    }
}
