/*
 * Holds review data for a model element: a quality score and reason, four element lists (comments,
 * voices, references, analysis view ids), rich and plain documentation, transit strings, seven
 * project-management enumeration children, author and timestamp strings, and a user id with a
 * numeric counter. When a value really changes, every setter stores it, calls commitChange, fires
 * an event under a KEY_ constant and, in most cases, calls registerChange, with per-property
 * extras such as listener rewiring. The string-keyed accessors (getProperty and the set/get Int,
 * String, Collection, List and Element methods) route editor requests to these setters and
 * getters, and pass unknown keys to the superclass. buildSaveStateInner writes the state into an
 * XmlElement, and loadChildren plus loadExtras read it back through the same setters, so a loaded
 * value that differs from the current one fires the same events as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles only its own keys and hands every other key to
 * AbstractModelElement2, so a key not matched here still resolves in the superclass.
 */
public class ReviewView extends AbstractModelElement2 {

	/**
	 * -1 marks an unset score: buildSaveStateInner skips writing it at -1, and the property
	 * descriptor also uses -1 as its default.
	 */
	private int qualityScore = -1;

	/**
	 * Only a real change does anything: setting 5 on a fresh element fires one int change from -1
	 * to 5, and a second call with 5 returns at once. commitChange runs before the event and
	 * registerChange after it.
	 */
	public void setQualityScore(int val) {
		if (qualityScore != val) {
			int old = qualityScore;
			qualityScore = val;

			this.commitChange();

			fireIntChange(KEY_QUALITY_SCORE, old, val);

			this.registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	// Backing field ----------------------------------- qualityScore

	public static final String KEY_QUALITY_SCORE = "qualityScore";
	/**
	 * These constants serve as event names, XML names and dispatch keys, while getProperty and the
	 * other dispatchers compare against the same text written as literals, so a constant and its
	 * literal must change together.
	 */
	public static final String KEY_QUALITY_REASON = "qualityReason";
	public static final String KEY_COMMENTS = "comments";
	public static final String KEY_DOCUMENTATION = "documentation";
	public static final String KEY_VOICES = "voices";
	public static final String KEY_REFERENCES = "references";
	public static final String KEY_TRANSIT_FROM = "transitFrom";
	public static final String KEY_TRANSIT_TO = "transitTo";
	public static final String KEY_PM_STATUS = "pmStatus";
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
	public static final String KEY_PM_PRIORITY = "pmPriority";
	public static final String KEY_PM_VERSION = "pmVersion";
	public static final String KEY_PM_ITERATION = "pmIteration";
	public static final String KEY_PM_PHASE = "pmPhase";
	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
	public static final String KEY_PM_AUTHOR = "pmAuthor";
	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
	public static final String KEY_USER_ID = "userID";
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	public static final String KEY_ANALYSIS_VIEW_IDS = "analysisViewIds";

	/**
	 * Handles stored by onChange for each list key and passed by getProperty into the
	 * ElementCommand descriptors; each stays null until onChange supplies it.
	 */
	private ElementFactory5 commentsReference;
	private ElementFactory5 voicesReference;
	private ElementFactory5 referencesReference;
	private ElementFactory5 analysisViewIdsReference;

	/**
	 * By the time setLabel runs, the field initializers have already taken the default author and
	 * creation time from DefaultsProvider, since instance initializers run right after super
	 * returns.
	 */
	public ReviewView(ElementType type) {
		super(type);

		this.setLabel("Views");
	}

	/**
	 * Builds a new descriptor on every call. Each gets the key, a display name, a true flag and a
	 * default: -1 for the score, 0 for the counter, null for most strings, and for pmAuthor and
	 * pmCreateDateTime whatever DefaultsProvider returns at the moment of the call. List keys get
	 * an ElementCommand naming the allowed element type and carrying the handle from onChange;
	 * enumeration keys get the enumeration type name.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if ("qualityScore".equals(key)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		} else if ("qualityReason".equals(key)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		} else if ("comments".equals(key)) {
			return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsReference );
		} else if ("documentation".equals(key)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		} else if ("voices".equals(key)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesReference );
		} else if ("references".equals(key)) {
			return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesReference );
		} else if ("transitFrom".equals(key)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		} else if ("transitTo".equals(key)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		} else if ("pmStatus".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" } );
		} else if ("pmDifficulty".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" } );
		} else if ("pmPriority".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" } );
		} else if ("pmVersion".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" } );
		} else if ("pmIteration".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" } );
		} else if ("pmPhase".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" } );
		} else if ("pmDiscipline".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" } );
		} else if ("pmAuthor".equals(key)) {
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if ("pmCreateDateTime".equals(key)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if ("pmLastModified".equals(key)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		} else if ("userID".equals(key)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		} else if ("userIDLastNumericValue".equals(key)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		} else if ("analysisViewIds".equals(key)) {
			return new ElementCommand(this, "analysisViewIds", "Analysis View Ids", true, new String[] { "ValueSpecification" }, analysisViewIdsReference );
		} else
			return super.getProperty(key);
	}

	/**
	 * Creates one CollectionListener per list key on first request and caches it in the matching
	 * observer field, so repeated calls return the same instance; the replace methods call this to
	 * get the listener they attach to each element.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if ("comments".equals(key)) {
			if (commentsObserver == null) {
				commentsObserver = new CollectionListener(this, KEY_COMMENTS);
			}
			return commentsObserver;
		} else if ("voices".equals(key)) {
			if (voicesObserver == null) {
				voicesObserver = new CollectionListener(this, KEY_VOICES);
			}
			return voicesObserver;
		} else if ("references".equals(key)) {
			if (referencesObserver == null) {
				referencesObserver = new CollectionListener(this, KEY_REFERENCES);
			}
			return referencesObserver;
		} else if ("analysisViewIds".equals(key)) {
			if (analysisViewIdsObserver == null) {
				analysisViewIdsObserver = new CollectionListener(this, KEY_ANALYSIS_VIEW_IDS);
			}
			return analysisViewIdsObserver;
		} else
			return super.getReferenceProperty(key);
	}

	/**
	 * Adds to what the superclass built, skipping values that sit at their defaults.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// First, build the inner form with what we're given
		XmlElement xe = super.buildSaveStateInner(context);

		// Then add anything  in the externalized state
		if (qualityScore != -1) {
			writeInt(xe, KEY_QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) writeString(xe, KEY_QUALITY_REASON, qualityReason);
		// Lists are written with the true flag and enumeration children with false, the same flags
		// loadChildren and loadExtras pass when reading. A list fetched even once through its
		// getter is non-null from then on, so it is written here even when empty.
		if (comments != null) {
			writeChild(xe, context, KEY_COMMENTS, comments, true);
		}
		if (documentation != null) writeString(xe, KEY_DOCUMENTATION, documentation);
		if (documentationPlain == null || !documentationPlain.equals("")) writeString(xe, "documentation_plain", documentationPlain);
		if (voices != null) {
			writeChild(xe, context, KEY_VOICES, voices, true);
		}
		if (references != null) {
			writeChild(xe, context, KEY_REFERENCES, references, true);
		}
		if (transitFrom != null) writeString(xe, KEY_TRANSIT_FROM, transitFrom);
		if (transitTo != null) writeString(xe, KEY_TRANSIT_TO, transitTo);
		if (pmStatus != null) {
			writeChild(xe, context, KEY_PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(xe, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(xe, context, KEY_PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(xe, context, KEY_PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(xe, context, KEY_PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(xe, context, KEY_PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(xe, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are passed to writeString without a null check, so they are
		// written on every save.
		writeString(xe, KEY_PM_AUTHOR, pmAuthor);
		writeString(xe, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) writeString(xe, KEY_PM_LAST_MODIFIED, pmLastModified);
		if (userId != null) writeString(xe, KEY_USER_ID, userId);
		// 0 is the counter's default and is left out.
		if (userIdLastNumericValue != 0) writeInt(xe, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		if (analysisViewIds != null) {
			writeChild(xe, context, KEY_ANALYSIS_VIEW_IDS, analysisViewIds, true);
		}
		return xe;
	}

	/**
	 * Reads each value with the current field as fallback, except the author and creation time,
	 * which pass null, and the lists, which pass null and clear the list when no children come
	 * back. Every value goes through its public setter, so listener wiring and events follow the
	 * same path as an edit.
	 */
	@Override
	protected void loadChildren(XmlElement src, ReadContext context, ReadOptions options) throws IOException, ParseException {

		super.loadChildren(src, context, options);

		setQualityScore(readInt(src, KEY_QUALITY_SCORE, qualityScore));

		setQualityReason(readString(src, KEY_QUALITY_REASON, qualityReason));

		{
			// The list is installed while still empty, so replaceComments has no elements to
			// register; each child is then added through the list itself, after attach has linked
			// the list to this element.
			ModelNode2[] children = readChildren(src, context, KEY_COMMENTS, (ModelNode2[]) null, true, options);
			int len;
			if (children == null) {
				setComments((CommentList) null);
			} else {
				len = children.length;
				setComments(new CommentList());
				for (int i = 0; i < len; i++) {
					comments.add(children[i]);
				}
			}
		}

		setDocumentation(readString(src, KEY_DOCUMENTATION, documentation));

		setDocumentationPlain(readString(src, "documentation_plain", documentationPlain));

		{
			// Same pattern as comments: no children clears the list, otherwise an empty VoiceList
			// is installed and then filled.
			ModelNode2[] children = readChildren(src, context, KEY_VOICES, (ModelNode2[]) null, true, options);
			int len;
			if (children == null) {
				setVoices((VoiceList) null);
			} else {
				len = children.length;
				setVoices(new VoiceList());
				for (int i = 0; i < len; i++) {
					voices.add(children[i]);
				}
			}
		}

		{
			// Same pattern again for references, with a ReferenceList.
			ModelNode2[] children = readChildren(src, context, KEY_REFERENCES, (ModelNode2[]) null, true, options);
			int len;
			if (children == null) {
				setReferences((ReferenceList) null);
			} else {
				len = children.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < len; i++) {
					references.add(children[i]);
				}
			}
		}

		setTransitFrom(readString(src, KEY_TRANSIT_FROM, transitFrom));

		setTransitTo(readString(src, KEY_TRANSIT_TO, transitTo));

		// Null rather than the initializer's default author is passed as fallback here, and the
		// creation time below does the same.
		setPmAuthor(readString(src, KEY_PM_AUTHOR, (String) null));

		setPmCreateDateTime(readString(src, KEY_PM_CREATE_DATE_TIME, (String) null));

		setPmLastModified(readString(src, KEY_PM_LAST_MODIFIED, pmLastModified));

		setUserId(readString(src, KEY_USER_ID, userId));

		setUserIdLastNumericValue(readInt(src, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));

		{
			// Same pattern for analysis view ids, held in a CategoryList.
			ModelNode2[] children = readChildren(src, context, KEY_ANALYSIS_VIEW_IDS, (ModelNode2[]) null, true, options);
			int len;
			if (children == null) {
				setAnalysisViewIds((CategoryList) null);
			} else {
				len = children.length;
				setAnalysisViewIds(new CategoryList());
				for (int i = 0; i < len; i++) {
					analysisViewIds.add(children[i]);
				}
			}
		}
	}

	/**
	 * The enumeration children are read in this pass, after super.loadExtras. A child is applied
	 * only when readChild returns non-null, so an absent element keeps the current value rather
	 * than clearing it, unlike the lists in loadChildren.
	 */
	@Override
	protected void loadExtras(XmlElement src, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(src, context, options);

		{
			PmStatus child = (PmStatus) readChild(src, context, KEY_PM_STATUS, pmStatus, false, options);
			if (child != null) {
				setPmStatus(child);
			}
		}

		{
			PmDifficulty child = (PmDifficulty) readChild(src, context, KEY_PM_DIFFICULTY, pmDifficulty, false, options);
			if (child != null) {
				setPmDifficulty(child);
			}
		}

		{
			PmPriority child = (PmPriority) readChild(src, context, KEY_PM_PRIORITY, pmPriority, false, options);
			if (child != null) {
				setPmPriority(child);
			}
		}

		{
			PmVersion child = (PmVersion) readChild(src, context, KEY_PM_VERSION, pmVersion, false, options);
			if (child != null) {
				setPmVersion(child);
			}
		}

		{
			PmIteration child = (PmIteration) readChild(src, context, KEY_PM_ITERATION, pmIteration, false, options);
			if (child != null) {
				setPmIteration(child);
			}
		}

		{
			PmPhase child = (PmPhase) readChild(src, context, KEY_PM_PHASE, pmPhase, false, options);
			if (child != null) {
				setPmPhase(child);
			}
		}

		{
			PmDiscipline child = (PmDiscipline) readChild(src, context, KEY_PM_DISCIPLINE, pmDiscipline, false, options);
			if (child != null) {
				setPmDiscipline(child);
			}
		}
	}

	/**
	 * Returns true for the two int keys handled here; any other key goes to the superclass.
	 */
	@Override
	public boolean setIntProperty(String key, int newValue) {
		if ("qualityScore".equals(key)) {
			setQualityScore(newValue);
			return true;
		} else if ("userIDLastNumericValue".equals(key)) {
			setUserIdLastNumericValue(newValue);
			return true;
		} else
			return super.setIntProperty(key, newValue);
	}

	@Override
	public int getIntProperty(String key) {
		if ("qualityScore".equals(key)) {
			return getQualityScore();
		} else if ("userIDLastNumericValue".equals(key)) {
			return getUserIdLastNumericValue();
		} else
			return super.getIntProperty(key);
	}

	/**
	 * Ints become text through String.valueOf, so an unset score reads as "-1". The documentation
	 * key returns the plain form as stored, not the output of renderDocumentation.
	 */
	@Override
	public String getPropertyValue(String key) {
		if ("qualityScore".equals(key)) {
			return String.valueOf(getQualityScore());
		} else if ("qualityReason".equals(key)) {
			return getQualityReason();
		} else if ("documentation".equals(key)) {
			return getDocumentationPlain();
		} else if ("transitFrom".equals(key)) {
			return getTransitFrom();
		} else if ("transitTo".equals(key)) {
			return getTransitTo();
		} else if ("pmAuthor".equals(key)) {
			return getPmAuthor();
		} else if ("pmCreateDateTime".equals(key)) {
			return getPmCreateDateTime();
		} else if ("pmLastModified".equals(key)) {
			return getPmLastModified();
		} else if ("userID".equals(key)) {
			return getUserId();
		} else if ("userIDLastNumericValue".equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		} else
			return super.getPropertyValue(key);
	}

	/**
	 * The documentation key writes the plain form; setStringPropertyB is the entry that writes the
	 * rich form.
	 */
	@Override
	public boolean setStringProperty(String key, String newValue) {
		if ("qualityReason".equals(key)) {
			setQualityReason(newValue);
			return true;
		} else if ("documentation".equals(key)) {
			setDocumentationPlain(newValue);
			return true;
		} else if ("transitFrom".equals(key)) {
			setTransitFrom(newValue);
			return true;
		} else if ("transitTo".equals(key)) {
			setTransitTo(newValue);
			return true;
		} else if ("pmAuthor".equals(key)) {
			setPmAuthor(newValue);
			return true;
		} else if ("pmCreateDateTime".equals(key)) {
			setPmCreateDateTime(newValue);
			return true;
		} else if ("pmLastModified".equals(key)) {
			setPmLastModified(newValue);
			return true;
		} else if ("userID".equals(key)) {
			setUserId(newValue);
			return true;
		} else
			return super.setStringProperty(key, newValue);
	}

	/**
	 * Builds a new typed list from the incoming reference, which must be an ElementList3 or the
	 * cast throws ClassCastException; null clears the list. The setter then does all listener and
	 * repository work.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference newValue) {
		if ("comments".equals(key)) {
			setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
			return true;
		} else if ("voices".equals(key)) {
			setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
			return true;
		} else if ("references".equals(key)) {
			setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
			return true;
		} else if ("analysisViewIds".equals(key)) {
			setAnalysisViewIds(newValue == null ? null : new CategoryList((ElementList3) newValue));
			return true;
		} else
			return super.setCollectionProperty(key, newValue);
	}

	/**
	 * Goes through the getters, which create an empty list on first access, so these four keys
	 * never yield null here.
	 */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if ("comments".equals(key)) {
			return getComments();
		} else if ("voices".equals(key)) {
			return getVoices();
		} else if ("references".equals(key)) {
			return getReferences();
		} else if ("analysisViewIds".equals(key)) {
			return getAnalysisViewIds();
		} else
			return super.getCollectionProperty(key);
	}

