package app.model;

public abstract class AbstractElementConverter2 extends PresentationFactoryBase {

    /**
     * Always creates a UIButtonElement, which initView then casts to ButtonView.
     */
    @Override
    protected DiagramElement2 createView(DataNode node) {
        return new UIButtonElement();
    }

    @Override
    protected void initView(
            DataNode node,
            DiagramElement2 newView,
            DiagramOptions3 option,
            ImportContext context) {
        // The base setup runs first, so the cast below sees an initialized view.
        super.initView(node, newView, option, context);

        ButtonView buttonView = (ButtonView) newView;
    }
}
