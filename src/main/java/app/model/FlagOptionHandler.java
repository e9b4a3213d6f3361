/*
 * Snapshots a classifier's flag option in init, reports in check whether an element already holds
 * that value, and in execute records an undoable property change before writing the value back.
 */
package app.model;

class FlagOptionHandler extends GuardedStep {
    private boolean flagValue;

    final AttributeCompartmentPresenter owner11;

    FlagOptionHandler(AttributeCompartmentPresenter attributeCompartmentPresenter, ClassifierElement element) {
        super(attributeCompartmentPresenter, element);
        owner11 = attributeCompartmentPresenter;
    }

    @Override
    protected boolean check(ClassifierElement element) {
        return flagValue == element.isFlagOption();
    }

    @Override
    protected void execute(ClassifierElement element, UndoRecorder whatToReverse, UserSession userSession) {
        // Recording first means the change is built while the element still has its old flag
        // value.
        whatToReverse.add(userSession.createPropertyChange(new PropertyBinding2(element, "lShCmMl", boolean.class)));
        element.setFlagOption(flagValue);
    }

    @Override
    protected void init(ClassifierElement element) {
        flagValue = element.isFlagOption();
    }
}
