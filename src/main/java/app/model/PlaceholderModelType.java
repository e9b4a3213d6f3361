/*
 * An empty subclass of ModelTypeBase that adds nothing to what it inherits.
 */
package app.model;

public class PlaceholderModelType extends ModelTypeBase {
}
