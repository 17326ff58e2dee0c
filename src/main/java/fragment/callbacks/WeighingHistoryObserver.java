/*
 * Reacts to the weighing history screen's observed values in one of three ways, chosen by type.
 * Type 0 finishes the host activity when a value arrives. Type 1 receives a pair of data type and
 * chart line data; it builds the history adapter the first time and refreshes it afterwards. Any
 * other type receives the Boolean result of a registry removal. Every branch works on the
 * fragment's binding, adapter or view model, so a value that arrives while the binding is unset
 * throws.
 */
package fragment.callbacks;

import adapter.WeighingHistoryAdapter;

import databinding.FragmentWeighingHistoryBinding;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.ui3.AppUtils;

import chart.ChartLineData;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

import java.util.ArrayList;

import app.core.ErrorLogEntry;

import na.ResultDialogFragment;

import items.HistoryHeader;

public final class WeighingHistoryObserver implements Observer {
    /**
     * Selects the onChanged branch: 0, 1, or any other value.
     */
    public final int type;
    /**
     * The screen whose views, adapter and view model the branches update.
     */
    public final WeigingHistoryFragment fragment;
    public WeighingHistoryObserver(WeigingHistoryFragment fragment, int vallin) {
        this.type = vallin;
        this.fragment = fragment ;
    }

    /**
     * Values are cast according to type, so a value of the wrong class throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        int index = this.type;
        WeigingHistoryFragment weighingFragment = this.fragment;
        switch (index) {
            case 0:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                int weighingHistoryFragment = WeigingHistoryFragment.CLASS_INIT;
                AppUtils.checkParameterNotNull(weighingFragment, "this$0");
                // When the returned activity is null, nothing is finished.
                Activity activity = weighingFragment.H();
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 1:
                // t may be null, meaning no data; the adapter is then built with an empty list,
                // the WEIGHT type, no chart line data, and a header told that data is missing.
                ErrorLogEntry t = (ErrorLogEntry) obj;
                int weighingFragmentint = WeigingHistoryFragment.CLASS_INIT;
                AppUtils.checkParameterNotNull(weighingFragment, "this$0");
                WeighingHistoryAdapter adapter = weighingFragment.historyAdapter;
                // The adapter is created only while none exists; once it is stored on the
                // fragment, later values take the update branch below.
                if (adapter == null) {
                    RegionalConfigurationDataSettings water2 = weighingFragment.getViewModel().customAppRepository.getRegionalSettings();
                    WeighingHistoryArgs modelView = (WeighingHistoryArgs) weighingFragment.args.getValue();
                    boolean newwe = t == null;
                    ChartLineData good = t != null ? (ChartLineData) t.second : null;
                    // The header gets the screen's id from args, the missing-data flag and the
                    // chart data.
                    String h = modelView.id;
                    HistoryHeader gasdsa = new HistoryHeader(h, weighingFragment, newwe, good);
                    ArrayList g = new ArrayList<>();
                    // The view model's weightList is copied into a fresh list, so the adapter
                    // never holds the view model's own list object.
                    if (t != null) {
                        g.addAll(weighingFragment.getViewModel().weightList);
                    }
                    WeightDataDetailsType stream2 = t != null ? (WeightDataDetailsType) t.first : null;
                    // A missing type falls back to WEIGHT.
                    if (stream2 == null) {
                        stream2 = WeightDataDetailsType.WEIGHT;
                    }
                    ChartLineData rex3 = t != null ? (ChartLineData) t.second : null;
                    FragmentWeighingHistoryBinding binding1 = weighingFragment.binding;
                    if (binding1 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    int color = binding1.themeColor;
                    FragmentHolder thfunc = weighingFragment.fragmentHolder;
                    WeighingHistoryAdapter createdAdapter = new WeighingHistoryAdapter(g, stream2, gasdsa, rex3, thfunc, water2, color);
                    // Stored on the fragment so the next value updates this adapter instead of
                    // creating another.
                    weighingFragment.historyAdapter = createdAdapter;
                    FragmentWeighingHistoryBinding binding2 = weighingFragment.binding;
                    if (binding2 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding2.historyList.setAdapter(createdAdapter);
                    FragmentWeighingHistoryBinding binding3 = weighingFragment.binding;
                    if (binding3 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // Once the adapter is attached, the progress view hides and the list shows.
                    binding3.progressView.setVisibility(8);
                    FragmentWeighingHistoryBinding binding4 = weighingFragment.binding;
                    if (binding4 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding4.historyList.setVisibility(0);
                } else if (t != null) {
                    WeightDataDetailsType type = (WeightDataDetailsType) t.first;
                    ChartLineData lineData = (ChartLineData) t.second;
                    ArrayList listData = weighingFragment.getViewModel().weightList;
                    AppUtils.checkParameterNotNull(type, "type");
                    AppUtils.checkParameterNotNull(lineData, "lineData");
                    AppUtils.checkParameterNotNull(listData, "listData");
                    adapter.type = type;
                    adapter.lineData = lineData;
                    ArrayList arrayList = adapter.items;
                    arrayList.clear();
                    // Items are cleared and refilled from weightList rather than replaced, so the
                    // adapter keeps its own list object.
                    arrayList.addAll(listData);
                    // Redraws every row, since the change is not reported per item.
                    adapter.notifyDataSetChanged();
                    FragmentWeighingHistoryBinding binding1 = weighingFragment.binding;
                    if (binding1 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding1.progressView.setVisibility(8);
                    FragmentWeighingHistoryBinding binding2 = weighingFragment.binding;
                    if (binding2 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding2.historyList.setVisibility(0);
                }
                return;
            default:
                // The removal result; unboxing a null value throws here.
                boolean b4 = (Boolean) obj;
                int weigingintff = WeigingHistoryFragment.CLASS_INIT;
                AppUtils.checkParameterNotNull(weighingFragment, "this$0");
                // A true result hides the list and reloads the history. A false result shows the
                // list again, without the progress view, and an error dialog.
                if (b4) {
                    FragmentWeighingHistoryBinding binding = weighingFragment.binding;
                    if (binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding.historyList.setVisibility(8);
                    // The list stays hidden here; the type 1 branch is what shows it again when
                    // the next data value arrives.
                    weighingFragment.reloadHistory();
                } else {
                    weighingFragment.binding.progressView.setVisibility(8);
                    weighingFragment.binding.historyList.setVisibility(0);
                    // Builds an error result with a title, a subtitle, one text line and one
                    // button, each taken from a string resource.
                    ResultDialogFragment softPermission = new ResultDialogFragment();
                    ResultData resultData = new ResultData();
                    resultData.setTitle(weighingFragment.O(2131953181));
                    resultData.setSubtitle(weighingFragment.O(2131953488));
                    resultData.setText1(weighingFragment.O(2131952838));
                    resultData.setTextButton1(weighingFragment.O(2131951672));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setLevel(LevelResultScreen.ERROR);
                    softPermission.setResultData(resultData);
                    softPermission.show(weighingFragment.I(), "REMOVE_REGISTRY_DIALOG_ERROR");
                }
                return;
        }
    }
}
