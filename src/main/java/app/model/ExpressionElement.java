package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element for an expression. It holds quality data, documentation text, comment, voice and
 * reference lists, PM classification references, a user ID and a message. Every setter raises a
 * change under its key constant. Saving skips values still at their unset state, except author and
 * creation time.
 */
public class ExpressionElement extends BaseModelElement implements v.IBPCorrelationPropertyRetrievalExpression {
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
	 * -1 marks no score.
	 */
	private int qualityScoreValue = -1;
	private String qualityReasonText = null;
	private CommentList commentList = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsRef;
	private String documentationText;
	/**
	 * "" is the unset value and is not saved, while null is saved.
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
	 * Author and creation time are taken from Defaults once, when the element is built.
	 */
	private String pmAuthorText = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTimeText = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModifiedText = null;
	private String userIdText = null;
	/**
	 * 0 marks no value.
	 */
	private int userIdNumericValue = 0;
	private ExpressionAttributes messagePathValue = null;
	private ChangeListener2 messagePathListener;
	private ProcessMessage messageValue = null;
	private ChangeListener2 messageListener;
	
	
	/**
	 * Every instance gets the meta value "Expression".
	 */
	public ExpressionElement(ElementType paramElementType) {
		super(paramElementType);
		setMetaValue("Expression");
	}
	
	/**
	 * Fires only when the value really changes, passing the old and new values after commitChange.
	 */
	public void setQualityScore(int paramInt) {
		if (qualityScoreValue != paramInt) {
			int i = qualityScoreValue;
			qualityScoreValue = paramInt;
			commitChange();
			fireChange(keyQualityScore, i, paramInt);
			registerChange();
		}
	}
	
	public int getQualityScore() {
		return qualityScoreValue;
	}
	
	@Override
	public PropertyDescriptor getProperty(String paramString) {
		if (keyQualityScore.equals(paramString))
			return new IntPropertyDescriptor(this, keyQualityScore, "Quality Score", true, -1);
		if (keyQualityReason.equals(paramString))
			return new StringProperty(this, keyQualityReason, "Quality Reason", true, null);
		// commentsRef is whatever onChange last stored, and is null until that happens.
		if (keyComments.equals(paramString))
			return new ElementCommand(this, keyComments, "Comments", true, new String[] { "Comment" }, commentsRef);
		if (keyDocumentation.equals(paramString))
			return new DocumentationProperty(this, keyDocumentation, "Documentation", true, null);
		if (keyVoices.equals(paramString))
			return new ElementCommand(this, keyVoices, "Voices", true, new String[] { "Voice" }, voicesRef);
		if (keyReferences.equals(paramString))
			return new ElementCommand(this, keyReferences, "References", true, new String[] { "Reference" }, referencesRef);
		if (keyTransitFrom.equals(paramString))
			return new StringProperty(this, keyTransitFrom, "Transit From", true, null);
		if (keyTransitTo.equals(paramString))
			return new StringProperty(this, keyTransitTo, "Transit To", true, null);
		if (keyPmStatus.equals(paramString))
			return new EnumPropertyDescriptor(this, keyPmStatus, "Pm Status", true, new String[] { "PMStatus" });
		if (keyPmDifficulty.equals(paramString))
			return new EnumPropertyDescriptor(this, keyPmDifficulty, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (keyPmPriority.equals(paramString))
			return new EnumPropertyDescriptor(this, keyPmPriority, "Pm Priority", true, new String[] { "PMPriority" });
		if (keyPmVersion.equals(paramString))
			return new EnumPropertyDescriptor(this, keyPmVersion, "Pm Version", true, new String[] { "PMVersion" });
		if (keyPmIteration.equals(paramString))
			return new EnumPropertyDescriptor(this, keyPmIteration, "Pm Iteration", true, new String[] { "PMIteration" });
		if (keyPmPhase.equals(paramString))
			return new EnumPropertyDescriptor(this, keyPmPhase, "Pm Phase", true, new String[] { "PMPhase" });
		if (keyPmDiscipline.equals(paramString))
			return new EnumPropertyDescriptor(this, keyPmDiscipline, "Pm Discipline", true, new String[] { "PMDiscipline" });
		if (keyPmAuthor.equals(paramString))
			return new StringProperty(this, keyPmAuthor, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (keyPmCreateDateTime.equals(paramString))
			return new StringProperty(this, keyPmCreateDateTime, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (keyPmLastModified.equals(paramString))
			return new StringProperty(this, keyPmLastModified, "Pm Last Modified", true, null);
		if (keyUserId.equals(paramString))
			return new StringProperty(this, keyUserId, "User ID", true, null);
		if (keyUserIdLastNumericValue.equals(paramString))
			return new IntPropertyDescriptor(this, keyUserIdLastNumericValue, "User IDLast Numeric Value", true, 0);
		if (keyMessagePath.equals(paramString))
			return new TaggedValuesDescriptor(this, keyMessagePath, "Message Path", true, new String[] { "BPFormalExpression" }, false);
		if (keyMessage.equals(paramString))
			return new EnumPropertyDescriptor(this, keyMessage, "Message", true, new String[] { "BPMessage" });
		return super.getProperty(paramString);
	}
	
	@Override
	public ChangeListener2 getReferenceProperty(String paramString) {
		// Listeners are created once and then kept. The same instance given to addReferencedBy can
		// thus be given to removeReferencedBy later.
		if (keyComments.equals(paramString)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, keyComments);
			return commentsListener;
		}
		if (keyVoices.equals(paramString)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, keyVoices);
			return voicesListener;
		}
		if (keyReferences.equals(paramString)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, keyReferences);
			return referencesListener;
		}
		return super.getReferenceProperty(paramString);
	}
	
