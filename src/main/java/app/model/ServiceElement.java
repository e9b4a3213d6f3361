package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Represents the Service model element
 */
public class ServiceElement extends ModelElement {
	/**
	 * Each name serves as the property key, the XML name and the change-event name.
	 */
	public static final String STEREOTYPES = "stereotypes";	//$NON-NLS-1$
	public static final String TAGGED_VALUES = "taggedValues";	//$NON-NLS-1$
	public static final String QUALITY_SCORE = "qualityScore";	//$NON-NLS-1$
	public static final String QUALITY_REASON = "qualityReason";	//$NON-NLS-1$
	public static final String COMMENTS = "comments";	//$NON-NLS-1$
	public static final String DOCUMENTATION = "documentation";	//$NON-NLS-1$
	public static final String VOICES = "voices";	//$NON-NLS-1$
	public static final String REFERENCES = "references";	//$NON-NLS-1$
	public static final String TRANSIT_FROM = "transitFrom";	//$NON-NLS-1$
	public static final String TRANSIT_TO = "transitTo";	//$NON-NLS-1$
	public static final String PM_STATUS = "pmStatus";	//$NON-NLS-1$
	public static final String PM_DIFFICULTY = "pmDifficulty";	//$NON-NLS-1$
	public static final String PM_PRIORITY = "pmPriority";	//$NON-NLS-1$
	public static final String PM_VERSION = "pmVersion";	//$NON-NLS-1$
	public static final String PM_ITERATION = "pmIteration";	//$NON-NLS-1$
	public static final String PM_PHASE = "pmPhase";	//$NON-NLS-1$
	public static final String PM_DISCIPLINE = "pmDiscipline";	//$NON-NLS-1$
	public static final String PM_AUTHOR = "pmAuthor";	//$NON-NLS-1$
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";	//$NON-NLS-1$
	public static final String PM_LAST_MODIFIED = "pmLastModified";	//$NON-NLS-1$
	public static final String USER_ID = "userID";	//$NON-NLS-1$
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";	//$NON-NLS-1$

	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 marks an unset score, which is not written.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsHolder;
	private String documentation;
	/**
	 * Starts empty rather than null, so getDocumentationText(false) yields an empty string when no
	 * documentation is set.
	 */
	private String plainDocumentation = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesHolder;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesHolder;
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
	 * Author and creation time are taken from DefaultsProvider once per instance, at construction.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 marks an unset counter, which is not written.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Create a new Service element
	 * @param elementType the type of element to construct
	 */
	public ServiceElement(ElementType elementType) {
		super(elementType);
		setMetaValue("Service");
	}

	/**
	 * Set the stereotypes owned by this element
	 * @param stereotypes the stereotypes owned by this element
	 */
	public void setStereotypes(StereotypeList stereotypes) {
		setStereotypes(stereotypes, true);
	}

	/**
	 * Get the stereotypes owned by this element.  Creates an empty list if none exists
	 * @return the stereotypes owned by this element
	 */
	public StereotypeList getStereotypes() {
		return getStereotypesOrCreate(true);
	}

	/**
	 * Internal method to set the stereotypes for the element
	 * @param stereotypes the stereotypes to set
	 * @param fire true to fire any resulting change events
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean fire) {
		// The new list is stored before the old one is detached. The old list is cleared
		// afterwards, so passing the list already held ends with an empty list.
		StereotypeList oldStereotypes = this.stereotypes;
		this.stereotypes = stereotypes;
		if(oldStereotypes != null) {
			if(stereotypesListener != null) {
				ModelNode2[] children = oldStereotypes.toArray();
				int count = children == null ? 0 : children.length;
				for(int i = 0; i < count; i++) {
					children[i].removeReferencedBy(stereotypesListener);
				}
			}
			oldStereotypes.clear();
		}
		if(stereotypes != null) {
			ModelNode2[] children = stereotypes.toArray();
			int count = children == null ? 0 : children.length;
			// A listener is only fetched when the incoming list has children, so an empty list
			// gets no listener. toArray returning null counts as zero children.
			if(count > 0 && stereotypesListener == null) {
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			}
			for(int i = 0; i < count; i++) {
				children[i].addReferencedBy(stereotypesListener);
			}
			stereotypes.setOwner(this, STEREOTYPES, false);
		}
		else {
			// A null list drops the cached listener. The next non-empty list gets a fresh one
			// through getListener.
			this.stereotypesListener = null;
		}
		// fire is false when the list is created lazily, so creating an empty list on read raises
		// no change event.
		if(fire) {
			commitChange();
			fireChange(STEREOTYPES, oldStereotypes, stereotypes);
			registerChange();
		}
	}

	/**
	 * Internal method to return the stereotypes, optionally creating an empty one
	 * if none exists.
	 * @param create true to create an empty list
	 * @return the stereotypes owned by this element
	 */
	protected StereotypeList getStereotypesOrCreate(boolean create) {
		// Lazy creation goes through setStereotypes without firing, so merely reading the property
		// never shows up as a change.
		if(create && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Defaults given here match the field initial values: -1 for quality score, 0 for the numeric
	 * ID counter, DefaultsProvider values for author and creation time. The stereotypes descriptor
	 * forces the list to exist. The list descriptors get whatever holder setListHolder stored,
	 * which is null until then.
	 */
	public PropertyDescriptor getProperty(String propertyName) {
		PropertyDescriptor d;
		if(STEREOTYPES.equals(propertyName)) {
			d = new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
		}

		else if(TAGGED_VALUES.equals(propertyName)) {
			d = new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		}

		else if(QUALITY_SCORE.equals(propertyName)) {
			d = new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}

		else if(QUALITY_REASON.equals(propertyName)) {
			d = new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}

		else if(COMMENTS.equals(propertyName)) {
			d = new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, this.commentsHolder);
		}

		else if(DOCUMENTATION.equals(propertyName)) {
			d = new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}

		else if(VOICES.equals(propertyName)) {
			d = new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, this.voicesHolder);
		}

		else if(REFERENCES.equals(propertyName)) {
			d = new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, this.referencesHolder);
		}

