/*
 * Declares an earlier shape of the project element contract. It has the same key constants and
 * collection accessors as ProjectElementModel, minus the fixed flag, the int type and mode codes,
 * rank and count, and plus a description pair. The two interfaces are unrelated siblings under
 * ModelObject, so an object of one cannot be used as the other unless it implements both. A class
 * implementing both inherits two fields named, for example, importKey, and any unqualified use of
 * such a name in that class fails to compile as ambiguous, so references there must name the
 * interface. Iterators are raw, leaving casts to callers.
 */
package app.model;

import java.util.Iterator;

public interface ProjectElementModelLegacy extends ModelObject {
    /**
     * Each value equals the same-named constant in ProjectElementModel, so the two interfaces
     * agree on key text only while both are edited together.
     */
    final static String importKey = "import";
    final static String importLocationKey = "importLocation";
    final static String stereotypesKey = "stereotypes";
    final static String taggedValuesKey = "taggedValues";
    final static String qualityScoreKey = "qualityScore";
    final static String qualityReasonKey = "qualityReason";
    final static String commentsKey = "comments";
    final static String documentationKey = "documentation";
    final static String voicesKey = "voices";
    final static String referencesKey = "references";
    final static String transitFromKey = "transitFrom";
    final static String transitToKey = "transitTo";
    final static String pmStatusKey = "pmStatus";
    final static String pmDifficultyKey = "pmDifficulty";
    final static String pmPriorityKey = "pmPriority";
    final static String pmVersionKey = "pmVersion";
    final static String pmIterationKey = "pmIteration";
    final static String pmPhaseKey = "pmPhase";
    final static String pmDisciplineKey = "pmDiscipline";
    final static String pmAuthorKey = "pmAuthor";
    final static String pmCreateDateTimeKey = "pmCreateDateTime";
    final static String pmLastModifiedKey = "pmLastModified";
    /**
     * The search filters read "userID" as a literal, so this constant and theirs stay in step only
     * by hand.
     */
    final static String userIdKey = "userID";
    final static String userIdLastNumericValueKey = "userIDLastNumericValue";
    final static String xsdIdKey = "xsdId";
    final static String valueKey = "value";

    /**
     * The ten verbs here mirror ProjectElementModel for imports, and stereotypes, tagged values,
     * comments, voices and references repeat them with their own element types.
     */
    void addImport(ProjectModel projectModel);

    void removeImport(ProjectModel projectModel);

    ProjectModel getImportAt(int i);

    void removeImportAt(int i);

    void setImports(ProjectModel projectModels[]);

    int importCount();

    Iterator iterateImports();

    ProjectModel[] getImports();

    ProjectModel firstImport();

    ProjectModel findImport(String s);

    void addStereotype(XmlModelAttribute stereotype);

    void removeStereotype(XmlModelAttribute stereotype);

    XmlModelAttribute getStereotypeAt(int i);

    void removeStereotypeAt(int i);

    void setStereotypes(XmlModelAttribute stereotypes[]);

    int stereotypeCount();

    Iterator iterateStereotypes();

    XmlModelAttribute[] getStereotypes();

    XmlModelAttribute firstStereotype();

    XmlModelAttribute findStereotype(String s);

    void addTaggedValue(XmlModelText taggedValue);

    void removeTaggedValue(XmlModelText taggedValue);

    XmlModelText getTaggedValueAt(int i);

    void removeTaggedValueAt(int i);

    void setTaggedValues(XmlModelText taggedValues[]);

    int taggedValueCount();

    Iterator iterateTaggedValues();

    XmlModelText[] getTaggedValues();

    XmlModelText firstTaggedValue();

    XmlModelText findTaggedValue(String s);

    void addComment(XmlNamespaceAttribute comment);

    void removeComment(XmlNamespaceAttribute comment);

    XmlNamespaceAttribute getCommentAt(int i);

    void removeCommentAt(int i);

    void setComments(XmlNamespaceAttribute comments[]);

    int commentCount();

    Iterator iterateComments();

    XmlNamespaceAttribute[] getComments();

    XmlNamespaceAttribute firstComment();

    XmlNamespaceAttribute findComment(String s);

    void addVoice(ValueSpecification voice);

    void removeVoice(ValueSpecification voice);

    ValueSpecification getVoiceAt(int i);

    void removeVoiceAt(int i);

