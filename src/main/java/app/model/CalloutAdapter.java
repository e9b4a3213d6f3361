/*
 * Bridges a WorkItemImport node to model-object accessors by forwarding each call to that node.
 * Setters of single values first run the inherited checkModifiable and then write through, while
 * getters read straight from the delegate. List entries and references are unwrapped to their
 * underlying nodes on the way in and rewrapped with the inherited create on the way out. Several
 * accessor names map to delegate properties with other names: attributes goes to import type,
 * pmNote and pmTag to location, and pmRef and pmLink to namespace.
 */
package app.model;

import java.util.Iterator;

public class CalloutAdapter extends ModelElement48 implements Element3 {

	/**
	 * This is the sole state, fixed at construction; every accessor reads or writes through it.
	 */
	protected final WorkItemImport delegate;

	/**
	 * Because of the cast, a node that is not a WorkItemImport fails with ClassCastException here
	 * rather than on first use.
	 */
	public CalloutAdapter(ModelNode2 element) {
		this.delegate = (WorkItemImport) element;
	}
	
	/**
	 * Exposes the wrapped node; the list adders in this class call getModel2 on their entries in
	 * the same way to reach the node that goes into the delegate's list.
	 */
	@Override
	public ModelNode2 getModel2() {
		
		return delegate;
	}
	
	/**
	 * The check runs before the write, so if checkModifiable throws, the delegate is left
	 * unchanged.
	 */
	public void setQualityScore(int value) {
		this.checkModifiable();
		this.delegate.setQualityScore(value);
	}
	
	@Override
	public int getQualityScore() {
		return this.delegate.getQualityScore();
	}

	public void setQualityReason(String value) {
		this.checkModifiable();
		this.delegate.setQualityReason(value);
	}
	
	@Override
	public String getQualityReason() {
		return this.delegate.getQualityReason();
	}

	/**
	 * Adds the entry's underlying node, not the wrapper, and an entry that is not a ModelElement48
	 * fails the cast. No modifiability check runs here, unlike in the single-value setters.
	 */
	public void addComment(Comment entry) {
		
		this.delegate.getComments().add(((ModelElement48)entry).getModel2());
	}

	public void removeComment(Comment entry) {
		
		this.delegate.getComments().remove(((ModelElement48)entry).getModel2());
	}
	
	public Comment getComment(int index) {
		
		return (Comment) this.create(this.delegate.getComments().get(index));
	}
	
	/**
	 * Wraps the node at the index and hands it to removeComment, which unwraps it again, so the
	 * removal goes by node rather than by position.
	 */
	public void removeCommentAt(int index) {
		
		this.removeComment(this.getComment(index));
	}
	
	public int getCommentCount() {
		
		return this.delegate.getComments().size();
	}
	
	public Iterator getComments() {
		
		return new ElementIterator(this.delegate.getComments().iterator());
	}
	
	/**
	 * Returns null when the delegate reports no element array. Otherwise it builds a new array of
	 * the same length and wraps each node in order, so three comment nodes give a three-element
	 * Comment array.
	 */
	public Comment[] getCommentArray() {
		
		ModelNode2[] elements = this.delegate.getComments().getElements();
		
		if(elements == null) {
			
			return null;
		}
		
		int length = elements.length;
		Comment[] result =
			new Comment[length];
		
		for(int i = 0; i < length; i++) {
			
			result[i] = (Comment) this.create(elements[i]);
		}
		
		return result;
	}

	/**
	 * Plain documentation goes to the delegate's plain variant, whereas setTransitFrom2 and
	 * getTransitFrom below map to the delegate's setDocumentation and getHtmlDocumentation.
	 */
	@Override
	public void setDocumentation(String value) {
		this.checkModifiable();
		this.delegate.setDocumentationPlain(value);
	}
	
	@Override
	public String getDocumentation() {
		return this.delegate.getDocumentationPlain();
	}

	@Override
	public void setTransitFrom2(String value) {
		this.checkModifiable();
		this.delegate.setDocumentation(value);
	}
	
	@Override
	public String getTransitFrom() {
		return this.delegate.getHtmlDocumentation();
	}
	
	@Override
	public String getDocumentationValue(boolean quote) {
		return this.delegate.getHtmlDocumentation(quote);
	}

	/**
	 * Voices follow the comment pattern: nodes are unwrapped on add and remove and wrapped by
	 * create on get, on iteration and in the array copy, which is null when the delegate has no
	 * element array.
	 */
	public void addVoice(Constraint2 entry) {
		
		this.delegate.getVoices().add(((ModelElement48)entry).getModel2());
	}

