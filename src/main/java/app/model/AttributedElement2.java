/*
 * Stores an element's annotation data and exposes it in two ways: typed getters and setters, and
 * string-keyed dispatch methods that handle their own names and pass any other name to the
 * superclass. The data comes in three kinds. Member lists are stereotypes, comments, voices,
 * references and cells. Single linked nodes are tagged values, the PM enums and the conclusion.
 * Plain strings and ints make up the rest. Every list or node setter unlinks the old value from a
 * per-property listener, links the new value to it, and then reports the change. Saving writes
 * only values that differ from their defaults. Loading, split between loadChildren and loadExtras,
 * feeds every read value back through the setters, so loaded values raise the same events as
 * edits.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * This base class holds the common annotation properties: stereotypes, tagged values, quality,
 * comments, documentation, voices, references, PM values, user id, rule pattern, conclusion and
 * cells. Each property is exposed both through typed accessors and through the string-keyed
 * generic property API. Changes are reported via firePropertyChange inside
 * commitChange()/registerChange().
 */
public abstract class AttributedElement2 extends ModelElement
{
	/**
	 * Only forwards the element type to ModelElement. Every property field starts at the default
	 * given in its declaration.
	 */
	public AttributedElement2(ElementType elementType)
	{
		super(elementType);
	}


	/**
	 * Each key is used in three places: as the name for getProperty descriptors, as the name for
	 * the string-keyed dispatch methods, and as the event name passed to fireChange.
	 * buildSaveStateInner uses the same literal text as its XML tag names. The plain documentation
	 * is the exception: it is saved under documentation_plain, which has no constant.
	 */
	public static final String STEREOTYPES = "stereotypes";
	public static final String TAGGED_VALUES = "taggedValues";
	public static final String QUALITY_SCORE = "qualityScore";
	public static final String QUALITY_REASON = "qualityReason";
	public static final String COMMENTS = "comments";
	public static final String DOCUMENTATION = "documentation";
	public static final String VOICES = "voices";
	public static final String REFERENCES = "references";
	public static final String TRANSIT_FROM = "transitFrom";
	public static final String TRANSIT_TO = "transitTo";
	public static final String PM_STATUS = "pmStatus";
	public static final String PM_DIFFICULTY = "pmDifficulty";
	public static final String PM_PRIORITY = "pmPriority";
	public static final String PM_VERSION = "pmVersion";
	public static final String PM_ITERATION = "pmIteration";
	public static final String PM_PHASE = "pmPhase";
	public static final String PM_DISCIPLINE = "pmDiscipline";
	public static final String PM_AUTHOR = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED = "pmLastModified";
	public static final String USER_ID = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	public static final String RULE_PATTERN = "rulePattern";
	public static final String CONCLUSION = "conclusion";
	public static final String CELLS = "cells";

	/**
	 * The list is created lazily by getStereotypesOrCreate. stereotypesFeature is the single
	 * listener that every member of the current list is registered with through addReferencedBy.
	 * It is set back to null when the list is cleared.
	 */
	private StereotypeList stereotypeSet = null;
	private ChangeListener2 stereotypesFeature;

	private TaggedValueList taggedValueSet = null;
	private ChangeListener2 taggedValuesFeature;

	/**
	 * -1 is the unset value. The save code skips it, and the IntPropertyDescriptor built in
	 * getProperty uses it as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;

	private CommentList commentSet = null;
	private ChangeListener2 commentsFeature;
	/**
	 * The adapter fields are assigned only in onChange and are passed into the ElementCommand
	 * descriptors that getProperty builds. They stay null until onChange has run for their name.
	 */
	private ElementFactory5 commentsAdapter;

	/**
	 * documentation holds the formatted text, which resolveDocumentation returns unchanged when it
	 * is non-null. documentationPlain starts as the empty string, and the save code treats the
	 * empty string as its default.
	 */
	private String documentation;
	private String documentationPlain = "";

	private VoiceList voiceSet = null;
	private ChangeListener2 voicesFeature;
	private ElementFactory5 voicesAdapter;

	private ReferenceList referenceSet = null;
	private ChangeListener2 referencesFeature;
	private ElementFactory5 referencesAdapter;

	private String transitFrom = null;
	private String transitTo = null;

	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusFeature;

	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyFeature;

	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityFeature;

	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionFeature;

	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationFeature;

	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseFeature;

	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineFeature;

	/**
	 * Both values are read from DefaultsProvider once per instance, when the instance is
	 * constructed. They are written on every save, whether or not they are null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;

	private String userId = null;
	/**
	 * 0 is the default. The save code skips it, and the getProperty descriptor uses it as its
	 * default.
	 */
	private int userIdLastNumericValue = 0;

	private String rulePattern = null;

	/**
	 * A single linked element. setConclusion registers it with a PmListener, in the same way as
	 * the PM enum fields.
	 */
	private ModelElement35 conclusion = null;
	private ChangeListener2 conclusionFeature;

	/**
	 * The field is declared as ElementReference, but setCells casts the outgoing value to
	 * ElementList3 before releasing it. Any non-null value stored here must therefore be an
	 * ElementList3 by the time it is replaced.
	 */
	private ElementReference cellSet = null;
	private ChangeListener2 cellsFeature;

	public void setStereotypes(StereotypeList stereotypes)
	{
		// Always notifies, so a replacement through this overload raises a STEREOTYPES event.
		setStereotypes(stereotypes, true);
	}

	public StereotypeList getStereotypes()
	{
		// Never returns null. A missing list is created empty through the no-notify path, so a
		// plain read raises no event.
		return getStereotypesOrCreate(true);
	}

