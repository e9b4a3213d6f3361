/*
 * Moves a classifier's show-operation-signature flag between elements: init captures it, check
 * tells whether an element already has the same flag, and execute sets it along with an undo
 * entry.
 */
package app.model;

class ShowOperationSignatureHandler extends GuardedStep {
    private boolean showSignatureValue;

    final AttributeCompartmentPresenter owner10;

    ShowOperationSignatureHandler(AttributeCompartmentPresenter attributeCompartmentPresenter, ClassifierElement element) {
        super(attributeCompartmentPresenter, element);
        owner10 = attributeCompartmentPresenter;
    }

    @Override
    protected boolean check(ClassifierElement element) {
        return showSignatureValue == element.isShowOperationSignature();
    }

    @Override
    protected void execute(ClassifierElement element, UndoRecorder whatToReverse, UserSession userSession) {
        // The change is added to the undo recorder first, so it is built while the element still
        // holds its earlier flag.
        whatToReverse.add(userSession.createPropertyChange(new PropertyBinding2(element, "showOperationSignature", boolean.class)));
        element.setShowOperationSignature(showSignatureValue);
    }

    @Override
    protected void init(ClassifierElement element) {
        showSignatureValue = element.isShowOperationSignature();
    }
}
