/*
 * Abstract base that passes its name to AbstractOrientationAware's constructor.
 */
package app.model;

public abstract class NamedElementBase extends AbstractOrientationAware {

    public NamedElementBase(String name) {
        super(name);
    }
}
