/*
 * Adds annotation, quality-score, documentation and project-management properties to a model
 * element and exposes each of them through string keys. Each property has a typed getter and
 * setter, and the key-based methods (getProperty, the set/get*Property pairs,
 * getReferenceProperty) dispatch on the key string and pass unknown keys to the superclass. Most
 * setters compare the old and new value first, then call commitChange, fireChange and
 * registerChange in that order. The list setters and the reference setters also move a
 * per-property listener adapter from the old value to the new one. buildSaveStateInner writes only
 * values that differ from their defaults, and loadChildren and loadExtras read them back through
 * the same setters, so loading fires the same change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property here appears in a typed getter/setter pair and in the key-based dispatch methods,
 * so adding one means touching getProperty, the matching set/get*Property pair,
 * buildSaveStateInner and one of the load methods.
 */
public class AnnotatedElement3 extends ModelElement implements v.IEPCOrOperator
{

	/**
	 * Property keys; the methods below compare against the same literal strings rather than these
	 * constants, so renaming a key must change both.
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
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

	/**
	 * List-valued properties start null and are created on demand by the getOrCreate methods; each
	 * has an adapter listener that the setter registers on every item through addReferencedBy.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 marks an unset score: buildSaveStateInner skips it, and the qualityScore descriptor in
	 * getProperty uses the same -1 default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Factory refs stored by onChange and handed to the ElementCommand descriptors that
	 * getProperty builds; each stays null until onChange is called for its key.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * Rich documentation text; when it is null, getDocumentationText falls back to
	 * documentationPlain. The plain form starts as an empty string, which buildSaveStateInner
	 * treats as absent.
	 */
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesRef;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesRef;
	private String transitFrom = null;
	private String transitTo = null;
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
	 * Filled from DefaultsProvider when the element is constructed, so a new element already
	 * carries an author and a creation time; buildSaveStateInner always writes both.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the default here, and buildSaveStateInner does not write it.
	 */
	private int userIdLastNumericValue = 0;

	public AnnotatedElement3(ElementType elementType)
	{
		super(elementType);
	}

	/**
	 * Notifying overload. getOrCreateStereotypes uses the two-argument form with notify false, so
	 * creating an empty list on demand fires no change.
	 */
	public void setStereotypes(StereotypeList value)
	{
		setStereotypes(value, true);
	}

	/**
	 * Never returns null: a missing list is first created empty, without a change event.
	 */
	public StereotypeList getStereotypes()
	{
		return getOrCreateStereotypes(true);
	}

	/**
	 * Steps run in this order: unlink the old items from the adapter, release the old list, link
	 * the new items, attach the new list to this element, then notify if asked.
	 */
	public void setStereotypes(StereotypeList value, boolean notify)
	{
		StereotypeList oldValue = stereotypes;
		stereotypes = value;
		// If the adapter was never created, there is nothing to unlink, but the old list is still
		// released.
		if (oldValue != null)
		{
			if (stereotypesAdapter != null)
			{
				ModelNode2[] mn = oldValue.getElements();
				// getElements may return null, which is treated as zero items.
				int nn = mn == null ? 0 : mn.length;
				for (int i = 0; i < nn; i++)
					mn[i].removeReferencedBy(stereotypesAdapter);
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] mn = value.getElements();
			int nn = mn == null ? 0 : mn.length;
			// The adapter is created only when the new list has at least one item, so an empty
			// list leaves it as it was, possibly null. getReferenceProperty also stores the
			// adapter in the field.
			if (nn > 0 && stereotypesAdapter == null)
				stereotypesAdapter = getReferenceProperty("stereotypes");
			for (int i = 0; i < nn; i++)
				mn[i].addReferencedBy(stereotypesAdapter);
			// Stereotypes attach with false, while comments, voices and references attach with
			// true.
			value.attach(this, "stereotypes", false);
		}
		else
			stereotypesAdapter = null;
		// In this class only getOrCreateStereotypes passes notify false.
		if (notify)
		{
			commitChange();
			fireChange("stereotypes", oldValue, value);
			registerChange();
		}
	}

