/*
 * Holds one model element's own data: quality score and reason, HTML and plain documentation,
 * transit endpoints, project-management author and timestamps, a user ID with a numeric counter,
 * three owned child lists (comments, voices, references) and seven referenced Pm* elements. Every
 * typed setter returns early when the value is unchanged; otherwise it calls commitChange, fires a
 * change event and calls registerChange. The generic key-based accessors route each key constant
 * to those typed setters and getters, and unknown keys go to ModelElement. Saving writes only
 * values that differ from their defaults. Loading restores scalars and child lists in
 * loadChildren, then the Pm* references in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem46 extends ModelElement {
/**
 * -1 means no score. The save step omits it at -1, and the property descriptor also uses -1 as its
 * default.
 */
private int qualityScore = -1;
private String qualityReason = null;
private CommentList comments = null;
/**
 * Listener created lazily by getReferenceProperty. setCommentsWithNotify registers it on each
 * child of the current list through addReferencedBy.
 */
private ChangeListener2 commentsProxy;
/**
 * Set only through onChange(COMMENTS_KEY, ...) and handed to the ElementCommand that getProperty
 * builds. It stays null until onChange supplies it.
 */
private ElementFactory5 commentsObserver;
private String documentation;
/**
 * Defaults to the empty string. The save step skips the value only when it equals that default, so
 * a null value is still written.
 */
private String documentationPlain = "";
private VoiceList voices = null;
private ChangeListener2 voicesProxy;
private ElementFactory5 voicesObserver;
private ReferenceList references = null;
private ChangeListener2 referencesProxy;
private ElementFactory5 referencesObserver;
private String transitFrom = null;
private String transitTo = null;
private PmStatus pmStatus = null;
/**
 * Created when a non-null status is first set, reused for later values, and dropped when the
 * status is set to null.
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
 * Taken from DefaultsProvider when the object is built. loadChildren overwrites it, and sets it to
 * null when the saved element has no author.
 */
private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
private String pmLastModified = null;
private String userId = null;
/**
 * Zero is the default and is not written on save.
 */
private int userIdLastNumericValue = 0;
public WorkItem46(ElementType type) {
super(type);
}
public static final String QUALITY_SCORE_KEY = "qualityScore";
/**
 * Order of calls: commitChange, then fireIntChange with the old and new values, then
 * registerChange. Every setter here except setPmLastModified uses this order.
 */
