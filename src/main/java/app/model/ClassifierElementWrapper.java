/*
 * Adapts a BpCallActivity model node to the ClassifierModel interface. Every call is forwarded to
 * the wrapped node held in model. Node values coming back are turned into wrappers through the
 * inherited create method, and wrapper arguments are unwrapped through getModel2 or their element
 * field before they reach the node. Stereotype additions take one of two paths: applied straight
 * to the stereotype list when the node has no change records, or run as a StereotypeTask through
 * StereotypeService when it has some.
 */
package app.model;

import java.util.Iterator;

public class ClassifierElementWrapper extends ModelElement48 implements ClassifierModel {

	protected final BpCallActivity model;

	public ClassifierElementWrapper(ModelNode2 model) {
		// The constructor casts straight away, so passing any other kind of node fails here with
		// ClassCastException rather than on first use.
		this.model = (BpCallActivity) model;
	}


	@Override
	public ModelNode2 getModel2() {
		return model;
	}


	@Override
	public int getCommentCount2() {
		return model.getCommentCount();
	}


	@Override
	public Attribute3[] getComments3() {
		// Array getters here share one pattern. A null from the node gives null; otherwise the
		// result is a new array of the same length with each entry wrapped by create and cast. For
		// example, three relationships give three Attribute3 wrappers in the node's order.
		ChildItem[] children = model.getFromRelationships();

		if (children == null) {
			return null;
		} 
		
		int length = children.length;
		Attribute3[] array = new Attribute3[length];

		for (int i = 0; i < length; i++) {
			array[i] = (Attribute3) create(children[i]);
		}

		return array;
	}


	@Override
	public Iterator getCommentIterator3() {
		// Each iterator getter wraps the node's own iterator in ElementIterator; no array is
		// built.
		return new ElementIterator(model.getCommentIterator());
	}


	@Override
	public int getVoiceCount() {
		return model.getAttributeCount();
	}


	@Override
	public Attribute3[] getVoices() {
		ChildItem[] children = model.getAttributes();

		if (children == null) {
			return null;
		} 
		
		int length = children.length;
		Attribute3[] array = new Attribute3[length];

		for (int i = 0; i < length; i++) {
			array[i] = (Attribute3) create(children[i]);
		}

		return array;
	}


	@Override
	public Iterator getVoiceIterator() {
		return new ElementIterator(model.getAttributeIterator());
	}


	@Override
	public int getLinkCount() {
		return model.getElementCount();
	}


	@Override
	public Association2[] getLinks() {
		ConnectorEnd[] children = model.getConnectorEnds();

		if (children == null) {
			return null;
		} 
		
		int length = children.length;
		Association2[] array = new Association2[length];

		for (int i = 0; i < length; i++) {
			array[i] = (Association2) create(children[i]);
		}

		return array;
	}


	@Override
	public Iterator getLinkIterator() {
		return new ElementIterator(model.getElementIterator());
	}


	@Override
	public int getRelationCount() {
		return model.getConnectorEndCount();
	}


	@Override
	public Association2[] getRelations() {
		ConnectorEnd[] children = model.getConnectorEndArray();

		if (children == null) {
			return null;
		} 
		
		int length = children.length;
		Association2[] array = new Association2[length];

		for (int i = 0; i < length; i++) {
			array[i] = (Association2) create(children[i]);
		}

		return array;
	}


	@Override
	public Iterator getRelationIterator() {
		return new ElementIterator(model.getConnectorEndIterator());
	}


	public void setAbstraction(OwnerElementWrapper abstraction) {
		checkModifiable();

		if (abstraction != null) {
			// The wrapper is unwrapped to its node and cast to CheckListItemContainer. The typed
			// null in the else branch fixes which setAbstraction overload is bound.
			model.setAbstraction((CheckListItemContainer) ((ModelElement48) abstraction).getModel2());
		} else {
		    model.setAbstraction((CheckListItemContainer) null);
        }
	}


	public OwnerElementWrapper getAbstraction() {
		return (OwnerElementWrapper) create(model.getAbstraction());
	}


