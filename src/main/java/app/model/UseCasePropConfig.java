package app.model;

/**
 * The project's use case property configuration (model type "UseCasePropConfig"), which holds
 * the "UseCaseRank" elements.
 */
public interface UseCasePropConfig extends ModelNode2 {
}