	/**
	 * Handles the four list keys exactly as setCollectionProperty does.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference newValue) {
		if ("comments".equals(key)) {
			setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
			return true;
		} else if ("voices".equals(key)) {
			setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
			return true;
		} else if ("references".equals(key)) {
			setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
			return true;
		} else if ("analysisViewIds".equals(key)) {
			setAnalysisViewIds(newValue == null ? null : new CategoryList((ElementList3) newValue));
			return true;
		} else
			return super.addCollectionProperty(key, newValue);
	}

	/**
	 * Same keys and same lazy list creation as getCollectionProperty.
	 */
	@Override
	public ElementReference getListProperty(String key) {
		if ("comments".equals(key)) {
			return getComments();
		} else if ("voices".equals(key)) {
			return getVoices();
		} else if ("references".equals(key)) {
			return getReferences();
		} else if ("analysisViewIds".equals(key)) {
			return getAnalysisViewIds();
		} else
			return super.getListProperty(key);
	}

	/**
	 * Stores the handle for each list key; other keys go to the superclass. getProperty reads
	 * these fields, so a descriptor built before this call carries null.
	 */
	@Override
	public void onChange(String key, ElementFactory5 h) {
		if (KEY_COMMENTS.equals(key)) {
			commentsReference = h;
		} else if (KEY_VOICES.equals(key)) {
			voicesReference = h;
		} else if (KEY_REFERENCES.equals(key)) {
			referencesReference = h;
		} else if (KEY_ANALYSIS_VIEW_IDS.equals(key)) {
			analysisViewIdsReference = h;
		} else
			super.onChange(key, h);
	}

