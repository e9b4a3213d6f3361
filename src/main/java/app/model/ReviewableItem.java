/*
 * Holds one reviewable model item's properties: a quality score and reason, documentation kept in
 * two forms, three owned element lists (comments, voices, references), seven linked PM elements,
 * text fields and a user ID counter. Each setter stores the new value, then calls commitChange,
 * fires a change event, and usually calls registerChange. The name-keyed property methods route a
 * string name to the matching typed getter or setter and fall back to the superclass for unknown
 * names. buildSaveStateInner writes the state to XML. loadChildren reads it back through the same
 * setters, and loadExtras reads the PM elements in a separate pass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override handles only the names defined below and passes every other name to
 * ModelElement35, so subclasses and the superclass share one name space.
 */
public class ReviewableItem
	extends ModelElement35
{
	// Property names.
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
	public static final String HTML = "html";
	
	// Properties.
	private int qualityScore = -1;

	/**
	 * Null means no reason is set. The element is then left out of the saved XML.
	 */
	private String qualityReason = null;

	/**
	 * Owned list of comment elements. It is null until a setter assigns it or getComments creates
	 * it on demand.
	 */
	private CommentList comments = null;
	/**
	 * Back-reference handle added to every element of comments. It is created lazily by
	 * getReferenceProperty and cleared when the list is set to null.
	 */
	private ChangeListener2 commentsLink;
	/**
	 * Factory recorded by onChange for COMMENTS. getProperty passes it to the ElementCommand it
	 * builds, so it stays null until onChange runs.
	 */
	private ElementFactory5 commentsDefinition;

	/**
	 * Documentation text set through setStringPropertyB. When it is non-null,
	 * getDocumentationContent returns it in preference to documentationPlain.
	 */
	private String documentation;

	/**
	 * Plain documentation text, set through setStringProperty. Its default empty string is the
	 * only value buildSaveStateInner leaves unwritten.
	 */
	private String documentationPlain = "";

	/**
	 * Owned voice list. It follows the same lifecycle as comments, with its own link and
	 * definition fields.
	 */
	private VoiceList voices = null;
	private ChangeListener2 voicesLink;
	private ElementFactory5 voicesDefinition;

	/**
	 * Owned reference list. It follows the same lifecycle as comments, with its own link and
	 * definition fields.
	 */
	private ReferenceList references = null;
	private ChangeListener2 referencesLink;
	private ElementFactory5 referencesDefinition;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Linked PM element. The paired link field is the PmListener registered on it as a
	 * back-reference. Both fields are reset together in setPmStatus, and the same pattern applies
	 * to the six PM fields that follow.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusLink;

	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyLink;

	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityLink;

	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionLink;

	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationLink;

	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseLink;

	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineLink;

	/**
	 * Evaluated once per instance at construction, so a new item starts with the provider's
	 * current default author.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * Also taken from the provider at construction. Unlike most fields, the author and creation
	 * time are always written on save, even when null.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * Zero is the default, and save skips it, so a counter that was never advanced leaves no trace
	 * in the XML.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Optional HTML text, written on save only when non-null.
	 */
	private String html = null;

	/**
	 * Constructor with required parameter(s).
	 * 
	 * @param elementType Incoming element type.
	 */
	public ReviewableItem(ElementType elementType) {
		// Fields keep their declared defaults. No list is created and no PM element is linked
		// until a setter runs.
		super(elementType);
	}

	/**
	 * Set value for Quality Score.
	 * 
	 * @param qualityScore Incoming int.
	 */
	public void setQualityScore(int qualityScore) {
		// Primitive comparison: setting the current value again fires nothing. For example, 5 to 5
		// is a no-op, while -1 to 5 fires old -1 and new 5.
		if (this.qualityScore != qualityScore) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			// Order matters here: the field is updated before commitChange and the event, so
			// listeners that read getQualityScore during the event already see the new value.
			commitChange();
			fireIntChange(QUALITY_SCORE, oldQualityScore, qualityScore);
			registerChange();
		}
	}
	
	/**
	 * Get qualityScore.
	 * 
	 * @return Return the Quality Score.
	 */
	public int getQualityScore() {
		return qualityScore;
	}
	
	@Override
	public PropertyDescriptor getProperty(String name) {
		// Each descriptor's last argument repeats the field's declared default, for example -1 for
		// the score and 0 for the numeric counter, so descriptor defaults and save-time omission
		// agree.
		if (QUALITY_SCORE.equals(name)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}
		if (QUALITY_REASON.equals(name)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}
		if (COMMENTS.equals(name)) {
			// The collection descriptors receive the factory stored by onChange. Until onChange
			// has run for that name, they receive null.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsDefinition);
		}
		if (DOCUMENTATION.equals(name)) {
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}
		if (VOICES.equals(name)) {
			return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesDefinition);
		}
		if (REFERENCES.equals(name)) {
			return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesDefinition);
		}
		if (TRANSIT_FROM.equals(name)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}
		if (TRANSIT_TO.equals(name)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}
		if (PM_STATUS.equals(name)) {
			// The PM properties are described as enumerations whose allowed values come from the
			// named type, such as PMStatus. The linked element itself is read and written through
			// getElementProperty and setElementProperty.
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
		}
		if (PM_DIFFICULTY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		if (PM_PRIORITY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
		}
		if (PM_VERSION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
		}
		if (PM_ITERATION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
		}
		if (PM_PHASE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
		}
		if (PM_DISCIPLINE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		if (PM_AUTHOR.equals(name)) {
			// The provider is asked again when the descriptor is built, so the descriptor's
			// default can differ from the value this instance captured at construction.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		if (USER_ID.equals(name)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		if (HTML.equals(name)) {
			return new StringProperty(this, HTML, "Html", true, null);
		}
		// Any name not matched above, including misspellings of these constants, falls through to
		// the superclass.
		return super.getProperty(name);
	}
	
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (COMMENTS.equals(name)) {
			// Links are created on first request and then reused. The set*List methods call this
			// method too, so every element of a list is tagged with the same handle.
			if (commentsLink == null) {
				commentsLink = new CollectionListener(this, COMMENTS);
			}
			return commentsLink;
		}
		if (VOICES.equals(name)) {
			if (voicesLink == null) {
				voicesLink = new CollectionListener(this, VOICES);
			}
			return voicesLink;
		}
		if (REFERENCES.equals(name)) {
			if (referencesLink == null) {
				referencesLink = new CollectionListener(this, REFERENCES);
			}
			return referencesLink;
		}
		return super.getReferenceProperty(name);
	}
	
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
		// The superclass builds the XML element first, and this class appends its children after
		// the inherited ones.
		XmlElement parent = super.buildSaveStateInner(writeContext);
		// Values equal to their defaults are skipped, so a reader falls back to its own defaults.
		// For example, a score of -1 produces no qualityScore child.
		if (qualityScore != -1) {
			writeInt(parent, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(parent, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			// Lists are written whenever the field is non-null, even if empty. Calling getComments
			// creates an empty list, so it alone makes an empty comments child appear on the next
			// save.
			writeChild(parent, writeContext, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(parent, DOCUMENTATION, documentation);
		}
		// The plain text is written when it is null or any non-empty string, and skipped only when
		// it equals "". For example, "" is skipped, "abc" is written, and null is written.
		if (documentationPlain == null
			|| !documentationPlain.equals("")) {
			writeString(parent, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(parent, writeContext, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(parent, writeContext, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(parent, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(parent, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			// PM elements are written with the final argument false, while the owned lists use
			// true. The flag separates linked elements from owned children.
			writeChild(parent, writeContext, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(parent, writeContext, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(parent, writeContext, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(parent, writeContext, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(parent, writeContext, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(parent, writeContext, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(parent, writeContext, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time have no null check, so they are written on every save.
		writeString(parent, PM_AUTHOR, pmAuthor);
		writeString(parent, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(parent, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null) {
			writeString(parent, USER_ID, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(parent, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		if (html != null) {
			writeString(parent, HTML, html);
		}
		return parent;
	}
	
	@Override
	protected void loadChildren(XmlElement parent, ReadContext readContext,
		ReadOptions readOptions) throws IOException, ParseException {
		// The inherited children load first. Each read below passes the current field value as the
		// fallback, so a missing element generally leaves that field unchanged.
		super.loadChildren(parent, readContext, readOptions);
		// Loading goes through the public setters, so each value that differs from the current one
		// commits a change and fires an event during load.
		setQualityScore(readInt(parent, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(parent, QUALITY_REASON, qualityReason));
		// A null result means no comments element was present, and the list is then cleared.
		// Otherwise a fresh list replaces the old one.
		ModelNode2[] comments = readChildren(parent, readContext, COMMENTS,
			(ModelNode2[]) null, true, readOptions);
		if (comments == null) {
			setComments((CommentList) null);
		} else {
			int len = comments.length;
			// The new list is installed while still empty and filled afterwards, so the
			// back-reference and re-tracking loop in setComments runs over no elements. Only the
			// list's own add handles the loaded comments.
			setComments(new CommentList());
			for (int i = 0; i < len; i++) {
				this.comments.add(comments[i]);
			}
		}
		setDocumentation(readString(parent, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(parent, "documentation_plain", documentationPlain));
		ModelNode2[] voices = readChildren(parent, readContext, VOICES,
			(ModelNode2[]) null, true, readOptions);
		if (voices == null) {
			setVoices((VoiceList) null);
		} else {
			int len = voices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < len; i++) {
				this.voices.add(voices[i]);
			}
		}
		ModelNode2[] references = readChildren(parent, readContext, REFERENCES,
			(ModelNode2[]) null, true, readOptions);
		if (references == null) {
			setReferences((ReferenceList) null);
		} else {
			int len = references.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < len; i++) {
				this.references.add(references[i]);
			}
		}
		setTransitFrom(readString(parent, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(parent, TRANSIT_TO, transitTo));
		// Unlike the other reads, the author and creation time fall back to null rather than to
		// the current value.
		setPmAuthor(readString(parent, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(parent, PM_CREATE_DATE_TIME,
			(String) null));
		setPmLastModified(readString(parent, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(parent, USER_ID, userId));
		setUserIdLastNumericValue(readInt(parent, USER_ID_LAST_NUMERIC_VALUE,
			userIdLastNumericValue));
		setHtml(readString(parent, HTML, html));
	}
	
	@Override
	protected void loadExtras(XmlElement parent, ReadContext readContext,
		ReadOptions readOptions) throws IOException, ParseException {
		super.loadExtras(parent, readContext, readOptions);
		// PM elements are read in this separate pass instead of in loadChildren.
		PmStatus pmStatus = (PmStatus) readChild(parent, readContext,
			PM_STATUS, this.pmStatus, false, readOptions);
		// A null result leaves the current PM value in place. Loading can therefore set a PM
		// element but never clear one.
		if (pmStatus != null) {
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(parent, readContext,
			PM_DIFFICULTY, this.pmDifficulty, false, readOptions);
		if (pmDifficulty != null) {
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority) readChild(parent, readContext,
			PM_PRIORITY, this.pmPriority, false, readOptions);
		if (pmPriority != null) {
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion) readChild(parent, readContext,
			PM_VERSION, this.pmVersion, false, readOptions);
		if (pmVersion != null) {
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration) readChild(parent, readContext,
			PM_ITERATION, this.pmIteration, false, readOptions);
		if (pmIteration != null) {
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase) readChild(parent, readContext,
			PM_PHASE, this.pmPhase, false, readOptions);
		if (pmPhase != null) {
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(parent, readContext,
			PM_DISCIPLINE, this.pmDiscipline, false, readOptions);
		if (pmDiscipline != null) {
			setPmDiscipline(pmDiscipline);
		}
	}
	
	@Override
	public boolean setIntProperty(String name, int value) {
		// Only the score and the user ID counter are int properties here. For any other name the
		// call is passed to the superclass, whose result is returned.
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}
	
	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(name);
	}
	
	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE.equals(name)) {
			// Int properties are rendered as decimal strings, so an unset score reads as "-1".
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON.equals(name)) {
			return getQualityReason();
		}
		if (DOCUMENTATION.equals(name)) {
			// Name-based reads of DOCUMENTATION return only the plain text and ignore the
			// documentation field, even when that field is set. Use getStringPropertyFlag to get
			// the preferred form.
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM.equals(name)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO.equals(name)) {
			return getTransitTo();
		}
		if (PM_AUTHOR.equals(name)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			return getPmLastModified();
		}
		if (USER_ID.equals(name)) {
			return getUserId();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		if (HTML.equals(name)) {
			return getHtml();
		}
		return super.getPropertyValue(name);
	}
	
	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION.equals(name)) {
			// The generic string setter for DOCUMENTATION writes the plain form.
			// setStringPropertyB is the path to the other documentation field.
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID.equals(name)) {
			setUserId(value);
			return true;
		}
		if (HTML.equals(name)) {
			setHtml(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}
	
	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if (COMMENTS.equals(name)) {
			// Setting a collection by name wraps the given reference in a new typed list. A value
			// that is not an ElementList3 causes a ClassCastException, and null clears the list.
			setComments(value == null ? null : new CommentList(
				(ElementList3) value));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}
	
	@Override
	public ElementReference getCollectionProperty(String name) {
		if (COMMENTS.equals(name)) {
			return getComments();
		}
		if (VOICES.equals(name)) {
			return getVoices();
		}
		if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getCollectionProperty(name);
	}
	
	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		// Despite its name, this method replaces the whole list just as setCollectionProperty
		// does. It does not append to the current list.
		if (COMMENTS.equals(name)) {
			setComments(value == null ? null : new CommentList(
				(ElementList3) value));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}
	
	@Override
	public ElementReference getListProperty(String name) {
		// Reading any of the three lists by name goes through the getters, so it creates an empty
		// list as a side effect when none exists.
		if (COMMENTS.equals(name)) {
			return getComments();
		}
		if (VOICES.equals(name)) {
			return getVoices();
		}
		if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getListProperty(name);
	}
	
	@Override
	public void onChange(String propertyName, ElementFactory5 extra) {
		if (COMMENTS.equals(propertyName)) {
			// Stores the factory for later use by getProperty. Returning early stops the
			// superclass from also receiving these three names.
			commentsDefinition = extra;
			return;
		}
		if (VOICES.equals(propertyName)) {
			voicesDefinition = extra;
			return;
		}
		if (REFERENCES.equals(propertyName)) {
			referencesDefinition = extra;
			return;
		}
		super.onChange(propertyName, extra);
	}
	
	@Override
	protected boolean isLocalOnly() {
		// Returns true as soon as any element in references, voices or comments, checked in that
		// order, reports being owned by a diagram. It reads the fields directly, so it never
		// creates empty lists. Only when none of these elements is owned by a diagram does it
		// defer to the superclass.
		if (references != null) {
			Iterator iter = references.iterator();
			while (iter.hasNext()) {
				ModelElement35 item = (ModelElement35) iter.next();
				if (item.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iter = voices.iterator();
			while (iter.hasNext()) {
				ModelElement35 item = (ModelElement35) iter.next();
				if (item.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iter = comments.iterator();
			while (iter.hasNext()) {
				ModelElement35 item = (ModelElement35) iter.next();
				if (item.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}
	
	@Override
	public boolean setStringPropertyB(String name, String value) {
		// Second string path for DOCUMENTATION, which targets the documentation field instead of
		// documentationPlain.
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}
	
	@Override
	public String getStringPropertyFlag(String name, boolean flag) {
		// Passes the flag as the formatted argument to getDocumentationContent.
		if (DOCUMENTATION.equals(name)) {
			return getDocumentationContent(flag);
		}
		return super.getStringPropertyFlag(name, flag);
	}
	
	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		if (PM_STATUS.equals(name)) {
			// Each cast must match the named property's type, or a ClassCastException is thrown. A
			// null value unlinks the current element.
			setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(name, value);
	}
	
	@Override
	public ModelNode2 getElementProperty(String name) {
		if (PM_STATUS.equals(name)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY.equals(name)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY.equals(name)) {
			return getPmPriority();
		}
		if (PM_VERSION.equals(name)) {
			return getPmVersion();
		}
		if (PM_ITERATION.equals(name)) {
			return getPmIteration();
		}
		if (PM_PHASE.equals(name)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE.equals(name)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(name);
	}
	
	/**
	 * Set value for qualityReason.
	 * 
	 * @param qualityReason Incoming String.
	 */
	public void setQualityReason(String qualityReason) {
		// The string change test skips both the same reference and equal content. For example, "a"
		// to an equal "a" fires nothing, null to "a" fires, and "a" to null fires because
		// "a".equals(null) is false.
		if (this.qualityReason != qualityReason
			&& (this.qualityReason == null
				|| !this.qualityReason.equals(qualityReason))) {
			String oldValue = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, qualityReason);
			registerChange();
		}
	}
	
	/**
	 * Get qualityReason.
	 * 
	 * @return Return the Quality Reason.
	 */
	public String getQualityReason() {
		return qualityReason;
	}
	
	/**
	 * setComments
	 * @param comments
	 */
	public void setComments(CommentList comments) {
		// The one-argument form always commits and fires a change event.
		setComments(comments, true);
	}
	
	/**
	 * getComments
	 * @return comments
	 */
	public CommentList getComments() {
		// Never returns null: a missing list is created silently, without change events, before it
		// is returned.
		return ensureComments(true);
	}
	
	/**
	 * setComments
	 * @param comments
	 * @param add
	 */
	public void setComments(CommentList comments, boolean add) {
		// The field is replaced first, so code reached through the old list's release or the
		// element calls below already sees the new list.
		CommentList oldValue = this.comments;
		this.comments = comments;
		ModelNode2[] array;
		int len;
		// Back-references are removed from old elements only when a link was ever created. An
		// empty or never-linked old list is simply released.
		if (oldValue != null) {
			if (commentsLink != null) {
				array = oldValue.getElements();
				len = array == null ? 0 : array.length;
				for (int i = 0; i < len; i++) {
					array[i].removeReferencedBy(commentsLink);
				}
			}
			oldValue.release();
		}
		if (comments != null) {
			array = comments.getElements();
			len = array == null ? 0 : array.length;
			// The link is fetched only when the new list has elements. An empty list leaves the
			// link null here, which is harmless because the loop below does not run.
			if (len > 0 && commentsLink == null) {
				commentsLink = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < len; i++) {
				array[i].addReferencedBy(commentsLink);
				// Only elements that already report a direct repository are re-tracked. The rest
				// just receive the back-reference.
				ChangeTracker parent = array[i].getDirectRepository();
				if (parent != null) {
					Subscription[] views = null;
					// The element's views are captured before tracking and setRepository run, and
					// the finally block restores exactly that set even if either call throws.
					try {
						views = array[i].getModelViewArray();
						parent.track(array[i], false);
						array[i].setRepository(parent);
					} finally {
						if (views != null) {
							array[i].clearViewsNoCheck();
							for (int j = 0, len2 = views.length; j < len2; j++) {
								array[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// The list is attached to this item under COMMENTS after all its elements are
			// processed.
			comments.attach(this, COMMENTS, true);
		} else {
			// Clearing the list drops the link, so a later non-empty list gets a fresh one through
			// getReferenceProperty.
			commentsLink = null;
		}
		// With add false, as used by ensureComments, the list is swapped in with no commit, event
		// or registered change.
		if (add) {
			commitChange();
			fireChange(COMMENTS, oldValue, comments);
			registerChange();
		}
	}
	
	/**
	 * ensureComments
	 * @param flag
	 * @return comments
	 */
	protected CommentList ensureComments(boolean flag) {
		// With flag false, this returns the field as it is, which may be null, and creates
		// nothing.
		if (flag && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}
	
	/**
	 * Set value for Documentation.
	 * 
	 * @param documentation Incoming String.
	 */
	public void setDocumentation(String documentation) {
		// Same change test as the other string setters. An extra htmlDocumentation event is fired
		// after the documentation event.
		if (this.documentation != documentation
			&& (this.documentation == null
				|| !this.documentation.equals(documentation))) {
			String oldValue = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, documentation);
			registerChange();
			// The boolean event always reports false to true, whatever the previous documentation
			// value was.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	/**
	 * Get documentation text.
	 * 
	 * @return String
	 */
	public String getDocumentationText() {
		return getDocumentationContent(true);
	}
	
	/**
	 * Get documentation content.
	 * 
	 * @param formatted Incoming boolean.
	 * @return String
	 */
	public String getDocumentationContent(boolean formatted) {
		// The documentation field takes precedence. Only when it is null is the plain text
		// returned, converted with TextUtils.toHtml when formatted is true and returned as it is
		// otherwise.
		if (documentation != null) {
			return documentation;
		}
		if (formatted) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}
	
	/**
	 * Set value for documentationPlain.
	 * 
	 * @param documentationPlain Incoming String.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		// Both documentation setters report under the same DOCUMENTATION name, so listeners cannot
		// tell from the event name which field changed.
		if (this.documentationPlain != documentationPlain
			&& (this.documentationPlain == null
				|| !this.documentationPlain.equals(documentationPlain))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	/**
	 * Get documentationPlain.
	 * 
	 * @return Return the Documentation Plain.
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	
	/**
	 * setVoices
	 * @param voices
	 */
	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}
	
	/**
	 * getVoices
	 * @return voices
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}
	
	/**
	 * setVoices
	 * @param voices
	 * @param add
	 */
	public void setVoices(VoiceList voices, boolean add) {
		// Same replacement steps as setComments: unlink and release the old list, link and
		// re-track each new element, attach the list, and fire only when add is true.
		VoiceList oldValue = this.voices;
		this.voices = voices;
		ModelNode2[] array;
		int len;
		if (oldValue != null) {
			if (voicesLink != null) {
				array = oldValue.getElements();
				len = array == null ? 0 : array.length;
				for (int i = 0; i < len; i++) {
					array[i].removeReferencedBy(voicesLink);
				}
			}
			oldValue.release();
		}
		if (voices != null) {
			array = voices.getElements();
			len = array == null ? 0 : array.length;
			if (len > 0 && voicesLink == null) {
				voicesLink = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < len; i++) {
				array[i].addReferencedBy(voicesLink);
				ChangeTracker parent = array[i].getDirectRepository();
				if (parent != null) {
					Subscription[] views = null;
					try {
						views = array[i].getModelViewArray();
						parent.track(array[i], false);
						array[i].setRepository(parent);
					} finally {
						if (views != null) {
							array[i].clearViewsNoCheck();
							for (int j = 0, len2 = views.length; j < len2; j++) {
								array[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			voices.attach(this, VOICES, true);
		} else {
			voicesLink = null;
		}
		if (add) {
			commitChange();
			fireChange(VOICES, oldValue, voices);
			registerChange();
		}
	}
	
	/**
	 * ensureVoices
	 * @param flag
	 * @return voices
	 */
	protected VoiceList ensureVoices(boolean flag) {
		if (flag && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}
	
	/**
	 * setReferences
	 * @param references
	 */
	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}
	
	/**
	 * getReferences
	 * @return references
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}
	
	/**
	 * setReferences
	 * @param references
	 * @param add
	 */
	public void setReferences(ReferenceList references, boolean add) {
		// Same replacement steps as setComments, applied to the reference list and its link.
		ReferenceList oldValue = this.references;
		this.references = references;
		ModelNode2[] array;
		int len;
		if (oldValue != null) {
			if (referencesLink != null) {
				array = oldValue.getElements();
				len = array == null ? 0 : array.length;
				for (int i = 0; i < len; i++) {
					array[i].removeReferencedBy(referencesLink);
				}
			}
			oldValue.release();
		}
		if (references != null) {
			array = references.getElements();
			len = array == null ? 0 : array.length;
			if (len > 0 && referencesLink == null) {
				referencesLink = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < len; i++) {
				array[i].addReferencedBy(referencesLink);
				ChangeTracker parent = array[i].getDirectRepository();
				if (parent != null) {
					Subscription[] views = null;
					try {
						views = array[i].getModelViewArray();
						parent.track(array[i], false);
						array[i].setRepository(parent);
					} finally {
						if (views != null) {
							array[i].clearViewsNoCheck();
							for (int j = 0, len2 = views.length; j < len2; j++) {
								array[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			references.attach(this, REFERENCES, true);
		} else {
			referencesLink = null;
		}
		if (add) {
			commitChange();
			fireChange(REFERENCES, oldValue, references);
			registerChange();
		}
	}
	
	/**
	 * ensureReferences
	 * @param flag
	 * @return references
	 */
	protected ReferenceList ensureReferences(boolean flag) {
		if (flag && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}
	
	/**
	 * Set value for transitFrom.
	 * 
	 * @param transitFrom Incoming String.
	 */
	public void setTransitFrom(String transitFrom) {
		// Uses the usual string change test: equal or identical values fire nothing.
		if (this.transitFrom != transitFrom
			&& (this.transitFrom == null
				|| !this.transitFrom.equals(transitFrom))) {
			String oldValue = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, oldValue, transitFrom);
			registerChange();
		}
	}
	
	/**
	 * Get transitFrom.
	 * 
	 * @return Return the Transit From.
	 */
	public String getTransitFrom() {
		return transitFrom;
	}
	
	/**
	 * Set value for transitTo.
	 * 
	 * @param transitTo Incoming String.
	 */
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo
			&& (this.transitTo == null
				|| !this.transitTo.equals(transitTo))) {
			String oldValue = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, oldValue, transitTo);
			registerChange();
		}
	}
	
	/**
	 * Get transitTo.
	 * 
	 * @return Return the Transit To.
	 */
	public String getTransitTo() {
		return transitTo;
	}
	
	/**
	 * Set value for PM Status.
	 * 
	 * @param pmStatus Incoming PMStatus
	 */
	public void setPmStatus(PmStatus pmStatus) {
		// PM elements are compared by identity, so an equal but distinct object still counts as a
		// change.
		if (this.pmStatus != pmStatus) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS, oldValue, pmStatus);
			registerChange();
			// The old element's back-reference is removed after the event has already fired.
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusLink);
			}
			if (pmStatus != null) {
				// The listener is created once and reused for every later element, until the value
				// is set to null.
				if (pmStatusLink == null) {
					pmStatusLink = new PmListener(this, PM_STATUS);
				}
				pmStatus.addReferencedBy(pmStatusLink);
			} else {
				// Setting null drops the listener, so the next non-null element gets a new
				// PmListener.
				pmStatusLink = null;
			}
		}
	}
	
	/**
	 * Get pmStatus.
	 * 
	 * @return Return the PM Status.
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	
	/**
	 * Set value for PM Difficulty.
	 * 
	 * @param pmDifficulty
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		// Same identity test and back-reference handover as setPmStatus.
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyLink);
			}
			if (pmDifficulty != null) {
				if (pmDifficultyLink == null) {
					pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
				}
				pmDifficulty.addReferencedBy(pmDifficultyLink);
			} else {
				pmDifficultyLink = null;
			}
		}
	}
	
	/**
	 * Get pmDifficulty.
	 * 
	 * @return Return the PM Difficulty.
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
	
	/**
	 * Set value for PM Priority.
	 * 
	 * @param pmPriority Incoming PMPriority.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		// Same identity test and back-reference handover as setPmStatus.
		if (this.pmPriority != pmPriority) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, pmPriority);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityLink);
			}
			if (pmPriority != null) {
				if (pmPriorityLink == null) {
					pmPriorityLink = new PmListener(this, PM_PRIORITY);
				}
				pmPriority.addReferencedBy(pmPriorityLink);
			} else {
				pmPriorityLink = null;
			}
		}
	}
	
	/**
	 * Get pmPriority.
	 * 
	 * @return Return the PM Priority.
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}
	
	/**
	 * Set value for PM Version.
	 * 
	 * @param pmVersion Incoming PMVersion.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		// Same identity test and back-reference handover as setPmStatus.
		if (this.pmVersion != pmVersion) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, oldValue, pmVersion);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionLink);
			}
			if (pmVersion != null) {
				if (pmVersionLink == null) {
					pmVersionLink = new PmListener(this, PM_VERSION);
				}
				pmVersion.addReferencedBy(pmVersionLink);
			} else {
				pmVersionLink = null;
			}
		}
	}
	
	/**
	 * Get pmVersion.
	 * 
	 * @return Return the PM Version.
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}
	
	/**
	 * Set value for PM Iteration.
	 * 
	 * @param pmIteration Incoming PMIteration.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		// Same identity test and back-reference handover as setPmStatus.
		if (this.pmIteration != pmIteration) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldValue, pmIteration);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationLink);
			}
			if (pmIteration != null) {
				if (pmIterationLink == null) {
					pmIterationLink = new PmListener(this, PM_ITERATION);
				}
				pmIteration.addReferencedBy(pmIterationLink);
			} else {
				pmIterationLink = null;
			}
		}
	}
	
	/**
	 * Get pmIteration.
	 * 
	 * @return Return the PM Iteration.
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	
	/**
	 * Set value for PM Phase.
	 * 
	 * @param pmPhase Incoming PMPhase.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		// Same identity test and back-reference handover as setPmStatus.
		if (this.pmPhase != pmPhase) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, oldValue, pmPhase);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseLink);
			}
			if (pmPhase != null) {
				if (pmPhaseLink == null) {
					pmPhaseLink = new PmListener(this, PM_PHASE);
				}
				pmPhase.addReferencedBy(pmPhaseLink);
			} else {
				pmPhaseLink = null;
			}
		}
	}
	
	/**
	 * Get pmPhase.
	 * 
	 * @return Return the PM Phase.
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	
	/**
	 * Set value for PM Discipline.
	 * 
	 * @param pmDiscipline Incoming PMDiscipline.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		// Same identity test and back-reference handover as setPmStatus.
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineLink);
			}
			if (pmDiscipline != null) {
				if (pmDisciplineLink == null) {
					pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
				}
				pmDiscipline.addReferencedBy(pmDisciplineLink);
			} else {
				pmDisciplineLink = null;
			}
		}
	}
	
	/**
	 * Get pmDiscipline.
	 * 
	 * @return Return the PM Discipline.
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	
	/**
	 * Set value for PM Author.
	 * 
	 * @param pmAuthor Incoming String.
	 */
	public void setPmAuthor(String pmAuthor) {
		// Accepts null. Save writes the author without a null check.
		if (this.pmAuthor != pmAuthor
			&& (this.pmAuthor == null
				|| !this.pmAuthor.equals(pmAuthor))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, oldValue, pmAuthor);
			registerChange();
		}
	}
	
	/**
	 * Get pmAuthor.
	 * 
	 * @return Return the PM Author.
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}
	
	/**
	 * Set value for PM Create Date Time.
	 * 
	 * @param pmCreateDateTime Incoming String.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime
			&& (this.pmCreateDateTime == null
				|| !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
			registerChange();
		}
	}
	
	/**
	 * Get pmCreateDateTime.
	 * 
	 * @return Return the PM Create Date Time.
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	
	/**
	 * Set value for PM Last Modified.
	 * 
	 * @param pmLastModified Incoming String.
	 */
	public void setPmLastModified(String pmLastModified) {
		// Uses the usual string change test, then commits and fires the change.
		if (this.pmLastModified != pmLastModified
			&& (this.pmLastModified == null
				|| !this.pmLastModified.equals(pmLastModified))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
		}
	}
	
	/**
	 * Get pmLastModified.
	 * 
	 * @return Return the PM Last Modified.
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}
	
	/**
	 * setUserId
	 * @param userId
	 */
	public void setUserId(String userId) {
		if (this.userId != userId
			&& (this.userId == null || !this.userId.equals(userId))) {
			String oldValue = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID, oldValue, userId);
			registerChange();
			// The ID manager is told of the new user ID only after the change has fired and been
			// registered.
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}
	
	/**
	 * getUserId
	 * @return userId
	 */
	public String getUserId() {
		return userId;
	}
	
	/**
	 * Set value for User ID Last Numeric Value.
	 * 
	 * @param userIdLastNumericValue Incoming int.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		// Primitive comparison, so a repeated value fires nothing. Setting it back to 0 also
		// removes it from the next save.
		if (this.userIdLastNumericValue != userIdLastNumericValue) {
			int oldValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
			registerChange();
		}
	}
	
	/**
	 * Get userIdLastNumericValue.
	 * 
	 * @return Return the User ID Last Numeric Value.
	 */
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
	
	/**
	 * setHtml
	 * @param html
	 */
	public void setHtml(String html) {
		// Uses the usual string change test. Null clears the value and removes it from the next
		// save.
		if (this.html != html
			&& (this.html == null || !this.html.equals(html))) {
			String oldValue = this.html;
			this.html = html;
			commitChange();
			fireChange(HTML, oldValue, html);
			registerChange();
		}
	}
	
	/**
	 * getHtml
	 * @return html
	 */
	public String getHtml() {
		return html;
	}
	
}
