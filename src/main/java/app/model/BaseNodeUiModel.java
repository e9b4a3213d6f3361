package app.model;

import java.util.Collection;

/**
 * <p>Base implementation of a node UI model.</p>
 *
 */
public abstract class BaseNodeUiModel extends ShapeUiModelWriter {

    /**
     * <p>Creates new empty base node UI model instance.</p>
     *
     * @param ctrl a <code>String</code> providing a factory controller name.
     */
    protected BaseNodeUiModel(String ctrl) {
        super(ctrl);
    }

    /**
     * <p>Creates new empty base node UI model instance.</p>
     */
    public BaseNodeUiModel() {
        this("NodeUIModel");
    }


    /**
     * <p>Writes properties of this writer instance.</p>
     *
     * @param result a <code>DataNode</code> providing properties holder.
     * @param xelt a <code>DiagramElement</code> providing an element to retrieve properties from.
     * @param ids a <code>Collection</code> of <code>String</code> ID values.
     * @return a <code>DataNode</code> representing this node-shape UI model.
     */
    @Override
    protected DataNode writeProperties(DataNode result, DiagramElement2 xelt, Collection ids) {
        // The parent's properties are written first, and its returned node is used from here on in
        // case it hands back a different holder.
        result = super.writeProperties(result, xelt, ids);

        // The cast requires xelt to be a NodeElement; any other DiagramElement throws
        // ClassCastException.
        NodeElement el = (NodeElement) xelt;
        String[] atts = el.getHiddenAttributeIds();
        DataNode child;
        // A null or empty array writes no HiddenAttributeIds child, but showAttributesMode below
        // is written in every case.
        if (atts != null && atts.length > 0) {
            child = result.getOrCreateChild("HiddenAttributeIds");
            for (int i = 0; i < atts.length; i++) {
                // One Item child per id, in array order.
                child.addChild("Item").setAttribute("id", atts[i]);
            }
        }
        result.setInt("showAttributesMode", el.getShowAttributesMode());

        // Same rule as for attributes: no HiddenOperationIds child when null or empty,
        // showOperationsMode always written.
        String[] ops = el.getHiddenOperationIds();
        if (ops != null && ops.length > 0) {
            child = result.getOrCreateChild("HiddenOperationIds");
            for (int i = 0; i < ops.length; i++) {
                child.addChild("Item").setAttribute("id", ops[i]);
            }
        }
        result.setInt("showOperationsMode", el.getShowOperationsMode());
        return result;
    }
}
