/*
 * Holds the shared properties of a model element and exposes them through string-keyed accessors,
 * XML save and load, and change notification. Each property has a key constant, a field whose
 * initializer is its default, and a setter that stores the value and then calls commitChange, a
 * fire method and registerChange. Generic accessors such as setBooleanProperty or
 * getElementProperty match the key against each constant and pass any other key to the superclass.
 * Child elements and lists are tied to this owner through listener links that are built on demand,
 * and they are tracked by a repository when they have one. buildSaveStateInner writes only values
 * that differ from their defaults, and loadChildren and loadExtras read them back through the same
 * setters, so a loaded value that differs from the current one fires a change event like any edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base for elements built from an ElementType; each generic accessor below handles this
 * class's keys first and passes the rest to ModelElement.
 */
public abstract class AbstractModelElement extends ModelElement
{
  /**
   * Stores the factory given for one of five list keys so that getProperty can pass it to that
   * list's ElementCommand descriptor. Any other key goes to the superclass. Until a factory
   * arrives, the field is null and the descriptor receives null.
   */
  @Override
  public void onChange(String propertyKey, ElementFactory5 elementFactory)
  {
    if (ORM_QUALIFIERS_KEY.equals(propertyKey)) ormQualifiersType = elementFactory;
    else if (TEMPLATE_PARAMETERS_KEY.equals(propertyKey)) templateParametersType =
      elementFactory;
    else if (COMMENTS_KEY.equals(propertyKey)) commentsType = elementFactory;
    else if (VOICES_KEY.equals(propertyKey)) voicesType = elementFactory;
    else if (REFERENCES_KEY.equals(propertyKey)) referencesType = elementFactory;
    else super.onChange(propertyKey, elementFactory);
  }

/**
 * Property keys. The same strings name the saved XML entries, the keys the generic accessors
 * accept, and the events the setters fire. Renaming one therefore changes the saved format as well
 * as the event names.
 */
public static final String ENCAPSULATED_KEY = "encapsulated";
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
 * A field's initializer is its default. buildSaveStateInner skips a value equal to it, so if a
 * default changes, a file saved without that entry loads with the new default.
 */
private boolean encapsulated = false;
private QualifierList ormQualifiers = null;
/**
 * Each ...Link field holds the listener registered on the children of the property declared just
 * before it. The listener is created when first needed and set back to null when the property is
 * cleared.
 */
private ChangeListener2 ormQualifiersLink;
/**
 * Factory received through onChange and passed to the ORM qualifiers descriptor in getProperty.
 */
private ElementFactory5 ormQualifiersType;
private String codeSignature = null;
private boolean active = false;
/**
 * Defaults to true, unlike the other flags, so only false is saved.
 */
private boolean businessKeyMutable = true;
private JavaClassDetail javaDetail = null;
private ChangeListener2 javaDetailLink;
private DiagramClearer ormDetail = null;
private ChangeListener2 ormDetailLink;
private DotNetClassDetail dotnetCodeDetail = null;
private ChangeListener2 dotnetCodeDetailLink;
private MetadataTaggedElement actionScriptCodeDetail = null;
private ChangeListener2 actionScriptCodeDetailLink;
private EjbClassDetail ejbCodeDetail = null;
private ChangeListener2 ejbCodeDetailLink;
private XsClassDetail xsDetail = null;
private ChangeListener2 xsDetailLink;
private TemplateParameterList templateParameters = null;
private ChangeListener2 templateParametersLink;
private ElementFactory5 templateParametersType;
/**
 * The default is 1, and 1 is not written on save.
 */
private int connectToCodeModel = 1;
private boolean businessModel = false;
private Visibility visibility = Visibility.PUBLIC;
private boolean abstractFlag = false;
private boolean leaf = false;
private boolean root = false;
private StereotypeList stereotypes = null;
private ChangeListener2 stereotypesLink;
private TaggedValueList taggedValues = null;
private ChangeListener2 taggedValuesLink;
/**
 * -1 means no score has been set, and buildSaveStateInner does not write it.
 */
private int qualityScore = -1;
private String qualityReason = null;
private CommentList comments = null;
private ChangeListener2 commentsLink;
private ElementFactory5 commentsType;
/**
 * Rich documentation. It is null until set through setStringPropertyB or setDocumentation.
 */
private String documentation = null;
/**
 * Plain documentation. It starts as the empty string, not null, which is why the saver tests for
 * "" when deciding whether to write it.
 */
private String documentationPlain = "";
private VoiceList voices = null;
private ChangeListener2 voicesLink;
private ElementFactory5 voicesType;
private ReferenceList references = null;
private ChangeListener2 referencesLink;
private ElementFactory5 referencesType;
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
 * Author and create time are fetched from DefaultsProvider once per instance, at construction.
 * Both are saved every time, whatever their value.
 */
private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
private String pmLastModified = null;
private String userID = null;
/**
 * The default is 0, and 0 is not written on save.
 */
private int userIDLastNumericValue = 0;

/**
 * Passes the element type up and sets the meta value "Block" on every element built through this
 * constructor. A subclass that needs a different meta value must set it after super returns.
 */
public AbstractModelElement(ElementType type)
{
  super(type);
  setMetaValue("Block");
}

/**
 * Extends the superclass XML with this class's properties. Each one is written only when it
 * differs from its field default, so the saved form stays small. On load, an absent entry falls
 * back to the current field value. pmAuthor and pmCreateDateTime are the exceptions and are always
 * written. Children go through writeChild, whose last argument is true for the owned details and
 * lists and false for stereotypes and the pm entries. The readers pass the same flag on load.
 */
@Override
protected XmlElement buildSaveStateInner(WriteContext writeContext)
                                  throws IOException
{
  XmlElement xml = super.buildSaveStateInner(writeContext);

  // Flags appear only when they are not at their default. encapsulated, active, businessModel,
  // abstract, leaf and root are written when true.
  if (encapsulated) writeBoolean(xml, ENCAPSULATED_KEY, encapsulated);
  if (ormQualifiers != null) writeChild(xml, writeContext, ORM_QUALIFIERS_KEY,
    ormQualifiers, true);
  if (codeSignature != null) writeString(xml, CODE_SIGNATURE_KEY, codeSignature);
  if (active) writeBoolean(xml, ACTIVE_KEY, active);
  // businessKeyMutable defaults to true, so it is written only when false; a missing entry on load
  // keeps true.
  if (!businessKeyMutable) writeBoolean(xml, BUSINESS_KEY_MUTABLE_KEY,
    businessKeyMutable);
  if (javaDetail != null) writeChild(xml, writeContext, JAVA_DETAIL_KEY,
    javaDetail, true);
  if (ormDetail != null) writeChild(xml, writeContext, ORM_DETAIL_KEY,
    ormDetail, true);
  if (dotnetCodeDetail != null)
  {
    writeChild(xml, writeContext, DOTNET_CODE_DETAIL_KEY, dotnetCodeDetail,
      true);
  }

  if (actionScriptCodeDetail != null)
  {
    writeChild(xml, writeContext, ACTION_SCRIPT_CODE_DETAIL_KEY,
      actionScriptCodeDetail, true);
  }

  if (ejbCodeDetail != null)
  {
    writeChild(xml, writeContext, EJB_CODE_DETAIL_KEY, ejbCodeDetail, true);
  }

  if (xsDetail != null) writeChild(xml, writeContext, XS_DETAIL_KEY, xsDetail,
    true);
  if (templateParameters != null)
  {
    writeChild(xml, writeContext, TEMPLATE_PARAMETERS_KEY, templateParameters,
      true);
  }

  // connectToCodeModel is skipped at its default. For example, 0 is written and 1 is not.
  if (connectToCodeModel != 1) writeInt(xml, CONNECT_TO_CODE_MODEL_KEY,
    connectToCodeModel);
  if (businessModel) writeBoolean(xml, BUSINESS_MODEL_KEY, businessModel);
  // Visibility is stored as its numeric code, and only when it is not PUBLIC. A null visibility is
  // written as -1, which loadExtras passes on as null and setVisibility turns into PUBLIC.
  if ((visibility == null) || !visibility.equals(Visibility.PUBLIC)) writeInt(xml,
    VISIBILITY_KEY, (visibility == null ? -1 : visibility.code));
  if (abstractFlag) writeBoolean(xml, ABSTRACT_KEY, abstractFlag);
  if (leaf) writeBoolean(xml, LEAF_KEY, leaf);
  if (root) writeBoolean(xml, ROOT_KEY, root);
  // Stereotypes use the false flag, like the pm entries below, and are read back in loadExtras
  // rather than loadChildren.
  if (stereotypes != null) writeChild(xml, writeContext, STEREOTYPES_KEY,
    stereotypes, false);

  if (taggedValues != null) writeChild(xml, writeContext, TAGGED_VALUES_KEY,
    taggedValues, true);

  // The score is skipped at -1, the value that means no score.
  if (qualityScore != -1) writeInt(xml, QUALITY_SCORE_KEY, qualityScore);
  if (qualityReason != null) writeString(xml, QUALITY_REASON_KEY, qualityReason);
  if (comments != null) writeChild(xml, writeContext, COMMENTS_KEY, comments,
    true);
  // The rich text and the plain text are saved under separate names: DOCUMENTATION_KEY and
  // documentation_plain.
  if (documentation != null) writeString(xml, DOCUMENTATION_KEY, documentation);
  // The plain form is written when it is non-empty, and also when it is null, because its default
  // is "" rather than null. For example, "" is skipped and "notes" is saved.
  if ((documentationPlain == null)
        || !documentationPlain.equals("")) writeString(xml, "documentation_plain",
      documentationPlain);
  if (voices != null) writeChild(xml, writeContext, VOICES_KEY, voices, true);
  if (references != null)
  {
    writeChild(xml, writeContext, REFERENCES_KEY, references, true);
  }

  if (transitFrom != null) writeString(xml, TRANSIT_FROM_KEY, transitFrom);
  if (transitTo != null) writeString(xml, TRANSIT_TO_KEY, transitTo);
  // The pm children all use the false flag. loadExtras, not loadChildren, reads them back.
  if (pmStatus != null) writeChild(xml, writeContext, PM_STATUS_KEY, pmStatus,
    false);
  if (pmDifficulty != null)
  {
    writeChild(xml, writeContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
  }

  if (pmPriority != null)
  {
    writeChild(xml, writeContext, PM_PRIORITY_KEY, pmPriority, false);
  }

  if (pmVersion != null) writeChild(xml, writeContext, PM_VERSION_KEY,
      pmVersion, false);
  if (pmIteration != null)
  {
    writeChild(xml, writeContext, PM_ITERATION_KEY, pmIteration, false);
  }

  if (pmPhase != null) writeChild(xml, writeContext, PM_PHASE_KEY, pmPhase,
    false);
  if (pmDiscipline != null)
  {
    writeChild(xml, writeContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
  }

  // Written even when null or still at the DefaultsProvider value. A file written here therefore
  // always carries both entries, and loading it replaces what the new instance took from
  // DefaultsProvider.
  writeString(xml, PM_AUTHOR_KEY, pmAuthor);
  writeString(xml, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
  if (pmLastModified != null) writeString(xml, PM_LAST_MODIFIED_KEY, pmLastModified);
  if (userID != null) writeString(xml, USER_ID_KEY, userID);
  // Omitted at its default of 0, for example after no numeric ID has been recorded.
  if (userIDLastNumericValue != 0) writeInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY,
    userIDLastNumericValue);
  return xml;
}

/**
 * Reads back what buildSaveStateInner wrote, except visibility, stereotypes and the pm children,
 * which loadExtras handles. Scalars are read with the current field value as the fallback and
 * passed through the setters, so a differing value fires the usual events. For single child
 * elements the setter runs only when a child is returned, so an absent entry leaves the existing
 * element in place. For lists, a null result sets the list to null.
 */
@Override
protected void loadChildren(XmlElement xml, ReadContext readContext, ReadOptions readOptions)
               throws IOException, ParseException
{
  super.loadChildren(xml, readContext, readOptions);
  // Reads the flag with its current value as the fallback and applies it through the setter, so an
  // event fires only if the value changes.
  this.setEncapsulated(readBoolean(xml, ENCAPSULATED_KEY, encapsulated));

  ModelNode2[] ormQualifiersNodes = readChildren(xml, readContext, ORM_QUALIFIERS_KEY,
    (ModelNode2[]) null, true, readOptions);

  // A missing list clears the field through the notifying setter, which detaches and releases any
  // list held before.
  if (ormQualifiersNodes == null) setOrmQualifiers((QualifierList) null);
  else
  {
    int n = ormQualifiersNodes.length;
    // The empty list is installed first and filled afterwards, so the setter's per-item loop has
    // nothing to do. Each item then goes in through the list's own add, on the list object the
    // setter just assigned to the field.
    setOrmQualifiers(new QualifierList());

    for (int k = 0; k < n; ++k)
    {
      ormQualifiers.add(ormQualifiersNodes[k]);
    }
  }

  this.setCodeSignature(readString(xml, CODE_SIGNATURE_KEY, codeSignature));
  this.setActive(readBoolean(xml, ACTIVE_KEY, active));
  this.setBusinessKeyMutable(readBoolean(xml, BUSINESS_KEY_MUTABLE_KEY,
      businessKeyMutable));

  // The current detail is passed in as the default value for readChild.
  ModelNode2 javaDetail2 = readChild(xml, readContext, JAVA_DETAIL_KEY, javaDetail, true,
      readOptions);

  // The cast assumes the child read under JAVA_DETAIL_KEY is a JavaClassDetail; any other type
  // throws ClassCastException here. The other detail reads below make the same assumption for
  // their own types.
  if (javaDetail2 != null) this.setJavaDetail((JavaClassDetail) javaDetail2);
  ModelNode2 ormDetail2 = readChild(xml, readContext, ORM_DETAIL_KEY, ormDetail, true,
      readOptions);

  if (ormDetail2 != null) this.setOrmDetail((DiagramClearer) ormDetail2);
  ModelNode2 dotnetCodeDetail2 = readChild(xml, readContext, DOTNET_CODE_DETAIL_KEY,
      dotnetCodeDetail, true, readOptions);

  if (dotnetCodeDetail2 != null) this.setDotnetCodeDetail((DotNetClassDetail)
      dotnetCodeDetail2);
  ModelNode2 actionScriptCodeDetail2 = readChild(xml, readContext,
      ACTION_SCRIPT_CODE_DETAIL_KEY, actionScriptCodeDetail, true, readOptions);

  if (actionScriptCodeDetail2 != null)
  {
    this.setActionScriptCodeDetail((MetadataTaggedElement) actionScriptCodeDetail2);
  }

  ModelNode2 ejbCodeDetail2 = readChild(xml, readContext, EJB_CODE_DETAIL_KEY,
      ejbCodeDetail, true, readOptions);

  if (ejbCodeDetail2 != null) this.setEjbCodeDetail((EjbClassDetail) ejbCodeDetail2);
  ModelNode2 xsDetail2 = readChild(xml, readContext, XS_DETAIL_KEY, xsDetail, true,
      readOptions);

  if (xsDetail2 != null) this.setXsDetail((XsClassDetail) xsDetail2);

  // Template parameters follow the same install-then-fill order as the ORM qualifiers above.
  ModelNode2[] templateParametersNodes = readChildren(xml, readContext,
      TEMPLATE_PARAMETERS_KEY, (ModelNode2[]) null, true, readOptions);

  if (templateParametersNodes == null) setTemplateParameters((TemplateParameterList)
      null);
  else
  {
    int n = templateParametersNodes.length;
    setTemplateParameters(new TemplateParameterList());

    for (int k = 0; k < n; ++k)
    {
      templateParameters.add(templateParametersNodes[k]);
    }
  }

  // Passes the current value as the fallback. Because 1 is never written, a file without this
  // entry keeps whatever value the element already holds.
  this.setConnectToCodeModel(readInt(xml, CONNECT_TO_CODE_MODEL_KEY,
      connectToCodeModel));
  this.setBusinessModel(readBoolean(xml, BUSINESS_MODEL_KEY, businessModel));
  this.setAbstract(readBoolean(xml, ABSTRACT_KEY, abstractFlag));
  this.setLeaf(readBoolean(xml, LEAF_KEY, leaf));
  this.setRoot(readBoolean(xml, ROOT_KEY, root));

  // Tagged values are a single child element, not a list, so they follow the single-element rule:
  // no entry means no change.
  ModelNode2 taggedValues2 = readChild(xml, readContext, TAGGED_VALUES_KEY, taggedValues,
      true, readOptions);

  if (taggedValues2 != null) this.setTaggedValues((TaggedValueList) taggedValues2);
  this.setQualityScore(readInt(xml, QUALITY_SCORE_KEY, qualityScore));
  this.setQualityReason(readString(xml, QUALITY_REASON_KEY, qualityReason));

  ModelNode2[] commentsNodes = readChildren(xml, readContext, COMMENTS_KEY,
      (ModelNode2[]) null, true, readOptions);

  if (commentsNodes == null) setComments((CommentList) null);
  else
  {
    int n = commentsNodes.length;
    // This branch keeps a local reference and adds items through it. setComments stores that same
    // object, so the result matches the field-based filling used above.
    CommentList list = new CommentList();
    setComments(list);

    for (int k = 0; k < n; ++k)
    {
      list.add(commentsNodes[k]);
    }
  }

  // The rich and plain documentation are read separately, each into its own field, through
  // setDocumentation and setDocumentationPlain.
  this.setDocumentation(readString(xml, DOCUMENTATION_KEY, documentation));
  this.setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));

  ModelNode2[] votesNodes = readChildren(xml, readContext, VOICES_KEY, (ModelNode2[]) null, true, readOptions);

  if (votesNodes == null) setVoices((VoiceList) null);
  else
  {
    int n = votesNodes.length;
    VoiceList list = new VoiceList();
    setVoices(list);

    for (int k = 0; k < n; ++k)
    {
      list.add(votesNodes[k]);
    }
  }

  ModelNode2[] referencesNodes = readChildren(xml, readContext, REFERENCES_KEY,
      (ModelNode2[]) null, true, readOptions);

  if (referencesNodes == null) setReferences((ReferenceList) null);
  else
  {
    int n = referencesNodes.length;
    ReferenceList list = new ReferenceList();
    setReferences(list);

    for (int k = 0; k < n; ++k)
    {
      list.add(referencesNodes[k]);
    }
  }

  this.setTransitFrom(readString(xml, TRANSIT_FROM_KEY, transitFrom));
  this.setTransitTo(readString(xml, TRANSIT_TO_KEY, transitTo));
  // pmAuthor and pmCreateDateTime pass null as the fallback, where the other reads pass the
  // current field value. Files written by buildSaveStateInner always contain both entries.
  this.setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String) null));
  this.setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String) null));
  this.setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY, pmLastModified));
  // A differing userID also reaches ElementIdManager through setUserID.
  this.setUserID(readString(xml, USER_ID_KEY, userID));
  this.setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY,
      userIDLastNumericValue));
}

