/*
 * Holds the work-item attributes of a model element: a quality score and reason, documentation in
 * both HTML and plain form, four owned element collections (comments, voices, references,
 * results), seven project-management references, and author, timestamp and user-ID strings. Every
 * setter that changes a value runs the same sequence: update the field, commitChange, fire a
 * change event named by the matching static key, then registerChange. The key-based accessors
 * (getProperty, the int, string, element and collection property methods) handle these keys and
 * pass any other key to the superclass. Saving writes only values that differ from their defaults,
 * and loading routes every value back through its setter, so events, listener bindings and
 * repository tracking are rebuilt the same way as for a live edit. Collections are bound through
 * one cached CollectionListener per key, and the project-management references through one
 * PmListener per key.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds the work-item attribute set to ModelElement35; each override below checks its own keys
 * first and delegates everything else to the superclass.
 */
public class WorkItem81 extends ModelElement35
{
	/**
	 * The key strings are assigned in the static block at the end of the class and serve both as
	 * event property names and as the attribute and child names in saved state, so changing one
	 * changes what is written to and read from files.
	 */
	public final static String qualityScoreKey;
	public final static String qualityReasonKey;
	public final static String commentsKey;
	public final static String documentationKey;
	public final static String voicesKey;
	public final static String referencesKey;
	public final static String transitFromKey;
	public final static String transitToKey;
	public final static String pmStatusKey;
	public final static String pmDifficultyKey;
	public final static String pmPriorityKey;
	public final static String pmVersionKey;
	public final static String pmIterationKey;
	public final static String pmPhaseKey;
	public final static String pmDisciplineKey;
	public final static String pmAuthorKey;
	public final static String pmCreateDateTimeKey;
	public final static String pmLastModifiedKey;
	public final static String userIDKey;
	public final static String userIDLastNumericValueKey;
	public final static String resultsKey;
	/**
	 * -1 means "no score"; the constructor, the getProperty default and the save check all use -1,
	 * so a score of -1 is never written out.
	 */
	private int qualityScore;
	private String qualityReason;
	private CommentList comments;
	/**
	 * Created lazily by getReferenceProperty and cached here; setComments adds it to every element
	 * of the list and later removes that same instance, and it is reset to null when the list is
	 * cleared.
	 */
	private ChangeListener2 commentsBinding;
	/**
	 * Factory delivered through onChange and handed to the comments ElementCommand in getProperty;
	 * it stays null until onChange is called for this key.
	 */
	private ElementFactory5 commentsDefinition;
	/**
	 * HTML form of the documentation; null means none is set, and resolveDocumentation then falls
	 * back to documentationPlain.
	 */
	private String documentation;
	/**
	 * Plain-text documentation; it starts as "" so an untouched element saves no
	 * documentation_plain attribute.
	 */
	private String documentationPlain;
	private VoiceList voices;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesDefinition;
	private ReferenceList references;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesDefinition;
	private String transitFrom;
	private String transitTo;
	private PmStatus pmStatus;
	/**
	 * PmListener registered on the current pmStatus; it is created on the first non-null
	 * assignment and dropped when the status is set to null.
	 */
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriority;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDiscipline;
	private ChangeListener2 pmDisciplineBinding;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userID;
	/**
	 * 0 is the default; like qualityScore, it is saved only when it differs from that default.
	 */
	private int userIDLastNumericValue;
	/**
	 * Declared as ElementReference, but load and getOrCreateResults both fill it with an
	 * ElementList3.
	 */
	private ElementReference results;
	private ChangeListener2 resultsBinding;
	private ElementFactory5 resultsDefinition;

	/**
	 * Fields are set directly here, not through setters, so constructing an element fires no
	 * change events.
	 */
	public WorkItem81(ElementType type)
	{
		super(type);
		qualityScore = -1;
		qualityReason = null;
		comments = null;
		documentationPlain = "";
		voices = null;
		references = null;
		transitFrom = null;
		transitTo = null;
		pmStatus = null;
		pmDifficulty = null;
		pmPriority = null;
		pmVersion = null;
		pmIteration = null;
		pmPhase = null;
		pmDiscipline = null;
		// Author and creation time come from the DefaultsProvider singleton at construction;
		// loadChildren then overwrites both with the file's values, or with null when the file has
		// none.
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userID = null;
		userIDLastNumericValue = 0;
		results = null;
		setMetaValue("Multiple");
	}

	/**
	 * The inequality guard makes a repeated value a no-op, so no event fires and nothing is
	 * committed; for example, setting 5 twice fires once.
	 */
	public void setQualityScore(int newQualityScore)
	{
		if (qualityScore != newQualityScore)
		{
			int oldQualityScore = qualityScore;
			qualityScore = newQualityScore;
			commitChange();
			fireIntChange(qualityScoreKey, oldQualityScore, newQualityScore);
			registerChange();
		}
	}
	
	public int getQualityScore()
	{
		return qualityScore;
	}
	
