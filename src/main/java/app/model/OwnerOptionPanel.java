package app.model;

/**
 * A shape that can show the name of its owner (the package shape).
 */
public interface OwnerOptionPanel {

	boolean isShowOwner();

	void setShowOwner(boolean showOwner);
}
