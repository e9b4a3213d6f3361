package app.model;

/**
 * Merger of database tables, views and procedure result sets.
 */
public class DBElementCopier extends DiagramCopier {
}
