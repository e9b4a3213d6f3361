/*
 * Holds a modelling element's visibility, stereotypes, tagged values, quality score, comments,
 * documentation, voices, references, transit texts, project-management attributes, author and date
 * strings, user ID and type. Every property has a string key, and the generic accessors dispatch
 * on that key to typed setters or getters, handing any other key to ModelElement35. Most setters
 * skip unchanged values, then call commitChange, fire a change event under the key and call
 * registerChange. Saving writes mostly non-default values, and loading is split between loadExtras
 * and loadChildren. List properties are created lazily and tie their items back to this element
 * through listener objects passed to addReferencedBy.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Overrides the save, load and property-dispatch hooks of ModelElement35, calling the superclass
 * first for loading and saving and last for unmatched keys.
 */
public class UseCase2 extends ModelElement35
{
	/**
	 * Each key serves as the property name in the generic accessors, in change events and as the
	 * attribute or child name when saving and loading.
	 */
	public static final String VISIBILITY_KEY = "visibility";
	public static final String STEREOTYPES_KEY = "stereotypes";
	public static final String TAGGED_VALUES_KEY = "taggedValues";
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
	public static final String TYPE_KEY = "type";
	/**
	 * Kept non-null because setVisibility turns null into UNSPECIFIED, which is also the value
	 * that saving omits.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	/**
	 * Stays null until getStereotypes, getProperty or a load installs a list;
	 * getOrCreateStereotypes builds an empty one on demand.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Listener passed to each stereotype's addReferencedBy; created lazily through
	 * getReferenceProperty and dropped when the list is set to null.
	 */
	private ChangeListener2 stereotypesLink;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesLink;
	/**
	 * Minus one is the unset value: saving skips it and the descriptor from getProperty uses it as
	 * default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsLink;
	/**
	 * Factory handed to the comments ElementCommand descriptor; it is set only by onChange, so it
	 * is null until then.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * Rich documentation text; when non-null it takes precedence over documentationPlain in
	 * getDocumentationText.
	 */
	private String documentation;
	/**
	 * Plain documentation text; an empty string is the default and is not written on save.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesLink;
	private ElementFactory5 voicesRef;
	private ReferenceList references = null;
	private ChangeListener2 referencesLink;
	private ElementFactory5 referencesRef;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusLink;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyLink;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityLink;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionLink;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationLink;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseLink;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineLink;
	/**
	 * Filled from DefaultsProvider when the instance is built; saving writes it unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	/**
	 * Also taken from DefaultsProvider at construction, and always written on save.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * Zero is the default and is omitted from the saved state.
	 */
	private int userIDLastNumericValue = 0;
	/**
	 * The type element, linked back to this element through typeLink just like the
	 * project-management elements.
	 */
	private CollaborationElement type = null;
	private ChangeListener2 typeLink;

	public UseCase2(ElementType __Type)
	{
		super(__Type);
		// Each new instance starts with the name "Use".
		setName("Use");
	}

	public void setVisibility(Visibility val)
	{
		// Null is mapped to UNSPECIFIED so the field is never null and getName below never
		// dereferences null; loadChildren relies on this when the saved attribute is absent.
		if (val == null)
		{
			val = Visibility.UNSPECIFIED;
		}
		// Unlike most setters here there is no equality check, so every call commits and fires a
		// change even when the value is unchanged.
		Visibility oldValue = visibility;
		visibility = val;
		commitChange();
		// The event carries the enum names, not the enum objects.
		fireChange(VISIBILITY_KEY, oldValue.getName(), val.getName());
		registerChange();
	}

	public Visibility getVisibility()
	{
		return visibility;
	}

