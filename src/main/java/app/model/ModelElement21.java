package app.model;

import java.util.Iterator;

/**
 * Implementations of this interface represent model elements.
 */
public interface ModelElement21 extends ModelObject {

	/**
	 * The <code>import</code> property key.
	 */
	public static final String importKey = "import";

	/**
	 * Adds an instance to the <code>import</code> property.
	 * 
	 * @param imprt
	 *            the value to add.
	 */
	public void addImport(ProjectModel imprt);

	/**
	 * Removes an instance from the <code>import</code> property.
	 * 
	 * @param imprt
	 *            the value to remove.
	 */
	public void removeImport(ProjectModel imprt);

	/**
	 * Returns an instance of the <code>import</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public ProjectModel getImport(int index);

	/**
	 * Removes an instance from the <code>import</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeImportAt(int index);

	/**
	 * Sets the elements belonging to the <code>import</code> child property.
	 * 
	 * @param imprts
	 *            an array of child elements.
	 */
	public void setImports(ProjectModel[] imprts);

	/**
	 * Gets the count of the <code>import</code> property.
	 * 
	 * @return the property count.
	 */
	public int importCount();

	/**
	 * Gets an iterator for the <code>import</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator importIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>import</code> property.
	 * 
	 * @return an instance of an array of ProjectModel.
	 */
	public ProjectModel[] getImports();

	/**
	 * Returns the first element belonging to the <code>import</code> child
	 * property.
	 * 
	 * @return a child element.
	 */
	public ProjectModel firstImport();

	/**
	 * Searches the <code>import</code> child property for an element
	 * matching the given value.
	 * 
	 * @param searchValue
	 *            the value to match.
	 * @return the matching instance.
	 */
	public ProjectModel findImport(String searchValue);

	/**
	 * The <code>importLocation</code> property key.
	 */
	public static final String importLocationKey = "importLocation";

	/**
	 * The <code>stereotypes</code> property key.
	 */
	public static final String stereotypesKey = "stereotypes";

	/**
	 * Adds an instance to the <code>stereotypes</code> property.
	 * 
	 * @param reference
	 *            the value to add.
	 */
	public void addStereotype(XmlModelAttribute reference);

	/**
	 * Removes an instance from the <code>stereotypes</code> property.
	 * 
	 * @param reference
	 *            the value to remove.
	 */
	public void removeStereotype(XmlModelAttribute reference);

	/**
	 * Returns an instance of the <code>stereotypes</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public XmlModelAttribute getStereotype(int index);

	/**
	 * Removes an instance from the <code>stereotypes</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeStereotypeAt(int index);

	/**
	 * Sets the elements belonging to the <code>stereotypes</code> child
	 * property.
	 * 
	 * @param reference
	 *            an array of child elements.
	 */
	public void setStereotypes(XmlModelAttribute[] reference);

	/**
	 * Gets the count of the <code>stereotypes</code> property.
	 * 
	 * @return the property count.
	 */
	public int stereotypeCount();

	/**
	 * Gets an iterator for the <code>stereotypes</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator stereotypeIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>stereotypes</code> property.
	 * 
	 * @return an instance of an array of XmlModelAttribute.
	 */
	public XmlModelAttribute[] getStereotypes();

	/**
	 * Returns the first element belonging to the <code>stereotypes</code> child
	 * property.
	 * 
	 * @return a child element.
	 */
	public XmlModelAttribute firstStereotype();

	/**
	 * Searches the <code>stereotypes</code> child property for an element
	 * matching the given value.
	 * 
	 * @param searchValue
	 *            the value to match.
	 * @return the matching instance.
	 */
	public XmlModelAttribute findStereotype(String searchValue);

	/**
	 * The <code>taggedValues</code> property key.
	 */
	public static final String taggedValuesKey = "taggedValues";

	/**
	 * Adds an instance to the <code>taggedValues</code> property.
	 * 
	 * @param tvc
	 *            the value to add.
	 */
	public void addTaggedValue(XmlModelText tvc);

