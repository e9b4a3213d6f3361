/*
 * Declares the contract for a model element that carries stereotypes, tagged data, comments,
 * documentation, constraints ("voices"), dependency references and project-management attributes.
 * It extends Attribute3 and adds string keys plus paired accessors, most of them get/set or
 * add/remove/get-by-index/count/iterator/array groups over one collection. Stereotypes can be
 * reached both by name and as ClassifierDescriptor elements. Two parallel families exist for them,
 * one plain and one "applied". An implementation is expected to keep the by-index, count, iterator
 * and array views of each collection consistent with one another.
 */
package app.model;

import java.util.Iterator;

public interface TaggedElement3 extends Attribute3 {
	
	/**
	 * Property keys, one per accessor group below. The wrapper class reads the element's
	 * stereotype property by the literal "stereotypes", which equals stereotypesKey. Changing a
	 * key's value can therefore break lookups that use the literal.
	 */
	String stereotypesKey = "stereotypes";
	String taggedValuesKey = "taggedValues";
	String qualityScoreKey = "qualityScore";
	String qualityReasonKey = "qualityReason";
	String commentsKey = "comments";
	String documentationKey = "documentation";
	String voicesKey = "voices";
	String referencesKey = "references";
	String transitFromKey = "transitFrom";
	String transitToKey = "transitTo";
	String pmStatusKey = "pmStatus";
	String pmDifficultyKey = "pmDifficulty";
	String pmPriorityKey = "pmPriority";
	String pmVersionKey = "pmVersion";
	String pmIterationKey = "pmIteration";
	String pmPhaseKey = "pmPhase";
	String pmDisciplineKey = "pmDiscipline";
	String pmAuthorKey = "pmAuthor";
	String pmCreateDateTimeKey = "pmCreateDateTime";
	String pmLastModifiedKey = "pmLastModified";
	String userIdKey = "userID";
	String userIdLastNumericValueKey = "userIDLastNumericValue";
	
	/**
	 * Stereotypes can be handled by name (String) or as ClassifierDescriptor elements. Both forms
	 * describe the same stereotype list, so adding by one form should be visible through the
	 * other's names, count and iterators.
	 */
	void addStereotype(String stereotype);
	void removeStereotype(String stereotype);
	void addStereotypeElement(ClassifierDescriptor element);
	void removeStereotypeElement(ClassifierDescriptor element);
	boolean hasStereotypeName(String stereotype);
	int getStereotypeCount();
	String[] getStereotypeNames();
	Iterator stereotypeNameIterator();
	Iterator stereotypeIterator();
	ClassifierDescriptor[] getStereotypeElements();
	/**
	 * The "applied" family mirrors the stereotype methods above: apply/unapply by name, a presence
	 * test, a count, names, iterators and descriptor elements.
	 */
	void applyStereotype(String stereotype);
	void unapplyStereotype(String stereotype);
	boolean hasStereotype(String stereotype);
	int getAppliedStereotypeCount();
	String[] getAppliedStereotypeNames();
	Iterator appliedStereotypeNameIterator();
	Iterator appliedStereotypeIterator();
	ClassifierDescriptor[] getAppliedStereotypes();
	void setNamespace(Namespace2 value);
	Namespace2 getNamespace();
	void setQualityScore(int value);
	int getQualityScore();
	void setQualityReason(String value);
	String getQualityReason();
	/**
	 * The comment collection is index-addressed. removeCommentAt and getComment take positions in
	 * the same ordering that commentIterator and getComments produce.
	 */
	void addComment(Comment comment);
	void removeComment(Comment comment);
	Comment getComment(int index);
	void removeCommentAt(int index);
	int getCommentCount();
	Iterator commentIterator();
	Comment[] getComments();
	/**
	 * Documentation has a plain form and a form returned as HTML. getDocumentationOrPlain takes a
	 * boolean that selects between them.
	 */
	void setDocumentationPlain (String value);
	String getDocumentationPlain ();
	void setDocumentation (String value);
	String getHtmlDocumentation ();
	String getDocumentationOrPlain (boolean b);
	/**
	 * "Voices" are Constraint2 objects, kept in an ordered collection with the same
	 * add/remove/index/count/iterator/array shape as comments.
	 */
	void addVoice(Constraint2 value);
	void removeVoice(Constraint2 value);
	Constraint2 getVoice(int index);
	void removeVoiceAt(int index);
	int getVoiceCount();
	Iterator voiceIterator();
	Constraint2[] getVoices();
	/**
	 * References are Dependency objects, kept in an ordered collection that follows the same
	 * pattern as voices and comments.
	 */
	void addReference(Dependency value);
	void removeReference(Dependency value);
	Dependency getReference(int index);
	void removeReferenceAt(int index);
	int getReferenceCount();
	Iterator referenceIterator();
	Dependency[] getReferences();
	void setTransitFrom(String value);
	String getTransitFrom();
	void setTransitTo(String value);
	String getTransitTo();
	/**
	 * Project-management attributes. The first seven are typed model objects, each with its own
	 * interface type. Author and both timestamps are plain strings, with no format enforced here.
	 */
	void setPmStatus(Classifier3 value);
	Classifier3 getPmStatus();
	void setPmDifficulty(Classifier2 value);
	Classifier2 getPmDifficulty();
	void setPmPriority(ModelElementHolder value);
	ModelElementHolder getPmPriority();
	void setPmVersion(Behavior2 value);
	Behavior2 getPmVersion();
	void setPmIteration(Association4 value);
	Association4 getPmIteration();
	void setPmPhase(Operation2 value);
	Operation2 getPmPhase();
	void setPmDiscipline(AssociationElement value);
	AssociationElement getPmDiscipline();
	void setPmAuthor(String value);
	String getPmAuthor();
	void setPmCreateDateTime(String value);
	String getPmCreateDateTime();
	void setPmLastModified(String value);
	String getPmLastModified();
	/**
	 * A user-facing identifier paired with an int counter stored next to it.
	 */
	void setUserId(String value);
	String getUserId();
	void setUserIdLastNumericValue(int value);
	int getUserIdLastNumericValue();
}
