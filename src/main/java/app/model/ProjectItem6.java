/*
 * Declares the contract for a project model item. It has property-name constants, several
 * collections of related objects, and single-valued quality, documentation, import, ownership and
 * project-management properties. Each collection offers add and remove by object, indexed get and
 * removal, a count, an iterator and an array accessor. The first six collections also offer bulk
 * replacement, a first-element getter and lookup by string. The interface holds no behaviour, so
 * ordering, null handling and duplicate handling are left to each implementation.
 */
package app.model;

import java.util.Iterator;

public interface ProjectItem6 extends ModelObject {
  /**
   * String constants matching the item's property names, covering import state, the collection
   * names, quality fields, documentation, transit and the pm-prefixed project-management fields.
   */
  public final static String IMPORT = "import";
  public final static String IMPORT_LOCATION = "importLocation";
  public final static String STEREOTYPES = "stereotypes";
  public final static String TAGGED_VALUES = "taggedValues";
  public final static String QUALITY_SCORE = "qualityScore";
  public final static String QUALITY_REASON = "qualityReason";
  public final static String COMMENTS = "comments";
  public final static String DOCUMENTATION = "documentation";
  public final static String VOICES = "voices";
  public final static String REFERENCES = "references";
  public final static String TRANSIT_FROM = "transitFrom";
  public final static String TRANSIT_TO = "transitTo";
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

  public final static String USER_ID = "userID";

  public final static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public final static String PROPERTY_NAME = "propertyName";
  public final static String MESSAGE_TYPE = "messageType";
  public final static String PART = "part";

  /**
   * Further property-name constants for the element, type and query references.
   */
  public final static String ELEMENT = "element";
  public final static String TYPE = "type";
  public final static String QUERY = "query";

  /**
   * The stereotype collection: add, remove, indexed get and removal, replacement from an array,
   * count, iterator, array form, first element, and lookup by name.
   */
  public void addStereotype(ProjectModel project);

  public void removeStereotype(ProjectModel project);

  public ProjectModel getStereotype(int index);

  public void removeStereotypeAt(int index);

  public void setStereotypes(ProjectModel[] stereotypes);

  public int getStereotypeCount();

  public Iterator stereotypeIterator();

  public ProjectModel[] getStereotypes();

  public ProjectModel getFirstStereotype();

  public ProjectModel findStereotype(String name);

  /**
   * Tagged values follow the same collection pattern as stereotypes, with lookup keyed by a
   * string.
   */
  public void addTaggedValue(XmlModelAttribute taggedValue);

  public void removeTaggedValue(XmlModelAttribute taggedValue);

  public XmlModelAttribute getTaggedValue(int index);

  public void removeTaggedValueAt(int index);

  public void setTaggedValues(XmlModelAttribute[] taggedValues);

  public int getTaggedValueCount();

  public Iterator taggedValueIterator();

  public XmlModelAttribute[] getTaggedValues();

  public XmlModelAttribute getFirstTaggedValue();

  public XmlModelAttribute findTaggedValue(String taggedValue);

  /**
   * Comments follow the same pattern as stereotypes and tagged values.
   */
  public void addComment(XmlModelText comment);

  public void removeComment(XmlModelText comment);

  public XmlModelText getComment(int index);

  public void removeCommentAt(int index);

  public void setComments(XmlModelText[] comments);

  public int getCommentCount();

  public Iterator commentIterator();

  public XmlModelText[] getComments();

  public XmlModelText getFirstComment();

  public XmlModelText findComment(String action);

  /**
   * Voices follow the same pattern, except that the array accessor is named getVoiceArray rather
   * than getVoices.
   */
  public void addVoice(XmlNamespaceAttribute voice);

  public void removeVoice(XmlNamespaceAttribute voice);

  public XmlNamespaceAttribute getVoice(int index);

  public void removeVoiceAt(int index);

  public void setVoices(XmlNamespaceAttribute[] voices);

  public int getVoiceCount();

  public Iterator voiceIterator();

  public XmlNamespaceAttribute[] getVoiceArray();

  public XmlNamespaceAttribute getFirstVoice();

  public XmlNamespaceAttribute findVoice(String voice);

  /**
   * References follow the same pattern, with lookup by a string.
   */
  public void addReference(ValueSpecification reference);

  public void removeReference(ValueSpecification reference);

  public ValueSpecification getReference(int index);

  public void removeReferenceAt(int index);

  public void setReferences(ValueSpecification[] references);

  public int getReferenceCount();

  public Iterator referenceIterator();

  public ValueSpecification[] getReferences();

  public ValueSpecification getFirstReference();

  public ValueSpecification findReference(String reference);

  /**
   * Transitions follow the same pattern, with lookup by name.
   */
  public void addTransition(Transition stateMove);

  public void removeTransition(Transition stateMove);

  public Transition getTransition(int index);

  public void removeTransitionAt(int index);

  public void setTransitions(Transition[] stateMoves);

  public int getTransitionCount();

  public Iterator transitionIterator();

  public Transition[] getTransitions();

  public Transition getFirstTransition();

