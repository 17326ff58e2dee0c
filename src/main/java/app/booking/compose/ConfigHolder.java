/*
 * Builds one shared composable lambda at class load, wrapping DefaultConfigContent's single
 * instance.
 */
package app.booking.compose;

import V.ComposableLambda;

public abstract class ConfigHolder {

    public static final ComposableLambda defaultConfig;

    static {
        final DefaultConfigContent instance = DefaultConfigContent.INSTANCE;
        defaultConfig = new ComposableLambda(instance, false, 1954419896);
    }
}
