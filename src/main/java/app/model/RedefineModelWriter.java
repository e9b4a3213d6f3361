/*
 * Writes and reads a "redefine" model entry for an association end. When redefinition is enabled
 * in the project options, writeRedefineModel adds a Model child named redefine that holds the
 * end's container id and resolved role name. It then adds five ModelRefProperty entries: the
 * association, both ends and both ends' containers. restoreModelId reads the id of a ModelProperty
 * node's first child back into a property.
 */
package app.model;

import java.util.Map;

public class RedefineModelWriter
    implements ElementWriteHook, PropertyHandler
{

    public RedefineModelWriter()
    {
    }

    public String getTypeName(SelectionFilter filter)
    {
        // The filter is not used, which is why restoreModelId can pass null.
        return "ModelProperty";
    }

    public boolean writeRedefineModel(PropertyDescriptor descriptor, Object value, ModelNode model, DataNode parentNode, String key, SelectionFilter filter, Map options)
    {
        ExecutionHandler handler = (ExecutionHandler) filter.getHandler();
        // Returns false without writing anything when redefinition is off or the value is not an
        // AssociationEnd.
        if(handler.getProjectOptions().isRedefineEnabled() && value != null && (value instanceof AssociationEnd))
        {
            ConnectorEnd end = (ConnectorEnd)value;
            DataNode modelNode = parentNode.addChild("Model");
            modelNode.setAttribute("name", "redefine");
            modelNode.setAttribute("endId", ModelSerializer.idOf(end.getContainer(), handler));
            modelNode.setAttribute("endRoleName", handler.getNameResolver().resolveName(end, end.getLabel()));
            DataNode propertiesNode = modelNode.addChild("ModelProperties");
            RelationEndpoints endpoints = end.getRelationship();
            ModelRefEntry entries[] = {
                new ModelRefEntry("association", endpoints), new ModelRefEntry("fromAssociationEnd", endpoints.getFirst()), new ModelRefEntry("toAssociationEnd", endpoints.getSecond()), new ModelRefEntry("fromAssociationEndModel", endpoints.getFirst().getContainer()), new ModelRefEntry("toAssociationEndModel", endpoints.getSecond().getContainer())
            };
            int j;
            // The bound 5 matches the length of entries, so adding an entry means raising it too.
            for(j = 0; j < 5; j++)
            {
                ModelRefEntry entry = entries[j];
                DataNode refNode = propertiesNode.addChild("ModelRefProperty");
                refNode.setAttribute("name", entry.name);
                // displayName is derived from the property name by NameFormatter.
                refNode.setAttribute("displayName", NameFormatter.toDisplayName(entry.name));
                ModelSerializer.writeElement(entry.element, refNode, handler);
            }

            return true;
        }
        return false;
    }

    public boolean restoreModelId(ModelNode model, String key, DataNode node, String tag, DiagramOptions3 diagram, ImportContext sink)
    {
        // Only nodes named ModelProperty with at least one child are read. The id comes from the
        // first child, and a child without an id leaves the property unchanged.
        if(node.getName().equals(getTypeName(null)) && node.getChildCount() > 0)
        {
            String id = ((DataNode) node.getChildren().next()).getAttribute("id", (String)null);
            if(id != null)
                model.setProperty(key, id);
        }
        // Returns true in every case, including when nothing was read.
        return true;
    }
}
