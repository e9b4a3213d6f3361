/*
 * Holds the editable properties of one model specification element and exposes each through typed
 * getters and setters, string-keyed generic accessors, property descriptors and XML save and load.
 * Most setters, when the value really changes, call commitChange, fireChange and registerChange in
 * that order, so listeners receive the old and new value. Owned lists and single detail nodes are
 * linked to listener adapters and to their node's change tracker when installed, and unlinked when
 * replaced. Stereotypes and project-management values are linked to listeners but are stored and
 * saved as non-owned references. Saving omits values equal to their defaults. Loading restores
 * owned children and scalars in loadChildren, then visibility, stereotypes and project-management
 * values in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Extends ModelElement and answers every generic accessor for its own property names first,
 * passing any other name on to the parent implementation.
 */
public class Specification extends ModelElement {

  /**
   * Each constant is the property name used by the generic accessors, descriptors, change events
   * and adapter lookups. Child elements are saved under these constants, while scalar attributes
   * are written with string literals of the same spelling, so a rename must change both places to
   * keep the saved format.
   */
  public static final java.lang.String ORM_QUALIFIERS = "ormQualifiers";
  public static final java.lang.String CODE_SIGNATURE = "codeSignature";
  public static final java.lang.String ACTIVE = "active";
  public static final java.lang.String BUSINESS_KEY_MUTABLE = "businessKeyMutable";
  public static final java.lang.String JAVA_DETAIL = "javaDetail";
  public static final java.lang.String ORM_DETAIL = "ormDetail";
  public static final java.lang.String DOTNET_CODE_DETAIL = "dotnetCodeDetail";
  public static final java.lang.String ACTION_SCRIPT_CODE_DETAIL = "actionScriptCodeDetail";
  public static final java.lang.String EJB_CODE_DETAIL = "ejbCodeDetail";
  public static final java.lang.String XS_DETAIL = "xsDetail";
  public static final java.lang.String TEMPLATE_PARAMETERS = "templateParameters";
  public static final java.lang.String CONNECT_TO_CODE_MODEL = "connectToCodeModel";
  public static final java.lang.String BUSINESS_MODEL = "businessModel";
  public static final java.lang.String VISIBILITY = "visibility";
  public static final java.lang.String ABSTRACT = "abstract";
  public static final java.lang.String LEAF = "leaf";
  public static final java.lang.String ROOT = "root";
  public static final java.lang.String STEREOTYPES = "stereotypes";
  public static final java.lang.String TAGGED_VALUES = "taggedValues";
  public static final java.lang.String QUALITY_SCORE = "qualityScore";
  public static final java.lang.String QUALITY_REASON = "qualityReason";
  public static final java.lang.String COMMENTS = "comments";
  public static final java.lang.String DOCUMENTATION = "documentation";
  public static final java.lang.String VOICES = "voices";
  public static final java.lang.String REFERENCES = "references";
  public static final java.lang.String TRANSIT_FROM = "transitFrom";
  public static final java.lang.String TRANSIT_TO = "transitTo";
  public static final java.lang.String PM_STATUS = "pmStatus";
  public static final java.lang.String PM_DIFFICULTY = "pmDifficulty";
  public static final java.lang.String PM_PRIORITY = "pmPriority";
  public static final java.lang.String PM_VERSION = "pmVersion";
  public static final java.lang.String PM_ITERATION = "pmIteration";
  public static final java.lang.String PM_PHASE = "pmPhase";
  public static final java.lang.String PM_DISCIPLINE = "pmDiscipline";
  public static final java.lang.String PM_AUTHOR = "pmAuthor";
  public static final java.lang.String PM_CREATE_DATE_TIME = "pmCreateDateTime";
  public static final java.lang.String PM_LAST_MODIFIED = "pmLastModified";
  public static final java.lang.String USER_ID = "userID";
  public static final java.lang.String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

  /**
   * Null until a list is set or a getter creates an empty one through ensureQualifiers. Save and
   * isLocalOnly read the field directly and skip it while null, whereas getQualifiers never
   * returns null.
   */
  private QualifierList qualifiers = null;
  /**
   * Listener registered on each qualifier node with addReferencedBy. It is created by
   * getReferenceProperty when a non-empty list is installed and is cleared when the list is set to
   * null.
   */
  private ChangeListener2 qualifiersAdapter;
  /**
   * Factory recorded by onChange and handed to the ElementCommand descriptor built in getProperty;
   * it stays null until onChange supplies one. The other factory fields work the same way for
   * their lists.
   */
  private ElementFactory5 qualifiersFactory;
  private java.lang.String codeSignature = null;
  /**
   * These initial values double as save defaults: buildSaveStateInner writes a flag or number only
   * when it differs from its initializer, and loading falls back to the current value. Changing an
   * initializer therefore changes what an absent XML attribute means.
   */
  private boolean active = false;
  /**
   * Starts true, so it is the one boolean flag that is saved only when it is false.
   */
  private boolean businessKeyMutable = true;
  private JavaClassDetail javaDetail = null;
  private ChangeListener2 javaDetailAdapter;
  /**
   * Typed as DiagramClearer but used like the other code details: set by identity, linked to a
   * TaggedValueListener and saved as an owned child.
   */
  private DiagramClearer ormDetail = null;
  private ChangeListener2 ormDetailAdapter;
  private DotNetClassDetail dotnetCodeDetail = null;
  private ChangeListener2 dotnetCodeDetailAdapter;
  private MetadataTaggedElement actionScriptCodeDetail = null;
  private ChangeListener2 actionScriptCodeDetailAdapter;
  private EjbClassDetail ejbCodeDetail = null;
  private ChangeListener2 ejbCodeDetailAdapter;
  private XsClassDetail xsDetail = null;
  private ChangeListener2 xsDetailAdapter;
  private TemplateParameterList templateParameters = null;
  private ChangeListener2 templateParametersAdapter;
  private ElementFactory5 templateParametersFactory;
  /**
   * Default 1; saved only when another value is set. The IntPropertyDescriptor for this property
   * also declares 1 as its default.
   */
  private int connectToCodeModel = 1;
  private boolean businessModel = false;
  /**
   * Assigned only here and in setVisibility, which replaces null with PUBLIC, so within this class
   * the field is never null.
   */
  private Visibility visibility = Visibility.PUBLIC;
  private boolean abstractFlag = false;
  private boolean leaf = false;
  private boolean root = false;
  /**
   * Stereotypes are linked to a StereotypeListener rather than a CollectionListener and are saved
   * and loaded as non-owned children.
   */
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesAdapter;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesAdapter;
  /**
   * -1 is the unset value: buildSaveStateInner skips it and the descriptor declares it as the
   * default.
   */
  private int qualityScore = -1;
  private java.lang.String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsAdapter;
  private ElementFactory5 commentsFactory;
  /**
   * Rich documentation text; whenever it is non-null, resolveDocumentation returns it in
   * preference to the plain text.
   */
  private java.lang.String documentation = null;
  /**
   * Plain documentation text, starting empty. It is saved under documentation_plain unless it
   * equals the empty string.
   */
  private java.lang.String plainDocumentation = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesFactory;
  private ReferenceList references = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesFactory;
  private java.lang.String transitFrom = null;
  private java.lang.String transitTo = null;
  /**
   * Project-management values are each held with their own PmListener; unlike the code details
   * they are not registered with a change tracker.
   */
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusAdapter;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyAdapter;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityAdapter;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionAdapter;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationAdapter;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseAdapter;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineAdapter;
  /**
   * Both PM strings are taken from the DefaultsProvider singleton when the object is constructed,
   * and buildSaveStateInner writes both of them without any default check.
   */
  private java.lang.String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private java.lang.String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private java.lang.String pmLastModified = null;
  private java.lang.String userId = null;
  /**
   * 0 is the default; the value is saved only when non-zero.
   */
  private int userIdLastNumericValue = 0;

  /**
   * Passes the element type to ModelElement and sets the meta value string to Specification.
   */
  public Specification(ElementType elementType) {
    super(elementType);
    setMetaValue("Specification");
  }

  /**
   * Replaces the qualifier list with change notification enabled, delegating to the two-argument
   * form.
   */
  public void setQualifiers(QualifierList value) {
    setQualifiers(value, true);
  }

  /**
   * Never returns null: a missing list is created empty through ensureQualifiers, silently,
   * without firing a change event.
   */
  public QualifierList getQualifiers() {
    return ensureQualifiers(true);
  }

  /**
   * Swaps in a new qualifier list. The old list's nodes are unlinked from this object's listener
   * and the old list is released; the new list's nodes are linked, re-registered with their change
   * trackers and the list is attached as an owned child. With nofifyChanges false the swap raises
   * no event, which is how ensureQualifiers installs an empty default.
   */
  public void setQualifiers(QualifierList list, boolean nofifyChanges) {
    QualifierList old = this.qualifiers;
    this.qualifiers = list;
    if (old != null) {
      if (this.qualifiersAdapter != null) {
        // Unlinking is skipped when no adapter exists, for example when the old list was installed
        // empty and nothing later requested the adapter.
        ModelNode2[] items = old.getElements();
        // getElements may return null, which is treated as zero items.
        int count = items == null ? 0 : items.length;
        for (int i = 0; i < count; ++i) {
          items[i].removeReferencedBy(this.qualifiersAdapter);
        }
      }
      // The old list is released only after each of its nodes has been unlinked from this object's
      // listener.
      old.release();
    }
    if (list != null) {
      ModelNode2[] items = list.getElements();
      int count = items == null ? 0 : items.length;
      // The adapter is fetched lazily: installing a list of 0 items leaves it null, while a list
      // of 3 items creates it once and links all 3 nodes to the same instance.
      if (count > 0 && this.qualifiersAdapter == null) {
        this.qualifiersAdapter = getReferenceProperty(ORM_QUALIFIERS);
      }
      for (int i = 0; i < count; ++i) {
        items[i].addReferencedBy(this.qualifiersAdapter);
        // Nodes without a change tracker are linked to the listener but not re-tracked.
        ChangeTracker tracker = items[i].getChangeTracker();
        if (tracker != null) {
          // the node's subscriptions are restored after re-registering with the tracker
          Subscription[] copy = null;
          try {
            copy = items[i].getModelViewArray();
            // The snapshot is taken before track so that the finally block can rebuild the view
            // list from it even when track or setChangeTracker throws. If getModelViewArray itself
            // throws, copy stays null and nothing is rebuilt.
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          } finally {
            if (copy != null) {
              // Views are cleared with the unchecked variant and then re-added one by one in their
              // original order.
              items[i].clearViewsNoCheck();
              for (int n = 0; n < copy.length; ++n) {
                items[i].addModelView(copy[n]);
              }
            }
          }
        }
      }
      // true attaches the list as an owned child under ORM_QUALIFIERS; stereotypes, by contrast,
      // are attached with false.
      list.attach(this, ORM_QUALIFIERS, true);
    } else {
      // A null list also drops the adapter, so the next non-empty list receives a fresh listener
      // from getReferenceProperty.
      this.qualifiersAdapter = null;
    }
    // Notification runs after all rewiring, so listeners receiving the old and new list see the
    // new list already attached.
    if (nofifyChanges) {
      commitChange();
      fireChange(ORM_QUALIFIERS, old, list);
      registerChange();
    }
  }

