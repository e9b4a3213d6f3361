/*
 * Declares the accessor contract for a model element that carries stereotypes, tagged values,
 * comments, references, voices, dependencies, attribute and operation views, single-valued links
 * to other model types and project-tracking properties. Implementers supply all behavior, and
 * callers work through the interface. Several concepts appear in two typed forms side by side, so
 * a caller must pick the method whose element type matches what it holds. The string constants at
 * the end give the written forms of visibility levels and the keys for string-keyed property
 * access.
 */
package app.model;

import java.util.Iterator;

public abstract interface ModelElement2 extends ModelObject {

    /**
     * Stereotypes come in two array forms: getStereotypes returns Attribute3 while
     * getStereotypeArray returns ClassifierDescriptor, and addStereotype and removeStereotype take
     * ClassifierDescriptor.
     */
    public abstract int getStereotypeCount();

    public abstract app.model.Attribute3[] getStereotypes();

    public abstract Iterator stereotypeIterator();

    /**
     * Tagged values are exposed as an Attribute3 array; both taggedValueIterator and
     * taggedIterator are declared, with nothing here to distinguish them.
     */
    public abstract int getTaggedValueCount();

    public abstract app.model.Attribute3[] getTaggedValues();

    public abstract Iterator taggedValueIterator();

    /**
     * getTransitCount has no matching iterator or array in this interface.
     */
    public abstract int getTransitCount();

    /**
     * References come in two families: getReferences and referenceIterator work with Association2,
     * while addReference, removeReference and getReference use Constraint2, declared alongside
     * setReferencePosition, getReferenceSize, referenceIterator2 and getReferenceArray.
     */
    public abstract app.model.Association2[] getReferences();

    public abstract Iterator referenceIterator();

    public abstract int getReferenceCount();

    /**
     * Voices are available only as an Association2 array and an iterator, with no count or
     * mutator.
     */
    public abstract app.model.Association2[] getVoices();

    public abstract Iterator voiceIterator();

    public abstract void setQualityReason(String s);

    public abstract String getQualityReason();

    /**
     * setComments and setDocumentation take whole strings and have no getter here; the separate
     * Comment collection below is managed item by item.
     */
    public abstract void setComments(String s);

    public abstract void setDocumentation(String s);

    public abstract void addStereotype(app.model.ClassifierDescriptor classifierdescriptor);

    public abstract void removeStereotype(app.model.ClassifierDescriptor classifierdescriptor);

    public abstract boolean hasStereotype(String s);

    /**
     * Attribute and operation counts and iterators are declared without any add or remove methods.
     */
    public abstract int getAttributeCount();

    public abstract String[] getStereotypeNames();

    public abstract Iterator attributeIterator();

    public abstract Iterator operationIterator();

    public abstract app.model.ClassifierDescriptor[] getStereotypeArray();

    /**
     * setStereotypeText and setStereotypeValue are setters only in this interface.
     */
    public abstract void setStereotypeText(String s);

    public abstract void setStereotypeValue(String s);

    public abstract boolean hasTaggedValue(String s);

    public abstract int getOperationCount();

    public abstract String[] getTaggedValueNames();

    public abstract Iterator taggedIterator();

    /**
     * Generalizations are exposed as an iterator and a ClassifierDescriptor array, with no
     * mutator.
     */
    public abstract Iterator generalizationIterator();

    public abstract app.model.ClassifierDescriptor[] getGeneralizations();

    public abstract void setNamespace(app.model.Namespace2 namespace2);

    public abstract app.model.Namespace2 getNamespace();

    /**
     * Visibility is an int here, while the value constants below are strings; no mapping between
     * the two is declared.
     */
    public abstract void setVisibility(int i);

    public abstract int getVisibility();

    public abstract void setTransitName(String s);

    public abstract String getTransitName();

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

    public abstract void setTransitTo(String s);

    public abstract String getTransitTo();

    public abstract void setTransitFrom(String s);

    public abstract String getTransitFrom();

    public abstract String formatReferences(boolean flag);

    public abstract void addReference(app.model.Constraint2 constraint2);

    public abstract void removeReference(app.model.Constraint2 constraint2);

    public abstract app.model.Constraint2 getReference(int i);

    public abstract void setReferencePosition(int i);

    public abstract int getReferenceSize();

    public abstract Iterator referenceIterator2();

    public abstract app.model.Constraint2[] getReferenceArray();

    /**
     * The dependency group has the same shape as the comment group.
     */
    public abstract void addDependency(app.model.Dependency dependency);

    public abstract void removeDependency(app.model.Dependency dependency);

    public abstract app.model.Dependency getDependency(int i);

    public abstract void removeDependencyAt(int i);

    public abstract int getDependencyCount();

    public abstract Iterator dependencyIterator();

    public abstract app.model.Dependency[] getDependencies();

    public abstract void setAuthor(String s);

    public abstract String getAuthor();

    public abstract void setRevision(String s);

    public abstract String getRevision();

    /**
     * Single-valued links, each with a setter and getter: Classifier3, Classifier2,
     * ModelElementHolder, Behavior2, Association4, Operation2 and AssociationElement.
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

    public abstract void setVersion(String s);

    public abstract String getVersion();

    public abstract void setIteration(String s);

    public abstract String getIteration();

    public abstract void setPhase(String s);

    public abstract String getPhase();

    public abstract void setDiscipline(String s);

    public abstract String getDiscipline();

    /**
     * Priority is an int in this interface, while TableElement declares setPmPriority with a
     * String.
     */
    public abstract void setPriority(int i);

    public abstract int getPriority();

    /**
     * String forms of the visibility levels, from "Unspecified" through "public".
     */
    public static final String unspecifiedValue = "Unspecified";
    public static final String privateValue = "private";
    public static final String protectedValue = "protected";
    public static final String packageValue = "package";
    public static final String protectedInternalValue = "protected internal";
    public static final String internalValue = "internal";
    public static final String publicValue = "public";

    /**
     * Property keys shared by name and value with ImportingPackage and TableElement; a class
     * implementing more than one of them must qualify these constants by interface name.
     */
    public static final String visibilityKey = "visibility";
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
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
}
