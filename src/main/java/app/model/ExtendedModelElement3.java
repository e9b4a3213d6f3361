/*
 * Declares the contract for an extended model element. It has string property keys, several
 * collection-valued properties with add, remove, index, iterate and lookup methods, and a set of
 * single-valued properties. The interface holds no behaviour, so bounds, ordering, duplicates and
 * the result of a failed lookup are all left to implementations.
 */
package app.model;

import java.util.Iterator;

public interface ExtendedModelElement3 extends ModelObject {

  /**
   * The key values repeat the constant names in lower camel case, and several match the collection
   * names of the accessor groups below, such as stereotypes, taggedValues, comments, voices and
   * references; USER_ID keeps the upper-case "ID".
   */
  public static final String IMPORT = "import";

  public static final String IMPORT_LOCATION = "importLocation";

  public static final String STEREOTYPES = "stereotypes";

  public static final String TAGGED_VALUES = "taggedValues";

  public static final String QUALITY_SCORE = "qualityScore";

  public static final String QUALITY_REASON = "qualityReason";

  public static final String COMMENTS = "comments";

  public static final String DOCUMENTATION = "documentation";

  public static final String VOICES = "voices";

  public static final String REFERENCES = "references";

  /**
   * Two keys cover transit, a "from" and a "to", but the transit link accessors below take no
   * direction.
   */
  public static final String TRANSIT_FROM = "transitFrom";

  public static final String TRANSIT_TO = "transitTo";

  /**
   * The project-management keys, from status through last-modified time, have no matching
   * accessors in this interface.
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

  public static final String USER_ID = "userID";

  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

  /**
   * Imports are ProjectModel values. This group shares one ten-method shape with stereotypes,
   * tagged values, comments, voices, references and transit links: add, remove by value, get and
   * remove by index, bulk set, count, iterate, array form, first entry, and lookup by name.
   */
  void addImport( ProjectModel importModel );

  void removeImport( ProjectModel importModel );

  ProjectModel getImport( int index );

  void removeImportAt( int index );

  void setImports( ProjectModel[] value );

  int getImportCount();

  /**
   * The Iterator is raw, so callers cast each element; the interface itself does not fix the
   * element type.
   */
  Iterator iterateImports();

  ProjectModel[] getImportArray();

  ProjectModel getFirstImport();

  /**
   * What a by-name lookup returns when no entry has that name is left to the implementation, here
   * and in the other lookups.
   */
  ProjectModel getImportByName( String name );

  /**
   * Add stereotype
   */
  void addStereotype( XmlModelAttribute value );

  /**
   * Remove stereotype
   */
  void removeStereotype( XmlModelAttribute value );

  /**
   * Get stereotype
   */
  XmlModelAttribute getStereotype( int index );

  /**
   * Remove stereotype
   */
  void removeStereotypeAt( int index );

  /**
   * Set stereotypes
   */
  void setStereotypes( XmlModelAttribute[] value );

  /**
   * Get number of stereotypes
   */
  int getStereotypeCount();

  /**
   * Stereotypes are XmlModelAttribute values handled through the same ten-method shape as imports.
   */
  Iterator iterateStereotypes();

  XmlModelAttribute[] getStereotypeArray();

  XmlModelAttribute getFirstStereotype();

  XmlModelAttribute getStereotypeByName( String name );

  /**
   * Add tagged value
   */
  void addTaggedValue( XmlModelText value );

  /**
   * Remove tagged value
   */
  void removeTaggedValue( XmlModelText value );

  /**
   * Get tagged value
   */
  XmlModelText getTaggedValue( int index );

  /**
   * Remove tagged value
   */
  void removeTaggedValueAt( int index );

  /**
   * Set tagged values
   */
  void setTaggedValues( XmlModelText[] value );

  /**
   * Get number of tagged values
   */
  int getTaggedValueCount();

  /**
   * Tagged values are XmlModelText values, and their by-name lookup takes a parameter named ref
   * instead of name.
   */
  Iterator iterateTaggedValues();

