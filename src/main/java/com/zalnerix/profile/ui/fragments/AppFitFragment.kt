package com.zalnerix.profile.ui.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zalnerix.R
import com.zalnerix.profile.viewmodel.AppFitViewModel
import customapp.CustomAppRepository
import functions.ActionCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.callbacks.AppFitClickListener
import profile.callbacks.AppFitPermissionCallback

/**
 * The Health Connect (AppFit) link screen: back, the data policy and the permission request (AppFitClickListener);
 * its host activity sets what follows (DispatchLambda 13).
 */
class AppFitFragment : Fragment() {
    var onPrimaryAction: (() -> Unit)? = null
    var onSecondaryAction: (() -> Unit)? = null

    /** Back leaves the screen as its host's secondary action does. */
    @JvmField
    var backCallback: ActionCallback? = ActionCallback { onSecondaryAction?.invoke() }

    @JvmField
    val customAppRepository: Lazy<CustomAppRepository> = inject()

    val viewModel: AppFitViewModel by viewModel()

    /** All granted goes on; otherwise a dialog asks again (some granted) or leads to the app's settings (AppFitPermissionCallback). */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.isNotEmpty() && results.values.all { it }) {
                onPrimaryAction?.invoke()
            } else {
                val listener = AppFitPermissionCallback(this, results.values.any { it })
                AlertDialog.Builder(requireContext()).setMessage(R.string.app_fit_denied)
                    .setPositiveButton(R.string.app_fit_continue) { _, _ -> listener.onResult() }
                    .setNegativeButton(R.string.app_fit_cancel) { _, _ -> listener.onCancel() }
                    .show()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        listOf(R.string.app_fit_back, R.string.app_fit_title, R.string.app_fit_policy, R.string.app_fit_connect).forEachIndexed { index, text ->
            val view = TextView(requireContext()).apply { setText(text); setPadding(32, 32, 32, 32) }
            // the title (index 1) is no button; back is kind 0, the policy 1, the request 2
            if (index != 1) view.setOnClickListener(AppFitClickListener(this, if (index == 0) 0 else index - 1))
            layout.addView(view)
        }
        return layout
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