	public void removeVoice(Constraint2 entry) {
		
		this.delegate.getVoices().remove(((ModelElement48)entry).getModel2());
	}
	
	public Constraint2 getVoice(int index) {
		
		return (Constraint2) this.create(this.delegate.getVoices().get(index));
	}
	
	public void removeVoiceAt(int index) {
		
		this.removeVoice(this.getVoice(index));
	}
	
	public int getVoiceCount() {
		
		return this.delegate.getVoices().size();
	}
	
	public Iterator getVoiceIterator() {
		
		return new ElementIterator(this.delegate.getVoices().iterator());
	}
	
	public Constraint2[] getVoiceArray() {
		
		ModelNode2[] elements = this.delegate.getVoices().getElements();
		
		if(elements == null) {
			
			return null;
		}
		
		int length = elements.length;
		Constraint2[] result =
			new Constraint2[length];
		
		for(int i = 0; i < length; i++) {
			
			result[i] = (Constraint2) this.create(elements[i]);
		}
		
		return result;
	}

	/**
	 * References repeat the same scheme over the delegate's reference list, unwrapping on add and
	 * wrapping on read.
	 */
	public void addReference(Dependency entry) {
		
		this.delegate.getReferences().add(((ModelElement48)entry).getModel2());
	}

	public void removeReference(Dependency entry) {
		
		this.delegate.getReferences().remove(((ModelElement48)entry).getModel2());
	}
	
	public Dependency getReference(int index) {
		
		return (Dependency) this.create(this.delegate.getReferences().get(index));
	}
	
	public void removeReferenceAt(int index) {
		
		this.removeReference(this.getReference(index));
	}
	
	public int getReferenceCount() {
		
		return this.delegate.getReferences().size();
	}
	
	public Iterator getReferences() {
		
		return new ElementIterator(this.delegate.getReferences().iterator());
	}
	
	public Dependency[] getReferenceArray() {
		
		ModelNode2[] elements = this.delegate.getReferences().getElements();
		
		if(elements == null) {
			
			return null;
		}
		
		int length = elements.length;
		Dependency[] result =
			new Dependency[length];
		
		for(int i = 0; i < length; i++) {
			
			result[i] = (Dependency) this.create(elements[i]);
		}
		
		return result;
	}

	/**
	 * Writes the delegate's transitFrom property, which getTransitFrom14 reads back;
	 * getTransitFrom in this class returns HTML documentation instead.
	 */
	public void setTransitFrom(String value) {
		this.checkModifiable();
		this.delegate.setTransitFrom(value);
	}
	
	public String getTransitFrom14() {
		return this.delegate.getTransitFrom();
	}

	public void setTransitTo(String value) {
		this.checkModifiable();
		this.delegate.setTransitTo(value);
	}
	
	public String getTransitTo() {
		return this.delegate.getTransitTo();
	}

	/**
	 * A non-null status is unwrapped by casting it to ModelElementWrapper6 and reading its element
	 * field, so a Classifier3 of any other class fails the cast. Null is passed with a PmStatus
	 * cast, which fixes which delegate setter overload receives it.
	 */
	public void setPmStatus(Classifier3 value) {
		this.checkModifiable();
		
		if(value != null) {
			this.delegate.setPmStatus(((ModelElementWrapper6)value).element);
		}
		else {
			this.delegate.setPmStatus((PmStatus) null);
		}
	}
	
	/**
	 * Whatever node the delegate holds is rewrapped through create and cast to Classifier3.
	 */
	public Classifier3 getPmStatus() {
		return (Classifier3) this.create(this.delegate.getPmStatus());
	}

	/**
	 * Each remaining reference setter repeats this scheme with its own wrapper class: TriggerImpl
	 * here, then AssociationImpl, BehaviorAdapter, ElementWrapper, AssociationWrapper and
	 * AssociationElementProxy.
	 */
	public void setPmDifficulty(Classifier2 value) {
		this.checkModifiable();
		
		if(value != null) {
			this.delegate.setPmDifficulty(((TriggerImpl)value).element);
		}
		else {
			this.delegate.setPmDifficulty((PmDifficulty) null);
		}
	}
	
	public Classifier2 getPmDifficulty() {
		return (Classifier2) this.create(this.delegate.getPmDifficulty());
	}

	public void setPmPriority(ModelElementHolder value) {
		this.checkModifiable();
		
		if(value != null) {
			this.delegate.setPmPriority(((AssociationImpl)value).element);
		}
		else {
			this.delegate.setPmPriority((PmPriority) null);
		}
	}
	
	public ModelElementHolder getPmPriority() {
		return (ModelElementHolder) this.create(this.delegate.getPmPriority());
	}

