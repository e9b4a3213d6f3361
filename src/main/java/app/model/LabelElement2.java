/*
 * Holds the editable state of a label model element: quality values, documentation in a rich and a
 * plain form, three element collections, seven pm references, a labelFor reference limited to
 * certain model types, and user id values. Each property is reachable through typed getters and
 * setters and through string-keyed generic accessors that dispatch on the key constants and
 * otherwise fall back to the superclass. Setters store the value, call commitChange, fire a change
 * event with old and new values and call registerChange, and keep referenced-by links between this
 * element and the referenced nodes through lazily created listener adapters. Saving writes only
 * values that differ from their unset state into XML. Loading reads plain values and collections
 * in loadChildren and single element references in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class LabelElement2 
	extends ModelElement35
{
	//
	// Static Fields
	//

	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	public static final String pmStatusKey = "pmStatus";
	public static final String pmDifficultyKey = "pmDifficulty";
	public static final String pmPriorityKey = "pmPriority";
	public static final String pmVersionKey = "pmVersion";
	public static final String pmIterationKey = "pmIteration";
	public static final String pmPhaseKey = "pmPhase";
	public static final String pmDisciplineKey = "pmDiscipline";
	public static final String pmAuthorKey = "pmAuthor";
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	public static final String pmLastModifiedKey = "pmLastModified";
	public static final String userIDKey = "userID";
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
	public static final String labelForKey = "labelFor";

	//
	// Fields
	//

	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * Each collection has an adapter and a source. The adapter comes from getReferenceProperty and
	 * is registered on listed elements through addReferencedBy. The source is the factory handed
	 * in by onChange and passed on to the ElementCommand descriptor.
	 */
	private ChangeListener2 commentsAdapter;
	private ElementFactory5 commentsSource;
	/**
	 * Rich documentation; while it is null, getDocumentationText falls back to documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as an empty string rather than null, and saving skips it only while it still holds
	 * that initial empty value.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesSource;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesSource;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each pm reference has its own PmListener adapter, created on the first non-null assignment
	 * and dropped again when the reference is cleared.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusAdapter;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyAdapter;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityAdapter;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionAdapter;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationAdapter;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseAdapter;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineAdapter;
	/**
	 * Author and creation time come from the DefaultsProvider singleton when the instance is
	 * built, so each new label starts with them; both are written on every save.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the unset value and is not saved.
	 */
	private int userIDLastNumericValue = 0;
	/**
	 * Holds null or a node whose model type passed the check in setLabelFor.
	 */
	private ModelNode2 labelFor = null;
	private ChangeListener2 labelForAdapter;

	//
	// Constructors
	//

	public LabelElement2(ElementType elementType) {
		super(elementType);
		// The meta value is set once the superclass constructor has finished initializing the
		// element.
		setMetaValue("Label");
	}

	//
	// Properties
	//

	public void setQualityScore(int newQualityScore) {
		// Equal values return early, with no event and no change registration. Otherwise the
		// update follows the order used by most setters here: assign, commitChange, fire the event
		// with old and new value, registerChange.
		if (this.qualityScore != newQualityScore) {
			int old = this.qualityScore;
			this.qualityScore = newQualityScore;
			commitChange();
			fireIntChange("qualityScore", old, newQualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on every call. The last argument is the default offered for the
	 * property and mirrors the field initializers: -1, null, the DefaultsProvider author and time,
	 * and 0. Collection descriptors get the factory last stored by onChange for that key, which
	 * stays null until onChange has run.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		if (qualityScoreKey.equals(propertyName)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		} else if (qualityReasonKey.equals(propertyName)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		} else if (commentsKey.equals(propertyName)) {
			return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"},
				commentsSource);
		} else if (documentationKey.equals(propertyName)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		} else if (voicesKey.equals(propertyName)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"},
				voicesSource);
		} else if (referencesKey.equals(propertyName)) {
			return new ElementCommand(this, "references", "References", true, new String[] {"Reference"},
				referencesSource);
		} else if (transitFromKey.equals(propertyName)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		} else if (transitToKey.equals(propertyName)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		} else if (pmStatusKey.equals(propertyName)) {
			// Each pm descriptor is limited to the single model type named in its array.
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
		} else if (pmDifficultyKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
		} else if (pmPriorityKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
		} else if (pmVersionKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
		} else if (pmIterationKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
		} else if (pmPhaseKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
		} else if (pmDisciplineKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
		} else if (pmAuthorKey.equals(propertyName)) {
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (pmCreateDateTimeKey.equals(propertyName)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (pmLastModifiedKey.equals(propertyName)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		} else if (userIDKey.equals(propertyName)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		} else if (userIDLastNumericValueKey.equals(propertyName)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		} else if (labelForKey.equals(propertyName)) {
			// setLabelFor ignores any node whose type is not in its own copy of this list, so the
			// two lists have to change together.
			return new EnumPropertyDescriptor(this, "labelFor", "Label For", true, new String[]
				{"UIWebButtonInput", "UIWebCheckBoxInput", "UIWebComboBox", "UIWebFileInput", "UIWebList", "UIWebPasswordInput", "UIWebRadioInput", "UIWebResetInput", "UIWebSubmitInput", "UIWebTextArea", "UIWebTextInput"});
		} else {
			return super.getProperty(propertyName);
		}
	}

	/**
	 * Returns the cached CollectionListener for a collection key and creates it on first request.
	 * setComments, setVoices and setReferences call this to get the same adapter instance they
	 * later remove from old elements. Other keys go to the superclass.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		if (commentsKey.equals(propertyName)) {
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, "comments");
			}
			return commentsAdapter;
		} else if (voicesKey.equals(propertyName)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, "voices");
			}
			return voicesAdapter;
		} else if (referencesKey.equals(propertyName)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, "references");
			}
			return referencesAdapter;
		} else {
			return super.getReferenceProperty(propertyName);
		}
	}

	/**
	 * Writes the superclass state first, then each field only when it differs from its unset
	 * value. Collections are written with the flag true and single references with false, matching
	 * the flags that readChildren and readChild receive when loading.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement xml = super.buildSaveStateInner(context);

		if (qualityScore != -1) {
			writeInt(xml, "qualityScore", qualityScore);
		}
		if (qualityReason != null) {
			writeString(xml, "qualityReason", qualityReason);
		}
		if (comments != null) {
			writeChild(xml, context, "comments", comments, true);
		}
		if (documentation != null) {
			writeString(xml, "documentation", documentation);
		}
		// Written when null or non-empty, so only the empty string is skipped; the XML name
		// differs from the documentation property key.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(xml, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(xml, context, "voices", voices, true);
		}
		if (references != null) {
			writeChild(xml, context, "references", references, true);
		}
		if (transitFrom != null) {
			writeString(xml, "transitFrom", transitFrom);
		}
		if (transitTo != null) {
			writeString(xml, "transitTo", transitTo);
		}
		if (pmStatus != null) {
			writeChild(xml, context, "pmStatus", pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(xml, context, "pmDifficulty", pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(xml, context, "pmPriority", pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(xml, context, "pmVersion", pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(xml, context, "pmIteration", pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(xml, context, "pmPhase", pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(xml, context, "pmDiscipline", pmDiscipline, false);
		}
		// Author and creation time have no null check and are always written.
		writeString(xml, "pmAuthor", pmAuthor);
		writeString(xml, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(xml, "pmLastModified", pmLastModified);
		}
		if (userID != null) {
			writeString(xml, "userID", userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(xml, "userIDLastNumericValue", userIDLastNumericValue);
		}
		if (labelFor != null) {
			writeChild(xml, context, "labelFor", labelFor, false);
		}
		return xml;
	}

	/**
	 * Reads plain values and the three collections, using the current field as the fallback for
	 * most entries. Every value goes through the public setters, so reading also fires change
	 * events. Single element references are read in loadExtras, not here.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext reader, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadChildren(xml, reader, options);

		setQualityScore(readInt(xml, "qualityScore", qualityScore));
		setQualityReason(readString(xml, "qualityReason", qualityReason));
		{
			// A null array clears the list. Otherwise an empty list is installed first and the
			// elements are added to the field afterwards, so the per-element linking loop in
			// setComments runs over an empty list here.
			ModelNode2[] newComments = readChildren(xml, reader, "comments", (ModelNode2[]) null, true, options);
			if (newComments == null) {
				setComments((CommentList) null);
			} else {
				int size = newComments.length;
				setComments(new CommentList());
				for (int i = 0; i < size; ++i) {
					comments.add(newComments[i]);
				}
			}
		}
		setDocumentation(readString(xml, "documentation", documentation));
		setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
		{
			ModelNode2[] newVoices = readChildren(xml, reader, "voices", (ModelNode2[]) null, true, options);
			if (newVoices == null) {
				setVoices((VoiceList) null);
			} else {
				int size = newVoices.length;
				setVoices(new VoiceList());
				for (int i = 0; i < size; ++i) {
					voices.add(newVoices[i]);
				}
			}
		}
		{
			ModelNode2[] newReferences = readChildren(xml, reader, "references", (ModelNode2[]) null, true, options);
			if (newReferences == null) {
				setReferences((ReferenceList) null);
			} else {
				int size = newReferences.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < size; ++i) {
					references.add(newReferences[i]);
				}
			}
		}
		setTransitFrom(readString(xml, "transitFrom", transitFrom));
		setTransitTo(readString(xml, "transitTo", transitTo));
		// These two pass null rather than the current field as the fallback, so the
		// DefaultsProvider values set at construction are not carried through as the fallback.
		setPmAuthor(readString(xml, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(xml, "pmCreateDateTime", (String) null));
		setPmLastModified(readString(xml, "pmLastModified", pmLastModified));
		setUserID(readString(xml, "userID", userID));
		setUserIDLastNumericValue(readInt(xml, "userIDLastNumericValue", userIDLastNumericValue));
	}

	/**
	 * Reads the seven pm references and labelFor. A null result leaves the current value
	 * untouched, so an absent entry never clears a reference here, unlike the collection reads in
	 * loadChildren.
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadExtras(xml, reader, options);

		{
			PmStatus newPmStatus = (PmStatus) readChild(xml, reader, "pmStatus", pmStatus, false, options);
			if (newPmStatus != null) {
				setPmStatus(newPmStatus);
			}
		}
		{
			PmDifficulty newPmDifficulty = (PmDifficulty) readChild(xml, reader, "pmDifficulty", pmDifficulty, false, options);
			if (newPmDifficulty != null) {
				setPmDifficulty(newPmDifficulty);
			}
		}
		{
			PmPriority newPmPriority = (PmPriority) readChild(xml, reader, "pmPriority", pmPriority, false, options);
			if (newPmPriority != null) {
				setPmPriority(newPmPriority);
			}
		}
		{
			PmVersion newPmVersion = (PmVersion) readChild(xml, reader, "pmVersion", pmVersion, false, options);
			if (newPmVersion != null) {
				setPmVersion(newPmVersion);
			}
		}
		{
			PmIteration newPmIteration = (PmIteration) readChild(xml, reader, "pmIteration", pmIteration, false, options);
			if (newPmIteration != null) {
				setPmIteration(newPmIteration);
			}
		}
		{
			PmPhase newPmPhase = (PmPhase) readChild(xml, reader, "pmPhase", pmPhase, false, options);
			if (newPmPhase != null) {
				setPmPhase(newPmPhase);
			}
		}
		{
			PmDiscipline newPmDiscipline = (PmDiscipline) readChild(xml, reader, "pmDiscipline", pmDiscipline, false, options);
			if (newPmDiscipline != null) {
				setPmDiscipline(newPmDiscipline);
			}
		}
		{
			// setLabelFor can still reject the loaded node when its model type is not one of the
			// accepted names.
			ModelNode2 newLabelFor = readChild(xml, reader, "labelFor", labelFor, false, options);
			if (newLabelFor != null) {
				setLabelFor(newLabelFor);
			}
		}
	}

	/**
	 * Returns true for the two int keys handled here; any other key goes to the superclass, whose
	 * result is returned.
	 */
	@Override
	public boolean setIntProperty(String key, int aValue) {
		if (qualityScoreKey.equals(key)) {
			setQualityScore(aValue);
			return true;
		}
		if (userIDLastNumericValueKey.equals(key)) {
			setUserIDLastNumericValue(aValue);
			return true;
		}
		return super.setIntProperty(key, aValue);
	}

	@Override
	public int getIntProperty(String key) {
		if (qualityScoreKey.equals(key)) {
			return getQualityScore();
		}
		if (userIDLastNumericValueKey.equals(key)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Returns string forms of the values. Ints go through String.valueOf, so an unset quality
	 * score reads as "-1". The documentation key yields the plain text, not the rich field.
	 */
	@Override
	public String getPropertyValue(String key) {
		if (qualityScoreKey.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if (qualityReasonKey.equals(key)) {
			return getQualityReason();
		}
		if (documentationKey.equals(key)) {
			return getDocumentationPlain();
		}
		if (transitFromKey.equals(key)) {
			return getTransitFrom();
		}
		if (transitToKey.equals(key)) {
			return getTransitTo();
		}
		if (pmAuthorKey.equals(key)) {
			return getPmAuthor();
		}
		if (pmCreateDateTimeKey.equals(key)) {
			return getPmCreateDateTime();
		}
		if (pmLastModifiedKey.equals(key)) {
			return getPmLastModified();
		}
		if (userIDKey.equals(key)) {
			return getUserID();
		}
		if (userIDLastNumericValueKey.equals(key)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		return super.getPropertyValue(key);
	}

	/**
	 * The documentation key writes documentationPlain here; the rich field is set through
	 * setStringPropertyB instead.
	 */
	@Override
	public boolean setStringProperty(String key, String aValue) {
		if (qualityReasonKey.equals(key)) {
			setQualityReason(aValue);
			return true;
		}
		if (documentationKey.equals(key)) {
			setDocumentationPlain(aValue);
			return true;
		}
		if (transitFromKey.equals(key)) {
			setTransitFrom(aValue);
			return true;
		}
		if (transitToKey.equals(key)) {
			setTransitTo(aValue);
			return true;
		}
		if (pmAuthorKey.equals(key)) {
			setPmAuthor(aValue);
			return true;
		}
		if (pmCreateDateTimeKey.equals(key)) {
			setPmCreateDateTime(aValue);
			return true;
		}
		if (pmLastModifiedKey.equals(key)) {
			setPmLastModified(aValue);
			return true;
		}
		if (userIDKey.equals(key)) {
			setUserID(aValue);
			return true;
		}
		return super.setStringProperty(key, aValue);
	}

	/**
	 * Wraps the value in a new typed list built from a cast to ElementList3, so a non-null value
	 * of another type throws ClassCastException. Null clears the collection.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference aValue) {
		if (commentsKey.equals(key)) {
			setComments(aValue == null ? null : new CommentList((ElementList3) aValue));
			return true;
		}
		if (voicesKey.equals(key)) {
			setVoices(aValue == null ? null : new VoiceList((ElementList3) aValue));
			return true;
		}
		if (referencesKey.equals(key)) {
			setReferences(aValue == null ? null : new ReferenceList((ElementList3) aValue));
			return true;
		}
		return super.setCollectionProperty(key, aValue);
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		if (commentsKey.equals(key)) {
			return getComments();
		}
		if (voicesKey.equals(key)) {
			return getVoices();
		}
		if (referencesKey.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	/**
	 * Works like setCollectionProperty: the whole collection is replaced by a new list built from
	 * the value, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference aValue) {
		if (commentsKey.equals(key)) {
			setComments(aValue == null ? null : new CommentList((ElementList3) aValue));
			return true;
		}
		if (voicesKey.equals(key)) {
			setVoices(aValue == null ? null : new VoiceList((ElementList3) aValue));
			return true;
		}
		if (referencesKey.equals(key)) {
			setReferences(aValue == null ? null : new ReferenceList((ElementList3) aValue));
			return true;
		}
		return super.addCollectionProperty(key, aValue);
	}

	/**
	 * Gives the same results as getCollectionProperty; both call the public getters, which install
	 * an empty list on first access.
	 */
	@Override
	public ElementReference getListProperty(String key) {
		if (commentsKey.equals(key)) {
			return getComments();
		}
		if (voicesKey.equals(key)) {
			return getVoices();
		}
		if (referencesKey.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	/**
	 * Stores the factory for a collection key so that later getProperty calls can hand it to the
	 * ElementCommand; it is only kept here, never invoked.
	 */
	@Override
	public void onChange(String key, ElementFactory5 action) {
		if (commentsKey.equals(key)) {
			commentsSource = action;
		} else if (voicesKey.equals(key)) {
			voicesSource = action;
		} else if (referencesKey.equals(key)) {
			referencesSource = action;
		} else {
			super.onChange(key, action);
		}
	}

	/**
	 * Returns true as soon as any element in references, voices or comments reports
	 * isOwnedByDiagram, checking in that order, and otherwise defers to the superclass. It reads
	 * the fields rather than the getters, so the check does not install empty lists.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator it = references.iterator();
			while (it.hasNext()) {
				// The cast means every listed element must be a ModelElement35, or a
				// ClassCastException is thrown.
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator it = voices.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator it = comments.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Second string entry point for documentation, this one writing the rich field; other keys go
	 * to the superclass.
	 */
	@Override
	public boolean setStringPropertyB(String key, String newValue) {
		if (documentationKey.equals(key)) {
			setDocumentation(newValue);
			return true;
		}
		return super.setStringPropertyB(key, newValue);
	}

	/**
	 * expandPrecisionInfo becomes the formatted flag of getDocumentationText.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean expandPrecisionInfo) {
		if (documentationKey.equals(key)) {
			return getDocumentationText(expandPrecisionInfo);
		}
		return super.getStringPropertyFlag(key, expandPrecisionInfo);
	}

	/**
	 * Each pm key casts to its own type, so a node of another type throws ClassCastException.
	 * labelFor accepts any node and leaves the filtering to setLabelFor.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 aValue) {
		if (pmStatusKey.equals(key)) {
			setPmStatus((PmStatus) aValue);
			return true;
		}
		if (pmDifficultyKey.equals(key)) {
			setPmDifficulty((PmDifficulty) aValue);
			return true;
		}
		if (pmPriorityKey.equals(key)) {
			setPmPriority((PmPriority) aValue);
			return true;
		}
		if (pmVersionKey.equals(key)) {
			setPmVersion((PmVersion) aValue);
			return true;
		}
		if (pmIterationKey.equals(key)) {
			setPmIteration((PmIteration) aValue);
			return true;
		}
		if (pmPhaseKey.equals(key)) {
			setPmPhase((PmPhase) aValue);
			return true;
		}
		if (pmDisciplineKey.equals(key)) {
			setPmDiscipline((PmDiscipline) aValue);
			return true;
		}
		if (labelForKey.equals(key)) {
			setLabelFor(aValue);
			return true;
		}
		return super.setElementProperty(key, aValue);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (pmStatusKey.equals(key)) {
			return getPmStatus();
		}
		if (pmDifficultyKey.equals(key)) {
			return getPmDifficulty();
		}
		if (pmPriorityKey.equals(key)) {
			return getPmPriority();
		}
		if (pmVersionKey.equals(key)) {
			return getPmVersion();
		}
		if (pmIterationKey.equals(key)) {
			return getPmIteration();
		}
		if (pmPhaseKey.equals(key)) {
			return getPmPhase();
		}
		if (pmDisciplineKey.equals(key)) {
			return getPmDiscipline();
		}
		if (labelForKey.equals(key)) {
			return getLabelFor();
		}
		return super.getElementProperty(key);
	}

	/**
	 * The reference test skips the same object and null to null; equals then skips equal strings.
	 * Example: old null and new "x" passes because old is null, and old "x" with new null passes
	 * because "x".equals(null) is false.
	 */
	public void setQualityReason(String newQualityReason) {
		if (this.qualityReason != newQualityReason
			&& (this.qualityReason == null
				|| !this.qualityReason.equals(newQualityReason)))
		{
			String old = this.qualityReason;
			this.qualityReason = newQualityReason;
			commitChange();
			fireChange("qualityReason", old, newQualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * The public setter always commits, fires and registers by passing diagramOnly true.
	 */
	public void setComments(CommentList newComments) {
		setComments(newComments, true);
	}

	/**
	 * Never returns null: a missing list is replaced by a new empty one, installed without events.
	 */
	public CommentList getComments() {
		return resolveComments(true);
	}

	/**
	 * Swaps the list and rewires the links. Old elements are unlinked from the adapter and the old
	 * list is released before the new elements are linked, so an element present in both lists
	 * ends up linked. diagramOnly decides whether the change is committed, fired and registered;
	 * resolveComments passes false so installing an empty list stays silent.
	 */
	public void setComments(CommentList newComments, boolean diagramOnly) {
		CommentList old = this.comments;
		this.comments = newComments;

		if (old != null) {
			// Old elements are unlinked only while an adapter exists; release runs in either case.
			if (commentsAdapter != null) {
				ModelNode2[] elements = old.getElements();
				int size = (elements == null ? 0 : elements.length);
				for (int i = 0; i < size; ++i) {
					elements[i].removeReferencedBy(commentsAdapter);
				}
			}
			old.release();
		}
		if (newComments != null) {
			ModelNode2[] elements = newComments.getElements();
			int size = (elements == null ? 0 : elements.length);
			// The adapter is created only when there is at least one element to link; an empty
			// list leaves it as it was.
			if (size > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty("comments");
			}
			for (int i = 0; i < size; ++i) {
				elements[i].addReferencedBy(commentsAdapter);

				// For an element already held by a change tracker, its view subscriptions are
				// captured, then it is tracked and given that repository. The finally block clears
				// its views and re-adds the captured ones, even if tracking throws.
				ChangeTracker t = elements[i].getDirectRepository();
				if (t != null) {
					Subscription[] s = null;
					try {
						s = elements[i].getModelViewArray();
						t.track(elements[i], false);
						elements[i].setRepository(t);
					} finally {
						// s stays null if getModelViewArray itself threw, and then no views are
						// touched.
						if (s != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < s.length; ++j) {
								elements[i].addModelView(s[j]);
							}
						}
					}
				}
			}
			// attach runs after every element has been linked, under the same key used for the
			// change event.
			newComments.attach(this, "comments", true);
		} else {
			// A null list also drops the cached adapter, so the next non-empty list or
			// getReferenceProperty call creates a new one.
			commentsAdapter = null;
		}

		if (diagramOnly) {
			commitChange();
			fireChange("comments", old, newComments);
			registerChange();
		}
	}

	/**
	 * With install false this only returns the field, which may be null.
	 */
	protected CommentList resolveComments(boolean install) {
		if (install && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Fires under the documentation key, as setDocumentationPlain does, then always reports
	 * htmlDocumentation as changing from false to true.
	 */
	public void setDocumentation(String newDocumentation) {
		if (this.documentation != newDocumentation
			&& (this.documentation == null
				|| !this.documentation.equals(newDocumentation)))
		{
			String old = this.documentation;
			this.documentation = newDocumentation;
			commitChange();
			fireChange("documentation", old, newDocumentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the rich field, or the plain text converted through TextUtils.toHtml.
	 */
	public String getDocumentation() {
		return getDocumentationText(true);
	}

	/**
	 * The rich field wins whenever it is non-null, even if documentationPlain also holds text.
	 * Example: with documentation null and plain "a & b", formatted true returns
	 * TextUtils.toHtml("a & b") and false returns "a & b" unchanged.
	 */
	public String getDocumentationText(boolean formatted) {
		if (documentation != null) {
			return documentation;
		}
		if (formatted) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Uses the same event key, documentation, as setDocumentation, so listeners cannot tell the
	 * two fields apart by key alone.
	 */
	public void setDocumentationPlain(String newDocumentationPlain) {
		if (this.documentationPlain != newDocumentationPlain
			&& (this.documentationPlain == null
				|| !this.documentationPlain.equals(newDocumentationPlain)))
		{
			String old = this.documentationPlain;
			this.documentationPlain = newDocumentationPlain;
			commitChange();
			fireChange("documentation", old, newDocumentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Always fires events, like setComments with one argument.
	 */
	public void setVoices(VoiceList newVoices) {
		setVoices(newVoices, true);
	}

	/**
	 * Never returns null; a missing list is installed silently by resolveVoices.
	 */
	public VoiceList getVoices() {
		return resolveVoices(true);
	}

	/**
	 * Same unlink, release, link, track and attach steps as setComments, applied to the voices
	 * list and its adapter.
	 */
	public void setVoices(VoiceList newVoices, boolean diagramOnly) {
		VoiceList old = this.voices;
		this.voices = newVoices;

		if (old != null) {
			if (voicesAdapter != null) {
				ModelNode2[] elements = old.getElements();
				int size = (elements == null ? 0 : elements.length);
				for (int i = 0; i < size; ++i) {
					elements[i].removeReferencedBy(voicesAdapter);
				}
			}
			old.release();
		}
		if (newVoices != null) {
			ModelNode2[] elements = newVoices.getElements();
			int size = (elements == null ? 0 : elements.length);
			// As with comments, the adapter is created only for a non-empty list.
			if (size > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty("voices");
			}
			for (int i = 0; i < size; ++i) {
				elements[i].addReferencedBy(voicesAdapter);

				ChangeTracker t = elements[i].getDirectRepository();
				if (t != null) {
					Subscription[] s = null;
					try {
						s = elements[i].getModelViewArray();
						t.track(elements[i], false);
						elements[i].setRepository(t);
					} finally {
						if (s != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < s.length; ++j) {
								elements[i].addModelView(s[j]);
							}
						}
					}
				}
			}
			newVoices.attach(this, "voices", true);
		} else {
			// A null list drops the voices adapter as well.
			voicesAdapter = null;
		}

		if (diagramOnly) {
			commitChange();
			fireChange("voices", old, newVoices);
			registerChange();
		}
	}

	/**
	 * With install false this only returns the field, which may be null.
	 */
	protected VoiceList resolveVoices(boolean install) {
		if (install && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Always fires events, like setComments with one argument.
	 */
	public void setReferences(ReferenceList newReferences) {
		setReferences(newReferences, true);
	}

	/**
	 * Never returns null; a missing list is installed silently by resolveReferences.
	 */
	public ReferenceList getReferences() {
		return resolveReferences(true);
	}

	/**
	 * Same unlink, release, link, track and attach steps as setComments, applied to the references
	 * list and its adapter.
	 */
	public void setReferences(ReferenceList newReferences, boolean diagramOnly) {
		ReferenceList old = this.references;
		this.references = newReferences;

		if (old != null) {
			if (referencesAdapter != null) {
				ModelNode2[]  elements = old.getElements();
				int size = (elements == null ? 0 : elements.length);
				for (int i = 0; i < size; ++i) {
					elements[i].removeReferencedBy(referencesAdapter);
				}
			}
			old.release();
		}
		if (newReferences != null) {
			ModelNode2[] elements = newReferences.getElements();
			int size = (elements == null ? 0 : elements.length);
			// As with comments, the adapter is created only for a non-empty list.
			if (size > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty("references");
			}
			for (int i = 0; i < size; ++i) {
				elements[i].addReferencedBy(referencesAdapter);

				ChangeTracker t = elements[i].getDirectRepository();
				if (t != null) {
					Subscription[] s = null;
					try {
						s = elements[i].getModelViewArray();
						t.track(elements[i], false);
						elements[i].setRepository(t);
					} finally {
						if (s != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < s.length; ++j) {
								elements[i].addModelView(s[j]);
							}
						}
					}
				}
			}
			newReferences.attach(this, "references", true);
		} else {
			// A null list drops the references adapter as well.
			referencesAdapter = null;
		}

		if (diagramOnly) {
			commitChange();
			fireChange("references", old, newReferences);
			registerChange();
		}
	}

	/**
	 * With install false this only returns the field, which may be null.
	 */
	protected ReferenceList resolveReferences(boolean install) {
		if (install && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Same null-safe comparison as setQualityReason.
	 */
	public void setTransitFrom(String newTransitFrom) {
		if (this.transitFrom != newTransitFrom
			&& (this.transitFrom == null || !this.transitFrom.equals(newTransitFrom)))
		{
			String old = this.transitFrom;
			this.transitFrom = newTransitFrom;
			commitChange();
			fireChange("transitFrom", old, newTransitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Same null-safe comparison as setQualityReason.
	 */
	public void setTransitTo(String newTransitTo) {
		if (this.transitTo != newTransitTo
			&& (this.transitTo == null || !this.transitTo.equals(newTransitTo)))
		{
			String old = this.transitTo;
			this.transitTo = newTransitTo;
			commitChange();
			fireChange("transitTo", old, newTransitTo);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by reference only. The events fire before the adapter moves, so the old value is
	 * unlinked and the new one linked only after listeners have run. Clearing the value also drops
	 * the adapter.
	 */
	public void setPmStatus(PmStatus newPmStatus) {
		if (this.pmStatus != newPmStatus) {
			PmStatus old = this.pmStatus;
			this.pmStatus = newPmStatus;
			commitChange();
			fireChange("pmStatus", old, newPmStatus);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmStatusAdapter);
			}
			if (newPmStatus != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, "pmStatus");
				}
				newPmStatus.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same steps as setPmStatus, with its own difficulty adapter.
	 */
	public void setPmDifficulty(PmDifficulty newPmDifficulty) {
		if (this.pmDifficulty != newPmDifficulty) {
			PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = newPmDifficulty;
			commitChange();
			fireChange("pmDifficulty", old, newPmDifficulty);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyAdapter);
			}
			if (newPmDifficulty != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
				}
				newPmDifficulty.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same steps as setPmStatus, with its own priority adapter.
	 */
	public void setPmPriority(PmPriority newPmPriority) {
		if (this.pmPriority != newPmPriority) {
			PmPriority old = this.pmPriority;
			this.pmPriority = newPmPriority;
			commitChange();
			fireChange("pmPriority", old, newPmPriority);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPriorityAdapter);
			}
			if (newPmPriority != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, "pmPriority");
				}
				newPmPriority.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same steps as setPmStatus, with its own version adapter.
	 */
	public void setPmVersion(PmVersion newPmVersion) {
		if (this.pmVersion != newPmVersion) {
			PmVersion old = this.pmVersion;
			this.pmVersion = newPmVersion;
			commitChange();
			fireChange("pmVersion", old, newPmVersion);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmVersionAdapter);
			}
			if (newPmVersion != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, "pmVersion");
				}
				newPmVersion.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same steps as setPmStatus, with its own iteration adapter.
	 */
	public void setPmIteration(PmIteration newPmIteration) {
		if (this.pmIteration != newPmIteration) {
			PmIteration old = this.pmIteration;
			this.pmIteration = newPmIteration;
			commitChange();
			fireChange("pmIteration", old, newPmIteration);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmIterationAdapter);
			}
			if (newPmIteration != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, "pmIteration");
				}
				newPmIteration.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same steps as setPmStatus, with its own phase adapter.
	 */
	public void setPmPhase(PmPhase newPmPhase) {
		if (this.pmPhase != newPmPhase) {
			PmPhase old = this.pmPhase;
			this.pmPhase = newPmPhase;
			commitChange();
			fireChange("pmPhase", old, newPmPhase);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPhaseAdapter);
			}
			if (newPmPhase != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, "pmPhase");
				}
				newPmPhase.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same steps as setPmStatus, with its own discipline adapter.
	 */
	public void setPmDiscipline(PmDiscipline newPmDiscipline) {
		if (this.pmDiscipline != newPmDiscipline) {
			PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = newPmDiscipline;
			commitChange();
			fireChange("pmDiscipline", old, newPmDiscipline);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineAdapter);
			}
			if (newPmDiscipline != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
				}
				newPmDiscipline.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Same null-safe comparison as setQualityReason; loadChildren can pass null here when the
	 * entry is read with a null fallback.
	 */
	public void setPmAuthor(String newPmAuthor) {
		if (this.pmAuthor != newPmAuthor
			&& (this.pmAuthor == null || !this.pmAuthor.equals(newPmAuthor)))
		{
			String old = this.pmAuthor;
			this.pmAuthor = newPmAuthor;
			commitChange();
			fireChange("pmAuthor", old, newPmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Same null-safe comparison as setQualityReason, so storing an identical timestamp string
	 * fires nothing.
	 */
	public void setPmCreateDateTime(String newPmCreateDateTime) {
		if (this.pmCreateDateTime != newPmCreateDateTime
			&& (this.pmCreateDateTime == null
				|| !this.pmCreateDateTime.equals(newPmCreateDateTime)))
		{
			String old = this.pmCreateDateTime;
			this.pmCreateDateTime = newPmCreateDateTime;
			commitChange();
			fireChange("pmCreateDateTime", old, newPmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Same null-safe comparison as setQualityReason.
	 */
	public void setPmLastModified(String newPmLastModified) {
		if (this.pmLastModified != newPmLastModified
			&& (this.pmLastModified == null
				|| !this.pmLastModified.equals(newPmLastModified)))
		{
			String old = this.pmLastModified;
			this.pmLastModified = newPmLastModified;
			commitChange();
			fireChange("pmLastModified", old, newPmLastModified);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the events, this element is passed to ElementIdManager.updateCurrentUserId; an
	 * unchanged id skips that call along with the events.
	 */
	public void setUserID(String newUserID) {
		if (this.userID != newUserID
			&& (this.userID == null || !this.userID.equals(newUserID)))
		{
			String old = this.userID;
			this.userID = newUserID;
			commitChange();
			fireChange("userID", old, newUserID);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * Equal values return early; otherwise the int event is fired in the usual order.
	 */
	public void setUserIDLastNumericValue(int newUserIDLastNumericValue) {
		if (this.userIDLastNumericValue != newUserIDLastNumericValue) {
			int old = this.userIDLastNumericValue;
			this.userIDLastNumericValue = newUserIDLastNumericValue;
			commitChange();
			fireIntChange("userIDLastNumericValue", old, newUserIDLastNumericValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Accepts null or a node whose getModelType2 equals one of eleven names, and silently ignores
	 * any other node, with no event and no exception. Example: a node of type UIWebTextArea
	 * replaces the current value, while a node of an unlisted type leaves labelFor unchanged.
	 * Adapter handling then mirrors setPmStatus, using a PmListener keyed labelFor.
	 */
	public void setLabelFor(ModelNode2 newLabelFor) {
		if (this.labelFor != newLabelFor
			&& (newLabelFor == null || "UIWebButtonInput".equals(newLabelFor.getModelType2())
				|| "UIWebCheckBoxInput".equals(newLabelFor.getModelType2())
				|| "UIWebComboBox".equals(newLabelFor.getModelType2())
				|| "UIWebFileInput".equals(newLabelFor.getModelType2())
				|| "UIWebList".equals(newLabelFor.getModelType2())
				|| "UIWebPasswordInput".equals(newLabelFor.getModelType2())
				|| "UIWebRadioInput".equals(newLabelFor.getModelType2())
				|| "UIWebResetInput".equals(newLabelFor.getModelType2())
				|| "UIWebSubmitInput".equals(newLabelFor.getModelType2())
				|| "UIWebTextArea".equals(newLabelFor.getModelType2())
				|| "UIWebTextInput".equals(newLabelFor.getModelType2())))
		{
			ModelNode2 old = this.labelFor;
			this.labelFor = newLabelFor;
			commitChange();
			fireChange("labelFor", old, newLabelFor);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(labelForAdapter);
			}
			if (newLabelFor != null) {
				if (labelForAdapter == null) {
					labelForAdapter = new PmListener(this, "labelFor");
				}
				newLabelFor.addReferencedBy(labelForAdapter);
			} else {
				labelForAdapter = null;
			}
		}
	}

	public ModelNode2 getLabelFor() {
		return labelFor;
	}
}
