package app.model;

/**
 * A resource a caller releases through ResourceReleaser when done with it.
 */
public interface ReleasableHandle extends AutoCloseable {
}
