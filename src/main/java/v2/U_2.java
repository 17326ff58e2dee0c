package v2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's Adapter under its decompiled name: a is getItemCount, c getItemViewType, g
 * onBindViewHolder, h onCreateViewHolder and e notifyItemChanged; the field a is its observable.
 */
public abstract class U_2 extends RecyclerView.Adapter<u0_2> {
    public final V_2 a = new V_2(this);

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void g(u0_2 holder, int position);

    public abstract u0_2 h(RecyclerView parent, int viewType);

    public final void e(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(u0_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public final u0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }
}
