/*
 * Declares the contract for a UML model element: String constants for visibility values and
 * property names, followed by accessor methods grouped by property. List-valued properties use
 * either a ten-method form or a shorter seven-method form. Single values use setter and getter
 * pairs, and some collections are read-only. The property-name constants are the same strings that
 * BpwsPartnerLinkTypeDefinition registers as attributes.
 */
package app.model;

/**
 * Every field below is a compile-time String constant, so the compiler copies its value into each
 * caller. Changing a value means recompiling every class that uses it.
 */
public interface UmlModelElement2 extends app.model.ModelObject {

    /**
     * The visibility values are lowercase words, and VISIBILITY_PROTECTED_INTERNAL contains a
     * space. Code that splits or tokenises on whitespace must treat "protected internal" as one
     * value.
     */
    public static final java.lang.String UNSPECIFIED_VALUE = "Unspecified";
    public static final java.lang.String VISIBILITY_PRIVATE = "private";
    public static final java.lang.String VISIBILITY_PROTECTED = "protected";
    public static final java.lang.String VISIBILITY_PACKAGE = "package";
    public static final java.lang.String VISIBILITY_PROTECTED_INTERNAL = "protected internal";
    public static final java.lang.String VISIBILITY_INTERNAL = "internal";
    public static final java.lang.String VISIBILITY_PUBLIC = "public";
    /**
     * From here on, each constant holds a property key spelled in camel case. Using the constant
     * instead of a literal lets the compiler catch a misspelled key.
     */
    public static final java.lang.String ENCAPSULATED = "encapsulated";
    public static final java.lang.String ORM_QUALIFIERS = "ormQualifiers";
    public static final java.lang.String CODE_SIGNATURE = "codeSignature";
    public static final java.lang.String ACTIVE = "active";
    public static final java.lang.String BUSINESS_KEY_MUTABLE = "businessKeyMutable";
    public static final java.lang.String JAVA_DETAIL = "javaDetail";
    public static final java.lang.String ORM_DETAIL = "ormDetail";
    public static final java.lang.String DOTNET_CODE_DETAIL = "dotnetCodeDetail";
    public static final java.lang.String ACTIONSCRIPT_CODE_DETAIL = "actionScriptCodeDetail";
    public static final java.lang.String EJB_CODE_DETAIL = "ejbCodeDetail";
    public static final java.lang.String XS_DETAIL = "xsDetail";
    public static final java.lang.String TEMPLATE_PARAMETERS = "templateParameters";
    public static final java.lang.String CONNECT_TO_CODE_MODEL = "connectToCodeModel";
    public static final java.lang.String BUSINESS_MODEL = "businessModel";
    public static final java.lang.String VISIBILITY = "visibility";
    public static final java.lang.String ABSTRACT = "abstract";
    public static final java.lang.String LEAF = "leaf";
    public static final java.lang.String ROOT = "root";
    /**
     * The constants from STEREOTYPES to USER_ID_LAST_NUMERIC_VALUE are the same strings, in the
     * same order, that BpwsPartnerLinkTypeDefinition passes to addAttribute. The two sets are
     * separate literals, so renaming one side alone makes them disagree.
     */
    public static final java.lang.String STEREOTYPES = "stereotypes";
    public static final java.lang.String TAGGED_VALUES = "taggedValues";
    public static final java.lang.String QUALITY_SCORE = "qualityScore";
    public static final java.lang.String QUALITY_REASON = "qualityReason";
    public static final java.lang.String COMMENTS = "comments";
    public static final java.lang.String DOCUMENTATION = "documentation";
    public static final java.lang.String VOICES = "voices";
    public static final java.lang.String REFERENCES = "references";
    public static final java.lang.String TRANSIT_FROM = "transitFrom";
    public static final java.lang.String TRANSIT_TO = "transitTo";
    public static final java.lang.String PM_STATUS = "pmStatus";
    public static final java.lang.String PM_DIFFICULTY = "pmDifficulty";
    public static final java.lang.String PM_PRIORITY = "pmPriority";
    public static final java.lang.String PM_VERSION = "pmVersion";
    public static final java.lang.String PM_ITERATION = "pmIteration";
    public static final java.lang.String PM_PHASE = "pmPhase";
    public static final java.lang.String PM_DISCIPLINE = "pmDiscipline";
    public static final java.lang.String PM_AUTHOR = "pmAuthor";
    public static final java.lang.String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final java.lang.String PM_LAST_MODIFIED = "pmLastModified";
    public static final java.lang.String USER_ID = "userID";
    public static final java.lang.String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Each list-valued property in this form has ten methods: add, remove by value, access by
     * index (At), removal by index, bulk set from an array, count, iterator, array form, first
     * element and lookup by name. Stereotypes use this form, and so do tagged values, comments,
     * voices, references and the six pm groups that follow.
     */
    public void addStereotype(app.model.Stereotype stereotype);
    public void removeStereotype(app.model.Stereotype stereotype);
    public app.model.Stereotype stereotypeAt(int index);
    public void removeStereotypeAt(int index);
    public void setStereotypes(app.model.Stereotype[] stereotypes);
    public int stereotypeCount();
    /**
     * The iterators are raw java.util.Iterator, so callers cast each element to Stereotype
     * themselves. The same applies to every iterator in this interface.
     */
    public java.util.Iterator stereotypeIterator();
    public app.model.Stereotype[] getStereotypes();
    public app.model.Stereotype firstStereotype();
    public app.model.Stereotype stereotypeByName(java.lang.String name);
    public void addTaggedValue(app.model.TaggedValue taggedValue);
    public void removeTaggedValue(app.model.TaggedValue taggedValue);
    public app.model.TaggedValue taggedValueAt(int index);
    public void removeTaggedValueAt(int index);
    public void setTaggedValues(app.model.TaggedValue[] taggedValues);
    public int taggedValueCount();
    public java.util.Iterator taggedValueIterator();
    public app.model.TaggedValue[] getTaggedValues();
    public app.model.TaggedValue firstTaggedValue();
    public app.model.TaggedValue taggedValueByName(java.lang.String name);
    /**
     * The comments group takes Attribute3 values, while the annotation group further down takes
     * Comment values. Check which of the two a caller needs.
     */
    public void addComment(app.model.Attribute3 comment);
    public void removeComment(app.model.Attribute3 comment);
    public app.model.Attribute3 commentAt(int index);
    public void removeCommentAt(int index);
    public void setComments(app.model.Attribute3[] comments);
    public int commentCount();
    public java.util.Iterator commentIterator();
    public app.model.Attribute3[] getComments();
    public app.model.Attribute3 firstComment();
    public app.model.Attribute3 commentByName(java.lang.String name);
    public void addVoice(app.model.Operation voice);
    public void removeVoice(app.model.Operation voice);
    public app.model.Operation voiceAt(int index);
    public void removeVoiceAt(int index);
    public void setVoices(app.model.Operation[] voices);
    public int voiceCount();
    public java.util.Iterator voiceIterator();
    public app.model.Operation[] getVoices();
    public app.model.Operation firstVoice();
    public app.model.Operation voiceByName(java.lang.String name);
    public void addReference(app.model.Attribute reference);
    public void removeReference(app.model.Attribute reference);
    public app.model.Attribute referenceAt(int index);
    public void removeReferenceAt(int index);
    public void setReferences(app.model.Attribute[] references);
    public int referenceCount();
    public java.util.Iterator referenceIterator();
    public app.model.Attribute[] getReferences();
    public app.model.Attribute firstReference();
    public app.model.Attribute referenceByName(java.lang.String name);
    /**
     * Each pm group follows the ten-method form and has its own element type. For example,
     * pmPriority takes Port and pmVersion takes UmlStateMachine.
     */
    public void addPmStatus(app.model.PmStatusItem pmStatus);
    public void removePmStatus(app.model.PmStatusItem pmStatus);
    public app.model.PmStatusItem pmStatusAt(int index);
    public void removePmStatusAt(int index);
    public void setPmStatuses(app.model.PmStatusItem[] pmStatuses);
    public int pmStatusCount();
    public java.util.Iterator pmStatusIterator();
    public app.model.PmStatusItem[] getPmStatuses();
    public app.model.PmStatusItem firstPmStatus();
    public app.model.PmStatusItem pmStatusByName(java.lang.String name);
    public void addPmPriority(app.model.Port pmPriority);
    public void removePmPriority(app.model.Port pmPriority);
    public app.model.Port pmPriorityAt(int index);
    public void removePmPriorityAt(int index);
    /**
     * The bulk setter and array getter here use the plural spelling Priorities, unlike the regular
     * -s plurals of the other groups.
     */
    public void setPmPriorities(app.model.Port[] pmPriorities);
    public int pmPriorityCount();
    public java.util.Iterator pmPriorityIterator();
    public app.model.Port[] getPmPriorities();
    public app.model.Port firstPmPriority();
    public app.model.Port pmPriorityByName(java.lang.String name);
    public void addPmVersion(app.model.UmlStateMachine pmVersion);
    public void removePmVersion(app.model.UmlStateMachine pmVersion);
    public app.model.UmlStateMachine pmVersionAt(int index);
    public void removePmVersionAt(int index);
    public void setPmVersions(app.model.UmlStateMachine[] pmVersions);
    public int pmVersionCount();
    public java.util.Iterator pmVersionIterator();
    public app.model.UmlStateMachine[] getPmVersions();
    public app.model.UmlStateMachine firstPmVersion();
    public app.model.UmlStateMachine pmVersionByName(java.lang.String name);
    public void addPmIteration(app.model.Activity3 pmIteration);
    public void removePmIteration(app.model.Activity3 pmIteration);
    public app.model.Activity3 pmIterationAt(int index);
    public void removePmIterationAt(int index);
    public void setPmIterations(app.model.Activity3[] pmIterations);
    public int pmIterationCount();
    public java.util.Iterator pmIterationIterator();
    public app.model.Activity3[] getPmIterations();
    public app.model.Activity3 firstPmIteration();
    public app.model.Activity3 pmIterationByName(java.lang.String name);
    public void addPmPhase(app.model.UmlInteraction pmPhase);
    public void removePmPhase(app.model.UmlInteraction pmPhase);
    public app.model.UmlInteraction pmPhaseAt(int index);
    public void removePmPhaseAt(int index);
    public void setPmPhases(app.model.UmlInteraction[] pmPhases);
    public int pmPhaseCount();
    public java.util.Iterator pmPhaseIterator();
    public app.model.UmlInteraction[] getPmPhases();
    public app.model.UmlInteraction firstPmPhase();
    public app.model.UmlInteraction pmPhaseByName(java.lang.String name);
    public void addPmDiscipline(app.model.PmDisciplineItem pmDiscipline);
    public void removePmDiscipline(app.model.PmDisciplineItem pmDiscipline);
    public app.model.PmDisciplineItem pmDisciplineAt(int index);
    public void removePmDisciplineAt(int index);
    public void setPmDisciplines(app.model.PmDisciplineItem[] pmDisciplines);
    public int pmDisciplineCount();
    public java.util.Iterator pmDisciplineIterator();
    public app.model.PmDisciplineItem[] getPmDisciplines();
    public app.model.PmDisciplineItem firstPmDiscipline();
    public app.model.PmDisciplineItem pmDisciplineByName(java.lang.String name);
    /**
     * Relation ends and connection ends are read-only through this interface: only counts, arrays
     * and iterators are declared, each in a plain form and an all form.
     */
    public int relationEndCount();
    public app.model.RelationEnd[] getRelationEnds();
    public java.util.Iterator relationEndIterator();
    public int allRelationEndCount();
    public app.model.RelationEnd[] getAllRelationEnds();
    public java.util.Iterator allRelationEndIterator();
    public int connectionEndCount();
    public app.model.ConnectionEnd[] getConnectionEnds();
    public java.util.Iterator connectionEndIterator();
    public int allConnectionEndCount();
    public app.model.ConnectionEnd[] getAllConnectionEnds();
    public java.util.Iterator allConnectionEndIterator();
    /**
     * Constraints use the seven-method form: add, remove, At, removeAt, count, iterator and array,
     * with no bulk setter, first element or lookup by name. Dependencies, annotations, links and
     * images follow the same form.
     */
    public void addConstraint(app.model.ConstraintItem constraint);
    public void removeConstraint(app.model.ConstraintItem constraint);
    public app.model.ConstraintItem constraintAt(int index);
    public void removeConstraintAt(int index);
    public int constraintCount();
    public java.util.Iterator constraintIterator();
    public app.model.ConstraintItem[] getConstraints();
    /**
     * Every single-valued property from here up to isFinal is a set/is or set/get pair, apart from
     * the dependency group in between.
     */
    public void setAbstract(boolean abstractFlag);
    public boolean isAbstract();
    public void setLeaf(boolean leaf);
    public boolean isLeaf();
    public void setRoot(boolean root);
    public boolean isRoot();
    public void setOwner(app.model.OwnerElement owner);
    public app.model.OwnerElement getOwner();
    public void setNamespace(app.model.NamespaceElement namespace);
    public app.model.NamespaceElement getNamespace();
    public void setParent(app.model.TypeInfo parent);
    public app.model.TypeInfo getParent();
    public void setModel(app.model.MetadataItem model);
    public app.model.MetadataItem getModel();
    /**
     * The parameter is named pkg because package is a reserved word in Java.
     */
    public void setPackage(app.model.Namespace2 pkg);
    public app.model.Namespace2 getPackage();
    public void setProject(app.model.ProjectRef project);
    public app.model.ProjectRef getProject();
    public void addDependency(app.model.ExtendedModelElement7 dependency);
    public void removeDependency(app.model.ExtendedModelElement7 dependency);
    public app.model.ExtendedModelElement7 dependencyAt(int index);
    public void removeDependencyAt(int index);
    public int dependencyCount();
    public java.util.Iterator dependencyIterator();
    public app.model.ExtendedModelElement7[] getDependencies();
    public void setQualified(boolean qualified);
    public boolean isQualified();
    /**
     * Both this pair and setDocumentation/getDocumentation are declared. The interface does not
     * state whether they refer to the same value, so implementations decide that.
     */
    public void setDocumentationText(java.lang.String documentation);
    public java.lang.String getDocumentationText();
    public void setHidden(boolean hidden);
    public boolean isHidden();
    public void setDeprecated(boolean deprecated);
    public boolean isDeprecated();
    public void setFinal(boolean finalFlag);
    public boolean isFinal();
    /**
     * Effects are plain strings, checked for membership with hasEffect and counted with
     * getEffectCount. No iterator or array accessor is declared for them.
     */
    public void addEffect(java.lang.String effect);
    public void removeEffect(java.lang.String effect);
    public boolean hasEffect(java.lang.String effect);
    public int getEffectCount();
    /**
     * Keywords, tags and rules are read-only here: only arrays and iterators are declared, plus
     * tagCount for tags.
     */
    public java.lang.String[] getKeywords();
    public java.util.Iterator keywordIterator();
    /**
     * Unlike the other groups, the iterator for related elements is named with a get prefix.
     * Related elements can be added, removed and read as an array, but no count is declared.
     */
    public java.util.Iterator getRelatedElementIterator();
    public void addRelatedElement(app.model.ClassifierDescriptor element);
    public void removeRelatedElement(app.model.ClassifierDescriptor element);
    public app.model.ClassifierDescriptor[] getRelatedElements();
    public void setTitle(java.lang.String title);
    public void setSubtitle(java.lang.String subtitle);
    /**
     * hasTitle takes the title to test, so callers ask about a specific string rather than reading
     * the title back.
     */
    public boolean hasTitle(java.lang.String title);
    public int tagCount();
    public java.lang.String[] getTags();
    public java.util.Iterator tagIterator();
    public java.util.Iterator ruleIterator();
    public app.model.ClassifierDescriptor[] getRules();
    public void setDiagram(app.model.Namespace2 diagram);
    public app.model.Namespace2 getDiagram();
    public void setPriority(int priority);
    /**
     * getQualityScore returns an int and getQualityReason a String, matching the QUALITY_SCORE and
     * QUALITY_REASON keys declared above.
     */
    public int getQualityScore();
    public void setLabel(java.lang.String label);
    public java.lang.String getQualityReason();
    public void addAnnotation(app.model.Comment annotation);
    public void removeAnnotation(app.model.Comment annotation);
    public app.model.Comment annotationAt(int index);
    public void removeAnnotationAt(int index);
    public int annotationCount();
    public java.util.Iterator annotationIterator();
    public app.model.Comment[] getAnnotations();
    public void setDocumentation(java.lang.String documentation);
    public java.lang.String getDocumentation();
    public void setTransitFrom(java.lang.String transitFrom);
    public java.lang.String getTransitFrom();
    /**
     * Turns a boolean into a String; the exact text is left to implementations.
     */
    public java.lang.String formatFlag(boolean flag);
    public void addLink(app.model.Constraint link);
    public void removeLink(app.model.Constraint link);
    public app.model.Constraint linkAt(int index);
    public void removeLinkAt(int index);
    public int linkCount();
    public java.util.Iterator linkIterator();
    public app.model.Constraint[] getLinks();
    public void addImage(app.model.Dependency image);
    public void removeImage(app.model.Dependency image);
    public app.model.Dependency imageAt(int index);
    public void removeImageAt(int index);
    public int imageCount();
    public java.util.Iterator imageIterator();
    public app.model.Dependency[] getImages();
    /**
     * Source and target are plain String values, declared separately from transitFrom and
     * transitTo.
     */
    public void setSource(java.lang.String source);
    public java.lang.String getSource();
    public void setTarget(java.lang.String target);
    public java.lang.String getTarget();
    /**
     * Each pair from here to getLevel holds one typed reference: state, kind, status, severity,
     * scope, mode and level each take their own type, from ModelElementHolder to
     * AssociationElement.
     */
    public void setState(app.model.ModelElementHolder state);
    public app.model.ModelElementHolder getState();
    public void setKind(app.model.Classifier2 kind);
    public app.model.Classifier2 getKind();
    public void setStatus(app.model.StatusHolder status);
    public app.model.StatusHolder getStatus();
    public void setSeverity(app.model.Behavior2 severity);
    public app.model.Behavior2 getSeverity();
    public void setScope(app.model.Association4 scope);
    public app.model.Association4 getScope();
    public void setMode(app.model.Operation2 mode);
    public app.model.Operation2 getMode();
    public void setLevel(app.model.AssociationElement level);
    public app.model.AssociationElement getLevel();
    /**
     * The byName lookups declared above take a name string, but the interface does not state how a
     * name is matched or what is returned when nothing matches.
     */
    public void setName(java.lang.String name);
    public java.lang.String getName();
    public void setAlias(java.lang.String alias);
    public java.lang.String getAlias();
    public void setCaption(java.lang.String caption);
    public java.lang.String getCaption();
    public void setHint(java.lang.String hint);
    public java.lang.String getHint();
    /**
     * The version number is a plain int with a matching getter.
     */
    public void setVersionNumber(int versionNumber);
    public int getVersionNumber();
}
