package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Provides the ability to duplicate elements.
 */
public class ElementCopier3
{
  /**
   * Performs a copy of the specified element.
   *
   * @param element The element to be copied.
   * @return The copy of the element
   */
  public ModelNode2 copy (ModelNode2 element)
  {
    // create a copy with a name that is unique among its siblings
    ModelNode2 copy = duplicateElement(element);

    // fix up any properties that may have bound to the
    // original instead of the copy
    fixAttributeModel(copy);

    return copy;

  } // copy

  /**
   * Performs additional post-processing to an attribute, with the goal of
   * fixing the column model property.
   */
  public void fixAttributeModel (ModelNode2 element)
  {
    // Only elements whose type is exactly "Attribute" are changed. All other types, and attributes
    // without an "ormDetail" tagged element, are left as they are.
    String attType = element.getModelType2();
    if ( "Attribute".equals(attType) )
    {
      // clear the column model reference of the ORM detail
      ModelNode2 dmv = element.getElementProperty("ormDetail");
      if ( dmv != null )
        dmv.setElementProperty("columnModel", (ModelNode2)null);

    } // if
  } // fixAttributeModel

  /**
   * Returns a <i>copy</i> of the element. The copy is given a name that is
   * not yet used by its siblings and is placed directly after the original.
   *
   * @param source Model element to be copied
   * @return The copy of the element, or null if copying failed
   */
  public ModelNode2 duplicateElement (ModelNode2 source)
  {
    // The result stays null if anything throws before resolveElement returns. A failure after that
    // returns the copy as far as it was set up.
    ModelNode2 copy = null;
    try
    {
      ElementOwner owner = getOwner(source);
      String elementType = source.getModelType2();

      // name must be unique in the parent
      int index = 2;
      // Only siblings of the same element type are collected, so the new name only has to be
      // unique within that type.
      ArrayList names = new ArrayList (countChildren(owner, elementType));
      Iterator iterator = iterateChildren(owner, elementType);
      while ( iterator.hasNext() )
        names.add(((ModelNode2)iterator.next()).getName());
      String testName = source.getName();
      String sourceName = testName;
      // The suffix is appended to the source name each time and is not accumulated. With "Block"
      // and "Block2" taken, the candidates run "Block2", then "Block3", and "Block3" is used.
      while ( names.contains(testName) )
        testName = new StringBuffer(sourceName).append(index ++).toString();

      // now copy the element
      UmlProject IModelSheet = source.getRepository().getProject();
      ElementCache cache = new ElementCache(IModelSheet, IModelSheet);
      cache.setEnabled(false);
      copy = cache.resolveElement(source, false, true);

      // record that an element (the copy) has been added
      UserSession.getInstance().record(new ModelUpdate (copy, true));

      // set the name for the copy
      copy.setName(testName);

      // perform extra work for operation - copy the return type doc
      if ( copy instanceof Operation )
      {
        ProjectArchive2 archive = IModelSheet.getArchive();
        String returnDoc = DocumentTextStore.getText(false, archive, "returnTypeDocumentation", source.getElementId(), null);
        if ( returnDoc != null )
          DocumentTextStore.setText(returnDoc, archive, "returnTypeDocumentation", copy.getElementId());
      } // if

      // now take the copy and put it in linear order directly
      // after the original
      ModelNode2[] elements = getChildren(owner, elementType);
      // Both positions are found by reference identity in the same child array. A missing element
      // gives -1.
      int nodeIndex = indexOfElement(source, elements);
      int copyIndex = indexOfElement(copy, elements);
      // The children are rebuilt only when the copy is not already directly after the source.
      if ( copyIndex != nodeIndex + 1 )
      {
        int count = elements.length;
        ElementList3 replace = new ElementList3();

        int i = 0;

        // add all items including the source
        for ( ; i <= nodeIndex; i ++ )
          replace.add(elements[i]);
        // add the copy in its new position
        replace.add(copy);
        // add the remaining items
        for ( i = nodeIndex + 1; i < count; i ++ )
        {
          if ( i != copyIndex )
            replace.add(elements[i]);
        } // for

        // replace children
        replaceChildren(owner, replace);

      } // if

    }
    catch ( Throwable t )
    {
      // Every Throwable, including Errors, is logged and swallowed. Callers see only the returned
      // value.
      Logger.log(t);
    }

    return copy;

  } // duplicateElement

  /**
   * Replaces the typed children of the owner with the specified elements.
   * Derived classes may override this method.
   */
  protected void replaceChildren (ElementOwner owner, ElementList3 elements)
  {
    owner.setChildren(elements);
  }

  /**
   * Returns the typed children for the element.
   * Derived classes may override this method.
   */
  protected ModelNode2[] getChildren (ElementOwner owner, String elementType)
  {
    return owner.getChildArrayOfType(elementType);
  }

  /**
   * Returns an iterator for the specified elements from the owner
   */
  protected Iterator iterateChildren (ElementOwner owner, String elementType)
  {
    return owner.childIteratorOfType(elementType);
  }

  /**
   * Returns a count of the specified elements from the owner
   */
  protected int countChildren (ElementOwner owner, String elementType)
  {
    return owner.countChildren(elementType);
  }

  /**
   * Returns the generic element owner appropriate for this type of element.
   * Derived classes may override this method.
   */
  protected ElementOwner getOwner (ModelNode2 element)
  {
    return element.getParent();
  }

  /**
   * Returns the index of the specified element in the list specified
   * by nodes, or -1 if it is not found
   */
  private int indexOfElement (ModelNode2 element, ModelNode2[] nodes)
  {
    // Compares by reference, not equals. The loop stops at the first match.
    int result = -1;
    int count = nodes.length;
    for ( int i = 0; result == -1 && i < count; i ++ )
    {
      if ( element == nodes[i] )
        result = i;
    } // for
    return result;
  } // indexOfElement

} // ElementCopier3
