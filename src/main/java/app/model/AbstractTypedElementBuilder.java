/*
 * Supplies a StubStateElement as the shape for a data node; configuration runs the inherited steps
 * and then requires the shape to be a TypedElementPresenter.
 */
package app.model;

public abstract class AbstractTypedElementBuilder extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode model) {
        return new StubStateElement();
    }

    @Override
    protected void configureShape(DataNode xie, DiagramElement2 pe, DiagramOptions3 options, ImportContext context) {
        super.configureShape(xie, pe, options, context);
        TypedElementPresenter ste = (TypedElementPresenter) pe;
    }
    
}
