/*
 * Holds the model properties of one association end on top of ConnectorEnd and exposes each one in
 * four ways: a typed getter and setter, name-keyed dispatch methods (getProperty,
 * set/getStringProperty, set/getIntProperty and the rest) that route a constant such as
 * MULTIPLICITY to that pair, XML save and load, and diagram change entries for the type. Setters
 * that change state normally run commitChange, then a fire call carrying the old and new values,
 * then registerChange, and they name the change with the same string used as the constant and the
 * XML name. Child elements are linked back to this end through ChangeListener2 adapters, which a
 * setter removes from the old value and adds to the new one. Lists are created lazily by the
 * getOrCreate methods. Saving mostly writes only values that differ from the field initializers,
 * and most load calls fall back to the current field value, so the defaults in the fields, in
 * buildSaveStateInner and in getProperty have to stay in step.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

public abstract class AssociationEndBase extends ConnectorEnd
{
  /**
   * Property keys. Each string is the name accepted by getProperty and the dispatch methods and
   * the event name passed to the fire calls. For most of them it is also the XML attribute or
   * child name used by buildSaveStateInner and the load methods.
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
  /**
   * The value is "userID", with a capitalisation that differs from the field and the accessors.
   * XML and change events use the value, so callers must pass the constant and not a spelling
   * built from the accessor name.
   */
  public static final String USER_ID = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public static final String PROVIDE_PROPERTY_GETTER_METHOD = "providePropertyGetterMethod";
  public static final String PROVIDE_PROPERTY_SETTER_METHOD = "providePropertySetterMethod";
  public static final String ORM_DETAIL = "ormDetail";
  public static final String PROPERTY_STRINGS = "propertyStrings";
  public static final String EJB_CODE_DETAIL = "ejbCodeDetail";
  public static final String CODE_SIGNATURE = "codeSignature";
  public static final String CONNECT_TO_CODE_MODEL = "connectToCodeModel";
  public static final String REFERENCED_ATTRIBUTE = "referencedAttribute";
  public static final String MULTIPLICITY_DETAIL = "multiplicityDetail";
  public static final String MULTIPLICITY = "multiplicity";
  public static final String TYPE_MODIFIER = "typeModifier";
  public static final String VISIBILITY = "visibility";
  public static final String AGGREGATION_KIND = "aggregationKind";
  /**
   * These are navigability codes, and they are not in logical order: yes is 0, unspecified is 1
   * and no is 2. The field defaults to NAVIGABLE_YES, which is also the value buildSaveStateInner
   * leaves out. setBooleanProperty only ever stores 0 or 2.
   */
  public static final int NAVIGABLE_YES = 0;
  public static final int NAVIGABLE_NO = 2;
  public static final int NAVIGABLE_UNSPECIFIED = 1;
  public static final String NAVIGABLE = "navigable";
  public static final int AGGREGATION_NONE = 0;
  public static final int AGGREGATION_AGGREGATION = 1;
  public static final int AGGREGATION_COMPOSITED = 2;
  public static final String QUALIFIER = "qualifier";
  public static final String JAVA_CODE_ATTRIBUTE_NAME = "javaCodeAttributeName";
  public static final String DERIVED = "derived";
  public static final String DEFAULT_VALUE = "defaultValue";
  public static final String DERIVED_UNION = "derivedUnion";
  public static final String READ_ONLY = "readOnly";
  public static final String STATIC = "static";
  public static final String LEAF = "leaf";
  public static final String TYPE = "type";
  /**
   * Null until getOrCreateStereotypes or a setter installs a list. While it is null,
   * buildSaveStateInner writes no stereotypes child.
   */
  private StereotypeList stereotypeHolder = null;
  /**
   * One listener shared by every stereotype in the current list. It comes from
   * getReferenceProperty the first time a non-empty list is set, and it is reset to null when the
   * list is cleared.
   */
  private ChangeListener2 stereotypeAdapter;
  private TaggedValueList taggedValueHolder = null;
  private ChangeListener2 taggedValueAdapter;
  /**
   * -1 is the not-set default. buildSaveStateInner skips it, and the Quality Score descriptor
   * reports -1 as its default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList commentHolder = null;
  private ChangeListener2 commentAdapter;
  /**
   * Holder that onChange stores for the comments list and getProperty hands to the Comments
   * descriptor. It stays null until onChange runs. voicesRef and referencesRef work the same way
   * for their lists.
   */
  private ElementFactory5 commentsRef;
  /**
   * Rich documentation. Null means there is none, and getDocumentationHtml then falls back to
   * plainDocumentation.
   */
  private String documentation;
  /**
   * Plain-text documentation. The empty default is not saved.
   */
  private String plainDocumentation = "";
  private VoiceList voiceHolder = null;
  private ChangeListener2 voiceAdapter;
  private ElementFactory5 voicesRef;
  private ReferenceList referenceHolder = null;
  private ChangeListener2 referenceAdapter;
  private ElementFactory5 referencesRef;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatusValue = null;
  private ChangeListener2 pmStatusAdapter;
  private PmDifficulty pmDifficultyValue = null;
  private ChangeListener2 pmDifficultyAdapter;
  private PmPriority pmPriorityValue = null;
  private ChangeListener2 pmPriorityAdapter;
  private PmVersion pmVersionValue = null;
  private ChangeListener2 pmVersionAdapter;
  private PmIteration pmIterationValue = null;
  private ChangeListener2 pmIterationAdapter;
  private PmPhase pmPhaseValue = null;
  private ChangeListener2 pmPhaseAdapter;
  private PmDiscipline pmDisciplineValue = null;
  private ChangeListener2 pmDisciplineAdapter;
  /**
   * Both defaults are taken from DefaultsProvider when the object is built. Unlike most fields,
   * pmAuthor and pmCreateDateTime are written on every save.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  private int userIdLastNumericValue = 0;
  private boolean providePropertyGetterMethod = false;
  private boolean providePropertySetterMethod = false;
  private OrmDetail ormDetailValue = null;
  private ChangeListener2 ormDetailAdapter;
  private ModelProperty2 propertyStringsValue = null;
  private ChangeListener2 propertyStringsAdapter;
  private EjbCodeDetail ejbCodeDetailValue = null;
  private ChangeListener2 ejbCodeDetailAdapter;
  private String codeSignature = null;
  /**
   * 1 is the default and is left out on save.
   */
  private int connectToCodeModel = 1;
  private Attribute referencedAttributeValue = null;
  private ChangeListener2 referencedAttributeAdapter;
  private MultiplicityDetail multiplicityDetailValue = null;
  private ChangeListener2 multiplicityDetailAdapter;
  /**
   * Matches the first choice and the default of the multiplicity descriptor, and is left out on
   * save.
   */
  private String multiplicity = "Unspecified";
  private String typeModifier = "";
  private Visibility visibility = Visibility.UNSPECIFIED;
  /**
   * Kept non-null: setAggregationKind replaces null with AggregationKind.DEFAULT, and saving skips
   * DEFAULT.
   */
  private AggregationKind aggregationKind = AggregationKind.DEFAULT;
  private int navigable = AssociationEndBase.NAVIGABLE_YES;
  private Qualifier qualifierValue = null;
  private ChangeListener2 qualifierAdapter;
  private String javaCodeAttributeName = "";
  private boolean derived = false;
  private String defaultValue = null;
  private boolean derivedUnion = false;
  private boolean readOnly = false;
  private boolean isStatic = false;
  private boolean leaf = false;
  /**
   * The type is held either as an element or as free text. setType clears typeString and
   * setTypeString clears typeElement, so after either setter at most one of them is non-null.
   */
  private ModelNode2 typeElement;
  private String typeString = null;
  /**
   * Both listeners are attached to the current type element in setType, typeListener through
   * addReferencedBy and typePropertyListener through addChangeListener. Both are removed from the
   * old element whenever either type setter replaces it.
   */
  private ChangeListener2 typeListener = new AttributeBinding(this, "type");
  private PropertyChangeListener typePropertyListener = new ArgumentsChangeListener(this, "PROP_TYPE");

  /**
   * Every new end starts with a fresh Qualifier built from the Qualifier element type, so
   * qualifierValue is non-null until something sets it to null. buildSaveStateInner therefore
   * writes a qualifier child even for an otherwise untouched end.
   */
  public AssociationEndBase(ElementType aElementType)
  {
    super(aElementType);
    BPELMessages messages = BPELMessages.getInstance();

    setQualifier((Qualifier)ElementType.forName("Qualifier").newModelElement());
  }

  public void setStereotypes(StereotypeList aStereotypes)
  {
    setStereotypes(aStereotypes, true);
  }

  /**
   * Never returns null. If no list exists, an empty StereotypeListImpl is installed without firing
   * a change.
   */
  public StereotypeList getStereotypes()
  {
    return getOrCreateStereotypes(true);
  }

  /**
   * Swaps the stereotype list and rewires the shared adapter. The old list's elements are unlinked
   * from stereotypeAdapter before that list is detached. The new list's elements are linked to the
   * adapter, which is created for the first non-empty list, and the list is attached under
   * "stereotypes". With withNotify false no change is committed or fired; getOrCreateStereotypes
   * uses this to install an empty list silently.
   */
  public void setStereotypes(StereotypeList aStereotypes, boolean withNotify)
  {
    // The field is replaced first, and the cleanup below works on the local copy of the old list.
    StereotypeList oldStereotypes = stereotypeHolder;
    stereotypeHolder = aStereotypes;
    if (oldStereotypes != null) {
      if (stereotypeAdapter != null) {
        ModelNode2[] elements = oldStereotypes.getElements();
        // getElements may return null, which is treated as an empty list.
        int size2 = (elements == null) ? 0 : elements.length;
        for (int x = 0; x < size2; ++x)
        {
          elements[x].removeReferencedBy(stereotypeAdapter);
        }
      }

      oldStereotypes.detach();
    }
    if (aStereotypes != null) {
      ModelNode2[] elements = aStereotypes.getElements();
      int size2 = (elements == null) ? 0 : elements.length;
      // An empty new list does not create the adapter. With size2 at 0 the linking loop below does
      // nothing anyway.
      if ((size2 > 0) && (stereotypeAdapter == null)) {
        stereotypeAdapter = getReferenceProperty("stereotypes");
      }
      for (int x = 0; x < size2; ++x) {
        elements[x].addReferencedBy(stereotypeAdapter);
      }
      // Stereotype lists are attached with false and old ones are detached. The comment, voice and
      // reference lists are attached with true and old ones are released.
      aStereotypes.attach(this, "stereotypes", false);
    }
    else {
      // Clearing the adapter means a later non-empty list gets a new one from
      // getReferenceProperty.
      stereotypeAdapter = null;
    }
    if (withNotify) {
      commitChange();
      fireChange("stereotypes", oldStereotypes, aStereotypes);
      registerChange();
    }
  }

  /**
   * With create false this only reads the field and may return null. With create true a list is
   * guaranteed, and installing it is not reported as a change.
   */
  protected StereotypeList getOrCreateStereotypes(boolean create) {
    if ((create) && (stereotypeHolder == null)) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypeHolder;
  }

  /**
   * Builds a new descriptor on each call for each property this class owns. It passes the key, a
   * display label, a flag, the allowed element types and, where given, a default that matches the
   * field initializer: for example -1 for qualityScore, 1 for connectToCodeModel, 0 for navigable
   * and "Unspecified" for multiplicity. Names not matched here go to ConnectorEnd.
   */
  public PropertyDescriptor getProperty(String property)
  {
    if (STEREOTYPES.equals(property)) {
      // Asking for this descriptor creates an empty stereotype list as a side effect, through
      // getOrCreateStereotypes(true).
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, 
        new String[] { "Stereotype" }, 
        getOrCreateStereotypes(true));
    }if (TAGGED_VALUES.equals(property)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", 
        true, new String[] { "TaggedValueContainer" }, false);
    }if (QUALITY_SCORE.equals(property)) {
      // The -1 default matches the qualityScore initializer and the value buildSaveStateInner
      // skips.
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", 
        true, -1);
    }if (QUALITY_REASON.equals(property)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", 
        true, null);
    }if (COMMENTS.equals(property)) {
      // commentsRef is whatever onChange last stored for "comments"; before that it is null.
      return new ElementCommand(this, "comments", "Comments", true, 
        new String[] { "Comment" }, commentsRef);
    }if (DOCUMENTATION.equals(property)) {
      return new DocumentationProperty(this, "documentation", "Documentation", 
        true, null);
    }if (VOICES.equals(property)) {
      return new ElementCommand(this, "voices", "Voices", true, 
        new String[] { "Voice" }, voicesRef);
    }if (REFERENCES.equals(property)) {
      return new ElementCommand(this, "references", "References", true, 
        new String[] { "Reference" }, referencesRef);
    }if (TRANSIT_FROM.equals(property)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, 
        null);
    }if (TRANSIT_TO.equals(property)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    }if (PM_STATUS.equals(property)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, 
        new String[] { "PMStatus" });
    }if (PM_DIFFICULTY.equals(property)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", 
        "Pm Difficulty", true, 
        new String[] { "PMDifficulty" });
    }if (PM_PRIORITY.equals(property)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", 
        true, 
        new String[] { "PMPriority" });
    }if (PM_VERSION.equals(property)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", 
        true, 
        new String[] { "PMVersion" });
    }if (PM_ITERATION.equals(property)) {
      return new EnumPropertyDescriptor(this, "pmIteration", 
        "Pm Iteration", true, 
        new String[] { "PMIteration" });
    }if (PM_PHASE.equals(property)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, 
        new String[] { "PMPhase" });
    }if (PM_DISCIPLINE.equals(property)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", 
        "Pm Discipline", true, 
        new String[] { "PMDiscipline" });
    }if (PM_AUTHOR.equals(property)) {
      // The descriptor default is read from DefaultsProvider again at each call, not taken from
      // the pmAuthor field.
      return new StringProperty(this, "pmAuthor", "Pm Author", true, 
        DefaultsProvider.getInstance().getDefaultAuthor());
    }if (PM_CREATE_DATE_TIME.equals(property)) {
      return new StringProperty(this, "pmCreateDateTime", 
        "Pm Create Date Time", true, 
        DefaultsProvider.getInstance().getCreateDateTime());
    }if (PM_LAST_MODIFIED.equals(property)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", 
        true, null);
    }if (USER_ID.equals(property)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    }if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", 
        "User IDLast Numeric Value", true, 0);
    }if (PROVIDE_PROPERTY_GETTER_METHOD.equals(property)) {
      return new BooleanPropertyDescriptor(this, "providePropertyGetterMethod", 
        "Provide Property Getter Method", true, false);
    }if (PROVIDE_PROPERTY_SETTER_METHOD.equals(property)) {
      return new BooleanPropertyDescriptor(this, "providePropertySetterMethod", 
        "Provide Property Setter Method", true, false);
    }if (ORM_DETAIL.equals(property)) {
      // ormDetail, propertyStrings, ejbCodeDetail, multiplicityDetail and qualifier are all
      // described by TaggedValuesDescriptor, each with one allowed element type.
      return new TaggedValuesDescriptor(this, "ormDetail", "Orm Detail", 
        true, 
        new String[] { "ORMAssociationEndDetail" }, false);
    }if (PROPERTY_STRINGS.equals(property)) {
      return new TaggedValuesDescriptor(this, "propertyStrings", 
        "Property Strings", true, 
        new String[] { "AssociationEndPropertyStrings" }, false);
    }if (EJB_CODE_DETAIL.equals(property)) {
      return new TaggedValuesDescriptor(this, "ejbCodeDetail", 
        "Ejb Code Detail", true, 
        new String[] { "EJBAssociationEndCodeDetail" }, false);
    }if (CODE_SIGNATURE.equals(property)) {
      return new CodeSignatureDescriptor(this, "codeSignature", 
        "Code Signature", true);
    }if (CONNECT_TO_CODE_MODEL.equals(property)) {
      return new IntPropertyDescriptor(this, "connectToCodeModel", 
        "Connect To Code Model", true, 1);
    }if (REFERENCED_ATTRIBUTE.equals(property)) {
      return new EnumPropertyDescriptor(this, "referencedAttribute", 
        "Referenced Attribute", false, 
        new String[] { "Attribute" });
    }if (MULTIPLICITY_DETAIL.equals(property)) {
      return new TaggedValuesDescriptor(this, "multiplicityDetail", 
        "Multiplicity Detail", true, 
        new String[] { "Multiplicity" }, false);
    }if (MULTIPLICITY.equals(property)) {
      // The offered multiplicities. "Unspecified" is both the descriptor default and the field
      // default that saving leaves out.
      return new EnumDescriptor(this, "multiplicity", 
        "Multiplicity", true, "Unspecified", new String[] { 
        "Unspecified", "0", "0..1", "0..*", "1", 
        "1..*", "*" }, true); }
    if (TYPE_MODIFIER.equals(property)) {
      return new EnumDescriptor(this, "typeModifier", "Type Modifier", 
        true, "", new String[] { 
        "", "&", "*", "[]" }, true);
    }if (VISIBILITY.equals(property)) {
      return new EnumDescriptor(this, "visibility", "Visibility", false, 
        "private", new String[] { 
        "Unspecified", "private", "protected", "package", "public", "internal" }, 
        false);
    }

    if (AGGREGATION_KIND.equals(property)) {
      return new EnumDescriptor(this, "aggregationKind", "Aggregation Kind", 
        false, "None", new String[] { "None", "Aggregation", "Composited" }, 
        false);
    }if (NAVIGABLE.equals(property)) {
      // Described as an int with default 0 (NAVIGABLE_YES). setBooleanProperty and isBooleanFlag
      // also accept it as a flag.
      return new IntPropertyDescriptor(this, "navigable", "Navigable", true, 
        0);
    }if (QUALIFIER.equals(property)) {
      return new TaggedValuesDescriptor(this, "qualifier", "Qualifier", false, 
        new String[] { "Qualifier" }, false);
    }if (JAVA_CODE_ATTRIBUTE_NAME.equals(property)) {
      return new StringProperty(this, "javaCodeAttributeName", 
        "Java Code Attribute Name", true, 
        "");
    }if (DERIVED.equals(property)) {
      return new BooleanPropertyDescriptor(this, "derived", "Derived", true, 
        false);
    }if (DEFAULT_VALUE.equals(property)) {
      return new StringProperty(this, "defaultValue", "Default Value", true, 
        null);
    }if (DERIVED_UNION.equals(property)) {
      return new BooleanPropertyDescriptor(this, "derivedUnion", 
        "Derived Union", true, false);
    }if (READ_ONLY.equals(property)) {
      return new BooleanPropertyDescriptor(this, "readOnly", 
        "Read Only", true, false);
    }if (STATIC.equals(property)) {
      return new BooleanPropertyDescriptor(this, "static", "Static", true, 
        false);
    }if (LEAF.equals(property)) {
      return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, 
        false);
    }
    if (TYPE.equals(property)) {
      // The type element may be a Class or a DataType. Its free-text form is held in typeString
      // and read through getTypeString.
      return new ValueAttribute(this, "type", "Type", false, 
        new String[] { "Class", "DataType" }, false);
    }

    return super.getProperty(property);
  }

  /**
   * Creates each list listener lazily and caches it, so the same adapter instance is linked to
   * every element of a list and can later be unlinked from them. The list setters call this when
   * they first need an adapter. Stereotypes use a StereotypeListener and the other lists use a
   * CollectionListener. Other names go to ConnectorEnd.
   */
  public ChangeListener2 getReferenceProperty(String property)
  {
    if (STEREOTYPES.equals(property)) {
      if (stereotypeAdapter == null) {
        stereotypeAdapter = new StereotypeListener(this, 
          "stereotypes");
      }
      return stereotypeAdapter;
    }if (COMMENTS.equals(property)) {
      if (commentAdapter == null) {
        commentAdapter = new CollectionListener(this, "comments");
      }
      return commentAdapter;
    }if (VOICES.equals(property)) {
      if (voiceAdapter == null) {
        voiceAdapter = new CollectionListener(this, "voices");
      }
      return voiceAdapter;
    }if (REFERENCES.equals(property)) {
      if (referenceAdapter == null) {
        referenceAdapter = new CollectionListener(this, 
          "references");
      }
      return referenceAdapter;
    }

    return super.getReferenceProperty(property);
  }

  /**
   * Adds this end's properties to the element built by ConnectorEnd. An attribute or child is
   * written only when it differs from the field default, except pmAuthor and pmCreateDateTime.
   * Children written with false as the last writeChild argument are the ones loadExtras reads back
   * (stereotypes, pm values, referencedAttribute, type). Those written with true are read by
   * loadChildren.
   */
  protected XmlElement buildSaveStateInner(WriteContext aContext)
    throws IOException
  {
    XmlElement base = super.buildSaveStateInner(aContext);
    if (stereotypeHolder != null) {
      writeChild(base, aContext, "stereotypes", stereotypeHolder, 
        false);
    }if (taggedValueHolder != null) {
      writeChild(base, aContext, "taggedValues", taggedValueHolder, 
        true);
    }if (qualityScore != -1) {
      writeInt(base, "qualityScore", qualityScore);
    }if (qualityReason != null) {
      writeString(base, "qualityReason", qualityReason);
    }if (commentHolder != null) {
      writeChild(base, aContext, "comments", commentHolder, true);
    }if (documentation != null) {
      writeString(base, "documentation", documentation);
    }if ((plainDocumentation == null) || 
      (!plainDocumentation.equals(""))) {
      writeString(base, "documentation_plain", plainDocumentation);
    }if (voiceHolder != null) {
      writeChild(base, aContext, "voices", voiceHolder, true);
    }if (referenceHolder != null) {
      writeChild(base, aContext, "references", referenceHolder, 
        true);
    }if (transitFrom != null) {
      writeString(base, "transitFrom", transitFrom);
    }if (transitTo != null) {
      writeString(base, "transitTo", transitTo);
    }if (pmStatusValue != null) {
      writeChild(base, aContext, "pmStatus", pmStatusValue, false);
    }if (pmDifficultyValue != null) {
      writeChild(base, aContext, "pmDifficulty", pmDifficultyValue, 
        false);
    }if (pmPriorityValue != null) {
      writeChild(base, aContext, "pmPriority", pmPriorityValue, false);
    }if (pmVersionValue != null) {
      writeChild(base, aContext, "pmVersion", pmVersionValue, false);
    }if (pmIterationValue != null) {
      writeChild(base, aContext, "pmIteration", pmIterationValue, 
        false);
    }if (pmPhaseValue != null) {
      writeChild(base, aContext, "pmPhase", pmPhaseValue, false);
    }if (pmDisciplineValue != null) {
      writeChild(base, aContext, "pmDiscipline", pmDisciplineValue, 
        false);
    }writeString(base, "pmAuthor", pmAuthor);
    writeString(base, "pmCreateDateTime", pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(base, "pmLastModified", pmLastModified);
    }if (userId != null) {
      writeString(base, "userID", userId);
    }if (userIdLastNumericValue != 0) {
      writeInt(base, "userIDLastNumericValue", userIdLastNumericValue);
    }if (providePropertyGetterMethod) {
      writeBoolean(base, "providePropertyGetterMethod", 
        providePropertyGetterMethod);
    }if (providePropertySetterMethod) {
      writeBoolean(base, "providePropertySetterMethod", 
        providePropertySetterMethod);
    }if (ormDetailValue != null) {
      writeChild(base, aContext, "ormDetail", ormDetailValue, true);
    }if (propertyStringsValue != null) {
      writeChild(base, aContext, "propertyStrings", propertyStringsValue, 
        true);
    }if (ejbCodeDetailValue != null) {
      writeChild(base, aContext, "ejbCodeDetail", ejbCodeDetailValue, 
        true);
    }if (codeSignature != null) {
      writeString(base, "codeSignature", codeSignature);
    }if (connectToCodeModel != 1) {
      writeInt(base, "connectToCodeModel", connectToCodeModel);
    }if (referencedAttributeValue != null) {
      writeChild(base, aContext, "referencedAttribute", 
        referencedAttributeValue, 
        false);
    }
    if (multiplicityDetailValue != null) {
      writeChild(base, aContext, "multiplicityDetail", 
        multiplicityDetailValue, 
        true);
    }if ((multiplicity == null) || 
      (!multiplicity.equals("Unspecified"))) {
      writeString(base, "multiplicity", multiplicity);
    }if ((typeModifier == null) || 
      (!typeModifier.equals(""))) {
      writeString(base, "typeModifier", typeModifier);
    }if ((visibility == null) || 
      (!visibility.equals(Visibility.UNSPECIFIED))) {
      writeInt(base, "visibility", visibility == null ? -1 : 
        (int)visibility.code);
    }if ((aggregationKind == null) || 
      (!aggregationKind.equals(AggregationKind.DEFAULT))) {
      writeInt(base, "aggregationKind", aggregationKind == null ? 
        -1 : 
        (int)aggregationKind.code);
    }if (navigable != NAVIGABLE_YES) {
      writeInt(base, "navigable", navigable);
    }if (qualifierValue != null) {
      writeChild(base, aContext, "qualifier", qualifierValue, true);
    }if ((javaCodeAttributeName == null) || 
      (!javaCodeAttributeName.equals(""))) {
      writeString(base, "javaCodeAttributeName", javaCodeAttributeName);
    }if (derived) {
      writeBoolean(base, "derived", derived);
    }if (defaultValue != null) {
      writeString(base, "defaultValue", defaultValue);
    }if (derivedUnion) {
      writeBoolean(base, "derivedUnion", derivedUnion);
    }if (readOnly) {
      writeBoolean(base, "readOnly", readOnly);
    }if (isStatic) {
      writeBoolean(base, "static", isStatic);
    }if (leaf) {
      writeBoolean(base, "leaf", leaf);
    }if (typeString != null) {
      writeString(base, "type_string", typeString);
    }
    if (typeElement != null) {
      writeChild(base, aContext, "type", typeElement, false);
    }

    return base;
  }

  /**
   * Reads the attributes and the owned children written with writeChild(..., true), under the same
   * names buildSaveStateInner uses. Most scalars fall back to the current field value, so a
   * missing attribute keeps what the object already holds. A single owned child is replaced only
   * when one was read, while a missing comments, voices or references element clears that list to
   * null.
   */
  protected void loadChildren(XmlElement aBase, ReadContext aContext, ReadOptions options) throws IOException, ParseException
  {
    super.loadChildren(aBase, aContext, options);

    ModelNode2[] list3 = null;
    // The current holder is passed as the existing value. A null result leaves taggedValueHolder
    // untouched rather than clearing it.
    TaggedValueList taggedValueList = (TaggedValueList)readChild(aBase, aContext, 
      "taggedValues", taggedValueHolder, true, options);
    if (taggedValueList != null) {
      setTaggedValues(taggedValueList);
    }
    // For a fresh end, a file without qualityScore leaves the value at -1, because the fallback is
    // the field itself.
    setQualityScore(readInt(aBase, "qualityScore", qualityScore));
    setQualityReason(readString(aBase, "qualityReason", qualityReason));
    // A missing comments element clears the list. Otherwise an empty CommentList is installed
    // first and filled afterwards. setComments' per-element linking loop therefore runs over zero
    // elements, and the elements arrive only through CommentList.add.
    list3 = readChildren(aBase, aContext, "comments", null, true, options);
    if (list3 == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      int size2 = list3.length;
      setComments(new CommentList());
      for (int x = 0; x < size2; ++x) {
        commentHolder.add(list3[x]);
      }
    }
    setDocumentation(readString(aBase, "documentation", documentation));
    setPlainDocumentation(readString(aBase, "documentation_plain", plainDocumentation));
    list3 = readChildren(aBase, aContext, "voices", null, true, options);
    if (list3 == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      int size2 = list3.length;
      setVoices(new VoiceList());
      for (int x = 0; x < size2; ++x) {
        voiceHolder.add(list3[x]);
      }
    }
    list3 = readChildren(aBase, aContext, "references", null, true, options);
    if (list3 == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      int size2 = list3.length;
      setReferences(new ReferenceList());
      for (int x = 0; x < size2; ++x) {
        referenceHolder.add(list3[x]);
      }
    }
    setTransitFrom(readString(aBase, "transitFrom", transitFrom));
    setTransitTo(readString(aBase, "transitTo", transitTo));

    // These two fall back to null, not to the current value. A file without them leaves both
    // fields null instead of keeping the DefaultsProvider values set at construction.
    setPmAuthor(readString(aBase, "pmAuthor", null));
    setPmCreateDateTime(readString(aBase, "pmCreateDateTime", null));
    setPmLastModified(readString(aBase, "pmLastModified", pmLastModified));
    setUserId(readString(aBase, "userID", userId));
    setUserIdLastNumericValue(readInt(aBase, "userIDLastNumericValue", 
      userIdLastNumericValue));
    setProvidePropertyGetterMethod(readBoolean(aBase, 
      "providePropertyGetterMethod", providePropertyGetterMethod));
    setProvidePropertySetterMethod(readBoolean(aBase, 
      "providePropertySetterMethod", providePropertySetterMethod));

    OrmDetail child2 = (OrmDetail)readChild(aBase, aContext, "ormDetail", 
      ormDetailValue, 
      true, options);
    if (child2 != null) {
      setOrmDetail(child2);
    }
    ModelProperty2 child3 = (ModelProperty2)readChild(aBase, aContext, 
      "propertyStrings", 
      propertyStringsValue, true, options);
    if (child3 != null) {
      setPropertyStrings(child3);
    }
    EjbCodeDetail child4 = (EjbCodeDetail)readChild(aBase, aContext, 
      "ejbCodeDetail", ejbCodeDetailValue, 
      true, options);
    if (child4 != null) {
      setEjbCodeDetail(child4);
    }
    setCodeSignature(readString(aBase, "codeSignature", codeSignature));
    setConnectToCodeModel(readInt(aBase, "connectToCodeModel", connectToCodeModel));

    MultiplicityDetail child6 = (MultiplicityDetail)readChild(aBase, aContext, 
      "multiplicityDetail", 
      multiplicityDetailValue, 
      true, options);
    if (child6 != null) {
      setMultiplicityDetail(child6);
    }
    // setMultiplicity has no equality check, so this line fires a multiplicity change even when
    // the saved value equals the current one.
    setMultiplicity(readString(aBase, "multiplicity", multiplicity));
    setTypeModifier(readString(aBase, "typeModifier", typeModifier));
    // A missing attribute keeps the current value, which for a fresh end is NAVIGABLE_YES: the
    // value saving leaves out.
    setNavigable(readInt(aBase, "navigable", navigable));

    // The qualifier created by the constructor is passed as the existing value. If a saved
    // qualifier is read, setQualifier swaps it in and unregisters the replaced one from the direct
    // repository when there is one.
    Qualifier child7 = (Qualifier)readChild(aBase, aContext, 
      "qualifier", qualifierValue, 
      true, options);
    if (child7 != null) {
      setQualifier(child7);
    }
    setJavaCodeAttributeName(readString(aBase, "javaCodeAttributeName", 
      javaCodeAttributeName));
    setDerived(readBoolean(aBase, "derived", derived));
    setDefaultValue(readString(aBase, "defaultValue", defaultValue));
    setDerivedUnion(readBoolean(aBase, "derivedUnion", derivedUnion));
    setReadOnly(readBoolean(aBase, "readOnly", readOnly));
    setStatic(readBoolean(aBase, "static", isStatic));
    setLeaf(readBoolean(aBase, "leaf", leaf));
    // A missing type_string keeps the current typeString. If typeString is null but typeElement is
    // set, passing null still counts as a change in setTypeString and clears typeElement.
    setTypeString(readString(aBase, "type_string", typeString));
  }

  /**
   * Reads the children written with writeChild(..., false): stereotypes, the pm values,
   * referencedAttribute and the type element. It also reads the visibility and aggregation kind
   * codes. A missing single child keeps the current value, while a missing stereotypes element
   * clears the list to null.
   */
  protected void loadExtras(XmlElement aBase, ReadContext aContext, ReadOptions options) throws IOException, ParseException
  {
    super.loadExtras(aBase, aContext, options);

    ModelNode2[] list3 = null;
    list3 = readChildren(aBase, aContext, "stereotypes", null, false, options);
    if (list3 == null)
    {
      setStereotypes((StereotypeList)null);
    }
    else
    {
      int size2 = list3.length;
      // As with the lists in loadChildren, the new list is installed empty and filled afterwards.
      setStereotypes(new StereotypeListImpl(this));
      for (int x = 0; x < size2; ++x) {
        stereotypeHolder.add(list3[x]);
      }

    }

    PmStatus child = (PmStatus)readChild(aBase, aContext, "pmStatus", 
      pmStatusValue, false, 
      options);
    if (child != null) {
      setPmStatus(child);
    }
    PmDifficulty child2 = (PmDifficulty)readChild(aBase, aContext, 
      "pmDifficulty", pmDifficultyValue, false, 
      options);
    if (child2 != null) {
      setPmDifficulty(child2);
    }
    PmPriority child3 = (PmPriority)readChild(aBase, aContext, "pmPriority", 
      pmPriorityValue, false, 
      options);
    if (child3 != null) {
      setPmPriority(child3);
    }
    PmVersion child4 = (PmVersion)readChild(aBase, aContext, "pmVersion", 
      pmVersionValue, false, options);
    if (child4 != null) {
      setPmVersion(child4);
    }
    PmIteration child5 = (PmIteration)readChild(aBase, aContext, 
      "pmIteration", pmIterationValue, false, 
      options);
    if (child5 != null) {
      setPmIteration(child5);
    }
    PmPhase child6 = (PmPhase)readChild(aBase, aContext, "pmPhase", 
      pmPhaseValue, false, options);
    if (child6 != null) {
      setPmPhase(child6);
    }
    PmDiscipline child7 = (PmDiscipline)readChild(aBase, aContext, 
      "pmDiscipline", pmDisciplineValue, false, 
      options);
    if (child7 != null) {
      setPmDiscipline(child7);
    }
    Attribute child8 = (Attribute)readChild(aBase, aContext, 
      "referencedAttribute", 
      referencedAttributeValue, false, 
      options);
    if (child8 != null) {
      setReferencedAttribute(child8);
    }
    // -1 is both the fallback for a missing attribute and the code written for null. Either way
    // the setter stores Visibility.UNSPECIFIED.
    int vcode = readInt(aBase, "visibility", -1);
    if (vcode == -1) {
      setVisibility((Visibility)null);
    } else {
      setVisibility(Visibility.fromCode((char)vcode));
    }
    // Same -1 scheme as visibility. setAggregationKind turns null into AggregationKind.DEFAULT.
    int acode = readInt(aBase, "aggregationKind", -1);
    if (acode == -1) {
      setAggregationKind((AggregationKind)null);
    } else {
      // The char cast reverses the int conversion of the code done in buildSaveStateInner.
      setAggregationKind(AggregationKind.fromCode((char)acode));
    }
    // The current typeElement is the fallback, and setType runs only when a child was read, so a
    // missing child keeps whatever type is already held.
    ModelNode2 childType = readChild(aBase, aContext, "type", 
      typeElement, false, 
      options);
    if (childType != null)
      setType(childType);
  }

  /**
   * Replaces a whole list from a generic ElementReference by wrapping it in the list class for
   * that property. For comments, voices and references, a null value clears the list. Returns true
   * when the name was handled here; other names are passed to ConnectorEnd.
   */
  public boolean setCollectionProperty(String attrName, ElementReference aValue)
  {
    if (STEREOTYPES.equals(attrName)) {
      setStereotypes(new StereotypeListImpl(this, 
        (ElementList3)aValue));
      return true;
    }if (COMMENTS.equals(attrName)) {
      setComments(aValue == null ? null : new CommentList(
        (ElementList3)aValue));
      return true;
    }if (VOICES.equals(attrName)) {
      setVoices(aValue == null ? null : new VoiceList(
        (ElementList3)aValue));
      return true;
    }if (REFERENCES.equals(attrName)) {
      setReferences(aValue == null ? null : new ReferenceList(
        (ElementList3)aValue));
      return true;
    }

    return super.setCollectionProperty(attrName, aValue);
  }

  /**
   * Goes through the public getters, so asking for a list creates an empty one if none exists.
   */
  public ElementReference getCollectionProperty(String attrName)
  {
    if (STEREOTYPES.equals(attrName))
      return getStereotypes();
    if (COMMENTS.equals(attrName))
      return getComments();
    if (VOICES.equals(attrName))
      return getVoices();
    if (REFERENCES.equals(attrName)) {
      return getReferences();
    }

    return super.getCollectionProperty(attrName);
  }

  /**
   * Handles every single-element property, owned or referenced. The value is cast to the
   * property's type, so a value of the wrong kind throws ClassCastException, while null passes and
   * clears the property.
   */
  public boolean setElementProperty(String attrName, ModelNode2 aValue)
  {
    if (TAGGED_VALUES.equals(attrName)) {
      setTaggedValues((TaggedValueList)aValue);
      return true;
    }if (PM_STATUS.equals(attrName)) {
      setPmStatus((PmStatus)aValue);
      return true;
    }if (PM_DIFFICULTY.equals(attrName)) {
      setPmDifficulty((PmDifficulty)aValue);
      return true;
    }if (PM_PRIORITY.equals(attrName)) {
      setPmPriority((PmPriority)aValue);
      return true;
    }if (PM_VERSION.equals(attrName)) {
      setPmVersion((PmVersion)aValue);
      return true;
    }if (PM_ITERATION.equals(attrName)) {
      setPmIteration((PmIteration)aValue);
      return true;
    }if (PM_PHASE.equals(attrName)) {
      setPmPhase((PmPhase)aValue);
      return true;
    }if (PM_DISCIPLINE.equals(attrName)) {
      setPmDiscipline((PmDiscipline)aValue);
      return true;
    }if (ORM_DETAIL.equals(attrName)) {
      setOrmDetail((OrmDetail)aValue);
      return true;
    }if (PROPERTY_STRINGS.equals(attrName)) {
      setPropertyStrings((ModelProperty2)aValue);
      return true;
    }if (EJB_CODE_DETAIL.equals(attrName)) {
      setEjbCodeDetail((EjbCodeDetail)aValue);
      return true;
    }if (REFERENCED_ATTRIBUTE.equals(attrName)) {
      setReferencedAttribute((Attribute)aValue);
      return true;
    }if (MULTIPLICITY_DETAIL.equals(attrName)) {
      setMultiplicityDetail((MultiplicityDetail)aValue);
      return true;
    }if (QUALIFIER.equals(attrName)) {
      setQualifier((Qualifier)aValue);
      return true;
    }if (TYPE.equals(attrName)) {
      setType(aValue);
      return true;
    }

    return super.setElementProperty(attrName, aValue);
  }

  /**
   * Returns the held element or null. Unlike the list getters, nothing is created on demand.
   */
  public ModelNode2 getElementProperty(String attrName)
  {
    if (TAGGED_VALUES.equals(attrName))
      return getTaggedValues();
    if (PM_STATUS.equals(attrName))
      return getPmStatus();
    if (PM_DIFFICULTY.equals(attrName))
      return getPmDifficulty();
    if (PM_PRIORITY.equals(attrName))
      return getPmPriority();
    if (PM_VERSION.equals(attrName))
      return getPmVersion();
    if (PM_ITERATION.equals(attrName))
      return getPmIteration();
    if (PM_PHASE.equals(attrName))
      return getPmPhase();
    if (PM_DISCIPLINE.equals(attrName))
      return getPmDiscipline();
    if (ORM_DETAIL.equals(attrName))
      return getOrmDetail();
    if (PROPERTY_STRINGS.equals(attrName))
      return getPropertyStrings();
    if (EJB_CODE_DETAIL.equals(attrName))
      return getEjbCodeDetail();
    if (REFERENCED_ATTRIBUTE.equals(attrName))
      return getReferencedAttribute();
    if (MULTIPLICITY_DETAIL.equals(attrName))
      return getMultiplicityDetail();
    if (QUALIFIER.equals(attrName))
      return getQualifier();
    if (TYPE.equals(attrName)) {
      return getType();
    }

    return super.getElementProperty(attrName);
  }

  /**
   * Only the owned single children, the ones saved with writeChild(..., true), can be set this
   * way. The pm values, referencedAttribute and type are reachable only through
   * setElementProperty.
   */
  public boolean addElementProperty(String attrName, ModelNode2 aValue)
  {
    if (TAGGED_VALUES.equals(attrName)) {
      setTaggedValues((TaggedValueList)aValue);
      return true;
    }if (ORM_DETAIL.equals(attrName)) {
      setOrmDetail((OrmDetail)aValue);
      return true;
    }if (PROPERTY_STRINGS.equals(attrName)) {
      setPropertyStrings((ModelProperty2)aValue);
      return true;
    }if (EJB_CODE_DETAIL.equals(attrName)) {
      setEjbCodeDetail((EjbCodeDetail)aValue);
      return true;
    }if (MULTIPLICITY_DETAIL.equals(attrName)) {
      setMultiplicityDetail((MultiplicityDetail)aValue);
      return true;
    }if (QUALIFIER.equals(attrName)) {
      setQualifier((Qualifier)aValue);
      return true;
    }

    return super.addElementProperty(attrName, aValue);
  }

  /**
   * Same subset as addElementProperty: only the owned single children are returned here.
   */
  public ModelNode2 getElementRef(String attrName)
  {
    if (TAGGED_VALUES.equals(attrName))
      return getTaggedValues();
    if (ORM_DETAIL.equals(attrName))
      return getOrmDetail();
    if (PROPERTY_STRINGS.equals(attrName))
      return getPropertyStrings();
    if (EJB_CODE_DETAIL.equals(attrName))
      return getEjbCodeDetail();
    if (MULTIPLICITY_DETAIL.equals(attrName))
      return getMultiplicityDetail();
    if (QUALIFIER.equals(attrName)) {
      return getQualifier();
    }

    return super.getElementRef(attrName);
  }

  /**
   * Returns true as soon as any owned single child, or any element of the reference, voice or
   * comment lists, reports that it is owned by a diagram. List elements are cast to
   * ModelElement35. Stereotypes, pm values, referencedAttribute and the type are not checked. If
   * nothing matches, ConnectorEnd decides.
   */
  protected boolean isLocalOnly()
  {
    if ((qualifierValue != null) && (qualifierValue.isOwnedByDiagram()))
      return true;
    if ((multiplicityDetailValue != null) && (multiplicityDetailValue.isOwnedByDiagram()))
      return true;
    if ((ejbCodeDetailValue != null) && (ejbCodeDetailValue.isOwnedByDiagram()))
      return true;
    if ((propertyStringsValue != null) && (propertyStringsValue.isOwnedByDiagram()))
      return true;
    if ((ormDetailValue != null) && (ormDetailValue.isOwnedByDiagram()))
      return true;
    if (referenceHolder != null) {
      Iterator iter = referenceHolder.iterator();
      while (iter.hasNext()) {
        if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voiceHolder != null) {
      Iterator iter = voiceHolder.iterator();
      while (iter.hasNext()) {
        if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (commentHolder != null) {
      Iterator iter = commentHolder.iterator();
      while (iter.hasNext()) {
        if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if ((taggedValueHolder != null) && (taggedValueHolder.isOwnedByDiagram())) {
      return true;
    }
    return super.isLocalOnly();
  }

  /**
   * navigable takes any int here, whereas setBooleanProperty limits it to 0 or 2.
   */
  public boolean setIntProperty(String attributeName, int value)
  {
    if (QUALITY_SCORE.equals(attributeName)) {
      setQualityScore(value);
      return true;
    }if (USER_ID_LAST_NUMERIC_VALUE.equals(attributeName)) {
      setUserIdLastNumericValue(value);
      return true;
    }if (CONNECT_TO_CODE_MODEL.equals(attributeName)) {
      setConnectToCodeModel(value);
      return true;
    }if (NAVIGABLE.equals(attributeName)) {
      setNavigable(value);
      return true;
    }

    return super.setIntProperty(attributeName, value);
  }

  /**
   * Same four names as setIntProperty. Unknown names go to ConnectorEnd.
   */
  public int getIntProperty(String attributeName)
  {
    if (QUALITY_SCORE.equals(attributeName))
      return getQualityScore();
    if (USER_ID_LAST_NUMERIC_VALUE.equals(attributeName))
      return getUserIdLastNumericValue();
    if (CONNECT_TO_CODE_MODEL.equals(attributeName))
      return getConnectToCodeModel();
    if (NAVIGABLE.equals(attributeName)) {
      return getNavigable();
    }

    return super.getIntProperty(attributeName);
  }

  /**
   * Returns each scalar property as text. Ints and booleans go through String.valueOf,
   * DOCUMENTATION gives the plain text, and visibility and aggregation kind go through
   * String.valueOf, while getStringProperty uses their getName(). TYPE goes through getTypeString,
   * so an element type yields its name.
   */
  public String getPropertyValue(String propName)
  {
    if (QUALITY_SCORE.equals(propName))
      return String.valueOf(getQualityScore());
    if (QUALITY_REASON.equals(propName))
      return getQualityReason();
    if (DOCUMENTATION.equals(propName))
      return getPlainDocumentation();
    if (TRANSIT_FROM.equals(propName))
      return getTransitFrom();
    if (TRANSIT_TO.equals(propName))
      return getTransitTo();
    if (PM_AUTHOR.equals(propName))
      return getPmAuthor();
    if (PM_CREATE_DATE_TIME.equals(propName))
      return getPmCreateDateTime();
    if (PM_LAST_MODIFIED.equals(propName))
      return getPmLastModified();
    if (USER_ID.equals(propName))
      return getUserId();
    if (USER_ID_LAST_NUMERIC_VALUE.equals(propName))
      return String.valueOf(getUserIdLastNumericValue());
    if (PROVIDE_PROPERTY_GETTER_METHOD.equals(propName))
      return String.valueOf(isProvidePropertyGetterMethod());
    if (PROVIDE_PROPERTY_SETTER_METHOD.equals(propName))
      return String.valueOf(isProvidePropertySetterMethod());
    if (CODE_SIGNATURE.equals(propName))
      return getCodeSignature();
    if (CONNECT_TO_CODE_MODEL.equals(propName))
      return String.valueOf(getConnectToCodeModel());
    if (MULTIPLICITY.equals(propName))
      return getMultiplicity();
    if (TYPE_MODIFIER.equals(propName))
      return getTypeModifier();
    if (VISIBILITY.equals(propName))
      return (getVisibility() == null) ? null : String.valueOf(getVisibility());
    if (AGGREGATION_KIND.equals(propName))
      return (getAggregationKind() == null) ? null : 
        String.valueOf(getAggregationKind());
    if (NAVIGABLE.equals(propName))
      return String.valueOf(getNavigable());
    if (JAVA_CODE_ATTRIBUTE_NAME.equals(propName))
      return getJavaCodeAttributeName();
    if (DERIVED.equals(propName))
      return String.valueOf(isDerived());
    if (DEFAULT_VALUE.equals(propName))
      return getDefaultValue();
    if (DERIVED_UNION.equals(propName))
      return String.valueOf(isDerivedUnion());
    if (READ_ONLY.equals(propName))
      return String.valueOf(isReadOnly());
    if (STATIC.equals(propName))
      return String.valueOf(isStatic());
    if (LEAF.equals(propName))
      return String.valueOf(isLeaf());
    if (TYPE.equals(propName)) {
      return getTypeString();
    }

    return super.getPropertyValue(propName);
  }

  /**
   * DOCUMENTATION here sets the plain text, while setStringPropertyB sets the rich form. TYPE
   * replaces any type element with text.
   */
  public boolean setStringProperty(String attributeName, String value)
  {
    if (QUALITY_REASON.equals(attributeName)) {
      setQualityReason(value);
      return true;
    }if (DOCUMENTATION.equals(attributeName)) {
      setPlainDocumentation(value);
      return true;
    }if (TRANSIT_FROM.equals(attributeName)) {
      setTransitFrom(value);
      return true;
    }if (TRANSIT_TO.equals(attributeName)) {
      setTransitTo(value);
      return true;
    }if (PM_AUTHOR.equals(attributeName)) {
      setPmAuthor(value);
      return true;
    }if (PM_CREATE_DATE_TIME.equals(attributeName)) {
      setPmCreateDateTime(value);
      return true;
    }if (PM_LAST_MODIFIED.equals(attributeName)) {
      setPmLastModified(value);
      return true;
    }if (USER_ID.equals(attributeName)) {
      setUserId(value);
      return true;
    }if (CODE_SIGNATURE.equals(attributeName)) {
      setCodeSignature(value);
      return true;
    }if (JAVA_CODE_ATTRIBUTE_NAME.equals(attributeName)) {
      setJavaCodeAttributeName(value);
      return true;
    }if (DEFAULT_VALUE.equals(attributeName)) {
      setDefaultValue(value);
      return true;
    }if (TYPE.equals(attributeName)) {
      setTypeString(value);
      return true;
    }

    return super.setStringProperty(attributeName, value);
  }

  /**
   * Unlike setCollectionProperty, this method does not accept stereotypes; that name falls through
   * to ConnectorEnd.
   */
  public boolean addCollectionProperty(String aAttributeName, ElementReference aValue)
  {
    if (COMMENTS.equals(aAttributeName)) {
      setComments(aValue == null ? null : new CommentList(
        (ElementList3)aValue));
      return true;
    }if (VOICES.equals(aAttributeName)) {
      setVoices(aValue == null ? null : new VoiceList((ElementList3)aValue));
      return true;
    }if (REFERENCES.equals(aAttributeName)) {
      setReferences(aValue == null ? null : new ReferenceList(
        (ElementList3)aValue));
      return true;
    }

    return super.addCollectionProperty(aAttributeName, aValue);
  }

  public ElementReference getListProperty(String aAttributeName)
  {
    if (COMMENTS.equals(aAttributeName))
      return getComments();
    if (VOICES.equals(aAttributeName))
      return getVoices();
    if (REFERENCES.equals(aAttributeName)) {
      return getReferences();
    }

    return super.getListProperty(aAttributeName);
  }

  /**
   * Stores the list holders for comments, voices and references, which getProperty passes to the
   * ElementCommand descriptors. Other names go to ConnectorEnd.
   */
  public void onChange(String aAttributeName, ListHolder aValue)
  {
    if (COMMENTS.equals(aAttributeName))
      commentsRef = aValue;
    else if (VOICES.equals(aAttributeName))
      voicesRef = aValue;
    else if (REFERENCES.equals(aAttributeName))
      referencesRef = aValue;
    else
      super.onChange(aAttributeName, aValue);
  }

  /**
   * The B variant sets the rich documentation for DOCUMENTATION, complementing setStringProperty,
   * which sets the plain text.
   */
  public boolean setStringPropertyB(String attributeName, String value)
  {
    if (DOCUMENTATION.equals(attributeName)) {
      setDocumentation(value);
      return true;
    }

    return super.setStringPropertyB(attributeName, value);
  }

  /**
   * Returns the rich documentation if there is any. Otherwise it returns the plain text, converted
   * to HTML only when resolve is true.
   */
  public String getStringPropertyFlag(String attributeName, boolean resolve)
  {
    if (DOCUMENTATION.equals(attributeName)) {
      return getDocumentationHtml(resolve);
    }

    return super.getStringPropertyFlag(attributeName, resolve);
  }

  public boolean setBooleanProperty(String attributeName, boolean value)
  {
    if (PROVIDE_PROPERTY_GETTER_METHOD.equals(attributeName)) {
      setProvidePropertyGetterMethod(value);
      return true;
    }if (PROVIDE_PROPERTY_SETTER_METHOD.equals(attributeName)) {
      setProvidePropertySetterMethod(value);
      return true;
    }if (NAVIGABLE.equals(attributeName)) {
      // The boolean form can only choose yes (0) or no (2). NAVIGABLE_UNSPECIFIED can be set only
      // through the int setter or by loading.
      if (value) {
        setNavigable(NAVIGABLE_YES);
      }
      else {
        setNavigable(NAVIGABLE_NO);
      }

      return true;
    }if (DERIVED.equals(attributeName)) {
      setDerived(value);
      return true;
    }if (DERIVED_UNION.equals(attributeName)) {
      setDerivedUnion(value);
      return true;
    }if (READ_ONLY.equals(attributeName)) {
      setReadOnly(value);
      return true;
    }if (STATIC.equals(attributeName)) {
      setStatic(value);
      return true;
    }if (LEAF.equals(attributeName)) {
      setLeaf(value);
      return true;
    }

    return super.setBooleanProperty(attributeName, value);
  }

  public boolean isBooleanFlag(String attributeName)
  {
    if (PROVIDE_PROPERTY_GETTER_METHOD.equals(attributeName))
      return isProvidePropertyGetterMethod();
    if (PROVIDE_PROPERTY_SETTER_METHOD.equals(attributeName))
      return isProvidePropertySetterMethod();
    // Only NAVIGABLE_YES counts as true. Unspecified (1) and no (2) both read as false.
    if (NAVIGABLE.equals(attributeName))
      return getNavigable() == NAVIGABLE_YES;
    if (DERIVED.equals(attributeName))
      return isDerived();
    if (DERIVED_UNION.equals(attributeName))
      return isDerivedUnion();
    if (READ_ONLY.equals(attributeName))
      return isReadOnly();
    if (STATIC.equals(attributeName))
      return isStatic();
    if (LEAF.equals(attributeName)) {
      return isLeaf();
    }

    return super.isBooleanFlag(attributeName);
  }

  public boolean setEnumProperty(String attributeName, String value)
  {
    if (MULTIPLICITY.equals(attributeName)) {
      setMultiplicity(value);
      return true;
    }if (TYPE_MODIFIER.equals(attributeName)) {
      setTypeModifier(value);
      return true;
    }if (VISIBILITY.equals(attributeName)) {
      // fromName maps the text to a Visibility. If it yields null, setVisibility stores
      // UNSPECIFIED.
      setVisibility(Visibility.fromName(value));
      return true;
    }if (AGGREGATION_KIND.equals(attributeName)) {
      setAggregationKind(AggregationKind.fromName(value));
      return true;
    }

    return super.setEnumProperty(attributeName, value);
  }

  /**
   * Visibility and aggregation kind are returned through getName(), unlike getPropertyValue, which
   * uses String.valueOf.
   */
  public String getStringProperty(String attributeName)
  {
    if (MULTIPLICITY.equals(attributeName))
      return getMultiplicity();
    if (TYPE_MODIFIER.equals(attributeName))
      return getTypeModifier();
    if (VISIBILITY.equals(attributeName)) {
      Visibility v = getVisibility();
      return (v == null) ? null : v.getName();
    }if (AGGREGATION_KIND.equals(attributeName)) {
      AggregationKind a = getAggregationKind();
      return (a == null) ? null : a.getName();
    }

    return super.getStringProperty(attributeName);
  }

  /**
   * After ConnectorEnd takes the new context, the qualifier is registered with it. setQualifier
   * later unregisters a replaced qualifier from the direct repository.
   */
  public void setRepository(ChangeTracker aContext)
  {
    super.setRepository(aContext);
    if (aContext != null) {
      aContext.register(qualifierValue);
    }

  }

  /**
   * Second entry point for setting the type element, with the same effect as
   * setElementProperty(TYPE, ...).
   */
  public boolean setElementPropertyB(String attributeName, ModelNode2 value)
  {
    if (TYPE.equals(attributeName)) {
      setType(value);
      return true;
    }

    return super.setElementPropertyB(attributeName, value);
  }

  public boolean hasStringProperty(String attributeName, String value)
  {
    if (TYPE.equals(attributeName)) {
      setTypeString(value);
      return true;
    }

    return super.hasStringProperty(attributeName, value);
  }
  /**
   * Replaces the tagged-value child only when the reference differs; the check uses identity, not
   * equals. Listeners are notified before the adapter moves from the old value to the new one. A
   * non-null value is linked to a lazily created TaggedValueListener and, if it already has a
   * change tracker, is tracked by that tracker and given it again. Null clears the adapter.
   */
  public void setTaggedValues(TaggedValueList aTaggedValues) {
    if (taggedValueHolder != aTaggedValues) {
      TaggedValueList oldValue = taggedValueHolder;
      taggedValueHolder = aTaggedValues;
      // commitChange, the fire call and registerChange run in this order wherever they appear in
      // this class.
      commitChange();

      fireChange("taggedValues", oldValue, aTaggedValues);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(taggedValueAdapter);
      }

      if (aTaggedValues != null) {
        if (taggedValueAdapter == null) {
          taggedValueAdapter = 
            new TaggedValueListener(this, 
            "taggedValues");
        }

        aTaggedValues.addReferencedBy(taggedValueAdapter);
        ChangeTracker tracker = aTaggedValues.getChangeTracker();
        if (tracker != null) {
          tracker.track(aTaggedValues, false);
          aTaggedValues.setChangeTracker(tracker);
        }

      } else {
        taggedValueAdapter = null;
      }
    }
  }

  public TaggedValueList getTaggedValues() {
    return taggedValueHolder;
  }

  public void setQualityScore(int aQualityScore) {
    if (qualityScore != aQualityScore) {
      int oldValue = qualityScore;
      qualityScore = aQualityScore;
      commitChange();

      fireIntChange("qualityScore", oldValue, aQualityScore);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * A null-safe string comparison. Identical references, including two nulls, are not a change;
   * otherwise the old value's equals decides, and a null old value always counts as a change. For
   * example, "a" to an equal "a" does nothing, while null to "a" and "a" to null both notify.
   */
  public void setQualityReason(String aQualityReason) {
    if ((qualityReason != aQualityReason) && 
      ((qualityReason == null) || (!qualityReason.equals(aQualityReason)))) {
      String oldValue = qualityReason;
      qualityReason = aQualityReason;
      commitChange();

      fireChange("qualityReason", oldValue, aQualityReason);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  public void setComments(CommentList aComments) {
    setComments(aComments, true);
  }

  /**
   * Never returns null. An empty CommentList is installed without notifying on first access.
   */
  public CommentList getComments() {
    return getOrCreateComments(true);
  }

  /**
   * Rewires the comments list the same way setStereotypes does, with two differences. The old list
   * is released instead of detached. Each new element that already has a change tracker is tracked
   * again while its view subscriptions are kept. The new list is attached under "comments" with
   * true.
   */
  public void setComments(CommentList aComments, boolean withNotify) {
    CommentList oldComments = commentHolder;
    commentHolder = aComments;
    if (oldComments != null) {
      if (commentAdapter != null) {
        ModelNode2[] elements = oldComments.getElements();
        int size2 = (elements == null) ? 0 : elements.length;
        for (int x = 0; x < size2; ++x)
        {
          elements[x].removeReferencedBy(commentAdapter);
        }
      }

      oldComments.release();
    }
    if (aComments != null) {
      ModelNode2[] elements = aComments.getElements();
      int size2 = (elements == null) ? 0 : elements.length;
      // As with stereotypes, the adapter is created only when the new list has elements.
      if ((size2 > 0) && (commentAdapter == null)) {
        commentAdapter = getReferenceProperty("comments");
      }
      for (int x = 0; x < size2; ++x) {
        elements[x].addReferencedBy(commentAdapter);
        ChangeTracker tracker = elements[x].getChangeTracker();
        if (tracker != null) {
          // The element's views are captured first. The finally block clears the views and re-adds
          // exactly the captured ones, so whether track and setChangeTracker succeed or throw, the
          // element ends up with the same subscriptions it had before.
          Subscription[] subs = null;
          try {
            subs = elements[x].getModelViewArray();
            tracker.track(elements[x], false);
            elements[x].setChangeTracker(tracker);
          }
          finally
          {
            if (subs != null) {
              elements[x].clearViewsNoCheck();
              for (int y = 0; y < subs.length; ++y)
                elements[x].addModelView(subs[y]);
            }
          }
        }
      }
      aComments.attach(this, "comments", true);
    }
    else {
      commentAdapter = null;
    }
    if (withNotify) {
      commitChange();
      fireChange("comments", oldComments, aComments);
      registerChange();
    }
  }

  protected CommentList getOrCreateComments(boolean create) {
    if ((create) && (commentHolder == null)) {
      // withNotify false means installing the lazy empty list is not reported as a change.
      setComments(new CommentList(), false);
    }
    return commentHolder;
  }

  /**
   * Sets the rich documentation. On a real change it fires "documentation" and then an
   * htmlDocumentation change from false to true. setPlainDocumentation fires the same two events,
   * so the event names alone don't tell listeners which form changed.
   */
  public void setDocumentation(String aDocumentation) {
    if ((documentation != aDocumentation) && 
      ((documentation == null) || (!documentation.equals(aDocumentation)))) {
      String oldValue = documentation;
      documentation = aDocumentation;
      commitChange();

      fireChange("documentation", oldValue, aDocumentation);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationHtml() {
    return getDocumentationHtml(true);
  }

  /**
   * Non-null rich documentation takes precedence. Otherwise the plain text is returned as is, or
   * converted by TextUtils.toHtml when keywords is true; getDocumentationHtml() passes true.
   */
  public String getDocumentationHtml(boolean keywords) {
    if (documentation != null) {
      return documentation;
    }

    return keywords ? TextUtils.toHtml(plainDocumentation) : plainDocumentation;
  }

  /**
   * Sets the plain documentation. It reuses the "documentation" event name, matching the
   * DOCUMENTATION key that setStringProperty routes here.
   */
  public void setPlainDocumentation(String aDocumentation) {
    if ((plainDocumentation != aDocumentation) && 
      ((plainDocumentation == null) || (!plainDocumentation.equals(aDocumentation)))) {
      String oldValue = plainDocumentation;
      plainDocumentation = aDocumentation;
      commitChange();

      fireChange("documentation", oldValue, aDocumentation);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getPlainDocumentation() {
    return plainDocumentation;
  }
  public void setVoices(VoiceList aVoices) {
    setVoices(aVoices, true);
  }

  /**
   * Never returns null. An empty VoiceList is created without notifying if none exists, and
   * getReferences does the same for references.
   */
  public VoiceList getVoices() {
    return getOrCreateVoices(true);
  }

  /**
   * Same sequence as setComments for the voices list: unlink and release the old list, link and
   * tracker-refresh each new element while preserving its views, attach with true, then notify if
   * asked.
   */
  public void setVoices(VoiceList aVoices, boolean withNotify) {
    VoiceList oldVoices = voiceHolder;
    voiceHolder = aVoices;
    if (oldVoices != null) {
      if (voiceAdapter != null) {
        ModelNode2[] elements = oldVoices.getElements();
        int size2 = (elements == null) ? 0 : elements.length;
        for (int x = 0; x < size2; ++x)
        {
          elements[x].removeReferencedBy(voiceAdapter);
        }
      }

      oldVoices.release();
    }
    if (aVoices != null) {
      ModelNode2[] elements = aVoices.getElements();
      int size2 = (elements == null) ? 0 : elements.length;
      if ((size2 > 0) && (voiceAdapter == null)) {
        voiceAdapter = getReferenceProperty("voices");
      }
      for (int x = 0; x < size2; ++x) {
        elements[x].addReferencedBy(voiceAdapter);
        ChangeTracker tracker = elements[x].getChangeTracker();
        if (tracker != null) {
          Subscription[] subs = null;
          try {
            subs = elements[x].getModelViewArray();
            tracker.track(elements[x], false);
            elements[x].setChangeTracker(tracker);
          }
          finally
          {
            if (subs != null) {
              elements[x].clearViewsNoCheck();
              for (int y = 0; y < subs.length; ++y)
                elements[x].addModelView(subs[y]);
            }
          }
        }
      }
      aVoices.attach(this, "voices", true);
    }
    else {
      voiceAdapter = null;
    }
    if (withNotify) {
      commitChange();
      fireChange("voices", oldVoices, aVoices);
      registerChange();
    }
  }

  protected VoiceList getOrCreateVoices(boolean create) {
    if ((create) && (voiceHolder == null)) {
      setVoices(new VoiceList(), false);
    }
    return voiceHolder;
  }

  public void setReferences(ReferenceList aReferences) {
    setReferences(aReferences, true);
  }

  public ReferenceList getReferences() {
    return getOrCreateReferences(true);
  }

  public void setReferences(ReferenceList aReferences, boolean withNotify) {
    ReferenceList oldReferences = referenceHolder;
    referenceHolder = aReferences;
    if (oldReferences != null) {
      if (referenceAdapter != null) {
        ModelNode2[] elements = oldReferences.getElements();
        int size2 = (elements == null) ? 0 : elements.length;
        for (int x = 0; x < size2; ++x)
        {
          elements[x].removeReferencedBy(referenceAdapter);
        }
      }

      oldReferences.release();
    }
    if (aReferences != null) {
      ModelNode2[] elements = aReferences.getElements();
      int size2 = (elements == null) ? 0 : elements.length;
      if ((size2 > 0) && (referenceAdapter == null)) {
        referenceAdapter = getReferenceProperty("references");
      }
      for (int x = 0; x < size2; ++x) {
        elements[x].addReferencedBy(referenceAdapter);
        ChangeTracker tracker = elements[x].getChangeTracker();
        if (tracker != null) {
          Subscription[] subs = null;
          try {
            subs = elements[x].getModelViewArray();
            tracker.track(elements[x], false);
            elements[x].setChangeTracker(tracker);
          }
          finally
          {
            if (subs != null) {
              elements[x].clearViewsNoCheck();
              for (int y = 0; y < subs.length; ++y)
                elements[x].addModelView(subs[y]);
            }
          }
        }
      }
      aReferences.attach(this, "references", true);
    }
    else {
      referenceAdapter = null;
    }
    if (withNotify) {
      commitChange();
      fireChange("references", oldReferences, aReferences);
      registerChange();
    }
  }

  protected ReferenceList getOrCreateReferences(boolean create) {
    if ((create) && (referenceHolder == null)) {
      setReferences(new ReferenceList(), false);
    }
    return referenceHolder;
  }

  public void setTransitFrom(String aTransitFrom) {
    if ((transitFrom != aTransitFrom) && 
      ((transitFrom == null) || (!transitFrom.equals(aTransitFrom)))) {
      String oldValue = transitFrom;
      transitFrom = aTransitFrom;
      commitChange();

      fireChange("transitFrom", oldValue, aTransitFrom);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String aTransitTo) {
    if ((transitTo != aTransitTo) && 
      ((transitTo == null) || (!transitTo.equals(aTransitTo)))) {
      String oldValue = transitTo;
      transitTo = aTransitTo;
      commitChange();

      fireChange("transitTo", oldValue, aTransitTo);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Pm values are referenced rather than owned. On a change the old value is unlinked from
   * pmStatusAdapter and the new one is linked to a lazily created PmListener, but no change
   * tracker is touched, unlike the owned details such as ormDetail. The other pm setters and
   * setReferencedAttribute follow the same steps.
   */
  public void setPmStatus(PmStatus aPmStatus) {
    if (pmStatusValue != aPmStatus) {
      PmStatus oldValue = pmStatusValue;
      pmStatusValue = aPmStatus;
      commitChange();

      fireChange("pmStatus", oldValue, aPmStatus);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmStatusAdapter);
      }
      if (aPmStatus != null)
      {
        if (pmStatusAdapter == null) {
          pmStatusAdapter = 
            new PmListener(this, "pmStatus");
        }
        aPmStatus.addReferencedBy(pmStatusAdapter);
      } else {
        pmStatusAdapter = null;
      }
    }
  }
  public PmStatus getPmStatus() {
    return pmStatusValue;
  }

  public void setPmDifficulty(PmDifficulty aPmDifficulty) {
    if (pmDifficultyValue != aPmDifficulty) {
      PmDifficulty oldValue = pmDifficultyValue;
      pmDifficultyValue = aPmDifficulty;
      commitChange();

      fireChange("pmDifficulty", oldValue, aPmDifficulty);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDifficultyAdapter);
      }
      if (aPmDifficulty != null)
      {
        if (pmDifficultyAdapter == null) {
          pmDifficultyAdapter = 
            new PmListener(this, "pmDifficulty");
        }
        aPmDifficulty.addReferencedBy(pmDifficultyAdapter);
      } else {
        pmDifficultyAdapter = null;
      }
    }
  }
  public PmDifficulty getPmDifficulty() {
    return pmDifficultyValue;
  }

  public void setPmPriority(PmPriority aPmPriority) {
    if (pmPriorityValue != aPmPriority) {
      PmPriority oldValue = pmPriorityValue;
      pmPriorityValue = aPmPriority;
      commitChange();

      fireChange("pmPriority", oldValue, aPmPriority);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPriorityAdapter);
      }
      if (aPmPriority != null)
      {
        if (pmPriorityAdapter == null) {
          pmPriorityAdapter = 
            new PmListener(this, "pmPriority");
        }
        aPmPriority.addReferencedBy(pmPriorityAdapter);
      } else {
        pmPriorityAdapter = null;
      }
    }
  }
  public PmPriority getPmPriority() {
    return pmPriorityValue;
  }

  public void setPmVersion(PmVersion aPmVersion) {
    if (pmVersionValue != aPmVersion) {
      PmVersion oldValue = pmVersionValue;
      pmVersionValue = aPmVersion;
      commitChange();

      fireChange("pmVersion", oldValue, aPmVersion);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmVersionAdapter);
      }
      if (aPmVersion != null)
      {
        if (pmVersionAdapter == null) {
          pmVersionAdapter = 
            new PmListener(this, "pmVersion");
        }
        aPmVersion.addReferencedBy(pmVersionAdapter);
      } else {
        pmVersionAdapter = null;
      }
    }
  }
  public PmVersion getPmVersion() {
    return pmVersionValue;
  }

  public void setPmIteration(PmIteration aPmIteration) {
    if (pmIterationValue != aPmIteration) {
      PmIteration oldValue = pmIterationValue;
      pmIterationValue = aPmIteration;
      commitChange();

      fireChange("pmIteration", oldValue, aPmIteration);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmIterationAdapter);
      }
      if (aPmIteration != null)
      {
        if (pmIterationAdapter == null) {
          pmIterationAdapter = 
            new PmListener(this, "pmIteration");
        }
        aPmIteration.addReferencedBy(pmIterationAdapter);
      } else {
        pmIterationAdapter = null;
      }
    }
  }
  public PmIteration getPmIteration() {
    return pmIterationValue;
  }

  public void setPmPhase(PmPhase aPmPhase) {
    if (pmPhaseValue != aPmPhase) {
      PmPhase oldValue = pmPhaseValue;
      pmPhaseValue = aPmPhase;
      commitChange();

      fireChange("pmPhase", oldValue, aPmPhase);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPhaseAdapter);
      }
      if (aPmPhase != null)
      {
        if (pmPhaseAdapter == null) {
          pmPhaseAdapter = 
            new PmListener(this, "pmPhase");
        }
        aPmPhase.addReferencedBy(pmPhaseAdapter);
      } else {
        pmPhaseAdapter = null;
      }
    }
  }
  public PmPhase getPmPhase() {
    return pmPhaseValue;
  }

  public void setPmDiscipline(PmDiscipline aPmDiscipline) {
    if (pmDisciplineValue != aPmDiscipline) {
      PmDiscipline oldValue = pmDisciplineValue;
      pmDisciplineValue = aPmDiscipline;
      commitChange();

      fireChange("pmDiscipline", oldValue, aPmDiscipline);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDisciplineAdapter);
      }
      if (aPmDiscipline != null)
      {
        if (pmDisciplineAdapter == null) {
          pmDisciplineAdapter = 
            new PmListener(this, "pmDiscipline");
        }
        aPmDiscipline.addReferencedBy(pmDisciplineAdapter);
      } else {
        pmDisciplineAdapter = null;
      }
    }
  }
  public PmDiscipline getPmDiscipline() {
    return pmDisciplineValue;
  }

  public void setPmAuthor(String aPmAuthor) {
    if ((pmAuthor != aPmAuthor) && ((pmAuthor == null) || (!pmAuthor.equals(aPmAuthor)))) {
      String oldValue = pmAuthor;
      pmAuthor = aPmAuthor;
      commitChange();

      fireChange("pmAuthor", oldValue, aPmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String aPmCreateDateTime) {
    if ((pmCreateDateTime != aPmCreateDateTime) && 
      ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(aPmCreateDateTime)))) {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = aPmCreateDateTime;
      commitChange();

      fireChange("pmCreateDateTime", oldValue, aPmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String aPmLastModified) {
    if ((pmLastModified != aPmLastModified) && 
      ((pmLastModified == null) || (!pmLastModified.equals(aPmLastModified)))) {
      String oldValue = pmLastModified;
      pmLastModified = aPmLastModified;
      commitChange();

      fireChange("pmLastModified", oldValue, aPmLastModified);

    }

  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  /**
   * ElementIdManager is told about this element only on a real change, after the usual
   * notification, so setting the same id again does nothing.
   */
  public void setUserId(String aUserId) {
    if ((userId != aUserId) && ((userId == null) || (!userId.equals(aUserId)))) {
      String oldValue = userId;
      userId = aUserId;
      commitChange();

      fireChange("userID", oldValue, aUserId);
      registerChange();

      ElementIdManager.getInstance().updateCurrentUserId(this);
    }
  }

  public String getUserId() {
    return userId;
  }

  public void setUserIdLastNumericValue(int aUserIdLastNumericValue) {
    if (userIdLastNumericValue != aUserIdLastNumericValue) {
      int oldValue = userIdLastNumericValue;
      userIdLastNumericValue = aUserIdLastNumericValue;
      commitChange();

      fireIntChange("userIDLastNumericValue", oldValue, aUserIdLastNumericValue);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }

  public void setProvidePropertyGetterMethod(boolean aProvidePropertyGetterMethod) {
    if (providePropertyGetterMethod != aProvidePropertyGetterMethod) {
      boolean oldValue = providePropertyGetterMethod;
      providePropertyGetterMethod = aProvidePropertyGetterMethod;
      commitChange();

      fireBoolChange("providePropertyGetterMethod", oldValue, aProvidePropertyGetterMethod);
      registerChange();
    }
  }

  public boolean isProvidePropertyGetterMethod() {
    return providePropertyGetterMethod;
  }

  public void setProvidePropertySetterMethod(boolean aProvidePropertySetterMethod) {
    if (providePropertySetterMethod != aProvidePropertySetterMethod) {
      boolean oldValue = providePropertySetterMethod;
      providePropertySetterMethod = aProvidePropertySetterMethod;
      commitChange();

      fireBoolChange("providePropertySetterMethod", oldValue, aProvidePropertySetterMethod);
      registerChange();
    }
  }

  public boolean isProvidePropertySetterMethod() {
    return providePropertySetterMethod;
  }

  /**
   * Owned-detail setter, with the same steps for ormDetail, propertyStrings, ejbCodeDetail,
   * multiplicityDetail and qualifier. It checks identity, notifies, moves a TaggedValueListener
   * from the old value to the new, then tracks the new value again with its own existing tracker
   * if it has one.
   */
  public void setOrmDetail(OrmDetail aOrmDetail) {
    if (ormDetailValue != aOrmDetail) {
      OrmDetail oldValue = ormDetailValue;
      ormDetailValue = aOrmDetail;
      commitChange();

      fireChange("ormDetail", oldValue, aOrmDetail);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(ormDetailAdapter);
      }
      if (aOrmDetail != null)
      {
        if (ormDetailAdapter == null) {
          ormDetailAdapter = 
            new TaggedValueListener(this, 
            "ormDetail");
        }
        aOrmDetail.addReferencedBy(ormDetailAdapter);
        ChangeTracker tracker = aOrmDetail.getChangeTracker();
        if (tracker != null) {
          tracker.track(aOrmDetail, false);
          aOrmDetail.setChangeTracker(tracker);
        }
      } else {
        ormDetailAdapter = null;
      }
    }
  }

  public OrmDetail getOrmDetail() {
    return ormDetailValue;
  }

  public void setPropertyStrings(ModelProperty2 aPropertyStrings) {
    if (propertyStringsValue != aPropertyStrings) {
      ModelProperty2 oldValue = propertyStringsValue;
      propertyStringsValue = aPropertyStrings;
      commitChange();

      fireChange("propertyStrings", oldValue, aPropertyStrings);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(propertyStringsAdapter);
      }
      if (aPropertyStrings != null)
      {
        if (propertyStringsAdapter == null) {
          propertyStringsAdapter = 
            new TaggedValueListener(this, 
            "propertyStrings");
        }
        aPropertyStrings.addReferencedBy(propertyStringsAdapter);
        ChangeTracker tracker = aPropertyStrings.getChangeTracker();
        if (tracker != null) {
          tracker.track(aPropertyStrings, false);
          aPropertyStrings.setChangeTracker(tracker);
        }
      } else {
        propertyStringsAdapter = null;
      }
    }
  }

  public ModelProperty2 getPropertyStrings() {
    return propertyStringsValue;
  }

  public void setEjbCodeDetail(EjbCodeDetail aEjbCodeDetail) {
    if (ejbCodeDetailValue != aEjbCodeDetail) {
      EjbCodeDetail oldValue = ejbCodeDetailValue;
      ejbCodeDetailValue = aEjbCodeDetail;
      commitChange();

      fireChange("ejbCodeDetail", oldValue, aEjbCodeDetail);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(ejbCodeDetailAdapter);
      }
      if (aEjbCodeDetail != null)
      {
        if (ejbCodeDetailAdapter == null) {
          ejbCodeDetailAdapter = 
            new TaggedValueListener(this, 
            "ejbCodeDetail");
        }
        aEjbCodeDetail.addReferencedBy(ejbCodeDetailAdapter);
        ChangeTracker tracker = aEjbCodeDetail.getChangeTracker();
        if (tracker != null) {
          tracker.track(aEjbCodeDetail, false);
          aEjbCodeDetail.setChangeTracker(tracker);
        }
      } else {
        ejbCodeDetailAdapter = null;
      }
    }
  }

  public EjbCodeDetail getEjbCodeDetail() {
    return ejbCodeDetailValue;
  }

  public void setCodeSignature(String aCodeSignature) {
    if ((codeSignature != aCodeSignature) && 
      ((codeSignature == null) || (!codeSignature.equals(aCodeSignature)))) {
      String oldValue = codeSignature;
      codeSignature = aCodeSignature;
      commitChange();

      fireChange("codeSignature", oldValue, aCodeSignature);
      registerChange();
    }
  }

  public String getCodeSignature() {
    return codeSignature;
  }

  public void setConnectToCodeModel(int aConnectToCodeModel) {
    if (connectToCodeModel != aConnectToCodeModel) {
      int oldValue = connectToCodeModel;
      connectToCodeModel = aConnectToCodeModel;
      commitChange();

      fireIntChange("connectToCodeModel", oldValue, aConnectToCodeModel);
      registerChange();
    }
  }

  public int getConnectToCodeModel() {
    return connectToCodeModel;
  }

  /**
   * Uses a PmListener like the pm values and is not tracked again. Like them, it is saved with
   * writeChild(..., false) and read back in loadExtras.
   */
  public void setReferencedAttribute(Attribute aReferencedAttribute) {
    if (referencedAttributeValue != aReferencedAttribute) {
      Attribute oldValue = referencedAttributeValue;
      referencedAttributeValue = aReferencedAttribute;
      commitChange();

      fireChange("referencedAttribute", oldValue, aReferencedAttribute);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(referencedAttributeAdapter);
      }
      if (aReferencedAttribute != null)
      {
        if (referencedAttributeAdapter == null) {
          referencedAttributeAdapter = 
            new PmListener(this, 
            "referencedAttribute");
        }
        aReferencedAttribute.addReferencedBy(referencedAttributeAdapter);
      } else {
        referencedAttributeAdapter = null;
      }
    }
  }

  public Attribute getReferencedAttribute() {
    return referencedAttributeValue;
  }

  public void setMultiplicityDetail(MultiplicityDetail aMultiplicityDetail) {
    if (multiplicityDetailValue != aMultiplicityDetail) {
      MultiplicityDetail oldValue = multiplicityDetailValue;
      multiplicityDetailValue = aMultiplicityDetail;
      commitChange();

      fireChange("multiplicityDetail", oldValue, aMultiplicityDetail);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(multiplicityDetailAdapter);
      }
      if (aMultiplicityDetail != null)
      {
        if (multiplicityDetailAdapter == null) {
          multiplicityDetailAdapter = 
            new TaggedValueListener(this, 
            "multiplicityDetail");
        }
        aMultiplicityDetail.addReferencedBy(multiplicityDetailAdapter);
        ChangeTracker tracker = aMultiplicityDetail.getChangeTracker();
        if (tracker != null) {
          tracker.track(aMultiplicityDetail, false);
          aMultiplicityDetail.setChangeTracker(tracker);
        }
      } else {
        multiplicityDetailAdapter = null;
      }
    }
  }

  public MultiplicityDetail getMultiplicityDetail() {
    return multiplicityDetailValue;
  }

  /**
   * Stores any string, null included, and runs the commit, fire and register sequence on every
   * call, even when the value is unchanged.
   */
  public void setMultiplicity(String aMultiplicity) {
    String oldValue = multiplicity;
    multiplicity = aMultiplicity;
    commitChange();

    fireChange("multiplicity", oldValue, aMultiplicity);
    registerChange();
  }

  public String getMultiplicity() {
    return multiplicity;
  }

  public void setTypeModifier(String aTypeModifier) {
    if ((typeModifier != aTypeModifier) && 
      ((typeModifier == null) || (!typeModifier.equals(aTypeModifier)))) {
      String oldValue = typeModifier;
      typeModifier = aTypeModifier;
      commitChange();

      fireChange("typeModifier", oldValue, aTypeModifier);
      registerChange();
    }
  }

  public String getTypeModifier() {
    return typeModifier;
  }

  public void setVisibility(Visibility aVisibility) {
    // Null is stored as Visibility.UNSPECIFIED, so the field stays non-null and oldValue.getName()
    // below can be called. A missing visibility attribute reads as -1 and arrives here as null,
    // which restores the default.
    if (aVisibility == null) {
      aVisibility = Visibility.UNSPECIFIED;
    }

    Visibility oldValue = visibility;
    visibility = aVisibility;
    commitChange();

    // The event carries the names of the old and new visibility, not the Visibility values, and it
    // fires on every call, including when the same visibility is set again.
    fireChange("visibility", oldValue.getName(), aVisibility.getName());
    registerChange();
  }

  public Visibility getVisibility() {
    return visibility;
  }

  /**
   * Same shape as setVisibility. Null becomes AggregationKind.DEFAULT, and the event carries
   * getName() of the old and new kinds on every call.
   */
  public void setAggregationKind(AggregationKind aAggregationKind) {
    if (aAggregationKind == null) {
      aAggregationKind = AggregationKind.DEFAULT;
    }

    AggregationKind oldValue = aggregationKind;
    aggregationKind = aAggregationKind;
    commitChange();

    fireChange("aggregationKind", oldValue.getName(), aAggregationKind.getName());
    registerChange();
  }

  public AggregationKind getAggregationKind() {
    return aggregationKind;
  }

  /**
   * Stores any int. Values outside 0, 1 and 2 are not rejected here, and isBooleanFlag treats them
   * as not navigable.
   */
  public void setNavigable(int aNavigable) {
    if (navigable != aNavigable) {
      int oldValue = navigable;
      navigable = aNavigable;
      commitChange();

      fireIntChange("navigable", oldValue, aNavigable);
      registerChange();
    }
  }

  public int getNavigable() {
    return navigable;
  }

  /**
   * In addition to the owned-detail steps, a replaced qualifier is unregistered from the direct
   * repository when one is set, pairing with the register call in setRepository.
   */
  public void setQualifier(Qualifier aQualifier) {
    if (qualifierValue != aQualifier) {
      Qualifier oldValue = qualifierValue;
      qualifierValue = aQualifier;
      commitChange();

      fireChange("qualifier", oldValue, aQualifier);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(qualifierAdapter);
        if (getDirectRepository() != null) getDirectRepository().unregister(oldValue, true);
      }
      if (aQualifier != null)
      {
        if (qualifierAdapter == null) {
          qualifierAdapter = new TaggedValueListener(
            this, "qualifier");
        }
        aQualifier.addReferencedBy(qualifierAdapter);
        ChangeTracker tracker = aQualifier.getChangeTracker();
        if (tracker != null) {
          tracker.track(aQualifier, false);
          aQualifier.setChangeTracker(tracker);
        }
      } else {
        qualifierAdapter = null;
      }
    }
  }

  public Qualifier getQualifier() {
    return qualifierValue;
  }

  public void setJavaCodeAttributeName(String aJavaCodeAttributeName) {
    if ((javaCodeAttributeName != aJavaCodeAttributeName) && 
      ((javaCodeAttributeName == null) || (!javaCodeAttributeName.equals(aJavaCodeAttributeName)))) {
      String oldValue = javaCodeAttributeName;
      javaCodeAttributeName = aJavaCodeAttributeName;
      commitChange();

      fireChange("javaCodeAttributeName", oldValue, aJavaCodeAttributeName);
      registerChange();
    }
  }

  public String getJavaCodeAttributeName() {
    return javaCodeAttributeName;
  }

  public void setDerived(boolean aDerived) {
    if (derived != aDerived) {
      boolean oldValue = derived;
      derived = aDerived;
      commitChange();

      fireBoolChange("derived", oldValue, aDerived);
      registerChange();
    }
  }

  public boolean isDerived() {
    return derived;
  }

  public void setDefaultValue(String aDefaultValue) {
    if ((defaultValue != aDefaultValue) && 
      ((defaultValue == null) || (!defaultValue.equals(aDefaultValue)))) {
      String oldValue = defaultValue;
      defaultValue = aDefaultValue;
      commitChange();

      fireChange("defaultValue", oldValue, aDefaultValue);
      registerChange();
    }
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDerivedUnion(boolean aDerivedUnion) {
    if (derivedUnion != aDerivedUnion) {
      boolean oldValue = derivedUnion;
      derivedUnion = aDerivedUnion;
      commitChange();

      fireBoolChange("derivedUnion", oldValue, aDerivedUnion);
      registerChange();
    }
  }

  public boolean isDerivedUnion() {
    return derivedUnion;
  }

  public void setReadOnly(boolean aReadOnly) {
    if (readOnly != aReadOnly) {
      boolean oldValue = readOnly;
      readOnly = aReadOnly;
      commitChange();

      fireBoolChange("readOnly", oldValue, aReadOnly);
      registerChange();
    }
  }

  public boolean isReadOnly() {
    return readOnly;
  }

  public void setStatic(boolean aStatic) {
    if (isStatic != aStatic) {
      boolean oldValue = isStatic;
      isStatic = aStatic;
      commitChange();

      fireBoolChange(STATIC, oldValue, aStatic);
      registerChange();
    }
  }

  public boolean isStatic() {
    return isStatic;
  }

  public void setLeaf(boolean aLeaf) {
    if (leaf != aLeaf) {
      boolean oldValue = leaf;
      leaf = aLeaf;
      commitChange();

      fireBoolChange(LEAF, oldValue, aLeaf);
      registerChange();
    }
  }

  public boolean isLeaf() {
    return leaf;
  }

  /**
   * Decides whether anything changes before touching listeners. Null is a change only if a type
   * element or a type string is held. A non-null value is always a change when no element is held,
   * even if a type string was; otherwise equals decides. For example, with typeString "int" and no
   * element, setType(x) fires with old value "int" and leaves typeString null.
   */
  public void setType(ModelNode2 aType) {
    boolean changed = true;
    if (aType == null) {
      if ((typeElement != null) || (typeString != null))
        changed = true;
      else
        changed = false;
    }
    else if (typeElement == null) {
      changed = true;
    } else {
      changed = !aType.equals(typeElement);
    }

    if (!changed) {
      return;
    }

    // Both listeners are removed from the old element before the field moves, so the old element
    // no longer reports to this end.
    if (typeElement != null) {
      typeElement.removeReferencedBy(typeListener);
      typeElement.removeChangeListener(typePropertyListener);
    }
    // The event's old value is the element if there was one, otherwise the string, so listeners
    // may receive either kind of value.
    Object oldValue = typeElement != null ? typeElement : typeString;
    typeElement = aType;
    typeString = null;
    if (aType != null) {
      aType.addReferencedBy(typeListener);
      aType.addChangeListener(typePropertyListener);
    }

    commitChange();

    fireChange("type", oldValue, aType);
    registerChange();
  }

  public ModelNode2 getType() {
    return typeElement;
  }

  /**
   * Text counterpart of setType. Any non-null change, or null while a string or element is held,
   * replaces the type element with text and unhooks both listeners from that element. For example,
   * with an element set and typeString null, setTypeString("int") fires with the element as old
   * value and clears typeElement.
   */
  public void setTypeString(String aType)
  {
    boolean changed = true;
    if (aType == null) {
      if ((typeString != null) || (typeElement != null))
        changed = true;
      else
        changed = false;
    }
    else if (typeString == null) {
      changed = true;
    } else {
      changed = !aType.equals(typeString);
    }

    if (!changed) {
      return;
    }

    if (typeElement != null) {
      typeElement.removeReferencedBy(typeListener);
      typeElement.removeChangeListener(typePropertyListener);
    }
    Object oldValue = typeString != null ? typeString : typeElement;
    typeString = aType;
    typeElement = null;
    commitChange();

    fireChange("type", oldValue, aType);
    registerChange();
  }

  /**
   * Returns the stored string if there is one, otherwise the element's name, or null when neither
   * is set. For example, no string and an element named Order gives "Order".
   */
  public String getTypeString() {
    return (typeString != null) || (typeElement == null) ? 
      typeString : typeElement.getName();
  }

  /**
   * Appends change entries for the type to parentRecord by comparing the current state with the
   * saved XML element. With no saved element, whatever is set is reported with kind 'a'. Otherwise
   * type_string and type are compared with the saved properties and reported as 'u', or as 'd' for
   * a type reference the context reports with kind 'd'.
   */
  protected void addDiagramExtras(XmlElement parentElement, ReferenceInfo parentRecord, ChangeContext parentContext)
  {
    super.addDiagramExtras(parentElement, parentRecord, parentContext);

    if (parentElement == null) {
      if (typeString != null) {
        ChangeEntry entry = new ChangeEntry('a', "type_string");
        entry.setNewValue(typeString);
        parentRecord.addEntry(entry);
      }
    }
    else {
      PropertyValue property = parentElement.getProperty("type_string");
      if ((property != null) && (property.getValue() != null)) {
        String oldValue = property.stringValue();
        // A null typeString against a saved string also produces an entry, with a null new value.
        if ((typeString == null) || (!typeString.equals(oldValue))) {
          ChangeEntry entry = new ChangeEntry('u', "type_string");
          entry.setNewValue(typeString);
          entry.setOldValue(oldValue);
          parentRecord.addEntry(entry);
        }
      } else if (typeString != null) {
        ChangeEntry entry = new ChangeEntry('u', "type_string");
        entry.setNewValue(typeString);
        parentRecord.addEntry(entry);
      }
    }

    if (parentElement == null) {
      if (typeElement != null) {
        ChangeEntry entry = new ChangeEntry('a', "type");
        entry.setNewValue(parentContext.getReference(typeElement, null));
        parentRecord.addEntry(entry);
      }
    }
    else {
      PropertyValue property = parentElement.getProperty("type");
      ModelNode2 current = typeElement;

      if ((property != null) && (property.getValue() != null)) {
        TypeRef oldValue = property.getReference();
        // The context resolves the current element against the saved reference. A null record
        // means no entry is added.
        ReferenceInfo typeRecord = parentContext.getReference(
          current, oldValue);
        if (typeRecord != null) {
          if (typeRecord.getKind() == 'd') {
            ChangeEntry entry = new ChangeEntry('d', "type");
            entry.setOldValue(typeRecord);
            parentRecord.addEntry(entry);
          }
          else {
            ChangeEntry entry = new ChangeEntry('u', "type");
            entry.setNewValue(typeRecord);
            String[] nameResult = new String[1];
            int[] indexResult = new int[1];
            // nameResult and indexResult are one-element out-parameters. The saved model is
            // searched by the old reference's path first and, if that finds nothing, by its
            // element id.
            XmlElement parent = parentContext.getSavedModel().findByPath(oldValue.getPath(), nameResult, indexResult);

            if (parent == null)
            {
              String[] parentNameResult = new String[1];

              parent = parentContext.getSavedModel().findById(oldValue.getElementId(), nameResult, indexResult, parentNameResult);
            }

            if (parent != null) {
              // Wraps the found XML element in a resolved ReferenceInfo, so the entry's old value
              // has the same shape as a reference record. If neither lookup succeeds, the entry is
              // added without an old value.
              ReferenceInfo fakeParent = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, parent.getId(), nameResult[0], parent.getType(), indexResult[0]);

              fakeParent.setName(parent.getName());
              fakeParent.setResolved(true);
              entry.setOldValue(fakeParent);
            }
            parentRecord.addEntry(entry);
          }
        }
      } else if (current != null) {
        // There is no saved type but an element is set now. It is reported with kind 'u' and no
        // old value, provided the context returns a record.
        ReferenceInfo typeRecord = parentContext.getReference(current, null);
        if (typeRecord != null) {
          ChangeEntry entry = new ChangeEntry('u', "type");
          entry.setNewValue(typeRecord);
          parentRecord.addEntry(entry);
        }
      }
    }
  }
}
