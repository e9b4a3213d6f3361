/*
 * Wraps a DeploymentElement; the constructor's cast fails for any other element type, and
 * getElement returns the wrapped one.
 */
package app.model;

public class ElementWrapper10 extends ElementWrapper37 implements ElementProvider {

    protected final DeploymentElement element4;

    public ElementWrapper10(DiagramElement2 element) {
        super(element);
        this.element4 = (DeploymentElement) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return this.element4;
    }
}
