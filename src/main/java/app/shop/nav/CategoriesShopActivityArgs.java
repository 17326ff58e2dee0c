/*
 * Navigation arguments for the shop categories screen: the selected category and the full category
 * list. fromBundle rebuilds an instance from a Bundle, and the checks run in a fixed order. For
 * each key it first checks that the key is present, then that the DTO type is Parcelable or
 * Serializable, then that the stored value is non-null. Either key failing stops construction with
 * an exception. equals, hashCode and toString make instances comparable by value.
 */
package app.shop.nav;

import android.os.Bundle;
import android.os.Parcelable;

import app.bundle.CallbackFactory;
import app.navigation.NavigationArgs;
import app.ui3.AppUtils;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.io.Serializable;

public final class CategoriesShopActivityArgs implements NavigationArgs {
    public final ShopCategoryItemDto categorySelected;
    public final ShopCategoriesDto categories;

    public CategoriesShopActivityArgs(ShopCategoryItemDto categorySelected, ShopCategoriesDto categories) {
        this.categorySelected = categorySelected;
        this.categories = categories;
    }

    public static final CategoriesShopActivityArgs fromBundle(Bundle bundle) {
        // Presence of categorySelected is checked through CallbackFactory.hasArgument, while
        // categories below is checked with bundle.containsKey.
        if (!CallbackFactory.hasArgument(bundle, "bundle", CategoriesShopActivityArgs.class, "categorySelected")) {
            throw new IllegalArgumentException("Required argument \"categorySelected\" is missing and does not have an android:defaultValue");
        }
        // This is a class-level check that fails the same way for every bundle if the DTO type
        // implements neither interface.
        if (!Parcelable.class.isAssignableFrom(ShopCategoryItemDto.class) && !Serializable.class.isAssignableFrom(ShopCategoryItemDto.class)) {
            throw new UnsupportedOperationException(ShopCategoryItemDto.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast throws ClassCastException if the key holds some other type; a stored null
        // passes the cast and is rejected on the next line.
        ShopCategoryItemDto shopCategoryItemDto = (ShopCategoryItemDto) bundle.get("categorySelected");
        if (shopCategoryItemDto == null) {
            throw new IllegalArgumentException("Argument \"categorySelected\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("categories")) {
            throw new IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ShopCategoriesDto.class) && !Serializable.class.isAssignableFrom(ShopCategoriesDto.class)) {
            throw new UnsupportedOperationException(ShopCategoriesDto.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Only reached after categorySelected has been fully validated, so a bundle missing both
        // keys reports categorySelected first.
        ShopCategoriesDto shopCategoriesDto = (ShopCategoriesDto) bundle.get("categories");
        if (shopCategoriesDto == null) {
            throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
        }
        return new CategoriesShopActivityArgs(shopCategoryItemDto, shopCategoriesDto);
    }

    /**
     * Each field is compared through AppUtils.equalsNullSafe, so two instances are equal only when
     * both categorySelected and categories match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoriesShopActivityArgs)) {
            return false;
        }
        CategoriesShopActivityArgs categoriesShopActivityArgs = (CategoriesShopActivityArgs) o;
        ShopCategoryItemDto shopCategoryItemDto = this.categorySelected;
        ShopCategoryItemDto shopCategoryItemDto2 = categoriesShopActivityArgs.categorySelected;
        if (!AppUtils.equalsNullSafe(shopCategoryItemDto, shopCategoryItemDto2)) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.categories, categoriesShopActivityArgs.categories)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes as categorySelected * 31 + categories, so hashes 2 and 5 give 67.
     * Both fields are dereferenced here, which means a null passed to the constructor makes this
     * method throw NullPointerException; fromBundle never produces null fields.
     */
    @Override
    public int hashCode() {
        int hashCode = this.categorySelected.hashCode();
        return this.categories.hashCode() + (hashCode * 31);
    }

    @Override
    public String toString() {
        return "CategoriesShopActivityArgs(categorySelected=" + this.categorySelected + ", categories=" + this.categories + ")";
    }
}
