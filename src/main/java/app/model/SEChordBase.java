/*
 * Serializes SEChord-typed elements. The no-argument constructor fixes the type name SEChord, and
 * subclasses can pass their own.
 */
package app.model;

import java.util.Collection;

public abstract class SEChordBase extends AbstractNamedType
{
  protected SEChordBase(String typeClass)
  {
    super(typeClass);
  }

  public SEChordBase()
  {
    super("SEChord");
  }

  @Override
  protected DataNode writeProperties(DataNode node, DiagramElement2 element, Collection collection)
  {
    DataNode conversionContext2 = super.writeProperties(node, element, collection);
    // The element must be a ChordElement, or this cast throws ClassCastException. The node super
    // wrote is returned unchanged.
    ChordElement chord = (ChordElement)element;
    return conversionContext2;
  }
}
