/*
 * Declares the accessor contract for a model element with quality, comment, reference, transit,
 * project-tracking, link, width and value-specification properties. Implementers supply all
 * behavior, and callers use these methods or the key constants for string-keyed access. Most
 * collections follow an add, remove, indexed get and remove, count, raw-iterator and array shape.
 * Several concepts are typed differently here than in ModelElement2, so values cannot be moved
 * between the two interfaces without conversion.
 */
package app.model;

import java.util.Iterator;

public abstract interface TableElement extends ModelObject {

    /**
     * The quality score is an int and the quality reason a string, each with a setter and getter.
     */
    public abstract void setQualityScore(int i);

    public abstract int getQualityScore();

    public abstract void setQualityReason(String s);

    public abstract String getQualityReason();

    /**
     * The comment group has add, remove, indexed get and remove, count, iterator and array, but no
     * bulk setter or lookup by name.
     */
    public abstract void addComment(app.model.Comment comment);

    public abstract void removeComment(app.model.Comment comment);

    public abstract app.model.Comment getComment(int i);

    public abstract void removeCommentAt(int i);

    public abstract int getCommentCount();

    public abstract Iterator commentIterator();

    public abstract app.model.Comment[] getComments();

    public abstract void setDocumentation(String s);

    public abstract String getDocumentation();

    /**
     * Voices are a single string here, whereas ModelElement2 exposes them as an Association2
     * array.
     */
    public abstract void setVoices(String s);

    public abstract String getVoices();

    public abstract String formatReferences(boolean flag);

    public abstract void addReference(app.model.Constraint2 constraint2);

    public abstract void removeReference(app.model.Constraint2 constraint2);

    public abstract app.model.Constraint2 getReference(int i);

    public abstract void removeReferenceAt(int i);

    public abstract int getReferenceCount();

    public abstract Iterator referenceIterator();

    public abstract app.model.Constraint2[] getReferences();

    /**
     * transitFrom is a Dependency collection in this interface, with the same shape as comments,
     * while transitTo below remains a single string.
     */
    public abstract void addTransitFrom(app.model.Dependency dependency);

    public abstract void removeTransitFrom(app.model.Dependency dependency);

    public abstract app.model.Dependency getTransitFrom(int i);

    public abstract void removeTransitFromAt(int i);

    public abstract int getTransitFromCount();

    public abstract Iterator transitFromIterator();

    public abstract app.model.Dependency[] getTransitFroms();

    public abstract void setTransitTo(String s);

    public abstract String getTransitTo();

    /**
     * Project-tracking values are all strings here, including pmPriority, which ModelElement2
     * holds as an int.
     */
    public abstract void setPmStatus(String s);

    public abstract String getPmStatus();

    /**
     * Single-valued links, each with a setter and getter, matching those in ModelElement2.
     */
    public abstract void setClassifier(app.model.Classifier3 classifier3);

    public abstract app.model.Classifier3 getClassifier();

    public abstract void setAssociation(app.model.Classifier2 classifier2);

    public abstract app.model.Classifier2 getAssociation();

    public abstract void setElementHolder(app.model.ModelElementHolder modelelementholder);

    public abstract app.model.ModelElementHolder getElementHolder();

    public abstract void setBehavior(app.model.Behavior2 behavior2);

    public abstract app.model.Behavior2 getBehavior();

    public abstract void setAssociation2(app.model.Association4 association4);

    public abstract app.model.Association4 getAssociation2();

    public abstract void setOperation(app.model.Operation2 operation2);

    public abstract app.model.Operation2 getOperation();

    public abstract void setAssociationElement(app.model.AssociationElement associationelement);

    public abstract app.model.AssociationElement getAssociationElement();

    public abstract void setPmDifficulty(String s);

    public abstract String getPmDifficulty();

    public abstract void setPmPriority(String s);

    public abstract String getPmPriority();

    public abstract void setPmVersion(String s);

    public abstract String getPmVersion();

    public abstract void setPmIteration(String s);

    public abstract String getPmIteration();

    /**
     * Width and preferred width are ints and the header value is a string, each with a setter and
     * getter.
     */
    public abstract void setWidth(int i);

    public abstract int getWidth();

    public abstract void setPreferredWidth(int i);

    public abstract int getPreferredWidth();

    public abstract void setHeaderValue(String s);

    public abstract String getHeaderValue();

    /**
     * The value-specification group has no bulk setter, first-item or by-name lookup, unlike the
     * same group in ImportingPackage.
     */
    public abstract void addValueSpecification(app.model.ValueSpecification valuespecification);

    public abstract void removeValueSpecification(app.model.ValueSpecification valuespecification);

    public abstract app.model.ValueSpecification getValueSpecification(int i);

    public abstract void removeValueSpecificationAt(int i);

    public abstract int getValueSpecificationCount();

    public abstract Iterator valueSpecificationIterator();

    public abstract app.model.ValueSpecification[] getValueSpecifications();

    /**
     * Property keys for string-keyed access; rowsKey and some pm keys, such as pmPhaseKey, have no
     * accessor declared in this interface.
     */
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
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
    public static final String widthKey = "width";
    public static final String preferredWidthKey = "preferredWidth";
    public static final String headerValueKey = "headerValue";
    public static final String rowsKey = "rows";
}
