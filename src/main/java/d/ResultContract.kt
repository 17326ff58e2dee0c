/*
 * Adapts the platform's single-permission request to a String-in, Boolean-out contract. Each
 * override forwards to one wrapped RequestPermission, so behaviour matches it exactly.
 */
package d

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The activity-result contract of [kind] 1: one runtime permission, granted or not. */
class ResultContract(kind: Int) : ActivityResultContract<String, Boolean>() {
    /**
     * Every override below delegates to this one instance.
     */
    private val permission = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = permission.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = permission.parseResult(resultCode, intent)

    /**
     * When the permission is already granted, this yields an immediate result and no intent is
     * launched.
     */
    override fun getSynchronousResult(context: Context, input: String) = permission.getSynchronousResult(context, input)
}
