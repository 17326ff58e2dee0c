/*
 * Looks up an item_sport_or_activity row's label, icon and switch from its root once, at
 * construction, for callers to fill.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomCompactSwitch;

/** Binding of layout item_sport_or_activity (a sport or activity with its switch), as data binding generates it. */
public abstract class ItemSportOrActivityBinding extends ViewDataBinding {
    public final TextView tvAddOrReplaceElement;
    public final ImageView ivAddOrReplaceElement;
    public final CustomCompactSwitch switchAddOrReplaceElement;

    protected ItemSportOrActivityBinding(View root) {
        // No binding component and no observed local fields, so nothing rebinds by itself; a
        // missing id leaves its field null.
        super(null, root, 0);
        this.tvAddOrReplaceElement = root.findViewById(R.id.tv_add_or_replace_element);
        this.ivAddOrReplaceElement = root.findViewById(R.id.iv_add_or_replace_element);
        this.switchAddOrReplaceElement = root.findViewById(R.id.switch_add_or_replace_element);
    }
}
