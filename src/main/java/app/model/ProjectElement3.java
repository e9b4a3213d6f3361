/*
 * Holds the shared project-level state of a model element: an import flag and location,
 * stereotypes, tagged values, quality score and reason, comments, HTML and plain documentation,
 * voices, references, transit endpoints, seven PM attribute nodes, author and timestamps, and a
 * user ID. Generic string-keyed property methods route each key to a typed setter or getter.
 * Scalar setters act only on a real change, calling commitChange, fireChange and registerChange in
 * that order. Collection setters unhook the old list's children, release it, then hook and attach
 * the new list. Saving writes only values that differ from their defaults, and loadChildren and
 * loadExtras read them back.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base that subclasses build by passing their ElementType up to ModelElement; all state
 * below is added on top of what ModelElement keeps.
 */
public abstract class ProjectElement3 extends ModelElement {

  /**
   * Each key string serves twice: as the property name matched in the dispatch methods below, and
   * as the XML tag name used by buildSaveStateInner, loadChildren and loadExtras, so renaming one
   * changes the saved format.
   */
  public static final String importKey = "import";
  public static final String importLocationKey = "importLocation";
  public static final String stereotypesKey = "stereotypes";
  public static final String taggedValuesKey = "taggedValues";
  public static final String qualityScoreKey = "qualityScore";
  public static final String qualityReasonKey = "qualityReason";
  public static final String commentsKey = "comments";
  public static final String documentationKey = "documentation";
  /**
   * The constant name says voters but the tag and property name is "voices"; the dispatch methods
   * and the voice list all go through this constant.
   */
  public static final String votersKey = "voices";
  public static final String referencesKey = "references";
  public static final String transitFromKey = "transitFrom";
  public static final String transitToKey = "transitTo";
  public static final String pmStatusKey = "pmStatus";
  public static final String pmDifficultyKey = "pmDifficulty";
  public static final String pmPriorityKey = "pmPriority";
  public static final String pmVersionKey = "pmVersion";
  public static final String pmIterationKey = "pmIteration";
  public static final String pmPhaseKey = "pmPhase";
  public static final String pmDisciplineKey = "pmDiscipline";
  public static final String pmAuthorKey = "pmAuthor";
  public static final String pmCreateDateTimeKey = "pmCreateDateTime";
  public static final String pmLastModifiedKey = "pmLastModified";
  public static final String userIdKey = "userID";
  public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
  
  /**
   * Defaults here must match the checks in buildSaveStateInner, which omits a value equal to its
   * default, and the default arguments passed to the descriptors in getProperty.
   */
  private boolean imported = false;
  private String importLocation = null;
  /**
   * Stays null until assigned or until ensureStereotypes(true) builds an empty list;
   * getStereotypes and getProperty both trigger that lazy build.
   */
  private StereotypeList stereotypeSet = null;
  /**
   * Registered on every child of stereotypeSet so the old children can be unhooked with the same
   * instance; created on demand by getReferenceProperty.
   */
  private ChangeListener2 stereotypeListener;
  private TaggedValueList taggedValueSet = null;
  private ChangeListener2 taggedValueListener;
  /**
   * -1 marks an unset score: buildSaveStateInner skips it and getProperty reports it as the
   * descriptor default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList commentList = null;
  private ChangeListener2 commentListener;
  /**
   * Set only through onChange and handed to the comments ElementCommand in getProperty; stays null
   * until onChange supplies one.
   */
  private ElementFactory5 commentSink;
  private String documentation;  //null means "defer to plain text"
  /**
   * Empty string is the default, so save writes the documentation_plain tag only when the value is
   * not "" (a null value is written too).
   */
  private String documentationPlain = "";
  private VoiceList voiceList = null;
  private ChangeListener2 voiceListener;
  private ElementFactory5 voiceSink;
  private ReferenceList referenceList = null;
  private ChangeListener2 referenceListener;
  private ElementFactory5 referenceSink;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatusValue = null;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficultyValue = null;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriorityValue = null;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersionValue = null;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIterationValue = null;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhaseValue = null;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDisciplineValue = null;
  private ChangeListener2 pmDisciplineListener;
  /**
   * Taken from DefaultsProvider when the object is built; unlike most fields these two are written
   * on every save, whatever their value.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  /**
   * Changing this through setUserId also makes ElementIdManager refresh its tracking of this
   * element.
   */
  private String userId = null;
  /**
   * Zero is the default and is omitted on save; getProperty and loadChildren use the same zero.
   */
  private int userIdLastNumericValue = 0;


  public ProjectElement3(ElementType elementType) {
    super(elementType);
  }


  /**
   * Acts only when the flag really changes, so repeating the same value fires no event; the order
   * commitChange, fireChange, registerChange is shared by every setter in this class.
   */
  public void setImported(boolean newImported) {
    if (this.imported != newImported) {
      boolean oldImported = this.imported;
      this.imported = newImported;
      commitChange();
      fireChange(importKey, (oldImported), (newImported));
      registerChange();
    }
  }

  public boolean isImported() {
    return this.imported;
  }




