/*
 * Holds a model element's own scalar values, three owned child lists (comments, voices,
 * references) and eight single-valued links to shared elements, all addressed by string keys. The
 * generic get and set methods route each key to its typed accessor and pass unknown keys to
 * ModelElement35. Each setter that changes a value stores it, then calls commitChange, fires a
 * change event under the key and calls registerChange; the one for pmLastModified skips
 * registerChange. The list and link setters also add or remove a listener on the elements they
 * point at, so those elements know this one refers to them. buildSaveStateInner writes the values
 * to XML, loadChildren reads back scalars and lists, and loadExtras reads the single-valued links.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem24 extends ModelElement35
{
	/**
	 * Key used for the descriptor, the change event, the generic accessors and the XML entry, so
	 * one rename moves all of them.
	 */
	public static final String qualityScoreKey = "qualityScore";
	/**
	 * -1 marks an unset score: buildSaveStateInner skips it and the descriptor in getProperty uses
	 * -1 as its default, so a score of -1 is never written out.
	 */
	private int qualityScoreValue = -1;

	public static final String qualityReasonKey = "qualityReason";
	/**
	 * Null means unset; it is saved only when non-null and reloaded with the current value as the
	 * fallback.
	 */
	private String qualityReason = null;

	public static final String commentsKey = "comments";
	/**
	 * Null until a list is assigned or getComments creates an empty one; the save step writes it
	 * whenever it is non-null, even if empty.
	 */
	private CommentList comments = null;
	/**
	 * Cached CollectionListener shared by every comment node; the same instance must be passed to
	 * addReferencedBy and removeReferencedBy so a node can be detached later.
	 */
	private ChangeListener2 commentsListBinding;
	/**
	 * Factory stored by onChange and handed to the comments descriptor in getProperty; it stays
	 * null until onChange is called for this key.
	 */
	private ElementFactory5 commentsSource;

	public static final String documentationKey = "documentation";
	/**
	 * Rich form of the documentation; when non-null, renderDocumentation returns it in place of
	 * the plain text.
	 */
	private String documentation;
	/**
	 * Plain form, empty by default; buildSaveStateInner omits it only when it is exactly the empty
	 * string.
	 */
	private String documentationPlain = ""; //NOI18N

	public static final String voicesKey = "voices";
	private VoiceList voices = null;
	/**
	 * Same lazily cached listener role as commentsListBinding, for the voices list.
	 */
	private ChangeListener2 voicesListBinding;
	private ElementFactory5 voicesSource;

	public static final String referencesKey = "references";
	private ReferenceList references = null;
	/**
	 * Same lazily cached listener role as commentsListBinding, for the references list.
	 */
	private ChangeListener2 referencesListBinding;
	private ElementFactory5 referencesSource;

	public static final String transitFromKey = "transitFrom";
	private String transitFrom = null;

	public static final String transitToKey = "transitTo";
	private String transitTo = null;

	public static final String pmStatusKey = "pmStatus";
	private PmStatus pmStatus = null;
	/**
	 * PmListener registered on the current pmStatus; it is created on first assignment and dropped
	 * when the status is set to null.
	 */
	private ChangeListener2 pmStatusListBinding;

	public static final String pmDifficultyKey = "pmDifficulty";
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyListBinding;

	public static final String pmPriorityKey = "pmPriority";
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityListBinding;

	public static final String pmVersionKey = "pmVersion";
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionListBinding;

	public static final String pmIterationKey = "pmIteration";
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationListBinding;

	public static final String pmPhaseKey = "pmPhase";
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseListBinding;

	public static final String pmDisciplineKey = "pmDiscipline";
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineListBinding;

	public static final String pmAuthorKey = "pmAuthor";
	/**
	 * Filled from DefaultsProvider at construction, but loadChildren overwrites it with null when
	 * the XML has no pmAuthor entry.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	/**
	 * Filled from DefaultsProvider at construction; like pmAuthor it becomes null on load if the
	 * saved element has no such entry.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	public static final String pmLastModifiedKey = "pmLastModified";
	private String pmLastModified = null;

	public static final String userIdKey = "userID";
	private String userId = null;

	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	/**
	 * 0 is the unset value; the save step omits it and the descriptor default is also 0.
	 */
	private int userIdLastNumericValue = 0;

	public static final String roleKey = "role";
	private RoleElement role = null;
	/**
	 * PmListener for the role link; it follows the same create, register and drop cycle as the pm
	 * listeners.
	 */
	private ChangeListener2 roleListBinding;

	public WorkItem24(
	    ElementType elementType)
	{
		// The element type is handed to ModelElement35 before any setter here runs.
		super(elementType);
		setMetaValue("Role"); //NOI18N
	}

	/**
	 * Skips equal values, so writing the same score twice fires no event and marks no change.
	 */
	public void setQualityScore(
	    int qualityScore)
	{
		if (qualityScoreValue != qualityScore)
		{
			// The old value is kept so the int change event can report both before and after.
			final int old = qualityScoreValue;
			qualityScoreValue = qualityScore;
			// commitChange runs after the field is updated and before the event, so listeners see
			// the new score.
			commitChange();
			fireIntChange(qualityScoreKey, old, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{ return qualityScoreValue; }

	/**
	 * Builds a fresh descriptor on every call; the final arguments are defaults (-1, null, 0 or
	 * DefaultsProvider values), or element type names, or a list factory for the three lists.
	 */
	@Override
	public PropertyDescriptor getProperty(String fieldName)
	{
		if (qualityScoreKey.equals(fieldName))
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		if (qualityReasonKey.equals(fieldName))
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		// The list descriptor receives commentsSource as it is at call time, so a factory set
		// later by onChange only reaches descriptors built after that.
		if (commentsKey.equals(fieldName))
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsSource);
		if (documentationKey.equals(fieldName))
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		if (voicesKey.equals(fieldName))
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesSource);
		if (referencesKey.equals(fieldName))
			return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesSource);
		if (transitFromKey.equals(fieldName))
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		if (transitToKey.equals(fieldName))
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		if (pmStatusKey.equals(fieldName))
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
		if (pmDifficultyKey.equals(fieldName))
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (pmPriorityKey.equals(fieldName))
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
		if (pmVersionKey.equals(fieldName))
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
		if (pmIterationKey.equals(fieldName))
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
		if (pmPhaseKey.equals(fieldName))
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase" });
		if (pmDisciplineKey.equals(fieldName))
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
		// The default is read from DefaultsProvider on every call, matching the value a new
		// element gets in its field.
		if (pmAuthorKey.equals(fieldName))
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (pmCreateDateTimeKey.equals(fieldName))
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (pmLastModifiedKey.equals(fieldName))
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		if (userIdKey.equals(fieldName))
			return new StringProperty(this, userIdKey, "User ID", true, null);
		if (userIdLastNumericValueKey.equals(fieldName))
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		if (roleKey.equals(fieldName))
			return new EnumPropertyDescriptor(this, roleKey, "Role", true, new String[] { "BPRole" });

		// Keys not matched above fall through to ModelElement35, which may know its own fields.
		return super.getProperty(fieldName);
	}

	/**
	 * Returns the cached CollectionListener for one of the three lists, creating it on first
	 * request; other names go to the superclass.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String listName)
	{
		if (commentsKey.equals(listName))
		{
			// Lazy creation keeps one listener per list, which the list setters rely on so they
			// remove the very instance they added.
			if (commentsListBinding == null)
				commentsListBinding = new CollectionListener(this, commentsKey);
			return commentsListBinding;
		}
		else if (voicesKey.equals(listName))
		{
			if (voicesListBinding == null)
				voicesListBinding = new CollectionListener(this, voicesKey);
			return voicesListBinding;
		}
		else if (referencesKey.equals(listName))
		{
			if (referencesListBinding == null)
				referencesListBinding = new CollectionListener(this, referencesKey);
			return referencesListBinding;
		}
		else
			return super.getReferenceProperty(listName);
	}

	/**
	 * Adds this element's values on top of what ModelElement35 writes, skipping each one that
	 * still has its default.
	 */
	@Override
	protected XmlElement buildSaveStateInner(
	    WriteContext writeContext) throws IOException
	{
		XmlElement element = super.buildSaveStateInner(writeContext);
		// Example: a score of 7 is written as qualityScore; the default -1 is left out and reloads
		// as the current value.
		if (qualityScoreValue != -1) {writeInt(element, qualityScoreKey, qualityScoreValue);}
		if (qualityReason != null) {writeString(element, qualityReasonKey, qualityReason);}
		// Owned lists are written with flag true and single-valued links with false, matching the
		// flags used when they are read back in loadChildren and loadExtras.
		if (comments != null) {writeChild(element, writeContext, commentsKey, comments, true);}
		if (documentation != null) {writeString(element, documentationKey, documentation);}
		// Written when null or non-empty: "" is skipped, "x" is written, and a null plain text is
		// still handed to writeString.
		if (documentationPlain == null || !documentationPlain.equals("")) {writeString(element, "documentation_plain", documentationPlain);} //NOI18N
		if (voices != null) {writeChild(element, writeContext, voicesKey, voices, true);}
		if (references != null) {writeChild(element, writeContext, referencesKey, references, true);}
		if (transitFrom != null) {writeString(element, transitFromKey, transitFrom);}
		if (transitTo != null) {writeString(element, transitToKey, transitTo);}
		if (pmStatus != null) {writeChild(element, writeContext, pmStatusKey, pmStatus, false);}
		if (pmDifficulty != null) {writeChild(element, writeContext, pmDifficultyKey, pmDifficulty, false);}
		if (pmPriority != null) {writeChild(element, writeContext, pmPriorityKey, pmPriority, false);}
		if (pmVersion != null) {writeChild(element, writeContext, pmVersionKey, pmVersion, false);}
		if (pmIteration != null) {writeChild(element, writeContext, pmIterationKey, pmIteration, false);}
		if (pmPhase != null) {writeChild(element, writeContext, pmPhaseKey, pmPhase, false);}
		if (pmDiscipline != null) {writeChild(element, writeContext, pmDisciplineKey, pmDiscipline, false);}
		// Author and creation time are written unconditionally, unlike the optional values around
		// them.
		writeString(element, pmAuthorKey, pmAuthor);
		writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {writeString(element, pmLastModifiedKey, pmLastModified);}
		if (userId != null) {writeString(element, userIdKey, userId);}
		// Only a non-zero counter is stored; 0 is the implied default on load.
		if (userIdLastNumericValue != 0) {writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);}
		if (role != null) {writeChild(element, writeContext, roleKey, role, false);}
		return element;
	}

	/**
	 * Reads scalars and the three owned lists; every value passes through its public setter, so
	 * loading fires change events and marks changes like an edit.
	 */
	@Override
	protected void loadChildren(
	    XmlElement element,
	    ReadContext readContext,
	    ReadOptions readOptions) throws IOException, ParseException
	{
		super.loadChildren(element, readContext, readOptions);
		// The current value is the fallback, so a missing qualityScore entry leaves the field as
		// it is.
		setQualityScore(readInt(element, qualityScoreKey, qualityScoreValue));
		setQualityReason(readString(element, qualityReasonKey, qualityReason));
		// A null result means the XML has no comments entry, and the list is cleared to null
		// instead of being set to an empty list.
		ModelNode2[] comraw = readChildren(element, readContext, commentsKey, (ModelNode2[]) null, true, readOptions);
		if (comraw == null)
			setComments((CommentList) null);
		else
		{
			int comcount = comraw.length;
			// The empty list is installed first and then filled with add, so the setter runs with
			// no nodes to bind.
			setComments(new CommentList());
			for (int i = 0; i < comcount; i++)
				comments.add(comraw[i]);
		}
		// Rich and plain documentation are read separately, each falling back to its current
		// value.
		setDocumentation(readString(element, documentationKey, documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain)); //NOI18N
		ModelNode2[] voiraw = readChildren(element, readContext, voicesKey, (ModelNode2[]) null, true, readOptions);
		if (voiraw == null)
			setVoices((VoiceList) null);
		else
		{
			int voicount = voiraw.length;
			setVoices(new VoiceList());
			for (int i = 0; i < voicount; i++)
				voices.add(voiraw[i]);
		}
		ModelNode2[] refraw = readChildren(element, readContext, referencesKey, (ModelNode2[]) null, true, readOptions);
		if (refraw == null)
			setReferences((ReferenceList) null);
		else
		{
			int refcount = refraw.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < refcount; i++)
				references.add(refraw[i]);
		}
		setTransitFrom(readString(element, transitFromKey, transitFrom));
		setTransitTo(readString(element, transitToKey, transitTo));
		// The fallback is null, not the current field, so an element saved without an author
		// reloads with a null author.
		setPmAuthor(readString(element, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String) null));
		// Unlike author and creation time, a missing last-modified entry keeps the current value.
		setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
		setUserId(readString(element, userIdKey, userId));
		setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));
	}

	/**
	 * Restores the links to shared elements (pm values and role) in a separate pass from
	 * loadChildren.
	 */
	@Override
	protected void loadExtras(
	    XmlElement element,
	    ReadContext readContext,
	    ReadOptions readOptions) throws IOException, ParseException
	{
		super.loadExtras(element, readContext, readOptions);
		// readChild gets the current value as fallback; only a non-null result is applied, so a
		// missing entry never clears an existing link.
		PmStatus pmStatusRef = (PmStatus) readChild(element, readContext, pmStatusKey, pmStatus, false, readOptions);
		if (pmStatusRef != null)
			setPmStatus(pmStatusRef);
		PmDifficulty pmDifficultyRef = (PmDifficulty) readChild(element, readContext, pmDifficultyKey, pmDifficulty, false, readOptions);
		if (pmDifficultyRef != null)
			setPmDifficulty(pmDifficultyRef);
		PmPriority pmPriorityRef = (PmPriority) readChild(element, readContext, pmPriorityKey, pmPriority, false, readOptions);
		if (pmPriorityRef != null)
			setPmPriority(pmPriorityRef);
		PmVersion pmVersionRef = (PmVersion) readChild(element, readContext, pmVersionKey, pmVersion, false, readOptions);
		if (pmVersionRef != null)
			setPmVersion(pmVersionRef);
		PmIteration pmIterationRef = (PmIteration) readChild(element, readContext, pmIterationKey, pmIteration, false, readOptions);
		if (pmIterationRef != null)
			setPmIteration(pmIterationRef);
		PmPhase pmPhaseRef = (PmPhase) readChild(element, readContext, pmPhaseKey, pmPhase, false, readOptions);
		if (pmPhaseRef != null)
			setPmPhase(pmPhaseRef);
		PmDiscipline pmDisciplineRef = (PmDiscipline) readChild(element, readContext, pmDisciplineKey, pmDiscipline, false, readOptions);
		if (pmDisciplineRef != null)
			setPmDiscipline(pmDisciplineRef);
		// The role is read last and with the same keep-if-missing rule as the pm links.
		RoleElement roleRef = (RoleElement) readChild(element, readContext, roleKey, role, false, readOptions);
		if (roleRef != null)
			setRole(roleRef);
	}

	/**
	 * Returns true when the key names one of the two int fields here, otherwise whatever the
	 * superclass returns.
	 */
	@Override
	public boolean setIntProperty(String fieldName, int value)
	{
		if (qualityScoreKey.equals(fieldName))
		{
			setQualityScore(value);
			return true;
		}
		else if (userIdLastNumericValueKey.equals(fieldName))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		else
			return super.setIntProperty(fieldName, value);
	}

	/**
	 * Reads through the getters; unknown keys are answered by ModelElement35.
	 */
	@Override
	public int getIntProperty(String fieldName)
	{
		if (qualityScoreKey.equals(fieldName))
			return getQualityScore();
		else if (userIdLastNumericValueKey.equals(fieldName))
			return getUserIdLastNumericValue();
		else
			return super.getIntProperty(fieldName);
	}

	/**
	 * Text view of fields; ints are converted with String.valueOf, so an unset score reads as
	 * "-1".
	 */
	@Override
	public String getPropertyValue(String fieldName)
	{
		// For the documentation key this returns the plain text, not the rich form or the rendered
		// HTML.
		if (qualityScoreKey.equals(fieldName))
			return String.valueOf(getQualityScore());
		else if (qualityReasonKey.equals(fieldName))
			return getQualityReason();
		else if (documentationKey.equals(fieldName))
			return getDocumentationPlain();
		else if (transitFromKey.equals(fieldName))
			return getTransitFrom();
		else if (transitToKey.equals(fieldName))
			return getTransitTo();
		else if (pmAuthorKey.equals(fieldName))
			return getPmAuthor();
		else if (pmCreateDateTimeKey.equals(fieldName))
			return getPmCreateDateTime();
		else if (pmLastModifiedKey.equals(fieldName))
			return getPmLastModified();
		else if (userIdKey.equals(fieldName))
			return getUserId();
		else if (userIdLastNumericValueKey.equals(fieldName))
			return String.valueOf(getUserIdLastNumericValue());
		else
			return super.getPropertyValue(fieldName);
	}

	/**
	 * Generic string setter; returns true once a key is handled here.
	 */
	@Override
	public boolean setStringProperty(String fieldName, String value)
	{
		if (qualityReasonKey.equals(fieldName))
		{
			setQualityReason(value);
			return true;
		}
		else if (documentationKey.equals(fieldName))
		{
			// The documentation key writes the plain text; the rich form is set through
			// setStringPropertyB.
			setDocumentationPlain(value);
			return true;
		}
		else if (transitFromKey.equals(fieldName))
		{
			setTransitFrom(value);
			return true;
		}
		else if (transitToKey.equals(fieldName))
		{
			setTransitTo(value);
			return true;
		}
		else if (pmAuthorKey.equals(fieldName))
		{
			setPmAuthor(value);
			return true;
		}
		else if (pmCreateDateTimeKey.equals(fieldName))
		{
			setPmCreateDateTime(value);
			return true;
		}
		else if (pmLastModifiedKey.equals(fieldName))
		{
			setPmLastModified(value);
			return true;
		}
		else if (userIdKey.equals(fieldName))
		{
			setUserId(value);
			return true;
		}
		else
			return super.setStringProperty(fieldName, value);
	}

	/**
	 * Replaces the whole list rather than appending: the given reference is cast to ElementList3
	 * and wrapped in a new typed list, and null clears the list.
	 */
	@Override
	public boolean addCollectionProperty(String fieldName, ElementReference element)
	{
		if (commentsKey.equals(fieldName))
		{
			// A reference that is not an ElementList3 makes the cast throw ClassCastException
			// before the setter runs.
			setComments(element == null ? null : new CommentList((ElementList3) element));
			return true;
		}
		else if (voicesKey.equals(fieldName))
		{
			setVoices(element == null ? null : new VoiceList((ElementList3) element));
			return true;
		}
		else if (referencesKey.equals(fieldName))
		{
			setReferences(element == null ? null : new ReferenceList((ElementList3) element));
			return true;
		}
		else
			return super.addCollectionProperty(fieldName, element);
	}

	/**
	 * Goes through the getters, so asking for a list that is still null creates and installs an
	 * empty one.
	 */
	@Override
	public ElementReference getListProperty(String fieldName)
	{
		if (commentsKey.equals(fieldName))
			return getComments();
		else if (voicesKey.equals(fieldName))
			return getVoices();
		else if (referencesKey.equals(fieldName))
			return getReferences();
		else
			return super.getListProperty(fieldName);
	}

	/**
	 * Same behaviour as addCollectionProperty: wrap, replace and fire through the public list
	 * setter.
	 */
	@Override
	public boolean setCollectionProperty(String fieldName, ElementReference element)
	{
		if (commentsKey.equals(fieldName))
		{
			setComments(element == null ? null : new CommentList((ElementList3) element));
			return true;
		}
		else if (voicesKey.equals(fieldName))
		{
			setVoices(element == null ? null : new VoiceList((ElementList3) element));
			return true;
		}
		else if (referencesKey.equals(fieldName))
		{
			setReferences(element == null ? null : new ReferenceList((ElementList3) element));
			return true;
		}
		else
			return super.setCollectionProperty(fieldName, element);
	}

	/**
	 * Like getListProperty, a read here can lazily install an empty list without a change event.
	 */
	@Override
	public ElementReference getCollectionProperty(String fieldName)
	{
		if (commentsKey.equals(fieldName))
			return getComments();
		else if (voicesKey.equals(fieldName))
			return getVoices();
		else if (referencesKey.equals(fieldName))
			return getReferences();
		else
			return super.getCollectionProperty(fieldName);
	}

	/**
	 * Stores the factory for one of the three lists; the next getProperty call for that key passes
	 * it to the list descriptor.
	 */
	@Override
	public void onChange(String fieldName, ElementFactory5 listSource)
	{
		if (commentsKey.equals(fieldName))
			commentsSource = listSource;
		else if (voicesKey.equals(fieldName))
			voicesSource = listSource;
		else if (referencesKey.equals(fieldName))
			referencesSource = listSource;
		else
			super.onChange(fieldName, listSource);
	}

	/**
	 * True as soon as any element in references, voices or comments reports isOwnedByDiagram,
	 * checked in that order; otherwise the superclass decides.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		// A null list is skipped instead of being created, because the field is read directly and
		// not through the getter.
		if (references != null)
		{
			Iterator it = references.iterator();
			while (it.hasNext())
			{
				// Every list entry is cast to ModelElement35, so an entry of another type throws
				// ClassCastException.
				ModelElement35 element = (ModelElement35) it.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null)
		{
			Iterator it = voices.iterator();
			while (it.hasNext())
			{
				ModelElement35 element = (ModelElement35) it.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null)
		{
			Iterator it = comments.iterator();
			while (it.hasNext())
			{
				ModelElement35 element = (ModelElement35) it.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		// Reached only when no owned entry is diagram-owned.
		return super.isLocalOnly();
	}

	/**
	 * Rich counterpart of setStringProperty: the documentation key sets the rich documentation
	 * field.
	 */
	@Override
	public boolean setStringPropertyB(
	    String fieldName,
	    String value)
	{
		if (documentationKey.equals(fieldName))
		{
			setDocumentation(value);
			return true;
		}
		else
			return super.setStringPropertyB(fieldName, value);
	}

	/**
	 * For documentation, returns renderDocumentation with the flag, so callers get the rich text
	 * or the plain text, converted to HTML or raw.
	 */
	@Override
	public String getStringPropertyFlag(String fieldName, boolean options)
	{
		if (documentationKey.equals(fieldName))
			return renderDocumentation(options);
		else
			return super.getStringPropertyFlag(fieldName, options);
	}

	/**
	 * Casts the node to the type the key expects; a node of the wrong type throws
	 * ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String fieldName, ModelNode2 value)
	{
		if (pmStatusKey.equals(fieldName))
		{
			setPmStatus((PmStatus) value);
			return true;
		}
		else if (pmDifficultyKey.equals(fieldName))
		{
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		else if (pmPriorityKey.equals(fieldName))
		{
			setPmPriority((PmPriority) value);
			return true;
		}
		else if (pmVersionKey.equals(fieldName))
		{
			setPmVersion((PmVersion) value);
			return true;
		}
		else if (pmIterationKey.equals(fieldName))
		{
			setPmIteration((PmIteration) value);
			return true;
		}
		else if (pmPhaseKey.equals(fieldName))
		{
			setPmPhase((PmPhase) value);
			return true;
		}
		else if (pmDisciplineKey.equals(fieldName))
		{
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		else if (roleKey.equals(fieldName))
		{
			setRole((RoleElement) value);
			return true;
		}
		else
			return super.setElementProperty(fieldName, value);
	}

	/**
	 * Returns the linked element for each pm key and role, or null when unset.
	 */
	@Override
	public ModelNode2 getElementProperty(String fieldName)
	{
		if (pmStatusKey.equals(fieldName))
			return getPmStatus();
		else if (pmDifficultyKey.equals(fieldName))
			return getPmDifficulty();
		else if (pmPriorityKey.equals(fieldName))
			return getPmPriority();
		else if (pmVersionKey.equals(fieldName))
			return getPmVersion();
		else if (pmIterationKey.equals(fieldName))
			return getPmIteration();
		else if (pmPhaseKey.equals(fieldName))
			return getPmPhase();
		else if (pmDisciplineKey.equals(fieldName))
			return getPmDiscipline();
		else if (roleKey.equals(fieldName))
			return getRole();
		else
			return super.getElementProperty(fieldName);
	}

	/**
	 * Equal strings count as no change: the first test catches the same reference and both null,
	 * the second compares contents.
	 */
	public void setQualityReason(
	    String qualityReason)
	{
		// Example: current "a", new "a" (a different object) gives false, so no event; current
		// null, new "a" gives true.
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
		{
			final String old = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(qualityReasonKey, (Object) old, (Object) qualityReason);
			registerChange();
		}
	}

	public String getQualityReason()
	{ return qualityReason; }

	/**
	 * Public entry point; it always fires a change event, even when the same list object is passed
	 * again.
	 */
	public void setComments(
	    CommentList comments)
	{
		setCommentsInternal(comments, true);
	}

	/**
	 * Never returns null: a missing list is replaced by an empty one first, quietly and without an
	 * event.
	 */
	public CommentList getComments()
	{ return ensureComments(true); }

	/**
	 * Swaps the comments list: detach and release the old one, bind each new node to the shared
	 * listener and attach the list to this element, then fire only if interactive.
	 */
	public void setCommentsInternal(
	    CommentList comments,
	    boolean interactive)
	{
		// The field is updated before the old list is released, so code reached from release
		// already sees the new list.
		final CommentList old = this.comments;
		this.comments = comments;
		if (old != null)
		{
			// Without a binding nothing was registered on the old nodes, so there is nothing to
			// remove.
			if (commentsListBinding != null)
			{
				ModelNode2[] oldNodes = old.getElements();
				int count = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < count; i++)
					oldNodes[i].removeReferencedBy(commentsListBinding);
			}
			// The old list is released even when a null or different list replaces it.
			old.release();
		}
		if (comments != null)
		{
			ModelNode2[] nodes = comments.getElements();
			int nodecount = nodes == null ? 0 : nodes.length;
			// The listener is created only if the new list has nodes; an empty list leaves the
			// binding as it was.
			if (nodecount > 0 && commentsListBinding == null)
				commentsListBinding = getReferenceProperty(commentsKey);
			for (int i = 0; i < nodecount; i++)
			{
				// Each node records that this element refers to it through the shared listener.
				nodes[i].addReferencedBy(commentsListBinding);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null)
				{
					// hand the node back to its tracker, then restore the node's subscriptions
					Subscription[] subs = null;
					// The try and finally make sure the node's saved subscriptions are put back
					// even if track or setChangeTracker throws.
					try
					{
						// Saved before tracking so the same subscriptions can be re-added
						// afterwards.
						subs = nodes[i].getModelViewArray();
						// Tracking is called with false; the tracker is then set again on the node
						// so the node keeps pointing at it.
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null)
						{
							// Views are cleared without checks and then re-added in their saved
							// order, leaving the node with the same subscriptions it had before.
							nodes[i].clearViewsNoCheck();
							for (int subindex = 0; subindex < subs.length; subindex++)
								nodes[i].addModelView(subs[subindex]);
						}
					}
				}
			}
			// Attaching registers the list with this owner under the comments key.
			comments.attach(this, commentsKey, true);
		}
		else
			commentsListBinding = null;
		// Non-interactive calls, as from ensureComments, replace the list silently: no
		// commitChange, event or registerChange.
		if (interactive)
		{
			commitChange();
			fireChange(commentsKey, old, comments);
			registerChange();
		}
	}

	/**
	 * With interactive false this only returns the current field and may return null; with true it
	 * fills in an empty list.
	 */
	protected CommentList ensureComments(
	    boolean interactive)
	{
		// The lazy list is installed non-interactively, so a getter call creates no event but
		// makes the next save write an empty comments entry.
		if (interactive && comments == null)
			setCommentsInternal(new CommentList(), false);
		return comments;
	}

	/**
	 * Sets the rich documentation and, on a real change, also fires a htmlDocumentation event so
	 * views of the rendered form refresh.
	 */
	public void setDocumentation(
	    String documentation)
	{
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
		{
			final String old = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(documentationKey, (Object) old, (Object) documentation);
			registerChange();
			// The boolean event goes from false to true to force a notification, since it carries
			// no real old value.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always renders in HTML mode, so it returns the rich text or the plain text converted by
	 * TextUtils.toHtml.
	 */
	public String getHtmlDocumentation()
	{ return renderDocumentation(true); }

	/**
	 * The rich form wins whenever it is non-null; only when it is null does the flag choose
	 * converted or raw plain text.
	 */
	public String renderDocumentation(
	    boolean options)
	{
		// Example: documentation "<b>x</b>" returns that string for either flag; with
		// documentation null and plain "x", true returns TextUtils.toHtml("x") and false returns
		// "x".
		if (documentation != null)
			return documentation;
		else if (options)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}

	public void setDocumentationPlain(
	    String documentationPlain)
	{
		if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)))
		{
			final String old = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			// The plain text fires under the same documentation key as the rich form, so one
			// listener sees both kinds of edits.
			fireChange(documentationKey, (Object) old, (Object) documentationPlain);
			registerChange();
			// Either documentation form can change the rendered HTML, so both setters fire this
			// event.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{ return documentationPlain; }

	/**
	 * Same flow as setComments, for the voices list and its listener.
	 */
	public void setVoices(
	    VoiceList voices)
	{
		setVoicesInternal(voices, true);
	}

	public VoiceList getVoices()
	{ return ensureVoices(true); }

	/**
	 * Mirrors setCommentsInternal step for step, using voicesListBinding and the voices key.
	 */
	public void setVoicesInternal(
	    VoiceList voices,
	    boolean interactive)
	{
		final VoiceList old = this.voices;
		this.voices = voices;
		if (old != null)
		{
			if (voicesListBinding != null)
			{
				ModelNode2[] oldNodes = old.getElements();
				int count = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < count; i++)
					oldNodes[i].removeReferencedBy(voicesListBinding);
			}
			old.release();
		}
		if (voices != null)
		{
			ModelNode2[] nodes = voices.getElements();
			int nodecount = nodes == null ? 0 : nodes.length;
			if (nodecount > 0 && voicesListBinding == null)
				voicesListBinding = getReferenceProperty(voicesKey);
			for (int i = 0; i < nodecount; i++)
			{
				nodes[i].addReferencedBy(voicesListBinding);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null)
				{
					// hand the node back to its tracker, then restore the node's subscriptions
					Subscription[] subs = null;
					try
					{
						subs = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null)
						{
							nodes[i].clearViewsNoCheck();
							for (int subindex = 0; subindex < subs.length; subindex++)
								nodes[i].addModelView(subs[subindex]);
						}
					}
				}
			}
			voices.attach(this, voicesKey, true);
		}
		else
			voicesListBinding = null;
		if (interactive)
		{
			commitChange();
			fireChange(voicesKey, old, voices);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as ensureComments: getVoices never returns null and fires no event when
	 * it creates the list.
	 */
	protected VoiceList ensureVoices(
	    boolean interactive)
	{
		if (interactive && voices == null)
			setVoicesInternal(new VoiceList(), false);
		return voices;
	}

	/**
	 * Same flow as setComments, for the references list.
	 */
	public void setReferences(
	    ReferenceList references)
	{
		setReferencesInternal(references, true);
	}

	public ReferenceList getReferences()
	{ return ensureReferences(true); }

	/**
	 * Mirrors setCommentsInternal, using referencesListBinding and the references key.
	 */
	public void setReferencesInternal(
	    ReferenceList references,
	    boolean interactive)
	{
		final ReferenceList old = this.references;
		this.references = references;
		if (old != null)
		{
			if (referencesListBinding != null)
			{
				ModelNode2[] oldNodes = old.getElements();
				int count = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < count; i++)
					oldNodes[i].removeReferencedBy(referencesListBinding);
			}
			old.release();
		}
		if (references != null)
		{
			ModelNode2[] nodes = references.getElements();
			int nodecount = nodes == null ? 0 : nodes.length;
			if (nodecount > 0 && referencesListBinding == null)
				referencesListBinding = getReferenceProperty(referencesKey);
			for (int i = 0; i < nodecount; i++)
			{
				nodes[i].addReferencedBy(referencesListBinding);
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null)
				{
					// hand the node back to its tracker, then restore the node's subscriptions
					Subscription[] subs = null;
					try
					{
						subs = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null)
						{
							nodes[i].clearViewsNoCheck();
							for (int subindex = 0; subindex < subs.length; subindex++)
								nodes[i].addModelView(subs[subindex]);
						}
					}
				}
			}
			references.attach(this, referencesKey, true);
		}
		else
			referencesListBinding = null;
		if (interactive)
		{
			commitChange();
			fireChange(referencesKey, old, references);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as ensureComments, for references.
	 */
	protected ReferenceList ensureReferences(
	    boolean interactive)
	{
		if (interactive && references == null)
			setReferencesInternal(new ReferenceList(), false);
		return references;
	}

	/**
	 * Follows the same content-equality check as setQualityReason.
	 */
	public void setTransitFrom(
	    String transitFrom)
	{
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
		{
			final String old = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(transitFromKey, (Object) old, (Object) transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{ return transitFrom; }

	public void setTransitTo(
	    String transitTo)
	{
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
		{
			final String old = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(transitToKey, (Object) old, (Object) transitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{ return transitTo; }

	/**
	 * Links to a shared status element: fire the change, then move the PmListener registration
	 * from the old element to the new one.
	 */
	public void setPmStatus(
	    PmStatus pmStatus)
	{
		// Compared by identity, so a different but equal status object counts as a change.
		if (this.pmStatus != pmStatus)
		{
			final PmStatus old = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			// The event is fired before the listener is moved, so listeners run while the old
			// element still holds this registration.
			fireChange(pmStatusKey, old, pmStatus);
			registerChange();
			// Removes the same listener instance that was added, which is why the binding is
			// cached in a field.
			if (old != null)
				old.removeReferencedBy(pmStatusListBinding);
			if (pmStatus != null)
			{
				// One listener is reused across reassignments and created again only after a null
				// assignment has dropped it.
				if (pmStatusListBinding == null)
					pmStatusListBinding = new PmListener(this, pmStatusKey);
				// The new element records that this one refers to it through pmStatusListBinding.
				pmStatus.addReferencedBy(pmStatusListBinding);
			}
			else
				pmStatusListBinding = null;
		}
	}

	/**
	 * The same identity check and listener move apply to difficulty, priority, version, iteration,
	 * phase and discipline below.
	 */
	public PmStatus getPmStatus()
	{ return pmStatus; }

	public void setPmDifficulty(
	    PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty != pmDifficulty)
		{
			final PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(pmDifficultyKey, old, pmDifficulty);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmDifficultyListBinding);
			if (pmDifficulty != null)
			{
				if (pmDifficultyListBinding == null)
					pmDifficultyListBinding = new PmListener(this, pmDifficultyKey);
				pmDifficulty.addReferencedBy(pmDifficultyListBinding);
			}
			else
				pmDifficultyListBinding = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{ return pmDifficulty; }

	public void setPmPriority(
	    PmPriority pmPriority)
	{
		if (this.pmPriority != pmPriority)
		{
			final PmPriority old = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(pmPriorityKey, old, pmPriority);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmPriorityListBinding);
			if (pmPriority != null)
			{
				if (pmPriorityListBinding == null)
					pmPriorityListBinding = new PmListener(this, pmPriorityKey);
				pmPriority.addReferencedBy(pmPriorityListBinding);
			}
			else
				pmPriorityListBinding = null;
		}
	}

	public PmPriority getPmPriority()
	{ return pmPriority; }

	public void setPmVersion(
	    PmVersion pmVersion)
	{
		if (this.pmVersion != pmVersion)
		{
			final PmVersion old = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(pmVersionKey, old, pmVersion);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmVersionListBinding);
			if (pmVersion != null)
			{
				if (pmVersionListBinding == null)
					pmVersionListBinding = new PmListener(this, pmVersionKey);
				pmVersion.addReferencedBy(pmVersionListBinding);
			}
			else
				pmVersionListBinding = null;
		}
	}

	public PmVersion getPmVersion()
	{ return pmVersion; }

	public void setPmIteration(
	    PmIteration pmIteration)
	{
		if (this.pmIteration != pmIteration)
		{
			final PmIteration old = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(pmIterationKey, old, pmIteration);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmIterationListBinding);
			if (pmIteration != null)
			{
				if (pmIterationListBinding == null)
					pmIterationListBinding = new PmListener(this, pmIterationKey);
				pmIteration.addReferencedBy(pmIterationListBinding);
			}
			else
				pmIterationListBinding = null;
		}
	}

	public PmIteration getPmIteration()
	{ return pmIteration; }

	public void setPmPhase(
	    PmPhase pmPhase)
	{
		if (this.pmPhase != pmPhase)
		{
			final PmPhase old = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(pmPhaseKey, old, pmPhase);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmPhaseListBinding);
			if (pmPhase != null)
			{
				if (pmPhaseListBinding == null)
					pmPhaseListBinding = new PmListener(this, pmPhaseKey);
				pmPhase.addReferencedBy(pmPhaseListBinding);
			}
			else
				pmPhaseListBinding = null;
		}
	}

	public PmPhase getPmPhase()
	{ return pmPhase; }

	public void setPmDiscipline(
	    PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline != pmDiscipline)
		{
			final PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(pmDisciplineKey, old, pmDiscipline);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmDisciplineListBinding);
			if (pmDiscipline != null)
			{
				if (pmDisciplineListBinding == null)
					pmDisciplineListBinding = new PmListener(this, pmDisciplineKey);
				pmDiscipline.addReferencedBy(pmDisciplineListBinding);
			}
			else
				pmDisciplineListBinding = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{ return pmDiscipline; }

	/**
	 * Uses content equality like the other string setters; a null from loadChildren replaces the
	 * constructor default.
	 */
	public void setPmAuthor(
	    String pmAuthor)
	{
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
		{
			final String old = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(pmAuthorKey, (Object) old, (Object) pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{ return pmAuthor; }

	/**
	 * Same check and events as setPmAuthor, for the creation time string.
	 */
	public void setPmCreateDateTime(
	    String pmCreateDateTime)
	{
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			final String old = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(pmCreateDateTimeKey, (Object) old, (Object) pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{ return pmCreateDateTime; }

	/**
	 * Fires the change event but does not call registerChange, unlike the other setters.
	 */
	public void setPmLastModified(
	    String pmLastModified)
	{
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
		{
			final String old = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(pmLastModifiedKey, (Object) old, (Object) pmLastModified);
		}
	}

	public String getPmLastModified()
	{ return pmLastModified; }

	/**
	 * After the usual events, asks the ElementIdManager singleton to refresh this element so it
	 * picks up the new id.
	 */
	public void setUserId(
	    String userId)
	{
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
		{
			final String old = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(userIdKey, (Object) old, (Object) userId);
			registerChange();
			// Runs only on a real change; setting the same id again does not trigger a refresh.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{ return userId; }

	/**
	 * Plain int comparison; 0 is the unset value that the save step omits.
	 */
	public void setUserIdLastNumericValue(
	    int userIdLastNumericValue)
	{
		if (this.userIdLastNumericValue != userIdLastNumericValue)
		{
			final int old = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireIntChange(userIdLastNumericValueKey, old, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{ return userIdLastNumericValue; }

	/**
	 * Same identity check and listener move as the pm setters, using roleListBinding.
	 */
	public void setRole(
	    RoleElement role)
	{
		if (this.role != role)
		{
			final RoleElement old = this.role;
			this.role = role;
			commitChange();
			fireChange(roleKey, old, role);
			registerChange();
			if (old != null)
				old.removeReferencedBy(roleListBinding);
			if (role != null)
			{
				// A PmListener is used here as well, created on demand under the role key.
				if (roleListBinding == null)
					roleListBinding = new PmListener(this, roleKey);
				role.addReferencedBy(roleListBinding);
			}
			else
				roleListBinding = null;
		}
	}

	public RoleElement getRole()
	{ return role; }
}
