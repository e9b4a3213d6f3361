/*
 * Record subtype whose constructor always passes the fixed arguments 158 and 4 to Record.
 */
package app.model;

public class FixedTypeEntry extends Record
{
  public FixedTypeEntry()
  {
    super(158, 4);
  }
}
