/*
 * Holds the shared state of class-like model elements: per-language code details, flags,
 * visibility, stereotypes, tagged values, comment, voice and reference lists, documentation in
 * rich and plain form, project-management values and a user ID. Most scalar and single-element
 * setters skip unchanged values, then call commitChange, fire a change event and call
 * registerChange. The string-keyed methods such as getProperty, setStringProperty and
 * getIntProperty dispatch on the property name to those setters and hand unknown names to the
 * superclass. List properties register one listener link on each member, and each single child
 * element keeps a TaggedValueListener or PmListener link of its own. buildSaveStateInner writes
 * only values that differ from the constructor defaults, and loadChildren and loadExtras read them
 * back through the same setters, so loading goes through the same notification path as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ModelClassElement extends ModelElement
{
  /**
   * Each key constant holds the same literal that the dispatch methods and the save and load code
   * below compare against or write, so outside callers can name a property through the constant;
   * the methods in this class use the literals directly. The user ID key is "userID" while the
   * field is userId, and the plain documentation text is saved as "documentation_plain", which has
   * no constant here.
   */
  public static final String ORM_QUALIFIERS_KEY = "ormQualifiers";
  public static final String CODE_SIGNATURE_KEY = "codeSignature";
  public static final String ACTIVE_KEY = "active";
  public static final String BUSINESS_KEY_MUTABLE_KEY = "businessKeyMutable";
  public static final String JAVA_DETAIL_KEY = "javaDetail";
  public static final String ORM_DETAIL_KEY = "ormDetail";
  public static final String DOTNET_CODE_DETAIL_KEY = "dotnetCodeDetail";
  public static final String ACTION_SCRIPT_CODE_DETAIL_KEY = "actionScriptCodeDetail";
  public static final String EJB_CODE_DETAIL_KEY = "ejbCodeDetail";
  public static final String XS_DETAIL_KEY = "xsDetail";
  public static final String TEMPLATE_PARAMETERS_KEY = "templateParameters";
  public static final String CONNECT_TO_CODE_MODEL_KEY = "connectToCodeModel";
  public static final String BUSINESS_MODEL_KEY = "businessModel";
  public static final String VISIBILITY_KEY = "visibility";
  public static final String ABSTRACT_KEY = "abstract";
  public static final String LEAF_KEY = "leaf";
  public static final String ROOT_KEY = "root";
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
  public static final String USER_ID_KEY = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
  /**
   * Lazily created list of qualifier elements: it stays null until getOrmQualifiers, a setter or a
   * load installs one, and a null list is not written on save.
   */
  private QualifierList ormQualifiers;
  /**
   * Listener shared by all current members of ormQualifiers; getReferenceProperty creates and
   * caches it, and the setter resets it to null when the list is cleared, so the next non-empty
   * list gets a fresh one.
   */
  private ChangeListener2 ormQualifiersLink;
  /**
   * Set only by onChange and read only by getProperty, so it stays null until onChange has been
   * called for "ormQualifiers".
   */
  private ElementFactory5 ormQualifiersType;
  private String codeSignature;
  private boolean active;
  private boolean businessKeyMutable;
  /**
   * Optional Java code detail child; javaDetailLink is a TaggedValueListener that setJavaDetail
   * creates when a detail is set and drops when it is cleared. The five detail fields below follow
   * the same pairing.
   */
  private JavaClassDetail javaDetail;
  private ChangeListener2 javaDetailLink;
  private DiagramClearer ormDetail;
  private ChangeListener2 ormDetailLink;
  private DotNetClassDetail dotnetCodeDetail;
  private ChangeListener2 dotnetCodeDetailLink;
  private MetadataTaggedElement actionScriptCodeDetail;
  private ChangeListener2 actionScriptCodeDetailLink;
  private EjbClassDetail ejbCodeDetail;
  private ChangeListener2 ejbCodeDetailLink;
  private XsClassDetail xsDetail;
  private ChangeListener2 xsDetailLink;
  /**
   * Template parameter list, paired with a link and a factory field in the same way as
   * ormQualifiers and created lazily through getTemplateParameters in the same way.
   */
  private TemplateParameterList templateParameters;
  private ChangeListener2 templateParametersLink;
  private ElementFactory5 templateParametersType;
  /**
   * Defaults to 1, and buildSaveStateInner omits the value when it is 1, so only other values
   * appear in saved files; the setter accepts any int.
   */
  private int connectToCodeModel;
  private boolean businessModel;
  /**
   * Starts as Visibility.PUBLIC and is saved as a character code only when it holds some other
   * value.
   */
  private Visibility visibility;
  private boolean abstractFlag;
  private boolean leaf;
  private boolean root;
  /**
   * Stereotype list, created as a StereotypeListImpl owned by this element; its link is a
   * StereotypeListener rather than the CollectionListener the other lists use, and unlike them it
   * has no factory field set by onChange.
   */
  private StereotypeList stereotypes;
  private ChangeListener2 stereotypesLink;
  private TaggedValueList taggedValues;
  private ChangeListener2 taggedValuesLink;
  /**
   * Defaults to -1; the save skips -1 and the descriptor reports -1 as its default, so these three
   * places must agree if the default changes.
   */
  private int qualityScore;
  private String qualityReason;
  private CommentList comments;
  private ChangeListener2 commentsLink;
  private ElementFactory5 commentsType;
  /**
   * Rich documentation text; when it is null getDocumentation falls back to documentationPlain, so
   * this field takes priority whenever it is set.
   */
  private String documentation;
  /**
   * Plain documentation text, starting as an empty string rather than null; the save omits the
   * empty string but still writes a null value, so the two states stay distinct in files.
   */
  private String documentationPlain;
  private VoiceList voices;
  private ChangeListener2 voicesLink;
  private ElementFactory5 voicesType;
  private ReferenceList references;
  private ChangeListener2 referencesLink;
  private ElementFactory5 referencesType;
  /**
   * Plain strings, null by default and written on save only when non-null.
   */
  private String transitFrom;
  private String transitTo;
  /**
   * Each project-management value is a single child element with a PmListener link created by its
   * setter; these values are saved and loaded through the extras path rather than with the other
   * children.
   */
  private PmStatus pmStatus;
  private ChangeListener2 pmStatusLink;
  private PmDifficulty pmDifficulty;
  private ChangeListener2 pmDifficultyLink;
  private PmPriority pmPriority;
  private ChangeListener2 pmPriorityLink;
  private PmVersion pmVersion;
  private ChangeListener2 pmVersionLink;
  private PmIteration pmIteration;
  private ChangeListener2 pmIterationLink;
  private PmPhase pmPhase;
  private ChangeListener2 pmPhaseLink;
  private PmDiscipline pmDiscipline;
  private ChangeListener2 pmDisciplineLink;
  /**
   * Author and creation time start from DefaultsProvider at construction and, unlike the other
   * strings, are written on every save whether or not they changed.
   */
  private String pmAuthor;
  private String pmCreateDateTime;
  private String pmLastModified;
  /**
   * Changing this through setUserId also passes this element to ElementIdManager.
   */
  private String userId;
  /**
   * Starts at 0 and is saved only when non-zero.
   */
  private int userIdLastNumericValue;

  /**
   * Assigns each field directly instead of through its setter, so constructing an element fires no
   * change events and registers no changes. The defaults set here are the same values that
   * buildSaveStateInner skips and that getProperty reports as descriptor defaults, for example
   * businessKeyMutable true, connectToCodeModel 1 and qualityScore -1. Changing one default
   * without the other two makes the save skip values that are no longer defaults or write values
   * that are.
   */
  public ModelClassElement(ElementType elementType)
  {
    super(elementType);

    this.ormQualifiers = null;

    this.codeSignature = null;

    this.active = false;

    this.businessKeyMutable = true;

    this.javaDetail = null;

    this.ormDetail = null;

    this.dotnetCodeDetail = null;

    this.actionScriptCodeDetail = null;

    this.ejbCodeDetail = null;

    this.xsDetail = null;

    this.templateParameters = null;

    this.connectToCodeModel = 1;

    this.businessModel = false;

    this.visibility = Visibility.PUBLIC;

    this.abstractFlag = false;

    this.leaf = false;

    this.root = false;

    this.stereotypes = null;

    this.taggedValues = null;

    this.qualityScore = -1;

    this.qualityReason = null;

    this.comments = null;

    this.documentation = null;

    // Empty string rather than null, which is why the save treats "" as the value to omit.
    this.documentationPlain = "";

    this.voices = null;

    this.references = null;

    this.transitFrom = null;

    this.transitTo = null;

    this.pmStatus = null;

    this.pmDifficulty = null;

    this.pmPriority = null;

    this.pmVersion = null;

    this.pmIteration = null;

    this.pmPhase = null;

    this.pmDiscipline = null;

    // Each new element copies the default author and creation time once, here; the matching
    // descriptors in getProperty ask DefaultsProvider again each time they are built instead of
    // reading these fields.
    this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    this.pmLastModified = null;

    this.userId = null;

    this.userIdLastNumericValue = 0;

    // Runs after every field is set; a subclass that needs another meta value has to set it after
    // this constructor returns.
    setMetaValue("Class");
  }

  /**
   * Public entry for replacing the whole list; it passes fire as true, so every call commits,
   * fires and registers a change.
   */
  public void setOrmQualifiers(QualifierList value)
  {
    setOrmQualifiers(value, true);
  }

  /**
   * Never returns null: a missing list is created empty through ensureOrmQualifiers without any
   * change event. Once that has happened the field is non-null, so the next save writes an empty
   * ormQualifiers child that an element whose list was never read would not have.
   */
  public QualifierList getOrmQualifiers()
  {
    return ensureOrmQualifiers(true);
  }

  /**
   * Replaces the list in a fixed order: store the new list, unregister and release the old one,
   * register and re-track each new member, attach the new list to this element, and only then,
   * when fire is true, commit, fire and register. ensureOrmQualifiers passes fire as false, which
   * is why lazy creation is silent.
   */
  public void setOrmQualifiers(QualifierList ormQualifiersValue, boolean fire)
  {
    QualifierList oldValue = this.ormQualifiers;
    this.ormQualifiers = ormQualifiersValue;
    int i;
    // Old members are unregistered only when a link exists; after an empty list was installed no
    // link may have been created, and the loop is skipped.
    if (oldValue != null) {
      if (this.ormQualifiersLink != null) {
        ModelNode2[] array = oldValue.getElements();
        // getElements may return null, which is treated as an empty list here and in every other
        // loop of this kind in this class.
        int length = array == null ? 0 : array.length;
        for (i = 0; i < length; i++) {
          array[i].removeReferencedBy(this.ormQualifiersLink);
        }
      }
      // Release comes after the unregister loop, which still reads the old list's elements.
      oldValue.release();
    }
    if (ormQualifiersValue != null) {
      ModelNode2[] array = ormQualifiersValue.getElements();
      int length = array == null ? 0 : array.length;
      // The link is fetched only when the new list has members, and getReferenceProperty stores
      // the CollectionListener it creates in this same field; with an empty list the link can stay
      // null until a later call creates it.
      if ((length > 0) && (this.ormQualifiersLink == null)) {
        this.ormQualifiersLink = getReferenceProperty("ormQualifiers");
      }
      for (i = 0; i < length; i++) {
        array[i].addReferencedBy(this.ormQualifiersLink);
        // Members that already have a repository are re-tracked by that same repository with
        // track(..., false) and then given it again through setRepository.
        ChangeTracker repository2 = array[i].getDirectRepository();
        if (repository2 != null) {
          // keep the element's model views across re-registration
          Subscription[] subscriptionsToRestore = null;
          try {
            subscriptionsToRestore = array[i].getModelViewArray();
            repository2.track(array[i], false);
            array[i].setRepository(repository2);
          } finally {
            // The restore sits in finally, so the saved views are put back even if track or
            // setRepository throws; clearViewsNoCheck first drops whatever views the element holds
            // at that point, so the result matches the views it had before. If getModelViewArray
            // threw or returned null, nothing is cleared or restored.
            if (subscriptionsToRestore != null) {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptionsToRestore.length; j++) {
                array[i].addModelView(subscriptionsToRestore[j]);
              }
            }
          }
        }
      }
      // Attaching happens only after every member has been registered. The stereotype setter
      // passes false as the last argument here, whereas the other list setters pass true.
      ormQualifiersValue.attach(this, "ormQualifiers", true);
    } else {
      // Clearing the list also forgets the link, so the next non-empty list gets a new listener
      // from getReferenceProperty.
      this.ormQualifiersLink = null;
    }if (fire) {
      commitChange();
      fireChange("ormQualifiers", oldValue, ormQualifiersValue);
      registerChange();
    }
  }

  /**
   * With create false this only reads the field and can return null; getOrmQualifiers passes true.
   */
  protected QualifierList ensureOrmQualifiers(boolean create)
  {
    if ((create) && (this.ormQualifiers == null)) {
      setOrmQualifiers(new QualifierList(), false);
    }
    return this.ormQualifiers;
  }

  /**
   * Builds a new descriptor on every call, keyed by the property name, with a display label and,
   * for scalar properties, the same default the constructor uses. Names not handled here go to the
   * superclass. The list descriptors receive the factory field that onChange stored, which may
   * still be null.
   */
  @Override
  public PropertyDescriptor getProperty(String propertyName)
  {
    if ("ormQualifiers".equals(propertyName)) {
      return new ElementCommand(this, "ormQualifiers", "Orm Qualifiers", true, new String[] { "ORMQualifier" }, this.ormQualifiersType);
    }
    if ("codeSignature".equals(propertyName)) {
      return new CodeSignatureDescriptor(this, "codeSignature", "Code Signature", true);
    }
    if ("active".equals(propertyName)) {
      return new BooleanPropertyDescriptor(this, "active", "Active", true, false);
    }
    if ("businessKeyMutable".equals(propertyName)) {
      return new BooleanPropertyDescriptor(this, "businessKeyMutable", "Business Key Mutable", true, true);
    }
    if ("javaDetail".equals(propertyName)) {
      return new TaggedValuesDescriptor(this, "javaDetail", "Java Detail", true, new String[] { "JavaClassCodeDetail" }, false);
    }
    if ("ormDetail".equals(propertyName)) {
      return new TaggedValuesDescriptor(this, "ormDetail", "Orm Detail", true, new String[] { "ORMClassDetail" }, false);
    }
    if ("dotnetCodeDetail".equals(propertyName)) {
      return new TaggedValuesDescriptor(this, "dotnetCodeDetail", "Dotnet Code Detail", true, new String[] { "DotNetClassCodeDetail" }, false);
    }
    if ("actionScriptCodeDetail".equals(propertyName)) {
      return new TaggedValuesDescriptor(this, "actionScriptCodeDetail", "Action Script Code Detail", true, new String[] { "ActionScriptClassCodeDetail" }, false);
    }
    if ("ejbCodeDetail".equals(propertyName)) {
      return new TaggedValuesDescriptor(this, "ejbCodeDetail", "Ejb Code Detail", true, new String[] { "EJBClassCodeDetail" }, false);
    }
    if ("xsDetail".equals(propertyName)) {
      return new TaggedValuesDescriptor(this, "xsDetail", "Xs Detail", true, new String[] { "XSClassDetail" }, false);
    }
    if ("templateParameters".equals(propertyName)) {
      return new ElementCommand(this, "templateParameters", "Template Parameters", false, new String[] { "TemplateParameter" }, this.templateParametersType);
    }
    if ("connectToCodeModel".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "connectToCodeModel", "Connect To Code Model", true, 1);
    }
    if ("businessModel".equals(propertyName)) {
      return new BooleanPropertyDescriptor(this, "businessModel", "Business Model", true, false);
    }
    if ("visibility".equals(propertyName)) {
      // Offers the names in this order with "public" as the default; setEnumProperty turns a
      // chosen name back into a Visibility through fromName.
      return new EnumDescriptor(this, "visibility", "Visibility", false, "public", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
    }
    if ("abstract".equals(propertyName)) {
      return new BooleanPropertyDescriptor(this, "abstract", "Abstract", true, false);
    }
    if ("leaf".equals(propertyName)) {
      return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);
    }
    if ("root".equals(propertyName)) {
      return new BooleanPropertyDescriptor(this, "root", "Root", true, false);
    }
    if ("stereotypes".equals(propertyName)) {
      // Unlike the other list descriptors, this one is given the stereotype list itself, so asking
      // for it creates an empty list through ensureStereotypes if none exists yet.
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
    }
    if ("taggedValues".equals(propertyName)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    }
    if ("qualityScore".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    }
    if ("qualityReason".equals(propertyName)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    }
    if ("comments".equals(propertyName)) {
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsType);
    }
    if ("documentation".equals(propertyName)) {
      // The string-keyed methods route "documentation" to the plain text through setStringProperty
      // and getPropertyValue, and to the rich text through setStringPropertyB and
      // getStringPropertyFlag.
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    }
    if ("voices".equals(propertyName)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesType);
    }
    if ("references".equals(propertyName)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesType);
    }
    if ("transitFrom".equals(propertyName)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    }
    if ("transitTo".equals(propertyName)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    }
    if ("pmStatus".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    }
    if ("pmDifficulty".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    }
    if ("pmPriority".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    }
    if ("pmVersion".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    }
    if ("pmIteration".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    }
    if ("pmPhase".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    }
    if ("pmDiscipline".equals(propertyName)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    if ("pmAuthor".equals(propertyName)) {
      // The default author and creation time are read from DefaultsProvider at the moment the
      // descriptor is built.
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if ("pmCreateDateTime".equals(propertyName)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if ("pmLastModified".equals(propertyName)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    }
    if ("userID".equals(propertyName)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    }
    if ("userIDLastNumericValue".equals(propertyName)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(propertyName);
  }

  /**
   * Returns the listener that links list members back to this element, creating it on first
   * request and caching it in the matching Link field. The list setters call this, so the same
   * object is later passed to removeReferencedBy when the members are dropped. Stereotypes get a
   * StereotypeListener and the other five lists a CollectionListener; single-element properties
   * are not handled here, since their setters create their own links.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String propertyName)
  {
    if ("ormQualifiers".equals(propertyName)) {
      if (this.ormQualifiersLink == null) {
        this.ormQualifiersLink = new CollectionListener(this, "ormQualifiers");
      }
      return this.ormQualifiersLink;
    }if ("templateParameters".equals(propertyName)) {
      if (this.templateParametersLink == null) {
        this.templateParametersLink = new CollectionListener(this, "templateParameters");
      }
      return this.templateParametersLink;
    }if ("stereotypes".equals(propertyName)) {
      if (this.stereotypesLink == null) {
        this.stereotypesLink = new StereotypeListener(this, "stereotypes");
      }
      return this.stereotypesLink;
    }if ("comments".equals(propertyName)) {
      if (this.commentsLink == null) {
        this.commentsLink = new CollectionListener(this, "comments");
      }
      return this.commentsLink;
    }if ("voices".equals(propertyName)) {
      if (this.voicesLink == null) {
        this.voicesLink = new CollectionListener(this, "voices");
      }
      return this.voicesLink;
    }if ("references".equals(propertyName)) {
      if (this.referencesLink == null) {
        this.referencesLink = new CollectionListener(this, "references");
      }
      return this.referencesLink;
    }
    return super.getReferenceProperty(propertyName);
  }

  /**
   * Starts from the superclass element and appends one entry per property, skipping each value
   * equal to its constructor default. The last argument of writeChild is true for the children
   * that loadChildren reads back and false for stereotypes and the project-management values,
   * which loadExtras reads with the same false flag.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    XmlElement property = super.buildSaveStateInner(context);
    // Fields are read directly rather than through the getters, so saving never creates empty
    // lists; a list is written only if something already created it.
    if (this.ormQualifiers != null) {
      writeChild(property, context, "ormQualifiers", this.ormQualifiers, true);
    }
    if (this.codeSignature != null) {
      writeString(property, "codeSignature", this.codeSignature);
    }
    if (this.active) {
      writeBoolean(property, "active", this.active);
    }
    // Written only when false, because true is the default.
    if (!this.businessKeyMutable) {
      writeBoolean(property, "businessKeyMutable", this.businessKeyMutable);
    }
    if (this.javaDetail != null) {
      writeChild(property, context, "javaDetail", this.javaDetail, true);
    }
    if (this.ormDetail != null) {
      writeChild(property, context, "ormDetail", this.ormDetail, true);
    }
    if (this.dotnetCodeDetail != null) {
      writeChild(property, context, "dotnetCodeDetail", this.dotnetCodeDetail, true);
    }
    if (this.actionScriptCodeDetail != null) {
      writeChild(property, context, "actionScriptCodeDetail", this.actionScriptCodeDetail, true);
    }
    if (this.ejbCodeDetail != null) {
      writeChild(property, context, "ejbCodeDetail", this.ejbCodeDetail, true);
    }
    if (this.xsDetail != null) {
      writeChild(property, context, "xsDetail", this.xsDetail, true);
    }
    if (this.templateParameters != null) {
      writeChild(property, context, "templateParameters", this.templateParameters, true);
    }
    if (this.connectToCodeModel != 1) {
      writeInt(property, "connectToCodeModel", this.connectToCodeModel);
    }
    if (this.businessModel) {
      writeBoolean(property, "businessModel", this.businessModel);
    }
    // Visibility is stored as its character code widened to an int, or -1 for null, and PUBLIC is
    // omitted. loadExtras reads -1 for a missing attribute and otherwise converts the int back
    // with Visibility.fromCode((char) value).
    if ((this.visibility == null) || (!this.visibility.equals(Visibility.PUBLIC))) {
      writeInt(property, "visibility", this.visibility == null ? -1 : (int) this.visibility.code);
    }
    if (this.abstractFlag) {
      writeBoolean(property, "abstract", this.abstractFlag);
    }
    if (this.leaf) {
      writeBoolean(property, "leaf", this.leaf);
    }
    if (this.root) {
      writeBoolean(property, "root", this.root);
    }
    if (this.stereotypes != null) {
      writeChild(property, context, "stereotypes", this.stereotypes, false);
    }
    if (this.taggedValues != null) {
      writeChild(property, context, "taggedValues", this.taggedValues, true);
    }
    if (this.qualityScore != -1) {
      writeInt(property, "qualityScore", this.qualityScore);
    }
    if (this.qualityReason != null) {
      writeString(property, "qualityReason", this.qualityReason);
    }
    if (this.comments != null) {
      writeChild(property, context, "comments", this.comments, true);
    }
    if (this.documentation != null) {
      writeString(property, "documentation", this.documentation);
    }
    // Omitted only for the empty-string default, so a null plain text is still written; the entry
    // name "documentation_plain" differs from the "documentation" key used by the string-property
    // methods.
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
      writeString(property, "documentation_plain", this.documentationPlain);
    }
    if (this.voices != null) {
      writeChild(property, context, "voices", this.voices, true);
    }
    if (this.references != null) {
      writeChild(property, context, "references", this.references, true);
    }
    if (this.transitFrom != null) {
      writeString(property, "transitFrom", this.transitFrom);
    }
    if (this.transitTo != null) {
      writeString(property, "transitTo", this.transitTo);
    }
    if (this.pmStatus != null) {
      writeChild(property, context, "pmStatus", this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(property, context, "pmDifficulty", this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(property, context, "pmPriority", this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(property, context, "pmVersion", this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(property, context, "pmIteration", this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(property, context, "pmPhase", this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(property, context, "pmDiscipline", this.pmDiscipline, false);
    }
    // Author and creation time are written on every save, and loadChildren reads them back with
    // null as the fallback rather than the current field.
    writeString(property, "pmAuthor", this.pmAuthor);
    writeString(property, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(property, "pmLastModified", this.pmLastModified);
    }
    if (this.userId != null) {
      writeString(property, "userID", this.userId);
    }
    if (this.userIdLastNumericValue != 0) {
      writeInt(property, "userIDLastNumericValue", this.userIdLastNumericValue);
    }
    return property;
  }

  /**
   * Reads the properties in the same order buildSaveStateInner writes them, after the superclass.
   * Scalars pass the current field as the fallback and go through their setters, which do nothing
   * when the value read equals the field. Each list is replaced: when readChildren returns null
   * the list is set to null, and otherwise a new empty list is installed and the read elements are
   * added to it one by one.
   */
  @Override
  protected void loadChildren(XmlElement property, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(property, context, options);
    ModelNode2[] array = readChildren(property, context, "ormQualifiers", (ModelNode2[])null, true, options);
    if (array == null) {
      setOrmQualifiers(null);
    }
    else {
      int length = array.length;
      // The list is installed while still empty, so the setter's registration loop sees no members
      // and creates no link; the elements arrive afterwards through add. Both this call and the
      // null branch above fire a change event.
      setOrmQualifiers(new QualifierList());
      for (int i = 0; i < length; i++) {
        this.ormQualifiers.add(array[i]);
      }
    }
    setCodeSignature(readString(property, "codeSignature", this.codeSignature));
    setActive(readBoolean(property, "active", this.active));
    setBusinessKeyMutable(readBoolean(property, "businessKeyMutable", this.businessKeyMutable));
    // Single children pass the current value as the fallback and are applied only when the result
    // is non-null, so a missing child leaves the current one in place, unlike the lists above,
    // which are set to null.
    JavaClassDetail loadedJavaDetail = (JavaClassDetail)readChild(property, context, "javaDetail", this.javaDetail, true, options);
    if (loadedJavaDetail != null) {
      setJavaDetail(loadedJavaDetail);
    }
    DiagramClearer loadedOrmDetail = (DiagramClearer)readChild(property, context, "ormDetail", this.ormDetail, true, options);
    if (loadedOrmDetail != null) {
      setOrmDetail(loadedOrmDetail);
    }
    DotNetClassDetail loadedDotnetCodeDetail = (DotNetClassDetail)readChild(property, context, "dotnetCodeDetail", this.dotnetCodeDetail, true, options);
    if (loadedDotnetCodeDetail != null) {
      setDotnetCodeDetail(loadedDotnetCodeDetail);
    }
    MetadataTaggedElement loadedActionScriptCodeDetail = (MetadataTaggedElement)readChild(property, context, "actionScriptCodeDetail", this.actionScriptCodeDetail, true, options);
    if (loadedActionScriptCodeDetail != null) {
      setActionScriptCodeDetail(loadedActionScriptCodeDetail);
    }
    EjbClassDetail loadedEjbCodeDetail = (EjbClassDetail)readChild(property, context, "ejbCodeDetail", this.ejbCodeDetail, true, options);
    if (loadedEjbCodeDetail != null) {
      setEjbCodeDetail(loadedEjbCodeDetail);
    }
    XsClassDetail loadedXsDetail = (XsClassDetail)readChild(property, context, "xsDetail", this.xsDetail, true, options);
    if (loadedXsDetail != null) {
      setXsDetail(loadedXsDetail);
    }
    ModelNode2[] templateParameterArray = readChildren(property, context, "templateParameters", (ModelNode2[])null, true, options);
    if (templateParameterArray == null) {
      setTemplateParameters(null);
    }
    else {
      int length = templateParameterArray.length;
      setTemplateParameters(new TemplateParameterList());
      for (int i = 0; i < length; i++) {
        this.templateParameters.add(templateParameterArray[i]);
      }
    }
    // Visibility and stereotypes are not read here; loadExtras handles them.
    setConnectToCodeModel(readInt(property, "connectToCodeModel", this.connectToCodeModel));
    setBusinessModel(readBoolean(property, "businessModel", this.businessModel));
    setAbstract(readBoolean(property, "abstract", this.abstractFlag));
    setLeaf(readBoolean(property, "leaf", this.leaf));
    setRoot(readBoolean(property, "root", this.root));
    TaggedValueList loadedTaggedValues = (TaggedValueList)readChild(property, context, "taggedValues", this.taggedValues, true, options);
    if (loadedTaggedValues != null) {
      setTaggedValues(loadedTaggedValues);
    }
    setQualityScore(readInt(property, "qualityScore", this.qualityScore));
    setQualityReason(readString(property, "qualityReason", this.qualityReason));
    ModelNode2[] commentArray = readChildren(property, context, "comments", (ModelNode2[])null, true, options);
    if (commentArray == null) {
      setComments(null);
    }
    else {
      int length = commentArray.length;
      setComments(new CommentList());
      for (int i = 0; i < length; i++) {
        this.comments.add(commentArray[i]);
      }
    }
    setDocumentation(readString(property, "documentation", this.documentation));
    setDocumentationPlain(readString(property, "documentation_plain", this.documentationPlain));
    ModelNode2[] voiceArray = readChildren(property, context, "voices", (ModelNode2[])null, true, options);
    if (voiceArray == null) {
      setVoices(null);
    }
    else {
      int length = voiceArray.length;
      setVoices(new VoiceList());
      for (int i = 0; i < length; i++) {
        this.voices.add(voiceArray[i]);
      }
    }
    ModelNode2[] referenceArray = readChildren(property, context, "references", (ModelNode2[])null, true, options);
    if (referenceArray == null) {
      setReferences(null);
    }
    else {
      int length = referenceArray.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < length; i++) {
        this.references.add(referenceArray[i]);
      }
    }
    setTransitFrom(readString(property, "transitFrom", this.transitFrom));
    setTransitTo(readString(property, "transitTo", this.transitTo));
    // Files written by buildSaveStateInner always contain these two entries, so the null fallback
    // applies only to files without them.
    setPmAuthor(readString(property, "pmAuthor", null));
    setPmCreateDateTime(readString(property, "pmCreateDateTime", null));
    setPmLastModified(readString(property, "pmLastModified", this.pmLastModified));
    setUserId(readString(property, "userID", this.userId));
    setUserIdLastNumericValue(readInt(property, "userIDLastNumericValue", this.userIdLastNumericValue));
  }

  /**
   * Reads visibility and the entries written with the false flag, after the superclass extras;
   * together with loadChildren this covers every property buildSaveStateInner writes.
   */
  @Override
  protected void loadExtras(XmlElement property, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(property, context, options);
    // An absent attribute yields -1. setVisibility maps the resulting null to Visibility.PUBLIC,
    // so a file without visibility reads back as the default.
    int value = readInt(property, "visibility", -1);
    if (value == -1) {
      setVisibility(null);
    }
    else {
      setVisibility(Visibility.fromCode((char)value));
    }
    // Read with the false flag that matches the save; a missing entry sets the list to null, and
    // otherwise a new StereotypeListImpl owned by this element is installed and filled with
    // addElement.
    ModelNode2[] array = readChildren(property, context, "stereotypes", (ModelNode2[])null, false, options);
    if (array == null) {
      setStereotypes(null);
    }
    else {
      int length = array.length;
      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < length; i++) {
        this.stereotypes.addElement(array[i]);
      }
    }
    // Project-management values are applied only when non-null, so a missing entry keeps the
    // current value.
    PmStatus loadedPmStatus = (PmStatus)readChild(property, context, "pmStatus", this.pmStatus, false, options);
    if (loadedPmStatus != null) {
      setPmStatus(loadedPmStatus);
    }
    PmDifficulty loadedPmDifficulty = (PmDifficulty)readChild(property, context, "pmDifficulty", this.pmDifficulty, false, options);
    if (loadedPmDifficulty != null) {
      setPmDifficulty(loadedPmDifficulty);
    }
    PmPriority loadedPmPriority = (PmPriority)readChild(property, context, "pmPriority", this.pmPriority, false, options);
    if (loadedPmPriority != null) {
      setPmPriority(loadedPmPriority);
    }
    PmVersion loadedPmVersion = (PmVersion)readChild(property, context, "pmVersion", this.pmVersion, false, options);
    if (loadedPmVersion != null) {
      setPmVersion(loadedPmVersion);
    }
    PmIteration loadedPmIteration = (PmIteration)readChild(property, context, "pmIteration", this.pmIteration, false, options);
    if (loadedPmIteration != null) {
      setPmIteration(loadedPmIteration);
    }
    PmPhase loadedPmPhase = (PmPhase)readChild(property, context, "pmPhase", this.pmPhase, false, options);
    if (loadedPmPhase != null) {
      setPmPhase(loadedPmPhase);
    }
    PmDiscipline loadedPmDiscipline = (PmDiscipline)readChild(property, context, "pmDiscipline", this.pmDiscipline, false, options);
    if (loadedPmDiscipline != null)
      setPmDiscipline(loadedPmDiscipline);
  }

  /**
   * Replaces a list from a generic reference, which is cast to ElementList3 and copied into a new
   * list of the right type; a null value clears the list. The stereotype branch has no null check
   * and passes the value to the StereotypeListImpl constructor as it is. Each branch goes through
   * a setter that fires a change, and returns true for the names handled here.
   */
  @Override
  public boolean setCollectionProperty(String propertyName, ElementReference value)
  {
    if ("ormQualifiers".equals(propertyName)) {
      setOrmQualifiers(value == null ? null : new QualifierList((ElementList3)value));
      return true;
    }if ("templateParameters".equals(propertyName)) {
      setTemplateParameters(value == null ? null : new TemplateParameterList((ElementList3)value));
      return true;
    }if ("stereotypes".equals(propertyName)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
      return true;
    }if ("comments".equals(propertyName)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }if ("voices".equals(propertyName)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }if ("references".equals(propertyName)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.setCollectionProperty(propertyName, value);
  }

  /**
   * Goes through the public getters, so asking for a list that does not yet exist creates it empty
   * without a change event.
   */
  @Override
  public ElementReference getCollectionProperty(String propertyName)
  {
    if ("ormQualifiers".equals(propertyName))
      return getOrmQualifiers();
    if ("templateParameters".equals(propertyName))
      return getTemplateParameters();
    if ("stereotypes".equals(propertyName))
      return getStereotypes();
    if ("comments".equals(propertyName))
      return getComments();
    if ("voices".equals(propertyName))
      return getVoices();
    if ("references".equals(propertyName))
      return getReferences();
    return super.getCollectionProperty(propertyName);
  }

  /**
   * Each branch replaces the whole list exactly as setCollectionProperty does; stereotypes are not
   * handled here and fall through to the superclass.
   */
  @Override
  public boolean addCollectionProperty(String propertyName, ElementReference value)
  {
    if ("ormQualifiers".equals(propertyName)) {
      setOrmQualifiers(value == null ? null : new QualifierList((ElementList3)value));
      return true;
    }if ("templateParameters".equals(propertyName)) {
      setTemplateParameters(value == null ? null : new TemplateParameterList((ElementList3)value));
      return true;
    }if ("comments".equals(propertyName)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }if ("voices".equals(propertyName)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }if ("references".equals(propertyName)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.addCollectionProperty(propertyName, value);
  }

  /**
   * Same as getCollectionProperty without stereotypes, which go to the superclass here; missing
   * lists are created empty.
   */
  @Override
  public ElementReference getListProperty(String propertyName)
  {
    if ("ormQualifiers".equals(propertyName))
      return getOrmQualifiers();
    if ("templateParameters".equals(propertyName))
      return getTemplateParameters();
    if ("comments".equals(propertyName))
      return getComments();
    if ("voices".equals(propertyName))
      return getVoices();
    if ("references".equals(propertyName))
      return getReferences();
    return super.getListProperty(propertyName);
  }

  /**
   * Stores the factory for one of the five lists so that the next getProperty call for that list
   * passes it to its ElementCommand descriptor; nothing is fired, and since stereotypes have no
   * factory field, that name goes to the superclass.
   */
  @Override
  public void onChange(String propertyName, ElementFactory5 listHolder)
  {
    if ("ormQualifiers".equals(propertyName))
      this.ormQualifiersType = listHolder;
    else if ("templateParameters".equals(propertyName))
      this.templateParametersType = listHolder;
    else if ("comments".equals(propertyName))
      this.commentsType = listHolder;
    else if ("voices".equals(propertyName))
      this.voicesType = listHolder;
    else if ("references".equals(propertyName))
      this.referencesType = listHolder;
    else
      super.onChange(propertyName, listHolder);
  }

  /**
   * Returns true as soon as any owned child reports isOwnedByDiagram: members of references,
   * voices, comments, templateParameters and ormQualifiers, the tagged values, and each code
   * detail; if none does, the superclass decides. Fields are read directly, so no empty lists are
   * created, and stereotypes and project-management values are not checked. Each list member is
   * cast to ModelElement35, so a member of any other type throws ClassCastException.
   */
  @Override
  protected boolean isLocalOnly()
  {
    Object el;
    Iterator iter;
    if (this.references != null) {
      iter = this.references.iterator();
      while (iter.hasNext()) {
        el = (ModelElement35)iter.next();
        if (((ModelElement35)el).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.voices != null) {
      iter = this.voices.iterator();
      while (iter.hasNext()) {
        el = (ModelElement35)iter.next();
        if (((ModelElement35)el).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.comments != null) {
      iter = this.comments.iterator();
      while (iter.hasNext()) {
        el = (ModelElement35)iter.next();
        if (((ModelElement35)el).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if ((this.taggedValues != null) && (this.taggedValues.isOwnedByDiagram())) {
      return true;
    }

    if (this.templateParameters != null) {
      iter = this.templateParameters.iterator();
      while (iter.hasNext()) {
        el = (ModelElement35)iter.next();
        if (((ModelElement35)el).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if ((this.xsDetail != null) && (this.xsDetail.isOwnedByDiagram())) {
      return true;
    }

    if ((this.ejbCodeDetail != null) && (this.ejbCodeDetail.isOwnedByDiagram())) {
      return true;
    }

    if ((this.actionScriptCodeDetail != null) && (this.actionScriptCodeDetail.isOwnedByDiagram())) {
      return true;
    }

    if ((this.dotnetCodeDetail != null) && (this.dotnetCodeDetail.isOwnedByDiagram())) {
      return true;
    }

    if ((this.ormDetail != null) && (this.ormDetail.isOwnedByDiagram())) {
      return true;
    }

    if ((this.javaDetail != null) && (this.javaDetail.isOwnedByDiagram())) {
      return true;
    }
    if (this.ormQualifiers != null) {
      iter = this.ormQualifiers.iterator();
      while (iter.hasNext()) {
        el = (ModelElement35)iter.next();
        if (((ModelElement35)el).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Routes string names to their setters; "documentation" goes to the plain text here, while
   * setStringPropertyB sends it to the rich text. Visibility is not handled here and is set
   * through setEnumProperty.
   */
  @Override
  public boolean setStringProperty(String propertyName, String value)
  {
    if ("codeSignature".equals(propertyName)) {
      setCodeSignature(value);
      return true;
    }if ("qualityReason".equals(propertyName)) {
      setQualityReason(value);
      return true;
    }if ("documentation".equals(propertyName)) {
      setDocumentationPlain(value);
      return true;
    }if ("transitFrom".equals(propertyName)) {
      setTransitFrom(value);
      return true;
    }if ("transitTo".equals(propertyName)) {
      setTransitTo(value);
      return true;
    }if ("pmAuthor".equals(propertyName)) {
      setPmAuthor(value);
      return true;
    }if ("pmCreateDateTime".equals(propertyName)) {
      setPmCreateDateTime(value);
      return true;
    }if ("pmLastModified".equals(propertyName)) {
      setPmLastModified(value);
      return true;
    }if ("userID".equals(propertyName)) {
      setUserId(value);
      return true;
    }
    return super.setStringProperty(propertyName, value);
  }

  /**
   * Returns each scalar as text, with booleans and ints turned into strings, and "documentation"
   * as the plain text. Visibility uses String.valueOf on the enum, so its text comes from toString
   * rather than the getName used by getStringProperty.
   */
  @Override
  public String getPropertyValue(String propertyName)
  {
    if ("codeSignature".equals(propertyName))
      return getCodeSignature();
    if ("active".equals(propertyName))
      return String.valueOf(isActive());
    if ("businessKeyMutable".equals(propertyName))
      return String.valueOf(isBusinessKeyMutable());
    if ("connectToCodeModel".equals(propertyName))
      return String.valueOf(getConnectToCodeModel());
    if ("businessModel".equals(propertyName))
      return String.valueOf(isBusinessModel());
    if ("visibility".equals(propertyName)) {
      return getVisibility() == null ? null : String.valueOf(getVisibility());
    }
    if ("abstract".equals(propertyName))
      return String.valueOf(isAbstract());
    if ("leaf".equals(propertyName))
      return String.valueOf(isLeaf());
    if ("root".equals(propertyName))
      return String.valueOf(isRoot());
    if ("qualityScore".equals(propertyName))
      return String.valueOf(getQualityScore());
    if ("qualityReason".equals(propertyName))
      return getQualityReason();
    if ("documentation".equals(propertyName))
      return getDocumentationPlain();
    if ("transitFrom".equals(propertyName))
      return getTransitFrom();
    if ("transitTo".equals(propertyName))
      return getTransitTo();
    if ("pmAuthor".equals(propertyName))
      return getPmAuthor();
    if ("pmCreateDateTime".equals(propertyName))
      return getPmCreateDateTime();
    if ("pmLastModified".equals(propertyName))
      return getPmLastModified();
    if ("userID".equals(propertyName))
      return getUserId();
    if ("userIDLastNumericValue".equals(propertyName)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    return super.getPropertyValue(propertyName);
  }

  /**
   * Handles the six boolean properties; each setter does nothing when the value is unchanged.
   */
  @Override
  public boolean setBooleanProperty(String propertyName, boolean value)
  {
    if ("active".equals(propertyName)) {
      setActive(value);
      return true;
    }if ("businessKeyMutable".equals(propertyName)) {
      setBusinessKeyMutable(value);
      return true;
    }if ("businessModel".equals(propertyName)) {
      setBusinessModel(value);
      return true;
    }if ("abstract".equals(propertyName)) {
      setAbstract(value);
      return true;
    }if ("leaf".equals(propertyName)) {
      setLeaf(value);
      return true;
    }if ("root".equals(propertyName)) {
      setRoot(value);
      return true;
    }
    return super.setBooleanProperty(propertyName, value);
  }

  /**
   * Reads the same six flags through their getters; other names go to the superclass.
   */
  @Override
  public boolean isBooleanFlag(String propertyName)
  {
    if ("active".equals(propertyName))
      return isActive();
    if ("businessKeyMutable".equals(propertyName))
      return isBusinessKeyMutable();
    if ("businessModel".equals(propertyName))
      return isBusinessModel();
    if ("abstract".equals(propertyName))
      return isAbstract();
    if ("leaf".equals(propertyName))
      return isLeaf();
    if ("root".equals(propertyName))
      return isRoot();
    return super.isBooleanFlag(propertyName);
  }

  /**
   * Casts the element to the property's type, so a node of the wrong type throws
   * ClassCastException; null clears the property. Covers the six code details, the tagged values
   * and the seven project-management values.
   */
  @Override
  public boolean setElementProperty(String propertyName, ModelNode2 element)
  {
    if ("javaDetail".equals(propertyName)) {
      setJavaDetail((JavaClassDetail)element);
      return true;
    }if ("ormDetail".equals(propertyName)) {
      setOrmDetail((DiagramClearer)element);
      return true;
    }if ("dotnetCodeDetail".equals(propertyName)) {
      setDotnetCodeDetail((DotNetClassDetail)element);
      return true;
    }if ("actionScriptCodeDetail".equals(propertyName)) {
      setActionScriptCodeDetail((MetadataTaggedElement)element);
      return true;
    }if ("ejbCodeDetail".equals(propertyName)) {
      setEjbCodeDetail((EjbClassDetail)element);
      return true;
    }if ("xsDetail".equals(propertyName)) {
      setXsDetail((XsClassDetail)element);
      return true;
    }if ("taggedValues".equals(propertyName)) {
      setTaggedValues((TaggedValueList)element);
      return true;
    }if ("pmStatus".equals(propertyName)) {
      setPmStatus((PmStatus)element);
      return true;
    }if ("pmDifficulty".equals(propertyName)) {
      setPmDifficulty((PmDifficulty)element);
      return true;
    }if ("pmPriority".equals(propertyName)) {
      setPmPriority((PmPriority)element);
      return true;
    }if ("pmVersion".equals(propertyName)) {
      setPmVersion((PmVersion)element);
      return true;
    }if ("pmIteration".equals(propertyName)) {
      setPmIteration((PmIteration)element);
      return true;
    }if ("pmPhase".equals(propertyName)) {
      setPmPhase((PmPhase)element);
      return true;
    }if ("pmDiscipline".equals(propertyName)) {
      setPmDiscipline((PmDiscipline)element);
      return true;
    }
    return super.setElementProperty(propertyName, element);
  }

  /**
   * Mirror of setElementProperty, returning the stored child or null; nothing is created on read.
   */
  @Override
  public ModelNode2 getElementProperty(String propertyName)
  {
    if ("javaDetail".equals(propertyName))
      return getJavaDetail();
    if ("ormDetail".equals(propertyName))
      return getOrmDetail();
    if ("dotnetCodeDetail".equals(propertyName))
      return getDotnetCodeDetail();
    if ("actionScriptCodeDetail".equals(propertyName))
      return getActionScriptCodeDetail();
    if ("ejbCodeDetail".equals(propertyName))
      return getEjbCodeDetail();
    if ("xsDetail".equals(propertyName))
      return getXsDetail();
    if ("taggedValues".equals(propertyName))
      return getTaggedValues();
    if ("pmStatus".equals(propertyName))
      return getPmStatus();
    if ("pmDifficulty".equals(propertyName))
      return getPmDifficulty();
    if ("pmPriority".equals(propertyName))
      return getPmPriority();
    if ("pmVersion".equals(propertyName))
      return getPmVersion();
    if ("pmIteration".equals(propertyName))
      return getPmIteration();
    if ("pmPhase".equals(propertyName))
      return getPmPhase();
    if ("pmDiscipline".equals(propertyName)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(propertyName);
  }

  /**
   * Same as setElementProperty for the code details and tagged values, replacing rather than
   * adding; the project-management names are not handled here and go to the superclass.
   */
  @Override
  public boolean addElementProperty(String propertyName, ModelNode2 value)
  {
    if ("javaDetail".equals(propertyName)) {
      setJavaDetail((JavaClassDetail)value);
      return true;
    }if ("ormDetail".equals(propertyName)) {
      setOrmDetail((DiagramClearer)value);
      return true;
    }if ("dotnetCodeDetail".equals(propertyName)) {
      setDotnetCodeDetail((DotNetClassDetail)value);
      return true;
    }if ("actionScriptCodeDetail".equals(propertyName)) {
      setActionScriptCodeDetail((MetadataTaggedElement)value);
      return true;
    }if ("ejbCodeDetail".equals(propertyName)) {
      setEjbCodeDetail((EjbClassDetail)value);
      return true;
    }if ("xsDetail".equals(propertyName)) {
      setXsDetail((XsClassDetail)value);
      return true;
    }if ("taggedValues".equals(propertyName)) {
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    return super.addElementProperty(propertyName, value);
  }

  /**
   * Same lookup as getElementProperty minus the project-management values, which go to the
   * superclass.
   */
  @Override
  public ModelNode2 getElementRef(String propertyName)
  {
    if ("javaDetail".equals(propertyName))
      return getJavaDetail();
    if ("ormDetail".equals(propertyName))
      return getOrmDetail();
    if ("dotnetCodeDetail".equals(propertyName))
      return getDotnetCodeDetail();
    if ("actionScriptCodeDetail".equals(propertyName))
      return getActionScriptCodeDetail();
    if ("ejbCodeDetail".equals(propertyName))
      return getEjbCodeDetail();
    if ("xsDetail".equals(propertyName))
      return getXsDetail();
    if ("taggedValues".equals(propertyName)) {
      return getTaggedValues();
    }
    return super.getElementRef(propertyName);
  }

  /**
   * No range checks: any int is stored as given.
   */
  @Override
  public boolean setIntProperty(String propertyName, int value)
  {
    if ("connectToCodeModel".equals(propertyName)) {
      setConnectToCodeModel(value);
      return true;
    }if ("qualityScore".equals(propertyName)) {
      setQualityScore(value);
      return true;
    }if ("userIDLastNumericValue".equals(propertyName)) {
      setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(propertyName, value);
  }

  @Override
  public int getIntProperty(String propertyName)
  {
    if ("connectToCodeModel".equals(propertyName))
      return getConnectToCodeModel();
    if ("qualityScore".equals(propertyName))
      return getQualityScore();
    if ("userIDLastNumericValue".equals(propertyName)) {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(propertyName);
  }

  /**
   * The name is converted with Visibility.fromName before it reaches setVisibility; the descriptor
   * in getProperty lists the names offered.
   */
  @Override
  public boolean setEnumProperty(String propertyName, String value)
  {
    if ("visibility".equals(propertyName)) {
      setVisibility(Visibility.fromName(value));
      return true;
    }
    return super.setEnumProperty(propertyName, value);
  }

  /**
   * Returns the getName text of the current visibility, or null.
   */
  @Override
  public String getStringProperty(String propertyName)
  {
    if ("visibility".equals(propertyName)) {
      Visibility visibilityValue = getVisibility();
      return visibilityValue == null ? null : visibilityValue.getName();
    }
    return super.getStringProperty(propertyName);
  }

  /**
   * This variant writes the rich documentation field, whereas setStringProperty with the same name
   * writes the plain one.
   */
  @Override
  public boolean setStringPropertyB(String propertyName, String value)
  {
    if ("documentation".equals(propertyName)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(propertyName, value);
  }

  /**
   * For "documentation" this returns the rich text when set, and otherwise the plain text,
   * converted to HTML when wikiFormatted is true.
   */
  @Override
  public String getStringPropertyFlag(String propertyName, boolean wikiFormatted)
  {
    if ("documentation".equals(propertyName))
      return getDocumentation(wikiFormatted);
    return super.getStringPropertyFlag(propertyName, wikiFormatted);
  }

  /**
   * Skips unchanged values with null handled on both sides: the identity test covers two nulls and
   * the same instance, and equals covers equal strings. For example, null to null returns at once,
   * while "a" to null fails both tests and fires a change. The other string setters use the same
   * check.
   */
  public void setCodeSignature(String codeSignatureValue)
  {
    if ((this.codeSignature == codeSignatureValue) || ((this.codeSignature != null) && (this.codeSignature.equals(codeSignatureValue)))) {
      return;
    }

    String oldValue = this.codeSignature;
    this.codeSignature = codeSignatureValue;
    commitChange();
    fireChange("codeSignature", oldValue, codeSignatureValue);
    registerChange();
  }

  public String getCodeSignature() {
    return this.codeSignature;
  }

  /**
   * Boolean setters return early on an unchanged value and report changes through fireBoolChange
   * rather than fireChange.
   */
  public void setActive(boolean activeValue) {
    if (this.active == activeValue) {
      return;
    }

    boolean oldValue = this.active;
    this.active = activeValue;
    commitChange();
    fireBoolChange("active", oldValue, activeValue);
    registerChange();
  }

  public boolean isActive() {
    return this.active;
  }

  public void setBusinessKeyMutable(boolean businessKeyMutableValue) {
    if (this.businessKeyMutable == businessKeyMutableValue) {
      return;
    }

    boolean oldValue = this.businessKeyMutable;
    this.businessKeyMutable = businessKeyMutableValue;
    commitChange();
    fireBoolChange("businessKeyMutable", oldValue, businessKeyMutableValue);
    registerChange();
  }

  public boolean isBusinessKeyMutable() {
    return this.businessKeyMutable;
  }

  /**
   * Compares by identity only, then fires before relinking, so listeners are notified while the
   * old detail is still registered with javaDetailLink. The new detail is registered with a
   * TaggedValueListener created on first use and re-tracked by its own repository; unlike list
   * members, its model views are not saved and restored around that step.
   */
  public void setJavaDetail(JavaClassDetail javaDetailValue)
  {
    if (this.javaDetail == javaDetailValue) {
      return;
    }
    JavaClassDetail oldValue = this.javaDetail;
    this.javaDetail = javaDetailValue;
    commitChange();
    fireChange("javaDetail", oldValue, javaDetailValue);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.javaDetailLink);
    }
    if (javaDetailValue != null) {
      ChangeTracker repository2;
      if (this.javaDetailLink == null) {
        this.javaDetailLink = new TaggedValueListener(this, "javaDetail");
      }
      javaDetailValue.addReferencedBy(this.javaDetailLink);
      repository2 = javaDetailValue.getDirectRepository();
      if (repository2 != null) {
        repository2.track(javaDetailValue, false);
        javaDetailValue.setRepository(repository2);
      }
    }
    else {
      // Clearing the detail drops the link, so the next detail gets a new listener.
      this.javaDetailLink = null;
    }
  }

  public JavaClassDetail getJavaDetail() {
    return this.javaDetail;
  }

  /**
   * Same sequence as setJavaDetail for the ORM detail: identity check, event, unregister the old
   * detail, then register and re-track the new one with ormDetailLink.
   */
  public void setOrmDetail(DiagramClearer ormDetailValue)
  {
    if (this.ormDetail == ormDetailValue) {
      return;
    }
    DiagramClearer oldValue = this.ormDetail;
    this.ormDetail = ormDetailValue;
    commitChange();
    fireChange("ormDetail", oldValue, ormDetailValue);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.ormDetailLink);
    }
    if (ormDetailValue != null) {
      ChangeTracker repository2;
      if (this.ormDetailLink == null) {
        this.ormDetailLink = new TaggedValueListener(this, "ormDetail");
      }
      ormDetailValue.addReferencedBy(this.ormDetailLink);
      repository2 = ormDetailValue.getDirectRepository();
      if (repository2 != null) {
        repository2.track(ormDetailValue, false);
        ormDetailValue.setRepository(repository2);
      }
    }
    else {
      this.ormDetailLink = null;
    }
  }

  public DiagramClearer getOrmDetail() {
    return this.ormDetail;
  }

  /**
   * Same sequence as setJavaDetail, using dotnetCodeDetailLink for registration.
   */
  public void setDotnetCodeDetail(DotNetClassDetail dotnetCodeDetailValue)
  {
    if (this.dotnetCodeDetail == dotnetCodeDetailValue) {
      return;
    }
    DotNetClassDetail oldValue = this.dotnetCodeDetail;
    this.dotnetCodeDetail = dotnetCodeDetailValue;
    commitChange();
    fireChange("dotnetCodeDetail", oldValue, dotnetCodeDetailValue);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.dotnetCodeDetailLink);
    }
    if (dotnetCodeDetailValue != null) {
      ChangeTracker repository2;
      if (this.dotnetCodeDetailLink == null) {
        this.dotnetCodeDetailLink = new TaggedValueListener(this, "dotnetCodeDetail");
      }
      dotnetCodeDetailValue.addReferencedBy(this.dotnetCodeDetailLink);
      repository2 = dotnetCodeDetailValue.getDirectRepository();
      if (repository2 != null) {
        repository2.track(dotnetCodeDetailValue, false);
        dotnetCodeDetailValue.setRepository(repository2);
      }
    }
    else {
      this.dotnetCodeDetailLink = null;
    }
  }

  public DotNetClassDetail getDotnetCodeDetail() {
    return this.dotnetCodeDetail;
  }

  /**
   * Same sequence as setJavaDetail, using actionScriptCodeDetailLink for registration.
   */
  public void setActionScriptCodeDetail(MetadataTaggedElement actionScriptCodeDetailValue)
  {
    if (this.actionScriptCodeDetail == actionScriptCodeDetailValue) {
      return;
    }
    MetadataTaggedElement oldValue = this.actionScriptCodeDetail;
    this.actionScriptCodeDetail = actionScriptCodeDetailValue;
    commitChange();
    fireChange("actionScriptCodeDetail", oldValue, actionScriptCodeDetailValue);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.actionScriptCodeDetailLink);
    }
    if (actionScriptCodeDetailValue != null) {
      ChangeTracker repository2;
      if (this.actionScriptCodeDetailLink == null) {
        this.actionScriptCodeDetailLink = new TaggedValueListener(this, "actionScriptCodeDetail");
      }
      actionScriptCodeDetailValue.addReferencedBy(this.actionScriptCodeDetailLink);
      repository2 = actionScriptCodeDetailValue.getDirectRepository();
      if (repository2 != null) {
        repository2.track(actionScriptCodeDetailValue, false);
        actionScriptCodeDetailValue.setRepository(repository2);
      }
    }
    else {
      this.actionScriptCodeDetailLink = null;
    }
  }

  public MetadataTaggedElement getActionScriptCodeDetail() {
    return this.actionScriptCodeDetail;
  }

  /**
   * Same sequence as setJavaDetail, using ejbCodeDetailLink for registration.
   */
  public void setEjbCodeDetail(EjbClassDetail ejbCodeDetailValue)
  {
    if (this.ejbCodeDetail == ejbCodeDetailValue) {
      return;
    }
    EjbClassDetail oldValue = this.ejbCodeDetail;
    this.ejbCodeDetail = ejbCodeDetailValue;
    commitChange();
    fireChange("ejbCodeDetail", oldValue, ejbCodeDetailValue);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.ejbCodeDetailLink);
    }
    if (ejbCodeDetailValue != null) {
      ChangeTracker repository2;
      if (this.ejbCodeDetailLink == null) {
        this.ejbCodeDetailLink = new TaggedValueListener(this, "ejbCodeDetail");
      }
      ejbCodeDetailValue.addReferencedBy(this.ejbCodeDetailLink);
      repository2 = ejbCodeDetailValue.getDirectRepository();
      if (repository2 != null) {
        repository2.track(ejbCodeDetailValue, false);
        ejbCodeDetailValue.setRepository(repository2);
      }
    }
    else {
      this.ejbCodeDetailLink = null;
    }
  }

  public EjbClassDetail getEjbCodeDetail() {
    return this.ejbCodeDetail;
  }

  /**
   * Same sequence as setJavaDetail, using xsDetailLink for registration.
   */
  public void setXsDetail(XsClassDetail xsDetailValue)
  {
    if (this.xsDetail == xsDetailValue) {
      return;
    }
    XsClassDetail oldValue = this.xsDetail;
    this.xsDetail = xsDetailValue;
    commitChange();
    fireChange("xsDetail", oldValue, xsDetailValue);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.xsDetailLink);
    }
    if (xsDetailValue != null) {
      ChangeTracker repository2;
      if (this.xsDetailLink == null) {
        this.xsDetailLink = new TaggedValueListener(this, "xsDetail");
      }
      xsDetailValue.addReferencedBy(this.xsDetailLink);
      repository2 = xsDetailValue.getDirectRepository();
      if (repository2 != null) {
        repository2.track(xsDetailValue, false);
        xsDetailValue.setRepository(repository2);
      }
    }
    else {
      this.xsDetailLink = null;
    }
  }

  public XsClassDetail getXsDetail() {
    return this.xsDetail;
  }

  /**
   * Public entry that passes fire as true, so every call commits, fires and registers a change.
   */
  public void setTemplateParameters(TemplateParameterList value)
  {
    setTemplateParameters(value, true);
  }

  /**
   * Never returns null; a missing list is created empty without an event, and from then on the
   * save writes it.
   */
  public TemplateParameterList getTemplateParameters()
  {
    return ensureTemplateParameters(true);
  }

  /**
   * Follows the same order as setOrmQualifiers: store, unregister and release the old list,
   * register, re-track and restore views for each new member, attach, then fire when asked.
   */
  public void setTemplateParameters(TemplateParameterList templateParametersValue, boolean fire)
  {
    TemplateParameterList oldValue = this.templateParameters;
    this.templateParameters = templateParametersValue;
    int i;
    if (oldValue != null) {
      if (this.templateParametersLink != null) {
        ModelNode2[] array = oldValue.getElements();
        int length = array == null ? 0 : array.length;
        for (i = 0; i < length; i++) {
          array[i].removeReferencedBy(this.templateParametersLink);
        }
      }
      oldValue.release();
    }
    if (templateParametersValue != null) {
      ModelNode2[] array = templateParametersValue.getElements();
      int length = array == null ? 0 : array.length;
      if ((length > 0) && (this.templateParametersLink == null)) {
        this.templateParametersLink = getReferenceProperty("templateParameters");
      }
      for (i = 0; i < length; i++) {
        array[i].addReferencedBy(this.templateParametersLink);
        ChangeTracker repository2 = array[i].getDirectRepository();
        if (repository2 != null) {
          Subscription[] subscriptionsToRestore = null;
          try {
            subscriptionsToRestore = array[i].getModelViewArray();
            repository2.track(array[i], false);
            array[i].setRepository(repository2);
          } finally {
            if (subscriptionsToRestore != null) {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptionsToRestore.length; j++) {
                array[i].addModelView(subscriptionsToRestore[j]);
              }
            }
          }
        }
      }
      templateParametersValue.attach(this, "templateParameters", true);
    } else {
      this.templateParametersLink = null;
    }if (fire) {
      commitChange();
      fireChange("templateParameters", oldValue, templateParametersValue);
      registerChange();
    }
  }

  /**
   * Creates an empty TemplateParameterList silently when create is true and none exists; with
   * create false it may return null.
   */
  protected TemplateParameterList ensureTemplateParameters(boolean create)
  {
    if ((create) && (this.templateParameters == null)) {
      setTemplateParameters(new TemplateParameterList(), false);
    }
    return this.templateParameters;
  }

  /**
   * Accepts any int, including negative values; the save writes it only when it differs from 1.
   */
  public void setConnectToCodeModel(int connectToCodeModelValue) {
    if (this.connectToCodeModel == connectToCodeModelValue) {
      return;
    }

    int oldValue = this.connectToCodeModel;
    this.connectToCodeModel = connectToCodeModelValue;
    commitChange();
    fireIntChange("connectToCodeModel", oldValue, connectToCodeModelValue);
    registerChange();
  }

  public int getConnectToCodeModel() {
    return this.connectToCodeModel;
  }

  public void setBusinessModel(boolean businessModelValue) {
    if (this.businessModel == businessModelValue) {
      return;
    }

    boolean oldValue = this.businessModel;
    this.businessModel = businessModelValue;
    commitChange();
    fireBoolChange("businessModel", oldValue, businessModelValue);
    registerChange();
  }

  public boolean isBusinessModel() {
    return this.businessModel;
  }

  /**
   * Null is stored as Visibility.PUBLIC. Together with the constructor, this keeps the field
   * non-null through this class's own setters. There is no equality check, so setting the same
   * visibility again still fires and registers a change. The event carries the names, not the enum
   * values.
   */
  public void setVisibility(Visibility visibilityValue) {
    if (visibilityValue == null) {
      visibilityValue = Visibility.PUBLIC;
    }
    Visibility oldValue = this.visibility;
    this.visibility = visibilityValue;
    commitChange();
    fireChange("visibility", oldValue.getName(), visibilityValue.getName());
    registerChange();
  }

  public Visibility getVisibility() {
    return this.visibility;
  }

  public void setAbstract(boolean abstractFlagValue) {
    if (this.abstractFlag == abstractFlagValue) {
      return;
    }

    boolean oldValue = this.abstractFlag;
    this.abstractFlag = abstractFlagValue;
    commitChange();
    fireBoolChange("abstract", oldValue, abstractFlagValue);
    registerChange();
  }

  public boolean isAbstract() {
    return this.abstractFlag;
  }

  public void setLeaf(boolean leafValue) {
    if (this.leaf == leafValue) {
      return;
    }

    boolean oldValue = this.leaf;
    this.leaf = leafValue;
    commitChange();
    fireBoolChange("leaf", oldValue, leafValue);
    registerChange();
  }

  public boolean isLeaf() {
    return this.leaf;
  }

  public void setRoot(boolean rootValue) {
    if (this.root == rootValue) {
      return;
    }

    boolean oldValue = this.root;
    this.root = rootValue;
    commitChange();
    fireBoolChange("root", oldValue, rootValue);
    registerChange();
  }

  public boolean isRoot() {
    return this.root;
  }

  public void setStereotypes(StereotypeList value)
  {
    setStereotypes(value, true);
  }

  public StereotypeList getStereotypes()
  {
    return ensureStereotypes(true);
  }

  /**
   * Unlike the other list setters, members are only registered with the StereotypeListener; they
   * are not re-tracked by a repository and no views are saved or restored, and the list is
   * attached with false as the last argument.
   */
  public void setStereotypes(StereotypeList stereotypesValue, boolean fire)
  {
    StereotypeList oldValue = this.stereotypes;
    this.stereotypes = stereotypesValue;
    int i;
    if (oldValue != null) {
      if (this.stereotypesLink != null) {
        ModelNode2[] array = oldValue.getElements();
        int length = array == null ? 0 : array.length;
        for (i = 0; i < length; i++) {
          array[i].removeReferencedBy(this.stereotypesLink);
        }
      }
      oldValue.release();
    }
    if (stereotypesValue != null) {
      ModelNode2[] array = stereotypesValue.getElements();
      int length = array == null ? 0 : array.length;
      if ((length > 0) && (this.stereotypesLink == null)) {
        this.stereotypesLink = getReferenceProperty("stereotypes");
      }
      for (i = 0; i < length; i++) {
        array[i].addReferencedBy(this.stereotypesLink);
      }
      stereotypesValue.attach(this, "stereotypes", false);
    } else {
      this.stereotypesLink = null;
    }if (fire) {
      commitChange();
      fireChange("stereotypes", oldValue, stereotypesValue);
      registerChange();
    }
  }

  /**
   * The created list is a StereotypeListImpl that knows this element as its owner, the same form
   * loadExtras builds.
   */
  protected StereotypeList ensureStereotypes(boolean create)
  {
    if ((create) && (this.stereotypes == null)) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return this.stereotypes;
  }

  /**
   * Same sequence as the code-detail setters: identity check, event, unregister the old list, then
   * register the new one with a TaggedValueListener and re-track it in its repository.
   */
  public void setTaggedValues(TaggedValueList value) {
    if (this.taggedValues == value) {
      return;
    }
    TaggedValueList oldValue = this.taggedValues;
    this.taggedValues = value;
    commitChange();
    fireChange("taggedValues", oldValue, value);
    registerChange();
    if (oldValue != null) {
      oldValue.removeReferencedBy(this.taggedValuesLink);
    }
    if (value != null) {
      ChangeTracker repository2;
      if (this.taggedValuesLink == null) {
        this.taggedValuesLink = new TaggedValueListener(this, "taggedValues");
      }
      value.addReferencedBy(this.taggedValuesLink);
      repository2 = value.getDirectRepository();
      if (repository2 != null) {
        repository2.track(value, false);
        value.setRepository(repository2);
      }
    }
    else {
      this.taggedValuesLink = null;
    }
  }

  public TaggedValueList getTaggedValues() {
    return this.taggedValues;
  }

  /**
   * Any int is stored; -1, the default, is omitted on save.
   */
  public void setQualityScore(int qualityScoreValue) {
    if (this.qualityScore == qualityScoreValue)
      return;
    int oldValue = this.qualityScore;
    this.qualityScore = qualityScoreValue;
    commitChange();
    fireIntChange("qualityScore", oldValue, qualityScoreValue);
    registerChange();
  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  public void setQualityReason(String qualityReasonValue) {
    if ((this.qualityReason == qualityReasonValue) || ((this.qualityReason != null) && (this.qualityReason.equals(qualityReasonValue)))) {
      return;
    }

    String oldValue = this.qualityReason;
    this.qualityReason = qualityReasonValue;
    commitChange();
    fireChange("qualityReason", oldValue, qualityReasonValue);
    registerChange();
  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  public void setComments(CommentList value)
  {
    setComments(value, true);
  }

  public CommentList getComments()
  {
    return ensureComments(true);
  }

  /**
   * Same order as setOrmQualifiers, with members registered through the CollectionListener cached
   * in commentsLink.
   */
  public void setComments(CommentList commentsValue, boolean fire)
  {
    CommentList oldValue = this.comments;
    this.comments = commentsValue;
    int i;
    if (oldValue != null) {
      if (this.commentsLink != null) {
        ModelNode2[] array = oldValue.getElements();
        int length = array == null ? 0 : array.length;
        for (i = 0; i < length; i++) {
          array[i].removeReferencedBy(this.commentsLink);
        }
      }
      oldValue.release();
    }
    if (commentsValue != null) {
      ModelNode2[] array = commentsValue.getElements();
      int length = array == null ? 0 : array.length;
      if ((length > 0) && (this.commentsLink == null)) {
        this.commentsLink = getReferenceProperty("comments");
      }
      for (i = 0; i < length; i++) {
        array[i].addReferencedBy(this.commentsLink);
        ChangeTracker repository2 = array[i].getDirectRepository();
        if (repository2 != null) {
          Subscription[] subscriptionsToRestore = null;
          try {
            subscriptionsToRestore = array[i].getModelViewArray();
            repository2.track(array[i], false);
            array[i].setRepository(repository2);
          } finally {
            if (subscriptionsToRestore != null) {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptionsToRestore.length; j++) {
                array[i].addModelView(subscriptionsToRestore[j]);
              }
            }
          }
        }
      }
      commentsValue.attach(this, "comments", true);
    } else {
      this.commentsLink = null;
    }if (fire) {
      commitChange();
      fireChange("comments", oldValue, commentsValue);
      registerChange();
    }
  }

  /**
   * Creates an empty CommentList silently when create is true and none exists; with create false
   * it may return null.
   */
  protected CommentList ensureComments(boolean create)
  {
    if ((create) && (this.comments == null)) {
      setComments(new CommentList(), false);
    }
    return this.comments;
  }

  /**
   * After the "documentation" event this also fires a "htmlDocumentation" boolean change from
   * false to true on every real change; setDocumentationPlain fires the same pair.
   */
  public void setDocumentation(String documentationValue) {
    if ((this.documentation == documentationValue) || ((this.documentation != null) && (this.documentation.equals(documentationValue)))) {
      return;
    }

    String oldValue = this.documentation;
    this.documentation = documentationValue;
    commitChange();
    fireChange("documentation", oldValue, documentationValue);
    registerChange();
    fireBoolChange("htmlDocumentation", false, true);
  }

  /**
   * The no-argument form asks for the wiki-formatted result.
   */
  public String getDocumentation() {
    return getDocumentation(true);
  }

  /**
   * Returns the rich text whenever it is set, ignoring the flag; otherwise it returns the plain
   * text, converted by TextUtils.toHtml when wikiFormatted is true. For example, with
   * documentation null and documentationPlain "x", true gives TextUtils.toHtml("x") and false
   * gives "x".
   */
  public String getDocumentation(boolean wikiFormatted) {
    if (this.documentation != null) {
      return this.documentation;
    }
    return wikiFormatted ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
  }

  /**
   * Fires under the name "documentation", the same name setDocumentation uses, so a listener
   * cannot tell from the name alone which of the two fields changed.
   */
  public void setDocumentationPlain(String documentationPlainValue) {
    if ((this.documentationPlain == documentationPlainValue) || ((this.documentationPlain != null) && (this.documentationPlain.equals(documentationPlainValue)))) {
      return;
    }

    String oldValue = this.documentationPlain;
    this.documentationPlain = documentationPlainValue;
    commitChange();
    fireChange("documentation", oldValue, documentationPlainValue);
    registerChange();
    fireBoolChange("htmlDocumentation", false, true);
  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList value)
  {
    setVoices(value, true);
  }

  public VoiceList getVoices()
  {
    return ensureVoices(true);
  }

  /**
   * Same order as setOrmQualifiers, with members registered through the CollectionListener cached
   * in voicesLink.
   */
  public void setVoices(VoiceList voicesValue, boolean fire)
  {
    VoiceList oldValue = this.voices;
    this.voices = voicesValue;
    int i;
    if (oldValue != null) {
      if (this.voicesLink != null) {
        ModelNode2[] array = oldValue.getElements();
        int length = array == null ? 0 : array.length;
        for (i = 0; i < length; i++) {
          array[i].removeReferencedBy(this.voicesLink);
        }
      }
      oldValue.release();
    }
    if (voicesValue != null) {
      ModelNode2[] array = voicesValue.getElements();
      int length = array == null ? 0 : array.length;
      if ((length > 0) && (this.voicesLink == null)) {
        this.voicesLink = getReferenceProperty("voices");
      }
      for (i = 0; i < length; i++) {
        array[i].addReferencedBy(this.voicesLink);
        ChangeTracker repository2 = array[i].getDirectRepository();
        if (repository2 != null) {
          Subscription[] subscriptionsToRestore = null;
          try {
            subscriptionsToRestore = array[i].getModelViewArray();
            repository2.track(array[i], false);
            array[i].setRepository(repository2);
          } finally {
            if (subscriptionsToRestore != null) {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptionsToRestore.length; j++) {
                array[i].addModelView(subscriptionsToRestore[j]);
              }
            }
          }
        }
      }
      voicesValue.attach(this, "voices", true);
    } else {
      this.voicesLink = null;
    }if (fire) {
      commitChange();
      fireChange("voices", oldValue, voicesValue);
      registerChange();
    }
  }

  protected VoiceList ensureVoices(boolean create)
  {
    if ((create) && (this.voices == null)) {
      setVoices(new VoiceList(), false);
    }
    return this.voices;
  }

  public void setReferences(ReferenceList value)
  {
    setReferences(value, true);
  }

  public ReferenceList getReferences()
  {
    return ensureReferences(true);
  }

  /**
   * Same order as setOrmQualifiers, with members registered through the CollectionListener cached
   * in referencesLink.
   */
  public void setReferences(ReferenceList referencesValue, boolean fire)
  {
    ReferenceList oldValue = this.references;
    this.references = referencesValue;
    int i;
    if (oldValue != null) {
      if (this.referencesLink != null) {
        ModelNode2[] array = oldValue.getElements();
        int length = array == null ? 0 : array.length;
        for (i = 0; i < length; i++) {
          array[i].removeReferencedBy(this.referencesLink);
        }
      }
      oldValue.release();
    }
    if (referencesValue != null) {
      ModelNode2[] array = referencesValue.getElements();
      int length = array == null ? 0 : array.length;
      if ((length > 0) && (this.referencesLink == null)) {
        this.referencesLink = getReferenceProperty("references");
      }
      for (i = 0; i < length; i++) {
        array[i].addReferencedBy(this.referencesLink);
        ChangeTracker repository2 = array[i].getDirectRepository();
        if (repository2 != null) {
          Subscription[] subscriptionsToRestore = null;
          try {
            subscriptionsToRestore = array[i].getModelViewArray();
            repository2.track(array[i], false);
            array[i].setRepository(repository2);
          } finally {
            if (subscriptionsToRestore != null) {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptionsToRestore.length; j++) {
                array[i].addModelView(subscriptionsToRestore[j]);
              }
            }
          }
        }
      }
      referencesValue.attach(this, "references", true);
    } else {
      this.referencesLink = null;
    }if (fire) {
      commitChange();
      fireChange("references", oldValue, referencesValue);
      registerChange();
    }
  }

  protected ReferenceList ensureReferences(boolean create)
  {
    if ((create) && (this.references == null)) {
      setReferences(new ReferenceList(), false);
    }
    return this.references;
  }

  /**
   * Same null-safe equality check as setCodeSignature; the value is saved only when non-null.
   */
  public void setTransitFrom(String transitFromValue) {
    if ((this.transitFrom == transitFromValue) || ((this.transitFrom != null) && (this.transitFrom.equals(transitFromValue)))) {
      return;
    }

    String oldValue = this.transitFrom;
    this.transitFrom = transitFromValue;
    commitChange();
    fireChange("transitFrom", oldValue, transitFromValue);
    registerChange();
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String transitToValue) {
    if ((this.transitTo == transitToValue) || ((this.transitTo != null) && (this.transitTo.equals(transitToValue)))) {
      return;
    }

    String oldValue = this.transitTo;
    this.transitTo = transitToValue;
    commitChange();
    fireChange("transitTo", oldValue, transitToValue);
    registerChange();
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * Compares by identity, fires, then moves the PmListener link from the old value to the new one.
   * Unlike the code-detail setters, the new value is not re-tracked in any repository. The other
   * six project-management setters follow the same steps.
   */
  public void setPmStatus(PmStatus value) {
    if (this.pmStatus != value) {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = value;
      commitChange();
      fireChange("pmStatus", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmStatusLink);
      }
      if (value != null) {
        if (this.pmStatusLink == null) {
          this.pmStatusLink = new PmListener(this, "pmStatus");
        }
        value.addReferencedBy(this.pmStatusLink);
      }
      else {
        this.pmStatusLink = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty value) {
    if (this.pmDifficulty != value) {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = value;
      commitChange();
      fireChange("pmDifficulty", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmDifficultyLink);
      }
      if (value != null) {
        if (this.pmDifficultyLink == null) {
          this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
        }
        value.addReferencedBy(this.pmDifficultyLink);
      }
      else {
        this.pmDifficultyLink = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority value) {
    if (this.pmPriority != value) {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = value;
      commitChange();
      fireChange("pmPriority", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmPriorityLink);
      }
      if (value != null) {
        if (this.pmPriorityLink == null) {
          this.pmPriorityLink = new PmListener(this, "pmPriority");
        }
        value.addReferencedBy(this.pmPriorityLink);
      }
      else {
        this.pmPriorityLink = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion value) {
    if (this.pmVersion != value) {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = value;
      commitChange();
      fireChange("pmVersion", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmVersionLink);
      }
      if (value != null) {
        if (this.pmVersionLink == null) {
          this.pmVersionLink = new PmListener(this, "pmVersion");
        }
        value.addReferencedBy(this.pmVersionLink);
      }
      else {
        this.pmVersionLink = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration value) {
    if (this.pmIteration != value) {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = value;
      commitChange();
      fireChange("pmIteration", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmIterationLink);
      }
      if (value != null) {
        if (this.pmIterationLink == null) {
          this.pmIterationLink = new PmListener(this, "pmIteration");
        }
        value.addReferencedBy(this.pmIterationLink);
      }
      else {
        this.pmIterationLink = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase value) {
    if (this.pmPhase != value) {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = value;
      commitChange();
      fireChange("pmPhase", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmPhaseLink);
      }
      if (value != null) {
        if (this.pmPhaseLink == null) {
          this.pmPhaseLink = new PmListener(this, "pmPhase");
        }
        value.addReferencedBy(this.pmPhaseLink);
      }
      else {
        this.pmPhaseLink = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline value) {
    if (this.pmDiscipline != value) {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = value;
      commitChange();
      fireChange("pmDiscipline", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmDisciplineLink);
      }
      if (value != null) {
        if (this.pmDisciplineLink == null) {
          this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
        }
        value.addReferencedBy(this.pmDisciplineLink);
      }
      else {
        this.pmDisciplineLink = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  /**
   * Null-safe check as in setCodeSignature; the save passes this value to writeString even when it
   * is null.
   */
  public void setPmAuthor(String pmAuthorValue) {
    if ((this.pmAuthor == pmAuthorValue) || ((this.pmAuthor != null) && (this.pmAuthor.equals(pmAuthorValue)))) {
      return;
    }

    String oldValue = this.pmAuthor;
    this.pmAuthor = pmAuthorValue;
    commitChange();
    fireChange("pmAuthor", oldValue, pmAuthorValue);
    registerChange();
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  /**
   * Same check as setPmAuthor, for the creation time that is also written on every save.
   */
  public void setPmCreateDateTime(String pmCreateDateTimeValue) {
    if ((this.pmCreateDateTime == pmCreateDateTimeValue) || ((this.pmCreateDateTime != null) && (this.pmCreateDateTime.equals(pmCreateDateTimeValue)))) {
      return;
    }

    String oldValue = this.pmCreateDateTime;
    this.pmCreateDateTime = pmCreateDateTimeValue;
    commitChange();
    fireChange("pmCreateDateTime", oldValue, pmCreateDateTimeValue);
    registerChange();
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Same null-safe check; the value is saved only when non-null and loaded with the current value
   * as the fallback.
   */
  public void setPmLastModified(String pmLastModifiedValue) {
    if ((this.pmLastModified == pmLastModifiedValue) || ((this.pmLastModified != null) && (this.pmLastModified.equals(pmLastModifiedValue)))) {
      return;
    }

    String oldValue = this.pmLastModified;
    this.pmLastModified = pmLastModifiedValue;
    commitChange();
    fireChange("pmLastModified", oldValue, pmLastModifiedValue);
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * After committing, firing and registering, passes this element to
   * ElementIdManager.updateCurrentUserId; that call happens only when the ID actually changed.
   */
  public void setUserId(String userIdValue) {
    if ((this.userId == userIdValue) || ((this.userId != null) && (this.userId.equals(userIdValue)))) {
      return;
    }

    String oldValue = this.userId;
    this.userId = userIdValue;
    commitChange();
    fireChange("userID", oldValue, userIdValue);
    registerChange();
    ElementIdManager.getInstance().updateCurrentUserId(this);
  }

  public String getUserId() {
    return this.userId;
  }

  /**
   * The parameter has the field's name, which is why the field is written through this; any int is
   * accepted and only non-zero values are saved.
   */
  public void setUserIdLastNumericValue(int userIdLastNumericValue) {
    if (this.userIdLastNumericValue == userIdLastNumericValue) {
      return;
    }

    int oldValue = this.userIdLastNumericValue;
    this.userIdLastNumericValue = userIdLastNumericValue;
    commitChange();
    fireIntChange("userIDLastNumericValue", oldValue, userIdLastNumericValue);
    registerChange();
  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }
}
