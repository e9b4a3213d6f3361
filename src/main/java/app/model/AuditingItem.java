/*
 * Implements an auditing model element that holds a quality score and reason, documentation in
 * plain and HTML form, three owned collections (comments, voices, references), seven single-valued
 * PM element references, and author, date and user-id strings. The generic key-based API
 * (getProperty, the set/get*Property family and getElementProperty) dispatches each key constant
 * to a typed setter or getter. Each scalar setter acts only on a real change and then runs
 * commitChange, fires a change event and, in all but setPmLastModified, calls registerChange.
 * buildSaveStateInner writes most values only when they differ from their starting value.
 * loadChildren and loadExtras read them back through the same setters, so loading a differing
 * value fires change events just as an edit would. Collection setters move observers and
 * repository tracking from the old list's nodes to the new one's.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every field is changed only through its setter, and the key-based methods below route to those
 * setters, so events and change registration happen the same way whichever path a caller uses.
 */
public class AuditingItem extends ModelElement35  {
	/**
	 * Each key is a dispatch key for the property methods and also the XML tag name used by
	 * buildSaveStateInner and the load methods. Renaming one changes the tag looked up when
	 * reading files already saved with the old name.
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
	 * -1 marks an unset score. buildSaveStateInner skips it at -1, and getProperty declares -1 as
	 * the descriptor default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Stays null until a list is set or ensureComments creates one. commentsObserver is the
	 * listener registered on every node of the current list, and commentsSource is the factory
	 * stored by onChange and handed to the ElementCommand in getProperty.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsObserver;
	private ElementFactory5 commentsSource;
	/**
	 * Null means no HTML form is stored. htmlDocumentationOrFallback then derives one from the
	 * plain documentation field.
	 */
	private String htmlDocumentation;
	/**
	 * Plain-text documentation is saved under the separate tag documentation_plain, because
	 * documentationKey is already used for the HTML form.
	 */
	private String documentation = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesObserver;
	private ElementFactory5 voicesSource;
	private ReferenceList references = null;
	private ChangeListener2 referencesObserver;
	private ElementFactory5 referencesSource;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each PM reference is paired with its own observer. The setter registers that observer on the
	 * referenced element and removes it from the previous one.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusObserver;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyObserver;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityObserver;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionObserver;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationObserver;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseObserver;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineObserver;
	/**
	 * Author and create date are seeded from DefaultsProvider when the object is built. They are
	 * the only values buildSaveStateInner writes unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the unset value, matching the descriptor default in getProperty and the skip test in
	 * buildSaveStateInner.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * The meta value is set right after the superclass constructor, so it is present before any
	 * property is touched.
	 */
	public AuditingItem(ElementType elementType) {
	super(elementType);
	setMetaValue("Auditing");
	}
	
