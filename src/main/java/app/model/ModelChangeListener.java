package app.model;

/**
 * One callback per kind of change, each given a ModelChangeEvent. isEnabled lets a listener report
 * whether it is currently active.
 */
public interface ModelChangeListener {

    /**
     * Invoked when a model node has been created.
     */
    public void onCreated(ModelChangeEvent event);

    /**
     * Invoked when a model node has been updated.
     */
    public void onUpdated(ModelChangeEvent event);

    /**
     * Invoked when a model node has been deleted.
     */
    public void onDeleted(ModelChangeEvent event);

    /**
     * Invoked when a model node has been moved.
     */
    public void onMoved(ModelChangeEvent event);

     /**
     * Invoked when a model node has been selected.
     */
    public void onSelected(ModelChangeEvent event);

    /**
     * Invoked when a model node has been hidden.
     */
    public void onHidden(ModelChangeEvent event);

    /**
     * Returns true if this listener is enabled.
     */
    public boolean isEnabled();

}
