/*
 * ModifiedElement subclass that declares no fields or methods of its own.
 */
package app.model;

public class PlaceholderElement2 extends ModifiedElement {
}
