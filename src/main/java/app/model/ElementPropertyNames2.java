/*
 * Declares string keys for element properties and the accessor contract for a model element. The
 * contract covers naming, stereotypes, supertypes and subtypes, tagged values, comments, several
 * documentation forms, Constraint2 and Dependency collections, project-management links and text
 * fields, user IDs, symbol and definition URI. The keys from qualityScore through
 * userIDLastNumericValue match, character for character, the attribute names registered by the
 * analysis-view and transaction descriptors.
 */
package app.model;

import java.util.Iterator;

public interface ElementPropertyNames2 extends ModelObject
{

    /**
     * Constants in an interface are implicitly public static final. The stereotypes, taggedValues,
     * symbol and definitionURI keys are not registered by the analysis-view or transaction
     * descriptors.
     */
    public static final String STEREOTYPES_KEY = "stereotypes";
    public static final String TAGGED_VALUES_KEY = "taggedValues";
    /**
     * Renaming any key from here through USER_ID_LAST_NUMERIC_VALUE_KEY without renaming the
     * registered attribute breaks the match with the descriptor's attribute name.
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    public static final String QUALITY_REASON_KEY = "qualityReason";
    public static final String COMMENTS_KEY = "comments";
    public static final String DOCUMENTATION_KEY = "documentation";
    public static final String VOICES_KEY = "voices";
    public static final String REFERENCES_KEY = "references";
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    public static final String TRANSIT_TO_KEY = "transitTo";
    public static final String PM_STATUS_KEY = "pmStatus";
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    public static final String PM_PRIORITY_KEY = "pmPriority";
    public static final String PM_VERSION_KEY = "pmVersion";
    public static final String PM_ITERATION_KEY = "pmIteration";
    public static final String PM_PHASE_KEY = "pmPhase";
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    /**
     * Spelled with a capital ID, while the accessors are setUserId and getUserId; use the key, not
     * a name derived from the method.
     */
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    public static final String SYMBOL_KEY = "symbol";
    public static final String DEFINITION_URI_KEY = "definitionURI";

    public abstract void setName(String s);

    public abstract void addStereotype(String s);

    /**
     * Generalizations are added and removed by ClassifierDescriptor. The supertype and subtype
     * queries below report them as ClassifierDescriptor arrays or as raw Iterators.
     */
    public abstract void addGeneralization(ClassifierDescriptor classifier);

    public abstract void removeGeneralization(ClassifierDescriptor classifier);

    public abstract boolean hasStereotype(String s);

    public abstract int getSupertypeCount();

    public abstract String[] getStereotypeNames();

    public abstract Iterator getStereotypeIterator();

    public abstract Iterator getSupertypeIterator();

    public abstract ClassifierDescriptor[] getSupertypes();

    public abstract void setDocumentation(String s);

    public abstract void setQualityReason(String s);

    public abstract boolean hasComment(String s);

    public abstract int getVoiceCount();

    public abstract String[] getStereotypes();

    public abstract Iterator getSubtypeIterator();

    public abstract Iterator getTaggedValueIterator();

    public abstract ClassifierDescriptor[] getSubtypes();

    public abstract void setOwner(Namespace2 namespace);

    public abstract Namespace2 getOwner();

    /**
     * setPriority and getPriority carry a plain int, separate from the pmPriority link declared
     * further down.
     */
    public abstract void setPriority(int i);

    public abstract int getPriority();

    public abstract void setTaggedValueText(String s);

    public abstract String getTaggedValueText();

    public abstract void addComment(Comment comment);

    public abstract void removeComment(Comment comment);

    public abstract Comment getComment(int i);

    public abstract void removeCommentAt(int i);

    public abstract int getPhaseCount();

    public abstract Iterator getCommentIterator();

    public abstract Comment[] getCommentsArray();

    /**
     * Documentation has three settable forms here: setDocumentation, the plain form and the HTML
     * form. getDocumentationText takes a boolean whose meaning is left to implementers.
     */
    public abstract void setPlainDocumentation(String s);

    public abstract String getPlainDocumentation();

    public abstract void setDocumentationHtml(String s);

    public abstract String getDocumentationHtml();

    public abstract String getDocumentationText(boolean flag);

    /**
     * Constraint2 values are handled by the Reference methods and Dependency values by the
     * TransitFrom methods.
     */
    public abstract void addReference(Constraint2 constraint2);

    public abstract void removeReference(Constraint2 constraint2);

    public abstract Constraint2 getReference(int i);

    public abstract void removeReferenceAt(int i);

    public abstract int getReferenceCount();

    public abstract Iterator getReferenceIterator();

    public abstract Constraint2[] getReferencesArray();

    public abstract void addTransitFrom(Dependency dependency);

    public abstract void removeTransitFrom(Dependency dependency);

    public abstract Dependency getTransitFrom(int i);

    public abstract void removeTransitFromAt(int i);

    public abstract int getTransitFromCount();

    public abstract Iterator getTransitFromIterator();

    public abstract Dependency[] getTransitFromArray();

    public abstract void setTransitFrom(String s);

    /**
     * Overloads getTransitFrom(int), which returns a Dependency; this no-argument form returns a
     * String.
     */
    public abstract String getTransitFrom();

    public abstract void setTransitTo(String s);

    public abstract String getTransitTo();

    /**
     * Each project-management link takes its own API type, from Classifier3 for status through
     * AssociationElement for discipline.
     */
    public abstract void setPmStatus(Classifier3 classifier3);

    public abstract Classifier3 getPmStatus();

    public abstract void setPmDifficulty(Classifier2 classifier2);

    public abstract Classifier2 getPmDifficulty();

    public abstract void setPmPriority(ModelElementHolder modelelementholder);

    public abstract ModelElementHolder getPmPriority();

    public abstract void setPmVersion(Behavior2 behavior2);

    public abstract Behavior2 getPmVersion();

    public abstract void setPmIteration(Association4 association4);

    public abstract Association4 getPmIteration();

    public abstract void setPmPhase(Operation2 operation2);

    public abstract Operation2 getPmPhase();

    public abstract void setPmDiscipline(AssociationElement associationelement);

    public abstract AssociationElement getPmDiscipline();

    public abstract void setPmAuthor(String s);

    public abstract String getPmAuthor();

    public abstract void setPmCreateDateTime(String s);

    public abstract String getPmCreateDateTime();

    public abstract void setPmLastModified(String s);

    public abstract String getPmLastModified();

    public abstract void setUserId(String s);

    public abstract String getUserId();

    /**
     * Takes a plain int; no range is declared.
     */
    public abstract void setUserIdLastNumericValue(int i);

    public abstract int getUserIdLastNumericValue();

    public abstract void setSymbol(String s);

    public abstract String getSymbol();

    public abstract void setDefinitionURI(String s);

    public abstract String getDefinitionURI();
}
