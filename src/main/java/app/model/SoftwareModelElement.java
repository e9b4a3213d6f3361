/*
 * Holds the software-modelling data of a model element: stereotypes, tagged values, a quality
 * score and reason, comments, documentation in rich and plain forms, voices, references, transit
 * markers, project-management enumerations, and author, date and user-id fields. Each typed setter
 * stores the value and then calls commitChange, fireChange and registerChange, most of them only
 * when the value really differs. Reference-typed values also get a listener hooked onto the
 * referenced nodes with addReferencedBy and unhooked with removeReferencedBy. The string-keyed
 * methods (getProperty, setElementProperty, setStringProperty and the rest) route each known key
 * to those typed accessors and pass any other key to the superclass. Persistence writes only
 * values that differ from their defaults, and reading is split between loadChildren and
 * loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class SoftwareModelElement extends ModelElement
{


	/**
	 * Property keys. The dispatch methods below compare against identical string literals rather
	 * than these constants, so renaming a key means changing both.
	 */
	public static final String stereotypesKey = "stereotypes";
	public static final String taggedValuesKey = "taggedValues";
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
	public static final String userIdKey = "userID";
	public static final String userIdNumericKey = "userIDLastNumericValue";

	/**
	 * Holds value of property stereotypes.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Listener hooked onto every node in the current stereotype list. It is created lazily through
	 * getReferenceProperty and set back to null when the list is cleared, so the next non-empty
	 * list gets a fresh one.
	 */
	private ChangeListener2 stereotypesAdapter;

	/**
	 * Holds value of property taggedValues.
	 */
	private TaggedValueList taggedValues = null;
	/**
	 * Unlike the list adapters, this listener is hooked onto the TaggedValueList itself rather
	 * than onto its elements, and it is created directly in setTaggedValues.
	 */
	private ChangeListener2 taggedValuesAdapter;

	/**
	 * Holds value of property qualityScore.
	 */
	private int qualityScore = -1;

	/**
	 * Holds value of property qualityReason.
	 */
	private String qualityReason = null;

	/**
	 * Holds value of property comments.
	 */
	private CommentList comments = null;
	/**
	 * Listener hooked onto each comment node. It is cached by getReferenceProperty and dropped
	 * when comments is set to null.
	 */
	private ChangeListener2 commentsAdapter;
	/**
	 * Factory passed to the "comments" ElementCommand in getProperty. It is stored by onChange and
	 * stays null until onChange has been called with the "comments" key.
	 */
	private ElementFactory5 commentsProxy;

	/**
	 * Holds value of property documentation.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, while the rich documentation field starts null. getDocumentation
	 * falls back to this text when no rich form is set, and buildSaveStateInner skips it while it
	 * still equals "".
	 */
	private String documentationPlain = "";

	/**
	 * Holds value of property voices.
	 */
	private VoiceList voices = null;
	/**
	 * Cached listener for voice nodes; same lifecycle as commentsAdapter.
	 */
	private ChangeListener2 voicesAdapter;
	/**
	 * Factory for the "voices" ElementCommand, set only by onChange.
	 */
	private ElementFactory5 voicesProxy;

	/**
	 * Holds value of property references.
	 */
	private ReferenceList references = null;
	/**
	 * Cached listener for reference nodes; same lifecycle as commentsAdapter.
	 */
	private ChangeListener2 referencesAdapter;
	/**
	 * Factory for the "references" ElementCommand, set only by onChange.
	 */
	private ElementFactory5 referencesProxy;

	/**
	 * Holds value of property transitFrom.
	 */
	private String transitFrom = null;

	/**
	 * Holds value of property transitTo.
	 */
	private String transitTo = null;

	/**
	 * Holds value of property pmStatus.
	 */
	private PmStatus pmStatus = null;
	/**
	 * PmListener hooked onto the current PmStatus. It is created on the first non-null set and
	 * cleared on null; the five adapters below follow the same pattern for their enumerations.
	 */
	private ChangeListener2 pmStatusAdapter;

	/**
	 * Holds value of property pmDifficulty.
	 */
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyAdapter;

	/**
	 * Holds value of property pmPriority.
	 */
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityAdapter;

	/**
	 * Holds value of property pmVersion.
	 */
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionAdapter;

	/**
	 * Holds value of property pmIteration.
	 */
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationAdapter;

	/**
	 * Holds value of property pmPhase.
	 */
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseAdapter;

	/**
	 * Holds value of property pmDiscipline.
	 */
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineAdapter;

	/**
	 * Holds value of property pmAuthor.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * Holds value of property pmCreateDateTime.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	/**
	 * Holds value of property pmLastModified.
	 */
	private String pmLastModified = null;

	/**
	 * Holds value of property userId.
	 */
	private String userId = null;

	/**
	 * Holds value of property userIdNumericValue.
	 */
	private int userIdNumericValue = 0;


	/** Creates a new instance of SoftwareModelElement */
    public SoftwareModelElement(ElementType elementType)
	{
		// The superclass receives the element type before any software-specific state is touched.
		super(elementType);
		// Every instance is given the meta value "Software" at construction.
		setMetaValue("Software");
	}

	/**
	 * Setter for property stereotypes.
	 * @param value New value of property stereotypes.
	 */
	public void setStereotypes(StereotypeList value)
	{
		// The public setter always notifies. The two-argument form with notify false is used only
		// for the silent lazy creation in getStereotypes(true).
		setStereotypes(value, true);
	}

	/**
	 * Getter for property stereotypes.
	 * @return Value of property stereotypes.
	 */
	public StereotypeList getStereotypes()
	{
		// Creates and installs an empty StereotypeListImpl on first access, so this getter does
		// not return null.
		return getStereotypes(true);
	}

	/**
	 * Swaps the stereotype list: unhooks the listener from the old children and releases the old
	 * list, hooks the listener onto the new children and attaches the new list, then optionally
	 * notifies. No equality check is made, so every call goes through the full unhook-and-rehook
	 * sequence.
	 */
	public void setStereotypes(StereotypeList value, boolean notify)
	{
		// The field is reassigned before the old list is cleaned up, so any callback during
		// release already sees the new value.
		StereotypeList oldValue = this.stereotypes;
		this.stereotypes = value;
		if (oldValue != null)
		{
			// With no adapter, nothing was ever hooked onto the old children, so there is nothing
			// to unhook.
			if (stereotypesAdapter != null)
			{
				ModelNode2[] children = oldValue.getElements();
				// A null element array is treated as an empty list, for example zero children
				// means zero loop passes.
				int length = (children == null) ? 0 : children.length;
				for (int i = 0; i < length; i++)
				{
					children[i].removeReferencedBy(stereotypesAdapter);
				}
			}

			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int length = (children == null) ? 0 : children.length;
			// The adapter is created only when there is at least one child to hook.
			// getReferenceProperty also caches it in the field, so the assignment here stores the
			// same instance.
			if ((length > 0) && (stereotypesAdapter == null))
			{
				stereotypesAdapter = getReferenceProperty("stereotypes");
			}
			for (int i = 0; i < length; i++)
			{
				children[i].addReferencedBy(stereotypesAdapter);
			}
			// The last argument is false here, while comments, voices and references attach with
			// true.
			value.attach(this, "stereotypes", false);
		}
		else
		{
			// Dropping the adapter on null makes the next non-empty list build a new listener.
			stereotypesAdapter = null;
		}
		// With notify false, for example during lazy creation, no change is committed, fired or
		// registered.
		if (notify)
		{
			// Same order as every notifying setter here: commit, then fire old and new values,
			// then register.
			commitChange();
			fireChange("stereotypes", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	/**
	 * Protected accessor. With create false it may return null; with create true it installs an
	 * empty list silently first.
	 */
	protected StereotypeList getStereotypes(boolean create)
	{
		if (create && stereotypes == null)
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Builds a new descriptor on every call, keyed by the property name. Unknown names go to the
	 * superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName)
	{
		if ("stereotypes".equals(propertyName))
		{
			String[] elementTypes =
				{
					"Stereotype"};
			// Passes getStereotypes(true), so merely asking for this descriptor creates and
			// installs an empty stereotype list if none exists.
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, elementTypes, getStereotypes(true));
		}
		else if ("taggedValues".equals(propertyName))
		{
			String[] elementTypes =
				{
					"TaggedValueContainer"};
			// Unlike the other list descriptors, this one is a TaggedValuesDescriptor and gets no
			// proxy factory.
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, elementTypes, false);
		}
		else if ("qualityScore".equals(propertyName))
		{
			// The -1 default matches both the field initializer and the -1 check in
			// buildSaveStateInner.
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		}
		else if ("qualityReason".equals(propertyName))
		{
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		}
		else if ("comments".equals(propertyName))
		{
			String[] elementTypes =
				{
					"Comment"};
			// commentsProxy may still be null here if onChange has not been called with the
			// "comments" key yet.
			return new ElementCommand(this, "comments", "Comments", true, elementTypes, commentsProxy);
		}
		else if ("documentation".equals(propertyName))
		{


			// The descriptor covers the "documentation" key. The string-keyed accessors map that
			// key to the plain text, and the B or Flag variants map it to the rich text.
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		}
		else if ("voices".equals(propertyName))
		{
			String[] elementTypes =
				{
					"Voice"};
			return new ElementCommand(this, "voices", "Voices", true, elementTypes, voicesProxy);
		}
		else if ("references".equals(propertyName))
		{
			String[] elementTypes =
				{
					"Reference"};
			return new ElementCommand(this, "references", "References", true, elementTypes, referencesProxy);
		}
		else if ("transitFrom".equals(propertyName))
		{
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		}
		else if ("transitTo".equals(propertyName))
		{
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		}
		else if ("pmStatus".equals(propertyName))
		{
			String[] elementTypes =
				{
					"PMStatus"};
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, elementTypes);
		}
		else if ("pmDifficulty".equals(propertyName))
		{
			String[] elementTypes =
				{
					"PMDifficulty"};
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, elementTypes);
		}
		else if ("pmPriority".equals(propertyName))
		{
			String[] elementTypes =
				{
					"PMPriority"};
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, elementTypes);
		}
		else if ("pmVersion".equals(propertyName))
		{
			String[] elementTypes =
				{
					"PMVersion"};
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, elementTypes);
		}
		else if ("pmIteration".equals(propertyName))
		{
			String[] elementTypes =
				{
					"PMIteration"};
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, elementTypes);
		}
		else if ("pmPhase".equals(propertyName))
		{
			String[] elementTypes =
				{
					"PMPhase"};
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, elementTypes);
		}
		else if ("pmDiscipline".equals(propertyName))
		{
			String[] elementTypes =
				{
					"PMDiscipline"};
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, elementTypes);
		}
		else if ("pmAuthor".equals(propertyName))
		{
			// The default is fetched from DefaultsProvider on each call, the same source used for
			// the field initializer.
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if ("pmCreateDateTime".equals(propertyName))
		{
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true,
				DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if ("pmLastModified".equals(propertyName))
		{
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		}
		else if ("userID".equals(propertyName))
		{
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		else if ("userIDLastNumericValue".equals(propertyName))
		{
			// The default of 0 matches the field initializer and the zero check used when saving.
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}

		return super.getProperty(propertyName);
	}

	/**
	 * Lazily creates and caches the listener for the stereotypes, comments, voices and references
	 * properties, returning the same instance on later calls. Tagged values and the
	 * project-management enumerations create their listeners directly in their setters instead.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property)
	{
		if ("stereotypes".equals(property))
		{
			if (stereotypesAdapter == null)
			{
				// Stereotypes use a StereotypeListener, while the other three list properties
				// share the CollectionListener type, one instance per property.
				stereotypesAdapter = new StereotypeListener(this, "stereotypes");
			}
			return stereotypesAdapter;
		}
		else if ("comments".equals(property))
		{
			if (commentsAdapter == null)
			{
				commentsAdapter = new CollectionListener(this, "comments");
			}
			return commentsAdapter;
		}
		else if ("voices".equals(property))
		{
			if (voicesAdapter == null)
			{
				voicesAdapter = new CollectionListener(this, "voices");
			}
			return voicesAdapter;
		}
		else if ("references".equals(property))
		{
			if (referencesAdapter == null)
			{
				referencesAdapter = new CollectionListener(this, "references");
			}
			return referencesAdapter;
		}

		return super.getReferenceProperty(property);
	}

	/**
	 * Starts from the superclass XML and adds each property only when it differs from its default,
	 * so a fresh element adds little beyond pmAuthor and pmCreateDateTime. For example, a
	 * qualityScore of -1 or a userIdNumericValue of 0 is left out.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement xml = super.buildSaveStateInner(context);
		if (stereotypes != null)
		{
			// The last writeChild flag is false for stereotypes and the project-management
			// enumerations, and true for tagged values, comments, voices and references.
			writeChild(xml, context, "stereotypes", stereotypes, false);
		}
		if (taggedValues != null)
		{
			writeChild(xml, context, "taggedValues", taggedValues, true);
		}
		if (qualityScore != -1)
		{
			writeInt(xml, "qualityScore", qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(xml, "qualityReason", this.qualityReason);
		}
		if (comments != null)
		{
			writeChild(xml, context, "comments", comments, true);
		}
		if (documentation != null)
		{
			writeString(xml, "documentation", documentation);
		}
		// Written unless it is exactly the empty string, the initial value; a null plain text is
		// still passed to writeString.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(xml, "documentation_plain", documentationPlain);
		}
		if (voices != null)
		{
			writeChild(xml, context, "voices", voices, true);
		}
		if (references != null)
		{
			writeChild(xml, context, "references", references, true);
		}
		if (transitFrom != null)
		{
			writeString(xml, "transitFrom", transitFrom);
		}
		if (transitTo != null)
		{
			writeString(xml, "transitTo", transitTo);
		}
		if (pmStatus != null)
		{
			writeChild(xml, context, "pmStatus", pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeChild(xml, context, "pmDifficulty", pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeChild(xml, context, "pmPriority", pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeChild(xml, context, "pmVersion", pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeChild(xml, context, "pmIteration", pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeChild(xml, context, "pmPhase", pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeChild(xml, context, "pmDiscipline", pmDiscipline, false);
		}
		// pmAuthor and pmCreateDateTime are written unconditionally, even when null.
		writeString(xml, "pmAuthor", pmAuthor);
		writeString(xml, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(xml, "pmLastModified", pmLastModified);
		}
		if (userId != null)
		{
			writeString(xml, "userID", userId);
		}
		if (userIdNumericValue != 0)
		{
			writeInt(xml, "userIDLastNumericValue", userIdNumericValue);
		}
		return xml;
	}

	/**
	 * Reads tagged values, scalars, documentation and the three element lists after the superclass
	 * has loaded its own children. Most reads pass the current field value together with the key;
	 * if that value is returned, the change-guarded setter does nothing.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadChildren(xml, context, options);

		// Tagged values are replaced only when something non-null is read; a null result keeps the
		// existing list.
		TaggedValueList taggedValuesValue = (TaggedValueList)readChild(xml, context, "taggedValues", taggedValues, true, options);
		if (taggedValuesValue != null)
		{
			setTaggedValues(taggedValuesValue);
		}
		setQualityScore(readInt(xml, "qualityScore", qualityScore));
		setQualityReason(readString(xml, "qualityReason", qualityReason));
		// A null result clears comments through setComments(null), which releases the old list and
		// fires a change.
		ModelNode2[] commentContainer = readChildren(xml, context, "comments", (ModelNode2[]) null, true, options);
		if (commentContainer == null)
		{
			setComments((CommentList)null);
		}
		else
		{
			int length = commentContainer.length;
			// The new list is installed, with notification, before the items are added, so the
			// setter's wiring loop sees only what the fresh list holds at that moment. The items
			// are then added through the comments field.
			setComments(new CommentList());
			for (int i = 0; i < length; i++)
			{
				comments.add(commentContainer[i]);
			}
		}
		// The rich form is read before the plain form, and each setter fires its own change event.
		setDocumentation(readString(xml, "documentation", documentation));
		setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
		ModelNode2[] voiceContainer = readChildren(xml, context, "voices", (ModelNode2[]) null, true, options);
		if (voiceContainer == null)
		{
			setVoices((VoiceList)null);
		}
		else
		{
			int length = voiceContainer.length;
			// Same rebuild pattern as comments: install the list, then add each item read.
			setVoices(new VoiceList());
			for (int i = 0; i < length; i++)
			{
				voices.add(voiceContainer[i]);
			}
		}
		ModelNode2[] referenceContainer = readChildren(xml, context, "references", (ModelNode2[]) null, true, options);
		if (referenceContainer == null)
		{
			setReferences((ReferenceList)null);
		}
		else
		{
			int length = referenceContainer.length;
			// Same rebuild pattern for references.
			setReferences(new ReferenceList());
			for (int i = 0; i < length; i++)
			{
				references.add(referenceContainer[i]);
			}
		}
		setTransitFrom(readString(xml, "transitFrom", transitFrom));
		setTransitTo(readString(xml, "transitTo", transitTo));
		// Unlike the neighbouring reads, these pass null rather than the current value, so the
		// constructor-time DefaultsProvider values are not passed to readString.
		setPmAuthor(readString(xml, "pmAuthor", (String)null));
		setPmCreateDateTime(readString(xml, "pmCreateDateTime", (String)null));
		// Goes through setPmLastModified, which commits and fires but does not call
		// registerChange.
		setPmLastModified(readString(xml, "pmLastModified", pmLastModified));
		setUserId(readString(xml, "userID", userId));
		setUserIdNumericValue(readInt(xml, "userIDLastNumericValue", userIdNumericValue));
	}

	/**
	 * Reads the stereotypes and the seven project-management enumerations after the superclass
	 * extras. The readChildren and readChild calls here pass false for the flag that loadChildren
	 * passes as true.
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadExtras(xml, context, options);

		ModelNode2[] stereotypesContainer = readChildren(xml, context, "stereotypes", (ModelNode2[]) null, false, options);
		if (stereotypesContainer == null)
		{
			setStereotypes((StereotypeList)null);
		}
		else
		{
			int length = stereotypesContainer.length;
			// The stereotype list is built with this element as owner, then filled item by item
			// from the array that was read.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < length; i++)
			{
				stereotypes.add(stereotypesContainer[i]);
			}
		}
		// Each enumeration is set only when the read result is non-null, so a missing entry leaves
		// the current value and its listener untouched.
		PmStatus pmStatusValue = (PmStatus)readChild(xml, context, "pmStatus", pmStatus, false, options);
		if (pmStatusValue != null)
		{
			setPmStatus(pmStatusValue);
		}
		PmDifficulty pmDifficultyValue = (PmDifficulty)readChild(xml, context, "pmDifficulty", pmDifficulty, false, options);
		if (pmDifficultyValue != null)
		{
			setPmDifficulty(pmDifficultyValue);
		}
		PmPriority pmPriorityValue = (PmPriority)readChild(xml, context, "pmPriority", pmPriority, false, options);
		if (pmPriorityValue != null)
		{
			setPmPriority(pmPriorityValue);
		}
		PmVersion pmVersionValue = (PmVersion)readChild(xml, context, "pmVersion", pmVersion, false, options);
		if (pmVersionValue != null)
		{
			setPmVersion(pmVersionValue);
		}
		PmIteration pmIterationValue = (PmIteration)readChild(xml, context, "pmIteration", pmIteration, false, options);
		if (pmIterationValue != null)
		{
			setPmIteration(pmIterationValue);
		}
		PmPhase pmPhaseValue = (PmPhase)readChild(xml, context, "pmPhase", pmPhase, false, options);
		if (pmPhaseValue != null)
		{
			setPmPhase(pmPhaseValue);
		}
		PmDiscipline pmDisciplineValue = (PmDiscipline)readChild(xml, context, "pmDiscipline", pmDiscipline, false,
			options);
		if (pmDisciplineValue != null)
		{
			setPmDiscipline(pmDisciplineValue);
		}
	}

	/**
	 * Replaces a list property from a generic reference and returns true for the four keys handled
	 * here. Stereotypes always receive a new StereotypeListImpl wrapping the given value, while
	 * the other three map a null value to clearing the property.
	 */
	@Override
	public boolean setCollectionProperty(String propertyKey, ElementReference value)
	{
		if ("stereotypes".equals(propertyKey))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
			return true;
		}
		else if ("comments".equals(propertyKey))
		{
			setComments((value == null) ? (CommentList)null : new CommentList((ElementList3)value));
			return true;
		}
		else if ("voices".equals(propertyKey))
		{
			setVoices((value == null) ? (VoiceList)null : new VoiceList((ElementList3)value));
			return true;
		}
		else if ("references".equals(propertyKey))
		{
			setReferences((value == null) ? (ReferenceList)null : new ReferenceList((ElementList3)value));
			return true;
		}

		return super.setCollectionProperty(propertyKey, value);
	}

	/**
	 * The typed getters create an empty list on first access, so these four keys do not yield
	 * null.
	 */
	@Override
	public ElementReference getCollectionProperty(String propertyKey)
	{
		if ("stereotypes".equals(propertyKey))
		{
			return getStereotypes();
		}
		else if ("comments".equals(propertyKey))
		{
			return getComments();
		}
		else if ("voices".equals(propertyKey))
		{
			return getVoices();
		}
		else if ("references".equals(propertyKey))
		{
			return getReferences();
		}

		return super.getCollectionProperty(propertyKey);
	}


	/**
	 * Casts the node to the type the key expects; a node of another type raises
	 * ClassCastException. Each key maps to its identity-checked setter.
	 */
	@Override
	public boolean setElementProperty(String propertyKey, ModelNode2 value)
	{
		if ("taggedValues".equals(propertyKey))
		{
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		else if ("pmStatus".equals(propertyKey))
		{
			setPmStatus((PmStatus)value);
			return true;
		}
		else if ("pmDifficulty".equals(propertyKey))
		{
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		else if ("pmPriority".equals(propertyKey))
		{
			setPmPriority((PmPriority)value);
			return true;
		}
		else if ("pmVersion".equals(propertyKey))
		{
			setPmVersion((PmVersion)value);
			return true;
		}
		else if ("pmIteration".equals(propertyKey))
		{
			setPmIteration((PmIteration)value);
			return true;
		}
		else if ("pmPhase".equals(propertyKey))
		{
			setPmPhase((PmPhase)value);
			return true;
		}
		else if ("pmDiscipline".equals(propertyKey))
		{
			setPmDiscipline((PmDiscipline)value);
			return true;
		}

		return super.setElementProperty(propertyKey, value);
	}

	/**
	 * Returns the raw fields, so any of these may be null, unlike the list getters.
	 */
	@Override
	public ModelNode2 getElementProperty(String propertyKey)
	{
		if ("taggedValues".equals(propertyKey))
		{
			return getTaggedValues();
		}
		else if ("pmStatus".equals(propertyKey))
		{
			return getPmStatus();
		}
		else if ("pmDifficulty".equals(propertyKey))
		{
			return getPmDifficulty();
		}
		else if ("pmPriority".equals(propertyKey))
		{
			return getPmPriority();
		}
		else if ("pmVersion".equals(propertyKey))
		{
			return getPmVersion();
		}
		else if ("pmIteration".equals(propertyKey))
		{
			return getPmIteration();
		}
		else if ("pmPhase".equals(propertyKey))
		{
			return getPmPhase();
		}
		else if ("pmDiscipline".equals(propertyKey))
		{
			return getPmDiscipline();
		}

		return super.getElementProperty(propertyKey);
	}

	/**
	 * For taggedValues, adding replaces the whole list, exactly like setElementProperty.
	 */
	@Override
	public boolean addElementProperty(String propertyKey, ModelNode2 value)
	{
		if ("taggedValues".equals(propertyKey))
		{
			setTaggedValues((TaggedValueList)value);
			return true;
		}

		return super.addElementProperty(propertyKey, value);
	}

	/**
	 * Only taggedValues is resolved here; other ids go to the superclass.
	 */
	@Override
	public ModelNode2 getElementRef(String id)
	{
		if ("taggedValues".equals(id))
		{
			return getTaggedValues();
		}

		return super.getElementRef(id);
	}

	/**
	 * Returns true as soon as any reference, voice or comment, in that order, or the tagged value
	 * list reports it is owned by a diagram; otherwise the superclass decides. It reads the fields
	 * directly, so no empty lists are created, and each list item must be a ModelElement35 or the
	 * cast fails.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			for (Iterator it = references.iterator(); it.hasNext(); )
			{
				ModelElement35 item = (ModelElement35)it.next();
				if (item.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (voices != null)
		{
			for (Iterator it = voices.iterator(); it.hasNext(); )
			{
				ModelElement35 item = (ModelElement35)it.next();
				if (item.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (comments != null)
		{
			for (Iterator it = comments.iterator(); it.hasNext(); )
			{
				ModelElement35 item = (ModelElement35)it.next();
				if (item.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if ((taggedValues != null) && taggedValues.isOwnedByDiagram())
		{
			return true;
		}

		return super.isLocalOnly();
	}

	/**
	 * Handles the two int-valued keys through their change-guarded setters; other keys go to the
	 * superclass.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if ("qualityScore".equals(key))
		{
			setQualityScore(value);
			return true;
		}
		else if ("userIDLastNumericValue".equals(key))
		{
			setUserIdNumericValue(value);
			return true;
		}

		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key)
	{
		if ("qualityScore".equals(key))
		{
			return getQualityScore();
		}
		else if ("userIDLastNumericValue".equals(key))
		{
			return getUserIdNumericValue();
		}

		return super.getIntProperty(key);
	}

	/**
	 * Renders values as strings. Integers use String.valueOf, so the unset score appears as "-1",
	 * and "documentation" returns the plain text, not the rich form.
	 */
	@Override
	public String getPropertyValue(String propertyKey)
	{
		if ("qualityScore".equals(propertyKey))
		{
			return String.valueOf(getQualityScore());
		}
		else if ("qualityReason".equals(propertyKey))
		{
			return getQualityReason();
		}
		else if ("documentation".equals(propertyKey))
		{
			return getDocumentationPlain();
		}
		else if ("transitFrom".equals(propertyKey))
		{
			return getTransitFrom();
		}
		else if ("transitTo".equals(propertyKey))
		{
			return getTransitTo();
		}
		else if ("pmAuthor".equals(propertyKey))
		{
			return getPmAuthor();
		}
		else if ("pmCreateDateTime".equals(propertyKey))
		{
			return getPmCreateDateTime();
		}
		else if ("pmLastModified".equals(propertyKey))
		{
			return getPmLastModified();
		}
		else if ("userID".equals(propertyKey))
		{
			return getUserId();
		}
		else if ("userIDLastNumericValue".equals(propertyKey))
		{
			return String.valueOf(getUserIdNumericValue());
		}

		return super.getPropertyValue(propertyKey);
	}

	/**
	 * The "documentation" key writes the plain form here; the rich form is written only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String propertyKey, String value)
	{
		if ("qualityReason".equals(propertyKey))
		{
			setQualityReason(value);
			return true;
		}
		else if ("documentation".equals(propertyKey))
		{
			setDocumentationPlain(value);
			return true;
		}
		else if ("transitFrom".equals(propertyKey))
		{
			setTransitFrom(value);
			return true;
		}
		else if ("transitTo".equals(propertyKey))
		{
			setTransitTo(value);
			return true;
		}
		else if ("pmAuthor".equals(propertyKey))
		{
			setPmAuthor(value);
			return true;
		}
		else if ("pmCreateDateTime".equals(propertyKey))
		{
			setPmCreateDateTime(value);
			return true;
		}
		else if ("pmLastModified".equals(propertyKey))
		{
			setPmLastModified(value);
			return true;
		}
		else if ("userID".equals(propertyKey))
		{
			setUserId(value);
			return true;
		}

		return super.setStringProperty(propertyKey, value);
	}

	/**
	 * Same mapping as setCollectionProperty, but without stereotypes, which fall through to the
	 * superclass.
	 */
	@Override
	public boolean addCollectionProperty(String id, ElementReference list)
	{
		if ("comments".equals(id))
		{
			setComments((list == null) ? (CommentList)null : new CommentList((ElementList3)list));
			return true;
		}
		else if ("voices".equals(id))
		{
			setVoices((list == null) ? (VoiceList)null : new VoiceList((ElementList3)list));
			return true;
		}
		else if ("references".equals(id))
		{
			setReferences((list == null) ? (ReferenceList)null : new ReferenceList((ElementList3)list));
			return true;
		}

		return super.addCollectionProperty(id, list);
	}

	/**
	 * Each getter creates an empty list if none exists yet.
	 */
	@Override
	public ElementReference getListProperty(String propertyKey)
	{
		if ("comments".equals(propertyKey))
		{
			return getComments();
		}
		else if ("voices".equals(propertyKey))
		{
			return getVoices();
		}
		else if ("references".equals(propertyKey))
		{
			return getReferences();
		}

		return super.getListProperty(propertyKey);
	}

	/**
	 * Stores the factory later handed to the matching ElementCommand in getProperty; other keys go
	 * to the superclass.
	 */
	@Override
	public void onChange(String key, ElementFactory5 factory)
	{
		if ("comments".equals(key))
		{
			commentsProxy = factory;
		}
		else if ("voices".equals(key))
		{
			voicesProxy = factory;
		}
		else if ("references".equals(key))
		{
			referencesProxy = factory;
		}
		else
		{
			super.onChange(key, factory);
		}
	}

	/**
	 * Counterpart of setStringProperty that targets the rich documentation instead of the plain
	 * text.
	 */
	@Override
	public boolean setStringPropertyB(String propertyKey, String value)
	{
		if ("documentation".equals(propertyKey))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(propertyKey, value);
	}

	/**
	 * allowProxy is passed on to getDocumentation(boolean), which decides whether plain text is
	 * converted to HTML.
	 */
	@Override
	public String getStringPropertyFlag(String propertyKey, boolean allowProxy)
	{
		if ("documentation".equals(propertyKey))
		{
			return getDocumentation(allowProxy);
		}
		return super.getStringPropertyFlag(propertyKey, allowProxy);
	}

	/**
	 * Setter for property taggedValues.
	 * @param value New value of property taggedValues.
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		// Compared by reference, so an equal but distinct list still counts as a change.
		if (this.taggedValues != value)
		{
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = value;
			// Unlike the list setters, this one notifies before rewiring the listener, so
			// observers see the new list while the old one is still hooked.
			commitChange();
			fireChange("taggedValues", oldValue, value);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(taggedValuesAdapter);
			}
			if (value != null)
			{
				if (taggedValuesAdapter == null)
				{
					taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
				}
				value.addReferencedBy(taggedValuesAdapter);

				// When the new list has its own tracker, the list is tracked there and given that
				// tracker as its repository.
				ChangeTracker tracker = value.getDirectRepository();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setRepository(tracker);
				}
			}
			else
			{
				// Dropping the adapter on null means a later non-null list gets a new
				// TaggedValueListener.
				taggedValuesAdapter = null;
			}
		}
	}

	/**
	 * Getter for property taggedValues.
	 * @return Value of property taggedValues.
	 */
	public TaggedValueList getTaggedValues()
	{
		return this.taggedValues;
	}


	/**
	 * Setter for property qualityScore.
	 * @param value New value of property qualityScore.
	 */
	public void setQualityScore(int value)
	{
		// Primitive comparison; setting the same score, for example -1 again, fires nothing.
		if (qualityScore != value)
		{
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireChange("qualityScore", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Getter for property qualityScore.
	 * @return Value of property qualityScore.
	 */
	public int getQualityScore()
	{
		return this.qualityScore;
	}


	/**
	 * Setter for property qualityReason.
	 * @param value New value of property qualityReason.
	 */
	public void setQualityReason(String value)
	{
		if (qualityReason != value)
		{
			// A reference check first, then equals. Changing "a" to null passes because
			// "a".equals(null) is false, and changing null to "a" passes through the null test.
			if ((qualityReason == null) || (qualityReason.equals(value) == false))
			{
				String oldValue = qualityReason;
				qualityReason = value;
				commitChange();
				fireChange("qualityReason", (Object)oldValue, (Object)value);
				registerChange();
			}
		}
	}

	/**
	 * Getter for property qualityReason.
	 * @return Value of property qualityReason.
	 */
	public String getQualityReason()
	{
		return this.qualityReason;
	}


	/**
	 * Public form; always notifies.
	 */
	public void setComments(CommentList value)
	{
		setComments(value, true);
	}

	/**
	 * Creates an empty CommentList on first access, without notification.
	 */
	public CommentList getComments()
	{
		return getComments(true);
	}


	/**
	 * Setter for property comments.
	 * @param value New value of property comments.
	 */
	public void setComments(CommentList value, boolean notify)
	{
		// Same swap sequence as setStereotypes, with one extra step: each new child that has a
		// direct tracker is tracked by it and given it as its repository.
		CommentList oldValue = this.comments;
		this.comments = value;
		if (oldValue != null)
		{
			if (commentsAdapter != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int length = (children == null) ? 0 : children.length;
				for (int i = 0; i < length; i++)
				{
					children[i].removeReferencedBy(commentsAdapter);
				}
			}

			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int length = (children == null) ? 0 : children.length;
			if ((length > 0) && (commentsAdapter == null))
			{
				commentsAdapter = getReferenceProperty("comments");
			}
			for (int i = 0; i < length; i++)
			{
				children[i].addReferencedBy(commentsAdapter);

				// Children without a direct tracker are only hooked to the listener.
				ChangeTracker tracker = children[i].getDirectRepository();
				if (tracker != null)
				{
					/* Save/clear/restore Views */
					Subscription[] s = null;
					try
					{
						// The child's view subscriptions are captured before tracking, and the
						// finally block clears the views and re-adds the captured ones even if
						// track or setRepository throws. If capturing fails or returns null,
						// nothing is restored.
						s = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setRepository(tracker);
					}
					finally
					{
						if (s != null)
						{
							children[i].clearViewsNoCheck();
							for (int k = 0; k < s.length; k++)
							{
								children[i].addModelView(s[k]);
							}
						}
					}
				}
			}
			// Attached with true, unlike stereotypes.
			value.attach(this, "comments", true);
		}
		else
		{
			commentsAdapter = null;
		}
		if (notify)
		{
			commitChange();
			fireChange("comments", oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false this may return null; with create true an empty list is installed
	 * silently.
	 */
	protected CommentList getComments(boolean create)
	{
		if (create && comments == null)
		{
			setComments(new CommentList(), false);
		}
		return comments;
	}


	/**
	 * Setter for property documentation.
	 * @param value New value of property documentation.
	 */
	public void setDocumentation(String value)
	{
		// Reference check plus equals, as in setQualityReason. Every real change also fires
		// "htmlDocumentation" from false to true.
		if ((documentation != value) && ((documentation == null) || (documentation.equals(value) == false)))
		{
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange("documentation", (Object)oldValue, (Object)value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Getter for property documentation.
	 * @return Value of property documentation.
	 */
	public String getDocumentation()
	{
		// Defaults to allowing conversion of plain text to HTML.
		return getDocumentation(true);
	}

	/**
	 * Returns the rich text when set. Otherwise it returns the plain text, passed through
	 * TextUtils.toHtml when allowProxy is true. For example, with documentation null and plain
	 * "abc", true yields toHtml("abc") and false yields "abc".
	 */
	public String getDocumentation(boolean allowProxy)
	{
		if (documentation != null)
		{
			return documentation;
		}
		else if (allowProxy)
		{
			return TextUtils.toHtml(documentationPlain);
		}

		return documentationPlain;
	}

	/**
	 * Fires its change under the key "documentation", the same key as the rich setter, followed by
	 * the same "htmlDocumentation" event.
	 */
	public void setDocumentationPlain(String value)
	{
		if ((documentationPlain != value) && ((documentationPlain == null) || (documentationPlain.equals(value) == false)))
		{
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange("documentation", (Object)oldValue, (Object)value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the stored plain text, "" until something else is set.
	 */
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	/**
	 * Setter for property voices.
	 * @param value New value of property voices.
	 */
	public void setVoices(VoiceList value)
	{
		// Public form; always notifies.
		setVoices(value, true);
	}

	/**
	 * Getter for property voices.
	 * @return Value of property voices.
	 */
	public VoiceList getVoices()
	{
		// Creates an empty VoiceList on first access, without notification.
		return getVoices(true);
	}


	/**
	 * Setter for property voices.
	 * @param value New value of property voices.
	 */
	public void setVoices(VoiceList value, boolean notify)
	{
		// Same swap, listener and tracker sequence as setComments, applied to voices.
		VoiceList oldValue = this.voices;
		this.voices = value;
		if (oldValue != null)
		{
			if (voicesAdapter != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int length = (children == null) ? 0 : children.length;
				for (int i = 0; i < length; i++)
				{
					children[i].removeReferencedBy(voicesAdapter);
				}
			}

			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int length = (children == null) ? 0 : children.length;
			if ((length > 0) && (voicesAdapter == null))
			{
				voicesAdapter = getReferenceProperty("voices");
			}
			for (int i = 0; i < length; i++)
			{
				children[i].addReferencedBy(voicesAdapter);

				ChangeTracker tracker = children[i].getDirectRepository();
				if (tracker != null)
				{
					/* Save/clear/restore Views */
					Subscription[] s = null;
					try
					{
						// Views are saved, cleared and restored around tracking, as in
						// setComments.
						s = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setRepository(tracker);
					}
					finally
					{
						if (s != null)
						{
							children[i].clearViewsNoCheck();
							for (int k = 0; k < s.length; k++)
							{
								children[i].addModelView(s[k]);
							}
						}
					}
				}
			}
			value.attach(this, "voices", true);
		}
		else
		{
			voicesAdapter = null;
		}
		if (notify)
		{
			commitChange();
			fireChange("voices", oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false this may return null.
	 */
	protected VoiceList getVoices(boolean create)
	{
		if (create && voices == null)
		{
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Setter for property references.
	 * @param value New value of property references.
	 */
	public void setReferences(ReferenceList value)
	{
		// Public form; always notifies.
		setReferences(value, true);
	}

	/**
	 * Getter for property references.
	 * @return Value of property references.
	 */
	public ReferenceList getReferences()
	{
		// Creates an empty ReferenceList on first access, without notification.
		return getReferences(true);
	}


	/**
	 * Setter for property references.
	 * @param value New value of property references.
	 */
	public void setReferences(ReferenceList value, boolean notify)
	{
		// Same swap, listener and tracker sequence as setComments, applied to references.
		ReferenceList oldValue = this.references;
		this.references = value;
		if (oldValue != null)
		{
			if (referencesAdapter != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int length = (children == null) ? 0 : children.length;
				for (int i = 0; i < length; i++)
				{
					children[i].removeReferencedBy(referencesAdapter);
				}
			}

			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int length = (children == null) ? 0 : children.length;
			if ((length > 0) && (referencesAdapter == null))
			{
				referencesAdapter = getReferenceProperty("references");
            }
			for (int i = 0; i < length; i++)
			{
				children[i].addReferencedBy(referencesAdapter);

				ChangeTracker tracker = children[i].getDirectRepository();
				if (tracker != null)
				{
					/* Save/clear/restore Views */
					Subscription[] s = null;
					try
					{
						// Views are saved, cleared and restored around tracking, as in
						// setComments.
						s = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setRepository(tracker);
					}
					finally
					{
						if (s != null)
						{
							children[i].clearViewsNoCheck();
							for (int k = 0; k < s.length; k++)
							{
								children[i].addModelView(s[k]);
							}
						}
					}
				}
			}
			value.attach(this, "references", true);
		}
		else
		{
			referencesAdapter = null;
		}
		if (notify)
		{
			commitChange();
			fireChange("references", oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false this may return null.
	 */
	protected ReferenceList getReferences(boolean create)
	{
		if (create && references == null)
		{
			setReferences(new ReferenceList(), false);
		}
		return references;
	}


	/**
	 * Setter for property transitFrom.
	 * @param value New value of property transitFrom.
	 */
	public void setTransitFrom(String value)
	{
		// Reference check plus equals; only a real change commits, fires and registers.
		if ((transitFrom != value) && ((transitFrom == null) || (transitFrom.equals(value) == false)))
		{
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange("transitFrom", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	/**
	 * Getter for property transitFrom.
	 * @return Value of property transitFrom.
	 */
	public String getTransitFrom()
	{
		return this.transitFrom;
	}


	/**
	 * Setter for property transitTo.
	 * @param value New value of property transitTo.
	 */
	public void setTransitTo(String value)
	{
		// Same guard as setTransitFrom.
		if ((transitTo != value) && ((transitTo == null) || (transitTo.equals(value) == false)))
		{
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange("transitTo", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	/**
	 * Getter for property transitTo.
	 * @return Value of property transitTo.
	 */
	public String getTransitTo()
	{
		return this.transitTo;
	}


	/**
	 * Setter for property pmStatus.
	 * @param value New value of property pmStatus.
	 */
	public void setPmStatus(PmStatus value)
	{
		// Compared by reference. It notifies first and then moves the PmListener from the old
		// value to the new one; the five enumeration setters below repeat this exact sequence.
		if (this.pmStatus != value)
		{
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = value;
			commitChange();
			fireChange("pmStatus", oldValue, value);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmStatusAdapter);
			}
			if (value != null)
			{
				if (pmStatusAdapter == null)
				{
					// One PmListener per property is reused across changes until the value is set
					// to null.
					pmStatusAdapter = new PmListener(this, "pmStatus");
				}
				value.addReferencedBy(pmStatusAdapter);
			}
			else
			{
				pmStatusAdapter = null;
			}
		}
	}

	/**
	 * Getter for property pmStatus.
	 * @return Value of property pmStatus.
	 */
	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}


	/**
	 * Setter for property pmDifficulty.
	 * @param value New value of property pmDifficulty.
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		// Same pattern as setPmStatus.
		if (this.pmDifficulty != value)
		{
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = value;
			commitChange();
			fireChange("pmDifficulty", oldValue, value);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}
			if (value != null)
			{
				if (pmDifficultyAdapter == null)
				{
					pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
				}
				value.addReferencedBy(pmDifficultyAdapter);
			}
			else
			{
				pmDifficultyAdapter = null;
			}
		}
	}

	/**
	 * Getter for property pmDifficulty.
	 * @return Value of property pmDifficulty.
	 */
	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}


	/**
	 * Setter for property pmPriority.
	 * @param value New value of property pmPriority.
	 */
	public void setPmPriority(PmPriority value)
	{
		// Same pattern as setPmStatus.
		if (this.pmPriority != value)
		{
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = value;
			commitChange();
			fireChange("pmPriority", oldValue, value);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}
			if (value != null)
			{
				if (pmPriorityAdapter == null)
				{
					pmPriorityAdapter = new PmListener(this, "pmPriority");
				}
				value.addReferencedBy(pmPriorityAdapter);
			}
			else
			{
				pmPriorityAdapter = null;
			}
		}
	}

	/**
	 * Getter for property pmPriority.
	 * @return Value of property pmPriority.
	 */
	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}


	/**
	 * Setter for property pmVersion.
	 * @param value New value of property pmVersion.
	 */
	public void setPmVersion(PmVersion value)
	{
		// Same pattern as setPmStatus.
		if (this.pmVersion != value)
		{
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = value;
			commitChange();
			fireChange("pmVersion", oldValue, value);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmVersionAdapter);
			}
			if (value != null)
			{
				if (pmVersionAdapter == null)
				{
					pmVersionAdapter = new PmListener(this, "pmVersion");
				}
				value.addReferencedBy(pmVersionAdapter);
			}
			else
			{
				pmVersionAdapter = null;
			}
		}
	}

	/**
	 * Getter for property pmVersion.
	 * @return Value of property pmVersion.
	 */
	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}


	/**
	 * Setter for property pmIteration.
	 * @param value New value of property pmIteration.
	 */
	public void setPmIteration(PmIteration value)
	{
		// Same pattern as setPmStatus.
		if (this.pmIteration != value)
		{
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = value;
			commitChange();
			fireChange("pmIteration", oldValue, value);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmIterationAdapter);
			}
			if (value != null)
			{
				if (pmIterationAdapter == null)
				{
					pmIterationAdapter = new PmListener(this, "pmIteration");
				}
				value.addReferencedBy(pmIterationAdapter);
			}
			else
			{
				pmIterationAdapter = null;
			}
		}
	}

	/**
	 * Getter for property pmIteration.
	 * @return Value of property pmIteration.
	 */
	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}


	/**
	 * Setter for property pmPhase.
	 * @param value New value of property pmPhase.
	 */
	public void setPmPhase(PmPhase value)
	{
		// Same pattern as setPmStatus.
		if (this.pmPhase != value)
		{
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = value;
			commitChange();
			fireChange("pmPhase", oldValue, value);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}
			if (value != null)
			{
				if (pmPhaseAdapter == null)
				{
					pmPhaseAdapter = new PmListener(this, "pmPhase");
				}
				value.addReferencedBy(pmPhaseAdapter);
			}
			else
			{
				pmPhaseAdapter = null;
			}
		}
	}

	/**
	 * Getter for property pmPhase.
	 * @return Value of property pmPhase.
	 */
	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}


	/**
	 * Setter for property pmDiscipline.
	 * @param value New value of property pmDiscipline.
	 */
	public void setPmDiscipline(PmDiscipline value)
	{
		// Same pattern as setPmStatus.
		if (this.pmDiscipline != value)
		{
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = value;
			commitChange();
			fireChange("pmDiscipline", oldValue, value);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}
			if (value != null)
			{
				if (pmDisciplineAdapter == null)
				{
					pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
				}
				value.addReferencedBy(pmDisciplineAdapter);
			}
			else
			{
				pmDisciplineAdapter = null;
			}
		}
	}

	/**
	 * Getter for property pmDiscipline.
	 * @return Value of property pmDiscipline.
	 */
	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}


	/**
	 * Setter for property pmAuthor.
	 * @param value New value of property pmAuthor.
	 */
	public void setPmAuthor(String value)
	{
		// Reference check plus equals. loadChildren calls this with null when the entry is absent,
		// which replaces the default author with null.
		if ((pmAuthor != value) && ((pmAuthor == null) || (pmAuthor.equals(value) == false)))
		{
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange("pmAuthor", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	/**
	 * Getter for property pmAuthor.
	 * @return Value of property pmAuthor.
	 */
	public String getPmAuthor()
	{
		return this.pmAuthor;
	}


	/**
	 * Setter for property pmCreateDateTime.
	 * @param value New value of property pmCreateDateTime.
	 */
	public void setPmCreateDateTime(String value)
	{
		// Same guard as setPmAuthor. A null read also clears the constructor-time value.
		if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || (pmCreateDateTime.equals(value) == false)))
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	/**
	 * Getter for property pmCreateDateTime.
	 * @return Value of property pmCreateDateTime.
	 */
	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}


	/**
	 * Setter for property pmLastModified.
	 * @param value New value of property pmLastModified.
	 */
	public void setPmLastModified(String value)
	{
		// Commits and fires like the other setters but does not call registerChange.
		if ((pmLastModified != value) && ((pmLastModified == null) || (pmLastModified.equals(value) == false)))
		{
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange("pmLastModified", (Object)oldValue, (Object)value);
		}
	}

	/**
	 * Getter for property pmLastModified.
	 * @return Value of property pmLastModified.
	 */
	public String getPmLastModified()
	{
		return this.pmLastModified;
	}


	/**
	 * Setter for property userId.
	 * @param value New value of property userId.
	 */
	public void setUserId(String value)
	{
		// After a real change, and only then, the element is handed to
		// ElementIdManager.refreshElement.
		if ((userId != value) && ((userId == null) || (userId.equals(value) == false)))
		{
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange("userID", (Object)oldValue, (Object)value);
			registerChange();

			/* Let the id manager refresh this element */
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * Getter for property userId.
	 * @return Value of property userId.
	 */
	public String getUserId()
	{
		return this.userId;
	}


	/**
	 * Setter for property userIdNumericValue.
	 * @param value New value of property userIdNumericValue.
	 */
	public void setUserIdNumericValue(int value)
	{
		// Primitive comparison; a value equal to the current one, such as 0 again, fires nothing.
		if (userIdNumericValue != value)
		{
			int oldValue = userIdNumericValue;
			userIdNumericValue = value;
			commitChange();
			fireChange("userIDLastNumericValue", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Getter for property userIdNumericValue.
	 * @return Value of property userIdNumericValue.
	 */
	public int getUserIdNumericValue()
	{
		return this.userIdNumericValue;
	}

}
