package app.model;

/**
 * A tree node that may stand for another node (its link).
 */
public interface LinkHolder {

	ContextNode getLink();
}