public void setQualityScore(int newValue) {
if(qualityScore==newValue)
return;
int oldValue = qualityScore;
qualityScore = newValue;
commitChange();
fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
registerChange();
}
public int getQualityScore() {
return qualityScore;
}
public static final String QUALITY_REASON_KEY = "qualityReason";
public static final String COMMENTS_KEY = "comments";
public static final String DOCUMENTATION_KEY = "documentation";
public static final String VOICES_KEY = "voices";
public static final String REFERENCES_KEY = "references";
public static final String TRANSIT_FROM_KEY = "transitFrom";
public static final String TRANSIT_TO_KEY = "transitTo";
public static final String PM_STATUS_KEY = "pmStatus";
public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
public static final String PM_PRIORITY_KEY = "pmPriority";
public static final String PM_VERSION_KEY = "pmVersion";
public static final String PM_ITERATION_KEY = "pmIteration";
public static final String PM_PHASE_KEY = "pmPhase";
public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
public static final String PM_AUTHOR_KEY = "pmAuthor";
public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
public static final String USER_ID_KEY = "userID";
public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
@Override
public PropertyDescriptor getProperty(String key) {
if(QUALITY_SCORE_KEY.equals(key))
return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
if(QUALITY_REASON_KEY.equals(key))
return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
if(COMMENTS_KEY.equals(key))
return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {
"Comment" }, commentsObserver);
if(DOCUMENTATION_KEY.equals(key))
return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
if(VOICES_KEY.equals(key))
return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {
"Voice" }, voicesObserver);
if(REFERENCES_KEY.equals(key))
return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {
"Reference" }, referencesObserver);
if(TRANSIT_FROM_KEY.equals(key))
return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
if(TRANSIT_TO_KEY.equals(key))
return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
if(PM_STATUS_KEY.equals(key))
return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {
"PMStatus" });
if(PM_DIFFICULTY_KEY.equals(key))
return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {
"PMDifficulty" });
if(PM_PRIORITY_KEY.equals(key))
return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {
"PMPriority" });
if(PM_VERSION_KEY.equals(key))
return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {
"PMVersion" });
if(PM_ITERATION_KEY.equals(key))
return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {
"PMIteration" });
if(PM_PHASE_KEY.equals(key))
return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {
"PMPhase" });
if(PM_DISCIPLINE_KEY.equals(key))
return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {
"PMDiscipline" });
if(PM_AUTHOR_KEY.equals(key))
return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
if(PM_CREATE_DATE_TIME_KEY.equals(key))
return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
if(PM_LAST_MODIFIED_KEY.equals(key))
return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
if(USER_ID_KEY.equals(key))
return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
return super.getProperty(key);
}
@Override
public ChangeListener2 getReferenceProperty(String key) {
if(COMMENTS_KEY.equals(key)) {
if(commentsProxy==null) {
commentsProxy = new CollectionListener(this,COMMENTS_KEY);
}
return commentsProxy;
}
if(VOICES_KEY.equals(key)) {
if(voicesProxy==null) {
voicesProxy = new CollectionListener(this,VOICES_KEY);
}
return voicesProxy;
}
if(REFERENCES_KEY.equals(key)) {
if(referencesProxy==null) {
referencesProxy = new CollectionListener(this,REFERENCES_KEY);
}
return referencesProxy;
}
return super.getReferenceProperty(key);
}
@Override
protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
XmlElement elem = super.buildSaveStateInner(ctx);
if(qualityScore!=-1)
writeInt(elem, QUALITY_SCORE_KEY, qualityScore);
if(qualityReason!=null)
writeString(elem, QUALITY_REASON_KEY, qualityReason);
if(comments!=null)
writeChild(elem, ctx, COMMENTS_KEY, comments, true);
if(documentation!=null)
writeString(elem, DOCUMENTATION_KEY, documentation);
// The plain text is stored under the literal "documentation_plain", not under DOCUMENTATION_KEY.
// That key already holds the HTML form.
if(documentationPlain == null || !documentationPlain.equals(""))
writeString(elem, "documentation_plain", documentationPlain);
if(voices!=null)
writeChild(elem, ctx, VOICES_KEY, voices, true);
if(references!=null)
writeChild(elem, ctx, REFERENCES_KEY, references, true);
if(transitFrom!=null)
writeString(elem, TRANSIT_FROM_KEY, transitFrom);
if(transitTo!=null)
writeString(elem, TRANSIT_TO_KEY, transitTo);
if(pmStatus!=null)
writeChild(elem, ctx, PM_STATUS_KEY, pmStatus, false);
if(pmDifficulty!=null)
writeChild(elem, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false);
if(pmPriority!=null)
writeChild(elem, ctx, PM_PRIORITY_KEY, pmPriority, false);
if(pmVersion!=null)
writeChild(elem, ctx, PM_VERSION_KEY, pmVersion, false);
if(pmIteration!=null)
writeChild(elem, ctx, PM_ITERATION_KEY, pmIteration, false);
if(pmPhase!=null)
writeChild(elem, ctx, PM_PHASE_KEY, pmPhase, false);
if(pmDiscipline!=null)
writeChild(elem, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false);
writeString(elem, PM_AUTHOR_KEY, pmAuthor);
writeString(elem, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
if(pmLastModified!=null)
writeString(elem, PM_LAST_MODIFIED_KEY, pmLastModified);
if(userId!=null)
writeString(elem, USER_ID_KEY, userId);
if(userIdLastNumericValue!=0)
writeInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
return elem;
}
@Override
protected void loadChildren(XmlElement rootElem, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
super.loadChildren(rootElem, ctx, opts);
setQualityScore(readInt(rootElem, QUALITY_SCORE_KEY, qualityScore));
setQualityReason(readString(rootElem, QUALITY_REASON_KEY, qualityReason));
ModelNode2[] n1;
// A null result means the element has no comments child, and the list is cleared. Otherwise the
// empty list is installed first and the loaded nodes are added afterwards, so the per-child loop
// in setCommentsWithNotify runs over zero elements.
n1 = readChildren(rootElem, ctx, COMMENTS_KEY, (ModelNode2[])null, true, opts);
if(n1==null) {
setComments((CommentList)null);
} else {
int numChildren = n1.length;
CommentList tmpValue = new CommentList();
setComments(tmpValue);
for(int i0= 0; i0<numChildren; ++i0) {
tmpValue.add(n1[i0]);
}
}
setDocumentation(readString(rootElem, DOCUMENTATION_KEY, documentation));
setDocumentationPlain(readString(rootElem, "documentation_plain", documentationPlain));
ModelNode2[] n2;
n2 = readChildren(rootElem, ctx, VOICES_KEY, (ModelNode2[])null, true, opts);
if(n2==null) {
setVoices((VoiceList)null);
} else {
int numChildren = n2.length;
VoiceList tmpValue = new VoiceList();
setVoices(tmpValue);
for(int i0= 0; i0<numChildren; ++i0) {
tmpValue.add(n2[i0]);
}
}
ModelNode2[] n3;
n3 = readChildren(rootElem, ctx, REFERENCES_KEY, (ModelNode2[])null, true, opts);
if(n3==null) {
setReferences((ReferenceList)null);
} else {
int numChildren = n3.length;
ReferenceList tmpValue = new ReferenceList();
setReferences(tmpValue);
for(int i0= 0; i0<numChildren; ++i0) {
tmpValue.add(n3[i0]);
}
}
setTransitFrom(readString(rootElem, TRANSIT_FROM_KEY, transitFrom));
setTransitTo(readString(rootElem, TRANSIT_TO_KEY, transitTo));
// Author and create time fall back to null rather than to the current value. A saved element
// without them therefore clears the constructor defaults.
setPmAuthor(readString(rootElem, PM_AUTHOR_KEY, (String)null));
setPmCreateDateTime(readString(rootElem, PM_CREATE_DATE_TIME_KEY, (String)null));
setPmLastModified(readString(rootElem, PM_LAST_MODIFIED_KEY, pmLastModified));
setUserId(readString(rootElem, USER_ID_KEY, userId));
setUserIdLastNumericValue(readInt(rootElem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
}
@Override
protected void loadExtras(XmlElement rootElem, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
super.loadExtras(rootElem, ctx, opts);
PmStatus xxxpmStatus = (PmStatus)readChild(rootElem, ctx, PM_STATUS_KEY, pmStatus, false, opts);
if(xxxpmStatus!=null)
setPmStatus(xxxpmStatus);
PmDifficulty xxxpmDifficulty = (PmDifficulty)readChild(rootElem, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false, opts);
if(xxxpmDifficulty!=null)
setPmDifficulty(xxxpmDifficulty);
PmPriority xxxpmPriority = (PmPriority)readChild(rootElem, ctx, PM_PRIORITY_KEY, pmPriority, false, opts);
if(xxxpmPriority!=null)
setPmPriority(xxxpmPriority);
PmVersion xxxpmVersion = (PmVersion)readChild(rootElem, ctx, PM_VERSION_KEY, pmVersion, false, opts);
if(xxxpmVersion!=null)
setPmVersion(xxxpmVersion);
PmIteration xxxpmIteration = (PmIteration)readChild(rootElem, ctx, PM_ITERATION_KEY, pmIteration, false, opts);
if(xxxpmIteration!=null)
setPmIteration(xxxpmIteration);
PmPhase xxxpmPhase = (PmPhase)readChild(rootElem, ctx, PM_PHASE_KEY, pmPhase, false, opts);
if(xxxpmPhase!=null)
setPmPhase(xxxpmPhase);
PmDiscipline xxxpmDiscipline = (PmDiscipline)readChild(rootElem, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false, opts);
if(xxxpmDiscipline!=null)
setPmDiscipline(xxxpmDiscipline);
}
@Override
public boolean setIntProperty(String id, int val) {
if(QUALITY_SCORE_KEY.equals(id)) {
setQualityScore(val);
return true;
}
if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id)) {
setUserIdLastNumericValue(val);
return true;
}
return super.setIntProperty(id, val);
}
@Override
public int getIntProperty(String propId) {
if(QUALITY_SCORE_KEY.equals(propId))
return getQualityScore();
if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propId))
return getUserIdLastNumericValue();
return super.getIntProperty(propId);
}
@Override
public String getPropertyValue(String propId) {
if(QUALITY_SCORE_KEY.equals(propId))
return String.valueOf(getQualityScore());
if(QUALITY_REASON_KEY.equals(propId))
return getQualityReason();
if(DOCUMENTATION_KEY.equals(propId))
return getDocumentationPlain();
if(TRANSIT_FROM_KEY.equals(propId))
return getTransitFrom();
if(TRANSIT_TO_KEY.equals(propId))
return getTransitTo();
if(PM_AUTHOR_KEY.equals(propId))
return getPmAuthor();
if(PM_CREATE_DATE_TIME_KEY.equals(propId))
return getPmCreateDateTime();
if(PM_LAST_MODIFIED_KEY.equals(propId))
return getPmLastModified();
if(USER_ID_KEY.equals(propId))
return getUserId();
if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propId))
return String.valueOf(getUserIdLastNumericValue());
return super.getPropertyValue(propId);
}
@Override
public boolean setStringProperty(String id, String val) {
if(QUALITY_REASON_KEY.equals(id)) {
setQualityReason(val);
return true;
}
if(DOCUMENTATION_KEY.equals(id)) {
setDocumentationPlain(val);
return true;
}
if(TRANSIT_FROM_KEY.equals(id)) {
setTransitFrom(val);
return true;
}
if(TRANSIT_TO_KEY.equals(id)) {
setTransitTo(val);
return true;
}
if(PM_AUTHOR_KEY.equals(id)) {
setPmAuthor(val);
return true;
}
if(PM_CREATE_DATE_TIME_KEY.equals(id)) {
setPmCreateDateTime(val);
return true;
}
if(PM_LAST_MODIFIED_KEY.equals(id)) {
setPmLastModified(val);
return true;
}
if(USER_ID_KEY.equals(id)) {
setUserId(val);
return true;
}
return super.setStringProperty(id, val);
}
@Override
public boolean setCollectionProperty(String id, ElementReference s) {
if(COMMENTS_KEY.equals(id)) {
setComments(s==null ? null : new CommentList((ElementList3)s));
return true;
}
if(VOICES_KEY.equals(id)) {
setVoices(s==null ? null : new VoiceList((ElementList3)s));
return true;
}
if(REFERENCES_KEY.equals(id)) {
setReferences(s==null ? null : new ReferenceList((ElementList3)s));
return true;
}
return super.setCollectionProperty(id, s);
}
@Override
public ElementReference getCollectionProperty(String id) {
if(COMMENTS_KEY.equals(id))
return getComments();
if(VOICES_KEY.equals(id))
return getVoices();
if(REFERENCES_KEY.equals(id))
return getReferences();
return super.getCollectionProperty(id);
}
@Override
public boolean addCollectionProperty(String id, ElementReference s) {
if(COMMENTS_KEY.equals(id)) {
setComments(s==null ? null : new CommentList((ElementList3)s));
return true;
}
if(VOICES_KEY.equals(id)) {
setVoices(s==null ? null : new VoiceList((ElementList3)s));
return true;
}
if(REFERENCES_KEY.equals(id)) {
setReferences(s==null ? null : new ReferenceList((ElementList3)s));
return true;
}
return super.addCollectionProperty(id, s);
}
@Override
public ElementReference getListProperty(String id) {
if(COMMENTS_KEY.equals(id))
return getComments();
if(VOICES_KEY.equals(id))
return getVoices();
if(REFERENCES_KEY.equals(id))
return getReferences();
return super.getListProperty(id);
}
@Override
public void onChange(String key, ElementFactory5 hd) {
if(COMMENTS_KEY.equals(key)) {
commentsObserver = hd;
return;
}
if(VOICES_KEY.equals(key)) {
voicesObserver = hd;
return;
}
if(REFERENCES_KEY.equals(key)) {
referencesObserver = hd;
return;
}
super.onChange(key, hd);
}
@Override
protected boolean isLocalOnly() {
if(references!=null) {
for(Iterator it0 = references.iterator(); it0.hasNext(); ) {
if(((ModelElement35)it0.next()).isOwnedByDiagram())
return true;
}
}
if(voices!=null) {
for(Iterator it0 = voices.iterator(); it0.hasNext(); ) {
if(((ModelElement35)it0.next()).isOwnedByDiagram())
return true;
}
}
if(comments!=null) {
for(Iterator it0 = comments.iterator(); it0.hasNext(); ) {
if(((ModelElement35)it0.next()).isOwnedByDiagram())
return true;
}
}
return super.isLocalOnly();
}
@Override
public boolean setStringPropertyB(String id, String value) {
if(DOCUMENTATION_KEY.equals(id)) {
setDocumentation(value);
return true;
}
return super.setStringPropertyB(id, value);
}
@Override
public String getStringPropertyFlag(String id, boolean local) {
if(DOCUMENTATION_KEY.equals(id)) {
return resolveDocumentation(local);
}
return super.getStringPropertyFlag(id, local);
}
@Override
public boolean setElementProperty(String key, ModelNode2 value) {
if(PM_STATUS_KEY.equals(key)) {
setPmStatus((PmStatus)value);
return true;
}
if(PM_DIFFICULTY_KEY.equals(key)) {
setPmDifficulty((PmDifficulty)value);
return true;
}
if(PM_PRIORITY_KEY.equals(key)) {
setPmPriority((PmPriority)value);
return true;
}
if(PM_VERSION_KEY.equals(key)) {
setPmVersion((PmVersion)value);
return true;
}
if(PM_ITERATION_KEY.equals(key)) {
setPmIteration((PmIteration)value);
return true;
}
if(PM_PHASE_KEY.equals(key)) {
setPmPhase((PmPhase)value);
return true;
}
if(PM_DISCIPLINE_KEY.equals(key)) {
setPmDiscipline((PmDiscipline)value);
return true;
}
return super.setElementProperty(key, value);
}
@Override
public ModelNode2 getElementProperty(String key) {
if(PM_STATUS_KEY.equals(key)) {
return getPmStatus();
}
if(PM_DIFFICULTY_KEY.equals(key)) {
return getPmDifficulty();
}
if(PM_PRIORITY_KEY.equals(key)) {
return getPmPriority();
}
if(PM_VERSION_KEY.equals(key)) {
return getPmVersion();
}
if(PM_ITERATION_KEY.equals(key)) {
return getPmIteration();
}
if(PM_PHASE_KEY.equals(key)) {
return getPmPhase();
}
if(PM_DISCIPLINE_KEY.equals(key)) {
return getPmDiscipline();
}
return super.getElementProperty(key);
}
/**
 * Counts two strings as unchanged when they are the same reference or equal, which covers null to
 * null without calling equals on null.
 */
