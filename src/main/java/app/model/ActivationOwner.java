package app.model;

/**
 * A shape that holds activation bars.
 */
public interface ActivationOwner
{
	void addActivation(ActivationBar bar);
}
