/*
 * Keeps the property state of a model element whose meta value is set to Task, and exposes it
 * through typed getters and setters and through string-keyed dispatch methods that route a
 * property name to the matching setter or getter, falling through to ModelElement35 for unknown
 * names. Every typed setter follows one protocol: swap the field, call commitChange, fire a change
 * event keyed by the property's name constant, then registerChange, and for element-valued
 * properties move a listener from the old value to the new one. Saving writes non-default values
 * into an XmlElement; loading reads them back in two passes, loadChildren then loadExtras.
 * Collection properties are created lazily on first read.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract; subclasses supply the concrete element. Each property is a name constant, a backing
 * field, usually a cached ChangeListener2 field, and a setter/getter pair. The dispatch overrides,
 * buildSaveStateInner and the two load methods are separate if-chains, so a new property has to be
 * added to each of them to be reachable by name and persisted.
 */
public abstract class BpTask2
extends ModelElement35
{
    /**
     * Property-name keys. The same string is the event name passed to fireChange, the lookup key
     * in every dispatch method, and the XML entry name written by buildSaveStateInner and read by
     * the load methods, so renaming a value also renames the entries written to and looked up in
     * saved XML.
     */
    public static final String LOOP_TYPE = "loopType";
    public static final String INITIATING_PARTICIPANT = "initiatingParticipant";
    public static final String PARTICIPANTS = "participants";
    public static final String BP_PROCEDURES = "bpProcedures";
    public static final String PROCEDURES_EDITOR_FONT_SIZE = "proceduresEditorFontSize";
    public static final String CHECK_LIST_ITEMS = "checkListItems";
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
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
    public static final String MESSAGE_FLOWS = "messageFlows";

    /**
     * Field initializers, including the DefaultsProvider lookups for author and creation time, run
     * after the super call and before setMetaValue, so each new instance takes those defaults at
     * the moment it is constructed.
     */
    public BpTask2( ElementType elementType )
    {
        super(elementType);

        setMetaValue("Task");
    }

    //loopType
    private ModelNode2 fieldLoopType = null;
      /**
       * Listener registered on the current loopType value through addReferencedBy; created lazily
       * in setLoopType, moved from old to new value on change, and set to null when the value is
       * cleared. Each single-valued element property below has its own listener field used the
       * same way.
       */
      private ChangeListener2 fieldLoopTypeListener;
    //initiatingParticipant
    private ModelProxy fieldInitiatingParticipant = null;
      private ChangeListener2 fieldInitiatingParticipantListener;
    //participants
    private CategoryList fieldParticipants = null;
      private ChangeListener2 fieldParticipantsListener;
      /**
       * Factory handed in by onChange for participants and passed to the ElementCommand descriptor
       * built in getProperty; it stays null until onChange supplies one. The other Ref fields work
       * the same way for their collections.
       */
      private ElementFactory5 fieldParticipantsRef = null;
    //bpProcedures
    private BpProcedureList fieldBpProcedures = null;
      private ChangeListener2 fieldBpProceduresListener;
      private ElementFactory5 fieldBpProceduresRef = null;
    //proceduresEditorFontSize
    private int fieldProceduresEditorFontSize = 0;
    //checkListItems
    private CheckListItemContainer fieldCheckListItems = null;
      private ChangeListener2 fieldCheckListItemsListener;
    //stereotypes
    private StereotypeList fieldStereotypes = null;
      private ChangeListener2 fieldStereotypesListener;
    //taggedValues
    private TaggedValueList fieldTaggedValues = null;
      private ChangeListener2 fieldTaggedValuesListener;
    //qualityScore
    private int fieldQualityScore = -1;
    //qualityReason
    private String fieldQualityReason = null;
    //comments
    private CommentList fieldComments = null;
      private ChangeListener2 fieldCommentsListener;
      private ElementFactory5 fieldCommentsRef = null;
    //documentation
    private String fieldDocumentation = null;
    /**
     * Plain-text form of the documentation, starting non-null unlike the formatted field above.
     * renderDocumentation falls back to it whenever fieldDocumentation is null, and
     * buildSaveStateInner writes it only when it is null or differs from this initial value.
     */
    private String fieldDocumentationPlain = "";
    //voices
    private VoiceList fieldVoices = null;
      private ChangeListener2 fieldVoicesListener;
      private ElementFactory5 fieldVoicesRef = null;
    //references
    private ReferenceList fieldReferences = null;
      private ChangeListener2 fieldReferencesListener;
      private ElementFactory5 fieldReferencesRef = null;
    //transitFrom
    private String fieldTransitFrom = null;
    //transitTo
    private String fieldTransitTo = null;
    //pmStatus
    private PmStatus fieldPmStatus = null;
      private ChangeListener2 fieldPmStatusListener;
    //pmDifficulty
    private PmDifficulty fieldPmDifficulty = null;
      private ChangeListener2 fieldPmDifficultyListener;
    //pmPriority
    private PmPriority fieldPmPriority = null;
      private ChangeListener2 fieldPmPriorityListener;
    //pmVersion
    private PmVersion fieldPmVersion = null;
      private ChangeListener2 fieldPmVersionListener;
    //pmIteration
    private PmIteration fieldPmIteration = null;
      private ChangeListener2 fieldPmIterationListener;
    //pmPhase
    private PmPhase fieldPmPhase = null;
      private ChangeListener2 fieldPmPhaseListener;
    //pmDiscipline
    private PmDiscipline fieldPmDiscipline = null;
      private ChangeListener2 fieldPmDisciplineListener;
    //pmAuthor
    private String fieldPmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    //pmCreateDateTime
    private String fieldPmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    //pmLastModified
    private String fieldPmLastModified = null;
    //userID
    private String fieldUserID = null;
    //userIDLastNumericValue
    private int fieldUserIDLastNumericValue = 0;
    //messageFlows
    private MessageFlowList fieldMessageFlows = null;
      private ChangeListener2 fieldMessageFlowsListener;
    //loopType
    public void setLoopType( ModelNode2 newValue )
    {
        ModelNode2 oldValue;

        // Identity comparison only: passing the current object again does nothing, while an equal
        // but distinct node counts as a change.
        if( (fieldLoopType != newValue) )
        {
        // only standard and multi-instance loop types are accepted
        if( newValue != null && !( "BPLoopStandard".equals(newValue.getModelType2()) || "BPLoopMultiInstance".equals(newValue.getModelType2()) ) )
        {
            // A non-null value whose model type is neither of the two loop types is dropped
            // silently: the field keeps its old value and no event fires, yet callers such as
            // setElementProperty still report true. Null passes the check and clears the loop
            // type.
            return;
        }

            oldValue = fieldLoopType;
            fieldLoopType = newValue;

            // The field is updated before commitChange and fireChange, so listeners reacting to
            // the event already see the new value through getLoopType; registerChange follows the
            // event.
            commitChange();

            fireChange( BpTask2.LOOP_TYPE, oldValue, newValue );

            registerChange();
            // The same listener object is reused: it is detached from the old node here and
            // attached to the new one below, so through this setter at most one node holds it at a
            // time.
            if( oldValue != null )
            {
                (oldValue).removeReferencedBy(fieldLoopTypeListener);
            }

            if( newValue != null )
            {
                if( fieldLoopTypeListener == null )
                {
                    // Created only on the first non-null assignment and kept across later non-null
                    // changes, so the TaggedValueListener bound to this element and LOOP_TYPE is
                    // not rebuilt on each change.
                    fieldLoopTypeListener = new TaggedValueListener(this, BpTask2.LOOP_TYPE);
                }

                newValue.addReferencedBy(fieldLoopTypeListener);

                // If the new node already belongs to a repository, that repository is told to
                // track it and the node's repository is set to the same owner; a node with no
                // direct repository is linked to the listener without tracking.
                ChangeTracker owner = newValue.getDirectRepository();
                if( owner != null )
                {
                    owner.track( newValue, false );
                    (newValue).setRepository(owner);
                }
            }
            else
            {
                // Clearing the value drops the listener, so the next non-null assignment builds a
                // fresh one.
                fieldLoopTypeListener = null;
            }
        }
    }
    public ModelNode2 getLoopType()
    {
        return fieldLoopType;
    }
    /**
     * Builds a new descriptor object on every call for the requested property, carrying its
     * display label and the model types it accepts; names not handled here go to ModelElement35.
     */
    @Override
    public PropertyDescriptor getProperty( String propertyName )
    {
        PropertyDescriptor p;

        //loopType
        if( BpTask2.LOOP_TYPE.equals(propertyName) )
        {
            // The accepted types listed here are the same two model types setLoopType checks, so a
            // value picked through this descriptor passes that check.
            p = new TaggedValuesDescriptor(this, BpTask2.LOOP_TYPE, "Loop Type", false, new String[] {"BPLoopStandard", "BPLoopMultiInstance"}, true);

            return p;
        }
        //initiatingParticipant
        if( BpTask2.INITIATING_PARTICIPANT.equals(propertyName) )
        {
            p = new EnumPropertyDescriptor(this, BpTask2.INITIATING_PARTICIPANT, "Initiating Participant", false, new String[] {"BPPool"});

            return p;
        }
        //participants
        if( BpTask2.PARTICIPANTS.equals(propertyName) )
        {
            // Receives fieldParticipantsRef as it stands at call time, which is null if onChange
            // has not yet supplied a factory for participants. bpProcedures, comments, voices and
            // references do the same with their own Ref fields.
            p = new ElementCommand(this, BpTask2.PARTICIPANTS, "Participants", true, new String[] {"ValueSpecification"}, fieldParticipantsRef);

            return p;
        }
        //bpProcedures
        if( BpTask2.BP_PROCEDURES.equals(propertyName) )
        {
            p = new ElementCommand(this, BpTask2.BP_PROCEDURES, "Bp Procedures", true, new String[] {"BPProcedure"}, fieldBpProceduresRef);

            return p;
        }
        //proceduresEditorFontSize
        if( BpTask2.PROCEDURES_EDITOR_FONT_SIZE.equals(propertyName) )
        {
            p = new IntPropertyDescriptor(this, BpTask2.PROCEDURES_EDITOR_FONT_SIZE, "Procedures Editor Font Size", true, 0);

            return p;
        }
        //checkListItems
        if( BpTask2.CHECK_LIST_ITEMS.equals(propertyName) )
        {
            p = new TaggedValuesDescriptor(this, BpTask2.CHECK_LIST_ITEMS, "Check List Items", true, new String[] {"CheckListItemContainer"}, false);

            return p;
        }
        //stereotypes
        if( BpTask2.STEREOTYPES.equals(propertyName) )
        {
            // Unlike the other cases this one has a side effect: ensureStereotypes(true) installs
            // an empty StereotypeListImpl if none exists, without firing a change event, so merely
            // asking for the descriptor gives the element a stereotype list.
            p = new ProxyValueHolder(this, BpTask2.STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, this.ensureStereotypes(true));

            return p;
        }
        //taggedValues
        if( BpTask2.TAGGED_VALUES.equals(propertyName) )
        {
            p = new TaggedValuesDescriptor(this, BpTask2.TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);

            return p;
        }
        //qualityScore
        if( BpTask2.QUALITY_SCORE.equals(propertyName) )
        {
            // The default of -1 matches the field's initial value and the value
            // buildSaveStateInner skips, so -1 is treated as not set throughout.
            p = new IntPropertyDescriptor(this, BpTask2.QUALITY_SCORE, "Quality Score", true, -1);

            return p;
        }
        //qualityReason
        if( BpTask2.QUALITY_REASON.equals(propertyName) )
        {
            p = new StringProperty(this, BpTask2.QUALITY_REASON, "Quality Reason", true, null);

            return p;
        }
        //comments
        if( BpTask2.COMMENTS.equals(propertyName) )
        {
            p = new ElementCommand(this, BpTask2.COMMENTS, "Comments", true, new String[] {"Comment"}, fieldCommentsRef);

            return p;
        }
        //documentation
        if( BpTask2.DOCUMENTATION.equals(propertyName) )
        {
            p = new DocumentationProperty(this, BpTask2.DOCUMENTATION, "Documentation", true, null);

            return p;
        }
        //voices
        if( BpTask2.VOICES.equals(propertyName) )
        {
            p = new ElementCommand(this, BpTask2.VOICES, "Voices", true, new String[] {"Voice"}, fieldVoicesRef);

            return p;
        }
        //references
        if( BpTask2.REFERENCES.equals(propertyName) )
        {
            p = new ElementCommand(this, BpTask2.REFERENCES, "References", true, new String[] {"Reference"}, fieldReferencesRef);

            return p;
        }
        //transitFrom
        if( BpTask2.TRANSIT_FROM.equals(propertyName) )
        {
            p = new StringProperty(this, BpTask2.TRANSIT_FROM, "Transit From", true, null);

            return p;
        }
        //transitTo
        if( BpTask2.TRANSIT_TO.equals(propertyName) )
        {
            p = new StringProperty(this, BpTask2.TRANSIT_TO, "Transit To", true, null);

            return p;
        }
        //pmStatus
        if( BpTask2.PM_STATUS.equals(propertyName) )
        {
            p = new EnumPropertyDescriptor(this, BpTask2.PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});

            return p;
        }
        //pmDifficulty
        if( BpTask2.PM_DIFFICULTY.equals(propertyName) )
        {
            p = new EnumPropertyDescriptor(this, BpTask2.PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});

            return p;
        }
        //pmPriority
        if( BpTask2.PM_PRIORITY.equals(propertyName) )
        {
            p = new EnumPropertyDescriptor(this, BpTask2.PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});

            return p;
        }
        //pmVersion
        if( BpTask2.PM_VERSION.equals(propertyName) )
        {
            p = new EnumPropertyDescriptor(this, BpTask2.PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});

            return p;
        }
        //pmIteration
        if( BpTask2.PM_ITERATION.equals(propertyName) )
        {
            p = new EnumPropertyDescriptor(this, BpTask2.PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});

            return p;
        }
        //pmPhase
        if( BpTask2.PM_PHASE.equals(propertyName) )
        {
            p = new EnumPropertyDescriptor(this, BpTask2.PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});

            return p;
        }
        //pmDiscipline
        if( BpTask2.PM_DISCIPLINE.equals(propertyName) )
        {
            p = new EnumPropertyDescriptor(this, BpTask2.PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});

            return p;
        }
        //pmAuthor
        if( BpTask2.PM_AUTHOR.equals(propertyName) )
        {
            // The default is fetched from DefaultsProvider at call time, so it can differ from the
            // value captured in fieldPmAuthor when this element was constructed if the provider's
            // answer has changed since.
            p = new StringProperty(this, BpTask2.PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

            return p;
        }
        //pmCreateDateTime
        if( BpTask2.PM_CREATE_DATE_TIME.equals(propertyName) )
        {
            p = new StringProperty(this, BpTask2.PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

            return p;
        }
        //pmLastModified
        if( BpTask2.PM_LAST_MODIFIED.equals(propertyName) )
        {
            p = new StringProperty(this, BpTask2.PM_LAST_MODIFIED, "Pm Last Modified", true, null);

            return p;
        }
        //userID
        if( BpTask2.USER_ID.equals(propertyName) )
        {
            p = new StringProperty(this, BpTask2.USER_ID, "User ID", true, null);

            return p;
        }
        //userIDLastNumericValue
        if( BpTask2.USER_ID_LAST_NUMERIC_VALUE.equals(propertyName) )
        {
            p = new IntPropertyDescriptor(this, BpTask2.USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);

            return p;
        }
        //messageFlows
        if( BpTask2.MESSAGE_FLOWS.equals(propertyName) )
        {
            // Message flows get a ClassifierFeature descriptor and no factory, and onChange keeps
            // no Ref field for them.
            p = new ClassifierFeature(this, BpTask2.MESSAGE_FLOWS, "Message Flows", true, new String[] {"BPMessageFlow"});

            return p;
        }

        // Any name not matched above is resolved by ModelElement35.
        p = super.getProperty(propertyName);

        return p;
    }
    /**
     * Returns the listener a collection property registers on its elements, creating it on first
     * request and caching it in the matching field so later calls and the list setters share one
     * instance. The list setters call this only when a new list has elements and no listener is
     * cached yet.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName)
    {
        //participants
        if( BpTask2.PARTICIPANTS.equals(propertyName) )
        {
            if( fieldParticipantsListener == null )
            {
                fieldParticipantsListener = new CollectionListener(this, BpTask2.PARTICIPANTS);
            }

            return fieldParticipantsListener;
        }
        //bpProcedures
        if( BpTask2.BP_PROCEDURES.equals(propertyName) )
        {
            if( fieldBpProceduresListener == null )
            {
                fieldBpProceduresListener = new CollectionListener(this, BpTask2.BP_PROCEDURES);
            }

            return fieldBpProceduresListener;
        }
        //stereotypes
        if( BpTask2.STEREOTYPES.equals(propertyName) )
        {
            // Stereotypes use a StereotypeListener rather than the CollectionListener used by
            // participants, procedures, comments, voices and references.
            if( fieldStereotypesListener == null )
            {
                fieldStereotypesListener = new StereotypeListener(this, BpTask2.STEREOTYPES);
            }

            return fieldStereotypesListener;
        }
        //comments
        if( BpTask2.COMMENTS.equals(propertyName) )
        {
            if( fieldCommentsListener == null )
            {
                fieldCommentsListener = new CollectionListener(this, BpTask2.COMMENTS);
            }

            return fieldCommentsListener;
        }
        //voices
        if( BpTask2.VOICES.equals(propertyName) )
        {
            if( fieldVoicesListener == null )
            {
                fieldVoicesListener = new CollectionListener(this, BpTask2.VOICES);
            }

            return fieldVoicesListener;
        }
        //references
        if( BpTask2.REFERENCES.equals(propertyName) )
        {
            if( fieldReferencesListener == null )
            {
                fieldReferencesListener = new CollectionListener(this, BpTask2.REFERENCES);
            }

            return fieldReferencesListener;
        }
        if( BpTask2.MESSAGE_FLOWS.equals(propertyName) )
        {
            if( fieldMessageFlowsListener == null )
            {
                fieldMessageFlowsListener = new StereotypeListener(this, BpTask2.MESSAGE_FLOWS);
            }

            return fieldMessageFlowsListener;
        }

        // Names without a collection listener here are resolved by ModelElement35.
        return super.getReferenceProperty(propertyName);
    }
    /**
     * Serializes this task after ModelElement35 has written its own state into the element. Most
     * properties are written only when they differ from their initial value: null for objects and
     * strings, 0 or -1 for the ints. The final flag passed to writeChild is true for exactly the
     * entries loadChildren reads back and false for those loadExtras reads, so the two sides must
     * be kept in agreement.
     */
    @Override
    protected XmlElement buildSaveStateInner( WriteContext saveContext )
    throws IOException
    {
        XmlElement element = super.buildSaveStateInner(saveContext);

        // loopType
        if( fieldLoopType != null )
        {
                this.writeChild(element, saveContext, BpTask2.LOOP_TYPE, fieldLoopType, true);
        }

         // initiatingParticipant
        if( fieldInitiatingParticipant != null )
        {
                // Written with the flag false, matching the readChild call in loadExtras.
                this.writeChild(element, saveContext, BpTask2.INITIATING_PARTICIPANT, fieldInitiatingParticipant, false);
        }

         // participants
        if( fieldParticipants != null )
        {
                this.writeChild(element, saveContext, BpTask2.PARTICIPANTS, fieldParticipants, true);
        }

         // bpProcedures
        if( fieldBpProcedures != null )
        {
                writeChild(element, saveContext, BpTask2.BP_PROCEDURES, fieldBpProcedures, true);
        }

         // proceduresEditorFontSize
        if( fieldProceduresEditorFontSize != 0 )
        {
                // Only non-zero sizes are saved; on load readInt falls back to the current field
                // value, which is 0 on a fresh element, so an absent entry and a size of 0 load
                // the same.
                this.writeInt(element, BpTask2.PROCEDURES_EDITOR_FONT_SIZE, fieldProceduresEditorFontSize);
        }

         // checkListItems
        if( fieldCheckListItems != null )
        {
                writeChild(element, saveContext, BpTask2.CHECK_LIST_ITEMS, fieldCheckListItems, true);
        }

         // stereotypes
        if( fieldStereotypes != null )
        {
                this.writeChild(element, saveContext, BpTask2.STEREOTYPES, fieldStereotypes, false);
        }

         // taggedValues
        if( fieldTaggedValues != null )
        {
                this.writeChild(element, saveContext, BpTask2.TAGGED_VALUES, fieldTaggedValues, true);
        }

         // qualityScore
        if( fieldQualityScore != -1 )
        {
                // A score of -1 is omitted; 0 differs from the initial value and is written, e.g.
                // score 0 saves as 0 while score -1 saves nothing.
                this.writeInt(element, BpTask2.QUALITY_SCORE, fieldQualityScore);
        }

         // qualityReason
        if( fieldQualityReason != null )
        {
                this.writeString(element, BpTask2.QUALITY_REASON, fieldQualityReason);
        }

         // comments
        if( fieldComments != null )
        {
                this.writeChild(element, saveContext, BpTask2.COMMENTS, fieldComments, true);
        }

         // documentation
        if( fieldDocumentation != null )
        {
                this.writeString(element, BpTask2.DOCUMENTATION, fieldDocumentation);
        }

        // Written when the plain text is null or differs from its initial value; it is stored
        // under its own entry name, so both forms of the documentation can sit side by side in one
        // saved element.
        if( fieldDocumentationPlain == null || !fieldDocumentationPlain.equals("") )
        {
            this.writeString(element, "documentation_plain", fieldDocumentationPlain);
        }

         // voices
        if( fieldVoices != null )
        {
                this.writeChild(element, saveContext, BpTask2.VOICES, fieldVoices, true);
        }

         // references
        if( fieldReferences != null )
        {
                this.writeChild(element, saveContext, BpTask2.REFERENCES, fieldReferences, true);
        }

         // transitFrom
        if( fieldTransitFrom != null )
        {
                this.writeString(element, BpTask2.TRANSIT_FROM, fieldTransitFrom);
        }

         // transitTo
        if( fieldTransitTo != null )
        {
                this.writeString(element, BpTask2.TRANSIT_TO, fieldTransitTo);
        }

         // pmStatus
        if( fieldPmStatus != null )
        {
                this.writeChild(element, saveContext, BpTask2.PM_STATUS, fieldPmStatus, false);
        }

         // pmDifficulty
        if( fieldPmDifficulty != null )
        {
                this.writeChild(element, saveContext, BpTask2.PM_DIFFICULTY, fieldPmDifficulty, false);
        }

         // pmPriority
        if( fieldPmPriority != null )
        {
                this.writeChild(element, saveContext, BpTask2.PM_PRIORITY, fieldPmPriority, false);
        }

         // pmVersion
        if( fieldPmVersion != null )
        {
                this.writeChild(element, saveContext, BpTask2.PM_VERSION, fieldPmVersion, false);
        }

         // pmIteration
        if( fieldPmIteration != null )
        {
                this.writeChild(element, saveContext, BpTask2.PM_ITERATION, fieldPmIteration, false);
        }

         // pmPhase
        if( fieldPmPhase != null )
        {
                this.writeChild(element, saveContext, BpTask2.PM_PHASE, fieldPmPhase, false);
        }

         // pmDiscipline
        if( fieldPmDiscipline != null )
        {
                this.writeChild(element, saveContext, BpTask2.PM_DISCIPLINE, fieldPmDiscipline, false);
        }

         // pmAuthor
            this.writeString(element, BpTask2.PM_AUTHOR, fieldPmAuthor);

         // pmCreateDateTime
            this.writeString(element, BpTask2.PM_CREATE_DATE_TIME, fieldPmCreateDateTime);

         // pmLastModified
        if( fieldPmLastModified != null )
        {
                // pmAuthor and pmCreateDateTime, just above, are written unconditionally, even
                // when null; the other strings here are skipped when null.
                this.writeString(element, BpTask2.PM_LAST_MODIFIED, fieldPmLastModified);
        }

         // userID
        if( fieldUserID != null )
        {
                this.writeString(element, BpTask2.USER_ID, fieldUserID);
        }

         // userIDLastNumericValue
        if( fieldUserIDLastNumericValue != 0 )
        {
                this.writeInt(element, BpTask2.USER_ID_LAST_NUMERIC_VALUE, fieldUserIDLastNumericValue);
        }

         // messageFlows
        if( fieldMessageFlows != null )
        {
                writeChild(element, saveContext, BpTask2.MESSAGE_FLOWS, fieldMessageFlows, false);
        }

        // Returns the element created by super, now also holding this class's entries.
        return element;
    }
    /**
     * First-pass loader: reads the properties that buildSaveStateInner wrote with the flag true,
     * after ModelElement35 has loaded its own. Each value is applied through its public setter, so
     * loading fires change events and registers changes just as an edit would. Element references
     * written with the flag false are left to loadExtras.
     */
    @Override
    protected void loadChildren( XmlElement element, ReadContext reader, ReadOptions readOptions )
    throws IOException, ParseException
    {
        super.loadChildren(element, reader, readOptions);

        ModelNode2 node;
        ModelNode2 children[];
        int count;
        int i;

        // loopType
        {
            // readChild is given the current field; when it returns null the current value is
            // kept. A returned node still goes through setLoopType, so a node of an unsupported
            // model type is ignored there.
            node = this.readChild(element, reader, BpTask2.LOOP_TYPE, this.fieldLoopType, true, readOptions);
            if(node != null)
            {
                this.setLoopType(node);
            }
        }

         // participants
        {
            // For collections, a null result from readChildren clears the list; otherwise a fresh
            // empty list is installed first and the nodes are appended to the field directly. The
            // setter therefore runs on an empty list, so its per-element listener and repository
            // loop does nothing here and the nodes reach the list only through its add.
            children = this.readChildren(element, reader, BpTask2.PARTICIPANTS, (ModelNode2[])null, true, readOptions);
            if(children == null)
            {
                this.setParticipants(null);
            }
            else
            {
                count = (children).length;
                // The one-argument setter fires a PARTICIPANTS change with the new, still empty
                // list before any element is added.
                this.setParticipants(new CategoryList());
                for(i = 0;i < count;i++)
                {
                    this.fieldParticipants.add(children[i]);
                }
            }
        }

         // bpProcedures
        {
            children = this.readChildren(element, reader, BpTask2.BP_PROCEDURES, (ModelNode2[])null, true, readOptions);
            if(children == null)
            {
                this.setBpProcedures(null);
            }
            else
            {
                count = (children).length;
                this.setBpProcedures(new BpProcedureList());
                for(i = 0;i < count;i++)
                {
                    this.fieldBpProcedures.add(children[i]);
                }
            }
        }

         // proceduresEditorFontSize
        {
            // Scalars are read with the current field as fallback, so an absent entry re-applies
            // the existing value, which the setter's equality check turns into a no-op.
            this.setProceduresEditorFontSize(this.readInt(element, BpTask2.PROCEDURES_EDITOR_FONT_SIZE, this.fieldProceduresEditorFontSize));
        }

         // checkListItems
        {
            node = readChild(element, reader, BpTask2.CHECK_LIST_ITEMS, this.fieldCheckListItems, true, readOptions);
            if(node != null)
            {
                this.setCheckListItems((CheckListItemContainer)node);
            }
        }

         // taggedValues
        {
            node = this.readChild(element, reader, BpTask2.TAGGED_VALUES, this.fieldTaggedValues, true, readOptions);
            if(node != null)
            {
                this.setTaggedValues((TaggedValueList)node);
            }
        }

         // qualityScore
        {
            this.setQualityScore(this.readInt(element, BpTask2.QUALITY_SCORE, this.fieldQualityScore));
        }

         // qualityReason
        {
            this.setQualityReason(this.readString(element, BpTask2.QUALITY_REASON, this.fieldQualityReason));
        }

         // comments
        {
            children = this.readChildren(element, reader, BpTask2.COMMENTS, (ModelNode2[])null, true, readOptions);
            if(children == null)
            {
                this.setComments(null);
            }
            else
            {
                count = (children).length;
                this.setComments(new CommentList());
                for(i = 0;i < count;i++)
                {
                    this.fieldComments.add(children[i]);
                }
            }
        }

         // documentation
        {
            // The formatted and plain documentation are loaded separately; each setter fires
            // DOCUMENTATION and htmlDocumentation events only when its value actually changes.
            this.setDocumentation(this.readString(element, BpTask2.DOCUMENTATION, this.fieldDocumentation));
        }

        {
            // Read after the formatted text; an absent entry keeps the plain text already held,
            // which on a fresh element is its initial value.
            this.setDocumentationPlain(this.readString(element, "documentation_plain", this.fieldDocumentationPlain));
        }

         // voices
        {
            children = this.readChildren(element, reader, BpTask2.VOICES, (ModelNode2[])null, true, readOptions);
            if(children == null)
            {
                this.setVoices(null);
            }
            else
            {
                count = (children).length;
                this.setVoices(new VoiceList());
                for(i = 0;i < count;i++)
                {
                    this.fieldVoices.add(children[i]);
                }
            }
        }

         // references
        {
            children = this.readChildren(element, reader, BpTask2.REFERENCES, (ModelNode2[])null, true, readOptions);
            if(children == null)
            {
                this.setReferences(null);
            }
            else
            {
                count = (children).length;
                this.setReferences(new ReferenceList());
                for(i = 0;i < count;i++)
                {
                    this.fieldReferences.add(children[i]);
                }
            }
        }

         // transitFrom
        {
            this.setTransitFrom(this.readString(element, BpTask2.TRANSIT_FROM, this.fieldTransitFrom));
        }

         // transitTo
        {
            this.setTransitTo(this.readString(element, BpTask2.TRANSIT_TO, this.fieldTransitTo));
        }

         // pmAuthor
        {
            // Unlike the other strings, author and creation time fall back to null rather than the
            // current field. Example: a new element holds the provider's author; loading saved
            // state without a pmAuthor entry sets it to null and fires a PM_AUTHOR change,
            // replacing the construction-time default.
            this.setPmAuthor(this.readString(element, BpTask2.PM_AUTHOR, (String)null));
        }

         // pmCreateDateTime
        {
            this.setPmCreateDateTime(this.readString(element, BpTask2.PM_CREATE_DATE_TIME, (String)null));
        }

         // pmLastModified
        {
            this.setPmLastModified(this.readString(element, BpTask2.PM_LAST_MODIFIED, this.fieldPmLastModified));
        }

         // userID
        {
            this.setUserID(this.readString(element, BpTask2.USER_ID, this.fieldUserID));
        }

         // userIDLastNumericValue
        {
            this.setUserIDLastNumericValue(this.readInt(element, BpTask2.USER_ID_LAST_NUMERIC_VALUE, this.fieldUserIDLastNumericValue));
        }
    }
    /**
     * Second-pass loader for the properties written with the flag false: the initiating
     * participant, the stereotypes, the seven pm values and the message flows. Like loadChildren
     * it runs super first and applies each value through its setter, so events fire while loading.
     */
    @Override
    protected void loadExtras( XmlElement element, ReadContext reader, ReadOptions readOptions )
    throws IOException, ParseException
    {
        super.loadExtras(element, reader, readOptions);

        ModelNode2 node;
        ModelNode2 children[];
        int count;
        int i;

        // initiatingParticipant
        {
            node = this.readChild(element, reader, BpTask2.INITIATING_PARTICIPANT, this.fieldInitiatingParticipant, false, readOptions);
            if(node != null)
            {
                // The node is cast to ModelProxy; a node of another class raises
                // ClassCastException.
                this.setInitiatingParticipant((ModelProxy)node);
            }
        }

         // stereotypes
        {
            children = this.readChildren(element, reader, BpTask2.STEREOTYPES, (ModelNode2[])null, false, readOptions);
            if(children == null)
            {
                this.setStereotypes(null);
            }
            else
            {
                count = (children).length;
                // StereotypeListImpl is built with this element as argument, unlike the other list
                // types, which are created here without one.
                this.setStereotypes(new StereotypeListImpl(this));
                for(i = 0;i < count;i++)
                {
                    this.fieldStereotypes.add(children[i]);
                }
            }
        }

         // pmStatus
        {
            // The setter runs only for a non-null node, so this path never sets a pm value to
            // null; an entry that is absent leaves any value already held in place.
            node = this.readChild(element, reader, BpTask2.PM_STATUS, this.fieldPmStatus, false, readOptions);
            if(node != null)
            {
                this.setPmStatus((PmStatus)node);
            }
        }

         // pmDifficulty
        {
            node = this.readChild(element, reader, BpTask2.PM_DIFFICULTY, this.fieldPmDifficulty, false, readOptions);
            if(node != null)
            {
                this.setPmDifficulty((PmDifficulty)node);
            }
        }

         // pmPriority
        {
            node = this.readChild(element, reader, BpTask2.PM_PRIORITY, this.fieldPmPriority, false, readOptions);
            if(node != null)
            {
                this.setPmPriority((PmPriority)node);
            }
        }

         // pmVersion
        {
            node = this.readChild(element, reader, BpTask2.PM_VERSION, this.fieldPmVersion, false, readOptions);
            if(node != null)
            {
                this.setPmVersion((PmVersion)node);
            }
        }

         // pmIteration
        {
            node = this.readChild(element, reader, BpTask2.PM_ITERATION, this.fieldPmIteration, false, readOptions);
            if(node != null)
            {
                this.setPmIteration((PmIteration)node);
            }
        }

         // pmPhase
        {
            node = this.readChild(element, reader, BpTask2.PM_PHASE, this.fieldPmPhase, false, readOptions);
            if(node != null)
            {
                this.setPmPhase((PmPhase)node);
            }
        }

         // pmDiscipline
        {
            node = this.readChild(element, reader, BpTask2.PM_DISCIPLINE, this.fieldPmDiscipline, false, readOptions);
            if(node != null)
            {
                this.setPmDiscipline((PmDiscipline)node);
            }
        }

         // messageFlows
        {
            // Message flows follow the collection pattern of loadChildren: null clears, otherwise
            // a fresh MessageFlowList is installed and then filled through add.
            children = this.readChildren(element, reader, BpTask2.MESSAGE_FLOWS, (ModelNode2[])null, false, readOptions);
            if(children == null)
            {
                this.setMessageFlows(null);
            }
            else
            {
                count = (children).length;
                this.setMessageFlows(new MessageFlowList());
                for(i = 0;i < count;i++)
                {
                    this.fieldMessageFlows.add(children[i]);
                }
            }
        }
    }
    /**
     * Routes an element-valued property name to its typed setter and reports true once the name is
     * matched, even if the setter ignores the value, as setLoopType does for unsupported loop
     * types. The casts raise ClassCastException when the node is not of the property's class.
     */
    @Override
    public boolean setElementProperty( String propertyName, ModelNode2 newValue )
    {
        //loopType
        if( BpTask2.LOOP_TYPE.equals(propertyName) )
        {
            this.setLoopType(newValue);

            return true;
        }
        //initiatingParticipant
        if( BpTask2.INITIATING_PARTICIPANT.equals(propertyName) )
        {
            this.setInitiatingParticipant((ModelProxy)newValue);

            return true;
        }
        //checkListItems
        if( BpTask2.CHECK_LIST_ITEMS.equals(propertyName) )
        {
            this.setCheckListItems((CheckListItemContainer)newValue);

            return true;
        }
        //taggedValues
        if( BpTask2.TAGGED_VALUES.equals(propertyName) )
        {
            this.setTaggedValues((TaggedValueList)newValue);

            return true;
        }
        //pmStatus
        if( BpTask2.PM_STATUS.equals(propertyName) )
        {
            this.setPmStatus((PmStatus)newValue);

            return true;
        }
        //pmDifficulty
        if( BpTask2.PM_DIFFICULTY.equals(propertyName) )
        {
            this.setPmDifficulty((PmDifficulty)newValue);

            return true;
        }
        //pmPriority
        if( BpTask2.PM_PRIORITY.equals(propertyName) )
        {
            this.setPmPriority((PmPriority)newValue);

            return true;
        }
        //pmVersion
        if( BpTask2.PM_VERSION.equals(propertyName) )
        {
            this.setPmVersion((PmVersion)newValue);

            return true;
        }
        //pmIteration
        if( BpTask2.PM_ITERATION.equals(propertyName) )
        {
            this.setPmIteration((PmIteration)newValue);

            return true;
        }
        //pmPhase
        if( BpTask2.PM_PHASE.equals(propertyName) )
        {
            this.setPmPhase((PmPhase)newValue);

            return true;
        }
        //pmDiscipline
        if( BpTask2.PM_DISCIPLINE.equals(propertyName) )
        {
            this.setPmDiscipline((PmDiscipline)newValue);

            return true;
        }

        // Unknown names are handled by ModelElement35, which decides the return value.
        return super.setElementProperty(propertyName, newValue);
    }
    /**
     * Read counterpart of setElementProperty with the same names; each returns the field as
     * stored, which may be null.
     */
    @Override
    public ModelNode2 getElementProperty( String propertyName )
    {
        //loopType
        if( BpTask2.LOOP_TYPE.equals(propertyName) )
        {
            return this.getLoopType();
        }
        //initiatingParticipant
        if( BpTask2.INITIATING_PARTICIPANT.equals(propertyName) )
        {
            return this.getInitiatingParticipant();
        }
        //checkListItems
        if( BpTask2.CHECK_LIST_ITEMS.equals(propertyName) )
        {
            return this.getCheckListItems();
        }
        //taggedValues
        if( BpTask2.TAGGED_VALUES.equals(propertyName) )
        {
            return this.getTaggedValues();
        }
        //pmStatus
        if( BpTask2.PM_STATUS.equals(propertyName) )
        {
            return this.getPmStatus();
        }
        //pmDifficulty
        if( BpTask2.PM_DIFFICULTY.equals(propertyName) )
        {
            return this.getPmDifficulty();
        }
        //pmPriority
        if( BpTask2.PM_PRIORITY.equals(propertyName) )
        {
            return this.getPmPriority();
        }
        //pmVersion
        if( BpTask2.PM_VERSION.equals(propertyName) )
        {
            return this.getPmVersion();
        }
        //pmIteration
        if( BpTask2.PM_ITERATION.equals(propertyName) )
        {
            return this.getPmIteration();
        }
        //pmPhase
        if( BpTask2.PM_PHASE.equals(propertyName) )
        {
            return this.getPmPhase();
        }
        //pmDiscipline
        if( BpTask2.PM_DISCIPLINE.equals(propertyName) )
        {
            return this.getPmDiscipline();
        }

        return super.getElementProperty(propertyName);
    }
    /**
     * Adding to a single-valued property replaces it: the three names handled here call the same
     * setters as setElementProperty, so the previous value is unlinked rather than kept.
     */
    @Override
    public boolean addElementProperty( String propertyName, ModelNode2 newValue )
    {
        //loopType
        if( BpTask2.LOOP_TYPE.equals(propertyName) )
        {
            this.setLoopType(newValue);

            return true;
        }
        //checkListItems
        if( BpTask2.CHECK_LIST_ITEMS.equals(propertyName) )
        {
            this.setCheckListItems((CheckListItemContainer)newValue);

            return true;
        }
        //taggedValues
        if( BpTask2.TAGGED_VALUES.equals(propertyName) )
        {
            this.setTaggedValues((TaggedValueList)newValue);

            return true;
        }

        return super.addElementProperty(propertyName, newValue);
    }
    /**
     * Returns the element for the three properties whose setters register their value with a
     * repository; other names go to ModelElement35.
     */
    @Override
    public ModelNode2 getElementRef(String propertyName)
    {
        //loopType
        if( BpTask2.LOOP_TYPE.equals(propertyName) )
        {
            return this.getLoopType();
        }
        //checkListItems
        if( BpTask2.CHECK_LIST_ITEMS.equals(propertyName) )
        {
            return this.getCheckListItems();
        }
        //taggedValues
        if( BpTask2.TAGGED_VALUES.equals(propertyName) )
        {
            return this.getTaggedValues();
        }

        return super.getElementRef(propertyName);
    }
    /**
     * Reports true as soon as one owned child is owned by a diagram, checking in order references,
     * voices, comments, tagged values, checklist items, procedures, participants and loop type;
     * the scan stops at the first match. Otherwise ModelElement35 decides. Stereotypes, message
     * flows, the initiating participant and the pm values are not examined.
     */
    @Override
    protected boolean isLocalOnly()
    {
         if( fieldReferences != null )
         {
            Iterator iterator = fieldReferences.iterator();
            while( iterator.hasNext() )
            {
                // Each list element is cast to ModelElement35; an element of another class raises
                // ClassCastException. An empty list contributes nothing.
                if( ((ModelElement35) iterator.next()).isOwnedByDiagram() )
                {
                    return true;
                }
            }
         }
         if( fieldVoices != null )
         {
            Iterator iterator = fieldVoices.iterator();
            while( iterator.hasNext() )
            {
                if( ((ModelElement35) iterator.next()).isOwnedByDiagram() )
                {
                    return true;
                }
            }
         }
         if( fieldComments != null )
         {
            Iterator iterator = fieldComments.iterator();
            while( iterator.hasNext() )
            {
                if( ((ModelElement35) iterator.next()).isOwnedByDiagram() )
                {
                    return true;
                }
            }
         }
         // Tagged values and checklist items are single containers, so the container itself is
         // tested rather than each entry.
         if( fieldTaggedValues != null )
         {
            if( fieldTaggedValues.isOwnedByDiagram() )
            {
                return true;
            }
         }
         if( fieldCheckListItems != null )
         {
            if( fieldCheckListItems.isOwnedByDiagram() )
            {
                return true;
            }
         }
         if( fieldBpProcedures != null )
         {
            Iterator iterator = fieldBpProcedures.iterator();
            while( iterator.hasNext() )
            {
                if( ((ModelElement35) iterator.next()).isOwnedByDiagram() )
                {
                    return true;
                }
            }
         }
         if( fieldParticipants != null )
         {
            Iterator iterator = fieldParticipants.iterator();
            while( iterator.hasNext() )
            {
                if( ((ModelElement35) iterator.next()).isOwnedByDiagram() )
                {
                    return true;
                }
            }
         }
         if( fieldLoopType != null )
         {
            if( fieldLoopType.isOwnedByDiagram() )
            {
                return true;
            }
         }

        // Reached only when no child matched; the result of ModelElement35 is returned unchanged.
        return super.isLocalOnly();
    }
    /**
     * Replaces a collection from a generic ElementReference, which is cast to ElementList3 and
     * wrapped in a new list of the property's own type. Null clears the property for every name
     * here except stereotypes. The setters release the old list and fire a change event.
     */
    @Override
    public boolean setCollectionProperty( String propertyName, ElementReference newValue )
    {
        //participants
        if( BpTask2.PARTICIPANTS.equals(propertyName) )
        {
            this.setParticipants( newValue == null ? null : new CategoryList((ElementList3)newValue) );

            return true;
        }
        //bpProcedures
        if( BpTask2.BP_PROCEDURES.equals(propertyName) )
        {
            this.setBpProcedures( newValue == null ? null : new BpProcedureList((ElementList3)newValue) );

            return true;
        }
        //stereotypes
        if( BpTask2.STEREOTYPES.equals(propertyName) )
        {
            // There is no null check here: a null reference is still passed to the
            // StereotypeListImpl constructor instead of clearing the property.
            this.setStereotypes( new StereotypeListImpl(this, (ElementList3)newValue) );

            return true;
        }
        //comments
        if( BpTask2.COMMENTS.equals(propertyName) )
        {
            this.setComments( newValue == null ? null : new CommentList((ElementList3)newValue) );

            return true;
        }
        //voices
        if( BpTask2.VOICES.equals(propertyName) )
        {
            this.setVoices( newValue == null ? null : new VoiceList((ElementList3)newValue) );

            return true;
        }
        //references
        if( BpTask2.REFERENCES.equals(propertyName) )
        {
            this.setReferences( newValue == null ? null : new ReferenceList((ElementList3)newValue) );

            return true;
        }
        //messageFlows
        if( BpTask2.MESSAGE_FLOWS.equals(propertyName) )
        {
            this.setMessageFlows( newValue == null ? null : new MessageFlowList((ElementList3)newValue) );

            return true;
        }

        return super.setCollectionProperty(propertyName, newValue);
    }
    /**
     * Goes through the public getters, which create an empty list on demand without firing an
     * event, so for these seven names the result is never null.
     */
    @Override
    public ElementReference getCollectionProperty( String propertyName )
    {
        //participants
        if( BpTask2.PARTICIPANTS.equals(propertyName) )
        {
            return this.getParticipants();
        }
        //bpProcedures
        if( BpTask2.BP_PROCEDURES.equals(propertyName) )
        {
            return this.getBpProcedures();
        }
        //stereotypes
        if( BpTask2.STEREOTYPES.equals(propertyName) )
        {
            return this.getStereotypes();
        }
        //comments
        if( BpTask2.COMMENTS.equals(propertyName) )
        {
            return this.getComments();
        }
        //voices
        if( BpTask2.VOICES.equals(propertyName) )
        {
            return this.getVoices();
        }
        //references
        if( BpTask2.REFERENCES.equals(propertyName) )
        {
            return this.getReferences();
        }
        //messageFlows
        if( BpTask2.MESSAGE_FLOWS.equals(propertyName) )
        {
            return this.getMessageFlows();
        }

        return super.getCollectionProperty(propertyName);
    }
    /**
     * Same wrapping as setCollectionProperty, so the incoming list replaces the current one rather
     * than being appended to it. Stereotypes and message flows are not matched here and go to
     * ModelElement35.
     */
    @Override
    public boolean addCollectionProperty( String propertyName, ElementReference newValue )
    {
        //participants
        if( BpTask2.PARTICIPANTS.equals(propertyName) )
        {
            this.setParticipants( newValue == null ? null : new CategoryList((ElementList3)newValue) );

            return true;
        }
        //bpProcedures
        if( BpTask2.BP_PROCEDURES.equals(propertyName) )
        {
            this.setBpProcedures( newValue == null ? null : new BpProcedureList((ElementList3)newValue) );

            return true;
        }
        //comments
        if( BpTask2.COMMENTS.equals(propertyName) )
        {
            this.setComments( newValue == null ? null : new CommentList((ElementList3)newValue) );

            return true;
        }
        //voices
        if( BpTask2.VOICES.equals(propertyName) )
        {
            this.setVoices( newValue == null ? null : new VoiceList((ElementList3)newValue) );

            return true;
        }
        //references
        if( BpTask2.REFERENCES.equals(propertyName) )
        {
            this.setReferences( newValue == null ? null : new ReferenceList((ElementList3)newValue) );

            return true;
        }

        return super.addCollectionProperty(propertyName, newValue);
    }
    /**
     * Exposes only the five owned lists, each created on demand by its getter; stereotypes and
     * message flows fall through to ModelElement35.
     */
    @Override
    public ElementReference getListProperty( String propertyName )
    {
        //participants
        if( BpTask2.PARTICIPANTS.equals(propertyName) )
        {
            return this.getParticipants();
        }
        //bpProcedures
        if( BpTask2.BP_PROCEDURES.equals(propertyName) )
        {
            return this.getBpProcedures();
        }
        //comments
        if( BpTask2.COMMENTS.equals(propertyName) )
        {
            return this.getComments();
        }
        //voices
        if( BpTask2.VOICES.equals(propertyName) )
        {
            return this.getVoices();
        }
        //references
        if( BpTask2.REFERENCES.equals(propertyName) )
        {
            return this.getReferences();
        }

        return super.getListProperty(propertyName);
    }
    /**
     * Records the factory for one of the five collections so later getProperty calls can hand it
     * to ElementCommand; the stored value is replaced, not merged. Other names, message flows
     * included, are forwarded to ModelElement35.
     */
    @Override
    public void onChange( String elementName, ElementFactory5 element )
    {
        // participants
        if( BpTask2.PARTICIPANTS.equals(elementName) )
        {
            fieldParticipantsRef = element;

            return;
        }
        // bpProcedures
        if( BpTask2.BP_PROCEDURES.equals(elementName) )
        {
            fieldBpProceduresRef = element;

            return;
        }
        // comments
        if( BpTask2.COMMENTS.equals(elementName) )
        {
            fieldCommentsRef = element;

            return;
        }
        // voices
        if( BpTask2.VOICES.equals(elementName) )
        {
            fieldVoicesRef = element;

            return;
        }
        // references
        if( BpTask2.REFERENCES.equals(elementName) )
        {
            fieldReferencesRef = element;

            return;
        }

        super.onChange(elementName, element);

        return;
    }
    /**
     * Integer dispatch for the three int properties; values reach the setters unchanged, so any
     * int, negative ones included, is accepted.
     */
    @Override
    public boolean setIntProperty( String propertyName, int propertyValue )
    {
        //proceduresEditorFontSize
        if( BpTask2.PROCEDURES_EDITOR_FONT_SIZE.equals(propertyName) )
        {
            this.setProceduresEditorFontSize(propertyValue);

            return true;
        }
        //qualityScore
        if( BpTask2.QUALITY_SCORE.equals(propertyName) )
        {
            this.setQualityScore(propertyValue);

            return true;
        }
        //userIDLastNumericValue
        if( BpTask2.USER_ID_LAST_NUMERIC_VALUE.equals(propertyName) )
        {
            this.setUserIDLastNumericValue(propertyValue);

            return true;
        }

        return super.setIntProperty(propertyName, propertyValue);
    }
    @Override
    public int getIntProperty( String propertyName )
    {
        //proceduresEditorFontSize
        if( BpTask2.PROCEDURES_EDITOR_FONT_SIZE.equals(propertyName) )
        {
            return this.getProceduresEditorFontSize();
        }
        //qualityScore
        if( BpTask2.QUALITY_SCORE.equals(propertyName) )
        {
            return this.getQualityScore();
        }
        //userIDLastNumericValue
        if( BpTask2.USER_ID_LAST_NUMERIC_VALUE.equals(propertyName) )
        {
            return this.getUserIDLastNumericValue();
        }

        return super.getIntProperty(propertyName);
    }
    /**
     * String view of a property: ints become decimal text, e.g. a quality score of -1 returns
     * "-1", and string properties are returned as stored, possibly null.
     */
    @Override
    public String getPropertyValue( String propertyName )
    {
        //proceduresEditorFontSize
        if( BpTask2.PROCEDURES_EDITOR_FONT_SIZE.equals(propertyName) )
        {
            return String.valueOf(this.getProceduresEditorFontSize());
        }
        //qualityScore
        if( BpTask2.QUALITY_SCORE.equals(propertyName) )
        {
            return String.valueOf(this.getQualityScore());
        }
        //qualityReason
        if( BpTask2.QUALITY_REASON.equals(propertyName) )
        {
            return this.getQualityReason();
        }
        //documentation
        if( BpTask2.DOCUMENTATION.equals(propertyName) )
        {
            // Returns the plain text, not the formatted documentation; getStringPropertyFlag and
            // getDocumentation give the formatted form.
            return this.getDocumentationPlain();
        }
        //transitFrom
        if( BpTask2.TRANSIT_FROM.equals(propertyName) )
        {
            return this.getTransitFrom();
        }
        //transitTo
        if( BpTask2.TRANSIT_TO.equals(propertyName) )
        {
            return this.getTransitTo();
        }
        //pmAuthor
        if( BpTask2.PM_AUTHOR.equals(propertyName) )
        {
            return this.getPmAuthor();
        }
        //pmCreateDateTime
        if( BpTask2.PM_CREATE_DATE_TIME.equals(propertyName) )
        {
            return this.getPmCreateDateTime();
        }
        //pmLastModified
        if( BpTask2.PM_LAST_MODIFIED.equals(propertyName) )
        {
            return this.getPmLastModified();
        }
        //userID
        if( BpTask2.USER_ID.equals(propertyName) )
        {
            return this.getUserID();
        }
        //userIDLastNumericValue
        if( BpTask2.USER_ID_LAST_NUMERIC_VALUE.equals(propertyName) )
        {
            return String.valueOf(this.getUserIDLastNumericValue());
        }

        return super.getPropertyValue(propertyName);
    }
    /**
     * Routes string properties to their setters and reports true when the name is matched.
     */
    @Override
    public boolean setStringProperty( String propertyName, String propertyValue )
    {
        //qualityReason
        if( BpTask2.QUALITY_REASON.equals(propertyName) )
        {
            this.setQualityReason(propertyValue);

            return true;
        }
        //documentation
        if( BpTask2.DOCUMENTATION.equals(propertyName) )
        {
            // Writing documentation through this method sets the plain form; the formatted form
            // goes through setStringPropertyB, so one key reaches two different fields depending
            // on the entry point.
            this.setDocumentationPlain(propertyValue);

            return true;
        }
        //transitFrom
        if( BpTask2.TRANSIT_FROM.equals(propertyName) )
        {
            this.setTransitFrom(propertyValue);

            return true;
        }
        //transitTo
        if( BpTask2.TRANSIT_TO.equals(propertyName) )
        {
            this.setTransitTo(propertyValue);

            return true;
        }
        //pmAuthor
        if( BpTask2.PM_AUTHOR.equals(propertyName) )
        {
            this.setPmAuthor(propertyValue);

            return true;
        }
        //pmCreateDateTime
        if( BpTask2.PM_CREATE_DATE_TIME.equals(propertyName) )
        {
            this.setPmCreateDateTime(propertyValue);

            return true;
        }
        //pmLastModified
        if( BpTask2.PM_LAST_MODIFIED.equals(propertyName) )
        {
            this.setPmLastModified(propertyValue);

            return true;
        }
        //userID
        if( BpTask2.USER_ID.equals(propertyName) )
        {
            this.setUserID(propertyValue);

            return true;
        }

        return super.setStringProperty(propertyName, propertyValue);
    }
    /**
     * Second string entry point, used for the formatted documentation; once that field is non-null
     * it takes precedence over the plain text in renderDocumentation.
     */
    @Override
    public boolean setStringPropertyB( String propertyName, String propertyValue )
    {
        //documentation
        if( BpTask2.DOCUMENTATION.equals(propertyName) )
        {
            this.setDocumentation(propertyValue);

            return true;
        }

        return super.setStringPropertyB(propertyName, propertyValue);
    }
    /**
     * Delegates to renderDocumentation, so formatted selects HTML conversion of the plain text
     * when no formatted text is stored.
     */
    @Override
    public String getStringPropertyFlag( String propertyName, boolean formatted )
    {
        //documentation
        if( BpTask2.DOCUMENTATION.equals(propertyName) )
        {
            return this.renderDocumentation(formatted);
        }

        return super.getStringPropertyFlag(propertyName, formatted);
    }
    //initiatingParticipant
    public void setInitiatingParticipant( ModelProxy newValue )
    {
        ModelProxy oldValue;

        // Same replace protocol as setLoopType, but with no model type check and no repository
        // tracking: the proxy is only linked through a PmListener.
        if( (fieldInitiatingParticipant != newValue) )
        {
            oldValue = fieldInitiatingParticipant;
            fieldInitiatingParticipant = newValue;

            commitChange();

            fireChange( BpTask2.INITIATING_PARTICIPANT, oldValue, newValue );

            registerChange();
            if( oldValue != null )
            {
                (oldValue).removeReferencedBy(fieldInitiatingParticipantListener);
            }

            if( newValue != null )
            {
                if( fieldInitiatingParticipantListener == null )
                {
                    fieldInitiatingParticipantListener = new PmListener(this, BpTask2.INITIATING_PARTICIPANT);
                }

                newValue.addReferencedBy(fieldInitiatingParticipantListener);
            }
            else
            {
                fieldInitiatingParticipantListener = null;
            }
        }
    }
    public ModelProxy getInitiatingParticipant()
    {
        return fieldInitiatingParticipant;
    }
    //participants
    public void setParticipants( CategoryList newValue ) { this.setParticipants( newValue, true ); }
    /**
     * The result is not null: a missing list is created on the spot by ensureParticipants, which
     * installs it without firing an event.
     */
    public CategoryList getParticipants()
    {
        return this.ensureParticipants(true);
    }
    /**
     * Replaces the participants list. The old list's elements lose the cached listener and the
     * list is released; each element of the new list gets the listener and, if it sits in a
     * repository, is tracked there with its view subscriptions kept; then the list is attached to
     * this element. There is no identity check, so passing the current list releases it and
     * attaches it again. With typeSpecific false, as from ensureParticipants, no event fires and
     * no change is registered.
     */
    public void setParticipants( CategoryList newList, boolean typeSpecific )
    {
        CategoryList oldList;
        ModelNode2[] nodes;
        ChangeTracker owner;
        Subscription[] prevSubscribers;
        int count;
        int i, j;

        // The field is swapped before any unlinking, so code reacting to removeReferencedBy or
        // release already sees the new list.
        oldList = fieldParticipants;
        fieldParticipants = newList;
        if( oldList != null )
        {
             {
                // If no listener was ever created, the old elements were never linked through it,
                // so there is nothing to detach.
                if( fieldParticipantsListener != null )
                {
                    nodes = (oldList).getElements();
                    count = nodes == null ? 0 : (nodes).length;
                    for(i = 0;i < count;i++)
                    {
                        (nodes[i]).removeReferencedBy(fieldParticipantsListener);
                    }
                }
            }

            oldList.release();
        }
        if( newList != null )
        {
             {
                nodes = (newList).getElements();
                count = nodes == null ? 0 : (nodes).length;
                // The listener is requested only when there is something to link, so an empty new
                // list leaves it null; getReferenceProperty also stores it in the field.
                if( count > 0 && fieldParticipantsListener == null )
                {
                    fieldParticipantsListener = this.getReferenceProperty(BpTask2.PARTICIPANTS);
                }

                for(i = 0;i < count;i++)
                {
                    (nodes[i]).addReferencedBy(fieldParticipantsListener);

                    // Elements without a direct repository are linked to the listener but not
                    // tracked.
                    owner = (nodes[i]).getDirectRepository();
                    if( owner != null )
                    {
                        prevSubscribers = null;
                        try
                        {
                            // The element's view subscriptions are copied before track and
                            // setRepository; the finally block clears the views and re-adds the
                            // copy, so whatever those calls do to the views, and even if one of
                            // them throws, the element ends with the subscriptions it had before.
                            prevSubscribers = (nodes[i]).getModelViewArray();

                            owner.track( nodes[i], false );
                            (nodes[i]).setRepository(owner);
                        }
                        finally
                        {
                            if( prevSubscribers != null )
                            {
                                (nodes[i]).clearViewsNoCheck();
                                for(j = 0;j < prevSubscribers.length;j++)
                                {
                                    (nodes[i]).addModelView(prevSubscribers[j]);
                                }
                            }
                        }
                    }
                }
            }

            // Attach runs for any non-null list, an empty one included, with the flag true as for
            // the other owned lists; stereotypes and message flows pass false.
            newList.attach( this, BpTask2.PARTICIPANTS, true );
        }
        else
        {
            // A null list also drops the listener, so the next non-empty list obtains a fresh one
            // through getReferenceProperty.
            fieldParticipantsListener = null;
        }

        // The event carries the old and new list objects; commitChange comes first and
        // registerChange last, the same order as in the scalar setters.
        if( typeSpecific )
        {
            commitChange();
            this.fireChange( BpTask2.PARTICIPANTS, oldList, newList );
            this.registerChange();
        }
    }
    /**
     * With create false this is a plain read that may return null; with create true an empty list
     * is installed silently, so lazy creation is not recorded as a change.
     */
    protected CategoryList ensureParticipants( boolean create )
    {
        if( create && fieldParticipants == null )
        {
            this.setParticipants(new CategoryList(), false);
        }

        return fieldParticipants;
    }
    //bpProcedures
    public void setBpProcedures( BpProcedureList newValue ) { this.setBpProcedures( newValue, true ); }
    public BpProcedureList getBpProcedures()
    {
        return this.ensureBpProcedures(true);
    }
    /**
     * Same protocol as setParticipants, applied to the procedure list and its cached listener.
     */
    public void setBpProcedures( BpProcedureList newList, boolean typeSpecific )
    {
        BpProcedureList oldList;
        ModelNode2[] nodes;
        ChangeTracker owner;
        Subscription[] prevSubscribers;
        int count;
        int i, j;

        oldList = fieldBpProcedures;
        fieldBpProcedures = newList;
        if( oldList != null )
        {
             {
                if( fieldBpProceduresListener != null )
                {
                    nodes = (oldList).getElements();
                    count = nodes == null ? 0 : (nodes).length;
                    for(i = 0;i < count;i++)
                    {
                        (nodes[i]).removeReferencedBy(fieldBpProceduresListener);
                    }
                }
            }

            oldList.release();
        }
        if( newList != null )
        {
             {
                nodes = (newList).getElements();
                count = nodes == null ? 0 : (nodes).length;
                if( count > 0 && fieldBpProceduresListener == null )
                {
                    fieldBpProceduresListener = this.getReferenceProperty(BpTask2.BP_PROCEDURES);
                }

                for(i = 0;i < count;i++)
                {
                    (nodes[i]).addReferencedBy(fieldBpProceduresListener);

                    owner = (nodes[i]).getDirectRepository();
                    if( owner != null )
                    {
                        prevSubscribers = null;
                        try
                        {
                            prevSubscribers = (nodes[i]).getModelViewArray();

                            owner.track( nodes[i], false );
                            (nodes[i]).setRepository(owner);
                        }
                        finally
                        {
                            if( prevSubscribers != null )
                            {
                                (nodes[i]).clearViewsNoCheck();
                                for(j = 0;j < prevSubscribers.length;j++)
                                {
                                    (nodes[i]).addModelView(prevSubscribers[j]);
                                }
                            }
                        }
                    }
                }
            }

            newList.attach( this, BpTask2.BP_PROCEDURES, true );
        }
        else
        {
            fieldBpProceduresListener = null;
        }

        if( typeSpecific )
        {
            commitChange();
            this.fireChange( BpTask2.BP_PROCEDURES, oldList, newList );
            this.registerChange();
        }
    }
    protected BpProcedureList ensureBpProcedures( boolean create )
    {
        if( create && fieldBpProcedures == null )
        {
            this.setBpProcedures(new BpProcedureList(), false);
        }

        return fieldBpProcedures;
    }
    //proceduresEditorFontSize
    public void setProceduresEditorFontSize( int newValue )
    {

        // Ints compare by value, so setting the current size again fires nothing; a change such as
        // 0 to 12 fires an int change event carrying both values.
        if( (fieldProceduresEditorFontSize != newValue) )
        {
            int oldValue;

            oldValue = fieldProceduresEditorFontSize;
            fieldProceduresEditorFontSize = newValue;

            commitChange();

            fireIntChange( BpTask2.PROCEDURES_EDITOR_FONT_SIZE, oldValue, newValue );

            registerChange();
        }
    }
    public int getProceduresEditorFontSize()
    {
        return fieldProceduresEditorFontSize;
    }
    //checkListItems
    public void setCheckListItems( CheckListItemContainer newValue )
    {
        CheckListItemContainer oldValue;

        // Same protocol as setLoopType, repository tracking included, but any container is
        // accepted: there is no model type check.
        if( (fieldCheckListItems != newValue) )
        {
            oldValue = fieldCheckListItems;
            fieldCheckListItems = newValue;

            commitChange();

            fireChange( BpTask2.CHECK_LIST_ITEMS, oldValue, newValue );

            registerChange();
            if( oldValue != null )
            {
                (oldValue).removeReferencedBy(fieldCheckListItemsListener);
            }

            if( newValue != null )
            {
                if( fieldCheckListItemsListener == null )
                {
                    fieldCheckListItemsListener = new TaggedValueListener(this, BpTask2.CHECK_LIST_ITEMS);
                }

                newValue.addReferencedBy(fieldCheckListItemsListener);

                ChangeTracker owner = newValue.getDirectRepository();
                if( owner != null )
                {
                    owner.track( newValue, false );
                    (newValue).setRepository(owner);
                }
            }
            else
            {
                fieldCheckListItemsListener = null;
            }
        }
    }
    public CheckListItemContainer getCheckListItems()
    {
        return fieldCheckListItems;
    }
    //stereotypes
    public void setStereotypes( StereotypeList newValue ) { this.setStereotypes( newValue, true ); }
    public StereotypeList getStereotypes()
    {
        return this.ensureStereotypes(true);
    }
    /**
     * Like setParticipants, but the elements are only linked to the listener and never tracked in
     * a repository, and the list is attached with the flag false, as for message flows.
     */
    public void setStereotypes( StereotypeList newList, boolean typeSpecific )
    {
        StereotypeList oldList;
        ModelNode2[] nodes;
        int count;
        int i;

        oldList = fieldStereotypes;
        fieldStereotypes = newList;
        if( oldList != null )
        {
             {
                if( fieldStereotypesListener != null )
                {
                    nodes = (oldList).getElements();
                    count = nodes == null ? 0 : (nodes).length;
                    for(i = 0;i < count;i++)
                    {
                        (nodes[i]).removeReferencedBy(fieldStereotypesListener);
                    }
                }
            }

            oldList.release();
        }
        if( newList != null )
        {
             {
                nodes = (newList).getElements();
                count = nodes == null ? 0 : (nodes).length;
                if( count > 0 && fieldStereotypesListener == null )
                {
                    fieldStereotypesListener = this.getReferenceProperty(BpTask2.STEREOTYPES);
                }

                for(i = 0;i < count;i++)
                {
                    (nodes[i]).addReferencedBy(fieldStereotypesListener);
                }
            }

            newList.attach( this, BpTask2.STEREOTYPES, false );
        }
        else
        {
            fieldStereotypesListener = null;
        }

        if( typeSpecific )
        {
            commitChange();
            this.fireChange( BpTask2.STEREOTYPES, oldList, newList );
            this.registerChange();
        }
    }
    /**
     * Creates a StereotypeListImpl built with this element, matching how loadExtras and
     * setCollectionProperty build the list.
     */
    protected StereotypeList ensureStereotypes( boolean create )
    {
        if( create && fieldStereotypes == null )
        {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }

        return fieldStereotypes;
    }
    //taggedValues
    public void setTaggedValues( TaggedValueList newValue )
    {
        TaggedValueList oldValue;

        // Identity comparison, then the same linking and repository tracking as setLoopType,
        // without a type check.
        if( (fieldTaggedValues != newValue) )
        {
            oldValue = fieldTaggedValues;
            fieldTaggedValues = newValue;

            commitChange();

            fireChange( BpTask2.TAGGED_VALUES, oldValue, newValue );

            registerChange();
            if( oldValue != null )
            {
                (oldValue).removeReferencedBy(fieldTaggedValuesListener);
            }

            if( newValue != null )
            {
                if( fieldTaggedValuesListener == null )
                {
                    fieldTaggedValuesListener = new TaggedValueListener(this, BpTask2.TAGGED_VALUES);
                }

                newValue.addReferencedBy(fieldTaggedValuesListener);

                ChangeTracker owner = newValue.getDirectRepository();
                if( owner != null )
                {
                    owner.track( newValue, false );
                    (newValue).setRepository(owner);
                }
            }
            else
            {
                fieldTaggedValuesListener = null;
            }
        }
    }
    public TaggedValueList getTaggedValues()
    {
        return fieldTaggedValues;
    }
    //qualityScore
    public void setQualityScore( int newValue )
    {

        // -1 is the initial, unsaved state; moving from -1 to 0 fires an event and makes the score
        // appear in the saved XML.
        if( (fieldQualityScore != newValue) )
        {
            int oldValue;

            oldValue = fieldQualityScore;
            fieldQualityScore = newValue;

            commitChange();

            fireIntChange( BpTask2.QUALITY_SCORE, oldValue, newValue );

            registerChange();
        }
    }
    public int getQualityScore()
    {
        return fieldQualityScore;
    }
    //qualityReason
    public void setQualityReason( String newValue )
    {
        String oldValue;

        // Fires only for a real change: identical references, null to null included, are skipped,
        // and otherwise equals decides. Example: "a" to a distinct "a" fires nothing; null to "x"
        // fires; "x" to null fires because "x".equals(null) is false. Every string setter below
        // uses this test.
        if( (fieldQualityReason != newValue && (fieldQualityReason == null || !(fieldQualityReason).equals(newValue)) ) )
        {
            oldValue = fieldQualityReason;
            fieldQualityReason = newValue;

            commitChange();

            fireChange( BpTask2.QUALITY_REASON, oldValue, newValue );

            registerChange();
        }
    }
    public String getQualityReason()
    {
        return fieldQualityReason;
    }
    //comments
    public void setComments( CommentList newValue ) { this.setComments( newValue, true ); }
    public CommentList getComments()
    {
        return this.ensureComments(true);
    }
    /**
     * Same protocol as setParticipants, applied to the comment list.
     */
    public void setComments( CommentList newList, boolean typeSpecific )
    {
        CommentList oldList;
        ModelNode2[] nodes;
        ChangeTracker owner;
        Subscription[] prevSubscribers;
        int count;
        int i, j;

        oldList = fieldComments;
        fieldComments = newList;
        if( oldList != null )
        {
             {
                if( fieldCommentsListener != null )
                {
                    nodes = (oldList).getElements();
                    count = nodes == null ? 0 : (nodes).length;
                    for(i = 0;i < count;i++)
                    {
                        (nodes[i]).removeReferencedBy(fieldCommentsListener);
                    }
                }
            }

            oldList.release();
        }
        if( newList != null )
        {
             {
                nodes = (newList).getElements();
                count = nodes == null ? 0 : (nodes).length;
                if( count > 0 && fieldCommentsListener == null )
                {
                    fieldCommentsListener = this.getReferenceProperty(BpTask2.COMMENTS);
                }

                for(i = 0;i < count;i++)
                {
                    (nodes[i]).addReferencedBy(fieldCommentsListener);

                    owner = (nodes[i]).getDirectRepository();
                    if( owner != null )
                    {
                        prevSubscribers = null;
                        try
                        {
                            prevSubscribers = (nodes[i]).getModelViewArray();

                            owner.track( nodes[i], false );
                            (nodes[i]).setRepository(owner);
                        }
                        finally
                        {
                            if( prevSubscribers != null )
                            {
                                (nodes[i]).clearViewsNoCheck();
                                for(j = 0;j < prevSubscribers.length;j++)
                                {
                                    (nodes[i]).addModelView(prevSubscribers[j]);
                                }
                            }
                        }
                    }
                }
            }

            newList.attach( this, BpTask2.COMMENTS, true );
        }
        else
        {
            fieldCommentsListener = null;
        }

        if( typeSpecific )
        {
            commitChange();
            this.fireChange( BpTask2.COMMENTS, oldList, newList );
            this.registerChange();
        }
    }
    protected CommentList ensureComments( boolean create )
    {
        if( create && fieldComments == null )
        {
            this.setComments(new CommentList(), false);
        }

        return fieldComments;
    }
    //documentation
    public void setDocumentation( String newValue )
    {
        String oldValue;

        // Besides the DOCUMENTATION change, a boolean htmlDocumentation event from false to true
        // fires on each change of the formatted text.
        if( (fieldDocumentation != newValue && (fieldDocumentation == null || !(fieldDocumentation).equals(newValue)) ) )
        {
            oldValue = fieldDocumentation;
            fieldDocumentation = newValue;

            commitChange();

            fireChange( BpTask2.DOCUMENTATION, oldValue, newValue );

            registerChange();

            fireBoolChange( "htmlDocumentation", false, true );
        }
    }
    public String getDocumentation()
    {
        return this.renderDocumentation(true);
    }
    /**
     * Chooses the representation: stored formatted text is returned whenever it is non-null,
     * whatever formatted says; otherwise the plain text is returned as is, or converted by
     * TextUtils.toHtml when formatted is true.
     */
    public String renderDocumentation( boolean formatted )
    {
        if( fieldDocumentation != null )
        {
            return fieldDocumentation;
        }
        else
        if( formatted )
        {
            // The conversion is redone on each call rather than stored, so edits to the plain text
            // show up in the next rendered result.
            return TextUtils.toHtml(fieldDocumentationPlain);
        }
        else
        {
            return fieldDocumentationPlain;
        }
    }
    public void setDocumentationPlain( String newValue )
    {
        String oldValue;

        // Fires under the same DOCUMENTATION name as the formatted setter, so the event name does
        // not tell which form changed; the htmlDocumentation event follows as well.
        if( (fieldDocumentationPlain != newValue && (fieldDocumentationPlain == null || !(fieldDocumentationPlain).equals(newValue)) ) )
        {
            oldValue = fieldDocumentationPlain;
            fieldDocumentationPlain = newValue;

            commitChange();

            fireChange( BpTask2.DOCUMENTATION, oldValue, newValue );

            registerChange();

            fireBoolChange( "htmlDocumentation", false, true );
        }
    }
    public String getDocumentationPlain()
    {
        return fieldDocumentationPlain;
    }
    //voices
    public void setVoices( VoiceList newValue ) { this.setVoices( newValue, true ); }
    public VoiceList getVoices()
    {
        return this.ensureVoices(true);
    }
    /**
     * Same protocol as setParticipants, applied to the voice list.
     */
    public void setVoices( VoiceList newList, boolean typeSpecific )
    {
        VoiceList oldList;
        ModelNode2[] nodes;
        ChangeTracker owner;
        Subscription[] prevSubscribers;
        int count;
        int i, j;

        oldList = fieldVoices;
        fieldVoices = newList;
        if( oldList != null )
        {
             {
                if( fieldVoicesListener != null )
                {
                    nodes = (oldList).getElements();
                    count = nodes == null ? 0 : (nodes).length;
                    for(i = 0;i < count;i++)
                    {
                        (nodes[i]).removeReferencedBy(fieldVoicesListener);
                    }
                }
            }

            oldList.release();
        }
        if( newList != null )
        {
             {
                nodes = (newList).getElements();
                count = nodes == null ? 0 : (nodes).length;
                if( count > 0 && fieldVoicesListener == null )
                {
                    fieldVoicesListener = this.getReferenceProperty(BpTask2.VOICES);
                }

                for(i = 0;i < count;i++)
                {
                    (nodes[i]).addReferencedBy(fieldVoicesListener);

                    owner = (nodes[i]).getDirectRepository();
                    if( owner != null )
                    {
                        prevSubscribers = null;
                        try
                        {
                            prevSubscribers = (nodes[i]).getModelViewArray();

                            owner.track( nodes[i], false );
                            (nodes[i]).setRepository(owner);
                        }
                        finally
                        {
                            if( prevSubscribers != null )
                            {
                                (nodes[i]).clearViewsNoCheck();
                                for(j = 0;j < prevSubscribers.length;j++)
                                {
                                    (nodes[i]).addModelView(prevSubscribers[j]);
                                }
                            }
                        }
                    }
                }
            }

            newList.attach( this, BpTask2.VOICES, true );
        }
        else
        {
            fieldVoicesListener = null;
        }

        if( typeSpecific )
        {
            commitChange();
            this.fireChange( BpTask2.VOICES, oldList, newList );
            this.registerChange();
        }
    }
    protected VoiceList ensureVoices( boolean create )
    {
        if( create && fieldVoices == null )
        {
            this.setVoices(new VoiceList(), false);
        }

        return fieldVoices;
    }
    //references
    public void setReferences( ReferenceList newValue ) { this.setReferences( newValue, true ); }
    public ReferenceList getReferences()
    {
        return this.ensureReferences(true);
    }
    /**
     * Same protocol as setParticipants, applied to the reference list.
     */
    public void setReferences( ReferenceList newList, boolean typeSpecific )
    {
        ReferenceList oldList;
        ModelNode2[] nodes;
        ChangeTracker owner;
        Subscription[] prevSubscribers;
        int count;
        int i, j;

        oldList = fieldReferences;
        fieldReferences = newList;
        if( oldList != null )
        {
             {
                if( fieldReferencesListener != null )
                {
                    nodes = (oldList).getElements();
                    count = nodes == null ? 0 : (nodes).length;
                    for(i = 0;i < count;i++)
                    {
                        (nodes[i]).removeReferencedBy(fieldReferencesListener);
                    }
                }
            }

            oldList.release();
        }
        if( newList != null )
        {
             {
                nodes = (newList).getElements();
                count = nodes == null ? 0 : (nodes).length;
                if( count > 0 && fieldReferencesListener == null )
                {
                    fieldReferencesListener = this.getReferenceProperty(BpTask2.REFERENCES);
                }

                for(i = 0;i < count;i++)
                {
                    (nodes[i]).addReferencedBy(fieldReferencesListener);

                    owner = (nodes[i]).getDirectRepository();
                    if( owner != null )
                    {
                        prevSubscribers = null;
                        try
                        {
                            prevSubscribers = (nodes[i]).getModelViewArray();

                            owner.track( nodes[i], false );
                            (nodes[i]).setRepository(owner);
                        }
                        finally
                        {
                            if( prevSubscribers != null )
                            {
                                (nodes[i]).clearViewsNoCheck();
                                for(j = 0;j < prevSubscribers.length;j++)
                                {
                                    (nodes[i]).addModelView(prevSubscribers[j]);
                                }
                            }
                        }
                    }
                }
            }

            newList.attach( this, BpTask2.REFERENCES, true );
        }
        else
        {
            fieldReferencesListener = null;
        }

        if( typeSpecific )
        {
            commitChange();
            this.fireChange( BpTask2.REFERENCES, oldList, newList );
            this.registerChange();
        }
    }
    protected ReferenceList ensureReferences( boolean create )
    {
        if( create && fieldReferences == null )
        {
            this.setReferences(new ReferenceList(), false);
        }

        return fieldReferences;
    }
    //transitFrom
    public void setTransitFrom( String newValue )
    {
        String oldValue;

        if( (fieldTransitFrom != newValue && (fieldTransitFrom == null || !(fieldTransitFrom).equals(newValue)) ) )
        {
            oldValue = fieldTransitFrom;
            fieldTransitFrom = newValue;

            commitChange();

            fireChange( BpTask2.TRANSIT_FROM, oldValue, newValue );

            registerChange();
        }
    }
    public String getTransitFrom()
    {
        return fieldTransitFrom;
    }
    //transitTo
    public void setTransitTo( String newValue )
    {
        String oldValue;

        if( (fieldTransitTo != newValue && (fieldTransitTo == null || !(fieldTransitTo).equals(newValue)) ) )
        {
            oldValue = fieldTransitTo;
            fieldTransitTo = newValue;

            commitChange();

            fireChange( BpTask2.TRANSIT_TO, oldValue, newValue );

            registerChange();
        }
    }
    public String getTransitTo()
    {
        return fieldTransitTo;
    }
    //pmStatus
    public void setPmStatus( PmStatus newValue )
    {
        PmStatus oldValue;

        // Pm values are linked through a PmListener only; unlike loopType, the value is not
        // tracked in a repository. The other six pm setters follow the same steps with their own
        // listener field.
        if( (fieldPmStatus != newValue) )
        {
            oldValue = fieldPmStatus;
            fieldPmStatus = newValue;

            commitChange();

            fireChange( BpTask2.PM_STATUS, oldValue, newValue );

            registerChange();
            if( oldValue != null )
            {
                (oldValue).removeReferencedBy(fieldPmStatusListener);
            }

            if( newValue != null )
            {
                if( fieldPmStatusListener == null )
                {
                    fieldPmStatusListener = new PmListener(this, BpTask2.PM_STATUS);
                }

                newValue.addReferencedBy(fieldPmStatusListener);
            }
            else
            {
                fieldPmStatusListener = null;
            }
        }
    }
    public PmStatus getPmStatus()
    {
        return fieldPmStatus;
    }
    //pmDifficulty
    public void setPmDifficulty( PmDifficulty newValue )
    {
        PmDifficulty oldValue;

        if( (fieldPmDifficulty != newValue) )
        {
            oldValue = fieldPmDifficulty;
            fieldPmDifficulty = newValue;

            commitChange();

            fireChange( BpTask2.PM_DIFFICULTY, oldValue, newValue );

            registerChange();
            if( oldValue != null )
            {
                (oldValue).removeReferencedBy(fieldPmDifficultyListener);
            }

            if( newValue != null )
            {
                if( fieldPmDifficultyListener == null )
                {
                    fieldPmDifficultyListener = new PmListener(this, BpTask2.PM_DIFFICULTY);
                }

                newValue.addReferencedBy(fieldPmDifficultyListener);
            }
            else
            {
                fieldPmDifficultyListener = null;
            }
        }
    }
    public PmDifficulty getPmDifficulty()
    {
        return fieldPmDifficulty;
    }
    //pmPriority
    public void setPmPriority( PmPriority newValue )
    {
        PmPriority oldValue;

        if( (fieldPmPriority != newValue) )
        {
            oldValue = fieldPmPriority;
            fieldPmPriority = newValue;

            commitChange();

            fireChange( BpTask2.PM_PRIORITY, oldValue, newValue );

            registerChange();
            if( oldValue != null )
            {
                (oldValue).removeReferencedBy(fieldPmPriorityListener);
            }

            if( newValue != null )
            {
                if( fieldPmPriorityListener == null )
                {
                    fieldPmPriorityListener = new PmListener(this, BpTask2.PM_PRIORITY);
                }

                newValue.addReferencedBy(fieldPmPriorityListener);
            }
            else
            {
                fieldPmPriorityListener = null;
            }
        }
    }
    public PmPriority getPmPriority()
    {
        return fieldPmPriority;
    }
    //pmVersion
    public void setPmVersion( PmVersion newValue )
    {
        PmVersion oldValue;

        if( (fieldPmVersion != newValue) )
        {
            oldValue = fieldPmVersion;
            fieldPmVersion = newValue;

            commitChange();

            fireChange( BpTask2.PM_VERSION, oldValue, newValue );

            registerChange();
            if( oldValue != null )
            {
                (oldValue).removeReferencedBy(fieldPmVersionListener);
            }

            if( newValue != null )
            {
                if( fieldPmVersionListener == null )
                {
                    fieldPmVersionListener = new PmListener(this, BpTask2.PM_VERSION);
                }

                newValue.addReferencedBy(fieldPmVersionListener);
            }
            else
            {
                fieldPmVersionListener = null;
            }
        }
    }
    public PmVersion getPmVersion()
    {
        return fieldPmVersion;
    }
    //pmIteration
    public void setPmIteration( PmIteration newValue )
    {
        PmIteration oldValue;

        if( (fieldPmIteration != newValue) )
        {
            oldValue = fieldPmIteration;
            fieldPmIteration = newValue;

            commitChange();

            fireChange( BpTask2.PM_ITERATION, oldValue, newValue );

            registerChange();
            if( oldValue != null )
            {
                (oldValue).removeReferencedBy(fieldPmIterationListener);
            }

            if( newValue != null )
            {
                if( fieldPmIterationListener == null )
                {
                    fieldPmIterationListener = new PmListener(this, BpTask2.PM_ITERATION);
                }

                newValue.addReferencedBy(fieldPmIterationListener);
            }
            else
            {
                fieldPmIterationListener = null;
            }
        }
    }
    public PmIteration getPmIteration()
    {
        return fieldPmIteration;
    }
    //pmPhase
    public void setPmPhase( PmPhase newValue )
    {
        PmPhase oldValue;

        if( (fieldPmPhase != newValue) )
        {
            oldValue = fieldPmPhase;
            fieldPmPhase = newValue;

            commitChange();

            fireChange( BpTask2.PM_PHASE, oldValue, newValue );

            registerChange();
            if( oldValue != null )
            {
                (oldValue).removeReferencedBy(fieldPmPhaseListener);
            }

            if( newValue != null )
            {
                if( fieldPmPhaseListener == null )
                {
                    fieldPmPhaseListener = new PmListener(this, BpTask2.PM_PHASE);
                }

                newValue.addReferencedBy(fieldPmPhaseListener);
            }
            else
            {
                fieldPmPhaseListener = null;
            }
        }
    }
    public PmPhase getPmPhase()
    {
        return fieldPmPhase;
    }
    //pmDiscipline
    public void setPmDiscipline( PmDiscipline newValue )
    {
        PmDiscipline oldValue;

        if( (fieldPmDiscipline != newValue) )
        {
            oldValue = fieldPmDiscipline;
            fieldPmDiscipline = newValue;

            commitChange();

            fireChange( BpTask2.PM_DISCIPLINE, oldValue, newValue );

            registerChange();
            if( oldValue != null )
            {
                (oldValue).removeReferencedBy(fieldPmDisciplineListener);
            }

            if( newValue != null )
            {
                if( fieldPmDisciplineListener == null )
                {
                    fieldPmDisciplineListener = new PmListener(this, BpTask2.PM_DISCIPLINE);
                }

                newValue.addReferencedBy(fieldPmDisciplineListener);
            }
            else
            {
                fieldPmDisciplineListener = null;
            }
        }
    }
    public PmDiscipline getPmDiscipline()
    {
        return fieldPmDiscipline;
    }
    //pmAuthor
    public void setPmAuthor( String newValue )
    {
        String oldValue;

        // Uses the shared string change test; null is accepted and makes getPmAuthor return null,
        // while saving still writes the entry.
        if( (fieldPmAuthor != newValue && (fieldPmAuthor == null || !(fieldPmAuthor).equals(newValue)) ) )
        {
            oldValue = fieldPmAuthor;
            fieldPmAuthor = newValue;

            commitChange();

            fireChange( BpTask2.PM_AUTHOR, oldValue, newValue );

            registerChange();
        }
    }
    public String getPmAuthor()
    {
        return fieldPmAuthor;
    }
    //pmCreateDateTime
    public void setPmCreateDateTime( String newValue )
    {
        String oldValue;

        if( (fieldPmCreateDateTime != newValue && (fieldPmCreateDateTime == null || !(fieldPmCreateDateTime).equals(newValue)) ) )
        {
            oldValue = fieldPmCreateDateTime;
            fieldPmCreateDateTime = newValue;

            commitChange();

            fireChange( BpTask2.PM_CREATE_DATE_TIME, oldValue, newValue );

            registerChange();
        }
    }
    public String getPmCreateDateTime()
    {
        return fieldPmCreateDateTime;
    }
    //pmLastModified
    public void setPmLastModified( String newValue )
    {
        String oldValue;

        // Commits the change and fires PM_LAST_MODIFIED, using the same change test as the other
        // string setters.
        if( (fieldPmLastModified != newValue && (fieldPmLastModified == null || !(fieldPmLastModified).equals(newValue)) ) )
        {
            oldValue = fieldPmLastModified;
            fieldPmLastModified = newValue;

            commitChange();

            fireChange( BpTask2.PM_LAST_MODIFIED, oldValue, newValue );
        }
    }
    public String getPmLastModified()
    {
        return fieldPmLastModified;
    }
    //userID
    public void setUserID( String newValue )
    {
        String oldValue;

        if( (fieldUserID != newValue && (fieldUserID == null || !(fieldUserID).equals(newValue)) ) )
        {
            oldValue = fieldUserID;
            fieldUserID = newValue;

            commitChange();

            fireChange( BpTask2.USER_ID, oldValue, newValue );

            registerChange();
            // After the change is registered, the ID manager is asked to refresh this element so
            // it picks up the new user ID.
            ElementIdManager.getInstance().refreshElement( this );
        }
    }
    public String getUserID()
    {
        return fieldUserID;
    }
    //userIDLastNumericValue
    public void setUserIDLastNumericValue( int newValue )
    {

        if( (fieldUserIDLastNumericValue != newValue) )
        {
            int oldValue;

            oldValue = fieldUserIDLastNumericValue;
            fieldUserIDLastNumericValue = newValue;

            commitChange();

            fireIntChange( BpTask2.USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue );

            registerChange();
        }
    }
    public int getUserIDLastNumericValue()
    {
        return fieldUserIDLastNumericValue;
    }
    //messageFlows
    public void setMessageFlows( MessageFlowList newValue ) { this.setMessageFlows( newValue, true ); }
    public MessageFlowList getMessageFlows()
    {
        return this.ensureMessageFlows(true);
    }
    /**
     * Like setStereotypes: message flow elements are linked to the cached listener but not tracked
     * in a repository, and the list is attached with the flag false.
     */
    public void setMessageFlows( MessageFlowList newList, boolean typeSpecific )
    {
        MessageFlowList oldList;
        ModelNode2[] nodes;
        int count;
        int i;

        oldList = fieldMessageFlows;
        fieldMessageFlows = newList;
        if( oldList != null )
        {
             {
                if( fieldMessageFlowsListener != null )
                {
                    nodes = (oldList).getElements();
                    count = nodes == null ? 0 : (nodes).length;
                    for(i = 0;i < count;i++)
                    {
                        (nodes[i]).removeReferencedBy(fieldMessageFlowsListener);
                    }
                }
            }

            oldList.release();
        }
        if( newList != null )
        {
             {
                nodes = (newList).getElements();
                count = nodes == null ? 0 : (nodes).length;
                if( count > 0 && fieldMessageFlowsListener == null )
                {
                    fieldMessageFlowsListener = this.getReferenceProperty(BpTask2.MESSAGE_FLOWS);
                }

                for(i = 0;i < count;i++)
                {
                    (nodes[i]).addReferencedBy(fieldMessageFlowsListener);
                }
            }

            newList.attach( this, BpTask2.MESSAGE_FLOWS, false );
        }
        else
        {
            fieldMessageFlowsListener = null;
        }

        if( typeSpecific )
        {
            commitChange();
            this.fireChange( BpTask2.MESSAGE_FLOWS, oldList, newList );
            this.registerChange();
        }
    }
    /**
     * Installs an empty MessageFlowList silently, so getMessageFlows and getCollectionProperty do
     * not return null for message flows.
     */
    protected MessageFlowList ensureMessageFlows( boolean create )
    {
        if( create && fieldMessageFlows == null )
        {
            this.setMessageFlows(new MessageFlowList(), false);
        }

        return fieldMessageFlows;
    }
}
