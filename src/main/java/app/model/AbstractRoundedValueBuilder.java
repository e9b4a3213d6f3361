/*
 * Creates a RectangleElement for a data node, then, after the inherited configuration, sets its
 * rounded value from the node's "roundedValue" integer, with the shape's current value as the
 * default.
 */
package app.model;

public abstract class AbstractRoundedValueBuilder extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode model) {
        return new RectangleElement();
    }

    @Override
    protected void configureShape(DataNode xie, DiagramElement2 pe, DiagramOptions3 options, ImportContext context) {
        super.configureShape(xie, pe, options, context);
        RoundedPresenter re = (RoundedPresenter) pe;
        re.setRoundedValue(xie.getInt("roundedValue", re.getRoundedValue()));
    }
}
