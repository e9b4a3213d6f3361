/*
 * Declares the property-key constants and accessor contract for business-process model objects.
 * The string constants name stored properties, and several of them match attribute names
 * registered by BmmBusinessProcessType and BpInputType, such as "qualityScore" and "pmStatus".
 * Several list properties, such as voices and pmStatus, follow a pattern of add, remove, indexed
 * get, indexed remove, count, iterator and array; single-element ones use add or set with a
 * getter. The iterators are raw, so callers cast elements to the type named in each section
 * comment.
 */
package app.model;

import java.util.Iterator;

public interface BusinessProcessProperties extends ModelObject {
    /**
     * itemSubject, categories and checkListItems, like requiredForStart through possibleStates at
     * the end, are not among the attributes that BmmBusinessProcessType or BpInputType register;
     * every key between them is.
     */
    String ITEM_SUBJECT = "itemSubject";
    String CATEGORIES = "categories";
    String CHECK_LIST_ITEMS = "checkListItems";
    String STEREOTYPES = "stereotypes";
    String TAGGED_VALUES = "taggedValues";
    String QUALITY_SCORE = "qualityScore";
    String QUALITY_REASON = "qualityReason";
    String COMMENTS = "comments";
    String DOCUMENTATION = "documentation";
    String VOICES = "voices";
    String REFERENCES = "references";
    String TRANSIT_FROM = "transitFrom";
    String TRANSIT_TO = "transitTo";
    String PM_STATUS = "pmStatus";
    String PM_DIFFICULTY = "pmDifficulty";
    String PM_PRIORITY = "pmPriority";
    String PM_VERSION = "pmVersion";
    String PM_ITERATION = "pmIteration";
    String PM_PHASE = "pmPhase";
    String PM_DISCIPLINE = "pmDiscipline";
    String PM_AUTHOR = "pmAuthor";
    String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    String PM_LAST_MODIFIED = "pmLastModified";
    String USER_ID = "userID";
    String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    String REQUIRED_FOR_START = "requiredForStart";
    String PRODUCED_AT_COMPLETION = "producedAtCompletion";
    String PROPERTIES = "properties";
    String POSSIBLE_STATES = "possibleStates";

// CheckListItems (Attribute3)
    int getCheckListItemCount();
    /**
     * Read-only here: count, array and iterator, with no add or remove.
     */
    Attribute3[] getCheckListItems();
    Iterator iterateCheckListItems();

// Stereotypes (Attribute3)
    int getStereotypeCount();
    Attribute3[] getStereotypes();
    Iterator iterateStereotypes();

// TaggedValues (Association2)
    int getTaggedValueCount();
    /**
     * Tagged values and comments are read as Association2 here, while addComment and getComment
     * use Namespace2.
     */
    Association2[] getTaggedValues();
    Iterator iterateTaggedValues();

// Comments (Association2)
    int getCommentCount();
    Association2[] getComments();
    Iterator iterateComments();

    /**
     * A one-element pair with no remove; the add-and-get pairs further down, such as
     * addPmPriority, have the same shape.
     */
    void addAttachment(Attachment element);
    Attachment getAttachment();

// Voices (ValueSpecification)
    void addVoice(ValueSpecification element);
    void removeVoice(ValueSpecification element);
    /**
     * Voices can be reached by element and by index, and also as a count, a raw iterator and an
     * array.
     */
    ValueSpecification getVoiceAt(int index);
    void removeVoiceAt(int index);
    int getVoiceCount();
    Iterator iterateVoices();
    ValueSpecification[] getVoices();

// Priority (OwnerElementWrapper)
    void setPriority(OwnerElementWrapper element);
    /**
     * Priority is set and read as a whole, with no separate add or remove.
     */
    OwnerElementWrapper getPriority();

// QualityScore (String)
    void setQualityScoreText(String text);

// QualityReason (String)
    void setQualityReasonText(String text);

// References (ClassifierDescriptor)
    void addReference(ClassifierDescriptor element);
    void removeReference(ClassifierDescriptor element);
    /**
     * hasPropertyKey, getPropertyKeys and iteratePropertyKeys sit among the reference methods but
     * work on string keys.
     */
    boolean hasPropertyKey(String key);
    int getReferenceTotal();
    String[] getPropertyKeys();
    Iterator iteratePropertyKeys();
    Iterator iterateReferencesAlt();
    ClassifierDescriptor[] getReferences();

// Categories (String, multivalued)
    void setCategory(String category);

// Stereotypes (String, multivalued)
    void setStereotype(String stereotype);
    /**
     * hasStereotype tests by text, next to the Attribute3-based stereotype accessors declared
     * earlier.
     */
    boolean hasStereotype(String text);

