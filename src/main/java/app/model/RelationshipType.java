package app.model;

/**
 * The element type of a relationship, which tells the model types it may join.
 */
public interface RelationshipType {
	/**
	 * True when a relationship of this type may go from an element of the source model type to
	 * one of the target model type.
	 */
	boolean allows(String sourceType, String targetType);
}