public void setQualityReason(String newValue) {
if(qualityReason==newValue || (qualityReason!=null && qualityReason.equals(newValue)))
return;
String oldValue = qualityReason;
qualityReason = newValue;
commitChange();
fireChange(QUALITY_REASON_KEY, oldValue, newValue);
registerChange();
}
public String getQualityReason() {
return qualityReason;
}
public void setComments(CommentList newValue) {
setCommentsWithNotify(newValue, true);
}
/**
 * Never returns null: a missing list is created silently by ensureComments.
 */
public CommentList getComments() {
return ensureComments(true);
}
/**
 * The field is swapped first. The old list's children lose the proxy, but only if a proxy exists,
 * and then the old list is released. The new list's children gain the proxy and are re-registered
 * with their trackers, then the list is attached. Events fire only when notify is true.
 */
public void setCommentsWithNotify(CommentList newValue, boolean notify) {
CommentList oldValue = comments;
comments = newValue;
if(oldValue!=null) {
if(commentsProxy!=null) {
ModelNode2[] children = oldValue.getElements();
int numChildren = (children == null ? 0 : children.length);
for(int i = 0; i<numChildren; ++i) {
children[i].removeReferencedBy(commentsProxy);
}
}
oldValue.release();
}
if(newValue!=null) {
ModelNode2[] children = newValue.getElements();
int numChildren = (children == null ? 0 : children.length);
// The proxy is created only when the new list has children. An empty list leaves commentsProxy as
// it was, possibly null.
if(numChildren>0 && commentsProxy==null) {
commentsProxy = getReferenceProperty(COMMENTS_KEY);
}
for(int i = 0; i<numChildren; ++i) {
children[i].addReferencedBy(commentsProxy);
ChangeTracker currentTracker = children[i].getChangeTracker();
if(currentTracker!=null) {
// re-register with the tracker, then restore the node's subscriptions
Subscription[] subs = null;
try {
subs = children[i].getModelViewArray();
currentTracker.track(children[i], false);
children[i].setChangeTracker(currentTracker);
} finally {
// In the finally block, the subscriptions captured before track are put back. They survive even
// when track or setChangeTracker throws.
if(subs!=null) {
children[i].clearViewsNoCheck();
for(int sidx0 = 0; sidx0<subs.length; ++sidx0) {
children[i].addModelView(subs[sidx0]);
}
}
}
}
}
newValue.attach(this, COMMENTS_KEY, true);
} else {
// A null list drops the proxy, so the next non-empty list gets a new one from
// getReferenceProperty.
commentsProxy = null;
}
if(notify) {
commitChange();
fireChange(COMMENTS_KEY, oldValue, newValue);
registerChange();
}
}
/**
 * Creates the list with notify false, so a plain getter call never fires change events or
 * registers a change.
 */
