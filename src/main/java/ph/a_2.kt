package ph

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

/** Koin's scope registry under its obfuscated name. */
object a_2 {
    /** The root scope's qualifier (ScopeRegistry's, which is internal). */
    @JvmField
    val e: Qualifier = StringQualifier("_root_")
}
