/*
 * Adds stereotypes, tagged values, comments, voices, references, quality, documentation, transit,
 * project-management and user-id properties to ModelElement35. Each property is reachable through
 * direct getters and setters, through string-keyed dispatch methods, through property descriptors,
 * and through XML save and load. Setters that change a value run commitChange, then fireChange or
 * fireIntChange, and in most cases registerChange. Collection properties and single-node
 * properties also put a per-property ChangeListener2 on the nodes they hold, using
 * addReferencedBy, and take it off the nodes they replace. loadChildren reads plain values and the
 * comment, voice and reference collections; loadExtras reads stereotypes and the Pm* nodes.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/** 
 * Describes elements having stereotypes and tagged values.
 */
public class AnnotatedElement4 extends ModelElement35 {
    
    /**
     * The element type goes straight to ModelElement35. Every property starts at its field
     * default, and author and creation time are taken from DefaultsProvider when the instance is
     * built.
     */
    public AnnotatedElement4(ElementType elementType) {
        super(elementType);
    }
    
    /**
     * Each *Key constant is both the id matched by the dispatch methods below and the name passed
     * to the write and read calls. Renaming one therefore changes both the property API and what
     * buildSaveStateInner writes.
     */
    public static final String stereotypesKey = "stereotypes";
    /**
     * Stays null until first requested. getStereotypesInternal(true) then creates an empty list
     * without firing a change.
     */
    private StereotypeList stereotypes = null;
    /**
     * Added to each stereotype node through addReferencedBy. It is fetched lazily through
     * getReferenceProperty and set back to null when the list is set to null.
     */
    private ChangeListener2 stereotypesListener;
        
    public static final String taggedValuesKey = "taggedValues";
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;

    public static final String qualityScoreKey = "qualityScore";
    /**
     * -1 marks an unset score. buildSaveStateInner skips it, and the quality-score descriptor also
     * uses -1 as its default.
     */
    private int qualityScore = -1;
    
    public static final String qualityReasonKey = "qualityReason";
    private String qualityReason = null;
        
    public static final String commentsKey = "comments";
    /**
     * Created empty on first access through getCommentsOrCreate(true), just like the voices and
     * references lists.
     */
    private CommentList comments = null;
    
    private ChangeListener2 commentsListener;
    
    /**
     * Factory delivered by onChange(commentsKey, ...) and passed into the comments ElementCommand
     * descriptor. It stays null until onChange supplies it.
     */
    private ElementFactory5 commentsCollection;
    
    public static final String documentationKey = "documentation";
    /**
     * HTML documentation. When it is non-null, getDocumentationText returns it in preference to
     * documentationPlain, whatever the flag.
     */
    private String documentation;
    /**
     * Plain-text documentation. The empty string is the default that is not saved, so a null here
     * is still written by buildSaveStateInner.
     */
    private String documentationPlain = "";
    
    public static final String voicesKey = "voices";
    private VoiceList voices = null;
    
    private ChangeListener2 voicesListener;
    
    private ElementFactory5 voicesCollection;    
        
    public static final String referencesKey = "references";
    private ReferenceList references = null;  
    private ChangeListener2 referencesListener;
    
    private ElementFactory5 referencesCollection;
    
    public static final String transitFromKey = "transitFrom";
    private String transitFrom = null;
    
    public static final String transitToKey = "transitTo";
    private String transitTo = null;
    
    public static final String pmStatusKey = "pmStatus";
    /**
     * Each Pm* node has a PmListener field that exists only while a node is set. The setter
     * creates it and clears it again on null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;
    
    public static final String pmDifficultyKey = "pmDifficulty";
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;
    
    public static final String pmPriorityKey = "pmPriority";    
    private PmPriority pmPriority = null;    
    private ChangeListener2 pmPriorityListener;
    
    public static final String pmVersionKey = "pmVersion";
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;

    public static final String pmIterationKey = "pmIteration";
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;
    
    public static final String pmPhaseKey = "pmPhase";
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;
    
    public static final String pmDisciplineKey = "pmDiscipline";    
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;
    
    public static final String pmAuthorKey = "pmAuthor";
    /**
     * Captured from DefaultsProvider at construction. loadChildren later calls the setter with a
     * value read using a null default rather than this one.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();   
    
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    /**
     * Same construction-time capture as pmAuthor, from DefaultsProvider.getCreateDateTime.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();    
    
    public static final String pmLastModifiedKey = "pmLastModified";    
    private String pmLastModified = null;
    
    public static final String userIdKey = "userID";
    private String userId = null;
    
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    /**
     * Zero is the default that is not saved; only non-zero values are written.
     */
    private int userIdLastNumericValue = 0;
    
