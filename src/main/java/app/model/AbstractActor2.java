/*
 * Holds the editable state of an actor model element: visibility, the abstract, leaf and root
 * flags, stereotypes, tagged values, comments, voices, references, goals, project-management enum
 * children and assorted string and int fields. Generic string-keyed accessors such as getProperty,
 * setStringProperty or getCollectionProperty dispatch on the KEY_ constants and pass any other key
 * to ModelElement. Most setters store the value and then call commitChange, fireChange with the
 * old and new values, and registerChange, in that order. List fields also link each contained node
 * back to this element through a lazily created ChangeListener2 adapter. buildSaveStateInner
 * writes mostly non-default values, and loadExtras and loadChildren read them back through the
 * same setters, so loading also fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base class for actor model elements: UML flags, stereotypes, tagged values,
 * documentation and project-management properties, with their persistence and
 * generic property access.
 */
public abstract class AbstractActor2 extends ModelElement
{
  /**
   * Passes the element type to ModelElement and then sets the meta value to "Actor". Field
   * initialisers, including the DefaultsProvider lookups for author and creation time, run after
   * super returns and before setMetaValue.
   */
  public AbstractActor2(final ElementType et)
  {
    super(et);
    setMetaValue("Actor");
  }

  /**
   * Starts as UNSPECIFIED, the value buildSaveStateInner treats as the default and leaves out of
   * the XML.
   */
  private Visibility visibility = Visibility.UNSPECIFIED;

  /**
   * Sets the visibility of the AbstractActor2; null selects the default visibility.
   */
  public void setVisibility(Visibility visibility)
  {
    // The field is assigned only here, and null is replaced first, so it never holds null. That is
    // what lets oldval.getName() below run without a null check.
    if (visibility == null) visibility = Visibility.UNSPECIFIED;
    Visibility oldval = this.visibility;
    this.visibility = visibility;
    commitChange();
    // The event carries the visibility names rather than the enum values, so listeners on
    // KEY_VISIBILITY receive strings. This differs from the other setters, which pass the raw old
    // and new values.
    fireChange(KEY_VISIBILITY, (Object) oldval.getName(), (Object) visibility.getName());
    registerChange();
  }

  /**
   * Gets the visibility of the AbstractActor2.
   */
  public Visibility getVisibility()
  {
    return this.visibility;
  }

  // -- Model Element interface

  public static final String KEY_VISIBILITY = "visibility";
  /**
   * Each key does two jobs. It names the XML attribute or child in buildSaveStateInner, loadExtras
   * and loadChildren, and it selects the branch in every generic property accessor below. Renaming
   * one changes the saved file format.
   */
  public static final String KEY_ABSTRACT = "abstract";
  public static final String KEY_LEAF = "leaf";
  public static final String KEY_ROOT = "root";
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
  public static final String KEY_BUSINESS_MODEL = "businessModel";
  public static final String KEY_COMPLEXITY = "complexity";
  public static final String KEY_GOALS = "goals";
  public static final String KEY_GOALS2 = "goals2";
  public static final String KEY_FONT_SIZE = "fontSize";

