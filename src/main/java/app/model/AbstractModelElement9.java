/*
 * Holds a model element's extra properties and exposes them by string key: one value node,
 * collections of stereotypes, comments, voices and references, a tagged-value list, quality data,
 * documentation, seven project-management references and several strings. Generic accessors such
 * as getProperty, setStringProperty and getCollectionProperty match the KEY_ constants and pass
 * any other key to ModelElement35. Most setters follow one sequence: return if nothing changed,
 * store the new value, call commitChange, fireChange and registerChange, then move a reference
 * listener from the old node to the new one. buildSaveStateInner writes only values that differ
 * from their defaults. loadChildren and loadExtras read those values back through the same
 * setters, so loading triggers the usual notifications.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractModelElement9 extends ModelElement35
{

  /**
   * The single node this element refers to. setValue accepts only null or a node whose getTypeName
   * matches one of four names, the same names the value descriptor offers in getProperty.
   */
  private ModelNode2 value = null;
  /**
   * Listener registered on the current value node through addReferencedBy. It is created for the
   * first non-null value, reused for later ones, and dropped when the value becomes null.
   */
  private ChangeListener2 valueListener;
  /**
   * Null until first requested. getStereotypes and the stereotypes descriptor create an empty list
   * on demand without firing a change.
   */
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 marks an unset score. buildSaveStateInner skips it, and the descriptor in getProperty uses
   * -1 as its default too.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  /**
   * The three sinks arrive through onChange and are passed to the ElementCommand descriptors built
   * in getProperty. Until onChange has run for a key, those descriptors receive null.
   */
  private ElementFactory5 commentsSink;
  /**
   * Rich documentation text. When it is non-null, getDocumentationText returns it in place of
   * plainDocumentation, whatever the flag.
   */
  private String documentation = null;
  /**
   * The empty-string default is not saved. Null and any non-empty text are written under
   * "documentation_plain", a name that differs from KEY_DOCUMENTATION.
   */
  private String plainDocumentation = "";
  private ElementFactory5 referencesSink;
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesSink;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineListener;
  /**
   * Both pm defaults are read from DefaultsProvider when the instance is constructed.
   * buildSaveStateInner writes both fields unconditionally.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 means unset. It is not saved, and the descriptor default is also 0.
   */
  private int userIDLastNumericValue = 0;
  private String prefix = null;
  /**
   * namespace and schemaLocation default to the empty string, which is omitted on save. Null
   * counts as a real value and is written.
   */
  private String namespace = "";
  private String schemaLocation = "";

  /**
   * These keys name the descriptors, the generic get/set dispatch, the change events and the saved
   * child names. Renaming one changes the stored format as well as the event name.
   */
  public static final String KEY_VALUE = "value";
  public static final String KEY_STEREOTYPES = "stereotypes";
  public static final String KEY_TAGGED_VALUES = "taggedValues";
  public static final String KEY_QUALITY_SCORE = "qualityScore";
  public static final String KEY_QUALITY_REASON = "qualityReason";
  public static final String KEY_COMMENTS = "comments";
  public static final String KEY_DOCUMENTATION = "documentation";
  public static final String KEY_VOICES = "voices";
  public static final String KEY_REFERENCES = "references";
  public static final String KEY_TRANSIT_FROM = "transitFrom";
  public static final String KEY_TRANSIT_TO = "transitTo";
  public static final String KEY_PM_STATUS = "pmStatus";
  public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
  public static final String KEY_PM_PRIORITY = "pmPriority";
  public static final String KEY_PM_VERSION = "pmVersion";
  public static final String KEY_PM_ITERATION = "pmIteration";
  public static final String KEY_PM_PHASE = "pmPhase";
  public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
  public static final String KEY_PM_AUTHOR = "pmAuthor";
  public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
  public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
  public static final String KEY_USER_ID = "userID";
  public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public static final String KEY_PREFIX = "prefix";
  public static final String KEY_NAMESPACE = "namespace";
  public static final String KEY_SCHEMA_LOCATION = "schemaLocation";

  public AbstractModelElement9(ElementType elementType)
  {
    super(elementType);
  }

  /**
   * Passing the instance already held, or a node of any other type name, returns without storing
   * anything or firing an event.
   */
  public void setValue(ModelNode2 newValue)
  {
    // only null or one of the accepted element types is taken
    if (value != newValue && (newValue == null || "XMLModelElement".equals(newValue.getTypeName())
        || "XMLModelAttribute".equals(newValue.getTypeName()) || "XMLModelText".equals(newValue.getTypeName())
        || "ValueSpecification".equals(newValue.getTypeName())))
    {
      ModelNode2 oldValue = value;
      value = newValue;
      // The change is committed and announced before the listener moves, so observers already see
      // the new value while the old node still carries this element's listener.
      commitChange();
      fireChange(KEY_VALUE, oldValue, newValue);
      registerChange();
      // The same listener object moves from node to node. For example, replacing A with B removes
      // it from A first and then adds it to B.
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(valueListener);
      }
      if (newValue != null)
      {
        if (valueListener == null)
        {
          valueListener = new PmListener(this, KEY_VALUE);
        }
        newValue.addReferencedBy(valueListener);
      }
      else
      {
        // Clearing the value drops the listener, so the next non-null value gets a fresh
        // PmListener.
        valueListener = null;
      }
    }
  }

  public ModelNode2 getValue()
  {
    return value;
  }

  /**
   * Builds a new descriptor on every call for a matched key, so two calls never return the same
   * object. Keys not listed here fall through to the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String propName)
  {
    if (KEY_VALUE.equals(propName))
    {
      return new EnumPropertyDescriptor(this, KEY_VALUE, "Value", true, new String[]
      { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "ValueSpecification" });
    }
    if (KEY_STEREOTYPES.equals(propName))
    {
      // Building this descriptor creates an empty stereotype list when none exists, via
      // getOrCreateStereotypes, without firing a change.
      return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false,
          new String[]
          { "Stereotype" }, getOrCreateStereotypes(true));
    }
    if (KEY_TAGGED_VALUES.equals(propName))
    {
      return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[]
      { "TaggedValueContainer" }, false);
    }
    if (KEY_QUALITY_SCORE.equals(propName))
    {
      // The last argument repeats each field's initial value: -1 here, 0 for the user ID counter,
      // and "" for namespace and schema location.
      return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
    }
    if (KEY_QUALITY_REASON.equals(propName))
    {
      return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
    }
    if (KEY_COMMENTS.equals(propName))
    {
      // Passes the sink stored by onChange. It is null if onChange has not yet run for comments.
      return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[]
      { "Comment" }, commentsSink);
    }
    if (KEY_DOCUMENTATION.equals(propName))
    {
      return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
    }
    if (KEY_VOICES.equals(propName))
    {
      return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[]
      { "Voice" }, voicesSink);
    }
    if (KEY_REFERENCES.equals(propName))
    {
      return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[]
      { "Reference" }, referencesSink);
    }
    if (KEY_TRANSIT_FROM.equals(propName))
    {
      return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
    }
    if (KEY_TRANSIT_TO.equals(propName))
    {
      return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
    }
    if (KEY_PM_STATUS.equals(propName))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[]
      { "PMStatus" });
    }
    if (KEY_PM_DIFFICULTY.equals(propName))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true,
          new String[]
          { "PMDifficulty" });
    }
    if (KEY_PM_PRIORITY.equals(propName))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]
      { "PMPriority" });
    }
    if (KEY_PM_VERSION.equals(propName))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[]
      { "PMVersion" });
    }
    if (KEY_PM_ITERATION.equals(propName))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]
      { "PMIteration" });
    }
    if (KEY_PM_PHASE.equals(propName))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[]
      { "PMPhase" });
    }
    if (KEY_PM_DISCIPLINE.equals(propName))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[]
      { "PMDiscipline" });
    }
    if (KEY_PM_AUTHOR.equals(propName))
    {
      // This default is read from DefaultsProvider when the descriptor is built, so it can differ
      // from the value captured when the field was initialised.
      return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (KEY_PM_CREATE_DATE_TIME.equals(propName))
    {
      return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (KEY_PM_LAST_MODIFIED.equals(propName))
    {
      return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    }
    if (KEY_USER_ID.equals(propName))
    {
      return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propName))
    {
      return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    }
    if (KEY_PREFIX.equals(propName))
    {
      return new StringProperty(this, KEY_PREFIX, "Prefix", true, null);
    }
    if (KEY_NAMESPACE.equals(propName))
    {
      return new StringProperty(this, KEY_NAMESPACE, "Namespace", true, "");
    }
    if (KEY_SCHEMA_LOCATION.equals(propName))
    {
      return new StringProperty(this, KEY_SCHEMA_LOCATION, "Schema Location", true, "");
    }
    return super.getProperty(propName);
  }

  /**
   * Returns one cached listener per collection key and creates it on first request. The collection
   * setters obtain their listener here, so a listener made here is the one later registered on
   * elements. Stereotypes get a StereotypeListener; comments, voices and references get a
   * CollectionListener.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String propName)
  {
    if (KEY_STEREOTYPES.equals(propName))
    {
      if (stereotypesListener == null)
      {
        stereotypesListener = new StereotypeListener(this, KEY_STEREOTYPES);
      }
      return stereotypesListener;
    }
    if (KEY_COMMENTS.equals(propName))
    {
      if (commentsListener == null)
      {
        commentsListener = new CollectionListener(this, KEY_COMMENTS);
      }
      return commentsListener;
    }
    if (KEY_VOICES.equals(propName))
    {
      if (voicesListener == null)
      {
        voicesListener = new CollectionListener(this, KEY_VOICES);
      }
      return voicesListener;
    }
    if (KEY_REFERENCES.equals(propName))
    {
      if (referencesListener == null)
      {
        referencesListener = new CollectionListener(this, KEY_REFERENCES);
      }
      return referencesListener;
    }
    return super.getReferenceProperty(propName);
  }

  /**
   * Appends this class's fields after the superclass content. A field equal to its default is
   * omitted, so the load methods must supply those defaults as fallbacks.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
  {
    XmlElement root = super.buildSaveStateInner(context);
    if (value != null)
    {
      // The value, stereotypes and pm references are written with false as the last argument;
      // tagged values and the three owned collections use true. The load methods read each one
      // back with the same flag.
      writeChild(root, context, KEY_VALUE, value, false);
    }
    // The field is read directly rather than through getStereotypes, so saving never creates a
    // list. A list already created on demand is still written, even when empty.
    if (stereotypes != null)
    {
      writeChild(root, context, KEY_STEREOTYPES, stereotypes, false);
    }
    if (taggedValues != null)
    {
      writeChild(root, context, KEY_TAGGED_VALUES, taggedValues, true);
    }
    if (qualityScore != -1)
    {
      writeInt(root, KEY_QUALITY_SCORE, qualityScore);
    }
    if (qualityReason != null)
    {
      writeString(root, KEY_QUALITY_REASON, qualityReason);
    }
    if (comments != null)
    {
      writeChild(root, context, KEY_COMMENTS, comments, true);
    }
    if (documentation != null)
    {
      writeString(root, KEY_DOCUMENTATION, documentation);
    }
    // Null counts as non-default. For example, plainDocumentation null is written, "" is skipped,
    // and "text" is written.
    if (plainDocumentation == null || !plainDocumentation.equals(""))
    {
      writeString(root, "documentation_plain", plainDocumentation);
    }
    if (voices != null)
    {
      writeChild(root, context, KEY_VOICES, voices, true);
    }
    if (references != null)
    {
      writeChild(root, context, KEY_REFERENCES, references, true);
    }
    if (transitFrom != null)
    {
      writeString(root, KEY_TRANSIT_FROM, transitFrom);
    }
    if (transitTo != null)
    {
      writeString(root, KEY_TRANSIT_TO, transitTo);
    }
    if (pmStatus != null)
    {
      writeChild(root, context, KEY_PM_STATUS, pmStatus, false);
    }
    if (pmDifficulty != null)
    {
      writeChild(root, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
    }
    if (pmPriority != null)
    {
      writeChild(root, context, KEY_PM_PRIORITY, pmPriority, false);
    }
    if (pmVersion != null)
    {
      writeChild(root, context, KEY_PM_VERSION, pmVersion, false);
    }
    if (pmIteration != null)
    {
      writeChild(root, context, KEY_PM_ITERATION, pmIteration, false);
    }
    if (pmPhase != null)
    {
      writeChild(root, context, KEY_PM_PHASE, pmPhase, false);
    }
    if (pmDiscipline != null)
    {
      writeChild(root, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
    }
    // pmAuthor and pmCreateDateTime are always written, even when null or equal to their defaults.
    writeString(root, KEY_PM_AUTHOR, pmAuthor);
    writeString(root, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
    if (pmLastModified != null)
    {
      writeString(root, KEY_PM_LAST_MODIFIED, pmLastModified);
    }
    if (userID != null)
    {
      writeString(root, KEY_USER_ID, userID);
    }
    if (userIDLastNumericValue != 0)
    {
      writeInt(root, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
    }
    if (prefix != null)
    {
      writeString(root, KEY_PREFIX, prefix);
    }
    if (namespace == null || !namespace.equals(""))
    {
      writeString(root, KEY_NAMESPACE, namespace);
    }
    if (schemaLocation == null || !schemaLocation.equals(""))
    {
      writeString(root, KEY_SCHEMA_LOCATION, schemaLocation);
    }
    return root;
  }

  /**
   * Reads tagged values, the scalar fields and the three owned collections through their setters.
   * For most entries the current field value is passed as the fallback.
   */
  @Override
  protected void loadChildren(XmlElement root, ReadContext state, ReadOptions options)
      throws IOException, ParseException
  {
    super.loadChildren(root, state, options);
    // The tagged-value list is replaced only when something was read. A null result keeps the
    // current list.
    TaggedValueList tv = (TaggedValueList) readChild(root, state, KEY_TAGGED_VALUES, taggedValues, true, options);
    if (tv != null)
    {
      setTaggedValues(tv);
    }
    setQualityScore(readInt(root, KEY_QUALITY_SCORE, qualityScore));
    setQualityReason(readString(root, KEY_QUALITY_REASON, qualityReason));
    ModelNode2[] nArr;
    // A null array from readChildren clears the comments to null. A non-null array, even an empty
    // one, produces a fresh list.
    nArr = readChildren(root, state, KEY_COMMENTS, (ModelNode2[]) null, true, options);
    if (nArr == null)
    {
      setComments((CommentList) null);
    }
    else
    {
      int len = nArr.length;
      // The empty list is installed and attached first, and each node is then appended with
      // comments.add. As a result, the per-element loop inside setComments sees zero elements
      // here.
      setComments(new CommentList());
      for (int i = 0; i < len; ++i)
      {
        comments.add(nArr[i]);
      }
    }
    setDocumentation(readString(root, KEY_DOCUMENTATION, documentation));
    setPlainDocumentation(readString(root, "documentation_plain", plainDocumentation));
    nArr = readChildren(root, state, KEY_VOICES, (ModelNode2[]) null, true, options);
    if (nArr == null)
    {
      setVoices((VoiceList) null);
    }
    else
    {
      int len = nArr.length;
      // Same sequence as comments: null clears the voices, otherwise a new list is set and then
      // filled.
      setVoices(new VoiceList());
      for (int i = 0; i < len; ++i)
      {
        voices.add(nArr[i]);
      }
    }
    nArr = readChildren(root, state, KEY_REFERENCES, (ModelNode2[]) null, true, options);
    if (nArr == null)
    {
      setReferences((ReferenceList) null);
    }
    else
    {
      int len = nArr.length;
      // Same sequence for references.
      setReferences(new ReferenceList());
      for (int i = 0; i < len; ++i)
      {
        references.add(nArr[i]);
      }
    }
    setTransitFrom(readString(root, KEY_TRANSIT_FROM, transitFrom));
    setTransitTo(readString(root, KEY_TRANSIT_TO, transitTo));
    // Unlike the other strings, pmAuthor and pmCreateDateTime pass null as the fallback instead of
    // the current field value.
    setPmAuthor(readString(root, KEY_PM_AUTHOR, (String) null));
    setPmCreateDateTime(readString(root, KEY_PM_CREATE_DATE_TIME, (String) null));
    setPmLastModified(readString(root, KEY_PM_LAST_MODIFIED, pmLastModified));
    setUserID(readString(root, KEY_USER_ID, userID));
    // The int is read with the current counter as fallback; setUserIDLastNumericValue fires only
    // if the value differs.
    setUserIDLastNumericValue(readInt(root, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    setPrefix(readString(root, KEY_PREFIX, prefix));
    setNamespace(readString(root, KEY_NAMESPACE, namespace));
    setSchemaLocation(readString(root, KEY_SCHEMA_LOCATION, schemaLocation));
  }

  /**
   * Reads the value node, the stereotypes and the seven pm references. Each single reference is
   * set only when readChild returns non-null, so a missing one keeps its current node. A null
   * stereotypes array, by contrast, clears that list.
   */
  @Override
  protected void loadExtras(XmlElement root, ReadContext state, ReadOptions options)
      throws IOException, ParseException
  {
    super.loadExtras(root, state, options);
    ModelNode2 ve = readChild(root, state, KEY_VALUE, value, false, options);
    if (ve != null)
    {
      setValue(ve);
    }
    ModelNode2[] nArr = readChildren(root, state, KEY_STEREOTYPES, (ModelNode2[]) null, false, options);
    if (nArr == null)
    {
      setStereotypes((StereotypeList) null);
    }
    else
    {
      int len = nArr.length;
      // StereotypeListImpl is bound to this element at construction; the other lists are created
      // without an owner.
      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < len; ++i)
      {
        stereotypes.add(nArr[i]);
      }
    }
    // These locals shadow the fields, which is why the fallback arguments use this. to pass the
    // current field values.
    PmStatus pmStatus = (PmStatus) readChild(root, state, KEY_PM_STATUS, this.pmStatus, false, options);
    if (pmStatus != null)
    {
      setPmStatus(pmStatus);
    }
    PmDifficulty pmDifficulty = (PmDifficulty) readChild(root, state, KEY_PM_DIFFICULTY, this.pmDifficulty, false, options);
    if (pmDifficulty != null)
    {
      setPmDifficulty(pmDifficulty);
    }
    PmPriority pmPriority = (PmPriority) readChild(root, state, KEY_PM_PRIORITY, this.pmPriority, false, options);
    if (pmPriority != null)
    {
      setPmPriority(pmPriority);
    }
    PmVersion pmVersion = (PmVersion) readChild(root, state, KEY_PM_VERSION, this.pmVersion, false, options);
    if (pmVersion != null)
    {
      setPmVersion(pmVersion);
    }
    PmIteration pmIteration = (PmIteration) readChild(root, state, KEY_PM_ITERATION, this.pmIteration, false, options);
    if (pmIteration != null)
    {
      setPmIteration(pmIteration);
    }
    PmPhase pmPhase = (PmPhase) readChild(root, state, KEY_PM_PHASE, this.pmPhase, false, options);
    if (pmPhase != null)
    {
      setPmPhase(pmPhase);
    }
    PmDiscipline pmDiscipline = (PmDiscipline) readChild(root, state, KEY_PM_DISCIPLINE, this.pmDiscipline, false, options);
    if (pmDiscipline != null)
    {
      setPmDiscipline(pmDiscipline);
    }
  }

  /**
   * Casts to the field's type before calling the setter, so a node of the wrong class for a
   * tagged-value or pm key throws ClassCastException. The value key has no cast; setValue's
   * type-name filter applies instead.
   */
  @Override
  public boolean setElementProperty(String propName, ModelNode2 newValue)
  {
    if (KEY_VALUE.equals(propName))
    {
      setValue(newValue);
      return true;
    }
    else if (KEY_TAGGED_VALUES.equals(propName))
    {
      setTaggedValues((TaggedValueList) newValue);
      return true;
    }
    else if (KEY_PM_STATUS.equals(propName))
    {
      setPmStatus((PmStatus) newValue);
      return true;
    }
    else if (KEY_PM_DIFFICULTY.equals(propName))
    {
      setPmDifficulty((PmDifficulty) newValue);
      return true;
    }
    else if (KEY_PM_PRIORITY.equals(propName))
    {
      setPmPriority((PmPriority) newValue);
      return true;
    }
    else if (KEY_PM_VERSION.equals(propName))
    {
      setPmVersion((PmVersion) newValue);
      return true;
    }
    else if (KEY_PM_ITERATION.equals(propName))
    {
      setPmIteration((PmIteration) newValue);
      return true;
    }
    else if (KEY_PM_PHASE.equals(propName))
    {
      setPmPhase((PmPhase) newValue);
      return true;
    }
    else if (KEY_PM_DISCIPLINE.equals(propName))
    {
      setPmDiscipline((PmDiscipline) newValue);
      return true;
    }
    return super.setElementProperty(propName, newValue);
  }

  /**
   * Returns the fields directly, so these single references are never created on demand.
   */
  @Override
  public ModelNode2 getElementProperty(String propName)
  {
    if (KEY_VALUE.equals(propName))
    {
      return getValue();
    }
    else if (KEY_TAGGED_VALUES.equals(propName))
    {
      return getTaggedValues();
    }
    else if (KEY_PM_STATUS.equals(propName))
    {
      return getPmStatus();
    }
    else if (KEY_PM_DIFFICULTY.equals(propName))
    {
      return getPmDifficulty();
    }
    else if (KEY_PM_PRIORITY.equals(propName))
    {
      return getPmPriority();
    }
    else if (KEY_PM_VERSION.equals(propName))
    {
      return getPmVersion();
    }
    else if (KEY_PM_ITERATION.equals(propName))
    {
      return getPmIteration();
    }
    else if (KEY_PM_PHASE.equals(propName))
    {
      return getPmPhase();
    }
    else if (KEY_PM_DISCIPLINE.equals(propName))
    {
      return getPmDiscipline();
    }
    return super.getElementProperty(propName);
  }

  /**
   * Comments, voices and references map a null argument to a null list. Stereotypes always wrap
   * the argument in a new StereotypeListImpl owned by this element.
   */
  @Override
  public boolean setCollectionProperty(String propName, ElementReference newValue)
  {
    if (KEY_STEREOTYPES.equals(propName))
    {
      setStereotypes(new StereotypeListImpl(this, (ElementList3) newValue));
      return true;
    }
    else if (KEY_COMMENTS.equals(propName))
    {
      setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
      return true;
    }
    else if (KEY_VOICES.equals(propName))
    {
      setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
      return true;
    }
    else if (KEY_REFERENCES.equals(propName))
    {
      setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
      return true;
    }
    return super.setCollectionProperty(propName, newValue);
  }

  /**
   * Each getter here creates an empty list when the field is null, so these four keys never yield
   * null.
   */
  @Override
  public ElementReference getCollectionProperty(String propName)
  {
    if (KEY_STEREOTYPES.equals(propName))
    {
      return getStereotypes();
    }
    else if (KEY_COMMENTS.equals(propName))
    {
      return getComments();
    }
    else if (KEY_VOICES.equals(propName))
    {
      return getVoices();
    }
    else if (KEY_REFERENCES.equals(propName))
    {
      return getReferences();
    }
    return super.getCollectionProperty(propName);
  }

  /**
   * Adding tagged values replaces the whole list rather than merging into it.
   */
  @Override
  public boolean addElementProperty(String propName, ModelNode2 addition)
  {
    if (KEY_TAGGED_VALUES.equals(propName))
    {
      setTaggedValues((TaggedValueList) addition);
      return true;
    }
    return super.addElementProperty(propName, addition);
  }

  /**
   * Only the tagged-value list is answered here; the single pm references go through
   * getElementProperty.
   */
  @Override
  public ModelNode2 getElementRef(String propName)
  {
    if (KEY_TAGGED_VALUES.equals(propName))
    {
      return getTaggedValues();
    }
    return super.getElementRef(propName);
  }

  /**
   * Returns true as soon as any reference, voice or comment element, or the tagged-value list,
   * reports isOwnedByDiagram; otherwise the superclass decides. Fields are read directly so no
   * empty lists are created. Each element is cast to ModelElement35, so a node of another class in
   * these lists would throw ClassCastException.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if (references != null)
    {
      Iterator iter = references.iterator();
      while (iter.hasNext())
      {
        ModelElement35 ome = (ModelElement35) iter.next();
        if (ome.isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (voices != null)
    {
      Iterator iter = voices.iterator();
      while (iter.hasNext())
      {
        ModelElement35 ome = (ModelElement35) iter.next();
        if (ome.isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (comments != null)
    {
      Iterator iter = comments.iterator();
      while (iter.hasNext())
      {
        ModelElement35 ome = (ModelElement35) iter.next();
        if (ome.isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (taggedValues != null && taggedValues.isOwnedByDiagram())
    {
      return true;
    }
    return super.isLocalOnly();
  }

  /**
   * Only the two int fields are handled here; other keys go to the superclass.
   */
  @Override
  public boolean setIntProperty(String propName, int newValue)
  {
    if (KEY_QUALITY_SCORE.equals(propName))
    {
      setQualityScore(newValue);
      return true;
    }
    else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propName))
    {
      setUserIDLastNumericValue(newValue);
      return true;
    }
    return super.setIntProperty(propName, newValue);
  }

  @Override
  public int getIntProperty(String propName)
  {
    if (KEY_QUALITY_SCORE.equals(propName))
    {
      return getQualityScore();
    }
    else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propName))
    {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(propName);
  }

  /**
   * Ints are turned into text with String.valueOf, so an unset quality score reads as "-1". The
   * documentation key returns the plain text, not the rich field.
   */
  @Override
  public String getPropertyValue(String propName)
  {
    if (KEY_QUALITY_SCORE.equals(propName))
    {
      return String.valueOf(getQualityScore());
    }
    else if (KEY_QUALITY_REASON.equals(propName))
    {
      return getQualityReason();
    }
    else if (KEY_DOCUMENTATION.equals(propName))
    {
      return getPlainDocumentation();
    }
    else if (KEY_TRANSIT_FROM.equals(propName))
    {
      return getTransitFrom();
    }
    else if (KEY_TRANSIT_TO.equals(propName))
    {
      return getTransitTo();
    }
    else if (KEY_PM_AUTHOR.equals(propName))
    {
      return getPmAuthor();
    }
    else if (KEY_PM_CREATE_DATE_TIME.equals(propName))
    {
      return getPmCreateDateTime();
    }
    else if (KEY_PM_LAST_MODIFIED.equals(propName))
    {
      return getPmLastModified();
    }
    else if (KEY_USER_ID.equals(propName))
    {
      return getUserID();
    }
    else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propName))
    {
      return String.valueOf(getUserIDLastNumericValue());
    }
    else if (KEY_PREFIX.equals(propName))
    {
      return getPrefix();
    }
    else if (KEY_NAMESPACE.equals(propName))
    {
      return getNamespace();
    }
    else if (KEY_SCHEMA_LOCATION.equals(propName))
    {
      return getSchemaLocation();
    }
    return super.getPropertyValue(propName);
  }

  /**
   * The documentation key writes plainDocumentation here. setStringPropertyB is the route to the
   * rich documentation field.
   */
  @Override
  public boolean setStringProperty(String propName, String newValue)
  {
    if (KEY_QUALITY_REASON.equals(propName))
    {
      setQualityReason(newValue);
      return true;
    }
    else if (KEY_DOCUMENTATION.equals(propName))
    {
      setPlainDocumentation(newValue);
      return true;
    }
    else if (KEY_TRANSIT_FROM.equals(propName))
    {
      setTransitFrom(newValue);
      return true;
    }
    else if (KEY_TRANSIT_TO.equals(propName))
    {
      setTransitTo(newValue);
      return true;
    }
    else if (KEY_PM_AUTHOR.equals(propName))
    {
      setPmAuthor(newValue);
      return true;
    }
    else if (KEY_PM_CREATE_DATE_TIME.equals(propName))
    {
      setPmCreateDateTime(newValue);
      return true;
    }
    else if (KEY_PM_LAST_MODIFIED.equals(propName))
    {
      setPmLastModified(newValue);
      return true;
    }
    else if (KEY_USER_ID.equals(propName))
    {
      setUserID(newValue);
      return true;
    }
    else if (KEY_PREFIX.equals(propName))
    {
      setPrefix(newValue);
      return true;
    }
    else if (KEY_NAMESPACE.equals(propName))
    {
      setNamespace(newValue);
      return true;
    }
    else if (KEY_SCHEMA_LOCATION.equals(propName))
    {
      setSchemaLocation(newValue);
      return true;
    }
    return super.setStringProperty(propName, newValue);
  }

  /**
   * Behaves like setCollectionProperty for the three list keys: the existing list is replaced, not
   * appended to, and null clears it.
   */
  @Override
  public boolean addCollectionProperty(String propName, ElementReference values)
  {
    if (KEY_COMMENTS.equals(propName))
    {
      setComments(values == null ? null : new CommentList((ElementList3) values));
      return true;
    }
    else if (KEY_VOICES.equals(propName))
    {
      setVoices(values == null ? null : new VoiceList((ElementList3) values));
      return true;
    }
    else if (KEY_REFERENCES.equals(propName))
    {
      setReferences(values == null ? null : new ReferenceList((ElementList3) values));
      return true;
    }
    return super.addCollectionProperty(propName, values);
  }

  /**
   * Each getter creates an empty list when none exists, the same as getCollectionProperty.
   */
  @Override
  public ElementReference getListProperty(String propName)
  {
    if (KEY_COMMENTS.equals(propName))
    {
      return getComments();
    }
    else if (KEY_VOICES.equals(propName))
    {
      return getVoices();
    }
    else if (KEY_REFERENCES.equals(propName))
    {
      return getReferences();
    }
    return super.getListProperty(propName);
  }

  /**
   * Only stores the sink. Descriptors built by getProperty afterwards use it; descriptors already
   * handed out keep the sink they were built with.
   */
  @Override
  public void onChange(String propertyName, ElementFactory5 sink)
  {
    if (KEY_COMMENTS.equals(propertyName))
    {
      commentsSink = sink;
    }
    else if (KEY_VOICES.equals(propertyName))
    {
      voicesSink = sink;
    }
    else if (KEY_REFERENCES.equals(propertyName))
    {
      referencesSink = sink;
    }
    else
    {
      super.onChange(propertyName, sink);
    }
  }

  /**
   * Sets the rich documentation field, leaving plainDocumentation untouched.
   */
  @Override
  public boolean setStringPropertyB(String propName, String newValue)
  {
    if (KEY_DOCUMENTATION.equals(propName))
    {
      setDocumentation(newValue);
      return true;
    }
    return super.setStringPropertyB(propName, newValue);
  }

  /**
   * For documentation, the flag chooses HTML conversion of the plain text when no rich text is
   * stored.
   */
  @Override
  public String getStringPropertyFlag(String propName, boolean flag)
  {
    if (KEY_DOCUMENTATION.equals(propName))
    {
      return getDocumentationText(flag);
    }
    return super.getStringPropertyFlag(propName, flag);
  }

  /**
   * This public form always fires a change. getOrCreateStereotypes uses the two-argument form with
   * false to stay silent.
   */
  public void setStereotypes(StereotypeList nv)
  {
    setStereotypes(nv, true);
  }

  public StereotypeList getStereotypes()
  {
    return getOrCreateStereotypes(true);
  }

  /**
   * Replaces the list without comparing it to the current one. Old elements lose the listener and
   * the old list is released before the new list is wired.
   */
  public void setStereotypes(StereotypeList nv, boolean flag)
  {
    StereotypeList old = stereotypes;
    stereotypes = nv;
    if (old != null)
    {
      // If no listener was ever created, no element can carry one, so there is nothing to remove.
      if (stereotypesListener != null)
      {
        ModelNode2[] ome = old.getElements();
        // getElements may return null, which is treated as zero elements.
        int len = ome == null ? 0 : ome.length;
        for (int i = 0; i < len; ++i)
        {
          ome[i].removeReferencedBy(stereotypesListener);
        }
      }
      old.release();
    }
    if (nv != null)
    {
      ModelNode2[] ome = nv.getElements();
      int len = ome == null ? 0 : ome.length;
      // A listener is created only when there is at least one element. With an empty list and no
      // cached listener, the field stays null.
      if (len > 0 && stereotypesListener == null)
      {
        stereotypesListener = getReferenceProperty(KEY_STEREOTYPES);
      }
      for (int i = 0; i < len; ++i)
      {
        ome[i].addReferencedBy(stereotypesListener);
      }
      // Stereotypes attach with false as the last argument; comments, voices and references pass
      // true.
      nv.attach(this, KEY_STEREOTYPES, false);
    }
    else
    {
      // Clearing the list forgets the listener. A later non-empty list gets a new one from
      // getReferenceProperty, because the cache field is then null.
      stereotypesListener = null;
    }
    // With flag false the swap is silent: no commitChange, fireChange or registerChange runs.
    if (flag)
    {
      commitChange();
      fireChange(KEY_STEREOTYPES, old, nv);
      registerChange();
    }
  }

  /**
   * With flag false this only returns the field, which may be null.
   */
  protected StereotypeList getOrCreateStereotypes(boolean flag)
  {
    if (flag && stereotypes == null)
    {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }

  /**
   * Identity check only: setting the same list does nothing, but an equal, distinct list is
   * treated as a change.
   */
  public void setTaggedValues(TaggedValueList nv)
  {
    if (taggedValues != nv)
    {
      TaggedValueList old = taggedValues;
      taggedValues = nv;
      commitChange();
      fireChange(KEY_TAGGED_VALUES, old, nv);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(taggedValuesListener);
      }
      if (nv != null)
      {
        if (taggedValuesListener == null)
        {
          taggedValuesListener = new TaggedValueListener(this, KEY_TAGGED_VALUES);
        }
        nv.addReferencedBy(taggedValuesListener);
        // After the listener is wired, the list is unregistered from its own change tracker with
        // false and the same tracker is set back on it. A list without a tracker skips this step.
        ChangeTracker ct = nv.getChangeTracker();
        if (ct != null)
        {
          ct.unregister(nv, false);
          nv.setChangeTracker(ct);
        }
      }
      else
      {
        taggedValuesListener = null;
      }
    }
  }

  public TaggedValueList getTaggedValues()
  {
    return taggedValues;
  }

  /**
   * Compares by value and reports through fireIntChange. For example, setting 5 when the score is
   * -1 fires with old -1 and new 5; setting 5 again does nothing.
   */
  public void setQualityScore(int nv)
  {
    if (qualityScore != nv)
    {
      int old = qualityScore;
      qualityScore = nv;
      commitChange();
      fireIntChange(KEY_QUALITY_SCORE, old, nv);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return qualityScore;
  }

  /**
   * Skips when both are the same instance or equal text. Null to null does nothing, while null to
   * "" counts as a change.
   */
  public void setQualityReason(String nv)
  {
    if (qualityReason != nv && (qualityReason == null || !qualityReason.equals(nv)))
    {
      String old = qualityReason;
      qualityReason = nv;
      commitChange();
      fireChange(KEY_QUALITY_REASON, (Object) old, (Object) nv);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return qualityReason;
  }

  public void setComments(CommentList nv)
  {
    setComments(nv, true);
  }

  public CommentList getComments()
  {
    return getOrCreateComments(true);
  }

  /**
   * Same sequence as the two-argument setStereotypes, plus re-registering each new element with
   * its change tracker and attaching with true.
   */
  public void setComments(CommentList nv, boolean flag)
  {
    CommentList old = comments;
    comments = nv;
    if (old != null)
    {
      if (commentsListener != null)
      {
        ModelNode2[] ome = old.getElements();
        int len = ome == null ? 0 : ome.length;
        for (int i = 0; i < len; ++i)
        {
          ome[i].removeReferencedBy(commentsListener);
        }
      }
      old.release();
    }
    if (nv != null)
    {
      ModelNode2[] ome = nv.getElements();
      int len = ome == null ? 0 : ome.length;
      if (len > 0 && commentsListener == null)
      {
        commentsListener = getReferenceProperty(KEY_COMMENTS);
      }
      for (int i = 0; i < len; ++i)
      {
        ome[i].addReferencedBy(commentsListener);
        ChangeTracker ct = ome[i].getChangeTracker();
        if (ct != null)
        {
          // the node's subscriptions are saved and restored around re-registering it with its tracker
          Subscription[] subs = null;
          // The restore runs in finally, so the saved subscriptions are put back even if
          // unregister or setChangeTracker throws. If getModelViewArray itself throws, subs stays
          // null and nothing is cleared.
          try
          {
            subs = ome[i].getModelViewArray();
            ct.unregister(ome[i], false);
            ome[i].setChangeTracker(ct);
          }
          finally
          {
            if (subs != null)
            {
              // The element's views are cleared and the saved array is re-added in its original
              // order.
              ome[i].clearViewsNoCheck();
              for (int q = 0; q < subs.length; ++q)
              {
                ome[i].addModelView(subs[q]);
              }
            }
          }
        }
      }
      // Attaching happens after every element is wired, and also for an empty list.
      nv.attach(this, KEY_COMMENTS, true);
    }
    else
    {
      commentsListener = null;
    }
    if (flag)
    {
      commitChange();
      fireChange(KEY_COMMENTS, old, nv);
      registerChange();
    }
  }

  /**
   * With flag false this only returns the field, which may be null.
   */
  protected CommentList getOrCreateComments(boolean flag)
  {
    if (flag && comments == null)
    {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  /**
   * Fires under KEY_DOCUMENTATION, like setPlainDocumentation, and then always sends an
   * "htmlDocumentation" boolean change from false to true.
   */
  public void setDocumentation(String nv)
  {
    if (documentation != nv && (documentation == null || !documentation.equals(nv)))
    {
      String old = documentation;
      documentation = nv;
      commitChange();
      fireChange(KEY_DOCUMENTATION, (Object) old, (Object) nv);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation()
  {
    // Always asks for HTML, so with no rich text this returns TextUtils.toHtml of the plain text.
    return getDocumentationText(true);
  }

  /**
   * Example: with documentation null and plain "notes", flag true returns
   * TextUtils.toHtml("notes") and flag false returns "notes". Once documentation is non-null, it
   * is returned for both flags.
   */
  public String getDocumentationText(boolean flag)
  {
    if (documentation != null)
    {
      return documentation;
    }
    else if (flag)
    {
      return TextUtils.toHtml(plainDocumentation);
    }
    else
    {
      return plainDocumentation;
    }
  }

  /**
   * Shares the KEY_DOCUMENTATION event with setDocumentation, so a listener cannot tell which of
   * the two fields changed from the key alone.
   */
  public void setPlainDocumentation(String nv)
  {
    if (plainDocumentation != nv && (plainDocumentation == null || !plainDocumentation.equals(nv)))
    {
      String old = plainDocumentation;
      plainDocumentation = nv;
      commitChange();
      fireChange(KEY_DOCUMENTATION, (Object) old, (Object) nv);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getPlainDocumentation()
  {
    return plainDocumentation;
  }

  public void setVoices(VoiceList nv)
  {
    setVoices(nv, true);
  }

  public VoiceList getVoices()
  {
    return getOrCreateVoices(true);
  }

  /**
   * Same sequence as setComments, using voicesListener and KEY_VOICES.
   */
  public void setVoices(VoiceList nv, boolean flag)
  {
    VoiceList old = voices;
    voices = nv;
    if (old != null)
    {
      if (voicesListener != null)
      {
        ModelNode2[] ome = old.getElements();
        int len = ome == null ? 0 : ome.length;
        for (int i = 0; i < len; ++i)
        {
          ome[i].removeReferencedBy(voicesListener);
        }
      }
      old.release();
    }
    if (nv != null)
    {
      ModelNode2[] ome = nv.getElements();
      int len = ome == null ? 0 : ome.length;
      if (len > 0 && voicesListener == null)
      {
        voicesListener = getReferenceProperty(KEY_VOICES);
      }
      for (int i = 0; i < len; ++i)
      {
        ome[i].addReferencedBy(voicesListener);
        ChangeTracker ct = ome[i].getChangeTracker();
        if (ct != null)
        {
          // Subscriptions are saved before re-registration and restored in finally, as for
          // comments.
          Subscription[] subs = null;
          try
          {
            subs = ome[i].getModelViewArray();
            ct.unregister(ome[i], false);
            ome[i].setChangeTracker(ct);
          }
          finally
          {
            if (subs != null)
            {
              ome[i].clearViewsNoCheck();
              for (int q = 0; q < subs.length; ++q)
              {
                ome[i].addModelView(subs[q]);
              }
            }
          }
        }
      }
      nv.attach(this, KEY_VOICES, true);
    }
    else
    {
      voicesListener = null;
    }
    if (flag)
    {
      commitChange();
      fireChange(KEY_VOICES, old, nv);
      registerChange();
    }
  }

  protected VoiceList getOrCreateVoices(boolean flag)
  {
    if (flag && voices == null)
    {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList nv)
  {
    setReferences(nv, true);
  }

  public ReferenceList getReferences()
  {
    return getOrCreateReferences(true);
  }

  /**
   * Same sequence as setComments, using referencesListener and KEY_REFERENCES.
   */
  public void setReferences(ReferenceList nv, boolean flag)
  {
    ReferenceList old = references;
    references = nv;
    if (old != null)
    {
      if (referencesListener != null)
      {
        ModelNode2[] ome = old.getElements();
        int len = ome == null ? 0 : ome.length;
        for (int i = 0; i < len; ++i)
        {
          ome[i].removeReferencedBy(referencesListener);
        }
      }
      old.release();
    }
    if (nv != null)
    {
      ModelNode2[] ome = nv.getElements();
      int len = ome == null ? 0 : ome.length;
      if (len > 0 && referencesListener == null)
      {
        referencesListener = getReferenceProperty(KEY_REFERENCES);
      }
      for (int i = 0; i < len; ++i)
      {
        ome[i].addReferencedBy(referencesListener);
        ChangeTracker ct = ome[i].getChangeTracker();
        if (ct != null)
        {
          // Subscriptions are saved and restored around re-registration, as for comments and
          // voices.
          Subscription[] subs = null;
          try
          {
            subs = ome[i].getModelViewArray();
            ct.unregister(ome[i], false);
            ome[i].setChangeTracker(ct);
          }
          finally
          {
            if (subs != null)
            {
              ome[i].clearViewsNoCheck();
              for (int q = 0; q < subs.length; ++q)
              {
                ome[i].addModelView(subs[q]);
              }
            }
          }
        }
      }
      nv.attach(this, KEY_REFERENCES, true);
    }
    else
    {
      referencesListener = null;
    }
    if (flag)
    {
      commitChange();
      fireChange(KEY_REFERENCES, old, nv);
      registerChange();
    }
  }

  protected ReferenceList getOrCreateReferences(boolean flag)
  {
    if (flag && references == null)
    {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  /**
   * Same equality rule as the other string setters: identical or equal text returns early.
   */
  public void setTransitFrom(String nv)
  {
    if (transitFrom != nv && (transitFrom == null || !transitFrom.equals(nv)))
    {
      String old = transitFrom;
      transitFrom = nv;
      commitChange();
      fireChange(KEY_TRANSIT_FROM, (Object) old, (Object) nv);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return transitFrom;
  }

  public void setTransitTo(String nv)
  {
    if (transitTo != nv && (transitTo == null || !transitTo.equals(nv)))
    {
      String old = transitTo;
      transitTo = nv;
      commitChange();
      fireChange(KEY_TRANSIT_TO, (Object) old, (Object) nv);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return transitTo;
  }

  /**
   * The seven pm setters follow the setValue pattern without a type filter: identity check,
   * notifications, then one PmListener moves from the old node to the new one.
   */
  public void setPmStatus(PmStatus nv)
  {
    if (pmStatus != nv)
    {
      PmStatus old = pmStatus;
      pmStatus = nv;
      commitChange();
      fireChange(KEY_PM_STATUS, old, nv);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmStatusListener);
      }
      if (nv != null)
      {
        if (pmStatusListener == null)
        {
          // Each pm key has its own listener field, so replacing the status never touches the
          // listeners of the other pm references.
          pmStatusListener = new PmListener(this, KEY_PM_STATUS);
        }
        nv.addReferencedBy(pmStatusListener);
      }
      else
      {
        pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  public void setPmDifficulty(PmDifficulty nv)
  {
    if (pmDifficulty != nv)
    {
      PmDifficulty old = pmDifficulty;
      pmDifficulty = nv;
      commitChange();
      fireChange(KEY_PM_DIFFICULTY, old, nv);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmDifficultyListener);
      }
      if (nv != null)
      {
        if (pmDifficultyListener == null)
        {
          pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
        }
        nv.addReferencedBy(pmDifficultyListener);
      }
      else
      {
        pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  public void setPmPriority(PmPriority nv)
  {
    if (pmPriority != nv)
    {
      PmPriority old = pmPriority;
      pmPriority = nv;
      commitChange();
      fireChange(KEY_PM_PRIORITY, old, nv);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmPriorityListener);
      }
      if (nv != null)
      {
        if (pmPriorityListener == null)
        {
          pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
        }
        nv.addReferencedBy(pmPriorityListener);
      }
      else
      {
        pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  public void setPmVersion(PmVersion nv)
  {
    if (pmVersion != nv)
    {
      PmVersion old = pmVersion;
      pmVersion = nv;
      commitChange();
      fireChange(KEY_PM_VERSION, old, nv);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmVersionListener);
      }
      if (nv != null)
      {
        if (pmVersionListener == null)
        {
          pmVersionListener = new PmListener(this, KEY_PM_VERSION);
        }
        nv.addReferencedBy(pmVersionListener);
      }
      else
      {
        pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  public void setPmIteration(PmIteration nv)
  {
    if (pmIteration != nv)
    {
      PmIteration old = pmIteration;
      pmIteration = nv;
      commitChange();
      fireChange(KEY_PM_ITERATION, old, nv);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmIterationListener);
      }
      if (nv != null)
      {
        if (pmIterationListener == null)
        {
          pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
        }
        nv.addReferencedBy(pmIterationListener);
      }
      else
      {
        pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  public void setPmPhase(PmPhase nv)
  {
    if (pmPhase != nv)
    {
      PmPhase old = pmPhase;
      pmPhase = nv;
      commitChange();
      fireChange(KEY_PM_PHASE, old, nv);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmPhaseListener);
      }
      if (nv != null)
      {
        if (pmPhaseListener == null)
        {
          pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
        }
        nv.addReferencedBy(pmPhaseListener);
      }
      else
      {
        pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline nv)
  {
    if (pmDiscipline != nv)
    {
      PmDiscipline old = pmDiscipline;
      pmDiscipline = nv;
      commitChange();
      fireChange(KEY_PM_DISCIPLINE, old, nv);
      registerChange();
      if (old != null)
      {
        old.removeReferencedBy(pmDisciplineListener);
      }
      if (nv != null)
      {
        if (pmDisciplineListener == null)
        {
          pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
        }
        nv.addReferencedBy(pmDisciplineListener);
      }
      else
      {
        pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  /**
   * Takes null like any other value; buildSaveStateInner will still write the key.
   */
  public void setPmAuthor(String nv)
  {
    if (pmAuthor != nv && (pmAuthor == null || !pmAuthor.equals(nv)))
    {
      String old = pmAuthor;
      pmAuthor = nv;
      commitChange();
      fireChange(KEY_PM_AUTHOR, (Object) old, (Object) nv);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String nv)
  {
    if (pmCreateDateTime != nv && (pmCreateDateTime == null || !pmCreateDateTime.equals(nv)))
    {
      String old = pmCreateDateTime;
      pmCreateDateTime = nv;
      commitChange();
      fireChange(KEY_PM_CREATE_DATE_TIME, (Object) old, (Object) nv);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  /**
   * Only commitChange and fireChange run here; registerChange is not called in this setter.
   */
  public void setPmLastModified(String nv)
  {
    if (pmLastModified != nv && (pmLastModified == null || !pmLastModified.equals(nv)))
    {
      String old = pmLastModified;
      pmLastModified = nv;
      commitChange();
      fireChange(KEY_PM_LAST_MODIFIED, (Object) old, (Object) nv);
    }
  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  /**
   * After the usual notifications, the element is passed to ElementIdManager.asElement, and only
   * when the ID actually changed.
   */
  public void setUserID(String nv)
  {
    if (userID != nv && (userID == null || !userID.equals(nv)))
    {
      String old = userID;
      userID = nv;
      commitChange();
      fireChange(KEY_USER_ID, (Object) old, (Object) nv);
      registerChange();
      ElementIdManager.getInstance().asElement(this);
    }
  }

  public String getUserID()
  {
    return userID;
  }

  /**
   * Compares by value; 0 is the unset value that is omitted on save.
   */
  public void setUserIDLastNumericValue(int nv)
  {
    if (userIDLastNumericValue != nv)
    {
      int old = userIDLastNumericValue;
      userIDLastNumericValue = nv;
      commitChange();
      fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, old, nv);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue()
  {
    return userIDLastNumericValue;
  }

  public void setPrefix(String nv)
  {
    if (prefix != nv && (prefix == null || !prefix.equals(nv)))
    {
      String old = prefix;
      prefix = nv;
      commitChange();
      fireChange(KEY_PREFIX, (Object) old, (Object) nv);
      registerChange();
    }
  }

  public String getPrefix()
  {
    return prefix;
  }

  /**
   * "" is the default and is not saved. Setting null counts as a change, and buildSaveStateInner
   * will write it.
   */
  public void setNamespace(String nv)
  {
    if (namespace != nv && (namespace == null || !namespace.equals(nv)))
    {
      String old = namespace;
      namespace = nv;
      commitChange();
      fireChange(KEY_NAMESPACE, (Object) old, (Object) nv);
      registerChange();
    }
  }

  public String getNamespace()
  {
    return namespace;
  }

  /**
   * Same rule as namespace: "" is omitted on save, while null and any other text are written.
   */
  public void setSchemaLocation(String nv)
  {
    if (schemaLocation != nv && (schemaLocation == null || !schemaLocation.equals(nv)))
    {
      String old = schemaLocation;
      schemaLocation = nv;
      commitChange();
      fireChange(KEY_SCHEMA_LOCATION, (Object) old, (Object) nv);
      registerChange();
    }
  }

  public String getSchemaLocation()
  {
    return schemaLocation;
  }
}