    void setVoices(ValueSpecification voices[]);

    int voiceCount();

    Iterator iterateVoices();

    ValueSpecification[] getVoices();

    ValueSpecification firstVoice();

    ValueSpecification findVoice(String s);

    void addReference(XsdAnnotation xsdAnnotation);

    void removeReference(XsdAnnotation xsdAnnotation);

    XsdAnnotation getReferenceAt(int i);

    void removeReferenceAt(int i);

    void setReferences(XsdAnnotation xsdAnnotations[]);

    int referenceCount();

    Iterator iterateReferences();

    XsdAnnotation[] getReferences();

    XsdAnnotation firstReference();

    XsdAnnotation findReference(String s);

    /**
     * No fixed flag comes before import location here; that is where the newer interface declares
     * setFixed and isFixed.
     */
    void setImportLocation(String s);

    String getImportLocation();

    void setDocumentation(String s);

    void setQualityReason(String s);

    /**
     * Documents have add, remove and a string test, while transits below can only be counted,
     * named and iterated.
     */
    void addDocument(ClassifierDescriptor classifierDescriptor);

    void removeDocument(ClassifierDescriptor classifierDescriptor);

    boolean hasDocument(String s);

    int documentCount();

    String[] getDocumentNames();

    Iterator iterateDocuments();

    Iterator iterateDocumentKeys();

    ClassifierDescriptor[] getDocuments();

    /**
     * Author and status have only setters here, apart from hasStatus, which tests a string.
     */
    void setAuthor(String s);

    void setStatus(String s);

    boolean hasStatus(String s);

    int transitCount();

    String[] getTransitNames();

    Iterator iterateTransits();

    Iterator iterateTransitKeys();

    ClassifierDescriptor[] getTransits();

    /**
     * Owner, priority, version, difficulty, phase and discipline match the newer interface
     * exactly.
     */
    void setOwner(Namespace2 generalizationNamespace);

    Namespace2 getOwner();

    void setPriorityAt(int i);

    int getPriority();

    void setVersion(String s);

    String getDifficulty();

    /**
     * Notes, attributes and links drop set, first and find from the full set.
     */
    void addNote(Comment comment);

    void removeNote(Comment comment);

    Comment getNoteAt(int i);

    void removeNoteAt(int i);

    int noteCount();

    Iterator iterateNotes();

    Comment[] getNotes();

    void setPhase(String s);

    String getPhase();

    void setDiscipline(String s);

    String getDiscipline();

    void addAttribute(Constraint2 attribute3);

    void removeAttribute(Constraint2 attribute3);

    Constraint2 getAttributeAt(int i);

    void removeAttributeAt(int i);

    int attributeCount();

    Iterator iterateAttributes();

    Constraint2[] getAttributes();

    void addLink(Dependency dependency);

    void removeLink(Dependency dependency);

    Dependency getLinkAt(int i);

    void removeLinkAt(int i);

    int linkCount();

    Iterator iterateLinks();

    Dependency[] getLinks();

    void setQualityScore(String s);

    String getQualityScore();

    void setUserId(String s);

    String getUserId();

    /**
     * The parent, scope, source, target, creator, editor and creation-point accessors use the same
     * types as in ProjectElementModel.
     */
    void setParent(Classifier3 classifierInheritance);

    Classifier3 getParent();

    void setScope(Classifier2 classifierFeature);

    Classifier2 getScope();

    void setSource(ModelElementHolder modelElementHolder);

    ModelElementHolder getSource();

    void setTarget(Behavior2 behaviorExecution);

    Behavior2 getTarget();

    void setCreator(Association4 association);

    Association4 getCreator();

    void setEditor(Operation2 operation);

    Operation2 getEditor();

    void setCreatedAt(AssociationElement associationElement);

    AssociationElement getCreatedAt();

    /**
     * Modified, revision, label, kind and note are strings, as in the newer interface.
     */
    void setModified(String s);

    String getModified();

    void setRevision(String s);

    String getRevision();

    void setLabel(String s);

    String getLabel();

    void setKind(String s);

    String getKind();

    /**
     * Weight is kept, but rank and count are absent in this interface.
     */
    void setWeight(int i);

    int getWeight();

    void setNote(String s);

    String getNote();

    /**
     * Description exists only here; the newer interface has no matching pair.
     */
    void setDescription(String s);

    String getDescription();
}
