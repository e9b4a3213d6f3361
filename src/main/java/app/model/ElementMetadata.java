package app.model;

import java.util.Iterator;

/**
 * Model element with children, links, relations, attributes, members, stereotypes, tagged values,
 * comments, references, voices and pm fields. Some data is reachable in two forms of different
 * types. getReferences returns strings, while getReferenceArray returns Constraint2 items.
 * getVoices returns ClassifierDescriptor items, while getVoiceArray returns Dependency items.
 * setComments takes a single string, while addComment and removeComment manage a list of Comment
 * items.
 */
public interface ElementMetadata extends ModelObject {
    /**
     * Property name keys. Each value is the camel-case name of its property, e.g. QUALITY_SCORE is
     * qualityScore, matching getQualityScore and setQualityScore.
     */
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";

    /**
     * TRANSIT_FROM and TRANSIT_TO match the names of getTransitFrom and getTransitTo. VOICES and
     * REFERENCES match getVoices and getReferences.
     */
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";

    /**
     * Not every pm key matches an accessor name. PM_CREATE_DATE_TIME and PM_LAST_MODIFIED sit
     * beside getPmCreated and getPmModified, and PM_STATUS through PM_VERSION take typed values
     * rather than strings.
     */
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_VERSION = "pmVersion";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    /**
     * USER_ID matches the name of getUserId and setUserId.
     */
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Adds a ElementMetadata to this element
     *
     * @param e the child to add
     */
    void addChild(ElementMetadata e);

    /**
     * Remove a ElementMetadata from this element
     *
     * @param e the child to remove
     */
    void removeChild(ElementMetadata e);

    /**
     * Get the ElementMetadata element at the specified index
     *
     * @param index integer that specifies which child to get
     * @return Reference to the specified child element
     */
    ElementMetadata getChild(int index);

    /**
     * Remove a ElementMetadata the specified array index
     *
     * @param index Specifies which child is to be deleted.
     */
    void removeChildAt(int index);

    /**
     * Set the children to the specified array
     *
     * @param o array of ElementMetadata elements
     */
    void setChildren(ElementMetadata[] o);

    /**
     * Get the number of children
     *
     * @return the number of children
     */
    int getChildCount();

    /**
     * Gets an iterator over the children of this ElementMetadata
     *
     * @return iterator over ElementMetadata's
     */
    Iterator childIterator();

    /**
     * Get the children as an array
     *
     * @return array of children
     */
    ElementMetadata[] getChildArray();

    /**
     * Get the parent of this ElementMetadata
     *
     * @return Reference to the owner of this child
     */
    ElementMetadata getParent();

    /**
     * Gets the named child element
     *
     * @param name Component name
     * @return Named component reference
     */
    ElementMetadata getChildByName(String name);


    /**
     * Get the number of links of this ElementMetadata
     *
     * @return the number of links
     */
    int getLinkCount();


    /**
     * Get the links of this ElementMetadata
     *
     * @return Link collection
     */
    Attribute3[] getLinks();

    /**
     * Get an iterator over the links of this ElementMetadata
     *
     * @return Iterator over Link collection items
     */
    Iterator linkIterator();

    /**
     * Get the number of relations of this ElementMetadata
     *
     * @return the number of relations
     */
    int getRelationCount();

    /**
     * Get the relations of this ElementMetadata
     *
     * @return List of relations
     */
    Attribute3[] getRelations();


    /**
     * Get an iterator over the relations of this ElementMetadata
     *
     * @return Iterator over the relations
     */
    Iterator relationIterator();

    /**
     * Get the number of attributes for this ElementMetadata
     *
     * @return the number of attributes
     */
    int getAttributeCount();

    /**
     * Get the attributes of this ElementMetadata
     *
     * @return List of attributes
     */
    Association2[] getAttributes();


    /**
     * Get an iterator over the attributes of this ElementMetadata
     *
     * @return Iterator over the attributes
     */
    Iterator attributeIterator();

    /**
     * Get the number of members for this ElementMetadata
     *
     * @return the number of members
     */
    int getMemberCount();

    /**
     * Get the members of this ElementMetadata
     *
     * @return List of members
     */
    Association2[] getMembers();

    /**
     * Get an iterator over the members of this ElementMetadata
     *
     * @return Iterator over the members
     */
    Iterator memberIterator();

    /**
     * Adds the specified stereotype
     */
    void addStereotype(String stereotype);

