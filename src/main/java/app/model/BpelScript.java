/*
 * Holds the editable state of a script step in a process model and exposes it to the rest of the
 * model framework. Values move three ways: through typed getters and setters; through string-keyed
 * dispatch methods that map each key constant onto those setters and pass unknown keys to the
 * superclass; and through XML save and load. Saving writes only non-default values. Loading runs
 * loadChildren for scalars and owned lists, then loadExtras for single element references. Most
 * setters skip unchanged values, then call commitChange, fire an event and call registerChange in
 * that order. Owned lists and referenced elements link back to this element through listener
 * objects that the setters create, cache and drop.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class BpelScript extends ModelElement35 {
  /**
   * Each key is both the property id matched by the dispatch methods and the entry name passed to
   * the XML write and read helpers, so renaming one changes the saved format.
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
  public static final String userIDKey = "userID";
  public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
  public static final String partnerLinkKey = "partnerLink";
  public static final String operationKey = "operation";
  public static final String inputVariableKey = "inputVariable";
  public static final String outputVariableKey = "outputVariable";
  public static final String correlationsKey = "correlations";
  public static final String scriptKey = "script";
  public static final String scriptFormatKey = "scriptFormat";
	/**
	 * -1 is the unset value: buildSaveStateInner skips it, and the property descriptor is built
	 * with -1 as its trailing argument.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Stays null until a setter, a load or a getter installs a list; getComments creates an empty
	 * one lazily. The listener is the back-reference registered on each element of the list, and
	 * the factory arrives through onChange for use by getProperty.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsFactory;
	/**
	 * HTML form of the documentation; when null, getDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Plain text form; the empty string is its starting value and the only value
	 * buildSaveStateInner leaves out.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesFactory;
	/**
	 * Same lifecycle as comments: lazily created list, cached listener, factory supplied through
	 * onChange.
	 */
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesFactory;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each single reference below has its own listener, created when a value is set and cleared
	 * when it is set to null, so the same object is later passed to removeReferencedBy.
	 */
	private PmStatus pmStatus = null;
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
	 * Filled from DefaultsProvider when the element is constructed; this and pmCreateDateTime are
	 * written on every save, even when null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 means unset; saving skips it.
	 */
	private int userIDLastNumericValue = 0;
	/**
	 * setPartnerLink accepts only nodes whose type name is BPELPartnerLink or BPPool; operation
	 * likewise accepts only BPELOperation or WSDLOperation.
	 */
	private ModelNode2 partnerLink = null;
	private ChangeListener2 partnerLinkListener;
	private ModelNode2 operation = null;
	private ChangeListener2 operationListener;
	/**
	 * Typed Variable references, each with its own listener; both are offered through an
	 * EnumPropertyDescriptor restricted to BPELVariable.
	 */
	private Variable inputVariable = null;
	private ChangeListener2 inputVariableListener;
	private Variable outputVariable = null;
	private ChangeListener2 outputVariableListener;
	/**
	 * Same lifecycle as the other lists; correlations are the first list isLocalOnly scans.
	 */
	private CorrelationList correlations = null;
	private ChangeListener2 correlationsListener;
	private ElementFactory5 correlationsFactory;
	/**
	 * Script text and its format are independent strings starting at null; neither setter looks at
	 * the other field.
	 */
	private String script = null;
	private String scriptFormat = null;
	/**
	 * Tags the new element with the meta value "Script" once the superclass has set up its type.
	 */
	public BpelScript(ElementType elementType) {
		super(elementType);
		setMetaValue("Script");
	}
	/**
	 * Does nothing when the value is unchanged. Otherwise the field is assigned before
	 * commitChange, so listeners reached by fireIntChange see the new value; for example, changing
	 * 3 to 5 fires (3, 5).
	 */
	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(qualityScoreKey, oldValue, value);
			registerChange();
		}
	}
	public int getQualityScore() {
		return qualityScore;
	}
	/**
	 * Builds a new descriptor on every call. For scalars the trailing argument matches the field's
	 * initial value (-1, 0, null or the DefaultsProvider value). Reference descriptors get the
	 * accepted type names, which for partnerLink and operation mirror the setter checks. Lists get
	 * their element type plus the factory stored by onChange, which is null until onChange has run
	 * for that key.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		if (qualityScoreKey.equals(propertyName)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		} else if (qualityReasonKey.equals(propertyName)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		} else if (commentsKey.equals(propertyName)) {
			return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsFactory);
		} else if (documentationKey.equals(propertyName)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		} else if (voicesKey.equals(propertyName)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesFactory);
		} else if (referencesKey.equals(propertyName)) {
			return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesFactory);
		} else if (transitFromKey.equals(propertyName)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		} else if (transitToKey.equals(propertyName)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		} else if (pmStatusKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
		} else if (pmDifficultyKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		} else if (pmPriorityKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
		} else if (pmVersionKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
		} else if (pmIterationKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
		} else if (pmPhaseKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
		} else if (pmDisciplineKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
		} else if (pmAuthorKey.equals(propertyName)) {
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (pmCreateDateTimeKey.equals(propertyName)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (pmLastModifiedKey.equals(propertyName)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		} else if (userIDKey.equals(propertyName)) {
			return new StringProperty(this, userIDKey, "User ID", true, null);
		} else if (userIDLastNumericValueKey.equals(propertyName)) {
			return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		} else if (partnerLinkKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, partnerLinkKey, "Partner Link", true, new String[]{"BPELPartnerLink", "BPPool"});
		} else if (operationKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, operationKey, "Operation", true, new String[]{"BPELOperation", "WSDLOperation"});
		} else if (inputVariableKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, inputVariableKey, "Input Variable", true, new String[]{"BPELVariable"});
		} else if (outputVariableKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, outputVariableKey, "Output Variable", true, new String[]{"BPELVariable"});
		} else if (correlationsKey.equals(propertyName)) {
			return new ElementCommand(this, correlationsKey, "Correlations", true, new String[]{"BPELCorrelation"}, correlationsFactory);
		} else if (scriptKey.equals(propertyName)) {
			return new StringProperty(this, scriptKey, "Script", true, null);
		} else if (scriptFormatKey.equals(propertyName)) {
			return new StringProperty(this, scriptFormatKey, "Script Format", true, null);

		} else return super.getProperty(propertyName);
	}
	/**
	 * Lazily creates one CollectionListener per list key and caches it in the field. Every caller,
	 * including the list setters, gets the same instance, so later removeReferencedBy calls match
	 * earlier addReferencedBy calls. Other keys go to the superclass.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		if (commentsKey.equals(propertyName)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, commentsKey);
			return commentsListener;
		} else if (voicesKey.equals(propertyName)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, voicesKey);
			return voicesListener;
		} else if (referencesKey.equals(propertyName)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, referencesKey);
			return referencesListener;
		} else if (correlationsKey.equals(propertyName)) {
			if (correlationsListener == null)
				correlationsListener = new CollectionListener(this, correlationsKey);
			return correlationsListener;
		} else return super.getReferenceProperty(propertyName);
	}
	/**
	 * Starts from the superclass element and appends this class's entries in a fixed order. Lists
	 * are written with a trailing true and single element references with false. Scalars are
	 * written only when they differ from their initial value, except pmAuthor and
	 * pmCreateDateTime, which are always written.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		XmlElement e = super.buildSaveStateInner(ctx);
			if (qualityScore != -1) writeInt(e, qualityScoreKey, qualityScore);
			if (qualityReason != null) writeString(e, qualityReasonKey, qualityReason);
			if (comments != null) writeChild(e, ctx, commentsKey, comments, true);
			if (documentation != null) writeString(e, documentationKey, documentation);
			// Unlike the other fields, the plain documentation is skipped only when it equals "",
			// so a null value is still passed to writeString under the name documentation_plain.
			if (documentationPlain == null || !documentationPlain.equals("")) writeString(e, "documentation_plain", documentationPlain);
			if (voices != null) writeChild(e, ctx, voicesKey, voices, true);
			if (references != null) writeChild(e, ctx, referencesKey, references, true);
			if (transitFrom != null) writeString(e, transitFromKey, transitFrom);
			if (transitTo != null) writeString(e, transitToKey, transitTo);
			if (pmStatus != null) writeChild(e, ctx, pmStatusKey, pmStatus, false);
			if (pmDifficulty != null) writeChild(e, ctx, pmDifficultyKey, pmDifficulty, false);
			if (pmPriority != null) writeChild(e, ctx, pmPriorityKey, pmPriority, false);
			if (pmVersion != null) writeChild(e, ctx, pmVersionKey, pmVersion, false);
			if (pmIteration != null) writeChild(e, ctx, pmIterationKey, pmIteration, false);
			if (pmPhase != null) writeChild(e, ctx, pmPhaseKey, pmPhase, false);
			if (pmDiscipline != null) writeChild(e, ctx, pmDisciplineKey, pmDiscipline, false);
			writeString(e, pmAuthorKey, pmAuthor);
			writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
			if (pmLastModified != null) writeString(e, pmLastModifiedKey, pmLastModified);
			if (userID != null) writeString(e, userIDKey, userID);
			if (userIDLastNumericValue != 0) writeInt(e, userIDLastNumericValueKey, userIDLastNumericValue);
			if (partnerLink != null) writeChild(e, ctx, partnerLinkKey, partnerLink, false);
			if (operation != null) writeChild(e, ctx, operationKey, operation, false);
			if (inputVariable != null) writeChild(e, ctx, inputVariableKey, inputVariable, false);
			if (outputVariable != null) writeChild(e, ctx, outputVariableKey, outputVariable, false);
			if (correlations != null) writeChild(e, ctx, correlationsKey, correlations, true);
			if (script != null) writeString(e, scriptKey, script);
			if (scriptFormat != null) writeString(e, scriptFormatKey, scriptFormat);
		return e;
	}
	/**
	 * Runs after the superclass and reads scalars and owned lists. Scalars pass the current field
	 * as the fallback argument and go through the public setters, so each loaded value that
	 * differs fires a change event just like an edit.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext ctx, ReadOptions opt) throws IOException, ParseException {
		super.loadChildren(xml, ctx, opt);
		setQualityScore(readInt(xml, qualityScoreKey, qualityScore));
		setQualityReason(readString(xml, qualityReasonKey, qualityReason));
	{
			// A null result clears the list. Otherwise an empty list is installed first and the
			// nodes are added through the field afterward, so the listener loop in setComments
			// runs zero times for them.
			ModelNode2[] temp = readChildren(xml, ctx, commentsKey, (ModelNode2[]) null, true, opt);
			if (temp == null)
				setComments((CommentList) null);
			else {
				int size = temp.length;
				setComments(new CommentList());
				for (int i = 0; i < size; i++) {
					comments.add(temp[i]);
				}
			}
		}
		// HTML and plain forms are read separately; getDocumentation prefers the HTML form
		// whenever it is non-null.
		setDocumentation(readString(xml, documentationKey, documentation));
		setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
	{
			// Same two-step pattern as comments: null clears, otherwise an empty list is set and
			// then filled directly.
			ModelNode2[] temp = readChildren(xml, ctx, voicesKey, (ModelNode2[]) null, true, opt);
			if (temp == null)
				setVoices((VoiceList) null);
			else {
				int size = temp.length;
				setVoices(new VoiceList());
				for (int i = 0; i < size; i++) {
					voices.add(temp[i]);
				}
			}
		}
	{
			ModelNode2[] temp = readChildren(xml, ctx, referencesKey, (ModelNode2[]) null, true, opt);
			if (temp == null)
				setReferences((ReferenceList) null);
			else {
				int size = temp.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < size; i++) {
					references.add(temp[i]);
				}
			}
		}
		setTransitFrom(readString(xml, transitFromKey, transitFrom));
		setTransitTo(readString(xml, transitToKey, transitTo));
		// These two pass null rather than the current field as the fallback argument, unlike every
		// other scalar read here.
		setPmAuthor(readString(xml, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(xml, pmLastModifiedKey, pmLastModified));
		setUserID(readString(xml, userIDKey, userID));
		setUserIDLastNumericValue(readInt(xml, userIDLastNumericValueKey, userIDLastNumericValue));
	{
			// Correlations follow the same null-or-fill pattern as the other lists.
			ModelNode2[] temp = readChildren(xml, ctx, correlationsKey, (ModelNode2[]) null, true, opt);
			if (temp == null)
				setCorrelations((CorrelationList) null);
			else {
				int size = temp.length;
				setCorrelations(new CorrelationList());
				for (int i = 0; i < size; i++) {
					correlations.add(temp[i]);
				}
			}
		}
		setScript(readString(xml, scriptKey, script));
		setScriptFormat(readString(xml, scriptFormatKey, scriptFormat));
	}
	/**
	 * Reads the single element references after the superclass pass. Each read gets the current
	 * value as fallback, and a null result is ignored, so this pass never clears a reference that
	 * is already set.
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext ctx, ReadOptions opt) throws IOException, ParseException {
		super.loadExtras(xml, ctx, opt);
		{
			// The result is cast to the field's type, so a child of another class raises
			// ClassCastException here.
			PmStatus value = (PmStatus) readChild(xml, ctx, pmStatusKey, pmStatus, false, opt);
			if (value != null) setPmStatus(value);
		}
		{
			PmDifficulty value = (PmDifficulty) readChild(xml, ctx, pmDifficultyKey, pmDifficulty, false, opt);
			if (value != null) setPmDifficulty(value);
		}
		{
			PmPriority value = (PmPriority) readChild(xml, ctx, pmPriorityKey, pmPriority, false, opt);
			if (value != null) setPmPriority(value);
		}
		{
			PmVersion value = (PmVersion) readChild(xml, ctx, pmVersionKey, pmVersion, false, opt);
			if (value != null) setPmVersion(value);
		}
		{
			PmIteration value = (PmIteration) readChild(xml, ctx, pmIterationKey, pmIteration, false, opt);
			if (value != null) setPmIteration(value);
		}
		{
			PmPhase value = (PmPhase) readChild(xml, ctx, pmPhaseKey, pmPhase, false, opt);
			if (value != null) setPmPhase(value);
		}
		{
			PmDiscipline value = (PmDiscipline) readChild(xml, ctx, pmDisciplineKey, pmDiscipline, false, opt);
			if (value != null) setPmDiscipline(value);
		}
		{
			// partnerLink and operation are not cast; their setters still reject nodes with other
			// type names.
			ModelNode2 value = readChild(xml, ctx, partnerLinkKey, partnerLink, false, opt);
			if (value != null) setPartnerLink(value);
		}
		{
			ModelNode2 value = readChild(xml, ctx, operationKey, operation, false, opt);
			if (value != null) setOperation(value);
		}
		{
			Variable value = (Variable) readChild(xml, ctx, inputVariableKey, inputVariable, false, opt);
			if (value != null) setInputVariable(value);
		}
		{
			Variable value = (Variable) readChild(xml, ctx, outputVariableKey, outputVariable, false, opt);
			if (value != null) setOutputVariable(value);
		}
	}
	/**
	 * Returns true when the key was handled here; the two int keys route to their setters, and
	 * everything else goes to the superclass.
	 */
	@Override
	public boolean setIntProperty(String id, int value) {
		if (qualityScoreKey.equals(id)) {
			setQualityScore(value);
			return true;
		} else if (userIDLastNumericValueKey.equals(id)) {
			setUserIDLastNumericValue(value);
			return true;
		} else return super.setIntProperty(id, value);
	}
	@Override
	public int getIntProperty(String id) {
		if (qualityScoreKey.equals(id)) {
			 return getQualityScore();
		} else if (userIDLastNumericValueKey.equals(id)) {
			 return getUserIDLastNumericValue();
		} else return super.getIntProperty(id);
	}
	/**
	 * Returns the string form of a value. Ints pass through String.valueOf, so an unset quality
	 * score gives "-1", and the documentation key yields the plain form, not the HTML one.
	 */
	@Override
	public String getPropertyValue(String id) {
		if (qualityScoreKey.equals(id)) {
			 return String.valueOf(getQualityScore());
		} else if (qualityReasonKey.equals(id)) {
			 return getQualityReason();
		} else if (documentationKey.equals(id)) {
			 return getDocumentationPlain();
		} else if (transitFromKey.equals(id)) {
			 return getTransitFrom();
		} else if (transitToKey.equals(id)) {
			 return getTransitTo();
		} else if (pmAuthorKey.equals(id)) {
			 return getPmAuthor();
		} else if (pmCreateDateTimeKey.equals(id)) {
			 return getPmCreateDateTime();
		} else if (pmLastModifiedKey.equals(id)) {
			 return getPmLastModified();
		} else if (userIDKey.equals(id)) {
			 return getUserID();
		} else if (userIDLastNumericValueKey.equals(id)) {
			 return String.valueOf(getUserIDLastNumericValue());
		} else if (scriptKey.equals(id)) {
			 return getScript();
		} else if (scriptFormatKey.equals(id)) {
			 return getScriptFormat();
		} else return super.getPropertyValue(id);
	}
	/**
	 * For documentation this sets the plain form; setStringPropertyB sets the HTML form under the
	 * same key.
	 */
	@Override
	public boolean setStringProperty(String id, String value) {
		if (qualityReasonKey.equals(id)) {
			setQualityReason(value);
			return true;
		} else if (documentationKey.equals(id)) {
			setDocumentationPlain(value);
			return true;
		} else if (transitFromKey.equals(id)) {
			setTransitFrom(value);
			return true;
		} else if (transitToKey.equals(id)) {
			setTransitTo(value);
			return true;
		} else if (pmAuthorKey.equals(id)) {
			setPmAuthor(value);
			return true;
		} else if (pmCreateDateTimeKey.equals(id)) {
			setPmCreateDateTime(value);
			return true;
		} else if (pmLastModifiedKey.equals(id)) {
			setPmLastModified(value);
			return true;
		} else if (userIDKey.equals(id)) {
			setUserID(value);
			return true;
		} else if (scriptKey.equals(id)) {
			setScript(value);
			return true;
		} else if (scriptFormatKey.equals(id)) {
			setScriptFormat(value);
			return true;
		} else return super.setStringProperty(id, value);
	}
	/**
	 * Each list key wraps the incoming collection in a new typed list built from it, so the
	 * argument must be an ElementList3 or a ClassCastException follows; null clears the list.
	 */
	@Override
	public boolean setCollectionProperty(String id, ElementReference collection) {
		if (commentsKey.equals(id)) {
			setComments(collection == null ? null : new CommentList((ElementList3) collection));
			return true;
		} else if (voicesKey.equals(id)) {
			setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
			return true;
		} else if (referencesKey.equals(id)) {
			setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
			return true;
		} else if (correlationsKey.equals(id)) {
			setCorrelations(collection == null ? null : new CorrelationList((ElementList3) collection));
			return true;
		} else return super.setCollectionProperty(id, collection);
	}
	/**
	 * Goes through the getters, which create an empty list on demand, so these four keys never
	 * yield null here.
	 */
	@Override
	public ElementReference getCollectionProperty(String id) {
		if (commentsKey.equals(id)) {
			return getComments();
		} else if (voicesKey.equals(id)) {
			return getVoices();
		} else if (referencesKey.equals(id)) {
			return getReferences();
		} else if (correlationsKey.equals(id)) {
			return getCorrelations();
		} else return super.getCollectionProperty(id);
	}
	/**
	 * Behaves exactly like setCollectionProperty: the current list is replaced, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String id, ElementReference collection) {
		if (commentsKey.equals(id)) {
			setComments(collection == null ? null : new CommentList((ElementList3) collection));
			return true;
		} else if (voicesKey.equals(id)) {
			setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
			return true;
		} else if (referencesKey.equals(id)) {
			setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
			return true;
		} else if (correlationsKey.equals(id)) {
			setCorrelations(collection == null ? null : new CorrelationList((ElementList3) collection));
			return true;
		} else return super.addCollectionProperty(id, collection);
	}
	/**
	 * Gives the same answers as getCollectionProperty for the four list keys.
	 */
	@Override
	public ElementReference getListProperty(String id) {
		if (commentsKey.equals(id)) {
			return getComments();
		} else if (voicesKey.equals(id)) {
			return getVoices();
		} else if (referencesKey.equals(id)) {
			return getReferences();
		} else if (correlationsKey.equals(id)) {
			return getCorrelations();
		} else return super.getListProperty(id);
	}
	/**
	 * Stores the factory each list key should use; getProperty hands it to the ElementCommand it
	 * builds for that key.
	 */
	@Override
	public void onChange(String propertyKey, ElementFactory5 factory) {
		if (commentsKey.equals(propertyKey)) {
			commentsFactory = factory;
		} else if (voicesKey.equals(propertyKey)) {
			voicesFactory = factory;
		} else if (referencesKey.equals(propertyKey)) {
			referencesFactory = factory;
		} else if (correlationsKey.equals(propertyKey)) {
			correlationsFactory = factory;
		} else super.onChange(propertyKey, factory);
	}
	/**
	 * Returns true as soon as any element of correlations, references, voices or comments, checked
	 * in that order, is owned by a diagram; otherwise the superclass decides. It reads the fields
	 * directly, so lists never created are skipped rather than created. Each element is cast to
	 * ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (correlations != null) {
			for (Iterator it = correlations.iterator(); it.hasNext(); ) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) return true;
			}
		}
		if (references != null) {
			for (Iterator it = references.iterator(); it.hasNext(); ) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) return true;
			}
		}
		if (voices != null) {
			for (Iterator it = voices.iterator(); it.hasNext(); ) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) return true;
			}
		}
		if (comments != null) {
			for (Iterator it = comments.iterator(); it.hasNext(); ) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) return true;
			}
		}
		return super.isLocalOnly();
	}
	/**
	 * Sets the HTML documentation; the plain form is set through setStringProperty.
	 */
	@Override
	public boolean setStringPropertyB(String id, String value) {
		if (documentationKey.equals(id)) {
			setDocumentation(value);
			return true;
		} else return super.setStringPropertyB(id, value);
	}
	/**
	 * Passes the flag to getDocumentation, where it matters only when no HTML form is stored.
	 */
	@Override
	public String getStringPropertyFlag(String id, boolean flag) {
		if (documentationKey.equals(id)) {
			return getDocumentation(flag);
		} else return super.getStringPropertyFlag(id, flag);
	}
	/**
	 * Casts to each setter's type, so a node of the wrong class raises ClassCastException.
	 * partnerLink and operation take any node: their setters silently ignore wrong type names,
	 * while this method still returns true.
	 */
	@Override
	public boolean setElementProperty(String id, ModelNode2 value) {
		if (pmStatusKey.equals(id)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if (pmDifficultyKey.equals(id)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if (pmPriorityKey.equals(id)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if (pmVersionKey.equals(id)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if (pmIterationKey.equals(id)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if (pmPhaseKey.equals(id)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if (pmDisciplineKey.equals(id)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		} else if (partnerLinkKey.equals(id)) {
			setPartnerLink(value);
			return true;
		} else if (operationKey.equals(id)) {
			setOperation(value);
			return true;
		} else if (inputVariableKey.equals(id)) {
			setInputVariable((Variable) value);
			return true;
		} else if (outputVariableKey.equals(id)) {
			setOutputVariable((Variable) value);
			return true;
		} else return super.setElementProperty(id, value);
	}
	@Override
	public ModelNode2 getElementProperty(String id) {
		if (pmStatusKey.equals(id)) {
			return getPmStatus();
		} else if (pmDifficultyKey.equals(id)) {
			return getPmDifficulty();
		} else if (pmPriorityKey.equals(id)) {
			return getPmPriority();
		} else if (pmVersionKey.equals(id)) {
			return getPmVersion();
		} else if (pmIterationKey.equals(id)) {
			return getPmIteration();
		} else if (pmPhaseKey.equals(id)) {
			return getPmPhase();
		} else if (pmDisciplineKey.equals(id)) {
			return getPmDiscipline();
		} else if (partnerLinkKey.equals(id)) {
			return getPartnerLink();
		} else if (operationKey.equals(id)) {
			return getOperation();
		} else if (inputVariableKey.equals(id)) {
			return getInputVariable();
		} else if (outputVariableKey.equals(id)) {
			return getOutputVariable();
		} else return super.getElementProperty(id);
	}
	/**
	 * The identity check covers both-null and same-instance cases. The inner check then handles a
	 * null current value and compares contents, so an equal but distinct string fires nothing.
	 */
	public void setQualityReason(String value) {
		if (qualityReason != value) {
			if (qualityReason == null || !qualityReason.equals(value)) {
				String oldValue = qualityReason;
				qualityReason = value;
				commitChange();
				fireChange(qualityReasonKey, oldValue, value);
				registerChange();
			}
		}
	}
	public String getQualityReason() {
		return qualityReason;
	}
	public void setComments(CommentList value) {
		setComments(value, true);
	}
	/**
	 * Never returns null: a missing list is created empty without firing a change event.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}
	/**
	 * Replaces the list with no same-value check, so passing the current list releases it and
	 * attaches it again. The old elements lose their back-reference only if a listener exists,
	 * then the old list is released. The listener is fetched only when the new list has at least
	 * one element.
	 */
	public void setComments(CommentList value, boolean notify) {
		// Captured before assignment so fireChange can report the previous list.
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null) {
			if (commentsListener != null) {
				ModelNode2[] temp = oldValue.getElements();
				int size = temp == null ? 0 : temp.length;
				for (int i = 0; i < size; i++) {
					temp[i].removeReferencedBy(commentsListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			// A null element array counts as size 0.
			ModelNode2[] temp = value.getElements();
			int size = temp == null ? 0 : temp.length;
			if (size > 0) {
				if (commentsListener == null) {
					commentsListener = getReferenceProperty(commentsKey);
				}
			}
			// Each element gets addReferencedBy; if it also has a change tracker, it is tracked
			// again below.
			for (int i = 0; i < size; i++) {
				temp[i].addReferencedBy(commentsListener);
				ChangeTracker listener = temp[i].getChangeTracker();
				if (listener != null) {
					// re-register with the tracker, restoring the node's subscriptions afterwards
					Subscription[] subscriptions = null;
					// The node's view subscriptions are snapshotted before track and restored in
					// finally, so they survive even if track throws; if getModelViewArray itself
					// fails, subscriptions stays null and nothing is restored.
					try {
						subscriptions = temp[i].getModelViewArray();
						listener.track(temp[i], false);
						temp[i].setChangeTracker(listener);
					} finally {
						if (subscriptions != null) {
							temp[i].clearViewsNoCheck();
							for (int i2 = 0; i2 < subscriptions.length; i2++) {
								temp[i].addModelView(subscriptions[i2]);
							}
						}
					}
				}
			}
		// The list is attached to this element under its key only after its elements are wired up.
		value.attach(this, commentsKey, true);
		} else {
			// A null list drops the cached listener; getReferenceProperty makes a new one when
			// needed.
			commentsListener = null;
		}
		// ensureComments passes false, so lazy creation is silent; the one-argument setter always
		// notifies, even when oldValue and value are the same list.
		if (notify) {
			commitChange();
			fireChange(commentsKey, oldValue, value);
			registerChange();
		}
	}
	/**
	 * With makeNew false this just returns the current list, which may be null.
	 */
	protected CommentList ensureComments(boolean makeNew) {
		if (makeNew && comments == null) setComments(new CommentList(), false);
		return comments;
	}
	/**
	 * Besides the documentation event, it also fires htmlDocumentation as a false-to-true change.
	 */
	public void setDocumentation(String value) {
		if (documentation != value) {
			if (documentation == null || !documentation.equals(value)) {
				String oldValue = documentation;
				documentation = value;
				commitChange();
				fireChange(documentationKey, oldValue, value);
				registerChange();
				fireBoolChange("htmlDocumentation", false ,true);
			}
		}
	}
	public String getDocumentationHtml() {
		return getDocumentation(true);
	}
	/**
	 * A stored HTML form wins whatever the flag says. Only when it is null does the flag matter:
	 * true runs the plain text through TextUtils.toHtml, false returns it unchanged, e.g. plain
	 * "a" with flag false returns "a".
	 */
	public String getDocumentation(boolean html) {
		if (documentation != null) return documentation;
		return html ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}
	/**
	 * Fires under documentationKey, the same key as setDocumentation, so listeners cannot tell the
	 * two forms apart by key; htmlDocumentation fires as well.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value) {
			if (documentationPlain == null || !documentationPlain.equals(value)) {
				String oldValue = documentationPlain;
				documentationPlain = value;
				commitChange();
				fireChange(documentationKey, oldValue, value);
				registerChange();
				fireBoolChange("htmlDocumentation", false ,true);
			}
		}
	}
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}
	/**
	 * Never null; like getComments, it creates an empty list silently.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}
	/**
	 * Same detach, re-wire and attach sequence as setComments(value, notify), using voicesListener
	 * and voicesKey.
	 */
	public void setVoices(VoiceList value, boolean notify) {
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] temp = oldValue.getElements();
				int size = temp == null ? 0 : temp.length;
				for (int i = 0; i < size; i++) {
					temp[i].removeReferencedBy(voicesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] temp = value.getElements();
			int size = temp == null ? 0 : temp.length;
			if (size > 0) {
				if (voicesListener == null) {
					voicesListener = getReferenceProperty(voicesKey);
				}
			}
			// Each element gains the back-reference and, if tracked, is re-tracked with its
			// subscriptions restored, as in setComments.
			for (int i = 0; i < size; i++) {
				temp[i].addReferencedBy(voicesListener);
				ChangeTracker listener = temp[i].getChangeTracker();
				if (listener != null) {
					// re-register with the tracker, restoring the node's subscriptions afterwards
					Subscription[] subscriptions = null;
					try {
						subscriptions = temp[i].getModelViewArray();
						listener.track(temp[i], false);
						temp[i].setChangeTracker(listener);
					} finally {
						if (subscriptions != null) {
							temp[i].clearViewsNoCheck();
							for (int i2 = 0; i2 < subscriptions.length; i2++) {
								temp[i].addModelView(subscriptions[i2]);
							}
						}
					}
				}
			}
		// attach runs only after every element is wired.
		value.attach(this, voicesKey, true);
		} else {
			voicesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(voicesKey, oldValue, value);
			registerChange();
		}
	}
	/**
	 * With makeNew false this returns the field as is, possibly null.
	 */
	protected VoiceList ensureVoices(boolean makeNew) {
		if (makeNew && voices == null) setVoices(new VoiceList(), false);
		return voices;
	}
	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}
	/**
	 * References use the same replace sequence as comments, with referencesListener and
	 * referencesKey and no same-value check.
	 */
	public void setReferences(ReferenceList value, boolean notify) {
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] temp = oldValue.getElements();
				int size = temp == null ? 0 : temp.length;
				for (int i = 0; i < size; i++) {
					temp[i].removeReferencedBy(referencesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] temp = value.getElements();
			int size = temp == null ? 0 : temp.length;
			if (size > 0) {
				if (referencesListener == null) {
					referencesListener = getReferenceProperty(referencesKey);
				}
			}
			for (int i = 0; i < size; i++) {
				temp[i].addReferencedBy(referencesListener);
				ChangeTracker listener = temp[i].getChangeTracker();
				if (listener != null) {
					// re-register with the tracker, restoring the node's subscriptions afterwards
					Subscription[] subscriptions = null;
					// Subscriptions are snapshotted before re-tracking and restored in finally.
					try {
						subscriptions = temp[i].getModelViewArray();
						listener.track(temp[i], false);
						temp[i].setChangeTracker(listener);
					} finally {
						if (subscriptions != null) {
							temp[i].clearViewsNoCheck();
							for (int i2 = 0; i2 < subscriptions.length; i2++) {
								temp[i].addModelView(subscriptions[i2]);
							}
						}
					}
				}
			}
		value.attach(this, referencesKey, true);
		} else {
			referencesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(referencesKey, oldValue, value);
			registerChange();
		}
	}
	/**
	 * When makeNew is true, creates the list lazily and without notifying.
	 */
	protected ReferenceList ensureReferences(boolean makeNew) {
		if (makeNew && references == null) setReferences(new ReferenceList(), false);
		return references;
	}
	/**
	 * Same null-safe comparison as setQualityReason.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value) {
			if (transitFrom == null || !transitFrom.equals(value)) {
				String oldValue = transitFrom;
				transitFrom = value;
				commitChange();
				fireChange(transitFromKey, oldValue, value);
				registerChange();
			}
		}
	}
	public String getTransitFrom() {
		return transitFrom;
	}
	public void setTransitTo(String value) {
		if (transitTo != value) {
			if (transitTo == null || !transitTo.equals(value)) {
				String oldValue = transitTo;
				transitTo = value;
				commitChange();
				fireChange(transitToKey, oldValue, value);
				registerChange();
			}
		}
	}
	public String getTransitTo() {
		return transitTo;
	}
	/**
	 * Compares by identity only. Events fire before the back-reference moves: the old value is
	 * detached with the cached listener, then the new value receives it, with a PmListener created
	 * on first use. Setting null discards the listener.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(pmStatusKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusListener);
			}
			if (value != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, pmStatusKey);
				}
				value.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	/**
	 * Same order as setPmStatus: identity check, notification, then listener swap.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(pmDifficultyKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyListener);
			}
			if (value != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				}
				value.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
	/**
	 * Same pattern as setPmStatus, with its own cached PmListener.
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(pmPriorityKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityListener);
			}
			if (value != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				}
				value.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}
	public PmPriority getPmPriority() {
		return pmPriority;
	}
	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(pmVersionKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionListener);
			}
			if (value != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, pmVersionKey);
				}
				value.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}
	public PmVersion getPmVersion() {
		return pmVersion;
	}
	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(pmIterationKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationListener);
			}
			if (value != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, pmIterationKey);
				}
				value.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(pmPhaseKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseListener);
			}
			if (value != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				}
				value.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	/**
	 * Same pattern as setPmStatus; loadExtras calls it only with a non-null value.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(pmDisciplineKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineListener);
			}
			if (value != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				}
				value.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	/**
	 * Null-safe string comparison; this field is written on save even when null.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value) {
			if (pmAuthor == null || !pmAuthor.equals(value)) {
				String oldValue = pmAuthor;
				pmAuthor = value;
				commitChange();
				fireChange(pmAuthorKey, oldValue, value);
				registerChange();
			}
		}
	}
	public String getPmAuthor() {
		return pmAuthor;
	}
	/**
	 * Same steps as setPmAuthor; loadChildren reads it with null as the fallback argument.
	 */
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value) {
			if (pmCreateDateTime == null || !pmCreateDateTime.equals(value)) {
				String oldValue = pmCreateDateTime;
				pmCreateDateTime = value;
				commitChange();
				fireChange(pmCreateDateTimeKey, oldValue, value);
				registerChange();
			}
		}
	}
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	/**
	 * Calls commitChange and fireChange but not registerChange, unlike the other string setters.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value) {
			if (pmLastModified == null || !pmLastModified.equals(value)) {
				String oldValue = pmLastModified;
				pmLastModified = value;
				commitChange();
				fireChange(pmLastModifiedKey, oldValue, value);
			}
		}
	}
	public String getPmLastModified() {
		return pmLastModified;
	}
	/**
	 * After the usual notification steps, it asks ElementIdManager to refresh this element, so
	 * every userID change, including one made while loading, reaches it.
	 */
	public void setUserID(String value) {
		if (userID != value) {
			if (userID == null || !userID.equals(value)) {
				String oldValue = userID;
				userID = value;
				commitChange();
				fireChange(userIDKey, oldValue, value);
				registerChange();
				ElementIdManager.getInstance().refreshElement(this);
			}
		}
	}
	public String getUserID() {
		return userID;
	}
	/**
	 * Same order as setQualityScore; 0 is the unset value that saving skips.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (userIDLastNumericValue != value) {
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, oldValue, value);
			registerChange();
		}
	}
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
	/**
	 * A non-null value is accepted only when its type name is BPELPartnerLink or BPPool; anything
	 * else is ignored with no event, e.g. a node of type BPELVariable leaves partnerLink
	 * unchanged. The back-reference uses a PmListener, as the project-management fields do.
	 */
	public void setPartnerLink(ModelNode2 value) {
		if (partnerLink != value && (value == null || ("BPELPartnerLink".equals(value.getTypeName()) || "BPPool".equals(value.getTypeName())))) {
			ModelNode2 oldValue = partnerLink;
			partnerLink = value;
			commitChange();
			fireChange(partnerLinkKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(partnerLinkListener);
			}
			if (value != null) {
				if (partnerLinkListener == null) {
					partnerLinkListener = new PmListener(this, partnerLinkKey);
				}
				value.addReferencedBy(partnerLinkListener);
			} else {
				partnerLinkListener = null;
			}
		}
	}
	public ModelNode2 getPartnerLink() {
		return partnerLink;
	}
	/**
	 * Same rule as setPartnerLink, accepting BPELOperation or WSDLOperation; null is always
	 * accepted and clears the reference.
	 */
	public void setOperation(ModelNode2 value) {
		if (operation != value && (value == null || ("BPELOperation".equals(value.getTypeName()) || "WSDLOperation".equals(value.getTypeName())))) {
			ModelNode2 oldValue = operation;
			operation = value;
			commitChange();
			fireChange(operationKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(operationListener);
			}
			if (value != null) {
				if (operationListener == null) {
					operationListener = new PmListener(this, operationKey);
				}
				value.addReferencedBy(operationListener);
			} else {
				operationListener = null;
			}
		}
	}
	public ModelNode2 getOperation() {
		return operation;
	}
	/**
	 * Only the static Variable type restricts the value; there is no type-name check.
	 */
	public void setInputVariable(Variable value) {
		if (inputVariable != value) {
			Variable oldValue = inputVariable;
			inputVariable = value;
			commitChange();
			fireChange(inputVariableKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(inputVariableListener);
			}
			if (value != null) {
				if (inputVariableListener == null) {
					inputVariableListener = new PmListener(this, inputVariableKey);
				}
				value.addReferencedBy(inputVariableListener);
			} else {
				inputVariableListener = null;
			}
		}
	}
	public Variable getInputVariable() {
		return inputVariable;
	}
	/**
	 * Same as setInputVariable, with its own listener.
	 */
	public void setOutputVariable(Variable value) {
		if (outputVariable != value) {
			Variable oldValue = outputVariable;
			outputVariable = value;
			commitChange();
			fireChange(outputVariableKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(outputVariableListener);
			}
			if (value != null) {
				if (outputVariableListener == null) {
					outputVariableListener = new PmListener(this, outputVariableKey);
				}
				value.addReferencedBy(outputVariableListener);
			} else {
				outputVariableListener = null;
			}
		}
	}
	public Variable getOutputVariable() {
		return outputVariable;
	}
	public void setCorrelations(CorrelationList value) {
		setCorrelations(value, true);
	}
	/**
	 * Never null; creates an empty list silently.
	 */
	public CorrelationList getCorrelations() {
		return ensureCorrelations(true);
	}
	/**
	 * Same replace sequence as setComments, with correlationsListener and correlationsKey.
	 */
	public void setCorrelations(CorrelationList value, boolean notify) {
		CorrelationList oldValue = correlations;
		correlations = value;
		if (oldValue != null) {
			if (correlationsListener != null) {
				ModelNode2[] temp = oldValue.getElements();
				int size = temp == null ? 0 : temp.length;
				for (int i = 0; i < size; i++) {
					temp[i].removeReferencedBy(correlationsListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] temp = value.getElements();
			int size = temp == null ? 0 : temp.length;
			if (size > 0) {
				if (correlationsListener == null) {
					correlationsListener = getReferenceProperty(correlationsKey);
				}
			}
			for (int i = 0; i < size; i++) {
				temp[i].addReferencedBy(correlationsListener);
				ChangeTracker listener = temp[i].getChangeTracker();
				if (listener != null) {
					// re-register with the tracker, restoring the node's subscriptions afterwards
					Subscription[] subscriptions = null;
					try {
						subscriptions = temp[i].getModelViewArray();
						listener.track(temp[i], false);
						temp[i].setChangeTracker(listener);
					} finally {
						if (subscriptions != null) {
							temp[i].clearViewsNoCheck();
							for (int i2 = 0; i2 < subscriptions.length; i2++) {
								temp[i].addModelView(subscriptions[i2]);
							}
						}
					}
				}
			}
		// attach runs only after every element is wired.
		value.attach(this, correlationsKey, true);
		} else {
			correlationsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(correlationsKey, oldValue, value);
			registerChange();
		}
	}
	/**
	 * With makeNew false this just returns the field.
	 */
	protected CorrelationList ensureCorrelations(boolean makeNew) {
		if (makeNew && correlations == null) setCorrelations(new CorrelationList(), false);
		return correlations;
	}
	/**
	 * Null-safe string comparison, then commitChange, the event and registerChange.
	 */
	public void setScript(String value) {
		if (script != value) {
			if (script == null || !script.equals(value)) {
				String oldValue = script;
				script = value;
				commitChange();
				fireChange(scriptKey, oldValue, value);
				registerChange();
			}
		}
	}
	public String getScript() {
		return script;
	}
	/**
	 * Same pattern as setScript; the format is stored independently of the script text.
	 */
	public void setScriptFormat(String value) {
		if (scriptFormat != value) {
			if (scriptFormat == null || !scriptFormat.equals(value)) {
				String oldValue = scriptFormat;
				scriptFormat = value;
				commitChange();
				fireChange(scriptFormatKey, oldValue, value);
				registerChange();
			}
		}
	}
	public String getScriptFormat() {
		return scriptFormat;
	}
}