    @Override
    public void addEffect(String somethingStr) {
        Subscription[] cr = model.getChangeRecords();

        // A null or empty change-record array means the edit is applied at once by stereotype
        // name, resolved against the model root. Otherwise the first record's view, the repository
        // and the node's stereotypes property are handed to StereotypeService to run the task.
        if (cr == null || cr.length == 0) {
            StereotypeList ls = model.getStereotypeList();
            ls.addByName(somethingStr, model.getModelRoot());

        } else {
	        // defer edit using TypeAction
            StereotypeTask ta = new StereotypeTask(this, somethingStr);

            DiagramElement2 d = cr[0].getView();
            ChangeTracker t = getModel2().getRepository();

            ProxyValueHolder pvh = (ProxyValueHolder) model.getProperty("stereotypes");

            StereotypeService ss = StereotypeService.getInstance();
            ss.execute(ta, d, pvh, t);
        }
    }


	@Override
	public void removeEffect(String name) {

		// With no stereotype list there is nothing to remove, so the call does nothing.
		StereotypeList ls = model.getStereotypeList();

		if (ls != null) {
			ls.removeByName(name);
		}
	}


	@Override
	public void addRelatedElement(ClassifierDescriptor item) {

		// Checked in order: a null item is rejected first, then an item whose caption differs from
		// this node's model type. Both throw IllegalArgumentException before anything changes.
		if (item == null) {
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}

		if (model.getModelType().equals(item.getCaption()) == false) {
			throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
		}

		// Same direct-or-deferred choice as addEffect, but the stereotype is added as a node
		// rather than by name.
		Subscription[] cr = model.getChangeRecords();

		if (cr == null || cr.length == 0) {
            StereotypeList ls = model.getStereotypeList();
            ls.add(((ModelElement48) item).getModel2());

        } else {
			// defer edit using TypeAction2
            StereotypeTask ta = new StereotypeTask(this, item);

            DiagramElement2 d = cr[0].getView();
            ChangeTracker t = getModel2().getRepository();

            ProxyValueHolder pvh = (ProxyValueHolder) model.getProperty("stereotypes");

            StereotypeService ss = StereotypeService.getInstance();
            ss.execute(ta, d, pvh, t);
        }
    }


	@Override
	public void removeRelatedElement(ClassifierDescriptor item) {

		StereotypeList ls = model.getStereotypeList();

		if (ls != null) {
			ls.remove(((ModelElement48) item).getModel2());
		}
	}


	@Override
	public boolean hasEffect(String somethingStr) {
		StereotypeList ls = model.getStereotypeList();

		// Returns false when the node has no stereotype list.
		if (ls != null) {
			return ls.containsName(somethingStr);
		}

		return false;
	}


	@Override
	public int getEffectCount() {
		StereotypeList ls = model.getStereotypeList();
		// A missing list counts as zero stereotypes.
		return (ls != null) ? ls.size() : 0;
	}


	public String[] getStereotypeNames() {
		StereotypeList ls = model.getStereotypeList();

		// Returns null when the node has no stereotype list, but an empty array when the list
		// exists and getElements gives null, so callers must handle both. Two stereotypes give
		// their two names in list order.
		if (ls != null) {
			ModelNode2[] stereotypes = ls.getElements();
			int length = (stereotypes == null) ? 0 : stereotypes.length;
			String[] dummy = new String[length];

			for (int i = 0; i < length; i++) {
				dummy[i] = stereotypes[i].getName();
			}

			return dummy;
		}

		return null;
	}


	public Iterator getStereotypeIterator2() {
		StereotypeList ls = model.getStereotypeList();

		if (ls != null) {
			return new StereotypeIterator(ls.iterator());
		}

		// Falls back to the shared EmptyIterator instance, so this method never returns null.
		return EmptyIterator.INSTANCE;
	}


	@Override
	public Iterator getRelatedElementIterator() {

		// Unlike the name-based methods, this uses the stereotype list without a null check, so
		// the node must have one.
		StereotypeList ls = model.getStereotypeList();

		return new ElementIterator(ls.iterator());
	}


	@Override
	public ClassifierDescriptor[] getRelatedElements() {

		// Also needs an existing stereotype list. A null element array gives null; otherwise each
		// node is wrapped as a ClassifierDescriptor.
		StereotypeList ls = model.getStereotypeList();

		ModelNode2[] array = ls.getElements();

		if (array == null) {
			return null;
		}

		int length = array.length;
		ClassifierDescriptor[] source = new ClassifierDescriptor[length];

		for (int i = 0; i < length; i++) {
			source[i] = (ClassifierDescriptor) create(array[i]);
		}

		return source;
	}