/**
 * Reads what loadChildren leaves out: visibility, stereotypes and the seven pm children. The
 * superclass reads its own extras first.
 */
@Override
protected void loadExtras(XmlElement xml, ReadContext readContext, ReadOptions readOptions)
           throws IOException, ParseException
{
  super.loadExtras(xml, readContext, readOptions);
  // -1 stands both for an absent entry and for the null visibility that buildSaveStateInner
  // writes. In either case setVisibility(null) stores PUBLIC. Any other code is narrowed to char
  // before Visibility.fromCode, matching the code field written on save.
  int visibilityCode = readInt(xml, VISIBILITY_KEY, -1);

  if (visibilityCode == -1) this.setVisibility((Visibility) null);
  else this.setVisibility(Visibility.fromCode((char) visibilityCode));

  ModelNode2[] stereotypesNodes = readChildren(xml, readContext, STEREOTYPES_KEY,
      (ModelNode2[]) null, false, readOptions);

  if (stereotypesNodes == null) setStereotypes((StereotypeList) null);
  else
  {
    int n = stereotypesNodes.length;
    // The list is built with this element as owner, the same way ensureStereotypes builds one.
    StereotypeList list = new StereotypeListImpl(this);
    setStereotypes(list);

    for (int k = 0; k < n; ++k)
    {
      list.add(stereotypesNodes[k]);
    }
  }

  // Each pm entry follows the single-child rule: its setter runs only for a child actually read,
  // so a missing entry keeps the current value.
  ModelNode2 pmStatus2 = readChild(xml, readContext, PM_STATUS_KEY, pmStatus, false,
      readOptions);

  if (pmStatus2 != null) this.setPmStatus((PmStatus) pmStatus2);
  ModelNode2 pmDifficulty2 = readChild(xml, readContext, PM_DIFFICULTY_KEY, pmDifficulty,
      false, readOptions);

  if (pmDifficulty2 != null) this.setPmDifficulty((PmDifficulty) pmDifficulty2);
  ModelNode2 pmPriority2 = readChild(xml, readContext, PM_PRIORITY_KEY, pmPriority, false,
      readOptions);

  if (pmPriority2 != null) this.setPmPriority((PmPriority) pmPriority2);
  ModelNode2 pmVersion2 = readChild(xml, readContext, PM_VERSION_KEY, pmVersion, false,
      readOptions);

  if (pmVersion2 != null) this.setPmVersion((PmVersion) pmVersion2);
  ModelNode2 pmIteration2 = readChild(xml, readContext, PM_ITERATION_KEY, pmIteration,
      false, readOptions);

  if (pmIteration2 != null) this.setPmIteration((PmIteration) pmIteration2);
  ModelNode2 pmPhase2 = readChild(xml, readContext, PM_PHASE_KEY, pmPhase, false,
      readOptions);

  if (pmPhase2 != null) this.setPmPhase((PmPhase) pmPhase2);
  ModelNode2 pmDiscipline2 = readChild(xml, readContext, PM_DISCIPLINE_KEY, pmDiscipline,
      false, readOptions);

  if (pmDiscipline2 != null) this.setPmDiscipline((PmDiscipline) pmDiscipline2);
}

/**
 * Sends the seven boolean keys of this class to their setters and returns true for them. Any other
 * key returns whatever the superclass returns. The setters fire only on an actual change.
 */
@Override
public boolean setBooleanProperty(String propertyKey, boolean value)
{
  if (ENCAPSULATED_KEY.equals(propertyKey))
  {
    this.setEncapsulated(value);
    return true;
  }
  else if (ACTIVE_KEY.equals(propertyKey))
  {
    this.setActive(value);
    return true;
  }
  else if (BUSINESS_KEY_MUTABLE_KEY.equals(propertyKey))
  {
    this.setBusinessKeyMutable(value);
    return true;
  }
  else if (BUSINESS_MODEL_KEY.equals(propertyKey))
  {
    this.setBusinessModel(value);
    return true;
  }
  else if (ABSTRACT_KEY.equals(propertyKey))
  {
    this.setAbstract(value);
    return true;
  }
  else if (LEAF_KEY.equals(propertyKey))
  {
    this.setLeaf(value);
    return true;
  }
  else if (ROOT_KEY.equals(propertyKey))
  {
    this.setRoot(value);
    return true;
  }
  else
  {
    return super.setBooleanProperty(propertyKey, value);
  }
}

/**
 * Reads the same seven flags that setBooleanProperty writes; when adding a flag, update both key
 * lists together.
 */
@Override
public boolean isBooleanFlag(String propertyKey)
{
  if (ENCAPSULATED_KEY.equals(propertyKey))
  {
    return this.isEncapsulated();
  }
  else if (ACTIVE_KEY.equals(propertyKey))
  {
    return this.isActive();
  }
  else if (BUSINESS_KEY_MUTABLE_KEY.equals(propertyKey))
  {
    return this.isBusinessKeyMutable();
  }
  else if (BUSINESS_MODEL_KEY.equals(propertyKey))
  {
    return this.isBusinessModel();
  }
  else if (ABSTRACT_KEY.equals(propertyKey))
  {
    return this.isAbstract();
  }
  else if (LEAF_KEY.equals(propertyKey))
  {
    return this.isLeaf();
  }
  else if (ROOT_KEY.equals(propertyKey))
  {
    return this.isRoot();
  }
  else
  {
    return super.isBooleanFlag(propertyKey);
  }
}

