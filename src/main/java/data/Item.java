package data;

/**
 * The item a completion action of SuspendAction holds; nothing is read from it.
 */
public class Item {
}
