/*
 * Presents a PartnerLinkTypeElement model node through the PartnerLinkType interface, turning each
 * call into reads or writes on that one node. Six typed child groups, picked by a type string,
 * share one pattern: mutators call checkModifiable, wrappers passed in are unwrapped via
 * ModelElement48.getModel2, and nodes going out are wrapped by create. Stereotype changes edit the
 * node's stereotype list directly when no view subscription exists; otherwise a StereotypeTask
 * runs through StereotypeService with the first subscription's view. The remainder are property
 * accessors and reference setters that each unwrap one fixed wrapper type.
 */
package app.model;

import java.util.Iterator;

public class UmlElementWrapper11 extends ModelElement48
	implements PartnerLinkType
{
	/**
	 * The single node every method reads or writes; it is final, so a wrapper stays bound to the
	 * node it was built with.
	 */
	final protected PartnerLinkTypeElement element;

	public UmlElementWrapper11( ModelNode2 model )
	{
		// The cast makes any model that is not a PartnerLinkTypeElement fail here with
		// ClassCastException instead of on a later call.
		this.element = (PartnerLinkTypeElement) model;
	}

	/**
	 * Returns the wrapped node itself, the same value the add and remove methods here obtain from
	 * their arguments through the ModelElement48 cast.
	 */
	@Override
	public ModelNode2 getModel2()
	{
		return this.element;
	}


	// Child elements

	public void addElement( ProjectModel model )
	{
		// Runs before the node is touched, so whatever check it makes precedes the change; every
		// child-group mutator starts the same way.
		checkModifiable();
		// The argument must extend ModelElement48; any other ProjectModel implementation throws
		// ClassCastException on this cast.
		this.element.addChild( ((ModelElement48) model).getModel2() );
	}

	public void removeElement( ProjectModel model )
	{
		checkModifiable();
		this.element.removeChild( ((ModelElement48)model).getModel2() );
	}

	public ProjectModel getElement( int index )
	{
		// Asks the node for the child of type XMLModelElement at index and wraps whatever comes
		// back with create.
		return (ProjectModel)
			create( this.element.getChild( "XMLModelElement", index ) );
	}

	public void removeElementAt( int index )
	{
		checkModifiable();
		// Resolves the index to a wrapper first, then removes by node through removeElement, so
		// checkModifiable runs twice on this path.
		removeElement( getElement( index ) );
	}

	public void setElements( ProjectModel[] elements )
	{
		checkModifiable();
		ElementList3 list = new ElementList3();

		// A null array counts as length 0, so an empty list is passed to setChildren.
		int length = ( elements == null ) ? 0 : elements.length;

		for( int i = 0; i < length; i++ )
		{
			// Each entry is unwrapped to its node in array order; a null entry fails here with
			// NullPointerException.
			list.add( ((ModelElement48)elements[i]).getModel2() );
		}

		// Passes the newly built list; the array passed in is not kept.
		this.element.setChildren( list );
	}

	public int elementCount()
	{
		return this.element.countChildren( "XMLModelElement" );
	}

	public Iterator elementIterator()
	{
		// The node's typed child iterator is wrapped in ElementIterator, the same wrapper the
		// other group iterators use.
		return new ElementIterator( this.element.childIteratorOfType( "XMLModelElement" ) );
	}

	public ProjectModel[] getElements()
	{
		ModelNode2[] nodeModels =
			this.element.getChildArrayOfType( "XMLModelElement" );

		// A null child array is passed on as null, not turned into an empty array, so callers must
		// check for it.
		if( nodeModels == null )
		{
			return null;
		}

		int length = nodeModels.length;
		ProjectModel[] nodeObjects = new ProjectModel[ length ];
		// Wraps each node in order; for example, two XMLModelElement children give a two-entry
		// array whose slots match the node order.
		for( int i = 0; i < length; i++ )
		{
			nodeObjects[i] =
				(ProjectModel) create( nodeModels[i] );
		}

		return nodeObjects;
	}

	public ProjectModel createElement()
	{
		checkModifiable();
		// The node builds the new child of type XMLModelElement and the method returns its
		// wrapper.
		return (ProjectModel) create(
			this.element.createChild("XMLModelElement") );
	}

	public ProjectModel getElementByName( String name )
	{
		// Looks the child up by type and name; the result, found or not, goes straight to create.
		return (ProjectModel) create(
			this.element.findChild( "XMLModelElement", name ) );
	}

	/**
	 * The attribute group repeats the element-group pattern with the type string
	 * XMLModelAttribute; the groups below do the same with their own type strings.
	 */
	public void addAttribute( XmlModelAttribute element )
	{
		checkModifiable();
		this.element.addChild( ((ModelElement48) element).getModel2() );
	}

	public void removeAttribute( XmlModelAttribute element )
	{
		checkModifiable();
		this.element.removeChild( ((ModelElement48)element).getModel2() );
	}

	public XmlModelAttribute getAttribute( int index )
	{
		return (XmlModelAttribute)
			create( this.element.getChild( "XMLModelAttribute", index ) );
	}

	public void removeAttributeAt( int index )
	{
		checkModifiable();
		// Removal by index costs a lookup and a create before the node is removed.
		removeAttribute( getAttribute( index ) );
	}

	public void setAttributes( XmlModelAttribute[] elements )
	{
		checkModifiable();
		ElementList3 list = new ElementList3();

		int length = ( elements == null ) ? 0 : elements.length;

		for( int i = 0; i < length; i++ )
		{
			list.add( ((ModelElement48)elements[i]).getModel2() );
		}

		this.element.setChildren( list );
	}

	public int attributeCount()
	{
		return this.element.countChildren( "XMLModelAttribute" );
	}

	public Iterator attributeIterator()
	{
		return new ElementIterator( this.element.childIteratorOfType( "XMLModelAttribute" ) );
	}

	public XmlModelAttribute[] getAttributes()
	{
		ModelNode2[] nodeModels =
			this.element.getChildArrayOfType( "XMLModelAttribute" );

		if( nodeModels == null )
		{
			return null;
		}

		int length = nodeModels.length;
		XmlModelAttribute[] nodeObjects = new XmlModelAttribute[ length ];
		for( int i = 0; i < length; i++ )
		{
			nodeObjects[i] =
				(XmlModelAttribute) create( nodeModels[i] );
		}

		return nodeObjects;
	}

	public XmlModelAttribute createAttribute()
	{
		checkModifiable();
		return (XmlModelAttribute) create(
			this.element.createChild("XMLModelAttribute") );
	}

	public XmlModelAttribute getAttributeByName( String name )
	{
		return (XmlModelAttribute) create(
			this.element.findChild( "XMLModelAttribute", name ) );
	}

	/**
	 * Text group: same pattern, type string XMLModelText.
	 */
	public void addText( XmlModelText element )
	{
		checkModifiable();
		this.element.addChild( ((ModelElement48) element).getModel2() );
	}

	public void removeText( XmlModelText element )
	{
		checkModifiable();
		this.element.removeChild( ((ModelElement48)element).getModel2() );
	}

	public XmlModelText getText( int index )
	{
		return (XmlModelText)
			create( this.element.getChild( "XMLModelText", index ) );
	}

	public void removeTextAt( int index )
	{
		checkModifiable();
		removeText( getText( index ) );
	}

	public void setTexts( XmlModelText[] elements )
	{
		checkModifiable();
		ElementList3 list = new ElementList3();

		int length = ( elements == null ) ? 0 : elements.length;

		for( int i = 0; i < length; i++ )
		{
			list.add( ((ModelElement48)elements[i]).getModel2() );
		}

		this.element.setChildren( list );
	}

	public int textCount()
	{
		return this.element.countChildren( "XMLModelText" );
	}

	public Iterator textIterator()
	{
		return new ElementIterator( this.element.childIteratorOfType( "XMLModelText" ) );
	}

	public XmlModelText[] getTexts()
	{
		ModelNode2[] nodeModels =
			this.element.getChildArrayOfType( "XMLModelText" );

		if( nodeModels == null )
		{
			return null;
		}

		int length = nodeModels.length;
		XmlModelText[] nodeObjects = new XmlModelText[ length ];
		for( int i = 0; i < length; i++ )
		{
			nodeObjects[i] =
				(XmlModelText) create( nodeModels[i] );
		}

		return nodeObjects;
	}

	public XmlModelText createText()
	{
		checkModifiable();
		return (XmlModelText) create(
			this.element.createChild("XMLModelText") );
	}

	public XmlModelText getTextByName( String name )
	{
		return (XmlModelText) create(
			this.element.findChild( "XMLModelText", name ) );
	}

	/**
	 * Namespace-attribute group: same pattern, type string XMLNamespaceAttribute.
	 */
	public void addNamespaceAttribute( XmlNamespaceAttribute element )
	{
		checkModifiable();
		this.element.addChild( ((ModelElement48) element).getModel2() );
	}

	public void removeNamespaceAttribute( XmlNamespaceAttribute element )
	{
		checkModifiable();
		this.element.removeChild( ((ModelElement48)element).getModel2() );
	}

	public XmlNamespaceAttribute getNamespaceAttribute( int index )
	{
		return (XmlNamespaceAttribute)
			create( this.element.getChild( "XMLNamespaceAttribute", index ) );
	}

	public void removeNamespaceAttributeAt( int index )
	{
		checkModifiable();
		removeNamespaceAttribute( getNamespaceAttribute( index ) );
	}

	public void setNamespaceAttributes( XmlNamespaceAttribute[] elements )
	{
		checkModifiable();
		ElementList3 list = new ElementList3();

		int length = ( elements == null ) ? 0 : elements.length;

		for( int i = 0; i < length; i++ )
		{
			list.add( ((ModelElement48)elements[i]).getModel2() );
		}

		this.element.setChildren( list );
	}

	public int namespaceAttributeCount()
	{
		return this.element.countChildren( "XMLNamespaceAttribute" );
	}

	public Iterator namespaceAttributeIterator()
	{
		return new ElementIterator( this.element.childIteratorOfType( "XMLNamespaceAttribute" ) );
	}

	public XmlNamespaceAttribute[] getNamespaceAttributes()
	{
		ModelNode2[] nodeModels =
			this.element.getChildArrayOfType( "XMLNamespaceAttribute" );

		if( nodeModels == null )
		{
			return null;
		}

		int length = nodeModels.length;
		XmlNamespaceAttribute[] nodeObjects = new XmlNamespaceAttribute[ length ];
		for( int i = 0; i < length; i++ )
		{
			nodeObjects[i] =
				(XmlNamespaceAttribute) create( nodeModels[i] );
		}

		return nodeObjects;
	}

	public XmlNamespaceAttribute createNamespaceAttribute()
	{
		checkModifiable();
		return (XmlNamespaceAttribute) create(
			this.element.createChild("XMLNamespaceAttribute") );
	}

	public XmlNamespaceAttribute getNamespaceAttributeByName( String name )
	{
		return (XmlNamespaceAttribute) create(
			this.element.findChild( "XMLNamespaceAttribute", name ) );
	}

	/**
	 * Value-specification group: same pattern, type string ValueSpecification, without the XML
	 * prefix the earlier groups carry.
	 */
	public void addValueSpecification( ValueSpecification element )
	{
		checkModifiable();
		this.element.addChild( ((ModelElement48) element).getModel2() );
	}

	public void removeValueSpecification( ValueSpecification element )
	{
		checkModifiable();
		this.element.removeChild( ((ModelElement48)element).getModel2() );
	}

	public ValueSpecification getValueSpecification( int index )
	{
		return (ValueSpecification)
			create( this.element.getChild( "ValueSpecification", index ) );
	}

	public void removeValueSpecificationAt( int index )
	{
		checkModifiable();
		removeValueSpecification( getValueSpecification( index ) );
	}

	public void setValueSpecifications( ValueSpecification[] elements )
	{
		checkModifiable();
		ElementList3 list = new ElementList3();

		int length = ( elements == null ) ? 0 : elements.length;

		for( int i = 0; i < length; i++ )
		{
			list.add( ((ModelElement48)elements[i]).getModel2() );
		}

		this.element.setChildren( list );
	}

	public int valueSpecificationCount()
	{
		return this.element.countChildren( "ValueSpecification" );
	}

	public Iterator valueSpecificationIterator()
	{
		return new ElementIterator( this.element.childIteratorOfType( "ValueSpecification" ) );
	}

	public ValueSpecification[] getValueSpecifications()
	{
		ModelNode2[] nodeModels =
			this.element.getChildArrayOfType( "ValueSpecification" );

		if( nodeModels == null )
		{
			return null;
		}

		int length = nodeModels.length;
		ValueSpecification[] nodeObjects = new ValueSpecification[ length ];
		for( int i = 0; i < length; i++ )
		{
			nodeObjects[i] =
				(ValueSpecification) create( nodeModels[i] );
		}

		return nodeObjects;
	}

	public ValueSpecification createValueSpecification()
	{
		checkModifiable();
		return (ValueSpecification) create(
			this.element.createChild("ValueSpecification") );
	}

	public ValueSpecification getValueSpecificationByName( String name )
	{
		return (ValueSpecification) create(
			this.element.findChild( "ValueSpecification", name ) );
	}

	/**
	 * BPWS roles use the type string BPWSRole, in capitals unlike the method names.
	 */
	public void addBpwsRole( BpwsRole element )
	{
		checkModifiable();
		this.element.addChild( ((ModelElement48) element).getModel2() );
	}

	public void removeBpwsRole( BpwsRole element )
	{
		checkModifiable();
		this.element.removeChild( ((ModelElement48)element).getModel2() );
	}

	public BpwsRole getBpwsRole( int index )
	{
		return (BpwsRole)
			create( this.element.getChild( "BPWSRole", index ) );
	}

	public void removeBpwsRoleAt( int index )
	{
		checkModifiable();
		removeBpwsRole( getBpwsRole( index ) );
	}

	public void setBpwsRoles( BpwsRole[] elements )
	{
		checkModifiable();
		ElementList3 list = new ElementList3();

		int length = ( elements == null ) ? 0 : elements.length;

		for( int i = 0; i < length; i++ )
		{
			list.add( ((ModelElement48)elements[i]).getModel2() );
		}

		this.element.setChildren( list );
	}

	public int bpwsRoleCount()
	{
		return this.element.countChildren( "BPWSRole" );
	}

	public Iterator bpwsRoleIterator()
	{
		return new ElementIterator( this.element.childIteratorOfType( "BPWSRole" ) );
	}

	public BpwsRole[] getBpwsRoles()
	{
		ModelNode2[] nodeModels =
			this.element.getChildArrayOfType( "BPWSRole" );

		if( nodeModels == null )
		{
			return null;
		}

		int length = nodeModels.length;
		BpwsRole[] nodeObjects = new BpwsRole[ length ];
		for( int i = 0; i < length; i++ )
		{
			nodeObjects[i] =
				(BpwsRole) create( nodeModels[i] );
		}

		return nodeObjects;
	}

	public BpwsRole createBpwsRole()
	{
		checkModifiable();
		return (BpwsRole) create(
			this.element.createChild("BPWSRole") );
	}

	public BpwsRole getBpwsRoleByName( String name )
	{
		return (BpwsRole) create(
			this.element.findChild( "BPWSRole", name ) );
	}


	// Setters and getters for the properties
	public void setAbstract( boolean abstractValue )
	{
		// Property setters from here on call checkModifiable before writing to the node; getters
		// read straight from it.
		checkModifiable();
		this.element.setAbstract( abstractValue );
	}

	public boolean isAbstract()
	{
		return this.element.isAbstract();
	}
	public void setName( String nameValue )
	{
		checkModifiable();
		this.element.setName( nameValue );
	}

	public String getName()
	{
		return this.element.getName();
	}

	@Override
	public void addEffect( String effect )
	{
		// Reads the view subscriptions to choose how the stereotype is applied.
		Subscription[] subscriptions =
			this.element.getModelViewArray();

		// With no subscriptions, null or empty alike, the name is added to the stereotype list
		// directly, resolved against the node's context, and no command runs.
		if( subscriptions == null || subscriptions.length == 0 )
		{
			this.element.getStereotypeList().addByName( effect,
				this.element.getContext() );
			// Returning here keeps the direct add from also running the command path.
			return;
		}

		// Otherwise the change is packaged as a command for StereotypeService.
		StereotypeTask command =
			new StereotypeTask( this, effect );

		// Only the view of subscription 0 is handed to the service, whatever the array length.
		DiagramElement2 wrapper =
			subscriptions[0].getView();

		// getModel2 returns this.element, so this is the node's own repository, used as the change
		// tracker.
		ChangeTracker tracker =
			getModel2().getRepository();

		// The stereotypes property must hold a ProxyValueHolder, or this cast throws
		// ClassCastException.
		ProxyValueHolder holder =
			(ProxyValueHolder) this.element.getProperty("stereotypes");

		// The service singleton executes the command with the view, holder and tracker gathered
		// above.
		StereotypeService.getInstance().execute( command, wrapper, holder, tracker );
	}

	@Override
	public void removeEffect( String effect )
	{
		// A missing stereotype list makes removal a no-op; the same null guard returns false from
		// hasEffect and 0 from getEffectCount.
		StereotypeList list = this.element.getStereotypeList();

		if( list != null )
		{
			list.removeByName( effect );
		}
	}

	@Override
	public void addRelatedElement(ClassifierDescriptor element )
	{
		// Rejects null before any lookup so the caption comparison below cannot throw.
		if( element == null )
		{
			throw new IllegalArgumentException(
				"Stereotype cannot be null." );
		}

		// The node's model type must equal the descriptor's caption exactly, via equals, or the
		// call is refused.
		if( ! ( this.element.getModelType().equals( element.getCaption() ) ) )
		{
			throw new IllegalArgumentException(
				"This model type does not match with the base type of the stereotype." );
		}

		Subscription[] subscriptions =
			this.element.getModelViewArray();

		if( subscriptions == null || subscriptions.length == 0 )
		{
			// Direct path as in addEffect, but adds the descriptor's node itself rather than a
			// name.
			this.element.getStereotypeList().add(
				((ModelElement48)element).getModel2() );
			return;
		}

		// The command carries the descriptor, not a name; the remaining steps match addEffect.
		StereotypeTask command =
			new StereotypeTask( this, element );

		// XXX: Should be optimized to have view proxy command stores the
		// XXX: subscriptions directly instead of assume there are only
		// XXX: one of them in such list.
		DiagramElement2 wrapper =
			subscriptions[0].getView();

		// Same tracker, holder and single-view choice as in addEffect.
		ChangeTracker tracker =
			getModel2().getRepository();

		ProxyValueHolder holder =
			(ProxyValueHolder) this.element.getProperty("stereotypes");

		StereotypeService.getInstance().execute( command, wrapper, holder, tracker );
	}

	@Override
	public void removeRelatedElement(ClassifierDescriptor element )
	{
		StereotypeList list = this.element.getStereotypeList();

		if( list != null )
		{
			// Removes by node, so the argument must extend ModelElement48.
			list.remove( ((ModelElement48)element).getModel2() );
		}
	}

	@Override
	public boolean hasEffect( String name )
	{
		StereotypeList list = this.element.getStereotypeList();

		if( list != null )
		{
			// contains is given the name string, not a node.
			return list.contains( name );
		}
		else
		{
			return false;
		}
	}

	@Override
	public int getEffectCount()
	{
		StereotypeList list = this.element.getStereotypeList();

		if( list != null )
		{
			return list.size();
		}
		else
		{
			return 0;
		}
	}

	public String[] getStereotypeNames()
	{
		StereotypeList list = this.element.getStereotypeList();

		if( list != null )
		{
			// Collects each stereotype node's name; a null array from toArray yields an empty
			// result, while a null list yields null. For example, two stereotype nodes give a
			// two-entry array of their names in list order.
			ModelNode2[] stereotypes = list.toArray();
			int length = ( stereotypes == null ) ? 0 : stereotypes.length;

			String[] captions = new String[ length ];
			for( int i = 0; i < length; i++ )
			{
				captions[i] = stereotypes[i].getName();
			}

			return captions;
		}
		else
		{
			return null;
		}
	}

	public Iterator getStereotypeIterator()
	{
		StereotypeList list = this.element.getStereotypeList();
		if( list != null )
		{
			// With a list present, its iterator is wrapped in StereotypeIterator; otherwise the
			// shared EmptyIterator.INSTANCE is returned.
			return new StereotypeIterator( list.iterator() );
		}
		else
		{
			return EmptyIterator.INSTANCE;
		}
	}

	@Override
	public Iterator getRelatedElementIterator()
	{
		// Calls iterator on the stereotype list with no null guard and wraps it in ElementIterator
		// rather than StereotypeIterator.
		return new ElementIterator(
			this.element.getStereotypeList().iterator() );
	}

	@Override
	public ClassifierDescriptor[] getRelatedElements()
	{
		// Reads nodes through getStereotypes().getElements() instead of getStereotypeList, and
		// returns null when that array is null.
		ModelNode2[] models =
			this.element.getStereotypes().getElements();

		if( models == null )
		{
			return null;
		}

		int count = models.length;
		ClassifierDescriptor[] objects =
			new ClassifierDescriptor[ count ];
		for( int i = 0; i < count; i++ )
		{
			// Each node is wrapped by create and cast to ClassifierDescriptor.
			objects[i] = (ClassifierDescriptor) create( models[i] );
		}

		return objects;
	}

	public void applyStereotypeName( String name )
	{
		// Follows the same two paths as addEffect: a direct addByName when no subscription exists,
		// otherwise a StereotypeTask through StereotypeService.
		Subscription[] subscriptions =
			this.element.getModelViewArray();

		if( subscriptions == null || subscriptions.length == 0 )
		{
			this.element.getStereotypeList().addByName( name,
				this.element.getContext() );
			// Returning here keeps the name from also being applied through the service.
			return;
		}

		StereotypeTask command =
			new StereotypeTask( this, name );

		// XXX: Should be optimized to have view proxy command stores the
		// XXX: subscriptions directly instead of assume there are only
		// XXX: one of them in such list.
		DiagramElement2 wrapper =
			subscriptions[0].getView();

		ChangeTracker tracker =
			getModel2().getRepository();

		ProxyValueHolder holder =
			(ProxyValueHolder) this.element.getProperty("stereotypes");

		StereotypeService.getInstance().execute( command, wrapper, holder, tracker );
	}

	public void removeStereotypeName( String name )
	{
		// removeStereotypeName, hasStereotype and getStereotypeCount mirror removeEffect,
		// hasEffect and getEffectCount, including their null-list results.
		StereotypeList list = this.element.getStereotypeList();

		if( list != null )
		{
			list.removeByName( name );
		}
	}

	public boolean hasStereotype( String name )
	{
		StereotypeList list = this.element.getStereotypeList();

		if( list != null )
		{
			return list.contains( name );
		}
		else
		{
			return false;
		}
	}

	public int getStereotypeCount()
	{
		StereotypeList list = this.element.getStereotypeList();

		if( list != null )
		{
			return list.size();
		}
		else
		{
			return 0;
		}
	}

	public String[] getStereotypeNamesCopy()
	{
		StereotypeList list = this.element.getStereotypeList();

		if( list != null )
		{
			// Same steps as getStereotypeNames; each call allocates a new array.
			ModelNode2[] stereotypes = list.toArray();
			int length =
				( stereotypes == null ) ? 0 : stereotypes.length;

			String[] captions = new String[ length ];
			for( int i = 0; i < length; i++ )
			{
				captions[i] = stereotypes[i].getName();
			}

			return captions;
		}
		else
		{
			return null;
		}
	}

	public Iterator getStereotypeIteratorOrEmpty()
	{
		// Same null handling as getStereotypeIterator.
		StereotypeList list = this.element.getStereotypeList();
		if( list != null )
		{
			return new StereotypeIterator( list.iterator() );
		}
		else
		{
			return EmptyIterator.INSTANCE;
		}
	}

	public Iterator getStereotypeIteratorNoCheck()
	{
		// Like getRelatedElementIterator, it calls iterator on the list without a null guard.
		return new ElementIterator(
			this.element.getStereotypeList().iterator() );
	}

	public Stereotype[] getStereotypeArray()
	{
		// Same as getRelatedElements except each wrapper is cast to Stereotype.
		ModelNode2[] models =
			this.element.getStereotypes().getElements();

		if( models == null )
		{
			return null;
		}

		int count = models.length;
		Stereotype[] objects =
			new Stereotype[ count ];
		for( int i = 0; i < count; i++ )
		{
			objects[i] = (Stereotype) create( models[i] );
		}

		return objects;
	}

	@Override
	public void setDiagram( Namespace2 value )
	{
		checkModifiable();
		if( value != null )
		{
			// A non-null value must be an OwnerWrapper; its element field is what the node stores.
			this.element.setDiagram(
				((OwnerWrapper) value).element );
		}
		else
		{
			// The cast on null picks the setDiagram overload that takes a TaggedValueList.
			this.element.setDiagram(
				(TaggedValueList)null );
		}
	}

	@Override
	public Namespace2 getDiagram()
	{
		return (Namespace2) create(
			this.element.getDiagram() );
	}

	public void setUpperBound( int upperBoundValue ) {
		checkModifiable();  
		// Bounds are written as raw ints; no range or ordering against the lower bound is checked
		// here.
		this.element.setUpperBound(upperBoundValue);
	}

	public int getLowerBound() {
		return this.element.getLowerBound();  
	}

	@Override
	public int getQualityScore() {
		return this.element.getQualityScore();  
	}

	public void setIdentifier( String identifier ) {
		checkModifiable(); 
		// The identifier is written with setQualityReason, and getQualityReason below reads
		// through the matching getter.
		this.element.setQualityReason(identifier);
	}

	@Override
	public String getQualityReason() {
		return this.element.getQualityReason();  
	}

	public void addPropertyElement(Comment element) {
		// Property elements live in the list returned by getPropertyElementList rather than among
		// typed children; adds and removes act on that list directly.
		this.element.getPropertyElementList().add(((ModelElement48)element).getModel2());
	}

	public void removePropertyElement(Comment element) {
		this.element.getPropertyElementList().remove(((ModelElement48)element).getModel2());
	}

	public Comment getPropertyElement(int index) {
		// get(index) on the property list supplies the node, which create wraps as a Comment.
		return (Comment)create(this.element.getPropertyElementList().get(index));
	}

	public void removePropertyElementAt(int index) {
		// Looks up the wrapper at index and removes its node from the same list.
		removePropertyElement(getPropertyElement(index));
	}

	public int propertyElementCount() {
		return this.element.getPropertyElementList().size();
	}

	public Iterator propertyElementIterator() {
		return new ElementIterator(this.element.getPropertyElementList().iterator());
	}

	public Comment[] getPropertyElements() {
		ModelNode2[] allChildren =  this.element.getPropertyElementList().getElements();
		// A null element array gives null, as in the child-group getters.
		if(allChildren == null)
			return null;
		int num = allChildren.length;
		Comment[] elemList = new Comment[num]; 
		for(int i = 0; i <num; i++){
			elemList[i] = (Comment)create(allChildren[i]);
		}
		return elemList;
	}

	@Override
	public void setDocumentation( String documentation ) {
		checkModifiable();  
		// Documentation is set raw here; getDocumentationValue returns the node's formatted form
		// instead.
		this.element.setDocumentation(documentation);
	}

	@Override
	public String getDocumentation() {
		return this.element.getDocumentation();
	}

	@Override
	public void setTransitFrom2(String transitFrom) {
		checkModifiable();  
		// The interface method setTransitFrom2 writes through the node's setTransitFrom.
		this.element.setTransitFrom(transitFrom);		
	}
	
	@Override
	public String getDocumentationValue(boolean flag)
	{
		// Returns the node's formatted documentation, passing the flag through unchanged.
		return this.element.getFormatted(flag);
	}


	@Override
	public String getTransitFrom() {
		return this.element.getTransitFrom();  
	}

	public void addOperationElement(Constraint2 element) {
		// Operation elements follow the property-element pattern with getOperationElementList and
		// Constraint2 wrappers.
		this.element.getOperationElementList().add((
			(ModelElement48) element).getModel2());
	}

	public void removeOperationElement(Constraint2 element) {
		this.element.getOperationElementList().remove(((ModelElement48) element).getModel2());
	}

	public Constraint2 getOperationElement(int index) {
		// Index lookup goes through the list's get and the result is wrapped by create.
		return (Constraint2) create(this.element.getOperationElementList().get(index));
	}

	public void removeOperationElementAt(int index) {
		removeOperationElement(getOperationElement(index));
	}

	public int operationElementCount() {
		return this.element.getOperationElementList().size();
	}

	public Iterator operationElementIterator() {
		return new ElementIterator(this.element.getOperationElementList().iterator());
	}

	public Constraint2[] getOperationElements() {
		ModelNode2[] allChildren = this.element.getOperationElementList().getElements();
		if (allChildren == null)
			return null;
		int num = allChildren.length;
		Constraint2[] elemList = new Constraint2[num];
		for (int i = 0; i < num; i++) {
			elemList[i] = (Constraint2) create(allChildren[i]);
		}
		return elemList;
	}
	
	public void addAssociationElement(Dependency element) {
		// Association elements follow the same pattern with getAssociationElementList and
		// Dependency wrappers.
		this.element.getAssociationElementList().add((
			(ModelElement48) element).getModel2());
	}

	public void removeAssociationElement(Dependency element) {
		this.element.getAssociationElementList().remove(((ModelElement48) element).getModel2());
	}

	public Dependency getAssociationElement(int index) {
		return (Dependency) create(this.element.getAssociationElementList().get(index));
	}

	public void removeAssociationElementAt(int index) {
		removeAssociationElement(getAssociationElement(index));
	}

	public int associationElementCount() {
		return this.element.getAssociationElementList().size();
	}

	public Iterator associationElementIterator() {
		return new ElementIterator(this.element.getAssociationElementList().iterator());
	}

	public Dependency[] getAssociationElements() {
		ModelNode2[] allChildren = this.element.getAssociationElementList().getElements();
		if (allChildren == null)
			return null;
		int num = allChildren.length;
		Dependency[] elemList = new Dependency[num];
		for (int i = 0; i < num; i++) {
			elemList[i] = (Dependency) create(allChildren[i]);
		}
		return elemList;
	}

	public void setVisibility(String visibility) {
		checkModifiable();  
		this.element.setVisibility(visibility);
	}

	public String getVisibility() {
		return this.element.getVisibility();  
	}

	public void setDefaultValue(String defaultValue) {
		checkModifiable();  
		this.element.setDefaultValue(defaultValue);
	}

	public String getDefaultValue() {
		return this.element.getDefaultValue();  
	}


	public void setNamespace(Classifier3 element) {
		checkModifiable();  
		// A non-null argument is cast to ModelElementWrapper6 and its element field stored; a
		// different Classifier3 implementation throws ClassCastException.
		if (element != null) {
			this.element.setNamespace(((ModelElementWrapper6) element).element);
		} else {
			// The typed null selects the setNamespace overload taking PmStatus; the setters below
			// use the same null-cast pattern with their own types.
			this.element.setNamespace((PmStatus) null);
		}
	}

	public Classifier3 getNamespace() {
		// The node's namespace is wrapped by create; the other reference getters here work the
		// same way.
		return (Classifier3) create(this.element.getNamespace());
	}

	public void setPackage(Classifier2 element) {
		checkModifiable();  
		// Only a TriggerImpl passes this cast; null goes to the PmDifficulty overload.
		if (element != null) {
			this.element.setPackage(((TriggerImpl) element).element);
		} else {
			this.element.setPackage((PmDifficulty) null);
		}
	}

	public Classifier2 getPackage() {
		return (Classifier2) create(this.element.getPackage());
	}

	public void setClassifier(ModelElementHolder element) {
		checkModifiable();  
		if (element != null) {
			// Only an AssociationImpl passes this cast.
			this.element.setClassifier(((AssociationImpl) element).element);
		} else {
			this.element.setClassifier((PmPriority) null);
		}
	}

	public ModelElementHolder getClassifier() {
		return (ModelElementHolder) create(this.element.getClassifier());
	}

	public void setGeneralization(Behavior2 element) {
		checkModifiable();  
		if (element != null) {
			// Only a BehaviorAdapter passes this cast.
			this.element.setGeneralization(((BehaviorAdapter) element).element);
		} else {
			this.element.setGeneralization((PmVersion) null);
		}
	}

	public Behavior2 getGeneralization() {
		return (Behavior2)create(this.element.getGeneralization());  
	}

	public void setConstraint(Association4 element) {
		checkModifiable();  
		if (element != null) {
			// Only an ElementWrapper passes this cast.
			this.element.setConstraint(((ElementWrapper) element).element);
		} else {
			this.element.setConstraint((PmIteration) null);
		}
	}

	public Association4 getConstraint() {
		return (Association4)create(this.element.getConstraint());  
	}

	public void setDependency(Operation2 element) {
		checkModifiable();  
		if (element != null) {
			// Only an AssociationWrapper passes this cast.
			this.element.setDependency(((AssociationWrapper) element).element);
		} else {
			this.element.setDependency((PmPhase) null);
		}
	}

	public Operation2 getDependency() {
		return (Operation2)create(this.element.getDependency());  
	}

	public void setRealization(AssociationElement element) {
		checkModifiable();  
		if (element != null) {
			// Only an AssociationElementProxy passes this cast.
			this.element.setRealization(((AssociationElementProxy) element).element);
		} else {
			this.element.setRealization((PmDiscipline) null);
		}
	}

	public AssociationElement getRealization() {
		return (AssociationElement)create(this.element.getRealization());  
	}
	public void setAlias(String aliasValue) {
		checkModifiable();  
		this.element.setAlias(aliasValue);
	}

	public String getAlias() {
		return this.element.getAlias();  
	}

	public void setCaption(String captionValue) {
		checkModifiable();  
		this.element.setCaption(captionValue);
	}

	public String getCaption() {
		return this.element.getCaption();  
	}

	public void setLabel(String labelValue) {
		checkModifiable();  
		this.element.setLabel(labelValue);
	}

	public String getLabel() {
		return this.element.getLabel();  
	}

	public void setNote(String noteValue) {
		checkModifiable();  
		this.element.setNote(noteValue);
	}

	public String getNote() {
		return this.element.getNote();  
	}

	public void setLowerBound(int lowerBoundValue) {
		// Pairs with getLowerBound above; like the other setters it calls checkModifiable before
		// writing.
		checkModifiable();  
		this.element.setLowerBound(lowerBoundValue);
	}

}
