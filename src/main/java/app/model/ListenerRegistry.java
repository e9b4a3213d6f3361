package app.model;

import java.util.Iterator;

/**
 * Interface for working with listener storage.
 * 
 *
 */
public interface ListenerRegistry {

  /**
   * Returns an iterator over all listeners.
   *
   * @return All the registered listeners.
   */
  public Iterator listeners();

  /**
   * Adds a listener to the registry.
   *
   * @param listener The listener to add.
   */
  public void addListener(DiagramElement3 listener);

  /**
   * Removes the given FunctionBase from the registry.
   *
   * @param listener The listener to be removed.
   */
  public void removeListener(DiagramElement3 listener);

}
