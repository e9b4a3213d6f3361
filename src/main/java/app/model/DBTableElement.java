package app.model;

/**
 * The database table shape ("DBTable").
 */
public class DBTableElement extends ColumnDiagramElement {
}
