package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base model element carrying import, stereotype, tagged value, documentation
 * and project management properties.
 */
public abstract class WsdlFaultElement extends ModelElement {
    
    /**
     * Defines the name of the Import property.
     */
    public static final String IMPORT_KEY = "import";
    
    /**
     * Defines the name of the Import Location property.
     */
    public static final String IMPORT_LOCATION_KEY = "importLocation";
    
    /**
     * Defines the name of the Stereotypes property.
     */
    public static final String STEREOTYPES_KEY = "stereotypes";
    
    /**
     * Defines the name of the Tagged Values property.
     */
    public static final String TAGGED_VALUES_KEY = "taggedValues";
    
    /**
     * Defines the name of the Quality Score property.
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    
    /**
     * Defines the name of the Quality Reason property.
     */
    public static final String QUALITY_REASON_KEY = "qualityReason";
    
    /**
     * Defines the name of the Comments property.
     */
    public static final String COMMENTS_KEY = "comments";
    
    /**
     * Defines the name of the Documentation property.
     */
    public static final String DOCUMENTATION_KEY = "documentation";
    
    /**
     * Defines the name of the Voices property.
     */
    public static final String VOICES_KEY = "voices";
    
    /**
     * Defines the name of the References property.
     */
    public static final String REFERENCES_KEY = "references";
    
    /**
     * Defines the name of the Transit From property.
     */
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    
    /**
     * Defines the name of the Transit To property.
     */
    public static final String TRANSIT_TO_KEY = "transitTo";
    
    /**
     * Defines the name of the Pm Status property.
     */
    public static final String PM_STATUS_KEY = "pmStatus";
    
    /**
     * Defines the name of the Pm Difficulty property.
     */
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    
    /**
     * Defines the name of the Pm Priority property.
     */
    public static final String PM_PRIORITY_KEY = "pmPriority";
    
    /**
     * Defines the name of the Pm Version property.
     */
    public static final String PM_VERSION_KEY = "pmVersion";
    
    /**
     * Defines the name of the Pm Iteration property.
     */
    public static final String PM_ITERATION_KEY = "pmIteration";
    
    /**
     * Defines the name of the Pm Phase property.
     */
    public static final String PM_PHASE_KEY = "pmPhase";
    
    /**
     * Defines the name of the Pm Discipline property.
     */
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    
    /**
     * Defines the name of the Pm Author property.
     */
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    
    /**
     * Defines the name of the Pm Create Date Time property.
     */
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    
    /**
     * Defines the name of the Pm Last Modified property.
     */
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    
    /**
     * Defines the name of the User ID property.
     */
    public static final String USER_ID_KEY = "userID";
    
    /**
     * Defines the name of the User ID Last Numeric Value property.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    
    /**
     * Defines the name of the Message property.
     */
    public static final String MESSAGE_KEY = "message";
    
    /**
     * Whether the Import property is set.
     */
    private boolean imported = false;
    
    /**
     * Holds the Import Location property.
     */
    private String importLocation = null;
    
    /**
     * Holds the Stereotypes list.
     */
    private StereotypeList stereotypes = null;
    
    /**
     * Notifies when the Stereotypes list changes.
     */
    private ChangeListener2 stereotypesListener;
    
    /**
     * Holds the Tagged Values list.
     */
    private TaggedValueList taggedValues = null;
    
    /**
     * Notifies when the Tagged Values list changes.
     */
    private ChangeListener2 taggedValuesListener;
    
    /**
     * Holds the Quality Score property.
     */
    private int qualityScore = -1;
    
    /**
     * Holds the Quality Reason property.
     */
    private String qualityReason = null;
    
    /**
     * Holds the Comments list.
     */
    private CommentList comments = null;
    
    /**
     * Notifies when the Comments list changes.
     */
    private ChangeListener2 commentsListener;
    
    /**
     * Creates new instances of contained Comments.
     */
    private ElementFactory5 commentsHandler;
    
    /**
     * Holds the Documentation property.
     */
    private String documentation = null;
    
    /**
     * Holds the Documentation Plain property.
     */
    private String documentationPlain = "";
    
    /**
     * Holds the Voices list.
     */
    private VoiceList voices = null;
    
    /**
     * Notifies when the Voices list changes.
     */
    private ChangeListener2 voicesListener;
    
    /**
     * Creates new instances of contained Voices.
     */
    private ElementFactory5 voicesHandler;
    
    /**
     * Holds the References list.
     */
    private ReferenceList references = null;
    
    /**
     * Notifies when the References list changes.
     */
    private ChangeListener2 referencesListener;
    
    /**
     * Creates new instances of contained References.
     */
    private ElementFactory5 referencesHandler;
    
    /**
     * Holds the Transit From property.
     */
    private String transitFrom = null;
    
    /**
     * Holds the Transit To property.
     */
    private String transitTo = null;
    
    /**
     * Holds the Pm Status property.
     */
    private PmStatus pmStatus = null;
    
    /**
     * Notifies when the Pm Status property changes.
     */
    private ChangeListener2 pmStatusListener;
    
    /**
     * Holds the Pm Difficulty property.
     */
    private PmDifficulty pmDifficulty = null;
    
    /**
     * Notifies when the Pm Difficulty property changes.
     */
    private ChangeListener2 pmDifficultyListener;
    
    /**
     * Holds the Pm Priority property.
     */
    private PmPriority pmPriority = null;
    
    /**
     * Notifies when the Pm Priority property changes.
     */
    private ChangeListener2 pmPriorityListener;
    
    /**
     * Holds the Pm Version property.
     */
    private PmVersion pmVersion = null;
    
    /**
     * Notifies when the Pm Version property changes.
     */
    private ChangeListener2 pmVersionListener;
    
    /**
     * Holds the Pm Iteration property.
     */
    private PmIteration pmIteration = null;
    
    /**
     * Notifies when the Pm Iteration property changes.
     */
    private ChangeListener2 pmIterationListener;
    
    /**
     * Holds the Pm Phase property.
     */
    private PmPhase pmPhase = null;
    
    /**
     * Notifies when the Pm Phase property changes.
     */
    private ChangeListener2 pmPhaseListener;
    
    /**
     * Holds the Pm Discipline property.
     */
    private PmDiscipline pmDiscipline = null;
    
    /**
     * Notifies when the Pm Discipline property changes.
     */
    private ChangeListener2 pmDisciplineListener;
    
    /**
     * Holds the Pm Author property.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    
    /**
     * Holds the Pm Create Date Time property.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    
    /**
     * Holds the Pm Last Modified property.
     */
    private String pmLastModified = null;
    
    /**
     * Holds the User ID property.
     */
    private String userID = null;
    
    /**
     * Holds the User ID Last Numeric Value property.
     */
    private int userIDLastNumericValue = 0;
    
    /**
     * Holds the Message property.
     */
    private WsdlMessage message = null;
    
    /**
     * Notifies when the Message property changes.
     */
    private ChangeListener2 messageListener;
    
