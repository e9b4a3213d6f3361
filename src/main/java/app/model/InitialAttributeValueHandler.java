/*
 * Carries a classifier's show-initial-attribute-value flag: init copies it from one element, check
 * tells whether another element already matches, and execute applies it with an undo record.
 */
package app.model;

class InitialAttributeValueHandler extends GuardedStep {
    private boolean initialValue;

    final AttributeCompartmentPresenter owner7;

    InitialAttributeValueHandler(AttributeCompartmentPresenter attributeCompartmentPresenter, ClassifierElement element) {
        super(attributeCompartmentPresenter, element);
        owner7 = attributeCompartmentPresenter;
    }

    @Override
    protected boolean check(ClassifierElement element) {
        return initialValue == element.isShowInitialAttributeValue();
    }

    @Override
    protected void execute(ClassifierElement element, UndoRecorder whatToReverse, UserSession userSession) {
        // The undo entry is added before the setter runs, so it is created while the element still
        // shows its previous setting.
        whatToReverse.add(userSession.createPropertyChange(new PropertyBinding2(element, "showInitialAttributeValue", boolean.class)));
        element.setShowInitialAttributeValue(initialValue);
    }

    @Override
    protected void init(ClassifierElement element) {
        initialValue = element.isShowInitialAttributeValue();
    }
}