	/**
	 * Builds a new descriptor on every call; the last argument of each scalar descriptor repeats
	 * the constructor default (-1, null, 0, or the DefaultsProvider values), and each collection
	 * descriptor lists the element type names it accepts together with the factory stored by
	 * onChange.
	 */
	@Override
	public PropertyDescriptor getProperty(String key)
	{
		if (qualityScoreKey.equals(key))
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		else if (qualityReasonKey.equals(key))
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		else if (commentsKey.equals(key))
			return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsDefinition);
		else if (documentationKey.equals(key))
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		else if (voicesKey.equals(key))
			return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesDefinition);
		else if (referencesKey.equals(key))
			return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesDefinition);
		else if (transitFromKey.equals(key))
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		else if (transitToKey.equals(key))
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		else if (pmStatusKey.equals(key))
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
		else if (pmDifficultyKey.equals(key))
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		else if (pmPriorityKey.equals(key))
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
		else if (pmVersionKey.equals(key))
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
		else if (pmIterationKey.equals(key))
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
		else if (pmPhaseKey.equals(key))
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
		else if (pmDisciplineKey.equals(key))
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
		else if (pmAuthorKey.equals(key))
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if (pmCreateDateTimeKey.equals(key))
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if (pmLastModifiedKey.equals(key))
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		else if (userIDKey.equals(key))
			return new StringProperty(this, userIDKey, "User ID", true, null);
		else if (userIDLastNumericValueKey.equals(key))
			return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		else if (resultsKey.equals(key))
			return new ElementCommand(this, resultsKey, "Results", true, new String[]{"BPMessageResult", "BPErrorResult", "BPCancelResult", "BPCompensationResult", "BPSignalResult", "BPTerminateResult", "BPLinkResult"}, resultsDefinition);
		// Any key not matched above, including null, is resolved by the superclass.
		return super.getProperty(key);
	}
	
	/**
	 * Returns one listener per collection key, created on first request and cached, so repeated
	 * calls return the same instance; the set methods rely on this to remove exactly the listener
	 * they added.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if (commentsKey.equals(key))
		{
			if (commentsBinding == null)
				commentsBinding = new CollectionListener(this, commentsKey);
			return commentsBinding;
		}
		else if (voicesKey.equals(key))
		{
			if (voicesBinding == null)
				voicesBinding = new CollectionListener(this, voicesKey);
			return voicesBinding;
		}
		else if (referencesKey.equals(key))
		{
			if (referencesBinding == null)
				referencesBinding = new CollectionListener(this, referencesKey);
			return referencesBinding;
		}
		else if (resultsKey.equals(key))
		{
			if (resultsBinding == null)
				resultsBinding = new CollectionListener(this, resultsKey);
			return resultsBinding;
		}
		// Keys other than the four collections are resolved by the superclass.
		return super.getReferenceProperty(key);
	}
	
	/**
	 * Starts from the element the superclass builds and appends only values that differ from their
	 * defaults, so an untouched work item adds little beyond the author and creation time.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement attributeRoot = super.buildSaveStateInner(context);
		if (qualityScore != -1)
			writeInt(attributeRoot, qualityScoreKey, qualityScore);
		if (qualityReason != null)
			writeString(attributeRoot, qualityReasonKey, qualityReason);
		if (comments != null)
			writeChild(attributeRoot, context, commentsKey, comments, true);
		if (documentation != null)
			writeString(attributeRoot, documentationKey, documentation);
		// The plain documentation goes under the literal name "documentation_plain" rather than a
		// key constant, and only when it is non-empty or null; the default "" is skipped.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(attributeRoot, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(attributeRoot, context, voicesKey, voices, true);
		if (references != null)
			writeChild(attributeRoot, context, referencesKey, references, true);
		if (transitFrom != null)
			writeString(attributeRoot, transitFromKey, transitFrom);
		if (transitTo != null)
			writeString(attributeRoot, transitToKey, transitTo);
		if (pmStatus != null)
			writeChild(attributeRoot, context, pmStatusKey, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(attributeRoot, context, pmDifficultyKey, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(attributeRoot, context, pmPriorityKey, pmPriority, false);
		if (pmVersion != null)
			writeChild(attributeRoot, context, pmVersionKey, pmVersion, false);
		if (pmIteration != null)
			writeChild(attributeRoot, context, pmIterationKey, pmIteration, false);
		if (pmPhase != null)
			writeChild(attributeRoot, context, pmPhaseKey, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(attributeRoot, context, pmDisciplineKey, pmDiscipline, false);
		// Author and creation time are written without a default check, unlike every other field
		// here.
		writeString(attributeRoot, pmAuthorKey, pmAuthor);
		writeString(attributeRoot, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(attributeRoot, pmLastModifiedKey, pmLastModified);
		if (userID != null)
			writeString(attributeRoot, userIDKey, userID);
		if (userIDLastNumericValue != 0)
			writeInt(attributeRoot, userIDLastNumericValueKey, userIDLastNumericValue);
		if (results != null)
			writeChild(attributeRoot, context, resultsKey, results, true);
		return attributeRoot;
	}
	
	/**
	 * Each read passes the current field as its fallback, so an attribute missing from the file
	 * leaves the value unchanged; pmAuthor and pmCreateDateTime instead fall back to null, which
	 * clears the constructor defaults when the file lacks them.
	 */
	@Override
	protected void loadChildren(XmlElement attributeRoot, ReadContext context, ReadOptions rc) throws IOException,ParseException
	{
		super.loadChildren(attributeRoot, context, rc);
		setQualityScore(readInt(attributeRoot, qualityScoreKey, qualityScore));
		setQualityReason(readString(attributeRoot, qualityReasonKey, qualityReason));
		// readChildren yields null when the child is absent, which clears the list; otherwise an
		// empty CommentList is installed through the setter first and the loaded elements are then
		// added through the field.
		ModelNode2[] array = readChildren(attributeRoot, context, commentsKey, (ModelNode2[])null, true, rc);
		if (array == null)
			setComments((CommentList)null);
		else
		{
			int size = array.length;
			setComments(new CommentList());
			for (int i = 0; i < size; ++i)
				comments.add(array[i]);
		}
		// The HTML and plain documentation are loaded independently, so a file may restore either
		// form, both, or neither.
		setDocumentation(readString(attributeRoot, documentationKey, documentation));
		setDocumentationPlain(readString(attributeRoot, "documentation_plain", documentationPlain));
		// Same absent-or-rebuild pattern as comments, here for voices.
		array = readChildren(attributeRoot, context, voicesKey, (ModelNode2[])null, true, rc);
		if (array == null)
			setVoices((VoiceList)null);
		else
		{
			int size = array.length;
			setVoices(new VoiceList());
			for (int i = 0; i < size; ++i)
				voices.add(array[i]);
		}
		// Same pattern for references.
		array = readChildren(attributeRoot, context, referencesKey, (ModelNode2[])null, true, rc);
		if (array == null)
			setReferences((ReferenceList)null);
		else
		{
			int size = array.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < size; ++i)
				references.add(array[i]);
		}
		setTransitFrom(readString(attributeRoot, transitFromKey, transitFrom));
		setTransitTo(readString(attributeRoot, transitToKey, transitTo));
		// A null fallback here means an element saved with no author loads with a null author, not
		// the DefaultsProvider default.
		setPmAuthor(readString(attributeRoot, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(attributeRoot, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(attributeRoot, pmLastModifiedKey, pmLastModified));
		setUserID(readString(attributeRoot, userIDKey, userID));
		// readInt falls back to the current value, which is 0 for a freshly constructed element.
		setUserIDLastNumericValue(readInt(attributeRoot, userIDLastNumericValueKey, userIDLastNumericValue));
		// Results are rebuilt as an ElementList3, the same type getOrCreateResults creates.
		array = readChildren(attributeRoot, context, resultsKey, (ModelNode2[])null, true, rc);
		if (array == null)
			setResults((ElementReference)null);
		else
		{
			int size = array.length;
			setResults(new ElementList3());
			for (int i = 0; i < size; ++i)
				results.add(array[i]);
		}
	}
	
	/**
	 * The project-management references are read from installedRoot, separately from the
	 * attributes in loadChildren, and only after the superclass has loaded its own extras.
	 */
	@Override
	protected void loadExtras(XmlElement installedRoot, ReadContext context, ReadOptions rc) throws IOException,ParseException
	{
		super.loadExtras(installedRoot, context, rc);
		// A null result keeps the current value, so a missing reference never clears one that is
		// already set.
		PmStatus newPmStatus = (PmStatus)readChild(installedRoot, context, pmStatusKey, pmStatus, false, rc);
		if (newPmStatus != null)
			setPmStatus(newPmStatus);
		// Same keep-on-null rule for each remaining reference below.
		PmDifficulty newPmDifficulty = (PmDifficulty)readChild(installedRoot, context, pmDifficultyKey, pmDifficulty, false, rc);
		if (newPmDifficulty != null)
			setPmDifficulty(newPmDifficulty);
		PmPriority newPmPriority = (PmPriority)readChild(installedRoot, context, pmPriorityKey, pmPriority, false, rc);
		if (newPmPriority != null)
			setPmPriority(newPmPriority);
		PmVersion newPmVersion = (PmVersion)readChild(installedRoot, context, pmVersionKey, pmVersion, false, rc);
		if (newPmVersion != null)
			setPmVersion(newPmVersion);
		PmIteration newPmIteration = (PmIteration)readChild(installedRoot, context, pmIterationKey, pmIteration, false, rc);
		if (newPmIteration != null)
			setPmIteration(newPmIteration);
		PmPhase newPmPhase = (PmPhase)readChild(installedRoot, context, pmPhaseKey, pmPhase, false, rc);
		if (newPmPhase != null)
			setPmPhase(newPmPhase);
		PmDiscipline newPmDiscipline = (PmDiscipline)readChild(installedRoot, context, pmDisciplineKey, pmDiscipline, false, rc);
		if (newPmDiscipline != null)
			setPmDiscipline(newPmDiscipline);
	}
	
	/**
	 * Returns true when one of this class's keys was handled; for other keys it returns whatever
	 * the superclass returns.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if (qualityScoreKey.equals(key))
			setQualityScore(value);
		else if (userIDLastNumericValueKey.equals(key))
			setUserIDLastNumericValue(value);
		else return super.setIntProperty(key, value);
		return true;
	}
	
	/**
	 * Unknown keys fall through to the superclass.
	 */
	@Override
	public int getIntProperty(String key)
	{
		if (qualityScoreKey.equals(key))
			return getQualityScore();
		else if (userIDLastNumericValueKey.equals(key))
			return getUserIDLastNumericValue();
		return super.getIntProperty(key);
	}

	/**
	 * Int values are converted with String.valueOf, so an unset score reads as "-1"; the
	 * documentation key returns the plain form, not the HTML.
	 */
	@Override
	public String getPropertyValue(String key)
	{
		if (qualityScoreKey.equals(key))
			return String.valueOf(getQualityScore());
		else if (qualityReasonKey.equals(key))
			return getQualityReason();
		else if (documentationKey.equals(key))
			return getDocumentationPlain();
		else if (transitFromKey.equals(key))
			return getTransitFrom();
		else if (transitToKey.equals(key))
			return getTransitTo();
		else if (pmAuthorKey.equals(key))
			return getPmAuthor();
		else if (pmCreateDateTimeKey.equals(key))
			return getPmCreateDateTime();
		else if (pmLastModifiedKey.equals(key))
			return getPmLastModified();
		else if (userIDKey.equals(key))
			return getUserID();
		else if (userIDLastNumericValueKey.equals(key))
			return String.valueOf(getUserIDLastNumericValue());
		return super.getPropertyValue(key);
	}
	
	/**
	 * The documentation key writes the plain form here, while setStringPropertyB writes the HTML
	 * form.
	 */
	@Override
	public boolean setStringProperty(String key, String value)
	{
		if (qualityReasonKey.equals(key))
			setQualityReason(value);
		else if (documentationKey.equals(key))
			setDocumentationPlain(value);
		else if (transitFromKey.equals(key))
			setTransitFrom(value);
		else if (transitToKey.equals(key))
			setTransitTo(value);
		else if (pmAuthorKey.equals(key))
			setPmAuthor(value);
		else if (pmCreateDateTimeKey.equals(key))
			setPmCreateDateTime(value);
		else if (pmLastModifiedKey.equals(key))
			setPmLastModified(value);
		else if (userIDKey.equals(key))
			setUserID(value);
		else return super.setStringProperty(key, value);
		return true;
	}
	
	/**
	 * The three typed lists are built from value, which must be an ElementList3 or the cast throws
	 * ClassCastException; a null value clears the collection. Results are stored as passed, with
	 * no wrapping.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value)
	{
		if (commentsKey.equals(key))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
		}
		else if (voicesKey.equals(key))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
		}
		else if (referencesKey.equals(key))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
		}
		else if (resultsKey.equals(key))
		{
			setResults(value);
		}
		else return super.setCollectionProperty(key, value);
		return true;
	}
	
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (commentsKey.equals(key))
			return getComments();
		else if (voicesKey.equals(key))
			return getVoices();
		else if (referencesKey.equals(key))
			return getReferences();
		else if (resultsKey.equals(key))
			return getResults();
		return super.getCollectionProperty(key);
	}
	
	/**
	 * Behaves the same as setCollectionProperty, so the whole collection is replaced with a new
	 * list built from value rather than extended.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value)
	{
		if (commentsKey.equals(key))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
		}
		else if (voicesKey.equals(key))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
		}
		else if (referencesKey.equals(key))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
		}
		else if (resultsKey.equals(key))
		{
			setResults(value);
		}
		else return super.addCollectionProperty(key, value);
		return true;
	}
	
	/**
	 * Returns the same objects as getCollectionProperty; because the getters create an empty list
	 * when none exists, neither method returns null for these four keys.
	 */
	@Override
	public ElementReference getListProperty(String key)
	{
		if (commentsKey.equals(key))
			return getComments();
		else if (voicesKey.equals(key))
			return getVoices();
		else if (referencesKey.equals(key))
			return getReferences();
		else if (resultsKey.equals(key))
			return getResults();
		return super.getListProperty(key);
	}
	
	/**
	 * Stores the factory for one collection key; getProperty later passes it to that key's
	 * ElementCommand. Other keys go to the superclass.
	 */
	@Override
	public void onChange(String key, ElementFactory5 factory)
	{
		if (commentsKey.equals(key))
		{
			commentsDefinition = factory;
			return;
		}
		else if (voicesKey.equals(key))
		{
			voicesDefinition = factory;
			return;
		}
		else if (referencesKey.equals(key))
		{
			referencesDefinition = factory;
			return;
		}
		else if (resultsKey.equals(key))
		{
			resultsDefinition = factory;
			return;
		}
		super.onChange(key, factory);
	}
	
	/**
	 * Reports true as soon as any element in results, references, voices or comments is owned by a
	 * diagram. It reads the fields directly rather than through the getters, so the check never
	 * creates an empty list; every element must be a ModelElement35 or the cast throws.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (results != null)
		{
			Iterator<?> iterator = results.iterator();
			while (iterator.hasNext())
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
					return true;
		}
		if (references != null)
		{
			Iterator<?> iterator = references.iterator();
			while (iterator.hasNext())
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
					return true;
		}
		if (voices != null)
		{
			Iterator<?> iterator = voices.iterator();
			while (iterator.hasNext())
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
					return true;
		}
		if (comments != null)
		{
			Iterator<?> iterator = comments.iterator();
			while (iterator.hasNext())
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
					return true;
		}
		// Only when no collection element is diagram-owned does the superclass decide.
		return super.isLocalOnly();
	}
	
	/**
	 * Sets the HTML documentation; only the documentation key is handled here.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		if (documentationKey.equals(key))
			setDocumentation(value);
		else return super.setStringPropertyB(key, value);
		return true;
	}
	
	
	/**
	 * The removeHtml flag is passed through as resolveDocumentation's argument.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean removeHtml)
	{
		if (documentationKey.equals(key))
			return resolveDocumentation(removeHtml);
		return super.getStringPropertyFlag(key, removeHtml);
	}
	
	/**
	 * Each value is cast to the type its key expects, so a mismatched node throws
	 * ClassCastException; null clears the reference.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value)
	{
		if (pmStatusKey.equals(key))
			setPmStatus((PmStatus)value);
		else if (pmDifficultyKey.equals(key))
			setPmDifficulty((PmDifficulty)value);
		else if (pmPriorityKey.equals(key))
			setPmPriority((PmPriority)value);
		else if (pmVersionKey.equals(key))
			setPmVersion((PmVersion)value);
		else if (pmIterationKey.equals(key))
			setPmIteration((PmIteration)value);
		else if (pmPhaseKey.equals(key))
			setPmPhase((PmPhase)value);
		else if (pmDisciplineKey.equals(key))
			setPmDiscipline((PmDiscipline)value);
		else return super.setElementProperty(key, value);
		return true;
	}
	
	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (pmStatusKey.equals(key))
			return getPmStatus();
		else if (pmDifficultyKey.equals(key))
			return getPmDifficulty();
		else if (pmPriorityKey.equals(key))
			return getPmPriority();
		else if (pmVersionKey.equals(key))
			return getPmVersion();
		else if (pmIterationKey.equals(key))
			return getPmIteration();
		else if (pmPhaseKey.equals(key))
			return getPmPhase();
		else if (pmDisciplineKey.equals(key))
			return getPmDiscipline();
		return super.getElementProperty(key);
	}
	
	/**
	 * The reference check followed by equals treats two nulls, or two equal strings, as no change;
	 * null to "x" passes the first test via qualityReason == null, and "x" to null passes because
	 * "x".equals(null) is false.
	 */
	public void setQualityReason(String newQualityReason)
	{
		if (qualityReason != newQualityReason && (qualityReason == null || !qualityReason.equals(newQualityReason)))
		{
			String oldQualityReason = qualityReason;
			qualityReason = newQualityReason;
			commitChange();
			fireChange(qualityReasonKey, (Object)oldQualityReason, (Object)newQualityReason);
			registerChange();
		}
	}
	
	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	 * Notifying form of the setter; the two-argument form lets getOrCreateComments install a list
	 * silently.
	 */
	public void setComments(CommentList value)
	{
		setComments(value, true);
	}
	
	/**
	 * Never returns null: a missing list is created empty, without firing a change event.
	 */
	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	/**
	 * Order matters: the field is swapped first, then every old element is unbound from the cached
	 * listener and the old list released, then each new element is bound, re-tracked in its
	 * repository and the list attached to this owner, and only then are notifications sent.
	 */
	public void setComments(CommentList value, boolean doNotifications)
	{
		CommentList currentValue = comments;
		comments = value;
		if (currentValue != null)
		{
			// Without a binding, no listener was ever added to the old elements, so there is
			// nothing to remove.
			if (commentsBinding != null)
			{
				ModelNode2[] oldValues = currentValue.getElements();
				int count = oldValues == null ? 0 : oldValues.length;
				for (int i = 0; i < count; ++i)
					oldValues[i].removeReferencedBy(commentsBinding);
			}
			currentValue.release();
		}
		if (value != null)
		{
			ModelNode2[] newValues = value.getElements();
			int count = newValues == null ? 0 : newValues.length;
			// The listener is created only if there is at least one element to bind; an empty list
			// leaves commentsBinding null.
			if (count > 0 && commentsBinding == null)
				commentsBinding = getReferenceProperty(commentsKey);
			for (int i = 0; i < count; ++i)
			{
				newValues[i].addReferencedBy(commentsBinding);
				// Elements that already belong to a repository are re-tracked and reassigned to
				// it; elements with no direct repository are only bound.
				ChangeTracker repository = newValues[i].getDirectRepository();
				if (repository != null)
				{
					Subscription[] requests = null;
					try
					{
						// The element's model views are captured before tracking, and the finally
						// block clears them and adds the saved ones back, so the element ends with
						// its original views even if track or setRepository throws.
						requests = newValues[i].getModelViewArray();
						repository.track(newValues[i], false);
						newValues[i].setRepository(repository);
					}
					finally
					{
						if (requests != null)
						{
							newValues[i].clearViewsNoCheck();
							for (int j = 0; j < requests.length; ++j)
								newValues[i].addModelView(requests[j]);
						}
					}
				}
			}
			// The new list is attached to this element under the comments key once all its
			// elements have been bound.
			value.attach(this, commentsKey, true);
		}
		else commentsBinding = null;
		// getOrCreateComments passes false, so lazily creating an empty list produces no commit,
		// event or registration.
		if (doNotifications)
		{
			commitChange();
			fireChange(commentsKey, currentValue, value);
			registerChange();
		}
	}

	/**
	 * With false it returns the field unchanged, which may be null; with true it first installs an
	 * empty CommentList without notifications.
	 */
	protected CommentList getOrCreateComments(boolean doNotifications)
	{
		if (doNotifications && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * After the usual commit, fire and register sequence, an extra "htmlDocumentation" boolean
	 * event is fired, always reporting false to true.
	 */
	public void setDocumentation(String newDocumentation)
	{
		if (documentation != newDocumentation && (documentation == null || !documentation.equals(newDocumentation)))
		{
			String oldDocumentation = documentation;
			documentation = newDocumentation;
			commitChange();
			fireChange(documentationKey, (Object)oldDocumentation, (Object)newDocumentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	/**
	 * Always goes through resolveDocumentation with true, so a plain-only document comes back
	 * converted to HTML.
	 */
	public String getDocumentation()
	{
		return resolveDocumentation(true);
	}

	/**
	 * The HTML form wins when set; otherwise the plain form is returned, converted with
	 * TextUtils.toHtml when the flag is true. For example, with documentation null and plain "a",
	 * true yields toHtml("a") and false yields "a".
	 */
	public String resolveDocumentation(boolean alwaysReturnNonNullString)
	{
		if (documentation != null)
			return documentation;
		if (alwaysReturnNonNullString)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}
	
	/**
	 * Fires under documentationKey, the same key the HTML setter uses, followed by the same
	 * "htmlDocumentation" event, so listeners see one key for both forms.
	 */
	public void setDocumentationPlain(String newDocumentationPlain)
	{
		if (documentationPlain != newDocumentationPlain && (documentationPlain == null || !documentationPlain.equals(newDocumentationPlain)))
		{
			String oldDocumentationPlain = documentationPlain;
			documentationPlain = newDocumentationPlain;
			commitChange();
			fireChange(documentationKey, (Object)oldDocumentationPlain, (Object)newDocumentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	/**
	 * Notifying wrapper around the two-argument setter, as for comments.
	 */
	public void setVoices(VoiceList value)
	{
		setVoices(value, true);
	}
	
	/**
	 * Creates an empty VoiceList silently when none exists, so the result is never null.
	 */
	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * Same unbind, release, bind, re-track, attach and notify sequence as setComments, applied to
	 * voices with voicesBinding.
	 */
	public void setVoices(VoiceList value, boolean doNotifications)
	{
		VoiceList currentValue = voices;
		voices = value;
		if (currentValue != null)
		{
			if (voicesBinding != null)
			{
				ModelNode2[] oldValues = currentValue.getElements();
				int count = oldValues == null ? 0 : oldValues.length;
				for (int i = 0; i < count; ++i)
					oldValues[i].removeReferencedBy(voicesBinding);
			}
			currentValue.release();
		}
		if (value != null)
		{
			ModelNode2[] newValues = value.getElements();
			int count = newValues == null ? 0 : newValues.length;
			if (count > 0 && voicesBinding == null)
				voicesBinding = getReferenceProperty(voicesKey);
			for (int i = 0; i < count; ++i)
			{
				newValues[i].addReferencedBy(voicesBinding);
				ChangeTracker repository = newValues[i].getDirectRepository();
				if (repository != null)
				{
					Subscription[] requests = null;
					try
					{
						// The saved views are restored in the finally block even if tracking
						// fails, as for comments.
						requests = newValues[i].getModelViewArray();
						repository.track(newValues[i], false);
						newValues[i].setRepository(repository);
					}
					finally
					{
						if (requests != null)
						{
							newValues[i].clearViewsNoCheck();
							for (int j = 0; j < requests.length; ++j)
								newValues[i].addModelView(requests[j]);
						}
					}
				}
			}
			value.attach(this, voicesKey, true);
		}
		else voicesBinding = null;
		if (doNotifications)
		{
			commitChange();
			fireChange(voicesKey, currentValue, value);
			registerChange();
		}
	}

	/**
	 * With false it may return null; with true it installs an empty list without events.
	 */
	protected VoiceList getOrCreateVoices(boolean doNotifications)
	{
		if (doNotifications && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	/**
	 * Notifying wrapper for references.
	 */
	public void setReferences(ReferenceList value)
	{
		setReferences(value, true);
	}
	
	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}

	/**
	 * Same sequence as setComments, applied to references with referencesBinding.
	 */
	public void setReferences(ReferenceList value, boolean doNotifications)
	{
		ReferenceList currentValue = references;
		references = value;
		if (currentValue != null)
		{
			if (referencesBinding != null)
			{
				ModelNode2[] oldValues = currentValue.getElements();
				int count = oldValues == null ? 0 : oldValues.length;
				for (int i = 0; i < count; ++i)
					oldValues[i].removeReferencedBy(referencesBinding);
			}
			currentValue.release();
		}
		if (value != null)
		{
			ModelNode2[] newValues = value.getElements();
			int count = newValues == null ? 0 : newValues.length;
			if (count > 0 && referencesBinding == null)
				referencesBinding = getReferenceProperty(referencesKey);
			for (int i = 0; i < count; ++i)
			{
				newValues[i].addReferencedBy(referencesBinding);
				ChangeTracker repository = newValues[i].getDirectRepository();
				if (repository != null)
				{
					Subscription[] requests = null;
					try
					{
						// Views are captured before track and restored in the finally block.
						requests = newValues[i].getModelViewArray();
						repository.track(newValues[i], false);
						newValues[i].setRepository(repository);
					}
					finally
					{
						if (requests != null)
						{
							newValues[i].clearViewsNoCheck();
							for (int j = 0; j < requests.length; ++j)
								newValues[i].addModelView(requests[j]);
						}
					}
				}
			}
			// The list is attached to this owner after all of its elements are bound.
			value.attach(this, referencesKey, true);
		}
		else referencesBinding = null;
		if (doNotifications)
		{
			commitChange();
			fireChange(referencesKey, currentValue, value);
			registerChange();
		}
	}

	/**
	 * With false it may return null; with true it installs an empty ReferenceList silently.
	 */
	protected ReferenceList getOrCreateReferences(boolean doNotifications)
	{
		if (doNotifications && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Same null-safe equality guard as setQualityReason.
	 */
	public void setTransitFrom(String newTransitFrom)
	{
		if (transitFrom != newTransitFrom && (transitFrom == null || !transitFrom.equals(newTransitFrom)))
		{
			String oldTransitFrom = transitFrom;
			transitFrom = newTransitFrom;
			commitChange();
			fireChange(transitFromKey, (Object)oldTransitFrom, (Object)newTransitFrom);
			registerChange();
		}
	}
	
	public String getTransitFrom()
	{
		return transitFrom;
	}

	/**
	 * Same null-safe guard; only an actual change fires an event.
	 */
	public void setTransitTo(String newTransitTo)
	{
		if (transitTo != newTransitTo && (transitTo == null || !transitTo.equals(newTransitTo)))
		{
			String oldTransitTo = transitTo;
			transitTo = newTransitTo;
			commitChange();
			fireChange(transitToKey, (Object)oldTransitTo, (Object)newTransitTo);
			registerChange();
		}
	}
	
	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity only, so a different object that represents the same status still
	 * counts as a change. The event is fired before the listener is moved from the old reference
	 * to the new one.
	 */
	public void setPmStatus(PmStatus value)
	{
		PmStatus currentValue = pmStatus;
		if (currentValue != value)
		{
			pmStatus = value;
			commitChange();
			fireChange(pmStatusKey, currentValue, value);
			registerChange();
			if (currentValue != null)
			{
				// Removes the same PmListener instance that was added when this value was set.
				currentValue.removeReferencedBy(pmStatusBinding);
			}
			if (value != null)
			{
				// The listener is created on the first non-null status and reused for later ones;
				// setting null discards it.
				if (pmStatusBinding == null)
					pmStatusBinding = new PmListener(this, pmStatusKey);
				value.addReferencedBy(pmStatusBinding);
			}
			else pmStatusBinding = null;
		}
	}
	
	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same identity-guarded change and listener handover as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		PmDifficulty currentValue = pmDifficulty;
		if (currentValue != value)
		{
			pmDifficulty = value;
			commitChange();
			fireChange(pmDifficultyKey, currentValue, value);
			registerChange();
			if (currentValue != null)
			{
				currentValue.removeReferencedBy(pmDifficultyBinding);
			}
			if (value != null)
			{
				if (pmDifficultyBinding == null)
					pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
				value.addReferencedBy(pmDifficultyBinding);
			}
			else pmDifficultyBinding = null;
		}
	}
	
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, for priority.
	 */
	public void setPmPriority(PmPriority value)
	{
		PmPriority currentValue = pmPriority;
		if (currentValue != value)
		{
			pmPriority = value;
			commitChange();
			fireChange(pmPriorityKey, currentValue, value);
			registerChange();
			if (currentValue != null)
			{
				currentValue.removeReferencedBy(pmPriorityBinding);
			}
			if (value != null)
			{
				if (pmPriorityBinding == null)
					pmPriorityBinding = new PmListener(this, pmPriorityKey);
				value.addReferencedBy(pmPriorityBinding);
			}
			else pmPriorityBinding = null;
		}
	}
	
	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, for version.
	 */
	public void setPmVersion(PmVersion value)
	{
		PmVersion currentValue = pmVersion;
		if (currentValue != value)
		{
			pmVersion = value;
			commitChange();
			fireChange(pmVersionKey, currentValue, value);
			registerChange();
			if (currentValue != null)
			{
				currentValue.removeReferencedBy(pmVersionBinding);
			}
			if (value != null)
			{
				if (pmVersionBinding == null)
					pmVersionBinding = new PmListener(this, pmVersionKey);
				value.addReferencedBy(pmVersionBinding);
			}
			else pmVersionBinding = null;
		}
	}
	
	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, for iteration.
	 */
	public void setPmIteration(PmIteration value)
	{
		PmIteration currentValue = pmIteration;
		if (currentValue != value)
		{
			pmIteration = value;
			commitChange();
			fireChange(pmIterationKey, currentValue, value);
			registerChange();
			if (currentValue != null)
			{
				currentValue.removeReferencedBy(pmIterationBinding);
			}
			if (value != null)
			{
				if (pmIterationBinding == null)
					pmIterationBinding = new PmListener(this, pmIterationKey);
				value.addReferencedBy(pmIterationBinding);
			}
			else pmIterationBinding = null;
		}
	}
	
	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, for phase.
	 */
	public void setPmPhase(PmPhase value)
	{
		PmPhase currentValue = pmPhase;
		if (currentValue != value)
		{
			pmPhase = value;
			commitChange();
			fireChange(pmPhaseKey, currentValue, value);
			registerChange();
			if (currentValue != null)
			{
				currentValue.removeReferencedBy(pmPhaseBinding);
			}
			if (value != null)
			{
				if (pmPhaseBinding == null)
					pmPhaseBinding = new PmListener(this, pmPhaseKey);
				value.addReferencedBy(pmPhaseBinding);
			}
			else pmPhaseBinding = null;
		}
	}
	
	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, for discipline.
	 */
	public void setPmDiscipline(PmDiscipline value)
	{
		PmDiscipline currentValue = pmDiscipline;
		if (currentValue != value)
		{
			pmDiscipline = value;
			commitChange();
			fireChange(pmDisciplineKey, currentValue, value);
			registerChange();
			if (currentValue != null)
			{
				currentValue.removeReferencedBy(pmDisciplineBinding);
			}
			if (value != null)
			{
				if (pmDisciplineBinding == null)
					pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
				value.addReferencedBy(pmDisciplineBinding);
			}
			else pmDisciplineBinding = null;
		}
	}
	
	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Null-safe equality guard; loadChildren may pass null here when the file has no author.
	 */
	public void setPmAuthor(String newPmAuthor)
	{
		if (pmAuthor != newPmAuthor && (pmAuthor == null || !pmAuthor.equals(newPmAuthor)))
		{
			String oldPmAuthor = pmAuthor;
			pmAuthor = newPmAuthor;
			commitChange();
			fireChange(pmAuthorKey, (Object)oldPmAuthor, (Object)newPmAuthor);
			registerChange();
		}
	}
	
	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Same guard as setPmAuthor; a creation time missing from the file arrives as null.
	 */
	public void setPmCreateDateTime(String newPmCreateDateTime)
	{
		if (pmCreateDateTime != newPmCreateDateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals(newPmCreateDateTime)))
		{
			String oldPmCreateDateTime = pmCreateDateTime;
			pmCreateDateTime = newPmCreateDateTime;
			commitChange();
			fireChange(pmCreateDateTimeKey, (Object)oldPmCreateDateTime, (Object)newPmCreateDateTime);
			registerChange();
		}
	}
	
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String newPmLastModified)
	{
		if (pmLastModified != newPmLastModified && (pmLastModified == null || !pmLastModified.equals(newPmLastModified)))
		{
			String oldPmLastModified = pmLastModified;
			pmLastModified = newPmLastModified;
			commitChange();
			fireChange(pmLastModifiedKey, (Object)oldPmLastModified, (Object)newPmLastModified);
		}
	}
	
	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the usual notifications, ElementIdManager.updateCurrentUserId is called with this
	 * element, but only when the ID actually changed.
	 */
	public void setUserID(String newUserID)
	{
		if (userID != newUserID && (userID == null || !userID.equals(newUserID)))
		{
			String oldUserID = userID;
			userID = newUserID;
			commitChange();
			fireChange(userIDKey, (Object)oldUserID, (Object)newUserID);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}
	
	public String getUserID()
	{
		return userID;
	}

	/**
	 * Fires an int change event; values equal to the current one are ignored.
	 */
	public void setUserIDLastNumericValue(int newUserIDLastNumericValue)
	{
		if (userIDLastNumericValue != newUserIDLastNumericValue)
		{
			int oldUserIDLastNumericValue = userIDLastNumericValue;
			userIDLastNumericValue = newUserIDLastNumericValue;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, oldUserIDLastNumericValue, newUserIDLastNumericValue);
			registerChange();
		}
	}
	
	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}

	/**
	 * Notifying wrapper for results.
	 */
	public void setResults(ElementReference value)
	{
		setResults(value, true);
	}
	
	/**
	 * Creates an empty ElementList3 silently when results is null, so the result is never null.
	 */
	public ElementReference getResults()
	{
		return getOrCreateResults(true);
	}

	/**
	 * Takes any ElementReference, since setCollectionProperty passes its value through unwrapped;
	 * otherwise it follows the same sequence as setComments, with resultsBinding.
	 */
	public void setResults(ElementReference value, boolean doNotifications)
	{
		ElementReference currentValue = results;
		results = value;
		if (currentValue != null)
		{
			if (resultsBinding != null)
			{
				ModelNode2[] oldValues = currentValue.getElements();
				int count = oldValues == null ? 0 : oldValues.length;
				for (int i = 0; i < count; ++i)
					oldValues[i].removeReferencedBy(resultsBinding);
			}
			currentValue.release();
		}
		if (value != null)
		{
			ModelNode2[] newValues = value.getElements();
			int count = newValues == null ? 0 : newValues.length;
			// The listener is created only when the new results hold at least one element.
			if (count > 0 && resultsBinding == null)
				resultsBinding = getReferenceProperty(resultsKey);
			for (int i = 0; i < count; ++i)
			{
				newValues[i].addReferencedBy(resultsBinding);
				ChangeTracker repository = newValues[i].getDirectRepository();
				if (repository != null)
				{
					Subscription[] requests = null;
					try
					{
						// The saved views are restored in the finally block even if track throws.
						requests = newValues[i].getModelViewArray();
						repository.track(newValues[i], false);
						newValues[i].setRepository(repository);
					}
					finally
					{
						if (requests != null)
						{
							newValues[i].clearViewsNoCheck();
							for (int j = 0; j < requests.length; ++j)
								newValues[i].addModelView(requests[j]);
						}
					}
				}
			}
			value.attach(this, resultsKey, true);
		}
		else resultsBinding = null;
		if (doNotifications)
		{
			commitChange();
			fireChange(resultsKey, currentValue, value);
			registerChange();
		}
	}

	/**
	 * The default container for results is an ElementList3; with false this may return null.
	 */
	protected ElementReference getOrCreateResults(boolean doNotifications)
	{
		if (doNotifications && results == null)
			setResults(new ElementList3(), false);
		return results;
	}

	/**
	 * The static block assigns every key once at class initialization; the final modifiers prevent
	 * later reassignment.
	 */
	static
	{
		qualityScoreKey = "qualityScore";
		qualityReasonKey = "qualityReason";
		commentsKey = "comments";
		documentationKey = "documentation";
		voicesKey = "voices";
		referencesKey = "references";
		transitFromKey = "transitFrom";
		transitToKey = "transitTo";
		pmStatusKey = "pmStatus";
		pmDifficultyKey = "pmDifficulty";
		pmPriorityKey = "pmPriority";
		pmVersionKey = "pmVersion";
		pmIterationKey = "pmIteration";
		pmPhaseKey = "pmPhase";
		pmDisciplineKey = "pmDiscipline";
		pmAuthorKey = "pmAuthor";
		pmCreateDateTimeKey = "pmCreateDateTime";
		pmLastModifiedKey = "pmLastModified";
		userIDKey = "userID";
		userIDLastNumericValueKey = "userIDLastNumericValue";
		resultsKey = "results";
	}
}
