/*
 * Declares the settings of a diagram overview grid: its rows and columns, their sizes, filters,
 * relationship options, sort, scroll and zoom. String constants serve as type names and property
 * keys, and int constants as scope and sort codes; as interface fields they are all implicitly
 * public static final. Every setting is exposed as a setter and getter pair, so implementations
 * own the storage.
 */
package app.model;

public interface DiagramOverviewSettings extends DiagramSettings3 {
    /**
     * Element type names are plain strings, kept apart from the property keys that follow.
     */
    String diagramInfoType = "DiagramInfo";
    String diagramOverviewType = "DiagramOverview";
    String imageShapeType = "ImageShape";
    String containmentType = "Containment";
    String visioShapeType = "VisioShape";
    String genericShapeType = "GenericShape";
    String genericConnectorType = "GenericConnector";
    /**
     * Scope codes 0, 1 and 2 are ints, like the value of getScopeType, whereas getScope returns a
     * String.
     */
    int scopeAll = 0;
    int scopeSelected = 1;
    int scopeChildren = 2;
    /**
     * Sort codes 0, 1 and 2 have the same int type that setSortDirection takes.
     */
    int sortNone = 0;
    int sortAscending = 1;
    int sortDescending = 2;
    String scopeSelectedDiagramIds = "scopeSelectedDiagramIds";
    String scopeSelectedModelIds = "scopeSelectedModelIds";
    String rowIds = "rowIds";
    String columnIds = "columnIds";
    String rows = "rows";
    String columns = "columns";
    /**
     * Unlike the other keys, these two carry a leading underscore and do not match their constant
     * names.
     */
    String rowHeightsKey = "_rowHeights";
    String columnWidthsKey = "_columnWidths";
    String scope = "scope";
    String sort = "sort";
    String rowHeaderWidth = "rowHeaderWidth";
    String columnHeaderHeight = "columnHeaderHeight";
    /**
     * The has-relationship and no-relationship switches are separate booleans, and nothing
     * declared here stops both from being set.
     */
    String showHasRelationshipOnly = "showHasRelationshipOnly";
    String showNoRelationshipOnly = "showNoRelationshipOnly";
    String includeChildRelationship = "includeChildRelationship";
    String includeChildViewRelationship = "includeChildViewRelationship";
    String column = "column";
    String row = "row";
    String columnFilter = "columnFilter";
    String rowFilter = "rowFilter";
    String by = "by";
    String includeChildView = "includeChildView";
    String includeChildRecursively = "includeChildRecursively";
    String byRelationship = "byRelationship";
    String horizontalScroll = "horizontalScroll";
    String verticalScroll = "verticalScroll";
    
    void setRowHeaderWidth(final int width);
    
    int getRowHeaderWidth();
    
    void setColumnHeaderHeight(final int height);
    
    int getColumnHeaderHeight();
    
    void setSelectedRowIndex(final int index);
    
    int getSelectedRowIndex();
    
    void setSelectedColumnIndex(final int index);
    
    int getSelectedColumnIndex();
    
    void setShowHasRelationshipOnly(final boolean enabled);
    
    boolean isShowHasRelationshipOnly();
    
    void setShowNoRelationshipOnly(final boolean enabled);
    
    boolean isShowNoRelationshipOnly();
    
    void setIncludeChildRelationship(final boolean enabled);
    
    boolean isIncludeChildRelationship();
    
    void setIncludeChildViewRelationship(final boolean enabled);
    
    boolean isIncludeChildViewRelationship();
    
    void setColumnFilter(final String filter);
    
    String getColumnFilter();
    
    void setRowFilter(final String filter);
    
    String getRowFilter();
    
    void setBy(final String value);
    
    String getBy();
    
    void setByRelationship(final String relationship);
    
    String getByRelationship();
    
    void setSortDirection(final int direction);
    
    int getSortDirection();
    
    void setHorizontalScroll(final boolean enabled);
    
    boolean isHorizontalScroll();
    
    void setVerticalScroll(final boolean enabled);
    
    boolean isVerticalScroll();
    
    void setScope(final String value);
    
    String getScope();
    
    /**
     * Ids and display values of rows and columns are separate String arrays, and nothing declared
     * here ties index i of one to index i of the other.
     */
    void setRowIds(final String[] ids);
    
    String[] getRowIds();
    
    void setColumnIds(final String[] ids);
    
    String[] getColumnIds();
    
    void setRows(final String[] values);
    
    String[] getRows();
    
    void setColumns(final String[] values);
    
    String[] getColumns();
    
    /**
     * Row heights and column widths come both as String arrays and as int arrays, and this
     * interface does not say how the two forms relate.
     */
    void setRowHeights(final String[] heights);
    
    String[] getRowHeights();
    
    void setColumnWidths(final String[] widths);
    
    String[] getColumnWidths();
    
    void setRowHeightValues(final int[] heights);
    
    int[] getRowHeightValues();
    
    void setColumnWidthValues(final int[] widths);
    
    int[] getColumnWidthValues();
    
    void setScopeType(final int scopeType);
    
    int getScopeType();
    
    void setZoomLevel2(final int zoomLevel);
    
    int getZoomLevel2();
}
