package app.model;

/**
 * The flags of a feature: primary, derived, abstract, read-only, composite, visible, navigable.
 */
public abstract class FeatureBase
{
	public abstract boolean isPrimary();

	public abstract boolean isDerived();

	public abstract boolean isAbstract();

	public abstract boolean isReadOnly();

	public abstract boolean isComposite();

	public abstract boolean isVisible();

	public abstract boolean isNavigable();
}
