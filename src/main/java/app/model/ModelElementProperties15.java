/*
 * Interface for the properties model elements share: stereotypes and tagged values, namespace,
 * quality score and reason, comments, documentation, references, transit links, project management
 * fields and user id. The constants from QUALITY_SCORE to USER_ID_LAST_NUMERIC_VALUE equal, in the
 * same order, the first twenty attribute names registered by CompositeDBTableForeignKeyMeta and
 * TabbedHeaderMeta. List-valued properties share one shape of add, remove, indexed get, set
 * position, count, iterator and typed array.
 */
package app.model;

import java.util.Iterator;

/**
 * UML delegate / handle interface.
 */
public interface ModelElementProperties15 extends Attribute3 {

    /**
     * Unlike the constants that follow, STEREOTYPES and TAGGED_VALUES are not among the attribute
     * names those descriptors register.
     */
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
     * Stereotypes can be added or removed by identifier string or by ClassifierDescriptor, but
     * hasStereotype tests by identifier only.
     */
    public void addStereotype(String identifierRef);

    public void removeStereotype(String identifierRef);

    public void addStereotype(ClassifierDescriptor value);

    public void removeStereotype(ClassifierDescriptor value);

    public boolean hasStereotype(String identifierRef);

    public int getStereotypeCount();

    public String[] getStereotypeNames();

    /**
     * The iterators use the raw Iterator type, so callers cast each element; the array forms give
     * typed access.
     */
    public Iterator getStereotypeIterator();

    public Iterator getStereotypeElementIterator();

    public ClassifierDescriptor[] getStereotypeArray();

    /**
     * Tagged values mirror the stereotype methods but offer add and remove by identifier only.
     */
    public void addTaggedValue(String identifierRef);

    public void removeTaggedValue(String identifierRef);

    public boolean hasTaggedValue(String identifierRef);

    public int getTaggedValueCount();

    public String[] getTaggedValueNames();

    public Iterator getTaggedValueIterator();

    public Iterator getTaggedValueElementIterator();

    public ClassifierDescriptor[] getTaggedValueArray();

    public void setNamespace(Namespace2 value);

    public Namespace2 getNamespace();

    public void setQualityScore(int value);

    public int getQualityScore();

    public void setQualityReason(String value);

    public String getQualityReason();

    /**
     * Comments, references and transitFrom follow the list shape; each set position method takes
     * only an index, with its effect left to implementations.
     */
    public void addComment(ModelComment value);

    public void removeComment(ModelComment value);

    public ModelComment getComment(int index);

    public void setCommentPosition(int index);

    public int getCommentCount();

    public Iterator getCommentIterator();

    public ModelComment[] getCommentArray();

    public void setDocumentation(String value);

    public String getDocumentation();

    /**
     * Documentation has a form set as is and a plain form, and can also be read formatted under a
     * flag.
     */
    public void setDocumentationPlain(String value);

    public String getDocumentationPlain();

    public String getFormattedDocumentation(boolean formatPlain);

    public void addReference(Constraint2 value);

    public void removeReference(Constraint2 value);

    public Constraint2 getReference(int index);

    public void setReferencePosition(int index);

    public int getReferenceCount();

    public Iterator getReferenceIterator();

    public Constraint2[] getReferenceArray();

    /**
     * transitFrom is a list of Dependency values while transitTo below is a single String, though
     * the descriptors register both with kind code 14.
     */
    public void addTransitFrom(Dependency value);

    public void removeTransitFrom(Dependency value);

    public Dependency getTransitFrom(int index);

    public void setTransitFromPosition(int index);

    public int getTransitFromCount();

    public Iterator getTransitFromIterator();

    public Dependency[] getTransitFromArray();

    public void setTransitTo(String value);

    public String getTransitTo();

    /**
     * Each pm property has its own value type: status, creation time and last modified are
     * Strings, while the others take model types such as Classifier3 or Operation2.
     */
    public void setPmStatus(String value);

    public String getPmStatus();

    public void setPmDifficulty(Classifier3 value);

    public Classifier3 getPmDifficulty();

    public void setPmPriority(Classifier2 value);

    public Classifier2 getPmPriority();

    public void setPmVersion(ModelElementHolder value);

    public ModelElementHolder getPmVersion();

    public void setPmIteration(Behavior2 value);

    public Behavior2 getPmIteration();

    public void setPmPhase(Association4 value);

    public Association4 getPmPhase();

    public void setPmDiscipline(Operation2 value);

    public Operation2 getPmDiscipline();

    public void setPmAuthor(AssociationElement value);

    public AssociationElement getPmAuthor();

    public void setPmCreateDateTime(String value);

    public String getPmCreateDateTime();

    public void setPmLastModified(String value);

    public String getPmLastModified();

    public void setUserId(String value);

    public String getUserId();

    /**
     * The last numeric value is exchanged as a String; the numeric suffix pair below uses int and
     * has no constant of its own.
     */
    public void setUserIdLastNumericValue(String value);

    public String getUserIdLastNumericValue();

    public void setUserIdNumericSuffix(int value);

    public int getUserIdNumericSuffix();
}
