package app.model;

/**
 * Owns a pool of action dispatchers.
 */
public interface DispatcherManager {
}
