package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element of type "Button". It exposes typed properties by name through the generic property
 * accessors and saves and loads them as XML attributes and child elements. Every setter that
 * changes a value commits it and fires a change event.
 */
public class PmButtonElement  extends AbstractModelElement2 implements v.IUIWebButtonInput  {

   // CONSTANTS
   //=============================================================

   // Primitive Value Property constants
   /**
    * Property name for the Element Id state value.  The type of this value is: String
    * set operation: {@link #setWebElementId(String)}
    * get operation: {@link #getWebElementId()}
    */
   public static final String ELEMENT_ID = "elementId";
   /**
    * Property name for the Value state value.  The type of this value is: String
    * set operation: {@link #setValue(String)}
    * get operation: {@link #getValue()}
    */
   public static final String VALUE = "value";
   /**
    * Property name for the Quality Score state value.  The type of this value is: int
    * set operation: {@link #setQualityScore(int)}
    * get operation: {@link #getQualityScore()}
    */
   public static final String QUALITY_SCORE = "qualityScore";
   /**
    * Property name for the Quality Reason state value.  The type of this value is: String
    * set operation: {@link #setQualityReason(String)}
    * get operation: {@link #getQualityReason()}
    */
   public static final String QUALITY_REASON = "qualityReason";
   /**
    * Property name for the Transit From state value.  The type of this value is: String
    * set operation: {@link #setTransitFrom(String)}
    * get operation: {@link #getTransitFrom()}
    */
   public static final String TRANSIT_FROM = "transitFrom";
   /**
    * Property name for the Transit To state value.  The type of this value is: String
    * set operation: {@link #setTransitTo(String)}
    * get operation: {@link #getTransitTo()}
    */
   public static final String TRANSIT_TO = "transitTo";
   /**
    * Property name for the Pm Author state value.  The type of this value is: String
    * set operation: {@link #setPmAuthor(String)}
    * get operation: {@link #getPmAuthor()}
    */
   public static final String PM_AUTHOR = "pmAuthor";
   /**
    * Property name for the Pm Create Date Time state value.  The type of this value is: String
    * set operation: {@link #setPmCreateDateTime(String)}
    * get operation: {@link #getPmCreateDateTime()}
    */
   public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
   /**
    * Property name for the Pm Last Modified state value.  The type of this value is: String
    * set operation: {@link #setPmLastModified(String)}
    * get operation: {@link #getPmLastModified()}
    */
   public static final String PM_LAST_MODIFIED = "pmLastModified";
   /**
    * Property name for the User ID state value.  The type of this value is: String
    * set operation: {@link #setUserID(String)}
    * get operation: {@link #getUserID()}
    */
   public static final String USER_ID = "userID";
   /**
    * Property name for the User ID Last Numeric Value state value.  The type of this value is: int
    * set operation: {@link #setUserIDLastNumericValue(int)}
    * get operation: {@link #getUserIDLastNumericValue()}
    */
   public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

   // Reference Value (Element or Element Collection) Property constants
   /**
    * Property name for the Comments state value.  The type of this value is: CommentList
    * set operation: {@link #setComments(CommentList)}
    * get operation: {@link #getComments()}
    */
   public static final String COMMENTS = "comments";
   /**
    * Property name for the Documentation state value.  The type of this value is: String
    * set operation: {@link #setDocumentation(String)}
    * get operation: {@link #getDocumentation(boolean)}
    */
   public static final String DOCUMENTATION = "documentation";
   /**
    * Property name for the Voices state value.  The type of this value is: VoiceList
    * set operation: {@link #setVoices(VoiceList)}
    * get operation: {@link #getVoices()}
    */
   public static final String VOICES = "voices";
   /**
    * Property name for the References state value.  The type of this value is: ReferenceList
    * set operation: {@link #setReferences(ReferenceList)}
    * get operation: {@link #getReferences()}
    */
   public static final String REFERENCES = "references";

   // State Property state constants
   /**
    * Property name for the Pm Status state value.  The type of this value is: PmStatus
    * set operation: {@link #setPmStatus(PmStatus)}
    * get operation: {@link #getPmStatus()}
    */
   public static final String PM_STATUS = "pmStatus";
   /**
    * Property name for the Pm Difficulty state value.  The type of this value is: PmDifficulty
    * set operation: {@link #setPmDifficulty(PmDifficulty)}
    * get operation: {@link #getPmDifficulty()}
    */
   public static final String PM_DIFFICULTY = "pmDifficulty";
   /**
    * Property name for the Pm Priority state value.  The type of this value is: PmPriority
    * set operation: {@link #setPmPriority(PmPriority)}
    * get operation: {@link #getPmPriority()}
    */
   public static final String PM_PRIORITY = "pmPriority";
   /**
    * Property name for the Pm Version state value.  The type of this value is: PmVersion
    * set operation: {@link #setPmVersion(PmVersion)}
    * get operation: {@link #getPmVersion()}
    */
   public static final String PM_VERSION = "pmVersion";
   /**
    * Property name for the Pm Iteration state value.  The type of this value is: PmIteration
    * set operation: {@link #setPmIteration(PmIteration)}
    * get operation: {@link #getPmIteration()}
    */
   public static final String PM_ITERATION = "pmIteration";
   /**
    * Property name for the Pm Phase state value.  The type of this value is: PmPhase
    * set operation: {@link #setPmPhase(PmPhase)}
    * get operation: {@link #getPmPhase()}
    */
   public static final String PM_PHASE = "pmPhase";
   /**
    * Property name for the Pm Discipline state value.  The type of this value is: PmDiscipline
    * set operation: {@link #setPmDiscipline(PmDiscipline)}
    * get operation: {@link #getPmDiscipline()}
    */
   public static final String PM_DISCIPLINE = "pmDiscipline";

   // ATTRIBUTES
   //=============================================================

   // Primitive Value property values
   private  String                                                 elementId                 = null;
   private  String                                                 value                     = null;
   private  int                                                    qualityScore              = -1;
   private  String                                                 qualityReason             = null;
   private  String                                                 transitFrom               = null;
   private  String                                                 transitTo                 = null;

   // Reference Value (Element or Element Collection) Property values
   private  CommentList                                            comments                  = null;
   /**
    * The observers are created lazily. The type factories stay null until onChange supplies them.
    */
   private  ChangeListener2                                        commentsObserver;
   private  ElementFactory5                                        commentsType;
   private  String                                                 documentation;
   /**
    * The plain documentation starts as "" rather than null, so getDocumentation(false) returns ""
    * when neither form is set.
    */
   private  String                                                 documentationPlain        = "";
   private  VoiceList                                              voices                    = null;
   private  ChangeListener2                                        voicesObserver;
   private  ElementFactory5                                        voicesType;
   private  ReferenceList                                          references                = null;
   private  ChangeListener2                                        referencesObserver;
   private  ElementFactory5                                        referencesType;

