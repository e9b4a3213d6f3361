/*
 * Presents one stereotype node through the classifier descriptor interfaces by mapping each getter
 * and setter to a property of that node. Scalar properties go through the node's typed get and set
 * calls, and list properties go through list(key). Element-valued properties are unwrapped from
 * the incoming wrapper to its ModelNode2, and stored nodes are wrapped again with create on the
 * way out. Each setter that writes the node directly calls checkModifiable first. Array getters
 * build their result through wrapAll, so the array has the interface type the caller casts to.
 */
package app.model;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Wrapper for a single stereotype (StereotypeTaggedValueCleaner), the ClassifierDescriptor that
 * ModelElement48.create makes for it. Each member reads or writes the stereotype's property of one
 * of the interface's keys. getCaption, getDisplayName and getFullName all give the base type, the
 * model type an element must have to take the stereotype; the stereotype's own stereotypes are
 * reached through the Generalization, Supertype and Subtype members as well as the Stereotype ones.
 * It is also an Attribute3, the element type getStereotypes gives them as.
 */
public class ClassifierDescriptorImpl extends ModelElement48 implements ClassifierHandle, Attribute3, ClassifierReference {

    /**
     * The one node every member reads and writes; it is fixed at construction, so a wrapper never
     * moves to another node.
     */
    protected final StereotypeTaggedValueCleaner element;

    public ClassifierDescriptorImpl(ModelNode2 element_) {
        // The cast throws ClassCastException unless the node is a stereotype.
        this.element = (StereotypeTaggedValueCleaner) element_;
    }

    @Override
    public ModelNode2 getModel2() {
        // Returns the same node the constructor took; unwrap relies on this to turn a wrapper
        // passed to a setter back into its node.
        return element;
    }

    /** The stereotype node, as getModel2 gives it (the ClassifierReference name for it). */
    public ModelNode2 getModel() {
        return getModel2();
    }

    /** The model node of a wrapper, or null for none. */
    private static ModelNode2 unwrap(ModelObject wrapper) {
        // Any wrapper that is not a ModelElement48 makes the cast throw ClassCastException, so the
        // add, remove and set methods take only wrappers of that family.
        return wrapper == null ? null : ((ModelElement48) wrapper).getModel2();
    }

    /** The list the key names: stereotypes, comments, voices or references. */
    private ElementList3 list(String key) {
        // The cast assumes the node keeps each of these keys as an ElementList3; a list of another
        // type throws ClassCastException here.
        return (ElementList3) element.getCollectionProperty(key);
    }

    /**
     * The wrappers of the nodes, in an array of the type of the given empty array; null when nodes
     * is null.
     */
    private static Object[] wrapAll(ModelNode2[] nodes, Object[] empty) {
        if (nodes == null)
            return null;
        // Arrays.copyOf on the empty array gives an array of the same component type with
        // nodes.length null slots, which is why the callers' casts such as to Comment[] succeed.
        // Example: three nodes and new Comment[0] give a Comment[3], which the loop then fills.
        Object[] array = Arrays.copyOf(empty, nodes.length);
        for (int i = 0; i < nodes.length; i++) {
            // The wrapper create returns must be assignable to the array's component type, or the
            // store throws ArrayStoreException.
            array[i] = create(nodes[i]);
        }
        return array;
    }

    /** The tagged values, the TaggedValue children of the element under TAGGED_VALUES. */
    private ModelNode2[] taggedValueNodes() {
        // Tagged values sit under a holder node, not in a list. With no holder,
        // getTaggedValueCount gives 0, getTaggedValues gives null and getTaggedValueIterator gives
        // EmptyIterator.INSTANCE.
        ModelNode2 list = element.getElementProperty(TAGGED_VALUES);
        return list == null ? null : list.getChildArrayOfType("TaggedValue");
    }

    //--------------stereotypes, tagged values, comments and voices

    public int getStereotypeCount() {
        return list(STEREOTYPES).size();
    }

