package app.model;

import javax.swing.SwingUtilities;

/**
 * Initializes a diagram element on the event dispatch thread.
 *
 */
public class DeferredInitializer
        implements Initializer {


    /**
     * Holds a reference to the element to be initialized.
     */
    private final DiagramElement4 deferredElement;

    /**
     * True if the container already held the element.
     */
    private final boolean initialized;

    /**
     * Creates an initializer for the specified element. If the container
     * already holds the element, the element's "0RlClDm" property is reset;
     * otherwise a deferrable element is added to the container.
     */
    public DeferredInitializer(DiagramElement4 element, DiagramContainer container) {
        deferredElement = element;
        // The choice is made once, at construction. The flag captured here is what the runnable
        // receives later, even if the container changes in between.
        if (container.contains(element)) {
            initialized = true;
            // Only an element already in the container has this property reset.
            element.setProperty("0RlClDm", Boolean.FALSE);
        } else {
            initialized = false;
            // A non-deferrable element that is not in the container is neither added nor marked.
            if (element.isDeferrable()) {
                container.addDeferred(element);
            }
        }
    }

    /**
     * Runs deferred initializations.
     */
    public void onInit(InitEvent event) {
        Runnable runnable = new DeferredInitRunnable(deferredElement,
                initialized);
        // On the event dispatch thread the work runs at once. From any other thread it is queued
        // so that it still runs on that thread.
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            SwingUtilities.invokeLater(runnable);
        }
    }
}