	/**
	 * Unlike the scalar setters, this has no equality check. Every call runs the full unlink,
	 * release, link and attach sequence, and fires an event when notify is true.
	 */
	public void setStereotypes(StereotypeList _stereotypeSet, boolean notify)
	{
		StereotypeList oldValue = stereotypeSet;
		stereotypeSet = _stereotypeSet;

		if (oldValue != null)
		{
			// Old members are unlinked only if a listener exists. One is created only when a
			// non-empty list is installed, so a list that was always empty may never have had one.
			if (stereotypesFeature != null)
			{
				ModelNode2[] current = oldValue.getElements();
				int size = (current == null) ? 0 : current.length;

				for (int i = 0; i < size; i++)
				{
					current[i].removeReferencedBy(stereotypesFeature);
				}
			}

			// The old list is released only after its members have been unlinked from the
			// listener.
			oldValue.release();
		}

		if (_stereotypeSet != null)
		{
			ModelNode2[] current = _stereotypeSet.getElements();
			int size = (current == null) ? 0 : current.length;

			// The listener is created only when there is at least one member to register. For an
			// empty list the loop does not run, so a null stereotypesFeature is never passed to
			// addReferencedBy.
			if (size > 0 && stereotypesFeature == null)
			{
				stereotypesFeature = getReferenceProperty(STEREOTYPES);
			}

			for (int i = 0; i < size; i++)
			{
				current[i].addReferencedBy(stereotypesFeature);
			}

			// The list is given this element as owner under the STEREOTYPES key. The flag is false
			// here; the comment, voice and reference setters call attach with true instead.
			_stereotypeSet.setOwner(this, STEREOTYPES, false);
		}
		else
		{
			// Clearing the listener here means the next non-empty list gets a fresh one from
			// getReferenceProperty, because that method creates a listener only when the field is
			// null.
			stereotypesFeature = null;
		}

		if (notify)
		{
			// Events follow the order commitChange, then fireChange, then registerChange, and run
			// only after all linking is done, so listeners see the new list fully wired.
			commitChange();
			fireChange(STEREOTYPES, oldValue, _stereotypeSet);
			registerChange();
		}
	}

