/*
 * Recycler adapter for choosing exercises, sports or activities to add or replace. Position 0 is
 * always a filter header (view type 1), and each later position is one item from the list that the
 * filter control selects. getItemCount and onBindViewHolder therefore both rely on
 * getFilteredCount and subtract one from the position to skip the header. Rows are bound fresh
 * from elementsToAddOrReplace each time: exercise rows load an image, set the title and show the
 * shared selection in their switch. Row clicks and switch changes go through small listener
 * objects that carry a kind code; an exercise row click reaches the delegate's onExerciseClick.
 */
package app.training.adapter;

import actions.AddOrReplaceDelegate;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.FilterExerciseHeaderBinding;
import binding.ItemAddOrReplaceExerciseBinding;

import imagetransform.SampleMode;
import imagetransform.ScaleTransformation;

import imagecache.CachePolicy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.ItemImage;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;

import handler.ItemClickHandler;

import holder.ExerciseHolder;
import holder.FilterExerciseFragmentView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import listener.OverlayClickListener;


import app.navigation.NavActionHandler;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;


import app.ui3.AppUtils;

import helpers.CallbackFactory;

import kotlin.Unit;

public final class ExerciseAdapter extends RecyclerAdapter {

    /**
     * Passed to every exercise holder; a holder value of 1 switches the row to single-selection
     * display in onBindViewHolder.
     */
    public final int sessionType;
    /**
     * Holds the filter control, the three candidate lists and the selection. It is read on every
     * count and bind, so results follow its current contents.
     */
    public final ElementsToAddOrReplace elementsToAddOrReplace;
    public final FragmentManager fragmentManager;
    /**
     * The fragment given to the constructor; it receives exercise clicks and is passed to the
     * header and row holders.
     */
    public final AddOrReplaceDelegate listener;
    public final int mode;
    /**
     * Set when the header holder is created; null until then.
     */
    public FilterExerciseFragmentView filterHolder;

    public ExerciseAdapter(int sessionType, ElementsToAddOrReplace elementsToAddOrReplace, FragmentManager fragmentManager, AddOrReplaceExerciseFragment fragment, int mode) {
        AppUtils.checkParameterNotNull(elementsToAddOrReplace, "elementsToAddOrReplace");
        this.sessionType = sessionType;
        this.elementsToAddOrReplace = elementsToAddOrReplace;
        this.fragmentManager = fragmentManager;
        this.listener = fragment;
        this.mode = mode;
    }

    @Override // recycler.RecyclerAdapter
    public final int getItemCount() {
        // One extra slot for the header, so an empty filtered list still gives a count of 1 and
        // shows the header with its empty state.
        return getFilteredCount() + 1;
    }

