/*
 * Holds one model element's extra properties and keeps them in step with change notification,
 * back-references and XML save and load. The properties are stereotypes, tagged values, a quality
 * score and reason, comments, rich and plain documentation, voices, references, two transit
 * strings, seven PM child nodes, author and date strings, a user id and a counter. Each setter
 * stores the new value, moves a per-property ChangeListener2 proxy from the old nodes to the new
 * ones, and signals through commitChange, fireChange and registerChange. The string-keyed
 * accessors route generic property access by key to these typed setters and getters and pass any
 * other key to the superclass. buildSaveStateInner writes values that differ from their defaults,
 * and loadChildren and loadExtras read them back, split by the same child flag used on writing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem54 extends ModelElement
{
	/**
	 * These key strings match the literals the dispatch methods compare against; the plain
	 * documentation is saved under "documentation_plain", which has no constant here.
	 */
	public static final String KEY_STEREOTYPES = "stereotypes";
	public static final String KEY_TAGGED_VALUES = "taggedValues";
	public static final String KEY_QUALITY_SCORE = "qualityScore";
	public static final String KEY_QUALITY_REASON = "qualityReason";
	public static final String KEY_COMMENTS = "comments";
	public static final String KEY_DOCUMENTATION = "documentation";
	public static final String KEY_VOICES = "voices";
	public static final String KEY_REFERENCES = "references";
	public static final String KEY_TRANSIT_FROM = "transitFrom";
	public static final String KEY_TRANSIT_TO = "transitTo";
	public static final String KEY_PM_STATUS = "pmStatus";
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
	public static final String KEY_PM_PRIORITY = "pmPriority";
	public static final String KEY_PM_VERSION = "pmVersion";
	public static final String KEY_PM_ITERATION = "pmIteration";
	public static final String KEY_PM_PHASE = "pmPhase";
	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
	public static final String KEY_PM_AUTHOR = "pmAuthor";
	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
	public static final String KEY_USER_ID = "userID";
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	/**
	 * Stays null until a getter, a load or a setter supplies a list; getStereotypes() creates an
	 * empty list on demand.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Listener added to every stereotype node through addReferencedBy; it is created only when a
	 * non-empty list is set and is dropped when the list is set to null.
	 */
	private ChangeListener2 stereotypesProxy;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesProxy;
	/**
	 * -1 marks an unscored item: save skips it, the property descriptor uses -1 as its default,
	 * and getPropertyValue turns it into the string "-1".
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsProxy;
	/**
	 * Set by onChange and passed to the ElementCommand descriptor that getProperty builds for
	 * "comments"; it is null until onChange has run for that key.
	 */
	private ElementFactory5 commentsListener;
	/**
	 * Rich documentation; while it is null, getDocumentation falls back to documentationPlain.
	 */
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesProxy;
	private ElementFactory5 voicesListener;
	private ReferenceList references = null;
	private ChangeListener2 referencesProxy;
	private ElementFactory5 referencesListener;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusProxy;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyProxy;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityProxy;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionProxy;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationProxy;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseProxy;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineProxy;
	/**
	 * Taken from DefaultsProvider when the object is built; loading a file replaces it with the
	 * file's value or with null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the default, so save omits the counter while it is 0.
	 */
	private int userIdLastNumericValue = 0;

	public WorkItem54(ElementType elementType)
	{
		super(elementType);
		// Every instance starts with the meta value "Object", whatever element type is passed in.
		setMetaValue("Object");
	}

	public void setStereotypes(StereotypeList stereotypes)
	{
		setStereotypes(stereotypes, true);
	}

	public StereotypeList getStereotypes()
	{
		return getStereotypes(true);
	}

	/**
	 * The flag decides whether the swap is published: true commits, fires and registers the
	 * change, and false makes a silent swap, which getStereotypes(true) uses for lazy creation.
	 * The steps run in a fixed order: take the old list and unhook the proxy from its items,
	 * detach it, hook the proxy onto the new items, then attach the new list. Example: replacing a
	 * list of two stereotypes with one of three calls removeReferencedBy twice and addReferencedBy
	 * three times.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean flag)
	{
		StereotypeList stereotypelist = this.stereotypes;
		this.stereotypes = stereotypes;
		if (stereotypelist != null)
		{
			// Without a proxy no references were ever added, so there is nothing to remove.
			if (stereotypesProxy != null)
			{
				ModelNode2 amodelnode[] = stereotypelist.getItems();
				int i = amodelnode != null ? amodelnode.length : 0;
				for (int j = 0; j < i; j++)
					amodelnode[j].removeReferencedBy(stereotypesProxy);

			}
			stereotypelist.detach();
		}
		if (stereotypes != null)
		{
			ModelNode2 amodelnode1[] = stereotypes.getItems();
			int k = amodelnode1 != null ? amodelnode1.length : 0;
			// getReferenceProperty creates and caches a StereotypeListener; an empty new list
			// leaves the proxy as it was.
			if (k > 0 && stereotypesProxy == null)
				stereotypesProxy = getReferenceProperty("stereotypes");
			for (int l = 0; l < k; l++)
				amodelnode1[l].addReferencedBy(stereotypesProxy);

			// Stereotypes attach with false, while the comment, voice and reference lists attach
			// with true.
			stereotypes.attach(this, "stereotypes", false);
		}
		else
		{
			stereotypesProxy = null;
		}
		// The commit-fire-register order is shared by nearly all setters here; setPmLastModified
		// is the one exception.
		if (flag)
		{
			commitChange();
			fireChange("stereotypes", (Object) stereotypelist, (Object) stereotypes);
			registerChange();
		}
	}

	/**
	 * Returns null only when flag is false and no list has been set yet.
	 */
	protected StereotypeList getStereotypes(boolean flag)
	{
		if (flag && stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Builds a new descriptor on each call. Only the stereotypes descriptor forces its list into
	 * existence, because it receives getStereotypes(true). The PM keys map to
	 * EnumPropertyDescriptor with a type name, such as "pmStatus" to "PMStatus". Unknown keys fall
	 * through to super.getProperty.
	 */
	@Override
	public PropertyDescriptor getProperty(String s)
	{
		if ("stereotypes".equals(s))
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {
				"Stereotype"
			}, getStereotypes(true));
		if ("taggedValues".equals(s))
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] {
				"TaggedValueContainer"
			}, false);
		if ("qualityScore".equals(s))
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		if ("qualityReason".equals(s))
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		if ("comments".equals(s))
			return new ElementCommand(this, "comments", "Comments", true, new String[] {
				"Comment"
			}, commentsListener);
		if ("documentation".equals(s))
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		if ("voices".equals(s))
			return new ElementCommand(this, "voices", "Voices", true, new String[] {
				"Voice"
			}, voicesListener);
		if ("references".equals(s))
			return new ElementCommand(this, "references", "References", true, new String[] {
				"Reference"
			}, referencesListener);
		if ("transitFrom".equals(s))
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		if ("transitTo".equals(s))
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		if ("pmStatus".equals(s))
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {
				"PMStatus"
			});
		if ("pmDifficulty".equals(s))
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {
				"PMDifficulty"
			});
		if ("pmPriority".equals(s))
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {
				"PMPriority"
			});
		if ("pmVersion".equals(s))
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {
				"PMVersion"
			});
		if ("pmIteration".equals(s))
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {
				"PMIteration"
			});
		if ("pmPhase".equals(s))
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {
				"PMPhase"
			});
		if ("pmDiscipline".equals(s))
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {
				"PMDiscipline"
			});
		// The default shown for author and creation time is read from DefaultsProvider on each
		// call, not taken from the field.
		if ("pmAuthor".equals(s))
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if ("pmCreateDateTime".equals(s))
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if ("pmLastModified".equals(s))
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		if ("userID".equals(s))
			return new StringProperty(this, "userID", "User ID", true, null);
		if ("userIDLastNumericValue".equals(s))
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		else
			return super.getProperty(s);
	}

	/**
	 * Lazily creates and caches one listener per list property. Tagged values and the PM nodes
	 * create their listeners directly in their own setters, so those keys go to super here.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String s)
	{
		if ("stereotypes".equals(s))
		{
			if (stereotypesProxy == null)
				stereotypesProxy = new StereotypeListener(this, "stereotypes");
			return stereotypesProxy;
		}
		if ("comments".equals(s))
		{
			if (commentsProxy == null)
				commentsProxy = new CollectionListener(this, "comments");
			return commentsProxy;
		}
		if ("voices".equals(s))
		{
			if (voicesProxy == null)
				voicesProxy = new CollectionListener(this, "voices");
			return voicesProxy;
		}
		if ("references".equals(s))
		{
			if (referencesProxy == null)
				referencesProxy = new CollectionListener(this, "references");
			return referencesProxy;
		}
		else
		{
			return super.getReferenceProperty(s);
		}
	}

	/**
	 * Each value is written only when it differs from its field default (null, -1 or 0), except
	 * author and creation time, which are always written. The stereotypes and PM children use the
	 * false flag on writeChild, and loadExtras reads exactly those with false; everything written
	 * with true is read back in loadChildren.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writecontext)
		throws IOException
	{
		XmlElement xmlelement = super.buildSaveStateInner(writecontext);
		if (stereotypes != null)
			writeChild(xmlelement, writecontext, "stereotypes", ((ModelNode2) (stereotypes)), false);
		if (taggedValues != null)
			writeChild(xmlelement, writecontext, "taggedValues", ((ModelNode2) (taggedValues)), true);
		if (qualityScore != -1)
			writeInt(xmlelement, "qualityScore", qualityScore);
		if (qualityReason != null)
			writeString(xmlelement, "qualityReason", qualityReason);
		if (comments != null)
			writeChild(xmlelement, writecontext, "comments", ((ModelNode2) (comments)), true);
		if (documentation != null)
			writeString(xmlelement, "documentation", documentation);
		// An empty plain documentation is left out
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(xmlelement, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(xmlelement, writecontext, "voices", ((ModelNode2) (voices)), true);
		if (references != null)
			writeChild(xmlelement, writecontext, "references", ((ModelNode2) (references)), true);
		if (transitFrom != null)
			writeString(xmlelement, "transitFrom", transitFrom);
		if (transitTo != null)
			writeString(xmlelement, "transitTo", transitTo);
		if (pmStatus != null)
			writeChild(xmlelement, writecontext, "pmStatus", ((ModelNode2) (pmStatus)), false);
		if (pmDifficulty != null)
			writeChild(xmlelement, writecontext, "pmDifficulty", ((ModelNode2) (pmDifficulty)), false);
		if (pmPriority != null)
			writeChild(xmlelement, writecontext, "pmPriority", ((ModelNode2) (pmPriority)), false);
		if (pmVersion != null)
			writeChild(xmlelement, writecontext, "pmVersion", ((ModelNode2) (pmVersion)), false);
		if (pmIteration != null)
			writeChild(xmlelement, writecontext, "pmIteration", ((ModelNode2) (pmIteration)), false);
		if (pmPhase != null)
			writeChild(xmlelement, writecontext, "pmPhase", ((ModelNode2) (pmPhase)), false);
		if (pmDiscipline != null)
			writeChild(xmlelement, writecontext, "pmDiscipline", ((ModelNode2) (pmDiscipline)), false);
		writeString(xmlelement, "pmAuthor", pmAuthor);
		writeString(xmlelement, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null)
			writeString(xmlelement, "pmLastModified", pmLastModified);
		if (userId != null)
			writeString(xmlelement, "userID", userId);
		if (userIdLastNumericValue != 0)
			writeInt(xmlelement, "userIDLastNumericValue", userIdLastNumericValue);
		return xmlelement;
	}

	/**
	 * Runs the superclass load first and then each setter with notifications on, so loading fires
	 * change events. Most reads pass the current field as the fallback, while author and creation
	 * time pass null. Stereotypes and the PM nodes are read later in loadExtras.
	 */
	@Override
	protected void loadChildren(XmlElement xmlelement, ReadContext readcontext, ReadOptions readoptions)
		throws IOException, ParseException
	{
		super.loadChildren(xmlelement, readcontext, readoptions);
		// A null result leaves the current tagged-value list in place instead of clearing it.
		TaggedValueList taggedvaluelist = (TaggedValueList) readChild(xmlelement, readcontext, "taggedValues", ((ModelNode2) (taggedValues)), true, readoptions);
		if (taggedvaluelist != null)
			setTaggedValues(taggedvaluelist);
		setQualityScore(readInt(xmlelement, "qualityScore", qualityScore));
		setQualityReason(readString(xmlelement, "qualityReason", qualityReason));
		// A null array clears the comments. A non-null array, even an empty one, installs a new
		// CommentList, so an empty array gives an empty list rather than null.
		ModelNode2 amodelnode[] = readChildren(xmlelement, readcontext, "comments", (ModelNode2[]) null, true, readoptions);
		if (amodelnode == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int i = amodelnode.length;
			// The list is installed while still empty, so setComments' per-element proxy and
			// tracker loop does nothing; the elements arrive afterwards through add.
			setComments(new CommentList());
			for (int j = 0; j < i; j++)
				comments.add(amodelnode[j]);

		}
		// Rich and plain documentation are loaded separately; each setter fires a "documentation"
		// change when its value differs.
		setDocumentation(readString(xmlelement, "documentation", documentation));
		setDocumentationPlain(readString(xmlelement, "documentation_plain", documentationPlain));
		ModelNode2 amodelnode1[] = readChildren(xmlelement, readcontext, "voices", (ModelNode2[]) null, true, readoptions);
		if (amodelnode1 == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int k = amodelnode1.length;
			setVoices(new VoiceList());
			for (int l = 0; l < k; l++)
				voices.add(amodelnode1[l]);

		}
		ModelNode2 amodelnode2[] = readChildren(xmlelement, readcontext, "references", (ModelNode2[]) null, true, readoptions);
		if (amodelnode2 == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int i1 = amodelnode2.length;
			setReferences(new ReferenceList());
			for (int j1 = 0; j1 < i1; j1++)
				references.add(amodelnode2[j1]);

		}
		setTransitFrom(readString(xmlelement, "transitFrom", transitFrom));
		setTransitTo(readString(xmlelement, "transitTo", transitTo));
		// A null fallback means a file without these entries leaves author and creation time null,
		// not the constructor defaults.
		setPmAuthor(readString(xmlelement, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(xmlelement, "pmCreateDateTime", (String) null));
		setPmLastModified(readString(xmlelement, "pmLastModified", pmLastModified));
		setUserId(readString(xmlelement, "userID", userId));
		setUserIdLastNumericValue(readInt(xmlelement, "userIDLastNumericValue", userIdLastNumericValue));
	}

	/**
	 * Reads the children saved with the false flag, after the superclass extras.
	 */
	@Override
	protected void loadExtras(XmlElement xmlelement, ReadContext readcontext, ReadOptions readoptions)
		throws IOException, ParseException
	{
		super.loadExtras(xmlelement, readcontext, readoptions);
		// As with comments, null clears the stereotypes and drops their proxy, and any array
		// installs a fresh StereotypeListImpl that is then filled through add.
		ModelNode2 amodelnode[] = readChildren(xmlelement, readcontext, "stereotypes", (ModelNode2[]) null, false, readoptions);
		if (amodelnode == null)
		{
			setStereotypes((StereotypeList) null);
		}
		else
		{
			int i = amodelnode.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int j = 0; j < i; j++)
				stereotypes.add(amodelnode[j]);

		}
		// Each PM node is set only when the read returns non-null, so a missing child keeps the
		// current value.
		PmStatus pmstatus = (PmStatus) readChild(xmlelement, readcontext, "pmStatus", ((ModelNode2) (pmStatus)), false, readoptions);
		if (pmstatus != null)
			setPmStatus(pmstatus);
		PmDifficulty pmdifficulty = (PmDifficulty) readChild(xmlelement, readcontext, "pmDifficulty", ((ModelNode2) (pmDifficulty)), false, readoptions);
		if (pmdifficulty != null)
			setPmDifficulty(pmdifficulty);
		PmPriority pmpriority = (PmPriority) readChild(xmlelement, readcontext, "pmPriority", ((ModelNode2) (pmPriority)), false, readoptions);
		if (pmpriority != null)
			setPmPriority(pmpriority);
		PmVersion pmversion = (PmVersion) readChild(xmlelement, readcontext, "pmVersion", ((ModelNode2) (pmVersion)), false, readoptions);
		if (pmversion != null)
			setPmVersion(pmversion);
		PmIteration pmiteration = (PmIteration) readChild(xmlelement, readcontext, "pmIteration", ((ModelNode2) (pmIteration)), false, readoptions);
		if (pmiteration != null)
			setPmIteration(pmiteration);
		PmPhase pmphase = (PmPhase) readChild(xmlelement, readcontext, "pmPhase", ((ModelNode2) (pmPhase)), false, readoptions);
		if (pmphase != null)
			setPmPhase(pmphase);
		PmDiscipline pmdiscipline = (PmDiscipline) readChild(xmlelement, readcontext, "pmDiscipline", ((ModelNode2) (pmDiscipline)), false, readoptions);
		if (pmdiscipline != null)
			setPmDiscipline(pmdiscipline);
	}

	/**
	 * Replaces the whole list for the given key and returns true, or defers to super for other
	 * keys.
	 */
	@Override
	public boolean setCollectionProperty(String s, ElementReference elementreference)
	{
		if ("stereotypes".equals(s))
		{
			// Unlike the other three keys, this branch has no null check and always wraps the
			// argument in a new StereotypeListImpl.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) elementreference));
			return true;
		}
		if ("comments".equals(s))
		{
			setComments(elementreference != null ? new CommentList((ElementList3) elementreference) : null);
			return true;
		}
		if ("voices".equals(s))
		{
			setVoices(elementreference != null ? new VoiceList((ElementList3) elementreference) : null);
			return true;
		}
		if ("references".equals(s))
		{
			setReferences(elementreference != null ? new ReferenceList((ElementList3) elementreference) : null);
			return true;
		}
		else
		{
			return super.setCollectionProperty(s, elementreference);
		}
	}

	/**
	 * Goes through the public getters, which create empty lists on demand, so these four keys
	 * never return null.
	 */
	@Override
	public ElementReference getListProperty(String s)
	{
		if ("stereotypes".equals(s))
			return getStereotypes();
		if ("comments".equals(s))
			return getComments();
		if ("voices".equals(s))
			return getVoices();
		if ("references".equals(s))
			return getReferences();
		else
			return super.getListProperty(s);
	}

	/**
	 * Each branch casts the node to the property's type, so a node of another type raises
	 * ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String s, ModelNode2 modelnode)
	{
		if ("taggedValues".equals(s))
		{
			setTaggedValues((TaggedValueList) modelnode);
			return true;
		}
		if ("pmStatus".equals(s))
		{
			setPmStatus((PmStatus) modelnode);
			return true;
		}
		if ("pmDifficulty".equals(s))
		{
			setPmDifficulty((PmDifficulty) modelnode);
			return true;
		}
		if ("pmPriority".equals(s))
		{
			setPmPriority((PmPriority) modelnode);
			return true;
		}
		if ("pmVersion".equals(s))
		{
			setPmVersion((PmVersion) modelnode);
			return true;
		}
		if ("pmIteration".equals(s))
		{
			setPmIteration((PmIteration) modelnode);
			return true;
		}
		if ("pmPhase".equals(s))
		{
			setPmPhase((PmPhase) modelnode);
			return true;
		}
		if ("pmDiscipline".equals(s))
		{
			setPmDiscipline((PmDiscipline) modelnode);
			return true;
		}
		else
		{
			return super.setElementProperty(s, modelnode);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String s)
	{
		if ("taggedValues".equals(s))
			return getTaggedValues();
		if ("pmStatus".equals(s))
			return getPmStatus();
		if ("pmDifficulty".equals(s))
			return getPmDifficulty();
		if ("pmPriority".equals(s))
			return getPmPriority();
		if ("pmVersion".equals(s))
			return getPmVersion();
		if ("pmIteration".equals(s))
			return getPmIteration();
		if ("pmPhase".equals(s))
			return getPmPhase();
		if ("pmDiscipline".equals(s))
			return getPmDiscipline();
		else
			return super.getElementProperty(s);
	}

	/**
	 * For tagged values, adding and setting both replace the whole list.
	 */
	@Override
	public boolean addElementProperty(String s, ModelNode2 modelnode)
	{
		if ("taggedValues".equals(s))
		{
			setTaggedValues((TaggedValueList) modelnode);
			return true;
		}
		else
		{
			return super.addElementProperty(s, modelnode);
		}
	}

	/**
	 * Returns the tagged-value list itself, which may be null.
	 */
	@Override
	public ModelNode2 getElementRef(String s)
	{
		if ("taggedValues".equals(s))
			return getTaggedValues();
		else
			return super.getElementRef(s);
	}

	/**
	 * Returns true as soon as any reference, voice or comment element, or the tagged-value list,
	 * is owned by a diagram, checking in that order; otherwise the superclass decides.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		// Reads the fields directly, so this check never triggers lazy list creation.
		if (references != null)
		{
			Iterator iterator = references.iterator();
			do
			{
				if (!iterator.hasNext())
					break;
				// Every list item is cast to ModelElement35; an item of another type raises
				// ClassCastException.
				if (((ModelElement35) iterator.next()).isOwnedByDiagram())
					return true;
			}
			while (true);
		}
		if (voices != null)
		{
			Iterator iterator1 = voices.iterator();
			do
			{
				if (!iterator1.hasNext())
					break;
				if (((ModelElement35) iterator1.next()).isOwnedByDiagram())
					return true;
			}
			while (true);
		}
		if (comments != null)
		{
			Iterator iterator2 = comments.iterator();
			do
			{
				if (!iterator2.hasNext())
					break;
				if (((ModelElement35) iterator2.next()).isOwnedByDiagram())
					return true;
			}
			while (true);
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	/**
	 * Only the score and the counter are int properties here; other keys go to super.
	 */
	@Override
	public boolean setIntProperty(String s, int i)
	{
		if ("qualityScore".equals(s))
		{
			setQualityScore(i);
			return true;
		}
		if ("userIDLastNumericValue".equals(s))
		{
			setUserIdLastNumericValue(i);
			return true;
		}
		else
		{
			return super.setIntProperty(s, i);
		}
	}

	@Override
	public int getIntProperty(String s)
	{
		if ("qualityScore".equals(s))
			return getQualityScore();
		if ("userIDLastNumericValue".equals(s))
			return getUserIdLastNumericValue();
		else
			return super.getIntProperty(s);
	}

	/**
	 * Returns display strings: ints pass through String.valueOf, so an unscored item yields "-1".
	 */
	@Override
	public String getPropertyValue(String s)
	{
		if ("qualityScore".equals(s))
			return String.valueOf(getQualityScore());
		if ("qualityReason".equals(s))
			return getQualityReason();
		// The generic "documentation" value is the plain text; the rich form is read through
		// getStringPropertyFlag.
		if ("documentation".equals(s))
			return getDocumentationPlain();
		if ("transitFrom".equals(s))
			return getTransitFrom();
		if ("transitTo".equals(s))
			return getTransitTo();
		if ("pmAuthor".equals(s))
			return getPmAuthor();
		if ("pmCreateDateTime".equals(s))
			return getPmCreateDateTime();
		if ("pmLastModified".equals(s))
			return getPmLastModified();
		if ("userID".equals(s))
			return getUserId();
		if ("userIDLastNumericValue".equals(s))
			return String.valueOf(getUserIdLastNumericValue());
		else
			return super.getPropertyValue(s);
	}

	/**
	 * "documentation" writes the plain text here, while setStringPropertyB writes the rich form.
	 */
	@Override
	public boolean setStringProperty(String s, String s1)
	{
		if ("qualityReason".equals(s))
		{
			setQualityReason(s1);
			return true;
		}
		if ("documentation".equals(s))
		{
			setDocumentationPlain(s1);
			return true;
		}
		if ("transitFrom".equals(s))
		{
			setTransitFrom(s1);
			return true;
		}
		if ("transitTo".equals(s))
		{
			setTransitTo(s1);
			return true;
		}
		if ("pmAuthor".equals(s))
		{
			setPmAuthor(s1);
			return true;
		}
		if ("pmCreateDateTime".equals(s))
		{
			setPmCreateDateTime(s1);
			return true;
		}
		if ("pmLastModified".equals(s))
		{
			setPmLastModified(s1);
			return true;
		}
		if ("userID".equals(s))
		{
			setUserId(s1);
			return true;
		}
		else
		{
			return super.setStringProperty(s, s1);
		}
	}

	/**
	 * These three keys replace the whole list instead of appending; stereotypes are not handled
	 * here and go to super.
	 */
	@Override
	public boolean addCollectionProperty(String s, ElementReference elementreference)
	{
		if ("comments".equals(s))
		{
			setComments(elementreference != null ? new CommentList((ElementList3) elementreference) : null);
			return true;
		}
		if ("voices".equals(s))
		{
			setVoices(elementreference != null ? new VoiceList((ElementList3) elementreference) : null);
			return true;
		}
		if ("references".equals(s))
		{
			setReferences(elementreference != null ? new ReferenceList((ElementList3) elementreference) : null);
			return true;
		}
		else
		{
			return super.addCollectionProperty(s, elementreference);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String s)
	{
		if ("comments".equals(s))
			return getComments();
		if ("voices".equals(s))
			return getVoices();
		if ("references".equals(s))
			return getReferences();
		else
			return super.getCollectionProperty(s);
	}

	/**
	 * Stores the holder for the matching list so later getProperty calls can pass it to the
	 * descriptor.
	 */
	@Override
	public void onChange(String s, ElementFactory5 listholder)
	{
		if ("comments".equals(s))
		{
			commentsListener = listholder;
			return;
		}
		if ("voices".equals(s))
		{
			voicesListener = listholder;
			return;
		}
		if ("references".equals(s))
		{
			referencesListener = listholder;
			return;
		}
		else
		{
			super.onChange(s, listholder);
			return;
		}
	}

	/**
	 * Sets the rich documentation under the "documentation" key.
	 */
	@Override
	public boolean setStringPropertyB(String s, String s1)
	{
		if ("documentation".equals(s))
		{
			setDocumentation(s1);
			return true;
		}
		else
		{
			return super.setStringPropertyB(s, s1);
		}
	}

	/**
	 * The flag is passed to getDocumentation and controls HTML conversion of the plain fallback.
	 */
	@Override
	public String getStringPropertyFlag(String s, boolean flag)
	{
		if ("documentation".equals(s))
			return getDocumentation(flag);
		else
			return super.getStringPropertyFlag(s, flag);
	}

	/**
	 * Only a different list instance triggers work. Unlike setStereotypes, this fires the change
	 * before moving the proxy from the old list to the new one.
	 */
	public void setTaggedValues(TaggedValueList taggedvaluelist)
	{
		if (taggedValues != taggedvaluelist)
		{
			TaggedValueList taggedvaluelist1 = taggedValues;
			taggedValues = taggedvaluelist;
			// The change is committed, fired and registered before the reference and tracker
			// rewiring below runs.
			commitChange();
			fireChange("taggedValues", (Object) taggedvaluelist1, (Object) taggedvaluelist);
			registerChange();
			if (taggedvaluelist1 != null)
				taggedvaluelist1.removeReferencedBy(taggedValuesProxy);
			if (taggedvaluelist != null)
			{
				if (taggedValuesProxy == null)
					taggedValuesProxy = new TaggedValueListener(this, "taggedValues");
				taggedvaluelist.addReferencedBy(taggedValuesProxy);
				// The new list is tracked again by its own tracker and the tracker is set back on
				// it.
				ChangeTracker changetracker = taggedvaluelist.getChangeTracker();
				if (changetracker != null)
				{
					changetracker.track(((ModelNode2) (taggedvaluelist)), false);
					taggedvaluelist.setChangeTracker(changetracker);
				}
			}
			else
			{
				taggedValuesProxy = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Fires with the old and new int values and skips the call when they are equal.
	 */
	public void setQualityScore(int i)
	{
		if (qualityScore != i)
		{
			int j = qualityScore;
			qualityScore = i;
			commitChange();
			fireChange("qualityScore", j, i);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * A null-safe comparison: null to null returns through ==, and "a" to "a" returns through
	 * equals. null to "a" and "a" to null both count as changes.
	 */
	public void setQualityReason(String s)
	{
		if (qualityReason == s || qualityReason != null && qualityReason.equals(s))
		{
			return;
		}
		else
		{
			String s1 = qualityReason;
			qualityReason = s;
			commitChange();
			fireChange("qualityReason", (Object) s1, (Object) s);
			registerChange();
			return;
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList commentlist)
	{
		setComments(commentlist, true);
	}

	public CommentList getComments()
	{
		return getComments(true);
	}

	/**
	 * Works like setStereotypes but uses getElements and release. For each new element it also
	 * re-tracks the element with its own tracker, keeping the element's model views.
	 */
	public void setComments(CommentList commentlist, boolean flag)
	{
		CommentList commentlist1 = comments;
		comments = commentlist;
		// The old list's elements lose the proxy before the list is released.
		if (commentlist1 != null)
		{
			if (commentsProxy != null)
			{
				ModelNode2 amodelnode[] = commentlist1.getElements();
				int i = amodelnode != null ? amodelnode.length : 0;
				for (int j = 0; j < i; j++)
					amodelnode[j].removeReferencedBy(commentsProxy);

			}
			commentlist1.release();
		}
		if (commentlist != null)
		{
			ModelNode2 amodelnode1[] = commentlist.getElements();
			int k = amodelnode1 != null ? amodelnode1.length : 0;
			// Creates the proxy only when there is at least one element; an empty list keeps any
			// existing proxy.
			if (k > 0 && commentsProxy == null)
				commentsProxy = getReferenceProperty("comments");
			for (int l = 0; l < k; l++)
			{
				amodelnode1[l].addReferencedBy(commentsProxy);
				// Elements without a tracker only get the back-reference.
				ChangeTracker changetracker = amodelnode1[l].getChangeTracker();
				if (changetracker != null)
				{
					// Re-register with the tracker, keeping the node's subscriptions
					Subscription asubscription[] = null;
					try
					{
						asubscription = amodelnode1[l].getModelViewArray();
						changetracker.track(amodelnode1[l], false);
						amodelnode1[l].setChangeTracker(changetracker);
					}
					finally
					{
						// Runs even when track or setChangeTracker throws; if getModelViewArray
						// itself failed, the snapshot is null and nothing is restored.
						if (asubscription != null)
						{
							// The views are cleared and then re-added from the snapshot, so the
							// element ends with the views it had before tracking.
							amodelnode1[l].clearViewsNoCheck();
							for (int j1 = 0; j1 < asubscription.length; j1++)
								amodelnode1[l].addModelView(asubscription[j1]);

						}
					}
				}
			}

			commentlist.attach(this, "comments", true);
		}
		else
		{
			commentsProxy = null;
		}
		// With false, as used by getComments(true), no change is committed or fired.
		if (flag)
		{
			commitChange();
			fireChange("comments", (Object) commentlist1, (Object) commentlist);
			registerChange();
		}
	}

	/**
	 * Lazily installs an empty CommentList without firing a change when flag is true.
	 */
	protected CommentList getComments(boolean flag)
	{
		if (flag && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * Besides its own "documentation" change it also fires "htmlDocumentation" with false and
	 * true, after registerChange.
	 */
	public void setDocumentation(String s)
	{
		if (documentation == s || documentation != null && documentation.equals(s))
		{
			return;
		}
		else
		{
			String s1 = documentation;
			documentation = s;
			commitChange();
			fireChange("documentation", (Object) s1, (Object) s);
			registerChange();
			fireChange("htmlDocumentation", false, true);
			return;
		}
	}

	public String getDocumentation()
	{
		return getDocumentation(true);
	}

	/**
	 * Rich documentation wins whenever it is non-null. Otherwise the plain text is returned,
	 * passed through TextUtils.toHtml when flag is true. Example: with documentation null, flag
	 * false returns documentationPlain unchanged.
	 */
	public String getDocumentation(boolean flag)
	{
		if (documentation != null)
			return documentation;
		return flag ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}

	/**
	 * Fires under the same "documentation" key as setDocumentation, so listeners cannot tell the
	 * rich and plain changes apart by key.
	 */
	public void setDocumentationPlain(String s)
	{
		if (documentationPlain == s || documentationPlain != null && documentationPlain.equals(s))
		{
			return;
		}
		else
		{
			String s1 = documentationPlain;
			documentationPlain = s;
			commitChange();
			fireChange("documentation", (Object) s1, (Object) s);
			registerChange();
			fireChange("htmlDocumentation", false, true);
			return;
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList voicelist)
	{
		setVoices(voicelist, true);
	}

	public VoiceList getVoices()
	{
		return getVoices(true);
	}

	/**
	 * Same swap, proxy, tracker and view-restore steps as setComments, applied to the voices list.
	 */
	public void setVoices(VoiceList voicelist, boolean flag)
	{
		VoiceList voicelist1 = voices;
		voices = voicelist;
		if (voicelist1 != null)
		{
			if (voicesProxy != null)
			{
				ModelNode2 amodelnode[] = voicelist1.getElements();
				int i = amodelnode != null ? amodelnode.length : 0;
				for (int j = 0; j < i; j++)
					amodelnode[j].removeReferencedBy(voicesProxy);

			}
			voicelist1.release();
		}
		// A null list drops the proxy so the next non-empty list gets a fresh one through
		// getReferenceProperty.
		if (voicelist != null)
		{
			ModelNode2 amodelnode1[] = voicelist.getElements();
			int k = amodelnode1 != null ? amodelnode1.length : 0;
			if (k > 0 && voicesProxy == null)
				voicesProxy = getReferenceProperty("voices");
			for (int l = 0; l < k; l++)
			{
				amodelnode1[l].addReferencedBy(voicesProxy);
				ChangeTracker changetracker = amodelnode1[l].getChangeTracker();
				if (changetracker != null)
				{
					Subscription asubscription[] = null;
					try
					{
						asubscription = amodelnode1[l].getModelViewArray();
						changetracker.track(amodelnode1[l], false);
						amodelnode1[l].setChangeTracker(changetracker);
					}
					finally
					{
						if (asubscription != null)
						{
							amodelnode1[l].clearViewsNoCheck();
							for (int j1 = 0; j1 < asubscription.length; j1++)
								amodelnode1[l].addModelView(asubscription[j1]);

						}
					}
				}
			}

			voicelist.attach(this, "voices", true);
		}
		else
		{
			voicesProxy = null;
		}
		if (flag)
		{
			commitChange();
			fireChange("voices", (Object) voicelist1, (Object) voicelist);
			registerChange();
		}
	}

	/**
	 * Silently creates an empty VoiceList when flag is true and none is set.
	 */
	protected VoiceList getVoices(boolean flag)
	{
		if (flag && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList referencelist)
	{
		setReferences(referencelist, true);
	}

	public ReferenceList getReferences()
	{
		return getReferences(true);
	}

	/**
	 * Same steps as setComments, for the reference list.
	 */
	public void setReferences(ReferenceList referencelist, boolean flag)
	{
		ReferenceList referencelist1 = references;
		references = referencelist;
		if (referencelist1 != null)
		{
			if (referencesProxy != null)
			{
				ModelNode2 amodelnode[] = referencelist1.getElements();
				int i = amodelnode != null ? amodelnode.length : 0;
				for (int j = 0; j < i; j++)
					amodelnode[j].removeReferencedBy(referencesProxy);

			}
			referencelist1.release();
		}
		if (referencelist != null)
		{
			ModelNode2 amodelnode1[] = referencelist.getElements();
			int k = amodelnode1 != null ? amodelnode1.length : 0;
			if (k > 0 && referencesProxy == null)
				referencesProxy = getReferenceProperty("references");
			for (int l = 0; l < k; l++)
			{
				amodelnode1[l].addReferencedBy(referencesProxy);
				ChangeTracker changetracker = amodelnode1[l].getChangeTracker();
				if (changetracker != null)
				{
					Subscription asubscription[] = null;
					try
					{
						asubscription = amodelnode1[l].getModelViewArray();
						changetracker.track(amodelnode1[l], false);
						amodelnode1[l].setChangeTracker(changetracker);
					}
					finally
					{
						if (asubscription != null)
						{
							amodelnode1[l].clearViewsNoCheck();
							for (int j1 = 0; j1 < asubscription.length; j1++)
								amodelnode1[l].addModelView(asubscription[j1]);

						}
					}
				}
			}

			referencelist.attach(this, "references", true);
		}
		else
		{
			referencesProxy = null;
		}
		if (flag)
		{
			commitChange();
			fireChange("references", (Object) referencelist1, (Object) referencelist);
			registerChange();
		}
	}

	/**
	 * Silently creates an empty ReferenceList when flag is true and none is set.
	 */
	protected ReferenceList getReferences(boolean flag)
	{
		if (flag && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Both transit strings use the same null-safe check as setQualityReason.
	 */
	public void setTransitFrom(String s)
	{
		if (transitFrom == s || transitFrom != null && transitFrom.equals(s))
		{
			return;
		}
		else
		{
			String s1 = transitFrom;
			transitFrom = s;
			commitChange();
			fireChange("transitFrom", (Object) s1, (Object) s);
			registerChange();
			return;
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String s)
	{
		if (transitTo == s || transitTo != null && transitTo.equals(s))
		{
			return;
		}
		else
		{
			String s1 = transitTo;
			transitTo = s;
			commitChange();
			fireChange("transitTo", (Object) s1, (Object) s);
			registerChange();
			return;
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * The seven PM setters share this pattern. They compare identity, publish the change, and then
	 * move a lazily created PmListener. Example: A to B fires (A, B), removes the proxy from A and
	 * adds the same proxy to B. B to null removes it from B and discards the proxy.
	 */
	public void setPmStatus(PmStatus pmstatus)
	{
		if (pmStatus != pmstatus)
		{
			PmStatus pmstatus1 = pmStatus;
			pmStatus = pmstatus;
			commitChange();
			fireChange("pmStatus", (Object) pmstatus1, (Object) pmstatus);
			registerChange();
			// The old node is unhooked with the current proxy before any new proxy could replace
			// it.
			if (pmstatus1 != null)
				pmstatus1.removeReferencedBy(pmStatusProxy);
			if (pmstatus != null)
			{
				if (pmStatusProxy == null)
					pmStatusProxy = new PmListener(this, "pmStatus");
				pmstatus.addReferencedBy(pmStatusProxy);
			}
			else
			{
				pmStatusProxy = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same identity check, notification and PmListener steps as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty pmdifficulty)
	{
		if (pmDifficulty != pmdifficulty)
		{
			PmDifficulty pmdifficulty1 = pmDifficulty;
			pmDifficulty = pmdifficulty;
			commitChange();
			fireChange("pmDifficulty", (Object) pmdifficulty1, (Object) pmdifficulty);
			registerChange();
			if (pmdifficulty1 != null)
				pmdifficulty1.removeReferencedBy(pmDifficultyProxy);
			if (pmdifficulty != null)
			{
				if (pmDifficultyProxy == null)
					pmDifficultyProxy = new PmListener(this, "pmDifficulty");
				pmdifficulty.addReferencedBy(pmDifficultyProxy);
			}
			else
			{
				pmDifficultyProxy = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, for priority.
	 */
	public void setPmPriority(PmPriority pmpriority)
	{
		if (pmPriority != pmpriority)
		{
			PmPriority pmpriority1 = pmPriority;
			pmPriority = pmpriority;
			commitChange();
			fireChange("pmPriority", (Object) pmpriority1, (Object) pmpriority);
			registerChange();
			if (pmpriority1 != null)
				pmpriority1.removeReferencedBy(pmPriorityProxy);
			if (pmpriority != null)
			{
				if (pmPriorityProxy == null)
					pmPriorityProxy = new PmListener(this, "pmPriority");
				pmpriority.addReferencedBy(pmPriorityProxy);
			}
			else
			{
				pmPriorityProxy = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, for version.
	 */
	public void setPmVersion(PmVersion pmversion)
	{
		if (pmVersion != pmversion)
		{
			PmVersion pmversion1 = pmVersion;
			pmVersion = pmversion;
			commitChange();
			fireChange("pmVersion", (Object) pmversion1, (Object) pmversion);
			registerChange();
			if (pmversion1 != null)
				pmversion1.removeReferencedBy(pmVersionProxy);
			if (pmversion != null)
			{
				if (pmVersionProxy == null)
					pmVersionProxy = new PmListener(this, "pmVersion");
				pmversion.addReferencedBy(pmVersionProxy);
			}
			else
			{
				pmVersionProxy = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, for iteration.
	 */
	public void setPmIteration(PmIteration pmiteration)
	{
		if (pmIteration != pmiteration)
		{
			PmIteration pmiteration1 = pmIteration;
			pmIteration = pmiteration;
			commitChange();
			fireChange("pmIteration", (Object) pmiteration1, (Object) pmiteration);
			registerChange();
			if (pmiteration1 != null)
				pmiteration1.removeReferencedBy(pmIterationProxy);
			if (pmiteration != null)
			{
				if (pmIterationProxy == null)
					pmIterationProxy = new PmListener(this, "pmIteration");
				pmiteration.addReferencedBy(pmIterationProxy);
			}
			else
			{
				pmIterationProxy = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, for phase.
	 */
	public void setPmPhase(PmPhase pmphase)
	{
		if (pmPhase != pmphase)
		{
			PmPhase pmphase1 = pmPhase;
			pmPhase = pmphase;
			commitChange();
			fireChange("pmPhase", (Object) pmphase1, (Object) pmphase);
			registerChange();
			if (pmphase1 != null)
				pmphase1.removeReferencedBy(pmPhaseProxy);
			if (pmphase != null)
			{
				if (pmPhaseProxy == null)
					pmPhaseProxy = new PmListener(this, "pmPhase");
				pmphase.addReferencedBy(pmPhaseProxy);
			}
			else
			{
				pmPhaseProxy = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, for discipline.
	 */
	public void setPmDiscipline(PmDiscipline pmdiscipline)
	{
		if (pmDiscipline != pmdiscipline)
		{
			PmDiscipline pmdiscipline1 = pmDiscipline;
			pmDiscipline = pmdiscipline;
			commitChange();
			fireChange("pmDiscipline", (Object) pmdiscipline1, (Object) pmdiscipline);
			registerChange();
			if (pmdiscipline1 != null)
				pmdiscipline1.removeReferencedBy(pmDisciplineProxy);
			if (pmdiscipline != null)
			{
				if (pmDisciplineProxy == null)
					pmDisciplineProxy = new PmListener(this, "pmDiscipline");
				pmdiscipline.addReferencedBy(pmDisciplineProxy);
			}
			else
			{
				pmDisciplineProxy = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Null-safe string setter; loading may set null here, which save then passes to writeString.
	 */
	public void setPmAuthor(String s)
	{
		if (pmAuthor == s || pmAuthor != null && pmAuthor.equals(s))
		{
			return;
		}
		else
		{
			String s1 = pmAuthor;
			pmAuthor = s;
			commitChange();
			fireChange("pmAuthor", (Object) s1, (Object) s);
			registerChange();
			return;
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Same null-safe pattern as setPmAuthor, and also always written on save.
	 */
	public void setPmCreateDateTime(String s)
	{
		if (pmCreateDateTime == s || pmCreateDateTime != null && pmCreateDateTime.equals(s))
		{
			return;
		}
		else
		{
			String s1 = pmCreateDateTime;
			pmCreateDateTime = s;
			commitChange();
			fireChange("pmCreateDateTime", (Object) s1, (Object) s);
			registerChange();
			return;
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Unlike the other setters, this one skips commitChange and calls registerChange before
	 * fireChange.
	 */
	public void setPmLastModified(String s)
	{
		if (pmLastModified == s || pmLastModified != null && pmLastModified.equals(s))
		{
			return;
		}
		else
		{
			String s1 = pmLastModified;
			pmLastModified = s;
			registerChange();
			fireChange("pmLastModified", (Object) s1, (Object) s);
			return;
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the notifications, ElementIdManager refreshes this element while the field already
	 * holds the new id.
	 */
	public void setUserId(String s)
	{
		if (userId == s || userId != null && userId.equals(s))
		{
			return;
		}
		else
		{
			String s1 = userId;
			userId = s;
			commitChange();
			fireChange("userID", (Object) s1, (Object) s);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
			return;
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * An int setter like setQualityScore; a value of 0 is omitted on save.
	 */
	public void setUserIdLastNumericValue(int i)
	{
		if (userIdLastNumericValue != i)
		{
			int j = userIdLastNumericValue;
			userIdLastNumericValue = i;
			commitChange();
			fireChange("userIDLastNumericValue", j, i);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

}