	@Override
	protected XmlElement buildSaveStateInner(WriteContext paramWriteContext) throws IOException {
		XmlElement localXmlElement = super.buildSaveStateInner(paramWriteContext);
		// -1 means no score and is not written, which matches the descriptor default of -1.
		if (qualityScoreValue != -1)
			writeInt(localXmlElement, keyQualityScore, qualityScoreValue);
		if (qualityReasonText != null)
			writeString(localXmlElement, keyQualityReason, qualityReasonText);
		if (commentList != null)
			writeChild(localXmlElement, paramWriteContext, keyComments, commentList, true);
		if (documentationText != null)
			writeString(localXmlElement, keyDocumentation, documentationText);
		// documentation_plain starts as "" and is written only when it differs from that, null
		// included. For example, "" is skipped, "x" is written, and null is written.
		if ((documentationPlain == null) || (!documentationPlain.equals("")))
			writeString(localXmlElement, "documentation_plain", documentationPlain);
		if (voiceList != null)
			writeChild(localXmlElement, paramWriteContext, keyVoices, voiceList, true);
		if (referenceList != null)
			writeChild(localXmlElement, paramWriteContext, keyReferences, referenceList, true);
		if (transitFromText != null)
			writeString(localXmlElement, keyTransitFrom, transitFromText);
		if (transitToText != null)
			writeString(localXmlElement, keyTransitTo, transitToText);
		if (pmStatusValue != null)
			writeChild(localXmlElement, paramWriteContext, keyPmStatus, pmStatusValue, false);
		if (pmDifficultyValue != null)
			writeChild(localXmlElement, paramWriteContext, keyPmDifficulty, pmDifficultyValue, false);
		if (pmPriorityValue != null)
			writeChild(localXmlElement, paramWriteContext, keyPmPriority, pmPriorityValue, false);
		if (pmVersionValue != null)
			writeChild(localXmlElement, paramWriteContext, keyPmVersion, pmVersionValue, false);
		if (pmIterationValue != null)
			writeChild(localXmlElement, paramWriteContext, keyPmIteration, pmIterationValue, false);
		if (pmPhaseValue != null)
			writeChild(localXmlElement, paramWriteContext, keyPmPhase, pmPhaseValue, false);
		if (pmDisciplineValue != null)
			writeChild(localXmlElement, paramWriteContext, keyPmDiscipline, pmDisciplineValue, false);
		// Author and creation time are written on every save, even when null or still the values
		// taken from Defaults.
		writeString(localXmlElement, keyPmAuthor, pmAuthorText);
		writeString(localXmlElement, keyPmCreateDateTime, pmCreateDateTimeText);
		if (pmLastModifiedText != null)
			writeString(localXmlElement, keyPmLastModified, pmLastModifiedText);
		if (userIdText != null)
			writeString(localXmlElement, keyUserId, userIdText);
		// 0 is the unset value and is not written, which matches the descriptor default of 0.
		if (userIdNumericValue != 0)
			writeInt(localXmlElement, keyUserIdLastNumericValue, userIdNumericValue);
		if (messagePathValue != null)
			writeChild(localXmlElement, paramWriteContext, keyMessagePath, messagePathValue, true);
		if (messageValue != null)
			writeChild(localXmlElement, paramWriteContext, keyMessage, messageValue, false);
		return localXmlElement;
	}
	
	@Override
	protected void loadChildren(XmlElement paramXmlElement, ReadContext paramXmlReader, ReadOptions paramReadOptions) throws IOException, ParseException {
		super.loadChildren(paramXmlElement, paramXmlReader, paramReadOptions);
		// Each attribute read passes the current value as its fallback, and the setter fires only
		// when the loaded value differs from it.
		setQualityScore(readInt(paramXmlElement, keyQualityScore, qualityScoreValue));
		setQualityReason(readString(paramXmlElement, keyQualityReason, qualityReasonText));
		// A missing comments child clears the list. Otherwise a fresh empty list is installed
		// through setComments first and then filled directly through the field.
		ModelNode2[] localObject = readChildren(paramXmlElement, paramXmlReader, keyComments, (ModelNode2[]) null, true, paramReadOptions);
		if (localObject == null)
			setComments((CommentList) null);
		else {
			int i = localObject.length;
			setComments(new CommentList());
			for (int j = 0; j < i; j++)
				commentList.add(localObject[j]);
		}
		setDocumentation(readString(paramXmlElement, keyDocumentation, documentationText));
		setDocumentationPlain(readString(paramXmlElement, "documentation_plain", documentationPlain));
		localObject = readChildren(paramXmlElement, paramXmlReader, keyVoices, (ModelNode2[]) null, true, paramReadOptions);
		if (localObject == null)
			setVoices((VoiceList) null);
		else {
			int i = localObject.length;
			setVoices(new VoiceList());
			for (int j = 0; j < i; j++)
				voiceList.add(localObject[j]);
		}
		localObject = readChildren(paramXmlElement, paramXmlReader, keyReferences, (ModelNode2[]) null, true, paramReadOptions);
		if (localObject == null)
			setReferences((ReferenceList) null);
		else {
			int i = localObject.length;
			setReferences(new ReferenceList());
			for (int j = 0; j < i; j++)
				referenceList.add(localObject[j]);
		}
		setTransitFrom(readString(paramXmlElement, keyTransitFrom, transitFromText));
		setTransitTo(readString(paramXmlElement, keyTransitTo, transitToText));
		// Unlike the other attributes, author and creation time use null as the read fallback, not
		// the current value. The Defaults values set at construction are therefore not passed as
		// the fallback.
		setPmAuthor(readString(paramXmlElement, keyPmAuthor, (String) null));
		setPmCreateDateTime(readString(paramXmlElement, keyPmCreateDateTime, (String) null));
		setPmLastModified(readString(paramXmlElement, keyPmLastModified, pmLastModifiedText));
		setUserId(readString(paramXmlElement, keyUserId, userIdText));
		setUserIdNumericValue(readInt(paramXmlElement, keyUserIdLastNumericValue, userIdNumericValue));
		// The message path is applied only when read back non-null, so a missing child keeps the
		// current value.
		ExpressionAttributes localExpressionAttributes = (ExpressionAttributes) readChild(paramXmlElement, paramXmlReader, keyMessagePath, messagePathValue, true, paramReadOptions);
		if (localExpressionAttributes != null)
			setMessagePath(localExpressionAttributes);
	}
	