	/**
	 * forWrite false returns the field as is, possibly null; forWrite true guarantees a list.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean forWrite)
	{
		if (forWrite && stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	@Override
	public PropertyDescriptor getProperty(String name)
	{
		// Building this descriptor creates the stereotype list if it is missing, so afterwards
		// buildSaveStateInner writes a stereotypes child even when the list is empty.
		if ("stereotypes".equals(name))
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
		if ("taggedValues".equals(name))
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		if ("qualityScore".equals(name))
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		if ("qualityReason".equals(name))
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		// commentsRef, voicesRef and referencesRef are whatever onChange last stored, and null
		// before that.
		if ("comments".equals(name))
			return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsRef);
		if ("documentation".equals(name))
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		if ("voices".equals(name))
			return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesRef);
		if ("references".equals(name))
			return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesRef);
		if ("transitFrom".equals(name))
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		if ("transitTo".equals(name))
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		if ("pmStatus".equals(name))
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
		if ("pmDifficulty".equals(name))
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
		if ("pmPriority".equals(name))
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
		if ("pmVersion".equals(name))
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
		if ("pmIteration".equals(name))
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
		if ("pmPhase".equals(name))
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
		if ("pmDiscipline".equals(name))
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
		// The DefaultsProvider values are fetched again at each call rather than read from the
		// fields.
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
		return super.getProperty(name);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if ("stereotypes".equals(key))
		{
			if (stereotypesAdapter == null)
				stereotypesAdapter = new StereotypeListener(this, "stereotypes");
			return stereotypesAdapter;
		}
		if ("comments".equals(key))
		{
			if (commentsAdapter == null)
				commentsAdapter = new CollectionListener(this, "comments");
			return commentsAdapter;
		}
		if ("voices".equals(key))
		{
			if (voicesAdapter == null)
				voicesAdapter = new CollectionListener(this, "voices");
			return voicesAdapter;
		}
		if ("references".equals(key))
		{
			if (referencesAdapter == null)
				referencesAdapter = new CollectionListener(this, "references");
			return referencesAdapter;
		}
		return super.getReferenceProperty(key);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement xe = super.buildSaveStateInner(context);
		// The last writeChild argument is false for stereotypes and the Pm values, and true for
		// tagged values and the three item lists.
		if (stereotypes != null)
			writeChild(xe, context, "stereotypes", stereotypes, false);
		if (taggedValues != null)
			writeChild(xe, context, "taggedValues", taggedValues, true);
		if (qualityScore != -1)
			writeInt(xe, "qualityScore", qualityScore);
		if (qualityReason != null)
			writeString(xe, "qualityReason", qualityReason);
		if (comments != null)
			writeChild(xe, context, "comments", comments, true);
		if (documentation != null)
			writeString(xe, "documentation", documentation);
		// documentation_plain is skipped only when it equals the empty string, and a null value is
		// still written. For example, "" is omitted, while "abc" or null is written.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(xe, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(xe, context, "voices", voices, true);
		if (references != null)
			writeChild(xe, context, "references", references, true);
		if (transitFrom != null)
			writeString(xe, "transitFrom", transitFrom);
		if (transitTo != null)
			writeString(xe, "transitTo", transitTo);
		if (pmStatus != null)
			writeChild(xe, context, "pmStatus", pmStatus, false);
		if (pmDifficulty != null)
			writeChild(xe, context, "pmDifficulty", pmDifficulty, false);
		if (pmPriority != null)
			writeChild(xe, context, "pmPriority", pmPriority, false);
		if (pmVersion != null)
			writeChild(xe, context, "pmVersion", pmVersion, false);
		if (pmIteration != null)
			writeChild(xe, context, "pmIteration", pmIteration, false);
		if (pmPhase != null)
			writeChild(xe, context, "pmPhase", pmPhase, false);
		if (pmDiscipline != null)
			writeChild(xe, context, "pmDiscipline", pmDiscipline, false);
		// Written even when null; among the other strings, only documentation_plain can also be
		// written as null.
		writeString(xe, "pmAuthor", pmAuthor);
		writeString(xe, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null)
			writeString(xe, "pmLastModified", pmLastModified);
		if (userId != null)
			writeString(xe, "userID", userId);
		if (userIdLastNumericValue != 0)
			writeInt(xe, "userIDLastNumericValue", userIdLastNumericValue);
		return xe;
	}

	@Override
	protected void loadChildren(XmlElement xe, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(xe, context, options);
		// Tagged values are replaced only when a child is found; otherwise the current list stays.
		ModelNode2 temp = readChild(xe, context, "taggedValues", taggedValues, true, options);
		if (temp != null)
			this.setTaggedValues((TaggedValueList)temp);
		// The current field is passed as the third read argument here and for the later strings,
		// while pmAuthor and pmCreateDateTime pass null instead.
		this.setQualityScore(readInt(xe, "qualityScore", qualityScore));
		this.setQualityReason(readString(xe, "qualityReason", qualityReason));
		// A missing comments entry clears the list. Otherwise an empty list is installed, so
		// setComments' per-item loop runs over zero items and its notify happens before the items
		// are appended through the list itself.
		ModelNode2[] list = readChildren(xe, context, "comments", (ModelNode2[])null, true, options);
		if (list == null)
			this.setComments((CommentList)null);
		else
		{
			int nn = list.length;
			this.setComments(new CommentList());
			for (int n = 0; n < nn; n++)
				comments.add(list[n]);
		}
		this.setDocumentation(readString(xe, "documentation", documentation));
		this.setDocumentationPlain(readString(xe, "documentation_plain", documentationPlain));
		// Voices and references follow the same clear-or-fill pattern as comments.
		list = readChildren(xe, context, "voices", (ModelNode2[])null, true, options);
		if (list == null)
			this.setVoices((VoiceList)null);
		else
		{
			int nn = list.length;
			this.setVoices(new VoiceList());
			for (int n = 0; n < nn; n++)
				voices.add(list[n]);
		}
		list = readChildren(xe, context, "references", (ModelNode2[])null, true, options);
		if (list == null)
			this.setReferences((ReferenceList)null);
		else
		{
			int nn = list.length;
			this.setReferences(new ReferenceList());
			for (int n = 0; n < nn; n++)
				references.add(list[n]);
		}
		this.setTransitFrom(readString(xe, "transitFrom", transitFrom));
		this.setTransitTo(readString(xe, "transitTo", transitTo));
		this.setPmAuthor(readString(xe, "pmAuthor", (String)null));
		this.setPmCreateDateTime(readString(xe, "pmCreateDateTime", (String)null));
		this.setPmLastModified(readString(xe, "pmLastModified", pmLastModified));
		this.setUserId(readString(xe, "userID", userId));
		this.setUserIdLastNumericValue(readInt(xe, "userIDLastNumericValue", userIdLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement xe, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(xe, context, options);
		ModelNode2[] list = readChildren(xe, context, "stereotypes", (ModelNode2[])null, false, options);
		if (list == null)
			this.setStereotypes((StereotypeList)null);
		else
		{
			// Same pattern as the comments list: an empty StereotypeListImpl is installed first,
			// then the items are added to it directly.
			int nn = list.length;
			this.setStereotypes(new StereotypeListImpl(this));
			for (int n = 0; n < nn; n++)
				this.stereotypes.add(list[n]);
		}
		ModelNode2 child = readChild(xe, context, "pmStatus", pmStatus, false, options);
		if (child != null)
			this.setPmStatus((PmStatus)child);
		child = readChild(xe, context, "pmDifficulty", pmDifficulty, false, options);
		if (child != null)
			this.setPmDifficulty((PmDifficulty)child);
		child = readChild(xe, context, "pmPriority", pmPriority, false, options);
		if (child != null)
			this.setPmPriority((PmPriority)child);
		child = readChild(xe, context, "pmVersion", pmVersion, false, options);
		if (child != null)
			this.setPmVersion((PmVersion)child);
		child = readChild(xe, context, "pmIteration", pmIteration, false, options);
		if (child != null)
			this.setPmIteration((PmIteration)child);
		child = readChild(xe, context, "pmPhase", pmPhase, false, options);
		if (child != null)
			this.setPmPhase((PmPhase)child);
		child = readChild(xe, context, "pmDiscipline", pmDiscipline, false, options);
		if (child != null)
			this.setPmDiscipline((PmDiscipline)child);
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference ref)
	{
		if ("stereotypes".equals(key))
		{
			this.setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
			return true;
		}
		if ("comments".equals(key))
		{
			this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
			return true;
		}
		if ("voices".equals(key))
		{
			this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
			return true;
		}
		if ("references".equals(key))
		{
			this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
			return true;
		}
		return super.setCollectionProperty(key, ref);
	}

	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if ("stereotypes".equals(key))
			return getStereotypes();
		if ("comments".equals(key))
			return getComments();
		if ("voices".equals(key))
			return getVoices();
		if ("references".equals(key))
			return getReferences();
		return super.getCollectionProperty(key);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 value)
	{
		if ("taggedValues".equals(key))
		{
			this.setTaggedValues((TaggedValueList)value);
			return true;
		}
		if ("pmStatus".equals(key))
		{
			this.setPmStatus((PmStatus)value);
			return true;
		}
		if ("pmDifficulty".equals(key))
		{
			this.setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if ("pmPriority".equals(key))
		{
			this.setPmPriority((PmPriority)value);
			return true;
		}
		if ("pmVersion".equals(key))
		{
			this.setPmVersion((PmVersion)value);
			return true;
		}
		if ("pmIteration".equals(key))
		{
			this.setPmIteration((PmIteration)value);
			return true;
		}
		if ("pmPhase".equals(key))
		{
			this.setPmPhase((PmPhase)value);
			return true;
		}
		if ("pmDiscipline".equals(key))
		{
			this.setPmDiscipline((PmDiscipline)value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if ("taggedValues".equals(key))
			return getTaggedValues();
		if ("pmStatus".equals(key))
			return getPmStatus();
		if ("pmDifficulty".equals(key))
			return getPmDifficulty();
		if ("pmPriority".equals(key))
			return getPmPriority();
		if ("pmVersion".equals(key))
			return getPmVersion();
		if ("pmIteration".equals(key))
			return getPmIteration();
		if ("pmPhase".equals(key))
			return getPmPhase();
		if ("pmDiscipline".equals(key))
			return getPmDiscipline();
		return super.getElementProperty(key);
	}

	@Override
	public boolean addElementProperty(String key, ModelNode2 child)
	{
		if ("taggedValues".equals(key))
		{
			this.setTaggedValues((TaggedValueList)child);
			return true;
		}
		return super.addElementProperty(key, child);
	}

	@Override
	public ModelNode2 getElementRef(String key)
	{
		if ("taggedValues".equals(key))
			return getTaggedValues();
		return super.getElementRef(key);
	}

	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator iter = references.iterator();
			while (iter.hasNext())
			{
				if (((ModelElement35)iter.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null)
		{
			Iterator iter = voices.iterator();
			while (iter.hasNext())
			{
				if (((ModelElement35)iter.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null)
		{
			Iterator iter = comments.iterator();
			while (iter.hasNext())
			{
				if (((ModelElement35)iter.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String key, int value)
	{
		if ("qualityScore".equals(key))
		{
			this.setQualityScore(value);
			return true;
		}
		if ("userIDLastNumericValue".equals(key))
		{
			this.setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key)
	{
		if ("qualityScore".equals(key))
			return this.getQualityScore();
		if ("userIDLastNumericValue".equals(key))
			return this.getUserIdLastNumericValue();
		return super.getIntProperty(key);
	}

	@Override
	public String getPropertyValue(String key)
	{
		if ("qualityScore".equals(key))
		{
			return String.valueOf(this.getQualityScore());
		}
		if ("qualityReason".equals(key))
		{
			return this.getQualityReason();
		}
		if ("documentation".equals(key))
		{
			return this.getDocumentationPlain();
		}
		if ("transitFrom".equals(key))
		{
			return this.getTransitFrom();
		}
		if ("transitTo".equals(key))
		{
			return this.getTransitTo();
		}
		if ("pmAuthor".equals(key))
		{
			return this.getPmAuthor();
		}
		if ("pmCreateDateTime".equals(key))
		{
			return this.getPmCreateDateTime();
		}
		if ("pmLastModified".equals(key))
		{
			return this.getPmLastModified();
		}
		if ("userID".equals(key))
		{
			return this.getUserId();
		}
		if ("userIDLastNumericValue".equals(key))
		{
			return String.valueOf(this.getUserIdLastNumericValue());
		}
		return super.getPropertyValue(key);
	}

	@Override
	public boolean setStringProperty(String key, String value)
	{
		if ("qualityReason".equals(key))
		{
			this.setQualityReason(value);
			return true;
		}
		if ("documentation".equals(key))
		{
			this.setDocumentationPlain(value);
			return true;
		}
		if ("transitFrom".equals(key))
		{
			this.setTransitFrom(value);
			return true;
		}
		if ("transitTo".equals(key))
		{
			this.setTransitTo(value);
			return true;
		}
		if ("pmAuthor".equals(key))
		{
			this.setPmAuthor(value);
			return true;
		}
		if ("pmCreateDateTime".equals(key))
		{
			this.setPmCreateDateTime(value);
			return true;
		}
		if ("pmLastModified".equals(key))
		{
			this.setPmLastModified(value);
			return true;
		}
		if ("userID".equals(key))
		{
			this.setUserId(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference ref)
	{
		if ("comments".equals(key))
		{
			this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
			return true;
		}
		if ("voices".equals(key))
		{
			this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
			return true;
		}
		if ("references".equals(key))
		{
			this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
			return true;
		}
		return super.addCollectionProperty(key, ref);
	}

	@Override
	public ElementReference getListProperty(String key)
	{
		if ("comments".equals(key))
			return getComments();
		if ("voices".equals(key))
			return getVoices();
		if ("references".equals(key))
			return getReferences();
		return super.getListProperty(key);
	}

	@Override
	public void onChange(String key, ElementFactory5 ref)
	{
		if ("comments".equals(key))
		{
			commentsRef = ref;
			return;
		}
		if ("voices".equals(key))
		{
			voicesRef = ref;
			return;
		}
		if ("references".equals(key))
		{
			referencesRef = ref;
			return;
		}
		super.onChange(key, ref);
	}

	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		if ("documentation".equals(key))
		{
			this.setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	@Override
	public String getStringPropertyFlag(String key, boolean localize)
	{
		if ("documentation".equals(key))
			return this.getDocumentationText(localize);
		return super.getStringPropertyFlag(key, localize);
	}

	/**
	 * Compares by identity only, so passing the same list object does nothing. Unlike the list
	 * setters, the change is committed and fired before the adapter moves from the old list to the
	 * new one. The adapter is also registered on the list itself rather than on its items.
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		if (taggedValues != value)
		{
			TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange("taggedValues", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(taggedValuesAdapter);
			if (value != null)
			{
				if (taggedValuesAdapter == null)
					taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
				value.addReferencedBy(taggedValuesAdapter);
				// If the new list already has a tracker, it is tracked again with false and set
				// back on the list.
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
				taggedValuesAdapter = null;
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Nothing happens when the value is unchanged, so reloading the same score fires no event.
	 */
	public void setQualityScore(int value)
	{
		if (qualityScore != value)
		{
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange("qualityScore", oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public void setQualityReason(String value)
	{
		// Skips the update when both values are the same reference or equal strings. For example,
		// null to null is skipped, null to "x" and "x" to null both fire, and "x" to an equal "x"
		// is skipped.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
		{
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange("qualityReason", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList value)
	{
		setComments(value, true);
	}

	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	/**
	 * Same sequence as setStereotypes, plus re-tracking of each item that already has a change
	 * tracker; attach is called with true.
	 */
	public void setComments(CommentList value, boolean notify)
	{
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null)
		{
			if (commentsAdapter != null)
			{
				ModelNode2[] mn = oldValue.getElements();
				int nn = mn == null ? 0 : mn.length;
				for (int i = 0; i < nn; i++)
					mn[i].removeReferencedBy(commentsAdapter);
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] mn = value.getElements();
			int nn = mn == null ? 0 : mn.length;
			if (nn > 0 && commentsAdapter == null)
				commentsAdapter = getReferenceProperty("comments");
			for (int i = 0; i < nn; i++)
			{
				mn[i].addReferencedBy(commentsAdapter);
				ChangeTracker tracker = mn[i].getChangeTracker();
				if (tracker != null)
				{
					// Re-attach the item to its tracker while keeping its subscriptions
					Subscription[] subs = null;
					// If getModelViewArray throws, subs stays null and the finally block leaves
					// the views alone. If track or setChangeTracker throws, the saved views are
					// still restored before the exception propagates.
					try
					{
						subs = mn[i].getModelViewArray();
						tracker.track(mn[i], false);
						mn[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null)
						{
							// The current views are cleared first, and the saved array is then
							// added back in its original order.
							mn[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++)
								mn[i].addModelView(subs[j]);
						}
					}
				}
			}
			value.attach(this, "comments", true);
		}
		else
			commentsAdapter = null;
		if (notify)
		{
			commitChange();
			fireChange("comments", oldValue, value);
			registerChange();
		}
	}

	protected CommentList getOrCreateComments(boolean forWrite)
	{
		if (forWrite && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * After the usual commit, fire and register, each real change also fires a separate
	 * htmlDocumentation boolean change from false to true.
	 */
	public void setDocumentation(String value)
	{
		if (documentation != value && (documentation == null || !documentation.equals(value)))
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
	 * Always allows conversion, so when there is no rich text the caller gets the HTML form of the
	 * plain text.
	 */
	public String getDocumentation()
	{
		return this.getDocumentationText(true);
	}

	/**
	 * Rich text wins whenever it is set. Otherwise the plain text is returned, converted by
	 * TextUtils.toHtml when allowLocale is true. For example, with documentation null and plain
	 * "a<b", allowLocale false returns "a<b" unchanged.
	 */
	public String getDocumentationText(boolean allowLocale)
	{
		if (documentation != null)
			return documentation;
		if (allowLocale)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * Fires under the documentation key rather than a key of its own, and also fires the
	 * htmlDocumentation change, so documentation listeners see edits to either form.
	 */
	public void setDocumentationPlain(String value)
	{
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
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
	 * Returns "" by default rather than null.
	 */
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList value)
	{
		setVoices(value, true);
	}

	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * Follows the same flow as setComments, applied to the voices list and voicesAdapter.
	 */
	public void setVoices(VoiceList value, boolean notify)
	{
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null)
		{
			if (voicesAdapter != null)
			{
				ModelNode2[] mn = oldValue.getElements();
				int nn = mn == null ? 0 : mn.length;
				for (int i = 0; i < nn; i++)
					mn[i].removeReferencedBy(voicesAdapter);
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] mn = value.getElements();
			int nn = mn == null ? 0 : mn.length;
			if (nn > 0 && voicesAdapter == null)
				voicesAdapter = getReferenceProperty("voices");
			for (int i = 0; i < nn; i++)
			{
				mn[i].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = mn[i].getChangeTracker();
				if (tracker != null)
				{
					// Re-attach the item to its tracker while keeping its subscriptions
					Subscription[] subs = null;
					try
					{
						subs = mn[i].getModelViewArray();
						tracker.track(mn[i], false);
						mn[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null)
						{
							mn[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++)
								mn[i].addModelView(subs[j]);
						}
					}
				}
			}
			value.attach(this, "voices", true);
		}
		else
			voicesAdapter = null;
		if (notify)
		{
			commitChange();
			fireChange("voices", oldValue, value);
			registerChange();
		}
	}

	/**
	 * forWrite false may return null; forWrite true installs an empty list without notifying.
	 */
	protected VoiceList getOrCreateVoices(boolean forWrite)
	{
		if (forWrite && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList value)
	{
		setReferences(value, true);
	}

	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}

	/**
	 * Follows the same flow as setComments, applied to the references list and referencesAdapter.
	 */
	public void setReferences(ReferenceList value, boolean notify)
	{
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null)
		{
			if (referencesAdapter != null)
			{
				ModelNode2[] mn = oldValue.getElements();
				int nn = mn == null ? 0 : mn.length;
				for (int i = 0; i < nn; i++)
					mn[i].removeReferencedBy(referencesAdapter);
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] mn = value.getElements();
			int nn = mn == null ? 0 : mn.length;
			if (nn > 0 && referencesAdapter == null)
				referencesAdapter = getReferenceProperty("references");
			for (int i = 0; i < nn; i++)
			{
				mn[i].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = mn[i].getChangeTracker();
				if (tracker != null)
				{
					// Re-attach the item to its tracker while keeping its subscriptions
					Subscription[] subs = null;
					try
					{
						subs = mn[i].getModelViewArray();
						tracker.track(mn[i], false);
						mn[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null)
						{
							mn[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++)
								mn[i].addModelView(subs[j]);
						}
					}
				}
			}
			value.attach(this, "references", true);
		}
		else
			referencesAdapter = null;
		if (notify)
		{
			commitChange();
			fireChange("references", oldValue, value);
			registerChange();
		}
	}

	protected ReferenceList getOrCreateReferences(boolean forWrite)
	{
		if (forWrite && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	public void setTransitFrom(String value)
	{
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
		{
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange("transitFrom", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String value)
	{
		if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
		{
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange("transitTo", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity, and the change is fired before the PmListener adapter moves from the
	 * old value to the new one. The adapter is created on the first non-null value and dropped
	 * when the value is cleared. The six Pm setters below follow the same steps with their own
	 * adapters.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (pmStatus != value)
		{
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange("pmStatus", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusAdapter);
			if (value != null)
			{
				if (pmStatusAdapter == null)
					pmStatusAdapter = new PmListener(this, "pmStatus");
				value.addReferencedBy(pmStatusAdapter);
			}
			else
				pmStatusAdapter = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same steps as setPmStatus, using pmDifficultyAdapter.
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		if (pmDifficulty != value)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange("pmDifficulty", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			if (value != null)
			{
				if (pmDifficultyAdapter == null)
					pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
				value.addReferencedBy(pmDifficultyAdapter);
			}
			else
				pmDifficultyAdapter = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Same steps as setPmStatus, using pmPriorityAdapter.
	 */
	public void setPmPriority(PmPriority value)
	{
		if (pmPriority != value)
		{
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange("pmPriority", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityAdapter);
			if (value != null)
			{
				if (pmPriorityAdapter == null)
					pmPriorityAdapter = new PmListener(this, "pmPriority");
				value.addReferencedBy(pmPriorityAdapter);
			}
			else
				pmPriorityAdapter = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	public void setPmVersion(PmVersion value)
	{
		if (pmVersion != value)
		{
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange("pmVersion", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionAdapter);
			if (value != null)
			{
				if (pmVersionAdapter == null)
					pmVersionAdapter = new PmListener(this, "pmVersion");
				value.addReferencedBy(pmVersionAdapter);
			}
			else
				pmVersionAdapter = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	public void setPmIteration(PmIteration value)
	{
		if (pmIteration != value)
		{
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange("pmIteration", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationAdapter);
			if (value != null)
			{
				if (pmIterationAdapter == null)
					pmIterationAdapter = new PmListener(this, "pmIteration");
				value.addReferencedBy(pmIterationAdapter);
			}
			else
				pmIterationAdapter = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	public void setPmPhase(PmPhase value)
	{
		if (pmPhase != value)
		{
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange("pmPhase", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseAdapter);
			if (value != null)
			{
				if (pmPhaseAdapter == null)
					pmPhaseAdapter = new PmListener(this, "pmPhase");
				value.addReferencedBy(pmPhaseAdapter);
			}
			else
				pmPhaseAdapter = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Same steps as setPmStatus, using pmDisciplineAdapter.
	 */
	public void setPmDiscipline(PmDiscipline value)
	{
		if (pmDiscipline != value)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange("pmDiscipline", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			if (value != null)
			{
				if (pmDisciplineAdapter == null)
					pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
				value.addReferencedBy(pmDisciplineAdapter);
			}
			else
				pmDisciplineAdapter = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Null is accepted here, and buildSaveStateInner still writes the author entry.
	 */
	public void setPmAuthor(String value)
	{
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
		{
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange("pmAuthor", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * loadChildren calls this with the value read using a null third argument rather than the
	 * current creation time.
	 */
	public void setPmCreateDateTime(String value)
	{
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Commits and fires the change; no registerChange call follows in this setter.
	 */
	public void setPmLastModified(String value)
	{
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
		{
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange("pmLastModified", (Object)oldValue, (Object)value);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the change is registered, ElementIdManager.hasValidName is called with this element.
	 */
	public void setUserId(String value)
	{
		if (userId != value && (userId == null || !userId.equals(value)))
		{
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange("userID", (Object)oldValue, (Object)value);
			registerChange();
			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * Int counterpart of the string setters; 0 is also the value that buildSaveStateInner omits.
	 */
	public void setUserIdLastNumericValue(int value)
	{
		if (userIdLastNumericValue != value)
		{
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange("userIDLastNumericValue", oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

}
