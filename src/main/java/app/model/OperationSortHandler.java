/*
 * Transfers a classifier's operation sort type: init reads it from an element, check compares it
 * against another element, and execute sets it there while recording an undoable change.
 */
package app.model;

class OperationSortHandler extends GuardedStep {
    private int operationSortValue;

    final AttributeCompartmentPresenter owner9;

    OperationSortHandler(AttributeCompartmentPresenter attributeCompartmentPresenter, ClassifierElement element) {
        super(attributeCompartmentPresenter, element);
        owner9 = attributeCompartmentPresenter;
    }

    @Override
    protected boolean check(ClassifierElement element) {
        return operationSortValue == element.getOperationSortType();
    }

    @Override
    protected void execute(ClassifierElement element, UndoRecorder whatToReverse, UserSession userSession) {
        // The property change goes into the undo recorder before the value is written, so it is
        // built while the old sort type is still in place.
        whatToReverse.add(userSession.createPropertyChange(new PropertyBinding2(element, "operationSortType", int.class)));
        element.setOperationSortType(operationSortValue);
    }

    @Override
    protected void init(ClassifierElement element) {
        operationSortValue = element.getOperationSortType();
    }
}