protected CommentList ensureComments(boolean doCreate) {
if(doCreate && comments==null)
setCommentsWithNotify(new CommentList(), false);
return comments;
}
/**
 * After the normal change event it also fires "htmlDocumentation" as false to true.
 * setDocumentationPlain does the same.
 */
public void setDocumentation(String newValue) {
if(documentation==newValue || (documentation!=null && documentation.equals(newValue)))
return;
String oldValue = documentation;
documentation = newValue;
commitChange();
fireChange(DOCUMENTATION_KEY, oldValue, newValue);
registerChange();
fireBoolChange("htmlDocumentation", false, true);
}
public String getResolvedDocumentation() {
return resolveDocumentation(true);
}
/**
 * HTML documentation wins when present. Otherwise the plain text is returned, converted with
 * TextUtils.toHtml only when resolvePlain is true.
 */
public String resolveDocumentation(boolean resolvePlain) {
if(documentation!=null)
return documentation;
return resolvePlain ? TextUtils.toHtml(documentationPlain) : documentationPlain;
}
/**
 * Fires under DOCUMENTATION_KEY, the same key the HTML setter uses. Listeners therefore see one
 * documentation property for both forms.
 */
public void setDocumentationPlain(String newValue) {
if(documentationPlain==newValue || (documentationPlain!=null && documentationPlain.equals(newValue)))
return;
String oldValue = documentationPlain;
documentationPlain = newValue;
commitChange();
fireChange(DOCUMENTATION_KEY, oldValue, newValue);
registerChange();
fireBoolChange("htmlDocumentation", false, true);
}
public String getDocumentationPlain() {
return documentationPlain;
}
public void setVoices(VoiceList newValue) {
setVoicesWithNotify(newValue, true);
}
/**
 * Never returns null: ensureVoices creates an empty list silently.
 */