    public Attribute3[] getStereotypes() {
        // If getElements returns null, wrapAll passes that null on, so this gives null rather than
        // an empty array.
        return (Attribute3[]) wrapAll(list(STEREOTYPES).getElements(), new Attribute3[0]);
    }

    public Iterator getStereotypeIterator() {
        return new ElementIterator(list(STEREOTYPES).iterator());
    }

    public int getTaggedValueCount() {
        ModelNode2[] nodes = taggedValueNodes();
        return nodes == null ? 0 : nodes.length;
    }

    public Attribute3[] getTaggedValues() {
        return (Attribute3[]) wrapAll(taggedValueNodes(), new Attribute3[0]);
    }

    public Iterator getTaggedValueIterator() {
        ModelNode2 list = element.getElementProperty(TAGGED_VALUES);
        // Reads the holder itself instead of calling taggedValueNodes, so a missing holder yields
        // the shared empty iterator and the children are walked without building an array.
        return list == null ? EmptyIterator.INSTANCE : new ElementIterator(list.childIteratorOfType("TaggedValue"));
    }

    public int getCommentCount() {
        return list(COMMENTS).size();
    }

    public Association2[] getComments() {
        return (Association2[]) wrapAll(list(COMMENTS).getElements(), new Association2[0]);
    }

    public Iterator getCommentIterator() {
        return new ElementIterator(list(COMMENTS).iterator());
    }

    @Override
    public int getVoiceCount() {
        return list(VOICES).size();
    }

    @Override
    public Association2[] getVoices() {
        return (Association2[]) wrapAll(list(VOICES).getElements(), new Association2[0]);
    }

    @Override
    public Iterator getVoiceIterator() {
        return new ElementIterator(list(VOICES).iterator());
    }

    //--------------flags and names

    public void setAbstract(boolean value) {
        checkModifiable();
        // Each flag is written with setBooleanProperty and read back with isBooleanFlag under the
        // same key; leaf and root follow the same pair.
        element.setBooleanProperty(ABSTRACT, value);
    }

    public boolean isAbstract() {
        return element.isBooleanFlag(ABSTRACT);
    }

    public void setLeaf(boolean value) {
        checkModifiable();
        element.setBooleanProperty(LEAF, value);
    }

    public boolean isLeaf() {
        return element.isBooleanFlag(LEAF);
    }

    public void setRoot(boolean value) {
        checkModifiable();
        element.setBooleanProperty(ROOT, value);
    }

    public boolean isRoot() {
        return element.isBooleanFlag(ROOT);
    }

    public void setName(String name) {
        // The name and alias setters hand off to the inherited setName2 and setAlias13 instead of
        // writing a property themselves.
        setName2(name);
    }

    public void setAlias(String name) {
        setAlias13(name);
    }

    //--------------the stereotype's own stereotypes

    public void addGeneralization(ClassifierDescriptor stereotype) {
        // Generalizations go into the same STEREOTYPES list as named stereotypes, so an added one
        // shows up in getStereotypes, getSubtypes, getSupertypes and getStereotypeNames.
        checkModifiable();
        list(STEREOTYPES).add(unwrap(stereotype));
    }

    public void removeGeneralization(ClassifierDescriptor stereotype) {
        checkModifiable();
        // Removal is by the node behind the wrapper, not by name.
        list(STEREOTYPES).remove(unwrap(stereotype));
    }

    public boolean hasTaggedValue(String stereotype) {
        // No tagged value is searched: the name is looked up in the stereotype list, exactly as
        // hasStereotype does.
        return hasStereotype(stereotype);
    }

    public int getSupertypeCount() {
        // Supertypes are the stereotype list, so this count always equals getStereotypeCount.
        return getStereotypeCount();
    }

