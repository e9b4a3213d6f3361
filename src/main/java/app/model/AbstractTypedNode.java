/*
 * Abstract BaseNode subtype whose only constructor delegates to the superclass.
 */
package app.model;

public abstract class AbstractTypedNode extends BaseNode {

    public AbstractTypedNode() {
        super();
    }

}
