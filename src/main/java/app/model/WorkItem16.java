package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element holding a quality score and reason, two forms of documentation, three owned lists
 * (comments, voices, references), seven Pm sub-elements, and several string and int attributes.
 * Each property is reachable through typed getters and setters and through the string-keyed
 * generic accessors, which match on literal names.
 */
public class WorkItem16 extends ModelElement35 {
	/**
	 * These constants share their text with the literals used in the dispatch methods and in
	 * save/load. Renaming one here changes neither, so they must be kept in step by hand.
	 */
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

	public static final String EXPRESSION = "expression";

	/**
	 * -1 means unset. The save skips it and the descriptor reports -1 as the default, so all three
	 * must agree.
	 */
	private int qualityScore = -1;

	private String qualityReason = (String) null;

	private CommentList comments = (CommentList) null;

	private ChangeListener2 commentsAdapter;

	private ElementFactory5 commentsSource;

	private String documentation;

	/**
	 * Plain text starts as "" while the HTML form starts as null. getDocumentation falls back to
	 * the plain text whenever the HTML form is null.
	 */
	private String documentationPlain = "";

	private VoiceList voices = (VoiceList) null;

	private ChangeListener2 voicesAdapter;

	private ElementFactory5 voicesSource;

	private ReferenceList references = (ReferenceList) null;

	private ChangeListener2 referencesAdapter;

	private ElementFactory5 referencesSource;

	private String transitFrom = (String) null;

	private String transitTo = (String) null;

	private PmStatus pmStatus = (PmStatus) null;

	private ChangeListener2 pmStatusAdapter;

	private PmDifficulty pmDifficulty = (PmDifficulty) null;

	private ChangeListener2 pmDifficultyAdapter;

	private PmPriority pmPriority = (PmPriority) null;

	private ChangeListener2 pmPriorityAdapter;

	private PmVersion pmVersion = (PmVersion) null;

	private ChangeListener2 pmVersionAdapter;

	private PmIteration pmIteration = (PmIteration) null;

	private ChangeListener2 pmIterationAdapter;

	private PmPhase pmPhase = (PmPhase) null;

	private ChangeListener2 pmPhaseAdapter;

	private PmDiscipline pmDiscipline = (PmDiscipline) null;

	private ChangeListener2 pmDisciplineAdapter;

	/**
	 * Defaults are fetched once per instance at construction. Loading replaces them, even with
	 * null when the file lacks the attribute.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userID = (String) null;

	/**
	 * 0 means unset and is not written on save; the descriptor default is also 0.
	 */
	private int userIDLastNumericValue = 0;

	private String expression = (String) null;

	public WorkItem16(ElementType paramModelContext) {
		super(paramModelContext);
	}