public VoiceList getVoices() {
return ensureVoices(true);
}
/**
 * Same steps as setCommentsWithNotify, using voicesProxy and VOICES_KEY.
 */
public void setVoicesWithNotify(VoiceList newValue, boolean notify) {
VoiceList oldValue = voices;
voices = newValue;
if(oldValue!=null) {
if(voicesProxy!=null) {
ModelNode2[] children = oldValue.getElements();
int numChildren = (children == null ? 0 : children.length);
for(int i = 0; i<numChildren; ++i) {
children[i].removeReferencedBy(voicesProxy);
}
}
oldValue.release();
}
if(newValue!=null) {
ModelNode2[] children = newValue.getElements();
int numChildren = (children == null ? 0 : children.length);
// As for comments, the proxy is created only when the new list has children.
if(numChildren>0 && voicesProxy==null) {
voicesProxy = getReferenceProperty(VOICES_KEY);
}
for(int i = 0; i<numChildren; ++i) {
children[i].addReferencedBy(voicesProxy);
ChangeTracker currentTracker = children[i].getChangeTracker();
if(currentTracker!=null) {
// re-register with the tracker, then restore the node's subscriptions
Subscription[] subs = null;
try {
subs = children[i].getModelViewArray();
currentTracker.track(children[i], false);
children[i].setChangeTracker(currentTracker);
} finally {
if(subs!=null) {
children[i].clearViewsNoCheck();
for(int sidx0 = 0; sidx0<subs.length; ++sidx0) {
children[i].addModelView(subs[sidx0]);
}
}
}
}
}
newValue.attach(this, VOICES_KEY, true);
} else {
// A null list drops the proxy.
voicesProxy = null;
}
if(notify) {
commitChange();
fireChange(VOICES_KEY, oldValue, newValue);
registerChange();
}
}
/**
 * Creates the list without events, as ensureComments does.
 */
