package app.model;

import java.awt.Component;
import java.io.IOException;
import java.util.Iterator;

/**
 * Extends AbstractElement with the ability to persist RelationshipStore data.
 */

public abstract class RelationshipContainer
  extends AbstractElement
  implements RelationshipHolder
{

  /**
   * Created lazily. While null, the readers report 0, null or empty results instead of touching a
   * list.
   */
  private RelationshipSupport store;

  /**
   * Idempotent. Callers run it right before each store access that needs the lists.
   */
  private void ensureRelationships ()
  {
    if ( this.store == null )
      this.store = new RelationshipSupport();
    return;
  }

  public RelationshipContainer (ElementType context)
  {
    super(context);
    // A new element starts with no store. The first add, read or restore creates one.
    this.store = null;
  } // RelationshipContainer

  /**
   * Returns a specific item from the from relationship list
   * @param index Index to the item to be returned
   * @return Item at the specified position
   */
  public ChildItem getFromRelationship (int index)
  {
    ChildItem result = null;
    // Without a store this returns null for any index. With one, the index is checked by the list.
    if ( this.store == null )
      return result;
    result = this.store.fromRelationships().get(index);
    return result;
  } // getFromRelationship

  /**
   * Returns a count of the items in the from relationship list
   * @return Count of items in the list or 0
   */
  public int getFromRelationshipCount ()
  {
    int result = 0;
    if ( this.store == null )
      return result;
    result = this.store.fromRelationships().size();
    return result;
  } // fromRelationshipCount

  /**
   * Returns an array of the items in the from relationship list
   * @return Array of items; empty if there is no store
   */
  public ChildItem[] getFromRelationships ()
  {
    // Returns an empty array rather than null when there is no store.
    ChildItem[] result = null;
    if ( this.store == null )
    {
      result = new ChildItem [ 0 ];
      return result;
    } // if
    RelationshipList<ChildItem> connections = this.store.fromRelationships();
    result = connections.toArray();
    return result;
  } // getFromRelationships

  /**
   * Returns an iterator for items in the from relationship list
   * @return Iterator for the from relationship list.
   */
  public Iterator iterateFromRelationships ()
  {
    Iterator result = null;
    if ( this.store == null )
    {
      result = EmptyIterator.INSTANCE;
      return result;
    } // if
    RelationshipList<ChildItem> connections = this.store.fromRelationships();
    result = connections.iterator();
    return result;
  } // iterateFromRelationships

  /**
   * Adds the specified connection to the from relationship list
   * @param element The element to be added
   * @return True if the element was added; false otherwise
   */
  public boolean addFromRelationship (ChildItem element)
  {
    boolean added = false;
    if ( element != null )
    {
      // Only the add methods create the store. The remove methods leave a missing store missing.
      ensureRelationships();
      this.store.fromRelationships().add(element);
      // Derived data is cleared and notifyChanged fires only when a dirty flag is set. The
      // property event below fires on every add.
      if ( isAttached() )
      {
        setNeedsUpdate(true);
        registerChange();
      } // if

      // Add events carry null as the old value and the element as the new one. Remove events swap
      // the two.
      fireChange("fromRelationshipAdded", (Object)null, (Object)element);
      added = true;
    } // if

    return added;
  } // addFromRelationship

  /**
   * Removes the specified connection from the from relationship list
   * @param element The element to be removed
   */
  public void removeFromRelationship (ChildItem element)
  {
    if ( element != null )
    {
      // The remove event still fires when there is no store, even though nothing was removed.
      if ( this.store != null )
        this.store.fromRelationships().remove(element);
      if ( isAttached() )
      {
        setNeedsUpdate(true);
        registerChange();
      } // if
      fireChange("fromRelationshipRemoved", (Object)element, (Object)null);
    }
    return;
  }

  /**
   * Returns a specific item from the to relationship list
   * @param index Index to the item to be returned
   * @return Item at the specified position
   */
  public ChildItem getToRelationship (int index)
  {
    ChildItem result = null;
    if ( this.store == null )
      return result;
    result = this.store.toRelationships().get(index);
    return result;
  } // getToRelationship

  /**
   * Returns the count of elements in the to relationship list
   * @return A count of the number of items or 0
   */
  public int getToRelationshipCount ()
  {
    int result = 0;
    if ( this.store == null )
      return result;
    result = this.store.toRelationships().size();
    return result;
  } // countToRelationships

  /**
   * Returns an array of the items in the to relationship list
   * @return Array of items; empty if there is no store
   */
  public ChildItem[] getToRelationships ()
  {
    ChildItem[] result = null;
    if ( this.store == null )
    {
      result = new ChildItem [ 0 ];
      return result;
    } // if
    RelationshipList<ChildItem> connections = this.store.toRelationships();
    result = connections.toArray();
    return result;
  } // getToRelationships

  /**
   * Returns an iterator for items in the to relationship list
   * @return Possibly empty iterator for the to relationship list
   */
  public Iterator iterateToRelationships ()
  {
    Iterator result = null;
    if ( this.store == null )
    {
      result = EmptyIterator.INSTANCE;
      return result;
    } // if
    RelationshipList<ChildItem> connections = this.store.toRelationships();
    result = connections.iterator();
    return result;
  } // iterateToRelationships

  /**
   * Adds the specified item to the to relationship list
   * @param element The element to be added
   * @return True if the element was added; false otherwise
   */
  public boolean addToRelationship (ChildItem element)
  {
    boolean added = false;
    if ( element != null )
    {
      ensureRelationships();
      this.store.toRelationships().add(element);
      if ( isAttached() )
      {
        setNeedsUpdate(true);
        registerChange();
      } // if
      fireChange("toRelationshipAdded", (Object)null, (Object)element);
      added = true;
    } // if

    return added;
  } // addToRelationship

  /**
   * Removes the specified element from the to relationship list
   * @param element The element to be removed
   */
  public void removeToRelationship (ChildItem element)
  {
    if ( element != null )
    {
      if ( this.store != null )
        this.store.toRelationships().remove(element);
      if ( isAttached() )
      {
        setNeedsUpdate(true);
        registerChange();
      } // if
      fireChange("toRelationshipRemoved", (Object)element, (Object)null);
    }
    return;
  }

  /**
   * Returns a specific ConnectorEnd from the from attach list
   * @param index Index to the item to be returned
   * @return Item at the specified position
   */
  public ConnectorEnd getFromRelationshipEnd (int index)
  {
    ConnectorEnd result = null;
    if ( this.store == null )
      return result;
    result = this.store.fromEnds().get(index);
    return result;
  } // getFromRelationshipEnd

  /**
   * Returns a count of the items in the from attach list
   * @return Count of items in the list or 0
   */
  public int getFromRelationshipEndCount ()
  {
    int result = 0;
    if ( this.store == null )
      return result;
    result = this.store.fromEnds().size();
    return result;
  } // toRelationshipCount

  /**
   * Returns an array of the ConnectorEnd objects from the "from" attach list
   *
   * @return Array of items; empty if there is no store
   */
  public ConnectorEnd[] getFromRelationshipEnds ()
  {
    ConnectorEnd[] result = null;
    if ( this.store == null )
    {
      result = new ConnectorEnd [ 0 ];
      return result;
    } // if
    RelationshipList<ConnectorEnd> attachments = this.store.fromEnds();
    result = attachments.toArray();
    return result;
  } // getFromRelationshipEnds

  /**
   * Returns an iterator for ConnectorEnd objects in the from attach list
   * @return Possibly empty iterator for the from attach list
   */
  public Iterator iterateFromRelationshipEnds ()
  {
    Iterator result = null;
    if ( this.store == null )
    {
      result = EmptyIterator.INSTANCE;
      return result;
    } // if
    RelationshipList<ConnectorEnd> attachments = this.store.fromEnds();
    result = attachments.iterator();
    return result;
  } // iterateFromRelationshipEnds

  /**
   * Adds the specified item to the from attach list
   * @param element The element to be added
   * @return True if the item was added; false otherwise
   */
  public boolean addFromRelationshipEnd (ConnectorEnd element)
  {
    boolean added = false;
    if ( element != null )
    {
      ensureRelationships();
      this.store.fromEnds().add(element);
      if ( isAttached() )
      {
        setNeedsUpdate(true);
        registerChange();
      } // if
      fireChange("fromRelationshipEndAdded", (Object)null, (Object)element);
      added = true;
    } // if

    return added;
  } // addFromRelationshipEnd

  /**
   * Removes the specified item from the from attach list
   * @param element The element to be removed
   */
  public void removeFromRelationshipEnd (ConnectorEnd element)
  {
    if ( element != null )
    {
      if ( this.store != null )
        this.store.fromEnds().remove(element);
      if ( isAttached() )
      {
        setNeedsUpdate(true);
        registerChange();
      } // if
      fireChange("fromRelationshipEndRemoved", (Object)element, (Object)null);
    }
    return;
  }

  /**
   * Returns a specific ConnectorEnd from the "to" attach list
   * @param index Index to the item to be returned
   * @return Item at the specified position
   */
  public ConnectorEnd getToRelationshipEnd (int index)
  {
    ConnectorEnd result = null;
    if ( this.store == null )
      return result;
    result = this.store.toEnds().get(index);
    return result;
  } // getToRelationshipEnd

  /**
   * Returns a count of the items in the to attach list
   * @return A count of the number of items or 0
   */
  public int getToRelationshipEndCount ()
  {
    int result = 0;
    if ( this.store == null )
      return result;
    result = this.store.toEnds().size();
    return result;
  } // countToRelationshipEnds

  /**
   * Returns an array of the ConnectorEnd objects in the "to" attach list
   * @return Array of items; empty if there is no store
   */
  public ConnectorEnd[] getToRelationshipEnds ()
  {
    ConnectorEnd[] result = null;
    if ( this.store == null )
    {
      result = new ConnectorEnd [ 0 ];
      return result;
    } // if
    RelationshipList<ConnectorEnd> ends = this.store.toEnds();
    result = ends.toArray();
    return result;
  } // getToRelationshipEnds

  /**
   * Returns an iterator for items in the to attach list
   * @return Possibly empty iterator for the to attach list
   */
  public Iterator iterateToRelationshipEnds ()
  {
    Iterator result = null;
    if ( this.store == null )
    {
      result = EmptyIterator.INSTANCE;
      return result;
    } // if
    RelationshipList<ConnectorEnd> ends = this.store.toEnds();
    result = ends.iterator();
    return result;
  } // iterateToRelationshipEnds

  /**
   * Adds the specified element to the to attach list
   * @param element The element to be added
   * @return True if the item was added; false otherwise
   */
  public boolean addToRelationshipEnd (ConnectorEnd element)
  {
    boolean added = false;
    if ( element != null )
    {
      ensureRelationships();
      this.store.toEnds().add(element);
      if ( isAttached() )
      {
        setNeedsUpdate(true);
        registerChange();
      } // if
      fireChange("toRelationshipEndAdded", (Object)null, (Object)element);
      added = true;
    } // if

    return added;
  } // addToRelationshipEnd

  /**
   * Removes the specified element from the to attach list
   * @param element The element to be removed
   */
  public void removeToRelationshipEnd (ConnectorEnd element)
  {
    if ( element != null )
    {
      if ( this.store != null )
        this.store.toEnds().remove(element);
      if ( isAttached() )
      {
        setNeedsUpdate(true);
        registerChange();
      } // if
      fireChange("toRelationshipEndRemoved", (Object)element, (Object)null);
    }
    return;
  }

  /**
   * Moves the relationships held in the store into the state object
   * and binds them to the listener.
   */
  @Override
  protected void prepareSave (ChangeListener3 listener)
  {
    // fall back to a default listener
    if ( listener == null )
    {
      // A null listener is replaced with a default component from the factory, so the owns and
      // setOwner calls below always have a target.
      ComponentEditorFactory factory =
          ComponentEditorFactory.getInstance();
      listener = factory.createComponent( (Component)null );
    }
    // Without a store, only the base class binding runs, and the state gets no relationship
    // arrays.
    if ( this.store != null )
    {
      // the results of these calls are not used
      this.store.fromEnds().toArray();
      this.store.toEnds().toArray();
      this.store.fromRelationships().toArray();
      this.store.toRelationships().toArray();

      // let the base class bind first
      super.prepareSave( listener );

      // copy the attach lists into the state object
      RelationshipState state =
          (RelationshipState)getTransit();

      // The cast holds because newState creates a RelationshipState.
      ConnectorEnd[] froms =
          this.store.fromEnds().toArray();
      state.setFromEnds(froms);
      // Each end is handed to the listener unless it already owns it, then removed from the store.
      // After binding, the store lists are empty and the state holds the items.
      for ( int i = froms.length-1; i >= 0; i-- )
      {
        ConnectorEnd detail = froms[i];
        if ( !listener.contains( detail ) )
          detail.deleteElement(listener);
        this.store.fromEnds().remove(detail);
      }

      ConnectorEnd[] tos =
          this.store.toEnds().toArray();
      state.setToEnds(tos);
      for ( int i = tos.length-1; i >= 0; i-- )
      {
        ConnectorEnd detail = tos[i];
        if ( !listener.contains(detail) )
          detail.deleteElement(listener);
        this.store.toEnds().remove(detail);
      }

      // copy the relationship lists into the state object
      ChildItem[] fromDetails =
          this.store.fromRelationships().toArray();
      // Same hand-over for the "from" children: set on the state, owned by the listener, removed
      // from the store.
      state.setFromRelationships( fromDetails );
      for ( int i = fromDetails.length-1; i >= 0; i-- )
      {
        ChildItem detail = fromDetails[i];
        if ( !listener.contains( detail ) )
          detail.deleteElement(listener);
        this.store.fromRelationships().remove(detail);
      }

      RelationshipList<ChildItem> toList = this.store.toRelationships();
      ChildItem[] toDetails =
          toList.toArray();
      // Same hand-over for the "to" children.
      state.setToRelationships( toDetails );
      for ( int i = toDetails.length-1; i >= 0; i-- )
      {
        ChildItem detail = toDetails[i];
        if ( !listener.contains( detail ) )
          detail.deleteElement(listener);
        this.store.toRelationships().remove(detail);
      }

    } // if store != null
    else
      super.prepareSave( listener );

  } // bindListener

  /**
   * Restores state back to the underlying object.
   */
  @Override
  protected void restoreFromTransit (ElementPathRef elementState,
                               ChangeListener3 listener)
  {
    RelationshipState state =
        (RelationshipState)elementState;

    // As in bindListener, a null listener falls back to a default component.
    if ( listener == null )
    {
      ComponentEditorFactory factory =
          ComponentEditorFactory.getInstance();
      listener = factory.createComponent( (Component)null );
    }

    // The base state is restored before the relationship items are re-added.
    super.restoreFromTransit(elementState, listener);

    ConnectorEnd[] from =
        state.getFromEnds();
    // Null arrays in the state are skipped. Items are re-added in forward order, keeping the order
    // they were saved in.
    if ( from != null )
    {
      int count = from.length;
      for ( int i = 0; i < count; i ++ )
      {
        ConnectorEnd detail = from[i];
        // reattach the detail to the object
        if ( !listener.contains(detail) )
          detail.undelete(listener);
        // Called inside the loop, so an empty array never creates a store.
        ensureRelationships();
        this.store.fromEnds().add(detail);
      } // for i
    } // if
    ConnectorEnd[] to =
        state.getToEnds();
    if ( to != null )
    {
      int count = to.length;
      for ( int i = 0; i < count; i ++ )
      {
        ConnectorEnd detail = to[i];
        // reattach the detail to the object
        if ( !listener.contains(detail) )
          detail.undelete(listener);
        ensureRelationships();
        this.store.toEnds().add(detail);
      } // for i
    }

    ChildItem[] fromChildren =
        state.getFromRelationships();
    if ( fromChildren != null )
    {
      int count = fromChildren.length;
      for ( int i = 0; i < count; i ++ )
      {
        ChildItem current =
            fromChildren[i];
        if ( !listener.contains(current) )
          current.undelete(listener);
        ensureRelationships();
        this.store.fromRelationships().add(current);
      } // for i
    } // if
    ChildItem[] toChildren =
        state.getToRelationships();
    if ( toChildren != null )
    {
      int count = toChildren.length;
      for ( int i = 0; i < count; i ++ )
      {
        ChildItem current =
            toChildren[i];
        if ( !listener.contains(current) )
          current.undelete(listener);
        ensureRelationships();
        this.store.toRelationships().add(current);
      } // for i
    }

  } // restoreState

  /**
   * Creates the state object for this element
   */
  @Override
  protected ElementPathRef createTransit ()
  {
    ElementPathRef result =
        new RelationshipState();
    return result;
  } // newState

  /**
   * Writes the element together with its relationship data
   * @return XmlElement instance that represents the object
   * @exception IOException
   */
  @Override
  protected XmlElement buildSaveStateInner (WriteContext context)
      throws IOException
  {
    XmlElement result = null;
    result = super.buildSaveStateInner(context);
    // Relationship data is written only when a store exists. An element that never had
    // relationships writes only the base content.
    if ( this.store != null )
      this.store.write(this, context, result);
    return result;

  } // writeXml

  /**
   * Reads the relationship data, if any, before the inherited content
   *
   * @param elem XmlElement instance to be read
   * @param context Context for the reader
   * @param options Options for the reader
   * @exception IOException Problem reading the element
   * @exception ParseException Problem parsing the element
   */
  @Override
  protected void loadChildren (XmlElement elem, ReadContext context, ReadOptions options)
      throws IOException, ParseException
  {
    // Relationship data is read before the base content. The store is created only when the XML
    // actually carries such data.
    if ( RelationshipSupport.hasRelationships(elem) )
    {
      ensureRelationships();
      this.store.read(this, elem, context);
    } // if

    super.loadChildren(elem, context, options);
    return;
  } // readXml

  /**
   * Passes the supplied collection of nodes to the relationship store
   *
   * @param nodes Collection of nodes to be monitored
   */
  public void addNodes (NodeCollection nodes)
  {
    // These pass-through methods always create the store, the remove variants included.
    ensureRelationships();
    this.store.addSupplier(nodes);
  } // addNodes

  /**
   * Passes the supplied collection of nodes to the relationship store
   * for removal
   *
   * @param nodes Collection of nodes that may be removed from the list
   */
  public void removeNodes (NodeCollection nodes)
  {
    ensureRelationships();
    this.store.removeSupplier(nodes);
  } // removeNodes

  /**
   * Adds the observer to the relationship store
   */
  public void addObservers (DiagramNode observer)
  {
    ensureRelationships();
    this.store.addClient(observer);
  }

  /**
   * Removes the observer from the relationship store
   */
  public void removeObservers (DiagramNode observer)
  {
    ensureRelationships();
    this.store.removeClient(observer);
  }

  /**
   * Adds the item to the relationship store
   */
  public void addFromChild (ChildItem item)
  {
    ensureRelationships();
    this.store.addSource(item);
  }

  /**
   * Removes the item from the relationship store
   */
  public void removeFromChild (ChildItem item)
  {
    ensureRelationships();
    this.store.removeSource(item);
  }

  /**
   * Adds the connector end to the relationship store
   */
  public void addFromEnd (ConnectorEnd attachment)
  {
    ensureRelationships();
    this.store.addTarget(attachment);
  }

  /**
   * Removes the connector end from the relationship store
   */
  public void removeFromEnd (ConnectorEnd attachment)
  {
    ensureRelationships();
    this.store.removeTarget(attachment);
  }

  /**
   * The snapshot methods return a new empty array when there is no store, never null.
   */
  public Object[] getFromSnapshot ()
  {
    if ( this.store == null )
      return new Object [ 0 ];
    return this.store.getFromRelationshipObjects();
  }

  public Object[] getToSnapshot ()
  {
    if ( this.store == null )
      return new Object [ 0 ];
    return this.store.getToRelationshipObjects();
  }

  public Object[] getFromEndSnapshot ()
  {
    if ( this.store == null )
      return new Object [ 0 ];
    return this.store.getFromEndObjects();
  }

  public Object[] getToEndSnapshot ()
  {
    if ( this.store == null )
      return new Object [ 0 ];
    return this.store.getToEndObjects();
  } // getToEndSnapshot

} // RelationshipContainer