  public Transition findTransition(String name);

  /**
   * The imported flag and the import location are separate properties, each with a setter and
   * getter.
   */
  public void setImported(boolean imported);

  public boolean isImported();

  public void setImportLocation(String importLocation);

  public String getImportLocation();

  /**
   * Effects are plain strings with add, remove, a membership test and a count, but no indexed
   * access or array form.
   */
  public void addEffect(String type);

  public void removeEffect(String type);

  /**
   * Related elements are descriptors with add and remove, an iterator and an array form, but no
   * count or indexed access.
   */
  public void addRelatedElement(ClassifierDescriptor element);

  public void removeRelatedElement(ClassifierDescriptor element);

  public boolean hasEffect(String type);

  public int getEffectCount();

  /**
   * Links are exposed read-only here, as names and as an iterator.
   */
  public String[] getLinkNames();

  public Iterator linkIterator();

  public Iterator getRelatedElementIterator();

  public ClassifierDescriptor[] getRelatedElements();

  /**
   * Aliases are strings with add, remove, a membership test, a count, an array and two iterators;
   * getAliasLinks returns descriptors rather than strings.
   */
  public void addAlias(String alias);

  public void removeAlias(String alias);

  public boolean hasAlias(String alias);

  public int getAliasCount();

  public String[] getAliases();

  public Iterator aliasIterator();

  public Iterator aliasNameIterator();

  public ClassifierDescriptor[] getAliasLinks();

  public void setDiagram(Namespace2 diagram);

  public Namespace2 getDiagram();

  /**
   * The quality score has a setter and a getter, while the quality reason is declared only for
   * reading.
   */
  public void setQualityScore(int score);

  public int getQualityScore();

  public void setAuthor(String string);

  public String getQualityReason();

  /**
   * Attachments, annotations and parts each have add, remove, indexed get and removal, a count, an
   * iterator and an array form. They have no bulk replacement, first-element or lookup methods.
   */
  public void addAttachment(Comment c);

  public void removeAttachment(Comment c);

  public Comment getAttachment(int i);

  public void removeAttachmentAt(int i);

  public int getAttachmentCount();

  public Iterator attachmentIterator();

  public Comment[] getAttachments();

  /**
   * Documentation and transit-from are string properties; the transit setter is named
   * setTransitFrom2.
   */
  public void setDocumentation(String documentation);

  public String getDocumentation();

  public void setTransitFrom2(String transitFrom);

  public String getTransitFrom();

  /**
   * Returns the label.
   */
  public String getLabel(boolean display);

  public void addAnnotation(Constraint2 option);

  public void removeAnnotation(Constraint2 option);

  public Constraint2 getAnnotation(int i);

  public void removeAnnotationAt(int i);

  public int getAnnotationCount();

  public Iterator annotationIterator();

  public Constraint2[] getAnnotations();

  public void addPart(Dependency node);

  public void removePart(Dependency node);

  public Dependency getPart(int i);

  public void removePartAt(int i);

  public int getPartCount();

  public Iterator partIterator();

  public Dependency[] getParts();

  /**
   * Iteration, version, discipline, create time, last modified, user ID and phase name are string
   * properties with paired setters and getters.
   */
  public void setIteration(String iteration);

  public String getIteration();

  public void setVersion(String version);

  public String getVersion();

  /**
   * Query, element, kind, status, priority, difficulty and schedule are single typed references,
   * each with its own type and a setter and getter pair.
   */
  public void setQuery(Classifier3 projectScheduleQuery);

  public Classifier3 getQuery();

  public void setElement(Classifier2 complex);

  public Classifier2 getElement();

  public void setKind(ModelElementHolder simple);

  public ModelElementHolder getKind();

  public void setStatusValue(Behavior2 simple);

  public Behavior2 getStatusValue();

  public void setPriorityValue(Association4 simple);

  public Association4 getPriorityValue();

  public void setDifficultyValue(Operation2 simple);

  public Operation2 getDifficultyValue();

  public void setSchedule(AssociationElement projectScheduleQuery);

  public AssociationElement getSchedule();

  public void setDiscipline(String string);

  public String getDiscipline();

  public void setCreateTime(String authorTime);

  public String getCreateTime();

  public void setLastModified(String physicalPackage);

  public String getLastModified();

  public void setUserId(String userId);

  public String getUserId();

  /**
   * The percent is a plain int property.
   */
  public void setPercent(int percent);

  public int getPercent();

  /**
   * Owner, assignee, reviewer and approver are typed references; the assignee getter is named
   * getAssigneeName.
   */
  public void setOwner(Owner accessPoint);

  public Owner getOwner();

  public void setAssignee(Assignee annotationValue);

  public Assignee getAssigneeName();

  public void setReviewer(Reviewer reviewer);

  public Reviewer getReviewer();

  public void setApprover(XsdElement xmlElement);

  public XsdElement getApprover();

  /**
   * The parent is any model object, with a setter and getter.
   */
  public void setParent(ModelObject parent);

  public ModelObject getParent();

  public void setPhaseName(String phaseName);

  public String getPhaseName();

}
