/*
 * Contract for a model element that owns attributes, operations and rules, and exposes connectors,
 * ports, parameters and type parameters. It also carries visibility, the abstract, leaf and root
 * flags, a business-model flag, complexity, two forms of goals and a font size, on top of the
 * shared annotation and project-management properties. Keys are string constants, and owned lists
 * follow one pattern of add, remove, index, count, iterator and array. It matches
 * ModelElementFields in many method names but not in every type, and has no from-model, to-model
 * or code accessors.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementPropertyAccess extends ModelObject {
    /**
     * The constants are sorted by name, and most values are camelCase property keys.
     * PROTECTED_INTERNAL contains a space and UNSPECIFIED starts with a capital, so these two do
     * not follow that form.
     */
    public static final String ABSTRACT = "abstract";
    public static final String BUSINESS_MODEL = "businessModel";
    public static final String COMMENTS = "comments";
    public static final String COMPLEXITY = "complexity";
    public static final String DOCUMENTATION = "documentation";
    public static final String FONT_SIZE = "fontSize";
    public static final String GOALS = "goals";
    public static final String GOALS2 = "goals2";
    public static final String INTERNAL = "internal";
    public static final String LEAF = "leaf";
    public static final String PACKAGE = "package";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_VERSION = "pmVersion";
    public static final String PRIVATE = "private";
    public static final String PROTECTED = "protected";
    public static final String PROTECTED_INTERNAL = "protected internal";
    public static final String PUBLIC = "public";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String REFERENCES = "references";
    public static final String ROOT = "root";
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
    public static final String UNSPECIFIED = "Unspecified";
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String VISIBILITY = "visibility";
    public static final String VOICES = "voices";

    /**
     * Attributes, operations and rules add three things to the list pattern: bulk replacement
     * through a setter that takes an array, a first or default element, and lookup by name.
     */
    void addAttribute(ModelPropertyNames attribute);

    void removeAttribute(ModelPropertyNames attribute);

    ModelPropertyNames getAttribute(int index);

    void removeAttributeAt(int index);

    void setAttributes(ModelPropertyNames[] attributes);

    int getAttributeCount();

    Iterator getAttributeIterator();

    ModelPropertyNames[] getAttributes();

    ModelPropertyNames getFirstAttribute();

    ModelPropertyNames getAttributeNamed(String name);

    void addOperation(ModelElementAccessors2 operation);

    void removeOperation(ModelElementAccessors2 operation);

    ModelElementAccessors2 getOperation(int index);

    void removeOperationAt(int index);

    void setOperations(ModelElementAccessors2[] operations);

    int getOperationCount();

    Iterator getOperationIterator();

    ModelElementAccessors2[] getOperations();

    ModelElementAccessors2 getDefaultOperation();

    ModelElementAccessors2 getOperationNamed(String name);

    void addRule(ElementMetadata4 rule);

    void removeRule(ElementMetadata4 rule);

    ElementMetadata4 getRule(int index);

    void removeRuleAt(int index);

    void setRules(ElementMetadata4[] rules);

    int getRuleCount();

    Iterator getRuleIterator();

    ElementMetadata4[] getRules();

    ElementMetadata4 getFirstRule();

    ElementMetadata4 getRuleNamed(String name);

    /**
     * Connectors, ports, parameters and type parameters are read-only here, with only a count, an
     * array and an iterator. Connectors and ports share the element type Association2, and
     * parameters and type parameters share Attribute3.
     */
    int getConnectorCount();

    Association2[] getConnectors();

    Iterator getConnectorIterator();

    int getPortCount();

    Association2[] getPorts();

    Iterator getPortIterator();

    int getParameterCount();

    Attribute3[] getParameters();

    Iterator getParameterIterator();

    int getTypeParameterCount();

    Attribute3[] getTypeParameters();

    Iterator getTypeParameterIterator();

    /**
     * Visibility is a plain String, and the signature does not limit it to the constants above.
     */
    void setVisibility(String visibility);

    String getVisibility();

    void setAbstract(boolean isAbstract);

    boolean isAbstract();

    void setLeaf(boolean leaf);

    boolean isLeaf();

    void setRoot(boolean root);

    boolean isRoot();

    /**
     * From here to getUserIdLastNumericValue, the methods repeat ModelElementFields by name,
     * except for getVoiceArray and the PM accessors.
     */
    void addStereotype(String name);

    void removeStereotype(String name);

    void addStereotypeElement(Stereotype stereotype);

    void removeStereotypeElement(Stereotype stereotype);

    boolean hasStereotype(String name);

    int getStereotypeCount();

    String[] getStereotypeNames();

    Iterator getStereotypeIterator();

    Iterator getStereotypeElementIterator();

    Stereotype[] getStereotypeElements();

    void addTaggedValue(String name);

    void removeTaggedValue(String name);

    boolean hasTaggedValue(String name);

    int getTaggedValueCount();

    String[] getTaggedValueNames();

    Iterator getTaggedValueIterator();

    Iterator getTaggedValueElementIterator();

    Stereotype[] getTaggedValueElements();

    void setTaggedValueContainer(Namespace2 container);

    Namespace2 getTaggedValueContainer();

    void setQualityScore(int score);

    int getQualityScore();

    void setQualityReason(String reason);

    String getQualityReason();

    void addComment(Comment comment);

    void removeComment(Comment comment);

    Comment getComment(int index);

    void removeCommentAt(int index);

    int getCommentCount();

    Iterator getCommentIterator();

    Comment[] getComments();

    void setDocumentation(String documentation);

    String getDocumentation();

    void setDocumentationPlain(String documentation);

    String getDocumentationPlain();

    String formatDocumentation(boolean markup);

    void addVoice(Voice voice);

    void removeVoice(Voice voice);

    Voice getVoice(int index);

    void removeVoiceAt(int index);

    int getVoiceCount();

    Iterator getVoiceIterator();

    /**
     * This method is named getVoiceArray, not getVoices as in ModelElementFields and
     * RetrievableElementProperties, so code that calls getVoices through those types cannot call
     * it through this one.
     */
    Voice[] getVoiceArray();

    void addReference(Reference reference);

    void removeReference(Reference reference);

    Reference getReference(int index);

    void removeReferenceAt(int index);

    int getReferenceCount();

    Iterator getReferenceIterator();

    Reference[] getReferences();

    void setTransitFrom(String transitFrom);

    String getTransitFrom();

    void setTransitTo(String transitTo);

    String getTransitTo();

    /**
     * These PM accessors take and return Classifier3, Classifier2, ModelElementHolder, Behavior2,
     * Association4, Operation2 and AssociationElement instead of the Pm types used in
     * ModelElementFields. A class that implements both interfaces must return, from each PM
     * getter, a type assignable to both declared types.
     */
    void setPmStatus(Classifier3 status);

    Classifier3 getPmStatus();

    void setPmDifficulty(Classifier2 difficulty);

    Classifier2 getPmDifficulty();

    void setPmPriority(ModelElementHolder priority);

    ModelElementHolder getPmPriority();

    void setPmVersion(Behavior2 version);

    Behavior2 getPmVersion();

    void setPmIteration(Association4 iteration);

    Association4 getPmIteration();

    void setPmPhase(Operation2 phase);

    Operation2 getPmPhase();

    void setPmDiscipline(AssociationElement discipline);

    AssociationElement getPmDiscipline();

    void setPmAuthor(String author);

    String getPmAuthor();

    void setPmCreateDateTime(String dateTime);

    String getPmCreateDateTime();

    void setPmLastModified(String lastModified);

    String getPmLastModified();

    void setUserId(String userId);

    String getUserId();

    void setUserIdLastNumericValue(int value);

    int getUserIdLastNumericValue();

    /**
     * businessModel, complexity, goals, goals2 and fontSize have no counterpart in
     * ModelElementFields.
     */
    void setBusinessModel(boolean businessModel);

    boolean isBusinessModel();

    void setComplexity(String complexity);

    String getComplexity();

    /**
     * Goals exist in two forms: one String under GOALS, and a list of ElementMetadata4 under
     * GOALS2, which is the same element type used for rules.
     */
    void setGoals(String goals);

    String getGoals();

    void addGoal2(ElementMetadata4 goal);

    void removeGoal2(ElementMetadata4 goal);

    ElementMetadata4 getGoal2(int index);

    void removeGoal2At(int index);

    int getGoal2Count();

    Iterator getGoal2Iterator();

    /**
     * The array getter is named getGoals2, while every other goal-list method uses the singular
     * Goal2.
     */
    ElementMetadata4[] getGoals2();

    /**
     * Font size is a plain int, and the signature fixes no unit or range.
     */
    void setFontSize(int fontSize);

    int getFontSize();
}
