package inductionbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_induction_booking_detail, as data binding generates it; the layout binds no views.
 */
public class InductionBookingDetailFragmentBinding extends ViewDataBinding {
    public InductionBookingDetailFragmentBinding(View root) {
        super(null, root, 0);
    }
}
