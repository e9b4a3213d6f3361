package app.model;

/**
 * A diagram whose settings tell which feature flags (visibility, static, final, ...) its features show.
 */
public interface FeatureDiagram
{
	boolean isShowVisibility();

	boolean isShowStatic();

	boolean isShowFinal();

	boolean isShowPersistent();

	boolean isShowAbstract();

	boolean isShowOrdered();

	boolean isShowUnique();

	boolean isShowReadOnly();

	boolean isShowDerived();

	boolean isShowComposite();
}
