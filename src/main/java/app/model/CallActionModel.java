/*
 * Declares the property contract for a call-action model object. It pairs string keys naming
 * stored properties with typed accessors: set/get pairs for single values, and for each
 * list-valued property a family of add, remove, indexed get, count, iterator and array methods.
 * Callers can name a property either by its key string or through its accessor. The key strings
 * are the same names CrcAttributeDescriptor registers, such as "qualityScore" and "pmStatus".
 */
package app.model;

import java.util.Iterator;

public interface CallActionModel extends ModelObject {
    /**
     * Each key equals an attribute name in CrcAttributeDescriptor character for character.
     * USER_ID_KEY is "userID" with a capital ID, while its accessors are spelled setUserId and
     * getUserId.
     */
    public final static String QUALITY_SCORE_KEY = "qualityScore";
    public final static String QUALITY_REASON_KEY = "qualityReason";
    public final static String COMMENTS_KEY = "comments";
    public final static String DOCUMENTATION_KEY = "documentation";

    public final static String VOICES_KEY = "voices";
    public final static String REFERENCES_KEY = "references";
    public final static String TRANSIT_FROM_KEY = "transitFrom";
    public final static String TRANSIT_TO_KEY = "transitTo";
    public final static String PM_STATUS_KEY = "pmStatus";
    public final static String PM_DIFFICULTY_KEY = "pmDifficulty";
    public final static String PM_PRIORITY_KEY = "pmPriority";
    public final static String PM_VERSION_KEY = "pmVersion";
    public final static String PM_ITERATION_KEY = "pmIteration";
    public final static String PM_PHASE_KEY = "pmPhase";
    public final static String PM_DISCIPLINE_KEY = "pmDiscipline";
    public final static String PM_AUTHOR_KEY = "pmAuthor";
    public final static String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    public final static String PM_LAST_MODIFIED_KEY = "pmLastModified";
    public final static String USER_ID_KEY = "userID";
    public final static String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * The constants from here on drop the _KEY suffix used above. Each still names a property
     * whose accessors follow below, for example PROCESS_REF with setProcessRef and getProcessRef.
     */
    public final static String DIAGRAM_REF_ID = "diagramRefId";

    public final static String PROCESS_REF = "processRef";
    public final static String INPUT_PROPERTIES = "inputProperties";
    public final static String OUTPUT_PROPERTIES = "outputProperties";

    public void setQualityScore(int newValue);
    public int getQualityScore();
    public void setQualityReason(String newValue);
    public String getQualityReason();
    /**
     * Comments are counted here with getCommentCount and iterated with getComments. ElementModel,
     * NamespaceModel and StateModel spell these countComments and iterateComments, so code written
     * against one interface must use that interface's names.
     */
    public void addComment(Comment comment);
    public void removeComment(Comment comment);
    public Comment getComment(int index);
    public void setCommentPosition(int index);
    public int getCommentCount();
    public Iterator getComments();
    public Comment[] getCommentsArray();
    public void setDocumentation(String newValue);
    public String getDocumentation();

    /**
     * The String value goes in through setTransitFrom2 and comes out of the no-argument
     * getTransitFrom. getTransitFrom(int) below is a different overload that indexes the
     * Dependency list, so the argument list decides which one runs.
     */
    public void setTransitFrom2(String newValue);
    public String getTransitFrom();

    public String formatReferences(boolean includeAll);
    public void addReference(Constraint2 reference);
    public void removeReference(Constraint2 reference);
    public Constraint2 getReference(int index);
    public void setReferencePosition(int index);
    /**
     * The reference count is getReferenceCount here; the other model interfaces name it
     * countReferences.
     */
    public int getReferenceCount();
    /**
     * Raw Iterator: elements come back typed as Object and need a cast before use.
     * toReferenceArray returns a typed Constraint2[] instead.
     */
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

    /**
     * pmStatus is the only pm accessor taking a plain String. Every other pm accessor takes its
     * own model type, so a value of the wrong type fails at compile time.
     */
    public void setPmStatus(String status);
    public String getPmStatus();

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

    /**
     * Two accessor pairs follow, one carrying a String and one carrying an int. Nothing declared
     * here links the two.
     */
    public void setUserIdLastNumericValue(String userIdLastNumericValue);
    public String getUserIdLastNumericValue();

    public void setUserIdNumericSuffix(int userIdLastNumericValue);
    public int getUserIdNumericSuffix();

    public void setDiagramRefId(String diagramRefId);
    public String getDiagramRefId();

    /**
     * The process reference is a single value. The diagram reference above is a plain String id.
     */
    public void setProcessRef(ProcessReference processRef);
    public ProcessReference getProcessRef();
    /**
     * Input and output properties are two separate ValueSpecification lists with the same method
     * set. Each can be removed from both by element and by position, for example with
     * removeInputPropertyAt. Comments, references and transit-froms above offer only removal by
     * element.
     */
    public void addInputProperty(ValueSpecification property);
    public void removeInputProperty(ValueSpecification property);
    public ValueSpecification getInputProperty(int index);
    public void removeInputPropertyAt(int index);
    public int countInputProperties();
    public Iterator iterateInputProperties();
    public ValueSpecification[] toInputPropertyArray();
    public void addOutputProperty(ValueSpecification property);
    public void removeOutputProperty(ValueSpecification property);
    public ValueSpecification getOutputProperty(int index);
    public void removeOutputPropertyAt(int index);
    public int countOutputProperties();
    public Iterator iterateOutputProperties();
    public ValueSpecification[] toOutputPropertyArray();
}