    int getTaggedValueTotal();
    String[] getCategories();
    Iterator iterateCategories();
    Iterator iterateStereotypeValues();
    /**
     * Stereotype values come back as ClassifierDescriptor, unlike getStereotypes, which returns
     * Attribute3.
     */
    ClassifierDescriptor[] getStereotypeValues();

    void addComment(Namespace2 element);
    Namespace2 getComment();
    void setCommentIndex(int index);
    int getCommentIndexValue();

// Documentation (String)
    void setDocumentation(String text);
    String getDocumentation();

    void addCheckListEntry(Comment element);
    void removeCheckListEntry(Comment element);
    Comment getCheckListEntryAt(int index);
    void removeCheckListEntryAt(int index);
    int getCheckListEntryCount();
    Iterator iterateCheckListEntries();
    Comment[] getCheckListEntries();

// TransitFrom (String)
    void setTransitFrom(String text);
    String getTransitFrom();

// TransitTo (String)
    void setTransitTo(String text);
    String getTransitTo();

    /**
     * Takes a boolean and returns text; the format is left to the implementation.
     */
    String formatFlag(boolean text);

// PMStatus (Constraint2)
    void addPmStatus(Constraint2 element);
    void removePmStatus(Constraint2 element);
    Constraint2 getPmStatusAt(int index);
    void removePmStatusAt(int index);
    int getPmStatusCount();
    Iterator iteratePmStatuses();
    Constraint2[] getPmStatuses();

// PMDifficulty (Dependency)
    void addPmDifficulty(Dependency element);
    void removePmDifficulty(Dependency element);
    Dependency getPmDifficultyAt(int index);
    void removePmDifficultyAt(int index);
    int getPmDifficultyCount();
    Iterator iteratePmDifficulties();
    Dependency[] getPmDifficulties();

// PMAuthor (String)
    void setPmAuthor(String text);
    String getPmAuthor();

// PMCreateDateTime (String)
    void setPmCreateDateTime(String text);
    String getPmCreateDateTime();

    /**
     * The pm references that follow (priority, version, iteration, phase and discipline) each take
     * one element of a different type, unlike pmStatus and pmDifficulty, which are lists.
     */
    void addPmPriority(Classifier3 element);
    Classifier3 getPmPriority();

    void addPmVersion(Classifier2 element);
    Classifier2 getPmVersion();

// PMIteration (ModelElementHolder)
    void addPmIteration(ModelElementHolder element);
    ModelElementHolder getPmIteration();

    void addPmPhase(Behavior2 element);
    Behavior2 getPmPhase();

    void addPmDiscipline(Association4 element);
    Association4 getPmDiscipline();

    /**
     * pmDocument and pmLink have no matching key constants above.
     */
    void addPmDocument(Operation2 element);
    Operation2 getPmDocument();

    void addPmLink(AssociationElement element);
    AssociationElement getPmLink();

// PMLastModified (String)
    void setPmLastModified(String text);
    String getPmLastModified();

// UserID (String)
    void setUserId(String text);
    String getUserId();

// UserIdValue (String)
    void setUserIdValue(String text);
    /**
     * userIdValue, unlike userId, has no key constant above.
     */
    String getUserIdValue();

// DiagramId (String)
    void setDiagramId(String text);
    String getDiagramId();

// UserIDLastNumericValue (Int)
    void setUserIdNumeric(int value);
    /**
     * Corresponds to the USER_ID_LAST_NUMERIC_VALUE key, which both descriptor classes register.
     */
    int getUserIdNumeric();

// RequiredForStart (Boolean)
    void setRequiredForStart(boolean value);
    boolean isRequiredForStart();

// ProducedAtCompletion (Boolean)
    void setProducedAtCompletion(boolean value);
    boolean isProducedAtCompletion();

// PossibleState (PossibleState)
    void addPossibleState(PossibleState element);
    void removePossibleState(PossibleState element);
    /**
     * Possible states follow the full list pattern: add, remove by element or by index, indexed
     * get, count, iterator and array.
     */
    PossibleState getPossibleStateAt(int index);
    void removePossibleStateAt(int index);
    int getPossibleStateCount();
    Iterator iteratePossibleStates();
    PossibleState[] getPossibleStates();

// Properties (ElementPropertyNamesBase)
    void addProperty(ElementPropertyNamesBase element);
    void removeProperty(ElementPropertyNamesBase element);
    ElementPropertyNamesBase getPropertyAt(int index);
    void removePropertyAt(int index);
    int getPropertyCount();
    Iterator iterateProperties();
    /**
     * The array getter is named getPropertyArray rather than getProperties.
     */
    ElementPropertyNamesBase[] getPropertyArray();
}
