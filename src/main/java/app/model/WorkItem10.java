/*
 * Defines a model element that extends ModelElement35 with a quality score and reason, and with
 * documentation kept in both HTML and plain form. It also holds three owned element lists
 * (comments, voices and references), seven project-management child elements, and several string
 * and integer fields. Key-based generic accessors route each key constant to a typed setter or
 * getter and pass unknown keys to the superclass. Each setter first checks that the value really
 * changed. It then calls commitChange, fires an event carrying the old and new values, and for
 * most setters calls registerChange. buildSaveStateInner writes the fields to XML, skipping most
 * default values, and loadChildren and loadExtras read them back through the same setters, so
 * loading raises the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Work item element with quality, documentation, comment, voice and
 * reference lists and project management properties.
 */
public class WorkItem10 extends ModelElement35 {

	/**
	 * The key strings name properties in the generic accessors and in change events. The save and
	 * load code uses the same literal text as XML element names, except that plain documentation
	 * is stored as documentation_plain.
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
	/**
	 * Quality score; -1 means not set and is then not saved.
	 */
	private int qualityScore = -1;
	/**
	 * Reason for the quality score.
	 */
	private String qualityReason = null;
	/**
	 * Requirement comments.
	 */
	private CommentList comments = null;
	/**
	 * Created lazily by getReferenceProperty, registered with each comment element through
	 * addReferencedBy, and reset to null when the comments list is set to null.
	 */
	private ChangeListener2 commentsProxy;
	/**
	 * Stored by onChange for the comments key and handed to the ElementCommand that getProperty
	 * builds for that key. It stays null until onChange delivers it.
	 */
	private ElementFactory5 commentsHolder;
	/**
	 * Requirement documentation; when null, the plain text form is used.
	 */
	private String documentation;
	/**
	 * Plain-text documentation, starting empty. getDocumentationHtml falls back to it only while
	 * documentation is null. The empty string is the one value not written on save.
	 */
	private String documentationPlain = "";
	/**
	 * Requirement voices.
	 */
	private VoiceList voices = null;
	/**
	 * Same role as commentsProxy, for the voices list.
	 */
	private ChangeListener2 voicesProxy;
	/**
	 * Same role as commentsHolder, for the voices key.
	 */
	private ElementFactory5 voicesHolder;
	/**
	 * Requirement references.
	 */
	private ReferenceList references = null;
	/**
	 * Same role as commentsProxy, for the references list.
	 */
	private ChangeListener2 referencesProxy;
	/**
	 * Same role as commentsHolder, for the references key.
	 */
	private ElementFactory5 referencesHolder;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * Each pm listener is created on the first non-null value of its field and registered with the
	 * current element. It is reused while the value stays non-null and dropped when the value
	 * becomes null.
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
	 * Author and creation time come from DefaultsProvider when the object is built, so a new item
	 * starts with both filled in. Loading overwrites them, with null when the XML has no such
	 * element.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is both the initial value and the value that is never saved, so a stored 0 and a missing
	 * element load the same way.
	 */
	private int userIDLastNumericValue = 0;

	public WorkItem10(ElementType type1) {
		super(type1);
	}

