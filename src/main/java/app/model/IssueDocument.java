/*
 * Holds one model element's quality score and reason, documentation in an HTML form and a plain
 * form, four child collections (comments, voices, references, menu elements), two transit strings,
 * seven single references to PM value elements, author and timestamp strings, and a user ID with a
 * numeric counter. Every property can be reached through typed getters and setters or through
 * string-keyed generic accessors, which match a feature name and otherwise defer to the
 * superclass. Setters that see a change call commitChange, fire a change event and then (all but
 * one) call registerChange. Saving writes only values that differ from their defaults. Loading
 * runs in two passes: loadChildren restores scalars and collections, and loadExtras restores the
 * PM references afterwards.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class IssueDocument extends ModelElement35 implements v.IUIMenubar {
	/**
	 * Java runs the field initializers, including the two DefaultsProvider calls for pmAuthor and
	 * pmCreateDateTime, after the superclass constructor and before setLabel, so a new element
	 * starts with those defaults already set.
	 */
	public IssueDocument(ElementType elementType) {
		super(elementType);
		setLabel("Menubar");
	}
	/**
	 * These keys match the feature names used below, but the dispatch methods compare against
	 * their own string literals rather than these constants, so renaming a key means editing both
	 * places.
	 */
	public static final String QUALITY_SCORE_KEY = "qualityScore";//$NON-NLS-1$
	public static final String QUALITY_REASON_KEY = "qualityReason";//$NON-NLS-1$
	public static final String COMMENTS_KEY = "comments";//$NON-NLS-1$
	public static final String DOCUMENTATION_KEY = "documentation";//$NON-NLS-1$
	public static final String VOICES_KEY = "voices";//$NON-NLS-1$
	public static final String REFERENCES_KEY = "references";//$NON-NLS-1$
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
	public static final String MENU_ELEMENTS_KEY = "menuElements";

	/**
	 * -1 means no score has been set; getProperty reports -1 as the default, and
	 * buildSaveStateInner omits the value while it is still -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * Each collection handler is created lazily by getReferenceProperty and dropped when its
	 * collection is set to null; the element-reference loops in the collection setters use it to
	 * attach and detach children.
	 */
	private ChangeListener2 commentsHandler;
	/**
	 * Each source is recorded by onChange and passed on by getProperty to the collection's
	 * ElementCommand; it stays null until onChange has been called for that feature.
	 */
	private ElementFactory5 commentsSource;
	private String documentation;
	/**
	 * Starts empty rather than null; buildSaveStateInner writes it only when it is not the empty
	 * string, so a new element saves no documentation_plain entry.
	 */
	private String documentationPlain = "";//$NON-NLS-1$
	private VoiceList voices = null;
	private ChangeListener2 voicesHandler;
	private ElementFactory5 voicesSource;
	private ReferenceList references = null;
	private ChangeListener2 referencesHandler;
	private ElementFactory5 referencesSource;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each PM reference is paired with a handler that setPm* creates on first non-null value and
	 * clears when the reference is set back to null.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusHandler;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyHandler;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityHandler;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionHandler;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationHandler;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseHandler;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineHandler;
	/**
	 * Unlike the other strings these start non-null and are written on every save, whatever their
	 * value.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the unset value here; it is the descriptor default and is not written on save.
	 */
	private int userIDLastNumericValue = 0;
	private MenuElementList menuElements = null;
	private ChangeListener2 menuElementsHandler;
	private ElementFactory5 menuElementsSource;
	/**
	 * Nothing happens when the value is unchanged; otherwise the field is updated before
	 * commitChange, so listeners fired by fireIntChange already see the new score, and
	 * registerChange runs last.
	 */
	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange("qualityScore", oldValue, value);//$NON-NLS-1$
			registerChange();
		}
	}
	public int getQualityScore() {
		return qualityScore;
	}
	/**
	 * Builds a fresh descriptor for each call, matched by feature name; an unknown name falls
	 * through to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String feature) {
		if ("qualityScore".equals(feature)) { //$NON-NLS-1$
			// The final argument, -1, matches the field's initial value and the save-skip check in
			// buildSaveStateInner.
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);//$NON-NLS-1$
		}
		if ("qualityReason".equals(feature)) { //$NON-NLS-1$
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);//$NON-NLS-1$ //$NON-NLS-2$
		}
		if ("comments".equals(feature)) { //$NON-NLS-1$
			// The collection descriptors carry the allowed element type names and the source
			// recorded by onChange, which may still be null here.
			return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"}, commentsSource);//$NON-NLS-1$
		}
		if ("documentation".equals(feature)) { //$NON-NLS-1$
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);//$NON-NLS-1$ //$NON-NLS-2$
		}
		if ("voices".equals(feature)) { //$NON-NLS-1$
			return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"}, voicesSource);//$NON-NLS-1$
		}
		if ("references".equals(feature)) { //$NON-NLS-1$
			return new ElementCommand(this, "references", "References", true, new String[] {"Reference"}, referencesSource);//$NON-NLS-1$
		}
		if ("transitFrom".equals(feature)) { //$NON-NLS-1$
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		}
		if ("transitTo".equals(feature)) { //$NON-NLS-1$
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		}
		if ("pmStatus".equals(feature)) { //$NON-NLS-1$
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
		}
		if ("pmDifficulty".equals(feature)) { //$NON-NLS-1$
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		if ("pmPriority".equals(feature)) { //$NON-NLS-1$
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
		}
		if ("pmVersion".equals(feature)) { //$NON-NLS-1$
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
		}
		if ("pmIteration".equals(feature)) { //$NON-NLS-1$
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
		}
		if ("pmPhase".equals(feature)) { //$NON-NLS-1$
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
		}
		if ("pmDiscipline".equals(feature)) { //$NON-NLS-1$
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		if ("pmAuthor".equals(feature)) { //$NON-NLS-1$
			// The default author and create time are fetched from DefaultsProvider on each call,
			// not taken from the field.
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());//$NON-NLS-1$ //$NON-NLS-2$
		}
		if ("pmCreateDateTime".equals(feature)) { //$NON-NLS-1$
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());//$NON-NLS-1$ //$NON-NLS-2$
		}
		if ("pmLastModified".equals(feature)) { //$NON-NLS-1$
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);//$NON-NLS-1$ //$NON-NLS-2$
		}
		if ("userID".equals(feature)) { //$NON-NLS-1$
			return new StringProperty(this, "userID", "User ID", true, null);//$NON-NLS-1$ //$NON-NLS-2$
		}
		if ("userIDLastNumericValue".equals(feature)) { //$NON-NLS-1$
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);//$NON-NLS-1$
		}
		if ("menuElements".equals(feature)) { //$NON-NLS-1$
			return new ElementCommand(this, "menuElements", "Menu Elements", true, new String[] {"UIMenu"}, menuElementsSource);//$NON-NLS-1$
		}
		return super.getProperty(feature);
	}
	/**
	 * Returns one cached CollectionListener per collection feature, creating it on first request;
	 * repeated calls return the same instance until the matching setter is given null.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property) {
		if ("comments".equals(property)) { //$NON-NLS-1$
			if (commentsHandler == null) {
				commentsHandler = new CollectionListener(this, "comments");//$NON-NLS-1$
			}
			return commentsHandler;
		}
		if ("voices".equals(property)) { //$NON-NLS-1$
			if (voicesHandler == null) {
				voicesHandler = new CollectionListener(this, "voices");//$NON-NLS-1$
			}
			return voicesHandler;
		}
		if ("references".equals(property)) { //$NON-NLS-1$
			if (referencesHandler == null) {
				referencesHandler = new CollectionListener(this, "references");//$NON-NLS-1$
			}
			return referencesHandler;
		}
		if ("menuElements".equals(property)) { //$NON-NLS-1$
			if (menuElementsHandler == null) {
				menuElementsHandler = new CollectionListener(this, "menuElements");//$NON-NLS-1$
			}
			return menuElementsHandler;
		}
		return super.getReferenceProperty(property);
	}
	/**
	 * Extends the superclass element with this class's values, skipping any value still at its
	 * default so that a file holds only what was changed.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement result = super.buildSaveStateInner(context);
		if (qualityScore != -1) {
			writeInt(result, "qualityScore", qualityScore);//$NON-NLS-1$
		}
		if (qualityReason != null) {
			writeString(result, "qualityReason", qualityReason);//$NON-NLS-1$
		}
		if (comments != null) {
			writeChild(result, context, "comments", comments, true);//$NON-NLS-1$
		}
		if (documentation != null) {
			writeString(result, "documentation", documentation);//$NON-NLS-1$
		}
		// The plain text is written when it is non-empty or null; only the empty string, its
		// initial value, is skipped. For example "" writes nothing, while "note" writes
		// documentation_plain="note".
		if (documentationPlain == null || !documentationPlain.equals("")) {//$NON-NLS-1$
			writeString(result, "documentation_plain", documentationPlain);//$NON-NLS-1$
		}
		if (voices != null) {
			writeChild(result, context, "voices", voices, true);//$NON-NLS-1$
		}
		if (references != null) {
			writeChild(result, context, "references", references, true);//$NON-NLS-1$
		}
		if (transitFrom != null) {
			writeString(result, "transitFrom", transitFrom);
		}
		if (transitTo != null) {
			writeString(result, "transitTo", transitTo);
		}
		if (pmStatus != null) {
			// The PM references are written with a false final flag, while the four collections
			// use true.
			writeChild(result, context, "pmStatus", pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(result, context, "pmDifficulty", pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(result, context, "pmPriority", pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(result, context, "pmVersion", pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(result, context, "pmIteration", pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(result, context, "pmPhase", pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(result, context, "pmDiscipline", pmDiscipline, false);
		}
		// Author and create time are written without a null check, so they appear in every saved
		// element.
		writeString(result, "pmAuthor", pmAuthor);
		writeString(result, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(result, "pmLastModified", pmLastModified);
		}
		if (userID != null) {
			writeString(result, "userID", userID);
		}
		// A counter of 0 is treated as unset and omitted, mirroring the 0 fallback used when
		// reading.
		if (userIDLastNumericValue != 0) {
			writeInt(result, "userIDLastNumericValue", userIDLastNumericValue);
		}
		if (menuElements != null) {
			writeChild(result, context, "menuElements", menuElements, true);//$NON-NLS-1$
		}
		return result;
	}
	/**
	 * Restores scalars and collections after the superclass has loaded its own children; the PM
	 * references are left to loadExtras.
	 */
	@Override
	protected void loadChildren(XmlElement result, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(result, context, options);
		// The current field value is passed as the fallback for most reads, while pmAuthor and
		// pmCreateDateTime below pass null instead.
		setQualityScore(readInt(result, "qualityScore", qualityScore));//$NON-NLS-1$
		setQualityReason(readString(result, "qualityReason", qualityReason));//$NON-NLS-1$
		// A null result clears the comment list; otherwise a new list is built from the loaded
		// nodes in file order.
		ModelNode2[] importedComments = readChildren(result, context, "comments", null, true, options);//$NON-NLS-1$
		if (importedComments == null) {
			setComments((CommentList) null);
		} else {
			int count = importedComments.length;
			CommentList target = new CommentList();
			// The list is installed while still empty, so the element loop in setCommentsAndNotify
			// runs zero times and the loaded nodes are added through the list's own add
			// afterwards.
			setComments(target);
			for (int i=0; i<count; i++) {
				target.add(importedComments[i]);
			}
		}
		setDocumentation(readString(result, "documentation", documentation));//$NON-NLS-1$
		setDocumentationPlain(readString(result, "documentation_plain", documentationPlain));//$NON-NLS-1$
		ModelNode2[] importedVoices = readChildren(result, context, "voices", null, true, options);//$NON-NLS-1$
		if (importedVoices == null) {
			setVoices((VoiceList) null);
		} else {
			int count = importedVoices.length;
			VoiceList target = new VoiceList();
			setVoices(target);
			for (int i=0; i<count; i++) {
				target.add(importedVoices[i]);
			}
		}
		ModelNode2[] importedReferences = readChildren(result, context, "references", null, true, options);//$NON-NLS-1$
		if (importedReferences == null) {
			setReferences((ReferenceList) null);
		} else {
			int count = importedReferences.length;
			ReferenceList target = new ReferenceList();
			setReferences(target);
			for (int i=0; i<count; i++) {
				target.add(importedReferences[i]);
			}
		}
		setTransitFrom(readString(result, "transitFrom", transitFrom));
		setTransitTo(readString(result, "transitTo", transitTo));
		// These two pass null as the fallback rather than the constructor defaults held in the
		// fields.
		setPmAuthor(readString(result, "pmAuthor", null));
		setPmCreateDateTime(readString(result, "pmCreateDateTime", null));
		setPmLastModified(readString(result, "pmLastModified", pmLastModified));
		setUserID(readString(result, "userID", userID));
		setUserIDLastNumericValue(readInt(result, "userIDLastNumericValue", userIDLastNumericValue));
		ModelNode2[] importedMenuElements = readChildren(result, context, "menuElements", null, true, options);//$NON-NLS-1$
		if (importedMenuElements == null) {
			setMenuElements((MenuElementList) null);
		} else {
			int count = importedMenuElements.length;
			MenuElementList target = new MenuElementList();
			setMenuElements(target);
			for (int i=0; i<count; i++) {
				target.add(importedMenuElements[i]);
			}
		}
	}
	/**
	 * Runs as a later pass than loadChildren; each PM reference is read with the current value as
	 * the fallback and cast to its exact type.
	 */
	@Override
	protected void loadExtras(XmlElement result, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(result, context, options);
		PmStatus resolvedValue = (PmStatus) readChild(result, context, "pmStatus", pmStatus, false, options);
		// Only a non-null result is applied, so a missing entry never clears a reference that is
		// already set.
		if (resolvedValue != null) {
			setPmStatus(resolvedValue);
		}
		PmDifficulty resolvedValuePmDifficulty = (PmDifficulty) readChild(result, context, "pmDifficulty", pmDifficulty, false, options);
		if (resolvedValuePmDifficulty != null) {
			setPmDifficulty(resolvedValuePmDifficulty);
		}
		PmPriority resolvedValuePmPriority = (PmPriority) readChild(result, context, "pmPriority", pmPriority, false, options);
		if (resolvedValuePmPriority != null) {
			setPmPriority(resolvedValuePmPriority);
		}
		PmVersion resolvedValuePmVersion = (PmVersion) readChild(result, context, "pmVersion", pmVersion, false, options);
		if (resolvedValuePmVersion != null) {
			setPmVersion(resolvedValuePmVersion);
		}
		PmIteration resolvedValuePmIteration = (PmIteration) readChild(result, context, "pmIteration", pmIteration, false, options);
		if (resolvedValuePmIteration != null) {
			setPmIteration(resolvedValuePmIteration);
		}
		PmPhase resolvedValuePmPhase = (PmPhase) readChild(result, context, "pmPhase", pmPhase, false, options);
		if (resolvedValuePmPhase != null) {
			setPmPhase(resolvedValuePmPhase);
		}
		PmDiscipline resolvedValuePmDiscipline = (PmDiscipline) readChild(result, context, "pmDiscipline", pmDiscipline, false, options);
		if (resolvedValuePmDiscipline != null) {
			setPmDiscipline(resolvedValuePmDiscipline);
		}
	}
	/**
	 * Returns true when this class handled the feature; any other name is passed to the
	 * superclass, whose answer is returned.
	 */
	@Override
	public boolean setIntProperty(String feature, int value) {
		if ("qualityScore".equals(feature)) { //$NON-NLS-1$
			setQualityScore(value);
			return true;
		}
		if ("userIDLastNumericValue".equals(feature)) { //$NON-NLS-1$
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(feature, value);
	}
	@Override
	public int getIntProperty(String feature) {
		if ("qualityScore".equals(feature)) { //$NON-NLS-1$
			return getQualityScore();
		}
		if ("userIDLastNumericValue".equals(feature)) { //$NON-NLS-1$
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(feature);
	}
	/**
	 * Converts values to strings for generic display; int properties go through String.valueOf, so
	 * an unset score comes back as "-1".
	 */
	@Override
	public String getPropertyValue(String feature) {
		if ("qualityScore".equals(feature)) { //$NON-NLS-1$
			return String.valueOf(getQualityScore());
		}
		if ("qualityReason".equals(feature)) { //$NON-NLS-1$
			return getQualityReason();
		}
		// Returns the plain form only, even when HTML documentation is set; use
		// getStringPropertyFlag for the combined text.
		if ("documentation".equals(feature)) { //$NON-NLS-1$
			return getDocumentationPlain();
		}
		if ("transitFrom".equals(feature)) { //$NON-NLS-1$
			return getTransitFrom();
		}
		if ("transitTo".equals(feature)) { //$NON-NLS-1$
			return getTransitTo();
		}
		if ("pmAuthor".equals(feature)) { //$NON-NLS-1$
			return getPmAuthor();
		}
		if ("pmCreateDateTime".equals(feature)) { //$NON-NLS-1$
			return getPmCreateDateTime();
		}
		if ("pmLastModified".equals(feature)) { //$NON-NLS-1$
			return getPmLastModified();
		}
		if ("userID".equals(feature)) { //$NON-NLS-1$
			return getUserID();
		}
		if ("userIDLastNumericValue".equals(feature)) { //$NON-NLS-1$
			return String.valueOf(getUserIDLastNumericValue());
		}
		return super.getPropertyValue(feature);
	}
	@Override
	public boolean setStringProperty(String feature, String value) {
		if ("qualityReason".equals(feature)) { //$NON-NLS-1$
			setQualityReason(value);
			return true;
		}
		// Writes the plain documentation; the HTML form is set through setStringPropertyB instead.
		if ("documentation".equals(feature)) { //$NON-NLS-1$
			setDocumentationPlain(value);
			return true;
		}
		if ("transitFrom".equals(feature)) { //$NON-NLS-1$
			setTransitFrom(value);
			return true;
		}
		if ("transitTo".equals(feature)) { //$NON-NLS-1$
			setTransitTo(value);
			return true;
		}
		if ("pmAuthor".equals(feature)) { //$NON-NLS-1$
			setPmAuthor(value);
			return true;
		}
		if ("pmCreateDateTime".equals(feature)) { //$NON-NLS-1$
			setPmCreateDateTime(value);
			return true;
		}
		if ("pmLastModified".equals(feature)) { //$NON-NLS-1$
			setPmLastModified(value);
			return true;
		}
		if ("userID".equals(feature)) { //$NON-NLS-1$
			setUserID(value);
			return true;
		}
		return super.setStringProperty(feature, value);
	}
	/**
	 * Wraps the given reference in a new typed list built from it; a null value clears the
	 * collection.
	 */
	@Override
	public boolean addCollectionProperty(String feature, ElementReference value) {
		if ("comments".equals(feature)) { //$NON-NLS-1$
			// The value must be an ElementList3, or the cast throws ClassCastException before any
			// state changes.
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if ("voices".equals(feature)) { //$NON-NLS-1$
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if ("references".equals(feature)) { //$NON-NLS-1$
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		if ("menuElements".equals(feature)) { //$NON-NLS-1$
			setMenuElements(value == null ? null : new MenuElementList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(feature, value);
	}
	/**
	 * Goes through the typed getters, which create an empty list on demand, so these four features
	 * never return null here.
	 */
	@Override
	public ElementReference getListProperty(String feature) {
		if ("comments".equals(feature)) { //$NON-NLS-1$
			return getComments();
		}
		if ("voices".equals(feature)) { //$NON-NLS-1$
			return getVoices();
		}
		if ("references".equals(feature)) { //$NON-NLS-1$
			return getReferences();
		}
		if ("menuElements".equals(feature)) { //$NON-NLS-1$
			return getMenuElements();
		}
		return super.getListProperty(feature);
	}
	/**
	 * Handles the four collections exactly as addCollectionProperty does: it replaces the whole
	 * list rather than appending.
	 */
	@Override
	public boolean setCollectionProperty(String feature, ElementReference value) {
		if ("comments".equals(feature)) { //$NON-NLS-1$
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if ("voices".equals(feature)) { //$NON-NLS-1$
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if ("references".equals(feature)) { //$NON-NLS-1$
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		if ("menuElements".equals(feature)) { //$NON-NLS-1$
			setMenuElements(value == null ? null : new MenuElementList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(feature, value);
	}
	/**
	 * Like getListProperty, this creates an empty list for a collection that has none yet.
	 */
	@Override
	public ElementReference getCollectionProperty(String feature) {
		if ("comments".equals(feature)) { //$NON-NLS-1$
			return getComments();
		}
		if ("voices".equals(feature)) { //$NON-NLS-1$
			return getVoices();
		}
		if ("references".equals(feature)) { //$NON-NLS-1$
			return getReferences();
		}
		if ("menuElements".equals(feature)) { //$NON-NLS-1$
			return getMenuElements();
		}
		return super.getCollectionProperty(feature);
	}
	/**
	 * Records the factory for a collection so later getProperty calls can hand it to the
	 * ElementCommand; other features go to the superclass.
	 */
	@Override
	public void onChange(String feature, ElementFactory5 source) {
		if ("comments".equals(feature)) { //$NON-NLS-1$
			commentsSource = source;
			return;
		}
		if ("voices".equals(feature)) { //$NON-NLS-1$
			voicesSource = source;
			return;
		}
		if ("references".equals(feature)) { //$NON-NLS-1$
			referencesSource = source;
			return;
		}
		if ("menuElements".equals(feature)) { //$NON-NLS-1$
			menuElementsSource = source;
			return;
		}
		super.onChange(feature, source);
	}
	/**
	 * Returns true as soon as any element in any of the four collections is owned by a diagram,
	 * and otherwise defers to the superclass. It reads the fields directly, so unlike the getters
	 * it never creates empty lists.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (menuElements != null) {
			Iterator iterator = menuElements.iterator();
			while (iterator.hasNext()) {
				// Each element must be a ModelElement35, or the cast throws ClassCastException.
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}
	/**
	 * Sets the HTML documentation field, the counterpart of setStringProperty, which sets the
	 * plain one.
	 */
	@Override
	public boolean setStringPropertyB(String feature, String value) {
		if ("documentation".equals(feature)) { //$NON-NLS-1$
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(feature, value);
	}
	/**
	 * The flag is passed straight through as the htmlFormat argument of getDocumentationText.
	 */
	@Override
	public String getStringPropertyFlag(String feature, boolean noDocDefault) {
		if ("documentation".equals(feature)) { //$NON-NLS-1$
			return getDocumentationText(noDocDefault);
		}
		return super.getStringPropertyFlag(feature, noDocDefault);
	}
	/**
	 * Each value is cast to the PM type for its feature, so passing the wrong type throws
	 * ClassCastException; null is accepted and clears the reference.
	 */
	@Override
	public boolean setElementProperty(String feature, ModelNode2 value) {
		if ("pmStatus".equals(feature)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if ("pmDifficulty".equals(feature)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if ("pmPriority".equals(feature)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if ("pmVersion".equals(feature)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if ("pmIteration".equals(feature)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if ("pmPhase".equals(feature)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if ("pmDiscipline".equals(feature)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(feature, value);
	}
	/**
	 * Returns the stored reference as is, which may be null; nothing is created on demand.
	 */
	@Override
	public ModelNode2 getElementProperty(String feature) {
		if ("pmStatus".equals(feature)) {
			return getPmStatus();
		}
		if ("pmDifficulty".equals(feature)) {
			return getPmDifficulty();
		}
		if ("pmPriority".equals(feature)) {
			return getPmPriority();
		}
		if ("pmVersion".equals(feature)) {
			return getPmVersion();
		}
		if ("pmIteration".equals(feature)) {
			return getPmIteration();
		}
		if ("pmPhase".equals(feature)) {
			return getPmPhase();
		}
		if ("pmDiscipline".equals(feature)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(feature);
	}
	public void setQualityReason(String value) {
		// The identity test covers two nulls, and the equals call handles the rest: null to "a"
		// changes, "a" to null changes, and "a" to an equal "a" does nothing.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange("qualityReason", oldValue, value);//$NON-NLS-1$
			registerChange();
		}
	}
	public String getQualityReason() {
		return qualityReason;
	}
	public void setComments(CommentList value) {
		setCommentsAndNotify(value, true);
	}
	/**
	 * Never returns null: a missing list is created quietly by ensureComments without firing a
	 * change.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}
	/**
	 * Swaps the comment list, moves the reference handler from the old children to the new ones,
	 * and fires a change only when notify is true.
	 */
	public void setCommentsAndNotify(CommentList value, boolean notify) {
		CommentList old = comments;
		// The field is replaced before the old list is released, so code triggered by the release
		// already sees the new list.
		comments = value;
		if (old != null) {
			// Old children are detached only if a handler exists; one that was never created was
			// never attached to them.
			if (commentsHandler != null) {
				ModelNode2[] oldChildren = old.getElements();
				int count = oldChildren == null ? 0 : oldChildren.length;
				for (int i=0; i<count; i++) {
					oldChildren[i].removeReferencedBy(commentsHandler);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] values = value.getElements();
			int count = values == null ? 0 : values.length;
			// The handler is created only when there is at least one child, so the addReferencedBy
			// calls below never receive a null handler.
			if (count > 0 && commentsHandler == null) {
				commentsHandler = getReferenceProperty("comments");//$NON-NLS-1$
			}
			for (int i=0; i<count; i++) {
				values[i].addReferencedBy(commentsHandler);
				// Children that report a direct repository are re-tracked by it and assigned it as
				// their repository.
				ChangeTracker requiredTracker = values[i].getDirectRepository();
				if (requiredTracker != null) {
					Subscription[] restore = null;
					// The child's view subscriptions are captured before tracking and reinstated
					// in the finally block, so they are restored even if track or setRepository
					// throws.
					try {
						restore = values[i].getModelViewArray();
						requiredTracker.track(values[i], false);
						values[i].setRepository(requiredTracker);
					} finally {
						if (restore != null) {
							values[i].clearViewsNoCheck();
							for (int j=0; j<restore.length; j++) {
								values[i].addModelView(restore[j]);
							}
						}
					}
				}
			}
			// The list is attached to this element under the comments feature after all its
			// children are wired.
			value.attach(this, "comments", true);//$NON-NLS-1$
		} else {
			// Clearing the collection also drops the handler, so the next non-empty list gets a
			// fresh one from getReferenceProperty.
			commentsHandler = null;
		}
		// ensureComments passes false so that lazily creating an empty list does not count as a
		// user change.
		if (notify) {
			commitChange();
			fireChange("comments", old, value);//$NON-NLS-1$
			registerChange();
		}
	}
	/**
	 * With add false this returns the current field, which may be null; with add true a missing
	 * list is created and stored without notification.
	 */
	protected CommentList ensureComments(boolean add) {
		CommentList result = comments;
		if (add) {
			if (result == null) {
				setCommentsAndNotify(result = new CommentList(), false);
			}
		}
		return result;
	}
	/**
	 * Uses the same null-safe comparison as setQualityReason, and after the normal change sequence
	 * also fires an htmlDocumentation flag change from false to true on every real change.
	 */
	public void setDocumentation(String value) {
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange("documentation", oldValue, value);//$NON-NLS-1$
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentationHtml() {
		return getDocumentationText(true);
	}
	/**
	 * HTML documentation wins whenever it is non-null. Otherwise the plain text is returned,
	 * converted through TextUtils.toHtml when htmlFormat is true: with documentation null and
	 * plain "a", false returns "a" and true returns the converted form.
	 */
	public String getDocumentationText(boolean htmlFormat) {
		if (documentation != null) {
			return documentation;
		}
		return htmlFormat ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}
	/**
	 * Changes to the plain form fire under the same "documentation" name as the HTML form, so
	 * listeners cannot tell the two apart by name alone.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange("documentation", oldValue, value);//$NON-NLS-1$
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	public void setVoices(VoiceList value) {
		setVoicesAndNotify(value, true);
	}
	/**
	 * Like getComments, this creates and stores an empty list without notification when none
	 * exists.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}
	/**
	 * Follows the same steps as setCommentsAndNotify, using voicesHandler and attaching under the
	 * voices feature.
	 */
	public void setVoicesAndNotify(VoiceList value, boolean notify) {
		VoiceList old = voices;
		voices = value;
		if (old != null) {
			if (voicesHandler != null) {
				ModelNode2[] oldChildren = old.getElements();
				int count = oldChildren == null ? 0 : oldChildren.length;
				for (int i=0; i<count; i++) {
					oldChildren[i].removeReferencedBy(voicesHandler);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] values = value.getElements();
			int count = values == null ? 0 : values.length;
			if (count > 0 && voicesHandler == null) {
				voicesHandler = getReferenceProperty("voices");//$NON-NLS-1$
			}
			for (int i=0; i<count; i++) {
				values[i].addReferencedBy(voicesHandler);
				ChangeTracker requiredTracker = values[i].getDirectRepository();
				if (requiredTracker != null) {
					Subscription[] restore = null;
					try {
						restore = values[i].getModelViewArray();
						requiredTracker.track(values[i], false);
						values[i].setRepository(requiredTracker);
					} finally {
						if (restore != null) {
							values[i].clearViewsNoCheck();
							for (int j=0; j<restore.length; j++) {
								values[i].addModelView(restore[j]);
							}
						}
					}
				}
			}
			value.attach(this, "voices", true);//$NON-NLS-1$
		} else {
			voicesHandler = null;
		}
		if (notify) {
			commitChange();
			fireChange("voices", old, value);//$NON-NLS-1$
			registerChange();
		}
	}
	protected VoiceList ensureVoices(boolean add) {
		VoiceList result = voices;
		if (add) {
			if (result == null) {
				setVoicesAndNotify(result = new VoiceList(), false);
			}
		}
		return result;
	}
	public void setReferences(ReferenceList value) {
		setReferencesAndNotify(value, true);
	}
	/**
	 * Creates an empty reference list on first access, without firing a change.
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}
	/**
	 * Same detach, re-track and attach sequence as the comment list, applied to the references
	 * collection and its handler.
	 */
	public void setReferencesAndNotify(ReferenceList value, boolean notify) {
		ReferenceList old = references;
		references = value;
		if (old != null) {
			if (referencesHandler != null) {
				ModelNode2[] oldChildren = old.getElements();
				int count = oldChildren == null ? 0 : oldChildren.length;
				for (int i=0; i<count; i++) {
					oldChildren[i].removeReferencedBy(referencesHandler);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] values = value.getElements();
			int count = values == null ? 0 : values.length;
			if (count > 0 && referencesHandler == null) {
				referencesHandler = getReferenceProperty("references");//$NON-NLS-1$
			}
			for (int i=0; i<count; i++) {
				values[i].addReferencedBy(referencesHandler);
				ChangeTracker requiredTracker = values[i].getDirectRepository();
				if (requiredTracker != null) {
					Subscription[] restore = null;
					try {
						restore = values[i].getModelViewArray();
						requiredTracker.track(values[i], false);
						values[i].setRepository(requiredTracker);
					} finally {
						if (restore != null) {
							values[i].clearViewsNoCheck();
							for (int j=0; j<restore.length; j++) {
								values[i].addModelView(restore[j]);
							}
						}
					}
				}
			}
			value.attach(this, "references", true);//$NON-NLS-1$
		} else {
			referencesHandler = null;
		}
		if (notify) {
			commitChange();
			fireChange("references", old, value);//$NON-NLS-1$
			registerChange();
		}
	}
	protected ReferenceList ensureReferences(boolean add) {
		ReferenceList result = references;
		if (add) {
			if (result == null) {
				setReferencesAndNotify(result = new ReferenceList(), false);
			}
		}
		return result;
	}
	/**
	 * Plain string property: null-safe comparison, then commit, fire and register; it has no links
	 * to other elements.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange("transitFrom", oldValue, value);
			registerChange();
		}
	}
	public String getTransitFrom() {
		return transitFrom;
	}
	public void setTransitTo(String value) {
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange("transitTo", oldValue, value);
			registerChange();
		}
	}
	public String getTransitTo() {
		return transitTo;
	}
	/**
	 * Compares by identity, so an equal but distinct instance still counts as a change. The change
	 * events fire before the handler is moved, so listeners run while the old value is still
	 * linked to the handler.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus old = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange("pmStatus", old, value);
			registerChange();
			// The old value is detached from the same handler instance that was attached to it
			// earlier.
			if (old != null) {
				old.removeReferencedBy(pmStatusHandler);
			}
			if (value != null) {
				// One PmListener is created lazily and reused for every later non-null value of
				// this property.
				if (pmStatusHandler == null) {
					pmStatusHandler = new PmListener(this, "pmStatus");
				}
				value.addReferencedBy(pmStatusHandler);
			} else {
				// Setting null drops the handler, so the next non-null value gets a new listener.
				pmStatusHandler = null;
			}
		}
	}
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	/**
	 * Same identity check and handler lifecycle as setPmStatus, for the difficulty reference.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty old = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange("pmDifficulty", old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyHandler);
			}
			if (value != null) {
				if (pmDifficultyHandler == null) {
					pmDifficultyHandler = new PmListener(this, "pmDifficulty");
				}
				value.addReferencedBy(pmDifficultyHandler);
			} else {
				pmDifficultyHandler = null;
			}
		}
	}
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
	/**
	 * Same pattern as setPmStatus, tracking the priority reference with its own PmListener.
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority old = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange("pmPriority", old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPriorityHandler);
			}
			if (value != null) {
				if (pmPriorityHandler == null) {
					pmPriorityHandler = new PmListener(this, "pmPriority");
				}
				value.addReferencedBy(pmPriorityHandler);
			} else {
				pmPriorityHandler = null;
			}
		}
	}
	public PmPriority getPmPriority() {
		return pmPriority;
	}
	/**
	 * Same pattern as setPmStatus, for the version reference.
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion old = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange("pmVersion", old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmVersionHandler);
			}
			if (value != null) {
				if (pmVersionHandler == null) {
					pmVersionHandler = new PmListener(this, "pmVersion");
				}
				value.addReferencedBy(pmVersionHandler);
			} else {
				pmVersionHandler = null;
			}
		}
	}
	public PmVersion getPmVersion() {
		return pmVersion;
	}
	/**
	 * Same pattern as setPmStatus, for the iteration reference.
	 */
	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration old = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange("pmIteration", old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmIterationHandler);
			}
			if (value != null) {
				if (pmIterationHandler == null) {
					pmIterationHandler = new PmListener(this, "pmIteration");
				}
				value.addReferencedBy(pmIterationHandler);
			} else {
				pmIterationHandler = null;
			}
		}
	}
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	/**
	 * Same pattern as setPmStatus, for the phase reference.
	 */
	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase old = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange("pmPhase", old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPhaseHandler);
			}
			if (value != null) {
				if (pmPhaseHandler == null) {
					pmPhaseHandler = new PmListener(this, "pmPhase");
				}
				value.addReferencedBy(pmPhaseHandler);
			} else {
				pmPhaseHandler = null;
			}
		}
	}
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	/**
	 * Same pattern as setPmStatus, for the discipline reference.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline old = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange("pmDiscipline", old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineHandler);
			}
			if (value != null) {
				if (pmDisciplineHandler == null) {
					pmDisciplineHandler = new PmListener(this, "pmDiscipline");
				}
				value.addReferencedBy(pmDisciplineHandler);
			} else {
				pmDisciplineHandler = null;
			}
		}
	}
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	/**
	 * Accepts null, and buildSaveStateInner still writes the field even when it is null.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange("pmAuthor", oldValue, value);
			registerChange();
		}
	}
	public String getPmAuthor() {
		return pmAuthor;
	}
	/**
	 * The create time is an ordinary string with no format check; whatever is stored is saved on
	 * every save.
	 */
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange("pmCreateDateTime", oldValue, value);
			registerChange();
		}
	}
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	/**
	 * Commits and fires a change for the last-modified string using the same null-safe comparison
	 * as the other string setters.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange("pmLastModified", oldValue, value);
		}
	}
	public String getPmLastModified() {
		return pmLastModified;
	}
	/**
	 * After the normal change sequence, the element is handed to ElementIdManager.hasValidName,
	 * and the result of that call is not used here.
	 */
	public void setUserID(String value) {
		if (userID != value && (userID == null || !userID.equals(value))) {
			String oldValue = userID;
			userID = value;
			commitChange();
			fireChange("userID", oldValue, value);
			registerChange();
			ElementIdManager.getInstance().hasValidName(this);
		}
	}
	public String getUserID() {
		return userID;
	}
	/**
	 * Plain int comparison; 0 is the unset value that saving skips.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (userIDLastNumericValue != value) {
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange("userIDLastNumericValue", oldValue, value);
			registerChange();
		}
	}
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
	public void setMenuElements(MenuElementList value) {
		setMenuElementsAndNotify(value, true);
	}
	/**
	 * Never returns null: a missing menu element list is created quietly through
	 * ensureMenuElements.
	 */
	public MenuElementList getMenuElements() {
		return ensureMenuElements(true);
	}
	/**
	 * Same sequence as setCommentsAndNotify: detach the old children from menuElementsHandler,
	 * release the old list, wire and re-track the new children, then attach under the menuElements
	 * feature.
	 */
	public void setMenuElementsAndNotify(MenuElementList value, boolean notify) {
		MenuElementList old = menuElements;
		menuElements = value;
		if (old != null) {
			if (menuElementsHandler != null) {
				ModelNode2[] oldChildren = old.getElements();
				int count = oldChildren == null ? 0 : oldChildren.length;
				for (int i=0; i<count; i++) {
					oldChildren[i].removeReferencedBy(menuElementsHandler);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] values = value.getElements();
			int count = values == null ? 0 : values.length;
			if (count > 0 && menuElementsHandler == null) {
				menuElementsHandler = getReferenceProperty("menuElements");//$NON-NLS-1$
			}
			for (int i=0; i<count; i++) {
				values[i].addReferencedBy(menuElementsHandler);
				ChangeTracker requiredTracker = values[i].getDirectRepository();
				if (requiredTracker != null) {
					Subscription[] restore = null;
					try {
						restore = values[i].getModelViewArray();
						requiredTracker.track(values[i], false);
						values[i].setRepository(requiredTracker);
					} finally {
						if (restore != null) {
							values[i].clearViewsNoCheck();
							for (int j=0; j<restore.length; j++) {
								values[i].addModelView(restore[j]);
							}
						}
					}
				}
			}
			value.attach(this, "menuElements", true);//$NON-NLS-1$
		} else {
			menuElementsHandler = null;
		}
		if (notify) {
			commitChange();
			fireChange("menuElements", old, value);//$NON-NLS-1$
			registerChange();
		}
	}
	/**
	 * With add true a missing list is created and stored without notification; with add false the
	 * field, possibly null, is returned unchanged.
	 */
	protected MenuElementList ensureMenuElements(boolean add) {
		MenuElementList result = menuElements;
		if (add) {
			if (result == null) {
				setMenuElementsAndNotify(result = new MenuElementList(), false);
			}
		}
		return result;
	}
}
