package app.model;

/**
 * An action kept to be run later, in the given context.
 */
interface DeferredAction {

	void run(ActionContext context);
}