	/**
	 * Removes an instance from the <code>taggedValues</code> property.
	 * 
	 * @param tvc
	 *            the value to remove.
	 */
	public void removeTaggedValue(XmlModelText tvc);

	/**
	 * Returns an instance of the <code>taggedValues</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public XmlModelText getTaggedValue(int index);

	/**
	 * Removes an instance from the <code>taggedValues</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeTaggedValueAt(int index);

	/**
	 * Sets the elements belonging to the <code>taggedValues</code> child
	 * property.
	 * 
	 * @param tvc
	 *            an array of child elements.
	 */
	public void setTaggedValues(XmlModelText[] tvc);

	/**
	 * Gets the count of the <code>taggedValues</code> property.
	 * 
	 * @return the property count.
	 */
	public int taggedValueCount();

	/**
	 * Gets an iterator for the <code>taggedValues</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator taggedValueIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>taggedValues</code> property.
	 * 
	 * @return an instance of an array of XmlModelText.
	 */
	public XmlModelText[] getTaggedValues();

	/**
	 * Returns the first element belonging to the <code>taggedValues</code>
	 * child property.
	 * 
	 * @return a child element.
	 */
	public XmlModelText firstTaggedValue();

	/**
	 * Searches the <code>taggedValues</code> child property for an element
	 * matching the given value.
	 * 
	 * @param searchValue
	 *            the value to match.
	 * @return the matching instance.
	 */
	public XmlModelText findTaggedValue(String searchValue);

	/**
	 * The <code>qualityScore</code> property key.
	 */
	public static final String qualityScoreKey = "qualityScore";

	/**
	 * The <code>qualityReason</code> property key.
	 */
	public static final String qualityReasonKey = "qualityReason";

	/**
	 * The <code>comments</code> property key.
	 */
	public static final String commentsKey = "comments";

	/**
	 * Adds an instance to the <code>comments</code> property.
	 * 
	 * @param reference
	 *            the value to add.
	 */
	public void addComment(XmlNamespaceAttribute reference);

	/**
	 * Removes an instance from the <code>comments</code> property.
	 * 
	 * @param reference
	 *            the value to remove.
	 */
	public void removeComment(XmlNamespaceAttribute reference);

	/**
	 * Returns an instance of the <code>comments</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public XmlNamespaceAttribute getComment(int index);

	/**
	 * Removes an instance from the <code>comments</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeCommentAt(int index);

	/**
	 * Sets the elements belonging to the <code>comments</code> child property.
	 * 
	 * @param reference
	 *            an array of child elements.
	 */
	public void setComments(XmlNamespaceAttribute[] reference);

	/**
	 * Gets the count of the <code>comments</code> property.
	 * 
	 * @return the property count.
	 */
	public int commentCount();

	/**
	 * Gets an iterator for the <code>comments</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator commentIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>comments</code> property.
	 * 
	 * @return an instance of an array of XmlNamespaceAttribute.
	 */
	public XmlNamespaceAttribute[] getComments();

	/**
	 * Returns the first element belonging to the <code>comments</code> child
	 * property.
	 * 
	 * @return a child element.
	 */
	public XmlNamespaceAttribute firstComment();

	/**
	 * Searches the <code>comments</code> child property for an element
	 * matching the given value.
	 * 
	 * @param searchValue
	 *            the value to match.
	 * @return the matching instance.
	 */
	public XmlNamespaceAttribute findComment(String searchValue);

	/**
	 * The <code>documentation</code> property key.
	 */
	public static final String documentationKey = "documentation";

	/**
	 * The <code>voices</code> property key.
	 */
	public static final String voicesKey = "voices";

	/**
	 * Adds an instance to the <code>voices</code> property.
	 * 
	 * @param reference
	 *            the value to add.
	 */
	public void addVoice(ValueSpecification reference);

