/*
 * Models a combo-box element: scalar text, number and flag fields, four element lists (comments,
 * voices, references, options) and seven single Pm* element references, all layered on
 * ModelElementBase. Each setter changes state only when the value differs, then calls
 * commitChange, fires a change event and, in most setters, calls registerChange, in that order.
 * String-keyed dispatch methods route generic property access to these typed setters and getters,
 * and fall back to the superclass for any name not matched here. buildSaveStateInner writes only
 * fields that differ from their defaults. loadChildren reads the scalars and lists back, while
 * loadExtras separately reads the Pm* children. List setters keep per-list binding listeners in
 * step with the items, and list getters create an empty list on first access.
 */
package model;

import app.model.*;
import java.io.IOException;
import java.util.Iterator;

public class ComboBoxElement extends ModelElementBase
{
	/**
	 * -1 marks "no score". buildSaveStateInner skips it at -1, and getProperty reports -1 as the
	 * descriptor default, so all three must change together.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * Rich documentation; null means none. When it is null, resolveDocumentationText falls back to
	 * documentationPlain, so the two fields together form one logical "documentation" property.
	 */
	private String documentation;
	/**
	 * Starts as the empty string rather than null, and buildSaveStateInner omits it only when it
	 * is exactly "".
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ReferenceList references = null;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private PmDifficulty pmDifficulty = null;
	private PmPriority pmPriority = null;
	private PmVersion pmVersion = null;
	private PmIteration pmIteration = null;
	private PmPhase pmPhase = null;
	private PmDiscipline pmDiscipline = null;
	/**
	 * Both defaults are taken from DefaultsProvider when the instance is created, and both are
	 * written unconditionally on save.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means unset, and 0 is not written on save. This matches the 0 default in the getProperty
	 * descriptor.
	 */
	private int userIdLastNumericValue = 0;
	private String elementId = null;
	private OptionList options = null;
	private boolean requiredField = false;

	/**
	 * These keys name the properties in the dispatch methods and the XML children. The methods
	 * below use matching string literals rather than these constants, so a rename has to change
	 * both. The user-id keys are spelled "userID", not "userId".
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
	public static final String ELEMENT_ID_KEY = "elementId";
	public static final String OPTIONS_KEY = "options";
	public static final String REQUIRED_FIELD_KEY = "requiredField";

	/**
	 * The meta value "ComboBox" is set right after the base constructor, so every instance carries
	 * it from creation.
	 */
	public ComboBoxElement(ElementType aElementType)
	{
		super(aElementType);
		setMetaValue("ComboBox");
	}

