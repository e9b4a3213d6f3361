/*
 * Wraps one ModelElementHandle node and exposes it through typed accessors. These cover seven
 * child lists keyed by type names such as "XMLModelElement" and "XSDSimpleType", a stereotype
 * list, comment, rule and reference lists, and many scalar and reference properties. Incoming
 * wrappers are unwrapped by casting to ModelElement48 and taking getModel2, and outgoing nodes are
 * wrapped again through create. Stereotype additions go straight into the stereotype list when the
 * element has no views, and otherwise run as a StereotypeTask through StereotypeService. Every set
 * method calls checkModifiable before it writes to the handle.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper12
extends ModelElement48
implements ListTypeWrapper {
	/**
	 * The handle every accessor reads and writes. It is fixed at construction and is the same
	 * object getModel2 returns, so this wrapper and its node stay paired for the wrapper's
	 * lifetime.
	 */
	protected final ModelElementHandle modelElement;

	public ModelElementWrapper12( ModelNode2 owner ) {
		super();
		// The owner must be a ModelElementHandle; any other ModelNode2 fails here with a
		// ClassCastException, so a wrong owner is caught at construction rather than on first use.
		this.modelElement = (ModelElementHandle) owner;
	}
	
	@Override
	public ModelNode2 getModel2() {
		// Returning the handle lets other wrappers unwrap this one the same way this class unwraps
		// its children, by casting to ModelElement48 and calling getModel2.
		return modelElement;
	}

	public void addModelElement( ProjectModel child ) {
		checkModifiable();
		// Only the child's underlying node is added, so the child must be a ModelElement48; any
		// other ProjectModel throws ClassCastException. Every add and remove method below unwraps
		// its argument the same way.
		modelElement.addChild(((ModelElement48) child).getModel2());
	}
	
	public void removeModelElement( ProjectModel value ) {
		checkModifiable();
		modelElement.removeChild(((ModelElement48) value).getModel2());
	}

	public ProjectModel getModelElement( int i ) {
		// The index goes to getChild together with the type name "XMLModelElement", and the node
		// found is wrapped by create. The other six child types follow the same pattern.
		return (ProjectModel) create( modelElement.getChild("XMLModelElement",i) );
	}

	public void removeModelElementAt( int i ) {
		checkModifiable();
		// Removal by index first rebuilds the wrapper with getModelElement and then removes its
		// node, so the index means the same thing here as in getModelElement.
		removeModelElement( getModelElement(i) );
	}
	
	public void setModelElements( ProjectModel[] values ) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		// A null array is treated as empty, so setModelElements(null) passes an empty list to
		// setChildren.
		int size = values == null ? 0 : values.length;
		for( int i=0; i < size; i++ ) {
			// Nodes go into the list in array order; for an array of length 3, the list holds the
			// three underlying nodes at positions 0 to 2.
			list.add(((ModelElement48) values[i]).getModel2());
		}
		// The list built here holds only the given values, whatever children the node already has;
		// the other six setters build their lists the same way.
		modelElement.setChildren( list );
	}

	public int getModelElementCount() {
		return modelElement.countChildren("XMLModelElement");
	}

	public Iterator modelElementIterator() {
		return new ElementIterator( modelElement.childIteratorOfType("XMLModelElement") );
	}

	public ProjectModel[] getModelElements() {
		ModelNode2[] values = modelElement.getChildArrayOfType("XMLModelElement");
		// A null from getChildArrayOfType is passed on as null rather than turned into an empty
		// array, so callers must handle both null and an empty result.
		if( values == null ) return null;
		int size = values.length;
		ProjectModel[] result = new ProjectModel[size];
		for( int i=0; i < size; i++ ) {
			// Each node is wrapped by create and cast. The result array has exactly the length of
			// the node array, with entries in the same order.
			result[i] = (ProjectModel) create( values[i] );
		}
		return result;
	}

	public ProjectModel getLastModelElement() {
		// This getter calls checkModifiable before reading the last child, so it is subject to the
		// same check as the mutators; every getLast method below does the same.
		checkModifiable();
		return (ProjectModel) create( modelElement.getLastChild("XMLModelElement") );
	}

	public ProjectModel getModelElementByName( String name ) {
		// The name goes to findChild together with the type name, and whatever findChild returns
		// is handed to create.
		return (ProjectModel) create( modelElement.findChild("XMLModelElement",name) );
	}
	/**
	 * From here to getSimpleTypeByName, six blocks repeat the pattern above; each uses its own
	 * type name for the get, count, iterate, last and find calls.
	 */
	public void addModelAttribute( XmlModelAttribute child ) {
		checkModifiable();
		modelElement.addChild(((ModelElement48) child).getModel2());
	}
	
	public void removeModelAttribute( XmlModelAttribute value ) {
		checkModifiable();
		modelElement.removeChild(((ModelElement48) value).getModel2());
	}

	public XmlModelAttribute getModelAttribute( int i ) {
		return (XmlModelAttribute) create( modelElement.getChild("XMLModelAttribute",i) );
	}

	public void removeModelAttributeAt( int i ) {
		checkModifiable();
		removeModelAttribute( getModelAttribute(i) );
	}
	
	public void setModelAttributes( XmlModelAttribute[] values ) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int size = values == null ? 0 : values.length;
		for( int i=0; i < size; i++ ) {
			list.add(((ModelElement48) values[i]).getModel2());
		}
		modelElement.setChildren( list );
	}

	public int getModelAttributeCount() {
		return modelElement.countChildren("XMLModelAttribute");
	}

	public Iterator modelAttributeIterator() {
		return new ElementIterator( modelElement.childIteratorOfType("XMLModelAttribute") );
	}

	public XmlModelAttribute[] getModelAttributes() {
		ModelNode2[] values = modelElement.getChildArrayOfType("XMLModelAttribute");
		if( values == null ) return null;
		int size = values.length;
		XmlModelAttribute[] result = new XmlModelAttribute[size];
		for( int i=0; i < size; i++ ) {
			result[i] = (XmlModelAttribute) create( values[i] );
		}
		return result;
	}

	public XmlModelAttribute getLastModelAttribute() {
		checkModifiable();
		return (XmlModelAttribute) create( modelElement.getLastChild("XMLModelAttribute") );
	}

	public XmlModelAttribute getModelAttributeByName( String name ) {
		return (XmlModelAttribute) create( modelElement.findChild("XMLModelAttribute",name) );
	}
	
	public void addModelText( XmlModelText child ) {
		checkModifiable();
		modelElement.addChild(((ModelElement48) child).getModel2());
	}
	
	public void removeModelText( XmlModelText value ) {
		checkModifiable();
		modelElement.removeChild(((ModelElement48) value).getModel2());
	}

	public XmlModelText getModelText( int i ) {
		return (XmlModelText) create( modelElement.getChild("XMLModelText",i) );
	}

	public void removeModelTextAt( int i ) {
		checkModifiable();
		removeModelText( getModelText(i) );
	}
	
	public void setModelTexts( XmlModelText[] values ) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int size = values == null ? 0 : values.length;
		for( int i=0; i < size; i++ ) {
			list.add(((ModelElement48) values[i]).getModel2());
		}
		modelElement.setChildren( list );
	}

	public int getModelTextCount() {
		return modelElement.countChildren("XMLModelText");
	}

	public Iterator modelTextIterator() {
		return new ElementIterator( modelElement.childIteratorOfType("XMLModelText") );
	}

	public XmlModelText[] getModelTexts() {
		ModelNode2[] values = modelElement.getChildArrayOfType("XMLModelText");
		if( values == null ) return null;
		int size = values.length;
		XmlModelText[] result = new XmlModelText[size];
		for( int i=0; i < size; i++ ) {
			result[i] = (XmlModelText) create( values[i] );
		}
		return result;
	}

	public XmlModelText getLastModelText() {
		checkModifiable();
		return (XmlModelText) create( modelElement.getLastChild("XMLModelText") );
	}

	public XmlModelText getModelTextByName( String name ) {
		return (XmlModelText) create( modelElement.findChild("XMLModelText",name) );
	}
	public void addNamespaceAttribute( XmlNamespaceAttribute child ) {
		checkModifiable();
		modelElement.addChild(((ModelElement48) child).getModel2());
	}
	
	public void removeNamespaceAttribute( XmlNamespaceAttribute value ) {
		checkModifiable();
		modelElement.removeChild(((ModelElement48) value).getModel2());
	}

	public XmlNamespaceAttribute getNamespaceAttribute( int i ) {
		return (XmlNamespaceAttribute) create( modelElement.getChild("XMLNamespaceAttribute",i) );
	}

	public void removeNamespaceAttributeAt( int i ) {
		checkModifiable();
		removeNamespaceAttribute( getNamespaceAttribute(i) );
	}
	
	public void setNamespaceAttributes( XmlNamespaceAttribute[] values ) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int size = values == null ? 0 : values.length;
		for( int i=0; i < size; i++ ) {
			list.add(((ModelElement48) values[i]).getModel2());
		}
		modelElement.setChildren( list );
	}

	public int getNamespaceAttributeCount() {
		return modelElement.countChildren("XMLNamespaceAttribute");
	}

	public Iterator namespaceAttributeIterator() {
		return new ElementIterator( modelElement.childIteratorOfType("XMLNamespaceAttribute") );
	}

	public XmlNamespaceAttribute[] getNamespaceAttributes() {
		ModelNode2[] values = modelElement.getChildArrayOfType("XMLNamespaceAttribute");
		if( values == null ) return null;
		int size = values.length;
		XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[size];
		for( int i=0; i < size; i++ ) {
			result[i] = (XmlNamespaceAttribute) create( values[i] );
		}
		return result;
	}

	public XmlNamespaceAttribute getLastNamespaceAttribute() {
		checkModifiable();
		return (XmlNamespaceAttribute) create( modelElement.getLastChild("XMLNamespaceAttribute") );
	}

	public XmlNamespaceAttribute getNamespaceAttributeByName( String name ) {
		return (XmlNamespaceAttribute) create( modelElement.findChild("XMLNamespaceAttribute",name) );
	}
	public void addValueSpecification( ValueSpecification child ) {
		checkModifiable();
		modelElement.addChild(((ModelElement48) child).getModel2());
	}
	
	public void removeValueSpecification( ValueSpecification value ) {
		checkModifiable();
		modelElement.removeChild(((ModelElement48) value).getModel2());
	}

	public ValueSpecification getValueSpecification( int i ) {
		return (ValueSpecification) create( modelElement.getChild("ValueSpecification",i) );
	}

	public void removeValueSpecificationAt( int i ) {
		checkModifiable();
		removeValueSpecification( getValueSpecification(i) );
	}
	
	public void setValueSpecifications( ValueSpecification[] values ) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int size = values == null ? 0 : values.length;
		for( int i=0; i < size; i++ ) {
			list.add(((ModelElement48) values[i]).getModel2());
		}
		modelElement.setChildren( list );
	}

	public int getValueSpecificationCount() {
		return modelElement.countChildren("ValueSpecification");
	}

	public Iterator valueSpecificationIterator() {
		return new ElementIterator( modelElement.childIteratorOfType("ValueSpecification") );
	}

	public ValueSpecification[] getValueSpecifications() {
		ModelNode2[] values = modelElement.getChildArrayOfType("ValueSpecification");
		if( values == null ) return null;
		int size = values.length;
		ValueSpecification[] result = new ValueSpecification[size];
		for( int i=0; i < size; i++ ) {
			result[i] = (ValueSpecification) create( values[i] );
		}
		return result;
	}

	public ValueSpecification getLastValueSpecification() {
		checkModifiable();
		return (ValueSpecification) create( modelElement.getLastChild("ValueSpecification") );
	}

	public ValueSpecification getValueSpecificationByName( String name ) {
		return (ValueSpecification) create( modelElement.findChild("ValueSpecification",name) );
	}
	public void addAnnotation( XsdAnnotation child ) {
		checkModifiable();
		modelElement.addChild(((ModelElement48) child).getModel2());
	}
	
	public void removeAnnotation( XsdAnnotation value ) {
		checkModifiable();
		modelElement.removeChild(((ModelElement48) value).getModel2());
	}

	public XsdAnnotation getAnnotation( int i ) {
		return (XsdAnnotation) create( modelElement.getChild("XSDAnnotation",i) );
	}

	public void removeAnnotationAt( int i ) {
		checkModifiable();
		removeAnnotation( getAnnotation(i) );
	}
	
	public void setAnnotations( XsdAnnotation[] values ) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int size = values == null ? 0 : values.length;
		for( int i=0; i < size; i++ ) {
			list.add(((ModelElement48) values[i]).getModel2());
		}
		modelElement.setChildren( list );
	}

	public int getAnnotationCount() {
		return modelElement.countChildren("XSDAnnotation");
	}

	public Iterator annotationIterator() {
		return new ElementIterator( modelElement.childIteratorOfType("XSDAnnotation") );
	}

	public XsdAnnotation[] getAnnotations() {
		ModelNode2[] values = modelElement.getChildArrayOfType("XSDAnnotation");
		if( values == null ) return null;
		int size = values.length;
		XsdAnnotation[] result = new XsdAnnotation[size];
		for( int i=0; i < size; i++ ) {
			result[i] = (XsdAnnotation) create( values[i] );
		}
		return result;
	}

	public XsdAnnotation getLastAnnotation() {
		checkModifiable();
		return (XsdAnnotation) create( modelElement.getLastChild("XSDAnnotation") );
	}

	public XsdAnnotation getAnnotationByName( String name ) {
		return (XsdAnnotation) create( modelElement.findChild("XSDAnnotation",name) );
	}
	public void addSimpleType( ModelElement21 child ) {
		checkModifiable();
		modelElement.addChild(((ModelElement48) child).getModel2());
	}
	
	public void removeSimpleType( ModelElement21 value ) {
		checkModifiable();
		modelElement.removeChild(((ModelElement48) value).getModel2());
	}

	public ModelElement21 getSimpleType( int i ) {
		// Simple types are stored under "XSDSimpleType" but typed as ModelElement21, the same type
		// that setType and getType use for the item type.
		return (ModelElement21) create( modelElement.getChild("XSDSimpleType",i) );
	}

	public void removeSimpleTypeAt( int i ) {
		checkModifiable();
		removeSimpleType( getSimpleType(i) );
	}
	
	public void setSimpleTypes( ModelElement21[] values ) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int size = values == null ? 0 : values.length;
		for( int i=0; i < size; i++ ) {
			list.add(((ModelElement48) values[i]).getModel2());
		}
		modelElement.setChildren( list );
	}

	public int getSimpleTypeCount() {
		return modelElement.countChildren("XSDSimpleType");
	}

	public Iterator simpleTypeIterator() {
		return new ElementIterator( modelElement.childIteratorOfType("XSDSimpleType") );
	}

	public ModelElement21[] getSimpleTypes() {
		ModelNode2[] values = modelElement.getChildArrayOfType("XSDSimpleType");
		if( values == null ) return null;
		int size = values.length;
		ModelElement21[] result = new ModelElement21[size];
		for( int i=0; i < size; i++ ) {
			result[i] = (ModelElement21) create( values[i] );
		}
		return result;
	}

	public ModelElement21 getLastSimpleType() {
		checkModifiable();
		return (ModelElement21) create( modelElement.getLastChild("XSDSimpleType") );
	}

	public ModelElement21 getSimpleTypeByName( String name ) {
		return (ModelElement21) create( modelElement.findChild("XSDSimpleType",name) );
	}
	
	public void setFlagValue( boolean value ) {
		checkModifiable();
		// The flag is stored as the handle's imported state, and getFlagValue reads the same field
		// back.
		modelElement.setImported( value );
	}

	public boolean getFlagValue() {
		return modelElement.isImported();
	}
	
	public void setName( String value ) {
		checkModifiable();
		// setName writes the handle's import location, which is the value getName27 returns.
		modelElement.setImportLocation( value );
	}

	public String getName27() {
		return modelElement.getImportLocation();
	}
	
	@Override
	public void addEffect(final String effect) {
		// Without a view the list is changed directly, otherwise the change goes through the stereotype service
		Subscription[] seq = modelElement.getModelViewArray();
		// A null view array and an empty one both count as no views. In that case the name is
		// added with the handle's stereotype context and the method returns at once.
		if((seq == null)||(seq.length == 0)) {
			modelElement.getStereotypeList().addByName(effect, modelElement.getStereotypeContext());
			return;
		}

		StereotypeTask value = new StereotypeTask(this, effect);
		// Only the first view is used: its diagram element becomes the owner. The repository from
		// getModel2 and the "stereotypes" property, which must be a ProxyValueHolder, go with the
		// task to StereotypeService.
		DiagramElement2 owner = seq[0].getView();
		ChangeTracker tracker = getModel2().getRepository();
		ProxyValueHolder property = (ProxyValueHolder) modelElement.getProperty("stereotypes");
		StereotypeService.getInstance().execute(value, owner, property, tracker);
	}
	
	@Override
	public void removeEffect(final String effect) {
		StereotypeList list = modelElement.getStereotypeList();
		// Without a stereotype list there is nothing to remove, so the call does nothing rather
		// than failing.
		if(list == null) return;
		list.removeByName(effect);
	}
	
	@Override
	public void addRelatedElement(ClassifierDescriptor stereotype) {
		// Null is rejected before the type check, which would otherwise call getCaption on it.
		if(stereotype == null) throw new IllegalArgumentException(
			"Stereotype cannot be null."
		);

		// The element's model type must equal the stereotype's caption exactly, by String.equals.
		// For example, a model type of "Class" accepts a stereotype captioned "Class" but rejects
		// one captioned "class".
		if(false == modelElement.getModelType().equals(stereotype.getCaption())) throw new IllegalArgumentException(
			"This model type does not match with the base type of the stereotype."
		);
		
		// Without a view the list is changed directly, otherwise the change goes through the stereotype service
		Subscription[] seq = modelElement.getModelViewArray();
		if((seq == null)||(seq.length == 0)) {
			// With no views, the stereotype's own node is added directly, so the stereotype must
			// be a ModelElement48.
			modelElement.getStereotypeList().add(((ModelElement48) stereotype).getModel2());
			return;
		}

		// This uses the same routing as addEffect, but the task carries the stereotype object
		// instead of a name.
		StereotypeTask value = new StereotypeTask(this, stereotype);
		DiagramElement2 owner = seq[0].getView();
		ChangeTracker tracker = getModel2().getRepository();
		ProxyValueHolder property = (ProxyValueHolder) modelElement.getProperty("stereotypes");
		StereotypeService.getInstance().execute(value, owner, property, tracker);
	}
	
	@Override
	public void removeRelatedElement(ClassifierDescriptor stereotype) {
		StereotypeList list = modelElement.getStereotypeList();
		if(list == null) return;
		// The stereotype is unwrapped to its node for removal; a missing list makes the call do
		// nothing.
		list.remove(((ModelElement48) stereotype).getModel2());
	}
	
	@Override
	public boolean hasEffect(String effect) {
		StereotypeList list = modelElement.getStereotypeList();
		
		// With no list the answer is false rather than an exception.
		if(list != null) {
			return list.containsName(effect);
		}
		else {
			return false;
		}
	}
	
	@Override
	public int getEffectCount() {
		StereotypeList list = modelElement.getStereotypeList();
		// A missing list counts as zero stereotypes.
		return list != null ? list.size() : 0;
	}

	public String[] getStereotypeNames() {
		StereotypeList list = modelElement.getStereotypeList();
		
		if(list != null) {
			ModelNode2[] seq = list.toArray();
			// A missing list gives null, but a list whose toArray returns null gives an empty
			// array, so callers see two different empty results.
			int length = seq == null ? 0 : seq.length;
			String[] names = new String[length];
			for(int i = 0; i < length; i++) {
				// Each entry is the node's getName, in toArray order; three stereotype nodes give
				// a three-element name array.
				names[i] = seq[i].getName();
			}
			return names;
		}
		else {
			return null;
		}
	}

	public Iterator stereotypeIterator( ) {
		StereotypeList list = modelElement.getStereotypeList();
		
		if(list != null) {
			return new StereotypeIterator(list.iterator());
		}
		else {
			// A missing list yields the shared EmptyIterator.INSTANCE rather than null, so callers
			// can iterate without a check.
			return EmptyIterator.INSTANCE;
		}
	}

	@Override
	public Iterator getRelatedElementIterator() {
		// Unlike stereotypeIterator, this reads the list with no null guard, so it requires the
		// stereotype list to exist. It also wraps nodes with ElementIterator rather than
		// StereotypeIterator.
		return new ElementIterator( modelElement.getStereotypeList().iterator() );
	}
	
	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		// This reads getStereotypes rather than getStereotypeList; a null element array is passed
		// on as null.
		ModelNode2[] values = modelElement.getStereotypes().getElements();
		if( values == null ) return null;
		int size = values.length;
		ClassifierDescriptor[] result = new ClassifierDescriptor[size];
		for( int i=0; i < size; i++ ) {
			result[i] = (ClassifierDescriptor) create( values[i] );
		}
		return result;
	}
	
	public void addStereotypeName(final String stereotypeName) {
		// Without a view the list is changed directly, otherwise the change goes through the stereotype service
		Subscription[] seq = modelElement.getModelViewArray();
		// This takes the same two paths as addEffect, with the same use of only the first view.
		if((seq == null)||(seq.length == 0)) {
			modelElement.getStereotypeList().addByName(stereotypeName, modelElement.getStereotypeContext());
			return;
		}

		StereotypeTask value = new StereotypeTask(this, stereotypeName);
		DiagramElement2 owner = seq[0].getView();
		ChangeTracker tracker = getModel2().getRepository();
		ProxyValueHolder property = (ProxyValueHolder) modelElement.getProperty("stereotypes");
		StereotypeService.getInstance().execute(value, owner, property, tracker);	
	}
	
	public void removeStereotypeNameFromModel(String stereotypeName) {
		StereotypeList list = modelElement.getStereotypeList();
		if(list == null) return;
		// Behaves exactly as removeEffect: a missing list makes the call do nothing.
		list.removeByName(stereotypeName);
	}
	
	public boolean hasStereotype(String stereotypeName) {
		StereotypeList list = modelElement.getStereotypeList();
		
		if(list != null) {
			// Gives the same answer as hasEffect, false when there is no list.
			return list.containsName(stereotypeName);
		}
		else {
			return false;
		}
	}
	
	public int getStereotypeCountFromModel() {
		StereotypeList list = modelElement.getStereotypeList();
		// Counts the same way as getEffectCount.
		return list != null ? list.size() : 0;
	}
	
	public String[] getStereotypeNamesFromModel() {
		StereotypeList list = modelElement.getStereotypeList();
		
		if(list != null) {
			// Builds names the same way as getStereotypeNames, including null for a missing list
			// and an empty array when toArray returns null.
			ModelNode2[] seq = list.toArray();
			int length = seq == null ? 0 : seq.length;
			String[] names = new String[length];
			for(int i = 0; i < length; i++) {
				names[i] = seq[i].getName();
			}
			return names;
		}
		else {
			return null;
		}
	}

	public Iterator stereotypeModelIterator( ) {
		StereotypeList list = modelElement.getStereotypeList();
		
		if(list != null) {
			return new StereotypeIterator(list.iterator());
		}
		else {
			// Like stereotypeIterator, this falls back to the shared empty iterator.
			return EmptyIterator.INSTANCE;
		}
	}

	public Iterator allStereotypeModelIterator() {
		// Like getRelatedElementIterator, this needs the stereotype list to exist.
		return new ElementIterator( modelElement.getStereotypeList().iterator() );
	}
	
	public ClassifierDescriptor[] getStereotypeModels() {
		// Reads getStereotypes exactly as getRelatedElements does.
		ModelNode2[] values = modelElement.getStereotypes().getElements();
		if( values == null ) return null;
		int size = values.length;
		ClassifierDescriptor[] result = new ClassifierDescriptor[size];
		for( int i=0; i < size; i++ ) {
			result[i] = (ClassifierDescriptor) create( values[i] );
		}
		return result;
	}

	@Override
	public void setDiagram( Namespace2 value ) {
		checkModifiable();
		if( value != null ) {
			// A non-null value must be an OwnerWrapper, and its element field is stored as the
			// handle's tagged values; getDiagram wraps those tagged values again through create.
			modelElement.setTaggedValues(((OwnerWrapper) value).element );
		} else {
			// The cast gives null the static type TaggedValueList for the setter call.
			modelElement.setTaggedValues( (TaggedValueList) null );
		}
	}

	@Override
	public Namespace2 getDiagram() {
		return (Namespace2) create( modelElement.getTaggedValues() );
	}
	
	public void setIndex( int value ) {
		checkModifiable();
		// The index is stored as the handle's quality score, the value getQualityScore returns.
		modelElement.setQualityScore( value );
	}

	@Override
	public int getQualityScore() {
		return modelElement.getQualityScore();
	}
	
	public void setLabel( String value ) {
		checkModifiable();
		// The label is stored as the quality reason that getQualityReason reads.
		modelElement.setQualityReason( value );
	}

	@Override
	public String getQualityReason() {
		return modelElement.getQualityReason();
	}
	
	public void addOwnedComment( Comment child ) {
		// The comment is unwrapped to its node and added to the handle's comment list. The rule
		// and owned-element blocks below have the same shape, using getVoices and getReferences.
		modelElement.getComments().add( ((ModelElement48) child).getModel2() );		}
	
	public void removeOwnedComment( Comment child ) {
		modelElement.getComments().remove( ((ModelElement48) child).getModel2() );		}

	public Comment getOwnedComment( int i ) {
		// The index is applied to the comment list directly with get, not through a type name as
		// in the child lists above.
		return (Comment) create( modelElement.getComments().get(i) );
	}

	public void removeOwnedCommentAt( int i ) {
		// Removal by index looks the comment up and wraps it first, then removes its node from the
		// list.
		removeOwnedComment( getOwnedComment(i) );
	}

	public int getOwnedCommentCount() {
		return modelElement.getComments().size();
	}

	public Iterator ownedCommentIterator() {
		return new ElementIterator( modelElement.getComments().iterator() );
	}

	public Comment[] getOwnedComments() {
		ModelNode2[] values = modelElement.getComments().getElements();
		// A null from getElements is passed on as null; the rule and owned-element arrays below do
		// the same.
		if( values == null ) return null;
		int size = values.length;
		Comment[] result = new Comment[size];
		for( int i=0; i < size; i++ ) {
			result[i] = (Comment) create( values[i] );
		}
		return result;
	}
	@Override
	public void setDocumentation( String value ) {
		checkModifiable();
		modelElement.setDocumentation( value );
	}

	@Override
	public String getDocumentation() {
		return modelElement.getDocumentation();
	}
	@Override
	public void setTransitFrom2( String value ) {
		checkModifiable();
		// setTransitFrom2 writes the plain documentation and getTransitFrom reads it. The handle's
		// own transit-from field is reached through setVisibility and getVisibility instead.
		modelElement.setDocumentationPlain( value );
	}

	@Override
	public String getTransitFrom() {
		return modelElement.getDocumentationPlain();
	}
	
	@Override
	public String getDocumentationValue( boolean priority ) {
		// The priority flag is passed straight to the handle's getDocumentation overload; the
		// no-argument getDocumentation above reads without it.
		return modelElement.getDocumentation( priority );
	}
	
	public void addOwnedRule( Constraint2 child ) {
		// Owned rules are kept in the handle's getVoices list and are unwrapped to nodes like
		// comments.
		modelElement.getVoices().add( ((ModelElement48) child).getModel2() );		}
	
	public void removeOwnedRule( Constraint2 child ) {
		modelElement.getVoices().remove( ((ModelElement48) child).getModel2() );		}

	public Constraint2 getOwnedRule( int i ) {
		return (Constraint2) create( modelElement.getVoices().get(i) );
	}

	public void removeOwnedRuleAt( int i ) {
		removeOwnedRule( getOwnedRule(i) );
	}

	public int getOwnedRuleCount() {
		return modelElement.getVoices().size();
	}

	public Iterator ownedRuleIterator() {
		return new ElementIterator( modelElement.getVoices().iterator() );
	}

	public Constraint2[] getOwnedRules() {
		ModelNode2[] values = modelElement.getVoices().getElements();
		if( values == null ) return null;
		int size = values.length;
		Constraint2[] result = new Constraint2[size];
		for( int i=0; i < size; i++ ) {
			result[i] = (Constraint2) create( values[i] );
		}
		return result;
	}
	
	public void addOwnedElement( Dependency child ) {
		// Owned elements are the Dependency nodes held in getReferences.
		modelElement.getReferences().add( ((ModelElement48) child).getModel2() );		}
	
	public void removeOwnedElement( Dependency child ) {
		modelElement.getReferences().remove( ((ModelElement48) child).getModel2() );		}

	public Dependency getOwnedElement( int i ) {
		return (Dependency) create( modelElement.getReferences().get(i) );
	}

	public void removeOwnedElementAt( int i ) {
		removeOwnedElement( getOwnedElement(i) );
	}

	public int getOwnedElementCount() {
		return modelElement.getReferences().size();
	}

	public Iterator ownedElementIterator() {
		return new ElementIterator( modelElement.getReferences().iterator() );
	}

	public Dependency[] getOwnedElements() {
		ModelNode2[] values = modelElement.getReferences().getElements();
		if( values == null ) return null;
		int size = values.length;
		Dependency[] result = new Dependency[size];
		for( int i=0; i < size; i++ ) {
			result[i] = (Dependency) create( values[i] );
		}
		return result;
	}
	public void setVisibility( String value ) {
		checkModifiable();
		modelElement.setTransitFrom( value );
	}

	public String getVisibility() {
		return modelElement.getTransitFrom();
	}
	
	public void setUri( String value ) {
		checkModifiable();
		// setUri writes the handle's transit-to field, which getUri reads.
		modelElement.setTransitTo( value );
	}

	public String getUri() {
		return modelElement.getTransitTo();
	}
	
	public void setNamespace( Classifier3 value ) {
		checkModifiable();
		if( value != null ) {
			// A non-null value must be a ModelElementWrapper6, whose element becomes the status.
			// Each reference setter below requires its own concrete class: TriggerImpl,
			// AssociationImpl, BehaviorAdapter, ElementWrapper, AssociationWrapper and
			// AssociationElementProxy. Passing any other implementation throws ClassCastException.
			modelElement.setPmStatus(((ModelElementWrapper6) value).element );
		} else {
			modelElement.setPmStatus( (PmStatus) null );
		}
	}

	public Classifier3 getNamespace() {
		// The stored status is wrapped by create and cast to Classifier3; each getter below
		// rewraps its field the same way.
		return (Classifier3) create( modelElement.getPmStatus() );
	}

	public void setPackage( Classifier2 value ) {
		checkModifiable();
		if( value != null ) {
			modelElement.setPmDifficulty(((TriggerImpl) value).element );
		} else {
			modelElement.setPmDifficulty( (PmDifficulty) null );
		}
	}

	public Classifier2 getPackage() {
		return (Classifier2) create( modelElement.getPmDifficulty() );
	}
	
	public void setClassifier( ModelElementHolder value ) {
		checkModifiable();
		if( value != null ) {
			modelElement.setPmPriority(((AssociationImpl) value).element );
		} else {
			modelElement.setPmPriority( (PmPriority) null );
		}
	}

	public ModelElementHolder getClassifier() {
		return (ModelElementHolder) create( modelElement.getPmPriority() );
	}
	public void setOperation( Behavior2 value ) {
		checkModifiable();
		if( value != null ) {
			modelElement.setPmVersion(((BehaviorAdapter) value).element );
		} else {
			modelElement.setPmVersion( (PmVersion) null );
		}
	}

	public Behavior2 getOperation() {
		return (Behavior2) create( modelElement.getPmVersion() );
	}

	public void setProperty( Association4 value ) {
		checkModifiable();
		if( value != null ) {
			modelElement.setPmIteration(((ElementWrapper) value).element );
		} else {
			modelElement.setPmIteration( (PmIteration) null );
		}
	}

	public Association4 getProperty() {
		return (Association4) create( modelElement.getPmIteration() );
	}
	public void setAssociation( Operation2 value ) {
		checkModifiable();
		if( value != null ) {
			modelElement.setPmPhase(((AssociationWrapper) value).element );
		} else {
			modelElement.setPmPhase( (PmPhase) null );
		}
	}

	public Operation2 getAssociation() {
		return (Operation2) create( modelElement.getPmPhase() );
	}

	public void setDependency( AssociationElement value ) {
		checkModifiable();
		if( value != null ) {
			modelElement.setPmDiscipline(((AssociationElementProxy) value).element );
		} else {
			modelElement.setPmDiscipline( (PmDiscipline) null );
		}
	}

	public AssociationElement getDependency() {
		return (AssociationElement) create( modelElement.getPmDiscipline() );
	}
	
	public void setAlias( String value ) {
		checkModifiable();
		// The alias is stored as the handle's author. The string setters below map in the same way
		// to create date-time, last modified, user ID and XSD id.
		modelElement.setPmAuthor( value );
	}

	public String getAlias() {
		return modelElement.getPmAuthor();
	}
	
	public void setPrefix( String value ) {
		checkModifiable();
		modelElement.setPmCreateDateTime( value );
	}

	public String getPrefix() {
		return modelElement.getPmCreateDateTime();
	}
	
	public void setSource( String value ) {
		checkModifiable();
		modelElement.setPmLastModified( value );
	}

	public String getSource() {
		return modelElement.getPmLastModified();
	}
	
	public void setTarget( String value ) {
		checkModifiable();
		modelElement.setUserID( value );
	}

	public String getTarget() {
		return modelElement.getUserID();
	}
	
	public void setMultiplicity( int value ) {
		checkModifiable();
		// Multiplicity is stored as the handle's UserIDLastNumericValue, separate from the string
		// that setTarget stores as UserID.
		modelElement.setUserIDLastNumericValue( value );
	}

	public int getMultiplicity() {
		return modelElement.getUserIDLastNumericValue();
	}
	
	public void setDefaultValue( String value ) {
		checkModifiable();
		modelElement.setXsdId( value );
	}

	public String getDefaultValue() {
		return modelElement.getXsdId();
	}
	
	/**
	 * Requires a ModelElement48 over a ModelElementRef; a typed null clears the item type.
	 */
	public void setType( ModelElement21 value ) {
		checkModifiable();
		if( value != null ) {
			modelElement.setItemType( (ModelElementRef) ((ModelElement48) value).getModel2() );
		} else {
			modelElement.setItemType( (ModelElementRef) null );
		}
	}

	public ModelElement21 getType() {
		// The item type node is wrapped by create and cast to ModelElement21, the type that
		// setType accepts.
		return (ModelElement21) create( modelElement.getItemType() );
	}

}