	public void addStereotypeName(String name) {
        // Same direct-or-deferred path as addEffect, applied by name.
        Subscription[] cr = model.getChangeRecords();

        if (cr == null || cr.length == 0) {
            StereotypeList ls = model.getStereotypeList();
            ls.addByName(name, model.getModelRoot());

        } else {
	        // defer edit using TypeAction3
            StereotypeTask ta = new StereotypeTask(this, name);

            DiagramElement2 d = cr[0].getView();
            ChangeTracker t = getModel2().getRepository();

            ProxyValueHolder pvh = (ProxyValueHolder) model.getProperty("stereotypes");

            StereotypeService ss = StereotypeService.getInstance();
            ss.execute(ta, d, pvh, t);
        }
    }


	public void removeStereotypeName(String stereotypeName) {

		StereotypeList ls = model.getStereotypeList();

		if (ls != null) {
			ls.removeByName(stereotypeName);
		}
	}


	public boolean hasStereotype(String stereotypeName) {

		StereotypeList ls = model.getStereotypeList();

		if (ls != null) {
			return ls.containsName(stereotypeName);
        }

        return false;
    }


	public int getStereotypeCount() {
		StereotypeList ls = model.getStereotypeList();
		return (ls != null) ? ls.size() : 0;
	}


	public String[] getStereotypeNames2() {

		StereotypeList ls = model.getStereotypeList();

		if (ls != null) {
			ModelNode2[] stereotypes = ls.getElements();
			int length = (stereotypes == null) ? 0 : stereotypes.length;
			String[] dummy = new String[length];

			for (int i = 0; i < length; i++) {
				dummy[i] = stereotypes[i].getName();
			}

			return dummy;
		}

		return null;
	}


	public Iterator getStereotypeIterator() {

		StereotypeList ls = model.getStereotypeList();

		if (ls != null) {
			return new StereotypeIterator(ls.iterator());
		}

		return EmptyIterator.INSTANCE;
	}


	public Iterator getAllStereotypeIterator() {

		// Like getRelatedElementIterator, this needs an existing stereotype list.
		StereotypeList ls = model.getStereotypeList();

		return new ElementIterator(ls.iterator());
	}


	public ClassifierDescriptor[] getStereotypes() {

		StereotypeList ls = model.getStereotypeList();

		ModelNode2[] array = ls.getElements();

		if (array == null) {
			return null;
		}

		int length = array.length;
		ClassifierDescriptor[] source = new ClassifierDescriptor[length];

		for (int i = 0; i < length; i++) {
			source[i] = (ClassifierDescriptor) create(array[i]);
		}

		return source;
	}


	@Override
	public void setDiagram(Namespace2 ns) {
		checkModifiable();

		if (ns != null) {
			// The namespace wrapper must be an OwnerWrapper, whose element field is passed on.
			// Null clears the namespace through the TaggedValueList overload.
			model.setNamespace(((OwnerWrapper) ns).element);
		} else {
            model.setNamespace((TaggedValueList) null);
        }
	}


	@Override
	public Namespace2 getDiagram() {
		return (Namespace2) create(model.getNamespace());
	}


	public void setVisibility(int visibility) {
		checkModifiable();
		model.setVisibility(visibility);
	}


	@Override
	public int getQualityScore() {
		return model.getVisibility();
	}


	public void setAliasName(String aliasName) {
		checkModifiable();
		model.setAliasName(aliasName);
	}


	@Override
	public String getQualityReason() {
		return model.getAliasName();
	}


	public void addComment(Comment item) {
		// The item must be a ModelElement48 for the cast to succeed; its node is added to the
		// node's comment list.
		model.getCommentList().add(((ModelElement48) item).getModel2());
	}


	public void removeComment(Comment item) {
		model.getCommentList().remove(((ModelElement48) item).getModel2());
	}


	public Comment getComment(int index) {
		// The index goes to the comment list's get unchanged, so that list's bounds rules apply;
		// the node found is wrapped as Comment.
		return (Comment) create(model.getCommentList().get(index));
	}


	public void removeCommentAt(int index) {
		// Removal goes through the wrapper: getComment wraps the node at index and removeComment
		// unwraps it again, so the list removes by element.
		removeComment(getComment(index));
	}