	/**
	 * Skips equal values. The order commitChange, fire event, registerChange is the pattern every
	 * setter in this class follows.
	 */
	public void setQualityScore(int aQualityScore)
	{
		if (this.qualityScore != aQualityScore) {
			int oldValue = this.qualityScore;
			this.qualityScore = aQualityScore;
			commitChange();
			fireIntChange("qualityScore", oldValue, aQualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on every call. The last argument of the scalar descriptors repeats
	 * the field defaults above, so a changed default must be changed here as well. List
	 * descriptors receive the factory stored by onChange, which stays null until onChange has been
	 * called for that list name.
	 */
	@Override
	public PropertyDescriptor getProperty(String aName)
	{
		if ("qualityScore".equals(aName)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		} else if ("qualityReason".equals(aName)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		} else if ("comments".equals(aName)) {
			return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsListener);
		} else if ("documentation".equals(aName)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		} else if ("voices".equals(aName)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesListener);
		} else if ("references".equals(aName)) {
			return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesListener);
		} else if ("transitFrom".equals(aName)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		} else if ("transitTo".equals(aName)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		} else if ("pmStatus".equals(aName)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
		} else if ("pmDifficulty".equals(aName)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
		} else if ("pmPriority".equals(aName)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
		} else if ("pmVersion".equals(aName)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
		} else if ("pmIteration".equals(aName)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
		} else if ("pmPhase".equals(aName)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
		} else if ("pmDiscipline".equals(aName)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
		} else if ("pmAuthor".equals(aName)) {
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if ("pmCreateDateTime".equals(aName)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if ("pmLastModified".equals(aName)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		} else if ("userID".equals(aName)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		} else if ("userIDLastNumericValue".equals(aName)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		} else if ("elementId".equals(aName)) {
			return new StringProperty(this, "elementId", "Element Id", true, null);
		} else if ("options".equals(aName)) {
			return new ElementCommand(this, "options", "Options", true, new String[]{"UIWebOption"}, optionsListener);
		} else if ("requiredField".equals(aName)) {
			return new BooleanPropertyDescriptor(this, "requiredField", "Required Field", true, false);
		}
		return super.getProperty(aName);
	}

	/**
	 * Creates the CollectionListener for a list lazily and then caches it in the matching *Binding
	 * field. Because the same instance is returned each time, the list setters can remove items
	 * from exactly the listener they were added to.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String aProperty)
	{
		if ("comments".equals(aProperty)) {
			if (commentsBinding == null)
				commentsBinding = new CollectionListener(this, "comments");
			return commentsBinding;
		} else if ("voices".equals(aProperty)) {
			if (voicesBinding == null)
				voicesBinding = new CollectionListener(this, "voices");
			return voicesBinding;
		} else if ("references".equals(aProperty)) {
			if (referencesBinding == null)
				referencesBinding = new CollectionListener(this, "references");
			return referencesBinding;
		} else if ("options".equals(aProperty)) {
			if (optionsBinding == null)
				optionsBinding = new CollectionListener(this, "options");
			return optionsBinding;
		} else {
			return super.getReferenceProperty(aProperty);
		}
	}

	/**
	 * Appends this class's children to the element built by the superclass. Every conditional
	 * write compares against the field's default, so a saved file holds only non-default values.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext aWriteContext) throws IOException
	{
		XmlElement answer = super.buildSaveStateInner(aWriteContext);
		if (qualityScore != -1)
			writeInt(answer, "qualityScore", qualityScore);
		if (qualityReason != null)
			writeString(answer, "qualityReason", qualityReason);
		if (comments != null)
			writeChild(answer, aWriteContext, "comments", comments, true);
		if (documentation != null)
			writeString(answer, "documentation", documentation);
		// Written when documentationPlain is null or non-empty; only the exact empty-string
		// default is omitted. For example, "" is skipped, while null and "x" are both written
		// under "documentation_plain".
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(answer, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(answer, aWriteContext, "voices", voices, true);
		if (references != null)
			writeChild(answer, aWriteContext, "references", references, true);
		if (transitFrom != null)
			writeString(answer, "transitFrom", transitFrom);
		if (transitTo != null)
			writeString(answer, "transitTo", transitTo);
		// The Pm* references are written with false as the final flag, whereas the lists above and
		// options below pass true.
		if (pmStatus != null)
			writeChild(answer, aWriteContext, "pmStatus", pmStatus, false);
		if (pmDifficulty != null)
			writeChild(answer, aWriteContext, "pmDifficulty", pmDifficulty, false);
		if (pmPriority != null)
			writeChild(answer, aWriteContext, "pmPriority", pmPriority, false);
		if (pmVersion != null)
			writeChild(answer, aWriteContext, "pmVersion", pmVersion, false);
		if (pmIteration != null)
			writeChild(answer, aWriteContext, "pmIteration", pmIteration, false);
		if (pmPhase != null)
			writeChild(answer, aWriteContext, "pmPhase", pmPhase, false);
		if (pmDiscipline != null)
			writeChild(answer, aWriteContext, "pmDiscipline", pmDiscipline, false);
		// Author and creation time are written even when null or left at their constructor
		// defaults.
		writeString(answer, "pmAuthor", pmAuthor);
		writeString(answer, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null)
			writeString(answer, "pmLastModified", pmLastModified);
		if (userId != null)
			writeString(answer, "userID", userId);
		if (userIdLastNumericValue != 0)
			writeInt(answer, "userIDLastNumericValue", userIdLastNumericValue);
		if (elementId != null)
			writeString(answer, "elementId", elementId);
		if (options != null)
			writeChild(answer, aWriteContext, "options", options, true);
		// Only true is written, because false is the default.
		if (requiredField != false)
			writeBoolean(answer, "requiredField", requiredField);
		return answer;
	}

	/**
	 * Each scalar read passes the field's current value as the fallback argument, and the result
	 * goes through the public setter, so loading fires change events the same way an edit does.
	 * The Pm* references are not read here; loadExtras reads them.
	 */
	@Override
	protected void loadChildren(XmlElement aContainer, ReadContext aReader, ReadOptions aReadOptions) throws IOException, ParseException
	{
		super.loadChildren(aContainer, aReader, aReadOptions);
		setQualityScore(readInt(aContainer, "qualityScore", qualityScore));
		setQualityReason(readString(aContainer, "qualityReason", qualityReason));
		{
			// A null array clears the list. Otherwise an empty list is installed first, so the
			// item loop inside setComments runs zero times, and the items are then added through
			// the list's own add method.
			ModelNode2 prop[] = readChildren(aContainer, aReader, "comments", null, true, aReadOptions);
			if (prop == null) {
				setComments(null);
			} else {
				int cnt = prop.length;
				setComments(new CommentList());
				for (int i = 0; i < cnt; ++i)
					comments.add(prop[i]);
			}
		}
		setDocumentation(readString(aContainer, "documentation", documentation));
		// The plain text is stored under "documentation_plain", matching the key used when saving.
		setDocumentationPlain(readString(aContainer, "documentation_plain", documentationPlain));
		{
			ModelNode2 prop[] = readChildren(aContainer, aReader, "voices", null, true, aReadOptions);
			if (prop == null) {
				setVoices(null);
			} else {
				int cnt = prop.length;
				setVoices(new VoiceList());
				for (int i = 0; i < cnt; ++i)
					voices.add(prop[i]);
			}
		}
		{
			ModelNode2 prop[] = readChildren(aContainer, aReader, "references", null, true, aReadOptions);
			if (prop == null) {
				setReferences(null);
			} else {
				int cnt = prop.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < cnt; ++i)
					references.add(prop[i]);
			}
		}
		setTransitFrom(readString(aContainer, "transitFrom", transitFrom));
		setTransitTo(readString(aContainer, "transitTo", transitTo));
		// Unlike the neighbouring reads, author and creation time use null as the fallback instead
		// of the current value.
		setPmAuthor(readString(aContainer, "pmAuthor", (String)null));
		setPmCreateDateTime(readString(aContainer, "pmCreateDateTime", (String)null));
		setPmLastModified(readString(aContainer, "pmLastModified", pmLastModified));
		setUserId(readString(aContainer, "userID", userId));
		setUserIdLastNumericValue(readInt(aContainer, "userIDLastNumericValue", userIdLastNumericValue));
		// The "elementId" key is stored through setWebElementId.
		setWebElementId(readString(aContainer, "elementId", elementId));
		{
			ModelNode2 prop[] = readChildren(aContainer, aReader, "options", null, true, aReadOptions);
			if (prop == null) {
				setOptions(null);
			} else {
				int cnt = prop.length;
				setOptions(new OptionList());
				for (int i = 0; i < cnt; ++i)
					options.add(prop[i]);
			}
		}
		setRequiredField(readBoolean(aContainer, "requiredField", requiredField));
	}

	@Override
	protected void loadExtras(XmlElement aContainer, ReadContext aReader, ReadOptions aReadOptions) throws IOException, ParseException
	{
		// Each Pm* child is read with the current value as fallback and applied only when the
		// result is non-null. A null result therefore never clears an existing reference here.
		super.loadExtras(aContainer, aReader, aReadOptions);
		{
			PmStatus prop = (PmStatus)readChild(aContainer, aReader, "pmStatus", pmStatus, false, aReadOptions);
			if (prop != null)
				setPmStatus(prop);
		}
		{
			PmDifficulty prop = (PmDifficulty)readChild(aContainer, aReader, "pmDifficulty", pmDifficulty, false, aReadOptions);
			if (prop != null)
				setPmDifficulty(prop);
		}
		{
			PmPriority prop = (PmPriority)readChild(aContainer, aReader, "pmPriority", pmPriority, false, aReadOptions);
			if (prop != null)
				setPmPriority(prop);
		}
		{
			PmVersion prop = (PmVersion)readChild(aContainer, aReader, "pmVersion", pmVersion, false, aReadOptions);
			if (prop != null)
				setPmVersion(prop);
		}
		{
			PmIteration prop = (PmIteration)readChild(aContainer, aReader, "pmIteration", pmIteration, false, aReadOptions);
			if (prop != null)
				setPmIteration(prop);
		}
		{
			PmPhase prop = (PmPhase)readChild(aContainer, aReader, "pmPhase", pmPhase, false, aReadOptions);
			if (prop != null)
				setPmPhase(prop);
		}
		{
			PmDiscipline prop = (PmDiscipline)readChild(aContainer, aReader, "pmDiscipline", pmDiscipline, false, aReadOptions);
			if (prop != null)
				setPmDiscipline(prop);
		}
	}

	/**
	 * Returns true when the name is handled here. Any other name is passed to the superclass,
	 * whose result is returned unchanged.
	 */
	@Override
	public boolean setIntProperty(String aName, int aValue)
	{
		if ("qualityScore".equals(aName)) {
			setQualityScore(aValue);
			return true;
		} else if ("userIDLastNumericValue".equals(aName)) {
			setUserIdLastNumericValue(aValue);
			return true;
		} else {
			return super.setIntProperty(aName, aValue);
		}
	}

	@Override
	public int getIntProperty(String aName)
	{
		if ("qualityScore".equals(aName)) {
			return getQualityScore();
		} else if ("userIDLastNumericValue".equals(aName)) {
			return getUserIdLastNumericValue();
		} else {
			return super.getIntProperty(aName);
		}
	}

	/**
	 * Returns text for display or export. Numbers and the flag go through String.valueOf, so an
	 * unset quality score gives "-1". "documentation" returns the plain text, not the rich text.
	 * Names for lists and Pm* references are not matched here and go to the superclass.
	 */
	@Override
	public String getPropertyValue(String aName)
	{
		if ("qualityScore".equals(aName)) {
			return String.valueOf(getQualityScore());
		} else if ("qualityReason".equals(aName)) {
			return getQualityReason();
		} else if ("documentation".equals(aName)) {
			return getDocumentationPlain();
		} else if ("transitFrom".equals(aName)) {
			return getTransitFrom();
		} else if ("transitTo".equals(aName)) {
			return getTransitTo();
		} else if ("pmAuthor".equals(aName)) {
			return getPmAuthor();
		} else if ("pmCreateDateTime".equals(aName)) {
			return getPmCreateDateTime();
		} else if ("pmLastModified".equals(aName)) {
			return getPmLastModified();
		} else if ("userID".equals(aName)) {
			return getUserId();
		} else if ("userIDLastNumericValue".equals(aName)) {
			return String.valueOf(getUserIdLastNumericValue());
		} else if ("elementId".equals(aName)) {
			return getWebElementId();
		} else if ("requiredField".equals(aName)) {
			return String.valueOf(isRequiredField());
		} else
			return super.getPropertyValue(aName);
	}

	/**
	 * Setting "documentation" here writes the plain-text field. The rich field is written only
	 * through setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String aName, String aValue)
	{
		if ("qualityReason".equals(aName)) {
			setQualityReason(aValue);
			return true;
		} else if ("documentation".equals(aName)) {
			setDocumentationPlain(aValue);
			return true;
		} else if ("transitFrom".equals(aName)) {
			setTransitFrom(aValue);
			return true;
		} else if ("transitTo".equals(aName)) {
			setTransitTo(aValue);
			return true;
		} else if ("pmAuthor".equals(aName)) {
			setPmAuthor(aValue);
			return true;
		} else if ("pmCreateDateTime".equals(aName)) {
			setPmCreateDateTime(aValue);
			return true;
		} else if ("pmLastModified".equals(aName)) {
			setPmLastModified(aValue);
			return true;
		} else if ("userID".equals(aName)) {
			setUserId(aValue);
			return true;
		} else if ("elementId".equals(aName)) {
			setWebElementId(aValue);
			return true;
		} else
			return super.setStringProperty(aName, aValue);
	}

	/**
	 * Each branch casts aValue to ElementList3 and copies it into a new typed list, replacing the
	 * whole list. A null aValue clears the list.
	 */
	@Override
	public boolean setCollectionProperty(String aName, ElementReference aValue)
	{
		if ("comments".equals(aName)) {
			setComments(aValue == null ? null : new CommentList((ElementList3)aValue));
			return true;
		} else if ("voices".equals(aName)) {
			setVoices(aValue == null ? null : new VoiceList((ElementList3)aValue));
			return true;
		} else if ("references".equals(aName)) {
			setReferences(aValue == null ? null : new ReferenceList((ElementList3)aValue));
			return true;
		} else if ("options".equals(aName)) {
			setOptions(aValue == null ? null : new OptionList((ElementList3)aValue));
			return true;
		} else {
			return super.setCollectionProperty(aName, aValue);
		}
	}

	/**
	 * Goes through the public getters, which create and install an empty list (without firing
	 * events) when the field is null. This method therefore never returns null for these four
	 * names.
	 */
	@Override
	public ElementReference getCollectionProperty(String aName)
	{
		if ("comments".equals(aName)) {
			return getComments();
		} else if ("voices".equals(aName)) {
			return getVoices();
		} else if ("references".equals(aName)) {
			return getReferences();
		} else if ("options".equals(aName)) {
			return getOptions();
		} else
			return super.getCollectionProperty(aName);
	}

	/**
	 * Behaves the same as setCollectionProperty: the list is replaced by a new list built from
	 * aValue, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String aName, ElementReference aValue)
	{
		if ("comments".equals(aName)) {
			setComments(aValue == null ? null : new CommentList((ElementList3)aValue));
			return true;
		} else if ("voices".equals(aName)) {
			setVoices(aValue == null ? null : new VoiceList((ElementList3)aValue));
			return true;
		} else if ("references".equals(aName)) {
			setReferences(aValue == null ? null : new ReferenceList((ElementList3)aValue));
			return true;
		} else if ("options".equals(aName)) {
			setOptions(aValue == null ? null : new OptionList((ElementList3)aValue));
			return true;
		} else {
			return super.addCollectionProperty(aName, aValue);
		}
	}

	@Override
	public ElementReference getListProperty(String aPartName)
	{
		if ("comments".equals(aPartName)) {
			return getComments();
		} else if ("voices".equals(aPartName)) {
			return getVoices();
		} else if ("references".equals(aPartName)) {
			return getReferences();
		} else if ("options".equals(aPartName)) {
			return getOptions();
		} else
			return super.getListProperty(aPartName);
	}

	/**
	 * Stores the factory per list name. getProperty later hands this factory to the ElementCommand
	 * it builds for that list.
	 */
	@Override
	public void onChange(String aName, ElementFactory5 aListener)
	{
		if ("comments".equals(aName)) {
			commentsListener = aListener;
		} else if ("voices".equals(aName)) {
			voicesListener = aListener;
		} else if ("references".equals(aName)) {
			referencesListener = aListener;
		} else if ("options".equals(aName)) {
			optionsListener = aListener;
		} else
			super.onChange(aName, aListener);
	}

	/**
	 * Returns true as soon as any item in options, references, voices or comments reports
	 * isOwnedByDiagram, checked in that order. Only when none does is the superclass's answer
	 * used. The fields are read directly, so an absent list is skipped rather than created.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (options != null) {
			Iterator elements = options.iterator();
			while (elements.hasNext()) {
				ModelElement element = (ModelElement)elements.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (references != null) {
			Iterator elements = references.iterator();
			while (elements.hasNext()) {
				ModelElement element = (ModelElement)elements.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			Iterator elements = voices.iterator();
			while (elements.hasNext()) {
				ModelElement element = (ModelElement)elements.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			Iterator elements = comments.iterator();
			while (elements.hasNext()) {
				ModelElement element = (ModelElement)elements.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * The "B" variant writes the rich documentation field, while setStringProperty writes the
	 * plain one.
	 */
	@Override
	public boolean setStringPropertyB(String aName, String aValue)
	{
		if ("documentation".equals(aName)) {
			setDocumentation(aValue);
			return true;
		} else
			return super.setStringPropertyB(aName, aValue);
	}

	/**
	 * aUseAlternate is passed through as the convert flag of resolveDocumentationText.
	 */
	@Override
	public String getStringPropertyFlag(String aProperty, boolean aUseAlternate)
	{
		if ("documentation".equals(aProperty)) {
			return resolveDocumentationText(aUseAlternate);
		} else
			return super.getStringPropertyFlag(aProperty, aUseAlternate);
	}

	/**
	 * Each value is cast to the type of the named slot, so a value of another type throws
	 * ClassCastException before any state changes.
	 */
	@Override
	public boolean setElementProperty(String aName, ModelNode2 aValue)
	{
		if ("pmStatus".equals(aName)) {
			setPmStatus((PmStatus)aValue);
			return true;
		} else if ("pmDifficulty".equals(aName)) {
			setPmDifficulty((PmDifficulty)aValue);
			return true;
		} else if ("pmPriority".equals(aName)) {
			setPmPriority((PmPriority)aValue);
			return true;
		} else if ("pmVersion".equals(aName)) {
			setPmVersion((PmVersion)aValue);
			return true;
		} else if ("pmIteration".equals(aName)) {
			setPmIteration((PmIteration)aValue);
			return true;
		} else if ("pmPhase".equals(aName)) {
			setPmPhase((PmPhase)aValue);
			return true;
		} else if ("pmDiscipline".equals(aName)) {
			setPmDiscipline((PmDiscipline)aValue);
			return true;
		} else
			return super.setElementProperty(aName, aValue);
	}

	@Override
	public ModelNode2 getElementProperty(String aName)
	{
		if ("pmStatus".equals(aName)) {
			return getPmStatus();
		} else if ("pmDifficulty".equals(aName)) {
			return getPmDifficulty();
		} else if ("pmPriority".equals(aName)) {
			return getPmPriority();
		} else if ("pmVersion".equals(aName)) {
			return getPmVersion();
		} else if ("pmIteration".equals(aName)) {
			return getPmIteration();
		} else if ("pmPhase".equals(aName)) {
			return getPmPhase();
		} else if ("pmDiscipline".equals(aName)) {
			return getPmDiscipline();
		} else
			return super.getElementProperty(aName);
	}

	@Override
	public boolean setBooleanProperty(String aName, boolean aValue)
	{
		if ("requiredField".equals(aName)) {
			setRequiredField(aValue);
			return true;
		} else
			return super.setBooleanProperty(aName, aValue);
	}

	@Override
	public boolean isBooleanFlag(String aProperty)
	{
		if ("requiredField".equals(aProperty)) {
			return isRequiredField();
		} else
			return super.isBooleanFlag(aProperty);
	}

	public void setQualityReason(String aQualityReason)
	{
		// Proceeds only when the references differ and the current value is null or not equal to
		// the new one. For example, "a" replaced by an equal "a" is skipped, null replaced by null
		// is skipped, and "a" replaced by null proceeds.
		if (this.qualityReason != aQualityReason && (this.qualityReason == null || !this.qualityReason.equals(aQualityReason))) {
			String oldValue = this.qualityReason;
			this.qualityReason = aQualityReason;
			commitChange();
			fireChange("qualityReason", oldValue, aQualityReason);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	 * Fires change events; the two-argument form lets callers choose.
	 */
	public void setComments(CommentList aComments)
	{
		setComments(aComments, true);
	}

	/**
	 * Never returns null: a missing list is created and installed silently by getCommentsOrCreate.
	 */
	public CommentList getComments()
	{
		return getCommentsOrCreate(true);
	}

	/**
	 * The field is swapped first. Old items are then detached from commentsBinding and the old
	 * list is released. Next, each new item is attached to the binding and re-registered with its
	 * change tracker, and finally the list is attached to this element. Events fire only when
	 * aFireChange is true.
	 */
	public void setComments(CommentList aComments, boolean aFireChange)
	{
		CommentList oldValue = comments;
		comments = aComments;
		if (oldValue != null) {
			if (commentsBinding != null) {
				ModelNode2 items[] = oldValue.getElements();
				int cnt = items == null ? 0 : items.length;
				for (int i = 0; i < cnt; ++i)
					items[i].removeReferencedBy(commentsBinding);
			}
			oldValue.release();
		}
		if (aComments != null) {
			ModelNode2 items[] = aComments.getElements();
			int cnt = items == null ? 0 : items.length;
			// The binding is created only when there is at least one item, so setting an empty
			// list leaves commentsBinding as it was.
			if (cnt > 0 && commentsBinding == null)
				commentsBinding = getReferenceProperty("comments");
			for (int i = 0; i < cnt; ++i) {
				items[i].addReferencedBy(commentsBinding);
				// Items without a tracker just get the binding. Items with one are re-tracked on
				// the same tracker, with their subscriptions kept as shown below.
				ChangeTracker oldChangeTracker = items[i].getChangeTracker();
				if (oldChangeTracker != null) {
					// re-register the item with its tracker, then restore its subscriptions
					Subscription oldSubscriptions[] = null;
 					// The subscriptions are snapshotted before track is called. The finally block
 					// clears and re-adds that snapshot even if track or setChangeTracker throws,
 					// so each item ends with the same subscriptions it had before.
 					try {
						oldSubscriptions = items[i].getModelViewArray();
						oldChangeTracker.track(items[i], false);
						items[i].setChangeTracker(oldChangeTracker);
 					} finally {
						if (oldSubscriptions != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubscriptions.length; ++j)
								items[i].addModelView(oldSubscriptions[j]);
						}
 					}
				}
			}
			aComments.attach(this, "comments", true);
		} else {
			// A null list also drops the binding, so the next non-empty list obtains a fresh one
			// from getReferenceProperty.
			commentsBinding = null;
		}
		if (aFireChange) {
			commitChange();
			fireChange("comments", oldValue, aComments);
			registerChange();
		}
	}

	/**
	 * When aCreate is true and no list exists, an empty list is installed with aFireChange false,
	 * so lazy creation fires no change events. When aCreate is false, the result may be null.
	 */
	protected CommentList getCommentsOrCreate(boolean aCreate)
	{
		if (aCreate && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * Uses the same null-safe equality test as setQualityReason. After the "documentation" event,
	 * it also fires "htmlDocumentation" with the fixed values false and true.
	 */
	public void setDocumentation(String aDocumentation)
	{
		if (this.documentation != aDocumentation && (this.documentation == null || !this.documentation.equals(aDocumentation))) {
			String oldValue = this.documentation;
			this.documentation = aDocumentation;
			commitChange();
			fireChange("documentation", oldValue, aDocumentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationText()
	{
		return resolveDocumentationText(true);
	}

	/**
	 * A non-null rich value always wins. Otherwise the plain text is returned, converted through
	 * TextUtils.toHtml when aConvert is true. For example, documentation null with plain "abc"
	 * gives the toHtml result for "abc" when converting, and "abc" itself when not.
	 */
	public String resolveDocumentationText(boolean aConvert)
	{
		if (documentation != null)
			return documentation;
		else if (aConvert)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}

	/**
	 * Fires under the shared "documentation" name rather than a separate plain-text name, so
	 * listeners see changes from both documentation fields under one name.
	 */
	public void setDocumentationPlain(String aDocumentationPlain)
	{
		if (this.documentationPlain != aDocumentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(aDocumentationPlain))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = aDocumentationPlain;
			commitChange();
			fireChange("documentation", oldValue, aDocumentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList aVoices)
	{
		setVoices(aVoices, true);
	}

	public VoiceList getVoices()
	{
		return getVoicesOrCreate(true);
	}

	/**
	 * Follows the same steps as setComments(CommentList, boolean): swap the field, detach and
	 * release the old list, bind and re-track the new items, attach the list, then fire events
	 * only when asked.
	 */
	public void setVoices(VoiceList aVoices, boolean aFireChange)
	{
		VoiceList oldValue = voices;
		voices = aVoices;
		if (oldValue != null) {
			if (voicesBinding != null) {
				ModelNode2 items[] = oldValue.getElements();
				int cnt = items == null ? 0 : items.length;
				for (int i = 0; i < cnt; ++i)
					items[i].removeReferencedBy(voicesBinding);
			}
			oldValue.release();
		}
		if (aVoices != null) {
			ModelNode2 items[] = aVoices.getElements();
			int cnt = items == null ? 0 : items.length;
			// No binding is created for an empty list.
			if (cnt > 0 && voicesBinding == null)
				voicesBinding = getReferenceProperty("voices");
			for (int i = 0; i < cnt; ++i) {
				items[i].addReferencedBy(voicesBinding);
				ChangeTracker oldChangeTracker = items[i].getChangeTracker();
				if (oldChangeTracker != null) {
					// re-register the item with its tracker, then restore its subscriptions
					Subscription oldSubscriptions[] = null;
 					// The snapshot of subscriptions is restored in finally, so a failure in track
 					// leaves the item's subscriptions intact.
 					try {
						oldSubscriptions = items[i].getModelViewArray();
						oldChangeTracker.track(items[i], false);
						items[i].setChangeTracker(oldChangeTracker);
 					} finally {
						if (oldSubscriptions != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubscriptions.length; ++j)
								items[i].addModelView(oldSubscriptions[j]);
						}
 					}
				}
			}
			aVoices.attach(this, "voices", true);
		} else {
			voicesBinding = null;
		}
		if (aFireChange) {
			commitChange();
			fireChange("voices", oldValue, aVoices);
			registerChange();
		}
	}

	/**
	 * Lazy creation installs the list without change events.
	 */
	protected VoiceList getVoicesOrCreate(boolean aCreate)
	{
		if (aCreate && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList aReferences)
	{
		setReferences(aReferences, true);
	}

	public ReferenceList getReferences()
	{
		return getReferencesOrCreate(true);
	}

	/**
	 * Follows the same steps as setComments(CommentList, boolean), using referencesBinding and the
	 * "references" name.
	 */
	public void setReferences(ReferenceList aReferences, boolean aFireChange)
	{
		ReferenceList oldValue = references;
		references = aReferences;
		if (oldValue != null) {
			if (referencesBinding != null) {
				ModelNode2 items[] = oldValue.getElements();
				int cnt = items == null ? 0 : items.length;
				for (int i = 0; i < cnt; ++i)
					items[i].removeReferencedBy(referencesBinding);
			}
			oldValue.release();
		}
		if (aReferences != null) {
			ModelNode2 items[] = aReferences.getElements();
			int cnt = items == null ? 0 : items.length;
			// No binding is created for an empty list.
			if (cnt > 0 && referencesBinding == null)
				referencesBinding = getReferenceProperty("references");
			for (int i = 0; i < cnt; ++i) {
				items[i].addReferencedBy(referencesBinding);
				ChangeTracker oldChangeTracker = items[i].getChangeTracker();
				if (oldChangeTracker != null) {
					// re-register the item with its tracker, then restore its subscriptions
					Subscription oldSubscriptions[] = null;
 					// The subscriptions are restored in finally even if re-tracking throws.
 					try {
						oldSubscriptions = items[i].getModelViewArray();
						oldChangeTracker.track(items[i], false);
						items[i].setChangeTracker(oldChangeTracker);
 					} finally {
						if (oldSubscriptions != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubscriptions.length; ++j)
								items[i].addModelView(oldSubscriptions[j]);
						}
 					}
				}
			}
			aReferences.attach(this, "references", true);
		} else {
			referencesBinding = null;
		}
		if (aFireChange) {
			commitChange();
			fireChange("references", oldValue, aReferences);
			registerChange();
		}
	}

	/**
	 * Lazy creation installs the list without change events.
	 */
	protected ReferenceList getReferencesOrCreate(boolean aCreate)
	{
		if (aCreate && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Null-safe equality check: equal strings and null-to-null are skipped.
	 */
	public void setTransitFrom(String aTransitFrom)
	{
		if (this.transitFrom != aTransitFrom && (this.transitFrom == null || !this.transitFrom.equals(aTransitFrom))) {
			String oldValue = this.transitFrom;
			this.transitFrom = aTransitFrom;
			commitChange();
			fireChange("transitFrom", oldValue, aTransitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String aTransitTo)
	{
		if (this.transitTo != aTransitTo && (this.transitTo == null || !this.transitTo.equals(aTransitTo))) {
			String oldValue = this.transitTo;
			this.transitTo = aTransitTo;
			commitChange();
			fireChange("transitTo", oldValue, aTransitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Created on first non-null assignment and reused for later values. It is cleared when the
	 * status is set to null.
	 */
	private ChangeListener2 pmStatusBinding;
	/**
	 * Uses reference identity, so a different but equal PmStatus still counts as a change. Events
	 * fire before the binding moves. The old value is then unhooked from pmStatusBinding, and the
	 * new value is hooked to the same (possibly just-created) listener.
	 */
	public void setPmStatus(PmStatus aPmStatus)
	{
		if (this.pmStatus != aPmStatus) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = aPmStatus;
			commitChange();
			fireChange("pmStatus", oldValue, aPmStatus);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusBinding);
			if (aPmStatus != null) {
				if (pmStatusBinding == null)
					pmStatusBinding = new PmListener(this, "pmStatus");
				aPmStatus.addReferencedBy(pmStatusBinding);
			} else {
				pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Lazily created PmListener for the difficulty slot; it is dropped when the slot becomes null.
	 */
	private ChangeListener2 pmDifficultyBinding;
	/**
	 * Same identity test and ordering as setPmStatus: events first, then the binding moves from
	 * the old value to the new one.
	 */
	public void setPmDifficulty(PmDifficulty aPmDifficulty)
	{
		if (this.pmDifficulty != aPmDifficulty) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = aPmDifficulty;
			commitChange();
			fireChange("pmDifficulty", oldValue, aPmDifficulty);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyBinding);
			if (aPmDifficulty != null) {
				if (pmDifficultyBinding == null)
					pmDifficultyBinding = new PmListener(this, "pmDifficulty");
				aPmDifficulty.addReferencedBy(pmDifficultyBinding);
			} else {
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Lazily created PmListener for the priority slot; it is dropped when the slot becomes null.
	 */
	private ChangeListener2 pmPriorityBinding;
	/**
	 * Same identity test and ordering as setPmStatus.
	 */
	public void setPmPriority(PmPriority aPmPriority)
	{
		if (this.pmPriority != aPmPriority) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = aPmPriority;
			commitChange();
			fireChange("pmPriority", oldValue, aPmPriority);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityBinding);
			if (aPmPriority != null) {
				if (pmPriorityBinding == null)
					pmPriorityBinding = new PmListener(this, "pmPriority");
				aPmPriority.addReferencedBy(pmPriorityBinding);
			} else {
				pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Lazily created PmListener for the version slot; it is dropped when the slot becomes null.
	 */
	private ChangeListener2 pmVersionBinding;
	/**
	 * Same identity test and ordering as setPmStatus.
	 */
	public void setPmVersion(PmVersion aPmVersion)
	{
		if (this.pmVersion != aPmVersion) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = aPmVersion;
			commitChange();
			fireChange("pmVersion", oldValue, aPmVersion);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionBinding);
			if (aPmVersion != null) {
				if (pmVersionBinding == null)
					pmVersionBinding = new PmListener(this, "pmVersion");
				aPmVersion.addReferencedBy(pmVersionBinding);
			} else {
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Lazily created PmListener for the iteration slot; it is dropped when the slot becomes null.
	 */
	private ChangeListener2 pmIterationBinding;
	/**
	 * Same identity test and ordering as setPmStatus.
	 */
	public void setPmIteration(PmIteration aPmIteration)
	{
		if (this.pmIteration != aPmIteration) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = aPmIteration;
			commitChange();
			fireChange("pmIteration", oldValue, aPmIteration);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationBinding);
			if (aPmIteration != null) {
				if (pmIterationBinding == null)
					pmIterationBinding = new PmListener(this, "pmIteration");
				aPmIteration.addReferencedBy(pmIterationBinding);
			} else {
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Lazily created PmListener for the phase slot; it is dropped when the slot becomes null.
	 */
	private ChangeListener2 pmPhaseBinding;
	/**
	 * Same identity test and ordering as setPmStatus.
	 */
	public void setPmPhase(PmPhase aPmPhase)
	{
		if (this.pmPhase != aPmPhase) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = aPmPhase;
			commitChange();
			fireChange("pmPhase", oldValue, aPmPhase);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseBinding);
			if (aPmPhase != null) {
				if (pmPhaseBinding == null)
					pmPhaseBinding = new PmListener(this, "pmPhase");
				aPmPhase.addReferencedBy(pmPhaseBinding);
			} else {
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Lazily created PmListener for the discipline slot; it is dropped when the slot becomes null.
	 */
	private ChangeListener2 pmDisciplineBinding;
	/**
	 * Same identity test and ordering as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline aPmDiscipline)
	{
		if (this.pmDiscipline != aPmDiscipline) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = aPmDiscipline;
			commitChange();
			fireChange("pmDiscipline", oldValue, aPmDiscipline);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineBinding);
			if (aPmDiscipline != null) {
				if (pmDisciplineBinding == null)
					pmDisciplineBinding = new PmListener(this, "pmDiscipline");
				aPmDiscipline.addReferencedBy(pmDisciplineBinding);
			} else {
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Null-safe equality check. A load with no saved author passes null here and replaces the
	 * constructor default.
	 */
	public void setPmAuthor(String aPmAuthor)
	{
		if (this.pmAuthor != aPmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(aPmAuthor))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = aPmAuthor;
			commitChange();
			fireChange("pmAuthor", oldValue, aPmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Null-safe equality check. A load with no saved creation time passes null here and replaces
	 * the constructor default.
	 */
	public void setPmCreateDateTime(String aPmCreateDateTime)
	{
		if (this.pmCreateDateTime != aPmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(aPmCreateDateTime))) {
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = aPmCreateDateTime;
			commitChange();
			fireChange("pmCreateDateTime", oldValue, aPmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Unlike the other setters here, this one calls commitChange and fireChange but not
	 * registerChange.
	 */
	public void setPmLastModified(String aPmLastModified)
	{
		if (this.pmLastModified != aPmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(aPmLastModified))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = aPmLastModified;
			commitChange();
			fireChange("pmLastModified", oldValue, aPmLastModified);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * The event is named "userID". After the events, ElementIdManager is given this element
	 * through refreshElement, only when the id actually changed.
	 */
	public void setUserId(String aUserId)
	{
		if (this.userId != aUserId && (this.userId == null || !this.userId.equals(aUserId))) {
			String oldValue = this.userId;
			this.userId = aUserId;
			commitChange();
			fireChange("userID", oldValue, aUserId);
			registerChange();

			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * Skips equal values and fires an int-typed event under "userIDLastNumericValue".
	 */
	public void setUserIdLastNumericValue(int aUserIdLastNumericValue)
	{
		if (this.userIdLastNumericValue != aUserIdLastNumericValue) {
			int oldValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = aUserIdLastNumericValue;
			commitChange();
			fireIntChange("userIDLastNumericValue", oldValue, aUserIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	/**
	 * Stores the "elementId" property; the events use that key, not the method name.
	 */
	public void setWebElementId(String aElementId)
	{
		if (this.elementId != aElementId && (this.elementId == null || !this.elementId.equals(aElementId))) {
			String oldValue = this.elementId;
			this.elementId = aElementId;
			commitChange();
			fireChange("elementId", oldValue, aElementId);
			registerChange();
		}
	}

	public String getWebElementId()
	{
		return elementId;
	}

	public void setOptions(OptionList aOptions)
	{
		setOptions(aOptions, true);
	}

	public OptionList getOptions()
	{
		return getOptionsOrCreate(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), using optionsBinding and the "options"
	 * name.
	 */
	public void setOptions(OptionList aOptions, boolean aFireChange)
	{
		OptionList oldValue = options;
		options = aOptions;
		if (oldValue != null) {
			if (optionsBinding != null) {
				ModelNode2 items[] = oldValue.getElements();
				int cnt = items == null ? 0 : items.length;
				for (int i = 0; i < cnt; ++i)
					items[i].removeReferencedBy(optionsBinding);
			}
			oldValue.release();
		}
		if (aOptions != null) {
			ModelNode2 items[] = aOptions.getElements();
			int cnt = items == null ? 0 : items.length;
			// No binding is created for an empty list.
			if (cnt > 0 && optionsBinding == null)
				optionsBinding = getReferenceProperty("options");
			for (int i = 0; i < cnt; ++i) {
				items[i].addReferencedBy(optionsBinding);
				ChangeTracker oldChangeTracker = items[i].getChangeTracker();
				if (oldChangeTracker != null) {
					// re-register the item with its tracker, then restore its subscriptions
					Subscription oldSubscriptions[] = null;
 					// The subscriptions are restored in finally even if re-tracking throws.
 					try {
						oldSubscriptions = items[i].getModelViewArray();
						oldChangeTracker.track(items[i], false);
						items[i].setChangeTracker(oldChangeTracker);
 					} finally {
						if (oldSubscriptions != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubscriptions.length; ++j)
								items[i].addModelView(oldSubscriptions[j]);
						}
 					}
				}
			}
			aOptions.attach(this, "options", true);
		} else {
			optionsBinding = null;
		}
		if (aFireChange) {
			commitChange();
			fireChange("options", oldValue, aOptions);
			registerChange();
		}
	}

	/**
	 * Lazy creation installs the list without change events.
	 */
	protected OptionList getOptionsOrCreate(boolean aCreate)
	{
		if (aCreate && options == null)
			setOptions(new OptionList(), false);
		return options;
	}

	/**
	 * Skips equal values and fires a boolean-typed event.
	 */
	public void setRequiredField(boolean aRequiredField)
	{
		if (this.requiredField != aRequiredField) {
			boolean oldValue = this.requiredField;
			this.requiredField = aRequiredField;
			commitChange();
			fireBoolChange("requiredField", oldValue, aRequiredField);
			registerChange();
		}
	}

	public boolean isRequiredField()
	{
		return requiredField;
	}

	/**
	 * Listener that every comment item is registered with. It is obtained from
	 * getReferenceProperty, shared by all items, and cleared when the list is set to null.
	 */
	private ChangeListener2 commentsBinding;

	/**
	 * Factory stored by onChange("comments") and passed to the comments descriptor in getProperty.
	 */
	private ElementFactory5 commentsListener;

	/**
	 * Shared listener for voice items, with the same lifecycle as commentsBinding.
	 */
	private ChangeListener2 voicesBinding;

	/**
	 * Factory stored by onChange("voices") and passed to the voices descriptor.
	 */
	private ElementFactory5 voicesListener;

	/**
	 * Shared listener for reference items, with the same lifecycle as commentsBinding.
	 */
	private ChangeListener2 referencesBinding;

	/**
	 * Factory stored by onChange("references") and passed to the references descriptor.
	 */
	private ElementFactory5 referencesListener;

	/**
	 * Shared listener for option items, with the same lifecycle as commentsBinding.
	 */
	private ChangeListener2 optionsBinding;

	/**
	 * Factory stored by onChange("options") and passed to the options descriptor.
	 */
	private ElementFactory5 optionsListener;
}
