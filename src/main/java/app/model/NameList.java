package app.model;

import java.util.ArrayList;

/**
 * Collects the distinct names that differ from a given name.
 */
class NameList
{

  final ModelNameOwner owner;
  private final ArrayList names;
  private final String name;

  /**
   * The name must be non-null, because addName calls equals on it.
   */
  public NameList (ModelNameOwner owner, String name)
  {
    this.owner = owner;
    this.names = new ArrayList();
    this.name = name;
  } // NameList

  /**
   * Returns the value of the name
   * @return The name
   */
  public String getName ()
  {
    return this.name;
  } // getName

  /**
   * Adds the specified name to the list; ignores duplicates and the
   * list's own name
   * @param name The name to be added; may be null.
   */
  public void addName (String name)
  {
    // A null argument is stored once, because ArrayList.contains accepts null and equals(null) is
    // false. Insertion order is kept.
    if ( this.names.contains(name) == false && this.name.equals(name) == false )
      this.names.add(name);
  } // addName

  /**
   * Returns an array of the names in this list
   *
   * @return An array of names.
   */
  public String[] toArray ()
  {
    // The returned array is sized to the list and in insertion order. An empty list gives a
    // zero-length array.
    return (String[])this.names.toArray(new String [ this.names.size() ]);
  } // toArray

} // NameList
