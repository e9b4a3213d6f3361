/*
 * Declares a model element that owns many typed collections and many scalar attributes. Most
 * collections share one ten-method shape: add, remove, get by index, remove by index, replace
 * everything from an array, count, iterate, return as an array, first, and find by name. The
 * string constants name property keys. Storage, order, and the handling of null or out-of-range
 * indexes are left to implementations.
 */
package app.model;

import java.util.Iterator;

public interface ModelElement41
extends ModelObject
{
    /**
     * Most key strings are the constant's name without the Key suffix. userIdKey and
     * userIdLastNumericValueKey are exceptions, because their values spell ID in capitals.
     */
    public static final String importKey = "import";
    public static final String importLocationKey = "importLocation";
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    /**
     * transitFromKey and transitToKey are a matching from and to pair of keys.
     */
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    /**
     * These ten keys share the pm prefix in both the constant name and the string value.
     */
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    /**
     * baseKey, xsdIdKey and schemaLocationKey close the key list. Their values are the plain
     * camel-case names.
     */
    public static final String baseKey = "base";
    public static final String xsdIdKey = "xsdId";
    public static final String schemaLocationKey = "schemaLocation";

    /**
     * Stereotypes are ProjectModel values. The first six members state public, which changes
     * nothing because interface methods are public either way.
     */
    public void addStereotype(ProjectModel category);
    public void removeStereotype(ProjectModel category);
    public ProjectModel getStereotype(int index);
    public void removeStereotypeAt(int index);
    public void setStereotypes(ProjectModel[] categories);
    public int countStereotypes();
    Iterator iterateStereotypes();
    ProjectModel[] getStereotypes();
    ProjectModel firstStereotype();
    ProjectModel findStereotypeByName(String name);
    /**
     * Tagged values are XmlModelAttribute objects, and they form a separate collection from the
     * Tag collection declared further down.
     */
    void addTaggedValue(XmlModelAttribute xmlAttribute);
    void removeTaggedValue(XmlModelAttribute xmlAttribute);
    XmlModelAttribute getTaggedValue(int index);
    void removeTaggedValueAt(int index);
    void setTaggedValues(XmlModelAttribute[] xmlAttributes);
    int countTaggedValues();
    Iterator iterateTaggedValues();
    XmlModelAttribute[] getTaggedValues();
    XmlModelAttribute firstTaggedValue();
    XmlModelAttribute findTaggedValueByName(String name);
    /**
     * Comments are XmlModelText objects. They are kept apart from the note entries typed Comment
     * that come later.
     */
    void addComment(XmlModelText xmlText);
    void removeComment(XmlModelText xmlText);
    XmlModelText getComment(int index);
    void removeCommentAt(int index);
    void setComments(XmlModelText[] xmlTexts);
    int countComments();
    Iterator iterateComments();
    XmlModelText[] getComments();
    XmlModelText firstComment();
    XmlModelText findCommentByName(String name);
    /**
     * Voices hold XmlNamespaceAttribute objects and follow the full ten-method shape.
     */
    void addVoice(XmlNamespaceAttribute xmlNamespaceAttribute);
    void removeVoice(XmlNamespaceAttribute xmlNamespaceAttribute);
    XmlNamespaceAttribute getVoice(int index);
    void removeVoiceAt(int index);
    void setVoices(XmlNamespaceAttribute[] xmlNamespaceAttributes);
    int countVoices();
    Iterator iterateVoices();
    XmlNamespaceAttribute[] getVoices();
    XmlNamespaceAttribute firstVoice();
    XmlNamespaceAttribute findVoiceByName(String name);
    /**
     * References hold ValueSpecification objects and follow the full shape.
     */
    void addReference(ValueSpecification valueSpecification);
    void removeReference(ValueSpecification valueSpecification);
    ValueSpecification getReference(int index);
    void removeReferenceAt(int index);
    void setReferences(ValueSpecification[] valueSpecifications);
    int countReferences();
    Iterator iterateReferences();
    ValueSpecification[] getReferences();
    ValueSpecification firstReference();
    ValueSpecification findReferenceByName(String name);
    /**
     * Links hold XsdAnnotation objects and follow the full shape.
     */
    void addLink(XsdAnnotation xsdAnnotation);
    void removeLink(XsdAnnotation xsdAnnotation);
    XsdAnnotation getLink(int index);
    void removeLinkAt(int index);
    void setLinks(XsdAnnotation[] xsdAnnotations);
    int countLinks();
    Iterator iterateLinks();
    XsdAnnotation[] getLinks();
    XsdAnnotation firstLink();
    XsdAnnotation findLinkByName(String name);
    /**
     * Notes hold ModelElement21 objects, and the indexed getter here is getNoteAt. addNote and
     * removeNote are overloaded again later for Comment, so the argument's static type decides
     * which collection a call reaches.
     */
    void addNote(ModelElement21 modelElement);
    void removeNote(ModelElement21 modelElement);
    ModelElement21 getNoteAt(int index);
    void removeNoteAt(int index);
    void setNotes(ModelElement21[] modelElements);
    int countNotes();
    Iterator iterateNotes();
    ModelElement21[] getNotes();
    ModelElement21 firstNote();
    ModelElement21 findNoteByName(String name);
    /**
     * Requirements hold Requirement objects and follow the full shape.
     */
    void addRequirement(Requirement requirement);
    void removeRequirement(Requirement requirement);
    Requirement getRequirement(int index);
    void removeRequirementAt(int index);
    void setRequirements(Requirement[] requirements);
    int countRequirements();
    Iterator iterateRequirements();
    Requirement[] getRequirements();
    Requirement firstRequirement();
    Requirement findRequirementByName(String name);
    /**
     * Tasks hold Task objects and follow the full shape.
     */
    void addTask(Task task);
    void removeTask(Task task);
    Task getTask(int index);
    void removeTaskAt(int index);
    void setTasks(Task[] tasks);
    int countTasks();
    Iterator iterateTasks();
    Task[] getTasks();
    Task firstTask();
    Task findTaskByName(String name);
    /**
     * Milestones hold StereotypeHolder2 objects.
     */
    void addMilestone(StereotypeHolder2 milestone);
    void removeMilestone(StereotypeHolder2 milestone);
    StereotypeHolder2 getMilestone(int index);
    void removeMilestoneAt(int index);
    void setMilestones(StereotypeHolder2[] milestones);
    int countMilestones();
    Iterator iterateMilestones();
    StereotypeHolder2[] getMilestones();
    StereotypeHolder2 firstMilestone();
    StereotypeHolder2 findMilestoneByName(String name);
    /**
     * Issues hold ImportElementInfo objects.
     */
    void addIssue(ImportElementInfo specialStatus);
    void removeIssue(ImportElementInfo specialStatus);
    ImportElementInfo getIssue(int index);
    void removeIssueAt(int index);
    void setIssues(ImportElementInfo[] specialStatuses);
    int countIssues();
    Iterator iterateIssues();
    ImportElementInfo[] getIssues();
    ImportElementInfo firstIssue();
    ImportElementInfo findIssueByName(String name);
    /**
     * Risks hold UmlElement7 objects.
     */
    void addRisk(UmlElement7 risk);
    void removeRisk(UmlElement7 risk);
    UmlElement7 getRisk(int index);
    void removeRiskAt(int index);
    void setRisks(UmlElement7[] risks);
    int countRisks();
    Iterator iterateRisks();
    UmlElement7[] getRisks();
    UmlElement7 firstRisk();
    UmlElement7 findRiskByName(String name);
    /**
     * Dependencies hold DependencyElement objects. They form a separate collection from the
     * aliases, which are typed Dependency.
     */
    void addDependency(DependencyElement modelObject);
    void removeDependency(DependencyElement modelObject);
    DependencyElement getDependency(int index);
    void removeDependencyAt(int index);
    void setDependencies(DependencyElement[] modelObjects);
    int countDependencies();
    Iterator iterateDependencies();
    DependencyElement[] getDependencies();
    DependencyElement firstDependency();
    DependencyElement findDependencyByName(String name);
    /**
     * Attachments hold Collection2 objects.
     */
    void addAttachment(Collection2 timedUpdateItem);
    void removeAttachment(Collection2 timedUpdateItem);
    Collection2 getAttachment(int index);
    void removeAttachmentAt(int index);
    void setAttachments(Collection2[] timedUpdateItems);
    int countAttachments();
    Iterator iterateAttachments();
    Collection2[] getAttachments();
    Collection2 firstAttachment();
    Collection2 findAttachmentByName(String name);
    /**
     * Authors hold ModelImportElement objects. They are separate from the creator and owner-name
     * strings declared below.
     */
    void addAuthor(ModelImportElement author);
    void removeAuthor(ModelImportElement author);
    ModelImportElement getAuthor(int index);
    void removeAuthorAt(int index);
    void setAuthors(ModelImportElement[] authors);
    int countAuthors();
    Iterator iterateAuthors();
    ModelImportElement[] getAuthors();
    ModelImportElement firstAuthor();
    ModelImportElement findAuthorByName(String name);
    /**
     * Documents hold ModelElementSchema objects.
     */
    void addDocument(ModelElementSchema file);
    void removeDocument(ModelElementSchema file);
    ModelElementSchema getDocument(int index);
    void removeDocumentAt(int index);
    void setDocuments(ModelElementSchema[] files);
    int countDocuments();
    Iterator iterateDocuments();
    ModelElementSchema[] getDocuments();
    ModelElementSchema firstDocument();
    ModelElementSchema findDocumentByName(String name);
    /**
     * Diagrams hold DiagramElementWrapper objects. A single Association4 diagram is set separately
     * by an overloaded setDiagram and is read back through getDiagramRef.
     */
    void addDiagram(DiagramElementWrapper reference);
    void removeDiagram(DiagramElementWrapper reference);
    DiagramElementWrapper getDiagram(int index);
    void removeDiagramAt(int index);
    void setDiagrams(DiagramElementWrapper[] references);
    int countDiagrams();
    Iterator iterateDiagrams();
    DiagramElementWrapper[] getDiagrams();
    DiagramElementWrapper firstDiagram();
    DiagramElementWrapper findDiagramByName(String name);
    /**
     * Fields hold Field objects and follow the full shape.
     */
    void addField(Field field);
    void removeField(Field field);
    Field getField(int index);
    void removeFieldAt(int index);
    void setFields(Field[] fields);
    int countFields();
    Iterator iterateFields();
    Field[] getFields();
    Field firstField();
    Field findFieldByName(String name);
    /**
     * Indexes hold Index objects. The position parameter is named i here because index already
     * names the element type.
     */
    void addIndex(Index index);
    void removeIndex(Index index);
    Index getIndex(int i);
    void removeIndexAt(int i);
    void setIndexes(Index[] indexes);
    int countIndexes();
    Iterator iterateIndexes();
    Index[] getIndexes();
    Index firstIndex();
    Index findIndexByName(String name);
    /**
     * Constraints hold GroupWrapper objects. They are separate from the annotations, which are
     * typed Constraint2.
     */
    void addConstraint(GroupWrapper feature);
    void removeConstraint(GroupWrapper feature);
    GroupWrapper getConstraint(int index);
    void removeConstraintAt(int index);
    void setConstraints(GroupWrapper[] features);
    int countConstraints();
    Iterator iterateConstraints();
    GroupWrapper[] getConstraints();
    GroupWrapper firstConstraint();
    GroupWrapper findConstraintByName(String name);
    /**
     * Rules hold ModelElementProperties13 objects.
     */
    void addRule(ModelElementProperties13 taskRole);
    void removeRule(ModelElementProperties13 taskRole);
    ModelElementProperties13 getRule(int index);
    void removeRuleAt(int index);
    void setRules(ModelElementProperties13[] taskRoles);
    int countRules();
    Iterator iterateRules();
    ModelElementProperties13[] getRules();
    ModelElementProperties13 firstRule();
    ModelElementProperties13 findRuleByName(String name);
    /**
     * Properties hold XsdSchemaAccessors objects. getProperty takes a position, not a name; lookup
     * by name is findPropertyByName.
     */
    void addProperty(XsdSchemaAccessors property);
    void removeProperty(XsdSchemaAccessors property);
    XsdSchemaAccessors getProperty(int index);
    void removePropertyAt(int index);
    void setProperties(XsdSchemaAccessors[] properties);
    int countProperties();
    Iterator iterateProperties();
    XsdSchemaAccessors[] getProperties();
    XsdSchemaAccessors firstProperty();
    XsdSchemaAccessors findPropertyByName(String name);
    /**
     * Parameters hold XsdSequence objects.
     */
    void addParameter(XsdSequence parameter);
    void removeParameter(XsdSequence parameter);
    XsdSequence getParameter(int index);
    void removeParameterAt(int index);
    void setParameters(XsdSequence[] parameters);
    int countParameters();
    Iterator iterateParameters();
    XsdSequence[] getParameters();
    XsdSequence firstParameter();
    XsdSequence findParameterByName(String name);
    /**
     * Roles hold UmlElement3 objects.
     */
    void addRole(UmlElement3 umlElement);
    void removeRole(UmlElement3 umlElement);
    UmlElement3 getRole(int index);
    void removeRoleAt(int index);
    void setRoles(UmlElement3[] umlElements);
    int countRoles();
    Iterator iterateRoles();
    UmlElement3[] getRoles();
    UmlElement3 firstRole();
    UmlElement3 findRoleByName(String name);
    /**
     * Scopes hold AttributeGroupWrapper objects.
     */
    void addScope(AttributeGroupWrapper messageInfo);
    void removeScope(AttributeGroupWrapper messageInfo);
    AttributeGroupWrapper getScope(int index);
    void removeScopeAt(int index);
    void setScopes(AttributeGroupWrapper[] messageInfos);
    int countScopes();
    Iterator iterateScopes();
    AttributeGroupWrapper[] getScopes();
    AttributeGroupWrapper firstScope();
    AttributeGroupWrapper findScopeByName(String name);
    /**
     * Tags hold Tag objects, and this is the last full ten-method collection.
     */
    void addTag(Tag collection);
    void removeTag(Tag collection);
    Tag getTag(int index);
    void removeTagAt(int index);
    void setTags(Tag[] collections);
    int countTags();
    Iterator iterateTags();
    Tag[] getTags();
    Tag firstTag();
    Tag findTagByName(String name);
    /**
     * The modified flag is a plain boolean pair whose setting is left entirely to callers and
     * implementations.
     */
    void setModified(boolean b);
    boolean isModified();
    /**
     * Title has both a setter and a getter, but label and hint can only be written through this
     * interface.
     */
    void setTitle(String s);
    String getTitle();
    void setLabel(String s);
    void setHint(String s);
    /**
     * Attributes are ClassifierDescriptor objects that can be tested by label and listed by name.
     * There is no get-by-index and no set-all method.
     */
    void addAttribute(ClassifierDescriptor descriptor);
    void removeAttribute(ClassifierDescriptor descriptor);
    boolean hasAttribute(String label);
    int countAttributes();
    String[] getAttributeNames();
    Iterator iterateAttributeNames();
    Iterator iterateAttributes();
    ClassifierDescriptor[] getAttributes();
    /**
     * Codes and captions are set one label at a time. Only codes can be tested and counted, and
     * captions are read back as ClassifierDescriptor objects.
     */
    void setCode(String label);
    void setCaption(String label);
    boolean hasCode(String label);
    int countCodes();
    String[] getCodes();
    Iterator iterateCodes();
    Iterator iterateCaptions();
    ClassifierDescriptor[] getCaptions();
    /**
     * The owner is a Namespace2 and is separate from the owner-name string further down.
     */
    void setOwner(Namespace2 folder);
    Namespace2 getOwner();
    /**
     * Priority is a plain int, and no range is fixed here.
     */
    void setPriority(int level);
    int getPriority();
    void setVersion(String s);
    String getVersion();
    /**
     * Note entries are Comment objects with their own getter, remover, count and iterator names.
     * These overloads share the names addNote and removeNote with the ModelElement21 notes above.
     */
    void addNote(Comment comment);
    void removeNote(Comment comment);
    Comment getNoteEntry(int index);
    void removeNoteEntryAt(int index);
    int countNoteEntries();
    Iterator iterateNoteEntries();
    Comment[] getNoteEntries();
    /**
     * Summary and detail are independent text properties.
     */
    void setSummary(String s);
    String getSummary();
    void setDetail(String s);
    String getDetail();
    /**
     * What the boolean argument changes in the display text is defined by implementations.
     */
    String getDisplayText(boolean b);
    /**
     * Annotations lack the set-all, first and find-by-name members of the full collection shape.
     */
    void addAnnotation(Constraint2 annotation);
    void removeAnnotation(Constraint2 annotation);
    Constraint2 getAnnotation(int index);
    void removeAnnotationAt(int index);
    int countAnnotations();
    Iterator iterateAnnotations();
    Constraint2[] getAnnotations();
    /**
     * Aliases have the same reduced set of members as annotations.
     */
    void addAlias(Dependency alias);
    void removeAlias(Dependency alias);
    Dependency getAlias(int index);
    void removeAliasAt(int index);
    int countAliases();
    Iterator iterateAliases();
    Dependency[] getAliases();
    /**
     * Kind and pattern are free-form strings.
     */
    void setKind(String kind);
    String getKind();
    void setPattern(String pattern);
    String getPattern();
    /**
     * The parent is a Classifier3. A second parent accessor, typed ModelObject, is
     * setParentElement.
     */
    void setParent(Classifier3 element);
    Classifier3 getParent();
    /**
     * Context, category and base each hold a single typed reference, with a matching getter and
     * setter.
     */
    void setContext(Classifier2 element);
    Classifier2 getContext();
    void setCategory(ModelElementHolder category);
    ModelElementHolder getCategory();
    void setBase(Behavior2 base);
    Behavior2 getBase();
    void setDiagram(Association4 diagram);
    Association4 getDiagramRef();
    /**
     * Model and project are single references typed Operation2 and AssociationElement.
     */
    void setModel(Operation2 model);
    Operation2 getModel();
    void setProject(AssociationElement project);
    AssociationElement getProject();
    /**
     * Namespace and package name are kept as plain strings.
     */
    void setNamespace(String namespace);
    String getNamespace();
    void setPackageName(String name);
    String getPackageName();
    /**
     * Creator and owner name are username strings.
     */
    void setCreator(String username);
    String getCreator();
    void setOwnerName(String username);
    String getOwnerName();
    /**
     * Revision is an int, while version and version tag are strings.
     */
    void setRevision(int revisionNumber);
    int getRevision();
    void setParentElement(ModelObject element);
    ModelObject getParentElement();
    /**
     * The version tag is a separate string from getVersion.
     */
    void setVersionTag(String tag);
    String getVersionTag();
    /**
     * The status text is the last scalar property and has a getter and a setter.
     */
    void setStatusText(String text);
    String getStatusText();
}
