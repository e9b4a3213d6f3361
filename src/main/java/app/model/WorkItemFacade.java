package app.model;

/**
 * Plugin-side element interface of a work item (the name WorkItemModel is the element class).
 */
public interface WorkItemFacade extends ModelObject {
}
