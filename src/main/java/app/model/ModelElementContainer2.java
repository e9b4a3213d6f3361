/*
 * Declares what a container-style model element offers. It has twenty property-key constants and
 * twenty ten-method families, one per kind of child, each able to add, remove, index, replace,
 * count, iterate, return as an array, take the first item and look up by name. After these come
 * read-only views, three seven-method families, and scalar and single-reference properties. It
 * holds no state, and nothing in these signatures links one family to another.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementContainer2 extends ModelObject
{
    /**
     * These twenty keys match ExtendedModelElement's shared keys in value. SliderPropertyTable
     * registers the same twenty names, as literals and in this order, so renaming one here does
     * not update it there.
     */
    public final static String QUALITY_SCORE = "qualityScore";
    public final static String QUALITY_REASON = "qualityReason";
    public final static String COMMENTS = "comments";
    public final static String DOCUMENTATION = "documentation";
    public final static String VOICES = "voices";
    public final static String REFERENCES = "references";
    public final static String TRANSIT_FROM = "transitFrom";
    public final static String TRANSIT_TO = "transitTo";
    /**
     * SliderPropertyTable registers pmStatus through pmDiscipline as references, and registers
     * pmAuthor, pmCreateDateTime and pmLastModified as plain attributes.
     */
    public final static String PM_STATUS = "pmStatus";
    public final static String PM_DIFFICULTY = "pmDifficulty";
    public final static String PM_PRIORITY = "pmPriority";
    public final static String PM_VERSION = "pmVersion";
    public final static String PM_ITERATION = "pmIteration";
    public final static String PM_PHASE = "pmPhase";
    public final static String PM_DISCIPLINE = "pmDiscipline";
    public final static String PM_AUTHOR = "pmAuthor";
    public final static String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public final static String PM_LAST_MODIFIED = "pmLastModified";
    /**
     * PropertyRegistry attaches a UserIdHandler to userID with no type prefix, so that handler
     * applies to this key on every element type.
     */
    public final static String USER_ID = "userID";
    public final static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    
    /**
     * Comment family, typed WorkItem9. The same ten-method shape repeats for each of the families
     * below, each with its own element type.
     */
    void addComment(WorkItem9 workItem9);
    
    void removeComment(WorkItem9 workItem9);
    
    /**
     * Indexed access takes a bare int position. This contract does not say what an out-of-range
     * index does, so callers should stay below countComments().
     */
    WorkItem9 getCommentAt(int index);
    
    void removeCommentAt(int index);
    
    /**
     * The bulk setter takes a whole array. The signature does not say whether the array is kept or
     * copied, so a caller should not modify an array after passing it in.
     */
    void setComments(WorkItem9[] array);
    
    int countComments();
    
    /**
     * The raw Iterator has no element type, so callers cast each next() result themselves. A wrong
     * cast shows up only at run time, as ClassCastException.
     */
    Iterator iterateComments();
    
    /**
     * The returned array may or may not be shared with the container's own storage, so treat it as
     * read-only.
     */
    WorkItem9[] commentArray();
    
    WorkItem9 firstComment();
    
    /**
     * Name lookup returns one WorkItem9, so at most one match is returned even when several
     * comments share a name.
     */
    WorkItem9 findCommentByName(String s);
    
    void addVoice(ModelElementAccessors modelElementAccessors);
    
    void removeVoice(ModelElementAccessors modelElementAccessors);
    
    ModelElementAccessors getVoiceAt(int index);
    
    void removeVoiceAt(int index);
    
    void setVoices(ModelElementAccessors[] array);
    
    int countVoices();
    
    Iterator iterateVoices();
    
    ModelElementAccessors[] voiceArray();
    
    ModelElementAccessors firstVoice();
    
    ModelElementAccessors findVoiceByName(String s);
    
    void addReference(ModelElementProperties7 modelElementProperties);
    
    void removeReference(ModelElementProperties7 modelElementProperties);
    
    ModelElementProperties7 getReferenceAt(int index);
    
    void removeReferenceAt(int index);
    
    void setReferences(ModelElementProperties7[] array);
    
    int countReferences();
    
    Iterator iterateReferences();
    
    ModelElementProperties7[] referenceArray();
    
    ModelElementProperties7 firstReference();
    
    ModelElementProperties7 findReferenceByName(String s);
    
    void addFeature(Label label);
    
    void removeFeature(Label label);
    
    Label getFeatureAt(int index);
    
    void removeFeatureAt(int index);
    
    void setFeatures(Label[] array);
    
    int countFeatures();
    
    Iterator iterateFeatures();
    
    Label[] featureArray();
    
    Label firstFeature();
    
    Label findFeatureByName(String s);
    
    void addOperation(ListView listView);
    
    void removeOperation(ListView listView);
    
    ListView getOperationAt(int index);
    
    void removeOperationAt(int index);
    
    void setOperations(ListView[] array);
    
    int countOperations();
    
    Iterator iterateOperations();
    
    ListView[] operationArray();
    
    ListView firstOperation();
    
    ListView findOperationByName(String s);
    
    /**
     * Elements are typed as ModelElementContainer2 itself, so containers of this kind can be
     * nested inside one another.
     */
    void addElement(ModelElementContainer2 modelElementContainer2);
    
    void removeElement(ModelElementContainer2 modelElementContainer2);
    
    ModelElementContainer2 getElementAt(int index);
    
    void removeElementAt(int index);
    
    void setElements(ModelElementContainer2[] array);
    
    int countElements();
    
    Iterator iterateElements();
    
    ModelElementContainer2[] elementArray();
    
    ModelElementContainer2 firstElement();
    
    ModelElementContainer2 findElementByName(String s);
    
    /**
     * These constraint methods take PasswordField. ExtendedModelElement declares methods of the
     * same names over ModelPropertyNames.
     */
    void addConstraint(PasswordField passwordField);
    
    void removeConstraint(PasswordField passwordField);
    
    PasswordField getConstraintAt(int index);
    
    void removeConstraintAt(int index);
    
    void setConstraints(PasswordField[] array);
    
    int countConstraints();
    
    Iterator iterateConstraints();
    
    PasswordField[] constraintArray();
    
    PasswordField firstConstraint();
    
    PasswordField findConstraintByName(String s);
    
    void addAssociation(ProgressBar progressBar);
    
    void removeAssociation(ProgressBar progressBar);
    
    ProgressBar getAssociationAt(int index);
    
    void removeAssociationAt(int index);
    
    void setAssociations(ProgressBar[] array);
    
    int countAssociations();
    
    Iterator iterateAssociations();
    
    ProgressBar[] associationArray();
    
    ProgressBar firstAssociation();
    
    ProgressBar findAssociationByName(String s);
    
    void addGeneralization(RadioButton radioButton);
    
    void removeGeneralization(RadioButton radioButton);
    
    RadioButton getGeneralizationAt(int index);
    
    void removeGeneralizationAt(int index);
    
    void setGeneralizations(RadioButton[] array);
    
    int countGeneralizations();
    
    Iterator iterateGeneralizations();
    
    RadioButton[] generalizationArray();
    
    RadioButton firstGeneralization();
    
    RadioButton findGeneralizationByName(String s);
    
    void addDependency(ScrollBar scrollBar);
    
    void removeDependency(ScrollBar scrollBar);
    
    ScrollBar getDependencyAt(int index);
    
    void removeDependencyAt(int index);
    
    void setDependencies(ScrollBar[] array);
    
    int countDependencies();
    
    Iterator iterateDependencies();
    
    ScrollBar[] dependencyArray();
    
    ScrollBar firstDependency();
    
    ScrollBar findDependencyByName(String s);
    
    void addRealization(Separator separator);
    
    void removeRealization(Separator separator);
    
    Separator getRealizationAt(int index);
    
    void removeRealizationAt(int index);
    
    void setRealizations(Separator[] array);
    
    int countRealizations();
    
    Iterator iterateRealizations();
    
    Separator[] realizationArray();
    
    Separator firstRealization();
    
    Separator findRealizationByName(String s);
    
    void addUsage(Slider slider);
    
    void removeUsage(Slider slider);
    
    Slider getUsageAt(int index);
    
    void removeUsageAt(int index);
    
    void setUsages(Slider[] array);
    
    int countUsages();
    
    Iterator iterateUsages();
    
    Slider[] usageArray();
    
    Slider firstUsage();
    
    Slider findUsageByName(String s);
    
    void addAbstraction(Spinner spinner);
    
    void removeAbstraction(Spinner spinner);
    
    Spinner getAbstractionAt(int index);
    
    void removeAbstractionAt(int index);
    
    void setAbstractions(Spinner[] array);
    
    int countAbstractions();
    
    Iterator iterateAbstractions();
    
    Spinner[] abstractionArray();
    
    Spinner firstAbstraction();
    
    Spinner findAbstractionByName(String s);
    
    void addStereotype(TabbedHeader tabbedHeader);
    
    void removeStereotype(TabbedHeader tabbedHeader);
    
    TabbedHeader getStereotypeAt(int index);
    
    void removeStereotypeAt(int index);
    
    void setStereotypes(TabbedHeader[] array);
    
    int countStereotypes();
    
    Iterator iterateStereotypes();
    
    TabbedHeader[] stereotypeArray();
    
    TabbedHeader firstStereotype();
    
    TabbedHeader findStereotypeByName(String s);
    
    void addTaggedValue(Table table);
    
    void removeTaggedValue(Table table);
    
    Table getTaggedValueAt(int index);
    
    void removeTaggedValueAt(int index);
    
    void setTaggedValues(Table[] array);
    
    int countTaggedValues();
    
    Iterator iterateTaggedValues();
    
    Table[] taggedValueArray();
    
    Table firstTaggedValue();
    
    Table findTaggedValueByName(String s);
    
    void addParameter(TextArea textArea);
    
    void removeParameter(TextArea textArea);
    
    TextArea getParameterAt(int index);
    
    void removeParameterAt(int index);
    
    void setParameters(TextArea[] array);
    
    int countParameters();
    
    Iterator iterateParameters();
    
    TextArea[] parameterArray();
    
    TextArea firstParameter();
    
    TextArea findParameterByName(String s);
    
    void addTransition(ArtifactProperties artifactProperties);
    
    void removeTransition(ArtifactProperties artifactProperties);
    
    ArtifactProperties getTransitionAt(int index);
    
    void removeTransitionAt(int index);
    
    void setTransitions(ArtifactProperties[] array);
    
    int countTransitions();
    
    Iterator iterateTransitions();
    
    ArtifactProperties[] transitionArray();
    
    ArtifactProperties firstTransition();
    
    ArtifactProperties findTransitionByName(String s);
    
    void addEvent(MenuItemInfo menuItemInfo);
    
    void removeEvent(MenuItemInfo menuItemInfo);
    
    MenuItemInfo getEventAt(int index);
    
    void removeEventAt(int index);
    
    void setEvents(MenuItemInfo[] array);
    
    int countEvents();
    
    Iterator iterateEvents();
    
    MenuItemInfo[] eventArray();
    
    MenuItemInfo firstEvent();
    
    MenuItemInfo findEventByName(String s);
    
    void addPort(Tree tree);
    
    void removePort(Tree tree);
    
    Tree getPortAt(int index);
    
    void removePortAt(int index);
    
    void setPorts(Tree[] array);
    
    int countPorts();
    
    Iterator iteratePorts();
    
    Tree[] portArray();
    
    Tree firstPort();
    
    Tree findPortByName(String s);
    
    void addConnector(MenuBar menuBar);
    
    void removeConnector(MenuBar menuBar);
    
    MenuBar getConnectorAt(int index);
    
    void removeConnectorAt(int index);
    
    void setConnectors(MenuBar[] array);
    
    int countConnectors();
    
    Iterator iterateConnectors();
    
    MenuBar[] connectorArray();
    
    MenuBar firstConnector();
    
    MenuBar findConnectorByName(String s);
    
    /**
     * The comment views getCommentCount2, getComments3 and getCommentIterator3 use Attribute3 and
     * are declared separately from the WorkItem9 comment family above, so the two comment counts
     * are different methods.
     */
    int getCommentCount2();
    
    Attribute3[] getComments3();
    
    Iterator getCommentIterator3();
    
    int countNotes();
    
    Attribute3[] noteArray();
    
    Iterator iterateNotes();
    
    int countDiagrams();
    
    Association2[] diagramArray();
    
    Iterator iterateDiagrams();
    
    int countViews();
    
    Association2[] viewArray();
    
    Iterator iterateViews();
    
    /**
     * setSequenceNumber is the only declaration in this tail without a twin in
     * ExtendedModelElement, which declares setVisibilityLevel at this point instead.
     */
    void setSequenceNumber(int value);
    
    /**
     * From here to getRank, every declaration matches ExtendedModelElement's with an identical
     * signature, so one method body serves both interfaces.
     */
    int getQualityScore();
    
    void setLabel(String value);
    
    String getQualityReason();
    
    /**
     * Relationships, partitions and swimlanes use the seven-method shape: no bulk setter, no first
     * item and no name lookup.
     */
    void addRelationship(Comment comment);
    
    void removeRelationship(Comment comment);
    
    Comment getRelationshipAt(int index);
    
    void removeRelationshipAt(int index);
    
    int countRelationships();
    
    Iterator iterateRelationships();
    
    Comment[] relationshipArray();
    
    void setDocumentation(String value);
    
    String getDocumentation();
    
    /**
     * transitFrom is one of the keys PropertyRegistry gives a TransitLinkHandler, and transitTo
     * gets a separate TransitLinkHandler instance of its own.
     */
    void setTransitFrom2(String value);
    
    String getTransitFrom();
    
    String formatLabel(boolean flag);
    
    void addPartition(Constraint2 constraint);
    
    void removePartition(Constraint2 constraint);
    
    Constraint2 getPartitionAt(int index);
    
    void removePartitionAt(int index);
    
    int countPartitions();
    
    Iterator iteratePartitions();
    
    Constraint2[] partitionArray();
    
    void addSwimlane(Dependency dependency);
    
    void removeSwimlane(Dependency dependency);
    
    Dependency getSwimlaneAt(int index);
    
    void removeSwimlaneAt(int index);
    
    int countSwimlanes();
    
    Iterator iterateSwimlanes();
    
    Dependency[] swimlaneArray();
    
    /**
     * Alias and namespace are plain strings, separate from the typed single references that
     * follow.
     */
    void setAlias(String value);
    
    String getAlias();
    
    void setNamespace(String value);
    
    String getNamespace();
    
    void setContainer(Classifier3 value);
    
    Classifier3 getContainer();
    
    void setParent(Classifier2 value);
    
    Classifier2 getParent();
    
    void setSource(ModelElementHolder value);
    
    ModelElementHolder getSource();
    
    void setTarget(Behavior2 value);
    
    Behavior2 getTarget();
    
    void setContext(Association4 value);
    
    Association4 getContext();
    
    void setProfile(Operation2 value);
    
    Operation2 getProfile();
    
    void setModel(AssociationElement value);
    
    AssociationElement getModel();
    
    void setTitle(String value);
    
    String getTitle();
    
    void setSubtitle(String value);
    
    String getSubtitle();
    
    void setTag(String value);
    
    String getTag();
    
    void setSummary(String value);
    
    String getSummary();
    
    /**
     * Rank takes any int; the signature enforces no range.
     */
    void setRank(int value);
    
    int getRank();
}