protected VoiceList ensureVoices(boolean doCreate) {
if(doCreate && voices==null)
setVoicesWithNotify(new VoiceList(), false);
return voices;
}
public void setReferences(ReferenceList newValue) {
setReferencesWithNotify(newValue, true);
}
/**
 * Never returns null: ensureReferences creates an empty list silently.
 */
public ReferenceList getReferences() {
return ensureReferences(true);
}
/**
 * Same steps as setCommentsWithNotify, using referencesProxy and REFERENCES_KEY.
 */
public void setReferencesWithNotify(ReferenceList newValue, boolean notify) {
ReferenceList oldValue = references;
references = newValue;
if(oldValue!=null) {
if(referencesProxy!=null) {
ModelNode2[] children = oldValue.getElements();
int numChildren = (children == null ? 0 : children.length);
for(int i = 0; i<numChildren; ++i) {
children[i].removeReferencedBy(referencesProxy);
}
}
oldValue.release();
}
if(newValue!=null) {
ModelNode2[] children = newValue.getElements();
int numChildren = (children == null ? 0 : children.length);
// The proxy is created only when the new list has children.
if(numChildren>0 && referencesProxy==null) {
referencesProxy = getReferenceProperty(REFERENCES_KEY);
}
for(int i = 0; i<numChildren; ++i) {
children[i].addReferencedBy(referencesProxy);
ChangeTracker currentTracker = children[i].getChangeTracker();
if(currentTracker!=null) {
// re-register with the tracker, then restore the node's subscriptions
Subscription[] subs = null;
try {
subs = children[i].getModelViewArray();
currentTracker.track(children[i], false);
children[i].setChangeTracker(currentTracker);
} finally {
if(subs!=null) {
children[i].clearViewsNoCheck();
for(int sidx0 = 0; sidx0<subs.length; ++sidx0) {
children[i].addModelView(subs[sidx0]);
}
}
}
}
}
newValue.attach(this, REFERENCES_KEY, true);
} else {
referencesProxy = null;
}
if(notify) {
commitChange();
fireChange(REFERENCES_KEY, oldValue, newValue);
registerChange();
}
}
/**
 * Creates the list without events, as ensureComments does.
 */