	/**
	 * Removes an instance from the <code>voices</code> property.
	 * 
	 * @param reference
	 *            the value to remove.
	 */
	public void removeVoice(ValueSpecification reference);

	/**
	 * Returns an instance of the <code>voices</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public ValueSpecification getVoice(int index);

	/**
	 * Removes an instance from the <code>voices</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeVoiceAt(int index);

	/**
	 * Sets the elements belonging to the <code>voices</code> child property.
	 * 
	 * @param reference
	 *            an array of child elements.
	 */
	public void setVoices(ValueSpecification[] reference);

	/**
	 * Gets the count of the <code>voices</code> property.
	 * 
	 * @return the property count.
	 */
	public int voiceCount();

	/**
	 * Gets an iterator for the <code>voices</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator voiceIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>voices</code> property.
	 * 
	 * @return an instance of an array of ValueSpecification.
	 */
	public ValueSpecification[] getVoices();

	/**
	 * Returns the first element belonging to the <code>voices</code> child
	 * property.
	 * 
	 * @return a child element.
	 */
	public ValueSpecification firstVoice();

	/**
	 * Searches the <code>voices</code> child property for an element
	 * matching the given value.
	 * 
	 * @param searchValue
	 *            the value to match.
	 * @return the matching instance.
	 */
	public ValueSpecification findVoice(String searchValue);

	/**
	 * The <code>references</code> property key.
	 */
	public static final String referencesKey = "references";

	/**
	 * Adds an instance to the <code>references</code> property.
	 * 
	 * @param reference
	 *            the value to add.
	 */
	public void addReference(XsdAnnotation reference);

	/**
	 * Removes an instance from the <code>references</code> property.
	 * 
	 * @param reference
	 *            the value to remove.
	 */
	public void removeReference(XsdAnnotation reference);

	/**
	 * Returns an instance of the <code>references</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public XsdAnnotation getReference(int index);

	/**
	 * Removes an instance from the <code>references</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeReferenceAt(int index);

	/**
	 * Sets the elements belonging to the <code>references</code> child property.
	 * 
	 * @param reference
	 *            an array of child elements.
	 */
	public void setReferences(XsdAnnotation[] reference);

	/**
	 * Gets the count of the <code>references</code> property.
	 * 
	 * @return the property count.
	 */
	public int referenceCount();

	/**
	 * Gets an iterator for the <code>references</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator referenceIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>references</code> property.
	 * 
	 * @return an instance of an array of XsdAnnotation.
	 */
	public XsdAnnotation[] getReferences();

	/**
	 * Returns the first element belonging to the <code>references</code> child
	 * property.
	 * 
	 * @return a child element.
	 */
	public XsdAnnotation firstReference();

	/**
	 * Searches the <code>references</code> child property for an element
	 * matching the given value.
	 * 
	 * @param searchValue
	 *            the value to match.
	 * @return the matching instance.
	 */
	public XsdAnnotation findReference(String searchValue);

	/**
	 * The <code>transitFrom</code> property key.
	 */
	public static final String transitFromKey = "transitFrom";

	/**
	 * The <code>transitTo</code> property key.
	 */
	public static final String transitToKey = "transitTo";

	/**
	 * The <code>pmStatus</code> property key.
	 */
	public static final String pmStatusKey = "pmStatus";

	/**
	 * The <code>pmDifficulty</code> property key.
	 */
	public static final String pmDifficultyKey = "pmDifficulty";

	/**
	 * The <code>pmPriority</code> property key.
	 */
	public static final String pmPriorityKey = "pmPriority";

	/**
	 * The <code>pmVersion</code> property key.
	 */
	public static final String pmVersionKey = "pmVersion";

	/**
	 * The <code>pmIteration</code> property key.
	 */
	public static final String pmIterationKey = "pmIteration";

	/**
	 * The <code>pmPhase</code> property key.
	 */
	public static final String pmPhaseKey = "pmPhase";

	/**
	 * The <code>pmDiscipline</code> property key.
	 */
	public static final String pmDisciplineKey = "pmDiscipline";