   // State property values
   private  PmStatus                                               pmStatus                  = null;
   /**
    * Each state observer is a PmListener, created when a non-null value is first set and dropped
    * when the value is cleared.
    */
   private  ChangeListener2                                        pmStatusObserver;
   private  PmDifficulty                                           pmDifficulty              = null;
   private  ChangeListener2                                        pmDifficultyObserver;
   private  PmPriority                                             pmPriority                = null;
   private  ChangeListener2                                        pmPriorityObserver;
   private  PmVersion                                              pmVersion                 = null;
   private  ChangeListener2                                        pmVersionObserver;
   private  PmIteration                                            pmIteration               = null;
   private  ChangeListener2                                        pmIterationObserver;
   private  PmPhase                                                pmPhase                   = null;
   private  ChangeListener2                                        pmPhaseObserver;
   private  PmDiscipline                                           pmDiscipline              = null;
   private  ChangeListener2                                        pmDisciplineObserver;
   /**
    * These two fields are filled from DefaultsProvider when the instance is created; all other
    * String properties start as null.
    */
   private  String                                                 pmAuthor                  = DefaultsProvider.getInstance().getDefaultAuthor();
   private  String                                                 pmCreateDateTime          = DefaultsProvider.getInstance().getCreateDateTime();
   private  String                                                 pmLastModified            = null;
   private  String                                                 userID                    = null;
   private  int                                                    userIDLastNumericValue    = 0;


   // CONSTRUCTORS
   //=============================================================
   public PmButtonElement(ElementType factory) {
      super(factory);

      // The type name is set after the superclass constructor has run.
      setMetaValue("Button");
   }


   /**
    * Setter for the Element Id property.
    * @param elementId The new elementId value to set.
    */
   public void setWebElementId(String elementId) {

      // The identity test short-circuits same-reference and null-to-null. Otherwise equals
      // decides, so an equal string from a different instance is no change. A null to non-null
      // change counts, since this.elementId == null passes.
      if ( (this.elementId != elementId) && ((this.elementId == null) || !this.elementId.equals(elementId)) ) {

         String oldValue = this.elementId;
         this.elementId = elementId;

         // The order is commit, fire, then register. Listeners run after the new value is stored
         // and committed.
         commitChange();

         fireChange(ELEMENT_ID, oldValue, elementId);
          registerChange();

      }
   }


   /**
    * Getter for the Element Id property.
    * @return the value of the elementId property.
    */
   public String getWebElementId() {
      return this.elementId;
   }