	/**
	 * With create false this returns the current list, which may be null. With create true it
	 * installs an empty StereotypeListImpl owned by this element, without raising an event.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean create)
	{
		if (create && stereotypeSet == null)
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}

		return stereotypeSet;
	}

	/**
	 * A new descriptor is built on every call. Of these names, only STEREOTYPES forces its list
	 * into existence. The PM author and create-time descriptors read their defaults from
	 * DefaultsProvider again each time, so they can differ from the values captured at
	 * construction.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if (STEREOTYPES.equals(name))
		{
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
		}

		if (TAGGED_VALUES.equals(name))
		{
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		}

		if (QUALITY_SCORE.equals(name))
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}

		if (QUALITY_REASON.equals(name))
		{
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}

		if (COMMENTS.equals(name))
		{
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsAdapter);
		}

		if (DOCUMENTATION.equals(name))
		{
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}

		if (VOICES.equals(name))
		{
			return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesAdapter);
		}

		if (REFERENCES.equals(name))
		{
			return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesAdapter);
		}

		if (TRANSIT_FROM.equals(name))
		{
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}

		if (TRANSIT_TO.equals(name))
		{
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}

		if (PM_STATUS.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
		}

		if (PM_DIFFICULTY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}

		if (PM_PRIORITY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
		}

		if (PM_VERSION.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
		}

		if (PM_ITERATION.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
		}

		if (PM_PHASE.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
		}

		if (PM_DISCIPLINE.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
		}

		if (PM_AUTHOR.equals(name))
		{
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}

		if (PM_CREATE_DATE_TIME.equals(name))
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}

		if (PM_LAST_MODIFIED.equals(name))
		{
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}

		if (USER_ID.equals(name))
		{
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}

		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}

		if (RULE_PATTERN.equals(name))
		{
			return new StringProperty(this, RULE_PATTERN, "Rule Pattern", true, null);
		}

		if (CONCLUSION.equals(name))
		{
			return new EnumPropertyDescriptor(this, CONCLUSION, "Conclusion", true, new String[]{"DMConclusionValue"});
		}

		if (CELLS.equals(name))
		{
			// The cells descriptor accepts two element kinds. Any name not matched above falls
			// through to the superclass.
			return new ClassifierFeature(this, CELLS, "Cells", true, new String[]{"DMSubConditionCell", "DMConditionCell"});
		}

		return super.getProperty(name);
	}

	/**
	 * Lazily creates and caches one listener per list property and returns the cached one
	 * afterwards. Five names are handled here. Tagged values, the PM enums and the conclusion are
	 * not: their setters create their listeners directly.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String featureName)
	{
		if (STEREOTYPES.equals(featureName))
		{
			if (stereotypesFeature == null)
			{
				stereotypesFeature = new StereotypeListener(this, STEREOTYPES);
			}

			return stereotypesFeature;
		}

		if (COMMENTS.equals(featureName))
		{
			if (commentsFeature == null)
			{
				commentsFeature = new CollectionListener(this, COMMENTS);
			}

			return commentsFeature;
		}

		if (VOICES.equals(featureName))
		{
			if (voicesFeature == null)
			{
				voicesFeature = new CollectionListener(this, VOICES);
			}

			return voicesFeature;
		}

		if (REFERENCES.equals(featureName))
		{
			if (referencesFeature == null)
			{
				referencesFeature = new CollectionListener(this, REFERENCES);
			}

			return referencesFeature;
		}

		if (CELLS.equals(featureName))
		{
			// Cells are given a StereotypeListener, the same listener class used for stereotypes.
			// Comments, voices and references use CollectionListener.
			if (cellsFeature == null)
			{
				cellsFeature = new StereotypeListener(this, CELLS);
			}

			return cellsFeature;
		}

		return super.getReferenceProperty(featureName);
	}

	/**
	 * Calls the superclass first, then appends one child or attribute per field, but only when the
	 * value differs from its default. The boolean argument to writeChild is true for tagged
	 * values, comments, voices and references, and false for every other child.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
		throws IOException
	{
		XmlElement result = super.buildSaveStateInner(context);

		if (stereotypeSet != null)
		{
			writeChild(result, context, "stereotypes", stereotypeSet, false);
		}

		if (taggedValueSet != null)
		{
			writeChild(result, context, "taggedValues", taggedValueSet, true);
		}

		if (qualityScore != -1)
		{
			writeInt(result, "qualityScore", qualityScore);
		}

		if (qualityReason != null)
		{
			writeString(result, "qualityReason", qualityReason);
		}

		if (commentSet != null)
		{
			writeChild(result, context, "comments", commentSet, true);
		}

		if (documentation != null)
		{
			writeString(result, "documentation", documentation);
		}

		// The plain documentation is skipped only when it is exactly the empty string. For
		// example, "" is not written, "abc" is written, and null passes the test and is written.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(result, "documentation_plain", documentationPlain);
		}

		if (voiceSet != null)
		{
			writeChild(result, context, "voices", voiceSet, true);
		}

		if (referenceSet != null)
		{
			writeChild(result, context, "references", referenceSet, true);
		}

		if (transitFrom != null)
		{
			writeString(result, "transitFrom", transitFrom);
		}

		if (transitTo != null)
		{
			writeString(result, "transitTo", transitTo);
		}

		if (pmStatus != null)
		{
			writeChild(result, context, "pmStatus", pmStatus, false);
		}

		if (pmDifficulty != null)
		{
			writeChild(result, context, "pmDifficulty", pmDifficulty, false);
		}

		if (pmPriority != null)
		{
			writeChild(result, context, "pmPriority", pmPriority, false);
		}

		if (pmVersion != null)
		{
			writeChild(result, context, "pmVersion", pmVersion, false);
		}

		if (pmIteration != null)
		{
			writeChild(result, context, "pmIteration", pmIteration, false);
		}

		if (pmPhase != null)
		{
			writeChild(result, context, "pmPhase", pmPhase, false);
		}

		if (pmDiscipline != null)
		{
			writeChild(result, context, "pmDiscipline", pmDiscipline, false);
		}

		// These two have no default check and are written on every save.
		writeString(result, "pmAuthor", pmAuthor);

		writeString(result, "pmCreateDateTime", pmCreateDateTime);

		if (pmLastModified != null)
		{
			writeString(result, "pmLastModified", pmLastModified);
		}

		if (userId != null)
		{
			writeString(result, "userID", userId);
		}

		if (userIdLastNumericValue != 0)
		{
			writeInt(result, "userIDLastNumericValue", userIdLastNumericValue);
		}

		if (rulePattern != null)
		{
			writeString(result, "rulePattern", rulePattern);
		}

		if (conclusion != null)
		{
			writeChild(result, context, "conclusion", conclusion, false);
		}

		if (cellSet != null)
		{
			writeChild(result, context, "cells", cellSet, false);
		}

		return result;
	}

	/**
	 * Each read passes the current field value as its default. When a tag is absent, the setter
	 * therefore receives an equal value and does nothing. There are two exceptions. The three
	 * lists are read with a null default, so an absent tag clears them. pmAuthor and
	 * pmCreateDateTime are also read with a null default.
	 */
	@Override
	protected void loadChildren(XmlElement data, ReadContext context, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadChildren(data, context, options);

		// A tagged value list replaces the current one only when the read returns non-null, so an
		// absent tag leaves the existing list in place.
		TaggedValueList newTaggedValue = (TaggedValueList) readChild(data, context, "taggedValues", taggedValueSet, true, options);

		if (newTaggedValue != null)
		{
			setTaggedValues(newTaggedValue);
		}

		setQualityScore(readInt(data, "qualityScore", qualityScore));
		setQualityReason(readString(data, "qualityReason", qualityReason));

		ModelNode2[] newComments = readChildren(data, context, "comments", (ModelNode2[]) null, true, options);

		if (newComments == null)
		{
			// No comments element was read, so the list is cleared and a COMMENTS event fires with
			// the old list as the old value.
			setComments((CommentList) null);
		}
		else
		{
			int count = newComments.length;
			// The new list is empty when it is installed, so setComments's per-member loop runs
			// over nothing and creates no listener. The members are then added directly through
			// commentSet.add.
			setComments(new CommentList());

			for (int i = 0; i < count; i++)
			{
				commentSet.add(newComments[i]);
			}
		}

		// Both documentation forms are set in this order. Each setter that changes its value fires
		// a DOCUMENTATION event followed by an htmlDocumentation event.
		setDocumentation(readString(data, "documentation", documentation));
		setDocumentationPlain(readString(data, "documentation_plain", documentationPlain));

		ModelNode2[] newVoices = readChildren(data, context, "voices", (ModelNode2[]) null, true, options);

		if (newVoices == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int count = newVoices.length;
			setVoices(new VoiceList());

			for (int i = 0; i < count; i++)
			{
				voiceSet.add(newVoices[i]);
			}
		}

		ModelNode2[] newReferences = readChildren(data, context, "references", (ModelNode2[]) null, true, options);

		if (newReferences == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int count = newReferences.length;
			setReferences(new ReferenceList());

			for (int i = 0; i < count; i++)
			{
				referenceSet.add(newReferences[i]);
			}
		}

		setTransitFrom(readString(data, "transitFrom", transitFrom));
		setTransitTo(readString(data, "transitTo", transitTo));
		// With the null default, a file that lacks these tags sets both fields to null, replacing
		// the DefaultsProvider values taken at construction. Files written by buildSaveStateInner
		// always contain both tags.
		setPmAuthor(readString(data, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(data, "pmCreateDateTime", (String) null));
		setPmLastModified(readString(data, "pmLastModified", pmLastModified));
		setUserId(readString(data, "userID", userId));
		setUserIdLastNumericValue(readInt(data, "userIDLastNumericValue", userIdLastNumericValue));
		setRulePattern(readString(data, "rulePattern", rulePattern));
	}

	/**
	 * Loads the properties that loadChildren does not handle: stereotypes, the PM enums, the
	 * conclusion and the cells. These reads pass false where loadChildren passes true.
	 */
	@Override
	protected void loadExtras(XmlElement data, ReadContext context, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadExtras(data, context, options);

		ModelNode2[] newStereotypes = readChildren(data, context, "stereotypes", (ModelNode2[]) null, false, options);

		if (newStereotypes == null)
		{
			setStereotypes((StereotypeList) null);
		}
		else
		{
			int count = newStereotypes.length;
			// The fresh list is owned by this element and starts empty. Members are then appended
			// with addElement, not add as used for the other lists.
			setStereotypes(new StereotypeListImpl(this));

			for (int i = 0; i < count; i++)
			{
				stereotypeSet.addElement(newStereotypes[i]);
			}
		}

		// Each PM value, and the conclusion, replaces the current one only when a non-null child
		// was read. An absent tag keeps the existing value.
		PmStatus newPmStatus = (PmStatus) readChild(data, context, "pmStatus", pmStatus, false, options);

		if (newPmStatus != null)
		{
			setPmStatus(newPmStatus);
		}

		PmDifficulty newPmDifficuity = (PmDifficulty) readChild(data, context, "pmDifficulty", pmDifficulty, false, options);

		if (newPmDifficuity != null)
		{
			setPmDifficulty(newPmDifficuity);
		}

		PmPriority newPmPriority = (PmPriority) readChild(data, context, "pmPriority", pmPriority, false, options);

		if (newPmPriority != null)
		{
			setPmPriority(newPmPriority);
		}

		PmVersion newPmVersion = (PmVersion) readChild(data, context, "pmVersion", pmVersion, false, options);

		if (newPmVersion != null)
		{
			setPmVersion(newPmVersion);
		}

		PmIteration newPmIteration = (PmIteration) readChild(data, context, "pmIteration", pmIteration, false, options);

		if (newPmIteration != null)
		{
			setPmIteration(newPmIteration);
		}

		PmPhase newPmPhase = (PmPhase) readChild(data, context, "pmPhase", pmPhase, false, options);

		if (newPmPhase != null)
		{
			setPmPhase(newPmPhase);
		}

		PmDiscipline newPmDiscipline = (PmDiscipline) readChild(data, context, "pmDiscipline", pmDiscipline, false, options);

		if (newPmDiscipline != null)
		{
			setPmDiscipline(newPmDiscipline);
		}

		ModelElement35 newConclusion = (ModelElement35) readChild(data, context, "conclusion", conclusion, false, options);

		if (newConclusion != null)
		{
			setConclusion(newConclusion);
		}

		ModelNode2[] newCells = readChildren(data, context, "cells", (ModelNode2[]) null, false, options);

		if (newCells == null)
		{
			setCells((ElementReference) null);
		}
		else
		{
			int count = newCells.length;
			// Cells are collected into a plain ElementList3, which satisfies the cast setCells
			// performs when this list is replaced later.
			setCells(new ElementList3());

			for (int i = 0; i < count; i++)
			{
				cellSet.add(newCells[i]);
			}
		}
	}

	/**
	 * Replaces the entire list for the given name and returns true when the name is handled.
	 * STEREOTYPES has no null branch, so its value is always wrapped in a new StereotypeListImpl.
	 * Non-null values for the wrapped names must be ElementList3 instances, or the cast throws
	 * ClassCastException. CELLS stores the value as given.
	 */
	@Override
	public boolean setCollectionProperty(String propertyName, ElementReference value)
	{
		if (STEREOTYPES.equals(propertyName))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));

