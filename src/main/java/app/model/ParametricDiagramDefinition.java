/*
 * A Record subtype whose no-argument constructor passes the fixed values 18 and 4 to its
 * superclass.
 */
package app.model;

public class ParametricDiagramDefinition
    extends Record
{

  public ParametricDiagramDefinition()
  {
    super(18, 4);
  }
}
