/*
 * Keeps a model element's extra properties (stereotypes, tagged values, a quality score and
 * reason, comments, voices, references, documentation in HTML and plain form, transit strings,
 * project-management enumerations, author, date and user-ID strings) and exposes them through
 * ModelElement's string-keyed property protocol. Typed setters store the value and, unless told
 * not to commit, call commitChange and a fire method. Referenced nodes get a cached
 * ChangeListener2 link through addReferencedBy so they know this element points at them. The
 * generic get and set methods dispatch on the KEY_ constants and pass unknown keys to the
 * superclass. buildSaveStateInner writes the values to XML, and loadChildren and loadExtras read
 * them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

//////
//
// class ProjectElement20
//
//////

public class ProjectElement20 extends ModelElement
{
 /**
  * Each key is used in three places: the generic get and set dispatch, the fired change events,
  * and the names given to the write and read helpers when saving and loading. Renaming one
  * therefore changes the saved format as well as the event key.
  */
 public static final java.lang.String KEY_STEREOTYPES = "stereotypes";
 public static final java.lang.String KEY_TAGGED_VALUES = "taggedValues";
 public static final java.lang.String KEY_QUALITY_SCORE = "qualityScore";
 public static final java.lang.String KEY_QUALITY_REASON = "qualityReason";
 public static final java.lang.String KEY_COMMENTS = "comments";
 public static final java.lang.String KEY_DOCUMENTATION = "documentation";
 public static final java.lang.String KEY_VOICES = "voices";
 public static final java.lang.String KEY_REFERENCES = "references";
 public static final java.lang.String KEY_TRANSIT_FROM = "transitFrom";
 public static final java.lang.String KEY_TRANSIT_TO = "transitTo";
 public static final java.lang.String KEY_PM_STATUS = "pmStatus";
 public static final java.lang.String KEY_PM_DIFFICULTY = "pmDifficulty";
 public static final java.lang.String KEY_PM_PRIORITY = "pmPriority";
 public static final java.lang.String KEY_PM_VERSION = "pmVersion";
 public static final java.lang.String KEY_PM_ITERATION = "pmIteration";
 public static final java.lang.String KEY_PM_PHASE = "pmPhase";
 public static final java.lang.String KEY_PM_DISCIPLINE = "pmDiscipline";
 public static final java.lang.String KEY_PM_AUTHOR = "pmAuthor";
 public static final java.lang.String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
 public static final java.lang.String KEY_PM_LAST_MODIFIED = "pmLastModified";
 public static final java.lang.String KEY_USER_ID = "userID";
 public static final java.lang.String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

 //////////////////
 // Internal members
 private  StereotypeList stereotypes = null;
 /**
  * Listener registered on every element of the stereotype list. getReferenceProperty creates it on
  * first need, and it is set back to null when the list itself becomes null.
  */
 private  ChangeListener2 stereotypesLink;
 private  TaggedValueList taggedValues = null;
 private  ChangeListener2 taggedValuesLink;
 /**
  * Minus one means no score. It is the descriptor default, and save leaves the value out while it
  * is still -1.
  */
 private  int qualityScore = -1;
 private  String qualityReason = null;
 private  CommentList comments = null;
 private  ChangeListener2 commentsLink;
 /**
  * Factory passed in through onChange for KEY_COMMENTS. getProperty hands it to the Comments
  * ElementCommand, so until onChange has run that command gets null. voicesCollection and
  * referencesCollection follow the same rule for their keys.
  */
 private  ElementFactory5 commentsCollection;
 /**
  * HTML form of the documentation. Null means no HTML is stored, and getDocumentation then falls
  * back to documentationPlain.
  */
 private  String documentation;
 /**
  * The empty string is the unset state for the plain text, so a fresh element writes no
  * documentation_plain value on save.
  */
 private  String documentationPlain = "";
 private  VoiceList voices = null;
 private  ChangeListener2 voicesLink;
 private  ElementFactory5 voicesCollection;
 private  ReferenceList references = null;
 private  ChangeListener2 referencesLink;
 private  ElementFactory5 referencesCollection;
 private  String transitFrom = null;
 private  String transitTo = null;
 private  PmStatus pmStatus = null;
 /**
  * Each project-management field has its own PmListener. It is made the first time the field gets
  * a non-null value and dropped when the field is set to null.
  */
 private  ChangeListener2 pmStatusLink;
 private  PmDifficulty pmDifficulty = null;
 private  ChangeListener2 pmDifficultyLink;
 private  PmPriority pmPriority = null;
 private  ChangeListener2 pmPriorityLink;
 private  PmVersion pmVersion = null;
 private  ChangeListener2 pmVersionLink;
 private  PmIteration pmIteration = null;
 private  ChangeListener2 pmIterationLink;
 private  PmPhase pmPhase = null;
 private  ChangeListener2 pmPhaseLink;
 private  PmDiscipline pmDiscipline = null;
 private  ChangeListener2 pmDisciplineLink;
 /**
  * Author and creation time are seeded from DefaultsProvider when the object is built, and save
  * writes both with no null check.
  */
 private  java.lang.String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
 private  String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
 private  String pmLastModified = null;
 private  java.lang.String userID = null;
 /**
  * Zero is the unset value: save omits it, and the descriptor default is 0.
  */
 private  int userIDLastNumericValue = 0;

 /////////////////
 // Constructor
 public ProjectElement20(ElementType elementType)
 {
  super(elementType);
  setName("Value"); // Set the default name
 }

 /////////////////
 // Collection management accessors
 public void setStereotypes(StereotypeList _a)
 {
  setStereotypes(_a, true);
 }

 /**
  * The public getter always asks for creation, so it never returns null.
  */
 public StereotypeList getStereotypes()
 {
  return getStereotypes(true);
 }

 /**
  * Swaps in a new stereotype list. It removes the cached link from every element of the old list
  * and releases that list, then registers the link on every element of the new list and attaches
  * the list under KEY_STEREOTYPES. With doCommit false nothing is committed or fired, which keeps
  * lazy creation in getStereotypes silent.
  */
 public void setStereotypes(StereotypeList _a, boolean doCommit)
 {
  // The field is replaced first; old keeps the previous list both for unlinking and for the change
  // event.
  StereotypeList old = stereotypes;

  stereotypes = _a;

  // Clear the references from the old collection
  if(old != null)
  {
   // If no link is cached, nothing was registered on the old elements, so only release is needed.
   if(stereotypesLink != null)
   {
    ModelNode2[] elements = old.getElements();
    int count = elements == null ? 0 : elements.length;
    for(int i = 0; i < count; i++)
     elements[i].removeReferencedBy(stereotypesLink);
   }

   // Clear inverse reference to this collection
   old.release();
  }

  // Set the collection inverse reference to this
  if(_a != null)
  {
   ModelNode2[] elements = _a.getElements();
   int count = elements == null ? 0 : elements.length;

   // The link is fetched only when there are elements to put it on. For example, a new list with
   // count 0 skips both this fetch and the loop, leaving a null link null.
   if(count > 0 && stereotypesLink == null)
    stereotypesLink = getReferenceProperty("stereotypes");

   for(int i = 0; i < count; i++)
   {
    elements[i].addReferencedBy(stereotypesLink);
   }

   // Stereotypes are attached with false, while comments, voices and references pass true.
   _a.attach(this, KEY_STEREOTYPES, false);
  }
  else
   stereotypesLink = null;

  // The commit and event happen only after both lists are fully unlinked and linked.
  if(doCommit)
  {
   commitChange();
   fireChange(KEY_STEREOTYPES, old, _a);
   registerChange();
  }
 }

 /**
  * When asked to create and no list exists, builds an empty StereotypeListImpl owned by this
  * element. The setter runs with doCommit false, so the creation raises no change.
  */
 protected StereotypeList getStereotypes(boolean create)
 {
  if(create && stereotypes == null)
  {
   setStereotypes(new StereotypeListImpl(this), false);
  }

  return stereotypes;
 }

 /////////////////
 // Property Descriptors
 @Override
 public PropertyDescriptor getProperty(java.lang.String _n)
 {
  // A new descriptor is built on every call, matched by key in a fixed order; unknown keys go to
  // the superclass. Asking for stereotypes creates the list as a side effect through
  // getStereotypes(true).
  if (KEY_STEREOTYPES.equals(_n))
   return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
  
  if (KEY_TAGGED_VALUES.equals(_n))
   return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
  
  if (KEY_QUALITY_SCORE.equals(_n))
   return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
  
  if (KEY_QUALITY_REASON.equals(_n))
   return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
  
  if (KEY_COMMENTS.equals(_n))
   return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[]{"Comment"}, commentsCollection);
  
  if (KEY_DOCUMENTATION.equals(_n))
   return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
  
  if (KEY_VOICES.equals(_n))
   return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[]{"Voice"}, voicesCollection);
  
  if (KEY_REFERENCES.equals(_n))
   return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[]{"Reference"}, referencesCollection);
  
  if (KEY_TRANSIT_FROM.equals(_n))
   return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
  
  if (KEY_TRANSIT_TO.equals(_n))
   return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
  
  if (KEY_PM_STATUS.equals(_n))
   return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
  
  if (KEY_PM_DIFFICULTY.equals(_n))
   return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
  
  if (KEY_PM_PRIORITY.equals(_n))
   return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
  
  if (KEY_PM_VERSION.equals(_n))
   return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
  
  if (KEY_PM_ITERATION.equals(_n))
   return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
  
  if (KEY_PM_PHASE.equals(_n))
   return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
  
  if (KEY_PM_DISCIPLINE.equals(_n))
   return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
  
  // These two defaults are read again from DefaultsProvider on every call, not taken from the
  // fields.
  if (KEY_PM_AUTHOR.equals(_n))
   return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
  
  if (KEY_PM_CREATE_DATE_TIME.equals(_n))
   return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
  
  if (KEY_PM_LAST_MODIFIED.equals(_n))
   return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
  
  if (KEY_USER_ID.equals(_n))
   return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
  
  if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(_n))
   return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
  
  return super.getProperty(_n);
 }

 /////////////////
 // Change listeners
 @Override
 public ChangeListener2 getReferenceProperty(java.lang.String _n)
 {
  // Creates one listener per collection key on first request, caches it, and returns the same
  // instance afterwards, so each addReferencedBy and removeReferencedBy pair in the setters uses
  // one object. Tagged values and the project-management fields build their listeners inside their
  // own setters instead.
  if (KEY_STEREOTYPES.equals(_n))
  {
   if (stereotypesLink == null)
    stereotypesLink = new StereotypeListener(this, KEY_STEREOTYPES);
   return stereotypesLink;
  }

  if(KEY_COMMENTS.equals(_n))
  {
   if (commentsLink == null)
    commentsLink = new CollectionListener(this, KEY_COMMENTS);
   return commentsLink;
  }

  if(KEY_VOICES.equals(_n))
  {
   if (voicesLink == null)
    voicesLink = new CollectionListener(this, KEY_VOICES);
   return voicesLink;
  }

  if(KEY_REFERENCES.equals(_n))
  {
   if (referencesLink == null)
    referencesLink = new CollectionListener(this, KEY_REFERENCES);
   return referencesLink;
  }
  return super.getReferenceProperty(_n);
 }

 /////////////////
 // Save/Load
 @Override
 protected XmlElement buildSaveStateInner(WriteContext _context) throws IOException
 {
  // Adds this class's values to the superclass XML, skipping each one that still holds its unset
  // value: null objects, a quality score of -1 and a user-ID counter of 0. Author and creation
  // time are the exception and are written unconditionally.
  XmlElement _e = super.buildSaveStateInner(_context);

  // getStereotypes
  if (stereotypes != null)
   writeChild(_e, _context, KEY_STEREOTYPES, stereotypes, false);

  // getTaggedValues
  if (taggedValues != null)
   writeChild(_e, _context, KEY_TAGGED_VALUES, taggedValues, true);

  // getQualityScore
  if (qualityScore != -1)
   writeInt(_e, KEY_QUALITY_SCORE, qualityScore);

  // getQualityReason
  if (qualityReason != null)
   writeString(_e, KEY_QUALITY_REASON, qualityReason);

  // getComments
  if (comments != null)
   writeChild(_e, _context, KEY_COMMENTS, comments, true);

  // getDocumentation
  if(documentation != null)
   writeString(_e, KEY_DOCUMENTATION, documentation);
  // documentation_plain is skipped only when it is exactly the empty string; a null value is still
  // passed to writeString. For example, "" writes nothing, while "Note" writes the text Note.
  if(documentationPlain == null || !documentationPlain.equals(""))
   writeString(_e, "documentation_plain", documentationPlain);

  // getVoices
  if (voices != null)
   writeChild(_e, _context, KEY_VOICES, voices, true);

  // getReferences
  if (references != null)
   writeChild(_e, _context, KEY_REFERENCES, references, true);

  // getTransitFrom
  if (transitFrom != null)
   writeString(_e, KEY_TRANSIT_FROM, transitFrom);

  // getTransitTo
  if (transitTo != null)
   writeString(_e, KEY_TRANSIT_TO, transitTo);

  // getPmStatus
  if (pmStatus != null)
   writeChild(_e, _context, KEY_PM_STATUS, pmStatus, false);

  // getPmDifficulty
  if (pmDifficulty != null)
   writeChild(_e, _context, KEY_PM_DIFFICULTY, pmDifficulty, false);

  // getPmPriority
  if (pmPriority != null)
   writeChild(_e, _context, KEY_PM_PRIORITY, pmPriority, false);

  // getPmVersion
  if (pmVersion != null)
   writeChild(_e, _context, KEY_PM_VERSION, pmVersion, false);

  // getPmIteration
  if (pmIteration != null)
   writeChild(_e, _context, KEY_PM_ITERATION, pmIteration, false);

  // getPmPhase
  if (pmPhase != null)
   writeChild(_e, _context, KEY_PM_PHASE, pmPhase, false);

  // getPmDiscipline
  if (pmDiscipline != null)
   writeChild(_e, _context, KEY_PM_DISCIPLINE, pmDiscipline, false);

  // getPmAuthor
  writeString(_e, KEY_PM_AUTHOR, pmAuthor);

  // getPmCreateDateTime
  writeString(_e, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);

  // getPmLastModified
  if (pmLastModified != null)
   writeString(_e, KEY_PM_LAST_MODIFIED, pmLastModified);

  // getUserID
  if (userID != null)
   writeString(_e, KEY_USER_ID, userID);

  // getUserIDLastNumericValue
  if (userIDLastNumericValue != 0)
   writeInt(_e, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);

  // The element holds the superclass content followed by this class's values, in the order written
  // above.
  return _e;
 }

 @Override
 protected void loadChildren(XmlElement _e, ReadContext _context, ReadOptions readOptions) 
  throws IOException, ParseException
 {
  // Reads back what buildSaveStateInner wrote, except stereotypes and the project-management
  // enumerations, which loadExtras handles. Each value goes through its public setter, so a loaded
  // value that differs triggers the same change calls as an edit. Most reads pass the current
  // field as the default, but pmAuthor and pmCreateDateTime pass null.
  super.loadChildren(_e, _context, readOptions);

  // getTaggedValues
  TaggedValueList tmp_val = (TaggedValueList) readChild(_e, _context, KEY_TAGGED_VALUES, taggedValues, true, readOptions);
  // A null result leaves the current tagged-value list in place rather than clearing it.
  if (tmp_val != null)
   setTaggedValues(tmp_val);

  // getQualityScore
  setQualityScore(readInt(_e, KEY_QUALITY_SCORE, qualityScore));

  // getQualityReason
  setQualityReason(readString(_e, KEY_QUALITY_REASON, qualityReason));

  // getComments
  ModelNode2[] node_list;
  int i;
  int count;
  // A null array clears the comments. Otherwise a new list is installed through the setter first,
  // and the read nodes are added to it afterwards with add.
  node_list = readChildren(_e, _context, KEY_COMMENTS, (ModelNode2[]) null, true, readOptions);
  if (node_list == null)
   setComments((CommentList) null);
  else
  {
   count = node_list.length;
   setComments(new  CommentList());

   for (i=0; i<count; i++)
    comments.add(node_list[i]);
  }

  // getDocumentation
  setDocumentation(readString(_e, KEY_DOCUMENTATION, documentation));
  // Both documentation forms are restored; the plain text uses its own documentation_plain name
  // rather than KEY_DOCUMENTATION.
  setDocumentationPlain(readString(_e, "documentation_plain", documentationPlain));

  // getVoices
  node_list = readChildren(_e, _context, KEY_VOICES, (ModelNode2[]) null, true, readOptions);
  if (node_list == null)
   setVoices((VoiceList) null);
  else
  {
   count = node_list.length;
   setVoices(new  VoiceList());

   for (i=0; i<count; i++)
    voices.add(node_list[i]);
  }

  // getReferences
  node_list = readChildren(_e, _context, KEY_REFERENCES, (ModelNode2[]) null, true, readOptions);
  if (node_list == null)
   setReferences((ReferenceList) null);
  else
  {
   count = node_list.length;
   setReferences(new  ReferenceList());

   for (i=0; i<count; i++)
    references.add(node_list[i]);
  }

  // getTransitFrom
  setTransitFrom(readString(_e, KEY_TRANSIT_FROM, transitFrom));

  // getTransitTo
  setTransitTo(readString(_e, KEY_TRANSIT_TO, transitTo));

  // getPmAuthor
  setPmAuthor(readString(_e, KEY_PM_AUTHOR, (java.lang.String) null));

  // getPmCreateDateTime
  setPmCreateDateTime(readString(_e, KEY_PM_CREATE_DATE_TIME, (String) null));

  // getPmLastModified
  setPmLastModified(readString(_e, KEY_PM_LAST_MODIFIED, pmLastModified));

  // getUserID
  setUserID(readString(_e, KEY_USER_ID, userID));

  // getUserIDLastNumericValue
  setUserIDLastNumericValue(readInt(_e, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
 }

 @Override
 protected void loadExtras(XmlElement _e, ReadContext _context, ReadOptions readOptions) 
  throws IOException, ParseException
 {
  // Reads stereotypes and the project-management enumerations, after the superclass has read its
  // own extras.
  super.loadExtras(_e, _context, readOptions);

  // getStereotypes
  ModelNode2[] node_list;
  int i;
  int count;
  // The stereotype list is rebuilt from scratch. A null array sets no list; otherwise a new
  // StereotypeListImpl owned by this element is installed and filled with addElement.
  node_list = readChildren(_e, _context, KEY_STEREOTYPES, (ModelNode2[]) null, false, readOptions);
  if (node_list == null)
   setStereotypes((StereotypeList) null);
  else
  {
   count = node_list.length;
   setStereotypes(new  StereotypeListImpl(this));

   for (i=0; i<count; i++)
    stereotypes.addElement(node_list[i]);
  }

  // getPmStatus
  PmStatus tmp_val = (PmStatus) readChild(_e, _context, KEY_PM_STATUS, pmStatus, false, readOptions);
  // Each enumeration is set only when a value was read, so a null result keeps the current one.
  // The numbered temporaries exist only because each has a different type.
  if (tmp_val != null)
   setPmStatus(tmp_val);

  // getPmDifficulty
  PmDifficulty tmp_val2 = (PmDifficulty) readChild(_e, _context, KEY_PM_DIFFICULTY, pmDifficulty, false, readOptions);
  if (tmp_val2 != null)
   setPmDifficulty(tmp_val2);

  // getPmPriority
  PmPriority tmp_val3 = (PmPriority) readChild(_e, _context, KEY_PM_PRIORITY, pmPriority, false, readOptions);
  if (tmp_val3 != null)
   setPmPriority(tmp_val3);

  // getPmVersion
  PmVersion tmp_val4 = (PmVersion) readChild(_e, _context, KEY_PM_VERSION, pmVersion, false, readOptions);
  if (tmp_val4 != null)
   setPmVersion(tmp_val4);

  // getPmIteration
  PmIteration tmp_val5 = (PmIteration) readChild(_e, _context, KEY_PM_ITERATION, pmIteration, false, readOptions);
  if (tmp_val5 != null)
   setPmIteration(tmp_val5);

  // getPmPhase
  PmPhase tmp_val6 = (PmPhase) readChild(_e, _context, KEY_PM_PHASE, pmPhase, false, readOptions);
  if (tmp_val6 != null)
   setPmPhase(tmp_val6);

  // getPmDiscipline
  PmDiscipline tmp_val7 = (PmDiscipline) readChild(_e, _context, KEY_PM_DISCIPLINE, pmDiscipline, false, readOptions);
  if (tmp_val7 != null)
   setPmDiscipline(tmp_val7);
 }

 @Override
 public boolean setCollectionProperty(java.lang.String _key, ElementReference _p)
 {
  // Wraps the incoming ElementList3 in the typed list for the key and installs it with the
  // committing setter. Stereotypes always get a new StereotypeListImpl, even when _p is null,
  // whereas comments, voices and references turn a null _p into no list.
  if (KEY_STEREOTYPES.equals(_key))
  {
   setStereotypes(new  StereotypeListImpl(this, (ElementList3) _p));
   return true;
  }

  if (KEY_COMMENTS.equals(_key))
  {
   setComments(_p == null ? null : new  CommentList((ElementList3) _p));
   return true;
  }

  if (KEY_VOICES.equals(_key))
  {
   setVoices(_p == null ? null : new  VoiceList((ElementList3) _p));
   return true;
  }

  if (KEY_REFERENCES.equals(_key))
  {
   setReferences(_p == null ? null : new  ReferenceList((ElementList3) _p));
   return true;
  }
  return super.setCollectionProperty(_key, _p);
 }

 @Override
 public ElementReference getCollectionProperty(java.lang.String _key)
 {
  // Goes through the public getters, so reading a collection that was never set silently creates
  // an empty one.
  if (KEY_STEREOTYPES.equals(_key))
  return getStereotypes();

  if (KEY_COMMENTS.equals(_key))
  return getComments();

  if (KEY_VOICES.equals(_key))
  return getVoices();

  if (KEY_REFERENCES.equals(_key))
  return getReferences();
  return super.getCollectionProperty(_key);
 }

 /////////////////
 // setElementProperty
 @Override
 public boolean setElementProperty(java.lang.String _key, ModelNode2 _p)
 {
  // Casts the node to the field type for its key; a non-null node of another type throws
  // ClassCastException here.
  if (KEY_TAGGED_VALUES.equals(_key))
  {
   setTaggedValues((TaggedValueList) _p);
   return true;
  }

  if (KEY_PM_STATUS.equals(_key))
  {
   setPmStatus((PmStatus) _p);
   return true;
  }

  if (KEY_PM_DIFFICULTY.equals(_key))
  {
   setPmDifficulty((PmDifficulty) _p);
   return true;
  }

  if (KEY_PM_PRIORITY.equals(_key))
  {
   setPmPriority((PmPriority) _p);
   return true;
  }

  if (KEY_PM_VERSION.equals(_key))
  {
   setPmVersion((PmVersion) _p);
   return true;
  }

  if (KEY_PM_ITERATION.equals(_key))
  {
   setPmIteration((PmIteration) _p);
   return true;
  }

  if (KEY_PM_PHASE.equals(_key))
  {
   setPmPhase((PmPhase) _p);
   return true;
  }

  if (KEY_PM_DISCIPLINE.equals(_key))
  {
   setPmDiscipline((PmDiscipline) _p);
   return true;
  }
  return super.setElementProperty(_key, _p);
 }

 @Override
 public ModelNode2 getElementProperty(java.lang.String _key)
 {
  if (KEY_TAGGED_VALUES.equals(_key))
   return getTaggedValues();
  
  if (KEY_PM_STATUS.equals(_key))
   return getPmStatus();
  
  if (KEY_PM_DIFFICULTY.equals(_key))
   return getPmDifficulty();
  
  if (KEY_PM_PRIORITY.equals(_key))
   return getPmPriority();
  
  if (KEY_PM_VERSION.equals(_key))
   return getPmVersion();
  
  if (KEY_PM_ITERATION.equals(_key))
   return getPmIteration();
  
  if (KEY_PM_PHASE.equals(_key))
   return getPmPhase();
  
  if (KEY_PM_DISCIPLINE.equals(_key))
   return getPmDiscipline();
  
  return super.getElementProperty(_key);
 }

 @Override
 public boolean addElementProperty(java.lang.String _key, ModelNode2 _p)
 {
  // For tagged values, adding is the same as replacing the whole list.
  if (KEY_TAGGED_VALUES.equals(_key))
  {
   setTaggedValues((TaggedValueList) _p);
   return true;
  }
  return super.addElementProperty(_key, _p);
 }

 @Override
 public ModelNode2 getElementRef(java.lang.String _key)
 {
  // Only tagged values are answered here; every other key goes to the superclass.
  if (KEY_TAGGED_VALUES.equals(_key))
  return getTaggedValues();

  return super.getElementRef(_key);
 }

 @Override
 protected boolean isLocalOnly()
 {
  // Reports local-only as soon as one member of references, voices or comments is owned by a
  // diagram. It reads the fields directly, so no empty collection is created, and it casts every
  // member to ModelElement35.
  if(references != null)
  {
   Iterator it = references.iterator();
   while(it.hasNext())
   {
    ModelElement35 element = (ModelElement35) it.next();
    if(element.isOwnedByDiagram())
     return true;
   }
  }

  if(voices != null)
  {
   Iterator it = voices.iterator();
   while(it.hasNext())
   {
    ModelElement35 element = (ModelElement35) it.next();
    if(element.isOwnedByDiagram())
     return true;
   }
  }

  if(comments != null)
  {
   Iterator it = comments.iterator();
   while(it.hasNext())
   {
    ModelElement35 element = (ModelElement35) it.next();
    if(element.isOwnedByDiagram())
     return true;
   }
  }

  // The tagged-value list is checked as a whole, not element by element.
  if(taggedValues != null && taggedValues.isOwnedByDiagram())
   return true;

  // When no member is diagram-owned, the superclass decides.
  return super.isLocalOnly();
 }
 /////////////////
 // Primitive setters/getters
 @Override
 public boolean setIntProperty(java.lang.String _key, int _p)
 {
  // Only the quality score and the user-ID counter are int keys here. Both setters act only when
  // the value actually changes.
  if (KEY_QUALITY_SCORE.equals(_key))
  {
   setQualityScore(_p);
   return true;
  }

  if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(_key))
  {
   setUserIDLastNumericValue(_p);
   return true;
  }
  return super.setIntProperty(_key, _p);
 }

 @Override
 public int getIntProperty(java.lang.String _key)
 {
  if (KEY_QUALITY_SCORE.equals(_key))
  return getQualityScore();

  if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(_key))
  return getUserIDLastNumericValue();

  return super.getIntProperty(_key);
 }

 @Override
 public java.lang.String getPropertyValue(java.lang.String _key)
 {
  // Int values are turned into text; for example, an unset quality score gives "-1".
  if (KEY_QUALITY_SCORE.equals(_key))
   return String.valueOf(getQualityScore());
  
  if (KEY_QUALITY_REASON.equals(_key))
   return getQualityReason();
  
  // Documentation is reported in its plain form, not as HTML.
  if (KEY_DOCUMENTATION.equals(_key))
   return getDocumentationPlain();
  
  if (KEY_TRANSIT_FROM.equals(_key))
   return getTransitFrom();
  
  if (KEY_TRANSIT_TO.equals(_key))
   return getTransitTo();
  if (KEY_PM_AUTHOR.equals(_key))
   return getPmAuthor();
  
  if (KEY_PM_CREATE_DATE_TIME.equals(_key))
   return getPmCreateDateTime();
  
  if (KEY_PM_LAST_MODIFIED.equals(_key))
   return getPmLastModified();
  
  if (KEY_USER_ID.equals(_key))
   return getUserID();
  
  if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(_key))
   return String.valueOf(getUserIDLastNumericValue());
  
  return super.getPropertyValue(_key);
 }

 @Override
 public boolean setStringProperty(java.lang.String _key, java.lang.String _p)
 {
  // For KEY_DOCUMENTATION this sets the plain text; setStringPropertyB is the route that sets the
  // HTML form. Setting KEY_USER_ID through here also triggers the refresh in setUserID.
  if(KEY_QUALITY_REASON.equals(_key))
  {
   setQualityReason(_p);
   return true;
  }

  if(KEY_DOCUMENTATION.equals(_key))
  {
   setDocumentationPlain(_p);
   return true;
  }

  if(KEY_TRANSIT_FROM.equals(_key))
  {
   setTransitFrom(_p);
   return true;
  }

  if(KEY_TRANSIT_TO.equals(_key))
  {
   setTransitTo(_p);
   return true;
  }

  if(KEY_PM_AUTHOR.equals(_key))
  {
   setPmAuthor(_p);
   return true;
  }

  if(KEY_PM_CREATE_DATE_TIME.equals(_key))
  {
   setPmCreateDateTime(_p);
   return true;
  }

  if(KEY_PM_LAST_MODIFIED.equals(_key))
  {
   setPmLastModified(_p);
   return true;
  }

  if(KEY_USER_ID.equals(_key))
  {
   setUserID(_p);
   return true;
  }
  return super.setStringProperty(_key, _p);
 }

 /**
  * Same as setCollectionProperty except that there is no stereotypes case, so that key falls
  * through to the superclass.
  */
 @Override
 public boolean addCollectionProperty(java.lang.String _key, ElementReference _p)
 {
  if (KEY_COMMENTS.equals(_key))
  {
   setComments(_p == null ? null : new  CommentList((ElementList3) _p));
   return true;
  }

  if (KEY_VOICES.equals(_key))
  {
   setVoices(_p == null ? null : new  VoiceList((ElementList3) _p));
   return true;
  }

  if (KEY_REFERENCES.equals(_key))
  {
   setReferences(_p == null ? null : new  ReferenceList((ElementList3) _p));
   return true;
  }
  return super.addCollectionProperty(_key, _p);
 }

 @Override
 public ElementReference getListProperty(java.lang.String _key)
 {
  // Same as getCollectionProperty minus stereotypes; the getters create empty lists on demand.
  if (KEY_COMMENTS.equals(_key))
  return getComments();

  if (KEY_VOICES.equals(_key))
  return getVoices();

  if (KEY_REFERENCES.equals(_key))
  return getReferences();

  return super.getListProperty(_key);
 }

 @Override
 public void onChange(java.lang.String _key, ElementFactory5 p_factory)
 {
  // Stores the factory for each collection key for later getProperty calls. It returns at once, so
  // the superclass only ever sees other keys.
  if (KEY_COMMENTS.equals(_key))
  {
   commentsCollection = p_factory;
   return;
  }

  if (KEY_VOICES.equals(_key))
  {
   voicesCollection = p_factory;
   return;
  }

  if (KEY_REFERENCES.equals(_key))
  {
   referencesCollection = p_factory;
   return;
  }
  super.onChange(_key, p_factory);
 }

 @Override
 public boolean setStringPropertyB(java.lang.String _key, java.lang.String _p)
 {
  // Sets only the HTML documentation; the plain text is left unchanged.
  if (KEY_DOCUMENTATION.equals(_key))
  {
   setDocumentation(_p);
   return true;
  }
  return super.setStringPropertyB(_key, _p);
 }

 @Override
 public java.lang.String getStringPropertyFlag(java.lang.String _key, boolean _p)
 {
  // The flag decides whether plain text is converted to HTML when no HTML is stored; see
  // getDocumentation(boolean).
  if (KEY_DOCUMENTATION.equals(_key))
   return getDocumentation(_p);
  return super.getStringPropertyFlag(_key, _p);
 }

 /////////////////////
 // Accessors
 public void setTaggedValues(TaggedValueList _a)
 {
  // The test is on identity only, so an equal but distinct list still counts as a change.
  // Notifications run before the old list is unlinked and the new one is linked.
  if (taggedValues != _a)
  {
   TaggedValueList old = taggedValues;
   taggedValues = _a;
   commitChange();
   fireChange(KEY_TAGGED_VALUES, old, _a);
   registerChange();
   if (old != null)
    old.removeReferencedBy(taggedValuesLink);
   if (_a != null)
   {
    if (taggedValuesLink == null)
     taggedValuesLink = new TaggedValueListener(this, KEY_TAGGED_VALUES);
    _a.addReferencedBy(taggedValuesLink);

    // If the new list reports a direct repository, that tracker tracks the list and is then set as
    // its repository. A null repository skips both steps.
    ChangeTracker recipient = _a.getDirectRepository();
    if(recipient != null)
    {
     recipient.track(_a, false);
     _a.setRepository(recipient);
    }
   }
   else
    taggedValuesLink = null;
  }
 }

 public TaggedValueList getTaggedValues()
 {
  return taggedValues;
 }

 public void setQualityScore(int _a)
 {
  // The change calls run only when the value differs; for example, setting -1 on a fresh element
  // does nothing.
  if (qualityScore != _a)
  {
   int old = qualityScore;
   qualityScore = _a;
   commitChange();
   fireIntChange(KEY_QUALITY_SCORE, old, _a);
   registerChange();
  }
 }

 public int getQualityScore()
 {
  return qualityScore;
 }

 public void setQualityReason(String _a)
 {
  // The identity test cheaply skips the same instance or two nulls, and the equals test then skips
  // equal text. Going from "x" to null passes both tests, because equals(null) is false.
  if (qualityReason != _a)
  {
   if (qualityReason == null || !qualityReason.equals(_a))
   {
    String old = qualityReason;
    qualityReason = _a;
    commitChange();
    fireChange(KEY_QUALITY_REASON, (Object) old, (Object) _a);
    registerChange();
   }
  }
 }

 public String getQualityReason()
 {
  return qualityReason;
 }

 /////////////////
 // Collection management accessors
 public void setComments(CommentList _a)
 {
  setComments(_a, true);
 }

 public CommentList getComments()
 {
  return getComments(true);
 }

 /**
  * Works like setStereotypes, with two differences: each new element is re-tracked by its direct
  * repository, and the list is attached with true.
  */
 public void setComments(CommentList _a, boolean doCommit)
 {
  CommentList old = comments;

  comments = _a;

  // Clear the references from the old collection
  if(old != null)
  {
   if(commentsLink != null)
   {
    ModelNode2[] elements = old.getElements();
    int count = elements == null ? 0 : elements.length;
    for(int i = 0; i < count; i++)
     elements[i].removeReferencedBy(commentsLink);
   }

   // Clear inverse reference to this collection
   old.release();
  }

  // Set the collection inverse reference to this
  if(_a != null)
  {
   ModelNode2[] elements = _a.getElements();
   int count = elements == null ? 0 : elements.length;

   if(count > 0 && commentsLink == null)
    commentsLink = getReferenceProperty(KEY_COMMENTS);

   ChangeTracker recipient;
   for(int i = 0; i < count; i++)
   {
    elements[i].addReferencedBy(commentsLink);

    // Replace the Repository reference of elements[i]
    recipient = elements[i].getDirectRepository();
    if(recipient != null)
    {
     // The element's model views are saved before the repository is rebound and restored in
     // finally, so they are put back even if track or setRepository throws. If getModelViewArray
     // itself throws, subscriptions is still null and nothing is restored.
     Subscription[] subscriptions = null;
     try
     {
      subscriptions = elements[i].getModelViewArray();
      recipient.track(elements[i], false);
      elements[i].setRepository(recipient);
     }
     finally
     {
      if(subscriptions != null)
      {
       // The view list is emptied and then refilled from the saved array, so it ends with the
       // views held before the rebind.
       elements[i].clearViewsNoCheck();
       for(int j = 0; j < subscriptions.length; j++)
        elements[i].addModelView(subscriptions[j]);
      }
     }
    }
   }

   _a.attach(this, KEY_COMMENTS, true);
  }
  else
   commentsLink = null;

  if(doCommit)
  {
   commitChange();
   fireChange(KEY_COMMENTS, old, _a);
   registerChange();
  }
 }

 /**
  * Creates an empty list with doCommit false, so getComments never returns null and the creation
  * fires no change.
  */
 protected CommentList getComments(boolean create)
 {
  if(create && comments == null)
  {
   setComments(new  CommentList(), false);
  }

  return comments;
 }

 public void setDocumentation(String _a)
 {
  // Uses the same two-step change test as setQualityReason. After the normal change calls it also
  // fires a boolean htmlDocumentation event.
  if (documentation != _a)
  {
   if (documentation == null || !documentation.equals(_a))
   {
    String old = documentation;
    documentation = _a;
    commitChange();
    fireChange(KEY_DOCUMENTATION, (Object) old, (Object) _a);
    registerChange();

    /* just an event which is not bound to a property key */
    fireBoolChange("htmlDocumentation", false, true);
   }
  }
 }

 public String getDocumentation()
 {
  return getDocumentation(true);
 }

 /**
  * Stored HTML wins. Otherwise the plain text is converted with TextUtils.toHtml when create is
  * true, or returned as it is. For example, with documentation null and plain "a", true gives the
  * converted HTML and false gives "a".
  */
 public String getDocumentation(boolean create)
 {
  if(documentation != null) // Documentation is already in html format
   return documentation;

  if(create) // Create html from plain text
   return TextUtils.toHtml(documentationPlain);
  else
   return documentationPlain;
 }

 public void setDocumentationPlain(String _a)
 {
  // Fires under KEY_DOCUMENTATION, the same key as the HTML setter, plus the htmlDocumentation
  // event, so a listener on that key sees changes to either form.
  if (documentationPlain != _a)
  {
   if (documentationPlain == null || !documentationPlain.equals(_a))
   {
    String old = this.documentationPlain;
    documentationPlain = _a;
    commitChange();
    fireChange(KEY_DOCUMENTATION, (Object) old, (Object) _a);
    registerChange();

    /* just an event which is not bound to a property key */
    fireBoolChange("htmlDocumentation", false, true);
   }
  }
 }

 public String getDocumentationPlain()
 {
  return documentationPlain;
 }

 /////////////////
 // Collection management accessors
 public void setVoices(VoiceList _a)
 {
  setVoices(_a, true);
 }

 public VoiceList getVoices()
 {
  return getVoices(true);
 }

 /**
  * Same flow as setComments, using voicesLink, KEY_VOICES and the same repository rebind for each
  * element.
  */
 public void setVoices(VoiceList _a, boolean doCommit)
 {
  VoiceList old = voices;

  voices = _a;

  // Clear the references from the old collection
  if(old != null)
  {
   if(voicesLink != null)
   {
    ModelNode2[] elements = old.getElements();
    int count = elements == null ? 0 : elements.length;
    for(int i = 0; i < count; i++)
     elements[i].removeReferencedBy(voicesLink);
   }

   // Clear inverse reference to this collection
   old.release();
  }

  // Set the collection inverse reference to this
  if(_a != null)
  {
   ModelNode2[] elements = _a.getElements();
   int count = elements == null ? 0 : elements.length;

   if(count > 0 && voicesLink == null)
    voicesLink = getReferenceProperty(KEY_VOICES);

   ChangeTracker recipient;
   for(int i = 0; i < count; i++)
   {
    elements[i].addReferencedBy(voicesLink);

    // Replace the Repository reference of elements[i]
    recipient = elements[i].getDirectRepository();
    if(recipient != null)
    {
     // Views are saved and restored exactly as in setComments.
     Subscription[] subscriptions = null;
     try
     {
      subscriptions = elements[i].getModelViewArray();
      recipient.track(elements[i], false);
      elements[i].setRepository(recipient);
     }
     finally
     {
      if(subscriptions != null)
      {
       elements[i].clearViewsNoCheck();
       for(int j = 0; j < subscriptions.length; j++)
        elements[i].addModelView(subscriptions[j]);
      }
     }
    }
   }

   _a.attach(this, KEY_VOICES, true);
  }
  else
   voicesLink = null;

  if(doCommit)
  {
   commitChange();
   fireChange(KEY_VOICES, old, _a);
   registerChange();
  }
 }

 /**
  * Creates an empty VoiceList silently on first read.
  */
 protected VoiceList getVoices(boolean create)
 {
  if(create && voices == null)
  {
   setVoices(new  VoiceList(), false);
  }

  return voices;
 }

 /////////////////
 // Collection management accessors
 public void setReferences(ReferenceList _a)
 {
  setReferences(_a, true);
 }

 public ReferenceList getReferences()
 {
  return getReferences(true);
 }

 /**
  * Same flow as setComments, applied to the reference list.
  */
 public void setReferences(ReferenceList _a, boolean doCommit)
 {
  ReferenceList old = references;

  references = _a;

  // Clear the references from the old collection
  if(old != null)
  {
   if(referencesLink != null)
   {
    ModelNode2[] elements = old.getElements();
    int count = elements == null ? 0 : elements.length;
    for(int i = 0; i < count; i++)
     elements[i].removeReferencedBy(referencesLink);
   }

   // Clear inverse reference to this collection
   old.release();
  }

  // Set the collection inverse reference to this
  if(_a != null)
  {
   ModelNode2[] elements = _a.getElements();
   int count = elements == null ? 0 : elements.length;

   if(count > 0 && referencesLink == null)
    referencesLink = getReferenceProperty(KEY_REFERENCES);

   ChangeTracker recipient;
   for(int i = 0; i < count; i++)
   {
    elements[i].addReferencedBy(referencesLink);

    // Replace the Repository reference of elements[i]
    recipient = elements[i].getDirectRepository();
    if(recipient != null)
    {
     Subscription[] subscriptions = null;
     try
     {
      subscriptions = elements[i].getModelViewArray();
      recipient.track(elements[i], false);
      elements[i].setRepository(recipient);
     }
     finally
     {
      if(subscriptions != null)
      {
       elements[i].clearViewsNoCheck();
       for(int j = 0; j < subscriptions.length; j++)
        elements[i].addModelView(subscriptions[j]);
      }
     }
    }
   }

   _a.attach(this, KEY_REFERENCES, true);
  }
  else
   referencesLink = null;

  if(doCommit)
  {
   commitChange();
   fireChange(KEY_REFERENCES, old, _a);
   registerChange();
  }
 }

 /**
  * Same silent lazy creation as getComments.
  */
 protected ReferenceList getReferences(boolean create)
 {
  if(create && references == null)
  {
   setReferences(new  ReferenceList(), false);
  }

  return references;
 }

 public void setTransitFrom(String _a)
 {
  // Same identity-then-equals change test as the other string setters.
  if (transitFrom != _a)
  {
   if (transitFrom == null || !transitFrom.equals(_a))
   {
    String old = transitFrom;
    transitFrom = _a;
    commitChange();
    fireChange(KEY_TRANSIT_FROM, (Object) old, (Object) _a);
    registerChange();
   }
  }
 }

 public String getTransitFrom()
 {
  return transitFrom;
 }

 public void setTransitTo(String _a)
 {
  if (transitTo != _a)
  {
   if (transitTo == null || !transitTo.equals(_a))
   {
    String old = transitTo;
    transitTo = _a;
    commitChange();
    fireChange(KEY_TRANSIT_TO, (Object) old, (Object) _a);
    registerChange();
   }
  }
 }

 public String getTransitTo()
 {
  return transitTo;
 }

 /**
  * Fires the change first, then moves the PmListener from the old value to the new one. The link
  * object is kept while values stay non-null and is dropped when the value becomes null. The other
  * project-management setters below follow the same pattern.
  */
 public void setPmStatus(PmStatus _a)
 {
  if (pmStatus != _a)
  {
   PmStatus old = pmStatus;
   pmStatus = _a;
   commitChange();
   fireChange(KEY_PM_STATUS, old, _a);
   registerChange();
   if (old != null)
    old.removeReferencedBy(pmStatusLink);
   if (_a != null)
   {
    if (pmStatusLink == null)
     pmStatusLink = new PmListener(this, KEY_PM_STATUS);
    _a.addReferencedBy(pmStatusLink);
   }
   else
    pmStatusLink = null;
  }
 }

 public PmStatus getPmStatus()
 {
  return pmStatus;
 }

 public void setPmDifficulty(PmDifficulty _a)
 {
  if (pmDifficulty != _a)
  {
   PmDifficulty old = pmDifficulty;
   pmDifficulty = _a;
   commitChange();
   fireChange(KEY_PM_DIFFICULTY, old, _a);
   registerChange();
   if (old != null)
    old.removeReferencedBy(pmDifficultyLink);
   if (_a != null)
   {
    if (pmDifficultyLink == null)
     pmDifficultyLink = new PmListener(this, KEY_PM_DIFFICULTY);
    _a.addReferencedBy(pmDifficultyLink);
   }
   else
    pmDifficultyLink = null;
  }
 }

 public PmDifficulty getPmDifficulty()
 {
  return pmDifficulty;
 }

 public void setPmPriority(PmPriority _a)
 {
  if (pmPriority != _a)
  {
   PmPriority old = pmPriority;
   pmPriority = _a;
   commitChange();
   fireChange(KEY_PM_PRIORITY, old, _a);
   registerChange();
   if (old != null)
    old.removeReferencedBy(pmPriorityLink);
   if (_a != null)
   {
    if (pmPriorityLink == null)
     pmPriorityLink = new PmListener(this, KEY_PM_PRIORITY);
    _a.addReferencedBy(pmPriorityLink);
   }
   else
    pmPriorityLink = null;
  }
 }

 public PmPriority getPmPriority()
 {
  return pmPriority;
 }

 public void setPmVersion(PmVersion _a)
 {
  if (pmVersion != _a)
  {
   PmVersion old = pmVersion;
   pmVersion = _a;
   commitChange();
   fireChange(KEY_PM_VERSION, old, _a);
   registerChange();
   if (old != null)
    old.removeReferencedBy(pmVersionLink);
   if (_a != null)
   {
    if (pmVersionLink == null)
     pmVersionLink = new PmListener(this, KEY_PM_VERSION);
    _a.addReferencedBy(pmVersionLink);
   }
   else
    pmVersionLink = null;
  }
 }

 public PmVersion getPmVersion()
 {
  return pmVersion;
 }

 public void setPmIteration(PmIteration _a)
 {
  if (pmIteration != _a)
  {
   PmIteration old = pmIteration;
   pmIteration = _a;
   commitChange();
   fireChange(KEY_PM_ITERATION, old, _a);
   registerChange();
   if (old != null)
    old.removeReferencedBy(pmIterationLink);
   if (_a != null)
   {
    if (pmIterationLink == null)
     pmIterationLink = new PmListener(this, KEY_PM_ITERATION);
    _a.addReferencedBy(pmIterationLink);
   }
   else
    pmIterationLink = null;
  }
 }

 public PmIteration getPmIteration()
 {
  return pmIteration;
 }

 public void setPmPhase(PmPhase _a)
 {
  if (pmPhase != _a)
  {
   PmPhase old = pmPhase;
   pmPhase = _a;
   commitChange();
   fireChange(KEY_PM_PHASE, old, _a);
   registerChange();
   if (old != null)
    old.removeReferencedBy(pmPhaseLink);
   if (_a != null)
   {
    if (pmPhaseLink == null)
     pmPhaseLink = new PmListener(this, KEY_PM_PHASE);
    _a.addReferencedBy(pmPhaseLink);
   }
   else
    pmPhaseLink = null;
  }
 }

 public PmPhase getPmPhase()
 {
  return pmPhase;
 }

 public void setPmDiscipline(PmDiscipline _a)
 {
  if (pmDiscipline != _a)
  {
   PmDiscipline old = pmDiscipline;
   pmDiscipline = _a;
   commitChange();
   fireChange(KEY_PM_DISCIPLINE, old, _a);
   registerChange();
   if (old != null)
    old.removeReferencedBy(pmDisciplineLink);
   if (_a != null)
   {
    if (pmDisciplineLink == null)
     pmDisciplineLink = new PmListener(this, KEY_PM_DISCIPLINE);
    _a.addReferencedBy(pmDisciplineLink);
   }
   else
    pmDisciplineLink = null;
  }
 }

 public PmDiscipline getPmDiscipline()
 {
  return pmDiscipline;
 }

 /**
  * Loading passes null here when no author was read. Going from the constructor default to null
  * counts as a change.
  */
 public void setPmAuthor(java.lang.String _a)
 {
  if (pmAuthor != _a)
  {
   if (pmAuthor == null || !pmAuthor.equals(_a))
   {
    java.lang.String old = pmAuthor;
    pmAuthor = _a;
    commitChange();
    fireChange(KEY_PM_AUTHOR, (Object) old, (Object) _a);
    registerChange();
   }
  }
 }

 public java.lang.String getPmAuthor()
 {
  return pmAuthor;
 }

 public void setPmCreateDateTime(String _a)
 {
  if (pmCreateDateTime != _a)
  {
   if (pmCreateDateTime == null || !pmCreateDateTime.equals(_a))
   {
    String old = pmCreateDateTime;
    pmCreateDateTime = _a;
    commitChange();
    fireChange(KEY_PM_CREATE_DATE_TIME, (Object) old, (Object) _a);
    registerChange();
   }
  }
 }

 public String getPmCreateDateTime()
 {
  return pmCreateDateTime;
 }

 public void setPmLastModified(String _a)
 {
  if (pmLastModified != _a)
  {
   if (pmLastModified == null || !pmLastModified.equals(_a))
   {
    String old = pmLastModified;
    pmLastModified = _a;
    commitChange();
    fireChange(KEY_PM_LAST_MODIFIED, (Object) old, (Object) _a);
   }
  }
 }

 public String getPmLastModified()
 {
  return pmLastModified;
 }

 /**
  * Once the change has been fired, ElementIdManager is asked to refresh this element.
  */
 public void setUserID(java.lang.String _a)
 {
  if (userID != _a)
  {
   if (userID == null || !userID.equals(_a))
   {
    java.lang.String old = userID;
    userID = _a;
    commitChange();
    fireChange(KEY_USER_ID, (Object) old, (Object) _a);
    registerChange();

    ElementIdManager.getInstance().refreshElement(this);
   }
  }
 }

 public java.lang.String getUserID()
 {
  return userID;
 }

 /**
  * Same int change test as setQualityScore; 0 is the value that save leaves out.
  */
 public void setUserIDLastNumericValue(int _a)
 {
  if (userIDLastNumericValue != _a)
  {
   int old = userIDLastNumericValue;
   userIDLastNumericValue = _a;
   commitChange();
   fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, old, _a);
   registerChange();
  }
 }

 public int getUserIDLastNumericValue()
 {
  return userIDLastNumericValue;
 }
} // end class ProjectElement20
