package app.model;

/**
 * Fires a user id run context for the project it works on, at once or deferred.
 */
interface ContextNotifier
{
	UmlProject getCurrentElement();

	void fireNow(ElementContext2 context);

	void fireDeferred(ElementContext2 context, boolean notifyChanges);
}
