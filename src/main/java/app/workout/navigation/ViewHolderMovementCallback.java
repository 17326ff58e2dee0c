/*
 * Decides which movement flags each RecyclerView row gets and passes each move between adapter
 * positions to an ItemMoveHandler; a swiped row is ignored.
 */
package app.workout.navigation;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemMoveHandler;
import workout.WorkoutHeaderViewHolder;

public final class ViewHolderMovementCallback extends v2.D_2 {
    public final ItemMoveHandler adapterCallback;
    public final int callbackIndex;

    public ViewHolderMovementCallback(ItemMoveHandler itemMoveHandler, int index) {
        this.callbackIndex = index;
        this.adapterCallback = itemMoveHandler;
        this.a = -1;
    }

    @Override
    public final int d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Each branch returns 0 for a WorkoutHeaderViewHolder and the fixed flags for every other
        // holder, whatever callbackIndex is.
        int index = this.callbackIndex;
        // Drag up and down, no swipe; header rows cannot be moved.
        int movementFlags = 196611;
        switch (index) {
            case 0:
                jf.a_2.z0(recyclerView, "recyclerView");
                jf.a_2.z0(viewHolder, "viewHolder");
                if (viewHolder instanceof WorkoutHeaderViewHolder) {
                    movementFlags = 0;
                }
                return movementFlags;
            default:
                jf.a_2.z0(recyclerView, "recyclerView");
                jf.a_2.z0(viewHolder, "viewHolder");
                if (viewHolder instanceof WorkoutHeaderViewHolder) {
                    movementFlags = 0;
                }
                return movementFlags;
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Both positions are read at the moment of the move, and the handler's boolean becomes the
        // return value, so the handler decides whether the move is accepted.
        return this.adapterCallback.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