  XmlModelText[] getTaggedValueArray();

  XmlModelText getFirstTaggedValue();

  XmlModelText getTaggedValueByName( String ref );

  /**
   * These comments are XmlNamespaceAttribute values, a different type from the Comment objects
   * that the constraint group below holds.
   */
  void addComment( XmlNamespaceAttribute textAttribute );

  void removeComment( XmlNamespaceAttribute textAttribute );

  XmlNamespaceAttribute getComment( int index );

  void removeCommentAt( int index );

  void setComments( XmlNamespaceAttribute[] value );

  int getCommentCount();

  Iterator iterateComments();

  XmlNamespaceAttribute[] getCommentArray();

  XmlNamespaceAttribute getFirstComment();

  XmlNamespaceAttribute getCommentByName( String name );

  /**
   * Voices are ValueSpecification values; setVoices replaces the whole collection from an array.
   */
  void addVoice( ValueSpecification voice );

  void removeVoice( ValueSpecification voice );

  ValueSpecification getVoice( int index );

  void removeVoiceAt( int index );

  void setVoices( ValueSpecification[] voices );

  int getVoiceCount();

  Iterator iterateVoices();

  ValueSpecification[] getVoiceArray();

  ValueSpecification getFirstVoice();

  ValueSpecification getVoiceByName( String voiceName );

  /**
   * References are DocumentationFacade values, in the same ten-method shape.
   */
  void addReference( DocumentationFacade reference );

  void removeReference( DocumentationFacade reference );

  DocumentationFacade getReference( int index );

  void removeReferenceAt( int index );

  void setReferences( DocumentationFacade[] references );

  int getReferenceCount();

  Iterator iterateReferences();

  DocumentationFacade[] getReferenceArray();

  DocumentationFacade getFirstReference();

  DocumentationFacade getReferenceByName( String name );

  /**
   * Transit links are TransitLink values; this is the last group with the full ten-method shape.
   */
  void addTransitLink( TransitLink transit );

  /**
   * Remove transit.
   */
  void removeTransitLink( TransitLink transit );

  /**
   * Get transit.
   */
  TransitLink getTransitLink( int index );

  /**
   * Remove transit.
   */
  void removeTransitLinkAt( int index );

  /**
   * Set transits.
   */
  void setTransitLinks( TransitLink[] relationship );

  /**
   * Get number of transits.
   */
  int getTransitLinkCount();

  Iterator iterateTransitLinks();

  TransitLink[] getTransitLinkArray();

  TransitLink getFirstTransitLink();

  TransitLink getTransitLinkByName( String name );

  /**
   * From here the interface mixes scalar properties with smaller collection groups; caption and
   * subject have setters but no getters declared here.
   */
  void setDerived( boolean value );

  boolean isDerived();

  void setDescription( String description );

  String getDescription();

  void setCaption( String caption );

  void setSubject( String subject );

  /**
   * Qualifiers are added and removed as ClassifierDescriptor objects but tested and listed by
   * name, through hasQualifier, getQualifierNames and iterateQualifierNames, with no access by
   * index.
   */
  void addQualifier( ClassifierDescriptor qualifier );

  void removeQualifier( ClassifierDescriptor qualifier );

  boolean hasQualifier( String name );

  int getQualifierCount();

  String[] getQualifierNames();

  Iterator iterateQualifiers();

  Iterator iterateQualifierNames();

  ClassifierDescriptor[] getQualifiers();

  /**
   * Aliases are plain strings with a parallel ClassifierDescriptor view through getAliasQualifiers
   * and iterateAliasQualifiers.
   */
  void addAlias( String alias );

  void removeAlias( String alias );

  boolean hasAlias( String alias );

  int getAliasCount();

  String[] getAliases();

  Iterator iterateAliases();

  Iterator iterateAliasQualifiers();

  ClassifierDescriptor[] getAliasQualifiers();

