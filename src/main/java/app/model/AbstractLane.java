/*
 * Holds the editable properties of a lane model element: lists of categories, comments, voices,
 * references and stereotypes; single check-list and tagged-value containers; project-management
 * values; and plain strings and ints. Almost every setter compares the new value with the old and,
 * on a change, stores it, then calls commitChange, fireChange and registerChange in that order.
 * The list setters also unlink the old list's elements from a back-reference listener, release the
 * old list, link the new elements and attach the list to this owner. Key-based accessors dispatch
 * on the key strings below to the typed getters and setters, and unmatched keys go to the
 * superclass. Saving writes only values that differ from their defaults; loading reads most values
 * in loadChildren and reads stereotypes and project-management values later in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractLane extends ModelElement
{
	/**
	 * Each key string is both the XML child name used by save and load and the key matched by the
	 * dispatch methods, so renaming one would stop it matching data saved under the old name.
	 */
	public static final String categoriesKey = "categories";
	public static final String checkListItemsKey = "checkListItems";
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
	public static final String participantTypeKey = "participantType";
	/**
	 * Of these codes, only code 2 is used in the code below: it is the constructor default, the
	 * descriptor default, and the value that save leaves out.
	 */
	public static final int participantTypeCode0 = 0;
	public static final int participantTypeCode1 = 1;
	public static final int participantTypeCode2 = 2;
	public static final int participantTypeCode3 = 3;
	public static final int participantTypeCode4 = 4;
	public static final int participantTypeCode5 = 5;
	public static final String participantIdKey = "participantId";

	/**
	 * Null until a getter, a loader or a setter installs a list; getCategories creates an empty
	 * one on first use.
	 */
	private CategoryList categories;
    /**
     * Back-reference listener added to every element of the current category list;
     * getReferenceProperty creates it, and setCategories(null) resets it to null.
     */
    private ChangeListener2 categoriesEnd;
	/**
	 * Factory stored by onChange and handed to the categories descriptor built in getProperty; it
	 * stays null until onChange supplies one.
	 */
	private ElementFactory5 categoriesListener;
	private CheckListItemContainer checkListItems;
    private ChangeListener2 checkListItemsEnd;
	/**
	 * Stereotype list; unlike the other lists it is built as a StereotypeListImpl with this lane
	 * as owner.
	 */
	private StereotypeList stereotypes;
    private ChangeListener2 stereotypesEnd;
	private TaggedValueList taggedValues;
    private ChangeListener2 taggedValuesEnd;
	/**
	 * -1 marks an unset score: save skips it and the descriptor reports -1 as the default.
	 */
	private int qualityScore;
	private String qualityReason;
	private CommentList comments;
    private ChangeListener2 commentsEnd;
	private ElementFactory5 commentsListener;
	/**
	 * Rich documentation; while non-null it takes priority over documentationPlain in
	 * getDocumentationResolved.
	 */
	private String documentation;
	/**
	 * Plain-text documentation; the constructor sets it to "", and save leaves out that empty
	 * value.
	 */
	private String documentationPlain;
	private VoiceList voices;
    private ChangeListener2 voicesEnd;
	private ElementFactory5 voicesListener;
	private ReferenceList references;
    private ChangeListener2 referencesEnd;
	private ElementFactory5 referencesListener;
	private String transitFrom;
	private String transitTo;
	private PmStatus pmStatus;
	/**
	 * Listener registered on the current pmStatus element; each project-management field below has
	 * its own such binding, created on first non-null value and reset to null when the value is
	 * cleared.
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
	private String userId;
	/**
	 * 0 is the default and is not written on save.
	 */
	private int userIdLastNumericValue;
	private int participantType;
	private String participantId;

	/**
	 * Starts every optional field at its default, and these defaults match the values that
	 * buildSaveStateInner leaves out.
	 */
	public AbstractLane(ElementType elementType)
	{
		super(elementType);
		this.categories = null;
		this.checkListItems = null;
		this.stereotypes = null;
		this.taggedValues = null;
		// Unset marker, skipped on save.
		this.qualityScore = -1;
		this.qualityReason = null;
		this.comments = null;
		this.documentationPlain = "";
		this.voices = null;
		this.references = null;
		this.transitFrom = null;
		this.transitTo = null;
		this.pmStatus = null;
		this.pmDifficulty = null;
		this.pmPriority = null;
		this.pmVersion = null;
		this.pmIteration = null;
		this.pmPhase = null;
		this.pmDiscipline = null;
		// Author and creation time come from DefaultsProvider when the lane is built, and save
		// writes these two fields without checking their values.
		this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		this.pmLastModified = null;
		this.userId = null;
		this.userIdLastNumericValue = 0;
		// Default participant type; save writes the type only when it differs from this code.
		this.participantType = participantTypeCode2;
		this.participantId = null;
		// Every lane starts with the label "Lane".
		setLabel("Lane");
	}

	/**
	 * Public setter that always notifies listeners; ensureCategories uses the two-argument form
	 * with notify false instead.
	 */
	public void setCategories(CategoryList value)
	{
		setCategories(value, true);
	}

	/**
	 * Lazily installs an empty CategoryList through setCategories(..., false) when none is set, so
	 * a read does not record an edit.
	 */
	public CategoryList getCategories()
	{
		return ensureCategories(true);
	}

	/**
	 * Replaces the category list in a fixed order: swap the field, unlink and release the old
	 * list, link and track the new elements, attach the new list, then notify when asked. There is
	 * no check for an unchanged value, so every call runs the whole sequence.
	 */
	public void setCategories(CategoryList value, boolean notify)
	{
		CategoryList oldValue;

		// The field is replaced first, so code reached from release or attach already sees the new
		// list.
		oldValue = categories;
		categories = value;
		if (oldValue != null)
		{
			// The old elements can only be linked if a listener exists; with no listener there is
			// nothing to remove, and the old list is still released.
			if (categoriesEnd != null)
			{
				ModelNode2[] nodeArray;
				int count;
				int n;

				// A null element array counts as zero elements here and below, so a list without
				// elements is handled like an empty one.
				nodeArray = oldValue.getElements();
				count = (nodeArray == null)? 0: nodeArray.length;
				for (n = 0; n < count; ++n)
					nodeArray[n].removeReferencedBy(categoriesEnd);
			}
			// The old list is released only after its elements have been unlinked from this lane's
			// listener.
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] nodeArray;
			int count;
			int n;

			nodeArray = value.getElements();
			count = (nodeArray == null)? 0: nodeArray.length;
			// The listener is created only when the new list has at least one element; an empty
			// list skips the loop and leaves categoriesEnd as it was, possibly null.
			if (count > 0 && categoriesEnd == null)
				categoriesEnd = getReferenceProperty(categoriesKey);

			for (n = 0; n < count; ++n)
			{
				ChangeTracker repository;

				// Each new element records this lane's listener, which matches the removal done
				// when the list is later replaced.
				nodeArray[n].addReferencedBy(categoriesEnd);
				// Only elements that already have a change tracker are registered with it again;
				// elements without one are just linked.
				repository = nodeArray[n].getChangeTracker();
				if (repository != null)
				{
					Subscription[] viewArray;

					viewArray = null;
					try
					{
						// The element's views are snapshotted before track and setRepository, and
						// the finally block clears and re-adds them, so the element keeps the same
						// views even if either call throws. For example, an element with two views
						// ends with those two views, re-added in array order.
						viewArray = nodeArray[n].getModelViewArray();
						repository.track(nodeArray[n], false);
						nodeArray[n].setRepository(repository);
					}
					finally
					{
						// If getModelViewArray itself threw, viewArray is still null and no views
						// are touched.
						if (viewArray != null)
						{
							int vlen;
							int v;

							nodeArray[n].clearViewsNoCheck();
							vlen = viewArray.length;
							for (v = 0; v < vlen; ++v)
								nodeArray[n].addModelView(viewArray[v]);
						}
					}
				}
			}
			// The true flag passed here is also used for comments, voices and references;
			// setStereotypes passes false.
			value.attach(this, categoriesKey, true);
		}
		else
			categoriesEnd = null;
		if (notify)
		{
			// All three calls run only when notify is true, in the same order as in the other
			// setters: commit, fire with old and new value, register.
			commitChange();
			fireChange(categoriesKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false this only returns the current list, which may be null.
	 */
	protected CategoryList ensureCategories(boolean create)
	{
		if (create && categories == null)
			setCategories(new CategoryList(), false);
		return categories;
	}

	@Override
	public PropertyDescriptor getProperty(String name)
	{
		// Each call builds a new descriptor. The stereotypes branch calls ensureStereotypes(true),
		// so just asking for that descriptor creates an empty stereotype list. The list
		// descriptors receive whatever factory onChange has stored by the time of the call, which
		// may be null.
		if (categoriesKey.equals(name))
			return new ElementCommand(this, categoriesKey, "Categories", true,  new String[] { "ValueSpecification" }, categoriesListener);
		else if (checkListItemsKey.equals(name))
			return new TaggedValuesDescriptor(this, checkListItemsKey, "Check List Items", true, new String[] { "CheckListItemContainer" }, false);
		else if (stereotypesKey.equals(name))
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
		else if (taggedValuesKey.equals(name))
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		else if (qualityScoreKey.equals(name))
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		else if (qualityReasonKey.equals(name))
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		else if (commentsKey.equals(name))
			return new ElementCommand(this, commentsKey, "Comments", true,  new String[] { "Comment" }, commentsListener);
		else if (documentationKey.equals(name))
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		else if (voicesKey.equals(name))
			return new ElementCommand(this, voicesKey, "Voices", true,  new String[] { "Voice" }, voicesListener);
		else if (referencesKey.equals(name))
			return new ElementCommand(this, referencesKey, "References", true,  new String[] { "Reference" }, referencesListener);
		else if (transitFromKey.equals(name))
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		else if (transitToKey.equals(name))
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		else if (pmStatusKey.equals(name))
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
		else if (pmDifficultyKey.equals(name))
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		else if (pmPriorityKey.equals(name))
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
		else if (pmVersionKey.equals(name))
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
		else if (pmIterationKey.equals(name))
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
		else if (pmPhaseKey.equals(name))
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
		else if (pmDisciplineKey.equals(name))
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
		else if (pmAuthorKey.equals(name))
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if (pmCreateDateTimeKey.equals(name))
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if (pmLastModifiedKey.equals(name))
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		else if (userIdKey.equals(name))
			return new StringProperty(this, userIdKey, "User ID", true, (String)null);
		else if (userIdLastNumericValueKey.equals(name))
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		else if (participantTypeKey.equals(name))
			return new IntPropertyDescriptor(this, participantTypeKey, "Participant Type", false, participantTypeCode2);
		else if (participantIdKey.equals(name))
			return new StringProperty(this, participantIdKey, "Participant Id", true, null);

		// Names not matched above are resolved by the superclass.
		return super.getProperty(name);
	}

    /**
     * Creates each back-reference listener once and caches it in its field, so repeated calls
     * return the same instance until a setter clears it. Stereotypes get a StereotypeListener and
     * the other lists a CollectionListener. Check-list items and tagged values are not handled
     * here; their setters create their listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name)
    {
    	if (categoriesKey.equals(name))
    	{
    		if (categoriesEnd == null)
    			categoriesEnd = new CollectionListener(this, categoriesKey);
    		return categoriesEnd;
    	}
    	else if (stereotypesKey.equals(name))
    	{
    		if (stereotypesEnd == null)
    			stereotypesEnd = new StereotypeListener(this, stereotypesKey);
    		return stereotypesEnd;
    	}
    	else if (commentsKey.equals(name))
    	{
    		if (commentsEnd == null)
    			commentsEnd = new CollectionListener(this, commentsKey);
    		return commentsEnd;
    	}
    	else if (voicesKey.equals(name))
    	{
    		if (voicesEnd == null)
    			voicesEnd = new CollectionListener(this, voicesKey);
    		return voicesEnd;
    	}
    	else if (referencesKey.equals(name))
    	{
    		if (referencesEnd == null)
    			referencesEnd = new CollectionListener(this, referencesKey);
    		return referencesEnd;
    	}
       return super.getReferenceProperty(name);
    }

	/**
	 * Adds this lane's values to the element built by the superclass, skipping any value equal to
	 * its constructor default.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement e;

		e = super.buildSaveStateInner(context);
		// The last writeChild argument is true for owned lists and containers, and false for
		// stereotypes and project-management values; the false-flag children are exactly those
		// read back in loadExtras.
		if (categories != null)
			writeChild(e, context, categoriesKey, categories, true);
		if (checkListItems != null)
			writeChild(e, context, checkListItemsKey, checkListItems, true);

		if (stereotypes != null)
			writeChild(e, context, stereotypesKey, stereotypes, false);

		if (taggedValues != null)
			writeChild(e, context, taggedValuesKey, taggedValues, true);
		// -1 is the unset marker, so an unscored lane writes no qualityScore entry.
		if (qualityScore != -1)
			writeInt(e, qualityScoreKey, qualityScore);

		if (qualityReason != null)
			writeString(e, qualityReasonKey, qualityReason);

		if (comments != null)
			writeChild(e, context, commentsKey, comments, true);
		if (documentation != null)
			writeString(e, documentationKey, documentation);
		// The default "" is left out, while a null value is written; documentation is saved under
		// documentationKey and plain text under the literal "documentation_plain".
		if (documentationPlain == null || ! documentationPlain.equals(""))
			writeString(e, "documentation_plain", documentationPlain);

		if (voices != null)
			writeChild(e, context, voicesKey, voices, true);
		if (references != null)
			writeChild(e, context, referencesKey, references, true);

		if (transitFrom != null)
			writeString(e, transitFromKey, transitFrom);

		if (transitTo != null)
			writeString(e, transitToKey, transitTo);

		if (pmStatus != null)
			writeChild(e, context, pmStatusKey, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(e, context, pmDifficultyKey, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(e, context, pmPriorityKey, pmPriority, false);
		if (pmVersion != null)
			writeChild(e, context, pmVersionKey, pmVersion, false);
		if (pmIteration != null)
			writeChild(e, context, pmIterationKey, pmIteration, false);
		if (pmPhase != null)
			writeChild(e, context, pmPhaseKey, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(e, context, pmDisciplineKey, pmDiscipline, false);
		// Author and creation time are written whatever their values.
		writeString(e, pmAuthorKey, pmAuthor);
		writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(e, pmLastModifiedKey, pmLastModified);
		if (userId != null)
			writeString(e, userIdKey, userId);
		if (userIdLastNumericValue != 0)
			writeInt(e, userIdLastNumericValueKey, userIdLastNumericValue);

		// Code 2 is the default, so a lane of that type writes no participantType entry.
		if (participantType != participantTypeCode2)
			writeInt(e, participantTypeKey, participantType);

		if (participantId != null)
			writeString(e, participantIdKey, participantId);

		return e;
	}

	/**
	 * Reads each value back through its public setter, so loading fires the same change
	 * notifications as an edit. Most reads pass the current field value as the default argument;
	 * pmAuthor and pmCreateDateTime pass null.
	 */
	@Override
	protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(e, context, options);

		/* categories: Child "ValueSpecification" */
		{
			ModelNode2[] elementArray;
			int length;
			int n;

			// A null result clears the list. Otherwise a new empty list is installed, which
			// creates no listener because it has no elements, and the loaded elements are then
			// added through the list itself, not through the setter's linking loop.
			elementArray = readChildren(e, context, categoriesKey, (ModelNode2[])null, true, options);
			if (elementArray == null)
				setCategories((CategoryList)null);
			else
			{
				length = elementArray.length;
				setCategories(new CategoryList());
				for (n = 0; n < length; ++n)
					categories.add(elementArray[n]);
			}
		}
		/* checkListItems: Child "CheckListItemContainer" */
		{
			CheckListItemContainer newValue;

			// The container is replaced only when the read returns non-null; a null result keeps
			// the current container.
			newValue = (CheckListItemContainer)readChild(e, context, checkListItemsKey, checkListItems, true, options);
			if (newValue != null)
				setCheckListItems(newValue);
		}
		/* taggedValues: Child "TaggedValueContainer" */
		{
			TaggedValueList newValue;

			newValue = (TaggedValueList)readChild(e, context, taggedValuesKey, taggedValues, true, options);
			if (newValue != null)
				setTaggedValues(newValue);
		}
		/* qualityScore: Integer Property */
		{
			// Each scalar read passes the current value as the default, and the setter fires only
			// when the read value differs from it.
			setQualityScore(readInt(e, qualityScoreKey, qualityScore));
		}
		/* qualityReason: String Property */
		{
			setQualityReason(readString(e, qualityReasonKey, qualityReason));
		}
		/* comments: Child "Comment" */
		{
			ModelNode2[] elementArray;
			int length;
			int n;

			// Same pattern as categories: null clears the comments, otherwise a fresh list is
			// filled element by element.
			elementArray = readChildren(e, context, commentsKey, (ModelNode2[])null, true, options);
			if (elementArray == null)
				setComments((CommentList)null);
			else
			{
				length = elementArray.length;
				setComments(new CommentList());
				for (n = 0; n < length; ++n)
					comments.add(elementArray[n]);
			}
		}
		/* documentation: String Property */
		{
			// Both documentation fields are restored, rich first and plain second, and each setter
			// fires under documentationKey.
			setDocumentation(readString(e, documentationKey, documentation));
		}
		/* documentationPlain: String Property */
		{
			setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
		}
		/* voices: Child "Voice" */
		{
			ModelNode2[] elementArray;
			int length;
			int n;

			elementArray = readChildren(e, context, voicesKey, (ModelNode2[])null, true, options);
			if (elementArray == null)
				setVoices((VoiceList)null);
			else
			{
				length = elementArray.length;
				setVoices(new VoiceList());
				for (n = 0; n < length; ++n)
					voices.add(elementArray[n]);
			}
		}
		/* references: Child "Reference" */
		{
			ModelNode2[] elementArray;
			int length;
			int n;

			elementArray = readChildren(e, context, referencesKey, (ModelNode2[])null, true, options);
			if (elementArray == null)
				setReferences((ReferenceList)null);
			else
			{
				length = elementArray.length;
				setReferences(new ReferenceList());
				for (n = 0; n < length; ++n)
					references.add(elementArray[n]);
			}
		}
		/* transitFrom: Transit From  */
		{
			setTransitFrom(readString(e, transitFromKey, transitFrom));
		}
		/* transitTo: Transit To  */
		{
			setTransitTo(readString(e, transitToKey, transitTo));
		}
		/* pmAuthor: Pm Author  */
		{
			// This read and the next pass null, not the current field, as the default.
			setPmAuthor(readString(e, pmAuthorKey, (String)null));
		}
		/* pmCreateDateTime: Pm Create Date Time  */
		{
			setPmCreateDateTime(readString(e, pmCreateDateTimeKey, (String)null));
		}
		/* pmLastModified: Pm Last Modified  */
		{
			setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
		}
		/* userId: User ID  */
		{
			setUserId(readString(e, userIdKey, userId));
		}

		/* userIdLastNumericValue: User IDLast Numeric Value  */
		{
			setUserIdLastNumericValue(readInt(e, userIdLastNumericValueKey, userIdLastNumericValue));
		}
		/* participantType: Participant Type */
		{
			// Any integer read here is accepted; setParticipantType does no range check.
			setParticipantType(readInt(e, participantTypeKey, participantType));
		}

		/* participantId: Participant Id */
		{
			setParticipantId(readString(e, participantIdKey, participantId));
		}
	}

	/**
	 * Runs after the superclass extras; stereotypes and project-management values are read here
	 * with the false flag that save used for them.
	 */
	@Override
	protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(e, context, options);

		/* stereotypes: Child "Stereotype" */
		{
			ModelNode2[] elementArray;
			int length;
			int n;

			// A null result clears the stereotypes; otherwise a StereotypeListImpl owned by this
			// lane is filled through addElement.
			elementArray = readChildren(e, context, stereotypesKey, (ModelNode2[])null, false, options);
			if (elementArray == null)
				setStereotypes((StereotypeList)null);
			else
			{
				length = elementArray.length;
				setStereotypes(new StereotypeListImpl(this));
				for (n = 0; n < length; ++n)
					stereotypes.addElement(elementArray[n]);
			}
		}
		/* pmStatus: Pm Status  */
		{
			PmStatus newValue;

			// Each project-management value is replaced only when a non-null value is read, so an
			// absent child keeps the current value.
			newValue = (PmStatus)readChild(e, context, pmStatusKey, pmStatus, false, options);
			if (newValue != null)
				setPmStatus(newValue);
		}
		/* pmDifficulty: Pm Difficulty */
		{
			PmDifficulty newValue;

			newValue = (PmDifficulty)readChild(e, context, pmDifficultyKey, pmDifficulty, false, options);
			if (newValue != null)
				setPmDifficulty(newValue);
		}
		/* pmPriority: Pm Priority */
		{
			PmPriority newValue;

			newValue = (PmPriority)readChild(e, context, pmPriorityKey, pmPriority, false, options);
			if (newValue != null)
				setPmPriority(newValue);
		}
		/* pmVersion: Pm Version */
		{
			PmVersion newValue;

			newValue = (PmVersion)readChild(e, context, pmVersionKey, pmVersion, false, options);
			if (newValue != null)
				setPmVersion(newValue);
		}
		/* pmIteration: Pm Iteration */
		{
			PmIteration newValue;

			newValue = (PmIteration)readChild(e, context, pmIterationKey, pmIteration, false, options);
			if (newValue != null)
				setPmIteration(newValue);
		}
		/* pmPhase: Pm Phase */
		{
			PmPhase newValue;

			newValue = (PmPhase)readChild(e, context, pmPhaseKey, pmPhase, false, options);
			if (newValue != null)
				setPmPhase(newValue);
		}
		/* pmDiscipline: Pm Discipline */
		{
			PmDiscipline newValue;

			newValue = (PmDiscipline)readChild(e, context, pmDisciplineKey, pmDiscipline, false, options);
			if (newValue != null)
				setPmDiscipline(newValue);
		}
	}

	/**
	 * Returns true for handled keys and delegates the rest. A null value clears a list, except for
	 * stereotypes, which always gets a new StereotypeListImpl wrapping the value. A non-null value
	 * must be an ElementList3, or the cast throws ClassCastException.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value)
	{
		if (categoriesKey.equals(key))
		{
			setCategories(value == null? null: new CategoryList((ElementList3)value));
			return true;
		}
		else if (stereotypesKey.equals(key))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
			return true;
		}
		else if (commentsKey.equals(key))
		{
			setComments(value == null? null: new CommentList((ElementList3)value));
			return true;
		}
		else if (voicesKey.equals(key))
		{
			setVoices(value == null? null: new VoiceList((ElementList3)value));
			return true;
		}
		else if (referencesKey.equals(key))
		{
			setReferences(value == null? null: new ReferenceList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	/**
	 * Goes through the getters, so asking for an unset list creates and installs an empty one.
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (categoriesKey.equals(key))
			return getCategories();
		else if (stereotypesKey.equals(key))
			return getStereotypes();
		else if (commentsKey.equals(key))
			return getComments();
		else if (voicesKey.equals(key))
			return getVoices();
		else if (referencesKey.equals(key))
			return getReferences();
		return super.getCollectionProperty(key);
	}

	/**
	 * Same as setCollectionProperty without stereotypes: the whole list is replaced by one
	 * wrapping the value, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value)
	{
		if (categoriesKey.equals(key))
		{
			setCategories(value == null? null: new CategoryList((ElementList3)value));
			return true;
		}
		else if (commentsKey.equals(key))
		{
			setComments(value == null? null: new CommentList((ElementList3)value));
			return true;
		}
		else if (voicesKey.equals(key))
		{
			setVoices(value == null? null: new VoiceList((ElementList3)value));
			return true;
		}
		else if (referencesKey.equals(key))
		{
			setReferences(value == null? null: new ReferenceList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}

	/**
	 * Same lookup as getCollectionProperty but without stereotypes, and it also creates empty
	 * lists on demand.
	 */
	@Override
	public ElementReference getListProperty(String key)
	{
		if (categoriesKey.equals(key))
			return getCategories();
		else if (commentsKey.equals(key))
			return getComments();
		else if (voicesKey.equals(key))
			return getVoices();
		else if (referencesKey.equals(key))
			return getReferences();
		return super.getListProperty(key);
	}

	/**
	 * Stores the factory that getProperty later passes to the list descriptors; descriptors built
	 * before this call keep the older factory.
	 */
	@Override
	public void onChange(String key, ElementFactory5 value)
	{
		if (categoriesKey.equals(key))
			categoriesListener = value;
		else if (commentsKey.equals(key))
			commentsListener = value;
		else if (voicesKey.equals(key))
			voicesListener = value;
		else if (referencesKey.equals(key))
			referencesListener = value;
		else
			super.onChange(key, value);
	}

	/**
	 * Reports true as soon as any item in references, voices, comments or categories, or the
	 * tagged-value or check-list container, is owned by a diagram; otherwise the superclass
	 * decides. It reads the fields directly, so unlike the getters it creates no lists. List items
	 * are cast to ModelElement35. Stereotypes and project-management values are not checked.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator itor;

			itor = references.iterator();
			while (itor.hasNext())
			{
				if (((ModelElement35)itor.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null)
		{
			Iterator itor;

			itor = voices.iterator();
			while (itor.hasNext())
			{
				if (((ModelElement35)itor.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null)
		{
			Iterator itor;

			itor = comments.iterator();
			while (itor.hasNext())
			{
				if (((ModelElement35)itor.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValues != null)
		{
			if (taggedValues.isOwnedByDiagram())
				return true;
		}
		if (checkListItems != null)
		{
			if (checkListItems.isOwnedByDiagram())
				return true;
		}
		if (categories != null)
		{
			Iterator itor;

			itor = categories.iterator();
			while (itor.hasNext())
			{
				if (((ModelElement35)itor.next()).isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * The item is cast to the type of the matching field, so an item of the wrong type throws
	 * ClassCastException, and a null item clears the value.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 item)
	{
		if (checkListItemsKey.equals(key))
		{
			setCheckListItems((CheckListItemContainer)item);
			return true;
		}
		else if (taggedValuesKey.equals(key))
		{
			setTaggedValues((TaggedValueList)item);
			return true;
		}
		else if (pmStatusKey.equals(key))
		{
			setPmStatus((PmStatus)item);
			return true;
		}
		else if (pmDifficultyKey.equals(key))
		{
			setPmDifficulty((PmDifficulty)item);
			return true;
		}
		else if (pmPriorityKey.equals(key))
		{
			setPmPriority((PmPriority)item);
			return true;
		}
		else if (pmVersionKey.equals(key))
		{
			setPmVersion((PmVersion)item);
			return true;
		}
		else if (pmIterationKey.equals(key))
		{
			setPmIteration((PmIteration)item);
			return true;
		}
		else if (pmPhaseKey.equals(key))
		{
			setPmPhase((PmPhase)item);
			return true;
		}
		else if (pmDisciplineKey.equals(key))
		{
			setPmDiscipline((PmDiscipline)item);
			return true;
		}
		return super.setElementProperty(key, item);
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (checkListItemsKey.equals(key))
			return getCheckListItems();
		else if (taggedValuesKey.equals(key))
			return getTaggedValues();
		else if (pmStatusKey.equals(key))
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
	 * Only the two containers can be added this way, and adding replaces the current container.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 item)
	{
		if (checkListItemsKey.equals(key))
		{
			setCheckListItems((CheckListItemContainer)item);
			return true;
		}
		else if (taggedValuesKey.equals(key))
		{
			setTaggedValues((TaggedValueList)item);
			return true;
		}
		return super.addElementProperty(key, item);
	}

	/**
	 * Returns the current containers without creating them, so the result may be null.
	 */
	@Override
	public ModelNode2 getElementRef(String key)
	{
		if (checkListItemsKey.equals(key))
			return getCheckListItems();
		else if (taggedValuesKey.equals(key))
			return getTaggedValues();
		return super.getElementRef(key);
	}

	/**
	 * Routes each int key to its setter, which fires only on a real change.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if (qualityScoreKey.equals(key))
		{
			setQualityScore(value);
			return true;
		}
		else if (userIdLastNumericValueKey.equals(key))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		else if (participantTypeKey.equals(key))
		{
			setParticipantType(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key)
	{
		if (qualityScoreKey.equals(key))
			return getQualityScore();
		else if (userIdLastNumericValueKey.equals(key))
			return getUserIdLastNumericValue();
		else if (participantTypeKey.equals(key))
			return getParticipantType();
		return super.getIntProperty(key);
	}

	/**
	 * Numbers are turned into text, so an unscored lane gives "-1". The documentation key returns
	 * the plain text, not the rich form.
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
		else if (userIdKey.equals(key))
			return getUserId();
		else if (userIdLastNumericValueKey.equals(key))
			return String.valueOf(getUserIdLastNumericValue());
		else if (participantTypeKey.equals(key))
			return String.valueOf(getParticipantType());
		else if (participantIdKey.equals(key))
			return getParticipantId();
		return super.getPropertyValue(key);
	}

	/**
	 * Plain text: the documentation key sets documentationPlain, while setStringPropertyB below
	 * sets the rich form.
	 */
	@Override
	public boolean setStringProperty(String key, String value)
	{
		if (qualityReasonKey.equals(key))
		{
			setQualityReason(value);
			return true;
		}
		else if (documentationKey.equals(key))
		{
			setDocumentationPlain(value);
			return true;
		}
		else if (transitFromKey.equals(key))
		{
			setTransitFrom(value);
			return true;
		}
		else if (transitToKey.equals(key))
		{
			setTransitTo(value);
			return true;
		}
		else if (pmAuthorKey.equals(key))
		{
			setPmAuthor(value);
			return true;
		}
		else if (pmCreateDateTimeKey.equals(key))
		{
			setPmCreateDateTime(value);
			return true;
		}
		else if (pmLastModifiedKey.equals(key))
		{
			setPmLastModified(value);
			return true;
		}
		else if (userIdKey.equals(key))
		{
			setUserId(value);
			return true;
		}
		else if (participantIdKey.equals(key))
		{
			setParticipantId(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		// Rich documentation, the counterpart of the plain setter used by setStringProperty.
		if (documentationKey.equals(key))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * For documentation, resolve chooses whether plain text is converted to HTML when no rich
	 * documentation is set.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean resolve)
	{
		if (documentationKey.equals(key))
			return getDocumentationResolved(resolve);
		return super.getStringPropertyFlag(key, resolve);
	}

	/**
	 * Replaces the container only if it is a different object. Unlike the list setters, it
	 * notifies first and relinks afterwards, and it registers the container with its change
	 * tracker without the view snapshot that the list setters use.
	 */
	public void setCheckListItems(CheckListItemContainer checkListItems)
	{
		if (this.checkListItems != checkListItems)
		{
			CheckListItemContainer oldValue;

			oldValue = this.checkListItems;
			this.checkListItems = checkListItems;
			commitChange();
			fireChange(checkListItemsKey, oldValue, checkListItems);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.checkListItemsEnd);
			if (checkListItems != null)
			{
    			ChangeTracker repository;

    			if (this.checkListItemsEnd == null)
    				this.checkListItemsEnd = new TaggedValueListener(this, checkListItemsKey);
    			checkListItems.addReferencedBy(this.checkListItemsEnd);
				repository = checkListItems.getChangeTracker();
				if (repository != null)
				{
					repository.track(checkListItems, false);
	    			checkListItems.setRepository(repository);
	    		}
			}
			else
				this.checkListItemsEnd = null;
		}
	}

	/**
	 * Returns the field as is, creating nothing.
	 */
	public CheckListItemContainer getCheckListItems()
	{
		return this.checkListItems;
	}

	public void setStereotypes(StereotypeList value)
	{
		setStereotypes(value, true);
	}

	/**
	 * Creates an empty StereotypeListImpl owned by this lane on first read, without notifying.
	 */
	public StereotypeList getStereotypes()
	{
		return ensureStereotypes(true);
	}

	/**
	 * Follows the same unlink, release, link, attach and notify order as setCategories, but new
	 * elements are only linked: there is no change-tracker step, and attach gets false.
	 */
	public void setStereotypes(StereotypeList value, boolean notify)
	{
		StereotypeList oldValue;

		oldValue = stereotypes;
		stereotypes = value;
		if (oldValue != null)
		{
			if (stereotypesEnd != null)
			{
				ModelNode2[] nodeArray;
				int count;
				int n;

				nodeArray = oldValue.getElements();
				count = (nodeArray == null)? 0: nodeArray.length;
				for (n = 0; n < count; ++n)
					nodeArray[n].removeReferencedBy(stereotypesEnd);
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] nodeArray;
			int count;
			int n;

			nodeArray = value.getElements();
			count = (nodeArray == null)? 0: nodeArray.length;
			// As with the other lists, the listener is created only for a non-empty list.
			if (count > 0 && stereotypesEnd == null)
				stereotypesEnd = getReferenceProperty(stereotypesKey);

			for (n = 0; n < count; ++n)
			{
				nodeArray[n].addReferencedBy(stereotypesEnd);
			}
			value.attach(this, stereotypesKey, false);
		}
		else
			stereotypesEnd = null;
		if (notify)
		{
			commitChange();
			fireChange(stereotypesKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false this returns the current list, possibly null.
	 */
	protected StereotypeList ensureStereotypes(boolean create)
	{
		if (create && stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Same identity check, notify-then-relink order and listener handling as setCheckListItems.
	 */
	public void setTaggedValues(TaggedValueList taggedValues)
	{
		if (this.taggedValues != taggedValues)
		{
			TaggedValueList oldValue;

			oldValue = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(taggedValuesKey, oldValue, taggedValues);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.taggedValuesEnd);
			if (taggedValues != null)
			{
    			ChangeTracker repository;

    			if (this.taggedValuesEnd == null)
    				this.taggedValuesEnd = new TaggedValueListener(this, taggedValuesKey);
    			taggedValues.addReferencedBy(this.taggedValuesEnd);
				repository = taggedValues.getChangeTracker();
				if (repository != null)
				{
					repository.track(taggedValues, false);
	    			taggedValues.setRepository(repository);
	    		}
			}
			else
				this.taggedValuesEnd = null;
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return this.taggedValues;
	}

	/**
	 * An event fires only when the score actually changes; setting -1 marks the score unset again.
	 */
	public void setQualityScore(int qualityScore)
	{
		if (this.qualityScore != qualityScore)
		{
			int oldValue;

			oldValue = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireChange(qualityScoreKey, oldValue, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return this.qualityScore;
	}

	/**
	 * A change needs both a different reference and unequal content, so null to null, or "a" to a
	 * separate "a" string, fires nothing, while "a" to null does fire.
	 */
	public void setQualityReason(String qualityReason)
	{
		if (this.qualityReason != qualityReason && (this.qualityReason == null || ! this.qualityReason.equals(qualityReason)))
		{
			String oldValue;

			oldValue = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(qualityReasonKey, (Object)oldValue, (Object)qualityReason);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return this.qualityReason;
	}

	public void setComments(CommentList value)
	{
		setComments(value, true);
	}

	public CommentList getComments()
	{
		return ensureComments(true);
	}

	public void setComments(CommentList value, boolean notify)
	{
		CommentList oldValue;

		oldValue = comments;
		comments = value;
		if (oldValue != null)
		{
			if (commentsEnd != null)
			{
				ModelNode2[] nodeArray;
				int count;
				int n;

				nodeArray = oldValue.getElements();
				count = (nodeArray == null)? 0: nodeArray.length;
				for (n = 0; n < count; ++n)
					nodeArray[n].removeReferencedBy(commentsEnd);
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] nodeArray;
			int count;
			int n;

			nodeArray = value.getElements();
			count = (nodeArray == null)? 0: nodeArray.length;
			if (count > 0 && commentsEnd == null)
				commentsEnd = getReferenceProperty(commentsKey);

			for (n = 0; n < count; ++n)
			{
				ChangeTracker repository;

				nodeArray[n].addReferencedBy(commentsEnd);
				repository = nodeArray[n].getChangeTracker();
				if (repository != null)
				{
					Subscription[] viewArray;

					viewArray = null;
					try
					{
						viewArray = nodeArray[n].getModelViewArray();
						repository.track(nodeArray[n], false);
						nodeArray[n].setRepository(repository);
					}
					finally
					{
						if (viewArray != null)
						{
							int vlen;
							int v;

							nodeArray[n].clearViewsNoCheck();
							vlen = viewArray.length;
							for (v = 0; v < vlen; ++v)
								nodeArray[n].addModelView(viewArray[v]);
						}
					}
				}
			}
			value.attach(this, commentsKey, true);
		}
		else
			commentsEnd = null;
		if (notify)
		{
			commitChange();
			fireChange(commentsKey, oldValue, value);
			registerChange();
		}
	}

	protected CommentList ensureComments(boolean create)
	{
		if (create && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * After the main event it also fires a boolean "htmlDocumentation" change from false to true
	 * on every real change.
	 */
	public void setDocumentation(String documentation)
	{
		if (this.documentation != documentation && (this.documentation == null || ! this.documentation.equals(documentation)))
		{
			String oldValue;

			oldValue = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(documentationKey, (Object)oldValue, (Object)documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Shorthand for the resolved form with HTML conversion.
	 */
	public String getDocumentationHtml()
	{
		return getDocumentationResolved(true);
	}

	/**
	 * Rich documentation wins whenever it is non-null, whatever resolve is. Otherwise the plain
	 * text is returned, converted by TextUtils.toHtml when resolve is true. For example, with
	 * documentation null and plain "notes", resolve false returns "notes".
	 */
	public String getDocumentationResolved(boolean resolve)
	{
		if (this.documentation != null)
			return this.documentation;
		else if (resolve)
			return TextUtils.toHtml(this.documentationPlain);
		else
			return this.documentationPlain;
	}

	/**
	 * Fires under documentationKey, the same key the rich setter uses, so listeners cannot tell
	 * the two apart by key; it also fires the "htmlDocumentation" change.
	 */
	public void setDocumentationPlain(String documentationPlain)
	{
		if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || ! this.documentationPlain.equals(documentationPlain)))
		{
			String oldValue;

			oldValue = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(documentationKey, (Object)oldValue, (Object)documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return this.documentationPlain;
	}

	/**
	 * Voices follow the same set, ensure and notify pattern as categories.
	 */
	public void setVoices(VoiceList value)
	{
		setVoices(value, true);
	}

	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Same sequence as setCategories, using voicesEnd and voicesKey.
	 */
	public void setVoices(VoiceList value, boolean notify)
	{
		VoiceList oldValue;

		oldValue = voices;
		voices = value;
		if (oldValue != null)
		{
			if (voicesEnd != null)
			{
				ModelNode2[] nodeArray;
				int count;
				int n;

				nodeArray = oldValue.getElements();
				count = (nodeArray == null)? 0: nodeArray.length;
				for (n = 0; n < count; ++n)
					nodeArray[n].removeReferencedBy(voicesEnd);
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] nodeArray;
			int count;
			int n;

			nodeArray = value.getElements();
			count = (nodeArray == null)? 0: nodeArray.length;
			if (count > 0 && voicesEnd == null)
				voicesEnd = getReferenceProperty(voicesKey);

			for (n = 0; n < count; ++n)
			{
				ChangeTracker repository;

				nodeArray[n].addReferencedBy(voicesEnd);
				repository = nodeArray[n].getChangeTracker();
				if (repository != null)
				{
					Subscription[] viewArray;

					viewArray = null;
					try
					{
						viewArray = nodeArray[n].getModelViewArray();
						repository.track(nodeArray[n], false);
						nodeArray[n].setRepository(repository);
					}
					finally
					{
						if (viewArray != null)
						{
							int vlen;
							int v;

							nodeArray[n].clearViewsNoCheck();
							vlen = viewArray.length;
							for (v = 0; v < vlen; ++v)
								nodeArray[n].addModelView(viewArray[v]);
						}
					}
				}
			}
			value.attach(this, voicesKey, true);
		}
		else
			voicesEnd = null;
		if (notify)
		{
			commitChange();
			fireChange(voicesKey, oldValue, value);
			registerChange();
		}
	}

	protected VoiceList ensureVoices(boolean create)
	{
		if (create && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	/**
	 * References follow the same set, ensure and notify pattern as categories.
	 */
	public void setReferences(ReferenceList value)
	{
		setReferences(value, true);
	}

	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Same sequence as setCategories, using referencesEnd and referencesKey.
	 */
	public void setReferences(ReferenceList value, boolean notify)
	{
		ReferenceList oldValue;

		oldValue = references;
		references = value;
		if (oldValue != null)
		{
			if (referencesEnd != null)
			{
				ModelNode2[] nodeArray;
				int count;
				int n;

				nodeArray = oldValue.getElements();
				count = (nodeArray == null)? 0: nodeArray.length;
				for (n = 0; n < count; ++n)
					nodeArray[n].removeReferencedBy(referencesEnd);
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] nodeArray;
			int count;
			int n;

			nodeArray = value.getElements();
			count = (nodeArray == null)? 0: nodeArray.length;
			if (count > 0 && referencesEnd == null)
				referencesEnd = getReferenceProperty(referencesKey);

			for (n = 0; n < count; ++n)
			{
				ChangeTracker repository;

				nodeArray[n].addReferencedBy(referencesEnd);
				repository = nodeArray[n].getChangeTracker();
				if (repository != null)
				{
					Subscription[] viewArray;

					viewArray = null;
					try
					{
						viewArray = nodeArray[n].getModelViewArray();
						repository.track(nodeArray[n], false);
						nodeArray[n].setRepository(repository);
					}
					finally
					{
						if (viewArray != null)
						{
							int vlen;
							int v;

							nodeArray[n].clearViewsNoCheck();
							vlen = viewArray.length;
							for (v = 0; v < vlen; ++v)
								nodeArray[n].addModelView(viewArray[v]);
						}
					}
				}
			}
			value.attach(this, referencesKey, true);
		}
		else
			referencesEnd = null;
		if (notify)
		{
			commitChange();
			fireChange(referencesKey, oldValue, value);
			registerChange();
		}
	}

	protected ReferenceList ensureReferences(boolean create)
	{
		if (create && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Same null-safe string comparison as setQualityReason.
	 */
	public void setTransitFrom(String transitFrom)
	{
		if (this.transitFrom != transitFrom && (this.transitFrom == null || ! this.transitFrom.equals(transitFrom)))
		{
			String oldValue;

			oldValue = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(transitFromKey, (Object)oldValue, (Object)transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return this.transitFrom;
	}

	public void setTransitTo(String transitTo)
	{
		if (this.transitTo != transitTo && (this.transitTo == null || ! this.transitTo.equals(transitTo)))
		{
			String oldValue;

			oldValue = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(transitToKey, (Object)oldValue, (Object)transitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return this.transitTo;
	}

	/**
	 * Compares by reference only. The old value is unlinked from the binding, and a new non-null
	 * value gets a PmListener, created once and reused; the other project-management setters do
	 * the same with their own bindings.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if (this.pmStatus != pmStatus)
		{
			PmStatus oldValue;

			oldValue = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(pmStatusKey, oldValue, pmStatus);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmStatusBinding);
			if (pmStatus != null)
			{
    			if (this.pmStatusBinding == null)
    				this.pmStatusBinding = new PmListener(this, pmStatusKey);
    			pmStatus.addReferencedBy(this.pmStatusBinding);
	    	}
			else
				this.pmStatusBinding = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty oldValue;

			oldValue = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(pmDifficultyKey, oldValue, pmDifficulty);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmDifficultyBinding);
			if (pmDifficulty != null)
			{
    			if (this.pmDifficultyBinding == null)
    				this.pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
    			pmDifficulty.addReferencedBy(this.pmDifficultyBinding);
	    	}
			else
				this.pmDifficultyBinding = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriority != pmPriority)
		{
			PmPriority oldValue;

			oldValue = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(pmPriorityKey, oldValue, pmPriority);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmPriorityBinding);
			if (pmPriority != null)
			{
    			if (this.pmPriorityBinding == null)
    				this.pmPriorityBinding = new PmListener(this, pmPriorityKey);
    			pmPriority.addReferencedBy(this.pmPriorityBinding);
	    	}
			else
				this.pmPriorityBinding = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersion != pmVersion)
		{
			PmVersion oldValue;

			oldValue = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(pmVersionKey, oldValue, pmVersion);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmVersionBinding);
			if (pmVersion != null)
			{
    			if (this.pmVersionBinding == null)
    				this.pmVersionBinding = new PmListener(this, pmVersionKey);
    			pmVersion.addReferencedBy(this.pmVersionBinding);
	    	}
			else
				this.pmVersionBinding = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIteration != pmIteration)
		{
			PmIteration oldValue;

			oldValue = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(pmIterationKey, oldValue, pmIteration);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmIterationBinding);
			if (pmIteration != null)
			{
    			if (this.pmIterationBinding == null)
    				this.pmIterationBinding = new PmListener(this, pmIterationKey);
    			pmIteration.addReferencedBy(this.pmIterationBinding);
	    	}
			else
				this.pmIterationBinding = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhase != pmPhase)
		{
			PmPhase oldValue;

			oldValue = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(pmPhaseKey, oldValue, pmPhase);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmPhaseBinding);
			if (pmPhase != null)
			{
    			if (this.pmPhaseBinding == null)
    				this.pmPhaseBinding = new PmListener(this, pmPhaseKey);
    			pmPhase.addReferencedBy(this.pmPhaseBinding);
	    	}
			else
				this.pmPhaseBinding = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline oldValue;

			oldValue = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(pmDisciplineKey, oldValue, pmDiscipline);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmDisciplineBinding);
			if (pmDiscipline != null)
			{
    			if (this.pmDisciplineBinding == null)
    				this.pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
    			pmDiscipline.addReferencedBy(this.pmDisciplineBinding);
	    	}
			else
				this.pmDisciplineBinding = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}

	/**
	 * Null-safe string setter; the constructor seeds this field from DefaultsProvider.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || ! this.pmAuthor.equals(pmAuthor)))
		{
			String oldValue;

			oldValue = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(pmAuthorKey, (Object)oldValue, (Object)pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || ! this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			String oldValue;

			oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(pmCreateDateTimeKey, (Object)oldValue, (Object)pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}

	/**
	 * Commits and fires like the other string setters but does not call registerChange.
	 */
	public void setPmLastModified(String pmLastModified)
	{
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || ! this.pmLastModified.equals(pmLastModified)))
		{
			String oldValue;

			oldValue = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(pmLastModifiedKey, (Object)oldValue, (Object)pmLastModified);
		}
	}

	public String getPmLastModified()
	{
		return this.pmLastModified;
	}

	/**
	 * After notifying, it calls ElementIdManager.getInstance().hasValidName with this lane; the
	 * returned value is not used here.
	 */
	public void setUserId(String userId)
	{
		if (this.userId != userId && (this.userId == null || ! this.userId.equals(userId)))
		{
			String oldValue;

			oldValue = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(userIdKey, (Object)oldValue, (Object)userId);
			registerChange();
			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserId()
	{
		return this.userId;
	}

	/**
	 * 0 is the default and is not written on save.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if (this.userIdLastNumericValue != userIdLastNumericValue)
		{
			int oldValue;

			oldValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireChange(userIdLastNumericValueKey, oldValue, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return this.userIdLastNumericValue;
	}

	/**
	 * Accepts any int, including values outside the defined codes 0 to 5, and fires only when the
	 * value changes.
	 */
	public void setParticipantType(int participantType)
	{
		if (this.participantType != participantType)
		{
			int oldValue;

			oldValue = this.participantType;
			this.participantType = participantType;
			commitChange();
			fireChange(participantTypeKey, oldValue, participantType);
			registerChange();
		}
	}

	public int getParticipantType()
	{
		return this.participantType;
	}

	/**
	 * Same null-safe string comparison as the other string setters.
	 */
	public void setParticipantId(String participantId)
	{
		if (this.participantId != participantId && (this.participantId == null || ! this.participantId.equals(participantId)))
		{
			String oldValue;

			oldValue = this.participantId;
			this.participantId = participantId;
			commitChange();
			fireChange(participantIdKey, (Object)oldValue, (Object)participantId);
			registerChange();
		}
	}

	public String getParticipantId()
	{
		return this.participantId;
	}
}
