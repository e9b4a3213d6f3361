/*
 * Wraps an XsdImportElement node and exposes it as a typed model element: each kind of child
 * (XMLModelElement, XMLModelAttribute, XMLModelText, XMLNamespaceAttribute, ValueSpecification,
 * XSDAnnotation) gets the same set of add, remove, indexed, counted, iterated, array and by-name
 * accessors, and scalar properties are forwarded to handle getters and setters, often under
 * different names. Children are stored as nodes and turned back into wrapper objects by create on
 * the way out. Child and property setters call checkModifiable before changing the handle.
 * Stereotype additions go straight into the stereotype list when the node has no views, and
 * otherwise run as a StereotypeTask through StereotypeService.
 */
package app.model;

import java.util.Iterator;

public class UmlElementContainer extends ModelElement48 implements XsdImport { 

    /**
     * The wrapped node; every accessor reads or writes through it, and getModel2 returns it so
     * other wrappers can reach the underlying node.
     */
    protected final XsdImportElement handle;

	@Override
	public ModelNode2 getModel2() {
        return handle;
    }

    /**
     * The node must be an XsdImportElement, or the cast throws ClassCastException; the wrapper
     * keeps no other state.
     */
    public UmlElementContainer( ModelNode2 node )   {
        handle = ( XsdImportElement ) node ;
    }


//XMLModelElement
   public void addXmlModelElement( ProjectModel ele  )   {
        checkModifiable( );
        handle.addChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

	public void removeXmlModelElement( ProjectModel ele  )   {
        checkModifiable( );
        handle.removeChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

   /**
    * Looks up the child by type tag and index through getChild, then wraps it with create.
    */
   public ProjectModel getXmlModelElement( int ix ) {
        return ( ProjectModel ) create( handle.getChild( "XMLModelElement", ix )  );
    }

	/**
	 * Resolves the index to a wrapper first and then removes by node, so the index means the same
	 * as in getXmlModelElement; checkModifiable runs here and again inside the remove call.
	 */
	public void removeXmlModelElementAt(int ix )  {
        checkModifiable( );
        removeXmlModelElement( getXmlModelElement( ix )  );
    }

	public void addXmlModelElements( ProjectModel[ ] eles )   {
        checkModifiable( );

        // Builds a new list of the wrapped nodes and hands it to setChildren in one call; a null
        // array counts as empty, so an empty list is passed rather than the call failing.
        final ElementList3 list = new ElementList3( );

        final int count = eles == null ? 0 : eles.length;

        for( int i = 0; i < count; i++ )   {
            list.addElement( ( ( ModelElement48 ) eles[ i ] ).getModel2( )  );
		}

        handle.setChildren( list );
    }

	public int countXmlModelElements( )   {
        return handle.countChildren( "XMLModelElement" );
    }

	public Iterator iterateXmlModelElements( )   {
        return new ElementIterator( handle.childIteratorOfType( "XMLModelElement" )  );
    }

	public ProjectModel[ ] getXmlModelElements( )  {
        // Returns null when the handle has no array for this type, otherwise one create-wrapped
        // element per node in the same order.
        final ModelNode2[ ] nodes = handle.getChildArrayOfType("XMLModelElement" );

        if( nodes == null)  {
            return null;
		}

        final int count = nodes.length;
        final ProjectModel[ ] eles = new ProjectModel[ count ];

        for( int i = 0; i < count; i++ )   {
            eles[ i ] = ( ProjectModel ) create( nodes[ i ] );
		}

        return eles;
    }

	/**
	 * Does not build a new node: it wraps whatever getFirstChild returns for the XMLModelElement
	 * tag, after checkModifiable has confirmed the element may change.
	 */
	public ProjectModel createXmlModelElement( )  {
        checkModifiable( );
        return ( ProjectModel ) create( handle.getFirstChild( "XMLModelElement" )  );
    }

	/**
	 * Finds the child by type tag and name through findChild and wraps the result with create.
	 */
	public ProjectModel getXmlModelElementByName( String name )   {
        return ( ProjectModel ) create( handle.findChild( "XMLModelElement", name )  );
    }
    
// XMLModelAttribute
    public void addXmlModelAttribute( XmlModelAttribute ele  )   {
        checkModifiable( );
        handle.addChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

	public void removeXmlModelAttribute( XmlModelAttribute ele  )   {
        checkModifiable( );
        handle.removeChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

   public XmlModelAttribute getXmlModelAttribute( int ix ) {
        return ( XmlModelAttribute ) create( handle.getChild( "XMLModelAttribute", ix )  );
    }

	public void removeXmlModelAttributeAt(int ix )  {
        checkModifiable( );
        removeXmlModelAttribute( getXmlModelAttribute( ix )  );
    }

	/**
	 * Passes a fresh list to setChildren, as addXmlModelElements does; the list holds only the
	 * given attribute nodes.
	 */
	public void addXmlModelAttributes( XmlModelAttribute[ ] eles )   {
        checkModifiable( );

        final ElementList3 list = new ElementList3( );

        final int count = eles == null ? 0 : eles.length;

        for( int i = 0; i < count; i++ )   {
            list.addElement( ( ( ModelElement48 ) eles[ i ] ).getModel2( )  );
		}

        handle.setChildren( list );
    }

	public int countXmlModelAttributes( )   {
        return handle.countChildren( "XMLModelAttribute" );
    }

	public Iterator iterateXmlModelAttributes( )   {
        return new ElementIterator( handle.childIteratorOfType( "XMLModelAttribute" )  );
    }

	public XmlModelAttribute[ ] getXmlModelAttributes( )  {
        final ModelNode2[ ] nodes = handle.getChildArrayOfType("XMLModelAttribute" );

        if( nodes == null)  {
            return null;
		}

        final int count = nodes.length;
        final XmlModelAttribute[ ] eles = new XmlModelAttribute[ count ];

        for( int i = 0; i < count; i++ )   {
            eles[ i ] = ( XmlModelAttribute ) create( nodes[ i ] );
		}

        return eles;
    }

	public XmlModelAttribute createXmlModelAttribute( )  {
        checkModifiable( );
        return ( XmlModelAttribute ) create( handle.getFirstChild( "XMLModelAttribute" )  );
    }

	public XmlModelAttribute getXmlModelAttributeByName( String name )   {
        return ( XmlModelAttribute ) create( handle.findChild( "XMLModelAttribute", name )  );
    }
    
//XMLModelText
    public void addXmlModelText( XmlModelText ele  )   {
        checkModifiable( );
        handle.addChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

	public void removeXmlModelText( XmlModelText ele  )   {
        checkModifiable( );
        handle.removeChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

   public XmlModelText getXmlModelText( int ix ) {
        return ( XmlModelText ) create( handle.getChild( "XMLModelText", ix )  );
    }

	public void removeXmlModelTextAt(int ix )  {
        checkModifiable( );
        removeXmlModelText( getXmlModelText( ix )  );
    }

	/**
	 * A null or empty array still calls setChildren, with an empty list.
	 */
	public void addXmlModelTexts( XmlModelText[ ] eles )   {
        checkModifiable( );

        final ElementList3 list = new ElementList3( );

        final int count = eles == null ? 0 : eles.length;

        for( int i = 0; i < count; i++ )   {
            list.addElement( ( ( ModelElement48 ) eles[ i ] ).getModel2( )  );
		}

        handle.setChildren( list );
    }

	public int countXmlModelTexts( )   {
        return handle.countChildren( "XMLModelText" );
    }

	public Iterator iterateXmlModelTexts( )   {
        return new ElementIterator( handle.childIteratorOfType( "XMLModelText" )  );
    }

	public XmlModelText[ ] getXmlModelTexts( )  {
        final ModelNode2[ ] nodes = handle.getChildArrayOfType("XMLModelText" );

        if( nodes == null)  {
            return null;
		}

        final int count = nodes.length;
        final XmlModelText[ ] eles = new XmlModelText[ count ];

        for( int i = 0; i < count; i++ )   {
            eles[ i ] = ( XmlModelText ) create( nodes[ i ] );
		}

        return eles;
    }

	public XmlModelText createXmlModelText( )  {
        checkModifiable( );
        return ( XmlModelText ) create( handle.getFirstChild( "XMLModelText" )  );
    }

	public XmlModelText getXmlModelTextByName( String name )   {
        return ( XmlModelText ) create( handle.findChild( "XMLModelText", name )  );
    }

//XMLNamespaceAttribute
    public void addXmlNamespaceAttribute( XmlNamespaceAttribute ele  )   {
        checkModifiable( );
        handle.addChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

	public void removeXmlNamespaceAttribute( XmlNamespaceAttribute ele  )   {
        checkModifiable( );
        handle.removeChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

   public XmlNamespaceAttribute getXmlNamespaceAttribute( int ix ) {
        return ( XmlNamespaceAttribute ) create( handle.getChild( "XMLNamespaceAttribute", ix )  );
    }

	public void removeXmlNamespaceAttributeAt(int ix )  {
        checkModifiable( );
        removeXmlNamespaceAttribute( getXmlNamespaceAttribute( ix )  );
    }

	public void addXmlNamespaceAttributes( XmlNamespaceAttribute[ ] eles )   {
        checkModifiable( );

        final ElementList3 list = new ElementList3( );

        final int count = eles == null ? 0 : eles.length;

        for( int i = 0; i < count; i++ )   {
            list.addElement( ( ( ModelElement48 ) eles[ i ] ).getModel2( )  );
		}

        handle.setChildren( list );
    }

	public int countXmlNamespaceAttributes( )   {
        return handle.countChildren( "XMLNamespaceAttribute" );
    }

	public Iterator iterateXmlNamespaceAttributes( )   {
        return new ElementIterator( handle.childIteratorOfType( "XMLNamespaceAttribute" )  );
    }

	public XmlNamespaceAttribute[ ] getXmlNamespaceAttributes( )  {
        final ModelNode2[ ] nodes = handle.getChildArrayOfType("XMLNamespaceAttribute" );

        if( nodes == null)  {
            return null;
		}

        final int count = nodes.length;
        final XmlNamespaceAttribute[ ] eles = new XmlNamespaceAttribute[ count ];

        for( int i = 0; i < count; i++ )   {
            eles[ i ] = ( XmlNamespaceAttribute ) create( nodes[ i ] );
		}

        return eles;
    }

	public XmlNamespaceAttribute createXmlNamespaceAttribute( )  {
        checkModifiable( );
        return ( XmlNamespaceAttribute ) create( handle.getFirstChild( "XMLNamespaceAttribute" )  );
    }

	public XmlNamespaceAttribute getXmlNamespaceAttributeByName( String name )   {
        return ( XmlNamespaceAttribute ) create( handle.findChild( "XMLNamespaceAttribute", name )  );
    }


//ValueSpecification
    public void addValueSpecification( ValueSpecification ele  )   {
        checkModifiable( );
        handle.addChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

	public void removeValueSpecification( ValueSpecification ele  )   {
        checkModifiable( );
        handle.removeChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

   public ValueSpecification getValueSpecification( int ix ) {
        return ( ValueSpecification ) create( handle.getChild( "ValueSpecification", ix )  );
    }

	public void removeValueSpecificationAt(int ix )  {
        checkModifiable( );
        removeValueSpecification( getValueSpecification( ix )  );
    }

	public void addValueSpecifications( ValueSpecification[ ] eles )   {
        checkModifiable( );

        final ElementList3 list = new ElementList3( );

        final int count = eles == null ? 0 : eles.length;

        for( int i = 0; i < count; i++ )   {
            list.addElement( ( ( ModelElement48 ) eles[ i ] ).getModel2( )  );
		}

        handle.setChildren( list );
    }

	public int countValueSpecifications( )   {
        return handle.countChildren( "ValueSpecification" );
    }

	public Iterator iterateValueSpecifications( )   {
        return new ElementIterator( handle.childIteratorOfType( "ValueSpecification" )  );
    }

	/**
	 * Null from getChildArrayOfType is passed on as null; an empty array gives an empty result.
	 */
	public ValueSpecification[ ] getValueSpecifications( )  {
        final ModelNode2[ ] nodes = handle.getChildArrayOfType("ValueSpecification" );

        if( nodes == null)  {
            return null;
		}

        final int count = nodes.length;
        final ValueSpecification[ ] eles = new ValueSpecification[ count ];

        for( int i = 0; i < count; i++ )   {
            eles[ i ] = ( ValueSpecification ) create( nodes[ i ] );
		}

        return eles;
    }

	public ValueSpecification createValueSpecification( )  {
        checkModifiable( );
        return ( ValueSpecification ) create( handle.getFirstChild( "ValueSpecification" )  );
    }

	public ValueSpecification getValueSpecificationByName( String name )   {
        return ( ValueSpecification ) create( handle.findChild( "ValueSpecification", name )  );
    }

//XSDAnnotation
    public void addXsdAnnotation( XsdAnnotation ele  )   {
        checkModifiable( );
        handle.addChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

	public void removeXsdAnnotation( XsdAnnotation ele  )   {
        checkModifiable( );
        handle.removeChild( ( ( ModelElement48 ) ele ).getModel2( )  );
    }

   public XsdAnnotation getXsdAnnotation( int ix ) {
        return ( XsdAnnotation ) create( handle.getChild( "XSDAnnotation", ix )  );
    }

	public void removeXsdAnnotationAt(int ix )  {
        checkModifiable( );
        removeXsdAnnotation( getXsdAnnotation( ix )  );
    }

	public void addXsdAnnotations( XsdAnnotation[ ] eles )   {
        checkModifiable( );

        final ElementList3 list = new ElementList3( );

        final int count = eles == null ? 0 : eles.length;

        for( int i = 0; i < count; i++ )   {
            list.addElement( ( ( ModelElement48 ) eles[ i ] ).getModel2( )  );
		}

        handle.setChildren( list );
    }

	public int countXsdAnnotations( )   {
        return handle.countChildren( "XSDAnnotation" );
    }

	public Iterator iterateXsdAnnotations( )   {
        return new ElementIterator( handle.childIteratorOfType( "XSDAnnotation" )  );
    }

	public XsdAnnotation[ ] getXsdAnnotations( )  {
        final ModelNode2[ ] nodes = handle.getChildArrayOfType("XSDAnnotation" );

        if( nodes == null)  {
            return null;
		}

        final int count = nodes.length;
        final XsdAnnotation[ ] eles = new XsdAnnotation[ count ];

        for( int i = 0; i < count; i++ )   {
            eles[ i ] = ( XsdAnnotation ) create( nodes[ i ] );
		}

        return eles;
    }

	/**
	 * Like the other create methods, returns a wrapper for the first existing XSDAnnotation child
	 * found by getFirstChild.
	 */
	public XsdAnnotation createXsdAnnotation( )  {
        checkModifiable( );
        return ( XsdAnnotation ) create( handle.getFirstChild( "XSDAnnotation" )  );
    }

	public XsdAnnotation getXsdAnnotationByName( String name )   {
        return ( XsdAnnotation ) create( handle.findChild( "XSDAnnotation", name )  );
    }

	/**
	 * The enabled flag is stored as the handle's imported flag, so setEnabled and isEnabled read
	 * and write the same field.
	 */
	public void setEnabled( boolean value )   {
        checkModifiable( );
        handle.setImported( value );
    }

   public boolean isEnabled( )   {
        return handle.isImported( );
    }
	/**
	 * setName writes the handle's name and getName10 reads it back.
	 */
	public void setName( String value )   {
        checkModifiable( );
        handle.setName( value );
    }

   public String getName10( )   {
        return handle.getName( );
    }
	@Override
	public void addEffect( String stereotypeName )   {
        // With no views on the node, the name is added straight to the stereotype list, resolved
        // in the handle's stereotype context; with views, the change goes through
        // StereotypeService using the first view's diagram element, the stereotypes property
        // holder and the repository as change tracker.
        final Subscription[ ] subscriptions = handle.getModelViewArray();

        if (subscriptions == null || subscriptions.length == 0)  {
            handle.getStereotypeList().addItemByName(stereotypeName, handle.getStereotypeContext());
        }
		else  {
            final StereotypeTask cmd = new StereotypeTask(this, stereotypeName);
            final DiagramElement2 element = subscriptions[0].getView();
            final ChangeTracker tracker = getModel2().getRepository();
			// The stereotypes property must be a ProxyValueHolder, or this cast throws
			// ClassCastException.
			final ProxyValueHolder holder = (ProxyValueHolder) handle.getProperty("stereotypes" );

            StereotypeService.getInstance().execute(cmd, element, holder, tracker);
		}
    } 

	@Override
	public void removeEffect( String stereotypeName )   {
        // Removal always edits the stereotype list directly, even when views exist, and a missing
        // list makes this a no-op.
        final StereotypeList list = handle.getStereotypeList();

        if( list == null) {
            return;
		}

        list.removeItemByName(stereotypeName );
    } 

	@Override
	public void addRelatedElement( ClassifierDescriptor descr )   {
        // Both checks run before any change: a null descriptor, or one whose caption differs from
        // the handle's model type, is rejected with IllegalArgumentException.
        if (descr == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
		}

        if (!handle.getModelType().equals(descr.getCaption())) {
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
		}

        final Subscription[] subscriptions = handle.getModelViewArray();

        if (subscriptions == null || subscriptions.length == 0) {
            final StereotypeList list = handle.getStereotypeList();
            // descr must also be a ModelElement48 for its node to be added.
            list.addItem(((ModelElement48) descr).getModel2());
        }
        else {
            // Same view-backed path as addEffect, but the task carries the descriptor instead of a
            // name.
            final StereotypeTask cmd = new StereotypeTask(this, descr);
            final DiagramElement2 element = subscriptions[0].getView();
            final ChangeTracker tracker = getModel2().getRepository();
            final ProxyValueHolder holder = (ProxyValueHolder) handle.getProperty("stereotypes" );

            StereotypeService.getInstance().execute(cmd, element, holder, tracker);
		}
    } 

	@Override
	public void removeRelatedElement( ClassifierDescriptor descr )   {
        final StereotypeList list = handle.getStereotypeList();

        if( list == null) {
            return;
		}

        // descr must be a ModelElement48; its node, not the descriptor, is removed from the list.
        list.removeItem( ( ( ModelElement48 ) descr ).getModel2( )  );
    } 

	@Override
	public boolean hasEffect( String stereotypeName )   {
        final StereotypeList list = handle.getStereotypeList();
        // A missing stereotype list counts as having no stereotypes: hasEffect returns false and
        // getEffectCount returns 0.
        return list != null && list.containsItem(stereotypeName);
    } 

	@Override
	public int getEffectCount( )   {
        final StereotypeList list = handle.getStereotypeList();
        return list != null ? list.countItems( ) : 0;
    } 

   /**
    * Returns null when there is no stereotype list and an empty array when the list has no items;
    * otherwise the item names in list order, so two items named A and B give {A, B}.
    */
   public String[ ] getStereotypeNames( )   {
        final StereotypeList list = handle.getStereotypeList();
        if( list == null) {
            return null;
		}

        final ModelNode2[ ] nodes = list.getItems();
        final String[ ] stereotypes = new String[ nodes == null ? 0 : nodes.length ];

        for( int i = 0; i < stereotypes.length; i++ )   {
            stereotypes[ i ] = nodes[ i ].getName();
		}

        return stereotypes;
    } 

   public Iterator iterateStereotypeNames( )   {
        final StereotypeList list = handle.getStereotypeList();
        // Uses the stereotype list wrapped in StereotypeIterator, or the shared EmptyIterator when
        // there is none, whereas iterateAllStereotypeNames walks handle.getStereotypes() instead.
        return list != null ? new StereotypeIterator(list.iterator( ) )  : EmptyIterator.INSTANCE ;
    } 

   public Iterator iterateAllStereotypeNames( )   {
        return new ElementIterator( handle.getStereotypes().iterator( )  );
    } 

   /**
    * Reads handle.getStereotypes(), not the stereotype list, and wraps each node as a
    * ClassifierDescriptor through create; null elements yield null.
    */
   public ClassifierDescriptor[ ] getStereotypes( )   {
        final ModelNode2[ ] nodes = handle.getStereotypes().getElements();
        if( nodes == null) {
            return null;
		}

        final int count = nodes.length;
        final ClassifierDescriptor[ ] descrs = new ClassifierDescriptor[ count ];

        for( int i = 0; i < count; i++ )   {
            descrs[ i ] = ( ClassifierDescriptor ) create( nodes[ i ] );
		}

        return descrs;
    } 

	/**
	 * Same two paths as addEffect: direct list addition in the stereotype context when no view
	 * exists, otherwise a StereotypeTask run by StereotypeService with the first view.
	 */
	public void addStereotypeByName( String name )   {
        final Subscription[] subscriptions = handle.getModelViewArray();

        if( subscriptions == null || subscriptions.length == 0)  {
            handle.getStereotypeList().addItemByName( name, handle.getStereotypeContext()  );
		}
		else   {
            final StereotypeTask cmd = new StereotypeTask(this, name);
            final DiagramElement2 element = subscriptions[0].getView();
            final ChangeTracker tracker = getModel2().getRepository();
			final ProxyValueHolder holder = (ProxyValueHolder)handle.getProperty( "stereotypes" );

            StereotypeService.getInstance( ).execute( cmd, element, holder, tracker );
		}
    }

	/**
	 * Like removeEffect, a missing list makes this a no-op.
	 */
	public void removeStereotypeByName( String name )   {
        final StereotypeList list = handle.getStereotypeList();

        if( list == null) {
            return;
		}

        list.removeItemByName( name )  ;
    } 

	public boolean hasStereotypeName( String name )   {
        final StereotypeList list = handle.getStereotypeList();
        return list != null && list.containsItem( name )  ;
    } 

	/**
	 * countStereotypeNamesFromList and getStereotypeNamesFromList read the same stereotype list as
	 * getEffectCount and getStereotypeNames and return the same results.
	 */
	public int countStereotypeNamesFromList( )   {
        final StereotypeList list = handle.getStereotypeList();
        return list != null ? list.countItems( ) : 0;
    } 

   public String[ ] getStereotypeNamesFromList( )   {
        final StereotypeList list = handle.getStereotypeList();
        if( list == null) {
            return null;
		}

        final ModelNode2[ ] nodes = list.getItems();
        final String[ ] stereotypes = new String[ nodes == null ? 0 : nodes.length ];

        for( int i = 0; i < stereotypes.length; i++ )   {
            stereotypes[ i ] = nodes[ i ].getName();
		}

        return stereotypes;
    } 

   /**
    * iterateAllStereotypes walks the stereotype list with StereotypeIterator, whereas
    * iterateStereotypesFromList below walks handle.getStereotypes().
    */
   public Iterator iterateAllStereotypes( )   {
        final StereotypeList list = handle.getStereotypeList();
        return list != null ? new StereotypeIterator(list.iterator( ) )  : EmptyIterator.INSTANCE ;
    } 

   public Iterator iterateStereotypesFromList( )   {
        return new ElementIterator( handle.getStereotypes().iterator( )  );
    } 

   /**
    * Same result as getStereotypes: one ClassifierDescriptor per node from
    * handle.getStereotypes(), or null.
    */
   public ClassifierDescriptor[ ] getAllStereotypes( )   {
        final ModelNode2[ ] nodes = handle.getStereotypes().getElements();
        if( nodes == null) {
            return null;
		}

        final int count = nodes.length;
        final ClassifierDescriptor[ ] descrs = new ClassifierDescriptor[ count ];

        for( int i = 0; i < count; i++ )   {
            descrs[ i ] = ( ClassifierDescriptor ) create( nodes[ i ] );
		}

        return descrs;
    } 


	/**
	 * value must be an OwnerWrapper, whose element is stored as the handle's tagged values; null
	 * clears them, and getDiagram wraps getTaggedValues back through create.
	 */
	@Override
	public void setDiagram( Namespace2 value )   {
        checkModifiable( );

        if( value != null ) {
            handle.setTaggedValues( ( ( OwnerWrapper ) value ).element );
		}
		else  {
            handle.setTaggedValues( ( TaggedValueList ) null  );
		}
    }

   @Override
   public Namespace2 getDiagram( )   {
        return ( Namespace2 ) create( handle.getTaggedValues( )  );
    }
	/**
	 * The kind is stored as the handle's quality score, which getQualityScore returns.
	 */
	public void setKind( int value )   {
        checkModifiable( );
        handle.setQualityScore( value );
    }

   @Override
   public int getQualityScore( )   {
        return handle.getQualityScore( );
    }
	/**
	 * The visibility string is stored as the quality reason, read back by getQualityReason.
	 */
	public void setVisibility( String value )   {
        checkModifiable( );
        handle.setQualityReason( value );
    }

   @Override
   public String getQualityReason( )   {
        return handle.getQualityReason( );
    }

	/**
	 * Comments are added and removed by wrapped node in the list from getComments; unlike the
	 * setters, these list methods call no checkModifiable first.
	 */
	public void addOwnedComment( Comment comment  )   {
        handle.getComments().add( ( ( ModelElement48 ) comment ).getModel2( )  );
    }

	public void removeOwnedComment( Comment comment  )   {
        handle.getComments().remove( ( ( ModelElement48 ) comment ).getModel2( )  );
    }

   public Comment getOwnedComment( int ix) {
        return ( Comment ) create( handle.getComments().get( ix )  );
    }

	/**
	 * The index is resolved to a wrapper, then removed by node through removeOwnedComment.
	 */
	public void removeOwnedCommentAt(int ix )  {
        removeOwnedComment( getOwnedComment( ix )  );
    }

	public int countOwnedComments( )   {
        return handle.getComments().size( );
    }

	public Iterator iterateOwnedComments( )   {
        return new ElementIterator( handle.getComments().iterator( )  );
    }

	/**
	 * Null from getElements becomes null; otherwise each node is wrapped as a Comment in list
	 * order.
	 */
	public Comment[ ] getOwnedComments( )  {
        final ModelNode2[ ] nodes = handle.getComments().getElements();
        if( nodes == null )   {
            return null;
		}

        final int count = nodes.length;
        final Comment [ ] list = new Comment[ count ];

        for( int i = 0; i < count; i++ )   {
            list[ i ] = ( Comment ) create( nodes[ i ] );
		}

        return list;
    }
	@Override
	public void setDocumentation( String value )   {
        checkModifiable( );
        handle.setDocumentation( value );
    }

   @Override
   public String getDocumentation( )   {
        return handle.getDocumentation( );
    }
	public void setTransitFrom( String value )   {
        checkModifiable( );
        handle.setTransitFrom( value );
    }

   @Override
   public String getTransitFrom( )   {
        return handle.getTransitFrom( );
    }
   /**
    * Passes the flag to resolveDocumentation and returns its result unchanged.
    */
   public String getFormattedName( boolean value )   {
        return handle.resolveDocumentation(value);
    }
	/**
	 * Owned rules are stored in the list from getVoices, handled by wrapped node like owned
	 * comments.
	 */
	public void addOwnedRule( Constraint2 rule  )   {
        handle.getVoices().add( ( ( ModelElement48 ) rule ).getModel2( )  );
    }

	public void removeOwnedRule( Constraint2 rule  )   {
        handle.getVoices().remove( ( ( ModelElement48 ) rule ).getModel2( )  );
    }

   public Constraint2 getOwnedRule( int ix) {
        return ( Constraint2 ) create( handle.getVoices().get( ix )  );
    }

	public void removeOwnedRuleAt(int ix )  {
        removeOwnedRule( getOwnedRule( ix )  );
    }

	public int countOwnedRules( )   {
        return handle.getVoices().size( );
    }

	public Iterator iterateOwnedRules( )   {
        return new ElementIterator( handle.getVoices().iterator( )  );
    }

	/**
	 * Returns null when getVoices has no element array, else one Constraint2 per node.
	 */
	public Constraint2[ ] getOwnedRules( )  {
        final ModelNode2[ ] nodes = handle.getVoices().getElements();
        if( nodes == null )   {
            return null;
		}

        final int count = nodes.length;
        final Constraint2 [ ] list = new Constraint2[ count ];

        for( int i = 0; i < count; i++ )   {
            list[ i ] = ( Constraint2 ) create( nodes[ i ] );
		}

        return list;
    }

	/**
	 * Owned tags are Dependency wrappers kept in the list from getReferences, added and removed by
	 * node.
	 */
	public void addOwnedTag( Dependency tag  )   {
        handle.getReferences().add( ( ( ModelElement48 ) tag ).getModel2( )  );
    }

	public void removeOwnedTag( Dependency tag  )   {
        handle.getReferences().remove( ( ( ModelElement48 ) tag ).getModel2( )  );
    }

   public Dependency getOwnedTag( int ix) {
        return ( Dependency ) create( handle.getReferences().get( ix )  );
    }

	public void removeOwnedTagAt(int ix )  {
        removeOwnedTag( getOwnedTag( ix )  );
    }

	public int countOwnedTags( )   {
        return handle.getReferences().size( );
    }

	public Iterator iterateOwnedTags( )   {
        return new ElementIterator( handle.getReferences().iterator( )  );
    }

	/**
	 * Same null and wrapping rules as getOwnedComments, for Dependency.
	 */
	public Dependency[ ] getOwnedTags( )  {
        final ModelNode2[ ] nodes = handle.getReferences().getElements();
        if( nodes == null )   {
            return null;
		}

        final int count = nodes.length;
        final Dependency [ ] list = new Dependency[ count ];

        for( int i = 0; i < count; i++ )   {
            list[ i ] = ( Dependency ) create( nodes[ i ] );
		}

        return list;
    }
	/**
	 * value must be a ModelElementWrapper6; its element is stored as the handle's PmStatus, and
	 * null clears it. Each setter below follows this shape with its own wrapper type and handle
	 * field.
	 */
	public void setOwnedTemplate( Classifier3 value )   {
        checkModifiable( );

        if( value != null ) {
            handle.setPmStatus(( ( ModelElementWrapper6 ) value ).element);
		}
		else  {
            handle.setPmStatus( ( PmStatus ) null  );
		}
    }

   /**
    * Wraps the stored PmStatus with create rather than building a new one.
    */
   public Classifier3 createOwnedTemplate( )   {
        return ( Classifier3 ) create( handle.getPmStatus( )  );
    }
	/**
	 * Expects a TriggerImpl and stores its element as PmDifficulty.
	 */
	public void setOwnedParameter( Classifier2 classifier )   {
        checkModifiable( );

        if( classifier != null ) {
            handle.setPmDifficulty(( ( TriggerImpl ) classifier).element);
		}
		else  {
            handle.setPmDifficulty( ( PmDifficulty ) null  );
		}
    }

   public Classifier2 createOwnedParameter( )   {
        return ( Classifier2 ) create( handle.getPmDifficulty( )  );
    }
	/**
	 * Expects an AssociationImpl and stores its element as PmPriority.
	 */
	public void setOwnedBehavior( ModelElementHolder holder )   {
        checkModifiable( );

        if( holder != null ) {
            handle.setPmPriority(( ( AssociationImpl ) holder).element);
		}
		else  {
            handle.setPmPriority( ( PmPriority ) null  );
		}
    }

   public ModelElementHolder createOwnedBehavior( )   {
        return ( ModelElementHolder ) create( handle.getPmPriority( )  );
    }
	/**
	 * Expects a BehaviorAdapter and stores its element as PmVersion.
	 */
	public void setOwnedLiteral( Behavior2 behavior )   {
        checkModifiable( );

        if( behavior != null ) {
            handle.setPmVersion(( ( BehaviorAdapter ) behavior).element);
		}
		else  {
            handle.setPmVersion( ( PmVersion ) null  );
		}
    }

   public Behavior2 createOwnedLiteral( )   {
        return ( Behavior2 ) create( handle.getPmVersion( )  );
    }
	/**
	 * Expects an ElementWrapper and stores its element as PmIteration.
	 */
	public void setOwnedPort( Association4 value )   {
        checkModifiable( );

        if( value != null ) {
            handle.setPmIteration(( ( ElementWrapper ) value).element);
		}
		else  {
            handle.setPmIteration( ( PmIteration ) null  );
		}
    }

   public Association4 createOwnedPort( )   {
        return ( Association4 ) create( handle.getPmIteration( )  );
    }
	/**
	 * Expects an AssociationWrapper and stores its element as PmPhase.
	 */
	public void setOwnedConnector( Operation2 value )   {
        checkModifiable( );

        if( value != null ) {
            handle.setPmPhase(( ( AssociationWrapper ) value).element);
		}
		else  {
            handle.setPmPhase( ( PmPhase ) null  );
		}
    }

   public Operation2 createOwnedConnector( )   {
        return ( Operation2 ) create( handle.getPmPhase( )  );
    }
	/**
	 * Expects an AssociationElementProxy and stores its element as PmDiscipline.
	 */
	public void setOwnedOperation( AssociationElement value )   {
        checkModifiable( );

        if( value != null ) {
            handle.setPmDiscipline(( ( AssociationElementProxy ) value).element);
		}
		else  {
            handle.setPmDiscipline( ( PmDiscipline ) null  );
		}
    }

   /**
    * Like the other create methods, wraps the current PmDiscipline instead of making one.
    */
   public AssociationElement createOwnedOperation( )   {
        return ( AssociationElement ) create( handle.getPmDiscipline( )  );
    }
	/**
	 * Body text is kept in the handle's PmAuthor field.
	 */
	public void setBody( String value )   {
        checkModifiable( );
        handle.setPmAuthor( value );
    }

   public String getBody( )   {
        return handle.getPmAuthor( );
    }
   /**
    * These getters read handle fields under other names: language name from PmCreateDateTime, type
    * name from PmLastModified, default value from UserId, lower bound from UserIdLastNumericValue
    * and multiplicity text from XsdId; the setters below write the same fields.
    */
   public String getLanguageName( )   {
        return handle.getPmCreateDateTime( );
    }
   public String getTypeName( )   {
        return handle.getPmLastModified( );
    }
   public String getDefaultValue( )   {
        return handle.getUserId( );
    }
   public int getLowerBound( )   {
        return handle.getUserIdLastNumericValue( );
    }
   public String getMultiplicityText( )   {
        return handle.getXsdId( );
    }
	/**
	 * The lower bound is an int passed unchanged to setUserIdLastNumericValue, the field
	 * getLowerBound reads.
	 */
	public void setLowerBound( int value )   {
        checkModifiable( );
        handle.setUserIdLastNumericValue( value );
    }

	public void setLanguageName( String value )   {
        checkModifiable( );
        handle.setPmCreateDateTime( value );
    }

	public void setTypeName( String value )   {
        checkModifiable( );
        handle.setPmLastModified( value );
    }

	public void setDefaultValue( String value )   {
        checkModifiable( );
        handle.setUserId( value );
    }

	public void setMultiplicityText( String value )   {
        checkModifiable( );
        handle.setXsdId( value );
    }

	/**
	 * Stereotype text is stored as the namespace string.
	 */
	public void setStereotypeText2( String value )   {
        checkModifiable( );
        handle.setNamespace( value );
    }

   public String getStereotypeText2( )   {
        return handle.getNamespace( );
    }
	/**
	 * The note is stored as the schema location.
	 */
	public void setNote( String value )   {
        checkModifiable( );
        handle.setSchemaLocation( value );
    }

   public String getNote( )   {
        return handle.getSchemaLocation( );
    }
   
	/**
	 * getDocumentation4 and setDocumentation5 go through getDocumentationPlain and
	 * setDocumentationPlain, not the getDocumentation and setDocumentation pair used above.
	 */
	public String getDocumentation4( )   {
        return handle.getDocumentationPlain( );
    }
	/**
	 * Language is read from and written to the handle's TransitTo field.
	 */
	public String getLanguage( )   {
        return handle.getTransitTo( );
    }
	public void setDocumentation5( String value )   {
        checkModifiable( );
        handle.setDocumentationPlain( value );
    }

	public void setLanguage( String value )   {
        checkModifiable( );
        handle.setTransitTo( value );
    }
   
}