    public String[] getStereotypeNames() {
        ModelNode2[] nodes = list(STEREOTYPES).getElements();
        // A null element array gives a zero-length names array here, unlike getStereotypes, which
        // gives null.
        int size = nodes == null ? 0 : nodes.length;
        String[] names = new String[size];
        for (int i = 0; i < size; i++) {
            names[i] = nodes[i].getName();
        }
        return names;
    }

    public Iterator getSubtypeIterator() {
        // The subtype and supertype iterators both walk the one stereotype list.
        return getStereotypeIterator();
    }

    public Iterator getSupertypeIterator() {
        return getStereotypeIterator();
    }

    public ClassifierDescriptor[] getSupertypes() {
        // Has the same content as getSubtypes; each call builds a new array through wrapAll.
        return getSubtypes();
    }

    public void addStereotype(String name) {
        // The cast requires the STEREOTYPES list to be a StereotypeList; the element's repository
        // is passed along with the name.
        checkModifiable();
        ((StereotypeList) list(STEREOTYPES)).add(name, element.getRepository());
    }

    public void removeStereotype(String name) {
        checkModifiable();
        // Removes by name, whereas removeGeneralization removes by node.
        list(STEREOTYPES).removeByName(name);
    }

    public boolean hasStereotype(String stereotype) {
        // Needs the same StereotypeList cast as addStereotype.
        return ((StereotypeList) list(STEREOTYPES)).containsName(stereotype);
    }

    public ClassifierDescriptor[] getSubtypes() {
        return (ClassifierDescriptor[]) wrapAll(list(STEREOTYPES).getElements(), new ClassifierDescriptor[0]);
    }

    //--------------tagged value definitions and base type

    public int getTaggedValueDefinitionCount() {
        ModelNode2 definitions = element.getElementProperty(TAGGED_VALUE_DEFINITIONS);
        // Counts every child of the definitions holder, not only those of one type as the tagged
        // value members do; with no holder the count is 0.
        return definitions == null ? 0 : definitions.getChildCount();
    }

    public Iterator getTaggedValueDefinitionIterator() {
        ModelNode2 definitions = element.getElementProperty(TAGGED_VALUE_DEFINITIONS);
        return definitions == null ? EmptyIterator.INSTANCE : new ElementIterator(definitions.childIterator());
    }

    public void setFeature(FeatureElement definitions) {
        checkModifiable();
        // Replaces the whole definitions holder with the node behind the wrapper; a null wrapper
        // passes null to setElementProperty.
        element.setElementProperty(TAGGED_VALUE_DEFINITIONS, unwrap(definitions));
    }

    public FeatureElement getFeature() {
        return (FeatureElement) create(element.getElementProperty(TAGGED_VALUE_DEFINITIONS));
    }

    /** The base type as a one-name array; empty when there is none. */
    public String[] getBaseTypeNames() {
        String baseType = getCaption();
        // Example: base type Class gives {"Class"}; null and "" both give a zero-length array.
        return baseType == null || baseType.length() == 0 ? new String[0] : new String[] {baseType};
    }

    public void setCaption(String baseType) {
        checkModifiable();
        // The base type is one string under BASE_TYPE; it is what getCaption, getDisplayName and
        // getFullName read.
        element.setStringProperty(BASE_TYPE, baseType);
    }

    public String getCaption() {
        return element.getPropertyValue(BASE_TYPE);
    }

    public void setDisplayName(String baseType) {
        // Setting the display name or the full name overwrites the same BASE_TYPE property that
        // setCaption writes.
        setCaption(baseType);
    }

    public String getDisplayName() {
        return getCaption();
    }

    public void setFullName(String baseType) {
        setCaption(baseType);
    }

    public String getFullName() {
        return getCaption();
    }

    public void setHint(String iconPath) {
        checkModifiable();
        // The hint holds the stereotype's icon path.
        element.setStringProperty(ICON_PATH, iconPath);
    }

    public String getHint() {
        return element.getPropertyValue(ICON_PATH);
    }

    //--------------tagged values, quality and documentation