	@Override
	protected void loadExtras(XmlElement paramXmlElement, ReadContext paramXmlReader, ReadOptions paramReadOptions) throws IOException, ParseException {
		super.loadExtras(paramXmlElement, paramXmlReader, paramReadOptions);
		// The PM references and the message are read here rather than in loadChildren. Each is
		// applied only when non-null, so a missing child leaves the current value in place.
		PmStatus localPmStatus = (PmStatus) readChild(paramXmlElement, paramXmlReader, keyPmStatus, pmStatusValue, false, paramReadOptions);
		if (localPmStatus != null)
			setPmStatus(localPmStatus);
		PmDifficulty localPmDifficulty = (PmDifficulty) readChild(paramXmlElement, paramXmlReader, keyPmDifficulty, pmDifficultyValue, false, paramReadOptions);
		if (localPmDifficulty != null)
			setPmDifficulty(localPmDifficulty);
		PmPriority localPmPriority = (PmPriority) readChild(paramXmlElement, paramXmlReader, keyPmPriority, pmPriorityValue, false, paramReadOptions);
		if (localPmPriority != null)
			setPmPriority(localPmPriority);
		PmVersion localPmVersion = (PmVersion) readChild(paramXmlElement, paramXmlReader, keyPmVersion, pmVersionValue, false, paramReadOptions);
		if (localPmVersion != null)
			setPmVersion(localPmVersion);
		PmIteration localPmIteration = (PmIteration) readChild(paramXmlElement, paramXmlReader, keyPmIteration, pmIterationValue, false, paramReadOptions);
		if (localPmIteration != null)
			setPmIteration(localPmIteration);
		PmPhase localPmPhase = (PmPhase) readChild(paramXmlElement, paramXmlReader, keyPmPhase, pmPhaseValue, false, paramReadOptions);
		if (localPmPhase != null)
			setPmPhase(localPmPhase);
		PmDiscipline localPmDiscipline = (PmDiscipline) readChild(paramXmlElement, paramXmlReader, keyPmDiscipline, pmDisciplineValue, false, paramReadOptions);
		if (localPmDiscipline != null)
			setPmDiscipline(localPmDiscipline);
		ProcessMessage localProcessMessage = (ProcessMessage) readChild(paramXmlElement, paramXmlReader, keyMessage, messageValue, false, paramReadOptions);
		if (localProcessMessage != null)
			setMessage(localProcessMessage);
	}
	
	/**
	 * Returns true for keys handled here; other keys go to the base class.
	 */
	@Override
	public boolean setIntProperty(String paramString, int paramInt) {
		if (keyQualityScore.equals(paramString)) {
			setQualityScore(paramInt);
			return true;
		}
		if (keyUserIdLastNumericValue.equals(paramString)) {
			setUserIdNumericValue(paramInt);
			return true;
		}
		return super.setIntProperty(paramString, paramInt);
	}
	
	@Override
	public int getIntProperty(String paramString) {
		if (keyQualityScore.equals(paramString))
			return getQualityScore();
		if (keyUserIdLastNumericValue.equals(paramString))
			return getUserIdNumericValue();
		return super.getIntProperty(paramString);
	}
	
	@Override
	public String getPropertyValue(String paramString) {
		if (keyQualityScore.equals(paramString))
			return String.valueOf(getQualityScore());
		if (keyQualityReason.equals(paramString))
			return getQualityReason();
		// Through this key, the generic string accessors read and write the plain text.
		// setStringPropertyC and getStringPropertyFlag reach the rich text under the same key.
		if (keyDocumentation.equals(paramString))
			return getDocumentationPlain();
		if (keyTransitFrom.equals(paramString))
			return getTransitFrom();
		if (keyTransitTo.equals(paramString))
			return getTransitTo();
		if (keyPmAuthor.equals(paramString))
			return getPmAuthor();
		if (keyPmCreateDateTime.equals(paramString))
			return getPmCreateDateTime();
		if (keyPmLastModified.equals(paramString))
			return getPmLastModified();
		if (keyUserId.equals(paramString))
			return getUserId();
		if (keyUserIdLastNumericValue.equals(paramString))
			return String.valueOf(getUserIdNumericValue());
		return super.getPropertyValue(paramString);
	}
	
