/*
 * Always builds a UIButtonElement, whatever the node holds. It then configures the shape through
 * the parent's configureShape and casts it to ButtonView, so a shape of any other class throws
 * ClassCastException.
 */
package app.model;

public abstract class AbstractElementConverter2 extends LinkPersistence {

    @Override
    protected DiagramElement2 createShape(DataNode node) {
        return new UIButtonElement();
    }

    @Override
    protected void configureShape(
            DataNode node,
            DiagramElement2 newView,
            DiagramOptions3 option,
            ImportContext context) {
        super.configureShape(node, newView, option, context);

        ButtonView buttonView = (ButtonView) newView;
    }
}