    /**
     * Convenience form that always commits, fires and registers the change.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes,true);
    }
    
    /**
     * Never returns null. A missing list is created empty by getStereotypesInternal without any
     * event.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesInternal(true);
    }
    
    /**
     * Swaps the list and moves the stereotype listener from the old nodes to the new ones. The old
     * list is released after its nodes are detached. The listener is only fetched when the new
     * list has at least one node, so an empty list leaves the field as it was. A null list clears
     * it. With fire false, nothing is committed, fired or registered; getStereotypesInternal
     * relies on that when it creates a list lazily.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean fire) {
        StereotypeList oldValue = this.stereotypes;
        this.stereotypes = stereotypes;
        
        if (oldValue != null) {
            if (stereotypesListener != null) {
                // A null element array counts as zero nodes, so the loop is skipped.
                ModelNode2[] oldElems = oldValue.getElements();
                int oldCount = oldElems==null?0:oldElems.length;
                for (int i=0; i<oldCount; i++) {
                    oldElems[i].removeReferencedBy(stereotypesListener);
                }
            }
            // Release happens whether or not a listener was present, so the old list is always
            // given up.
            oldValue.release();
        }
        if (stereotypes != null) {
            // New nodes come from toArray here, while the comment, voice and reference setters use
            // getElements.
            ModelNode2[] newElems = stereotypes.toArray();
            int newCount = newElems==null?0:newElems.length;
            if (newCount>0 && stereotypesListener==null) {
                // getReferenceProperty creates and caches the StereotypeListener in this same
                // field, so the assignment only picks up that shared instance.
                stereotypesListener = getReferenceProperty(stereotypesKey);
            }
            
            for (int i=0; i<newCount; ++i) {
                newElems[i].addReferencedBy(stereotypesListener);
            }
            
            // set container for the new stereotype list
            stereotypes.attach(this,stereotypesKey,false);
        } else {
            stereotypesListener = null;
        }
        
        if (fire) {
            // Commit, fire, register: most event-raising setters in this class use this order.
            commitChange();
            fireChange(stereotypesKey,oldValue,stereotypes);
            registerChange();
        }
    }
    
    /**
     * With b true, a null list is replaced by an empty StereotypeListImpl owned by this element.
     * With b false, the field is returned unchanged and may be null.
     */
    protected StereotypeList getStereotypesInternal(boolean b) {
        if (b && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this),false);
        }
        return stereotypes;
    }
    
    /**
     * Builds a new descriptor for each known key and falls back to ModelElement35 for any other
     * id. Asking for the stereotypes descriptor calls getStereotypesInternal(true), which creates
     * an empty list. The comments, voices and references descriptors take the factories stored by
     * onChange, so they get null before onChange runs. The defaults given here mirror the fields:
     * -1 for quality score, 0 for the last numeric value, and DefaultsProvider values for author
     * and creation time.
     */
    @Override
    public PropertyDescriptor getProperty(String id) {
        if (stereotypesKey.equals(id)) return new ProxyValueHolder
                (this,stereotypesKey,"Stereotypes",false,new String[]{"Stereotype"},getStereotypesInternal(true));
        if (taggedValuesKey.equals(id)) return new TaggedValuesDescriptor(this,taggedValuesKey,"Tagged Values",true,new String[]{"TaggedValueContainer"}, false);
        if (qualityScoreKey.equals(id)) return new IntPropertyDescriptor(this,qualityScoreKey,"Quality Score",true,-1);
        if (qualityReasonKey.equals(id)) return new StringProperty(this,qualityReasonKey,"Quality Reason",true,null);
        if (commentsKey.equals(id)) return new ElementCommand(this,commentsKey,"Comments",true,new String[]{"Comment"},commentsCollection);
        if (documentationKey.equals(id)) return new DocumentationProperty(this,documentationKey,"Documentation",true,null);
        if (voicesKey.equals(id)) return new ElementCommand(this,voicesKey,"Voices",true,new String[]{"Voice"},voicesCollection);
        if (referencesKey.equals(id)) return new ElementCommand(this,referencesKey,"References",true,new String[]{"Reference"},referencesCollection);
        if (transitFromKey.equals(id)) return new StringProperty(this,transitFromKey,"Transit From",true,null);
        if (transitToKey.equals(id)) return new StringProperty(this,transitToKey,"Transit To",true,null);
        if (pmStatusKey.equals(id)) return new EnumPropertyDescriptor(this,pmStatusKey,"Pm Status",true,new String[]{"PMStatus"});
        if (pmDifficultyKey.equals(id)) return new EnumPropertyDescriptor(this,pmDifficultyKey,"Pm Difficulty",true,new String[]{"PMDifficulty"});
        if (pmPriorityKey.equals(id)) return new EnumPropertyDescriptor(this,pmPriorityKey,"Pm Priority",true,new String[]{"PMPriority"});
        if (pmVersionKey.equals(id)) return new EnumPropertyDescriptor(this,pmVersionKey,"Pm Version",true,new String[]{"PMVersion"});
        if (pmIterationKey.equals(id)) return new EnumPropertyDescriptor(this,pmIterationKey,"Pm Iteration",true,new String[]{"PMIteration"});
        if (pmPhaseKey.equals(id)) return new EnumPropertyDescriptor(this,pmPhaseKey,"Pm Phase",true,new String[]{"PMPhase"});
        if (pmDisciplineKey.equals(id)) return new EnumPropertyDescriptor(this,pmDisciplineKey,"Pm Discipline",true,new String[]{"PMDiscipline"});
        if (pmAuthorKey.equals(id)) return new StringProperty(this,pmAuthorKey,"Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor());
        if (pmCreateDateTimeKey.equals(id)) return new StringProperty(this,pmCreateDateTimeKey,"Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime());
        if (pmLastModifiedKey.equals(id)) return new StringProperty(this,pmLastModifiedKey,"Pm Last Modified",true,null);
        if (userIdKey.equals(id)) return new StringProperty(this,userIdKey,"User ID",true,null);
        if (userIdLastNumericValueKey.equals(id)) return new IntPropertyDescriptor(this,userIdLastNumericValueKey,"User IDLast Numeric Value",true,0);    
        return super.getProperty(id);
    }

    /**
     * Returns the listener for a key, creating it on first request and caching it in its field.
     * Later calls and the collection setters therefore share one instance. Stereotypes get a
     * StereotypeListener and the three collections a CollectionListener. Any other key goes to the
     * superclass, including tagged values and the Pm* keys, whose listeners are made inside their
     * own setters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (stereotypesKey.equals(key)) {
            if (stereotypesListener==null) {
                stereotypesListener = new StereotypeListener(this,stereotypesKey);
            }
            return stereotypesListener;
        }
        if (commentsKey.equals(key)) {
            if (commentsListener==null) {
                commentsListener = new CollectionListener(this,commentsKey);
            }
            return commentsListener;
        }
        if (voicesKey.equals(key)) {
            if (voicesListener==null) {
                voicesListener = new CollectionListener(this,voicesKey);
            }
            return voicesListener;
        }
        if (referencesKey.equals(key)) {
            if (referencesListener==null) {
                referencesListener = new CollectionListener(this,referencesKey);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }
    
    /**
     * Appends this class's state to the element built by the superclass. A value is written only
     * when it differs from its field default (null, -1, 0, or "" for plain documentation); author
     * and creation time are written unconditionally. The last writeChild argument is true for
     * tagged values and the three collections and false for stereotypes and the Pm* nodes. That
     * matches the flag each one is read back with.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement rc = super.buildSaveStateInner(ctx);
        if (stereotypes != null) {
            writeChild(rc,ctx,stereotypesKey,stereotypes,false);
        }
        if (taggedValues != null) {
            writeChild(rc,ctx,taggedValuesKey,taggedValues,true);
        }
        if (qualityScore != -1) {
            writeInt(rc,qualityScoreKey,qualityScore);
        }
        if (qualityReason != null) {
            writeString(rc,qualityReasonKey,qualityReason);
        }
        if (comments != null) {
            writeChild(rc,ctx,commentsKey,comments,true);
        }
        if (documentation != null) {
            writeString(rc,documentationKey,documentation);
        }
        // Example: "" is skipped, while "notes" and null are both written under
        // documentation_plain.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(rc,"documentation_plain",documentationPlain);
        }
        if (voices != null) {
            writeChild(rc,ctx,voicesKey,voices,true);
        }
        if (references != null) {
            writeChild(rc,ctx,referencesKey,references,true);
        }        
        if (transitFrom != null) {
            writeString(rc,transitFromKey,transitFrom);
        }
        if (transitTo != null) {
            writeString(rc,transitToKey,transitTo);
        }

        // The Pm* nodes are written in the same order loadExtras reads them back.
        if (pmStatus != null) {
            writeChild(rc,ctx,pmStatusKey,pmStatus,false);
        }
        if (pmDifficulty != null) {
            writeChild(rc,ctx,pmDifficultyKey,pmDifficulty,false);
        }
        if (pmPriority != null) {
            writeChild(rc,ctx,pmPriorityKey,pmPriority,false);
        }
        if (pmVersion != null) {
            writeChild(rc,ctx,pmVersionKey,pmVersion,false);
        }
        if (pmIteration != null) {
            writeChild(rc,ctx,pmIterationKey,pmIteration,false);
        }
        if (pmPhase != null) {
            writeChild(rc,ctx,pmPhaseKey,pmPhase,false);
        }
        if (pmDiscipline != null) {
            writeChild(rc,ctx,pmDisciplineKey,pmDiscipline,false);
        }
        // No skip test here, so whatever author and creation time hold, null included, is passed
        // to writeString.
        writeString(rc,pmAuthorKey,pmAuthor);
        writeString(rc,pmCreateDateTimeKey,pmCreateDateTime);
        
        if (pmLastModified != null) {
            writeString(rc,pmLastModifiedKey,pmLastModified);
        }
        
        if (userId != null) {
            writeString(rc,userIdKey,userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(rc,userIdLastNumericValueKey,userIdLastNumericValue);
        }
        
        return rc;
    }
    
    /**
     * Runs after the superclass pass and reads values in the order buildSaveStateInner writes
     * them. Most simple values are read with their current field passed as the default, but author
     * and creation time pass null instead. Tagged values are replaced only when readChild returns
     * a list. Comments, voices and references are each set to null when readChildren returns null;
     * otherwise they get a new list filled node by node.
     */
    @Override
    protected void loadChildren(XmlElement source, ReadContext ctx, 
            ReadOptions options) throws IOException, ParseException {
        
        super.loadChildren(source,ctx,options);
        
        // The current tagged value list is passed in as the existing value for readChild to use.
        TaggedValueList temp = (TaggedValueList)readChild(source,ctx,
                taggedValuesKey,taggedValues,true,options);
        if (temp != null) {
            setTaggedValues(temp);
        }
        setQualityScore(readInt(source,qualityScoreKey,qualityScore));
        setQualityReason(readString(source,qualityReasonKey,qualityReason));
        
        ModelNode2[] commentNodes = readChildren(source,ctx,commentsKey,
                (ModelNode2[])null,true,options);
        if (commentNodes == null) { 
            setComments((CommentList)null);
        }
        else {
            int len = commentNodes.length;
            // The list is installed while still empty, so setComments attaches it and fires once.
            // The nodes are then appended through the list itself, not through the setter's
            // per-node listener and tracking loop.
            setComments(new CommentList());
            for (int i=0; i<len; ++i) {
                comments.add(commentNodes[i]);
            }
        }
        
        setDocumentation(readString(source,documentationKey,documentation));
        // The plain form is read under the literal name documentation_plain, matching the name
        // buildSaveStateInner writes.
        setDocumentationPlain(readString(source,"documentation_plain",documentationPlain));
        
        ModelNode2[] voiceNodes = readChildren(source,ctx,voicesKey,
                (ModelNode2[])null,true,options);
        if (voiceNodes == null) { 
            setVoices((VoiceList)null);
        }
        else {
            int len = voiceNodes.length;            
            setVoices(new VoiceList());
            for (int i=0; i<len; ++i) {
                voices.add(voiceNodes[i]);
            }
        }
        
        ModelNode2[] referenceNodes = readChildren(source,ctx,referencesKey,
                (ModelNode2[])null,true,options);
        if (referenceNodes == null) { 
            setReferences((ReferenceList)null);
        }
        else {
            int len = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int i=0; i<len; ++i) {
                references.add(referenceNodes[i]);
            }
        }
        
        setTransitFrom(readString(source,transitFromKey,transitFrom));
        setTransitTo(readString(source,transitToKey,transitTo));

        // The null default means the DefaultsProvider values set at construction are not the
        // fallback for a loaded element.
        setPmAuthor(readString(source,pmAuthorKey,(String)null));
        setPmCreateDateTime(readString(source,pmCreateDateTimeKey,(String)null));
        setPmLastModified(readString(source,pmLastModifiedKey,pmLastModified));
        
        setUserId(readString(source,userIdKey,userId));
        setUserIdLastNumericValue(readInt(source,userIdLastNumericValueKey,userIdLastNumericValue));
    }
    
    /**
     * Second loading pass, for stereotypes and the seven Pm* nodes. Stereotypes are set to null
     * when readChildren finds none and are otherwise rebuilt into a new StereotypeListImpl. Each
     * Pm* node is set only when readChild returns non-null, so when it returns null the current
     * node is kept.
     */
    @Override
    protected void loadExtras(XmlElement source, ReadContext ctx, 
            ReadOptions options) throws IOException, ParseException {
        
        super.loadExtras(source,ctx,options);
        
        ModelNode2[] temp = readChildren(source,ctx,stereotypesKey,
                (ModelNode2[])null,false,options);
        if (temp == null) {
            setStereotypes((StereotypeList)null);
        }
        else {
            int len = temp.length;
            // As with comments, the empty list is installed first and the nodes are then added
            // through the list.
            setStereotypes(new StereotypeListImpl(this));
            for (int i=0; i<len; ++i) {
                stereotypes.add(temp[i]);
            }
        }   
        
        PmStatus status = (PmStatus)readChild(
                source,ctx,pmStatusKey,pmStatus,false,options);
        if (status != null) {
            setPmStatus(status);
        }
        
        PmDifficulty difficulty = (PmDifficulty)readChild(
                source,ctx,pmDifficultyKey,pmDifficulty,false,options);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        
        PmPriority priority = (PmPriority)readChild(
                source,ctx,pmPriorityKey,pmPriority,false,options);
        if (priority != null) {
            setPmPriority(priority);
        }
        
        PmVersion version = (PmVersion)readChild(
                source,ctx,pmVersionKey,pmVersion,false,options);
        if (version != null) {
            setPmVersion(version);
        }
        
        PmIteration iteration = (PmIteration)readChild(
                source,ctx,pmIterationKey,pmIteration,false,options);
        if (iteration != null) {
            setPmIteration(iteration);
        }
        
        PmPhase phase = (PmPhase)readChild(
                source,ctx,pmPhaseKey,pmPhase,false,options);
        if (phase != null) {
            setPmPhase(phase);
        }
        
        PmDiscipline discipline = (PmDiscipline)readChild(
                source,ctx,pmDisciplineKey,pmDiscipline,false,options);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }
    }
    
    /**
     * Replaces a whole collection from an ElementReference, which is cast to ElementList3.
     * Comments, voices and references map a null ref to a null list. Stereotypes always wrap the
     * ref in a new StereotypeListImpl owned by this element. Returns true only for keys handled
     * here.
     */
    @Override
    public boolean setCollectionProperty(String id, ElementReference ref) {
        if (stereotypesKey.equals(id)) {
            setStereotypes(
                    new StereotypeListImpl(this,(ElementList3)ref));
            return true;
        }
        if (commentsKey.equals(id)) {
            setComments(ref == null ? null : 
                new CommentList((ElementList3)ref));
            return true;
        }
        if (voicesKey.equals(id)) {
            setVoices(ref == null ? null : 
                new VoiceList((ElementList3)ref));
            return true;
        }
        if (referencesKey.equals(id)) {
            setReferences(ref == null ? null : 
                new ReferenceList((ElementList3)ref));
            return true;
        }
        return super.setCollectionProperty(id, ref);
    }
    
    
    /**
     * Goes through the public getters, so a missing list is created empty, without an event,
     * rather than returned as null.
     */
    @Override
    public ElementReference getListProperty(String id) {
        if (stereotypesKey.equals(id)) {
            return getStereotypes();
        }
        if (commentsKey.equals(id)) {
            return getComments();
        } 
        if (voicesKey.equals(id)) {
            return getVoices();
        } 
        if (referencesKey.equals(id)) {
            return getReferences();
        } 
        return super.getListProperty(id);
    }
    
    /**
     * Casts the node to the type held under the key, so a node of another type throws
     * ClassCastException. A null node passes the cast and clears the property through the matching
     * setter.
     */
    @Override
    public boolean setElementProperty(String id, ModelNode2 node) {
        if (taggedValuesKey.equals(id)) {
            setTaggedValues((TaggedValueList)node);
            return true;
        }
        if (pmStatusKey.equals(id)) {
            setPmStatus((PmStatus)node);
            return true;
        }
        if (pmDifficultyKey.equals(id)) {
            setPmDifficulty((PmDifficulty)node);
            return true;
        }
        if (pmPriorityKey.equals(id)) {
            setPmPriority((PmPriority)node);
            return true;
        }
        if (pmVersionKey.equals(id)) {
            setPmVersion((PmVersion)node);
            return true;
        }
        if (pmIterationKey.equals(id)) {
            setPmIteration((PmIteration)node);
            return true;
        }
        if (pmPhaseKey.equals(id)) {
            setPmPhase((PmPhase)node);
            return true;
        }
        if (pmDisciplineKey.equals(id)) {
            setPmDiscipline((PmDiscipline)node);
            return true;
        }
        return super.setElementProperty(id, node);
    } 

    /**
     * Returns the stored node as is, without creating one, so the result is null when the property
     * is unset.
     */
    @Override
    public ModelNode2 getElementProperty(String id) {
        if (taggedValuesKey.equals(id)) {
            return getTaggedValues();
        }
        if (pmStatusKey.equals(id)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(id)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(id)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(id)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(id)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(id)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(id)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(id);
    }
    
    /**
     * Tagged values are a single list, so adding one replaces the current list instead of
     * appending.
     */
    @Override
    public boolean addElementProperty(String id, ModelNode2 node) {
        if (taggedValuesKey.equals(id)) {
            setTaggedValues((TaggedValueList)node);
            return true;
        }
        return super.addElementProperty(id,node);
    }
    
    @Override
    public ModelNode2 getElementRef(String id) {
        if (taggedValuesKey.equals(id)) {
            return getTaggedValues();
        }
        return super.getElementRef(id);
    }
    
    /**
     * Returns true as soon as any referenced element, voice, comment or the tagged value list is
     * owned by a diagram; otherwise the superclass decides. Collection items are cast to
     * ModelElement35. Example: with no references and one diagram-owned voice, the result is true
     * and comments are never examined.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator iter = references.iterator(); iter.hasNext();) {
                ModelElement35 element = (ModelElement35)iter.next();
                if (element.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            for (Iterator iter = voices.iterator(); iter.hasNext();) {
                ModelElement35 element = (ModelElement35)iter.next();
                if (element.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            for (Iterator iter = comments.iterator(); iter.hasNext();) {
                ModelElement35 element = (ModelElement35)iter.next();
                if (element.isOwnedByDiagram()) return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }
    
    /**
     * Only quality score and the last numeric value are int properties at this level; any other id
     * goes to the superclass.
     */
    @Override
    public boolean setIntProperty(String id, int value) {
        if (qualityScoreKey.equals(id)) {
            setQualityScore(value);
            return true;
        }
        if (userIdLastNumericValueKey.equals(id)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(id, value);
    }
    
    @Override
    public int getIntProperty(String id) {
        if (qualityScoreKey.equals(id)) {
            return getQualityScore();
        }
        if (userIdLastNumericValueKey.equals(id)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(id);
    }
    
    /**
     * Gives string views of the simple properties. Int values are formatted with String.valueOf,
     * so an unset quality score reads as "-1". Documentation returns the plain text, not the HTML
     * form.
     */
    @Override
    public String getPropertyValue(String id) {
        if (qualityScoreKey.equals(id)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(id)) {
            return getQualityReason();
        }
        if (documentationKey.equals(id)) {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(id)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(id)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(id)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(id)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(id)) {
            return getPmLastModified();
        }
        if (userIdKey.equals(id)) {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(id)) {
            return String.valueOf(getUserIdLastNumericValue());
        }        
        return super.getPropertyValue(id);
    }
    
    /**
     * Here the documentation key writes the plain text; HTML documentation goes through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String id, String value) {
        if (qualityReasonKey.equals(id)) {
            setQualityReason(value);
            return true;
        }
        if (documentationKey.equals(id)) {
            setDocumentationPlain(value);
            return true;
        }
        if (transitFromKey.equals(id)) {
            setTransitFrom(value);
            return true;
        }
        if (transitToKey.equals(id)) {
            setTransitTo(value);
            return true;
        }
        if (pmAuthorKey.equals(id)) {
            setPmAuthor(value);
            return true;
        }
        if (pmCreateDateTimeKey.equals(id)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (pmLastModifiedKey.equals(id)) {
            setPmLastModified(value);
            return true;
        }
        if (userIdKey.equals(id)) {
            setUserId(value);
            return true;
        }        
        return super.setStringProperty(id, value);
    }
    
    /**
     * Same mapping as setCollectionProperty for comments, voices and references. Stereotypes are
     * not handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String id, ElementReference ref) {
        if (commentsKey.equals(id)) {
            setComments(ref == null ? null : 
                new CommentList((ElementList3)ref));
            return true;
        } 
        if (voicesKey.equals(id)) {
            setVoices(ref == null ? null : 
                new VoiceList((ElementList3)ref));
            return true;
        } 
        if (referencesKey.equals(id)) {
            setReferences(ref == null ? null : 
                new ReferenceList((ElementList3)ref));
            return true;
        } 
        return super.addCollectionProperty(id, ref);
    }
    
    /**
     * Uses the public getters, so a missing list is created empty rather than returned as null.
     */
    @Override
    public ElementReference getCollectionProperty(String id) {
        if (commentsKey.equals(id)) {
            return getComments();
        }
        if (voicesKey.equals(id)) {
            return getVoices();
        }
        if (referencesKey.equals(id)) {
            return getReferences();
        }
        return super.getCollectionProperty(id);
    }
    
    /**
     * Only stores the factory for the matching collection, for getProperty to hand to its
     * descriptors. The current lists are untouched and no event fires.
     */
    @Override
    public void onChange(String id, ElementFactory5 ref) {
        if (commentsKey.equals(id)) {
            commentsCollection = ref;
            return;
        }   
        if (voicesKey.equals(id)) {
            voicesCollection = ref;
            return;
        } 
        if (referencesKey.equals(id)) {
            referencesCollection = ref;
            return;
        } 
        super.onChange(id, ref);
    }
    
    /**
     * Sets the HTML documentation, whereas setStringProperty with the same key sets the plain
     * form.
     */
    @Override
    public boolean setStringPropertyB(String id, String documentation) {
        if (documentationKey.equals(id)) {
            setDocumentation(documentation);
            return true;
        }
        return super.setStringPropertyB(id, documentation);
    }    
    
    /**
     * scanForAttached is passed through as the asHTML flag of getDocumentationText.
     */
    @Override
    public String getStringPropertyFlag(String id, boolean scanForAttached) {
        if (documentationKey.equals(id)) {
            return getDocumentationText(scanForAttached);
        }
        return super.getStringPropertyFlag(id, scanForAttached);
    }    

    /**
     * Acts only when a different list instance is given. Events fire before the listener is moved,
     * which is the reverse of the collection setters. The new list is tracked again by its own
     * repository, when it has one, and that repository is set on it. Passing null drops the
     * listener.
     */
    public void setTaggedValues(TaggedValueList item) {
        if (taggedValues != item) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = item;
            commitChange();
            fireChange(taggedValuesKey,oldValue,item);
            registerChange();        
            if (oldValue != null) {
                // The listener is non-null whenever the previous list was installed through this
                // method, because a non-null item always creates or keeps one.
                oldValue.removeReferencedBy(taggedValuesListener);
            }
            if (item != null) {
                if (taggedValuesListener==null) {
                    taggedValuesListener = new TaggedValueListener(this,taggedValuesKey);
                }
                item.addReferencedBy(taggedValuesListener);
                // getDirectRepository may return null, and then no tracking happens.
                ChangeTracker tracker = item.getDirectRepository();
                if (tracker != null) {
                    tracker.track(item,false);
                    item.setRepository(tracker);
                }
            }
            else {
                taggedValuesListener = null;
            }
        }
    }
    
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }
    
    /**
     * Setting the current value again is a no-op, so no commit or event follows.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey,oldValue,value);
            registerChange();        
        }
    }
    
    public int getQualityScore() {
        return qualityScore;
    }
    
    public void setQualityReason(String value) {
        // The identity test filters out equal references and null to null, and equals then filters
        // equal strings. Example: "a" to "a" raises no event; null to "a" raises one; "a" to null
        // raises one, because "a".equals(null) is false.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey,(Object)oldValue,(Object)value);
            registerChange();        
        }
    }
    
    public String getQualityReason() {
        return qualityReason;
    }    

    public void setComments(CommentList comments) {
        setComments(comments,true);
    }
    
    /**
     * Never returns null; an empty CommentList is created without firing.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }
    
    /**
     * Moves the comments listener from the old nodes to the new ones and releases the old list.
     * Each new node is tracked again by its own repository. Its model views are read first and, in
     * the finally block, cleared and added back, so they survive tracking even if track or
     * setRepository throws. The list is attached under commentsKey with true as the last argument,
     * while stereotypes pass false.
     */
    public void setComments(CommentList item, boolean fireEvent) {
        CommentList oldValue = comments;
        comments = item;

        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] oldElems = oldValue.getElements();
                int oldCount = oldElems==null?0:oldElems.length;
                for (int i=0; i<oldCount; i++) {
                    oldElems[i].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }
        if (item!= null) {
            ModelNode2[] newElems = item.getElements();
            int newCount = newElems==null?0:newElems.length;
            if (newCount>0 && commentsListener==null) {
                commentsListener = getReferenceProperty(commentsKey);
            }
            
            for (int i=0; i<newCount; ++i) {
                newElems[i].addReferencedBy(commentsListener);
                // re-register with the element's repository, keeping its views
                ChangeTracker tracker = newElems[i].getDirectRepository();
                if (tracker != null) {
                    // views stays null if getModelViewArray throws, and then the finally block
                    // restores nothing.
                    Subscription[] views = null;
                    try {
                        views = newElems[i].getModelViewArray();
                        tracker.track(newElems[i],false);
                        newElems[i].setRepository(tracker);
                    }
                    finally {
                        if (views != null) {
                            newElems[i].clearViewsNoCheck();
                            for (int n=0; n<views.length; ++n) {
                                newElems[i].addModelView(views[n]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after every node is registered, so the list is bound to this
            // element with its listeners already in place.
            item.attach(this,commentsKey,true);
        }
        else {
            commentsListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(commentsKey,oldValue,item);
            registerChange();        
        }
    }    
    
    /**
     * With b true a null list is replaced by an empty one without an event; with b false the
     * result may be null.
     */
    protected CommentList getCommentsOrCreate(boolean b) {
        if (b && comments == null) {
            setComments(new CommentList(),false);
        }
        return comments;
    }

    /**
     * Fires the documentation change and then an htmlDocumentation boolean change from false to
     * true.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey,(Object)oldValue,(Object)value);
            registerChange();        
            fireBoolChange("htmlDocumentation",false,true);
        }
    }
    
    /**
     * @see getDocumentationText(boolean)
     * @see getDocumentationPlain()
     */
    public String getDocumentation() {
        // Always asks for HTML: the stored HTML if set, otherwise the plain text converted by
        // TextUtils.toHtml.
        return getDocumentationText(true);
    }
    
    /**
     * Returns either the HTML or plain text version of the documentation text.
     * Returns HTML documentation if available or plain text otherwise.
     */
    public String getDocumentationText(boolean asHTML) {
        // Example: with documentation "<b>x</b>" and plain "y", the result is "<b>x</b>" for
        // either flag. With documentation null, true gives toHtml("y") and false gives "y".
        if (documentation != null) return documentation;
        if (asHTML) return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }
    
    /**
     * Sets the plain text documentation, which is formatted as HTML
     * on request when no HTML documentation is set.
     */
    public void setDocumentationPlain(String value) {
        // Fires under documentationKey, the same id setDocumentation uses, and also raises the
        // htmlDocumentation change, so the key alone does not say which form changed.
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationKey,(Object)oldValue,(Object)value);
            registerChange();        
            fireBoolChange("htmlDocumentation",false,true);
        }
    }
    
    public String getDocumentationPlain() {
        return documentationPlain;
    }    
    
    /**
     * Convenience form that always fires.
     */
    public void setVoices(VoiceList voices) {
        setVoices(voices,true);
    }
    
    /**
     * Never returns null; an empty VoiceList is created without firing.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }
    
    /**
     * Same procedure as setComments, applied to voices: the listener moves, the old list is
     * released, each new node is tracked again with its views restored, the list is attached under
     * voicesKey, and then the optional event fires.
     */
    public void setVoices(VoiceList item, boolean fireEvent) {
        VoiceList oldValue = voices;
        voices = item;

        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] oldElems = oldValue.getElements();
                int oldCount = oldElems==null?0:oldElems.length;
                for (int i=0; i<oldCount; i++) {
                    oldElems[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (item != null) {
            ModelNode2[] newElems = item.getElements();
            int newCount = newElems==null?0:newElems.length;
            if (newCount>0 && voicesListener==null) {
                voicesListener = getReferenceProperty(voicesKey);
            }
            
            for (int i=0; i<newCount; ++i) {
                newElems[i].addReferencedBy(voicesListener);
                // re-register with the element's repository, keeping its views
                ChangeTracker tracker = newElems[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = newElems[i].getModelViewArray();
                        tracker.track(newElems[i],false);
                        newElems[i].setRepository(tracker);
                    }
                    finally {
                        if (views != null) {
                            newElems[i].clearViewsNoCheck();
                            for (int n=0; n<views.length; ++n) {
                                newElems[i].addModelView(views[n]);
                            }
                        }
                    }
                }
            }
            item.attach(this,voicesKey,true);
        }
        else {
            voicesListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(voicesKey,oldValue,item);
            registerChange();        
        }
    }    
        
    /**
     * With b true a null list becomes an empty VoiceList without an event.
     */
    protected VoiceList getVoicesOrCreate(boolean b) {
        if (b && voices == null) {
            setVoices(new VoiceList(),false);
        }
        return voices;
    }
    
    /**
     * Convenience form that always fires.
     */
    public void setReferences(ReferenceList references) {
        setReferences(references,true);
    }
    
    /**
     * Never returns null; an empty ReferenceList is created without firing.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }
    
    /**
     * Same procedure as setComments, applied to references: listener moved, old list released,
     * nodes tracked again with views restored, list attached under referencesKey, optional event.
     */
    public void setReferences(ReferenceList item, boolean fireEvent) {
        ReferenceList oldValue = references;
        references = item;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] oldElems = oldValue.getElements();
                int oldCount = oldElems==null?0:oldElems.length;
                for (int i=0; i<oldCount; i++) {
                    oldElems[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (item != null) {
            ModelNode2[] newElems = item.getElements();
            int newCount = newElems==null?0:newElems.length;
            if (newCount>0 && referencesListener==null) {
                referencesListener = getReferenceProperty(referencesKey);
            }
            
            for (int i=0; i<newCount; ++i) {
                newElems[i].addReferencedBy(referencesListener);
                // re-register with the element's repository, keeping its views
                ChangeTracker tracker = newElems[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = newElems[i].getModelViewArray();
                        tracker.track(newElems[i],false);
                        newElems[i].setRepository(tracker);
                    }
                    finally {
                        if (views != null) {
                            newElems[i].clearViewsNoCheck();
                            for (int n=0; n<views.length; ++n) {
                                newElems[i].addModelView(views[n]);
                            }
                        }
                    }
                }
            }
            item.attach(this,referencesKey,true);
        }
        else {
            referencesListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(referencesKey,oldValue,item);
            registerChange();
        }
    }    
    
    /**
     * With b true a null list becomes an empty ReferenceList without an event.
     */
    protected ReferenceList getReferencesOrCreate(boolean b) {
        if (b && references == null) {
            setReferences(new ReferenceList(),false);
        }
        return references;
    }
    
    /**
     * Uses the same identity-then-equals filter as setQualityReason, so an equal string raises no
     * event.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey,(Object)oldValue,(Object)value);
            registerChange();        
        }
    }
    
    public String getTransitFrom() {
        return transitFrom;
    }
    
    /**
     * Same equality filter and event order as setTransitFrom.
     */
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey,(Object)oldValue,(Object)value);
            registerChange();        
        }
    }
    
    public String getTransitTo() {
        return transitTo;
    }
    
    /**
     * Acts only for a different instance. It fires first, then moves a PmListener from the old
     * node to the new one, creating the listener when first needed and dropping it when set to
     * null. The difficulty, priority, version, iteration, phase and discipline setters repeat
     * these steps with their own key and listener field.
     */
    public void setPmStatus(PmStatus item) {
        if (pmStatus != item) {
            PmStatus oldValue = pmStatus;
            pmStatus = item;
            commitChange();
            fireChange(pmStatusKey,oldValue,item);
            registerChange();        
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (item != null) {
                if (pmStatusListener==null) {
                    pmStatusListener = new PmListener(this,pmStatusKey);
                }
                item.addReferencedBy(pmStatusListener);
            }
            else {
                pmStatusListener = null;
            }
        }
    }
    
    public PmStatus getPmStatus() {
        return pmStatus;
    }
    
    /**
     * Same steps as setPmStatus, under pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty item) {
        if (pmDifficulty != item) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = item;
            commitChange();
            fireChange(pmDifficultyKey,oldValue,item);
            registerChange();        
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (item != null) {
                if (pmDifficultyListener==null) {
                    pmDifficultyListener = new PmListener(this,pmDifficultyKey);
                }
                item.addReferencedBy(pmDifficultyListener);
            }
            else {
                pmDifficultyListener = null;
            }
        }
    }
    
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }
    
    /**
     * Same steps as setPmStatus, under pmPriorityKey.
     */
    public void setPmPriority(PmPriority item) {
        if (pmPriority != item) {
            PmPriority oldValue = pmPriority;
            pmPriority = item;
            commitChange();
            fireChange(pmPriorityKey,oldValue,item);
            registerChange();        
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (item != null) {
                if (pmPriorityListener==null) {
                    pmPriorityListener = new PmListener(this,pmPriorityKey);
                }
                item.addReferencedBy(pmPriorityListener);
            }
            else {
                pmPriorityListener = null;
            }
        }
    }
    
    public PmPriority getPmPriority() {
        return pmPriority;
    }
    
    /**
     * Same steps as setPmStatus, under pmVersionKey.
     */
    public void setPmVersion(PmVersion item) {
        if (pmVersion != item) {
            PmVersion oldValue = pmVersion;
            pmVersion = item;
            commitChange();
            fireChange(pmVersionKey,oldValue,item);
            registerChange();        
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (item != null) {
                if (pmVersionListener==null) {
                    pmVersionListener = new PmListener(this,pmVersionKey);
                }
                item.addReferencedBy(pmVersionListener);
            }
            else {
                pmVersionListener = null;
            }
        }
    }
    
    public PmVersion getPmVersion() {
        return pmVersion;
    }
    
    /**
     * Same steps as setPmStatus, under pmIterationKey.
     */
    public void setPmIteration(PmIteration item) {
        if (pmIteration != item) {
            PmIteration oldValue = pmIteration;
            pmIteration = item;
            commitChange();
            fireChange(pmIterationKey,oldValue,item);
            registerChange();        
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (item != null) {
                if (pmIterationListener==null) {
                    pmIterationListener = new PmListener(this,pmIterationKey);
                }
                item.addReferencedBy(pmIterationListener);
            }
            else {
                pmIterationListener = null;
            }
        }
    }
    
    public PmIteration getPmIteration() {
        return pmIteration;
    }
    
    /**
     * Same steps as setPmStatus, under pmPhaseKey.
     */
    public void setPmPhase(PmPhase item) {
        if (pmPhase != item) {
            PmPhase oldValue = pmPhase;
            pmPhase = item;
            commitChange();
            fireChange(pmPhaseKey,oldValue,item);
            registerChange();        
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (item != null) {
                if (pmPhaseListener==null) {
                    pmPhaseListener = new PmListener(this,pmPhaseKey);
                }
                item.addReferencedBy(pmPhaseListener);
            }
            else {
                pmPhaseListener = null;
            }
        }
    }
    
    public PmPhase getPmPhase() {
        return pmPhase;
    }
    
    /**
     * Same steps as setPmStatus, under pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline item) {
        if (pmDiscipline != item) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = item;
            commitChange();
            fireChange(pmDisciplineKey,oldValue,item);
            registerChange();        
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (item != null) {
                if (pmDisciplineListener==null) {
                    pmDisciplineListener = new PmListener(this,pmDisciplineKey);
                }
                item.addReferencedBy(pmDisciplineListener);
            }
            else {
                pmDisciplineListener = null;
            }
        }
    }
    
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }
    
    /**
     * Accepts null. loadChildren calls this with a value read using a null default.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey,(Object)oldValue,(Object)value);
            registerChange();        
        }
    }
    
    public String getPmAuthor() {
        return pmAuthor;
    }
    
    /**
     * Same equality filter as the other string setters. loadChildren also reads this value with a
     * null default.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey,(Object)oldValue,(Object)value);
            registerChange();        
        }
    }
    
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }
    
    /**
     * Same identity-then-equals filter as the other string setters.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey,(Object)oldValue,(Object)value);
        }
    }
    
    public String getPmLastModified() {
        return pmLastModified;
    }
    
    /**
     * After commit, event and registration, ElementIdManager.updateCurrentUserId is called with
     * this element. An equal id skips all of it.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(userIdKey,(Object)oldValue,(Object)value);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }
    
    public String getUserId() {
        return userId;
    }
    
    /**
     * An unchanged value raises no event. Zero is the default that buildSaveStateInner leaves
     * unsaved.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey,oldValue,value);
            registerChange();
        }
    }
    
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }    

}
