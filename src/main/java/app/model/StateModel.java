/*
 * Declares the property contract for a state. It covers keys and accessors for pseudo kind,
 * deferrable events and the entry, exit and do-activity behaviours. It also carries the shared
 * naming, generalization, stereotype, quality, comment, reference, transit and pm accessors.
 * Single values use set/get pairs; list-valued properties use add, remove, indexed get, count, raw
 * iterator and array methods. The key strings equal those in ElementModel and NamespaceModel; for
 * example, PM_STATUS is "pmStatus" in all of them.
 */
package app.model;

import java.util.Iterator;

public interface StateModel extends ModelObject {
    /**
     * These first five keys belong only to this interface. Each pairs with one accessor pair
     * below; for example, DO_ACTIVITY goes with setDoActivity and getDoActivity.
     */
    public final static String PSEUDO_KIND = "pseudoKind";
    public final static String DEFERRABLE_EVENTS = "deferrableEvents";
    public final static String ENTRY = "entry";
    public final static String EXIT = "exit";
    public final static String DO_ACTIVITY = "doActivity";

    /**
     * From STEREOTYPES on, the strings repeat ElementModel's exactly, so a key taken from either
     * interface matches.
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

    /**
     * Attributes and associations each come in two views, all and owned, and each view has its own
     * count, array and iterator.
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
     * The signature accepts any String as the pseudo kind; nothing in this interface limits the
     * values.
     */
    public void setPseudoKind (String value);
    public  String getPseudoKind ();
    /**
     * Deferrable events take a TargetFacade. Entry, exit and do-activity all take
     * OwnerRegionFacade, so one value of that type fits any of the three. All four are single
     * values, not lists.
     */
    public void setDeferrableEvents (TargetFacade value);
    public  TargetFacade getDeferrableEvents ();
    public void setEntry (OwnerRegionFacade value);
    public  OwnerRegionFacade getEntry ();
    public void setExit (OwnerRegionFacade value);
    public  OwnerRegionFacade getExit ();
    public void setDoActivity (OwnerRegionFacade value);
    public  OwnerRegionFacade getDoActivity ();
    /**
     * These naming setters match ElementModel's, including setAliasName, and none has a getter
     * here.
     */
    public void setName(String value);
    public void setAlias(String value);
    public void addGeneralization(ClassifierDescriptor value);
    public void removeGeneralization(ClassifierDescriptor value);
    public boolean hasTaggedValue(String key);
    /**
     * The supertype count is getSupertypeCount, while the subtype side has no count method in this
     * interface, only an iterator and an array.
     */
    public int getSupertypeCount();
    public String[] getBaseTypeNames();
    public Iterator getSubtypeIterator();
    public Iterator getSupertypeIterator();
    public ClassifierDescriptor[] getSupertypes();
    public void setAliasName(String aliasName);
    public void setFullName(String name);
    /**
     * Stereotypes are queried only by count, name and iterator. There are no add or remove methods
     * for them here.
     */
    public boolean hasStereotype(String stereotypeName);
    public int countStereotypes();
    public String[] getStereotypeNames();
    public Iterator getStereotypeIterator();
    public Iterator getTaggedValueIterator();
    public ClassifierDescriptor[] getSubtypes();
    public void setNamespace(Namespace2 namespace);
    public Namespace2 getNamespace();
    public void setQualityScore(int newValue);
    public int getQualityScore();
    public void setQualityReason(String newValue);
    public String getQualityReason();
    /**
     * The comment family uses countComments, iterateComments and getCommentsArray, the same names
     * as ElementModel.
     */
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
    /**
     * References can be removed only by element; setReferencePosition takes only an index.
     */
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
     * Each pm accessor takes its own type, the same as in ElementModel and NamespaceModel.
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
     * The int suffix pair sits beside the String last-numeric-value pair above; nothing declared
     * here ties the two together.
     */
    public void setUserIdNumericSuffix(int userIdLastNumericValue);
    public int getUserIdNumericSuffix();
}
