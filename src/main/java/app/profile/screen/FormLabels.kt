/*
 * Keeps the sign-up form's field labels as ready-made composable lambdas.
 */
package app.profile.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalnerix.R

/** The labels of the induction sign-up form's fields. */
object FormLabels {
    /**
     * JvmField makes each label a static field, so Java callers read it without a getter.
     */
    @JvmField val firstNameLabel: @Composable () -> Unit = { Text(stringResource(R.string.induction_first_name)) }
    @JvmField val lastNameLabel: @Composable () -> Unit = { Text(stringResource(R.string.induction_last_name)) }
    @JvmField val dateLabel: @Composable () -> Unit = { Text(stringResource(R.string.induction_birth_date)) }
    @JvmField val phoneLabel: @Composable () -> Unit = { Text(stringResource(R.string.induction_phone)) }
}