    @Override // recycler.RecyclerAdapter
    public final int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override // recycler.RecyclerAdapter
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        if (recyclerHolder instanceof FilterExerciseFragmentView) {
            ((FilterExerciseFragmentView) recyclerHolder).showEmpty(getFilteredCount() == 0);
            return;
        }
        if (recyclerHolder instanceof ExerciseHolder) {
            ElementsToAddOrReplace elementsToAddOrReplace = this.elementsToAddOrReplace;
            boolean selected = false;
            // Position 0 is the header, so list items are read at position - 1; row 1 shows the
            // first sport.
            if (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 0) {
                if (elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == 13) {
                    Object obj = elementsToAddOrReplace.getActivitiesAndSports().getSports().get(position - 1);
                    AppUtils.checkNotNullNamed(obj, "get(...)");
                    Sport sport = (Sport) obj;
                    ExerciseHolder sportHolder = (ExerciseHolder) recyclerHolder;
                    sportHolder.bindSport(sport);
                    // Sport rows get an ItemClickHandler with kind 28, and activity rows get one
                    // with kind 29.
                    sportHolder.itemView.setOnClickListener(new ItemClickHandler(this, 28, sport));
                    return;
                }
            }
            // filterType 0 with any other subFilterId lists activities.
            if (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 0) {
                Object obj2 = elementsToAddOrReplace.getActivitiesAndSports().getActivities().get(position - 1);
                AppUtils.checkNotNullNamed(obj2, "get(...)");
                Activity activity = (Activity) obj2;
                ExerciseHolder activityHolder = (ExerciseHolder) recyclerHolder;
                activityHolder.bindActivity(activity);
                activityHolder.itemView.setOnClickListener(new ItemClickHandler(this, 29, activity));
                return;
            }
            // Any filterType other than 0 lists exercises.
            Object obj3 = elementsToAddOrReplace.getExerciseList().get(position - 1);
            AppUtils.checkNotNullNamed(obj3, "get(...)");
            ExercisesObjectiveFilterItem exercisesObjectiveFilterItem = (ExercisesObjectiveFilterItem) obj3;
            ExerciseHolder exerciseHolder = (ExerciseHolder) recyclerHolder;
            ItemAddOrReplaceExerciseBinding exerciseBinding = exerciseHolder.binding;
            exerciseBinding.setDisplayMode(exerciseHolder.mode);
            // Stays null unless the secondary image request is made, so it marks whether the
            // primary image is needed as a fallback.
            Unit unitValue = null;
            // The secondary image is preferred, but only when it exists and has a URL.
            if (exercisesObjectiveFilterItem.getImageSecondary() != null) {
                Object imageSecondary = exercisesObjectiveFilterItem.getImageSecondary();
                AppUtils.checkNotNull(imageSecondary);
                if (((ItemImage) imageSecondary).getUrl() != null) {
                    String imageUrl = exercisesObjectiveFilterItem.getImageSecondary().getUrl();
                    DiskCacheStrategy cacheStrategy = CachePolicy.DEFAULT;
                    ImageView ivAddOrReplaceElement = exerciseBinding.ivAddOrReplaceElement;
                    AppUtils.checkNotNullNamed(ivAddOrReplaceElement, "ivAddOrReplaceElement");
                    com.bumptech.glide.k_2 request = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(ivAddOrReplaceElement).n(imageUrl).u(com.bumptech.glide.b_2.d(ivAddOrReplaceElement).n(null)).d(cacheStrategy);
                    request.v(ivAddOrReplaceElement);
                    unitValue = Unit.INSTANCE;
                }
            }
            if (unitValue == null) {
                // Fallback path: loads the primary image URL, which must be present, with
                // ScaleTransformation applied in PRESET mode.
                String imageUrl2 = exercisesObjectiveFilterItem.getImage().getUrl();
                DiskCacheStrategy cacheStrategy2 = CachePolicy.DEFAULT;
                ImageView ivAddOrReplaceElement2 = exerciseBinding.ivAddOrReplaceElement;
                AppUtils.checkNotNullNamed(ivAddOrReplaceElement2, "ivAddOrReplaceElement");
                com.bumptech.glide.k_2 options = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(ivAddOrReplaceElement2).n(imageUrl2).d(cacheStrategy2);
                options.getClass();
                ScaleTransformation transformation = new ScaleTransformation();
                com.bumptech.glide.k_2 request2 = (com.bumptech.glide.k_2) options.applyScaling(SampleMode.PRESET, transformation);
                request2.v(ivAddOrReplaceElement2);
            }
            exerciseBinding.tvAddOrReplaceElement.setText(exercisesObjectiveFilterItem.getTitle());
            // Single-selection session, where only the first selected exercise counts. If that
            // exercise is this row, the switch is on and the blocker hidden (8 is View.GONE). If
            // another exercise is selected, the switch is off and the blocker is shown over the
            // row (0 is View.VISIBLE) with OverlayClickListener. With nothing selected, the switch
            // is off and the blocker hidden. For example, with exercise 7 selected, row 7 is
            // checked and row 9 is blocked.
            if (exerciseHolder.sessionType == 1) {
                if (!exerciseHolder.elementsSelected.getExercisesSelected().isEmpty() && ((ExercisesObjectiveFilterItem) exerciseHolder.elementsSelected.getExercisesSelected().get(0)).getId() == exercisesObjectiveFilterItem.getId()) {
                    exerciseBinding.switchAddOrReplaceElement.setChecked(true);
                    exerciseBinding.blockerView.setVisibility(8);
                    exerciseBinding.blockerView.setOnClickListener(null);
                } else if (!exerciseHolder.elementsSelected.getExercisesSelected().isEmpty() && ((ExercisesObjectiveFilterItem) exerciseHolder.elementsSelected.getExercisesSelected().get(0)).getId() != exercisesObjectiveFilterItem.getId()) {
                    exerciseBinding.switchAddOrReplaceElement.setChecked(false);
                    exerciseBinding.blockerView.setOnClickListener(OverlayClickListener.INSTANCE);
                    exerciseBinding.blockerView.setVisibility(0);
                } else {
                    exerciseBinding.switchAddOrReplaceElement.setChecked(false);
                    exerciseBinding.blockerView.setVisibility(8);
                    exerciseBinding.blockerView.setOnClickListener(null);
                }
            } else {
                // Other session types allow several selections: the switch is on when any selected
                // exercise has this row's id.
                CustomCompactSwitch customCompactSwitch = exerciseBinding.switchAddOrReplaceElement;
                ArrayList<ExercisesObjectiveFilterItem> exercisesSelected = exerciseHolder.elementsSelected.getExercisesSelected();
                if (!(exercisesSelected instanceof Collection) || !exercisesSelected.isEmpty()) {
                    Iterator<ExercisesObjectiveFilterItem> it = exercisesSelected.iterator();
                    while (it.hasNext()) {
                        if (((ExercisesObjectiveFilterItem) it.next()).getId() == exercisesObjectiveFilterItem.getId()) {
                            selected = true;
                            break;
                        }
                    }
                }
                customCompactSwitch.setChecked(selected);
            }
            // Listeners are attached after the checked state is set. The switch uses
            // NavActionHandler kind 16, and a row click uses ExerciseActionListener kind 0, which
            // calls onExerciseClick.
            exerciseBinding.switchAddOrReplaceElement.setOnCheckedChangeListener(new NavActionHandler(exerciseHolder, 16, exercisesObjectiveFilterItem));
            exerciseHolder.itemView.setOnClickListener(new ExerciseActionListener(this, 0, exercisesObjectiveFilterItem));
        }
    }

    @Override // recycler.RecyclerAdapter
    public final RecyclerHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        LayoutInflater inflater = CallbackFactory.inflaterFrom(recyclerView, "parent");
        ElementsToAddOrReplace elementsToAddOrReplace = this.elementsToAddOrReplace;
        int displayMode = this.mode;
        // View type 1 is the header; every other type gets an exercise row holder.
        if (viewType == 1) {
            DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.b_2.a;
            FilterExerciseHeaderBinding headerBinding = (FilterExerciseHeaderBinding) androidx.databinding.e_2.x0(inflater, 2131558487, recyclerView, false, null);
            AppUtils.checkNotNullNamed(headerBinding, "inflate(...)");
            headerBinding.setDisplayMode(displayMode);
            FilterExerciseControl filterExerciseControl = elementsToAddOrReplace.getFilterExerciseControl();
            AddOrReplaceDelegate delegate = this.listener;
            FragmentManager fragmentManager = this.fragmentManager;
            int sessionType = this.sessionType;
            int mode = this.mode;
            FilterExerciseFragmentView filterExerciseFragmentView = new FilterExerciseFragmentView(headerBinding, delegate, fragmentManager, filterExerciseControl, sessionType, mode);
            // Keeps a reference to the header this adapter created; creating another header
            // replaces it.
            this.filterHolder = filterExerciseFragmentView;
            return filterExerciseFragmentView;
        }
        DataBinderMapperImpl dataBinderMapperImpl2 = androidx.databinding.b_2.a;
        ItemAddOrReplaceExerciseBinding exerciseBinding = (ItemAddOrReplaceExerciseBinding) androidx.databinding.e_2.x0(inflater, 2131558676, recyclerView, false, null);
        AppUtils.checkNotNullNamed(exerciseBinding, "inflate(...)");
        exerciseBinding.setDisplayMode(displayMode);
        // Every row holder receives the same selection object from elementsToAddOrReplace, so all
        // rows compare against one shared selection.
        ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace = elementsToAddOrReplace.getElementsSelectedToAddOrReplace();
        int sessionType2 = this.sessionType;
        AddOrReplaceDelegate delegate2 = this.listener;
        int mode2 = this.mode;
        return new ExerciseHolder(exerciseBinding, sessionType2, delegate2, elementsSelectedToAddOrReplace, mode2);
    }

    /**
     * Size of the list the current filter selects, without the header. filterType 0 with
     * subFilterId 13 counts sports, filterType 0 with another subFilterId counts activities, and
     * any other filterType counts exercises. With 5 sports, filterType 0 and subFilterId 13, it
     * returns 5 and getItemCount returns 6.
     */
    public final int getFilteredCount() {
        ElementsToAddOrReplace elementsToAddOrReplace = this.elementsToAddOrReplace;
        return elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 0 ? (elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == 13 ? elementsToAddOrReplace.getActivitiesAndSports().getSports().size() : elementsToAddOrReplace.getActivitiesAndSports().getActivities().size()) : elementsToAddOrReplace.getExerciseList().size();
    }
}
