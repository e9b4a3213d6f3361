package app.model;

import java.util.Iterator;

/**
 * Contract for a model object that keeps an ordered collection of Reference items, reached by
 * index, by iterator or as an array. REFERENCES holds the collection's name string.
 */
public interface ReferenceCollection extends ModelObject {
  public static final String REFERENCES = "references";
  
  public abstract void addReference(Reference reference);
  
  public abstract void removeReference(Reference reference);
  
  public abstract Reference getReference(int index);
  
  public abstract void removeReferenceAt(int index);
  
  public abstract int countReferences();
  
  /**
   * The raw Iterator returns Object, so callers cast each item to Reference.
   */
  public abstract Iterator iterateReferences();
  
  public abstract Reference[] getReferences();
}