    public void setPackage(Namespace2 taggedValues) {
        checkModifiable();
        // This holder is the one taggedValueNodes reads, so replacing it changes what
        // getTaggedValues and getTaggedValueCount give.
        element.setElementProperty(TAGGED_VALUES, unwrap(taggedValues));
    }

    public Namespace2 getPackage() {
        return (Namespace2) create(element.getElementProperty(TAGGED_VALUES));
    }

    public void setVisibility(int qualityScore) {
        checkModifiable();
        // Visibility holds the quality score as an int.
        element.setIntProperty(QUALITY_SCORE, qualityScore);
    }

    public int getVisibility() {
        return element.getIntProperty(QUALITY_SCORE);
    }

    public void setAliasName(String qualityReason) {
        // The alias name holds the quality reason.
        checkModifiable();
        element.setStringProperty(QUALITY_REASON, qualityReason);
    }

    public String getAliasName() {
        return element.getPropertyValue(QUALITY_REASON);
    }

    /** Sets the documentation; getQualifiedName stays the element id, as for every wrapper. */
    public void setQualifiedName(String documentation) {
        checkModifiable();
        // Documentation is written with setStringPropertyB and read back by getSignature through
        // getStringPropertyFlag, which takes the plainText flag.
        element.setStringPropertyB(DOCUMENTATION, documentation);
    }

    public String getSignature(boolean plainText) {
        return element.getStringPropertyFlag(DOCUMENTATION, plainText);
    }

    public void setNamespace(String transitFrom) {
        // The namespace holds the transit-from value.
        checkModifiable();
        element.setStringProperty(TRANSIT_FROM, transitFrom);
    }

    public String getNamespace() {
        return element.getPropertyValue(TRANSIT_FROM);
    }

    //--------------comments (attributes), voices (operations) and references (parameters)

    public void addAttribute(Comment comment) {
        checkModifiable();
        // Comments, voices and references each have their own list, reached through the attribute,
        // operation and parameter members respectively.
        list(COMMENTS).add(unwrap(comment));
    }

    public void removeAttribute(Comment comment) {
        checkModifiable();
        list(COMMENTS).remove(unwrap(comment));
    }

    public Comment getAttribute(int index) {
        return (Comment) create(list(COMMENTS).get(index));
    }

    public void removeAttributeAt(int index) {
        // Looks the wrapper up at the index and unwraps it again, so removal goes by node; if the
        // same node is in the list twice, ElementList3.remove decides which entry goes.
        removeAttribute(getAttribute(index));
    }

    public int getAttributeCount() {
        return list(COMMENTS).size();
    }

    public Comment[] getAttributes() {
        return (Comment[]) wrapAll(list(COMMENTS).getElements(), new Comment[0]);
    }

    public void addOperation(Constraint2 voice) {
        checkModifiable();
        list(VOICES).add(unwrap(voice));
    }

    public void removeOperation(Constraint2 voice) {
        checkModifiable();
        list(VOICES).remove(unwrap(voice));
    }

    public Constraint2 getOperation(int index) {
        return (Constraint2) create(list(VOICES).get(index));
    }

    public void removeOperationAt(int index) {
        removeOperation(getOperation(index));
    }

    public Iterator getOperationList() {
        // The operation list is the voice iterator.
        return getVoiceIterator();
    }

    public Constraint2[] getOperations() {
        return (Constraint2[]) wrapAll(list(VOICES).getElements(), new Constraint2[0]);
    }

    public void addParameter(Dependency reference) {
        checkModifiable();
        list(REFERENCES).add(unwrap(reference));
    }

    public void removeParameter(Dependency reference) {
        checkModifiable();
        list(REFERENCES).remove(unwrap(reference));
    }

    public Dependency getParameter(int index) {
        return (Dependency) create(list(REFERENCES).get(index));
    }

    public void removeParameterAt(int index) {
        // Works like removeAttributeAt: looks up the wrapper at the index, then removes its node.
        removeParameter(getParameter(index));
    }