    /**
     * Removes the specified stereotype
     */
    void removeStereotype(String stereotype);

    /**
     * Adds a specified taggedValue
     */
    void addTaggedValue(ClassifierDescriptor taggedValue);

    /**
     * Removes the specified taggedValue
     */
    void removeTaggedValue(ClassifierDescriptor taggedValue);

    /**
     * Tests if this ElementMetadata has a matching stereotype
     *
     * @param stereotype the stereotype to match
     * @return true if a match
     */
    boolean hasStereotype(String stereotype);

    /**
     * Gets the number of tagged values for this ElementMetadata
     *
     * @return the number of tagged values
     */
    int getTaggedValueCount();


    /**
     * Gets the stereotypes for this ElementMetadata
     *
     * @return a String[]
     */
    String[] getStereotypes();


    /**
     * Gets an iterator over the stereotypes for this ElementMetadata
     *
     * @return iterator over the stereotypes
     */
    Iterator stereotypeIterator();


    /**
     * Gets an iterator over the taggedValues for this ElementMetadata
     *
     * @return an iterator over the TaggedValues
     */
    Iterator taggedValueIterator();

    /**
     * Gets the taggedValues for this ElementMetadata
     *
     * @return an array of TaggedValues
     */
    ClassifierDescriptor[] getTaggedValues();


    /**
     * Sets the comments of this ElementMetadata
     *
     * @param comments the comments
     */
    void setComments(String comments);

    /**
     * Sets the documentation
     *
     * @param value the documentation
     */
    void setDocumentation(String value);

    /**
     * Tests if this ElementMetadata has matching documentation
     *
     * @param documentation the documentation to match
     * @return true if a match
     */
    boolean hasDocumentation(String documentation);

    /**
     * Gets the number of references for this ElementMetadata
     *
     * @return the number of references
     */
    int getReferenceCount();

    /**
     * Gets the references for this ElementMetadata
     *
     * @return a String[]
     */
    String[] getReferences();

    /**
     * Gets an iterator over the references for this ElementMetadata
     *
     * @return iterator over the references
     */
    Iterator referenceIterator();

    /**
     * Gets an iterator over the notes for this ElementMetadata
     *
     * @return iterator over the notes
     */
    Iterator noteIterator();

    /**
     * Gets the voices for this ElementMetadata
     *
     * @return an array of ClassifierDescriptors
     */
    ClassifierDescriptor[] getVoices();

    /**
     * Sets the style
     *
     * @param value the style to set
     */
    void setStyle(Namespace2 value);

    /**
     * Gets style
     *
     * @return the style
     */
    Namespace2 getStyle();

    /**
     * Sets the qualityScore
     *
     * @param value the qualityScore to set
     */
    void setQualityScore(int value);

    /**
     * Gets the qualityScore
     *
     * @return the qualityScore
     */
    int getQualityScore();

    /**
     * Sets the userId
     *
     * @param value the userId to set
     */
    void setUserId(String value);

    /**
     * Gets the userId
     *
     * @return the userId
     */
    String getUserId();

    /**
     * Adds an item to the comments items list
     *
     * @param value the item to add
     */
    void addComment(Comment value);

    /**
     * Removes an item from the comments items list
     *
     * @param value the item to remove
     */
    void removeComment(Comment value);

    /**
     * Gets an item at the specified index
     *
     * @param index the index of the item to get
     * @return The item at the specified index
     */
    Comment getComment(int index);

    /**
     * Removes an item at the specified index
     *
     * @param index the index of the item to remove
     */
    void removeCommentAt(int index);

    /**
     * Gets the number of items in the comments items list
     *
     * @return The number of items in the comments items list
     */
    int getCommentCount();

    /**
     * Gets an iterator over the comments items list
     *
     * @return An iterator over the comments items list
     */
    Iterator commentIterator();

    /**
     * Gets the comments items list as an array
     *
     * @return An array of the items in the comments items list
     */
    Comment[] getCommentArray();

    /**
     * Sets the transitTo value
     *
     * @param value the transitTo value
     */
    void setTransitTo(String value);

    /**
     * Gets the transitTo value
     *
     * @return the transitTo value
     */
    String getTransitTo();

    /**
     * Sets the transitFrom value
     *
     * @param value the transitFrom value
     */
    void setTransitFrom(String value);

    /**
     * Gets the transitFrom value
     *
     * @return the transitFrom value
     */
    String getTransitFrom();

