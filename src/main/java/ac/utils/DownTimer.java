/*
 * Declares a class in ac.utils with no fields, constructors or methods.
 */
package ac.utils;

public class DownTimer {
}