/**
 * Renders properties as text for generic callers. Booleans and ints go through String.valueOf, so
 * a quality score of -1 comes back as "-1". Strings are returned as stored and may be null.
 * DOCUMENTATION_KEY returns the plain form, because getDocumentation returns documentationPlain.
 */
@Override
public String getPropertyValue(String propertyKey)
{
  if (ENCAPSULATED_KEY.equals(propertyKey))
  {
    return String.valueOf(this.isEncapsulated());
  }
  else if (CODE_SIGNATURE_KEY.equals(propertyKey))
  {
    return this.getCodeSignature();
  }
  else if (ACTIVE_KEY.equals(propertyKey))
  {
    return String.valueOf(this.isActive());
  }
  else if (BUSINESS_KEY_MUTABLE_KEY.equals(propertyKey))
  {
    return String.valueOf(this.isBusinessKeyMutable());
  }
  else if (CONNECT_TO_CODE_MODEL_KEY.equals(propertyKey))
  {
    return String.valueOf(this.getConnectToCodeModel());
  }
  else if (BUSINESS_MODEL_KEY.equals(propertyKey))
  {
    return String.valueOf(this.isBusinessModel());
  }
  else if (VISIBILITY_KEY.equals(propertyKey))
  {
    // A null visibility yields null rather than the text "null" that String.valueOf would give.
    return (this.getVisibility() == null ? null
                                         : String.valueOf(this.getVisibility()));
  }
  else if (ABSTRACT_KEY.equals(propertyKey))
  {
    return String.valueOf(this.isAbstract());
  }
  else if (LEAF_KEY.equals(propertyKey))
  {
    return String.valueOf(this.isLeaf());
  }
  else if (ROOT_KEY.equals(propertyKey))
  {
    return String.valueOf(this.isRoot());
  }
  else if (QUALITY_SCORE_KEY.equals(propertyKey))
  {
    return String.valueOf(this.getQualityScore());
  }
  else if (QUALITY_REASON_KEY.equals(propertyKey))
  {
    return this.getQualityReason();
  }
  else if (DOCUMENTATION_KEY.equals(propertyKey))
  {
    return this.getDocumentation();
  }
  else if (TRANSIT_FROM_KEY.equals(propertyKey))
  {
    return this.getTransitFrom();
  }
  else if (TRANSIT_TO_KEY.equals(propertyKey))
  {
    return this.getTransitTo();
  }
  else if (PM_AUTHOR_KEY.equals(propertyKey))
  {
    return this.getPmAuthor();
  }
  else if (PM_CREATE_DATE_TIME_KEY.equals(propertyKey))
  {
    return this.getPmCreateDateTime();
  }
  else if (PM_LAST_MODIFIED_KEY.equals(propertyKey))
  {
    return this.getPmLastModified();
  }
  else if (USER_ID_KEY.equals(propertyKey))
  {
    return this.getUserID();
  }
  else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyKey))
  {
    return String.valueOf(this.getUserIDLastNumericValue());
  }
  else
  {
    return super.getPropertyValue(propertyKey);
  }
}

/**
 * Builds a new descriptor on each call, carrying the key, a display label, a flag and, for value
 * properties, a default that matches the field initializer, for example 1 for connectToCodeModel
 * and -1 for qualityScore. List descriptors receive the factory stored by onChange, which may
 * still be null.
 */
@Override
public PropertyDescriptor getProperty(String propertyKey)
{
  if (ENCAPSULATED_KEY.equals(propertyKey))
  {
    return new BooleanPropertyDescriptor(this, ENCAPSULATED_KEY, "Encapsulated", true,
        false);
  }
  else if (ORM_QUALIFIERS_KEY.equals(propertyKey))
  {
    return new ElementCommand(this, ORM_QUALIFIERS_KEY, "Orm Qualifiers", true,
        new String[] { "ORMQualifier" }, ormQualifiersType);
  }
  else if (CODE_SIGNATURE_KEY.equals(propertyKey))
  {
    return new CodeSignatureDescriptor(this, CODE_SIGNATURE_KEY, "Code Signature", true);
  }
  else if (ACTIVE_KEY.equals(propertyKey))
  {
    return new BooleanPropertyDescriptor(this, ACTIVE_KEY, "Active", true, false);
  }
  else if (BUSINESS_KEY_MUTABLE_KEY.equals(propertyKey))
  {
    return new BooleanPropertyDescriptor(this, BUSINESS_KEY_MUTABLE_KEY,
        "Business Key Mutable", true, true);
  }
  else if (JAVA_DETAIL_KEY.equals(propertyKey))
  {
    return new TaggedValuesDescriptor(this, JAVA_DETAIL_KEY, "Java Detail", true,
        new String[] { "JavaClassCodeDetail" }, false);
  }
  else if (ORM_DETAIL_KEY.equals(propertyKey))
  {
    return new TaggedValuesDescriptor(this, ORM_DETAIL_KEY, "Orm Detail", true,
        new String[] { "ORMClassDetail" }, false);
  }
  else if (DOTNET_CODE_DETAIL_KEY.equals(propertyKey))
  {
    return new TaggedValuesDescriptor(this, DOTNET_CODE_DETAIL_KEY, "Dotnet Code Detail",
        true, new String[] { "DotNetClassCodeDetail" }, false);
  }
  else if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(propertyKey))
  {
    return new TaggedValuesDescriptor(this, ACTION_SCRIPT_CODE_DETAIL_KEY,
        "Action Script Code Detail", true, new String[] { "ActionScriptClassCodeDetail" },
        false);
  }
  else if (EJB_CODE_DETAIL_KEY.equals(propertyKey))
  {
    return new TaggedValuesDescriptor(this, EJB_CODE_DETAIL_KEY, "Ejb Code Detail", true,
        new String[] { "EJBClassCodeDetail" }, false);
  }
  else if (XS_DETAIL_KEY.equals(propertyKey))
  {
    return new TaggedValuesDescriptor(this, XS_DETAIL_KEY, "Xs Detail", true,
        new String[] { "XSClassDetail" }, false);
  }
  else if (TEMPLATE_PARAMETERS_KEY.equals(propertyKey))
  {
    return new ElementCommand(this, TEMPLATE_PARAMETERS_KEY, "Template Parameters", false,
        new String[] { "TemplateParameter" }, templateParametersType);
  }
  else if (CONNECT_TO_CODE_MODEL_KEY.equals(propertyKey))
  {
    return new IntPropertyDescriptor(this, CONNECT_TO_CODE_MODEL_KEY,
        "Connect To Code Model", true, 1);
  }
  else if (BUSINESS_MODEL_KEY.equals(propertyKey))
  {
    return new BooleanPropertyDescriptor(this, BUSINESS_MODEL_KEY, "Business Model", true,
        false);
  }
  else if (VISIBILITY_KEY.equals(propertyKey))
  {
    // "public" matches the field default Visibility.PUBLIC; the array holds the names offered for
    // this property.
    return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "public",
        new String[] { "Unspecified", "private", "protected", "package",
          "protected internal", "internal", "public" }, false);
  }
  else if (ABSTRACT_KEY.equals(propertyKey))
  {
    return new BooleanPropertyDescriptor(this, ABSTRACT_KEY, "Abstract", true, false);
  }
  else if (LEAF_KEY.equals(propertyKey))
  {
    return new BooleanPropertyDescriptor(this, LEAF_KEY, "Leaf", true, false);
  }
  else if (ROOT_KEY.equals(propertyKey))
  {
    return new BooleanPropertyDescriptor(this, ROOT_KEY, "Root", true, false);
  }
  else if (STEREOTYPES_KEY.equals(propertyKey))
  {
    // ensureStereotypes(true) silently creates and installs an empty list when none exists. Merely
    // asking for this descriptor can therefore give the element a stereotype list, which
    // buildSaveStateInner then writes because the field is no longer null.
    return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false,
        new String[] { "Stereotype" }, ensureStereotypes(true));
  }
  else if (TAGGED_VALUES_KEY.equals(propertyKey))
  {
    return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true,
        new String[] { "TaggedValueContainer" }, false);
  }
  else if (QUALITY_SCORE_KEY.equals(propertyKey))
  {
    return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
  }
  else if (QUALITY_REASON_KEY.equals(propertyKey))
  {
    return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
  }
  else if (COMMENTS_KEY.equals(propertyKey))
  {
    return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
        new String[] { "Comment" }, commentsType);
  }
  else if (DOCUMENTATION_KEY.equals(propertyKey))
  {
    return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
  }
  else if (VOICES_KEY.equals(propertyKey))
  {
    return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" },
        voicesType);
  }
  else if (REFERENCES_KEY.equals(propertyKey))
  {
    return new ElementCommand(this, REFERENCES_KEY, "References", true,
        new String[] { "Reference" }, referencesType);
  }
  else if (TRANSIT_FROM_KEY.equals(propertyKey))
  {
    return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
  }
  else if (TRANSIT_TO_KEY.equals(propertyKey))
  {
    return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
  }
  else if (PM_STATUS_KEY.equals(propertyKey))
  {
    return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true,
        new String[] { "PMStatus" });
  }
  else if (PM_DIFFICULTY_KEY.equals(propertyKey))
  {
    return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true,
        new String[] { "PMDifficulty" });
  }
  else if (PM_PRIORITY_KEY.equals(propertyKey))
  {
    return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true,
        new String[] { "PMPriority" });
  }
  else if (PM_VERSION_KEY.equals(propertyKey))
  {
    return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true,
        new String[] { "PMVersion" });
  }
  else if (PM_ITERATION_KEY.equals(propertyKey))
  {
    return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true,
        new String[] { "PMIteration" });
  }
  else if (PM_PHASE_KEY.equals(propertyKey))
  {
    return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true,
        new String[] { "PMPhase" });
  }
  else if (PM_DISCIPLINE_KEY.equals(propertyKey))
  {
    return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true,
        new String[] { "PMDiscipline" });
  }
  else if (PM_AUTHOR_KEY.equals(propertyKey))
  {
    // The defaults shown for author and create time are fetched from DefaultsProvider again on
    // each call, not taken from the fields.
    return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,
        DefaultsProvider.getInstance().getDefaultAuthor());
  }
  else if (PM_CREATE_DATE_TIME_KEY.equals(propertyKey))
  {
    return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true,
        DefaultsProvider.getInstance().getCreateDateTime());
  }
  else if (PM_LAST_MODIFIED_KEY.equals(propertyKey))
  {
    return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
  }
  else if (USER_ID_KEY.equals(propertyKey))
  {
    return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
  }
  else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyKey))
  {
    return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
        "User IDLast Numeric Value", true, 0);
  }
  else
  {
    return super.getProperty(propertyKey);
  }
}

/**
 * Returns the listener that the list setters register on each item. It is created on first request
 * and cached in the matching link field. Stereotypes get a StereotypeListener and the other five
 * lists a CollectionListener. Any other key goes to the superclass.
 */
@Override
public ChangeListener2 getReferenceProperty(String propertyKey)
{
  if (ORM_QUALIFIERS_KEY.equals(propertyKey))
  {
    if (ormQualifiersLink == null)
    {
      ormQualifiersLink = new CollectionListener(this, ORM_QUALIFIERS_KEY);
    }

    return ormQualifiersLink;
  }
  else if (TEMPLATE_PARAMETERS_KEY.equals(propertyKey))
  {
    if (templateParametersLink == null)
    {
      templateParametersLink = new CollectionListener(this, TEMPLATE_PARAMETERS_KEY);
    }

    return templateParametersLink;
  }
  else if (STEREOTYPES_KEY.equals(propertyKey))
  {
    if (stereotypesLink == null)
    {
      stereotypesLink = new StereotypeListener(this, STEREOTYPES_KEY);
    }

    return stereotypesLink;
  }
  else if (COMMENTS_KEY.equals(propertyKey))
  {
    if (commentsLink == null)
    {
      commentsLink = new CollectionListener(this, COMMENTS_KEY);
    }

    return commentsLink;
  }
  else if (VOICES_KEY.equals(propertyKey))
  {
    if (voicesLink == null)
    {
      voicesLink = new CollectionListener(this, VOICES_KEY);
    }

    return voicesLink;
  }
  else if (REFERENCES_KEY.equals(propertyKey))
  {
    if (referencesLink == null)
    {
      referencesLink = new CollectionListener(this, REFERENCES_KEY);
    }

    return referencesLink;
  }
  else
  {
    return super.getReferenceProperty(propertyKey);
  }
}