  /**
   * Package is held as a Namespace2 reference, and version is a plain int.
   */
  void setPackage( Namespace2 packageName );

  Namespace2 getPackage();

  void setVersion( int version );

  int getVersion();

  void setFileName( String filename );

  String getFileName();

  /**
   * Constraints are Comment objects with indexed get and removal, but no bulk setter, first-entry
   * or by-name lookup.
   */
  void addConstraint( Comment constraint );

  void removeConstraint( Comment constraint );

  Comment getConstraint( int index );

  void removeConstraintAt( int index );

  int getConstraintCount();

  Iterator iterateConstraints();

  Comment[] getConstraints();

  void setStatus( String s );

  String getStatus();

  void setNote( String note );

  String getNote();

  /**
   * The boolean chooses between two forms of display name; which form each value gives is defined
   * by implementations.
   */
  String getDisplayName( boolean useExtendedNames );

  /**
   * Add trigger
   */
  void addTrigger( Constraint2 trigger );

  /**
   * Remove trigger
   */
  void removeTrigger( Constraint2 trigger );

  /**
   * Get trigger
   */
  Constraint2 getTrigger( int index );

  /**
   * Remove trigger
   */
  void removeTriggerAt( int index );

  /**
   * Get number of triggers
   */
  int getTriggerCount();

  /**
   * Triggers are Constraint2 values, with the same reduced shape as constraints: add, remove,
   * index access, count, iterate and array.
   */
  Iterator iterateTriggers();

  Constraint2[] getTriggers();

  /**
   * Add effect
   */
  void addEffect( Dependency effect );

  /**
   * Remove effect
   */
  void removeEffect( Dependency effect );

  /**
   * Get effect
   */
  Dependency getEffect( int index );

  /**
   * Remove effect
   */
  void removeEffectAt( int index );

  /**
   * Get number of effects
   */
  int getEffectCount();

  /**
   * Effects are Dependency values and follow the same reduced shape as triggers.
   */
  Iterator iterateEffects();

  Dependency[] getEffects();

  /**
   * A single alias property sits alongside the alias collection above; the interface does not say
   * how the two relate.
   */
  void setAlias( String alias );

  String getAlias();

  /**
   * Set label
   */
  void setLabel( String label );

  /**
   * Get label
   */
  String getLabel();

  /**
   * Set context
   */
  void setContext( Classifier3 context );

  /**
   * Get context
   */
  Classifier3 getContext();

  /**
   * Set scope
   */
  void setScope( Classifier2 scope );

  /**
   * Get scope
   */
  Classifier2 getScope();

  /**
   * Set owner
   */
  void setOwner( ModelElementHolder owner );

  /**
   * Get owner
   */
  ModelElementHolder getOwner();

  /**
   * Tag holds a Behavior2 reference. Like context, scope, owner, role, sequence and flow, it is a
   * single value with a plain setter and getter.
   */
  void setTag( Behavior2 tag );

  Behavior2 getTag();

  /**
   * Set role
   */
  void setRole( Association4 role );

  /**
   * Get role
   */
  Association4 getRole();

  /**
   * Set sequence
   */
  void setSequence( Operation2 sequence );

  /**
   * Get sequence
   */
  Operation2 getSequence();

  /**
   * Set flow
   */
  void setFlow( AssociationElement flow );

  /**
   * Get flow
   */
  AssociationElement getFlow();

  /**
   * Set Title
   */
  void setTitle( String title );

  /**
   * Get Title
   */
  String getTitle();

  /**
   * Set Subtitle
   */
  void setSubtitle( String subtitle );

  /**
   * Get Subtitle
   */
  String getSubtitle();

  /**
   * Set Summary
   */
  void setSummary( String summary );

  /**
   * Get Summary
   */
  String getSummary();

  /**
   * Set Remark
   */
  void setRemark( String remark );

  /**
   * Get Remark
   */
  String getRemark();

  /**
   * Set Order
   */
  void setOrder( int order );

  /**
   * Get Order
   */
  int getOrder();

}
