package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 *  Model element holding the quality, documentation, comment, voice, reference and
 *  project management properties.
 */
public class ProjectElement4 extends ModelElement35
{
	/**
	 *  Identifier for the element id property.  See {@link #setWebElementId}/{@link #getWebElementId}
	 */
	public static final String ELEMENT_ID = "elementId";

	/**
	 *  Identifier for the value property.  See {@link #setValue}/{@link #getValue}
	 */
	public static final String VALUE = "value";

	/**
	 *  Identifier for the quality score property.  See {@link #setQualityScore}/{@link #getQualityScore}
	 */
	public static final String QUALITY_SCORE = "qualityScore";

	/**
	 *  Identifier for the quality reason property.  See {@link #setQualityReason}/{@link #getQualityReason}
	 */
	public static final String QUALITY_REASON = "qualityReason";

	/**
	 *  Identifier for the comments property.  See {@link #setComments}/{@link #getComments}
	 */
	public static final String COMMENTS = "comments";

	/**
	 *  Identifier for the documentation property.  See {@link #setDocumentation}/{@link #getHtmlDocumentation}
	 */
	public static final String DOCUMENTATION = "documentation";

	/**
	 *  Identifier for the voices property.  See {@link #setVoices}/{@link #getVoices}
	 */
	public static final String VOICES = "voices";

	/**
	 *  Identifier for the references property.  See {@link #setReferences}/{@link #getReferences}
	 */
	public static final String REFERENCES = "references";

	/**
	 *  Identifier for the transit from property.  See {@link #setTransitFrom}/{@link #getTransitFrom}
	 */
	public static final String TRANSIT_FROM = "transitFrom";

	/**
	 *  Identifier for the transit to property.  See {@link #setTransitTo}/{@link #getTransitTo}
	 */
	public static final String TRANSIT_TO = "transitTo";

	/**
	 *  Identifier for the pm status property.  See {@link #setPmStatus}/{@link #getPmStatus}
	 */
	public static final String PM_STATUS = "pmStatus";

	/**
	 *  Identifier for the pm difficulty property.  See {@link #setPmDifficulty}/{@link #getPmDifficulty}
	 */
	public static final String PM_DIFFICULTY = "pmDifficulty";

	/**
	 *  Identifier for the pm priority property.  See {@link #setPmPriority}/{@link #getPmPriority}
	 */
	public static final String PM_PRIORITY = "pmPriority";

	/**
	 *  Identifier for the pm version property.  See {@link #setPmVersion}/{@link #getPmVersion}
	 */
	public static final String PM_VERSION = "pmVersion";

	/**
	 *  Identifier for the pm iteration property.  See {@link #setPmIteration}/{@link #getPmIteration}
	 */
	public static final String PM_ITERATION = "pmIteration";

	/**
	 *  Identifier for the pm phase property.  See {@link #setPmPhase}/{@link #getPmPhase}
	 */
	public static final String PM_PHASE = "pmPhase";

	/**
	 *  Identifier for the pm discipline property.  See {@link #setPmDiscipline}/{@link #getPmDiscipline}
	 */
	public static final String PM_DISCIPLINE = "pmDiscipline";

	/**
	 *  Identifier for the pm author property.  See {@link #setPmAuthor}/{@link #getPmAuthor}
	 */
	public static final String PM_AUTHOR = "pmAuthor";

	/**
	 *  Identifier for the pm create date time property.  See {@link #setPmCreateDateTime}/{@link #getPmCreateDateTime}
	 */
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

	/**
	 *  Identifier for the pm last modified property.  See {@link #setPmLastModified}/{@link #getPmLastModified}
	 */
	public static final String PM_LAST_MODIFIED = "pmLastModified";

	/**
	 *  Identifier for the user id property.  See {@link #setUserID}/{@link #getUserID}
	 */
	public static final String USER_ID = "userID";

	/**
	 *  Identifier for the user id last numeric value property.  See {@link #setUserIDLastNumericValue}/{@link #getUserIDLastNumericValue}
	 */
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	// The private backing instance variables for each property.

	private String elementId = null;

	private String value = null;

	/**
	 * -1 marks an unset score. Write skips it, and the descriptor default is also -1.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	/**
	 * This is created lazily by getChangeListener and shared by every child of the current
	 * comments list.
	 */
	private ChangeListener2 commentsBinding = null;

	/**
	 * This is handed to the property descriptor for creating new children. It stays null until
	 * setChildFactory is called for COMMENTS.
	 */
	private ElementFactory5 commentsChildType = null;

	private String documentation = null;

	/**
	 * This starts as "" rather than null. Write omits the attribute only for "", so the initial
	 * value round-trips as absent.
	 */
	private String plainDocumentation = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesBinding = null;

	private ElementFactory5 voicesChildType = null;

	private ReferenceList references = null;

	private ChangeListener2 referencesBinding = null;

	private ElementFactory5 referencesChildType = null;

	private String transitFrom = null;

	private String transitTo = null;

	private PmStatus pmStatus = null;

	private ChangeListener2 pmStatusBinding = null;

	private PmDifficulty pmDifficulty = null;

	private ChangeListener2 pmDifficultyBinding = null;

	private PmPriority pmPriority = null;

	private ChangeListener2 pmPriorityBinding = null;

	private PmVersion pmVersion = null;

	private ChangeListener2 pmVersionBinding = null;

	private PmIteration pmIteration = null;

	private ChangeListener2 pmIterationBinding = null;

	private PmPhase pmPhase = null;

	private ChangeListener2 pmPhaseBinding = null;

	private PmDiscipline pmDiscipline = null;

	private ChangeListener2 pmDisciplineBinding = null;

	/**
	 * The author and creation time are taken from the session context when the instance is
	 * constructed. A later read or setter may replace them.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userID = null;

	/**
	 * 0 marks an unset counter, so write skips it.
	 */
	private int userIDLastNumericValue = 0;

	/** Creates a new instance the {@link app.model.ProjectElement4} class.
	* @param def the element type to use.
	*/
	public ProjectElement4(ElementType def)
	{
		super(def);
		setMetaValue("Password");
	}

	/**
	*  Sets the element id property value.
	*  @param newElementId The new value to use for the property.
	*/
	public void setWebElementId(String newElementId)
	{
		// An identity check comes first, then equals. Both null means no change. Null to "a" and
		// "a" to null both count as changes, and the null side is never dereferenced.
		if((elementId != newElementId) && ((elementId == null) || !(elementId.equals(newElementId))))
		{
			String oldElementId = elementId;
			elementId = newElementId;
			commitChange();
			fireChange(ELEMENT_ID, oldElementId, newElementId);
			registerChange();

		}

	}


	/**
	*  Returns the element id property value.
	*  @return The element id property value.
	*/
	public String getWebElementId()
	{
		return elementId;
	}

	/**
	*  {@inheritDoc}
	*/
	@Override
	public PropertyDescriptor getProperty(String property)
	{
		if(ELEMENT_ID.equals(property))
		{
			return new StringProperty(this, ELEMENT_ID, "Element Id", true, null);
		}

		if(VALUE.equals(property))
		{
			return new StringProperty(this, VALUE, "Value", true, null);
		}

		if(QUALITY_SCORE.equals(property))
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}