/**
 * Replaces a whole list. The incoming reference is cast to ElementList3, wrapped in a new list of
 * the field's type and passed to the notifying setter, which releases the old list. For five of
 * the keys, null clears the list. The stereotypes branch has no null test and passes the value to
 * new StereotypeListImpl as it is.
 */
@Override
public boolean setCollectionProperty(String propertyKey, ElementReference value)
{
  if (ORM_QUALIFIERS_KEY.equals(propertyKey))
  {
    this.setOrmQualifiers((value == null ? null : new QualifierList((ElementList3) value)));
    return true;
  }
  else if (TEMPLATE_PARAMETERS_KEY.equals(propertyKey))
  {
    this.setTemplateParameters((value == null ? null
                                              : new TemplateParameterList(
                                                  (ElementList3) value)));
    return true;
  }
  else if (STEREOTYPES_KEY.equals(propertyKey))
  {
    this.setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
    return true;
  }
  else if (COMMENTS_KEY.equals(propertyKey))
  {
    this.setComments((value == null ? null : new CommentList((ElementList3) value)));
    return true;
  }
  else if (VOICES_KEY.equals(propertyKey))
  {
    this.setVoices((value == null ? null : new VoiceList((ElementList3) value)));
    return true;
  }
  else if (REFERENCES_KEY.equals(propertyKey))
  {
    this.setReferences((value == null ? null : new ReferenceList((ElementList3) value)));
    return true;
  }
  else
  {
    return super.setCollectionProperty(propertyKey, value);
  }
}

/**
 * Goes through the list getters, which silently create and install an empty list when none is set,
 * so these six keys never return null here.
 */
@Override
public ElementReference getCollectionProperty(String propertyKey)
{
  if (ORM_QUALIFIERS_KEY.equals(propertyKey))
  {
    return this.getOrmQualifiers();
  }
  else if (TEMPLATE_PARAMETERS_KEY.equals(propertyKey))
  {
    return this.getTemplateParameters();
  }
  else if (STEREOTYPES_KEY.equals(propertyKey))
  {
    return this.getStereotypes();
  }
  else if (COMMENTS_KEY.equals(propertyKey))
  {
    return this.getComments();
  }
  else if (VOICES_KEY.equals(propertyKey))
  {
    return this.getVoices();
  }
  else if (REFERENCES_KEY.equals(propertyKey))
  {
    return this.getReferences();
  }
  else
  {
    return super.getCollectionProperty(propertyKey);
  }
}

/**
 * Replaces the list just as setCollectionProperty does; it does not append. Stereotypes are not
 * handled here and go to the superclass.
 */
@Override
public boolean addCollectionProperty(String propertyKey, ElementReference value)
{
  if (ORM_QUALIFIERS_KEY.equals(propertyKey))
  {
    this.setOrmQualifiers((value == null ? null : new QualifierList((ElementList3) value)));
    return true;
  }
  else if (TEMPLATE_PARAMETERS_KEY.equals(propertyKey))
  {
    this.setTemplateParameters((value == null ? null
                                              : new TemplateParameterList(
                                                  (ElementList3) value)));
    return true;
  }
  else if (COMMENTS_KEY.equals(propertyKey))
  {
    this.setComments((value == null ? null : new CommentList((ElementList3) value)));
    return true;
  }
  else if (VOICES_KEY.equals(propertyKey))
  {
    this.setVoices((value == null ? null : new VoiceList((ElementList3) value)));
    return true;
  }
  else if (REFERENCES_KEY.equals(propertyKey))
  {
    this.setReferences((value == null ? null : new ReferenceList((ElementList3) value)));
    return true;
  }
  else
  {
    return super.addCollectionProperty(propertyKey, value);
  }
}

/**
 * Same as getCollectionProperty except that stereotypes go to the superclass; these five getters
 * also never return null.
 */
@Override
public ElementReference getListProperty(String propertyKey)
{
  if (ORM_QUALIFIERS_KEY.equals(propertyKey))
  {
    return this.getOrmQualifiers();
  }
  else if (TEMPLATE_PARAMETERS_KEY.equals(propertyKey))
  {
    return this.getTemplateParameters();
  }
  else if (COMMENTS_KEY.equals(propertyKey))
  {
    return this.getComments();
  }
  else if (VOICES_KEY.equals(propertyKey))
  {
    return this.getVoices();
  }
  else if (REFERENCES_KEY.equals(propertyKey))
  {
    return this.getReferences();
  }
  else
  {
    return super.getListProperty(propertyKey);
  }
}

/**
 * Returns true as soon as any item or detail held through these properties reports
 * isOwnedByDiagram, and otherwise returns the superclass answer. It checks references, voices,
 * comments, tagged values, template parameters, the six details and the ORM qualifiers;
 * stereotypes and the pm children are not checked. The fields are read directly, so no empty list
 * is created along the way.
 */
@Override
protected boolean isLocalOnly()
{
  if (references != null)
  {
    Iterator iterator = references.iterator();

    while (iterator.hasNext())
    {
      // Every list item must be a ModelElement35, otherwise this throws ClassCastException.
      if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
    }
  }

  if (voices != null)
  {
    Iterator iterator = voices.iterator();

    while (iterator.hasNext())
    {
      if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
    }
  }

  if (comments != null)
  {
    Iterator iterator = comments.iterator();

    while (iterator.hasNext())
    {
      if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
    }
  }

  // Tagged values are one element, so they are tested directly rather than iterated.
  if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) return true;

  if (templateParameters != null)
  {
    Iterator iterator = templateParameters.iterator();

    while (iterator.hasNext())
    {
      if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
    }
  }

  if ((xsDetail != null) && xsDetail.isOwnedByDiagram()) return true;
  if ((ejbCodeDetail != null) && ejbCodeDetail.isOwnedByDiagram()) return true;

  if ((actionScriptCodeDetail != null)
        && actionScriptCodeDetail.isOwnedByDiagram()) return true;

  if ((dotnetCodeDetail != null) && dotnetCodeDetail.isOwnedByDiagram()) return true;
  if ((ormDetail != null) && ormDetail.isOwnedByDiagram()) return true;
  if ((javaDetail != null) && javaDetail.isOwnedByDiagram()) return true;

  if (ormQualifiers != null)
  {
    Iterator iterator = ormQualifiers.iterator();

    while (iterator.hasNext())
    {
      if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
    }
  }

  return super.isLocalOnly();
}

/**
 * Handles the plain-string keys, returning true once the setter runs; any other key goes to the
 * superclass. Every setter called here compares null-safely and fires only on a change.
 */
@Override
public boolean setStringProperty(String propertyKey, String value)
{
  if (CODE_SIGNATURE_KEY.equals(propertyKey))
  {
    this.setCodeSignature(value);
    return true;
  }
  else if (QUALITY_REASON_KEY.equals(propertyKey))
  {
    this.setQualityReason(value);
    return true;
  }
  else if (DOCUMENTATION_KEY.equals(propertyKey))
  {
    // A plain string set under DOCUMENTATION_KEY goes to documentationPlain. Rich text for the
    // same key arrives through setHtmlStringProperty.
    this.setDocumentationPlain(value);
    return true;
  }
  else if (TRANSIT_FROM_KEY.equals(propertyKey))
  {
    this.setTransitFrom(value);
    return true;
  }
  else if (TRANSIT_TO_KEY.equals(propertyKey))
  {
    this.setTransitTo(value);
    return true;
  }
  else if (PM_AUTHOR_KEY.equals(propertyKey))
  {
    this.setPmAuthor(value);
    return true;
  }
  else if (PM_CREATE_DATE_TIME_KEY.equals(propertyKey))
  {
    // Sets the creation time stored as a string; no date parsing or format check happens here.
    this.setPmCreateDateTime(value);
    return true;
  }
  else if (PM_LAST_MODIFIED_KEY.equals(propertyKey))
  {
    this.setPmLastModified(value);
    return true;
  }
  else if (USER_ID_KEY.equals(propertyKey))
  {
    this.setUserID(value);
    return true;
  }
  else
  {
    return super.setStringProperty(propertyKey, value);
  }
}

/**
 * Casts the node to each property's field type before setting it, so a node of the wrong type
 * throws ClassCastException. Null passes the cast and clears the property through its setter.
 */
@Override
public boolean setElementProperty(String propertyKey, ModelNode2 value)
{
  if (JAVA_DETAIL_KEY.equals(propertyKey))
  {
    this.setJavaDetail((JavaClassDetail) value);
    return true;
  }
  else if (ORM_DETAIL_KEY.equals(propertyKey))
  {
    this.setOrmDetail((DiagramClearer) value);
    return true;
  }
  else if (DOTNET_CODE_DETAIL_KEY.equals(propertyKey))
  {
    this.setDotnetCodeDetail((DotNetClassDetail) value);
    return true;
  }
  else if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(propertyKey))
  {
    this.setActionScriptCodeDetail((MetadataTaggedElement) value);
    return true;
  }
  else if (EJB_CODE_DETAIL_KEY.equals(propertyKey))
  {
    this.setEjbCodeDetail((EjbClassDetail) value);
    return true;
  }
  else if (XS_DETAIL_KEY.equals(propertyKey))
  {
    this.setXsDetail((XsClassDetail) value);
    return true;
  }
  else if (TAGGED_VALUES_KEY.equals(propertyKey))
  {
    this.setTaggedValues((TaggedValueList) value);
    return true;
  }
  else if (PM_STATUS_KEY.equals(propertyKey))
  {
    this.setPmStatus((PmStatus) value);
    return true;
  }
  else if (PM_DIFFICULTY_KEY.equals(propertyKey))
  {
    this.setPmDifficulty((PmDifficulty) value);
    return true;
  }
  else if (PM_PRIORITY_KEY.equals(propertyKey))
  {
    this.setPmPriority((PmPriority) value);
    return true;
  }
  else if (PM_VERSION_KEY.equals(propertyKey))
  {
    this.setPmVersion((PmVersion) value);
    return true;
  }
  else if (PM_ITERATION_KEY.equals(propertyKey))
  {
    this.setPmIteration((PmIteration) value);
    return true;
  }
  else if (PM_PHASE_KEY.equals(propertyKey))
  {
    this.setPmPhase((PmPhase) value);
    return true;
  }
  else if (PM_DISCIPLINE_KEY.equals(propertyKey))
  {
    this.setPmDiscipline((PmDiscipline) value);
    return true;
  }
  else
  {
    return super.setElementProperty(propertyKey, value);
  }
}

/**
 * Returns the fields directly, so any of these may be null. Nothing is created on demand, unlike
 * the list getters.
 */
