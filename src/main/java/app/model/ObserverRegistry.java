/*
 * Tracks which elements listen by name and by numeric name reference, and answers whether an
 * element other than a given one shares that name or reference. Both maps hold Vectors kept free
 * of duplicates, and moveListener shifts an element between keys in both. For references, a match
 * also needs the same generated-id format, which getIdentity works out per element type and caches
 * in the third table.
 */
package app.model;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class ObserverRegistry
{
  /**
   * Maps a name to a Vector of listening elements; vectors are created on demand and never
   * removed, even when emptied.
   */
  private Hashtable nameListeners;

  /**
   * Maps a boxed name reference to a Vector of elements, kept under the same rules as
   * nameListeners.
   */
  private Hashtable nameRefs;

  /**
   * Cache from element type name to its IdFormat; nothing in this class clears it, so id settings
   * changed after a type's first lookup are not seen.
   */
  private Hashtable idListeners;

  public ObserverRegistry()
  {
    initTables();
  }

  private void initTables()
  {
    this.setNameListeners(new Hashtable());
    this.setNameRefs(new Hashtable());
    this.setIdListeners(new Hashtable());
  }

  private void setNameListeners(Hashtable nameListeners)
  {
    this.nameListeners = nameListeners;
  }

  private Hashtable getNameListeners()
  {
    return this.nameListeners;
  }

  private void setNameRefs(Hashtable nameRefs)
  {
    this.nameRefs = nameRefs;
  }

  private Hashtable getNameRefs()
  {
    return this.nameRefs;
  }

  private void setIdListeners(Hashtable idListeners)
  {
    this.idListeners = idListeners;
  }

  private Hashtable getIdListeners()
  {
    return this.idListeners;
  }

  public void addNameListener(String name, IdentifiedElement element)
  {
    Hashtable nameListeners = this.getNameListeners();
    Vector nameListenerVec = (Vector)nameListeners.get(name);

    if (nameListenerVec == null)
    {
      nameListenerVec = new Vector();
      nameListeners.put(name, nameListenerVec);
    }

    // Duplicates are found with Vector.contains, so registering the same element twice leaves one
    // entry.
    if (!nameListenerVec.contains(element))
    {
      nameListenerVec.add(element);
    }
  }

  public boolean hasOtherNameListeners(String name, IdentifiedElement element)
  {
    Vector nameListenerVec = (Vector)this.getNameListeners().get(name);

    if (nameListenerVec != null)
    {
      // we should return true only when there is another listener of the same name
      if (element != null)
      {
        // Removes from a copy so the query never changes the registry; because each element
        // appears at most once, one remove is enough, and a null element lets any listener count.
        nameListenerVec = new Vector(nameListenerVec);
        nameListenerVec.remove(element);
      }
      if (nameListenerVec.size() > 0)
      {
        return true;
      }
      return false;
    }
    return false;
  }

  public void addIdListener(int nameRef, IdentifiedElement element)
  {
    Hashtable nameRefs = this.getNameRefs();
    Vector refListenerVec = (Vector)nameRefs.get(new Integer(nameRef));
    if (refListenerVec == null)
    {
      refListenerVec = new Vector();
      nameRefs.put(new Integer(nameRef), refListenerVec);
    }

    if (!refListenerVec.contains(element))
    {
      refListenerVec.add(element);
    }
  }

  public boolean hasOtherIdListeners(UmlProject uproject, int nameRef, IdentifiedElement element)
  {
    Vector refListenerVec = (Vector)this.getNameRefs().get(new Integer(nameRef));

    if (refListenerVec != null)
    {
      if (element != null)
      {
        refListenerVec = new Vector(refListenerVec);
        refListenerVec.remove(element);
      }
      if (refListenerVec.size() > 0)
      {
        // without an element to compare against, any listener counts
        if (element == null)
        {
          return true;
        }

        // we should return true only when there is a listener of the same model
        IdFormat elementIdentity = getIdentity(uproject, element);
        for (Iterator iter = refListenerVec.iterator(); iter.hasNext();)
        {
          IdentifiedElement mel = (IdentifiedElement)iter.next();

          if (elementIdentity.equals(getIdentity(uproject, mel)))
          {
            return true;
          }
        }
      }
      return false;
    }
    return false;
  }

  public void moveListener(IdentifiedElement element, String oldName, int oldNameRef, String newName, int newNameRef)
  {
    // An element not registered under the old name or ref is not added under the new one, and the
    // name move and the ref move are done independently.
    Vector nameListenerVec = (Vector)this.getNameListeners().get(oldName);

    if (nameListenerVec != null)
    {
      if (nameListenerVec.contains(element))
      {
        nameListenerVec.remove(element);
        this.addNameListener(newName, element);
      }
    }

    Vector nameRefVec = (Vector)this.getNameRefs().get(new Integer(oldNameRef));

    if (nameRefVec != null)
    {
      if (nameRefVec.contains(element))
      {
        nameRefVec.remove(element);
        this.addIdListener(newNameRef, element);
      }
    }
  }

  private IdFormat getIdentity(UmlProject uproject, IdentifiedElement element)
  {
    Hashtable idListeners = this.getIdListeners();

    // Lookup order: the cached format of the element's own type, then the cached format of its
    // base type, then the base type's generated-id settings, and last those of the type itself.
    String ownerImpl = ElementIdManager.getInstance().getElementName(element);
    IdFormat idn = (IdFormat)idListeners.get(ownerImpl);

    if (idn != null)
    {
      return idn;
    }

    String baseImpl = ElementIdManager.getInstance().getBaseType(ownerImpl);
    if (baseImpl != null)
    {
      IdFormat baseIdn = (IdFormat)idListeners.get(baseImpl);
      if (baseIdn != null)
      {
        // The base type's format is reused for the subtype and cached under the subtype's name as
        // well, so the subtype's own settings are then never consulted.
        idListeners.put(ownerImpl, baseIdn);
        return baseIdn;
      }
      ModelIdSettings dmc = ElementIdManager.getInstance().lookupGeneratedId(uproject, baseImpl, false);
      if (dmc != null)
      {
        idn = new IdFormat();
        idn.setIdPrefix(dmc.getIdPrefix());
        idn.setIdDigits(dmc.getIdDigits());
        idn.setIdSuffix(dmc.getIdSuffix());
        idListeners.put(baseImpl, idn);
        idListeners.put(ownerImpl, idn);
        return idn;
      }
    }
    ModelIdSettings dm = ElementIdManager.getInstance().lookupGeneratedId(uproject, ownerImpl, false);
    // With no settings found, the type gets an empty format with null prefix and suffix and zero
    // digits; all such types compare equal, so they share one identity.
    idn = new IdFormat();
    if (dm != null)
    {
      idn.setIdPrefix(dm.getIdPrefix());
      idn.setIdDigits(dm.getIdDigits());
      idn.setIdSuffix(dm.getIdSuffix());
    }
    idListeners.put(ownerImpl, idn);
    return idn;
  }
  /**
   * The generated-id format of a type: two types share an identity when prefix, digits and
   * suffix are equal.
   */
  private static class IdFormat
  {
    private String idPrefix;

    private int idDigits;

    private String idSuffix;

    void setIdPrefix(String idPrefix)
    {
      this.idPrefix = idPrefix;
    }

    void setIdDigits(int idDigits)
    {
      this.idDigits = idDigits;
    }

    void setIdSuffix(String idSuffix)
    {
      this.idSuffix = idSuffix;
    }

    public boolean equals(Object o)
    {
      if (!(o instanceof IdFormat))
      {
        return false;
      }
      IdFormat other = (IdFormat)o;
      return idDigits == other.idDigits && java.util.Objects.equals(idPrefix, other.idPrefix)
        && java.util.Objects.equals(idSuffix, other.idSuffix);
    }

    /**
     * Hashes the same three fields that equals compares, so equal formats always hash alike and
     * work as map keys.
     */
    public int hashCode()
    {
      return java.util.Objects.hash(idPrefix, Integer.valueOf(idDigits), idSuffix);
    }
  }
}
