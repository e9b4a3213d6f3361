package app.model;

import java.util.Collection;

public class AttributeColumnSerializer extends ElementSerializerBase {
    @Override
    protected DataNode writeColumnAttributes(DataNode gDiagram, DiagramElement2 element, Collection exportedElementIds) {
        DataNode result = super.writeColumnAttributes(gDiagram, element, exportedElementIds);
        // The element must be an AttributeColumnMappingElement, and both its mapped attribute and
        // mapped column must be non-null, or writing fails.
        final AttributeColumnMappingElement attributeColumn = (AttributeColumnMappingElement)element;
        result.setAttribute("attributeId", attributeColumn.getMappedAttribute().getId());
        result.setAttribute("columnId", attributeColumn.getMappedColumn().getId());
        return result;        
    }
}
