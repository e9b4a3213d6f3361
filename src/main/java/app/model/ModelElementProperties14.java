/*
 * Declares the typed property surface of a model element. Attributes, associations, stereotypes,
 * secondary stereotypes, comments, constraints, dependencies, correlation keys and message flows
 * are each exposed as a count, an array and an Iterator. Owner, kind, names, documentation, the
 * transit and pm* fields, user ID and conversation link have single-value getters and setters. The
 * String constants are the property keys, and most match attribute names that the metaclasses in
 * this package register, such as qualityScore and pmStatus.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementProperties14 extends ModelObject
{
    public static final String checkListItemsProperty = "checkListItems";

    /**
     * Attributes come in two sets, own (getAttributes) and other (getOtherAttributes), and each
     * set has its own count and iterator.
     */
    int     getAttributeCount();

    Attribute3[]      getAttributes();

    Iterator    attributeIterator();

    int     getOtherAttributeCount();

    Attribute3[]  getOtherAttributes();

    Iterator otherAttributeIterator();
    
    /**
     * Associations follow the same own and other split as attributes, typed as Association2.
     */
    int     getAssociationCount();

    Association2[]                      getAssociations();

    Iterator                            associationIterator();

    int     getOtherAssociationCount();

    Association2[]                      getOtherAssociations();

    Iterator                            otherAssociationIterator();

    /**
     * The owner is set and read through OwnerElementWrapper rather than as a bare element.
     */
    void setOwner(OwnerElementWrapper value);

    OwnerElementWrapper           getOwner();

    /**
     * Stereotypes can be added by name or by ClassifierDescriptor. The name-based remove takes a
     * parameter called fullPathReference, while hasStereotype takes a plain name, so check the
     * implementation before mixing the two forms.
     */
    void                                        addStereotypeName(String name);

    void                                        removeStereotypeName(String fullPathReference);

    void                                        addStereotype(
        ClassifierDescriptor type);

    void                                        removeStereotype(
        ClassifierDescriptor value);

    boolean                                     hasStereotype(
        String name);

    /**
     * getStereotypeNames and stereotypeNameIterator yield names, while getStereotypes and
     * stereotypeIterator yield ClassifierDescriptor objects.
     */
    int      getStereotypeCount();

    String[]                 getStereotypeNames();

    Iterator                                    stereotypeNameIterator();

    Iterator                                    stereotypeIterator();

    ClassifierDescriptor[] getStereotypes();

    /**
     * Secondary stereotypes can only be added and removed by name; there is no descriptor-based
     * add or remove as there is for primary stereotypes.
     */
    void                                        addSecondaryStereotypeName(
        String visibility);

    void                                        removeSecondaryStereotypeName(String value);

    boolean                                     hasSecondaryStereotype(
        String expression);

    int      getSecondaryStereotypeCount();

    String[]                 getSecondaryStereotypeNames();

    Iterator                                    secondaryStereotypeNameIterator();

    Iterator                                    secondaryStereotypeIterator();

    ClassifierDescriptor[] getSecondaryStereotypes();

    /**
     * Tagged values are set as one Namespace2 object rather than added one at a time;
     * XsdChoiceMetaclass registers this key as a reference to TaggedValueContainer.
     */
    void                                        
    setTaggedValues(Namespace2 value);

    Namespace2        getTaggedValues();

    void                                        setKind(int kind);

    int      getKind();

    /**
     * getFullName takes a flag that chooses between qualified and unqualified forms, alongside
     * this separately stored qualified name.
     */
    void                                        setQualifiedName(String qualifiedName);

    String                      getQualifiedName();

    /**
     * Comments, constraints, dependencies, correlation keys and message flows share one pattern:
     * add, remove by object, get and remove by index, count, iterator and array.
     */
    void                                        addComment(
        Comment comment);

    void                                        removeComment(
        Comment comment);

    Comment                          getComment(int index);

    void                                        removeCommentAt(int index);

    int      getCommentCount();

    Iterator                                    commentIterator();
    
    Comment[]                  getComments();

    /**
     * The documentation key is registered by both metaclasses in this package.
     */
    void                    setDocumentation(String documentation);

    String                      getDocumentation();

    /**
     * The script name has no matching key among the property constants below.
     */
    void                    setScriptName(String scriptName);

    String                      getScriptName();

    String                       getFullName(boolean qualified);

    void
    addConstraint( Constraint2 constraint);

    void
    removeConstraint( Constraint2 constraint);

    Constraint2
               getConstraint(int index);

    
    void                                removeConstraintAt(int index);

    int      getConstraintCount();

    Iterator                            constraintIterator();

    Constraint2[] getConstraints();

    void                                        addDependency(Dependency value);

    void                                        removeDependency(Dependency value);

    Dependency                            getDependency(int index);

    void                                        removeDependencyAt(int index);

    int      getDependencyCount();

    Iterator                            dependencyIterator();

    Dependency[] 
    getDependencies();

    /**
     * transitFrom and transitTo are plain strings and match attributes of the same names in both
     * metaclasses.
     */
    void                                        setTransitFrom(String value);

    String                          getTransitFrom();

    void                                        setTransitTo(String value);

    String                          getTransitTo();

    /**
     * Each pm* setter takes a different model type (Classifier3, Classifier2, ModelElementHolder,
     * Behavior2, Association4, Operation2, AssociationElement), while the metaclasses declare
     * these references with target names PMStatus, PMDifficulty and so on. Pass the type this
     * interface names.
     */
    void                                        setPmStatus(Classifier3 value);

    Classifier3         getPmStatus();

    void                                        setPmDifficulty(Classifier2 value);

    Classifier2         getPmDifficulty();

    void                                        setPmPriority(ModelElementHolder value);

    ModelElementHolder           getPmPriority();

    void                                        setPmVersion(Behavior2 value);

    Behavior2                 getPmVersion();

    void                                        setPmIteration(Association4 value);

    Association4                getPmIteration();

    void                                        setPmPhase(Operation2 value);

    Operation2                 getPmPhase();

    void                                           setPmDiscipline(AssociationElement value);

    AssociationElement               getPmDiscipline();

    /**
     * pmAuthor, pmCreateDateTime and pmLastModified are all held as Strings, so no date parsing
     * happens at this interface.
     */
    void                     setPmAuthor(String value);

    String                          getPmAuthor();

    void                     setPmCreateDateTime(String value);

    String                          getPmCreateDateTime();

    void                     setPmLastModified(String value);

    String                          getPmLastModified();

    /**
     * The accessor names use UserId but the stored key is "userID" (userIdProperty); use the
     * constant, not the method name, when addressing the property by string.
     */
    void                      setUserId(String value);

    String                          getUserId();

    /**
     * The stored key is "userIDLastNumericValue", which both metaclasses register with the same
     * kind number as qualityScore.
     */
    void                                        setUserIdLastNumericValue(int value);

    int      getUserIdLastNumericValue();

    /**
     * correlationKeys and messageFlows have keys here but are not registered by either metaclass
     * shown.
     */
    void                                        addCorrelationKey(CorrelationKey value);

    void                                        removeCorrelationKey(CorrelationKey value);

    CorrelationKey                            getCorrelationKey(int index);

    void                                        removeCorrelationKeyAt(int index);

    int      getCorrelationKeyCount();

    Iterator                                    correlationKeyIterator();

    CorrelationKey[] 
    getCorrelationKeys();

    void                                        addMessageFlow(MessageFlow value);

    void                                        removeMessageFlow(MessageFlow value);

    MessageFlow                            getMessageFlow(int index);

    void                                        removeMessageFlowAt(int index);

    int      getMessageFlowCount();

    Iterator                                    messageFlowIterator();

    MessageFlow[] getMessageFlows();

    /**
     * The conversation link is a single ConversationLinkWrapper, not a collection.
     */
    public void setConversationLink(ConversationLinkWrapper conversationLink);

    public ConversationLinkWrapper getConversationLink();
    
    
   /**
    * Stereotype element.
    */
   @SuppressWarnings({"JavaDoc"})
   String stereotypesProperty     = "stereotypes";
   /**
    * Tagged Value element.
    */
   @SuppressWarnings({"JavaDoc"})
   String taggedValuesProperty    = "taggedValues";
   /**
    * Quality Score associated with this element.
    */
   String qualityScoreProperty    = "qualityScore";
   /**
    * Quality Reason associated with this element.
    */
   String qualityReasonProperty   = "qualityReason";
   /**
    * Comments associated with this element.
    */
   String commentsProperty        = "comments";
   /**
    * Documentation associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String documentationProperty   = "documentation";
   /**
    * Voices associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String votersProperty          = "voices";
   /**
    * References associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String referencesProperty      = "references";
   /**
    * Transit source of this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String transitFromProperty     = "transitFrom";
   /**
    * Transit target of this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String transitToProperty       = "transitTo";
   /**
    * PM Status associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String pmStatusProperty        = "pmStatus";
   /**
    * PM Difficulty Rating associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String pmDifficultyProperty    = "pmDifficulty";
   /**
    * PM Priority associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String pmPriorityProperty      = "pmPriority";
   /**
    * PM Version associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String pmVersionProperty       = "pmVersion";
   /**
    * PM Iteration associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String pmIterationProperty     = "pmIteration";
   /**
    * PM Phase associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String pmPhaseProperty         = "pmPhase";
   /**
    * PM Discipline associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String pmDisciplineProperty    = "pmDiscipline";
   /**
    * PM Author associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String pmAuthorProperty        = "pmAuthor";
   /**
    * PM Create Date Time associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String pmCreateDateTimeProperty = "pmCreateDateTime";
   /**
    * PM Last modified associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String pmLastModifiedProperty  = "pmLastModified";
   /**
    * User ID associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String userIdProperty          = "userID";
   /**
    * User ID Last Numeric Value
    */
   @SuppressWarnings({"JavaDoc"})
   String userIdLastNumericValueProperty   = "userIDLastNumericValue";   
   
   /**
    * Correlation keys associated with this element.
    */
   @SuppressWarnings({"JavaDoc"})
   String correlationKeysProperty = "correlationKeys";
   
   /**
    * Message flows associated with element.
    */
   @SuppressWarnings({"JavaDoc"})
   String messageFlowsProperty = "messageFlows";
   
   /**
    * Conversation link associated with element. 
    */
   @SuppressWarnings({"JavaDoc"})
   String conversationLinkProperty = "conversationLink";   
}