	/**
	 * Returns true as soon as any element in any of the four lists reports isOwnedByDiagram,
	 * checking analysis view ids, references, voices and then comments; only when none does is the
	 * superclass asked. The fields are read directly, not through the getters, so the check never
	 * creates empty lists.
	 */
	@Override
	protected boolean isLocalOnly() {
		Iterator it;
		ModelElement35 inner;

		// A null list gives a null iterator, which ends the loop at once; each element is cast to
		// ModelElement35, and one of another type would throw ClassCastException.
		it = (analysisViewIds == null ? null : analysisViewIds.iterator());
		while (it != null && it.hasNext()) {
			inner = (ModelElement35) it.next();
			if (inner.isOwnedByDiagram()) return true;
		}
		it = (references == null ? null : references.iterator());
		while (it != null && it.hasNext()) {
			inner = (ModelElement35) it.next();
			if (inner.isOwnedByDiagram()) return true;
		}
		it = (voices == null ? null : voices.iterator());
		while (it != null && it.hasNext()) {
			inner = (ModelElement35) it.next();
			if (inner.isOwnedByDiagram()) return true;
		}
		it = (comments == null ? null : comments.iterator());
		while (it != null && it.hasNext()) {
			inner = (ModelElement35) it.next();
			if (inner.isOwnedByDiagram()) return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * For documentation this sets the rich form, which renderDocumentation prefers over the plain
	 * text.
	 */
	@Override
	public boolean setStringPropertyB(String key, String newValue) {
		if ("documentation".equals(key)) {
			setDocumentation(newValue);
			return true;
		} else
			return super.setStringPropertyB(key, newValue);
	}

	/**
	 * For documentation the flag chooses HTML or plain rendering, as done in renderDocumentation.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean html) {
		if ("documentation".equals(key)) {
			return renderDocumentation(html);
		} else
			return super.getStringPropertyFlag(key, html);
	}

	/**
	 * Each key casts to its enumeration type, so a node of another type throws ClassCastException;
	 * null passes the cast and clears the value.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 newValue) {
		if ("pmStatus".equals(key)) {
			setPmStatus((PmStatus) newValue);
			return true;
		} else if ("pmDifficulty".equals(key)) {
			setPmDifficulty((PmDifficulty) newValue);
			return true;
		} else if ("pmPriority".equals(key)) {
			setPmPriority((PmPriority) newValue);
			return true;
		} else if ("pmVersion".equals(key)) {
			setPmVersion((PmVersion) newValue);
			return true;
		} else if ("pmIteration".equals(key)) {
			setPmIteration((PmIteration) newValue);
			return true;
		} else if ("pmPhase".equals(key)) {
			setPmPhase((PmPhase) newValue);
			return true;
		} else if ("pmDiscipline".equals(key)) {
			setPmDiscipline((PmDiscipline) newValue);
			return true;
		} else
			return super.setElementProperty(key, newValue);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if ("pmStatus".equals(key)) {
			return getPmStatus();
		} else if ("pmDifficulty".equals(key)) {
			return getPmDifficulty();
		} else if ("pmPriority".equals(key)) {
			return getPmPriority();
		} else if ("pmVersion".equals(key)) {
			return getPmVersion();
		} else if ("pmIteration".equals(key)) {
			return getPmIteration();
		} else if ("pmPhase".equals(key)) {
			return getPmPhase();
		} else if ("pmDiscipline".equals(key)) {
			return getPmDiscipline();
		} else
			return super.getElementProperty(key);
	}

	private String qualityReason = null;

	/**
	 * The test treats both the same reference and an equal string as no change: setting "ok" when
	 * "ok" is stored does nothing, while null to "" or "" to null counts as a change and fires.
	 */
	public void setQualityReason(String val) {
		if ((qualityReason != val) && !(qualityReason != null && qualityReason.equals(val))) {
			String old = qualityReason;
			qualityReason = val;

			this.commitChange();

			fireChange(KEY_QUALITY_REASON, (Object) old, (Object) val);

			this.registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	// Backing field ----------------------------------- qualityReason

	private CommentList comments = null;
	/**
	 * Listener attached to each comment element through addReferencedBy; getReferenceProperty
	 * creates it when first needed and replaceComments resets it to null when the list is cleared.
	 */
	private ChangeListener2 commentsObserver;

	/**
	 * Replaces the whole list and fires; getComments, by contrast, creates an empty list without
	 * an event.
	 */
	public void setComments(CommentList val) {
		replaceComments(val, true);
	}

	/**
	 * Never returns null: the first call on an empty slot installs a new CommentList silently,
	 * which also makes the list appear in the next save.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * The field is set before any rewiring, so code reached from the calls below already reads the
	 * new list. Old elements lose the listener and the old list is released; new elements gain it
	 * and are re-registered with their repository, and the list is then attached to this element
	 * under KEY_COMMENTS. Events fire only when fire is true.
	 */
	public void replaceComments(CommentList val, boolean fire) {
		int j, len;
		ChangeTracker repos;
		ModelNode2[] list;
		Subscription[] views;
		CommentList old = comments;
		comments = val;

		if (old != null) {
			// With no listener there is nothing to remove from the old elements.
			if (commentsObserver != null) {
				list = old.getElements();
				// getElements may return null, which is treated as zero elements.
				len = (list == null ? 0 : list.length);
				for (j = 0; j < len; j++) {
					list[j].removeReferencedBy(commentsObserver);
				}
			}
			old.release();
		}
		if (val != null) {
			list = val.getElements();
			len = (list == null ? 0 : list.length);
			// The listener is fetched only when there is at least one element; an empty list
			// leaves the field as it was.
			if (len > 0) {
				if (commentsObserver == null) {
					commentsObserver = getReferenceProperty(KEY_COMMENTS);
				}
			}
			for (j = 0; j < len; j++) {
				list[j].addReferencedBy(commentsObserver);
				repos = list[j].getDirectRepository();
				if (repos != null) {
					// re-register with the repository, then restore the element's views
					views = null;
					// Views are captured before track and setChangeTracker, then cleared and
					// re-added in their original order in the finally block, so the element keeps
					// its views even if either call throws; if getModelViewArray itself throws,
					// views stays null and nothing is restored.
					try {
						views = list[j].getModelViewArray();
						repos.track(list[j], false);
						list[j].setChangeTracker(repos);
					} finally {
						if (views != null) {
							list[j].clearViewsNoCheck();
							for (int k = 0; k < views.length; k++) {
								list[j].addModelView(views[k]);
							}
						}
					}
				}
			}

			// Runs after all elements are wired, linking the list back to this owner under its
			// key.
			val.attach(this, KEY_COMMENTS, true);
		} else {
			// Dropping the listener means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			commentsObserver = null;
		}

		// The event carries the old and new list objects; ensureComments passes false so lazy
		// creation stays silent.
		if (fire) {
			this.commitChange();

			fireChange(KEY_COMMENTS, old, val);

			this.registerChange();
		}
	}

	/**
	 * With fire false it only returns the field, which may be null; with true a null field becomes
	 * an empty list without any event.
	 */
	protected CommentList ensureComments(boolean fire) {
		if (fire && comments == null) {
			replaceComments(new CommentList(), false);
		}
		return comments;
	}

	// Backing field ----------------------------------- comments

	private String documentation;

	/**
	 * After the usual steps it also fires an htmlDocumentation boolean change from false to true,
	 * so listeners of the rendered form hear of every change to this value.
	 */
	public void setDocumentation(String val) {
		if ((documentation != val) && !(documentation != null && documentation.equals(val))) {
			String old = documentation;
			documentation = val;

			this.commitChange();

			fireChange(KEY_DOCUMENTATION, (Object) old, (Object) val);

			this.registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always asks for the HTML rendering.
	 */
	public String getDocumentationHtml() {
		return renderDocumentation(true);
	}

	/**
	 * The rich documentation wins whenever it is non-null, whatever html says. Only when it is
	 * null is the plain text used: with plain "a" and html true the result is
	 * TextUtils.toHtml("a"), with html false it is "a".
	 */
	public String renderDocumentation(boolean html) {
		if (documentation != null) return documentation;
		else if (html) return TextUtils.toHtml(documentationPlain);
		else return documentationPlain;
	}

	// Backing field ----------------------------------- documentation

	private String documentationPlain = "";

	/**
	 * Fires under KEY_DOCUMENTATION, the same key setDocumentation uses, plus the
	 * htmlDocumentation change, so one listener on that key hears edits to either form. The field
	 * starts as the empty string, not null.
	 */
	public void setDocumentationPlain(String val) {
		if ((documentationPlain != val) && !(documentationPlain != null && documentationPlain.equals(val))) {
			String value = documentationPlain;
			documentationPlain = val;

			this.commitChange();

			fireChange(KEY_DOCUMENTATION, (Object) value, (Object) val);

			this.registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	// Backing field ----------------------------------- documentationPlain

	private VoiceList voices = null;
	/**
	 * Plays the same role for voices that commentsObserver plays for comments.
	 */
	private ChangeListener2 voicesObserver;

	/**
	 * Replaces the list and fires the change event.
	 */
	public void setVoices(VoiceList val) {
		replaceVoices(val, true);
	}

	/**
	 * Never returns null; the first call on an empty slot installs a VoiceList silently.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same steps as replaceComments, using voicesObserver and KEY_VOICES.
	 */
	public void replaceVoices(VoiceList val, boolean fire) {
		int j, len;
		ChangeTracker repos;
		ModelNode2[] list;
		Subscription[] views;
		VoiceList old = voices;
		voices = val;

		if (old != null) {
			if (voicesObserver != null) {
				list = old.getElements();
				len = (list == null ? 0 : list.length);
				for (j = 0; j < len; j++) {
					list[j].removeReferencedBy(voicesObserver);
				}
			}
			old.release();
		}
		if (val != null) {
			list = val.getElements();
			len = (list == null ? 0 : list.length);
			if (len > 0) {
				if (voicesObserver == null) {
					voicesObserver = getReferenceProperty(KEY_VOICES);
				}
			}
			for (j = 0; j < len; j++) {
				list[j].addReferencedBy(voicesObserver);
				repos = list[j].getDirectRepository();
				if (repos != null) {
					// re-register with the repository, then restore the element's views
					views = null;
					try {
						views = list[j].getModelViewArray();
						repos.track(list[j], false);
						list[j].setChangeTracker(repos);
					} finally {
						if (views != null) {
							list[j].clearViewsNoCheck();
							for (int k = 0; k < views.length; k++) {
								list[j].addModelView(views[k]);
							}
						}
					}
				}
			}

			val.attach(this, KEY_VOICES, true);
		} else {
			voicesObserver = null;
		}

		if (fire) {
			this.commitChange();

			fireChange(KEY_VOICES, old, val);

			this.registerChange();
		}
	}

	/**
	 * Same lazy creation as ensureComments, without an event.
	 */
	protected VoiceList ensureVoices(boolean fire) {
		if (fire && voices == null) {
			replaceVoices(new VoiceList(), false);
		}
		return voices;
	}

	// Backing field ----------------------------------- voices

	private ReferenceList references = null;
	/**
	 * Listener on each reference element, kept as commentsObserver is for comments.
	 */
	private ChangeListener2 referencesObserver;

	public void setReferences(ReferenceList val) {
		replaceReferences(val, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same steps as replaceComments, using referencesObserver and KEY_REFERENCES.
	 */
	public void replaceReferences(ReferenceList val, boolean fire) {
		int j, len;
		ChangeTracker repos;
		ModelNode2[] list;
		Subscription[] views;
		ReferenceList old = references;
		references = val;

		if (old != null) {
			if (referencesObserver != null) {
				list = old.getElements();
				len = (list == null ? 0 : list.length);
				for (j = 0; j < len; j++) {
					list[j].removeReferencedBy(referencesObserver);
				}
			}
			old.release();
		}
		if (val != null) {
			list = val.getElements();
			len = (list == null ? 0 : list.length);
			if (len > 0) {
				if (referencesObserver == null) {
					referencesObserver = getReferenceProperty(KEY_REFERENCES);
				}
			}
			for (j = 0; j < len; j++) {
				list[j].addReferencedBy(referencesObserver);
				repos = list[j].getDirectRepository();
				if (repos != null) {
					// re-register with the repository, then restore the element's views
					views = null;
					try {
						views = list[j].getModelViewArray();
						repos.track(list[j], false);
						list[j].setChangeTracker(repos);
					} finally {
						if (views != null) {
							list[j].clearViewsNoCheck();
							for (int k = 0; k < views.length; k++) {
								list[j].addModelView(views[k]);
							}
						}
					}
				}
			}

			val.attach(this, KEY_REFERENCES, true);
		} else {
			referencesObserver = null;
		}

		if (fire) {
			this.commitChange();

			fireChange(KEY_REFERENCES, old, val);

			this.registerChange();
		}
	}

	/**
	 * Same lazy creation as ensureComments, without an event.
	 */
	protected ReferenceList ensureReferences(boolean fire) {
		if (fire && references == null) {
			replaceReferences(new ReferenceList(), false);
		}
		return references;
	}

	// Backing field ----------------------------------- references

	private String transitFrom = null;

	/**
	 * Same equality test as setQualityReason; nothing else runs after registerChange.
	 */
	public void setTransitFrom(String val) {
		if ((transitFrom != val) && !(transitFrom != null && transitFrom.equals(val))) {
			String old = transitFrom;
			transitFrom = val;

			this.commitChange();

			fireChange(KEY_TRANSIT_FROM, (Object) old, (Object) val);

			this.registerChange();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	// Backing field ----------------------------------- transitFrom

	private String transitTo = null;

	public void setTransitTo(String val) {
		if ((transitTo != val) && !(transitTo != null && transitTo.equals(val))) {
			String old = transitTo;
			transitTo = val;

			this.commitChange();

			fireChange(KEY_TRANSIT_TO, (Object) old, (Object) val);

			this.registerChange();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	// Backing field ----------------------------------- transitTo

	private PmStatus pmStatus = null;
	/**
	 * PmListener registered on the current status child; null while no status is set.
	 */
	private ChangeListener2 pmStatusObserver;

	/**
	 * Change is judged by reference, not equals. After the events, the listener moves from the old
	 * child to the new one; it is created for the first non-null value, reused after that, and
	 * dropped when the value becomes null. Example: A then B removes the listener from A and adds
	 * the same listener to B.
	 */
	public void setPmStatus(PmStatus val) {
		if (pmStatus != val) {
			PmStatus old = pmStatus;
			pmStatus = val;

			this.commitChange();

			fireChange(KEY_PM_STATUS, old, val);

			this.registerChange();

			if (old != null) {
				old.removeReferencedBy(pmStatusObserver);
			}
			if (val != null) {
				if (pmStatusObserver == null) {
					pmStatusObserver = new PmListener(this, KEY_PM_STATUS);
				}
				val.addReferencedBy(pmStatusObserver);
			} else {
				pmStatusObserver = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	// Backing field ----------------------------------- pmStatus

	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyObserver;

	/**
	 * Same reference test and listener hand-over as setPmStatus, under KEY_PM_DIFFICULTY.
	 */
	public void setPmDifficulty(PmDifficulty val) {
		if (pmDifficulty != val) {
			PmDifficulty old = pmDifficulty;
			pmDifficulty = val;

			this.commitChange();

			fireChange(KEY_PM_DIFFICULTY, old, val);

			this.registerChange();

			if (old != null) {
				old.removeReferencedBy(pmDifficultyObserver);
			}
			if (val != null) {
				if (pmDifficultyObserver == null) {
					pmDifficultyObserver = new PmListener(this, KEY_PM_DIFFICULTY);
				}
				val.addReferencedBy(pmDifficultyObserver);
			} else {
				pmDifficultyObserver = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	// Backing field ----------------------------------- pmDifficulty

	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityObserver;

	/**
	 * Same reference test and listener hand-over as setPmStatus, under KEY_PM_PRIORITY.
	 */
	public void setPmPriority(PmPriority val) {
		if (pmPriority != val) {
			PmPriority old = pmPriority;
			pmPriority = val;

			this.commitChange();

			fireChange(KEY_PM_PRIORITY, old, val);

			this.registerChange();

			if (old != null) {
				old.removeReferencedBy(pmPriorityObserver);
			}
			if (val != null) {
				if (pmPriorityObserver == null) {
					pmPriorityObserver = new PmListener(this, KEY_PM_PRIORITY);
				}
				val.addReferencedBy(pmPriorityObserver);
			} else {
				pmPriorityObserver = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	// Backing field ----------------------------------- pmPriority

	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionObserver;

	/**
	 * Same reference test and listener hand-over as setPmStatus, under KEY_PM_VERSION.
	 */
	public void setPmVersion(PmVersion val) {
		if (pmVersion != val) {
			PmVersion old = pmVersion;
			pmVersion = val;

			this.commitChange();

			fireChange(KEY_PM_VERSION, old, val);

			this.registerChange();

			if (old != null) {
				old.removeReferencedBy(pmVersionObserver);
			}
			if (val != null) {
				if (pmVersionObserver == null) {
					pmVersionObserver = new PmListener(this, KEY_PM_VERSION);
				}
				val.addReferencedBy(pmVersionObserver);
			} else {
				pmVersionObserver = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	// Backing field ----------------------------------- pmVersion

	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationObserver;

	/**
	 * Same reference test and listener hand-over as setPmStatus, under KEY_PM_ITERATION.
	 */
	public void setPmIteration(PmIteration val) {
		if (pmIteration != val) {
			PmIteration old = pmIteration;
			pmIteration = val;

			this.commitChange();

			fireChange(KEY_PM_ITERATION, old, val);

			this.registerChange();

			if (old != null) {
				old.removeReferencedBy(pmIterationObserver);
			}
			if (val != null) {
				if (pmIterationObserver == null) {
					pmIterationObserver = new PmListener(this, KEY_PM_ITERATION);
				}
				val.addReferencedBy(pmIterationObserver);
			} else {
				pmIterationObserver = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	// Backing field ----------------------------------- pmIteration

	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseObserver;

	/**
	 * Same reference test and listener hand-over as setPmStatus, under KEY_PM_PHASE.
	 */
	public void setPmPhase(PmPhase val) {
		if (pmPhase != val) {
			PmPhase old = pmPhase;
			pmPhase = val;

			this.commitChange();

			fireChange(KEY_PM_PHASE, old, val);

			this.registerChange();

			if (old != null) {
				old.removeReferencedBy(pmPhaseObserver);
			}
			if (val != null) {
				if (pmPhaseObserver == null) {
					pmPhaseObserver = new PmListener(this, KEY_PM_PHASE);
				}
				val.addReferencedBy(pmPhaseObserver);
			} else {
				pmPhaseObserver = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	// Backing field ----------------------------------- pmPhase

	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineObserver;

	/**
	 * Same reference test and listener hand-over as setPmStatus, under KEY_PM_DISCIPLINE.
	 */
	public void setPmDiscipline(PmDiscipline val) {
		if (pmDiscipline != val) {
			PmDiscipline old = pmDiscipline;
			pmDiscipline = val;

			this.commitChange();

			fireChange(KEY_PM_DISCIPLINE, old, val);

			this.registerChange();

			if (old != null) {
				old.removeReferencedBy(pmDisciplineObserver);
			}
			if (val != null) {
				if (pmDisciplineObserver == null) {
					pmDisciplineObserver = new PmListener(this, KEY_PM_DISCIPLINE);
				}
				val.addReferencedBy(pmDisciplineObserver);
			} else {
				pmDisciplineObserver = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	// Backing field ----------------------------------- pmDiscipline

	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * Null is accepted here, and loadChildren may pass it when reading.
	 */
	public void setPmAuthor(String val) {
		if ((pmAuthor != val) && !(pmAuthor != null && pmAuthor.equals(val))) {
			String old = pmAuthor;
			pmAuthor = val;

			this.commitChange();

			fireChange(KEY_PM_AUTHOR, (Object) old, (Object) val);

			this.registerChange();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	// Backing field ----------------------------------- pmAuthor

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	/**
	 * Same equality test as the other string setters; the stored text is saved on every write.
	 */
	public void setPmCreateDateTime(String val) {
		if ((pmCreateDateTime != val) && !(pmCreateDateTime != null && pmCreateDateTime.equals(val))) {
			String old = pmCreateDateTime;
			pmCreateDateTime = val;

			this.commitChange();

			fireChange(KEY_PM_CREATE_DATE_TIME, (Object) old, (Object) val);

			this.registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	// Backing field ----------------------------------- pmCreateDateTime

	private String pmLastModified = null;

	public void setPmLastModified(String val) {
		if ((pmLastModified != val) && !(pmLastModified != null && pmLastModified.equals(val))) {
			String old = pmLastModified;
			pmLastModified = val;

			this.commitChange();

			fireChange(KEY_PM_LAST_MODIFIED, (Object) old, (Object) val);

		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	// Backing field ----------------------------------- pmLastModified

	private String userId = null;

	/**
	 * After the usual events, ElementIdManager.refreshElement is called with this element, so the
	 * id manager hears of each real change of the id; an equal id skips it.
	 */
	public void setUserId(String val) {
		if ((userId != val) && !(userId != null && userId.equals(val))) {
			String old = userId;
			userId = val;

			this.commitChange();

			fireChange(KEY_USER_ID, (Object) old, (Object) val);

			this.registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return this.userId;
	}

	// Backing field ----------------------------------- userId

	private int userIdLastNumericValue = 0;

	/**
	 * 0 is the default; buildSaveStateInner leaves out 0 and the descriptor default is also 0.
	 */
	public void setUserIdLastNumericValue(int val) {
		if (this.userIdLastNumericValue != val) {
			int old = this.userIdLastNumericValue;
			this.userIdLastNumericValue = val;

			this.commitChange();

			fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, old, val);

			this.registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}

	// Backing field ----------------------------------- userIdLastNumericValue

	private CategoryList analysisViewIds = null;
	/**
	 * Listener on each analysis view id element, kept as commentsObserver is for comments.
	 */
	private ChangeListener2 analysisViewIdsObserver;

	public void setAnalysisViewIds(CategoryList val) {
		replaceAnalysisViewIds(val, true);
	}

	public CategoryList getAnalysisViewIds() {
		return ensureAnalysisViewIds(true);
	}

	/**
	 * Same steps as replaceComments, using analysisViewIdsObserver and KEY_ANALYSIS_VIEW_IDS.
	 */
	public void replaceAnalysisViewIds(CategoryList val, boolean fire) {
		int j, len;
		ChangeTracker repos;
		ModelNode2[] list;
		Subscription[] views;
		CategoryList old = analysisViewIds;
		analysisViewIds = val;

		if (old != null) {
			if (analysisViewIdsObserver != null) {
				list = old.getElements();
				len = (list == null ? 0 : list.length);
				for (j = 0; j < len; j++) {
					list[j].removeReferencedBy(analysisViewIdsObserver);
				}
			}
			old.release();
		}
		if (val != null) {
			list = val.getElements();
			len = (list == null ? 0 : list.length);
			if (len > 0) {
				if (analysisViewIdsObserver == null) {
					analysisViewIdsObserver = getReferenceProperty(KEY_ANALYSIS_VIEW_IDS);
				}
			}
			for (j = 0; j < len; j++) {
				list[j].addReferencedBy(analysisViewIdsObserver);
				repos = list[j].getDirectRepository();
				if (repos != null) {
					// re-register with the repository, then restore the element's views
					views = null;
					try {
						views = list[j].getModelViewArray();
						repos.track(list[j], false);
						list[j].setChangeTracker(repos);
					} finally {
						if (views != null) {
							list[j].clearViewsNoCheck();
							for (int k = 0; k < views.length; k++) {
								list[j].addModelView(views[k]);
							}
						}
					}
				}
			}

			val.attach(this, KEY_ANALYSIS_VIEW_IDS, true);
		} else {
			analysisViewIdsObserver = null;
		}

		if (fire) {
			this.commitChange();

			fireChange(KEY_ANALYSIS_VIEW_IDS, old, val);

			this.registerChange();
		}
	}

	/**
	 * Same lazy creation as ensureComments, without an event.
	 */
	protected CategoryList ensureAnalysisViewIds(boolean fire) {
		if (fire && analysisViewIds == null) {
			replaceAnalysisViewIds(new CategoryList(), false);
		}
		return analysisViewIds;
	}

	// Backing field ----------------------------------- analysisViewIds

}
