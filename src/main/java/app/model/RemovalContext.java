package app.model;

/**
 * The run of a merge's removal of trashed items, given to each removed diagram; what a diagram
 * reads from it is not recorded in this code base.
 */
public interface RemovalContext {
}
