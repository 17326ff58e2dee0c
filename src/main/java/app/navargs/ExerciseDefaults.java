/*
 * Holds one shared int constant, DEFAULT_POSITION, fixed at zero.
 */
package app.navargs;

public abstract class ExerciseDefaults {

    public static final int DEFAULT_POSITION = 0;
}
