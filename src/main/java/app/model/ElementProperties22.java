package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Holds the common element properties: visibility, stereotypes, tagged values, quality, comments,
 * documentation, voices, references, transit, pm fields and user ID. Each key constant serves as
 * the name in generic get/set dispatch, in change events and in the XML attribute or child
 * element.
 */
public class ElementProperties22 extends ModelElement35 implements v.IInclude  {
    
	/**
     * Static key variables for 'visibility' property.
     *
     * @see #setVisibility
     * @see #getVisibility
     **/
    public static final String VISIBILITY_KEY = "visibility";

    /**
     * Static key variables for 'stereotypes' property.
     *
     * @see #setStereotypes
     * @see #getStereotypes
     **/
    public static final String STEREOTYPES_KEY = "stereotypes";

    /**
     * Static key variables for 'taggedValues' property.
     *
     * @see #setTaggedValues
     * @see #getTaggedValues
     **/
    public static final String TAGGED_VALUES_KEY = "taggedValues";

    /**
     * Static key variables for 'qualityScore' property.
     *
     * @see #setQualityScore
     * @see #getQualityScore
     **/
    public static final String QUALITY_SCORE_KEY = "qualityScore";

    /**
     * Static key variables for 'qualityReason' property.
     *
     * @see #setQualityReason
     * @see #getQualityReason
     **/
    public static final String QUALITY_REASON_KEY = "qualityReason";

    /**
     * Static key variables for 'comments' property.
     *
     * @see #setComments
     * @see #getComments
     **/
    public static final String COMMENTS_KEY = "comments";

    /**
     * Static key variables for 'documentation' property.
     *
     * @see #setDocumentation
     * @see #getDocumentation
     **/
    public static final String DOCUMENTATION_KEY = "documentation";

    /**
     * Static key variables for 'voices' property.
     *
     * @see #setVoices
     * @see #getVoices
     **/
    public static final String VOICES_KEY = "voices";

    /**
     * Static key variables for 'references' property.
     *
     * @see #setReferences
     * @see #getReferences
     **/
    public static final String REFERENCES_KEY = "references";

    /**
     * Static key variables for 'transitFrom' property.
     *
     * @see #setTransitFrom
     * @see #getTransitFrom
     **/
    public static final String TRANSIT_FROM_KEY = "transitFrom";

    /**
     * Static key variables for 'transitTo' property.
     *
     * @see #setTransitTo
     * @see #getTransitTo
     **/
    public static final String TRANSIT_TO_KEY = "transitTo";

    /**
     * Static key variables for 'pmStatus' property.
     *
     * @see #setPmStatus
     * @see #getPmStatus
     **/
    public static final String PM_STATUS_KEY = "pmStatus";

    /**
     * Static key variables for 'pmDifficulty' property.
     *
     * @see #setPmDifficulty
     * @see #getPmDifficulty
     **/
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

    /**
     * Static key variables for 'pmPriority' property.
     *
     * @see #setPmPriority
     * @see #getPmPriority
     **/
    public static final String PM_PRIORITY_KEY = "pmPriority";

    /**
     * Static key variables for 'pmVersion' property.
     *
     * @see #setPmVersion
     * @see #getPmVersion
     **/
    public static final String PM_VERSION_KEY = "pmVersion";

    /**
     * Static key variables for 'pmIteration' property.
     *
     * @see #setPmIteration
     * @see #getPmIteration
     **/
    public static final String PM_ITERATION_KEY = "pmIteration";

    /**
     * Static key variables for 'pmPhase' property.
     *
     * @see #setPmPhase
     * @see #getPmPhase
     **/
    public static final String PM_PHASE_KEY = "pmPhase";

    /**
     * Static key variables for 'pmDiscipline' property.
     *
     * @see #setPmDiscipline
     * @see #getPmDiscipline
     **/
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

    /**
     * Static key variables for 'pmAuthor' property.
     *
     * @see #setPmAuthor
     * @see #getPmAuthor
     **/
    public static final String PM_AUTHOR_KEY = "pmAuthor";

    /**
     * Static key variables for 'pmCreateDateTime' property.
     *
     * @see #setPmCreateDateTime
     * @see #getPmCreateDateTime
     **/
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    /**
     * Static key variables for 'pmLastModified' property.
     *
     * @see #setPmLastModified
     * @see #getPmLastModified
     **/
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

    /**
     * Static key variables for 'userID' property.
     *
     * @see #setUserID
     * @see #getUserID
     **/
    public static final String USER_ID_KEY = "userID";

    /**
     * Static key variables for 'userIDLastNumericValue' property.
     *
     * @see #setUserIDLastNumericValue
     * @see #getUserIDLastNumericValue
     **/
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

	/**
	 * The visibility property.
	 *
	 * @see #setVisibility
	 * @see #getVisibility
	 **/
	private Visibility visibility = Visibility.UNSPECIFIED;

	/**
	 * The stereotypes property: A list of Stereotype elements.
	 *
	 * @see #setStereotypes
	 * @see #getStereotypes
	 **/
	private StereotypeList stereotypes = null;

	/**
	 * Observer of stereotypes collection
	 *
	 */
	private ChangeListener2 stereotypesObserver;

	/**
	 * The taggedValues property: TaggedValueContainer elements that contain the represented property value..
	 *
	 * @see #setTaggedValues
	 * @see #getTaggedValues
	 **/
	private TaggedValueList taggedValues = null;

	/**
	 * Observer of taggedValues property
	 *
	 */
	private ChangeListener2 taggedValuesObserver;
	
	/**
	 * The qualityScore property.
	 *
	 * @see #setQualityScore
	 * @see #getQualityScore
	 **/
	private int qualityScore = -1;

	/**
	 * The qualityReason property.
	 *
	 * @see #setQualityReason
	 * @see #getQualityReason
	 **/
	private String qualityReason = null;

	/**
	 * The comments property: A list of Comment elements.
	 *
	 * @see #setComments
	 * @see #getComments
	 **/
	private CommentList comments = null;

	/**
	 * Observer of comments collection
	 *
	 */
	private ChangeListener2 commentsObserver;

	/**
	 * List holder provider for {@link #comments} comments
	 * 
	 */
	private ElementFactory5 commentsProvider;
	
	/**
	 * The documentation property.
	 * 
	 * @see #setDocumentation
	 * @see #getDocumentation
	 **/
	private String documentation;
	
	/**
	 * Store for plain text documentation
	 * 
	 */
	private String documentationPlain = "";
	
	/**
	 * The voices property: A list of Voice elements.
	 *
	 * @see #setVoices
	 * @see #getVoices
	 **/
	private VoiceList voices = null;

	/**
	 * Observer of voices collection
	 *
	 */
	private ChangeListener2 voicesObserver;

	/**
	 * List holder provider for {@link #voices} voices
	 * 
	 */
	private ElementFactory5 voicesProvider;
	   
	/**
	 * The references property: A list of Reference elements.
	 *
	 * @see #setReferences
	 * @see #getReferences
	 **/
	private ReferenceList references = null;

	/**
	 * Observer of references collection
	 *
	 */
	private ChangeListener2 referencesObserver;