	@Override
	public boolean setStringProperty(String paramString1, String paramString2) {
		if (keyQualityReason.equals(paramString1)) {
			setQualityReason(paramString2);
			return true;
		}
		// Writes to the plain text, not the rich documentationText.
		if (keyDocumentation.equals(paramString1)) {
			setDocumentationPlain(paramString2);
			return true;
		}
		if (keyTransitFrom.equals(paramString1)) {
			setTransitFrom(paramString2);
			return true;
		}
		if (keyTransitTo.equals(paramString1)) {
			setTransitTo(paramString2);
			return true;
		}
		if (keyPmAuthor.equals(paramString1)) {
			setPmAuthor(paramString2);
			return true;
		}
		if (keyPmCreateDateTime.equals(paramString1)) {
			setPmCreateDateTime(paramString2);
			return true;
		}
		if (keyPmLastModified.equals(paramString1)) {
			setPmLastModified(paramString2);
			return true;
		}
		if (keyUserId.equals(paramString1)) {
			setUserId(paramString2);
			return true;
		}
		return super.setStringProperty(paramString1, paramString2);
	}
	
	@Override
	public boolean setCollectionProperty(String paramString, ElementReference paramElementReference) {
		if (keyComments.equals(paramString)) {
			// A null reference clears the list. Any other value must be an ElementList; it is
			// wrapped in a new list that replaces the current one.
			setComments(paramElementReference == null ? null : new CommentList((ElementList3) paramElementReference));
			return true;
		}
		if (keyVoices.equals(paramString)) {
			setVoices(paramElementReference == null ? null : new VoiceList((ElementList3) paramElementReference));
			return true;
		}
		if (keyReferences.equals(paramString)) {
			setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3) paramElementReference));
			return true;
		}
		return super.setCollectionProperty(paramString, paramElementReference);
	}
	
	@Override
	public ElementReference getCollectionProperty(String paramString) {
		// These getters create an empty list when none exists. Reading a collection property
		// therefore makes it non-null, and it is saved from then on.
		if (keyComments.equals(paramString))
			return getComments();
		if (keyVoices.equals(paramString))
			return getVoices();
		if (keyReferences.equals(paramString))
			return getReferences();
		return super.getCollectionProperty(paramString);
	}
	
	@Override
	public boolean addCollectionProperty(String paramString, ElementReference paramElementReference) {
		// As in setCollectionProperty, the given list replaces the current one rather than being
		// merged into it.
		if (keyComments.equals(paramString)) {
			setComments(paramElementReference == null ? null : new CommentList((ElementList3) paramElementReference));
			return true;
		}
		if (keyVoices.equals(paramString)) {
			setVoices(paramElementReference == null ? null : new VoiceList((ElementList3) paramElementReference));
			return true;
		}
		if (keyReferences.equals(paramString)) {
			setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3) paramElementReference));
			return true;
		}
		return super.addCollectionProperty(paramString, paramElementReference);
	}
	
	@Override
	public ElementReference getListProperty(String paramString) {
		// Same lookup as getCollectionProperty, so it also creates empty lists on demand.
		if (keyComments.equals(paramString))
			return getComments();
		if (keyVoices.equals(paramString))
			return getVoices();
		if (keyReferences.equals(paramString))
			return getReferences();
		return super.getListProperty(paramString);
	}
	
	@Override
	public void onChange(String paramString, ElementFactory5 paramListHolder) {
		if (keyComments.equals(paramString)) {
			commentsRef = paramListHolder;
			return;
		}
		if (keyVoices.equals(paramString)) {
			voicesRef = paramListHolder;
			return;
		}
		if (keyReferences.equals(paramString)) {
			referencesRef = paramListHolder;
			return;
		}
		super.onChange(paramString, paramListHolder);
	}
	
	@Override
	protected boolean isLocalOnly() {
		// The element is local-only as soon as the message path, or any reference, voice or
		// comment, is owned by a diagram. Only when none is does the base class decide. List
		// entries are cast to ContainedElement, so each list must hold only those.
		if ((messagePathValue != null) && (messagePathValue.isOwnedByDiagram()))
			return true;
		if (referenceList != null) {
			Iterator localIterator = referenceList.iterator();
			while (localIterator.hasNext()) {
				ModelElement35 localContainedElement = (ModelElement35) localIterator.next();
				if (localContainedElement.isOwnedByDiagram())
					return true;
			}
		}
		if (voiceList != null) {
			Iterator localIterator = voiceList.iterator();
			while (localIterator.hasNext()) {
				ModelElement35 localContainedElement = (ModelElement35) localIterator.next();
				if (localContainedElement.isOwnedByDiagram())
					return true;
			}
		}
		if (commentList != null) {
			Iterator localIterator = commentList.iterator();
			while (localIterator.hasNext()) {
				ModelElement35 localContainedElement = (ModelElement35) localIterator.next();
				if (localContainedElement.isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}
	
	@Override
	public boolean setStringPropertyB(String paramString1, String paramString2) {
		// Unlike setStringProperty, this writes the rich documentationText.
		if (keyDocumentation.equals(paramString1)) {
			setDocumentation(paramString2);
			return true;
		}
		return super.setStringPropertyB(paramString1, paramString2);
	}
	
	@Override
	public String getStringPropertyFlag(String paramString, boolean paramBoolean) {
		if (keyDocumentation.equals(paramString))
			return getDocumentationText(paramBoolean);
		return super.getStringPropertyFlag(paramString, paramBoolean);
	}
	
	/**
	 * Each value is cast to the type for its key, so a node of another type throws
	 * ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String paramString, ModelNode2 paramModelNode) {
		if (keyPmStatus.equals(paramString)) {
			setPmStatus((PmStatus) paramModelNode);
			return true;
		}
		if (keyPmDifficulty.equals(paramString)) {
			setPmDifficulty((PmDifficulty) paramModelNode);
			return true;
		}
		if (keyPmPriority.equals(paramString)) {
			setPmPriority((PmPriority) paramModelNode);
			return true;
		}
		if (keyPmVersion.equals(paramString)) {
			setPmVersion((PmVersion) paramModelNode);
			return true;
		}
		if (keyPmIteration.equals(paramString)) {
			setPmIteration((PmIteration) paramModelNode);
			return true;
		}
		if (keyPmPhase.equals(paramString)) {
			setPmPhase((PmPhase) paramModelNode);
			return true;
		}
		if (keyPmDiscipline.equals(paramString)) {
			setPmDiscipline((PmDiscipline) paramModelNode);
			return true;
		}
		if (keyMessagePath.equals(paramString)) {
			setMessagePath((ExpressionAttributes) paramModelNode);
			return true;
		}
		if (keyMessage.equals(paramString)) {
			setMessage((ProcessMessage) paramModelNode);
			return true;
		}
		return super.setElementProperty(paramString, paramModelNode);
	}
	
	@Override
	public ModelNode2 getElementProperty(String paramString) {
		if (keyPmStatus.equals(paramString))
			return getPmStatus();
		if (keyPmDifficulty.equals(paramString))
			return getPmDifficulty();
		if (keyPmPriority.equals(paramString))
			return getPmPriority();
		if (keyPmVersion.equals(paramString))
			return getPmVersion();
		if (keyPmIteration.equals(paramString))
			return getPmIteration();
		if (keyPmPhase.equals(paramString))
			return getPmPhase();
		if (keyPmDiscipline.equals(paramString))
			return getPmDiscipline();
		if (keyMessagePath.equals(paramString))
			return getMessagePath();
		if (keyMessage.equals(paramString))
			return getMessage();
		return super.getElementProperty(paramString);
	}
	
	/**
	 * Only the message path is handled here, and it replaces any current value.
	 */
	@Override
	public boolean addElementProperty(String paramString, ModelNode2 paramModelNode) {
		if (keyMessagePath.equals(paramString)) {
			setMessagePath((ExpressionAttributes) paramModelNode);
			return true;
		}
		return super.addElementProperty(paramString, paramModelNode);
	}
	
	@Override
	public ModelNode2 getElementRef(String paramString) {
		if (keyMessagePath.equals(paramString))
			return getMessagePath();
		return super.getElementRef(paramString);
	}
	
	public void setQualityReason(String paramString) {
		// The identity test covers the same-object case and both-null case without calling equals.
		// A null old value with a non-null new one always counts as a change. For a non-null old
		// value and a null new one, equals(null) is false, so that also counts.
		if ((qualityReasonText != paramString) && ((qualityReasonText == null) || (!qualityReasonText.equals(paramString)))) {
			String str = qualityReasonText;
			qualityReasonText = paramString;
			commitChange();
			fireChange(keyQualityReason, (Object) str, (Object) paramString);
			registerChange();
		}
	}
	
	public String getQualityReason() {
		return qualityReasonText;
	}
	
	public void setComments(CommentList paramCommentList) {
		setComments(paramCommentList, true);
	}
	
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}
	
	public void setComments(CommentList paramCommentList, boolean paramBoolean) {
		CommentList localCommentList = commentList;
		commentList = paramCommentList;
		// The old list's elements are unhooked from the listener before the list is released. The
		// same listener object is reused for the next list, so without this step the old elements
		// would still hold it.
		if (localCommentList != null) {
			if (commentsListener != null) {
				ModelNode2[] localObject = localCommentList.getElements();
				int i = localObject == null ? 0 : localObject.length;
				for (int j = 0; j < i; j++)
					localObject[j].removeReferencedBy(commentsListener);
			}
			localCommentList.release();
		}
		if (paramCommentList != null) {
			ModelNode2[] localObject = paramCommentList.getElements();
			int i = localObject == null ? 0 : localObject.length;
			// The listener is made only when the new list has at least one element, so an empty
			// list can leave it null. A null list clears it in the else branch.
			if ((i > 0) && (commentsListener == null))
				commentsListener = getReferenceProperty(keyComments);
			for (int j = 0; j < i; j++) {
				localObject[j].addReferencedBy(commentsListener);
				// Before the element is re-attached to its own repository, its model views are
				// captured. The finally block clears its views and adds the captured ones back,
				// even if attach or setRepository throws. Elements without a direct repository
				// skip this step.
				ChangeTracker localChangeTracker = localObject[j].getDirectRepository();
				if (localChangeTracker != null) {
					Subscription[] localObject2 = null;
					try {
						localObject2 = localObject[j].getModelViewArray();
						localChangeTracker.track(localObject[j], false);
						localObject[j].setRepository(localChangeTracker);
					} finally {
						if (localObject2 != null) {
							localObject[j].clearViewsNoCheck();
							for (int k = 0; k < localObject2.length; k++)
								localObject[j].addModelView(localObject2[k]);
						}
					}
				}
			}
			paramCommentList.attach(this, keyComments, true);
		} else {
			commentsListener = null;
		}
		// A false flag skips commitChange, fireChange and registerChange. getCommentsOrCreate uses
		// it, so creating an empty list on demand raises no change event.
		if (paramBoolean) {
			commitChange();
			fireChange(keyComments, localCommentList, paramCommentList);
			registerChange();
		}
	}
	
	/**
	 * With true, a missing list is created empty. So getComments never returns null, and once it
	 * has been called, saving writes an empty comments child.
	 */
	protected CommentList getCommentsOrCreate(boolean paramBoolean) {
		if ((paramBoolean) && (commentList == null))
			setComments(new CommentList(), false);
		return commentList;
	}
	
	public void setDocumentation(String paramString) {
		if ((documentationText != paramString) && ((documentationText == null) || (!documentationText.equals(paramString)))) {
			String str = documentationText;
			documentationText = paramString;
			commitChange();
			fireChange(keyDocumentation, (Object) str, (Object) paramString);
			registerChange();
			// Both documentation setters fire the main event under keyDocumentation, followed by
			// an htmlDocumentation change from false to true.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationResolved() {
		return getDocumentationText(true);
	}
	
	/**
	 * Stored rich text wins when present. Otherwise the plain text is returned, passed through
	 * TextUtils.plainToHtml when the flag is true. For example, with documentationText null and
	 * plain "a", true gives the HTML form of "a", and false gives "a".
	 */
	public String getDocumentationText(boolean paramBoolean) {
		if (documentationText != null)
			return documentationText;
		if (paramBoolean)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}
	
	public void setDocumentationPlain(String paramString) {
		if ((documentationPlain != paramString) && ((documentationPlain == null) || (!documentationPlain.equals(paramString)))) {
			String str = documentationPlain;
			documentationPlain = paramString;
			commitChange();
			fireChange(keyDocumentation, (Object) str, (Object) paramString);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	
	public void setVoices(VoiceList paramVoiceList) {
		setVoices(paramVoiceList, true);
	}
	
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}
	
	/**
	 * Same steps as setComments(CommentList, boolean), applied to the voice list and
	 * voicesListener.
	 */
	public void setVoices(VoiceList paramVoiceList, boolean paramBoolean) {
		VoiceList localVoiceList = voiceList;
		voiceList = paramVoiceList;
		if (localVoiceList != null) {
			if (voicesListener != null) {
				ModelNode2[] localObject = localVoiceList.getElements();
				int i = localObject == null ? 0 : localObject.length;
				for (int j = 0; j < i; j++)
					localObject[j].removeReferencedBy(voicesListener);
			}
			localVoiceList.release();
		}
		if (paramVoiceList != null) {
			ModelNode2[] localObject = paramVoiceList.getElements();
			int i = localObject == null ? 0 : localObject.length;
			if ((i > 0) && (voicesListener == null))
				voicesListener = getReferenceProperty(keyVoices);
			for (int j = 0; j < i; j++) {
				localObject[j].addReferencedBy(voicesListener);
				ChangeTracker localChangeTracker = localObject[j].getDirectRepository();
				if (localChangeTracker != null) {
					Subscription[] localObject2 = null;
					try {
						localObject2 = localObject[j].getModelViewArray();
						localChangeTracker.track(localObject[j], false);
						localObject[j].setRepository(localChangeTracker);
					} finally {
						if (localObject2 != null) {
							localObject[j].clearViewsNoCheck();
							for (int k = 0; k < localObject2.length; k++)
								localObject[j].addModelView(localObject2[k]);
						}
					}
				}
			}
			paramVoiceList.attach(this, keyVoices, true);
		} else {
			voicesListener = null;
		}
		if (paramBoolean) {
			commitChange();
			fireChange(keyVoices, localVoiceList, paramVoiceList);
			registerChange();
		}
	}
	
	protected VoiceList getVoicesOrCreate(boolean paramBoolean) {
		if ((paramBoolean) && (voiceList == null))
			setVoices(new VoiceList(), false);
		return voiceList;
	}
	
	public void setReferences(ReferenceList paramReferenceList) {
		setReferences(paramReferenceList, true);
	}
	
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}
	
	/**
	 * Same steps as setComments(CommentList, boolean), applied to the reference list and
	 * referencesListener.
	 */
	public void setReferences(ReferenceList paramReferenceList, boolean paramBoolean) {
		ReferenceList localReferenceList = referenceList;
		referenceList = paramReferenceList;
		if (localReferenceList != null) {
			if (referencesListener != null) {
				ModelNode2[] localObject = localReferenceList.getElements();
				int i = localObject == null ? 0 : localObject.length;
				for (int j = 0; j < i; j++)
					localObject[j].removeReferencedBy(referencesListener);
			}
			localReferenceList.release();
		}
		if (paramReferenceList != null) {
			ModelNode2[] localObject = paramReferenceList.getElements();
			int i = localObject == null ? 0 : localObject.length;
			if ((i > 0) && (referencesListener == null))
				referencesListener = getReferenceProperty(keyReferences);
			for (int j = 0; j < i; j++) {
				localObject[j].addReferencedBy(referencesListener);
				ChangeTracker localChangeTracker = localObject[j].getDirectRepository();
				if (localChangeTracker != null) {
					Subscription[] localObject2 = null;
					try {
						localObject2 = localObject[j].getModelViewArray();
						localChangeTracker.track(localObject[j], false);
						localObject[j].setRepository(localChangeTracker);
					} finally {
						if (localObject2 != null) {
							localObject[j].clearViewsNoCheck();
							for (int k = 0; k < localObject2.length; k++)
								localObject[j].addModelView(localObject2[k]);
						}
					}
				}
			}
			paramReferenceList.attach(this, keyReferences, true);
		} else {
			referencesListener = null;
		}
		if (paramBoolean) {
			commitChange();
			fireChange(keyReferences, localReferenceList, paramReferenceList);
			registerChange();
		}
	}
	
	protected ReferenceList getReferencesOrCreate(boolean paramBoolean) {
		if ((paramBoolean) && (referenceList == null))
			setReferences(new ReferenceList(), false);
		return referenceList;
	}
	
	public void setTransitFrom(String paramString) {
		if ((transitFromText != paramString) && ((transitFromText == null) || (!transitFromText.equals(paramString)))) {
			String str = transitFromText;
			transitFromText = paramString;
			commitChange();
			fireChange(keyTransitFrom, (Object) str, (Object) paramString);
			registerChange();
		}
	}
	
	public String getTransitFrom() {
		return transitFromText;
	}
	
	public void setTransitTo(String paramString) {
		if ((transitToText != paramString) && ((transitToText == null) || (!transitToText.equals(paramString)))) {
			String str = transitToText;
			transitToText = paramString;
			commitChange();
			fireChange(keyTransitTo, (Object) str, (Object) paramString);
			registerChange();
		}
	}
	
	public String getTransitTo() {
		return transitToText;
	}
	
	/**
	 * Nodes are compared by identity. The change is fired before the listener moves from the old
	 * node to the new one. Clearing the value drops the listener, so the next assignment creates a
	 * new PmListener.
	 */
	public void setPmStatus(PmStatus paramPmStatus) {
		if (pmStatusValue != paramPmStatus) {
			PmStatus localPmStatus = pmStatusValue;
			pmStatusValue = paramPmStatus;
			commitChange();
			fireChange(keyPmStatus, localPmStatus, paramPmStatus);
			registerChange();
			if (localPmStatus != null)
				localPmStatus.removeReferencedBy(pmStatusListener);
			if (paramPmStatus != null) {
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, keyPmStatus);
				paramPmStatus.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}
	
	public PmStatus getPmStatus() {
		return pmStatusValue;
	}
	
	/**
	 * Same steps as setPmStatus, for the difficulty reference.
	 */
	public void setPmDifficulty(PmDifficulty paramPmDifficulty) {
		if (pmDifficultyValue != paramPmDifficulty) {
			PmDifficulty localPmDifficulty = pmDifficultyValue;
			pmDifficultyValue = paramPmDifficulty;
			commitChange();
			fireChange(keyPmDifficulty, localPmDifficulty, paramPmDifficulty);
			registerChange();
			if (localPmDifficulty != null)
				localPmDifficulty.removeReferencedBy(pmDifficultyListener);
			if (paramPmDifficulty != null) {
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, keyPmDifficulty);
				paramPmDifficulty.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}
	
	public PmDifficulty getPmDifficulty() {
		return pmDifficultyValue;
	}
	
	/**
	 * Same steps as setPmStatus, for the priority reference.
	 */
	public void setPmPriority(PmPriority paramPmPriority) {
		if (pmPriorityValue != paramPmPriority) {
			PmPriority localPmPriority = pmPriorityValue;
			pmPriorityValue = paramPmPriority;
			commitChange();
			fireChange(keyPmPriority, localPmPriority, paramPmPriority);
			registerChange();
			if (localPmPriority != null)
				localPmPriority.removeReferencedBy(pmPriorityListener);
			if (paramPmPriority != null) {
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, keyPmPriority);
				paramPmPriority.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}
	
	public PmPriority getPmPriority() {
		return pmPriorityValue;
	}
	
	/**
	 * Same steps as setPmStatus, for the version reference.
	 */
	public void setPmVersion(PmVersion paramPmVersion) {
		if (pmVersionValue != paramPmVersion) {
			PmVersion localPmVersion = pmVersionValue;
			pmVersionValue = paramPmVersion;
			commitChange();
			fireChange(keyPmVersion, localPmVersion, paramPmVersion);
			registerChange();
			if (localPmVersion != null)
				localPmVersion.removeReferencedBy(pmVersionListener);
			if (paramPmVersion != null) {
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this, keyPmVersion);
				paramPmVersion.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}
	
	public PmVersion getPmVersion() {
		return pmVersionValue;
	}
	
	/**
	 * Same steps as setPmStatus, for the iteration reference.
	 */
	public void setPmIteration(PmIteration paramPmIteration) {
		if (pmIterationValue != paramPmIteration) {
			PmIteration localPmIteration = pmIterationValue;
			pmIterationValue = paramPmIteration;
			commitChange();
			fireChange(keyPmIteration, localPmIteration, paramPmIteration);
			registerChange();
			if (localPmIteration != null)
				localPmIteration.removeReferencedBy(pmIterationListener);
			if (paramPmIteration != null) {
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this, keyPmIteration);
				paramPmIteration.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}
	
	public PmIteration getPmIteration() {
		return pmIterationValue;
	}
	
	/**
	 * Same steps as setPmStatus, for the phase reference.
	 */
	public void setPmPhase(PmPhase paramPmPhase) {
		if (pmPhaseValue != paramPmPhase) {
			PmPhase localPmPhase = pmPhaseValue;
			pmPhaseValue = paramPmPhase;
			commitChange();
			fireChange(keyPmPhase, localPmPhase, paramPmPhase);
			registerChange();
			if (localPmPhase != null)
				localPmPhase.removeReferencedBy(pmPhaseListener);
			if (paramPmPhase != null) {
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, keyPmPhase);
				paramPmPhase.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}
	
	public PmPhase getPmPhase() {
		return pmPhaseValue;
	}
	
	/**
	 * Same steps as setPmStatus, for the discipline reference.
	 */
	public void setPmDiscipline(PmDiscipline paramPmDiscipline) {
		if (pmDisciplineValue != paramPmDiscipline) {
			PmDiscipline localPmDiscipline = pmDisciplineValue;
			pmDisciplineValue = paramPmDiscipline;
			commitChange();
			fireChange(keyPmDiscipline, localPmDiscipline, paramPmDiscipline);
			registerChange();
			if (localPmDiscipline != null)
				localPmDiscipline.removeReferencedBy(pmDisciplineListener);
			if (paramPmDiscipline != null) {
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, keyPmDiscipline);
				paramPmDiscipline.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}
	
	public PmDiscipline getPmDiscipline() {
		return pmDisciplineValue;
	}
	
	public void setPmAuthor(String paramString) {
		if ((pmAuthorText != paramString) && ((pmAuthorText == null) || (!pmAuthorText.equals(paramString)))) {
			String str = pmAuthorText;
			pmAuthorText = paramString;
			commitChange();
			fireChange(keyPmAuthor, (Object) str, (Object) paramString);
			registerChange();
		}
	}
	
	public String getPmAuthor() {
		return pmAuthorText;
	}
	
	public void setPmCreateDateTime(String paramString) {
		if ((pmCreateDateTimeText != paramString) && ((pmCreateDateTimeText == null) || (!pmCreateDateTimeText.equals(paramString)))) {
			String str = pmCreateDateTimeText;
			pmCreateDateTimeText = paramString;
			commitChange();
			fireChange(keyPmCreateDateTime, (Object) str, (Object) paramString);
			registerChange();
		}
	}
	
	public String getPmCreateDateTime() {
		return pmCreateDateTimeText;
	}
	
	public void setPmLastModified(String paramString) {
		if ((pmLastModifiedText != paramString) && ((pmLastModifiedText == null) || (!pmLastModifiedText.equals(paramString)))) {
			String str = pmLastModifiedText;
			pmLastModifiedText = paramString;
			commitChange();
			fireChange(keyPmLastModified, (Object) str, (Object) paramString);
		}
	}
	
	public String getPmLastModified() {
		return pmLastModifiedText;
	}
	
	public void setUserId(String paramString) {
		if ((userIdText != paramString) && ((userIdText == null) || (!userIdText.equals(paramString)))) {
			String str = userIdText;
			userIdText = paramString;
			commitChange();
			fireChange(keyUserId, (Object) str, (Object) paramString);
			registerChange();
			// After the change event, ElementIdManager is told to refresh this element.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	
	public String getUserId() {
		return userIdText;
	}
	
	/**
	 * Same change steps as setQualityScore; 0 is the unset value.
	 */
	public void setUserIdNumericValue(int paramInt) {
		if (userIdNumericValue != paramInt) {
			int i = userIdNumericValue;
			userIdNumericValue = paramInt;
			commitChange();
			fireChange(keyUserIdLastNumericValue, i, paramInt);
			registerChange();
		}
	}
	
	public int getUserIdNumericValue() {
		return userIdNumericValue;
	}
	
	/**
	 * Nodes are compared by identity. The listener is a TaggedValueListener that is kept while a
	 * path is set and dropped when it is cleared.
	 */
	public void setMessagePath(ExpressionAttributes paramExpressionAttributes) {
		if (messagePathValue != paramExpressionAttributes) {
			ExpressionAttributes localExpressionAttributes = messagePathValue;
			messagePathValue = paramExpressionAttributes;
			commitChange();
			fireChange(keyMessagePath, localExpressionAttributes, paramExpressionAttributes);
			registerChange();
			if (localExpressionAttributes != null)
				localExpressionAttributes.removeReferencedBy(messagePathListener);
			if (paramExpressionAttributes != null) {
				if (messagePathListener == null)
					messagePathListener = new TaggedValueListener(this, keyMessagePath);
				paramExpressionAttributes.addReferencedBy(messagePathListener);
				// The new path node is re-attached to its direct repository when it has one.
				ChangeTracker localChangeTracker = paramExpressionAttributes.getDirectRepository();
				if (localChangeTracker != null) {
					localChangeTracker.track(paramExpressionAttributes, false);
					paramExpressionAttributes.setRepository(localChangeTracker);
				}
			} else {
				messagePathListener = null;
			}
		}
	}
	
	public ExpressionAttributes getMessagePath() {
		return messagePathValue;
	}
	
	/**
	 * Same steps as setPmStatus, with a PmListener keyed by keyMessage.
	 */
	public void setMessage(ProcessMessage paramProcessMessage) {
		if (messageValue != paramProcessMessage) {
			ProcessMessage localProcessMessage = messageValue;
			messageValue = paramProcessMessage;
			commitChange();
			fireChange(keyMessage, localProcessMessage, paramProcessMessage);
			registerChange();
			if (localProcessMessage != null)
				localProcessMessage.removeReferencedBy(messageListener);
			if (paramProcessMessage != null) {
				if (messageListener == null)
					messageListener = new PmListener(this, keyMessage);
				paramProcessMessage.addReferencedBy(messageListener);
			} else {
				messageListener = null;
			}
		}
	}
	
	public ProcessMessage getMessage() {
		return messageValue;
	}
}
