/*
 * Row click listener for SportActivityAdapter: kind 0 reports a sport and any other kind reports
 * an activity. It stores only the position, looks the item up in the adapter's list when clicked
 * and hands it to the adapter's delegate.
 */
package app.training.adapter;

import android.view.View;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

import app.ui3.AppUtils;

public final class SportActivityClickListener implements View.OnClickListener {

    public final int kind;
    public final SportActivityAdapter owner;
    /**
     * Index captured at bind time; a click reads whatever item is at this index in the list at
     * that moment.
     */
    public final int position;

    public SportActivityClickListener(SportActivityAdapter sportActivityAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = sportActivityAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int kind = this.kind;
        int position = this.position;
        SportActivityAdapter sportActivityAdapter = this.owner;
        switch (kind) {
            case 0:
                AppUtils.checkParameterNotNull(sportActivityAdapter, "this$0");
                Object obj = sportActivityAdapter.activitiesAndSports.getSports().get(position);
                AppUtils.checkNotNullNamed(obj, "get(...)");
                Sport sport = (Sport) obj;
                sportActivityAdapter.listener.onSportClick(sport);
                return;
            default:
                // Kind values other than 0, including the 1 set by the adapter, take the activity
                // branch.
                AppUtils.checkParameterNotNull(sportActivityAdapter, "this$0");
                Object obj2 = sportActivityAdapter.activitiesAndSports.getActivities().get(position);
                AppUtils.checkNotNullNamed(obj2, "get(...)");
                Activity activity = (Activity) obj2;
                sportActivityAdapter.listener.onActivityClick(activity);
                return;
        }
    }
}