   /**
    * Find property descriptor override method.
    * @param propertyName The name of the property to find.
    * @return the corresponding PropertyDescriptor.
    */
   @Override
    public PropertyDescriptor getProperty(String propertyName) {
      // A new descriptor is built on each call. Names not listed here fall through to the
      // superclass.
      if (ELEMENT_ID.equals( propertyName )) {
         return new StringProperty(this, ELEMENT_ID, "Element Id", true, null);
      } else
      if (VALUE.equals( propertyName )) {
         return new StringProperty(this, VALUE, "Value", true, null);
      } else
      if (QUALITY_SCORE.equals( propertyName )) {
         return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
      } else
      if (QUALITY_REASON.equals( propertyName )) {
         return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
      } else
      if (COMMENTS.equals( propertyName )) {
         // The factory comes from onChange and is null until onChange has run for that property.
         return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsType);
      } else
      if (DOCUMENTATION.equals( propertyName )) {
         return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
      } else
      if (VOICES.equals( propertyName )) {
         return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesType);
      } else
      if (REFERENCES.equals( propertyName )) {
         return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesType);
      } else
      if (TRANSIT_FROM.equals( propertyName )) {
         return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
      } else
      if (TRANSIT_TO.equals( propertyName )) {
         return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
      } else
      if (PM_STATUS.equals( propertyName )) {
         return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
      } else
      if (PM_DIFFICULTY.equals( propertyName )) {
         return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
      } else
      if (PM_PRIORITY.equals( propertyName )) {
         return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
      } else
      if (PM_VERSION.equals( propertyName )) {
         return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
      } else
      if (PM_ITERATION.equals( propertyName )) {
         return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
      } else
      if (PM_PHASE.equals( propertyName )) {
         return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
      } else
      if (PM_DISCIPLINE.equals( propertyName )) {
         return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
      } else
      if (PM_AUTHOR.equals( propertyName )) {
         // The default is looked up from DefaultsProvider on every call. It is not fixed when the
         // element is created.
         return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else
      if (PM_CREATE_DATE_TIME.equals( propertyName )) {
         return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else
      if (PM_LAST_MODIFIED.equals( propertyName )) {
         return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
      } else
      if (USER_ID.equals( propertyName )) {
         return new StringProperty(this, USER_ID, "User ID", true, null);
      } else
      if (USER_ID_LAST_NUMERIC_VALUE.equals( propertyName )) {
         return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
      }
      return super.getProperty( propertyName );
   }


   /**
    * Listener mechanism for this element's property value changes.
    * @param propertyName The name of the property of interest.
    * @return a Property Change Listener instance.
    */
   @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
      // Each observer is created once and cached. setComments, setVoices and setReferences reuse
      // it until their list is set to null.
      if (COMMENTS.equals( propertyName )) {
         if (commentsObserver == null) {
            commentsObserver = new CollectionListener(this, COMMENTS);
         }
         return commentsObserver;
      } else
      if (VOICES.equals( propertyName )) {
         if (voicesObserver == null) {
            voicesObserver = new CollectionListener(this, VOICES);
         }
         return voicesObserver;
      } else
      if (REFERENCES.equals( propertyName )) {
         if (referencesObserver == null) {
            referencesObserver = new CollectionListener(this, REFERENCES);
         }
         return referencesObserver;
      }
      return super.getReferenceProperty( propertyName );
   }


   /**
    * Process to build the XML save state for this element.
    * @param context The context node currently being processed that all new elements must be children of.
    * @return this Element whose state is represented by an XmlElement state object.
    */
   @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      // Base attributes are written first; this element's attributes are added to the same
      // XmlElement.
      XmlElement xmlElem = super.buildSaveStateInner(context);

      if (this.elementId != null) {
         writeString(xmlElem, ELEMENT_ID, this.elementId );
      }

      if (this.value != null) {
         writeString(xmlElem, VALUE, this.value );
      }
      // -1 is the unset marker for qualityScore. It matches the field initializer and the
      // descriptor default, and it is never written.
      if (this.qualityScore != -1) {
         writeInt(xmlElem, QUALITY_SCORE, this.qualityScore );
      }
      if (this.qualityReason != null) {
         writeString(xmlElem, QUALITY_REASON, this.qualityReason );
      }

      // Lists are written with the flag true and state elements with false. readElements and
      // readElement use the same flags, and these must stay matched.
      if (this.comments != null) {
         writeChild(xmlElem, context, COMMENTS, this.comments, true);
      }
      
      if (this.documentation != null) {
         writeString(xmlElem, DOCUMENTATION, this.documentation );
      }
      // The plain text is written when it is null or non-empty. The default "" is omitted, and a
      // missing attribute on load keeps the current value.
      if (this.documentationPlain == null || ! this.documentationPlain.equals("")) {
         writeString(xmlElem, "documentation_plain", this.documentationPlain);
      }
      if (this.voices != null) {
         writeChild(xmlElem, context, VOICES, this.voices, true);
      }
      if (this.references != null) {
         writeChild(xmlElem, context, REFERENCES, this.references, true);
      }
      if (this.transitFrom != null) {
         writeString(xmlElem, TRANSIT_FROM, this.transitFrom );
      }
      if (this.transitTo != null) {
         writeString(xmlElem, TRANSIT_TO, this.transitTo );
      }

      if (this.pmStatus != null) {
         writeChild(xmlElem, context, PM_STATUS, this.pmStatus, false);
      }
      if (this.pmDifficulty != null) {
         writeChild(xmlElem, context, PM_DIFFICULTY, this.pmDifficulty, false);
      }
      if (this.pmPriority != null) {
         writeChild(xmlElem, context, PM_PRIORITY, this.pmPriority, false);
      }
      if (this.pmVersion != null) {
         writeChild(xmlElem, context, PM_VERSION, this.pmVersion, false);
      }
      if (this.pmIteration != null) {
         writeChild(xmlElem, context, PM_ITERATION, this.pmIteration, false);
      }
      if (this.pmPhase != null) {
         writeChild(xmlElem, context, PM_PHASE, this.pmPhase, false);
      }
      if (this.pmDiscipline != null) {
         writeChild(xmlElem, context, PM_DISCIPLINE, this.pmDiscipline, false);
      }

      // Author and creation time are always written, even when null. Every other attribute here is
      // written only when it differs from its default.
      writeString(xmlElem, PM_AUTHOR, this.pmAuthor );
      writeString(xmlElem, PM_CREATE_DATE_TIME, this.pmCreateDateTime );
      if (this.pmLastModified != null) {
         writeString(xmlElem, PM_LAST_MODIFIED, this.pmLastModified );
      }
      if (this.userID != null) {
         writeString(xmlElem, USER_ID, this.userID );
      }
      // 0 is the default and is not written. Loading a save without the attribute keeps the
      // current value.
      if (this.userIDLastNumericValue != 0) {
         writeInt(xmlElem, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue );
      }
      return xmlElem;
   }


   /**
    *  Process to handle loading this model element (Step 1), which loads in the primitive property and element value attributes.
    *  @param xmlElem The incoming XmlElement representation of an XML save state, which is used to fill this element's fields.
    */
   @Override
    protected void loadChildren(XmlElement xmlElem, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      // Step 1 of loading. Each read passes the current value as its default, so an absent
      // attribute leaves that property unchanged. Every setter still runs and fires a change event
      // whenever the loaded value differs.
      super.loadChildren(xmlElem, reader, options);

      setWebElementId( readString(xmlElem, ELEMENT_ID, this.elementId) );
      setValue(     readString(xmlElem, VALUE, this.value) );
      setQualityScore(     readInt(xmlElem, QUALITY_SCORE, this.qualityScore) );
      setQualityReason(     readString(xmlElem, QUALITY_REASON, this.qualityReason) );

      {
         // The list is installed empty first, so setComments attaches no listeners and touches no
         // repositories here. The loaded elements are then added through the list itself. A null
         // result from readElements clears the property rather than keeping the current list.
         ModelNode2[] elements = readChildren(xmlElem, reader, COMMENTS, (ModelNode2[]) null, true, options);
         if (elements == null) {
            setComments((CommentList) null);
         }
         else {
            int count = elements.length;
            setComments(new CommentList());
            for (int e=0; e<count; e++) {
               this.comments.add(elements[e]);
            }
         }
      }
      // HTML documentation is loaded before the plain text. Both setters fire DOCUMENTATION events
      // when the value changes.
      setDocumentation(     readString(xmlElem, DOCUMENTATION, this.documentation) );
      setDocumentationPlain(     readString(xmlElem, "documentation_plain", this.documentationPlain));
      {
         ModelNode2[] elements = readChildren(xmlElem, reader, VOICES, (ModelNode2[]) null, true, options);
         if (elements == null) {
            setVoices((VoiceList) null);
         }
         else {
            int count = elements.length;
            setVoices(new VoiceList());
            for (int e=0; e<count; e++) {
               this.voices.add(elements[e]);
            }
         }
      }
      {
         ModelNode2[] elements = readChildren(xmlElem, reader, REFERENCES, (ModelNode2[]) null, true, options);
         if (elements == null) {
            setReferences((ReferenceList) null);
         }
         else {
            int count = elements.length;
            setReferences(new ReferenceList());
            for (int e=0; e<count; e++) {
               this.references.add(elements[e]);
            }
         }
      }
      setTransitFrom(     readString(xmlElem, TRANSIT_FROM, this.transitFrom) );
      setTransitTo(     readString(xmlElem, TRANSIT_TO, this.transitTo) );

      // Unlike the other reads, author and creation time default to null, not to the current
      // value. A save without these attributes therefore replaces the DefaultsProvider values with
      // null.
      setPmAuthor(  readString(xmlElem, PM_AUTHOR, (String) null) );
      setPmCreateDateTime(  readString(xmlElem, PM_CREATE_DATE_TIME, (String) null) );
      setPmLastModified(     readString(xmlElem, PM_LAST_MODIFIED, this.pmLastModified) );
      setUserID(     readString(xmlElem, USER_ID, this.userID) );
      setUserIDLastNumericValue(     readInt(xmlElem, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue) );
   }


   /**
    *  Process to handle loading this model element (Step 2), which loads in the more complex element relationships.
    *  @param xmlElem The incoming XmlElement representation of an XML save state, which is used to fill this element's fields.
    */
   @Override
    protected void loadExtras(XmlElement xmlElem, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      // Step 2 runs after loadChildren. A state element that reads as null leaves the current
      // value in place; it is never cleared. The collections in step 1 behave the opposite way.
      super.loadExtras(xmlElem, reader, options);

      PmStatus pmStatusTemp = (PmStatus) readChild(xmlElem, reader, PM_STATUS, pmStatus, false, options);
      if (pmStatusTemp != null) {
         setPmStatus(     pmStatusTemp );
      }
      PmDifficulty pmDifficultyTemp = (PmDifficulty) readChild(xmlElem, reader, PM_DIFFICULTY, pmDifficulty, false, options);
      if (pmDifficultyTemp != null) {
         setPmDifficulty(     pmDifficultyTemp );
      }
      PmPriority pmPriorityTemp = (PmPriority) readChild(xmlElem, reader, PM_PRIORITY, pmPriority, false, options);
      if (pmPriorityTemp != null) {
         setPmPriority(     pmPriorityTemp );
      }
      PmVersion pmVersionTemp = (PmVersion) readChild(xmlElem, reader, PM_VERSION, pmVersion, false, options);
      if (pmVersionTemp != null) {
         setPmVersion(     pmVersionTemp );
      }
      PmIteration pmIterationTemp = (PmIteration) readChild(xmlElem, reader, PM_ITERATION, pmIteration, false, options);
      if (pmIterationTemp != null) {
         setPmIteration(     pmIterationTemp );
      }
      PmPhase pmPhaseTemp = (PmPhase) readChild(xmlElem, reader, PM_PHASE, pmPhase, false, options);
      if (pmPhaseTemp != null) {
         setPmPhase(     pmPhaseTemp );
      }
      PmDiscipline pmDisciplineTemp = (PmDiscipline) readChild(xmlElem, reader, PM_DISCIPLINE, pmDiscipline, false, options);
      if (pmDisciplineTemp != null) {
         setPmDiscipline(     pmDisciplineTemp );
      }
   }


   /*
    *  ----------------------- Set/Get Primitive (String) Properties -------------------------
    *
    *  Property changes send change events.
    */
   @Override
    public boolean setStringProperty(String propertyName, String value) {
      if (ELEMENT_ID.equals( propertyName )) {
         setWebElementId(value);
         return true;
      }
      if (VALUE.equals( propertyName )) {
         setValue(value);
         return true;
      }
      if (QUALITY_REASON.equals( propertyName )) {
         setQualityReason(value);
         return true;
      }
      // Through this generic entry point DOCUMENTATION sets the plain text. setStringPropertyC
      // sets the HTML value instead.
      if (DOCUMENTATION.equals( propertyName )) {
         setDocumentationPlain(value);
         return true;
      }
      if (TRANSIT_FROM.equals( propertyName )) {
         setTransitFrom(value);
         return true;
      }
      if (TRANSIT_TO.equals( propertyName )) {
         setTransitTo(value);
         return true;
      }
      if (PM_AUTHOR.equals( propertyName )) {
         setPmAuthor(value);
         return true;
      }
      if (PM_CREATE_DATE_TIME.equals( propertyName )) {
         setPmCreateDateTime(value);
         return true;
      }
      if (PM_LAST_MODIFIED.equals( propertyName )) {
         setPmLastModified(value);
         return true;
      }
      if (USER_ID.equals( propertyName )) {
         setUserID(value);
         return true;
      }
      return super.setStringProperty( propertyName, value );
   }


   @Override
    public String getPropertyValue(String propertyName) {
      if (ELEMENT_ID.equals( propertyName )) {
         return getWebElementId();
      }
      if (VALUE.equals( propertyName )) {
         return getValue();
      }
      // The int is returned as text, so an unset score reads as "-1".
      if (QUALITY_SCORE.equals( propertyName )) {
         return String.valueOf(getQualityScore());
      }
      if (QUALITY_REASON.equals( propertyName )) {
         return getQualityReason();
      }
      if (DOCUMENTATION.equals( propertyName )) {
         // The plain text is returned, not the HTML value; getStringPropertyFlag gives the
         // resolved form.
         return getDocumentationPlain();
      }
      if (TRANSIT_FROM.equals( propertyName )) {
         return getTransitFrom();
      }
      if (TRANSIT_TO.equals( propertyName )) {
         return getTransitTo();
      }
      if (PM_AUTHOR.equals( propertyName )) {
         return getPmAuthor();
      }
      if (PM_CREATE_DATE_TIME.equals( propertyName )) {
         return getPmCreateDateTime();
      }
      if (PM_LAST_MODIFIED.equals( propertyName )) {
         return getPmLastModified();
      }
      if (USER_ID.equals( propertyName )) {
         return getUserID();
      }
      if (USER_ID_LAST_NUMERIC_VALUE.equals( propertyName )) {
         return String.valueOf(getUserIDLastNumericValue());
      }
      return super.getPropertyValue( propertyName );
   }


   @Override
    public boolean setIntProperty(String propertyName, int value) {
      if (QUALITY_SCORE.equals( propertyName )) {
         setQualityScore(value);
         return true;
      }
      if (USER_ID_LAST_NUMERIC_VALUE.equals( propertyName )) {
         setUserIDLastNumericValue(value);
         return true;
      }
      return super.setIntProperty( propertyName, value );
   }


   @Override
    public int getIntProperty(String propertyName) {
      if (QUALITY_SCORE.equals( propertyName )) {
         return getQualityScore();
      }
      if (USER_ID_LAST_NUMERIC_VALUE.equals( propertyName )) {
         return getUserIDLastNumericValue();
      }
      return super.getIntProperty( propertyName );
   }


   /*
    *  ----------------------- Set/Get Primitive (Element) Properties -------------------------
    *
    *  Property changes send change events.
    */
   @Override
    public boolean setCollectionProperty(String propertyName, ElementReference valueElement) {
      // set and add behave alike: both replace the whole list with a new list built from
      // valueElement, and null clears it. A value that is not an ElementList3 throws
      // ClassCastException.
      if (COMMENTS.equals( propertyName )) {
         setComments(valueElement == null ? null : new CommentList((ElementList3) valueElement));
         return true;
      } else
      if (VOICES.equals( propertyName )) {
         setVoices(valueElement == null ? null : new VoiceList((ElementList3) valueElement));
         return true;
      } else
      if (REFERENCES.equals( propertyName )) {
         setReferences(valueElement == null ? null : new ReferenceList((ElementList3) valueElement));
         return true;
      }
      return super.setCollectionProperty( propertyName, valueElement );
   }


   @Override
    public ElementReference getCollectionProperty(String propertyName) {
      if (COMMENTS.equals( propertyName )) {
         // getComments creates an empty list when none is set, so this lookup can add state
         // without a change event.
         return getComments();
      } else
      if (VOICES.equals( propertyName )) {
         return getVoices();
      } else
      if (REFERENCES.equals( propertyName )) {
         return getReferences();
      }
      return super.getCollectionProperty( propertyName );
   }


   @Override
    public boolean addCollectionProperty(String propertyName, ElementReference valueElement) {
      if (COMMENTS.equals( propertyName )) {
         // This replaces the list rather than appending to it, exactly as setCollectionProperty
         // does.
         setComments(valueElement == null ? null : new CommentList((ElementList3) valueElement));
         return true;
      } else
      if (VOICES.equals( propertyName )) {
         setVoices(valueElement == null ? null : new VoiceList((ElementList3) valueElement));
         return true;
      } else
      if (REFERENCES.equals( propertyName )) {
         setReferences(valueElement == null ? null : new ReferenceList((ElementList3) valueElement));
         return true;
      }
      return super.addCollectionProperty( propertyName, valueElement );
   }


   @Override
    public ElementReference getListProperty(String propertyName) {
      // Same lazy creation as getCollectionProperty.
      if (COMMENTS.equals( propertyName )) {
         return getComments();
      }
      if (VOICES.equals( propertyName )) {
         return getVoices();
      }
      if (REFERENCES.equals( propertyName )) {
         return getReferences();
      }
      return super.getListProperty( propertyName );
   }


   /*
    *  ----------------------- Set/Get Factory Operations -------------------------
    */
   @Override
    public void onChange(String propertyName, ElementFactory5 factory) {

      // This stores the element factories that getPropertyDescriptor passes to the ElementCommand
      // descriptors.
      if (COMMENTS.equals( propertyName )) {
         commentsType = factory;
         return;
      }
      if (VOICES.equals( propertyName )) {
         voicesType = factory;
         return;
      }
      if (REFERENCES.equals( propertyName )) {
         referencesType = factory;
         return;
      }
      super.onChange(propertyName, factory);
   }


   /**
    * Determine whether any contained reference, voice or comment is owned by a diagram.
    * @return true if one of them is, otherwise the result of the superclass check.
    */
   @Override
    protected boolean isLocalOnly() {
      // Lists are checked in the order references, voices, comments, and the first diagram-owned
      // entry returns true. The fields are read directly, so no empty list is created. An entry
      // that is not a ModelElement35 throws ClassCastException.
      if (references != null) {
         Iterator e = references.iterator();
         while (e.hasNext()) {
            ModelElement35 entry = (ModelElement35) e.next();
            if (entry.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (voices != null) {
         Iterator e = voices.iterator();
         while (e.hasNext()) {
            ModelElement35 entry = (ModelElement35) e.next();
            if (entry.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (comments != null) {
         Iterator e = comments.iterator();
         while (e.hasNext()) {
            ModelElement35 entry = (ModelElement35) e.next();
            if (entry.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      return super.isLocalOnly();
   }



   /*
    *  ----------------------- Set/Get Extended (String) Properties -------------------------
    *
    *  Property changes send change events.
    */
   @Override
    public boolean setStringPropertyB(String propertyName, String value) {
      if (DOCUMENTATION.equals( propertyName )) {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB( propertyName, value );
   }


   @Override
    public String getStringPropertyFlag(String propertyName, boolean resolve) {
      if (DOCUMENTATION.equals( propertyName )) {
         return getDocumentation(resolve);
      }
      return super.getStringPropertyFlag( propertyName, resolve );
   }



   /*
    *  ----------------------- Set/Get Extended (Simple) Element Properties -------------------------
    *
    *  Property changes send change events.
    */
   @Override
    public boolean setElementProperty(String propertyName, ModelNode2 valueElement) {
      // A null value clears the property. A value of the wrong type throws ClassCastException.
      if (PM_STATUS.equals( propertyName )) {
         setPmStatus((PmStatus) valueElement);
         return true;
      }
      if (PM_DIFFICULTY.equals( propertyName )) {
         setPmDifficulty((PmDifficulty) valueElement);
         return true;
      }
      if (PM_PRIORITY.equals( propertyName )) {
         setPmPriority((PmPriority) valueElement);
         return true;
      }
      if (PM_VERSION.equals( propertyName )) {
         setPmVersion((PmVersion) valueElement);
         return true;
      }
      if (PM_ITERATION.equals( propertyName )) {
         setPmIteration((PmIteration) valueElement);
         return true;
      }
      if (PM_PHASE.equals( propertyName )) {
         setPmPhase((PmPhase) valueElement);
         return true;
      }
      if (PM_DISCIPLINE.equals( propertyName )) {
         setPmDiscipline((PmDiscipline) valueElement);
         return true;
      }
      return super.setElementProperty( propertyName, valueElement );
   }


   @Override
    public ModelNode2 getElementProperty(String propertyName) {
      if (PM_STATUS.equals( propertyName )) {
         return getPmStatus();
      }
      if (PM_DIFFICULTY.equals( propertyName )) {
         return getPmDifficulty();
      }
      if (PM_PRIORITY.equals( propertyName )) {
         return getPmPriority();
      }
      if (PM_VERSION.equals( propertyName )) {
         return getPmVersion();
      }
      if (PM_ITERATION.equals( propertyName )) {
         return getPmIteration();
      }
      if (PM_PHASE.equals( propertyName )) {
         return getPmPhase();
      }
      if (PM_DISCIPLINE.equals( propertyName )) {
         return getPmDiscipline();
      }
      return super.getElementProperty( propertyName );
   }



   /*
    *  ----------------------- Set/Get Primitive (String) Properties -------------------------
    *
    *  Property changes send change events.
    */
   /**
    * Setter for the Value property.
    * @param value The new value value to set.
    */
   public void setValue(String value) {

      if ( (this.value != value) && ((this.value == null) || !this.value.equals(value)) ) {

         String oldValue = this.value;
         this.value = value;

         commitChange();

         fireChange(VALUE, oldValue, value);
          registerChange();

      }
   }


   /**
    * Getter for the Value property.
    * @return the value of the value property.
    */
   public String getValue() {
      return this.value;
   }


   /**
    * Setter for the Quality Score property.
    * @param qualityScore The new qualityScore value to set.
    */
   public void setQualityScore(int qualityScore) {

      // Ints are compared by value; setting the same number fires nothing.
      if (this.qualityScore != qualityScore) {

         int oldValue = this.qualityScore;
         this.qualityScore = qualityScore;

         commitChange();

         fireIntChange(QUALITY_SCORE, oldValue, qualityScore);
          registerChange();

      }
   }


   /**
    * Getter for the Quality Score property.
    * @return the value of the qualityScore property.
    */
   public int getQualityScore() {
      return this.qualityScore;
   }


   /**
    * Setter for the Quality Reason property.
    * @param qualityReason The new qualityReason value to set.
    */
   public void setQualityReason(String qualityReason) {

      if ( (this.qualityReason != qualityReason) && ((this.qualityReason == null) || !this.qualityReason.equals(qualityReason)) ) {

         String oldValue = this.qualityReason;
         this.qualityReason = qualityReason;

         commitChange();

         fireChange(QUALITY_REASON, oldValue, qualityReason);
          registerChange();

      }
   }


   /**
    * Getter for the Quality Reason property.
    * @return the value of the qualityReason property.
    */
   public String getQualityReason() {
      return this.qualityReason;
   }



   /*
    *  ----------------------- Set/Get Reference Value (Element or Element Collection) Properties -------------------------
    *
    *  Property changes send change events.
    */
   /**
    * Commit and notify a change event.
    * @param comments The new comments to set.
    */
   public void setComments(CommentList comments) {
      setComments(comments, true);
   }


   /**
    * Getter for the comments property.  Note that this will force an instantiation of the element.
    * @return the value of the comments property, created if it was not yet set.
    */
   public CommentList getComments() {
      return getCommentsOrCreate(true);
   }


   /**
    * Update the comments property value, optionally firing a change notification.
    * @param comments The new comments to set.
    * @param commit Flag that indicates, if true, to fire notification of change, otherwise just set property.
    */
   public void setComments(CommentList comments, boolean commit) {
      // There is no sameness check, unlike the string setters. Every call releases the previous
      // list and, when commit is true, fires a change even if nothing differs.
      CommentList oldValue = this.comments;
      this.comments = comments;

      // Listeners are removed from the old elements only if an observer was ever created. The old
      // list is released either way.
      if (oldValue != null) {
         if (this.commentsObserver != null) {
            int count;
            ModelNode2[] elements = oldValue.getElements();
            count = elements == null ? 0 : elements.length;
            for (int e=0; e<count; e++) {
               elements[e].removeReferencedBy(this.commentsObserver);
            }
         }
         oldValue.release();
      }


      if (comments != null) {

         ModelNode2[] elements = comments.getElements();
         int count = elements == null ? 0 : elements.length;
         // The observer is created lazily, only when the new list has elements. It goes through
         // getReferenceProperty, so the instance cached there is reused.
         if (count > 0) {
            if (this.commentsObserver == null) {
               this.commentsObserver = getReferenceProperty(COMMENTS);
            }
         }
         for (int e=0; e<count; e++) {
            elements[e].addReferencedBy(this.commentsObserver);

            // An attached element is detached from its repository and re-attached to the same one.
            // Its views are captured first and put back in the finally block, so they are restored
            // even if detach or setRepository throws. If getModelViewArray itself throws, views
            // stays null and nothing is restored.
            ChangeTracker repository = elements[e].getDirectRepository();
            if (repository != null) {
               Subscription[] views = null;

               try {
                  views = elements[e].getModelViewArray();

                  repository.track(elements[e], false);

                  elements[e].setRepository(repository);
               }
               finally {
                  if (views != null) {
                     // The views are cleared before being re-added, so each captured view ends up
                     // attached exactly once rather than duplicated.
                     elements[e].clearViewsNoCheck();

                     for (int v=0; v<views.length; v++) {
                        elements[e].addModelView(views[v]);
                     }
                  }
               }
            }
         }
         // Ownership is set after every element has its listener and repository state in place.
         comments.attach(this, COMMENTS, true);
      }
      else {
         // A null list drops the cached observer. The next non-empty list gets a fresh
         // CollectionListener from getReferenceProperty.
         this.commentsObserver = null;
      }
      // getCommentsOrCreate passes false, so lazily creating an empty list neither commits, fires
      // nor registers a change.
      if (commit) {
         commitChange();

         fireChange(COMMENTS, oldValue, comments);
         registerChange();
      }
   }


   /**
    * Getter for the comments property.  Note that this will force an instantiation of the element if requested.
    * @param create Flag if true, will force an instantiation of the element if request, otherwise just returns current state reference.
    * @return the value of the comments property. If null then need to create and set.
    */
   protected CommentList getCommentsOrCreate(boolean create) {
      // A read creates and stores an empty list without any change notification. From then on the
      // field is non-null, and a save writes the list.
      if ( (create == true) && (this.comments == null) ) {
         setComments(new CommentList(), false);
      }
      return this.comments;
   }




   /**
    * Setter for the Documentation property.
    * @param documentation The new documentation value to set.
    */
   public void setDocumentation(String documentation) {

      if ( (this.documentation != documentation) && ((this.documentation == null) || !this.documentation.equals(documentation)) ) {

         String oldValue = this.documentation;
         this.documentation = documentation;

         commitChange();

         fireChange(DOCUMENTATION, oldValue, documentation);
          registerChange();

         // This fires with fixed values false to true on every actual change, whatever the
         // previous state was.
         fireBoolChange("htmlDocumentation", false, true);
      }
   }


   /**
    * Getter for the Documentation property.  Will perform transformation from plain text to HTML.
    * @return the HTML converted value of the documentation property.
    */
   public String getDocumentationHtml() {
      return getDocumentation(true);
   }


   /**
    * Getter for the Documentation property.  Will perform transformation from plain text to HTML if the resolve flag is true.
    * @param resolve Flag that indicates if plain text should be transformed to HTML for display
    * @return the resolved, as indicated by the resolve flag, value of the documentation property.
    */
   public String getDocumentation(boolean resolve) {
      // A non-null HTML value always wins. Otherwise the plain text is returned, converted with
      // TextUtils.toHtml only when resolve is true.
      if (this.documentation != null) {
         return this.documentation;
      }
      else {
         if (resolve) {
            return TextUtils.toHtml(this.documentationPlain);
         }
         else {
            return this.documentationPlain;
         }
      }
   }


   /**
    * Setter for the Documentation (raw plain text) property.
    * @param documentationPlain The new documentationPlain value to set.
    */
   public void setDocumentationPlain(String documentationPlain) {

      if ( (this.documentationPlain != documentationPlain) && ((this.documentationPlain == null) || !this.documentationPlain.equals(documentationPlain)) ) {

         String oldValue = this.documentationPlain;
         this.documentationPlain = documentationPlain;

         commitChange();

         // Plain-text changes are reported under the same DOCUMENTATION name as HTML changes, so a
         // listener cannot tell them apart by property name.
         fireChange(DOCUMENTATION, oldValue, documentationPlain);
          registerChange();

         fireBoolChange("htmlDocumentation", false, true);
      }
   }


   /**
    * Getter for the Documentation (raw plain text) property.
    * @return the the value of the documentationPlain property.
    */
   public String getDocumentationPlain() {
      return this.documentationPlain;
   }


   /**
    * Commit and notify a change event.
    * @param voices The new voices to set.
    */
   public void setVoices(VoiceList voices) {
      setVoices(voices, true);
   }


   /**
    * Getter for the voices property.  Note that this will force an instantiation of the element.
    * @return the value of the voices property, created if it was not yet set.
    */
   public VoiceList getVoices() {
      return getVoicesOrCreate(true);
   }


   /**
    * Update the voices property value, optionally firing a change notification.
    * @param voices The new voices to set.
    * @param commit Flag that indicates, if true, to fire notification of change, otherwise just set property.
    */
   public void setVoices(VoiceList voices, boolean commit) {
      // Same steps as setComments(CommentList, boolean), applied to voices.
      VoiceList oldValue = this.voices;
      this.voices = voices;

      if (oldValue != null) {
         if (this.voicesObserver != null) {
            int count;
            ModelNode2[] elements = oldValue.getElements();
            count = elements == null ? 0 : elements.length;
            for (int e=0; e<count; e++) {
               elements[e].removeReferencedBy(this.voicesObserver);
            }
         }
         oldValue.release();
      }


      if (voices != null) {

         ModelNode2[] elements = voices.getElements();
         int count = elements == null ? 0 : elements.length;
         if (count > 0) {
            if (this.voicesObserver == null) {
               this.voicesObserver = getReferenceProperty(VOICES);
            }
         }
         for (int e=0; e<count; e++) {
            elements[e].addReferencedBy(this.voicesObserver);

            ChangeTracker repository = elements[e].getDirectRepository();
            if (repository != null) {
               Subscription[] views = null;

               try {
                  views = elements[e].getModelViewArray();

                  repository.track(elements[e], false);

                  elements[e].setRepository(repository);
               }
               finally {
                  if (views != null) {
                     elements[e].clearViewsNoCheck();

                     for (int v=0; v<views.length; v++) {
                        elements[e].addModelView(views[v]);
                     }
                  }
               }
            }
         }
         voices.attach(this, VOICES, true);
      }
      else {
         this.voicesObserver = null;
      }
      if (commit) {
         commitChange();

         fireChange(VOICES, oldValue, voices);
         registerChange();
      }
   }


   /**
    * Getter for the voices property.  Note that this will force an instantiation of the element if requested.
    * @param create Flag if true, will force an instantiation of the element if request, otherwise just returns current state reference.
    * @return the value of the voices property. If null then need to create and set.
    */
   protected VoiceList getVoicesOrCreate(boolean create) {
      if ( (create == true) && (this.voices == null) ) {
         setVoices(new VoiceList(), false);
      }
      return this.voices;
   }




   /**
    * Commit and notify a change event.
    * @param references The new references to set.
    */
   public void setReferences(ReferenceList references) {
      setReferences(references, true);
   }


   /**
    * Getter for the references property.  Note that this will force an instantiation of the element.
    * @return the value of the references property, created if it was not yet set.
    */
   public ReferenceList getReferences() {
      return getReferencesOrCreate(true);
   }


   /**
    * Update the references property value, optionally firing a change notification.
    * @param references The new references to set.
    * @param commit Flag that indicates, if true, to fire notification of change, otherwise just set property.
    */
   public void setReferences(ReferenceList references, boolean commit) {
      // Same steps as setComments(CommentList, boolean), applied to references.
      ReferenceList oldValue = this.references;
      this.references = references;

      if (oldValue != null) {
         if (this.referencesObserver != null) {
            int count;
            ModelNode2[] elements = oldValue.getElements();
            count = elements == null ? 0 : elements.length;
            for (int e=0; e<count; e++) {
               elements[e].removeReferencedBy(this.referencesObserver);
            }
         }
         oldValue.release();
      }


      if (references != null) {

         ModelNode2[] elements = references.getElements();
         int count = elements == null ? 0 : elements.length;
         if (count > 0) {
            if (this.referencesObserver == null) {
               this.referencesObserver = getReferenceProperty(REFERENCES);
            }
         }
         for (int e=0; e<count; e++) {
            elements[e].addReferencedBy(this.referencesObserver);

            ChangeTracker repository = elements[e].getDirectRepository();
            if (repository != null) {
               Subscription[] views = null;

               try {
                  views = elements[e].getModelViewArray();

                  repository.track(elements[e], false);

                  elements[e].setRepository(repository);
               }
               finally {
                  if (views != null) {
                     elements[e].clearViewsNoCheck();

                     for (int v=0; v<views.length; v++) {
                        elements[e].addModelView(views[v]);
                     }
                  }
               }
            }
         }
         references.attach(this, REFERENCES, true);
      }
      else {
         this.referencesObserver = null;
      }
      if (commit) {
         commitChange();

         fireChange(REFERENCES, oldValue, references);
         registerChange();
      }
   }


   /**
    * Getter for the references property.  Note that this will force an instantiation of the element if requested.
    * @param create Flag if true, will force an instantiation of the element if request, otherwise just returns current state reference.
    * @return the value of the references property. If null then need to create and set.
    */
   protected ReferenceList getReferencesOrCreate(boolean create) {
      if ( (create == true) && (this.references == null) ) {
         setReferences(new ReferenceList(), false);
      }
      return this.references;
   }




   /**
    * Setter for the Transit From property.
    * @param transitFrom The new transitFrom value to set.
    */
   public void setTransitFrom(String transitFrom) {

      if ( (this.transitFrom != transitFrom) && ((this.transitFrom == null) || !this.transitFrom.equals(transitFrom)) ) {

         String oldValue = this.transitFrom;
         this.transitFrom = transitFrom;

         commitChange();

         fireChange(TRANSIT_FROM, oldValue, transitFrom);
          registerChange();

      }
   }


   /**
    * Getter for the Transit From property.
    * @return the value of the transitFrom property.
    */
   public String getTransitFrom() {
      return this.transitFrom;
   }


   /**
    * Setter for the Transit To property.
    * @param transitTo The new transitTo value to set.
    */
   public void setTransitTo(String transitTo) {

      if ( (this.transitTo != transitTo) && ((this.transitTo == null) || !this.transitTo.equals(transitTo)) ) {

         String oldValue = this.transitTo;
         this.transitTo = transitTo;

         commitChange();

         fireChange(TRANSIT_TO, oldValue, transitTo);
          registerChange();

      }
   }


   /**
    * Getter for the Transit To property.
    * @return the value of the transitTo property.
    */
   public String getTransitTo() {
      return this.transitTo;
   }



   /*
    *  ----------------------- Set/Get Extended Element Properties -------------------------
    *
    *  Property changes send change events.
    */
   /**
    * Setter for the Pm Status property.  Also sets/resets Observer on Prop.
    * @param pmStatus The new pmStatus value to set.
    */
   public void setPmStatus(PmStatus pmStatus) {

      // State values are compared by identity only. Two distinct but equal instances count as a
      // change.
      if (this.pmStatus != pmStatus) {

         PmStatus oldValue = this.pmStatus;

         this.pmStatus = pmStatus;

         commitChange();

         fireChange(PM_STATUS, oldValue, pmStatus);
          registerChange();

         // The old value loses the cached observer only after listeners have been told about the
         // change. The same observer instance is then moved to the new value.
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmStatusObserver);
         }

         if (pmStatus != null) {
            if (this.pmStatusObserver == null) {
               this.pmStatusObserver = new PmListener(this, PM_STATUS);
            }
            pmStatus.addReferencedBy(this.pmStatusObserver);
         }
         else {
            // Clearing the value drops the observer, so the next non-null value gets a new
            // PmListener.
            this.pmStatusObserver = null;
         }
      }
   }


   /**
    * Getter for the Pm Status property.
    * @return the value of the pmStatus property.
    */
   public PmStatus getPmStatus() {
      return this.pmStatus;
   }


   /**
    * Setter for the Pm Difficulty property.  Also sets/resets Observer on Prop.
    * @param pmDifficulty The new pmDifficulty value to set.
    */
   public void setPmDifficulty(PmDifficulty pmDifficulty) {

      if (this.pmDifficulty != pmDifficulty) {

         PmDifficulty oldValue = this.pmDifficulty;

         this.pmDifficulty = pmDifficulty;

         commitChange();

         fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
          registerChange();

         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDifficultyObserver);
         }

         if (pmDifficulty != null) {
            if (this.pmDifficultyObserver == null) {
               this.pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY);
            }
            pmDifficulty.addReferencedBy(this.pmDifficultyObserver);
         }
         else {
            this.pmDifficultyObserver = null;
         }
      }
   }


   /**
    * Getter for the Pm Difficulty property.
    * @return the value of the pmDifficulty property.
    */
   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }


   /**
    * Setter for the Pm Priority property.  Also sets/resets Observer on Prop.
    * @param pmPriority The new pmPriority value to set.
    */
   public void setPmPriority(PmPriority pmPriority) {

      if (this.pmPriority != pmPriority) {

         PmPriority oldValue = this.pmPriority;

         this.pmPriority = pmPriority;

         commitChange();

         fireChange(PM_PRIORITY, oldValue, pmPriority);
          registerChange();

         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPriorityObserver);
         }

         if (pmPriority != null) {
            if (this.pmPriorityObserver == null) {
               this.pmPriorityObserver = new PmListener(this, PM_PRIORITY);
            }
            pmPriority.addReferencedBy(this.pmPriorityObserver);
         }
         else {
            this.pmPriorityObserver = null;
         }
      }
   }


   /**
    * Getter for the Pm Priority property.
    * @return the value of the pmPriority property.
    */
   public PmPriority getPmPriority() {
      return this.pmPriority;
   }


   /**
    * Setter for the Pm Version property.  Also sets/resets Observer on Prop.
    * @param pmVersion The new pmVersion value to set.
    */
   public void setPmVersion(PmVersion pmVersion) {

      if (this.pmVersion != pmVersion) {

         PmVersion oldValue = this.pmVersion;

         this.pmVersion = pmVersion;

         commitChange();

         fireChange(PM_VERSION, oldValue, pmVersion);
          registerChange();

         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmVersionObserver);
         }

         if (pmVersion != null) {
            if (this.pmVersionObserver == null) {
               this.pmVersionObserver = new PmListener(this, PM_VERSION);
            }
            pmVersion.addReferencedBy(this.pmVersionObserver);
         }
         else {
            this.pmVersionObserver = null;
         }
      }
   }


   /**
    * Getter for the Pm Version property.
    * @return the value of the pmVersion property.
    */
   public PmVersion getPmVersion() {
      return this.pmVersion;
   }


   /**
    * Setter for the Pm Iteration property.  Also sets/resets Observer on Prop.
    * @param pmIteration The new pmIteration value to set.
    */
   public void setPmIteration(PmIteration pmIteration) {

      if (this.pmIteration != pmIteration) {

         PmIteration oldValue = this.pmIteration;

         this.pmIteration = pmIteration;

         commitChange();

         fireChange(PM_ITERATION, oldValue, pmIteration);
          registerChange();

         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmIterationObserver);
         }

         if (pmIteration != null) {
            if (this.pmIterationObserver == null) {
               this.pmIterationObserver = new PmListener(this, PM_ITERATION);
            }
            pmIteration.addReferencedBy(this.pmIterationObserver);
         }
         else {
            this.pmIterationObserver = null;
         }
      }
   }


   /**
    * Getter for the Pm Iteration property.
    * @return the value of the pmIteration property.
    */
   public PmIteration getPmIteration() {
      return this.pmIteration;
   }


   /**
    * Setter for the Pm Phase property.  Also sets/resets Observer on Prop.
    * @param pmPhase The new pmPhase value to set.
    */
   public void setPmPhase(PmPhase pmPhase) {

      if (this.pmPhase != pmPhase) {

         PmPhase oldValue = this.pmPhase;

         this.pmPhase = pmPhase;

         commitChange();

         fireChange(PM_PHASE, oldValue, pmPhase);
          registerChange();

         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPhaseObserver);
         }

         if (pmPhase != null) {
            if (this.pmPhaseObserver == null) {
               this.pmPhaseObserver = new PmListener(this, PM_PHASE);
            }
            pmPhase.addReferencedBy(this.pmPhaseObserver);
         }
         else {
            this.pmPhaseObserver = null;
         }
      }
   }


   /**
    * Getter for the Pm Phase property.
    * @return the value of the pmPhase property.
    */
   public PmPhase getPmPhase() {
      return this.pmPhase;
   }


   /**
    * Setter for the Pm Discipline property.  Also sets/resets Observer on Prop.
    * @param pmDiscipline The new pmDiscipline value to set.
    */
   public void setPmDiscipline(PmDiscipline pmDiscipline) {

      if (this.pmDiscipline != pmDiscipline) {

         PmDiscipline oldValue = this.pmDiscipline;

         this.pmDiscipline = pmDiscipline;

         commitChange();

         fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
          registerChange();

         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDisciplineObserver);
         }

         if (pmDiscipline != null) {
            if (this.pmDisciplineObserver == null) {
               this.pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE);
            }
            pmDiscipline.addReferencedBy(this.pmDisciplineObserver);
         }
         else {
            this.pmDisciplineObserver = null;
         }
      }
   }


   /**
    * Getter for the Pm Discipline property.
    * @return the value of the pmDiscipline property.
    */
   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }



   /*
    *  ----------------------- Set/Get Attribute (String) Properties -------------------------
    *
    *  Property changes send change events.
    */
   /**
    * Setter for the Pm Author property.
    * @param pmAuthor The new pmAuthor value to set.
    */
   public void setPmAuthor(String pmAuthor) {

      if ( (this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) || !this.pmAuthor.equals(pmAuthor)) ) {

         String oldValue = this.pmAuthor;
         this.pmAuthor = pmAuthor;

         commitChange();

         fireChange(PM_AUTHOR, oldValue, pmAuthor);
          registerChange();

      }
   }


   /**
    * Getter for the Pm Author property.
    * @return the value of the pmAuthor property.
    */
   public String getPmAuthor() {
      return this.pmAuthor;
   }


   /**
    * Setter for the Pm Create Date Time property.
    * @param pmCreateDateTime The new pmCreateDateTime value to set.
    */
   public void setPmCreateDateTime(String pmCreateDateTime) {

      if ( (this.pmCreateDateTime != pmCreateDateTime) && ((this.pmCreateDateTime == null) || !this.pmCreateDateTime.equals(pmCreateDateTime)) ) {

         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;

         commitChange();

         fireChange(PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
          registerChange();

      }
   }


   /**
    * Getter for the Pm Create Date Time property.
    * @return the value of the pmCreateDateTime property.
    */
   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }


   /**
    * Setter for the Pm Last Modified property.
    * @param pmLastModified The new pmLastModified value to set.
    */
   public void setPmLastModified(String pmLastModified) {

      if ( (this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) || !this.pmLastModified.equals(pmLastModified)) ) {

         String oldValue = this.pmLastModified;
         this.pmLastModified = pmLastModified;

         commitChange();

         // Unlike the other setters, this one commits and fires but does not call registerChange.
         fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
      }
   }


   /**
    * Getter for the Pm Last Modified property.
    * @return the value of the pmLastModified property.
    */
   public String getPmLastModified() {
      return this.pmLastModified;
   }


   /**
    * Setter for the User ID property.
    * @param userID The new userID value to set.
    */
   public void setUserID(String userID) {

      if ( (this.userID != userID) && ((this.userID == null) || !this.userID.equals(userID)) ) {

         String oldValue = this.userID;
         this.userID = userID;

         commitChange();

         fireChange(USER_ID, oldValue, userID);
          registerChange();

         // The check runs after the change is committed, fired and registered, so it sees the new
         // user ID. Its return value is not used here.
         ElementIdManager.getInstance().hasValidName(this);
      }
   }


   /**
    * Getter for the User ID property.
    * @return the value of the userID property.
    */
   public String getUserID() {
      return this.userID;
   }


   /**
    * Setter for the User ID Last Numeric Value property.
    * @param userIDLastNumericValue The new userIDLastNumericValue value to set.
    */
   public void setUserIDLastNumericValue(int userIDLastNumericValue) {

      // Compared by value; 0 is the default and is not saved.
      if (this.userIDLastNumericValue != userIDLastNumericValue) {

         int oldValue = this.userIDLastNumericValue;
         this.userIDLastNumericValue = userIDLastNumericValue;

         commitChange();

         fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIDLastNumericValue);
          registerChange();

      }
   }


   /**
    * Getter for the User ID Last Numeric Value property.
    * @return the value of the userIDLastNumericValue property.
    */
   public int getUserIDLastNumericValue() {
      return this.userIDLastNumericValue;
   }


}
