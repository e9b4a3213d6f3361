/*
 * Copies a classifier's show-operation-type setting: init stores the int from one element, check
 * reports an exact match on another, and execute writes it there undoably.
 */
package app.model;

class ShowOperationTypeHandler extends GuardedStep {
    private int showOperationTypeValue;

    final AttributeCompartmentPresenter owner4;

    ShowOperationTypeHandler(AttributeCompartmentPresenter attributeCompartmentPresenter, ClassifierElement element) {
        super(attributeCompartmentPresenter, element);
        owner4 = attributeCompartmentPresenter;
    }

    @Override
    protected boolean check(ClassifierElement element) {
        return showOperationTypeValue == element.getShowOperationType();
    }

    @Override
    protected void execute(ClassifierElement element, UndoRecorder whatToReverse, UserSession userSession) {
        // The undo record is created before the setter, so the element's value is still unchanged
        // when the change is built.
        whatToReverse.add(userSession.createPropertyChange(new PropertyBinding2(element, "showOperationType", int.class)));
        element.setShowOperationType(showOperationTypeValue);
    }

    @Override
    protected void init(ClassifierElement element) {
        showOperationTypeValue = element.getShowOperationType();
    }
}