	/**
	 * List holder provider for {@link #references} referencess
	 * 
	 */
	private ElementFactory5 referencesProvider;
		
	/**
	 * The transitFrom property.
	 *
	 * @see #setTransitFrom
	 * @see #getTransitFrom
	 **/
	private String transitFrom = null;

	/**
	 * The transitTo property.
	 *
	 * @see #setTransitTo
	 * @see #getTransitTo
	 **/
	private String transitTo = null;

	/**
	 * The pmStatus property.
	 *
	 * @see #setPmStatus
	 * @see #getPmStatus
	 **/
	private PmStatus pmStatus = null;
	/**
	 * Observer of pmStatus property
	 *
	 */
	private ChangeListener2 pmStatusObserver;

	/**
	 * The pmDifficulty property.
	 *
	 * @see #setPmDifficulty
	 * @see #getPmDifficulty
	 **/
	private PmDifficulty pmDifficulty = null;
	/**
	 * Observer of pmDifficulty property
	 *
	 */
	private ChangeListener2 pmDifficultyObserver;

	/**
	 * The pmPriority property.
	 *
	 * @see #setPmPriority
	 * @see #getPmPriority
	 **/
	private PmPriority pmPriority = null;
	/**
	 * Observer of pmPriority property
	 *
	 */
	private ChangeListener2 pmPriorityObserver;

	/**
	 * The pmVersion property.
	 *
	 * @see #setPmVersion
	 * @see #getPmVersion
	 **/
	private PmVersion pmVersion = null;
	/**
	 * Observer of pmVersion property
	 *
	 */
	private ChangeListener2 pmVersionObserver;

	/**
	 * The pmIteration property.
	 *
	 * @see #setPmIteration
	 * @see #getPmIteration
	 **/
	private PmIteration pmIteration = null;
	/**
	 * Observer of pmIteration property
	 *
	 */
	private ChangeListener2 pmIterationObserver;

	/**
	 * The pmPhase property.
	 *
	 * @see #setPmPhase
	 * @see #getPmPhase
	 **/
	private PmPhase pmPhase = null;
	/**
	 * Observer of pmPhase property
	 *
	 */
	private ChangeListener2 pmPhaseObserver;

	/**
	 * The pmDiscipline property.
	 *
	 * @see #setPmDiscipline
	 * @see #getPmDiscipline
	 **/
	private PmDiscipline pmDiscipline = null;
	/**
	 * Observer of pmDiscipline property
	 *
	 */
	private ChangeListener2 pmDisciplineObserver;

	/**
	 * The pmAuthor property.
	 *
	 * @see #setPmAuthor
	 * @see #getPmAuthor
	 **/
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * The pmCreateDateTime property.
	 *
	 * @see #setPmCreateDateTime
	 * @see #getPmCreateDateTime
	 **/
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	/**
	 * The pmLastModified property.
	 *
	 * @see #setPmLastModified
	 * @see #getPmLastModified
	 **/
	private String pmLastModified = null;

	/**
	 * The userID property.
	 *
	 * @see #setUserID
	 * @see #getUserID
	 **/
	private String userID = null;

	/**
	 * The userIDLastNumericValue property.
	 *
	 * @see #setUserIDLastNumericValue
	 * @see #getUserIDLastNumericValue
	 **/
	private int userIDLastNumericValue = 0;
	
	/**
	 * Constructor of ElementProperties22.
	 * 
	 * @param context
	 *            a model context
	 */
	public ElementProperties22(ElementType context) {
		// Field initializers, including the DefaultsProvider author and creation time, run after
		// this call returns, so code run from the superclass constructor sees those fields unset.
		super(context);
	}

	/**
	 * Sets the visibility property of this ElementProperties22.
	 * 
	 * @param newVisibility	
	 *            the new value for this property 
	 * @see #getVisibility
	 **/
	public void setVisibility(Visibility newVisibility) {
	    // If given visibility is null, set default value
	    if (newVisibility == null) {
	        newVisibility = Visibility.UNSPECIFIED;
	    }
	    
		// There is no equality check, so every call commits, fires and registers a change, even
		// when the visibility is the same. Because null is mapped to UNSPECIFIED, the field is
		// never null after a set.
		Visibility oldVisibility = this.visibility;

		this.visibility = newVisibility;
		this.commitChange();

		// Listeners receive the visibility names, not the enum values.
		this.fireChange(VISIBILITY_KEY, (Object)oldVisibility.getName(), (Object)newVisibility.getName());
		this.registerChange();
	}

	/**
	 * Returns the visibility property of this ElementProperties22.
	 * 
	 * @return the value for this property
	 * @see #setVisibility
	 **/
	public Visibility getVisibility() {
		return this.visibility;
	}

