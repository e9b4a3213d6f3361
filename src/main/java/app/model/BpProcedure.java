package app.model;

/**
 * Plugin-side element interface.
 */
public interface BpProcedure extends ModelObject {
}
