/*
 * Builds two shared option constants once when the class loads, each wrapping an OptionContent
 * value together with false and a fixed integer.
 */
package app.defaults;

public abstract class Defaults {
    public static final V.c_2 primaryOption;
    public static final V.c_2 secondaryOption;

    static {
        OptionContent primaryContent = OptionContent.PRIMARY;
        primaryOption = new V.c_2(primaryContent, false, 2002545901);

        OptionContent secondaryContent = OptionContent.SECONDARY;
        secondaryOption = new V.c_2(secondaryContent, false, 1862391012);
    }
}
