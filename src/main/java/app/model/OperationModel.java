package app.model;

/**
 * Plugin facade interface of an operation (ModelOperationWrapper; OperationBase implements it).
 */
public interface OperationModel extends ModelObject {
}
