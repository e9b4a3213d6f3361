/*
 * Declares the read and write contract of a model element: the abstract, leaf and root flags,
 * stereotypes, tagged values, documentation, naming, single-valued links and many indexed
 * collections. Collections share one shape: add, remove, get by index, remove at index, count, a
 * raw Iterator and a typed array. The string constants are property names; many repeat, with equal
 * values, those of ReadOnlyElementModel, and this interface adds the abstract, leaf and root names
 * plus use-case, testing and layout keys.
 */
package app.model;

import java.util.Iterator;

public interface ElementModel4 extends ModelObject
{
   /**
    * ABSTRACT, LEAF and ROOT share their words with the boolean accessor pairs setAbstract and
    * isAbstract, setLeaf and isLeaf, setRoot and isRoot below.
    */
   public static final String ABSTRACT = "abstract";
   public static final String LEAF = "leaf";
   public static final String ROOT = "root";
   public static final String STEREOTYPES = "stereotypes";
   public static final String TAGGED_VALUES = "taggedValues";
   public static final String QUALITY_SCORE = "qualityScore";
   public static final String QUALITY_REASON = "qualityReason";
   public static final String COMMENTS = "comments";
   public static final String DOCUMENTATION = "documentation";
   public static final String VOICES = "voices";
   public static final String REFERENCES = "references";
   public static final String TRANSIT_FROM = "transitFrom";
   public static final String TRANSIT_TO = "transitTo";
   /**
    * The PM_ names all carry the pm prefix; UseCaseDescriptionAdapter in this package exposes
    * matching setPmStatus, setPmDifficulty and sibling accessors.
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
    * USER_ID_LAST_NUMERIC_VALUE names the int that UseCaseDescriptionAdapter reads and writes
    * through getUserIDLastNumericValue and setUserIDLastNumericValue.
    */
   public static final String USER_ID = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   public static final String RANK = "rank";
   public static final String USE_CASE_DESCRIPTION_DIAGRAM_ID = "useCaseDescriptionDiagramId";
   public static final String JUSTIFICATION = "justification";
   /**
    * This value starts with a capital U, unlike the lower camel case names around it, and Java
    * string comparison is case sensitive, so it must be used exactly.
    */
   public static final String USE_CASE_DESCRIPTION = "UseCaseDescription";
   public static final String ALTERNATIVE_USE_CASE_DESCRIPTIONS = "alternativeUseCaseDescriptions";
   public static final String DESC_NAME_COLUMN_WIDTH = "descNameColumnWidth";
   public static final String DESC_VALUE_COLUMN_WIDTH = "descValueColumnWidth";
   public static final String SCHEDULE_ROW_HEIGHT = "scheduleRowHeight";
   public static final String TEMPLATE_NAME = "templateName";
   public static final String BUSINESS_MODEL = "businessModel";
   public static final String PRE_CONDITIONS = "preConditions";
   public static final String POST_CONDITIONS = "postConditions";
   public static final String TESTING_SETUP = "testingSetup";
   public static final String TESTING_CONFIG = "testingConfig";
   public static final String STEP_CONTAINERS = "stepContainers";
   public static final String REQUIREMENTS = "requirements";
   public static final String PRIMARY_ACTORS = "primaryActors";
   public static final String SUPPORTING_ACTORS = "supportingActors";
   /**
    * Attributes and associations each come in two parallel sets, plain and B, every set offering a
    * count, an array and a raw Iterator; the interface sets no rule linking the two sets.
    */
   public int countAttrs();
   public Attribute3[] attrArray();
   public Iterator attrIterator();
   public int countAttrsB();
   public Attribute3[] attrArrayB();
   public Iterator attrIteratorB();
   public int countAssocs();
   public Association2[] assocArray();
   public Iterator assocIterator();
   public int countAssocsB();
   public Association2[] assocArrayB();
   public Iterator assocIteratorB();
   /**
    * The abstract, leaf and root flags are three separate booleans, each with its own setter and
    * getter.
    */
   public void setAbstract(boolean flag);
   public boolean isAbstract();
   public void setLeaf(boolean flag);
   public boolean isLeaf();
   public void setRoot(boolean flag);
   public boolean isRoot();
   /**
    * Stereotypes can be added and removed by name or by Stereotype object, hasStereotype checks by
    * name only, and there are two array methods, stereotypeArray and stereotypeArray2.
    */
   public void addStereotypeName(String name);
   public void removeStereotypeName(String name);
   public void addStereotype(Stereotype stereotype);
   public void removeStereotype(Stereotype stereotype);
   public boolean hasStereotype(String name);
   public int countStereotypes();
   public String[] stereotypeNames();
   public Iterator stereotypeIterator();
   /**
    * supertypeIterator returns its own raw Iterator; as with every iterator here, callers must
    * cast each element they take from it.
    */
   public Iterator supertypeIterator();
   public Stereotype[] stereotypeArray();
   public void setNamespace(String value);
   public void setLocation(String value);
   /**
    * Tagged values are only read at this level: a check by name, a count, a name array and two raw
    * iterators, with no setter.
    */
   public boolean hasTaggedValue(String name);
   public int countTaggedValues();
   public String[] taggedValueNames();
   public Iterator taggedValueIterator();
   public Iterator taggedValueIterator2();
   public Stereotype[] stereotypeArray2();
   /**
    * A package can be set both as a Namespace2 through setPackage and as a Package through
    * setOwnerPackage, and each has its own getter.
    */
   public void setPackage(Namespace2 value);
   public Namespace2 getPackage();
   /**
    * Visibility is a plain int code; this interface defines no constants for it.
    */
   public void setVisibility(int value);
   public int getVisibility();
   /**
    * Naming is spread over separate string properties: full name, alias, qualified name, title,
    * label and caption, plus setters for namespace and location.
    */
   public void setFullName(String value);
   public String getFullName();
   /**
    * The attribute collection holds Comment objects and follows the common collection shape, as do
    * constraints, references, proxies, qualifiers and both enclosing lists.
    */
   public void addAttribute(Comment comment);
   public void removeAttribute(Comment comment);
   public Comment getAttribute(int idx);
   public void removeAttributeAt(int idx);
   public int countAttributes();
   public Iterator attributeIterator();
   public Comment[] attributeArray();
   public void setAlias(String value);
   public String getAlias();
   public void setQualifiedName(String value);
   public String getQualifiedName();
   /**
    * Documentation comes in three forms here: a setDocumentation and getDocumentation pair, a
    * Plain pair, and getHtmlDocumentation taking a boolean switch.
    */
   public String getHtmlDocumentation(boolean flag);
   public void addConstraint(Constraint object);
   public void removeConstraint(Constraint object);
   public Constraint getConstraint(int idx);
   public void removeConstraintAt(int idx);
   public int countConstraints();
   public Iterator constraintIterator();
   public Constraint[] constraintArray();
   public void addReference(Reference object);
   public void removeReference(Reference object);
   public Reference getReference(int idx);
   public void removeReferenceAt(int idx);
   public int countReferences();
   public Iterator referenceIterator();
   public Reference[] referenceArray();
   public void setDocumentation(String value);
   public String getDocumentation();
   public void setDocumentationPlain(String value);
   public String getDocumentationPlain();
   /**
    * Single-valued links follow, each a plain setter and getter: comment, association, classifier
    * reference, classifier, discipline, author and owner package.
    */
   public void setComment(Comment2 comment);
   public Comment2 getComment();
   public void setAssociation(Association value);
   public Association getAssociation();
   public void setClassifierRef(ClassifierReference value);
   public ClassifierReference getClassifierRef();
   public void setClassifier(Classifier classifier);
   public Classifier getClassifier();
   public void setDiscipline(DisciplineValue value);
   public DisciplineValue getDiscipline();
   public void setAuthor(AuthorValue item);
   public AuthorValue getAuthor();
   public void setOwnerPackage(Package item);
   public Package getOwnerPackage();
   public void setTitle(String value);
   public String getTitle();
   public void setLabel(String value);
   public String getLabel();
   public void setNote(String value);
   public String getNote();
   public void setSummary(String value);
   public String getSummary();
   /**
    * The quality score is an int and its reason a String, matching the QUALITY_SCORE and
    * QUALITY_REASON names declared above.
    */
   public void setQualityScore(int value);
   public int getQualityScore();
   public void setWorkItem(WorkItemBase4 item);
   public WorkItemBase4 getWorkItem();
   public void setQualityReason(String value);
   public String getQualityReason();
   public void setComments(String value);
   public String getComments();
   /**
    * Bookmarks have a single-value setBookmark and getBookmark pair alongside an indexed list with
    * addBookmark, getBookmarkAt, removeBookmarkAt, count, iterator and array.
    */
   public void addBookmark(Bookmark bookmark);
   public Bookmark getBookmark();
   public void removeBookmark(Bookmark bookmark);
   public void setBookmark(Bookmark bookmark);
   public Bookmark getBookmarkAt(int idx);
   public void removeBookmarkAt(int idx);
   public int countBookmarks();
   public Iterator bookmarkIterator();
   public Bookmark[] bookmarkArray();
   /**
    * Source, status, kind, unit and caption are plain strings and the flag is a boolean, each with
    * a direct setter and getter.
    */
   public void setSource(String value);
   public String getSource();
   public void setFlag(boolean value);
   public boolean isFlag();
   public void setStatus(String value);
   public String getStatus();
   public void setKind(String value);
   public String getKind();
   public void setUnit(String value);
   public String getUnit();
   public void setCaption(String value);
   public String getCaption();
   public void addProxy(ModelProxy2 object);
   public void removeProxy(ModelProxy2 object);
   public ModelProxy2 getProxy(int idx);
   public void removeProxyAt(int idx);
   public int countProxies();
   public Iterator proxyIterator();
   public ModelProxy2[] proxyArray();
   public void addQualifier(Qualifier subject);
   public void removeQualifier(Qualifier subject);
   public Qualifier getQualifier(int idx);
   public void removeQualifierAt(int idx);
   public int countQualifiers();
   public Iterator qualifierIterator();
   public Qualifier[] qualifierArray();
   /**
    * Enclosing elements form two parallel lists, plain and B, with identical member shapes; the
    * interface sets no rule between them.
    */
   public void addEnclosing(EnclosingElement target);
   public void removeEnclosing(EnclosingElement target);
   public EnclosingElement getEnclosing(int idx);
   public void removeEnclosingAt(int idx);
   public int countEnclosings();
   public Iterator enclosingIterator();
   public EnclosingElement[] enclosingArray();
   public void addEnclosingB(EnclosingElement target);
   public void removeEnclosingB(EnclosingElement target);
   public EnclosingElement getEnclosingB(int idx);
   public void removeEnclosingBAt(int idx);
   public int countEnclosingsB();
   public Iterator enclosingIteratorB();
   public EnclosingElement[] enclosingArrayB();
}
