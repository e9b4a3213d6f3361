/*
 * Holds the common modelling data of an element and exposes it three ways: typed getters and
 * setters, generic string-keyed accessors, and XML save and load. The data covers flags,
 * visibility, stereotypes, tagged values, comments, documentation, voices, references, PM
 * attributes, user ID, direction, ORM detail and item flows. The generic accessors dispatch on the
 * *_KEY constants and pass any other key on to RelationshipOwner. Most setters act only when the
 * value differs; they call commitChange, fire an event keyed by the same constant, then call
 * registerChange. Owned nodes are linked back to this element through lazily created observer
 * objects, which the setters detach and reattach as values are replaced. buildSaveStateInner
 * writes only non-default values, and loadChildren and loadExtras read them back through the same
 * setters, so loading goes through the usual change checks and events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ModelElement33 extends RelationshipOwner
{
  /**
   * Property keys shared by getProperty, the generic accessors, the change events and the XML
   * readers and writers. Changing a value here changes which saved entries are written and found
   * on load.
   */
  public static final String ABSTRACT_KEY = "abstract";
  public static final String LEAF_KEY = "leaf";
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
  public static final String PM_ITERATION_KEY = "pmIteration";
  public static final String PM_PHASE_KEY = "pmPhase";
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
  public static final String PM_AUTHOR_KEY = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
  public static final String USER_ID_KEY = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
  public static final String DIRECTION_KEY = "direction";
  /**
   * ZERO_VALUE is the starting value of userIdLastNumericValue and direction, and
   * buildSaveStateInner leaves those fields out when they hold it.
   */
  public static final int ZERO_VALUE = 0;
  public static final int ONE_VALUE = 1;
  public static final String DERIVED_KEY = "derived";
  public static final String ORM_DETAIL_KEY = "ormDetail";
  public static final String ITEM_FLOWS_KEY = "itemFlows";

  private boolean abstractFlag;
  private boolean leafFlag;
  /**
   * Starts as UNSPECIFIED, and setVisibility maps null to UNSPECIFIED, so the setters keep this
   * field non-null.
   */
  private Visibility visibility;
  /**
   * Each node in this list is registered with stereotypeObserver through addReferencedBy.
   * getReferenceProperty creates the observer on demand, and setStereotypes(null) drops it.
   */
  private StereotypeList stereotypeSet;
  private ChangeListener2 stereotypeObserver;
  /**
   * Unlike the node lists, the tagged value list itself is registered with taggedValueObserver,
   * which setTaggedValues creates on demand.
   */
  private TaggedValueList taggedValueSet;
  private ChangeListener2 taggedValueObserver;
  /**
   * -1 means no score. It is the constructor value, the descriptor default, and the value that
   * buildSaveStateInner skips.
   */
  private int qualityScore;
  private String qualityReason;
  /**
   * Comment nodes here are registered with commentObserver. commentsListener is a separate factory
   * that only onChange sets and only the Comments descriptor uses.
   */
  private CommentList commentSet;
  private ChangeListener2 commentObserver;
  private ElementFactory5 commentsListener;
  /**
   * HTML documentation. It is not assigned in the constructor, so it starts null and
   * resolveDocumentation falls back to documentationPlain.
   */
  private String documentationText;	
  /**
   * Plain documentation, starting as the empty string. buildSaveStateInner writes it under
   * "documentation_plain" only when it is null or non-empty.
   */
  private String documentationPlain;
  private VoiceList voiceSet;
  private ChangeListener2 voiceObserver;
  private ElementFactory5 voicesListener;
  private ReferenceList referenceSet; 
  private ChangeListener2 referenceObserver;
  private ElementFactory5 referencesListener;
  private String transitFrom;
  private String transitTo;
  /**
   * Each PM value is registered with its own PmListener observer, which its setter creates when a
   * non-null value arrives and discards when the value is cleared.
   */
  private PmStatus pmStatus;
  private ChangeListener2 pmStatusObserver;
  private PmDifficulty pmDifficulty;
  private ChangeListener2 pmDifficultyObserver;
  private PmPriority pmPriority;
  private ChangeListener2 pmPriorityObserver;
  private PmVersion pmVersion;
  private ChangeListener2 pmVersionObserver;
  private PmIteration pmIteration;
  private ChangeListener2 pmIterationObserver;
  private PmPhase pmPhase;
  private ChangeListener2 pmPhaseObserver;
  private PmDiscipline pmDiscipline;
  private ChangeListener2 pmDisciplineObserver;
  /**
   * Author and creation time start from DefaultsProvider. buildSaveStateInner writes both
   * unconditionally, even when they are null.
   */
  private String pmAuthor;
  private String pmCreateDateTime;
  private String pmLastModified;
  private String userId;
  /**
   * Stored and saved as given; nothing in this class derives it from userId.
   */
  private int userIdLastNumericValue;
  private int direction;
  private boolean derivedFlag;
  /**
   * ORM detail is linked like the tagged values, through a TaggedValueListener kept in
   * ormDetailListener.
   */
  private OrmAssociationProperties ormDetail;
  private ChangeListener2 ormDetailListener;
  /**
   * Item flow nodes are linked like stereotypes: itemFlowsListener comes from
   * getReferenceProperty, which builds a StereotypeListener for this key.
   */
  private ItemFlowList itemFlows;
  private ChangeListener2 itemFlowsListener;

  public ModelElement33(ModelContext3 mc)
  {
    // Assigns fields directly, so construction fires no change events and calls neither
    // commitChange nor registerChange.
    super(mc);
    abstractFlag = false;
    leafFlag = false;
    visibility = Visibility.UNSPECIFIED;
    stereotypeSet = null;
    taggedValueSet = null;
    qualityScore = -1;
    qualityReason = null;
    commentSet = null;
    documentationPlain = "";
    voiceSet = null;
    referenceSet = null;
    transitFrom = null;
    transitTo = null;
    pmStatus = null;
    pmDifficulty = null;
    pmPriority = null;
    pmVersion = null;
    pmIteration = null;
    pmPhase = null;
    pmDiscipline = null;
    // The author and creation time are read once from DefaultsProvider here. A later load replaces
    // them with the saved values, or with null when those keys are absent.
    pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    pmLastModified = null;
    userId = null;
    userIdLastNumericValue = ZERO_VALUE;
    direction = ZERO_VALUE;
    derivedFlag = false;
    ormDetail = null;
    itemFlows = null;
  }

  /**
   * Builds a fresh descriptor on each call for the keys this class owns and defers every other key
   * to the superclass. The defaults given to the descriptors match the constructor: -1 for the
   * quality score, 0 for the user ID counter and direction, false for the flags, and
   * DefaultsProvider values for author and creation time.
   */
  @Override
  public PropertyDescriptor getProperty(String propName)
  {
    if (ABSTRACT_KEY.equals(propName))
    {
      return new BooleanPropertyDescriptor(this, ABSTRACT_KEY, "Abstract", true, false);
    }
    else if (LEAF_KEY.equals(propName))
    {
      return (new BooleanPropertyDescriptor(this, LEAF_KEY, "Leaf", true, false));
    }
    else if (VISIBILITY_KEY.equals(propName))
    {
      // Offers seven labels with "Unspecified" as the default; setEnumProperty turns the chosen
      // label back into a Visibility through Visibility.fromName.
      return (new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "Unspecified",
          new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false));
    }
    else if (STEREOTYPES_KEY.equals(propName))
    {
      // Calls ensureStereotypes(true), so just requesting this descriptor creates an empty
      // stereotype list when none exists, without firing a change event.
      return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] {"Stereotype"}, ensureStereotypes(true));
    }
    else if (TAGGED_VALUES_KEY.equals(propName))
    {
      return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
    }
    else if (QUALITY_SCORE_KEY.equals(propName))
    {
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    }
    else if (QUALITY_REASON_KEY.equals(propName))
    {
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    }
    else if (COMMENTS_KEY.equals(propName))
    {
      // commentsListener is whatever onChange last stored for COMMENTS_KEY; before any such call
      // the descriptor receives null. The voices and references descriptors below work the same
      // way.
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsListener);
    }
    else if (DOCUMENTATION_KEY.equals(propName))
    {
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    }
    else if (VOICES_KEY.equals(propName))
    {
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesListener);
    }
    else if (REFERENCES_KEY.equals(propName))
    {
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesListener);
    }
    else if (TRANSIT_FROM_KEY.equals(propName))
    {
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    }
    else if (TRANSIT_TO_KEY.equals(propName))
    {
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    }
    else if (PM_STATUS_KEY.equals(propName))
    {
      return (new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"}));
    }
    else if (PM_DIFFICULTY_KEY.equals(propName))
    {
      return (new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"}));
    }
    else if (PM_PRIORITY_KEY.equals(propName))
    {
      return (new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"}));
    }
    else if (PM_VERSION_KEY.equals(propName))
    {
      return (new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"}));
    }
    else if (PM_ITERATION_KEY.equals(propName))
    {
      return (new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"}));
    }
    else if (PM_PHASE_KEY.equals(propName))
    {
      return (new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"}));
    }
    else if (PM_DISCIPLINE_KEY.equals(propName))
    {
      return (new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"}));
    }
    else if (PM_AUTHOR_KEY.equals(propName))
    {
      // The default is read from DefaultsProvider at each call, not taken from the pmAuthor field.
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(propName))
    {
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    else if (PM_LAST_MODIFIED_KEY.equals(propName))
    {
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    }
    else if (USER_ID_KEY.equals(propName))
    {
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName))
    {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    }
    else if (DIRECTION_KEY.equals(propName))
    {
      return new IntPropertyDescriptor(this, DIRECTION_KEY, "Direction", true, 0);
    }
    else if (DERIVED_KEY.equals(propName))
    {
      return new BooleanPropertyDescriptor(this, DERIVED_KEY, "Derived", true, false);
    }
    else if (ORM_DETAIL_KEY.equals(propName))
    {
      return new TaggedValuesDescriptor(this, ORM_DETAIL_KEY, "Orm Detail", true, new String[] {"ORMAssociationDetail"}, false);
    }
    else if (ITEM_FLOWS_KEY.equals(propName))
    {
      // Item flows use a ClassifierFeature descriptor, and the list is reached through
      // getCollectionProperty rather than the element-factory path used by comments.
      return new ClassifierFeature(this, ITEM_FLOWS_KEY, "Item Flows", false, new String[] {"SysMLItemFlow"});
    }

    return super.getProperty(propName);
  }

  /**
   * Creates each observer the first time its key is asked for and caches it in the matching field.
   * Later calls return the same instance until a setter clears the field after its list is set to
   * null. Unknown keys go to the superclass.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String pid)
  {
    if (STEREOTYPES_KEY.equals(pid))
    {
      if (stereotypeObserver == null)
      {
        stereotypeObserver = new StereotypeListener(this, STEREOTYPES_KEY);
      }
      return stereotypeObserver;
    }
    else
      if (COMMENTS_KEY.equals(pid))
    {
      if (commentObserver == null)
      {
        commentObserver = new CollectionListener(this, COMMENTS_KEY);
      }
      return commentObserver;
    }
    else
      if (VOICES_KEY.equals(pid))
    {
      if (voiceObserver == null)
      {
        voiceObserver = new CollectionListener(this, VOICES_KEY);
      }
      return voiceObserver;
    }
    else
      if (REFERENCES_KEY.equals(pid))
    {
      if (referenceObserver == null)
      {
        referenceObserver = new CollectionListener(this, REFERENCES_KEY);
      }
      return referenceObserver;
    }
    else
      if (ITEM_FLOWS_KEY.equals(pid))
    {
      if (itemFlowsListener == null)
      {
        // Item flows reuse StereotypeListener, while comments, voices and references use
        // CollectionListener.
        itemFlowsListener = new StereotypeListener(this, ITEM_FLOWS_KEY);
      }
      return itemFlowsListener;
    }

    return super.getReferenceProperty(pid);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext ctxt)
    throws java.io.IOException
  {
    // The superclass content goes into elem first, and this class appends its own entries to the
    // same element.
    XmlElement elem = super.buildSaveStateInner(ctxt);

    // Flags are written only when true. On load, a missing flag defaults to the current field
    // value, so a freshly built element reads false.
    if (abstractFlag)
    {
      writeBoolean(elem, ABSTRACT_KEY, abstractFlag);
    }

    if (leafFlag)
    {
      writeBoolean(elem, LEAF_KEY, leafFlag);
    }

    // Written only when visibility differs from UNSPECIFIED. A null visibility would be written as
    // -1, which loadExtras turns back into UNSPECIFIED.
    if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
    {
      writeInt(elem, VISIBILITY_KEY, visibility == null ? -1 : (int) visibility.code);
    }

    // Stereotypes, PM values and item flows are written with a final argument of false, while
    // tagged values, comments, voices, references and ORM detail use true. Keep each key's flag
    // when adding entries.
    if (stereotypeSet != null)
    {
      writeChild(elem, ctxt, STEREOTYPES_KEY, stereotypeSet, false);
    }

    if (taggedValueSet != null)
    {
      writeChild(elem, ctxt, TAGGED_VALUES_KEY, taggedValueSet, true);
    }

    // Skipping -1 keeps an unscored element's output free of the score. On load, the current -1
    // then stays in place as the default.
    if (qualityScore != -1)
    {
      writeInt(elem, QUALITY_SCORE_KEY, qualityScore);
    }

    if (qualityReason != null)
    {
      writeString(elem, QUALITY_REASON_KEY, qualityReason);
    }

    if (commentSet != null)
    {
      writeChild(elem, ctxt, COMMENTS_KEY, commentSet, true);
    }

    if (documentationText != null)
    {
      writeString(elem, DOCUMENTATION_KEY, documentationText);
    }

    // An empty string is skipped and "a" is written. A null string passes this test and is handed
    // to writeString.
    if (documentationPlain == null || !documentationPlain.equals(""))
    {
      writeString(elem, "documentation_plain", documentationPlain);
    }

    if (voiceSet != null)
    {
      writeChild(elem, ctxt, VOICES_KEY, voiceSet, true);
    }

    if (referenceSet != null)
    {
      writeChild(elem, ctxt, REFERENCES_KEY, referenceSet, true);
    }

    if (transitFrom != null)
    {
      writeString(elem, TRANSIT_FROM_KEY, transitFrom);
    }

    if (transitTo != null)
    {
      writeString(elem, TRANSIT_TO_KEY, transitTo);
    }

    if (pmStatus != null)
    {
      writeChild(elem, ctxt, PM_STATUS_KEY, pmStatus, false);
    }

    if (pmDifficulty != null)
    {
      writeChild(elem, ctxt, PM_DIFFICULTY_KEY, pmDifficulty, false);
    }

    if (pmPriority != null)
    {
      writeChild(elem, ctxt, PM_PRIORITY_KEY, pmPriority, false);
    }

    if (pmVersion != null)
    {
      writeChild(elem, ctxt, PM_VERSION_KEY, pmVersion, false);
    }

    if (pmIteration != null)
    {
      writeChild(elem, ctxt, PM_ITERATION_KEY, pmIteration, false);
    }

    if (pmPhase != null)
    {
      writeChild(elem, ctxt, PM_PHASE_KEY, pmPhase, false);
    }

    if (pmDiscipline != null)
    {
      writeChild(elem, ctxt, PM_DISCIPLINE_KEY, pmDiscipline, false);
    }

    // Author and creation time are always written, unlike the neighbouring fields. loadChildren
    // reads them with a null default, so omitting them here would clear them on reload.
    writeString(elem, PM_AUTHOR_KEY, pmAuthor);
    writeString(elem, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);

    if (pmLastModified != null)
    {
      writeString(elem, PM_LAST_MODIFIED_KEY, pmLastModified);
    }

    if (userId != null)
    {
      writeString(elem, USER_ID_KEY, userId);
    }

    // Zero is the starting value, so only a changed counter or direction is saved.
    if (userIdLastNumericValue != ZERO_VALUE)
    {
      writeInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
    }

    if (direction != ZERO_VALUE)
    {
      writeInt(elem, DIRECTION_KEY, direction);
    }

    if (derivedFlag)
    {
      writeBoolean(elem, DERIVED_KEY, derivedFlag);
    }

    if (ormDetail != null)
    {
      writeChild(elem, ctxt, ORM_DETAIL_KEY, ormDetail, true);
    }

    if (itemFlows != null)
    {
      writeChild(elem, ctxt, ITEM_FLOWS_KEY, itemFlows, false);
    }

    return elem;
  }

  /**
   * Reads the entries this class saves, except visibility, stereotypes, PM values and item flows,
   * which loadExtras handles. Most reads default to the current field value, so an absent key
   * leaves that field unchanged. The comment, voice and reference lists default to null and are
   * cleared when absent, and author and creation time default to null.
   */
  @Override
  protected void loadChildren(XmlElement elem, ReadContext ctxt, ReadOptions opt)
    throws java.io.IOException, ParseException
  {
    super.loadChildren(elem, ctxt, opt);

    setAbstract(readBoolean(elem, ABSTRACT_KEY, abstractFlag));
    setLeaf(readBoolean(elem, LEAF_KEY, leafFlag));

    // readChild returns the current value when the key is absent, and a null result leaves the
    // tagged values untouched rather than clearing them.
    TaggedValueList taggedValuesTmp = (TaggedValueList)readChild(elem, ctxt, TAGGED_VALUES_KEY, taggedValueSet, true, opt);

    if (taggedValuesTmp != null)
    {
      setTaggedValues(taggedValuesTmp);
    }

    setQualityScore(readInt(elem, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(elem, QUALITY_REASON_KEY, qualityReason));
    // A null result clears the comment list. Otherwise a fresh CommentList is installed and then
    // filled with each node in saved order.
    ModelNode2[] commentNodes = readChildren(elem, ctxt, COMMENTS_KEY, (ModelNode2[])null, true, opt);

    if (commentNodes == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      int commentNodeCount = commentNodes.length;
      // setComments sees an empty list, so its per-node addReferencedBy and tracker step does
      // nothing here. The nodes are added afterwards through commentSet.add.
      setComments(new CommentList());

      for (int i = 0; i < commentNodeCount; i++)
      {
        commentSet.add(commentNodes[i]);
      }
    }

    // Both documentation forms are read separately, each firing DOCUMENTATION_KEY and
    // htmlDocumentation events when its value changes.
    setDocumentation(readString(elem, DOCUMENTATION_KEY, documentationText));
    setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
    ModelNode2[] voiceNodes = readChildren(elem, ctxt, VOICES_KEY, (ModelNode2[])null, true, opt);

    if (voiceNodes == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      int voiceNodeCount = voiceNodes.length;
      setVoices(new VoiceList());

      for (int i = 0; i < voiceNodeCount; i++)
      {
        voiceSet.add(voiceNodes[i]);
      }
    }

    ModelNode2[] referenceNodes = readChildren(elem, ctxt, REFERENCES_KEY, (ModelNode2[])null, true, opt);

    if (referenceNodes == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      int referenceNodeCount = referenceNodes.length;
      setReferences(new ReferenceList());

      for (int i = 0; i < referenceNodeCount; i++)
      {
        referenceSet.add(referenceNodes[i]);
      }
    }

    setTransitFrom(readString(elem, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(elem, TRANSIT_TO_KEY, transitTo));
    // The null default means a file without an author entry leaves pmAuthor null, replacing the
    // constructor's DefaultsProvider value. The creation time below behaves the same way.
    setPmAuthor(readString(elem, PM_AUTHOR_KEY, (String)null));
    setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME_KEY, (String)null));
    setPmLastModified(readString(elem, PM_LAST_MODIFIED_KEY, pmLastModified));
    setUserId(readString(elem, USER_ID_KEY, userId));
    setUserIdLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    setDirection(readInt(elem, DIRECTION_KEY, direction));
    setDerived(readBoolean(elem, DERIVED_KEY, derivedFlag));
    // As with the tagged values, only a non-null result replaces ormDetail.
    OrmAssociationProperties ormDetailTmp = (OrmAssociationProperties)readChild(elem, ctxt, ORM_DETAIL_KEY, ormDetail, true, opt);

    if (ormDetailTmp != null)
    {
      setOrmDetail(ormDetailTmp);
    }
  }

  /**
   * Loads the entries that loadChildren leaves out: visibility, stereotypes, the seven PM values
   * and item flows. It runs the superclass extras first.
   */
  @Override
  protected void loadExtras(XmlElement elem, ReadContext ctxt, ReadOptions opt)
    throws java.io.IOException, ParseException
  {
    super.loadExtras(elem, ctxt, opt);

    // -1 marks an absent entry. For a missing key, -1 leads to setVisibility(null), which stores
    // UNSPECIFIED. A stored 3 instead becomes Visibility.fromCode((char) 3).
    int visibilityTmp = readInt(elem, VISIBILITY_KEY, -1);

    if (visibilityTmp == -1)
    {
      setVisibility((Visibility)null);
    }
    else
    {
      setVisibility(Visibility.fromCode((char)visibilityTmp));
    }

    // Stereotypes and item flows are read with false as the flag, matching the value used when
    // they were written.
    ModelNode2[] stereotypeNodes = readChildren(elem, ctxt, STEREOTYPES_KEY, (ModelNode2[])null, false, opt);

    if (stereotypeNodes == null)
    {
      setStereotypes((StereotypeList)null);
    }
    else
    {
      int stereotypeNodeCount = stereotypeNodes.length;
      // Unlike the other lists, the stereotype list is a StereotypeListImpl bound to this element.
      // It is installed empty, so setStereotypes creates no observer, and the nodes are added
      // afterwards.
      setStereotypes(new StereotypeListImpl(this));

      for (int i = 0; i < stereotypeNodeCount; i++)
      {
        stereotypeSet.add(stereotypeNodes[i]);
      }
    }

    // Each PM value is replaced only when readChild returns non-null, so a missing entry keeps the
    // current value.
    PmStatus pmStatusTmp = (PmStatus)readChild(elem, ctxt, PM_STATUS_KEY, pmStatus, false, opt);

    if (pmStatusTmp != null)
    {
      setPmStatus(pmStatusTmp);
    }

    PmDifficulty pmDifficultyTmp = (PmDifficulty)readChild(elem, ctxt, PM_DIFFICULTY_KEY, pmDifficulty, false, opt);

    if (pmDifficultyTmp != null)
    {
      setPmDifficulty(pmDifficultyTmp);
    }

    PmPriority pmPriorityTmp = (PmPriority)readChild(elem, ctxt, PM_PRIORITY_KEY, pmPriority, false, opt);

    if (pmPriorityTmp != null)
    {
      setPmPriority(pmPriorityTmp);
    }

    PmVersion pmVersionTmp = (PmVersion)readChild(elem, ctxt, PM_VERSION_KEY, pmVersion, false, opt);

    if (pmVersionTmp != null)
    {
      setPmVersion(pmVersionTmp);
    }

    PmIteration pmIterationTmp = (PmIteration)readChild(elem, ctxt, PM_ITERATION_KEY, pmIteration, false, opt);

    if (pmIterationTmp != null)
    {
      setPmIteration(pmIterationTmp);
    }

    PmPhase pmPhaseTmp = (PmPhase)readChild(elem, ctxt, PM_PHASE_KEY, pmPhase, false, opt);

    if (pmPhaseTmp != null)
    {
      setPmPhase(pmPhaseTmp);
    }

    PmDiscipline pmDisciplineTmp = (PmDiscipline)readChild(elem, ctxt, PM_DISCIPLINE_KEY, pmDiscipline, false, opt);

    if (pmDisciplineTmp != null)
    {
      setPmDiscipline(pmDisciplineTmp);
    }

    // A missing item-flow entry clears the list; otherwise an empty ItemFlowList is installed and
    // filled in saved order.
    ModelNode2[] itemFlowNodes = readChildren(elem, ctxt, ITEM_FLOWS_KEY, (ModelNode2[])null, false, opt);

    if (itemFlowNodes == null)
    {
      setItemFlows((ItemFlowList)null);
    }
    else
    {
      int itemFlowNodeCount = itemFlowNodes.length;
      setItemFlows(new ItemFlowList());

      for (int i = 0; i < itemFlowNodeCount; i++)
      {
        itemFlows.add(itemFlowNodes[i]);
      }
    }
  }

  /** Determines whether this model element or one of its owned parts is local-only.
    * Subclasses extend this check and call the super implementation.
    */
  @Override
  protected boolean isLocalOnly()
  {
    // Checks in a fixed order and returns true at the first local-only part: ORM detail,
    // references, voices, comments, tagged values, then the inherited ends, and finally the
    // superclass.
    if ((ormDetail != null) && ormDetail.isLocalOnly())         { return true; }

    if (referenceSet != null)
    {
      Iterator it = referenceSet.iterator();

      while (it.hasNext())
      {
        // Every list item is cast to ModelElement35, so an item of any other type throws
        // ClassCastException here.
        ModelElement35 me = (ModelElement35)it.next();

        if (me.isLocalOnly())                                   { return true; }
      }
    }

    if (voiceSet != null)
    {
      Iterator it = voiceSet.iterator();

      while (it.hasNext())
      {
        ModelElement35 me = (ModelElement35)it.next();

        if (me.isLocalOnly())                                   { return true; }
      }
    }

    if (commentSet != null)
    {
      Iterator it = commentSet.iterator();
      while (it.hasNext())
      {
        ModelElement35 me = (ModelElement35)it.next();

        if (me.isLocalOnly())                                   { return true; }
      }
    }

    if ((taggedValueSet != null) && taggedValueSet.isLocalOnly()) { return true; }

    // getFirst and getSecond come from the superclass. Each end is checked only when non-null.
    if (getFirst() != null && getFirst().isLocalOnly())         { return true; }
    if (getSecond() != null && getSecond().isLocalOnly())       { return true; }    

    return super.isLocalOnly();
  }

  /**
   * Returns true when this class handled the key. For an unknown key, the superclass result is
   * returned.
   */
  @Override
  public boolean setBooleanProperty(String key, boolean b)
  {
    if (ABSTRACT_KEY.equals(key))
    {
      setAbstract(b);

      return true;
    }
    else if (LEAF_KEY.equals(key))
    {
      setLeaf(b);

      return true;
    }
    else if (DERIVED_KEY.equals(key))
    {
      setDerived(b);

      return true;
    }

    return super.setBooleanProperty(key, b);
  }

  @Override
  public boolean isBooleanFlag(String key)
  {
    // Reads through the public getters, so subclasses that override isAbstract, isLeaf or
    // isDerived change what this reports.
    if (ABSTRACT_KEY.equals(key))
    {
      return isAbstract();
    }
    else if (LEAF_KEY.equals(key))
    {
      return isLeaf();
    }
    else if (DERIVED_KEY.equals(key))
    {
      return isDerived();
    }

    return super.isBooleanFlag(key);
  }

  /**
   * Converts the owned values to strings. Booleans and ints go through String.valueOf, so an
   * unscored element gives "-1". Unset string fields give null.
   */
  @Override
  public String getPropertyValue(String key)
  {
    if (ABSTRACT_KEY.equals(key))
    {
      return String.valueOf(isAbstract());
    }
    else if (LEAF_KEY.equals(key))
    {
      return String.valueOf(isLeaf());
    }
    else if (VISIBILITY_KEY.equals(key))
    {
      // Uses String.valueOf, which gives the Visibility's toString, whereas getStringProperty
      // returns getName.
      return getVisibility() == null ? null : String.valueOf(getVisibility());
    }
    else if (QUALITY_SCORE_KEY.equals(key))
    {
      return String.valueOf(getQualityScore());
    }
    else if (QUALITY_REASON_KEY.equals(key))
    {
      return getQualityReason();
    }
    else if (DOCUMENTATION_KEY.equals(key))
    {
      // Returns the plain documentation field, not the HTML text and not the resolveDocumentation
      // result.
      return getDocumentationPlain();
    }
    else if (TRANSIT_FROM_KEY.equals(key))
    {
      return getTransitFrom();
    }
    else if (TRANSIT_TO_KEY.equals(key))
    {
      return getTransitTo();
    }
    else if (PM_AUTHOR_KEY.equals(key))
    {
      return getPmAuthor();
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(key))
    {
      return getPmCreateDateTime();
    }
    else if (PM_LAST_MODIFIED_KEY.equals(key))
    {
      return getPmLastModified();
    }
    else if (USER_ID_KEY.equals(key))
    {
      return getUserId();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
    {
      return String.valueOf(getUserIdLastNumericValue());
    }
    else if (DIRECTION_KEY.equals(key))
    {
      return String.valueOf(getDirection());
    }
    else if (DERIVED_KEY.equals(key))
    {
      return String.valueOf(isDerived());
    }

    return super.getPropertyValue(key);
  }

  @Override
  public boolean setEnumProperty(String key, String s)
  {
    if (VISIBILITY_KEY.equals(key))
    {
      // setVisibility maps a null result from fromName to UNSPECIFIED.
      setVisibility(Visibility.fromName(s));
      return true;
    }

    return super.setEnumProperty(key, s);
  }

  @Override
  public String getStringProperty(String key)
  {
    if (VISIBILITY_KEY.equals(key))
    {
      Visibility visibility = getVisibility();
      return visibility == null ? null : visibility.getName();
    }

    return super.getStringProperty(key);
  }

  @Override
  public boolean setCollectionProperty(String key, ElementReference s)
  {
    if (STEREOTYPES_KEY.equals(key))
    {
      // The stereotype reference is wrapped in a StereotypeListImpl bound to this element. The
      // other keys below turn a null reference into a cleared list and otherwise build their typed
      // list from the ElementList3.
      setStereotypes(new StereotypeListImpl(this, (ElementList3)s));

      return true;
    }
    else if (COMMENTS_KEY.equals(key))
    {
      setComments(s == null ? null : new CommentList((ElementList3)s));

      return true;
    }
    else if (VOICES_KEY.equals(key))
    {
      setVoices(s == null ? null : new VoiceList((ElementList3)s));

      return true;
    }
    else if (REFERENCES_KEY.equals(key))
    {
      setReferences(s == null ? null : new ReferenceList((ElementList3)s));

      return true;
    }
    else if (ITEM_FLOWS_KEY.equals(key))
    {
      setItemFlows(s == null ? null : new ItemFlowList((ElementList3)s));

      return true;
    }

    return super.setCollectionProperty(key, s);
  }

  /**
   * The getters create an empty list on first use, without a change event, so these keys never
   * return null from this method.
   */
  @Override
  public ElementReference getCollectionProperty(String key)
  {
    if (STEREOTYPES_KEY.equals(key))
    {
      return getStereotypes();
    }
    else if (COMMENTS_KEY.equals(key))
    {
      return getComments();
    }
    else if (VOICES_KEY.equals(key))
    {
      return getVoices();
    }
    else if (REFERENCES_KEY.equals(key))
    {
      return getReferences();
    }
    else if (ITEM_FLOWS_KEY.equals(key))
    {
      return getItemFlows();
    }

    return super.getCollectionProperty(key);
  }

  /**
   * Casts the node to the type the key expects; a node of another type throws ClassCastException.
   * Setting null clears the value and discards its observer.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 node)
  {
    if (TAGGED_VALUES_KEY.equals(key))
    {
      setTaggedValues((TaggedValueList)node);
      return true;
    }
    else if (PM_STATUS_KEY.equals(key))
    {
      setPmStatus((PmStatus)node);
      return true;
    }
    else if (PM_DIFFICULTY_KEY.equals(key))
    {
      setPmDifficulty((PmDifficulty)node);
      return true;
    }
    else if (PM_PRIORITY_KEY.equals(key))
    {
      setPmPriority((PmPriority)node);
      return true;
    }
    else if (PM_VERSION_KEY.equals(key))
    {
      setPmVersion((PmVersion)node);
      return true;
    }
    else if (PM_ITERATION_KEY.equals(key))
    {
      setPmIteration((PmIteration)node);
      return true;
    }
    else if (PM_PHASE_KEY.equals(key))
    {
      setPmPhase((PmPhase)node);
      return true;
    }
    else if (PM_DISCIPLINE_KEY.equals(key))
    {
      setPmDiscipline((PmDiscipline)node);
      return true;
    }
    else if (ORM_DETAIL_KEY.equals(key))
    {
      setOrmDetail((OrmAssociationProperties)node);
      return true;
    }

    return super.setElementProperty(key, node);
  }

  @Override
  public ModelNode2 getElementProperty(String key)
  {
    if (TAGGED_VALUES_KEY.equals(key))
    {
      return getTaggedValues();
    }
    else if (PM_STATUS_KEY.equals(key))
    {
      return getPmStatus();
    }
    else if (PM_DIFFICULTY_KEY.equals(key))
    {
      return getPmDifficulty();
    }
    else if (PM_PRIORITY_KEY.equals(key))
    {
      return getPmPriority();
    }
    else if (PM_VERSION_KEY.equals(key))
    {
      return getPmVersion();
    }
    else if (PM_ITERATION_KEY.equals(key))
    {
      return getPmIteration();
    }
    else if (PM_PHASE_KEY.equals(key))
    {
      return getPmPhase();
    }
    else if (PM_DISCIPLINE_KEY.equals(key))
    {
      return getPmDiscipline();
    }
    else if (ORM_DETAIL_KEY.equals(key))
    {
      return getOrmDetail();
    }

    return super.getElementProperty(key);
  }

  @Override
  public boolean addElementProperty(String key, ModelNode2 node)
  {
    // Adding replaces the current tagged value list or ORM detail rather than merging into it.
    if (TAGGED_VALUES_KEY.equals(key))
    {
      setTaggedValues((TaggedValueList)node);
      return true;
    }
    else if (ORM_DETAIL_KEY.equals(key))
    {
      setOrmDetail((OrmAssociationProperties)node);
      return true;
    }

    return super.addElementProperty(key, node);
  }

  @Override
  public ModelNode2 getElementRef(String key)
  {
    if (TAGGED_VALUES_KEY.equals(key))
    {
      return getTaggedValues();
    }
    else if (ORM_DETAIL_KEY.equals(key))
    {
      return getOrmDetail();
    }

    return super.getElementRef(key);
  }

  /**
   * Each key goes to its typed setter, so equal values fire nothing. The boolean result only tells
   * whether this class owns the key.
   */
  @Override
  public boolean setIntProperty(String key, int i)
  {
    if (QUALITY_SCORE_KEY.equals(key))
    {
      setQualityScore(i);
      return true;
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
    {
      setUserIdLastNumericValue(i);
      return true;
    }
    else if (DIRECTION_KEY.equals(key))
    {
      setDirection(i);
      return true;
    }

    return super.setIntProperty(key, i);
  }

  @Override
  public int getIntProperty(String key)
  {
    if (QUALITY_SCORE_KEY.equals(key))
    {
      return getQualityScore();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
    {
      return getUserIdLastNumericValue();
    }
    else if (DIRECTION_KEY.equals(key))
    {
      return getDirection();
    }

    return super.getIntProperty(key);
  }

  /**
   * DOCUMENTATION_KEY here sets the plain form. The HTML form is set through setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(String key, String s)
  {
    if (QUALITY_REASON_KEY.equals(key))
    {
      setQualityReason(s);
      return true;
    }
    else if (DOCUMENTATION_KEY.equals(key))
    {
      setDocumentationPlain(s);
      return true;
    }
    else if (TRANSIT_FROM_KEY.equals(key))
    {
      setTransitFrom(s);
      return true;
    }
    else if (TRANSIT_TO_KEY.equals(key))
    {
      setTransitTo(s);
      return true;
    }
    else if (PM_AUTHOR_KEY.equals(key))
    {
      setPmAuthor(s);
      return true;
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(key))
    {
      setPmCreateDateTime(s);
      return true;
    }
    else if (PM_LAST_MODIFIED_KEY.equals(key))
    {
      setPmLastModified(s);
      return true;
    }
    else if (USER_ID_KEY.equals(key))
    {
      setUserId(s);
      return true;
    }

    return super.setStringProperty(key, s);
  }

  /**
   * The same mapping as setCollectionProperty for these three keys, so "adding" replaces the whole
   * list.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference s)
  {
    if (COMMENTS_KEY.equals(key))
    {
      setComments(s == null ? null : new CommentList((ElementList3)s));

      return true;
    }
    else if (VOICES_KEY.equals(key))
    {
      setVoices(s == null ? null : new VoiceList((ElementList3)s));

      return true;
    }
    else if (REFERENCES_KEY.equals(key))
    {
      setReferences(s == null ? null : new ReferenceList((ElementList3)s));

      return true;
    }

    return super.addCollectionProperty(key, s);
  }

  @Override
  public ElementReference getListProperty(String key)
  {
    if (COMMENTS_KEY.equals(key))
    {
      return getComments();
    }
    else if (VOICES_KEY.equals(key))
    {
      return getVoices();
    }
    else if (REFERENCES_KEY.equals(key))
    {
      return getReferences();
    }

    return super.getListProperty(key);
  }

  /**
   * Stores the element factory that getProperty later passes to the matching ElementCommand
   * descriptor. Other keys are passed to the superclass.
   */
  @Override
  public void onChange(String key, ElementFactory5 list)
  {
    if (COMMENTS_KEY.equals(key))
    {
      commentsListener = list;
    }
    else if (VOICES_KEY.equals(key))
    {
      voicesListener = list;
    }
    else if (REFERENCES_KEY.equals(key))
    {
      referencesListener = list;
    }
    else
    {
      super.onChange(key, list);
    }
  }

  @Override
  public boolean setStringPropertyB(String key, String s)
  {
    // Sets the HTML documentation, which then takes precedence over the plain text in
    // resolveDocumentation.
    if (DOCUMENTATION_KEY.equals(key))
    {
      setDocumentation(s);
      return true;
    }

    return super.setStringPropertyB(key, s);
  }

  @Override
  public String getStringPropertyFlag(String key, boolean b)
  {
    // The flag selects HTML or plain output when no HTML text is stored.
    if (DOCUMENTATION_KEY.equals(key))
    {
      return resolveDocumentation(b);
    }

    return super.getStringPropertyFlag(key, b);
  }

  /**
   * Acts only when the flag changes: it stores the value, commits, fires a boolean event with the
   * old and new values, then registers the change. The other scalar setters use the same order.
   */
  public void setAbstract(boolean a)
  {
    if (abstractFlag != a)
    {
      boolean old = abstractFlag;

      abstractFlag = a;
      commitChange();
      fireBoolChange(ABSTRACT_KEY, old, a);
      registerChange();
    }
  }

  public boolean isAbstract()
  {
    return abstractFlag;
  }

  public void setLeaf(boolean l)
  {
    if (leafFlag != l)
    {
      boolean old = leafFlag;

      leafFlag = l;
      commitChange();
      fireBoolChange(LEAF_KEY, old, l);
      registerChange();
    }
  }

  public boolean isLeaf()
  {
    return leafFlag;
  }

  /**
   * Has no equality check, so every call commits and fires an event, even when v equals the
   * current value. Events carry getName() values rather than Visibility objects.
   */
  public void setVisibility(Visibility v)
  {
    if (v == null)
    {
      v = Visibility.UNSPECIFIED;
    }

    Visibility old = visibility;

    visibility = v;
    commitChange();
    fireChange(VISIBILITY_KEY, (Object)old.getName(), (Object)v.getName());
    registerChange();
  }

  public Visibility getVisibility()
  {
    return visibility;
  }

  /**
   * Public form that always fires a change event. ensureStereotypes uses the two-argument form
   * with false to install a list silently.
   */
  public void setStereotypes(StereotypeList ss)
  {
    setStereotypes(ss, true);
  }

  public StereotypeList getStereotypes()
  {
    return ensureStereotypes(true);
  }

  /**
   * Swaps the stereotype list and rewires back-references. Nodes of the old list are unregistered
   * from stereotypeObserver (only when it exists), and the old list is released. Nodes of the new
   * list are then registered and the list is attached to this element. Passing the list that is
   * already set runs the whole sequence on the same list.
   */
  public void setStereotypes(StereotypeList ss, boolean isModifyEvent)
  {
    StereotypeList old = stereotypeSet;

    stereotypeSet = ss;

    if (old != null)
    {
      if (stereotypeObserver != null)
      {
        ModelNode2[] oldElements = old.getElements();
        int oldCount = oldElements == null ? 0 : oldElements.length;

        for (int i = 0; i < oldCount; i++)
        {
          oldElements[i].removeReferencedBy(stereotypeObserver);
        }
      }

      old.release();
    }

    if (ss != null)
    {
      ModelNode2[] newElements = ss.getElements();
      int newCount = newElements == null ? 0 : newElements.length;

      // The observer is created only when there is a node to register, so installing an empty list
      // leaves it null until getReferenceProperty is called.
      if (newCount > 0 && stereotypeObserver == null)
      {
        stereotypeObserver = getReferenceProperty(STEREOTYPES_KEY);
      }

      for (int i = 0; i < newCount; i++)
      {
        newElements[i].addReferencedBy(stereotypeObserver);
      }

      ss.attach(this, STEREOTYPES_KEY, false);
    }
    else
    {
      // Dropping the observer lets the next non-empty list or getReferenceProperty call create a
      // fresh one.
      stereotypeObserver = null;
    }

    if (isModifyEvent)
    {
      commitChange();
      fireChange(STEREOTYPES_KEY, old, ss);
      registerChange();
    }
  }

  /**
   * With checkHasX false, this only returns the field, which may be null. With true, it first
   * installs an empty list without firing an event.
   */
  protected StereotypeList ensureStereotypes(boolean checkHasX)
  {
    if (checkHasX && stereotypeSet == null)
    {
      setStereotypes(new StereotypeListImpl(this), false);
    }

    return stereotypeSet;
  }

  /**
   * Acts only when a different object is passed; the comparison is by identity. The event is fired
   * before the old list is unregistered and the new one registered, so listeners run while the
   * observer still points at the old list.
   */
  public void setTaggedValues(TaggedValueList vs)
  {
    if (taggedValueSet != vs)
    {
      TaggedValueList old = taggedValueSet;

      taggedValueSet = vs;
      commitChange();
      fireChange(TAGGED_VALUES_KEY, old, vs);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(taggedValueObserver);
      }

      if (vs != null)
      {
        if (taggedValueObserver == null)
        {
          taggedValueObserver = new TaggedValueListener(this, TAGGED_VALUES_KEY);
        }

        vs.addReferencedBy(taggedValueObserver);

        // When the new list has a change tracker, the list is passed to that tracker again and set
        // back on it. setOrmDetail and the node-list setters do the same.
        ChangeTracker t = vs.getChangeTracker();

        if (t != null)
        {
          t.track(vs, false);
          vs.setChangeTracker(t);
        }
      }
      else
      {
        taggedValueObserver = null;
      }
    }
  }

  public TaggedValueList getTaggedValues()
  {
    return taggedValueSet;
  }

  public void setQualityScore(int qs)
  {
    if (qualityScore != qs)
    {
      int old = qualityScore;

      qualityScore = qs;
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, old, qs);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return qualityScore;
  }

  public void setQualityReason(String qr)
  {
    // Identity catches two nulls or the same object, and equals catches equal text. Old "a" and
    // new "a" fire nothing. Old null and new "a" fire an event, and so do old "a" and new null.
    if (qualityReason != qr && (qualityReason == null || !qualityReason.equals(qr)))
    {
      String old = qualityReason;

      qualityReason = qr;
      commitChange();
      fireChange(QUALITY_REASON_KEY, (Object)old, (Object)qr);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return qualityReason;
  }

  public void setComments(CommentList cs)
  {
    setComments(cs, true);
  }

  public CommentList getComments()
  {
    return ensureComments(true);
  }

  /**
   * Works like setStereotypes, with two extra rules. Each new node that has a change tracker is
   * re-registered with it while its view subscriptions are preserved. The list is attached with
   * true rather than false. setVoices and setReferences repeat this sequence with their own
   * observers.
   */
  public void setComments(CommentList cs, boolean isModifyEvent)
  {
    CommentList old = commentSet;

    commentSet = cs;

    if (old != null)
    {
      if (commentObserver != null)
      {
        ModelNode2[] oldElements = old.getElements();
        int oldCount = oldElements == null ? 0 : oldElements.length;

        for (int i = 0; i < oldCount; i++)
        {
          oldElements[i].removeReferencedBy(commentObserver);
        }
      }

      old.release();
    }

    if (cs != null)
    {
      ModelNode2[] newElements = cs.getElements();
      int newCount = newElements == null ? 0 : newElements.length;

      if (newCount > 0 && commentObserver == null)
      {
        commentObserver = getReferenceProperty(COMMENTS_KEY);
      }

      for (int i = 0; i < newCount; i++)
      {
        newElements[i].addReferencedBy(commentObserver);

        ChangeTracker t = newElements[i].getChangeTracker();

        if (t != null)
        {
          // keep the node's subscriptions across re-registering its tracker
          Subscription[] saveSubscription = null;

          try
          {
            // The views are read before track runs, and the finally block restores them even if
            // track or setChangeTracker throws. The restore clears the views and re-adds the saved
            // ones in order. A null array restores nothing.
            saveSubscription = newElements[i].getModelViewArray();
            t.track(newElements[i], false);
            newElements[i].setChangeTracker(t);
          }
          finally
          {
            if (saveSubscription != null)
            {
              newElements[i].clearViewsNoCheck();
              for (int j = 0; j < saveSubscription.length; j++)
              {
                newElements[i].addModelView(saveSubscription[j]);
              }
            }
          }
        }
      }

      cs.attach(this, COMMENTS_KEY, true);
    }
    else
    {
      commentObserver = null;
    }

    if (isModifyEvent)
    {
      commitChange();
      fireChange(COMMENTS_KEY, old, cs);
      registerChange();
    }
  }

  /**
   * Same rule as ensureStereotypes: this is how getComments avoids returning null without firing a
   * change event.
   */
  protected CommentList ensureComments(boolean checkHasX)
  {
    if (checkHasX && commentSet == null)
    {
      setComments(new CommentList(), false);
    }

    return commentSet;
  }

  /**
   * Uses the same null-safe test as setQualityReason. After the usual event, it always fires
   * htmlDocumentation as false to true, whatever the old value was.
   */
  public void setDocumentation(String t)
  {
    if (documentationText != t && (documentationText == null || !documentationText.equals(t)))
    {
      String old = documentationText;

      documentationText = t;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object)old, (Object)t);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Always asks for HTML, so with no stored HTML text it returns the plain text passed through
   * TextUtils.toHtml.
   */
  public String getDocumentation()
  {
    return resolveDocumentation(true);
  }

  /**
    * Returns the stored documentation text if set; otherwise the plain documentation,
    * converted to HTML when requested.
    */
  public String resolveDocumentation(boolean isHtmlRequest)
  {
    // Worked example: with documentationText null and documentationPlain "a<b", a request with
    // true returns TextUtils.toHtml("a<b"), and one with false returns "a<b". Any non-null
    // documentationText is returned unchanged for both.
    if (documentationText != null)                     { return documentationText; }
    else if (isHtmlRequest)                            { return TextUtils.toHtml(documentationPlain); }
    else                                               { return documentationPlain; }
  }

  /**
   * Fires under DOCUMENTATION_KEY like setDocumentation, so a listener cannot tell from the key
   * alone which form changed. It can compare the old and new values.
   */
  public void setDocumentationPlain(String t)
  {
    if (documentationPlain != t && (documentationPlain == null || !documentationPlain.equals(t)))
    {
      String old = documentationPlain;

      documentationPlain = t;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object)old, (Object)t);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  public void setVoices(VoiceList vs)
  {
    setVoices(vs, true);
  }

  public VoiceList getVoices()
  {
    return ensureVoices(true);
  }

  /**
   * The same detach, release, register, re-track and attach steps as setComments, using
   * voiceObserver and VOICES_KEY.
   */
  public void setVoices(VoiceList vs, boolean isModifyEvent)
  {
    VoiceList old = voiceSet;

    voiceSet = vs;

    if (old != null)
    {
      if (voiceObserver != null)
      {
        ModelNode2[] oldElements = old.getElements();
        int oldCount = oldElements == null ? 0 : oldElements.length;

        for (int i = 0; i < oldCount; i++)
        {
          oldElements[i].removeReferencedBy(voiceObserver);
        }
      }

      old.release();
    }

    if (vs != null)
    {
      ModelNode2[] newElements = vs.getElements();
      int newCount = newElements == null ? 0 : newElements.length;

      if (newCount > 0 && voiceObserver == null)
      {
        voiceObserver = getReferenceProperty(VOICES_KEY);
      }

      for (int i = 0; i < newCount; i++)
      {
        newElements[i].addReferencedBy(voiceObserver);

        ChangeTracker t = newElements[i].getChangeTracker();

        if (t != null)
        {
          Subscription[] saveSubscription = null;

          try
          {
            saveSubscription = newElements[i].getModelViewArray();
            t.track(newElements[i], false);
            newElements[i].setChangeTracker(t);
          }
          finally
          {
            if (saveSubscription != null)
            {
              newElements[i].clearViewsNoCheck();
              for (int j = 0; j < saveSubscription.length; j++)
              {
                newElements[i].addModelView(saveSubscription[j]);
              }
            }
          }
        }
      }

      vs.attach(this, VOICES_KEY, true);
    }
    else
    {
      voiceObserver = null;
    }

    if (isModifyEvent)
    {
      commitChange();
      fireChange(VOICES_KEY, old, vs);
      registerChange();
    }
  }

  /**
   * With true, installs an empty VoiceList silently so getVoices never returns null.
   */
  protected VoiceList ensureVoices(boolean checkHasX)
  {
    if (checkHasX && voiceSet == null)
    {
      setVoices(new VoiceList(), false);
    }

    return voiceSet;
  }

  public void setReferences(ReferenceList rs)
  {
    setReferences(rs, true);
  }

  public ReferenceList getReferences()
  {
    return ensureReferences(true);
  }

  /**
   * The same sequence as setComments, using referenceObserver and REFERENCES_KEY. The references
   * it installs are the ones isLocalOnly later scans.
   */
  public void setReferences(ReferenceList rs, boolean isModifyEvent)
  {
    ReferenceList old = referenceSet;

    referenceSet = rs;

    if (old != null)
    {
      if (referenceObserver != null)
      {
        ModelNode2[] oldElements = old.getElements();
        int oldCount = oldElements == null ? 0 : oldElements.length;

        for (int i = 0; i < oldCount; i++)
        {
          oldElements[i].removeReferencedBy(referenceObserver);
        }
      }

      old.release();
    }

    if (rs != null)
    {
      ModelNode2[] newElements = rs.getElements();
      int newCount = newElements == null ? 0 : newElements.length;

      if (newCount > 0 && referenceObserver == null)
      {
        referenceObserver = getReferenceProperty(REFERENCES_KEY);
      }

      for (int i = 0; i < newCount; i++)
      {
        newElements[i].addReferencedBy(referenceObserver);

        ChangeTracker t = newElements[i].getChangeTracker();

        if (t != null)
        {
          Subscription[] saveSubscription = null;

          try
          {
            saveSubscription = newElements[i].getModelViewArray();
            t.track(newElements[i], false);
            newElements[i].setChangeTracker(t);
          }
          finally
          {
            if (saveSubscription != null)
            {
              newElements[i].clearViewsNoCheck();
              for (int j = 0; j < saveSubscription.length; j++)
              {
                newElements[i].addModelView(saveSubscription[j]);
              }
            }
          }
        }
      }

      rs.attach(this, REFERENCES_KEY, true);
    }
    else
    {
      referenceObserver = null;
    }

    if (isModifyEvent)
    {
      commitChange();
      fireChange(REFERENCES_KEY, old, rs);
      registerChange();
    }
  }

  /**
   * With true, installs an empty ReferenceList silently so getReferences never returns null.
   */
  protected ReferenceList ensureReferences(boolean checkHasX)
  {
    if (checkHasX && referenceSet == null)
    {
      setReferences(new ReferenceList(), false);
    }

    return referenceSet;
  }

  public void setTransitFrom(String tf)
  {
    // The same null-safe change test as the other string setters, so an equal string fires
    // nothing.
    if (transitFrom != tf && (transitFrom == null || !transitFrom.equals(tf)))
    {
      String old = transitFrom;

      transitFrom = tf;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, (Object)old, (Object)tf);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return transitFrom;
  }

  public void setTransitTo(String tt)
  {
    if (transitTo != tt && (transitTo == null || !transitTo.equals(tt)))
    {
      String old = transitTo;

      transitTo = tt;
      commitChange();
      fireChange(TRANSIT_TO_KEY, (Object)old, (Object)tt);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return transitTo;
  }

  /**
   * Compares by identity only. The change is committed and fired before the back-reference moves
   * from the old value to the new one. The observer is created on first use and cleared with the
   * value. The other PM setters follow the same steps with their own keys and observers.
   */
  public void setPmStatus(PmStatus ps)
  {
    if (pmStatus != ps)
    {
      PmStatus old = pmStatus;

      pmStatus = ps;
      commitChange();
      fireChange(PM_STATUS_KEY, old, ps);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmStatusObserver);
      }

      if (ps != null)
      {
        if (pmStatusObserver == null)
        {
          pmStatusObserver = new PmListener(this, PM_STATUS_KEY);
        }

        ps.addReferencedBy(pmStatusObserver);
      }
      else
      {
        pmStatusObserver = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  /**
   * Identity check, event, then relinking of pmDifficultyObserver, as in setPmStatus.
   */
  public void setPmDifficulty(PmDifficulty pd)
  {
    if (pmDifficulty != pd)
    {
      PmDifficulty old = pmDifficulty;

      pmDifficulty = pd;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, old, pd);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmDifficultyObserver);
      }

      if (pd != null)
      {
        if (pmDifficultyObserver == null)
        {
          pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY_KEY);
        }

        pd.addReferencedBy(pmDifficultyObserver);
      }
      else
      {
        pmDifficultyObserver = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  /**
   * Identity check, event, then relinking of pmPriorityObserver, as in setPmStatus.
   */
  public void setPmPriority(PmPriority pp)
  {
    if (pmPriority != pp)
    {
      PmPriority old = pmPriority;

      pmPriority = pp;
      commitChange();
      fireChange(PM_PRIORITY_KEY, old, pp);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmPriorityObserver);
      }

      if (pp != null)
      {
        if (pmPriorityObserver == null)
        {
          pmPriorityObserver = new PmListener(this, PM_PRIORITY_KEY);
        }

        pp.addReferencedBy(pmPriorityObserver);
      }
      else
      {
        pmPriorityObserver = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  /**
   * Identity check, event, then relinking of pmVersionObserver, as in setPmStatus.
   */
  public void setPmVersion(PmVersion pv)
  {
    if (pmVersion != pv)
    {
      PmVersion old = pmVersion;

      pmVersion = pv;
      commitChange();
      fireChange(PM_VERSION_KEY, old, pv);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmVersionObserver);
      }

      if (pv != null)
      {
        if (pmVersionObserver == null)
        {
          pmVersionObserver = new PmListener(this, PM_VERSION_KEY);
        }

        pv.addReferencedBy(pmVersionObserver);
      }
      else
      {
        pmVersionObserver = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  /**
   * Identity check, event, then relinking of pmIterationObserver, as in setPmStatus.
   */
  public void setPmIteration(PmIteration pi)
  {
    if (pmIteration != pi)
    {
      PmIteration old = pmIteration;

      pmIteration = pi;
      commitChange();
      fireChange(PM_ITERATION_KEY, old, pi);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmIterationObserver);
      }

      if (pi != null)
      {
        if (pmIterationObserver == null)
        {
          pmIterationObserver = new PmListener(this, PM_ITERATION_KEY);
        }

        pi.addReferencedBy(pmIterationObserver);
      }
      else
      {
        pmIterationObserver = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  /**
   * Identity check, event, then relinking of pmPhaseObserver, as in setPmStatus.
   */
  public void setPmPhase(PmPhase pp)
  {
    if (pmPhase != pp)
    {
      PmPhase old = pmPhase;

      pmPhase = pp;
      commitChange();
      fireChange(PM_PHASE_KEY, old, pp);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmPhaseObserver);
      }

      if (pp != null)
      {
        if (pmPhaseObserver == null)
        {
          pmPhaseObserver = new PmListener(this, PM_PHASE_KEY);
        }

        pp.addReferencedBy(pmPhaseObserver);
      }
      else
      {
        pmPhaseObserver = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  /**
   * Identity check, event, then relinking of pmDisciplineObserver, as in setPmStatus.
   */
  public void setPmDiscipline(PmDiscipline pd)
  {
    if (pmDiscipline != pd)
    {
      PmDiscipline old = pmDiscipline;

      pmDiscipline = pd;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, old, pd);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmDisciplineObserver);
      }

      if (pd != null)
      {
        if (pmDisciplineObserver == null)
        {
          pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE_KEY);
        }

        pd.addReferencedBy(pmDisciplineObserver);
      }
      else
      {
        pmDisciplineObserver = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  /**
   * Accepts null, which loadChildren passes when the saved author entry is absent.
   */
  public void setPmAuthor(String pa)
  {
    if (pmAuthor != pa && (pmAuthor == null || !pmAuthor.equals(pa)))
    {
      String old = pmAuthor;

      pmAuthor = pa;
      commitChange();
      fireChange(PM_AUTHOR_KEY, (Object)old, (Object)pa);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return pmAuthor;
  }

  /**
   * Accepts null the same way, which loadChildren passes when the saved creation-time entry is
   * absent.
   */
  public void setPmCreateDateTime(String pcdt)
  {
    if (pmCreateDateTime != pcdt && (pmCreateDateTime == null || !pmCreateDateTime.equals(pcdt)))
    {
      String old = pmCreateDateTime;

      pmCreateDateTime = pcdt;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, (Object)old, (Object)pcdt);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  /**
   * When the value differs, it commits the change and fires PM_LAST_MODIFIED_KEY with the old and
   * new strings.
   */
  public void setPmLastModified(String plm)
  {
    if (pmLastModified != plm && (pmLastModified == null || !pmLastModified.equals(plm)))
    {
      String old = pmLastModified;

      pmLastModified = plm;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, (Object)old, (Object)plm);
    }
  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  public void setUserId(String uid)
  {
    if (userId != uid && (userId == null || !userId.equals(uid)))
    {
      String old = userId;

      userId = uid;
      commitChange();
      fireChange(USER_ID_KEY, (Object)old, (Object)uid);
      registerChange();
      // Runs after the field holds the new ID and the change has been registered, and only when
      // the ID actually changed.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId()
  {
    return userId;
  }

  /**
   * Acts only on a different int, firing an int change event with the old and new values.
   */
  public void setUserIdLastNumericValue(int uidlnv)
  {
    if (userIdLastNumericValue != uidlnv)
    {
      int old = userIdLastNumericValue;

      userIdLastNumericValue = uidlnv;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, uidlnv);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValue;
  }

  /**
   * Zero is the starting value and the one that buildSaveStateInner skips.
   */
  public void setDirection(int d)
  {
    if (direction != d)
    {
      int old = direction;

      direction = d;
      commitChange();
      fireIntChange(DIRECTION_KEY, old, d);
      registerChange();
    }
  }

  public int getDirection()
  {
    return direction;
  }

  /**
   * Same commit, fire, register order as setAbstract.
   */
  public void setDerived(boolean d)
  {
    if (derivedFlag != d)
    {
      boolean old = derivedFlag;

      derivedFlag = d;
      commitChange();
      fireBoolChange(DERIVED_KEY, old, d);
      registerChange();
    }
  }

  public boolean isDerived()
  {
    return derivedFlag;
  }

  /**
   * Links the ORM detail like setTaggedValues, but with its own TaggedValueListener under
   * ORM_DETAIL_KEY. The change event is fired before the old detail is unregistered and the new
   * one registered and re-tracked.
   */
  public void setOrmDetail(OrmAssociationProperties od)
  {
    if (ormDetail != od)
    {
      OrmAssociationProperties old = ormDetail;

      ormDetail = od;
      commitChange();
      fireChange(ORM_DETAIL_KEY, old, od);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(ormDetailListener);
      }

      if (od != null)
      {
        if (ormDetailListener == null)
        {
          ormDetailListener = new TaggedValueListener(this, ORM_DETAIL_KEY);
        }

        od.addReferencedBy(ormDetailListener);

        ChangeTracker t = od.getChangeTracker();

        if (t != null)
        {
          t.track(od, false);
          od.setChangeTracker(t);
        }
      }
      else
      {
        ormDetailListener = null;
      }
    }
  }

  public OrmAssociationProperties getOrmDetail()
  {
    return ormDetail;
  }

  public void setItemFlows(ItemFlowList ifs)
  {
    setItemFlows(ifs, true);
  }

  public ItemFlowList getItemFlows()
  {
    return ensureItemFlows(true);
  }

  /**
   * Works like setStereotypes. Nodes are registered with itemFlowsListener without the tracker
   * step, and the list is attached with false.
   */
  public void setItemFlows(ItemFlowList ifs, boolean isModifyEvent)
  {
    ItemFlowList old = itemFlows;

    itemFlows = ifs;

    if (old != null)
    {
      if (itemFlowsListener != null)
      {
        ModelNode2[] oldElements = old.getElements();
        int oldCount = oldElements == null ? 0 : oldElements.length;

        for (int i = 0; i < oldCount; i++)
        {
          oldElements[i].removeReferencedBy(itemFlowsListener);
        }
      }

      old.release();
    }

    if (ifs != null)
    {
      ModelNode2[] newElements = ifs.getElements();
      int newCount = newElements == null ? 0 : newElements.length;

      // The listener comes from getReferenceProperty, which builds a StereotypeListener for this
      // key. It is created only when the new list has nodes.
      if (newCount > 0 && itemFlowsListener == null)
      {
        itemFlowsListener = getReferenceProperty(ITEM_FLOWS_KEY);
      }

      for (int i = 0; i < newCount; i++)
      {
        newElements[i].addReferencedBy(itemFlowsListener);
      }

      ifs.attach(this, ITEM_FLOWS_KEY, false);
    }
    else
    {
      itemFlowsListener = null;
    }

    if (isModifyEvent)
    {
      commitChange();
      fireChange(ITEM_FLOWS_KEY, old, ifs);
      registerChange();
    }
  }

  /**
   * With true, installs an empty ItemFlowList without an event, so getItemFlows and
   * getCollectionProperty never return null for item flows.
   */
  protected ItemFlowList ensureItemFlows(boolean checkHasX)
  {
    if (checkHasX && itemFlows == null)
    {
      setItemFlows(new ItemFlowList(), false);
    }

    return itemFlows;
  }
}