	public int getPropertyCount() {
		return model.getCommentList().size();
	}


	public Iterator getPropertyIterator() {
		return new ElementIterator(model.getCommentList().iterator());
	}


	public Comment[] getProperties6() {
		ModelNode2[] array = model.getCommentList().getElements();

		// Returns null when the list's element array is null; otherwise each node is wrapped as
		// Comment.
		if (array == null) {
			return null;
		}

		int length = array.length;
		Comment[] source = new Comment[length];

		for (int i = 0; i < length; i++) {
			source[i] = (Comment) create(array[i]);
		}

		return source;
	}


	@Override
	public void setDocumentation(String documentation) {
		checkModifiable();
		model.setDocumentation(documentation);
	}


	@Override
	public String getDocumentation() {
		return model.getDocumentation();
	}


	@Override
	public void setTransitFrom2(String transitFrom) {
		checkModifiable();
		model.setTransitFrom(transitFrom);
	}


	@Override
	public String getTransitFrom() {
		return model.getTransitFrom();
	}


	@Override
	public String getDocumentationValue(boolean withParam) {
		// Returns the node's signature, built with or without parameters as withParam asks.
		return model.getSignature(withParam);
	}


	public void addReference(Constraint2 item) {
		model.getReferenceList().add(((ModelElement48) item).getModel2());
	}


	public void removeReference(Constraint2 item) {
		model.getReferenceList().remove(((ModelElement48) item).getModel2());
	}


	public Constraint2 getReference(int index) {
		return (Constraint2) create(model.getReferenceList().get(index));
	}


	public void removeReferenceAt(int index) {
		// Same wrap-then-unwrap removal as removeCommentAt, against the reference list.
		removeReference(getReference(index));
	}


	public int getReferenceCount() {
		return model.getReferenceList().size();
	}


	public Iterator getReferenceIterator() {
		return new ElementIterator(model.getReferenceList().iterator());
	}


	public Constraint2[] getReferencesArray() {
		ModelNode2[] array = model.getReferenceList().getElements();

		if (array == null) {
			return null;
		}

		int length = array.length;
		Constraint2[] source = new Constraint2[length];

		for (int i = 0; i < length; i++) {
			source[i] = (Constraint2) create(array[i]);
		}

		return source;
	}


	public void addTransitFrom(Dependency item) {
		model.getTransitFromList().add(((ModelElement48) item).getModel2());
	}


	public void removeTransitFrom(Dependency item) {
		model.getTransitFromList().remove(((ModelElement48) item).getModel2());
	}


	public Dependency getTransitFromAt(int index) {
		return (Dependency) create(model.getTransitFromList().get(index));
	}


	public void removeTransitFromAt(int index) {
		// Same wrap-then-unwrap removal, against the transit-from list.
		removeTransitFrom(getTransitFromAt(index));
	}


	public int getTransitFromCount() {
		return model.getTransitFromList().size();
	}


	public Iterator getTransitFromIterator() {
		return new ElementIterator(model.getTransitFromList().iterator());
	}


	public Dependency[] getTransitFromArray() {
		ModelNode2[] array = model.getTransitFromList().getElements();

		if (array == null) {
			return null;
		}

		int length = array.length;
		Dependency[] source = new Dependency[length];

		for (int i = 0; i < length; i++) {
			source[i] = (Dependency) create(array[i]);
		}

		return source;
	}


	public void setTransitToName(String transitToName) {
		checkModifiable();
		model.setTransitToName(transitToName);
	}


	public String getTransitToName() {
		return model.getTransitToName();
	}


	public void setTransitFromName(String transitFromName) {
		checkModifiable();
		model.setTransitFromName(transitFromName);
	}


	public String getTransitFromName() {
		return model.getTransitFromName();
	}


	public void setPmDifficulty(Classifier3 item) {
		checkModifiable();
		// The item must be a ModelElementWrapper6, or the cast throws ClassCastException. Its
		// element is stored as the node's pm status, and the typed null clears it through the
		// PmStatus overload.
		if (item != null) {
			model.setPmStatus(((ModelElementWrapper6) item).element);
		} else {
			model.setPmStatus((PmStatus) null);
		}
	}


	public Classifier3 getPmDifficulty() {
		return (Classifier3) create(model.getPmStatus());
	}


