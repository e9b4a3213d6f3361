/*
 * Adapts a ModelElement5 to the ModelElementApi and JunctionElement interfaces by delegating to
 * the wrapped element, whose accessor names need not match the interface names: setOrder writes
 * the quality score, and getSubject reads the pm author. Related nodes come back raw from the
 * element, are turned into API objects through wrap, which calls the inherited create, and are
 * then cast to the expected interface. Single-value setters call checkModifiable before writing;
 * the list add and remove methods, including setDocumentation2, write without it. Stereotype
 * additions go straight into the stereotype list, or through StereotypeService once the element
 * appears in a view.
 */
package app.model;

import java.util.Iterator;

public class ModelElementProxy extends ModelElement48 implements ModelElementApi, JunctionElement {
    /**
     * The wrapped model element; all the accessors below read or write it.
     */
    protected final ModelElement5 element;

    public ModelElementProxy(ModelNode2 model) {
        super();
        // The cast makes construction fail with ClassCastException unless the node is a
        // ModelElement5.
        element = (ModelElement5) model;
    }

    @Override
    public ModelNode2 getModel2() {
        return element;
    }

    /**
     * Converts a raw node into its API wrapper through the inherited create. Callers cast the
     * result, so a wrapper of another type raises ClassCastException at the call site.
     */
    private ModelElement48 wrap(ModelNode2 node) {
        return create(node);
    }

    @Override
    public int getCommentCount2() { return element.getFromRelationshipCount(); }
    @Override
    public Attribute3[] getComments3() {
        // A null array from the element passes through as null. Otherwise each ChildItem is
        // wrapped in order, so an empty array gives an empty result.
        ChildItem[] found = element.getFromRelationships();
        if (found == null)
            return null;
        int length = found.length;
        Attribute3[] selected = new Attribute3[length];
        for (int index = 0; index < length; ++index)
            selected[index] = (Attribute3) wrap(found[index]);
        return selected;
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(element.iterateFromRelationships());
    }

    /**
     * The voice count, array and iterator map to the to-relationships, mirroring the comment group
     * above.
     */
    @Override
    public int getVoiceCount() { return element.getToRelationshipCount(); }
    @Override
    public Attribute3[] getVoices() {
        ChildItem[] found = element.getToRelationships();
        if (found == null)
            return null;
        int length = found.length;
        Attribute3[] selected = new Attribute3[length];
        for (int index = 0; index < length; ++index)
            selected[index] = (Attribute3) wrap(found[index]);
        return selected;
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(element.iterateToRelationships());
    }

    /**
     * Links read the from-relationship ends and relations read the to-relationship ends; both are
     * wrapped as Association2 with the same null-passing array copy.
     */
    @Override
    public int getLinkCount() { return element.getFromRelationshipEndCount(); }
    @Override
    public Association2[] getLinks() {
        ConnectorEnd[] found = element.getFromRelationshipEnds();
        if (found == null)
            return null;
        int length = found.length;
        Association2[] selected = new Association2[length];
        for (int index = 0; index < length; ++index)
            selected[index] = (Association2) wrap(found[index]);
        return selected;
    }

    @Override
    public Iterator getLinkIterator() {
        return new ElementIterator(element.iterateFromRelationshipEnds());
    }

    @Override
    public int getRelationCount() { return element.getToRelationshipEndCount(); }
    @Override
    public Association2[] getRelations() {
        ConnectorEnd[] found = element.getToRelationshipEnds();
        if (found == null)
            return null;
        int length = found.length;
        Association2[] selected = new Association2[length];
        for (int index = 0; index < length; ++index)
            selected[index] = (Association2) wrap(found[index]);
        return selected;
    }

