package app.model;

import java.util.Iterator;

/**
 * Wraps a FlowOfEventModel; setters call checkModifiable before changing the model.
 */
public class FlowElement2 extends ModelElement48 implements FlowOfEventHolder {

    public FlowElement2(ModelNode2 flow) {
        // Any other ModelNode2 type makes this cast throw ClassCastException.
        this.element = (FlowOfEventModel)flow;
    }

    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    /**
     * Adds a flow of event item
     *
     * @param item
     */
    public void addFlowOfEventItem(SequencedEvent item) {
        checkModifiable();
        // item must be a ModelElement48; its underlying model node is what gets added.
        element.addChild(((ModelElement48)item).getModel2());
    }

    /**
     * Removes a flow of event item
     *
     * @param item
     */
    public void removeFlowOfEventItem(SequencedEvent item) {
        checkModifiable();
        element.removeChild(((ModelElement48)item).getModel2());
    }

    /**
     * Gets the specified flow of event item.
     *
     * @param index
     */
    public SequencedEvent getFlowOfEventItem(int index) {
        return (SequencedEvent)create(element.getChild("FlowOfEventItem", index));
    }

    /**
     * Removes the specified flow of event item
     *
     * @param index
     */
    public void removeFlowOfEventItemAt(int index) {
        checkModifiable();
        // Looks the item up by index, then removes that node.
        removeFlowOfEventItem(getFlowOfEventItem(index));
    }

    /**
     * Sets all the flow of event items.
     *
     * @param items
     */
    public void setFlowOfEventItems(SequencedEvent[] items) {
        checkModifiable();
        ElementList3 elements = new ElementList3();
        // A null array is treated as empty, so setChildren receives an empty list.
        int size = items == null ? 0 : items.length;
        for (int i = 0; i < size; ++i) {
            elements.add(((ModelElement48)items[i]).getModel2());
        }
        // Passes the whole list at once rather than adding items one by one.
        element.setChildren(elements);
    }

    public int getFlowOfEventItemCount() {
        return element.getChildCount("FlowOfEventItem");
    }

    public Iterator flowOfEventItemIterator() {
        return new ElementIterator(element.childIterator("FlowOfEventItem"));
    }

    public SequencedEvent[] getFlowOfEventItems() {
        ModelNode2[] items = element.getChildren("FlowOfEventItem");
        // Null from the model is passed through as null, not an empty array.
        if (items == null) {
            return null;
        }
        SequencedEvent[] evts = new SequencedEvent[items.length];
        for (int i = 0, sz = evts.length; i < sz; ++i) {
            evts[i] = (SequencedEvent)create(items[i]);
        }
        return evts;
    }

    public SequencedEvent getLastFlowOfEventItem() {
        checkModifiable();
        return (SequencedEvent)create(element.getLastChild("FlowOfEventItem"));
    }

    public SequencedEvent getFlowOfEventItemByName(String name) {
        return (SequencedEvent)create(element.getChildByName("FlowOfEventItem", name));
    }

    /**
     * Sets the name of the flow
     *
     * @param flowName
     */
    public void setFlowName(String flowName) {
        checkModifiable();
        element.setFlowName(flowName);
    }

    /**
     * Get the documentation of the flow
     */
    public String getDocumentation23() {
        return element.getDocumentation();
    }

    /**
     * Sets the documentation of the flow
     *
     * @param documentation
     */
    public void setDocumentation31(String documentation) {
        checkModifiable();
        element.setDocumentation(documentation);
    }

    /**
     * Gets the flow alias
     */
    public String getAlias() {
        return element.getAlias();
    }

    /**
     * Sets the order of the flow
     *
     * @param order
     */
    public void setOrder(int order) {
        checkModifiable();
        element.setOrder(order);
    }

    /**
     * Gets the order of the flow
     */
    public int getOrder() {
        return element.getOrder();
    }

    protected final FlowOfEventModel element;
}