  /**
   * Returns a new descriptor on each call, with defaults that mirror the field initialisers
   * (false, -1, 0, null). The stereotypes branch calls ensureStereotypes(true), so just asking for
   * that descriptor creates an empty stereotype list if none exists. The collection commands get
   * whatever sink onChange last stored, which may be null. Keys not listed here fall through to
   * the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String propName) {
    if (importKey.equals(propName))
      return new BooleanPropertyDescriptor(this, importKey, "Import", true, false);
    else if (importLocationKey.equals(propName))
      return new StringProperty(this, importLocationKey, "Import Location", true, null);
    else if (stereotypesKey.equals(propName))
      return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false,
              new String[] {"Stereotype"}, ensureStereotypes(true));
    else if (taggedValuesKey.equals(propName))
      return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true,
              new String[] {"TaggedValueContainer"}, false);
    else if (qualityScoreKey.equals(propName))
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    else if (qualityReasonKey.equals(propName))
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    else if (commentsKey.equals(propName))
      return new ElementCommand(this, commentsKey, "Comments", true,
              new String[] {"Comment"}, commentSink);
    else if (documentationKey.equals(propName))
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    else if (votersKey.equals(propName))
      return new ElementCommand(this, votersKey, "Voices", true,
              new String[] {"Voice"}, voiceSink);
    else if (referencesKey.equals(propName))
      return new ElementCommand(this, referencesKey, "References", true,
              new String[] {"Reference"}, referenceSink);
    else if (transitFromKey.equals(propName))
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    else if (transitToKey.equals(propName))
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    else if (pmStatusKey.equals(propName))
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true,
              new String[] {"PMStatus"});
    else if (pmDifficultyKey.equals(propName))
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true,
              new String[] {"PMDifficulty"});
    else if (pmPriorityKey.equals(propName))
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true,
              new String[] {"PMPriority"});
    else if (pmVersionKey.equals(propName))
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true,
              new String[] {"PMVersion"});
    else if (pmIterationKey.equals(propName))
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true,
              new String[] {"PMIteration"});
    else if (pmPhaseKey.equals(propName))
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true,
              new String[] {"PMPhase"});
    else if (pmDisciplineKey.equals(propName))
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true,
              new String[] {"PMDiscipline"});
    else if (pmAuthorKey.equals(propName))
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    else if (pmCreateDateTimeKey.equals(propName))
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    else if (pmLastModifiedKey.equals(propName))
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    else if (userIdKey.equals(propName))
      return new StringProperty(this, userIdKey, "User ID", true, null);
    else if (userIdLastNumericValueKey.equals(propName))
      return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
    else
      return super.getProperty(propName);
  }




  /**
   * Builds each collection listener on first request and caches it, so later calls for the same
   * key return the same instance; the assign methods rely on this to unhook old children with the
   * listener they were hooked with. Tagged values and PM attributes are not handled here because
   * their setters create their own listeners.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String propName) {
    if (stereotypesKey.equals(propName)) {
      if (this.stereotypeListener == null)
        this.stereotypeListener = new StereotypeListener(this, stereotypesKey);
      return this.stereotypeListener;
    }
    else if (commentsKey.equals(propName)) {
      if (this.commentListener == null)
        this.commentListener = new CollectionListener(this, commentsKey);
      return this.commentListener;
    }
    else if (votersKey.equals(propName)) {
      if (this.voiceListener == null)
        this.voiceListener = new CollectionListener(this, votersKey);
      return this.voiceListener;
    }
    else if (referencesKey.equals(propName)) {
      if (this.referenceListener == null)
        this.referenceListener = new CollectionListener(this, referencesKey);
      return this.referenceListener;
    }
    else
      return super.getReferenceProperty(propName);
  }





  /**
   * Calls the superclass first and then appends tags in a fixed order, skipping each value still
   * at its default so loading falls back to that same default. The last writeChild flag is true
   * for tagged values, comments, voices and references and false for stereotypes and PM nodes,
   * which matches the flags passed to readChild and readChildren when loading. Documentation HTML
   * is written whenever it is non-null, even if empty; the plain text is skipped only when it
   * equals "".
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext ctx)
          throws IOException {
    XmlElement xele = super.buildSaveStateInner(ctx);
    // The flag is written only when true, since false is the default.
    if (this.imported)  //default is false
      writeBoolean(xele, importKey, this.imported);
    if (this.importLocation != null)
      writeString(xele, importLocationKey, this.importLocation);
    if (this.stereotypeSet != null)
      writeChild(xele, ctx, stereotypesKey, this.stereotypeSet, false);
    if (this.taggedValueSet != null)
      writeChild(xele, ctx, taggedValuesKey, this.taggedValueSet, true);
    // Example: a score of 0 is written; only -1 is left out.
    if (this.qualityScore != -1)  //default is -1
      writeInt(xele, qualityScoreKey, this.qualityScore);
    if (this.qualityReason != null)
      writeString(xele, qualityReasonKey, this.qualityReason);
    if (this.commentList != null)
      writeChild(xele, ctx, commentsKey, this.commentList, true);
    //documentation
    if (this.documentation != null)  //null means "defer to plain text"
      writeString(xele, documentationKey, this.documentation);  //render always, even if empty
    //write <documentation_plain> whenever the value differs from the default ("")
    if (this.documentationPlain == null ||
            !this.documentationPlain.equals(""))  //default is ""
      writeString(xele, "documentation_plain", this.documentationPlain);
    if (this.voiceList != null)
      writeChild(xele, ctx, votersKey, this.voiceList, true);
    if (this.referenceList != null)
      writeChild(xele, ctx, referencesKey, this.referenceList, true);
    if (this.transitFrom != null)  //default is null
      writeString(xele, transitFromKey, this.transitFrom);
    if (this.transitTo != null)
      writeString(xele, transitToKey, this.transitTo);
    if (this.pmStatusValue != null)
      writeChild(xele, ctx, pmStatusKey, this.pmStatusValue, false);
    if (this.pmDifficultyValue != null)
      writeChild(xele, ctx, pmDifficultyKey, this.pmDifficultyValue, false);
    if (this.pmPriorityValue != null)
      writeChild(xele, ctx, pmPriorityKey, this.pmPriorityValue, false);
    if (this.pmVersionValue != null)
      writeChild(xele, ctx, pmVersionKey, this.pmVersionValue, false);
    if (this.pmIterationValue != null)
      writeChild(xele, ctx, pmIterationKey, this.pmIterationValue, false);
    if (this.pmPhaseValue != null)
      writeChild(xele, ctx, pmPhaseKey, this.pmPhaseValue, false);
    if (this.pmDisciplineValue != null)
      writeChild(xele, ctx, pmDisciplineKey, this.pmDisciplineValue, false);
    // Written unconditionally, so these two tags appear even when the value is null.
    writeString(xele, pmAuthorKey, this.pmAuthor);
    writeString(xele, pmCreateDateTimeKey, this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(xele, pmLastModifiedKey, this.pmLastModified);
    if (this.userId != null)
      writeString(xele, userIdKey, this.userId);
    // A negative value is written too; only exactly 0 is skipped.
    if (this.userIdLastNumericValue != 0)  //default is 0
      writeInt(xele, userIdLastNumericValueKey, this.userIdLastNumericValue);
    return xele;
  }


  /**
   * Restores direct subelement attributes of this element.
   * @throws IOException
   */
  @Override
  protected void loadChildren(XmlElement xele, ReadContext ctx, ReadOptions opts)
          throws IOException, ParseException {
    // Each read passes the current field as its fallback, so a missing tag leads to a setter call
    // with an unchanged value, which the setters ignore. Values that do change go through the
    // normal setters and fire change events during load.
    super.loadChildren(xele, ctx, opts);

    setImported(readBoolean(xele, importKey, this.imported));
    setImportLocation(readString(xele, importLocationKey, this.importLocation));
    // A null result keeps the current tagged value list; only a list that was actually read
    // replaces it.
    TaggedValueList newTaggedValueSet = (TaggedValueList)readChild(xele, ctx, taggedValuesKey,
            this.taggedValueSet, true, opts);
    if (newTaggedValueSet != null)
      setTaggedValues(newTaggedValueSet);
    setQualityScore(readInt(xele, qualityScoreKey, this.qualityScore));
    setQualityReason(readString(xele, qualityReasonKey, this.qualityReason));
    // The fallback passed is null, so the comment list is replaced on every load: cleared when no
    // children come back, rebuilt otherwise.
    ModelNode2[] commentKids = readChildren(xele, ctx, commentsKey, (ModelNode2[])null, true, opts);
    if (commentKids == null)
      setComments((CommentList)null);
    else {
      int kidCount = commentKids.length;
      // The list is empty when passed to setComments, so assignComments has no children to hook or
      // track; the kids are appended afterwards through the list's own add.
      setComments(new CommentList());
      for (int index = 0; index < kidCount; index++)
        commentList.add(commentKids[index]);
    }
    // HTML first, then plain text; each setter that sees a change fires its own documentation and
    // htmlDocumentation events.
    setDocumentation(readString(xele, documentationKey, this.documentation));
    setDocumentationPlain(readString(xele, "documentation_plain", this.documentationPlain));
    // Same rebuild pattern as comments: null clears the voices, otherwise an empty list is
    // installed and then filled.
    ModelNode2[] voiceKids = readChildren(xele, ctx, votersKey, (ModelNode2[])null, true, opts);
    if (voiceKids == null)
      setVoices((VoiceList)null);
    else {
      int kidCount = voiceKids.length;
      setVoices(new VoiceList());
      for (int index = 0; index < kidCount; index++)
        voiceList.add(voiceKids[index]);
    }
    // Same rebuild pattern again for references.
    ModelNode2[] referenceKids = readChildren(xele, ctx, referencesKey, (ModelNode2[])null, true, opts);
    if (referenceKids == null)
      setReferences((ReferenceList)null);
    else {
      int kidCount = referenceKids.length;
      setReferences(new ReferenceList());
      for (int index = 0; index < kidCount; index++)
        referenceList.add(referenceKids[index]);
    }
    setTransitFrom(readString(xele, transitFromKey, this.transitFrom));
    setTransitTo(readString(xele, transitToKey, this.transitTo));
    // Unlike the reads around them, these two pass null rather than the current field as the
    // fallback, so the DefaultsProvider values set at construction are not what an absent tag
    // falls back to.
    setPmAuthor(readString(xele, pmAuthorKey, (String)null));
    setPmCreateDateTime(readString(xele, pmCreateDateTimeKey, (String)null));
    setPmLastModified(readString(xele, pmLastModifiedKey, this.pmLastModified));
    setUserId(readString(xele, userIdKey, this.userId));
    setUserIdLastNumericValue(readInt(xele, userIdLastNumericValueKey, this.userIdLastNumericValue));
  }