	/**
	 * The <code>pmAuthor</code> property key.
	 */
	public static final String pmAuthorKey = "pmAuthor";

	/**
	 * The <code>pmCreateDateTime</code> property key.
	 */
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";

	/**
	 * The <code>pmLastModified</code> property key.
	 */
	public static final String pmLastModifiedKey = "pmLastModified";

	/**
	 * The <code>userID</code> property key.
	 */
	public static final String userIDKey = "userID";

	/**
	 * The <code>userIDLastNumericValue</code> property key.
	 */
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";

	/**
	 * Adds an instance to the <code>concurrents</code> property.
	 * 
	 * @param concurrent
	 *            the value to add.
	 */
	public void addConcurrent(ModelElement41 concurrent);

	/**
	 * Removes an instance from the <code>concurrents</code> property.
	 * 
	 * @param concurrent
	 *            the value to remove.
	 */
	public void removeConcurrent(ModelElement41 concurrent);

	/**
	 * Returns an instance of the <code>concurrents</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public ModelElement41 getConcurrent(int index);

	/**
	 * Removes an instance from the <code>concurrents</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeConcurrentAt(int index);

	/**
	 * Sets the elements belonging to the <code>concurrents</code> child
	 * property.
	 * 
	 * @param concurrent
	 *            an array of child elements.
	 */
	public void setConcurrents(ModelElement41[] concurrent);

	/**
	 * Gets the count of the <code>concurrents</code> property.
	 * 
	 * @return the property count.
	 */
	public int concurrentCount();

	/**
	 * Gets an iterator for the <code>concurrents</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator concurrentIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>concurrents</code> property.
	 * 
	 * @return an instance of an array of ModelElement41.
	 */
	public ModelElement41[] getConcurrents();

	/**
	 * Returns the first element belonging to the <code>concurrents</code> child
	 * property.
	 * 
	 * @return a child element.
	 */
	public ModelElement41 firstConcurrent();

	/**
	 * Searches the <code>concurrents</code> child property for an element
	 * matching the given value.
	 * 
	 * @param searchValue
	 *            the value to match.
	 * @return the matching instance.
	 */
	public ModelElement41 findConcurrent(String searchValue);

	/**
	 * Adds an instance to the <code>activations</code> property.
	 * 
	 * @param listType
	 *            the value to add.
	 */
	public void addActivation(ListTypeWrapper listType);

	/**
	 * Removes an instance from the <code>activations</code> property.
	 * 
	 * @param listType
	 *            the value to remove.
	 */
	public void removeActivation(ListTypeWrapper listType);

	/**
	 * Returns an instance of the <code>activations</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public ListTypeWrapper getActivation(int index);

	/**
	 * Removes an instance from the <code>activations</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeActivationAt(int index);

	/**
	 * Sets the elements belonging to the <code>activations</code> child
	 * property.
	 * 
	 * @param listType
	 *            an array of child elements.
	 */
	public void setActivations(ListTypeWrapper[] listType);

	/**
	 * Gets the count of the <code>activations</code> property.
	 * 
	 * @return the property count.
	 */
	public int activationCount();

	/**
	 * Gets an iterator for the <code>activations</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator activationIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>activations</code> property.
	 * 
	 * @return an instance of an array of ListTypeWrapper.
	 */
	public ListTypeWrapper[] getActivations();

	/**
	 * Returns the first element belonging to the <code>activations</code> child
	 * property.
	 * 
	 * @return a child element.
	 */
	public ListTypeWrapper firstActivation();

	/**
	 * Searches the <code>activations</code> child property for an element
	 * matching the given value.
	 * 
	 * @param searchValue
	 *            the value to match.
	 * @return the matching instance.
	 */
	public ListTypeWrapper findActivation(String searchValue);

	/**
	 * Adds an instance to the <code>multiplicityDetail</code> property.
	 * 
	 * @param multiplicity
	 *            the value to add.
	 */
	public void addMultiplicity(UnionWrapper multiplicity);

