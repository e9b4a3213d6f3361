/*
 * Declares the property contract for an element model: key strings, kind numbers, and typed
 * accessors grouped by property. List-valued properties are exposed through add, remove, indexed
 * get, count, raw iterator and array methods. Besides the quality, comment, reference, transit and
 * pm properties it shares with the other model interfaces, it adds stereotypes and tags as
 * ElementRef lists, rules, generalization and supertype/subtype navigation, naming, URL, qualified
 * name and priority.
 */
package app.model;

import java.util.Iterator;

public interface ElementModel extends ModelObject {
    /**
     * These key strings match the ones in CallActionModel, NamespaceModel and StateModel character
     * for character. Code holding a key can therefore use any of those interfaces' constants
     * interchangeably.
     */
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

    public final static String COLUMNS = "columns";
    public final static String UNIQUE = "unique";
    public final static String TABLESPACE = "tablespace";
    public final static String COLUMN_ORDERS = "columnOrders";

    public final static String FUNCTION = "function";
    public final static String CLUSTERED = "clustered";

    /**
     * Stereotypes can be removed by element or by position, supplied as a whole array through
     * setStereotypes, and looked up either as the first entry or by name.
     */
    public void addStereotype(ElementRef stereotype);
    public void removeStereotype(ElementRef stereotype);
    public ElementRef getStereotype(int index);
    public void removeStereotypeAt(int index);
    public void setStereotypes(ElementRef[] stereotypes);
    public int countStereotypes();

    /**
     * Raw Iterator: elements arrive typed as Object and need a cast. toStereotypeArray returns a
     * typed ElementRef[] instead.
     */
    public Iterator iterateStereotypes();

    public ElementRef[] toStereotypeArray();
    public ElementRef getFirstStereotype();
    public ElementRef getStereotypeNamed(String name);

    /**
     * These are the same numbers as ModelElementGroup's KIND_FIRST to KIND_THIRD, so either set of
     * constants can be passed where a kind int is expected.
     */
    public final static int KIND_FIRST = 0;
    public final static int KIND_SECOND = 1;
    public final static int KIND_THIRD = 2;

    /**
     * Attributes and associations each come in two views, all and owned, and each view has its own
     * count, array and iterator. This interface does not fix which elements differ between the
     * views.
     */
    public int countAttributes();
    public Attribute3[] toAttributeArray();
    public Iterator iterateAttributes();
    public int countOwnedAttributes();
    public Attribute3[] toOwnedAttributeArray();
    public Iterator iterateOwnedAttributes();
    public int countAssociations();
    public Association2[] toAssociationArray();
    public Iterator iterateAssociations();
    public int countOwnedAssociations();
    public Association2[] toOwnedAssociationArray();
    public Iterator iterateOwnedAssociations();
    /**
     * setName, setAlias, setAliasName and setFullName are four separate setters, and this
     * interface declares no getter for any of them.
     */
    public void setName(String value);
    public void setAlias(String value);
    public void addGeneralization(ClassifierDescriptor value);
    public void removeGeneralization(ClassifierDescriptor value);
    public boolean hasTaggedValue(String key);
    /**
     * Supertypes and subtypes each come as a count, an iterator and an array. The supertype count
     * is getSupertypeCount, while the subtype count is countSubtypes.
     */
    public int getSupertypeCount();
    public String[] getBaseTypeNames();

    public Iterator getSubtypeIterator();
    public Iterator getSupertypeIterator();

    public ClassifierDescriptor[] getSupertypes();
    public void setAliasName(String aliasName);
    public void setFullName(String name);
    public boolean hasStereotype(String stereotypeName);
    public int countSubtypes();
    public String[] getStereotypeNames();
    public Iterator getStereotypeIterator();
    public Iterator getTaggedValueIterator();
    public ClassifierDescriptor[] getSubtypes();
    public void setNamespace(Namespace2 namespace);
    public Namespace2 getNamespace();
    /**
     * The quality, comment, documentation, reference, transit and pm accessors here take the same
     * types as CallActionModel's. Comments, however, are counted and iterated with countComments
     * and iterateComments, and references with countReferences.
     */
    public void setQualityScore(int newValue);
    public int getQualityScore();
    public void setQualityReason(String newValue);
    public String getQualityReason();
    public void addComment(Comment comment);
    public void removeComment(Comment comment);
    public Comment getComment(int index);
    public void setCommentPosition(int index);
    public int countComments();
    public Iterator iterateComments();
    public Comment[] getCommentsArray();
    public void setDocumentation(String newValue);
    public String getDocumentation();

