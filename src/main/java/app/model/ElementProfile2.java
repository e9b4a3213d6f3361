/*
 * Stores the profile data of a model element: stereotypes, tagged values, a quality score and
 * reason, comments, HTML and plain documentation, voices, references, transit endpoints, seven
 * project-management values, author and time stamps, a user ID and a constraint. Callers reach
 * every value through string-keyed property methods, which match the key and otherwise defer to
 * the superclass. Each setter follows the same sequence: compare, assign, commitChange,
 * fireChange, then usually registerChange. List setters also move per-element reference listeners
 * from the old elements to the new ones. Saving writes only values that differ from their
 * defaults, and loading sends each value back through its setter.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Extends ModelElement35 with profile properties. Each key is dispatched by an if-chain of string
 * comparisons, and any key not matched here goes to the superclass version of the same method.
 */
public class ElementProfile2 extends ModelElement35 implements v.IGeneralDurationConstraint
{
	/**
	 * Property keys. The dispatch methods below compare against the same literals rather than
	 * these constants, so renaming a key means changing both places. The user ID keys are spelled
	 * "userID", which differs from the field names.
	 */
	public static final String keyStereotypes = "stereotypes";
	public static final String keyTaggedValues = "taggedValues";
	public static final String keyQualityScore = "qualityScore";
	public static final String keyQualityReason = "qualityReason";
	public static final String keyComments = "comments";
	public static final String keyDocumentation = "documentation";
	public static final String keyVoices = "voices";
	public static final String keyReferences = "references";
	public static final String keyTransitFrom = "transitFrom";
	public static final String keyTransitTo = "transitTo";
	public static final String keyPmStatus = "pmStatus";
	public static final String keyPmDifficulty = "pmDifficulty";
	public static final String keyPmPriority = "pmPriority";
	public static final String keyPmVersion = "pmVersion";
	public static final String keyPmIteration = "pmIteration";
	public static final String keyPmPhase = "pmPhase";
	public static final String keyPmDiscipline = "pmDiscipline";
	public static final String keyPmAuthor = "pmAuthor";
	public static final String keyPmCreateDateTime = "pmCreateDateTime";
	public static final String keyPmLastModified = "pmLastModified";
	public static final String keyUserId = "userID";
	public static final String keyUserIdLastNumericValue = "userIDLastNumericValue";
	public static final String keyConstraint = "constraint";

	/**
	 * Null until set or until first read through getStereotypeContainer. The matching listener is
	 * created only once a container with at least one element is attached.
	 */
	private StereotypeList stereotypeContainer = null;
	private ChangeListener2 stereotypeListener;
	private TaggedValueList taggedValueContainer = null;
	private ChangeListener2 taggedValueListener;
	/**
	 * The value -1 means no score has been set. Saving omits -1, and the property descriptor also
	 * reports -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList commentList = null;
	private ChangeListener2 commentListener;
	/**
	 * The three ElementFactory5 fields are filled only by onChange and are handed to the
	 * ElementCommand descriptors in getProperty. They stay null until onChange has been called for
	 * that key.
	 */
	private ElementFactory5 commentContainer;
	/**
	 * Documentation is kept in two forms. This HTML form is null until set and takes priority when
	 * read. The plain form starts as the empty string, and saving omits it while it is exactly "".
	 */
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voiceList = null;
	private ChangeListener2 voiceListener;
	private ElementFactory5 voiceContainer;
	private ReferenceList referenceList = null;
	private ChangeListener2 referenceListener;
	private ElementFactory5 referenceContainer;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineListener;
	/**
	 * Author and creation time are taken from the DefaultsProvider singleton when the object is
	 * constructed. Unlike the other string fields, both are written on every save.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * A value of 0 means unset, and saving omits it. Only this class's setter and the int-property
	 * dispatch change it.
	 */
	private int userIdLastNumericValue = 0;
	private String constraint = null;

	/**
	 * Passes the element type to the superclass. Every profile field keeps its field-initialiser
	 * default until a setter or a load changes it.
	 */
	public ElementProfile2(ElementType type)
	{
		super(type);
	}

	/**
	 * The public form always notifies, so replacing the stereotypes commits, fires a "stereotypes"
	 * change and registers it.
	 */
	public void setStereotypeContainer(StereotypeList container)
	{
		setStereotypeContainerInternal(container, true);
	}

	public StereotypeList getStereotypeContainer()
	{
		// Never returns null for a live element: if no container exists, an empty
		// StereotypeListImpl is installed silently, with no change event, and then returned.
		return resolveStereotypeContainer(true);
	}