	/**
	 * Removes an instance from the <code>multiplicityDetail</code> property.
	 * 
	 * @param multiplicity
	 *            the value to remove.
	 */
	public void removeMultiplicity(UnionWrapper multiplicity);

	/**
	 * Returns an instance of the <code>multiplicityDetail</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public UnionWrapper getMultiplicity(int index);

	/**
	 * Removes an instance from the <code>multiplicityDetail</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeMultiplicityAt(int index);

	/**
	 * Sets the elements belonging to the <code>multiplicityDetail</code> child
	 * property.
	 * 
	 * @param multiplicity
	 *            an array of child elements.
	 */
	public void setMultiplicities(UnionWrapper[] multiplicity);

	/**
	 * Gets the count of the <code>multiplicityDetail</code> property.
	 * 
	 * @return the property count.
	 */
	public int multiplicityCount();

	/**
	 * Gets an iterator for the <code>multiplicityDetail</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator multiplicityIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>multiplicityDetail</code> property.
	 * 
	 * @return an instance of an array of UnionWrapper.
	 */
	public UnionWrapper[] getMultiplicities();

	/**
	 * Returns the first element belonging to the <code>multiplicityDetail</code> child
	 * property.
	 * 
	 * @return a child element.
	 */
	public UnionWrapper firstMultiplicity();

	/**
	 * Searches the <code>multiplicityDetail</code> child property for an
	 * element matching the given value.
	 * 
	 * @param searchValue
	 *            the value to match.
	 * @return the matching instance.
	 */
	public UnionWrapper findMultiplicity(String searchValue);

	/**
	 * Sets the <code>final</code> property.
	 * 
	 * @param finalValue
	 *            the new value.
	 */
	public void setFinal(boolean finalValue);

	/**
	 * Returns the <code>final</code> property.
	 * 
	 * @return the property value.
	 */
	public boolean isFinal();

	/**
	 * The <code>final</code> property key.
	 */
	public static final String finalKey = "final";

	/**
	 * Sets the <code>xsdId</code> property.
	 * 
	 * @param xsdIdValue
	 *            the new value.
	 */
	public void setXsdId(String xsdIdValue);

	/**
	 * Returns the <code>xsdId</code> property.
	 * 
	 * @return the property value.
	 */
	public String getXsdId();

	/**
	 * The <code>xsdId</code> property key.
	 */
	public static final String xsdIdKey = "xsdId";

	/**
	 * Adds a value to the <code>effect</code> property set.
	 * 
	 * @param newEffect
	 *            the value to add.
	 */
	public void addEffect(String newEffect);

	/**
	 * Removes a value from the <code>effect</code> property set.
	 * 
	 * @param oldEffect
	 *            the value to remove.
	 */
	public void removeEffect(String oldEffect);

	/**
	 * Returns true, if the <code>effect</code> property set contains a
	 * value that matches the effect argument, false otherwise.
	 * 
	 * @param effect
	 *            the value to test.
	 * @return true, if the <code>effect</code> property set contains a
	 *         value that matches the effect argument, false otherwise.
	 */
	public boolean hasEffect(String effect);

	/**
	 * Returns a count of the elements contained in the <code>effect</code>
	 * property set.
	 * 
	 * @return the element count.
	 */
	public int getEffectCount();

	/**
	 * Returns the names of the owned elements.
	 * 
	 * @return the owned element names.
	 */
	public String[] getOwnedElementNames();

	/**
	 * Returns a <code>java.util.Iterator</code> over the owned element names.
	 * 
	 * @return an <code>java.util.Iterator</code> iterator.
	 */
	public Iterator ownedElementNameIterator();

	/**
	 * Returns a <code>java.util.Iterator</code> over the elements related to
	 * this element.
	 * 
	 * @return an <code>java.util.Iterator</code> iterator.
	 */
	public Iterator getRelatedElementIterator();

