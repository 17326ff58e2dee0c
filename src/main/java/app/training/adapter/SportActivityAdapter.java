/*
 * Recycler adapter that lists either sports or activities from a GetActivitiesAndSportsCenter. It
 * has no header row, so positions index the list directly. filterType 3 selects sports and any
 * other value selects activities, in both getItemCount and onBindViewHolder. Each bound row shows
 * the item's name and image, and its switch is on when the item's id appears in the matching
 * selected list of the shared selection object. Switch changes go through NavActionHandler, and
 * row clicks go through SportActivityClickListener, which calls the delegate's onSportClick or
 * onActivityClick.
 */
package app.training.adapter;

import actions.AddOrReplaceDelegate;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ItemSportOrActivityBinding;
import binding.ItemSportOrActivityBindingImpl;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.navigation.NavActionHandler;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import app.ui3.AppUtils;

import helpers.CallbackFactory;

import imagecache.CachePolicy;

public final class SportActivityAdapter extends RecyclerAdapter {

    public final AddOrReplaceDelegate listener;
    public final GetActivitiesAndSportsCenter activitiesAndSports;
    /**
     * 3 means sports and any other value means activities; the value is fixed for the adapter's
     * lifetime.
     */
    public final int filterType;
    public final ElementsSelectedToAddOrReplace elementsSelected;
    public final int displayMode;

    public SportActivityAdapter(AddOrReplaceDelegate delegate, GetActivitiesAndSportsCenter getActivitiesAndSportsCenter, int filterType, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace, int displayMode) {
        AppUtils.checkParameterNotNull(elementsSelectedToAddOrReplace, "elementsSelected");
        this.listener = delegate;
        this.activitiesAndSports = getActivitiesAndSportsCenter;
        this.filterType = filterType;
        this.elementsSelected = elementsSelectedToAddOrReplace;
        this.displayMode = displayMode;
    }

    @Override // recycler.RecyclerAdapter
    public final int getItemCount() {
        // Count follows filterType: with filterType 3 and 4 sports it is 4; otherwise it is the
        // activity list size.
        return this.filterType == 3 ? this.activitiesAndSports.getSports().size() : this.activitiesAndSports.getActivities().size();
    }

    @Override // recycler.RecyclerAdapter
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        SportActivityHolder sportActivityHolder = (SportActivityHolder) recyclerHolder;
        DiskCacheStrategy cacheStrategy = CachePolicy.DEFAULT;
        boolean activitySelected = false;
        int filterType = this.filterType;
        GetActivitiesAndSportsCenter getActivitiesAndSportsCenter = this.activitiesAndSports;
        // Starts true but is reset to false in the sport branch before the search, so the match
        // loop alone decides it.
        boolean sportSelected = true;
        View view = sportActivityHolder.itemView;
        ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace = sportActivityHolder.elementsSelected;
        ItemSportOrActivityBinding binding = sportActivityHolder.binding;
        if (filterType == 3) {
            Object obj = getActivitiesAndSportsCenter.getSports().get(position);
            AppUtils.checkNotNullNamed(obj, "get(...)");
            Sport sport = (Sport) obj;
            binding.tvAddOrReplaceElement.setText(sport.getName());
            // Sports load their image URL, while activities below load their photo string; both
            // use the same image request shape.
            String imageUrl = sport.getImage().getUrl();
            ImageView ivAddOrReplaceElement = binding.ivAddOrReplaceElement;
            AppUtils.checkNotNullNamed(ivAddOrReplaceElement, "ivAddOrReplaceElement");
            com.bumptech.glide.k_2 request = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(ivAddOrReplaceElement).n(imageUrl).u(com.bumptech.glide.b_2.d(ivAddOrReplaceElement).n(null)).d(cacheStrategy);
            request.v(ivAddOrReplaceElement);
            // The switch is on only if some selected sport has the same id as this row's sport; an
            // empty selection leaves it off.
            ArrayList<Sport> sportsSelected = elementsSelectedToAddOrReplace.getSportsSelected();
            sportSelected = false;
            if (!(sportsSelected instanceof Collection) || !sportsSelected.isEmpty()) {
                Iterator<Sport> it = sportsSelected.iterator();
                while (it.hasNext()) {
                    if (((Sport) it.next()).getId() == sport.getId()) {
                        sportSelected = true;
                        break;
                    }
                }
            }
            CustomCompactSwitch customCompactSwitch = binding.switchAddOrReplaceElement;
            customCompactSwitch.setChecked(sportSelected);
            // The switch handler gets kind 15 with the sport, and the row click listener gets kind
            // 0 with the position rather than the sport.
            customCompactSwitch.setOnCheckedChangeListener(new NavActionHandler(sportActivityHolder, 15, sport));
            view.setOnClickListener(new SportActivityClickListener(this, position, 0));
            return;
        }
        Object obj2 = getActivitiesAndSportsCenter.getActivities().get(position);
        AppUtils.checkNotNullNamed(obj2, "get(...)");
        Activity activity = (Activity) obj2;
        binding.tvAddOrReplaceElement.setText(activity.getName());
        String photo = activity.getPhoto();
        ImageView ivAddOrReplaceElement2 = binding.ivAddOrReplaceElement;
        AppUtils.checkNotNullNamed(ivAddOrReplaceElement2, "ivAddOrReplaceElement");
        com.bumptech.glide.k_2 request2 = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(ivAddOrReplaceElement2).n(photo).u(com.bumptech.glide.b_2.d(ivAddOrReplaceElement2).n(null)).d(cacheStrategy);
        request2.v(ivAddOrReplaceElement2);
        ArrayList<Activity> activitiesSelected = elementsSelectedToAddOrReplace.getActivitiesSelected();
        if (!(activitiesSelected instanceof Collection) || !activitiesSelected.isEmpty()) {
            Iterator<Activity> it2 = activitiesSelected.iterator();
            while (it2.hasNext()) {
                // Activities are also matched by id, and the search stops at the first match.
                if (((Activity) it2.next()).getId() == activity.getId()) {
                    activitySelected = true;
                    break;
                }
            }
        }
        CustomCompactSwitch customCompactSwitch2 = binding.switchAddOrReplaceElement;
        customCompactSwitch2.setChecked(activitySelected);
        // Activity rows use switch kind 14 and row-click kind 1.
        customCompactSwitch2.setOnCheckedChangeListener(new NavActionHandler(sportActivityHolder, 14, activity));
        view.setOnClickListener(new SportActivityClickListener(this, position, 1));
    }

    @Override // recycler.RecyclerAdapter
    public final RecyclerHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // One row layout serves both sports and activities, so viewType is ignored.
        LayoutInflater inflater = CallbackFactory.inflaterFrom(recyclerView, "parent");
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.b_2.a;
        ItemSportOrActivityBinding binding = (ItemSportOrActivityBinding) androidx.databinding.e_2.x0(inflater, 2131558761, recyclerView, false, null);
        int displayMode = this.displayMode;
        // Assumes the inflated binding is the generated implementation. displayMode is written
        // straight into it, and dirty flag bit 1 is set in a block synchronized on the binding, so
        // the update does not race with other code that changes the flags under the same lock.
        ItemSportOrActivityBindingImpl bindingImpl = (ItemSportOrActivityBindingImpl) binding;
        bindingImpl.displayMode = displayMode;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.f0();
        bindingImpl.B0();
        AddOrReplaceDelegate delegate = this.listener;
        ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace = this.elementsSelected;
        // Every holder shares the adapter's selection object and delegate.
        return new SportActivityHolder(binding, delegate, elementsSelectedToAddOrReplace);
    }
}
