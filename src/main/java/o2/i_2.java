package o2;

import androidx.navigation.NavArgs;

/**
 * Navigation's NavArgs under its obfuscated name: the arguments of a destination, read from its
 * bundle.
 */
public interface i_2 extends NavArgs {
}
