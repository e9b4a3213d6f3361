/*
 * Implements a "Role" model element that adds quality, documentation, project-management, user-id
 * and port-type properties to what ModelElement35 holds. Generic callers reach these values
 * through string keys: the getProperty, get/set Int, String, Collection and Element property
 * methods each match a key and otherwise defer to the superclass. The scalar setters act only when
 * the value differs, then call commitChange, fire a change event and, in most cases,
 * registerChange. The three element lists and the single-element references also register a
 * per-key listener on each referenced node and move it when the value is replaced.
 * buildSaveStateInner writes the fields, mostly skipping defaults; loadChildren reads the scalars,
 * lists and port type back, and loadExtras reads the seven pm references separately.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class RoleElement extends ModelElement35
{
    /**
     * Each key is the name used in change events and generic property lookups, and the name under
     * which the value is written and read during save and load. Changing a key's text changes the
     * persisted format.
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
    public static final String portTypeKey = "portType";
    /**
     * Passes the element type to the superclass and then fixes the meta value to "Role", whatever
     * type is given.
     */
    public RoleElement(ElementType eleType)
    {
        super(eleType);
        setMetaValue("Role");
    }

    /**
     * Does nothing when the score is unchanged. The old value is captured before assignment so the
     * int change event carries both. For example, going from -1 to 5 fires (qualityScore, -1, 5)
     * between commitChange and registerChange.
     */
    public void setQualityScore(int v)
    {
        if (qualityScore != v) {
            int old = qualityScore;
            qualityScore = v;
            commitChange();
            fireIntChange(qualityScoreKey, old, v);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call; nothing is cached. Each default matches its field
     * initializer: -1 for the quality score, 0 for the numeric user-id value, and the
     * DefaultsProvider values for author and creation time. The three list descriptors receive
     * whatever binding onChange stored for that key at the moment of the call. Unknown keys go to
     * the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if (qualityScoreKey.equals(key)) 
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        if (qualityReasonKey.equals(key)) 
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        if (commentsKey.equals(key)) 
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsBinding);
        if (documentationKey.equals(key)) 
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        if (voicesKey.equals(key)) 
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesBinding);
        if (referencesKey.equals(key)) 
            return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesBinding);
        if (transitFromKey.equals(key)) 
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        if (transitToKey.equals(key)) 
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        if (pmStatusKey.equals(key)) 
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
        if (pmDifficultyKey.equals(key)) 
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        if (pmPriorityKey.equals(key)) 
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
        if (pmVersionKey.equals(key)) 
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
        if (pmIterationKey.equals(key)) 
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
        if (pmPhaseKey.equals(key)) 
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
        if (pmDisciplineKey.equals(key)) 
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
        if (pmAuthorKey.equals(key)) 
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (pmCreateDateTimeKey.equals(key)) 
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (pmLastModifiedKey.equals(key)) 
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        if (userIDKey.equals(key)) 
            return new StringProperty(this, userIDKey, "User ID", true, null);
        if (userIDLastNumericValueKey.equals(key)) 
            return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        if (portTypeKey.equals(key)) 
            return new TaggedValuesDescriptor(this, portTypeKey, "Port Type", true, new String[] { "BPELPortType" }, false);
        return super.getProperty(key);
    }

    /**
     * Creates one CollectionListener per list key on first request and caches it in the matching
     * handler field, so repeated calls return the same instance. The list setters use this to
     * obtain the handler they register with each element. Setting a list to null clears the cached
     * handler, so the next request builds a fresh one.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if (commentsKey.equals(key)) {
            if (commentsHandler == null)
                commentsHandler = new CollectionListener(this, commentsKey);
            return commentsHandler;
        }
        if (voicesKey.equals(key)) {
            if (voicesHandler == null)
                voicesHandler = new CollectionListener(this, voicesKey);
            return voicesHandler;
        }
        if (referencesKey.equals(key)) {
            if (referencesHandler == null)
                referencesHandler = new CollectionListener(this, referencesKey);
            return referencesHandler;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * The superclass writes its part first, then this element appends its fields in a fixed order.
     * Values still at their defaults are omitted: a score of -1, a numeric user-id value of 0, and
     * null strings, lists or references. Lists and the port type pass true as the writeChild flag,
     * while the pm references pass false. These flags match the ones the load methods use when
     * reading each value back.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext repo) throws IOException
    {
        XmlElement x = super.buildSaveStateInner(repo);
        if (qualityScore != -1) 
            writeInt(x, qualityScoreKey, qualityScore);
        if (qualityReason != null) 
            writeString(x, qualityReasonKey, qualityReason);
        if (comments != null) 
            writeChild(x, repo, commentsKey, comments, true);
        if (documentation != null) 
            writeString(x, documentationKey, documentation);
        // Written whenever it differs from the empty string the field starts with. It goes under
        // the literal name documentation_plain, which loadChildren reads back under the same name.
        if (plainDocumentation == null || !plainDocumentation.equals("")) 
            writeString(x, "documentation_plain", plainDocumentation);
        if (voices != null) 
            writeChild(x, repo, voicesKey, voices, true);
        if (references != null) 
            writeChild(x, repo, referencesKey, references, true);
        if (transitFrom != null) 
            writeString(x, transitFromKey, transitFrom);
        if (transitTo != null) 
            writeString(x, transitToKey, transitTo);
        if (pmStatus != null) 
            writeChild(x, repo, pmStatusKey, pmStatus, false);
        if (pmDifficulty != null) 
            writeChild(x, repo, pmDifficultyKey, pmDifficulty, false);
        if (pmPriority != null) 
            writeChild(x, repo, pmPriorityKey, pmPriority, false);
        if (pmVersion != null) 
            writeChild(x, repo, pmVersionKey, pmVersion, false);
        if (pmIteration != null) 
            writeChild(x, repo, pmIterationKey, pmIteration, false);
        if (pmPhase != null) 
            writeChild(x, repo, pmPhaseKey, pmPhase, false);
        if (pmDiscipline != null) 
            writeChild(x, repo, pmDisciplineKey, pmDiscipline, false);
        // Author and creation time are written without any default check. loadChildren reads them
        // back with null as the fallback instead of the current field value.
        writeString(x, pmAuthorKey, pmAuthor);
        writeString(x, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) 
            writeString(x, pmLastModifiedKey, pmLastModified);
        if (userID != null) 
            writeString(x, userIDKey, userID);
        if (userIDLastNumericValue != 0) 
            writeInt(x, userIDLastNumericValueKey, userIDLastNumericValue);
        if (portType != null) 
            writeChild(x, repo, portTypeKey, portType, true);
        return x;
    }

    /**
     * The superclass loads first. Each scalar is read with its current field value as the fallback
     * and passed through its setter, so an absent entry leaves the field unchanged and fires no
     * event. The pm references are not read here; loadExtras handles them.
     */
    @Override
    protected void loadChildren(XmlElement x, ReadContext repo, ReadOptions opt) throws IOException, ParseException
    {
        super.loadChildren(x, repo, opt);
        setQualityScore(readInt(x, qualityScoreKey, qualityScore));
        setQualityReason(readString(x, qualityReasonKey, qualityReason));
        // A missing list sets the field to null. Otherwise an empty list is attached through the
        // setter, and then each loaded node is added through comments.add. For example, three
        // saved comments give an array of length 3, an attached empty CommentList and three add
        // calls. Because the attached list is empty, setComments' per-element registration loop
        // runs zero times.
        ModelNode2[] tempArray8 = readChildren(x, repo, commentsKey, (ModelNode2[])null, true, opt);
        if (tempArray8 == null) {
            setComments((CommentList)null);
        } else {
            int tempArrayCount8 = tempArray8.length;
            setComments(new CommentList());
            for(int tempArrayIndex8 = 0; tempArrayIndex8 < tempArrayCount8; ++tempArrayIndex8) {
                comments.add(tempArray8[tempArrayIndex8]);
            }
        }
        setDocumentation(readString(x, documentationKey, documentation));
        setPlainDocumentation(readString(x, "documentation_plain", plainDocumentation));
        // Same steps as for comments, applied to the voices list.
        ModelNode2[] tempArray14 = readChildren(x, repo, voicesKey, (ModelNode2[])null, true, opt);
        if (tempArray14 == null) {
            setVoices((VoiceList)null);
        } else {
            int tempArrayCount14 = tempArray14.length;
            setVoices(new VoiceList());
            for(int tempArrayIndex14 = 0; tempArrayIndex14 < tempArrayCount14; ++tempArrayIndex14) {
                voices.add(tempArray14[tempArrayIndex14]);
            }
        }
        // Same steps as for comments, applied to the references list.
        ModelNode2[] tempArray15 = readChildren(x, repo, referencesKey, (ModelNode2[])null, true, opt);
        if (tempArray15 == null) {
            setReferences((ReferenceList)null);
        } else {
            int tempArrayCount15 = tempArray15.length;
            setReferences(new ReferenceList());
            for(int tempArrayIndex15 = 0; tempArrayIndex15 < tempArrayCount15; ++tempArrayIndex15) {
                references.add(tempArray15[tempArrayIndex15]);
            }
        }
        setTransitFrom(readString(x, transitFromKey, transitFrom));
        setTransitTo(readString(x, transitToKey, transitTo));
        // Unlike the other strings, author and creation time fall back to null rather than the
        // current value. A load therefore replaces the constructor-time defaults with whatever
        // readString returns.
        setPmAuthor(readString(x, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(x, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(x, pmLastModifiedKey, pmLastModified));
        setUserID(readString(x, userIDKey, userID));
        setUserIDLastNumericValue(readInt(x, userIDLastNumericValueKey, userIDLastNumericValue));
        // The port type is applied only when readChild returns a node, so a null result keeps the
        // existing port type instead of clearing it.
        PortType tempPortType = (PortType)readChild(x, repo, portTypeKey, portType, true, opt);
        if (tempPortType != null) 
            setPortType(tempPortType);
    }

    /**
     * Reads the seven pm references after the superclass's extras. Each is cast to its own type
     * and applied only when non-null, so an absent entry leaves the current reference and its
     * listener in place.
     */
    @Override
    protected void loadExtras(XmlElement x, ReadContext repo, ReadOptions opt) throws IOException, ParseException
    {
        super.loadExtras(x, repo, opt);
        PmStatus tempPmStatus = (PmStatus)readChild(x, repo, pmStatusKey, pmStatus, false, opt);
        if (tempPmStatus != null) 
            setPmStatus(tempPmStatus);
        PmDifficulty tempPmDifficulty = (PmDifficulty)readChild(x, repo, pmDifficultyKey, pmDifficulty, false, opt);
        if (tempPmDifficulty != null) 
            setPmDifficulty(tempPmDifficulty);
        PmPriority tempPmPriority = (PmPriority)readChild(x, repo, pmPriorityKey, pmPriority, false, opt);
        if (tempPmPriority != null) 
            setPmPriority(tempPmPriority);
        PmVersion tempPmVersion = (PmVersion)readChild(x, repo, pmVersionKey, pmVersion, false, opt);
        if (tempPmVersion != null) 
            setPmVersion(tempPmVersion);
        PmIteration tempPmIteration = (PmIteration)readChild(x, repo, pmIterationKey, pmIteration, false, opt);
        if (tempPmIteration != null) 
            setPmIteration(tempPmIteration);
        PmPhase tempPmPhase = (PmPhase)readChild(x, repo, pmPhaseKey, pmPhase, false, opt);
        if (tempPmPhase != null) 
            setPmPhase(tempPmPhase);
        PmDiscipline tempPmDiscipline = (PmDiscipline)readChild(x, repo, pmDisciplineKey, pmDiscipline, false, opt);
        if (tempPmDiscipline != null) 
            setPmDiscipline(tempPmDiscipline);
    }

    /**
     * Returns true when this class handles the key. Other keys go to the superclass, which decides
     * the result.
     */
    @Override
    public boolean setIntProperty(String key, int v)
    {
        if (qualityScoreKey.equals(key)) {
            setQualityScore(v);
            return true;
        }
        if (userIDLastNumericValueKey.equals(key)) {
            setUserIDLastNumericValue(v);
            return true;
        }
        return super.setIntProperty(key, v);
    }

    /**
     * Only the two int-valued keys are answered here; every other key is left to the superclass.
     */
    @Override
    public int getIntProperty(String key)
    {
        if (qualityScoreKey.equals(key)) 
            return getQualityScore();
        if (userIDLastNumericValueKey.equals(key)) 
            return getUserIDLastNumericValue();
        return super.getIntProperty(key);
    }

    /**
     * Returns the text form of a value. Ints go through String.valueOf, so an unset quality score
     * reads as "-1". The documentation key returns the plain text field, not the HTML field or the
     * text derived from it. Lists and references are not covered here and fall through to the
     * superclass.
     */
    @Override
    public String getPropertyValue(String key)
    {
        if (qualityScoreKey.equals(key)) 
            return String.valueOf(getQualityScore());
        if (qualityReasonKey.equals(key)) 
            return getQualityReason();
        if (documentationKey.equals(key)) 
            return getPlainDocumentation();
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
     * The documentation key writes the plain text field. The HTML field is set only through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String key, String v)
    {
        if (qualityReasonKey.equals(key)) {
            setQualityReason(v);
            return true;
        }
        if (documentationKey.equals(key)) {
            setPlainDocumentation(v);
            return true;
        }
        if (transitFromKey.equals(key)) {
            setTransitFrom(v);
            return true;
        }
        if (transitToKey.equals(key)) {
            setTransitTo(v);
            return true;
        }
        if (pmAuthorKey.equals(key)) {
            setPmAuthor(v);
            return true;
        }
        if (pmCreateDateTimeKey.equals(key)) {
            setPmCreateDateTime(v);
            return true;
        }
        if (pmLastModifiedKey.equals(key)) {
            setPmLastModified(v);
            return true;
        }
        if (userIDKey.equals(key)) {
            setUserID(v);
            return true;
        }
        return super.setStringProperty(key, v);
    }

    /**
     * Each non-null value is cast to ElementList3 and copied into a new list of the key's type, so
     * a value of any other type throws ClassCastException. Null clears the list, which also drops
     * its cached handler.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference v)
    {
        if (commentsKey.equals(key)) {
            setComments(v == null ? null : new CommentList((ElementList3)v));
            return true;
        }
        if (voicesKey.equals(key)) {
            setVoices(v == null ? null : new VoiceList((ElementList3)v));
            return true;
        }
        if (referencesKey.equals(key)) {
            setReferences(v == null ? null : new ReferenceList((ElementList3)v));
            return true;
        }
        return super.setCollectionProperty(key, v);
    }

    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if (commentsKey.equals(key)) 
            return getComments();
        if (voicesKey.equals(key)) 
            return getVoices();
        if (referencesKey.equals(key)) 
            return getReferences();
        return super.getCollectionProperty(key);
    }

    /**
     * For the three list keys this builds and sets a new list exactly as setCollectionProperty
     * does.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference v)
    {
        if (commentsKey.equals(key)) {
            setComments(v == null ? null : new CommentList((ElementList3)v));
            return true;
        }
        if (voicesKey.equals(key)) {
            setVoices(v == null ? null : new VoiceList((ElementList3)v));
            return true;
        }
        if (referencesKey.equals(key)) {
            setReferences(v == null ? null : new ReferenceList((ElementList3)v));
            return true;
        }
        return super.addCollectionProperty(key, v);
    }

    /**
     * The getters create an empty list on demand, so for these three keys the result is never
     * null.
     */
    @Override
    public ElementReference getListProperty(String key)
    {
        if (commentsKey.equals(key)) 
            return getComments();
        if (voicesKey.equals(key)) 
            return getVoices();
        if (referencesKey.equals(key)) 
            return getReferences();
        return super.getListProperty(key);
    }

    /**
     * Stores the factory binding for a list key. getProperty hands it to the ElementCommand
     * descriptor when that descriptor is built, so a binding set later does not reach descriptors
     * created earlier.
     */
    @Override
    public void onChange(String key, ElementFactory5 binding)
    {
        if (commentsKey.equals(key)) {
            commentsBinding = binding;
            return;
        }
        if (voicesKey.equals(key)) {
            voicesBinding = binding;
            return;
        }
        if (referencesKey.equals(key)) {
            referencesBinding = binding;
            return;
        }
        super.onChange(key, binding);
    }

    /**
     * Returns true as soon as the port type, or any node in references, voices or comments, is
     * owned by a diagram. The checks run in that order and stop at the first hit. The fields are
     * read directly rather than through the getters, so no empty lists are created. Each list node
     * is cast to ModelElement35, and a node of any other type throws ClassCastException.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (portType != null && portType.isOwnedByDiagram()) 
            return true;
        if (references != null) 
        for (Iterator iter0 = references.iterator(); iter0.hasNext();) {
            if (((ModelElement35)iter0.next()).isOwnedByDiagram()) 
                return true;
        }
        if (voices != null) 
        for (Iterator iter1 = voices.iterator(); iter1.hasNext();) {
            if (((ModelElement35)iter1.next()).isOwnedByDiagram()) 
                return true;
        }
        if (comments != null) 
        for (Iterator iter2 = comments.iterator(); iter2.hasNext();) {
            if (((ModelElement35)iter2.next()).isOwnedByDiagram()) 
                return true;
        }
        return super.isLocalOnly();
    }

    /**
     * The documentation key sets the HTML field here, in contrast to setStringProperty, which sets
     * the plain text field.
     */
    @Override
    public boolean setStringPropertyB(String key, String v)
    {
        if (documentationKey.equals(key)) {
            setDocumentation(v);
            return true;
        }
        return super.setStringPropertyB(key, v);
    }

    /**
     * For the documentation key, htmlMode selects whether plain text is converted when no HTML
     * text is set.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean htmlMode)
    {
        if (documentationKey.equals(key)) 
            return getDocumentationText(htmlMode);
        return super.getStringPropertyFlag(key, htmlMode);
    }

    /**
     * Each value is cast to the key's type, so a mismatched node throws ClassCastException.
     * Passing null clears the reference and discards its listener.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 v)
    {
        if (pmStatusKey.equals(key)) {
            setPmStatus((PmStatus)v);
            return true;
        }
        if (pmDifficultyKey.equals(key)) {
            setPmDifficulty((PmDifficulty)v);
            return true;
        }
        if (pmPriorityKey.equals(key)) {
            setPmPriority((PmPriority)v);
            return true;
        }
        if (pmVersionKey.equals(key)) {
            setPmVersion((PmVersion)v);
            return true;
        }
        if (pmIterationKey.equals(key)) {
            setPmIteration((PmIteration)v);
            return true;
        }
        if (pmPhaseKey.equals(key)) {
            setPmPhase((PmPhase)v);
            return true;
        }
        if (pmDisciplineKey.equals(key)) {
            setPmDiscipline((PmDiscipline)v);
            return true;
        }
        if (portTypeKey.equals(key)) {
            setPortType((PortType)v);
            return true;
        }
        return super.setElementProperty(key, v);
    }

    /**
     * Returns the stored reference as is, including null; nothing is created on demand.
     */
    @Override
    public ModelNode2 getElementProperty(String key)
    {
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
        if (portTypeKey.equals(key)) 
            return getPortType();
        return super.getElementProperty(key);
    }

    /**
     * Only the port type is handled here, and it is set just as setElementProperty sets it.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 v)
    {
        if (portTypeKey.equals(key)) {
            setPortType((PortType)v);
            return true;
        }
        return super.addElementProperty(key, v);
    }

    /**
     * Only the port type is answered; other keys go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String key)
    {
        if (portTypeKey.equals(key)) 
            return getPortType();
        return super.getElementRef(key);
    }

    /**
     * -1 marks an unset score. buildSaveStateInner skips it, and the getProperty descriptor uses
     * it as the default.
     */
    private int qualityScore = -1;
    /**
     * The reference check skips the common identical case. The null test avoids calling equals on
     * a null field. For example, "a" to "a" fires nothing, while null to "a" passes both tests and
     * fires.
     */
    public void setQualityReason(String v)
    {
        if (qualityReason != v && (qualityReason == null || !qualityReason.equals(v))) {
            String old = qualityReason;
            qualityReason = v;
            commitChange();
            fireChange(qualityReasonKey, (Object)old, (Object)v);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    private String qualityReason = null;
    /**
     * Replaces the list and always fires a change event.
     */
    public void setComments(CommentList v)
    {
        setComments(v, true);
    }

    /**
     * Creates and attaches an empty list on first access without firing a change event, so reading
     * never yields null.
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * Takes the new list before touching the old one. Old elements are unregistered from the
     * handler only if one exists, and then the old list is released. New elements are registered,
     * re-tracked and the list is attached to this element. A null list sets commentsHandler to
     * null. The change event is optional so that lazy creation in ensureComments stays silent.
     */
    public void setComments(CommentList v, boolean changeEvent)
    {
        CommentList old = this.comments;
        this.comments = v;
        if (old != null) {
            if (commentsHandler != null) {
                // Unregistering happens before release, while the old list still returns its
                // elements.
                ModelNode2[] tempArray8 = old.getElements();
                int child8 = tempArray8 == null ? 0 : tempArray8.length;
                for(int index8 = 0; index8 < child8; ++index8) {
                    tempArray8[index8].removeReferencedBy(commentsHandler);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] tempArray8 = v.getElements();
            int child8 = tempArray8 == null ? 0 : tempArray8.length;
            // The handler is created only when at least one element needs it. An empty list leaves
            // it as it was, possibly null.
            if (child8 > 0 && commentsHandler == null)
                commentsHandler = getReferenceProperty(commentsKey);
            for(int index8 = 0; index8 < child8; ++index8) {
                tempArray8[index8].addReferencedBy(commentsHandler);
                ChangeTracker rpc8 = tempArray8[index8].getDirectRepository();
                if (rpc8 != null) {
                    // re-track the node in its repository, then restore the model views it had before
                    Subscription[] views8 = null;
                    // The finally block restores the captured views even if track or setRepository
                    // throws. If reading the views fails, views8 stays null and nothing is
                    // restored.
                    try {
                        views8 = tempArray8[index8].getModelViewArray();
                        rpc8.track(tempArray8[index8], false);
                        tempArray8[index8].setRepository(rpc8);
                    }
                    finally {
                        if (views8 != null) {
                            // Clears the views and then re-adds the captured ones in their
                            // original order, so the node ends with the views it had before
                            // tracking.
                            tempArray8[index8].clearViewsNoCheck();
                            for(int vi8 = 0; vi8 < views8.length; ++vi8) {
                                tempArray8[index8].addModelView(views8[vi8]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every element has been registered with the handler.
            v.attach(this, commentsKey, true); 
        }
        else { commentsHandler = null; }
        // ensureComments passes false here, so no commitChange, event or registerChange happens
        // for a lazily created empty list.
        if (changeEvent) {
            commitChange();
            fireChange(commentsKey, old, v);
            registerChange();
        }
    }

    /**
     * With create false, returns the current field, possibly null, without side effects.
     */
    protected CommentList ensureComments(boolean create)
    {
        if (create && comments == null) 
            setComments(new CommentList(), false);
        return comments;
    }

    private CommentList comments = null;
    /**
     * Cached by getReferenceProperty and set to null whenever the list is set to null.
     */
    private ChangeListener2 commentsHandler;
    /**
     * Set through onChange and read when getProperty builds the comments descriptor.
     */
    private ElementFactory5 commentsBinding;
    /**
     * Sets the HTML form of the documentation. After the usual event it also fires an
     * htmlDocumentation change, always from false to true, whatever the new text is.
     */
    public void setDocumentation(String v)
    {
        if (documentation != v && (documentation == null || !documentation.equals(v))) {
            String old = documentation;
            documentation = v;
            commitChange();
            fireChange(documentationKey, (Object)old, (Object)v);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always asks for HTML, so plain text is converted whenever no HTML text is set.
     */
    public String getDocumentation()
    {
        return getDocumentationText(true);
    }

    /**
     * A non-null HTML field always wins. Otherwise plain text is returned, converted with
     * TextUtils.toHtml when htmlMode is true. For example, with documentation null and plain "x",
     * true gives toHtml("x") and false gives "x".
     */
    public String getDocumentationText(boolean htmlMode)
    {
        if (documentation != null) 
            return documentation;
        if (htmlMode) 
            return TextUtils.toHtml(plainDocumentation);
        return plainDocumentation;
    }

    private String documentation;
    /**
     * Fires under documentationKey, the same key the HTML setter uses, followed by the same
     * htmlDocumentation change from false to true.
     */
    public void setPlainDocumentation(String v)
    {
        if (plainDocumentation != v && (plainDocumentation == null || !plainDocumentation.equals(v))) {
            String old = plainDocumentation;
            plainDocumentation = v;
            commitChange();
            fireChange(documentationKey, (Object)old, (Object)v);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation()
    {
        return plainDocumentation;
    }

    /**
     * Starts as the empty string, which buildSaveStateInner does not write.
     */
    private String plainDocumentation = "";
    /**
     * Replaces the voice list and always fires a change event.
     */
    public void setVoices(VoiceList v)
    {
        setVoices(v, true);
    }

    /**
     * Lazily attaches an empty voice list without an event, so the result is never null.
     */
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Same order as setComments: take the new list, unregister the old elements if a handler
     * exists, release the old list, then register, re-track and attach the new one. A null list
     * clears voicesHandler.
     */
    public void setVoices(VoiceList v, boolean changeEvent)
    {
        VoiceList old = this.voices;
        this.voices = v;
        if (old != null) {
            if (voicesHandler != null) {
                ModelNode2[] tempArray14 = old.getElements();
                int child14 = tempArray14 == null ? 0 : tempArray14.length;
                for(int index14 = 0; index14 < child14; ++index14) {
                    tempArray14[index14].removeReferencedBy(voicesHandler);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] tempArray14 = v.getElements();
            int child14 = tempArray14 == null ? 0 : tempArray14.length;
            // As with comments, the handler is fetched only when the new list has elements.
            if (child14 > 0 && voicesHandler == null)
                voicesHandler = getReferenceProperty(voicesKey);
            for(int index14 = 0; index14 < child14; ++index14) {
                tempArray14[index14].addReferencedBy(voicesHandler);
                ChangeTracker rpc14 = tempArray14[index14].getDirectRepository();
                if (rpc14 != null) {
                    // re-track the node in its repository, then restore the model views it had before
                    Subscription[] views14 = null;
                    // Views are captured before tracking and restored in the finally block even if
                    // tracking throws.
                    try {
                        views14 = tempArray14[index14].getModelViewArray();
                        rpc14.track(tempArray14[index14], false);
                        tempArray14[index14].setRepository(rpc14);
                    }
                    finally {
                        if (views14 != null) {
                            tempArray14[index14].clearViewsNoCheck();
                            for(int vi14 = 0; vi14 < views14.length; ++vi14) {
                                tempArray14[index14].addModelView(views14[vi14]);
                            }
                        }
                    }
                }
            }
            v.attach(this, voicesKey, true); 
        }
        else { voicesHandler = null; }
        // ensureVoices passes false, so lazy creation is silent.
        if (changeEvent) {
            commitChange();
            fireChange(voicesKey, old, v);
            registerChange();
        }
    }

    /**
     * With create false, returns the current field without creating a list.
     */
    protected VoiceList ensureVoices(boolean create)
    {
        if (create && voices == null) 
            setVoices(new VoiceList(), false);
        return voices;
    }

    private VoiceList voices = null;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesBinding;
    /**
     * Replaces the reference list and always fires a change event.
     */
    public void setReferences(ReferenceList v)
    {
        setReferences(v, true);
    }

    /**
     * Lazily attaches an empty reference list, so the result is never null.
     */
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Mirrors setComments for the reference list. Old elements lose referencesHandler before
     * release, and new ones gain it before attach. A null list clears the handler.
     */
    public void setReferences(ReferenceList v, boolean changeEvent)
    {
        ReferenceList old = this.references;
        this.references = v;
        if (old != null) {
            if (referencesHandler != null) {
                ModelNode2[] tempArray15 = old.getElements();
                int child15 = tempArray15 == null ? 0 : tempArray15.length;
                for(int index15 = 0; index15 < child15; ++index15) {
                    tempArray15[index15].removeReferencedBy(referencesHandler);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] tempArray15 = v.getElements();
            int child15 = tempArray15 == null ? 0 : tempArray15.length;
            // The handler is created on demand only if there is at least one element to register.
            if (child15 > 0 && referencesHandler == null)
                referencesHandler = getReferenceProperty(referencesKey);
            for(int index15 = 0; index15 < child15; ++index15) {
                tempArray15[index15].addReferencedBy(referencesHandler);
                ChangeTracker rpc15 = tempArray15[index15].getDirectRepository();
                if (rpc15 != null) {
                    // re-track the node in its repository, then restore the model views it had before
                    Subscription[] views15 = null;
                    // Views are captured first and restored in the finally block, so tracking
                    // cannot leave the node without its views.
                    try {
                        views15 = tempArray15[index15].getModelViewArray();
                        rpc15.track(tempArray15[index15], false);
                        tempArray15[index15].setRepository(rpc15);
                    }
                    finally {
                        if (views15 != null) {
                            tempArray15[index15].clearViewsNoCheck();
                            for(int vi15 = 0; vi15 < views15.length; ++vi15) {
                                tempArray15[index15].addModelView(views15[vi15]);
                            }
                        }
                    }
                }
            }
            v.attach(this, referencesKey, true); 
        }
        else { referencesHandler = null; }
        // ensureReferences passes false, so an empty list created by the getter fires nothing.
        if (changeEvent) {
            commitChange();
            fireChange(referencesKey, old, v);
            registerChange();
        }
    }

    /**
     * With create false, returns the field, possibly null, without side effects.
     */
    protected ReferenceList ensureReferences(boolean create)
    {
        if (create && references == null) 
            setReferences(new ReferenceList(), false);
        return references;
    }

    private ReferenceList references = null;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesBinding;
    /**
     * Uses the same null-safe comparison as setQualityReason.
     */
    public void setTransitFrom(String v)
    {
        if (transitFrom != v && (transitFrom == null || !transitFrom.equals(v))) {
            String old = transitFrom;
            transitFrom = v;
            commitChange();
            fireChange(transitFromKey, (Object)old, (Object)v);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    private String transitFrom = null;
    /**
     * Uses the same null-safe comparison as setQualityReason.
     */
    public void setTransitTo(String v)
    {
        if (transitTo != v && (transitTo == null || !transitTo.equals(v))) {
            String old = transitTo;
            transitTo = v;
            commitChange();
            fireChange(transitToKey, (Object)old, (Object)v);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    private String transitTo = null;
    /**
     * Compares by identity only. The event and registerChange come before the listener moves from
     * the old node to the new one. The PmListener is created once and reused across non-null
     * swaps. Setting null drops it, and the next non-null value gets a new one.
     */
    public void setPmStatus(PmStatus v)
    {
        if (pmStatus != v) {
            PmStatus old = pmStatus;
            pmStatus = v;
            commitChange();
            fireChange(pmStatusKey, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmStatusHandler);
            if (v != null) {
                if (pmStatusHandler == null)
                    pmStatusHandler = new PmListener(this, pmStatusKey);
                v.addReferencedBy(pmStatusHandler);
            }
            else {
                pmStatusHandler = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHandler;
    /**
     * Follows the same steps and listener handling as setPmStatus, for the difficulty reference.
     */
    public void setPmDifficulty(PmDifficulty v)
    {
        if (pmDifficulty != v) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = v;
            commitChange();
            fireChange(pmDifficultyKey, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDifficultyHandler);
            if (v != null) {
                if (pmDifficultyHandler == null)
                    pmDifficultyHandler = new PmListener(this, pmDifficultyKey);
                v.addReferencedBy(pmDifficultyHandler);
            }
            else {
                pmDifficultyHandler = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHandler;
    /**
     * Follows the same steps and listener handling as setPmStatus, for the priority reference.
     */
    public void setPmPriority(PmPriority v)
    {
        if (pmPriority != v) {
            PmPriority old = pmPriority;
            pmPriority = v;
            commitChange();
            fireChange(pmPriorityKey, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPriorityHandler);
            if (v != null) {
                if (pmPriorityHandler == null)
                    pmPriorityHandler = new PmListener(this, pmPriorityKey);
                v.addReferencedBy(pmPriorityHandler);
            }
            else {
                pmPriorityHandler = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHandler;
    /**
     * Follows the same steps and listener handling as setPmStatus, for the version reference.
     */
    public void setPmVersion(PmVersion v)
    {
        if (pmVersion != v) {
            PmVersion old = pmVersion;
            pmVersion = v;
            commitChange();
            fireChange(pmVersionKey, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmVersionHandler);
            if (v != null) {
                if (pmVersionHandler == null)
                    pmVersionHandler = new PmListener(this, pmVersionKey);
                v.addReferencedBy(pmVersionHandler);
            }
            else {
                pmVersionHandler = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHandler;
    /**
     * Follows the same steps and listener handling as setPmStatus, for the iteration reference.
     */
    public void setPmIteration(PmIteration v)
    {
        if (pmIteration != v) {
            PmIteration old = pmIteration;
            pmIteration = v;
            commitChange();
            fireChange(pmIterationKey, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmIterationHandler);
            if (v != null) {
                if (pmIterationHandler == null)
                    pmIterationHandler = new PmListener(this, pmIterationKey);
                v.addReferencedBy(pmIterationHandler);
            }
            else {
                pmIterationHandler = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHandler;
    /**
     * Follows the same steps and listener handling as setPmStatus, for the phase reference.
     */
    public void setPmPhase(PmPhase v)
    {
        if (pmPhase != v) {
            PmPhase old = pmPhase;
            pmPhase = v;
            commitChange();
            fireChange(pmPhaseKey, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPhaseHandler);
            if (v != null) {
                if (pmPhaseHandler == null)
                    pmPhaseHandler = new PmListener(this, pmPhaseKey);
                v.addReferencedBy(pmPhaseHandler);
            }
            else {
                pmPhaseHandler = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHandler;
    /**
     * Follows the same steps and listener handling as setPmStatus, for the discipline reference.
     */
    public void setPmDiscipline(PmDiscipline v)
    {
        if (pmDiscipline != v) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = v;
            commitChange();
            fireChange(pmDisciplineKey, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDisciplineHandler);
            if (v != null) {
                if (pmDisciplineHandler == null)
                    pmDisciplineHandler = new PmListener(this, pmDisciplineKey);
                v.addReferencedBy(pmDisciplineHandler);
            }
            else {
                pmDisciplineHandler = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHandler;
    /**
     * Uses the same null-safe comparison as setQualityReason.
     */
    public void setPmAuthor(String v)
    {
        if (pmAuthor != v && (pmAuthor == null || !pmAuthor.equals(v))) {
            String old = pmAuthor;
            pmAuthor = v;
            commitChange();
            fireChange(pmAuthorKey, (Object)old, (Object)v);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Evaluated for each new instance, so every element takes the DefaultsProvider author current
     * at construction.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    public void setPmCreateDateTime(String v)
    {
        if (pmCreateDateTime != v && (pmCreateDateTime == null || !pmCreateDateTime.equals(v))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = v;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object)old, (Object)v);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Evaluated at construction from DefaultsProvider, and replaced on load by whatever was saved.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Uses the null-safe comparison, then calls commitChange and fires the change event.
     */
    public void setPmLastModified(String v)
    {
        if (pmLastModified != v && (pmLastModified == null || !pmLastModified.equals(v))) {
            String old = pmLastModified;
            pmLastModified = v;
            commitChange();
            fireChange(pmLastModifiedKey, (Object)old, (Object)v);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    private String pmLastModified = null;
    /**
     * After the change is registered, the ElementIdManager singleton is given this element so it
     * can act on the new id.
     */
    public void setUserID(String v)
    {
        if (userID != v && (userID == null || !userID.equals(v))) {
            String old = userID;
            userID = v;
            commitChange();
            fireChange(userIDKey, (Object)old, (Object)v);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID()
    {
        return userID;
    }

    private String userID = null;
    /**
     * Fires an int change only on a real difference. The default of 0 is neither saved nor shown
     * as a change.
     */
    public void setUserIDLastNumericValue(int v)
    {
        if (userIDLastNumericValue != v) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = v;
            commitChange();
            fireIntChange(userIDLastNumericValueKey, old, v);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    private int userIDLastNumericValue = 0;
    /**
     * Handles the listener the same way as the pm setters, but uses a TaggedValueListener. A
     * non-null new port type is also re-tracked in its direct repository and given that repository
     * again. Unlike the list setters, it does not save and restore views around this.
     */
    public void setPortType(PortType v)
    {
        if (portType != v) {
            PortType old = portType;
            portType = v;
            commitChange();
            fireChange(portTypeKey, old, v);
            registerChange();
            if (old != null)
                old.removeReferencedBy(portTypeHandler);
            if (v != null) {
                if (portTypeHandler == null)
                    portTypeHandler = new TaggedValueListener(this, portTypeKey);
                v.addReferencedBy(portTypeHandler);
                ChangeTracker rpc = v.getDirectRepository();
                if (rpc != null) {
                    rpc.track(v, false);
                    v.setRepository(rpc);
                }
            }
            else {
                portTypeHandler = null;
            }
        }
    }

    public PortType getPortType()
    {
        return portType;
    }

    private PortType portType = null;
    /**
     * Created on the first non-null port type and set to null when the port type is set to null.
     */
    private ChangeListener2 portTypeHandler;
}
