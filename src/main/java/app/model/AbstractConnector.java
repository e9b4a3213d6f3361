package app.model;

import java.util.Iterator;

/**
 * Extends ConnectorBase with some simple Connector specific features, such
 * as attach and detach support.
 */

public abstract class AbstractConnector
  extends PluginProperty
{

  /**
   * All three arguments pass unchanged to ConnectorBase. The array getters in this class may
   * return null, while the iterator getters return an empty iterator.
   */
  public AbstractConnector (String ownerId, char modifier, ModelObject parent)
  {
    super(ownerId, modifier, parent);
  }

  /**
   * Associates the specified Port with the connector
   * @param port The port to be added
   */
  public abstract void addPort (ModelObject port);

  /**
   * Removes the specified Port from the connector
   * @param port The port to be removed
   */
  public abstract void removePort (ModelObject port);

  /**
   * Returns the ports attached to the connector, if any
   * @return Attached ports or null
   */
  public abstract ModelObject[] getPorts ();

  /**
   * Returns an iterator for the Connections attached to the connector
   * @return Iterator for Connections or an empty iterator
   */
  public abstract Iterator getConnections ();

  /**
   * Returns an array of the Connector-Port pairs
   *
   * @return Connector-Port pairs or null
   */
  public abstract ConnectorPort[] getEnds ();

  /**
   * Returns an iterator for the Connector-Port pairs
   *
   * @return Iterator for ConnectorPort objects or an empty iterator
   */
  public abstract Iterator getEndIterator ();

} // AbstractConnector