	/**
	 * Int setter scheme: an equal value is a no-op. Otherwise it commits, fires with old and new
	 * value, then registers the change; the other setters keep the same order.
	 */
	public void setQualityScore(int paramInt) {
		if (this.qualityScore != paramInt) {
			int i = this.qualityScore;
			this.qualityScore = paramInt;
			commitChange();
			fireIntChange("qualityScore", i, paramInt);
			registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Builds a new descriptor on every call. The last argument is the default and matches the
	 * field initializers (-1, 0, the DefaultsProvider values). List descriptors carry the holder
	 * last passed to onChange, which is null until then.
	 */
	@Override
	public PropertyDescriptor getProperty(String paramString) {
		if ("qualityScore".equals(paramString)) {
			return new IntProperty(this, "qualityScore", "Quality Score", true,
					-1);
		}
		if ("qualityReason".equals(paramString)) {
			return new StringProperty(this, "qualityReason", "Quality Reason",
					true, null);
		}
		if ("comments".equals(paramString)) {
			return new ElementCommand(this, "comments", "Comments", true,
					new String[] { "Comment" }, this.commentsSource);
		}
		if ("documentation".equals(paramString)) {
			return new DocumentationProperty(this, "documentation",
					"Documentation", true, null);
		}
		if ("voices".equals(paramString)) {
			return new ElementCommand(this, "voices", "Voices", true,
					new String[] { "Voice" }, this.voicesSource);
		}
		if ("references".equals(paramString)) {
			return new ElementCommand(this, "references", "References", true,
					new String[] { "Reference" }, this.referencesSource);
		}
		if ("transitFrom".equals(paramString)) {
			return new StringProperty(this, "transitFrom", "Transit From",
					true, null);
		}
		if ("transitTo".equals(paramString)) {
			return new StringProperty(this, "transitTo", "Transit To", true,
					null);
		}
		if ("pmStatus".equals(paramString)) {
			return new EnumProperty(this, "pmStatus", "Pm Status", true,
					new String[] { "PMStatus" });
		}
		if ("pmDifficulty".equals(paramString)) {
			return new EnumProperty(this, "pmDifficulty", "Pm Difficulty",
					true, new String[] { "PMDifficulty" });
		}
		if ("pmPriority".equals(paramString)) {
			return new EnumProperty(this, "pmPriority", "Pm Priority", true,
					new String[] { "PMPriority" });
		}
		if ("pmVersion".equals(paramString)) {
			return new EnumProperty(this, "pmVersion", "Pm Version", true,
					new String[] { "PMVersion" });
		}
		if ("pmIteration".equals(paramString)) {
			return new EnumProperty(this, "pmIteration", "Pm Iteration", true,
					new String[] { "PMIteration" });
		}
		if ("pmPhase".equals(paramString)) {
			return new EnumProperty(this, "pmPhase", "Pm Phase", true,
					new String[] { "PMPhase" });
		}
		if ("pmDiscipline".equals(paramString)) {
			return new EnumProperty(this, "pmDiscipline", "Pm Discipline",
					true, new String[] { "PMDiscipline" });
		}
		if ("pmAuthor".equals(paramString)) {
			return new StringProperty(this, "pmAuthor", "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if ("pmCreateDateTime".equals(paramString)) {
			return new StringProperty(this, "pmCreateDateTime",
					"Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if ("pmLastModified".equals(paramString)) {
			return new StringProperty(this, "pmLastModified",
					"Pm Last Modified", true, null);
		}
		if ("userID".equals(paramString)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		if ("userIDLastNumericValue".equals(paramString)) {
			return new IntProperty(this, "userIDLastNumericValue",
					"User IDLast Numeric Value", true, 0);
		}
		if ("expression".equals(paramString)) {
			return new StringProperty(this, "expression", "Expression", true,
					null);
		}
		return super.getProperty(paramString);
	}

	/**
	 * One CollectionListener per list, created on first request and then cached. The list setters obtain
	 * it through here, and setting a list to null drops it so the next request builds a new one.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String paramString) {
		if ("comments".equals(paramString)) {
			if (this.commentsAdapter == null) {
				this.commentsAdapter = new CollectionListener(this, "comments");
			}
			return this.commentsAdapter;
		}
		if ("voices".equals(paramString)) {
			if (this.voicesAdapter == null) {
				this.voicesAdapter = new CollectionListener(this, "voices");
			}
			return this.voicesAdapter;
		}
		if ("references".equals(paramString)) {
			if (this.referencesAdapter == null) {
				this.referencesAdapter = new CollectionListener(this, "references");
			}
			return this.referencesAdapter;
		}
		return super.getReferenceProperty(paramString);
	}

	/**
	 * Every property except pmAuthor and pmCreateDateTime is written only when it differs from its
	 * initial value, so a default produces no attribute.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext paramWriteContext)
			throws IOException {
		XmlElement localXmlElement = super.buildSaveStateInner(paramWriteContext);
		if (this.qualityScore != -1) {
			writeInt(localXmlElement, "qualityScore", this.qualityScore);
		}
		if (this.qualityReason != null) {
			writeString(localXmlElement, "qualityReason", this.qualityReason);
		}
		// A non-null but empty list is still written. Because the getters create an empty list on
		// first read, merely calling getComments() makes the list appear in the saved output.
		if (this.comments != null) {
			writeChild(localXmlElement, paramWriteContext, "comments", this.comments,
					true);
		}
		if (this.documentation != null) {
			writeString(localXmlElement, "documentation", this.documentation);
		}
		// Plain documentation is omitted only when it equals "", its initial value. A null value
		// still reaches writeStringAttribute.
		if ((this.documentationPlain == null)
				|| (!this.documentationPlain.equals(""))) {
			writeString(localXmlElement, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null) {
			writeChild(localXmlElement, paramWriteContext, "voices", this.voices, true);
		}
		if (this.references != null) {
			writeChild(localXmlElement, paramWriteContext, "references", this.references,
					true);
		}
		if (this.transitFrom != null) {
			writeString(localXmlElement, "transitFrom", this.transitFrom);
		}
		if (this.transitTo != null) {
			writeString(localXmlElement, "transitTo", this.transitTo);
		}
		// Pm sub-elements are written here but read back in loadExtras, not loadChildren.
		if (this.pmStatus != null) {
			writeChild(localXmlElement, paramWriteContext, "pmStatus", this.pmStatus,
					false);
		}
		if (this.pmDifficulty != null) {
			writeChild(localXmlElement, paramWriteContext, "pmDifficulty",
					this.pmDifficulty, false);
		}
		if (this.pmPriority != null) {
			writeChild(localXmlElement, paramWriteContext, "pmPriority", this.pmPriority,
					false);
		}
		if (this.pmVersion != null) {
			writeChild(localXmlElement, paramWriteContext, "pmVersion", this.pmVersion,
					false);
		}
		if (this.pmIteration != null) {
			writeChild(localXmlElement, paramWriteContext, "pmIteration",
					this.pmIteration, false);
		}
		if (this.pmPhase != null) {
			writeChild(localXmlElement, paramWriteContext, "pmPhase", this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeChild(localXmlElement, paramWriteContext, "pmDiscipline",
					this.pmDiscipline, false);
		}
		// Written unconditionally, even when null. Every other property here is skipped when it
		// still holds its initial value.
		writeString(localXmlElement, "pmAuthor", this.pmAuthor);
		writeString(localXmlElement, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			writeString(localXmlElement, "pmLastModified", this.pmLastModified);
		}
		if (this.userID != null) {
			writeString(localXmlElement, "userID", this.userID);
		}
		if (this.userIDLastNumericValue != 0) {
			writeInt(localXmlElement, "userIDLastNumericValue",
					this.userIDLastNumericValue);
		}
		if (this.expression != null) {
			writeString(localXmlElement, "expression", this.expression);
		}
		return localXmlElement;
	}

	/**
	 * Most attributes pass the current field value as the read default, so an attribute missing
	 * from the element leaves the field unchanged.
	 */
	@Override
	protected void loadChildren(XmlElement paramXmlElement, ReadContext paramXmlReader, ReadOptions paramReadOptions)
			throws IOException, ParseException {
		super.loadChildren(paramXmlElement, paramXmlReader, paramReadOptions);
		setQualityScore(readInt(paramXmlElement, "qualityScore",
				this.qualityScore));
		setQualityReason(readString(paramXmlElement, "qualityReason",
				this.qualityReason));
		// A null result clears the list. Otherwise the list is installed empty and then filled
		// through the field, so the listener and tracker loop in setComments runs over no elements
		// during a load.
		ModelNode2[] arrayOfModelNode = readChildren(paramXmlElement,
				paramXmlReader, "comments", (ModelNode2[]) null, true,
				paramReadOptions);
		if (arrayOfModelNode == null) {
			setComments((CommentList) null);
		} else {
			int i = arrayOfModelNode.length;
			setComments(new CommentList());
			for (int j = 0; j < i; j++) {
				this.comments.add(arrayOfModelNode[j]);
			}
		}
		setDocumentation(readString(paramXmlElement, "documentation",
				this.documentation));
		setDocumentationPlain(readString(paramXmlElement, "documentation_plain",
				this.documentationPlain));
		arrayOfModelNode = readChildren(paramXmlElement, paramXmlReader,
				"voices", (ModelNode2[]) null, true, paramReadOptions);
		if (arrayOfModelNode == null) {
			setVoices((VoiceList) null);
		} else {
			int i = arrayOfModelNode.length;
			setVoices(new VoiceList());
			for (int j = 0; j < i; j++) {
				this.voices.add(arrayOfModelNode[j]);
			}
		}
		arrayOfModelNode = readChildren(paramXmlElement, paramXmlReader,
				"references", (ModelNode2[]) null, true, paramReadOptions);
		if (arrayOfModelNode == null) {
			setReferences((ReferenceList) null);
		} else {
			int i = arrayOfModelNode.length;
			setReferences(new ReferenceList());
			for (int j = 0; j < i; j++) {
				this.references.add(arrayOfModelNode[j]);
			}
		}
		setTransitFrom(readString(paramXmlElement, "transitFrom",
				this.transitFrom));
		setTransitTo(readString(paramXmlElement, "transitTo", this.transitTo));
		// Unlike the other attributes, these two read with a null default. A missing attribute
		// therefore replaces the constructor's DefaultsProvider value with null instead of keeping
		// it.
		setPmAuthor(readString(paramXmlElement, "pmAuthor",
				(String) null));
		setPmCreateDateTime(readString(paramXmlElement,
				"pmCreateDateTime", (String) null));
		setPmLastModified(readString(paramXmlElement, "pmLastModified",
				this.pmLastModified));
		setUserID(readString(paramXmlElement, "userID",
				this.userID));
		setUserIDLastNumericValue(readInt(paramXmlElement,
				"userIDLastNumericValue", this.userIDLastNumericValue));
		setExpression(readString(paramXmlElement, "expression",
				this.expression));
	}

	/**
	 * Each Pm element is applied only when it is read back as non-null, so an absent element never
	 * clears a value already set.
	 */
	@Override
	protected void loadExtras(XmlElement paramXmlElement, ReadContext paramXmlReader, ReadOptions paramReadOptions)
			throws IOException, ParseException {
		super.loadExtras(paramXmlElement, paramXmlReader, paramReadOptions);
		PmStatus localPmStatus = (PmStatus) readChild(paramXmlElement,
				paramXmlReader, "pmStatus", this.pmStatus, false,
				paramReadOptions);
		if (localPmStatus != null) {
			setPmStatus(localPmStatus);
		}
		PmDifficulty localPmDifficulty = (PmDifficulty) readChild(
				paramXmlElement, paramXmlReader, "pmDifficulty",
				this.pmDifficulty, false, paramReadOptions);
		if (localPmDifficulty != null) {
			setPmDifficulty(localPmDifficulty);
		}
		PmPriority localPmPriority = (PmPriority) readChild(
				paramXmlElement, paramXmlReader, "pmPriority",
				this.pmPriority, false, paramReadOptions);
		if (localPmPriority != null) {
			setPmPriority(localPmPriority);
		}
		PmVersion localPmVersion = (PmVersion) readChild(
				paramXmlElement, paramXmlReader, "pmVersion",
				this.pmVersion, false, paramReadOptions);
		if (localPmVersion != null) {
			setPmVersion(localPmVersion);
		}
		PmIteration localPmIteration = (PmIteration) readChild(
				paramXmlElement, paramXmlReader, "pmIteration",
				this.pmIteration, false, paramReadOptions);
		if (localPmIteration != null) {
			setPmIteration(localPmIteration);
		}
		PmPhase localPmPhase = (PmPhase) readChild(paramXmlElement,
				paramXmlReader, "pmPhase", this.pmPhase, false, paramReadOptions);
		if (localPmPhase != null) {
			setPmPhase(localPmPhase);
		}
		PmDiscipline localPmDiscipline = (PmDiscipline) readChild(
				paramXmlElement, paramXmlReader, "pmDiscipline",
				this.pmDiscipline, false, paramReadOptions);
		if (localPmDiscipline != null) {
			setPmDiscipline(localPmDiscipline);
		}
	}

	@Override
	public boolean setIntProperty(String paramString, int paramInt) {
		if ("qualityScore".equals(paramString)) {
			setQualityScore(paramInt);
			return true;
		}
		if ("userIDLastNumericValue".equals(paramString)) {
			setUserIDLastNumericValue(paramInt);
			return true;
		}
		return super.setIntProperty(paramString, paramInt);
	}

	@Override
	public int getIntProperty(String paramString) {
		if ("qualityScore".equals(paramString)) {
			return getQualityScore();
		}
		if ("userIDLastNumericValue".equals(paramString)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(paramString);
	}

	/**
	 * Here and in setStringProperty, "documentation" maps to the plain text; the HTML form goes
	 * through setStringPropertyC and getStringPropertyFlag. qualityScore yields "-1" when unset.
	 */
	@Override
	public String getPropertyValue(String paramString) {
		if ("qualityScore".equals(paramString)) {
			return String.valueOf(getQualityScore());
		}
		if ("qualityReason".equals(paramString)) {
			return getQualityReason();
		}
		if ("documentation".equals(paramString)) {
			return getDocumentationPlain();
		}
		if ("transitFrom".equals(paramString)) {
			return getTransitFrom();
		}
		if ("transitTo".equals(paramString)) {
			return getTransitTo();
		}
		if ("pmAuthor".equals(paramString)) {
			return getPmAuthor();
		}
		if ("pmCreateDateTime".equals(paramString)) {
			return getPmCreateDateTime();
		}
		if ("pmLastModified".equals(paramString)) {
			return getPmLastModified();
		}
		if ("userID".equals(paramString)) {
			return getUserID();
		}
		if ("userIDLastNumericValue".equals(paramString)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		if ("expression".equals(paramString)) {
			return getExpression();
		}
		return super.getPropertyValue(paramString);
	}

	@Override
	public boolean setStringProperty(String paramString1, String paramString2) {
		if ("qualityReason".equals(paramString1)) {
			setQualityReason(paramString2);
			return true;
		}
		if ("documentation".equals(paramString1)) {
			setDocumentationPlain(paramString2);
			return true;
		}
		if ("transitFrom".equals(paramString1)) {
			setTransitFrom(paramString2);
			return true;
		}
		if ("transitTo".equals(paramString1)) {
			setTransitTo(paramString2);
			return true;
		}
		if ("pmAuthor".equals(paramString1)) {
			setPmAuthor(paramString2);
			return true;
		}
		if ("pmCreateDateTime".equals(paramString1)) {
			setPmCreateDateTime(paramString2);
			return true;
		}
		if ("pmLastModified".equals(paramString1)) {
			setPmLastModified(paramString2);
			return true;
		}
		if ("userID".equals(paramString1)) {
			setUserID(paramString2);
			return true;
		}
		if ("expression".equals(paramString1)) {
			setExpression(paramString2);
			return true;
		}
		return super.setStringProperty(paramString1, paramString2);
	}

	/**
	 * The cast throws ClassCastException unless the reference is an ElementList. The argument is
	 * wrapped in a new typed list that becomes owned by this element; null clears the list.
	 */
	@Override
	public boolean setCollectionProperty(String paramString, ElementReference paramElementReference) {
		if ("comments".equals(paramString)) {
			setComments(paramElementReference == null ? null
					: new CommentList((ElementList3) paramElementReference));
			return true;
		}
		if ("voices".equals(paramString)) {
			setVoices(paramElementReference == null ? null : new VoiceList(
					(ElementList3) paramElementReference));
			return true;
		}
		if ("references".equals(paramString)) {
			setReferences(paramElementReference == null ? null
					: new ReferenceList((ElementList3) paramElementReference));
			return true;
		}
		return super.setCollectionProperty(paramString, paramElementReference);
	}

	@Override
	public ElementReference getCollectionProperty(String paramString) {
		if ("comments".equals(paramString)) {
			return getComments();
		}
		if ("voices".equals(paramString)) {
			return getVoices();
		}
		if ("references".equals(paramString)) {
			return getReferences();
		}
		return super.getCollectionProperty(paramString);
	}

	/**
	 * Replaces the whole list, exactly as setCollectionProperty does; nothing is appended to the
	 * existing list.
	 */
	@Override
	public boolean addCollectionProperty(String paramString, ElementReference paramElementReference) {
		if ("comments".equals(paramString)) {
			setComments(paramElementReference == null ? null
					: new CommentList((ElementList3) paramElementReference));
			return true;
		}
		if ("voices".equals(paramString)) {
			setVoices(paramElementReference == null ? null : new VoiceList(
					(ElementList3) paramElementReference));
			return true;
		}
		if ("references".equals(paramString)) {
			setReferences(paramElementReference == null ? null
					: new ReferenceList((ElementList3) paramElementReference));
			return true;
		}
		return super.addCollectionProperty(paramString, paramElementReference);
	}

	@Override
	public ElementReference getListProperty(String paramString) {
		if ("comments".equals(paramString)) {
			return getComments();
		}
		if ("voices".equals(paramString)) {
			return getVoices();
		}
		if ("references".equals(paramString)) {
			return getReferences();
		}
		return super.getListProperty(paramString);
	}

	/**
	 * Only records the list holder later handed to the list property descriptors; the lists
	 * themselves are not touched.
	 */
	@Override
	public void onChange(String paramString, ElementFactory5 paramListHolder) {
		if ("comments".equals(paramString)) {
			this.commentsSource = paramListHolder;
			return;
		}
		if ("voices".equals(paramString)) {
			this.voicesSource = paramListHolder;
			return;
		}
		if ("references".equals(paramString)) {
			this.referencesSource = paramListHolder;
			return;
		}
		super.onChange(paramString, paramListHolder);
	}

	/**
	 * True as soon as any element of references, voices or comments reports isOwnedByDiagram; the
	 * superclass is consulted only when none does. Every element must be a ModelElement35, or the
	 * cast throws.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (this.references != null) {
			Iterator localIterator = this.references.iterator();
			while (localIterator.hasNext()) {
				if (((ModelElement35) localIterator.next())
						.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voices != null) {
			Iterator localIterator = this.voices.iterator();
			while (localIterator.hasNext()) {
				if (((ModelElement35) localIterator.next())
						.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.comments != null) {
			Iterator localIterator = this.comments.iterator();
			while (localIterator.hasNext()) {
				if (((ModelElement35) localIterator.next())
						.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Sets the HTML form. The generic setStringProperty sets the plain form instead.
	 */
	@Override
	public boolean setStringPropertyB(String paramString1, String paramString2) {
		if ("documentation".equals(paramString1)) {
			setDocumentation(paramString2);
			return true;
		}
		return super.setStringPropertyB(paramString1, paramString2);
	}

	@Override
	public String getStringPropertyFlag(String paramString, boolean paramBoolean) {
		if ("documentation".equals(paramString)) {
			return getDocumentation(paramBoolean);
		}
		return super.getStringPropertyFlag(paramString, paramBoolean);
	}

	/**
	 * Each branch casts to the property's own type, so a node of another type throws
	 * ClassCastException; null clears the property.
	 */
	@Override
	public boolean setElementProperty(String paramString, ModelNode2 paramModelNode2) {
		if ("pmStatus".equals(paramString)) {
			setPmStatus((PmStatus) paramModelNode2);
			return true;
		}
		if ("pmDifficulty".equals(paramString)) {
			setPmDifficulty((PmDifficulty) paramModelNode2);
			return true;
		}
		if ("pmPriority".equals(paramString)) {
			setPmPriority((PmPriority) paramModelNode2);
			return true;
		}
		if ("pmVersion".equals(paramString)) {
			setPmVersion((PmVersion) paramModelNode2);
			return true;
		}
		if ("pmIteration".equals(paramString)) {
			setPmIteration((PmIteration) paramModelNode2);
			return true;
		}
		if ("pmPhase".equals(paramString)) {
			setPmPhase((PmPhase) paramModelNode2);
			return true;
		}
		if ("pmDiscipline".equals(paramString)) {
			setPmDiscipline((PmDiscipline) paramModelNode2);
			return true;
		}
		return super.setElementProperty(paramString, paramModelNode2);
	}

	@Override
	public ModelNode2 getElementProperty(String paramString) {
		if ("pmStatus".equals(paramString)) {
			return getPmStatus();
		}
		if ("pmDifficulty".equals(paramString)) {
			return getPmDifficulty();
		}
		if ("pmPriority".equals(paramString)) {
			return getPmPriority();
		}
		if ("pmVersion".equals(paramString)) {
			return getPmVersion();
		}
		if ("pmIteration".equals(paramString)) {
			return getPmIteration();
		}
		if ("pmPhase".equals(paramString)) {
			return getPmPhase();
		}
		if ("pmDiscipline".equals(paramString)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(paramString);
	}

	/**
	 * Null-safe comparison: null against null and equal strings both return early without firing
	 * anything.
	 */
	public void setQualityReason(String paramString) {
		if ((this.qualityReason == paramString)
				|| ((this.qualityReason != null) && (this.qualityReason
						.equals(paramString))))
			return;
		String str = this.qualityReason;
		this.qualityReason = paramString;
		commitChange();
		fireChange("qualityReason", str, paramString);
		registerChange();
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * Always commits, fires and registers. Use the two-argument form with false to install a list
	 * silently.
	 */
	public void setComments(CommentList paramCommentList) {
		setComments(paramCommentList, true);
	}

	/**
	 * Never returns null. It creates and installs an empty list without firing a change, and the
	 * field then stays non-null, which affects saving and isLocalOnly.
	 */
	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Order matters. The field is switched first, then the old list's elements lose the adapter
	 * and the old list is released, and only then do the new elements gain it. Passing false skips
	 * commit, fire and register.
	 */
	public void setComments(CommentList paramCommentList, boolean paramBoolean) {
		CommentList localCommentList = this.comments;
		this.comments = paramCommentList;
		int k;
		if (localCommentList != null) {
			if (this.commentsAdapter != null) {
				ModelNode2[] arrayOfModelNode = localCommentList.getElements();
				int j = arrayOfModelNode == null ? 0 : arrayOfModelNode.length;
				for (k = 0; k < j; k++) {
					arrayOfModelNode[k].removeReferencedBy(this.commentsAdapter);
				}
			}
			localCommentList.release();
		}
		if (paramCommentList != null) {
			ModelNode2[] arrayOfModelNode = paramCommentList.getElements();
			int j = arrayOfModelNode == null ? 0 : arrayOfModelNode.length;
			// The adapter is created only when there is an element to attach it to, so an empty
			// list leaves it null.
			if ((j > 0) && (this.commentsAdapter == null)) {
				this.commentsAdapter = getReferenceProperty("comments");
			}
			for (k = 0; k < j; k++) {
				arrayOfModelNode[k].addReferencedBy(this.commentsAdapter);
				ChangeTracker localChangeTracker = arrayOfModelNode[k]
						.getChangeTracker();
				if (localChangeTracker != null) {
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] arrayOfSubscription = null;
					try {
						// Subscriptions are captured before register so the finally block can put
						// them back even if register or setChangeTracker throws. If
						// getSubscriptions itself throws, there is nothing to restore.
						arrayOfSubscription = arrayOfModelNode[k]
								.getModelViewArray();
						localChangeTracker.track(arrayOfModelNode[k], false);
						arrayOfModelNode[k].setChangeTracker(localChangeTracker);
					} finally {
						if (arrayOfSubscription != null) {
							arrayOfModelNode[k].clearViewsNoCheck();
							for (int m = 0; m < arrayOfSubscription.length; m++) {
								arrayOfModelNode[k]
										.addModelView(arrayOfSubscription[m]);
							}
						}
					}
				}
			}
			// Ownership is claimed only after every element has been wired.
			paramCommentList.attach(this, "comments", true);
		} else {
			// Dropping the adapter means a later non-empty list gets a fresh one from
			// getChangeListener.
			this.commentsAdapter = null;
		}
		if (paramBoolean) {
			commitChange();
			fireChange("comments", localCommentList, paramCommentList);
			registerChange();
		}
	}

	/**
	 * With false, returns the field as it is, possibly null. With true, a missing list is created
	 * with firing turned off, so a read makes no commit, fire or register.
	 */
	protected CommentList getOrCreateComments(boolean paramBoolean) {
		if ((paramBoolean) && (this.comments == null)) {
			setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * Fires under "documentation" and then always fires htmlDocumentation from false to true,
	 * whatever the new content is.
	 */
	public void setDocumentation(String paramString) {
		if ((this.documentation == paramString)
				|| ((this.documentation != null) && (this.documentation
						.equals(paramString))))
			return;
		String str = this.documentation;
		this.documentation = paramString;
		commitChange();
		fireChange("documentation", str, paramString);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * A non-null HTML value wins regardless of the flag. Otherwise the plain text is returned,
	 * converted to HTML when the flag is true.
	 */
	public String getDocumentation(boolean paramBoolean) {
		if (this.documentation != null) {
			return this.documentation;
		}
		if (paramBoolean) {
			return TextUtils.toHtml(this.documentationPlain);
		}
		return this.documentationPlain;
	}

	/**
	 * Fires the same "documentation" property name as setDocumentation, so listeners cannot tell
	 * from the name alone which form changed.
	 */
	public void setDocumentationPlain(String paramString) {
		if ((this.documentationPlain == paramString)
				|| ((this.documentationPlain != null) && (this.documentationPlain
						.equals(paramString))))
			return;
		String str = this.documentationPlain;
		this.documentationPlain = paramString;
		commitChange();
		fireChange("documentation", str, paramString);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	/**
	 * Same scheme as setComments(CommentList).
	 */
	public void setVoices(VoiceList paramVoiceList) {
		setVoices(paramVoiceList, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps and order as the comments variant: switch the field, detach and release the old
	 * list, wire the new elements, then claim ownership.
	 */
	public void setVoices(VoiceList paramVoiceList, boolean paramBoolean) {
		VoiceList localVoiceList = this.voices;
		this.voices = paramVoiceList;
		int k;
		if (localVoiceList != null) {
			if (this.voicesAdapter != null) {
				ModelNode2[] arrayOfModelNode = localVoiceList.getElements();
				int j = arrayOfModelNode == null ? 0 : arrayOfModelNode.length;
				for (k = 0; k < j; k++) {
					arrayOfModelNode[k].removeReferencedBy(this.voicesAdapter);
				}
			}
			localVoiceList.release();
		}
		if (paramVoiceList != null) {
			ModelNode2[] arrayOfModelNode = paramVoiceList.getElements();
			int j = arrayOfModelNode == null ? 0 : arrayOfModelNode.length;
			if ((j > 0) && (this.voicesAdapter == null)) {
				this.voicesAdapter = getReferenceProperty("voices");
			}
			for (k = 0; k < j; k++) {
				arrayOfModelNode[k].addReferencedBy(this.voicesAdapter);
				ChangeTracker localChangeTracker = arrayOfModelNode[k]
						.getChangeTracker();
				if (localChangeTracker != null) {
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] arrayOfSubscription = null;
					try {
						arrayOfSubscription = arrayOfModelNode[k]
								.getModelViewArray();
						localChangeTracker.track(arrayOfModelNode[k], false);
						arrayOfModelNode[k].setChangeTracker(localChangeTracker);
					} finally {
						if (arrayOfSubscription != null) {
							arrayOfModelNode[k].clearViewsNoCheck();
							for (int m = 0; m < arrayOfSubscription.length; m++) {
								arrayOfModelNode[k]
										.addModelView(arrayOfSubscription[m]);
							}
						}
					}
				}
			}
			paramVoiceList.attach(this, "voices", true);
		} else {
			this.voicesAdapter = null;
		}
		if (paramBoolean) {
			commitChange();
			fireChange("voices", localVoiceList, paramVoiceList);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as getOrCreateComments, with firing turned off.
	 */
	protected VoiceList getOrCreateVoices(boolean paramBoolean) {
		if ((paramBoolean) && (this.voices == null)) {
			setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	/**
	 * Same scheme as setComments(CommentList).
	 */
	public void setReferences(ReferenceList paramReferenceList) {
		setReferences(paramReferenceList, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps and order as the comments variant: switch the field, detach and release the old
	 * list, wire the new elements, then claim ownership.
	 */
	public void setReferences(ReferenceList paramReferenceList,
			boolean paramBoolean) {
		ReferenceList localReferenceList = this.references;
		this.references = paramReferenceList;
		int k;
		if (localReferenceList != null) {
			if (this.referencesAdapter != null) {
				ModelNode2[] arrayOfModelNode = localReferenceList.getElements();
				int j = arrayOfModelNode == null ? 0 : arrayOfModelNode.length;
				for (k = 0; k < j; k++) {
					arrayOfModelNode[k].removeReferencedBy(this.referencesAdapter);
				}
			}
			localReferenceList.release();
		}
		if (paramReferenceList != null) {
			ModelNode2[] arrayOfModelNode = paramReferenceList.getElements();
			int j = arrayOfModelNode == null ? 0 : arrayOfModelNode.length;
			if ((j > 0) && (this.referencesAdapter == null)) {
				this.referencesAdapter = getReferenceProperty("references");
			}
			for (k = 0; k < j; k++) {
				arrayOfModelNode[k].addReferencedBy(this.referencesAdapter);
				ChangeTracker localChangeTracker = arrayOfModelNode[k]
						.getChangeTracker();
				if (localChangeTracker != null) {
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] arrayOfSubscription = null;
					try {
						arrayOfSubscription = arrayOfModelNode[k]
								.getModelViewArray();
						localChangeTracker.track(arrayOfModelNode[k], false);
						arrayOfModelNode[k].setChangeTracker(localChangeTracker);
					} finally {
						if (arrayOfSubscription != null) {
							arrayOfModelNode[k].clearViewsNoCheck();
							for (int m = 0; m < arrayOfSubscription.length; m++) {
								arrayOfModelNode[k]
										.addModelView(arrayOfSubscription[m]);
							}
						}
					}
				}
			}
			paramReferenceList.attach(this, "references", true);
		} else {
			this.referencesAdapter = null;
		}
		if (paramBoolean) {
			commitChange();
			fireChange("references", localReferenceList, paramReferenceList);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as getOrCreateComments, with firing turned off.
	 */
	protected ReferenceList getOrCreateReferences(boolean paramBoolean) {
		if ((paramBoolean) && (this.references == null)) {
			setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	public void setTransitFrom(String paramString) {
		if ((this.transitFrom == paramString)
				|| ((this.transitFrom != null) && (this.transitFrom
						.equals(paramString))))
			return;
		String str = this.transitFrom;
		this.transitFrom = paramString;
		commitChange();
		fireChange("transitFrom", str, paramString);
		registerChange();
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String paramString) {
		if ((this.transitTo == paramString)
				|| ((this.transitTo != null) && (this.transitTo
						.equals(paramString))))
			return;
		String str = this.transitTo;
		this.transitTo = paramString;
		commitChange();
		fireChange("transitTo", str, paramString);
		registerChange();
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by identity, so an equal but distinct instance still counts as a change. Listeners
	 * are notified before the adapter moves from the old value to the new one.
	 */
	public void setPmStatus(PmStatus paramPmStatus) {
		if (this.pmStatus == paramPmStatus)
			return;
		PmStatus localPmStatus = this.pmStatus;
		this.pmStatus = paramPmStatus;
		commitChange();
		fireChange("pmStatus", localPmStatus, paramPmStatus);
		registerChange();
		if (localPmStatus != null) {
			localPmStatus.removeReferencedBy(this.pmStatusAdapter);
		}
		if (paramPmStatus != null) {
			if (this.pmStatusAdapter == null) {
				this.pmStatusAdapter = new PmListener(this, "pmStatus");
			}
			paramPmStatus.addReferencedBy(this.pmStatusAdapter);
		} else {
			// With the value cleared, the adapter is dropped; the next non-null value gets a new
			// PmListener.
			this.pmStatusAdapter = null;
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty paramPmDifficulty) {
		if (this.pmDifficulty == paramPmDifficulty)
			return;
		PmDifficulty localPmDifficulty = this.pmDifficulty;
		this.pmDifficulty = paramPmDifficulty;
		commitChange();
		fireChange("pmDifficulty", localPmDifficulty, paramPmDifficulty);
		registerChange();
		if (localPmDifficulty != null) {
			localPmDifficulty.removeReferencedBy(this.pmDifficultyAdapter);
		}
		if (paramPmDifficulty != null) {
			if (this.pmDifficultyAdapter == null) {
				this.pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
			}
			paramPmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
		} else {
			this.pmDifficultyAdapter = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority paramPmPriority) {
		if (this.pmPriority == paramPmPriority)
			return;
		PmPriority localPmPriority = this.pmPriority;
		this.pmPriority = paramPmPriority;
		commitChange();
		fireChange("pmPriority", localPmPriority, paramPmPriority);
		registerChange();
		if (localPmPriority != null) {
			localPmPriority.removeReferencedBy(this.pmPriorityAdapter);
		}
		if (paramPmPriority != null) {
			if (this.pmPriorityAdapter == null) {
				this.pmPriorityAdapter = new PmListener(this, "pmPriority");
			}
			paramPmPriority.addReferencedBy(this.pmPriorityAdapter);
		} else {
			this.pmPriorityAdapter = null;
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion paramPmVersion) {
		if (this.pmVersion == paramPmVersion)
			return;
		PmVersion localPmVersion = this.pmVersion;
		this.pmVersion = paramPmVersion;
		commitChange();
		fireChange("pmVersion", localPmVersion, paramPmVersion);
		registerChange();
		if (localPmVersion != null) {
			localPmVersion.removeReferencedBy(this.pmVersionAdapter);
		}
		if (paramPmVersion != null) {
			if (this.pmVersionAdapter == null) {
				this.pmVersionAdapter = new PmListener(this, "pmVersion");
			}
			paramPmVersion.addReferencedBy(this.pmVersionAdapter);
		} else {
			this.pmVersionAdapter = null;
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration paramPmIteration) {
		if (this.pmIteration == paramPmIteration)
			return;
		PmIteration localPmIteration = this.pmIteration;
		this.pmIteration = paramPmIteration;
		commitChange();
		fireChange("pmIteration", localPmIteration, paramPmIteration);
		registerChange();
		if (localPmIteration != null) {
			localPmIteration.removeReferencedBy(this.pmIterationAdapter);
		}
		if (paramPmIteration != null) {
			if (this.pmIterationAdapter == null) {
				this.pmIterationAdapter = new PmListener(this, "pmIteration");
			}
			paramPmIteration.addReferencedBy(this.pmIterationAdapter);
		} else {
			this.pmIterationAdapter = null;
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase paramPmPhase) {
		if (this.pmPhase == paramPmPhase)
			return;
		PmPhase localPmPhase = this.pmPhase;
		this.pmPhase = paramPmPhase;
		commitChange();
		fireChange("pmPhase", localPmPhase, paramPmPhase);
		registerChange();
		if (localPmPhase != null) {
			localPmPhase.removeReferencedBy(this.pmPhaseAdapter);
		}
		if (paramPmPhase != null) {
			if (this.pmPhaseAdapter == null) {
				this.pmPhaseAdapter = new PmListener(this, "pmPhase");
			}
			paramPmPhase.addReferencedBy(this.pmPhaseAdapter);
		} else {
			this.pmPhaseAdapter = null;
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline paramPmDiscipline) {
		if (this.pmDiscipline == paramPmDiscipline)
			return;
		PmDiscipline localPmDiscipline = this.pmDiscipline;
		this.pmDiscipline = paramPmDiscipline;
		commitChange();
		fireChange("pmDiscipline", localPmDiscipline, paramPmDiscipline);
		registerChange();
		if (localPmDiscipline != null) {
			localPmDiscipline.removeReferencedBy(this.pmDisciplineAdapter);
		}
		if (paramPmDiscipline != null) {
			if (this.pmDisciplineAdapter == null) {
				this.pmDisciplineAdapter = new PmListener(this,
						"pmDiscipline");
			}
			paramPmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
		} else {
			this.pmDisciplineAdapter = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	public void setPmAuthor(String paramString) {
		if ((this.pmAuthor == paramString)
				|| ((this.pmAuthor != null) && (this.pmAuthor
						.equals(paramString))))
			return;
		String str = this.pmAuthor;
		this.pmAuthor = paramString;
		commitChange();
		fireChange("pmAuthor", str, paramString);
		registerChange();
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String paramString) {
		if ((this.pmCreateDateTime == paramString)
				|| ((this.pmCreateDateTime != null) && (this.pmCreateDateTime
						.equals(paramString))))
			return;
		String str = this.pmCreateDateTime;
		this.pmCreateDateTime = paramString;
		commitChange();
		fireChange("pmCreateDateTime", str, paramString);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String paramString) {
		if ((this.pmLastModified == paramString)
				|| ((this.pmLastModified != null) && (this.pmLastModified
						.equals(paramString))))
			return;
		String str = this.pmLastModified;
		this.pmLastModified = paramString;
		commitChange();
		fireChange("pmLastModified", str, paramString);
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * Once the change is registered, ElementIdManager refreshes this element. An equal value
	 * returns early, so no refresh happens then.
	 */
	public void setUserID(String paramString) {
		if ((this.userID == paramString)
				|| ((this.userID != null) && (this.userID.equals(paramString))))
			return;
		String str = this.userID;
		this.userID = paramString;
		commitChange();
		fireChange("userID", str, paramString);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserID() {
		return this.userID;
	}

	public void setUserIDLastNumericValue(int paramInt) {
		if (this.userIDLastNumericValue != paramInt) {
			int i = this.userIDLastNumericValue;
			this.userIDLastNumericValue = paramInt;
			commitChange();
			fireIntChange("userIDLastNumericValue", i, paramInt);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	public void setExpression(String paramString) {
		if ((this.expression == paramString)
				|| ((this.expression != null) && (this.expression
						.equals(paramString))))
			return;
		String str = this.expression;
		this.expression = paramString;
		commitChange();
		fireChange("expression", str, paramString);
		registerChange();
	}

	public String getExpression() {
		return this.expression;
	}
}
