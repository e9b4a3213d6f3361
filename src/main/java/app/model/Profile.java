package app.model;

import java.io.IOException;
import java.util.Iterator;

//-------------------------------------------------------------------------------
public class Profile extends ModelElement
{
	/** Property key for quality score.  The property is exposed as an integer property, 
	 * default value is -1.
	 * @see #getQualityScore()
	 * @see #setQualityScore(int)
	 * @see #getIntProperty(String)
	 * @see #setIntProperty(String, int)
	 * @see #getProperty(String)
	 */
	public static final String QUALITY_SCORE = "qualityScore";
	/** Property key for quality reason.  The property is exposed as a string property, default is null.
	 * @see #getQualityReason()
	 * @see #setQualityReason(String)
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 * @see #getProperty(String)
	 */
	public static final String QUALITY_REASON = "qualityReason";
	/** Property key for comments.  The property is exposed as a collection of &lt;code&gt;Comment&lt;/code&gt; objects, default is null.
	 * @see #getComments()
	 * @see #setComments(CommentList)
	 * @see #getCollectionProperty(String)
	 * @see #setCollectionProperty(String, ElementReference)
	 * @see #getListProperty(String)
	 * @see #onChange(String, ElementFactory5)
	 * @see #getProperty(String)
	 */
	public static final String COMMENTS = "comments";
	/** Property key for documentation. The property is exposed as a string property (stored both as formatted and as plain text).
	 *  Note if getPropertyValue()/setStringProperty() is called then get/setDocumentationPlain()
	 *  is used, if getStringPropertyFlag()/setStringPropertyB() is called then the
	 *  formatted version get/setDocumentation() is used.
	 * @see #getDocumentation()
	 * @see #getDocumentationPlain()
	 * @see #setDocumentation(String)
	 * @see #setDocumentationPlain(String)
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 * @see #getStringPropertyFlag(String, boolean)
	 * @see #setStringPropertyB(String, String)
	 * @see #getProperty(String)
	 */
	public static final String DOCUMENTATION = "documentation";
	/** Property key for voices.  The property is exposed as a collection of &lt;code&gt;Voice&lt;/code&gt; objects, default is null.
	 * @see #getVoices()
	 * @see #setVoices(VoiceList)
	 * @see #getCollectionProperty(String)
	 * @see #setCollectionProperty(String, ElementReference)
	 * @see #getListProperty(String)
	 * @see #onChange(String, ElementFactory5)
	 * @see #getProperty(String)
	 */
	public static final String VOICES = "voices";
	/** Property key for references.  The property is exposed as a collection of &lt;code&gt;Reference&lt;/code&gt; objects, default is null.
	 * @see #getReferences()
	 * @see #setReferences(ReferenceList)
	 * @see #getCollectionProperty(String)
	 * @see #setCollectionProperty(String, ElementReference)
	 * @see #getListProperty(String)
	 * @see #onChange(String, ElementFactory5)
	 * @see #getProperty(String)
	 */
	public static final String REFERENCES = "references";
	/** Property key for transit from.  The property is exposed as a string property, default is null.
	 * @see #getTransitFrom()
	 * @see #setTransitFrom(String)
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 * @see #getProperty(String)
	 */
	public static final String TRANSIT_FROM = "transitFrom";
	/** Property key for transit to.  The property is exposed as a string property, default is null.
	 * @see #getTransitTo()
	 * @see #setTransitTo(String)
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 * @see #getProperty(String)
	 */
	public static final String TRANSIT_TO = "transitTo";

	/** Property key for pmStatus.  The property is exposed as an enumerated property, default is null.
	 * @see #getPmStatus()
	 * @see #setPmStatus(PmStatus)
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 * @see #getProperty(String)
	 */
	public static final String PM_STATUS = "pmStatus";
	/** Property key for pmDifficulty.  The property is exposed as an enumerated property, default is null.
	 * @see #getPmDifficulty()
	 * @see #setPmDifficulty(PmDifficulty)
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 * @see #getProperty(String)
	 */
	public static final String PM_DIFFICULTY = "pmDifficulty";
	/** Property key for pmPriority.  The property is exposed as an enumerated property, default is null.
	 * @see #getPmPriority()
	 * @see #setPmPriority(PmPriority)
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 * @see #getProperty(String)
	 */
	public static final String PM_PRIORITY = "pmPriority";
	/** Property key for pmVersion.  The property is exposed as an enumerated property, default is null.
	 * @see #getPmVersion()
	 * @see #setPmVersion(PmVersion)
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 * @see #getProperty(String)
	 */
	public static final String PM_VERSION = "pmVersion";
	/** Property key for pmIteration.  The property is exposed as an enumerated property, default is null.
	 * @see #getPmIteration()
	 * @see #setPmIteration(PmIteration)
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 * @see #getProperty(String)
	 */
	public static final String PM_ITERATION = "pmIteration";
	/** Property key for pmPhase.  The property is exposed as an enumerated property, default is null.
	 * @see #getPmPhase()
	 * @see #setPmPhase(PmPhase)
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 * @see #getProperty(String)
	 */
	public static final String PM_PHASE = "pmPhase";
	/** Property key for pmDiscipline.  The property is exposed as an enumerated property, default is null.
	 * @see #getPmDiscipline()
	 * @see #setPmDiscipline(PmDiscipline)
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 * @see #getProperty(String)
	 */
	public static final String PM_DISCIPLINE = "pmDiscipline";
	/** Property key for pmAuthor.  The property is exposed as a string property, default is the
	 * author given by the defaults provider.
	 * @see #getPmAuthor()
	 * @see #setPmAuthor(String)
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 * @see #getProperty(String)
	 */
	public static final String PM_AUTHOR = "pmAuthor";
	/** Property key for pmCreateDateTime.  The property is exposed as a string property, default is the
	 * create date/time given by the defaults provider.
	 * @see #getPmCreateDateTime()
	 * @see #setPmCreateDateTime(String)
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 * @see #getProperty(String)
	 */
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	/** Property key for pmLastModified.  The property is exposed as a string property, default is null.
	 * @see #getPmLastModified()
	 * @see #setPmLastModified(String)
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 * @see #getProperty(String)
	 */
	public static final String PM_LAST_MODIFIED = "pmLastModified";

