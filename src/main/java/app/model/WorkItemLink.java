/*
 * Holds a link element's own properties and keeps change events and element back-references
 * consistent whenever they change. The properties are a quality score and reason, documentation in
 * two forms, three owned collections (comments, voices, references), transit endpoints, seven
 * project-management element references, author and timestamps, a user id with a numeric counter,
 * and a roles collection. Most setters compare old and new values, assign the field, call
 * commitChange, fire a change event and then call registerChange. Saving writes only values that
 * differ from their unset defaults, and loading is split: loadChildren reads scalars and the three
 * collections, while loadExtras reads the project-management references and roles. The key-based
 * get/set methods route each known key to the typed accessor and pass any other key to the
 * superclass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

// Link element with quality, documentation and project management properties.

public class WorkItemLink
  extends ModelElement35 implements v.IBPELPartnerLinkType
{

  // Property keys.

  public static final String QUALITY_SCORE_KEY = "qualityScore"; //$NON-NLS-1$
  public static final String QUALITY_REASON_KEY = "qualityReason"; //$NON-NLS-1$
  public static final String COMMENTS_KEY = "comments"; //$NON-NLS-1$
  public static final String DOCUMENTATION_KEY = "documentation"; //$NON-NLS-1$
  public static final String VOICES_KEY = "voices"; //$NON-NLS-1$
  public static final String REFERENCES_KEY = "references"; //$NON-NLS-1$
  public static final String TRANSIT_FROM_KEY = "transitFrom"; //$NON-NLS-1$
  public static final String TRANSIT_TO_KEY = "transitTo"; //$NON-NLS-1$

  // Project management and user ID keys.

  public static final String PM_STATUS_KEY = "pmStatus"; //$NON-NLS-1$
  public static final String PM_DIFFICULTY_KEY = "pmDifficulty"; //$NON-NLS-1$
  public static final String PM_PRIORITY_KEY = "pmPriority"; //$NON-NLS-1$
  public static final String PM_VERSION_KEY = "pmVersion"; //$NON-NLS-1$
  public static final String PM_ITERATION_KEY = "pmIteration"; //$NON-NLS-1$
  public static final String PM_PHASE_KEY = "pmPhase"; //$NON-NLS-1$
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline"; //$NON-NLS-1$
  public static final String PM_AUTHOR_KEY = "pmAuthor"; //$NON-NLS-1$
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime"; //$NON-NLS-1$
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified"; //$NON-NLS-1$
  public static final String USER_ID_KEY = "userID"; //$NON-NLS-1$
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue"; //$NON-NLS-1$

  /**
   * Key for the roles collection despite its name; getProperty, getReferenceProperty, save,
   * loadExtras, setCollectionProperty and getCollectionProperty all use it, while
   * addCollectionProperty, getListProperty and onChange do not handle it and pass it to the
   * superclass.
   */
  public static final String TYPE_KEY = "roles"; //$NON-NLS-1$

  // Fields.

  private int qualityScore = - 1;
  private String qualityReason = null;
  private CommentList comments = null;
  /**
   * Created lazily, either by getReferenceProperty or by setComments when a non-empty list
   * arrives, and set back to null when the comments list is set to null.
   */
  private ChangeListener2 commentsListener;
  /**
   * Stays null until onChange is called with COMMENTS_KEY, and is handed to the ElementCommand
   * descriptor built in getProperty.
   */
  private ElementFactory5 commentsType;
  private String documentation;
  /**
   * Starts as an empty string, not null, so getDocumentationOrPlain has text to fall back on, and
   * the save step leaves the "_plain" entry out while it is still empty.
   */
  private String documentationPlain = ""; //$NON-NLS-1$
  private VoiceList voices = null;
  private ChangeListener2 votesListener;
  private ElementFactory5 voicesType;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesType;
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
   * Author and creation time are filled from DefaultsProvider when the object is constructed;
   * loadChildren later overwrites both with whatever it reads.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;

  private String userID = null;
  /**
   * 0 marks an unset counter: the save step skips 0 and the getProperty descriptor uses 0 as its
   * default.
   */
  private int userIDLastNumericValue = 0;
  
  private RoleList roles = null;
  private ChangeListener2 rolesListener;

  public WorkItemLink(ElementType elementType)
  {
    super(elementType);
    // Runs for every instance right after the superclass constructor, before any property is set
    // or loaded.
    setMetaValue("LinkType"); //$NON-NLS-1$
  }

  // Properties.

  public void setQualityScore(int value)
  {
    // The score is a primitive int, so a plain comparison is enough; an unchanged value returns
    // without any event or change registration.
    if (qualityScore != value) {
      int oldVal = qualityScore;
      qualityScore = value;
      // commitChange runs before the event and registerChange after it, the order the other
      // setters here follow.
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, oldVal, value);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return qualityScore;
  }

  @Override
  public PropertyDescriptor getProperty(String key)
  {
    // A fresh descriptor is built on each call and none is cached; an unknown key falls through to
    // the superclass and may come back null from there.
    PropertyDescriptor pd = null;
    if (QUALITY_SCORE_KEY.equals(key)) {
      pd = new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1); //$NON-NLS-1$
    }
    else if (QUALITY_REASON_KEY.equals(key)) {
      pd = new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null); //$NON-NLS-1$
    }
    else if (COMMENTS_KEY.equals(key)) {
      // commentsType may still be null here if onChange has not yet supplied a factory for
      // COMMENTS_KEY; the voices and references descriptors below behave the same way.
      pd = new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsType); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (DOCUMENTATION_KEY.equals(key)) {
      // Documentation gets its own descriptor type, while the string values below use
      // StringProperty with their unset defaults.
      pd = new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null); //$NON-NLS-1$
    }
    else if (VOICES_KEY.equals(key)) {
      pd = new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesType); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (REFERENCES_KEY.equals(key)) {
      pd = new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesType); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (TRANSIT_FROM_KEY.equals(key)) {
      pd = new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null); //$NON-NLS-1$
    }
    else if (TRANSIT_TO_KEY.equals(key)) {
      pd = new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null); //$NON-NLS-1$
    }

    else if (PM_STATUS_KEY.equals(key)) {
      // The seven project-management keys each get an enum descriptor naming the element kind it
      // selects; their values are read and written through getElementProperty and
      // setElementProperty.
      pd = new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"}); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (PM_DIFFICULTY_KEY.equals(key)) {
      pd = new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"}); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (PM_PRIORITY_KEY.equals(key)) {
      pd = new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"}); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (PM_VERSION_KEY.equals(key)) {
      pd = new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"}); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (PM_ITERATION_KEY.equals(key)) {
      pd = new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"}); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (PM_PHASE_KEY.equals(key)) {
      pd = new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"}); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (PM_DISCIPLINE_KEY.equals(key)) {
      pd = new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"}); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (PM_AUTHOR_KEY.equals(key)) {
      // Defaults for author and creation time are fetched from DefaultsProvider on every call, not
      // copied from the values stored at construction.
      pd = new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()); //$NON-NLS-1$
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
      pd = new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()); //$NON-NLS-1$
    }
    else if (PM_LAST_MODIFIED_KEY.equals(key)) {
      pd = new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null); //$NON-NLS-1$
    }
    else if (USER_ID_KEY.equals(key)) {
      pd = new StringProperty(this, USER_ID_KEY, "User ID", true, null); //$NON-NLS-1$
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      pd = new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0); //$NON-NLS-1$
    }
    else if (TYPE_KEY.equals(key)) {
    	// Roles use a ClassifierFeature restricted to "BPRole" elements instead of the
    	// ElementCommand used by the other collections.
    	pd = new ClassifierFeature(this, TYPE_KEY, "Roles", true, new String [] { "BPRole" } ); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else {
      pd = super.getProperty(key);
    }
    return pd;
  }
  
  @Override
  public ChangeListener2 getReferenceProperty(String key)
  {
    // Each collection key gets one listener instance, created on first request and cached in its
    // field, so the collection setters remove from old elements the same instance they added;
    // roles get a StereotypeListener, the other three a CollectionListener.
    ChangeListener2 listener = null;
    if (COMMENTS_KEY.equals(key)) {
      if (commentsListener == null) {
        commentsListener = new CollectionListener(this, COMMENTS_KEY);
      }
      listener = commentsListener;
    }
    else
    if (VOICES_KEY.equals(key)) {
      if (votesListener == null) {
        votesListener = new CollectionListener(this, VOICES_KEY);
      }
      listener = votesListener;
    } else
    if (REFERENCES_KEY.equals(key)) {
      if (referencesListener == null) {
        referencesListener = new CollectionListener(this, REFERENCES_KEY);
      }
      listener = referencesListener;
    }
    else
    	if (TYPE_KEY.equals(key)) {
    		if (rolesListener == null) {
    			rolesListener = new StereotypeListener(this, TYPE_KEY);
    		}
    		listener = rolesListener;
    	} else {
      listener = super.getReferenceProperty(key);
    }
    return listener;
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
  {
    // The superclass writes its part first; each block after it adds an entry only when the field
    // differs from its unset value.
    XmlElement element = super.buildSaveStateInner(context);

    if (qualityScore != - 1) {
      writeInt(element, QUALITY_SCORE_KEY, qualityScore);
    }
    if (qualityReason != null) {
      writeString(element, QUALITY_REASON_KEY, qualityReason);
    }
    if (comments != null) {
      // The three owned collections are written with the final flag true, while the
      // project-management references and roles below pass false; loading reads them back with the
      // same flags.
      writeChild(element, context, COMMENTS_KEY, comments, true);
    }
    if (documentation != null) {
      writeString(element, DOCUMENTATION_KEY, documentation);
    }
    // The plain text is written when it is null or non-empty, so only the empty string it starts
    // with is left out; for example "" writes nothing and "x" writes "documentation_plain".
    if ( (documentationPlain == null) || (!documentationPlain.equals("")) ) { //$NON-NLS-1$
      writeString(element, DOCUMENTATION_KEY + "_plain", documentationPlain); //$NON-NLS-1$
    }
    if (voices != null) {
      writeChild(element, context, VOICES_KEY, voices, true);
    }
    if (references != null) {
      writeChild(element, context, REFERENCES_KEY, references, true);
    }
    if (transitFrom != null) {
      writeString(element, TRANSIT_FROM_KEY, transitFrom);
    }
    if (transitTo != null) {
      writeString(element, TRANSIT_TO_KEY, transitTo);
    }
    if (pmStatus != null) {
      writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
    }
    // Author and creation time are written on every save with no null check, unlike the other
    // strings.
    writeString(element, PM_AUTHOR_KEY, pmAuthor);
    writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
    }
    if (userID != null) {
      writeString(element, USER_ID_KEY, userID);
    }
    // A counter of 0 is treated as unset and not written, matching the 0 default used when
    // loading.
    if (userIDLastNumericValue != 0) {
      writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
    }
    
    if (roles != null) {
    	writeChild(element, context, TYPE_KEY, roles, false);
    }
    
    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    // The current field value is passed as the fallback for most reads, and every value goes
    // through its public setter, so loading fires the same change events as an edit would.
    super.loadChildren(element, context, options);

	  setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
	  setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
    ModelNode2[] children = null;
    // A null result clears the collection; otherwise an empty list is installed through the setter
    // first, and the read children are then added to that list one by one.
    children = readChildren(element, context, COMMENTS_KEY, (ModelNode2[])null, true, options);
    if (children == null) {
      setComments((CommentList)null);
    } else {
      int count = children.length;
      setComments(new CommentList());
      for (int i = 0; i < count; i++) {
        comments.add(children[i]);
      }
    }
    // Rich documentation is restored before the plain text; both setters fire under the same
    // DOCUMENTATION_KEY.
    setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
    setDocumentationPlain(readString(element, DOCUMENTATION_KEY + "_plain", documentationPlain)); //$NON-NLS-1$
    children = readChildren(element, context, VOICES_KEY, (ModelNode2[])null, true, options);
    if (children == null) {
      setVoices((VoiceList)null);
    } else {
      int count = children.length;
      setVoices(new VoiceList());
      for (int i = 0; i < count; i++) {
        voices.add(children[i]);
      }
    }
    children = readChildren(element, context, REFERENCES_KEY, (ModelNode2[])null, true, options);
    if (children == null) {
      setReferences((ReferenceList)null);
    } else {
      int count = children.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < count; i++) {
        references.add(children[i]);
      }
    }
    setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
    // Unlike the reads around them, author and creation time pass null rather than the current
    // value as the fallback, so the constructor defaults are not what these reads fall back to.
    setPmAuthor(readString(element, PM_AUTHOR_KEY, (String)null));
    setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String)null));
    setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
    setUserID(readString(element, USER_ID_KEY, userID));
    setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    // Runs after the superclass extras and restores references to other elements: the seven
    // project-management elements and the roles.
    super.loadExtras(element, context, options);

    // A null result is ignored, so a missing entry keeps whatever reference the field already
    // holds, whereas a missing roles entry below clears the roles.
    PmStatus pmStatus_local = (PmStatus)readChild(element, context, PM_STATUS_KEY, pmStatus, false, options);
    if (pmStatus_local != null) {
      setPmStatus(pmStatus_local);
    }
    PmDifficulty pmDifficulty_local = (PmDifficulty)readChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
    if (pmDifficulty_local != null) {
      setPmDifficulty(pmDifficulty_local);
    }
    PmPriority pmPriority_local = (PmPriority)readChild(element, context, PM_PRIORITY_KEY, pmPriority, false, options);
    if (pmPriority_local != null) {
      setPmPriority(pmPriority_local);
    }
    PmVersion pmVersion_local = (PmVersion)readChild(element, context, PM_VERSION_KEY, pmVersion, false, options);
    if (pmVersion_local != null) {
      setPmVersion(pmVersion_local);
    }
    PmIteration pmIteration_local = (PmIteration)readChild(element, context, PM_ITERATION_KEY, pmIteration, false, options);
    if (pmIteration_local != null) {
      setPmIteration(pmIteration_local);
    }
    PmPhase pmPhase_local = (PmPhase)readChild(element, context, PM_PHASE_KEY, pmPhase, false, options);
    if (pmPhase_local != null) {
      setPmPhase(pmPhase_local);
    }

    PmDiscipline pmDiscipline_local = (PmDiscipline)readChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
    if (pmDiscipline_local != null) {
      setPmDiscipline(pmDiscipline_local);
    }
    
    // Roles are read with flag false, the same flag buildSaveStateInner uses when writing them.
    ModelNode2[] children = readChildren(element, context, TYPE_KEY, (ModelNode2[])null, false, options);
    if (children == null) {
      setRoles((RoleList)null);
    } else {
      int count = children.length;
      setRoles(new RoleList());
      for (int i = 0; i < count; i++) {
        roles.add(children[i]);
      }
    }
    
  }

  @Override
  public boolean setIntProperty(String key, int value) {
    // Returns true for the two int keys handled here; any other key returns whatever the
    // superclass reports.
    boolean set = true;
    if (QUALITY_SCORE_KEY.equals(key)) {
      setQualityScore(value);
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      setUserIDLastNumericValue(value);
    }
    else {
      set = super.setIntProperty(key, value);
    }
    return set;
  }

  @Override
  public int getIntProperty(String key) {
    int value = - 1;
    if (QUALITY_SCORE_KEY.equals(key)) {
      value = getQualityScore();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      value = getUserIDLastNumericValue();
    }
    else {
      value = super.getIntProperty(key);
    }
    return value;
  }

  @Override
  public String getPropertyValue(String key) {
    String value = null;
    if (QUALITY_SCORE_KEY.equals(key)) {
      // The score is turned into decimal text, so an unset score reads as "-1" and the user-id
      // counter reads as "0".
      value = String.valueOf(getQualityScore());
    }
    else if (QUALITY_REASON_KEY.equals(key)) {
      value = getQualityReason();
    }
    else if (DOCUMENTATION_KEY.equals(key)) {
      // DOCUMENTATION_KEY maps to the plain text here and in setStringProperty; the rich
      // documentation is reached through setStringPropertyB and getStringPropertyFlag instead.
      value = getDocumentationPlain();
    }
    else if (TRANSIT_FROM_KEY.equals(key)) {
      value = getTransitFrom();
    }
    else if (TRANSIT_TO_KEY.equals(key)) {
      value = getTransitTo();
    }
    else if (PM_AUTHOR_KEY.equals(key)) {
      value = getPmAuthor();
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
      value = getPmCreateDateTime();
    }
    else if (PM_LAST_MODIFIED_KEY.equals(key)) {
      value = getPmLastModified();
    }
    else if (USER_ID_KEY.equals(key)) {
      value = getUserID();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      value = String.valueOf(getUserIDLastNumericValue());
    }
    else {
      value = super.getPropertyValue(key);
    }
    return value;
  }

  @Override
  public boolean setStringProperty(String key, String value)
  {
    boolean set = true;
    if (QUALITY_REASON_KEY.equals(key)) {
      setQualityReason(value);
    }
    else if (DOCUMENTATION_KEY.equals(key)) {
      setDocumentationPlain(value);
    }
    else if (TRANSIT_FROM_KEY.equals(key)) {
      setTransitFrom(value);
    }
    else if (TRANSIT_TO_KEY.equals(key)) {
      setTransitTo(value);
    }
    else if (PM_AUTHOR_KEY.equals(key)) {
      setPmAuthor(value);
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
      setPmCreateDateTime(value);
    }
    else if (PM_LAST_MODIFIED_KEY.equals(key)) {
      setPmLastModified(value);
    }
    else if (USER_ID_KEY.equals(key)) {
      setUserID(value);
    }
    else {
      set = super.setStringProperty(key, value);
    }
    return set;
  }

  @Override
  public boolean setCollectionProperty(String key, ElementReference collection)
  {
    boolean set = true;
    if (COMMENTS_KEY.equals(key)) {
      // A non-null collection is cast to ElementList3 and copied into a new typed list, so any
      // other implementation throws ClassCastException; null clears the property through the same
      // setter.
      setComments(collection == null ? null : new CommentList((ElementList3)collection));
    }
    else if (VOICES_KEY.equals(key)) {
      setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
    } else
    if (REFERENCES_KEY.equals(key)) {
      setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
    } else 
    	if (TYPE_KEY.equals(key)) {
    	      setRoles(collection == null ? null : new RoleList((ElementList3)collection));
    	}
    	    else {
      set = super.setCollectionProperty(key, collection);
    }
    return set;
  }
  
  @Override
  public ElementReference getCollectionProperty(String key) {
    ElementReference collection = null;
    if (COMMENTS_KEY.equals(key)) {
      // The getters used here create an empty list on first access without firing an event, so the
      // four keys handled here never return null.
      collection = getComments();
    }
    else
    if (VOICES_KEY.equals(key)) {
      collection = getVoices();
    } else
    if (REFERENCES_KEY.equals(key)) {
      collection = getReferences();
    } else
    	if (TYPE_KEY.equals(key)) {
        collection = getRoles();
      }
      
    else {
      collection = super.getCollectionProperty(key);
    }
    return collection;
  }

  
  @Override
  public boolean addCollectionProperty(String key, ElementReference collection)
  {
    boolean set = true;
    if (COMMENTS_KEY.equals(key)) {
      // Behaves exactly like setCollectionProperty for these three keys: the whole list is
      // replaced by a copy of the argument, not appended to; roles are passed to the superclass.
      setComments(collection == null ? null : new CommentList((ElementList3)collection));
    } else 
     if (VOICES_KEY.equals(key)) {
      setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
    } else
    if (REFERENCES_KEY.equals(key)) {
      setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
    }
    else {
      set = super.addCollectionProperty(key, collection);
    }
    return set;
  }

  
  @Override
  public ElementReference getListProperty(String key) {
    ElementReference holder = null;
    // Same lookups as getCollectionProperty except roles, which are resolved by the superclass
    // here.
    if (COMMENTS_KEY.equals(key)) {
      holder = getComments();
    }
    else
    if (VOICES_KEY.equals(key)) {
      holder = getVoices();
    } else
    if (REFERENCES_KEY.equals(key)) {
      holder = getReferences();
    } else 
    {
      holder = super.getListProperty(key);
    }
    return holder;
  }

  @Override
  public void onChange(String key, ElementFactory5 holder) {
    // Stores the element factory for one of the three collections; getProperty passes it to the
    // matching ElementCommand descriptor.
    if (COMMENTS_KEY.equals(key)) {
      commentsType = holder;
    }
    else
    if (VOICES_KEY.equals(key)) {
      voicesType = holder;
    } else
    if (REFERENCES_KEY.equals(key)) {
      referencesType = holder;
    } else {
      super.onChange(key, holder);
    }
  }
  
  @Override
  protected boolean isLocalOnly() {
    // Returns true as soon as any element in references, voices or comments reports
    // isOwnedByDiagram; roles are not checked, and the superclass is consulted only when none of
    // these match.
    boolean localOnly = false;
    if (references != null) {
      Iterator it = references.iterator();
      while (it.hasNext()) {
        // Each element is cast to ModelElement25, so a list holding any other element type throws
        // here.
        ModelElement25 p = (ModelElement25)it.next();
        if (p.isOwnedByDiagram()) {
          localOnly = true;
          break;
        }
      }
    }
    // Each break leaves only its own loop, so the later blocks still run, but they can only set
    // the flag to true, never back to false.
    if (voices != null) {
      Iterator it = voices.iterator();
      while (it.hasNext()) {
        ModelElement25 p = (ModelElement25)it.next();
        if (p.isOwnedByDiagram()) {
          localOnly = true;
          break;
        }
      }
    }
    if (comments != null) {
      Iterator it = comments.iterator();
      while (it.hasNext()) {
        ModelElement25 p = (ModelElement25)it.next();
        if (p.isOwnedByDiagram()) {
          localOnly = true;
          break;
        }
      }
    }
    if (!localOnly) {
      localOnly = super.isLocalOnly();
    }
    return localOnly;
  }

  
  @Override
  public boolean setStringPropertyB(String key, String value) {
    boolean set = true;
    // Only the rich documentation field is set through this entry point; other keys go to the
    // superclass.
    if (DOCUMENTATION_KEY.equals(key)) {
      setDocumentation(value);
    } else {
      set = super.setStringPropertyB(key, value);
    }
    return set;
  }
  
  @Override
  public String getStringPropertyFlag(String key, boolean iscommand) {
    String value = null;
    if (DOCUMENTATION_KEY.equals(key)) {
      // The flag is passed on unchanged: true returns the HTML form of the plain text when no rich
      // documentation is set.
      value = getDocumentationOrPlain(iscommand);
    } else {
      value = super.getStringPropertyFlag(key, iscommand);
    }
    return value;
  }
  
  @Override
  public boolean setElementProperty(String key, ModelNode2 element) {
	    boolean set = true;
	    // The node is cast to the type the key expects, so a node of the wrong type throws
	    // ClassCastException; null clears the reference through the setter.
	    if (PM_STATUS_KEY.equals(key)) {
	      setPmStatus((PmStatus)element);
	    }
	    else if (PM_DIFFICULTY_KEY.equals(key)) {
	      setPmDifficulty((PmDifficulty)element);
	    }
	    else if (PM_PRIORITY_KEY.equals(key)) {
	      setPmPriority((PmPriority)element);
	    }
	    else if (PM_VERSION_KEY.equals(key)) {
	      setPmVersion((PmVersion)element);
	    }
	    else if (PM_ITERATION_KEY.equals(key)) {
	      setPmIteration((PmIteration)element);
	    }
	    else if (PM_PHASE_KEY.equals(key)) {
	      setPmPhase((PmPhase)element);
	    }
	    else if (PM_DISCIPLINE_KEY.equals(key)) {
	      setPmDiscipline((PmDiscipline)element);
	    }
	    else {
	      set = super.setElementProperty(key, element);
	    }
	    return set;
	  }

  @Override
  public ModelNode2 getElementProperty(String key) {
	    ModelNode2 element = null;
	    if (PM_STATUS_KEY.equals(key)) {
	      element = getPmStatus();
	    }
	    else if (PM_DIFFICULTY_KEY.equals(key)) {
	      element = getPmDifficulty();
	    }
	    else if (PM_PRIORITY_KEY.equals(key)) {
	      element = getPmPriority();
	    }
	    else if (PM_VERSION_KEY.equals(key)) {
	      element = getPmVersion();
	    }
	    else if (PM_ITERATION_KEY.equals(key)) {
	      element = getPmIteration();
	    }
	    else if (PM_PHASE_KEY.equals(key)) {
	      element = getPmPhase();
	    }
	    else if (PM_DISCIPLINE_KEY.equals(key)) {
	      element = getPmDiscipline();
	    }
	    else {
	      element = super.getElementProperty(key);
	    }
	    return element;
	  }

  public void setQualityReason(String value)
  {
    // The reference check catches identical objects and null to null, and the equals check catches
    // different objects with equal text; for example "a" to a new "a" returns early, while "a" to
    // null goes on because "a".equals(null) is false.
    if (qualityReason != value) {
      if ( (qualityReason != null) && qualityReason.equals(value)) {
        return;
      }
      String oldVal = qualityReason;
      qualityReason = value;
      commitChange();
      fireChange(QUALITY_REASON_KEY, oldVal, value);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return qualityReason;
  }

  public void setComments(CommentList value)
  {
    // Public setter that always fires a change event; the two-argument form lets lazy creation
    // skip it.
    setComments(value, true);
  }

  public CommentList getComments()
  {
    // Creates and installs an empty list on first access, so callers never get null from here.
    return getCommentsOrCreate(true);
  }

  public void setComments(CommentList newComments, boolean fireEvent)
  {
    // The field is switched before any listener bookkeeping, so code reached from the calls below
    // already sees the new list.
    CommentList oldValue = comments;
    comments = newComments;
    // Old elements are unregistered only if a listener exists, which happens once a non-empty list
    // has been set or getReferenceProperty has been asked for this key; the old list is released
    // either way.
    if (oldValue != null) {
      if (commentsListener != null) {
        ModelNode2[] oldReferences = oldValue.getElements();
        // A null element array is treated as zero elements.
        int oldSize = oldReferences == null ? 0: oldReferences.length;
        for (int i = 0; i < oldSize; i++) {
          ModelNode2 re = oldReferences[i];
          re.removeReferencedBy(commentsListener);
        }
      }
      oldValue.release();
    }
    if (comments != null) {
      ModelNode2[] newReferences = comments.getElements();
      int newSize = newReferences == null ? 0: newReferences.length;
      // A listener is created only when the new list has elements; getReferenceProperty also
      // stores the instance in commentsListener, so the field and the local result match.
      if ( (newSize > 0) && (commentsListener == null)) {
        commentsListener = getReferenceProperty(COMMENTS_KEY);
      }
      for (int i = 0; i < newSize; i++) {
        ModelNode2 re = newReferences[i];
        re.addReferencedBy(commentsListener);

        // special handling of inner model shared elements
        ChangeTracker tracker = re.getChangeTracker();
        // Runs only for elements that already carry a change tracker; the element's views are
        // snapshotted, the tracker is applied again, and the finally block restores exactly that
        // snapshot.
        if (tracker != null) {
          // Stays null if getModelViewArray throws, in which case the finally block restores
          // nothing.
          Subscription[] subscriptions = null;
          try {
            // suspend listeners
            subscriptions = re.getModelViewArray();
            // set tracker
            tracker.track(re, false);
            re.setChangeTracker(tracker);
          }
          finally {
            // re-enable suspended listeners if they existed
            if (subscriptions != null) {
              // Clearing and re-adding means any view added while tracking is dropped, and the
              // original views come back even if track throws.
              re.clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                re.addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      // The list is attached to this element under its key with flag true; roles attach with
      // false.
      comments.attach(this, COMMENTS_KEY, true);
    }
    else {
      // Dropping the listener means the next non-empty list gets a new one from
      // getReferenceProperty.
      commentsListener = null;
    }
    // getCommentsOrCreate passes false, so creating an empty list on demand fires no event and
    // registers no change.
    if (fireEvent) {
      commitChange();
      fireChange(COMMENTS_KEY, oldValue, comments);
      registerChange();
    }
  }

  protected CommentList getCommentsOrCreate(boolean canCreate)
  {
    // With canCreate false the field is returned as is and may be null.
    if (canCreate && (comments == null)) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  public void setDocumentation(String value)
  {
    // Same null-safe equality rule as setQualityReason.
    if (documentation != value) {
      if ( (documentation != null) && documentation.equals(value)) {
        return;
      }
      String oldVal = documentation;
      documentation = value;
      commitChange();
      fireChange(DOCUMENTATION_KEY, oldVal, value );
      registerChange();
      // An extra boolean "htmlDocumentation" event always goes out false to true after the regular
      // event, whatever the actual values are.
      fireBoolChange("htmlDocumentation", false, true); //$NON-NLS-1$
    }
  }

  public String getDocumentationText() {
    // Passes true, so with no rich documentation the caller gets the plain text converted by
    // TextUtils.toHtml.
    return getDocumentationOrPlain(true);
  }

  // Returns the documentation if set, else the plain documentation (converted when isCommand is true).
  public String getDocumentationOrPlain(boolean isCommand)
  {
    String value = null;

    // Any non-null rich documentation wins, even an empty string, and the flag is then ignored.
    if (documentation != null) {
      value = documentation;
    } else {
      // The plain text is converted only when the flag is true; with false it is returned exactly
      // as stored, and it can be null after loading or setting null.
      if (isCommand) {
        value = TextUtils.toHtml(documentationPlain);
      } else {
        value = documentationPlain;
      }
    }

    return value;
  }

  public void setDocumentationPlain(String value)
  {
    // Same equality rule as the other string setters; the plain text may be set to null, which the
    // save step then writes.
    if (documentationPlain != value) {
      if ( (documentationPlain != null) && documentationPlain.equals(value)) {
        return;
      }
      String oldVal = documentationPlain;
      documentationPlain = value;
      commitChange();
      fireChange(DOCUMENTATION_KEY, oldVal, value );
      registerChange();
      // Fires the same DOCUMENTATION_KEY and "htmlDocumentation" events as setDocumentation, so
      // listeners cannot tell from the key which of the two fields changed.
      fireBoolChange("htmlDocumentation", false, true); //$NON-NLS-1$
    }
  }

  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  public void setVoices(VoiceList value)
  {
    setVoices(value, true);
  }

  public VoiceList getVoices()
  {
    // Creates an empty voices list on first access without an event, just as getComments does.
    return getVoicesOrCreate(true);
  }

  /**
   * Same steps as setComments, using votesListener: swap the field, unregister and release the old
   * list, register the new elements, attach, and then fire if asked.
   */
  public void setVoices(VoiceList newVoices, boolean fireEvent)
  {
    VoiceList oldValue = voices;
    voices = newVoices;
    if (oldValue != null) {
      if (votesListener  != null) {
        ModelNode2[] oldReferences = oldValue.getElements();
        int oldSize = oldReferences == null ? 0: oldReferences.length;
        for (int i = 0; i < oldSize; i++) {
          ModelNode2 re = oldReferences[i];
          re.removeReferencedBy(votesListener);
        }
      }
      oldValue.release();
    }
    if (voices != null) {
      ModelNode2[] newReferences = voices.getElements();
      int newSize = newReferences == null ? 0: newReferences.length;
      if ( (newSize > 0) && (votesListener == null)) {
        votesListener = getReferenceProperty(VOICES_KEY);
      }
      for (int i = 0; i < newSize; i++) {
        ModelNode2 re = newReferences[i];
        re.addReferencedBy(votesListener);

        // special handling of inner model shared elements
        ChangeTracker tracker = re.getChangeTracker();
        // Same tracker re-application and view restoration as for comments.
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            // suspend listeners
            subscriptions = re.getModelViewArray();
            // set tracker
            tracker.track(re, false);
            re.setChangeTracker(tracker);
          }
          finally {
            // re-enable suspended listeners if they existed
            if (subscriptions != null) {
              re.clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                re.addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      // Attached with flag true, like comments and references.
      voices.attach(this, VOICES_KEY, true);
    }
    else {
      votesListener  = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange(VOICES_KEY, oldValue, voices);
      registerChange();
    }
  }

  /**
   * Returns null with canCreate false when no voices list has been set.
   */
  protected VoiceList getVoicesOrCreate(boolean canCreate)
  {
    if (canCreate && (voices == null)) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList value)
  {
    setReferences(value, true);
  }

  /**
   * Creates an empty references list on first access without an event.
   */
  public ReferenceList getReferences()
  {
    return getReferencesOrCreate(true);
  }

  /**
   * Same steps as setComments, using referencesListener; isLocalOnly checks this list first.
   */
  public void setReferences(ReferenceList newReferences, boolean fireEvent)
  {
    ReferenceList oldValue = references;
    references = newReferences;
    if (oldValue != null) {
      if (referencesListener != null) {
        ModelNode2[] oldReferences = oldValue.getElements();
        int oldSize = oldReferences == null ? 0: oldReferences.length;
        for (int i = 0; i < oldSize; i++) {
          ModelNode2 re = oldReferences[i];
          re.removeReferencedBy(referencesListener);
        }
      }
      oldValue.release();
    }
    if (references != null) {
      ModelNode2[] newElements = references.getElements();
      int newSize = newElements == null ? 0: newElements.length;
      if ( (newSize > 0) && (referencesListener == null)) {
        referencesListener = getReferenceProperty(REFERENCES_KEY);
      }
      for (int i = 0; i < newSize; i++) {
        ModelNode2 re = newElements[i];
        re.addReferencedBy(referencesListener);

        // special handling of inner model shared elements
        ChangeTracker tracker = re.getChangeTracker();
        // Same tracker re-application and view restoration as for comments.
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            // suspend listeners
            subscriptions = re.getModelViewArray();
            // set tracker
            tracker.track(re, false);
            re.setChangeTracker(tracker);
          }
          finally {
            // re-enable suspended listeners if they existed
            if (subscriptions != null) {
              re.clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                re.addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      references.attach(this, REFERENCES_KEY, true);
    }
    else {
      referencesListener = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange(REFERENCES_KEY, oldValue, references);
      registerChange();
    }
  }

  protected ReferenceList getReferencesOrCreate(boolean canCreate)
  {
    if (canCreate && (references == null)) {
      // Installed with fireEvent false, so lazy creation stays silent.
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  public void setTransitFrom(String value)
  {
    // Same null-safe equality rule as the other string setters.
    if (transitFrom != value) {
      if ( (transitFrom != null) && transitFrom.equals(value)) {
        return;
      }
      String oldVal = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, oldVal, value );
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return transitFrom;
  }

  public void setTransitTo(String value)
  {
    // Same rule as setTransitFrom; the two endpoints are plain strings and are not checked against
    // each other.
    if (transitTo != value) {
      if ( (transitTo != null) && transitTo.equals(value)) {
        return;
      }
      String oldVal = transitTo;
      transitTo = value;
      commitChange();
      fireChange(TRANSIT_TO_KEY, oldVal, value );
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return transitTo;
  }

  /**
   * Unchanged means the same object here, not equals. Unlike the collection setters, the change
   * event fires before the back-references are moved.
   */
  public void setPmStatus(PmStatus value) {
    if (pmStatus != value) {
      PmStatus oldVal = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange(PM_STATUS_KEY, oldVal, value);
      registerChange();

      // The old element is unregistered with the listener it was given; for status A to B, A loses
      // the listener and B gets the same instance.
      if (oldVal != null) {
        oldVal.removeReferencedBy(pmStatusListener);
      }
      if (value != null) {
        if (pmStatusListener == null) {
          pmStatusListener = new PmListener(this, PM_STATUS_KEY);
        }
        value.addReferencedBy(pmStatusListener);
      }
      else {
        // Setting null drops the listener, so the next non-null value gets a new PmListener.
        pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  /**
   * Same reference-equality, event-then-back-reference order as setPmStatus.
   */
  public void setPmDifficulty(PmDifficulty value) {
    if (pmDifficulty != value) {
      PmDifficulty oldVal = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, oldVal, value);
      registerChange();

      if (oldVal != null) {
        oldVal.removeReferencedBy(pmDifficultyListener);
      }
      if (value != null) {
        if (pmDifficultyListener == null) {
          pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
        }
        value.addReferencedBy(pmDifficultyListener);
      }
      else {
        pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  /**
   * Same pattern as setPmStatus, with pmPriorityListener.
   */
  public void setPmPriority(PmPriority value) {
    if (pmPriority != value) {
      PmPriority oldVal = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange(PM_PRIORITY_KEY, oldVal, value);
      registerChange();

      if (oldVal != null) {
        oldVal.removeReferencedBy(pmPriorityListener);
      }
      if (value != null) {
        if (pmPriorityListener == null) {
          pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
        }
        value.addReferencedBy(pmPriorityListener);
      }
      else {
        pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  /**
   * Same pattern as setPmStatus, with pmVersionListener.
   */
  public void setPmVersion(PmVersion value) {
    if (pmVersion != value) {
      PmVersion oldVal = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange(PM_VERSION_KEY, oldVal, value);
      registerChange();

      if (oldVal != null) {
        oldVal.removeReferencedBy(pmVersionListener);
      }
      if (value != null) {
        if (pmVersionListener == null) {
          pmVersionListener = new PmListener(this, PM_VERSION_KEY);
        }
        value.addReferencedBy(pmVersionListener);
      }
      else {
        pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  /**
   * Same pattern as setPmStatus, with pmIterationListener.
   */
  public void setPmIteration(PmIteration value) {
    if (pmIteration != value) {
      PmIteration oldVal = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange(PM_ITERATION_KEY, oldVal, value);
      registerChange();

      if (oldVal != null) {
        oldVal.removeReferencedBy(pmIterationListener);
      }
      if (value != null) {
        if (pmIterationListener == null) {
          pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
        }
        value.addReferencedBy(pmIterationListener);
      }
      else {
        pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  /**
   * Same pattern as setPmStatus, with pmPhaseListener.
   */
  public void setPmPhase(PmPhase value) {
    if (pmPhase != value) {
      PmPhase oldVal = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange(PM_PHASE_KEY, oldVal, value);
      registerChange();

      if (oldVal != null) {
        oldVal.removeReferencedBy(pmPhaseListener);
      }
      if (value != null) {
        if (pmPhaseListener == null) {
          pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
        }
        value.addReferencedBy(pmPhaseListener);
      }
      else {
        pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  /**
   * Same pattern as setPmStatus, with pmDisciplineListener.
   */
  public void setPmDiscipline(PmDiscipline value) {
    if (pmDiscipline != value) {
      PmDiscipline oldVal = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, oldVal, value);
      registerChange();

      if (oldVal != null) {
        oldVal.removeReferencedBy(pmDisciplineListener);
      }
      if (value != null) {
        if (pmDisciplineListener == null) {
          pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
        }
        value.addReferencedBy(pmDisciplineListener);
      }
      else {
        pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  public void setPmAuthor(String value)
  {
    // Same null-safe equality rule; null is accepted and is then passed to writeString on save.
    if (pmAuthor != value) {
      if ( (pmAuthor != null) && pmAuthor.equals(value)) {
        return;
      }
      String oldVal = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange(PM_AUTHOR_KEY, oldVal, value );
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String value)
  {
    // Stored as free text; nothing here parses or checks the format.
    if (pmCreateDateTime != value) {
      if ( (pmCreateDateTime != null) && pmCreateDateTime.equals(value)) {
        return;
      }
      String oldVal = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, oldVal, value );
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String value)
  {
    // Same equality rule as the other string setters.
    if (pmLastModified != value) {
      if ( (pmLastModified != null) && pmLastModified.equals(value)) {
        return;
      }
      String oldVal = pmLastModified;
      pmLastModified = value;
      // Calls commitChange and fires the event but, unlike the setters around it, not
      // registerChange.
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, oldVal, value );
    }
  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  public void setUserID(String value)
  {
    if (userID != value) {
      if ( (userID != null) && userID.equals(value)) {
        return;
      }
      String oldVal = userID;
      userID = value;
      commitChange();
      fireChange(USER_ID_KEY, oldVal, value );
      registerChange();
      // After the event, the id manager is told to refresh this element; this happens only when
      // the id really changed.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID()
  {
    return userID;
  }

  public void setUserIDLastNumericValue(int value)
  {
    // Compared as ints; 0 is the unset value skipped on save.
    if (userIDLastNumericValue != value) {
      int oldVal = userIDLastNumericValue;
      userIDLastNumericValue = value;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldVal, value);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue()
  {
    return userIDLastNumericValue;
  }
  
  /**
   * Public setter that always fires a change event.
   */
  public void setRoles(RoleList newstereotypes)
  {
    setRoles(newstereotypes, true);
  }

  public RoleList getRoles()
  {
    return getRolesOrCreate(true);
  }

  /**
   * Follows setComments except that it has no change-tracker step and attaches the list with flag
   * false.
   */
  public void setRoles(RoleList newstereotypes, boolean fireEvent)
  {
    RoleList oldValue = roles;
    roles = newstereotypes;
    if (oldValue != null) {
      if (rolesListener != null) {
        ModelNode2[] oldReferences = oldValue.getElements();
        int oldSize = oldReferences == null ? 0: oldReferences.length;
        for (int i = 0; i < oldSize; i++) {
          ModelNode2 re = oldReferences[i];
          re.removeReferencedBy(rolesListener);
        }
      }
      oldValue.release();
    }
    if (roles != null) {
      ModelNode2[] newReferences = roles.getElements();
      int newSize = newReferences == null ? 0: newReferences.length;
      // getReferenceProperty returns a StereotypeListener for this key and caches it in
      // rolesListener.
      if ( (newSize > 0) && (rolesListener == null)) {
        rolesListener = getReferenceProperty(TYPE_KEY);
      }
      for (int i = 0; i < newSize; i++) {
        ModelNode2 re = newReferences[i];
        re.addReferencedBy(rolesListener);
      }
      // Flag false here, whereas the three owned collections attach with true.
      roles.attach(this, TYPE_KEY, false);
    }
    else {
      rolesListener = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange(TYPE_KEY, oldValue, roles);
      registerChange();
    }
  }

  /**
   * Creates an empty roles list silently when asked; with canCreate false it may return null.
   */
  protected RoleList getRolesOrCreate(boolean canCreate)
  {
    if (canCreate && (roles == null)) {
      setRoles(new RoleList(), false);
    }
    return roles;
  }
  
}
