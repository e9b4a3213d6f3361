package app.model;

/**
 * A dispatcher handed out by an ObjectPool: it runs the actions of its queue and is given back
 * through its releaser.
 */
public class PooledActionDispatcher {
	private final ActionQueue queue;
	private final DispatcherReleaser releaser;

	public PooledActionDispatcher(ActionQueue queue, DispatcherReleaser releaser) {
		this.queue = queue;
		this.releaser = releaser;
	}
}