  /**
   * Restores subtree to an existing ProjectElement.
   * @throws IOException
   */
  @Override
  protected void loadExtras(XmlElement xele, ReadContext ctx, ReadOptions opts)
          throws IOException, ParseException {
    //collect child elements
    super.loadExtras(xele, ctx, opts);
    // Stereotypes and the PM nodes are restored here rather than in loadChildren, with the false
    // child flag that matches how buildSaveStateInner wrote them.
    ModelNode2[] stereotypeKids = readChildren(xele, ctx, stereotypesKey, (ModelNode2[])null, false, opts);
    if (stereotypeKids == null)
      setStereotypes((StereotypeList)null);
    else {
      int kidCount = stereotypeKids.length;
      // A fresh empty list is assigned before the kids are added, so assignStereotypes sees no
      // children and the listener is not created at this point.
      setStereotypes(new StereotypeListImpl(this));
      for (int index = 0; index < kidCount; index++)
        stereotypeSet.add(stereotypeKids[index]);
    }
    // Each PM node is replaced only when readChild returns one; a null result keeps the current
    // value, and the current value is also the fallback passed in.
    PmStatus newPmStatus = (PmStatus)readChild(xele, ctx, pmStatusKey, pmStatusValue,
            false, opts);
    if (newPmStatus != null)
      setPmStatus(newPmStatus);
    //pmDifficulty
    PmDifficulty newPmDifficulty = (PmDifficulty)readChild(xele, ctx, pmDifficultyKey,
            pmDifficultyValue, false, opts);
    if (newPmDifficulty != null)
      setPmDifficulty(newPmDifficulty);
    //pmPriority
    PmPriority newPmPriority = (PmPriority)readChild(xele, ctx, pmPriorityKey,
            pmPriorityValue, false, opts);
    if (newPmPriority != null)
      setPmPriority(newPmPriority);
    //pmVersion
    PmVersion newPmVersion = (PmVersion)readChild(xele, ctx, pmVersionKey,
            pmVersionValue, false, opts);
    if (newPmVersion != null)
      setPmVersion(newPmVersion);
    //pmIteration
    PmIteration newPmIteration = (PmIteration)readChild(xele, ctx, pmIterationKey,
            pmIterationValue, false, opts);
    if (newPmIteration != null)
      setPmIteration(newPmIteration);
    //pmPhase
    PmPhase newPmPhase = (PmPhase)readChild(xele, ctx, pmPhaseKey,
            pmPhaseValue, false, opts);
    if (newPmPhase != null)
      setPmPhase(newPmPhase);
    //pmDiscipline
    PmDiscipline newPmDiscipline = (PmDiscipline)readChild(xele, ctx, pmDisciplineKey,
            pmDisciplineValue, false, opts);
    if (newPmDiscipline != null)
      setPmDiscipline(newPmDiscipline);
  }






  /**
   * Returns true when the key is handled here; any other key goes to the superclass, which decides
   * the result.
   */
  @Override
  public boolean setBooleanProperty(String propName, boolean val) {
    if (importKey.equals(propName)) {
      setImported(val);
      return true;
    }
    else
      return super.setBooleanProperty(propName, val);
  }

  @Override
  public boolean isBooleanFlag(String propName) {
    if (importKey.equals(propName))
      return isImported();
    else
      return super.isBooleanFlag(propName);
  }

  /**
   * Returns strings for display: numbers are converted, so an unset quality score reads as "-1",
   * and the documentation key gives the plain text, not the HTML.
   */
  @Override
  public String getPropertyValue(String propName) {
    if (importKey.equals(propName))
      return String.valueOf(isImported());
    else if (importLocationKey.equals(propName))
      return getImportLocation();
    else if (qualityScoreKey.equals(propName))
      return String.valueOf(getQualityScore());
    else if (qualityReasonKey.equals(propName))
      return getQualityReason();
    else if (documentationKey.equals(propName))
      return getDocumentationPlain();
    else if (transitFromKey.equals(propName))
      return getTransitFrom();
    else if (transitToKey.equals(propName))
      return getTransitTo();
    else if (pmAuthorKey.equals(propName))
      return getPmAuthor();
    else if (pmCreateDateTimeKey.equals(propName))
      return getPmCreateDateTime();
    else if (pmLastModifiedKey.equals(propName))
      return getPmLastModified();
    else if (userIdKey.equals(propName))
      return getUserId();
    else if (userIdLastNumericValueKey.equals(propName))
      return String.valueOf(getUserIdLastNumericValue());
    else
      return super.getPropertyValue(propName);
  }

