/*
 * Declares the same property keys as ModelElementAccessors3, plus FEATURE and VALUES. It also
 * declares accessors for a model element's stereotypes, tagged values, comments, references,
 * transit-froms, project-management fields, user ids and analysis views. Each collection group
 * follows the pattern add, remove by value, get by index, remove at index, count, iterator and
 * array, with no bulk-add or find-by-name methods. Many names and signatures match methods in
 * ModelElementAdapter13, such as setPmStatus, setUserIdLastNumericValue(String) and the
 * analysis-view group.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementProperties12 extends ModelObject {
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

    public static final String USER_ID = "userID";

    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * FEATURE and VALUES are the only keys absent from ModelElementAccessors3.
     */
    public static final String FEATURE = "feature";

    public static final String VALUES = "values";

    public abstract void addStereotype(String name);

    public abstract void removeStereotype(String name);

    public abstract void addTaggedValue(
            ClassifierDescriptor element);

    public abstract void removeTaggedValue(
            ClassifierDescriptor info);

    public abstract boolean hasStereotype(String name);

    public abstract int getStereotypeCount();

    public abstract String[] getStereotypes();

    public abstract Iterator getStereotypeIterator();

    public abstract Iterator getTaggedValueIterator();

    public abstract ClassifierDescriptor[] getTaggedValues();

    /**
     * Quality is set here only as text, with no int overload.
     */
    public abstract void setQualityScore(String quality);

    public abstract void setQualityReason(String reason);

    public abstract boolean hasComment(String name);

    /**
     * The voice count stands alone, with no voice add, remove or array in this interface.
     */
    public abstract int getVoiceCount();

    /**
     * Two String[] stereotype getters are declared, getStereotypes and getStereotypeNames.
     */
    public abstract String[] getStereotypeNames();

    public abstract Iterator iterateTransitTos();

    public abstract Iterator getTransitToIterator();

    public abstract ClassifierDescriptor[]
            getTaggedValueDefinitions();

    public abstract void setNamespace(Namespace2 namespace);

    public abstract Namespace2 getNamespace();

    public abstract void setPriority(int val);

    public abstract int getPriority();

    public abstract void setDocumentation(String val);

    public abstract String getAliasName();

    public abstract void addComment(Comment comment);

    public abstract void removeComment(Comment info);

    public abstract Comment getComment(int index);

    public abstract void removeCommentAt(int index);

    public abstract int getCommentCount();

    public abstract Iterator getCommentIterator();

    /**
     * getComments returns Comment[] here but String[] in ModelElementAccessors3. Java forbids
     * these return types on one signature, so a single class cannot implement both interfaces.
     */
    public abstract Comment[] getComments();

    public abstract void setVoice(String val);

    public abstract String getDocumentation();

    /**
     * getTransitFrom is overloaded: the no-argument form returns a String, and the int form below
     * returns a Dependency.
     */
    public abstract void setTransitFrom(String value);

    public abstract String getTransitFrom();

    public abstract String getVoiceText(boolean singleLine);

    public abstract void addReference(Constraint2 voice);

    public abstract void removeReference(Constraint2 info);

    public abstract Constraint2 getReference(int index);

    public abstract void removeReferenceAt(int index);

    public abstract int getReferenceCount();

    public abstract Iterator getReferenceIterator();

    public abstract Constraint2[] getReferences();

    public abstract void addTransitFrom(Dependency
            transitFrom);

    public abstract void removeTransitFrom(
            Dependency info);

    public abstract Dependency getTransitFrom(int index);

    public abstract void removeTransitFromAt(int index);

    public abstract int getTransitFromCount();

    public abstract Iterator getTransitFromIterator();

    public abstract Dependency[] getTransitFroms();

    /**
     * String-valued project fields, followed by element-valued ones whose getters end in Element.
     */
    public abstract void setPmStatus(String value);

    public abstract String getPmStatus();

    public abstract void setPmDifficulty(String value);

    public abstract String getPmDifficulty();

    public abstract void setPmPriority(Classifier3 element);

    public abstract Classifier3 getPmPriorityElement();

    public abstract void setPmVersion(Classifier2 element);

    public abstract Classifier2 getPmVersionElement();

    public abstract void setPmIteration(ClassifierReference referenceProxyImpl);

    public abstract ClassifierReference getPmIterationElement();

    public abstract void setPmPhase(Behavior2 element);

    public abstract Behavior2 getPmPhaseElement();

    public abstract void setPmDiscipline(Association4 element);

    public abstract Association4 getPmDisciplineElement();

    public abstract void setPmAuthor(Operation2 element);

    public abstract Operation2 getPmAuthorElement();

    public abstract void setPmCreateDateTime(AssociationElement elementProxyImpl);

    public abstract AssociationElement getPmCreateDateTimeElement();

    public abstract void setPmLastModified(String value);

    public abstract String getPmLastModified();

    public abstract void setUserId(String value);

    public abstract String getUserId();

    /**
     * The user id numeric value is declared as a String pair, while
     * setUserIdNumericSuffix/getUserIdNumericSuffix carry an int.
     */
    public abstract void setUserIdLastNumericValue(String val);

    public abstract String getUserIdLastNumericValue();

    public abstract void setAnalysisViewIds(String value);

    public abstract String getAnalysisViewIds();

    public abstract void setUserIdNumericSuffix(int val);

    public abstract int getUserIdNumericSuffix();

    /**
     * Only addChild and getParent are declared, both typed by ModelObject, with no child list,
     * count or removal.
     */
    public abstract void addChild(ModelObject element);

    public abstract ModelObject getParent();

    /**
     * Analysis-view group typed by ValueSpecification, with the same seven-method shape as the
     * other collections.
     */
    public abstract void addAnalysisView(ValueSpecification view);

    public abstract void removeAnalysisView(
            ValueSpecification info);

    public abstract ValueSpecification getAnalysisView(int index);

    public abstract void removeAnalysisViewAt(int index);

    public abstract int getAnalysisViewCount();

    public abstract Iterator iterateAnalysisViews();

    public abstract ValueSpecification[]
            getAnalysisViews();
}