		else if(TRANSIT_FROM.equals(propertyName)) {
			d = new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}

		else if(TRANSIT_TO.equals(propertyName)) {
			d = new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}

		else if(PM_STATUS.equals(propertyName)) {
			d = new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
		}

		else if(PM_DIFFICULTY.equals(propertyName)) {
			d = new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}

		else if(PM_PRIORITY.equals(propertyName)) {
			d = new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
		}

		else if(PM_VERSION.equals(propertyName)) {
			d = new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
		}

		else if(PM_ITERATION.equals(propertyName)) {
			d = new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
		}

		else if(PM_PHASE.equals(propertyName)) {
			d = new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
		}

		else if(PM_DISCIPLINE.equals(propertyName)) {
			d = new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
		}

		else if(PM_AUTHOR.equals(propertyName)) {
			d = new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}

		else if(PM_CREATE_DATE_TIME.equals(propertyName)) {
			d = new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}

		else if(PM_LAST_MODIFIED.equals(propertyName)) {
			d = new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}

		else if(USER_ID.equals(propertyName)) {
			d = new StringProperty(this, USER_ID, "User ID", true, null);
		}

		else if(USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			d = new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}

		else {
			d = super.getProperty(propertyName);
		}
		return d;
	}

	/**
	 * One listener is created lazily for each list property and cached. It is shared by every
	 * child of that list and reused by the set methods. Other names fall through to the
	 * superclass.
	 */
	public ChangeListener2 getReferenceProperty(String propertyName) {
		ChangeListener2 listener;

		if(STEREOTYPES.equals(propertyName)) {
			if(this.stereotypesListener == null) {
				this.stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			}
			listener = this.stereotypesListener;
		}
		else {
			if(COMMENTS.equals(propertyName)) { 
				if(this.commentsListener == null) {
					this.commentsListener = new CollectionListener(this, COMMENTS);
				}
				listener = this.commentsListener;
			}
			else {
				if(VOICES.equals(propertyName)) { 
					if(this.voicesListener == null) {
						this.voicesListener = new CollectionListener(this, VOICES);
					}
					listener = this.voicesListener;
				}
				else {
					if(REFERENCES.equals(propertyName)) { 
						if(this.referencesListener == null) {
							this.referencesListener = new CollectionListener(this, REFERENCES);
						}
						listener = this.referencesListener;
					}
					else {
						listener = super.getReferenceProperty(propertyName);
					}
				}
			}
		}
		return listener;
	}

	/**
	 * Write the properties for this element
	 * @param context the XML write context
	 * @return the element being generated
	 * @throws IOException on write error
	 */
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement e = super.buildSaveStateInner(context);

		if(this.stereotypes != null) {
			writeChild(e, context, STEREOTYPES, this.stereotypes, false);
		}

		if(this.taggedValues != null) {
			writeChild(e, context, TAGGED_VALUES, this.taggedValues, true);
		}

		// Each field is written only when it differs from its initial value: -1 for the score,
		// null for strings and nodes, 0 for the numeric ID counter. On read, a missing value keeps
		// the current one.
		if(this.qualityScore != -1) {
			writeInt(e, QUALITY_SCORE, this.qualityScore);
		}

		if(this.qualityReason != null) {
			writeString(e, QUALITY_REASON, this.qualityReason);
		}

		if(this.comments != null) {
			writeChild(e, context, COMMENTS, this.comments, true);
		}

		if(this.documentation != null) {
			writeString(e, DOCUMENTATION, this.documentation);
		}

		// The plain text is written when it is null or non-empty, and only the empty initial value
		// is skipped. For example, "abc" is saved under "documentation_plain".
		if(this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
			writeString(e, DOCUMENTATION + "_plain", this.plainDocumentation);
		}

		if(this.voices != null) {
			writeChild(e, context, VOICES, this.voices, true);
		}

		if(this.references != null) {
			writeChild(e, context, REFERENCES, this.references, true);
		}

		if(this.transitFrom != null) {
			writeString(e, TRANSIT_FROM, this.transitFrom);
		}

		if(this.transitTo != null) {
			writeString(e, TRANSIT_TO, this.transitTo);
		}

		if(this.pmStatus != null) {
			writeChild(e, context, PM_STATUS, this.pmStatus, false);
		}

		if(this.pmDifficulty != null) {
			writeChild(e, context, PM_DIFFICULTY, this.pmDifficulty, false);
		}

		if(this.pmPriority != null) {
			writeChild(e, context, PM_PRIORITY, this.pmPriority, false);
		}

		if(this.pmVersion != null) {
			writeChild(e, context, PM_VERSION, this.pmVersion, false);
		}

		if(this.pmIteration != null) {
			writeChild(e, context, PM_ITERATION, this.pmIteration, false);
		}

		if(this.pmPhase != null) {
			writeChild(e, context, PM_PHASE, this.pmPhase, false);
		}

		if(this.pmDiscipline != null) {
			writeChild(e, context, PM_DISCIPLINE, this.pmDiscipline, false);
		}

		// Author and creation time are written on every save, unlike the other fields, which are
		// skipped at their default.
		writeString(e, PM_AUTHOR, this.pmAuthor);
		writeString(e, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
		if(this.pmLastModified != null) {
			writeString(e, PM_LAST_MODIFIED, this.pmLastModified);
		}

		if(this.userId != null) {
			writeString(e, USER_ID, this.userId);
		}

		if(this.userIdLastNumericValue != 0) {
			writeInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
		}

		return e;
	}

	/**
	 * Read the properties for the element
	 * @param e the element parsed
	 * @param context the parse context
	 * @param options the read options
	 * @throws IOException if an error occurred reading the model
	 * @throws ParseException if an error occurred parsing the model
	 */
	protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(e, context, options);

		{
			// Tagged values are replaced only when present in the file; otherwise the existing
			// list stays.
			TaggedValueList value = (TaggedValueList)readChild(e, context, TAGGED_VALUES, this.taggedValues, true, options);
			if(value != null) {
				setTaggedValues(value);
			}
		}

		this.setQualityScore(readInt(e, QUALITY_SCORE, this.qualityScore));

		this.setQualityReason(readString(e, QUALITY_REASON, this.qualityReason));

		{
			// A missing comments child clears the list. When present, a new list is installed
			// first and the children are then appended in document order.
			ModelNode2[] children  = readChildren(e, context, COMMENTS, (ModelNode2[])null, true, options);
			if(children == null) {
				this.setComments((CommentList)null);
			}
			else {
				int count = children.length;
				this.setComments(new CommentList());
				for(int i = 0; i < count; i++) {
					this.comments.add(children[i]);
				}
			}
		}

		this.setDocumentation(readString(e, DOCUMENTATION, this.documentation));

		// Plain text is read from the same "documentation_plain" key that writeProperties uses.
		// The current value is the fallback.
		this.setPlainDocumentation(readString(e, DOCUMENTATION + "_plain", this.plainDocumentation));

		{
			ModelNode2[] children  = readChildren(e, context, VOICES, (ModelNode2[])null, true, options);
			if(children == null) {
				this.setVoices((VoiceList)null);
			}
			else {
				int count = children.length;
				this.setVoices(new VoiceList());
				for(int i = 0; i < count; i++) {
					this.voices.add(children[i]);
				}
			}
		}

		{
			ModelNode2[] children  = readChildren(e, context, REFERENCES, (ModelNode2[])null, true, options);
			if(children == null) {
				this.setReferences((ReferenceList)null);
			}
			else {
				int count = children.length;
				this.setReferences(new ReferenceList());
				for(int i = 0; i < count; i++) {
					this.references.add(children[i]);
				}
			}
		}

		this.setTransitFrom(readString(e, TRANSIT_FROM, this.transitFrom));

		this.setTransitTo(readString(e, TRANSIT_TO, this.transitTo));

		// Absent author or creation time is read as null, not as the current value. Reading a file
		// without them replaces the defaults taken from DefaultsProvider at construction.
		this.setPmAuthor(readString(e, PM_AUTHOR, (String)null));

		this.setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String)null));

		this.setPmLastModified(readString(e, PM_LAST_MODIFIED, this.pmLastModified));

		this.setUserId(readString(e, USER_ID, this.userId));

		this.setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));

	}

	/**
	 * Read the owned properties of the element
	 * @param parent the parent XML element to read from
	 * @param context the parse context
	 * @param options the read options
	 * @throws IOException if an error occurred while reading
	 * @throws ParseException if an error occurred while parsing the model
	 */
	protected void loadExtras(XmlElement parent, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(parent, context, options);

		{
			// A missing stereotypes child clears the current stereotypes.
			ModelNode2[] children  = readChildren(parent, context, STEREOTYPES, (ModelNode2[])null, false, options);
			if(children == null) {
				this.setStereotypes((StereotypeList)null);
			}
			else {
				int count = children.length;
				this.setStereotypes(new StereotypeListImpl(this));
				for(int i = 0; i < count; i++) {
					this.stereotypes.add(children[i]);
				}
			}
		}

		{
			// Each pm value is replaced only when its child element is present; otherwise the
			// current value stays.
			ModelNode2 value = readChild(parent, context, PM_STATUS, this.pmStatus, false, options);
			if(value != null) {
				setPmStatus((PmStatus)value);
			}
		}

		{
			ModelNode2 value = readChild(parent, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
			if(value != null) {
				setPmDifficulty((PmDifficulty)value);
			}
		}

		{
			ModelNode2 value = readChild(parent, context, PM_PRIORITY, this.pmPriority, false, options);
			if(value != null) {
				setPmPriority((PmPriority)value);
			}
		}

		{
			ModelNode2 value = readChild(parent, context, PM_VERSION, this.pmVersion, false, options);
			if(value != null) {
				setPmVersion((PmVersion)value);
			}
		}

		{
			ModelNode2 value = readChild(parent, context, PM_ITERATION, this.pmIteration, false, options);
			if(value != null) {
				setPmIteration((PmIteration)value);
			}
		}

		{
			ModelNode2 value = readChild(parent, context, PM_PHASE, this.pmPhase, false, options);
			if(value != null) {
				setPmPhase((PmPhase)value);
			}
		}

		{
			ModelNode2 value = readChild(parent, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
			if(value != null) {
				setPmDiscipline((PmDiscipline)value);
			}
		}

	}

	/**
	 * For comments, voices and references a null value clears the list. Stereotypes are always
	 * rebuilt by wrapping the value in a new StereotypeListImpl owned by this element.
	 */
	public boolean setCollectionProperty(String fieldName, ElementReference value) {
		boolean isSet = false;
		if(STEREOTYPES.equals(fieldName)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
			isSet = true;
		}
		else {
			if(COMMENTS.equals(fieldName)) { 
				setComments(value == null ? null : new CommentList((ElementList3)value));
				isSet = true;
			}
			else {
				if(VOICES.equals(fieldName)) { 
					setVoices(value == null ? null : new VoiceList((ElementList3)value));
					isSet = true;
				}
				else {
					if(REFERENCES.equals(fieldName)) { 
						setReferences(value == null ? null : new ReferenceList((ElementList3)value));
						isSet = true;
					}
					else {
						isSet = super.setCollectionProperty(fieldName, value);
					}
				}
			}
		}
		return isSet;
	}

	/**
	 * These getters create an empty list when none exists, so this never returns null for the four
	 * list fields. The new empty list is then non-null and is written out by writeProperties.
	 */
	public ElementReference getCollectionProperty(String fieldName) {
		ElementReference ref;
		if(STEREOTYPES.equals(fieldName)) {
			ref = (ElementReference)this.getStereotypes();
		}
		else {
			if(COMMENTS.equals(fieldName)) { 
				ref = (ElementReference)this.getComments();
			}
			else {
				if(VOICES.equals(fieldName)) { 
					ref = (ElementReference)this.getVoices();
				}
				else {
					if(REFERENCES.equals(fieldName)) { 
						ref = (ElementReference)this.getReferences();
					}
					else {
						ref = super.getCollectionProperty(fieldName);
					}
				}
			}
		}
		return ref;
	}

	/**
	 * Assign the indicated property on the element to the value
	 * @param fieldName the name of the property slot to accept the value
	 * @param value the value to assign
	 * @return true if the value was accepted
	 */
	public boolean setElementProperty(String fieldName, ModelNode2 value) {
		boolean isSet = false;
		if(TAGGED_VALUES.equals(fieldName)) {
			setTaggedValues((TaggedValueList)value);
			isSet = true;
		}
		else {
			if(PM_STATUS.equals(fieldName)) {
				setPmStatus((PmStatus)value);
				isSet = true;
			}
			else {
				if(PM_DIFFICULTY.equals(fieldName)) {
					setPmDifficulty((PmDifficulty)value);
					isSet = true;
				}
				else {
					if(PM_PRIORITY.equals(fieldName)) {
						setPmPriority((PmPriority)value);
						isSet = true;
					}
					else {
						if(PM_VERSION.equals(fieldName)) {
							setPmVersion((PmVersion)value);
							isSet = true;
						}
						else {
							if(PM_ITERATION.equals(fieldName)) {
								setPmIteration((PmIteration)value);
								isSet = true;
							}
							else {
								if(PM_PHASE.equals(fieldName)) {
									setPmPhase((PmPhase)value);
									isSet = true;
								}
								else {
									if(PM_DISCIPLINE.equals(fieldName)) {
										setPmDiscipline((PmDiscipline)value);
										isSet = true;
									}
									else {
										isSet = super.setElementProperty(fieldName, value);
									}
								}
							}
						}
					}
				}
			}
		}
		return isSet;
	}

	/**
	 * Get the value of the named property on the element
	 * @param fieldName the name of the property to get
	 * @return the property value
	 */
	public ModelNode2 getElementProperty(String fieldName) {
		ModelNode2 value;
		if(TAGGED_VALUES.equals(fieldName)) {
			value = this.getTaggedValues();
		}
		else {
			if(PM_STATUS.equals(fieldName)) {
				value = (ModelNode2)this.getPmStatus();
			}
			else {
				if(PM_DIFFICULTY.equals(fieldName)) {
					value = (ModelNode2)this.getPmDifficulty();
				}
				else {
					if(PM_PRIORITY.equals(fieldName)) {
						value = (ModelNode2)this.getPmPriority();
					}
					else {
						if(PM_VERSION.equals(fieldName)) {
							value = (ModelNode2)this.getPmVersion();
						}
						else {
							if(PM_ITERATION.equals(fieldName)) {
								value = (ModelNode2)this.getPmIteration();
							}
							else {
								if(PM_PHASE.equals(fieldName)) {
									value = (ModelNode2)this.getPmPhase();
								}
								else {
									if(PM_DISCIPLINE.equals(fieldName)) {
										value = (ModelNode2)this.getPmDiscipline();
									}
									else {
										value = super.getElementProperty(fieldName);
									}
								}
							}
						}
					}
				}
			}
		}
		return value;
	}

	/**
	 * Assign the owned node indicated by the fieldName
	 * @param fieldName the name of the owned node to assign
	 * @param value the value to assign
	 * @return true if the value was accepted
	 */
	public boolean addElementProperty(String fieldName, ModelNode2 value) {
		boolean isSet = false;

		if(TAGGED_VALUES.equals(fieldName)) {
			this.setTaggedValues((TaggedValueList)value);
			isSet = true;
		}
		else {
			isSet = super.addElementProperty(fieldName, value);
		}
		return isSet;
	}

	/**
	 * Get the owned node indicated by the fieldName 
	 * @param fieldName the name of the owned node to get
	 * @return the owned node
	 */
	public ModelNode2 getElementRef(String fieldName) {
		ModelNode2 value;

		if(TAGGED_VALUES.equals(fieldName)) {
			value = this.getTaggedValues();
		}
		else {
			value = super.getElementRef(fieldName);
		}
		return value;
	}

	/**
	 * References, voices and comments are checked in that order, stopping at the first item owned
	 * by a diagram. Tagged values come next. The superclass is consulted only if nothing was
	 * found.
	 */
	protected boolean isLocalOnly() {
		boolean hasError = false;
		if(references != null) {
			Iterator iter = references.iterator();
			while(iter.hasNext()) {
				ModelElement35 element = (ModelElement35)iter.next();
				if(element.isOwnedByDiagram()) {
					hasError = true;
					break;
				}
			}
		}
		if(!hasError && voices != null) {
			Iterator iter = voices.iterator();
			while(iter.hasNext()) {
				ModelElement35 element = (ModelElement35)iter.next();
				if(element.isOwnedByDiagram()) {
					hasError = true;
					break;
				}
			}
		}
		if(!hasError && comments != null) {
			Iterator iter = comments.iterator();
			while(iter.hasNext()) {
				ModelElement35 element = (ModelElement35)iter.next();
				if(element.isOwnedByDiagram()) {
					hasError = true;
					break;
				}
			}
		}
		if(!hasError && this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
			hasError = true;
		}
		if(!hasError) {
			hasError = super.isLocalOnly();
		}
		return hasError;
	}

	/**
	 * Assign the value for the named property
	 * @param fieldName the name of the property to assign
	 * @param value the property value to assign
	 * @return true if the property name was recognized and value set, false if 
	 * property name was not recognized
	 */
	public boolean setIntProperty(String fieldName, int value) {
		boolean isSet = false;
		if(QUALITY_SCORE.equals(fieldName)) {
			this.setQualityScore(value);
			isSet =true;
		}
		else {
			if(USER_ID_LAST_NUMERIC_VALUE.equals(fieldName)) {
				this.setUserIdLastNumericValue(value);
				isSet =true;
			}
			else {
				isSet = super.setIntProperty(fieldName, value);
			}
		}
		return isSet;
	}

	/**
	 * Get the integer property value for the named property
	 * @param fieldName the name of the property to get a value for
	 * @return the property value
	 */
	public int getIntProperty(String fieldName) {
		int value = 0;
		if(QUALITY_SCORE.equals(fieldName)) {
			value = this.getQualityScore();
		}
		else {
			if(USER_ID_LAST_NUMERIC_VALUE.equals(fieldName)) {
				value = this.getUserIdLastNumericValue();
			}
			else {
				value = super.getIntProperty(fieldName);
			}
		}
		return value;
	}

	/**
	 * Get the value of the named property
	 * @param fieldName the name of the property to get
	 * @return the property value converted to a string
	 */
	public String getPropertyValue(String fieldName) {
		String value = null;
		// An unset score comes back as "-1" and an unset counter as "0".
		if(QUALITY_SCORE.equals(fieldName)) {
			value = String.valueOf(this.getQualityScore());
		}
		else {
			if(QUALITY_REASON.equals(fieldName)) {
				value = this.getQualityReason();
			}
			else {
				// DOCUMENTATION as a string value means the plain text, not the rich text that
				// getDocumentationValue returns.
				if(DOCUMENTATION.equals(fieldName)) {
					value = this.getPlainDocumentation();
				}
				else {
					if(TRANSIT_FROM.equals(fieldName)) {
						value = this.getTransitFrom();
					}
					else {
						if(TRANSIT_TO.equals(fieldName)) {
							value = this.getTransitTo();
						}
						else {
							if(PM_AUTHOR.equals(fieldName)) {
								value = this.getPmAuthor();
							}
							else {
								if(PM_CREATE_DATE_TIME.equals(fieldName)) {
									value = this.getPmCreateDateTime();
								}
								else {
									if(PM_LAST_MODIFIED.equals(fieldName)) {
										value = this.getPmLastModified();
									}
									else {
										if(USER_ID.equals(fieldName)) {
											value = this.getUserId();
										}
										else {
											if(USER_ID_LAST_NUMERIC_VALUE.equals(fieldName)) {
												value = String.valueOf(this.getUserIdLastNumericValue());
											}
											else {
												value = super.getPropertyValue(fieldName);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return value;
	}

	/**
	 * Assign the string property value for the named property
	 * @param fieldName the name of the property to assign
	 * @param value the value to assign
	 * @return true if the property name was regcognized and the value accepted,
	 * false if the property name was not recognized
	 */
	public boolean setStringProperty(String fieldName, String value) {
		boolean isSet = false;
		// The quality score and the numeric counter are not handled here and pass to the
		// superclass. Use setIntValue for them.
		if(QUALITY_REASON.equals(fieldName)) {
			this.setQualityReason(value);
			isSet = true;
		}
		else {
			// Setting DOCUMENTATION as a string sets the plain text; setDocumentationValue sets
			// the rich text.
			if(DOCUMENTATION.equals(fieldName)) {
				this.setPlainDocumentation(value);
				isSet = true;
			}
			else {
				if(TRANSIT_FROM.equals(fieldName)) {
					this.setTransitFrom(value);
					isSet = true;
				}
				else {
					if(TRANSIT_TO.equals(fieldName)) {
						this.setTransitTo(value);
						isSet = true;
					}
					else {
						if(PM_AUTHOR.equals(fieldName)) {
							this.setPmAuthor(value);
							isSet = true;
						}
						else {
							if(PM_CREATE_DATE_TIME.equals(fieldName)) {
								this.setPmCreateDateTime(value);
								isSet = true;
							}
							else {
								if(PM_LAST_MODIFIED.equals(fieldName)) {
									this.setPmLastModified(value);
									isSet = true;
								}
								else {
									if(USER_ID.equals(fieldName)) {
										this.setUserId(value);
										isSet = true;
									}
									else {
										isSet = super.setStringProperty(fieldName, value);
									}
								}
							}
						}
					}
				}
			}
		}
		return isSet;
	}

	/**
	 * Assign the indicated list to the field name
	 * @param fieldName the name of the list to assign
	 * @param value the list to assign
	 */
	public boolean addCollectionProperty(String fieldName, ElementReference value) {
		boolean isSet = false;

		if(COMMENTS.equals(fieldName)) {
			this.setComments(value == null ? null : new CommentList((ElementList3)value));
			isSet = true;
		}
		else {
			if(VOICES.equals(fieldName)) {
				this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
				isSet = true;
			}
			else {
				if(REFERENCES.equals(fieldName)) {
					this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
					isSet = true;
				}
				else {
					isSet = super.addCollectionProperty(fieldName, value);
				}
			}
		}
		return isSet;
	}

	/**
	 * Get the list indicated by the list name 
	 * @param fieldName the name of the list to get
	 * @return the list
	 */
	public ElementReference getListProperty(String fieldName) {
		ElementReference list;

		if(COMMENTS.equals(fieldName)) {
			list = this.getComments();
		}
		else {
			if(VOICES.equals(fieldName)) {
				list = this.getVoices();
			}
			else {
				if(REFERENCES.equals(fieldName)) {
					list = this.getReferences();
				}
				else {
					list = super.getListProperty(fieldName);
				}
			}
		}
		return list;
	}

	/**
	 * Assign the holder used for the named list
	 * @param fieldName the name of the list
	 * @param holder the holder to assign
	 */
	public void onChange(String fieldName, ElementFactory5 holder) {
		// The holders stored here are what describeProperty hands to the list descriptors.
		if(COMMENTS.equals(fieldName)) {
			this.commentsHolder = holder;
		}
		else {
			if(VOICES.equals(fieldName)) {
				this.voicesHolder = holder;
			}
			else {
				if(REFERENCES.equals(fieldName)) {
					this.referencesHolder = holder;
				}
				else {
					super.onChange(fieldName, holder);
				}
			}
		}
	}

	/**
	 * Assign the indicated docs value
	 * @param documentationName the name of the docs value to assign
	 * @param value the value to assign
	 */
	public boolean setStringPropertyB(String documentationName, String value) {
		boolean isSet = false;

		// This sets the rich text, which then takes precedence over the plain text in
		// getDocumentationText.
		if(DOCUMENTATION.equals(documentationName)) {
			this.setDocumentation(value);
			isSet = true;
		}
		else {
			isSet = super.setStringPropertyB(documentationName, value);
		}
		return isSet;
	}

	/**
	 * Get the indicated docs value for the documentationName
	 * @param documentationName the name of the docs value to get
	 * @param escapeHtml true to return the text translated for HTML
	 * @return the docs value
	 */
	public String getStringPropertyFlag(String documentationName, boolean escapeHtml) {
		String doc;

		if(DOCUMENTATION.equals(documentationName)) {
			doc = this.getDocumentationText(escapeHtml);
		}
		else {
			doc = super.getStringPropertyFlag(documentationName, escapeHtml);
		}
		return doc;
	}

	public void setTaggedValues(TaggedValueList taggedValues) {
		// Only a different list instance counts as a change; passing the list already held does
		// nothing. The change event fires before the listener moves from the old list to the new
		// one, so handlers run while the old list still carries it.
		if(this.taggedValues != taggedValues) {
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, taggedValues);
			registerChange();
			if(oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesListener);
			}
			if(taggedValues != null) {
				if(this.taggedValuesListener == null) {
					this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
				}
				taggedValues.addReferencedBy(this.taggedValuesListener);
				// The new list's own repository tracks it again and is assigned back to it. A list
				// with no repository skips this step.
				ChangeTracker repository = taggedValues.getRepository();
				if(repository != null) {
					repository.track(taggedValues, false);
					taggedValues.setRepository(repository);
				}
			}
			else {
				this.taggedValuesListener = null;
			}
		}
	}

	/**
	 * Unlike the list getters, this does not create anything and returns null when no tagged
	 * values are set.
	 */
	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	public void setQualityScore(int qualityScore) {
		// An equal score raises no event.
		if(this.qualityScore != qualityScore) {
			int oldValue = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	public void setQualityReason(String qualityReason) {
		// A string setter fires only on a real change. The identity test covers null to null, and
		// equals covers the rest. Null to "x" and "x" to null both fire.
		if(this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String oldValue = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON, (Object)oldValue, (Object)qualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * Set the comments owned by this element
	 * @param comments the comments owned by this element
	 */
	public void setComments(CommentList comments) {
		setComments(comments, true);
	}

	/**
	 * Get the comments owned by this element.  Creates an empty list if none exists
	 * @return the comments owned by this element
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Internal method to assign the comments owned by this element.
	 * @param comments thecomments owned by this element
	 * @param fire true to fire any resulting change events
	 */
	public void setComments(CommentList comments, boolean fire) {
		CommentList oldComments = this.comments;
		this.comments = comments;
		if(oldComments != null) {
			if(commentsListener != null) {
				ModelNode2[] children = oldComments.getElements();
				int count = children == null ? 0 : children.length;
				for(int i = 0; i < count; i++) {
					children[i].removeReferencedBy(commentsListener);
				}
			}
			oldComments.release();
		}
		if(comments != null) {
			ModelNode2[] children = comments.getElements();
			int count = children == null ? 0 : children.length;
			if(count > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(COMMENTS);
			}
			for(int i = 0; i < count; i++) {
				children[i].addReferencedBy(commentsListener);
				ChangeTracker repository = children[i].getRepository();
				if(repository != null) {
					// Subscriptions are read before the repository tracks the child and are put
					// back in the finally block, in their original order. This keeps them even if
					// tracking or setRepository throws. A child whose getSubscriptions returns
					// null is left as it is.
					Subscription[] savedSubscriptions = null;
					try {
						savedSubscriptions = children[i].getModelViewArray();
						repository.track(children[i], false);
						children[i].setRepository(repository);
					}
					finally {
						if(savedSubscriptions != null) {
							children[i].clearViewsNoCheck();
							for(int j = 0; j < savedSubscriptions.length; j++) {
								children[i].addModelView(savedSubscriptions[j]);
							}
						}
					}
				}
			}
			comments.attach(this, COMMENTS, true);
		}
		else {
			this.commentsListener = null;
		}
		if(fire) {
			commitChange();
			fireChange(COMMENTS, oldComments, comments);
			registerChange();
		}
	}

	/**
	 * Internal method to return the comments owned by this element.  Returns null 
	 * if there are none
	 * @param createIfMissing true to create an empty list
	 * @return the comments owned by this element, or null if none have been set
	 */
	protected CommentList getCommentsOrCreate(boolean createIfMissing) {
		// With createIfMissing true this never returns null. The empty list is installed without a
		// change event.
		if(createIfMissing && this.comments == null) {
			setComments(new CommentList(), false);
		}
		return this.comments;
	}

	public void setDocumentation(String documentation) {
		if(this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldDoc = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, (Object)oldDoc, (Object)documentation);
			registerChange();
			// The htmlDocumentation notice is sent after endChange, always as false to true, on
			// every actual documentation change.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Get the documentation assigned to this element
	 * @return the element documentation
	 */
	public String getDocumentationHtml() {
		return getDocumentationText(true);
	}

	/**
	 * Get the documentation text assigned to this element
	 * @param escapeHtml true to translate the plain documentation for HTML
	 * @return the element documentation
	 */
	public String getDocumentationText(boolean escapeHtml) {
		// Rich documentation wins whenever it is set. Plain text is used only when it is null, and
		// is translated only if escapeHtml is true.
		if(documentation != null) {
			return documentation;
		}
		if(escapeHtml) {
			return TextUtils.toHtml(this.plainDocumentation);
		}
		return this.plainDocumentation;
	}

	/**
	 * Assign the documentation as plain text.
	 * @param plainDocumentation the documentation as plain text
	 */
	public void setPlainDocumentation(String plainDocumentation) {
		if(this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation))) {
			String oldDoc = this.plainDocumentation;
			this.plainDocumentation = plainDocumentation;
			commitChange();
			// Plain text changes fire under the same DOCUMENTATION name as rich text, so the event
			// name alone does not tell the two apart.
			fireChange(DOCUMENTATION, (Object)oldDoc, (Object)plainDocumentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Return the documentation in plain text format
	 * @return the documentation in plain text format
	 */
	public String getPlainDocumentation() {
		return this.plainDocumentation;
	}

	/**
	 * Set the voices owned by this element
	 * @param voices the voices owned by this element
	 */
	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}

	/**
	 * Get the voices owned by this element.  Creates an empty list if none exists
	 * @return the voices owned by this element
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Internal method to assign the voices owned by this element.
	 * @param voices thevoices owned by this element
	 * @param fire true to fire any resulting change events
	 */
	public void setVoices(VoiceList voices, boolean fire) {
		VoiceList oldVoices = this.voices;
		this.voices = voices;
		if(oldVoices != null) {
			if(voicesListener != null) {
				ModelNode2[] children = oldVoices.getElements();
				int count = children == null ? 0 : children.length;
				for(int i = 0; i < count; i++) {
					children[i].removeReferencedBy(voicesListener);
				}
			}
			oldVoices.release();
		}
		if(voices != null) {
			ModelNode2[] children = voices.getElements();
			int count = children == null ? 0 : children.length;
			if(count > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(VOICES);
			}
			for(int i = 0; i < count; i++) {
				children[i].addReferencedBy(voicesListener);
				ChangeTracker repository = children[i].getRepository();
				if(repository != null) {
					// Same save-and-restore of subscriptions as for comments. Each voice keeps its
					// subscriptions across repository.track.
					Subscription[] savedSubscriptions = null;
					try {
						savedSubscriptions = children[i].getModelViewArray();
						repository.track(children[i], false);
						children[i].setRepository(repository);
					}
					finally {
						if(savedSubscriptions != null) {
							children[i].clearViewsNoCheck();
							for(int j = 0; j < savedSubscriptions.length; j++) {
								children[i].addModelView(savedSubscriptions[j]);
							}
						}
					}
				}
			}
			voices.attach(this, VOICES, true);
		}
		else {
			this.voicesListener = null;
		}
		if(fire) {
			commitChange();
			fireChange(VOICES, oldVoices, voices);
			registerChange();
		}
	}

	/**
	 * Internal method to return the voices owned by this element.  Returns null 
	 * if there are none
	 * @param createIfMissing true to create an empty list
	 * @return the voices owned by this element, or null if none have been set
	 */
	protected VoiceList getVoicesOrCreate(boolean createIfMissing) {
		// Same lazy, silent creation as for comments. With createIfMissing true the result is
		// never null.
		if(createIfMissing && this.voices == null) {
			setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	/**
	 * Set the references owned by this element
	 * @param references the references owned by this element
	 */
	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	/**
	 * Get the references owned by this element.  Creates an empty list if none exists
	 * @return the references owned by this element
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Internal method to assign the references owned by this element.
	 * @param references thereferences owned by this element
	 * @param fire true to fire any resulting change events
	 */
	public void setReferences(ReferenceList references, boolean fire) {
		ReferenceList oldReferences = this.references;
		this.references = references;
		if(oldReferences != null) {
			if(referencesListener != null) {
				ModelNode2[] children = oldReferences.getElements();
				int count = children == null ? 0 : children.length;
				for(int i = 0; i < count; i++) {
					children[i].removeReferencedBy(referencesListener);
				}
			}
			oldReferences.release();
		}
		if(references != null) {
			ModelNode2[] children = references.getElements();
			int count = children == null ? 0 : children.length;
			if(count > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(REFERENCES);
			}
			for(int i = 0; i < count; i++) {
				children[i].addReferencedBy(referencesListener);
				ChangeTracker repository = children[i].getRepository();
				if(repository != null) {
					// Same save-and-restore of subscriptions as for comments. Each reference keeps
					// its subscriptions across repository.track.
					Subscription[] savedSubscriptions = null;
					try {
						savedSubscriptions = children[i].getModelViewArray();
						repository.track(children[i], false);
						children[i].setRepository(repository);
					}
					finally {
						if(savedSubscriptions != null) {
							children[i].clearViewsNoCheck();
							for(int j = 0; j < savedSubscriptions.length; j++) {
								children[i].addModelView(savedSubscriptions[j]);
							}
						}
					}
				}
			}
			references.attach(this, REFERENCES, true);
		}
		else {
			this.referencesListener = null;
		}
		if(fire) {
			commitChange();
			fireChange(REFERENCES, oldReferences, references);
			registerChange();
		}
	}

	/**
	 * Internal method to return the references owned by this element.  Returns null 
	 * if there are none
	 * @param createIfMissing true to create an empty list
	 * @return the references owned by this element, or null if none have been set
	 */
	protected ReferenceList getReferencesOrCreate(boolean createIfMissing) {
		// Same lazy, silent creation as for comments. With createIfMissing true the result is
		// never null.
		if(createIfMissing && this.references == null) {
			setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	public void setTransitFrom(String transitFrom) {
		if(this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldValue = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, (Object)oldValue, (Object)transitFrom);
			registerChange();
		}
	}

	/**
	 * Get the transit-from value of this element
	 * @return the transit-from value
	 */
	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String transitTo) {
		if(this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldValue = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, (Object)oldValue, (Object)transitTo);
			registerChange();
		}
	}

	/**
	 * Get the transit-to value of this element
	 * @return the transit-to value
	 */
	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Set the pm status of this element
	 * @param pmStatus the pm status
	 */
	public void setPmStatus(PmStatus pmStatus) {
		// The pm setters compare by identity only, so an equal but distinct node still fires a
		// change. The event fires before the PmListener moves to the new node. A null value drops
		// the listener.
		if(this.pmStatus != pmStatus) {
			PmStatus oldStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS, oldStatus, pmStatus);
			registerChange();
			if(oldStatus != null) {
				oldStatus.removeReferencedBy(this.pmStatusListener);
			}
			if(pmStatus != null) {
				if(this.pmStatusListener == null) {
					this.pmStatusListener = new PmListener(this, PM_STATUS);
				}
				pmStatus.addReferencedBy(this.pmStatusListener);
			}
			else {
				this.pmStatusListener = null;
			}
		}
	}

	/**
	 * Get the pm status of this element
	 * @return the pm status
	 */
	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Set the pm difficulty of this element
	 * @param pmDifficulty the pm difficulty
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if(this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldDifficulty, pmDifficulty);
			registerChange();
			if(oldDifficulty != null) {
				oldDifficulty.removeReferencedBy(this.pmDifficultyListener);
			}
			if(pmDifficulty != null) {
				if(this.pmDifficultyListener == null) {
					this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				}
				pmDifficulty.addReferencedBy(this.pmDifficultyListener);
			}
			else {
				this.pmDifficultyListener = null;
			}
		}
	}

	/**
	 * Get the pm difficulty of this element
	 * @return the pm difficulty
	 */
	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Set the pm priority of this element
	 * @param pmPriority the pm priority
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if(this.pmPriority != pmPriority) {
			PmPriority oldPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldPriority, pmPriority);
			registerChange();
			if(oldPriority != null) {
				oldPriority.removeReferencedBy(this.pmPriorityListener);
			}
			if(pmPriority != null) {
				if(this.pmPriorityListener == null) {
					this.pmPriorityListener = new PmListener(this, PM_PRIORITY);
				}
				pmPriority.addReferencedBy(this.pmPriorityListener);
			}
			else {
				this.pmPriorityListener = null;
			}
		}
	}

	/**
	 * Get the pm priority of this element
	 * @return the pm priority
	 */
	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Set the pm version of this element
	 * @param pmVersion the pm version
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if(this.pmVersion != pmVersion) {
			PmVersion oldVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, oldVersion, pmVersion);
			registerChange();
			if(oldVersion != null) {
				oldVersion.removeReferencedBy(this.pmVersionListener);
			}
			if(pmVersion != null) {
				if(this.pmVersionListener == null) {
					this.pmVersionListener = new PmListener(this, PM_VERSION);
				}
				pmVersion.addReferencedBy(this.pmVersionListener);
			}
			else {
				this.pmVersionListener = null;
			}
		}
	}

	/**
	 * Get the pm version of this element
	 * @return the pm version
	 */
	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Set the pm iteration of this element
	 * @param pmIteration the pm iteration
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if(this.pmIteration != pmIteration) {
			PmIteration oldIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldIteration, pmIteration);
			registerChange();
			if(oldIteration != null) {
				oldIteration.removeReferencedBy(this.pmIterationListener);
			}
			if(pmIteration != null) {
				if(this.pmIterationListener == null) {
					this.pmIterationListener = new PmListener(this, PM_ITERATION);
				}
				pmIteration.addReferencedBy(this.pmIterationListener);
			}
			else {
				this.pmIterationListener = null;
			}
		}
	}

	/**
	 * Get the pm iteration of this element
	 * @return the pm iteration
	 */
	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Set the pm phase of this element
	 * @param pmPhase the pm phase
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if(this.pmPhase != pmPhase) {
			PmPhase oldPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, oldPhase, pmPhase);
			registerChange();
			if(oldPhase != null) {
				oldPhase.removeReferencedBy(this.pmPhaseListener);
			}
			if(pmPhase != null) {
				if(this.pmPhaseListener == null) {
					this.pmPhaseListener = new PmListener(this, PM_PHASE);
				}
				pmPhase.addReferencedBy(this.pmPhaseListener);
			}
			else {
				this.pmPhaseListener = null;
			}
		}
	}

	/**
	 * Get the pm phase of this element
	 * @return the pm phase
	 */
	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Set the pm discipline of this element
	 * @param pmDiscipline the pm discipline
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if(this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldDiscipline, pmDiscipline);
			registerChange();
			if(oldDiscipline != null) {
				oldDiscipline.removeReferencedBy(this.pmDisciplineListener);
			}
			if(pmDiscipline != null) {
				if(this.pmDisciplineListener == null) {
					this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				}
				pmDiscipline.addReferencedBy(this.pmDisciplineListener);
			}
			else {
				this.pmDisciplineListener = null;
			}
		}
	}

	/**
	 * Get the pm discipline of this element
	 * @return the pm discipline
	 */
	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Set the pm author of this element
	 * @param pmAuthor the pm author
	 */
	public void setPmAuthor(String pmAuthor) {
		if(this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String oldAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, (Object)oldAuthor, (Object)pmAuthor);
			registerChange();
		}
	}

	/**
	 * Get the pm author of this element
	 * @return the pm author
	 */
	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Set the pm creation date and time of this element
	 * @param pmCreateDateTime the pm creation date and time
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if(this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object)oldTime, (Object)pmCreateDateTime);
			registerChange();
		}
	}

	/**
	 * Get the pm creation date and time of this element
	 * @return the pm creation date and time
	 */
	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Set the pm last modified time of this element
	 * @param pmLastModified the pm last modified time
	 */
	public void setPmLastModified(String pmLastModified) {
		if(this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			String oldTime = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object)oldTime, (Object)pmLastModified);
		}
	}

	/**
	 * Get the pm last modified time of this element
	 * @return the pm last modified time
	 */
	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * Set the user ID of this element
	 * @param userId the user ID
	 */
	public void setUserId(String userId) {
		// hasValidName runs only when the ID actually changes, and after the change event has been
		// fired.
		if(this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
			String oldUserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID, (Object)oldUserId, (Object)userId);
			registerChange();
			ElementIdManager manager = ElementIdManager.getInstance();
			manager.hasValidName(this);
		}
	}

	/**
	 * Get the user ID of this element
	 * @return the user ID
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * Set the last integer value used to generate a user ID
	 * @param userIdLastNumericValue the last integer value used to generate a user ID
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		// An equal value raises no event.
		if(this.userIdLastNumericValue != userIdLastNumericValue) {
			int oldValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
			registerChange();
		}
	}

	/**
	 * Get the last integer value used to generate a user ID
	 * @return the last integer value used to generate a user ID
	 */
	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}

}
