/*
 * Holds the editable attributes of a rule element and exposes them two ways: through typed getters
 * and setters, and through string-keyed property methods that match the key constants and
 * otherwise fall back to the parent class. Each setter that sees a real change calls commitChange,
 * fires a change event with the old and new values and then, for all but pmLastModified, calls
 * registerChange. The four owned lists (comments, voices, references, correlations) share one
 * replace routine that moves a per-role CollectionListener from the old items to the new ones.
 * Single references get a PmListener, or a TaggedValueListener for the rule. buildSaveStateInner
 * writes most values only when they differ from their field defaults, and loadChildren and
 * loadExtras read them back through the same setters, so loading raises the same events as
 * editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class RuleElement extends ModelElement35 {

    /**
     * These keys are used as property names, as XML child names in buildSaveStateInner and the
     * load methods, and as change-event names. Every dispatch method compares against them with
     * equals, so changing a value changes the saved format and the event names together.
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
    public static final String INTERRUPTING = "interrupting";
    public static final String REPLY = "reply";
    public static final String PARTNER_LINK = "partnerLink";
    public static final String OPERATION = "operation";
    public static final String VARIABLE = "variable";
    public static final String FAULT = "fault";
    public static final String CORRELATIONS = "correlations";
    public static final String RULE = "rule";
    public static final String CANCEL_ACTIVITY = "cancelActivity";



    
    /**
     * Java runs the field initializers, including the author and creation time taken from
     * DefaultsProvider, after super returns and before setName runs.
     */
    public RuleElement(final ElementType elementType) {
        super(elementType);
        setName("Rule");
    }


    /**
     * Does nothing when the value is unchanged. Otherwise it stores the value and then calls
     * commitChange, fireIntChange with old and new, and registerChange, the order every setter in
     * this class keeps.
     */
    public void setQualityScore(final int qualityScore) {
        if (this.qualityScore != qualityScore) {
            final int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * -1 means unset. buildSaveStateInner skips -1, and getProperty gives -1 as the descriptor
     * default, so a fresh element saves no quality score.
     */
    private int qualityScore = -1;

    
    /**
     * Builds a new descriptor on every call, so callers must not rely on getting the same instance
     * back. The defaults passed match the field initializers: -1 for the quality score, 0 for the
     * numeric user ID value, true for interrupting, false for reply and cancel activity, and
     * DefaultsProvider values for author and creation time. Keys not matched here go to the parent
     * class.
     */
    @Override
    public PropertyDescriptor getProperty(final String key) {
        if (QUALITY_SCORE.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(key)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(key)) {
            // commentsDefinition stays null until onChange is called with the comments role, so
            // the command may receive null.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, this.commentsDefinition);
        }
        if (DOCUMENTATION.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(key)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, this.voicesDefinition);
        }
        if (REFERENCES.equals(key)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, this.referencesDefinition);
        }
        if (TRANSIT_FROM.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(key)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(key)) {
            return new EnumProperty(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(key)) {
            return new EnumProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(key)) {
            return new EnumProperty(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION.equals(key)) {
            return new EnumProperty(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION.equals(key)) {
            return new EnumProperty(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE.equals(key)) {
            return new EnumProperty(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(key)) {
            return new EnumProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR.equals(key)) {
            // The default is read from DefaultsProvider when the descriptor is built, not when the
            // element was constructed, so it can differ from the value pmAuthor got at
            // construction.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(key)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        if (INTERRUPTING.equals(key)) {
            return new BooleanPropertyDescriptor(this, INTERRUPTING, "Interrupting", true, true);
        }
        if (REPLY.equals(key)) {
            return new BooleanPropertyDescriptor(this, REPLY, "Reply", true, false);
        }
        if (PARTNER_LINK.equals(key)) {
            // These two type names are the same ones setPartnerLink accepts through getModelType2.
            return new EnumProperty(this, PARTNER_LINK, "Partner Link", true, new String[]{"BPELPartnerLink", "BPPool"});
        }
        if (OPERATION.equals(key)) {
            return new EnumProperty(this, OPERATION, "Operation", true, new String[]{"BPELOperation", "WSDLOperation"});
        }
        if (VARIABLE.equals(key)) {
            return new EnumProperty(this, VARIABLE, "Variable", true, new String[]{"BPELVariable"});
        }
        if (FAULT.equals(key)) {
            return new EnumProperty(this, FAULT, "Fault", true, new String[]{"BPMessage"});
        }
        if (CORRELATIONS.equals(key)) {
            return new ElementCommand(this, CORRELATIONS, "Correlations", true, new String[]{"BPELCorrelation"}, this.correlationsDefinition);
        }
        if (RULE.equals(key)) {
            // This is the only descriptor here that passes false as the fourth argument, and it
            // adds a trailing true.
            return new TaggedValuesDescriptor(this, RULE, "Rule", false, new String[]{"BPRule"}, true);
        }
        if (CANCEL_ACTIVITY.equals(key)) {
            return new BooleanPropertyDescriptor(this, CANCEL_ACTIVITY, "Cancel Activity", true, false);
        }

        // Unmatched keys, including ones inherited from ModelElement35, are resolved by the
        // parent.
        return super.getProperty(key);
    }


    
    /**
     * Creates one CollectionListener per list role on first use and returns the same instance afterwards.
     * The list setters rely on this identity when they remove the listener from old items.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String role) {
        // The list setters also obtain their listener through this method when they receive a
        // non-empty list. A setter given a null list sets the field back to null, so the next call
        // here creates a fresh instance.
        if (COMMENTS.equals(role)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, COMMENTS);
            }
            return this.commentsListener;
        }
        if (VOICES.equals(role)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, VOICES);
            }
            return this.voicesListener;
        }
        if (REFERENCES.equals(role)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, REFERENCES);
            }
            return this.referencesListener;
        }
        if (CORRELATIONS.equals(role)) {
            if (this.correlationsListener == null) {
                this.correlationsListener = new CollectionListener(this, CORRELATIONS);
            }
            return this.correlationsListener;
        }
        return super.getReferenceProperty(role);
    }

    
    /**
     * Starts from the element the parent built and appends this class's values. Each omitted value
     * must read back as its default: for example, the quality score is written only when it is not
     * -1, interrupting only when it is false, and reply and cancel activity only when true.
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException {
        final XmlElement e = super.buildSaveStateInner(context);

        if (this.qualityScore != -1) {
            writeInt(e, QUALITY_SCORE, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(e, QUALITY_REASON, this.qualityReason);
        }
        // Owned lists and the rule are written with a trailing true, while the single PM, partner
        // link, operation, variable and fault references below pass false.
        if (this.comments != null) {
            writeChild(e, context, COMMENTS, this.comments, true);
        }
        if (this.documentation != null) {
            writeString(e, DOCUMENTATION, this.documentation);
        }
        // Skips only the empty-string default. Example: "" is not written, null is written, and
        // "Checks stock" is written. Loading an element with no entry therefore leaves the plain
        // text at "".
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(e, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(e, context, VOICES, this.voices, true);
        }
        if (this.references != null) {
            writeChild(e, context, REFERENCES, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(e, TRANSIT_FROM, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(e, TRANSIT_TO, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(e, context, PM_STATUS, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(e, context, PM_DIFFICULTY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(e, context, PM_PRIORITY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(e, context, PM_VERSION, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(e, context, PM_ITERATION, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(e, context, PM_PHASE, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(e, context, PM_DISCIPLINE, this.pmDiscipline, false);
        }
        // Both are written even when null, unlike the neighbouring values, and loadChildren reads
        // them with a null default, so a missing entry clears the constructor-time default.
        writeString(e, PM_AUTHOR, this.pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(e, PM_LAST_MODIFIED, this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(e, USER_ID, this.userId);
        }
        // The default 0 is skipped, so a loaded element with no entry keeps the value it already
        // has.
        if (this.userIdLastNumericValue != 0) {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
        }
        // interrupting defaults to true, so only false needs to be stored.
        if (!this.interrupting) {
            writeBoolean(e, INTERRUPTING, this.interrupting);
        }
        if (this.reply) {
            writeBoolean(e, REPLY, this.reply);
        }
        if (this.partnerLink != null) {
            writeChild(e, context, PARTNER_LINK, this.partnerLink, false);
        }
        if (this.operation != null) {
            writeChild(e, context, OPERATION, this.operation, false);
        }
        if (this.variable != null) {
            writeChild(e, context, VARIABLE, this.variable, false);
        }
        if (this.fault != null) {
            writeChild(e, context, FAULT, this.fault, false);
        }
        if (this.correlations != null) {
            writeChild(e, context, CORRELATIONS, this.correlations, true);
        }
        // The rule is saved here but read back in loadChildren, while the PM and BPEL references
        // saved above are read in loadExtras.
        if (this.rule != null) {
            writeChild(e, context, RULE, this.rule, true);
        }
        if (this.cancelActivity) {
            writeBoolean(e, CANCEL_ACTIVITY, this.cancelActivity);
        }
        return e;

    }

    // reads our local data.
    @Override
    protected void loadChildren(final XmlElement e,final ReadContext xmlReader, final ReadOptions options) throws IOException, ParseException {
        // Each read passes the current field value as its default and stores the result through
        // the public setter. A missing entry therefore yields the same value, and the setter's
        // equality check makes that a no-op. Present entries fire events and register changes just
        // like edits.
        super.loadChildren(e, xmlReader, options);
        setQualityScore(readInt(e, QUALITY_SCORE, this.qualityScore));
        setQualityReason(readString(e, QUALITY_REASON, this.qualityReason));
        {
            // readChildren is given a null default, so a missing entry gives null and clears the
            // list rather than keeping the existing one.
            final ModelNode2[] list = readChildren(e, xmlReader, COMMENTS, (ModelNode2[]) null, true, options);
            if (list == null) {
                setComments((CommentList)null);
            } else {
                final int len = list.length;
                // The new list is installed while it is still empty, so setComments registers no
                // listener on the loaded items. They are appended afterwards through the list's
                // own add.
                setComments(new CommentList());
                for (int i = 0; i < len; i++) {
                    // comments is the list just installed by setComments, not the one that was
                    // there before the load.
                    comments.add(list[i]);
                }
            }
        }
        // The rich form and the plain form are read separately and kept independently.
        // getDocumentation prefers the rich one when it is present.
        setDocumentation(readString(e, DOCUMENTATION, this.documentation));
        setDocumentationPlain(readString(e, "documentation_plain", this.documentationPlain));
        {
            final ModelNode2[] list = readChildren(e, xmlReader, VOICES, (ModelNode2[]) null, true, options);
            if (list == null) {
                setVoices((VoiceList)null);
            } else {
                final int len = list.length;
                setVoices(new VoiceList());
                for (int i = 0; i < len; i++) {
                    voices.add(list[i]);
                }
            }
        }
        {
            final ModelNode2[] list = readChildren(e, xmlReader, REFERENCES, (ModelNode2[]) null, true, options);
            if (list == null) {
                setReferences((ReferenceList)null);
            } else {
                final int len = list.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < len; i++) {
                    references.add(list[i]);
                }
            }
        }
        setTransitFrom(readString(e, TRANSIT_FROM, this.transitFrom));
        setTransitTo(readString(e, TRANSIT_TO, this.transitTo));
        // Unlike the other reads, these default to null rather than to the current value, so a
        // saved element without the entry ends up with a null author or creation time.
        setPmAuthor(readString(e, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(e, PM_LAST_MODIFIED, this.pmLastModified));
        setUserId(readString(e, USER_ID, this.userId));
        setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
        setInterrupting(readBoolean(e, INTERRUPTING, this.interrupting));
        setReply(readBoolean(e, REPLY, this.reply));
        {
            final ModelNode2[] list = readChildren(e, xmlReader, CORRELATIONS, (ModelNode2[]) null, true, options);
            if (list == null) {
                setCorrelations((CorrelationList)null);
            } else {
                final int len = list.length;
                setCorrelations(new CorrelationList());
                for (int i = 0; i < len; i++) {
                    correlations.add(list[i]);
                }
            }
        }
        {
            // readChild receives the current rule as its default. setRule runs only for a non-null
            // result, so a missing entry never clears an existing rule.
            final ConditionItem2 item = (ConditionItem2)readChild(e, xmlReader, RULE, this.rule, true, options);
            if (item != null) {
                setRule(item);
            }
        }
        // cancelActivity is read last. Its default is the current value, false on a fresh element.
        setCancelActivity(readBoolean(e, CANCEL_ACTIVITY, this.cancelActivity));
    }

    

    
    @Override
    protected void loadExtras(final XmlElement e,final ReadContext xmlReader, final ReadOptions options) throws IOException ,ParseException {
        // Parent extras are loaded first. Each reference below is replaced only when readChild
        // returns non-null, so an absent entry keeps the existing reference.
        super.loadExtras(e, xmlReader, options);
        {
            // The result is cast to the field type, so a child of another class raises
            // ClassCastException here.
            final PmStatus child = (PmStatus)readChild(e, xmlReader, PM_STATUS, this.pmStatus, false, options);
            if (child != null) {
                setPmStatus(child);
            }
        }
        {
            final PmDifficulty child = (PmDifficulty)readChild(e, xmlReader, PM_DIFFICULTY, this.pmDifficulty, false, options);
            if (child != null) {
                setPmDifficulty(child);
            }
        }
        {
            final PmPriority child = (PmPriority)readChild(e, xmlReader, PM_PRIORITY, this.pmPriority, false, options);
            if (child != null) {
                setPmPriority(child);
            }
        }
        {
            final PmVersion child = (PmVersion)readChild(e, xmlReader, PM_VERSION, this.pmVersion, false, options);
            if (child != null) {
                setPmVersion(child);
            }
        }
        {
            final PmIteration child = (PmIteration)readChild(e, xmlReader, PM_ITERATION, this.pmIteration, false, options);
            if (child != null) {
                setPmIteration(child);
            }
        }
        {
            final PmPhase child = (PmPhase)readChild(e, xmlReader, PM_PHASE, this.pmPhase, false, options);
            if (child != null) {
                setPmPhase(child);
            }
        }
        {
            final PmDiscipline child = (PmDiscipline)readChild(e, xmlReader, PM_DISCIPLINE, this.pmDiscipline, false, options);
            if (child != null) {
                setPmDiscipline(child);
            }
        }
        {
            // No cast is applied here. setPartnerLink ignores nodes whose model type is neither
            // accepted name, so such a child leaves the field unchanged without an event.
            final ModelNode2 child = readChild(e, xmlReader, PARTNER_LINK, this.partnerLink, false, options);
            if (child != null) {
                setPartnerLink(child);
            }
        }
        {
            final ModelNode2 child = readChild(e, xmlReader, OPERATION, this.operation, false, options);
            if (child != null) {
                setOperation(child);
            }
        }
        {
            // Variable and fault are cast like the PM values, unlike partner link and operation,
            // which rely on the setter's type-name check.
            final Variable child = (Variable)readChild(e, xmlReader, VARIABLE, this.variable, false, options);
            if (child != null) {
                setVariable(child);
            }
        }
        {
            final ProcessMessage child = (ProcessMessage)readChild(e, xmlReader, FAULT, this.fault, false, options);
            if (child != null) {
                setFault(child);
            }
        }
    }

    

    
    @Override
    public boolean setIntProperty(String name,int val) {
        // Returns true when this class handles the name. Otherwise the parent decides whether the
        // name is known.
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(val);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(val);
            return true;
        }
        return super.setIntProperty(name, val);
    }

    
    @Override
    public int getIntProperty(String role) {
        if (QUALITY_SCORE.equals(role)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(role)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(role);
    }

    
    @Override
    public String getPropertyValue(String role) {
        // Numbers and booleans are turned into text with String.valueOf. For example, an unset
        // quality score gives "-1" and the default interrupting flag gives "true". Lists and
        // element references are not covered here and go to the parent.
        if (QUALITY_SCORE.equals(role)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(role)) {
            return getQualityReason();
        }
        // The documentation key returns the plain text, matching setStringProperty, which writes
        // the plain form. The rich form is reached only through getStringPropertyFlag.
        if (DOCUMENTATION.equals(role)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(role)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(role)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(role)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(role)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(role)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(role)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(role)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (INTERRUPTING.equals(role)) {
            return String.valueOf(isInterrupting());
        }
        if (REPLY.equals(role)) {
            return String.valueOf(isReply());
        }
        if (CANCEL_ACTIVITY.equals(role)) {
            return String.valueOf(isCancelActivity());
        }
        return super.getPropertyValue(role);
    }

    
    @Override
    public boolean setStringProperty(String name,String val) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(val);
            return true;
        }
        // Writes the plain form only. setStringPropertyB writes the rich form under the same key.
        if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(val);
            return true;
        }
        if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(val);
            return true;
        }
        if (TRANSIT_TO.equals(name)) {
            setTransitTo(val);
            return true;
        }
        if (PM_AUTHOR.equals(name)) {
            setPmAuthor(val);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(val);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(val);
            return true;
        }
        if (USER_ID.equals(name)) {
            setUserId(val);
            return true;
        }
        return super.setStringProperty(name, val);
    }

    
    @Override
    public boolean setCollectionProperty(String name, ElementReference val) {
        if (COMMENTS.equals(name)) {
            // Wraps the given reference in a new typed list built from it. val must be an
            // ElementList3 or a ClassCastException is thrown, and null clears the list.
            setComments(val == null ? null : new CommentList((ElementList3)val));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(val == null ? null : new VoiceList((ElementList3)val));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(val == null ? null : new ReferenceList((ElementList3)val));
            return true;
        }
        if (CORRELATIONS.equals(name)) {
            setCorrelations(val == null ? null : new CorrelationList((ElementList3)val));
            return true;
        }
        return super.setCollectionProperty(name, val);
    }

    
    @Override
    public ElementReference getCollectionProperty(String role) {
        // The getters create an empty list when none exists, so these four roles never return
        // null. The first read installs that list silently, without commitChange or an event.
        if (COMMENTS.equals(role)) {
            return getComments();
        }
        if (VOICES.equals(role)) {
            return getVoices();
        }
        if (REFERENCES.equals(role)) {
            return getReferences();
        }
        if (CORRELATIONS.equals(role)) {
            return getCorrelations();
        }
        return super.getCollectionProperty(role);
    }

    
    @Override
    public boolean addCollectionProperty(String name, ElementReference val) {
        if (COMMENTS.equals(name)) {
            // Replaces the whole list in the same way setCollectionProperty does; nothing is
            // appended to the current list.
            setComments(val == null ? null : new CommentList((ElementList3)val));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(val == null ? null : new VoiceList((ElementList3)val));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(val == null ? null : new ReferenceList((ElementList3)val));
            return true;
        }
        if (CORRELATIONS.equals(name)) {
            setCorrelations(val == null ? null : new CorrelationList((ElementList3)val));
            return true;
        }
        return super.addCollectionProperty(name, val);
    }

    
    @Override
    public ElementReference getListProperty(String role) {
        // Same results and the same lazy creation as getCollectionProperty for these roles.
        if (COMMENTS.equals(role)) {
            return getComments();
        }
        if (VOICES.equals(role)) {
            return getVoices();
        }
        if (REFERENCES.equals(role)) {
            return getReferences();
        }
        if (CORRELATIONS.equals(role)) {
            return getCorrelations();
        }
        return super.getListProperty(role);
    }

    
    @Override
    public void onChange(String name,ElementFactory5 defn) {
        // Stores the factory for a list role so getProperty can pass it to ElementCommand. No
        // change event is fired and nothing is committed.
        if (COMMENTS.equals(name)) {
            this.commentsDefinition = defn;
            return;
        }
        if (VOICES.equals(name)) {
            this.voicesDefinition = defn;
            return;
        }
        if (REFERENCES.equals(name)) {
            this.referencesDefinition = defn;
            return;
        }
        if (CORRELATIONS.equals(name)) {
            this.correlationsDefinition = defn;
            return;
        }
        super.onChange(name, defn);
    }

    
    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as the rule or any single list item reports isOwnedByDiagram. The
        // fields are read directly instead of through the getters, so the check does not create
        // empty lists.
        if (this.rule != null && this.rule.isOwnedByDiagram()) {
            return true;
        }
        // Items are cast to ModelElement35, so an item of another class in any of these lists
        // throws ClassCastException.
        if (this.correlations != null) {
            final Iterator iter = this.correlations.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.references != null) {
            final Iterator iter = this.references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            final Iterator iter = this.voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            final Iterator iter = this.comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }



    /**
     * The B variant writes the rich documentation field, whereas setStringProperty writes the
     * plain one.
     */
    @Override
    public boolean setStringPropertyB(String name,String val) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(val);
            return true;
        }
        return super.setStringPropertyB(name,val);
    }

    @Override
    public String getStringPropertyFlag(String name,boolean html) {
        // The flag is passed to getDocumentation, where it only matters when the rich form is
        // null.
        if (DOCUMENTATION.equals(name)) {
            return getDocumentation(html);
        }
        return super.getStringPropertyFlag(name,html);
    }

    
    @Override
    public boolean setElementProperty(final String key, final ModelNode2 val) {
        // Each value is cast to its field's type before the setter runs, so a wrong type throws
        // ClassCastException and leaves the field unchanged. null passes the cast and clears the
        // reference.
        if (PM_STATUS.equals(key)) {
            setPmStatus((PmStatus)val);
            return true;
        }
        if (PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty)val);
            return true;
        }
        if (PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority)val);
            return true;
        }
        if (PM_VERSION.equals(key)) {
            setPmVersion((PmVersion)val);
            return true;
        }
        if (PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration)val);
            return true;
        }
        if (PM_PHASE.equals(key)) {
            setPmPhase((PmPhase)val);
            return true;
        }

        if (PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline)val);
            return true;
        }

        // Partner link and operation are not cast. Their setters silently ignore a node of an
        // unaccepted model type, and this method still returns true.
        if (PARTNER_LINK.equals(key)) {
            setPartnerLink(val);
            return true;
        }
        if (OPERATION.equals(key)) {
            setOperation(val);
            return true;
        }
        // A Variable or ProcessMessage is accepted without any model-type check.
        if (VARIABLE.equals(key)) {
            setVariable((Variable)val);
            return true;
        }
        if (FAULT.equals(key)) {
            setFault((ProcessMessage)val);
            return true;
        }
        // Same effect as addElementProperty with the rule key.
        if (RULE.equals(key)) {
            setRule((ConditionItem2)val);
            return true;
        }
        return super.setElementProperty(key, val);
    }

    
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (PM_STATUS.equals(key)) {
            return getPmStatus();
        }        
        if (PM_DIFFICULTY.equals(key)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(key)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(key)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(key)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(key)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(key)) {
            return getPmDiscipline();
        }
        if (PARTNER_LINK.equals(key)) {
            return getPartnerLink();
        }
        if (OPERATION.equals(key)) {
            return getOperation();
        }
        if (VARIABLE.equals(key)) {
            return getVariable();
        }
        if (FAULT.equals(key)) {
            return getFault();
        }
        if (RULE.equals(key)) {
            return getRule();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean setBooleanProperty(String key, boolean val) {
        // Each flag setter fires only on a real change, so passing the current value returns true
        // without an event.
        if (INTERRUPTING.equals(key)) {
            setInterrupting(val);
            return true;
        }
        if (REPLY.equals(key)) {
            setReply(val);
            return true;
        }
        if (CANCEL_ACTIVITY.equals(key)) {
            setCancelActivity(val);
            return true;
        }
        return super.setBooleanProperty(key, val);
    }

    @Override
    public boolean isBooleanFlag(String key) {
        // Reads the fields through their getters. Keys not handled here fall back to the parent.
        if (INTERRUPTING.equals(key)) {
            return isInterrupting();
        }
        if (REPLY.equals(key)) {
            return isReply();
        }
        if (CANCEL_ACTIVITY.equals(key)) {
            return isCancelActivity();
        }
        return super.isBooleanFlag(key);
    }


    @Override
    public boolean addElementProperty(String key, ModelNode2 rule) {
        // Handles only the rule key. The rule is a single reference, so adding replaces whatever
        // rule was set.
        if (RULE.equals(key)) {
            setRule((ConditionItem2)rule);
            return true;        
        }
        return super.addElementProperty(key, rule);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        // Only the rule is exposed as an element reference here. The other single references go
        // through getElementProperty.
        if (RULE.equals(key)) {
            return getRule();
        }
        return super.getElementRef(key);
    }
    

    /**
     * Changes only when the values differ by equals. Example: the current "a" and a new "a" from
     * another instance are equal, so nothing happens. Two nulls pass the identity test, so nothing
     * happens. The current "a" and a new null fail equals, so the event fires with old "a" and new
     * null.
     */
    public void setQualityReason(final String qualityReason) {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            final String old = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, old, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    private String qualityReason = null;


    /**
     * Replaces the list and records the change. The two-argument form with false is reserved for
     * silent initialisation.
     */
    public void setComments(final CommentList comments) {
        setComments(comments, true);
    }

    /**
     * Never returns null. A missing list is replaced by an empty one without firing an event.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Swaps in the new list, then unhooks and releases the old one, then hooks up the new items
     * and attaches the list to this element under the comments role. With change false, commit,
     * event and registration are skipped; getOrCreateComments uses that path. Passing the list
     * that is already current releases it and attaches it again.
     */
    public void setComments(final CommentList comments, final boolean change) {
        final CommentList old = this.comments;
        // The field is assigned before the cleanup, so anything the old list's release triggers
        // already sees the new list.
        this.comments = comments;
        // Removal is skipped when no listener exists, which happens when every earlier list was
        // empty, since none of its items received one.
        if (old != null) {
            if (this.commentsListener != null) {
                final ModelNode2[] arr = old.getElements();
                // getElements may return null, which is treated as zero items.
                final int len = ((arr == null) ? 0 : arr.length);
                for (int i = 0; i < len; i++) {
                    arr[i].removeReferencedBy(this.commentsListener);
                }
            }
            // The old list is released after its items lose the listener.
            old.release();
        }
        if (comments != null) {
            final ModelNode2[] arr = comments.getElements();
            final int len = ((arr == null) ? 0 : arr.length);
            // A listener is created only for a non-empty list. For an empty list the field may
            // stay null until a later non-empty list arrives.
            if (len > 0 && this.commentsListener == null) {
                this.commentsListener = getReferenceProperty(COMMENTS);
            }
            // Every item gets the same listener instance, so the same reference can remove it when
            // this list is replaced.
            for (int i = 0; i < len; i++) {
                arr[i].addReferencedBy(this.commentsListener);
                // Items with no direct repository are only linked through the listener. For the
                // others, the current model views are saved, the item is tracked again and its
                // repository set.
                final ChangeTracker repo = arr[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] arr2 = null;
                    try {
                        arr2 = arr[i].getModelViewArray();
                        repo.track(arr[i], false);
                        arr[i].setRepository(repo);
                    } finally {
                        // When the view snapshot was taken, the views are cleared and each saved
                        // one re-added in the finally block, even if track or setRepository threw.
                        if (arr2 != null) {
                            arr[i].clearViewsNoCheck();
                            for (int j = 0; j < arr2.length; j++) {
                                arr[i].addModelView(arr2[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached even when it is empty, so later additions through the list
            // belong to this element under the comments role.
            comments.attach(this, COMMENTS, true);
        } else {
            // A null list drops the listener, so getReferenceProperty creates a new one for the
            // next non-empty list.
            this.commentsListener = null;
        }
        // commitChange runs before the event and registerChange after it, the same order as the
        // scalar setters.
        if (change) {
            commitChange();
            fireChange(COMMENTS, old, comments);
            registerChange();
        }

    }

    protected CommentList getOrCreateComments(boolean create) {
        if (create && this.comments == null) {
            // change is false here, so creating the empty list on read does not mark the element
            // as modified.
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Shared with getReferenceProperty. It is non-null after a non-empty list has been set and
     * null after the list is cleared.
     */
    private ChangeListener2 commentsListener;
    
    private CommentList comments = null;
    /**
     * Set only through onChange and passed to the ElementCommand for comments.
     */
    private ElementFactory5 commentsDefinition;


    public void setDocumentation(String documentation) {
        // Same null-safe comparison as setQualityReason. setDocumentationPlain fires under the
        // same DOCUMENTATION name, so the event name alone does not tell which form changed.
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            final String old = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION, old, documentation);
            registerChange();
            // An extra htmlDocumentation event from false to true fires on every real change of
            // either documentation form.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationHtml() {
        return getDocumentation(true);
    }
    
    /**
     * Uses the rich form when it is set. Otherwise it returns the plain text, converted with
     * TextUtils.toHtml when createHtml is true. Example: with documentation null and plain "Checks
     * stock", true gives TextUtils.toHtml("Checks stock") and false gives "Checks stock". Once
     * documentation is any non-null value, both flags return it.
     */
    public String getDocumentation(boolean createHtml) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (createHtml) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * The plain form feeds getPropertyValue and setStringProperty, and it is the fallback in
     * getDocumentation.
     */
    public void setDocumentationPlain(String plainDocumentation) {
        if (this.documentationPlain != plainDocumentation && (this.documentationPlain == null || !this.documentationPlain.equals(plainDocumentation))) {
            final String old = this.documentationPlain;
            this.documentationPlain = plainDocumentation;
            commitChange();
            fireChange(DOCUMENTATION, old, plainDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    /**
     * Returns the stored plain text as is. It is never converted to HTML here, even when only the
     * rich form has been set.
     */
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * null means no rich documentation, which makes getDocumentation fall back to the plain text.
     */
    private String documentation = null;
    /**
     * Starts as "" rather than null, matching the save rule that skips only the empty string.
     */
    private String documentationPlain = "";


    /**
     * Same replace-and-record behaviour as setComments, applied to the voices role.
     */
    public void setVoices(final VoiceList voices) {
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as setComments(CommentList, boolean): unhook and release the old list, give each
     * new item the shared listener, re-track items while keeping their views, and attach. change
     * false keeps it silent.
     */
    public void setVoices(final VoiceList voices, final boolean change) {
        final VoiceList old = this.voices;
        this.voices = voices;
        if (old != null) {
            if (this.voicesListener != null) {
                final ModelNode2[] arr = old.getElements();
                final int len = ((arr == null) ? 0 : arr.length);
                for (int i = 0; i < len; i++) {
                    arr[i].removeReferencedBy(this.voicesListener);
                }
            }
            old.release();
        }
        if (voices != null) {
            final ModelNode2[] arr = voices.getElements();
            final int len = ((arr == null) ? 0 : arr.length);
            if (len > 0 && this.voicesListener == null) {
                this.voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < len; i++) {
                arr[i].addReferencedBy(this.voicesListener);
                final ChangeTracker repo = arr[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] arr2 = null;
                    try {
                        arr2 = arr[i].getModelViewArray();
                        repo.track(arr[i], false);
                        arr[i].setRepository(repo);
                    } finally {
                        if (arr2 != null) {
                            arr[i].clearViewsNoCheck();
                            for (int j = 0; j < arr2.length; j++) {
                                arr[i].addModelView(arr2[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES, true);
        } else {
            this.voicesListener = null;
        }
        if (change) {
            commitChange();
            fireChange(VOICES, old, voices);
            registerChange();
        }

    }

    /**
     * Installs an empty list silently when create is true. With false it can return null.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    private ChangeListener2 voicesListener;
    
    private VoiceList voices = null;
    /**
     * Assigned only by onChange for the voices role.
     */
    private ElementFactory5 voicesDefinition;


    public void setReferences(final ReferenceList references) {
        setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    public void setReferences(final ReferenceList references, final boolean change) {
        final ReferenceList old = this.references;
        this.references = references;
        if (old != null) {
            if (this.referencesListener != null) {
                final ModelNode2[] arr = old.getElements();
                final int len = ((arr == null) ? 0 : arr.length);
                for (int i = 0; i < len; i++) {
                    arr[i].removeReferencedBy(this.referencesListener);
                }
            }
            old.release();
        }
        if (references != null) {
            final ModelNode2[] arr = references.getElements();
            final int len = ((arr == null) ? 0 : arr.length);
            if (len > 0 && this.referencesListener == null) {
                this.referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < len; i++) {
                arr[i].addReferencedBy(this.referencesListener);
                final ChangeTracker repo = arr[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] arr2 = null;
                    try {
                        arr2 = arr[i].getModelViewArray();
                        repo.track(arr[i], false);
                        arr[i].setRepository(repo);
                    } finally {
                        if (arr2 != null) {
                            arr[i].clearViewsNoCheck();
                            for (int j = 0; j < arr2.length; j++) {
                                arr[i].addModelView(arr2[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES, true);
        } else {
            this.referencesListener = null;
        }
        if (change) {
            commitChange();
            fireChange(REFERENCES, old, references);
            registerChange();
        }

    }

    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    private ChangeListener2 referencesListener;
    
    private ReferenceList references = null;
    private ElementFactory5 referencesDefinition;


    /**
     * Changes only when the values differ by equals; null and null count as equal.
     */
    public void setTransitFrom(final String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            final String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, old, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    private String transitFrom = null;


    /**
     * Same null-safe comparison and event order as setTransitFrom.
     */
    public void setTransitTo(final String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            final String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO, old, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    private String transitTo = null;


    /**
     * Records the change first, then moves the listener from the old value to the new one. Within
     * this class pmStatus is assigned only here, so pmStatusListener is non-null exactly when
     * pmStatus is non-null, and the removal below never receives a listener of another role.
     */
    public void setPmStatus(final PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            final PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, old, pmStatus);
            registerChange();
            // The old value stops referring back to this element before the new one starts.
            if (old != null) {
                old.removeReferencedBy(this.pmStatusListener);
            }
            // One PmListener per role is created lazily and reused while the value stays non-null.
            // Unlike the list setters, no repository tracking is done.
            if (pmStatus != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, PM_STATUS);
                }
                pmStatus.addReferencedBy(this.pmStatusListener);
            } else {
                // Clearing the value drops the listener, so the next value gets a fresh
                // PmListener.
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    private ChangeListener2 pmStatusListener;
    
    private PmStatus pmStatus = null;


    /**
     * Same reference-moving pattern as setPmStatus for the difficulty role; setPmPriority,
     * setPmVersion, setPmIteration, setPmPhase and setPmDiscipline below repeat it with their own
     * roles.
     */
    public void setPmDifficulty(final PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            final PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, old, pmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    private ChangeListener2 pmDifficultyListener;

    private PmDifficulty pmDifficulty = null;


    public void setPmPriority(final PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            final PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, old, pmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPriorityListener);
            }
            if (pmPriority != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                pmPriority.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    private ChangeListener2 pmPriorityListener;

    private PmPriority pmPriority = null;


    public void setPmVersion(final PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            final PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, old, pmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmVersionListener);
            }
            if (pmVersion != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, PM_VERSION);
                }
                pmVersion.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    private ChangeListener2 pmVersionListener;

    private PmVersion pmVersion = null;


    public void setPmIteration(final PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            final PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, old, pmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmIterationListener);
            }
            if (pmIteration != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                pmIteration.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    private ChangeListener2 pmIterationListener;

    private PmIteration pmIteration = null;


    public void setPmPhase(final PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            final PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, old, pmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPhaseListener);
            }
            if (pmPhase != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                pmPhase.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    private ChangeListener2 pmPhaseListener;

    private PmPhase pmPhase = null;


    public void setPmDiscipline(final PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            final PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, old, pmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    private ChangeListener2 pmDisciplineListener;

    private PmDiscipline pmDiscipline = null;


    public void setPmAuthor(final String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            final String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, old, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Taken from DefaultsProvider at construction. loadChildren overwrites it with the saved value
     * or null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();


    /**
     * Same null-safe comparison as the other string setters.
     */
    public void setPmCreateDateTime(final String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            final String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, old, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Initialised the same way as pmAuthor, and overwritten by loadChildren in the same way.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();


    /**
     * Commits and fires the event but does not call registerChange. It is the only setter here
     * that leaves that call out.
     */
    public void setPmLastModified(final String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            final String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, old, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    private String pmLastModified = null;


    /**
     * After the usual commit, event and registration, the element is passed to
     * ElementIdManager.hasValidName, and its boolean result is not used.
     */
    public void setUserId(final String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            final String old = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID, old, userId);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    private String userId = null;


    /**
     * Stored only when non-zero, so 0 both marks the default and skips saving.
     */
    public void setUserIdLastNumericValue(final int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            final int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    private int userIdLastNumericValue = 0;


    /**
     * Defaults to true. The save method writes it only when it is false.
     */
    public void setInterrupting(final boolean interrupting) {
        if (this.interrupting != interrupting) {
            final boolean old = this.interrupting;
            this.interrupting = interrupting;
            commitChange();
            fireBoolChange(INTERRUPTING, old, interrupting);
            registerChange();
        }
    }

    public boolean isInterrupting() {
        return this.interrupting;
    }

    /**
     * The true default is why buildSaveStateInner writes only the false case.
     */
    private boolean interrupting = true;


    /**
     * Defaults to false and is saved only when true; setCancelActivity follows the same rule.
     */
    public void setReply(final boolean reply) {
        if (this.reply != reply) {
            final boolean old = this.reply;
            this.reply = reply;
            commitChange();
            fireBoolChange(REPLY, old, reply);
            registerChange();
        }
    }

    public boolean isReply() {
        return this.reply;
    }

    private boolean reply = false;


    /**
     * Accepts null or a node whose getModelType2 is "BPELPartnerLink" or "BPPool". Any other node
     * is ignored with no event and no error. Example: a node of type "BPPool" replaces the link,
     * while a node of type "BPMessage" leaves it unchanged.
     */
    public void setPartnerLink(final ModelNode2 partnerLink) {
        // The type check is applied only to the new value, so clearing with null is always allowed
        // when a link is set.
        if (this.partnerLink != partnerLink && (partnerLink == null || "BPELPartnerLink".equals(partnerLink.getModelType2()) || "BPPool".equals(partnerLink.getModelType2()))) {
            final ModelNode2 old = this.partnerLink;
            this.partnerLink = partnerLink;
            commitChange();
            fireChange(PARTNER_LINK, old, partnerLink);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.partnerLinkListener);
            }
            if (partnerLink != null) {
                // A PmListener is used here too, as for the PM enumeration values.
                if (this.partnerLinkListener == null) {
                    this.partnerLinkListener = new PmListener(this, PARTNER_LINK);
                }
                partnerLink.addReferencedBy(this.partnerLinkListener);
            } else {
                this.partnerLinkListener = null;
            }
        }
    }

    public ModelNode2 getPartnerLink() {
        return this.partnerLink;
    }

    private ChangeListener2 partnerLinkListener;

    private ModelNode2 partnerLink = null;


    /**
     * Same filtering as setPartnerLink, with "BPELOperation" and "WSDLOperation" as the accepted
     * types. A call with any other type does nothing.
     */
    public void setOperation(final ModelNode2 operation) {
        if (this.operation != operation && (operation == null || "BPELOperation".equals(operation.getModelType2()) || "WSDLOperation".equals(operation.getModelType2()))) {
            final ModelNode2 old = this.operation;
            this.operation = operation;
            commitChange();
            fireChange(OPERATION, old, operation);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.operationListener);
            }
            if (operation != null) {
                if (this.operationListener == null) {
                    this.operationListener = new PmListener(this, OPERATION);
                }
                operation.addReferencedBy(this.operationListener);
            } else {
                this.operationListener = null;
            }
        }
    }

    public ModelNode2 getOperation() {
        return this.operation;
    }

    private ChangeListener2 operationListener;

    private ModelNode2 operation = null;


    /**
     * Only the Java type is checked here; there is no model-type name filter as in setPartnerLink.
     */
    public void setVariable(final Variable variable) {
        if (this.variable != variable) {
            final Variable old = this.variable;
            this.variable = variable;
            commitChange();
            fireChange(VARIABLE, old, variable);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.variableListener);
            }
            if (variable != null) {
                if (this.variableListener == null) {
                    this.variableListener = new PmListener(this, VARIABLE);
                }
                variable.addReferencedBy(this.variableListener);
            } else {
                this.variableListener = null;
            }
        }
    }

    public Variable getVariable() {
        return this.variable;
    }

    private ChangeListener2 variableListener;

    private Variable variable = null;


    /**
     * Same reference-moving steps as setVariable for the fault role.
     */
    public void setFault(final ProcessMessage fault) {
        if (this.fault != fault) {
            final ProcessMessage old = this.fault;
            this.fault = fault;
            commitChange();
            fireChange(FAULT, old, fault);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.faultListener);
            }
            if (fault != null) {
                if (this.faultListener == null) {
                    this.faultListener = new PmListener(this, FAULT);
                }
                fault.addReferencedBy(this.faultListener);
            } else {
                this.faultListener = null;
            }
        }
    }

    public ProcessMessage getFault() {
        return this.fault;
    }

    private ChangeListener2 faultListener;

    private ProcessMessage fault = null;


    /**
     * Same replace-and-record behaviour as setComments, applied to the correlations role.
     */
    public void setCorrelations(final CorrelationList correlations) {
        setCorrelations(correlations, true);
    }

    public CorrelationList getCorrelations() {
        return getOrCreateCorrelations(true);
    }

    /**
     * Same steps as setComments(CommentList, boolean) for correlations. isLocalOnly inspects these
     * items, and getProperty uses correlationsDefinition for them.
     */
    public void setCorrelations(final CorrelationList correlations, final boolean change) {
        final CorrelationList old = this.correlations;
        this.correlations = correlations;
        if (old != null) {
            if (this.correlationsListener != null) {
                final ModelNode2[] arr = old.getElements();
                final int len = ((arr == null) ? 0 : arr.length);
                for (int i = 0; i < len; i++) {
                    arr[i].removeReferencedBy(this.correlationsListener);
                }
            }
            old.release();
        }
        if (correlations != null) {
            final ModelNode2[] arr = correlations.getElements();
            final int len = ((arr == null) ? 0 : arr.length);
            if (len > 0 && this.correlationsListener == null) {
                this.correlationsListener = getReferenceProperty(CORRELATIONS);
            }
            for (int i = 0; i < len; i++) {
                arr[i].addReferencedBy(this.correlationsListener);
                final ChangeTracker repo = arr[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] arr2 = null;
                    try {
                        arr2 = arr[i].getModelViewArray();
                        repo.track(arr[i], false);
                        arr[i].setRepository(repo);
                    } finally {
                        if (arr2 != null) {
                            arr[i].clearViewsNoCheck();
                            for (int j = 0; j < arr2.length; j++) {
                                arr[i].addModelView(arr2[j]);
                            }
                        }
                    }
                }
            }
            correlations.attach(this, CORRELATIONS, true);
        } else {
            this.correlationsListener = null;
        }
        if (change) {
            commitChange();
            fireChange(CORRELATIONS, old, correlations);
            registerChange();
        }

    }

    /**
     * Creates an empty list silently when create is true, so the public getter never returns null.
     */
    protected CorrelationList getOrCreateCorrelations(boolean create) {
        if (create && this.correlations == null) {
            setCorrelations(new CorrelationList(), false);
        }
        return this.correlations;
    }

    private ChangeListener2 correlationsListener;

    private CorrelationList correlations = null;
    private ElementFactory5 correlationsDefinition;


    /**
     * Moves a TaggedValueListener from the old rule to the new one, then re-tracks the new rule in
     * its own repository if it has one. Unlike the list setters, no model views are saved and
     * restored around the tracking.
     */
    public void setRule(final ConditionItem2 rule) {
        if (this.rule != rule) {
            final ConditionItem2 old = this.rule;
            this.rule = rule;
            commitChange();
            fireChange(RULE, old, rule);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.ruleListener);
            }
            if (rule != null) {
                if (this.ruleListener == null) {
                    // The listener is created once and reused until the rule is cleared.
                    this.ruleListener = new TaggedValueListener(this, RULE);
                }
                rule.addReferencedBy(this.ruleListener);
                // The rule is tracked only when getDirectRepository returns non-null. A rule
                // without a repository is linked only through the listener.
                final ChangeTracker changeTracker = rule.getDirectRepository();
                if (changeTracker != null) {
                    changeTracker.track(rule, false);
                    rule.setRepository(changeTracker);
                }
            } else {
                this.ruleListener = null;
            }
        }
    }

    public ConditionItem2 getRule() {
        return this.rule;
    }

    private ChangeListener2 ruleListener;

    private ConditionItem2 rule = null;


    /**
     * Only a real change fires the boolean event. buildSaveStateInner stores the flag only when it
     * is true.
     */
    public void setCancelActivity(final boolean cancelActivity) {
        if (this.cancelActivity != cancelActivity) {
            final boolean old = this.cancelActivity;
            this.cancelActivity = cancelActivity;
            commitChange();
            fireBoolChange(CANCEL_ACTIVITY, old, cancelActivity);
            registerChange();
        }
    }

    public boolean isCancelActivity() {
        return this.cancelActivity;
    }

    /**
     * The false default matches the getProperty descriptor and the save rule.
     */
    private boolean cancelActivity = false;

}
