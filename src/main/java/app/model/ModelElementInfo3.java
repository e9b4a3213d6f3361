/*
 * Declares getters for an element's name, index, description, flags, type and value kind.
 */
package app.model;

public interface ModelElementInfo3
{
  public String getName();
  public int getIndex();
  public String getDescription();
  public boolean isEnabled();
  public boolean isVisible();
  public String getType();
  public ElementDescriptor2 getValueKind();

}
