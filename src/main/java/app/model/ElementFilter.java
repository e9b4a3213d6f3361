package app.model;

/**
 * Decides whether an element or diagram is accepted.
 */
public interface ElementFilter
{
	public boolean accept(Object e);
}
