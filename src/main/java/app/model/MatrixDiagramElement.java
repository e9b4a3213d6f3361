/*
 * Applies stored matrix-diagram settings to a diagram element after the base settings, reading
 * each value from a data node. Each property is read with its current value as the default, so
 * keys missing from the node leave that property as it was. The no-argument constructor uses the
 * element name "MatrixDiagram"; subclasses pass their own.
 */
package app.model;

import java.util.Collection;

public abstract class MatrixDiagramElement extends DiagramModelBase {
    protected MatrixDiagramElement(String elementName) {
        super(elementName);
    }

    public MatrixDiagramElement() {
        super("MatrixDiagram");
    }

    @Override
    protected void applyDiagramSettings(
        DataNode node,
        DiagramElement4 element,
        ElementContext context,
        DiagramView view,
        DiagramOptions3 options,
        Collection selectedModels,
        ImportContext importContext) {
        // The base class applies its settings first; the matrix values below follow on the same
        // element.
        super.applyDiagramSettings(node, element, context, view, options, selectedModels, importContext);
        // The element must be a MatrixDiagramProperties; any other type makes this cast throw
        // ClassCastException before any matrix value is set.
        MatrixDiagramProperties properties = (MatrixDiagramProperties)element;
        // Example: a node without a "scope" key returns properties.getScope(), so setScope
        // receives the value already held.
        properties.setScope(node.getInt("scope", properties.getScope()));
        properties.setSort(node.getInt("sort", properties.getSort()));
        properties.setRowHeaderWidth(node.getInt("rowHeaderWidth", properties.getRowHeaderWidth()));
        properties.setColumnHeaderHeight(node.getInt("columnHeaderHeight", properties.getColumnHeaderHeight()));
        properties.setShowHasRelationshipOnly(node.getBoolean("showHasRelationshipOnly", properties.isShowHasRelationshipOnly()));
        properties.setShowNoRelationshipOnly(node.getBoolean("showNoRelationshipOnly", properties.isShowNoRelationshipOnly()));
        properties.setIncludeChildRelationship(node.getBoolean("includeChildRelationship", properties.isIncludeChildRelationship()));
        properties.setIncludeChildViewRelationship(
            node.getBoolean("includeChildViewRelationship", properties.isIncludeChildViewRelationship()));
        // Column, row and their filter flags are read as separate booleans, so the node may set
        // any combination of them.
        properties.setColumn(node.getBoolean("column", properties.isColumn()));
        properties.setRow(node.getBoolean("row", properties.isRow()));
        properties.setColumnFilter(node.getBoolean("columnFilter", properties.isColumnFilter()));
        properties.setRowFilter(node.getBoolean("rowFilter", properties.isRowFilter()));
        properties.setBy(node.getInt("by", properties.getBy()));
        properties.setIncludeChildView(node.getBoolean("includeChildView", properties.isIncludeChildView()));
        properties.setIncludeChildRecursively(
            node.getBoolean("includeChildRecursively", properties.isIncludeChildRecursively()));
        properties.setByRelationship(node.getBoolean("byRelationship", properties.isByRelationship()));
        properties.setHorizontalScroll(node.getInt("horizontalScroll", properties.getHorizontalScroll()));
        properties.setVerticalScroll(node.getInt("verticalScroll", properties.getVerticalScroll()));
    }
}
