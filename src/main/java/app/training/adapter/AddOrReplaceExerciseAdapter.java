/*
 * Shows a fixed three-row list for picking exercises to add or replace: a filter header, then a
 * titled activities list, then a titled sports list. Everything is read from one
 * ElementsToAddOrReplace. onCreateViewHolder passes its filter control and selected-elements state
 * into the holders. onBindViewHolder fills each list row from its activities or sports with a
 * SportActivityAdapter. The header's empty state comes from hasNoContent.
 */
package app.training.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.TitledListBinding;
import app.training.callbacks.AddOrReplaceDelegate;
import app.training.filter.FilterExerciseFragmentView;
import app.ui2.FilterExerciseBinding;
import app.ui3.AppUtils;

import helpers.CallbackFactory;

import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;

import java.util.Collection;

import v2.RecyclerAdapter;
import v2.RecyclerViewHolder;

public final class AddOrReplaceExerciseAdapter extends RecyclerAdapter {
    public final int elementType;
    public final ElementsToAddOrReplace elements;
    public final FragmentManager fragmentManager;
    public final AddOrReplaceDelegate delegate;
    public final int columns;
    /**
     * Set each time onCreateViewHolder builds a filter header, so it refers to the most recently
     * created one; null before that.
     */
    public FilterExerciseFragmentView filterHolder;

    /**
     * The fragment is stored as the delegate, so it must implement AddOrReplaceDelegate. Only
     * elementsToAddOrReplace is checked here; the delegate is checked when a list row is bound.
     */
    public AddOrReplaceExerciseAdapter(int elementType, ElementsToAddOrReplace elementsToAddOrReplace, FragmentManager fragmentManager, AddOrReplaceExerciseFragment delegate, int columns) {
        AppUtils.checkParameterNotNull(elementsToAddOrReplace, "elementsToAddOrReplace");
        this.elementType = elementType;
        this.elements = elementsToAddOrReplace;
        this.fragmentManager = fragmentManager;
        this.delegate = delegate;
        this.columns = columns;
    }

    @Override
    public int getItemCount() {
        // Always three rows whatever the content; an empty list is hidden at bind time rather than
        // dropped from the count.
        return 3;
    }

    /**
     * Position 0 gives 1, position 1 gives 4, and any other position gives 3. onCreateViewHolder
     * builds the filter header only for 1, and onBindViewHolder picks the list from 4 or 3.
     */
    @Override
    public int getItemViewType(int position) {
        // 1: filter header, 4: activities, 3: sports
        return position == 0 ? 1 : (position != 1 ? 3 : 4);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The filter header only receives an empty-state flag; any other holder is cast to
        // ElementHolder.
        if (holder instanceof FilterExerciseFragmentView) {
            ((FilterExerciseFragmentView) holder).setEmptyState(hasNoContent());
        } else {
            ElementHolder elementHolder = (ElementHolder) holder;
            GetActivitiesAndSportsCenter activitiesAndSports = this.elements.getActivitiesAndSports();
            int viewType = getItemViewType(position);
            AddOrReplaceDelegate delegate = this.delegate;
            AppUtils.checkParameterNotNull(delegate, "delegate");
            AppUtils.checkParameterNotNull(activitiesAndSports, "getActivitiesAndSportsCenter");
            View itemView = elementHolder.itemView;
            TitledListBinding binding = elementHolder.binding;
            // A null or empty list sets title and list to GONE so the row collapses.
            if (viewType == 4) {
                Collection activities = activitiesAndSports.getActivities();
                if (activities == null || activities.isEmpty()) {
                    binding.title.setVisibility(8);
                    binding.list.setVisibility(8);
                } else {
                    // Both views are made VISIBLE again before filling them, since a holder hidden
                    // on an earlier bind would otherwise stay hidden.
                    binding.title.setVisibility(0);
                    binding.list.setVisibility(0);
                    ((TextView) binding.title).setText(itemView.getContext().getString(2131953519));
                    ((RecyclerView) binding.list).setAdapter(new SportActivityAdapter(delegate, activitiesAndSports, viewType, elementHolder.elementsSelected, elementHolder.position));
                }
            } else if (viewType == 3) {
                // Handled like the activities row; the SportActivityAdapter is built the same way
                // and differs only in the viewType argument, 3 instead of 4.
                Collection sports = activitiesAndSports.getSports();
                if (sports == null || sports.isEmpty()) {
                    binding.title.setVisibility(8);
                    binding.list.setVisibility(8);
                } else {
                    binding.title.setVisibility(0);
                    binding.list.setVisibility(0);
                    ((TextView) binding.title).setText(itemView.getContext().getString(2131952811));
                    ((RecyclerView) binding.list).setAdapter(new SportActivityAdapter(delegate, activitiesAndSports, viewType, elementHolder.elementsSelected, elementHolder.position));
                }
            }
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = CallbackFactory.inflaterFrom(parent, "parent");
        ElementsToAddOrReplace elementsToAdd = this.elements;
        int columns = this.columns;
        // Type 1 inflates the filter binding, sets its column count and passes the delegate,
        // fragment manager, filter control, element type and columns to
        // FilterExerciseFragmentView.
        if (viewType == 1) {
            int bindingId = FilterExerciseBinding.INIT;
            DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
            FilterExerciseBinding binding = (FilterExerciseBinding) androidx.databinding.e_2.x0(inflater, 2131558487, parent, false, null);
            AppUtils.checkNotNullNamed(binding, "inflate(...)");
            binding.setColumns(columns);
            FilterExerciseControl filterExerciseControl = elementsToAdd.getFilterExerciseControl();
            AddOrReplaceDelegate delegate = this.delegate;
            FragmentManager fragmentManager = this.fragmentManager;
            int elementType = this.elementType;
            int columns1 = this.columns;
            FilterExerciseFragmentView filterFragment = new FilterExerciseFragmentView(binding, delegate, fragmentManager, filterExerciseControl, elementType, columns1);
            this.filterHolder = filterFragment;
            return filterFragment;
        } else {
            // Other types inflate the titled-list layout. viewId is updated before each lookup, so
            // if the list or title view is missing the exception names the first absent one.
            View itemView = inflater.inflate(2131558504, parent, false);
            int viewId = 2131363213;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.Z(2131363213, itemView);
            if (recyclerView != null) {
                viewId = 2131363490;
                TextView textView = (TextView) com.bumptech.glide.d_2.Z(2131363490, itemView);
                if (textView != null) {
                    TitledListBinding binding = new TitledListBinding((ConstraintLayout) itemView, recyclerView, textView, 10);
                    ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace = elementsToAdd.getElementsSelectedToAddOrReplace();
                    return new ElementHolder(binding, elementsSelectedToAddOrReplace, columns);
                }
            }
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId));
            throw new NullPointerException(message);
        }
    }

    /**
     * True only when both the sports and the activities collections are empty. Unlike
     * onBindViewHolder it has no null checks, so both must be non-null here.
     */
    public final boolean hasNoContent() {
        ElementsToAddOrReplace elementsToAdd = this.elements;
        return elementsToAdd.getActivitiesAndSports().getSports().isEmpty() && elementsToAdd.getActivitiesAndSports().getActivities().isEmpty();
    }
}
