/*
 * Adds nothing to ProcessModelElement; it only passes the given ElementType through.
 */
package app.model;

public class ModelProxy extends ProcessModelElement {
    public ModelProxy(final ElementType type) {
        super(type);
    }
}