    public int getParameterCount() {
        return list(REFERENCES).size();
    }

    public Iterator getParameterIterator() {
        return new ElementIterator(list(REFERENCES).iterator());
    }

    public Dependency[] getParameters() {
        return (Dependency[]) wrapAll(list(REFERENCES).getElements(), new Dependency[0]);
    }

    //--------------project management fields

    public void setClassifier(Classifier3 status) {
        checkModifiable();
        // Each project management setter stores the node behind the given wrapper under its PM_
        // key; the matching getter wraps the stored node with create and casts it to the same
        // interface.
        element.setElementProperty(PM_STATUS, unwrap(status));
    }

    public Classifier3 getClassifier() {
        return (Classifier3) create(element.getElementProperty(PM_STATUS));
    }

    public void setTemplate(Classifier2 difficulty) {
        checkModifiable();
        element.setElementProperty(PM_DIFFICULTY, unwrap(difficulty));
    }

    public Classifier2 getTemplate() {
        return (Classifier2) create(element.getElementProperty(PM_DIFFICULTY));
    }

    public void setStateValue(ModelElementHolder priority) {
        checkModifiable();
        element.setElementProperty(PM_PRIORITY, unwrap(priority));
    }

    public ModelElementHolder getState() {
        return (ModelElementHolder) create(element.getElementProperty(PM_PRIORITY));
    }

    public void setCreator(Behavior2 version) {
        checkModifiable();
        element.setElementProperty(PM_VERSION, unwrap(version));
    }

    public Behavior2 getCreator() {
        return (Behavior2) create(element.getElementProperty(PM_VERSION));
    }

    public void setNotation(Association4 iteration) {
        checkModifiable();
        element.setElementProperty(PM_ITERATION, unwrap(iteration));
    }

    public Association4 getNotation() {
        return (Association4) create(element.getElementProperty(PM_ITERATION));
    }

    public void setStyle(Operation2 phase) {
        checkModifiable();
        element.setElementProperty(PM_PHASE, unwrap(phase));
    }

    public Operation2 getStyle() {
        return (Operation2) create(element.getElementProperty(PM_PHASE));
    }

    public void setLayout(AssociationElement discipline) {
        checkModifiable();
        element.setElementProperty(PM_DISCIPLINE, unwrap(discipline));
    }

    public AssociationElement getLayout() {
        return (AssociationElement) create(element.getElementProperty(PM_DISCIPLINE));
    }

    public void setUuid(String author) {
        checkModifiable();
        // The uuid holds the author name.
        element.setStringProperty(PM_AUTHOR, author);
    }

    public String getUuid() {
        return element.getPropertyValue(PM_AUTHOR);
    }

    public void setSummary(String createDateTime) {
        checkModifiable();
        // The summary holds the creation date-time string.
        element.setStringProperty(PM_CREATE_DATE_TIME, createDateTime);
    }

    public String getSummary() {
        return element.getPropertyValue(PM_CREATE_DATE_TIME);
    }

    public void setUrl(String lastModified) {
        checkModifiable();
        // The url holds the last-modified value.
        element.setStringProperty(PM_LAST_MODIFIED, lastModified);
    }

    public String getUrl() {
        return element.getPropertyValue(PM_LAST_MODIFIED);
    }

    public void setLocation(String userId) {
        checkModifiable();
        // The location holds the user id string.
        element.setStringProperty(USER_ID, userId);
    }

    public String getLocation() {
        return element.getPropertyValue(USER_ID);
    }

    public void setPriority(int lastNumericValue) {
        checkModifiable();
        // The priority is the user id's last numeric value, kept as an int under its own key
        // beside USER_ID.
        element.setIntProperty(USER_ID_LAST_NUMERIC_VALUE, lastNumericValue);
    }

    public int getPriority() {
        return element.getIntProperty(USER_ID_LAST_NUMERIC_VALUE);
    }
}
