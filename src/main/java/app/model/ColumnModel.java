/*
 * Holds the state of a database column element: SQL-style attributes such as a type code, length,
 * scale, nullability, key and index flags, identity seed and id generator, plus documentation,
 * quality data, project-management values and several lists of linked model nodes. Name-keyed
 * accessors such as getProperty, setIntProperty and getPropertyValue map string keys onto typed
 * setters and getters, and pass any other name to ModelElement. Scalar setters skip unchanged
 * values; otherwise they store the value, call commitChange, fire a change event and usually
 * registerChange. Collection and pm setters also move listener links from the old nodes to the new
 * ones. buildSaveStateInner writes only non-default values, and loadChildren and loadExtras read
 * them back.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ColumnModel extends ModelElement
{
  /**
   * Keys for the name-based accessors below. Those methods and the save and load code compare
   * against identical string literals, not these constants, so a renamed value here must also be
   * changed there. The saved element names match these keys, plus one extra documentation_plain
   * element that has no constant.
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
  public static final String USER_ID = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public static final String DEFAULT_VALUE = "defaultValue";
  public static final String TYPE = "type";
  public static final String IDENTITY_SEED = "identitySeed";
  public static final String IDENTITY_INCREMENT = "identityIncrement";
  public static final String NULLABLE = "nullable";
  public static final String UNIQUE = "unique";
  public static final String PRIMARY_KEY = "primaryKey";
  public static final String INDEX = "index";
  public static final String TYPE_NAME = "typeName";
  public static final String CHECK_CONSTRAINT = "checkConstraint";
  public static final String LENGTH = "length";
  public static final String SCALE = "scale";
  public static final String DDL_CLAUSES = "DDLClauses";
  public static final String ID_GENERATOR = "idGenerator";
  public static final String USER_TYPES = "userTypes";
  public static final String ID_GENERATOR_KEY = "idGeneratorKey";
  public static final String GENERATED = "generated";
  public static final int ROLE_NONE = 0;
  public static final int ROLE_FIRST = 1;
  public static final int ROLE_SECOND = 2;
  public static final int ROLE_THIRD = 3;
  /**
   * Each list field starts null and is filled lazily by its creating getter or by a setter. The
   * matching Link field holds the listener that the list's nodes carry while they belong to this
   * column.
   */
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesLink;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesLink;
  /**
   * The sentinel -1 is the default here, in the qualityScore descriptor and in the save check. A
   * score of -1 is therefore never written, and on load it comes back as -1 from the initializer.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsLink;
  private ElementFactory5 commentsFactory;
  private String documentation = null;
  /**
   * Plain documentation text defaults to the empty string, while the documentation field defaults
   * to null. getDocumentationText prefers the documentation field and falls back to this one.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesLink;
  private ElementFactory5 voicesFactory;
  private ReferenceList references = null;
  private ChangeListener2 referencesLink;
  private ElementFactory5 referencesFactory;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusLink;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyLink;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityLink;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionLink;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationLink;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseLink;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineLink;
  /**
   * Author and creation time come from DefaultsProvider when the object is built. Unlike the other
   * strings they are always saved, and loadChildren reads them with a null fallback, so an element
   * loaded without them ends up with null rather than these defaults.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  private int userIDLastNumericValue = 0;
  private String defaultValue = null;
  /**
   * The default type code 9 is repeated in the type descriptor and in the save check. A column
   * whose type equals it writes no type element.
   */
  private int type = 9;
  /**
   * -1 is the unset value for both identity fields, and it is the value that keeps them out of the
   * saved XML.
   */
  private int identitySeed = -1;
  private int identityIncrement = -1;
  /**
   * nullable is the only flag that defaults to true, so the save code writes it only when false.
   * The other three flags are written only when true.
   */
  private boolean nullable = true;
  private boolean unique = false;
  private boolean primaryKey = false;
  private boolean index = false;
  private String typeName = null;
  private String checkConstraint = null;
  private int length = 0;
  private int scale = 0;
  private String ddlClauses = null;
  /**
   * "native" is the default here, in the idGenerator descriptor and in the save check, and it is
   * one of the choices that descriptor lists.
   */
  private String idGenerator = "native";
  private UserTypeList userTypes = null;
  private ChangeListener2 userTypesLink;
  private String idGeneratorKey = null;
  private int generated = 0;

  /**
   * Field initializers such as pmAuthor and pmCreateDateTime have already run after the super
   * call, before the meta value Column is set.
   */
  public ColumnModel(ElementType elementType)
  {
    super(elementType);

    setMetaValue("Column");
  }

  /**
   * This public setter always notifies listeners; the two-argument form lets lazy creation skip
   * the event.
   */
  public void setStereotypes(StereotypeList newStereotypes) {
    setStereotypes(newStereotypes, true);
  }

  /**
   * Goes through the creating getter, so it never returns null. The first call installs an empty
   * StereotypeListImpl owned by this column without firing a change.
   */
  public StereotypeList getStereotypes()
  {
    return getStereotypes(true);
  }

  /**
   * Replaces the list with no sameness check, so passing the current list again unlinks its nodes
   * and clears its owner, then relinks and re-owns them. The field is assigned before the old
   * nodes are unlinked. If requested, the change event comes last, after commitChange.
   */
  public void setStereotypes(StereotypeList newStereotypes, boolean notify)
  {
    StereotypeList oldStereotypes = this.stereotypes;
    this.stereotypes = newStereotypes;
    // Old nodes are unlinked only when a listener exists. None exists if every list seen so far
    // was empty, because the link is created only for a non-empty list.
    if (oldStereotypes != null) {
      if (this.stereotypesLink != null) {
        ModelNode2[] nodes = oldStereotypes.toArray();
        int count = nodes == null ? 0 : nodes.length;

        for (int j = 0; j < count; j++) {
          nodes[j].removeReferencedBy(this.stereotypesLink);
        }
      }
      oldStereotypes.clearOwner();
    }
    if (newStereotypes != null) {
      ModelNode2[] nodes = newStereotypes.toArray();
      int count = nodes == null ? 0 : nodes.length;

      // An empty list leaves the link unset, and then the loop below does not run, so
      // addReferencedBy is never handed a null listener. getReferenceProperty also stores the new
      // listener in this same field.
      if ((count > 0) && (this.stereotypesLink == null)) {
        this.stereotypesLink = getReferenceProperty("stereotypes");
      }

      for (int k = 0; k < count; k++) {
        nodes[k].addReferencedBy(this.stereotypesLink);
      }

      // Stereotypes use setOwner with false, whereas the comment, voice and reference lists use
      // attach with true.
      newStereotypes.setOwner(this, "stereotypes", false);
    } else {
      // Dropping the link on null means the next non-empty list gets a fresh StereotypeListener
      // from getReferenceProperty.
      this.stereotypesLink = null;
    }

    if (notify) {
      commitChange();
      fireChange("stereotypes", oldStereotypes, newStereotypes);
      registerChange();
    }
  }

  /**
   * With create false this may return null. With create true it builds the list with notify false,
   * so callers see no change event for the lazy creation.
   */
  protected StereotypeList getStereotypes(boolean create) {
    if (create && this.stereotypes == null) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return this.stereotypes;
  }

  /**
   * Builds a new descriptor on every call. The defaults passed here mirror the field initializers
   * (for example -1 for qualityScore, 9 for type, true for nullable, "native" for idGenerator).
   * The save code skips exactly those defaults, so all three places have to change together.
   */
  @Override
  public PropertyDescriptor getProperty(String propertyName)
  {
    // Asking for the stereotypes descriptor creates the list if it is missing, because
    // getStereotypes(true) is passed in.
    if ("stereotypes".equals(propertyName))
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getStereotypes(true));
    if ("taggedValues".equals(propertyName))
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    if ("qualityScore".equals(propertyName))
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    if ("qualityReason".equals(propertyName))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    // The element-list descriptors receive whatever factory onChange last stored for that name.
    // That factory is null until onChange has been called for the name.
    if ("comments".equals(propertyName))
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsFactory);
    if ("documentation".equals(propertyName))
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    if ("voices".equals(propertyName))
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesFactory);
    if ("references".equals(propertyName))
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesFactory);
    if ("transitFrom".equals(propertyName))
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    if ("transitTo".equals(propertyName))
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    if ("pmStatus".equals(propertyName))
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    if ("pmDifficulty".equals(propertyName))
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    if ("pmPriority".equals(propertyName))
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    if ("pmVersion".equals(propertyName))
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    if ("pmIteration".equals(propertyName))
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    if ("pmPhase".equals(propertyName))
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    if ("pmDiscipline".equals(propertyName))
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    if ("pmAuthor".equals(propertyName))
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    if ("pmCreateDateTime".equals(propertyName))
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    if ("pmLastModified".equals(propertyName))
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    if ("userID".equals(propertyName))
      return new StringProperty(this, "userID", "User ID", true, null);
    if ("userIDLastNumericValue".equals(propertyName))
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    if ("defaultValue".equals(propertyName))
      return new StringProperty(this, "defaultValue", "Default Value", true, null);
    if ("type".equals(propertyName))
      return new IntPropertyDescriptor(this, "type", "Type", false, 9);
    if ("identitySeed".equals(propertyName))
      return new IntPropertyDescriptor(this, "identitySeed", "Identity Seed", false, -1);
    if ("identityIncrement".equals(propertyName))
      return new IntPropertyDescriptor(this, "identityIncrement", "Identity Increment", false, -1);
    if ("nullable".equals(propertyName))
      return new BooleanPropertyDescriptor(this, "nullable", "Nullable", false, true);
    if ("unique".equals(propertyName))
      return new BooleanPropertyDescriptor(this, "unique", "Unique", true, false);
    if ("primaryKey".equals(propertyName))
      return new BooleanPropertyDescriptor(this, "primaryKey", "Primary Key", false, false);
    if ("index".equals(propertyName))
      return new BooleanPropertyDescriptor(this, "index", "Index", false, false);
    if ("typeName".equals(propertyName))
      return new StringProperty(this, "typeName", "Type Name", true, null);
    if ("checkConstraint".equals(propertyName))
      return new StringProperty(this, "checkConstraint", "Check Constraint", true, null);
    if ("length".equals(propertyName))
      return new IntPropertyDescriptor(this, "length", "Length", true, 0);
    if ("scale".equals(propertyName))
      return new IntPropertyDescriptor(this, "scale", "Scale", true, 0);
    if ("DDLClauses".equals(propertyName))
      return new StringProperty(this, "DDLClauses", "DDLClauses", true, null);
    // The id generator choices are listed only in this descriptor. setIdGenerator and
    // setEnumProperty store any string without checking it against them.
    if ("idGenerator".equals(propertyName))
      return new EnumDescriptor(this, "idGenerator", "Id Generator", false, "native", new String[] { "increment", "identity", "sequence", "hilo", "seqhilo", "uuid.hex", "uuid.string", "native", "assigned", "guid" }, true);
    if ("userTypes".equals(propertyName))
      return new ClassifierFeature(this, "userTypes", "User Types", true, new String[] { "DBColumnUserTypeDomain" });
    if ("idGeneratorKey".equals(propertyName))
      return new StringProperty(this, "idGeneratorKey", "Id Generator Key", true, null);
    if ("generated".equals(propertyName))
      return new IntPropertyDescriptor(this, "generated", "Generated", true, 0);
    // Names not matched above, including any misspelled key, fall through to ModelElement.
    return super.getProperty(propertyName);
  }

  /**
   * Each listener is created once and cached in its *Link field. The instance later removed from
   * old nodes is therefore the same one that was added to them. Comments, voices and references
   * get CollectionListener, and stereotypes and userTypes get StereotypeListener. Tagged values and the
   * pm links are wired in their own setters.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String propertyName) {
    if ("stereotypes".equals(propertyName)) {
      if (this.stereotypesLink == null) {
        this.stereotypesLink = new StereotypeListener(this, "stereotypes");
      }
      return this.stereotypesLink;
    }
    if ("comments".equals(propertyName)) {
      if (this.commentsLink == null) {
        this.commentsLink = new CollectionListener(this, "comments");
      }
      return this.commentsLink;
    }
    if ("voices".equals(propertyName)) {
      if (this.voicesLink == null) {
        this.voicesLink = new CollectionListener(this, "voices");
      }
      return this.voicesLink;
    }
    if ("references".equals(propertyName)) {
      if (this.referencesLink == null) {
        this.referencesLink = new CollectionListener(this, "references");
      }
      return this.referencesLink;
    }
    if ("userTypes".equals(propertyName)) {
      if (this.userTypesLink == null) {
        this.userTypesLink = new StereotypeListener(this, "userTypes");
      }
      return this.userTypesLink;
    }
    // Names not cached in this method, such as taggedValues and the pm keys, go to the superclass.
    return super.getReferenceProperty(propertyName);
  }

  /**
   * Appends this class's values after those written by ModelElement, omitting each value that
   * equals its field default. For example, length 0 writes nothing, and on load readInt falls back
   * to the field, which is still 0 on a new instance. The last writeChild argument is true for
   * tagged values, comments, voices and references, which loadChildren reads. It is false for
   * stereotypes, pm values and user types, which loadExtras reads. A child moved between these
   * groups must be moved in both places.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
  {
    XmlElement xmlElement = super.buildSaveStateInner(writeContext);
    if (this.stereotypes != null) {
      writeChild(xmlElement, writeContext, "stereotypes", this.stereotypes, false);
    }
    if (this.taggedValues != null) {
      writeChild(xmlElement, writeContext, "taggedValues", this.taggedValues, true);
    }
    if (this.qualityScore != -1) {
      writeInt(xmlElement, "qualityScore", this.qualityScore);
    }
    if (this.qualityReason != null) {
      writeString(xmlElement, "qualityReason", this.qualityReason);
    }
    if (this.comments != null) {
      writeChild(xmlElement, writeContext, "comments", this.comments, true);
    }
    if (this.documentation != null) {
      writeString(xmlElement, "documentation", this.documentation);
    }
    // Written when null or non-empty; only the default empty string is skipped. Its element name,
    // documentation_plain, differs from the documentation property key used elsewhere.
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
      writeString(xmlElement, "documentation_plain", this.documentationPlain);
    }
    if (this.voices != null) {
      writeChild(xmlElement, writeContext, "voices", this.voices, true);
    }
    if (this.references != null) {
      writeChild(xmlElement, writeContext, "references", this.references, true);
    }
    if (this.transitFrom != null) {
      writeString(xmlElement, "transitFrom", this.transitFrom);
    }
    if (this.transitTo != null) {
      writeString(xmlElement, "transitTo", this.transitTo);
    }
    if (this.pmStatus != null) {
      writeChild(xmlElement, writeContext, "pmStatus", this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(xmlElement, writeContext, "pmDifficulty", this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(xmlElement, writeContext, "pmPriority", this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(xmlElement, writeContext, "pmVersion", this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(xmlElement, writeContext, "pmIteration", this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(xmlElement, writeContext, "pmPhase", this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(xmlElement, writeContext, "pmDiscipline", this.pmDiscipline, false);
    }
    // Written unconditionally. loadChildren reads both with a null fallback, so leaving either out
    // of the XML would set it to null on load.
    writeString(xmlElement, "pmAuthor", this.pmAuthor);
    writeString(xmlElement, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(xmlElement, "pmLastModified", this.pmLastModified);
    }
    if (this.userID != null) {
      writeString(xmlElement, "userID", this.userID);
    }
    // userIDLastNumericValue, length, scale and generated all use 0 as the skipped default.
    if (this.userIDLastNumericValue != 0) {
      writeInt(xmlElement, "userIDLastNumericValue", this.userIDLastNumericValue);
    }
    if (this.defaultValue != null) {
      writeString(xmlElement, "defaultValue", this.defaultValue);
    }
    if (this.type != 9) {
      writeInt(xmlElement, "type", this.type);
    }
    if (this.identitySeed != -1) {
      writeInt(xmlElement, "identitySeed", this.identitySeed);
    }
    if (this.identityIncrement != -1) {
      writeInt(xmlElement, "identityIncrement", this.identityIncrement);
    }
    // Because nullable defaults to true, only false is saved. The three flags below use the
    // opposite test.
    if (!this.nullable) {
      writeBoolean(xmlElement, "nullable", this.nullable);
    }
    if (this.unique) {
      writeBoolean(xmlElement, "unique", this.unique);
    }
    if (this.primaryKey) {
      writeBoolean(xmlElement, "primaryKey", this.primaryKey);
    }
    if (this.index) {
      writeBoolean(xmlElement, "index", this.index);
    }
    if (this.typeName != null) {
      writeString(xmlElement, "typeName", this.typeName);
    }
    if (this.checkConstraint != null) {
      writeString(xmlElement, "checkConstraint", this.checkConstraint);
    }
    if (this.length != 0) {
      writeInt(xmlElement, "length", this.length);
    }
    if (this.scale != 0) {
      writeInt(xmlElement, "scale", this.scale);
    }
    if (this.ddlClauses != null) {
      writeString(xmlElement, "DDLClauses", this.ddlClauses);
    }
    // Saved when null, as well as whenever the value differs from "native".
    if ((this.idGenerator == null) || (!this.idGenerator.equals("native"))) {
      writeString(xmlElement, "idGenerator", this.idGenerator);
    }
    if (this.userTypes != null) {
      writeChild(xmlElement, writeContext, "userTypes", this.userTypes, false);
    }
    if (this.idGeneratorKey != null) {
      writeString(xmlElement, "idGeneratorKey", this.idGeneratorKey);
    }
    if (this.generated != 0) {
      writeInt(xmlElement, "generated", this.generated);
    }
    return xmlElement;
  }

  /**
   * Runs after ModelElement's own loading. For scalars the fallback is the current field value, so
   * a missing element leaves the field unchanged and the setter's equality check fires nothing.
   * When readChildren returns null for comments, voices or references, that list is cleared. The
   * tagged values list is replaced only when something is read.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
    super.loadChildren(element, readContext, readOptions);
    // readChild receives the current tagged values list, and only a non-null result replaces it.
    Object loaded = readChild(element, readContext, "taggedValues", this.taggedValues, true, readOptions);
    if (loaded != null) {
      setTaggedValues((TaggedValueList)loaded);
    }
    setQualityScore(readInt(element, "qualityScore", this.qualityScore));
    setQualityReason(readString(element, "qualityReason", this.qualityReason));

    // The new empty list is installed first and the nodes are then added one by one, so
    // this.comments already points at it. Installing the empty list creates no listener, because
    // its count is zero.
    ModelNode2[] nodes = readChildren(element, readContext, "comments", (ModelNode2[])null, true, readOptions);
    if (nodes == null) {
      setComments((CommentList)null);
    } else {
      int count = nodes.length;
      setComments(new CommentList());
      for (int j = 0; j < count; j++) {
        this.comments.add(nodes[j]);
      }
    }
    setDocumentation(readString(element, "documentation", this.documentation));

    setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));

    nodes = readChildren(element, readContext, "voices", (ModelNode2[])null, true, readOptions);
    if (nodes == null) {
      setVoices((VoiceList)null);
    } else {
      int count = nodes.length;
      setVoices(new VoiceList());
      for (int k = 0; k < count; k++) {
        this.voices.add(nodes[k]);
      }
    }
    nodes = readChildren(element, readContext, "references", (ModelNode2[])null, true, readOptions);
    if (nodes == null) {
      setReferences((ReferenceList)null);
    } else {
      int count = nodes.length;
      setReferences(new ReferenceList());
      for (int m = 0; m < count; m++) {
        this.references.add(nodes[m]);
      }
    }
    setTransitFrom(readString(element, "transitFrom", this.transitFrom));

    setTransitTo(readString(element, "transitTo", this.transitTo));

    // Null fallback: if the element is missing, the constructor's default author is replaced by
    // null. The creation time below works the same way.
    setPmAuthor(readString(element, "pmAuthor", (String)null));

    setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));

    setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));

    setUserID(readString(element, "userID", this.userID));

    setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));

    setDefaultValue(readString(element, "defaultValue", this.defaultValue));

    setType(readInt(element, "type", this.type));

    setIdentitySeed(readInt(element, "identitySeed", this.identitySeed));

    setIdentityIncrement(readInt(element, "identityIncrement", this.identityIncrement));

    setNullable(readBoolean(element, "nullable", this.nullable));

    setUnique(readBoolean(element, "unique", this.unique));

    setPrimaryKey(readBoolean(element, "primaryKey", this.primaryKey));

    setIndex(readBoolean(element, "index", this.index));

    setTypeName(readString(element, "typeName", this.typeName));

    setCheckConstraint(readString(element, "checkConstraint", this.checkConstraint));

    setLength(readInt(element, "length", this.length));

    setScale(readInt(element, "scale", this.scale));

    setDdlClauses(readString(element, "DDLClauses", this.ddlClauses));

    setIdGenerator(readString(element, "idGenerator", this.idGenerator));

    setIdGeneratorKey(readString(element, "idGeneratorKey", this.idGeneratorKey));

    setGenerated(readInt(element, "generated", this.generated));
  }

  /**
   * Reads the children saved with the false flag: stereotypes, the seven pm values and user types.
   * Stereotypes and user types are cleared when readChildren returns null, while each pm value is
   * replaced only when one was read.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
    super.loadExtras(element, readContext, readOptions);
    ModelNode2[] nodes = readChildren(element, readContext, "stereotypes", (ModelNode2[])null, false, readOptions);
    if (nodes == null) {
      setStereotypes((StereotypeList)null);
    } else {
      int count = nodes.length;
      // The stereotype list is built with this column as its owner, unlike the no-argument
      // constructors of the other list types.
      setStereotypes(new StereotypeListImpl(this));
      for (int j = 0; j < count; j++) {
        this.stereotypes.add(nodes[j]);
      }
    }
    Object loaded = readChild(element, readContext, "pmStatus", this.pmStatus, false, readOptions);
    if (loaded != null) {
      setPmStatus((PmStatus)loaded);
    }
    loaded = readChild(element, readContext, "pmDifficulty", this.pmDifficulty, false, readOptions);
    if (loaded != null) {
      setPmDifficulty((PmDifficulty)loaded);
    }
    loaded = readChild(element, readContext, "pmPriority", this.pmPriority, false, readOptions);
    if (loaded != null) {
      setPmPriority((PmPriority)loaded);
    }
    loaded = readChild(element, readContext, "pmVersion", this.pmVersion, false, readOptions);
    if (loaded != null) {
      setPmVersion((PmVersion)loaded);
    }
    loaded = readChild(element, readContext, "pmIteration", this.pmIteration, false, readOptions);
    if (loaded != null) {
      setPmIteration((PmIteration)loaded);
    }
    loaded = readChild(element, readContext, "pmPhase", this.pmPhase, false, readOptions);
    if (loaded != null) {
      setPmPhase((PmPhase)loaded);
    }
    loaded = readChild(element, readContext, "pmDiscipline", this.pmDiscipline, false, readOptions);
    if (loaded != null) {
      setPmDiscipline((PmDiscipline)loaded);
    }
    nodes = readChildren(element, readContext, "userTypes", (ModelNode2[])null, false, readOptions);
    if (nodes == null) {
      setUserTypes((UserTypeList)null);
    } else {
      int count = nodes.length;
      setUserTypes(new UserTypeList());
      // Only the add call is inside this unbraced loop.
      for (int m = 0; m < count; m++)
        this.userTypes.add(nodes[m]);
    }
  }

  /**
   * Each match replaces the whole list through its notifying setter and returns true. For
   * stereotypes, a null ref is passed on to the StereotypeListImpl constructor; for the other
   * names, a null ref clears the field.
   */
  @Override
  public boolean setCollectionProperty(String propertyName, ElementReference ref)
  {
    if ("stereotypes".equals(propertyName)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
      return true;
    }
    if ("comments".equals(propertyName)) {
      setComments(ref == null ? null : new CommentList((ElementList3)ref));
      return true;
    }
    if ("voices".equals(propertyName)) {
      setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
      return true;
    }
    if ("references".equals(propertyName)) {
      setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
      return true;
    }
    if ("userTypes".equals(propertyName)) {
      setUserTypes(ref == null ? null : new UserTypeList((ElementList3)ref));
      return true;
    }
    return super.setCollectionProperty(propertyName, ref);
  }

  /**
   * Uses the creating getters, so these names never yield null, and a missing list is created
   * silently as a side effect of the read.
   */
  @Override
  public ElementReference getCollectionProperty(String propertyName)
  {
    if ("stereotypes".equals(propertyName))
      return getStereotypes();
    if ("comments".equals(propertyName))
      return getComments();
    if ("voices".equals(propertyName))
      return getVoices();
    if ("references".equals(propertyName))
      return getReferences();
    if ("userTypes".equals(propertyName))
      return getUserTypes();
    return super.getCollectionProperty(propertyName);
  }

  /**
   * The node is cast to the type the key expects; a node of another type throws ClassCastException
   * before any state changes.
   */
  @Override
  public boolean setElementProperty(String propertyName, ModelNode2 node)
  {
    if ("taggedValues".equals(propertyName)) {
      setTaggedValues((TaggedValueList)node);
      return true;
    }
    if ("pmStatus".equals(propertyName)) {
      setPmStatus((PmStatus)node);
      return true;
    }
    if ("pmDifficulty".equals(propertyName)) {
      setPmDifficulty((PmDifficulty)node);
      return true;
    }
    if ("pmPriority".equals(propertyName)) {
      setPmPriority((PmPriority)node);
      return true;
    }
    if ("pmVersion".equals(propertyName)) {
      setPmVersion((PmVersion)node);
      return true;
    }
    if ("pmIteration".equals(propertyName)) {
      setPmIteration((PmIteration)node);
      return true;
    }
    if ("pmPhase".equals(propertyName)) {
      setPmPhase((PmPhase)node);
      return true;
    }
    if ("pmDiscipline".equals(propertyName)) {
      setPmDiscipline((PmDiscipline)node);
      return true;
    }
    return super.setElementProperty(propertyName, node);
  }

  /**
   * Same eight keys as setElementProperty. Tagged values and the pm getters return the field
   * directly, so the result may be null.
   */
  @Override
  public ModelNode2 getElementProperty(String propertyName)
  {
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
    if ("pmDiscipline".equals(propertyName))
      return getPmDiscipline();
    return super.getElementProperty(propertyName);
  }

  /**
   * For tagged values, adding replaces the whole list, the same as setElementProperty.
   */
  @Override
  public boolean addElementProperty(String propertyName, ModelNode2 node)
  {
    if ("taggedValues".equals(propertyName)) {
      setTaggedValues((TaggedValueList)node);
      return true;
    }
    return super.addElementProperty(propertyName, node);
  }

  @Override
  public ModelNode2 getElementRef(String propertyName)
  {
    if ("taggedValues".equals(propertyName))
      return getTaggedValues();
    return super.getElementRef(propertyName);
  }

  /**
   * Returns true as soon as one reference, voice or comment element, or the tagged value list
   * itself, reports isOwnedByDiagram; otherwise the superclass decides. It reads the fields
   * directly, so no empty list is created. Stereotypes, pm values and user types are not examined.
   * Each list element is cast to ModelElement35.
   */
  @Override
  protected boolean isLocalOnly()
  {
    Iterator iterator;
    if (this.references != null) {
      iterator = this.references.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.voices != null) {
      iterator = this.voices.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.comments != null) {
      iterator = this.comments.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if ((this.taggedValues != null) && (this.taggedValues.isOwnedByDiagram())) {
      return true;
    }
    return super.isLocalOnly();
  }

  /**
   * Returns true when the name is handled here. Booleans and strings go through their own set
   * methods, so an int key not listed here reaches the superclass.
   */
  @Override
  public boolean setIntProperty(String propertyName, int value) {
    if ("qualityScore".equals(propertyName)) {
      setQualityScore(value);
      return true;
    }
    if ("userIDLastNumericValue".equals(propertyName)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    if ("type".equals(propertyName)) {
      setType(value);
      return true;
    }
    if ("identitySeed".equals(propertyName)) {
      setIdentitySeed(value);
      return true;
    }
    if ("identityIncrement".equals(propertyName)) {
      setIdentityIncrement(value);
      return true;
    }
    if ("length".equals(propertyName)) {
      setLength(value);
      return true;
    }
    if ("scale".equals(propertyName)) {
      setScale(value);
      return true;
    }
    if ("generated".equals(propertyName)) {
      setGenerated(value);
      return true;
    }
    return super.setIntProperty(propertyName, value);
  }

  /**
   * Covers the same eight int keys as setIntProperty.
   */
  @Override
  public int getIntProperty(String propertyName)
  {
    if ("qualityScore".equals(propertyName))
      return getQualityScore();
    if ("userIDLastNumericValue".equals(propertyName))
      return getUserIDLastNumericValue();
    if ("type".equals(propertyName))
      return getType();
    if ("identitySeed".equals(propertyName))
      return getIdentitySeed();
    if ("identityIncrement".equals(propertyName))
      return getIdentityIncrement();
    if ("length".equals(propertyName))
      return getLength();
    if ("scale".equals(propertyName))
      return getScale();
    if ("generated".equals(propertyName))
      return getGenerated();
    return super.getIntProperty(propertyName);
  }

  /**
   * Numbers and flags come back as text via String.valueOf; for example, an unset identitySeed
   * gives "-1". The documentation key returns the plain text, not the documentation field, and the
   * string keys can return null.
   */
  @Override
  public String getPropertyValue(String propertyName)
  {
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
      return getUserID();
    if ("userIDLastNumericValue".equals(propertyName))
      return String.valueOf(getUserIDLastNumericValue());
    if ("defaultValue".equals(propertyName))
      return getDefaultValue();
    if ("type".equals(propertyName))
      return String.valueOf(getType());
    if ("identitySeed".equals(propertyName))
      return String.valueOf(getIdentitySeed());
    if ("identityIncrement".equals(propertyName))
      return String.valueOf(getIdentityIncrement());
    if ("nullable".equals(propertyName))
      return String.valueOf(getNullable());
    if ("unique".equals(propertyName))
      return String.valueOf(getUnique());
    if ("primaryKey".equals(propertyName))
      return String.valueOf(getPrimaryKey());
    if ("index".equals(propertyName))
      return String.valueOf(isIndex());
    if ("typeName".equals(propertyName))
      return getTypeName();
    if ("checkConstraint".equals(propertyName))
      return getCheckConstraint();
    if ("length".equals(propertyName))
      return String.valueOf(getLength());
    if ("scale".equals(propertyName))
      return String.valueOf(getScale());
    if ("DDLClauses".equals(propertyName))
      return getDdlClauses();
    if ("idGenerator".equals(propertyName))
      return getIdGenerator();
    if ("idGeneratorKey".equals(propertyName))
      return getIdGeneratorKey();
    if ("generated".equals(propertyName))
      return String.valueOf(getGenerated());
    return super.getPropertyValue(propertyName);
  }

  /**
   * The documentation key writes the plain text; setStringPropertyB is the entry that writes the
   * documentation field. idGenerator is set through setEnumProperty, not here, and
   * userIDLastNumericValue only through setIntProperty.
   */
  @Override
  public boolean setStringProperty(String propertyName, String value) {
    if ("qualityReason".equals(propertyName)) {
      setQualityReason(value);
      return true;
    }
    if ("documentation".equals(propertyName)) {
      setDocumentationPlain(value);
      return true;
    }
    if ("transitFrom".equals(propertyName)) {
      setTransitFrom(value);
      return true;
    }
    if ("transitTo".equals(propertyName)) {
      setTransitTo(value);
      return true;
    }
    if ("pmAuthor".equals(propertyName)) {
      setPmAuthor(value);
      return true;
    }
    if ("pmCreateDateTime".equals(propertyName)) {
      setPmCreateDateTime(value);
      return true;
    }
    if ("pmLastModified".equals(propertyName)) {
      setPmLastModified(value);
      return true;
    }
    if ("userID".equals(propertyName)) {
      setUserID(value);
      return true;
    }
    if ("defaultValue".equals(propertyName)) {
      setDefaultValue(value);
      return true;
    }
    if ("typeName".equals(propertyName)) {
      setTypeName(value);
      return true;
    }
    if ("checkConstraint".equals(propertyName)) {
      setCheckConstraint(value);
      return true;
    }
    if ("DDLClauses".equals(propertyName)) {
      setDdlClauses(value);
      return true;
    }
    if ("idGeneratorKey".equals(propertyName)) {
      setIdGeneratorKey(value);
      return true;
    }
    return super.setStringProperty(propertyName, value);
  }

  /**
   * For these three names this replaces the whole list rather than appending, as
   * setCollectionProperty does. Stereotypes and user types are not accepted here and go to the
   * superclass.
   */
  @Override
  public boolean addCollectionProperty(String propertyName, ElementReference ref)
  {
    if ("comments".equals(propertyName)) {
      setComments(ref == null ? null : new CommentList((ElementList3)ref));
      return true;
    }
    if ("voices".equals(propertyName)) {
      setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
      return true;
    }
    if ("references".equals(propertyName)) {
      setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
      return true;
    }
    return super.addCollectionProperty(propertyName, ref);
  }

  @Override
  public ElementReference getListProperty(String propertyName)
  {
    if ("comments".equals(propertyName))
      return getComments();
    if ("voices".equals(propertyName))
      return getVoices();
    if ("references".equals(propertyName))
      return getReferences();
    return super.getListProperty(propertyName);
  }

  /**
   * Stores the factory that getProperty later hands to the comments, voices or references
   * descriptor. Lists that already exist are not touched.
   */
  @Override
  public void onChange(String propertyName, ElementFactory5 factory)
  {
    if ("comments".equals(propertyName)) {
      this.commentsFactory = factory;
    } else if ("voices".equals(propertyName)) {
      this.voicesFactory = factory;
    } else if ("references".equals(propertyName)) {
      this.referencesFactory = factory;
    } else
      super.onChange(propertyName, factory);
  }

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
   * asHtml decides whether plain text is converted. The documentation field, when set, is returned
   * unchanged either way.
   */
  @Override
  public String getStringPropertyFlag(String propertyName, boolean asHtml) {
    if ("documentation".equals(propertyName))
      return getDocumentationText(asHtml);
    return super.getStringPropertyFlag(propertyName, asHtml);
  }

  @Override
  public boolean setBooleanProperty(String propertyName, boolean value) {
    if ("nullable".equals(propertyName)) {
      setNullable(value);
      return true;
    }
    if ("unique".equals(propertyName)) {
      setUnique(value);
      return true;
    }
    if ("primaryKey".equals(propertyName)) {
      setPrimaryKey(value);
      return true;
    }
    if ("index".equals(propertyName)) {
      setIndex(value);
      return true;
    }
    return super.setBooleanProperty(propertyName, value);
  }

  /**
   * Same four keys as setBooleanProperty; note that the index flag is read through isIndex.
   */
  @Override
  public boolean isBooleanFlag(String propertyName)
  {
    if ("nullable".equals(propertyName))
      return getNullable();
    if ("unique".equals(propertyName))
      return getUnique();
    if ("primaryKey".equals(propertyName))
      return getPrimaryKey();
    if ("index".equals(propertyName))
      return isIndex();
    return super.isBooleanFlag(propertyName);
  }

  /**
   * The value is stored as given, with no check against the choices listed in the idGenerator
   * descriptor.
   */
  @Override
  public boolean setEnumProperty(String propertyName, String value) {
    if ("idGenerator".equals(propertyName)) {
      setIdGenerator(value);
      return true;
    }
    return super.setEnumProperty(propertyName, value);
  }

  @Override
  public String getStringProperty(String propertyName)
  {
    if ("idGenerator".equals(propertyName))
      return getIdGenerator();
    return super.getStringProperty(propertyName);
  }

  /**
   * Uses an identity check only, and the event fires before the listener moves from the old list
   * to the new one. When the new list has a change tracker, the list is tracked again and the
   * tracker is set back on it. Clearing the value drops the cached TaggedValueListener, so a later
   * list gets a new one.
   */
  public void setTaggedValues(TaggedValueList newTaggedValues)
  {
    if (this.taggedValues != newTaggedValues) {
      TaggedValueList oldTaggedValues = this.taggedValues;
      this.taggedValues = newTaggedValues;
      commitChange();
      fireChange("taggedValues", oldTaggedValues, newTaggedValues);
      registerChange();
      if (oldTaggedValues != null) {
        oldTaggedValues.removeReferencedBy(this.taggedValuesLink);
      }
      if (newTaggedValues != null) {
        if (this.taggedValuesLink == null) {
          this.taggedValuesLink = new TaggedValueListener(this, "taggedValues");
        }
        newTaggedValues.addReferencedBy(this.taggedValuesLink);
        ChangeTracker tracker = newTaggedValues.getChangeTracker();
        if (tracker != null) {
          tracker.track(newTaggedValues, false);
          newTaggedValues.setChangeTracker(tracker);
        }
      } else {
        this.taggedValuesLink = null;
      }
    }
  }

  /**
   * No lazy creation here, so this may return null, unlike the list getters.
   */
  public TaggedValueList getTaggedValues()
  {
    return this.taggedValues;
  }

  /**
   * Re-setting the current score does nothing. Otherwise the new value is stored before
   * commitChange and fireIntChange, so listeners already see the new score on this object.
   */
  public void setQualityScore(int value) {
    if (this.qualityScore != value) {
      int oldValue = this.qualityScore;
      this.qualityScore = value;
      commitChange();
      fireIntChange("qualityScore", oldValue, value);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return this.qualityScore;
  }

  /**
   * The sameness test is null-safe. Old null and new null are identical, so the call is skipped.
   * Old null and new "x" passes the null check. Old "a" and new null passes because
   * "a".equals(null) is false. The other string setters use the same test.
   */
  public void setQualityReason(String value)
  {
    if ((this.qualityReason != value) && ((this.qualityReason == null) || (!this.qualityReason.equals(value)))) {
      String oldValue = this.qualityReason;
      this.qualityReason = value;
      commitChange();
      fireChange("qualityReason", oldValue, value);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return this.qualityReason;
  }

  /**
   * Notifying form. getComments() below creates an empty list on its first call.
   */
  public void setComments(CommentList newComments) {
    setComments(newComments, true);
  }

  public CommentList getComments()
  {
    return getComments(true);
  }

  /**
   * Follows the same order as setStereotypes, but reads nodes with getElements, releases the old
   * list and attaches the new one. Each new node whose change tracker is non-null is tracked again
   * while its model views are kept intact.
   */
  public void setComments(CommentList newComments, boolean notify)
  {
    CommentList oldComments = this.comments;
    this.comments = newComments;
    if (oldComments != null) {
      if (this.commentsLink != null) {
        ModelNode2[] nodes = oldComments.getElements();
        int count = nodes == null ? 0 : nodes.length;

        for (int j = 0; j < count; j++) {
          nodes[j].removeReferencedBy(this.commentsLink);
        }
      }
      oldComments.release();
    }
    if (newComments != null) {
      ModelNode2[] nodes = newComments.getElements();
      int count = nodes == null ? 0 : nodes.length;

      if ((count > 0) && (this.commentsLink == null)) {
        this.commentsLink = getReferenceProperty("comments");
      }

      for (int k = 0; k < count; k++) {
        nodes[k].addReferencedBy(this.commentsLink);
        ChangeTracker tracker = nodes[k].getChangeTracker();
        if (tracker != null) {
          // re-register with the tracker, then restore the node's observers
          Subscription[] observers = null;
          // The finally block runs even if track or setChangeTracker throws. If getModelViewArray
          // itself threw or returned null, observers stays null and the node's views are left
          // alone. Otherwise the views are cleared and re-added from the snapshot, so the node
          // ends up with the observers it had before.
          try {
            observers = nodes[k].getModelViewArray();
            tracker.track(nodes[k], false);
            nodes[k].setChangeTracker(tracker);
          } finally {
            if (observers != null) {
              nodes[k].clearViewsNoCheck();
              for (int n = 0; n < observers.length; n++) {
                nodes[k].addModelView(observers[n]);
              }
            }
          }
        }
      }
      // attach is called only after every node already carries the comments listener.
      newComments.attach(this, "comments", true);
    } else {
      this.commentsLink = null;
    }
    if (notify) {
      commitChange();
      fireChange("comments", oldComments, newComments);
      registerChange();
    }
  }

  /**
   * Lazy creation does not notify, so getComments() never fires a change event.
   */
  protected CommentList getComments(boolean create) {
    if (create && this.comments == null) {
      setComments(new CommentList(), false);
    }
    return this.comments;
  }

  /**
   * Besides the documentation event, every real change also fires htmlDocumentation as a
   * false-to-true boolean change.
   */
  public void setDocumentation(String value)
  {
    if ((this.documentation != value) && ((this.documentation == null) || (!this.documentation.equals(value)))) {
      String oldValue = this.documentation;
      this.documentation = value;
      commitChange();
      fireChange("documentation", oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationText()
  {
    return getDocumentationText(true);
  }

  /**
   * The documentation field wins whenever it is non-null, whatever asHtml is. Otherwise the plain
   * text is returned, run through TextUtils.toHtml when asHtml is true. For example, documentation
   * null, plain "note" and asHtml false gives "note".
   */
  public String getDocumentationText(boolean asHtml) {
    if (this.documentation != null) {
      return this.documentation;
    }
    if (asHtml) {
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  /**
   * Fires under the name documentation, the same name setDocumentation uses, so a listener cannot
   * tell from the name which field changed. htmlDocumentation is fired here too.
   */
  public void setDocumentationPlain(String value)
  {
    if ((this.documentationPlain != value) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(value)))) {
      String oldValue = this.documentationPlain;
      this.documentationPlain = value;
      commitChange();
      fireChange("documentation", oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList newVoices) {
    setVoices(newVoices, true);
  }

  public VoiceList getVoices()
  {
    return getVoices(true);
  }

  /**
   * Same steps as the two-argument setComments, applied to the voices list and voicesLink,
   * including re-tracking each node while keeping its views.
   */
  public void setVoices(VoiceList newVoices, boolean notify)
  {
    VoiceList oldVoices = this.voices;
    this.voices = newVoices;
    if (oldVoices != null) {
      if (this.voicesLink != null) {
        ModelNode2[] nodes = oldVoices.getElements();
        int count = nodes == null ? 0 : nodes.length;

        for (int j = 0; j < count; j++) {
          nodes[j].removeReferencedBy(this.voicesLink);
        }
      }
      oldVoices.release();
    }
    if (newVoices != null) {
      ModelNode2[] nodes = newVoices.getElements();
      int count = nodes == null ? 0 : nodes.length;

      if ((count > 0) && (this.voicesLink == null)) {
        this.voicesLink = getReferenceProperty("voices");
      }

      for (int k = 0; k < count; k++) {
        nodes[k].addReferencedBy(this.voicesLink);
        ChangeTracker tracker = nodes[k].getChangeTracker();
        if (tracker != null) {
          Subscription[] observers = null;
          try {
            observers = nodes[k].getModelViewArray();
            tracker.track(nodes[k], false);
            nodes[k].setChangeTracker(tracker);
          } finally {
            if (observers != null) {
              nodes[k].clearViewsNoCheck();
              for (int n = 0; n < observers.length; n++) {
                nodes[k].addModelView(observers[n]);
              }
            }
          }
        }
      }
      newVoices.attach(this, "voices", true);
    } else {
      this.voicesLink = null;
    }
    if (notify) {
      commitChange();
      fireChange("voices", oldVoices, newVoices);
      registerChange();
    }
  }

  /**
   * Silent lazy creation, as for comments; with create false the result may be null.
   */
  protected VoiceList getVoices(boolean create) {
    if (create && this.voices == null) {
      setVoices(new VoiceList(), false);
    }
    return this.voices;
  }

  public void setReferences(ReferenceList newReferences) {
    setReferences(newReferences, true);
  }

  public ReferenceList getReferences()
  {
    return getReferences(true);
  }

  /**
   * Same steps as the two-argument setComments, applied to the references list and referencesLink.
   */
  public void setReferences(ReferenceList newReferences, boolean notify)
  {
    ReferenceList oldReferences = this.references;
    this.references = newReferences;
    if (oldReferences != null) {
      if (this.referencesLink != null) {
        ModelNode2[] nodes = oldReferences.getElements();
        int count = nodes == null ? 0 : nodes.length;

        for (int j = 0; j < count; j++) {
          nodes[j].removeReferencedBy(this.referencesLink);
        }
      }
      oldReferences.release();
    }
    if (newReferences != null) {
      ModelNode2[] nodes = newReferences.getElements();
      int count = nodes == null ? 0 : nodes.length;

      if ((count > 0) && (this.referencesLink == null)) {
        this.referencesLink = getReferenceProperty("references");
      }

      for (int k = 0; k < count; k++) {
        nodes[k].addReferencedBy(this.referencesLink);
        ChangeTracker tracker = nodes[k].getChangeTracker();
        if (tracker != null) {
          Subscription[] observers = null;
          try {
            observers = nodes[k].getModelViewArray();
            tracker.track(nodes[k], false);
            nodes[k].setChangeTracker(tracker);
          } finally {
            if (observers != null) {
              nodes[k].clearViewsNoCheck();
              for (int n = 0; n < observers.length; n++) {
                nodes[k].addModelView(observers[n]);
              }
            }
          }
        }
      }
      newReferences.attach(this, "references", true);
    } else {
      this.referencesLink = null;
    }
    if (notify) {
      commitChange();
      fireChange("references", oldReferences, newReferences);
      registerChange();
    }
  }

  /**
   * Silent lazy creation, as for comments and voices.
   */
  protected ReferenceList getReferences(boolean create) {
    if (create && this.references == null) {
      setReferences(new ReferenceList(), false);
    }
    return this.references;
  }

  /**
   * Null-safe comparison as in setQualityReason. transitFrom has no default and is saved only when
   * non-null, as is transitTo below.
   */
  public void setTransitFrom(String value)
  {
    if ((this.transitFrom != value) && ((this.transitFrom == null) || (!this.transitFrom.equals(value)))) {
      String oldValue = this.transitFrom;
      this.transitFrom = value;
      commitChange();
      fireChange("transitFrom", oldValue, value);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return this.transitFrom;
  }

  public void setTransitTo(String value)
  {
    if ((this.transitTo != value) && ((this.transitTo == null) || (!this.transitTo.equals(value)))) {
      String oldValue = this.transitTo;
      this.transitTo = value;
      commitChange();
      fireChange("transitTo", oldValue, value);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return this.transitTo;
  }

  public void setPmStatus(PmStatus value)
  {
    // This is an identity comparison only, and the event fires before the listener moves from the
    // old value to the new one. Clearing the value drops the cached listener, so the next value
    // gets a fresh PmListener. The other pm setters follow the same steps.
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
      } else {
        this.pmStatusLink = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty value)
  {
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
      } else {
        this.pmDifficultyLink = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority value)
  {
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
      } else {
        this.pmPriorityLink = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion value)
  {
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
      } else {
        this.pmVersionLink = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration value)
  {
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
      } else {
        this.pmIterationLink = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase value)
  {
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
      } else {
        this.pmPhaseLink = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline value)
  {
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
      } else {
        this.pmDisciplineLink = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return this.pmDiscipline;
  }

  /**
   * Accepts null. Because the save code writes pmAuthor unconditionally, a null author is still
   * passed to writeString.
   */
  public void setPmAuthor(String value)
  {
    if ((this.pmAuthor != value) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(value)))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = value;
      commitChange();
      fireChange("pmAuthor", oldValue, value);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String value)
  {
    if ((this.pmCreateDateTime != value) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(value)))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      commitChange();
      fireChange("pmCreateDateTime", oldValue, value);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String value)
  {
    if ((this.pmLastModified != value) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(value)))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", oldValue, value);
    }
  }

  public String getPmLastModified()
  {
    return this.pmLastModified;
  }

  /**
   * After the change is registered, ElementIdManager.hasValidName runs against this element, so it
   * sees the new userID. It does not run when the value is unchanged.
   */
  public void setUserID(String value)
  {
    if ((this.userID != value) && ((this.userID == null) || (!this.userID.equals(value)))) {
      String oldValue = this.userID;
      this.userID = value;
      commitChange();
      fireChange("userID", oldValue, value);
      registerChange();

      ElementIdManager.getInstance().hasValidName(this);
    }
  }

  public String getUserID()
  {
    return this.userID;
  }

  /**
   * Saved only when non-zero, and reachable through setIntProperty but not setStringProperty.
   */
  public void setUserIDLastNumericValue(int value) {
    if (this.userIDLastNumericValue != value) {
      int oldValue = this.userIDLastNumericValue;
      this.userIDLastNumericValue = value;
      commitChange();
      fireIntChange("userIDLastNumericValue", oldValue, value);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue()
  {
    return this.userIDLastNumericValue;
  }

  public void setDefaultValue(String value)
  {
    if ((this.defaultValue != value) && ((this.defaultValue == null) || (!this.defaultValue.equals(value)))) {
      String oldValue = this.defaultValue;
      this.defaultValue = value;
      commitChange();
      fireChange("defaultValue", oldValue, value);
      registerChange();
    }
  }

  public String getDefaultValue()
  {
    return this.defaultValue;
  }

  /**
   * A value of 9 is never saved, and on load it comes back from the initializer.
   */
  public void setType(int value) {
    if (this.type != value) {
      int oldValue = this.type;
      this.type = value;
      commitChange();
      fireIntChange("type", oldValue, value);
      registerChange();
    }
  }

  public int getType()
  {
    return this.type;
  }

  /**
   * -1 is skipped on save; identityIncrement below follows the same rule.
   */
  public void setIdentitySeed(int value) {
    if (this.identitySeed != value) {
      int oldValue = this.identitySeed;
      this.identitySeed = value;
      commitChange();
      fireIntChange("identitySeed", oldValue, value);
      registerChange();
    }
  }

  public int getIdentitySeed()
  {
    return this.identitySeed;
  }

  public void setIdentityIncrement(int value) {
    if (this.identityIncrement != value) {
      int oldValue = this.identityIncrement;
      this.identityIncrement = value;
      commitChange();
      fireIntChange("identityIncrement", oldValue, value);
      registerChange();
    }
  }

  public int getIdentityIncrement()
  {
    return this.identityIncrement;
  }

  /**
   * Only a change to false is saved; setting it back to true removes the element from the next
   * save.
   */
  public void setNullable(boolean value) {
    if (this.nullable != value) {
      boolean oldValue = this.nullable;
      this.nullable = value;
      commitChange();
      fireBoolChange("nullable", oldValue, value);
      registerChange();
    }
  }

  public boolean getNullable()
  {
    return this.nullable;
  }

  public void setUnique(boolean value) {
    if (this.unique != value) {
      boolean oldValue = this.unique;
      this.unique = value;
      commitChange();
      fireBoolChange("unique", oldValue, value);
      registerChange();
    }
  }

  public boolean getUnique()
  {
    return this.unique;
  }

  public void setPrimaryKey(boolean value) {
    if (this.primaryKey != value) {
      boolean oldValue = this.primaryKey;
      this.primaryKey = value;
      commitChange();
      fireBoolChange("primaryKey", oldValue, value);
      registerChange();
    }
  }

  public boolean getPrimaryKey()
  {
    return this.primaryKey;
  }

  /**
   * The getter for this flag is named isIndex; the name-keyed methods call it for the index key.
   */
  public void setIndex(boolean value) {
    if (this.index != value) {
      boolean oldValue = this.index;
      this.index = value;
      commitChange();
      fireBoolChange("index", oldValue, value);
      registerChange();
    }
  }

  public boolean isIndex()
  {
    return this.index;
  }

  public void setTypeName(String value)
  {
    if ((this.typeName != value) && ((this.typeName == null) || (!this.typeName.equals(value)))) {
      String oldValue = this.typeName;
      this.typeName = value;
      commitChange();
      fireChange("typeName", oldValue, value);
      registerChange();
    }
  }

  public String getTypeName()
  {
    return this.typeName;
  }

  public void setCheckConstraint(String value)
  {
    if ((this.checkConstraint != value) && ((this.checkConstraint == null) || (!this.checkConstraint.equals(value)))) {
      String oldValue = this.checkConstraint;
      this.checkConstraint = value;
      commitChange();
      fireChange("checkConstraint", oldValue, value);
      registerChange();
    }
  }

  public String getCheckConstraint()
  {
    return this.checkConstraint;
  }

  /**
   * length and scale both default to 0 and are saved only when non-zero.
   */
  public void setLength(int value) {
    if (this.length != value) {
      int oldValue = this.length;
      this.length = value;
      commitChange();
      fireIntChange("length", oldValue, value);
      registerChange();
    }
  }

  public int getLength()
  {
    return this.length;
  }

  public void setScale(int value) {
    if (this.scale != value) {
      int oldValue = this.scale;
      this.scale = value;
      commitChange();
      fireIntChange("scale", oldValue, value);
      registerChange();
    }
  }

  public int getScale()
  {
    return this.scale;
  }

  public void setDdlClauses(String value)
  {
    if ((this.ddlClauses != value) && ((this.ddlClauses == null) || (!this.ddlClauses.equals(value)))) {
      String oldValue = this.ddlClauses;
      this.ddlClauses = value;
      commitChange();
      fireChange("DDLClauses", oldValue, value);
      registerChange();
    }
  }

  public String getDdlClauses()
  {
    return this.ddlClauses;
  }

  /**
   * null is accepted and then saved, because the save check writes any value other than "native".
   */
  public void setIdGenerator(String value)
  {
    if ((this.idGenerator != value) && ((this.idGenerator == null) || (!this.idGenerator.equals(value)))) {
      String oldValue = this.idGenerator;
      this.idGenerator = value;
      commitChange();
      fireChange("idGenerator", oldValue, value);
      registerChange();
    }
  }

  public String getIdGenerator()
  {
    return this.idGenerator;
  }

  public void setUserTypes(UserTypeList newUserTypes)
  {
    setUserTypes(newUserTypes, true);
  }

  public UserTypeList getUserTypes() {
    return getUserTypes(true);
  }

  /**
   * Same shape as setStereotypes, except that it reads getElements, releases the old list and
   * calls attach with false. Unlike the comment, voice and reference lists, its nodes are not
   * re-tracked.
   */
  public void setUserTypes(UserTypeList newUserTypes, boolean notify) {
    UserTypeList oldUserTypes = this.userTypes;
    this.userTypes = newUserTypes;
    if (oldUserTypes != null) {
      if (this.userTypesLink != null) {
        ModelNode2[] nodes = oldUserTypes.getElements();
        int count = nodes == null ? 0 : nodes.length;

        for (int j = 0; j < count; j++) {
          nodes[j].removeReferencedBy(this.userTypesLink);
        }
      }
      oldUserTypes.release();
    }
    if (newUserTypes != null) {
      ModelNode2[] nodes = newUserTypes.getElements();
      int count = nodes == null ? 0 : nodes.length;

      if ((count > 0) && (this.userTypesLink == null)) {
        this.userTypesLink = getReferenceProperty("userTypes");
      }

      for (int k = 0; k < count; k++) {
        nodes[k].addReferencedBy(this.userTypesLink);
      }

      newUserTypes.attach(this, "userTypes", false);
    } else {
      this.userTypesLink = null;
    }

    if (notify) {
      commitChange();
      fireChange("userTypes", oldUserTypes, newUserTypes);
      registerChange();
    }
  }

  /**
   * Silent lazy creation, as for the other lists; getUserTypes() therefore never returns null.
   */
  protected UserTypeList getUserTypes(boolean create) {
    if (create && this.userTypes == null) {
      setUserTypes(new UserTypeList(), false);
    }
    return this.userTypes;
  }

  public void setIdGeneratorKey(String value)
  {
    if ((this.idGeneratorKey != value) && ((this.idGeneratorKey == null) || (!this.idGeneratorKey.equals(value)))) {
      String oldValue = this.idGeneratorKey;
      this.idGeneratorKey = value;
      commitChange();
      fireChange("idGeneratorKey", oldValue, value);
      registerChange();
    }
  }

  public String getIdGeneratorKey()
  {
    return this.idGeneratorKey;
  }

  /**
   * Saved only when non-zero, and reachable by name through setIntProperty and getIntProperty.
   */
  public void setGenerated(int value) {
    if (this.generated != value) {
      int oldValue = this.generated;
      this.generated = value;
      commitChange();
      fireIntChange("generated", oldValue, value);
      registerChange();
    }
  }

  public int getGenerated()
  {
    return this.generated;
  }
}
