/*
 * Holds a requirement-like model element's own data: a quality score and reason, HTML and plain
 * documentation, three child collections (comments, voices, references), transit endpoints, seven
 * project-management element links, author and timestamp strings, and a user ID with a numeric
 * counterpart. Most setters follow one sequence: return early if the value is unchanged, store it,
 * call commitChange, fire a change event under the attribute key, then call registerChange.
 * Collection setters go through assign* methods, which move reference bindings from the old items
 * to the new ones. Saving writes only non-default values; loading reads scalars and collections in
 * loadChildren, then the project-management elements in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Requirement7 extends ModelElement {

	// Attribute keys
	public static final String KEY_QUALITY_SCORE             = "qualityScore";
	/**
	 * Each key is used both as the XML name in buildSaveStateInner and loadChildren and as the
	 * property key in the generic accessors below, so renaming one changes the persisted format as
	 * well as the property API.
	 */
	public static final String KEY_QUALITY_REASON            = "qualityReason";
	public static final String KEY_COMMENTS                  = "comments";
	public static final String KEY_DOCUMENTATION             = "documentation";
	public static final String KEY_VOICES                    = "voices";
	public static final String KEY_REFERENCES                = "references";
	public static final String KEY_TRANSIT_FROM              = "transitFrom";
	public static final String KEY_TRANSIT_TO                = "transitTo";
	public static final String KEY_PM_STATUS                 = "pmStatus";
	public static final String KEY_PM_DIFFICULTY             = "pmDifficulty";
	public static final String KEY_PM_PRIORITY               = "pmPriority";
	public static final String KEY_PM_VERSION                = "pmVersion";
	public static final String KEY_PM_ITERATION              = "pmIteration";
	public static final String KEY_PM_PHASE                  = "pmPhase";
	public static final String KEY_PM_DISCIPLINE             = "pmDiscipline";
	public static final String KEY_PM_AUTHOR                 = "pmAuthor";
	public static final String KEY_PM_CREATE_DATE_TIME       = "pmCreateDateTime";
	public static final String KEY_PM_LAST_MODIFIED          = "pmLastModified";
	public static final String KEY_USER_ID                   = "userID";
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	// Fields
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList commentList = null;
	/**
	 * Created lazily by getReferenceProperty and registered on every comment item through
	 * addReferencedBy; assignComments resets it to null when the list is set to null.
	 */
	private ChangeListener2 commentsBinding;
	/**
	 * Set only through onChange, and handed to the ElementCommand built in getProperty; until
	 * onChange runs for this key, the descriptor receives null.
	 */
	private ElementFactory5 commentsProvider;
	/**
	 * When non-null, this HTML text takes precedence over documentationPlain in
	 * resolveDocumentation.
	 */
	private String documentationHtml;
	/**
	 * Starts as the empty string, which buildSaveStateInner treats as unset and does not write.
	 */
	private String documentationPlain = "";
	private VoiceList voiceList = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesProvider;
	private ReferenceList referenceList = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesProvider;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each project-management link is paired with a PmListener binding that is created in its
	 * setter on first non-null assignment and dropped when the link is set to null.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineBinding;
	/**
	 * Both defaults are fetched from the DefaultsProvider singleton for each new instance;
	 * buildSaveStateInner writes these two attributes unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero means unset: it is omitted on save and is the default reported by getProperty.
	 */
	private int userIdNumericValue = 0;

	public Requirement7(ElementType elementType) {
		// Java runs the field initializers above, including the DefaultsProvider lookups, only
		// after this superclass constructor returns.
		super(elementType);
	}

	public void setQualityScore(int value) {
		// A plain int comparison, so repeating the current score fires nothing; e.g. 5 to 5 is a
		// no-op, 5 to 7 fires an int change with old 5 and new 7.
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	@Override
	public PropertyDescriptor getProperty(String key) {
		// A new descriptor is built on each call. Its last argument matches the field's initial
		// value (-1 for quality score, 0 for the user ID numeric value, the DefaultsProvider
		// strings for author and create time). Unknown keys fall through to the superclass.
		if (KEY_QUALITY_SCORE.equals(key))
			return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
		else if (KEY_QUALITY_REASON.equals(key))
			return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
		else if (KEY_COMMENTS.equals(key))
			return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[]{ "Comment" }, commentsProvider);
		else if (KEY_DOCUMENTATION.equals(key))
			return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
		else if (KEY_VOICES.equals(key))
			return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[]{ "Voice" }, voicesProvider);
		else if (KEY_REFERENCES.equals(key))
			return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[]{ "Reference" }, referencesProvider);
		else if (KEY_TRANSIT_FROM.equals(key))
			return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
		else if (KEY_TRANSIT_TO.equals(key))
			return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
		else if (KEY_PM_STATUS.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[]{ "PMStatus" });
		else if (KEY_PM_DIFFICULTY.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[]{ "PMDifficulty" });
		else if (KEY_PM_PRIORITY.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]{ "PMPriority" });
		else if (KEY_PM_VERSION.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[]{ "PMVersion" });
		else if (KEY_PM_ITERATION.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]{ "PMIteration" });
		else if (KEY_PM_PHASE.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[]{ "PMPhase" });
		else if (KEY_PM_DISCIPLINE.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[]{ "PMDiscipline" });
		else if (KEY_PM_AUTHOR.equals(key))
			return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if (KEY_PM_CREATE_DATE_TIME.equals(key))
			return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if (KEY_PM_LAST_MODIFIED.equals(key))
			return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		else if (KEY_USER_ID.equals(key))
			return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
		else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
			return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		else
			return super.getProperty(key);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		// The listener for each collection is created on first request and cached, so repeated
		// calls return the same instance until the matching assign method clears it.
		if (KEY_COMMENTS.equals(key)) {
			if (commentsBinding == null)
				commentsBinding = new CollectionListener(this, KEY_COMMENTS);
			return commentsBinding;
		} else if (KEY_VOICES.equals(key)) {
			if (voicesBinding == null)
				voicesBinding = new CollectionListener(this, KEY_VOICES);
			return voicesBinding;
		} else if (KEY_REFERENCES.equals(key)) {
			if (referencesBinding == null)
				referencesBinding = new CollectionListener(this, KEY_REFERENCES);
			return referencesBinding;
		} else {
			return super.getReferenceProperty(key);
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		// Superclass content is written first; each attribute after that is added only when it
		// differs from its default, e.g. a quality score of -1 is skipped and 3 is written.
		XmlElement result = super.buildSaveStateInner(ctx);
		if (qualityScore != -1)
			writeInt(result, KEY_QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(result, KEY_QUALITY_REASON, qualityReason);
		if (commentList != null)
			writeChild(result, ctx, KEY_COMMENTS, commentList, true);
		if (documentationHtml != null)
			writeString(result, KEY_DOCUMENTATION, documentationHtml);
		// The plain text is stored under its own literal name, separate from KEY_DOCUMENTATION,
		// which carries the HTML. It is written when null or non-empty, so only the empty string
		// is skipped.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(result, "documentation_plain", documentationPlain);
		if (voiceList != null)
			writeChild(result, ctx, KEY_VOICES, voiceList, true);
		if (referenceList != null)
			writeChild(result, ctx, KEY_REFERENCES, referenceList, true);
		if (transitFrom != null)
			writeString(result, KEY_TRANSIT_FROM, transitFrom);
		if (transitTo != null)
			writeString(result, KEY_TRANSIT_TO, transitTo);
		// Project-management elements are written with the last flag false, whereas the three
		// collections above pass true.
		if (pmStatus != null)
			writeChild(result, ctx, KEY_PM_STATUS, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(result, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(result, ctx, KEY_PM_PRIORITY, pmPriority, false);
		if (pmVersion != null)
			writeChild(result, ctx, KEY_PM_VERSION, pmVersion, false);
		if (pmIteration != null)
			writeChild(result, ctx, KEY_PM_ITERATION, pmIteration, false);
		if (pmPhase != null)
			writeChild(result, ctx, KEY_PM_PHASE, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(result, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false);
		// Author and create time are written without a null check, unlike the other string
		// attributes.
		writeString(result, KEY_PM_AUTHOR, pmAuthor);
		writeString(result, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(result, KEY_PM_LAST_MODIFIED, pmLastModified);
		if (userId != null)
			writeString(result, KEY_USER_ID, userId);
		if (userIdNumericValue != 0)
			writeInt(result, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue);
		return result;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext ctx, ReadOptions opt) throws IOException, ParseException {
		super.loadChildren(element, ctx, opt);
		// Scalars are read with the current field value as the fallback, so an absent attribute
		// leaves the field as it was and the setter's equality check makes it a no-op.
		this.setQualityScore(readInt(element, KEY_QUALITY_SCORE, this.qualityScore));
		this.setQualityReason(readString(element, KEY_QUALITY_REASON, this.qualityReason));
		{
			// A null result clears the collection. Otherwise a fresh empty list is assigned first,
			// so the per-item binding loop in assignComments sees zero items, and the loaded items
			// are then added straight to commentList.
			ModelNode2[] pmArray = readChildren(element, ctx, KEY_COMMENTS, (ModelNode2[]) null, true, opt);
			ModelNode2[] items = pmArray;
			if (items == null) {
				this.setComments((CommentList) null);
			} else {
				int i, length;
				length = items.length;
				this.setComments(new CommentList());
				for (i = 0; i < length; i++)
					commentList.add(items[i]);
			}
		}
		// HTML and plain documentation are restored separately; both setters fire under
		// KEY_DOCUMENTATION.
		this.setDocumentation(readString(element, KEY_DOCUMENTATION, this.documentationHtml));
		this.setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
		{
			ModelNode2[] pmArray = readChildren(element, ctx, KEY_VOICES, (ModelNode2[]) null, true, opt);
			ModelNode2[] items = pmArray;
			if (items == null) {
				this.setVoices((VoiceList) null);
			} else {
				int i, length;
				length = items.length;
				this.setVoices(new VoiceList());
				for (i = 0; i < length; i++)
					voiceList.add(items[i]);
			}
		}
		{
			ModelNode2[] pmArray = readChildren(element, ctx, KEY_REFERENCES, (ModelNode2[]) null, true, opt);
			ModelNode2[] items = pmArray;
			if (items == null) {
				this.setReferences((ReferenceList) null);
			} else {
				int i, length;
				length = items.length;
				this.setReferences(new ReferenceList());
				for (i = 0; i < length; i++)
					referenceList.add(items[i]);
			}
		}
		this.setTransitFrom(readString(element, KEY_TRANSIT_FROM, this.transitFrom));
		this.setTransitTo(readString(element, KEY_TRANSIT_TO, this.transitTo));
		// Unlike the other strings, author and create time fall back to null rather than the
		// current value, so a file without them replaces the constructor defaults with null.
		this.setPmAuthor(readString(element, KEY_PM_AUTHOR, (String) null));
		this.setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String) null));
		this.setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, this.pmLastModified));
		this.setUserId(readString(element, KEY_USER_ID, this.userId));
		this.setUserIdNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext ctx, ReadOptions opt) throws IOException, ParseException {
		// The project-management links are read in this later pass. The current value is passed as
		// the fallback, and only non-null results are applied, so a missing child never clears an
		// existing link.
		super.loadExtras(element, ctx, opt);
		{
			PmStatus decl = (PmStatus) readChild(element, ctx, KEY_PM_STATUS, pmStatus, false, opt);
			if (decl != null)
				this.setPmStatus(decl);
		}
		{
			PmDifficulty decl = (PmDifficulty) readChild(element, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false, opt);
			if (decl != null)
				this.setPmDifficulty(decl);
		}
		{
			PmPriority decl = (PmPriority) readChild(element, ctx, KEY_PM_PRIORITY, pmPriority, false, opt);
			if (decl != null)
				this.setPmPriority(decl);
		}
		{
			PmVersion decl = (PmVersion) readChild(element, ctx, KEY_PM_VERSION, pmVersion, false, opt);
			if (decl != null)
				this.setPmVersion(decl);
		}
		{
			PmIteration decl = (PmIteration) readChild(element, ctx, KEY_PM_ITERATION, pmIteration, false, opt);
			if (decl != null)
				this.setPmIteration(decl);
		}
		{
			PmPhase decl = (PmPhase) readChild(element, ctx, KEY_PM_PHASE, pmPhase, false, opt);
			if (decl != null)
				this.setPmPhase(decl);
		}
		{
			PmDiscipline decl = (PmDiscipline) readChild(element, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false, opt);
			if (decl != null)
				this.setPmDiscipline(decl);
		}
	}

	// PropertyAccessors

	@Override
	public boolean setIntProperty(String key, int value) {
		// Returns true when the key is handled here; any other key is passed to the superclass,
		// whose result is returned.
		if (KEY_QUALITY_SCORE.equals(key)) {
			setQualityScore(value);
			return true;
		}
		else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			setUserIdNumericValue(value);
			return true;
		}

		else
			return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key) {
		if (KEY_QUALITY_SCORE.equals(key)) {
			return getQualityScore();
		}
		else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return getUserIdNumericValue();
		}

		else
			return super.getIntProperty(key);
	}

	@Override
	public String getPropertyValue(String key) {
		// Int attributes are converted with String.valueOf, so an unset quality score reads as
		// "-1". The documentation key returns the plain text, not the HTML.
		if (KEY_QUALITY_SCORE.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		else if (KEY_QUALITY_REASON.equals(key)) {
			return getQualityReason();
		}
		else if (KEY_DOCUMENTATION.equals(key)) {
			return getDocumentationPlain();
		}
		else if (KEY_TRANSIT_FROM.equals(key)) {
			return getTransitFrom();
		}
		else if (KEY_TRANSIT_TO.equals(key)) {
			return getTransitTo();
		}
		else if (KEY_PM_AUTHOR.equals(key)) {
			return getPmAuthor();
		}
		else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
			return getPmCreateDateTime();
		}
		else if (KEY_PM_LAST_MODIFIED.equals(key)) {
			return getPmLastModified();
		}
		else if (KEY_USER_ID.equals(key)) {
			return getUserId();
		}
		else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return String.valueOf(getUserIdNumericValue());
		}

		else
			return super.getPropertyValue(key);
	}

	@Override
	public boolean setStringProperty(String key, String value) {
		if (KEY_QUALITY_REASON.equals(key)) {
			setQualityReason(value);
			return true;
		}
		else if (KEY_DOCUMENTATION.equals(key)) {
			// The documentation key sets the plain text here; the HTML form is set through
			// setStringPropertyB.
			setDocumentationPlain(value);
			return true;
		}
		else if (KEY_TRANSIT_FROM.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		else if (KEY_TRANSIT_TO.equals(key)) {
			setTransitTo(value);
			return true;
		}
		else if (KEY_PM_AUTHOR.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		else if (KEY_PM_LAST_MODIFIED.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		else if (KEY_USER_ID.equals(key)) {
			setUserId(value);
			return true;
		}

		else
			return super.setStringProperty(key, value);
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (KEY_COMMENTS.equals(key)) {
			// The incoming reference is wrapped in a new typed list, which requires it to be an
			// ElementList3 (otherwise the cast throws ClassCastException); null clears the
			// collection.
			setComments((value == null) ? null : new CommentList((ElementList3) value));
			return true;
		}
		else if (KEY_VOICES.equals(key)) {
			setVoices((value == null) ? null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (KEY_REFERENCES.equals(key)) {
			setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
			return true;
		}

		else
			return super.setCollectionProperty(key, value);
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		if (KEY_COMMENTS.equals(key)) {
			// These getters create an empty list when none exists, so for the three collection
			// keys the result is never null; that creation fires no change event.
			return getComments();
		}
		else if (KEY_VOICES.equals(key)) {
			return getVoices();
		}
		else if (KEY_REFERENCES.equals(key)) {
			return getReferences();
		}

		else
			return super.getCollectionProperty(key);
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		// Behaves exactly like setCollectionProperty: the whole list is replaced rather than
		// extended.
		if (KEY_COMMENTS.equals(key)) {
			setComments((value == null) ? null : new CommentList((ElementList3) value));
			return true;
		}
		else if (KEY_VOICES.equals(key)) {
			setVoices((value == null) ? null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (KEY_REFERENCES.equals(key)) {
			setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
			return true;
		}

		else
			return super.addCollectionProperty(key, value);
	}

	@Override
	public ElementReference getListProperty(String key) {
		if (KEY_COMMENTS.equals(key)) {
			return getComments();
		}
		else if (KEY_VOICES.equals(key)) {
			return getVoices();
		}
		else if (KEY_REFERENCES.equals(key)) {
			return getReferences();
		}

		else
			return super.getListProperty(key);
	}

	@Override
	public void onChange(String key, ElementFactory5 provider) {
		// Stores the element factory per collection key; getProperty reads these fields when
		// building the ElementCommand descriptors.
		if (KEY_COMMENTS.equals(key)) {
			commentsProvider = provider;
			return;
		} else if (KEY_VOICES.equals(key)) {
			voicesProvider = provider;
			return;
		} else if (KEY_REFERENCES.equals(key)) {
			referencesProvider = provider;
			return;
		} else {
			super.onChange(key, provider);
		}
	}

	@Override
	protected boolean isLocalOnly() {

		// Returns true as soon as any item in references, then voices, then comments reports
		// isOwnedByDiagram; each item must be a ModelElement35 for the cast to succeed. If none
		// does, the superclass decides.
		if (referenceList != null) {
			Iterator iter = referenceList.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram())
				return true;
			}
		}

		if (voiceList != null) {
			Iterator iter = voiceList.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram())
				return true;
			}
		}

		if (commentList != null) {
			Iterator iter = commentList.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram())
				return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setStringPropertyB(String key, String value) {
		// The HTML documentation is set through this variant, whereas setStringProperty with the
		// same key sets the plain text.
		if (KEY_DOCUMENTATION.equals(key)) {
			this.setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(key, value);
		}
	}

	@Override
	public String getStringPropertyFlag(String key, boolean resolve) {
		if (KEY_DOCUMENTATION.equals(key)) {
			// resolve selects whether plain text is converted to HTML when no HTML documentation
			// exists.
			return resolveDocumentation(resolve);
		} else {
			return super.getStringPropertyFlag(key, resolve);
		}
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		// Each value is cast to the attribute's type, so passing a node of another type throws
		// ClassCastException.
		if (KEY_PM_STATUS.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		else if (KEY_PM_DIFFICULTY.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		else if (KEY_PM_PRIORITY.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		else if (KEY_PM_VERSION.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		else if (KEY_PM_ITERATION.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		else if (KEY_PM_PHASE.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		else if (KEY_PM_DISCIPLINE.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}

		else
			return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (KEY_PM_STATUS.equals(key)) {
			return getPmStatus();
		}
		else if (KEY_PM_DIFFICULTY.equals(key)) {
			return getPmDifficulty();
		}
		else if (KEY_PM_PRIORITY.equals(key)) {
			return getPmPriority();
		}
		else if (KEY_PM_VERSION.equals(key)) {
			return getPmVersion();
		}
		else if (KEY_PM_ITERATION.equals(key)) {
			return getPmIteration();
		}
		else if (KEY_PM_PHASE.equals(key)) {
			return getPmPhase();
		}
		else if (KEY_PM_DISCIPLINE.equals(key)) {
			return getPmDiscipline();
		}

		else
			return super.getElementProperty(key);
	}

	public void setQualityReason(String value) {
		// The reference check handles null on both sides: null to null is a no-op, while null to
		// "x" or "x" to null fires, because equals(null) is false.
		if (qualityReason != value
			&& (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(KEY_QUALITY_REASON, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList list) {
		// Always fires a change event; ensureComments uses the non-firing form.
		assignComments(list, true);
	}

	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Swaps the comment list and rewires bindings. Old items are detached from the cached binding
	 * and the old list is released; new items are attached to the binding, re-tracked by their
	 * repository, and the list is attached to this element under KEY_COMMENTS. fire controls
	 * whether commitChange, the change event and registerChange follow.
	 */
	public void assignComments(CommentList list, boolean fire) {
		CommentList oldValue = commentList;
		commentList = list;

		if (oldValue != null) {
			if (commentsBinding != null) {
				ModelNode2[] pmArray = oldValue.getElements();
				ModelNode2[] items = pmArray;
				// Old items are taken from getElements, while the new list below uses getItems; a
				// null array is treated as zero items.
				for (int i = 0, length = (items == null) ? 0 : items.length; i < length; i++) {
					items[i].removeReferencedBy(commentsBinding);
				}
			}
			oldValue.release();
		}

		if (list != null) {
			ModelNode2[] items = list.getItems();
			int length = (items == null) ? 0 : items.length;
			// The binding is created only when there is at least one item, so assigning an empty
			// list leaves it null.
			if (length > 0 && commentsBinding == null)
				commentsBinding = getReferenceProperty(KEY_COMMENTS);
			for (int i = 0; i < length; i++) {
				items[i].addReferencedBy(commentsBinding);

				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					Subscription[] array = null;
					// The item's model views are captured before re-tracking and restored in
					// finally, so they are cleared and re-added even if track or setRepository
					// throws. If getModelViewArray itself throws, array stays null and nothing is
					// restored.
					try {
						array = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (array != null) {
							items[i].clearViewsNoCheck();
							for (int ii = 0; ii < array.length; ++ii)
								items[i].addModelView(array[ii]);
						}
					}
				}
			}

			list.attach(this, KEY_COMMENTS, true);

		} else {
			// A null list drops the cached binding; the next non-empty assignment creates a new
			// one through getReferenceProperty.
			commentsBinding = null;
		}

		if (fire) {
			commitChange();
			fireChange(KEY_COMMENTS, oldValue, list);
			registerChange();
		}
	}

	protected CommentList ensureComments(boolean auto) {
		// Lazy creation assigns with fire false, so reading comments never produces a change
		// event.
		if (auto && commentList == null)
			assignComments(new CommentList(), false);
		return commentList;
	}

	public void setDocumentation(String value) {
		// After the documentation change event, a boolean change on "htmlDocumentation" from false
		// to true is fired on every change, including when the HTML is set back to null.
		if (this.documentationHtml != value
			&& (this.documentationHtml == null
				|| !this.documentationHtml.equals(value))) {
			String oldValue = this.documentationHtml;
			this.documentationHtml = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange(
				"htmlDocumentation",
				false,
				true);
		}
	}

	public String getDocumentationText() {
		return resolveDocumentation(true);
	}

	public String resolveDocumentation(boolean makeHtml) {
		// HTML wins whenever it is non-null. Otherwise the plain text is returned, passed through
		// TextUtils.toHtml when makeHtml is true; e.g. HTML null and plain "a" with makeHtml false
		// returns "a".
		String htmlText = this.documentationHtml;
		if (htmlText != null)
			return htmlText;

		String plainText = this.documentationPlain;
		if (makeHtml)
			return TextUtils.toHtml(plainText);
		else
			return plainText;
	}

	public void setDocumentationPlain(String value) {
		// Fires under the same KEY_DOCUMENTATION as setDocumentation, so a listener cannot tell
		// the two forms apart by key.
		if (documentationPlain != value
			&& (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange(
				"htmlDocumentation",
				false,
				true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList list) {
		assignVoices(list, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same rewiring as assignComments, using voicesBinding and the KEY_VOICES attachment.
	 */
	public void assignVoices(VoiceList list, boolean fire) {
		VoiceList oldValue = voiceList;
		voiceList = list;

		if (oldValue != null) {
			if (voicesBinding != null) {
				ModelNode2[] pmArray = oldValue.getElements();
				ModelNode2[] items = pmArray;
				for (int i = 0, length = (items == null) ? 0 : items.length; i < length; i++) {
					items[i].removeReferencedBy(voicesBinding);
				}
			}
			oldValue.release();
		}

		if (list != null) {
			ModelNode2[] items = list.getItems();
			int length = (items == null) ? 0 : items.length;
			if (length > 0 && voicesBinding == null)
				voicesBinding = getReferenceProperty(KEY_VOICES);
			for (int i = 0; i < length; i++) {
				items[i].addReferencedBy(voicesBinding);

				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					Subscription[] array = null;
					try {
						array = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (array != null) {
							items[i].clearViewsNoCheck();
							for (int ii = 0; ii < array.length; ++ii)
								items[i].addModelView(array[ii]);
						}
					}
				}
			}

			list.attach(this, KEY_VOICES, true);

		} else {
			voicesBinding = null;
		}

		if (fire) {
			commitChange();
			fireChange(KEY_VOICES, oldValue, list);
			registerChange();
		}
	}

	protected VoiceList ensureVoices(boolean auto) {
		if (auto && voiceList == null)
			assignVoices(new VoiceList(), false);
		return voiceList;
	}

	public void setReferences(ReferenceList list) {
		assignReferences(list, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same rewiring as assignComments, using referencesBinding and the KEY_REFERENCES attachment.
	 */
	public void assignReferences(ReferenceList list, boolean fire) {
		ReferenceList oldValue = referenceList;
		referenceList = list;

		if (oldValue != null) {
			if (referencesBinding != null) {
				ModelNode2[] pmArray = oldValue.getElements();
				ModelNode2[] items = pmArray;
				for (int i = 0, length = (items == null) ? 0 : items.length; i < length; i++) {
					items[i].removeReferencedBy(referencesBinding);
				}
			}
			oldValue.release();
		}

		if (list != null) {
			ModelNode2[] items = list.getItems();
			int length = (items == null) ? 0 : items.length;
			if (length > 0 && referencesBinding == null)
				referencesBinding = getReferenceProperty(KEY_REFERENCES);
			for (int i = 0; i < length; i++) {
				items[i].addReferencedBy(referencesBinding);

				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					Subscription[] array = null;
					try {
						array = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (array != null) {
							items[i].clearViewsNoCheck();
							for (int ii = 0; ii < array.length; ++ii)
								items[i].addModelView(array[ii]);
						}
					}
				}
			}

			list.attach(this, KEY_REFERENCES, true);

		} else {
			referencesBinding = null;
		}

		if (fire) {
			commitChange();
			fireChange(KEY_REFERENCES, oldValue, list);
			registerChange();
		}
	}

	protected ReferenceList ensureReferences(boolean auto) {
		if (auto && referenceList == null)
			assignReferences(new ReferenceList(), false);
		return referenceList;
	}

	public void setTransitFrom(String value) {
		if (transitFrom != value
			&& (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(KEY_TRANSIT_FROM, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (transitTo != value
			&& (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(KEY_TRANSIT_TO, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	public void setPmStatus(PmStatus value) {
		// Compared by identity only. The event fires before the bindings move. The old element is
		// then unhooked from the current binding; the new one is hooked to a PmListener that is
		// reused across assignments, and setting null drops that listener.
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(KEY_PM_STATUS, oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusBinding);
			if (value != null) {
				if (pmStatusBinding == null)
					pmStatusBinding = new PmListener(this, KEY_PM_STATUS);
				value.addReferencedBy(pmStatusBinding);
			} else {
				pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value) {
		// Same identity check and binding handoff as setPmStatus, using pmDifficultyBinding.
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(KEY_PM_DIFFICULTY, oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyBinding);
			if (value != null) {
				if (pmDifficultyBinding == null)
					pmDifficultyBinding = new PmListener(this, KEY_PM_DIFFICULTY);
				value.addReferencedBy(pmDifficultyBinding);
			} else {
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(KEY_PM_PRIORITY, oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityBinding);
			if (value != null) {
				if (pmPriorityBinding == null)
					pmPriorityBinding = new PmListener(this, KEY_PM_PRIORITY);
				value.addReferencedBy(pmPriorityBinding);
			} else {
				pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(KEY_PM_VERSION, oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionBinding);
			if (value != null) {
				if (pmVersionBinding == null)
					pmVersionBinding = new PmListener(this, KEY_PM_VERSION);
				value.addReferencedBy(pmVersionBinding);
			} else {
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(KEY_PM_ITERATION, oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationBinding);
			if (value != null) {
				if (pmIterationBinding == null)
					pmIterationBinding = new PmListener(this, KEY_PM_ITERATION);
				value.addReferencedBy(pmIterationBinding);
			} else {
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(KEY_PM_PHASE, oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseBinding);
			if (value != null) {
				if (pmPhaseBinding == null)
					pmPhaseBinding = new PmListener(this, KEY_PM_PHASE);
				value.addReferencedBy(pmPhaseBinding);
			} else {
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(KEY_PM_DISCIPLINE, oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineBinding);
			if (value != null) {
				if (pmDisciplineBinding == null)
					pmDisciplineBinding = new PmListener(this, KEY_PM_DISCIPLINE);
				value.addReferencedBy(pmDisciplineBinding);
			} else {
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String value) {
		// Null-aware equality as in setQualityReason; null is accepted and then written by
		// buildSaveStateInner regardless.
		if (pmAuthor != value
			&& (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(KEY_PM_AUTHOR, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value
			&& (pmCreateDateTime == null
				|| !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(
				KEY_PM_CREATE_DATE_TIME,
				(Object) oldValue,
				(Object) value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String value) {
		if (pmLastModified != value
			&& (pmLastModified == null
				|| !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(
				KEY_PM_LAST_MODIFIED,
				(Object) oldValue,
				(Object) value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setUserId(String value) {
		// Once the change is registered, the ElementIdManager singleton is called with
		// hasValidName(this).
		if (userId != value
			&& (userId == null || !userId.equals(value))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange(KEY_USER_ID, (Object) oldValue, (Object) value);
			registerChange();
			ElementIdManager manager = ElementIdManager.getInstance();
			manager.hasValidName(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	public void setUserIdNumericValue(int value) {
		// Plain int comparison as in setQualityScore; a value of 0 is left out when saving.
		if (userIdNumericValue != value) {
			int oldValue = userIdNumericValue;
			userIdNumericValue = value;
			commitChange();
			fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	public int getUserIdNumericValue() {
		return userIdNumericValue;
	}

}
