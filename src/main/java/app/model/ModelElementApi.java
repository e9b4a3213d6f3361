package app.model;

/**
 * Plugin-side element interface of the junction (ModelElement5), ProjectRecord and
 * ElementWrapper19 facades.
 */
public interface ModelElementApi extends ModelObject {
}
