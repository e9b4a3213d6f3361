/*
 * Holds one model element that carries a quality score and reason, documentation in HTML and plain
 * form, four child lists (comments, voices, references, codes), seven project-management
 * enumeration links, and author, timestamp and user-ID strings. Most setters act only when the
 * value really changes, then call commitChange, fire a change event and call registerChange.
 * String-keyed dispatch methods such as getProperty, setStringProperty and getElementProperty
 * route generic access to those setters and hand unknown keys to ModelElement35. The list setters
 * move a per-list listener from the old items to the new ones, and the enumeration setters keep a
 * PmListener on the current value. buildSaveStateInner writes the fields to an XmlElement,
 * loadChildren reads back scalars and lists, and loadExtras reads the enumeration links.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem7 extends ModelElement35
{
  /**
   * The dispatch methods below compare against string literals with the same text as these
   * constants, not the constants themselves, so renaming a key means changing the constant and
   * every matching literal.
   */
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
  public static final String CODES = "codes";
  /**
   * -1 marks an unset score: buildSaveStateInner skips writing it, and the descriptor from
   * getProperty also uses -1 as its default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  /**
   * Created lazily by getReferenceProperty and then reused, so the same instance that was added to
   * the items can later be passed to removeReferencedBy; setCommentsList resets it to null when
   * the list is set to null.
   */
  private ChangeListener2 commentsListener;
  /**
   * Factory handed in through onChange and passed to the ElementCommand that getProperty builds
   * for comments; it stays null until onChange is called for that key.
   */
  private ElementFactory5 commentsProperty;
  /**
   * HTML documentation; null means none, and in that case resolveDocumentation falls back to
   * documentationPlain.
   */
  private String documentation;
  /**
   * Starts as an empty string, which buildSaveStateInner treats as the default and does not write.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesProperty;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesProperty;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  /**
   * Listener kept on the current pmStatus value; created on the first non-null value and dropped
   * when the field becomes null.
   */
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
   * pmAuthor and pmCreateDateTime are filled from DefaultsProvider when the object is created, so
   * a new element already has an author and a creation time before any load.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 is the unset value: saving skips it and the descriptor default is 0.
   */
  private int userIDLastNumericValue = 0;
  private CodeList codes = null;
  private ChangeListener2 codesListener;
  private ElementFactory5 codesProperty;

  public WorkItem7(ElementType elementType)
  {
    super(elementType);
  }

  /**
   * Plain int comparison; setting the current value again fires nothing.
   */
  public void setQualityScore(int value)
  {
    if (this.qualityScore != value) {
      int i = this.qualityScore;
      this.qualityScore = value;
      commitChange();
      fireIntChange("qualityScore", i, value);
      registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  /**
   * Builds a new descriptor on each call. The default passed to each descriptor matches the
   * field's initial value, such as -1 for qualityScore and 0 for userIDLastNumericValue. The four
   * list keys get an ElementCommand that carries the factory stored by onChange.
   */
  @Override
  public PropertyDescriptor getProperty(String name)
  {
    if ("qualityScore".equals(name))
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    if ("qualityReason".equals(name))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    // commentsProperty may still be null here if onChange has not yet been called with "comments".
    if ("comments".equals(name))
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsProperty);
    if ("documentation".equals(name))
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    if ("voices".equals(name))
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesProperty);
    if ("references".equals(name))
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesProperty);
    if ("transitFrom".equals(name))
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    if ("transitTo".equals(name))
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    if ("pmStatus".equals(name))
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    if ("pmDifficulty".equals(name))
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    if ("pmPriority".equals(name))
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    if ("pmVersion".equals(name))
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    if ("pmIteration".equals(name))
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    if ("pmPhase".equals(name))
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    if ("pmDiscipline".equals(name))
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    // The default author and creation time are read from DefaultsProvider each time the descriptor
    // is built, not taken from the field.
    if ("pmAuthor".equals(name))
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    if ("pmCreateDateTime".equals(name))
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    if ("pmLastModified".equals(name))
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    if ("userID".equals(name))
      return new StringProperty(this, "userID", "User ID", true, null);
    if ("userIDLastNumericValue".equals(name))
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    if ("codes".equals(name)) {
      return new ElementCommand(this, "codes", "Codes", true, new String[] { "ChartCode" }, this.codesProperty);
    }
    return super.getProperty(name);
  }

  /**
   * Returns one cached CollectionListener for each list key, creating it on first request.
   * setXxxList relies on this, because removeReferencedBy on the old items needs the same listener
   * instance that addReferencedBy used.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key)
  {
    if ("comments".equals(key)) {
      if (this.commentsListener == null) {
        this.commentsListener = new CollectionListener(this, "comments");
      }
      return this.commentsListener;
    }if ("voices".equals(key)) {
      if (this.voicesListener == null) {
        this.voicesListener = new CollectionListener(this, "voices");
      }
      return this.voicesListener;
    }if ("references".equals(key)) {
      if (this.referencesListener == null) {
        this.referencesListener = new CollectionListener(this, "references");
      }
      return this.referencesListener;
    }if ("codes".equals(key)) {
      if (this.codesListener == null) {
        this.codesListener = new CollectionListener(this, "codes");
      }
      return this.codesListener;
    }
    return super.getReferenceProperty(key);
  }

  /**
   * Writes the fields after the superclass content, skipping each field that is null or at its
   * default, so a loaded element that omits a value keeps the value it already held. Lists and
   * enumeration links are written as child elements, and the rest as strings or ints.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    XmlElement element = super.buildSaveStateInner(context);
    // Skipped when the score is at its -1 default.
    if (this.qualityScore != -1) {
      writeInt(element, "qualityScore", this.qualityScore);
    }
    if (this.qualityReason != null) {
      writeString(element, "qualityReason", this.qualityReason);
    }
    // Reads the field directly rather than through getComments. getComments would create an empty
    // list, and after any call to it this branch writes that empty list.
    if (this.comments != null) {
      writeChild(element, context, "comments", this.comments, true);
    }
    if (this.documentation != null) {
      writeString(element, "documentation", this.documentation);
    }
    // Written when documentationPlain is null or non-empty, and skipped only when it equals the
    // empty-string default. The XML key is "documentation_plain", while the property API exposes
    // the plain text under "documentation".
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
      writeString(element, "documentation_plain", this.documentationPlain);
    }
    if (this.voices != null) {
      writeChild(element, context, "voices", this.voices, true);
    }
    if (this.references != null) {
      writeChild(element, context, "references", this.references, true);
    }
    if (this.transitFrom != null) {
      writeString(element, "transitFrom", this.transitFrom);
    }
    if (this.transitTo != null) {
      writeString(element, "transitTo", this.transitTo);
    }
    // The single enumeration links pass false as the last writeChild argument, while the lists
    // pass true.
    if (this.pmStatus != null) {
      writeChild(element, context, "pmStatus", this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(element, context, "pmPriority", this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(element, context, "pmVersion", this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(element, context, "pmIteration", this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(element, context, "pmPhase", this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
    }
    // pmAuthor and pmCreateDateTime are written with no null or default check, unlike the other
    // strings.
    writeString(element, "pmAuthor", this.pmAuthor);
    writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(element, "pmLastModified", this.pmLastModified);
    }
    if (this.userID != null) {
      writeString(element, "userID", this.userID);
    }
    // Skipped when at the 0 default.
    if (this.userIDLastNumericValue != 0) {
      writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
    }
    if (this.codes != null) {
      writeChild(element, context, "codes", this.codes, true);
    }
    return element;
  }

  /**
   * Reads each scalar and list through its public setter, so each value that differs from the
   * current one fires the usual change events. The enumeration links are read separately in
   * loadExtras.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(element, context, options);
    // Most reads pass the field's current value as the fallback argument. pmAuthor and
    // pmCreateDateTime are the exceptions, passing null.
    setQualityScore(readInt(element, "qualityScore", this.qualityScore));
    setQualityReason(readString(element, "qualityReason", this.qualityReason));
    ModelNode2[] commentItems = readChildren(element, context, "comments", (ModelNode2[])null, true, options);
    // A null result clears the list through setComments(null). Otherwise an empty CommentList is
    // installed through setComments, which releases any previous list, and the read items are then
    // added one by one through the list's add.
    if (commentItems == null) {
      setComments((CommentList)null);
    } else {
      int i = commentItems.length;
      setComments(new CommentList());
      for (int j = 0; j < i; j++) {
        this.comments.add(commentItems[j]);
      }
    }
    // The HTML and plain documentation are read one after the other, and each setter fires its own
    // "documentation" change.
    setDocumentation(readString(element, "documentation", this.documentation));
    setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
    ModelNode2[] voiceItems = readChildren(element, context, "voices", (ModelNode2[])null, true, options);
    if (voiceItems == null) {
      setVoices((VoiceList)null);
    } else {
      int k = voiceItems.length;
      setVoices(new VoiceList());
      for (int m = 0; m < k; m++) {
        this.voices.add(voiceItems[m]);
      }
    }
    ModelNode2[] referenceItems = readChildren(element, context, "references", (ModelNode2[])null, true, options);
    if (referenceItems == null) {
      setReferences((ReferenceList)null);
    } else {
      int n = referenceItems.length;
      setReferences(new ReferenceList());
      for (int i1 = 0; i1 < n; i1++) {
        this.references.add(referenceItems[i1]);
      }
    }
    setTransitFrom(readString(element, "transitFrom", this.transitFrom));
    setTransitTo(readString(element, "transitTo", this.transitTo));
    // null is passed as the fallback here rather than the current value, unlike the neighbouring
    // reads.
    setPmAuthor(readString(element, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
    setUserID(readString(element, "userID", this.userID));
    setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
    ModelNode2[] codeItems = readChildren(element, context, "codes", (ModelNode2[])null, true, options);
    if (codeItems == null) {
      setCodes((CodeList)null);
    } else {
      int i2 = codeItems.length;
      setCodes(new CodeList());
      for (int i3 = 0; i3 < i2; i3++)
        this.codes.add(codeItems[i3]);
    }
  }

  /**
   * Each enumeration link is read with the current value passed in. The setter runs only for a
   * non-null result, so a null result never clears a link that is already set.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(element, context, options);
    PmStatus pmStatus = (PmStatus)readChild(element, context, "pmStatus", this.pmStatus, false, options);
    if (pmStatus != null) {
      setPmStatus(pmStatus);
    }
    PmDifficulty pmDifficulty = (PmDifficulty)readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
    if (pmDifficulty != null) {
      setPmDifficulty(pmDifficulty);
    }
    PmPriority pmPriority = (PmPriority)readChild(element, context, "pmPriority", this.pmPriority, false, options);
    if (pmPriority != null) {
      setPmPriority(pmPriority);
    }
    PmVersion pmVersion = (PmVersion)readChild(element, context, "pmVersion", this.pmVersion, false, options);
    if (pmVersion != null) {
      setPmVersion(pmVersion);
    }
    PmIteration pmIteration = (PmIteration)readChild(element, context, "pmIteration", this.pmIteration, false, options);
    if (pmIteration != null) {
      setPmIteration(pmIteration);
    }
    PmPhase pmPhase = (PmPhase)readChild(element, context, "pmPhase", this.pmPhase, false, options);
    if (pmPhase != null) {
      setPmPhase(pmPhase);
    }
    PmDiscipline pmDiscipline = (PmDiscipline)readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
    if (pmDiscipline != null)
      setPmDiscipline(pmDiscipline);
  }

  /**
   * Returns true when the name is one of the two int keys handled here; any other name is passed
   * to the superclass.
   */
  @Override
  public boolean setIntProperty(String name, int value)
  {
    if ("qualityScore".equals(name)) {
      setQualityScore(value);
      return true;
    }if ("userIDLastNumericValue".equals(name)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String key)
  {
    if ("qualityScore".equals(key))
      return getQualityScore();
    if ("userIDLastNumericValue".equals(key))
      return getUserIDLastNumericValue();
    return super.getIntProperty(key);
  }

  /**
   * Gives string forms for scalar keys: the ints go through String.valueOf, so an unset score
   * reads "-1". For "documentation" it returns the plain text, not the HTML. List and enumeration
   * keys are left to the superclass.
   */
  @Override
  public String getPropertyValue(String key)
  {
    if ("qualityScore".equals(key))
      return String.valueOf(getQualityScore());
    if ("qualityReason".equals(key))
      return getQualityReason();
    if ("documentation".equals(key))
      return getDocumentationPlain();
    if ("transitFrom".equals(key))
      return getTransitFrom();
    if ("transitTo".equals(key))
      return getTransitTo();
    if ("pmAuthor".equals(key))
      return getPmAuthor();
    if ("pmCreateDateTime".equals(key))
      return getPmCreateDateTime();
    if ("pmLastModified".equals(key))
      return getPmLastModified();
    if ("userID".equals(key))
      return getUserID();
    if ("userIDLastNumericValue".equals(key)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    return super.getPropertyValue(key);
  }

  /**
   * "documentation" is routed to setDocumentationPlain here, while setStringPropertyB routes the
   * same key to the HTML setter setDocumentation.
   */
  @Override
  public boolean setStringProperty(String name, String value)
  {
    if ("qualityReason".equals(name)) {
      setQualityReason(value);
      return true;
    }if ("documentation".equals(name)) {
      setDocumentationPlain(value);
      return true;
    }if ("transitFrom".equals(name)) {
      setTransitFrom(value);
      return true;
    }if ("transitTo".equals(name)) {
      setTransitTo(value);
      return true;
    }if ("pmAuthor".equals(name)) {
      setPmAuthor(value);
      return true;
    }if ("pmCreateDateTime".equals(name)) {
      setPmCreateDateTime(value);
      return true;
    }if ("pmLastModified".equals(name)) {
      setPmLastModified(value);
      return true;
    }if ("userID".equals(name)) {
      setUserID(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  /**
   * Replaces the whole list with a new list built from the given reference, or clears it when the
   * reference is null. A non-null value must be an ElementList3, or the cast throws
   * ClassCastException.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference value)
  {
    if ("comments".equals(name)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }if ("voices".equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }if ("references".equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }if ("codes".equals(name)) {
      setCodes(value == null ? null : new CodeList((ElementList3)value));
      return true;
    }
    return super.setCollectionProperty(name, value);
  }

  /**
   * These keys go through the getters, which create an empty list when the field is null. A
   * handled key therefore never yields null here, and the first call leaves an empty list that
   * saving will write.
   */
  @Override
  public ElementReference getCollectionProperty(String key)
  {
    if ("comments".equals(key))
      return getComments();
    if ("voices".equals(key))
      return getVoices();
    if ("references".equals(key))
      return getReferences();
    if ("codes".equals(key))
      return getCodes();
    return super.getCollectionProperty(key);
  }

  /**
   * Behaves the same as setCollectionProperty: the list is replaced, not appended to.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference value)
  {
    if ("comments".equals(name)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }if ("voices".equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }if ("references".equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }if ("codes".equals(name)) {
      setCodes(value == null ? null : new CodeList((ElementList3)value));
      return true;
    }
    return super.addCollectionProperty(name, value);
  }

  /**
   * Same mapping as getCollectionProperty, including the lazy creation of empty lists.
   */
  @Override
  public ElementReference getListProperty(String key)
  {
    if ("comments".equals(key))
      return getComments();
    if ("voices".equals(key))
      return getVoices();
    if ("references".equals(key))
      return getReferences();
    if ("codes".equals(key))
      return getCodes();
    return super.getListProperty(key);
  }

  /**
   * Stores the factory for the four list keys so that getProperty can pass it to ElementCommand;
   * any other key goes to the superclass.
   */
  @Override
  public void onChange(String key, ElementFactory5 factory)
  {
    if ("comments".equals(key)) {
      this.commentsProperty = factory;
    } else if ("voices".equals(key)) {
      this.voicesProperty = factory;
    } else if ("references".equals(key)) {
      this.referencesProperty = factory;
    } else if ("codes".equals(key))
      this.codesProperty = factory;
    else
      super.onChange(key, factory);
  }

  /**
   * Returns true as soon as any item in codes, references, voices or comments, checked in that
   * order, reports isOwnedByDiagram. The fields are read directly, so a null list is skipped and
   * not created. When no item matches, the superclass decides.
   */
  @Override
  protected boolean isLocalOnly()
  {
    Iterator iterator;
    if (this.codes != null) {
      for (iterator = this.codes.iterator(); iterator.hasNext(); ) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.references != null) {
      for (iterator = this.references.iterator(); iterator.hasNext(); ) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.voices != null) {
      for (iterator = this.voices.iterator(); iterator.hasNext(); ) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.comments != null) {
      for (iterator = this.comments.iterator(); iterator.hasNext(); ) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /**
   * This is the path that sets the HTML documentation, as opposed to the plain text set through
   * setStringProperty.
   */
  @Override
  public boolean setStringPropertyB(String name, String value)
  {
    if ("documentation".equals(name)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }

  /**
   * The flag is passed to resolveDocumentation: true converts plain text to HTML when no HTML is
   * stored, and false returns it unchanged.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean flag)
  {
    if ("documentation".equals(key)) {
      return resolveDocumentation(flag);
    }
    return super.getStringPropertyFlag(key, flag);
  }

  /**
   * Each value is cast to the field's type, so an element of another type throws
   * ClassCastException. A null passes the cast and clears the link, which also drops its listener.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 value)
  {
    if ("pmStatus".equals(key)) {
      setPmStatus((PmStatus)value);
      return true;
    }if ("pmDifficulty".equals(key)) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }if ("pmPriority".equals(key)) {
      setPmPriority((PmPriority)value);
      return true;
    }if ("pmVersion".equals(key)) {
      setPmVersion((PmVersion)value);
      return true;
    }if ("pmIteration".equals(key)) {
      setPmIteration((PmIteration)value);
      return true;
    }if ("pmPhase".equals(key)) {
      setPmPhase((PmPhase)value);
      return true;
    }if ("pmDiscipline".equals(key)) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    return super.setElementProperty(key, value);
  }

  /**
   * Returns the stored link, which may be null; no value is created here.
   */
  @Override
  public ModelNode2 getElementProperty(String key)
  {
    if ("pmStatus".equals(key))
      return getPmStatus();
    if ("pmDifficulty".equals(key))
      return getPmDifficulty();
    if ("pmPriority".equals(key))
      return getPmPriority();
    if ("pmVersion".equals(key))
      return getPmVersion();
    if ("pmIteration".equals(key))
      return getPmIteration();
    if ("pmPhase".equals(key))
      return getPmPhase();
    if ("pmDiscipline".equals(key)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(key);
  }

  /**
   * Null-safe change test: old "a" with new null counts as a change, old null with new null does
   * not, and old "a" with a different String "a" is equal by equals and fires nothing.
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

  public String getQualityReason() {
    return this.qualityReason;
  }

  /**
   * Always notifies, even when the same list instance is passed again, because setCommentsList has
   * no equality check.
   */
  public void setComments(CommentList value)
  {
    setCommentsList(value, true);
  }

  /**
   * Never returns null: a missing list is created silently through ensureComments(true).
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Swaps the comments list and moves this element's listener from the old items to the new ones.
   * When notify is false, no change is committed, fired or registered; ensureComments relies
   * on this to create the list lazily and silently. The old list is cleared after its items are
   * unhooked, so a list passed back in here is clear()ed before its items are read.
   */
  public void setCommentsList(CommentList value, boolean notify)
  {
    // The field is switched before the old items are unhooked, so listeners fired during the swap
    // already see the new list.
    CommentList oldValue = this.comments;
    this.comments = value;
    ModelNode2[] children;
    if (oldValue != null) {
      // If no listener exists, the old items were never hooked, so only release runs.
      if (this.commentsListener != null) {
        children = oldValue.getElements();
        int i = children == null ? 0 : children.length;
        for (int j = 0; j < i; j++) {
          children[j].removeReferencedBy(this.commentsListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      children = value.getElements();
      int i = children == null ? 0 : children.length;
      // The listener is created only when there are items to hook, so installing an empty list
      // with no listener leaves commentsListener null.
      if ((i > 0) && (this.commentsListener == null)) {
        this.commentsListener = getReferenceProperty("comments");
      }
      for (int k = 0; k < i; k++) {
        children[k].addReferencedBy(this.commentsListener);
        // For each child that reports a direct repository, the child is tracked in that repository
        // and its repository is set again. Its model views are saved first so they can be put back
        // afterwards.
        ChangeTracker repository = children[k].getDirectRepository();
        if (repository != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[k].getModelViewArray();
            repository.track(children[k], false);
            children[k].setRepository(repository);
          } finally {
            if (subscriptions != null) {
              children[k].clearViewsNoCheck();
              for (int m = 0; m < subscriptions.length; m++) {
                children[k].addModelView(subscriptions[m]);
              }
            }
          }
        }
      }
      // The list is attached to this element under its key only after every item has been hooked.
      value.attach(this, "comments", true);
    } else {
      // Clearing the listener means a later non-empty list gets a fresh one from
      // getReferenceProperty.
      this.commentsListener = null;
    }
    // ensureComments passes false, so creating a list lazily fires no change and registers
    // nothing.
    if (notify) {
      commitChange();
      fireChange("comments", oldValue, value);
      registerChange();
    }
  }

  /**
   * With create false this returns the field as is, possibly null. With true it creates an
   * empty list without firing any change.
   */
  protected CommentList ensureComments(boolean create) {
    if ((create) && (this.comments == null)) {
      CommentList list = new CommentList();
      setCommentsList(list, false);
    }
    return this.comments;
  }

  /**
   * Uses the same null-safe comparison as setQualityReason. After the usual commit, fire and
   * register, it also fires a boolean "htmlDocumentation" change from false to true.
   */
  public void setDocumentation(String value)
  {
    if ((this.documentation != value) && ((this.documentation == null) || (!this.documentation.equals(value)))) {
      String oldValue = this.documentation;
      this.documentation = value;
      commitChange();
      fireChange("documentation", oldValue, value);
      registerChange();
      // Fired on every real change, not only when HTML text appears, so listeners of
      // "htmlDocumentation" are told on each edit.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Always resolved: HTML if stored, otherwise the plain text converted to HTML.
   */
  public String getDocumentationDisplay() {
    return resolveDocumentation(true);
  }

  /**
   * The HTML text wins whenever it is non-null. Otherwise the plain text is returned, passed
   * through TextUtils.resolve when resolve is true.
   */
  public String resolveDocumentation(boolean resolve)
  {
    if (this.documentation != null)
      return this.documentation;
    if (resolve) {
      // The plain text is converted with TextUtils.toHtml. For example, with documentation null
      // and plain text "abc", true gives toHtml("abc") and false gives "abc".
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  /**
   * Fires under the property name "documentation", the same name used by setDocumentation, so
   * listeners cannot tell from the name which form changed.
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

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  /**
   * Always notifies, like setComments.
   */
  public void setVoices(VoiceList value)
  {
    setVoicesList(value, true);
  }

  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Same steps as setCommentsList, using voicesListener and the "voices" key: unhook and release
   * the old list, hook and re-register the new items, attach, then notify if asked.
   */
  public void setVoicesList(VoiceList value, boolean notify)
  {
    VoiceList oldValue = this.voices;
    this.voices = value;
    ModelNode2[] children;
    if (oldValue != null) {
      if (this.voicesListener != null) {
        children = oldValue.getElements();
        int i = children == null ? 0 : children.length;
        for (int j = 0; j < i; j++) {
          children[j].removeReferencedBy(this.voicesListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      children = value.getElements();
      int i = children == null ? 0 : children.length;
      if ((i > 0) && (this.voicesListener == null)) {
        this.voicesListener = getReferenceProperty("voices");
      }
      for (int k = 0; k < i; k++) {
        children[k].addReferencedBy(this.voicesListener);
        ChangeTracker repository = children[k].getDirectRepository();
        if (repository != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[k].getModelViewArray();
            repository.track(children[k], false);
            children[k].setRepository(repository);
          } finally {
            if (subscriptions != null) {
              children[k].clearViewsNoCheck();
              for (int m = 0; m < subscriptions.length; m++) {
                children[k].addModelView(subscriptions[m]);
              }
            }
          }
        }
      }
      value.attach(this, "voices", true);
    } else {
      this.voicesListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("voices", oldValue, value);
      registerChange();
    }
  }

  /**
   * Creates an empty VoiceList without notification when create is true and the field is null;
   * with false it returns the field as is.
   */
  protected VoiceList ensureVoices(boolean create) {
    if ((create) && (this.voices == null)) {
      VoiceList list = new VoiceList();
      setVoicesList(list, false);
    }
    return this.voices;
  }

  public void setReferences(ReferenceList value)
  {
    setReferencesList(value, true);
  }

  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Same steps as setCommentsList, using referencesListener and the "references" key.
   */
  public void setReferencesList(ReferenceList value, boolean notify)
  {
    ReferenceList oldValue = this.references;
    this.references = value;
    ModelNode2[] children;
    if (oldValue != null) {
      if (this.referencesListener != null) {
        children = oldValue.getElements();
        int i = children == null ? 0 : children.length;
        for (int j = 0; j < i; j++) {
          children[j].removeReferencedBy(this.referencesListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      children = value.getElements();
      int i = children == null ? 0 : children.length;
      if ((i > 0) && (this.referencesListener == null)) {
        this.referencesListener = getReferenceProperty("references");
      }
      for (int k = 0; k < i; k++) {
        children[k].addReferencedBy(this.referencesListener);
        ChangeTracker repository = children[k].getDirectRepository();
        if (repository != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[k].getModelViewArray();
            repository.track(children[k], false);
            children[k].setRepository(repository);
          } finally {
            if (subscriptions != null) {
              children[k].clearViewsNoCheck();
              for (int m = 0; m < subscriptions.length; m++) {
                children[k].addModelView(subscriptions[m]);
              }
            }
          }
        }
      }
      value.attach(this, "references", true);
    } else {
      this.referencesListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("references", oldValue, value);
      registerChange();
    }
  }

  /**
   * Creates an empty ReferenceList without notification only when asked and none exists.
   */
  protected ReferenceList ensureReferences(boolean create) {
    if ((create) && (this.references == null)) {
      ReferenceList list = new ReferenceList();
      setReferencesList(list, false);
    }
    return this.references;
  }

  /**
   * Null-safe comparison as in setQualityReason; transitTo below follows the same pattern.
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

  public String getTransitFrom() {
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

  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * Compares by reference only, so a different object that is equal by equals still counts as a
   * change. The change is committed, fired and registered before the listener moves: it is removed
   * from the old value, created if needed, and added to the new one.
   */
  public void setPmStatus(PmStatus value)
  {
    PmStatus oldValue;
    if (this.pmStatus != value) {
      oldValue = this.pmStatus;
      this.pmStatus = value;
      commitChange();
      fireChange("pmStatus", oldValue, value);
      registerChange();
      // The listener removed here is the one still held from the previous value, since it is only
      // replaced when the field goes to null.
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmStatusListener);
      }
      if (value != null) {
        if (this.pmStatusListener == null) {
          this.pmStatusListener = new PmListener(this, "pmStatus");
        }
        value.addReferencedBy(this.pmStatusListener);
      } else {
        // With the link cleared, the listener is dropped and a later non-null value gets a new
        // PmListener.
        this.pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  /**
   * Same reference-based steps as setPmStatus, using pmDifficultyListener.
   */
  public void setPmDifficulty(PmDifficulty value)
  {
    PmDifficulty oldValue;
    if (this.pmDifficulty != value) {
      oldValue = this.pmDifficulty;
      this.pmDifficulty = value;
      commitChange();
      fireChange("pmDifficulty", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmDifficultyListener);
      }
      if (value != null) {
        if (this.pmDifficultyListener == null) {
          this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
        }
        value.addReferencedBy(this.pmDifficultyListener);
      } else {
        this.pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  /**
   * Same steps as setPmStatus, using pmPriorityListener.
   */
  public void setPmPriority(PmPriority value)
  {
    PmPriority oldValue;
    if (this.pmPriority != value) {
      oldValue = this.pmPriority;
      this.pmPriority = value;
      commitChange();
      fireChange("pmPriority", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmPriorityListener);
      }
      if (value != null) {
        if (this.pmPriorityListener == null) {
          this.pmPriorityListener = new PmListener(this, "pmPriority");
        }
        value.addReferencedBy(this.pmPriorityListener);
      } else {
        this.pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  /**
   * Same steps as setPmStatus, using pmVersionListener.
   */
  public void setPmVersion(PmVersion value)
  {
    PmVersion oldValue;
    if (this.pmVersion != value) {
      oldValue = this.pmVersion;
      this.pmVersion = value;
      commitChange();
      fireChange("pmVersion", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmVersionListener);
      }
      if (value != null) {
        if (this.pmVersionListener == null) {
          this.pmVersionListener = new PmListener(this, "pmVersion");
        }
        value.addReferencedBy(this.pmVersionListener);
      } else {
        this.pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  /**
   * Same steps as setPmStatus, using pmIterationListener.
   */
  public void setPmIteration(PmIteration value)
  {
    PmIteration oldValue;
    if (this.pmIteration != value) {
      oldValue = this.pmIteration;
      this.pmIteration = value;
      commitChange();
      fireChange("pmIteration", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmIterationListener);
      }
      if (value != null) {
        if (this.pmIterationListener == null) {
          this.pmIterationListener = new PmListener(this, "pmIteration");
        }
        value.addReferencedBy(this.pmIterationListener);
      } else {
        this.pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  /**
   * Same steps as setPmStatus, using pmPhaseListener.
   */
  public void setPmPhase(PmPhase value)
  {
    PmPhase oldValue;
    if (this.pmPhase != value) {
      oldValue = this.pmPhase;
      this.pmPhase = value;
      commitChange();
      fireChange("pmPhase", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmPhaseListener);
      }
      if (value != null) {
        if (this.pmPhaseListener == null) {
          this.pmPhaseListener = new PmListener(this, "pmPhase");
        }
        value.addReferencedBy(this.pmPhaseListener);
      } else {
        this.pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  /**
   * Same steps as setPmStatus, using pmDisciplineListener.
   */
  public void setPmDiscipline(PmDiscipline value)
  {
    PmDiscipline oldValue;
    if (this.pmDiscipline != value) {
      oldValue = this.pmDiscipline;
      this.pmDiscipline = value;
      commitChange();
      fireChange("pmDiscipline", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmDisciplineListener);
      }
      if (value != null) {
        if (this.pmDisciplineListener == null) {
          this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
        }
        value.addReferencedBy(this.pmDisciplineListener);
      } else {
        this.pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  /**
   * Can be set to null, which happens when loadChildren finds no "pmAuthor" value, because that
   * read passes null as its fallback.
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

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  /**
   * Like setPmAuthor, this can become null on a load that finds no value.
   */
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

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Null-safe comparison; fires "pmLastModified" after commitChange.
   */
  public void setPmLastModified(String value)
  {
    if ((this.pmLastModified != value) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(value)))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", oldValue, value);
    }
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * After the change is registered, ElementIdManager is asked to refresh this element, so the ID
   * manager sees the new user ID.
   */
  public void setUserID(String value)
  {
    if ((this.userID != value) && ((this.userID == null) || (!this.userID.equals(value)))) {
      String oldValue = this.userID;
      this.userID = value;
      commitChange();
      fireChange("userID", oldValue, value);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID() {
    return this.userID;
  }

  /**
   * Plain int comparison, with the same commit, fire and register steps as setQualityScore.
   */
  public void setUserIDLastNumericValue(int value)
  {
    if (this.userIDLastNumericValue != value) {
      int i = this.userIDLastNumericValue;
      this.userIDLastNumericValue = value;
      commitChange();
      fireIntChange("userIDLastNumericValue", i, value);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue() {
    return this.userIDLastNumericValue;
  }

  /**
   * Always notifies, like setComments.
   */
  public void setCodes(CodeList value)
  {
    setCodesList(value, true);
  }

  public CodeList getCodes() {
    return ensureCodes(true);
  }

  /**
   * Same steps as setCommentsList, using codesListener and the "codes" key.
   */
  public void setCodesList(CodeList value, boolean notify)
  {
    CodeList oldValue = this.codes;
    this.codes = value;
    ModelNode2[] children;
    if (oldValue != null) {
      if (this.codesListener != null) {
        children = oldValue.getElements();
        int i = children == null ? 0 : children.length;
        for (int j = 0; j < i; j++) {
          children[j].removeReferencedBy(this.codesListener);
        }
      }
      oldValue.release();
    }
    if (value != null) {
      children = value.getElements();
      int i = children == null ? 0 : children.length;
      if ((i > 0) && (this.codesListener == null)) {
        this.codesListener = getReferenceProperty("codes");
      }
      for (int k = 0; k < i; k++) {
        children[k].addReferencedBy(this.codesListener);
        ChangeTracker repository = children[k].getDirectRepository();
        if (repository != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[k].getModelViewArray();
            repository.track(children[k], false);
            children[k].setRepository(repository);
          } finally {
            if (subscriptions != null) {
              children[k].clearViewsNoCheck();
              for (int m = 0; m < subscriptions.length; m++) {
                children[k].addModelView(subscriptions[m]);
              }
            }
          }
        }
      }
      value.attach(this, "codes", true);
    } else {
      this.codesListener = null;
    }
    if (notify) {
      commitChange();
      fireChange("codes", oldValue, value);
      registerChange();
    }
  }

  /**
   * Creates an empty CodeList without notification when asked and none exists; getCodes depends on
   * this to never return null.
   */
  protected CodeList ensureCodes(boolean create) {
    if ((create) && (this.codes == null)) {
      CodeList list = new CodeList();
      setCodesList(list, false);
    }
    return this.codes;
  }
}