protected ReferenceList ensureReferences(boolean doCreate) {
if(doCreate && references==null)
setReferencesWithNotify(new ReferenceList(), false);
return references;
}
/**
 * Uses the same null-tolerant equality check as setQualityReason.
 */
public void setTransitFrom(String newValue) {
if(transitFrom==newValue || (transitFrom!=null && transitFrom.equals(newValue)))
return;
String oldValue = transitFrom;
transitFrom = newValue;
commitChange();
fireChange(TRANSIT_FROM_KEY, oldValue, newValue);
registerChange();
}
public String getTransitFrom() {
return transitFrom;
}
public void setTransitTo(String newValue) {
if(transitTo==newValue || (transitTo!=null && transitTo.equals(newValue)))
return;
String oldValue = transitTo;
transitTo = newValue;
commitChange();
fireChange(TRANSIT_TO_KEY, oldValue, newValue);
registerChange();
}
public String getTransitTo() {
return transitTo;
}
/**
 * Compares by identity only. Events fire before the listener moves from the old status to the new
 * one. The same PmListener instance is reused across values until the status becomes null.
 */
public void setPmStatus(PmStatus newValue) {
if(pmStatus==newValue )
return;
PmStatus oldValue = pmStatus;
pmStatus = newValue;
commitChange();
fireChange(PM_STATUS_KEY, oldValue, newValue);
registerChange();
if(oldValue!=null) {
oldValue.removeReferencedBy(pmStatusListener);
}
if(newValue!=null) {
if(pmStatusListener==null) {
pmStatusListener = new PmListener(this, PM_STATUS_KEY);
}
newValue.addReferencedBy(pmStatusListener);
} else {
pmStatusListener = null;
}
}
public PmStatus getPmStatus() {
return pmStatus;
}
/**
 * Same identity check and listener handling as setPmStatus, with pmDifficultyListener.
 */
public void setPmDifficulty(PmDifficulty newValue) {
if(pmDifficulty==newValue )
return;
PmDifficulty oldValue = pmDifficulty;
pmDifficulty = newValue;
commitChange();
fireChange(PM_DIFFICULTY_KEY, oldValue, newValue);
registerChange();
if(oldValue!=null) {
oldValue.removeReferencedBy(pmDifficultyListener);
}
if(newValue!=null) {
if(pmDifficultyListener==null) {
pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
}
newValue.addReferencedBy(pmDifficultyListener);
} else {
pmDifficultyListener = null;
}
}
public PmDifficulty getPmDifficulty() {
return pmDifficulty;
}
/**
 * Same pattern as setPmStatus, with pmPriorityListener.
 */
public void setPmPriority(PmPriority newValue) {
if(pmPriority==newValue )
return;
PmPriority oldValue = pmPriority;
pmPriority = newValue;
commitChange();
fireChange(PM_PRIORITY_KEY, oldValue, newValue);
registerChange();
if(oldValue!=null) {
oldValue.removeReferencedBy(pmPriorityListener);
}
if(newValue!=null) {
if(pmPriorityListener==null) {
pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
}
newValue.addReferencedBy(pmPriorityListener);
} else {
pmPriorityListener = null;
}
}
public PmPriority getPmPriority() {
return pmPriority;
}
/**
 * Same pattern as setPmStatus, with pmVersionListener.
 */
public void setPmVersion(PmVersion newValue) {
if(pmVersion==newValue )
return;
PmVersion oldValue = pmVersion;
pmVersion = newValue;
commitChange();
fireChange(PM_VERSION_KEY, oldValue, newValue);
registerChange();
if(oldValue!=null) {
oldValue.removeReferencedBy(pmVersionListener);
}
if(newValue!=null) {
if(pmVersionListener==null) {
pmVersionListener = new PmListener(this, PM_VERSION_KEY);
}
newValue.addReferencedBy(pmVersionListener);
} else {
pmVersionListener = null;
}
}
public PmVersion getPmVersion() {
return pmVersion;
}
/**
 * Same pattern as setPmStatus, with pmIterationListener.
 */
