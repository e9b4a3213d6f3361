/*
 * Adapts a ProjectModelElement5 to the wrapper API. Getters read the wrapped element, and array
 * and item getters turn its raw nodes into wrappers through the inherited create. The reference
 * setters unwrap their argument back to the element it holds, or clear the reference on null. The
 * scalar and reference setters call the inherited checkModifiable before writing, but the list add
 * and remove methods do not. Many accessors read an element property with a different name, so the
 * mapping, not the method name, shows which data is touched.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper15 extends ModelElement48 implements ModelObject
{

	/**
	 * The single node that every method reads and writes; it is fixed at construction.
	 */
	protected final ProjectModelElement5 element;

    public ModelElementWrapper15(ModelNode2 delegate) {
 		// The cast throws ClassCastException unless the delegate is a ProjectModelElement5, so no
 		// other node type can be wrapped.
 		element = (ProjectModelElement5) delegate;
	}

    @Override
    public ModelNode2 getModel2() {
		return element;
	}

    /**
     * The comment accessors ending in 2 or 3 read the element's voices, not its comments;
     * getRelationCount() and getRelations() further down read the comments.
     */
    public int commentCount2() {
		return element.voiceCount();
	}

    @Override
    public Attribute3[] getComments3() {
        // The entries come from the element's from-relationships, not its comments. A null array
        // from the element is returned as null, not as an empty array.
        ChildItem[] nodes = element.getFromRelationships();
        if (nodes == null) {
            return null;
        }
        int size = nodes.length;
        Attribute3[] wrappers = new Attribute3[size];
        for (int i = 0; i < size; i++) {
            // Each child item is wrapped by the inherited create and cast to Attribute3; a wrapper
            // of any other type throws ClassCastException.
            wrappers[i] = (Attribute3) create(nodes[i]);
        }
        return wrappers;
	}
    
    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(element.voiceIterator());
	}
    
    @Override
    public int getVoiceCount() {
		// The voice count comes from the element's references. getVoices below wraps its
		// to-relationships, and getVoiceIterator walks its references.
		return element.referenceCount();
	}
    
    @Override
    public Attribute3[] getVoices() {
        // As in getComments3, a null array from the element is passed on as null.
        ChildItem[] nodes = element.getToRelationships();
        if (nodes == null) {
            return null;
        }
        int size = nodes.length;
        Attribute3[] wrappers = new Attribute3[size];
        for (int i = 0; i < size; i++) {
            wrappers[i] = (Attribute3) create(nodes[i]);
        }
        return wrappers;
	}
    
    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(element.referenceIterator());
	}
    
    @Override
    public int getLinkCount() {
		// The link count and link iterator use the element's tagged values, while getLinks wraps
		// its from-relationship ends.
		return element.taggedValueCount();
	}
    
    @Override
    public Association2[] getLinks() {
        // Each connector end becomes an Association2 wrapper; a null array yields null.
        ConnectorEnd[] nodes = element.getFromRelationshipEnds();
        if (nodes == null) {
            return null;
        }
        int size = nodes.length;
        Association2[] wrappers = new Association2[size];
        for (int i = 0; i < size; i++) {
            wrappers[i] = (Association2) create(nodes[i]);
        }
        return wrappers;
	}
    
    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(element.taggedValueIterator());
	}
    
    @Override
    public int getRelationCount() {
		// The relation count and relation iterator use the element's comments, while getRelations
		// wraps its to-relationship ends.
		return element.commentCount();
	}
    
    @Override
    public Association2[] getRelations() {
        ConnectorEnd[] nodes = element.getToRelationshipEnds();
        if (nodes == null) {
            return null;
        }
        int size = nodes.length;
        Association2[] wrappers = new Association2[size];
        for (int i = 0; i < size; i++) {
            wrappers[i] = (Association2) create(nodes[i]);
        }
        return wrappers;
	}
    
    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(element.commentIterator());
	}

	public void setPmDifficulty(int value) {
        // The check runs before the write, so if it throws, the score is left unchanged.
        checkModifiable();
        // The difficulty is stored as the element's quality score, and getQualityScore reads it
        // back.
        element.setQualityScore(value);
	}

	@Override
	public int getQualityScore() {
        return element.getQualityScore();
	}

	public void setPmStatus(String value) {
        checkModifiable();
        // The status is stored as the element's quality reason, and getQualityReason reads it
        // back.
        element.setQualityReason(value);
	}

	@Override
	public String getQualityReason() {
        return element.getQualityReason();
	}

    public void addAttribute(Comment value) {
        // The wrapper is unwrapped to its model node, which is what the list holds. A
        // non-ModelElement48 argument throws ClassCastException, null throws NullPointerException,
        // and no checkModifiable call is made.
        element.getAttributeList().add(((ModelElement48)value).getModel2());
	}
    
    public void removeAttribute(Comment value) {
        element.getAttributeList().remove(((ModelElement48)value).getModel2());
	}
    
    public Comment attributeAt(int index) {
        return (Comment) create(element.getAttributeList().get(index));
	}
    
    public void removeAttributeAt(int index) {
        // Wraps the node at the index and then unwraps it again in removeAttribute, so the removal
        // goes by value, not by position.
        removeAttribute(attributeAt(index));
	}
    
    public int attributeCount() {
        return element.getAttributeList().size();
	}
    
    public Iterator attributeIterator() {
        return new ElementIterator(element.getAttributeList().iterator());
	}
    
    public Comment[] getAttributes() {
        // Returns null when the list gives no element array; otherwise every node is wrapped and
        // cast to Comment.
        ModelNode2[] nodes = element.getAttributeList().getElements();
        if (nodes == null) {
            return null;
        }
        int size = nodes.length;
        Comment[] wrappers = new Comment[size];
        for (int i = 0; i < size; i++) {
            wrappers[i] = (Comment) create(nodes[i]);
        }
        return wrappers;
	}

	@Override
	public void setDocumentation(String value) {
        checkModifiable();
        element.setDocumentation(value);
	}

	@Override
	public String getDocumentation() {
        return element.getDocumentation();
	}

    @Override
    public void setTransitFrom2(String value) {
        checkModifiable();
        // Writes the element's plain documentation, which getTransitFrom reads back, so this pair
        // works on plain documentation, not on transit data.
        element.setPlainDocumentation(value);
	}

    @Override
    public String getTransitFrom() {
        return element.getPlainDocumentation();
	}

    @Override
    public String getDocumentationValue(boolean _short) {
		// The short flag is passed straight to the element's formatStatus.
		return element.formatStatus(_short);
	}

    public void addOperation(Constraint2 value) {
        // The same unwrap-and-store step as addAttribute, applied to the operation list.
        element.getOperationList().add(((ModelElement48)value).getModel2());
	}
    
    public void removeOperation(Constraint2 value) {
        element.getOperationList().remove(((ModelElement48)value).getModel2());
	}
    
    public Constraint2 operationAt(int index) {
        return (Constraint2) create(element.getOperationList().get(index));
	}
    
    public void removeOperationAt(int index) {
        removeOperation(operationAt(index));
	}
    
    public int operationCount() {
        return element.getOperationList().size();
	}
    
    public Iterator operationIterator() {
        return new ElementIterator(element.getOperationList().iterator());
	}
    
    public Constraint2[] getOperations() {
        ModelNode2[] nodes = element.getOperationList().getElements();
        if (nodes == null) {
            return null;
        }
        int size = nodes.length;
        Constraint2[] wrappers = new Constraint2[size];
        for (int i = 0; i < size; i++) {
            wrappers[i] = (Constraint2) create(nodes[i]);
        }
        return wrappers;
	}

    public void addParameter(Dependency value) {
        // The same unwrap-and-store step as addAttribute, applied to the parameter list.
        element.getParameterList().add(((ModelElement48)value).getModel2());
	}
    
    public void removeParameter(Dependency value) {
        element.getParameterList().remove(((ModelElement48)value).getModel2());
	}
    
    public Dependency parameterAt(int index) {
        return (Dependency) create(element.getParameterList().get(index));
	}
    
    public void removeParameterAt(int index) {
        removeParameter(parameterAt(index));
	}
    
    public int parameterCount() {
        return element.getParameterList().size();
	}
    
    public Iterator parameterIterator() {
        return new ElementIterator(element.getParameterList().iterator());
	}
    
    public Dependency[] getParameters() {
        ModelNode2[] nodes = element.getParameterList().getElements();
        if (nodes == null) {
            return null;
        }
        int size = nodes.length;
        Dependency[] wrappers = new Dependency[size];
        for (int i = 0; i < size; i++) {
            wrappers[i] = (Dependency) create(nodes[i]);
        }
        return wrappers;
	}

	public void setPmAuthor(String value) {
        checkModifiable();
        // The author is kept in the element's transitFrom property, and getPmAuthor reads it back
        // from there.
        element.setTransitFrom(value);
	}

	public String getPmAuthor() {
        return element.getTransitFrom();
	}

	public void setPmCreateDateTime(String value) {
        checkModifiable();
        // The create date-time is kept in the element's transitTo property.
        element.setTransitTo(value);
	}

	public String getPmCreateDateTime() {
        return element.getTransitTo();
	}

    public void setPackage(Classifier3 value) {
        checkModifiable();
        if (value != null) {
            // Only a ModelElementWrapper6 is accepted, and its wrapped element is stored; any
            // other Classifier3 throws ClassCastException. Null clears the package.
            element.setPackage(((ModelElementWrapper6)value).element);
        } else {
            element.setPackage(null);
        }
	}

    public Classifier3 getPackage() {
        // Each call wraps the stored package node again through create.
        return (Classifier3) create(element.getPackage());
	}

    public void setAssociation(Classifier2 value) {
        checkModifiable();
        if (value != null) {
            // Like setPackage, each reference setter accepts only one wrapper class: TriggerImpl
            // here, then AssociationImpl, BehaviorAdapter, ElementWrapper, AssociationWrapper and
            // AssociationElementProxy in turn.
            element.setAssociation(((TriggerImpl)value).element);
        } else {
            element.setAssociation(null);
        }
	}

    public Classifier2 getAssociation() {
        return (Classifier2) create(element.getAssociation());
	}

    public void setGeneralization(ModelElementHolder value) {
        checkModifiable();
        if (value != null) {
            element.setGeneralization(((AssociationImpl)value).element);
        } else {
            element.setGeneralization(null);
        }
	}

    public ModelElementHolder getGeneralization() {
        return (ModelElementHolder) create(element.getGeneralization());
	}

    public void setDependency(Behavior2 value) {
        checkModifiable();
        if (value != null) {
            element.setDependency(((BehaviorAdapter)value).element);
        } else {
            element.setDependency(null);
        }
	}

    public Behavior2 getDependency() {
        return (Behavior2) create(element.getDependency());
	}

    public void setRealization(Association4 value) {
        checkModifiable();
        if (value != null) {
            element.setRealization(((ElementWrapper)value).element);
        } else {
            element.setRealization(null);
        }
	}

    public Association4 getRealization() {
        return (Association4) create(element.getRealization());
	}

    public void setUsage(Operation2 value) {
        checkModifiable();
        if (value != null) {
            element.setUsage(((AssociationWrapper)value).element);
        } else {
            element.setUsage(null);
        }
	}

    public Operation2 getUsage() {
        return (Operation2) create(element.getUsage());
	}

    public void setOwner(AssociationElement owner) {
        checkModifiable();
        if (owner != null) {
            element.setOwner(((AssociationElementProxy)owner).element);
        } else {
            element.setOwner(null);
        }
	}

    public AssociationElement getOwner() {
        return (AssociationElement) create(element.getOwner());
	}

	public void setUserId(String value) {
        checkModifiable();
        // The user id goes into the element's pmAuthor property. That property is separate from
        // the transitFrom property that setPmAuthor writes.
        element.setPmAuthor(value);
	}

	public String getUserId() {
        return element.getPmAuthor();
	}

	public void setUserIdLastNumericValue(String value) {
        checkModifiable();
        // The last numeric value is kept as a string in the element's pmCreateDateTime property.
        element.setPmCreateDateTime(value);
	}

	public String getUserIdLastNumericValue() {
        return element.getPmCreateDateTime();
	}

	public void setConclusionReason(String value) {
        checkModifiable();
        element.setConclusionReason(value);
	}

	public String getConclusionReason() {
        return element.getConclusionReason();
	}

	public void setRuleFamily(String value) {
        checkModifiable();
        element.setRuleFamily(value);
	}

	public String getRuleFamily() {
        return element.getRuleFamily();
	}

	public void setPmPriority(int value) {
        checkModifiable();
        // The priority is kept in the element's int userIDLastNumericValue property.
        element.setUserIDLastNumericValue(value);
	}

	public int getPmPriority() {
        return element.getUserIDLastNumericValue();
	}

    @Override
    public int getCommentCount2() {
        // Delegates to commentCount2, so the result is the element's voice count.
        return commentCount2();
    }
}