	/**
	 * Returns an array of elements related to this element.
	 * 
	 * @return the array of related elements
	 */
	public ClassifierDescriptor[] getRelatedElements();

	/**
	 * Adds an element to the collection of elements related to this element.
	 * 
	 * @param element
	 *            the element to add.
	 */
	public void addRelatedElement(ClassifierDescriptor element);

	/**
	 * Removes an element from the collection of elements related to this
	 * element.
	 * 
	 * @param element
	 *            the element to remove.
	 */
	public void removeRelatedElement(ClassifierDescriptor element);

	/**
	 * Sets the <code>qualifiedName</code> property.
	 * 
	 * @param qualifiedName
	 *            the new value.
	 */
	public void setQualifiedName(String qualifiedName);

	/**
	 * Sets the <code>alias</code> property.
	 * 
	 * @param alias
	 *            the new value.
	 */
	public void setAlias(String alias);

	/**
	 * Returns true if the <code>alias</code> property's name set contains the
	 * given name.
	 * 
	 * @param name
	 *            the name to search for.
	 * @return true if the name is found. False otherwise.
	 */
	public boolean hasAlias(String name);

	/**
	 * Returns a count of the name elements contained in the <code>alias</code>
	 * property set.
	 * 
	 * @return a count of the name elements.
	 */
	public int aliasCount();

	/**
	 * Returns the name elements contained in the <code>alias</code> property.
	 * 
	 * @return returns a list of all name elements.
	 */
	public String[] getAliases();

	/**
	 * Returns a <code>java.util.Iterator</code> over the alias element names.
	 * 
	 * @return an <code>java.util.Iterator</code> iterator.
	 */
	public Iterator aliasIterator();

	/**
	 * Returns a <code>java.util.Iterator</code> over the alias elements.
	 * 
	 * @return an <code>java.util.Iterator</code> iterator.
	 */
	public Iterator aliasNameIterator();

	/**
	 * Returns an array of the alias elements.
	 * 
	 * @return the array of alias elements
	 */
	public ClassifierDescriptor[] getAliasElements();

	/**
	 * Sets the <code>diagram</code> property.
	 * 
	 * @param diagram
	 *            the new value.
	 */
	public void setDiagram(Namespace2 diagram);

	/**
	 * Returns the <code>diagram</code> property.
	 * 
	 * @return the property value.
	 */
	public Namespace2 getDiagram();

	/**
	 * Sets the <code>qualityScore</code> property.
	 * 
	 * @param qualityScore
	 *            the new value.
	 */
	public void setQualityScore(int qualityScore);

	/**
	 * Returns the <code>qualityScore</code> property.
	 * 
	 * @return the property value.
	 */
	public int getQualityScore();

	/**
	 * Sets the <code>qualityReason</code> property.
	 * 
	 * @param qualityReason
	 *            the new value.
	 */
	public void setQualityReason(String qualityReason);

	/**
	 * Returns the <code>qualityReason</code> property.
	 * 
	 * @return the property value.
	 */
	public String getQualityReason();

	/**
	 * Adds an instance to the <code>descriptions</code> property.
	 * 
	 * @param description
	 *            the value to add.
	 */
	public void addDescription(Comment description);

	/**
	 * Removes an instance from the <code>descriptions</code> property.
	 * 
	 * @param description
	 *            the value to remove.
	 */
	public void removeDescription(Comment description);

	/**
	 * Returns an instance of the <code>descriptions</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public Comment getDescription(int index);

	/**
	 * Removes an instance from the <code>descriptions</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeDescriptionAt(int index);

	/**
	 * Gets the count of the <code>descriptions</code> property.
	 * 
	 * @return the property count.
	 */
	public int descriptionCount();

	/**
	 * Gets an iterator for the <code>descriptions</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator descriptionIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>descriptions</code> property.
	 * 
	 * @return an instance of an array of Comment.
	 */
	public Comment[] getDescriptions();