public void setPmIteration(PmIteration newValue) {
if(pmIteration==newValue )
return;
PmIteration oldValue = pmIteration;
pmIteration = newValue;
commitChange();
fireChange(PM_ITERATION_KEY, oldValue, newValue);
registerChange();
if(oldValue!=null) {
oldValue.removeReferencedBy(pmIterationListener);
}
if(newValue!=null) {
if(pmIterationListener==null) {
pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
}
newValue.addReferencedBy(pmIterationListener);
} else {
pmIterationListener = null;
}
}
public PmIteration getPmIteration() {
return pmIteration;
}
/**
 * Same pattern as setPmStatus, with pmPhaseListener.
 */
public void setPmPhase(PmPhase newValue) {
if(pmPhase==newValue )
return;
PmPhase oldValue = pmPhase;
pmPhase = newValue;
commitChange();
fireChange(PM_PHASE_KEY, oldValue, newValue);
registerChange();
if(oldValue!=null) {
oldValue.removeReferencedBy(pmPhaseListener);
}
if(newValue!=null) {
if(pmPhaseListener==null) {
pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
}
newValue.addReferencedBy(pmPhaseListener);
} else {
pmPhaseListener = null;
}
}
public PmPhase getPmPhase() {
return pmPhase;
}
/**
 * Same pattern as setPmStatus, with pmDisciplineListener.
 */
public void setPmDiscipline(PmDiscipline newValue) {
if(pmDiscipline==newValue )
return;
PmDiscipline oldValue = pmDiscipline;
pmDiscipline = newValue;
commitChange();
fireChange(PM_DISCIPLINE_KEY, oldValue, newValue);
registerChange();
if(oldValue!=null) {
oldValue.removeReferencedBy(pmDisciplineListener);
}
if(newValue!=null) {
if(pmDisciplineListener==null) {
pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
}
newValue.addReferencedBy(pmDisciplineListener);
} else {
pmDisciplineListener = null;
}
}
public PmDiscipline getPmDiscipline() {
return pmDiscipline;
}
/**
 * Null is accepted. A null author is still passed to writeString on save.
 */
public void setPmAuthor(String newValue) {
if(pmAuthor==newValue || (pmAuthor!=null && pmAuthor.equals(newValue)))
return;
String oldValue = pmAuthor;
pmAuthor = newValue;
commitChange();
fireChange(PM_AUTHOR_KEY, oldValue, newValue);
registerChange();
}
public String getPmAuthor() {
return pmAuthor;
}
/**
 * Like the author, the create time is written on every save whatever its value.
 */
public void setPmCreateDateTime(String newValue) {
if(pmCreateDateTime==newValue || (pmCreateDateTime!=null && pmCreateDateTime.equals(newValue)))
return;
String oldValue = pmCreateDateTime;
pmCreateDateTime = newValue;
commitChange();
fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, newValue);
registerChange();
}
public String getPmCreateDateTime() {
return pmCreateDateTime;
}
/**
 * It calls commitChange and fires the event, but not registerChange.
 */
public void setPmLastModified(String newValue) {
if(pmLastModified==newValue || (pmLastModified!=null && pmLastModified.equals(newValue)))
return;
String oldValue = pmLastModified;
pmLastModified = newValue;
commitChange();
fireChange(PM_LAST_MODIFIED_KEY, oldValue, newValue);
}
public String getPmLastModified() {
return pmLastModified;
}
/**
 * After the change is registered, ElementIdManager is told about this element so it can update its
 * current user ID from it.
 */
public void setUserId(String newValue) {
if(userId==newValue || (userId!=null && userId.equals(newValue)))
return;
String oldValue = userId;
userId = newValue;
commitChange();
fireChange(USER_ID_KEY, oldValue, newValue);
registerChange();
ElementIdManager.getInstance().updateCurrentUserId(this);
}
public String getUserId() {
return userId;
}
/**
 * Zero is the default, and the save step omits it.
 */
public void setUserIdLastNumericValue(int newValue) {
if(userIdLastNumericValue==newValue)
return;
int oldValue = userIdLastNumericValue;
userIdLastNumericValue = newValue;
commitChange();
fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
registerChange();
}
public int getUserIdLastNumericValue() {
return userIdLastNumericValue;
}
}