  /**
   * The documentation key sets only the plain text; HTML documentation is set through
   * setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(String propName, String val) {
    if (importLocationKey.equals(propName)) {
      setImportLocation(val);
      return true;
    }
    else if (qualityReasonKey.equals(propName)) {
      setQualityReason(val);
      return true;
    }
    else if (documentationKey.equals(propName)) {
      setDocumentationPlain(val);
      return true;
    }
    else if (transitFromKey.equals(propName)) {
      setTransitFrom(val);
      return true;
    }
    else if (transitToKey.equals(propName)) {
      setTransitTo(val);
      return true;
    }
    else if (pmAuthorKey.equals(propName)) {
      setPmAuthor(val);
      return true;
    }
    else if (pmCreateDateTimeKey.equals(propName)) {
      setPmCreateDateTime(val);
      return true;
    }
    else if (pmLastModifiedKey.equals(propName)) {
      setPmLastModified(val);
      return true;
    }
    else if (userIdKey.equals(propName)) {
      setUserId(val);
      return true;
    }
    else
      return super.setStringProperty(propName, val);
  }

  /**
   * The stereotypes branch always builds a new StereotypeListImpl around ref, while comments,
   * voices and references turn a null ref into a null list, which clears that collection.
   */
  @Override
  public boolean addCollectionProperty(String propName, ElementReference ref) {
    if (stereotypesKey.equals(propName)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
      return true;
    }
    else if (commentsKey.equals(propName)) {
      setComments((ref == null) ?
              null : new CommentList((ElementList3)ref));
      return true;
    }
    else if (votersKey.equals(propName)) {
      setVoices((ref == null) ?
              null : new VoiceList((ElementList3)ref));
      return true;
    }
    else if (referencesKey.equals(propName)) {
      setReferences((ref == null) ?
              null : new ReferenceList((ElementList3)ref));
      return true;
    }
    else
      return super.addCollectionProperty(propName, ref);
  }

  /**
   * All four branches go through getters that build an empty list when none exists, so for these
   * keys the result is never null.
   */
  @Override
  public ElementReference getListProperty(String propName) {
    if (stereotypesKey.equals(propName))
      return getStereotypes();
    else if (commentsKey.equals(propName))
      return getComments();
    else if (votersKey.equals(propName))
      return getVoices();
    else if (referencesKey.equals(propName))
      return getReferences();
    else
      return super.getListProperty(propName);
  }

  /**
   * Each branch casts the node to the type the key expects, so a node of the wrong type throws
   * ClassCastException before any setter runs.
   */
  @Override
  public boolean setElementProperty(String propName, ModelNode2 node) {
    if (taggedValuesKey.equals(propName)) {
      setTaggedValues((TaggedValueList)node);
      return true;
    }
    else if (pmStatusKey.equals(propName)) {
      setPmStatus((PmStatus)node);
      return true;
    }
    else if (pmDifficultyKey.equals(propName)) {
      setPmDifficulty((PmDifficulty)node);
      return true;
    }
    else if (pmPriorityKey.equals(propName)) {
      setPmPriority((PmPriority)node);
      return true;
    }
    else if (pmVersionKey.equals(propName)) {
      setPmVersion((PmVersion)node);
      return true;
    }
    else if (pmIterationKey.equals(propName)) {
      setPmIteration((PmIteration)node);
      return true;
    }
    else if (pmPhaseKey.equals(propName)) {
      setPmPhase((PmPhase)node);
      return true;
    }
    else if (pmDisciplineKey.equals(propName)) {
      setPmDiscipline((PmDiscipline)node);
      return true;
    }
    else
      return super.setElementProperty(propName, node);
  }

  @Override
  public ModelNode2 getElementProperty(String propName) {
    if (taggedValuesKey.equals(propName))
      return getTaggedValues();
    else if (pmStatusKey.equals(propName))
      return getPmStatus();
    else if (pmDifficultyKey.equals(propName))
      return getPmDifficulty();
    else if (pmPriorityKey.equals(propName))
      return getPmPriority();
    else if (pmVersionKey.equals(propName))
      return getPmVersion();
    else if (pmIterationKey.equals(propName))
      return getPmIteration();
    else if (pmPhaseKey.equals(propName))
      return getPmPhase();
    else if (pmDisciplineKey.equals(propName))
      return getPmDiscipline();
    else
      return super.getElementProperty(propName);
  }

  /**
   * For tagged values, adding replaces the whole set exactly as setElementProperty does.
   */
  @Override
  public boolean addElementProperty(String propName, ModelNode2 node) {
    if (taggedValuesKey.equals(propName)) {
      setTaggedValues((TaggedValueList)node);
      return true;
    }
    else
      return super.addElementProperty(propName, node);
  }

  /**
   * Only the tagged value set is exposed as a single element reference; the PM nodes are not
   * reachable through this method.
   */
  @Override
  public ModelNode2 getElementRef(String propName) {
    if (taggedValuesKey.equals(propName))
      return getTaggedValues();
    else
      return super.getElementRef(propName);
  }



