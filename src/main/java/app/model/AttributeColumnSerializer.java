/*
 * Serializes an attribute-to-column mapping connector. The inherited connector properties are
 * written first, and the ids of the mapped attribute and the mapped column are then added as
 * attributes on that same node.
 */
package app.model;

import java.util.Collection;

public class AttributeColumnSerializer extends ConnectorModelSerializer {
    public AttributeColumnSerializer() {
        // Registers this serializer under the attribute-column mapping element type.
        super(ModelElementTypes.attributeColumnMapping);
    }

    @Override
    protected DataNode writeProperties(DataNode gDiagram, DiagramElement2 element, Collection exportedElementIds) {
        DataNode result = super.writeProperties(gDiagram, element, exportedElementIds);
        final AttributeColumnMappingElement attributeColumn = (AttributeColumnMappingElement)element;
        // Both ends of the mapping must be set here, because each is dereferenced to read its
        // element id.
        result.setAttribute("attributeId", attributeColumn.getMappedAttribute().getElementId());
        result.setAttribute("columnId", attributeColumn.getMappedColumn().getElementId());
        return result;        
    }
}
