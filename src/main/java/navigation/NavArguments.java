package navigation;

import androidx.navigation.NavArgs;

/**
 * Navigation's NavArgs under the name the fragments' argument classes use.
 */
public interface NavArguments extends NavArgs {
}
