/*
 * Carries a classifier's visibility style: init snapshots the int, check reports whether an
 * element already uses it, and execute applies it with an undoable property change.
 */
package app.model;

class VisibilityStyleHandler extends GuardedStep {
    private int visibilityValue;

    final AttributeCompartmentPresenter owner3;

    VisibilityStyleHandler(AttributeCompartmentPresenter attributeCompartmentPresenter, ClassifierElement element) {
        super(attributeCompartmentPresenter, element);
        owner3 = attributeCompartmentPresenter;
    }

    @Override
    protected boolean check(ClassifierElement element) {
        return visibilityValue == element.getVisibilityStyle();
    }

    @Override
    protected void execute(ClassifierElement element, UndoRecorder whatToReverse, UserSession userSession) {
        // The change is recorded before the setter runs, while the element still has its previous
        // style.
        whatToReverse.add(userSession.createPropertyChange(new PropertyBinding2(element, "visibilityStyle", int.class)));
        element.setVisibilityStyle(visibilityValue);
    }

    @Override
    protected void init(ClassifierElement element) {
        visibilityValue = element.getVisibilityStyle();
    }
}
