/*
 * Concrete ElementBase subclass that declares nothing beyond what it inherits.
 */
package app.model;

public class DefaultElement3 extends ElementBase {
}