	/**
	 * Sets the <code>documentation</code> property.
	 * 
	 * @param documentation
	 *            the new value.
	 */
	public void setDocumentation(String documentation);

	/**
	 * Returns the <code>documentation</code> property.
	 * 
	 * @return the property value.
	 */
	public String getDocumentation();

	/**
	 * Sets the <code>documentationFormat</code> property.
	 * 
	 * @param documentationFormat
	 *            the new value.
	 */
	public void setDocumentationFormat(String documentationFormat);

	/**
	 * Returns the <code>documentationFormat</code> property.
	 * 
	 * @return the property value.
	 */
	public String getDocumentationFormat();

	/**
	 * Returns the formatted <code>documentation</code> text.
	 * 
	 * @param rtfToXhtml
	 *            the conversion flag.
	 * @return the formatted text.
	 */
	public String formatDocumentation(boolean rtfToXhtml);

	/**
	 * Adds an instance to the <code>examples</code> property.
	 * 
	 * @param constraint
	 *            the value to add.
	 */
	public void addExample(Constraint2 constraint);

	/**
	 * Removes an instance from the <code>examples</code> property.
	 * 
	 * @param constraint
	 *            the value to remove.
	 */
	public void removeExample(Constraint2 constraint);

	/**
	 * Returns an instance of the <code>examples</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public Constraint2 getExample(int index);

	/**
	 * Removes an instance from the <code>examples</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeExampleAt(int index);

	/**
	 * Gets the count of the <code>examples</code> property.
	 * 
	 * @return the property count.
	 */
	public int exampleCount();

	/**
	 * Gets an iterator for the <code>examples</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator exampleIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>examples</code> property.
	 * 
	 * @return an instance of an array of Constraint2.
	 */
	public Constraint2[] getExamples();

	/**
	 * Adds an instance to the <code>links</code> property.
	 * 
	 * @param link
	 *            the value to add.
	 */
	public void addLink(Dependency link);

	/**
	 * Removes an instance from the <code>links</code> property.
	 * 
	 * @param link
	 *            the value to remove.
	 */
	public void removeLink(Dependency link);

	/**
	 * Returns an instance of the <code>links</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public Dependency getLink(int index);

	/**
	 * Removes an instance from the <code>links</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeLinkAt(int index);

	/**
	 * Gets the count of the <code>links</code> property.
	 * 
	 * @return the property count.
	 */
	public int linkCount();

	/**
	 * Gets an iterator for the <code>links</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator linkIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>links</code> property.
	 * 
	 * @return an instance of an array of Dependency.
	 */
	public Dependency[] getLinks();

	/**
	 * Sets the <code>label</code> property.
	 * 
	 * @param label
	 *            the new value.
	 */
	public void setLabel(String label);

	/**
	 * Returns the <code>label</code> property.
	 * 
	 * @return the property value.
	 */
	public String getLabel();

	/**
	 * Sets the <code>tag</code> property.
	 * 
	 * @param tag
	 *            the new value.
	 */
	public void setTag(String tag);

	/**
	 * Returns the <code>tag</code> property.
	 * 
	 * @return the property value.
	 */
	public String getTag();

	/**
	 * Sets the <code>source</code> property.
	 * 
	 * @param source
	 *            the new value.
	 */
	public void setSource(Classifier3 source);

	/**
	 * Returns the <code>source</code> property.
	 * 
	 * @return the property value.
	 */
	public Classifier3 getSource();

	/**
	 * Sets the <code>target</code> property.
	 * 
	 * @param target
	 *            the new value.
	 */
	public void setTarget(Classifier2 target);

	/**
	 * Returns the <code>target</code> property.
	 * 
	 * @return the property value.
	 */
	public Classifier2 getTarget();

	/**
	 * Sets the <code>kind</code> property.
	 * 
	 * @param kind
	 *            the new value.
	 */
	public void setKind(ModelElementHolder kind);

	/**
	 * Returns the <code>kind</code> property.
	 * 
	 * @return the property value.
	 */
	public ModelElementHolder getKind();

