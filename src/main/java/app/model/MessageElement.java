package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Message element holding plain attributes, a tagged-value implementation, four owned lists and
 * references to other model elements. Every setter skips unchanged values, then commits, fires and
 * registers the change. The referenced elements are each watched by a listener that reports their
 * changes under this element's key.
 */
public class MessageElement extends ModelElement35 {

   /**
    * Each key names the property in change events, descriptors and the generic accessors, and is
    * also the attribute or child name in the saved XML. Renaming one changes the stored format.
    */
   public static final String IMPLEMENTATION_KEY = "implementation";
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
   public static final String FAULT_KEY = "fault";
   public static final String MESSAGE_KEY = "message";
   public static final String REPLY_KEY = "reply";
   public static final String PARTNER_LINK_KEY = "partnerLink";
   public static final String OPERATION_KEY = "operation";
   public static final String VARIABLE_KEY = "variable";
   public static final String CORRELATIONS_KEY = "correlations";

   /**
    * The "implementation" element.
    */
   private ModelNode2 implementation = null;
      
   /**
    * Bridges property changes from the implementation to the 
    * model element via the "implementation" property name.
    */
   private ChangeListener2 implementationListener;
   
   /**
    * The "qualityScore" attribute; -1 when not set.
    */
   private int qualityScore = -1;
      
   /**
    * The "qualityReason" attribute.
    */
   private String qualityReason = null;
      
   /**
    * The "comments" list.
    */
   private CommentList comments = null;
      
   /**
    * Bridges property changes from comments to the model element.  
    */
   private ChangeListener2 commentsListener;
   
   /**
    * Creates items in comments
    */
   private ElementFactory5 commentsFactory;
   
   /**
    * Raw value of the documentation attribute; null when not set.
    * When set, it takes precedence over {@link #documentationPlain}.
    */
   private String documentation;

   /**
    * Plain value of the documentation attribute.
    */
   private String documentationPlain = "";
      
   /**
    * The "voices" list.
    */
   private VoiceList voices = null;
      
   /**
    * Bridges property changes from voices to the model element.  
    */
   private ChangeListener2 voicesListener;
   
   /**
    * Creates items in voices
    */
   private ElementFactory5 voicesFactory;
   
   /**
    * The "references" list.
    */
   private ReferenceList references = null;
      
   /**
    * Bridges property changes from references to the model element.  
    */
   private ChangeListener2 referencesListener;
   
   /**
    * Creates items in references
    */
   private ElementFactory5 referencesFactory;
   
   /**
    * The "transitFrom" attribute.
    */
   private String transitFrom = null;
      
   /**
    * The "transitTo" attribute.
    */
   private String transitTo = null;
      
   /**
    * The "pmStatus" attribute.
    */
   private PmStatus pmStatus = null;
      
   /**
    * Bridges property changes from pmStatus to the model element.  
    */
   private ChangeListener2 pmStatusListener;
   
   /**
    * The "pmDifficulty" attribute.
    */
   private PmDifficulty pmDifficulty = null;
      
   /**
    * Bridges property changes from pmDifficulty to the model element.  
    */
   private ChangeListener2 pmDifficultyListener;
   
   /**
    * The "pmPriority" attribute.
    */
   private PmPriority pmPriority = null;
      
   /**
    * Bridges property changes from pmPriority to the model element.  
    */
   private ChangeListener2 pmPriorityListener;
   
   /**
    * The "pmVersion" attribute.
    */
   private PmVersion pmVersion = null;
      
   /**
    * Bridges property changes from pmVersion to the model element.  
    */
   private ChangeListener2 pmVersionListener;
   
   /**
    * The "pmIteration" attribute.
    */
   private PmIteration pmIteration = null;
      
   /**
    * Bridges property changes from pmIteration to the model element.  
    */
   private ChangeListener2 pmIterationListener;
   
   /**
    * The "pmPhase" attribute.
    */
   private PmPhase pmPhase = null;
      
   /**
    * Bridges property changes from pmPhase to the model element.  
    */
   private ChangeListener2 pmPhaseListener;
   
   /**
    * The "pmDiscipline" attribute.
    */
   private PmDiscipline pmDiscipline = null;
      
   /**
    * Bridges property changes from pmDiscipline to the model element.  
    */
   private ChangeListener2 pmDisciplineListener;
   
   /**
    * The "pmAuthor" attribute, initialised from the defaults provider.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      
   /**
    * The "pmCreateDateTime" attribute, initialised from the defaults provider.
    */
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      
   /**
    * The "pmLastModified" attribute.
    */
   private String pmLastModified = null;
      
   /**
    * The "userID" attribute.
    */
   private String userID = null;
      
   /**
    * The "userIDLastNumericValue" attribute.
    */
   private int userIDLastNumericValue = 0;
      
   /**
    * The "fault" attribute.
    */
   private WsdlMessage fault = null;
      
   /**
    * Bridges property changes from fault to the model element.  
    */
   private ChangeListener2 faultListener;
   
   /**
    * The "message" attribute.
    */
   private ProcessMessage message = null;
      
   /**
    * Bridges property changes from message to the model element.  
    */
   private ChangeListener2 messageListener;
   
   /**
    * The "reply" attribute.
    */
   private boolean reply = false;
      
   /**
    * The "partnerLink" attribute.
    */
   private ModelProxy partnerLink = null;
      
   /**
    * Bridges property changes from partnerLink to the model element.  
    */
   private ChangeListener2 partnerLinkListener;
   
   /**
    * The "operation" attribute.
    */
   private ReferenceTrackingNode operation = null;
      
   /**
    * Bridges property changes from operation to the model element.  
    */
   private ChangeListener2 operationListener;
   
   /**
    * The "variable" attribute.
    */
   private Variable variable = null;
      
   /**
    * Bridges property changes from variable to the model element.  
    */
   private ChangeListener2 variableListener;
   
   /**
    * The "correlations" list.
    */
   private CorrelationList correlations = null;
      
   /**
    * Bridges property changes from correlations to the model element.  
    */
   private ChangeListener2 correlationsListener;
   
   /**
    * Creates items in correlations
    */
   private ElementFactory5 correlationsFactory;
   
   /**
    * Constructor
    */
   public MessageElement(ElementType type) {
      super(type);
      setMetaValue( "Message" );
   }
   
   /**
    * Sets the value of the "implementation" attribute. Only null or elements
    * of type BPImplWebService, BPImplOther or XPDLImplementation are accepted.
    */
   public void setImplementation(ModelNode2  newValue) {
      // The comparison is by identity, so assigning the current object again does nothing. A value
      // with any other type name is ignored: no event is fired and the previous implementation
      // stays.
      if (implementation != newValue) {
         // These three type names must match the palette that getPropertyDescriptor offers for
         // IMPLEMENTATION_KEY. Otherwise the editor could offer types that this setter silently
         // refuses.
         boolean valid = (newValue == null 
            || "BPImplWebService".equals(newValue.getTypeName())
            || "BPImplOther".equals(newValue.getTypeName())
            || "XPDLImplementation".equals(newValue.getTypeName()));
         if (valid) {
            ModelNode2 oldValue = implementation;
            implementation = newValue;
            // Every setter in this class uses this order: commit, fire with the old and new
            // values, then register. Listeners are moved to the new value only after the event has
            // fired.
            commitChange();   
            fireChange(IMPLEMENTATION_KEY, oldValue, newValue);
            registerChange();
            // The listener is detached from the old value so that its later changes are no longer
            // reported under IMPLEMENTATION_KEY.
            if (oldValue != null) {
               oldValue.removeReferencedBy(implementationListener);
            }
            if (newValue != null) {
               // One TaggedValueListener is created on first use and reused for every later value.
               if (implementationListener == null) {
                  implementationListener 
                     = new TaggedValueListener(this, IMPLEMENTATION_KEY);
               }
               newValue.addReferencedBy(implementationListener);
               // If the new value has a tracker, that tracker is attached to it again and set back
               // on it. A value without a tracker is left alone.
               ChangeTracker tracker = newValue.getChangeTracker();
               if (tracker != null) {
                  tracker.track(newValue, false);
                  newValue.setChangeTracker(tracker);
               }
            }
            else {
               // Clearing the implementation drops the listener. A new one is made the next time a
               // value is set.
               implementationListener = null;
            }
         }
      }
   }
   
   /**
    * Returns the value of the "implementation" attribute.
    */
   public ModelNode2 getImplementation() {
      return implementation;
   }

