/*
 * Wrapper built on ElementWrapper37 that casts its diagram element to ArchiMateAssociationElement
 * once and returns it from getElement.
 */
package app.model;

public class ElementWrapper42 extends ElementWrapper37 implements MarkerBase {
    protected final ArchiMateAssociationElement element7;

    public ElementWrapper42(DiagramElement2 diagramElement) {
        super(diagramElement);
        element7 = (ArchiMateAssociationElement) diagramElement;
    }

    @Override
    public DiagramElement2 getElement() {
        return element7;
    }
}
