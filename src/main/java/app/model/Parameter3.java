/*
 * Declares the contract for a model object that carries a default value, a name, an owner and a
 * type name, along with stereotypes, tagged values, comments, constraints, references,
 * documentation, quality, transit, project-management, multiplicity and flag properties. Next to
 * the methods it fixes string keys spelled like the properties they name, such as qualityScore,
 * and fixed string values for visibility, multiplicity and type modifiers. Comments, constraints
 * and references each get add and remove by object, get and remove by index, a count, an iterator
 * and an array. How values are stored is left to implementers.
 */
package app.model;

import java.util.Iterator;

public interface Parameter3
   extends ModelObject
{
   public static final String EMPTY = "";
   /**
    * Type-modifier marks for a reference, a pointer and an array, written with the symbols that
    * C++ declarations use.
    */
   public static final String REFERENCE_MARK = "&";
   public static final String POINTER_MARK = "*";
   public static final String ARRAY_MARK = "[]";
   /**
    * Visibility values: UNSPECIFIED plus six modifiers, where protected internal and internal are
    * the C# forms beside the Java ones.
    */
   public static final String UNSPECIFIED = "Unspecified";
   public static final String PRIVATE = "private";
   public static final String PROTECTED = "protected";
   public static final String PACKAGE = "package";
   public static final String PROTECTED_INTERNAL = "protected internal";
   public static final String INTERNAL = "internal";
   public static final String PUBLIC = "public";
   /**
    * Multiplicity values use UML lower..upper notation, with * for no upper bound.
    * UNSPECIFIED_MULTIPLICITY holds the same text as UNSPECIFIED, so comparing strings alone
    * cannot tell an unset multiplicity from an unset visibility.
    */
   public static final String UNSPECIFIED_MULTIPLICITY = "Unspecified";
   public static final String ZERO = "0";
   public static final String ZERO_OR_ONE = "0..1";
   public static final String ZERO_OR_MORE = "0..*";
   public static final String ONE = "1";
   public static final String ONE_OR_MORE = "1..*";
   public static final String MANY = "*";
   /**
    * Property keys in camel case; each string equals the same-named key in SignalEvent and State4
    * where those declare one, so keep the spellings in step.
    */
   public static final String TYPE_KEY = "type";
   public static final String TYPE_MODIFIER_KEY = "typeModifier";
   public static final String VISIBILITY_KEY = "visibility";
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
   /**
    * pmIteration, pmPhase, pmDiscipline, pmAuthor, the two timestamp keys and the two userID keys
    * have no accessors in this interface, unlike pmStatus through pmVersion.
    */
   public static final String PM_ITERATION_KEY = "pmIteration";
   public static final String PM_PHASE_KEY = "pmPhase";
   public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
   public static final String PM_AUTHOR_KEY = "pmAuthor";
   public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
   public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
   public static final String USER_ID_KEY = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
   public static final String MULTIPLICITY_DETAIL_KEY = "multiplicityDetail";
   public static final String MULTIPLICITY_KEY = "multiplicity";
   public static final String EFFECT_KEY = "effect";
   /**
    * Five consecutive int kind codes, from KIND_NONE at zero up to KIND_FOUR at four.
    */
   public static final int KIND_NONE = 0;
   public static final int KIND_ONE = 1;
   public static final int KIND_TWO = 2;
   public static final int KIND_THREE = 3;
   public static final int KIND_FOUR = 4;
   /**
    * String kind names, kept apart from the int KIND_ codes above.
    */
   public static final String STREAM_KIND = "stream";
   public static final String EXCEPTION_KIND = "exception";
   
   /**
    * The default value is a String, while getValueObject hands back an untyped Object.
    */
   public void setDefaultValue(String defaultValue);
   public String getDefaultValue();
   /**
    * The owner is set here and read back through getOwner. getParent is a separate accessor, and
    * both return ModelObject.
    */
   public void setOwner(ModelObject component);
   public ModelObject getParent();
   /**
    * Only getTypeName has a setter; getType is read-only through this interface.
    */
   public String getType();
   public ModelObject getOwner();
   public Object getValueObject();
   public void setName(String name);
   public String getName();
   public void setTypeName(String typeName);
   public String getTypeName();
   /**
    * Stereotypes can be added or removed by descriptor string or by Stereotype object, but
    * hasStereotype checks by String only.
    */
   public void addStereotype(String descriptor);
   public void removeStereotype(String descriptor);
   public void addStereotype(Stereotype stereotype);
   public void removeStereotype(Stereotype stereotype);
   public boolean hasStereotype(String stereotype);
   public int getStereotypeCount();
   public String[] getStereotypeNames();
   /**
    * Both stereotype iterators are raw, so callers cast each element that next returns.
    */
   public Iterator getStereotypeIterator();
   public Iterator getStereotypeIterator2();
   public Stereotype[] getStereotypes();
   public void addTaggedValue(String descriptor);
   public void removeTaggedValue(String descriptor);
   public boolean hasTaggedValue(String taggedValue);
   public int getTaggedValueCount();
   public String[] getTaggedValueNames();
   public Iterator getTaggedValueIterator();
   public Iterator getTaggedValueIterator2();
   /**
    * Tagged values come back as a Stereotype array, the same element type getStereotypes uses.
    */
   public Stereotype[] getTaggedValues();
   public void setNamespace(Namespace2 namespace);
   public Namespace2 getNamespace();
   public void setQualityScore(int score);
   public int getQualityScore();
   public void setQualityReason(String reason);
   public String getQualityReason();
   public void addComment(Comment comment);
   public void removeComment(Comment comment);
   public Comment getComment(int index);
   public void removeCommentAt(int index);
   public int getCommentCount();
   public Iterator getCommentIterator();
   public Comment[] getComments();
   public void setDocumentation(String documentation);
   public String getDocumentation();
   public void setVoices(String voices);
   public String getVoices();
   /**
    * Returns a String and takes a boolean wrapLongLines flag from the caller.
    */
   public String formatValue(boolean wrapLongLines);
   public void addConstraint(Constraint constraint);
   public void removeConstraint(Constraint constraint);
   public Constraint getConstraint(int index);
   public void removeConstraintAt(int index);
   public int getConstraintCount();
   public Iterator getConstraintIterator();
   public Constraint[] getConstraints();
   public void addReference(Reference reference);
   public void removeReference(Reference reference);
   public Reference getReference(int index);
   public void removeReferenceAt(int index);
   public int getReferenceCount();
   public Iterator getReferenceIterator();
   public Reference[] getReferences();
   public void setTransitTo(String event);
   public String getTransitTo();
   public void setTransitFrom(String event);
   public String getTransitFrom();
   /**
    * Comment2 is a single value, separate from the Comment list above.
    */
   public void setComment2(Comment2 prefix);
   public Comment2 getComment2();
   public void setAssociation(Association association);
   public Association getAssociation();
   public void setClassifierReference(ClassifierReference reference);
   public ClassifierReference getClassifierReference();
   public void setClassifier(Classifier classifier);
   public Classifier getClassifier();
   public void setDisciplineValue(DisciplineValue discipline);
   public DisciplineValue getDisciplineValue();
   public void setAuthorValue(AuthorValue author);
   public AuthorValue getAuthorValue();
   public void setPackage(Package packageObject);
   public Package getPackage();
   public void setPmStatus(String status);
   public String getPmStatus();
   public void setPmDifficulty(String difficulty);
   public String getPmDifficulty();
   public void setPmPriority(String priority);
   public String getPmPriority();
   public void setPmVersion(String version);
   public String getPmVersion();
   /**
    * Priority is an int and a separate property from the String pmPriority.
    */
   public void setPriority(int priority);
   public int getPriority();
   /**
    * Multiplicity has a structured MultiplicityDetail form and a String form, each with its own
    * key.
    */
   public void setMultiplicityDetail(MultiplicityDetail multiplicityDetail);
   public MultiplicityDetail getMultiplicityDetail();
   public void setMultiplicity(String multiplicity);
   public String getMultiplicity();
   public void setEffect(int effect);
   public int getEffect();
   /**
    * Read-only and unique are plain boolean flags with is-prefixed getters.
    */
   public void setReadOnly(boolean isReadOnly);
   public boolean isReadOnly();
   public void setUnique(boolean isUnique);
   public boolean isUnique();
}
