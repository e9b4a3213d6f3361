/*
 * Keeps four relation lists for a model element: outgoing and incoming relationships as ChildItem,
 * and outgoing and incoming ends as ConnectorEnd. They live in a RelationshipSupport that is
 * created lazily, so the read accessors return null, 0, an empty array or EmptyIterator until
 * something needs the lists. Adding or removing a non-null entry fires a named change event, and
 * on an attached element it also sets the update flag and registers the change. prepareSave moves
 * the lists into a RelationshipState snapshot and empties them, and restoreFromTransit puts them
 * back. XML writing and reading go through the support object only when it exists.
 */
package app.model;

import java.awt.Component;
import java.io.IOException;
import java.util.Iterator;

/**
 * Base class for all <i>model</i> elements that relate so others.
 *
 */
public abstract class RelationshipHolderElement
    extends ModelElement35
    implements RelationshipHolder {
  /**
   * Stays null until an add, a supplier, client, source or target call, a restore or a load with
   * relationship data creates it; the readers test for null and never create it.
   */
  private RelationshipSupport relationSupport = null;

  /**
   * Called before every write to the lists, so the support object exists only once something needs
   * to be stored.
   */
  private void ensureRelationSupport() {
    if ( relationSupport == null ) {
      relationSupport = new RelationshipSupport();
    }
  }

  /**
   * Constructor with context.
   */
  public RelationshipHolderElement( ElementType context ) {
    super( context );
  }

  /**
   * With no support object, any index gives null rather than an index error; otherwise bounds
   * follow the list's own get.
   */
  public ChildItem getFromRelationship( int index ) {
    return( ( relationSupport == null ) ? ( (ChildItem) null ) :
        relationSupport.fromRelationships().get( index ) );
  }

  public int getFromRelationshipCount() {
    return( ( relationSupport == null ) ? 0 :
        relationSupport.fromRelationships().size() );
  }

  /**
   * Without a support object, each call gives a new empty array.
   */
  public ChildItem[] getFromRelationships() {
    return( ( relationSupport == null ) ? (new ChildItem[ 0 ]) :
        relationSupport.fromRelationships().toArray() );
  }

  public Iterator iterateFromRelationships() {
    return( ( relationSupport == null ) ? EmptyIterator.INSTANCE :
        relationSupport.fromRelationships().iterator() );
  }

  /**
   * A null argument changes nothing and returns false. Otherwise the list is updated before the
   * event fires, so listeners already see the new entry, and the event carries null as the old
   * value and the relationship as the new one.
   */
  public boolean addFromRelationship( ChildItem relationship ) {
    boolean flag = false;
    if ( relationship != null ) {
      ensureRelationSupport();
      relationSupport.fromRelationships().add( relationship );
      if ( isAttached() ) {
        setNeedsUpdate( true );
        registerChange();
      }
      fireChange("fromRelationshipAdded", (Object)null, (Object)relationship );
      flag = true;
    }
    return( flag );
  }

  /**
   * Removal never creates the support object. For any non-null argument, the update flag and the
   * removed event still follow, whether or not the entry was in the list.
   */
  public void removeFromRelationship( ChildItem relationship ) {
    if ( relationship != null ) {
      if ( relationSupport != null ) {
        relationSupport.fromRelationships().remove( relationship );
      }
      if ( isAttached() ) {
        setNeedsUpdate( true );
        registerChange();
      }
      fireChange("fromRelationshipRemoved",
          (Object)relationship, (Object) null );
    }
  }

  /**
   * The to-relationship accessors repeat the from-relationship pattern over the second ChildItem
   * list.
   */
  public ChildItem getToRelationship( int i ) {
    return( ( relationSupport == null ) ? ( (ChildItem) null ) :
        relationSupport.toRelationships().get( i ) );
  }

  public int getToRelationshipCount() {
    return( ( relationSupport == null ) ? 0 :
        relationSupport.toRelationships().size() );
  }

  public ChildItem[] getToRelationships() {
    return( ( relationSupport == null ) ? (new ChildItem[ 0 ]) :
        relationSupport.toRelationships().toArray() );
  }

  public Iterator iterateToRelationships() {
    return( ( relationSupport == null ) ? EmptyIterator.INSTANCE :
        relationSupport.toRelationships().iterator() );
  }

  public boolean addToRelationship( ChildItem relationship ) {
    boolean flag = false;
    if ( relationship != null ) {
      ensureRelationSupport();
      relationSupport.toRelationships().add( relationship );
      if ( isAttached() ) {
        setNeedsUpdate( true );
        registerChange();
      }
      fireChange("toRelationshipAdded", (Object)null, (Object)relationship );
      flag = true;
    }
    return( flag );
  }

  public void removeToRelationship( ChildItem relationship ) {
    if ( relationship != null ) {
      if ( relationSupport != null ) {
        relationSupport.toRelationships().remove( relationship );
      }
      if ( isAttached() ) {
        setNeedsUpdate( true );
        registerChange();
      }
      fireChange("toRelationshipRemoved",
          (Object)relationship, (Object)null );
    }
  }

  /**
   * The end accessors apply the same null-guarded pattern to the two ConnectorEnd lists.
   */
  public ConnectorEnd getFromRelationshipEnd( int index ) {
    return( ( relationSupport == null ) ?
        ( (ConnectorEnd) null ) :
            relationSupport.fromEnds().get( index ) );
  }

  public int getFromRelationshipEndCount() {
    return( ( relationSupport == null ) ? 0 :
        relationSupport.fromEnds().size() );
  }

  public ConnectorEnd[] getFromRelationshipEnds() {
    return( ( relationSupport == null ) ?
        (new ConnectorEnd[ 0 ]) :
            relationSupport.fromEnds().toArray() );
  }

  public Iterator iterateFromRelationshipEnds() {
    return( ( relationSupport == null ) ? EmptyIterator.INSTANCE :
        relationSupport.fromEnds().iterator() );
  }

  /**
   * Like addFromRelationship, this returns false only for a null end and fires its event after the
   * list is updated.
   */
  public boolean addFromRelationshipEnd(
      ConnectorEnd relationshipEnd ) {
    boolean flag = false;
    if ( relationshipEnd != null ) {
      ensureRelationSupport();
      relationSupport.fromEnds().add( relationshipEnd );
      if ( isAttached() ) {
        setNeedsUpdate( true );
        registerChange();
      }
      fireChange("fromRelationshipEndAdded", (Object)null,
          (Object)relationshipEnd );
      flag = true;
    }
    return( flag );
  }

  /**
   * As with the other removals, the event and update flag follow for any non-null end, even when
   * no support object exists.
   */
  public void removeFromRelationshipEnd(
      ConnectorEnd relationshipEnd ) {
    if ( relationshipEnd != null ) {
      if ( relationSupport != null ) {
        relationSupport.fromEnds().remove( relationshipEnd );
      }
      if ( isAttached() ) {
        setNeedsUpdate( true );
        registerChange();
      }
      fireChange("fromRelationshipEndRemoved",
          (Object)relationshipEnd, (Object)null );
    }
  }

  public ConnectorEnd getToRelationshipEnd( int index ) {
    return( ( relationSupport == null ) ?
        ( (ConnectorEnd) null ) :
            relationSupport.toEnds().get( index ) );
  }

  public int getToRelationshipEndCount() {
    return( ( relationSupport == null ) ? 0 :
        relationSupport.toEnds().size() );
  }

  public ConnectorEnd[] getToRelationshipEnds() {
    return( ( relationSupport == null ) ?
        (new ConnectorEnd[ 0 ]) :
            relationSupport.toEnds().toArray() );
  }

  public Iterator iterateToRelationshipEnds() {
    return( ( relationSupport == null ) ? EmptyIterator.INSTANCE :
        relationSupport.toEnds().iterator() );
  }

  public boolean addToRelationshipEnd(
      ConnectorEnd relationshipEnd ) {
    boolean flag = false;
    if ( relationshipEnd != null ) {
      ensureRelationSupport();
      relationSupport.toEnds().add( relationshipEnd );
      if ( isAttached() ) {
        setNeedsUpdate( true );
        registerChange();
      }
      fireChange("toRelationshipEndAdded", (Object)null,
          (Object)relationshipEnd );
      flag = true;
    }
    return( flag );
  }

  public void removeToRelationshipEnd( ConnectorEnd relationshipEnd ) {
    if ( relationshipEnd != null ) {
      if ( relationSupport != null ) {
        relationSupport.toEnds().remove( relationshipEnd );
      }
      if ( isAttached() ) {
        setNeedsUpdate( true );
        registerChange();
      }
      fireChange("toRelationshipEndRemoved",
          (Object)relationshipEnd, (Object)null );
    }
  }

  @Override
  protected void prepareSave( ChangeListener3 environment ) {
    // A missing environment is replaced by a new one from ComponentEditorFactory, so the contains
    // checks below always have an object to query.
    if ( environment == null ) {
      environment = ComponentEditorFactory.getInstance().createComponent(
          (Component) null );
    }
    if ( relationSupport != null ) {
      relationSupport.fromEnds().toArray();
      relationSupport.toEnds().toArray();
      relationSupport.fromRelationships().toArray();
      relationSupport.toRelationships().toArray();
      // super runs first; getTransit() is then cast to RelationshipState, which createState
      // supplies.
      super.prepareSave( environment );
      RelationshipState state = (RelationshipState) getTransit();
      // from ends
      ConnectorEnd[] fromEnds =
          relationSupport.fromEnds().toArray();
      // The state gets the full array before the loop empties the live list, so the snapshot keeps
      // every end for restoreFromTransit.
      state.setFromEnds( fromEnds );
      // The loop walks the array copy from last to first, so the live list can be emptied while
      // looping. Each end the environment does not already contain is deleted through it, and
      // every end is then removed from the list. For example, with three ends, one of them already
      // in the environment, two are deleted and all three leave the list.
      for ( int i = fromEnds.length - 1; i >= 0; i-- ) {
        ConnectorEnd relationshipEnd = fromEnds[i];
        if ( !environment.contains( relationshipEnd ) ) {
          relationshipEnd.deleteElement( environment );
        }
        relationSupport.fromEnds().remove( relationshipEnd );
      }
      // to ends
      ConnectorEnd[] toEnds =
          relationSupport.toEnds().toArray();
      // Same snapshot-then-empty steps for the to ends.
      state.setToEnds( toEnds );
      for ( int i = toEnds.length - 1; i >= 0; i-- ) {
        ConnectorEnd relationshipEnd = toEnds[i];
        if ( !environment.contains( relationshipEnd ) ) {
          relationshipEnd.deleteElement( environment );
        }
        relationSupport.toEnds().remove( relationshipEnd );
      }
      // from relationship
      ChildItem[] fromRelationships =
          relationSupport.fromRelationships().toArray();
      // Same steps for outgoing relationships; entries the environment already contains are
      // removed from the list but not deleted again.
      state.setFromRelationships( fromRelationships );
      for ( int i = fromRelationships.length - 1; i >= 0; i-- ) {
        ChildItem fromRelationship = fromRelationships[i];
        if ( !environment.contains( fromRelationship ) ) {
          fromRelationship.deleteElement( environment );
        }
        relationSupport.fromRelationships().remove( fromRelationship );
      }
      // to relationships
      ChildItem[] toRelationships =
          relationSupport.toRelationships().toArray();
      // Same steps for incoming relationships; after this loop all four lists are empty.
      state.setToRelationships( toRelationships );
      for ( int i = toRelationships.length - 1; i >= 0; i-- ) {
        ChildItem toRelationship = toRelationships[i];
        if ( !environment.contains( toRelationship ) ) {
          toRelationship.deleteElement( environment );
        }
        relationSupport.toRelationships().remove( toRelationship );
      }
    } else {
      // With no support object there is nothing to snapshot; restoreFromTransit skips any array
      // that comes back null.
      super.prepareSave( environment );
    }
  }

  @Override
  protected void restoreFromTransit( ElementPathRef state,
      ChangeListener3 environment ) {
    // The cast needs the state that createTransit made, so a subclass that overrides createTransit
    // must return a RelationshipState, or this throws ClassCastException.
    RelationshipState relationshipState = (RelationshipState) state;    // Recover the state.
    if ( environment == null ) {
      environment = ComponentEditorFactory.getInstance().createComponent(
          (Component) null );
    }
    // The base state is restored first, and only then are the relation lists refilled.
    super.restoreFromTransit( state, environment );
    // from ends
    ConnectorEnd[] fromEnds = relationshipState.getFromEnds();
    if ( fromEnds != null ) {
      // Each entry not in the environment is undeleted before being re-added. The support object
      // is created inside the loop, so it comes into being only when an array has at least one
      // entry. Unlike the add methods, no change events fire here.
      for ( ConnectorEnd end : fromEnds ) {
        if ( !environment.contains( end ) ) {
          end.undelete( environment );
        }
        ensureRelationSupport();
        relationSupport.fromEnds().add( end );
      }
    }
    // to ends
    ConnectorEnd[] toEnds = relationshipState.getToEnds();
    // Same steps for the to ends.
    if ( toEnds != null ) {
      for ( ConnectorEnd end : toEnds ) {
        if ( !environment.contains( end ) ) {
          end.undelete( environment );
        }
        ensureRelationSupport();
        relationSupport.toEnds().add( end );
      }
    }
    // from relationships
    ChildItem[] fromRelationships = relationshipState.getFromRelationships();
    // Same steps for outgoing relationships.
    if ( fromRelationships != null ) {
      for ( ChildItem relationship : fromRelationships ) {
        if ( !environment.contains( relationship ) ) {
          relationship.undelete( environment );
        }
        ensureRelationSupport();
        relationSupport.fromRelationships().add( relationship );
      }
    }
    // to relationships
    ChildItem[] toRelationships = relationshipState.getToRelationships();
    // Same steps for incoming relationships.
    if ( toRelationships != null ) {
      for ( ChildItem toRelationship : toRelationships ) {
        if ( !environment.contains( toRelationship ) ) {
          toRelationship.undelete( environment );
        }
        ensureRelationSupport();
        relationSupport.toRelationships().add( toRelationship );
      }
    }
  }

  @Override
  protected ElementPathRef createTransit() {
    // Supplies the RelationshipState that the casts in prepareSave and restoreFromTransit expect.
    return( new RelationshipState() );
  }

  /**
   * Define what should be written to the XmlElement.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext out)
      throws IOException {
    // The base element is built first; relation data is added to it only when a support object
    // exists, so elements without relations write nothing extra.
    XmlElement element = super.buildSaveStateInner( out );
    if ( relationSupport != null ) {
      relationSupport.write( this, out, element );
    }
    return( element );
  }

  /**
   * Reads the content of this element from the parsed element.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext in, ReadOptions options) throws IOException, ParseException {
    // The support object is created only when the parsed element carries relationship data, and it
    // is filled before the inherited children are loaded.
    if ( RelationshipSupport.hasRelationships( element ) ) {
      ensureRelationSupport();
      relationSupport.read( this, element, in );
    }
    super.loadChildren( element, in, options );
  }

  /**
   * The supplier, client, source and target methods hand off to the support object and create it
   * if needed, even when removing.
   */
  public void addSupplier( NodeCollection supplier ) {
    ensureRelationSupport();
    relationSupport.addSupplier( supplier );
  }

  public void removeSupplier( NodeCollection supplier ) {
    ensureRelationSupport();
    relationSupport.removeSupplier( supplier );
  }

  public void addClient( DiagramNode client ) {
    ensureRelationSupport();
    relationSupport.addClient( client );
  }

  public void removeClient( DiagramNode client ) {
    ensureRelationSupport();
    relationSupport.removeClient( client );
  }

  public void addSource( ChildItem relationship ) {
    ensureRelationSupport();
    relationSupport.addSource( relationship );
  }

  public void removeSource( ChildItem relationship ) {
    ensureRelationSupport();
    relationSupport.removeSource( relationship );
  }

  public void addTarget( ConnectorEnd target ) {
    ensureRelationSupport();
    relationSupport.addTarget( target );
  }

  public void removeTarget( ConnectorEnd target ) {
    ensureRelationSupport();
    relationSupport.removeTarget( target );
  }

  /**
   * These four accessors return a new empty Object array when there is no support object, and
   * otherwise return what the support object gives.
   */
  public Object[] getFromRelationshipObjects() {
    return( ( relationSupport == null ) ? (new Object[ 0 ]) :
        relationSupport.getFromRelationshipObjects() );
  }

  public Object[] getToRelationshipObjects() {
    return( ( relationSupport == null ) ? (new Object[ 0 ]) :
        relationSupport.getToRelationshipObjects() );
  }

  public Object[] getFromEndObjects() {
    return( ( relationSupport == null ) ? (new Object[ 0 ]) :
        relationSupport.getFromEndObjects() );
  }

  public Object[] getToEndObjects() {
    return( ( relationSupport == null ) ? (new Object[ 0 ]) :
        relationSupport.getToEndObjects() );
  }

}
