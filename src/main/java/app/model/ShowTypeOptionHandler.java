/*
 * Applies a classifier's show-type option as a guarded step: init remembers the int, check
 * compares it with an element's current option, and execute records an undo entry before setting
 * it.
 */
package app.model;

class ShowTypeOptionHandler extends GuardedStep {
    private int showTypeOptionValue;

    final AttributeCompartmentPresenter owner6;

    ShowTypeOptionHandler(AttributeCompartmentPresenter attributeCompartmentPresenter, ClassifierElement element) {
        super(attributeCompartmentPresenter, element);
        owner6 = attributeCompartmentPresenter;
    }

    @Override
    protected boolean check(ClassifierElement element) {
        return showTypeOptionValue == element.getShowTypeOption();
    }

    @Override
    protected void execute(ClassifierElement element, UndoRecorder whatToReverse, UserSession userSession) {
        // Recording precedes the write, so the change is built while the element holds its prior
        // option.
        whatToReverse.add(userSession.createPropertyChange(new PropertyBinding2(element, "showTypeOption", int.class)));
        element.setShowTypeOption(showTypeOptionValue);
    }

    @Override
    protected void init(ClassifierElement element) {
        showTypeOptionValue = element.getShowTypeOption();
    }
}
