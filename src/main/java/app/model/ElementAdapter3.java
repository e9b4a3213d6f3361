/*
 * Exposes a diagram element's display option through DisplayOptions, casting it once to
 * SysMLConstraintPropertyElement, so other types throw at construction. Writes run checkModifiable
 * first and reads go straight through.
 */
package app.model;

public class ElementAdapter3 extends ElementWrapperBase implements DisplayOptions {

    protected final SysMLConstraintPropertyElement element;


    public ElementAdapter3(DiagramElement2 d) {
        super(d);
        this.element = (SysMLConstraintPropertyElement) d;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }


    public void setDisplayOption(int option) {
        checkModifiable();
        element.setDisplayOption(option);
    }

    public int getDisplayOption() {
        return element.getDisplayOption();

    }

}
