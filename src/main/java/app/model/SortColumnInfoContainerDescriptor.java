/*
 * Describes the SortColumnInfoContainer element type, backed by SortColumnInfoContainerElement,
 * with an empty display name. It passes SortColumnInfo as the only entry in its type-name list and
 * adds no attributes.
 */
package app.model;

public class SortColumnInfoContainerDescriptor extends ClassDescriptor
{
  public SortColumnInfoContainerDescriptor()
  {
    super(SortColumnInfoContainerElement.class, "SortColumnInfoContainer", true, 0, new String[] { "SortColumnInfo" }, 0, false, new String[0], new String[0], false, false, true, false);

    setDisplayName("");
  }
}