	public void setPmVersion(Behavior2 value) {
		this.checkModifiable();
		
		if(value != null) {
			this.delegate.setPmVersion(((BehaviorAdapter)value).element);
		}
		else {
			this.delegate.setPmVersion((PmVersion) null);
		}
	}
	
	public Behavior2 getPmVersion() {
		return (Behavior2) this.create(this.delegate.getPmVersion());
	}

	public void setPmIteration(Association4 value) {
		this.checkModifiable();
		
		if(value != null) {
			this.delegate.setPmIteration(((ElementWrapper)value).element);
		}
		else {
			this.delegate.setPmIteration((PmIteration) null);
		}
	}
	
	public Association4 getPmIteration() {
		return (Association4) this.create(this.delegate.getPmIteration());
	}

	public void setPmPhase(Operation2 value) {
		this.checkModifiable();
		
		if(value != null) {
			this.delegate.setPmPhase(((AssociationWrapper)value).element);
		}
		else {
			this.delegate.setPmPhase((PmPhase) null);
		}
	}
	
	public Operation2 getPmPhase() {
		return (Operation2) this.create(this.delegate.getPmPhase());
	}

	public void setPmDiscipline(AssociationElement value) {
		this.checkModifiable();
		
		if(value != null) {
			this.delegate.setPmDiscipline(((AssociationElementProxy)value).element);
		}
		else {
			this.delegate.setPmDiscipline((PmDiscipline) null);
		}
	}
	
	public AssociationElement getPmDiscipline() {
		return (AssociationElement) this.create(this.delegate.getPmDiscipline());
	}

	public void setPmAuthor(String value) {
		this.checkModifiable();
		this.delegate.setPmAuthor(value);
	}
	
	public String getPmAuthor() {
		return this.delegate.getPmAuthor();
	}

	public void setPmCreateDateTime(String value) {
		this.checkModifiable();
		this.delegate.setPmCreateDateTime(value);
	}
	
	public String getPmCreateDateTime() {
		return this.delegate.getPmCreateDateTime();
	}

	public void setPmLastModified(String value) {
		this.checkModifiable();
		this.delegate.setPmLastModified(value);
	}
	
	public String getPmLastModified() {
		return this.delegate.getPmLastModified();
	}

	/**
	 * The userID name maps to the delegate's userId accessors.
	 */
	public void setUserID(String value) {
		this.checkModifiable();
		this.delegate.setUserId(value);
	}
	
	public String getUserID() {
		return this.delegate.getUserId();
	}

	public void setUserIDLastNumericValue(int value) {
		this.checkModifiable();
		this.delegate.setUserIdLastNumericValue(value);
	}
	
	public int getUserIDLastNumericValue() {
		return this.delegate.getUserIdLastNumericValue();
	}

	/**
	 * Attributes here is a string stored as the delegate's plain import type. setAttributesText
	 * writes the other import-type form, and getLabel passes its flag to the import-type getter.
	 */
	public void setAttributes(String value) {
		this.checkModifiable();
		this.delegate.setImportTypePlain(value);
	}
	
	public String getAttributes() {
		return this.delegate.getImportTypePlain();
	}

	public void setAttributesText(String value) {
		this.checkModifiable();
		this.delegate.setImportType(value);
	}
	
	public String getAttributesText() {
		return this.delegate.getImportType();
	}
	
	public String getLabel(boolean quote) {
		return this.delegate.getImportType(quote);
	}

	/**
	 * pmNote reads and writes the plain location and pmTag the other location form, while
	 * getDisplayText forwards its flag to the location getter.
	 */
	public void setPmNote(String value) {
		this.checkModifiable();
		this.delegate.setLocationPlain(value);
	}
	
	public String getPmNote() {
		return this.delegate.getLocationPlain();
	}

	public void setPmTag(String value) {
		this.checkModifiable();
		this.delegate.setLocation(value);
	}
	
	public String getPmTag() {
		return this.delegate.getLocation();
	}
	
	public String getDisplayText(boolean quote) {
		return this.delegate.getLocation(quote);
	}

	/**
	 * Namespace is split the same way: pmRef uses the plain form and pmLink the other, and
	 * getShortText passes its flag through.
	 */
	public void setPmRef(String value) {
		this.checkModifiable();
		this.delegate.setNamespacePlain(value);
	}
	
	public String getPmRef() {
		return this.delegate.getNamespacePlain();
	}

	public void setPmLink(String value) {
		this.checkModifiable();
		this.delegate.setNamespace(value);
	}
	
	public String getPmLink() {
		return this.delegate.getNamespace();
	}
	
	public String getShortText(boolean alias) {
		return this.delegate.getNamespace(alias);
	}
}
