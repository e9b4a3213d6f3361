package app.model;

/**
 * Identity of a model element and the repository it belongs to.
 */
public interface ModelItem3 {
	String getName();

	String getElementId();

	String getIdentifier();

	String getQualifiedName();

	String getModelType();

	String getModelType2();

	int getKind();

	ChangeTracker getDirectRepository();

	ChangeTracker getRepository();

	void setRepository(ChangeTracker repository);

	Frame2 getProjectRef();

	ModelNode2 getMirrorSource();

	boolean isOwnedByDiagram();

	/** The element or container that owns this item. */
	ElementOwner getParent();
}
