/*
 * Adapts a DomainContainerInfo model node to the DomainContainer interface, which holds two kinds
 * of children: table domains and column domains. Reads pick children by the kind names
 * "DBTableDomainContainer" and "DBColumnDomainContainer" and turn each node into its public
 * wrapper through create. The add and remove methods hand the node to element with no kind. Every
 * mutator, and both default-domain getters, call checkModifiable before they touch element.
 */
package app.model;

import java.util.Iterator;

public class DomainContainerWrapper extends ModelElement48
                                              implements DomainContainer {

   /**
    * Every method shares this node; it is set at construction and never reassigned.
    */
   protected final DomainContainerInfo element;

   public DomainContainerWrapper( ModelNode2 model ) {
      // A node of any other type throws ClassCastException here, so a wrong node fails at
      // construction rather than on first use.
      element = (DomainContainerInfo) model;
   }

   @Override
   public ModelNode2 getModel2() {
      return element;
   }

   public void addTableDomain( TableDomain param )
   {
      checkModifiable();
      // The argument must extend ModelElement48, or the cast throws ClassCastException; a null
      // argument throws NullPointerException on getModel2.
      element.addNode( ((ModelElement48) param).getModel2() );
   }

   public void removeTableDomain( TableDomain param )
   {
      checkModifiable();
      element.removeNode( ((ModelElement48) param).getModel2() );
   }

   public TableDomain getTableDomain( int param )
   {
      return (TableDomain) create(
                 element.getNodeAt(
                 "DBTableDomainContainer",
                 param ) );
   }

   public void removeTableDomainAt( int i )
   {
      checkModifiable();
      // Looks the node up first and then removes it through removeTableDomain, so checkModifiable
      // runs twice; the index range is whatever getNodeAt enforces.
      removeTableDomain( getTableDomain(i) );
   }

   public void addTableDomains( TableDomain[] params )
   {
      checkModifiable();
      // Built in full before addChildren runs, so a bad entry throws while the container is
      // unchanged. A null or empty array gives an empty list. addColumnDomains makes the same
      // addChildren call with no kind name.
      ElementList3 list = new ElementList3();
      int length = ( params == null ? 0 : params.length );
      for ( int i = 0; i < length; i++ ) {
         list.add( ((ModelElement48) params[i]).getModel2() );
      }
      element.addChildren( list );
   }

   public int tableDomainCount()
   {
      return element.countNodes( "DBTableDomainContainer" );
   }

   public Iterator tableDomainIterator()
   {
      return new ElementIterator( element.iterateNodes(
                "DBTableDomainContainer" ) );
   }

   public TableDomain[] getTableDomains()
   {
      ModelNode2[] nodes = element.getNodesOf( "DBTableDomainContainer" );
      // A null from getNodesOf comes back as null rather than an empty array, so callers must
      // handle both.
      if ( nodes == null ) {
         return null;
      }
      int length = nodes.length;
      TableDomain[] elements = new TableDomain[ length ];
      for ( int i = 0; i < length; i++ ) {
         // Keeps the order and length of the node array; index i of the result wraps nodes[i].
         elements[i] = (TableDomain) create( nodes[i] );
      }
      return elements;
   }

   public TableDomain getDefaultTableDomain()
   {
      // Unlike getTableDomainByName, this getter calls checkModifiable first, so it is subject to
      // the same check as the mutators.
      checkModifiable();
      return (TableDomain) create(
                 element.getDefaultNode( "DBTableDomainContainer" ) );
   }

   public TableDomain getTableDomainByName( String name )
   {
      // findNode searches only children of the table-domain kind by name, and create is given
      // whatever it returns.
      return (TableDomain) create( element.findNode(
                 "DBTableDomainContainer",
                 name ) );
   }

   public void addColumnDomain( ColumnDomain param )
   {
      checkModifiable();
      element.addNode( ((ModelElement48) param).getModel2() );
   }

   public void removeColumnDomain( ColumnDomain param )
   {
      checkModifiable();
      element.removeNode( ((ModelElement48) param).getModel2() );
   }

   public ColumnDomain getColumnDomain( int param )
   {
      return (ColumnDomain) create(
                 element.getNodeAt(
                 "DBColumnDomainContainer",
                 param ) );
   }

   public void removeColumnDomainAt( int i )
   {
      checkModifiable();
      // Same lookup-then-remove pair as removeTableDomainAt, applied to the column-domain kind.
      removeColumnDomain( getColumnDomain(i) );
   }

   public void addColumnDomains( ColumnDomain[] params )
   {
      checkModifiable();
      ElementList3 list = new ElementList3();
      int length = ( params == null ? 0 : params.length );
      for ( int i = 0; i < length; i++ ) {
         list.add( ((ModelElement48) params[i]).getModel2() );
      }
      element.addChildren( list );
   }

   public int columnDomainCount()
   {
      return element.countNodes( "DBColumnDomainContainer" );
   }

   public Iterator columnDomainIterator()
   {
      return new ElementIterator( element.iterateNodes(
                "DBColumnDomainContainer" ) );
   }

   public ColumnDomain[] getColumnDomains()
   {
      ModelNode2[] nodes = element.getNodesOf( "DBColumnDomainContainer" );
      if ( nodes == null ) {
         return null;
      }
      int length = nodes.length;
      ColumnDomain[] elements = new ColumnDomain[ length ];
      for ( int i = 0; i < length; i++ ) {
         elements[i] = (ColumnDomain) create( nodes[i] );
      }
      return elements;
   }

   public ColumnDomain getDefaultColumnDomain()
   {
      checkModifiable();
      return (ColumnDomain) create(
                 element.getDefaultNode( "DBColumnDomainContainer" ) );
   }

   public ColumnDomain getColumnDomainByName( String name )
   {
      return (ColumnDomain) create( element.findNode(
                 "DBColumnDomainContainer",
                 name ) );
   }
}