	/**
     * Returns the property descriptor for given property key
     *
     */	
    @Override
    public PropertyDescriptor getProperty(String key) {
		if (VISIBILITY_KEY.equals(key)) {
			// The option names and the "Unspecified" default are passed to EnumDescriptor. A
			// chosen name comes back through setEnumProperty and Visibility.fromName.
			return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "Unspecified", 
				new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
		}
		else if (STEREOTYPES_KEY.equals(key)) {
			// Requesting this descriptor creates an empty stereotype list if none exists, without
			// firing a change.
			return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] {"Stereotype"}, getStereotypes(true));
		}
		else if (TAGGED_VALUES_KEY.equals(key)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, 
				new String[] {"TaggedValueContainer"}, false);
		}
		else if (QUALITY_SCORE_KEY.equals(key)) {
			// -1 matches the field initializer and the value buildSaveStateInner skips.
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);			
		}
		else if (QUALITY_REASON_KEY.equals(key)) {
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		else if (COMMENTS_KEY.equals(key)) {
			// The provider is whatever onChange last stored for this key, and it is null until
			// then.
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsProvider);
		}
		else if (DOCUMENTATION_KEY.equals(key)) {
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);				
		}
		else if (VOICES_KEY.equals(key)) {
			// Same provider rule as for comments.
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesProvider);
		}
		else if (REFERENCES_KEY.equals(key)) {
			// Same provider rule as for comments.
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesProvider);
		}
		else if (TRANSIT_FROM_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		else if (TRANSIT_TO_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		else if (PM_STATUS_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
		}
		else if (PM_DIFFICULTY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		else if (PM_PRIORITY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
		}
		else if (PM_VERSION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
		}
		else if (PM_ITERATION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
		}
		else if (PM_PHASE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
		}
		else if (PM_DISCIPLINE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		else if (PM_AUTHOR_KEY.equals(key)) {
			// The default is fetched from DefaultsProvider on each call, not taken from the
			// current field.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			// The default is fetched from DefaultsProvider on each call, not taken from the
			// current field.
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		else if (USER_ID_KEY.equals(key)) {
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			// 0 matches the field initializer and the value buildSaveStateInner skips.
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		}
    	return super.getProperty(key);
	}

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        // Observers are created once and cached per key. Stereotypes use a StereotypeListener and
        // the three lists use CollectionListener instances. The collection setters call this too,
        // so the cached observer outlives a list replacement unless the list is set to null.
        if (STEREOTYPES_KEY.equals(key)) {
	    	if (this.stereotypesObserver == null) {
	    		this.stereotypesObserver = new StereotypeListener(this, STEREOTYPES_KEY);
	    	}
            return stereotypesObserver;
        } else if (COMMENTS_KEY.equals(key)) {
	    	if (this.commentsObserver == null) {
	    		this.commentsObserver = new CollectionListener(this, COMMENTS_KEY);
	    	}
            return commentsObserver;
        } else if (VOICES_KEY.equals(key)) {
	    	if (this.voicesObserver == null) {
	    		this.voicesObserver = new CollectionListener(this, VOICES_KEY);
	    	}
            return voicesObserver;
        } else if (REFERENCES_KEY.equals(key)) {
	    	if (this.referencesObserver == null) {
	    		this.referencesObserver = new CollectionListener(this, REFERENCES_KEY);
	    	}
            return referencesObserver;
        }
        else {
            return super.getReferenceProperty(key);
        }
	}	
	
	/**
	 * Builds the inner part of the XML representation of this ElementProperties22.
	 * 
	 * @param context
	 *            context object of current write operation
	 * @return XML element describing properties of current object
	 **/
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
			// If visibility didn't have default value..
			if(this.visibility == null || ! this.visibility.equals(Visibility.UNSPECIFIED)){
				writeInt(element, VISIBILITY_KEY, this.visibility ==
					null ? -1
					: (int)(this.visibility.code));
			}
		if (stereotypes != null) {
			writeChild(element, context, STEREOTYPES_KEY, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(element, context, TAGGED_VALUES_KEY, taggedValues, true);
		}
		// -1 is both the field initializer and the descriptor default. An unscored element writes
		// no attribute and reads back as -1 through the default passed in loadChildren.
		if (qualityScore != -1) {
			writeInt(element, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, QUALITY_REASON_KEY, qualityReason);
		}
	    	if (comments != null) {
	    		writeChild(element, context, COMMENTS_KEY, comments, true);
	    	}
		if (documentation != null) {
			writeString(element, DOCUMENTATION_KEY, documentation);
		}		
		// Only a value equal to the initial empty string is skipped. Any other value, null
		// included, is written under the key "documentation_plain".
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(element, DOCUMENTATION_KEY + "_plain", documentationPlain);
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
		// Author and creation time are written on every save, even when null, unlike the
		// conditional properties around them. loadChildren reads them back with a null default.
		writeString(element, PM_AUTHOR_KEY, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null) {
			writeString(element, USER_ID_KEY, userID);
		}
		// 0 is the field initializer and the descriptor default. It is left out on save and
		// restored through the default passed in loadChildren.
		if (userIDLastNumericValue != 0) {
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
		}
		return element;
	}
	
 	/**
	 * Loads child elements of current object from XML element.
	 *
	 * @param element	Xml element representation of current object
	 * @param reader	Xml reader associated to current operation
	 * @param options	Current load options
	 */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) 
    		throws IOException, ParseException {
    	super.loadChildren(element, reader, options);
    		TaggedValueList taggedValues = (TaggedValueList)readChild(element, reader, 
    			TAGGED_VALUES_KEY, this.taggedValues, true, options);
    		// An absent tagged-values element keeps the current container. Absent comments, voices
    		// and references below instead reset those lists to null.
    		if (taggedValues != null) {
			setTaggedValues(taggedValues);
    		}
    		setQualityScore(readInt(element, QUALITY_SCORE_KEY, this.qualityScore));
    		setQualityReason(readString(element, QUALITY_REASON_KEY, this.qualityReason));
	    	ModelNode2[] comments = readChildren(element, reader, COMMENTS_KEY, (ModelNode2[])null, true, options);
	    	// A missing comments element sets the list to null. Otherwise a new CommentList is
	    	// installed and the read nodes are appended in file order.
	    	if (comments == null) {
	    		setComments((CommentList)null);
	    	} else {
	    		int n = comments.length;
	    		setComments(new CommentList());
	        	for (int i = 0; i < n; i++) {
					this.comments.add(comments[i]);
				}
	    	}
		// Both documentation texts are read with their current values as defaults, so a missing
		// attribute leaves that text unchanged.
		setDocumentation(readString(element, DOCUMENTATION_KEY, this.documentation));
		setDocumentationPlain(readString(element, DOCUMENTATION_KEY + "_plain", this.documentationPlain));
	    	ModelNode2[] voices = readChildren(element, reader, VOICES_KEY, (ModelNode2[])null, true, options);
	    	// Same null-or-rebuild rule as for comments.
	    	if (voices == null) {
	    		setVoices((VoiceList)null);
	    	} else {
	    		int n = voices.length;
	    		setVoices(new VoiceList());
	        	for (int i = 0; i < n; i++) {
					this.voices.add(voices[i]);
				}
	    	}
	    	ModelNode2[] references = readChildren(element, reader, REFERENCES_KEY, (ModelNode2[])null, true, options);
	    	// Same null-or-rebuild rule as for comments.
	    	if (references == null) {
	    		setReferences((ReferenceList)null);
	    	} else {
	    		int n = references.length;
	    		setReferences(new ReferenceList());
	        	for (int i = 0; i < n; i++) {
					this.references.add(references[i]);
				}
	    	}
    		// Missing attributes keep the current values of these properties.
    		setTransitFrom(readString(element, TRANSIT_FROM_KEY, this.transitFrom));
    		setTransitTo(readString(element, TRANSIT_TO_KEY, this.transitTo));
			// Author and creation time are read with a null default. A file lacking either
			// attribute leaves the property null, not the DefaultsProvider value the field held
			// after construction.
			setPmAuthor(readString(element, PM_AUTHOR_KEY, (String)null));
			setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String)null));
			setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, this.pmLastModified));
    		setUserID(readString(element, USER_ID_KEY, this.userID));
			setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue));
    }

 	/**
	 * Loads properties of current object from XML element.
	 *
	 * @param element	Xml element representation of current object
	 * @param reader	Xml reader associated to current operation
	 * @param options	Current load options
	 */
    @Override
    protected void loadProperties(XmlElement element, ReadContext reader, ReadOptions options) 
    		throws IOException, ParseException {
    	super.loadProperties(element, reader, options);
    		//Load visibility
    		int code = readInt(element, VISIBILITY_KEY, -1);
    		// -1 is the default returned for an absent attribute, which is what
    		// buildSaveStateInner produces for UNSPECIFIED.
    		if (code == -1) {
				setVisibility((Visibility)null);
    		} else {
        		// The int read back is the char code written on save, so narrowing it to char
        		// recovers the code that fromValue expects.
        		setVisibility(Visibility.fromCode((char)code));
    		}
	    	ModelNode2[] stereotypes = readChildren(element, reader, STEREOTYPES_KEY, (ModelNode2[])null, false, options);
	    	// A missing stereotypes element sets the list to null. Otherwise a new list owned by
	    	// this element is filled in file order.
	    	if (stereotypes == null) {
	    		setStereotypes((StereotypeList)null);
	    	} else {
	    		int n = stereotypes.length;
	    		setStereotypes(new StereotypeListImpl(this));
	        	for (int i = 0; i < n; i++) {
					this.stereotypes.add(stereotypes[i]);
				}
	    	}
   		PmStatus pmStatus = (PmStatus)readChild(element, reader, PM_STATUS_KEY, this.pmStatus, false, options);
   		// An absent element keeps the current value instead of clearing it. The same holds for
   		// every pm property below.
   		if (pmStatus != null) {
   			setPmStatus(pmStatus);
   		}
    		PmDifficulty pmDifficulty = (PmDifficulty)readChild(element, reader, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
    		if (pmDifficulty != null) {
    			    setPmDifficulty(pmDifficulty);
    		}
    		PmPriority pmPriority = (PmPriority)readChild(element, reader, PM_PRIORITY_KEY, this.pmPriority, false, options);
    		if (pmPriority != null) {
    			    setPmPriority(pmPriority);
    		}
    		PmVersion pmVersion = (PmVersion)readChild(element, reader, PM_VERSION_KEY, this.pmVersion, false, options);
    		if (pmVersion != null) {
    			    setPmVersion(pmVersion);
    		}
    		PmIteration pmIteration = (PmIteration)readChild(element, reader, PM_ITERATION_KEY, this.pmIteration, false, options);
    		if (pmIteration != null) {
    			    setPmIteration(pmIteration);
    		}
    		PmPhase pmPhase = (PmPhase)readChild(element, reader, PM_PHASE_KEY, this.pmPhase, false, options);
    		if (pmPhase != null) {
    			    setPmPhase(pmPhase);
    		}
    		PmDiscipline pmDiscipline = (PmDiscipline)readChild(element, reader, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
    		if (pmDiscipline != null) {
    			    setPmDiscipline(pmDiscipline);
    		}
    }

	@Override
	public boolean setEnumProperty(String key, String value) {
		if (VISIBILITY_KEY.equals(key)) {
			// If fromName yields null, setVisibility stores UNSPECIFIED.
			setVisibility(Visibility.fromName(value));
			return true;
		}
    	return super.setEnumProperty(key, value);
	}	

    @Override
    public String getStringProperty (String key) {
		if (VISIBILITY_KEY.equals(key)) {
			Visibility stringProperty = getVisibility();
			return stringProperty == null ? null : stringProperty.getName();
		}
    	return super.getStringProperty(key);
	}

    @Override
    public String getPropertyValue(String key) {
        if (VISIBILITY_KEY.equals(key)) {
            Visibility vis = getVisibility();
            // String.valueOf uses the enum's toString, while getStringProperty returns getName, so
            // the two can differ.
            return vis == null ? null : String.valueOf(getVisibility());
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            // An unscored element reports "-1".
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(key)) {
            // This always returns the plain text, even when HTML documentation is set.
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(key)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            // An unset counter reports "0".
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
		if (STEREOTYPES_KEY.equals(key)) {
			// Stereotypes are always wrapped in a new StereotypeListImpl owned by this element.
			setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
			return true;
		}
    	if (COMMENTS_KEY.equals(key)) {
			// A null value clears the list. Otherwise the given list is wrapped in a new
			// CommentList before it is installed.
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
    	if (VOICES_KEY.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
    	if (REFERENCES_KEY.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
    	return super.setCollectionProperty(key, value);
	}

    @Override
    public ElementReference getCollectionProperty(String key) {
		if (STEREOTYPES_KEY.equals(key)) {
			return getStereotypes();
		}
    	if (COMMENTS_KEY.equals(key)) {
			return getComments();
		}
    	if (VOICES_KEY.equals(key)) {
			return getVoices();
		}
    	if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		}
    	return super.getCollectionProperty(key);
	}

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		if (PM_STATUS_KEY.equals(key)) {
			setPmStatus((PmStatus)value);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			setPmPriority((PmPriority)value);
			return true;
		}
		if (PM_VERSION_KEY.equals(key)) {
			setPmVersion((PmVersion)value);
			return true;
		}
		if (PM_ITERATION_KEY.equals(key)) {
			setPmIteration((PmIteration)value);
			return true;
		}
		if (PM_PHASE_KEY.equals(key)) {
			setPmPhase((PmPhase)value);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
    	return super.setElementProperty(key, value);
	}
    @Override
    public ModelNode2 getElementProperty(String key) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			return getTaggedValues();
		}
		if (PM_STATUS_KEY.equals(key)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			return getPmPriority();
		}
		if (PM_VERSION_KEY.equals(key)) {
			return getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(key)) {
			return getPmIteration();
		}
		if (PM_PHASE_KEY.equals(key)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			return getPmDiscipline();
		}
    	return super.getElementProperty(key);
	}
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			// Adding tagged values replaces the current container, the same as setElementProperty.
			setTaggedValues((TaggedValueList)value);
			return true;
		}
    	return super.addElementProperty(key, value);
	}
    @Override
    public ModelNode2 getElementRef(String key) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			return getTaggedValues();
		}
    	return super.getElementRef(key);
	}

	@Override
	protected boolean isLocalOnly() {
		// The fields are read directly rather than through the getters, which would create empty
		// lists as a side effect. Every element is cast to ModelElement35, so a list holding any
		// other type throws ClassCastException.
		if (references != null) {
	    	for (Iterator iter = this.references.iterator(); iter.hasNext();) {
				ModelElement35 o = (ModelElement35) iter.next();
				if (o.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
	    	for (Iterator iter = this.voices.iterator(); iter.hasNext();) {
				ModelElement35 o = (ModelElement35) iter.next();
				if (o.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
	    	for (Iterator iter = this.comments.iterator(); iter.hasNext();) {
				ModelElement35 o = (ModelElement35) iter.next();
				if (o.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		// Tagged values are judged by the container itself, not its entries.
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) { 
			return true;
		}
		// The superclass decides only when none of the local collections is owned by a diagram.
		return super.isLocalOnly();
	}
    
	@Override
	public boolean setIntProperty(String key, int value) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIDLastNumericValue(value);
			return true;
		}
    	return super.setIntProperty(key, value);
	}

    @Override
    public int getIntProperty (String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return getUserIDLastNumericValue();
		}
    	return super.getIntProperty(key);
	}

	@Override
	public boolean setStringProperty(String key, String value) {
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			// Plain string writes go to the plain text. HTML text arrives through
			// setHtmlStringProperty.
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(key)) {
			setUserID(value);
			return true;
		}
    	return super.setStringProperty(key, value);
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference element) {
		if (COMMENTS_KEY.equals(key)) {
			// Adding replaces the whole list with one wrapping the argument; it does not append to
			// the current list.
			setComments(element == null ? null : new CommentList((ElementList3)element));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(element == null ? null : new VoiceList((ElementList3)element));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(element == null ? null : new ReferenceList((ElementList3)element));
			return true;
		}
    	return super.addCollectionProperty(key, element);
	}

    @Override
    public ElementReference getListProperty(String key) {
		if (COMMENTS_KEY.equals(key)) {
			return getComments();
		}
		if (VOICES_KEY.equals(key)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		}
    	return super.getListProperty(key);
	}

    @Override
    public void onChange(String key, ElementFactory5 provider) {
		// Stores the list holder later handed to the ElementCommand descriptors. Keys not handled
		// here go to the superclass.
		if (COMMENTS_KEY.equals(key)) {
			this.commentsProvider = provider;
			return;
		}
		if (VOICES_KEY.equals(key)) {
			this.voicesProvider = provider;
			return;
		}
		if (REFERENCES_KEY.equals(key)) {
			this.referencesProvider = provider;
			return;
		}
		super.onChange(key, provider);
	}

    @Override
    public boolean setStringPropertyB(String key, String value) {
		if (DOCUMENTATION_KEY.equals(key)) {
			// Stores the HTML form, which from then on takes precedence in getDocumentation.
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}
    
    @Override
    public String getStringPropertyFlag(String key, boolean b) {
		if (DOCUMENTATION_KEY.equals(key)) {
			// The flag is passed straight through as extractText.
			return getDocumentation(b);
		}
		return super.getStringPropertyFlag(key, b);
	}	
 	
	/**
	 * setStereotypes
	 * 
	 * @param element
	 *            a stereotype collection property
	 **/
	public void setStereotypes(StereotypeList element) {
		// The public setter always commits and notifies.
		this.setStereotypes(element, true);
	}
	/**
	 * getStereotypes
	 * 
	 * @return a stereotype collection property
	 **/
	public StereotypeList getStereotypes() {
		// Never returns null, because an empty list is created on demand.
		return this.getStereotypes(true);
	}

	/**
	 * setStereotypes
	 * 
	 * @param new_stereotypes
	 *            a new value for this collection property
	 * @param hadStereotypes            
	 *            true if the change is to be committed and notified
	 **/
	public void setStereotypes(StereotypeList new_stereotypes, boolean hadStereotypes) {
		// The field is replaced before observers are moved, so anything reached from
		// removeObserver, release or addObserver already sees the new list.
		StereotypeList old_stereotypes = this.stereotypes;
		this.stereotypes = new_stereotypes;
		// The observer is detached from the old children only if it was ever created. The old list
		// is released either way.
		if (old_stereotypes != null) {
			if (this.stereotypesObserver  != null) {
				ModelNode2[] children = old_stereotypes.getElements();
				int length = children == null ? 0 : children.length;
				for (int i = 0; i < length; i++) {
					children[i].removeReferencedBy(this.stereotypesObserver);
				}
			}
			old_stereotypes.release();		
		}
		if (new_stereotypes != null) {
			ModelNode2[] children = new_stereotypes.getElements();
			int length = children == null ? 0 : children.length;
			// The observer is created only when there are children to attach it to. An empty list
			// leaves it null until getObserver builds it on demand.
			if (length > 0 && this.stereotypesObserver == null) {
				this.stereotypesObserver = this.getReferenceProperty(STEREOTYPES_KEY);
			}
			for (int i = 0; i < length; i++) {
				children[i].addReferencedBy(this.stereotypesObserver);
			}
			// Stereotypes are owned with false as the last argument, while comments, voices and
			// references pass true. Stereotype children are also not re-registered with a change
			// tracker.
			new_stereotypes.setOwner(this, STEREOTYPES_KEY, false);
		} else {
			// Dropping the cached observer when the list is cleared means the next non-empty list
			// gets a fresh one from getObserver.
			this.stereotypesObserver = null;
		}
		
    	// The lazy getters pass false. Creating an empty list on first read therefore changes the
    	// field without a commit, an event or a registered change.
    	if (hadStereotypes) {			
			this.commitChange();
			this.fireChange(STEREOTYPES_KEY, old_stereotypes, new_stereotypes);
			this.registerChange();
    	}
	}

	/**
	 * getStereotypes
	 * <p>
	 * if the collection is null and createIfEmpty is true, an empty collection is created
	 * @return a stereotype collection property
	 **/
	protected StereotypeList getStereotypes(boolean createIfEmpty) {
		// With createIfEmpty true this never returns null. getStereotypes(), getPropertyDescriptor
		// and getCollectionProperty all come through here and can install an empty list as a side
		// effect.
		if (createIfEmpty && this.stereotypes == null) {
			this.setStereotypes(new StereotypeListImpl(this), false);
		}
		return this.stereotypes;
	}
		
	/**
	 * Sets the tagged values container and observes the new one.
	 */
	public void setTaggedValues (TaggedValueList element) {
	  	// This is a reference comparison, so an equal but distinct container still counts as a
	  	// change.
	  	if (this.taggedValues != element) {
	  		TaggedValueList old = this.taggedValues;
	    	this.taggedValues = element;
			// The change is committed and fired before the observer moves from the old container
			// to the new one.
			this.commitChange();
			this.fireChange(TAGGED_VALUES_KEY, old, element);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(this.taggedValuesObserver);
			}
			if (element != null) {
				if (this.taggedValuesObserver == null) {
					this.taggedValuesObserver = new TaggedValueListener(this, TAGGED_VALUES_KEY);
				}
				element.addReferencedBy(this.taggedValuesObserver);
				// The container is registered again with the tracker it already holds, and that
				// tracker is set back on it. A container without a tracker is not registered.
				ChangeTracker ct = element.getChangeTracker();
				if (ct != null) {
					ct.track(element, false);
					element.setChangeTracker(ct);
				}
			} else {
				// Clearing the container drops the cached listener, so the next container gets a
				// new TaggedValueListener.
				this.taggedValuesObserver = null;
			}
	    }
	}

	public TaggedValueList getTaggedValues () {
	    return this.taggedValues;
	}
	/**
	 * setQualityScore
	 *
	 * @param element	a new value for this property
	 **/
	public void setQualityScore (int element) {
	  	if (this.qualityScore != element) {
	  		int old = this.qualityScore;
	    	this.qualityScore = element;
			this.commitChange();
			this.fireChange(QUALITY_SCORE_KEY, old, element);
			this.registerChange();
	    }
	}

	/**
	 * getQualityScore
	 *
	 * @return a	this property
	 **/
	public int getQualityScore () {
	    return this.qualityScore;
	}
	/**
	 * setQualityReason
	 *
	 * @param element	a new value for this property
	 **/
	public void setQualityReason (String element) {
	  	// The identity test covers null to null. The equals test then catches null to value (the
	  	// old value is null) and value to null (equals returns false). Equal strings that are
	  	// distinct objects cause no change.
	  	if (this.qualityReason != element && (this.qualityReason == null || !this.qualityReason.equals(element))) {
	  		String old = this.qualityReason;
	    	this.qualityReason = element;
			this.commitChange();
			this.fireChange(QUALITY_REASON_KEY, (Object)old, (Object)element);
			this.registerChange();
	    }
	}

	/**
	 * getQualityReason
	 *
	 * @return a	this property
	 **/
	public String getQualityReason () {
	    return this.qualityReason;
	}
	/**
	 * setComments
	 * 
	 * @param element	a comment collection property
	 **/
	public void setComments(CommentList element) {
		// The public setter always commits and notifies.
		this.setComments(element, true);
	}
	/**
	 * getComments
	 * 
	 * @return a comment collection property
	 **/
	public CommentList getComments() {
		// Never returns null, because an empty list is created on demand.
		return this.getComments(true);
	}

	/**
	 * setComments
	 * 
	 * @param new_comments
	 *            a new value for this collection property
	 * @param hadComments            
	 *            true if the change is to be committed and notified
	 **/
	public void setComments(CommentList new_comments, boolean hadComments) {
		CommentList old_comments = this.comments;
		this.comments = new_comments;
		if (old_comments != null) {
			if (this.commentsObserver  != null) {
				ModelNode2[] children = old_comments.getElements();
				int length = children == null ? 0 : children.length;
				for (int i = 0; i < length; i++) {
					children[i].removeReferencedBy(this.commentsObserver);
				}
			}
			old_comments.release();		
		}
		if (new_comments != null) {
			ModelNode2[] children = new_comments.getElements();
			int length = children == null ? 0 : children.length;
			// The observer is created only when there are children; the same caching rules as
			// setStereotypes apply.
			if (length > 0 && this.commentsObserver == null) {
				this.commentsObserver = this.getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < length; i++) {
				children[i].addReferencedBy(this.commentsObserver);
				// A child that already carries a change tracker is registered with that same
				// tracker again and has it set back. A child without one stays untracked.
				ChangeTracker ct = children[i].getChangeTracker();
				if (ct != null) {
					Subscription[] subscriptions = null;
					try {
						// Subscriptions are captured before the child is registered with its
						// tracker and are written back in the finally block. The child therefore
						// ends with the same subscriptions it had, whatever register or
						// setChangeTracker does to them, and even if either one throws. If
						// getSubscriptions itself throws, there is nothing to restore.
						subscriptions = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					}
					finally {
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								children[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// Comments are owned with true as the last argument, unlike stereotypes.
			new_comments.attach(this, COMMENTS_KEY, true);
		} else {
			// Clearing the list drops the cached observer, so the next non-empty list gets a new
			// one.
			this.commentsObserver = null;
		}
		
    	// false comes from getComments(true) creating an empty list, which must not count as a
    	// user change.
    	if (hadComments) {			
			this.commitChange();
			this.fireChange(COMMENTS_KEY, old_comments, new_comments);
			this.registerChange();
    	}
	}

	/**
	 * getComments
	 * <p>
	 * if the collection is null and createIfEmpty is true, an empty collection is created
	 * @return a comment collection property
	 **/
	protected CommentList getComments(boolean createIfEmpty) {
		// Never returns null when createIfEmpty is true. getComments(), getCollectionProperty and
		// getListProperty can all install an empty list this way.
		if (createIfEmpty && this.comments == null) {
			this.setComments(new CommentList(), false);
		}
		return this.comments;
	}

    /**
     * Sets the Documentation property of this ElementProperties22.
     * 
     * @param newDocumentation
     *            the new value for this property
     * @see #getDocumentation
     **/
    public void setDocumentation(String newDocumentation) {
        String oldDocumentation = this.documentation;

        // Same null-aware comparison as the string setters, so both null and equal text leave the
        // property unchanged.
        if (this.documentation != newDocumentation
                && (this.documentation == null || !this.documentation.equals(newDocumentation))) {

            this.documentation = newDocumentation;
            this.commitChange();

            this.fireChange(DOCUMENTATION_KEY, (Object)oldDocumentation, (Object)newDocumentation);
            this.registerChange();
            // Every documentation change is followed by a second event on "htmlDocumentation".
            // setDocumentationPlain fires the same pair, so the DOCUMENTATION_KEY event alone does
            // not tell which of the two texts changed.
            this.fireChange("htmlDocumentation", false, true);
        }

    }

    /**
     * Returns the Documentation property of this ElementProperties22, converting
     * the plain text documentation when no documentation is set.
     * 
     * @return the value for this property
     * @see #setDocumentation
     **/
    public String getDocumentation() {
        return this.getDocumentation(true);
    }

    /**
     * Returns the Documentation property of this ElementProperties22. If the
     * documentation is set, it is returned as is. Otherwise the plain text
     * documentation is returned, converted by {@link TextUtils} when the
     * extractText argument is true.
     * 
     * @param extractText
     *            flag indicating if the plain text documentation is to be converted
     * @return the value for this property
     * @see #setDocumentation
     **/
    public String getDocumentation(boolean extractText) {
        // Once HTML documentation is set it hides the plain text entirely. The plain text is used
        // only while documentation is null.
        if (this.documentation != null) return documentation;
        // Plain text goes through TextUtils.formatPlainText only when extractText is true, and the
        // no-argument getter always passes true.
        return extractText == true ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
    }

    /**
     * Sets the plain text documentation property of this element.
     *
     * @param newDocumentationPlain the new plain text documentation value
     *
     * @see #getDocumentationPlain
     */
    public void setDocumentationPlain(String newDocumentationPlain) {
        String oldDocumentationPlain = documentationPlain;

        // Same null-aware comparison as setDocumentation.
        if (documentationPlain != newDocumentationPlain && (documentationPlain == null
                || !documentationPlain.equals(newDocumentationPlain))) {
            documentationPlain = newDocumentationPlain;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object)oldDocumentationPlain, (Object)newDocumentationPlain);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the plain text documentation property of this element.
     *
     * @return the plain text documentation string
     *
     * @see #setDocumentationPlain
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

	/**
	 * setVoices
	 * 
	 * @param element	a voice collection property
	 **/
	public void setVoices(VoiceList element) {
		// The public setter always commits and notifies.
		this.setVoices(element, true);
	}
	/**
	 * getVoices
	 * 
	 * @return a voice collection property
	 **/
	public VoiceList getVoices() {
		return this.getVoices(true);
	}

	/**
	 * setVoices
	 * 
	 * @param new_voices
	 *            a new value for this collection property
	 * @param hadVoices            
	 *            true if the change is to be committed and notified
	 **/
	public void setVoices(VoiceList new_voices, boolean hadVoices) {
		VoiceList old_voices = this.voices;
		this.voices = new_voices;
		if (old_voices != null) {
			if (this.voicesObserver  != null) {
				ModelNode2[] children = old_voices.getElements();
				int length = children == null ? 0 : children.length;
				for (int i = 0; i < length; i++) {
					children[i].removeReferencedBy(this.voicesObserver);
				}
			}
			old_voices.release();		
		}
		if (new_voices != null) {
			ModelNode2[] children = new_voices.getElements();
			int length = children == null ? 0 : children.length;
			// Same lazy observer rule as setComments.
			if (length > 0 && this.voicesObserver == null) {
				this.voicesObserver = this.getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < length; i++) {
				children[i].addReferencedBy(this.voicesObserver);
				ChangeTracker ct = children[i].getChangeTracker();
				if (ct != null) {
					Subscription[] subscriptions = null;
					try {
						// Same subscription capture and restore as in setComments.
						subscriptions = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					}
					finally {
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								children[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			new_voices.attach(this, VOICES_KEY, true);
		} else {
			this.voicesObserver = null;
		}
		
    	// false comes from the lazy getter, so an implicit empty list is not committed or
    	// announced.
    	if (hadVoices) {			
			this.commitChange();
			this.fireChange(VOICES_KEY, old_voices, new_voices);
			this.registerChange();
    	}
	}

	/**
	 * getVoices
	 * <p>
	 * if the collection is null and createIfEmpty is true, an empty collection is created
	 * @return a voice collection property
	 **/
	protected VoiceList getVoices(boolean createIfEmpty) {
		// Never returns null when createIfEmpty is true; callers of getVoices() may create the
		// list.
		if (createIfEmpty && this.voices == null) {
			this.setVoices(new VoiceList(), false);
		}
		return this.voices;
	}
   /**
	 * setReferences
	 * 
	 * @param element	a reference collection property
	 **/
	public void setReferences(ReferenceList element) {
		// The public setter always commits and notifies.
		this.setReferences(element, true);
	}
	/**
	 * getReferences
	 * 
	 * @return a reference collection property
	 **/
	public ReferenceList getReferences() {
		return this.getReferences(true);
	}

	/**
	 * setReferences
	 * 
	 * @param new_references
	 *            a new value for this collection property
	 * @param hadReferences            
	 *            true if the change is to be committed and notified
	 **/
	public void setReferences(ReferenceList new_references, boolean hadReferences) {
		ReferenceList old_references = this.references;
		this.references = new_references;
		if (old_references != null) {
			if (this.referencesObserver  != null) {
				ModelNode2[] children = old_references.getElements();
				int length = children == null ? 0 : children.length;
				for (int i = 0; i < length; i++) {
					children[i].removeReferencedBy(this.referencesObserver);
				}
			}
			old_references.release();		
		}
		if (new_references != null) {
			ModelNode2[] children = new_references.getElements();
			int length = children == null ? 0 : children.length;
			// Same lazy observer rule as setComments.
			if (length > 0 && this.referencesObserver == null) {
				this.referencesObserver = this.getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < length; i++) {
				children[i].addReferencedBy(this.referencesObserver);
				ChangeTracker ct = children[i].getChangeTracker();
				if (ct != null) {
					Subscription[] subscriptions = null;
					try {
						// Same subscription capture and restore as in setComments.
						subscriptions = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					}
					finally {
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								children[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			new_references.attach(this, REFERENCES_KEY, true);
		} else {
			this.referencesObserver = null;
		}
		
    	// false comes from the lazy getter, so an implicit empty list is not committed or
    	// announced.
    	if (hadReferences) {			
			this.commitChange();
			this.fireChange(REFERENCES_KEY, old_references, new_references);
			this.registerChange();
    	}
	}

	/**
	 * getReferences
	 * <p>
	 * if the collection is null and createIfEmpty is true, an empty collection is created
	 * @return a reference collection property
	 **/
	protected ReferenceList getReferences(boolean createIfEmpty) {
		// Never returns null when createIfEmpty is true; callers of getReferences() may create the
		// list.
		if (createIfEmpty && this.references == null) {
			this.setReferences(new ReferenceList(), false);
		}
		return this.references;
	}
/**
	 * setTransitFrom
	 *
	 * @param element	a new value for this property
	 **/
	public void setTransitFrom (String element) {
	  	// Same null-aware comparison as setQualityReason.
	  	if (this.transitFrom != element && (this.transitFrom == null || !this.transitFrom.equals(element))) {
	  		String old = this.transitFrom;
	    	this.transitFrom = element;
			this.commitChange();
			this.fireChange(TRANSIT_FROM_KEY, (Object)old, (Object)element);
			this.registerChange();
	    }
	}

	/**
	 * getTransitFrom
	 *
	 * @return a	this property
	 **/
	public String getTransitFrom () {
	    return this.transitFrom;
	}
	/**
	 * setTransitTo
	 *
	 * @param element	a new value for this property
	 **/
	public void setTransitTo (String element) {
	  	// Same null-aware comparison as setQualityReason.
	  	if (this.transitTo != element && (this.transitTo == null || !this.transitTo.equals(element))) {
	  		String old = this.transitTo;
	    	this.transitTo = element;
			this.commitChange();
			this.fireChange(TRANSIT_TO_KEY, (Object)old, (Object)element);
			this.registerChange();
	    }
	}

	/**
	 * getTransitTo
	 *
	 * @return a	this property
	 **/
	public String getTransitTo () {
	    return this.transitTo;
	}
/**
	 * setPmStatus
	 *
	 * @param element	a new value for this property
	 **/
	public void setPmStatus (PmStatus element) {
	  	// This is a reference comparison only. The change is fired before the PmListener moves to
	  	// the new value, and a null value drops the cached listener so the next value gets a new
	  	// one.
	  	if (this.pmStatus != element) {
	  		PmStatus old = this.pmStatus;
	    	this.pmStatus = element;
			this.commitChange();
			this.fireChange(PM_STATUS_KEY, old, element);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(this.pmStatusObserver);
			}
			if (element != null) {
				if (this.pmStatusObserver == null) {
					this.pmStatusObserver = new PmListener(this, PM_STATUS_KEY);
				}
				element.addReferencedBy(this.pmStatusObserver);
			} else {
				this.pmStatusObserver = null;
			}
	    }
	}

	/**
	 * getPmStatus
	 *
	 * @return a	this property
	 **/
	public PmStatus getPmStatus () {
	    return this.pmStatus;
	}
	/**
	 * setPmDifficulty
	 *
	 * @param element	a new value for this property
	 **/
	public void setPmDifficulty (PmDifficulty element) {
	  	// Same identity check, event order and listener handling as setPmStatus.
	  	if (this.pmDifficulty != element) {
	  		PmDifficulty old = this.pmDifficulty;
	    	this.pmDifficulty = element;
			this.commitChange();
			this.fireChange(PM_DIFFICULTY_KEY, old, element);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(this.pmDifficultyObserver);
			}
			if (element != null) {
				if (this.pmDifficultyObserver == null) {
					this.pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				element.addReferencedBy(this.pmDifficultyObserver);
			} else {
				this.pmDifficultyObserver = null;
			}
	    }
	}

	/**
	 * getPmDifficulty
	 *
	 * @return a	this property
	 **/
	public PmDifficulty getPmDifficulty () {
	    return this.pmDifficulty;
	}
	/**
	 * setPmPriority
	 *
	 * @param element	a new value for this property
	 **/
	public void setPmPriority (PmPriority element) {
	  	// Same identity check, event order and listener handling as setPmStatus.
	  	if (this.pmPriority != element) {
	  		PmPriority old = this.pmPriority;
	    	this.pmPriority = element;
			this.commitChange();
			this.fireChange(PM_PRIORITY_KEY, old, element);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(this.pmPriorityObserver);
			}
			if (element != null) {
				if (this.pmPriorityObserver == null) {
					this.pmPriorityObserver = new PmListener(this, PM_PRIORITY_KEY);
				}
				element.addReferencedBy(this.pmPriorityObserver);
			} else {
				this.pmPriorityObserver = null;
			}
	    }
	}

	/**
	 * getPmPriority
	 *
	 * @return a	this property
	 **/
	public PmPriority getPmPriority () {
	    return this.pmPriority;
	}
	/**
	 * setPmVersion
	 *
	 * @param element	a new value for this property
	 **/
	public void setPmVersion (PmVersion element) {
	  	// Same identity check, event order and listener handling as setPmStatus.
	  	if (this.pmVersion != element) {
	  		PmVersion old = this.pmVersion;
	    	this.pmVersion = element;
			this.commitChange();
			this.fireChange(PM_VERSION_KEY, old, element);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(this.pmVersionObserver);
			}
			if (element != null) {
				if (this.pmVersionObserver == null) {
					this.pmVersionObserver = new PmListener(this, PM_VERSION_KEY);
				}
				element.addReferencedBy(this.pmVersionObserver);
			} else {
				this.pmVersionObserver = null;
			}
	    }
	}

	/**
	 * getPmVersion
	 *
	 * @return a	this property
	 **/
	public PmVersion getPmVersion () {
	    return this.pmVersion;
	}
	/**
	 * setPmIteration
	 *
	 * @param element	a new value for this property
	 **/
	public void setPmIteration (PmIteration element) {
	  	// Same identity check, event order and listener handling as setPmStatus.
	  	if (this.pmIteration != element) {
	  		PmIteration old = this.pmIteration;
	    	this.pmIteration = element;
			this.commitChange();
			this.fireChange(PM_ITERATION_KEY, old, element);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(this.pmIterationObserver);
			}
			if (element != null) {
				if (this.pmIterationObserver == null) {
					this.pmIterationObserver = new PmListener(this, PM_ITERATION_KEY);
				}
				element.addReferencedBy(this.pmIterationObserver);
			} else {
				this.pmIterationObserver = null;
			}
	    }
	}

	/**
	 * getPmIteration
	 *
	 * @return a	this property
	 **/
	public PmIteration getPmIteration () {
	    return this.pmIteration;
	}
	/**
	 * setPmPhase
	 *
	 * @param element	a new value for this property
	 **/
	public void setPmPhase (PmPhase element) {
	  	// Same identity check, event order and listener handling as setPmStatus.
	  	if (this.pmPhase != element) {
	  		PmPhase old = this.pmPhase;
	    	this.pmPhase = element;
			this.commitChange();
			this.fireChange(PM_PHASE_KEY, old, element);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(this.pmPhaseObserver);
			}
			if (element != null) {
				if (this.pmPhaseObserver == null) {
					this.pmPhaseObserver = new PmListener(this, PM_PHASE_KEY);
				}
				element.addReferencedBy(this.pmPhaseObserver);
			} else {
				this.pmPhaseObserver = null;
			}
	    }
	}

	/**
	 * getPmPhase
	 *
	 * @return a	this property
	 **/
	public PmPhase getPmPhase () {
	    return this.pmPhase;
	}
	/**
	 * setPmDiscipline
	 *
	 * @param element	a new value for this property
	 **/
	public void setPmDiscipline (PmDiscipline element) {
	  	// Same identity check, event order and listener handling as setPmStatus.
	  	if (this.pmDiscipline != element) {
	  		PmDiscipline old = this.pmDiscipline;
	    	this.pmDiscipline = element;
			this.commitChange();
			this.fireChange(PM_DISCIPLINE_KEY, old, element);
			this.registerChange();
			if (old != null) {
				old.removeReferencedBy(this.pmDisciplineObserver);
			}
			if (element != null) {
				if (this.pmDisciplineObserver == null) {
					this.pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				element.addReferencedBy(this.pmDisciplineObserver);
			} else {
				this.pmDisciplineObserver = null;
			}
	    }
	}

	/**
	 * getPmDiscipline
	 *
	 * @return a	this property
	 **/
	public PmDiscipline getPmDiscipline () {
	    return this.pmDiscipline;
	}
/**
	 * setPmAuthor
	 *
	 * @param element	a new value for this property
	 **/
	public void setPmAuthor (String element) {
	  	// Same null-aware comparison as setQualityReason.
	  	if (this.pmAuthor != element && (this.pmAuthor == null || !this.pmAuthor.equals(element))) {
	  		String old = this.pmAuthor;
	    	this.pmAuthor = element;
			this.commitChange();
			this.fireChange(PM_AUTHOR_KEY, (Object)old, (Object)element);
			this.registerChange();
	    }
	}

	/**
	 * getPmAuthor
	 *
	 * @return a	this property
	 **/
	public String getPmAuthor () {
	    return this.pmAuthor;
	}
	/**
	 * setPmCreateDateTime
	 *
	 * @param element	a new value for this property
	 **/
	public void setPmCreateDateTime (String element) {
	  	// Same null-aware comparison as setQualityReason.
	  	if (this.pmCreateDateTime != element && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(element))) {
	  		String old = this.pmCreateDateTime;
	    	this.pmCreateDateTime = element;
			this.commitChange();
			this.fireChange(PM_CREATE_DATE_TIME_KEY, (Object)old, (Object)element);
			this.registerChange();
	    }
	}

	/**
	 * getPmCreateDateTime
	 *
	 * @return a	this property
	 **/
	public String getPmCreateDateTime () {
	    return this.pmCreateDateTime;
	}
	/**
	 * setPmLastModified
	 *
	 * @param element	a new value for this property
	 **/
	public void setPmLastModified (String element) {
	  	// Same null-aware comparison as setQualityReason.
	  	if (this.pmLastModified != element && (this.pmLastModified == null || !this.pmLastModified.equals(element))) {
	  		String old = this.pmLastModified;
	    	this.pmLastModified = element;
			this.commitChange();
			this.fireChange(PM_LAST_MODIFIED_KEY, (Object)old, (Object)element);
	    }
	}

	/**
	 * getPmLastModified
	 *
	 * @return a	this property
	 **/
	public String getPmLastModified () {
	    return this.pmLastModified;
	}
	/**
	 * setUserID
	 *
	 * @param element	a new value for this property
	 **/
	public void setUserID (String element) {
	  	// Same null-aware comparison as setQualityReason.
	  	if (this.userID != element && (this.userID == null || !this.userID.equals(element))) {
	  		String old = this.userID;
	    	this.userID = element;
			this.commitChange();
			this.fireChange(USER_ID_KEY, (Object)old, (Object)element);
			this.registerChange();
	    	// The ID manager is notified after the change is registered, so it sees the new
	    	// userID.
	    	ElementIdManager.getInstance().refreshElement(this);
	    }
	}

	/**
	 * getUserID
	 *
	 * @return a	this property
	 **/
	public String getUserID () {
	    return this.userID;
	}
	/**
	 * setUserIDLastNumericValue
	 *
	 * @param element	a new value for this property
	 **/
	public void setUserIDLastNumericValue (int element) {
	  	if (this.userIDLastNumericValue != element) {
	  		int old = this.userIDLastNumericValue;
	    	this.userIDLastNumericValue = element;
			this.commitChange();
			this.fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, element);
			this.registerChange();
	    }
	}

	/**
	 * getUserIDLastNumericValue
	 *
	 * @return a	this property
	 **/
	public int getUserIDLastNumericValue () {
	    return this.userIDLastNumericValue;
	}

}