	public void setPmPriority(Classifier2 item) {
		checkModifiable();
		// Needs a TriggerImpl; its element becomes the node's pm difficulty, and a
		// PmDifficulty-typed null clears it.
		if (item != null) {
			model.setPmDifficulty(((TriggerImpl) item).element);
		} else {
			model.setPmDifficulty((PmDifficulty) null);
		}
	}


	public Classifier2 getPmPriority() {
		return (Classifier2) create(model.getPmDifficulty());
	}


	public void setPmVersion(ClassifierReference item) {
		checkModifiable();
		// Needs a ClassifierReferenceImpl, whose model field is passed to setPmVersion; null goes
		// through the PmPriority-typed overload.
		if (item != null) {
			model.setPmVersion(((ClassifierReferenceImpl) item).model);
		} else {
			model.setPmVersion((PmPriority) null);
		}
	}


	public ClassifierReference getPmVersion() {
		return (ClassifierReference) create(model.getPmPriority());
	}


	public void setPmIteration(Classifier item) {
		checkModifiable();
		// Needs a BehaviorAdapter; its element, or a PmVersion-typed null, goes to setPmVersion.
		if (item != null) {
			model.setPmVersion(((BehaviorAdapter) item).element);
		} else {
			model.setPmVersion((PmVersion) null);
		}
	}


	public Classifier getPmIteration() {
		return (Classifier) create(model.getPmVersion());
	}


	public void setPmPhase(Association4 item) {
		checkModifiable();
		// Needs an ElementWrapper; its element, or a PmIteration-typed null, goes to
		// setPmIteration.
		if (item != null) {
			model.setPmIteration(((ElementWrapper) item).element);
		} else {
			model.setPmIteration((PmIteration) null);
		}
	}


	public Association4 getPmPhase() {
		return (Association4) create(model.getPmIteration());
	}


	public void setPmDiscipline(Operation2 item) {
		checkModifiable();
		// Needs an AssociationWrapper; its element, or a PmPhase-typed null, goes to setPmPhase.
		if (item != null) {
			model.setPmPhase(((AssociationWrapper) item).element);
		} else {
			model.setPmPhase((PmPhase) null);
		}
	}


	public Operation2 getPmDiscipline() {
		return (Operation2) create(model.getPmPhase());
	}


	public void setPmAuthor(AssociationElement item) {
		checkModifiable();
		// Needs an AssociationElementProxy; its element, or a PmDiscipline-typed null, goes to
		// setPmDiscipline.
		if (item != null) {
			model.setPmDiscipline(((AssociationElementProxy) item).element);
		} else {
			model.setPmDiscipline((PmDiscipline) null);
		}
	}


	public AssociationElement getPmAuthor() {
		return (AssociationElement) create(model.getPmDiscipline());
	}


	public void setPmCreateDateTime(String pmCreateDateTime) {
		checkModifiable();
		model.setPmAuthor(pmCreateDateTime);
	}


	public String getPmCreateDateTime() {
		return model.getPmAuthor();
	}


	public void setPmLastModified(String pmLastModified) {
		checkModifiable();
		model.setPmCreateDateTime(pmLastModified);
	}


	public String getPmLastModified() {
		return model.getPmCreateDateTime();
	}


	public void setUserId(String uuid) {
		checkModifiable();
		model.setPmLastModified(uuid);
	}


	public String getUserId() {
		return model.getPmLastModified();
	}


	public void setUserIdLastNumericValue(String userIDLastNumericValue) {
		checkModifiable();
		model.setUserID(userIDLastNumericValue);
	}


	public String getUserIdLastNumericValue() {
		return model.getUserID();
	}


	public void setUserIdNumericSuffix(int userIDNumericSuffix) {
		checkModifiable();
		model.setUserIdNumericSuffix(userIDNumericSuffix);
	}


	public int getUserIdNumericSuffix() {
		return model.getUserIdNumericSuffix();
	}


	public void setElement(ModelObject item) {
		checkModifiable();
		// Any ModelElement48 wrapper is unwrapped with getModel2; null clears the element through
		// the ModelNode2-typed overload.
		if (item != null) {
			model.setElement(((ModelElement48) item).getModel2());
		} else {
			model.setElement((ModelNode2) null);
		}
	}


	public ModelObject getElement() {
		// create is applied to whatever the node returns, including null.
		return create(model.getElement());
	}
}
