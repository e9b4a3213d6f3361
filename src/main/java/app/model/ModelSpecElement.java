/*
 * Abstract base element that stores scalar, text, enum-like and list-valued properties on top of
 * ModelElement35. It exposes them three ways: typed getters and setters, string-keyed dispatch
 * methods that fall through to the superclass for unknown keys, and XML save and load. Scalar
 * setters act only on a real change, and then call commitChange, fire a change event under the
 * property key and call registerChange; setPmLastModified skips registerChange, and list setters
 * do this only when notify is true. Each list is wired to a CollectionListener that is created
 * once and cached, and to an ElementFactory5 slot supplied through onChange; each single pm value
 * gets a PmListener. Loading runs in two passes: loadChildren reads scalars and lists, and
 * loadExtras reads the seven pm children.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every dispatch method below checks its own keys first and otherwise hands the call to
 * ModelElement35. A subclass that overrides one of them has to call super, or these properties
 * stop being reachable through the keyed interface.
 */
public abstract class ModelSpecElement
  extends ModelElement35 
{
  /**
   * Property keys. The same string is used as the descriptor name, the dispatch key in the
   * get/set*Property methods, the change-event name and the XML entry name in save and load.
   */
  public static final String qualityScoreName = "qualityScore";
  public static final String qualityReasonName = "qualityReason";
  public static final String commentsName = "comments";
  public static final String documentationName = "documentation";
  public static final String voicesName = "voices";
  public static final String referencesName = "references";
  public static final String transitFromName = "transitFrom";
  public static final String transitToName = "transitTo";
  public static final String pmStatusName = "pmStatus";
  public static final String pmDifficultyName = "pmDifficulty";
  public static final String pmPriorityName = "pmPriority";
  public static final String pmVersionName = "pmVersion";
  public static final String pmIterationName = "pmIteration";
  public static final String pmPhaseName = "pmPhase";
  public static final String pmDisciplineName = "pmDiscipline";
  public static final String pmAuthorName = "pmAuthor";
  public static final String pmCreateDateTimeName = "pmCreateDateTime";
  public static final String pmLastModifiedName = "pmLastModified";
  public static final String userIDName = "userID";
  public static final String userIDLastNumericValueName = "userIDLastNumericValue";
  public static final String widthName = "width";
  public static final String preferredWidthName = "preferredWidth";
  public static final String headerValueName = "headerValue";
  public static final String rowsName = "rows";
  /**
   * -1 marks an unset score. buildSaveStateInner skips -1, and the descriptor in getProperty
   * carries -1 as well.
   */
  private int qualityScoreValue = -1;
  private String qualityReasonValue = null;
  /**
   * Stays null until it is set, loaded or first read through getComments. That first read creates
   * an empty list without firing a change.
   */
  private CommentList commentList = null;
  /**
   * Cached CollectionListener that is added to each comment element. setComments clears it when
   * the list becomes null.
   */
  private ChangeListener2 commentsAdapter;
  /**
   * Slot stored by onChange and handed to the Comments ElementCommand in getProperty. It is null
   * until onChange is called with the comments key.
   */
  private ElementFactory5 commentsSlot;
  /**
   * Rich form of the documentation. When non-null, resolveDocumentation returns it in preference
   * to documentationPlain.
   */
  private String documentation;
  /**
   * Plain form, empty by default. The empty string is not written on save.
   */
  private String documentationPlain = "";
  private VoiceList voiceList = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesSlot;
  private ReferenceList referenceList = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesSlot;
  private String transitFromValue = null;
  private String transitToValue = null;
  /**
   * Enum-like reference. pmStatusAdapter is attached to whichever value is current, and the same
   * pattern holds for the six pm fields below.
   */
  private PmStatus pmStatusValue = null;
  private ChangeListener2 pmStatusAdapter;
  private PmDifficulty pmDifficultyValue = null;
  private ChangeListener2 pmDifficultyAdapter;
  private PmPriority pmPriorityValue = null;
  private ChangeListener2 pmPriorityAdapter;
  private PmVersion pmVersionValue = null;
  private ChangeListener2 pmVersionAdapter;
  private PmIteration pmIterationValue = null;
  private ChangeListener2 pmIterationAdapter;
  private PmPhase pmPhaseValue = null;
  private ChangeListener2 pmPhaseAdapter;
  private PmDiscipline pmDisciplineValue = null;
  private ChangeListener2 pmDisciplineAdapter;
  /**
   * Filled from DefaultsProvider when the element is constructed, so a new element starts with an
   * author and a creation time. Both are written on every save.
   */
  private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModifiedValue = null;
  private String userIDValue = null;
  /**
   * 0 is the unset value and is not saved.
   */
  private int userIDLastNumber = 0;
  /**
   * 75 appears here, in the width descriptor and in the save check. Changing one without the
   * others makes the default get saved or reported differently.
   */
  private int widthValue = 75;
  private int preferredWidthValue = 75;
  private String headerValue = null;
  /**
   * Rows list. isLocalOnly scans it before the other lists.
   */
  private CategoryList rowList = null;
  private ChangeListener2 rowsAdapter;
  private ElementFactory5 rowsSlot;

  /**
   * Only passes the element type on. Every field takes its declared initial value, including the
   * DefaultsProvider author and creation time.
   */
  public ModelSpecElement( ElementType elementType ) {
    super(elementType);
  }
  /**
   * Compares ints directly, so an unchanged value fires nothing. Example: going from 5 to 7 fires
   * (qualityScore, 5, 7) between commitChange and registerChange; setting 7 again does nothing.
   */
  public void setQualityScore( int value ) {
    if (qualityScoreValue != value) {
      int oldValue = qualityScoreValue;
      qualityScoreValue = value;
      commitChange();
      fireIntChange( qualityScoreName, oldValue, value );
      registerChange();
    }
  }
  public int getQualityScore() {
    return qualityScoreValue;
  }
  @Override
  public PropertyDescriptor getProperty(String name) {
    if (qualityScoreName.equals(name))
      return new IntPropertyDescriptor( this, qualityScoreName, "Quality Score",true,-1 );
    if (qualityReasonName.equals(name))
      return new StringProperty( this, qualityReasonName, "Quality Reason",true,null );
    if (commentsName.equals(name))
      return new ElementCommand( this, commentsName, "Comments",true,new String[] { "Comment" }, commentsSlot );
    // Documentation gets its own descriptor type, unlike the other string keys.
    if (documentationName.equals(name))
      return new DocumentationProperty( this, documentationName, "Documentation",true,null );
    if (voicesName.equals(name))
      return new ElementCommand( this, voicesName, "Voices",true,new String[] { "Voice" }, voicesSlot );
    if (referencesName.equals(name))
      return new ElementCommand( this, referencesName, "References",true,new String[] { "Reference" }, referencesSlot );
    if (transitFromName.equals(name))
      return new StringProperty( this, transitFromName, "Transit From",true,null );
    if (transitToName.equals(name))
      return new StringProperty( this, transitToName, "Transit To",true,null );
    // Each of the seven pm keys gets an EnumPropertyDescriptor naming one type. Their values are
    // assigned through setElementProperty, not the string setters.
    if (pmStatusName.equals(name))
      return new EnumPropertyDescriptor( this, pmStatusName, "Pm Status",true,new String[] { "PMStatus" } );
    if (pmDifficultyName.equals(name))
      return new EnumPropertyDescriptor( this, pmDifficultyName, "Pm Difficulty",true,new String[] { "PMDifficulty" } );
    if (pmPriorityName.equals(name))
      return new EnumPropertyDescriptor( this, pmPriorityName, "Pm Priority",true,new String[] { "PMPriority" } );
    if (pmVersionName.equals(name))
      return new EnumPropertyDescriptor( this, pmVersionName, "Pm Version",true,new String[] { "PMVersion" } );
    if (pmIterationName.equals(name))
      return new EnumPropertyDescriptor( this, pmIterationName, "Pm Iteration",true,new String[] { "PMIteration" } );
    if (pmPhaseName.equals(name))
      return new EnumPropertyDescriptor( this, pmPhaseName, "Pm Phase",true,new String[] { "PMPhase" } );
    if (pmDisciplineName.equals(name))
      return new EnumPropertyDescriptor( this, pmDisciplineName, "Pm Discipline",true,new String[] { "PMDiscipline" } );
    if (pmAuthorName.equals(name))
      return new StringProperty( this, pmAuthorName, "Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor() );
    if (pmCreateDateTimeName.equals(name))
      return new StringProperty( this, pmCreateDateTimeName, "Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime() );
    if (pmLastModifiedName.equals(name))
      return new StringProperty( this, pmLastModifiedName, "Pm Last Modified",true,null );
    if (userIDName.equals(name))
      return new StringProperty( this, userIDName, "User ID",true,null );
    if (userIDLastNumericValueName.equals(name))
      return new IntPropertyDescriptor( this, userIDLastNumericValueName, "User IDLast Numeric Value",true,0 );
    if (widthName.equals(name))
      return new IntPropertyDescriptor( this, widthName, "Width",true,75 );
    if (preferredWidthName.equals(name))
      return new IntPropertyDescriptor( this, preferredWidthName, "Preferred Width",true,75 );
    if (headerValueName.equals(name))
      return new StringProperty( this, headerValueName, "Header Value",true,null );
    if (rowsName.equals(name))
      return new ElementCommand( this, rowsName, "Rows",true,new String[] { "ValueSpecification" }, rowsSlot );
    return super.getProperty(name);
  }
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if (commentsName.equals(key)) {
      if (commentsAdapter == null)
        commentsAdapter = new CollectionListener( this, commentsName );
      return commentsAdapter;
    }
    if (voicesName.equals(key)) {
      if (voicesAdapter == null)
        voicesAdapter = new CollectionListener( this, voicesName );
      return voicesAdapter;
    }
    if (referencesName.equals(key)) {
      if (referencesAdapter == null)
        referencesAdapter = new CollectionListener( this, referencesName );
      return referencesAdapter;
    }
    if (rowsName.equals(key)) {
      if (rowsAdapter == null)
        rowsAdapter = new CollectionListener( this, rowsName );
      return rowsAdapter;
    }
    return super.getReferenceProperty(key);
  }
  @Override
  protected XmlElement buildSaveStateInner(WriteContext ctx)
    throws IOException
  {
    XmlElement result = super.buildSaveStateInner(ctx);
    if (qualityScoreValue != -1)
      writeInt( result, qualityScoreName, qualityScoreValue );
    if (qualityReasonValue != null)
      writeString( result, qualityReasonName, qualityReasonValue );
    if (commentList != null)
      writeChild( result, ctx, commentsName, commentList, true );
    if (documentation != null)
      writeString( result, documentationName, documentation );
    // Written unless it equals the empty string. The key is a literal, not a constant, and
    // loadChildren reads the same literal.
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString( result, "documentation_plain", documentationPlain );
    if (voiceList != null)
      writeChild( result, ctx, voicesName, voiceList, true );
    if (referenceList != null)
      writeChild( result, ctx, referencesName, referenceList, true );
    if (transitFromValue != null)
      writeString( result, transitFromName, transitFromValue );
    if (transitToValue != null)
      writeString( result, transitToName, transitToValue );
    // Pm values are written as children with the last flag false, lists with true. loadExtras
    // reads the pm children back with the same false flag.
    if (pmStatusValue != null)
      writeChild( result, ctx, pmStatusName, pmStatusValue, false );
    if (pmDifficultyValue != null)
      writeChild( result, ctx, pmDifficultyName, pmDifficultyValue, false );
    if (pmPriorityValue != null)
      writeChild( result, ctx, pmPriorityName, pmPriorityValue, false );
    if (pmVersionValue != null)
      writeChild( result, ctx, pmVersionName, pmVersionValue, false );
    if (pmIterationValue != null)
      writeChild( result, ctx, pmIterationName, pmIterationValue, false );
    if (pmPhaseValue != null)
      writeChild( result, ctx, pmPhaseName, pmPhaseValue, false );
    if (pmDisciplineValue != null)
      writeChild( result, ctx, pmDisciplineName, pmDisciplineValue, false );
    // Author and creation time have no default check, so they are written every time.
    writeString( result, pmAuthorName, pmAuthorValue );
    writeString( result, pmCreateDateTimeName, pmCreateDateTimeValue );
    if (pmLastModifiedValue != null)
      writeString( result, pmLastModifiedName, pmLastModifiedValue );
    if (userIDValue != null)
      writeString( result, userIDName, userIDValue );
    if (userIDLastNumber != 0)
      writeInt( result, userIDLastNumericValueName, userIDLastNumber );
    if (widthValue != 75)
      writeInt( result, widthName, widthValue );
    if (preferredWidthValue != 75)
      writeInt( result, preferredWidthName, preferredWidthValue );
    if (headerValue != null)
      writeString( result, headerValueName, headerValue );
    if (rowList != null)
      writeChild( result, ctx, rowsName, rowList, true );
    return result;
  }
  @Override
  protected void loadChildren(XmlElement node, ReadContext ctx, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(node,ctx,options);
    setQualityScore( readInt(node, qualityScoreName,qualityScoreValue));
    setQualityReason( readString(node, qualityReasonName,qualityReasonValue));
    // A null result clears the list. Otherwise a fresh empty list is installed through setComments
    // first, then the kids are added through the list itself. Since the list is empty when
    // setComments runs, its per-element adapter and repository loop does nothing for these kids.
    ModelNode2[] kids = readChildren( node, ctx, commentsName, (ModelNode2[])null, true, options );
    if (kids == null)
      setComments((CommentList)null);
    else {
      int count = kids.length;
      setComments(new CommentList());
      for (int index=0; index<count; index++)
        commentList.add(kids[index]);
    }
    // Both documentation forms are loaded, the rich one first. Each setter fires under the
    // documentation key only if its value changes.
    setDocumentation(readString(node, documentationName,documentation));
    setDocumentationPlain(readString(node, "documentation_plain",documentationPlain));
    kids = readChildren( node, ctx, voicesName, (ModelNode2[])null, true, options );
    if (kids == null)
      setVoices((VoiceList)null);
    else {
      int count = kids.length;
      setVoices(new VoiceList());
      for (int index=0; index<count; index++)
        voiceList.add(kids[index]);
    }
    kids = readChildren( node, ctx, referencesName, (ModelNode2[])null, true, options );
    if (kids == null)
      setReferences((ReferenceList)null);
    else {
      int count = kids.length;
      setReferences(new ReferenceList());
      for (int index=0; index<count; index++)
        referenceList.add(kids[index]);
    }
    setTransitFrom( readString(node, transitFromName,transitFromValue));
    setTransitTo( readString(node, transitToName,transitToValue));
    // Null fallback here and on the next line, unlike the neighbouring reads that pass the current
    // value.
    setPmAuthor( readString(node, pmAuthorName,(String)null));
    setPmCreateDateTime( readString(node, pmCreateDateTimeName,(String)null));
    setPmLastModified( readString(node, pmLastModifiedName,pmLastModifiedValue));
    setUserID( readString(node, userIDName,userIDValue));
    setUserIDLastNumericValue( readInt(node, userIDLastNumericValueName,userIDLastNumber));
    setWidth( readInt(node, widthName,widthValue));
    setPreferredWidth( readInt(node, preferredWidthName,preferredWidthValue));
    setHeaderValue( readString(node, headerValueName,headerValue));
    // Same pattern as comments, voices and references, for the rows list.
    kids = readChildren( node, ctx, rowsName, (ModelNode2[])null, true, options );
    if (kids == null)
      setRows((CategoryList)null);
    else {
      int count = kids.length;
      setRows(new CategoryList());
      for (int index=0; index<count; index++)
        rowList.add(kids[index]);
    }
  }
  @Override
  protected void loadExtras(XmlElement node, ReadContext ctx, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(node,ctx,options);
    PmStatus pmStatus = (PmStatus)readChild( node, ctx, pmStatusName, pmStatusValue, false, options );
    if (pmStatus != null)
      setPmStatus(pmStatus);
    PmDifficulty pmDifficulty = (PmDifficulty)readChild( node, ctx, pmDifficultyName, pmDifficultyValue, false, options );
    if (pmDifficulty != null)
      setPmDifficulty(pmDifficulty);
    PmPriority pmPriority = (PmPriority)readChild( node, ctx, pmPriorityName, pmPriorityValue, false, options );
    if (pmPriority != null)
      setPmPriority(pmPriority);
    PmVersion pmVersion = (PmVersion)readChild( node, ctx, pmVersionName, pmVersionValue, false, options );
    if (pmVersion != null)
      setPmVersion(pmVersion);
    PmIteration pmIteration = (PmIteration)readChild( node, ctx, pmIterationName, pmIterationValue, false, options );
    if (pmIteration != null)
      setPmIteration(pmIteration);
    PmPhase pmPhase = (PmPhase)readChild( node, ctx, pmPhaseName, pmPhaseValue, false, options );
    if (pmPhase != null)
      setPmPhase(pmPhase);
    PmDiscipline pmDiscipline = (PmDiscipline)readChild( node, ctx, pmDisciplineName, pmDisciplineValue, false, options );
    if (pmDiscipline != null)
      setPmDiscipline(pmDiscipline);
  }
  @Override
  public boolean setIntProperty(String key, int value) {
    if (qualityScoreName.equals(key)) {
      setQualityScore(value);
      return true;
    }
    if (userIDLastNumericValueName.equals(key)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    if (widthName.equals(key)) {
      setWidth(value);
      return true;
    }
    if (preferredWidthName.equals(key)) {
      setPreferredWidth(value);
      return true;
    }
    return super.setIntProperty(key,value);
  }
  @Override
  public int getIntProperty(String key) {
    if (qualityScoreName.equals(key))
      return getQualityScore();
    if (userIDLastNumericValueName.equals(key))
      return getUserIDLastNumericValue();
    if (widthName.equals(key))
      return getWidth();
    if (preferredWidthName.equals(key))
      return getPreferredWidth();
    return super.getIntProperty(key);
  }
  @Override
  public String getPropertyValue(String key) {
    if (qualityScoreName.equals(key))
      return String.valueOf(getQualityScore());
    if (qualityReasonName.equals(key))
      return getQualityReason();
    if (documentationName.equals(key))
      return getDocumentationPlain();
    if (transitFromName.equals(key))
      return getTransitFrom();
    if (transitToName.equals(key))
      return getTransitTo();
    if (pmAuthorName.equals(key))
      return getPmAuthor();
    if (pmCreateDateTimeName.equals(key))
      return getPmCreateDateTime();
    if (pmLastModifiedName.equals(key))
      return getPmLastModified();
    if (userIDName.equals(key))
      return getUserID();
    if (userIDLastNumericValueName.equals(key))
      return String.valueOf(getUserIDLastNumericValue());
    if (widthName.equals(key))
      return String.valueOf(getWidth());
    if (preferredWidthName.equals(key))
      return String.valueOf(getPreferredWidth());
    if (headerValueName.equals(key))
      return getHeaderValue();
    return super.getPropertyValue(key);
  }
  @Override
  public boolean setStringProperty(String key, String value) {
    if (qualityReasonName.equals(key)) {
      setQualityReason(value);
      return true;
    }
    if (documentationName.equals(key)) {
      setDocumentationPlain(value);
      return true;
    }
    if (transitFromName.equals(key)) {
      setTransitFrom(value);
      return true;
    }
    if (transitToName.equals(key)) {
      setTransitTo(value);
      return true;
    }
    if (pmAuthorName.equals(key)) {
      setPmAuthor(value);
      return true;
    }
    if (pmCreateDateTimeName.equals(key)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (pmLastModifiedName.equals(key)) {
      setPmLastModified(value);
      return true;
    }
    if (userIDName.equals(key)) {
      setUserID(value);
      return true;
    }
    if (headerValueName.equals(key)) {
      setHeaderValue(value);
      return true;
    }
    return super.setStringProperty(key,value);
  }
  @Override
  public boolean setCollectionProperty(String key, ElementReference child) {
    if (commentsName.equals(key)) {
      setComments(child == null ? null : new CommentList((ElementList3)child));
      return true;
    }
    if (voicesName.equals(key)) {
      setVoices(child == null ? null : new VoiceList((ElementList3)child));
      return true;
    }
    if (referencesName.equals(key)) {
      setReferences(child == null ? null : new ReferenceList((ElementList3)child));
      return true;
    }
    if (rowsName.equals(key)) {
      setRows(child == null ? null : new CategoryList((ElementList3)child));
      return true;
    }
    return super.setCollectionProperty(key,child);
  }
  @Override
  public ElementReference getCollectionProperty(String key) {
    if (commentsName.equals(key)) {
      return getComments();
    }
    if (voicesName.equals(key)) {
      return getVoices();
    }
    if (referencesName.equals(key)) {
      return getReferences();
    }
    if (rowsName.equals(key)) {
      return getRows();
    }
    return super.getCollectionProperty(key);
  }
  @Override
  public boolean addCollectionProperty(String key, ElementReference child) {
    if (commentsName.equals(key)) {
      setComments(child == null ? null : new CommentList((ElementList3)child));
      return true;
    }
    if (voicesName.equals(key)) {
      setVoices(child == null ? null : new VoiceList((ElementList3)child));
      return true;
    }
    if (referencesName.equals(key)) {
      setReferences(child == null ? null : new ReferenceList((ElementList3)child));
      return true;
    }
    if (rowsName.equals(key)) {
      setRows(child == null ? null : new CategoryList((ElementList3)child));
      return true;
    }
    return super.addCollectionProperty(key,child);
  }
  @Override
  public ElementReference getListProperty(String key) {
    if (commentsName.equals(key)) {
      return getComments();
    }
    if (voicesName.equals(key)) {
      return getVoices();
    }
    if (referencesName.equals(key)) {
      return getReferences();
    }
    if (rowsName.equals(key)) {
      return getRows();
    }
    return super.getListProperty(key);
  }
  @Override
  public void onChange(String key, ElementFactory5 slot) {
    if (commentsName.equals(key)) {
      commentsSlot = slot;
      return;
    }
    if (voicesName.equals(key)) {
      voicesSlot = slot;
      return;
    }
    if (referencesName.equals(key)) {
      referencesSlot = slot;
      return;
    }
    if (rowsName.equals(key)) {
      rowsSlot = slot;
      return;
    }
    super.onChange(key,slot);
  }
  @Override
  protected boolean isLocalOnly() {
    if (rowList != null) {
      Iterator iter = rowList.iterator();
      while (iter.hasNext()) {
        ModelElement35 element = (ModelElement35)iter.next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    if (referenceList != null) {
      Iterator iter = referenceList.iterator();
      while (iter.hasNext()) {
        ModelElement35 element = (ModelElement35)iter.next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    if (voiceList != null) {
      Iterator iter = voiceList.iterator();
      while (iter.hasNext()) {
        ModelElement35 element = (ModelElement35)iter.next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    if (commentList != null) {
      Iterator iter = commentList.iterator();
      while (iter.hasNext()) {
        ModelElement35 element = (ModelElement35)iter.next();
        if (element.isOwnedByDiagram())
          return true;
      }
    }
    return super.isLocalOnly();
  }
  @Override
  public boolean setStringPropertyB(String key, String value) {
    if (documentationName.equals(key)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(key,value);
  }
  @Override
  public String getStringPropertyFlag(String key, boolean normal) {
    if (documentationName.equals(key))
      return resolveDocumentation(normal);
    return super.getStringPropertyFlag(key,normal);
  }
  @Override
  public boolean setElementProperty(String key, ModelNode2 value) {
    if (pmStatusName.equals(key)) {
      setPmStatus((PmStatus)value);
      return true;
    }
    if (pmDifficultyName.equals(key)) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }
    if (pmPriorityName.equals(key)) {
      setPmPriority((PmPriority)value);
      return true;
    }
    if (pmVersionName.equals(key)) {
      setPmVersion((PmVersion)value);
      return true;
    }
    if (pmIterationName.equals(key)) {
      setPmIteration((PmIteration)value);
      return true;
    }
    if (pmPhaseName.equals(key)) {
      setPmPhase((PmPhase)value);
      return true;
    }
    if (pmDisciplineName.equals(key)) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    return super.setElementProperty(key,value);
  }
  @Override
  public ModelNode2 getElementProperty(String key) {
    if (pmStatusName.equals(key))
      return getPmStatus();
    if (pmDifficultyName.equals(key))
      return getPmDifficulty();
    if (pmPriorityName.equals(key))
      return getPmPriority();
    if (pmVersionName.equals(key))
      return getPmVersion();
    if (pmIterationName.equals(key))
      return getPmIteration();
    if (pmPhaseName.equals(key))
      return getPmPhase();
    if (pmDisciplineName.equals(key))
      return getPmDiscipline();
    return super.getElementProperty(key);
  }
  /**
   * The change test handles nulls. Identical references, including both null, are skipped; a null
   * current value counts as a change, and a non-null one is compared with equals. Example: "a" to
   * null passes because "a".equals(null) is false, while null to null is skipped.
   */
  public void setQualityReason( String value ) {
    if (qualityReasonValue != value && (qualityReasonValue == null || !qualityReasonValue.equals(value))) {
      String oldValue = qualityReasonValue;
      qualityReasonValue = value;
      commitChange();
      fireChange( qualityReasonName, oldValue, value );
      registerChange();
    }
  }
  public String getQualityReason() {
    return qualityReasonValue;
  }
  /**
   * Delegates with notify true, so a change is fired.
   */
  public void setComments( CommentList list ) {
    setComments(list, true);
  }
  /**
   * Never returns null. On first call it creates and attaches an empty list without firing a
   * change, which also makes buildSaveStateInner write an empty comments entry.
   */
  public CommentList getComments() {
    return getOrCreateComments(true);
  }
  /**
   * Installs a list in four steps. It swaps the field; unhooks the old elements from
   * commentsAdapter and releases the old list; hooks each new element to the adapter and
   * re-registers it with its own repository; then attaches the list under the comments key.
   * Passing the current list again releases it before attaching it again.
   */
  public void setComments( CommentList list, boolean notify ) {
    CommentList oldList = commentList;
    commentList = list;
    // Old elements are unhooked only if an adapter exists. The old list is released either way.
    if (oldList != null) {
      if (commentsAdapter != null) {
        ModelNode2[] array = oldList.getElements();
        int count = array == null ? 0 : array.length;
        for (int index=0; index<count; index++)
          array[index].removeReferencedBy(commentsAdapter);
      }
      oldList.release();
    }
    if (list != null) {
      ModelNode2[] array = list.getElements();
      int count = array == null ? 0 : array.length;
      // The adapter is fetched only when there is at least one element. With an empty list, an
      // existing adapter is kept and a missing one stays null.
      if (count > 0 && commentsAdapter == null)
        commentsAdapter = getReferenceProperty(commentsName);
      for (int index=0; index<count; index++) {
        array[index].addReferencedBy(commentsAdapter);
        // Elements without a direct repository are only hooked to the adapter.
        ChangeTracker repo = array[index].getDirectRepository();
        if (repo != null) {
          // re-register with the repository, keeping the element's views
          Subscription[] views = null;
          // Views are captured before track. The finally block restores them by clearing and
          // re-adding, even when track or setRepository throws. If capturing fails, views stays
          // null and nothing is restored.
          try {
            views = array[index].getModelViewArray();
            repo.track(array[index], false);
            array[index].setRepository(repo);
          } finally {
            if (views != null) {
              array[index].clearViewsNoCheck();
              for (int inner=0; inner<views.length; inner++)
                array[index].addModelView(views[inner]);
            }
          }
        }
      }
      // Attach runs after every element is hooked, under the key that matches commentsName.
      list.attach(this,commentsName,true);
    } else
      commentsAdapter = null;
    // With notify false, as used by getOrCreateComments, the list is swapped without events.
    if (notify) {
      commitChange();
      fireChange( commentsName, oldList, list );
      registerChange();
    }
  }
  /**
   * With create false this is a plain read that may return null.
   */
  protected CommentList getOrCreateComments( boolean create ) {
    if (create && commentList == null)
      setComments(new CommentList(), false);
    return commentList;
  }
  /**
   * Fires under documentationName, the same key setDocumentationPlain uses, and then a boolean
   * change on htmlDocumentation from false to true. Both fire only when the value actually
   * changes.
   */
  public void setDocumentation( String value ) {
    if (documentation != value && (documentation == null || !documentation.equals(value))) {
      String oldValue = documentation;
      documentation = value;
      commitChange();
      fireChange( documentationName, oldValue, value );
      registerChange();
      fireBoolChange( "htmlDocumentation", false, true );
    }
  }
  /**
   * Yields the HTML-converted text whenever only the plain form is set.
   */
  public String getResolvedDocumentation() {
    return resolveDocumentation(true);
  }
  /**
   * Rich documentation, if set, is returned unchanged whatever the flag. Otherwise the plain text
   * is returned, passed through TextUtils.toHtml when convert is true. Example: with documentation
   * null and plain "x", convert false gives "x", and convert true gives whatever toHtml makes of
   * "x".
   */
  public String resolveDocumentation( boolean convert  ) {
    if (documentation != null)
      return documentation;
    return convert
      ? TextUtils.toHtml(documentationPlain)
      : documentationPlain;
  }
  /**
   * Shares its event key with setDocumentation. Listeners tell the two apart only by the values,
   * which here are the plain strings.
   */
  public void setDocumentationPlain( String value ) {
    if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
      String oldValue = documentationPlain;
      documentationPlain = value;
      commitChange();
      fireChange( documentationName, oldValue, value );
      registerChange();
      fireBoolChange( "htmlDocumentation", false, true );
    }
  }
  public String getDocumentationPlain() {
    return documentationPlain;
  }
  /**
   * Delegates with notify true.
   */
  public void setVoices( VoiceList list ) {
    setVoices(list, true);
  }
  /**
   * Creates an empty list silently on first call, like getComments.
   */
  public VoiceList getVoices() {
    return getOrCreateVoices(true);
  }
  /**
   * Same sequence as setComments, using voicesAdapter and the voices key.
   */
  public void setVoices( VoiceList list, boolean notify ) {
    VoiceList oldList = voiceList;
    voiceList = list;
    if (oldList != null) {
      if (voicesAdapter != null) {
        ModelNode2[] array = oldList.getElements();
        int count = array == null ? 0 : array.length;
        for (int index=0; index<count; index++)
          array[index].removeReferencedBy(voicesAdapter);
      }
      oldList.release();
    }
    if (list != null) {
      ModelNode2[] array = list.getElements();
      int count = array == null ? 0 : array.length;
      if (count > 0 && voicesAdapter == null)
        voicesAdapter = getReferenceProperty(voicesName);
      for (int index=0; index<count; index++) {
        array[index].addReferencedBy(voicesAdapter);
        ChangeTracker repo = array[index].getDirectRepository();
        if (repo != null) {
          // re-register with the repository, keeping the element's views
          Subscription[] views = null;
          try {
            views = array[index].getModelViewArray();
            repo.track(array[index], false);
            array[index].setRepository(repo);
          } finally {
            if (views != null) {
              array[index].clearViewsNoCheck();
              for (int inner=0; inner<views.length; inner++)
                array[index].addModelView(views[inner]);
            }
          }
        }
      }
      list.attach(this,voicesName,true);
    } else
      voicesAdapter = null;
    if (notify) {
      commitChange();
      fireChange( voicesName, oldList, list );
      registerChange();
    }
  }
  /**
   * With create false this may return null.
   */
  protected VoiceList getOrCreateVoices( boolean create ) {
    if (create && voiceList == null)
      setVoices(new VoiceList(), false);
    return voiceList;
  }
  /**
   * Delegates with notify true.
   */
  public void setReferences( ReferenceList list ) {
    setReferences(list, true);
  }
  /**
   * Creates an empty list silently on first call, like getComments.
   */
  public ReferenceList getReferences() {
    return getOrCreateReferences(true);
  }
  /**
   * Same sequence as setComments, using referencesAdapter and the references key.
   */
  public void setReferences( ReferenceList list, boolean notify ) {
    ReferenceList oldList = referenceList;
    referenceList = list;
    if (oldList != null) {
      if (referencesAdapter != null) {
        ModelNode2[] array = oldList.getElements();
        int count = array == null ? 0 : array.length;
        for (int index=0; index<count; index++)
          array[index].removeReferencedBy(referencesAdapter);
      }
      oldList.release();
    }
    if (list != null) {
      ModelNode2[] array = list.getElements();
      int count = array == null ? 0 : array.length;
      if (count > 0 && referencesAdapter == null)
        referencesAdapter = getReferenceProperty(referencesName);
      for (int index=0; index<count; index++) {
        array[index].addReferencedBy(referencesAdapter);
        ChangeTracker repo = array[index].getDirectRepository();
        if (repo != null) {
          // re-register with the repository, keeping the element's views
          Subscription[] views = null;
          try {
            views = array[index].getModelViewArray();
            repo.track(array[index], false);
            array[index].setRepository(repo);
          } finally {
            if (views != null) {
              array[index].clearViewsNoCheck();
              for (int inner=0; inner<views.length; inner++)
                array[index].addModelView(views[inner]);
            }
          }
        }
      }
      list.attach(this,referencesName,true);
    } else
      referencesAdapter = null;
    if (notify) {
      commitChange();
      fireChange( referencesName, oldList, list );
      registerChange();
    }
  }
  /**
   * With create false this may return null.
   */
  protected ReferenceList getOrCreateReferences( boolean create ) {
    if (create && referenceList == null)
      setReferences(new ReferenceList(), false);
    return referenceList;
  }
  /**
   * Same null-aware change test as setQualityReason.
   */
  public void setTransitFrom( String value ) {
    if (transitFromValue != value && (transitFromValue == null || !transitFromValue.equals(value))) {
      String oldValue = transitFromValue;
      transitFromValue = value;
      commitChange();
      fireChange( transitFromName, oldValue, value );
      registerChange();
    }
  }
  public String getTransitFrom() {
    return transitFromValue;
  }
  /**
   * Same null-aware change test as setQualityReason.
   */
  public void setTransitTo( String value ) {
    if (transitToValue != value && (transitToValue == null || !transitToValue.equals(value))) {
      String oldValue = transitToValue;
      transitToValue = value;
      commitChange();
      fireChange( transitToName, oldValue, value );
      registerChange();
    }
  }
  public String getTransitTo() {
    return transitToValue;
  }
  /**
   * Compares by identity, so an equal but distinct instance counts as a change. Events fire before
   * the listener moves. The old value loses pmStatusAdapter, and a PmListener is created on the
   * first non-null value and added to the new one. Setting null drops the adapter, so the next
   * value gets a fresh listener.
   */
  public void setPmStatus( PmStatus value ) {
    if (pmStatusValue != value) {
      PmStatus oldValue = pmStatusValue;
      pmStatusValue = value;
      commitChange();
      fireChange( pmStatusName, oldValue, value );
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmStatusAdapter);
      if (value != null) {
        if (pmStatusAdapter == null)
          pmStatusAdapter = new PmListener( this, pmStatusName );
        value.addReferencedBy(pmStatusAdapter);
      } else
        pmStatusAdapter = null;
    }
  }
  public PmStatus getPmStatus() {
    return pmStatusValue;
  }
  /**
   * Same listener handling as setPmStatus, with its own adapter.
   */
  public void setPmDifficulty( PmDifficulty value ) {
    if (pmDifficultyValue != value) {
      PmDifficulty oldValue = pmDifficultyValue;
      pmDifficultyValue = value;
      commitChange();
      fireChange( pmDifficultyName, oldValue, value );
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmDifficultyAdapter);
      if (value != null) {
        if (pmDifficultyAdapter == null)
          pmDifficultyAdapter = new PmListener( this, pmDifficultyName );
        value.addReferencedBy(pmDifficultyAdapter);
      } else
        pmDifficultyAdapter = null;
    }
  }
  public PmDifficulty getPmDifficulty() {
    return pmDifficultyValue;
  }
  /**
   * Same listener handling as setPmStatus, with its own adapter.
   */
  public void setPmPriority( PmPriority value ) {
    if (pmPriorityValue != value) {
      PmPriority oldValue = pmPriorityValue;
      pmPriorityValue = value;
      commitChange();
      fireChange( pmPriorityName, oldValue, value );
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmPriorityAdapter);
      if (value != null) {
        if (pmPriorityAdapter == null)
          pmPriorityAdapter = new PmListener( this, pmPriorityName );
        value.addReferencedBy(pmPriorityAdapter);
      } else
        pmPriorityAdapter = null;
    }
  }
  public PmPriority getPmPriority() {
    return pmPriorityValue;
  }
  /**
   * Same listener handling as setPmStatus, with its own adapter.
   */
  public void setPmVersion( PmVersion value ) {
    if (pmVersionValue != value) {
      PmVersion oldValue = pmVersionValue;
      pmVersionValue = value;
      commitChange();
      fireChange( pmVersionName, oldValue, value );
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmVersionAdapter);
      if (value != null) {
        if (pmVersionAdapter == null)
          pmVersionAdapter = new PmListener( this, pmVersionName );
        value.addReferencedBy(pmVersionAdapter);
      } else
        pmVersionAdapter = null;
    }
  }
  public PmVersion getPmVersion() {
    return pmVersionValue;
  }
  /**
   * Same listener handling as setPmStatus, with its own adapter.
   */
  public void setPmIteration( PmIteration value ) {
    if (pmIterationValue != value) {
      PmIteration oldValue = pmIterationValue;
      pmIterationValue = value;
      commitChange();
      fireChange( pmIterationName, oldValue, value );
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmIterationAdapter);
      if (value != null) {
        if (pmIterationAdapter == null)
          pmIterationAdapter = new PmListener( this, pmIterationName );
        value.addReferencedBy(pmIterationAdapter);
      } else
        pmIterationAdapter = null;
    }
  }
  public PmIteration getPmIteration() {
    return pmIterationValue;
  }
  /**
   * Same listener handling as setPmStatus, with its own adapter.
   */
  public void setPmPhase( PmPhase value ) {
    if (pmPhaseValue != value) {
      PmPhase oldValue = pmPhaseValue;
      pmPhaseValue = value;
      commitChange();
      fireChange( pmPhaseName, oldValue, value );
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmPhaseAdapter);
      if (value != null) {
        if (pmPhaseAdapter == null)
          pmPhaseAdapter = new PmListener( this, pmPhaseName );
        value.addReferencedBy(pmPhaseAdapter);
      } else
        pmPhaseAdapter = null;
    }
  }
  public PmPhase getPmPhase() {
    return pmPhaseValue;
  }
  /**
   * Same listener handling as setPmStatus, with its own adapter.
   */
  public void setPmDiscipline( PmDiscipline value ) {
    if (pmDisciplineValue != value) {
      PmDiscipline oldValue = pmDisciplineValue;
      pmDisciplineValue = value;
      commitChange();
      fireChange( pmDisciplineName, oldValue, value );
      registerChange();
      if (oldValue != null)
        oldValue.removeReferencedBy(pmDisciplineAdapter);
      if (value != null) {
        if (pmDisciplineAdapter == null)
          pmDisciplineAdapter = new PmListener( this, pmDisciplineName );
        value.addReferencedBy(pmDisciplineAdapter);
      } else
        pmDisciplineAdapter = null;
    }
  }
  public PmDiscipline getPmDiscipline() {
    return pmDisciplineValue;
  }
  /**
   * Null-aware change test. A null value replaces the default author and stops being saved as that
   * default.
   */
  public void setPmAuthor( String value ) {
    if (pmAuthorValue != value && (pmAuthorValue == null || !pmAuthorValue.equals(value))) {
      String oldValue = pmAuthorValue;
      pmAuthorValue = value;
      commitChange();
      fireChange( pmAuthorName, oldValue, value );
      registerChange();
    }
  }
  public String getPmAuthor() {
    return pmAuthorValue;
  }
  /**
   * Null-aware change test like setPmAuthor. loadChildren passes a null fallback to this setter.
   */
  public void setPmCreateDateTime( String value ) {
    if (pmCreateDateTimeValue != value && (pmCreateDateTimeValue == null || !pmCreateDateTimeValue.equals(value))) {
      String oldValue = pmCreateDateTimeValue;
      pmCreateDateTimeValue = value;
      commitChange();
      fireChange( pmCreateDateTimeName, oldValue, value );
      registerChange();
    }
  }
  public String getPmCreateDateTime() {
    return pmCreateDateTimeValue;
  }
  /**
   * Unlike the other setters, it fires the change without calling registerChange afterwards.
   */
  public void setPmLastModified( String value ) {
    if (pmLastModifiedValue != value && (pmLastModifiedValue == null || !pmLastModifiedValue.equals(value))) {
      String oldValue = pmLastModifiedValue;
      pmLastModifiedValue = value;
      commitChange();
      fireChange( pmLastModifiedName, oldValue, value );
    }
  }
  public String getPmLastModified() {
    return pmLastModifiedValue;
  }
  /**
   * After the usual change sequence, it asks ElementIdManager to refresh this element. That call
   * is made only when the id actually changes.
   */
  public void setUserID( String value ) {
    if (userIDValue != value && (userIDValue == null || !userIDValue.equals(value))) {
      String oldValue = userIDValue;
      userIDValue = value;
      commitChange();
      fireChange( userIDName, oldValue, value );
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  public String getUserID() {
    return userIDValue;
  }
  /**
   * Int comparison; 0 is the unset value skipped on save.
   */
  public void setUserIDLastNumericValue( int value ) {
    if (userIDLastNumber != value) {
      int oldValue = userIDLastNumber;
      userIDLastNumber = value;
      commitChange();
      fireIntChange( userIDLastNumericValueName, oldValue, value );
      registerChange();
    }
  }
  public int getUserIDLastNumericValue() {
    return userIDLastNumber;
  }
  /**
   * Int comparison. Example: 75 to 80 fires (width, 75, 80), and 80 is then saved because it
   * differs from 75.
   */
  public void setWidth( int value ) {
    if (widthValue != value) {
      int oldValue = widthValue;
      widthValue = value;
      commitChange();
      fireIntChange( widthName, oldValue, value );
      registerChange();
    }
  }
  public int getWidth() {
    return widthValue;
  }
  /**
   * Same as setWidth, with its own key and the same default of 75.
   */
  public void setPreferredWidth( int value ) {
    if (preferredWidthValue != value) {
      int oldValue = preferredWidthValue;
      preferredWidthValue = value;
      commitChange();
      fireIntChange( preferredWidthName, oldValue, value );
      registerChange();
    }
  }
  public int getPreferredWidth() {
    return preferredWidthValue;
  }
  /**
   * Same null-aware change test as setQualityReason.
   */
  public void setHeaderValue( String value ) {
    if (headerValue != value && (headerValue == null || !headerValue.equals(value))) {
      String oldValue = headerValue;
      headerValue = value;
      commitChange();
      fireChange( headerValueName, oldValue, value );
      registerChange();
    }
  }
  public String getHeaderValue() {
    return headerValue;
  }
  /**
   * Delegates with notify true.
   */
  public void setRows( CategoryList list ) {
    setRows(list, true);
  }
  /**
   * Creates an empty list silently on first call, like getComments.
   */
  public CategoryList getRows() {
    return getOrCreateRows(true);
  }
  /**
   * Same sequence as setComments, using rowsAdapter and the rows key. isLocalOnly later walks the
   * list installed here.
   */
  public void setRows( CategoryList list, boolean notify ) {
    CategoryList oldList = rowList;
    rowList = list;
    if (oldList != null) {
      if (rowsAdapter != null) {
        ModelNode2[] array = oldList.getElements();
        int count = array == null ? 0 : array.length;
        for (int index=0; index<count; index++)
          array[index].removeReferencedBy(rowsAdapter);
      }
      oldList.release();
    }
    if (list != null) {
      ModelNode2[] array = list.getElements();
      int count = array == null ? 0 : array.length;
      if (count > 0 && rowsAdapter == null)
        rowsAdapter = getReferenceProperty(rowsName);
      for (int index=0; index<count; index++) {
        array[index].addReferencedBy(rowsAdapter);
        ChangeTracker repo = array[index].getDirectRepository();
        if (repo != null) {
          // re-register with the repository, keeping the element's views
          Subscription[] views = null;
          try {
            views = array[index].getModelViewArray();
            repo.track(array[index], false);
            array[index].setRepository(repo);
          } finally {
            if (views != null) {
              array[index].clearViewsNoCheck();
              for (int inner=0; inner<views.length; inner++)
                array[index].addModelView(views[inner]);
            }
          }
        }
      }
      list.attach(this,rowsName,true);
    } else
      rowsAdapter = null;
    if (notify) {
      commitChange();
      fireChange( rowsName, oldList, list );
      registerChange();
    }
  }
  /**
   * With create false this may return null.
   */
  protected CategoryList getOrCreateRows( boolean create ) {
    if (create && rowList == null)
      setRows(new CategoryList(), false);
    return rowList;
  }
}