    /**
     * Gets the documentation string
     *
     * @param expand Specifies whether to expand the documentation
     * @return the documentation
     */
    String getDocumentationText(boolean expand);

    /**
     * Add a reference item to the list
     *
     * @param reference Reference to the item
     */
    void addReference(Constraint2 reference);

    /**
     * Remove a reference item from the list
     *
     * @param reference the item to remove
     */
    void removeReference(Constraint2 reference);

    /**
     * Get the reference item at the specified index
     *
     * @param index Item index
     * @return Requested reference
     */
    Constraint2 getReferenceAt(int index);

    /**
     * Remove the reference item at the specified index
     *
     * @param index Item index
     */
    void removeReferenceAt(int index);

    /**
     * Get the number of reference items
     *
     * @return number of items in the list
     */
    int getReferenceSize();

    /**
     * Get an iterator over the items
     *
     * @return Iterator over the items
     */
    Iterator transitIterator();

    /**
     * Get an array of the objects
     *
     * @return Array representation
     */
    Constraint2[] getReferenceArray();

    /**
     * Add a voice to the list
     *
     * @param obj the object to add
     */
    void addVoice(Dependency obj);

    /**
     * Remove a voice from the list
     *
     * @param obj the object to remove
     */
    void removeVoice(Dependency obj);

    /**
     * Get a specified voice
     *
     * @param index the index of the object to get
     * @return the requested object
     */
    Dependency getVoiceAt(int index);

    /**
     * Remove a specified voice
     *
     * @param index the index of the object to remove
     */
    void removeVoiceAt(int index);

    /**
     * Get the number of objects in this array
     *
     * @return the number of objects
     */
    int getVoiceCount();

    /**
     * Get an iterator over the objects
     *
     * @return an iterator over the objects
     */
    Iterator voiceIterator();

    /**
     * Get an array of the objects
     *
     * @return the voice array
     */
    Dependency[] getVoiceArray();

    /**
     * Sets the priority specs
     */
    void setPriority(String s);

    /**
     * Gets the priority specs
     */
    String getPriority();

    /**
     * Sets the milestone specs
     */
    void setMilestone(String s);

    /**
     * Gets the milestone specs
     */
    String getMilestone();

    /**
     * Sets the pmStatus specs
     */
    void setPmStatus(Classifier3 s);

    /**
     * Gets the pmStatus specs
     */
    Classifier3 getPmStatus();

    /**
     * Sets the pmDifficulty specs
     */
    void setPmDifficulty(Classifier2 s);

    /**
     * Gets the pmDifficulty specs
     */
    Classifier2 getPmDifficulty();

    /**
     * Sets the pmPriority specs
     */
    void setPmPriority(ModelElementHolder s);

    /**
     * Gets the pmPriority specs
     */
    ModelElementHolder getPmPriority();

    /**
     * Sets the pmPhase specs
     */
    void setPmPhase(Behavior2 s);

    /**
     * Gets the pmPhase specs
     */
    Behavior2 getPmPhase();

    /**
     * Sets the pmAuthor specs
     */
    void setPmAuthor(Association4 s);

    /**
     * Gets the pmAuthor specs
     */
    Association4 getPmAuthor();

    /**
     * Sets the pmDiscipline specs
     */
    void setPmDiscipline(Operation2 s);

    /**
     * Gets the pmDiscipline specs
     */
    Operation2 getPmDiscipline();

    /**
     * Sets the pmVersion specs
     */
    void setPmVersion(AssociationElement s);

    /**
     * Gets the pmVersion specs
     */
    AssociationElement getPmVersion();

    /**
     * Sets the pmIteration specs
     */
    void setPmIteration(String s);

    /**
     * Gets the pmIteration specs
     */
    String getPmIteration();

    /**
     * Sets the pmCreated specs
     */
    void setPmCreated(String s);

    /**
     * Gets the pmCreated specs
     */
    String getPmCreated();

    /**
     * Sets the pmModified specs
     */
    void setPmModified(String s);

    /**
     * Gets the pmModified specs
     */
    String getPmModified();

    /**
     * Sets the pmSubject specs
     */
    void setPmSubject(String s);

    /**
     * Gets the pmSubject specs
     */
    String getPmSubject();

    /**
     * Sets the pmRevision specs
     */
    void setPmRevision(int s);

    /**
     * Gets the pmRevision specs
     */
    int getPmRevision();
}