	/**
	 * Only a different value is applied. The old value is kept in temp so the event carries both;
	 * for example, going from -1 to 7 fires qualityScore with -1 and 7.
	 */
	public void setQualityScore(int qualityScore1) {
		if (qualityScore != qualityScore1) {
			final int temp = qualityScore;
			qualityScore = qualityScore1;
			commitChange();
			fireIntChange(qualityScoreKey, temp, qualityScore1);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a fresh descriptor on each call. For the string and int descriptors, the last
	 * argument matches the field's initial value: -1 for the score, 0 for the last numeric value,
	 * and the DefaultsProvider values for author and creation time.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if (qualityScoreKey.equals(key)) {
			return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);
		}
		if (qualityReasonKey.equals(key)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason",
					true, null);
		}
		if (commentsKey.equals(key)) {
			// The list keys get an ElementCommand bound to the holder onChange last stored, which
			// is null if onChange has not yet run for that key.
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsHolder);
		}
		if (documentationKey.equals(key)) {
			return new DocumentationProperty(this, documentationKey, "Documentation",
					true, null);
		}
		if (voicesKey.equals(key)) {
                    return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesHolder);
		}
		if (referencesKey.equals(key)) {
                    return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesHolder);
		}
		if (transitFromKey.equals(key)) {
			return new StringProperty(this, transitFromKey, "Transit From",
					true, null);
		}
		if (transitToKey.equals(key)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		if (pmStatusKey.equals(key)) {
                    // The seven pm keys map to an EnumProperty naming one type each. The values
                    // themselves are child elements read and written through setElementProperty
                    // and getElementProperty.
                    return new EnumProperty(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
		}
		if (pmDifficultyKey.equals(key)) {
                    return new EnumProperty(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		if (pmPriorityKey.equals(key)) {
                    return new EnumProperty(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
		}
		if (pmVersionKey.equals(key)) {
                    return new EnumProperty(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
		}
		if (pmIterationKey.equals(key)) {
                    return new EnumProperty(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
		}
		if (pmPhaseKey.equals(key)) {
                    return new EnumProperty(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
		}
		if (pmDisciplineKey.equals(key)) {
                    return new EnumProperty(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		if (pmAuthorKey.equals(key)) {
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(key)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(key)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		if (userIDKey.equals(key)) {
			return new StringProperty(this, userIDKey, "User ID", true, null);
		}
		if (userIDLastNumericValueKey.equals(key)) {
			return new IntProperty(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(key);
	}

	/**
	 * Creates each CollectionListener at most once and caches it in the matching proxy field, so
	 * repeated calls return the same instance until a list setter clears it. The literals equal
	 * commentsKey, voicesKey and referencesKey.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if ("comments".equals(key)) {
			if (commentsProxy == null) {
				commentsProxy = new CollectionListener(this, "comments");
			}
			return commentsProxy;
		}
		if ("voices".equals(key)) {
			if (voicesProxy == null) {
				voicesProxy = new CollectionListener(this, "voices");
			}
			return voicesProxy;
		}
		if ("references".equals(key)) {
			if (referencesProxy == null) {
				referencesProxy = new CollectionListener(this, "references");
			}
			return referencesProxy;
		}
		return super.getReferenceProperty(key);
	}

        @Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException {
		// Starts from the superclass element and appends this class's fields in a fixed order.
		// Most fields are skipped at their default (-1, null or 0), so a file lists only values
		// that were set.
		XmlElement el1 = super.buildSaveStateInner(context);
		if (qualityScore != -1) {  // only save this when it has a value
			writeInt(el1, "qualityScore", qualityScore);	
		}
		if (qualityReason != null) {
			writeString(el1, "qualityReason", qualityReason);	
		}
		if (comments != null) {
			// List children are written with the trailing flag true and pm elements with false.
			// loadChildren and loadExtras pass the same flags to readChildren and readChild.
			writeChild(el1, context, "comments", comments, true);
		}
		if (documentation != null) {
			writeString(el1, "documentation", documentation);	
		}
		// Plain documentation is written unless it equals the empty string, its initial value. A
		// null value also passes this test.
		if ((documentationPlain == null) || !documentationPlain.equals("")) {
			writeString(el1, "documentation_plain", documentationPlain);	
		}
		if (voices != null) {
			writeChild(el1, context, "voices", voices, true);
		}
		if (references != null) {
			writeChild(el1, context, "references", references, true);
		}
		if (transitFrom != null) {
			writeString(el1, "transitFrom", transitFrom);	
		}
		if (transitTo != null) {
			writeString(el1, "transitTo", transitTo);	
		}
		if (pmStatus != null) {
			writeChild(el1, context, "pmStatus", pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(el1, context, "pmDifficulty", pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(el1, context, "pmPriority", pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(el1, context, "pmVersion", pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(el1, context, "pmIteration", pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(el1, context, "pmPhase", pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(el1, context, "pmDiscipline", pmDiscipline, false);
		}
		// Author and creation time have no default check and are written on every save.
		writeString(el1, "pmAuthor", pmAuthor);	
		writeString(el1, "pmCreateDateTime", pmCreateDateTime);	
		if (pmLastModified != null) {
			writeString(el1, "pmLastModified", pmLastModified);	
		}
		if (userID != null) {
			writeString(el1, "userID", userID);	
		}
		if (userIDLastNumericValue != 0) {
			writeInt(el1, "userIDLastNumericValue", userIDLastNumericValue);	
		}
		return el1;
	}

        @Override
	protected void loadChildren(XmlElement element, ReadContext reader2,
			ReadOptions options) throws IOException, ParseException {
		// Superclass children load first. Scalar fields pass their current value as the read
		// default, so an absent element leaves the field unchanged, and since the setter then sees
		// no change, no event fires.
		super.loadChildren(element, reader2, options);
		this.setQualityScore(readInt(element, "qualityScore", qualityScore));
		this.setQualityReason(readString(element, "qualityReason", qualityReason));
		{
			// With a null default, readChildren yields null when the XML has no comments element,
			// and the list is then cleared. Otherwise a new CommentList is installed through
			// setComments, and the read elements are added straight to that list, not through the
			// setter.
			ModelNode2[] modelelement0 = readChildren(element, reader2, "comments", (ModelNode2[]) null, true, options);
			if (modelelement0 == null) {
				setComments((CommentList) null);
			} else {
				int length = modelelement0.length;
				setComments(new CommentList());
				for (int index = 0; index < length; index++) {
					this.comments.add(modelelement0[index]);
				}
			}
		}
		this.setDocumentation(readString(element, "documentation", documentation));
		this.setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		{
			// Same load pattern as comments, for voices.
			ModelNode2[] modelelement0 = readChildren(element, reader2, "voices", (ModelNode2[]) null, true, options);
			if (modelelement0 == null) {
				setVoices((VoiceList) null);
			} else {
				int length = modelelement0.length;
				setVoices(new VoiceList());
				for (int index = 0; index < length; index++) {
					this.voices.add(modelelement0[index]);
				}
			}
		}
		{
			// Same load pattern as comments, for references.
			ModelNode2[] modelelement0 = readChildren(element, reader2, "references", (ModelNode2[]) null, true, options);
			if (modelelement0 == null) {
				setReferences((ReferenceList) null);
			} else {
				int length = modelelement0.length;
				setReferences(new ReferenceList());
				for (int index = 0; index < length; index++) {
					this.references.add(modelelement0[index]);
				}
			}
		}
		this.setTransitFrom(readString(element, "transitFrom", transitFrom));
		this.setTransitTo(readString(element, "transitTo", transitTo));
		// Unlike the other strings, author and creation time default to null here. A file without
		// them therefore replaces the constructor's DefaultsProvider values with null.
		this.setPmAuthor(readString(element, "pmAuthor", (String) null));
		this.setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
		this.setPmLastModified(readString(element, "pmLastModified", pmLastModified));
		this.setUserID(readString(element, "userID", userID));
		this.setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", userIDLastNumericValue));
	}

        @Override
	protected void loadExtras(XmlElement element, ReadContext reader2,
			ReadOptions options) throws IOException, ParseException {
		// Pm elements load after all children. readChild gets the current value as its default,
		// and a null result is ignored, so a missing element never clears a value that is already
		// set.
		super.loadExtras(element, reader2, options);
		PmStatus status = (PmStatus) readChild(element, reader2, "pmStatus", pmStatus, false, options);
		if (status != null) {
			this.setPmStatus(status);
		}
		PmDifficulty difficulty = (PmDifficulty) readChild(element, reader2, "pmDifficulty", pmDifficulty, false, options);
		if (difficulty != null) {
			this.setPmDifficulty(difficulty);
		}
		PmPriority priority = (PmPriority) readChild(element, reader2, "pmPriority", pmPriority, false, options);
		if (priority != null) {
			this.setPmPriority(priority);
		}
		PmVersion version = (PmVersion) readChild(element, reader2, "pmVersion", pmVersion, false, options);
		if (version != null) {
			this.setPmVersion(version);
		}
		PmIteration iteration = (PmIteration) readChild(element, reader2, "pmIteration", pmIteration, false, options);
		if (iteration != null) {
			this.setPmIteration(iteration);
		}
		PmPhase phase = (PmPhase) readChild(element, reader2, "pmPhase", pmPhase, false, options);
		if (phase != null) {
			this.setPmPhase(phase);
		}
		PmDiscipline discipline = (PmDiscipline) readChild(element, reader2, "pmDiscipline", pmDiscipline, false, options);
		if (discipline != null) {
			this.setPmDiscipline(discipline);
		}
	}

        @Override
	public boolean setIntProperty(String key, int value) {
		// Returns true for the two int keys handled here. Other keys go to the superclass, whose
		// result is returned unchanged.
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
		if (qualityScoreKey.equals(key)) {
			return getQualityScore();
		}
		if (userIDLastNumericValueKey.equals(key)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(key);
	}
		
        @Override
	public String getPropertyValue(String key) {
		// Values are returned as strings. Ints go through String.valueOf, so an unset score yields
		// "-1". The documentation key yields the plain form, not the HTML form.
		if (qualityScoreKey.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if (qualityReasonKey.equals(key)) {
			return getQualityReason();
		}
		if (documentationKey.equals(key)) {
			return getDocumentationPlain();
		}
		if (transitFromKey.equals(key)) {
			return getTransitFrom();
		}
		if (transitToKey.equals(key)) {
			return getTransitTo();
		}
		if (pmAuthorKey.equals(key)) {
			return getPmAuthor();
		}
		if (pmCreateDateTimeKey.equals(key)) {
			return getPmCreateDateTime();
		}
		if (pmLastModifiedKey.equals(key)) {
			return getPmLastModified();
		}
		if (userIDKey.equals(key)) {
			return getUserID();
		}
		if (userIDLastNumericValueKey.equals(key)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		return super.getPropertyValue(key);
	}

        @Override
	public boolean setStringProperty(String key, String value) {
		if (qualityReasonKey.equals(key)) {
			setQualityReason(value);
			return true;
		}
		// The documentation key sets only the plain text here. The documentation field itself is
		// set through setStringPropertyB.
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

        @Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		// A null value clears the list. Otherwise the reference is cast to ElementList3 and
		// wrapped in a new typed list, so a value of another type throws ClassCastException.
		if (commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));			return true;
		}
		if (voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));			return true;
		}
		if (referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));			return true;
		}
		return super.setCollectionProperty(key, value);
	}

        @Override
	public ElementReference getCollectionProperty(String key) {
		// Goes through the public getters, which create an empty list when none exists, so the
		// three list keys never return null here.
		if (commentsKey.equals(key)) {
			return getComments();
		}
		if (voicesKey.equals(key)) {
			return getVoices();
		}
		if (referencesKey.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

        @Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		// The three list keys take the same path as setCollectionProperty, replacing the current
		// list with a new one built from the value.
		if (commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));			return true;
		}
		if (voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));			return true;
		}
		if (referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));			return true;
		}
		return super.addCollectionProperty(key, value);
	}

        @Override
	public ElementReference getListProperty(String key) {
		// Same lookup as getCollectionProperty, so missing lists are created on demand here too.
		if (commentsKey.equals(key)) {
			return getComments();
		}
		if (voicesKey.equals(key)) {
			return getVoices();
		}
		if (referencesKey.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

        @Override
	public void onChange(String name, ElementFactory5 object) {
		// Remembers the holder for each list key so getProperty can hand it to the ElementCommand.
		// Other names go to the superclass.
		if (commentsKey.equals(name)) {
			commentsHolder = object;
			return;
		}
		if (voicesKey.equals(name)) {
			voicesHolder = object;
			return;
		}
		if (referencesKey.equals(name)) {
			referencesHolder = object;
			return;
		}
		super.onChange(name, object);
	}

        /**
         * Returns true when any element of the references, voices or
         * comments lists is owned by the diagram.
         */
        @Override
        protected boolean isLocalOnly()
        {
            // Checks references, then voices, then comments, returning at the first element owned
            // by the diagram. The fields are read directly, so no list is created. Each element is
            // cast to ModelElement35. When every list is null or no element matches, the
            // superclass decides.
            if (references != null)
            {
                Iterator iterator = references.iterator();
                while (iterator.hasNext())
                {
                    if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    {
                        return true;
                    }
                }
            }
            if (voices != null)
            {
                Iterator iterator = voices.iterator();
                while (iterator.hasNext())
                {
                    if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    {
                        return true;
                    }
                }
            }
            if (comments != null)
            {
                Iterator iterator = comments.iterator();
                while (iterator.hasNext())
                {
                    if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    {
                        return true;
                    }
                }
            }
            return super.isLocalOnly();
        }

	/**
	 * Specialized setter for the <code>documentation</code> property.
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
	 * Specialized getter for the <code>documentation</code> property.
	 * 
	 * @return a String containing the documentation.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag) {
		// The flag is passed on as keepHtml. With true, plain text is converted to HTML when no
		// HTML documentation is set.
		if (documentationKey.equals(key)) {
			return getDocumentationHtml(flag);
		}
		return super.getStringPropertyFlag(key, flag);
	}	
		
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		// Each pm key casts the node to its own type, so a node of the wrong type throws
		// ClassCastException. A null node clears the value through the typed setter.
		if (pmStatusKey.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (pmDifficultyKey.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (pmPriorityKey.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (pmVersionKey.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (pmIterationKey.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (pmPhaseKey.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (pmDisciplineKey.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(key, value);
	}
			
	@Override
	public ModelNode2 getElementProperty(String key) {
		if (pmStatusKey.equals(key)) {
			return getPmStatus();
		}
		if (pmDifficultyKey.equals(key)) {
			return getPmDifficulty();
		}
		if (pmPriorityKey.equals(key)) {
			return getPmPriority();
		}
		if (pmVersionKey.equals(key)) {
			return getPmVersion();
		}
		if (pmIterationKey.equals(key)) {
			return getPmIteration();
		}
		if (pmPhaseKey.equals(key)) {
			return getPmPhase();
		}
		if (pmDisciplineKey.equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}
			
	public void setQualityReason(String qualityReason1) {
		// The update is skipped when both references are the same (including both null) or the
		// strings are equal. A change from "x" to null still applies because "x".equals(null) is
		// false; a change from null to "x" applies because the current value is null.
		if ((qualityReason != qualityReason1)
				&& ((qualityReason == null) || !qualityReason
						.equals(qualityReason1))) {
			final String temp = qualityReason;
			qualityReason = qualityReason1;
			commitChange();
			fireChange(qualityReasonKey, temp, qualityReason1);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList comments1) {
            // This form always fires events. The two-argument form with false is what
            // getCommentsOrCreate uses, so lazy creation stays silent.
            setComments(comments1, true);
	}

	public CommentList getComments() {
		// Never returns null. A missing list is created on first read without any event, so
		// reading alone can change the object's state.
		return getCommentsOrCreate(true);
	}

	public void setComments(CommentList comments1,
			boolean flag) {
		// There is no equality check, so every call runs the full swap. The old list's elements
		// lose the proxy and the old list is released before the new list's elements are
		// registered.
		final CommentList temp = comments;
		comments = comments1;
		if (temp != null) {
			// The proxy is removed from old elements only when one exists.
			if (commentsProxy != null) {
				final ModelNode2[] me3 = temp.getElements();
				final int i1 = (me3 == null ? 0 : me3.length);
				for (int i2 = 0; i2 < i1; i2++) {
					me3[i2].removeReferencedBy(commentsProxy);
				}
			}
			temp.release();
		}
		if (comments1 != null) {
			final ModelNode2[] me3 = comments1.getElements();
			final int i3 = (me3 == null ? 0 : me3.length);
			// The proxy is fetched only for a non-empty list. getReferenceProperty also caches it
			// in commentsProxy.
			if ((i3 > 0) && (commentsProxy == null)) {
				commentsProxy = getReferenceProperty(commentsKey);
			}
			for (int i2 = 0; i2 < i3; i2++) {
				me3[i2].addReferencedBy(commentsProxy);
				final ChangeTracker tracker = me3[i2]
						.getDirectRepository();
				// Only elements that report a direct repository are passed to track and
				// setRepository. All other elements are only registered with the proxy.
				if (tracker != null) {
					Subscription[] savedViews = null;
					// The element's views are captured before setMarked and setRepository and put
					// back in the finally block, so they are restored even if either call throws.
					// clearViewsNoCheck runs first, so the element ends with the captured set in
					// place of whatever it held at that point. If getModelViewArray itself throws,
					// savedViews stays null and nothing is restored.
					try {
						savedViews = me3[i2].getModelViewArray();
						tracker.track(me3[i2], false);
						me3[i2].setRepository(tracker);
					} finally {
						if (savedViews != null) {
							me3[i2].clearViewsNoCheck();
							for (int i4 = 0; i4 < savedViews.length; i4++) {
								me3[i2].addModelView(savedViews[i4]);
							}
						}
					}
				}
			}
			// The list is attached to this element under the comments key after all its elements
			// are registered.
			comments1.attach(this, commentsKey, true);
		} else {
			// Clearing the list also drops the cached proxy, so the next non-empty list gets a new
			// CollectionListener.
			commentsProxy = null;
		}
		// With flag false, no commit, event or registration takes place.
		if (flag) {
			commitChange();
			fireChange(commentsKey, temp, comments1);
			registerChange();
		}
	}

	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && (comments == null)) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * After the documentation event, a separate htmlDocumentation boolean event from false to true
	 * fires on every real change, including a change to null.
	 */
	public void setDocumentation(String documentation1) {
		if ((documentation != documentation1)
				&& ((documentation == null) || !documentation
						.equals(documentation1))) {
			final String temp = documentation;
			documentation = documentation1;
			commitChange();
			fireChange(documentationKey, temp, documentation1);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentationHtml(true);
	}

	/**
	 * HTML documentation is returned whenever it is set. Otherwise the plain text is returned as
	 * it is, or converted by TextUtils.toHtml when keepHtml is true. For example, with
	 * documentation null and plain text "Fix", keepHtml false returns "Fix".
	 */
	public String getDocumentationHtml(boolean keepHtml) {
		if (documentation != null) {
			return documentation;
		}
		if (keepHtml) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Fires under documentationKey, the same name setDocumentation uses, and also fires
	 * htmlDocumentation, so both forms raise identical event names.
	 */
	public void setDocumentationPlain(String documentationPlain1) {
		if ((documentationPlain != documentationPlain1)
				&& ((documentationPlain == null) || !documentationPlain
						.equals(documentationPlain1))) {
			final String temp = documentationPlain;
			documentationPlain = documentationPlain1;
			commitChange();
			fireChange(documentationKey, temp, documentationPlain1);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList voices1) {
            setVoices(voices1, true);
	}

	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Same swap as the two-argument setComments, applied to voices: the old list drops the proxy
	 * and is released, the new list's elements are registered, tracked and attached, and events
	 * fire only when flag is true.
	 */
	public void setVoices(VoiceList voices1, boolean flag) {
		final VoiceList temp = voices;
		voices = voices1;
		if (temp != null) {
			if (voicesProxy != null) {
				final ModelNode2[] me3 = temp.getElements();
				final int i1 = (me3 == null ? 0 : me3.length);
				for (int i2 = 0; i2 < i1; i2++) {
					me3[i2].removeReferencedBy(voicesProxy);
				}
			}
			temp.release();
		}
		if (voices1 != null) {
			final ModelNode2[] me3 = voices1.getElements();
			final int i3 = (me3 == null ? 0 : me3.length);
			if ((i3 > 0) && (voicesProxy == null)) {
				voicesProxy = getReferenceProperty(voicesKey);
			}
			for (int i2 = 0; i2 < i3; i2++) {
				me3[i2].addReferencedBy(voicesProxy);
				final ChangeTracker tracker = me3[i2]
						.getDirectRepository();
				if (tracker != null) {
					// Views are saved and restored around tracking in the same way as in
					// setComments.
					Subscription[] savedViews = null;
					try {
						savedViews = me3[i2].getModelViewArray();
						tracker.track(me3[i2], false);
						me3[i2].setRepository(tracker);
					} finally {
						if (savedViews != null) {
							me3[i2].clearViewsNoCheck();
							for (int i4 = 0; i4 < savedViews.length; i4++) {
								me3[i2].addModelView(savedViews[i4]);
							}
						}
					}
				}
			}
			voices1.attach(this, voicesKey, true);
		} else {
			voicesProxy = null;
		}
		if (flag) {
			commitChange();
			fireChange(voicesKey, temp, voices1);
			registerChange();
		}
	}

	/**
	 * Same lazy, silent creation as getCommentsOrCreate, for voices.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && (voices == null)) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList references1) {
            setReferences(references1, true);
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Same swap as the two-argument setComments, applied to references, with referencesProxy and
	 * referencesKey.
	 */
	public void setReferences(ReferenceList references1,
			boolean flag) {
		final ReferenceList temp = references;
		references = references1;
		if (temp != null) {
			if (referencesProxy != null) {
				final ModelNode2[] me3 = temp.getElements();
				final int i1 = (me3 == null ? 0 : me3.length);
				for (int i2 = 0; i2 < i1; i2++) {
					me3[i2].removeReferencedBy(referencesProxy);
				}
			}
			temp.release();
		}
		if (references1 != null) {
			final ModelNode2[] me3 = references1.getElements();
			final int i3 = (me3 == null ? 0 : me3.length);
			if ((i3 > 0) && (referencesProxy == null)) {
				referencesProxy = getReferenceProperty(referencesKey);
			}
			for (int i2 = 0; i2 < i3; i2++) {
				me3[i2].addReferencedBy(referencesProxy);
				final ChangeTracker tracker = me3[i2]
						.getDirectRepository();
				if (tracker != null) {
					Subscription[] savedViews = null;
					try {
						savedViews = me3[i2].getModelViewArray();
						tracker.track(me3[i2], false);
						me3[i2].setRepository(tracker);
					} finally {
						if (savedViews != null) {
							me3[i2].clearViewsNoCheck();
							for (int i4 = 0; i4 < savedViews.length; i4++) {
								me3[i2].addModelView(savedViews[i4]);
							}
						}
					}
				}
			}
			references1.attach(this, referencesKey, true);
		} else {
			referencesProxy = null;
		}
		if (flag) {
			commitChange();
			fireChange(referencesKey, temp, references1);
			registerChange();
		}
	}

	/**
	 * Same lazy, silent creation as getCommentsOrCreate, for references.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && (references == null)) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Uses the same null-safe comparison as setQualityReason.
	 */
	public void setTransitFrom(String transitFrom1) {
		if ((transitFrom != transitFrom1)
				&& ((transitFrom == null) || !transitFrom
						.equals(transitFrom1))) {
			final String temp = transitFrom;
			transitFrom = transitFrom1;
			commitChange();
			fireChange(transitFromKey, temp, transitFrom1);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String transitTo1) {
		if ((transitTo != transitTo1)
				&& ((transitTo == null) || !transitTo.equals(transitTo1))) {
			final String temp = transitTo;
			transitTo = transitTo1;
			commitChange();
			fireChange(transitToKey, temp, transitTo1);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity only, so an equal but distinct element still counts as a change and
	 * moves the listener.
	 */
	public void setPmStatus(PmStatus pmStatus1) {
		if (pmStatus != pmStatus1) {
			final PmStatus temp = pmStatus;
			pmStatus = pmStatus1;
			commitChange();
			fireChange(pmStatusKey, temp, pmStatus1);
			registerChange();
			// The listener moves from the old value to the new one after the change event. It is
			// reused across changes and set to null once the value is null, so a later non-null
			// value gets a fresh PmListener.
			if (temp != null) {
				temp.removeReferencedBy(pmStatusListener);
			}
			if (pmStatus1 != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, pmStatusKey);
				}
				pmStatus1.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same pattern as setPmStatus: an identity check, then the events, then the listener moves
	 * from the old difficulty to the new one.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty1) {
		if (pmDifficulty != pmDifficulty1) {
			final PmDifficulty temp = pmDifficulty;
			pmDifficulty = pmDifficulty1;
			commitChange();
			fireChange(pmDifficultyKey, temp, pmDifficulty1);
			registerChange();
			if (temp != null) {
				temp.removeReferencedBy(pmDifficultyListener);
			}
			if (pmDifficulty1 != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				}
				pmDifficulty1.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, for priority.
	 */
	public void setPmPriority(PmPriority pmPriority1) {
		if (pmPriority != pmPriority1) {
			final PmPriority temp = pmPriority;
			pmPriority = pmPriority1;
			commitChange();
			fireChange(pmPriorityKey, temp, pmPriority1);
			registerChange();
			if (temp != null) {
				temp.removeReferencedBy(pmPriorityListener);
			}
			if (pmPriority1 != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				}
				pmPriority1.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, for version.
	 */
	public void setPmVersion(PmVersion pmVersion1) {
		if (pmVersion != pmVersion1) {
			final PmVersion temp = pmVersion;
			pmVersion = pmVersion1;
			commitChange();
			fireChange(pmVersionKey, temp, pmVersion1);
			registerChange();
			if (temp != null) {
				temp.removeReferencedBy(pmVersionListener);
			}
			if (pmVersion1 != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, pmVersionKey);
				}
				pmVersion1.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, for iteration.
	 */
	public void setPmIteration(PmIteration pmIteration1) {
		if (pmIteration != pmIteration1) {
			final PmIteration temp = pmIteration;
			pmIteration = pmIteration1;
			commitChange();
			fireChange(pmIterationKey, temp, pmIteration1);
			registerChange();
			if (temp != null) {
				temp.removeReferencedBy(pmIterationListener);
			}
			if (pmIteration1 != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, pmIterationKey);
				}
				pmIteration1.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, for phase.
	 */
	public void setPmPhase(PmPhase pmPhase1) {
		if (pmPhase != pmPhase1) {
			final PmPhase temp = pmPhase;
			pmPhase = pmPhase1;
			commitChange();
			fireChange(pmPhaseKey, temp, pmPhase1);
			registerChange();
			if (temp != null) {
				temp.removeReferencedBy(pmPhaseListener);
			}
			if (pmPhase1 != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				}
				pmPhase1.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, for discipline.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline1) {
		if (pmDiscipline != pmDiscipline1) {
			final PmDiscipline temp = pmDiscipline;
			pmDiscipline = pmDiscipline1;
			commitChange();
			fireChange(pmDisciplineKey, temp, pmDiscipline1);
			registerChange();
			if (temp != null) {
				temp.removeReferencedBy(pmDisciplineListener);
			}
			if (pmDiscipline1 != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				}
				pmDiscipline1.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * A null author is accepted, and loading sets null when the XML has no pmAuthor element.
	 */
	public void setPmAuthor(String pmAuthor1) {
		if ((pmAuthor != pmAuthor1)
				&& ((pmAuthor == null) || !pmAuthor.equals(pmAuthor1))) {
			final String temp = pmAuthor;
			pmAuthor = pmAuthor1;
			commitChange();
			fireChange(pmAuthorKey, temp, pmAuthor1);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime1) {
		if ((pmCreateDateTime != pmCreateDateTime1)
				&& ((pmCreateDateTime == null) || !pmCreateDateTime
						.equals(pmCreateDateTime1))) {
			final String temp = pmCreateDateTime;
			pmCreateDateTime = pmCreateDateTime1;
			commitChange();
			fireChange(pmCreateDateTimeKey, temp, pmCreateDateTime1);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String pmLastModified1) {
		if ((pmLastModified != pmLastModified1)
				&& ((pmLastModified == null) || !pmLastModified
						.equals(pmLastModified1))) {
			final String temp = pmLastModified;
			pmLastModified = pmLastModified1;
			commitChange();
			fireChange(pmLastModifiedKey, temp, pmLastModified1);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the events, ElementIdManager refreshes this element on every real change of the ID,
	 * including a change to null.
	 */
	public void setUserID(String userID1) {
		if ((userID != userID1) && ((userID == null) || !userID.equals(userID1))) {
			final String temp = userID;
			userID = userID1;
			commitChange();
			fireChange(userIDKey, temp, userID1);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * A change to 0 fires events like any other, but 0 is then left out on the next save.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue1) {
		if (userIDLastNumericValue != userIDLastNumericValue1) {
			final int temp = userIDLastNumericValue;
			userIDLastNumericValue = userIDLastNumericValue1;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, temp, userIDLastNumericValue1);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

}
