package v2;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter's data observable under its decompiled name: f notifies removed rows, d changed rows. */
public final class V_2 {
    private final RecyclerView.Adapter<?> adapter;

    V_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void f(int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    public void d(int positionStart, int itemCount, Object payload) {
        adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }
}
