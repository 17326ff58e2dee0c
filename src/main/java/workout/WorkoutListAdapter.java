/*
 * Feeds a RecyclerView with one header row followed by one row per workout item, each drawn
 * through a ComposeView. Adapter position 0 is the header, and any position p above 0 maps to
 * items index p - 1, so getItemCount, onBindViewHolder and onItemMove all apply that offset.
 * onCreateViewHolder inflates one of two layouts by view type, and onBindViewHolder picks an
 * ItemContentLambda variant from the concrete item class. Drag moves rewrite the caller's list in
 * place.
 */
package workout;

import adapter.ItemMoveHandler;

import helpers.CallbackFactory;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.Collections;
import java.util.List;

import binding.WorkoutViewBinding;

import compose.ComposableContent;

import v2.RecyclerAdapter;
import v2.RecyclerViewHolder;

import kotlin.jvm.functions.Function0;

import app.ui3.AppUtils;

/**
 * Recycler con la lista de ejercicios
 */
public final class WorkoutListAdapter extends RecyclerAdapter implements ItemMoveHandler {
    public final String headerText;
    /**
     * Backing list owned by the caller; onItemMove swaps entries in it, so it must allow set,
     * because an unmodifiable list makes Collections.swap throw UnsupportedOperationException.
     */
    public final List items;
    public final RegionalConfigurationDataSettings settings;
    /**
     * Passed unchanged to every exercise holder; it is not a row index.
     */
    public final int position;
    public final Function0 onBack;
    /**
     * Same list object as items, not a copy, so swaps made through items show here too.
     */
    public final List visibleItems;

    public WorkoutListAdapter(String headerText, List items, RegionalConfigurationDataSettings settings, int position, Function0 onBack) {
        super();
        this.headerText = headerText;
        this.items = items;
        this.settings = settings;
        this.position = position;
        this.onBack = onBack;
        this.visibleItems = items;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header: an empty list still yields 1 row, and three items yield 4.
        return this.items.size() + 1;
    }

    /**
     * Funcion que indica el tipo de componente que es el item de la lista posicion 0 de tipo header
     * y el resto son los diferentes items de los ejercicios
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    /**
     * Se encarga de pintar segun el tipo que dibujar si es header o alguno de los distintos tipos
     * de ejercicios
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        if (viewHolder instanceof WorkoutHeaderViewHolder) {
            WorkoutHeaderViewHolder workoutHeaderViewHolder = (WorkoutHeaderViewHolder)viewHolder;
            workoutHeaderViewHolder.binding.composeView.setContent(new ComposableContent(new ItemContentLambda(workoutHeaderViewHolder, null, 2), true, 158713245));
        } else {
            if (viewHolder instanceof WorkoutExerciseViewHolder) {
                WorkoutExerciseViewHolder workoutExerciseViewHolder = (WorkoutExerciseViewHolder)viewHolder;
                // Shifts past the header, so adapter position 1 reads items index 0; the cast
                // throws ClassCastException if the list holds anything other than a WorkoutItem.
                WorkoutItem items = (WorkoutItem)this.items.get(position - 1);
                AppUtils.checkParameterNotNull(items, "exercise");

                // Blocks use variant 0, exercises 1 and super-series 3; any other WorkoutItem
                // subclass matches no branch, and setContent is not called for it.
                if (items instanceof WorkoutBlockItem) {
                    workoutExerciseViewHolder.binding.composeView.setContent(
                            new ComposableContent(new ItemContentLambda(workoutExerciseViewHolder,
                                    items, 0), true, -425712591)
                    );
                } else if (items instanceof WorkoutExerciseItem) {
                    workoutExerciseViewHolder.binding.composeView.setContent(
                            new ComposableContent(
                                    new ItemContentLambda(workoutExerciseViewHolder, items, 1),
                                    true, -812903384)
                    );
                } else {
                    if (items instanceof WorkoutSuperSerieItem) {
                        workoutExerciseViewHolder.binding.composeView.setContent(
                                new ComposableContent(
                                        new ItemContentLambda(workoutExerciseViewHolder, items, 3),
                                        true, 152659433)
                        );
                    }
                }
            }
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = CallbackFactory.inflaterFrom(parent, "parent");
        Object holder = null;
        WorkoutViewBinding binding;
        // getItemViewType returns type 0 only for position 0, so this branch builds the header
        // holder.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row itself; the layout root
            // must be a LinearLayout for the cast below.
            View view = inflater.inflate(2131558711, parent, false);
            ComposeView composeView = (ComposeView)com.bumptech.glide.d_2.Z(2131362700, view);
            // A layout without the expected compose view fails here, with the resource name in the
            // message, instead of failing later on a null dereference.
            if (composeView == null) {
                String resourceName = view.getResources().getResourceName(2131362700);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            binding = new WorkoutViewBinding((LinearLayout)view, composeView, 0);
            holder = new WorkoutHeaderViewHolder(binding, this.headerText,
                    this.onBack);
        } else {
            View itemView = inflater.inflate(2131558774, parent, false);
            ComposeView composeView = (ComposeView)com.bumptech.glide.d_2.Z(2131362693, itemView);
            if (composeView == null) {
                String resourceName = itemView.getResources().getResourceName(2131362693);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            binding = new WorkoutViewBinding((LinearLayout)itemView, composeView, 1);
            // Every exercise holder gets the same settings and adapter-level position.
            holder = new WorkoutExerciseViewHolder(binding, this.settings, this.position);
        }

        return (RecyclerViewHolder)holder;
    }

    /** Swaps two exercise rows; the header (position 0) neither moves nor takes another row's place. */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Valid exercise rows are 1 through items.size(); anything outside that range, including
        // the header at 0, is refused with false and nothing changes.
        if (fromPosition < 1 || toPosition < 1 || fromPosition > this.items.size() || toPosition > this.items.size()) {
            return false;
        }
        // Example: with three items, moving from 1 to 3 swaps list indices 0 and 2, then reports
        // the move on adapter positions 1 and 3.
        Collections.swap(this.items, fromPosition - 1, toPosition - 1);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }
}
