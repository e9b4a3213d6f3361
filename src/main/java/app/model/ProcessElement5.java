/*
 * Holds the data of one process-model element: a quality score and reason, documentation in a rich
 * and a plain form, four element lists (comments, voices, references, inputs), transit endpoints,
 * seven pm* child elements, author and timestamp strings, and a user ID. Each property can be
 * reached through its typed getter and setter, or through the string-keyed dispatch methods, which
 * match the key against the constants and otherwise pass it to the superclass. Setters follow one
 * order: return if the value is unchanged, assign, commitChange, fire a change event, then
 * registerChange. buildSaveStateInner writes values into an XmlElement, skipping most of them when
 * they still hold their field defaults. loadChildren and loadExtras read them back through the
 * same setters, so loading fires the same events as editing. The list setters move reference
 * listeners from the old list's children to the new one's and re-register each child with its
 * change tracker.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProcessElement5 extends ModelElement35 implements v.IBPSimInputGroup {

	/**
	 * Each key serves both as the property key in the dispatch methods and as the XML child name
	 * in buildSaveStateInner and the load methods, so renaming one changes the saved format.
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
	public static final String inputsKey = "inputs";

    /**
     * -1 marks "no score": buildSaveStateInner skips it and the descriptor reports it as the
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
	/**
	 * Stays null until a setter, a load or getComments (which creates an empty list) assigns it.
	 */
	private CommentList comments = null;
	/**
	 * Lazily created CollectionListener, added to every child of the current list through
	 * addReferencedBy. It is reset to null when the list is set to null.
	 */
	private ChangeListener2 commentsBinding;
	/**
	 * Factory handed in through onChange and passed to the ElementCommand descriptor. It may still
	 * be null when getProperty is called.
	 */
	private ElementFactory5 commentsSource;
	/**
	 * Rich form, null by default; when it is non-null, renderDocumentation returns it in
	 * preference to documentationPlain.
	 */
	private String documentation;
	/**
	 * Plain form; the empty-string default is the one value buildSaveStateInner leaves out.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesSource;
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesSource;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineBinding;
	/**
	 * Taken from DefaultsProvider when the object is built, but loadChildren replaces it with null
	 * if the saved XML has no such child.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 means unset and is not written on save.
	 */
	private int userIDLastNumericValue = 0;
	private InputList inputs = null;
	private ChangeListener2 inputsBinding;
	private ElementFactory5 inputsSource;    

    public ProcessElement5(ElementType type) {
        super(type);
    }

    /**
     * Example: with the score at -1, setQualityScore(7) fires an int change from -1 to 7; a second
     * call with 7 returns at the guard and fires nothing.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore == qualityScore)
            return;

        int prevValue = this.qualityScore;
        this.qualityScore = qualityScore;
        commitChange();
        fireIntChange("qualityScore", prevValue, qualityScore);
        registerChange();      
    }

    public int getQualityScore() {
        return qualityScore;
    }
    
	/**
	 * Builds a fresh descriptor on every call, so callers should not rely on getting the same
	 * instance twice. Every branch passes true as the fourth argument, and the last argument
	 * mirrors the field's default. The four list keys get an ElementCommand carrying the allowed
	 * child type name and the current factory field, which is null until onChange supplies one.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if (qualityScoreKey.equals(key)) {
			return new IntPropertyDescriptor(
					this, 
					qualityScoreKey,
					"Quality Score",
					true,
					-1);
		}
		if (qualityReasonKey.equals(key)) {
			return new StringProperty(
					this, 
					qualityReasonKey,
					"Quality Reason",
					true,
					null);
		}
		if (commentsKey.equals(key)) {
			return new ElementCommand(
					this, 
					commentsKey,
					"Comments",
					true,
					new String[] {"Comment"},
					commentsSource);
		}
		if (documentationKey.equals(key)) {
			return new DocumentationProperty(
					this, 
					documentationKey,
					"Documentation",
					true,
					null);
		}
		if (voicesKey.equals(key)) {
			return new ElementCommand(
					this, 
					voicesKey,
					"Voices",
					true,
					new String[] {"Voice"},
					voicesSource);
		}
		if (referencesKey.equals(key)) {
			return new ElementCommand(
					this, 
					referencesKey,
					"References",
					true,
					new String[] {"Reference"},
					referencesSource);
		}
		if (transitFromKey.equals(key)) {
			return new StringProperty(
					this, 
					transitFromKey,
					"Transit From",
					true,
					null);
		}
		if (transitToKey.equals(key)) {
			return new StringProperty(
					this, 
					transitToKey,
					"Transit To",
					true,
					null);
		}
		// The seven pm* keys get enum descriptors that carry a type name in place of a default
		// value.
		if (pmStatusKey.equals(key)) {
			return new EnumPropertyDescriptor(
					this, 
					pmStatusKey,
					"Pm Status",
					true,
					new String[] {"PMStatus"});
		}
		if (pmDifficultyKey.equals(key)) {
			return new EnumPropertyDescriptor(
					this, 
					pmDifficultyKey,
					"Pm Difficulty",
					true,
					new String[] {"PMDifficulty"});
		}
		if (pmPriorityKey.equals(key)) {
			return new EnumPropertyDescriptor(
					this, 
					pmPriorityKey,
					"Pm Priority",
					true,
					new String[] {"PMPriority"});
		}
		if (pmVersionKey.equals(key)) {
			return new EnumPropertyDescriptor(
					this, 
					pmVersionKey,
					"Pm Version",
					true,
					new String[] {"PMVersion"});
		}
		if (pmIterationKey.equals(key)) {
			return new EnumPropertyDescriptor(
					this, 
					pmIterationKey,
					"Pm Iteration",
					true,
					new String[] {"PMIteration"});
		}
		if (pmPhaseKey.equals(key)) {
			return new EnumPropertyDescriptor(
					this, 
					pmPhaseKey,
					"Pm Phase",
					true,
					new String[] {"PMPhase"});
		}
		if (pmDisciplineKey.equals(key)) {
			return new EnumPropertyDescriptor(
					this, 
					pmDisciplineKey,
					"Pm Discipline",
					true,
					new String[] {"PMDiscipline"});
		}
		// The default here is fetched from DefaultsProvider again on each call, not read from the
		// pmAuthor field.
		if (pmAuthorKey.equals(key)) {
			return new StringProperty(
					this, 
					pmAuthorKey,
					"Pm Author",
					true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(key)) {
			return new StringProperty(
					this, 
					pmCreateDateTimeKey,
					"Pm Create Date Time",
					true,					
					DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(key)) {
			return new StringProperty(
					this, 
					pmLastModifiedKey,
					"Pm Last Modified",
					true,
					null);
		}
		if (userIDKey.equals(key)) {
			return new StringProperty(
					this, 
					userIDKey,
					"User ID",
					true,
					null);
		}
		if (userIDLastNumericValueKey.equals(key)) {
			return new IntPropertyDescriptor(
					this, 
					userIDLastNumericValueKey,
					"User IDLast Numeric Value",
					true,
					0);
		}
		if (inputsKey.equals(key)) {
			return new ElementCommand(
					this, 
					inputsKey,
					"Inputs",
					true,
					new String[] {"BPSimInput"},
					inputsSource);
		}
		// Keys not matched here are resolved by the superclass.
		return super.getProperty(key);
	}

	/**
	 * Creates each collection listener on first request and returns the cached one afterwards.
	 * This keeps the listener passed to addReferencedBy the same object later passed to
	 * removeReferencedBy.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (commentsKey.equals(key)) {
			if (commentsBinding == null)
				commentsBinding = new CollectionListener(this, commentsKey);
			return commentsBinding;
		}
		if (voicesKey.equals(key)) {
			if (voicesBinding == null)
				voicesBinding = new CollectionListener(this, voicesKey);
			return voicesBinding;
		}
		if (referencesKey.equals(key)) {
			if (referencesBinding == null)
				referencesBinding = new CollectionListener(this, referencesKey);
			return referencesBinding;
		}
		if (inputsKey.equals(key)) {
			if (inputsBinding == null)
				inputsBinding = new CollectionListener(this, inputsKey);
			return inputsBinding;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Appends this class's values after the superclass's. Scalars are written only when they
	 * differ from their initial field values, except pmAuthor and pmCreateDateTime, which are
	 * written on every save. Lists are written with the flag true and the pm* children with false.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement root = super.buildSaveStateInner(context);
		if (qualityScore != -1)
			writeInt(root, qualityScoreKey, qualityScore);
		if (qualityReason != null)
			writeString(root, qualityReasonKey, qualityReason);
		if (comments != null)
			writeChild(root, context, commentsKey, comments, true);
		if (documentation != null)
			writeString(root, documentationKey, documentation);
		// The condition passes for null or any non-empty text. For example, "" is skipped while
		// "notes" is written, under a name that has no key constant.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(root, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(root, context, voicesKey, voices, true);
		if (references != null)
			writeChild(root, context, referencesKey, references, true);
		if (transitFrom != null)
			writeString(root, transitFromKey, transitFrom);
		if (transitTo != null)
			writeString(root, transitToKey, transitTo);
		if (pmStatus != null)
			writeChild(root, context, pmStatusKey, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(root, context, pmDifficultyKey, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(root, context, pmPriorityKey, pmPriority, false);
		if (pmVersion != null)
			writeChild(root, context, pmVersionKey, pmVersion, false);
		if (pmIteration != null)
			writeChild(root, context, pmIterationKey, pmIteration, false);
		if (pmPhase != null)
			writeChild(root, context, pmPhaseKey, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(root, context, pmDisciplineKey, pmDiscipline, false);
		writeString(root, pmAuthorKey, pmAuthor);
		writeString(root, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(root, pmLastModifiedKey, pmLastModified);
		if (userID != null)
			writeString(root, userIDKey, userID);
		if (userIDLastNumericValue != 0)
			writeInt(root, userIDLastNumericValueKey, userIDLastNumericValue);
		if (inputs != null)
			writeChild(root, context, inputsKey, inputs, true);
		return root;
	}

	/**
	 * Each scalar is read with its current value as the fallback, so a missing XML child leaves
	 * that field unchanged. Every value goes through its setter and so fires change events. Lists
	 * are read with a null fallback, and a null result clears the list.
	 */
	@Override
	protected void loadChildren(
			XmlElement root, ReadContext context, ReadOptions options
	) throws IOException, ParseException {
		super.loadChildren(root, context, options);
		setQualityScore(readInt(root, qualityScoreKey, qualityScore));
		setQualityReason(readString(root, qualityReasonKey, qualityReason));
		ModelNode2[] comments = readChildren(root, context, commentsKey, (ModelNode2[])null, true, options);
		if (comments == null) {
			setComments((CommentList)null);
		} else {
			// The empty list is installed through the setter first, so attach has run before the
			// elements are added through the list's own add. For 3 saved comments this gives one
			// change event from setComments followed by 3 adds.
			int l = comments.length;
			setComments(new CommentList());
			for (int i = 0; i < l; i++)
				this.comments.add(comments[i]);
		}
		setDocumentation(readString(root, documentationKey, documentation));
		setDocumentationPlain(readString(root, "documentation_plain", documentationPlain));
		ModelNode2[] voices = readChildren(root, context, voicesKey, (ModelNode2[])null, true, options);
		if (voices == null) {
			setVoices((VoiceList)null);
		} else {
			int l = voices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < l; i++)
				this.voices.add(voices[i]);
		}
		ModelNode2[] references = readChildren(root, context, referencesKey, (ModelNode2[])null, true, options);
		if (references == null) {
			setReferences((ReferenceList)null);
		} else {
			int l = references.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < l; i++)
				this.references.add(references[i]);
		}
		setTransitFrom(readString(root, transitFromKey, transitFrom));
		setTransitTo(readString(root, transitToKey, transitTo));
		// Unlike the other strings, these two fall back to null, so a file without them clears the
		// constructor defaults.
		setPmAuthor(readString(root, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(root, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(root, pmLastModifiedKey, pmLastModified));
		setUserID(readString(root, userIDKey, userID));
		setUserIDLastNumericValue(readInt(root, userIDLastNumericValueKey, userIDLastNumericValue));
		ModelNode2[] inputs = readChildren(root, context, inputsKey, (ModelNode2[])null, true, options);
		if (inputs == null) {
			setInputs((InputList)null);
		} else {
			int l = inputs.length;
			setInputs(new InputList());
			for (int i = 0; i < l; i++)
				this.inputs.add(inputs[i]);
		}
	}

	/**
	 * Reads the seven pm* children with the current value as the fallback. A null result is
	 * ignored, so loading never clears a pm* value. A result identical to the current instance is
	 * a no-op in its setter.
	 */
	@Override
	protected void loadExtras(
			XmlElement root, ReadContext context, ReadOptions options
	) throws IOException, ParseException {
		super.loadExtras(root, context, options);
		PmStatus pmStatus = (PmStatus)readChild(root, context, pmStatusKey, this.pmStatus, false, options);
		if (pmStatus != null)
			setPmStatus(pmStatus);
		PmDifficulty pmDifficulty = (PmDifficulty)readChild(root, context, pmDifficultyKey, this.pmDifficulty, false, options);
		if (pmDifficulty != null)
			setPmDifficulty(pmDifficulty);
		PmPriority pmPriority = (PmPriority)readChild(root, context, pmPriorityKey, this.pmPriority, false, options);
		if (pmPriority != null)
			setPmPriority(pmPriority);
		PmVersion pmVersion = (PmVersion)readChild(root, context, pmVersionKey, this.pmVersion, false, options);
		if (pmVersion != null)
			setPmVersion(pmVersion);
		PmIteration pmIteration = (PmIteration)readChild(root, context, pmIterationKey, this.pmIteration, false, options);
		if (pmIteration != null)
			setPmIteration(pmIteration);
		PmPhase pmPhase = (PmPhase)readChild(root, context, pmPhaseKey, this.pmPhase, false, options);
		if (pmPhase != null)
			setPmPhase(pmPhase);
		PmDiscipline pmDiscipline = (PmDiscipline)readChild(root, context, pmDisciplineKey, this.pmDiscipline, false, options);
		if (pmDiscipline != null)
			setPmDiscipline(pmDiscipline);
	}

	/**
	 * Returns true when the key belongs to this class and false or the superclass's answer
	 * otherwise, so callers can tell whether the key was handled.
	 */
	@Override
	public boolean setIntProperty(
			String key, 
			int value
	) {
		if (qualityScoreKey.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if (userIDLastNumericValueKey.equals(key)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key) {	
		if (qualityScoreKey.equals(key))
			return getQualityScore();
		if (userIDLastNumericValueKey.equals(key))
			return getUserIDLastNumericValue();
		return super.getIntProperty(key);
	}

	/**
	 * Documentation is reported in its plain form, not the rich one. Int values are turned into
	 * strings, so an unset score reads "-1".
	 */
	@Override
	public String getPropertyValue(String key) {
		if (qualityScoreKey.equals(key))
			return String.valueOf(getQualityScore());
		if (qualityReasonKey.equals(key))
			return getQualityReason();
		if (documentationKey.equals(key))
			return getDocumentationPlain();
		if (transitFromKey.equals(key))
			return getTransitFrom();
		if (transitToKey.equals(key))
			return getTransitTo();
		if (pmAuthorKey.equals(key))
			return getPmAuthor();
		if (pmCreateDateTimeKey.equals(key))
			return getPmCreateDateTime();
		if (pmLastModifiedKey.equals(key))
			return getPmLastModified();
		if (userIDKey.equals(key))
			return getUserID();
		if (userIDLastNumericValueKey.equals(key))
			return String.valueOf(getUserIDLastNumericValue());
		return super.getPropertyValue(key);
	}

	/**
	 * The documentation key writes the plain form here; the rich form is written only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String key, java.lang.String value) {
		if (qualityReasonKey.equals(key)) {
			setQualityReason(value);
			return true;
		}   
		if (documentationKey.equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		if (transitFromKey.equals(key)) {
			setTransitFrom(value);
			return true;
		}   
		if (transitToKey.equals(key)) {
			setTransitTo(value);
			return true;
		}   
		if (pmAuthorKey.equals(key)) {
			setPmAuthor(value);
			return true;
		}   
		if (pmCreateDateTimeKey.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}   
		if (pmLastModifiedKey.equals(key)) {
			setPmLastModified(value);
			return true;
		}   
		if (userIDKey.equals(key)) {
			setUserID(value);
			return true;
		}   
		return super.setStringProperty(key, value);
	}

	/**
	 * Wraps the given reference in a new typed list. A value that is not an ElementList3 makes the
	 * cast throw ClassCastException.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		if (inputsKey.equals(key)) {
			setInputs(value == null ? null : new InputList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		if (commentsKey.equals(key))
			return getComments();
		if (voicesKey.equals(key))
			return getVoices();
		if (referencesKey.equals(key))
			return getReferences();
		if (inputsKey.equals(key))
			return getInputs();
		return super.getCollectionProperty(key);
	}

	/**
	 * Behaves exactly like setCollectionProperty: the whole list is replaced by a new wrapper
	 * around value, not extended.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if (commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		if (inputsKey.equals(key)) {
			setInputs(value == null ? null : new InputList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}

	/**
	 * Both this method and getCollectionProperty go through the getters, which create an empty
	 * list on demand, so neither returns null for these four keys.
	 */
	@Override
	public ElementReference getListProperty(String key) {
		if (commentsKey.equals(key))
			return getComments();
		if (voicesKey.equals(key))
			return getVoices();
		if (referencesKey.equals(key))
			return getReferences();
		if (inputsKey.equals(key))
			return getInputs();
		return super.getListProperty(key);
	}

	/**
	 * Stores the factory used by getProperty for the matching list. Other keys go to the
	 * superclass.
	 */
	@Override
	public void onChange(String key, ElementFactory5 value) {
		if (commentsKey.equals(key)) {
			commentsSource = value;
			return;
		}
		if (voicesKey.equals(key)) {
			voicesSource = value;
			return;
		}
		if (referencesKey.equals(key)) {
			referencesSource = value;
			return;
		}
		if (inputsKey.equals(key)) {
			inputsSource = value;
			return;
		}
		super.onChange(key, value);
	}

	/**
	 * Returns true as soon as any element of the inputs, references, voices or comments list
	 * (checked in that order) is owned by a diagram. Only when none is does the superclass decide.
	 * Each element is cast to ModelElement35, so an element of another type throws
	 * ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (this.inputs != null)
		{
			Iterator it = inputs.iterator();
			while (it.hasNext())
				if (((ModelElement35)it.next()).isOwnedByDiagram())
					return true;
		}
		if (this.references != null)
		{
			Iterator it = references.iterator();
			while (it.hasNext())
				if (((ModelElement35)it.next()).isOwnedByDiagram())
					return true;
		}
		if (this.voices != null)
		{
			Iterator it = voices.iterator();
			while (it.hasNext())
				if (((ModelElement35)it.next()).isOwnedByDiagram())
					return true;
		}
		if (this.comments != null)
		{
			Iterator it = comments.iterator();
			while (it.hasNext())
				if (((ModelElement35)it.next()).isOwnedByDiagram())
					return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * This entry point writes the rich documentation field, unlike setStringProperty, which writes
	 * the plain one.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value) {
		if (documentationKey.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * asDefaultString selects HTML rendering of the plain text when no rich documentation is set.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean asDefaultString) {
		if (documentationKey.equals(key))
			return renderDocumentation(asDefaultString);
		return super.getStringPropertyFlag(key, asDefaultString);
	}

	/**
	 * Each value is cast to the type its key expects, so a mismatched node throws
	 * ClassCastException before any field changes.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (pmStatusKey.equals(key)) {
			setPmStatus((PmStatus)value);
			return true;
		}
		if (pmDifficultyKey.equals(key)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if (pmPriorityKey.equals(key)) {
			setPmPriority((PmPriority)value);
			return true;
		}
		if (pmVersionKey.equals(key)) {
			setPmVersion((PmVersion)value);
			return true;
		}
		if (pmIterationKey.equals(key)) {
			setPmIteration((PmIteration)value);
			return true;
		}
		if (pmPhaseKey.equals(key)) {
			setPmPhase((PmPhase)value);
			return true;
		}
		if (pmDisciplineKey.equals(key)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (pmStatusKey.equals(key))
			return getPmStatus();
		if (pmDifficultyKey.equals(key))
			return getPmDifficulty();
		if (pmPriorityKey.equals(key))
			return getPmPriority();
		if (pmVersionKey.equals(key))
			return getPmVersion();
		if (pmIterationKey.equals(key))
			return getPmIteration();
		if (pmPhaseKey.equals(key))
			return getPmPhase();
		if (pmDisciplineKey.equals(key))
			return getPmDiscipline();
		return super.getElementProperty(key);
	}

    /**
     * Returns early when both values are null, are the same reference, or are equal by equals.
     */
    public void setQualityReason(String value) {
       if (qualityReason == value || (qualityReason != null &&
       	   qualityReason.equals(value)))
            return;

        String oldReason = qualityReason;
        this.qualityReason = value;
        commitChange();
        fireChange("qualityReason", oldReason, value);
        registerChange();      
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Passes force=true, so replacing the list fires a change event and registers it.
     */
    public void setComments(CommentList value) {
		setComments(value, true);
	}

	/**
	 * Never returns null: a missing list is created silently through getCommentsOrCreate.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Assigns the field first, then unbinds and releases the old list, binds and attaches the new
	 * one, and fires events only when force is set. Passing null drops the binding, and the next
	 * non-empty list recreates it.
	 */
	public void setComments(CommentList value, boolean force) {
		CommentList old = this.comments;
		this.comments = value;
		if (old != null) {
			if (commentsBinding != null) {
				// A null element array is treated as zero children.
				ModelNode2[] children = old.getElements();
				for (int i = 0, l = children == null ? 0 : children.length; i < l; i++)
					children[i].removeReferencedBy(commentsBinding);
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int l = children == null ? 0 : children.length;
			// An empty list does not create the binding; it appears only once there is a child to
			// register it on.
			if (l > 0 && commentsBinding == null) {
				commentsBinding = getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < l; i++) {
				children[i].addReferencedBy(commentsBinding);
				// hand the child back to its tracker, then restore its subscriptions
				ChangeTracker track = children[i].getChangeTracker();
				if (track != null) {
					// The child's subscriptions are captured before re-tracking and restored in
					// the finally block even if track throws. They are cleared and re-added in
					// their original order, so the child ends with the same views it had before.
					Subscription[] sub = null;
					try {
						sub = children[i].getModelViewArray();
						track.track(children[i], false);
						children[i].setChangeTracker(track);
					} finally {
						if (sub != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < sub.length; j++) {
								children[i].addModelView(sub[j]);
							}
						}
					}
				}
			}
			// attach runs only after every child has been bound and re-tracked.
			value.attach(this, commentsKey, true);
		} else {
			commentsBinding = null;
		}
		// getCommentsOrCreate passes false, so creating a list on first read neither fires a
		// change nor registers one.
		if (force) {
			commitChange();
			fireChange(commentsKey, old, value);
			registerChange();
		}
	}

	/**
	 * With create false, the result may be null.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if (create) {
			if (this.comments == null)
				setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * Besides the documentation change, it always fires an htmlDocumentation boolean change from
	 * false to true.
	 */
	public void setDocumentation(String value) {
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String old = documentation;
			documentation = value;
			commitChange();
			fireChange(documentationKey, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationHtml() {
		return renderDocumentation(true);
	}

	/**
	 * Example: if documentation is "<p>x</p>", that exact string comes back whether asHtml is true
	 * or false. Only when it is null does asHtml choose between TextUtils.toHtml of the plain text
	 * and the plain text itself.
	 */
	public String renderDocumentation(boolean asHtml) {
		if (documentation != null) {
			return documentation;
		} else {
			return asHtml ? TextUtils.toHtml(documentationPlain) : documentationPlain;
		}
	}

	/**
	 * Fires under documentationKey, the same key as setDocumentation, so listeners cannot tell
	 * from the key which form changed.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String old = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(documentationKey, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Same steps as setComments, applied to the voices list with force=true.
	 */
	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Follows the same sequence as setComments(CommentList, boolean), using voicesBinding and
	 * voicesKey.
	 */
	public void setVoices(VoiceList value, boolean force) {
		VoiceList old = this.voices;
		this.voices = value;
		if (old != null) {
			if (voicesBinding != null) {
				ModelNode2[] children = old.getElements();
				for (int i = 0, l = children == null ? 0 : children.length; i < l; i++)
					children[i].removeReferencedBy(voicesBinding);
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int l = children == null ? 0 : children.length;
			if (l > 0 && voicesBinding == null) {
				voicesBinding = getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < l; i++) {
				children[i].addReferencedBy(voicesBinding);
				// hand the child back to its tracker, then restore its subscriptions
				ChangeTracker track = children[i].getChangeTracker();
				if (track != null) {
					Subscription[] sub = null;
					try {
						sub = children[i].getModelViewArray();
						track.track(children[i], false);
						children[i].setChangeTracker(track);
					} finally {
						if (sub != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < sub.length; j++) {
								children[i].addModelView(sub[j]);
							}
						}
					}
				}
			}
			value.attach(this, voicesKey, true);
		} else {
			voicesBinding = null;
		}
		if (force) {
			commitChange();
			fireChange(voicesKey, old, value);
			registerChange();
		}
	}

	/**
	 * Passing false to the setter keeps lazy creation free of events.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create) {
			if (this.voices == null)
				setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Follows the same sequence as setComments(CommentList, boolean), using referencesBinding and
	 * referencesKey.
	 */
	public void setReferences(ReferenceList value, boolean force) {
		ReferenceList old = this.references;
		this.references = value;
		if (old != null) {
			if (referencesBinding != null) {
				ModelNode2[] children = old.getElements();
				for (int i = 0, l = children == null ? 0 : children.length; i < l; i++)
					children[i].removeReferencedBy(referencesBinding);
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int l = children == null ? 0 : children.length;
			if (l > 0 && referencesBinding == null) {
				referencesBinding = getReferenceProperty(referencesKey);
			}
			for (int i = 0; i < l; i++) {
				children[i].addReferencedBy(referencesBinding);
				// hand the child back to its tracker, then restore its subscriptions
				ChangeTracker track = children[i].getChangeTracker();
				if (track != null) {
					Subscription[] sub = null;
					try {
						sub = children[i].getModelViewArray();
						track.track(children[i], false);
						children[i].setChangeTracker(track);
					} finally {
						if (sub != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < sub.length; j++) {
								children[i].addModelView(sub[j]);
							}
						}
					}
				}
			}
			value.attach(this, referencesKey, true);
		} else {
			referencesBinding = null;
		}
		if (force) {
			commitChange();
			fireChange(referencesKey, old, value);
			registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create) {
			if (this.references == null)
				setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	/**
	 * Compares by reference and then by equals, so setting equal text again fires nothing.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(transitFromKey, old, value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange(transitToKey, old, value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity, so an equal but distinct instance still counts as a change. Events
	 * fire before the binding moves from the old value to the new one. The PmListener is created
	 * on first use and dropped when the value becomes null.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus != value) {
			PmStatus old = this.pmStatus;
			this.pmStatus = value;
			commitChange();
			fireChange(pmStatusKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmStatusBinding);
			}
			if (value != null) {
				if (pmStatusBinding == null)
					pmStatusBinding = new PmListener(this, pmStatusKey);
				value.addReferencedBy(pmStatusBinding);
			} else {
				pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same identity check and binding hand-over as setPmStatus, using pmDifficultyBinding.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty != value) {
			PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = value;
			commitChange();
			fireChange(pmDifficultyKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyBinding);
			}
			if (value != null) {
				if (pmDifficultyBinding == null)
					pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
				value.addReferencedBy(pmDifficultyBinding);
			} else {
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same identity check and binding hand-over as setPmStatus, using pmPriorityBinding.
	 */
	public void setPmPriority(PmPriority value) {
		if (this.pmPriority != value) {
			PmPriority old = this.pmPriority;
			this.pmPriority = value;
			commitChange();
			fireChange(pmPriorityKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPriorityBinding);
			}
			if (value != null) {
				if (pmPriorityBinding == null)
					pmPriorityBinding = new PmListener(this, pmPriorityKey);
				value.addReferencedBy(pmPriorityBinding);
			} else {
				pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same identity check and binding hand-over as setPmStatus, using pmVersionBinding.
	 */
	public void setPmVersion(PmVersion value) {
		if (this.pmVersion != value) {
			PmVersion old = this.pmVersion;
			this.pmVersion = value;
			commitChange();
			fireChange(pmVersionKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmVersionBinding);
			}
			if (value != null) {
				if (pmVersionBinding == null)
					pmVersionBinding = new PmListener(this, pmVersionKey);
				value.addReferencedBy(pmVersionBinding);
			} else {
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same identity check and binding hand-over as setPmStatus, using pmIterationBinding.
	 */
	public void setPmIteration(PmIteration value) {
		if (this.pmIteration != value) {
			PmIteration old = this.pmIteration;
			this.pmIteration = value;
			commitChange();
			fireChange(pmIterationKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmIterationBinding);
			}
			if (value != null) {
				if (pmIterationBinding == null)
					pmIterationBinding = new PmListener(this, pmIterationKey);
				value.addReferencedBy(pmIterationBinding);
			} else {
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same identity check and binding hand-over as setPmStatus, using pmPhaseBinding.
	 */
	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value) {
			PmPhase old = this.pmPhase;
			this.pmPhase = value;
			commitChange();
			fireChange(pmPhaseKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPhaseBinding);
			}
			if (value != null) {
				if (pmPhaseBinding == null)
					pmPhaseBinding = new PmListener(this, pmPhaseKey);
				value.addReferencedBy(pmPhaseBinding);
			} else {
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same identity check and binding hand-over as setPmStatus, using pmDisciplineBinding.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline != value) {
			PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = value;
			commitChange();
			fireChange(pmDisciplineKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineBinding);
			}
			if (value != null) {
				if (pmDisciplineBinding == null)
					pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
				value.addReferencedBy(pmDisciplineBinding);
			} else {
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * null is accepted and stored. buildSaveStateInner writes this field on every save regardless
	 * of its value.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(pmAuthorKey, old, value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Like pmAuthor, this value is written on every save and falls back to null on load.
	 */
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(pmCreateDateTimeKey, old, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Unlike the other setters in this class, it calls commitChange and fireChange but not
	 * registerChange.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String old = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(pmLastModifiedKey, old, value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * The manager refresh runs only on an actual change, after the change event has fired.
	 */
	public void setUserID(String value) {
		if (userID != value && (userID == null || !userID.equals(value))) {
			String old = userID;
			userID = value;
			commitChange();
			fireChange(userIDKey, old, value);
			registerChange();
            // update ElementIdManager
            ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * Plain int equality guard; 0 is the unset value and is skipped on save.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (userIDLastNumericValue != value) {
			int old = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, old, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
	
	/**
	 * Same steps as setComments, applied to the inputs list with force=true.
	 */
	public void setInputs(InputList value) {
		setInputs(value, true);
	}

	public InputList getInputs() {
		return getInputsOrCreate(true);
	}

	/**
	 * Follows the same sequence as setComments(CommentList, boolean), using inputsBinding and
	 * inputsKey. The inputs list is also the first one isLocalOnly scans.
	 */
	public void setInputs(InputList value, boolean force) {
		InputList old = this.inputs;
		this.inputs = value;
		if (old != null) {
			if (inputsBinding != null) {
				ModelNode2[] children = old.getElements();
				for (int i = 0, l = children == null ? 0 : children.length; i < l; i++)
					children[i].removeReferencedBy(inputsBinding);
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int l = children == null ? 0 : children.length;
			if (l > 0 && inputsBinding == null) {
				inputsBinding = getReferenceProperty(inputsKey);
			}
			for (int i = 0; i < l; i++) {
				children[i].addReferencedBy(inputsBinding);
				// hand the child back to its tracker, then restore its subscriptions
				ChangeTracker track = children[i].getChangeTracker();
				if (track != null) {
					Subscription[] sub = null;
					try {
						sub = children[i].getModelViewArray();
						track.track(children[i], false);
						children[i].setChangeTracker(track);
					} finally {
						if (sub != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < sub.length; j++) {
								children[i].addModelView(sub[j]);
							}
						}
					}
				}
			}
			value.attach(this, inputsKey, true);
		} else {
			inputsBinding = null;
		}
		if (force) {
			commitChange();
			fireChange(inputsKey, old, value);
			registerChange();
		}
	}

	/**
	 * With create true the field is filled without events; with false the result may be null.
	 */
	protected InputList getInputsOrCreate(boolean create) {
		if (create) {
			if (this.inputs == null)
				setInputs(new InputList(), false);
		}
		return this.inputs;
	}
}