    @Override
    public Iterator getRelationIterator() {
        return new ElementIterator(element.iterateToRelationshipEnds());
    }

/**
 * Accepts a visibility name, which Visibility.fromName converts before it is stored; getName4
 * turns the stored visibility back into its name.
 */
public void setName(String name) {
    checkModifiable();
    element.setVisibility(Visibility.fromName(name));
}

public String getName4() {
    Visibility visibility = element.getVisibility();
    // A null visibility yields null rather than a name.
    return visibility == null ? null : visibility.getName();
}

@Override
public void addEffect(String value) {
    Subscription[] diagElements = element.getModelViewArray();
    // A null array and an empty array both count as having no views. The null test must stay first
    // so length is never read from null.
    if (diagElements == null || diagElements.length == 0) {
        element.getStereotypeList().addByName(value, element.getContext());
    }
    else {
    	// With views present, only diagElements[0] is used, even when the element has several. The
    	// task runs against that diagram element, the stereotypes property holder and the
    	// repository's ChangeTracker.
    	StereotypeTask task = new StereotypeTask(this, value);
        DiagramElement2 diagElement = diagElements[0].getView();
        ChangeTracker tracker = getModel2().getRepository();
        // The property lookup is cast to ProxyValueHolder, so the stereotypes property must be one
        // here.
        ProxyValueHolder valueHolder = (ProxyValueHolder) element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(task, diagElement, valueHolder, tracker);
    }
}

@Override
public void removeEffect(String value) {
    // A null stereotype list makes removal a silent no-op.
    StereotypeList list = element.getStereotypeList();
    if (list != null)
        list.removeByName(value);
}

    
@Override
public void addRelatedElement(ClassifierDescriptor value) {
	// A null stereotype is rejected with IllegalArgumentException before any cast or lookup.
	if(value == null) 
		throw new IllegalArgumentException("Stereotype cannot be null.");
	
	// The element's model type must equal the stereotype's caption. For example, a model type of
	// Process with a caption of Process passes, while a caption of Task throws.
	if(!element.getModelType().equals(value.getCaption())) 
		throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
	
	Subscription[] diagElements = element.getModelViewArray();
    if (diagElements == null || diagElements.length == 0) {
        // In the no-view case the stereotype's own model node is added, so value must also be a
        // ModelElement48 or the cast fails.
        element.getStereotypeList().add(((ModelElement48) value).getModel2());
    }
    else {
        StereotypeTask task = new StereotypeTask(this, value);
        DiagramElement2 diagElement = diagElements[0].getView();
        ChangeTracker tracker = getModel2().getRepository();
        ProxyValueHolder valueHolder = (ProxyValueHolder) element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(task, diagElement, valueHolder, tracker);
    }
}

@Override
public void removeRelatedElement(ClassifierDescriptor value) {
    StereotypeList list = element.getStereotypeList();
    if (list != null)
        list.remove(((ModelElement48) value).getModel2());
}

@Override
public boolean hasEffect(String name) {
    // A missing list reads as no stereotypes: hasEffect gives false and getEffectCount gives zero.
    StereotypeList list = element.getStereotypeList();
    if (list != null)
        return list.containsName(name);
    else
        return false;
}

@Override
public int getEffectCount() {
    StereotypeList list = element.getStereotypeList();
    if (list != null)
        return list.size();
    else
        return 0;
}

public String[] getStereotypeNames() {
    StereotypeList list = element.getStereotypeList();
    // A null list gives null, but a null toArray gives an empty array. Names are filled from the
    // last index down; for example, three elements fill indexes 2, 1, then 0.
    if (list != null) {
        ModelNode2[] elements = list.toArray();
        String[] result = new String[elements == null ? 0 : elements.length];
        for (int index = result.length; --index >= 0; )
            result[index] = elements[index].getName();
        return result;
    }
    else
        return null;
}

public Iterator stereotypeIterator() {
    StereotypeList list = element.getStereotypeList();
    // With no list, the static EmptyIterator.INSTANCE is returned instead of null.
    if (list != null)
        return new StereotypeIterator(list.elements());
    else
        return EmptyIterator.INSTANCE;
}

@Override
public Iterator getRelatedElementIterator() {
    // This reads getStereotypes() rather than getStereotypeList(); it and getRelatedElements wrap
    // stereotype nodes as ClassifierDescriptor objects.
    return new ElementIterator(element.getStereotypes().iterator());
}

@Override
public ClassifierDescriptor[] getRelatedElements() {
    ModelNode2[] elements = element.getStereotypes().getElements();
    if (elements == null)
        return null;
    int length = elements.length;
    ClassifierDescriptor[] result = new ClassifierDescriptor[length];
    for (int index = 0;index < length;index++)
        result[index] = (ClassifierDescriptor) wrap(elements[index]);
    return result;
}

/**
 * Runs the same two-way flow as addEffect, adding a stereotype by name.
 */
public void addVoiceName(String value) {
    Subscription[] diagElements = element.getModelViewArray();
    if (diagElements == null || diagElements.length == 0) {
        element.getStereotypeList().addByName(value, element.getContext());
    }
    else {
        StereotypeTask task = new StereotypeTask(this, value);
        DiagramElement2 diagElement = diagElements[0].getView();
        ChangeTracker tracker = getModel2().getRepository();
        ProxyValueHolder valueHolder = (ProxyValueHolder) element.getProperty("stereotypes");
        StereotypeService.getInstance().execute(task, diagElement, valueHolder, tracker);
    }
}

/**
 * Removes the stereotype with the given name from the stereotype list, and does nothing if there
 * is no list.
 */
public void setDocumentation2(String name) {
    StereotypeList list = element.getStereotypeList();
    if (list != null)
        list.removeByName(name);
}

/**
 * hasVoice, voiceCount, getVoiceNames and voiceIterator read the stereotype list exactly as
 * hasEffect, getEffectCount, getStereotypeNames and stereotypeIterator do.
 */
public boolean hasVoice(String name) {
    StereotypeList list = element.getStereotypeList();
    if (list != null)
        return list.containsName(name);
    else
        return false;
}

public int voiceCount() {
    StereotypeList list = element.getStereotypeList();
    if (list != null)
        return list.size();
    else
        return 0;
}

public String[] getVoiceNames() {
    StereotypeList list = element.getStereotypeList();
    if (list != null) {
        ModelNode2[] elements = list.toArray();
        String[] result = new String[elements == null ? 0 : elements.length];
        for (int index = result.length; --index >= 0; )
            result[index] = elements[index].getName();
        return result;
    }
    else
        return null;
}

public Iterator voiceIterator() {
    StereotypeList list = element.getStereotypeList();
    if (list != null)
        return new StereotypeIterator(list.elements());
    else
        return EmptyIterator.INSTANCE;
}

/**
 * referenceIterator and getReferences also read getStereotypes(), not the element's references
 * list.
 */
public Iterator referenceIterator() {
    return new ElementIterator(element.getStereotypes().iterator());
}

public ClassifierDescriptor[] getReferences() {
    ModelNode2[] elements = element.getStereotypes().getElements();
    if (elements == null)
        return null;
    int length = elements.length;
    ClassifierDescriptor[] result = new ClassifierDescriptor[length];
    for (int index = 0;index < length;index++)
        result[index] = (ClassifierDescriptor) wrap(elements[index]);
    return result;
}

@Override
public void setDiagram(Namespace2 namespace) {
    checkModifiable();
    // A non-null namespace must be an OwnerWrapper, and its element becomes the tagged values;
    // null clears them. getDiagram wraps the stored value back.
    if (namespace != null) {
        element.setTaggedValues(((OwnerWrapper) namespace).element);
    }
    else {
        element.setTaggedValues((TaggedValueList) null);
    }
}

@Override
public Namespace2 getDiagram() {
    return (Namespace2) wrap(element.getTaggedValues());
}

/**
 * Writes the element's quality score, which getQualityScore reads back.
 */
public void setOrder(int value) {
    checkModifiable();
    element.setQualityScore(value);
}

@Override
public int getQualityScore() {
    return element.getQualityScore();
}

/**
 * Writes the quality reason, which getQualityReason reads back.
 */
public void setAuthor(String value) {
    checkModifiable();
    element.setQualityReason(value);
}

@Override
public String getQualityReason() {
    return element.getQualityReason();
}

/**
 * The part methods manage the element's comments list and unwrap each Comment through
 * ModelElement48.getModel2, so the argument must be of that type.
 */
public void addPart(Comment value) {
    element.getComments().add(((ModelElement48) value).getModel2());
}

public void removePart(Comment value) {
    element.getComments().remove(((ModelElement48) value).getModel2());
}

public Comment getPart(int index) {
    return (Comment) wrap(element.getComments().get(index));
}

public void removePartAt(int index) {
    // Looks up the wrapper at the index and then removes it through removePart.
    removePart(getPart(index));
}

public int getPartCount() {
    return element.getComments().size();
}

public Iterator partIterator() {
    return new ElementIterator(element.getComments().iterator());
}

public Comment[] getParts() {
    ModelNode2[] elements = element.getComments().getElements();
    if (elements == null)
        return null;
    int length = elements.length;
    Comment[] result = new Comment[length];
    for (int index = 0;index < length;index++)
        result[index] = (Comment) wrap(elements[index]);
    return result;
}

/**
 * setDocumentation stores plain text and setTransitFrom2 calls the element's setDocumentation.
 * Both getDocumentation and getTransitFrom return the HTML form, while getDocumentationValue lets
 * the caller choose formatted or not.
 */
@Override
public void setDocumentation(String name) {
    checkModifiable();
    element.setPlainDocumentation(name);
}

@Override
public String getDocumentation() {
    return element.getDocumentationHtml();
}

@Override
public void setTransitFrom2(String value) {
    checkModifiable();
    element.setDocumentation(value);
}

@Override
public String getTransitFrom() {
    return element.getDocumentationHtml();
}

@Override
public String getDocumentationValue(boolean formatted) {
    return element.getDocumentationHtmlOrPlain(formatted);
}

/**
 * The alternative methods manage the element's voices list, and the decision methods below manage
 * its references list, both in the same pattern as the part methods.
 */
public void addAlternative(Constraint2 value) {
    element.getVoices().add(((ModelElement48) value).getModel2());
}

public void removeAlternative(Constraint2 value) {
    element.getVoices().remove(((ModelElement48) value).getModel2());
}

public Constraint2 getAlternative(int index) {
    return (Constraint2) wrap(element.getVoices().get(index));
}

public void removeAlternativeAt(int index) {
    removeAlternative(getAlternative(index));
}

public int getAlternativeCount() {
    return element.getVoices().size();
}

public Iterator alternativeIterator() {
    return new ElementIterator(element.getVoices().iterator());
}

public Constraint2[] getAlternatives() {
    ModelNode2[] elements = element.getVoices().getElements();
    if (elements == null)
        return null;
    int length = elements.length;
    Constraint2[] result = new Constraint2[length];
    for (int index = 0;index < length;index++)
        result[index] = (Constraint2) wrap(elements[index]);
    return result;
}

public void addDecision(Dependency value) {
    element.getReferences().add(((ModelElement48) value).getModel2());
}

public void removeDecision(Dependency value) {
    element.getReferences().remove(((ModelElement48) value).getModel2());
}

public Dependency getDecision(int index) {
    return (Dependency) wrap(element.getReferences().get(index));
}

public void removeDecisionAt(int index) {
    removeDecision(getDecision(index));
}

public int getDecisionCount() {
    return element.getReferences().size();
}

public Iterator decisionIterator() {
    return new ElementIterator(element.getReferences().iterator());
}

public Dependency[] getDecisions() {
    ModelNode2[] elements = element.getReferences().getElements();
    if (elements == null)
        return null;
    int length = elements.length;
    Dependency[] result = new Dependency[length];
    for (int index = 0;index < length;index++)
        result[index] = (Dependency) wrap(elements[index]);
    return result;
}

/**
 * Difficulty and priority are stored as the element's transitFrom and transitTo strings.
 */
public void setDifficulty(String value) {
    checkModifiable();
    element.setTransitFrom(value);
}

public String getDifficulty() {
    return element.getTransitFrom();
}

public void setPriority(String name) {
    checkModifiable();
    element.setTransitTo(name);
}

public String getPriority() {
    return element.getTransitTo();
}

/**
 * Each reference setter from here casts its argument to one concrete wrapper class to reach that
 * class's element field, so another implementation of the parameter type throws
 * ClassCastException. Null clears the property, and the cast on null gives the argument a static
 * type for overload resolution.
 */
public void setTransition(Classifier3 classifier) {
    checkModifiable();
    if (classifier != null) {
        element.setPmStatus(((ModelElementWrapper6) classifier).element);
    }
    else {
        element.setPmStatus((PmStatus) null);
    }
}

public Classifier3 getTransition() {
    return (Classifier3) wrap(element.getPmStatus());
}

public void setJoin(Classifier2 value) {
    checkModifiable();
    if (value != null) {
        element.setPmDifficulty(((TriggerImpl) value).element);
    }
    else {
        element.setPmDifficulty((PmDifficulty) null);
    }
}

public Classifier2 getJoin() {
    return (Classifier2) wrap(element.getPmDifficulty());
}

public void setFork(ModelElementHolder value) {
    checkModifiable();
    if (value != null) {
        element.setPmPriority(((AssociationImpl) value).element);
    }
    else {
        element.setPmPriority((PmPriority) null);
    }
}

public ModelElementHolder getFork() {
    return (ModelElementHolder) wrap(element.getPmPriority());
}

public void setMerge(Behavior2 value) {
    checkModifiable();
    if (value != null) {
        element.setPmVersion(((BehaviorAdapter) value).element);
    }
    else {
        element.setPmVersion((PmVersion) null);
    }
}

public Behavior2 getMerge() {
    return (Behavior2) wrap(element.getPmVersion());
}

public void setFinalState(Association4 value) {
    checkModifiable();
    if (value != null) {
        element.setPmIteration(((ElementWrapper) value).element);
    }
    else {
        element.setPmIteration((PmIteration) null);
    }
}

public Association4 getFinalState() {
    return (Association4) wrap(element.getPmIteration());
}

public void setSynchronization(Operation2 value) {
    checkModifiable();
    if (value != null) {
        element.setPmPhase(((AssociationWrapper) value).element);
    }
    else {
        element.setPmPhase((PmPhase) null);
    }
}

public Operation2 getSynchronization() {
    return (Operation2) wrap(element.getPmPhase());
}

public void setHistory(AssociationElement value) {
    checkModifiable();
    if (value != null) {
        element.setPmDiscipline(((AssociationElementProxy) value).element);
    }
    else {
        element.setPmDiscipline((PmDiscipline) null);
    }
}

public AssociationElement getHistory() {
    return (AssociationElement) wrap(element.getPmDiscipline());
}

/**
 * Subject, target, source and rationale map to pmAuthor, pmCreateDateTime, pmLastModified and
 * userID.
 */
public void setSubject(String name) {
    checkModifiable();
    element.setPmAuthor(name);
}

public String getSubject() {
    return element.getPmAuthor();
}

public void setTarget(String name) {
    checkModifiable();
    element.setPmCreateDateTime(name);
}

public String getTarget() {
    return element.getPmCreateDateTime();
}

public void setSource(String value) {
    checkModifiable();
    element.setPmLastModified(value);
}

public String getSource() {
    return element.getPmLastModified();
}

public void setRationale(String name) {
    checkModifiable();
    element.setUserID(name);
}

public String getRationale() {
    return element.getUserID();
}

/**
 * The weight is stored as userIDLastNumericValue and read back by getWeight.
 */
public void setWeight(int value) {
    checkModifiable();
    element.setUserIDLastNumericValue(value);
}

public int getWeight() {
    return element.getUserIDLastNumericValue();
}

}
