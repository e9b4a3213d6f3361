package app.model;

/**
 * The container of the project's chart types (model type "ChartTypeContainer").
 */
public interface ChartTypeContainer extends ModelNode2 {
}
