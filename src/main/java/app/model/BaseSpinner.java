/*
 * Holds the persisted and editable state of a spinner model element: a quality score and reason,
 * documentation in rich and plain form, comment, voice and reference collections, seven
 * project-management values, author and date strings, a user ID and one attached spinner model.
 * The string keys below tie the pieces together: getProperty builds editor descriptors for them,
 * the typed get/set dispatch methods route named access to the setters, and buildSaveStateInner
 * and loadChildren/loadExtras write and read the same keys as XML. Every setter that changes a
 * value calls commitChange, fireChange and, in most cases, registerChange, so edits, saves and
 * loads share one notification path.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class BaseSpinner
	extends ModelElement35
{
	/**
	 * Each key is used as the property name in getProperty, as the XML key when saving and
	 * loading, and as the event name passed to fireChange, so renaming one changes the file format
	 * and what listeners receive.
	 */
	public final static String qualityScoreKey = "qualityScore";
	public final static String qualityReasonKey = "qualityReason";
	public final static String commentsKey = "comments";
	public final static String documentationKey = "documentation";
	public final static String voicesKey = "voices";
	public final static String referencesKey = "references";
	public final static String transitFromKey = "transitFrom";
	public final static String transitToKey = "transitTo";
	public final static String pmStatusKey = "pmStatus";
	public final static String pmDifficultyKey = "pmDifficulty";
	public final static String pmPriorityKey = "pmPriority";
	public final static String pmVersionKey = "pmVersion";
	public final static String pmIterationKey = "pmIteration";
	public final static String pmPhaseKey = "pmPhase";
	public final static String pmDisciplineKey = "pmDiscipline";
	public final static String pmAuthorKey = "pmAuthor";
	public final static String pmCreateDateTimeKey = "pmCreateDateTime";
	public final static String pmLastModifiedKey = "pmLastModified";
	public final static String userIdKey = "userID";
	public final static String userIdLastNumericValueKey = "userIDLastNumericValue";
	public final static String modelKey = "model";

	/**
	 * Passes the element type to the base class and then tags the element with the meta value
	 * "Spinner".
	 */
	public BaseSpinner(ElementType type)
	{
		super(type);
		setMetaValue("Spinner");
	}

	/**
	 * -1 marks an unset score: the descriptor default is -1 and buildSaveStateInner omits the
	 * attribute when the value is still -1.
	 */
	private int qualityScore = -1;

	/**
	 * A call with the current value does nothing, so no change is committed or fired.
	 */
	public void setQualityScore(int v)
	{
		if (qualityScore != v)
		{
			int old = qualityScore;
			qualityScore = v;
			commitChange();
			fireChange(qualityScoreKey, old, v);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on every call; each branch's fourth argument is true except for the
	 * model entry. The three collection descriptors take the element factories stored by onChange,
	 * which stay null until onChange has run for that key. Names not matched here fall through to
	 * the base class.
	 */
	public PropertyDescriptor getProperty(String name)
	{
		if (qualityScoreKey.equals(name))
		{
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}
		else if (qualityReasonKey.equals(name))
		{
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		else if (commentsKey.equals(name))
		{
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsType);
		}
		else if (documentationKey.equals(name))
		{
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}
		else if (voicesKey.equals(name))
		{
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesType);
		}
		else if (referencesKey.equals(name))
		{
			return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesType);
		}
		else if (transitFromKey.equals(name))
		{
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		else if (transitToKey.equals(name))
		{
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		else if (pmStatusKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
		}
		else if (pmDifficultyKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		else if (pmPriorityKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
		}
		else if (pmVersionKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
		}
		else if (pmIterationKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		else if (pmPhaseKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
		}
		else if (pmDisciplineKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		else if (pmAuthorKey.equals(name))
		{
			// The author and creation-time defaults are fetched from DefaultsProvider when the
			// descriptor is built, matching the initial values of the pmAuthor and
			// pmCreateDateTime fields.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (pmCreateDateTimeKey.equals(name))
		{
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (pmLastModifiedKey.equals(name))
		{
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		else if (userIdKey.equals(name))
		{
			return new StringProperty(this, userIdKey, "User ID", true, null);
		}
		else if (userIdLastNumericValueKey.equals(name))
		{
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		else if (modelKey.equals(name))
		{
			// The tag list here is the same set of three model types that setModel accepts; a
			// value of any other type is ignored by setModel.
			return new TaggedValuesDescriptor(this, modelKey, "Model", false, new String[] { "UISpinnerDateModel", "UISpinnerListModel", "UISpinnerNumberModel" }, true);
		}
		return super.getProperty(name);
	}

	/**
	 * Creates each collection listener on first request and caches it in its field; the collection
	 * setters call back into this method, so a setter and a later caller share one listener
	 * instance per collection.
	 */
	public ChangeListener2 getReferenceProperty(String name)
	{
		if (commentsKey.equals(name))
		{
			if (this.commentsListener == null)
			{
				this.commentsListener = new CollectionListener(this, commentsKey);
			}
			return commentsListener;
		}
		else if (voicesKey.equals(name))
		{
			if (this.voicesListener == null)
			{
				this.voicesListener = new CollectionListener(this, voicesKey);
			}
			return voicesListener;
		}
		else if (referencesKey.equals(name))
		{
			if (this.referencesListener == null)
			{
				this.referencesListener = new CollectionListener(this, referencesKey);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(name);
	}

	/**
	 * Adds this class's attributes on top of whatever the base class wrote. Most values are
	 * skipped when they equal their field default (null, -1 or 0), so a reload keeps the defaults
	 * for anything that was not written.
	 */
	protected XmlElement buildSaveStateInner(WriteContext helper)
		throws IOException
	{
		XmlElement result = super.buildSaveStateInner(helper);
		if (qualityScore != -1)
		{
			writeInt(result, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(result, qualityReasonKey, qualityReason);
		}
		if (comments != null)
		{
			this.writeChild(result, helper, commentsKey, comments, true);
		}
		if (documentation != null)
		{
			writeString(result, documentationKey, documentation);
		}
		// The plain text is skipped only when it is the empty string; both null and any non-empty
		// text are written under the key "documentation_plain".
		if ((documentationPlain == null) || (!documentationPlain.equals("")))
		{
			writeString(result, documentationKey + '_' + "plain", documentationPlain);
		}
		if (voices != null)
		{
			this.writeChild(result, helper, voicesKey, voices, true);
		}
		if (references != null)
		{
			this.writeChild(result, helper, referencesKey, references, true);
		}
		if (transitFrom != null)
		{
			writeString(result, transitFromKey, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(result, transitToKey, transitTo);
		}
		if (pmStatus != null)
		{
			// The project-management values are written as children with the last argument false,
			// while the comment, voice, reference and model children pass true.
			this.writeChild(result, helper, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			this.writeChild(result, helper, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			this.writeChild(result, helper, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null)
		{
			this.writeChild(result, helper, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null)
		{
			this.writeChild(result, helper, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null)
		{
			this.writeChild(result, helper, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			this.writeChild(result, helper, pmDisciplineKey, pmDiscipline, false);
		}
		{
			writeString(result, pmAuthorKey, pmAuthor);
		}
		{
			writeString(result, pmCreateDateTimeKey, pmCreateDateTime);
		}
		if (pmLastModified != null)
		{
			writeString(result, pmLastModifiedKey, pmLastModified);
		}
		if (userId != null)
		{
			writeString(result, userIdKey, userId);
		}
		if (userIdLastNumericValue != 0)
		{
			writeInt(result, userIdLastNumericValueKey, userIdLastNumericValue);
		}
		if (model != null)
		{
			this.writeChild(result, helper, modelKey, model, true);
		}
		return result;
	}

	/**
	 * Most fields are read with their current value as the fallback, and every value goes through
	 * its public setter, so a load fires the same change events as an edit.
	 */
	protected void loadChildren(XmlElement node, ReadContext helper, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadChildren(node, helper, options);
		setQualityScore(readInt(node, qualityScoreKey, qualityScore));
		setQualityReason(readString(node, qualityReasonKey, qualityReason));
		ModelNode2 []loadedComments = readChildren(node, helper, commentsKey, (ModelNode2 [])null, true, options);
		// A missing comments child clears the list; otherwise the new list is installed first and
		// then filled, so setComments sees an empty list and the elements are added through the
		// list itself.
		if (loadedComments == null)
		{
			setComments(null);
		}
		else
		{
			int count = loadedComments.length;
			CommentList list = new CommentList();
			this.setComments(list);
			for (int i = 0; i < count; i++)
			{
				list.add(loadedComments[i]);
			}
		}
		setDocumentation(readString(node, documentationKey, documentation));
		setDocumentationPlain(readString(node, documentationKey + '_' + "plain", documentationPlain));
		ModelNode2 []loadedVoices = readChildren(node, helper, voicesKey, (ModelNode2 [])null, true, options);
		if (loadedVoices == null)
		{
			setVoices(null);
		}
		else
		{
			int count = loadedVoices.length;
			VoiceList list = new VoiceList();
			this.setVoices(list);
			for (int i = 0; i < count; i++)
			{
				list.add(loadedVoices[i]);
			}
		}
		ModelNode2 []loadedReferences = readChildren(node, helper, referencesKey, (ModelNode2 [])null, true, options);
		if (loadedReferences == null)
		{
			setReferences(null);
		}
		else
		{
			int count = loadedReferences.length;
			ReferenceList list = new ReferenceList();
			this.setReferences(list);
			for (int i = 0; i < count; i++)
			{
				list.add(loadedReferences[i]);
			}
		}
		setTransitFrom(readString(node, transitFromKey, transitFrom));
		setTransitTo(readString(node, transitToKey, transitTo));
		// Unlike the other strings, author and creation time fall back to null rather than the
		// current value, replacing the defaults taken from DefaultsProvider when the field was
		// initialised.
		setPmAuthor(readString(node, pmAuthorKey, (String )null));
		setPmCreateDateTime(readString(node, pmCreateDateTimeKey, (String )null));
		setPmLastModified(readString(node, pmLastModifiedKey, pmLastModified));
		setUserId(readString(node, userIdKey, userId));
		setUserIdLastNumericValue(readInt(node, userIdLastNumericValueKey, userIdLastNumericValue));
		// The model is only replaced when a child was read; a null result leaves the existing
		// model in place.
		ModelNode2 loadedModel = this.readChild(node, helper, modelKey, model, true, options);
		if (loadedModel != null)
		{
			this.setModel(loadedModel);
		}
	}

	/**
	 * Reads the seven project-management values in a separate pass after loadChildren's fields.
	 * Each is set only when the read returns a non-null value, so a missing child keeps the
	 * current value, and each result is cast to the concrete type its setter expects.
	 */
	protected void loadExtras(XmlElement node, ReadContext helper, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadExtras(node, helper, options);
		PmStatus status;
		status = (PmStatus)readChild(node, helper, pmStatusKey, pmStatus, false, options);
		if (status != null)
		{
			this.setPmStatus(status);
		}
		PmDifficulty difficulty;
		difficulty = (PmDifficulty)readChild(node, helper, pmDifficultyKey, pmDifficulty, false, options);
		if (difficulty != null)
		{
			this.setPmDifficulty(difficulty);
		}
		PmPriority priority;
		priority = (PmPriority)readChild(node, helper, pmPriorityKey, pmPriority, false, options);
		if (priority != null)
		{
			this.setPmPriority(priority);
		}
		PmVersion version;
		version = (PmVersion)readChild(node, helper, pmVersionKey, pmVersion, false, options);
		if (version != null)
		{
			this.setPmVersion(version);
		}
		PmIteration iteration;
		iteration = (PmIteration)readChild(node, helper, pmIterationKey, pmIteration, false, options);
		if (iteration != null)
		{
			this.setPmIteration(iteration);
		}
		PmPhase phase;
		phase = (PmPhase)readChild(node, helper, pmPhaseKey, pmPhase, false, options);
		if (phase != null)
		{
			this.setPmPhase(phase);
		}
		PmDiscipline discipline;
		discipline = (PmDiscipline)readChild(node, helper, pmDisciplineKey, pmDiscipline, false, options);
		if (discipline != null)
		{
			this.setPmDiscipline(discipline);
		}
	}

	/**
	 * Returns true when the name was handled here; otherwise the base class decides.
	 */
	public boolean setIntProperty(String name, int value)
	{
		if (qualityScoreKey.equals(name))
		{
			this.setQualityScore(value);
			return true;
		}
		else if (userIdLastNumericValueKey.equals(name))
		{
			this.setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	public int getIntProperty(String name)
	{
		if (qualityScoreKey.equals(name))
		{
			return this.getQualityScore();
		}
		else if (userIdLastNumericValueKey.equals(name))
		{
			return this.getUserIdLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	/**
	 * Returns the string form of each value; for "documentation" it returns the plain text, not
	 * the rich documentation.
	 */
	public String getPropertyValue(String name)
	{
		if (qualityScoreKey.equals(name))
		{
			return String.valueOf(getQualityScore());
		}
		else if (qualityReasonKey.equals(name))
		{
			return getQualityReason();
		}
		else if (documentationKey.equals(name))
		{
			return this.getDocumentationPlain();
		}
		else if (transitFromKey.equals(name))
		{
			return getTransitFrom();
		}
		else if (transitToKey.equals(name))
		{
			return getTransitTo();
		}
		else if (pmAuthorKey.equals(name))
		{
			return getPmAuthor();
		}
		else if (pmCreateDateTimeKey.equals(name))
		{
			return getPmCreateDateTime();
		}
		else if (pmLastModifiedKey.equals(name))
		{
			return getPmLastModified();
		}
		else if (userIdKey.equals(name))
		{
			return this.getUserId();
		}
		else if (userIdLastNumericValueKey.equals(name))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(name);
	}

	/**
	 * Writing "documentation" through this method sets the plain text; setStringPropertyB sets the
	 * rich documentation under the same key.
	 */
	public boolean setStringProperty(String name, String value)
	{
		if (qualityReasonKey.equals(name))
		{
			this.setQualityReason(value);
			return true;
		}
		else if (documentationKey.equals(name))
		{
			this.setDocumentationPlain(value);
			return true;
		}
		else if (transitFromKey.equals(name))
		{
			this.setTransitFrom(value);
			return true;
		}
		else if (transitToKey.equals(name))
		{
			this.setTransitTo(value);
			return true;
		}
		else if (pmAuthorKey.equals(name))
		{
			this.setPmAuthor(value);
			return true;
		}
		else if (pmCreateDateTimeKey.equals(name))
		{
			this.setPmCreateDateTime(value);
			return true;
		}
		else if (pmLastModifiedKey.equals(name))
		{
			this.setPmLastModified(value);
			return true;
		}
		else if (userIdKey.equals(name))
		{
			this.setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Each non-null value is cast to ElementList3 and wrapped in a new list of the collection's
	 * type before it reaches the setter; null clears the collection.
	 */
	public boolean setCollectionProperty(String name, ElementReference value)
	{
		if (commentsKey.equals(name))
		{
			this.setComments((value == null) ? null : new CommentList((ElementList3 )value));
			return true;
		}
		else if (voicesKey.equals(name))
		{
			this.setVoices((value == null) ? null : new VoiceList((ElementList3 )value));
			return true;
		}
		else if (referencesKey.equals(name))
		{
			this.setReferences((value == null) ? null : new ReferenceList((ElementList3 )value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	public ElementReference getCollectionProperty(String name)
	{
		if (commentsKey.equals(name))
		{
			return this.getComments();
		}
		else if (voicesKey.equals(name))
		{
			return this.getVoices();
		}
		else if (referencesKey.equals(name))
		{
			return this.getReferences();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * For these three keys the value is handled exactly as in setCollectionProperty: the
	 * collection is replaced by a wrapper of the given value, not appended to.
	 */
	public boolean addCollectionProperty(String name, ElementReference value)
	{
		if (commentsKey.equals(name))
		{
			this.setComments((value == null) ? null : new CommentList((ElementList3 )value));
			return true;
		}
		else if (voicesKey.equals(name))
		{
			this.setVoices((value == null) ? null : new VoiceList((ElementList3 )value));
			return true;
		}
		else if (referencesKey.equals(name))
		{
			this.setReferences((value == null) ? null : new ReferenceList((ElementList3 )value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	/**
	 * The getters behind these keys create an empty list when none exists, so lookups by these
	 * names do not return null.
	 */
	public ElementReference getListProperty(String name)
	{
		if (commentsKey.equals(name))
		{
			return this.getComments();
		}
		else if (voicesKey.equals(name))
		{
			return this.getVoices();
		}
		else if (referencesKey.equals(name))
		{
			return this.getReferences();
		}
		return super.getListProperty(name);
	}

	/**
	 * Stores the factory that getProperty later hands to the ElementCommand descriptor for the
	 * matching collection; other names go to the base class.
	 */
	public void onChange(String name, ElementFactory5 factory)
	{
		if (commentsKey.equals(name))
		{
			commentsType = factory;
		}
		else if (voicesKey.equals(name))
		{
			voicesType = factory;
		}
		else if (referencesKey.equals(name))
		{
			referencesType = factory;
		}
		else
		{
			super.onChange(name, factory);
		}
	}

	/**
	 * Returns true if the model or any element in references, voices or comments reports
	 * isOwnedByDiagram, checked in that order and stopping at the first match; only when none does
	 * is the base class asked.
	 */
	protected boolean isLocalOnly()
	{
		if ((this.model != null) && this.model.isOwnedByDiagram())
		{
			return true;
		}
		if (references != null)
		{
			Iterator it = references.iterator();
			while (it.hasNext())
			{
				// Every collection element is cast to ModelElement35 here, so a list holding any
				// other node type would throw ClassCastException.
				ModelElement35 e = (ModelElement35 )it.next();
				if (e.isOwnedByDiagram())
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
				ModelElement35 e = (ModelElement35 )it.next();
				if (e.isOwnedByDiagram())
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
				ModelElement35 e = (ModelElement35 )it.next();
				if (e.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	public boolean setStringPropertyB(String name, String value)
	{
		if (documentationKey.equals(name))
		{
			this.setDocumentation(value);
			return true;
		}
		else
		{
			return super.setStringPropertyB(name, value);
		}
	}

	/**
	 * The flag is passed on as the mode of getDocumentationText, so true yields HTML when only
	 * plain text is set.
	 */
	public String getStringPropertyFlag(String name, boolean tainted)
	{
		if (documentationKey.equals(name))
		{
			return this.getDocumentationText(tainted);
		}
		else
		{
			return super.getStringPropertyFlag(name, tainted);
		}
	}

	/**
	 * Each value is cast to the type the key expects, so a node of the wrong type for a
	 * project-management key throws ClassCastException; the model key goes through setModel's type
	 * filter instead.
	 */
	public boolean setElementProperty(String name, ModelNode2 value)
	{
		if (pmStatusKey.equals(name))
		{
			this.setPmStatus((PmStatus)value);
			return true;
		}
		else if (pmDifficultyKey.equals(name))
		{
			this.setPmDifficulty((PmDifficulty)value);
			return true;
		}
		else if (pmPriorityKey.equals(name))
		{
			this.setPmPriority((PmPriority)value);
			return true;
		}
		else if (pmVersionKey.equals(name))
		{
			this.setPmVersion((PmVersion)value);
			return true;
		}
		else if (pmIterationKey.equals(name))
		{
			this.setPmIteration((PmIteration)value);
			return true;
		}
		else if (pmPhaseKey.equals(name))
		{
			this.setPmPhase((PmPhase)value);
			return true;
		}
		else if (pmDisciplineKey.equals(name))
		{
			this.setPmDiscipline((PmDiscipline)value);
			return true;
		}
		else if (modelKey.equals(name))
		{
			this.setModel(value);
			return true;
		}
		else
		{
			return super.setElementProperty(name, value);
		}
	}

	public ModelNode2 getElementProperty(String name)
	{
		if (pmStatusKey.equals(name))
		{
			return this.getPmStatus();
		}
		else if (pmDifficultyKey.equals(name))
		{
			return this.getPmDifficulty();
		}
		else if (pmPriorityKey.equals(name))
		{
			return this.getPmPriority();
		}
		else if (pmVersionKey.equals(name))
		{
			return this.getPmVersion();
		}
		else if (pmIterationKey.equals(name))
		{
			return this.getPmIteration();
		}
		else if (pmPhaseKey.equals(name))
		{
			return this.getPmPhase();
		}
		else if (pmDisciplineKey.equals(name))
		{
			return this.getPmDiscipline();
		}
		else if (modelKey.equals(name))
		{
			return this.getModel();
		}
		else
		{
			return super.getElementProperty(name);
		}
	}

	/**
	 * Only the model key is handled; adding it replaces the current model through setModel.
	 */
	public boolean addElementProperty(String name, ModelNode2 value)
	{
		if (modelKey.equals(name))
		{
			this.setModel(value);
			return true;
		}
		else
		{
			return super.addElementProperty(name, value);
		}
	}

	public ModelNode2 getElementRef(String name)
	{
		if (modelKey.equals(name))
		{
			return this.getModel();
		}
		else
		{
			return super.getElementRef(name);
		}
	}

	private String qualityReason = null;
	public void setQualityReason(String v)
	{
		// Compares by reference first and then by equals, so null-to-text, text-to-null and
		// changed text all fire, while equal strings do nothing; the other string setters use the
		// same test.
		if ((qualityReason != v) && ((qualityReason == null) || (!qualityReason.equals(v))))
		{
			String old = qualityReason;
			qualityReason = v;
			commitChange();
			fireChange(qualityReasonKey, (Object) old, (Object) v);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	private CommentList comments = null;

	private ChangeListener2 commentsListener;

	private ElementFactory5 commentsType;
	/**
	 * The one-argument setter always fires change events, because it passes true for fast.
	 */
	public void setComments(CommentList v)
	{
		setComments(v, true);
	}

	/**
	 * Never returns null: a missing list is created empty on first access without firing a change.
	 */
	public CommentList getComments()
	{
		return obtainComments(true);
	}

	/**
	 * The field is replaced first; then the old list's elements drop this listener and the old
	 * list is released. For the new list the listener is created only when it has elements, each
	 * element is registered and re-tracked by its own repository, and the list is attached to this
	 * element. With fast false no change is committed or fired, which obtainComments relies on.
	 */
	public void setComments(CommentList v, boolean fast)
	{
		CommentList old = comments;
		comments = v;
		if (old != null)
		{
			if (commentsListener != null)
			{
				ModelNode2 oldElements[] = old.getElements();
				// getElements may return null, which is treated as an empty list.
				int count = (oldElements == null) ? 0 : oldElements.length;
				for (int i = 0; i < count; i++)
				{
					oldElements[i].removeReferencedBy(commentsListener);
				}
			}
			old.release();
		}
		if (v != null)
		{
			ModelNode2 []elements = v.getElements();
			int count = (elements == null) ? 0 : elements.length;
			if ((count > 0) && (this.commentsListener == null))
			{
				commentsListener = this.getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < count; i++)
			{
				elements[i].addReferencedBy(commentsListener);
				// Elements with no repository skip re-tracking; for the others, tracking and
				// setRepository run inside try so the finally block restores the views even if
				// either call throws.
				ChangeTracker tracker = elements[i].getDirectRepository();
				if (tracker != null)
				{
					Subscription []views = null;
					try
					{
						views = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setRepository(tracker);
					}
					finally 
					{
						// re-attach the views that were registered before the repository was reset
						if (views != null)
						{
							// The saved views are cleared and added back one by one, so each
							// element ends with the same views it had before tracking.
							elements[i].clearViewsNoCheck();
							for (int k = 0; k < views.length; k++)
							{
								elements[i].addModelView(views[k]);
							}
						}
					}
				}
			}
			v.attach(this, commentsKey, true);
		}
		else
		{
			// Clearing the collection drops the cached listener, so the next non-empty list gets a
			// fresh one from getReferenceProperty.
			commentsListener = null;
		}
		if (fast)
		{
			commitChange();
			fireChange(commentsKey, old, v);
			registerChange();
		}
	}

	/**
	 * With immediate false this only returns the field, possibly null; with true it installs an
	 * empty list silently first.
	 */
	protected CommentList obtainComments(boolean immediate)
	{
		if ((immediate) && (comments == null))
		{
			setComments(new CommentList(), false);
		}
		return comments;
	}

	private String documentation = null;

	/**
	 * Besides its own event, a real change fires "htmlDocumentation" with false and true as old
	 * and new values so listeners can rebuild any derived HTML.
	 */
	public void setDocumentation(String v)
	{
		if ((documentation != v) && ((documentation == null) || (!documentation.equals(v))))
		{
			String old = documentation;
			documentation = v;
			commitChange();
			fireChange(documentationKey, (Object) old, (Object) v);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationHtml()
	{
		return this.getDocumentationText(true);
	}

	/**
	 * Rich documentation wins whenever it is non-null; otherwise the plain text is returned,
	 * converted by TextUtils.toHtml when mode is true. For example, with documentation null and
	 * plain text set, getDocumentationHtml returns the converted plain text.
	 */
	public String getDocumentationText(boolean mode)
	{
		if (documentation != null)
		{
			return documentation;
		}
		return mode ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
	}

	/**
	 * Starts as the empty string rather than null, which is the one value buildSaveStateInner does
	 * not write.
	 */
	private String documentationPlain = "";

	/**
	 * Fires under the same "documentation" key as setDocumentation, followed by the
	 * "htmlDocumentation" event.
	 */
	public void setDocumentationPlain(String v)
	{
		if ((documentationPlain != v) && ((documentationPlain == null) || (!documentationPlain.equals(v))))
		{
			String old = documentationPlain;
			documentationPlain = v;
			commitChange();
			fireChange(documentationKey, (Object) old, (Object) v);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	private VoiceList voices = null;

	private ChangeListener2 voicesListener;

	private ElementFactory5 voicesType;
	/**
	 * The voice collection uses the same replace, listener, re-track and attach sequence as
	 * setComments, with its own listener and key.
	 */
	public void setVoices(VoiceList v)
	{
		setVoices(v, true);
	}

	public VoiceList getVoices()
	{
		return obtainVoices(true);
	}

	public void setVoices(VoiceList v, boolean fast)
	{
		VoiceList old = voices;
		voices = v;
		if (old != null)
		{
			if (voicesListener != null)
			{
				ModelNode2 oldElements[] = old.getElements();
				int count = (oldElements == null) ? 0 : oldElements.length;
				for (int i = 0; i < count; i++)
				{
					oldElements[i].removeReferencedBy(voicesListener);
				}
			}
			old.release();
		}
		if (v != null)
		{
			ModelNode2 []elements = v.getElements();
			int count = (elements == null) ? 0 : elements.length;
			if ((count > 0) && (this.voicesListener == null))
			{
				voicesListener = this.getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < count; i++)
			{
				elements[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = elements[i].getDirectRepository();
				if (tracker != null)
				{
					Subscription []views = null;
					try
					{
						views = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setRepository(tracker);
					}
					finally 
					{
						// re-attach the views that were registered before the repository was reset
						if (views != null)
						{
							elements[i].clearViewsNoCheck();
							for (int k = 0; k < views.length; k++)
							{
								elements[i].addModelView(views[k]);
							}
						}
					}
				}
			}
			v.attach(this, voicesKey, true);
		}
		else
		{
			voicesListener = null;
		}
		if (fast)
		{
			commitChange();
			fireChange(voicesKey, old, v);
			registerChange();
		}
	}

	protected VoiceList obtainVoices(boolean immediate)
	{
		if ((immediate) && (voices == null))
		{
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	private ReferenceList references = null;

	private ChangeListener2 referencesListener;

	private ElementFactory5 referencesType;
	/**
	 * The reference collection follows the same sequence again; its elements are also among those
	 * isLocalOnly checks.
	 */
	public void setReferences(ReferenceList v)
	{
		setReferences(v, true);
	}

	public ReferenceList getReferences()
	{
		return obtainReferences(true);
	}

	public void setReferences(ReferenceList v, boolean fast)
	{
		ReferenceList old = references;
		references = v;
		if (old != null)
		{
			if (referencesListener != null)
			{
				ModelNode2 oldElements[] = old.getElements();
				int count = (oldElements == null) ? 0 : oldElements.length;
				for (int i = 0; i < count; i++)
				{
					oldElements[i].removeReferencedBy(referencesListener);
				}
			}
			old.release();
		}
		if (v != null)
		{
			ModelNode2 []elements = v.getElements();
			int count = (elements == null) ? 0 : elements.length;
			if ((count > 0) && (this.referencesListener == null))
			{
				referencesListener = this.getReferenceProperty(referencesKey);
			}
			for (int i = 0; i < count; i++)
			{
				elements[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = elements[i].getDirectRepository();
				if (tracker != null)
				{
					Subscription []views = null;
					try
					{
						views = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setRepository(tracker);
					}
					finally 
					{
						// re-attach the views that were registered before the repository was reset
						if (views != null)
						{
							elements[i].clearViewsNoCheck();
							for (int k = 0; k < views.length; k++)
							{
								elements[i].addModelView(views[k]);
							}
						}
					}
				}
			}
			v.attach(this, referencesKey, true);
		}
		else
		{
			referencesListener = null;
		}
		if (fast)
		{
			commitChange();
			fireChange(referencesKey, old, v);
			registerChange();
		}
	}

	protected ReferenceList obtainReferences(boolean immediate)
	{
		if ((immediate) && (references == null))
		{
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	private String transitFrom = null;
	public void setTransitFrom(String v)
	{
		if ((transitFrom != v) && ((transitFrom == null) || (!transitFrom.equals(v))))
		{
			String old = transitFrom;
			transitFrom = v;
			commitChange();
			fireChange(transitFromKey, (Object) old, (Object) v);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	private String transitTo = null;
	public void setTransitTo(String v)
	{
		if ((transitTo != v) && ((transitTo == null) || (!transitTo.equals(v))))
		{
			String old = transitTo;
			transitTo = v;
			commitChange();
			fireChange(transitToKey, (Object) old, (Object) v);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	private PmStatus pmStatus = null;

	private ChangeListener2 pmStatusListener;
	/**
	 * Compares by reference only. The change is fired before listeners move, so during the event
	 * the old value still holds this element's listener; the listener is created on first non-null
	 * value and dropped when the value is cleared.
	 */
	public void setPmStatus(PmStatus v)
	{
		if (pmStatus != v)
		{
			PmStatus old = pmStatus;
			pmStatus = v;
			commitChange();
			fireChange(pmStatusKey, old, v);
			registerChange();
			if (old != null) old.removeReferencedBy(pmStatusListener);
			if (v != null)
			{
				if (pmStatusListener == null) pmStatusListener = new PmListener(this, pmStatusKey);
				v.addReferencedBy(pmStatusListener);
			}
			else
			{
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	private PmDifficulty pmDifficulty = null;

	private ChangeListener2 pmDifficultyListener;
	/**
	 * Same reference-only change test and listener handling as setPmStatus, under its own key and
	 * listener.
	 */
	public void setPmDifficulty(PmDifficulty v)
	{
		if (pmDifficulty != v)
		{
			PmDifficulty old = pmDifficulty;
			pmDifficulty = v;
			commitChange();
			fireChange(pmDifficultyKey, old, v);
			registerChange();
			if (old != null) old.removeReferencedBy(pmDifficultyListener);
			if (v != null)
			{
				if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				v.addReferencedBy(pmDifficultyListener);
			}
			else
			{
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	private PmPriority pmPriority = null;

	private ChangeListener2 pmPriorityListener;
	public void setPmPriority(PmPriority v)
	{
		if (pmPriority != v)
		{
			PmPriority old = pmPriority;
			pmPriority = v;
			commitChange();
			fireChange(pmPriorityKey, old, v);
			registerChange();
			if (old != null) old.removeReferencedBy(pmPriorityListener);
			if (v != null)
			{
				if (pmPriorityListener == null) pmPriorityListener = new PmListener(this, pmPriorityKey);
				v.addReferencedBy(pmPriorityListener);
			}
			else
			{
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	private PmVersion pmVersion = null;

	private ChangeListener2 pmVersionListener;
	public void setPmVersion(PmVersion v)
	{
		if (pmVersion != v)
		{
			PmVersion old = pmVersion;
			pmVersion = v;
			commitChange();
			fireChange(pmVersionKey, old, v);
			registerChange();
			if (old != null) old.removeReferencedBy(pmVersionListener);
			if (v != null)
			{
				if (pmVersionListener == null) pmVersionListener = new PmListener(this, pmVersionKey);
				v.addReferencedBy(pmVersionListener);
			}
			else
			{
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	private PmIteration pmIteration = null;

	private ChangeListener2 pmIterationListener;
	public void setPmIteration(PmIteration v)
	{
		if (pmIteration != v)
		{
			PmIteration old = pmIteration;
			pmIteration = v;
			commitChange();
			fireChange(pmIterationKey, old, v);
			registerChange();
			if (old != null) old.removeReferencedBy(pmIterationListener);
			if (v != null)
			{
				if (pmIterationListener == null) pmIterationListener = new PmListener(this, pmIterationKey);
				v.addReferencedBy(pmIterationListener);
			}
			else
			{
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	private PmPhase pmPhase = null;

	private ChangeListener2 pmPhaseListener;
	public void setPmPhase(PmPhase v)
	{
		if (pmPhase != v)
		{
			PmPhase old = pmPhase;
			pmPhase = v;
			commitChange();
			fireChange(pmPhaseKey, old, v);
			registerChange();
			if (old != null) old.removeReferencedBy(pmPhaseListener);
			if (v != null)
			{
				if (pmPhaseListener == null) pmPhaseListener = new PmListener(this, pmPhaseKey);
				v.addReferencedBy(pmPhaseListener);
			}
			else
			{
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	private PmDiscipline pmDiscipline = null;

	private ChangeListener2 pmDisciplineListener;
	public void setPmDiscipline(PmDiscipline v)
	{
		if (pmDiscipline != v)
		{
			PmDiscipline old = pmDiscipline;
			pmDiscipline = v;
			commitChange();
			fireChange(pmDisciplineKey, old, v);
			registerChange();
			if (old != null) old.removeReferencedBy(pmDisciplineListener);
			if (v != null)
			{
				if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				v.addReferencedBy(pmDisciplineListener);
			}
			else
			{
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Initialised from DefaultsProvider when the element is created, so new elements start with
	 * the default author rather than null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	public void setPmAuthor(String v)
	{
		if ((pmAuthor != v) && ((pmAuthor == null) || (!pmAuthor.equals(v))))
		{
			String old = pmAuthor;
			pmAuthor = v;
			commitChange();
			fireChange(pmAuthorKey, (Object) old, (Object) v);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Initialised like the author from DefaultsProvider, giving new elements a creation time
	 * before any load or edit.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	public void setPmCreateDateTime(String v)
	{
		if ((pmCreateDateTime != v) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(v))))
		{
			String old = pmCreateDateTime;
			pmCreateDateTime = v;
			commitChange();
			fireChange(pmCreateDateTimeKey, (Object) old, (Object) v);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	private String pmLastModified = null;
	/**
	 * A real change commits and fires an event, but unlike the other setters in this class it
	 * makes no registerChange call.
	 */
	public void setPmLastModified(String v)
	{
		if ((pmLastModified != v) && ((pmLastModified == null) || (!pmLastModified.equals(v))))
		{
			String old = pmLastModified;
			pmLastModified = v;
			commitChange();
			fireChange(pmLastModifiedKey, (Object) old, (Object) v);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	private String userId = null;
	/**
	 * After the change is fired, ElementIdManager is told to refresh this element so its record
	 * follows the new ID.
	 */
	public void setUserId(String v)
	{
		if ((userId != v) && ((userId == null) || (!userId.equals(v))))
		{
			String old = userId;
			userId = v;
			commitChange();
			fireChange(userIdKey, (Object) old, (Object) v);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * 0 is the unset value: it is the descriptor default and buildSaveStateInner skips writing it.
	 */
	private int userIdLastNumericValue = 0;
	public void setUserIdLastNumericValue(int v)
	{
		if (userIdLastNumericValue != v)
		{
			int old = userIdLastNumericValue;
			userIdLastNumericValue = v;
			commitChange();
			fireChange(userIdLastNumericValueKey, old, v);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	private ModelNode2 model = null;

	private ChangeListener2 modelListener;
	/**
	 * A non-null value is accepted only when getModelType2 returns one of the three spinner model
	 * types; any other value, or the current one, is ignored with no event. Null is always
	 * accepted and clears the model.
	 */
	public void setModel(ModelNode2 v)
	{
		// only the spinner model types are accepted
		if ((model != v) && ((v == null) || ("UISpinnerDateModel".equals(v.getModelType2())) || ("UISpinnerListModel".equals(v.getModelType2())) || ("UISpinnerNumberModel".equals(v.getModelType2()))))
		{
			ModelNode2 old = model;
			model = v;
			commitChange();
			fireChange(modelKey, old, v);
			registerChange();
			if (old != null) old.removeReferencedBy(modelListener);
			if (v != null)
			{
				if (modelListener == null) modelListener = new TaggedValueListener(this, modelKey);
				v.addReferencedBy(modelListener);
				// Unlike the collection setters, the model is re-tracked without saving and
				// restoring its views.
				ChangeTracker tracker = v.getDirectRepository();
				if (tracker != null)
				{
					tracker.track(v, false);
					v.setRepository(tracker);
				}
			}
			else
			{
				modelListener = null;
			}
		}
	}

	public ModelNode2 getModel()
	{
		return model;
	}
}
