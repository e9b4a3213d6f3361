package app.model;

/**
 * Turns an event an old file's accept-event action lists as deferrable into the action's trigger.
 * The action references its trigger (setTrigger does not take the event over), so the trigger is
 * the event element itself; the read's options are not needed for that.
 */
final class EventResolver {

	private EventResolver() {
	}

	static EventElement2 resolve(EventElement2 event, DiagramOptions3 options) {
		return event;
	}
}