	/**
	 * A write of the current value does nothing. For example, calling setQualityScore(5) twice
	 * fires one intChange from -1 to 5 and then nothing. The order commitChange, fire,
	 * registerChange is the same in every setter here.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int oldqualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange("qualityScore", oldqualityScore, qualityScore);
			registerChange();
		}
	}
	
	public int getQualityScore() {
		return qualityScore;
	}
	
	@Override
	public PropertyDescriptor getProperty(String propertyKey) {
		if (qualityScoreKey.equals(propertyKey)) 			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		else if (qualityReasonKey.equals(propertyKey)) 			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		else if (commentsKey.equals(propertyKey)) 			return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsSource);
		else if (documentationKey.equals(propertyKey)) 			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		else if (voicesKey.equals(propertyKey)) 			return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesSource);
		else if (referencesKey.equals(propertyKey)) 			return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesSource);
		else if (transitFromKey.equals(propertyKey)) 			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		else if (transitToKey.equals(propertyKey)) 			return new StringProperty(this, transitToKey, "Transit To", true, null);
		else if (pmStatusKey.equals(propertyKey)) 			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
		else if (pmDifficultyKey.equals(propertyKey)) 			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		else if (pmPriorityKey.equals(propertyKey)) 			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
		else if (pmVersionKey.equals(propertyKey)) 			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
		else if (pmIterationKey.equals(propertyKey)) 			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
		else if (pmPhaseKey.equals(propertyKey)) 			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
		else if (pmDisciplineKey.equals(propertyKey)) 			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
		else if (pmAuthorKey.equals(propertyKey)) 			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if (pmCreateDateTimeKey.equals(propertyKey)) 			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if (pmLastModifiedKey.equals(propertyKey)) 			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		else if (userIdKey.equals(propertyKey)) 			return new StringProperty(this, userIdKey, "User ID", true, null);
		else if (userIdLastNumericValueKey.equals(propertyKey)) 			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		else			return super.getProperty(propertyKey);
	}
	@Override
	public ChangeListener2 getReferenceProperty(String propertyKey) {
		if (commentsKey.equals(propertyKey)) {
			if (commentsObserver == null) commentsObserver = new CollectionListener(this, commentsKey);
			return commentsObserver;
		}		else if (voicesKey.equals(propertyKey)) {
			if (voicesObserver == null) voicesObserver = new CollectionListener(this, voicesKey);
			return voicesObserver;
		}		else if (referencesKey.equals(propertyKey)) {
			if (referencesObserver == null) referencesObserver = new CollectionListener(this, referencesKey);
			return referencesObserver;
		}		return super.getReferenceProperty(propertyKey);
	}
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement result = super.buildSaveStateInner(context);
			if (qualityScore != -1) writeInt(result, qualityScoreKey, qualityScore);
			if (qualityReason != null) writeString(result, qualityReasonKey, qualityReason);
			if (comments != null) writeChild(result, context, commentsKey, comments, true);
			// The HTML form is stored under documentationKey, while the plain form goes under
			// documentation_plain on the next line. loadChildren reads both back under the same
			// two tags.
			if (htmlDocumentation != null) writeString(result, documentationKey, htmlDocumentation);
			// The plain text is written unless it still equals its empty starting value.
			if (documentation == null || !documentation.equals("")) writeString(result, "documentation_plain", documentation);
			if (voices != null) writeChild(result, context, voicesKey, voices, true);
			if (references != null) writeChild(result, context, referencesKey, references, true);
			if (transitFrom != null) writeString(result, transitFromKey, transitFrom);
			if (transitTo != null) writeString(result, transitToKey, transitTo);
			// PM references are written as child elements with flag false, the same flag
			// loadExtras passes to readChild; the collections above use true.
			if (pmStatus != null) writeChild(result, context, pmStatusKey, pmStatus, false);
			if (pmDifficulty != null) writeChild(result, context, pmDifficultyKey, pmDifficulty, false);
			if (pmPriority != null) writeChild(result, context, pmPriorityKey, pmPriority, false);
			if (pmVersion != null) writeChild(result, context, pmVersionKey, pmVersion, false);
			if (pmIteration != null) writeChild(result, context, pmIterationKey, pmIteration, false);
			if (pmPhase != null) writeChild(result, context, pmPhaseKey, pmPhase, false);
			if (pmDiscipline != null) writeChild(result, context, pmDisciplineKey, pmDiscipline, false);
			// Written even when null, unlike every other optional field in this method.
			writeString(result, pmAuthorKey, pmAuthor);
			writeString(result, pmCreateDateTimeKey, pmCreateDateTime);
			if (pmLastModified != null) writeString(result, pmLastModifiedKey, pmLastModified);
			if (userId != null) writeString(result, userIdKey, userId);
			if (userIdLastNumericValue != 0) writeInt(result, userIdLastNumericValueKey, userIdLastNumericValue);
			return result;
	}
	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		setQualityScore(readInt(element, qualityScoreKey, qualityScore));
		setQualityReason(readString(element, qualityReasonKey, qualityReason));
		// A null array clears the list. Otherwise an empty list is installed first and the nodes
		// are appended with the list's own add, so they do not pass through the per-node observer
		// loop inside setComments.
		ModelNode2[] newComments = readChildren(element, reader, commentsKey, (ModelNode2[])null, true, options);
		if (newComments == null) setComments((CommentList)null); else {
			int commentsSize = newComments.length;
			setComments(new CommentList());
			for (int i = 0; i < commentsSize; i++) comments.add(newComments[i]);
		}
		// HTML is read before plain text, and each setter fires its own documentation event.
		setHtmlDocumentation(readString(element, documentationKey, htmlDocumentation));
		setDocumentation(readString(element, "documentation_plain", documentation));
		ModelNode2[] newVoices = readChildren(element, reader, voicesKey, (ModelNode2[])null, true, options);
		if (newVoices == null) setVoices((VoiceList)null); else {
			int voicesSize = newVoices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < voicesSize; i++) voices.add(newVoices[i]);
		}
		ModelNode2[] newReferences = readChildren(element, reader, referencesKey, (ModelNode2[])null, true, options);
		if (newReferences == null) setReferences((ReferenceList)null); else {
			int referencesSize = newReferences.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < referencesSize; i++) references.add(newReferences[i]);
		}
		setTransitFrom(readString(element, transitFromKey, transitFrom));
		setTransitTo(readString(element, transitToKey, transitTo));
		setPmAuthor(readString(element, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
		setUserId(readString(element, userIdKey, userId));
		setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));
	}
	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		PmStatus tempPmStatus = (PmStatus)readChild(element, reader, pmStatusKey, pmStatus, false, options);
		if (tempPmStatus != null) setPmStatus(tempPmStatus);
		PmDifficulty tempPmDifficulty = (PmDifficulty)readChild(element, reader, pmDifficultyKey, pmDifficulty, false, options);
		if (tempPmDifficulty != null) setPmDifficulty(tempPmDifficulty);
		PmPriority tempPmPriority = (PmPriority)readChild(element, reader, pmPriorityKey, pmPriority, false, options);
		if (tempPmPriority != null) setPmPriority(tempPmPriority);
		PmVersion tempPmVersion = (PmVersion)readChild(element, reader, pmVersionKey, pmVersion, false, options);
		if (tempPmVersion != null) setPmVersion(tempPmVersion);
		PmIteration tempPmIteration = (PmIteration)readChild(element, reader, pmIterationKey, pmIteration, false, options);
		if (tempPmIteration != null) setPmIteration(tempPmIteration);
		PmPhase tempPmPhase = (PmPhase)readChild(element, reader, pmPhaseKey, pmPhase, false, options);
		if (tempPmPhase != null) setPmPhase(tempPmPhase);
		PmDiscipline tempPmDiscipline = (PmDiscipline)readChild(element, reader, pmDisciplineKey, pmDiscipline, false, options);
		if (tempPmDiscipline != null) setPmDiscipline(tempPmDiscipline);
	}
	@Override
	public boolean setIntProperty(String propertyKey, int value) {
		if (qualityScoreKey.equals(propertyKey)) {
			setQualityScore(value);
			return true;
		} else if (userIdLastNumericValueKey.equals(propertyKey)) {
			setUserIdLastNumericValue(value);
			return true;
		} else return super.setIntProperty(propertyKey, value);
	}
	@Override
	public int getIntProperty(String propertyKey) {
		if (qualityScoreKey.equals(propertyKey)) 			return getQualityScore();
		else if (userIdLastNumericValueKey.equals(propertyKey)) 			return getUserIdLastNumericValue();
		else return super.getIntProperty(propertyKey);
	}
	@Override
	public String getPropertyValue(String propertyKey) {
		if (qualityScoreKey.equals(propertyKey)) 			return String.valueOf(getQualityScore());
		else if (qualityReasonKey.equals(propertyKey)) 			return getQualityReason();
		else if (documentationKey.equals(propertyKey)) 			return getDocumentation();
		else if (transitFromKey.equals(propertyKey)) 			return getTransitFrom();
		else if (transitToKey.equals(propertyKey)) 			return getTransitTo();
		else if (pmAuthorKey.equals(propertyKey)) 			return getPmAuthor();
		else if (pmCreateDateTimeKey.equals(propertyKey)) 			return getPmCreateDateTime();
		else if (pmLastModifiedKey.equals(propertyKey)) 			return getPmLastModified();
		else if (userIdKey.equals(propertyKey)) 			return getUserId();
		else if (userIdLastNumericValueKey.equals(propertyKey)) 			return String.valueOf(getUserIdLastNumericValue());
		else return super.getPropertyValue(propertyKey);
	}
	@Override
	public boolean setStringProperty(String propertyKey, String value) {
		if (qualityReasonKey.equals(propertyKey)) {
			setQualityReason(value);
			return true;
		} else if (documentationKey.equals(propertyKey)) {
			setDocumentation(value);
			return true;
		} else if (transitFromKey.equals(propertyKey)) {
			setTransitFrom(value);
			return true;
		} else if (transitToKey.equals(propertyKey)) {
			setTransitTo(value);
			return true;
		} else if (pmAuthorKey.equals(propertyKey)) {
			setPmAuthor(value);
			return true;
		} else if (pmCreateDateTimeKey.equals(propertyKey)) {
			setPmCreateDateTime(value);
			return true;
		} else if (pmLastModifiedKey.equals(propertyKey)) {
			setPmLastModified(value);
			return true;
		} else if (userIdKey.equals(propertyKey)) {
			setUserId(value);
			return true;
		} else return super.setStringProperty(propertyKey, value);
	}
	@Override
	public boolean setCollectionProperty(String propertyKey, ElementReference collection) {
		if (commentsKey.equals(propertyKey)) {
			setComments(collection == null ? null : new CommentList((ElementList3)collection));
			return true;
		}else if (voicesKey.equals(propertyKey)) {
			setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
			return true;
		}else if (referencesKey.equals(propertyKey)) {
			setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
			return true;
		}else return super.setCollectionProperty(propertyKey, collection);
	}
	@Override
	public ElementReference getCollectionProperty(String propertyKey) {
		if (commentsKey.equals(propertyKey)) 			return getComments();
		else if (voicesKey.equals(propertyKey)) 			return getVoices();
		else if (referencesKey.equals(propertyKey)) 			return getReferences();
		else return super.getCollectionProperty(propertyKey);
	}
	@Override
	public boolean addCollectionProperty(String propertyKey, ElementReference collection) {
		if (commentsKey.equals(propertyKey)) {
			setComments(collection == null ? null : new CommentList((ElementList3)collection));
			return true;
		} else if (voicesKey.equals(propertyKey)) {
			setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
			return true;
		} else if (referencesKey.equals(propertyKey)) {
			setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
			return true;
		} else return super.addCollectionProperty(propertyKey, collection);
	}
	@Override
	public ElementReference getListProperty(String propertyKey) {
		if (commentsKey.equals(propertyKey)) return getComments();
		else if (voicesKey.equals(propertyKey)) return getVoices();
		else if (referencesKey.equals(propertyKey)) return getReferences();
		else return super.getListProperty(propertyKey);
	}
	@Override
	public void onChange(String propertyKey, ElementFactory5 list) {
		if (commentsKey.equals(propertyKey)) {
			commentsSource = list;
		}else if (voicesKey.equals(propertyKey)) {
			voicesSource = list;
		}else if (referencesKey.equals(propertyKey)) {
			referencesSource = list;
		}else super.onChange(propertyKey, list);
	}
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {Iterator iter = references.iterator();
			ModelElement35 node;
			while (iter.hasNext()) {
				node = (ModelElement35)iter.next();
				if (node.isOwnedByDiagram()) return true;
			}
		}
		if (voices != null) {Iterator iter = voices.iterator();
			ModelElement35 node;
			while (iter.hasNext()) {
				node = (ModelElement35)iter.next();
				if (node.isOwnedByDiagram()) return true;
			}
		}
		if (comments != null) {Iterator iter = comments.iterator();
			ModelElement35 node;
			while (iter.hasNext()) {
				node = (ModelElement35)iter.next();
				if (node.isOwnedByDiagram()) return true;
			}
		}
		return super.isLocalOnly();
	}
	@Override
	public boolean setStringPropertyB(String propertyKey, String value) {
		if (documentationKey.equals(propertyKey)) {
			setHtmlDocumentation(value);
			return true;
		} else return super.setStringPropertyB(propertyKey, value);
	}
	@Override
	public String getStringPropertyFlag(String propertyKey, boolean makeHtml) {
		if (documentationKey.equals(propertyKey)) 			return htmlDocumentationOrFallback(makeHtml);
		else return super.getStringPropertyFlag(propertyKey, makeHtml);
	}
	@Override
	public boolean setElementProperty(String propertyKey, ModelNode2 value) {
		if (pmStatusKey.equals(propertyKey)) {
			setPmStatus((PmStatus)value);
			return true;
		} else if (pmDifficultyKey.equals(propertyKey)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		} else if (pmPriorityKey.equals(propertyKey)) {
			setPmPriority((PmPriority)value);
			return true;
		} else if (pmVersionKey.equals(propertyKey)) {
			setPmVersion((PmVersion)value);
			return true;
		} else if (pmIterationKey.equals(propertyKey)) {
			setPmIteration((PmIteration)value);
			return true;
		} else if (pmPhaseKey.equals(propertyKey)) {
			setPmPhase((PmPhase)value);
			return true;
		} else if (pmDisciplineKey.equals(propertyKey)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		} else return super.setElementProperty(propertyKey, value);
	}
	@Override
	public ModelNode2 getElementProperty(String propertyKey) {
		if (pmStatusKey.equals(propertyKey)) 			return getPmStatus();
		else if (pmDifficultyKey.equals(propertyKey)) 			return getPmDifficulty();
		else if (pmPriorityKey.equals(propertyKey)) 			return getPmPriority();
		else if (pmVersionKey.equals(propertyKey)) 			return getPmVersion();
		else if (pmIterationKey.equals(propertyKey)) 			return getPmIteration();
		else if (pmPhaseKey.equals(propertyKey)) 			return getPmPhase();
		else if (pmDisciplineKey.equals(propertyKey)) 			return getPmDiscipline();
		else return super.getElementProperty(propertyKey);
	}
	/**
	 * The identity test handles both values being null. When only the current value is null, the
	 * first operand of the OR is true; when only the new value is null, equals returns false.
	 * Either way the change fires, and two equal but distinct strings fire nothing.
	 */
	public void setQualityReason(String qualityReason) {
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String oldqualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange("qualityReason", oldqualityReason, qualityReason);
			registerChange();
		}
	}
	public String getQualityReason() {
		return qualityReason;
	}
	public void setComments(CommentList comments){
		setComments(comments, true);
	}
	public CommentList getComments(){
		return ensureComments(true);
	}
	/**
	 * Detaches and releases the old list before wiring the new one. Old nodes lose the observer
	 * only if one exists. The new list's nodes each get the observer, are re-tracked in their
	 * repository and then the list is attached to this element. No equality check is made, and the
	 * event fires only when fireEvent is true.
	 */
	public void setComments(CommentList comments, boolean fireEvent) {
		CommentList oldValue = this.comments;
		this.comments = comments;
		if (oldValue != null) {
			if (commentsObserver != null) {
				ModelNode2[] oldNodes = oldValue.getElements();
				int oldLength = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < oldLength; i++) oldNodes[i].removeReferencedBy(commentsObserver);
			}
			oldValue.release();
		}
		if (comments != null) {
			ModelNode2[] newNodes = comments.getElements();
			int newLength = newNodes == null ? 0 : newNodes.length;
			// getReferenceProperty both creates and caches the listener. An empty list therefore
			// leaves the field null until a later list has nodes.
			if (newLength > 0 && commentsObserver == null) commentsObserver = getReferenceProperty("comments");
			for (int i = 0; i < newLength; i++) {
				newNodes[i].addReferencedBy(commentsObserver);
				{ChangeTracker repository;
				// The node's model views are snapshotted before the repository calls, then cleared
				// and re-added in finally, so the views survive track and setRepository even if
				// one of them throws.
				if ((repository =newNodes[i].getDirectRepository()) != null) { Subscription[] tempSubscriptions = null; try {tempSubscriptions = newNodes[i].getModelViewArray(); repository.track(newNodes[i], false); newNodes[i].setRepository(repository);} finally {if (tempSubscriptions != null) { newNodes[i].clearViewsNoCheck(); for (int subscriptionIndex=0; subscriptionIndex<tempSubscriptions.length; subscriptionIndex++) newNodes[i].addModelView(tempSubscriptions[subscriptionIndex]);}};}}
			}
			comments.attach(this, commentsKey, true);
		} else commentsObserver = null;
		if (fireEvent == true) {
			commitChange();
			fireChange("comments", oldValue, comments);
			registerChange();
		}
	}
	/**
	 * With deep true, a missing list is replaced by an empty one installed without a change event.
	 * Calling getComments alone does not mark the element changed.
	 */
	protected CommentList ensureComments(boolean deep){
		if (deep && comments == null) setComments(new CommentList(), false);
		return comments;
	}
	/**
	 * Fires under the shared documentation name, then a boolean htmlDocumentation event from false
	 * to true. Listeners can tell that the HTML view needs refreshing even though both forms share
	 * one event name.
	 */
	public void setHtmlDocumentation(String htmlDocumentation) {
		if (this.htmlDocumentation != htmlDocumentation && (this.htmlDocumentation == null || !this.htmlDocumentation.equals(htmlDocumentation))) {
			String oldhtmlDocumentation = this.htmlDocumentation;
			this.htmlDocumentation = htmlDocumentation;
			commitChange();
			fireChange("documentation", oldhtmlDocumentation, htmlDocumentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getHtmlDocumentation() {
		return htmlDocumentationOrFallback(true);
	}
	/**
	 * The stored HTML wins when present. Otherwise forceConversion true passes the plain text
	 * through TextUtils.toHtml, and false returns the plain text unchanged. For example, with
	 * htmlDocumentation null, getHtmlDocumentation converts, while
	 * getStringPropertyFlag(documentationKey, false) does not.
	 */
	public String htmlDocumentationOrFallback(boolean forceConversion) {
		return htmlDocumentation != null ? htmlDocumentation : forceConversion ? TextUtils.toHtml(this.documentation) : this.documentation;
	}
	/**
	 * Also fires the htmlDocumentation flag, because the HTML fallback is derived from this field
	 * whenever no HTML form is stored.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange("documentation", oldDocumentation, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentation() {
		return documentation;
	}
	public void setVoices(VoiceList voices){
		setVoices(voices, true);
	}
	public VoiceList getVoices(){
		return ensureVoices(true);
	}
	/**
	 * Same steps as setComments(CommentList, boolean), using voicesObserver, the voices key and
	 * the VoiceList type.
	 */
	public void setVoices(VoiceList voices, boolean fireEvent) {
		VoiceList oldValue = this.voices;
		this.voices = voices;
		if (oldValue != null) {
			if (voicesObserver != null) {
				ModelNode2[] oldNodes = oldValue.getElements();
				int oldLength = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < oldLength; i++) oldNodes[i].removeReferencedBy(voicesObserver);
			}
			oldValue.release();
		}
		if (voices != null) {
			ModelNode2[] newNodes = voices.getElements();
			int newLength = newNodes == null ? 0 : newNodes.length;
			if (newLength > 0 && voicesObserver == null) voicesObserver = getReferenceProperty("voices");
			for (int i = 0; i < newLength; i++) {
				newNodes[i].addReferencedBy(voicesObserver);
				{ChangeTracker repository;
				if ((repository =newNodes[i].getDirectRepository()) != null) { Subscription[] tempSubscriptions = null; try {tempSubscriptions = newNodes[i].getModelViewArray(); repository.track(newNodes[i], false); newNodes[i].setRepository(repository);} finally {if (tempSubscriptions != null) { newNodes[i].clearViewsNoCheck(); for (int subscriptionIndex=0; subscriptionIndex<tempSubscriptions.length; subscriptionIndex++) newNodes[i].addModelView(tempSubscriptions[subscriptionIndex]);}};}}
			}
			voices.attach(this, voicesKey, true);
		} else voicesObserver = null;
		if (fireEvent == true) {
			commitChange();
			fireChange("voices", oldValue, voices);
			registerChange();
		}
	}
	/**
	 * Like ensureComments, creates an empty list silently, so getVoices never returns null.
	 */
	protected VoiceList ensureVoices(boolean deep){
		if (deep && voices == null) setVoices(new VoiceList(), false);
		return voices;
	}
	public void setReferences(ReferenceList references){
		setReferences(references, true);
	}
	public ReferenceList getReferences(){
		return ensureReferences(true);
	}
	/**
	 * Same steps as setComments(CommentList, boolean), using referencesObserver and the references
	 * key.
	 */
	public void setReferences(ReferenceList references, boolean fireEvent) {
		ReferenceList oldValue = this.references;
		this.references = references;
		if (oldValue != null) {
			if (referencesObserver != null) {
				ModelNode2[] oldNodes = oldValue.getElements();
				int oldLength = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < oldLength; i++) oldNodes[i].removeReferencedBy(referencesObserver);
			}
			oldValue.release();
		}
		if (references != null) {
			ModelNode2[] newNodes = references.getElements();
			int newLength = newNodes == null ? 0 : newNodes.length;
			if (newLength > 0 && referencesObserver == null) referencesObserver = getReferenceProperty("references");
			for (int i = 0; i < newLength; i++) {
				newNodes[i].addReferencedBy(referencesObserver);
				{ChangeTracker repository;
				if ((repository =newNodes[i].getDirectRepository()) != null) { Subscription[] tempSubscriptions = null; try {tempSubscriptions = newNodes[i].getModelViewArray(); repository.track(newNodes[i], false); newNodes[i].setRepository(repository);} finally {if (tempSubscriptions != null) { newNodes[i].clearViewsNoCheck(); for (int subscriptionIndex=0; subscriptionIndex<tempSubscriptions.length; subscriptionIndex++) newNodes[i].addModelView(tempSubscriptions[subscriptionIndex]);}};}}
			}
			references.attach(this, referencesKey, true);
		} else referencesObserver = null;
		if (fireEvent == true) {
			commitChange();
			fireChange("references", oldValue, references);
			registerChange();
		}
	}
	/**
	 * Creates an empty list silently; isLocalOnly reads the field directly and so does not trigger
	 * this.
	 */
	protected ReferenceList ensureReferences(boolean deep){
		if (deep && references == null) setReferences(new ReferenceList(), false);
		return references;
	}
	/**
	 * Null-aware comparison as in setQualityReason; the change fires only when the text actually
	 * differs.
	 */
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldtransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange("transitFrom", oldtransitFrom, transitFrom);
			registerChange();
		}
	}
	public String getTransitFrom() {
		return transitFrom;
	}
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldtransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange("transitTo", oldtransitTo, transitTo);
			registerChange();
		}
	}
	public String getTransitTo() {
		return transitTo;
	}
	/**
	 * Compared by identity only. The event fires first, and then the observer moves from the old
	 * element to the new one. One PmListener instance is reused across values until the reference
	 * is set to null, which drops it.
	 */
	public void setPmStatus(PmStatus pmStatus){
		if (this.pmStatus != pmStatus) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange("pmStatus", oldValue, pmStatus);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmStatusObserver);
			if (pmStatus != null) {
				if (pmStatusObserver == null) pmStatusObserver = new PmListener(this, "pmStatus");
				pmStatus.addReferencedBy(pmStatusObserver);
			} else pmStatusObserver = null;
		}
	}
	public PmStatus getPmStatus(){
		return pmStatus;
	}
	/**
	 * Same pattern as setPmStatus, with its own observer and the pmDifficulty event name.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty){
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange("pmDifficulty", oldValue, pmDifficulty);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyObserver);
			if (pmDifficulty != null) {
				if (pmDifficultyObserver == null) pmDifficultyObserver = new PmListener(this, "pmDifficulty");
				pmDifficulty.addReferencedBy(pmDifficultyObserver);
			} else pmDifficultyObserver = null;
		}
	}
	public PmDifficulty getPmDifficulty(){
		return pmDifficulty;
	}
	/**
	 * Same pattern as setPmStatus, with its own observer and the pmPriority event name.
	 */
	public void setPmPriority(PmPriority pmPriority){
		if (this.pmPriority != pmPriority) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange("pmPriority", oldValue, pmPriority);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPriorityObserver);
			if (pmPriority != null) {
				if (pmPriorityObserver == null) pmPriorityObserver = new PmListener(this, "pmPriority");
				pmPriority.addReferencedBy(pmPriorityObserver);
			} else pmPriorityObserver = null;
		}
	}
	public PmPriority getPmPriority(){
		return pmPriority;
	}
	/**
	 * Same pattern as setPmStatus, with its own observer and the pmVersion event name.
	 */
	public void setPmVersion(PmVersion pmVersion){
		if (this.pmVersion != pmVersion) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange("pmVersion", oldValue, pmVersion);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmVersionObserver);
			if (pmVersion != null) {
				if (pmVersionObserver == null) pmVersionObserver = new PmListener(this, "pmVersion");
				pmVersion.addReferencedBy(pmVersionObserver);
			} else pmVersionObserver = null;
		}
	}
	public PmVersion getPmVersion(){
		return pmVersion;
	}
	/**
	 * Same pattern as setPmStatus, with its own observer and the pmIteration event name.
	 */
	public void setPmIteration(PmIteration pmIteration){
		if (this.pmIteration != pmIteration) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange("pmIteration", oldValue, pmIteration);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmIterationObserver);
			if (pmIteration != null) {
				if (pmIterationObserver == null) pmIterationObserver = new PmListener(this, "pmIteration");
				pmIteration.addReferencedBy(pmIterationObserver);
			} else pmIterationObserver = null;
		}
	}
	public PmIteration getPmIteration(){
		return pmIteration;
	}
	/**
	 * Same pattern as setPmStatus, with its own observer and the pmPhase event name.
	 */
	public void setPmPhase(PmPhase pmPhase){
		if (this.pmPhase != pmPhase) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange("pmPhase", oldValue, pmPhase);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPhaseObserver);
			if (pmPhase != null) {
				if (pmPhaseObserver == null) pmPhaseObserver = new PmListener(this, "pmPhase");
				pmPhase.addReferencedBy(pmPhaseObserver);
			} else pmPhaseObserver = null;
		}
	}
	public PmPhase getPmPhase(){
		return pmPhase;
	}
	/**
	 * Same pattern as setPmStatus, with its own observer and the pmDiscipline event name.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline){
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange("pmDiscipline", oldValue, pmDiscipline);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineObserver);
			if (pmDiscipline != null) {
				if (pmDisciplineObserver == null) pmDisciplineObserver = new PmListener(this, "pmDiscipline");
				pmDiscipline.addReferencedBy(pmDisciplineObserver);
			} else pmDisciplineObserver = null;
		}
	}
	public PmDiscipline getPmDiscipline(){
		return pmDiscipline;
	}
	/**
	 * Null-aware comparison as in setQualityReason. loadChildren may pass null here when the
	 * author tag is read with a null argument.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String oldpmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange("pmAuthor", oldpmAuthor, pmAuthor);
			registerChange();
		}
	}
	public String getPmAuthor() {
		return pmAuthor;
	}
	/**
	 * loadChildren passes null as the read argument for this value, as it does for the author.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldpmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange("pmCreateDateTime", oldpmCreateDateTime, pmCreateDateTime);
			registerChange();
		}
	}
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	/**
	 * Commits and fires like the other string setters but does not call registerChange afterwards.
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			String oldpmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange("pmLastModified", oldpmLastModified, pmLastModified);
		}
	}
	public String getPmLastModified() {
		return pmLastModified;
	}
	/**
	 * After the event, ElementIdManager is asked to refresh this element so it sees the new id.
	 * The event name is userID, the same text as userIdKey.
	 */
	public void setUserId(String userID) {
		if (this.userId != userID && (this.userId == null || !this.userId.equals(userID))) {
			String olduserId = this.userId;
			this.userId = userID;
			commitChange();
			fireChange("userID", olduserId, userID);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	public String getUserId() {
		return userId;
	}
	/**
	 * Fires an int change under userIDLastNumericValue, which matches userIdLastNumericValueKey; 0
	 * is the unset value that save skips.
	 */
	public void setUserIdLastNumericValue(int userIDLastNumericValue) {
		if (this.userIdLastNumericValue != userIDLastNumericValue) {
			int olduserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange("userIDLastNumericValue", olduserIdLastNumericValue, userIDLastNumericValue);
			registerChange();
		}
	}
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
}
