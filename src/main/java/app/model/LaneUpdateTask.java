package app.model;

/**
 * Brings one pending lane up to date: the handler's model records it as changed.
 */
class LaneUpdateTask implements Runnable {

	final DelegatingEventHandler handler;
	final BPLaneElement lane;

	LaneUpdateTask(DelegatingEventHandler handler, BPLaneElement lane) {
		this.handler = handler;
		this.lane = lane;
	}

	public void run() {
		handler.getModel().getChangeTracker().elementChanged(lane);
	}
}
