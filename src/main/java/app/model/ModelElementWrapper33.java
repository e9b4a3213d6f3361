/*
 * Presents an RdSectionHandler model node as a typed model element. Child collections live as
 * children of the node and are picked out by type-name strings such as "XMLModelElement" or
 * "WSDLPort". Each such group has add, remove, indexed get, bulk set, count, iterate, array,
 * create and find-by-name methods, and results are wrapped through the inherited create. Further
 * lists come from node accessors (stereotype list, comments, voices, references), and
 * single-valued properties forward to node fields whose names differ from the public ones. Many
 * mutators call checkModifiable before touching the node. Stereotype additions either go straight
 * into the list or through StereotypeService, depending on whether the node has model views.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper33
extends ModelElement48
implements ExtendedModelElement3 {
	/**
	 * Backing node that every accessor reads or writes through; final, so the constructor alone
	 * sets it.
	 */
	protected final RdSectionHandler element;
	
	/**
	 * Accepts any ModelNode2 but casts it at once, so a node that is not an RdSectionHandler fails
	 * here with ClassCastException instead of at a later call.
	 */
	public ModelElementWrapper33(ModelNode2 developmentGoal){
		element =(RdSectionHandler) developmentGoal;
	}
	
	@Override
	public ModelNode2 getModel2() {
		return element;
	}
	

	/**
	 * checkModifiable is called before the node is touched. The argument is cast to ModelElement48
	 * to reach its node, so a ProjectModel implemented by any other class throws
	 * ClassCastException.
	 */
	public void addImport(final ProjectModel developmentGoal) {
		checkModifiable();
		element.addChild(((ModelElement48)developmentGoal).getModel2());
	}
	
	/**
	 * Removes by node, using the same cast as addImport, so the argument must wrap a node of this
	 * element.
	 */
	public void removeImport(ProjectModel developmentGoal) {
		checkModifiable();
		element.removeChild(((ModelElement48)developmentGoal).getModel2());
	}

	
	/**
	 * The index and the type name go to getChild together; the node found is wrapped by create and
	 * cast to ProjectModel.
	 */
	public ProjectModel getImport(int index) {
		return (ProjectModel)create(element.getChild("XMLModelElement", index));
	}
	
	/**
	 * Resolves the index to a wrapper first and then removes by node through removeImport, so
	 * checkModifiable runs twice on this path.
	 */
	public void removeImportAt(int index) {
		checkModifiable();
		removeImport(getImport(index));
	}
	
	/**
	 * Collects the nodes of the given wrappers, in array order, into a fresh ElementList3 and
	 * hands it to setChildren. A null array counts as empty: setImports(null) and setImports(new
	 * ProjectModel[0]) both pass an empty list. A null entry inside the array gets past the cast
	 * but throws NullPointerException on getModel2.
	 */
	public void setImports(ProjectModel[] developmentGoals) {
		checkModifiable();
		ElementList3 old = new ElementList3();
		int count = developmentGoals == null ? 0 : developmentGoals.length;
		for (int i = 0; i < count; i++) {
			old.add(((ModelElement48)developmentGoals[i]).getModel2());
		}
		element.setChildren(old);
	}
	
	/**
	 * Counts by type name on the node, so children of the other types handled below are not
	 * included.
	 */
	public int getImportCount() {
		return element.countChildren("XMLModelElement");
	}
	
	/**
	 * Wraps the node's iterator over import-type children in ElementIterator; the raw Iterator
	 * carries no element type, so callers cast each item.
	 */
	public Iterator iterateImports() {
		return new ElementIterator(element.childIteratorOfType("XMLModelElement"));
	}
	
	/**
	 * A null from getChildArrayOfType is returned as null, not as an empty array, so callers must
	 * handle both. Otherwise each node is wrapped by create in the same order, e.g. three children
	 * give a length-3 array.
	 */
	public ProjectModel[] getImportArray() {
		ModelNode2[] enclosed = element.getChildArrayOfType("XMLModelElement");
		if (enclosed == null) {
			return null;
		}
		ProjectModel[] rf = new ProjectModel[enclosed.length];
		for (int i = 0; i < rf.length; i++) {
			rf[i] = (ProjectModel)create(enclosed[i]);
		}
		return rf;
	}
	
	/**
	 * Guarded by checkModifiable like the mutators; returns the wrapper of whatever createChild
	 * yields for the import type.
	 */
	public ProjectModel getFirstImport() {
		checkModifiable();
		return (ProjectModel)create(element.createChild("XMLModelElement"));
	}
	
	/**
	 * Looks up by type name and the given name through findChild, then wraps the result with
	 * create.
	 */
	public ProjectModel getImportByName(String name) {
		return (ProjectModel)create(element.findChild("XMLModelElement", name));
	}
	

	/**
	 * These stereotype methods work on child nodes of type "XMLModelAttribute", not on the list
	 * from getStereotypeList that setCaption and the qualifier methods use. The two stores are not
	 * linked in this class.
	 */
	public void addStereotype(final XmlModelAttribute developmentGoal) {
		checkModifiable();
		element.addChild(((ModelElement48)developmentGoal).getModel2());	
	}
	
	public void removeStereotype(final XmlModelAttribute developmentGoal) {
		checkModifiable();
		element.removeChild(((ModelElement48)developmentGoal).getModel2());
	}

	
	public XmlModelAttribute getStereotype(int index) {
		return (XmlModelAttribute)create(element.getChild("XMLModelAttribute", index));
	}
	
	/**
	 * Index lookup and removal follow the import pattern, so an index past the attribute children
	 * fails inside getChild before anything is removed.
	 */
	public void removeStereotypeAt(int index) {
		checkModifiable();
		removeStereotype(getStereotype(index));
	}
	
	/**
	 * Same bulk replacement as setImports: a null array becomes an empty ElementList3, and a
	 * two-element array passes both nodes in that order.
	 */
	public void setStereotypes(XmlModelAttribute[] developmentGoals) {
		checkModifiable();
		ElementList3 empty = new ElementList3();
		int count = developmentGoals == null ? 0 : developmentGoals.length;
		for (int i = 0; i < count; i++) {
			empty.add(((ModelElement48)developmentGoals[i]).getModel2());
		}
		element.setChildren(empty);
	}
	
	public int getStereotypeCount() {
		return element.countChildren("XMLModelAttribute");
	}
	
	public Iterator iterateStereotypes() {
		return new ElementIterator(element.childIteratorOfType("XMLModelAttribute"));
	}
	
	/**
	 * Null from the node passes through as null; otherwise each node becomes an XmlModelAttribute
	 * wrapper in child order.
	 */
	public XmlModelAttribute[] getStereotypeArray() {
		ModelNode2[] rect = element.getChildArrayOfType("XMLModelAttribute");
		if (rect == null) {
			return null;
		}
		XmlModelAttribute[] flags = new XmlModelAttribute[rect.length];
		for (int i = 0; i < flags.length; i++) {
			flags[i] = (XmlModelAttribute)create(rect[i]);
		}
		return flags;
	}
	
	public XmlModelAttribute getFirstStereotype() {
		checkModifiable();
		return (XmlModelAttribute)create(element.createChild("XMLModelAttribute"));
	}
	
	public XmlModelAttribute getStereotypeByName(String name) {
		return (XmlModelAttribute)create(element.findChild("XMLModelAttribute", name));
	}
	

	/**
	 * Tagged values are "XMLModelText" children and follow the same add, remove, get and set
	 * pattern as imports.
	 */
	public void addTaggedValue(final XmlModelText developmentGoal) {
		checkModifiable();
		element.addChild(((ModelElement48)developmentGoal).getModel2());
	}
	
	public void removeTaggedValue(final XmlModelText developmentGoal) {
		checkModifiable();
		element.removeChild(((ModelElement48)developmentGoal).getModel2());
	}

	
	public XmlModelText getTaggedValue(int index) {
		return (XmlModelText)create(element.getChild("XMLModelText", index));
	}
	
	public void removeTaggedValueAt(int index) {
		checkModifiable();
		removeTaggedValue(getTaggedValue(index));
	}
	
	/**
	 * Builds the replacement list from the array and hands it to setChildren; null is treated as
	 * zero entries.
	 */
	public void setTaggedValues(XmlModelText[] developmentGoals) {
		checkModifiable();
		ElementList3 old = new ElementList3();
		int count = developmentGoals == null ? 0 : developmentGoals.length;
		for (int i = 0; i < count; i++) {
			old.add(((ModelElement48)developmentGoals[i]).getModel2());
		}
		element.setChildren(old);
	}
	
	public int getTaggedValueCount() {
		return element.countChildren("XMLModelText");
	}
	
	public Iterator iterateTaggedValues() {
		return new ElementIterator(element.childIteratorOfType("XMLModelText"));
	}
	
	/**
	 * For example, two "XMLModelText" children give a length-2 array, and a null child array gives
	 * null.
	 */
	public XmlModelText[] getTaggedValueArray() {
		ModelNode2[] enclosed = element.getChildArrayOfType("XMLModelText");
		if (enclosed == null) {
			return null;
		}
		XmlModelText[] rf = new XmlModelText[enclosed.length];
		for (int i = 0; i < rf.length; i++) {
			rf[i] = (XmlModelText)create(enclosed[i]);
		}
		return rf;
	}
	
	public XmlModelText getFirstTaggedValue() {
		checkModifiable();
		return (XmlModelText)create(element.createChild("XMLModelText"));
	}
	
	public XmlModelText getTaggedValueByName(String name) {
		return (XmlModelText)create(element.findChild("XMLModelText", name));
	}
	

	/**
	 * Comments here are "XMLNamespaceAttribute" children. They are separate from the
	 * element.getComments() list that the constraint methods further down read and write.
	 */
	public void addComment(final XmlNamespaceAttribute developmentGoal) {
		checkModifiable();
		element.addChild(((ModelElement48)developmentGoal).getModel2());
	}
	
	public void removeComment(final XmlNamespaceAttribute developmentGoal) {
		checkModifiable();
		element.removeChild(((ModelElement48)developmentGoal).getModel2());
	}

	
	public XmlNamespaceAttribute getComment(int index) {
		return (XmlNamespaceAttribute)create(element.getChild("XMLNamespaceAttribute", index));
	}
	
	public void removeCommentAt(int index) {
		checkModifiable();
		removeComment(getComment(index));
	}
	
	/**
	 * Same bulk replacement as the other groups, with a null array treated as empty.
	 */
	public void setComments(XmlNamespaceAttribute[] developmentGoals) {
		checkModifiable();
		ElementList3 old = new ElementList3();
		int count = developmentGoals == null ? 0 : developmentGoals.length;
		for (int i = 0; i < count; i++) {
			old.add(((ModelElement48)developmentGoals[i]).getModel2());
		}
		element.setChildren(old);
	}
	
	public int getCommentCount() {
		return element.countChildren("XMLNamespaceAttribute");
	}
	
	public Iterator iterateComments() {
		return new ElementIterator(element.childIteratorOfType("XMLNamespaceAttribute"));
	}
	
	public XmlNamespaceAttribute[] getCommentArray() {
		ModelNode2[] enclosed = element.getChildArrayOfType("XMLNamespaceAttribute");
		if (enclosed == null) {
			return null;
		}
		XmlNamespaceAttribute[] rf = new XmlNamespaceAttribute[enclosed.length];
		for (int i = 0; i < rf.length; i++) {
			rf[i] = (XmlNamespaceAttribute)create(enclosed[i]);
		}
		return rf;
	}
	
	/**
	 * Calls checkModifiable and wraps the node createChild yields for "XMLNamespaceAttribute".
	 */
	public XmlNamespaceAttribute getFirstComment() {
		checkModifiable();
		return (XmlNamespaceAttribute)create(element.createChild("XMLNamespaceAttribute"));
	}
	
	public XmlNamespaceAttribute getCommentByName(String name) {
		return (XmlNamespaceAttribute)create(element.findChild("XMLNamespaceAttribute", name));
	}
	

	/**
	 * Voices here are "ValueSpecification" children, separate from the element.getVoices() list
	 * behind the trigger methods.
	 */
	public void addVoice(final ValueSpecification developmentGoal) {
		checkModifiable();
		element.addChild(((ModelElement48)developmentGoal).getModel2());
	}
	
	public void removeVoice(final ValueSpecification developmentGoal) {
		checkModifiable();
		element.removeChild(((ModelElement48)developmentGoal).getModel2());
	}

	
	public ValueSpecification getVoice(int index) {
		return (ValueSpecification)create(element.getChild("ValueSpecification", index));
	}
	
	public void removeVoiceAt(int index) {
		checkModifiable();
		removeVoice(getVoice(index));
	}
	
	/**
	 * Same bulk replacement; a null entry in the array throws NullPointerException at getModel2.
	 */
	public void setVoices(ValueSpecification[] developmentGoals) {
		checkModifiable();
		ElementList3 old = new ElementList3();
		int count = developmentGoals == null ? 0 : developmentGoals.length;
		for (int i = 0; i < count; i++) {
			old.add(((ModelElement48)developmentGoals[i]).getModel2());
		}
		element.setChildren(old);
	}
	
	public int getVoiceCount() {
		return element.countChildren("ValueSpecification");
	}
	
	public Iterator iterateVoices() {
		return new ElementIterator(element.childIteratorOfType("ValueSpecification"));
	}
	
	public ValueSpecification[] getVoiceArray() {
		ModelNode2[] enclosed = element.getChildArrayOfType("ValueSpecification");
		if (enclosed == null) {
			return null;
		}
		ValueSpecification[] rf = new ValueSpecification[enclosed.length];
		for (int i = 0; i < rf.length; i++) {
			rf[i] = (ValueSpecification)create(enclosed[i]);
		}
		return rf;
	}
	
	public ValueSpecification getFirstVoice() {
		checkModifiable();
		return (ValueSpecification)create(element.createChild("ValueSpecification"));
	}
	
	public ValueSpecification getVoiceByName(String name) {
		return (ValueSpecification)create(element.findChild("ValueSpecification", name));
	}
	

	/**
	 * References here are "WSDLDocumentation" children, separate from the element.getReferences()
	 * list behind the effect methods.
	 */
	public void addReference(final DocumentationFacade developmentGoal) {
		checkModifiable();
		element.addChild(((ModelElement48)developmentGoal).getModel2());
	}
	
	public void removeReference(final DocumentationFacade developmentGoal) {
		checkModifiable();
		element.removeChild(((ModelElement48)developmentGoal).getModel2());
	}

	
	public DocumentationFacade getReference(int index) {
		return (DocumentationFacade)create(element.getChild("WSDLDocumentation", index));
	}
	
	public void removeReferenceAt(int index) {
		checkModifiable();
		removeReference(getReference(index));
	}
	
	/**
	 * Same bulk replacement as the other groups; a null array passes an empty list.
	 */
	public void setReferences(DocumentationFacade[] developmentGoals) {
		checkModifiable();
		ElementList3 old = new ElementList3();
		int count = developmentGoals == null ? 0 : developmentGoals.length;
		for (int i = 0; i < count; i++) {
			old.add(((ModelElement48)developmentGoals[i]).getModel2());
		}
		element.setChildren(old);
	}
	
	public int getReferenceCount() {
		return element.countChildren("WSDLDocumentation");
	}
	
	public Iterator iterateReferences() {
		return new ElementIterator(element.childIteratorOfType("WSDLDocumentation"));
	}
	
	/**
	 * Returns null when the node reports no child array, not a zero-length array.
	 */
	public DocumentationFacade[] getReferenceArray() {
		ModelNode2[] enclosed = element.getChildArrayOfType("WSDLDocumentation");
		if (enclosed == null) {
			return null;
		}
		DocumentationFacade[] rf = new DocumentationFacade[enclosed.length];
		for (int i = 0; i < rf.length; i++) {
			rf[i] = (DocumentationFacade)create(enclosed[i]);
		}
		return rf;
	}
	
	public DocumentationFacade getFirstReference() {
		checkModifiable();
		return (DocumentationFacade)create(element.createChild("WSDLDocumentation"));
	}
	
	public DocumentationFacade getReferenceByName(String name) {
		return (DocumentationFacade)create(element.findChild("WSDLDocumentation", name));
	}
	

	/**
	 * Transit links are "WSDLPort" children; the argument must be a ModelElement48 so that its
	 * node can be read.
	 */
	public void addTransitLink(final TransitLink transitLink) {
		checkModifiable();
		element.addChild(((ModelElement48)transitLink).getModel2());
	}
	
	public void removeTransitLink(final TransitLink transitLink) {
		checkModifiable();
		element.removeChild(((ModelElement48)transitLink).getModel2());
	}

	
	public TransitLink getTransitLink(int index) {
		return (TransitLink)create(element.getChild("WSDLPort", index));
	}
	
	public void removeTransitLinkAt(int index) {
		checkModifiable();
		removeTransitLink(getTransitLink(index));
	}
	
	/**
	 * Same bulk replacement; the array's order becomes the order of the list handed to
	 * setChildren.
	 */
	public void setTransitLinks(TransitLink[] transitLinks) {
		checkModifiable();
		ElementList3 old = new ElementList3();
		int count = transitLinks == null ? 0 : transitLinks.length;
		for (int i = 0; i < count; i++) {
			old.add(((ModelElement48)transitLinks[i]).getModel2());
		}
		element.setChildren(old);
	}
	
	public int getTransitLinkCount() {
		return element.countChildren("WSDLPort");
	}
	
	public Iterator iterateTransitLinks() {
		return new ElementIterator(element.childIteratorOfType("WSDLPort"));
	}
	
	public TransitLink[] getTransitLinkArray() {
		ModelNode2[] enclosed = element.getChildArrayOfType("WSDLPort");
		if (enclosed == null) {
			return null;
		}
		TransitLink[] rf = new TransitLink[enclosed.length];
		for (int i = 0; i < rf.length; i++) {
			rf[i] = (TransitLink)create(enclosed[i]);
		}
		return rf;
	}
	
	/**
	 * Calls checkModifiable, then wraps the node createChild yields for "WSDLPort".
	 */
	public TransitLink getFirstTransitLink() {
		checkModifiable();
		return (TransitLink)create(element.createChild("WSDLPort"));
	}
	
	public TransitLink getTransitLinkByName(String name) {
		return (TransitLink)create(element.findChild("WSDLPort", name));
	}
	

	/**
	 * Stored in the node's imported flag, which isDerived reads back.
	 */
	public void setDerived(boolean value) {
		checkModifiable();
		element.setImported(value);
	}
	
	public boolean isDerived() { return element.isImported();}
	/**
	 * Written to the node's import location and read back by getDescription.
	 */
	public void setDescription(String given) {
		checkModifiable();
		element.setImportLocation(given);
	}
	public String getDescription() { return element.getImportLocation();}
	@Override
	public void setCaption(String caption) {
		Subscription[] sc = element.getModelViewArray();
		// Without subscriptions the change is applied directly, otherwise it goes through the stereotype service
		if (sc == null || sc.length == 0) {
			element.getStereotypeList().add(caption, element.getModelRoot());
			return;
		}
		StereotypeTask listener = new StereotypeTask(this,
			caption);
		// Only the first subscription's view goes to the service: with three subscriptions, sc[1]
		// and sc[2] play no part.
		DiagramElement2 bds = sc[0].getView();
		ChangeTracker history = getModel2().getRepository();
		// The "stereotypes" property is cast to ProxyValueHolder, so it must be one whenever the
		// element has views. The service receives the task, that view, the accessor and the node
		// repository's ChangeTracker.
		ProxyValueHolder stereotypesAccessor = (ProxyValueHolder)element.getProperty("stereotypes");
		StereotypeService.getInstance().execute(listener, bds,  stereotypesAccessor, 
		 history);	
	}
	/**
	 * Removes the named entry from the stereotype list instead of storing anything. With no
	 * stereotype list it does nothing.
	 */
	@Override
	public void setSubject(String stated) { 
		StereotypeList sl = element.getStereotypeList();
		if (sl != null) {
			sl.remove(stated);
		}
	}
	
	@Override
	public void addQualifier(ClassifierDescriptor stereotype) {
		// Null is rejected before getCaption is called, so the caption comparison below never
		// dereferences null.
		if (stereotype == null) {
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}
		// The comparison is an exact String.equals on the node's model type: a model type "A" with
		// caption "A" passes, while "A" against "a" throws.
		if (!element.getModelType().equals(stereotype.getCaption())) {
			throw new IllegalArgumentException(
			"This model type does not match "
			+ "with the base type of the stereotype.");
		}
		Subscription[] sc = element.getModelViewArray();
		if (sc == null || sc.length == 0) {
			// The direct path adds the stereotype's node, whereas setCaption adds a name together
			// with the model root.
			element.getStereotypeList().add(((ModelElement48)stereotype).getModel2());
			return;
		}
		// When subscribed, the change takes the same service path as setCaption, carried by a
		// StereotypeTask.
		StereotypeTask listener = new StereotypeTask(this,
			stereotype);			
		DiagramElement2 bds = sc[0].getView();
		ChangeTracker history = getModel2().getRepository();
		ProxyValueHolder stereotypesAccessor = (ProxyValueHolder)element.getProperty("stereotypes");
		StereotypeService.getInstance().execute(listener, bds,  stereotypesAccessor, 
		 history);	
	}
	
	/**
	 * Removes by node through the ModelElement48 cast; no list means a no-op, and a null argument
	 * throws NullPointerException at getModel2 instead of the IllegalArgumentException that
	 * addQualifier uses.
	 */
	@Override
	public void removeQualifier(ClassifierDescriptor stereotype) {
		StereotypeList sl = element.getStereotypeList();
		if (sl != null) {
			sl.remove(((ModelElement48)stereotype).getModel2());
		}
	}
	
	@Override
	public boolean hasQualifier(String stereotype) {
		StereotypeList sl = element.getStereotypeList();
		return sl != null ? sl.contains(stereotype) : false;
	}
	
	@Override
	public int getQualifierCount() {
		StereotypeList sl = element.getStereotypeList();
		return sl != null ? sl.size() : 0;
	}
	
	/**
	 * Gives null when there is no list, an empty array when toArray yields null, and otherwise one
	 * getName() value per entry, e.g. two entries give a length-2 array.
	 */
	public String[] getQualifierNames() {
		StereotypeList sl = element.getStereotypeList();
		if (sl != null) {
			ModelNode2[] s = sl.toArray();
			String[] sa = new String[s == null ? 0 : s.length];
			for (int i = 0; i < sa.length; i++) {
				sa[i] = s[i].getName();
			}			
			return sa;
		}		 
		return null;
	}
	
	/**
	 * Falls back to the shared EmptyIterator.INSTANCE when there is no list; entries come through
	 * StereotypeIterator.
	 */
	public Iterator iterateQualifiers() {
		StereotypeList sl = element.getStereotypeList();
		return sl != null ? (new StereotypeIterator(sl.iterator())) 
			: EmptyIterator.INSTANCE;
	}
	
	@Override
	public Iterator iterateQualifierNames() {
		return new ElementIterator(element.getStereotypeList().iterator());		
	}
	
	@Override
	public ClassifierDescriptor[] getQualifiers() {
		ModelNode2[] nf = element.getStereotypes().getElements();
		if (nf == null) {
			return null;
		}
		ClassifierDescriptor[] rf = new ClassifierDescriptor[nf.length];
		for (int i = 0; i < rf.length; i++) {
			rf[i] = (ClassifierDescriptor)create(nf[i]);
		}
		return rf;
	}

	/**
	 * Same routing as setCaption. With no subscriptions the alias is added directly; otherwise a
	 * StereotypeTask goes through the stereotype service.
	 */
	public void addAlias(String alias) {
		Subscription[] sc = element.getModelViewArray();
		if (sc == null || sc.length == 0) {
			element.getStereotypeList().add(alias, element.getModelRoot());
			return;
		}
		// The task carries this wrapper and the alias string, just as setCaption's task carries
		// the caption.
		StereotypeTask listener = new StereotypeTask(this,
			alias);
		DiagramElement2 bds = sc[0].getView();
		ChangeTracker history = getModel2().getRepository();
		ProxyValueHolder stereotypesAccessor = (ProxyValueHolder)element.getProperty("stereotypes");
		StereotypeService.getInstance().execute(listener, bds,  stereotypesAccessor, 
		 history);	 		
	}
	
	/**
	 * Removes by name from the same stereotype list as setSubject; no list means a no-op.
	 */
	public void removeAlias(String alias) {
		StereotypeList sl = element.getStereotypeList();
		if (sl != null) {
			sl.remove(alias);
		}
	}
	
	/**
	 * Checks the same getStereotypeList() as hasQualifier, so aliases and qualifier names are
	 * looked up in one store.
	 */
	public boolean hasAlias(String alias) {
		StereotypeList sl = element.getStereotypeList();
		return sl != null ? sl.contains(alias) : false;
	}
	
	/**
	 * Same count as getQualifierCount, with 0 when there is no list.
	 */
	public int getAliasCount() {
		StereotypeList sl = element.getStereotypeList();
		return sl != null ? sl.size() : 0;
	}
	
	/**
	 * Same three outcomes as getQualifierNames: null, an empty array, or the entry names in order.
	 */
	public String[] getAliases() {
		StereotypeList sl = element.getStereotypeList();
		if (sl != null) {
			ModelNode2[] s = sl.toArray();
			String[] sa = new String[s == null ? 0 : s.length];
			for (int i = 0; i < sa.length; i++) {
				sa[i] = s[i].getName();
			}			
			return sa;
		}		 
		return null;
	}
	
	/**
	 * Same result as iterateQualifiers, including the EmptyIterator.INSTANCE fallback.
	 */
	public Iterator iterateAliases() {
		StereotypeList sl = element.getStereotypeList();
		return sl != null ? (new StereotypeIterator(sl.iterator())) 
			: EmptyIterator.INSTANCE;
	}
	
	/**
	 * No null guard, so a node without a stereotype list throws NullPointerException here.
	 */
	public Iterator iterateAliasQualifiers() {
		return new ElementIterator(element.getStereotypeList().iterator());
	}
	
	/**
	 * Reads getStereotypes() like getQualifiers and returns null when that yields no element
	 * array.
	 */
	public ClassifierDescriptor[] getAliasQualifiers() {
		ModelNode2[] nf = element.getStereotypes().getElements();
		if (nf == null) {
			return null;
		}
		ClassifierDescriptor[] rf = new ClassifierDescriptor[nf.length];
		for (int i = 0; i < rf.length; i++) {
			rf[i] = (ClassifierDescriptor)create(nf[i]);
		}
		return rf;
	}
	
	@Override
	public void setPackage(Namespace2 developmentGoal) {
		checkModifiable();
		if (developmentGoal != null) {
			element.setTaggedValues(((OwnerWrapper)developmentGoal).element);
		} else {
			element.setTaggedValues((TaggedValueList)null);
		}
	}
	
	@Override
	public Namespace2 getPackage() {
		return (Namespace2)create(element.getTaggedValues());
	}
	
	/**
	 * Stored as the node's quality score, which getVersion returns.
	 */
	public void setVersion(int value) {
		checkModifiable();
		element.setQualityScore(value);
	}
	
	
	@Override
	public int getVersion() {
		return element.getQualityScore();
	}
	
	/**
	 * Stored as the node's quality reason, which getFileName returns.
	 */
	public void setFileName(String fileName) {
		checkModifiable();
		element.setQualityReason(fileName);
	}
	
	@Override
	public String getFileName() {
		return element.getQualityReason();
	}
	
	/**
	 * Constraint methods use the element.getComments() list and, unlike the child-node groups
	 * above, do not call checkModifiable.
	 */
	public void addConstraint(Comment comment) {
		element.getComments().add(((ModelElement48)comment).getModel2());
	}
	
	public void removeConstraint(Comment comment) {
		element.getComments().remove(((ModelElement48)comment).getModel2());
	}
	
	/**
	 * The index goes straight to the list's get, so its bounds are the list's own.
	 */
	public Comment getConstraint(int index) {
		return (Comment)create(element.getComments().get(index));
	}
	
	/**
	 * Resolves the index to a wrapper, then removes that wrapper's node from the same list.
	 */
	public void removeConstraintAt(int index) {
		removeConstraint(getConstraint(index));
	}
	
	public int getConstraintCount() {
		return element.getComments().size();
	}
	
	public Iterator iterateConstraints() {
		return new ElementIterator(element.getComments().iterator());
	}
	
	/**
	 * A null element array from the list passes through as null.
	 */
	public Comment[] getConstraints() {
		ModelNode2[] enclosed = element.getComments().getElements();
		if (enclosed == null) {
			return null;
		}
		Comment[] rf = new Comment[enclosed.length];
		for (int i = 0; i < rf.length; i++) {
			rf[i] = (Comment)create(enclosed[i]);
		}
		return rf;
	}

	@Override
	public void setStatus(String heading) {
		checkModifiable();
		element.setDocumentationPlain(heading);
	}
	
	@Override
	public String getStatus() {
		return element.getDocumentationPlain();
	}

	@Override
	public void setNote(String footer) {
		checkModifiable();
		element.setDocumentation(footer);
	}

	@Override
	public String getNote() {
		return element.getDocumentation();
	}

	@Override
	public String getDisplayName(boolean includePath) {
		return element.getDocumentationText(includePath);
	}
	
	/**
	 * Trigger methods work on the element.getVoices() list without a checkModifiable call.
	 */
	public void addTrigger(Constraint2 constraint) {
		element.getVoices().add(((ModelElement48)constraint).getModel2());
	}
	
	public void removeTrigger(Constraint2 constraint) {
		element.getVoices().remove(((ModelElement48)constraint).getModel2());
	}
	
	public Constraint2 getTrigger(int index) {
		return (Constraint2)create(element.getVoices().get(index));
	}
	
	public void removeTriggerAt(int index) {
		removeTrigger(getTrigger(index));
	}
	
	public int getTriggerCount() {
		return element.getVoices().size();
	}
	
	public Iterator iterateTriggers() {
		return new ElementIterator(element.getVoices().iterator());
	}
	
	/**
	 * Null from getElements passes through; otherwise each voice node is wrapped as a Constraint2.
	 */
	public Constraint2[] getTriggers() {
		ModelNode2[] enclosed = element.getVoices().getElements();
		if (enclosed == null) {
			return null;
		}
		Constraint2[] rf = new Constraint2[enclosed.length];
		for (int i = 0; i < rf.length; i++) {
			rf[i] = (Constraint2)create(enclosed[i]);
		}
		return rf;
	}
	
	/**
	 * Effect methods work on the element.getReferences() list without a checkModifiable call.
	 */
	public void addEffect(Dependency dependency) {
		element.getReferences().add(((ModelElement48)dependency).getModel2());
	}
	
	public void removeEffect(Dependency dependency) {
		element.getReferences().remove(((ModelElement48)dependency).getModel2());
	}
	
	public Dependency getEffect(int index) {
		return (Dependency)create(element.getReferences().get(index));
	}
	
	public void removeEffectAt(int index) {
		removeEffect(getEffect(index));
	}
	
	public int getEffectCount() {
		return element.getReferences().size();
	}
	
	public Iterator iterateEffects() {
		return new ElementIterator(element.getReferences().iterator());
	}
	
	/**
	 * Null from getElements passes through; otherwise each reference node is wrapped as a
	 * Dependency.
	 */
	public Dependency[] getEffects() {
		ModelNode2[] enclosed = element.getReferences().getElements();
		if (enclosed == null) {
			return null;
		}
		Dependency[] rf = new Dependency[enclosed.length];
		for (int i = 0; i < rf.length; i++) {
			rf[i] = (Dependency)create(enclosed[i]);
		}
		return rf;
	}	
	
	/**
	 * Stored in the node's transit-from field, which is separate from the stereotype list behind
	 * addAlias and hasAlias.
	 */
	public void setAlias(String alias) {
		checkModifiable();
		element.setTransitFrom(alias);
	}
	
	public String getAlias() {
		return element.getTransitFrom();
	}
	
	/**
	 * Stored in the node's transit-to field.
	 */
	public void setLabel(String label) {
		checkModifiable();
		element.setTransitTo(label);
	}
	
	public String getLabel() {
		return element.getTransitTo();
	}
	
	/**
	 * The argument must be a ModelElementWrapper6, whose element becomes the node's PmStatus; null
	 * clears it through the typed null.
	 */
	public void setContext(Classifier3 context) {
		checkModifiable();
		if (context != null) {
			element.setPmStatus(((ModelElementWrapper6)context).element);
		} else {
			element.setPmStatus((PmStatus)null);
		}
	}
	
	public Classifier3 getContext() {
		return (Classifier3)create(element.getPmStatus());
	}
	
	/**
	 * Requires a TriggerImpl; any other Classifier2 implementation throws ClassCastException. Null
	 * clears PmDifficulty.
	 */
	public void setScope(Classifier2 scope) {
		checkModifiable();
		if (scope != null) {
			element.setPmDifficulty(((TriggerImpl)scope).element);
		} else {
			element.setPmDifficulty((PmDifficulty)null);
		}
	}
	
	public Classifier2 getScope() {
		return (Classifier2)create(element.getPmDifficulty());
	}

	/**
	 * Requires an AssociationImpl and stores its element as PmPriority; null clears it.
	 */
	public void setOwner(ModelElementHolder owner) {
		checkModifiable();
		if (owner != null) {
			element.setPmPriority(((AssociationImpl)owner).element);
		} else {
			element.setPmPriority((PmPriority)null);
		}
	}
	
	public ModelElementHolder getOwner() {
		return (ModelElementHolder)create(element.getPmPriority());
	}

	/**
	 * Requires a BehaviorAdapter and stores its element as PmVersion; null clears it.
	 */
	public void setTag(Behavior2 tag) {
		checkModifiable();
		if (tag != null) {
			element.setPmVersion(((BehaviorAdapter)tag).element);
		} else {
			element.setPmVersion((PmVersion)null);
		}
	}
	
	public Behavior2 getTag() {
		return (Behavior2)create(element.getPmVersion());
	}

	/**
	 * Requires an ElementWrapper and stores its element as PmIteration; null clears it.
	 */
	public void setRole(Association4 role) {
		checkModifiable();
		if (role != null) {
			element.setPmIteration(((ElementWrapper)role).element);
		} else {
			element.setPmIteration((PmIteration)null);
		}
	}
	
	public Association4 getRole() {
		return (Association4)create(element.getPmIteration());
	}

	/**
	 * Requires an AssociationWrapper and stores its element as PmPhase; null clears it.
	 */
	public void setSequence(Operation2 sequence) {
		checkModifiable();
		if (sequence != null) {
			element.setPmPhase(((AssociationWrapper)sequence).element);
		} else {
			element.setPmPhase((PmPhase)null);
		}
	}
	
	public Operation2 getSequence() {
		return (Operation2)create(element.getPmPhase());
	}

	/**
	 * Requires an AssociationElementProxy and stores its element as PmDiscipline; null clears it.
	 */
	public void setFlow(AssociationElement flow) {
		checkModifiable();
		if (flow != null) {
			element.setPmDiscipline(((AssociationElementProxy)flow).element);
		} else {
			element.setPmDiscipline((PmDiscipline)null);
		}
	}
	
	public AssociationElement getFlow() {
		return (AssociationElement)create(element.getPmDiscipline());
	}
	
	/**
	 * Stored as the node's PmAuthor string.
	 */
	public void setTitle(String title) {
		checkModifiable();
		element.setPmAuthor(title);
	}
	
	public String getTitle() { return element.getPmAuthor();}
	
	/**
	 * The string is passed unchanged to PmCreateDateTime; nothing here parses or checks it.
	 */
	public void setSubtitle(String given) {
		checkModifiable();
		element.setPmCreateDateTime(given);
	}
	
	public String getSubtitle() { return element.getPmCreateDateTime();}
	
	/**
	 * Stored unchanged as PmLastModified.
	 */
	public void setSummary(String summary) {
		checkModifiable();
		element.setPmLastModified(summary);
	}
	
	public String getSummary() { return element.getPmLastModified();}
	
	/**
	 * Stored as the node's user id.
	 */
	public void setRemark(String remark) {
		checkModifiable();
		element.setUserId(remark);
	}
	
	public String getRemark() { return element.getUserId();}
	
	/**
	 * Stored as the node's last numeric user-id value, which getOrder returns.
	 */
	public void setOrder(int value) { 
		checkModifiable();
		element.setUserIdLastNumericValue(value);	
	}
	
	public int getOrder() { return element.getUserIdLastNumericValue();}
}
