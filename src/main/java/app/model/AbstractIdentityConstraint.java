package app.model;

import java.util.Iterator;

/**
 * Abstract super class for XSD identity constraints, which hold a name,
 * a selector and fields.
 */
public abstract class AbstractIdentityConstraint extends XmlElementBase
{
   /**
    * The attribute key under which the constraint name is stored.
    */
   protected static final String NAME_PROPERTY = "name";
   
   AbstractIdentityConstraint( DataNode dom )
   {
      super( dom );
   }

   /**
    * Sets the name of this identity constraint.
    * @param name Name to set.
    */
   public void setName( String name )
   {
      getAttributes().setAttribute( NAME_PROPERTY, name );
   }

   /**
    * Returns the name of this identity constraint.
    * @return name.
    */
   public String getName()
   {
      return getAttributes().getAttribute( NAME_PROPERTY );
   }

   /**
    * Returns true if the name attribute has been set.
    * @return True if the name attribute has been set.
    */
   public boolean hasName()
   {
      return getAttributes().getAttribute( NAME_PROPERTY ) != null;
   }
   
   /**
    * Creates the <selector> element. Only one selector is allowed, so
    * this throws if a selector is already contained.
    * @return Selector element.
    */
   public SelectorElement getSelector()
   {
      // The first call creates the selector, so a second call always throws. To read an existing
      // selector, use getFirstSelector.
      if (hasSelector())
         throw new UnsupportedOperationException( "Only allow one Selector in Identity Constraint");
      
      return (SelectorElement) createChild( SelectorElement.TAG_NAME );
   }

   public boolean hasSelector()
   {
      // Only children with the selector tag are counted, so field children do not affect the
      // answer.
      return getChildCount( SelectorElement.TAG_NAME ) > 0;
   }
   
   /**
    * This method returns the (first) selector definition in this
    * element.
    * @return selector Selector element.
    */
   public SelectorElement getFirstSelector()
   {
      // removeFirstSelector relies on this being null when no selector exists.
      return (SelectorElement) getChild( SelectorElement.TAG_NAME, 0 );
   }
   
   /**
    * This method removes the selector from this XSD element.
    * @return True if the selector is removed.
    */
   public boolean removeFirstSelector()
   {
      // The selector is looked up once. The return value reports whether one was found, not
      // whether removeChild succeeded.
      SelectorElement selector = getFirstSelector();
      if ( selector != null )
         removeChild( selector );
      return selector != null;  
   }
   
   /**
    *  Returns the field, as {@link #getRef(boolean)} with <code>true</code>.
    *  @return the field obtained
    */
   public FieldElement getDefaultRef()
   {
     return getRef(true);
   }

   /**
    * Return the field.
    * @return the Field obtained
    */
   public FieldElement getRef(boolean create)
   {
     return (FieldElement) getChild( FieldElement.TAG_NAME, create);
   }
   
   /**
    * Adds a field to the definition.
    * @param field Field to add.
    */
   public void addRef(FieldElement field)
   {
      addChild(field);
   }
   
   /**
    * Removes the specified field from the definition.
    * @param field Field to remove.
    */
   public void removeRef(FieldElement field)
   {
      removeChild(field);
   }
   
   /**
    * Returns the index of the specified field.
    * @param field field to find.
    * @return Index.
    */
   public int indexOfRef(FieldElement field)
   {
      // The index counts only field children, so it lines up with getRefAt and getRefCount.
      return indexOfChild(FieldElement.TAG_NAME, field);
   }
   
   /**
    * Returns the number of fields.
    * @return Number of elements.
    */
   public int getRefCount()
   {
      return getChildCount(FieldElement.TAG_NAME);
   }
   
   /**
    * Returns the field at the specified index.
    * @param index Index into the fields.
    * @return Field. 
    */
   public FieldElement getRefAt( int index )
   {
      return (FieldElement)getChild( FieldElement.TAG_NAME, index);
   }
   
   /**
    * Returns an iterator over all fields.
    * @return Iterator iterating over all fields.
    */
  public Iterator refIterator()
   {
     // The selector is excluded because it carries a different tag name.
     return getChildren(FieldElement.TAG_NAME).iterator();
   }  
}
