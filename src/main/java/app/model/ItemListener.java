/*
 * Callbacks that receive a ContextRegistry when an item is added or removed.
 */
package app.model;

public interface ItemListener
{
    void itemAdded(ContextRegistry description);

    void itemRemoved(ContextRegistry description);
}