		if(QUALITY_REASON.equals(property))
		{
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}

		if(COMMENTS.equals(property))
		{
			// The child factory may still be null here if setChildFactory has not run for this
			// collection.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[]
					{
						"Comment"
					}, commentsChildType);
		}

		if(DOCUMENTATION.equals(property))
		{
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}

		if(VOICES.equals(property))
		{
			return new ElementCommand(this, VOICES, "Voices", true, new String[]
					{
						"Voice"
					}, voicesChildType);
		}

		if(REFERENCES.equals(property))
		{
			return new ElementCommand(this, REFERENCES, "References", true, new String[]
					{
						"Reference"
					}, referencesChildType);
		}

		if(TRANSIT_FROM.equals(property))
		{
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}

		if(TRANSIT_TO.equals(property))
		{
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}

		if(PM_STATUS.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]
								{
									"PMStatus"
								});
		}

		if(PM_DIFFICULTY.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]
								{
									"PMDifficulty"
								});
		}

		if(PM_PRIORITY.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]
								{
									"PMPriority"
								});
		}

		if(PM_VERSION.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]
								{
									"PMVersion"
								});
		}

		if(PM_ITERATION.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]
								{
									"PMIteration"
								});
		}

		if(PM_PHASE.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]
								{
									"PMPhase"
								});
		}

		if(PM_DISCIPLINE.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]
								{
									"PMDiscipline"
								});
		}

		if(PM_AUTHOR.equals(property))
		{
			// This default is evaluated each time the descriptor is built, so it may differ from
			// the value captured when the instance was constructed.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}

		if(PM_CREATE_DATE_TIME.equals(property))
		{
			// This default is evaluated each time the descriptor is built, so it may differ from
			// the value captured when the instance was constructed.
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}

		if(PM_LAST_MODIFIED.equals(property))
		{
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}

		if(USER_ID.equals(property))
		{
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}

		if(USER_ID_LAST_NUMERIC_VALUE.equals(property))
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}

		return super.getProperty(property);
	}

	/**
	 *  Returns the change listener to use for listening on the property specified by the <code>property</code>
	 *  argument.
	 *
	 * @param property the name of the property for which to return the change listener.
	 * @return The change listener instance to use for the specified property.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property)
	{
		// Each collection gets one listener, created on first request and reused until its list is
		// set to null.
		if(COMMENTS.equals(property))
		{
			if(commentsBinding == null)
			{
				commentsBinding = new CollectionListener(this, COMMENTS);
			}

			return commentsBinding;
		}

		if(VOICES.equals(property))
		{
			if(voicesBinding == null)
			{
				voicesBinding = new CollectionListener(this, VOICES);
			}

			return voicesBinding;
		}

		if(REFERENCES.equals(property))
		{
			if(referencesBinding == null)
			{
				referencesBinding = new CollectionListener(this, REFERENCES);
			}

			return referencesBinding;
		}

		return super.getReferenceProperty(property);
	}

	/**
	 *  Serializes this element, writing the information controlled by this element to the
	 *  appropriate sections of the specified XML output stream.
	 *
	 * @param ctx the context to write to.
	 * @return The new XML element that is created.
	 * @throws IOException if an error occurs writing to the underlying XML stream.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException
	{

		// The base class writes first and creates the XML element that this class then adds its
		// attributes and children to.
		XmlElement elem = super.buildSaveStateInner(ctx);

		if(elementId != null)
		{
			writeString(elem, ELEMENT_ID, elementId);
		}

		if(value != null)
		{
			writeString(elem, VALUE, value);
		}

		// An unset score of -1 is not written, so reading the element back keeps whatever score
		// the instance already holds.
		if(qualityScore != -1)
		{
			writeInt(elem, QUALITY_SCORE, qualityScore);
		}

		if(qualityReason != null)
		{
			writeString(elem, QUALITY_REASON, qualityReason);
		}

		if(comments != null)
		{

			// This tests the field, not the getter. An empty list left behind by getComments is
			// still written, while a never-touched property writes nothing.
			writeChild(elem, ctx, "comments", comments, true);
		}

		if(documentation != null)
		{
			writeString(elem, DOCUMENTATION, documentation);
		}

		// The attribute is skipped only while the value is exactly "", the initial value. A null
		// value passes this test and is written.
		if((plainDocumentation == null) || !plainDocumentation.equals(""))
		{
			writeString(elem, "documentation_plain", plainDocumentation);
		}

		if(voices != null)
		{

			writeChild(elem, ctx, "voices", voices, true);
		}

		if(references != null)
		{

			writeChild(elem, ctx, "references", references, true);
		}

		if(transitFrom != null)
		{
			writeString(elem, TRANSIT_FROM, transitFrom);
		}

		if(transitTo != null)
		{
			writeString(elem, TRANSIT_TO, transitTo);
		}

		if(pmStatus != null)
		{

			writeChild(elem, ctx, "pmStatus", pmStatus, false);
		}

		if(pmDifficulty != null)
		{

			writeChild(elem, ctx, "pmDifficulty", pmDifficulty, false);
		}

		if(pmPriority != null)
		{

			writeChild(elem, ctx, "pmPriority", pmPriority, false);
		}

		if(pmVersion != null)
		{

			writeChild(elem, ctx, "pmVersion", pmVersion, false);
		}

		if(pmIteration != null)
		{

			writeChild(elem, ctx, "pmIteration", pmIteration, false);
		}

		if(pmPhase != null)
		{

			writeChild(elem, ctx, "pmPhase", pmPhase, false);
		}

		if(pmDiscipline != null)
		{

			writeChild(elem, ctx, "pmDiscipline", pmDiscipline, false);
		}

		// Author and creation time are written on every save, unlike the other attributes, which
		// are guarded by a null or sentinel check.
		writeString(elem, PM_AUTHOR, pmAuthor);

		writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);

		if(pmLastModified != null)
		{
			writeString(elem, PM_LAST_MODIFIED, pmLastModified);
		}

		if(userID != null)
		{
			writeString(elem, USER_ID, userID);
		}

		// A counter of 0 is not written, so reading falls back to the instance's current value.
		if(userIDLastNumericValue != 0)
		{
			writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}

		return elem;
	}

	/**
	 *  Reads the properties of this element from the XML stream that is represented by the <code>elem</code>
	 *  argument and applies them to this element.  Linked elements are resolved later by
	 *  {@link #readLinks}.
	 *
	 * @param elem The child portion of the XML stream corresponding to this element type.
	 * @param ctx The read context definition.  This defines any access to data that might be needed to complete the read.
	 * @param opts The options for reading this element.  This defines how to apply the data that is read.
	 * @throws IOException if an error occurs reading from the underlying stream.
	 * @throws ParseException if an error occurs parsing the XML.
	 */
	@Override
	protected void loadChildren(XmlElement elem, ReadContext ctx, ReadOptions opts) throws IOException, ParseException
	{

		// Read the properties of the super classes first.
		super.loadChildren(elem, ctx, opts);

		// Read the properties for this element.

		// Primitive Property
		{
			// The current value is passed as the fallback, and the setter fires only when the
			// result differs from it.
			String tempVal = readString(elem, ELEMENT_ID, elementId);

			setWebElementId(tempVal);
		}

		// Primitive Property
		{
			String tempVal = readString(elem, VALUE, value);

			setValue(tempVal);
		}

		// Primitive Property
		{
			int tempVal = readInt(elem, QUALITY_SCORE, qualityScore);

			setQualityScore(tempVal);
		}

		// Primitive Property
		{
			String tempVal = readString(elem, QUALITY_REASON, qualityReason);

			setQualityReason(tempVal);
		}

		// One-to-Many Collection
		{

			// A null result sets the property to null. Otherwise the current list is replaced by a
			// new one, not merged.
			ModelNode2[] nodes = readChildren(elem, ctx, "comments", (ModelNode2[])null, true, opts);

			if(nodes == null)
			{
				setComments((CommentList)null);
			}
			else
			{
				int len = nodes.length;

				// The new list is installed and attached while still empty. Children are then
				// added one by one through addNode.
				setComments(new CommentList());

				for(int i = 0; i < len; i++)
				{
					comments.add(nodes[i]);
				}
			}
		}

		// Primitive Property
		{
			String tempVal = readString(elem, DOCUMENTATION, documentation);

			setDocumentation(tempVal);
		}

		// Primitive Property
		{
			// Plain documentation is read after the HTML value. Both setters fire DOCUMENTATION,
			// so one read can raise two events under that name.
			String tempVal = readString(elem, "documentation_plain", plainDocumentation);

			setPlainDocumentation(tempVal);
		}

		// One-to-Many Collection
		{

			// A null result sets the property to null. Otherwise the current list is replaced, not
			// merged.
			ModelNode2[] nodes = readChildren(elem, ctx, "voices", (ModelNode2[])null, true, opts);

			if(nodes == null)
			{
				setVoices((VoiceList)null);
			}
			else
			{
				int len = nodes.length;

				setVoices(new VoiceList());

				for(int i = 0; i < len; i++)
				{
					voices.add(nodes[i]);
				}
			}
		}

		// One-to-Many Collection
		{

			// A null result sets the property to null. Otherwise the current list is replaced, not
			// merged.
			ModelNode2[] nodes = readChildren(elem, ctx, "references", (ModelNode2[])null, true, opts);

			if(nodes == null)
			{
				setReferences((ReferenceList)null);
			}
			else
			{
				int len = nodes.length;

				setReferences(new ReferenceList());

				for(int i = 0; i < len; i++)
				{
					references.add(nodes[i]);
				}
			}
		}

		// Primitive Property
		{
			String tempVal = readString(elem, TRANSIT_FROM, transitFrom);

			setTransitFrom(tempVal);
		}

		// Primitive Property
		{
			String tempVal = readString(elem, TRANSIT_TO, transitTo);

			setTransitTo(tempVal);
		}

		// Primitive Property
		{
			// Unlike the other attributes, the fallback here is null rather than the current
			// value, so the construction-time session value is not what is passed along.
			String tempVal = readString(elem, "pmAuthor", (String)null);

			setPmAuthor(tempVal);
		}

		// Primitive Property
		{
			// Unlike the other attributes, the fallback here is null rather than the current
			// value.
			String tempVal = readString(elem, "pmCreateDateTime", (String)null);

			setPmCreateDateTime(tempVal);
		}

		// Primitive Property
		{
			String tempVal = readString(elem, "pmLastModified", pmLastModified);

			setPmLastModified(tempVal);
		}

		// Primitive Property
		{
			String tempVal = readString(elem, "userID", userID);

			setUserID(tempVal);
		}

		// Primitive Property
		{
			int tempVal = readInt(elem, "userIDLastNumericValue", userIDLastNumericValue);

			setUserIDLastNumericValue(tempVal);
		}
	}

	/**
	 *  Reads the linked elements of this element from the XML stream represented by the <code>elem</code>
	 *  argument.  This runs after the main read of all elements, attributes and values has occurred,
	 *  so that linkages are made to the actual model objects.
	 *
	 * @param elem The child portion of the XML stream corresponding to this element type.
	 * @param ctx The read context definition.
	 * @param opts The options for reading this element.
	 * @throws java.io.IOException if an error occurs reading from the underlying stream.
	 * @throws ParseException if an error occurs parsing the XML.
	 */
	@Override
	protected void loadExtras(XmlElement elem, ReadContext ctx, ReadOptions opts) throws IOException, ParseException
	{
		// The pm values are linked nodes, so they are resolved in this later pass rather than in
		// read.
		super.loadExtras(elem, ctx, opts);

		{

			PmStatus ele = (PmStatus)readChild(elem, ctx, "pmStatus", pmStatus, false, opts);

			// A null result leaves the current value unchanged. This pass never clears a pm
			// property.
			if(ele != null)
			{
				setPmStatus(ele);
			}
		}

		{

			PmDifficulty ele = (PmDifficulty)readChild(elem, ctx, "pmDifficulty", pmDifficulty, false, opts);

			if(ele != null)
			{
				setPmDifficulty(ele);
			}
		}

		{

			PmPriority ele = (PmPriority)readChild(elem, ctx, "pmPriority", pmPriority, false, opts);

			if(ele != null)
			{
				setPmPriority(ele);
			}
		}

		{

			PmVersion ele = (PmVersion)readChild(elem, ctx, "pmVersion", pmVersion, false, opts);

			if(ele != null)
			{
				setPmVersion(ele);
			}
		}

		{

			PmIteration ele = (PmIteration)readChild(elem, ctx, "pmIteration", pmIteration, false, opts);

			if(ele != null)
			{
				setPmIteration(ele);
			}
		}

		{

			PmPhase ele = (PmPhase)readChild(elem, ctx, "pmPhase", pmPhase, false, opts);

			if(ele != null)
			{
				setPmPhase(ele);
			}
		}

		{

			PmDiscipline ele = (PmDiscipline)readChild(elem, ctx, "pmDiscipline", pmDiscipline, false, opts);

			if(ele != null)
			{
				setPmDiscipline(ele);
			}
		}
	}

	/**
	 *  Sets the string value represented by the property specified by the <code>property</code>
	 *  argument.
	 *
	 * @param property the name of the property to set.
	 * @param val the string value to set for the specified property.
	 * @return <code>true</code> if the property was processed; <code>false</code> if it is unrecognized and processing should continue.
	 */
	@Override
	public boolean setStringProperty(String property, String val)
	{
		if(ELEMENT_ID.equals(property))
		{
			setWebElementId(val);
			return true;
		}

		if(VALUE.equals(property))
		{
			setValue(val);
			return true;
		}

		if(QUALITY_REASON.equals(property))
		{
			setQualityReason(val);
			return true;
		}

		if(DOCUMENTATION.equals(property))
		{
			// String access to DOCUMENTATION reads and writes the plain text. The HTML value is
			// reached only through setDocumentationValue and getDocumentationValue.
			setPlainDocumentation(val);
			return true;
		}

		if(TRANSIT_FROM.equals(property))
		{
			setTransitFrom(val);
			return true;
		}

		if(TRANSIT_TO.equals(property))
		{
			setTransitTo(val);
			return true;
		}

		if(PM_AUTHOR.equals(property))
		{
			setPmAuthor(val);
			return true;
		}

		if(PM_CREATE_DATE_TIME.equals(property))
		{
			setPmCreateDateTime(val);
			return true;
		}

		if(PM_LAST_MODIFIED.equals(property))
		{
			setPmLastModified(val);
			return true;
		}

		if(USER_ID.equals(property))
		{
			setUserID(val);
			return true;
		}

		// The integer properties are not handled here and fall through to the base class; they are
		// set via setIntValue.
		return super.setStringProperty(property, val);
	}

	/**
	 *  Returns the string value represented by the property specified by the <code>property</code>
	 *  argument.
	 *
	 * @param property the name of the property to get.
	 * @return The string value for the specified property.
	 */
	@Override
	public String getPropertyValue(String property)
	{
		if(ELEMENT_ID.equals(property))
		{
			return getWebElementId();
		}

		if(VALUE.equals(property))
		{
			return getValue();
		}

		if(QUALITY_SCORE.equals(property))
		{
			// An unset score comes back as the string "-1".
			return String.valueOf(getQualityScore());
		}

		if(QUALITY_REASON.equals(property))
		{
			return getQualityReason();
		}

		if(DOCUMENTATION.equals(property))
		{
			return getPlainDocumentation();
		}

		if(TRANSIT_FROM.equals(property))
		{
			return getTransitFrom();
		}

		if(TRANSIT_TO.equals(property))
		{
			return getTransitTo();
		}

		if(PM_AUTHOR.equals(property))
		{
			return getPmAuthor();
		}

		if(PM_CREATE_DATE_TIME.equals(property))
		{
			return getPmCreateDateTime();
		}

		if(PM_LAST_MODIFIED.equals(property))
		{
			return getPmLastModified();
		}

		if(USER_ID.equals(property))
		{
			return getUserID();
		}

		if(USER_ID_LAST_NUMERIC_VALUE.equals(property))
		{
			return String.valueOf(getUserIDLastNumericValue());
		}

		return super.getPropertyValue(property);
	}

	/**
	 *  Sets the integer value represented by the property specified by the <code>property</code>
	 *  argument.
	 *
	 * @param property the name of the property to set.
	 * @param val the integer value to set for the specified property.
	 * @return <code>true</code> if the property was processed; <code>false</code> if it is unrecognized and processing should continue.
	 */
	@Override
	public boolean setIntProperty(String property, int val)
	{
		if(QUALITY_SCORE.equals(property))
		{
			setQualityScore(val);
			return true;
		}

		if(USER_ID_LAST_NUMERIC_VALUE.equals(property))
		{
			setUserIDLastNumericValue(val);
			return true;
		}

		return super.setIntProperty(property, val);
	}

	/**
	 *  Returns the integer value represented by the property specified by the <code>property</code>
	 *  argument.
	 *
	 * @param property the name of the property to get.
	 * @return The integer value for the specified property.
	 */
	@Override
	public int getIntProperty(String property)
	{
		if(QUALITY_SCORE.equals(property))
		{
			return getQualityScore();
		}

		if(USER_ID_LAST_NUMERIC_VALUE.equals(property))
		{
			return getUserIDLastNumericValue();
		}

		return super.getIntProperty(property);
	}

	/**
	 *  Sets the model element value represented by the property specified by the <code>property</code>
	 *  argument.
	 *
	 * @param property the name of the property to set.
	 * @param val the model element value to set for the specified property.
	 * @return <code>true</code> if the property was processed; <code>false</code> if it is unrecognized and processing should continue.
	 */
	@Override
	public boolean setCollectionProperty(String property, ElementReference val)
	{
		if(COMMENTS.equals(property))
		{
			// The value must be an ElementList3. The property receives a new CommentList built
			// from it, not the passed object itself.
			setComments((val == null) ? null : new CommentList((ElementList3)val));
			return true;
		}

		if(VOICES.equals(property))
		{
			setVoices((val == null) ? null : new VoiceList((ElementList3)val));
			return true;
		}

		if(REFERENCES.equals(property))
		{
			setReferences((val == null) ? null : new ReferenceList((ElementList3)val));
			return true;
		}

		return super.setCollectionProperty(property, val);
	}

	/**
	 *  Returns the model element value represented by the property specified by the <code>property</code>
	 *  argument.
	 *
	 * @param property the name of the property to get.
	 * @return The model element value for the specified property.
	 */
	@Override
	public ElementReference getCollectionProperty(String property)
	{
		if(COMMENTS.equals(property))
		{
			return getComments();
		}

		if(VOICES.equals(property))
		{
			return getVoices();
		}

		if(REFERENCES.equals(property))
		{
			return getReferences();
		}

		return super.getCollectionProperty(property);
	}

	/**
	 *  Sets the model element list value represented by the property specified by the <code>property</code>
	 *  argument.
	 *
	 * @param property the name of the property to set.
	 * @param val the model element value to set for the specified property.
	 * @return <code>true</code> if the property was processed; <code>false</code> if it is unrecognized and processing should continue.
	 */
	@Override
	public boolean addCollectionProperty(String property, ElementReference val)
	{
		if(COMMENTS.equals(property))
		{
			setComments((val == null) ? null : new CommentList((ElementList3)val));
			return true;
		}

		if(VOICES.equals(property))
		{
			setVoices((val == null) ? null : new VoiceList((ElementList3)val));
			return true;
		}

		if(REFERENCES.equals(property))
		{
			setReferences((val == null) ? null : new ReferenceList((ElementList3)val));
			return true;
		}

		return super.addCollectionProperty(property, val);
	}

	/**
	 *  Returns the model element list value represented by the property specified by the <code>property</code>
	 *  argument.
	 *
	 * @param property the name of the property to get.
	 * @return The model element list value for the specified property.
	 */
	@Override
	public ElementReference getListProperty(String property)
	{
		if(COMMENTS.equals(property))
		{
			return getComments();
		}

		if(VOICES.equals(property))
		{
			return getVoices();
		}

		if(REFERENCES.equals(property))
		{
			return getReferences();
		}

		return super.getListProperty(property);
	}

	/**
	 *  Sets the element factory to use when creating child instances in the collection
	 *  specified by the related property identifier.
	 *
	 * @param property the property name for the collection to set the factory for.
	 * @param factory The factory instance to use when creating new instances.
	 */
	@Override
	public void onChange(String property, ElementFactory5 factory)
	{
		if(COMMENTS.equals(property))
		{
			// A factory stored here affects only descriptors built after this call. Descriptors
			// already returned keep the old factory.
			commentsChildType = factory;
			return;
		}

		if(VOICES.equals(property))
		{
			voicesChildType = factory;
			return;
		}

		if(REFERENCES.equals(property))
		{
			referencesChildType = factory;
			return;
		}

		super.onChange(property, factory);
	}

	/**
	 * Returns whether the element will be exported; this is the case when any of its
	 * references, voices or comments is exported.
	 *
	 * @return true if the element should be exported; otherwise - false.
	 */
	@Override
	protected boolean isLocalOnly()
	{

		// The fields are read directly so the check does not create empty lists. References are
		// checked first, then voices, then comments, and the first exported child decides.
		if(references != null)
		{
			Iterator i = references.iterator();

			while(i.hasNext())
			{
				// Every node in these lists must be a ModelElement35, or the cast throws
				// ClassCastException.
				ModelElement35 child = (ModelElement35)i.next();

				if(child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if(voices != null)
		{
			Iterator i = voices.iterator();

			while(i.hasNext())
			{
				ModelElement35 child = (ModelElement35)i.next();

				if(child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if(comments != null)
		{
			Iterator i = comments.iterator();

			while(i.hasNext())
			{
				ModelElement35 child = (ModelElement35)i.next();

				if(child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		return super.isLocalOnly();
	}

	/**
	 *  Sets the string value represented by the property specified by the <code>property</code>
	 *  argument that represents a documentation entry.
	 *
	 * @param property the name of the property to set.
	 * @param val the string value to set for the specified property.
	 * @return <code>true</code> if the property was processed; <code>false</code> if it is unrecognized and processing should continue.
	 */
	@Override
	public boolean setStringPropertyB(String property, String val)
	{
		if(DOCUMENTATION.equals(property))
		{
			setDocumentation(val);
			return true;
		}

		return super.setStringPropertyB(property, val);
	}

	/**
	 *  Returns the string value represented by the property specified by the <code>property</code>
	 *  argument.
	 *
	 * @param property the name of the property to get.
	 * @param bool <code>true</code> to convert the plain documentation to HTML when no HTML documentation is set.
	 * @return The string value for the specified documentation property.
	 */
	@Override
	public String getStringPropertyFlag(String property, boolean bool)
	{
		if(DOCUMENTATION.equals(property))
		{
			// When bool is true and only plain text is set, the result is the HTML conversion of
			// that text.
			return resolveDocumentation(bool);
		}

		return super.getStringPropertyFlag(property, bool);
	}

	/**
	 * Sets the model node value represented by the property specified by the <code>property</code>
	 * argument.
	 *
	 * @param property the name of the property to set.
	 * @param val the model node value to set for the specified property.
	 * @return <code>true</code> if the property was processed; <code>false</code> if it is unrecognized and processing should continue.
	 */
	@Override
	public boolean setElementProperty(String property, ModelNode2 val)
	{
		if(PM_STATUS.equals(property))
		{
			// The value must be a PmStatus, or the cast throws ClassCastException. Null clears the
			// property.
			setPmStatus((PmStatus)val);

			return true;
		}

		if(PM_DIFFICULTY.equals(property))
		{
			setPmDifficulty((PmDifficulty)val);

			return true;
		}

		if(PM_PRIORITY.equals(property))
		{
			setPmPriority((PmPriority)val);

			return true;
		}

		if(PM_VERSION.equals(property))
		{
			setPmVersion((PmVersion)val);

			return true;
		}

		if(PM_ITERATION.equals(property))
		{
			setPmIteration((PmIteration)val);

			return true;
		}

		if(PM_PHASE.equals(property))
		{
			setPmPhase((PmPhase)val);

			return true;
		}

		if(PM_DISCIPLINE.equals(property))
		{
			setPmDiscipline((PmDiscipline)val);

			return true;
		}

		return super.setElementProperty(property, val);
	}

	/**
	 * Returns the model node value represented by the property specifed by the <code>property</code>
	 * argument.
	 *
	 * @param property the name of the property to get.
	 * @return The model node value for the specified property.
	 */
	@Override
	public ModelNode2 getElementProperty(String property)
	{
		if(PM_STATUS.equals(property))
		{
			return getPmStatus();
		}

		if(PM_DIFFICULTY.equals(property))
		{
			return getPmDifficulty();
		}

		if(PM_PRIORITY.equals(property))
		{
			return getPmPriority();
		}

		if(PM_VERSION.equals(property))
		{
			return getPmVersion();
		}

		if(PM_ITERATION.equals(property))
		{
			return getPmIteration();
		}

		if(PM_PHASE.equals(property))
		{
			return getPmPhase();
		}

		if(PM_DISCIPLINE.equals(property))
		{
			return getPmDiscipline();
		}

		return super.getElementProperty(property);
	}

	// Setters and Getters for the element properties.
	/**
	 *  Sets the value property value.
	 *  @param newValue The new value to use for the property.
	 */
	public void setValue(String newValue)
	{
		// Same comparison as setWebElementId: identical or equal values fire nothing.
		if((value != newValue) && ((value == null) || !(value.equals(newValue))))
		{
			String oldValue = value;
			value = newValue;
			commitChange();
			fireChange(VALUE, oldValue, newValue);
			registerChange();

		}

	}


	/**
	*  Returns the value property value.
	*  @return The value property value.
	*/
	public String getValue()
	{
		return value;
	}

	/**
	 *  Sets the quality score property value.
	 *  @param newQualityScore The new value to use for the property.
	 */
	public void setQualityScore(int newQualityScore)
	{
		// Plain int comparison. Setting the current value fires no event and leaves the dirty flag
		// alone.
		if(qualityScore != newQualityScore)
		{
			int oldQualityScore = qualityScore;
			qualityScore = newQualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldQualityScore, newQualityScore);
			registerChange();

		}

	}


	/**
	*  Returns the quality score property value.
	*  @return The quality score property value.
	*/
	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 *  Sets the quality reason property value.
	 *  @param newQualityReason The new value to use for the property.
	 */
	public void setQualityReason(String newQualityReason)
	{
		if((qualityReason != newQualityReason) && ((qualityReason == null) || !(qualityReason.equals(newQualityReason))))
		{
			String oldQualityReason = qualityReason;
			qualityReason = newQualityReason;
			commitChange();
			fireChange(QUALITY_REASON, oldQualityReason, newQualityReason);
			registerChange();

		}

	}


	/**
	*  Returns the quality reason property value.
	*  @return The quality reason property value.
	*/
	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	*  Sets the comments property value.
	*  @param newComments The new value to use for the property.
	*/
	public void setComments(CommentList newComments)
	{
		setComments(newComments, true);

	}

	/**
	*  Returns the comments property value.
	*  @return The comments property value.
	*/
	public CommentList getComments()
	{
		// This never returns null. The first call on an unset property installs an empty list,
		// which write then emits as an empty "comments" child.
		return ensureComments(true);

	}

	/**
	 *  Sets the comments property value.
	 *  @param newComments The new value to use for the property.
	 *  @param notify A flag indicating whether to notify that the value has changed.
	 */
	public void setComments(CommentList newComments, boolean notify)
	{
		// The field already holds the new list before old children are unbound and before the new
		// list is attached, so any callback fired during rebinding sees the new list.
		CommentList oldComments = comments;
		comments = newComments;

		// The old children lose the shared binding only if one was created, but the old list is
		// released either way.
		if(oldComments != null)
		{
			if(commentsBinding != null)
			{
				ModelNode2[] childs = oldComments.getElements();
				int clen = (childs == null) ? 0 : childs.length;

				for(int i = 0; i < clen; i++)
				{
					childs[i].removeReferencedBy(commentsBinding);
				}

			}

			oldComments.release();

		}

		if(newComments != null)
		{
			ModelNode2[] childs = newComments.getElements();
			int clen = (childs == null) ? 0 : childs.length;

			// The binding is created only when the new list has children. An empty list, or one
			// filled later through addNode, leaves it as it was, possibly null.
			if((clen > 0) && (commentsBinding == null))
			{
				commentsBinding = getReferenceProperty(COMMENTS);
			}

			for(int i = 0; i < clen; i++)
			{
				childs[i].addReferencedBy(commentsBinding);

				// Children with a change tracker are re-tracked and re-attached to it, so the
				// tracker follows them into this list.
				ChangeTracker tracker = childs[i].getChangeTracker();

				if(tracker != null)
				{
					Subscription[] subDefs = null;

					// The try/finally puts back the subscriptions the child held before tracking,
					// even if track or attachChangeTracker throws. If getSubscriptions itself
					// threw or returned null, nothing is restored.
					try
					{
						subDefs = childs[i].getModelViewArray();
						tracker.track(childs[i], false);

						childs[i].setChangeTracker(tracker);
					}
					finally
					{
						// Restore the subscriptions the child had before re-attaching the tracker.
						if(subDefs != null)
						{
							childs[i].clearViewsNoCheck();

							for(int j = 0; j < subDefs.length; j++)
							{
								childs[i].addModelView(subDefs[j]);
							}

						}

					}

				}

			}

			// The list is attached to this owner under COMMENTS only after every child is bound.
			newComments.attach(this, COMMENTS, true);

		}
		else
		{
			// The binding is dropped so the next non-null list gets a fresh one from
			// getChangeListener.
			commentsBinding = null;
		}


		// With notify false, as ensureComments passes, the swap happens silently: no dirty mark
		// and no events.
		if(notify)
		{
			commitChange();
			fireChange(COMMENTS, oldComments, newComments);
			registerChange();

		}

	}

	/**
	 *  Ensures the comments property has been initialized.
	 *  @param create The flag indicating whether to create the value if it is null.
	 *  @return The comments property value.
	 */
	protected CommentList ensureComments(boolean create)
	{
		if(create && (comments == null))
		{
			// The list is created lazily without notification, so reading the property never marks
			// the element dirty or fires events.
			setComments(new CommentList(), false);

		}

		return comments;

	}

	/**
	 *  Sets the documentation property value.
	 *  @param newDocumentation The new value to use for the property.
	 */
	public void setDocumentation(String newDocumentation)
	{
		if((documentation != newDocumentation) && ((documentation == null) || !(documentation.equals(newDocumentation))))
		{
			String oldDocumentation = documentation;
			documentation = newDocumentation;
			commitChange();
			fireChange(DOCUMENTATION, oldDocumentation, newDocumentation);
			registerChange();
			// The old value false always differs from true, so htmlDocumentation listeners are
			// told to refresh on every real change.
			fireBoolChange("htmlDocumentation", false, true);
		}

	}


	/**
	 *  Returns the html documentation property value (resolves the raw or plain entry as needed).
	 *
	 *  @return The html documentation property value.
	 */
	public String getHtmlDocumentation()
	{

		return resolveDocumentation(true);
	}

	/**
	 *  Retrieves the documentation property, resolving plainDocumentation
	 *  if the documentation value is not set.
	 *
	 * @param resolve <code>true</code> to resolve the HTML.
	 *
	 * @return the resolved documentation property value
	 */
	public String resolveDocumentation(boolean resolve)
	{
		// A non-null HTML documentation always wins. The plain text is used only while
		// documentation is null.
		if(documentation != null)
		{
			return documentation;
		}

		if(resolve)
		{
			// Plain text is converted to HTML only when the caller asks. Otherwise it is returned
			// raw, which is "" for a new element.
			return TextUtils.toHtml(plainDocumentation);
		}

		return plainDocumentation;

	}

	/**
	 *  Sets the plain documentation property value.
	 *  @param newPlainDocumentation The new value to use for the property.
	 */
	public void setPlainDocumentation(String newPlainDocumentation)
	{
		if((plainDocumentation != newPlainDocumentation) && ((plainDocumentation == null) || !(plainDocumentation.equals(newPlainDocumentation))))
		{
			String oldPlainDocumentation = plainDocumentation;
			plainDocumentation = newPlainDocumentation;
			commitChange();
			// This fires under the DOCUMENTATION name, the same name the HTML setter uses, so
			// listeners cannot tell the two sources apart by property name.
			fireChange(DOCUMENTATION, oldPlainDocumentation, newPlainDocumentation);
			registerChange();
			// The old value false always differs from true, so htmlDocumentation listeners are
			// told to refresh on every real change.
			fireBoolChange("htmlDocumentation", false, true);
		}

	}


	/**
	*  Returns the plain documentation property value.
	*  @return The plain documentation property value.
	*/
	public String getPlainDocumentation()
	{
		return plainDocumentation;
	}

	/**
	*  Sets the voices property value.
	*  @param newVoices The new value to use for the property.
	*/
	public void setVoices(VoiceList newVoices)
	{
		setVoices(newVoices, true);

	}

	/**
	*  Returns the voices property value.
	*  @return The voices property value.
	*/
	public VoiceList getVoices()
	{
		return ensureVoices(true);

	}

	/**
	 *  Sets the voices property value.
	 *  @param newVoices The new value to use for the property.
	 *  @param notify A flag indicating whether to notify that the value has changed.
	 */
	public void setVoices(VoiceList newVoices, boolean notify)
	{
		// Same sequence and rules as setComments(CommentList, boolean), applied to the voices list
		// and its binding.
		VoiceList oldVoices = voices;
		voices = newVoices;

		if(oldVoices != null)
		{
			if(voicesBinding != null)
			{
				ModelNode2[] childs = oldVoices.getElements();
				int clen = (childs == null) ? 0 : childs.length;

				for(int i = 0; i < clen; i++)
				{
					childs[i].removeReferencedBy(voicesBinding);
				}

			}

			oldVoices.release();

		}

		if(newVoices != null)
		{
			ModelNode2[] childs = newVoices.getElements();
			int clen = (childs == null) ? 0 : childs.length;

			if((clen > 0) && (voicesBinding == null))
			{
				voicesBinding = getReferenceProperty(VOICES);
			}

			for(int i = 0; i < clen; i++)
			{
				childs[i].addReferencedBy(voicesBinding);

				ChangeTracker tracker = childs[i].getChangeTracker();

				if(tracker != null)
				{
					Subscription[] subDefs = null;

					try
					{
						subDefs = childs[i].getModelViewArray();
						tracker.track(childs[i], false);

						childs[i].setChangeTracker(tracker);
					}
					finally
					{
						if(subDefs != null)
						{
							childs[i].clearViewsNoCheck();

							for(int j = 0; j < subDefs.length; j++)
							{
								childs[i].addModelView(subDefs[j]);
							}

						}

					}

				}

			}

			newVoices.attach(this, VOICES, true);

		}
		else
		{
			voicesBinding = null;
		}


		if(notify)
		{
			commitChange();
			fireChange(VOICES, oldVoices, newVoices);
			registerChange();

		}

	}

	/**
	 *  Ensures the voices property has been initialized.
	 *  @param create The flag indicating whether to create the value if it is null.
	 *  @return The voices property value.
	 */
	protected VoiceList ensureVoices(boolean create)
	{
		if(create && (voices == null))
		{
			// The list is created lazily without notification, so reading the property never marks
			// the element dirty.
			setVoices(new VoiceList(), false);

		}

		return voices;

	}

	/**
	*  Sets the references property value.
	*  @param newReferences The new value to use for the property.
	*/
	public void setReferences(ReferenceList newReferences)
	{
		setReferences(newReferences, true);

	}

	/**
	*  Returns the references property value.
	*  @return The references property value.
	*/
	public ReferenceList getReferences()
	{
		return ensureReferences(true);

	}

	/**
	 *  Sets the references property value.
	 *  @param newReferences The new value to use for the property.
	 *  @param notify A flag indicating whether to notify that the value has changed.
	 */
	public void setReferences(ReferenceList newReferences, boolean notify)
	{
		// Same sequence and rules as setComments(CommentList, boolean), applied to the references
		// list and its binding.
		ReferenceList oldReferences = references;
		references = newReferences;

		if(oldReferences != null)
		{
			if(referencesBinding != null)
			{
				ModelNode2[] childs = oldReferences.getElements();
				int clen = (childs == null) ? 0 : childs.length;

				for(int i = 0; i < clen; i++)
				{
					childs[i].removeReferencedBy(referencesBinding);
				}

			}

			oldReferences.release();

		}

		if(newReferences != null)
		{
			ModelNode2[] childs = newReferences.getElements();
			int clen = (childs == null) ? 0 : childs.length;

			if((clen > 0) && (referencesBinding == null))
			{
				referencesBinding = getReferenceProperty(REFERENCES);
			}

			for(int i = 0; i < clen; i++)
			{
				childs[i].addReferencedBy(referencesBinding);

				ChangeTracker tracker = childs[i].getChangeTracker();

				if(tracker != null)
				{
					Subscription[] subDefs = null;

					try
					{
						subDefs = childs[i].getModelViewArray();
						tracker.track(childs[i], false);

						childs[i].setChangeTracker(tracker);
					}
					finally
					{
						if(subDefs != null)
						{
							childs[i].clearViewsNoCheck();

							for(int j = 0; j < subDefs.length; j++)
							{
								childs[i].addModelView(subDefs[j]);
							}

						}

					}

				}

			}

			newReferences.attach(this, REFERENCES, true);

		}
		else
		{
			referencesBinding = null;
		}


		if(notify)
		{
			commitChange();
			fireChange(REFERENCES, oldReferences, newReferences);
			registerChange();

		}

	}

	/**
	 *  Ensures the references property has been initialized.
	 *  @param create The flag indicating whether to create the value if it is null.
	 *  @return The references property value.
	 */
	protected ReferenceList ensureReferences(boolean create)
	{
		if(create && (references == null))
		{
			// The list is created lazily without notification, so reading the property never marks
			// the element dirty.
			setReferences(new ReferenceList(), false);

		}

		return references;

	}

	/**
	 *  Sets the transit from property value.
	 *  @param newTransitFrom The new value to use for the property.
	 */
	public void setTransitFrom(String newTransitFrom)
	{
		if((transitFrom != newTransitFrom) && ((transitFrom == null) || !(transitFrom.equals(newTransitFrom))))
		{
			String oldTransitFrom = transitFrom;
			transitFrom = newTransitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, oldTransitFrom, newTransitFrom);
			registerChange();

		}

	}


	/**
	*  Returns the transit from property value.
	*  @return The transit from property value.
	*/
	public String getTransitFrom()
	{
		return transitFrom;
	}

	/**
	 *  Sets the transit to property value.
	 *  @param newTransitTo The new value to use for the property.
	 */
	public void setTransitTo(String newTransitTo)
	{
		if((transitTo != newTransitTo) && ((transitTo == null) || !(transitTo.equals(newTransitTo))))
		{
			String oldTransitTo = transitTo;
			transitTo = newTransitTo;
			commitChange();
			fireChange(TRANSIT_TO, oldTransitTo, newTransitTo);
			registerChange();

		}

	}


	/**
	*  Returns the transit to property value.
	*  @return The transit to property value.
	*/
	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 *  Sets the pm status property value.
	 *  @param newPmStatus The new value to use for the property.
	 */
	public void setPmStatus(PmStatus newPmStatus)
	{
		// Node-valued properties are compared by identity only. An equal but distinct instance
		// still counts as a change.
		if(pmStatus != newPmStatus)
		{
			PmStatus oldPmStatus = pmStatus;
			pmStatus = newPmStatus;
			commitChange();
			// Events fire before the listener moves from the old node to the new one.
			fireChange(PM_STATUS, oldPmStatus, newPmStatus);
			registerChange();

			if(oldPmStatus != null)
			{
				// One PmListener per property is shared across successive values, so it is
				// detached from the old node before being reused on the new one.
				oldPmStatus.removeReferencedBy(pmStatusBinding);

			}

			if(newPmStatus != null)
			{
				if(pmStatusBinding == null)
				{
					pmStatusBinding = new PmListener(this, PM_STATUS);

				}

				newPmStatus.addReferencedBy(pmStatusBinding);

			}
			else
			{
				// A null value drops the listener, and the next non-null value gets a new
				// PmListener.
				pmStatusBinding = null;
			}

		}

	}


	/**
	*  Returns the pm status property value.
	*  @return The pm status property value.
	*/
	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 *  Sets the pm difficulty property value.
	 *  @param newPmDifficulty The new value to use for the property.
	 */
	public void setPmDifficulty(PmDifficulty newPmDifficulty)
	{
		if(pmDifficulty != newPmDifficulty)
		{
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = newPmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldPmDifficulty, newPmDifficulty);
			registerChange();

			if(oldPmDifficulty != null)
			{
				oldPmDifficulty.removeReferencedBy(pmDifficultyBinding);

			}

			if(newPmDifficulty != null)
			{
				if(pmDifficultyBinding == null)
				{
					pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY);

				}

				newPmDifficulty.addReferencedBy(pmDifficultyBinding);

			}
			else
			{
				pmDifficultyBinding = null;
			}

		}

	}


	/**
	*  Returns the pm difficulty property value.
	*  @return The pm difficulty property value.
	*/
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 *  Sets the pm priority property value.
	 *  @param newPmPriority The new value to use for the property.
	 */
	public void setPmPriority(PmPriority newPmPriority)
	{
		if(pmPriority != newPmPriority)
		{
			PmPriority oldPmPriority = pmPriority;
			pmPriority = newPmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldPmPriority, newPmPriority);
			registerChange();

			if(oldPmPriority != null)
			{
				oldPmPriority.removeReferencedBy(pmPriorityBinding);

			}

			if(newPmPriority != null)
			{
				if(pmPriorityBinding == null)
				{
					pmPriorityBinding = new PmListener(this, PM_PRIORITY);

				}

				newPmPriority.addReferencedBy(pmPriorityBinding);

			}
			else
			{
				pmPriorityBinding = null;
			}

		}

	}


	/**
	*  Returns the pm priority property value.
	*  @return The pm priority property value.
	*/
	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 *  Sets the pm version property value.
	 *  @param newPmVersion The new value to use for the property.
	 */
	public void setPmVersion(PmVersion newPmVersion)
	{
		if(pmVersion != newPmVersion)
		{
			PmVersion oldPmVersion = pmVersion;
			pmVersion = newPmVersion;
			commitChange();
			fireChange(PM_VERSION, oldPmVersion, newPmVersion);
			registerChange();

			if(oldPmVersion != null)
			{
				oldPmVersion.removeReferencedBy(pmVersionBinding);

			}

			if(newPmVersion != null)
			{
				if(pmVersionBinding == null)
				{
					pmVersionBinding = new PmListener(this, PM_VERSION);

				}

				newPmVersion.addReferencedBy(pmVersionBinding);

			}
			else
			{
				pmVersionBinding = null;
			}

		}

	}


	/**
	*  Returns the pm version property value.
	*  @return The pm version property value.
	*/
	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 *  Sets the pm iteration property value.
	 *  @param newPmIteration The new value to use for the property.
	 */
	public void setPmIteration(PmIteration newPmIteration)
	{
		if(pmIteration != newPmIteration)
		{
			PmIteration oldPmIteration = pmIteration;
			pmIteration = newPmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldPmIteration, newPmIteration);
			registerChange();

			if(oldPmIteration != null)
			{
				oldPmIteration.removeReferencedBy(pmIterationBinding);

			}

			if(newPmIteration != null)
			{
				if(pmIterationBinding == null)
				{
					pmIterationBinding = new PmListener(this, PM_ITERATION);

				}

				newPmIteration.addReferencedBy(pmIterationBinding);

			}
			else
			{
				pmIterationBinding = null;
			}

		}

	}


	/**
	*  Returns the pm iteration property value.
	*  @return The pm iteration property value.
	*/
	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 *  Sets the pm phase property value.
	 *  @param newPmPhase The new value to use for the property.
	 */
	public void setPmPhase(PmPhase newPmPhase)
	{
		if(pmPhase != newPmPhase)
		{
			PmPhase oldPmPhase = pmPhase;
			pmPhase = newPmPhase;
			commitChange();
			fireChange(PM_PHASE, oldPmPhase, newPmPhase);
			registerChange();

			if(oldPmPhase != null)
			{
				oldPmPhase.removeReferencedBy(pmPhaseBinding);

			}

			if(newPmPhase != null)
			{
				if(pmPhaseBinding == null)
				{
					pmPhaseBinding = new PmListener(this, PM_PHASE);

				}

				newPmPhase.addReferencedBy(pmPhaseBinding);

			}
			else
			{
				pmPhaseBinding = null;
			}

		}

	}


	/**
	*  Returns the pm phase property value.
	*  @return The pm phase property value.
	*/
	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 *  Sets the pm discipline property value.
	 *  @param newPmDiscipline The new value to use for the property.
	 */
	public void setPmDiscipline(PmDiscipline newPmDiscipline)
	{
		if(pmDiscipline != newPmDiscipline)
		{
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = newPmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldPmDiscipline, newPmDiscipline);
			registerChange();

			if(oldPmDiscipline != null)
			{
				oldPmDiscipline.removeReferencedBy(pmDisciplineBinding);

			}

			if(newPmDiscipline != null)
			{
				if(pmDisciplineBinding == null)
				{
					pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE);

				}

				newPmDiscipline.addReferencedBy(pmDisciplineBinding);

			}
			else
			{
				pmDisciplineBinding = null;
			}

		}

	}


	/**
	*  Returns the pm discipline property value.
	*  @return The pm discipline property value.
	*/
	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 *  Sets the pm author property value.
	 *  @param newPmAuthor The new value to use for the property.
	 */
	public void setPmAuthor(String newPmAuthor)
	{
		if((pmAuthor != newPmAuthor) && ((pmAuthor == null) || !(pmAuthor.equals(newPmAuthor))))
		{
			String oldPmAuthor = pmAuthor;
			pmAuthor = newPmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, oldPmAuthor, newPmAuthor);
			registerChange();

		}

	}


	/**
	*  Returns the pm author property value.
	*  @return The pm author property value.
	*/
	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 *  Sets the pm create date time property value.
	 *  @param newPmCreateDateTime The new value to use for the property.
	 */
	public void setPmCreateDateTime(String newPmCreateDateTime)
	{
		if((pmCreateDateTime != newPmCreateDateTime) && ((pmCreateDateTime == null) || !(pmCreateDateTime.equals(newPmCreateDateTime))))
		{
			String oldPmCreateDateTime = pmCreateDateTime;
			pmCreateDateTime = newPmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, newPmCreateDateTime);
			registerChange();

		}

	}


	/**
	*  Returns the pm create date time property value.
	*  @return The pm create date time property value.
	*/
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 *  Sets the pm last modified property value.
	 *  @param newPmLastModified The new value to use for the property.
	 */
	public void setPmLastModified(String newPmLastModified)
	{
		if((pmLastModified != newPmLastModified) && ((pmLastModified == null) || !(pmLastModified.equals(newPmLastModified))))
		{
			String oldPmLastModified = pmLastModified;
			pmLastModified = newPmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldPmLastModified, newPmLastModified);

		}

	}


	/**
	*  Returns the pm last modified property value.
	*  @return The pm last modified property value.
	*/
	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 *  Sets the user id property value.
	 *  @param newUserID The new value to use for the property.
	 */
	public void setUserID(String newUserID)
	{
		if((userID != newUserID) && ((userID == null) || !(userID.equals(newUserID))))
		{
			String oldUserID = userID;
			userID = newUserID;
			commitChange();
			fireChange(USER_ID, oldUserID, newUserID);
			registerChange();

			// The id manager is informed only on an actual change, after the change events have
			// fired.
			ElementIdManager.getInstance().refreshElement(this);

		}

	}


	/**
	*  Returns the user id property value.
	*  @return The user id property value.
	*/
	public String getUserID()
	{
		return userID;
	}

	/**
	 *  Sets the user id last numeric value property value.
	 *  @param newUserIDLastNumericValue The new value to use for the property.
	 */
	public void setUserIDLastNumericValue(int newUserIDLastNumericValue)
	{
		if(userIDLastNumericValue != newUserIDLastNumericValue)
		{
			int oldUserIDLastNumericValue = userIDLastNumericValue;
			userIDLastNumericValue = newUserIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue, newUserIDLastNumericValue);
			registerChange();

		}

	}


	/**
	*  Returns the user id last numeric value property value.
	*  @return The user id last numeric value property value.
	*/
	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}
}
