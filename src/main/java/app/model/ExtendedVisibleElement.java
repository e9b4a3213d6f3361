/*
 * Extends Attribute3 with a visibility setting and an extended-element contract much like
 * ExtendedElement2's: stereotypes, tagged values, comments, voices, references, project-management
 * fields and user-id values. The attribute-name keys repeat ExtendedElement2's names with
 * identical string values. Some signatures differ from ExtendedElement2: documentation is a
 * Namespace2 value, and transit-from and transit-to have plain setter names.
 */
package app.model;

import java.util.Iterator;

public interface ExtendedVisibleElement extends Attribute3
{
	/**
	 * Seven visibility values follow; setVisibility takes any String, so nothing in this interface
	 * limits callers to them.
	 */
	String	UNSPECIFIED_VISIBILITY = "Unspecified";
	
	String	PRIVATE_VISIBILITY = "private";

	String	PROTECTED_VISIBILITY = "protected";

	String	PACKAGE_VISIBILITY = "package";

	String	PROTECTED_INTERNAL_VISIBILITY = "protected internal";
	
	String	INTERNAL_VISIBILITY = "internal";

	String	PUBLIC_VISIBILITY = "public";

	/**
	 * Attribute name for the visibility setting, distinct from the seven values above.
	 */
	String	VISIBILITY = "visibility";
	
   /**
    * These keys have the same names and values as those in ExtendedElement2, so attributes
    * registered under either constant share one name.
    */
   String STEREOTYPES = "stereotypes";

   String TAGGED_VALUES = "taggedValues";

   String QUALITY_SCORE = "qualityScore";

   String QUALITY_REASON = "qualityReason";

   String COMMENTS = "comments";

   String DOCUMENTATION = "documentation";

   String VOICES = "voices";

   String REFERENCES = "references";

   String TRANSIT_FROM = "transitFrom";

   String TRANSIT_TO = "transitTo";

   String PM_STATUS = "pmStatus";

   String PM_DIFFICULTY = "pmDifficulty";

   String PM_PRIORITY = "pmPriority";

   String PM_VERSION = "pmVersion";

   String PM_ITERATION = "pmIteration";

   String PM_PHASE = "pmPhase";

   String PM_DISCIPLINE = "pmDiscipline";

   String PM_AUTHOR = "pmAuthor";

   String PM_CREATE_DATE_TIME = "pmCreateDateTime";

   String PM_LAST_MODIFIED = "pmLastModified";

   String USER_ID = "userID";

   String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	/**
	 * Sets the visibility attribute of this <code>ExtendedVisibleElement</code>.
	 * 
	 * @param	visibility	the new visibility setting to set as string
	 */
	void setVisibility(String visibility);
	
	/**
	 * @return the visibility attribute of this <code>ExtendedVisibleElement</code>
	 */
	String getVisibility();

   void addStereotype(String stereotype);

   void removeStereotype(String stereotype);

   /**
    * Tagged values are ClassifierDescriptor objects, while hasTaggedValue looks one up by name.
    */
   void addTaggedValue(ClassifierDescriptor taggedValue);

   void removeTaggedValue(ClassifierDescriptor taggedValue);

   boolean hasStereotype(String stereotype);

   int getTaggedValueCount();

   String[] getStereotypes();

   Iterator stereotypeIterator();

   Iterator taggedValueIterator();

   ClassifierDescriptor[] getTaggedValues();

   void setQualityScore(String qualityScore);

   void setQualityReason(String qualityReason);

   boolean hasTaggedValue(String name);

   int getCommentCount();

   String[] getComments();

   Iterator commentIterator();

   Iterator referenceIterator();

   ClassifierDescriptor[] getReferences();

   /**
    * The documentation value is a Namespace2 here; its plain text is accessed separately through
    * setDocumentationText and getDocumentationText.
    */
   void setDocumentation(Namespace2 documentation);

   Namespace2 getDocumentationValue();

   /**
    * The quality flag is an int written by setQualityFlag and read by getQualityFlag, while
    * setQualityScore and setQualityReason take text.
    */
   void setQualityFlag(int flag);

   int getQualityFlag();

   void setDocumentationText(String text);

   String getDocumentationText();

   void addVoice(Comment voice);

   void removeVoice(Comment voice);

   Comment getVoiceAt(int index);

   void removeVoiceAt(int index);

   int getVoiceCount();

   Iterator voiceIterator();

   Comment[] getVoices();

   /**
    * Unlike in ExtendedElement2, transit-from and transit-to each have a plainly named setter and
    * getter pair.
    */
   void setTransitFrom(String transitFrom);

   String getTransitFrom();

   void setTransitTo(String transitTo);

   String getTransitTo();

   String getPmStatusText(boolean flag);

   void addReference(Constraint2 reference);

   void removeReference(Constraint2 reference);

   Constraint2 getReferenceAt(int index);

   void removeReferenceAt(int index);

   int getReferenceCount();

   Iterator referenceIterator2();

   Constraint2[] getReferenceArray();

   /**
    * Project-management items are Dependency objects, with the same add, remove, indexed and array
    * access as voices and references.
    */
   void addPmItem(Dependency item);

   void removePmItem(Dependency item);

   Dependency getPmItemAt(int index);

   void removePmItemAt(int index);

   int getPmItemCount();

   Iterator pmItemIterator();

   Dependency[] getPmItems();

   void setPmStatus(String status);

   String getPmStatus();

   void setPmDifficulty(String difficulty);

   String getPmDifficulty();

   void setPmPriority(Classifier3 priority);

   Classifier3 getPmPriority();

   void setPmVersion(Classifier2 version);

   Classifier2 getPmVersion();

   void setPmIteration(ModelElementHolder iteration);

   ModelElementHolder getPmIteration();

   void setPmPhase(Behavior2 phase);

   Behavior2 getPmPhase();

   void setPmDiscipline(Association4 discipline);

   Association4 getPmDiscipline();

   void setPmAuthor(Operation2 author);

   Operation2 getPmAuthor();

   void setPmCreateDate(AssociationElement createDate);

   AssociationElement getPmCreateDate();

   void setPmLastModified(String lastModified);

   String getPmLastModified();

   void setUserId(String userId);

   String getUserId();

   void setUserIdValue(String value);

   String getUserIdValue();

   void setUserIdText(String text);

   String getUserIdText();

   /**
    * The numeric user id is an int, while the other user-id values are Strings.
    */
   void setUserIdNumeric(int value);

   int getUserIdNumeric();
}