  /**
   * Returns a new descriptor on each call for every key handled here; nothing is cached. For most
   * keys the last constructor argument matches the field's initial value: -1 for quality score, 0
   * for the last numeric id value and font size, false for the flags, and null for most strings.
   * Any unrecognised key is passed to ModelElement.
   */
  @Override
  public PropertyDescriptor getProperty(final String PROP)
  {
    if (KEY_VISIBILITY.equals(PROP))
    {
      // The choice list for the visibility dropdown is spelled out here. setEnumProperty later
      // turns a chosen entry back into a Visibility through Visibility.fromName.
      return new EnumDescriptor(this, KEY_VISIBILITY, "Visibility", false, "public",
        new String[]
        {
          "Unspecified", "private", "protected", "package", "protected internal", "internal", "public",
        }, false);
    }
    if (KEY_ABSTRACT.equals(PROP))
    {
      return new BooleanPropertyDescriptor(this, KEY_ABSTRACT, "Abstract", true, false);
    }
    if (KEY_LEAF.equals(PROP))
    {
      return new BooleanPropertyDescriptor(this, KEY_LEAF, "Leaf", true, false);
    }
    if (KEY_ROOT.equals(PROP))
    {
      return new BooleanPropertyDescriptor(this, KEY_ROOT, "Root", true, false);
    }
    if (KEY_STEREOTYPES.equals(PROP))
    {
      // Calls ensureStereotypes(true), so merely asking for this descriptor installs an empty
      // stereotype list when none exists. It does so without a change event, because
      // ensureStereotypes passes NOTIFY false.
      return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false,
        new String[]{"Stereotype"}, ensureStereotypes(true));
    }
    if (KEY_TAGGED_VALUES.equals(PROP))
    {
      return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true,
        new String[]{"TaggedValueContainer"}, false);
    }
    if (KEY_QUALITY_SCORE.equals(PROP))
    {
      return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
    }
    if (KEY_QUALITY_REASON.equals(PROP))
    {
      return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
    }
    if (KEY_COMMENTS.equals(PROP))
    {
      // Passes the factory that onChange last stored for comments. It stays null until onChange
      // has been called with KEY_COMMENTS, and the same holds for the voices and references
      // descriptors below.
      return new ElementCommand(this, KEY_COMMENTS, "Comments", true,
        new String[]{"Comment"}, commentsList);
    }
    if (KEY_DOCUMENTATION.equals(PROP))
    {
      return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
    }
    if (KEY_VOICES.equals(PROP))
    {
      return new ElementCommand(this, KEY_VOICES, "Voices", true,
        new String[]{"Voice"}, voicesList);
    }
    if (KEY_REFERENCES.equals(PROP))
    {
      return new ElementCommand(this, KEY_REFERENCES, "References", true,
        new String[]{"Reference"}, referencesList);
    }
    if (KEY_TRANSIT_FROM.equals(PROP))
    {
      return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
    }
    if (KEY_TRANSIT_TO.equals(PROP))
    {
      return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
    }
    if (KEY_PM_STATUS.equals(PROP))
    {
      // The seven project-management keys all build an EnumPropertyDescriptor. Each is given a
      // single type name that matches the child element read for that key in loadChildren.
      return new app.model.EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
    }
    if (KEY_PM_DIFFICULTY.equals(PROP))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    }
    if (KEY_PM_PRIORITY.equals(PROP))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
    }
    if (KEY_PM_VERSION.equals(PROP))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
    }
    if (KEY_PM_ITERATION.equals(PROP))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
    }
    if (KEY_PM_PHASE.equals(PROP))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
    }
    if (KEY_PM_DISCIPLINE.equals(PROP))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true,
        new String[]{"PMDiscipline"});
    }
    if (KEY_PM_AUTHOR.equals(PROP))
    {
      // The default author and creation time come from DefaultsProvider. The pmAuthor and
      // pmCreateDateTime fields use the same source for their initial values, so the descriptor
      // default and a fresh element agree.
      return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (KEY_PM_CREATE_DATE_TIME.equals(PROP))
    {
      return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
        DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (KEY_PM_LAST_MODIFIED.equals(PROP))
    {
      return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    }
    if (KEY_USER_ID.equals(PROP))
    {
      return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(PROP))
    {
      return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    }
    if (KEY_BUSINESS_MODEL.equals(PROP))
    {
      return new BooleanPropertyDescriptor(this, KEY_BUSINESS_MODEL, "Business Model", true, false);
    }
    if (KEY_COMPLEXITY.equals(PROP))
    {
      return new StringProperty(this, KEY_COMPLEXITY, "Complexity", true, null);
    }
    if (KEY_GOALS.equals(PROP))
    {
      return new StringProperty(this, KEY_GOALS, "Goals", true, null);
    }
    if (KEY_GOALS2.equals(PROP))
    {
      // Goals2 is exposed as a ClassifierFeature of ActorGoal entries. Its backing list is the
      // goals2 field, managed by setGoals2.
      return new ClassifierFeature(this, KEY_GOALS2, "Goals2", true, new String[]{"ActorGoal"});
    }
    if (KEY_FONT_SIZE.equals(PROP))
    {
      return new IntPropertyDescriptor(this, KEY_FONT_SIZE, "Font Size", true, 0);
    }

    return super.getProperty(PROP);
  }

  /**
   * Creates one adapter per list key on first request and caches it in the matching field, so
   * later calls return the same instance. The list setters call this to get the adapter they
   * register on each node. Stereotypes and goals2 get a StereotypeListener; comments, voices and
   * references get a CollectionListener.
   */
  @Override
  public ChangeListener2 getReferenceProperty(final String PROP)
  {
    if (KEY_STEREOTYPES.equals(PROP))
    {
      if (stereotypesAdapter == null)
      {
        stereotypesAdapter = new StereotypeListener(this, KEY_STEREOTYPES);
      }
      return stereotypesAdapter;
    }
    if (KEY_COMMENTS.equals(PROP))
    {
      if (commentsAdapter == null)
      {
        commentsAdapter = new CollectionListener(this, KEY_COMMENTS);
      }
      return commentsAdapter;
    }
    if (KEY_VOICES.equals(PROP))
    {
      if (voicesAdapter == null)
      {
        voicesAdapter = new CollectionListener(this, KEY_VOICES);
      }
      return voicesAdapter;
    }
    if (KEY_REFERENCES.equals(PROP))
    {
      if (referencesAdapter == null)
      {
        referencesAdapter = new CollectionListener(this, KEY_REFERENCES);
      }
      return referencesAdapter;
    }
    if (KEY_GOALS2.equals(PROP))
    {
      if (goals2Adapter == null)
      {
        goals2Adapter = new StereotypeListener(this, KEY_GOALS2);
      }
      return goals2Adapter;
    }

    // Tagged values and the project-management enums do not come through here; their setters
    // create their own TaggedValueListener or PmListener adapters directly.
    return super.getReferenceProperty(PROP);
  }

  /**
   * Adds this class's fields to the element produced by ModelElement. A field is written only when
   * it differs from its default, so a freshly created actor adds little beyond author and creation
   * time. The defaults used here match the fallbacks that loadExtras and loadChildren use when an
   * attribute is absent.
   */
  @Override
  protected XmlElement buildSaveStateInner(final WriteContext CONTEXT) throws IOException
  {
    final XmlElement MY_ELEM = super.buildSaveStateInner(CONTEXT);
    // setVisibility never stores null, so this writes the code only when visibility is not
    // UNSPECIFIED. The -1 branch mirrors the -1 sentinel that loadChildren reads as "absent".
    if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED))
    {
      writeInt(MY_ELEM, KEY_VISIBILITY, this.visibility == null ? -1 : this.visibility.code);
    }
    if (this.abstractFlag)
    {
      writeBoolean(MY_ELEM, KEY_ABSTRACT, this.abstractFlag);
    }
    if (this.leafFlag)
    {
      writeBoolean(MY_ELEM, KEY_LEAF, this.leafFlag);
    }
    if (this.rootFlag)
    {
      writeBoolean(MY_ELEM, KEY_ROOT, this.rootFlag);
    }
    if (this.stereotypes != null)
    {
      // The last boolean flag varies by field. It is false for stereotypes, the project-management
      // enums and goals2, and true for tagged values, comments, voices and references. The same
      // flag is passed when reading, and the true group is read in loadExtras while the false
      // group is read in loadChildren.
      writeChild(MY_ELEM, CONTEXT, KEY_STEREOTYPES, this.stereotypes, false);
    }
    if (this.taggedValues != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_TAGGED_VALUES, this.taggedValues, true);
    }
    // -1 is the default quality score, so only a real score is written; loadExtras falls back to
    // the current value, which is -1 on a fresh element.
    if (this.qualityScore != -1)
    {
      writeInt(MY_ELEM, KEY_QUALITY_SCORE, this.qualityScore);
    }
    if (this.qualityReason != null)
    {
      writeString(MY_ELEM, KEY_QUALITY_REASON, this.qualityReason);
    }
    if (this.comments != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_COMMENTS, this.comments, true);
    }
    if (this.documentation != null)
    {
      writeString(MY_ELEM, KEY_DOCUMENTATION, this.documentation);
    }
    // documentationPlain starts as the empty string, so it is left out only when it equals "". A
    // null value passes this test and is written.
    if (this.documentationPlain == null || !this.documentationPlain.equals(""))
    {
      writeString(MY_ELEM, "documentation_plain", this.documentationPlain);
    }
    if (this.voices != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_VOICES, this.voices, true);
    }
    if (this.references != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_REFERENCES, this.references, true);
    }
    if (this.transitFrom != null)
    {
      writeString(MY_ELEM, KEY_TRANSIT_FROM, this.transitFrom);
    }
    if (this.transitTo != null)
    {
      writeString(MY_ELEM, KEY_TRANSIT_TO, this.transitTo);
    }
    if (this.pmStatus != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_PM_STATUS, this.pmStatus, false);
    }
    if (this.pmDifficulty != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_PM_DIFFICULTY, this.pmDifficulty, false);
    }
    if (this.pmPriority != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_PM_PRIORITY, this.pmPriority, false);
    }
    if (this.pmVersion != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_PM_VERSION, this.pmVersion, false);
    }
    if (this.pmIteration != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_PM_ITERATION, this.pmIteration, false);
    }
    if (this.pmPhase != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_PM_PHASE, this.pmPhase, false);
    }
    if (this.pmDiscipline != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_PM_DISCIPLINE, this.pmDiscipline, false);
    }
    // Author and creation time are written unconditionally, because their defaults come from
    // DefaultsProvider at construction rather than from a constant. loadExtras reads them with a
    // null fallback to match.
    writeString(MY_ELEM, KEY_PM_AUTHOR, this.pmAuthor);
    writeString(MY_ELEM, KEY_PM_CREATE_DATE_TIME, this.pmCreateDateTime);
    if (this.pmLastModified != null)
    {
      writeString(MY_ELEM, KEY_PM_LAST_MODIFIED, this.pmLastModified);
    }
    if (this.userId != null)
    {
      writeString(MY_ELEM, KEY_USER_ID, this.userId);
    }
    // Zero is the default for the last numeric id value and for font size, so only non-zero values
    // reach the XML.
    if (this.userIdLastNumericValue != 0)
    {
      writeInt(MY_ELEM, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
    }
    if (this.businessModel)
    {
      writeBoolean(MY_ELEM, KEY_BUSINESS_MODEL, this.businessModel);
    }
    if (this.complexity != null)
    {
      writeString(MY_ELEM, KEY_COMPLEXITY, this.complexity);
    }
    if (this.goals != null)
    {
      writeString(MY_ELEM, KEY_GOALS, this.goals);
    }
    if (this.goals2 != null)
    {
      writeChild(MY_ELEM, CONTEXT, KEY_GOALS2, this.goals2, false);
    }
    if (this.fontSize != 0)
    {
      writeInt(MY_ELEM, KEY_FONT_SIZE, this.fontSize);
    }

    return MY_ELEM;
  }
  
  /**
   * Runs after ModelElement's own extras and reads the scalar fields plus the child collections
   * saved with the true flag. Most reads pass the current field as the fallback, so a missing
   * attribute leaves the value as it is. Because each setter ignores an unchanged value, such
   * reads fire no events.
   */
  @Override
  protected void loadExtras(XmlElement elem, ReadContext ctxt, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(elem, ctxt, options);
    setAbstract(readBoolean(elem, KEY_ABSTRACT, this.abstractFlag));
    setLeaf(readBoolean(elem, KEY_LEAF, this.leafFlag));
    setRoot(readBoolean(elem, KEY_ROOT, this.rootFlag));
    // The current list is handed to readChild. A null result leaves the existing tagged values in
    // place rather than clearing them.
    final TaggedValueList TAGGED_VALUES = (TaggedValueList)readChild(elem, ctxt, KEY_TAGGED_VALUES,
      this.taggedValues, true, options);
    if (TAGGED_VALUES != null)
    {
      setTaggedValues(TAGGED_VALUES);
    }
    setQualityScore(readInt(elem, KEY_QUALITY_SCORE, this.qualityScore));
    setQualityReason(readString(elem, KEY_QUALITY_REASON, this.qualityReason));
    // A null array clears the comments. Otherwise a new empty CommentList is installed with
    // notification, and the loaded nodes are then added straight into it. For these nodes, the
    // per-node adapter and tracker wiring inside setComments therefore loops over zero elements;
    // the same applies to voices and references below.
    final ModelNode2[] COMMENTS = readChildren(elem, ctxt,
      KEY_COMMENTS, (ModelNode2[])null, true, options);
    if (COMMENTS == null) setComments((CommentList)null);
    else
    {
      final int N = COMMENTS.length;
      setComments(new CommentList());
      for (int i = 0; i < N; ++i)
      {
        this.comments.add(COMMENTS[i]);
      }
    }
    // Both documentation forms are restored. resolveDocumentation prefers the stored documentation
    // whenever it is non-null, so an element saved with both uses that form.
    setDocumentation(readString(elem, KEY_DOCUMENTATION, this.documentation));
    setDocumentationPlain(readString(elem, "documentation_plain", this.documentationPlain));
    final ModelNode2[] VOICES = readChildren(elem, ctxt,
      KEY_VOICES, (ModelNode2[])null, true, options);
    if (VOICES == null) setVoices((VoiceList)null);
    else
    {
      final int N = VOICES.length;
      setVoices(new VoiceList());
      for (int i = 0; i < N; ++i)
      {
        this.voices.add(VOICES[i]);
      }
    }
    final ModelNode2[] REFERENCES = readChildren(elem, ctxt,
      KEY_REFERENCES, (ModelNode2[])null, true, options);
    if (REFERENCES == null) setReferences((ReferenceList)null);
    else
    {
      final int N = REFERENCES.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < N; ++i)
      {
        this.references.add(REFERENCES[i]);
      }
    }
    setTransitFrom(readString(elem, KEY_TRANSIT_FROM, this.transitFrom));
    setTransitTo(readString(elem, KEY_TRANSIT_TO, this.transitTo));
    // These two use a null fallback, unlike the fields around them. An element saved without these
    // attributes therefore ends up with null author and creation time instead of the
    // DefaultsProvider values set at construction.
    setPmAuthor(readString(elem, KEY_PM_AUTHOR, (String)null));
    setPmCreateDateTime(readString(elem, KEY_PM_CREATE_DATE_TIME, (String)null));
    setPmLastModified(readString(elem, KEY_PM_LAST_MODIFIED, this.pmLastModified));
    setUserId(readString(elem, KEY_USER_ID, this.userId));
    setUserIdLastNumericValue(readInt(elem, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
    setBusinessModel(readBoolean(elem, KEY_BUSINESS_MODEL, this.businessModel));
    setComplexity(readString(elem, KEY_COMPLEXITY, this.complexity));
    setGoals(readString(elem, KEY_GOALS, this.goals));
    setFontSize(readInt(elem, KEY_FONT_SIZE, this.fontSize));
  }
  
  /**
   * Runs after ModelElement.loadChildren and handles visibility, stereotypes, the
   * project-management enum children and goals2. When absent, visibility resets to UNSPECIFIED and
   * the stereotype and goals2 lists are cleared to null. Each enum keeps its current value when
   * its child is missing.
   */
  @Override
  protected void loadChildren(XmlElement elem, ReadContext ctxt, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(elem, ctxt, options);
    // -1 marks a missing attribute; passing null to setVisibility turns it into UNSPECIFIED. Any
    // other stored int is narrowed to a char before Visibility.fromCode, matching the code field
    // written on save.
    final int VISIBILITY = readInt(elem, KEY_VISIBILITY, -1);
    if (VISIBILITY == -1) setVisibility((Visibility)null);
    else setVisibility(Visibility.fromCode((char)VISIBILITY));
    final ModelNode2[] STEREOTYPES = readChildren(elem, ctxt, KEY_STEREOTYPES, (ModelNode2[])null,
      false, options);
    if (STEREOTYPES == null) setStereotypes((StereotypeList)null);
    else
    {
      final int N = STEREOTYPES.length;
      // StereotypeListImpl is given this element as its owner. The comment, voice, reference and
      // goals2 lists are created with no-argument constructors instead.
      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < N; ++i)
      {
        this.stereotypes.add(STEREOTYPES[i]);
      }
    }
    // readChild receives the current status, and a null result skips the setter. A saved status
    // replaces the current one, while a missing child leaves it unchanged; the six enum reads
    // below follow the same rule.
    final PmStatus PM_STATUS = (PmStatus)readChild(elem, ctxt, KEY_PM_STATUS,
      this.pmStatus, false, options);
    if (PM_STATUS != null)
    {
      setPmStatus(PM_STATUS);
    }
    final PmDifficulty PM_DIFFICULTY = (PmDifficulty)readChild(elem, ctxt, KEY_PM_DIFFICULTY,
      this.pmDifficulty, false, options);
    if (PM_DIFFICULTY != null)
    {
      setPmDifficulty(PM_DIFFICULTY);
    }
    final PmPriority PM_PRIORITY = (PmPriority)readChild(elem, ctxt, KEY_PM_PRIORITY,
      this.pmPriority, false, options);
    if (PM_PRIORITY != null)
    {
      setPmPriority(PM_PRIORITY);
    }
    final PmVersion PM_VERSION = (PmVersion)readChild(elem, ctxt, KEY_PM_VERSION,
      this.pmVersion, false, options);
    if (PM_VERSION != null)
    {
      setPmVersion(PM_VERSION);
    }
    final PmIteration PM_ITERATION = (PmIteration)readChild(elem, ctxt, KEY_PM_ITERATION,
      this.pmIteration, false, options);
    if (PM_ITERATION != null)
    {
      setPmIteration(PM_ITERATION);
    }
    final PmPhase PM_PHASE = (PmPhase)readChild(elem, ctxt, KEY_PM_PHASE,
      this.pmPhase, false, options);
    if (PM_PHASE != null)
    {
      setPmPhase(PM_PHASE);
    }
    final PmDiscipline PM_DISCIPLINE = (PmDiscipline)readChild(elem, ctxt, KEY_PM_DISCIPLINE,
      this.pmDiscipline, false, options);
    if (PM_DISCIPLINE != null)
    {
      setPmDiscipline(PM_DISCIPLINE);
    }
    // Uses the same pattern as stereotypes: null clears the list, otherwise an empty Goals2List is
    // installed and the nodes are added directly.
    final ModelNode2[] GOALS2 = readChildren(elem, ctxt, KEY_GOALS2, (ModelNode2[])null,
      false, options);
    if (GOALS2 == null) setGoals2((Goals2List)null);
    else
    {
      final int N = GOALS2.length;
      setGoals2(new Goals2List());
      for (int i = 0; i < N; ++i)
      {
        this.goals2.add(GOALS2[i]);
      }
    }
    
  }

  /**
   * Visibility is the only enum settable by name here. If Visibility.fromName yields null,
   * setVisibility stores UNSPECIFIED. The method returns true for a handled key and otherwise
   * returns the superclass result.
   */
  @Override
  public boolean setEnumProperty(final String PROP, final String VAL)
  {
    if (KEY_VISIBILITY.equals(PROP))
    {
      setVisibility(Visibility.fromName(VAL));
      return true;
    }
    return super.setEnumProperty(PROP, VAL);
  }

  /**
   * setVisibility never stores null, so this returns a name whenever the key matches. This is the
   * getName form, which is also what visibility change events carry.
   */
  @Override
  public String getStringProperty(final String PROP)
  {
    if (KEY_VISIBILITY.equals(PROP))
    {
      final Visibility V = getVisibility();
      return V == null ? null : V.getName();
    }
    else
    {
      return super.getStringProperty(PROP);
    }
  }

  /**
   * Turns each scalar into text: booleans and ints through String.valueOf, strings as stored.
   * Visibility goes through String.valueOf on the enum, its toString rather than the getName used
   * by getStringProperty. The documentation key returns the plain-text form, not the resolved form
   * from getDocumentation.
   */
  @Override
  public String getPropertyValue(final String PROP)
  {
    if (KEY_VISIBILITY.equals(PROP))
    {
      return getVisibility() == null ? null : String.valueOf(getVisibility());
    }
    if (KEY_ABSTRACT.equals(PROP))
    {
      return String.valueOf(isAbstract());
    }
    if (KEY_LEAF.equals(PROP))
    {
      return String.valueOf(isLeaf());
    }
    if (KEY_ROOT.equals(PROP))
    {
      return String.valueOf(isRoot());
    }
    if (KEY_QUALITY_SCORE.equals(PROP))
    {
      return String.valueOf(getQualityScore());
    }
    if (KEY_QUALITY_REASON.equals(PROP))
    {
      return getQualityReason();
    }
    if (KEY_DOCUMENTATION.equals(PROP))
    {
      return getDocumentationPlain();
    }
    if (KEY_TRANSIT_FROM.equals(PROP))
    {
      return getTransitFrom();
    }
    if (KEY_TRANSIT_TO.equals(PROP))
    {
      return getTransitTo();
    }
    if (KEY_PM_AUTHOR.equals(PROP))
    {
      return getPmAuthor();
    }
    if (KEY_PM_CREATE_DATE_TIME.equals(PROP))
    {
      return getPmCreateDateTime();
    }
    if (KEY_PM_LAST_MODIFIED.equals(PROP))
    {
      return getPmLastModified();
    }
    if (KEY_USER_ID.equals(PROP))
    {
      return getUserId();
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(PROP))
    {
      return String.valueOf(getUserIdLastNumericValue());
    }
    if (KEY_BUSINESS_MODEL.equals(PROP))
    {
      return String.valueOf(isBusinessModel());
    }
    if (KEY_COMPLEXITY.equals(PROP))
    {
      return getComplexity();
    }
    if (KEY_GOALS.equals(PROP))
    {
      return getGoals();
    }
    if (KEY_FONT_SIZE.equals(PROP))
    {
      return String.valueOf(getFontSize());
    }
    return super.getPropertyValue(PROP);
  }
  
  /**
   * Handles the four boolean fields by delegating to their setters, which fire no event when the
   * value is unchanged. Returns true for those keys and the superclass result for any other.
   */
  @Override
  public boolean setBooleanProperty(final String PROP, final boolean VAL)
  {
    if (KEY_ABSTRACT.equals(PROP))
    {
      setAbstract(VAL);
      return true;
    }
    if (KEY_LEAF.equals(PROP))
    {
      setLeaf(VAL);
      return true;
    }
    if (KEY_ROOT.equals(PROP))
    {
      setRoot(VAL);
      return true;
    }
    if (KEY_BUSINESS_MODEL.equals(PROP))
    {
      setBusinessModel(VAL);
      return true;
    }
    return super.setBooleanProperty(PROP, VAL);
  }

  /**
   * Reads the same four flags that setBooleanProperty writes. Any other key is answered by
   * ModelElement.
   */
  @Override
  public boolean isBooleanFlag(final String PROP)
  {
    if (KEY_ABSTRACT.equals(PROP))
    {
      return isAbstract();
    }
    if (KEY_LEAF.equals(PROP))
    {
      return isLeaf();
    }
    if (KEY_ROOT.equals(PROP))
    {
      return isRoot();
    }
    if (KEY_BUSINESS_MODEL.equals(PROP))
    {
      return isBusinessModel();
    }
    return super.isBooleanFlag(PROP);
  }
  
  /**
   * Wraps the incoming reference in a new list of the matching type, casting it to ElementList3;
   * any other ElementReference type throws ClassCastException. For comments, voices, references
   * and goals2, null clears the field. For stereotypes, a new StereotypeListImpl is always built
   * and VAL is passed through even when null.
   */
  @Override
  public boolean setCollectionProperty(final String PROP, final ElementReference VAL)
  {
    if (KEY_STEREOTYPES.equals(PROP))
    {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)VAL));
      return true;
    }
    if (KEY_COMMENTS.equals(PROP))
    {
      setComments(VAL == null ? null : new CommentList((ElementList3)VAL));
      return true;
    }
    if (KEY_VOICES.equals(PROP))
    {
      setVoices(VAL == null ? null : new VoiceList((ElementList3)VAL));
      return true;
    }
    if (KEY_REFERENCES.equals(PROP))
    {
      setReferences(VAL == null ? null : new ReferenceList((ElementList3)VAL));
      return true;
    }
    if (KEY_GOALS2.equals(PROP))
    {
      setGoals2(VAL == null ? null : new Goals2List((ElementList3)VAL));
      return true;
    }
    return super.setCollectionProperty(PROP, VAL);
  }

  /**
   * Each getter here creates an empty list when none exists: getStereotypes, getComments,
   * getVoices, getReferences and ensureGoals2(true). So this never returns null for these keys,
   * and a read can silently install a list.
   */
  @Override
  public ElementReference getCollectionProperty(final String PROP)
  {
    if (KEY_STEREOTYPES.equals(PROP))
    {
      return getStereotypes();
    }
    if (KEY_COMMENTS.equals(PROP))
    {
      return getComments();
    }
    if (KEY_VOICES.equals(PROP))
    {
      return getVoices();
    }
    if (KEY_REFERENCES.equals(PROP))
    {
      return getReferences();
    }
    if (KEY_GOALS2.equals(PROP))
    {
      return ensureGoals2(true);
    }
    return super.getCollectionProperty(PROP);
  }
  
  /**
   * Casts VAL to the field's type; a node of the wrong type throws ClassCastException. Each setter
   * is identity-guarded, so passing the current node does nothing.
   */
  @Override
  public boolean setElementProperty(final String PROP, final ModelNode2 VAL)
  {
    if (KEY_TAGGED_VALUES.equals(PROP))
    {
      setTaggedValues((TaggedValueList)VAL);
      return true;
    }
    if (KEY_PM_STATUS.equals(PROP))
    {
    	setPmStatus((PmStatus)VAL);
      return true;
    }
    if (KEY_PM_DIFFICULTY.equals(PROP))
    {
    	setPmDifficulty((PmDifficulty)VAL);
      return true;
    }
    if (KEY_PM_PRIORITY.equals(PROP))
    {
    	setPmPriority((PmPriority)VAL);
      return true;
    }
    if (KEY_PM_VERSION.equals(PROP))
    {
    	setPmVersion((PmVersion)VAL);
      return true;
    }
    if (KEY_PM_ITERATION.equals(PROP))
    {
    	setPmIteration((PmIteration)VAL);
      return true;
    }
    if (KEY_PM_PHASE.equals(PROP))
    {
    	setPmPhase((PmPhase)VAL);
      return true;
    }
    if (KEY_PM_DISCIPLINE.equals(PROP))
    {
    	setPmDiscipline((PmDiscipline)VAL);
      return true;
    }
    return super.setElementProperty(PROP, VAL);
  }

  /**
   * Returns the stored node or null. Unlike the collection getters, nothing is created on read.
   */
  @Override
  public ModelNode2 getElementProperty(final String PROP)
  {
    if (KEY_TAGGED_VALUES.equals(PROP))
    {
      return getTaggedValues();
    }
    if (KEY_PM_STATUS.equals(PROP))
    {
      return getPmStatus();
    }
    if (KEY_PM_DIFFICULTY.equals(PROP))
    {
      return getPmDifficulty();
    }
    if (KEY_PM_PRIORITY.equals(PROP))
    {
      return getPmPriority();
    }
    if (KEY_PM_VERSION.equals(PROP))
    {
      return getPmVersion();
    }
    if (KEY_PM_ITERATION.equals(PROP))
    {
      return getPmIteration();
    }
    if (KEY_PM_PHASE.equals(PROP))
    {
      return getPmPhase();
    }
    if (KEY_PM_DISCIPLINE.equals(PROP))
    {
      return getPmDiscipline();
    }
    return super.getElementProperty(PROP);
  }
  
  /**
   * For tagged values, adding means replacing the whole list through setTaggedValues. Any other
   * key is passed to the superclass.
   */
  @Override
  public boolean addElementProperty(String PROP, ModelNode2 VAL)
  {
    if (KEY_TAGGED_VALUES.equals(PROP))
    {
    	setTaggedValues((TaggedValueList)VAL);
      return true;
    }
    else
    {
      return super.addElementProperty(PROP, VAL);
    }
  }

  @Override
  public ModelNode2 getElementRef(String PROP)
  {
    if (KEY_TAGGED_VALUES.equals(PROP))
    {
    	return getTaggedValues();
    }
    else
    {
      return super.getElementRef(PROP);
    }
  }
  
  /**
   * Returns true as soon as any comment, voice or reference node, or the tagged value list itself,
   * is owned by a diagram; otherwise it defers to ModelElement. The fields are read directly, not
   * through the getters, so the check does not create empty lists. Stereotypes and goals2 are not
   * examined.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if (this.references != null)
      for (final Iterator iter = this.references.iterator(); iter.hasNext();)
      {
        // Each list entry is cast to ModelElement35 to reach isOwnedByDiagram; an entry of another
        // type would throw ClassCastException.
        if (((ModelElement35)iter.next()).isOwnedByDiagram()) return true;
      }
    if (this.voices != null)
      for (final Iterator iter = this.voices.iterator(); iter.hasNext();)
      {
        if (((ModelElement35)iter.next()).isOwnedByDiagram()) return true;
      }
    if (this.comments != null)
      for (final Iterator iter = this.comments.iterator(); iter.hasNext();)
      {
        if (((ModelElement35)iter.next()).isOwnedByDiagram()) return true;
      }
    if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) return true;
    return super.isLocalOnly();
  }
  
  /**
   * Routes the three int fields to their setters, each of which ignores an unchanged value.
   * Returns true when handled.
   */
  @Override
  public boolean setIntProperty(final String PROP, final int VAL)
  {
    if (KEY_QUALITY_SCORE.equals(PROP))
    {
      setQualityScore(VAL);
      return true;
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(PROP))
    {
      setUserIdLastNumericValue(VAL);
      return true;
    }
    if (KEY_FONT_SIZE.equals(PROP))
    {
      setFontSize(VAL);
      return true;
    }
    return super.setIntProperty(PROP, VAL);
  }

  @Override
  public int getIntProperty(final String PROP)
  {
    if (KEY_QUALITY_SCORE.equals(PROP))
    {
      return getQualityScore();
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(PROP))
    {
      return getUserIdLastNumericValue();
    }
    if (KEY_FONT_SIZE.equals(PROP))
    {
      return getFontSize();
    }
    return super.getIntProperty(PROP);
  }
  
  /**
   * The documentation key sets the plain-text form here; setStringPropertyB sets the stored
   * documentation for the same key. Author and creation time may be set to null through this path.
   */
  @Override
  public boolean setStringProperty(final String PROP, final String VAL)
  {
    if (KEY_QUALITY_REASON.equals(PROP))
    {
    	setQualityReason(VAL);
      return true;
    }
    if (KEY_DOCUMENTATION.equals(PROP))
    {
    	setDocumentationPlain(VAL);
      return true;
    }
    if (KEY_TRANSIT_FROM.equals(PROP))
    {
    	setTransitFrom(VAL);
      return true;
    }
    if (KEY_TRANSIT_TO.equals(PROP))
    {
      setTransitTo(VAL);
      return true;
    }
    if (KEY_PM_AUTHOR.equals(PROP))
    {
      setPmAuthor(VAL);
      return true;
    }
    if (KEY_PM_CREATE_DATE_TIME.equals(PROP))
    {
      setPmCreateDateTime(VAL);
      return true;
    }
    if (KEY_PM_LAST_MODIFIED.equals(PROP))
    {
      setPmLastModified(VAL);
      return true;
    }
    if (KEY_USER_ID.equals(PROP))
    {
      setUserId(VAL);
      return true;
    }
    if (KEY_COMPLEXITY.equals(PROP))
    {
      setComplexity(VAL);
      return true;
    }
    if (KEY_GOALS.equals(PROP))
    {
      setGoals(VAL);
      return true;
    }
    return super.setStringProperty(PROP, VAL);
  }
  
  /**
   * Replaces, rather than appends to, the comment, voice or reference list, exactly as
   * setCollectionProperty does. Stereotypes and goals2 are not accepted here and fall through to
   * the superclass.
   */
  @Override
  public boolean addCollectionProperty(final String PROP, final ElementReference VAL)
  {
    if (KEY_COMMENTS.equals(PROP))
    {
      setComments(VAL == null ? null : new CommentList((ElementList3)VAL));
      return true;
    }
    if (KEY_VOICES.equals(PROP))
    {
      setVoices(VAL == null ? null : new VoiceList((ElementList3)VAL));
      return true;
    }
    if (KEY_REFERENCES.equals(PROP))
    {
      setReferences(VAL == null ? null : new ReferenceList((ElementList3)VAL));
      return true;
    }
    return super.addCollectionProperty(PROP, VAL);
  }

  /**
   * Covers only the three comment-like lists. As in getCollectionProperty, each getter creates an
   * empty list on first access.
   */
  @Override
  public ElementReference getListProperty(final String PROP)
  {
    if (KEY_COMMENTS.equals(PROP))
    {
      return getComments();
    }
    if (KEY_VOICES.equals(PROP))
    {
      return getVoices();
    }
    if (KEY_REFERENCES.equals(PROP))
    {
      return getReferences();
    }
    return super.getListProperty(PROP);
  }

  /**
   * Stores the factory for comments, voices or references in the matching field. getProperty
   * passes that field to the ElementCommand descriptors, so a descriptor built before this call
   * receives null.
   */
  @Override
  public void onChange(final String NAME, final ElementFactory5 FACTORY)
  {
    if (KEY_COMMENTS.equals(NAME))
    {
      this.commentsList = FACTORY;
    }
    else if (KEY_VOICES.equals(NAME))
    {
      this.voicesList = FACTORY;
    }
    else if (KEY_REFERENCES.equals(NAME))
    {
      this.referencesList = FACTORY;
    }
    else
    {
    	super.onChange(NAME, FACTORY); 
    }
  }

  /**
   * Sets the stored documentation, which resolveDocumentation prefers over the plain text.
   * setStringProperty sets the plain-text form for the same key.
   */
  @Override
  public boolean setStringPropertyB(final String PROP, final String VAL)
  {
    if (KEY_DOCUMENTATION.equals(PROP))
    {
      setDocumentation(VAL);
      return true;
    }
    return super.setStringPropertyB(PROP, VAL);
  }

  /**
   * Delegates documentation to resolveDocumentation using the caller's LOCALIZE flag;
   * getDocumentation always passes true.
   */
  @Override
  public String getStringPropertyFlag(final String PROP, final boolean LOCALIZE)
  {
    if (KEY_DOCUMENTATION.equals(PROP))
    {
      return resolveDocumentation(LOCALIZE);
    }
    return super.getStringPropertyFlag(PROP, LOCALIZE);
  }
  
  /**
   * Saved only when true, because false is both the default and the fallback on load.
   */
  private boolean abstractFlag = false;

  /**
   * Does nothing when the flag is unchanged, so the loadExtras call that uses the current value as
   * fallback fires no event. Otherwise the commitChange, fireChange, registerChange order matches
   * the other setters; setLeaf and setRoot below are identical in form.
   */
  public void setAbstract(final boolean FLAG)
  {
    if (this.abstractFlag != FLAG)
    {
      final boolean OLDVAL = this.abstractFlag;
      this.abstractFlag = FLAG;
      commitChange();
      fireChange(KEY_ABSTRACT, OLDVAL, FLAG);
      registerChange();
    }
  }

  public boolean isAbstract()
  {
    return this.abstractFlag;
  }

  private boolean leafFlag = false;

  public void setLeaf(final boolean FLAG)
  {
    if (this.leafFlag != FLAG)
    {
      final boolean OLDVAL = this.leafFlag;
      this.leafFlag = FLAG;
      commitChange();
      fireChange(KEY_LEAF, OLDVAL, FLAG);
      registerChange();
    }
  }

  public boolean isLeaf()
  {
    return this.leafFlag;
  }

  private boolean rootFlag = false;

  public void setRoot(final boolean FLAG)
  {
    if (this.rootFlag != FLAG)
    {
      final boolean OLDVAL = this.rootFlag;
      this.rootFlag = FLAG;
      commitChange();
      fireChange(KEY_ROOT, OLDVAL, FLAG);
      registerChange();
    }
  }

  public boolean isRoot()
  {
    return this.rootFlag;
  }
  
  /**
   * Stays null until it is set, loaded or created on demand by ensureStereotypes. A null list is
   * not written on save.
   */
  private StereotypeList stereotypes = null;
  /**
   * A single listener is shared by every stereotype node in the list. It is obtained through
   * getReferenceProperty and cleared when the list is set to null.
   */
  private ChangeListener2 stereotypesAdapter;

  public void setStereotypes(final StereotypeList stereotypes)
  {
    setStereotypes(stereotypes, true);
  }
  
  public StereotypeList getStereotypes()
  {
    return ensureStereotypes(true);
  }

  /**
   * Swaps the list and keeps back-references consistent. Each node of the old list drops the
   * adapter and the old list is released. Each node of the new list gets the adapter, and the list
   * is attached to this element under KEY_STEREOTYPES. With no identity check, passing the current
   * list runs the release and the reattach on that same list. NOTIFY false lets ensureStereotypes
   * install an empty list without an event.
   */
  public void setStereotypes(final StereotypeList STEREOTYPES, final boolean NOTIFY)
  {
    final StereotypeList OLDLIST = this.stereotypes;
    this.stereotypes = STEREOTYPES;
    if (OLDLIST != null)
    {
      // If no adapter exists, no node was registered with one, so there is nothing to remove
      // before release.
      if (this.stereotypesAdapter != null)
      {
        final ModelNode2[] ARRAY = OLDLIST.getElements();
        final int N = ARRAY == null ? 0 : ARRAY.length;
        for (int i = 0; i < N; ++i)
        {
          ARRAY[i].removeReferencedBy(this.stereotypesAdapter);
        }      
      }
      OLDLIST.release();
    }
    if (STEREOTYPES != null)
    {
      final ModelNode2[] ARRAY = STEREOTYPES.getElements();
      final int N = ARRAY == null ? 0 : ARRAY.length;
      // The loop below runs only when N > 0, and in that case the adapter has just been made
      // non-null. For an empty list no adapter is created yet.
      if (N > 0 && this.stereotypesAdapter == null)
      {
        this.stereotypesAdapter = getReferenceProperty(KEY_STEREOTYPES);
      }
      for (int i = 0; i < N; ++i)
      {
        ARRAY[i].addReferencedBy(this.stereotypesAdapter);
      }      
      STEREOTYPES.attach(this, KEY_STEREOTYPES, false);
    }
    else this.stereotypesAdapter = null;
    if (NOTIFY)
    {
      commitChange();
      fireChange(KEY_STEREOTYPES, OLDLIST, STEREOTYPES);
      registerChange();
    }
  }

  /**
   * Creates an empty list on demand without notifying, then returns the field. With CREATE false,
   * the result is null when no list has been set.
   */
  protected StereotypeList ensureStereotypes(final boolean CREATE)
  {
    if (CREATE && this.stereotypes == null) setStereotypes(new StereotypeListImpl(this), false);
    return this.stereotypes;
  }

  /**
   * Unlike the other lists, the tagged values are handled as a single node, so the adapter is
   * registered on the list itself rather than on each entry.
   */
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesAdapter;

  /**
   * Identity-guarded, so setting the same instance does nothing. The change event fires first;
   * after that the back-reference moves from the old list to the new one. The adapter is created
   * the first time a non-null list arrives and dropped when null is set.
   */
  public void setTaggedValues(final TaggedValueList taggedValues)
  {
    if (this.taggedValues != taggedValues)
    {
      final TaggedValueList OLDVAL = this.taggedValues;
      this.taggedValues = taggedValues;
      commitChange();
      fireChange(KEY_TAGGED_VALUES, OLDVAL, taggedValues);
      registerChange();
      if (OLDVAL != null)
      {
        OLDVAL.removeReferencedBy(this.taggedValuesAdapter);
      }
      if (taggedValues != null)
      {
        if (this.taggedValuesAdapter == null)
        {
          this.taggedValuesAdapter = new TaggedValueListener(this, KEY_TAGGED_VALUES);
        }
        taggedValues.addReferencedBy(this.taggedValuesAdapter);
        // Only when the list already reports a change tracker does it get tracked again and that
        // same tracker set back on it; a list without a tracker is left as it is.
        final ChangeTracker TRACKER = taggedValues.getChangeTracker();
        if (TRACKER != null)
        {
          TRACKER.track(taggedValues, false);
          taggedValues.setChangeTracker(TRACKER);
        }
      }
      else
      {
        this.taggedValuesAdapter = null;
      }
    }
  }

  public TaggedValueList getTaggedValues()
  {
    return this.taggedValues;
  }

  /**
   * -1 is the default score; buildSaveStateInner skips it and getProperty reports it as the
   * default.
   */
  private int qualityScore = -1;

  public void setQualityScore(final int SCORE)
  {
    if (this.qualityScore != SCORE)
    {
      final int OLDVAL = this.qualityScore;
      this.qualityScore = SCORE;
      commitChange();
      fireChange(KEY_QUALITY_SCORE, OLDVAL, SCORE);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return this.qualityScore;
  }

  private String qualityReason = null;

  /**
   * The identity test stops here for the same instance or two nulls; the equals test then catches
   * equal strings in different instances. Example: "a" replaced by a new "a" fires nothing, while
   * null replaced by "x" fires one event. All the string setters below use this same check.
   */
  public void setQualityReason(final String STR)
  {
    if (this.qualityReason != STR
    &&  (this.qualityReason == null || !this.qualityReason.equals(STR)))
    {
      final String OLDVAL = this.qualityReason;
      this.qualityReason = STR;
      commitChange();
      fireChange(KEY_QUALITY_REASON, (Object) OLDVAL, (Object) STR);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return this.qualityReason;
  }

  private CommentList comments = null;
  /**
   * Obtained through getReferenceProperty when the first non-empty comment list arrives, and
   * shared by every comment node.
   */
  private ChangeListener2 commentsAdapter;
  /**
   * Set only through onChange, and read by the comments descriptor in getProperty.
   */
  private ElementFactory5 commentsList;
  
  public void setComments(final CommentList comments)
  {
    setComments(comments, true);
  }
  
  public CommentList getComments()
  {
    return ensureComments(true);
  }

  /**
   * Follows the same swap as setStereotypes: old nodes lose the adapter, the old list is released,
   * and new nodes gain it. In addition, each new node that already has a change tracker is
   * re-tracked while keeping its view subscriptions. The list is attached with true, whereas
   * stereotypes and goals2 are attached with false.
   */
  public void setComments(final CommentList COMMENTS, final boolean NOTIFY)
  {
    final CommentList OLDLIST = this.comments;
    this.comments = COMMENTS;
    if (OLDLIST != null)
    {
      if (this.commentsAdapter != null)
      {
        final ModelNode2[] ARRAY = OLDLIST.getElements();
        final int N = ARRAY == null ? 0 : ARRAY.length;
        for (int i = 0; i < N; ++i)
        {
          ARRAY[i].removeReferencedBy(this.commentsAdapter);
        }      
      }
      OLDLIST.release();
    }
    if (COMMENTS != null)
    {
      final ModelNode2[] ARRAY = COMMENTS.getElements();
      final int N = ARRAY == null ? 0 : ARRAY.length;
      if (N > 0 && this.commentsAdapter == null)
      {
        this.commentsAdapter = getReferenceProperty(KEY_COMMENTS);
      }
      for (int i = 0; i < N; ++i)
      {
        ARRAY[i].addReferencedBy(this.commentsAdapter);
        final ChangeTracker TRACKER = ARRAY[i].getChangeTracker();
        if (TRACKER != null)
        {
          // re-attach to the tracker, then restore the node's previous subscriptions
          Subscription[] subs = null;
          try
          {
            subs = ARRAY[i].getModelViewArray();
            TRACKER.track(ARRAY[i], false);
            ARRAY[i].setChangeTracker(TRACKER);
          }
          finally
          {
            // Runs even when track or setChangeTracker throws. If getModelViewArray threw first,
            // subs is still null and the views are left untouched. Example: a node with two
            // subscriptions ends up with those two, re-added in their original order after
            // clearViewsNoCheck.
            if (subs != null)
            {
              ARRAY[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j)
              {
                ARRAY[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      COMMENTS.attach(this, KEY_COMMENTS, true);
    }
    else this.commentsAdapter = null;
    if (NOTIFY)
    {
      commitChange();
      fireChange(KEY_COMMENTS, OLDLIST, COMMENTS);
      registerChange();
    }
  }
  
  /**
   * Installs an empty CommentList without notifying when none exists. getComments and the generic
   * list accessors rely on this, so they never return null.
   */
  protected CommentList ensureComments(final boolean CREATE)
  {
    if (CREATE && this.comments == null) setComments(new CommentList(), false);
    return this.comments;
  }

  /**
   * Null means "not set". resolveDocumentation then falls back to the plain-text form.
   */
  private String documentation = null;
  /**
   * Starts as the empty string rather than null. buildSaveStateInner compares against "" to decide
   * whether to write it.
   */
  private String documentationPlain = "";

  /**
   * After the documentation event it fires an extra htmlDocumentation event with false and true as
   * its values. setDocumentationPlain fires the same pair under the same key, so a listener on
   * either key hears about a change to either form.
   */
  public void setDocumentation(final String STR)
  {
    if (documentation != STR
    &&  (documentation == null || !documentation.equals(STR)))
    {
      final String OLDVAL = documentation;
      documentation = STR;
      commitChange();
      fireChange(KEY_DOCUMENTATION, (Object) OLDVAL, (Object) STR);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Always localised, so with no stored documentation the result is the plain text passed through
   * TextUtils.toHtml.
   */
  public String getDocumentation()
  {
    return resolveDocumentation(true);
  }
  
  /**
   * The stored documentation wins whenever it is non-null, whatever LOCALIZE says. Only otherwise
   * is the plain text used, converted with TextUtils.toHtml when LOCALIZE is true. Example: with
   * documentation null and plain "notes", the result is toHtml("notes") when localised and "notes"
   * when not.
   */
  public String resolveDocumentation(final boolean LOCALIZE)
  {
    if (documentation != null) return documentation;
    return LOCALIZE ? TextUtils.toHtml(documentationPlain) : documentationPlain;
  }

  public void setDocumentationPlain(final String STR)
  {
    if (documentationPlain != STR
    &&  (documentationPlain == null || !documentationPlain.equals(STR)))
    {
      final String OLDVAL = documentationPlain;
      documentationPlain = STR;
      commitChange();
      fireChange(KEY_DOCUMENTATION, (Object) OLDVAL, (Object) STR);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Returns the raw plain text even when a stored documentation exists. getPropertyValue uses this
   * for the documentation key.
   */
  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  private VoiceList voices = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesList;
  
  public void setVoices(final VoiceList voices)
  {
    setVoices(voices, true);
  }
  
  public VoiceList getVoices()
  {
    return ensureVoices(true);
  }

  /**
   * Follows the same algorithm as setComments, using the voices adapter and KEY_VOICES, including
   * the tracker re-attachment that keeps each node's subscriptions.
   */
  public void setVoices(final VoiceList VOICES, final boolean NOTIFY)
  {
    final VoiceList OLDLIST = this.voices;
    this.voices = VOICES;
    if (OLDLIST != null)
    {
      if (this.voicesAdapter != null)
      {
        final ModelNode2[] ARRAY = OLDLIST.getElements();
        final int N = ARRAY == null ? 0 : ARRAY.length;
        for (int i = 0; i < N; ++i)
        {
          ARRAY[i].removeReferencedBy(this.voicesAdapter);
        }      
      }
      OLDLIST.release();
    }
    if (VOICES != null)
    {
      final ModelNode2[] ARRAY = VOICES.getElements();
      final int N = ARRAY == null ? 0 : ARRAY.length;
      if (N > 0 && this.voicesAdapter == null)
      {
        this.voicesAdapter = getReferenceProperty(KEY_VOICES);
      }
      for (int i = 0; i < N; ++i)
      {
        ARRAY[i].addReferencedBy(this.voicesAdapter);
        final ChangeTracker TRACKER = ARRAY[i].getChangeTracker();
        if (TRACKER != null)
        {
          // re-attach to the tracker, then restore the node's previous subscriptions
          Subscription[] subs = null;
          try
          {
            subs = ARRAY[i].getModelViewArray();
            TRACKER.track(ARRAY[i], false);
            ARRAY[i].setChangeTracker(TRACKER);
          }
          finally
          {
            // As with comments, the captured subscriptions are restored even if tracking throws,
            // and only when they were captured.
            if (subs != null)
            {
              ARRAY[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j)
              {
                ARRAY[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      VOICES.attach(this, KEY_VOICES, true);
    }
    else this.voicesAdapter = null;
    if (NOTIFY)
    {
      commitChange();
      fireChange(KEY_VOICES, OLDLIST, VOICES);
      registerChange();
    }
  }
  
  /**
   * Creates an empty VoiceList silently on first access; getVoices, getCollectionProperty and
   * getListProperty all go through here.
   */
  protected VoiceList ensureVoices(final boolean CREATE)
  {
    if (CREATE && this.voices == null) setVoices(new VoiceList(), false);
    return this.voices;
  }
  
  private ReferenceList references = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesList;
  
  public void setReferences(final ReferenceList references)
  {
    setReferences(references, true);
  }
  
  public ReferenceList getReferences()
  {
    return ensureReferences(true);
  }

  /**
   * Mirrors setComments for references. The adapter comes from
   * getReferenceProperty(KEY_REFERENCES) when the first non-empty list is set.
   */
  public void setReferences(final ReferenceList REFERENCES, final boolean NOTIFY)
  {
    final ReferenceList OLDLIST = this.references;
    this.references = REFERENCES;
    if (OLDLIST != null)
    {
      if (this.referencesAdapter != null)
      {
        final ModelNode2[] ARRAY = OLDLIST.getElements();
        final int N = ARRAY == null ? 0 : ARRAY.length;
        for (int i = 0; i < N; ++i)
        {
          ARRAY[i].removeReferencedBy(this.referencesAdapter);
        }      
      }
      OLDLIST.release();
    }
    if (REFERENCES != null)
    {
      final ModelNode2[] ARRAY = REFERENCES.getElements();
      final int N = ARRAY == null ? 0 : ARRAY.length;
      if (N > 0 && this.referencesAdapter == null)
      {
        this.referencesAdapter = getReferenceProperty(KEY_REFERENCES);
      }
      for (int i = 0; i < N; ++i)
      {
        ARRAY[i].addReferencedBy(this.referencesAdapter);
        final ChangeTracker TRACKER = ARRAY[i].getChangeTracker();
        if (TRACKER != null)
        {
          // re-attach to the tracker, then restore the node's previous subscriptions
          Subscription[] subs = null;
          try
          {
            subs = ARRAY[i].getModelViewArray();
            TRACKER.track(ARRAY[i], false);
            ARRAY[i].setChangeTracker(TRACKER);
          }
          finally
          {
            // Restores each node's captured subscriptions after re-tracking, as in setComments.
            if (subs != null)
            {
              ARRAY[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j)
              {
                ARRAY[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      REFERENCES.attach(this, KEY_REFERENCES, true);
    }
    else this.referencesAdapter = null;
    if (NOTIFY)
    {
      commitChange();
      fireChange(KEY_REFERENCES, OLDLIST, REFERENCES);
      registerChange();
    }
  }
  
  /**
   * Creates an empty ReferenceList silently when none exists. isLocalOnly reads the field directly
   * to avoid triggering this.
   */
  protected ReferenceList ensureReferences(final boolean CREATE)
  {
    if (CREATE && this.references == null) setReferences(new ReferenceList(), false);
    return this.references;
  }
  
  /**
   * Saved only when non-null. loadExtras reads it with the current value as fallback.
   */
  private String transitFrom = null;

  public void setTransitFrom(final String STR)
  {
    if (this.transitFrom != STR
    &&  (this.transitFrom == null || !this.transitFrom.equals(STR)))
    {
      final String OLDVAL = this.transitFrom;
      this.transitFrom = STR;
      commitChange();
      fireChange(KEY_TRANSIT_FROM, (Object) OLDVAL, (Object) STR);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return this.transitFrom;
  }

  private String transitTo = null;

  public void setTransitTo(final String STR)
  {
    if (this.transitTo != STR
    &&  (this.transitTo == null || !this.transitTo.equals(STR)))
    {
      final String OLDVAL = this.transitTo;
      this.transitTo = STR;
      commitChange();
      fireChange(KEY_TRANSIT_TO, (Object) OLDVAL, (Object) STR);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return this.transitTo;
  }

  private PmStatus pmStatus = null;
  /**
   * Created lazily by setPmStatus as a PmListener and dropped when the status is set to null.
   */
  private ChangeListener2 pmStatusAdapter;

  /**
   * Identity-guarded. The change event fires before the PmListener back-reference moves from the
   * old status node to the new one. The difficulty, priority, version, iteration, phase and
   * discipline setters below repeat this exact sequence, each with its own adapter field.
   */
  public void setPmStatus(final PmStatus pmStatus)
  {
    if (this.pmStatus != pmStatus)
    {
      final PmStatus OLDVAL = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange(KEY_PM_STATUS, OLDVAL, pmStatus);
      registerChange();
      if (OLDVAL != null)
      {
        OLDVAL.removeReferencedBy(this.pmStatusAdapter);
      }
      if (pmStatus != null)
      {
        if (this.pmStatusAdapter == null)
        {
          this.pmStatusAdapter = new PmListener(this, KEY_PM_STATUS);
        }
        pmStatus.addReferencedBy(this.pmStatusAdapter);
      }
      else
      {
        this.pmStatusAdapter = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyAdapter;

  /**
   * Same sequence as setPmStatus: change event first, then the PmListener moves to the new node.
   */
  public void setPmDifficulty(final PmDifficulty pmDifficulty)
  {
    if (this.pmDifficulty != pmDifficulty)
    {
      final PmDifficulty OLDVAL = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange(KEY_PM_DIFFICULTY, OLDVAL, pmDifficulty);
      registerChange();
      if (OLDVAL != null)
      {
        OLDVAL.removeReferencedBy(this.pmDifficultyAdapter);
      }
      if (pmDifficulty != null)
      {
        if (this.pmDifficultyAdapter == null)
        {
          this.pmDifficultyAdapter = new PmListener(this, KEY_PM_DIFFICULTY);
        }
        pmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
      }
      else
      {
        this.pmDifficultyAdapter = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }

  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityAdapter;

  /**
   * Same sequence as setPmStatus, with its own priority adapter.
   */
  public void setPmPriority(final PmPriority pmPriority)
  {
    if (this.pmPriority != pmPriority)
    {
      final PmPriority OLDVAL = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange(KEY_PM_PRIORITY, OLDVAL, pmPriority);
      registerChange();
      if (OLDVAL != null)
      {
        OLDVAL.removeReferencedBy(this.pmPriorityAdapter);
      }
      if (pmPriority != null)
      {
        if (this.pmPriorityAdapter == null)
        {
          this.pmPriorityAdapter = new PmListener(this, KEY_PM_PRIORITY);
        }
        pmPriority.addReferencedBy(this.pmPriorityAdapter);
      }
      else
      {
        this.pmPriorityAdapter = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }

  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionAdapter;

  /**
   * Same sequence as setPmStatus, with its own version adapter.
   */
  public void setPmVersion(final PmVersion pmVersion)
  {
    if (this.pmVersion != pmVersion)
    {
      final PmVersion OLDVAL = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange(KEY_PM_VERSION, OLDVAL, pmVersion);
      registerChange();
      if (OLDVAL != null)
      {
        OLDVAL.removeReferencedBy(this.pmVersionAdapter);
      }
      if (pmVersion != null)
      {
        if (this.pmVersionAdapter == null)
        {
          this.pmVersionAdapter = new PmListener(this, KEY_PM_VERSION);
        }
        pmVersion.addReferencedBy(this.pmVersionAdapter);
      }
      else
      {
        this.pmVersionAdapter = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }

  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationAdapter;

  /**
   * Same sequence as setPmStatus, with its own iteration adapter.
   */
  public void setPmIteration(final PmIteration pmIteration)
  {
    if (this.pmIteration != pmIteration)
    {
      final PmIteration OLDVAL = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange(KEY_PM_ITERATION, OLDVAL, pmIteration);
      registerChange();
      if (OLDVAL != null)
      {
        OLDVAL.removeReferencedBy(this.pmIterationAdapter);
      }
      if (pmIteration != null)
      {
        if (this.pmIterationAdapter == null)
        {
          this.pmIterationAdapter = new PmListener(this, KEY_PM_ITERATION);
        }
        pmIteration.addReferencedBy(this.pmIterationAdapter);
      }
      else
      {
        this.pmIterationAdapter = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }

  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseAdapter;

  /**
   * Same sequence as setPmStatus, with its own phase adapter.
   */
  public void setPmPhase(final PmPhase pmPhase)
  {
    if (this.pmPhase != pmPhase)
    {
      final PmPhase OLDVAL = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange(KEY_PM_PHASE, OLDVAL, pmPhase);
      registerChange();
      if (OLDVAL != null)
      {
        OLDVAL.removeReferencedBy(this.pmPhaseAdapter);
      }
      if (pmPhase != null)
      {
        if (this.pmPhaseAdapter == null)
        {
          this.pmPhaseAdapter = new PmListener(this, KEY_PM_PHASE);
        }
        pmPhase.addReferencedBy(this.pmPhaseAdapter);
      }
      else
      {
        this.pmPhaseAdapter = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }

  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineAdapter;

  /**
   * Same sequence as setPmStatus, with its own discipline adapter.
   */
  public void setPmDiscipline(final PmDiscipline pmDiscipline)
  {
    if (this.pmDiscipline != pmDiscipline)
    {
      final PmDiscipline OLDVAL = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange(KEY_PM_DISCIPLINE, OLDVAL, pmDiscipline);
      registerChange();
      if (OLDVAL != null)
      {
        OLDVAL.removeReferencedBy(this.pmDisciplineAdapter);
      }
      if (pmDiscipline != null)
      {
        if (this.pmDisciplineAdapter == null)
        {
          this.pmDisciplineAdapter = new PmListener(this, KEY_PM_DISCIPLINE);
        }
        pmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
      }
      else
      {
        this.pmDisciplineAdapter = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return this.pmDiscipline;
  }

  /**
   * Evaluated per instance during construction, so each element takes DefaultsProvider's author at
   * the moment it is created. loadExtras may later overwrite it, even with null.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  public void setPmAuthor(final String STR)
  {
    if (this.pmAuthor != STR
    &&  (this.pmAuthor == null || !this.pmAuthor.equals(STR)))
    {
      final String OLDVAL = this.pmAuthor;
      this.pmAuthor = STR;
      commitChange();
      fireChange(KEY_PM_AUTHOR, (Object) OLDVAL, (Object) STR);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return this.pmAuthor;
  }

  /**
   * Like pmAuthor, taken from DefaultsProvider when the instance is built and always written on
   * save.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  public void setPmCreateDateTime(final String STR)
  {
    if (this.pmCreateDateTime != STR
    &&  (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(STR)))
    {
      final String OLDVAL = this.pmCreateDateTime;
      this.pmCreateDateTime = STR;
      commitChange();
      fireChange(KEY_PM_CREATE_DATE_TIME, (Object) OLDVAL, (Object) STR);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return this.pmCreateDateTime;
  }

  private String pmLastModified = null;

  /**
   * Uses the same null-safe identity-then-equals comparison as the other string setters.
   */
  public void setPmLastModified(final String STR)
  {
    if (this.pmLastModified != STR
    &&  (this.pmLastModified == null || !this.pmLastModified.equals(STR)))
    {
      final String OLDVAL = this.pmLastModified;
      this.pmLastModified = STR;
      commitChange();
      fireChange(KEY_PM_LAST_MODIFIED, (Object) OLDVAL, (Object) STR);
    }
  }

  public String getPmLastModified()
  {
    return this.pmLastModified;
  }

  private String userId = null;

  /**
   * After the change is registered, ElementIdManager is asked to refresh this element, so it sees
   * the new user id. An unchanged value skips this refresh along with the event.
   */
  public void setUserId(final String STR)
  {
    if (this.userId != STR
    &&  (this.userId == null || !this.userId.equals(STR)))
    {
      final String OLDVAL = this.userId;
      this.userId = STR;
      commitChange();
      fireChange(KEY_USER_ID, (Object) OLDVAL, (Object) STR);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId()
  {
    return this.userId;
  }

  /**
   * Zero is the default and is not saved; any non-zero value is written as an int.
   */
  private int userIdLastNumericValue = 0;

  public void setUserIdLastNumericValue(final int val)
  {
    if (this.userIdLastNumericValue != val)
    {
      final int OLDVAL = this.userIdLastNumericValue;
      this.userIdLastNumericValue = val;
      commitChange();
      fireChange(KEY_USER_ID_LAST_NUMERIC_VALUE, OLDVAL, val);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue()
  {
    return this.userIdLastNumericValue;
  }

  /**
   * Saved only when true; its descriptor default is false.
   */
  private boolean businessModel = false;

  public void setBusinessModel(final boolean business_model)
  {
    if (this.businessModel != business_model)
    {
      final boolean OLDVAL = this.businessModel;
      this.businessModel = business_model;
      commitChange();
      fireChange(KEY_BUSINESS_MODEL, OLDVAL, business_model);
      registerChange();
    }
  }

  public boolean isBusinessModel()
  {
    return this.businessModel;
  }

  private String complexity = null;

  public void setComplexity(final String STR)
  {
    if (this.complexity != STR
    &&  (this.complexity == null || !this.complexity.equals(STR)))
    {
      final String OLDVAL = this.complexity;
      this.complexity = STR;
      commitChange();
      fireChange(KEY_COMPLEXITY, (Object) OLDVAL, (Object) STR);
      registerChange();
    }
  }

  public String getComplexity()
  {
    return complexity;
  }

  private String goals = null;

  public void setGoals(final String STR)
  {
    if (this.goals != STR
    &&  (this.goals == null || !this.goals.equals(STR)))
    {
      final String OLDVAL = this.goals;
      this.goals = STR;
      commitChange();
      fireChange(KEY_GOALS, (Object) OLDVAL, (Object) STR);
      registerChange();
    }
  }

  public String getGoals()
  {
    return goals;
  }

  /**
   * Stays null until it is set, loaded or created on demand by ensureGoals2.
   */
  private Goals2List goals2 = null;
  /**
   * Obtained from getReferenceProperty as a StereotypeListener when the first non-empty goals2
   * list is set.
   */
  private ChangeListener2 goals2Adapter;

  public void setGoals2(final Goals2List goals2)
  {
    setGoals2(goals2, true);
  }
  
  public Goals2List getGoals2()
  {
    return ensureGoals2(true);
  }

  /**
   * Follows the same swap as setStereotypes: remove the adapter from old nodes, release the old
   * list, add the adapter to new nodes, then attach under KEY_GOALS2 with false. No tracker
   * re-attachment is done here, unlike comments, voices and references.
   */
  public void setGoals2(final Goals2List GOALS2, final boolean NOTIFY)
  {
    final Goals2List OLDLIST = this.goals2;
    this.goals2 = GOALS2;
    if (OLDLIST != null)
    {
      if (this.goals2Adapter != null)
      {
        final ModelNode2[] ARRAY = OLDLIST.getElements();
        final int N = ARRAY == null ? 0 : ARRAY.length;
        for (int i = 0; i < N; ++i)
        {
          ARRAY[i].removeReferencedBy(this.goals2Adapter);
        }      
      }
      OLDLIST.release();
    }
    if (GOALS2 != null)
    {
      final ModelNode2[] ARRAY = GOALS2.getElements();
      final int N = ARRAY == null ? 0 : ARRAY.length;
      if (N > 0 && this.goals2Adapter == null)
      {
        this.goals2Adapter = getReferenceProperty(KEY_GOALS2);
      }
      for (int i = 0; i < N; ++i)
      {
        ARRAY[i].addReferencedBy(this.goals2Adapter);
      }      
      GOALS2.attach(this, KEY_GOALS2, false);
    }
    else this.goals2Adapter = null;
    if (NOTIFY)
    {
      commitChange();
      fireChange(KEY_GOALS2, OLDLIST, GOALS2);
      registerChange();
    }
  }

  /**
   * Installs an empty Goals2List silently when CREATE is true. getCollectionProperty calls this
   * directly, so a goals2 read always yields a list.
   */
  protected Goals2List ensureGoals2(final boolean CREATE)
  {
    if (CREATE && this.goals2 == null) setGoals2(new Goals2List(), false);
    return this.goals2;
  }

  /**
   * Zero is the default and is not saved; setFontSize fires only on a real change.
   */
  private int fontSize = 0;

  public void setFontSize(final int font_size)
  {
    if (this.fontSize != font_size)
    {
      final int OLDVAL = this.fontSize;
      this.fontSize = font_size;
      commitChange();
      fireChange(KEY_FONT_SIZE, OLDVAL, font_size);
      registerChange();
    }
  }

  public int getFontSize()
  {
    return this.fontSize;
  }
}