@Override
public ModelNode2 getElementProperty(String propertyKey)
{
  if (JAVA_DETAIL_KEY.equals(propertyKey))
  {
    return this.getJavaDetail();
  }
  else if (ORM_DETAIL_KEY.equals(propertyKey))
  {
    return this.getOrmDetail();
  }
  else if (DOTNET_CODE_DETAIL_KEY.equals(propertyKey))
  {
    return this.getDotnetCodeDetail();
  }
  else if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(propertyKey))
  {
    return this.getActionScriptCodeDetail();
  }
  else if (EJB_CODE_DETAIL_KEY.equals(propertyKey))
  {
    return this.getEjbCodeDetail();
  }
  else if (XS_DETAIL_KEY.equals(propertyKey))
  {
    return this.getXsDetail();
  }
  else if (TAGGED_VALUES_KEY.equals(propertyKey))
  {
    return this.getTaggedValues();
  }
  else if (PM_STATUS_KEY.equals(propertyKey))
  {
    return this.getPmStatus();
  }
  else if (PM_DIFFICULTY_KEY.equals(propertyKey))
  {
    return this.getPmDifficulty();
  }
  else if (PM_PRIORITY_KEY.equals(propertyKey))
  {
    return this.getPmPriority();
  }
  else if (PM_VERSION_KEY.equals(propertyKey))
  {
    return this.getPmVersion();
  }
  else if (PM_ITERATION_KEY.equals(propertyKey))
  {
    return this.getPmIteration();
  }
  else if (PM_PHASE_KEY.equals(propertyKey))
  {
    return this.getPmPhase();
  }
  else if (PM_DISCIPLINE_KEY.equals(propertyKey))
  {
    return this.getPmDiscipline();
  }
  else
  {
    return super.getElementProperty(propertyKey);
  }
}

/**
 * Covers the six details and tagged values, replacing them just as setElementProperty does. The pm
 * keys are not handled here and go to the superclass.
 */
@Override
public boolean addElementProperty(String propertyKey, ModelNode2 value)
{
  if (JAVA_DETAIL_KEY.equals(propertyKey))
  {
    this.setJavaDetail((JavaClassDetail) value);
    return true;
  }
  else if (ORM_DETAIL_KEY.equals(propertyKey))
  {
    this.setOrmDetail((DiagramClearer) value);
    return true;
  }
  else if (DOTNET_CODE_DETAIL_KEY.equals(propertyKey))
  {
    this.setDotnetCodeDetail((DotNetClassDetail) value);
    return true;
  }
  else if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(propertyKey))
  {
    this.setActionScriptCodeDetail((MetadataTaggedElement) value);
    return true;
  }
  else if (EJB_CODE_DETAIL_KEY.equals(propertyKey))
  {
    this.setEjbCodeDetail((EjbClassDetail) value);
    return true;
  }
  else if (XS_DETAIL_KEY.equals(propertyKey))
  {
    this.setXsDetail((XsClassDetail) value);
    return true;
  }
  else if (TAGGED_VALUES_KEY.equals(propertyKey))
  {
    this.setTaggedValues((TaggedValueList) value);
    return true;
  }
  else
  {
    return super.addElementProperty(propertyKey, value);
  }
}

/**
 * Reads the same seven keys that addElementProperty writes, returning the field as stored, null
 * included.
 */
@Override
public ModelNode2 getElementRef(String propertyKey)
{
  if (JAVA_DETAIL_KEY.equals(propertyKey))
  {
    return this.getJavaDetail();
  }
  else if (ORM_DETAIL_KEY.equals(propertyKey))
  {
    return this.getOrmDetail();
  }
  else if (DOTNET_CODE_DETAIL_KEY.equals(propertyKey))
  {
    return this.getDotnetCodeDetail();
  }
  else if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(propertyKey))
  {
    return this.getActionScriptCodeDetail();
  }
  else if (EJB_CODE_DETAIL_KEY.equals(propertyKey))
  {
    return this.getEjbCodeDetail();
  }
  else if (XS_DETAIL_KEY.equals(propertyKey))
  {
    return this.getXsDetail();
  }
  else if (TAGGED_VALUES_KEY.equals(propertyKey))
  {
    return this.getTaggedValues();
  }
  else
  {
    return super.getElementRef(propertyKey);
  }
}

/**
 * Handles the three int keys; each setter fires only when the value changes.
 */
@Override
public boolean setIntProperty(String propertyKey, int value)
{
  if (CONNECT_TO_CODE_MODEL_KEY.equals(propertyKey))
  {
    this.setConnectToCodeModel(value);
    return true;
  }
  else if (QUALITY_SCORE_KEY.equals(propertyKey))
  {
    this.setQualityScore(value);
    return true;
  }
  else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyKey))
  {
    this.setUserIDLastNumericValue(value);
    return true;
  }
  else
  {
    return super.setIntProperty(propertyKey, value);
  }
}

/**
 * Returns the three int fields directly; any other key returns the superclass result.
 */
@Override
public int getIntProperty(String propertyKey)
{
  if (CONNECT_TO_CODE_MODEL_KEY.equals(propertyKey))
  {
    return this.getConnectToCodeModel();
  }
  else if (QUALITY_SCORE_KEY.equals(propertyKey))
  {
    return this.getQualityScore();
  }
  else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyKey))
  {
    return this.getUserIDLastNumericValue();
  }
  else
  {
    return super.getIntProperty(propertyKey);
  }
}

/**
 * Converts the name through Visibility.fromName. If that yields null, setVisibility stores PUBLIC.
 */
@Override
public boolean setEnumProperty(
  String propertyKey,
  String value)
{
  if (VISIBILITY_KEY.equals(propertyKey))
  {
    this.setVisibility(Visibility.fromName(value));
    return true;
  }
  else
  {
    return super.setEnumProperty(propertyKey, value);
  }
}

/**
 * Returns the visibility by name, the form setEnumProperty accepts, so a value read here can be
 * set back unchanged; getPropertyValue uses String.valueOf instead.
 */
@Override
public String getStringProperty(String propertyKey)
{
  if (VISIBILITY_KEY.equals(propertyKey))
  {
    Visibility visibility = this.getVisibility();
    return (visibility == null ? null : visibility.getName());
  }
  else
  {
    return super.getStringProperty(propertyKey);
  }
}

/**
 * The rich-text path for DOCUMENTATION_KEY: it sets the documentation field, while
 * setStringProperty with the same key sets documentationPlain.
 */
@Override
public boolean setStringPropertyB(String propertyKey, String value)
{
  if (DOCUMENTATION_KEY.equals(propertyKey))
  {
    this.setDocumentation(value);
    return true;
  }
  else
  {
    return super.setStringPropertyB(propertyKey, value);
  }
}

/**
 * For DOCUMENTATION_KEY, the flag picks between plain text and its HTML conversion when no rich
 * text is stored; see resolveDocumentation.
 */
@Override
public String getStringPropertyFlag(String propertyKey, boolean isNewDocumentation)
{
  if (DOCUMENTATION_KEY.equals(propertyKey))
  {
    return resolveDocumentation(isNewDocumentation);
  }
  else
  {
    return super.getStringPropertyFlag(propertyKey, isNewDocumentation);
  }
}

/**
 * Sets a new value for encapsulated. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for encapsulated.
 */
public void setEncapsulated(boolean value)
{
  if (encapsulated != value)
  {
    boolean oldValue = encapsulated;
    encapsulated = value;
    // The notifying setters in this class update the field before calling commitChange, the fire
    // method with old and new values, and registerChange, so anything that reads the element
    // during the event sees the new state.
    commitChange();
    fireBoolChange(ENCAPSULATED_KEY, oldValue, value);
    registerChange();
  }
}

public boolean isEncapsulated()
{
  return encapsulated;
}

/**
 * Returns ormQualifiers, creating an empty list first if none is set.
 *
 * @return ormQualifiers.
 */
public QualifierList getOrmQualifiers()
{
  // Never returns null. The empty list is installed without an event.
  return this.ensureOrmQualifiers(true);
}

/**
 * Sets a new value for ormQualifiers. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value New value for ormQualifiers.
 */
public void setOrmQualifiers(QualifierList value)
{
  this.setOrmQualifiers(value, true);
}

/**
 * Sets a new value for ormQualifiers. Notifies the model only if notify is
 * true.
 *
 * @param value  New value for ormQualifiers.
 */
public void setOrmQualifiers(
  QualifierList value,
  boolean notify)
{
  // Swaps the field first, then unhooks the old list and hooks the new one. There is no test for
  // an unchanged value; with notify true the event always fires.
  QualifierList oldValue = ormQualifiers;
  ormQualifiers = value;

  if (oldValue != null)
  {
    // Old items have their back-reference removed only when a link exists. The link is created
    // before the first item is hooked, so without a link no item was given one.
    if (ormQualifiersLink != null)
    {
      ModelNode2[] items = oldValue.getElements();
      int count = (items == null ? 0 : items.length);

      for (int i = 0; i < count; i++)
      {
        items[i].removeReferencedBy(ormQualifiersLink);
      }
    }

    // The old list is released whether or not it had items.
    oldValue.release();
  }

  if (value != null)
  {
    ModelNode2[] items = value.getElements();
    int count = (items == null ? 0 : items.length);

    // getReferenceProperty also caches the link in ormQualifiersLink. An empty list, such as the
    // one from ensureOrmQualifiers, creates no listener.
    if ((count > 0) && (ormQualifiersLink == null))
    {
      ormQualifiersLink = getReferenceProperty(ORM_QUALIFIERS_KEY);
    }

    for (int i = 0; i < count; i++)
    {
      items[i].addReferencedBy(ormQualifiersLink);

      // An item that already has a direct repository is tracked by it and set as that repository's
      // item again.
      ChangeTracker repository = items[i].getDirectRepository();

      if (repository != null)
      {
        Subscription[] views = null;

        try
        {
          // The item's model views are captured before tracking and put back in a finally block,
          // so they return even if track or setRepository throws. clearViewsNoCheck empties the
          // views, then each captured view is added again in its original order.
          views = items[i].getModelViewArray();
          repository.track(items[i], false);
          items[i].setRepository(repository);
        }
        finally
        {
          if (views != null)
          {
            items[i].clearViewsNoCheck();

            for (int j = 0; j < views.length; j++)
            {
              items[i].addModelView(views[j]);
            }
          }
        }
      }
    }

    // attach ties the list to this owner under its key. The flag is true here and for the other
    // owned lists, and false for stereotypes.
    value.attach(this, ORM_QUALIFIERS_KEY, true);
  }
  else
  {
    // Clearing the property drops the cached link, so a later list gets a new one from
    // getReferenceProperty.
    ormQualifiersLink = null;
  }

  if (notify)
  {
    commitChange();
    fireChange(ORM_QUALIFIERS_KEY, oldValue, value);
    registerChange();
  }
}

/**
 * With autoNew false, this only returns the field, which may be null. With true, it installs an
 * empty list through setOrmQualifiers(newValue, false), so no event fires and commitChange and
 * registerChange are not called.
 */
protected QualifierList ensureOrmQualifiers(boolean autoNew)
{
  if (autoNew && (ormQualifiers == null))
  {
    QualifierList newValue = new QualifierList();
    setOrmQualifiers(newValue, false);
  }

  return ormQualifiers;
}

/**
 * Sets a new value for codeSignature. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for codeSignature.
 */
public void setCodeSignature(String value)
{
  // Two nulls or two equal strings count as unchanged. For example, setting "a" over "a" does
  // nothing, while setting null over "a" fires with old "a" and new null.
  if (!((codeSignature == value)
          || ((codeSignature != null) && codeSignature.equals(value))))
  {
    String oldValue = codeSignature;
    codeSignature = value;
    commitChange();
    fireChange(CODE_SIGNATURE_KEY, oldValue, value);
    registerChange();
  }
}

public String getCodeSignature()
{
  return codeSignature;
}

/**
 * Sets a new value for active. Please note that this method will automatically
 * notify the model if the value changed.
 *
 * @param value  New value for active.
 */
public void setActive(boolean value)
{
  // Fires only when the flag actually flips; the default false is not saved.
  if (active != value)
  {
    boolean oldValue = active;
    active = value;
    commitChange();
    fireBoolChange(ACTIVE_KEY, oldValue, value);
    registerChange();
  }
}

public boolean isActive()
{
  return active;
}

/**
 * Sets a new value for businessKeyMutable. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for businessKeyMutable.
 */
public void setBusinessKeyMutable(boolean value)
{
  // Default true; false is the only state of this flag that buildSaveStateInner writes.
  if (businessKeyMutable != value)
  {
    boolean oldValue = businessKeyMutable;
    businessKeyMutable = value;
    commitChange();
    fireBoolChange(BUSINESS_KEY_MUTABLE_KEY, oldValue, value);
    registerChange();
  }
}

