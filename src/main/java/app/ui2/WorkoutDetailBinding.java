/*
 * Data binding for a workout detail layout with a root CoordinatorLayout, a LinearLayout, a
 * ProgressBar and an included layout. Its one binding hands the progress bar to
 * ErrorReporter.bindProgress with the value 0. Pending work is kept in a dirty-flag long, guarded
 * by synchronizing on this. invalidateAll marks that value and requests a rebind, and
 * executeBindings takes and clears it before it acts.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import common.ErrorReporter;

import databinding.WorkoutDetailBaseBinding;

import includes.IncludedLayoutBinding;

public final class WorkoutDetailBinding extends WorkoutDetailBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to array slots 4 to 9, which come after the four slots the constructor
        // reads directly.
        sparseIntArray.put(2131363447, 4);
        sparseIntArray.put(2131363786, 5);
        sparseIntArray.put(2131363778, 6);
        sparseIntArray.put(2131363220, 7);
        sparseIntArray.put(2131362586, 8);
        sparseIntArray.put(2131362568, 9);
    }

    public WorkoutDetailBinding(View view) {
        this(view, ViewDataBinding.A0(view, 10, null, sViewsWithIds));
    }

    private WorkoutDetailBinding(View view, Object[] objArr) {
        super(null, view, (LinearLayout) objArr[1], (ProgressBar) objArr[2]);
        this.mDirtyFlags = -1L;
        this.back.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        Object obj = objArr[3];
        if (obj != null) {
            IncludedLayoutBinding.bind((View) obj);
        }
        this.progress.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // invalidateAll sets the value to 2, so this check passes on the first run after it.
        if ((j & 3) != 0) {
            ErrorReporter.bindProgress(this.progress, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
