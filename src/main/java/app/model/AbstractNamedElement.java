/*
 * Abstract base that passes a name straight to NamedElementBase's constructor.
 */
package app.model;

public abstract class AbstractNamedElement extends NamedElementBase {
    
    protected AbstractNamedElement(String name) {
        super(name);
    }
    
}
