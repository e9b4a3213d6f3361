package app.model;

/**
 * A presentation that keeps an expand state.
 */
public interface NamedElement
{
	void setExpandState(int state);

	String getName();

	void setName(String name);
}