public boolean isBusinessKeyMutable()
{
  return businessKeyMutable;
}

/**
 * Returns javaDetail. It is not created on demand.
 *
 * @return javaDetail. May be NULL!
 */
public JavaClassDetail getJavaDetail()
{
  return javaDetail;
}

/**
 * Sets a new value for javaDetail. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for javaDetail.
 */
public void setJavaDetail(JavaClassDetail value)
{
  // Compares by identity, so a different but equal detail object still replaces the current one.
  // The event fires before the listener is moved, so it runs while the old detail still holds its
  // back-reference.
  if (javaDetail != value)
  {
    JavaClassDetail oldValue = javaDetail;
    javaDetail = value;
    commitChange();
    fireChange(JAVA_DETAIL_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      // The outgoing detail loses this owner's listener; the same link object is then reused for
      // the new value.
      oldValue.removeReferencedBy(javaDetailLink);
    }

    if (value != null)
    {
      if (javaDetailLink == null)
      {
        // A TaggedValueListener for JAVA_DETAIL_KEY, created once and kept while a detail is set.
        javaDetailLink = new TaggedValueListener(this, JAVA_DETAIL_KEY);
      }

      value.addReferencedBy(javaDetailLink);

      ChangeTracker repository = value.getDirectRepository();

      // A detail that has its own repository is tracked by it again. Unlike the list setters,
      // model views are not saved and restored around this step.
      if (repository != null)
      {
        repository.track(value, false);
        value.setRepository(repository);
      }
    }
    else
    {
      // The link is dropped together with the detail, so the next detail gets a new listener.
      javaDetailLink = null;
    }
  }
}

/**
 * Returns ormDetail. It is not created on demand.
 *
 * @return ormDetail. May be NULL!
 */
public DiagramClearer getOrmDetail()
{
  return ormDetail;
}

/**
 * Sets a new value for ormDetail. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for ormDetail.
 */
public void setOrmDetail(DiagramClearer value)
{
  // setOrmDetail and the dotnet, ActionScript, EJB and XS detail setters below follow
  // setJavaDetail step for step, each with its own link field and key.
  if (ormDetail != value)
  {
    DiagramClearer oldValue = ormDetail;
    ormDetail = value;
    commitChange();
    fireChange(ORM_DETAIL_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(ormDetailLink);
    }

    if (value != null)
    {
      if (ormDetailLink == null)
      {
        ormDetailLink = new TaggedValueListener(this, ORM_DETAIL_KEY);
      }

      value.addReferencedBy(ormDetailLink);

      ChangeTracker repository = value.getDirectRepository();

      if (repository != null)
      {
        repository.track(value, false);
        value.setRepository(repository);
      }
    }
    else
    {
      ormDetailLink = null;
    }
  }
}

/**
 * Returns dotnetCodeDetail. It is not created on demand.
 *
 * @return dotnetCodeDetail. May be NULL!
 */
public DotNetClassDetail getDotnetCodeDetail()
{
  return dotnetCodeDetail;
}

/**
 * Sets a new value for dotnetCodeDetail. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for dotnetCodeDetail.
 */
public void setDotnetCodeDetail(DotNetClassDetail value)
{
  if (dotnetCodeDetail != value)
  {
    DotNetClassDetail oldValue = dotnetCodeDetail;
    dotnetCodeDetail = value;
    commitChange();
    fireChange(DOTNET_CODE_DETAIL_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(dotnetCodeDetailLink);
    }

    if (value != null)
    {
      if (dotnetCodeDetailLink == null)
      {
        dotnetCodeDetailLink = new TaggedValueListener(this, DOTNET_CODE_DETAIL_KEY);
      }

      value.addReferencedBy(dotnetCodeDetailLink);

      ChangeTracker repository = value.getDirectRepository();

      if (repository != null)
      {
        repository.track(value, false);
        value.setRepository(repository);
      }
    }
    else
    {
      dotnetCodeDetailLink = null;
    }
  }
}

/**
 * Returns actionScriptCodeDetail. It is not created on demand.
 *
 * @return actionScriptCodeDetail. May be NULL!
 */
public MetadataTaggedElement getActionScriptCodeDetail()
{
  return actionScriptCodeDetail;
}

/**
 * Sets a new value for actionScriptCodeDetail. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for actionScriptCodeDetail.
 */
public void setActionScriptCodeDetail(MetadataTaggedElement value)
{
  if (actionScriptCodeDetail != value)
  {
    MetadataTaggedElement oldValue = actionScriptCodeDetail;
    actionScriptCodeDetail = value;
    commitChange();
    fireChange(ACTION_SCRIPT_CODE_DETAIL_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      // Removal uses the link held before the swap, which is non-null whenever an old value
      // exists.
      oldValue.removeReferencedBy(actionScriptCodeDetailLink);
    }

    if (value != null)
    {
      if (actionScriptCodeDetailLink == null)
      {
        actionScriptCodeDetailLink = new TaggedValueListener(this,
            ACTION_SCRIPT_CODE_DETAIL_KEY);
      }

      value.addReferencedBy(actionScriptCodeDetailLink);

      ChangeTracker repository = value.getDirectRepository();

      if (repository != null)
      {
        repository.track(value, false);
        value.setRepository(repository);
      }
    }
    else
    {
      actionScriptCodeDetailLink = null;
    }
  }
}

/**
 * Returns ejbCodeDetail. It is not created on demand.
 *
 * @return ejbCodeDetail. May be NULL!
 */
public EjbClassDetail getEjbCodeDetail()
{
  return ejbCodeDetail;
}

/**
 * Sets a new value for ejbCodeDetail. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for ejbCodeDetail.
 */
public void setEjbCodeDetail(EjbClassDetail value)
{
  if (ejbCodeDetail != value)
  {
    EjbClassDetail oldValue = ejbCodeDetail;
    ejbCodeDetail = value;
    commitChange();
    fireChange(EJB_CODE_DETAIL_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(ejbCodeDetailLink);
    }

    if (value != null)
    {
      if (ejbCodeDetailLink == null)
      {
        ejbCodeDetailLink = new TaggedValueListener(this, EJB_CODE_DETAIL_KEY);
      }

      value.addReferencedBy(ejbCodeDetailLink);

      ChangeTracker repository = value.getDirectRepository();

      if (repository != null)
      {
        repository.track(value, false);
        value.setRepository(repository);
      }
    }
    else
    {
      ejbCodeDetailLink = null;
    }
  }
}

/**
 * Returns xsDetail. It is not created on demand.
 *
 * @return xsDetail. May be NULL!
 */
public XsClassDetail getXsDetail()
{
  return xsDetail;
}

/**
 * Sets a new value for xsDetail. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for xsDetail.
 */
public void setXsDetail(XsClassDetail value)
{
  // Passing the current XsClassDetail again does nothing, since the identity test fails.
  if (xsDetail != value)
  {
    XsClassDetail oldValue = xsDetail;
    xsDetail = value;
    commitChange();
    fireChange(XS_DETAIL_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(xsDetailLink);
    }

    if (value != null)
    {
      if (xsDetailLink == null)
      {
        xsDetailLink = new TaggedValueListener(this, XS_DETAIL_KEY);
      }

      value.addReferencedBy(xsDetailLink);

      ChangeTracker repository = value.getDirectRepository();

      if (repository != null)
      {
        repository.track(value, false);
        value.setRepository(repository);
      }
    }
    else
    {
      xsDetailLink = null;
    }
  }
}

/**
 * Returns templateParameters, creating an empty list first if none is set.
 *
 * @return templateParameters.
 */
public TemplateParameterList getTemplateParameters()
{
  return this.ensureTemplateParameters(true);
}

/**
 * Sets a new value for templateParameters. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value New value for templateParameters.
 */
public void setTemplateParameters(TemplateParameterList value)
{
  this.setTemplateParameters(value, true);
}

/**
 * Sets a new value for templateParameters. Notifies the model only if notify
 * is true.
 *
 * @param value  New value for templateParameters.
 */
public void setTemplateParameters(
  TemplateParameterList value,
  boolean notify)
{
  // Follows setOrmQualifiers step for step, using templateParametersLink and
  // TEMPLATE_PARAMETERS_KEY.
  TemplateParameterList oldValue = templateParameters;
  templateParameters = value;

  if (oldValue != null)
  {
    if (templateParametersLink != null)
    {
      ModelNode2[] items = oldValue.getElements();
      int count = (items == null ? 0 : items.length);

      for (int i = 0; i < count; i++)
      {
        items[i].removeReferencedBy(templateParametersLink);
      }
    }

    oldValue.release();
  }

  if (value != null)
  {
    ModelNode2[] items = value.getElements();
    int count = (items == null ? 0 : items.length);

    if ((count > 0) && (templateParametersLink == null))
    {
      templateParametersLink = getReferenceProperty(TEMPLATE_PARAMETERS_KEY);
    }

    for (int i = 0; i < count; i++)
    {
      items[i].addReferencedBy(templateParametersLink);

      ChangeTracker repository = items[i].getDirectRepository();

      if (repository != null)
      {
        Subscription[] views = null;

        try
        {
          views = items[i].getModelViewArray();
          repository.track(items[i], false);
          items[i].setRepository(repository);
        }
        finally
        {
          if (views != null)
          {
            items[i].clearViewsNoCheck();

            for (int j = 0; j < views.length; j++)
            {
              items[i].addModelView(views[j]);
            }
          }
        }
      }
    }

    value.attach(this, TEMPLATE_PARAMETERS_KEY, true);
  }
  else
  {
    templateParametersLink = null;
  }

  if (notify)
  {
    commitChange();
    fireChange(TEMPLATE_PARAMETERS_KEY, oldValue, value);
    registerChange();
  }
}

/**
 * Used by getTemplateParameters; installs an empty list without notification.
 */
protected TemplateParameterList ensureTemplateParameters(boolean autoNew)
{
  if (autoNew && (templateParameters == null))
  {
    TemplateParameterList newValue = new TemplateParameterList();
    setTemplateParameters(newValue, false);
  }

  return templateParameters;
}

/**
 * Sets a new value for connectToCodeModel. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for connectToCodeModel.
 */
public void setConnectToCodeModel(int value)
{
  // Fires an int change only for a new value. For example, going from the default 1 to 0 fires
  // once, and 0 is then saved.
  if (connectToCodeModel != value)
  {
    int oldValue = connectToCodeModel;
    connectToCodeModel = value;
    commitChange();
    fireIntChange(CONNECT_TO_CODE_MODEL_KEY, oldValue, value);
    registerChange();
  }
}

public int getConnectToCodeModel()
{
  return connectToCodeModel;
}

/**
 * Sets a new value for businessModel. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for businessModel.
 */
public void setBusinessModel(boolean value)
{
  // Default false; only true is written on save.
  if (businessModel != value)
  {
    boolean oldValue = businessModel;
    businessModel = value;
    commitChange();
    fireBoolChange(BUSINESS_MODEL_KEY, oldValue, value);
    registerChange();
  }
}

public boolean isBusinessModel()
{
  return businessModel;
}

/**
 * Sets a new value for visibility; null stands for the default. The model is
 * notified on every call.
 *
 * @param value  New value for visibility.
 */
public void setVisibility(Visibility value)
{
  // Null is replaced by PUBLIC, so this setter never leaves the field null. There is no change
  // test, so every call commits, fires and registers even for the same value. The event carries
  // getName results rather than the Visibility objects.
  if (value == null)
  {
    value = Visibility.PUBLIC;
  }

  Visibility oldValue = visibility;
  visibility = value;
  commitChange();
  fireChange(VISIBILITY_KEY, oldValue.getName(), value.getName());
  registerChange();
}

public Visibility getVisibility()
{
  return visibility;
}

/**
 * Sets a new value for abstractFlag. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for abstractFlag.
 */
public void setAbstract(boolean value)
{
  // The field is named abstractFlag because abstract is a Java keyword; the accessors are
  // setAbstract and isAbstract.
  if (abstractFlag != value)
  {
    boolean oldValue = abstractFlag;
    abstractFlag = value;
    commitChange();
    fireBoolChange(ABSTRACT_KEY, oldValue, value);
    registerChange();
  }
}

