package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ElementProperties26 extends ModelElement
{
	/**
	 * These key strings have two uses: they name the XML entries in buildSaveStateInner and the
	 * load methods, and they select the branch in every string-keyed accessor. Renaming one
	 * changes the saved file format.
	 */
	public static final String importKey = "import";
	public static final String importLocationKey = "importLocation";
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
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	public static final String xsdIdKey = "xsdId";
	public static final String minOccursKey = "minOccurs";
	public static final int MODE_NONE = 0;
	public static final int MODE_FIRST = 1;
	public static final int MODE_SECOND = 2;

	/**
	 * Saved only when true, and read back with the current value as the default.
	 */
	private boolean imported;
	private String importLocation;
	private StereotypeList stereotypeSet;
	/**
	 * The binding fields hold listener objects registered on the children through addReferencedBy.
	 * Each is created lazily, either in getReferenceProperty or in the matching setter, and set
	 * back to null when its list or value is cleared.
	 */
	private ChangeListener2 stereotypesBinding;
	private TaggedValueList taggedValueSet;
	private ChangeListener2 taggedValuesBinding;
	/**
	 * -1 means no score. The constructor sets it, the descriptor reports it as the default, and
	 * buildSaveStateInner leaves the entry out while it holds -1.
	 */
	private int qualityScore;
	private String qualityReason;
	private CommentList commentList;
	private ChangeListener2 commentsBinding;
	/**
	 * These collection holders are filled only by onChange, and getProperty passes them to the
	 * ElementCommand descriptors. They stay null until onChange has been called for their key.
	 */
	private ElementFactory5 commentsCollection;
	/**
	 * documentation takes priority over documentationPlain when read. getDocumentationOrPlain
	 * returns it as-is, while the plain form is passed through TextUtils.toHtml when resolved
	 * output is asked for.
	 */
	private String documentation;
	private String documentationPlain;
	private VoiceList voiceList;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesCollection;
	private ReferenceList referenceList;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesCollection;
	private String transitFrom;
	private String transitTo;
	private PmStatus pmStatusValue;
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficultyValue;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriorityValue;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersionValue;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIterationValue;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhaseValue;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDisciplineValue;
	private ChangeListener2 pmDisciplineBinding;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userId;
	/**
	 * 0 is the unset value and is left out on save. The same holds for minOccurs below.
	 */
	private int userIdLastNumericValue;
	private String xsdId;
	private int minOccurs;

	/**
	 * Every field starts at the default that buildSaveStateInner treats as "do not write".
	 * pmAuthor and pmCreateDateTime are the exceptions: they are taken from DefaultsProvider at
	 * construction and are always saved.
	 */
	public ElementProperties26(ElementType type)
	{
		super(type);
		imported = false;
		importLocation = null;
		stereotypeSet = null;
		taggedValueSet = null;
		qualityScore = -1;
		qualityReason = null;
		commentList = null;
		// The plain documentation starts as the empty string, not null, because the save check
		// skips only the empty string. documentation itself is left at Java's null default.
		documentationPlain = "";
		voiceList = null;
		referenceList = null;
		transitFrom = null;
		transitTo = null;
		pmStatusValue = null;
		pmDifficultyValue = null;
		pmPriorityValue = null;
		pmVersionValue = null;
		pmIterationValue = null;
		pmPhaseValue = null;
		pmDisciplineValue = null;
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userId = null;
		userIdLastNumericValue = 0;
		xsdId = null;
		minOccurs = 0;
	}

	/**
	 * Shows the notification order the other setters use. The old value is captured before
	 * assignment so the event carries both values, and commitChange runs before the event with
	 * registerChange after it.
	 */
	public void setImported(boolean imported)
	{
		if (this.imported != imported)
		{
			boolean oldValue = this.imported;
			this.imported = imported;
			commitChange();
			fireBoolChange(ElementProperties26.importKey, oldValue, imported);
			registerChange();
		}
	}

	public boolean isImported()
	{
		return this.imported;
	}

	/**
	 * Each call builds a new descriptor and nothing is cached. The label, the flag and the default
	 * value passed in each branch are what a property sheet shows for that key.
	 */
	@Override
	public PropertyDescriptor getProperty(String key)
	{
		if (ElementProperties26.importKey.equals(key))
		{
			return new BooleanPropertyDescriptor(this, ElementProperties26.importKey, "Import", true, false);
		}
		else if (ElementProperties26.importLocationKey.equals(key))
		{
			return new StringProperty(this, ElementProperties26.importLocationKey, "Import Location", true, null);
		}
		else if (ElementProperties26.stereotypesKey.equals(key))
		{
			// Asking for this descriptor calls getStereotypesOrCreate(true), so it quietly
			// installs an empty stereotype list if none exists. That creation fires no change
			// event.
			return new ProxyValueHolder(this, ElementProperties26.stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, getStereotypesOrCreate(true));
		}
		else if (ElementProperties26.taggedValuesKey.equals(key))
		{
			return new TaggedValuesDescriptor(this, ElementProperties26.taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
		}
		else if (ElementProperties26.qualityScoreKey.equals(key))
		{
			return new IntPropertyDescriptor(this, ElementProperties26.qualityScoreKey, "Quality Score", true, -1);
		}
		else if (ElementProperties26.qualityReasonKey.equals(key))
		{
			return new StringProperty(this, ElementProperties26.qualityReasonKey, "Quality Reason", true, null);
		}
		else if (ElementProperties26.commentsKey.equals(key))
		{
			// commentsCollection, like the voice and reference holders below, is whatever onChange
			// last stored and may still be null.
			return new ElementCommand(this, ElementProperties26.commentsKey, "Comments", true, new String[] {"Comment"}, commentsCollection);
		}
		else if (ElementProperties26.documentationKey.equals(key))
		{
			return new DocumentationProperty(this, ElementProperties26.documentationKey, "Documentation", true, null);
		}
		else if (ElementProperties26.voicesKey.equals(key))
		{
			return new ElementCommand(this, ElementProperties26.voicesKey, "Voices", true, new String[] {"Voice"}, voicesCollection);
		}
		else if (ElementProperties26.referencesKey.equals(key))
		{
			return new ElementCommand(this, ElementProperties26.referencesKey, "References", true, new String[] {"Reference"}, referencesCollection);
		}
		else if (ElementProperties26.transitFromKey.equals(key))
		{
			return new StringProperty(this, ElementProperties26.transitFromKey, "Transit From", true, null);
		}
		else if (ElementProperties26.transitToKey.equals(key))
		{
			return new StringProperty(this, ElementProperties26.transitToKey, "Transit To", true, null);
		}
		else if (ElementProperties26.pmStatusKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, ElementProperties26.pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
		}
		else if (ElementProperties26.pmDifficultyKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, ElementProperties26.pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		else if (ElementProperties26.pmPriorityKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, ElementProperties26.pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
		}
		else if (ElementProperties26.pmVersionKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, ElementProperties26.pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
		}
		else if (ElementProperties26.pmIterationKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, ElementProperties26.pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
		}
		else if (ElementProperties26.pmPhaseKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, ElementProperties26.pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
		}
		else if (ElementProperties26.pmDisciplineKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, ElementProperties26.pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		else if (ElementProperties26.pmAuthorKey.equals(key))
		{
			// The author and create-time defaults are read from DefaultsProvider when the
			// descriptor is built, not when the element was constructed.
			return new StringProperty(this, ElementProperties26.pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (ElementProperties26.pmCreateDateTimeKey.equals(key))
		{
			return new StringProperty(this, ElementProperties26.pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (ElementProperties26.pmLastModifiedKey.equals(key))
		{
			return new StringProperty(this, ElementProperties26.pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		else if (ElementProperties26.userIdKey.equals(key))
		{
			return new StringProperty(this, ElementProperties26.userIdKey, "User ID", true, null);
		}
		else if (ElementProperties26.userIdLastNumericValueKey.equals(key))
		{
			return new IntPropertyDescriptor(this, ElementProperties26.userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		else if (ElementProperties26.xsdIdKey.equals(key))
		{
			return new StringProperty(this, ElementProperties26.xsdIdKey, "Xsd Id", true, null);
		}
		else if (ElementProperties26.minOccursKey.equals(key))
		{
			return new IntPropertyDescriptor(this, ElementProperties26.minOccursKey, "Min Occurs", true, 0);
		}
		else
		{
			return super.getProperty(key);
		}
	}

	/**
	 * Returns one cached listener per list key and creates it on first request. The *Internal
	 * setters call this to get the binding they attach to children. Tagged values and the
	 * project-management values are not handled here; their setters create their own listeners.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if (ElementProperties26.stereotypesKey.equals(key))
		{
			if (stereotypesBinding == null)
			{
				stereotypesBinding = new StereotypeListener(this, ElementProperties26.stereotypesKey);
			}
			return stereotypesBinding;
		}
		else if (ElementProperties26.commentsKey.equals(key))
		{
			if (commentsBinding == null)
			{
				commentsBinding = new CollectionListener(this, ElementProperties26.commentsKey);
			}
			return commentsBinding;
		}
		else if (ElementProperties26.voicesKey.equals(key))
		{
			if (voicesBinding == null)
			{
				voicesBinding = new CollectionListener(this, ElementProperties26.voicesKey);
			}
			return voicesBinding;
		}
		else if (ElementProperties26.referencesKey.equals(key))
		{
			if (referencesBinding == null)
			{
				referencesBinding = new CollectionListener(this, ElementProperties26.referencesKey);
			}
			return referencesBinding;
		}
		else
		{
			return super.getReferenceProperty(key);
		}
	}

	/**
	 * Builds on the superclass's element and appends this class's entries. Each entry is written
	 * only when its field differs from the constructor default, so a freshly built element adds
	 * only pmAuthor and pmCreateDateTime.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement xmlElement = super.buildSaveStateInner(context);
		if (imported)
		{
			writeBoolean(xmlElement, ElementProperties26.importKey, imported);
		}
		if (importLocation != null)
		{
			writeString(xmlElement, ElementProperties26.importLocationKey, importLocation);
		}
		if (stereotypeSet != null)
		{
			// Stereotypes and the project-management values are written with the last flag false,
			// and the three lists and tagged values with true. The load side reads them with the
			// same flags, stereotypes and PM values in loadExtras and the rest in loadChildren.
			writeChild(xmlElement, context, ElementProperties26.stereotypesKey, stereotypeSet, false);
		}
		if (taggedValueSet != null)
		{
			writeChild(xmlElement, context, ElementProperties26.taggedValuesKey, taggedValueSet, true);
		}
		if (qualityScore != -1)
		{
			writeInt(xmlElement, ElementProperties26.qualityScoreKey, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(xmlElement, ElementProperties26.qualityReasonKey, qualityReason);
		}
		if (commentList != null)
		{
			writeChild(xmlElement, context, ElementProperties26.commentsKey, commentList, true);
		}
		if (documentation != null)
		{
			writeString(xmlElement, ElementProperties26.documentationKey, documentation);
		}
		// The entry is written when the plain text is null or non-empty, and skipped only for "".
		// Its key is a literal rather than a constant and must match the literal read in
		// loadChildren.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(xmlElement, "documentation_plain", documentationPlain);
		}
		if (voiceList != null)
		{
			writeChild(xmlElement, context, ElementProperties26.voicesKey, voiceList, true);
		}
		if (referenceList != null)
		{
			writeChild(xmlElement, context, ElementProperties26.referencesKey, referenceList, true);
		}
		if (transitFrom != null)
		{
			writeString(xmlElement, ElementProperties26.transitFromKey, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(xmlElement, ElementProperties26.transitToKey, transitTo);
		}
		if (pmStatusValue != null)
		{
			writeChild(xmlElement, context, ElementProperties26.pmStatusKey, pmStatusValue, false);
		}
		if (pmDifficultyValue != null)
		{
			writeChild(xmlElement, context, ElementProperties26.pmDifficultyKey, pmDifficultyValue, false);
		}
		if (pmPriorityValue != null)
		{
			writeChild(xmlElement, context, ElementProperties26.pmPriorityKey, pmPriorityValue, false);
		}
		if (pmVersionValue != null)
		{
			writeChild(xmlElement, context, ElementProperties26.pmVersionKey, pmVersionValue, false);
		}
		if (pmIterationValue != null)
		{
			writeChild(xmlElement, context, ElementProperties26.pmIterationKey, pmIterationValue, false);
		}
		if (pmPhaseValue != null)
		{
			writeChild(xmlElement, context, ElementProperties26.pmPhaseKey, pmPhaseValue, false);
		}
		if (pmDisciplineValue != null)
		{
			writeChild(xmlElement, context, ElementProperties26.pmDisciplineKey, pmDisciplineValue, false);
		}
		// These two entries are written with no null check, since the constructor always gives
		// them a value.
		writeString(xmlElement, ElementProperties26.pmAuthorKey, pmAuthor);
		writeString(xmlElement, ElementProperties26.pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(xmlElement, ElementProperties26.pmLastModifiedKey, pmLastModified);
		}
		if (userId != null)
		{
			writeString(xmlElement, ElementProperties26.userIdKey, userId);
		}
		if (userIdLastNumericValue != 0)
		{
			writeInt(xmlElement, ElementProperties26.userIdLastNumericValueKey, userIdLastNumericValue);
		}
		if (xsdId != null)
		{
			writeString(xmlElement, ElementProperties26.xsdIdKey, xsdId);
		}
		if (minOccurs != 0)
		{
			writeInt(xmlElement, ElementProperties26.minOccursKey, minOccurs);
		}
		return xmlElement;
	}

	/**
	 * Runs after the superclass's load. Most reads pass the current field as the default, so an
	 * entry missing from the file leaves the value unchanged and the setter then fires nothing.
	 */
	@Override
	protected void loadChildren(XmlElement xmlElement, ReadContext reader, ReadOptions readOptions) throws IOException, ParseException
	{
		super.loadChildren(xmlElement, reader, readOptions);
		setImported(readBoolean(xmlElement, ElementProperties26.importKey, imported));
		setImportLocation(readString(xmlElement, ElementProperties26.importLocationKey, importLocation));
		// Tagged values are replaced only when the file has them. An absent entry keeps whatever
		// list is already set.
		TaggedValueList loadedTaggedValues = (TaggedValueList)readChild(xmlElement, reader, ElementProperties26.taggedValuesKey, taggedValueSet, true, readOptions);
		if (loadedTaggedValues != null)
		{
			setTaggedValues(loadedTaggedValues);
		}
		setQualityScore(readInt(xmlElement, ElementProperties26.qualityScoreKey, qualityScore));
		setQualityReason(readString(xmlElement, ElementProperties26.qualityReasonKey, qualityReason));
		// A missing comments entry clears the list to null. Otherwise a new CommentList is
		// installed before the loop fills it, so the loaded children reach it through add rather
		// than through the per-child hookup loop in setCommentsInternal.
		ModelNode2[] loadedComments = readChildren(xmlElement, reader, ElementProperties26.commentsKey, (ModelNode2[])null, true, readOptions);
		if (loadedComments == null)
		{
			setComments((CommentList)null);
		}
		else
		{
			int m = loadedComments.length;
			setComments(new CommentList());
			for (int n = 0; n < m; n++)
			{
				commentList.add(loadedComments[n]);
			}
		}
		setDocumentation(readString(xmlElement, ElementProperties26.documentationKey, documentation));
		// Uses the same literal key as buildSaveStateInner.
		setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain));
		// Voices and references below follow the same clear-or-rebuild steps as comments.
		ModelNode2[] loadedVoices = readChildren(xmlElement, reader, ElementProperties26.voicesKey, (ModelNode2[])null, true, readOptions);
		if (loadedVoices == null)
		{
			setVoices((VoiceList)null);
		}
		else
		{
			int n = loadedVoices.length;
			setVoices(new VoiceList());
			for (int m = 0; m < n; m++)
			{
				voiceList.add(loadedVoices[m]);
			}
		}
		ModelNode2[] loadedReferences = readChildren(xmlElement, reader, ElementProperties26.referencesKey, (ModelNode2[])null, true, readOptions);
		if (loadedReferences == null)
		{
			setReferences((ReferenceList)null);
		}
		else
		{
			int n = loadedReferences.length;
			setReferences(new ReferenceList());
			for (int m = 0; m < n; m++)
			{
				referenceList.add(loadedReferences[m]);
			}
		}
		setTransitFrom(readString(xmlElement, ElementProperties26.transitFromKey, transitFrom));
		setTransitTo(readString(xmlElement, ElementProperties26.transitToKey, transitTo));
		// Unlike the other reads, author and create time default to null. A file without these
		// entries therefore replaces the constructor's defaults with null.
		setPmAuthor(readString(xmlElement, ElementProperties26.pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(xmlElement, ElementProperties26.pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(xmlElement, ElementProperties26.pmLastModifiedKey, pmLastModified));
		setUserId(readString(xmlElement, ElementProperties26.userIdKey, userId));
		setUserIdLastNumericValue(readInt(xmlElement, ElementProperties26.userIdLastNumericValueKey, userIdLastNumericValue));
		setXsdId(readString(xmlElement, ElementProperties26.xsdIdKey, xsdId));
		setMinOccurs(readInt(xmlElement, ElementProperties26.minOccursKey, minOccurs));
	}

	/**
	 * Reads stereotypes and the seven project-management values in a pass separate from
	 * loadChildren. It uses flag false, matching how buildSaveStateInner wrote them.
	 */
	@Override
	protected void loadExtras(XmlElement xmlElement, ReadContext reader, ReadOptions readOptions) throws IOException, ParseException
	{
		super.loadExtras(xmlElement, reader, readOptions);
		// As with comments, null clears the stereotypes. Otherwise a new StereotypeListImpl owned
		// by this element is installed and then filled with add.
		ModelNode2[] loadedStereotypes = readChildren(xmlElement, reader, ElementProperties26.stereotypesKey, (ModelNode2[])null, false, readOptions);
		if (loadedStereotypes == null)
		{
			setStereotypes((StereotypeList)null);
		}
		else
		{
			int i = loadedStereotypes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int j = 0; j < i; j++)
			{
				stereotypeSet.add(loadedStereotypes[j]);
			}
		}
		// Each project-management value is replaced only when present. The current value is passed
		// as the read default, and a null result leaves the field alone.
		PmStatus loadedPmStatus = (PmStatus)readChild(xmlElement, reader, ElementProperties26.pmStatusKey, pmStatusValue, false, readOptions);
		if (loadedPmStatus != null)
		{
			setPmStatus(loadedPmStatus);
		}
		PmDifficulty loadedPmDifficulty = (PmDifficulty)readChild(xmlElement, reader, ElementProperties26.pmDifficultyKey, pmDifficultyValue, false, readOptions);
		if (loadedPmDifficulty != null)
		{
			setPmDifficulty(loadedPmDifficulty);
		}
		PmPriority loadedPmPriority = (PmPriority)readChild(xmlElement, reader, ElementProperties26.pmPriorityKey, pmPriorityValue, false, readOptions);
		if (loadedPmPriority != null)
		{
			setPmPriority(loadedPmPriority);
		}
		PmVersion loadedPmVersion = (PmVersion)readChild(xmlElement, reader, ElementProperties26.pmVersionKey, pmVersionValue, false, readOptions);
		if (loadedPmVersion != null)
		{
			setPmVersion(loadedPmVersion);
		}
		PmIteration loadedPmIteration = (PmIteration)readChild(xmlElement, reader, ElementProperties26.pmIterationKey, pmIterationValue, false, readOptions);
		if (loadedPmIteration != null)
		{
			setPmIteration(loadedPmIteration);
		}
		PmPhase loadedPmPhase = (PmPhase)readChild(xmlElement, reader, ElementProperties26.pmPhaseKey, pmPhaseValue, false, readOptions);
		if (loadedPmPhase != null)
		{
			setPmPhase(loadedPmPhase);
		}
		PmDiscipline loadedPmDiscipline = (PmDiscipline)readChild(xmlElement, reader, ElementProperties26.pmDisciplineKey, pmDisciplineValue, false, readOptions);
		if (loadedPmDiscipline != null)
		{
			setPmDiscipline(loadedPmDiscipline);
		}
	}

	/**
	 * Like every set*Property override here, it returns true when this class handled the key and
	 * otherwise returns whatever the superclass decides.
	 */
	@Override
	public boolean setBooleanProperty(String key, boolean boolValue)
	{
		if (ElementProperties26.importKey.equals(key))
		{
			setImported(boolValue);
			return true;
		}
		else
		{
			return super.setBooleanProperty(key, boolValue);
		}
	}

	@Override
	public boolean isBooleanFlag(String key)
	{
		if (ElementProperties26.importKey.equals(key))
		{
			return isImported();
		}
		else
		{
			return super.isBooleanFlag(key);
		}
	}

	/**
	 * Returns the string form of scalar properties: booleans and ints through String.valueOf, so
	 * an unset score gives "-1". For the documentation key it returns the plain text, not the HTML
	 * form.
	 */
	@Override
	public String getPropertyValue(String key)
	{
		if (ElementProperties26.importKey.equals(key))
		{
			return String.valueOf(isImported());
		}
		else if (ElementProperties26.importLocationKey.equals(key))
		{
			return getImportLocation();
		}
		else if (ElementProperties26.qualityScoreKey.equals(key))
		{
			return String.valueOf(getQualityScore());
		}
		else if (ElementProperties26.qualityReasonKey.equals(key))
		{
			return getQualityReason();
		}
		else if (ElementProperties26.documentationKey.equals(key))
		{
			return getDocumentationPlain();
		}
		else if (ElementProperties26.transitFromKey.equals(key))
		{
			return getTransitFrom();
		}
		else if (ElementProperties26.transitToKey.equals(key))
		{
			return getTransitTo();
		}
		else if (ElementProperties26.pmAuthorKey.equals(key))
		{
			return getPmAuthor();
		}
		else if (ElementProperties26.pmCreateDateTimeKey.equals(key))
		{
			return getPmCreateDateTime();
		}
		else if (ElementProperties26.pmLastModifiedKey.equals(key))
		{
			return getPmLastModified();
		}
		else if (ElementProperties26.userIdKey.equals(key))
		{
			return getUserId();
		}
		else if (ElementProperties26.userIdLastNumericValueKey.equals(key))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		else if (ElementProperties26.xsdIdKey.equals(key))
		{
			return getXsdId();
		}
		else if (ElementProperties26.minOccursKey.equals(key))
		{
			return String.valueOf(getMinOccurs());
		}
		else
		{
			return super.getPropertyValue(key);
		}
	}

	/**
	 * The documentation key writes the plain form here. setStringPropertyB writes the HTML form
	 * for the same key.
	 */
	@Override
	public boolean setStringProperty(String key, String stringValue)
	{
		if (ElementProperties26.importLocationKey.equals(key))
		{
			setImportLocation(stringValue);
			return true;
		}
		else if (ElementProperties26.qualityReasonKey.equals(key))
		{
			setQualityReason(stringValue);
			return true;
		}
		else if (ElementProperties26.documentationKey.equals(key))
		{
			setDocumentationPlain(stringValue);
			return true;
		}
		else if (ElementProperties26.transitFromKey.equals(key))
		{
			setTransitFrom(stringValue);
			return true;
		}
		else if (ElementProperties26.transitToKey.equals(key))
		{
			setTransitTo(stringValue);
			return true;
		}
		else if (ElementProperties26.pmAuthorKey.equals(key))
		{
			setPmAuthor(stringValue);
			return true;
		}
		else if (ElementProperties26.pmCreateDateTimeKey.equals(key))
		{
			setPmCreateDateTime(stringValue);
			return true;
		}
		else if (ElementProperties26.pmLastModifiedKey.equals(key))
		{
			setPmLastModified(stringValue);
			return true;
		}
		else if (ElementProperties26.userIdKey.equals(key))
		{
			setUserId(stringValue);
			return true;
		}
		else if (ElementProperties26.xsdIdKey.equals(key))
		{
			setXsdId(stringValue);
			return true;
		}
		else
		{
			return super.setStringProperty(key, stringValue);
		}
	}

	/**
	 * Comments, voices and references map a null value to null, which clears the list, and
	 * otherwise wrap the value in a new typed list. The stereotype branch wraps the value in a
	 * StereotypeListImpl in every case. A value that is not an ElementList3 throws
	 * ClassCastException.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference collectionValue)
	{
		if (ElementProperties26.stereotypesKey.equals(key))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3)collectionValue));
			return true;
		}
		else if (ElementProperties26.commentsKey.equals(key))
		{
			setComments(collectionValue == null ? null : new CommentList((ElementList3)collectionValue));
			return true;
		}
		else if (ElementProperties26.voicesKey.equals(key))
		{
			setVoices(collectionValue == null ? null : new VoiceList((ElementList3)collectionValue));
			return true;
		}
		else if (ElementProperties26.referencesKey.equals(key))
		{
			setReferences(collectionValue == null ? null : new ReferenceList((ElementList3)collectionValue));
			return true;
		}else
		{
			return super.setCollectionProperty(key, collectionValue);
		}
	}

	/**
	 * Goes through the getters, which create an empty list when none exists, so these four keys
	 * never yield null here.
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (ElementProperties26.stereotypesKey.equals(key))
		{
			return getStereotypes();
		}
		else if (ElementProperties26.commentsKey.equals(key))
		{
			return getComments();
		}
		else if (ElementProperties26.voicesKey.equals(key))
		{
			return getVoices();
		}
		else if (ElementProperties26.referencesKey.equals(key))
		{
			return getReferences();
		}
		else
		{
			return super.getCollectionProperty(key);
		}
	}

	/**
	 * Each branch casts to the type its key expects. A node of another type throws
	 * ClassCastException before any state changes.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 valueElement)
	{
		if (ElementProperties26.taggedValuesKey.equals(key))
		{
			setTaggedValues((TaggedValueList)valueElement);
			return true;
		}
		else if (ElementProperties26.pmStatusKey.equals(key))
		{
			setPmStatus((PmStatus)valueElement);
			return true;
		}
		else if (ElementProperties26.pmDifficultyKey.equals(key))
		{
			setPmDifficulty((PmDifficulty)valueElement);
			return true;
		}
		else if (ElementProperties26.pmPriorityKey.equals(key))
		{
			setPmPriority((PmPriority)valueElement);
			return true;
		}
		else if (ElementProperties26.pmVersionKey.equals(key))
		{
			setPmVersion((PmVersion)valueElement);
			return true;
		}
		else if (ElementProperties26.pmIterationKey.equals(key))
		{
			setPmIteration((PmIteration)valueElement);
			return true;
		}
		else if (ElementProperties26.pmPhaseKey.equals(key))
		{
			setPmPhase((PmPhase)valueElement);
			return true;
		}
		else if (ElementProperties26.pmDisciplineKey.equals(key))
		{
			setPmDiscipline((PmDiscipline)valueElement);
			return true;
		}
		else
		{
			return super.setElementProperty(key, valueElement);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (ElementProperties26.taggedValuesKey.equals(key))
		{
			return getTaggedValues();
		}
		else if (ElementProperties26.pmStatusKey.equals(key))
		{
			return getPmStatus();
		}
		else if (ElementProperties26.pmDifficultyKey.equals(key))
		{
			return getPmDifficulty();
		}
		else if (ElementProperties26.pmPriorityKey.equals(key))
		{
			return getPmPriority();
		}
		else if (ElementProperties26.pmVersionKey.equals(key))
		{
			return getPmVersion();
		}
		else if (ElementProperties26.pmIterationKey.equals(key))
		{
			return getPmIteration();
		}
		else if (ElementProperties26.pmPhaseKey.equals(key))
		{
			return getPmPhase();
		}
		else if (ElementProperties26.pmDisciplineKey.equals(key))
		{
			return getPmDiscipline();
		}
		else
		{
			return super.getElementProperty(key);
		}
	}

	/**
	 * For tagged values, "add" replaces the whole list rather than appending to it.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 valueElement)
	{
		if (ElementProperties26.taggedValuesKey.equals(key))
		{
			setTaggedValues((TaggedValueList)valueElement);
			return true;
		}else
		{
			return super.addElementProperty(key, valueElement);
		}
	}

	@Override
	public ModelNode2 getElementRef(String key)
	{
		if (ElementProperties26.taggedValuesKey.equals(key))
		{
			return getTaggedValues();
		}
		else
		{
			return super.getElementRef(key);
		}
	}

	/**
	 * Returns true as soon as any reference, voice or comment child, or the tagged-value list,
	 * reports isOwnedByDiagram. The checks run in that order, and the superclass decides when none
	 * does. It reads the fields directly, so unlike the getters it never creates an empty list.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (referenceList != null)
		{
			Iterator iterator = referenceList.iterator();
			while (iterator.hasNext())
			{
				// Each child is cast to ModelElement35. A child of another type would throw
				// ClassCastException.
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (voiceList != null)
		{
			Iterator iterator = voiceList.iterator();
			while (iterator.hasNext())
			{
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (commentList != null)
		{
			Iterator iterator = commentList.iterator();
			while (iterator.hasNext())
			{
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (taggedValueSet != null)
		{
			if (taggedValueSet.isOwnedByDiagram())
			{
				return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String key, int intValue)
	{
		if (ElementProperties26.qualityScoreKey.equals(key))
		{
			setQualityScore(intValue);
			return true;
		}
		else if (ElementProperties26.userIdLastNumericValueKey.equals(key))
		{
			setUserIdLastNumericValue(intValue);
			return true;
		}
		else if (ElementProperties26.minOccursKey.equals(key))
		{
			setMinOccurs(intValue);
			return true;
		}
		else
		{
			return super.setIntProperty(key, intValue);
		}
	}

	/**
	 * Returns the raw ints, so an unset quality score comes back as -1 and unset counters as 0.
	 */
	@Override
	public int getIntProperty(String key)
	{
		if (ElementProperties26.qualityScoreKey.equals(key))
		{
			return getQualityScore();
		}
		else if (ElementProperties26.userIdLastNumericValueKey.equals(key))
		{
			return getUserIdLastNumericValue();
		}
		else if (ElementProperties26.minOccursKey.equals(key))
		{
			return getMinOccurs();
		}
		else
		{
			return super.getIntProperty(key);
		}
	}

	/**
	 * Same behaviour as setCollectionProperty for these three keys: the given collection replaces
	 * the list instead of adding to it. Stereotypes are not accepted here and go to the
	 * superclass.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference collectionValue)
	{
		if (ElementProperties26.commentsKey.equals(key))
		{
			setComments(collectionValue == null ? null : new CommentList((ElementList3)collectionValue));
			return true;
		}
		else if (ElementProperties26.voicesKey.equals(key))
		{
			setVoices(collectionValue == null ? null : new VoiceList((ElementList3)collectionValue));
			return true;
		}
		else if (ElementProperties26.referencesKey.equals(key))
		{
			setReferences(collectionValue == null ? null : new ReferenceList((ElementList3)collectionValue));
			return true;
		}
		else
		{
			return super.addCollectionProperty(key, collectionValue);
		}
	}

	@Override
	public ElementReference getListProperty(String key)
	{
		if (ElementProperties26.commentsKey.equals(key))
		{
			return getComments();
		}
		else if (ElementProperties26.voicesKey.equals(key))
		{
			return getVoices();
		}
		else if (ElementProperties26.referencesKey.equals(key))
		{
			return getReferences();
		}
		else
		{
			return super.getListProperty(key);
		}
	}

	/**
	 * Only stores the holder for later use by getProperty. No change event is fired and nothing is
	 * marked dirty.
	 */
	@Override
	public void onChange(String key, ElementFactory5 listHolder)
	{
		if (ElementProperties26.commentsKey.equals(key))
		{
			commentsCollection = listHolder;
		}
		else if (ElementProperties26.voicesKey.equals(key))
		{
			voicesCollection = listHolder;
		}
		else if (ElementProperties26.referencesKey.equals(key))
		{
			referencesCollection = listHolder;
		}
		else
		{
			super.onChange(key, listHolder);
		}
	}

	/**
	 * Sets the HTML documentation field. Once it is non-null, it hides the plain text in
	 * getDocumentationOrPlain.
	 */
	@Override
	public boolean setStringPropertyB(String key, String removalValue)
	{
		if (ElementProperties26.documentationKey.equals(key))
		{
			setDocumentation(removalValue);
			return true;
		}
		else
		{
			return super.setStringPropertyB(key, removalValue);
		}
	}

	/**
	 * The flag is passed straight through. With true, plain text is converted to HTML when there
	 * is no HTML documentation.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean resolved)
	{
		if (ElementProperties26.documentationKey.equals(key))
		{
			return getDocumentationOrPlain(resolved);
		}
		else
		{
			return super.getStringPropertyFlag(key, resolved);
		}
	}

	/**
	 * The two-step test first compares references, which is cheap and also catches null to null.
	 * It then compares with equals. Example: "a" replaced by another String "a" passes the first
	 * test and fails the second, so no event fires. A non-null value replaced by null fires,
	 * because equals(null) is false.
	 */
	public void setImportLocation(String importLocation)
	{
		if (this.importLocation != importLocation)
		{
			if (this.importLocation == null || !this.importLocation.equals(importLocation))
			{
				String oldValue = this.importLocation;
				this.importLocation = importLocation;
				commitChange();
				fireChange(ElementProperties26.importLocationKey, oldValue, importLocation);
				registerChange();
			}
		}
	}

	public String getImportLocation()
	{
		return this.importLocation;
	}

	public void setStereotypes(StereotypeList stereotypes)
	{
		setStereotypesInternal(stereotypes, true);
	}

	/**
	 * Never returns null: a missing list is created empty without firing a change.
	 */
	public StereotypeList getStereotypes()
	{
		return getStereotypesOrCreate(true);
	}

	/**
	 * Assigns the field first, then unhooks the old children from the binding and releases the old
	 * list. It hooks each new child, makes this element the list's owner, and drops the binding
	 * when the list is cleared. It has no unchanged-value check. fireChange=false lets lazy
	 * creation install an empty list without an event or registerChange.
	 */
	public void setStereotypesInternal(StereotypeList stereotypes, boolean fireChange)
	{
		StereotypeList oldValue = this.stereotypeSet;
		this.stereotypeSet = stereotypes;
		if (oldValue != null)
		{
			if (stereotypesBinding != null)
			{
				ModelNode2[] oldChildren = oldValue.getElements();
				int oldChildCount = oldChildren == null ? 0 : oldChildren.length;
				int j = 0;
				while (j < oldChildCount)
				{
					oldChildren[j].removeReferencedBy(stereotypesBinding);
					j++;
				}
			}
			oldValue.release();
		}
		if (stereotypes != null)
		{
			ModelNode2[] newChildren = stereotypes.getElements();
			int newChildCount = newChildren == null ? 0 : newChildren.length;
			// A binding is fetched only when there is at least one child to attach it to. That
			// also guarantees the loop below never passes a null binding.
			if (newChildCount > 0 && stereotypesBinding == null)
			{
				stereotypesBinding = this.getReferenceProperty(ElementProperties26.stereotypesKey);
			}
			int j = 0;
			while (j < newChildCount)
			{
				newChildren[j].addReferencedBy(stereotypesBinding);
				j++;
			}
			stereotypes.setOwner(this, ElementProperties26.stereotypesKey, false);
		}else
		{
			stereotypesBinding = null;
		}
		if (fireChange)
		{
			commitChange();
			fireChange(ElementProperties26.stereotypesKey, oldValue, stereotypes);
			registerChange();
		}
	}


	/**
	 * With create=false this only returns the current field, which may be null.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean create)
	{
		if (create && this.stereotypeSet == null)
		{
			setStereotypesInternal(new StereotypeListImpl(this), false);
		}
		return this.stereotypeSet;
	}

	/**
	 * Unlike the list setters, the event fires before the listener is moved. The
	 * TaggedValueListener is created here, not in getReferenceProperty. It is attached to the list
	 * itself rather than to each entry.
	 */
	public void setTaggedValues(TaggedValueList values)
	{
		if (taggedValueSet != values)
		{
			TaggedValueList oldValue = taggedValueSet;
			this.taggedValueSet = values;
			commitChange();
			fireChange(ElementProperties26.taggedValuesKey, oldValue, values);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(taggedValuesBinding);
			}
			if (values != null)
			{
				if (taggedValuesBinding == null)
				{
					taggedValuesBinding = new TaggedValueListener(this, ElementProperties26.taggedValuesKey);
				}
				values.addReferencedBy(taggedValuesBinding);
				// When the list reports a direct repository, that tracker is asked to track the
				// list and is set as the list's repository. A list without one is left untracked.
				ChangeTracker tracker = values.getDirectRepository();
				if (tracker != null)
				{
					tracker.track(values, false);
					values.setRepository(tracker);
				}
			}else
			{
				taggedValuesBinding = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValueSet;
	}

	public void setQualityScore(int qualityScore)
	{
		if (this.qualityScore != qualityScore)
		{
			int oldValue = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(ElementProperties26.qualityScoreKey, oldValue, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return this.qualityScore;
	}

	public void setQualityReason(String qualityReason)
	{
		if (this.qualityReason != qualityReason)
		{
			if (this.qualityReason == null || !this.qualityReason.equals(qualityReason))
			{
				String oldValue = this.qualityReason;
				this.qualityReason = qualityReason;
				commitChange();
				fireChange(ElementProperties26.qualityReasonKey, oldValue, qualityReason);
				registerChange();
			}
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList comments)
	{
		setCommentsInternal(comments, true);
	}

	protected CommentList getCommentsOrCreate(boolean create)
	{
		if (create && this.commentList == null)
		{
			setCommentsInternal(new CommentList(), false);
		}
		return this.commentList;
	}

	/**
	 * Follows the same swap as setStereotypesInternal, with two differences. Each new child that
	 * has a direct repository is also re-tracked, and the list is bound with attach instead of
	 * setOwner.
	 */
	public void setCommentsInternal(CommentList comments, boolean fireChange)
	{
		CommentList oldValue = this.commentList;
		this.commentList = comments;
		if (oldValue != null)
		{
			if (commentsBinding != null)
			{
				ModelNode2[] oldChildren = oldValue.getElements();
				int oldChildCount = oldChildren == null ? 0 : oldChildren.length;
				int q = 0;
				while (q < oldChildCount)
				{
					oldChildren[q].removeReferencedBy(commentsBinding);
					q++;
				}
			}
			oldValue.release();
		}
		if (comments != null)
		{
			ModelNode2[] newChildren = comments.getElements();
			int newChildCount = newChildren == null ? 0 : newChildren.length;
			if (newChildCount > 0 && commentsBinding == null)
			{
				commentsBinding = this.getReferenceProperty(ElementProperties26.commentsKey);
			}
			int q = 0;
			while (q < newChildCount)
			{
				newChildren[q].addReferencedBy(commentsBinding);
				ChangeTracker tracker = newChildren[q].getDirectRepository();
				if (tracker != null)
				{
					// The views are saved before tracking so the finally block can restore them
					// even if track or setRepository throws. If getModelViewArray itself throws,
					// views stays null and the child's views are left as they are.
					Subscription[] views = null;
					try
					{
						views = newChildren[q].getModelViewArray();
						tracker.track(newChildren[q], false);
						newChildren[q].setRepository(tracker);
					}
					finally
					{
						// restore the views saved before re-tracking
						if (views != null)
						{
							newChildren[q].clearViewsNoCheck();
							int j = 0;
							while (j < views.length)
							{
								newChildren[q].addModelView(views[j]);
								j++;
							}
						}
					}
				}
				q++;
			}
			comments.attach(this, ElementProperties26.commentsKey, true);
		}
		else
		{
			commentsBinding = null;
		}
		if (fireChange)
		{
			commitChange();
			fireChange(ElementProperties26.commentsKey, oldValue, comments);
			registerChange();
		}
	}


	/**
	 * Like getStereotypes, it installs an empty list silently on first call, so the result is
	 * never null.
	 */
	public CommentList getComments()
	{
		return getCommentsOrCreate(true);
	}

	/**
	 * Besides the documentation event, it always fires an htmlDocumentation boolean event from
	 * false to true. This happens whatever the new value is, even null.
	 */
	public void setDocumentation(String documentation)
	{
		if (this.documentation != documentation)
		{
			if (this.documentation == null || !this.documentation.equals(documentation))
			{
				String oldValue = this.documentation;
				this.documentation = documentation;
				commitChange();
				fireChange(ElementProperties26.documentationKey, oldValue, documentation);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getDocumentationResolved()
	{
		return getDocumentationOrPlain(true);
	}

	/**
	 * Example: documentation null and plain "abc": resolve=true returns TextUtils.toHtml("abc")
	 * and resolve=false returns "abc". When documentation is non-null, it is returned and resolve
	 * is ignored.
	 */
	public String getDocumentationOrPlain(boolean resolve)
	{
		if (documentation != null)
		{
			return documentation;
		}
		if (resolve)
		{
			return TextUtils.toHtml(this.documentationPlain);
		}
		else
		{
			return this.documentationPlain;
		}
	}

	/**
	 * Fires under the same documentationKey as setDocumentation, so listeners on that key see
	 * edits to either form. It also fires the same htmlDocumentation event.
	 */
	public void setDocumentationPlain(String documentationPlain)
	{
		if (this.documentationPlain != documentationPlain)
		{
			if (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))
			{
				String oldValue = this.documentationPlain;
				this.documentationPlain = documentationPlain;
				commitChange();
				fireChange(ElementProperties26.documentationKey, oldValue, documentationPlain);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList voices)
	{
		setVoicesInternal(voices, true);
	}

	public VoiceList getVoices()
	{
		return getVoicesOrCreate(true);
	}

	/**
	 * Same steps as setCommentsInternal, applied to the voice list and its binding.
	 */
	public void setVoicesInternal(VoiceList voices, boolean fireChange)
	{
		VoiceList oldValue = this.voiceList;
		this.voiceList = voices;
		if (oldValue != null)
		{
			if (voicesBinding != null)
			{
				ModelNode2[] oldChildren = oldValue.getElements();
				int oldChildCount = oldChildren == null ? 0 : oldChildren.length;
				int r = 0;
				while (r < oldChildCount)
				{
					oldChildren[r].removeReferencedBy(voicesBinding);
					r++;
				}
			}
			oldValue.release();
		}
		if (voices != null)
		{
			ModelNode2[] newChildren = voices.getElements();
			int newChildCount = newChildren == null ? 0 : newChildren.length;
			if (newChildCount > 0 && voicesBinding == null)
			{
				voicesBinding = this.getReferenceProperty(ElementProperties26.voicesKey);
			}
			int r = 0;
			while (r < newChildCount)
			{
				newChildren[r].addReferencedBy(voicesBinding);
				ChangeTracker tracker = newChildren[r].getDirectRepository();
				if (tracker != null)
				{
					Subscription[] views = null;
					try
					{
						views = newChildren[r].getModelViewArray();
						tracker.track(newChildren[r], false);
						newChildren[r].setRepository(tracker);
					}
					finally
					{
						// restore the views saved before re-tracking
						if (views != null)
						{
							newChildren[r].clearViewsNoCheck();
							int j = 0;
							while (j < views.length)
							{
								newChildren[r].addModelView(views[j]);
								j++;
							}
						}
					}
				}
				r++;
			}
			voices.attach(this, ElementProperties26.voicesKey, true);
		}
		else
		{
			voicesBinding = null;
		}
		if (fireChange)
		{
			commitChange();
			fireChange(ElementProperties26.voicesKey, oldValue, voices);
			registerChange();
		}
	}


	/**
	 * With create=true a missing list is installed empty and silently. With false the result may
	 * be null.
	 */
	protected VoiceList getVoicesOrCreate(boolean create)
	{
		if (create && this.voiceList == null)
		{
			setVoicesInternal(new VoiceList(), false);
		}
		return this.voiceList;
	}

	public void setReferences(ReferenceList references)
	{
		setReferencesInternal(references, true);
	}

	public ReferenceList getReferences()
	{
		return getReferencesOrCreate(true);
	}

	/**
	 * Same steps as setCommentsInternal, applied to the reference list and its binding.
	 */
	public void setReferencesInternal(ReferenceList references, boolean fireChange)
	{
		ReferenceList oldValue = this.referenceList;
		this.referenceList = references;
		if (oldValue != null)
		{
			if (referencesBinding != null)
			{
				ModelNode2[] oldChildren = oldValue.getElements();
				int oldChildCount = oldChildren == null ? 0 : oldChildren.length;
				int s = 0;
				while (s < oldChildCount)
				{
					oldChildren[s].removeReferencedBy(referencesBinding);
					s++;
				}
			}
			oldValue.release();
		}
		if (references != null)
		{
			ModelNode2[] newChildren = references.getElements();
			int newChildCount = newChildren == null ? 0 : newChildren.length;
			if (newChildCount > 0 && referencesBinding == null)
			{
				referencesBinding = this.getReferenceProperty(ElementProperties26.referencesKey);
			}
			int s = 0;
			while (s < newChildCount)
			{
				newChildren[s].addReferencedBy(referencesBinding);
				ChangeTracker tracker = newChildren[s].getDirectRepository();
				if (tracker != null)
				{
					Subscription[] views = null;
					try
					{
						views = newChildren[s].getModelViewArray();
						tracker.track(newChildren[s], false);
						newChildren[s].setRepository(tracker);
					}
					finally
					{
						// restore the views saved before re-tracking
						if (views != null)
						{
							newChildren[s].clearViewsNoCheck();
							int j = 0;
							while (j < views.length)
							{
								newChildren[s].addModelView(views[j]);
								j++;
							}
						}
					}
				}
				s++;
			}
			references.attach(this, ElementProperties26.referencesKey, true);
		}
		else
		{
			referencesBinding = null;
		}
		if (fireChange)
		{
			commitChange();
			fireChange(ElementProperties26.referencesKey, oldValue, references);
			registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean create)
	{
		if (create && this.referenceList == null)
		{
			setReferencesInternal(new ReferenceList(), false);
		}
		return this.referenceList;
	}

	/**
	 * Uses the same reference-then-equals test as setImportLocation. The other string setters
	 * below do the same.
	 */
	public void setTransitFrom(String fromElementName)
	{
		if (this.transitFrom != fromElementName)
		{
			if (this.transitFrom == null || !this.transitFrom.equals(fromElementName))
			{
				String oldValue = this.transitFrom;
				this.transitFrom = fromElementName;
				commitChange();
				fireChange(ElementProperties26.transitFromKey, oldValue, fromElementName);
				registerChange();
			}
		}
	}

	public String getTransitFrom()
	{
		return this.transitFrom;
	}

	public void setTransitTo(String toElementName)
	{
		if (this.transitTo != toElementName)
		{
			if (this.transitTo == null || !this.transitTo.equals(toElementName))
			{
				String oldValue = this.transitTo;
				this.transitTo = toElementName;
				commitChange();
				fireChange(ElementProperties26.transitToKey, oldValue, toElementName);
				registerChange();
			}
		}
	}

	public String getTransitTo()
	{
		return this.transitTo;
	}

	/**
	 * The project-management setters compare by identity only. They fire first, then move a
	 * PmListener from the old value to the new one, and drop the listener when the value is
	 * cleared.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if (this.pmStatusValue != pmStatus)
		{
			PmStatus oldValue = this.pmStatusValue;
			this.pmStatusValue = pmStatus;
			commitChange();
			fireChange(ElementProperties26.pmStatusKey, oldValue, pmStatus);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmStatusBinding);
			}
			if (pmStatus != null)
			{
				if (pmStatusBinding == null)
				{
					pmStatusBinding = new PmListener(this, ElementProperties26.pmStatusKey);
				}
				pmStatus.addReferencedBy(pmStatusBinding);
			}else
			{
				pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return this.pmStatusValue;
	}

	/**
	 * Same steps as setPmStatus, for the difficulty value and its own listener.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficultyValue != pmDifficulty)
		{
			PmDifficulty oldValue = this.pmDifficultyValue;
			this.pmDifficultyValue = pmDifficulty;
			commitChange();
			fireChange(ElementProperties26.pmDifficultyKey, oldValue, pmDifficulty);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDifficultyBinding);
			}
			if (pmDifficulty != null)
			{
				if (pmDifficultyBinding == null)
				{
					pmDifficultyBinding = new PmListener(this, ElementProperties26.pmDifficultyKey);
				}
				pmDifficulty.addReferencedBy(pmDifficultyBinding);
			}else
			{
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficultyValue;
	}

	/**
	 * Same steps as setPmStatus, for the priority value.
	 */
	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriorityValue != pmPriority)
		{
			PmPriority oldValue = this.pmPriorityValue;
			this.pmPriorityValue = pmPriority;
			commitChange();
			fireChange(ElementProperties26.pmPriorityKey, oldValue, pmPriority);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPriorityBinding);
			}
			if (pmPriority != null)
			{
				if (pmPriorityBinding == null)
				{
					pmPriorityBinding = new PmListener(this, ElementProperties26.pmPriorityKey);
				}
				pmPriority.addReferencedBy(pmPriorityBinding);
			}else
			{
				pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return this.pmPriorityValue;
	}

	/**
	 * Same steps as setPmStatus, for the version value.
	 */
	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersionValue != pmVersion)
		{
			PmVersion oldValue = this.pmVersionValue;
			this.pmVersionValue = pmVersion;
			commitChange();
			fireChange(ElementProperties26.pmVersionKey, oldValue, pmVersion);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmVersionBinding);
			}
			if (pmVersion != null)
			{
				if (pmVersionBinding == null)
				{
					pmVersionBinding = new PmListener(this, ElementProperties26.pmVersionKey);
				}
				pmVersion.addReferencedBy(pmVersionBinding);
			}else
			{
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return this.pmVersionValue;
	}

	/**
	 * Same steps as setPmStatus, for the iteration value.
	 */
	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIterationValue != pmIteration)
		{
			PmIteration oldValue = this.pmIterationValue;
			this.pmIterationValue = pmIteration;
			commitChange();
			fireChange(ElementProperties26.pmIterationKey, oldValue, pmIteration);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmIterationBinding);
			}
			if (pmIteration != null)
			{
				if (pmIterationBinding == null)
				{
					pmIterationBinding = new PmListener(this, ElementProperties26.pmIterationKey);
				}
				pmIteration.addReferencedBy(pmIterationBinding);
			}else
			{
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return this.pmIterationValue;
	}

	/**
	 * Same steps as setPmStatus, for the phase value.
	 */
	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhaseValue != pmPhase)
		{
			PmPhase oldValue = this.pmPhaseValue;
			this.pmPhaseValue = pmPhase;
			commitChange();
			fireChange(ElementProperties26.pmPhaseKey, oldValue, pmPhase);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPhaseBinding);
			}
			if (pmPhase != null)
			{
				if (pmPhaseBinding == null)
				{
					pmPhaseBinding = new PmListener(this, ElementProperties26.pmPhaseKey);
				}
				pmPhase.addReferencedBy(pmPhaseBinding);
			}else
			{
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return this.pmPhaseValue;
	}

	/**
	 * Same steps as setPmStatus, for the discipline value.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDisciplineValue != pmDiscipline)
		{
			PmDiscipline oldValue = this.pmDisciplineValue;
			this.pmDisciplineValue = pmDiscipline;
			commitChange();
			fireChange(ElementProperties26.pmDisciplineKey, oldValue, pmDiscipline);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDisciplineBinding);
			}
			if (pmDiscipline != null)
			{
				if (pmDisciplineBinding == null)
				{
					pmDisciplineBinding = new PmListener(this, ElementProperties26.pmDisciplineKey);
				}
				pmDiscipline.addReferencedBy(pmDisciplineBinding);
			}else
			{
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return this.pmDisciplineValue;
	}

	/**
	 * Accepts null. After loading a file without this entry, this field holds null and getProperty
	 * still offers the DefaultsProvider author as the default.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if (this.pmAuthor != pmAuthor)
		{
			if (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))
			{
				String oldValue = this.pmAuthor;
				this.pmAuthor = pmAuthor;
				commitChange();
				fireChange(ElementProperties26.pmAuthorKey, oldValue, pmAuthor);
				registerChange();
			}
		}
	}

	public String getPmAuthor()
	{
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if (this.pmCreateDateTime != pmCreateDateTime)
		{
			if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))
			{
				String oldValue = this.pmCreateDateTime;
				this.pmCreateDateTime = pmCreateDateTime;
				commitChange();
				fireChange(ElementProperties26.pmCreateDateTimeKey, oldValue, pmCreateDateTime);
				registerChange();
			}
		}
	}

	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}

	/**
	 * Unlike the other setters in this class, this one calls commitChange and fires the event but
	 * does not call registerChange.
	 */
	public void setPmLastModified(String pmLastModified)
	{
		if (this.pmLastModified != pmLastModified)
		{
			if (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))
			{
				String oldValue = this.pmLastModified;
				this.pmLastModified = pmLastModified;
				commitChange();
				fireChange(ElementProperties26.pmLastModifiedKey, oldValue, pmLastModified);
			}
		}
	}

	public String getPmLastModified()
	{
		return this.pmLastModified;
	}

	/**
	 * After the usual notifications, it asks ElementIdManager to refresh its record of this
	 * element so the new id takes effect there.
	 */
	public void setUserId(String userId)
	{
		if (this.userId != userId)
		{
			if (this.userId == null || !this.userId.equals(userId))
			{
				String oldValue = this.userId;
				this.userId = userId;
				commitChange();
				fireChange(ElementProperties26.userIdKey, oldValue, userId);
				registerChange();
				ElementIdManager.getInstance().refreshElement(this);
			}
		}
	}

	public String getUserId()
	{
		return this.userId;
	}

	/**
	 * An int counter. Values equal to 0 are dropped on save and come back as 0 on load.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if (this.userIdLastNumericValue != userIdLastNumericValue)
		{
			int oldValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireIntChange(ElementProperties26.userIdLastNumericValueKey, oldValue, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return this.userIdLastNumericValue;
	}

	public void setXsdId(String xsdId)
	{
		if (this.xsdId != xsdId)
		{
			if (this.xsdId == null || !this.xsdId.equals(xsdId))
			{
				String oldValue = this.xsdId;
				this.xsdId = xsdId;
				commitChange();
				fireChange(ElementProperties26.xsdIdKey, oldValue, xsdId);
				registerChange();
			}
		}
	}

	public String getXsdId()
	{
		return this.xsdId;
	}

	/**
	 * Saved only when non-zero, and read back with the current value as the default.
	 */
	public void setMinOccurs(int minOccurs)
	{
		if (this.minOccurs != minOccurs)
		{
			int oldValue = this.minOccurs;
			this.minOccurs = minOccurs;
			commitChange();
			fireIntChange(ElementProperties26.minOccursKey, oldValue, minOccurs);
			registerChange();
		}
	}

	public int getMinOccurs()
	{
		return this.minOccurs;
	}
}