  /**
   * With includeDefaults true a missing list is created empty and installed without notification;
   * with false the current value, possibly null, is returned unchanged.
   */
  protected QualifierList ensureQualifiers(boolean includeDefaults) {
    if (includeDefaults && this.qualifiers == null) {
      setQualifiers(new QualifierList(), false);
    }
    return this.qualifiers;
  }

  /**
   * Builds a fresh descriptor for the named property on every call and falls back to ModelElement
   * for unknown names. The trailing literal on scalar descriptors is the default and matches the
   * field initializer, for example Business Key Mutable declares true and Quality Score declares
   * -1. List and child descriptors also carry a one-element array of type names.
   */
  @Override
  public PropertyDescriptor getProperty(java.lang.String name) {
    if (ORM_QUALIFIERS.equals(name)) {
      // List descriptors receive the factory last stored by onChange, which is null until onChange
      // has run for that property.
      return new ElementCommand(this, ORM_QUALIFIERS, "Orm Qualifiers", true, new java.lang.String[] {
          "ORMQualifier" }, this.qualifiersFactory);
    }
    if (CODE_SIGNATURE.equals(name)) {
      return new CodeSignatureDescriptor(this, CODE_SIGNATURE, "Code Signature", true);
    }
    if (ACTIVE.equals(name)) {
      return new BooleanPropertyDescriptor(this, ACTIVE, "Active", true, false);
    }
    if (BUSINESS_KEY_MUTABLE.equals(name)) {
      return new BooleanPropertyDescriptor(this, BUSINESS_KEY_MUTABLE, "Business Key Mutable", true, true);
    }
    if (JAVA_DETAIL.equals(name)) {
      return new TaggedValuesDescriptor(this, JAVA_DETAIL, "Java Detail", true, new java.lang.String[] {
          "JavaClassCodeDetail" }, false);
    }
    if (ORM_DETAIL.equals(name)) {
      return new TaggedValuesDescriptor(this, ORM_DETAIL, "Orm Detail", true, new java.lang.String[] {
          "ORMClassDetail" }, false);
    }
    if (DOTNET_CODE_DETAIL.equals(name)) {
      return new TaggedValuesDescriptor(this, DOTNET_CODE_DETAIL, "Dotnet Code Detail", true, new java.lang.String[] {
          "DotNetClassCodeDetail" }, false);
    }
    if (ACTION_SCRIPT_CODE_DETAIL.equals(name)) {
      return new TaggedValuesDescriptor(this, ACTION_SCRIPT_CODE_DETAIL, "Action Script Code Detail", true, new java.lang.String[] {
          "ActionScriptClassCodeDetail" },
          false);
    }
    if (EJB_CODE_DETAIL.equals(name)) {
      return new TaggedValuesDescriptor(this, EJB_CODE_DETAIL, "Ejb Code Detail", true, new java.lang.String[] {
          "EJBClassCodeDetail" }, false);
    }
    if (XS_DETAIL.equals(name)) {
      return new TaggedValuesDescriptor(this, XS_DETAIL, "Xs Detail", true, new java.lang.String[] {
          "XSClassDetail" }, false);
    }
    if (TEMPLATE_PARAMETERS.equals(name)) {
      return new ElementCommand(this, TEMPLATE_PARAMETERS, "Template Parameters", false, new java.lang.String[] {
          "TemplateParameter" }, this.templateParametersFactory);
    }
    if (CONNECT_TO_CODE_MODEL.equals(name)) {
      return new IntPropertyDescriptor(this, CONNECT_TO_CODE_MODEL, "Connect To Code Model", true, 1);
    }
    if (BUSINESS_MODEL.equals(name)) {
      return new BooleanPropertyDescriptor(this, BUSINESS_MODEL, "Business Model", true, false);
    }
    if (VISIBILITY.equals(name)) {
      // The visibility descriptor offers seven names with public as default; setEnumProperty
      // converts a chosen name back through Visibility.fromName.
      return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "public", new java.lang.String[] {
          "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" },
          false);
    }
    if (ABSTRACT.equals(name)) {
      return new BooleanPropertyDescriptor(this, ABSTRACT, "Abstract", true, false);
    }
    if (LEAF.equals(name)) {
      return new BooleanPropertyDescriptor(this, LEAF, "Leaf", true, false);
    }
    if (ROOT.equals(name)) {
      return new BooleanPropertyDescriptor(this, ROOT, "Root", true, false);
    }
    if (STEREOTYPES.equals(name)) {
      // Asking for this descriptor creates an empty stereotype list as a side effect, because
      // ensureStereotypes(true) is evaluated to build it.
      return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new java.lang.String[] {
          "Stereotype" }, ensureStereotypes(true));
    }
    if (TAGGED_VALUES.equals(name)) {
      return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new java.lang.String[] {
          "TaggedValueContainer" }, false);
    }
    if (QUALITY_SCORE.equals(name)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    }
    if (QUALITY_REASON.equals(name)) {
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, (java.lang.String) (null));
    }
    if (COMMENTS.equals(name)) {
      return new ElementCommand(this, COMMENTS, "Comments", true, new java.lang.String[] {
          "Comment" }, this.commentsFactory);
    }
    if (DOCUMENTATION.equals(name)) {
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, (java.lang.String) (null));
    }
    if (VOICES.equals(name)) {
      return new ElementCommand(this, VOICES, "Voices", true, new java.lang.String[] { "Voice" }, this.voicesFactory);
    }
    if (REFERENCES.equals(name)) {
      return new ElementCommand(this, REFERENCES, "References", true, new java.lang.String[] { "Reference" }, this.referencesFactory);
    }
    if (TRANSIT_FROM.equals(name)) {
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, (java.lang.String) (null));
    }
    if (TRANSIT_TO.equals(name)) {
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, (java.lang.String) (null));
    }
    if (PM_STATUS.equals(name)) {
      // Each PM descriptor is an EnumPropertyDescriptor naming a single type and declaring no
      // default value.
      return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new java.lang.String[] {
          "PMStatus" });
    }
    if (PM_DIFFICULTY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new java.lang.String[] {
          "PMDifficulty" });
    }
    if (PM_PRIORITY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new java.lang.String[] {
          "PMPriority" });
    }
    if (PM_VERSION.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new java.lang.String[] {
          "PMVersion" });
    }
    if (PM_ITERATION.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new java.lang.String[] {
          "PMIteration" });
    }
    if (PM_PHASE.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new java.lang.String[] {
          "PMPhase" });
    }
    if (PM_DISCIPLINE.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new java.lang.String[] {
          "PMDiscipline" });
    }
    if (PM_AUTHOR.equals(name)) {
      // The default is read from DefaultsProvider again at call time rather than taken from the
      // pmAuthor field.
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (PM_CREATE_DATE_TIME.equals(name)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
          DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (PM_LAST_MODIFIED.equals(name)) {
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, (java.lang.String) (null));
    }
    if (USER_ID.equals(name)) {
      return new StringProperty(this, USER_ID, "User ID", true, (java.lang.String) (null));
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(name);
  }

  /**
   * Returns the per-property listener for the six list properties, creating and caching it on
   * first request: a CollectionListener for five lists and a StereotypeListener for stereotypes.
   * The list setters use it to link each node, so the same instance serves for linking and for
   * later unlinking until a null list clears the field.
   */
  @Override
  public ChangeListener2 getReferenceProperty(java.lang.String path) {
    if (ORM_QUALIFIERS.equals(path)) {
      if (qualifiersAdapter == null) {
        qualifiersAdapter = new CollectionListener(this, ORM_QUALIFIERS);
      }
      return qualifiersAdapter;
    }
    if (TEMPLATE_PARAMETERS.equals(path)) {
      if (templateParametersAdapter == null) {
        templateParametersAdapter = new CollectionListener(this, TEMPLATE_PARAMETERS);
      }
      return templateParametersAdapter;
    }
    if (STEREOTYPES.equals(path)) {
      if (stereotypesAdapter == null) {
        stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
      }
      return stereotypesAdapter;
    }
    if (COMMENTS.equals(path)) {
      if (commentsAdapter == null) {
        commentsAdapter = new CollectionListener(this, COMMENTS);
      }
      return commentsAdapter;
    }
    if (VOICES.equals(path)) {
      if (voicesAdapter == null) {
        voicesAdapter = new CollectionListener(this, VOICES);
      }
      return voicesAdapter;
    }
    if (REFERENCES.equals(path)) {
      if (referencesAdapter == null) {
        referencesAdapter = new CollectionListener(this, REFERENCES);
      }
      return referencesAdapter;
    }
    return super.getReferenceProperty(path);
  }

  /**
   * Extends the parent's XML with this element's properties, writing each only when it is non-null
   * or differs from its default, so a freshly constructed specification adds little beyond
   * pmAuthor and pmCreateDateTime. Owned lists and details are written with true, while
   * stereotypes and PM values are written with false, matching how loadChildren and loadExtras
   * read them back.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement xml = super.buildSaveStateInner(context);
    if (this.qualifiers != null) {
      // Lists are written whenever the field is non-null, which includes an empty list created
      // earlier by a getter.
      writeChild(xml, context, ORM_QUALIFIERS, this.qualifiers, true);
    }
    if (this.codeSignature != null) {
      writeString(xml, "codeSignature", this.codeSignature);
    }
    if (this.active) {
      writeBoolean(xml, "active", this.active);
    }
    // The test is inverted because this flag defaults to true: only false is persisted.
    if (!this.businessKeyMutable) {
      writeBoolean(xml, "businessKeyMutable", this.businessKeyMutable);
    }
    if (this.javaDetail != null) {
      writeChild(xml, context, JAVA_DETAIL, this.javaDetail, true);
    }
    if (this.ormDetail != null) {
      writeChild(xml, context, ORM_DETAIL, this.ormDetail, true);
    }
    if (this.dotnetCodeDetail != null) {
      writeChild(xml, context, DOTNET_CODE_DETAIL, this.dotnetCodeDetail, true);
    }
    if (this.actionScriptCodeDetail != null) {
      writeChild(xml, context, ACTION_SCRIPT_CODE_DETAIL, this.actionScriptCodeDetail, true);
    }
    if (this.ejbCodeDetail != null) {
      writeChild(xml, context, EJB_CODE_DETAIL, this.ejbCodeDetail, true);
    }
    if (this.xsDetail != null) {
      writeChild(xml, context, XS_DETAIL, this.xsDetail, true);
    }
    if (this.templateParameters != null) {
      writeChild(xml, context, TEMPLATE_PARAMETERS, this.templateParameters, true);
    }
    // Omitted when equal to the default of 1; loadChildren falls back to the current field value,
    // which is 1 on a new element.
    if (this.connectToCodeModel != 1) {
      writeInt(xml, "connectToCodeModel", this.connectToCodeModel);
    }
    if (this.businessModel) {
      writeBoolean(xml, "businessModel", this.businessModel);
    }
    // Visibility is saved as the integer value of its code character and omitted for PUBLIC; -1 is
    // written for null, which loadExtras turns back into PUBLIC. A code character c is written as
    // (int) c and read back with fromCode((char) value), so the round trip is exact.
    if ((this.visibility == null) || !(this.visibility.equals(Visibility.PUBLIC))) {
      writeInt(xml, "visibility",
          this.visibility == null ? -1 : (int) this.visibility.code);
    }
    if (this.abstractFlag) {
      writeBoolean(xml, "abstract", this.abstractFlag);
    }
    if (this.leaf) {
      writeBoolean(xml, "leaf", this.leaf);
    }
    if (this.root) {
      writeBoolean(xml, "root", this.root);
    }
    if (this.stereotypes != null) {
      // Stereotypes are written as non-owned children, like the PM values below.
      writeChild(xml, context, STEREOTYPES, this.stereotypes, false);
    }
    if (this.taggedValues != null) {
      writeChild(xml, context, TAGGED_VALUES, this.taggedValues, true);
    }
    if (this.qualityScore != -1) {
      writeInt(xml, "qualityScore", this.qualityScore);
    }
    if (this.qualityReason != null) {
      writeString(xml, "qualityReason", this.qualityReason);
    }
    if (this.comments != null) {
      writeChild(xml, context, COMMENTS, this.comments, true);
    }
    if (this.documentation != null) {
      writeString(xml, "documentation", this.documentation);
    }
    // Written unless the plain text is exactly the empty string; a null value passes this test and
    // is handed to writeString.
    if ((this.plainDocumentation == null)
        || !(this
            .plainDocumentation.equals(""))) {
      writeString(xml, "documentation_plain", this.plainDocumentation);
    }
    if (this.voices != null) {
      writeChild(xml, context, VOICES, this.voices, true);
    }
    if (this.references != null) {
      writeChild(xml, context, REFERENCES, this.references, true);
    }
    if (this.transitFrom != null) {
      writeString(xml, "transitFrom", this.transitFrom);
    }
    if (this.transitTo != null) {
      writeString(xml, "transitTo", this.transitTo);
    }
    if (this.pmStatus != null) {
      // PM values are written as non-owned children and are read back in loadExtras rather than
      // loadChildren.
      writeChild(xml, context, PM_STATUS, this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(xml, context, PM_DIFFICULTY, this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(xml, context, PM_PRIORITY, this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(xml, context, PM_VERSION, this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(xml, context, PM_ITERATION, this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(xml, context, PM_PHASE, this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(xml, context, PM_DISCIPLINE, this.pmDiscipline, false);
    }
    // pmAuthor and pmCreateDateTime are written without any default check, even when they still
    // hold the DefaultsProvider values.
    writeString(xml, "pmAuthor", this.pmAuthor);
    writeString(xml, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(xml, "pmLastModified", this.pmLastModified);
    }
    if (this.userId != null) {
      writeString(xml, "userID", this.userId);
    }
    // Omitted while 0, the field default.
    if (this.userIdLastNumericValue != 0) {
      writeInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue);
    }
    return xml;
  }

  /**
   * Reads back what buildSaveStateInner wrote, except visibility, stereotypes and PM values, which
   * loadExtras handles. Scalars are read with the current field as fallback, so a missing
   * attribute keeps the value already held; each is applied through its setter, which fires change
   * events only when the value differs.
   */
  @Override
  protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(xml, context, options);
    // A missing child yields null here, which clears the list; otherwise a new list is installed
    // first, with notification, and then filled item by item with add.
    ModelNode2[] qualifiersVal = readChildren(xml, context, ORM_QUALIFIERS, (ModelNode2[]) null, true, options);
    if (qualifiersVal == null) {
      setQualifiers((QualifierList) null);
    } else {
      int count = qualifiersVal.length;
      setQualifiers(new QualifierList());
      for (int i = 0; i < count; ++i) {
        qualifiers.add(qualifiersVal[i]);
      }
    }
    setCodeSignature(
        readString(xml, "codeSignature", this.codeSignature));
    setActive(readBoolean(xml, "active", this.active));
    setBusinessKeyMutable(
        readBoolean(xml, "businessKeyMutable", this.businessKeyMutable));
    JavaClassDetail javaDetailVal = (JavaClassDetail) readChild(xml, context, JAVA_DETAIL, this.javaDetail, true, options);
    // Unlike the lists, a missing detail child leaves the current detail in place rather than
    // clearing it; the current value is also passed to readChild.
    if (javaDetailVal != null) {
      setJavaDetail(javaDetailVal);
    }
    DiagramClearer ormDetailVal = (DiagramClearer) readChild(xml, context, ORM_DETAIL, this.ormDetail, true, options);
    if (ormDetailVal != null) {
      setOrmDetail(ormDetailVal);
    }
    DotNetClassDetail dotnetCodeDetailVal =
        (DotNetClassDetail) readChild(xml, context, DOTNET_CODE_DETAIL, this.dotnetCodeDetail, true, options);
    if (dotnetCodeDetailVal != null) {
      setDotnetCodeDetail(dotnetCodeDetailVal);
    }
    MetadataTaggedElement actionScriptCodeDetailVal = (MetadataTaggedElement) readChild(xml, context, ACTION_SCRIPT_CODE_DETAIL, this.actionScriptCodeDetail, true, options);
    if (actionScriptCodeDetailVal != null) {
      setActionScriptCodeDetail(actionScriptCodeDetailVal);
    }
    EjbClassDetail ejbCodeDetailVal = (EjbClassDetail) readChild(xml, context, EJB_CODE_DETAIL, this.ejbCodeDetail, true, options);
    if (ejbCodeDetailVal != null) {
      setEjbCodeDetail(ejbCodeDetailVal);
    }
    XsClassDetail xsDetailVal = (XsClassDetail) readChild(xml, context, XS_DETAIL, this.xsDetail, true, options);
    if (xsDetailVal != null) {
      setXsDetail(xsDetailVal);
    }
    ModelNode2[] templateParametersVal = readChildren(xml, context, TEMPLATE_PARAMETERS, (ModelNode2[]) null, true, options);
    if (templateParametersVal == null) {
      setTemplateParameters((TemplateParameterList) null);
    } else {
      int count = templateParametersVal.length;
      setTemplateParameters(new TemplateParameterList());
      for (int i = 0; i < count; ++i) {
        templateParameters.add(templateParametersVal[i]);
      }
    }
    setConnectToCodeModel(
        readInt(xml, "connectToCodeModel", this.connectToCodeModel));
    setBusinessModel(readBoolean(xml, "businessModel", this.businessModel));
    // Visibility is not read here; loadExtras reads it first.
    setAbstract(readBoolean(xml, "abstract", this.abstractFlag));
    setLeaf(readBoolean(xml, "leaf", this.leaf));
    setRoot(readBoolean(xml, "root", this.root));
    // Tagged values follow the detail rule: a missing child keeps the current list.
    TaggedValueList taggedValuesData = (TaggedValueList) readChild(xml, context, TAGGED_VALUES, this.taggedValues, true, options);
    if (taggedValuesData != null) {
      setTaggedValues(taggedValuesData);
    }
    setQualityScore(
        readInt(xml, "qualityScore", this.qualityScore));
    setQualityReason(
        readString(xml, "qualityReason", this.qualityReason));
    ModelNode2[] commentsVal = readChildren(xml, context, COMMENTS, (ModelNode2[]) null, true, options);
    if (commentsVal == null) {
      setComments((CommentList) null);
    } else {
      int count = commentsVal.length;
      setComments(new CommentList());
      for (int i = 0; i < count; ++i) {
        comments.add(commentsVal[i]);
      }
    }
    // Rich and plain documentation are restored separately, and both setters raise the
    // DOCUMENTATION event when their value changes.
    setDocumentation(readString(xml, "documentation",
        this.documentation));
    setPlainDocumentation(readString(xml, "documentation_plain",
        this.plainDocumentation));
    ModelNode2[] voicesVal = readChildren(xml, context, VOICES, (ModelNode2[]) null, true, options);
    if (voicesVal == null) {
      setVoices((VoiceList) null);
    } else {
      int count = voicesVal.length;
      setVoices(new VoiceList());
      for (int i = 0; i < count; ++i) {
        voices.add(voicesVal[i]);
      }
    }
    ModelNode2[] referencesVal = readChildren(xml, context, REFERENCES, (ModelNode2[]) null, true, options);
    if (referencesVal == null) {
      setReferences((ReferenceList) null);
    } else {
      int count = referencesVal.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < count; ++i) {
        references.add(referencesVal[i]);
      }
    }
    setTransitFrom(readString(xml, "transitFrom",
        this.transitFrom));
    setTransitTo(readString(xml, "transitTo",
        this.transitTo));
    // Unlike the other strings, pmAuthor and pmCreateDateTime fall back to null instead of the
    // current value, so XML without these attributes loads them as null rather than the
    // constructor defaults.
    setPmAuthor(readString(xml, "pmAuthor", (java.lang.String) (null)));
    setPmCreateDateTime(readString(xml, "pmCreateDateTime", (java.lang.String) (null)));
    setPmLastModified(readString(xml, "pmLastModified",
        this.pmLastModified));
    // setUserId also asks ElementIdManager to refresh this element when the id changes during
    // load.
    setUserId(readString(xml, "userID", this.userId));
    setUserIdLastNumericValue(
        readInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue));
  }

  /**
   * Runs the parent's extras, then reads visibility, stereotypes and the seven PM values.
   * Stereotypes and PM values are read as non-owned children, the counterpart of how
   * buildSaveStateInner writes them.
   */
  @Override
  protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options)
      throws IOException, ParseException {
    super.loadExtras(xml, context, options);
    // -1 is both the fallback for a missing attribute and the value written for null; either way
    // setVisibility receives null and stores PUBLIC. setVisibility raises a change event even when
    // the value is already PUBLIC.
    int visibilityVal = readInt(xml, "visibility", -1);
    if (visibilityVal == -1) {
      setVisibility((Visibility) null);
    } else {
      setVisibility(Visibility.fromCode((char) visibilityVal));
    }
    // Missing stereotypes clear the field; otherwise a StereotypeListImpl bound to this element is
    // installed and then filled.
    ModelNode2[] stereotypesVal = readChildren(xml, context, STEREOTYPES, (ModelNode2[]) null, false, options);
    if (stereotypesVal == null) {
      setStereotypes((StereotypeList) null);
    } else {
      int count = stereotypesVal.length;
      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < count; ++i) {
        stereotypes.add(stereotypesVal[i]);
      }
    }
    // A missing PM child keeps the current value; each PM value is read the same way.
    PmStatus pmStatusVal = (PmStatus) readChild(xml, context, PM_STATUS, this.pmStatus, false, options);
    if (pmStatusVal != null) {
      setPmStatus(pmStatusVal);
    }
    PmDifficulty pmDifficultyVal = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
    if (pmDifficultyVal != null) {
      setPmDifficulty(pmDifficultyVal);
    }
    PmPriority pmPriorityVal = (PmPriority) readChild(xml, context, PM_PRIORITY, this.pmPriority, false, options);
    if (pmPriorityVal != null) {
      setPmPriority(pmPriorityVal);
    }
    PmVersion pmVersionVal = (PmVersion) readChild(xml, context, PM_VERSION, this.pmVersion, false, options);
    if (pmVersionVal != null) {
      setPmVersion(pmVersionVal);
    }
    PmIteration pmIterationVal = (PmIteration) readChild(xml, context, PM_ITERATION, this.pmIteration, false, options);
    if (pmIterationVal != null) {
      setPmIteration(pmIterationVal);
    }
    PmPhase pmPhaseVal = (PmPhase) readChild(xml, context, PM_PHASE, this.pmPhase, false, options);
    if (pmPhaseVal != null) {
      setPmPhase(pmPhaseVal);
    }
    PmDiscipline pmDisciplineVal = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
    if (pmDisciplineVal != null) {
      setPmDiscipline(pmDisciplineVal);
    }
  }

  /**
   * Replaces a whole list from a generic ElementReference, which is cast to ElementList3 and
   * copied into the typed list. For the five plain lists a null reference clears the property.
   * Returns true for the six handled names and defers any other name to the parent.
   */
  @Override
  public boolean setCollectionProperty(java.lang.String propertyName, ElementReference list) {
    if (ORM_QUALIFIERS.equals(propertyName)) {
      setQualifiers((list == null ? (QualifierList) null : new QualifierList((ElementList3) list)));
      return true;
    }
    if (TEMPLATE_PARAMETERS.equals(propertyName)) {
      setTemplateParameters((list == null ? (TemplateParameterList) null
          : new TemplateParameterList((ElementList3) list)));
      return true;
    }
    if (STEREOTYPES.equals(propertyName)) {
      // Stereotypes are wrapped in a new StereotypeListImpl bound to this element.
      setStereotypes(new StereotypeListImpl(this, (ElementList3) list));
      return true;
    }
    if (COMMENTS.equals(propertyName)) {
      setComments((list == null ? (CommentList) null : new CommentList(
          (ElementList3) list)));
      return true;
    }
    if (VOICES.equals(propertyName)) {
      setVoices((list == null ? (VoiceList) null : new VoiceList(
          (ElementList3) list)));
      return true;
    }
    if (REFERENCES.equals(propertyName)) {
      setReferences((list == null ? (ReferenceList) null : new ReferenceList(
          (ElementList3) list)));
      return true;
    }
    return super.setCollectionProperty(propertyName, list);
  }

  /**
   * Returns each list through its typed getter, so asking for a list property creates an empty
   * list if none exists yet.
   */
  @Override
  public ElementReference getCollectionProperty(java.lang.String propertyName) {
    if (ORM_QUALIFIERS.equals(propertyName)) {
      return getQualifiers();
    }
    if (TEMPLATE_PARAMETERS.equals(propertyName)) {
      return getTemplateParameters();
    }
    if (STEREOTYPES.equals(propertyName)) {
      return getStereotypes();
    }
    if (COMMENTS.equals(propertyName)) {
      return getComments();
    }
    if (VOICES.equals(propertyName)) {
      return getVoices();
    }
    if (REFERENCES.equals(propertyName)) {
      return getReferences();
    }
    return super.getCollectionProperty(propertyName);
  }

  /**
   * Replaces the whole list exactly as setCollectionProperty does rather than appending items;
   * stereotypes are not handled here and go to the parent.
   */
  @Override
  public boolean addCollectionProperty(java.lang.String propertyName, ElementReference list) {
    if (ORM_QUALIFIERS.equals(propertyName)) {
      setQualifiers((list == null ? (QualifierList) null : new QualifierList((ElementList3) list)));
      return true;
    }
    if (TEMPLATE_PARAMETERS.equals(propertyName)) {
      setTemplateParameters((list == null ? (TemplateParameterList) null
          : new TemplateParameterList((ElementList3) list)));
      return true;
    }
    if (COMMENTS.equals(propertyName)) {
      setComments((list == null ? (CommentList) null : new CommentList(
          (ElementList3) list)));
      return true;
    }
    if (VOICES.equals(propertyName)) {
      setVoices((list == null ? (VoiceList) null : new VoiceList(
          (ElementList3) list)));
      return true;
    }
    if (REFERENCES.equals(propertyName)) {
      setReferences((list == null ? (ReferenceList) null : new ReferenceList(
          (ElementList3) list)));
      return true;
    }
    return super.addCollectionProperty(propertyName, list);
  }

  /**
   * Same lookup as getCollectionProperty but without stereotypes, which fall through to the
   * parent.
   */
  @Override
  public ElementReference getListProperty(java.lang.String propertyName) {
    if (ORM_QUALIFIERS.equals(propertyName)) {
      return getQualifiers();
    }
    if (TEMPLATE_PARAMETERS.equals(propertyName)) {
      return getTemplateParameters();
    }
    if (COMMENTS.equals(propertyName)) {
      return getComments();
    }
    if (VOICES.equals(propertyName)) {
      return getVoices();
    }
    if (REFERENCES.equals(propertyName)) {
      return getReferences();
    }
    return super.getListProperty(propertyName);
  }

  /**
   * Stores the factory for a list property so that later getProperty calls hand it to the
   * ElementCommand descriptor; unknown names go to the parent.
   */
  @Override
  public void onChange(java.lang.String propertyName, ElementFactory5 factory) {
    if (ORM_QUALIFIERS.equals(propertyName)) {
      this.qualifiersFactory = factory;
      return;
    }
    if (TEMPLATE_PARAMETERS.equals(propertyName)) {
      this.templateParametersFactory = factory;
      return;
    }
    if (COMMENTS.equals(propertyName)) {
      this.commentsFactory = factory;
      return;
    }
    if (VOICES.equals(propertyName)) {
      this.voicesFactory = factory;
      return;
    }
    if (REFERENCES.equals(propertyName)) {
      this.referencesFactory = factory;
      return;
    }
    super.onChange(propertyName, factory);
  }

  /**
   * Reports true as soon as any owned detail, the tagged value list, or any item in an owned list
   * is owned by a diagram; otherwise the parent decides. Stereotypes and PM values are not
   * examined, matching their non-owned status. The order of checks affects only how early the
   * method returns, not its result.
   */
  @Override
  protected boolean isLocalOnly() {
    // Fields are read directly rather than through getters, so this check never creates empty
    // lists.
    if (this.references != null) {
      Iterator it = this.references.iterator();
      while (it.hasNext()) {
        // Items must be ModelElement35 instances; the cast throws ClassCastException otherwise.
        ModelElement35 element = (ModelElement35) it.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (this.voices != null) {
      Iterator it = this.voices.iterator();
      while (it.hasNext()) {
        ModelElement35 element = (ModelElement35) it.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (this.comments != null) {
      Iterator it = this.comments.iterator();
      while (it.hasNext()) {
        ModelElement35 element = (ModelElement35) it.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }

    // The tagged value list is tested as a single node, not item by item.
    if ((this.taggedValues != null) && (this.taggedValues.isOwnedByDiagram())) {
      return true;
    }

    if (this.templateParameters != null) {
      Iterator it = this.templateParameters.iterator();
      while (it.hasNext()) {
        ModelElement35 element = (ModelElement35) it.next();
        if (element.isOwnedByDiagram()) {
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

    if (this.qualifiers != null) {
      Iterator it = this.qualifiers.iterator();
      while (it.hasNext()) {
        ModelElement35 element = (ModelElement35) it.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }

    // Reached only when no child checked above is owned by a diagram.
    return super.isLocalOnly();
  }

  /**
   * Handles the string properties by name and returns true when handled. DOCUMENTATION here sets
   * the plain text; the rich text is set through setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(java.lang.String propertyName, java.lang.String data) {
    if (CODE_SIGNATURE.equals(propertyName)) {
      setCodeSignature(data);
      return true;
    }
    if (QUALITY_REASON.equals(propertyName)) {
      setQualityReason(data);
      return true;
    }
    if (DOCUMENTATION.equals(propertyName)) {
      setPlainDocumentation(data);
      return true;
    }
    if (TRANSIT_FROM.equals(propertyName)) {
      setTransitFrom(data);
      return true;
    }
    if (TRANSIT_TO.equals(propertyName)) {
      setTransitTo(data);
      return true;
    }
    if (PM_AUTHOR.equals(propertyName)) {
      setPmAuthor(data);
      return true;
    }
    if (PM_CREATE_DATE_TIME.equals(propertyName)) {
      setPmCreateDateTime(data);
      return true;
    }
    if (PM_LAST_MODIFIED.equals(propertyName)) {
      setPmLastModified(data);
      return true;
    }
    if (USER_ID.equals(propertyName)) {
      setUserId(data);
      return true;
    }
    return super.setStringProperty(propertyName,
        data);
  }

  /**
   * Renders each property as a string: booleans and ints through String.valueOf, so a quality
   * score of -1 becomes "-1", and strings as stored, possibly null. DOCUMENTATION yields the plain
   * text, not the resolved form.
   */
  @Override
  public java.lang.String getPropertyValue(java.lang.String propertyName) {
    if (CODE_SIGNATURE.equals(propertyName)) {
      return getCodeSignature();
    }
    if (ACTIVE.equals(propertyName)) {
      return String.valueOf(isActive());
    }
    if (BUSINESS_KEY_MUTABLE.equals(propertyName)) {
      return String.valueOf(isBusinessKeyMutable());
    }
    if (CONNECT_TO_CODE_MODEL.equals(propertyName)) {
      return String.valueOf(getConnectToCodeModel());
    }
    if (BUSINESS_MODEL.equals(propertyName)) {
      return String.valueOf(isBusinessModel());
    }
    if (VISIBILITY.equals(propertyName)) {
      // A null visibility gives null; otherwise String.valueOf uses the enum's toString rather
      // than the getName used by getStringProperty.
      return getVisibility() == null ? null : String.valueOf(getVisibility());
    }
    if (ABSTRACT.equals(propertyName)) {
      return String.valueOf(isAbstract());
    }
    if (LEAF.equals(propertyName)) {
      return String.valueOf(isLeaf());
    }
    if (ROOT.equals(propertyName)) {
      return String.valueOf(isRoot());
    }
    if (QUALITY_SCORE.equals(propertyName)) {
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON.equals(propertyName)) {
      return getQualityReason();
    }
    if (DOCUMENTATION.equals(propertyName)) {
      return getPlainDocumentation();
    }
    if (TRANSIT_FROM.equals(propertyName)) {
      return getTransitFrom();
    }
    if (TRANSIT_TO.equals(propertyName)) {
      return getTransitTo();
    }
    if (PM_AUTHOR.equals(propertyName)) {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME.equals(propertyName)) {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED.equals(propertyName)) {
      return getPmLastModified();
    }
    if (USER_ID.equals(propertyName)) {
      return getUserId();
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    return super.getPropertyValue(propertyName);
  }

  /**
   * Routes the six boolean flags to their setters, which ignore a value equal to the current one.
   */
  @Override
  public boolean setBooleanProperty(java.lang.String propertyName, boolean data) {
    if (ACTIVE.equals(propertyName)) {
      setActive(data);
      return true;
    }
    if (BUSINESS_KEY_MUTABLE.equals(propertyName)) {
      setBusinessKeyMutable(data);
      return true;
    }
    if (BUSINESS_MODEL.equals(propertyName)) {
      setBusinessModel(data);
      return true;
    }
    if (ABSTRACT.equals(propertyName)) {
      setAbstract(data);
      return true;
    }
    if (LEAF.equals(propertyName)) {
      setLeaf(data);
      return true;
    }
    if (ROOT.equals(propertyName)) {
      setRoot(data);
      return true;
    }
    return super.setBooleanProperty(propertyName,
        data);
  }

  /**
   * Reads the same six flags back through their getters.
   */
  @Override
  public boolean isBooleanFlag(java.lang.String propertyName) {
    if (ACTIVE.equals(propertyName)) {
      return isActive();
    }
    if (BUSINESS_KEY_MUTABLE.equals(propertyName)) {
      return isBusinessKeyMutable();
    }
    if (BUSINESS_MODEL.equals(propertyName)) {
      return isBusinessModel();
    }
    if (ABSTRACT.equals(propertyName)) {
      return isAbstract();
    }
    if (LEAF.equals(propertyName)) {
      return isLeaf();
    }
    if (ROOT.equals(propertyName)) {
      return isRoot();
    }
    return super.isBooleanFlag(propertyName);
  }

  /**
   * Sets a single-node property, casting the node to that property's type, so a node of another
   * type throws ClassCastException. Covers the six code details, tagged values and the seven PM
   * values.
   */
  @Override
  public boolean setElementProperty(java.lang.String propertyName, ModelNode2 data) {
    if (JAVA_DETAIL.equals(propertyName)) {
      setJavaDetail((JavaClassDetail) data);
      return true;
    }
    if (ORM_DETAIL.equals(propertyName)) {
      setOrmDetail((DiagramClearer) data);
      return true;
    }
    if (DOTNET_CODE_DETAIL.equals(propertyName)) {
      setDotnetCodeDetail((DotNetClassDetail) data);
      return true;
    }
    if (ACTION_SCRIPT_CODE_DETAIL.equals(propertyName)) {
      setActionScriptCodeDetail((MetadataTaggedElement) data);
      return true;
    }
    if (EJB_CODE_DETAIL.equals(propertyName)) {
      setEjbCodeDetail((EjbClassDetail) data);
      return true;
    }
    if (XS_DETAIL.equals(propertyName)) {
      setXsDetail((XsClassDetail) data);
      return true;
    }
    if (TAGGED_VALUES.equals(propertyName)) {
      setTaggedValues((TaggedValueList) data);
      return true;
    }
    if (PM_STATUS.equals(propertyName)) {
      setPmStatus((PmStatus) data);
      return true;
    }
    if (PM_DIFFICULTY.equals(propertyName)) {
      setPmDifficulty((PmDifficulty) data);
      return true;
    }
    if (PM_PRIORITY.equals(propertyName)) {
      setPmPriority((PmPriority) data);
      return true;
    }
    if (PM_VERSION.equals(propertyName)) {
      setPmVersion((PmVersion) data);
      return true;
    }
    if (PM_ITERATION.equals(propertyName)) {
      setPmIteration((PmIteration) data);
      return true;
    }
    if (PM_PHASE.equals(propertyName)) {
      setPmPhase((PmPhase) data);
      return true;
    }
    if (PM_DISCIPLINE.equals(propertyName)) {
      setPmDiscipline((PmDiscipline) data);
      return true;
    }
    return super.setElementProperty(propertyName, data);
  }

  /**
   * Returns the current single-node value by name without creating anything; any of these may be
   * null.
   */
  @Override
  public ModelNode2 getElementProperty(java.lang.String propertyName) {
    if (JAVA_DETAIL.equals(propertyName)) {
      return getJavaDetail();
    }
    if (ORM_DETAIL.equals(propertyName)) {
      return getOrmDetail();
    }
    if (DOTNET_CODE_DETAIL.equals(propertyName)) {
      return getDotnetCodeDetail();
    }
    if (ACTION_SCRIPT_CODE_DETAIL.equals(propertyName)) {
      return getActionScriptCodeDetail();
    }
    if (EJB_CODE_DETAIL.equals(propertyName)) {
      return getEjbCodeDetail();
    }
    if (XS_DETAIL.equals(propertyName)) {
      return getXsDetail();
    }
    if (TAGGED_VALUES.equals(propertyName)) {
      return getTaggedValues();
    }
    if (PM_STATUS.equals(propertyName)) {
      return getPmStatus();
    }
    if (PM_DIFFICULTY.equals(propertyName)) {
      return getPmDifficulty();
    }
    if (PM_PRIORITY.equals(propertyName)) {
      return getPmPriority();
    }
    if (PM_VERSION.equals(propertyName)) {
      return getPmVersion();
    }
    if (PM_ITERATION.equals(propertyName)) {
      return getPmIteration();
    }
    if (PM_PHASE.equals(propertyName)) {
      return getPmPhase();
    }
    if (PM_DISCIPLINE.equals(propertyName)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(propertyName);
  }

  /**
   * Like setElementProperty but only for the owned details and tagged values; PM values go to the
   * parent here.
   */
  @Override
  public boolean addElementProperty(java.lang.String propertyName, ModelNode2 data) {
    if (JAVA_DETAIL.equals(propertyName)) {
      setJavaDetail((JavaClassDetail) data);
      return true;
    }
    if (ORM_DETAIL.equals(propertyName)) {
      setOrmDetail((DiagramClearer) data);
      return true;
    }
    if (DOTNET_CODE_DETAIL.equals(propertyName)) {
      setDotnetCodeDetail((DotNetClassDetail) data);
      return true;
    }
    if (ACTION_SCRIPT_CODE_DETAIL.equals(propertyName)) {
      setActionScriptCodeDetail((MetadataTaggedElement) data);
      return true;
    }
    if (EJB_CODE_DETAIL.equals(propertyName)) {
      setEjbCodeDetail((EjbClassDetail) data);
      return true;
    }
    if (XS_DETAIL.equals(propertyName)) {
      setXsDetail((XsClassDetail) data);
      return true;
    }
    if (TAGGED_VALUES.equals(propertyName)) {
      setTaggedValues((TaggedValueList) data);
      return true;
    }
    return super.addElementProperty(propertyName,
        data);
  }

  /**
   * Owned single-node properties only; PM values are left to the parent, unlike
   * getElementProperty.
   */
  @Override
  public ModelNode2 getElementRef(java.lang.String propertyName) {
    if (JAVA_DETAIL.equals(propertyName)) {
      return getJavaDetail();
    }
    if (ORM_DETAIL.equals(propertyName)) {
      return getOrmDetail();
    }
    if (DOTNET_CODE_DETAIL.equals(propertyName)) {
      return getDotnetCodeDetail();
    }
    if (ACTION_SCRIPT_CODE_DETAIL.equals(propertyName)) {
      return getActionScriptCodeDetail();
    }
    if (EJB_CODE_DETAIL.equals(propertyName)) {
      return getEjbCodeDetail();
    }
    if (XS_DETAIL.equals(propertyName)) {
      return getXsDetail();
    }
    if (TAGGED_VALUES.equals(propertyName)) {
      return getTaggedValues();
    }
    return super.getElementRef(propertyName);
  }

  /**
   * Routes the three int properties to their setters, which fire only on a real change.
   */
  @Override
  public boolean setIntProperty(java.lang.String propertyName, int data) {
    if (CONNECT_TO_CODE_MODEL.equals(propertyName)) {
      setConnectToCodeModel(data);
      return true;
    }
    if (QUALITY_SCORE.equals(propertyName)) {
      setQualityScore(data);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
      setUserIdLastNumericValue(data);
      return true;
    }
    return super.setIntProperty(propertyName, data);
  }

  /**
   * Returns the three int properties directly from their getters.
   */
  @Override
  public int getIntProperty(java.lang.String propertyName) {
    if (CONNECT_TO_CODE_MODEL.equals(propertyName)) {
      return getConnectToCodeModel();
    }
    if (QUALITY_SCORE.equals(propertyName)) {
      return getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(propertyName);
  }

  /**
   * Converts the name with Visibility.fromName; should that yield null, setVisibility stores
   * PUBLIC.
   */
  @Override
  public boolean setEnumProperty(java.lang.String propertyName, java.lang.String data) {
    if (VISIBILITY.equals(propertyName)) {
      setVisibility(Visibility.fromName(data));
      return true;
    }
    return super.setEnumProperty(propertyName,
        data);
  }

  /**
   * Returns the name through getName, the form that setEnumProperty accepts back.
   */
  @Override
  public java.lang.String getStringProperty(java.lang.String propertyName) {
    if (VISIBILITY.equals(propertyName)) {
      Visibility val = getVisibility();
      return val == null ? null : val.getName();
    }
    return super.getStringProperty(propertyName);
  }

  /**
   * Second string setter path: for DOCUMENTATION it sets the rich documentation field rather than
   * the plain one.
   */
  @Override
  public boolean setStringPropertyB(java.lang.String propertyName, java.lang.String data) {
    if (DOCUMENTATION.equals(propertyName)) {
      setDocumentation(data);
      return true;
    }
    return super.setStringPropertyB(propertyName,
        data);
  }

  /**
   * For DOCUMENTATION returns resolveDocumentation, passing separateLines as its formatted flag.
   */
  @Override
  public java.lang.String getStringPropertyFlag(java.lang.String propertyName, boolean separateLines) {
    if (DOCUMENTATION.equals(propertyName)) {
      return resolveDocumentation(separateLines);
    }
    return super.getStringPropertyFlag(propertyName, separateLines);
  }

  /**
   * The string setters share one change test that skips identical references and values equal by
   * equals. An old "A" and a new, distinct "A" are equal, so no event fires; an old "A" with a new
   * null fails "A".equals(null), so the field is cleared and an event fires with old "A" and new
   * null.
   */
  public void setCodeSignature(java.lang.String value) {
    if ((this.codeSignature != value) && ((this.codeSignature == null)
        || (!(this.codeSignature.equals(value))))) {
      java.lang.String old = this.codeSignature;
      this.codeSignature = value;
      commitChange();
      fireChange(CODE_SIGNATURE, (Object) old, (Object) value);
      registerChange();
    }
  }

  public java.lang.String getCodeSignature() {
    return this.codeSignature;
  }

  /**
   * Primitive setters fire only on a real change, always in the order commitChange, fireChange,
   * registerChange.
   */
  public void setActive(boolean value) {
    if (this.active != value) {
      boolean old = this.active;
      this.active = value;
      commitChange();
      fireChange(ACTIVE, old, value);
      registerChange();
    }
  }

  public boolean isActive() {
    return this.active;
  }

  public void setBusinessKeyMutable(boolean value) {
    if (this.businessKeyMutable != value) {
      boolean old = this.businessKeyMutable;
      this.businessKeyMutable = value;
      commitChange();
      fireChange(BUSINESS_KEY_MUTABLE, old, value);
      registerChange();
    }
  }

  public boolean isBusinessKeyMutable() {
    return this.businessKeyMutable;
  }

  /**
   * Replaces the Java detail, compared by identity. Events fire before the nodes are rewired, so
   * listeners run while the old detail still carries this object's listener. The old detail is
   * then unlinked and the new one linked to a cached TaggedValueListener and, if it has a change
   * tracker, re-tracked and given the tracker back; unlike the list setters, no view snapshot is
   * restored.
   */
  public void setJavaDetail(JavaClassDetail detail) {
    if (this.javaDetail != detail) {
      JavaClassDetail old = this.javaDetail;
      this.javaDetail = detail;
      commitChange();
      fireChange(JAVA_DETAIL, old, detail);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.javaDetailAdapter);
      }
      if (detail != null) {
        if (this.javaDetailAdapter == null) {
          // One TaggedValueListener per property is created lazily and reused for later details; it
          // is dropped only when the detail is set to null.
          this.javaDetailAdapter = new TaggedValueListener(this, JAVA_DETAIL);
        }
        detail.addReferencedBy(this.javaDetailAdapter);
        ChangeTracker tracker = detail.getChangeTracker();
        if (tracker != null) {
          tracker.track(detail, false);
          detail.setChangeTracker(tracker);
        }
      } else {
        // Clearing the detail also drops the listener, so setting a detail later creates a new
        // one.
        this.javaDetailAdapter = null;
      }
    }
  }

  public JavaClassDetail getJavaDetail() {
    return this.javaDetail;
  }

  /**
   * Same identity check, event order and rewiring as setJavaDetail, applied to the ORM detail.
   */
  public void setOrmDetail(DiagramClearer detail) {
    if (this.ormDetail != detail) {
      DiagramClearer old = this.ormDetail;
      this.ormDetail = detail;
      commitChange();
      fireChange(ORM_DETAIL, old, detail);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.ormDetailAdapter);
      }
      if (detail != null) {
        if (this.ormDetailAdapter == null) {
          this.ormDetailAdapter = new TaggedValueListener(this, ORM_DETAIL);
        }
        detail.addReferencedBy(this.ormDetailAdapter);
        ChangeTracker tracker = detail.getChangeTracker();
        if (tracker != null) {
          tracker.track(detail, false);
          detail.setChangeTracker(tracker);
        }
      } else {
        this.ormDetailAdapter = null;
      }
    }
  }

  public DiagramClearer getOrmDetail() {
    return this.ormDetail;
  }

  /**
   * Same rewiring as setJavaDetail, applied to the .NET code detail.
   */
  public void setDotnetCodeDetail(DotNetClassDetail detail) {
    if (this.dotnetCodeDetail != detail) {
      DotNetClassDetail old = this.dotnetCodeDetail;
      this.dotnetCodeDetail = detail;
      commitChange();
      fireChange(DOTNET_CODE_DETAIL, old, detail);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.dotnetCodeDetailAdapter);
      }
      if (detail != null) {
        if (this.dotnetCodeDetailAdapter == null) {
          this.dotnetCodeDetailAdapter = new TaggedValueListener(this, DOTNET_CODE_DETAIL);
        }
        detail.addReferencedBy(this.dotnetCodeDetailAdapter);
        ChangeTracker tracker = detail.getChangeTracker();
        if (tracker != null) {
          tracker.track(detail, false);
          detail.setChangeTracker(tracker);
        }
      } else {
        this.dotnetCodeDetailAdapter = null;
      }
    }
  }

  public DotNetClassDetail getDotnetCodeDetail() {
    return this.dotnetCodeDetail;
  }

  /**
   * Same rewiring as setJavaDetail, applied to the ActionScript code detail.
   */
  public void setActionScriptCodeDetail(MetadataTaggedElement detail) {
    if (this.actionScriptCodeDetail != detail) {
      MetadataTaggedElement old = this.actionScriptCodeDetail;
      this.actionScriptCodeDetail = detail;
      commitChange();
      fireChange(ACTION_SCRIPT_CODE_DETAIL, old, detail);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.actionScriptCodeDetailAdapter);
      }
      if (detail != null) {
        if (this.actionScriptCodeDetailAdapter == null) {
          this.actionScriptCodeDetailAdapter = new TaggedValueListener(this, ACTION_SCRIPT_CODE_DETAIL);
        }
        detail.addReferencedBy(this.actionScriptCodeDetailAdapter);
        ChangeTracker tracker = detail.getChangeTracker();
        if (tracker != null) {
          tracker.track(detail, false);
          detail.setChangeTracker(tracker);
        }
      } else {
        this.actionScriptCodeDetailAdapter = null;
      }
    }
  }

  public MetadataTaggedElement getActionScriptCodeDetail() {
    return this.actionScriptCodeDetail;
  }

  /**
   * Same rewiring as setJavaDetail, applied to the EJB code detail.
   */
  public void setEjbCodeDetail(EjbClassDetail detail) {
    if (this.ejbCodeDetail != detail) {
      EjbClassDetail old = this.ejbCodeDetail;
      this.ejbCodeDetail = detail;
      commitChange();
      fireChange(EJB_CODE_DETAIL, old, detail);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.ejbCodeDetailAdapter);
      }
      if (detail != null) {
        if (this.ejbCodeDetailAdapter == null) {
          this.ejbCodeDetailAdapter = new TaggedValueListener(this, EJB_CODE_DETAIL);
        }
        detail.addReferencedBy(this.ejbCodeDetailAdapter);
        ChangeTracker tracker = detail.getChangeTracker();
        if (tracker != null) {
          tracker.track(detail, false);
          detail.setChangeTracker(tracker);
        }
      } else {
        this.ejbCodeDetailAdapter = null;
      }
    }
  }

  public EjbClassDetail getEjbCodeDetail() {
    return this.ejbCodeDetail;
  }

  /**
   * Same rewiring as setJavaDetail, applied to the XS detail.
   */
  public void setXsDetail(XsClassDetail detail) {
    if (this.xsDetail != detail) {
      XsClassDetail old = this.xsDetail;
      this.xsDetail = detail;
      commitChange();
      fireChange(XS_DETAIL, old, detail);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.xsDetailAdapter);
      }
      if (detail != null) {
        if (this.xsDetailAdapter == null) {
          this.xsDetailAdapter = new TaggedValueListener(this, XS_DETAIL);
        }
        detail.addReferencedBy(this.xsDetailAdapter);
        ChangeTracker tracker = detail.getChangeTracker();
        if (tracker != null) {
          tracker.track(detail, false);
          detail.setChangeTracker(tracker);
        }
      } else {
        this.xsDetailAdapter = null;
      }
    }
  }

  public XsClassDetail getXsDetail() {
    return this.xsDetail;
  }

  /**
   * Replaces the template parameters with change notification enabled.
   */
  public void setTemplateParameters(TemplateParameterList list) {
    setTemplateParameters(list, true);
  }

  /**
   * Never returns null: a missing list is created empty without an event.
   */
  public TemplateParameterList getTemplateParameters() {
    return ensureTemplateParameters(true);
  }

  /**
   * Same swap as the two-argument setQualifiers: unlink and release the old list, link and
   * re-track each new item while preserving its views, attach as owned, then optionally notify.
   */
  public void setTemplateParameters(TemplateParameterList list, boolean nofifyChanges) {
    TemplateParameterList old = this.templateParameters;
    this.templateParameters = list;
    if (old != null) {
      if (this.templateParametersAdapter != null) {
        ModelNode2[] items = old.getElements();
        int count = items == null ? 0 : items.length;
        for (int i = 0; i < count; ++i) {
          items[i].removeReferencedBy(this.templateParametersAdapter);
        }
      }
      old.release();
    }
    if (list != null) {
      ModelNode2[] items = list.getElements();
      int count = items == null ? 0 : items.length;
      if (count > 0 && this.templateParametersAdapter == null) {
        this.templateParametersAdapter = getReferenceProperty(TEMPLATE_PARAMETERS);
      }
      for (int i = 0; i < count; ++i) {
        items[i].addReferencedBy(this.templateParametersAdapter);
        ChangeTracker tracker = items[i].getChangeTracker();
        if (tracker != null) {
          // the node's subscriptions are restored after re-registering with the tracker
          Subscription[] copy = null;
          try {
            copy = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          } finally {
            if (copy != null) {
              items[i].clearViewsNoCheck();
              for (int n = 0; n < copy.length; ++n) {
                items[i].addModelView(copy[n]);
              }
            }
          }
        }
      }
      list.attach(this, TEMPLATE_PARAMETERS, true);
    } else {
      this.templateParametersAdapter = null;
    }
    if (nofifyChanges) {
      commitChange();
      fireChange(TEMPLATE_PARAMETERS, old, list);
      registerChange();
    }
  }

  /**
   * With includeDefaults false the field is returned as is, possibly null.
   */
  protected TemplateParameterList ensureTemplateParameters(boolean includeDefaults) {
    if (includeDefaults && this.templateParameters == null) {
      setTemplateParameters(new TemplateParameterList(), false);
    }
    return this.templateParameters;
  }

  public void setConnectToCodeModel(int value) {
    if (this.connectToCodeModel != value) {
      int old = this.connectToCodeModel;
      this.connectToCodeModel = value;
      commitChange();
      fireChange(CONNECT_TO_CODE_MODEL, old, value);
      registerChange();
    }
  }

  public int getConnectToCodeModel() {
    return this.connectToCodeModel;
  }

  public void setBusinessModel(boolean value) {
    if (this.businessModel != value) {
      boolean old = this.businessModel;
      this.businessModel = value;
      commitChange();
      fireChange(BUSINESS_MODEL, old, value);
      registerChange();
    }
  }

  public boolean isBusinessModel() {
    return this.businessModel;
  }

  /**
   * Null is replaced by PUBLIC, keeping the field non-null. There is no equality check, so setting
   * the current value still commits, fires and registers a change. The event carries visibility
   * names for old and new, not enum values.
   */
  public void setVisibility(Visibility value) {
    if (value == null) {
      value = Visibility.PUBLIC;
    }
    Visibility old = this.visibility;
    this.visibility = value;
    commitChange();
    fireChange(VISIBILITY, (Object) old.getName(), (Object) value.getName());
    registerChange();
  }

  public Visibility getVisibility() {
    return this.visibility;
  }

  public void setAbstract(boolean value) {
    if (this.abstractFlag != value) {
      boolean old = this.abstractFlag;
      this.abstractFlag = value;
      commitChange();
      fireChange(ABSTRACT, old, value);
      registerChange();
    }
  }

  public boolean isAbstract() {
    return this.abstractFlag;
  }

  public void setLeaf(boolean value) {
    if (this.leaf != value) {
      boolean old = this.leaf;
      this.leaf = value;
      commitChange();
      fireChange(LEAF, old, value);
      registerChange();
    }
  }

  public boolean isLeaf() {
    return this.leaf;
  }

  public void setRoot(boolean value) {
    if (this.root != value) {
      boolean old = this.root;
      this.root = value;
      commitChange();
      fireChange(ROOT, old, value);
      registerChange();
    }
  }

  public boolean isRoot() {
    return this.root;
  }

  /**
   * Replaces the stereotype list with change notification enabled.
   */
  public void setStereotypes(StereotypeList list) {
    setStereotypes(list, true);
  }

  /**
   * Never returns null; on first use it creates an empty StereotypeListImpl bound to this element,
   * without an event.
   */
  public StereotypeList getStereotypes() {
    return ensureStereotypes(true);
  }

  /**
   * Differs from the other list setters: nodes come from toArray, they are linked to the
   * StereotypeListener but not re-tracked, and the list is attached as non-owned.
   */
  public void setStereotypes(StereotypeList list, boolean nofifyChanges) {
    StereotypeList old = this.stereotypes;
    this.stereotypes = list;
    if (old != null) {
      if (this.stereotypesAdapter != null) {
        ModelNode2[] items = old.getElements();
        int count = items == null ? 0 : items.length;
        for (int i = 0; i < count; ++i) {
          items[i].removeReferencedBy(this.stereotypesAdapter);
        }
      }
      old.release();
    }
    if (list != null) {
      ModelNode2[] items = list.toArray();
      int count = items == null ? 0 : items.length;
      if (count > 0 && this.stereotypesAdapter == null) {
        this.stereotypesAdapter = getReferenceProperty(STEREOTYPES);
      }
      for (int i = 0; i < count; ++i) {
        items[i].addReferencedBy(this.stereotypesAdapter);
      }
      // false attaches the list as non-owned, matching how stereotypes are saved and loaded.
      list.attach(this, STEREOTYPES, false);
    } else {
      this.stereotypesAdapter = null;
    }
    if (nofifyChanges) {
      commitChange();
      fireChange(STEREOTYPES, old, list);
      registerChange();
    }
  }

  protected StereotypeList ensureStereotypes(boolean includeDefaults) {
    if (includeDefaults && this.stereotypes == null) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return this.stereotypes;
  }

  /**
   * Tagged values form a single node rather than a list: replaced by identity and wired like the
   * code details, with a TaggedValueListener and change-tracker re-registration.
   */
  public void setTaggedValues(TaggedValueList list) {
    if (this.taggedValues != list) {
      TaggedValueList old = this.taggedValues;
      this.taggedValues = list;
      commitChange();
      fireChange(TAGGED_VALUES, old, list);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.taggedValuesAdapter);
      }
      if (list != null) {
        if (this.taggedValuesAdapter == null) {
          this.taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
        }
        list.addReferencedBy(this.taggedValuesAdapter);
        ChangeTracker tracker = list.getChangeTracker();
        if (tracker != null) {
          tracker.track(list, false);
          list.setChangeTracker(tracker);
        }
      } else {
        this.taggedValuesAdapter = null;
      }
    }
  }

  public TaggedValueList getTaggedValues() {
    return this.taggedValues;
  }

  /**
   * -1 is the unset value; setting it back to -1 makes save omit the attribute again.
   */
  public void setQualityScore(int value) {
    if (this.qualityScore != value) {
      int old = this.qualityScore;
      this.qualityScore = value;
      commitChange();
      fireChange(QUALITY_SCORE, old, value);
      registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  public void setQualityReason(java.lang.String value) {
    if ((this.qualityReason != value) && ((this.qualityReason == null)
        || (!(this.qualityReason.equals(value))))) {
      java.lang.String old = this.qualityReason;
      this.qualityReason = value;
      commitChange();
      fireChange(QUALITY_REASON, (Object) old, (Object) value);
      registerChange();
    }
  }

  public java.lang.String getQualityReason() {
    return this.qualityReason;
  }

  /**
   * Replaces the comment list with change notification enabled.
   */
  public void setComments(CommentList list) {
    setComments(list, true);
  }

  /**
   * Never returns null: a missing list is created empty without an event.
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Same swap as the two-argument setQualifiers, applied to comments and attached as owned under
   * COMMENTS.
   */
  public void setComments(CommentList list, boolean nofifyChanges) {
    CommentList old = this.comments;
    this.comments = list;
    if (old != null) {
      if (this.commentsAdapter != null) {
        ModelNode2[] items = old.getElements();
        int count = items == null ? 0 : items.length;
        for (int i = 0; i < count; ++i) {
          items[i].removeReferencedBy(this.commentsAdapter);
        }
      }
      old.release();
    }
    if (list != null) {
      ModelNode2[] items = list.getElements();
      int count = items == null ? 0 : items.length;
      if (count > 0 && this.commentsAdapter == null) {
        this.commentsAdapter = getReferenceProperty(COMMENTS);
      }
      for (int i = 0; i < count; ++i) {
        items[i].addReferencedBy(this.commentsAdapter);
        ChangeTracker tracker = items[i].getChangeTracker();
        if (tracker != null) {
          // the node's subscriptions are restored after re-registering with the tracker
          Subscription[] copy = null;
          try {
            copy = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          } finally {
            if (copy != null) {
              items[i].clearViewsNoCheck();
              for (int n = 0; n < copy.length; ++n) {
                items[i].addModelView(copy[n]);
              }
            }
          }
        }
      }
      list.attach(this, COMMENTS, true);
    } else {
      this.commentsAdapter = null;
    }
    if (nofifyChanges) {
      commitChange();
      fireChange(COMMENTS, old, list);
      registerChange();
    }
  }

  protected CommentList ensureComments(boolean includeDefaults) {
    if (includeDefaults && this.comments == null) {
      setComments(new CommentList(), false);
    }
    return this.comments;
  }

  /**
   * Sets the rich text. After the DOCUMENTATION event and registerChange, a second event named
   * htmlDocumentation fires with old false and new true.
   */
  public void setDocumentation(java.lang.String value) {
    if ((this.documentation != value) && ((this.documentation == null)
        || (!(this.documentation.equals(value))))) {
      java.lang.String old = this.documentation;
      this.documentation = value;
      commitChange();
      fireChange(DOCUMENTATION, (Object) old, (Object) value);
      registerChange();

      fireChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Returns the resolved, formatted documentation, which can differ from the stored field: without
   * rich text it converts the plain text to HTML.
   */
  public java.lang.String getDocumentation() {
    return resolveDocumentation(true);
  }

  /**
   * Rich text wins whenever it is non-null, regardless of formatted. Without it, formatted true
   * returns TextUtils.toHtml of the plain text and false returns the plain text unchanged. With
   * documentation null and plain text "a", true gives toHtml("a") and false gives "a".
   */
  public java.lang.String resolveDocumentation(boolean formatted) {
    if (this.documentation != null) {
      return this.documentation;
    }
    if (formatted) {
      return TextUtils.toHtml(this.plainDocumentation);
    }
    return this.plainDocumentation;
  }

  /**
   * Plain-text counterpart of setDocumentation. It raises the same DOCUMENTATION event name and
   * the htmlDocumentation event, so the event name alone does not tell which field changed.
   */
  public void setPlainDocumentation(java.lang.String value) {
    if ((this.plainDocumentation != value) && ((this.plainDocumentation == null)
        || (!(this.plainDocumentation.equals(value))))) {
      java.lang.String old = this.plainDocumentation;
      this.plainDocumentation = value;
      commitChange();
      fireChange(DOCUMENTATION, (Object) old, (Object) value);
      registerChange();

      fireChange("htmlDocumentation", false, true);
    }
  }

  public java.lang.String getPlainDocumentation() {
    return this.plainDocumentation;
  }

  /**
   * Replaces the voice list with change notification enabled.
   */
  public void setVoices(VoiceList list) {
    setVoices(list, true);
  }

  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Same swap as the two-argument setQualifiers, applied to voices and attached as owned under
   * VOICES.
   */
  public void setVoices(VoiceList list, boolean nofifyChanges) {
    VoiceList old = this.voices;
    this.voices = list;
    if (old != null) {
      if (this.voicesAdapter != null) {
        ModelNode2[] items = old.getElements();
        int count = items == null ? 0 : items.length;
        for (int i = 0; i < count; ++i) {
          items[i].removeReferencedBy(this.voicesAdapter);
        }
      }
      old.release();
    }
    if (list != null) {
      ModelNode2[] items = list.getElements();
      int count = items == null ? 0 : items.length;
      if (count > 0 && this.voicesAdapter == null) {
        this.voicesAdapter = getReferenceProperty(VOICES);
      }
      for (int i = 0; i < count; ++i) {
        items[i].addReferencedBy(this.voicesAdapter);
        ChangeTracker tracker = items[i].getChangeTracker();
        if (tracker != null) {
          // the node's subscriptions are restored after re-registering with the tracker
          Subscription[] copy = null;
          try {
            copy = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          } finally {
            if (copy != null) {
              items[i].clearViewsNoCheck();
              for (int n = 0; n < copy.length; ++n) {
                items[i].addModelView(copy[n]);
              }
            }
          }
        }
      }
      list.attach(this, VOICES, true);
    } else {
      this.voicesAdapter = null;
    }
    if (nofifyChanges) {
      commitChange();
      fireChange(VOICES, old, list);
      registerChange();
    }
  }

  protected VoiceList ensureVoices(boolean includeDefaults) {
    if (includeDefaults && this.voices == null) {
      setVoices(new VoiceList(), false);
    }
    return this.voices;
  }

  /**
   * Replaces the reference list with change notification enabled.
   */
  public void setReferences(ReferenceList list) {
    setReferences(list, true);
  }

  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Same swap as the two-argument setQualifiers, applied to references and attached as owned under
   * REFERENCES.
   */
  public void setReferences(ReferenceList list, boolean nofifyChanges) {
    ReferenceList old = this.references;
    this.references = list;
    if (old != null) {
      if (this.referencesAdapter != null) {
        ModelNode2[] items = old.getElements();
        int count = items == null ? 0 : items.length;
        for (int i = 0; i < count; ++i) {
          items[i].removeReferencedBy(this.referencesAdapter);
        }
      }
      old.release();
    }
    if (list != null) {
      ModelNode2[] items = list.getElements();
      int count = items == null ? 0 : items.length;
      if (count > 0 && this.referencesAdapter == null) {
        this.referencesAdapter = getReferenceProperty(REFERENCES);
      }
      for (int i = 0; i < count; ++i) {
        items[i].addReferencedBy(this.referencesAdapter);
        ChangeTracker tracker = items[i].getChangeTracker();
        if (tracker != null) {
          // the node's subscriptions are restored after re-registering with the tracker
          Subscription[] copy = null;
          try {
            copy = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          } finally {
            if (copy != null) {
              items[i].clearViewsNoCheck();
              for (int n = 0; n < copy.length; ++n) {
                items[i].addModelView(copy[n]);
              }
            }
          }
        }
      }
      list.attach(this, REFERENCES, true);
    } else {
      this.referencesAdapter = null;
    }
    if (nofifyChanges) {
      commitChange();
      fireChange(REFERENCES, old, list);
      registerChange();
    }
  }

  protected ReferenceList ensureReferences(boolean includeDefaults) {
    if (includeDefaults && this.references == null) {
      setReferences(new ReferenceList(), false);
    }
    return this.references;
  }

  /**
   * Same null-safe change test as setCodeSignature.
   */
  public void setTransitFrom(java.lang.String value) {
    if ((this.transitFrom != value) && ((this.transitFrom == null)
        || (!(this.transitFrom.equals(value))))) {
      java.lang.String old = this.transitFrom;
      this.transitFrom = value;
      commitChange();
      fireChange(TRANSIT_FROM, (Object) old, (Object) value);
      registerChange();
    }
  }

  public java.lang.String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(java.lang.String value) {
    if ((this.transitTo != value) && ((this.transitTo == null)
        || (!(this.transitTo.equals(value))))) {
      java.lang.String old = this.transitTo;
      this.transitTo = value;
      commitChange();
      fireChange(TRANSIT_TO, (Object) old, (Object) value);
      registerChange();
    }
  }

  public java.lang.String getTransitTo() {
    return this.transitTo;
  }

  /**
   * Same rewiring as the detail setters, but with a PmListener and no change-tracker registration.
   * PM values are not owned: they are absent from the owned node properties and are written as
   * non-owned children.
   */
  public void setPmStatus(PmStatus value) {
    // Compared by identity, so an equal but distinct PmStatus instance still counts as a change
    // and replaces the linked node.
    if (this.pmStatus != value) {
      PmStatus old = this.pmStatus;
      this.pmStatus = value;
      commitChange();
      fireChange(PM_STATUS, old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmStatusAdapter);
      }
      if (value != null) {
        if (this.pmStatusAdapter == null) {
          this.pmStatusAdapter = new PmListener(this, PM_STATUS);
        }
        value.addReferencedBy(this.pmStatusAdapter);
      } else {
        this.pmStatusAdapter = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  /**
   * Same event order and PmListener rewiring as setPmStatus, for difficulty.
   */
  public void setPmDifficulty(PmDifficulty value) {
    if (this.pmDifficulty != value) {
      PmDifficulty old = this.pmDifficulty;
      this.pmDifficulty = value;
      commitChange();
      fireChange(PM_DIFFICULTY, old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmDifficultyAdapter);
      }
      if (value != null) {
        if (this.pmDifficultyAdapter == null) {
          this.pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
        }
        value.addReferencedBy(this.pmDifficultyAdapter);
      } else {
        this.pmDifficultyAdapter = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  /**
   * Same event order and PmListener rewiring as setPmStatus, for priority.
   */
  public void setPmPriority(PmPriority value) {
    if (this.pmPriority != value) {
      PmPriority old = this.pmPriority;
      this.pmPriority = value;
      commitChange();
      fireChange(PM_PRIORITY, old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmPriorityAdapter);
      }
      if (value != null) {
        if (this.pmPriorityAdapter == null) {
          this.pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
        }
        value.addReferencedBy(this.pmPriorityAdapter);
      } else {
        this.pmPriorityAdapter = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  /**
   * Same event order and PmListener rewiring as setPmStatus, for version.
   */
  public void setPmVersion(PmVersion value) {
    if (this.pmVersion != value) {
      PmVersion old = this.pmVersion;
      this.pmVersion = value;
      commitChange();
      fireChange(PM_VERSION, old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmVersionAdapter);
      }
      if (value != null) {
        if (this.pmVersionAdapter == null) {
          this.pmVersionAdapter = new PmListener(this, PM_VERSION);
        }
        value.addReferencedBy(this.pmVersionAdapter);
      } else {
        this.pmVersionAdapter = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  /**
   * Same event order and PmListener rewiring as setPmStatus, for iteration.
   */
  public void setPmIteration(PmIteration value) {
    if (this.pmIteration != value) {
      PmIteration old = this.pmIteration;
      this.pmIteration = value;
      commitChange();
      fireChange(PM_ITERATION, old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmIterationAdapter);
      }
      if (value != null) {
        if (this.pmIterationAdapter == null) {
          this.pmIterationAdapter = new PmListener(this, PM_ITERATION);
        }
        value.addReferencedBy(this.pmIterationAdapter);
      } else {
        this.pmIterationAdapter = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  /**
   * Same event order and PmListener rewiring as setPmStatus, for phase.
   */
  public void setPmPhase(PmPhase value) {
    if (this.pmPhase != value) {
      PmPhase old = this.pmPhase;
      this.pmPhase = value;
      commitChange();
      fireChange(PM_PHASE, old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmPhaseAdapter);
      }
      if (value != null) {
        if (this.pmPhaseAdapter == null) {
          this.pmPhaseAdapter = new PmListener(this, PM_PHASE);
        }
        value.addReferencedBy(this.pmPhaseAdapter);
      } else {
        this.pmPhaseAdapter = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  /**
   * Same event order and PmListener rewiring as setPmStatus, for discipline.
   */
  public void setPmDiscipline(PmDiscipline value) {
    if (this.pmDiscipline != value) {
      PmDiscipline old = this.pmDiscipline;
      this.pmDiscipline = value;
      commitChange();
      fireChange(PM_DISCIPLINE, old, value);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(this.pmDisciplineAdapter);
      }
      if (value != null) {
        if (this.pmDisciplineAdapter == null) {
          this.pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
        }
        value.addReferencedBy(this.pmDisciplineAdapter);
      } else {
        this.pmDisciplineAdapter = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  /**
   * Accepts null; loadChildren passes null when the pmAuthor attribute is absent.
   */
  public void setPmAuthor(java.lang.String value) {
    if ((this.pmAuthor != value) && ((this.pmAuthor == null) || (!(this.pmAuthor.equals(value))))) {
      java.lang.String old = this.pmAuthor;
      this.pmAuthor = value;
      commitChange();
      fireChange(PM_AUTHOR, (Object) old, (Object) value);
      registerChange();
    }
  }

  public java.lang.String getPmAuthor() {
    return this.pmAuthor;
  }

  /**
   * Accepts null; loadChildren passes null when the pmCreateDateTime attribute is absent.
   */
  public void setPmCreateDateTime(java.lang.String value) {
    if ((this.pmCreateDateTime != value) && ((this.pmCreateDateTime == null)
        || (!(this.pmCreateDateTime.equals(value))))) {
      java.lang.String old = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) value);
      registerChange();
    }
  }

  public java.lang.String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Uses the same null-safe change test as the other string setters before firing
   * PM_LAST_MODIFIED.
   */
  public void setPmLastModified(java.lang.String value) {
    if ((this.pmLastModified != value) && ((this.pmLastModified == null)
        || (!(this.pmLastModified.equals(value))))) {
      java.lang.String old = this.pmLastModified;
      this.pmLastModified = value;
      commitChange();
      fireChange(PM_LAST_MODIFIED, (Object) old, (Object) value);
    }
  }

  public java.lang.String getPmLastModified() {
    return this.pmLastModified;
  }

  public void setUserId(java.lang.String value) {
    if ((this.userId != value) && ((this.userId == null) || (!(this.userId.equals(value))))) {
      java.lang.String old = this.userId;
      this.userId = value;
      commitChange();
      fireChange(USER_ID, (Object) old, (Object) value);
      registerChange();
      // Runs only when the id actually changed and after the change is registered, asking
      // ElementIdManager to refresh this element.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public java.lang.String getUserId() {
    return this.userId;
  }

  /**
   * 0 is the default; a non-zero value is what makes save write the attribute.
   */
  public void setUserIdLastNumericValue(int value) {
    if (this.userIdLastNumericValue != value) {
      int old = this.userIdLastNumericValue;
      this.userIdLastNumericValue = value;
      commitChange();
      fireChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }
}