public boolean isAbstract()
{
  return abstractFlag;
}

/**
 * Sets a new value for leaf. Please note that this method will automatically
 * notify the model if the value changed.
 *
 * @param value  New value for leaf.
 */
public void setLeaf(boolean value)
{
  // Default false; only true is saved.
  if (leaf != value)
  {
    boolean oldValue = leaf;
    leaf = value;
    commitChange();
    fireBoolChange(LEAF_KEY, oldValue, value);
    registerChange();
  }
}

public boolean isLeaf()
{
  return leaf;
}

/**
 * Sets a new value for root. Please note that this method will automatically
 * notify the model if the value changed.
 *
 * @param value  New value for root.
 */
public void setRoot(boolean value)
{
  // Default false; only true is saved.
  if (root != value)
  {
    boolean oldValue = root;
    root = value;
    commitChange();
    fireBoolChange(ROOT_KEY, oldValue, value);
    registerChange();
  }
}

public boolean isRoot()
{
  return root;
}

/**
 * Returns stereotypes, creating an empty list first if none is set.
 *
 * @return stereotypes.
 */
public StereotypeList getStereotypes()
{
  return this.ensureStereotypes(true);
}

/**
 * Sets a new value for stereotypes. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value New value for stereotypes.
 */
public void setStereotypes(StereotypeList value)
{
  this.setStereotypes(value, true);
}

/**
 * Sets a new value for stereotypes. Notifies the model only if notify is
 * true.
 *
 * @param value  New value for stereotypes.
 */
public void setStereotypes(
  StereotypeList value,
  boolean notify)
{
  // Like the other list setters, except that items only receive the back-reference. No repository
  // tracking or view handling is done, and attach is passed false.
  StereotypeList oldValue = stereotypes;
  stereotypes = value;

  if (oldValue != null)
  {
    if (stereotypesLink != null)
    {
      ModelNode2[] items = oldValue.getElements();
      int count = (items == null ? 0 : items.length);

      for (int i = 0; i < count; i++)
      {
        items[i].removeReferencedBy(stereotypesLink);
      }
    }

    oldValue.release();
  }

  if (value != null)
  {
    ModelNode2[] items = value.getElements();
    int count = (items == null ? 0 : items.length);

    if ((count > 0) && (stereotypesLink == null))
    {
      // For this key, getReferenceProperty creates a StereotypeListener.
      stereotypesLink = getReferenceProperty(STEREOTYPES_KEY);
    }

    for (int i = 0; i < count; i++)
    {
      items[i].addReferencedBy(stereotypesLink);
    }

    value.attach(this, STEREOTYPES_KEY, false);
  }
  else
  {
    stereotypesLink = null;
  }

  if (notify)
  {
    commitChange();
    fireChange(STEREOTYPES_KEY, oldValue, value);
    registerChange();
  }
}

/**
 * Empty lists here are StereotypeListImpl instances owned by this element, built the same way as
 * in loadExtras and setCollectionProperty.
 */
protected StereotypeList ensureStereotypes(boolean autoNew)
{
  if (autoNew && (stereotypes == null))
  {
    StereotypeList newValue = new StereotypeListImpl(this);
    setStereotypes(newValue, false);
  }

  return stereotypes;
}

/**
 * Returns taggedValues. It is not created on demand.
 *
 * @return taggedValues. May be NULL!
 */
public TaggedValueList getTaggedValues()
{
  return taggedValues;
}

/**
 * Sets a new value for taggedValues. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for taggedValues.
 */
public void setTaggedValues(TaggedValueList value)
{
  // Same single-element pattern as setJavaDetail: identity test, event, then the
  // TaggedValueListener moves from the old list to the new one, and the new one is tracked by its
  // repository when it has one.
  if (taggedValues != value)
  {
    TaggedValueList oldValue = taggedValues;
    taggedValues = value;
    commitChange();
    fireChange(TAGGED_VALUES_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(taggedValuesLink);
    }

    if (value != null)
    {
      if (taggedValuesLink == null)
      {
        taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES_KEY);
      }

      value.addReferencedBy(taggedValuesLink);

      ChangeTracker repository = value.getDirectRepository();

      if (repository != null)
      {
        repository.track(value, false);
        value.setRepository(repository);
      }
    }
    else
    {
      taggedValuesLink = null;
    }
  }
}

/**
 * Sets a new value for qualityScore. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for qualityScore.
 */
public void setQualityScore(int value)
{
  // -1 is the no-score value; setting -1 drops the entry from the next save.
  if (qualityScore != value)
  {
    int oldValue = qualityScore;
    qualityScore = value;
    commitChange();
    fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
    registerChange();
  }
}

public int getQualityScore()
{
  return qualityScore;
}

/**
 * Sets a new value for qualityReason. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for qualityReason.
 */
public void setQualityReason(String value)
{
  // Null-safe comparison, as in setCodeSignature; a null reason is not saved.
  if (!((qualityReason == value)
          || ((qualityReason != null) && qualityReason.equals(value))))
  {
    String oldValue = qualityReason;
    qualityReason = value;
    commitChange();
    fireChange(QUALITY_REASON_KEY, oldValue, value);
    registerChange();
  }
}

public String getQualityReason()
{
  return qualityReason;
}

/**
 * Returns comments, creating an empty list first if none is set.
 *
 * @return comments.
 */
public CommentList getComments()
{
  return this.ensureComments(true);
}

/**
 * Sets a new value for comments. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value New value for comments.
 */
public void setComments(CommentList value)
{
  this.setComments(value, true);
}

/**
 * Sets a new value for comments. Notifies the model only if notify is true.
 *
 * @param value  New value for comments.
 */
public void setComments(
  CommentList value,
  boolean notify)
{
  // Same steps as setOrmQualifiers, using commentsLink and COMMENTS_KEY.
  CommentList oldValue = comments;
  comments = value;

  if (oldValue != null)
  {
    if (commentsLink != null)
    {
      ModelNode2[] items = oldValue.getElements();
      int count = (items == null ? 0 : items.length);

      for (int i = 0; i < count; i++)
      {
        items[i].removeReferencedBy(commentsLink);
      }
    }

    oldValue.release();
  }

  if (value != null)
  {
    ModelNode2[] items = value.getElements();
    int count = (items == null ? 0 : items.length);

    if ((count > 0) && (commentsLink == null))
    {
      commentsLink = getReferenceProperty(COMMENTS_KEY);
    }

    for (int i = 0; i < count; i++)
    {
      items[i].addReferencedBy(commentsLink);

      ChangeTracker repository = items[i].getDirectRepository();

      if (repository != null)
      {
        Subscription[] views = null;

        try
        {
          views = items[i].getModelViewArray();
          repository.track(items[i], false);
          items[i].setRepository(repository);
        }
        finally
        {
          if (views != null)
          {
            items[i].clearViewsNoCheck();

            for (int j = 0; j < views.length; j++)
            {
              items[i].addModelView(views[j]);
            }
          }
        }
      }
    }

    value.attach(this, COMMENTS_KEY, true);
  }
  else
  {
    commentsLink = null;
  }

  if (notify)
  {
    commitChange();
    fireChange(COMMENTS_KEY, oldValue, value);
    registerChange();
  }
}

protected CommentList ensureComments(boolean autoNew)
{
  if (autoNew && (comments == null))
  {
    CommentList newValue = new CommentList();
    setComments(newValue, false);
  }

  return comments;
}

/**
 * Sets a new value for documentation. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for documentation.
 */
public void setDocumentation(String value)
{
  // Sets only the rich form and leaves documentationPlain untouched, so both can be non-null;
  // resolveDocumentation then prefers this one. The event uses DOCUMENTATION_KEY, the same key
  // setDocumentationPlain fires.
  if (!((documentation == value)
          || ((documentation != null) && documentation.equals(value))))
  {
    String oldValue = documentation;
    documentation = value;
    commitChange();
    fireChange(DOCUMENTATION_KEY, oldValue, value);
    registerChange();
    // htmlDocumentation is always reported as changing from false to true, whatever its previous
    // state.
    fireBoolChange("htmlDocumentation", false, true);
  }
}

/**
 * Always asks for the HTML form, so plain text is converted when no rich text is stored.
 */
public String getDocumentationText()
{
  return resolveDocumentation(true);
}

/**
 * Rich text is returned whenever it is non-null. Otherwise the plain form is returned, converted
 * by TextUtils.toHtml when isNewDocumentation is true. For example, with documentation null and
 * plain "a", true gives toHtml("a") and false gives "a".
 */
public String resolveDocumentation(boolean isNewDocumentation)
{
  if (documentation != null)
  {
    return documentation;
  }

  if (isNewDocumentation)
  {
    return TextUtils.toHtml(documentationPlain);
  }

  return documentationPlain;
}

/**
 * Sets the plain form and fires under DOCUMENTATION_KEY, so the key alone does not tell a listener
 * which form changed.
 */
public void setDocumentationPlain(String value)
{
  if (!((documentationPlain == value)
          || ((documentationPlain != null) && documentationPlain.equals(value))))
  {
    String oldValue = documentationPlain;
    documentationPlain = value;
    commitChange();
    fireChange(DOCUMENTATION_KEY, oldValue, value);
    registerChange();
    fireBoolChange("htmlDocumentation", false, true);
  }
}

/**
 * Returns the plain form, not the documentation field; the rich form is reached through
 * resolveDocumentation or getDocumentationText.
 */
public String getDocumentation()
{
  return documentationPlain;
}

/**
 * Returns voices, creating an empty list first if none is set.
 *
 * @return voices.
 */
public VoiceList getVoices()
{
  return this.ensureVoices(true);
}

/**
 * Sets a new value for voices. Please note that this method will automatically
 * notify the model if the value changed.
 *
 * @param value New value for voices.
 */
public void setVoices(VoiceList value)
{
  this.setVoices(value, true);
}

/**
 * Sets a new value for voices. Notifies the model only if notify is true.
 *
 * @param value  New value for voices.
 */
public void setVoices(
  VoiceList value,
  boolean notify)
{
  // setVoices and setReferences repeat setComments, each with its own link field and key.
  VoiceList oldValue = voices;
  voices = value;

  if (oldValue != null)
  {
    if (voicesLink != null)
    {
      ModelNode2[] items = oldValue.getElements();
      int count = (items == null ? 0 : items.length);

      for (int i = 0; i < count; i++)
      {
        items[i].removeReferencedBy(voicesLink);
      }
    }

    oldValue.release();
  }

  if (value != null)
  {
    ModelNode2[] items = value.getElements();
    int count = (items == null ? 0 : items.length);

    if ((count > 0) && (voicesLink == null))
    {
      voicesLink = getReferenceProperty(VOICES_KEY);
    }

    for (int i = 0; i < count; i++)
    {
      items[i].addReferencedBy(voicesLink);

      ChangeTracker repository = items[i].getDirectRepository();

      if (repository != null)
      {
        Subscription[] views = null;

        try
        {
          views = items[i].getModelViewArray();
          repository.track(items[i], false);
          items[i].setRepository(repository);
        }
        finally
        {
          if (views != null)
          {
            items[i].clearViewsNoCheck();

            for (int j = 0; j < views.length; j++)
            {
              items[i].addModelView(views[j]);
            }
          }
        }
      }
    }

    value.attach(this, VOICES_KEY, true);
  }
  else
  {
    voicesLink = null;
  }

  if (notify)
  {
    commitChange();
    fireChange(VOICES_KEY, oldValue, value);
    registerChange();
  }
}

protected VoiceList ensureVoices(boolean autoNew)
{
  if (autoNew && (voices == null))
  {
    VoiceList newValue = new VoiceList();
    setVoices(newValue, false);
  }

  return voices;
}

/**
 * Returns references, creating an empty list first if none is set.
 *
 * @return references.
 */
public ReferenceList getReferences()
{
  return this.ensureReferences(true);
}

/**
 * Sets a new value for references. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value New value for references.
 */
