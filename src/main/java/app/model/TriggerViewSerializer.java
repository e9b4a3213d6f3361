/*
 * Restores trigger-view shapes during import. createShape supplies the shape instance, and
 * configureShape, after the base configuration, fills in hidden trigger ids and two display
 * toggles from the data node.
 */
package app.model;

import java.util.Iterator;

/**
 * Serializer for trigger views
 */
public abstract class TriggerViewSerializer extends LinkPersistence {

    /**
     * Create a trigger view link element
     */
    @Override
    protected DiagramElement2 createShape(DataNode node) {
        // configureShape later casts this shape to TriggerViewElement.
        return new DBTriggerContainerElement();
    }

    /**
     * Read the trigger view properties
     */
    @Override
    protected void configureShape(DataNode node, DiagramElement2 elem,
            DiagramOptions3 diagramOptions, ImportContext context) {
        super.configureShape(node, elem, diagramOptions, context);
        TriggerViewElement trigger = (TriggerViewElement) elem;
        // When the HiddenTriggerIds child is absent, the element's hidden ids are left as they
        // were.
        if (node.getChild("HiddenTriggerIds", 0) != null) {
            DataNode triggerIds = node.getChild("HiddenTriggerIds", 0);
            // Sized from the child count, then filled in child order from each child's id
            // attribute; for example, three children give a three-entry array.
            String[] ids = new String[triggerIds.getChildCount()];
            Iterator phaseNodes = triggerIds.getChildren();
            int index = 0;
            while (phaseNodes.hasNext()) {
                DataNode phaseNode = (DataNode) phaseNodes.next();
                ids[index++] = phaseNode.getAttribute("id");
            }
            trigger.setHiddenTriggerIds(ids);
        }
        // The element's current value is the default, so a missing attribute keeps the existing
        // setting.
        trigger.setShowTriggersMode(node.getBoolean("showTriggersMode",
                trigger.getShowTriggersMode()));
        trigger.setShowTriggerStereotypes(node.getBoolean(
                "showTriggerStereotypes", trigger.getShowTriggerStereotypes()));
    }
}