    /**
     * Constructor for sub-class initialization.
     * @param newType the generated element type of this node
     */
    public WsdlFaultElement(ElementType newType) {
        // The element type is handed to the superclass. Author and creation time are already
        // filled from DefaultsProvider by the field initializers.
        super(newType);
    }
    
    /**
     * Sets whether the Import property is set.
     * @param newImported the import to set
     */
    public void setImport(boolean newImported) {
        // Fires only on a real change, so setting the current value again sends no event.
        final boolean oldImported = this.imported;
        if (oldImported != newImported) {
            this.imported = newImported;
            commitChange();
            
            // Uses the boolean event form. buildXml writes this property only when it is true.
            fireBoolChange(IMPORT_KEY, oldImported, newImported);
            registerChange();
        }
    }
    
    /**
     * Returns whether the Import property is set.
     * @return the import
     */
    public boolean isImport() {
        return this.imported;
    }
    
    /**
     * Creates a new property descriptor for the specified property, if supported.
     * @param property the name of the property to describe
     * @return the new descriptor, if supported; <code>null</code> if not
     */
    @Override
    public PropertyDescriptor getProperty(String property) {
        if (IMPORT_KEY.equals(property)) {
            return new BooleanPropertyDescriptor(this, IMPORT_KEY, "Import", true, false);
        } else if (IMPORT_LOCATION_KEY.equals(property)) {
            return new StringProperty(this, IMPORT_LOCATION_KEY, "Import Location", true, null);
        } else if (STEREOTYPES_KEY.equals(property)) {
            // Building this descriptor creates the stereotype list if it does not exist yet, as a
            // side effect.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, 
                    new String[] { "Stereotype" }, ensureStereotypes(true));
        } else if (TAGGED_VALUES_KEY.equals(property)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, 
                    new String[] { "TaggedValueContainer" }, false);
        } else if (QUALITY_SCORE_KEY.equals(property)) {
            // The default -1 matches the field default and the value buildXml skips.
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(property)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(property)) {
            // The handler is whatever setListHandler last stored, and may still be null if none
            // has been set.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, 
                    new String[] { "Comment" }, commentsHandler);
        } else if (DOCUMENTATION_KEY.equals(property)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(property)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, 
                    new String[] { "Voice" }, voicesHandler);
        } else if (REFERENCES_KEY.equals(property)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, 
                    new String[] { "Reference" }, referencesHandler);
        } else if (TRANSIT_FROM_KEY.equals(property)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(property)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, 
                    new String[] { "PMStatus" });
        } else if (PM_DIFFICULTY_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, 
                    new String[] { "PMDifficulty" });
        } else if (PM_PRIORITY_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, 
                    new String[] { "PMPriority" });
        } else if (PM_VERSION_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, 
                    new String[] { "PMVersion" });
        } else if (PM_ITERATION_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, 
                    new String[] { "PMIteration" });
        } else if (PM_PHASE_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, 
                    new String[] { "PMPhase" });
        } else if (PM_DISCIPLINE_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, 
                    new String[] { "PMDiscipline" });
        } else if (PM_AUTHOR_KEY.equals(property)) {
            // The default shown is asked of DefaultsProvider again at this point, not taken from
            // the field.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(property)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(property)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
            // The default 0 matches the field default and the value buildXml skips.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        } else if (MESSAGE_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, MESSAGE_KEY, "Message", true, 
                    new String[] { "WSDLMessage" });
        }
        return super.getProperty(property);
    }
    
    /**
     * Returns a change listener for the specified property.
     * @param property the name of the property for which to return a listener
     * @return the appropriate listener, or <code>null</code> if there is none
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        // Only the four list properties have cached listeners here. Tagged values, the project
        // management values and the message create their own listeners in their setters.
        if (STEREOTYPES_KEY.equals(property)) {
            if (this.stereotypesListener == null) {
                this.stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return this.stereotypesListener;
        } else if (COMMENTS_KEY.equals(property)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return this.commentsListener;
        } else if (VOICES_KEY.equals(property)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return this.voicesListener;
        } else if (REFERENCES_KEY.equals(property)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return this.referencesListener;
        }
        return super.getReferenceProperty(property);
    }
    
    /**
     * Creates and returns an XML element representing this node.
     * @param context the writing context to use
     * @return the new XML element
     * @throws IOException if an error occurs
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xml = super.buildSaveStateInner(context);
        // Each value is written only when it differs from its field default: false, null, -1 for
        // the quality score and 0 for the last numeric value. The reader then leaves unwritten
        // values at their current value. Changing a field default without changing its guard here
        // changes what files contain.
        if (this.imported) {
        writeBoolean(xml, IMPORT_KEY, this.imported); }
        if (this.importLocation != null) {
        writeString(xml, IMPORT_LOCATION_KEY, this.importLocation); }
        if (this.stereotypes != null) {
        writeChild(xml, context, STEREOTYPES_KEY, this.stereotypes, false); }
        if (this.taggedValues != null) {
        writeChild(xml, context, TAGGED_VALUES_KEY, this.taggedValues, true); }
        // -1 matches the field default and the descriptor default, so a score of -1 is never
        // stored and reads back as whatever the element already holds.
        if (this.qualityScore != -1) {
        writeInt(xml, QUALITY_SCORE_KEY, this.qualityScore); }
        if (this.qualityReason != null) {
        writeString(xml, QUALITY_REASON_KEY, this.qualityReason); }
        if (this.comments != null) {
        writeChild(xml, context, COMMENTS_KEY, this.comments, true); }
        if (this.documentation != null) {
        writeString(xml, DOCUMENTATION_KEY, this.documentation); }
        // Plain documentation is left out only when it is exactly the empty string, its field
        // default. A null value is still written, so null and "" are told apart when the file is
        // read back.
        if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
        writeString(xml, DOCUMENTATION_KEY + "_plain", this.documentationPlain); }
        if (this.voices != null) {
        writeChild(xml, context, VOICES_KEY, this.voices, true); }
        if (this.references != null) {
        writeChild(xml, context, REFERENCES_KEY, this.references, true); }
        if (this.transitFrom != null) {
        writeString(xml, TRANSIT_FROM_KEY, this.transitFrom); }
        if (this.transitTo != null) {
        writeString(xml, TRANSIT_TO_KEY, this.transitTo); }
        if (this.pmStatus != null) {
        writeChild(xml, context, PM_STATUS_KEY, this.pmStatus, false); }
        if (this.pmDifficulty != null) {
        writeChild(xml, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false); }
        if (this.pmPriority != null) {
        writeChild(xml, context, PM_PRIORITY_KEY, this.pmPriority, false); }
        if (this.pmVersion != null) {
        writeChild(xml, context, PM_VERSION_KEY, this.pmVersion, false); }
        if (this.pmIteration != null) {
        writeChild(xml, context, PM_ITERATION_KEY, this.pmIteration, false); }
        if (this.pmPhase != null) {
        writeChild(xml, context, PM_PHASE_KEY, this.pmPhase, false); }
        if (this.pmDiscipline != null) {
        writeChild(xml, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false); }
        // Author and creation time are written even when null. readXml reads them with a null
        // default, so a missing attribute clears them instead of keeping the DefaultsProvider
        // values the fields start with.
        writeString(xml, PM_AUTHOR_KEY, this.pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
        writeString(xml, PM_LAST_MODIFIED_KEY, this.pmLastModified); }
        if (this.userID != null) {
        writeString(xml, USER_ID_KEY, this.userID); }
        // 0 matches the field default and the descriptor default. For example, a value of 0 is not
        // written, while 5 is written as 5.
        if (this.userIDLastNumericValue != 0) {
        writeInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue); }
        if (this.message != null) {
        writeChild(xml, context, MESSAGE_KEY, this.message, false); }
        return xml;
    }
    
    /**
     * Reads this node's subordinate elements from the given XML element.
     * @param xml the XML element to read
     * @param reader the reader to use
     * @param options the read options
     * @throws IOException if an error occurs reading
     * @throws ParseException if the XML element is not valid
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext reader, ReadOptions options) 
            throws IOException, ParseException {
        super.loadChildren(xml, reader, options);
        TaggedValueList newTaggedValues;
        ModelNode2[] nodes;
        int count, i;
        
        // Every read passes the current value as the default, so an attribute absent from the XML
        // leaves the property unchanged. Each setter fires only on a real change.
        setImport(readBoolean(xml, IMPORT_KEY, this.imported));
        setImportLocation(readString(xml, IMPORT_LOCATION_KEY, this.importLocation));
        // Tagged values are replaced only when a child is present. A missing element keeps the
        // current list rather than clearing it.
        newTaggedValues = (TaggedValueList) readChild(xml, reader, 
                TAGGED_VALUES_KEY, this.taggedValues, true, options);
        if (newTaggedValues != null) {
            setTaggedValues(newTaggedValues);
        }
        setQualityScore(readInt(xml, QUALITY_SCORE_KEY, this.qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON_KEY, this.qualityReason));
        // Unlike tagged values, a missing comments element sets the list to null, removing any
        // comments the element had.
        nodes = readChildren(xml, reader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            count = nodes.length;
            // The list is installed while still empty, so setComments' per-node listener and
            // re-tracking loop runs over no nodes. The read nodes are then added straight to the
            // installed list.
            setComments(new CommentList());
            for (i = 0; i < count; i++) {
                this.comments.add(nodes[i]);
            }
        }
        // Both documentation forms are read, and both setters report under DOCUMENTATION_KEY, so
        // listeners may get two events for one read.
        setDocumentation(readString(xml, DOCUMENTATION_KEY, this.documentation));
        setDocumentationPlain(readString(xml, DOCUMENTATION_KEY + "_plain", 
                this.documentationPlain));
        nodes = readChildren(xml, reader, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setVoices((VoiceList) null);
        } else {
            count = nodes.length;
            // Installed empty first, as with comments, so the per-node loop in setVoices does not
            // see the nodes added below.
            setVoices(new VoiceList());
            for (i = 0; i < count; i++) {
                this.voices.add(nodes[i]);
            }
        }
        nodes = readChildren(xml, reader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setReferences((ReferenceList) null);
        } else {
            count = nodes.length;
            // Installed empty first, as with comments, so the per-node loop in setReferences does
            // not see the nodes added below.
            setReferences(new ReferenceList());
            for (i = 0; i < count; i++) {
                this.references.add(nodes[i]);
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM_KEY, this.transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO_KEY, this.transitTo));
        // The default is null rather than the current value. An element loaded from a file without
        // this attribute loses the author it got at construction. Every other string here keeps
        // its current value when the attribute is missing.
        setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String) null));
        // Like the author, a missing creation time becomes null rather than keeping the
        // construction default.
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY, this.pmLastModified));
        setUserID(readString(xml, USER_ID_KEY, this.userID));
        setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, 
                this.userIDLastNumericValue));
    }
    
    /**
     * Reads ModelNode2 references from the given XML element.
     * @param xml the XML element to read
     * @param reader the reader to use
     * @param options the read options
     * @throws IOException if an error occurs reading
     * @throws ParseException if the XML element is not valid
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions options) 
            throws IOException, ParseException {
        super.loadExtras(xml, reader, options);
        ModelNode2[] nodes;
        PmStatus newPmStatus;
        PmDifficulty newPmDifficulty;
        PmPriority newPmPriority;
        PmVersion newPmVersion;
        PmIteration newPmIteration;
        PmPhase newPmPhase;
        PmDiscipline newPmDiscipline;
        WsdlMessage newMessage;
        int count, i;
        
        // Stereotypes, the project management values and the message are read in this second pass,
        // not in readXml. The stereotype children are read with false where comments, voices and
        // references use true.
        nodes = readChildren(xml, reader, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            count = nodes.length;
            // The stereotype list is built with this element as its owner, unlike the comment,
            // voice and reference lists, which are created without one.
            setStereotypes(new StereotypeListImpl(this));
            for (i = 0; i < count; i++) {
                this.stereotypes.add(nodes[i]);
            }
        }
        // Each value is replaced only when a child is present. A missing element keeps the current
        // value.
        newPmStatus = (PmStatus) readChild(xml, reader, PM_STATUS_KEY, this.pmStatus, false, options);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        newPmDifficulty = (PmDifficulty) readChild(xml, reader, 
                PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        newPmPriority = (PmPriority) readChild(xml, reader, 
                PM_PRIORITY_KEY, this.pmPriority, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        newPmVersion = (PmVersion) readChild(xml, reader, PM_VERSION_KEY, this.pmVersion, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        newPmIteration = (PmIteration) readChild(xml, reader, 
                PM_ITERATION_KEY, this.pmIteration, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        newPmPhase = (PmPhase) readChild(xml, reader, PM_PHASE_KEY, this.pmPhase, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        newPmDiscipline = (PmDiscipline) readChild(xml, reader, 
                PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
        newMessage = (WsdlMessage) readChild(xml, reader, MESSAGE_KEY, this.message, false, options);
        if (newMessage != null) {
            setMessage(newMessage);
        }
    }
    
    /**
     * Sets the specified boolean property to the given value.
     * @param property the name of the property to set
     * @param value the property value
     * @return <code>true</code> if the property is supported
     */
    @Override
    public boolean setBooleanProperty(String property, boolean value) {
        if (IMPORT_KEY.equals(property)) {
            setImport(value);
            return true;
        }
        return super.setBooleanProperty(property, value);
    }
    
    /**
     * Returns the value of the specified boolean property.
     * @param property the property to check
     * @return <code>true</code> if the property is set; <code>false</code> if not or if 
     * unsupported
     */
    @Override
    public boolean isBooleanFlag(String property) {
        // For this property, "set" means the import flag is true.
        if (IMPORT_KEY.equals(property)) {
            return isImport();
        }
        return super.isBooleanFlag(property);
    }
    
    /**
     * Returns the value of the specified property as a String, if supported.
     * @param property the name of the property whose value to return
     * @return the property value
     */
    @Override
    public String getPropertyValue(String property) {
        if (IMPORT_KEY.equals(property)) {
            return String.valueOf(isImport());
        } else if (IMPORT_LOCATION_KEY.equals(property)) {
            return getImportLocation();
        } else if (QUALITY_SCORE_KEY.equals(property)) {
            // An unset score is returned as "-1", its field default.
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(property)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(property)) {
            // The string value of the documentation property is the plain form. The formatted form
            // comes only from getFormattedProperty.
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(property)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(property)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(property)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(property)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(property)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(property);
    }
    
    /**
     * Sets the specified String property to the given value, if supported.
     * @param property the name of the property to set
     * @param value the property value
     * @return <code>true</code> if the property is supported
     */
    @Override
    public boolean setStringProperty(String property, String value) {
        if (IMPORT_LOCATION_KEY.equals(property)) {
            setImportLocation(value);
            return true;
        } else if (QUALITY_REASON_KEY.equals(property)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(property)) {
            // A string set of DOCUMENTATION_KEY changes the plain form. setDocumentationProperty
            // changes the formatted one.
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(property)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(property)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(property)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(property)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(property)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(property, value);
    }
    
    /**
     * Sets the specified ElementReference property to the given reference, if supported.
     * @param property the name of the property whose reference to set
     * @param reference the reference to set
     * @return <code>true</code> if the property is supported
     */
    @Override
    public boolean setCollectionProperty(String property, ElementReference reference) {
        if (STEREOTYPES_KEY.equals(property)) {
            // Unlike the other lists, a stereotype reference is always wrapped in a new list owned
            // by this element, even when it is null.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        } else if (COMMENTS_KEY.equals(property)) {
            // A null reference clears the comments. Anything else is wrapped in a new CommentList,
            // so the element never installs the caller's object itself.
            setComments((reference == null) ? null : new CommentList((ElementList3) reference));
            return true;
        } else if (VOICES_KEY.equals(property)) {
            setVoices((reference == null) ? null : new VoiceList((ElementList3) reference));
            return true;
        } else if (REFERENCES_KEY.equals(property)) {
            setReferences((reference == null) ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(property, reference);
    }
    
    /**
     * Returns the specified ElementReference property, if supported.
     * @param property the name of the property whose reference to return
     * @return the referred-to element
     */
    @Override
    public ElementReference getCollectionProperty(String property) {
        if (STEREOTYPES_KEY.equals(property)) {
            return getStereotypes();
        } else if (COMMENTS_KEY.equals(property)) {
            return getComments();
        } else if (VOICES_KEY.equals(property)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(property)) {
            return getReferences();
        }
        return super.getCollectionProperty(property);
    }
    
    /**
     * Sets the specified ModelNode property to the given element, if supported.
     * @param property the name of the property to set
     * @param element the value to set
     * @return <code>true</code> if the property is supported
     */
    @Override
    public boolean setElementProperty(String property, ModelNode2 element) {
        // Tagged values are reachable both as an item property and as a tagged item. Both routes
        // go through setTaggedValues.
        if (TAGGED_VALUES_KEY.equals(property)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else if (PM_STATUS_KEY.equals(property)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(property)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if (PM_PRIORITY_KEY.equals(property)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if (PM_VERSION_KEY.equals(property)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if (PM_ITERATION_KEY.equals(property)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if (PM_PHASE_KEY.equals(property)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(property)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        } else if (MESSAGE_KEY.equals(property)) {
            setMessage((WsdlMessage) element);
            return true;
        }
        return super.setElementProperty(property, element);
    }
    
    /**
     * Returns the specified ModelNode property, if supported.
     * @param property the name of the property whose reference to return
     * @return the referred-to element
     */
    @Override
    public ModelNode2 getElementProperty(String property) {
        if (TAGGED_VALUES_KEY.equals(property)) {
            return getTaggedValues();
        } else if (PM_STATUS_KEY.equals(property)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(property)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(property)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(property)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(property)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(property)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(property)) {
            return getPmDiscipline();
        } else if (MESSAGE_KEY.equals(property)) {
            return getMessage();
        }
        return super.getElementProperty(property);
    }
    
    /**
     * Sets the specified ModelNode tagged item to the given element, if supported.
     * @param property the name of the tagged item to set
     * @param element the value to set
     * @return <code>true</code> if the tagged item is supported
     */
    @Override
    public boolean addElementProperty(String property, ModelNode2 element) {
        // Same setter as the tagged values item property, so both routes fire the same events.
        if (TAGGED_VALUES_KEY.equals(property)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        return super.addElementProperty(property, element);
    }
    
    /**
     * Returns the specified ModelNode tagged item, if supported.
     * @param property the name of the tagged item to return
     * @return the tagged element
     */
    @Override
    public ModelNode2 getElementRef(String property) {
        if (TAGGED_VALUES_KEY.equals(property)) {
            return getTaggedValues();
        }
        return super.getElementRef(property);
    }
    
    /**
     * Sets the specified integer property to the given value, if supported.
     * @param property the name of the property to set
     * @param value the property value
     * @return <code>true</code> if the property is supported
     */
    @Override
    public boolean setIntProperty(String property, int value) {
        if (QUALITY_SCORE_KEY.equals(property)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(property, value);
    }
    
    /**
     * Returns the value of the specified property as an int, if supported.
     * @param property the property to check
     * @return the integer value
     */
    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE_KEY.equals(property)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(property);
    }
    
    /**
     * Attempts to set the specified documentation property.
     * @param property the property to set
     * @param value the value to set
     * @return <code>true</code> if the property was set; <code>false</code> if it is not a 
     * documentation property
     */
    @Override
    public boolean setStringPropertyB(String property, String value) {
        if (DOCUMENTATION_KEY.equals(property)) {
            // Sets the formatted documentation, which getDocumentation then prefers over the plain
            // text.
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(property, value);
    }
    
    /**
     * Returns the formatted value of the specified property, if one is supported.
     * @param property the name of the property whose formatted value to return
     * @param forPurpose <code>true</code> to convert the plain documentation text when 
     * no other documentation is set
     * @return the formatted value
     */
    @Override
    public String getStringPropertyFlag(String property, boolean forPurpose) {
        if (DOCUMENTATION_KEY.equals(property)) {
            // forPurpose is passed on as the processed flag. When true, plain text is converted
            // whenever no formatted documentation is set.
            return getDocumentation(forPurpose);
        }
        return super.getStringPropertyFlag(property, forPurpose);
    }
    
    /**
     * Sets the specified ElementReference collection to the given one, if supported.
     * @param property the name of the collection to set
     * @param reference the collection to set
     * @return <code>true</code> if the property is supported
     */
    @Override
    public boolean addCollectionProperty(String property, ElementReference reference) {
        if (COMMENTS_KEY.equals(property)) {
            // Same mapping as setElementRef: null clears the list, anything else is wrapped in a
            // new list.
            setComments((reference == null) ? null : new CommentList((ElementList3) reference));
            return true;
        } else if (VOICES_KEY.equals(property)) {
            setVoices((reference == null) ? null : new VoiceList((ElementList3) reference));
            return true;
        } else if (REFERENCES_KEY.equals(property)) {
            setReferences((reference == null) ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(property, reference);
    }
    
    /**
     * Returns the specified ElementReference collection, if supported.
     * @param property the name of the collection to return
     * @return the collection
     */
    @Override
    public ElementReference getListProperty(String property) {
        if (COMMENTS_KEY.equals(property)) {
            return getComments();
        } else if (VOICES_KEY.equals(property)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(property)) {
            return getReferences();
        }
        return super.getListProperty(property);
    }
    
    /**
     * Sets the specified handler for the given list.
     * @param property the name of the list for which to set the handler
     * @param handler the handler to set
     */
    @Override
    public void onChange(String property, ElementFactory5 handler) {
        if (COMMENTS_KEY.equals(property)) {
            // Only stored here. The handler reaches the model when createDescriptor builds the
            // Comments command.
            this.commentsHandler = handler;
        } else if (VOICES_KEY.equals(property)) {
            this.voicesHandler = handler;
        } else if (REFERENCES_KEY.equals(property)) {
            this.referencesHandler = handler;
        } else {
            super.onChange(property, handler);
        }
    }
    
    /**
     * Returns whether this node has any modified children.
     * @return <code>true</code> if this node has any modified children
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator iter;
        
        if (this.references != null) {
            for (iter = this.references.iterator(); iter.hasNext();) {
                // Every element of the three lists must be a ModelElement35, or this cast throws
                // ClassCastException. The first element owned by a diagram ends the search with
                // true.
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (this.voices != null) {
            for (iter = this.voices.iterator(); iter.hasNext();) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (this.comments != null) {
            for (iter = this.comments.iterator(); iter.hasNext();) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        // For tagged values the list itself is checked, not its entries.
        if ((this.taggedValues != null) && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        // The superclass is asked only when none of this class's children matched.
        return super.isLocalOnly();
    }
    
    /**
     * Sets the Import Location property.
     * @param newImportLocation the importLocation to set
     */
    public void setImportLocation(String newImportLocation) {
        final String oldImportLocation = this.importLocation;
        // Change test that allows null on either side. Both null means no change. Old "a" with new
        // null fails equals, so it counts as a change. Old null with new "a" is caught by the null
        // check before equals is called.
        if ((oldImportLocation != newImportLocation) 
                && ((oldImportLocation == null) 
                || !oldImportLocation.equals(newImportLocation))) {
            this.importLocation = newImportLocation;
            // Order used by every setter here: the change is committed, then the event fires with
            // old and new values, then the change is registered.
            commitChange();
            
            fireChange(IMPORT_LOCATION_KEY, oldImportLocation, newImportLocation);
            registerChange();
        }
    }
    
    /**
     * Returns the Import Location property.
     * @return the importLocation
     */
    public String getImportLocation() {
        return this.importLocation;
    }
    
    /**
     * Sets the Stereotypes list.
     * @param newStereotypes the stereotypes to set
     */
    public void setStereotypes(StereotypeList newStereotypes) {
        setStereotypes(newStereotypes, true);
    }
    
    /**
     * Returns the Stereotypes list.
     * @return the stereotypes
     */
    public StereotypeList getStereotypes() {
        // Never returns null. The first call installs an empty list, and buildXml writes it from
        // then on.
        return ensureStereotypes(true);
    }
    
    /**
     * Sets the Stereotypes list to the given list.
     * @param newStereotypes the new list to set
     * @param fireEvent <code>true</code> to fire an event; 
     * <code>false</code> to set silently
     */
    public void setStereotypes(StereotypeList newStereotypes, boolean fireEvent) {
        final StereotypeList oldStereotypes = this.stereotypes;
        // The field is replaced before the old nodes are detached, so a listener reacting to the
        // detach already sees the new list.
        this.stereotypes = newStereotypes;
        if (oldStereotypes != null) {
            if (this.stereotypesListener != null) {
                final ModelNode2[] nodes = oldStereotypes.getElements();
                final int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    // The old list is cleared before the new one is read and nothing compares the
                    // two, so the new list must be a different instance from the one installed.
                    // Passing the installed list empties it, and the loop below then sees no
                    // nodes.
                    nodes[i].removeReferencedBy(this.stereotypesListener);
                }
            }
            // The caller's old list instance is emptied here, not just dropped, so any code still
            // holding it sees an empty list afterwards.
            oldStereotypes.release();
        }
        if (newStereotypes != null) {
            final ModelNode2[] nodes = newStereotypes.getElements();
            final int count = (nodes == null) ? 0 : nodes.length;
            // The shared listener is created only when the new list has at least one node. For an
            // empty list that had none before, the field stays null until a later call brings
            // nodes.
            if ((count > 0) && (this.stereotypesListener == null)) {
                this.stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(this.stereotypesListener);
            }
            newStereotypes.attach(this, STEREOTYPES_KEY, false);
        } else {
            // A null list drops the listener, so the next non-empty list gets a new one from
            // getListener, which caches it in this same field.
            this.stereotypesListener = null;
        }
        if (fireEvent) {
            commitChange();
            
            fireChange(STEREOTYPES_KEY, oldStereotypes, newStereotypes);
            registerChange();
        }
    }
    
    /**
     * Ensures that the stereotypes list exists, if desired.
     * @param create <code>true</code> to ensure that the list exists
     * @return the stereotypes list
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        // Lazy creation passes fireEvent false, so a getter that creates the list fires no change
        // event. Once created, the empty list is written by buildXml.
        if (create && (this.stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }
    
    /**
     * Sets the Tagged Values list.
     * @param newTaggedValues the taggedValues to set
     */
    public void setTaggedValues(TaggedValueList newTaggedValues) {
        final TaggedValueList oldTaggedValues = this.taggedValues;
        // Identity comparison only. An equal but distinct list still counts as a change and fires
        // an event.
        if (oldTaggedValues != newTaggedValues) {
            this.taggedValues = newTaggedValues;
            // The event fires before listeners move from the old list to the new one. Handlers run
            // while the old list still carries this element's listener.
            commitChange();
            
            fireChange(TAGGED_VALUES_KEY, oldTaggedValues, newTaggedValues);
            registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(this.taggedValuesListener);
            }
            if (newTaggedValues != null) {
                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                newTaggedValues.addReferencedBy(this.taggedValuesListener);
                // The new list is re-tracked by its own direct repository. A list without one is
                // only given the listener.
                final ChangeTracker newTracker = newTaggedValues.getDirectRepository();
                if (newTracker != null) {
                    newTracker.track(newTaggedValues, false);
                    newTaggedValues.setRepository(newTracker);
                }
            } else {
                // A null list drops the listener, so the next list gets a fresh
                // TaggedValueListener.
                this.taggedValuesListener = null;
            }
        }
    }
    
    /**
     * Returns the Tagged Values list.
     * @return the taggedValues
     */
    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }
    
    /**
     * Sets the Quality Score property.
     * @param newQualityScore the qualityScore to set
     */
    public void setQualityScore(int newQualityScore) {
        // Fires only when the value really changes. Repeating the current score sends no event.
        final int oldQualityScore = this.qualityScore;
        if (oldQualityScore != newQualityScore) {
            this.qualityScore = newQualityScore;
            commitChange();
            
            fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, newQualityScore);
            registerChange();
        }
    }
    
    /**
     * Returns the Quality Score property.
     * @return the qualityScore
     */
    public int getQualityScore() {
        return this.qualityScore;
    }
    
    /**
     * Sets the Quality Reason property.
     * @param newQualityReason the qualityReason to set
     */
    public void setQualityReason(String newQualityReason) {
        final String oldQualityReason = this.qualityReason;
        if ((oldQualityReason != newQualityReason) 
                && ((oldQualityReason == null) 
                || !oldQualityReason.equals(newQualityReason))) {
            this.qualityReason = newQualityReason;
            commitChange();
            
            fireChange(QUALITY_REASON_KEY, oldQualityReason, newQualityReason);
            registerChange();
        }
    }
    
    /**
     * Returns the Quality Reason property.
     * @return the qualityReason
     */
    public String getQualityReason() {
        return this.qualityReason;
    }
    
    /**
     * Sets the Comments list.
     * @param newComments the comments to set
     */
    public void setComments(CommentList newComments) {
        setComments(newComments, true);
    }
    
    /**
     * Returns the Comments list.
     * @return the comments
     */
    public CommentList getComments() {
        // Never returns null. An empty list is created and installed silently on first access.
        return ensureComments(true);
    }
    
    /**
     * Sets the Comments list to the given list.
     * @param newComments the new list to set
     * @param fireEvent <code>true</code> to fire an event; 
     * <code>false</code> to set silently
     */
    public void setComments(CommentList newComments, boolean fireEvent) {
        final CommentList oldComments = this.comments;
        this.comments = newComments;
        if (oldComments != null) {
            if (this.commentsListener != null) {
                final ModelNode2[] nodes = oldComments.getElements();
                final int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(this.commentsListener);
                }
            }
            // As with stereotypes, the old list is emptied and nothing compares it with the new
            // one, so passing the installed list clears it.
            oldComments.release();
        }
        if (newComments != null) {
            final ModelNode2[] nodes = newComments.getElements();
            final int count = (nodes == null) ? 0 : nodes.length;
            if ((count > 0) && (this.commentsListener == null)) {
                this.commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(this.commentsListener);
                // Each node is re-tracked by its own direct repository, not by this element's. A
                // node with no direct repository is only given the listener.
                ChangeTracker newTracker = nodes[i].getDirectRepository();
                if (newTracker != null) {
                    Subscription[] oldViews = null;
                    try {
                        // The node's views are taken before it is re-tracked so they can be put
                        // back afterwards. If getModelViewArray itself throws, oldViews stays null
                        // and the finally block restores nothing.
                        oldViews = nodes[i].getModelViewArray();
                        newTracker.track(nodes[i], false);
                        nodes[i].setRepository(newTracker);
                    } finally {
                        if (oldViews != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < oldViews.length; j++) {
                                nodes[i].addModelView(oldViews[j]);
                            }
                        }
                    }
                }
            }
            // Comments, voices and references are attached with true, while stereotypes are
            // attached with false. Changing this flag changes how the list is bound to this
            // element.
            newComments.attach(this, COMMENTS_KEY, true);
        } else {
            this.commentsListener = null;
        }
        if (fireEvent) {
            commitChange();
            
            fireChange(COMMENTS_KEY, oldComments, newComments);
            registerChange();
        }
    }
    
    /**
     * Ensures that the comments list exists, if desired.
     * @param create <code>true</code> to ensure that the list exists
     * @return the comments list
     */
    protected CommentList ensureComments(boolean create) {
        if (create && (this.comments == null)) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }
    
    /**
     * Sets the Documentation property.
     * @param newDocumentation the documentation to set
     */
    public void setDocumentation(String newDocumentation) {
        final String oldDocumentation = this.documentation;
        if ((oldDocumentation != newDocumentation) 
                && ((oldDocumentation == null) 
                || !oldDocumentation.equals(newDocumentation))) {
            this.documentation = newDocumentation;
            commitChange();
            
            fireChange(DOCUMENTATION_KEY, oldDocumentation, newDocumentation);
            registerChange();
            // After every real change an htmlDocumentation event fires with false and true as old
            // and new values, whatever the content.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    /**
     * Returns the documentation text for this element.
     * @return the description documentation, processed
     */
    public String getDocumentationText() {
        return getDocumentation(true);
    }
    
    /**
     * Returns the documentation text for this element.
     * @param processed <code>true</code> to convert the plain documentation text when 
     * no other documentation is set
     * @return the associated documentation
     */
    public String getDocumentation(boolean processed) {
        // Set documentation always wins over the plain form. Without it, processed output goes
        // through TextUtils.toPlainText, and unprocessed output is the stored plain text, which
        // may be null.
        if (this.documentation != null) {
            return this.documentation;
        } else if (processed) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }
    
    /**
     * Sets the Documentation Plain property.
     * @param newDocumentationPlain the documentationPlain to set
     */
    public void setDocumentationPlain(String newDocumentationPlain) {
        final String oldDocumentationPlain = this.documentationPlain;
        if ((oldDocumentationPlain != newDocumentationPlain) 
                && ((oldDocumentationPlain == null) 
                || !oldDocumentationPlain.equals(newDocumentationPlain))) {
            this.documentationPlain = newDocumentationPlain;
            commitChange();
            
            // Reported under DOCUMENTATION_KEY, the same name setDocumentation uses, so listeners
            // cannot tell from the name which form changed.
            fireChange(DOCUMENTATION_KEY, oldDocumentationPlain, newDocumentationPlain);
            registerChange();
            // Fires the same htmlDocumentation event as setDocumentation after each real change.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    /**
     * Returns the Documentation Plain property.
     * @return the documentationPlain
     */
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }
    
    /**
     * Sets the Voices list.
     * @param newVoices the voices to set
     */
    public void setVoices(VoiceList newVoices) {
        setVoices(newVoices, true);
    }
    
    /**
     * Returns the Voices list.
     * @return the voices
     */
    public VoiceList getVoices() {
        // Never returns null. An empty list is created and installed silently on first access.
        return ensureVoices(true);
    }
    
    /**
     * Sets the Voices list to the given list.
     * @param newVoices the new list to set
     * @param fireEvent <code>true</code> to fire an event; 
     * <code>false</code> to set silently
     */
    public void setVoices(VoiceList newVoices, boolean fireEvent) {
        final VoiceList oldVoices = this.voices;
        this.voices = newVoices;
        if (oldVoices != null) {
            if (this.voicesListener != null) {
                final ModelNode2[] nodes = oldVoices.getElements();
                final int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(this.voicesListener);
                }
            }
            // As with comments, the old list is cleared and nothing compares it with the new one,
            // so passing the installed list empties it.
            oldVoices.release();
        }
        if (newVoices != null) {
            final ModelNode2[] nodes = newVoices.getElements();
            final int count = (nodes == null) ? 0 : nodes.length;
            if ((count > 0) && (this.voicesListener == null)) {
                this.voicesListener = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(this.voicesListener);
                ChangeTracker newTracker = nodes[i].getDirectRepository();
                if (newTracker != null) {
                    Subscription[] oldViews = null;
                    try {
                        // Same view-preserving re-track as for comments. The finally block puts
                        // back the views taken before trackElement, even if it throws.
                        oldViews = nodes[i].getModelViewArray();
                        newTracker.track(nodes[i], false);
                        nodes[i].setRepository(newTracker);
                    } finally {
                        if (oldViews != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < oldViews.length; j++) {
                                nodes[i].addModelView(oldViews[j]);
                            }
                        }
                    }
                }
            }
            newVoices.attach(this, VOICES_KEY, true);
        } else {
            this.voicesListener = null;
        }
        if (fireEvent) {
            commitChange();
            
            fireChange(VOICES_KEY, oldVoices, newVoices);
            registerChange();
        }
    }
    
    /**
     * Ensures that the voices list exists, if desired.
     * @param create <code>true</code> to ensure that the list exists
     * @return the voices list
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && (this.voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }
    
    /**
     * Sets the References list.
     * @param newReferences the references to set
     */
    public void setReferences(ReferenceList newReferences) {
        setReferences(newReferences, true);
    }
    
    /**
     * Returns the References list.
     * @return the references
     */
    public ReferenceList getReferences() {
        // Never returns null. An empty list is created and installed silently on first access.
        return ensureReferences(true);
    }
    
    /**
     * Sets the References list to the given list.
     * @param newReferences the new list to set
     * @param fireEvent <code>true</code> to fire an event; 
     * <code>false</code> to set silently
     */
    public void setReferences(ReferenceList newReferences, boolean fireEvent) {
        final ReferenceList oldReferences = this.references;
        this.references = newReferences;
        if (oldReferences != null) {
            if (this.referencesListener != null) {
                final ModelNode2[] nodes = oldReferences.getElements();
                final int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(this.referencesListener);
                }
            }
            // As with comments, the old list is cleared and nothing compares it with the new one,
            // so passing the installed list empties it.
            oldReferences.release();
        }
        if (newReferences != null) {
            final ModelNode2[] nodes = newReferences.getElements();
            final int count = (nodes == null) ? 0 : nodes.length;
            if ((count > 0) && (this.referencesListener == null)) {
                this.referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(this.referencesListener);
                ChangeTracker newTracker = nodes[i].getDirectRepository();
                if (newTracker != null) {
                    Subscription[] oldViews = null;
                    try {
                        // Same view-preserving re-track as for comments. The finally block puts
                        // back the views taken before trackElement, even if it throws.
                        oldViews = nodes[i].getModelViewArray();
                        newTracker.track(nodes[i], false);
                        nodes[i].setRepository(newTracker);
                    } finally {
                        if (oldViews != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < oldViews.length; j++) {
                                nodes[i].addModelView(oldViews[j]);
                            }
                        }
                    }
                }
            }
            newReferences.attach(this, REFERENCES_KEY, true);
        } else {
            this.referencesListener = null;
        }
        if (fireEvent) {
            commitChange();
            
            fireChange(REFERENCES_KEY, oldReferences, newReferences);
            registerChange();
        }
    }
    
    /**
     * Ensures that the references list exists, if desired.
     * @param create <code>true</code> to ensure that the list exists
     * @return the references list
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && (this.references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }
    
    /**
     * Sets the Transit From property.
     * @param newTransitFrom the transitFrom to set
     */
    public void setTransitFrom(String newTransitFrom) {
        final String oldTransitFrom = this.transitFrom;
        if ((oldTransitFrom != newTransitFrom) 
                && ((oldTransitFrom == null) 
                || !oldTransitFrom.equals(newTransitFrom))) {
            this.transitFrom = newTransitFrom;
            commitChange();
            
            fireChange(TRANSIT_FROM_KEY, oldTransitFrom, newTransitFrom);
            registerChange();
        }
    }
    
    /**
     * Returns the Transit From property.
     * @return the transitFrom
     */
    public String getTransitFrom() {
        return this.transitFrom;
    }
    
    /**
     * Sets the Transit To property.
     * @param newTransitTo the transitTo to set
     */
    public void setTransitTo(String newTransitTo) {
        final String oldTransitTo = this.transitTo;
        if ((oldTransitTo != newTransitTo) 
                && ((oldTransitTo == null) 
                || !oldTransitTo.equals(newTransitTo))) {
            this.transitTo = newTransitTo;
            commitChange();
            
            fireChange(TRANSIT_TO_KEY, oldTransitTo, newTransitTo);
            registerChange();
        }
    }
    
    /**
     * Returns the Transit To property.
     * @return the transitTo
     */
    public String getTransitTo() {
        return this.transitTo;
    }
    
    /**
     * Sets the Pm Status property.
     * @param newPmStatus the pmStatus to set
     */
    public void setPmStatus(PmStatus newPmStatus) {
        final PmStatus oldPmStatus = this.pmStatus;
        // Identity comparison, as for all the project management values and the message.
        if (oldPmStatus != newPmStatus) {
            this.pmStatus = newPmStatus;
            commitChange();
            
            fireChange(PM_STATUS_KEY, oldPmStatus, newPmStatus);
            registerChange();
            // The listener moves from the old value to the new one only after the change has
            // fired. It is built lazily and dropped when the value becomes null.
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(this.pmStatusListener);
            }
            if (newPmStatus != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                newPmStatus.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }
    }
    
    /**
     * Returns the Pm Status property.
     * @return the pmStatus
     */
    public PmStatus getPmStatus() {
        return this.pmStatus;
    }
    
    /**
     * Sets the Pm Difficulty property.
     * @param newPmDifficulty the pmDifficulty to set
     */
    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        final PmDifficulty oldPmDifficulty = this.pmDifficulty;
        if (oldPmDifficulty != newPmDifficulty) {
            this.pmDifficulty = newPmDifficulty;
            commitChange();
            
            fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, newPmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
            }
            if (newPmDifficulty != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                newPmDifficulty.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }
    
    /**
     * Returns the Pm Difficulty property.
     * @return the pmDifficulty
     */
    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }
    
    /**
     * Sets the Pm Priority property.
     * @param newPmPriority the pmPriority to set
     */
    public void setPmPriority(PmPriority newPmPriority) {
        final PmPriority oldPmPriority = this.pmPriority;
        if (oldPmPriority != newPmPriority) {
            this.pmPriority = newPmPriority;
            commitChange();
            
            fireChange(PM_PRIORITY_KEY, oldPmPriority, newPmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(this.pmPriorityListener);
            }
            if (newPmPriority != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                newPmPriority.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }
    
    /**
     * Returns the Pm Priority property.
     * @return the pmPriority
     */
    public PmPriority getPmPriority() {
        return this.pmPriority;
    }
    
    /**
     * Sets the Pm Version property.
     * @param newPmVersion the pmVersion to set
     */
    public void setPmVersion(PmVersion newPmVersion) {
        final PmVersion oldPmVersion = this.pmVersion;
        if (oldPmVersion != newPmVersion) {
            this.pmVersion = newPmVersion;
            commitChange();
            
            fireChange(PM_VERSION_KEY, oldPmVersion, newPmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(this.pmVersionListener);
            }
            if (newPmVersion != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                newPmVersion.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }
    
    /**
     * Returns the Pm Version property.
     * @return the pmVersion
     */
    public PmVersion getPmVersion() {
        return this.pmVersion;
    }
    
    /**
     * Sets the Pm Iteration property.
     * @param newPmIteration the pmIteration to set
     */
    public void setPmIteration(PmIteration newPmIteration) {
        final PmIteration oldPmIteration = this.pmIteration;
        if (oldPmIteration != newPmIteration) {
            this.pmIteration = newPmIteration;
            commitChange();
            
            fireChange(PM_ITERATION_KEY, oldPmIteration, newPmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(this.pmIterationListener);
            }
            if (newPmIteration != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                newPmIteration.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }
    
    /**
     * Returns the Pm Iteration property.
     * @return the pmIteration
     */
    public PmIteration getPmIteration() {
        return this.pmIteration;
    }
    
    /**
     * Sets the Pm Phase property.
     * @param newPmPhase the pmPhase to set
     */
    public void setPmPhase(PmPhase newPmPhase) {
        final PmPhase oldPmPhase = this.pmPhase;
        if (oldPmPhase != newPmPhase) {
            this.pmPhase = newPmPhase;
            commitChange();
            
            fireChange(PM_PHASE_KEY, oldPmPhase, newPmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(this.pmPhaseListener);
            }
            if (newPmPhase != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                newPmPhase.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }
    
    /**
     * Returns the Pm Phase property.
     * @return the pmPhase
     */
    public PmPhase getPmPhase() {
        return this.pmPhase;
    }
    
    /**
     * Sets the Pm Discipline property.
     * @param newPmDiscipline the pmDiscipline to set
     */
    public void setPmDiscipline(PmDiscipline newPmDiscipline) {
        final PmDiscipline oldPmDiscipline = this.pmDiscipline;
        if (oldPmDiscipline != newPmDiscipline) {
            this.pmDiscipline = newPmDiscipline;
            commitChange();
            
            fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, newPmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
            }
            if (newPmDiscipline != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                newPmDiscipline.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }
    
    /**
     * Returns the Pm Discipline property.
     * @return the pmDiscipline
     */
    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }
    
    /**
     * Sets the Pm Author property.
     * @param newPmAuthor the pmAuthor to set
     */
    public void setPmAuthor(String newPmAuthor) {
        final String oldPmAuthor = this.pmAuthor;
        if ((oldPmAuthor != newPmAuthor) 
                && ((oldPmAuthor == null) 
                || !oldPmAuthor.equals(newPmAuthor))) {
            this.pmAuthor = newPmAuthor;
            commitChange();
            
            fireChange(PM_AUTHOR_KEY, oldPmAuthor, newPmAuthor);
            registerChange();
        }
    }
    
    /**
     * Returns the Pm Author property.
     * @return the pmAuthor
     */
    public String getPmAuthor() {
        return this.pmAuthor;
    }
    
    /**
     * Sets the Pm Create Date Time property.
     * @param newPmCreateDateTime the pmCreateDateTime to set
     */
    public void setPmCreateDateTime(String newPmCreateDateTime) {
        final String oldPmCreateDateTime = this.pmCreateDateTime;
        if ((oldPmCreateDateTime != newPmCreateDateTime) 
                && ((oldPmCreateDateTime == null) 
                || !oldPmCreateDateTime.equals(newPmCreateDateTime))) {
            this.pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            
            fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, newPmCreateDateTime);
            registerChange();
        }
    }
    
    /**
     * Returns the Pm Create Date Time property.
     * @return the pmCreateDateTime
     */
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }
    
    /**
     * Sets the Pm Last Modified property.
     * @param newPmLastModified the pmLastModified to set
     */
    public void setPmLastModified(String newPmLastModified) {
        final String oldPmLastModified = this.pmLastModified;
        if ((oldPmLastModified != newPmLastModified) 
                && ((oldPmLastModified == null) 
                || !oldPmLastModified.equals(newPmLastModified))) {
            // Unlike the other setters, this one commits and fires but does not call
            // registerChange.
            this.pmLastModified = newPmLastModified;
            commitChange();
            
            fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, newPmLastModified);
        }
    }
    
    /**
     * Returns the Pm Last Modified property.
     * @return the pmLastModified
     */
    public String getPmLastModified() {
        return this.pmLastModified;
    }
    
    /**
     * Sets the User ID property.
     * @param newUserID the userID to set
     */
    public void setUserID(String newUserID) {
        final String oldUserID = this.userID;
        if ((oldUserID != newUserID) 
                && ((oldUserID == null) 
                || !oldUserID.equals(newUserID))) {
            this.userID = newUserID;
            commitChange();
            
            fireChange(USER_ID_KEY, oldUserID, newUserID);
            registerChange();
            // Runs after the new ID has been stored and announced, so the check sees the new
            // value. Its result is not used here.
            ElementIdManager.getInstance().hasValidName(this);
        }
    }
    
    /**
     * Returns the User ID property.
     * @return the userID
     */
    public String getUserID() {
        return this.userID;
    }
    
    /**
     * Sets the User ID Last Numeric Value property.
     * @param newUserIDLastNumericValue the userIDLastNumericValue to set
     */
    public void setUserIDLastNumericValue(int newUserIDLastNumericValue) {
        final int oldUserIDLastNumericValue = this.userIDLastNumericValue;
        // Fires only when the value really changes. Repeating the current value sends no event.
        if (oldUserIDLastNumericValue != newUserIDLastNumericValue) {
            this.userIDLastNumericValue = newUserIDLastNumericValue;
            commitChange();
            
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, 
                    oldUserIDLastNumericValue, newUserIDLastNumericValue);
            registerChange();
        }
    }
    
    /**
     * Returns the User ID Last Numeric Value property.
     * @return the userIDLastNumericValue
     */
    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
    
    /**
     * Sets the Message property.
     * @param newMessage the message to set
     */
    public void setMessage(WsdlMessage newMessage) {
        final WsdlMessage oldMessage = this.message;
        if (oldMessage != newMessage) {
            this.message = newMessage;
            commitChange();
            
            fireChange(MESSAGE_KEY, oldMessage, newMessage);
            registerChange();
            if (oldMessage != null) {
                oldMessage.removeReferencedBy(this.messageListener);
            }
            if (newMessage != null) {
                if (this.messageListener == null) {
                    // The message uses the same PmListener type as the project management values.
                    this.messageListener = new PmListener(this, MESSAGE_KEY);
                }
                newMessage.addReferencedBy(this.messageListener);
            } else {
                this.messageListener = null;
            }
        }
    }
    
    /**
     * Returns the Message property.
     * @return the message
     */
    public WsdlMessage getMessage() {
        return this.message;
    }
}
