package app.model;

/**
 * Gives a dispatcher back to the pool it was acquired from.
 */
public class DispatcherReleaser {
	private final ObjectPool pool;

	public DispatcherReleaser(ObjectPool pool) {
		this.pool = pool;
	}
}
