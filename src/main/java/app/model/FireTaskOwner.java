package app.model;

/**
 * Schedules DeferredFireTasks: knows the task still pending and the notifier it fires through.
 */
interface FireTaskOwner
{
	Runnable getPendingTask();

	ContextNotifier getNotifier();
}
