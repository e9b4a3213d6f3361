/*
 * Keeps a model element's stereotypes, tagged values, comments, voices, references, documentation,
 * quality score, transit strings, project-management values and user ID, and exposes them both
 * through typed getters and setters and through string-keyed generic accessors that dispatch on
 * the KEY_ constants and otherwise defer to the base class. Each setter stores the new value and
 * then runs commitChange, fireChange with the old and new values, and, in most cases,
 * registerChange. List setters move a shared listener from the old list's children to the new
 * list's children. Single-value setters move a listener from the old value to the new one.
 * buildSaveStateInner writes the values that differ from their defaults to XML, and loadChildren
 * and loadExtras read them back through the same setters, so loading raises change events too.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElement extends ModelElementBase implements v.IModel {
	
	/**
	 * Stereotype List
	 */
	public static final String KEY_STEREOTYPES = "stereotypes";

	/**
	 * TaggedValue List
	 */
	public static final String KEY_TAGGED_VALUES = "taggedValues";

	/**
	 * Like every KEY_ constant here, this string selects a branch in the keyed accessors and also
	 * names the XML value that buildSaveStateInner writes.
	 */
	public static final String KEY_QUALITY_SCORE = "qualityScore";

	public static final String KEY_QUALITY_REASON = "qualityReason";

	/**
	 * Comment List
	 */
	public static final String KEY_COMMENTS = "comments";

	/**
	 * Documentation
	 */
	public static final String KEY_DOCUMENTATION = "documentation";

	public static final String KEY_VOICES = "voices";

	public static final String KEY_REFERENCES = "references";

	/**
	 * The transit keys are plain string properties with no listener, saved only when non-null.
	 */
	public static final String KEY_TRANSIT_FROM = "transitFrom";

	public static final String KEY_TRANSIT_TO = "transitTo";

	public static final String KEY_PM_STATUS = "pmStatus";

	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

	public static final String KEY_PM_PRIORITY = "pmPriority";

	public static final String KEY_PM_VERSION = "pmVersion";

	public static final String KEY_PM_ITERATION = "pmIteration";

	public static final String KEY_PM_PHASE = "pmPhase";

	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

	/**
	 * Project Management : Author
	 */
	public static final String KEY_PM_AUTHOR = "pmAuthor";

	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

	public static final String KEY_USER_ID = "userID";

	/**
	 * Paired with userIDLastNumericValue below. It is saved only when the value is non-zero, and
	 * it is read and written as an int property.
	 */
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	

	/**
	 * Stereotypes
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Created lazily, through getReferenceProperty, the first time a non-empty stereotype list is
	 * set. Each stereotype in the current list is given it through addReferencedBy, and it is
	 * reset to null when the list becomes null.
	 */
	private ChangeListener2 stereotypesListener;
	
	/**
	 * TaggedValues
	 */
	private TaggedValueList taggedValues = null;
	/**
	 * A TaggedValueListener that setTaggedValues creates on the first non-null list. It is
	 * registered on the list object itself rather than on its elements.
	 */
	private ChangeListener2 taggedValuesListener;
	
	/**
	 * -1 marks "no score". buildSaveStateInner skips the value at -1, and the property descriptor
	 * also uses -1 as its default.
	 */
	private int qualityScore = -1;
	/**
	 * Null means no reason has been set, and the value is then left out of the saved XML.
	 */
	private String qualityReason = null;
	
	/**
	 * Comments
	 */
	private CommentList comments = null;
	/**
	 * Registered on every comment in the current list. It is obtained through
	 * getReferenceProperty, which creates a CollectionListener for this key.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Provider handed over by onChange and passed into the comments descriptor built by
	 * getProperty. It stays null until onChange is called with KEY_COMMENTS.
	 */
	private ElementFactory5 commentsLink;

	/**
	 * Documentation
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner does not write. getDocumentation falls
	 * back to this text whenever documentation is null.
	 */
	private String documentationPlain = "";
	
	/**
	 * Voices
	 */
	private VoiceList voices = null;
	/**
	 * Same lazy listener and provider pattern as the comment fields, keyed by KEY_VOICES.
	 */
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesLink;
	
	/**
	 * References
	 */
	private ReferenceList references = null;
	/**
	 * Same lazy listener and provider pattern as the comment fields, keyed by KEY_REFERENCES.
	 */
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesLink;
	
	/**
	 * Null means unset. Each of the two transit values is written only when non-null.
	 */
	private String transitFrom = null;
	private String transitTo = null;
	
	/**
	 * Project Management Status
	 */
	private PmStatus pmStatus = null;
	/**
	 * A PmListener that setPmStatus creates on the first non-null status. It is moved from the old
	 * status to the new one on each change and dropped when the status becomes null. The other Pm
	 * listeners below follow the same rule.
	 */
	private ChangeListener2 pmStatusListener;
	
	/**
	 * Project Management Difficulty
	 */
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyListener;
	
	/**
	 * Project Management Priority
	 */
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityListener;
	
	/**
	 * Project Management Version
	 */
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionListener;
	
	/**
	 * Project Management Iteration
	 */
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationListener;
	
	/**
	 * Project Management Phase
	 */
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseListener;
	
	/**
	 * Project Management Discipline
	 */
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineListener;
	
	/**
	 * Project Management Author
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	
	/**
	 * Project Management Create Date Time
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	
	/**
	 * Null until set or loaded, and omitted from the saved XML while null.
	 */
	private String pmLastModified = null;
	
	/**
	 * Changing this value through setUserID also refreshes the element in ElementIdManager.
	 */
	private String userID = null;
	
	/**
	 * Zero is the default and is not written when saving.
	 */
	private int userIDLastNumericValue = 0;
	
	/**
	 * Field initializers run after super(context) returns, so pmAuthor and pmCreateDateTime
	 * receive their DefaultsProvider values only after base construction has finished.
	 */
	public ModelElement(ElementType context) {
		super(context);
	}

	/**
	 * Public form, which always notifies listeners of the replacement.
	 */
	public void setStereotypes(StereotypeList stereotypes) {
		setStereotypes(stereotypes, true);
	}

	/**
	 * Never returns null: if no list exists yet, an empty StereotypeListImpl is installed without
	 * raising a change event.
	 */
	public StereotypeList getStereotypes() {
		return getStereotypes(true);
	} 

	/**
	 * Steps, in order: store the new list; detach the listener from each old child, if a listener
	 * exists, and release the old list; attach the listener to each new child and make this
	 * element the list's owner; then notify. For example, replacing a list of two stereotypes with
	 * a list of three removes the listener from the two old ones and adds that same listener to
	 * the three new ones.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean notify) {
		StereotypeList oldStereotypes = this.stereotypes;
		this.stereotypes = stereotypes;
		if(oldStereotypes != null) {
			if(this.stereotypesListener != null) {
				ModelNode2[] children = oldStereotypes.getElements();
				// getElements may return null, and that case is treated as zero children.
				int count = children == null ? 0 : children.length;
				for(int j = 0; j < count; j++) {
					children[j].removeReferencedBy(this.stereotypesListener);
				}
			}
			oldStereotypes.release();
		}
		if(stereotypes != null) {
			ModelNode2[] children = stereotypes.getElements();
			int count = children == null ? 0 : children.length;
			// getReferenceProperty caches the listener in stereotypesListener itself. If the new
			// list is empty and no listener exists yet, the loop below adds nothing.
			if(count > 0 && this.stereotypesListener == null) {
				this.stereotypesListener = getReferenceProperty(KEY_STEREOTYPES);
			}
			for(int j = 0; j < count; j++) {
				children[j].addReferencedBy(this.stereotypesListener);
			}
			// The owner is set with false, whereas comments, voices and references call attach
			// with true.
			stereotypes.setOwner(this, KEY_STEREOTYPES, false);
		}
		else {
			// Dropping the listener means the next non-empty list gets a freshly created
			// StereotypeListener.
			this.stereotypesListener = null;
		}
		
		// notify is false only when getStereotypes(true) lazily creates an empty list, so reading
		// the property raises no change event.
		if (notify) {
			this.commitChange();
			this.fireChange(KEY_STEREOTYPES, oldStereotypes, stereotypes);
			this.registerChange();
		}
	}

	/**
	 * With create false the field is returned as it is, which may be null.
	 */
	protected StereotypeList getStereotypes(boolean create) {
		if (create && this.stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return this.stereotypes;
	}

	@Override
	public PropertyDescriptor getProperty(String key) {
		if (KEY_STEREOTYPES.equals(key)) {
			// Asking for this descriptor goes through getStereotypes(true), so it creates an empty
			// stereotype list when none exists.
			return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false,
					new String[] { "Stereotype" }, getStereotypes(true));
		} else if (KEY_TAGGED_VALUES.equals(key)) {
			return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		} else if (KEY_QUALITY_SCORE.equals(key)) {
			return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score",
					true, -1);
		} else if (KEY_QUALITY_REASON.equals(key)) {
			return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true,
					null);
		} else if (KEY_COMMENTS.equals(key)) {
			// The comments, voices and references descriptors receive the matching provider field,
			// which is null until onChange has supplied it for that key.
			return new ElementCommand(this, KEY_COMMENTS, "Comments", true,
					new String[] { "Comment" }, this.commentsLink);
		} else if (KEY_DOCUMENTATION.equals(key)) {
			return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
		} else if (KEY_VOICES.equals(key)) {
			return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, this.voicesLink);
		} else if (KEY_REFERENCES.equals(key)) {
			return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] { "Reference" }, this.referencesLink);
		} else if (KEY_TRANSIT_FROM.equals(key)) {
			return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
		} else if (KEY_TRANSIT_TO.equals(key)) {
			return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
		} else if (KEY_PM_STATUS.equals(key)) {
			return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true,
					new String[] { "PMStatus" });
		} else if (KEY_PM_DIFFICULTY.equals(key)) {
			return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		} else if (KEY_PM_PRIORITY.equals(key)) {
			return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true,
					new String[] { "PMPriority" });
		} else if (KEY_PM_VERSION.equals(key)) {
			return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true,
					new String[] { "PMVersion" });
		} else if (KEY_PM_ITERATION.equals(key)) {
			return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true,
					new String[] { "PMIteration" });
		} else if (KEY_PM_PHASE.equals(key)) {
			return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true,
					new String[] { "PMPhase" });
		} else if (KEY_PM_DISCIPLINE.equals(key)) {
			return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true,
					new String[] { "PMDiscipline" });
		} else if (KEY_PM_AUTHOR.equals(key)) {
			// The default shown by the descriptor comes from the same DefaultsProvider call that
			// initializes the field.
			return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true,
				DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
			return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time",
					true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (KEY_PM_LAST_MODIFIED.equals(key)) {
			return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true,
					null);
		} else if (KEY_USER_ID.equals(key)) {
			return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			// The default of 0 matches the field's initial value and the value that saving skips.
			return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE,
					"User IDLast Numeric Value", true, 0);
		} else if ("abstract".equals(key) || "leaf".equals(key) || "root".equals(key)) {
			// abstract, leaf, root, codeSignature and connectToCodeModel are what ModelDefinition
			// lists beyond the keys above; this element keeps none of them, so the descriptors
			// read them through the element's accessors.
			return new BooleanPropertyDescriptor(this, key, NameFormatter.toDisplayName(key), true, false);
		} else if ("codeSignature".equals(key)) {
			return new CodeSignatureDescriptor(this, key, "Code Signature", true);
		} else if ("connectToCodeModel".equals(key)) {
			// Unlike the other int properties here, this one has a default of 1.
			return new IntPropertyDescriptor(this, key, "Connect To Code Model", true, 1);
		}
		return super.getProperty(key);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if(KEY_STEREOTYPES.equals(key)) {
			if(this.stereotypesListener == null) {
				this.stereotypesListener = new StereotypeListener(this, KEY_STEREOTYPES);
			}
			return this.stereotypesListener;
		}
		else if(KEY_COMMENTS.equals(key)) {
			if(this.commentsListener == null) {
				this.commentsListener = new CollectionListener(this, KEY_COMMENTS);
			}
			return this.commentsListener;
		}
		else if(KEY_VOICES.equals(key)) {
			if(this.voicesListener == null) {
				this.voicesListener = new CollectionListener(this, KEY_VOICES);
			}
			return this.voicesListener;
		}
		else if(KEY_REFERENCES.equals(key)) {
			if(this.referencesListener == null) {
				this.referencesListener = new CollectionListener(this, KEY_REFERENCES);
			}
			return this.referencesListener;
		}
		return super.getReferenceProperty(key);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext wc)
			throws IOException {
		XmlElement xe = super.buildSaveStateInner(wc);
		if (this.stereotypes != null) {
			writeChild(xe, wc, KEY_STEREOTYPES, this.stereotypes, false);
		}
		if (this.taggedValues != null) {
			writeChild(xe, wc, KEY_TAGGED_VALUES, this.taggedValues, true);
		}
		if (this.qualityScore != -1)
			writeInt(xe, KEY_QUALITY_SCORE, this.qualityScore);
		if (this.qualityReason != null)
			writeString(xe, KEY_QUALITY_REASON, this.qualityReason);
		if (this.comments != null) {
			writeChild(xe, wc, KEY_COMMENTS, this.comments, true);
		}
		if (this.documentation != null)
			writeString(xe, KEY_DOCUMENTATION, this.documentation);
		// Written when the plain text is null or non-empty. For example, null and "text" are both
		// written, while "" is left out.
		if ((this.documentationPlain == null)
				|| (!(this.documentationPlain.equals("")))) {
			writeString(xe, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null) {
			writeChild(xe, wc, KEY_VOICES, this.voices, true);
		}
		if (this.references != null) {
			writeChild(xe, wc, KEY_REFERENCES, this.references, true);
		}
		if (this.transitFrom != null) {
			writeString(xe, KEY_TRANSIT_FROM, this.transitFrom);
		}
		if (this.transitTo != null) {
			writeString(xe, KEY_TRANSIT_TO, this.transitTo);
		}
		if (this.pmStatus != null) {
			writeChild(xe, wc, KEY_PM_STATUS, this.pmStatus, false);
		}
		if (this.pmDifficulty != null) {
			writeChild(xe, wc, KEY_PM_DIFFICULTY, this.pmDifficulty, false);
		}
		if (this.pmPriority != null) {
			writeChild(xe, wc, KEY_PM_PRIORITY, this.pmPriority, false);
		}
		if (this.pmVersion != null) {
			writeChild(xe, wc, KEY_PM_VERSION, this.pmVersion, false);
		}
		if (this.pmIteration != null) {
			writeChild(xe, wc, KEY_PM_ITERATION, this.pmIteration, false);
		}
		if (this.pmPhase != null) {
			writeChild(xe, wc, KEY_PM_PHASE, this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeChild(xe, wc, KEY_PM_DISCIPLINE, this.pmDiscipline, false);
		}
		// Author and create date are written on every save, with no check for null.
		writeString(xe, KEY_PM_AUTHOR, this.pmAuthor);
		writeString(xe, KEY_PM_CREATE_DATE_TIME, this.pmCreateDateTime);
		if (this.pmLastModified != null)
			writeString(xe, KEY_PM_LAST_MODIFIED, this.pmLastModified);
		if (this.userID != null)
			writeString(xe, KEY_USER_ID, this.userID);
		if (this.userIDLastNumericValue != 0) {
			writeInt(xe, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
		}
		return xe;
	}

	@Override
	protected void loadChildren(XmlElement xe, ReadContext xr, ReadOptions ro)
			throws IOException, ParseException {
		super.loadChildren(xe, xr, ro);
		// A null result leaves the current tagged-value list untouched rather than clearing it.
		Object obj = readChild(xe, xr, KEY_TAGGED_VALUES, this.taggedValues, true, ro);
		if (obj != null)
			setTaggedValues((TaggedValueList) obj);
		int quality_score = readInt(xe, KEY_QUALITY_SCORE, this.qualityScore);
		setQualityScore(quality_score);
		String qualityReason = readString(xe, KEY_QUALITY_REASON, this.qualityReason);
		setQualityReason(qualityReason);
		// A missing comments element clears the list. Otherwise an empty CommentList is installed
		// first and the children are added afterwards, so the per-child listener and tracker steps
		// inside setComments run over an empty array.
		ModelNode2[] children = readChildren(xe, xr, KEY_COMMENTS,
				(ModelNode2[]) null, true, ro);
		if (children == null) {
			setComments((CommentList) null);
		} else {
			int count = children.length;
			CommentList list = new CommentList();
			setComments(list);
			for (int j = 0; j < count; j++) {
				list.add(children[j]);
			}
		}
		// Rich and plain documentation are both read back, and each goes through its own setter,
		// which fires KEY_DOCUMENTATION when the value changes.
		String document = readString(xe, KEY_DOCUMENTATION, this.documentation);
		setDocumentation(document);
		String plainDoc = readString(xe, "documentation_plain", this.documentationPlain);
		setDocumentationPlain(plainDoc);
		// Voices and references follow the same absent-means-clear, install-then-add order as
		// comments.
		children = readChildren(xe, xr, KEY_VOICES, (ModelNode2[]) null, true, ro);
		if (children == null) {
			setVoices((VoiceList) null);
		} else {
			int count = children.length;
			VoiceList list = new VoiceList();
			setVoices(list);
			for (int j = 0; j < count; j++) {
				list.add(children[j]);
			}
		}
		children = readChildren(xe, xr, KEY_REFERENCES, (ModelNode2[]) null, true, ro);
		if (children == null) {
			setReferences((ReferenceList) null);
		} else {
			int count = children.length;
			ReferenceList list = new ReferenceList();
			setReferences(list);
			for (int j = 0; j < count; j++) {
				list.add(children[j]);
			}
		}
		setTransitFrom(readString(xe, KEY_TRANSIT_FROM, this.transitFrom));
		setTransitTo(readString(xe, KEY_TRANSIT_TO, this.transitTo));
		setPmAuthor(readString(xe, KEY_PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(xe, KEY_PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(xe, KEY_PM_LAST_MODIFIED, this.pmLastModified));
		setUserID(readString(xe, KEY_USER_ID, this.userID));
		// The current value is the fallback, so a missing element leaves the counter unchanged and
		// setUserIDLastNumericValue then fires nothing.
		int userNumbericValue = readInt(xe, KEY_USER_ID_LAST_NUMERIC_VALUE,
				this.userIDLastNumericValue);
		setUserIDLastNumericValue(userNumbericValue);
	}

	@Override
	protected void loadExtras(XmlElement xe, ReadContext xr, ReadOptions ro)
			throws IOException, ParseException {
		super.loadExtras(xe, xr, ro);
		ModelNode2[] children = readChildren(xe, xr, KEY_STEREOTYPES, (ModelNode2[]) null,
				false, ro);
		if (children == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int count = children.length;
			// The list is built with this element, as getStereotypes does, and filled only after
			// setStereotypes has installed it.
			StereotypeList list = new StereotypeListImpl(this);
			setStereotypes(list);
			for (int j = 0; j < count; j++) {
				list.add(children[j]);
			}
		}
		Object obj = readChild(xe, xr, KEY_PM_STATUS, this.pmStatus, false, ro);
		if (obj != null) {
			setPmStatus((PmStatus) obj);
		}
		obj = readChild(xe, xr, KEY_PM_DIFFICULTY, this.pmDifficulty, false, ro);
		if (obj != null) {
			setPmDifficulty((PmDifficulty) obj);
		}
		obj = readChild(xe, xr, KEY_PM_PRIORITY, this.pmPriority, false, ro);
		if (obj != null) {
			setPmPriority((PmPriority) obj);
		}
		obj = readChild(xe, xr, KEY_PM_VERSION, this.pmVersion, false, ro);
		if (obj != null) {
			setPmVersion((PmVersion) obj);
		}
		obj = readChild(xe, xr, KEY_PM_ITERATION, this.pmIteration, false, ro);
		if (obj != null) {
			setPmIteration((PmIteration) obj);
		}
		obj = readChild(xe, xr, KEY_PM_PHASE, this.pmPhase, false, ro);
		if (obj != null) {
			setPmPhase((PmPhase) obj);
		}
		obj = readChild(xe, xr, KEY_PM_DISCIPLINE, this.pmDiscipline, false, ro);
		if (obj != null) {
			setPmDiscipline((PmDiscipline) obj);
		}
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference list) {
		if (KEY_STEREOTYPES.equals(key)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) list));
			return true;
		}
		if (KEY_COMMENTS.equals(key)) {
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		}
		if (KEY_VOICES.equals(key)) {
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		}
		if (KEY_REFERENCES.equals(key)) {
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		}
		return super.setCollectionProperty(key, list);
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		if (KEY_STEREOTYPES.equals(key)) {
			return getStereotypes();
		}
		if (KEY_COMMENTS.equals(key)) {
			return getComments();
		}
		if (KEY_VOICES.equals(key)) {
			return getVoices();
		}
		if (KEY_REFERENCES.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (KEY_TAGGED_VALUES.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (KEY_PM_STATUS.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (KEY_PM_DIFFICULTY.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (KEY_PM_PRIORITY.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (KEY_PM_VERSION.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (KEY_PM_ITERATION.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (KEY_PM_PHASE.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (KEY_PM_DISCIPLINE.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (KEY_TAGGED_VALUES.equals(key)) {
			return getTaggedValues();
		}
		if (KEY_PM_STATUS.equals(key)) {
			return getPmStatus();
		}
		if (KEY_PM_DIFFICULTY.equals(key)) {
			return getPmDifficulty();
		}
		if (KEY_PM_PRIORITY.equals(key)) {
			return getPmPriority();
		}
		if (KEY_PM_VERSION.equals(key)) {
			return getPmVersion();
		}
		if (KEY_PM_ITERATION.equals(key)) {
			return getPmIteration();
		}
		if (KEY_PM_PHASE.equals(key)) {
			return getPmPhase();
		}
		if (KEY_PM_DISCIPLINE.equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}

	@Override
	public boolean addElementProperty(String key, ModelNode2 value) {
		if (KEY_TAGGED_VALUES.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementRef(String key) {
		if (KEY_TAGGED_VALUES.equals(key)) {
			return getTaggedValues();
		}
		return super.getElementRef(key);
	}

	/**
	 * True as soon as any reference, voice or comment, or the tagged value list itself, is owned
	 * by a diagram. Only otherwise does the base class decide. Each element is cast to
	 * ModelElement35, so these lists must hold only such elements. Fields are read directly, so no
	 * empty list is created here.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (this.references != null) {
			for (Iterator iter = this.references.iterator(); iter.hasNext();) {
				ModelElement35 obj = (ModelElement35) iter.next();
				if (obj.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voices != null) {
			for (Iterator iter = this.voices.iterator(); iter.hasNext();) {
				ModelElement35 obj = (ModelElement35) iter.next();
				if (obj.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.comments != null) {
			for (Iterator iter = this.comments.iterator(); iter.hasNext();) {
				ModelElement35 obj = (ModelElement35) iter.next();
				if (obj.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.taggedValues != null) {
			if (this.taggedValues.isOwnedByDiagram()) {
				return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String key, int value) {
		if (KEY_QUALITY_SCORE.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key) {
		if (KEY_QUALITY_SCORE.equals(key)) {
			return getQualityScore();
		}
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	@Override
	public String getPropertyValue(String key) {
		if (KEY_QUALITY_SCORE.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if (KEY_QUALITY_REASON.equals(key)) {
			return getQualityReason();
		}
		if (KEY_DOCUMENTATION.equals(key)) {
			return getDocumentationPlain();
		}
		if (KEY_TRANSIT_FROM.equals(key)) {
			return getTransitFrom();
		}
		if (KEY_TRANSIT_TO.equals(key)) {
			return getTransitTo();
		}
		if (KEY_PM_AUTHOR.equals(key)) {
			return getPmAuthor();
		}
		if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
			return getPmCreateDateTime();
		}
		if (KEY_PM_LAST_MODIFIED.equals(key)) {
			return getPmLastModified();
		}
		if (KEY_USER_ID.equals(key)) {
			return getUserID();
		}
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		return super.getPropertyValue(key);
	}

	@Override
	public boolean setStringProperty(String key, String value) {
		if (KEY_QUALITY_REASON.equals(key)) {
			setQualityReason(value);
			return true;
		}
		if (KEY_DOCUMENTATION.equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		if (KEY_TRANSIT_FROM.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if (KEY_TRANSIT_TO.equals(key)) {
			setTransitTo(value);
			return true;
		}
		if (KEY_PM_AUTHOR.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (KEY_PM_LAST_MODIFIED.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if (KEY_USER_ID.equals(key)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference list) {
		if (KEY_COMMENTS.equals(key)) {
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		}
		if (KEY_VOICES.equals(key)) {
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		}
		if (KEY_REFERENCES.equals(key)) {
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		}
		return super.addCollectionProperty(key, list);
	}

	@Override
	public ElementReference getListProperty(String key) {
		if (KEY_COMMENTS.equals(key)) {
			return getComments();
		}
		if (KEY_VOICES.equals(key)) {
			return getVoices();
		}
		if (KEY_REFERENCES.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	@Override
	public void onChange(String key, ElementFactory5 provider) {
		if (KEY_COMMENTS.equals(key)) {
			this.commentsLink = provider;
			return;
		}
		if (KEY_VOICES.equals(key)) {
			this.voicesLink = provider;
			return;
		}
		if (KEY_REFERENCES.equals(key)) {
			this.referencesLink = provider;
			return;
		}
		super.onChange(key, provider);
	}

	@Override
	public boolean setStringPropertyB(String key, String value) {
		if (KEY_DOCUMENTATION.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	@Override
	public String getStringPropertyFlag(String key, boolean resolveDocLinks) {
		if (KEY_DOCUMENTATION.equals(key)) {
			return getDocumentation(resolveDocLinks);
		}
		return super.getStringPropertyFlag(key, resolveDocLinks);
	}

	/**
	 * Compares by identity only. Unlike the list setters, it notifies first and only afterwards
	 * moves the listener from the old list to the new one. Setting the same list again does
	 * nothing.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		if (this.taggedValues != taggedValues) {
			TaggedValueList o = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(KEY_TAGGED_VALUES, o, taggedValues);
			registerChange();
			if (o != null)
				o.removeReferencedBy(this.taggedValuesListener);
			if (taggedValues != null) {
				if (this.taggedValuesListener == null) {
					this.taggedValuesListener = new TaggedValueListener(this,
							KEY_TAGGED_VALUES);
				}
				taggedValues.addReferencedBy(this.taggedValuesListener);
				// When the new list already has a tracker, the list is tracked again by that
				// tracker and the tracker is set back on it.
				ChangeTracker tracker = taggedValues.getChangeTracker();
				if (tracker != null) {
					tracker.track(taggedValues, false);
					taggedValues.setChangeTracker(tracker);
				}
			} else {
				this.taggedValuesListener = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	/**
	 * Fires an int change only on a real change. For example, going from -1 to 80 fires (-1, 80),
	 * and setting 80 again fires nothing.
	 */
	public void setQualityScore(int val) {
		if (this.qualityScore != val) {
			int o = this.qualityScore;
			this.qualityScore = val;
			commitChange();
			fireIntChange(KEY_QUALITY_SCORE, o, val);
			registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * The change test passes when the references differ and either the old value is null or it is
	 * not equal to the new one. For example, null to "x" and "x" to null both fire, while "x" to
	 * an equal "x" does not.
	 */
	public void setQualityReason(String val) {
		if ((this.qualityReason != val)
				&& ((this.qualityReason == null) || (!(this.qualityReason
						.equals(val))))) {
			String o = this.qualityReason;
			this.qualityReason = val;
			commitChange();
			fireChange(KEY_QUALITY_REASON, o, val);
			registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * Public form, which always notifies listeners.
	 */
	public void setComments(CommentList comments) {
		setComments(comments, true);
	}

	public CommentList getComments() {
		return getComments(true);
	}

	/**
	 * Follows the same detach, release and attach steps as setStereotypes. In addition, each new
	 * child that has a tracker is tracked again, and the list is attached with true. Notification
	 * comes last and only when fire_change is set.
	 */
	public void setComments(CommentList comments, boolean fire_change) {
		CommentList o = this.comments;
		this.comments = comments;
		if (o != null) {
			if (this.commentsListener != null) {
				ModelNode2[] children = o.getElements();
				int count = children == null ? 0 : children.length;
				for (int j = 0; j < count; j++) {
					children[j].removeReferencedBy(this.commentsListener);
				}
			}
			o.release();
		}
		if (comments != null) {
			ModelNode2[] children = comments.getElements();
			int count = children == null ? 0 : children.length;
			if ((count > 0) && (this.commentsListener == null)) {
				this.commentsListener = getReferenceProperty(KEY_COMMENTS);
			}
			for (int j = 0; j < count; j++) {
				children[j].addReferencedBy(this.commentsListener);
				ChangeTracker tracker = children[j].getChangeTracker();
				// Stays null when the child has no tracker, and the finally block then leaves the
				// child's views alone.
				Subscription[] subscriptions = null;
				// the child's subscriptions are restored after it is re-attached to its tracker
				try {
					if (tracker != null) {
						// The subscriptions are captured before track and setChangeTracker run.
						// The finally block clears the views and re-adds the saved ones in their
						// original order, even if tracking throws; the exception still propagates.
						subscriptions = children[j].getModelViewArray();
						tracker.track(children[j], false);
						children[j].setChangeTracker(tracker);
					}
				} finally {
					if (subscriptions != null) {
						children[j].clearViewsNoCheck();
						for (int k = 0; k < subscriptions.length; k++) {
							children[j].addModelView(subscriptions[k]);
						}
					}
				}
			}
			comments.attach(this, KEY_COMMENTS, true);
		} else {
			this.commentsListener = null;
		}
		
		if (fire_change) {
			commitChange();
			fireChange(KEY_COMMENTS, o, comments);
			registerChange();
		}
	}

	protected CommentList getComments(boolean create) {
		if (create && (this.comments == null)) {
			// Lazy creation passes fire_change false, so reading comments raises no event.
			setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * The change test is the same null-aware comparison as setQualityReason. Every real change
	 * also fires an htmlDocumentation boolean change from false to true.
	 */
	public void setDocumentation(String val) {
		if ((this.documentation != val)
				&& ((this.documentation == null) || (!(this.documentation
						.equals(val))))) {
			String o = this.documentation;
			this.documentation = val;
			commitChange();
			fireChange(KEY_DOCUMENTATION, o, val);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * A non-null documentation field always wins. Otherwise the plain text is returned, converted
	 * with TextUtils.toHtml when resolveDocLinks is true. For example, with documentation null and
	 * plain text "a", the call returns "a" when the flag is false and the HTML form of "a" when it
	 * is true.
	 */
	public String getDocumentation(boolean resolveDocLinks) {
		if (this.documentation != null) {
			return this.documentation;
		}

		if (resolveDocLinks) {
			return TextUtils.toHtml(this.documentationPlain);
		}

		return this.documentationPlain;
	}

	/**
	 * Fires under the same KEY_DOCUMENTATION key as setDocumentation, so a listener cannot tell
	 * from the key alone which of the two texts changed. It also raises htmlDocumentation.
	 */
	public void setDocumentationPlain(String val) {
		if ((this.documentationPlain != val)
				&& ((this.documentationPlain == null) || (!(this.documentationPlain
						.equals(val))))) {
			String o = this.documentationPlain;
			this.documentationPlain = val;
			commitChange();
			fireChange(KEY_DOCUMENTATION, o, val);
			registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}

	public VoiceList getVoices() {
		return getVoices(true);
	}

	/**
	 * Identical in structure to setComments, using the voice listener and attaching under
	 * KEY_VOICES.
	 */
	public void setVoices(VoiceList voices, boolean fire_change) {
		VoiceList o = this.voices;
		this.voices = voices;
		if (o != null) {
			if (this.voicesListener != null) {
				ModelNode2[] children = o.getElements();
				int count = children == null ? 0 : children.length;
				for (int j = 0; j < count; j++) {
					children[j].removeReferencedBy(this.voicesListener);
				}
			}
			o.release();
		}
		if (voices != null) {
			ModelNode2[] children = voices.getElements();
			int count = children == null ? 0 : children.length;
			if ((count > 0) && (this.voicesListener == null)) {
				this.voicesListener = getReferenceProperty(KEY_VOICES);
			}
			for (int j = 0; j < count; j++) {
				children[j].addReferencedBy(this.voicesListener);
				ChangeTracker tracker = children[j].getChangeTracker();
				Subscription[] subscriptions = null;
				// the child's subscriptions are restored after it is re-attached to its tracker
				try {
					if (tracker != null) {
						subscriptions = children[j].getModelViewArray();
						tracker.track(children[j], false);
						children[j].setChangeTracker(tracker);
					}
				} finally {
					if (subscriptions != null) {
						children[j].clearViewsNoCheck();
						for (int k = 0; k < subscriptions.length; k++) {
							children[j].addModelView(subscriptions[k]);
						}
					}
				}
			}
			voices.attach(this, KEY_VOICES, true);
		} else {
			this.voicesListener = null;
		}
		
		if (fire_change) {
			commitChange();
			fireChange(KEY_VOICES, o, voices);
			registerChange();
		}
	}

	/**
	 * As with comments, an empty VoiceList is installed without a change event.
	 */
	protected VoiceList getVoices(boolean create) {
		if (create && (this.voices == null)) {
			setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	public ReferenceList getReferences() {
		return getReferences(true);
	}

	/**
	 * Identical in structure to setComments, using the reference listener and attaching under
	 * KEY_REFERENCES.
	 */
	public void setReferences(ReferenceList references, boolean fire_change) {
		ReferenceList o = this.references;
		this.references = references;
		if (o != null) {
			if (this.referencesListener != null) {
				ModelNode2[] children = o.getElements();
				int count = children == null ? 0 : children.length;
				for (int j = 0; j < count; j++) {
					children[j].removeReferencedBy(this.referencesListener);
				}
			}
			o.release();
		}
		if (references != null) {
			ModelNode2[] children = references.getElements();
			int count = children == null ? 0 : children.length;
			if ((count > 0) && (this.referencesListener == null)) {
				this.referencesListener = getReferenceProperty(KEY_REFERENCES);
			}
			for (int j = 0; j < count; j++) {
				children[j].addReferencedBy(this.referencesListener);
				ChangeTracker tracker = children[j].getChangeTracker();
				Subscription[] subscriptions = null;
				// the child's subscriptions are restored after it is re-attached to its tracker
				try {
					if (tracker != null) {
						subscriptions = children[j].getModelViewArray();
						tracker.track(children[j], false);
						children[j].setChangeTracker(tracker);
					}
				} finally {
					if (subscriptions != null) {
						children[j].clearViewsNoCheck();
						for (int k = 0; k < subscriptions.length; k++) {
							children[j].addModelView(subscriptions[k]);
						}
					}
				}
			}
			references.attach(this, KEY_REFERENCES, true);
		} else {
			this.referencesListener = null;
		}
		if (fire_change) {
			commitChange();
			fireChange(KEY_REFERENCES, o, references);
			registerChange();
		}
	}

	/**
	 * As with comments, an empty ReferenceList is installed without a change event.
	 */
	protected ReferenceList getReferences(boolean create) {
		if (create && (this.references == null)) {
			setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	/**
	 * The same null-aware change test as the other string setters. The transit values have no
	 * listener to move.
	 */
	public void setTransitFrom(String val) {
		if ((this.transitFrom != val)
				&& ((this.transitFrom == null) || (!(this.transitFrom
						.equals(val))))) {
			String o = this.transitFrom;
			this.transitFrom = val;
			commitChange();
			fireChange(KEY_TRANSIT_FROM, o, val);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String val) {
		if ((this.transitTo != val)
				&& ((this.transitTo == null) || (!(this.transitTo.equals(val))))) {
			String o = this.transitTo;
			this.transitTo = val;
			commitChange();
			fireChange(KEY_TRANSIT_TO, o, val);
			registerChange();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Identity comparison only. After the change event, the PmListener is removed from the old
	 * status, created if missing, and registered on the new one. A null status drops the listener.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus o = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(KEY_PM_STATUS, o, pmStatus);
			registerChange();
			if (o != null)
				o.removeReferencedBy(this.pmStatusListener);
			if (pmStatus != null) {
				if (this.pmStatusListener == null) {
					this.pmStatusListener = new PmListener(this, KEY_PM_STATUS);
				}
				pmStatus.addReferencedBy(this.pmStatusListener);
			} else {
				this.pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same order as setPmStatus: notify first, then move the difficulty listener.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty o = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(KEY_PM_DIFFICULTY, o, pmDifficulty);
			registerChange();
			if (o != null)
				o.removeReferencedBy(this.pmDifficultyListener);
			if (pmDifficulty != null) {
				if (this.pmDifficultyListener == null) {
					this.pmDifficultyListener = new PmListener(this,
							KEY_PM_DIFFICULTY);
				}
				pmDifficulty.addReferencedBy(this.pmDifficultyListener);
			} else {
				this.pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same order as setPmStatus: notify first, then move the priority listener.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority o = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(KEY_PM_PRIORITY, o, pmPriority);
			registerChange();
			if (o != null)
				o.removeReferencedBy(this.pmPriorityListener);
			if (pmPriority != null) {
				if (this.pmPriorityListener == null) {
					this.pmPriorityListener = new PmListener(this,
							KEY_PM_PRIORITY);
				}
				pmPriority.addReferencedBy(this.pmPriorityListener);
			} else {
				this.pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same order as setPmStatus: notify first, then move the version listener.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion o = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(KEY_PM_VERSION, o, pmVersion);
			registerChange();
			if (o != null)
				o.removeReferencedBy(this.pmVersionListener);
			if (pmVersion != null) {
				if (this.pmVersionListener == null) {
					this.pmVersionListener = new PmListener(this, KEY_PM_VERSION);
				}
				pmVersion.addReferencedBy(this.pmVersionListener);
			} else {
				this.pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same order as setPmStatus: notify first, then move the iteration listener.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration o = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(KEY_PM_ITERATION, o, pmIteration);
			registerChange();
			if (o != null)
				o.removeReferencedBy(this.pmIterationListener);
			if (pmIteration != null) {
				if (this.pmIterationListener == null) {
					this.pmIterationListener = new PmListener(this,
							KEY_PM_ITERATION);
				}
				pmIteration.addReferencedBy(this.pmIterationListener);
			} else {
				this.pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same order as setPmStatus: notify first, then move the phase listener.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase o = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(KEY_PM_PHASE, o, pmPhase);
			registerChange();
			if (o != null)
				o.removeReferencedBy(this.pmPhaseListener);
			if (pmPhase != null) {
				if (this.pmPhaseListener == null) {
					this.pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
				}
				pmPhase.addReferencedBy(this.pmPhaseListener);
			} else {
				this.pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same order as setPmStatus: notify first, then move the discipline listener.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline o = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(KEY_PM_DISCIPLINE, o, pmDiscipline);
			registerChange();
			if (o != null)
				o.removeReferencedBy(this.pmDisciplineListener);
			if (pmDiscipline != null) {
				if (this.pmDisciplineListener == null) {
					this.pmDisciplineListener = new PmListener(this,
							KEY_PM_DISCIPLINE);
				}
				pmDiscipline.addReferencedBy(this.pmDisciplineListener);
			} else {
				this.pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * A null-aware string setter. loadChildren may pass null here when the saved file has no
	 * author.
	 */
	public void setPmAuthor(String val) {
		if ((this.pmAuthor != val)
				&& ((this.pmAuthor == null) || (!(this.pmAuthor.equals(val))))) {
			String o = this.pmAuthor;
			this.pmAuthor = val;
			commitChange();
			fireChange(KEY_PM_AUTHOR, o, val);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * A null-aware string setter. loadChildren may pass null here when the saved file has no
	 * create date.
	 */
	public void setPmCreateDateTime(String val) {
		if ((this.pmCreateDateTime != val)
				&& ((this.pmCreateDateTime == null) || (!(this.pmCreateDateTime
						.equals(val))))) {
			String o = this.pmCreateDateTime;
			this.pmCreateDateTime = val;
			commitChange();
			fireChange(KEY_PM_CREATE_DATE_TIME, o, val);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * A null-aware comparison like the other string setters. This method's body ends after
	 * commitChange and fireChange.
	 */
	public void setPmLastModified(String val) {
		if ((this.pmLastModified != val)
				&& ((this.pmLastModified == null) || (!(this.pmLastModified
						.equals(val))))) {
			String o = this.pmLastModified;
			this.pmLastModified = val;
			commitChange();
			fireChange(KEY_PM_LAST_MODIFIED, o, val);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the change event, ElementIdManager refreshes this element. An unchanged ID skips both
	 * the event and the refresh.
	 */
	public void setUserID(String val) {
		if ((this.userID != val)
				&& ((this.userID == null) || (!(this.userID.equals(val))))) {
			String o = this.userID;
			this.userID = val;
			commitChange();
			fireChange(KEY_USER_ID, o, val);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return this.userID;
	}

	/**
	 * Fires an int change only when the value differs. Because saving omits zero, a value reset to
	 * 0 is not written.
	 */
	public void setUserIDLastNumericValue(int val) {
		if (this.userIDLastNumericValue != val) {
			int o = this.userIDLastNumericValue;
			this.userIDLastNumericValue = val;
			commitChange();
			fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, o, val);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

}
