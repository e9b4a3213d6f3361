package app.model;

/**
 * Always creates a StubStateElement, whatever model node is passed.
 */
public abstract class AbstractTypedElementBuilder extends LinkPersistence {
    @Override
    protected DiagramPresenter createPresenter(DataNode model) {
        return new StubStateElement();
    }

    @Override
    protected void initPresenter(DataNode xie, DiagramPresenter pe, PresenterOptions options, ImportContext context) {
        super.initPresenter(xie, pe, options, context);
        // Throws ClassCastException when the presenter is not a TypedElementPresenter.
        TypedElementPresenter ste = (TypedElementPresenter) pe;
    }
    
}