	@Override
	public PropertyDescriptor getProperty(String prop)
	{
		// Each call builds a new descriptor; the boolean arguments and the last value of each
		// constructor are passed straight to the descriptor classes, and keys not matched here
		// fall through to the superclass.
		if (VISIBILITY_KEY.equals(prop))
		{
            // The display choices in order, with "Unspecified" as the default choice.
            return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "Unspecified", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
		}
		else if (STEREOTYPES_KEY.equals(prop))
		{
            final String propDisplayName = "Stereotypes";
            // Asking for this descriptor creates an empty stereotype list if none exists, without
            // firing a change.
            final StereotypeList propValue = getOrCreateStereotypes(true);
            return new ProxyValueHolder(this, STEREOTYPES_KEY, propDisplayName, false, new String[] { "Stereotype" }, propValue);
		}
		else if (TAGGED_VALUES_KEY.equals(prop))
		{
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		}
		else if (QUALITY_SCORE_KEY.equals(prop))
		{
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		else if (QUALITY_REASON_KEY.equals(prop))
		{
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		else if (COMMENTS_KEY.equals(prop))
		{
            // commentsRef may still be null here if onChange has not yet supplied a factory for
            // this key.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsRef);
		}
		else if (DOCUMENTATION_KEY.equals(prop))
		{
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		else if (VOICES_KEY.equals(prop))
		{
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesRef);
		}
		else if (REFERENCES_KEY.equals(prop))
		{
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesRef);
		}
		else if (TRANSIT_FROM_KEY.equals(prop))
		{
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		else if (TRANSIT_TO_KEY.equals(prop))
		{
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		else if (PM_STATUS_KEY.equals(prop))
		{
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
		}
		else if (PM_DIFFICULTY_KEY.equals(prop))
		{
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		else if (PM_PRIORITY_KEY.equals(prop))
		{
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		else if (PM_VERSION_KEY.equals(prop))
		{
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
		}
		else if (PM_ITERATION_KEY.equals(prop))
		{
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		else if (PM_PHASE_KEY.equals(prop))
		{
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
		}
		else if (PM_DISCIPLINE_KEY.equals(prop))
		{
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		else if (PM_AUTHOR_KEY.equals(prop))
		{
            // The default author is fetched again from DefaultsProvider on each call instead of
            // using the field's initial value.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(prop))
		{
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (PM_LAST_MODIFIED_KEY.equals(prop))
		{
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		else if (USER_ID_KEY.equals(prop))
		{
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop))
		{
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		}
		else if (TYPE_KEY.equals(prop))
		{
            // The type is described as an element of kind "Collaboration2", matching the
            // CollaborationElement held in the type field.
            return new EnumPropertyDescriptor(this, TYPE_KEY, "Type", true, new String[] { "Collaboration2" });
		}
		return super.getProperty(prop);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String prop)
	{
		// Only the four list keys get cached listeners here; tagged values, the project-management
		// elements and the type create their listeners inside their own setters.
		if (STEREOTYPES_KEY.equals(prop))
		{
			// Created once and reused, so every item of a list is registered against the same
			// listener object; the setXWithNotify methods call this when a new list has items and
			// no link yet.
			if (stereotypesLink == null)
			{
                stereotypesLink = new StereotypeListener(this, prop);
			}
			return stereotypesLink;
		}
		else if (COMMENTS_KEY.equals(prop))
		{
			if (commentsLink == null)
			{
                commentsLink = new CollectionListener(this, prop);
			}
			return commentsLink;
		}
		else if (VOICES_KEY.equals(prop))
		{
			if (voicesLink == null)
			{
                voicesLink = new CollectionListener(this, prop);
			}
			return voicesLink;
		}
		else if (REFERENCES_KEY.equals(prop))
		{
			if (referencesLink == null)
			{
                referencesLink = new CollectionListener(this, prop);
			}
			return referencesLink;
		}
		return super.getReferenceProperty(prop);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext xTransMgr) throws IOException
	{
        XmlElement elem = super.buildSaveStateInner(xTransMgr);
		// UNSPECIFIED is omitted and every other value is written as its code cast to int;
		// loadChildren reads a missing attribute as minus one and turns it back into UNSPECIFIED,
		// so the default round-trips without being stored.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
		{
            writeInt(elem, VISIBILITY_KEY, visibility == null ? -1 : (int) visibility.code);
		}
		if (stereotypes != null)
		{
            // The last flag matches the reads: stereotypes, project-management elements and type
            // are written with false and read back in loadChildren, while tagged values, comments,
            // voices and references are written with true and read in loadExtras.
            writeChild(elem, xTransMgr, STEREOTYPES_KEY, stereotypes, false);
		}
		if (taggedValues != null)
		{
            writeChild(elem, xTransMgr, TAGGED_VALUES_KEY, taggedValues, true);
		}
		if (qualityScore != -1)
		{
            writeInt(elem, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null)
		{
            writeString(elem, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null)
		{
            writeChild(elem, xTransMgr, COMMENTS_KEY, comments, true);
		}
		if (documentation != null)
		{
            writeString(elem, DOCUMENTATION_KEY, documentation);
		}
		// Only an empty plain text is skipped; a null value is written as well.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
            // This literal attribute name must match the one loadExtras reads, since no key
            // constant exists for it.
            writeString(elem, "documentation_plain", documentationPlain);
		}
		if (voices != null)
		{
            writeChild(elem, xTransMgr, VOICES_KEY, voices, true);
		}
		if (references != null)
		{
            writeChild(elem, xTransMgr, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null)
		{
            writeString(elem, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null)
		{
            writeString(elem, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null)
		{
            writeChild(elem, xTransMgr, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
            writeChild(elem, xTransMgr, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
            writeChild(elem, xTransMgr, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null)
		{
            writeChild(elem, xTransMgr, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null)
		{
            writeChild(elem, xTransMgr, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null)
		{
            writeChild(elem, xTransMgr, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
            writeChild(elem, xTransMgr, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
        // Author and creation time are written even when null, so they are always present in the
        // saved state.
        writeString(elem, PM_AUTHOR_KEY, pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null)
		{
            writeString(elem, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null)
		{
            writeString(elem, USER_ID_KEY, userID);
		}
		// Zero is the default counter value and is left out.
		if (userIDLastNumericValue != 0)
		{
            writeInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
		}
		if (type != null)
		{
            writeChild(elem, xTransMgr, TYPE_KEY, type, false);
		}
		return elem;
	}

	@Override
	protected void loadExtras(XmlElement parentNode, ReadContext xTransMgr, ReadOptions ropt) throws IOException, ParseException
	{
        super.loadExtras(parentNode, xTransMgr, ropt);
        // The current list is passed as the fallback; only a non-null result replaces it, so an
        // absent child keeps the existing tagged values.
        TaggedValueList list1 = (TaggedValueList) readChild(parentNode, xTransMgr, TAGGED_VALUES_KEY, taggedValues, true, ropt);
		if (list1 != null)
		{
			setTaggedValues(list1);
		}
		// The current field values serve as the fallbacks for these reads.
		setQualityScore(readInt(parentNode, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(parentNode, QUALITY_REASON_KEY, qualityReason));
        // A missing comments child clears the list to null; otherwise an empty CommentList is
        // installed first and then filled item by item in saved order.
        ModelNode2[] array1 = readChildren(parentNode, xTransMgr, COMMENTS_KEY, (ModelNode2[]) null, true, ropt);
		if (array1 == null)
		{
			setComments(null);
		}
		else
		{
            int cnt = array1.length;
			// The list is empty when installed, so setCommentsWithNotify links no items at this
			// point and fires its change before any item is added.
			setComments(new CommentList());
			for (int i = 0; i < cnt; i++)
			{
				comments.add(array1[i]);
			}
		}
		// Rich and plain documentation are read separately, under the key constant and the literal
		// name used by buildSaveStateInner.
		setDocumentation(readString(parentNode, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain(readString(parentNode, "documentation_plain", documentationPlain));
		// The voices and references blocks below repeat the comments pattern: a missing child sets
		// null, otherwise a fresh list is installed and filled in order.
		array1 = readChildren(parentNode, xTransMgr, VOICES_KEY, (ModelNode2[]) null, true, ropt);
		if (array1 == null)
		{
			setVoices(null);
		}
		else
		{
            int cnt = array1.length;
			setVoices(new VoiceList());
			for (int i = 0; i < cnt; i++)
			{
				voices.add(array1[i]);
			}
		}
		array1 = readChildren(parentNode, xTransMgr, REFERENCES_KEY, (ModelNode2[]) null, true, ropt);
		if (array1 == null)
		{
			setReferences(null);
		}
		else
		{
            int cnt = array1.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < cnt; i++)
			{
				references.add(array1[i]);
			}
		}
		setTransitFrom(readString(parentNode, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(parentNode, TRANSIT_TO_KEY, transitTo));
		// Author and creation time pass null rather than the current value as fallback, unlike the
		// neighbouring reads.
		setPmAuthor(readString(parentNode, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(parentNode, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(parentNode, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserID(readString(parentNode, USER_ID_KEY, userID));
		setUserIDLastNumericValue(readInt(parentNode, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
	}

	@Override
	protected void loadChildren(XmlElement elem, ReadContext rtx, ReadOptions ropt) throws IOException, ParseException
	{
        super.loadChildren(elem, rtx, ropt);
        // Minus one marks an absent attribute, and setVisibility turns the resulting null into
        // UNSPECIFIED.
        int ch = readInt(elem, VISIBILITY_KEY, -1);
		if (ch == -1)
		{
			setVisibility(null);
		}
		else
		{
			// The stored int is cast back to char for fromCode, reversing the int cast made when
			// saving.
			setVisibility(Visibility.fromCode((char) ch));
		}
        // A missing stereotypes child sets null; otherwise a new list owned by this element is
        // installed empty and then filled with addNode.
        ModelNode2[] array = readChildren(elem, rtx, STEREOTYPES_KEY, (ModelNode2[]) null, false, ropt);
		if (array == null)
		{
			setStereotypes(null);
		}
		else
		{
            int cnt = array.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < cnt; i++)
			{
				stereotypes.addNode(array[i]);
			}
		}
        // Each project-management child, and the type below, replaces the field only when present;
        // an absent child leaves the current value in place.
        PmStatus val1 = (PmStatus) readChild(elem, rtx, PM_STATUS_KEY, pmStatus, false, ropt);
		if (val1 != null)
		{
			setPmStatus(val1);
		}
        PmDifficulty val2 = (PmDifficulty) readChild(elem, rtx, PM_DIFFICULTY_KEY, pmDifficulty, false, ropt);
		if (val2 != null)
		{
			setPmDifficulty(val2);
		}
        PmPriority val3 = (PmPriority) readChild(elem, rtx, PM_PRIORITY_KEY, pmPriority, false, ropt);
		if (val3 != null)
		{
			setPmPriority(val3);
		}
        PmVersion val4 = (PmVersion) readChild(elem, rtx, PM_VERSION_KEY, pmVersion, false, ropt);
		if (val4 != null)
		{
			setPmVersion(val4);
		}
        PmIteration val5 = (PmIteration) readChild(elem, rtx, PM_ITERATION_KEY, pmIteration, false, ropt);
		if (val5 != null)
		{
			setPmIteration(val5);
		}
        PmPhase val6 = (PmPhase) readChild(elem, rtx, PM_PHASE_KEY, pmPhase, false, ropt);
		if (val6 != null)
		{
			setPmPhase(val6);
		}
        PmDiscipline val7 = (PmDiscipline) readChild(elem, rtx, PM_DISCIPLINE_KEY, pmDiscipline, false, ropt);
		if (val7 != null)
		{
			setPmDiscipline(val7);
		}
        CollaborationElement val8 = (CollaborationElement) readChild(elem, rtx, TYPE_KEY, type, false, ropt);
		if (val8 != null)
		{
			setType(val8);
		}
	}

	@Override
	public boolean setEnumProperty(String prop, String val)
	{
		if (VISIBILITY_KEY.equals(prop))
		{
			// The name goes through Visibility.fromName and then setVisibility, so a null result
			// would become UNSPECIFIED.
			setVisibility(Visibility.fromName(val));
			return true;
		}
		return super.setEnumProperty(prop, val);
	}

	@Override
	public String getStringProperty(String prop)
	{
		if (VISIBILITY_KEY.equals(prop))
		{
            Visibility val = getVisibility();
			// Returns the enum's name, the same form that setEnumProperty expects and that change
			// events carry.
			return val == null ? null : val.getName();
		}
		return super.getStringProperty(prop);
	}

	@Override
	public String getPropertyValue(String prop)
	{
		if (VISIBILITY_KEY.equals(prop))
		{
			// Uses String.valueOf on the enum rather than getName, so the text comes from the
			// enum's toString.
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		}
		else if (QUALITY_SCORE_KEY.equals(prop))
		{
			// The unset score appears as "-1", not as null.
			return String.valueOf(getQualityScore());
		}
		else if (QUALITY_REASON_KEY.equals(prop))
		{
			return getQualityReason();
		}
		else if (DOCUMENTATION_KEY.equals(prop))
		{
			// The documentation key returns the plain text only; getStringPropertyFlag gives the
			// rich or converted form.
			return getDocumentationPlain();
		}
		else if (TRANSIT_FROM_KEY.equals(prop))
		{
			return getTransitFrom();
		}
		else if (TRANSIT_TO_KEY.equals(prop))
		{
			return getTransitTo();
		}
		else if (PM_AUTHOR_KEY.equals(prop))
		{
			return getPmAuthor();
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(prop))
		{
			return getPmCreateDateTime();
		}
		else if (PM_LAST_MODIFIED_KEY.equals(prop))
		{
			return getPmLastModified();
		}
		else if (USER_ID_KEY.equals(prop))
		{
			return getUserID();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop))
		{
			return String.valueOf(getUserIDLastNumericValue());
		}
		return super.getPropertyValue(prop);
	}

	@Override
	public boolean setCollectionProperty(String prop, ElementReference val)
	{
		if (STEREOTYPES_KEY.equals(prop))
		{
			// Stereotypes are always wrapped in a new list owned by this element, even when val is
			// null; the other three keys map null to no list at all.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) val));
			return true;
		}
		else if (COMMENTS_KEY.equals(prop))
		{
			// The incoming reference is cast to ElementList3 and wrapped in a new CommentList, so
			// a reference of any other type throws ClassCastException.
			setComments(val == null ? null : new CommentList((ElementList3) val));
			return true;
		}
		else if (VOICES_KEY.equals(prop))
		{
			setVoices(val == null ? null : new VoiceList((ElementList3) val));
			return true;
		}
		else if (REFERENCES_KEY.equals(prop))
		{
			setReferences(val == null ? null : new ReferenceList((ElementList3) val));
			return true;
		}
		return super.setCollectionProperty(prop, val);
	}

	@Override
	public ElementReference getCollectionProperty(String prop)
	{
		if (STEREOTYPES_KEY.equals(prop))
		{
			return getStereotypes();
		}
		else if (COMMENTS_KEY.equals(prop))
		{
			return getComments();
		}
		else if (VOICES_KEY.equals(prop))
		{
			return getVoices();
		}
		else if (REFERENCES_KEY.equals(prop))
		{
			return getReferences();
		}
		return super.getCollectionProperty(prop);
	}

	@Override
	public boolean setElementProperty(String prop, ModelNode2 val)
	{
		// Each branch casts val to the field's type, so passing a node of the wrong kind for a key
		// throws ClassCastException.
		if (TAGGED_VALUES_KEY.equals(prop))
		{
			setTaggedValues((TaggedValueList) val);
			return true;
		}
		else if (PM_STATUS_KEY.equals(prop))
		{
			setPmStatus((PmStatus) val);
			return true;
		}
		else if (PM_DIFFICULTY_KEY.equals(prop))
		{
			setPmDifficulty((PmDifficulty) val);
			return true;
		}
		else if (PM_PRIORITY_KEY.equals(prop))
		{
			setPmPriority((PmPriority) val);
			return true;
		}
		else if (PM_VERSION_KEY.equals(prop))
		{
			setPmVersion((PmVersion) val);
			return true;
		}
		else if (PM_ITERATION_KEY.equals(prop))
		{
			setPmIteration((PmIteration) val);
			return true;
		}
		else if (PM_PHASE_KEY.equals(prop))
		{
			setPmPhase((PmPhase) val);
			return true;
		}
		else if (PM_DISCIPLINE_KEY.equals(prop))
		{
			setPmDiscipline((PmDiscipline) val);
			return true;
		}
		else if (TYPE_KEY.equals(prop))
		{
			setType((CollaborationElement) val);
			return true;
		}
		return super.setElementProperty(prop, val);
	}

	@Override
	public ModelNode2 getElementProperty(String prop)
	{
		if (TAGGED_VALUES_KEY.equals(prop))
		{
			return getTaggedValues();
		}
		else if (PM_STATUS_KEY.equals(prop))
		{
			return getPmStatus();
		}
		else if (PM_DIFFICULTY_KEY.equals(prop))
		{
			return getPmDifficulty();
		}
		else if (PM_PRIORITY_KEY.equals(prop))
		{
			return getPmPriority();
		}
		else if (PM_VERSION_KEY.equals(prop))
		{
			return getPmVersion();
		}
		else if (PM_ITERATION_KEY.equals(prop))
		{
			return getPmIteration();
		}
		else if (PM_PHASE_KEY.equals(prop))
		{
			return getPmPhase();
		}
		else if (PM_DISCIPLINE_KEY.equals(prop))
		{
			return getPmDiscipline();
		}
		else if (TYPE_KEY.equals(prop))
		{
			return getType();
		}
		return super.getElementProperty(prop);
	}

	@Override
	public boolean addElementProperty(String prop, ModelNode2 val)
	{
		if (TAGGED_VALUES_KEY.equals(prop))
		{
			// Adding tagged values replaces the current list instead of merging into it.
			setTaggedValues((TaggedValueList) val);
			return true;
		}
		return super.addElementProperty(prop, val);
	}

	@Override
	public ModelNode2 getElementRef(String tag)
	{
		if (TAGGED_VALUES_KEY.equals(tag))
		{
			return getTaggedValues();
		}
		return super.getElementRef(tag);
	}

	@Override
	protected boolean isLocalOnly()
	{
		// Reads the fields directly rather than the getters so that the check never creates empty
		// lists. It returns true as soon as one item in references, voices or comments, or the
		// tagged value list itself, is owned by a diagram, checking in that order before deferring
		// to the superclass.
		if (references != null)
		{
            Iterator it = references.iterator();
			while (it.hasNext())
			{
                // Every list item is cast to ModelElement35 to query diagram ownership.
                ModelElement35 p = (ModelElement35) it.next();
				if (p.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (voices != null)
		{
            Iterator it = voices.iterator();
			while (it.hasNext())
			{
                ModelElement35 p = (ModelElement35) it.next();
				if (p.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (comments != null)
		{
            Iterator it = comments.iterator();
			while (it.hasNext())
			{
                ModelElement35 p = (ModelElement35) it.next();
				if (p.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (taggedValues != null)
		{
			if (taggedValues.isOwnedByDiagram())
			{
				return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String prop, int val)
	{
		// Both int keys go through their setters, which skip values equal to the current ones.
		if (QUALITY_SCORE_KEY.equals(prop))
		{
			setQualityScore(val);
			return true;
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop))
		{
			setUserIDLastNumericValue(val);
			return true;
		}
		return super.setIntProperty(prop, val);
	}

	@Override
	public int getIntProperty(String prop)
	{
		if (QUALITY_SCORE_KEY.equals(prop))
		{
			return getQualityScore();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop))
		{
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(prop);
	}

	@Override
	public boolean setStringProperty(String prop, String val)
	{
		if (QUALITY_REASON_KEY.equals(prop))
		{
			setQualityReason(val);
			return true;
		}
		else if (DOCUMENTATION_KEY.equals(prop))
		{
			// The documentation key sets the plain text here, while setStringPropertyB sets the
			// rich text under the same key.
			setDocumentationPlain(val);
			return true;
		}
		else if (TRANSIT_FROM_KEY.equals(prop))
		{
			setTransitFrom(val);
			return true;
		}
		else if (TRANSIT_TO_KEY.equals(prop))
		{
			setTransitTo(val);
			return true;
		}
		else if (PM_AUTHOR_KEY.equals(prop))
		{
			setPmAuthor(val);
			return true;
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(prop))
		{
			setPmCreateDateTime(val);
			return true;
		}
		else if (PM_LAST_MODIFIED_KEY.equals(prop))
		{
			setPmLastModified(val);
			return true;
		}
		else if (USER_ID_KEY.equals(prop))
		{
			setUserID(val);
			return true;
		}
		return super.setStringProperty(prop, val);
	}

	@Override
	public boolean addCollectionProperty(String prop, ElementReference val)
	{
		// Stereotypes have no branch here and go to the superclass; the three lists are replaced
		// exactly as in setCollectionProperty.
		if (COMMENTS_KEY.equals(prop))
		{
			setComments(val == null ? null : new CommentList((ElementList3) val));
			return true;
		}
		else if (VOICES_KEY.equals(prop))
		{
			setVoices(val == null ? null : new VoiceList((ElementList3) val));
			return true;
		}
		else if (REFERENCES_KEY.equals(prop))
		{
			setReferences(val == null ? null : new ReferenceList((ElementList3) val));
			return true;
		}
		return super.addCollectionProperty(prop, val);
	}

	@Override
	public ElementReference getListProperty(String prop)
	{
		// Like the typed getters, these create an empty list when none exists.
		if (COMMENTS_KEY.equals(prop))
		{
			return getComments();
		}
		else if (VOICES_KEY.equals(prop))
		{
			return getVoices();
		}
		else if (REFERENCES_KEY.equals(prop))
		{
			return getReferences();
		}
		return super.getListProperty(prop);
	}

	@Override
	public void onChange(String prop, ElementFactory5 val)
	{
		if (COMMENTS_KEY.equals(prop))
		{
			// Stores the factory that getProperty passes to the ElementCommand descriptor for this
			// list.
			commentsRef = val;
			return;
		}
		else if (VOICES_KEY.equals(prop))
		{
			voicesRef = val;
			return;
		}
		else if (REFERENCES_KEY.equals(prop))
		{
			referencesRef = val;
			return;
		}
		super.onChange(prop, val);
	}

	@Override
	public boolean setStringPropertyB(String prop, String val)
	{
		if (DOCUMENTATION_KEY.equals(prop))
		{
			// The rich documentation is set only through this entry point or setDocumentation
			// directly.
			setDocumentation(val);
			return true;
		}
		return super.setStringPropertyB(prop, val);
	}

	@Override
	public String getStringPropertyFlag(String prop, boolean subst)
	{
		if (DOCUMENTATION_KEY.equals(prop))
		{
			// With subst true a missing rich text falls back to the plain text converted to HTML;
			// with false the plain text is returned as is.
			return getDocumentationText(subst);
		}
		return super.getStringPropertyFlag(prop, subst);
	}

	public void setStereotypes(StereotypeList val)
	{
		// Always notifies; getOrCreateStereotypes uses the quiet variant instead.
		setStereotypesWithNotify(val, true);
	}

	public StereotypeList getStereotypes()
	{
		return getOrCreateStereotypes(true);
	}

	public void setStereotypesWithNotify(StereotypeList val, boolean notify)
	{
        // The field is replaced before the old items are unlinked, so any listener reacting to
        // removeReferencedBy already sees the new list.
        StereotypeList oldValue = stereotypes;
		stereotypes = val;
		if (oldValue != null)
		{
			// Old items are unlinked only if a link was ever created, which happens only for a
			// non-empty list.
			if (stereotypesLink != null)
			{
                ModelNode2[] nn = oldValue.getElements();
                int cnt = nn == null ? 0 : nn.length;
				for (int i = 0; i < cnt; i++)
				{
					nn[i].removeReferencedBy(stereotypesLink);
				}
			}
			// The old list is released whether or not it had any items.
			oldValue.release();
		}
		if (val != null)
		{
            ModelNode2[] nn = val.getElements();
            int cnt = nn == null ? 0 : nn.length;
			// The link is created only when the new list has items. Example: an empty list leaves
			// a null link, and a later call with two items creates it through getReferenceProperty
			// before the loop links both.
			if (cnt > 0 && stereotypesLink == null)
			{
                stereotypesLink = getReferenceProperty(STEREOTYPES_KEY);
			}
			for (int i = 0; i < cnt; i++)
			{
				nn[i].addReferencedBy(stereotypesLink);
			}
			// Stereotypes attach with false, while comments, voices and references attach with
			// true.
			val.attach(this, STEREOTYPES_KEY, false);
		}
		else
		{
			// Setting no list drops the link, so a later non-empty list gets a fresh listener from
			// getReferenceProperty.
			stereotypesLink = null;
		}
		// With notify false the list is swapped silently, which is how lazy creation avoids firing
		// a change.
		if (notify)
		{
			commitChange();
			fireChange(STEREOTYPES_KEY, oldValue, val);
			registerChange();
		}
	}

	protected StereotypeList getOrCreateStereotypes(boolean create)
	{
		// With create false this may return null, and the field is returned as is.
		if (create && stereotypes == null)
		{
			setStereotypesWithNotify(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	public void setTaggedValues(TaggedValueList val)
	{
		// Compared by identity, so an equal but different list object still replaces the current
		// one.
		if (taggedValues != val)
		{
            TaggedValueList oldValue = taggedValues;
			taggedValues = val;
			// The change is fired before the old list is unlinked and the new one linked, so
			// listeners see the new value while links are still being moved.
			commitChange();
			fireChange(TAGGED_VALUES_KEY, oldValue, val);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(taggedValuesLink);
			}
			if (val != null)
			{
				if (taggedValuesLink == null)
				{
                    taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES_KEY);
				}
				val.addReferencedBy(taggedValuesLink);
                // When the new list already has a direct repository, it is tracked again and its
                // repository set to the same tracker.
                ChangeTracker rtx = val.getDirectRepository();
				if (rtx != null)
				{
					rtx.track(val, false);
					val.setRepository(rtx);
				}
			}
			else
			{
				// Clearing the list drops the listener; the next non-null list gets a new
				// TaggedValueListener.
				taggedValuesLink = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	public void setQualityScore(int val)
	{
		// Plain int comparison; no range is enforced, and minus one stands for unset.
		if (qualityScore != val)
		{
            int oldValue = qualityScore;
			qualityScore = val;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldValue, val);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public void setQualityReason(String val)
	{
		// Skips the update when both are the same reference, including both null, or when the
		// strings are equal. Example: "a" replaced by another "a" does nothing; null replaced by
		// "x" fires a change.
		if (qualityReason != val && (qualityReason == null || !qualityReason.equals(val)))
		{
            String oldValue = qualityReason;
			qualityReason = val;
			commitChange();
			fireChange(QUALITY_REASON_KEY, oldValue, val);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList val)
	{
		setCommentsWithNotify(val, true);
	}

	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	/**
	 * Same swap, unlink, release and lazy-link steps as setStereotypesWithNotify, with an extra
	 * step that re-registers each new item with its tracker.
	 */
	public void setCommentsWithNotify(CommentList val, boolean notify)
	{
        CommentList oldValue = comments;
		comments = val;
		if (oldValue != null)
		{
			if (commentsLink != null)
			{
                ModelNode2[] nn = oldValue.getElements();
                int cnt = nn == null ? 0 : nn.length;
				for (int i = 0; i < cnt; i++)
				{
					nn[i].removeReferencedBy(commentsLink);
				}
			}
			oldValue.release();
		}
		if (val != null)
		{
            ModelNode2[] nn = val.getElements();
            int cnt = nn == null ? 0 : nn.length;
			if (cnt > 0 && commentsLink == null)
			{
                commentsLink = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < cnt; i++)
			{
				nn[i].addReferencedBy(commentsLink);
                // Only items that already have a direct repository are tracked again; items
                // without one are linked but not tracked.
                ChangeTracker rtx = nn[i].getDirectRepository();
				if (rtx != null)
				{
                    // the node's model views are restored after it is registered again
                    Subscription[] mv = null;
					try
					{
						// The model views are captured before tracking and restored in the finally
						// block, so they come back even if track or setRepository throws.
						mv = nn[i].getModelViewArray();
						rtx.track(nn[i], false);
						nn[i].setRepository(rtx);
					}
					finally
					{
						if (mv != null)
						{
							// The views are cleared and then re-added one by one in their captured
							// order.
							nn[i].clearViewsNoCheck();
							for (int j = 0; j < mv.length; j++)
							{
								nn[i].addModelView(mv[j]);
							}
						}
					}
				}
			}
			// Attached with true, the same flag voices and references use; stereotypes use false.
			val.attach(this, COMMENTS_KEY, true);
		}
		else
		{
			commentsLink = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(COMMENTS_KEY, oldValue, val);
			registerChange();
		}
	}

	protected CommentList getOrCreateComments(boolean create)
	{
		// Creates the list with notify false, so reading comments never fires a change.
		if (create && comments == null)
		{
			setCommentsWithNotify(new CommentList(), false);
		}
		return comments;
	}

	public void setDocumentation(String val)
	{
		// Same reference-then-equals test as setQualityReason.
		if ((documentation != val && (documentation == null || !documentation.equals(val))))
		{
            String oldValue = documentation;
			documentation = val;
			commitChange();
			// The change is reported under the documentation key, which setDocumentationPlain also
			// uses, so the key alone does not show which text changed.
			fireChange(DOCUMENTATION_KEY, oldValue, val);
			registerChange();
			// Always reports htmlDocumentation as going from false to true, whatever the texts
			// contain.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationHtml()
	{
		return getDocumentationText(true);
	}

	public String getDocumentationText(boolean resolve)
	{
		if (documentation != null)
		{
			// A non-null rich text wins, so the plain text is ignored whenever documentation is
			// set.
			return documentation;
		}
		if (resolve)
		{
			// The plain text goes through TextUtils.toHtml only when resolve is true.
			return TextUtils.toHtml(documentationPlain);
		}
		else
		{
			return documentationPlain;
		}
	}

	public void setDocumentationPlain(String val)
	{
		if ((documentationPlain != val && (documentationPlain == null || !documentationPlain.equals(val))))
		{
            String oldValue = documentationPlain;
			documentationPlain = val;
			commitChange();
			// Fires the same two events as setDocumentation.
			fireChange(DOCUMENTATION_KEY, oldValue, val);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList val)
	{
		setVoicesWithNotify(val, true);
	}

	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setCommentsWithNotify: unlink and release the old list, link and re-track each
	 * new item while keeping its model views, then attach with true.
	 */
	public void setVoicesWithNotify(VoiceList val, boolean notify)
	{
        VoiceList oldValue = voices;
		voices = val;
		if (oldValue != null)
		{
			if (voicesLink != null)
			{
                ModelNode2[] nn = oldValue.getElements();
                int cnt = nn == null ? 0 : nn.length;
				for (int i = 0; i < cnt; i++)
				{
					nn[i].removeReferencedBy(voicesLink);
				}
			}
			oldValue.release();
		}
		if (val != null)
		{
            ModelNode2[] nn = val.getElements();
            int cnt = nn == null ? 0 : nn.length;
			if (cnt > 0 && voicesLink == null)
			{
                voicesLink = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < cnt; i++)
			{
				nn[i].addReferencedBy(voicesLink);
                ChangeTracker rtx = nn[i].getDirectRepository();
				if (rtx != null)
				{
                    // the node's model views are restored after it is registered again
                    Subscription[] mv = null;
					try
					{
						mv = nn[i].getModelViewArray();
						rtx.track(nn[i], false);
						nn[i].setRepository(rtx);
					}
					finally
					{
						if (mv != null)
						{
							nn[i].clearViewsNoCheck();
							for (int j = 0; j < mv.length; j++)
							{
								nn[i].addModelView(mv[j]);
							}
						}
					}
				}
			}
			val.attach(this, VOICES_KEY, true);
		}
		else
		{
			voicesLink = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(VOICES_KEY, oldValue, val);
			registerChange();
		}
	}

	/**
	 * Created quietly, as getOrCreateComments does.
	 */
	protected VoiceList getOrCreateVoices(boolean create)
	{
		if (create && voices == null)
		{
			setVoicesWithNotify(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList val)
	{
		setReferencesWithNotify(val, true);
	}

	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}

	/**
	 * Mirrors setCommentsWithNotify for the references list, including re-tracking each item and
	 * restoring its model views.
	 */
	public void setReferencesWithNotify(ReferenceList val, boolean notify)
	{
        ReferenceList oldValue = references;
		references = val;
		if (oldValue != null)
		{
			if (referencesLink != null)
			{
                ModelNode2[] nn = oldValue.getElements();
                int cnt = nn == null ? 0 : nn.length;
				for (int i = 0; i < cnt; i++)
				{
					nn[i].removeReferencedBy(referencesLink);
				}
			}
			oldValue.release();
		}
		if (val != null)
		{
            ModelNode2[] nn = val.getElements();
            int cnt = nn == null ? 0 : nn.length;
			if (cnt > 0 && referencesLink == null)
			{
                referencesLink = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < cnt; i++)
			{
				nn[i].addReferencedBy(referencesLink);
                ChangeTracker rtx = nn[i].getDirectRepository();
				if (rtx != null)
				{
                    // the node's model views are restored after it is registered again
                    Subscription[] mv = null;
					try
					{
						mv = nn[i].getModelViewArray();
						rtx.track(nn[i], false);
						nn[i].setRepository(rtx);
					}
					finally
					{
						if (mv != null)
						{
							nn[i].clearViewsNoCheck();
							for (int j = 0; j < mv.length; j++)
							{
								nn[i].addModelView(mv[j]);
							}
						}
					}
				}
			}
			val.attach(this, REFERENCES_KEY, true);
		}
		else
		{
			referencesLink = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(REFERENCES_KEY, oldValue, val);
			registerChange();
		}
	}

	/**
	 * Lazily creates an empty list without notification.
	 */
	protected ReferenceList getOrCreateReferences(boolean create)
	{
		if (create && references == null)
		{
			setReferencesWithNotify(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String val)
	{
		// Same reference-then-equals test as the other string setters; transitTo below uses it
		// too.
		if ((transitFrom != val && (transitFrom == null || !transitFrom.equals(val))))
		{
            String oldValue = transitFrom;
			transitFrom = val;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, oldValue, val);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String val)
	{
		if ((transitTo != val && (transitTo == null || !transitTo.equals(val))))
		{
            String oldValue = transitTo;
			transitTo = val;
			commitChange();
			fireChange(TRANSIT_TO_KEY, oldValue, val);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	public void setPmStatus(PmStatus val)
	{
		// Identity comparison; the change is fired first and then the listener link moves from the
		// old element to the new one.
		if (pmStatus != val)
		{
            PmStatus oldValue = pmStatus;
			pmStatus = val;
			commitChange();
			fireChange(PM_STATUS_KEY, oldValue, val);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmStatusLink);
			}
			if (val != null)
			{
				if (pmStatusLink == null)
				{
                    // One PmListener per property is created on first use and reused while a value
                    // is set; the setters for difficulty, priority, version, iteration, phase,
                    // discipline and type follow the same pattern.
                    pmStatusLink = new PmListener(this, PM_STATUS_KEY);
				}
				val.addReferencedBy(pmStatusLink);
			}
			else
			{
				// Clearing the value drops the link, so the next value gets a new listener.
				pmStatusLink = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty val)
	{
		// Same identity check and relinking order as setPmStatus.
		if (pmDifficulty != val)
		{
            PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = val;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldValue, val);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDifficultyLink);
			}
			if (val != null)
			{
				if (pmDifficultyLink == null)
				{
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				val.addReferencedBy(pmDifficultyLink);
			}
			else
			{
				pmDifficultyLink = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority val)
	{
		// Same identity check and relinking order as setPmStatus.
		if (pmPriority != val)
		{
            PmPriority oldValue = pmPriority;
			pmPriority = val;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldValue, val);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPriorityLink);
			}
			if (val != null)
			{
				if (pmPriorityLink == null)
				{
                    pmPriorityLink = new PmListener(this, PM_PRIORITY_KEY);
				}
				val.addReferencedBy(pmPriorityLink);
			}
			else
			{
				pmPriorityLink = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	public void setPmVersion(PmVersion val)
	{
		// Same identity check and relinking order as setPmStatus.
		if (pmVersion != val)
		{
            PmVersion oldValue = pmVersion;
			pmVersion = val;
			commitChange();
			fireChange(PM_VERSION_KEY, oldValue, val);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmVersionLink);
			}
			if (val != null)
			{
				if (pmVersionLink == null)
				{
                    pmVersionLink = new PmListener(this, PM_VERSION_KEY);
				}
				val.addReferencedBy(pmVersionLink);
			}
			else
			{
				pmVersionLink = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	public void setPmIteration(PmIteration val)
	{
		// Same identity check and relinking order as setPmStatus.
		if (pmIteration != val)
		{
            PmIteration oldValue = pmIteration;
			pmIteration = val;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldValue, val);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmIterationLink);
			}
			if (val != null)
			{
				if (pmIterationLink == null)
				{
                    pmIterationLink = new PmListener(this, PM_ITERATION_KEY);
				}
				val.addReferencedBy(pmIterationLink);
			}
			else
			{
				pmIterationLink = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	public void setPmPhase(PmPhase val)
	{
		// Same identity check and relinking order as setPmStatus.
		if (pmPhase != val)
		{
            PmPhase oldValue = pmPhase;
			pmPhase = val;
			commitChange();
			fireChange(PM_PHASE_KEY, oldValue, val);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPhaseLink);
			}
			if (val != null)
			{
				if (pmPhaseLink == null)
				{
                    pmPhaseLink = new PmListener(this, PM_PHASE_KEY);
				}
				val.addReferencedBy(pmPhaseLink);
			}
			else
			{
				pmPhaseLink = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline val)
	{
		// Same identity check and relinking order as setPmStatus.
		if (pmDiscipline != val)
		{
            PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = val;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldValue, val);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDisciplineLink);
			}
			if (val != null)
			{
				if (pmDisciplineLink == null)
				{
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				val.addReferencedBy(pmDisciplineLink);
			}
			else
			{
				pmDisciplineLink = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	public void setPmAuthor(String val)
	{
		// Accepts null; loadExtras passes null here when the saved author is missing, which
		// replaces the constructor default.
		if ((pmAuthor != val && (pmAuthor == null || !pmAuthor.equals(val))))
		{
            String oldValue = pmAuthor;
			pmAuthor = val;
			commitChange();
			fireChange(PM_AUTHOR_KEY, oldValue, val);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String val)
	{
		// Also receives null from loadExtras when the saved creation time is missing.
		if ((pmCreateDateTime != val && (pmCreateDateTime == null || !pmCreateDateTime.equals(val))))
		{
            String oldValue = pmCreateDateTime;
			pmCreateDateTime = val;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, val);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String val)
	{
		if ((pmLastModified != val && (pmLastModified == null || !pmLastModified.equals(val))))
		{
            String oldValue = pmLastModified;
			pmLastModified = val;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, oldValue, val);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	public void setUserID(String val)
	{
		if ((userID != val && (userID == null || !userID.equals(val))))
		{
            String oldValue = userID;
			userID = val;
			commitChange();
			fireChange(USER_ID_KEY, oldValue, val);
			registerChange();
			// After the change is fired, ElementIdManager is asked to refresh this element so it
			// sees the new ID.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID()
	{
		return userID;
	}

	public void setUserIDLastNumericValue(int val)
	{
		// Zero is the default and is not saved.
		if (userIDLastNumericValue != val)
		{
            int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = val;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, val);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}

	public void setType(CollaborationElement val)
	{
		if (type != val)
		{
            CollaborationElement oldValue = type;
			type = val;
			commitChange();
			fireChange(TYPE_KEY, oldValue, val);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(typeLink);
			}
			if (val != null)
			{
				if (typeLink == null)
				{
                    // The type link uses PmListener as well, keyed by the type key.
                    typeLink = new PmListener(this, TYPE_KEY);
				}
				val.addReferencedBy(typeLink);
			}
			else
			{
				typeLink = null;
			}
		}
	}

	public CollaborationElement getType()
	{
		return type;
	}


}