			return true;
		}

		if (COMMENTS.equals(propertyName))
		{
			setComments(value == null ? null : new CommentList((ElementList3) value));

			return true;
		}

		if (VOICES.equals(propertyName))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3) value));

			return true;
		}

		if (REFERENCES.equals(propertyName))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));

			return true;
		}

		if (CELLS.equals(propertyName))
		{
			setCells(value);

			return true;
		}

		return super.setCollectionProperty(propertyName, value);
	}

	/**
	 * Goes through the public getters, which create missing lists. For these five names the result
	 * is therefore never null, and asking for one can create an empty list.
	 */
	@Override
	public ElementReference getCollectionProperty(String propertyName)
	{
		if (STEREOTYPES.equals(propertyName))
		{
			return getStereotypes();
		}

		if (COMMENTS.equals(propertyName))
		{
			return getComments();
		}

		if (VOICES.equals(propertyName))
		{
			return getVoices();
		}

		if (REFERENCES.equals(propertyName))
		{
			return getReferences();
		}

		if (CELLS.equals(propertyName))
		{
			return getCells();
		}

		return super.getCollectionProperty(propertyName);
	}

	/**
	 * Casts the node to the field's type, so a node of the wrong kind throws ClassCastException.
	 * Each handled name returns true after calling the setter.
	 */
	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 element)
	{
		if (TAGGED_VALUES.equals(propertyName))
		{
			setTaggedValues((TaggedValueList) element);

			return true;
		}

		if (PM_STATUS.equals(propertyName))
		{
			setPmStatus((PmStatus) element);

			return true;
		}

		if (PM_DIFFICULTY.equals(propertyName))
		{
			setPmDifficulty((PmDifficulty) element);

			return true;
		}

		if (PM_PRIORITY.equals(propertyName))
		{
			setPmPriority((PmPriority) element);

			return true;
		}

		if (PM_VERSION.equals(propertyName))
		{
			setPmVersion((PmVersion) element);

			return true;
		}

		if (PM_ITERATION.equals(propertyName))
		{
			setPmIteration((PmIteration) element);

			return true;
		}

		if (PM_PHASE.equals(propertyName))
		{
			setPmPhase((PmPhase) element);

			return true;
		}

		if (PM_DISCIPLINE.equals(propertyName))
		{
			setPmDiscipline((PmDiscipline) element);

			return true;
		}

		if (CONCLUSION.equals(propertyName))
		{
			setConclusion((ModelElement35) element);

			return true;
		}

		return super.setElementProperty(propertyName, element);
	}

	@Override
	public ModelNode2 getElementProperty(String name)
	{
		if (TAGGED_VALUES.equals(name))
		{
			return getTaggedValues();
		}

		if (PM_STATUS.equals(name))
		{
			return getPmStatus();
		}

		if (PM_DIFFICULTY.equals(name))
		{
			return getPmDifficulty();
		}

		if (PM_PRIORITY.equals(name))
		{
			return getPmPriority();
		}

		if (PM_VERSION.equals(name))
		{
			return getPmVersion();
		}

		if (PM_ITERATION.equals(name))
		{
			return getPmIteration();
		}

		if (PM_PHASE.equals(name))
		{
			return getPmPhase();
		}

		if (PM_DISCIPLINE.equals(name))
		{
			return getPmDiscipline();
		}

		if (CONCLUSION.equals(name))
		{
			return getConclusion();
		}

		return super.getElementProperty(name);
	}

	/**
	 * For tagged values, "add" replaces the whole list in the same way setElementProperty does.
	 * The old list is unlinked, and no merge takes place.
	 */
	@Override
	public boolean addElementProperty(String propertyName, ModelNode2 element)
	{
		if (TAGGED_VALUES.equals(propertyName))
		{
			setTaggedValues((TaggedValueList) element);

			return true;
		}

		return super.addElementProperty(propertyName, element);
	}

	@Override
	public ModelNode2 getElementRef(String propertyName)
	{
		// Returns the field directly, which may be null. Nothing is created.
		if (TAGGED_VALUES.equals(propertyName))
		{
			return getTaggedValues();
		}

		return super.getElementRef(propertyName);
	}

	/**
	 * Returns true as soon as any reference, voice or comment member, or the tagged value list,
	 * reports isOwnedByDiagram. The checks run in that order, and the superclass decides
	 * otherwise. The fields are read directly, so no list is created, but every list member must
	 * be a ModelElement35 for the cast to succeed.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (referenceSet != null)
		{
			for (Iterator iter = referenceSet.iterator(); iter.hasNext();)
			{
				if (((ModelElement35)iter.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (voiceSet != null)
		{
			for (Iterator iter = voiceSet.iterator(); iter.hasNext();)
			{
				if (((ModelElement35)iter.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (commentSet != null)
		{
			for (Iterator iter = commentSet.iterator(); iter.hasNext();)
			{
				if (((ModelElement35)iter.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram())
		{
			return true;
		}

		return super.isLocalOnly();
	}

	/**
	 * Handles the two int properties and returns true. Any other name goes to the superclass.
	 */
	@Override
	public boolean setIntProperty(String name, int value)
	{
		if (QUALITY_SCORE.equals(name))
		{
			setQualityScore(value);

			return true;
		}

		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			setUserIdLastNumericValue(value);

			return true;
		}

		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name)
	{
		if (QUALITY_SCORE.equals(name))
		{
			return getQualityScore();
		}

		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return getUserIdLastNumericValue();
		}

		return super.getIntProperty(name);
	}

	@Override
	public String getPropertyValue(String name)
	{
		// Int values are turned into text. An unset quality score, for example, yields "-1".
		if (QUALITY_SCORE.equals(name))
		{
			return String.valueOf(getQualityScore());
		}

		if (QUALITY_REASON.equals(name))
		{
			return getQualityReason();
		}

		// The string API maps DOCUMENTATION to the plain form. The formatted form is reached
		// through setStringPropertyB and getStringPropertyFlag.
		if (DOCUMENTATION.equals(name))
		{
			return getDocumentationPlain();
		}

		if (TRANSIT_FROM.equals(name))
		{
			return getTransitFrom();
		}

		if (TRANSIT_TO.equals(name))
		{
			return getTransitTo();
		}

		if (PM_AUTHOR.equals(name))
		{
			return getPmAuthor();
		}

		if (PM_CREATE_DATE_TIME.equals(name))
		{
			return getPmCreateDateTime();
		}

		if (PM_LAST_MODIFIED.equals(name))
		{
			return getPmLastModified();
		}

		if (USER_ID.equals(name))
		{
			return getUserId();
		}

		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}

		if (RULE_PATTERN.equals(name))
		{
			return getRulePattern();
		}

		return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String value)
	{
		if (QUALITY_REASON.equals(name))
		{
			setQualityReason(value);

			return true;
		}

		// Writes only the plain form and leaves the formatted documentation field untouched.
		if (DOCUMENTATION.equals(name))
		{
			setDocumentationPlain(value);

			return true;
		}

		if (TRANSIT_FROM.equals(name))
		{
			setTransitFrom(value);

			return true;
		}

		if (TRANSIT_TO.equals(name))
		{
			setTransitTo(value);

			return true;
		}

		if (PM_AUTHOR.equals(name))
		{
			setPmAuthor(value);

			return true;
		}

		if (PM_CREATE_DATE_TIME.equals(name))
		{
			setPmCreateDateTime(value);

			return true;
		}

		if (PM_LAST_MODIFIED.equals(name))
		{
			setPmLastModified(value);

			return true;
		}

		if (USER_ID.equals(name))
		{
			setUserId(value);

			return true;
		}

		if (RULE_PATTERN.equals(name))
		{
			setRulePattern(value);

			return true;
		}

		return super.setStringProperty(name, value);
	}

	/**
	 * Replaces the whole list in the same way setCollectionProperty does for these names.
	 * Stereotypes and cells are not handled here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String propertyName, ElementReference value)
	{
		if (COMMENTS.equals(propertyName))
		{
			setComments(value == null ? null : new CommentList((ElementList3) value));

			return true;
		}

		if (VOICES.equals(propertyName))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3) value));

			return true;
		}

		if (REFERENCES.equals(propertyName))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));

			return true;
		}

		return super.addCollectionProperty(propertyName, value);
	}

	/**
	 * Goes through the creating getters, so these names never yield null.
	 */
	@Override
	public ElementReference getListProperty(String name)
	{
		if (COMMENTS.equals(name))
		{
			return getComments();
		}

		if (VOICES.equals(name))
		{
			return getVoices();
		}

		if (REFERENCES.equals(name))
		{
			return getReferences();
		}

		return super.getListProperty(name);
	}

	/**
	 * Only stores the adapter for later use by getProperty. No event is fired and no list is
	 * touched.
	 */
	@Override
	public void onChange(String name, ElementFactory5 listRef)
	{
		if (COMMENTS.equals(name))
		{
			commentsAdapter = listRef;

			return;
		}

		if (VOICES.equals(name))
		{
			voicesAdapter = listRef;

			return;
		}

		if (REFERENCES.equals(name))
		{
			referencesAdapter = listRef;

			return;
		}

		super.onChange(name, listRef);
	}

	@Override
	public boolean setStringPropertyB(String propertyName, String value)
	{
		// Sets the formatted documentation. setStringProperty uses the same key for the plain
		// form.
		if (DOCUMENTATION.equals(propertyName))
		{
			setDocumentation(value);

			return true;
		}

		return super.setStringPropertyB(propertyName, value);
	}

	@Override
	public String getStringPropertyFlag(String name, boolean resolved)
	{
		// The flag is passed straight to resolveDocumentation. With false, a null formatted value
		// falls back to the raw plain text.
		if (DOCUMENTATION.equals(name))
		{
			return resolveDocumentation(resolved);
		}

		return super.getStringPropertyFlag(name, resolved);
	}

	/**
	 * Uses an identity check, so a distinct but equivalent list still counts as a change. Events
	 * fire before the listener is relinked, the reverse of the list setters. The listener is
	 * registered on the list object itself, not on its members.
	 */
	public void setTaggedValues(TaggedValueList _taggedValueSet)
	{
		if (taggedValueSet != _taggedValueSet)
		{
			TaggedValueList oldValue = taggedValueSet;
			taggedValueSet = _taggedValueSet;

			commitChange();
			fireChange(TAGGED_VALUES, oldValue, taggedValueSet);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(taggedValuesFeature);
			}

			if (taggedValueSet != null)
			{
				if (taggedValuesFeature == null)
				{
					// One TaggedValueListener is created on first use and reused for later lists
					// until a null list clears it.
					taggedValuesFeature = new TaggedValueListener(this, TAGGED_VALUES);
				}

				taggedValueSet.addReferencedBy(taggedValuesFeature);

				// The list's own change tracker, if it has one, is asked to track the list again,
				// and is then set on the list again.
				ChangeTracker ct = taggedValueSet.getChangeTracker();

				if (ct != null)
				{
					ct.track(taggedValueSet, false);
					taggedValueSet.setChangeTracker(ct);
				}
			}
			else
			{
				taggedValuesFeature = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValueSet;
	}

	public void setQualityScore(int _qualityScore)
	{
		// Fires only on a real change. For example, setting -1 when the score is already -1 raises
		// no event.
		if (qualityScore != _qualityScore)
		{
			int oldValue = qualityScore;
			qualityScore = _qualityScore;

			commitChange();
			fireChange(QUALITY_SCORE, oldValue, _qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public void setQualityReason(String _qualityReason)
	{
		// Null-safe equality: the same reference, or equal strings including two nulls, makes the
		// call a no-op. For example, replacing "a" with a separate "a" fires nothing, while
		// replacing null with "" fires.
		if (!(qualityReason == _qualityReason ||
			  (qualityReason != null && qualityReason.equals(_qualityReason))))
		{
			String oldValue = qualityReason;
			qualityReason = _qualityReason;

			commitChange();
			fireChange(QUALITY_REASON, (Object) oldValue, (Object) _qualityReason);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList comments)
	{
		// Always notifies.
		setComments(comments, true);
	}

	public CommentList getComments()
	{
		// Never returns null. A missing list is created empty without an event.
		return getCommentsOrCreate(true);
	}

	/**
	 * Follows the same unlink, release, link and notify sequence as setStereotypes, with no
	 * equality check. It adds a per-member step that re-registers each member with its own change
	 * tracker.
	 */
	public void setComments(CommentList _commentSet, boolean notify)
	{
		CommentList oldValue = commentSet;
		commentSet = _commentSet;

		if (oldValue != null)
		{
			if (commentsFeature != null)
			{
				ModelNode2[] current = oldValue.getElements();
				int size = (current == null) ? 0 : current.length;

				for (int i = 0; i < size; i++)
				{
					current[i].removeReferencedBy(commentsFeature);
				}
			}

			oldValue.release();
		}

		if (_commentSet != null)
		{
			ModelNode2[] current = _commentSet.getElements();
			int size = (current == null) ? 0 : current.length;

			if (size > 0 && commentsFeature == null)
			{
				commentsFeature = getReferenceProperty(COMMENTS);
			}

			for (int i = 0; i < size; i++)
			{
				current[i].addReferencedBy(commentsFeature);

				ChangeTracker cTracker = current[i].getChangeTracker();

				if (cTracker != null)
				{
					Subscription[] clonedChanges = null;

					// re-register with the tracker, then restore the pending change records
					try
					{
						clonedChanges = current[i].getModelViewArray();
						cTracker.track(current[i], false);
						current[i].setChangeTracker(cTracker);
					}
					finally
					{
						if (clonedChanges != null)
						{
							current[i].clearViewsNoCheck();

							for (int j = 0; j < clonedChanges.length; j++)
							{
								current[i].addModelView(clonedChanges[j]);
							}
						}
					}
				}
			}

			// Attaches the list to this element under COMMENTS with the flag true. The same flag
			// is used for voices and references.
			_commentSet.attach(this, COMMENTS, true);
		}
		else
		{
			commentsFeature = null;
		}

		if (notify)
		{
			commitChange();
			fireChange(COMMENTS, oldValue, _commentSet);
			registerChange();
		}
	}

	/**
	 * The created list has no owner until setComments attaches it to this element.
	 */
	protected CommentList getCommentsOrCreate(boolean create)
	{
		if (create && commentSet == null)
		{
			setComments(new CommentList(), false);
		}

		return commentSet;
	}

	/**
	 * Applies the same null-safe equality rule as setQualityReason. When nothing changes, neither
	 * event fires.
	 */
	public void setDocumentation(String _documentation)
	{
		if (!(documentation == _documentation ||
			  (documentation != null && documentation.equals(_documentation))))
		{
			String oldValue = documentation;
			documentation = _documentation;

			commitChange();
			fireChange(DOCUMENTATION, (Object) oldValue, (Object) _documentation);
			registerChange();

			// This second event is fired outside commitChange()/registerChange(). It always carries
			// false to true, so listeners see a change even when the documentation is set back to
			// an earlier value.
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always resolves, so a null formatted value falls back to TextUtils.toHtml of the plain text.
	 */
	public String getResolvedDocumentation()
	{
		return resolveDocumentation(true);
	}

	/**
	 * The formatted field wins whenever it is non-null, whatever the flag. Example: documentation
	 * null and plain "x". With resolved true the result is TextUtils.toHtml("x"); with false it is
	 * "x".
	 */
	public String resolveDocumentation(boolean resolved)
	{
		if (documentation != null)
		{
			return documentation;
		}
		else if (resolved)
		{
			return TextUtils.toHtml(documentationPlain);
		}

		return documentationPlain;
	}

	/**
	 * Fires the same DOCUMENTATION event name as setDocumentation, so the event name alone does
	 * not tell listeners which form changed. It then fires the same htmlDocumentation pulse.
	 */
	public void setDocumentationPlain(String _documentationPlain)
	{
		if (!(documentationPlain == _documentationPlain ||
			  (documentationPlain != null && documentationPlain.equals(_documentationPlain))))
		{
			String oldValue = documentationPlain;
			documentationPlain = _documentationPlain;

			commitChange();
			fireChange(DOCUMENTATION, (Object) oldValue, (Object) _documentationPlain);
			registerChange();

			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList voices)
	{
		setVoices(voices, true);
	}

	public VoiceList getVoices()
	{
		return getVoicesOrCreate(true);
	}

	/**
	 * Follows the same sequence as setComments: unlink and release the old list, link and
	 * tracker-reregister each new member, attach under VOICES, then notify.
	 */
	public void setVoices(VoiceList _voiceSet, boolean notify)
	{
		VoiceList oldValue = voiceSet;
		voiceSet = _voiceSet;

		if (oldValue != null)
		{
			if (voicesFeature != null)
			{
				ModelNode2[] current = oldValue.getElements();
				int size = (current == null) ? 0 : current.length;

				for (int i = 0; i < size; i++)
				{
					current[i].removeReferencedBy(voicesFeature);
				}
			}

			oldValue.release();
		}

		if (_voiceSet != null)
		{
			ModelNode2[] current = _voiceSet.getElements();
			int size = (current == null) ? 0 : current.length;

			if (size > 0 && voicesFeature == null)
			{
				voicesFeature = getReferenceProperty(VOICES);
			}

			for (int i = 0; i < size; i++)
			{
				current[i].addReferencedBy(voicesFeature);

				ChangeTracker cTracker = current[i].getChangeTracker();

				if (cTracker != null)
				{
					Subscription[] clonedChanges = null;

					// re-register with the tracker, then restore the pending change records
					try
					{
						clonedChanges = current[i].getModelViewArray();
						cTracker.track(current[i], false);
						current[i].setChangeTracker(cTracker);
					}
					finally
					{
						if (clonedChanges != null)
						{
							current[i].clearViewsNoCheck();

							for (int j = 0; j < clonedChanges.length; j++)
							{
								current[i].addModelView(clonedChanges[j]);
							}
						}
					}
				}
			}

			_voiceSet.attach(this, VOICES, true);
		}
		else
		{
			voicesFeature = null;
		}

		if (notify)
		{
			commitChange();
			fireChange(VOICES, oldValue, _voiceSet);
			registerChange();
		}
	}

	protected VoiceList getVoicesOrCreate(boolean create)
	{
		if (create && voiceSet == null)
		{
			setVoices(new VoiceList(), false);
		}

		return voiceSet;
	}

	public void setReferences(ReferenceList references)
	{
		setReferences(references, true);
	}

	public ReferenceList getReferences()
	{
		return getReferencesOrCreate(true);
	}

	/**
	 * Follows the same sequence as setComments, under the REFERENCES key and using
	 * referencesFeature.
	 */
	public void setReferences(ReferenceList _referenceSet, boolean notify)
	{
		ReferenceList oldValue = referenceSet;
		referenceSet = _referenceSet;

		if (oldValue != null)
		{
			if (referencesFeature != null)
			{
				ModelNode2[] current = oldValue.getElements();
				int size = (current == null) ? 0 : current.length;

				for (int i = 0; i < size; i++)
				{
					current[i].removeReferencedBy(referencesFeature);
				}
			}

			oldValue.release();
		}

		if (_referenceSet != null)
		{
			ModelNode2[] current = _referenceSet.getElements();
			int size = (current == null) ? 0 : current.length;

			if (size > 0 && referencesFeature == null)
			{
				referencesFeature = getReferenceProperty(REFERENCES);
			}

			for (int i = 0; i < size; i++)
			{
				current[i].addReferencedBy(referencesFeature);

				ChangeTracker cTracker = current[i].getChangeTracker();

				if (cTracker != null)
				{
					Subscription[] clonedChanges = null;

					// re-register with the tracker, then restore the pending change records
					try
					{
						clonedChanges = current[i].getModelViewArray();
						cTracker.track(current[i], false);
						current[i].setChangeTracker(cTracker);
					}
					finally
					{
						if (clonedChanges != null)
						{
							current[i].clearViewsNoCheck();

							for (int j = 0; j < clonedChanges.length; j++)
							{
								current[i].addModelView(clonedChanges[j]);
							}
						}
					}
				}
			}

			_referenceSet.attach(this, REFERENCES, true);
		}
		else
		{
			referencesFeature = null;
		}

		if (notify)
		{
			commitChange();
			fireChange(REFERENCES, oldValue, _referenceSet);
			registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean create)
	{
		if (create && referenceSet == null)
		{
			setReferences(new ReferenceList(), false);
		}

		return referenceSet;
	}

	public void setTransitFrom(String _transitFrom)
	{
		// Applies the null-safe equality rule, so equal strings raise no event.
		if (!(transitFrom == _transitFrom ||
			  (transitFrom != null && transitFrom.equals(_transitFrom))))
		{
			String oldValue = transitFrom;
			transitFrom = _transitFrom;

			commitChange();
			fireChange(TRANSIT_FROM, (Object) oldValue, (Object) _transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String _transitTo)
	{
		if (!(transitTo == _transitTo ||
			  (transitTo != null && transitTo.equals(_transitTo))))
		{
			String oldValue = transitTo;
			transitTo = _transitTo;

			commitChange();
			fireChange(TRANSIT_TO, (Object) oldValue, (Object) _transitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Uses an identity check. The event fires first, then the old value is unlinked and the new
	 * value linked to the shared PmListener, which is created on first use.
	 */
	public void setPmStatus(PmStatus _pmStatus)
	{
		if (pmStatus != _pmStatus)
		{
			PmStatus oldValue = pmStatus;
			pmStatus = _pmStatus;

			commitChange();
			fireChange(PM_STATUS, oldValue, _pmStatus);
			registerChange();

			if (oldValue != null)
			{
				// pmStatusFeature is non-null at this point, because a non-null pmStatus can only
				// have been stored by this setter, and this setter always creates the listener.
				oldValue.removeReferencedBy(pmStatusFeature);
			}

			if (pmStatus != null)
			{
				if (pmStatusFeature == null)
				{
					pmStatusFeature = new PmListener(this, PM_STATUS);
				}

				pmStatus.addReferencedBy(pmStatusFeature);
			}
			else
			{
				// Clearing the value also drops the listener, so the next non-null value gets a
				// new PmListener.
				pmStatusFeature = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Follows the same pattern as setPmStatus, with its own listener field.
	 */
	public void setPmDifficulty(PmDifficulty _pmDifficulty)
	{
		if (pmDifficulty != _pmDifficulty)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = _pmDifficulty;

			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, _pmDifficulty);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDifficultyFeature);
			}

			if (pmDifficulty != null)
			{
				if (pmDifficultyFeature == null)
				{
					pmDifficultyFeature = new PmListener(this, PM_DIFFICULTY);
				}

				pmDifficulty.addReferencedBy(pmDifficultyFeature);
			}
			else
			{
				pmDifficultyFeature = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Follows the same pattern as setPmStatus, with its own listener field.
	 */
	public void setPmPriority(PmPriority _pmPriority)
	{
		if (pmPriority != _pmPriority)
		{
			PmPriority oldValue = pmPriority;
			pmPriority = _pmPriority;

			commitChange();
			fireChange(PM_PRIORITY, oldValue, _pmPriority);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPriorityFeature);
			}

			if (pmPriority != null)
			{
				if (pmPriorityFeature == null)
				{
					pmPriorityFeature = new PmListener(this, PM_PRIORITY);
				}

				pmPriority.addReferencedBy(pmPriorityFeature);
			}
			else
			{
				pmPriorityFeature = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Follows the same pattern as setPmStatus, with its own listener field.
	 */
	public void setPmVersion(PmVersion _pmVersion)
	{
		if (pmVersion != _pmVersion)
		{
			PmVersion oldValue = pmVersion;
			pmVersion = _pmVersion;

			commitChange();
			fireChange(PM_VERSION, oldValue, _pmVersion);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmVersionFeature);
			}

			if (pmVersion != null)
			{
				if (pmVersionFeature == null)
				{
					pmVersionFeature = new PmListener(this, PM_VERSION);
				}

				pmVersion.addReferencedBy(pmVersionFeature);
			}
			else
			{
				pmVersionFeature = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Follows the same pattern as setPmStatus, with its own listener field.
	 */
	public void setPmIteration(PmIteration _pmIteration)
	{
		if (pmIteration != _pmIteration)
		{
			PmIteration oldValue = pmIteration;
			pmIteration = _pmIteration;

			commitChange();
			fireChange(PM_ITERATION, oldValue, _pmIteration);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmIterationFeature);
			}

			if (pmIteration != null)
			{
				if (pmIterationFeature == null)
				{
					pmIterationFeature = new PmListener(this, PM_ITERATION);
				}

				pmIteration.addReferencedBy(pmIterationFeature);
			}
			else
			{
				pmIterationFeature = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Follows the same pattern as setPmStatus, with its own listener field.
	 */
	public void setPmPhase(PmPhase _pmPhase)
	{
		if (pmPhase != _pmPhase)
		{
			PmPhase oldValue = pmPhase;
			pmPhase = _pmPhase;

			commitChange();
			fireChange(PM_PHASE, oldValue, _pmPhase);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPhaseFeature);
			}

			if (pmPhase != null)
			{
				if (pmPhaseFeature == null)
				{
					pmPhaseFeature = new PmListener(this, PM_PHASE);
				}

				pmPhase.addReferencedBy(pmPhaseFeature);
			}
			else
			{
				pmPhaseFeature = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Follows the same pattern as setPmStatus, with its own listener field.
	 */
	public void setPmDiscipline(PmDiscipline _pmDiscipline)
	{
		if (pmDiscipline != _pmDiscipline)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = _pmDiscipline;

			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, _pmDiscipline);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDisciplineFeature);
			}

			if (pmDiscipline != null)
			{
				if (pmDisciplineFeature == null)
				{
					pmDisciplineFeature = new PmListener(this, PM_DISCIPLINE);
				}

				pmDiscipline.addReferencedBy(pmDisciplineFeature);
			}
			else
			{
				pmDisciplineFeature = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Applies the null-safe equality rule. loadChildren can pass null here when the file has no
	 * author tag.
	 */
	public void setPmAuthor(String _pmAuthor)
	{
		if (!(pmAuthor == _pmAuthor ||
			  (pmAuthor != null && pmAuthor.equals(_pmAuthor))))
		{
			String oldValue = pmAuthor;
			pmAuthor = _pmAuthor;

			commitChange();
			fireChange(PM_AUTHOR, (Object) oldValue, (Object) _pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Applies the null-safe equality rule. It can receive null from loadChildren when the tag is
	 * absent.
	 */
	public void setPmCreateDateTime(String _pmCreateDateTime)
	{
		if (!(pmCreateDateTime == _pmCreateDateTime ||
			  (pmCreateDateTime != null && pmCreateDateTime.equals(_pmCreateDateTime))))
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = _pmCreateDateTime;

			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) _pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String _pmLastModified)
	{
		if (!(pmLastModified == _pmLastModified ||
			  (pmLastModified != null && pmLastModified.equals(_pmLastModified))))
		{
			String oldValue = pmLastModified;
			pmLastModified = _pmLastModified;

			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) _pmLastModified);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * Applies the null-safe equality rule. Only on a real change is ElementIdManager asked to
	 * refresh this element, after the events have fired.
	 */
	public void setUserId(String _userId)
	{
		if (!(userId == _userId ||
			  (userId != null && userId.equals(_userId))))
		{
			String oldValue = userId;
			userId = _userId;

			commitChange();
			fireChange(USER_ID, (Object) oldValue, (Object) _userId);
			registerChange();

			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserIdLastNumericValue(int _userIdLastNumericValue)
	{
		// Fires only when the int actually changes.
		if (userIdLastNumericValue != _userIdLastNumericValue)
		{
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = _userIdLastNumericValue;

			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, _userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	public void setRulePattern(String _rulePattern)
	{
		if (!(rulePattern == _rulePattern ||
			  (rulePattern != null && rulePattern.equals(_rulePattern))))
		{
			String oldValue = rulePattern;
			rulePattern = _rulePattern;

			commitChange();
			fireChange(RULE_PATTERN, (Object) oldValue, (Object) _rulePattern);
			registerChange();
		}
	}

	public String getRulePattern()
	{
		return rulePattern;
	}

	/**
	 * Uses an identity check and the same event-then-relink order as the PM setters, including a
	 * PmListener created on first use and dropped on null.
	 */
	public void setConclusion(ModelElement35 _conclusion)
	{
		if (conclusion != _conclusion)
		{
			ModelElement35 oldValue = conclusion;
			conclusion = _conclusion;

			commitChange();
			fireChange(CONCLUSION, oldValue, _conclusion);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(conclusionFeature);
			}

			if (conclusion != null)
			{
				if (conclusionFeature == null)
				{
					conclusionFeature = new PmListener(this, CONCLUSION);
				}

				conclusion.addReferencedBy(conclusionFeature);
			}
			else
			{
				conclusionFeature = null;
			}
		}
	}

	public ModelElement35 getConclusion()
	{
		return conclusion;
	}

	public void setCells(ElementReference cells)
	{
		setCells(cells, true);
	}

	public ElementReference getCells()
	{
		return getCellsOrCreate(true);
	}

	/**
	 * Follows the same sequence as setStereotypes, without the change-tracker step used for
	 * comments. The outgoing value is cast to ElementList3 before release, and the new value is
	 * attached with the flag false.
	 */
	public void setCells(ElementReference _cellSet, boolean notify)
	{
		ElementReference oldValue = cellSet;
		cellSet = _cellSet;

		if (oldValue != null)
		{
			if (cellsFeature != null)
			{
				ModelNode2[] current = oldValue.getElements();
				int size = (current == null) ? 0 : current.length;

				for (int i = 0; i < size; i++)
				{
					current[i].removeReferencedBy(cellsFeature);
				}
			}

			((ElementList3) oldValue).release();
		}

		if (_cellSet != null)
		{
			ModelNode2[] current = _cellSet.getElements();
			int size = (current == null) ? 0 : current.length;

			if (size > 0 && cellsFeature == null)
			{
				cellsFeature = getReferenceProperty(CELLS);
			}

			for (int i = 0; i < size; i++)
			{
				current[i].addReferencedBy(cellsFeature);
			}

			_cellSet.attach(this, CELLS, false);
		}
		else
		{
			cellsFeature = null;
		}

		if (notify)
		{
			commitChange();
			fireChange(CELLS, oldValue, _cellSet);
			registerChange();
		}
	}

	/**
	 * Creates an empty ElementList3 without an event, so getCells never returns null.
	 */
	protected ElementReference getCellsOrCreate(boolean create)
	{
		if (create && cellSet == null)
		{
			setCells(new ElementList3(), false);
		}

		return cellSet;
	}
}
