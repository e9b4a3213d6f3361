package app.model;

import javax.swing.SwingUtilities;

/**
 * Runs the user id update of a UserIdManager for its pending elements: a request is carried out
 * once, later on the event thread, however often it was made; while held (between beginUpdate
 * and endUpdate) requests wait and are carried out when the hold ends.
 */
class PendingElementUpdater implements Runnable
{
	private final UserIdManager manager;

	private boolean holding;

	private boolean requested;

	private boolean scheduled;

	PendingElementUpdater(UserIdManager manager)
	{
		this.manager = manager;
	}

	/**
	 * True while held: elements queued then are kept even while references are being resolved,
	 * because the update runs only when the hold ends.
	 */
	synchronized boolean isImmediate()
	{
		return holding;
	}

	synchronized void setHolding(boolean holding)
	{
		this.holding = holding;
		if (!holding && requested)
			schedule();
	}

	synchronized void requestUpdate()
	{
		requested = true;
		if (!holding)
			schedule();
	}

	private void schedule()
	{
		if (!scheduled)
		{
			scheduled = true;
			SwingUtilities.invokeLater(this);
		}
	}

	public void run()
	{
		synchronized (this)
		{
			scheduled = false;
			if (holding || !requested)
				return;
			requested = false;
		}
		manager.updateUserIds(new ElementContext2(manager.getProject()));
	}
}