   /**
    * Returns a descriptor for the property identified by the given key (name).
    * 
    * @param propName  the name of the property being described
    * @return  a descriptor for this element's property of a particular name
    */
   @Override
   public PropertyDescriptor getProperty(String propName) {
      // The palette types name the element types offered for each property. For the
      // implementation, this list must stay in step with the type names setImplementation accepts.
      if (IMPLEMENTATION_KEY.equals(propName)) {
         String[] paletteTypes = {
            "BPImplWebService", "BPImplOther", "XPDLImplementation"
         };
         return new TaggedValuesDescriptor(
            this, IMPLEMENTATION_KEY, "Implementation", false, paletteTypes, true);
      }
      else if (QUALITY_SCORE_KEY.equals(propName)) {
         // The default -1 matches the field initialiser and the value buildSaveStateInner leaves
         // out.
         IntPropertyDescriptor desc =  
            new IntPropertyDescriptor(
               this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
         return desc;
      }
      else if (QUALITY_REASON_KEY.equals(propName)) {
         return new StringProperty(this, QUALITY_REASON_KEY,
            "Quality Reason", true, null); 
      }
      else if (COMMENTS_KEY.equals(propName)) {
         String[] paletteTypes = {
            "Comment"
         };
         // commentsFactory is whatever setItemFactory last stored for this key, and it is still
         // null if that was never called.
         return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
            paletteTypes, commentsFactory);
      }
      else if (DOCUMENTATION_KEY.equals(propName)) {
         return new DocumentationProperty(this, DOCUMENTATION_KEY, 
            "Documentation", true, null);
      }
      else if (VOICES_KEY.equals(propName)) {
         String[] paletteTypes = {
            "Voice"
         };
         return new ElementCommand(this, VOICES_KEY, "Voices", true,
            paletteTypes, voicesFactory);
      }
      else if (REFERENCES_KEY.equals(propName)) {
         String[] paletteTypes = {
            "Reference"
         };
         return new ElementCommand(this, REFERENCES_KEY, "References", true,
            paletteTypes, referencesFactory);
      }
      else if (TRANSIT_FROM_KEY.equals(propName)) {
         return new StringProperty(this, TRANSIT_FROM_KEY,
            "Transit From", true, null); 
      }
      else if (TRANSIT_TO_KEY.equals(propName)) {
         return new StringProperty(this, TRANSIT_TO_KEY,
            "Transit To", true, null); 
      }
      else if (PM_STATUS_KEY.equals(propName)) {
         String[] paletteTypes = {
            "PMStatus"
         };
         return new EnumPropertyDescriptor(this, PM_STATUS_KEY,
            "Pm Status", true, paletteTypes);
      }
      else if (PM_DIFFICULTY_KEY.equals(propName)) {
         String[] paletteTypes = {
            "PMDifficulty"
         };
         return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,
            "Pm Difficulty", true, paletteTypes);
      }
      else if (PM_PRIORITY_KEY.equals(propName)) {
         String[] paletteTypes = {
            "PMPriority"
         };
         return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,
            "Pm Priority", true, paletteTypes);
      }
      else if (PM_VERSION_KEY.equals(propName)) {
         String[] paletteTypes = {
            "PMVersion"
         };
         return new EnumPropertyDescriptor(this, PM_VERSION_KEY,
            "Pm Version", true, paletteTypes);
      }
      else if (PM_ITERATION_KEY.equals(propName)) {
         String[] paletteTypes = {
            "PMIteration"
         };
         return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,
            "Pm Iteration", true, paletteTypes);
      }
      else if (PM_PHASE_KEY.equals(propName)) {
         String[] paletteTypes = {
            "PMPhase"
         };
         return new EnumPropertyDescriptor(this, PM_PHASE_KEY,
            "Pm Phase", true, paletteTypes);
      }
      else if (PM_DISCIPLINE_KEY.equals(propName)) {
         String[] paletteTypes = {
            "PMDiscipline"
         };
         return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,
            "Pm Discipline", true, paletteTypes);
      }
      else if (PM_AUTHOR_KEY.equals(propName)) {
         // The default is computed each time a descriptor is requested. For the create date-time
         // this means the time of this call, not the element's creation time.
         return new StringProperty(this, PM_AUTHOR_KEY,
            "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()); 
      }
      else if (PM_CREATE_DATE_TIME_KEY.equals(propName)) {
         return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
            "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()); 
      }
      else if (PM_LAST_MODIFIED_KEY.equals(propName)) {
         return new StringProperty(this, PM_LAST_MODIFIED_KEY,
            "Pm Last Modified", true, null); 
      }
      else if (USER_ID_KEY.equals(propName)) {
         return new StringProperty(this, USER_ID_KEY,
            "User ID", true, null); 
      }
      else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
         // The default 0 matches the field initialiser and the value buildSaveStateInner leaves
         // out.
         IntPropertyDescriptor desc =  
            new IntPropertyDescriptor(
               this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
         return desc;
      }
      else if (FAULT_KEY.equals(propName)) {
         String[] paletteTypes = {
            "WSDLMessage"
         };
         return new EnumPropertyDescriptor(this, FAULT_KEY,
            "Fault", true, paletteTypes);
      }
      else if (MESSAGE_KEY.equals(propName)) {
         String[] paletteTypes = {
            "BPMessage"
         };
         return new EnumPropertyDescriptor(this, MESSAGE_KEY,
            "Message", true, paletteTypes);
      }
      else if (REPLY_KEY.equals(propName)) {
         BooleanPropertyDescriptor desc =
            new BooleanPropertyDescriptor(
               this, REPLY_KEY, "Reply", true, false);
         return desc;
      }
      else if (PARTNER_LINK_KEY.equals(propName)) {
         String[] paletteTypes = {
            "BPPool"
         };
         return new EnumPropertyDescriptor(this, PARTNER_LINK_KEY,
            "Partner Link", true, paletteTypes);
      }
      else if (OPERATION_KEY.equals(propName)) {
         String[] paletteTypes = {
            "WSDLOperation"
         };
         return new EnumPropertyDescriptor(this, OPERATION_KEY,
            "Operation", true, paletteTypes);
      }
      else if (VARIABLE_KEY.equals(propName)) {
         String[] paletteTypes = {
            "BPELVariable"
         };
         return new EnumPropertyDescriptor(this, VARIABLE_KEY,
            "Variable", true, paletteTypes);
      }
      else if (CORRELATIONS_KEY.equals(propName)) {
         String[] paletteTypes = {
            "BPELCorrelation"
         };
         return new ElementCommand(this, CORRELATIONS_KEY, "Correlations", true,
            paletteTypes, correlationsFactory);
      }
      else
      return super.getProperty(propName);
   }
   
   /**
    * Returns the change listener for the given key (name).
    */
   @Override
   public ChangeListener2 getReferenceProperty(String key) {
      // Each list listener is created on first request and cached in its field, so the list
      // setters add and remove the same instance. Any other key goes to the superclass.
      ChangeListener2 listener = null;
      if (COMMENTS_KEY.equals(key)) {
         if (commentsListener == null) {
            commentsListener = new CollectionListener(this, COMMENTS_KEY);
         }
         listener = commentsListener;
      }
      else
      if (VOICES_KEY.equals(key)) {
         if (voicesListener == null) {
            voicesListener = new CollectionListener(this, VOICES_KEY);
         }
         listener = voicesListener;
      }
      else
      if (REFERENCES_KEY.equals(key)) {
         if (referencesListener == null) {
            referencesListener = new CollectionListener(this, REFERENCES_KEY);
         }
         listener = referencesListener;
      }
      else
      if (CORRELATIONS_KEY.equals(key)) {
         if (correlationsListener == null) {
            correlationsListener = new CollectionListener(this, CORRELATIONS_KEY);
         }
         listener = correlationsListener;
      }
      else
         listener = super.getReferenceProperty(key);
      return listener;
   }
   
   /**
    * Creates the XmlElement used to save the state of the receiver.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) 
      throws IOException {
      // Values equal to their defaults are left out: -1 for qualityScore, 0 for
      // userIDLastNumericValue, false for reply, and null for the other fields. Owned lists and
      // the implementation are written with the flag true, and referenced elements with false. The
      // referenced elements are read back in loadExtras, not loadChildren.
      XmlElement data = super.buildSaveStateInner(context);   
      if (implementation != null) {
         writeChild(data, context, IMPLEMENTATION_KEY, implementation, true);
      }
      // -1 is omitted, matching the field initialiser and the descriptor default.
      if (qualityScore != -1) {
         writeInt(data, QUALITY_SCORE_KEY, qualityScore);
      }
      if (qualityReason != null) {
         writeString(data, QUALITY_REASON_KEY, qualityReason);
      }
      if (comments != null) {
         writeChild(data, context, COMMENTS_KEY, comments, true);
      }
      if (documentation != null) {
         writeString(data, DOCUMENTATION_KEY, documentation);
      }
      // The plain documentation is stored under "documentation_plain" and is skipped only when it
      // equals the empty default. A null plain value is still written.
      if (documentationPlain == null || !documentationPlain.equals("")) {
         writeString(data, "documentation_plain", documentationPlain);
      }
      if (voices != null) {
         writeChild(data, context, VOICES_KEY, voices, true);
      }
      if (references != null) {
         writeChild(data, context, REFERENCES_KEY, references, true);
      }
      if (transitFrom != null) {
         writeString(data, TRANSIT_FROM_KEY, transitFrom);
      }
      if (transitTo != null) {
         writeString(data, TRANSIT_TO_KEY, transitTo);
      }
      if (pmStatus != null) {
         writeChild(data, context, PM_STATUS_KEY, pmStatus, false);
      }
      if (pmDifficulty != null) {
         writeChild(data, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
      }
      if (pmPriority != null) {
         writeChild(data, context, PM_PRIORITY_KEY, pmPriority, false);
      }
      if (pmVersion != null) {
         writeChild(data, context, PM_VERSION_KEY, pmVersion, false);
      }
      if (pmIteration != null) {
         writeChild(data, context, PM_ITERATION_KEY, pmIteration, false);
      }
      if (pmPhase != null) {
         writeChild(data, context, PM_PHASE_KEY, pmPhase, false);
      }
      if (pmDiscipline != null) {
         writeChild(data, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
      }
      // pmAuthor and pmCreateDateTime are written even when null, unlike every other attribute
      // here.
      writeString(data, PM_AUTHOR_KEY, pmAuthor);
      writeString(data, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
      if (pmLastModified != null) {
         writeString(data, PM_LAST_MODIFIED_KEY, pmLastModified);
      }
      if (userID != null) {
         writeString(data, USER_ID_KEY, userID);
      }
      // 0 is omitted, matching the field initialiser and the descriptor default.
      if (userIDLastNumericValue != 0) {
         writeInt(data, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
      }
      if (fault != null) {
         writeChild(data, context, FAULT_KEY, fault, false);
      }
      if (message != null) {
         writeChild(data, context, MESSAGE_KEY, message, false);
      }
      // Only true is written, so when the attribute is absent, loading falls back to the element's
      // current value.
      if (reply == true) {
         writeBoolean(data, REPLY_KEY, reply);
      }
      if (partnerLink != null) {
         writeChild(data, context, PARTNER_LINK_KEY, partnerLink, false);
      }
      if (operation != null) {
         writeChild(data, context, OPERATION_KEY, operation, false);
      }
      if (variable != null) {
         writeChild(data, context, VARIABLE_KEY, variable, false);
      }
      if (correlations != null) {
         writeChild(data, context, CORRELATIONS_KEY, correlations, true);
      }
   
      return data;
   }
   
   /**
    * Loads any child elements and populates relevant
    * attributes or title with loaded children.
    * 
    */
   @Override
   protected void loadChildren(XmlElement source, ReadContext context, ReadOptions options) throws IOException, ParseException {
      // Only owned children and plain attributes are read here. The pm values, fault, message,
      // partnerLink, operation and variable are read in loadExtras, which handles children that
      // refer to other model elements.
      super.loadChildren(source, context, options);
      
      ModelNode2 loadedImplementation = 
         readChild(source, context, IMPLEMENTATION_KEY, implementation, true, options);
      // A null result leaves the current implementation as it is rather than clearing it.
      if (loadedImplementation != null) {
         setImplementation(loadedImplementation);
      }
      // Each attribute passes its current value as the fallback to readAttribute, and the value
      // goes through its setter, so a real change fires an event during loading.
      setQualityScore(
         readInt(source, QUALITY_SCORE_KEY, qualityScore));
      setQualityReason(
         readString(source, QUALITY_REASON_KEY, qualityReason));
      ModelNode2[] loadedComments = readChildren(
            source, context, COMMENTS_KEY, (ModelNode2[])null, true, options);
      // A missing comments child sets the list to null, which fires a change. Otherwise an empty
      // list is installed first. The loaded items are then appended through the field that
      // setComments has just assigned.
      if (loadedComments == null) {
         setComments((CommentList)null);
      }
      else {
         int count = loadedComments.length;
         setComments(new CommentList());
         for (int i=0 ; i<count ; ++i) {
            comments.add(loadedComments[i]);
         }
      }
      setDocumentation(
         readString(source, DOCUMENTATION_KEY, documentation));
      setDocumentationPlain(
         readString(source, "documentation_plain", documentationPlain));
      // loadedComments is reused for voices, references and correlations, and each gets the same
      // null-or-rebuild handling.
      loadedComments = readChildren(
            source, context, VOICES_KEY, (ModelNode2[])null, true, options);
      if (loadedComments == null) {
         setVoices((VoiceList)null);
      }
      else {
         int count = loadedComments.length;
         setVoices(new VoiceList());
         for (int i=0 ; i<count ; ++i) {
            voices.add(loadedComments[i]);
         }
      }
      loadedComments = readChildren(
            source, context, REFERENCES_KEY, (ModelNode2[])null, true, options);
      if (loadedComments == null) {
         setReferences((ReferenceList)null);
      }
      else {
         int count = loadedComments.length;
         setReferences(new ReferenceList());
         for (int i=0 ; i<count ; ++i) {
            references.add(loadedComments[i]);
         }
      }
      setTransitFrom(
         readString(source, TRANSIT_FROM_KEY, transitFrom));
      setTransitTo(
         readString(source, TRANSIT_TO_KEY, transitTo));
      // These two attributes use null as the read fallback instead of the current value, which was
      // taken from DefaultsProvider at construction. Every other attribute passes its current
      // value as the fallback.
      setPmAuthor(
         readString(source, PM_AUTHOR_KEY, (String)null));
      setPmCreateDateTime(
         readString(source, PM_CREATE_DATE_TIME_KEY, (String)null));
      setPmLastModified(
         readString(source, PM_LAST_MODIFIED_KEY, pmLastModified));
      setUserID(
         readString(source, USER_ID_KEY, userID));
      setUserIDLastNumericValue(
         readInt(source, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
      setReply(
         readBoolean(source, REPLY_KEY, reply));
      loadedComments = readChildren(
            source, context, CORRELATIONS_KEY, (ModelNode2[])null, true, options);
      if (loadedComments == null) {
         setCorrelations((CorrelationList)null);
      }
      else {
         int count = loadedComments.length;
         setCorrelations(new CorrelationList());
         for (int i=0 ; i<count ; ++i) {
            correlations.add(loadedComments[i]);
         }
      }
   }
   
   /**
    * Loads the child elements that refer to other elements of the model.
    */
   @Override
   protected void loadExtras(XmlElement source, ReadContext context, ReadOptions options) throws IOException, ParseException {
      // Each reference is set only when one was read; otherwise the current value stays. The casts
      // throw ClassCastException if a child of an unexpected class is read.
      super.loadExtras(source, context, options);
      
      PmStatus loadedPmStatus = (PmStatus)
         readChild(source, context, PM_STATUS_KEY, pmStatus, false, options);
      if (loadedPmStatus != null) {
         setPmStatus(loadedPmStatus);
      }
      PmDifficulty loadedPmDifficulty = (PmDifficulty)
         readChild(source, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
      if (loadedPmDifficulty != null) {
         setPmDifficulty(loadedPmDifficulty);
      }
      PmPriority loadedPmPriority = (PmPriority)
         readChild(source, context, PM_PRIORITY_KEY, pmPriority, false, options);
      if (loadedPmPriority != null) {
         setPmPriority(loadedPmPriority);
      }
      PmVersion loadedPmVersion = (PmVersion)
         readChild(source, context, PM_VERSION_KEY, pmVersion, false, options);
      if (loadedPmVersion != null) {
         setPmVersion(loadedPmVersion);
      }
      PmIteration loadedPmIteration = (PmIteration)
         readChild(source, context, PM_ITERATION_KEY, pmIteration, false, options);
      if (loadedPmIteration != null) {
         setPmIteration(loadedPmIteration);
      }
      PmPhase loadedPmPhase = (PmPhase)
         readChild(source, context, PM_PHASE_KEY, pmPhase, false, options);
      if (loadedPmPhase != null) {
         setPmPhase(loadedPmPhase);
      }
      PmDiscipline loadedPmDiscipline = (PmDiscipline)
         readChild(source, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
      if (loadedPmDiscipline != null) {
         setPmDiscipline(loadedPmDiscipline);
      }
      WsdlMessage loadedFault = (WsdlMessage)
         readChild(source, context, FAULT_KEY, fault, false, options);
      if (loadedFault != null) {
         setFault(loadedFault);
      }
      ProcessMessage loadedMessage = (ProcessMessage)
         readChild(source, context, MESSAGE_KEY, message, false, options);
      if (loadedMessage != null) {
         setMessage(loadedMessage);
      }
      ModelProxy loadedPartnerLink = (ModelProxy)
         readChild(source, context, PARTNER_LINK_KEY, partnerLink, false, options);
      if (loadedPartnerLink != null) {
         setPartnerLink(loadedPartnerLink);
      }
      ReferenceTrackingNode loadedOperation = (ReferenceTrackingNode)
         readChild(source, context, OPERATION_KEY, operation, false, options);
      if (loadedOperation != null) {
         setOperation(loadedOperation);
      }
      Variable loadedVariable = (Variable)
         readChild(source, context, VARIABLE_KEY, variable, false, options);
      if (loadedVariable != null) {
         setVariable(loadedVariable);
      }
   
   }
   
   /**
    * Sets the given element as the value of the property identified by the 
    * given key (name).
    */
   @Override
   public boolean setElementProperty(String key, ModelNode2 value) {
      // Returns true whenever the key is handled here, even when setImplementation ignores the
      // value because of its type. The casts throw ClassCastException for a value of the wrong
      // class. Null passes every cast and clears the property.
      if (IMPLEMENTATION_KEY.equals(key)) {
         setImplementation(value);
         return true;
      }
      else if (PM_STATUS_KEY.equals(key)) {
         setPmStatus((PmStatus)value);
         return true;
      }
      else if (PM_DIFFICULTY_KEY.equals(key)) {
         setPmDifficulty((PmDifficulty)value);
         return true;
      }
      else if (PM_PRIORITY_KEY.equals(key)) {
         setPmPriority((PmPriority)value);
         return true;
      }
      else if (PM_VERSION_KEY.equals(key)) {
         setPmVersion((PmVersion)value);
         return true;
      }
      else if (PM_ITERATION_KEY.equals(key)) {
         setPmIteration((PmIteration)value);
         return true;
      }
      else if (PM_PHASE_KEY.equals(key)) {
         setPmPhase((PmPhase)value);
         return true;
      }
      else if (PM_DISCIPLINE_KEY.equals(key)) {
         setPmDiscipline((PmDiscipline)value);
         return true;
      }
      else if (FAULT_KEY.equals(key)) {
         setFault((WsdlMessage)value);
         return true;
      }
      else if (MESSAGE_KEY.equals(key)) {
         setMessage((ProcessMessage)value);
         return true;
      }
      else if (PARTNER_LINK_KEY.equals(key)) {
         setPartnerLink((ModelProxy)value);
         return true;
      }
      else if (OPERATION_KEY.equals(key)) {
         setOperation((ReferenceTrackingNode)value);
         return true;
      }
      else if (VARIABLE_KEY.equals(key)) {
         setVariable((Variable)value);
         return true;
      }
      else
      return super.setElementProperty(key, value);
   }
   
   /**
    * Returns the element which is the value of the property identified
    * by the given key (name).
    */
   @Override
   public ModelNode2 getElementProperty(String key) {
      if (IMPLEMENTATION_KEY.equals(key)) {
         return getImplementation();
      }
      else if (PM_STATUS_KEY.equals(key)) {
         return getPmStatus();
      }
      else if (PM_DIFFICULTY_KEY.equals(key)) {
         return getPmDifficulty();
      }
      else if (PM_PRIORITY_KEY.equals(key)) {
         return getPmPriority();
      }
      else if (PM_VERSION_KEY.equals(key)) {
         return getPmVersion();
      }
      else if (PM_ITERATION_KEY.equals(key)) {
         return getPmIteration();
      }
      else if (PM_PHASE_KEY.equals(key)) {
         return getPmPhase();
      }
      else if (PM_DISCIPLINE_KEY.equals(key)) {
         return getPmDiscipline();
      }
      else if (FAULT_KEY.equals(key)) {
         return getFault();
      }
      else if (MESSAGE_KEY.equals(key)) {
         return getMessage();
      }
      else if (PARTNER_LINK_KEY.equals(key)) {
         return getPartnerLink();
      }
      else if (OPERATION_KEY.equals(key)) {
         return getOperation();
      }
      else if (VARIABLE_KEY.equals(key)) {
         return getVariable();
      }
      
         return super.getElementProperty(key);
   }
   
   /**
    * Adds the given element to the property identified by the given key (name).
    */
   @Override
   public boolean addElementProperty(String key, ModelNode2 value) {
      // The implementation holds a single value, so adding replaces the current one exactly as
      // setElementProperty does.
      if (IMPLEMENTATION_KEY.equals(key)) {
         setImplementation(value);
         return true;
      }
      else
      return super.addElementProperty(key, value);
   }
   
   /**
    * Returns the element reference for the given name.
    */
   @Override
   public ModelNode2 getElementRef(String key) {
      if (IMPLEMENTATION_KEY.equals(key)) {
         return getImplementation();
      }
      else
      return super.getElementRef(key);
   }
   
   /**
    * Returns whether any child element of this element is owned by the diagram.
    */
   @Override
   protected boolean isLocalOnly() {
      // The list fields are read directly rather than through the getters, so this check never
      // creates empty lists. Every member is cast to ModelElement35, and a member of another
      // class throws ClassCastException. Scanning stops at the first member owned by the diagram,
      // so the order of the lists does not change the result.
      boolean hasLinkedChild = false;
      if (correlations != null) {
         for (Iterator iter = correlations.iterator() ; iter.hasNext() ;) {
            ModelElement35 ref = (ModelElement35)iter.next();
            if (ref.isOwnedByDiagram()) {
               hasLinkedChild = true;
               break;
            }
         }
      }
      if (hasLinkedChild == false && references != null) {
         for (Iterator iter = references.iterator() ; iter.hasNext() ;) {
            ModelElement35 ref = (ModelElement35)iter.next();
            if (ref.isOwnedByDiagram()) {
               hasLinkedChild = true;
               break;
            }
         }
      }
      if (hasLinkedChild == false && voices != null) {
         for (Iterator iter = voices.iterator() ; iter.hasNext() ;) {
            ModelElement35 ref = (ModelElement35)iter.next();
            if (ref.isOwnedByDiagram()) {
               hasLinkedChild = true;
               break;
            }
         }
      }
      if (hasLinkedChild == false && comments != null) {
         for (Iterator iter = comments.iterator() ; iter.hasNext() ;) {
            ModelElement35 ref = (ModelElement35)iter.next();
            if (ref.isOwnedByDiagram()) {
               hasLinkedChild = true;
               break;
            }
         }
      }
      // Because of short-circuit evaluation, the implementation and then the superclass are
      // consulted only when no list member matched.
      return hasLinkedChild 
         || (implementation != null && implementation.isOwnedByDiagram())
         || super.isLocalOnly();
   }
   
   /**
    * Sets the given int as the value of the property with the given key (name).
    */
   @Override
   public boolean setIntProperty(String key, int value) {
      // Both int keys go through their setters, so an unchanged value fires nothing. Other keys go
      // to the superclass.
      if (QUALITY_SCORE_KEY.equals(key)) {
         setQualityScore(value);
         return true;
      }
      else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
         setUserIDLastNumericValue(value);
         return true;
      }    
      else 
         return super.setIntProperty(key, value);
   }
   
   /**
    * Returns the int property identified by the given key (name).
    */
   @Override
   public int getIntProperty(String key) {
   
      if (QUALITY_SCORE_KEY.equals(key)) {
         return getQualityScore();
      }
      else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
         return getUserIDLastNumericValue();
      }    
      else 
         return super.getIntProperty(key);
   }
   
   /**
    * Returns the property identified by the given key (name) as a String.
    */
   @Override
   public String getPropertyValue(String key) {
      // Documentation is reported as its plain text, ignoring any raw value. Numbers and the flag
      // go through String.valueOf, so an unset quality score yields "-1" and reply yields "true"
      // or "false".
      if (QUALITY_SCORE_KEY.equals(key)) {
         return String.valueOf(getQualityScore());
      }
      else if (QUALITY_REASON_KEY.equals(key)) {
         return getQualityReason();
      }
      else if (DOCUMENTATION_KEY.equals(key)) {
         return getDocumentationPlain();
      }
      else if (TRANSIT_FROM_KEY.equals(key)) {
         return getTransitFrom();
      }
      else if (TRANSIT_TO_KEY.equals(key)) {
         return getTransitTo();
      }
      else if (PM_AUTHOR_KEY.equals(key)) {
         return getPmAuthor();
      }
      else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
         return getPmCreateDateTime();
      }
      else if (PM_LAST_MODIFIED_KEY.equals(key)) {
         return getPmLastModified();
      }
      else if (USER_ID_KEY.equals(key)) {
         return getUserID();
      }
      else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
         return String.valueOf(getUserIDLastNumericValue());
      }
      else if (REPLY_KEY.equals(key)) {
         return String.valueOf(isReply());
      }
      else 
      return super.getPropertyValue(key);
   }
   
   /**
    * Sets the given String as the value of the property with the given key (name).
    */
   @Override
   public boolean setStringProperty(String key, String value) {
      if (QUALITY_REASON_KEY.equals(key)) {
         setQualityReason(value);
         return true;
      }
      else if (DOCUMENTATION_KEY.equals(key)) {
         // A string set here updates only the plain value. A raw value set through
         // setRawStringProperty still takes precedence in resolveDocumentation, so
         // getDocumentationOrDefault does not show this string while a raw value is present.
         setDocumentationPlain(value);
         return true;
      }
      else if (TRANSIT_FROM_KEY.equals(key)) {
         setTransitFrom(value);
         return true;
      }
      else if (TRANSIT_TO_KEY.equals(key)) {
         setTransitTo(value);
         return true;
      }
      else if (PM_AUTHOR_KEY.equals(key)) {
         setPmAuthor(value);
         return true;
      }
      else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
         setPmCreateDateTime(value);
         return true;
      }
      else if (PM_LAST_MODIFIED_KEY.equals(key)) {
         setPmLastModified(value);
         return true;
      }
      else if (USER_ID_KEY.equals(key)) {
         setUserID(value);
         return true;
      }    
      else 
         return super.setStringProperty(key, value);
   }
   
   /**
    * Sets the given ElementReference as the value of the property with the given 
    * key (name).
    */
   @Override
   public boolean setCollectionProperty(String key, ElementReference value) {
      // A non-null value must be an ElementList, or the cast throws ClassCastException. It is
      // wrapped in a new list of the matching class, and null clears the property. The setter
      // disposes the previous list.
      if (COMMENTS_KEY.equals(key)) {
         setComments((value == null) ? null : new CommentList(
            (ElementList3)value));
         return true;
      }
      else
      if (VOICES_KEY.equals(key)) {
         setVoices((value == null) ? null : new VoiceList(
            (ElementList3)value));
         return true;
      }
      else
      if (REFERENCES_KEY.equals(key)) {
         setReferences((value == null) ? null : new ReferenceList(
            (ElementList3)value));
         return true;
      }
      else
      if (CORRELATIONS_KEY.equals(key)) {
         setCorrelations((value == null) ? null : new CorrelationList(
            (ElementList3)value));
         return true;
      }
      else
         return super.setCollectionProperty(key, value);
   }
   
   /**
    * Returns the value of the collection property identified by the
    * given key (name).
    */
   @Override
   public ElementReference getCollectionProperty(String key) {
      // Each branch goes through a getter that creates the list on demand. For these four keys the
      // result is therefore never null, and asking for a list installs an empty one without firing
      // a change.
      ElementReference ref = null;
      if (COMMENTS_KEY.equals(key)) {
         ref = getComments();
      }
      else
      if (VOICES_KEY.equals(key)) {
         ref = getVoices();
      }
      else
      if (REFERENCES_KEY.equals(key)) {
         ref = getReferences();
      }
      else
      if (CORRELATIONS_KEY.equals(key)) {
         ref = getCorrelations();
      }
      else
         ref = super.getCollectionProperty(key);
      return ref;
   }
   
   /**
    * Adds the given ElementReference to the list of elements identified 
    * by the given name.
    */
   @Override
   public boolean addCollectionProperty(String key, ElementReference value) {
      // Identical to setCollectionProperty: the whole list is replaced, not appended to.
      if (COMMENTS_KEY.equals(key)) {
         setComments((value == null) ? null : new CommentList(
            (ElementList3)value));
         return true;
      }
      else
      if (VOICES_KEY.equals(key)) {
         setVoices((value == null) ? null : new VoiceList(
            (ElementList3)value));
         return true;
      }
      else
      if (REFERENCES_KEY.equals(key)) {
         setReferences((value == null) ? null : new ReferenceList(
            (ElementList3)value));
         return true;
      }
      else
      if (CORRELATIONS_KEY.equals(key)) {
         setCorrelations((value == null) ? null : new CorrelationList(
            (ElementList3)value));
         return true;
      }
      else
         return super.addCollectionProperty(key, value);
   }
   
   /**
    * Returns the list property identified by the given key (name).
    */
   @Override
   public ElementReference getListProperty(String key) {
      // Same as getCollectionProperty: these getters create an empty list when none is set.
      ElementReference ref = null;
      if (COMMENTS_KEY.equals(key)) {
         ref = getComments();
      }
      else
      if (VOICES_KEY.equals(key)) {
         ref = getVoices();
      }
      else
      if (REFERENCES_KEY.equals(key)) {
         ref = getReferences();
      }
      else
      if (CORRELATIONS_KEY.equals(key)) {
         ref = getCorrelations();
      }
      else
         ref = super.getListProperty(key);
      return ref;
   }
   
   /**
    * Sets the factory used to create list items for the given property name.
    */
   @Override
   public void onChange(String propName, ElementFactory5 factory) {
      // The stored factories are handed to the ElementCommand descriptors in
      // getPropertyDescriptor, so set them before requesting those descriptors.
      if (COMMENTS_KEY.equals(propName)) {
         commentsFactory = factory;
      }
      else
      if (VOICES_KEY.equals(propName)) {
         voicesFactory = factory;
      }
      else
      if (REFERENCES_KEY.equals(propName)) {
         referencesFactory = factory;
      }
      else
      if (CORRELATIONS_KEY.equals(propName)) {
         correlationsFactory = factory;
      }
      else
         super.onChange(propName, factory);
   }
   
   /**
    * Sets the raw value of the string property identified by the given key (name).
    */
   @Override
   public boolean setStringPropertyB(String key, String rawValue) {
      // The raw value goes to the documentation field, which then overrides the plain text
      // wherever resolveDocumentation is used.
      if (DOCUMENTATION_KEY.equals(key)) {
         setDocumentation(rawValue);
         return true;
      }
      else
         return super.setStringPropertyB(key, rawValue);
   }
   
   /**
    * Returns the value of the property identified by the given key (name).
    * @param rich if true, the plain value is converted when no raw value is set.
    */
   @Override
   public String getStringPropertyFlag(String key, boolean rich) {
      if (DOCUMENTATION_KEY.equals(key)) {
         return resolveDocumentation(rich);
      }
      else
         return super.getStringPropertyFlag(key, rich);
   }
   
   /**
    * Sets the property of the given key to the given value.
    */
   @Override
   public boolean setBooleanProperty(String key, boolean value) {
      if (REPLY_KEY.equals(key)) {
         setReply(value);
         return true;
      }
      else
         return super.setBooleanProperty(key, value);
   }
   
   /**
    * Returns the value of the property identified by the given key (name).
    */
   @Override
   public boolean isBooleanFlag(String key) {
      // Only reply is handled here; any other key is answered by the superclass.
      if (REPLY_KEY.equals(key)) {
         return isReply();
      }
      else
         return super.isBooleanFlag(key);
   }
   
   /**
    * Sets the value of the "qualityScore" attribute.
    */
   public void setQualityScore(int  newValue) {
      // There is no range check. -1 is the unset value: the descriptor offers it as the default
      // and buildSaveStateInner omits it.
      if (qualityScore != newValue) {
         int oldValue = qualityScore;
         qualityScore = newValue;
         commitChange();   
         fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
         registerChange();
      }
   }
   
   /**
    * Returns the value of the "qualityScore" attribute. 
    */
   public int getQualityScore() {
      return qualityScore;
   }

   /**
    * Sets the value of the "qualityReason" attribute.
    */
   public void setQualityReason(String  newValue) {
      // The identity check comes first, then equals. Two nulls or the same instance return early,
      // and an equal but distinct string also changes nothing. A change from a value to null is
      // fired, because equals(null) is false.
      if (qualityReason != newValue) {
         if (qualityReason == null || !qualityReason.equals(newValue)) {
            String oldValue = qualityReason;
            qualityReason = newValue;
            commitChange();   
            fireChange(QUALITY_REASON_KEY, oldValue, newValue);
            registerChange();
         }
      }
   }
   
   /**
    * Returns the value of the "qualityReason" attribute. 
    */
   public String getQualityReason() {
      return qualityReason;
   }

   /**
    * Sets the value of the "comments" composition and fires a change.
    */
   public void setComments(CommentList  newValue) {
      setComments(newValue, true);
   }
   
   /**
    * Returns the value of the "comments" composition, creating it if needed. 
    */
   public CommentList getComments() {
      return ensureComments(true);
   }
   
   /**
    * Sets the value of the "comments" composition.
    * The change is only fired when <b>notify</b> is true.
    */
   public void setComments(CommentList newValue,
      boolean notify) {
      // The field is replaced before the old list is taken apart. The old list is disposed below,
      // so a caller must not keep using a list after replacing it. The new list becomes owned by
      // this element through setOwner further down.
      CommentList oldValue = comments;
      comments = newValue;
      
      if (oldValue != null) {
         // unregister listeners
         if (commentsListener != null) {
            int count;
            ModelNode2 members[] = oldValue.getElements();
            if (members == null) {
               count = 0;
            }
            else {
               count = members.length;
            }
            for (int i=0 ; i<count ; ++i) {
               members[i].removeReferencedBy(commentsListener);
            }
         }
         oldValue.release();
      }
         
      if (newValue != null) {
         int count;            
         ModelNode2 members[] = newValue.getElements();
         if (members == null) {
            count = 0;
         }
         else {
            count = members.length;
         }
            
         // The listener comes from getChangeListener, so the cached CollectionListener instance
         // added here is the same one removed when the list is replaced. A list with no members
         // leaves the listener unset.
         if (count > 0 && commentsListener == null) {
            commentsListener = getReferenceProperty(COMMENTS_KEY);
         }
         for (int i=0 ; i<count ; ++i) {
            // register listeners
            members[i].addReferencedBy(commentsListener);
            
            // re-attach the change tracker
            ChangeTracker tracker = members[i].getChangeTracker();
            if (tracker != null) {
               // Subscriptions are taken before the tracker is attached. The finally block clears
               // them and re-adds them in their original order, so the member keeps the
               // subscriptions it had even if attach or setChangeTracker throws. If
               // getSubscriptions throws or returns null, nothing is restored.
               Subscription subscriptions[] = null;
               try {
                  subscriptions = members[i].getModelViewArray();
                  tracker.track(members[i], false);
                  members[i].setChangeTracker(tracker);
               }
               finally {
                  if (subscriptions != null) {
                     // re-establish subscriptions
                     members[i].clearViewsNoCheck();
                     for (int j=0; j<subscriptions.length; ++j){
                        members[i].addModelView(subscriptions[j]);
                     }
                  }
               }
            }
         }
         // Ownership is set only after every member has its listener and tracker, and it is passed
         // the key under which this element holds the list.
         newValue.attach(this, COMMENTS_KEY, true);
      }
      else {
         // Clearing the list also drops the listener. The next non-empty list gets one again from
         // getChangeListener.
         commentsListener = null;
      }
      // ensureComments passes false, so creating an empty list on demand is not committed, fired
      // or registered as a change.
      if (notify) {
         // fire change
         commitChange();
         fireChange(COMMENTS_KEY, oldValue, newValue);
         registerChange();
      }
   }
   
   /**
    * Returns the value of the "comments" composition. Creates a new
    * list if the list is null and <b>create</b> is true.
    * 
    * @param create  if true and the current list is null, create a new list
    */
   protected CommentList ensureComments(boolean create) {
      // getComments never returns null, because the first call on an unset list installs an empty
      // one silently. From then on buildSaveStateInner writes a comments child, since it only
      // checks for null.
      if (create && comments == null) {
         // create without firing a change
         setComments(new CommentList(), false);
      }
      return comments;
   }
   
   /**
    * Sets the raw value of the "documentation" attribute.
    */
   public void setDocumentation(String  newValue) {
      // Setting the raw value to null makes resolveDocumentation fall back to the plain value.
      if (documentation != newValue) {
         if (documentation == null || !documentation.equals(newValue)) {
            String oldValue = documentation;
            documentation = newValue;
            commitChange();   
            fireChange(DOCUMENTATION_KEY, oldValue, newValue);               
            registerChange();
            // This always fires with the fixed values false and true on every real change,
            // whatever the content, so listeners of "htmlDocumentation" always see a transition.
            fireBoolChange("htmlDocumentation", false, true);
         }
      }
   }
   
   /**
    * Returns the raw documentation, or the converted plain documentation when
    * no raw value is set.
    */
   public String getDocumentationOrDefault() {
      return resolveDocumentation(true);
   }
   

   /**
    * Returns the raw documentation if set, otherwise the plain documentation.
    * @param rich  set to false to return the plain value unchanged
    */
   public String resolveDocumentation(boolean rich) {
      // The raw documentation is returned whenever it is non-null, whatever rich is. Otherwise,
      // with plain text "abc", rich true returns TextUtils.toHtml("abc") and rich false
      // returns "abc" itself.
      String value;
      if (documentation != null) {
         value = documentation;
      }
      else {
         if (rich) {
            value = TextUtils.toHtml(documentationPlain);
         }
         else {
            value = documentationPlain;
         }
      }
      return value;
   }
   
   /**
    * Sets the plain text version of the "documentation" attribute.
    */
   public void setDocumentationPlain(String  newValue) {
      // Null is accepted here. Because buildSaveStateInner skips only the empty string, a null
      // plain value is still written.
      if (documentationPlain != newValue) {
         if (documentationPlain == null || !documentationPlain.equals(newValue)) {
            String oldValue = documentationPlain;
            documentationPlain = newValue;
            commitChange();   
            // Raw and plain updates fire under the same DOCUMENTATION_KEY, so a listener cannot
            // tell from the key which of the two changed.
            fireChange(DOCUMENTATION_KEY, oldValue, newValue);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
         }
      }
   }
   
   /**
    * Returns the plain text version of the "documentation" attribute. 
    */
   public String getDocumentationPlain() {
      return documentationPlain;
   }

   /**
    * Sets the value of the "voices" composition and fires a change.
    */
   public void setVoices(VoiceList  newValue) {
      setVoices(newValue, true);
   }
   
   /**
    * Returns the value of the "voices" composition, creating it if needed. 
    */
   public VoiceList getVoices() {
      return ensureVoices(true);
   }
   
   /**
    * Sets the value of the "voices" composition.
    * The change is only fired when <b>notify</b> is true.
    */
   public void setVoices(VoiceList newValue,
      boolean notify) {
      VoiceList oldValue = voices;
      voices = newValue;
      
      if (oldValue != null) {
         // unregister listeners
         if (voicesListener != null) {
            int count;
            ModelNode2 members[] = oldValue.getElements();
            if (members == null) {
               count = 0;
            }
            else {
               count = members.length;
            }
            for (int i=0 ; i<count ; ++i) {
               // Same listener removal and disposal as in setComments.
               members[i].removeReferencedBy(voicesListener);
            }
         }
         oldValue.release();
      }
         
      if (newValue != null) {
         int count;            
         ModelNode2 members[] = newValue.getElements();
         if (members == null) {
            count = 0;
         }
         else {
            count = members.length;
         }
            
         if (count > 0 && voicesListener == null) {
            voicesListener = getReferenceProperty(VOICES_KEY);
         }
         for (int i=0 ; i<count ; ++i) {
            // register listeners
            members[i].addReferencedBy(voicesListener);
            
            // re-attach the change tracker
            ChangeTracker tracker = members[i].getChangeTracker();
            if (tracker != null) {
               // Same capture-and-restore of subscriptions around re-attaching the tracker as in
               // setComments.
               Subscription subscriptions[] = null;
               try {
                  subscriptions = members[i].getModelViewArray();
                  tracker.track(members[i], false);
                  members[i].setChangeTracker(tracker);
               }
               finally {
                  if (subscriptions != null) {
                     // re-establish subscriptions
                     members[i].clearViewsNoCheck();
                     for (int j=0; j<subscriptions.length; ++j){
                        members[i].addModelView(subscriptions[j]);
                     }
                  }
               }
            }
         }
         newValue.attach(this, VOICES_KEY, true);
      }
      else {
         voicesListener = null;
      }
      if (notify) {
         // fire change
         commitChange();
         fireChange(VOICES_KEY, oldValue, newValue);
         registerChange();
      }
   }
   
   /**
    * Returns the value of the "voices" composition. Creates a new
    * list if the list is null and <b>create</b> is true.
    * 
    * @param create  if true and the current list is null, create a new list
    */
   protected VoiceList ensureVoices(boolean create) {
      if (create && voices == null) {
         // create without firing a change
         setVoices(new VoiceList(), false);
      }
      return voices;
   }
   
   /**
    * Sets the value of the "references" composition and fires a change.
    */
   public void setReferences(ReferenceList  newValue) {
      setReferences(newValue, true);
   }
   
   /**
    * Returns the value of the "references" composition, creating it if needed. 
    */
   public ReferenceList getReferences() {
      return ensureReferences(true);
   }
   
   /**
    * Sets the value of the "references" composition.
    * The change is only fired when <b>notify</b> is true.
    */
   public void setReferences(ReferenceList newValue,
      boolean notify) {
      ReferenceList oldValue = references;
      references = newValue;
      
      if (oldValue != null) {
         // unregister listeners
         if (referencesListener != null) {
            int count;
            ModelNode2 members[] = oldValue.getElements();
            if (members == null) {
               count = 0;
            }
            else {
               count = members.length;
            }
            for (int i=0 ; i<count ; ++i) {
               // Same listener removal and disposal as in setComments.
               members[i].removeReferencedBy(referencesListener);
            }
         }
         oldValue.release();
      }
         
      if (newValue != null) {
         int count;            
         ModelNode2 members[] = newValue.getElements();
         if (members == null) {
            count = 0;
         }
         else {
            count = members.length;
         }
            
         if (count > 0 && referencesListener == null) {
            referencesListener = getReferenceProperty(REFERENCES_KEY);
         }
         for (int i=0 ; i<count ; ++i) {
            // register listeners
            members[i].addReferencedBy(referencesListener);
            
            // re-attach the change tracker
            ChangeTracker tracker = members[i].getChangeTracker();
            if (tracker != null) {
               // Same capture-and-restore of subscriptions around re-attaching the tracker as in
               // setComments.
               Subscription subscriptions[] = null;
               try {
                  subscriptions = members[i].getModelViewArray();
                  tracker.track(members[i], false);
                  members[i].setChangeTracker(tracker);
               }
               finally {
                  if (subscriptions != null) {
                     // re-establish subscriptions
                     members[i].clearViewsNoCheck();
                     for (int j=0; j<subscriptions.length; ++j){
                        members[i].addModelView(subscriptions[j]);
                     }
                  }
               }
            }
         }
         newValue.attach(this, REFERENCES_KEY, true);
      }
      else {
         referencesListener = null;
      }
      if (notify) {
         // fire change
         commitChange();
         fireChange(REFERENCES_KEY, oldValue, newValue);
         registerChange();
      }
   }
   
   /**
    * Returns the value of the "references" composition. Creates a new
    * list if the list is null and <b>create</b> is true.
    * 
    * @param create  if true and the current list is null, create a new list
    */
   protected ReferenceList ensureReferences(boolean create) {
      if (create && references == null) {
         // create without firing a change
         setReferences(new ReferenceList(), false);
      }
      return references;
   }
   
   /**
    * Sets the value of the "transitFrom" attribute.
    */
   public void setTransitFrom(String  newValue) {
      if (transitFrom != newValue) {
         if (transitFrom == null || !transitFrom.equals(newValue)) {
            String oldValue = transitFrom;
            transitFrom = newValue;
            commitChange();   
            fireChange(TRANSIT_FROM_KEY, oldValue, newValue);
            registerChange();
         }
      }
   }
   
   /**
    * Returns the value of the "transitFrom" attribute. 
    */
   public String getTransitFrom() {
      return transitFrom;
   }

   /**
    * Sets the value of the "transitTo" attribute.
    */
   public void setTransitTo(String  newValue) {
      if (transitTo != newValue) {
         if (transitTo == null || !transitTo.equals(newValue)) {
            String oldValue = transitTo;
            transitTo = newValue;
            commitChange();   
            fireChange(TRANSIT_TO_KEY, oldValue, newValue);
            registerChange();
         }
      }
   }
   
   /**
    * Returns the value of the "transitTo" attribute. 
    */
   public String getTransitTo() {
      return transitTo;
   }

   /**
    * Sets the value of the "pmStatus" attribute.
    */
   public void setPmStatus(PmStatus  newValue) {
      // Unlike the string setters, this compares by identity only, so an equal but distinct object
      // counts as a change. No change tracker is re-attached here, unlike in setImplementation.
      if (pmStatus != newValue) {
         PmStatus oldValue = pmStatus;
         pmStatus = newValue;
         commitChange();   
         fireChange(PM_STATUS_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusListener);
         }
         if (newValue != null) {
            if (pmStatusListener == null) {
               pmStatusListener = 
                  new PmListener(this, PM_STATUS_KEY);
            }
            newValue.addReferencedBy(pmStatusListener);
         }
         else {
            pmStatusListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "pmStatus" attribute. 
    */
   public PmStatus getPmStatus() {
      return pmStatus;
   }

   /**
    * Sets the value of the "pmDifficulty" attribute.
    */
   public void setPmDifficulty(PmDifficulty  newValue) {
      if (pmDifficulty != newValue) {
         PmDifficulty oldValue = pmDifficulty;
         pmDifficulty = newValue;
         commitChange();   
         fireChange(PM_DIFFICULTY_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyListener);
         }
         if (newValue != null) {
            if (pmDifficultyListener == null) {
               pmDifficultyListener = 
                  new PmListener(this, PM_DIFFICULTY_KEY);
            }
            newValue.addReferencedBy(pmDifficultyListener);
         }
         else {
            pmDifficultyListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "pmDifficulty" attribute. 
    */
   public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }

   /**
    * Sets the value of the "pmPriority" attribute.
    */
   public void setPmPriority(PmPriority  newValue) {
      if (pmPriority != newValue) {
         PmPriority oldValue = pmPriority;
         pmPriority = newValue;
         commitChange();   
         fireChange(PM_PRIORITY_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityListener);
         }
         if (newValue != null) {
            if (pmPriorityListener == null) {
               pmPriorityListener = 
                  new PmListener(this, PM_PRIORITY_KEY);
            }
            newValue.addReferencedBy(pmPriorityListener);
         }
         else {
            pmPriorityListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "pmPriority" attribute. 
    */
   public PmPriority getPmPriority() {
      return pmPriority;
   }

   /**
    * Sets the value of the "pmVersion" attribute.
    */
   public void setPmVersion(PmVersion  newValue) {
      if (pmVersion != newValue) {
         PmVersion oldValue = pmVersion;
         pmVersion = newValue;
         commitChange();   
         fireChange(PM_VERSION_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionListener);
         }
         if (newValue != null) {
            if (pmVersionListener == null) {
               pmVersionListener = 
                  new PmListener(this, PM_VERSION_KEY);
            }
            newValue.addReferencedBy(pmVersionListener);
         }
         else {
            pmVersionListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "pmVersion" attribute. 
    */
   public PmVersion getPmVersion() {
      return pmVersion;
   }

   /**
    * Sets the value of the "pmIteration" attribute.
    */
   public void setPmIteration(PmIteration  newValue) {
      if (pmIteration != newValue) {
         PmIteration oldValue = pmIteration;
         pmIteration = newValue;
         commitChange();   
         fireChange(PM_ITERATION_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationListener);
         }
         if (newValue != null) {
            if (pmIterationListener == null) {
               pmIterationListener = 
                  new PmListener(this, PM_ITERATION_KEY);
            }
            newValue.addReferencedBy(pmIterationListener);
         }
         else {
            pmIterationListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "pmIteration" attribute. 
    */
   public PmIteration getPmIteration() {
      return pmIteration;
   }

   /**
    * Sets the value of the "pmPhase" attribute.
    */
   public void setPmPhase(PmPhase  newValue) {
      if (pmPhase != newValue) {
         PmPhase oldValue = pmPhase;
         pmPhase = newValue;
         commitChange();   
         fireChange(PM_PHASE_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseListener);
         }
         if (newValue != null) {
            if (pmPhaseListener == null) {
               pmPhaseListener = 
                  new PmListener(this, PM_PHASE_KEY);
            }
            newValue.addReferencedBy(pmPhaseListener);
         }
         else {
            pmPhaseListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "pmPhase" attribute. 
    */
   public PmPhase getPmPhase() {
      return pmPhase;
   }

   /**
    * Sets the value of the "pmDiscipline" attribute.
    */
   public void setPmDiscipline(PmDiscipline  newValue) {
      if (pmDiscipline != newValue) {
         PmDiscipline oldValue = pmDiscipline;
         pmDiscipline = newValue;
         commitChange();   
         fireChange(PM_DISCIPLINE_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineListener);
         }
         if (newValue != null) {
            if (pmDisciplineListener == null) {
               pmDisciplineListener = 
                  new PmListener(this, PM_DISCIPLINE_KEY);
            }
            newValue.addReferencedBy(pmDisciplineListener);
         }
         else {
            pmDisciplineListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "pmDiscipline" attribute. 
    */
   public PmDiscipline getPmDiscipline() {
      return pmDiscipline;
   }

   /**
    * Sets the value of the "pmAuthor" attribute.
    */
   public void setPmAuthor(String  newValue) {
      if (pmAuthor != newValue) {
         if (pmAuthor == null || !pmAuthor.equals(newValue)) {
            String oldValue = pmAuthor;
            pmAuthor = newValue;
            commitChange();   
            fireChange(PM_AUTHOR_KEY, oldValue, newValue);
            registerChange();
         }
      }
   }
   
   /**
    * Returns the value of the "pmAuthor" attribute. 
    */
   public String getPmAuthor() {
      return pmAuthor;
   }

   /**
    * Sets the value of the "pmCreateDateTime" attribute.
    */
   public void setPmCreateDateTime(String  newValue) {
      // After loading source without this attribute, the value may be null, because loadChildren
      // passes null as the fallback.
      if (pmCreateDateTime != newValue) {
         if (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue)) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = newValue;
            commitChange();   
            fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, newValue);
            registerChange();
         }
      }
   }
   
   /**
    * Returns the value of the "pmCreateDateTime" attribute. 
    */
   public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }

   /**
    * Sets the value of the "pmLastModified" attribute. Does not register
    * the change.
    */
   public void setPmLastModified(String  newValue) {
      if (pmLastModified != newValue) {
         if (pmLastModified == null || !pmLastModified.equals(newValue)) {
            String oldValue = pmLastModified;
            pmLastModified = newValue;
            commitChange();   
            fireChange(PM_LAST_MODIFIED_KEY, oldValue, newValue);
         }
      }
   }
   
   /**
    * Returns the value of the "pmLastModified" attribute. 
    */
   public String getPmLastModified() {
      return pmLastModified;
   }

   /**
    * Sets the value of the "userID" attribute and notifies the id manager.
    */
   public void setUserID(String  newValue) {
      if (userID != newValue) {
         if (userID == null || !userID.equals(newValue)) {
            String oldValue = userID;
            userID = newValue;
            commitChange();   
            fireChange(USER_ID_KEY, oldValue, newValue);
            registerChange();
            // The id manager is told only after the change is registered, and only when the value
            // really changes. Loading a different userID reaches it too, since loadChildren goes
            // through this setter.
            ElementIdManager.getInstance().updateCurrentUserId(this);        
         }
      }
   }
   
   /**
    * Returns the value of the "userID" attribute. 
    */
   public String getUserID() {
      return userID;
   }

   /**
    * Sets the value of the "userIDLastNumericValue" attribute.
    */
   public void setUserIDLastNumericValue(int  newValue) {
      // No bound is enforced. 0 is the unset value and is not saved.
      if (userIDLastNumericValue != newValue) {
         int oldValue = userIDLastNumericValue;
         userIDLastNumericValue = newValue;
         commitChange();   
         fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
         registerChange();
      }
   }
   
   /**
    * Returns the value of the "userIDLastNumericValue" attribute. 
    */
   public int getUserIDLastNumericValue() {
      return userIDLastNumericValue;
   }

   /**
    * Sets the value of the "fault" attribute.
    */
   public void setFault(WsdlMessage  newValue) {
      // Same pattern as setPmStatus: a PmListener is created once and moved from the old value to
      // the new one.
      if (fault != newValue) {
         WsdlMessage oldValue = fault;
         fault = newValue;
         commitChange();   
         fireChange(FAULT_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(faultListener);
         }
         if (newValue != null) {
            if (faultListener == null) {
               faultListener = 
                  new PmListener(this, FAULT_KEY);
            }
            newValue.addReferencedBy(faultListener);
         }
         else {
            faultListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "fault" attribute. 
    */
   public WsdlMessage getFault() {
      return fault;
   }

   /**
    * Sets the value of the "message" attribute.
    */
   public void setMessage(ProcessMessage  newValue) {
      if (message != newValue) {
         ProcessMessage oldValue = message;
         message = newValue;
         commitChange();   
         fireChange(MESSAGE_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(messageListener);
         }
         if (newValue != null) {
            if (messageListener == null) {
               messageListener = 
                  new PmListener(this, MESSAGE_KEY);
            }
            newValue.addReferencedBy(messageListener);
         }
         else {
            messageListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "message" attribute. 
    */
   public ProcessMessage getMessage() {
      return message;
   }

   /**
    * Sets the value of the "reply" attribute.
    */
   public void setReply(boolean  newValue) {
      if (reply != newValue) {
         boolean oldValue = reply;
         reply = newValue;
         commitChange();   
         fireBoolChange(REPLY_KEY, oldValue, newValue);
         registerChange();
      }
   }
   
   /**
    * Returns the value of the "reply" attribute. 
    */
   public boolean isReply() {
      return reply;
   }

   /**
    * Sets the value of the "partnerLink" attribute.
    */
   public void setPartnerLink(ModelProxy  newValue) {
      // Same identity-only comparison and listener handling as setPmStatus.
      if (partnerLink != newValue) {
         ModelProxy oldValue = partnerLink;
         partnerLink = newValue;
         commitChange();   
         fireChange(PARTNER_LINK_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(partnerLinkListener);
         }
         if (newValue != null) {
            if (partnerLinkListener == null) {
               partnerLinkListener = 
                  new PmListener(this, PARTNER_LINK_KEY);
            }
            newValue.addReferencedBy(partnerLinkListener);
         }
         else {
            partnerLinkListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "partnerLink" attribute. 
    */
   public ModelProxy getPartnerLink() {
      return partnerLink;
   }

   /**
    * Sets the value of the "operation" attribute.
    */
   public void setOperation(ReferenceTrackingNode  newValue) {
      if (operation != newValue) {
         ReferenceTrackingNode oldValue = operation;
         operation = newValue;
         commitChange();   
         fireChange(OPERATION_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(operationListener);
         }
         if (newValue != null) {
            if (operationListener == null) {
               operationListener = 
                  new PmListener(this, OPERATION_KEY);
            }
            newValue.addReferencedBy(operationListener);
         }
         else {
            operationListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "operation" attribute. 
    */
   public ReferenceTrackingNode getOperation() {
      return operation;
   }

   /**
    * Sets the value of the "variable" attribute.
    */
   public void setVariable(Variable  newValue) {
      if (variable != newValue) {
         Variable oldValue = variable;
         variable = newValue;
         commitChange();   
         fireChange(VARIABLE_KEY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(variableListener);
         }
         if (newValue != null) {
            if (variableListener == null) {
               variableListener = 
                  new PmListener(this, VARIABLE_KEY);
            }
            newValue.addReferencedBy(variableListener);
         }
         else {
            variableListener = null;
         }
      }
   }
   
   /**
    * Returns the value of the "variable" attribute. 
    */
   public Variable getVariable() {
      return variable;
   }

   /**
    * Sets the value of the "correlations" composition and fires a change.
    */
   public void setCorrelations(CorrelationList  newValue) {
      setCorrelations(newValue, true);
   }
   
   /**
    * Returns the value of the "correlations" composition, creating it if needed. 
    */
   public CorrelationList getCorrelations() {
      return ensureCorrelations(true);
   }
   
   /**
    * Sets the value of the "correlations" composition.
    * The change is only fired when <b>notify</b> is true.
    */
   public void setCorrelations(CorrelationList newValue,
      boolean notify) {
      CorrelationList oldValue = correlations;
      correlations = newValue;
      
      if (oldValue != null) {
         // unregister listeners
         if (correlationsListener != null) {
            int count;
            ModelNode2 members[] = oldValue.getElements();
            if (members == null) {
               count = 0;
            }
            else {
               count = members.length;
            }
            for (int i=0 ; i<count ; ++i) {
               // Same listener removal and disposal as in setComments.
               members[i].removeReferencedBy(correlationsListener);
            }
         }
         oldValue.release();
      }
         
      if (newValue != null) {
         int count;            
         ModelNode2 members[] = newValue.getElements();
         if (members == null) {
            count = 0;
         }
         else {
            count = members.length;
         }
            
         if (count > 0 && correlationsListener == null) {
            correlationsListener = getReferenceProperty(CORRELATIONS_KEY);
         }
         for (int i=0 ; i<count ; ++i) {
            // register listeners
            members[i].addReferencedBy(correlationsListener);
            
            // re-attach the change tracker
            ChangeTracker tracker = members[i].getChangeTracker();
            if (tracker != null) {
               // Same capture-and-restore of subscriptions around re-attaching the tracker as in
               // setComments.
               Subscription subscriptions[] = null;
               try {
                  subscriptions = members[i].getModelViewArray();
                  tracker.track(members[i], false);
                  members[i].setChangeTracker(tracker);
               }
               finally {
                  if (subscriptions != null) {
                     // re-establish subscriptions
                     members[i].clearViewsNoCheck();
                     for (int j=0; j<subscriptions.length; ++j){
                        members[i].addModelView(subscriptions[j]);
                     }
                  }
               }
            }
         }
         newValue.attach(this, CORRELATIONS_KEY, true);
      }
      else {
         correlationsListener = null;
      }
      if (notify) {
         // fire change
         commitChange();
         fireChange(CORRELATIONS_KEY, oldValue, newValue);
         registerChange();
      }
   }
   
   /**
    * Returns the value of the "correlations" composition. Creates a new
    * list if the list is null and <b>create</b> is true.
    * 
    * @param create  if true and the current list is null, create a new list
    */
   protected CorrelationList ensureCorrelations(boolean create) {
      if (create && correlations == null) {
         // create without firing a change
         setCorrelations(new CorrelationList(), false);
      }
      return correlations;
   }
   
}
