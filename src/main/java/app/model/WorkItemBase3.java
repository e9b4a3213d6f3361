/*
 * Defines an abstract model element holding a quality score and reason, rich and plain
 * documentation, three child lists (comments, voices, references), transit strings, seven
 * project-management references, author and timestamps, and a user ID with a numeric counter.
 * Every setter that stores a new value calls commitChange, then fires a change event under the
 * field's key constant, then (in all but setPmLastModified) calls registerChange. Name-keyed
 * accessors such as getProperty, setStringProperty and getElementProperty map a key to the
 * matching typed setter or getter and pass unknown names to the superclass. Saving writes only
 * non-default values. Loading reads scalars and lists in loadChildren and the project-management
 * references in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses get all of these properties; each name-keyed override handles its own keys first and
 * then delegates, so the superclass sees only names this class does not handle.
 */
public abstract class WorkItemBase3 extends ModelElement35 {
	/**
	 * These key constants serve as property names for the name-keyed accessors, as event names
	 * passed to fire*Change, and as the element or attribute names used when saving and loading.
	 */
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
	 * -1 marks an unset score: getProperty reports -1 as the default, and buildSaveStateInner
	 * skips writing it.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Each list field starts null and is created empty on first read through getComments,
	 * getVoices or getReferences.
	 */
	private CommentList commentList = null;
	/**
	 * Listener registered on every element of the comment list through addReferencedBy; created
	 * lazily by getReferenceProperty and set back to null when the list is set to null.
	 */
	private ChangeListener2 commentListAdapter;
	/**
	 * Element source handed in by onChange and passed to the comments ElementCommand in
	 * getProperty; it stays null until onChange has been called with commentsKey.
	 */
	private ElementFactory5 commentSource;
	private String documentation = null;
	/**
	 * Starts as the empty string, not null, and buildSaveStateInner leaves it out while it is
	 * empty.
	 */
	private String documentationPlain = "";
	private VoiceList voiceList = null;
	private ChangeListener2 voiceListAdapter;
	private ElementFactory5 voiceSource;
	private ReferenceList referenceList = null;
	private ChangeListener2 referenceListAdapter;
	private ElementFactory5 referenceSource;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * Each Pm*Listener is created on the first non-null assignment of its reference, reused for
	 * later values, and cleared when the reference is set to null.
	 */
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
	 * Author and creation time come from DefaultsProvider when the object is constructed, but
	 * loadChildren overwrites both with whatever the file holds, which is null when the attribute
	 * is absent.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the unset value; it is not written on save and is the descriptor default in
	 * getProperty.
	 */
	private int userIdLastNumericValue = 0;
	
	public WorkItemBase3(ElementType ctx) {
		super(ctx);
	}
	
	/**
	 * Does nothing when the value is unchanged, so no event fires and no change is registered;
	 * otherwise commits, fires an int change carrying the old and new values, then registers.
	 */
	public void setQualityScore(int val) {
		if (qualityScore != val) {
			int oldValue = qualityScore;
			qualityScore = val;
			commitChange();
			fireIntChange(qualityScoreKey, oldValue, val);
			registerChange();
		}
	}
	
	public int getQualityScore() {
		return qualityScore;
	}
	
