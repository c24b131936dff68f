/*
 * Declares an empty public class with no fields or methods.
 */
package torravia.duk;

public class Networkcondition {
}
