/*
 * Declares the contract for a model element that holds columns on top of shared quality, comment,
 * documentation, voice, reference, transit, project-management and user-ID properties. Each
 * property has a string constant whose value equals an attribute name registered in
 * CorrelationRetrievalDescriptor, so the two must change together. Every list property follows one
 * pattern: add, remove by value, get and remove by position, a count, a raw Iterator and an array
 * form. Apart from the column members, the declarations repeat those of ProfiledElement2, and
 * neither interface extends the other.
 */
package app.model;

import java.util.Iterator;

/**
 * Extended java interface for model elements that have columns.
 */
public interface ColumnedElement extends ModelObject
{
	/**
	 * Property name strings. Each value matches, character for character, an attribute name in
	 * CorrelationRetrievalDescriptor, so renaming one side alone breaks that match.
	 */
	public static final String QUALITY_SCORE = "qualityScore";

	public static final String QUALITY_REASON = "qualityReason";

	public static final String COMMENTS = "comments";

	public static final String DOCUMENTATION = "documentation";

	public static final String VOICES = "voices";

	public static final String REFERENCES = "references";

	public static final String TRANSIT_FROM = "transitFrom";

	public static final String TRANSIT_TO = "transitTo";

	/**
	 * The pm* names cover seven single references with their own element types, plus author and
	 * two date-times that are plain strings.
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
	 * USER_ID names a string identifier and USER_ID_LAST_NUMERIC_VALUE an int, written through
	 * setUserID and setUserIDLastNumericValue.
	 */
	public static final String USER_ID = "userID";

	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	/**
	 * Only this interface declares a column property; ProfiledElement2 has no column members.
	 */
	public static final String COLUMNS = "columns";

	/**
	 * Stereotype items, tagged-value items, suppliers and clients each come as a count, an array
	 * and an untyped Iterator, so callers cast every element they take from the iterator.
	 */
	public abstract int getStereotypeItemCount();

	public abstract Attribute3[] getStereotypeItems();

	public abstract Iterator stereotypeItemIterator();

	public abstract int getTaggedValueItemCount();

	public abstract Attribute3[] getTaggedValueItems();

	public abstract Iterator taggedValueItemIterator();

	public abstract int getSupplierCount();

	public abstract Association2[] getSuppliers();

	public abstract Iterator supplierIterator();

	public abstract int getClientCount();

	public abstract Association2[] getClients();

	public abstract Iterator clientIterator();

	public abstract void setQualityScore(int score);

	public abstract int getQualityScore();

	public abstract void setQualityReason(String reason);

	public abstract String getQualityReason();

	/**
	 * Comments form an ordered list: getCommentAt and removeCommentAt take a position, and
	 * getCommentTotal gives the size that bounds those positions.
	 */
	public abstract void addComment(Comment comment);

	public abstract void removeComment(Comment comment);

	public abstract Comment getCommentAt(int index);

	public abstract void removeCommentAt(int index);

	public abstract int getCommentTotal();

	public abstract Iterator commentListIterator();

	public abstract Comment[] getCommentArray();

	/**
	 * Two documentation values are kept: a plain text, and a documentation string whose getter has
	 * an overload that chooses whether the comment block is included.
	 */
	public abstract void setPlainDocumentation(String text);

	public abstract String getPlainDocumentation();

	public abstract void setDocumentation(String documentation);

	public abstract String getDocumentation();

	public abstract String getDocumentation(boolean includeCommentBlock);

	/**
	 * Voices hold Constraint2 values and references hold Dependency values, each with the same
	 * list operations as comments.
	 */
	public abstract void addVoice(Constraint2 voice);

	public abstract void removeVoice(Constraint2 voice);

	public abstract Constraint2 getVoiceAt(int index);

	public abstract void removeVoiceAt(int index);

	public abstract int getVoiceTotal();

	public abstract Iterator voiceListIterator();

	public abstract Constraint2[] getVoiceArray();

	public abstract void addReference(Dependency reference);

	public abstract void removeReference(Dependency reference);

	public abstract Dependency getReferenceAt(int index);

	public abstract void removeReferenceAt(int index);

	public abstract int getReferenceTotal();

	public abstract Iterator referenceListIterator();

	public abstract Dependency[] getReferenceArray();

	public abstract void setTransitFrom(String transitFrom);

	public abstract String getTransitFrom();

	public abstract void setTransitTo(String transitTo);

	public abstract String getTransitTo();

	public abstract void setPmStatus(Classifier3 status);

	public abstract Classifier3 getPmStatus();

	public abstract void setPmDifficulty(Classifier2 difficulty);

	public abstract Classifier2 getPmDifficulty();

	public abstract void setPmPriority(ModelElementHolder priority);

	public abstract ModelElementHolder getPmPriority();

	public abstract void setPmVersion(Behavior2 version);

	public abstract Behavior2 getPmVersion();

	public abstract void setPmIteration(Association4 iteration);

	public abstract Association4 getPmIteration();

	public abstract void setPmPhase(Operation2 phase);

	public abstract Operation2 getPmPhase();

	public abstract void setPmDiscipline(AssociationElement discipline);

	public abstract AssociationElement getPmDiscipline();

	public abstract void setPmAuthor(String author);

	public abstract String getPmAuthor();

	public abstract void setPmCreateDateTime(String dateTime);

	public abstract String getPmCreateDateTime();

	public abstract void setPmLastModified(String dateTime);

	public abstract String getPmLastModified();

	public abstract void setUserID(String id);

	public abstract String getUserID();

	public abstract void setUserIDLastNumericValue(int value);

	public abstract int getUserIDLastNumericValue();

	/**
	 * getColumn and removeColumnAt take a position, so getColumnCount bounds the valid indexes.
	 */
	public abstract void addColumn(ColumnDefinition column);

	public abstract void removeColumn(ColumnDefinition column);

	public abstract ColumnDefinition getColumn(int index);

	public abstract void removeColumnAt(int index);

	public abstract int getColumnCount();

	public abstract Iterator columnIterator();

	public abstract ColumnDefinition[] getColumns();
}
