package app.model;

/**
 * Base of the synchronizers that keep a presenter in step with one source object; the cache
 * gives the presenters and synchronizers of the objects around it.
 */
public abstract class BaseSynchronizer {

    private Object source;
    private PresenterCache cache;

    protected BaseSynchronizer(Object source, PresenterCache cache) {
        initFromObject(source, cache);
    }

    protected void initFromObject(Object source, PresenterCache cache) {
        this.source = source;
        this.cache = cache;
    }

    protected Object getSource() {
        return source;
    }

    protected PresenterCache getCache() {
        return cache;
    }

    /** Brings the synchronizer in step anew; what the base itself resets is not known. */
    protected void reset() {
    }
}
