/*
 * Holds the data of one model element whose meta value is Expression. Its fields are a quality
 * score and reason, documentation in rich and plain form, three owned lists (comments, voices,
 * references), transit text, seven project-management links, author and timestamps, a user ID, a
 * message path and a message. Each field has a key constant, and the generic accessors such as
 * getProperty, setStringProperty and getElementProperty dispatch on that key to a typed setter or
 * getter, deferring unknown keys to BaseModelElement. A typed setter that changes a value calls
 * commitChange and then fireChange with the old and new values, and most then call registerChange.
 * Saving skips most fields that still hold their initial value, while author and creation time are
 * always written. Loading reads values back through the same setters, so it fires change events
 * too; the pm links and message are read in loadExtras, after loadChildren.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ExpressionElement extends BaseModelElement implements v.IBPCorrelationPropertyRetrievalExpression {
	/**
	 * Property keys. Each is passed as the name to the write and read helpers and is also the
	 * dispatch key in every generic accessor below, so renaming one changes both the stored form
	 * and the lookup.
	 */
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
	public static final String keyMessagePath = "messagePath";
	public static final String keyMessage = "message";
	
	
	/**
	 * -1 marks an unset score: buildSaveStateInner skips writing it, and getProperty reports -1 as
	 * the default.
	 */
	private int qualityScoreValue = -1;
	private String qualityReasonText = null;
	/**
	 * Owned list that is null until it is set, or until getComments or getCollectionProperty
	 * creates an empty one without firing an event.
	 */
	private CommentList commentList = null;
	/**
	 * One listener shared by every element of the comment list. getReferenceProperty creates it on
	 * demand, and setComments clears it when the list is set to null.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Factory handed to the Comments ElementCommand in getProperty. It is stored by onChange, so
	 * it stays null until onChange runs for this key.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * Rich documentation text. When it is non-null, getDocumentationText returns it instead of
	 * documentationPlain.
	 */
	private String documentationText;
	/**
	 * Plain documentation. It starts as an empty string, and the empty string is not saved.
	 */
	private String documentationPlain = "";
	private VoiceList voiceList = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesRef;
	private ReferenceList referenceList = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesRef;
	private String transitFromText = null;
	private String transitToText = null;
	/**
	 * Each pm value is a linked element with its own listener. The matching setter creates the
	 * listener when a value is first set and nulls it when the value is cleared.
	 */
	private PmStatus pmStatusValue = null;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficultyValue = null;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriorityValue = null;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersionValue = null;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIterationValue = null;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhaseValue = null;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDisciplineValue = null;
	private ChangeListener2 pmDisciplineListener;
	/**
	 * Author and creation time are filled from DefaultsProvider when the element is built, so a
	 * new element starts with both set.
	 */
	private String pmAuthorText = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTimeText = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModifiedText = null;
	private String userIdText = null;
	/**
	 * 0 marks an unset value and is not saved.
	 */
	private int userIdNumericValue = 0;
	/**
	 * Linked with a TaggedValueListener and registered with its change tracker in setMessagePath.
	 * Its diagram ownership also makes isLocalOnly true.
	 */
	private ExpressionAttributes messagePathValue = null;
	private ChangeListener2 messagePathListener;
	private ProcessMessage messageValue = null;
	private ChangeListener2 messageListener;
	
	
	/**
	 * Passes the element type up, then sets the meta value to Expression.
	 */
	public ExpressionElement(ElementType elementType) {
		super(elementType);
		setMetaValue("Expression");
	}
	
	/**
	 * Does nothing when the score is unchanged; otherwise it stores the score, commits, fires and
	 * registers. Example: going from 3 to 5 fires (qualityScore, 3, 5), and a second call with 5
	 * fires nothing.
	 */
	public void setQualityScore(int value) {
		if (qualityScoreValue != value) {
			int i = qualityScoreValue;
			qualityScoreValue = value;
			commitChange();
			fireChange(keyQualityScore, i, value);
			registerChange();
		}
	}
	
	public int getQualityScore() {
		return qualityScoreValue;
	}
	
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (keyQualityScore.equals(name))
			return new IntPropertyDescriptor(this, keyQualityScore, "Quality Score", true, -1);
		if (keyQualityReason.equals(name))
			return new StringProperty(this, keyQualityReason, "Quality Reason", true, null);
		if (keyComments.equals(name))
			return new ElementCommand(this, keyComments, "Comments", true, new String[] { "Comment" }, commentsRef);
		if (keyDocumentation.equals(name))
			return new DocumentationProperty(this, keyDocumentation, "Documentation", true, null);
		if (keyVoices.equals(name))
			return new ElementCommand(this, keyVoices, "Voices", true, new String[] { "Voice" }, voicesRef);
		if (keyReferences.equals(name))
			return new ElementCommand(this, keyReferences, "References", true, new String[] { "Reference" }, referencesRef);
		if (keyTransitFrom.equals(name))
			return new StringProperty(this, keyTransitFrom, "Transit From", true, null);
		if (keyTransitTo.equals(name))
			return new StringProperty(this, keyTransitTo, "Transit To", true, null);
		if (keyPmStatus.equals(name))
			return new EnumPropertyDescriptor(this, keyPmStatus, "Pm Status", true, new String[] { "PMStatus" });
		if (keyPmDifficulty.equals(name))
			return new EnumPropertyDescriptor(this, keyPmDifficulty, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (keyPmPriority.equals(name))
			return new EnumPropertyDescriptor(this, keyPmPriority, "Pm Priority", true, new String[] { "PMPriority" });
		if (keyPmVersion.equals(name))
			return new EnumPropertyDescriptor(this, keyPmVersion, "Pm Version", true, new String[] { "PMVersion" });
		if (keyPmIteration.equals(name))
			return new EnumPropertyDescriptor(this, keyPmIteration, "Pm Iteration", true, new String[] { "PMIteration" });
		if (keyPmPhase.equals(name))
			return new EnumPropertyDescriptor(this, keyPmPhase, "Pm Phase", true, new String[] { "PMPhase" });
		if (keyPmDiscipline.equals(name))
			return new EnumPropertyDescriptor(this, keyPmDiscipline, "Pm Discipline", true, new String[] { "PMDiscipline" });
		// These defaults come from DefaultsProvider, matching the field initialisers, so the
		// reported default equals the value a new element starts with.
		if (keyPmAuthor.equals(name))
			return new StringProperty(this, keyPmAuthor, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (keyPmCreateDateTime.equals(name))
			return new StringProperty(this, keyPmCreateDateTime, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (keyPmLastModified.equals(name))
			return new StringProperty(this, keyPmLastModified, "Pm Last Modified", true, null);
		if (keyUserId.equals(name))
			return new StringProperty(this, keyUserId, "User ID", true, null);
		if (keyUserIdLastNumericValue.equals(name))
			return new IntPropertyDescriptor(this, keyUserIdLastNumericValue, "User IDLast Numeric Value", true, 0);
		// The message path gets a tagged-values descriptor, unlike the enum descriptors used for
		// the other linked values.
		if (keyMessagePath.equals(name))
			return new TaggedValuesDescriptor(this, keyMessagePath, "Message Path", true, new String[] { "BPFormalExpression" }, false);
		if (keyMessage.equals(name))
			return new EnumPropertyDescriptor(this, keyMessage, "Message", true, new String[] { "BPMessage" });
		return super.getProperty(name);
	}
	
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (keyComments.equals(key)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, keyComments);
			return commentsListener;
		}
		if (keyVoices.equals(key)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, keyVoices);
			return voicesListener;
		}
		if (keyReferences.equals(key)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, keyReferences);
			return referencesListener;
		}
		return super.getReferenceProperty(key);
	}
	
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (qualityScoreValue != -1)
			writeInt(element, keyQualityScore, qualityScoreValue);
		if (qualityReasonText != null)
			writeString(element, keyQualityReason, qualityReasonText);
		if (commentList != null)
			writeChild(element, context, keyComments, commentList, true);
		if (documentationText != null)
			writeString(element, keyDocumentation, documentationText);
		// Plain documentation is written when it is null or non-empty. Example: "" is skipped,
		// while "note" is written under documentation_plain.
		if ((documentationPlain == null) || (!documentationPlain.equals("")))
			writeString(element, "documentation_plain", documentationPlain);
		if (voiceList != null)
			writeChild(element, context, keyVoices, voiceList, true);
		if (referenceList != null)
			writeChild(element, context, keyReferences, referenceList, true);
		if (transitFromText != null)
			writeString(element, keyTransitFrom, transitFromText);
		if (transitToText != null)
			writeString(element, keyTransitTo, transitToText);
		if (pmStatusValue != null)
			writeChild(element, context, keyPmStatus, pmStatusValue, false);
		if (pmDifficultyValue != null)
			writeChild(element, context, keyPmDifficulty, pmDifficultyValue, false);
		if (pmPriorityValue != null)
			writeChild(element, context, keyPmPriority, pmPriorityValue, false);
		if (pmVersionValue != null)
			writeChild(element, context, keyPmVersion, pmVersionValue, false);
		if (pmIterationValue != null)
			writeChild(element, context, keyPmIteration, pmIterationValue, false);
		if (pmPhaseValue != null)
			writeChild(element, context, keyPmPhase, pmPhaseValue, false);
		if (pmDisciplineValue != null)
			writeChild(element, context, keyPmDiscipline, pmDisciplineValue, false);
		// Written unconditionally, even when null.
		writeString(element, keyPmAuthor, pmAuthorText);
		writeString(element, keyPmCreateDateTime, pmCreateDateTimeText);
		if (pmLastModifiedText != null)
			writeString(element, keyPmLastModified, pmLastModifiedText);
		if (userIdText != null)
			writeString(element, keyUserId, userIdText);
		if (userIdNumericValue != 0)
			writeInt(element, keyUserIdLastNumericValue, userIdNumericValue);
		if (messagePathValue != null)
			writeChild(element, context, keyMessagePath, messagePathValue, true);
		if (messageValue != null)
			writeChild(element, context, keyMessage, messageValue, false);
		return element;
	}
	
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, context, options);
		setQualityScore(readInt(element, keyQualityScore, qualityScoreValue));
		setQualityReason(readString(element, keyQualityReason, qualityReasonText));
		// A null result from readChildren means no comment list was stored, and the list is
		// cleared.
		ModelNode2[] children = readChildren(element, context, keyComments, (ModelNode2[]) null, true, options);
		if (children == null)
			setComments((CommentList) null);
		else {
			// Installs a fresh empty list first, so the per-element hookup loop in setComments
			// sees no elements. The children are then added through the list's own add.
			int i = children.length;
			setComments(new CommentList());
			for (int j = 0; j < i; j++)
				commentList.add(children[j]);
		}
		setDocumentation(readString(element, keyDocumentation, documentationText));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		children = readChildren(element, context, keyVoices, (ModelNode2[]) null, true, options);
		if (children == null)
			setVoices((VoiceList) null);
		else {
			int i = children.length;
			setVoices(new VoiceList());
			for (int j = 0; j < i; j++)
				voiceList.add(children[j]);
		}
		children = readChildren(element, context, keyReferences, (ModelNode2[]) null, true, options);
		if (children == null)
			setReferences((ReferenceList) null);
		else {
			int i = children.length;
			setReferences(new ReferenceList());
			for (int j = 0; j < i; j++)
				referenceList.add(children[j]);
		}
		setTransitFrom(readString(element, keyTransitFrom, transitFromText));
		setTransitTo(readString(element, keyTransitTo, transitToText));
		// Author and creation time pass null as the fallback rather than the current field, unlike
		// the other strings read here.
		setPmAuthor(readString(element, keyPmAuthor, (String) null));
		setPmCreateDateTime(readString(element, keyPmCreateDateTime, (String) null));
		setPmLastModified(readString(element, keyPmLastModified, pmLastModifiedText));
		setUserId(readString(element, keyUserId, userIdText));
		setUserIdNumericValue(readInt(element, keyUserIdLastNumericValue, userIdNumericValue));
		// The message path is applied only when a child was read; a null result leaves the current
		// value in place.
		ExpressionAttributes messagePath = (ExpressionAttributes) readChild(element, context, keyMessagePath, messagePathValue, true, options);
		if (messagePath != null)
			setMessagePath(messagePath);
	}
	
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, context, options);
		PmStatus pmStatus = (PmStatus) readChild(element, context, keyPmStatus, pmStatusValue, false, options);
		if (pmStatus != null)
			setPmStatus(pmStatus);
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(element, context, keyPmDifficulty, pmDifficultyValue, false, options);
		if (pmDifficulty != null)
			setPmDifficulty(pmDifficulty);
		PmPriority pmPriority = (PmPriority) readChild(element, context, keyPmPriority, pmPriorityValue, false, options);
		if (pmPriority != null)
			setPmPriority(pmPriority);
		PmVersion pmVersion = (PmVersion) readChild(element, context, keyPmVersion, pmVersionValue, false, options);
		if (pmVersion != null)
			setPmVersion(pmVersion);
		PmIteration pmIteration = (PmIteration) readChild(element, context, keyPmIteration, pmIterationValue, false, options);
		if (pmIteration != null)
			setPmIteration(pmIteration);
		PmPhase pmPhase = (PmPhase) readChild(element, context, keyPmPhase, pmPhaseValue, false, options);
		if (pmPhase != null)
			setPmPhase(pmPhase);
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(element, context, keyPmDiscipline, pmDisciplineValue, false, options);
		if (pmDiscipline != null)
			setPmDiscipline(pmDiscipline);
		ProcessMessage message = (ProcessMessage) readChild(element, context, keyMessage, messageValue, false, options);
		if (message != null)
			setMessage(message);
	}
	
	@Override
	public boolean setIntProperty(String name, int value) {
		if (keyQualityScore.equals(name)) {
			setQualityScore(value);
			return true;
		}
		if (keyUserIdLastNumericValue.equals(name)) {
			setUserIdNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}
	
	@Override
	public int getIntProperty(String key) {
		if (keyQualityScore.equals(key))
			return getQualityScore();
		if (keyUserIdLastNumericValue.equals(key))
			return getUserIdNumericValue();
		return super.getIntProperty(key);
	}
	
	@Override
	public String getPropertyValue(String key) {
		if (keyQualityScore.equals(key))
			return String.valueOf(getQualityScore());
		if (keyQualityReason.equals(key))
			return getQualityReason();
		if (keyDocumentation.equals(key))
			return getDocumentationPlain();
		if (keyTransitFrom.equals(key))
			return getTransitFrom();
		if (keyTransitTo.equals(key))
			return getTransitTo();
		if (keyPmAuthor.equals(key))
			return getPmAuthor();
		if (keyPmCreateDateTime.equals(key))
			return getPmCreateDateTime();
		if (keyPmLastModified.equals(key))
			return getPmLastModified();
		if (keyUserId.equals(key))
			return getUserId();
		if (keyUserIdLastNumericValue.equals(key))
			return String.valueOf(getUserIdNumericValue());
		return super.getPropertyValue(key);
	}
	
	@Override
	public boolean setStringProperty(String name, String value) {
		if (keyQualityReason.equals(name)) {
			setQualityReason(value);
			return true;
		}
		if (keyDocumentation.equals(name)) {
			setDocumentationPlain(value);
			return true;
		}
		if (keyTransitFrom.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if (keyTransitTo.equals(name)) {
			setTransitTo(value);
			return true;
		}
		if (keyPmAuthor.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if (keyPmCreateDateTime.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (keyPmLastModified.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if (keyUserId.equals(name)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}
	
	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if (keyComments.equals(name)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (keyVoices.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (keyReferences.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}
	
	@Override
	public ElementReference getCollectionProperty(String key) {
		if (keyComments.equals(key))
			return getComments();
		if (keyVoices.equals(key))
			return getVoices();
		if (keyReferences.equals(key))
			return getReferences();
		return super.getCollectionProperty(key);
	}
	
	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		if (keyComments.equals(name)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (keyVoices.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (keyReferences.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}
	
	@Override
	public ElementReference getListProperty(String key) {
		if (keyComments.equals(key))
			return getComments();
		if (keyVoices.equals(key))
			return getVoices();
		if (keyReferences.equals(key))
			return getReferences();
		return super.getListProperty(key);
	}
	
	@Override
	public void onChange(String key, ElementFactory5 factory) {
		if (keyComments.equals(key)) {
			commentsRef = factory;
			return;
		}
		if (keyVoices.equals(key)) {
			voicesRef = factory;
			return;
		}
		if (keyReferences.equals(key)) {
			referencesRef = factory;
			return;
		}
		super.onChange(key, factory);
	}
	
	@Override
	protected boolean isLocalOnly() {
		if ((messagePathValue != null) && (messagePathValue.isOwnedByDiagram()))
			return true;
		if (referenceList != null) {
			Iterator iterator = referenceList.iterator();
			while (iterator.hasNext()) {
				ModelElement35 element = (ModelElement35) iterator.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (voiceList != null) {
			Iterator iterator = voiceList.iterator();
			while (iterator.hasNext()) {
				ModelElement35 element = (ModelElement35) iterator.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (commentList != null) {
			Iterator iterator = commentList.iterator();
			while (iterator.hasNext()) {
				ModelElement35 element = (ModelElement35) iterator.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}
	
	@Override
	public boolean setStringPropertyB(String name, String value) {
		if (keyDocumentation.equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}
	
	@Override
	public String getStringPropertyFlag(String key, boolean flag) {
		if (keyDocumentation.equals(key))
			return getDocumentationText(flag);
		return super.getStringPropertyFlag(key, flag);
	}
	
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (keyPmStatus.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (keyPmDifficulty.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (keyPmPriority.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (keyPmVersion.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (keyPmIteration.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (keyPmPhase.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (keyPmDiscipline.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		if (keyMessagePath.equals(key)) {
			setMessagePath((ExpressionAttributes) value);
			return true;
		}
		if (keyMessage.equals(key)) {
			setMessage((ProcessMessage) value);
			return true;
		}
		return super.setElementProperty(key, value);
	}
	
	@Override
	public ModelNode2 getElementProperty(String key) {
		if (keyPmStatus.equals(key))
			return getPmStatus();
		if (keyPmDifficulty.equals(key))
			return getPmDifficulty();
		if (keyPmPriority.equals(key))
			return getPmPriority();
		if (keyPmVersion.equals(key))
			return getPmVersion();
		if (keyPmIteration.equals(key))
			return getPmIteration();
		if (keyPmPhase.equals(key))
			return getPmPhase();
		if (keyPmDiscipline.equals(key))
			return getPmDiscipline();
		if (keyMessagePath.equals(key))
			return getMessagePath();
		if (keyMessage.equals(key))
			return getMessage();
		return super.getElementProperty(key);
	}
	
	@Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		if (keyMessagePath.equals(name)) {
			setMessagePath((ExpressionAttributes) value);
			return true;
		}
		return super.addElementProperty(name, value);
	}
	
	@Override
	public ModelNode2 getElementRef(String name) {
		if (keyMessagePath.equals(name))
			return getMessagePath();
		return super.getElementRef(name);
	}
	
	public void setQualityReason(String value) {
		// Compares references first, which covers the case where both are null, then compares with
		// equals. So null to null and "a" to an equal "a" fire nothing, while null to "a" or "a"
		// to null fire once.
		if ((qualityReasonText != value) && ((qualityReasonText == null) || (!qualityReasonText.equals(value)))) {
			String oldValue = qualityReasonText;
			qualityReasonText = value;
			commitChange();
			fireChange(keyQualityReason, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	
	public String getQualityReason() {
		return qualityReasonText;
	}
	
	public void setComments(CommentList value) {
		// Replaces the list and notifies listeners.
		setComments(value, true);
	}
	
	public CommentList getComments() {
		// Never returns null: a missing list is created empty without notifying.
		return getCommentsOrCreate(true);
	}
	
	/**
	 * Swaps the list. It detaches the shared listener from each element of the old list and
	 * releases that list, then hooks each new element to the listener, re-tracks it with its own
	 * change tracker and attaches the list to this element under the comments key. With notify
	 * false it skips commit, fire and register, as getCommentsOrCreate does.
	 */
	public void setComments(CommentList value, boolean notify) {
		CommentList oldValue = commentList;
		commentList = value;
		if (oldValue != null) {
			if (commentsListener != null) {
				ModelNode2[] children = oldValue.getElements();
				// getElements may return null, which is treated as zero elements.
				int i = children == null ? 0 : children.length;
				for (int j = 0; j < i; j++)
					children[j].removeReferencedBy(commentsListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int i = children == null ? 0 : children.length;
			// The listener is fetched only when there is at least one element, so for an empty
			// list it can stay null. The field is cleared only when the new value is null.
			if ((i > 0) && (commentsListener == null))
				commentsListener = getReferenceProperty(keyComments);
			for (int j = 0; j < i; j++) {
				children[j].addReferencedBy(commentsListener);
				ChangeTracker tracker = children[j].getDirectRepository();
				if (tracker != null) {
					// The element's view subscriptions are captured before track and setRepository
					// and restored in finally, even when one of them throws. The views are cleared
					// without checks and re-added one by one; if nothing was captured, nothing is
					// touched.
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[j].getModelViewArray();
						tracker.track(children[j], false);
						children[j].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							children[j].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
								children[j].addModelView(subscriptions[k]);
						}
					}
				}
			}
			// Attaches the list only after every element has been hooked up.
			value.attach(this, keyComments, true);
		} else {
			commentsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(keyComments, oldValue, value);
			registerChange();
		}
	}
	
	protected CommentList getCommentsOrCreate(boolean create) {
		// With create false it only reports the field, which may be null.
		if ((create) && (commentList == null))
			setComments(new CommentList(), false);
		return commentList;
	}
	
	public void setDocumentation(String value) {
		// Uses the same change check as the other string setters. After the documentation event it
		// also fires htmlDocumentation from false to true.
		if ((documentationText != value) && ((documentationText == null) || (!documentationText.equals(value)))) {
			String oldValue = documentationText;
			documentationText = value;
			commitChange();
			fireChange(keyDocumentation, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationResolved() {
		// Always asks for the HTML form.
		return getDocumentationText(true);
	}
	
	public String getDocumentationText(boolean html) {
		// Rich text is returned whenever it is set. Otherwise the plain text is returned,
		// converted with TextUtils.toHtml when html is true. Example: rich null, plain "a" and
		// html true gives toHtml("a").
		if (documentationText != null)
			return documentationText;
		if (html)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}
	
	public void setDocumentationPlain(String value) {
		// Fires under the same keyDocumentation key as setDocumentation, so a listener cannot tell
		// from the key which form changed. It then also fires htmlDocumentation.
		if ((documentationPlain != value) && ((documentationPlain == null) || (!documentationPlain.equals(value)))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(keyDocumentation, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	
	public void setVoices(VoiceList value) {
		// Replaces the voice list and notifies listeners.
		setVoices(value, true);
	}
	
	public VoiceList getVoices() {
		// Never returns null; a missing list is created empty without an event.
		return getVoicesOrCreate(true);
	}
	
	/**
	 * Same swap as setComments, applied to the voice list and the voices listener and key.
	 */
	public void setVoices(VoiceList value, boolean notify) {
		VoiceList oldValue = voiceList;
		voiceList = value;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int i = children == null ? 0 : children.length;
				for (int j = 0; j < i; j++)
					children[j].removeReferencedBy(voicesListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int i = children == null ? 0 : children.length;
			// The listener is fetched only for a non-empty list; an empty list can leave it null.
			if ((i > 0) && (voicesListener == null))
				voicesListener = getReferenceProperty(keyVoices);
			for (int j = 0; j < i; j++) {
				children[j].addReferencedBy(voicesListener);
				ChangeTracker tracker = children[j].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						// Views are captured and restored around track and setRepository, as in
						// setComments.
						subscriptions = children[j].getModelViewArray();
						tracker.track(children[j], false);
						children[j].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							children[j].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
								children[j].addModelView(subscriptions[k]);
						}
					}
				}
			}
			value.attach(this, keyVoices, true);
		} else {
			voicesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(keyVoices, oldValue, value);
			registerChange();
		}
	}
	
	protected VoiceList getVoicesOrCreate(boolean create) {
		// With create false it returns the field as it is, possibly null.
		if ((create) && (voiceList == null))
			setVoices(new VoiceList(), false);
		return voiceList;
	}
	
	public void setReferences(ReferenceList value) {
		// Replaces the reference list and notifies listeners.
		setReferences(value, true);
	}
	
	public ReferenceList getReferences() {
		// Never returns null; a missing list is created empty without an event.
		return getReferencesOrCreate(true);
	}
	
	/**
	 * Same swap as setComments, applied to the reference list and the references listener and key.
	 */
	public void setReferences(ReferenceList value, boolean notify) {
		ReferenceList oldValue = referenceList;
		referenceList = value;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int i = children == null ? 0 : children.length;
				for (int j = 0; j < i; j++)
					children[j].removeReferencedBy(referencesListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int i = children == null ? 0 : children.length;
			// The listener is fetched only for a non-empty list.
			if ((i > 0) && (referencesListener == null))
				referencesListener = getReferenceProperty(keyReferences);
			for (int j = 0; j < i; j++) {
				children[j].addReferencedBy(referencesListener);
				ChangeTracker tracker = children[j].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						// Views are captured and restored around track and setRepository, as in
						// setComments.
						subscriptions = children[j].getModelViewArray();
						tracker.track(children[j], false);
						children[j].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							children[j].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
								children[j].addModelView(subscriptions[k]);
						}
					}
				}
			}
			value.attach(this, keyReferences, true);
		} else {
			referencesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(keyReferences, oldValue, value);
			registerChange();
		}
	}
	
	protected ReferenceList getReferencesOrCreate(boolean create) {
		// With create false it returns the field as it is, possibly null.
		if ((create) && (referenceList == null))
			setReferences(new ReferenceList(), false);
		return referenceList;
	}
	
	public void setTransitFrom(String value) {
		// Fires only when the value really changes, using the same reference-then-equals check as
		// setQualityReason.
		if ((transitFromText != value) && ((transitFromText == null) || (!transitFromText.equals(value)))) {
			String oldValue = transitFromText;
			transitFromText = value;
			commitChange();
			fireChange(keyTransitFrom, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	
	public String getTransitFrom() {
		return transitFromText;
	}
	
	public void setTransitTo(String value) {
		// Same change check and event order as setTransitFrom.
		if ((transitToText != value) && ((transitToText == null) || (!transitToText.equals(value)))) {
			String oldValue = transitToText;
			transitToText = value;
			commitChange();
			fireChange(keyTransitTo, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	
	public String getTransitTo() {
		return transitToText;
	}
	
	public void setPmStatus(PmStatus value) {
		// Compares by reference only. Events fire before the listener moves: the old value loses
		// the listener, then the new value gets it, creating it on first use. Clearing to null
		// drops the listener, so the next value gets a fresh one.
		if (pmStatusValue != value) {
			PmStatus oldValue = pmStatusValue;
			pmStatusValue = value;
			commitChange();
			fireChange(keyPmStatus, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusListener);
			if (value != null) {
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, keyPmStatus);
				value.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}
	
	public PmStatus getPmStatus() {
		return pmStatusValue;
	}
	
	public void setPmDifficulty(PmDifficulty value) {
		// Same pattern as setPmStatus, using the difficulty key and listener.
		if (pmDifficultyValue != value) {
			PmDifficulty oldValue = pmDifficultyValue;
			pmDifficultyValue = value;
			commitChange();
			fireChange(keyPmDifficulty, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyListener);
			if (value != null) {
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, keyPmDifficulty);
				value.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}
	
	public PmDifficulty getPmDifficulty() {
		return pmDifficultyValue;
	}
	
	public void setPmPriority(PmPriority value) {
		// Same pattern as setPmStatus, using the priority key and listener.
		if (pmPriorityValue != value) {
			PmPriority oldValue = pmPriorityValue;
			pmPriorityValue = value;
			commitChange();
			fireChange(keyPmPriority, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityListener);
			if (value != null) {
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, keyPmPriority);
				value.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}
	
	public PmPriority getPmPriority() {
		return pmPriorityValue;
	}
	
	public void setPmVersion(PmVersion value) {
		// Same pattern as setPmStatus, using the version key and listener.
		if (pmVersionValue != value) {
			PmVersion oldValue = pmVersionValue;
			pmVersionValue = value;
			commitChange();
			fireChange(keyPmVersion, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionListener);
			if (value != null) {
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this, keyPmVersion);
				value.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}
	
	public PmVersion getPmVersion() {
		return pmVersionValue;
	}
	
	public void setPmIteration(PmIteration value) {
		// Same pattern as setPmStatus, using the iteration key and listener.
		if (pmIterationValue != value) {
			PmIteration oldValue = pmIterationValue;
			pmIterationValue = value;
			commitChange();
			fireChange(keyPmIteration, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationListener);
			if (value != null) {
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this, keyPmIteration);
				value.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}
	
	public PmIteration getPmIteration() {
		return pmIterationValue;
	}
	
	public void setPmPhase(PmPhase value) {
		// Same pattern as setPmStatus, using the phase key and listener.
		if (pmPhaseValue != value) {
			PmPhase oldValue = pmPhaseValue;
			pmPhaseValue = value;
			commitChange();
			fireChange(keyPmPhase, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseListener);
			if (value != null) {
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, keyPmPhase);
				value.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}
	
	public PmPhase getPmPhase() {
		return pmPhaseValue;
	}
	
	public void setPmDiscipline(PmDiscipline value) {
		// Same pattern as setPmStatus, using the discipline key and listener.
		if (pmDisciplineValue != value) {
			PmDiscipline oldValue = pmDisciplineValue;
			pmDisciplineValue = value;
			commitChange();
			fireChange(keyPmDiscipline, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineListener);
			if (value != null) {
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, keyPmDiscipline);
				value.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}
	
	public PmDiscipline getPmDiscipline() {
		return pmDisciplineValue;
	}
	
	public void setPmAuthor(String value) {
		// Uses the reference-then-equals check; setting null is allowed, and it is still saved,
		// because buildSaveStateInner always writes the author.
		if ((pmAuthorText != value) && ((pmAuthorText == null) || (!pmAuthorText.equals(value)))) {
			String oldValue = pmAuthorText;
			pmAuthorText = value;
			commitChange();
			fireChange(keyPmAuthor, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	
	public String getPmAuthor() {
		return pmAuthorText;
	}
	
	public void setPmCreateDateTime(String value) {
		// Same check as setPmAuthor; the value is always written on save, even when null.
		if ((pmCreateDateTimeText != value) && ((pmCreateDateTimeText == null) || (!pmCreateDateTimeText.equals(value)))) {
			String oldValue = pmCreateDateTimeText;
			pmCreateDateTimeText = value;
			commitChange();
			fireChange(keyPmCreateDateTime, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	
	public String getPmCreateDateTime() {
		return pmCreateDateTimeText;
	}
	
	public void setPmLastModified(String value) {
		// Uses the reference-then-equals check, then commits and fires the change.
		if ((pmLastModifiedText != value) && ((pmLastModifiedText == null) || (!pmLastModifiedText.equals(value)))) {
			String oldValue = pmLastModifiedText;
			pmLastModifiedText = value;
			commitChange();
			fireChange(keyPmLastModified, (Object) oldValue, (Object) value);
		}
	}
	
	public String getPmLastModified() {
		return pmLastModifiedText;
	}
	
	public void setUserId(String value) {
		// After the usual events it asks ElementIdManager to refresh this element, so every
		// effective change to the ID, including a change to null, reaches the ID manager.
		if ((userIdText != value) && ((userIdText == null) || (!userIdText.equals(value)))) {
			String oldValue = userIdText;
			userIdText = value;
			commitChange();
			fireChange(keyUserId, (Object) oldValue, (Object) value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	
	public String getUserId() {
		return userIdText;
	}
	
	public void setUserIdNumericValue(int value) {
		// Int counterpart of the string setters. Example: going from 0 to 7 fires
		// (userIDLastNumericValue, 0, 7), and 7 is then saved because it is not 0.
		if (userIdNumericValue != value) {
			int i = userIdNumericValue;
			userIdNumericValue = value;
			commitChange();
			fireChange(keyUserIdLastNumericValue, i, value);
			registerChange();
		}
	}
	
	public int getUserIdNumericValue() {
		return userIdNumericValue;
	}
	
	public void setMessagePath(ExpressionAttributes value) {
		// Like the pm setters, but it uses a TaggedValueListener. When the new value has a direct
		// repository, it tracks the value and sets that repository on it, without the view save
		// and restore done for list elements.
		if (messagePathValue != value) {
			ExpressionAttributes oldValue = messagePathValue;
			messagePathValue = value;
			commitChange();
			fireChange(keyMessagePath, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(messagePathListener);
			if (value != null) {
				if (messagePathListener == null)
					messagePathListener = new TaggedValueListener(this, keyMessagePath);
				value.addReferencedBy(messagePathListener);
				ChangeTracker tracker = value.getDirectRepository();
				if (tracker != null) {
					tracker.track(value, false);
					value.setRepository(tracker);
				}
			} else {
				messagePathListener = null;
			}
		}
	}
	
	public ExpressionAttributes getMessagePath() {
		return messagePathValue;
	}
	
	public void setMessage(ProcessMessage value) {
		// Same pattern as the pm setters: a PmListener under the message key moves from the old
		// value to the new one after the events fire.
		if (messageValue != value) {
			ProcessMessage oldValue = messageValue;
			messageValue = value;
			commitChange();
			fireChange(keyMessage, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(messageListener);
			if (value != null) {
				if (messageListener == null)
					messageListener = new PmListener(this, keyMessage);
				value.addReferencedBy(messageListener);
			} else {
				messageListener = null;
			}
		}
	}
	
	public ProcessMessage getMessage() {
		return messageValue;
	}
}
