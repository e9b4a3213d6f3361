/*
 * Declares the contract for a profiled model element: a visibility string, stereotypes reachable
 * by name or by element, tagged values, and the same quality, comment, documentation, voice,
 * reference, transit, project-management and user-ID properties as ColumnedElement. String
 * constants give the visibility values and the property names; STEREOTYPES serves as the property
 * key when InfrastructureInterfaceWrapper builds the value holder for a stereotype change. The
 * stereotype operations are declared twice, under two parallel sets of method names.
 */
package app.model;

import java.util.Iterator;

/**
 * Extended java interface for model elements with a visibility, stereotypes and tagged values.
 */
public interface ProfiledElement2 extends ModelObject
{
	/**
	 * The “unspecified” visibility.
	 */
	public static final String UNSPECIFIED = "Unspecified";

	/**
	 * Fixed property value for a private visibility.
	 */
	public static final String PRIVATE = "private";

	/**
	 * Fixed property value for a protected visibility.
	 */
	public static final String PROTECTED = "protected";

	/**
	 * Fixed property value for a package visibility.
	 */
	public static final String PACKAGE = "package";

	/**
	 * Fixed property value for a protected internal visibility.
	 */
	public static final String PROTECTED_INTERNAL = "protected internal";

	/**
	 * Fixed property value for an internal visibility.
	 */
	public static final String INTERNAL = "internal";

	/**
	 * Fixed property value for a public visibility.
	 */
	public static final String PUBLIC = "public";

	/**
	 * VISIBILITY, STEREOTYPES and TAGGED_VALUES have no counterpart in ColumnedElement; the names
	 * after them equal those of ColumnedElement.
	 */
	public static final String VISIBILITY = "visibility";

	/**
	 * Passed to createProperty in InfrastructureInterfaceWrapper to get the holder that
	 * StereotypeService receives.
	 */
	public static final String STEREOTYPES = "stereotypes";

	public static final String TAGGED_VALUES = "taggedValues";

	/**
	 * These values equal the attribute names registered in CorrelationRetrievalDescriptor, so they
	 * must stay the same strings.
	 */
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
	 * Item, supplier and client members each come as a count, an array and an untyped Iterator.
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

	/**
	 * Visibility is a plain string; the constants above list the values this interface names.
	 */
	public abstract void setVisibility(String visibility);

	public abstract String getVisibility();

	/**
	 * Stereotypes can be added and removed either by name or by Stereotype element.
	 */
	public abstract void addStereotype(String stereotypeName);

	public abstract void removeStereotype(String stereotypeName);

	public abstract void addStereotype(Stereotype stereotype);

	public abstract void removeStereotype(Stereotype stereotype);

	/**
	 * Lookup, count, names, name iterator, element iterator and element array; the block from
	 * addStereotypeByName to toStereotypeElementArray declares the same set of operations again
	 * under other names.
	 */
	public abstract boolean hasStereotype(String stereotypeName);

	public abstract int getStereotypeCount();

	public abstract String[] getStereotypeNames();

	public abstract Iterator stereotypeNameIterator();

	public abstract Iterator stereotypeElementIterator();

	public abstract Stereotype[] getStereotypeElements();

	public abstract void addStereotypeByName(String stereotypeName);

	public abstract void removeStereotypeByName(String stereotypeName);

	public abstract boolean containsStereotype(String stereotypeName);

	public abstract int countStereotypes();

	public abstract String[] toStereotypeNameArray();

	public abstract Iterator iterateStereotypeNames();

	public abstract Iterator iterateStereotypeElements();

	public abstract Stereotype[] toStereotypeElementArray();

	/**
	 * Tagged values are given as a Namespace2, the type InfrastructureInterfaceWrapper.setDiagram
	 * takes and unwraps.
	 */
	public abstract void setTaggedValues(Namespace2 taggedValues);

	public abstract Namespace2 getTaggedValues();

	public abstract void setQualityScore(int score);

	public abstract int getQualityScore();

	public abstract void setQualityReason(String reason);

	public abstract String getQualityReason();

	/**
	 * Comments, voices and references are ordered lists with position-based get and remove,
	 * bounded by their total counts.
	 */
	public abstract void addComment(Comment comment);

	public abstract void removeComment(Comment comment);

	public abstract Comment getCommentAt(int index);

	public abstract void removeCommentAt(int index);

	public abstract int getCommentTotal();

	public abstract Iterator commentListIterator();

	public abstract Comment[] getCommentArray();

	/**
	 * Plain documentation and documentation are separate values; the boolean overload chooses
	 * whether the comment block is included.
	 */
	public abstract void setPlainDocumentation(String text);

	public abstract String getPlainDocumentation();

	public abstract void setDocumentation(String documentation);

	public abstract String getDocumentation();

	public abstract String getDocumentation(boolean includeCommentBlock);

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

	/**
	 * Each pm reference has its own element type, from Classifier3 for status to
	 * AssociationElement for discipline; author and both date-times are strings.
	 */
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

	/**
	 * Together with the quality score, the only int-valued property in this interface.
	 */
	public abstract void setUserIDLastNumericValue(int value);

	public abstract int getUserIDLastNumericValue();
}
