/*
 * Declares property-name keys and the accessor contract for a model object. It covers quality
 * score and reason, documentation, transit values, project-management fields, user ids,
 * precedence, gates, the incoming condition and four collections. Comments, references, voices and
 * stereotypes each get the same seven operations: add, remove by value, get by index, remove by
 * index, count, an Iterator and an array.
 */
package app.model;

import java.util.Iterator;

public  
interface ModelProperties
    extends ModelObject
{
//-------------------------------------------------------------------------
// Attributes
//-------------------------------------------------------------------------

    static final String QUALITY_SCORE = "qualityScore";
    /**
     * Keys used as property names. gates, incomingCondition and outgoingCondition have no
     * registration in ModelDefinition; all the other keys here match names registered there.
     */
    static final String QUALITY_REASON = "qualityReason";
    static final String COMMENTS = "comments";
    static final String DOCUMENTATION = "documentation";
    static final String VOICES = "voices";
    static final String REFERENCES = "references";
    static final String TRANSIT_FROM = "transitFrom";
    static final String TRANSIT_TO = "transitTo";
    static final String PM_STATUS = "pmStatus";
    static final String PM_DIFFICULTY = "pmDifficulty";
    static final String PM_PRIORITY = "pmPriority";
    static final String PM_VERSION = "pmVersion";
    static final String PM_ITERATION = "pmIteration";
    static final String PM_PHASE = "pmPhase";
    static final String PM_DISCIPLINE = "pmDiscipline";
    static final String PM_AUTHOR = "pmAuthor";
    static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    static final String PM_LAST_MODIFIED = "pmLastModified";
    static final String USER_ID = "userID";
    static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    static final String GATES = "gates";
    static final String INCOMING_CONDITION = "incomingCondition";
    static final String OUTGOING_CONDITION = "outgoingCondition";

//-------------------------------------------------------------------------
// Operations
//-------------------------------------------------------------------------

    public void setQualityScore(int a_value);

    public int getQualityScore();

    public void setQualityReason(String a_value);

    public String getQualityReason();

    /**
     * Comments follow the collection pattern repeated below for references, voices and
     * stereotypes. getComment and removeCommentAt take a position in the list whose size
     * getCommentCount reports.
     */
    public void addComment(Comment a_value);

    public void removeComment(Comment a_value);

    public Comment getComment(int a_index);

    public void removeCommentAt(int a_index);

    public int getCommentCount();

    public Iterator iterateComments();

    public Comment[] getComments();

    public void setDocumentation(String a_value);

    public String getDocumentation();

    public void setTransitFrom2(String a_value);

    public String getTransitFrom();

    public String getQualifiedName(boolean a_flag);

    /**
     * References are typed as Constraint2 and voices as Dependency.
     */
    public void addReference(Constraint2 a_value);

    public void removeReference(Constraint2 a_value);

    public Constraint2 getReference(int a_index);

    public void removeReferenceAt(int a_index);

    public int getReferenceCount();

    public Iterator iterateReferences();

    public Constraint2[] getReferences();

    public void addVoice(Dependency a_value);

    public void removeVoice(Dependency a_value);

    public Dependency getVoice(int a_index);

    public void removeVoiceAt(int a_index);

    public int getVoiceCount();

    public Iterator iterateVoices();

    public Dependency[] getVoices();

    public void setTransitTo(String a_value);

    public String getTransitTo();

    /**
     * pmStatus is a plain String here. The other pm references take distinct model interfaces: for
     * example, pmDifficulty takes Classifier3 and pmAuthor takes an AssociationElement.
     */
    public void setPmStatus(String a_value);

    public String getPmStatus();

    public void setPmDifficulty(Classifier3 a_value);

    public Classifier3 getPmDifficulty();

    public void setPmPriority(Classifier2 a_value);

    public Classifier2 getPmPriority();

    public void setPmVersion(ModelElementHolder a_value);

    public ModelElementHolder getPmVersion();

    public void setPmIteration(Behavior2 a_value);

    public Behavior2 getPmIteration();

    public void setPmPhase(Association4 a_value);

    public Association4 getPmPhase();

    public void setPmDiscipline(Operation2 a_value);

    public Operation2 getPmDiscipline();

    public void setPmAuthor(AssociationElement a_value);

    public AssociationElement getPmAuthor();

    public void setPmCreateDateTime(String a_value);

    public String getPmCreateDateTime();

    public void setPmLastModified(String a_value);

    public String getPmLastModified();

    public void setUserId(String a_value);

    public String getUserId();

    /**
     * The last numeric value of the user id is passed as a String, not as a number.
     */
    public void setUserIdLastNumericValue(String a_value);

    public String getUserIdLastNumericValue();

    /**
     * Precedence has accessors but no key constant above.
     */
    public void setPrecedence(int a_value);

    public int getPrecedence();

    public void addStereotype(Stereotype a_value);

    public void removeStereotype(Stereotype a_value);

    public Stereotype getStereotype(int a_index);

    public void removeStereotypeAt(int a_index);

    public int getStereotypeCount();

    public Iterator iterateStereotypes();

    public Stereotype[] getStereotypes();

    /**
     * Gates and the incoming condition are String-valued.
     */
    public void setGates(String a_value);

    public String getGates();

    public void setIncomingCondition(String a_value);

    public String getIncomingCondition();
}
