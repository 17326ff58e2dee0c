/*
 * Turns the root view of one of this module's eleven data-bound layouts into its binding object. A
 * static table converts an app-wide R.layout id into a small local code. b switches on that code
 * after checking the view's layout tag, while c does the same lookup for the multi-root form but
 * never builds a binding. collectDependencies returns fresh mappers for seven other modules, and
 * every method reads only the shared table filled at class initialization.
 */
package com.zalnerix.shop;

import shopbinding.DialogFilterInCategoryShopBinding;
import shopbinding.DialogOrderByShopBinding;
import shopbinding.FragmentCategoriesShopBinding;
import shopbinding.FragmentHighlightProductBinding;
import shopbinding.FragmentMainShopBinding;
import shopbinding.FragmentShopProductBinding;
import shopbinding.HeaderCategoryShopBinding;
import shopbinding.HeaderShopProductBinding;
import shopbinding.ItemFilterInCategoryBinding;
import shopbinding.ItemSubfilterInCategoryBinding;
import shopbinding.ItemSubsubfilterInCategoryBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get yields 0 for an absent key, and both b and c read
   * any result of 0 or below as a layout this class does not handle.
   */
  private static final int LAYOUT_DIALOGFILTERINCATEGORYSHOP = 1;

  private static final int LAYOUT_DIALOGORDERBYSHOP = 2;

  private static final int LAYOUT_FRAGMENTCATEGORIESSHOP = 3;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTPRODUCT = 4;

  private static final int LAYOUT_FRAGMENTMAINSHOP = 5;

  private static final int LAYOUT_FRAGMENTSHOPPRODUCT = 6;

  private static final int LAYOUT_HEADERCATEGORYSHOP = 7;

  private static final int LAYOUT_HEADERSHOPPRODUCT = 8;

  private static final int LAYOUT_ITEMFILTERINCATEGORY = 9;

  private static final int LAYOUT_ITEMSUBFILTERINCATEGORY = 10;

  private static final int LAYOUT_ITEMSUBSUBFILTERINCATEGORY = 11;

  /**
   * Maps an R.layout resource id to its local code; the capacity of 11 equals the number of puts
   * below, so the arrays need not grow while the table is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_in_category_shop, LAYOUT_DIALOGFILTERINCATEGORYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_by_shop, LAYOUT_DIALOGORDERBYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_shop, LAYOUT_FRAGMENTCATEGORIESSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_highlight_product, LAYOUT_FRAGMENTHIGHLIGHTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_shop, LAYOUT_FRAGMENTMAINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_product, LAYOUT_FRAGMENTSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_category_shop, LAYOUT_HEADERCATEGORYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_shop_product, LAYOUT_HEADERSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_in_category, LAYOUT_ITEMFILTERINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subfilter_in_category, LAYOUT_ITEMSUBFILTERINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsubfilter_in_category, LAYOUT_ITEMSUBSUBFILTERINCATEGORY);
  }

  /**
   * Builds the binding for a single root view. It looks up the local code, demands a non-null tag,
   * then in the matching case checks the tag text and constructs that layout's binding from the
   * view. An unknown layout id gives null, while a known id with a missing or wrong tag throws.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // Example: passing R.layout.dialog_order_by_shop yields 2, so the LAYOUT_DIALOGORDERBYSHOP
    // case runs; an id absent from the table yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required only for layouts this class knows, so untagged views with foreign ids
      // still fall through to null without an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code in the table has a case here, so a mapped id never reaches the null return; a
      // table entry added without a case would silently return null instead.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFILTERINCATEGORYSHOP: {
          // Comparing from the literal gives false rather than an exception when the tag is a
          // non-String object; the text must match exactly, including the _0 suffix.
          if ("layout/dialog_filter_in_category_shop_0".equals(tag)) {
            return new DialogFilterInCategoryShopBinding(view);
          }
          // The message carries the received tag, so a log shows which value reached this layout's
          // case.
          throw new IllegalArgumentException("The tag for dialog_filter_in_category_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERBYSHOP: {
          if ("layout/dialog_order_by_shop_0".equals(tag)) {
            return new DialogOrderByShopBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_by_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESSHOP: {
          if ("layout/fragment_categories_shop_0".equals(tag)) {
            return new FragmentCategoriesShopBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHLIGHTPRODUCT: {
          if ("layout/fragment_highlight_product_0".equals(tag)) {
            return new FragmentHighlightProductBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_highlight_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSHOP: {
          if ("layout/fragment_main_shop_0".equals(tag)) {
            return new FragmentMainShopBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPRODUCT: {
          if ("layout/fragment_shop_product_0".equals(tag)) {
            return new FragmentShopProductBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_product is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCATEGORYSHOP: {
          if ("layout/header_category_shop_0".equals(tag)) {
            return new HeaderCategoryShopBinding(view);
          }
          throw new IllegalArgumentException("The tag for header_category_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHOPPRODUCT: {
          if ("layout/header_shop_product_0".equals(tag)) {
            return new HeaderShopProductBinding(view);
          }
          throw new IllegalArgumentException("The tag for header_shop_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERINCATEGORY: {
          if ("layout/item_filter_in_category_0".equals(tag)) {
            return new ItemFilterInCategoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_filter_in_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBFILTERINCATEGORY: {
          if ("layout/item_subfilter_in_category_0".equals(tag)) {
            return new ItemSubfilterInCategoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_subfilter_in_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSUBFILTERINCATEGORY: {
          if ("layout/item_subsubfilter_in_category_0".equals(tag)) {
            return new ItemSubsubfilterInCategoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_subsubfilter_in_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table.
    return null;
  }

  /**
   * Multi-root form: it returns null for an empty array, throws if a known layout's first root has
   * no tag, and otherwise returns null, since no layout here has a case in this method; only
   * views[0] is ever read.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // Checked before indexing, so an empty array returns null rather than throwing
    // ArrayIndexOutOfBoundsException at views[0].
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Creates new mapper instances on each call, one per listed module, including the androidx base
   * adapters mapper; nothing is cached, and the capacity of 7 matches the seven adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.intelinova.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    return result;
  }
}
