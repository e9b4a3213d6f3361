package app.model;

import java.io.Serializable;

/**
 * Provides an interface that is used to filter strings
 */
interface StringFilter extends Serializable
{

  /**
   * Returns true if the specified string is of interest
   * @param target The value to be matched
   * @return True if of interest; false otherwise
   */
  public boolean accept (String target);

} // StringFilter