  /**
   * Returns true as soon as any reference, voice or comment child, or the tagged value set,
   * reports being owned by a diagram; checks run in that order and stop at the first hit. Children
   * are cast to ModelElement35. Stereotypes and PM nodes are not examined here, and when nothing
   * matches the superclass decides.
   */
  @Override
  protected boolean isLocalOnly() {
    if (this.referenceList != null) {
      Iterator refs = this.referenceList.iterator();
      while (refs.hasNext()) {
        if (((ModelElement35)refs.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (this.voiceList != null) {
      Iterator voices = this.voiceList.iterator();
      while (voices.hasNext()) {
        if (((ModelElement35)voices.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (this.commentList != null) {
      Iterator comments = this.commentList.iterator();
      while (comments.hasNext()) {
        if (((ModelElement35)comments.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (this.taggedValueSet != null &&
            this.taggedValueSet.isOwnedByDiagram())
      return true;
    else
      return super.isLocalOnly();
  }



  /**
   * Handles the two int-valued keys; for example setIntProperty with qualityScoreKey and 5 calls
   * setQualityScore(5) and returns true.
   */
  @Override
  public boolean setIntProperty(String propName, int val) {
    if (qualityScoreKey.equals(propName)) {
      setQualityScore(val);
      return true;
    }
    else if (userIdLastNumericValueKey.equals(propName)) {
      setUserIdLastNumericValue(val);
      return true;
    }
    else
      return super.setIntProperty(propName, val);
  }

  @Override
  public int getIntProperty(String propName) {
    if (qualityScoreKey.equals(propName))
      return getQualityScore();
    else if (userIdLastNumericValueKey.equals(propName))
      return getUserIdLastNumericValue();
    else
      return super.getIntProperty(propName);
  }



  /**
   * Same wrapping as addCollectionProperty for comments, voices and references; the stereotypes
   * key is not handled here and goes to the superclass.
   */
  @Override
  public boolean setCollectionProperty(String propName, ElementReference ref) {
    if (commentsKey.equals(propName)) {
      setComments((ref == null) ?
              null : new CommentList((ElementList3)ref));
      return true;
    }
    else if (votersKey.equals(propName)) {
      setVoices((ref == null) ?
              null : new VoiceList((ElementList3)ref));
      return true;
    }
    else if (referencesKey.equals(propName)) {
      setReferences((ref == null) ?
              null : new ReferenceList((ElementList3)ref));
      return true;
    }
    else
      return super.setCollectionProperty(propName, ref);
  }

  /**
   * Reads through the on-demand getters, so each of these three keys yields a list, creating an
   * empty one if needed.
   */
  @Override
  public ElementReference getCollectionProperty(String propName) {
    if (commentsKey.equals(propName))
      return getComments();
    else if (votersKey.equals(propName))
      return getVoices();
    else if (referencesKey.equals(propName))
      return getReferences();
    else
      return super.getCollectionProperty(propName);
  }

  /**
   * Stores the factory that getProperty later passes to the matching ElementCommand; a sink set
   * after getProperty was called does not reach a descriptor built earlier.
   */
  @Override
  public void onChange(String propName, ElementFactory5 sink) {
    if (commentsKey.equals(propName)) {
      this.commentSink = sink;
      return;
    }
    else if (votersKey.equals(propName)) {
      this.voiceSink = sink;
      return;
    }
    else if (referencesKey.equals(propName)) {
      this.referenceSink = sink;
      return;
    }
    else
      super.onChange(propName, sink);
  }



  /**
   * HTML entry point for documentation, as opposed to setStringProperty, which writes the plain
   * text.
   */
  @Override
  public boolean setStringPropertyB(String propName, String val) {
    if (documentationKey.equals(propName)) {
      setDocumentation(val);
      return true;
    }
    else
      return super.setStringPropertyB(propName, val);
  }

  /**
   * With resolve true the documentation comes back as HTML; with false, HTML if set, otherwise the
   * raw plain text.
   */
  @Override
  public String getStringPropertyFlag(String propName, boolean resolve) {
    if (documentationKey.equals(propName))
      return resolveDocumentation(resolve);
    else
      return super.getStringPropertyFlag(propName, resolve);
  }




  /**
   * The reference test skips identical or both-null values; the equals test then catches equal
   * strings held in different objects. Example: old null, new "x" passes both tests; old "x", new
   * null gives "x".equals(null) false and so counts as a change.
   */
  public void setImportLocation(String newImportLocation) {
    if (this.importLocation != newImportLocation) {
      if ((this.importLocation == null) ||
              !this.importLocation.equals(newImportLocation)) {
        String oldImportLocation = this.importLocation;
        this.importLocation = newImportLocation;
        commitChange();
        fireChange(importLocationKey, (Object)(oldImportLocation), (Object)(newImportLocation));
        registerChange();
      }
    }
  }

  /**
   * @return the importLocation
   */
  public String getImportLocation() {
    return this.importLocation;
  }



  /**
   * Public setter that always tracks state; ensureStereotypes uses assignStereotypes directly with
   * tracking off.
   */
  public void setStereotypes(StereotypeList newStereotypes) {
    assignStereotypes(newStereotypes, true);
  }

  /**
   * @return the stereotypes, created on demand
   */
  public StereotypeList getStereotypes() {
    return ensureStereotypes(true);
  }


  /**
   * Swaps the stereotype list and moves reference bookkeeping from the old children to the new
   * ones; with trackState false no change is committed or fired, which is how lazy creation stays
   * silent.
   */
  public void assignStereotypes(StereotypeList newStereotypes, boolean trackState) {
    //dereference old children
    StereotypeList oldChildRef = this.stereotypeSet;
    // The field is replaced before the old list is released, so code reached from release or
    // removeReferencedBy already sees the new list.
    this.stereotypeSet = newStereotypes;
    if (oldChildRef != null) {
      // Old children are unhooked only when a listener exists; if none was ever created, nothing
      // was hooked on them.
      if (this.stereotypeListener != null) {
        ModelNode2[] oldChildren = oldChildRef.getElements();
        int childCount = (oldChildren == null) ? 0 : oldChildren.length;
        for (int index = 0; (index < childCount); index++)
          oldChildren[index].removeReferencedBy(this.stereotypeListener);
      }
      oldChildRef.release();
    }
    //reference and manage new children
    if (newStereotypes != null) {
      ModelNode2[] newChildren = newStereotypes.getElements();
      int childCount = (newChildren == null) ? 0 : newChildren.length;
      // The listener is created only when the new list has children; an empty list with no
      // listener leaves it null.
      if ((childCount > 0) && (this.stereotypeListener == null))
        this.stereotypeListener = getReferenceProperty(stereotypesKey);
      for (int index = 0; (index < childCount); index++)
        newChildren[index].addReferencedBy(this.stereotypeListener);
      // Stereotype lists attach with false while comments, voices and references attach with true,
      // matching the child flags used when saving.
      newStereotypes.attach(this, stereotypesKey, false);
    }
    else
      this.stereotypeListener = null;
    if (trackState) {
      commitChange();
      fireChange(stereotypesKey, oldChildRef, newStereotypes);
      registerChange();
    }
  }


  /**
   * With build false this returns the current list, possibly null; with build true it never
   * returns null, because the new list is assigned before the return.
   */
  protected StereotypeList ensureStereotypes(boolean build) {
    if (build && (this.stereotypeSet == null))
      assignStereotypes(new StereotypeListImpl(this), false);
    return this.stereotypeSet;
  }


  /**
   * Compares by reference only, and fires the change before rewiring the listener, the reverse of
   * the assign methods. The listener is hooked to the list object itself, not to each tagged
   * value.
   */
  public void setTaggedValues(TaggedValueList newTaggedValues) {
    if (this.taggedValueSet != newTaggedValues) {
      TaggedValueList oldTaggedValues = this.taggedValueSet;
      this.taggedValueSet = newTaggedValues;
      commitChange();
      fireChange(taggedValuesKey, (oldTaggedValues), (newTaggedValues));
      registerChange();
      //update child references and listener
      if (oldTaggedValues != null)
        oldTaggedValues.removeReferencedBy(this.taggedValueListener);
      if (newTaggedValues != null) {
        if (this.taggedValueListener == null)
          this.taggedValueListener = new TaggedValueListener(this, taggedValuesKey);
        newTaggedValues.addReferencedBy(this.taggedValueListener);
        //check for change tracking
        ChangeTracker changes = newTaggedValues.getChangeTracker();
        if (changes != null) {
          changes.track(newTaggedValues, false);
          newTaggedValues.setChangeTracker(changes);
        }
      }
      else
        this.taggedValueListener = null;
    }
  }

  public TaggedValueList getTaggedValues() {
    return this.taggedValueSet;
  }



  /**
   * Any int is accepted; -1 is treated only as the unset default when saving and describing.
   */
  public void setQualityScore(int newQualityScore) {
    if (this.qualityScore != newQualityScore) {
      int oldQualityScore = this.qualityScore;
      this.qualityScore = newQualityScore;
      commitChange();
      fireChange(qualityScoreKey, (oldQualityScore), (newQualityScore));
      registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }




  /**
   * Same null-aware comparison as setImportLocation.
   */
  public void setQualityReason(String newQualityReason) {
    if (this.qualityReason != newQualityReason) {
      if ((this.qualityReason == null) ||
              !this.qualityReason.equals(newQualityReason)) {
        String oldQualityReason = this.qualityReason;
        this.qualityReason = newQualityReason;
        commitChange();
        fireChange(qualityReasonKey, (Object)(oldQualityReason), (Object)(newQualityReason));
        registerChange();
      }
    }
  }

  public String getQualityReason() {
    return this.qualityReason;
  }



  /**
   * Public tracked setter; ensureComments assigns silently instead.
   */
  public void setComments(CommentList newComments) {
    assignComments(newComments, true);
  }

  /**
   * Never returns null, because a missing list is built empty without firing a change.
   */
  public CommentList getComments() {
    return ensureComments(true);
  }


  /**
   * Works like assignStereotypes, but each new child that has a change tracker is also handed to
   * that tracker, and the list attaches with true.
   */
  public void assignComments(CommentList newComments, boolean trackState) {
    //dereference old children
    CommentList oldChildRef = this.commentList;
    this.commentList = newComments;
    if (oldChildRef != null) {
      if (this.commentListener != null) {
        ModelNode2[] oldChildren = oldChildRef.getElements();
        int childCount = (oldChildren == null) ? 0 : oldChildren.length;
        for (int index = 0; (index < childCount); index++)
          oldChildren[index].removeReferencedBy(this.commentListener);
      }
      oldChildRef.release();
    }
    //reference and manage new children
    if (newComments != null) {
      ModelNode2[] newChildren = newComments.getElements();
      int childCount = (newChildren == null) ? 0 : newChildren.length;
      if ((childCount > 0) && (this.commentListener == null))
        this.commentListener = getReferenceProperty(commentsKey);
      for (int index = 0; (index < childCount); index++) {
        newChildren[index].addReferencedBy(this.commentListener);
        //check for change tracking
        ChangeTracker changes = newChildren[index].getChangeTracker();
        // The child's subscriptions are captured before track runs and restored in the finally
        // block, so they come back even if track or setChangeTracker throws.
        if (changes != null) {
          //hand the child to its tracker, restoring its subscriptions afterwards
          Subscription[] subs = null;
          try {
            subs = newChildren[index].getModelViewArray();
            changes.track(newChildren[index], false);
            newChildren[index].setChangeTracker(changes);
          }
          finally {
            // If getModelViewArray itself threw, subs is still null and nothing is restored.
            if (subs != null) {
              // Clears the views and re-adds the captured array so the child ends with the
              // subscriptions it had before tracking.
              newChildren[index].clearViewsNoCheck();
              for (int subIndex = 0; subIndex < subs.length; subIndex++)
                newChildren[index].addModelView(subs[subIndex]);
            }
          }
        }
      }
      newComments.attach(this, commentsKey, true);
    }
    else
      this.commentListener = null;
    if (trackState) {
      commitChange();
      fireChange(commentsKey, oldChildRef, newComments);
      registerChange();
    }
  }


  /**
   * Lazy creation goes through assignComments with tracking off, so a plain read fires no change
   * event.
   */
  protected CommentList ensureComments(boolean build) {
    if (build && (this.commentList == null))
      assignComments(new CommentList(), false);
    return this.commentList;
  }



  /**
   * Besides the documentation event, fires an extra htmlDocumentation event with false and true as
   * its values whenever the HTML actually changes.
   */
  public void setDocumentation(String newDocumentation) {
    if (this.documentation != newDocumentation) {
      if ((this.documentation == null) ||
              !this.documentation.equals(newDocumentation)) {
        String oldDocumentation = this.documentation;
        this.documentation = newDocumentation;
        commitChange();
        fireChange(documentationKey, (Object)(oldDocumentation), (Object)(newDocumentation));
        registerChange();
        fireChange("htmlDocumentation", false, true);
      }
    }
  }

  /**
   * Returns the HTML documentation if set, or the plain text formatted as HTML if not.
   * @return the documentation
   */
  public String getDocumentationText() {
    // Always resolves to HTML, converting the plain text when no HTML is set.
    return resolveDocumentation(true);
  }

  /**
   * HTML wins when set, whatever the flag. Example: documentation null and plain "x" gives "x"
   * with html false and TextUtils.toHtml("x") with html true; documentation "<p>x</p>" is returned
   * for both flags.
   */
  public String resolveDocumentation(boolean html) {
    if (this.documentation != null)
      return this.documentation;
    else {
      //pick best candidate for display
      if (html) {
        //format plain text as HTML
        return TextUtils.toHtml(this.documentationPlain);
      }
      else
        return this.documentationPlain;
    }
  }



  /**
   * Fires under documentationKey, the same key as setDocumentation, followed by the
   * htmlDocumentation event, so listeners cannot tell plain-text changes from HTML changes by key
   * alone.
   */
  public void setDocumentationPlain(String newDocumentationPlain) {
    if (this.documentationPlain != newDocumentationPlain) {
      if ((this.documentationPlain == null) ||
              !this.documentationPlain.equals(newDocumentationPlain)) {
        String oldDocumentationPlain = this.documentationPlain;
        this.documentationPlain = newDocumentationPlain;
        commitChange();
        fireChange(documentationKey, (Object)(oldDocumentationPlain), (Object)(newDocumentationPlain));
        registerChange();
        fireChange("htmlDocumentation", false, true);
      }
    }
  }

  /**
   * @return the documentationPlain
   */
  public String getDocumentationPlain() {
    return this.documentationPlain;
  }




  /**
   * Public tracked setter; ensureVoices assigns silently instead.
   */
  public void setVoices(VoiceList newVoices) {
    assignVoices(newVoices, true);
  }

  /**
   * Never returns null; a missing list is built empty.
   */
  public VoiceList getVoices() {
    return ensureVoices(true);
  }


  /**
   * Same steps as assignComments: unhook and release the old list, hook and track each new child
   * while keeping its subscriptions, attach with true, then fire if trackState.
   */
  public void assignVoices(VoiceList newVoices, boolean trackState) {
    //dereference old children
    VoiceList oldChildRef = this.voiceList;
    this.voiceList = newVoices;
    if (oldChildRef != null) {
      if (this.voiceListener != null) {
        ModelNode2[] oldChildren = oldChildRef.getElements();
        int childCount = (oldChildren == null) ? 0 : oldChildren.length;
        for (int index = 0; (index < childCount); index++)
          oldChildren[index].removeReferencedBy(this.voiceListener);
      }
      oldChildRef.release();
    }
    //reference and manage new children
    if (newVoices != null) {
      ModelNode2[] newChildren = newVoices.getElements();
      int childCount = (newChildren == null) ? 0 : newChildren.length;
      if ((childCount > 0) && (this.voiceListener == null))
        this.voiceListener = getReferenceProperty(votersKey);
      for (int index = 0; (index < childCount); index++) {
        newChildren[index].addReferencedBy(this.voiceListener);
        //check for change tracking
        ChangeTracker changes = newChildren[index].getChangeTracker();
        if (changes != null) {
          //hand the child to its tracker, restoring its subscriptions afterwards
          Subscription[] subs = null;
          try {
            subs = newChildren[index].getModelViewArray();
            changes.track(newChildren[index], false);
            newChildren[index].setChangeTracker(changes);
          }
          finally {
            if (subs != null) {
              newChildren[index].clearViewsNoCheck();
              for (int subIndex = 0; subIndex < subs.length; subIndex++)
                newChildren[index].addModelView(subs[subIndex]);
            }
          }
        }
      }
      newVoices.attach(this, votersKey, true);
    }
    else
      this.voiceListener = null;
    if (trackState) {
      commitChange();
      fireChange(votersKey, oldChildRef, newVoices);
      registerChange();
    }
  }


  /**
   * With build true the result is never null; the lazy build fires no change event.
   */
  protected VoiceList ensureVoices(boolean build) {
    if (build && (this.voiceList == null))
      assignVoices(new VoiceList(), false);
    return this.voiceList;
  }



  /**
   * Public tracked setter for references.
   */
  public void setReferences(ReferenceList newReferences) {
    assignReferences(newReferences, true);
  }

  /**
   * Never returns null; a missing list is built empty.
   */
  public ReferenceList getReferences() {
    return ensureReferences(true);
  }


  /**
   * Same steps as assignComments, for the reference list and its listener.
   */
  public void assignReferences(ReferenceList newReferences, boolean trackState) {
    //dereference old children
    ReferenceList oldChildRef = this.referenceList;
    this.referenceList = newReferences;
    if (oldChildRef != null) {
      if (this.referenceListener != null) {
        ModelNode2[] oldChildren = oldChildRef.getElements();
        int childCount = (oldChildren == null) ? 0 : oldChildren.length;
        for (int index = 0; (index < childCount); index++)
          oldChildren[index].removeReferencedBy(this.referenceListener);
      }
      oldChildRef.release();
    }
    //reference and manage new children
    if (newReferences != null) {
      ModelNode2[] newChildren = newReferences.getElements();
      int childCount = (newChildren == null) ? 0 : newChildren.length;
      if ((childCount > 0) && (this.referenceListener == null))
        this.referenceListener = getReferenceProperty(referencesKey);
      for (int index = 0; (index < childCount); index++) {
        newChildren[index].addReferencedBy(this.referenceListener);
        //check for change tracking
        ChangeTracker changes = newChildren[index].getChangeTracker();
        if (changes != null) {
          //hand the child to its tracker, restoring its subscriptions afterwards
          Subscription[] subs = null;
          try {
            subs = newChildren[index].getModelViewArray();
            changes.track(newChildren[index], false);
            newChildren[index].setChangeTracker(changes);
          }
          finally {
            if (subs != null) {
              newChildren[index].clearViewsNoCheck();
              for (int subIndex = 0; subIndex < subs.length; subIndex++)
                newChildren[index].addModelView(subs[subIndex]);
            }
          }
        }
      }
      newReferences.attach(this, referencesKey, true);
    }
    else
      this.referenceListener = null;
    if (trackState) {
      commitChange();
      fireChange(referencesKey, oldChildRef, newReferences);
      registerChange();
    }
  }


  /**
   * With build true the result is never null; the lazy build fires no change event.
   */
  protected ReferenceList ensureReferences(boolean build) {
    if (build && (this.referenceList == null))
      assignReferences(new ReferenceList(), false);
    return this.referenceList;
  }



  /**
   * Same null-aware comparison as setImportLocation.
   */
  public void setTransitFrom(String newTransitFrom) {
    if (this.transitFrom != newTransitFrom) {
      if ((this.transitFrom == null) ||
              !this.transitFrom.equals(newTransitFrom)) {
        String oldTransitFrom = this.transitFrom;
        this.transitFrom = newTransitFrom;
        commitChange();
        fireChange(transitFromKey, (Object)(oldTransitFrom), (Object)(newTransitFrom));
        registerChange();
      }
    }
  }

  /**
   * @return the transitFrom
   */
  public String getTransitFrom() {
    return this.transitFrom;
  }



  /**
   * Same null-aware comparison as setImportLocation.
   */
  public void setTransitTo(String newTransitTo) {
    if (this.transitTo != newTransitTo) {
      if ((this.transitTo == null) ||
              !this.transitTo.equals(newTransitTo)) {
        String oldTransitTo = this.transitTo;
        this.transitTo = newTransitTo;
        commitChange();
        fireChange(transitToKey, (Object)(oldTransitTo), (Object)(newTransitTo));
        registerChange();
      }
    }
  }

  /**
   * @return the transitTo
   */
  public String getTransitTo() {
    return this.transitTo;
  }




  /**
   * Compares by reference, so a different PmStatus object fires even if it is equal by value. The
   * old node is unhooked with the current listener before a null value drops that listener.
   */
  public void setPmStatus(PmStatus newPmStatus) {
    if (this.pmStatusValue != newPmStatus) {
      PmStatus oldPmStatus = this.pmStatusValue;
      this.pmStatusValue = newPmStatus;
      commitChange();
      fireChange(pmStatusKey, oldPmStatus, newPmStatus);
      registerChange();
      //update child listener
      if (oldPmStatus != null)
        oldPmStatus.removeReferencedBy(this.pmStatusListener);
      if (newPmStatus != null) {
        // One PmListener per attribute, created on first use and reused for later values.
        if (this.pmStatusListener == null)
          this.pmStatusListener = new PmListener(this, pmStatusKey);
        newPmStatus.addReferencedBy(this.pmStatusListener);
      }
      else
        this.pmStatusListener = null;
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatusValue;
  }



  /**
   * Same pattern as setPmStatus for difficulty.
   */
  public void setPmDifficulty(PmDifficulty newPmDifficulty) {
    if (this.pmDifficultyValue != newPmDifficulty) {
      PmDifficulty oldPmDifficulty = this.pmDifficultyValue;
      this.pmDifficultyValue = newPmDifficulty;
      commitChange();
      fireChange(pmDifficultyKey, oldPmDifficulty, newPmDifficulty);
      registerChange();
      //update child listener
      if (oldPmDifficulty != null)
        oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
      if (newPmDifficulty != null) {
        if (this.pmDifficultyListener == null)
          this.pmDifficultyListener = new PmListener(this, pmDifficultyKey);
        newPmDifficulty.addReferencedBy(this.pmDifficultyListener);
      }
      else
        this.pmDifficultyListener = null;
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficultyValue;
  }



  /**
   * Same pattern as setPmStatus for priority.
   */
  public void setPmPriority(PmPriority newPmPriority) {
    if (this.pmPriorityValue != newPmPriority) {
      PmPriority oldPmPriority = this.pmPriorityValue;
      this.pmPriorityValue = newPmPriority;
      commitChange();
      fireChange(pmPriorityKey, oldPmPriority, newPmPriority);
      registerChange();
      //update child listener
      if (oldPmPriority != null)
        oldPmPriority.removeReferencedBy(this.pmPriorityListener);
      if (newPmPriority != null) {
        if (this.pmPriorityListener == null)
          this.pmPriorityListener = new PmListener(this, pmPriorityKey);
        newPmPriority.addReferencedBy(this.pmPriorityListener);
      }
      else
        this.pmPriorityListener = null;
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriorityValue;
  }




  /**
   * Same pattern as setPmStatus for version.
   */
  public void setPmVersion(PmVersion newPmVersion) {
    if (this.pmVersionValue != newPmVersion) {
      PmVersion oldPmVersion = this.pmVersionValue;
      this.pmVersionValue = newPmVersion;
      commitChange();
      fireChange(pmVersionKey, oldPmVersion, newPmVersion);
      registerChange();
      //update child listener
      if (oldPmVersion != null)
        oldPmVersion.removeReferencedBy(this.pmVersionListener);
      if (newPmVersion != null) {
        if (this.pmVersionListener == null)
          this.pmVersionListener = new PmListener(this, pmVersionKey);
        newPmVersion.addReferencedBy(this.pmVersionListener);
      }
      else
        this.pmVersionListener = null;
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersionValue;
  }




  /**
   * Same pattern as setPmStatus for iteration.
   */
  public void setPmIteration(PmIteration newPmIteration) {
    if (this.pmIterationValue != newPmIteration) {
      PmIteration oldPmIteration = this.pmIterationValue;
      this.pmIterationValue = newPmIteration;
      commitChange();
      fireChange(pmIterationKey, oldPmIteration, newPmIteration);
      registerChange();
      //update child listener
      if (oldPmIteration != null)
        oldPmIteration.removeReferencedBy(this.pmIterationListener);
      if (newPmIteration != null) {
        if (this.pmIterationListener == null)
          this.pmIterationListener = new PmListener(this, pmIterationKey);
        newPmIteration.addReferencedBy(this.pmIterationListener);
      }
      else
        this.pmIterationListener = null;
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIterationValue;
  }




  /**
   * Same pattern as setPmStatus for phase.
   */
  public void setPmPhase(PmPhase newPmPhase) {
    if (this.pmPhaseValue != newPmPhase) {
      PmPhase oldPmPhase = this.pmPhaseValue;
      this.pmPhaseValue = newPmPhase;
      commitChange();
      fireChange(pmPhaseKey, oldPmPhase, newPmPhase);
      registerChange();
      //update child listener
      if (oldPmPhase != null)
        oldPmPhase.removeReferencedBy(this.pmPhaseListener);
      if (newPmPhase != null) {
        if (this.pmPhaseListener == null)
          this.pmPhaseListener = new PmListener(this, pmPhaseKey);
        newPmPhase.addReferencedBy(this.pmPhaseListener);
      }
      else
        this.pmPhaseListener = null;
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhaseValue;
  }



  /**
   * Same pattern as setPmStatus for discipline.
   */
  public void setPmDiscipline(PmDiscipline newPmDiscipline) {
    if (this.pmDisciplineValue != newPmDiscipline) {
      PmDiscipline oldPmDiscipline = this.pmDisciplineValue;
      this.pmDisciplineValue = newPmDiscipline;
      commitChange();
      fireChange(pmDisciplineKey, oldPmDiscipline, newPmDiscipline);
      registerChange();
      //update child listener
      if (oldPmDiscipline != null)
        oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
      if (newPmDiscipline != null) {
        if (this.pmDisciplineListener == null)
          this.pmDisciplineListener = new PmListener(this, pmDisciplineKey);
        newPmDiscipline.addReferencedBy(this.pmDisciplineListener);
      }
      else
        this.pmDisciplineListener = null;
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDisciplineValue;
  }



  /**
   * Null is accepted; the value is still written on save, because that write has no null check.
   */
  public void setPmAuthor(String newPmAuthor) {
    if (this.pmAuthor != newPmAuthor) {
      if ((this.pmAuthor == null) ||
              !this.pmAuthor.equals(newPmAuthor)) {
        String oldPmAuthor = this.pmAuthor;
        this.pmAuthor = newPmAuthor;
        commitChange();
        fireChange(pmAuthorKey, (Object)(oldPmAuthor), (Object)(newPmAuthor));
        registerChange();
      }
    }
  }

  /**
   * @return the pmAuthor
   */
  public String getPmAuthor() {
    return this.pmAuthor;
  }



  /**
   * Same null-aware comparison; the value is kept as an unparsed string.
   */
  public void setPmCreateDateTime(String newPmCreateDateTime) {
    if (this.pmCreateDateTime != newPmCreateDateTime) {
      if ((this.pmCreateDateTime == null) ||
              !this.pmCreateDateTime.equals(newPmCreateDateTime)) {
        String oldPmCreateDateTime = this.pmCreateDateTime;
        this.pmCreateDateTime = newPmCreateDateTime;
        commitChange();
        fireChange(pmCreateDateTimeKey, (Object)(oldPmCreateDateTime), (Object)(newPmCreateDateTime));
        registerChange();
      }
    }
  }

  /**
   * @return the pmCreateDateTime
   */
  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }




  /**
   * Same null-aware comparison as the other string setters.
   */
  public void setPmLastModified(String newPmLastModified) {
    if (this.pmLastModified != newPmLastModified) {
      if ((this.pmLastModified == null) ||
              !this.pmLastModified.equals(newPmLastModified)) {
        String oldPmLastModified = this.pmLastModified;
        this.pmLastModified = newPmLastModified;
        commitChange();
        fireChange(pmLastModifiedKey, (Object)(oldPmLastModified), (Object)(newPmLastModified));
      }
    }
  }

  /**
   * @return the pmLastModified
   */
  public String getPmLastModified() {
    return this.pmLastModified;
  }



  /**
   * Only after a real change does this ask ElementIdManager to refresh this element, so setting
   * the same ID again costs nothing.
   */
  public void setUserId(String newUserId) {
    if (this.userId != newUserId) {
      if ((this.userId == null) ||
              !this.userId.equals(newUserId)) {
        String oldUserId = this.userId;
        this.userId = newUserId;
        commitChange();
        fireChange(userIdKey, (Object)(oldUserId), (Object)(newUserId));
        registerChange();
        //update id tracking for this element
        ElementIdManager.getInstance().refreshElement(this);
      }
    }
  }

  /**
   * @return the userId
   */
  public String getUserId() {
    return this.userId;
  }


  /**
   * Int counterpart of the user ID; zero is the unsaved default.
   */
  public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
    if (this.userIdLastNumericValue != newUserIdLastNumericValue) {
      int oldUserIdLastNumericValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = newUserIdLastNumericValue;
      commitChange();
      fireChange(userIdLastNumericValueKey, (oldUserIdLastNumericValue), (newUserIdLastNumericValue));
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }



}
