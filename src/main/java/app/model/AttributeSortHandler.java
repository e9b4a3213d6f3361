/*
 * Captures a classifier's attribute sort type and reapplies it as an undoable change: init
 * snapshots the value, check reports whether an element already holds it, and execute writes it
 * back.
 */
package app.model;

class AttributeSortHandler extends GuardedStep {
    private int attributeSortValue;

    final AttributeCompartmentPresenter owner5;

    AttributeSortHandler(AttributeCompartmentPresenter attributeCompartmentPresenter, ClassifierElement element) {
        super(attributeCompartmentPresenter, element);
        owner5 = attributeCompartmentPresenter;
    }

    @Override
    protected boolean check(ClassifierElement element) {
        return attributeSortValue == element.getAttributeSortType();
    }

    @Override
    protected void execute(ClassifierElement element, UndoRecorder whatToReverse, UserSession userSession) {
        // The property change is recorded before the setter runs, so it is built while the element
        // still holds its earlier sort type.
        whatToReverse.add(userSession.createPropertyChange(new PropertyBinding2(element, "attributeSortType", int.class)));
        element.setAttributeSortType(attributeSortValue);
    }

    @Override
    protected void init(ClassifierElement element) {
        attributeSortValue = element.getAttributeSortType();
    }
}
