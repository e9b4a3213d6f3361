package app.model;

/**
 * The container-managed persistence version of an EJB entity. Instances are compared by identity;
 * the code is what a model file stores.
 */
public class EjbCmpVersion {
	public static final EjbCmpVersion DEFAULT = new EjbCmpVersion('A');

	public final char value;

	private EjbCmpVersion(char value) {
		this.value = value;
	}
}