	/**
	 * Builds a new descriptor on every call rather than caching one; each default passed here
	 * matches the field's initial value or its save sentinel, e.g. -1 for the quality score and 0
	 * for the numeric counter.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (qualityScoreKey.equals(name)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}
		if (qualityReasonKey.equals(name)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		if (commentsKey.equals(name)) {
			// The collection commands take the current source field, so a descriptor fetched
			// before onChange supplies a source carries null.
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentSource);
		}
		if (documentationKey.equals(name)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}
		if (voicesKey.equals(name)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voiceSource);
		}
		if (referencesKey.equals(name)) {
			return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referenceSource);
		}
		if (transitFromKey.equals(name)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		if (transitToKey.equals(name)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		if (pmStatusKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
		}
		if (pmDifficultyKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		if (pmPriorityKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
		}
		if (pmVersionKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
		}
		if (pmIterationKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
		}
		if (pmPhaseKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
		}
		if (pmDisciplineKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		if (pmAuthorKey.equals(name)) {
			// The author and create-time defaults are fetched from DefaultsProvider at the moment
			// of the call, so they can differ from the value this object was constructed with.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(name)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(name)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		if (userIdKey.equals(name)) {
			return new StringProperty(this, userIdKey, "User ID", true, null);
		}
		if (userIdLastNumericValueKey.equals(name)) {
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(name);
	}
	
	/**
	 * Returns one shared CollectionListener per list key and creates it on first request.
	 * setCommentList and its siblings call this to get the adapter they register on each child.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (commentsKey.equals(name)) {
			if (commentListAdapter == null) {
				commentListAdapter = new CollectionListener(this, commentsKey);
			}
			return commentListAdapter;
		} else
		if (voicesKey.equals(name)) {
			if (voiceListAdapter == null) {
				voiceListAdapter = new CollectionListener(this, voicesKey);
			}
			return voiceListAdapter;
		} else
		if (referencesKey.equals(name)) {
			if (referenceListAdapter == null) {
				referenceListAdapter = new CollectionListener(this, referencesKey);
			}
			return referenceListAdapter;
		}
		return super.getReferenceProperty(name);
	}
	
	/**
	 * Appends this class's values to the node built by the superclass. Scalars are skipped when
	 * they equal their unset value (null, -1 or 0); the lists are written as collections and the
	 * project-management references as single children (the final flag true versus false).
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		XmlElement node = super.buildSaveStateInner(ctx);
		// A score of -1 is not written; on load readInt falls back to the current field value,
		// which stays -1 for a new element.
		if (qualityScore != -1) {
			writeInt(node, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
			writeString(node, qualityReasonKey, qualityReason);
		}
		if (commentList != null) {
			writeChild(node, ctx, commentsKey, commentList, true);
		}
		if (documentation != null) {
			writeString(node, documentationKey, documentation);
		}
		if ((documentationPlain == null) || !documentationPlain.equals("")) { // empty text is not written
			writeString(node, "documentation_plain", documentationPlain);
		}
		if (voiceList != null) {
			writeChild(node, ctx, voicesKey, voiceList, true);
		}
		if (referenceList != null) {
			writeChild(node, ctx, referencesKey, referenceList, true);
		}
		if (transitFrom != null) {
			writeString(node, transitFromKey, transitFrom);
		}
		if (transitTo != null) {
			writeString(node, transitToKey, transitTo);
		}
		if (pmStatus != null) {
			writeChild(node, ctx, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(node, ctx, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(node, ctx, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(node, ctx, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(node, ctx, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(node, ctx, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(node, ctx, pmDisciplineKey, pmDiscipline, false);
		}
		// Author and create time are written unconditionally, with no null check, unlike the other
		// string fields.
		writeString(node, pmAuthorKey, pmAuthor);
		writeString(node, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(node, pmLastModifiedKey, pmLastModified);
		}
		if (userId != null) {
			writeString(node, userIdKey, userId);
		}
		// 0 is treated as unset; a counter that returns to 0 is dropped from the saved node.
		if (userIdLastNumericValue != 0) {
			writeInt(node, userIdLastNumericValueKey, userIdLastNumericValue);
		}
		return node;
	}
	
	/**
	 * Each scalar is read with its current value as the fallback, so an absent attribute leaves
	 * the field unchanged. The values pass through the public setters, so each one that differs
	 * fires its change event during loading.
	 */
	@Override
	protected void loadChildren(XmlElement node, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
		super.loadChildren(node, ctx, opts);
		// Runs the superclass load first so the inherited state is in place before these fields
		// are set.
		setQualityScore(readInt(node, qualityScoreKey, qualityScore));
		setQualityReason(readString(node, qualityReasonKey, qualityReason));
		// A null array means the collection is absent, and the list is then set to null rather
		// than to an empty list.
		ModelNode2 comments[] = readChildren(node, ctx, commentsKey, (ModelNode2[]) null, true, opts);
		if (comments == null) {
			setComments((CommentList) null);
		} else {
			int cnt = comments.length;
			// The new list is installed before any elements are added, so setComments runs its
			// per-element registration loop over the fresh list, and the elements read from the
			// file are added afterwards directly to the field.
			setComments(new CommentList());
			for (int i = 0; i < cnt; i++) {
				commentList.add(comments[i]);
			}
		}
		setDocumentation(readString(node, documentationKey, documentation));
		setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));
		ModelNode2 voices[] = readChildren(node, ctx, voicesKey, (ModelNode2[]) null, true, opts);
		if (voices == null) {
			setVoices((VoiceList) null);
		} else {
			int cnt = voices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < cnt; i++) {
				voiceList.add(voices[i]);
			}
		}
		ModelNode2 references[] = readChildren(node, ctx, referencesKey, (ModelNode2[]) null, true, opts);
		if (references == null) {
			setReferences((ReferenceList) null);
		} else {
			int cnt = references.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < cnt; i++) {
				referenceList.add(references[i]);
			}
		}
		setTransitFrom(readString(node, transitFromKey, transitFrom));
		setTransitTo(readString(node, transitToKey, transitTo));
		// Author and create time use a null fallback, not the current value: a file without
		// pmAuthor leaves pmAuthor null even though the constructor set a default.
		setPmAuthor(readString(node, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(node, pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(node, pmLastModifiedKey, pmLastModified));
		setUserId(readString(node, userIdKey, userId));
		setUserIdLastNumericValue(readInt(node, userIdLastNumericValueKey, userIdLastNumericValue));
	}
	
	/**
	 * Reads the seven project-management references after the superclass extras. Each readChild
	 * gets the current value as fallback, and a null result leaves the field as it is, so a stored
	 * reference can never be cleared from here.
	 */
	@Override
	protected void loadExtras(XmlElement node, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
		super.loadExtras(node, ctx, opts);
		// The local variable shadows the field; this.pmStatus is the fallback passed to readChild,
		// and the cast assumes readChild returns a PmStatus for this key.
		PmStatus pmStatus = (PmStatus) readChild(node, ctx, pmStatusKey, this.pmStatus, false, opts);
		if (pmStatus != null) {
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(node, ctx, pmDifficultyKey, this.pmDifficulty, false, opts);
		if (pmDifficulty != null) {
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority) readChild(node, ctx, pmPriorityKey, this.pmPriority, false, opts);
		if (pmPriority != null) {
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion) readChild(node, ctx, pmVersionKey, this.pmVersion, false, opts);
		if (pmVersion != null) {
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration) readChild(node, ctx, pmIterationKey, this.pmIteration, false, opts);
		if (pmIteration != null) {
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase) readChild(node, ctx, pmPhaseKey, this.pmPhase, false, opts);
		if (pmPhase != null) {
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(node, ctx, pmDisciplineKey, this.pmDiscipline, false, opts);
		if (pmDiscipline != null) {
			setPmDiscipline(pmDiscipline);
		}
	}
	
	/**
	 * Returns true when the key is handled here; only the quality score and the numeric counter
	 * are int properties at this level.
	 */
	@Override
	public boolean setIntProperty(String name, int val) {
		if (qualityScoreKey.equals(name)) {
			setQualityScore(val);
			return true;
		}
		if (userIdLastNumericValueKey.equals(name)) {
			setUserIdLastNumericValue(val);
			return true;
		}
		return super.setIntProperty(name, val);
	}
	
	@Override
	public int getIntProperty(String name) {
		if (qualityScoreKey.equals(name)) {
			return getQualityScore();
		}
		if (userIdLastNumericValueKey.equals(name)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(name);
	}
	
	/**
	 * Gives the display string for a key. Int values are turned into text, so an unset score comes
	 * back as "-1".
	 */
	@Override
	public String getPropertyValue(String name) {
		if (qualityScoreKey.equals(name)) {
			return String.valueOf(getQualityScore());
		}
		if (qualityReasonKey.equals(name)) {
			return getQualityReason();
		}
		// The documentation key maps to the plain text, not to the rich documentation field; the
		// rich form is reached through getStringPropertyFlag.
		if (documentationKey.equals(name)) {
			return getDocumentationPlain();
		}
		if (transitFromKey.equals(name)) {
			return getTransitFrom();
		}
		if (transitToKey.equals(name)) {
			return getTransitTo();
		}
		if (pmAuthorKey.equals(name)) {
			return getPmAuthor();
		}
		if (pmCreateDateTimeKey.equals(name)) {
			return getPmCreateDateTime();
		}
		if (pmLastModifiedKey.equals(name)) {
			return getPmLastModified();
		}
		if (userIdKey.equals(name)) {
			return getUserId();
		}
		if (userIdLastNumericValueKey.equals(name)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(name);
	}
	
	/**
	 * The documentation key writes the plain text through setDocumentationPlain, matching
	 * getPropertyValue; setStringPropertyB is the path that writes the rich field.
	 */
	@Override
	public boolean setStringProperty(String name, String val) {
		if (qualityReasonKey.equals(name)) {
			setQualityReason(val);
			return true;
		}
		if (documentationKey.equals(name)) {
			setDocumentationPlain(val);
			return true;
		}
		if (transitFromKey.equals(name)) {
			setTransitFrom(val);
			return true;
		}
		if (transitToKey.equals(name)) {
			setTransitTo(val);
			return true;
		}
		if (pmAuthorKey.equals(name)) {
			setPmAuthor(val);
			return true;
		}
		if (pmCreateDateTimeKey.equals(name)) {
			setPmCreateDateTime(val);
			return true;
		}
		if (pmLastModifiedKey.equals(name)) {
			setPmLastModified(val);
			return true;
		}
		if (userIdKey.equals(name)) {
			setUserId(val);
			return true;
		}
		return super.setStringProperty(name, val);
	}
	
	/**
	 * Replaces the whole list, building a new typed list from the given value; the cast to
	 * ElementList3 throws ClassCastException for any other ElementReference. A null value clears
	 * the list.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference val) {
		if (commentsKey.equals(name)) {
			setComments(val == null ? (CommentList) null : new CommentList((ElementList3) val));
			return true;
		}
		if (voicesKey.equals(name)) {
			setVoices(val == null ? (VoiceList) null : new VoiceList((ElementList3) val));
			return true;
		}
		if (referencesKey.equals(name)) {
			setReferences(val == null ? (ReferenceList) null : new ReferenceList((ElementList3) val));
			return true;
		}
		return super.setCollectionProperty(name, val);
	}
	
	@Override
	public ElementReference getCollectionProperty(String name) {
		if (commentsKey.equals(name)) {
			return getComments();
		}
		if (voicesKey.equals(name)) {
			return getVoices();
		}
		if (referencesKey.equals(name)) {
			return getReferences();
		}
		return super.getCollectionProperty(name);
	}
	
	/**
	 * Behaves exactly like setCollectionProperty for these keys: the given value replaces the
	 * current list rather than being appended to it.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference val) {
		if (commentsKey.equals(name)) {
			setComments(val == null ? (CommentList) null : new CommentList((ElementList3) val));
			return true;
		}
		if (voicesKey.equals(name)) {
			setVoices(val == null ? (VoiceList) null : new VoiceList((ElementList3) val));
			return true;
		}
		if (referencesKey.equals(name)) {
			setReferences(val == null ? (ReferenceList) null : new ReferenceList((ElementList3) val));
			return true;
		}
		return super.addCollectionProperty(name, val);
	}
	
	/**
	 * Like getCollectionProperty, this goes through the public getters, so reading a list key
	 * creates an empty list when none exists and never returns null for these three keys.
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if (commentsKey.equals(name)) {
			return getComments();
		}
		if (voicesKey.equals(name)) {
			return getVoices();
		}
		if (referencesKey.equals(name)) {
			return getReferences();
		}
		return super.getListProperty(name);
	}
	
	/**
	 * Stores the element source for one of the three list keys, which getProperty later passes to
	 * the matching ElementCommand; other keys go to the superclass.
	 */
	@Override
	public void onChange(String name, ElementFactory5 source) {
		if (commentsKey.equals(name)) {
			this.commentSource = source;
			return;
		} else
		if (voicesKey.equals(name)) {
			this.voiceSource = source;
			return;
		} else
		if (referencesKey.equals(name)) {
			this.referenceSource = source;
			return;
		}
		super.onChange(name, source);
	}
	
	/**
	 * Returns true as soon as any element in references, voices or comments reports
	 * isOwnedByDiagram, checking those lists in that order; only when none does is the superclass
	 * consulted.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (referenceList != null) {
			for (Iterator iter = referenceList.iterator(); iter.hasNext(); ) {
				// The cast assumes every list element is a ModelElement35; any other element type
				// throws ClassCastException here.
				ModelElement35 child = (ModelElement35) iter.next();
				if (child.isOwnedByDiagram()) return true;
			}
		}
		if (voiceList != null) {
			for (Iterator iter = voiceList.iterator(); iter.hasNext(); ) {
				ModelElement35 child = (ModelElement35) iter.next();
				if (child.isOwnedByDiagram()) return true;
			}
		}
		if (commentList != null) {
			for (Iterator iter = commentList.iterator(); iter.hasNext(); ) {
				ModelElement35 child = (ModelElement35) iter.next();
				if (child.isOwnedByDiagram()) return true;
			}
		}
		return super.isLocalOnly();
	}
	
	/**
	 * The documentation key here sets the rich field, whereas setStringProperty with the same key
	 * sets the plain text.
	 */
	@Override
	public boolean setStringPropertyB(String fieldName, String val) {
		if (documentationKey.equals(fieldName)) {
			setDocumentation(val);
			return true;
		}
		return super.setStringPropertyB(fieldName, val);
	}
	
	/**
	 * With the documentation key, raw is passed to renderDocumentation, which picks between the
	 * stored rich text, HTML converted from the plain text, and the plain text itself.
	 */
	@Override
	public String getStringPropertyFlag(String fieldName, boolean raw) {
		if (documentationKey.equals(fieldName)) {
			return renderDocumentation(raw);
		}
		return super.getStringPropertyFlag(fieldName, raw);
	}
	
	/**
	 * Casts the value to the type bound to each key, so a mismatched node throws
	 * ClassCastException; passing null clears the reference through the typed setter.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 val) {
		if (pmStatusKey.equals(name)) {
			setPmStatus((PmStatus) val);
			return true;
		}
		if (pmDifficultyKey.equals(name)) {
			setPmDifficulty((PmDifficulty) val);
			return true;
		}
		if (pmPriorityKey.equals(name)) {
			setPmPriority((PmPriority) val);
			return true;
		}
		if (pmVersionKey.equals(name)) {
			setPmVersion((PmVersion) val);
			return true;
		}
		if (pmIterationKey.equals(name)) {
			setPmIteration((PmIteration) val);
			return true;
		}
		if (pmPhaseKey.equals(name)) {
			setPmPhase((PmPhase) val);
			return true;
		}
		if (pmDisciplineKey.equals(name)) {
			setPmDiscipline((PmDiscipline) val);
			return true;
		}
		return super.setElementProperty(name, val);
	}
	
	@Override
	public ModelNode2 getElementProperty(String name) {
		if (pmStatusKey.equals(name)) {
			return getPmStatus();
		}
		if (pmDifficultyKey.equals(name)) {
			return getPmDifficulty();
		}
		if (pmPriorityKey.equals(name)) {
			return getPmPriority();
		}
		if (pmVersionKey.equals(name)) {
			return getPmVersion();
		}
		if (pmIterationKey.equals(name)) {
			return getPmIteration();
		}
		if (pmPhaseKey.equals(name)) {
			return getPmPhase();
		}
		if (pmDisciplineKey.equals(name)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(name);
	}
	
	/**
	 * Null-safe comparison: identity catches two nulls or the same instance, and equals catches
	 * equal text, so only a real change commits, fires and registers.
	 */
	public void setQualityReason(String val) {
		if ((qualityReason == val) || (qualityReason != null && qualityReason.equals(val))) {
			return;
		}
		String oldValue = qualityReason;
		qualityReason = val;
		commitChange();
		fireChange(qualityReasonKey, oldValue, val);
		registerChange();
	}
	
	public String getQualityReason() {
		return qualityReason;
	}
	
	/**
	 * Always fires: delegates to setCommentList with fire set to true.
	 */
	public void setComments(CommentList val) {
		setCommentList(val, true);
	}
	
	/**
	 * Never returns null; a missing list is created empty on first access, and that creation fires
	 * no event.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}
	
	/**
	 * Moves the comment list's bookkeeping from the old list to the new one. Unlike the scalar
	 * setters there is no same-value check, so every call detaches and releases the old list and,
	 * when fire is true, raises an event even if val is the same list.
	 */
	public void setCommentList(CommentList val, boolean fire) {
		CommentList oldValue = commentList;
		commentList = val;
		// The field already holds the new list; the old children lose their reference to the
		// adapter before the old list is released.
		if (oldValue != null) {
			if (commentListAdapter != null) {
				ModelNode2 children[] = oldValue.getElements();
				for (int i = 0, len = children == null ? 0 : children.length; i < len; i++) {
					children[i].removeReferencedBy(commentListAdapter);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2 children[] = val.getElements();
			for (int i = 0, len = children == null ? 0 : children.length; i < len; i++) {
				// Inside the loop len is always above 0, so this fetches the adapter once, at the
				// first element, and only when the new list has elements.
				if ((i == 0) && (len > 0)) {
					if (commentListAdapter == null) {
						commentListAdapter = getReferenceProperty(commentsKey);
					}
				}
				children[i].addReferencedBy(commentListAdapter);
				// Only children that already have a change tracker are re-tracked; others are just
				// linked to the adapter.
				ChangeTracker ct = children[i].getChangeTracker();
				if (ct != null) {
					// re-register with the tracker, then restore the child's subscriptions
					Subscription subscMgrs[] = null;
					try {
						// The views are captured before track runs, and the finally block clears
						// and re-adds them, so the child keeps its views even if track or
						// setChangeTracker throws.
						subscMgrs = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					} finally {
						if (subscMgrs != null) {
							children[i].clearViewsNoCheck();
							for (int cnt = 0; cnt < subscMgrs.length; cnt++) {
								children[i].addModelView(subscMgrs[cnt]);
							}
						}
					}
				}
			}
			// The list is attached to this owner under the comments key for non-null values,
			// including empty lists.
			val.attach(this, commentsKey, true);
		} else {
			// Clearing the adapter means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			commentListAdapter = null;
		}
		// With fire false, as used by getCommentsOrCreate, the list is swapped without
		// commitChange, an event or registerChange.
		if (fire) {
			commitChange();
			fireChange(commentsKey, oldValue, val);
			registerChange();
		}
	}
	
	/**
	 * Creates an empty list only when fire is true and none exists; with fire false it may return
	 * null.
	 */
	protected CommentList getCommentsOrCreate(boolean fire) {
		if (fire && (commentList == null)) {
			setCommentList(new CommentList(), false);
		}
		return commentList;
	}
	
	/**
	 * Null-safe change check as in setQualityReason; on change it also fires htmlDocumentation
	 * from false to true, whatever the earlier values were.
	 */
	public void setDocumentation(String val) {
		if ((documentation == val) || (documentation != null && documentation.equals(val))) {
			return;
		}
		String oldValue = documentation;
		documentation = val;
		commitChange();
		fireChange(documentationKey, oldValue, val);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
	
	public String getDocumentationRendered() {
		return renderDocumentation(true);
	}
	
	/**
	 * Stored rich documentation always wins. When it is null, raw true returns TextUtils.toHtml of
	 * the plain text and raw false returns the plain text unchanged; for example, with
	 * documentation null and plain text "notes", raw false gives "notes".
	 */
	public String renderDocumentation(boolean raw) {
		if (documentation != null) {
			return documentation;
		}
		if (raw) {
			return TextUtils.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}
	
	/**
	 * Fires under documentationKey, the same key as setDocumentation, so listeners cannot tell
	 * from the key which of the two fields changed; it also fires htmlDocumentation.
	 */
	public void setDocumentationPlain(String val) {
		if ((documentationPlain == val) || (documentationPlain != null && documentationPlain.equals(val))) {
			return;
		}
		String oldValue = documentationPlain;
		documentationPlain = val;
		commitChange();
		fireChange(documentationKey, oldValue, val);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	
	/**
	 * Same pattern as setComments: always fires through setVoiceList.
	 */
	public void setVoices(VoiceList val) {
		setVoiceList(val, true);
	}
	
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}
	
	/**
	 * Same steps as setCommentList for the voice list and its adapter: unlink and release the old
	 * list, link each new element and re-track it while keeping its views, attach under voicesKey,
	 * then fire only when asked.
	 */
	public void setVoiceList(VoiceList val, boolean fire) {
		VoiceList oldValue = voiceList;
		voiceList = val;
		if (oldValue != null) {
			if (voiceListAdapter != null) {
				ModelNode2 children[] = oldValue.getElements();
				for (int i = 0, len = children == null ? 0 : children.length; i < len; i++) {
					children[i].removeReferencedBy(voiceListAdapter);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2 children[] = val.getElements();
			for (int i = 0, len = children == null ? 0 : children.length; i < len; i++) {
				if ((i == 0) && (len > 0)) {
					if (voiceListAdapter == null) {
						voiceListAdapter = getReferenceProperty(voicesKey);
					}
				}
				children[i].addReferencedBy(voiceListAdapter);
				ChangeTracker ct = children[i].getChangeTracker();
				if (ct != null) {
					// re-register with the tracker, then restore the child's subscriptions
					Subscription subscMgrs[] = null;
					try {
						subscMgrs = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					} finally {
						if (subscMgrs != null) {
							children[i].clearViewsNoCheck();
							for (int cnt = 0; cnt < subscMgrs.length; cnt++) {
								children[i].addModelView(subscMgrs[cnt]);
							}
						}
					}
				}
			}
			val.attach(this, voicesKey, true);
		} else {
			voiceListAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(voicesKey, oldValue, val);
			registerChange();
		}
	}
	
	/**
	 * Returns null with fire false when no voice list exists; with fire true it installs an empty
	 * list silently.
	 */
	protected VoiceList getVoicesOrCreate(boolean fire) {
		if (fire && (voiceList == null)) {
			setVoiceList(new VoiceList(), false);
		}
		return voiceList;
	}
	
	public void setReferences(ReferenceList val) {
		setReferenceList(val, true);
	}
	
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}
	
	/**
	 * Same steps as setCommentList for the reference list, using referenceListAdapter and
	 * referencesKey.
	 */
	public void setReferenceList(ReferenceList val, boolean fire) {
		ReferenceList oldValue = referenceList;
		referenceList = val;
		if (oldValue != null) {
			if (referenceListAdapter != null) {
				ModelNode2 children[] = oldValue.getElements();
				for (int i = 0, len = children == null ? 0 : children.length; i < len; i++) {
					children[i].removeReferencedBy(referenceListAdapter);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2 children[] = val.getElements();
			for (int i = 0, len = children == null ? 0 : children.length; i < len; i++) {
				if ((i == 0) && (len > 0)) {
					if (referenceListAdapter == null) {
						referenceListAdapter = getReferenceProperty(referencesKey);
					}
				}
				children[i].addReferencedBy(referenceListAdapter);
				ChangeTracker ct = children[i].getChangeTracker();
				if (ct != null) {
					// re-register with the tracker, then restore the child's subscriptions
					Subscription subscMgrs[] = null;
					try {
						subscMgrs = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					} finally {
						if (subscMgrs != null) {
							children[i].clearViewsNoCheck();
							for (int cnt = 0; cnt < subscMgrs.length; cnt++) {
								children[i].addModelView(subscMgrs[cnt]);
							}
						}
					}
				}
			}
			val.attach(this, referencesKey, true);
		} else {
			referenceListAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(referencesKey, oldValue, val);
			registerChange();
		}
	}
	
	/**
	 * Same lazy, silent creation as getCommentsOrCreate, for the reference list.
	 */
	protected ReferenceList getReferencesOrCreate(boolean fire) {
		if (fire && (referenceList == null)) {
			setReferenceList(new ReferenceList(), false);
		}
		return referenceList;
	}
	
	/**
	 * Null-safe change check; both transit setters commit, fire and register only on a real
	 * change.
	 */
	public void setTransitFrom(String val) {
		if ((transitFrom == val) || (transitFrom != null && transitFrom.equals(val))) {
			return;
		}
		String oldValue = transitFrom;
		transitFrom = val;
		commitChange();
		fireChange(transitFromKey, oldValue, val);
		registerChange();
	}
	
	public String getTransitFrom() {
		return transitFrom;
	}
	
	public void setTransitTo(String val) {
		if ((transitTo == val) || (transitTo != null && transitTo.equals(val))) {
			return;
		}
		String oldValue = transitTo;
		transitTo = val;
		commitChange();
		fireChange(transitToKey, oldValue, val);
		registerChange();
	}
	
	public String getTransitTo() {
		return transitTo;
	}
	
	/**
	 * Compares by identity, not equals, so a distinct but equal PmStatus counts as a change. The
	 * event fires before the listener is moved from the old value to the new one.
	 */
	public void setPmStatus(PmStatus val) {
		if (pmStatus == val) return;
		PmStatus oldValue = pmStatus;
		pmStatus = val;
		commitChange();
		fireChange(pmStatusKey, oldValue, val);
		registerChange();
		// The old value is unlinked with the current listener, which is then reused for the new
		// value rather than replaced.
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmStatusListener);
		}
		if (val != null) {
			if (pmStatusListener == null) {
				pmStatusListener = new PmListener(this, pmStatusKey);
			}
			val.addReferencedBy(pmStatusListener);
		} else {
			// Dropping the listener makes the next non-null assignment create a new PmListener for
			// this key.
			pmStatusListener = null;
		}
	}
	
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	
	/**
	 * Same identity check, event and listener hand-over as setPmStatus, for the difficulty
	 * reference.
	 */
	public void setPmDifficulty(PmDifficulty val) {
		if (pmDifficulty == val) return;
		PmDifficulty oldValue = pmDifficulty;
		pmDifficulty = val;
		commitChange();
		fireChange(pmDifficultyKey, oldValue, val);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmDifficultyListener);
		}
		if (val != null) {
			if (pmDifficultyListener == null) {
				pmDifficultyListener = new PmListener(this, pmDifficultyKey);
			}
			val.addReferencedBy(pmDifficultyListener);
		} else {
			pmDifficultyListener = null;
		}
	}
	
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
	
	public void setPmPriority(PmPriority val) {
		if (pmPriority == val) return;
		PmPriority oldValue = pmPriority;
		pmPriority = val;
		commitChange();
		fireChange(pmPriorityKey, oldValue, val);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmPriorityListener);
		}
		if (val != null) {
			if (pmPriorityListener == null) {
				pmPriorityListener = new PmListener(this, pmPriorityKey);
			}
			val.addReferencedBy(pmPriorityListener);
		} else {
			pmPriorityListener = null;
		}
	}
	
	public PmPriority getPmPriority() {
		return pmPriority;
	}
	
	public void setPmVersion(PmVersion val) {
		if (pmVersion == val) return;
		PmVersion oldValue = pmVersion;
		pmVersion = val;
		commitChange();
		fireChange(pmVersionKey, oldValue, val);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmVersionListener);
		}
		if (val != null) {
			if (pmVersionListener == null) {
				pmVersionListener = new PmListener(this, pmVersionKey);
			}
			val.addReferencedBy(pmVersionListener);
		} else {
			pmVersionListener = null;
		}
	}
	
	public PmVersion getPmVersion() {
		return pmVersion;
	}
	
	public void setPmIteration(PmIteration val) {
		if (pmIteration == val) return;
		PmIteration oldValue = pmIteration;
		pmIteration = val;
		commitChange();
		fireChange(pmIterationKey, oldValue, val);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmIterationListener);
		}
		if (val != null) {
			if (pmIterationListener == null) {
				pmIterationListener = new PmListener(this, pmIterationKey);
			}
			val.addReferencedBy(pmIterationListener);
		} else {
			pmIterationListener = null;
		}
	}
	
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	
	public void setPmPhase(PmPhase val) {
		if (pmPhase == val) return;
		PmPhase oldValue = pmPhase;
		pmPhase = val;
		commitChange();
		fireChange(pmPhaseKey, oldValue, val);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmPhaseListener);
		}
		if (val != null) {
			if (pmPhaseListener == null) {
				pmPhaseListener = new PmListener(this, pmPhaseKey);
			}
			val.addReferencedBy(pmPhaseListener);
		} else {
			pmPhaseListener = null;
		}
	}
	
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	
	public void setPmDiscipline(PmDiscipline val) {
		if (pmDiscipline == val) return;
		PmDiscipline oldValue = pmDiscipline;
		pmDiscipline = val;
		commitChange();
		fireChange(pmDisciplineKey, oldValue, val);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmDisciplineListener);
		}
		if (val != null) {
			if (pmDisciplineListener == null) {
				pmDisciplineListener = new PmListener(this, pmDisciplineKey);
			}
			val.addReferencedBy(pmDisciplineListener);
		} else {
			pmDisciplineListener = null;
		}
	}
	
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	
	/**
	 * Null-safe comparison; setting null is allowed and is saved by buildSaveStateInner without a
	 * check.
	 */
	public void setPmAuthor(String val) {
		if ((pmAuthor == val) || (pmAuthor != null && pmAuthor.equals(val))) {
			return;
		}
		String oldValue = pmAuthor;
		pmAuthor = val;
		commitChange();
		fireChange(pmAuthorKey, oldValue, val);
		registerChange();
	}
	
	public String getPmAuthor() {
		return pmAuthor;
	}
	
	public void setPmCreateDateTime(String val) {
		if ((pmCreateDateTime == val) || (pmCreateDateTime != null && pmCreateDateTime.equals(val))) {
			return;
		}
		String oldValue = pmCreateDateTime;
		pmCreateDateTime = val;
		commitChange();
		fireChange(pmCreateDateTimeKey, oldValue, val);
		registerChange();
	}
	
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	
	/**
	 * Null-safe change check, then commit and fire under pmLastModifiedKey; registerChange is not
	 * called here.
	 */
	public void setPmLastModified(String val) {
		if ((pmLastModified == val) || (pmLastModified != null && pmLastModified.equals(val))) {
			return;
		}
		String oldValue = pmLastModified;
		pmLastModified = val;
		commitChange();
		fireChange(pmLastModifiedKey, oldValue, val);
	}
	
	public String getPmLastModified() {
		return pmLastModified;
	}
	
	/**
	 * After the change is registered, ElementIdManager is asked to refresh this element, so the ID
	 * manager sees the new value; an unchanged value skips that refresh.
	 */
	public void setUserId(String val) {
		if ((userId == val) || (userId != null && userId.equals(val))) {
			return;
		}
		String oldValue = userId;
		userId = val;
		commitChange();
		fireChange(userIdKey, oldValue, val);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}
	
	public String getUserId() {
		return userId;
	}
	
	/**
	 * Only a real change commits, fires an int change and registers; setting it to 0 also removes
	 * it from the next save.
	 */
	public void setUserIdLastNumericValue(int val) {
		if (userIdLastNumericValue != val) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = val;
			commitChange();
			fireIntChange(userIdLastNumericValueKey, oldValue, val);
			registerChange();
		}
	}
	
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
	
}