	/**
	 * Sets the <code>scope</code> property.
	 * 
	 * @param scope
	 *            the new value.
	 */
	public void setScope(Behavior2 scope);

	/**
	 * Returns the <code>scope</code> property.
	 * 
	 * @return the property value.
	 */
	public Behavior2 getScope();

	/**
	 * Sets the <code>role</code> property.
	 * 
	 * @param role
	 *            the new value.
	 */
	public void setRole(Association4 role);

	/**
	 * Returns the <code>role</code> property.
	 * 
	 * @return the property value.
	 */
	public Association4 getRole();

	/**
	 * Sets the <code>visibility</code> property.
	 * 
	 * @param visibility
	 *            the new value.
	 */
	public void setVisibility(Operation2 visibility);

	/**
	 * Returns the <code>visibility</code> property.
	 * 
	 * @return the property value.
	 */
	public Operation2 getVisibility();

	/**
	 * Sets the <code>direction</code> property.
	 * 
	 * @param direction
	 *            the new value.
	 */
	public void setDirection(AssociationElement direction);

	/**
	 * Returns the <code>direction</code> property.
	 * 
	 * @return the property value.
	 */
	public AssociationElement getDirection();

	/**
	 * Sets the <code>stereotypeName</code> property.
	 * 
	 * @param stereotypeName
	 *            the new value.
	 */
	public void setStereotypeName(String stereotypeName);

	/**
	 * Returns the <code>stereotypeName</code> property.
	 * 
	 * @return the property value.
	 */
	public String getStereotypeName();

	/**
	 * Sets the <code>packageName</code> property.
	 * 
	 * @param packageName
	 *            the new value.
	 */
	public void setPackageName(String packageName);

	/**
	 * Returns the <code>packageName</code> property.
	 * 
	 * @return the property value.
	 */
	public String getPackageName();

	/**
	 * Sets the <code>className</code> property.
	 * 
	 * @param className
	 *            the new value.
	 */
	public void setClassName(String className);

	/**
	 * Returns the <code>className</code> property.
	 * 
	 * @return the property value.
	 */
	public String getClassName();

	/**
	 * Sets the <code>memberName</code> property.
	 * 
	 * @param memberName
	 *            the new value.
	 */
	public void setMemberName(String memberName);

	/**
	 * Returns the <code>memberName</code> property.
	 * 
	 * @return the property value.
	 */
	public String getMemberName();

	/**
	 * Sets the <code>position</code> property.
	 * 
	 * @param position
	 *            the new value.
	 */
	public void setPosition(int position);

	/**
	 * Returns the <code>position</code> property.
	 * 
	 * @return the property value.
	 */
	public int getPosition();

	/**
	 * Adds an instance to the <code>annotations</code> property.
	 * 
	 * @param annotation
	 *            the value to add.
	 */
	public void addAnnotation(ValueSpecification annotation);

	/**
	 * Removes an instance from the <code>annotations</code> property.
	 * 
	 * @param annotation
	 *            the value to remove.
	 */
	public void removeAnnotation(ValueSpecification annotation);

	/**
	 * Returns an instance of the <code>annotations</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public ValueSpecification getAnnotation(int index);

	/**
	 * Removes an instance from the <code>annotations</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeAnnotationAt(int index);

	/**
	 * Gets the count of the <code>annotations</code> property.
	 * 
	 * @return the property count.
	 */
	public int annotationCount();

	/**
	 * Gets an iterator for the <code>annotations</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator annotationIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>annotations</code> property.
	 * 
	 * @return an instance of an array of ValueSpecification.
	 */
	public ValueSpecification[] getAnnotations();

	/**
	 * Sets the <code>namespace</code> property.
	 * 
	 * @param namespace
	 *            the new value.
	 */
	public void setNamespace(String namespace);

	/**
	 * Returns the <code>namespace</code> property.
	 * 
	 * @return the property value.
	 */
	public String getNamespace();

}
