package na

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zalnerix.common.entities.uimodel.commons.ResultData

/**
 * Shows a [ResultData]: its title and texts, its button (listener1), and closeAction when it is closed.
 * Recreated (rotation, process restore) it has no data, whose actions can't be kept, and closes.
 */
class ResultDialogFragment : DialogFragment() {
    var resultData: ResultData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (resultData == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val data = resultData ?: ResultData()
        val message = listOfNotNull(data.subtitle, data.text1, data.text2).joinToString("\n")
        return AlertDialog.Builder(requireContext())
            .setTitle(data.title)
            .setMessage(message)
            .setPositiveButton(data.textButton1 ?: getString(android.R.string.ok)) { _, _ -> data.listener1?.invoke() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        resultData?.closeAction?.invoke()
    }
}