	/**
	 * Replaces the stereotype container. It unhooks this element's listener from each element of
	 * the old container and releases that container. It then hooks the listener into each element
	 * of the new container and attaches the new container to this element under "stereotypes".
	 * Events fire only when notify is true.
	 */
	public void setStereotypeContainerInternal(StereotypeList container, boolean notify)
	{
		// The field is swapped before the old container is released, so anything reacting to the
		// release already sees the new container.
		StereotypeList oldContainer = this.stereotypeContainer;
		this.stereotypeContainer = container;
		if (oldContainer != null)
		{
			// If no listener exists, nothing was registered on the old elements, so only the
			// release step is needed.
			if (this.stereotypeListener != null)
			{
				ModelNode2[] elements = oldContainer.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; ++i)
					elements[i].removeReferencedBy(this.stereotypeListener);
			}
			oldContainer.release();
		}
		if (container != null)
		{
			ModelNode2[] elements = container.getElements();
			int count = elements == null ? 0 : elements.length;
			// With an empty container, count is 0 and no listener is requested. With 3 elements,
			// the cached listener is fetched and three addReferencedBy calls follow.
			// getReferenceProperty also stores the listener in the field.
			if (count > 0 && this.stereotypeListener == null)
				this.stereotypeListener = getReferenceProperty("stereotypes");
			for (int i = 0; i < count; ++i)
				elements[i].addReferencedBy(this.stereotypeListener);
			// The container is attached even when it is empty, so later additions are linked to
			// this owner.
			container.attach(this, "stereotypes", false);
		}
		else
			this.stereotypeListener = null;
		// Lazy creation passes false so that a read does not look like an edit. Explicit
		// replacement passes true and runs commit, fire and register in that order.
		if (notify)
		{
			commitChange();
			fireChange("stereotypes", oldContainer, container);
			registerChange();
		}
	}

	/**
	 * With create false this may return null. Callers that must not cause side effects use that
	 * form.
	 */
	protected StereotypeList resolveStereotypeContainer(boolean create)
	{
		if (create && this.stereotypeContainer == null)
			setStereotypeContainerInternal(new StereotypeListImpl(this), false);
		return this.stereotypeContainer;
	}

	/**
	 * Builds a new descriptor on each call. The defaults passed here match the values that saving
	 * omits: -1 for the score, 0 for the last numeric value, and the DefaultsProvider values for
	 * author and creation time. Asking for the stereotypes descriptor creates the container if it
	 * is missing. The comment, voice and reference descriptors receive whatever container onChange
	 * last stored, which may be null.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if ("stereotypes".equals(name))
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]
			{ "Stereotype" }, resolveStereotypeContainer(true));
		if ("taggedValues".equals(name))
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]
			{ "TaggedValueContainer" }, false);
		if ("qualityScore".equals(name))
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		if ("qualityReason".equals(name))
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		if ("comments".equals(name))
			return new ElementCommand(this, "comments", "Comments", true, new String[]
			{ "Comment" }, this.commentContainer);
		if ("documentation".equals(name))
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		if ("voices".equals(name))
			return new ElementCommand(this, "voices", "Voices", true, new String[]
			{ "Voice" }, this.voiceContainer);
		if ("references".equals(name))
			return new ElementCommand(this, "references", "References", true, new String[]
			{ "Reference" }, this.referenceContainer);
		if ("transitFrom".equals(name))
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		if ("transitTo".equals(name))
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		if ("pmStatus".equals(name))
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]
			{ "PMStatus" });
		if ("pmDifficulty".equals(name))
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]
			{ "PMDifficulty" });
		if ("pmPriority".equals(name))
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]
			{ "PMPriority" });
		if ("pmVersion".equals(name))
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]
			{ "PMVersion" });
		if ("pmIteration".equals(name))
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]
			{ "PMIteration" });
		if ("pmPhase".equals(name))
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]
			{ "PMPhase" });
		if ("pmDiscipline".equals(name))
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]
			{ "PMDiscipline" });
		// The default is read from DefaultsProvider at call time, so it can differ from the value
		// the field was given at construction.
		if ("pmAuthor".equals(name))
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if ("pmCreateDateTime".equals(name))
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if ("pmLastModified".equals(name))
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		if ("userID".equals(name))
			return new StringProperty(this, "userID", "User ID", true, null);
		if ("userIDLastNumericValue".equals(name))
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		if ("constraint".equals(name))
			return new StringProperty(this, "constraint", "Constraint", true, null);
		return super.getProperty(name);
	}

	/**
	 * Creates each collection listener on first request and caches it in its field, so later calls
	 * return the same instance. Stereotypes get a StereotypeListener and the three lists get
	 * CollectionListener. Listeners for tagged values and project-management values are not built
	 * here; their own setters create them.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name)
	{
		if ("stereotypes".equals(name))
		{
			if (this.stereotypeListener == null)
				this.stereotypeListener = new StereotypeListener(this, "stereotypes");
			return this.stereotypeListener;
		}
		if ("comments".equals(name))
		{
			if (this.commentListener == null)
				this.commentListener = new CollectionListener(this, "comments");
			return this.commentListener;
		}
		if ("voices".equals(name))
		{
			if (this.voiceListener == null)
				this.voiceListener = new CollectionListener(this, "voices");
			return this.voiceListener;
		}
		if ("references".equals(name))
		{
			if (this.referenceListener == null)
				this.referenceListener = new CollectionListener(this, "references");
			return this.referenceListener;
		}
		return super.getReferenceProperty(name);
	}

	/**
	 * The superclass writes its part first, then each profile value is appended only when it
	 * differs from its default. For example, a quality score of -1 is skipped and a score of 5 is
	 * written as "qualityScore". The final boolean passed to writeChild is false for stereotypes
	 * and the project-management values, and true for the other children.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement element = super.buildSaveStateInner(context);
		if (this.stereotypeContainer != null)
			writeChild(element, context, "stereotypes", this.stereotypeContainer, false);
		if (this.taggedValueContainer != null)
			writeChild(element, context, "taggedValues", this.taggedValueContainer, true);
		if (this.qualityScore != -1)
			writeInt(element, "qualityScore", this.qualityScore);
		if (this.qualityReason != null)
			writeString(element, "qualityReason", this.qualityReason);
		if (this.commentList != null)
			writeChild(element, context, "comments", this.commentList, true);
		if (this.documentation != null)
			writeString(element, "documentation", this.documentation);
		// The plain text goes under "documentation_plain". It is written whenever it is not
		// exactly the empty string, and a null value also passes this test.
		if (this.documentationPlain == null || !this.documentationPlain.equals(""))
			writeString(element, "documentation_plain", this.documentationPlain);
		if (this.voiceList != null)
			writeChild(element, context, "voices", this.voiceList, true);
		if (this.referenceList != null)
			writeChild(element, context, "references", this.referenceList, true);
		if (this.transitFrom != null)
			writeString(element, "transitFrom", this.transitFrom);
		if (this.transitTo != null)
			writeString(element, "transitTo", this.transitTo);
		if (this.pmStatus != null)
			writeChild(element, context, "pmStatus", this.pmStatus, false);
		if (this.pmDifficulty != null)
			writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
		if (this.pmPriority != null)
			writeChild(element, context, "pmPriority", this.pmPriority, false);
		if (this.pmVersion != null)
			writeChild(element, context, "pmVersion", this.pmVersion, false);
		if (this.pmIteration != null)
			writeChild(element, context, "pmIteration", this.pmIteration, false);
		if (this.pmPhase != null)
			writeChild(element, context, "pmPhase", this.pmPhase, false);
		if (this.pmDiscipline != null)
			writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
		// Author and creation time are written with no default check.
		writeString(element, "pmAuthor", this.pmAuthor);
		writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null)
			writeString(element, "pmLastModified", this.pmLastModified);
		if (this.userId != null)
			writeString(element, "userID", this.userId);
		if (this.userIdLastNumericValue != 0)
			writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
		if (this.constraint != null)
			writeString(element, "constraint", this.constraint);
		return element;
	}

	/**
	 * Loads the child values after the superclass has loaded its own. Each value passes through
	 * its public setter, so every change commits, fires and registers as if a user had made it.
	 * For most scalars the current field value is passed as the read fallback.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(element, reader, options);
		Object value = readChild(element, reader, "taggedValues", this.taggedValueContainer, true, options);
		if (value != null)
			setTaggedValueContainer((TaggedValueList)value);
		setQualityScore(readInt(element, "qualityScore", this.qualityScore));
		setQualityReason(readString(element, "qualityReason", this.qualityReason));
		// For comments, voices and references, a null read result clears the list. Otherwise a new
		// empty list is installed through the setter and then filled element by element with the
		// list's own add.
		value = readChildren(element, reader, "comments", (ModelNode2[])null, true, options);
		if (value == null)
			setCommentList((CommentList)null);
		else
		{
			ModelNode2[] array = ((ModelNode2[])value);
			int count = array.length;
			setCommentList(new CommentList());
			for (int i = 0; i < count; ++i)
				this.commentList.add(array[i]);
		}
		// The HTML and plain documentation are read from separate keys, so both forms can be
		// restored independently.
		setDocumentation(readString(element, "documentation", this.documentation));
		setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
		value = readChildren(element, reader, "voices", (ModelNode2[])null, true, options);
		if (value == null)
			setVoiceList((VoiceList)null);
		else
		{
			ModelNode2[] array = ((ModelNode2[])value);
			int count = array.length;
			setVoiceList(new VoiceList());
			for (int i = 0; i < count; ++i)
				this.voiceList.add(array[i]);
		}
		value = readChildren(element, reader, "references", (ModelNode2[])null, true, options);
		if (value == null)
			setReferenceList((ReferenceList)null);
		else
		{
			ModelNode2[] array = ((ModelNode2[])value);
			int count = array.length;
			setReferenceList(new ReferenceList());
			for (int i = 0; i < count; ++i)
				this.referenceList.add(array[i]);
		}
		setTransitFrom(readString(element, "transitFrom", this.transitFrom));
		setTransitTo(readString(element, "transitTo", this.transitTo));
		// Author and creation time pass null as the fallback, unlike the neighbouring reads, which
		// pass the current field value.
		setPmAuthor(readString(element, "pmAuthor", (String)null));
		setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
		setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
		setUserId(readString(element, "userID", this.userId));
		setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
		setConstraint(readString(element, "constraint", this.constraint));
	}

	/**
	 * Stereotypes and the seven project-management values load in this second pass, after
	 * super.loadExtras. A project-management value is replaced only when the read returns
	 * non-null, so a missing key keeps whatever the element already holds.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(element, reader, options);
		ModelNode2[] value = readChildren(element, reader, "stereotypes", (ModelNode2[])null, false, options);
		if (value == null)
			setStereotypeContainer((StereotypeList)null);
		else
		{
			ModelNode2[] array = value;
			int count = array.length;
			// The container is created with this element as its owner, installed with
			// notification, and then filled one element at a time.
			setStereotypeContainer(new StereotypeListImpl(this));
			for (int i = 0; i < count; ++i)
				this.stereotypeContainer.add(array[i]);
		}
		Object value2 = readChild(element, reader, "pmStatus", this.pmStatus, false, options);
		if (value2 != null)
			setPmStatus((PmStatus)value2);
		value2 = readChild(element, reader, "pmDifficulty", this.pmDifficulty, false, options);
		if (value2 != null)
			setPmDifficulty((PmDifficulty)value2);
		value2 = readChild(element, reader, "pmPriority", this.pmPriority, false, options);
		if (value2 != null)
			setPmPriority((PmPriority)value2);
		value2 = readChild(element, reader, "pmVersion", this.pmVersion, false, options);
		if (value2 != null)
			setPmVersion((PmVersion)value2);
		value2 = readChild(element, reader, "pmIteration", this.pmIteration, false, options);
		if (value2 != null)
			setPmIteration((PmIteration)value2);
		value2 = readChild(element, reader, "pmPhase", this.pmPhase, false, options);
		if (value2 != null)
			setPmPhase((PmPhase)value2);
		value2 = readChild(element, reader, "pmDiscipline", this.pmDiscipline, false, options);
		if (value2 != null)
			setPmDiscipline((PmDiscipline)value2);
	}

	/**
	 * Replaces a whole collection from an ElementReference that is cast to ElementList3. For
	 * comments, voices and references a null value clears the list. The stereotypes case has no
	 * null test and always wraps the value in a new StereotypeListImpl. Returns true when the key
	 * was handled here.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value)
	{
		if ("stereotypes".equals(name))
		{
			setStereotypeContainer(new StereotypeListImpl(this, (ElementList3)value));
			return true;
		}
		if ("comments".equals(name))
		{
			setCommentList(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if ("voices".equals(name))
		{
			setVoiceList(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if ("references".equals(name))
		{
			setReferenceList(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	/**
	 * Uses the lazy getters, so for these four keys an empty list is created and returned when
	 * none exists yet.
	 */
	@Override
	public ElementReference getCollectionProperty(String name)
	{
		if ("stereotypes".equals(name))
			return getStereotypeContainer();
		if ("comments".equals(name))
			return getComments();
		if ("voices".equals(name))
			return getVoiceList();
		if ("references".equals(name))
			return getReferenceList();
		return super.getCollectionProperty(name);
	}

	/**
	 * Casts the node to the type the key expects, so a node of any other type causes a
	 * ClassCastException. Each case delegates to the typed setter, which moves listeners and fires
	 * events.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 node)
	{
		if ("taggedValues".equals(name))
		{
			setTaggedValueContainer((TaggedValueList)node);
			return true;
		}
		if ("pmStatus".equals(name))
		{
			setPmStatus((PmStatus)node);
			return true;
		}
		if ("pmDifficulty".equals(name))
		{
			setPmDifficulty((PmDifficulty)node);
			return true;
		}
		if ("pmPriority".equals(name))
		{
			setPmPriority((PmPriority)node);
			return true;
		}
		if ("pmVersion".equals(name))
		{
			setPmVersion((PmVersion)node);
			return true;
		}
		if ("pmIteration".equals(name))
		{
			setPmIteration((PmIteration)node);
			return true;
		}
		if ("pmPhase".equals(name))
		{
			setPmPhase((PmPhase)node);
			return true;
		}
		if ("pmDiscipline".equals(name))
		{
			setPmDiscipline((PmDiscipline)node);
			return true;
		}
		return super.setElementProperty(name, node);
	}

	@Override
	public ModelNode2 getElementProperty(String name)
	{
		if ("taggedValues".equals(name))
			return getTaggedValueContainer();
		if ("pmStatus".equals(name))
			return getPmStatus();
		if ("pmDifficulty".equals(name))
			return getPmDifficulty();
		if ("pmPriority".equals(name))
			return getPmPriority();
		if ("pmVersion".equals(name))
			return getPmVersion();
		if ("pmIteration".equals(name))
			return getPmIteration();
		if ("pmPhase".equals(name))
			return getPmPhase();
		if ("pmDiscipline".equals(name))
			return getPmDiscipline();
		return super.getElementProperty(name);
	}

	/**
	 * For tagged values, adding is the same as setting: the existing container is replaced, not
	 * merged.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 container)
	{
		if ("taggedValues".equals(name))
		{
			setTaggedValueContainer((TaggedValueList)container);
			return true;
		}
		return super.addElementProperty(name, container);
	}

	@Override
	public ModelNode2 getElementRef(String name)
	{
		if ("taggedValues".equals(name))
			return getTaggedValueContainer();
		return super.getElementRef(name);
	}

	/**
	 * Returns true as soon as any reference, voice or comment element, or the tagged value
	 * container, reports isOwnedByDiagram. The checks run in that order and stop at the first
	 * match; only when all of them fail is the answer left to the superclass. Every list element
	 * is cast to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (this.referenceList != null)
		{
			Iterator iter = this.referenceList.iterator();
			while (iter.hasNext())
			{
				ModelElement35 element = (ModelElement35)iter.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (this.voiceList != null)
		{
			Iterator iter = this.voiceList.iterator();
			while (iter.hasNext())
			{
				ModelElement35 element = (ModelElement35)iter.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (this.commentList != null)
		{
			Iterator iter = this.commentList.iterator();
			while (iter.hasNext())
			{
				ModelElement35 element = (ModelElement35)iter.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (this.taggedValueContainer != null && this.taggedValueContainer.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	/**
	 * Handles the two int properties through their setters, so an unchanged value fires nothing.
	 */
	@Override
	public boolean setIntProperty(String name, int value)
	{
		if ("qualityScore".equals(name))
		{
			setQualityScore(value);
			return true;
		}
		if ("userIDLastNumericValue".equals(name))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name)
	{
		if ("qualityScore".equals(name))
			return getQualityScore();
		if ("userIDLastNumericValue".equals(name))
			return getUserIdLastNumericValue();
		return super.getIntProperty(name);
	}

	/**
	 * Returns text for display or search. Ints are converted with String.valueOf, so an unset
	 * score gives "-1". For documentation the plain form is returned, not the HTML form.
	 */
	@Override
	public String getPropertyValue(String name)
	{
		if ("qualityScore".equals(name))
			return String.valueOf(getQualityScore());
		if ("qualityReason".equals(name))
			return getQualityReason();
		if ("documentation".equals(name))
			return getDocumentationPlain();
		if ("transitFrom".equals(name))
			return getTransitFrom();
		if ("transitTo".equals(name))
			return getTransitTo();
		if ("pmAuthor".equals(name))
			return getPmAuthor();
		if ("pmCreateDateTime".equals(name))
			return getPmCreateDateTime();
		if ("pmLastModified".equals(name))
			return getPmLastModified();
		if ("userID".equals(name))
			return getUserId();
		if ("userIDLastNumericValue".equals(name))
			return String.valueOf(getUserIdLastNumericValue());
		if ("constraint".equals(name))
			return getConstraint();
		return super.getPropertyValue(name);
	}

	/**
	 * The "documentation" key here sets the plain form. The HTML form is set only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String name, String value)
	{
		if ("qualityReason".equals(name))
		{
			setQualityReason(value);
			return true;
		}
		if ("documentation".equals(name))
		{
			setDocumentationPlain(value);
			return true;
		}
		if ("transitFrom".equals(name))
		{
			setTransitFrom(value);
			return true;
		}
		if ("transitTo".equals(name))
		{
			setTransitTo(value);
			return true;
		}
		if ("pmAuthor".equals(name))
		{
			setPmAuthor(value);
			return true;
		}
		if ("pmCreateDateTime".equals(name))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if ("pmLastModified".equals(name))
		{
			setPmLastModified(value);
			return true;
		}
		if ("userID".equals(name))
		{
			setUserId(value);
			return true;
		}
		if ("constraint".equals(name))
		{
			setConstraint(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Behaves like setCollectionProperty for the three lists, replacing the list rather than
	 * appending to it. It has no stereotypes case, so that key goes to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference collection)
	{
		if ("comments".equals(name))
		{
			setCommentList(collection == null ? null : new CommentList((ElementList3)collection));
			return true;
		}
		if ("voices".equals(name))
		{
			setVoiceList(collection == null ? null : new VoiceList((ElementList3)collection));
			return true;
		}
		if ("references".equals(name))
		{
			setReferenceList(collection == null ? null : new ReferenceList((ElementList3)collection));
			return true;
		}
		return super.addCollectionProperty(name, collection);
	}

	@Override
	public ElementReference getListProperty(String name)
	{
		if ("comments".equals(name))
			return getComments();
		if ("voices".equals(name))
			return getVoiceList();
		if ("references".equals(name))
			return getReferenceList();
		return super.getListProperty(name);
	}

	/**
	 * Stores the per-key ElementFactory5 that getProperty later passes to the ElementCommand
	 * descriptors. A call for one of the three keys does not reach the superclass.
	 */
	@Override
	public void onChange(String name, ElementFactory5 container)
	{
		if ("comments".equals(name))
		{
			this.commentContainer = container;
			return;
		}
		if ("voices".equals(name))
		{
			this.voiceContainer = container;
			return;
		}
		if ("references".equals(name))
		{
			this.referenceContainer = container;
			return;
		}
		super.onChange(name, container);
	}

	/**
	 * Sets the HTML documentation form; setStringProperty with the same key sets the plain form.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value)
	{
		if ("documentation".equals(name))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * The flag is passed to resolveDocumentation: true gives HTML, converted from plain text if
	 * needed, and false gives the stored form unconverted.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean html)
	{
		if ("documentation".equals(name))
			return resolveDocumentation(html);
		return super.getStringPropertyFlag(name, html);
	}

	/**
	 * Replacement is tested by identity. The change is committed, fired and registered before the
	 * listener moves from the old container to the new one. A container without a listener yet
	 * gets a new TaggedValueListener. Setting null also drops the listener.
	 */
	public void setTaggedValueContainer(TaggedValueList container)
	{
		if (this.taggedValueContainer != container)
		{
			TaggedValueList old = this.taggedValueContainer;
			this.taggedValueContainer = container;
			commitChange();
			fireChange("taggedValues", old, container);
			registerChange();
			if (old != null)
				old.removeReferencedBy(this.taggedValueListener);
			if (container != null)
			{
				if (this.taggedValueListener == null)
					this.taggedValueListener = new TaggedValueListener(this, "taggedValues");
				container.addReferencedBy(this.taggedValueListener);
				// If the new container already carries a change tracker, it is tracked again with
				// that tracker and the tracker is assigned back to it.
				ChangeTracker tracker = container.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(container, false);
					container.setChangeTracker(tracker);
				}
			}
			else
				this.taggedValueListener = null;
		}
	}

	public TaggedValueList getTaggedValueContainer()
	{
		return this.taggedValueContainer;
	}

	/**
	 * Int comparison, so setting the current score again fires no event. The event carries the old
	 * and new ints.
	 */
	public void setQualityScore(int qualityScore)
	{
		if (this.qualityScore != qualityScore)
		{
			int old = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireChange("qualityScore", old, this.qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return this.qualityScore;
	}

	public void setQualityReason(String qualityReason)
	{
		// Skips the update when the references are the same or the strings are equal. For example,
		// "a" and a separately built "a" count as equal, while "x" to null and null to "x" both
		// fire. The same test guards each string setter below.
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
		{
			String old = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange("qualityReason", (Object)old, (Object)this.qualityReason);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return this.qualityReason;
	}

	public void setCommentList(CommentList commentList)
	{
		setCommentListInternal(commentList, true);
	}

	public CommentList getComments()
	{
		return resolveCommentList(true);
	}

	/**
	 * Works like setStereotypeContainerInternal, but each incoming element that has a change
	 * tracker is also re-tracked. The list is attached with true, where the stereotype container
	 * uses false.
	 */
	public void setCommentListInternal(CommentList commentList, boolean notify)
	{
		CommentList oldList = this.commentList;
		this.commentList = commentList;
		if (oldList != null)
		{
			if (this.commentListener != null)
			{
				ModelNode2[] elements = oldList.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; ++i)
					elements[i].removeReferencedBy(this.commentListener);
			}
			oldList.release();
		}
		if (commentList != null)
		{
			ModelNode2[] elements = commentList.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && this.commentListener == null)
				this.commentListener = getReferenceProperty("comments");
			for (int i = 0; i < count; ++i)
			{
				elements[i].addReferencedBy(this.commentListener);
				ChangeTracker tracker = elements[i].getChangeTracker();
				if (tracker != null)
				{
					// keep the node's subscriptions across re-registration with the tracker
					Subscription[] subs = null;
					try
					{
						// The element's subscriptions are captured before re-tracking, and the
						// finally block clears the views and re-adds each captured subscription
						// even if track or setChangeTracker throws. If the capture itself throws,
						// subs stays null and nothing is restored.
						subs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null)
						{
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; ++j)
								elements[i].addModelView(subs[j]);
						}
					}
				}
			}
			// The list is attached to this owner only after every element has been registered.
			commentList.attach(this, "comments", true);
		}
		else
			this.commentListener = null;
		if (notify)
		{
			commitChange();
			fireChange("comments", oldList, commentList);
			registerChange();
		}
	}

	/**
	 * With resolve false this returns the field as is, possibly null. With true it installs an
	 * empty list without firing events.
	 */
	protected CommentList resolveCommentList(boolean resolve)
	{
		if (resolve && this.commentList == null)
			setCommentListInternal(new CommentList(), false);
		return this.commentList;
	}

	/**
	 * Fires "documentation" with the old and new HTML values, then a second "htmlDocumentation"
	 * event with the constant pair false and true as a change signal.
	 */
	public void setDocumentation(String documentation)
	{
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
		{
			String old = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange("documentation", (Object)old, (Object)this.documentation);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		return resolveDocumentation(true);
	}

	/**
	 * The stored HTML form always wins. When it is null, resolve true returns TextUtils.toHtml of
	 * the plain text and false returns the plain text unchanged. For example, with HTML null and
	 * plain "notes", true gives the converted text and false gives "notes".
	 */
	public String resolveDocumentation(boolean resolve)
	{
		if (this.documentation != null)
			return this.documentation;
		if (resolve)
			return TextUtils.toHtml(this.documentationPlain);
		return this.documentationPlain;
	}

	/**
	 * Fires under the same "documentation" name as the HTML setter, so a listener cannot tell from
	 * the name alone which form changed. It also fires "htmlDocumentation", since the derived HTML
	 * may now differ.
	 */
	public void setDocumentationPlain(String documentation)
	{
		if (this.documentationPlain != documentation && (this.documentationPlain == null || !this.documentationPlain.equals(documentation)))
		{
			String old = this.documentationPlain;
			this.documentationPlain = documentation;
			commitChange();
			fireChange("documentation", (Object)old, (Object)this.documentationPlain);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return this.documentationPlain;
	}

	/**
	 * The voice and reference methods below follow the same pattern as the comment methods: lazy
	 * getter, public setter that notifies, internal setter with listener and tracker work.
	 */
	public void setVoiceList(VoiceList voiceList)
	{
		setVoiceListInternal(voiceList, true);
	}

	public VoiceList getVoiceList()
	{
		return resolveVoiceList(true);
	}

	/**
	 * Voice counterpart of setCommentListInternal, using voiceListener and attaching under
	 * "voices".
	 */
	public void setVoiceListInternal(VoiceList voiceList, boolean notify)
	{
		VoiceList oldList = this.voiceList;
		this.voiceList = voiceList;
		if (oldList != null)
		{
			if (this.voiceListener != null)
			{
				ModelNode2[] elements = oldList.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; ++i)
					elements[i].removeReferencedBy(this.voiceListener);
			}
			oldList.release();
		}
		if (voiceList != null)
		{
			ModelNode2[] elements = voiceList.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && this.voiceListener == null)
				this.voiceListener = getReferenceProperty("voices");
			for (int i = 0; i < count; ++i)
			{
				elements[i].addReferencedBy(this.voiceListener);
				ChangeTracker tracker = elements[i].getChangeTracker();
				if (tracker != null)
				{
					// keep the node's subscriptions across re-registration with the tracker
					Subscription[] subs = null;
					try
					{
						// Subscriptions are saved and restored around re-tracking for the same
						// reason as for comments, so re-registering does not drop a voice
						// element's views.
						subs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null)
						{
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; ++j)
								elements[i].addModelView(subs[j]);
						}
					}
				}
			}
			voiceList.attach(this, "voices", true);
		}
		else
			this.voiceListener = null;
		if (notify)
		{
			commitChange();
			fireChange("voices", oldList, voiceList);
			registerChange();
		}
	}

	/**
	 * Creates an empty VoiceList without events when resolve is true and none exists.
	 */
	protected VoiceList resolveVoiceList(boolean resolve)
	{
		if (resolve && this.voiceList == null)
			setVoiceListInternal(new VoiceList(), false);
		return this.voiceList;
	}

	public void setReferenceList(ReferenceList referenceList)
	{
		setReferenceListInternal(referenceList, true);
	}

	public ReferenceList getReferenceList()
	{
		return resolveReferenceList(true);
	}

	/**
	 * Reference counterpart of setCommentListInternal, using referenceListener and attaching under
	 * "references".
	 */
	public void setReferenceListInternal(ReferenceList referenceList, boolean notify)
	{
		ReferenceList oldList = this.referenceList;
		this.referenceList = referenceList;
		if (oldList != null)
		{
			if (this.referenceListener != null)
			{
				ModelNode2[] elements = oldList.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; ++i)
					elements[i].removeReferencedBy(this.referenceListener);
			}
			oldList.release();
		}
		if (referenceList != null)
		{
			ModelNode2[] elements = referenceList.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && this.referenceListener == null)
				this.referenceListener = getReferenceProperty("references");
			for (int i = 0; i < count; ++i)
			{
				elements[i].addReferencedBy(this.referenceListener);
				ChangeTracker tracker = elements[i].getChangeTracker();
				if (tracker != null)
				{
					// keep the node's subscriptions across re-registration with the tracker
					Subscription[] subs = null;
					try
					{
						// Saves and restores subscriptions around re-tracking, as in the comment
						// and voice setters.
						subs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null)
						{
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; ++j)
								elements[i].addModelView(subs[j]);
						}
					}
				}
			}
			referenceList.attach(this, "references", true);
		}
		else
			this.referenceListener = null;
		if (notify)
		{
			commitChange();
			fireChange("references", oldList, referenceList);
			registerChange();
		}
	}

	/**
	 * Creates an empty ReferenceList without events when resolve is true and none exists.
	 */
	protected ReferenceList resolveReferenceList(boolean resolve)
	{
		if (resolve && this.referenceList == null)
			setReferenceListInternal(new ReferenceList(), false);
		return this.referenceList;
	}

	/**
	 * Transit endpoints are stored as plain strings, with the null-safe change test used by the
	 * other string setters.
	 */
	public void setTransitFrom(String transitFrom)
	{
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
		{
			String old = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange("transitFrom", (Object)old, (Object)this.transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return this.transitFrom;
	}

	public void setTransitTo(String transitTo)
	{
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
		{
			String old = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange("transitTo", (Object)old, (Object)this.transitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return this.transitTo;
	}

	/**
	 * Project-management values are compared by identity. After the events fire, the old value
	 * loses this element's PmListener and the new value gains it. The listener is created on first
	 * use and dropped when the value is cleared. The next six setters repeat this pattern, each
	 * with its own listener field.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if (this.pmStatus != pmStatus)
		{
			PmStatus old = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange("pmStatus", old, pmStatus);
			registerChange();
			if (old != null)
				old.removeReferencedBy(this.pmStatusListener);
			if (pmStatus != null)
			{
				if (this.pmStatusListener == null)
					this.pmStatusListener = new PmListener(this, "pmStatus");
				pmStatus.addReferencedBy(this.pmStatusListener);
			}
			else
				this.pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, using pmDifficultyListener.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange("pmDifficulty", old, pmDifficulty);
			registerChange();
			if (old != null)
				old.removeReferencedBy(this.pmDifficultyListener);
			if (pmDifficulty != null)
			{
				if (this.pmDifficultyListener == null)
					this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
				pmDifficulty.addReferencedBy(this.pmDifficultyListener);
			}
			else
				this.pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, using pmPriorityListener.
	 */
	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriority != pmPriority)
		{
			PmPriority old = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange("pmPriority", old, pmPriority);
			registerChange();
			if (old != null)
				old.removeReferencedBy(this.pmPriorityListener);
			if (pmPriority != null)
			{
				if (this.pmPriorityListener == null)
					this.pmPriorityListener = new PmListener(this, "pmPriority");
				pmPriority.addReferencedBy(this.pmPriorityListener);
			}
			else
				this.pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, using pmVersionListener.
	 */
	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersion != pmVersion)
		{
			PmVersion old = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange("pmVersion", old, pmVersion);
			registerChange();
			if (old != null)
				old.removeReferencedBy(this.pmVersionListener);
			if (pmVersion != null)
			{
				if (this.pmVersionListener == null)
					this.pmVersionListener = new PmListener(this, "pmVersion");
				pmVersion.addReferencedBy(this.pmVersionListener);
			}
			else
				this.pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, using pmIterationListener.
	 */
	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIteration != pmIteration)
		{
			PmIteration old = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange("pmIteration", old, pmIteration);
			registerChange();
			if (old != null)
				old.removeReferencedBy(this.pmIterationListener);
			if (pmIteration != null)
			{
				if (this.pmIterationListener == null)
					this.pmIterationListener = new PmListener(this, "pmIteration");
				pmIteration.addReferencedBy(this.pmIterationListener);
			}
			else
				this.pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, using pmPhaseListener.
	 */
	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhase != pmPhase)
		{
			PmPhase old = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange("pmPhase", old, pmPhase);
			registerChange();
			if (old != null)
				old.removeReferencedBy(this.pmPhaseListener);
			if (pmPhase != null)
			{
				if (this.pmPhaseListener == null)
					this.pmPhaseListener = new PmListener(this, "pmPhase");
				pmPhase.addReferencedBy(this.pmPhaseListener);
			}
			else
				this.pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, using pmDisciplineListener.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange("pmDiscipline", old, pmDiscipline);
			registerChange();
			if (old != null)
				old.removeReferencedBy(this.pmDisciplineListener);
			if (pmDiscipline != null)
			{
				if (this.pmDisciplineListener == null)
					this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
				pmDiscipline.addReferencedBy(this.pmDisciplineListener);
			}
			else
				this.pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}

	/**
	 * Loading calls this with a null fallback, so the read result decides the stored author.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
		{
			String old = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange("pmAuthor", (Object)old, (Object)this.pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return this.pmAuthor;
	}

	/**
	 * Loading calls this with a null fallback, as for the author.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			String old = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange("pmCreateDateTime", (Object)old, (Object)this.pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}

	/**
	 * Only commitChange and fireChange run here when the value changes; there is no registerChange
	 * call in this setter.
	 */
	public void setPmLastModified(String pmLastModified)
	{
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
		{
			String old = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange("pmLastModified", (Object)old, (Object)this.pmLastModified);
		}
	}

	public String getPmLastModified()
	{
		return this.pmLastModified;
	}

	/**
	 * After the usual events, the ElementIdManager singleton is asked to refresh this element, so
	 * every user ID change goes through it, including one made while loading.
	 */
	public void setUserId(String userId)
	{
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
		{
			String old = this.userId;
			this.userId = userId;
			commitChange();
			fireChange("userID", (Object)old, (Object)this.userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return this.userId;
	}

	/**
	 * Int comparison, so an equal value fires nothing. Saving omits 0.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if (this.userIdLastNumericValue != userIdLastNumericValue)
		{
			int old = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireChange("userIDLastNumericValue", old, this.userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return this.userIdLastNumericValue;
	}

	/**
	 * Uses the same null-safe change test and event sequence as the other string setters.
	 */
	public void setConstraint(String constraint)
	{
		if (this.constraint != constraint && (this.constraint == null || !this.constraint.equals(constraint)))
		{
			String old = this.constraint;
			this.constraint = constraint;
			commitChange();
			fireChange("constraint", (Object)old, (Object)this.constraint);
			registerChange();
		}
	}

	public String getConstraint()
	{
		return this.constraint;
	}
}