	/** Property key for user id.  The property is exposed as a string property, default is null.
	 * @see #getUserID()
	 * @see #setUserID(String)
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 * @see #getProperty(String)
	 */
	public static final String USER_ID = "userID";
	/** Property key for user id last numeric value.  The property is exposed as an int property, default is 0.
	 * @see #getUserIDLastNumericValue()
	 * @see #setUserIDLastNumericValue(int)
	 * @see #getIntProperty(String)
	 * @see #setIntProperty(String, int)
	 * @see #getProperty(String)
	 */
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	//...............................................................................
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
		/**
		 * Each collection has a handler that is created lazily and attached to every item, and a
		 * link recorded by onChange for its descriptor.
		 */
		private ChangeListener2 commentsHandler;
		private ElementFactory5 commentsLink;
		private String documentation;
	/**
	 * The plain text starts as "" while the formatted text starts as null; getDocumentation
	 * depends on a null formatted value to fall back to the plain text.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
		private ChangeListener2 voicesHandler;
		private ElementFactory5 voicesLink;
	private ReferenceList references = null;
		private ChangeListener2 referencesHandler;
		private ElementFactory5 referencesLink;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
		/**
		 * Each enumerated value has a PmListener that exists only while the value is non-null.
		 */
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
	 * The author and create date/time are taken from the defaults provider when the profile is
	 * constructed, and are always saved.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * Zero is the default and is not saved.
	 */
	private int userIDLastNumericValue = 0;
	//...............................................................................
	/** Create a new profile.
	 * @param type the specific type of profile
	 */
	public Profile(ElementType type)
	{
		super(type);
		// The meta value is set on every new profile, after the parent constructor has run.
		setMetaValue("Profile");
	}
	//...............................................................................
	/** Set the quality score assigned to the profile.  Raises an "qualityScore"
	 * intChange event when changed. 
	 * @param newQualityScore the new quality score
	 * @see #QUALITY_SCORE
	 * @see #getIntProperty(String)
	 * @see #setIntProperty(String, int)
	 */
	public void setQualityScore(int newQualityScore)
	{
		// The event fires only on an actual change. Setters in this class follow the order
		// commitChange, fire the event, registerChange.
		if (qualityScore != newQualityScore)
		{
			int old = qualityScore;
			qualityScore = newQualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE, old, newQualityScore);
			registerChange();
		}
	}
	//...............................................................................
	/** Get the quality score assigned to the profile.
	 * @return the currently set quality score
	 * @see #QUALITY_SCORE
	 * @see #getIntProperty(String)
	 * @see #setIntProperty(String, int)
	 */
	public int getQualityScore()
	{
		return qualityScore;
	}
	//...............................................................................
	/** Overridden method we use to register the names of our properties. 
	 * @param name the name of the property
	 * @return the property info 
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		// The defaults given here (-1 for the quality score, 0 for the last numeric value, null
		// for most strings) match the field initializers and the values buildSaveStateInner skips,
		// so change them together. The author and create date/time defaults are requested from the
		// defaults provider on every call. The collection descriptors carry the link last stored
		// by onChange, which is null until then.
		if (QUALITY_SCORE.equals(name))
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score",
				true, -1);
		else if (QUALITY_REASON.equals(name))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason",
				true, null);
		else if (COMMENTS.equals(name))
			return new ElementCommand(this, COMMENTS, "Comments",
				true, new String[]{"Comment"}, commentsLink);
		else if (DOCUMENTATION.equals(name))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation",
				true, null);
		else if (VOICES.equals(name))
			return new ElementCommand(this, VOICES, "Voices",
				true, new String[]{"Voice"}, voicesLink);
		else if (REFERENCES.equals(name))
			return new ElementCommand(this, REFERENCES, "References",
				true, new String[]{"Reference"}, referencesLink);
		else if (TRANSIT_FROM.equals(name))
			return new StringProperty(this, TRANSIT_FROM,"Transit From",
				true, null);
		else if (TRANSIT_TO.equals(name))
			return new StringProperty(this, TRANSIT_TO,"Transit To",
				true, null);
		else if (PM_STATUS.equals(name))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",
				true, new String[]{"PMStatus"});
		else if (PM_DIFFICULTY.equals(name))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty",
				true, new String[]{"PMDifficulty"});
		else if (PM_PRIORITY.equals(name))
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority",
				true, new String[]{"PMPriority"});
		else if (PM_VERSION.equals(name))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",
				true, new String[]{"PMVersion"});
		else if (PM_ITERATION.equals(name))
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration",
				true, new String[]{"PMIteration"});
		else if (PM_PHASE.equals(name))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase",
				true, new String[]{"PMPhase"});
		else if (PM_DISCIPLINE.equals(name))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline",
				true, new String[]{"PMDiscipline"});
		else if (PM_AUTHOR.equals(name))
			return new StringProperty(this, PM_AUTHOR, "Pm Author",
				true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if (PM_CREATE_DATE_TIME.equals(name))
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time",
				true, DefaultsProvider.getInstance().getCreateDateTime());
		else if (PM_LAST_MODIFIED.equals(name))
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified",
				true, null);
		else if (USER_ID.equals(name))
			return new StringProperty(this, USER_ID, "User ID",
				true, null);
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value",
				true, 0);

		else 
			return super.getProperty(name);
	}

	/** Overridden method which creates event handlers for our collection child
	 * objects.
	 * @param prop the name of our children collection property
	 * @return the event handler for the children
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String prop)
	{
		// One handler is created per collection and cached, so the instance the set methods add to
		// items is the same one they later remove.
		if (COMMENTS.equals(prop))
		{
			if (commentsHandler == null)
				commentsHandler = new CollectionListener(this, COMMENTS);
			return commentsHandler;
		}
		else if (VOICES.equals(prop))
		{
			if (voicesHandler == null)
				voicesHandler = new CollectionListener(this, VOICES);
			return voicesHandler;
		}
		else if (REFERENCES.equals(prop))
		{
			if (referencesHandler == null)
				referencesHandler = new CollectionListener(this, REFERENCES);
			return referencesHandler;
		}
		return super.getReferenceProperty(prop);
	}
	/** Build the state save information to the tree for saving to the file.
	 * We save the state of all the model properties that are set.
	 * @param cxt context info for writing
	 * @return the tree with the saved state
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext cxt) throws IOException
	{
		XmlElement tree = super.buildSaveStateInner(cxt);
		// Properties left at their default are not written; loading then falls back on the field's
		// current value. Collections are written with the flag true and enumerated values with
		// false, matching the flags that readChildren and readChild get on load.
		if (qualityScore != -1)
			writeInt(tree, QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(tree, QUALITY_REASON, qualityReason);
		if (comments != null)
			writeChild(tree, cxt, COMMENTS, comments, true);
		if (documentation != null)
			writeString(tree, DOCUMENTATION, documentation);
		// Empty plain text is the initial value and is skipped. A null plain text is still
		// written, so only "" counts as unset here. The key is "documentation_plain", stored next
		// to the formatted "documentation" attribute.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(tree, DOCUMENTATION + "_plain", documentationPlain);
		if (voices != null)
			writeChild(tree, cxt, VOICES, voices, true);
		if (references != null)
			writeChild(tree, cxt, REFERENCES, references, true);
		if (transitFrom != null)
			writeString(tree, TRANSIT_FROM, transitFrom);
		if (transitTo != null)
			writeString(tree, TRANSIT_TO, transitTo);
		if (pmStatus != null)
			writeChild(tree, cxt, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(tree, cxt, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(tree, cxt, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null)
			writeChild(tree, cxt, PM_VERSION, pmVersion, false);
		if (pmIteration != null)
			writeChild(tree, cxt, PM_ITERATION, pmIteration, false);
		if (pmPhase != null)
			writeChild(tree, cxt, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(tree, cxt, PM_DISCIPLINE, pmDiscipline, false);
		// The author and create date/time are written even when unset, because loading reads them
		// with a null default. Leaving them out would turn the values taken from the defaults
		// provider at construction into null on the next load.
		writeString(tree, PM_AUTHOR, pmAuthor);
		writeString(tree, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(tree, PM_LAST_MODIFIED, pmLastModified);
		if (userID != null)
			writeString(tree, USER_ID, userID);
		if (userIDLastNumericValue != 0)
			writeInt(tree, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);

		return tree;
	}
	//...............................................................................
	/** Load our children nodes and local properties from the saved XML tree. 
	 * @param tree the tree to load from
	 * @param cxt context info for reading
	 * @param opts options to pass along for using properties stored in the XML tree
	 * @see #loadExtras(XmlElement, ReadContext, ReadOptions)
	 */
	@Override
	protected void loadChildren(XmlElement tree, ReadContext cxt,
		ReadOptions opts) throws IOException, ParseException
	{
		// The parent loads first. The enumerated values are not read here but in loadExtras, which
		// runs after this method.
		super.loadChildren(tree, cxt, opts);
		// attempt to load properties.
		setQualityScore(readInt(tree, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(tree, QUALITY_REASON, qualityReason));
			// comments
		ModelNode2[] lst = readChildren(tree, cxt, COMMENTS, (ModelNode2[])null, true, opts);
		if (lst == null)
			setComments((CommentList)null);
		else {
			int ct = lst.length;
			setComments(new CommentList());
			for (int i=0; i<ct; i++)
				comments.add(lst[i]);
		}
		setDocumentation(readString(tree, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(tree, DOCUMENTATION + "_plain", documentationPlain));
			// voices
		lst = readChildren(tree, cxt, VOICES, (ModelNode2[])null, true, opts);
		if (lst == null)
			setVoices((VoiceList)null);
		else {
			int ct = lst.length;
			setVoices(new VoiceList());
			for (int i=0; i<ct; i++)
				voices.add(lst[i]);
		}
			// references
		lst = readChildren(tree, cxt, REFERENCES, (ModelNode2[])null, true, opts);
		if (lst == null)
			setReferences((ReferenceList)null);
		else {
			int ct = lst.length;
			setReferences(new ReferenceList());
			for (int i=0; i<ct; i++)
				references.add(lst[i]);
		}
		setTransitFrom(readString(tree, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(tree, TRANSIT_TO, transitTo));
		// Unlike the other attributes, these two are read with a null default rather than the
		// current value, so a file without them clears the values set at construction. Saving
		// always writes both, which keeps a save-then-load round trip unchanged.
		setPmAuthor(readString(tree, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(tree, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(tree, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(tree, USER_ID, userID));
		setUserIDLastNumericValue(readInt(tree, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
	}
	//...............................................................................
	/** Additional loading after the regular loadChildren completes, we set up
	 * properties that we load from other sub elements in the XML.
	 * @param tree the tree to load from
	 * @param cxt context info for reading
	 * @param opts options to pass along for using properties stored in the XML tree
	 * @see #loadChildren(XmlElement, ReadContext, ReadOptions)
	 */
	@Override
	protected void loadExtras(XmlElement tree, ReadContext cxt, ReadOptions opts)
		throws IOException, ParseException
	{
		super.loadExtras(tree, cxt, opts);

		// Enumerated values are read here from sub-elements, after loadChildren has finished. A
		// null result keeps whatever value is already set, so a file can set these values but
		// never clear them.
		PmStatus pmStatusX = (PmStatus)readChild(tree, cxt, PM_STATUS, pmStatus, false, opts);
		if (pmStatusX != null)
			setPmStatus(pmStatusX);
		PmDifficulty pmDifficultyX = (PmDifficulty)readChild(tree, cxt, PM_DIFFICULTY, pmDifficulty, false, opts);
		if (pmDifficultyX != null)
			setPmDifficulty(pmDifficultyX);
		PmPriority pmPriorityX = (PmPriority)readChild(tree, cxt, PM_PRIORITY, pmPriority, false, opts);
		if (pmPriorityX != null)
			setPmPriority(pmPriorityX);
		PmVersion pmVersionX = (PmVersion)readChild(tree, cxt, PM_VERSION, pmVersion, false, opts);
		if (pmVersionX != null)
			setPmVersion(pmVersionX);
		PmIteration pmIterationX = (PmIteration)readChild(tree, cxt, PM_ITERATION, pmIteration, false, opts);
		if (pmIterationX != null)
			setPmIteration(pmIterationX);
		PmPhase pmPhaseX = (PmPhase)readChild(tree, cxt, PM_PHASE, pmPhase, false, opts);
		if (pmPhaseX != null)
			setPmPhase(pmPhaseX);
		PmDiscipline pmDisciplineX = (PmDiscipline)readChild(tree, cxt, PM_DISCIPLINE, pmDiscipline, false, opts);
		if (pmDisciplineX != null)
			setPmDiscipline(pmDisciplineX);
	}
	//...............................................................................
	/** Set int property.  Handles QUALITY_SCORE and USER_ID_LAST_NUMERIC_VALUE,
	 * other names are passed to the parent.
	 * This would be the alternative to calling the specific setFoo() method directly.
	 *
	 * @param name the name of the property to set, should be a static property key.
	 * @param newValue the new value for the property
	 * @return true if the property was successfully set 
	 * @see #QUALITY_SCORE
	 * @see #getIntProperty(String)
	 */
	@Override
	public boolean setIntProperty(String name, int newValue)
	{
		// Returns true for a key handled here; any other key returns whatever the parent reports.
		if (QUALITY_SCORE.equals(name))
			setQualityScore(newValue);
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			setUserIDLastNumericValue(newValue);
		else
			return super.setIntProperty(name, newValue);
		return true;
	}
	//...............................................................................
	/** Get an int property.  Handles QUALITY_SCORE and USER_ID_LAST_NUMERIC_VALUE,
	 * other names are passed to the parent.
	 *
	 * @param name the name of the property to get, should be a static property key.
	 * @return the value of the property
	 * @see #QUALITY_SCORE
	 * @see #setIntProperty(String, int)
	 */
	@Override
	public int getIntProperty(String name)
	{
		// Keys not handled here go to the parent.
		if (QUALITY_SCORE.equals(name))
			return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return getUserIDLastNumericValue();
		else
			return super.getIntProperty(name);
	}
	//...............................................................................
	/** Get property value -- get the string value of the property.  Simplest form of getting
	 * properties of the element.
	 * @param name the name of the property to get, should be a static property key.
	 * @return the property value, converted as necessary to a String
	 * @see #getIntProperty(String)
	 */
	@Override
	public String getPropertyValue(String name)
	{
		// DOCUMENTATION yields the plain text here; the formatted form comes from
		// getStringPropertyFlag. Int values become decimal strings, e.g. a default quality score
		// reads "-1". Collection and enumerated keys fall through to the parent.
		if (QUALITY_SCORE.equals(name))
			return String.valueOf(getQualityScore());
		else if (QUALITY_REASON.equals(name))
			return getQualityReason();
		else if (DOCUMENTATION.equals(name))
			return getDocumentationPlain();
		else if (TRANSIT_FROM.equals(name))
			return getTransitFrom();
		else if (TRANSIT_TO.equals(name))
			return getTransitTo();
		else if (PM_AUTHOR.equals(name))
			return getPmAuthor();
		else if (PM_CREATE_DATE_TIME.equals(name))
			return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED.equals(name))
			return getPmLastModified();
		else if (USER_ID.equals(name))
			return getUserID();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return String.valueOf(getUserIDLastNumericValue());
		else
			return super.getPropertyValue(name);
	}
	//...............................................................................
	/** Overridden method which sets some static string properties.
	 * @param name hopefully be static one of QUALITY_REASON, TRANSIT_FROM or TRANSIT_TO.
	 * @param newValue the new value for the property
	 * @see #QUALITY_REASON
	 * @see #TRANSIT_FROM
	 * @see #TRANSIT_TO
	 * @see #getPropertyValue(String)
	 */
	@Override
	public boolean setStringProperty(String name, String newValue)
	{
		// DOCUMENTATION sets the plain form here, the counterpart of getPropertyValue. Returns
		// true for a key handled here, otherwise the parent's result.
		if (QUALITY_REASON.equals(name))
			setQualityReason(newValue);
		else if (DOCUMENTATION.equals(name))
			setDocumentationPlain(newValue);
		else if (TRANSIT_FROM.equals(name))
			setTransitFrom(newValue);
		else if (TRANSIT_TO.equals(name))
			setTransitTo(newValue);
		else if (PM_AUTHOR.equals(name))
			setPmAuthor(newValue);
		else if (PM_CREATE_DATE_TIME.equals(name))
			setPmCreateDateTime(newValue);
		else if (PM_LAST_MODIFIED.equals(name))
			setPmLastModified(newValue);
		else if (USER_ID.equals(name))
			setUserID(newValue);
		else 
			return super.setStringProperty(name, newValue);
		return true;
	}
	//...............................................................................
	/** Overridden method which sets some collection or list properties.
	 * @param name hopefully be static one of COMMENTS, VOICES or REFERENCES.
	 * @param newList hopefully one of the above type.
	 * @see #COMMENTS
	 * @see #VOICES
	 * @see #REFERENCES
	 * @see #getCollectionProperty(String)
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference newList)
	{
		// The given reference is copied into a new typed list through a cast to ElementList3, so
		// any other kind of reference throws ClassCastException. Null clears the collection, and
		// the set method releases the old list.
		if (COMMENTS.equals(name))
		{
			setComments((newList == null)? null: new CommentList((ElementList3)newList));
			
		} else if (VOICES.equals(name))
		{
			setVoices((newList == null)? null: new VoiceList((ElementList3)newList));
			
		} else if (REFERENCES.equals(name))
		{
			setReferences((newList == null)? null: new ReferenceList((ElementList3)newList));
			
		} else 	// otherwise try parent advanced version
			return super.setCollectionProperty(name, newList);
		return true;
	}
	/** Get property value -- get element list -- The ElementReference must be null, 
	 * an individual element, or an ElementList.
	 * @param name the name of the property to get, one of static property keys.
	 * @return the element reference (ModelElement, ElementList or null), null if unknown.
	 * @see #COMMENTS
	 * @see #VOICES
	 * @see #REFERENCES
	 * @see #setCollectionProperty(String, ElementReference)
	 */
	@Override
	public ElementReference getCollectionProperty(String name)
	{
		// Asking for one of these keys installs an empty list if none is set, so the result is
		// never null for them.
		if (COMMENTS.equals(name))
			return getComments();
		else if (VOICES.equals(name))
			return getVoices();
		else if (REFERENCES.equals(name))
			return getReferences();
		else
			return super.getCollectionProperty(name);
	}
	/** Overridden method which sets the collection properties COMMENTS, VOICES
	 * or REFERENCES in the same way as setCollectionProperty(String, ElementReference).
	 * @param name the name of the property to set, one of static property keys.
	 * @param newItems the new items of the collection
	 * @return true if the property was set
	 * @see #COMMENTS
	 * @see #VOICES
	 * @see #REFERENCES
	 * @see #setCollectionProperty(String, ElementReference)
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference newItems)
	{
		// Like setCollectionProperty, this replaces the whole list; it does not append to the
		// existing one.
		if (COMMENTS.equals(name))
		{
			setComments((newItems == null)? null: new CommentList((ElementList3)newItems));
			
		} else if (VOICES.equals(name))
		{
			setVoices((newItems == null)? null: new VoiceList((ElementList3)newItems));
			
		} else if (REFERENCES.equals(name))
		{
			setReferences((newItems == null)? null: new ReferenceList((ElementList3)newItems));
			
		} else 	
			return super.addCollectionProperty(name, newItems);
		return true;
	}
	/** Get property value -- get element list -- The ElementReference must be null, 
	 * an individual element, or an ElementList.
	 * @param name the name of the property to get, one of static property keys.
	 * @return the element reference (ModelElement, ElementList or null), null if unknown.
	 * @see #COMMENTS
	 * @see #VOICES
	 * @see #REFERENCES
	 * @see #setCollectionProperty(String, ElementReference)
	 */
	@Override
	public ElementReference getListProperty(String name)
	{
		// Same lazy creation as getCollectionProperty: these keys never return null.
		if (COMMENTS.equals(name))
			return getComments();
		else if (VOICES.equals(name))
			return getVoices();
		else if (REFERENCES.equals(name))
			return getReferences();
		else
			return super.getListProperty(name);
	}
	//...............................................................................
	/** Overridden method which detects changes in some links, we store the
	 * link for use in the property descriptors.
	 * @param name the name of the property which is changed
	 * @param link the new property -- the possible element factory
	 */
	@Override
	public void onChange(String name, ElementFactory5 link)
	{
		// The stored links are read only by getPropertyDescriptor; other names go to the parent.
		if (COMMENTS.equals(name))
			commentsLink = link;
		else if (VOICES.equals(name))
			voicesLink = link;
		else if (REFERENCES.equals(name))
			referencesLink = link;
		else
			super.onChange(name, link);
	}
	//...............................................................................
	/** Overridden method which checks if we are "local only": true if any
	 * reference, voice or comment element is, otherwise asks the parent.
	 * @return whether we are locally allowed only.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		// The fields are read directly rather than through the getters, so this check never
		// installs empty lists. The first item owned by a diagram, searched in references, then
		// voices, then comments, ends the search with true. Every item must be a ModelElement35,
		// or the cast throws.
		if (references != null)
		{
			Iterator it = references.iterator();
			while (it.hasNext())
			{
				ModelElement35 e = (ModelElement35)it.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		//  do the same for each child collection of this object (voices, comments)
		if (voices != null)
		{
			Iterator it = voices.iterator();
			while (it.hasNext())
			{
				ModelElement35 e = (ModelElement35)it.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null)
		{
			Iterator it = comments.iterator();
			while (it.hasNext())
			{
				ModelElement35 e = (ModelElement35)it.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}

		return super.isLocalOnly();
	}
	//...............................................................................
	/** Overridden method which sets long 2D text properties.
	 * @param name hopefully one of DOCUMENTATION, 
	 * @param newValue the new rich text value of the property
	 * @see #DOCUMENTATION
	 * @see #getStringPropertyFlag(String, boolean)
	 */
	@Override
	public boolean setStringPropertyB(String name, String newValue)
	{
		// This is the formatted documentation path; plain text goes through setStringProperty.
		if (DOCUMENTATION.equals(name))
			setDocumentation(newValue);
		else
			return super.setStringPropertyB(name, newValue);
		return true;
	}
	//...............................................................................
	/** Overridden method which gets long 2D text properties.
	 * @param name hopefully one of DOCUMENTATION, 
	 * @param includeEdges whether to convert the plain text when no formatted text is set
	 * @return the rich text value of the property
	 * @see #DOCUMENTATION
	 * @see #setStringPropertyB(String, String)
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean includeEdges)
	{
		// includeEdges selects the converted HTML fallback, as in getDocumentation(boolean).
		if (DOCUMENTATION.equals(name))
			return getDocumentation(includeEdges);
		else
			return super.getStringPropertyFlag(name, includeEdges);
	}
	//...............................................................................
	/** Overridden method to set the element properties, one of PM_STATUS,
	 * PM_DIFFICULTY, PM_PRIORITY, PM_VERSION, PM_ITERATION, PM_PHASE, PM_DISCIPLINE.
	 * @param name the name of the property to set, should be static PROFILE one.
	 * @param element the new enumerated element type to set the property to.
	 * @see #PM_STATUS
	 * @see #PM_DIFFICULTY
	 * @see #PM_PRIORITY
	 * @see #PM_VERSION
	 * @see #PM_ITERATION
	 * @see #PM_PHASE
	 * @see #PM_DISCIPLINE
	 * @see #getElementProperty(String)
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 element)
	{
		// The element is cast to the type of the named property, so an element of the wrong type
		// throws ClassCastException. Null clears the value.
		if (PM_STATUS.equals(name))
			setPmStatus((PmStatus)element);
		else if (PM_DIFFICULTY.equals(name))
			setPmDifficulty((PmDifficulty)element);
		else if (PM_PRIORITY.equals(name))
			setPmPriority((PmPriority)element);
		else if (PM_VERSION.equals(name))
			setPmVersion((PmVersion)element);
		else if (PM_ITERATION.equals(name))
			setPmIteration((PmIteration)element);
		else if (PM_PHASE.equals(name))
			setPmPhase((PmPhase)element);
		else if (PM_DISCIPLINE.equals(name))
			setPmDiscipline((PmDiscipline)element);
		else
			return super.setElementProperty(name, element);
		return true;
	}
	/** Overridden method to get the element properties, one of PM_STATUS,
	 * PM_DIFFICULTY, PM_PRIORITY, PM_VERSION, PM_ITERATION, PM_PHASE, PM_DISCIPLINE.
	 * @param name the name of the property to get, should be static PROFILE one.
	 * @return the current enumerated element type of the property value (may be null).
	 * @see #PM_STATUS
	 * @see #PM_DIFFICULTY
	 * @see #PM_PRIORITY
	 * @see #PM_VERSION
	 * @see #PM_ITERATION
	 * @see #PM_PHASE
	 * @see #PM_DISCIPLINE
	 * @see #setElementProperty(String, ModelNode2)
	 */
	@Override
	public ModelNode2 getElementProperty(String name)
	{
		// Any of these keys may return null when no value is set.
		if (PM_STATUS.equals(name))
			return getPmStatus();
		else if (PM_DIFFICULTY.equals(name))
			return getPmDifficulty();
		else if (PM_PRIORITY.equals(name))
			return getPmPriority();
		else if (PM_VERSION.equals(name))
			return getPmVersion();
		else if (PM_ITERATION.equals(name))
			return getPmIteration();
		else if (PM_PHASE.equals(name))
			return getPmPhase();
		else if (PM_DISCIPLINE.equals(name))
			return getPmDiscipline();
		else
			return super.getElementProperty(name);
	}
	//...............................................................................
	/** Set the reason for the quality score assigned to the
	 * profile (in plain 2D text). Raises a "qualityReason"
	 * stringChange event when changed. Assumed plain text.
	 * @param newQualityReason the new qualityReason
	 * @see #QUALITY_REASON
	 * @see #getQualityReason()
	 * @see #setStringProperty(String, String)
	 */
	public void setQualityReason(String newQualityReason)
	{
		// The reference test catches the same instance and both-null first; the equals test then
		// covers distinct but equal strings. Null to null or equal text fires nothing, while null
		// to text and text to null both fire.
		if (qualityReason != newQualityReason
			&& (qualityReason == null || !qualityReason.equals(newQualityReason)))
		{
			String old = qualityReason;
			qualityReason = newQualityReason;
			commitChange();
			fireChange(QUALITY_REASON, (Object)old, (Object)newQualityReason);
			registerChange();
		}
	}
	//...............................................................................
	/** Get the reason for the quality score assigned to the profile (in plain 2D text).
	 * @return the plain text reason for quality score
	 * @see #QUALITY_REASON
	 * @see #setQualityReason(String)
	 * @see #getPropertyValue(String)
	 */
	public String getQualityReason()
	{
		return qualityReason;
	}
	//...............................................................................
	/** Set the comments element of the profile.  Raises a "comments" itemChange event.
	 * @param items the new value of the comments
	 * @see #setComments(CommentList, boolean)
	 * @see #COMMENTS
	 * @see #getComments()
	 * @see #setCollectionProperty(String, ElementReference)
	 */
	public void setComments(CommentList items)
	{
		// This form always fires the change events.
		setComments(items, true);
	}
	//...............................................................................
	/** Get the comment objects of the profile, creating an empty list if there is none.
	 * @return set of currently assigned comments
	 * @see #getComments(boolean)
	 * @see #COMMENTS
	 * @see #setComments(CommentList)
	 * @see #getCollectionProperty(String)
	 */
	public CommentList getComments()
	{
		// This form creates an empty list silently when none is set, so it never returns null.
		return getComments(true);
	}
	//...............................................................................
	/** Set the comment objects of the profile. Raises an "comments" itemChange event
	 *  only if requested in &lt;code&gt;doEvent&lt;/code&gt;.
	 * @param items set of currently assigned items
	 * @param doEvent only raise the events if &lt;code&gt;doEvent&lt;/code&gt; is &lt;code&gt;true&lt;/code&gt;.
	 * @see #setComments(CommentList)
	 * @see #COMMENTS
	 * @see #getComments(boolean)
	 */
	public void setComments(CommentList items, boolean doEvent)
	{
		// The field is replaced before the old list is released, so it never refers to a released
		// list. Old items lose the comments handler only if one was created; with no handler there
		// is nothing to remove.
		CommentList old = comments;
		comments = items;

		if (old != null)
		{
			if (commentsHandler != null)
			{
				// disconnect old listener
				ModelNode2[] arr = old.getElements();
				int ct = (arr == null)? 0: arr.length;
				for (int i=0; i<ct; i++)
					arr[i].removeReferencedBy(commentsHandler);
			}
			old.release();
		}

		// A null list also drops the handler, so the next non-empty list gets a fresh one from
		// getChildHandler.
		if (items != null)
		{
			// connect the listener to each new item.
			ModelNode2[] arr = items.getElements();
			int ct = (arr == null)? 0: arr.length;
			// The handler is created only when there is at least one item. getChildHandler caches
			// it in commentsHandler, so the instance added here is the same one removed when the
			// list is later replaced. An empty list leaves it null.
			if (ct > 0 && commentsHandler == null)
				commentsHandler = getReferenceProperty(COMMENTS);
			for (int i=0; i<ct; i++)
			{
				arr[i].addReferencedBy(commentsHandler);
				// re-attach the item's change tracker, keeping its existing subscriptions.
				ChangeTracker hr = arr[i].getChangeTracker();
				if (hr != null)
				{
					// The subscriptions are captured before attach and put back in the finally
					// block, so they survive even when attach or setChangeTracker throws. If
					// getSubscriptions itself throws, listens stays null and nothing is cleared or
					// restored.
					Subscription[] listens = null;
					try {
						listens = arr[i].getModelViewArray();
						hr.track(arr[i], false);
						arr[i].setChangeTracker(hr);
					} finally {
						if (listens != null)
						{
							arr[i].clearViewsNoCheck();
							for (int j=0; j<listens.length; j++)
								arr[i].addModelView(listens[j]);
						}
					}
				}
			}
			items.attach(this, COMMENTS, true);  // register this profile as the owner of the list
		}
		else
			commentsHandler = null;

		// With doEvent false nothing is fired or registered; getComments(true) relies on this so
		// that reading an absent list does not count as an edit. There is no equality check: with
		// doEvent true every call fires, even when the same list is passed.
		if (doEvent)
		{
			commitChange();
			fireChange(COMMENTS, old, items);
			registerChange();
		}
	}
	//...............................................................................
	/** Get the comment elements of the profile.  If &lt;code&gt;create&lt;/code&gt;
	 * is true and there are currently no values (null), then sets it
	 * to an empty list without raising an event.
	 * @param create if true will create a default value when there are no current ones
	 * @return set of currently assigned comments
	 * @see #setComments(CommentList)
	 * @see #getCollectionProperty(String)
	 */
	protected CommentList getComments(boolean create)
	{
		// With create true an empty list is installed silently. After that comments is non-null,
		// so buildSaveStateInner writes an empty comments collection where it wrote nothing
		// before. getComments(), getCollectionProperty and getListProperty all come through here.
		if (create && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}
	//...............................................................................
	/** Set the formatted rich text documentation of the profile.  Raises a "documentation" change event.
	 * @param newDocumentation the new value of the documentation
	 * @see #DOCUMENTATION
	 * @see #getDocumentation()
	 * @see #setStringPropertyB(String, String)
	 */
	public void setDocumentation(String newDocumentation)
	{
		if (documentation != newDocumentation &&
			(documentation == null || !documentation.equals(newDocumentation)))
		{
			String old = documentation;
			documentation = newDocumentation;
			commitChange();
			fireChange(DOCUMENTATION, (Object)old, (Object)newDocumentation);
			registerChange();
			// Both documentation setters report under the single DOCUMENTATION key, so a listener
			// cannot tell the two forms apart by name. Both also fire "htmlDocumentation" from
			// false to true on every change, whatever the new text is.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	//...............................................................................
	/** Get the formatted documentation element/detail of the profile.
	 * @return the formatted documentation, or the converted plain text if none is set
	 * @see #DOCUMENTATION
	 * @see #setDocumentation(String)
	 */
	public String getDocumentation()
	{
		return getDocumentation(true);
	}
	//...............................................................................
	/** Get the formatted documentation element/detail of the profile.
	 * 
	 * @param includeEdges whether to convert the plain text when no formatted text is set
	 * @return the formatted documentation element/detail
	 * @see #DOCUMENTATION
	 * @see #setDocumentation(String)
	 */
	public String getDocumentation(boolean includeEdges)
	{
		// A formatted value, even an empty one, wins over the plain text. Only when it is null
		// does the plain text apply, converted by TextUtils.toHtml when includeEdges is true and
		// returned raw otherwise.
		if (documentation != null)
			return documentation;

		if (includeEdges)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}
	//...............................................................................
	/** Set the documentation (in plain 2D text) element/detail of the profile.
	 * @param newDocumentationPlain the documentation in plain text
	 * @see #DOCUMENTATION
	 * @see #getDocumentationPlain()
	 * @see #setStringProperty(String, String)
	 */
	public void setDocumentationPlain(String newDocumentationPlain)
	{
		if (documentationPlain != newDocumentationPlain
			&& (documentationPlain == null || !documentationPlain.equals(newDocumentationPlain)))
		{
			String old = documentationPlain;
			documentationPlain = newDocumentationPlain;
			commitChange();
			fireChange(DOCUMENTATION, (Object)old, (Object)newDocumentationPlain);
			registerChange();
			// Same "htmlDocumentation" notification as setDocumentation, also raised for a plain
			// text change.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	//...............................................................................
	/** Get the plain text documentation element/detail of the profile.
	 * @return the plain text documentation element/detail
	 * @see #DOCUMENTATION
	 * @see #setDocumentationPlain(String)
	 */
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}
	//...............................................................................
	/** Set the voices element of the profile.  Raises a "voices" itemChange event.
	 * @param items the new value of the voices
	 * @see #setVoices(VoiceList, boolean)
	 * @see #VOICES
	 * @see #getVoices()
	 * @see #setCollectionProperty(String, ElementReference)
	 */
	public void setVoices(VoiceList items)
	{
		// This form always fires the change events.
		setVoices(items, true);
	}
	//...............................................................................
	/** Get the voice objects of the profile, creating an empty list if there is none.
	 * @return set of currently assigned voices
	 * @see #getVoices(boolean)
	 * @see #VOICES
	 * @see #setVoices(VoiceList)
	 * @see #getCollectionProperty(String)
	 */
	public VoiceList getVoices()
	{
		return getVoices(true);
	}
	//...............................................................................
	/** Set the voice objects of the profile. Raises an "voices" itemChange event
	 *  only if requested in &lt;code&gt;doEvent&lt;/code&gt;.
	 * @param items set of currently assigned items
	 * @param doEvent only raise the events if &lt;code&gt;doEvent&lt;/code&gt; is &lt;code&gt;true&lt;/code&gt;.
	 * @see #setVoices(VoiceList)
	 * @see #VOICES
	 * @see #getVoices(boolean)
	 */
	public void setVoices(VoiceList items, boolean doEvent)
	{
		// Same handover as setComments: swap the field, detach and release the old list, attach
		// the handler to each new item, take ownership, then fire only when doEvent is true.
		VoiceList old = voices;
		voices = items;

		if (old != null)
		{
			if (voicesHandler != null)
			{
				// disconnect old listener
				ModelNode2[] arr = old.getElements();
				int ct = (arr == null)? 0: arr.length;
				for (int i=0; i<ct; i++)
					arr[i].removeReferencedBy(voicesHandler);
			}
			old.release();
		}

		if (items != null)
		{
			// connect the listener to each new item.
			ModelNode2[] arr = items.getElements();
			int ct = (arr == null)? 0: arr.length;
			if (ct > 0 && voicesHandler == null)
				voicesHandler = getReferenceProperty(VOICES);
			for (int i=0; i<ct; i++)
			{
				arr[i].addReferencedBy(voicesHandler);
				// re-attach the item's change tracker, keeping its existing subscriptions.
				ChangeTracker hr = arr[i].getChangeTracker();
				if (hr != null)
				{
					// Same capture-and-restore of subscriptions as in setComments(CommentList,
					// boolean).
					Subscription[] listens = null;
					try {
						listens = arr[i].getModelViewArray();
						hr.track(arr[i], false);
						arr[i].setChangeTracker(hr);
					} finally {
						if (listens != null)
						{
							arr[i].clearViewsNoCheck();
							for (int j=0; j<listens.length; j++)
								arr[i].addModelView(listens[j]);
						}
					}
				}
			}
			items.attach(this, VOICES, true);  // register this profile as the owner of the list
		}
		else
			voicesHandler = null;

		if (doEvent)
		{
			commitChange();
			fireChange(VOICES, old, items);
			registerChange();
		}
	}
	//...............................................................................
	/** Get the voice elements of the profile.  If &lt;code&gt;create&lt;/code&gt;
	 * is true and there are currently no values (null), then sets it
	 * to an empty list without raising an event.
	 * @param create if true will create a default value when there are no current ones
	 * @return set of currently assigned voices
	 * @see #setVoices(VoiceList)
	 * @see #getCollectionProperty(String)
	 */
	protected VoiceList getVoices(boolean create)
	{
		// Same silent creation as getComments(boolean); an installed empty list is saved from then
		// on.
		if (create && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}
	//...............................................................................
	/** Set the references element of the profile.  Raises a "references" itemChange event.
	 * @param items the new value of the references
	 * @see #setReferences(ReferenceList, boolean)
	 * @see #REFERENCES
	 * @see #getReferences()
	 * @see #setCollectionProperty(String, ElementReference)
	 */
	public void setReferences(ReferenceList items)
	{
		// This form always fires the change events.
		setReferences(items, true);
	}
	//...............................................................................
	/** Get the reference objects of the profile, creating an empty list if there is none.
	 * @return set of currently assigned references
	 * @see #getReferences(boolean)
	 * @see #REFERENCES
	 * @see #setReferences(ReferenceList)
	 * @see #getCollectionProperty(String)
	 */
	public ReferenceList getReferences()
	{
		return getReferences(true);
	}
	//...............................................................................
	/** Set the reference objects of the profile. Raises an "references" itemChange event
	 *  only if requested in &lt;code&gt;doEvent&lt;/code&gt;.
	 * @param items set of currently assigned items
	 * @param doEvent only raise the events if &lt;code&gt;doEvent&lt;/code&gt; is &lt;code&gt;true&lt;/code&gt;.
	 * @see #setReferences(ReferenceList)
	 * @see #REFERENCES
	 * @see #getReferences(boolean)
	 */
	public void setReferences(ReferenceList items, boolean doEvent)
	{
		// Same handover as setComments: swap the field, detach and release the old list, attach
		// the handler to each new item, take ownership, then fire only when doEvent is true.
		ReferenceList old = references;
		references = items;

		if (old != null)
		{
			if (referencesHandler != null)
			{
				// disconnect old listener
				ModelNode2[] arr = old.getElements();
				int ct = (arr == null)? 0: arr.length;
				for (int i=0; i<ct; i++)
					arr[i].removeReferencedBy(referencesHandler);
			}
			old.release();
		}

		if (items != null)
		{
			// connect the listener to each new item.
			ModelNode2[] arr = items.getElements();
			int ct = (arr == null)? 0: arr.length;
			if (ct > 0 && referencesHandler == null)
				referencesHandler = getReferenceProperty(REFERENCES);
			for (int i=0; i<ct; i++)
			{
				arr[i].addReferencedBy(referencesHandler);
				// re-attach the item's change tracker, keeping its existing subscriptions.
				ChangeTracker hr = arr[i].getChangeTracker();
				if (hr != null)
				{
					// Same capture-and-restore of subscriptions as in setComments(CommentList,
					// boolean).
					Subscription[] listens = null;
					try {
						listens = arr[i].getModelViewArray();
						hr.track(arr[i], false);
						arr[i].setChangeTracker(hr);
					} finally {
						if (listens != null)
						{
							arr[i].clearViewsNoCheck();
							for (int j=0; j<listens.length; j++)
								arr[i].addModelView(listens[j]);
						}
					}
				}
			}
			items.attach(this, REFERENCES, true);  // register this profile as the owner of the list
		}
		else
			referencesHandler = null;

		if (doEvent)
		{
			commitChange();
			fireChange(REFERENCES, old, items);
			registerChange();
		}
	}
	//...............................................................................
	/** Get the reference elements of the profile.  If &lt;code&gt;create&lt;/code&gt;
	 * is true and there are currently no values (null), then sets it
	 * to an empty list without raising an event.
	 * @param create if true will create a default value when there are no current ones
	 * @return set of currently assigned references
	 * @see #setReferences(ReferenceList)
	 * @see #getCollectionProperty(String)
	 */
	protected ReferenceList getReferences(boolean create)
	{
		// Same silent creation as getComments(boolean); an installed empty list is saved from then
		// on.
		if (create && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}
	//...............................................................................
	/** Set the transit from value.  Raises a "transitFrom" change event when changed.
	 * 
	 * @param newTransitFrom the new value
	 * @see #TRANSIT_FROM
	 * @see #getTransitFrom()
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 */
	public void setTransitFrom(String newTransitFrom)
	{
		if (transitFrom != newTransitFrom
			&& (transitFrom == null || !transitFrom.equals(newTransitFrom)))
		{
			String old = transitFrom;
			transitFrom = newTransitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, (Object)old, (Object)newTransitFrom);
			registerChange();
		}
	}
	//...............................................................................
	/** Get transitFrom
	 * 
	 * @return the transit from value
	 * @see #TRANSIT_FROM
	 * @see #setTransitFrom(String)
	 * @see #getPropertyValue(String)
	 */
	public String getTransitFrom()
	{
		return transitFrom;
	}
	//...............................................................................
	/** Set the transit to value.  Raises a "transitTo" change event when changed.
	 * 
	 * @param newTransitTo the new value
	 * @see #TRANSIT_TO
	 * @see #getTransitTo()
	 */
	public void setTransitTo(String newTransitTo)
	{
		if (transitTo != newTransitTo
			&& (transitTo == null || !transitTo.equals(newTransitTo)))
		{
			String old = transitTo;
			transitTo = newTransitTo;
			commitChange();
			fireChange(TRANSIT_TO, (Object)old, (Object)newTransitTo);
			registerChange();
		}
	}
	//...............................................................................
	/** Get transitTo
	 * 
	 * @return the transit to value
	 * @see #TRANSIT_TO
	 * @see #setTransitTo(String)
	 * @see #getPropertyValue(String)
	 */
	public String getTransitTo()
	{
		return transitTo;
	}
	//...............................................................................
	/** Set pm status and listen to it.
	 *   Raises an "pmStatus" elementChange event when changed. 
	 * @param newElement the new enumerated pm status
	 * @see #PM_STATUS
	 * @see #getPmStatus()
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 */
	public void setPmStatus(PmStatus newElement)
	{
		// Enumerated values are compared by identity only. The change event fires before the
		// listener moves from the old element to the new one.
		if (pmStatus != newElement)
		{
			PmStatus old = pmStatus;
			pmStatus = newElement;
			commitChange();
			fireChange(PM_STATUS, old, newElement);
			registerChange();
		
			// pmStatusHandler is non-null whenever old is, because it was created when old was
			// installed. It is removed from old and reused on the new element; clearing it on null
			// means the next non-null value gets a new PmListener.
			if (old != null)
				old.removeReferencedBy(pmStatusHandler);
			if (newElement != null)
			{
				if (pmStatusHandler == null)
					pmStatusHandler = new PmListener(this, PM_STATUS);
				newElement.addReferencedBy(pmStatusHandler);
			} else
				pmStatusHandler = null; 		
		}
	}
	//...............................................................................
	/** Shortcut to get the pm status attached to the profile.
	 * @return the element's pm status property
	 * @see #PM_STATUS
	 * @see #setPmStatus(PmStatus)
	 * @see #getElementProperty(String)
	 */
	public PmStatus getPmStatus()
	{
		return pmStatus;
	}
	//...............................................................................
	/** Set pm difficulty and listen to it.
	 *   Raises an "pmDifficulty" elementChange event when changed. 
	 * @param newElement the new enumerated pm difficulty
	 * @see #PM_DIFFICULTY
	 * @see #getPmDifficulty()
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 */
	public void setPmDifficulty(PmDifficulty newElement)
	{
		if (pmDifficulty != newElement)
		{
			PmDifficulty old = pmDifficulty;
			pmDifficulty = newElement;
			commitChange();
			fireChange(PM_DIFFICULTY, old, newElement);
			registerChange();
		
			// Same identity check and listener handover as setPmStatus.
			if (old != null)
				old.removeReferencedBy(pmDifficultyHandler);
			if (newElement != null)
			{
				if (pmDifficultyHandler == null)
					pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY);
				newElement.addReferencedBy(pmDifficultyHandler);
			} else
				pmDifficultyHandler = null; 		
		}
	}
	//...............................................................................
	/** Shortcut to get the pm difficulty attached to the profile.
	 * @return the element's pm difficulty property
	 * @see #PM_DIFFICULTY
	 * @see #setPmDifficulty(PmDifficulty)
	 * @see #getElementProperty(String)
	 */
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}
	//...............................................................................
	/** Set pm priority and listen to it.
	 *   Raises an "pmPriority" elementChange event when changed. 
	 * @param newElement the new enumerated pm priority
	 * @see #PM_PRIORITY
	 * @see #getPmPriority()
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 */
	public void setPmPriority(PmPriority newElement)
	{
		if (pmPriority != newElement)
		{
			PmPriority old = pmPriority;
			pmPriority = newElement;
			commitChange();
			fireChange(PM_PRIORITY, old, newElement);
			registerChange();
		
			// Same identity check and listener handover as setPmStatus.
			if (old != null)
				old.removeReferencedBy(pmPriorityHandler);
			if (newElement != null)
			{
				if (pmPriorityHandler == null)
					pmPriorityHandler = new PmListener(this, PM_PRIORITY);
				newElement.addReferencedBy(pmPriorityHandler);
			} else
				pmPriorityHandler = null; 		
		}
	}
	//...............................................................................
	/** Shortcut to get the pm priority attached to the profile.
	 * @return the element's pm priority property
	 * @see #PM_PRIORITY
	 * @see #setPmPriority(PmPriority)
	 * @see #getElementProperty(String)
	 */
	public PmPriority getPmPriority()
	{
		return pmPriority;
	}
	//...............................................................................
	/** Set pm version and listen to it.
	 *   Raises an "pmVersion" elementChange event when changed. 
	 * @param newElement the new enumerated pm version
	 * @see #PM_VERSION
	 * @see #getPmVersion()
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 */
	public void setPmVersion(PmVersion newElement)
	{
		if (pmVersion != newElement)
		{
			PmVersion old = pmVersion;
			pmVersion = newElement;
			commitChange();
			fireChange(PM_VERSION, old, newElement);
			registerChange();
		
			// Same identity check and listener handover as setPmStatus.
			if (old != null)
				old.removeReferencedBy(pmVersionHandler);
			if (newElement != null)
			{
				if (pmVersionHandler == null)
					pmVersionHandler = new PmListener(this, PM_VERSION);
				newElement.addReferencedBy(pmVersionHandler);
			} else
				pmVersionHandler = null; 		
		}
	}
	//...............................................................................
	/** Shortcut to get the pm version attached to the profile.
	 * @return the element's pm version property
	 * @see #PM_VERSION
	 * @see #setPmVersion(PmVersion)
	 * @see #getElementProperty(String)
	 */
	public PmVersion getPmVersion()
	{
		return pmVersion;
	}
	//...............................................................................
	/** Set pm iteration and listen to it.
	 *   Raises an "pmIteration" elementChange event when changed. 
	 * @param newElement the new enumerated pm iteration
	 * @see #PM_ITERATION
	 * @see #getPmIteration()
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 */
	public void setPmIteration(PmIteration newElement)
	{
		if (pmIteration != newElement)
		{
			PmIteration old = pmIteration;
			pmIteration = newElement;
			commitChange();
			fireChange(PM_ITERATION, old, newElement);
			registerChange();
		
			// Same identity check and listener handover as setPmStatus.
			if (old != null)
				old.removeReferencedBy(pmIterationHandler);
			if (newElement != null)
			{
				if (pmIterationHandler == null)
					pmIterationHandler = new PmListener(this, PM_ITERATION);
				newElement.addReferencedBy(pmIterationHandler);
			} else
				pmIterationHandler = null; 		
		}
	}
	//...............................................................................
	/** Shortcut to get the pm iteration attached to the profile.
	 * @return the element's pm iteration property
	 * @see #PM_ITERATION
	 * @see #setPmIteration(PmIteration)
	 * @see #getElementProperty(String)
	 */
	public PmIteration getPmIteration()
	{
		return pmIteration;
	}
	//...............................................................................
	/** Set pm phase and listen to it.
	 *   Raises an "pmPhase" elementChange event when changed. 
	 * @param newElement the new enumerated pm phase
	 * @see #PM_PHASE
	 * @see #getPmPhase()
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 */
	public void setPmPhase(PmPhase newElement)
	{
		if (pmPhase != newElement)
		{
			PmPhase old = pmPhase;
			pmPhase = newElement;
			commitChange();
			fireChange(PM_PHASE, old, newElement);
			registerChange();
		
			// Same identity check and listener handover as setPmStatus.
			if (old != null)
				old.removeReferencedBy(pmPhaseHandler);
			if (newElement != null)
			{
				if (pmPhaseHandler == null)
					pmPhaseHandler = new PmListener(this, PM_PHASE);
				newElement.addReferencedBy(pmPhaseHandler);
			} else
				pmPhaseHandler = null; 		
		}
	}
	//...............................................................................
	/** Shortcut to get the pm phase attached to the profile.
	 * @return the element's pm phase property
	 * @see #PM_PHASE
	 * @see #setPmPhase(PmPhase)
	 * @see #getElementProperty(String)
	 */
	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	//...............................................................................
	/** Set pm discipline and listen to it.
	 *   Raises an "pmDiscipline" elementChange event when changed. 
	 * @param newElement the new enumerated pm discipline
	 * @see #PM_DISCIPLINE
	 * @see #getPmDiscipline()
	 * @see #getElementProperty(String)
	 * @see #setElementProperty(String, ModelNode2)
	 */
	public void setPmDiscipline(PmDiscipline newElement)
	{
		if (pmDiscipline != newElement)
		{
			PmDiscipline old = pmDiscipline;
			pmDiscipline = newElement;
			commitChange();
			fireChange(PM_DISCIPLINE, old, newElement);
			registerChange();
		
			// Same identity check and listener handover as setPmStatus.
			if (old != null)
				old.removeReferencedBy(pmDisciplineHandler);
			if (newElement != null)
			{
				if (pmDisciplineHandler == null)
					pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE);
				newElement.addReferencedBy(pmDisciplineHandler);
			} else
				pmDisciplineHandler = null; 		
		}
	}
	//...............................................................................
	/** Shortcut to get the pm discipline attached to the profile.
	 * @return the element's pm discipline property
	 * @see #PM_DISCIPLINE
	 * @see #setPmDiscipline(PmDiscipline)
	 * @see #getElementProperty(String)
	 */
	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}
	//...............................................................................
	/** Set author that created this element
	 * 
	 * @param newAuthor author
	 * @see #PM_AUTHOR
	 * @see #getPmAuthor()
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 */
	public void setPmAuthor(String newAuthor)
	{
		if (pmAuthor != newAuthor
			&& (pmAuthor == null || !pmAuthor.equals(newAuthor)))
		{
			String old = pmAuthor;
			pmAuthor = newAuthor;
			commitChange();
			fireChange(PM_AUTHOR, (Object)old, (Object)newAuthor);
			registerChange();
		}
	}
	//...............................................................................
	/** Get pmAuthor that created this element
	 * 
	 * @return the author
	 * @see #PM_AUTHOR
	 * @see #setPmAuthor(String)
	 * @see #getPropertyValue(String)
	 */
	public String getPmAuthor()
	{
		return pmAuthor;
	}
	//...............................................................................
	/** Set date/time this element is created (as string)
	 * 
	 * @param newCreateDateTime createDateTime
	 * @see #PM_CREATE_DATE_TIME
	 * @see #getPmCreateDateTime()
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 */
	public void setPmCreateDateTime(String newCreateDateTime)
	{
		if (pmCreateDateTime != newCreateDateTime
			&& (pmCreateDateTime == null || !pmCreateDateTime.equals(newCreateDateTime)))
		{
			String old = pmCreateDateTime;
			pmCreateDateTime = newCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object)old, (Object)newCreateDateTime);
			registerChange();
		}
	}
	//...............................................................................
	/** Get pmCreateDateTime of this element
	 * 
	 * @return createDateTime
	 * @see #PM_CREATE_DATE_TIME
	 * @see #setPmCreateDateTime(String)
	 * @see #getPropertyValue(String)
	 */
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}
	//...............................................................................
	/** Set when it was last modified.  Raises a "pmLastModified" change event
	 * but does not register a change.
	 * 
	 * @param newPmLastModified the last modified value
	 * @see #PM_LAST_MODIFIED
	 * @see #getPmLastModified()
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 */
	public void setPmLastModified(String newPmLastModified)
	{
		if (pmLastModified != newPmLastModified
			&& (pmLastModified == null || !pmLastModified.equals(newPmLastModified)))
		{
			String old = pmLastModified;
			pmLastModified = newPmLastModified;
			// Unlike the other setters, this one never calls registerChange, so setting or loading
			// the last-modified value raises an event without recording a change.
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object)old, (Object)newPmLastModified);
		}
	}
	//...............................................................................
	/** Get pmLastModified that it was last modified
	 * 
	 * @return pmLastModified
	 * @see #PM_LAST_MODIFIED
	 * @see #setPmLastModified(String)
	 * @see #getPropertyValue(String)
	 */
	public String getPmLastModified()
	{
		return pmLastModified;
	}
	//...............................................................................
	/** Set user id of user that created this element
	 * 
	 * @param newUserID userID
	 * @see #USER_ID
	 * @see #getUserID()
	 * @see #getPropertyValue(String)
	 * @see #setStringProperty(String, String)
	 */
	public void setUserID(String newUserID)
	{
		if (userID != newUserID
			&& (userID == null || !userID.equals(newUserID)))
		{
			// The id manager is refreshed only when the id really changes, and only after the
			// event has fired and the change is registered.
			String old = userID;
			userID = newUserID;
			commitChange();
			fireChange(USER_ID, (Object)old, (Object)newUserID);
			registerChange();

			// notify the id manager that this element's id changed
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	//...............................................................................
	/** Get userID that created this element
	 * 
	 * @return userID
	 * @see #USER_ID
	 * @see #setUserID(String)
	 * @see #getPropertyValue(String)
	 */
	public String getUserID()
	{
		return userID;
	}
	//...............................................................................
	/** Set user id last numeric value property.
	 * Raises an "userIDLastNumericValue" intChange event when changed.
	 *
	 * @param newUserIDLastNumericValue the new value of the property
	 * @see #USER_ID_LAST_NUMERIC_VALUE
	 * @see #getUserIDLastNumericValue()
	 * @see #getIntProperty(String)
	 * @see #setIntProperty(String, int)
	 */
	public void setUserIDLastNumericValue(int newUserIDLastNumericValue)
	{
		// The event fires only on an actual change, in the same order as setQualityScore.
		if (userIDLastNumericValue != newUserIDLastNumericValue)
		{
			int old = userIDLastNumericValue;
			userIDLastNumericValue = newUserIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, newUserIDLastNumericValue);
			registerChange();
		}
	}
	//...............................................................................
	/** Get user id last numeric value.
	 * @return the value of the userID last numeric value
	 * @see #USER_ID_LAST_NUMERIC_VALUE
	 * @see #setUserIDLastNumericValue(int)
	 * @see #getIntProperty(String)
	 * @see #setIntProperty(String, int)
	 */
	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}
}
