/*
 * Interface extending Attribute3 with the data of a named model element: naming and identity,
 * visibility and flags, supertypes, stereotypes and tagged values, slots, package, documentation,
 * and the quality, comment, voice, reference and pm properties. String constants give the
 * visibility values and the property keys. The quality, pm and user ID key strings match those in
 * ModelElementData2. Collections follow one pattern of add, remove, indexed get, remove-at, count,
 * iterator and array methods.
 */
package app.model;

import java.util.Iterator;

public interface NamedElementData extends Attribute3
{
	/**
	 * UNSPECIFIED is a string separate from the visibility values below.
	 */
	public static final String UNSPECIFIED="Unspecified";
	/**
	 * Visibility values as getVisibility and setVisibility carry them: plain strings rather than
	 * an enum, and the two-word value contains a space.
	 */
	public static final String VISIBILITY_PRIVATE = "private";
	public static final String VISIBILITY_PROTECTED = "protected";
	public static final String VISIBILITY_PACKAGE = "package";
	public static final String VISIBILITY_PROTECTED_INTERNAL = "protected internal";
	public static final String VISIBILITY_INTERNAL = "internal";
	public static final String VISIBILITY_PUBLIC = "public";
	/**
	 * Keys for the type, redefined connectors, static, leaf and visibility properties.
	 */
	public static final String TYPE_KEY="type";
	public static final String REDEFINED_CONNECTORS_KEY="redefinedConnectors";
	public static final String STATIC_KEY = "static";
	public static final String LEAF_KEY = "leaf";
	public static final String VISIBILITY_KEY = "visibility";
	
	/**
	 * Keys for the stereotype and tagged value collections, which are queried by name through
	 * hasStereotype and hasTaggedValue.
	 */
	public static final String STEREOTYPES_KEY = "stereotypes";
	public static final String TAGGED_VALUES_KEY = "taggedValues";
	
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
	 * These key strings write ID in capitals: userID and userIDLastNumericValue.
	 */
	public static final String USER_ID_KEY = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

	public void setBinding(Binding value);
	public Binding getBinding();
	public void addSlot(Slot value);
	public void removeSlot(Slot value);
	public Slot getSlot(int index);
	public void removeSlotAt(int index);
	public int getSlotCount();
	public Iterator slotIterator();
	public Slot[] getSlotArray();
	public void setAbstract(boolean value);
	public boolean isAbstract();
	public void setLeaf(boolean value);
	public boolean isLeaf();
	public void setVisibility(String value);
	public String getVisibility();
	public void setName(String value);
	public void setAlias(String value);
	/**
	 * Supertypes are changed one at a time through add and remove generalization, and read back as
	 * a count, an iterator or an array.
	 */
	public void addGeneralization(ClassifierDescriptor value);
	public void removeGeneralization(ClassifierDescriptor value);
	public boolean hasTaggedValue(String name);
	public int getSupertypeCount();
	public String[] getStereotypeNames();
	public Iterator getStereotypeIterator();
	public Iterator getSupertypeIterator();
	public ClassifierDescriptor[] getSupertypes();
	public void setUuid(String value);
	public void setSummary(String value);
	public boolean hasStereotype(String name);
	public int getAttributeCount();
	/**
	 * Tagged value and stereotype names come back as string arrays. Attributes and operations come
	 * back through iterators, and operations also as an array of ClassifierDescriptor.
	 */
	public String[] getTaggedValueNames();
	public Iterator getAttributeIterator();
	public Iterator getOperationIterator();
	public ClassifierDescriptor[] getOperations();
	/**
	 * The owning package, as a Namespace2.
	 */
	public void setPackage(Namespace2 value);
	public Namespace2 getPackage();
	public void setQualityScore(int value);
	public int getQualityScore();
	public void setQualityReason(String value);
	public String getQualityReason();
	public void addComment(Comment value);
	public void removeComment(Comment value);
	public Comment getComment(int index);
	public void removeCommentAt(int index);
	public int getCommentCount();
	public Iterator commentIterator();
	public Comment[] getComments();
	public void setDocumentation(String value);
	public String getDocumentation();
	/**
	 * Voices exist both as a string, through setVoices and getVoices, and as a list of Constraint
	 * values.
	 */
	public void setVoices(String value);
	public String getVoices();
	public String formatName(boolean stripHtml);
	public void addVoice(Constraint value);
	public void removeVoice(Constraint value);
	public Constraint getVoice(int index);
	public void removeVoiceAt(int index);
	public int getVoiceCount();
	public Iterator voiceIterator();
	public Constraint[] getVoiceArray();
	public void addReference(Dependency value);
	public void removeReference(Dependency value);
	public Dependency getReference(int index);
	public void removeReferenceAt(int index);
	public int getReferenceCount();
	public Iterator referenceIterator();
	public Dependency[] getReferences();
	public void setTransitFrom(String value);
	public String getTransitFrom();
	public void setTransitTo(String value);
	public String getTransitTo();
	/**
	 * Typed references for type, namespace, state, creator, notation, style and layout, each set
	 * and read as a model object.
	 */
	public void setType(Classifier3 value);
	public Classifier3 getType();
	public void setNamespace(Classifier2 value);
	public Classifier2 getNamespace();
	public void setState(ModelElementHolder value);
	public ModelElementHolder getState();
	public void setCreator(Behavior2 value);
	public Behavior2 getCreator();
	public void setNotation(Association4 value);
	public Association4 getNotation();
	public void setStyle(Operation2 value);
	public Operation2 getStyle();
	public void setLayout(AssociationElement value);
	public AssociationElement getLayout();
	/**
	 * Plain string properties for caption, hint, location and URL, followed by an int priority.
	 */
	public void setCaption(String value);
	public String getCaption();
	public void setHint(String value);
	public String getHint();
	public void setLocation(String value);
	public String getLocation();
	public void setUrl(String value);
	public String getUrl();
	public void setPriority(int value);
	public int getPriority();
}