public void setReferences(ReferenceList value)
{
  this.setReferences(value, true);
}

/**
 * Sets a new value for references. Notifies the model only if notify is true.
 *
 * @param value  New value for references.
 */
public void setReferences(
  ReferenceList value,
  boolean notify)
{
  ReferenceList oldValue = references;
  references = value;

  if (oldValue != null)
  {
    if (referencesLink != null)
    {
      ModelNode2[] items = oldValue.getElements();
      int count = (items == null ? 0 : items.length);

      for (int i = 0; i < count; i++)
      {
        items[i].removeReferencedBy(referencesLink);
      }
    }

    oldValue.release();
  }

  if (value != null)
  {
    ModelNode2[] items = value.getElements();
    int count = (items == null ? 0 : items.length);

    if ((count > 0) && (referencesLink == null))
    {
      referencesLink = getReferenceProperty(REFERENCES_KEY);
    }

    for (int i = 0; i < count; i++)
    {
      items[i].addReferencedBy(referencesLink);

      ChangeTracker repository = items[i].getDirectRepository();

      if (repository != null)
      {
        Subscription[] views = null;

        try
        {
          views = items[i].getModelViewArray();
          repository.track(items[i], false);
          items[i].setRepository(repository);
        }
        finally
        {
          if (views != null)
          {
            items[i].clearViewsNoCheck();

            for (int j = 0; j < views.length; j++)
            {
              items[i].addModelView(views[j]);
            }
          }
        }
      }
    }

    value.attach(this, REFERENCES_KEY, true);
  }
  else
  {
    referencesLink = null;
  }

  if (notify)
  {
    commitChange();
    fireChange(REFERENCES_KEY, oldValue, value);
    registerChange();
  }
}

/**
 * Used by getReferences and getListProperty; installs an empty list without notification.
 */
protected ReferenceList ensureReferences(boolean autoNew)
{
  if (autoNew && (references == null))
  {
    ReferenceList newValue = new ReferenceList();
    setReferences(newValue, false);
  }

  return references;
}

/**
 * Sets a new value for transitFrom. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for transitFrom.
 */
public void setTransitFrom(String value)
{
  // Null-safe comparison; a null value is not saved.
  if (!((transitFrom == value)
          || ((transitFrom != null) && transitFrom.equals(value))))
  {
    String oldValue = transitFrom;
    transitFrom = value;
    commitChange();
    fireChange(TRANSIT_FROM_KEY, oldValue, value);
    registerChange();
  }
}

public String getTransitFrom()
{
  return transitFrom;
}

/**
 * Sets a new value for transitTo. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for transitTo.
 */
public void setTransitTo(String value)
{
  // Same null-safe comparison as setTransitFrom, for the transitTo value.
  if (!((transitTo == value)
          || ((transitTo != null) && transitTo.equals(value))))
  {
    String oldValue = transitTo;
    transitTo = value;
    commitChange();
    fireChange(TRANSIT_TO_KEY, oldValue, value);
    registerChange();
  }
}

public String getTransitTo()
{
  return transitTo;
}

/**
 * Sets a new value for pmStatus. Please note that this method will automatically
 * notify the model if the value changed.
 *
 * @param value  New value for pmStatus.
 */
public void setPmStatus(PmStatus value)
{
  // Like the detail setters, but with a PmListener and no repository tracking; the pm setters
  // below repeat this for their own keys and types.
  if (pmStatus != value)
  {
    PmStatus oldValue = pmStatus;
    pmStatus = value;
    commitChange();
    fireChange(PM_STATUS_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(pmStatusLink);
    }

    if (value != null)
    {
      if (pmStatusLink == null)
      {
        pmStatusLink = new PmListener(this, PM_STATUS_KEY);
      }

      value.addReferencedBy(pmStatusLink);
    }
    else
    {
      // The link is dropped together with the value, so a later status gets a new PmListener.
      pmStatusLink = null;
    }
  }
}

/**
 * Returns pmStatus. It is not created on demand.
 *
 * @return pmStatus. May be NULL!
 */
public PmStatus getPmStatus()
{
  return pmStatus;
}

/**
 * Sets a new value for pmDifficulty. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for pmDifficulty.
 */
public void setPmDifficulty(PmDifficulty value)
{
  if (pmDifficulty != value)
  {
    PmDifficulty oldValue = pmDifficulty;
    pmDifficulty = value;
    commitChange();
    fireChange(PM_DIFFICULTY_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(pmDifficultyLink);
    }

    if (value != null)
    {
      if (pmDifficultyLink == null)
      {
        pmDifficultyLink = new PmListener(this, PM_DIFFICULTY_KEY);
      }

      value.addReferencedBy(pmDifficultyLink);
    }
    else
    {
      pmDifficultyLink = null;
    }
  }
}

/**
 * Returns pmDifficulty. It is not created on demand.
 *
 * @return pmDifficulty. May be NULL!
 */
public PmDifficulty getPmDifficulty()
{
  return pmDifficulty;
}

/**
 * Sets a new value for pmPriority. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for pmPriority.
 */
public void setPmPriority(PmPriority value)
{
  if (pmPriority != value)
  {
    PmPriority oldValue = pmPriority;
    pmPriority = value;
    commitChange();
    fireChange(PM_PRIORITY_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(pmPriorityLink);
    }

    if (value != null)
    {
      if (pmPriorityLink == null)
      {
        pmPriorityLink = new PmListener(this, PM_PRIORITY_KEY);
      }

      value.addReferencedBy(pmPriorityLink);
    }
    else
    {
      pmPriorityLink = null;
    }
  }
}

/**
 * Returns pmPriority. It is not created on demand.
 *
 * @return pmPriority. May be NULL!
 */
public PmPriority getPmPriority()
{
  return pmPriority;
}

/**
 * Sets a new value for pmVersion. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for pmVersion.
 */
public void setPmVersion(PmVersion value)
{
  if (pmVersion != value)
  {
    PmVersion oldValue = pmVersion;
    pmVersion = value;
    commitChange();
    fireChange(PM_VERSION_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(pmVersionLink);
    }

    if (value != null)
    {
      if (pmVersionLink == null)
      {
        pmVersionLink = new PmListener(this, PM_VERSION_KEY);
      }

      value.addReferencedBy(pmVersionLink);
    }
    else
    {
      pmVersionLink = null;
    }
  }
}

/**
 * Returns pmVersion. It is not created on demand.
 *
 * @return pmVersion. May be NULL!
 */
public PmVersion getPmVersion()
{
  return pmVersion;
}

/**
 * Sets a new value for pmIteration. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for pmIteration.
 */
public void setPmIteration(PmIteration value)
{
  if (pmIteration != value)
  {
    PmIteration oldValue = pmIteration;
    pmIteration = value;
    commitChange();
    fireChange(PM_ITERATION_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(pmIterationLink);
    }

    if (value != null)
    {
      if (pmIterationLink == null)
      {
        pmIterationLink = new PmListener(this, PM_ITERATION_KEY);
      }

      value.addReferencedBy(pmIterationLink);
    }
    else
    {
      pmIterationLink = null;
    }
  }
}

/**
 * Returns pmIteration. It is not created on demand.
 *
 * @return pmIteration. May be NULL!
 */
public PmIteration getPmIteration()
{
  return pmIteration;
}

/**
 * Sets a new value for pmPhase. Please note that this method will automatically
 * notify the model if the value changed.
 *
 * @param value  New value for pmPhase.
 */
public void setPmPhase(PmPhase value)
{
  if (pmPhase != value)
  {
    PmPhase oldValue = pmPhase;
    pmPhase = value;
    commitChange();
    fireChange(PM_PHASE_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(pmPhaseLink);
    }

    if (value != null)
    {
      if (pmPhaseLink == null)
      {
        pmPhaseLink = new PmListener(this, PM_PHASE_KEY);
      }

      value.addReferencedBy(pmPhaseLink);
    }
    else
    {
      pmPhaseLink = null;
    }
  }
}

/**
 * Returns pmPhase. It is not created on demand.
 *
 * @return pmPhase. May be NULL!
 */
public PmPhase getPmPhase()
{
  return pmPhase;
}

/**
 * Sets a new value for pmDiscipline. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for pmDiscipline.
 */
public void setPmDiscipline(PmDiscipline value)
{
  if (pmDiscipline != value)
  {
    PmDiscipline oldValue = pmDiscipline;
    pmDiscipline = value;
    commitChange();
    fireChange(PM_DISCIPLINE_KEY, oldValue, value);
    registerChange();

    if (oldValue != null)
    {
      oldValue.removeReferencedBy(pmDisciplineLink);
    }

    if (value != null)
    {
      if (pmDisciplineLink == null)
      {
        pmDisciplineLink = new PmListener(this, PM_DISCIPLINE_KEY);
      }

      value.addReferencedBy(pmDisciplineLink);
    }
    else
    {
      pmDisciplineLink = null;
    }
  }
}

/**
 * Returns pmDiscipline. It is not created on demand.
 *
 * @return pmDiscipline. May be NULL!
 */
public PmDiscipline getPmDiscipline()
{
  return pmDiscipline;
}

/**
 * Sets a new value for pmAuthor. Please note that this method will automatically
 * notify the model if the value changed.
 *
 * @param value  New value for pmAuthor.
 */
public void setPmAuthor(String value)
{
  // Accepts null like the other string setters; whatever value is stored is saved unconditionally.
  if (!((pmAuthor == value)
          || ((pmAuthor != null) && pmAuthor.equals(value))))
  {
    String oldValue = pmAuthor;
    pmAuthor = value;
    commitChange();
    fireChange(PM_AUTHOR_KEY, oldValue, value);
    registerChange();
  }
}

public String getPmAuthor()
{
  return pmAuthor;
}

/**
 * Sets a new value for pmCreateDateTime. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for pmCreateDateTime.
 */
public void setPmCreateDateTime(String value)
{
  // Null-safe comparison; the creation time is kept as plain text and is always saved.
  if (!((pmCreateDateTime == value)
          || ((pmCreateDateTime != null) && pmCreateDateTime.equals(value))))
  {
    String oldValue = pmCreateDateTime;
    pmCreateDateTime = value;
    commitChange();
    fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
    registerChange();
  }
}

public String getPmCreateDateTime()
{
  return pmCreateDateTime;
}

/**
 * Sets a new value for pmLastModified. Please note that this method will
 * automatically notify the model if the value changed.
 *
 * @param value  New value for pmLastModified.
 */
public void setPmLastModified(String value)
{
  // Commits and fires on change but does not call registerChange, unlike the other setters in this
  // class.
  if (!((pmLastModified == value)
          || ((pmLastModified != null) && pmLastModified.equals(value))))
  {
    String oldValue = pmLastModified;
    pmLastModified = value;
    commitChange();
    fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
  }
}

public String getPmLastModified()
{
  return pmLastModified;
}

/**
 * Sets a new value for userID. Please note that this method will automatically
 * notify the model if the value changed.
 *
 * @param value  New value for userID.
 */
public void setUserID(String value)
{
  // After the usual notification, it asks ElementIdManager to update the current user ID from this
  // element. A load that brings a different userID goes through this path too.
  if (!((userID == value)
          || ((userID != null) && userID.equals(value))))
  {
    String oldValue = userID;
    userID = value;
    commitChange();
    fireChange(USER_ID_KEY, oldValue, value);
    registerChange();
    ElementIdManager.getInstance().updateCurrentUserId(this);
  }
}

public String getUserID()
{
  return userID;
}

/**
 * Sets a new value for userIDLastNumericValue. Please note that this method
 * will automatically notify the model if the value changed.
 *
 * @param value  New value for userIDLastNumericValue.
 */
public void setUserIDLastNumericValue(int value)
{
  // The default 0 is omitted on save. Any other value, for example 5, is written and restored
  // through this setter on load.
  if (userIDLastNumericValue != value)
  {
    int oldValue = userIDLastNumericValue;
    userIDLastNumericValue = value;
    commitChange();
    fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
    registerChange();
  }
}

public int getUserIDLastNumericValue()
{
  return userIDLastNumericValue;
}
}
