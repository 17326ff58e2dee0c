package owners

import androidx.fragment.app.Fragment
import org.koin.androidx.scope.createFragmentScope
import org.koin.core.scope.Scope

/** Koin's fragment scope, created for the given fragment. */
fun fragmentScope(fragment: Fragment): Scope = fragment.createFragmentScope()