    /**
     * setTransitFrom2 and the no-argument getTransitFrom carry a String. getTransitFrom(int) below
     * reads the Dependency list instead.
     */
    public void setTransitFrom2(String newValue);
    public String getTransitFrom();

    public String formatReferences(boolean includeAll);
    public void addReference(Constraint2 reference);
    public void removeReference(Constraint2 reference);
    public Constraint2 getReference(int index);
    public void setReferencePosition(int index);
    public int countReferences();
    public Iterator iterateReferences();
    public Constraint2[] toReferenceArray();

    public void addTransitFrom(Dependency element);
    public void removeTransitFrom(Dependency element);
    public Dependency getTransitFrom(int index);
    public void setTransitFromPosition(int index);
    public int countTransitFroms();
    public Iterator iterateTransitFroms();
    public Dependency[] getTransitFromArray();

    public void setTransitTo(String transitTo);
    public String getTransitTo();

    public void setPmStatus(String status);
    public String getPmStatus();

    /**
     * Each pm accessor takes its own type, from Classifier3 for difficulty to AssociationElement
     * for author. pmStatus alone is a String.
     */
    public void setPmDifficulty(Classifier3 classifier);
    public Classifier3 getPmDifficulty();

    public void setPmPriority(Classifier2 classifier);
    public Classifier2 getPmPriority();

    public void setPmVersion(ModelElementHolder version);
    public ModelElementHolder getPmVersion();

    public void setPmIteration(Behavior2 iteration);
    public Behavior2 getPmIteration();

    public void setPmPhase(Association4 phase);
    public Association4 getPmPhase();

    public void setPmDiscipline(Operation2 discipline);
    public Operation2 getPmDiscipline();

    public void setPmAuthor(AssociationElement author);
    public AssociationElement getPmAuthor();

    public void setPmCreateDateTime(String createDateTime);
    public String getPmCreateDateTime();

    public void setPmLastModified(String lastModified);
    public String getPmLastModified();

    public void setUserId(String userId);
    public String getUserId();

    public void setUserIdLastNumericValue(String userIdLastNumericValue);
    public String getUserIdLastNumericValue();

    /**
     * The numeric-suffix pair carries an int and the last-numeric-value pair a String. Nothing
     * declared here ties the two together.
     */
    public void setUserIdNumericSuffix(int userIdLastNumericValue);
    public int getUserIdNumericSuffix();

    /**
     * Rules can be removed by element or by index. Unlike stereotypes, they have no whole-array
     * setter and no first or by-name lookup.
     */
    public void addRule(Rule rule);
    public void removeRule(Rule rule);
    public Rule getRule(int index);
    public void removeRuleAt(int index);
    public int countRules();

    public Iterator iterateRules();

    public Rule[] toRuleArray();

    public void setExtensible(boolean extensible);
    public boolean isExtensible();
    public void setUrl(String url);
    public String getUrl();

    /**
     * Tags are ElementRef lists like stereotypes, but they have no whole-array setter, first-entry
     * lookup or by-name lookup.
     */
    public void addTag(ElementRef tag);
    public void removeTag(ElementRef tag);
    public ElementRef getTag(int index);
    public void removeTagAt(int index);
    public int countTags();
    public Iterator iterateTags();
    public ElementRef[] toTagArray();

    /**
     * setQualifiedName and getQualifiedName form a full pair, unlike setFullName above, which has
     * no getter here.
     */
    public void setQualifiedName(String name);
    public String getQualifiedName();

    /**
     * priority is a plain int and is separate from the pmPriority accessors, which take a
     * Classifier2.
     */
    public void setPriority(int priority);
    public int getPriority();
}
