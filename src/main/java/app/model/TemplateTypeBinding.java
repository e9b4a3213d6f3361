/*
 * Holds a binding of a template to a type, together with quality, documentation,
 * project-management and user-ID attributes and four owned element lists: comments, voices,
 * references and details. Each attribute can be reached through a typed setter and getter, and
 * also through name-keyed dispatch methods that match the key constants and pass any other name to
 * the superclass. When the value is unchanged, the scalar setters return early. Otherwise they
 * store the value, call commitChange and fire a change event with the old and new values. Saving
 * writes only values that differ from their unset state. Loading restores scalars and lists in
 * loadChildren, then single element references in loadExtras. The bound type is held either as a
 * model element or as a plain string, and each of the two setters clears the other form.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

public class TemplateTypeBinding extends ModelElement35 {

	/**
	 * These keys name the properties in the dispatch methods and in change events, and most of
	 * them also serve as saved attribute or child names. The plain documentation and the textual
	 * bound type are saved under their own literal names instead.
	 */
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
	public static final String DETAILS_KEY = "details";
	public static final String BINDED_TYPE_KEY = "bindedType";
	public static final String TYPE_MODIFIER_KEY = "typeModifier";

	/**
	 * -1 is the unset score. getProperty's descriptor uses it as the default, buildSaveStateInner
	 * skips writing it, and loadChildren keeps the current value when the attribute is absent.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Each owned list has two helpers. The first is a CollectionListener binding, created lazily
	 * by getReferenceProperty and registered on the list's elements. The second is an
	 * ElementFactory5 delivered through onChange and handed to the list's ElementCommand
	 * descriptor. The factory stays null until onChange supplies one.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsBinding;
	private ElementFactory5 commentsDescriptor;
	/**
	 * When non-null, the marked-up documentation takes precedence over documentationPlain (see
	 * getDocumentationText). The plain form starts empty and is saved only when it is not the
	 * empty string.
	 */
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesDescriptor;
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesDescriptor;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each project-management reference has a PmListener binding that exists only while the
	 * reference is non-null. Its setter creates the binding on demand and drops it when the value
	 * becomes null.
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
	 * Author and creation time are filled from DefaultsProvider when the object is constructed.
	 * buildSaveStateInner writes both without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the unset value for this counter. It is skipped on save and is also the descriptor's
	 * default.
	 */
	private int userIDLastNumericValue = 0;
	private DetailsList details = null;
	private ChangeListener2 detailsBinding;
	private ElementFactory5 detailsDescriptor;
	/**
	 * The bound type is either this element or bindedTypeString, and after any setter call at
	 * least one of them is null. bindedTypeListener and propertyChangeListener are attached only
	 * to a non-null bindedType, and are detached before that element is replaced.
	 */
	private ModelNode2 bindedType;
	private String bindedTypeString = null;
	private ChangeListener2 bindedTypeListener = new AttributeBinding(this,
			BINDED_TYPE_KEY);
	private PropertyChangeListener propertyChangeListener = new ArgumentsChangeListener(
			this, "PROP_BINDED_TYPE");
	private String typeModifier = "";

	public TemplateTypeBinding(ElementType elementType) {
		super(elementType);

	}

	/**
	 * Returns early when the score is unchanged; otherwise fires through fireIntChange with the
	 * old and new ints. Example: changing from -1 to 7 fires (-1, 7), while setting 7 again does
	 * nothing.
	 */
	public void setQualityScore(int qualityScore2) {
		if (qualityScore != qualityScore2) {
			int oldQualityScore = qualityScore;
			qualityScore = qualityScore2;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a fresh descriptor for each recognised key on every call. Each descriptor carries its
	 * display label, a flag that is true for every key except the bound type, and its default
	 * value or allowed values. Unrecognised ids fall through to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String id) {
		if (QUALITY_SCORE_KEY.equals(id)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,
					"Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(id)) {
			return new StringProperty(this, QUALITY_REASON_KEY,
					"Quality Reason", true, null);
		}
		// List descriptors receive the element type the list accepts and the factory last stored
		// by onChange, which is still null if onChange has not run for that key.
		if (COMMENTS_KEY.equals(id)) {
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
					new String[] { "Comment" }, commentsDescriptor);
		}
		if (DOCUMENTATION_KEY.equals(id)) {
			return new DocumentationProperty(this, DOCUMENTATION_KEY,
					"Documentation", true, null);
		}
		if (VOICES_KEY.equals(id)) {
			return new ElementCommand(this, VOICES_KEY, "Voices", true,
					new String[] { "Voice" }, voicesDescriptor);
		}
		if (REFERENCES_KEY.equals(id)) {
			return new ElementCommand(this, REFERENCES_KEY, "References", true,
					new String[] { "Reference" }, referencesDescriptor);
		}
		if (TRANSIT_FROM_KEY.equals(id)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From",
					true, null);
		}
		if (TRANSIT_TO_KEY.equals(id)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true,
					null);
		}
		if (PM_STATUS_KEY.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY,
					"Pm Status", true, new String[] { "PMStatus" });
		}
		if (PM_DIFFICULTY_KEY.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if (PM_PRIORITY_KEY.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,
					"Pm Priority", true, new String[] { "PMPriority" });
		}
		if (PM_VERSION_KEY.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY,
					"Pm Version", true, new String[] { "PMVersion" });
		}
		if (PM_ITERATION_KEY.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,
					"Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (PM_PHASE_KEY.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase",
					true, new String[] { "PMPhase" });
		}
		if (PM_DISCIPLINE_KEY.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		// The author and creation-time defaults are read from DefaultsProvider again on each call,
		// so they may differ from the values set when this object was constructed.
		if (PM_AUTHOR_KEY.equals(id)) {
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(id)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
					"Pm Create Date Time", true, DefaultsProvider
							.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED_KEY.equals(id)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY,
					"Pm Last Modified", true, null);
		}
		if (USER_ID_KEY.equals(id)) {
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id)) {
			return new IntPropertyDescriptor(this,
					USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value",
					true, 0);
		}
		if (DETAILS_KEY.equals(id)) {
			return new ElementCommand(this, DETAILS_KEY, "Details", true,
					new String[] { "TemplateTypeBindDetails" }, detailsDescriptor);
		}
		// The bound type accepts only elements of type Class or DataType, and its flag is false,
		// unlike every other descriptor here.
		if (BINDED_TYPE_KEY.equals(id)) {
			return new ValueAttribute(this, BINDED_TYPE_KEY, "Binded Type", false, new String[] {"Class", "DataType"}, false);
		}
		// The modifier can be one of four strings; the empty one is the default and matches the
		// field's initial value.
		if (TYPE_MODIFIER_KEY.equals(id)) {
			return new EnumDescriptor(this, TYPE_MODIFIER_KEY, "Type Modifier", true, "", new String[] {
					"", "&", "*", "[]"}, true);
		}
		return super.getProperty(id);
	}

	/**
	 * For a list key, returns the same CollectionListener on every call, creating it on first use.
	 * The list setters depend on this: removeReferencedBy must receive the same listener instance
	 * that addReferencedBy registered.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String id) {
		if (COMMENTS_KEY.equals(id)) {
			if (commentsBinding == null) {
				commentsBinding = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsBinding;
		}
		if (VOICES_KEY.equals(id)) {
			if (voicesBinding == null) {
				voicesBinding = new CollectionListener(this, VOICES_KEY);
			}
			return voicesBinding;
		}
		if (REFERENCES_KEY.equals(id)) {
			if (referencesBinding == null) {
				referencesBinding = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesBinding;
		}
		if (DETAILS_KEY.equals(id)) {
			if (detailsBinding == null) {
				detailsBinding = new CollectionListener(this, DETAILS_KEY);
			}
			return detailsBinding;
		}
		return super.getReferenceProperty(id);
	}

	/**
	 * Writes the superclass state first, then each attribute only when it differs from its unset
	 * value, in the same order loadChildren reads them. A freshly built element therefore adds
	 * little beyond author and creation time.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException {
		XmlElement element = super.buildSaveStateInner(context);

		if (qualityScore != -1) {
			writeInt(element, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, QUALITY_REASON_KEY, qualityReason);
		}
		// Lists are written with a true final flag and single references with false; readChildren
		// and readChild receive the same flags on load.
		if (comments != null) {
			writeChild(element, context, COMMENTS_KEY, comments, true);
		}
		if (documentation != null) {
			writeString(element, DOCUMENTATION_KEY, documentation);
		}
		// The plain text is written when it is null or non-empty, so only the initial empty string
		// is omitted. Example: "" is skipped, while "Note" is written as documentation_plain.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(element, "documentation_plain",
					documentationPlain);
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
		// Unlike the other attributes, these two are written whatever their value.
		writeString(element, PM_AUTHOR_KEY, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null) {
			writeString(element, USER_ID_KEY, userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY,
					userIDLastNumericValue);
		}
		if (details != null) {
			writeChild(element, context, DETAILS_KEY, details, true);
		}
		// Because the two setters keep bindedTypeString and bindedType exclusive, at most one of
		// these two is written.
		if (bindedTypeString != null) {
			writeString(element, "bindedType_string",
					bindedTypeString);
		}
		if (bindedType != null) {
			writeChild(element, context, BINDED_TYPE_KEY, bindedType, false);
		}
		// The same rule as documentationPlain applies: only the initial empty modifier is left
		// out.
		if ((typeModifier == null) || (!typeModifier.equals(""))) {
			writeString(element, TYPE_MODIFIER_KEY, typeModifier);
		}
		return element;
	}

	/**
	 * Restores scalars and lists after the superclass, passing every value through its public
	 * setter. Each restored value that differs from the current one therefore fires that setter's
	 * change event. Every read passes the current field as its fallback, except author and
	 * creation time.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context,
			ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, context, options);
		int qualityScore2 = readInt(element, QUALITY_SCORE_KEY,
				qualityScore);
		setQualityScore(qualityScore2);
		String qualityReason2 = readString(element,
				QUALITY_REASON_KEY, qualityReason);
		setQualityReason(qualityReason2);
		// A missing comment list comes back null and clears the field. Otherwise an empty
		// CommentList is installed through setComments, so that method's per-element binding loop
		// runs over nothing. The read elements are then appended one by one with add.
		ModelNode2[] comments2 = readChildren(element, context, COMMENTS_KEY,
				(ModelNode2[]) null, true, options);
		if (comments2 == null) {
			setComments((CommentList) null);
		} else {
			int length = comments2.length;
			setComments(new CommentList());
			for (int i = 0; i < length; i++) {
				comments.add(comments2[i]);
			}
		}
		String documentation2 = readString(element, DOCUMENTATION_KEY,
				documentation);
		setDocumentation(documentation2);
		String documentationPlain2 = readString(element,
				"documentation_plain", documentationPlain);
		setDocumentationPlain(documentationPlain2);
		// Voices, references and details below are restored in the same way as the comments.
		ModelNode2[] voices2 = readChildren(element, context, VOICES_KEY,
				(ModelNode2[]) null, true, options);
		if (voices2 == null) {
			setVoices((VoiceList) null);
		} else {
			int length2 = voices2.length;
			setVoices(new VoiceList());
			for (int i2 = 0; i2 < length2; i2++) {
				voices.add(voices2[i2]);
			}
		}
		ModelNode2[] references2 = readChildren(element, context,
				REFERENCES_KEY, (ModelNode2[]) null, true, options);
		if (references2 == null) {
			setReferences((ReferenceList) null);
		} else {
			int length3 = references2.length;
			setReferences(new ReferenceList());
			for (int i3 = 0; i3 < length3; i3++) {
				references.add(references2[i3]);
			}
		}
		String transitFrom2 = readString(element, TRANSIT_FROM_KEY,
				transitFrom);
		setTransitFrom(transitFrom2);
		String transitTo2 = readString(element, TRANSIT_TO_KEY,
				transitTo);
		setTransitTo(transitTo2);
		// These two reads pass null rather than the current field as the fallback argument, so the
		// defaults set at construction are not offered in their place.
		String pmAuthor2 = readString(element, PM_AUTHOR_KEY,
				(String) null);
		setPmAuthor(pmAuthor2);
		String pmCreateDateTime2 = readString(element,
				PM_CREATE_DATE_TIME_KEY, (String) null);
		setPmCreateDateTime(pmCreateDateTime2);
		String pmLastModified2 = readString(element,
				PM_LAST_MODIFIED_KEY, pmLastModified);
		setPmLastModified(pmLastModified2);
		// The result is passed straight to setUserID, which also calls
		// ElementIdManager.hasValidName when the value changes.
		setUserID(readString(element, USER_ID_KEY, userID));
		int userIDLastNumericValue2 = readInt(element,
				USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
		setUserIDLastNumericValue(userIDLastNumericValue2);
		ModelNode2[] details2 = readChildren(element, context, DETAILS_KEY,
				(ModelNode2[]) null, true, options);
		if (details2 == null) {
			setDetails((DetailsList) null);
		} else {
			int length4 = details2.length;
			setDetails(new DetailsList());
			for (int i4 = 0; i4 < length4; i4++) {
				details.add(details2[i4]);
			}
		}
		// Only the textual bound type is read here. setBindedTypeString clears any element already
		// set, and loadExtras may then replace the string with an element.
		String bindedType3 = readString(element,
				"bindedType_string", bindedTypeString);
		setBindedTypeString(bindedType3);
		String typeModifier2 = readString(element, TYPE_MODIFIER_KEY,
				typeModifier);
		setTypeModifier(typeModifier2);
	}

	/**
	 * Second loading phase, for single element references. Each reference is applied only when
	 * readChild returns non-null, so a null result leaves the current field untouched rather than
	 * clearing it.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context,
			ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, context, options);
		PmStatus child = (PmStatus) readChild(element, context, PM_STATUS_KEY,
				pmStatus, false, options);
		if (child != null) {
			setPmStatus(child);
		}
		PmDifficulty child2 = (PmDifficulty) readChild(element, context,
				PM_DIFFICULTY_KEY, pmDifficulty, false, options);
		if (child2 != null) {
			setPmDifficulty(child2);
		}
		PmPriority child3 = (PmPriority) readChild(element, context,
				PM_PRIORITY_KEY, pmPriority, false, options);
		if (child3 != null) {
			setPmPriority(child3);
		}
		PmVersion child4 = (PmVersion) readChild(element, context,
				PM_VERSION_KEY, pmVersion, false, options);
		if (child4 != null) {
			setPmVersion(child4);
		}
		PmIteration child5 = (PmIteration) readChild(element, context,
				PM_ITERATION_KEY, pmIteration, false, options);
		if (child5 != null) {
			setPmIteration(child5);
		}
		PmPhase child6 = (PmPhase) readChild(element, context, PM_PHASE_KEY,
				pmPhase, false, options);
		if (child6 != null) {
			setPmPhase(child6);
		}
		PmDiscipline child7 = (PmDiscipline) readChild(element, context,
				PM_DISCIPLINE_KEY, pmDiscipline, false, options);
		if (child7 != null) {
			setPmDiscipline(child7);
		}
		// Because this runs after loadChildren, a bound element found here replaces any textual
		// bound type read earlier, as setBindedType clears the string.
		ModelNode2 child8 = readChild(element, context, BINDED_TYPE_KEY,
				bindedType, false, options);
		if (child8 != null) {
			setBindedType(child8);
		}
	}

	/**
	 * Returns true when the name is handled here; any other name is left to the superclass.
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE_KEY.equals(name)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE_KEY.equals(name)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	/**
	 * Returns a key's value as text. Ints go through String.valueOf, so an unset score gives "-1".
	 * Documentation returns the plain form only, and the bound type returns getBindedTypeName.
	 * Unset string attributes give null.
	 */
	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE_KEY.equals(name)) {
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON_KEY.equals(name)) {
			return getQualityReason();
		}
		if (DOCUMENTATION_KEY.equals(name)) {
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM_KEY.equals(name)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO_KEY.equals(name)) {
			return getTransitTo();
		}
		if (PM_AUTHOR_KEY.equals(name)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED_KEY.equals(name)) {
			return getPmLastModified();
		}
		if (USER_ID_KEY.equals(name)) {
			return getUserID();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		if (BINDED_TYPE_KEY.equals(name)) {
			return getBindedTypeName();
		}
		if (TYPE_MODIFIER_KEY.equals(name)) {
			return getTypeModifier();
		}
		return super.getPropertyValue(name);
	}

	/**
	 * Setting documentation through this method changes only the plain form; setStringPropertyB
	 * changes the marked-up form. A bound-type value is stored as a string and clears any bound
	 * element.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON_KEY.equals(name)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(name)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(name)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(name)) {
			setUserID(value);
			return true;
		}
		if (BINDED_TYPE_KEY.equals(name)) {
			setBindedTypeString(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * A null collection clears the list. Otherwise a new typed list is built from the argument,
	 * which must be an ElementList3, or the cast throws ClassCastException.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference collection) {
		if (COMMENTS_KEY.equals(name)) {
			setComments(collection == null ? null : new CommentList(
					(ElementList3) collection));
			return true;
		}
		if (VOICES_KEY.equals(name)) {
			setVoices(collection == null ? null : new VoiceList(
					(ElementList3) collection));
			return true;
		}
		if (REFERENCES_KEY.equals(name)) {
			setReferences(collection == null ? null : new ReferenceList(
					(ElementList3) collection));
			return true;
		}
		if (DETAILS_KEY.equals(name)) {
			setDetails(collection == null ? null : new DetailsList(
					(ElementList3) collection));
			return true;
		}
		return super.setCollectionProperty(name, collection);
	}

	/**
	 * These answers go through the list getters, which create and install an empty list without
	 * firing an event when the field is null. As a result, these answers are never null for the
	 * four list keys.
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		if (COMMENTS_KEY.equals(name)) {
			return getComments();
		}
		if (VOICES_KEY.equals(name)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(name)) {
			return getReferences();
		}
		if (DETAILS_KEY.equals(name)) {
			return getDetails();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * Replaces the whole list in the same way as setCollectionProperty, firing the list setter's
	 * change event.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference collection) {
		if (COMMENTS_KEY.equals(name)) {
			setComments(collection == null ? null : new CommentList(
					(ElementList3) collection));
			return true;
		}
		if (VOICES_KEY.equals(name)) {
			setVoices(collection == null ? null : new VoiceList(
					(ElementList3) collection));
			return true;
		}
		if (REFERENCES_KEY.equals(name)) {
			setReferences(collection == null ? null : new ReferenceList(
					(ElementList3) collection));
			return true;
		}
		if (DETAILS_KEY.equals(name)) {
			setDetails(collection == null ? null : new DetailsList(
					(ElementList3) collection));
			return true;
		}
		return super.addCollectionProperty(name, collection);
	}

	/**
	 * Gives the same answers as getCollectionProperty for the four list keys, including lazy
	 * creation of an empty list.
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS_KEY.equals(name)) {
			return getComments();
		}
		if (VOICES_KEY.equals(name)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(name)) {
			return getReferences();
		}
		if (DETAILS_KEY.equals(name)) {
			return getDetails();
		}
		return super.getListProperty(name);
	}

	/**
	 * Stores the element factory for one of the four list keys so that getProperty can hand it to
	 * that list's descriptor. Any other name is passed to the superclass.
	 */
	@Override
	public void onChange(String name, ElementFactory5 value) {
		if (COMMENTS_KEY.equals(name)) {
			commentsDescriptor = value;
			return;
		}
		if (VOICES_KEY.equals(name)) {
			voicesDescriptor = value;
			return;
		}
		if (REFERENCES_KEY.equals(name)) {
			referencesDescriptor = value;
			return;
		}
		if (DETAILS_KEY.equals(name)) {
			detailsDescriptor = value;
		} else {
			super.onChange(name, value);
		}
	}

	/**
	 * Returns true as soon as any element of details, references, voices or comments, checked in
	 * that order, is owned by a diagram. Null lists are skipped, and if no element qualifies the
	 * superclass decides. Each element is cast to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly() {
		Iterator iterator;
		if (details != null) {
			for (Iterator iter = details.iterator(); iter.hasNext();) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (references != null) {
			for (iterator = references.iterator(); iterator.hasNext();) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			for (iterator = voices.iterator(); iterator.hasNext();) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			for (iterator = comments.iterator(); iterator.hasNext();) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * This variant sets the marked-up documentation, not the plain form handled by
	 * setStringProperty.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		if (DOCUMENTATION_KEY.equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * markup selects HTML or plain documentation only when no marked-up text is stored; see
	 * getDocumentationText.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean markup) {
		if (DOCUMENTATION_KEY.equals(name)) {
			return getDocumentationText(markup);
		}
		return super.getStringPropertyFlag(name, markup);
	}

	/**
	 * Each value is cast to the reference's own type, so an element of the wrong class throws
	 * ClassCastException. Null clears the reference and drops its binding.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 element) {
		if (PM_STATUS_KEY.equals(name)) {
			setPmStatus((PmStatus) element);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(name)) {
			setPmDifficulty((PmDifficulty) element);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(name)) {
			setPmPriority((PmPriority) element);
			return true;
		}
		if (PM_VERSION_KEY.equals(name)) {
			setPmVersion((PmVersion) element);
			return true;
		}
		if (PM_ITERATION_KEY.equals(name)) {
			setPmIteration((PmIteration) element);
			return true;
		}
		if (PM_PHASE_KEY.equals(name)) {
			setPmPhase((PmPhase) element);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(name)) {
			setPmDiscipline((PmDiscipline) element);
			return true;
		}
		if (BINDED_TYPE_KEY.equals(name)) {
			setBindedType(element);
			return true;
		}
		return super.setElementProperty(name, element);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if (PM_STATUS_KEY.equals(name)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(name)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(name)) {
			return getPmPriority();
		}
		if (PM_VERSION_KEY.equals(name)) {
			return getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(name)) {
			return getPmIteration();
		}
		if (PM_PHASE_KEY.equals(name)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(name)) {
			return getPmDiscipline();
		}
		if (BINDED_TYPE_KEY.equals(name)) {
			return getBindedType();
		}
		return super.getElementProperty(name);
	}

	/**
	 * Handles only the bound type, with the same effect as setElementProperty for that key.
	 */
	@Override
	public boolean setElementPropertyB(String name, ModelNode2 element) {
		if (BINDED_TYPE_KEY.equals(name)) {
			setBindedType(element);
			return true;
		}
		return super.setElementPropertyB(name, element);
	}

	/**
	 * For the bound-type key, this stores the value as the textual bound type, which clears any
	 * bound element, and reports true.
	 */
	@Override
	public boolean hasStringProperty(String id, String value) {
		if (BINDED_TYPE_KEY.equals(id)) {
			setBindedTypeString(value);
			return true;
		}
		return super.hasStringProperty(id, value);
	}

	@Override
	public boolean setEnumProperty(String name, String value) {
		if (TYPE_MODIFIER_KEY.equals(name)) {
			setTypeModifier(value);
			return true;
		}
		return super.setEnumProperty(name, value);
	}

	@Override
	public String getStringProperty(String id) {
		if (TYPE_MODIFIER_KEY.equals(id)) {
			return getTypeModifier();
		}
		return super.getStringProperty(id);
	}

	/**
	 * Null-aware comparison: the identity test covers two nulls and the same instance, and equals
	 * covers equal strings. Example: going from "low" to a new "low" instance does nothing, while
	 * going from null to "x" fires (null, "x").
	 */
	public void setQualityReason(String value) {
		if (qualityReason != value
				&& (qualityReason == null || !qualityReason.equals(value))) {
			String oldQualityReason = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON_KEY, oldQualityReason, value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * The one-argument setter always fires. The form with fire false is used only for lazy
	 * creation in getCommentsOrCreate.
	 */
	public void setComments(CommentList span) {
		setComments(span, true);
	}

	/**
	 * Never returns null: a missing list is created and installed without an event.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Swaps in the new list and moves the back-references. The old list's elements lose
	 * commentsBinding, but only if that binding exists, and the old list is released before the
	 * new one is wired.
	 */
	public void setComments(CommentList span, boolean fire) {
		CommentList old = comments;
		comments = span;
		if (old != null) {
			if (commentsBinding != null) {
				ModelNode2[] elements = old.getElements();
				int count = (elements == null) ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(commentsBinding);
				}
			}
			old.release();
		}
		// A binding is created only when the new list has elements; an empty list leaves
		// commentsBinding as it was, possibly null.
		if (span != null) {
			ModelNode2[] elements2 = span.getElements();
			int count2 = (elements2 == null) ? 0 : elements2.length;
			if (count2 > 0 && commentsBinding == null) {
				commentsBinding = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i2 = 0; i2 < count2; i2++) {
				elements2[i2].addReferencedBy(commentsBinding);
				// When an element has its own repository, its model views are saved first, then
				// the repository tracks the element again and is reassigned to it. The finally
				// block clears the views and adds the saved ones back, so they are restored even
				// if track or setRepository throws.
				ChangeTracker repository = elements2[i2].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						views = elements2[i2].getModelViewArray();
						repository.track(elements2[i2], false);
						elements2[i2].setRepository(repository);
					} finally {
						if (views != null) {
							elements2[i2].clearViewsNoCheck();
							for (int i3 = 0; i3 < views.length; i3++) {
								elements2[i2].addModelView(views[i3]);
							}
						}
					}
				}
			}
			span.attach(this, COMMENTS_KEY, true);
		} else {
			commentsBinding = null;
		}
		// The event carries the old and new lists; by this point the old list has already been
		// released.
		if (fire) {
			commitChange();
			fireChange(COMMENTS_KEY, old, span);
			registerChange();
		}
	}

	/**
	 * With flag false this only returns the field, which may be null.
	 */
	protected CommentList getCommentsOrCreate(boolean flag) {
		if (flag && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * After the usual event, a separate htmlDocumentation boolean event is fired, always from
	 * false to true.
	 */
	public void setDocumentation(String value) {
		if (documentation != value
				&& (documentation == null || !documentation.equals(value))) {
			String oldDocumentation = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, oldDocumentation, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the marked-up text, or when that is null, the plain text converted by
	 * TextUtils.toHtml.
	 */
	public String getDocumentation() {
		return getDocumentationText(true);
	}

	/**
	 * Marked-up documentation wins whenever it is set, regardless of markup. Example: with
	 * documentation null and plain "a<b", markup true returns TextUtils.toHtml("a<b"), and markup
	 * false returns "a<b" unchanged.
	 */
	public String getDocumentationText(boolean markup) {
		if (documentation != null) {
			return documentation;
		} else if (markup) {
			return TextUtils.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}

	/**
	 * Fires under DOCUMENTATION_KEY, as setDocumentation does, so listeners on that key see
	 * changes to either form, each followed by the htmlDocumentation event.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value
				&& (documentationPlain == null || !documentationPlain
						.equals(value))) {
			String oldDocumentation = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, oldDocumentation, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Voices use the same list pattern as comments, with voicesBinding and VOICES_KEY.
	 */
	public void setVoices(VoiceList span) {
		setVoices(span, true);
	}

	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Same swap as setComments: the old elements are unbound and the old list released, the new
	 * elements are bound and their repository views restored, and the new list is attached under
	 * VOICES_KEY.
	 */
	public void setVoices(VoiceList span, boolean fire) {
		VoiceList old = voices;
		voices = span;
		if (old != null) {
			if (voicesBinding != null) {
				ModelNode2[] elements = old.getElements();
				int count = (elements == null) ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(voicesBinding);
				}
			}
			old.release();
		}
		if (span != null) {
			ModelNode2[] elements2 = span.getElements();
			int count2 = (elements2 == null) ? 0 : elements2.length;
			if (count2 > 0 && voicesBinding == null) {
				voicesBinding = getReferenceProperty(VOICES_KEY);
			}
			for (int i2 = 0; i2 < count2; i2++) {
				elements2[i2].addReferencedBy(voicesBinding);
				ChangeTracker repository = elements2[i2].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						views = elements2[i2].getModelViewArray();
						repository.track(elements2[i2], false);
						elements2[i2].setRepository(repository);
					} finally {
						if (views != null) {
							elements2[i2].clearViewsNoCheck();
							for (int i3 = 0; i3 < views.length; i3++) {
								elements2[i2].addModelView(views[i3]);
							}
						}
					}
				}
			}
			span.attach(this, VOICES_KEY, true);
		} else {
			voicesBinding = null;
		}
		if (fire) {
			commitChange();
			fireChange(VOICES_KEY, old, span);
			registerChange();
		}
	}

	protected VoiceList getVoicesOrCreate(boolean flag) {
		if (flag && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * References use the same list pattern as comments, with referencesBinding and REFERENCES_KEY.
	 */
	public void setReferences(ReferenceList span) {
		setReferences(span, true);
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Same swap as setComments, applied to the reference list and its binding.
	 */
	public void setReferences(ReferenceList span, boolean fire) {
		ReferenceList old = references;
		references = span;
		if (old != null) {
			if (referencesBinding != null) {
				ModelNode2[] elements = old.getElements();
				int count = (elements == null) ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(referencesBinding);
				}
			}
			old.release();
		}
		if (span != null) {
			ModelNode2[] elements2 = span.getElements();
			int count2 = (elements2 == null) ? 0 : elements2.length;
			if (count2 > 0 && referencesBinding == null) {
				referencesBinding = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i2 = 0; i2 < count2; i2++) {
				elements2[i2].addReferencedBy(referencesBinding);
				ChangeTracker repository = elements2[i2].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						views = elements2[i2].getModelViewArray();
						repository.track(elements2[i2], false);
						elements2[i2].setRepository(repository);
					} finally {
						if (views != null) {
							elements2[i2].clearViewsNoCheck();
							for (int i3 = 0; i3 < views.length; i3++) {
								elements2[i2].addModelView(views[i3]);
							}
						}
					}
				}
			}
			span.attach(this, REFERENCES_KEY, true);
		} else {
			referencesBinding = null;
		}
		if (fire) {
			commitChange();
			fireChange(REFERENCES_KEY, old, span);
			registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean flag) {
		if (flag && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Uses the same null-aware comparison as setQualityReason.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value
				&& (transitFrom == null || !transitFrom.equals(value))) {
			String oldTransitFrom = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, oldTransitFrom, value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (transitTo != value
				&& (transitTo == null || !transitTo.equals(value))) {
			String oldTransitTo = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO_KEY, oldTransitTo, value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity only. The event fires before the back-reference moves: the old value
	 * loses pmStatusBinding, and the new value receives it, with the binding created if needed. A
	 * null value drops the binding.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus oldPmStatus = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS_KEY, oldPmStatus, value);
			registerChange();
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(pmStatusBinding);
			}
			if (value != null) {
				if (pmStatusBinding == null)
					pmStatusBinding = new PmListener(this, PM_STATUS_KEY);
				value.addReferencedBy(pmStatusBinding);
			} else {
				pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, using pmDifficultyBinding.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, value);
			registerChange();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyBinding);
			}
			if (value != null) {
				if (pmDifficultyBinding == null)
					pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY_KEY);
				value.addReferencedBy(pmDifficultyBinding);
			} else {
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, using pmPriorityBinding.
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority oldPmPriority = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldPmPriority, value);
			registerChange();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(pmPriorityBinding);
			}
			if (value != null) {
				if (pmPriorityBinding == null)
					pmPriorityBinding = new PmListener(this, PM_PRIORITY_KEY);
				value.addReferencedBy(pmPriorityBinding);
			} else {
				pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, using pmVersionBinding.
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion oldPmVersion = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION_KEY, oldPmVersion, value);
			registerChange();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(pmVersionBinding);
			}
			if (value != null) {
				if (pmVersionBinding == null)
					pmVersionBinding = new PmListener(this, PM_VERSION_KEY);
				value.addReferencedBy(pmVersionBinding);
			} else {
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, using pmIterationBinding.
	 */
	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration oldPmIteration = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldPmIteration, value);
			registerChange();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(pmIterationBinding);
			}
			if (value != null) {
				if (pmIterationBinding == null)
					pmIterationBinding = new PmListener(this, PM_ITERATION_KEY);
				value.addReferencedBy(pmIterationBinding);
			} else {
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, using pmPhaseBinding.
	 */
	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase oldPmPhase = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE_KEY, oldPmPhase, value);
			registerChange();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(pmPhaseBinding);
			}
			if (value != null) {
				if (pmPhaseBinding == null)
					pmPhaseBinding = new PmListener(this, PM_PHASE_KEY);
				value.addReferencedBy(pmPhaseBinding);
			} else {
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, using pmDisciplineBinding.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, value);
			registerChange();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineBinding);
			}
			if (value != null) {
				if (pmDisciplineBinding == null)
					pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE_KEY);
				value.addReferencedBy(pmDisciplineBinding);
			} else {
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Uses the same null-aware comparison as setQualityReason; null is accepted and replaces the
	 * default author.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value
				&& (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldPmAuthor = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR_KEY, oldPmAuthor, value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value
				&& (pmCreateDateTime == null || !pmCreateDateTime
						.equals(value))) {
			String oldPmCreateDateTime = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Uses the same comparison as the other string setters; here the change event is the final
	 * step.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value
				&& (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldPmLastModified = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the usual event, this element is passed to ElementIdManager's hasValidName.
	 */
	public void setUserID(String value) {
		if (userID != value
				&& (userID == null || !userID.equals(value))) {
			String oldUserID = userID;
			userID = value;
			commitChange();
			fireChange(USER_ID_KEY, oldUserID, value);
			registerChange();
			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * Uses an int comparison; the event goes through fireIntChange, as in setQualityScore.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (userIDLastNumericValue != value) {
			int oldUserIDLastNumericValue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY,
					oldUserIDLastNumericValue, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Details use the same list pattern as comments, with detailsBinding and DETAILS_KEY.
	 */
	public void setDetails(DetailsList span) {
		setDetails(span, true);
	}

	public DetailsList getDetails() {
		return getDetailsOrCreate(true);
	}

	/**
	 * Same swap as setComments, applied to the details list and its binding.
	 */
	public void setDetails(DetailsList span, boolean fire) {
		DetailsList old = details;
		details = span;
		if (old != null) {
			if (detailsBinding != null) {
				ModelNode2[] elements = old.getElements();
				int count = (elements == null) ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(detailsBinding);
				}
			}
			old.release();
		}
		if (span != null) {
			ModelNode2[] elements2 = span.getElements();
			int count2 = (elements2 == null) ? 0 : elements2.length;
			if (count2 > 0 && detailsBinding == null) {
				detailsBinding = getReferenceProperty(DETAILS_KEY);
			}
			for (int i2 = 0; i2 < count2; i2++) {
				elements2[i2].addReferencedBy(detailsBinding);
				ChangeTracker repository = elements2[i2].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						views = elements2[i2].getModelViewArray();
						repository.track(elements2[i2], false);
						elements2[i2].setRepository(repository);
					} finally {
						if (views != null) {
							elements2[i2].clearViewsNoCheck();
							for (int i3 = 0; i3 < views.length; i3++) {
								elements2[i2].addModelView(views[i3]);
							}
						}
					}
				}
			}
			span.attach(this, DETAILS_KEY, true);
		} else {
			detailsBinding = null;
		}
		if (fire) {
			commitChange();
			fireChange(DETAILS_KEY, old, span);
			registerChange();
		}
	}

	protected DetailsList getDetailsOrCreate(boolean flag) {
		if (flag && details == null) {
			setDetails(new DetailsList(), false);
		}
		return details;
	}

	/**
	 * With a null element, changed is true if either form is set, so null also clears a textual
	 * binding. With an element, the comparison uses equals. Example: string "int" set, element
	 * null: this counts as a change, the string is cleared, and the event fires ("int", null).
	 */
	public void setBindedType(ModelNode2 element) {
		boolean changed = (element == null) ? ((bindedType != null) || (bindedTypeString != null)) : ((bindedType == null) || (!element.equals(bindedType)));
		if (!changed) {
			return;
		}
		if (bindedType != null) {
			bindedType.removeReferencedBy(bindedTypeListener);
			bindedType.removeChangeListener(propertyChangeListener);
		}
		// The old value is the element if one was set, otherwise the string, so the event reports
		// whichever form was replaced.
		Object oldValue = (bindedType != null) ? bindedType : bindedTypeString;
		bindedType = element;
		// Clearing the string keeps the two forms exclusive; listeners are then attached only to
		// the new non-null element.
		bindedTypeString = null;
		if (bindedType != null) {
			bindedType.addReferencedBy(bindedTypeListener);
			bindedType.addChangeListener(propertyChangeListener);
		}
		commitChange();
		fireChange(BINDED_TYPE_KEY, oldValue, element);
		registerChange();
	}

	public ModelNode2 getBindedType() {
		return bindedType;
	}

	/**
	 * Mirror of setBindedType. Null counts as a change when either form is set, and a value is
	 * compared with the string by equals. Example: element X set and value "T": this counts as a
	 * change, X loses both listeners and is cleared, and the event fires (X, "T").
	 */
	public void setBindedTypeString(String value) {
		boolean changed = (value == null) ? ((bindedTypeString != null) || (bindedType != null)) : ((bindedTypeString == null) || (!value.equals(bindedTypeString)));
		if (!changed) {
			return;
		}
		if (bindedType != null) {
			bindedType.removeReferencedBy(bindedTypeListener);
			bindedType.removeChangeListener(propertyChangeListener);
		}
		Object old = (bindedTypeString != null) ? bindedTypeString : bindedType;
		bindedTypeString = value;
		bindedType = null;
		commitChange();
		fireChange(BINDED_TYPE_KEY, old, value);
		registerChange();
	}

	/**
	 * The string takes precedence when set. If neither form is set, null is returned; otherwise
	 * the result is the element's getName.
	 */
	public String getBindedTypeName() {
		if (bindedTypeString != null || bindedType == null) {
			return bindedTypeString;
		}
		return bindedType.getName();
	}

	/**
	 * Records into records how the bound type differs from a saved diagram element, first for the
	 * textual form and then for the element form. When diagram is null, each form that is set
	 * produces an 'a' entry holding the current value as its old value.
	 */
	@Override
	protected void addDiagramExtras(XmlElement diagram, ReferenceInfo records, ChangeContext context) {
		super.addDiagramExtras(diagram, records, context);
		if (diagram == null) {
			if (bindedTypeString != null) {
				ChangeEntry entry = new ChangeEntry('a',
						"bindedType_string");
				entry.setOldValue(bindedTypeString);
				records.addEntry(entry);
			}
		} else {
			// If a saved string exists, a 'u' entry is added only when it differs from the current
			// string, carrying both values. If no saved string exists, a current string gives a
			// 'u' entry with only the old value.
			PropertyValue value = diagram.getProperty("bindedType_string");
			if (value != null && value.getValue() != null) {

				String str = value.stringValue();
				if (bindedTypeString == null || !bindedTypeString.equals(str)) {
					ChangeEntry entry = new ChangeEntry('u',
							"bindedType_string");
					entry.setOldValue(bindedTypeString);
					entry.setNewValue(str);
					records.addEntry(entry);
				}
			} else {
				if (bindedTypeString != null) {
					ChangeEntry entry = new ChangeEntry('u',
							"bindedType_string");
					entry.setOldValue(bindedTypeString);
					records.addEntry(entry);
				}
			}
		}

		ChangeEntry entry;
		int[] index;
		XmlElement e;
		String[] paths;
		if (diagram == null) {
			if (bindedType != null) {
				entry = new ChangeEntry('a', BINDED_TYPE_KEY);
				entry.setOldValue(context.getReference(bindedType,
						(TypeRef) null));
				records.addEntry(entry);
			}
		} else {
			// For the element form, context.getReference matches the saved reference against the
			// current element; no entry is made when it returns null.
			PropertyValue value = diagram.getProperty(BINDED_TYPE_KEY);
			ModelNode2 old = bindedType;

			if (value != null && value.getValue() != null) {

				TypeRef ref = value.getReference();
				ReferenceInfo changeInfo = context.getReference(old, ref);
				if (changeInfo != null) {
					// Kind 'd' stores the change info as the entry's new value. Any other kind
					// stores it as the old value and looks up the saved element to build the new
					// value.
					if (changeInfo.getKind() == 'd') {
						entry = new ChangeEntry('d',
								BINDED_TYPE_KEY);
						entry.setNewValue(changeInfo);
						records.addEntry(entry);
					} else {
						entry = new ChangeEntry('u',
								BINDED_TYPE_KEY);
						entry.setOldValue(changeInfo);
						paths = new String[1];
						index = new int[1];
						// The saved element is searched by path first and by id as a fallback;
						// either search fills paths[0] and index[0] for the new ReferenceInfo. If
						// both fail, the entry is added without a new value.
						e = context.getSavedModel().findByPath(ref.getPath(), paths, index);
						if (e == null) {
							String[] parentPaths = new String[1];
							e = context.getSavedModel().findById(ref.getElementId(), paths, index, parentPaths);
						}
						if (e != null) {
							ReferenceInfo refInfo = new ReferenceInfo(
									'n',
									ReferenceInfo.DEFAULT_KIND, e.getId(),
									paths[0], e.getType(), index[0]);
							refInfo.setName(e.getName());
							refInfo.setResolved(true);
							entry.setNewValue(refInfo);
						}
						records.addEntry(entry);
					}
				}
			} else {
				// No saved reference but a current element: a 'u' entry is added with the current
				// element's reference info as its old value.
				if (old != null) {
					ReferenceInfo changeInfo = context.getReference(old,
							(TypeRef) null);
					if (changeInfo != null) {
						entry = new ChangeEntry('u',
								BINDED_TYPE_KEY);
						entry.setOldValue(changeInfo);
						records.addEntry(entry);
					}
				}
			}
		}

	}

	/**
	 * Uses the same null-aware comparison as setQualityReason. Allowed values come from
	 * getProperty's list, and the empty modifier is the initial value that buildSaveStateInner
	 * omits.
	 */
	public void setTypeModifier(String value) {
		if (typeModifier != value
				&& (typeModifier == null || !typeModifier.equals(value))) {
			String oldTypeModifier = typeModifier;
			typeModifier = value;
			commitChange();
			fireChange(TYPE_MODIFIER_KEY, oldTypeModifier, value);
			registerChange();
		}
	}

	public String getTypeModifier() {
		return typeModifier;
	}
}
