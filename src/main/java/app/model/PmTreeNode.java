/*
 * Holds the data of one project-management tree node: a quality score and reason, documentation in
 * a formatted and a plain form, three owned element lists (comments, voices, references), seven PM
 * element links, author and date strings, a user ID, icon names and two tree flags. String keys
 * reach these fields through the generic property API: getProperty builds descriptors, and the
 * typed get/set*Property overrides route each key to its setter or getter, passing unknown keys to
 * the superclass. Setters change a field only when the new value differs, then call commitChange,
 * fire a change event and, in most cases, call registerChange. buildSaveStateInner writes only
 * values that differ from their defaults. loadChildren reads plain values and lists back,
 * loadExtras reads the PM links, and both go through the setters so events fire.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class PmTreeNode extends ModelElement implements v.IUITreeNode {
public static final String QUALITY_SCORE_KEY = "qualityScore";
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
public static final String USER_OBJECT_KEY = "userObject";
public static final String NODE_ICON_KEY = "nodeIcon";
public static final String COLLAPSED_NODE_ICON_KEY = "collapsedNodeIcon";
public static final String EXPANDED_NODE_ICON_KEY = "expandedNodeIcon";
public static final String ALLOWS_CHILDREN_KEY = "allowsChildren";
public static final String EXPANDED_KEY = "expanded";

/**
 * -1 means no score: buildSaveStateInner skips the attribute at -1, and the score descriptor uses
 * -1 as its default.
 */
private int qualityScore = (-1);
private String qualityReason = null;
/**
 * The list is null until set or first read through getComments. commentsView is created lazily and
 * registered as a referenced-by listener on each list element. commentsListener is stored by
 * onChange and handed to the Comments ElementCommand descriptor.
 */
private CommentList comments = null;
private ChangeListener2 commentsView;
private ElementFactory5 commentsListener;
/**
 * Formatted documentation. When it is non-null, formatDocumentation returns it in preference to
 * documentationPlain.
 */
private String documentation;
/**
 * Starts as the empty string, so it is left out of the save until a different value is set.
 */
private String documentationPlain = "";
private VoiceList voices = null;
private ChangeListener2 voicesView;
private ElementFactory5 voicesListener;
private ReferenceList references = null;
private ChangeListener2 referencesView;
private ElementFactory5 referencesListener;
private String transitFrom = null;
private String transitTo = null;
/**
 * Each PM link is paired with a PmListener that is registered on the linked element. The listener
 * is created on the first non-null set and dropped when the link is cleared.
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
 * The author and creation date come from DefaultsProvider when the node is constructed. They are
 * the only string fields written on save without a condition.
 */
private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
private String pmLastModified = null;
private String userID = null;
/**
 * 0 means unset, and the field is then omitted on save.
 */
private int userIDLastNumericValue = 0;
private String userObject = null;
private String nodeIcon = null;
private String collapsedNodeIcon = null;
private String expandedNodeIcon = null;
/**
 * Both flags are saved only at their non-default values: allowsChildren when false, expanded when
 * true.
 */
private boolean allowsChildren = true;
private boolean expanded = false;

public PmTreeNode(ElementType type) {
super(type);
}

/**
 * Compares plain ints, so a repeated value is a no-op with no events. The change is committed
 * before the int event fires, and registerChange runs last.
 */
public void setQualityScore(int value) {
if (qualityScore != value) {
int old = qualityScore;
qualityScore = value;
commitChange();
fireIntChange(QUALITY_SCORE_KEY, old, value);
registerChange();
}
}

public int getQualityScore() {
return qualityScore;
}

/**
 * Builds a new descriptor on each call and caches nothing. The last argument is the default value,
 * or for the three list keys the allowed element type names plus the stored factory. The author
 * and creation-date defaults are read from DefaultsProvider at call time, not at construction.
 * Keys not matched here go to the superclass.
 */
@Override
public PropertyDescriptor getProperty(String key) {
if (QUALITY_SCORE_KEY.equals(key)) {
return new IntPropertyDescriptor(
this,
QUALITY_SCORE_KEY,
"Quality Score",
true,
-1
);
} else if (QUALITY_REASON_KEY.equals(key)) {
return new StringProperty(
this,
QUALITY_REASON_KEY,
"Quality Reason",
true,
null
);
} else if (COMMENTS_KEY.equals(key)) {
// commentsListener is whatever onChange last stored for this key, and it is null if onChange was
// never called for it.
return new ElementCommand(
this,
COMMENTS_KEY,
"Comments",
true,
new String[] {"Comment"},
commentsListener
);
} else if (DOCUMENTATION_KEY.equals(key)) {
return new DocumentationProperty(
this,
DOCUMENTATION_KEY,
"Documentation",
true,
null
);
} else if (VOICES_KEY.equals(key)) {
return new ElementCommand(
this,
VOICES_KEY,
"Voices",
true,
new String[] {"Voice"},
voicesListener
);
} else if (REFERENCES_KEY.equals(key)) {
return new ElementCommand(
this,
REFERENCES_KEY,
"References",
true,
new String[] {"Reference"},
referencesListener
);
} else if (TRANSIT_FROM_KEY.equals(key)) {
return new StringProperty(
this,
TRANSIT_FROM_KEY,
"Transit From",
true,
null
);
} else if (TRANSIT_TO_KEY.equals(key)) {
return new StringProperty(
this,
TRANSIT_TO_KEY,
"Transit To",
true,
null
);
} else if (PM_STATUS_KEY.equals(key)) {
return new EnumPropertyDescriptor(
this,
PM_STATUS_KEY,
"Pm Status",
true,
new String[] {"PMStatus"}
);
} else if (PM_DIFFICULTY_KEY.equals(key)) {
return new EnumPropertyDescriptor(
this,
PM_DIFFICULTY_KEY,
"Pm Difficulty",
true,
new String[] {"PMDifficulty"}
);
} else if (PM_PRIORITY_KEY.equals(key)) {
return new EnumPropertyDescriptor(
this,
PM_PRIORITY_KEY,
"Pm Priority",
true,
new String[] {"PMPriority"}
);
} else if (PM_VERSION_KEY.equals(key)) {
return new EnumPropertyDescriptor(
this,
PM_VERSION_KEY,
"Pm Version",
true,
new String[] {"PMVersion"}
);
} else if (PM_ITERATION_KEY.equals(key)) {
return new EnumPropertyDescriptor(
this,
PM_ITERATION_KEY,
"Pm Iteration",
true,
new String[] {"PMIteration"}
);
} else if (PM_PHASE_KEY.equals(key)) {
return new EnumPropertyDescriptor(
this,
PM_PHASE_KEY,
"Pm Phase",
true,
new String[] {"PMPhase"}
);
} else if (PM_DISCIPLINE_KEY.equals(key)) {
return new EnumPropertyDescriptor(
this,
PM_DISCIPLINE_KEY,
"Pm Discipline",
true,
new String[] {"PMDiscipline"}
);
} else if (PM_AUTHOR_KEY.equals(key)) {
return new StringProperty(
this,
PM_AUTHOR_KEY,
"Pm Author",
true,
DefaultsProvider.getInstance().getDefaultAuthor()
);
} else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
return new StringProperty(
this,
PM_CREATE_DATE_TIME_KEY,
"Pm Create Date Time",
true,
DefaultsProvider.getInstance().getCreateDateTime()
);
} else if (PM_LAST_MODIFIED_KEY.equals(key)) {
return new StringProperty(
this,
PM_LAST_MODIFIED_KEY,
"Pm Last Modified",
true,
null
);
} else if (USER_ID_KEY.equals(key)) {
return new StringProperty(
this,
USER_ID_KEY,
"User ID",
true,
null
);
} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
return new IntPropertyDescriptor(
this,
USER_ID_LAST_NUMERIC_VALUE_KEY,
"User IDLast Numeric Value",
true,
0
);
} else if (USER_OBJECT_KEY.equals(key)) {
return new StringProperty(
this,
USER_OBJECT_KEY,
"User Object",
true,
null
);
} else if (NODE_ICON_KEY.equals(key)) {
return new StringProperty(
this,
NODE_ICON_KEY,
"Node Icon",
true,
null
);
} else if (COLLAPSED_NODE_ICON_KEY.equals(key)) {
return new StringProperty(
this,
COLLAPSED_NODE_ICON_KEY,
"Collapsed Node Icon",
true,
null
);
} else if (EXPANDED_NODE_ICON_KEY.equals(key)) {
return new StringProperty(
this,
EXPANDED_NODE_ICON_KEY,
"Expanded Node Icon",
true,
null
);
} else if (ALLOWS_CHILDREN_KEY.equals(key)) {
return new BooleanPropertyDescriptor(
this,
ALLOWS_CHILDREN_KEY,
"Allows Children",
true,
true
);
} else if (EXPANDED_KEY.equals(key)) {
return new BooleanPropertyDescriptor(
this,
EXPANDED_KEY,
"Expanded",
true,
false
);
}
return super.getProperty(key);
}

/**
 * Creates one CollectionListener per list key on first request and then reuses it. The set*List
 * methods fetch it here, so the same object is added to and later removed from the list elements.
 */
@Override
public ChangeListener2 getReferenceProperty(String key) {
if (COMMENTS_KEY.equals(key)) {
if (commentsView == null) {
commentsView = new CollectionListener(this, COMMENTS_KEY);
}
return commentsView;
} else if (VOICES_KEY.equals(key)) {
if (voicesView == null) {
voicesView = new CollectionListener(this, VOICES_KEY);
}
return voicesView;
} else if (REFERENCES_KEY.equals(key)) {
if (referencesView == null) {
referencesView = new CollectionListener(this, REFERENCES_KEY);
}
return referencesView;
}
return super.getReferenceProperty(key);
}

/**
 * Starts from the superclass element, then appends each field only when it differs from its
 * default. The lists pass true as the last writeChild argument and the PM links pass false,
 * matching the flags loadChildren and loadExtras give when reading them back.
 */
@Override
protected XmlElement buildSaveStateInner(WriteContext context)
throws IOException {
XmlElement element = super.buildSaveStateInner(context);
if (qualityScore != -1) {
writeInt(
element,
QUALITY_SCORE_KEY,
qualityScore
);
}
if (qualityReason != null) {
writeString(
element,
QUALITY_REASON_KEY,
qualityReason
);
}
if (comments != null) {
writeChild(
element,
context,
COMMENTS_KEY,
comments,
true
);
}
if (documentation != null) {
writeString(
element,
DOCUMENTATION_KEY,
documentation
);
}
// Uses the literal key "documentation_plain", not DOCUMENTATION_KEY. loadChildren reads the same
// literal, so both must change together. The value is skipped only when it is exactly the empty
// string.
if (documentationPlain == null || !documentationPlain.equals("")) {
writeString(
element,
"documentation_plain",
documentationPlain
);
}
if (voices != null) {
writeChild(
element,
context,
VOICES_KEY,
voices,
true
);
}
if (references != null) {
writeChild(
element,
context,
REFERENCES_KEY,
references,
true
);
}
if (transitFrom != null) {
writeString(
element,
TRANSIT_FROM_KEY,
transitFrom
);
}
if (transitTo != null) {
writeString(
element,
TRANSIT_TO_KEY,
transitTo
);
}
if (pmStatus != null) {
writeChild(
element,
context,
PM_STATUS_KEY,
pmStatus,
false
);
}
if (pmDifficulty != null) {
writeChild(
element,
context,
PM_DIFFICULTY_KEY,
pmDifficulty,
false
);
}
if (pmPriority != null) {
writeChild(
element,
context,
PM_PRIORITY_KEY,
pmPriority,
false
);
}
if (pmVersion != null) {
writeChild(
element,
context,
PM_VERSION_KEY,
pmVersion,
false
);
}
if (pmIteration != null) {
writeChild(
element,
context,
PM_ITERATION_KEY,
pmIteration,
false
);
}
if (pmPhase != null) {
writeChild(
element,
context,
PM_PHASE_KEY,
pmPhase,
false
);
}
if (pmDiscipline != null) {
writeChild(
element,
context,
PM_DISCIPLINE_KEY,
pmDiscipline,
false
);
}
// Written without a null or default check, unlike the surrounding fields.
writeString(
element,
PM_AUTHOR_KEY,
pmAuthor
);
writeString(
element,
PM_CREATE_DATE_TIME_KEY,
pmCreateDateTime
);
if (pmLastModified != null) {
writeString(
element,
PM_LAST_MODIFIED_KEY,
pmLastModified
);
}
if (userID != null) {
writeString(
element,
USER_ID_KEY,
userID
);
}
if (userIDLastNumericValue != 0) {
writeInt(
element,
USER_ID_LAST_NUMERIC_VALUE_KEY,
userIDLastNumericValue
);
}
if (userObject != null) {
writeString(
element,
USER_OBJECT_KEY,
userObject
);
}
if (nodeIcon != null) {
writeString(
element,
NODE_ICON_KEY,
nodeIcon
);
}
if (collapsedNodeIcon != null) {
writeString(
element,
COLLAPSED_NODE_ICON_KEY,
collapsedNodeIcon
);
}
if (expandedNodeIcon != null) {
writeString(
element,
EXPANDED_NODE_ICON_KEY,
expandedNodeIcon
);
}
// Negated test: allowsChildren is saved only when false, since true is its default.
if (!allowsChildren) {
writeBoolean(
element,
ALLOWS_CHILDREN_KEY,
allowsChildren
);
}
if (expanded) {
writeBoolean(
element,
EXPANDED_KEY,
expanded
);
}
return element;
}

/**
 * Each plain-value read passes the field's current value as its default argument, except pmAuthor
 * and pmCreateDateTime, which pass null. When a read yields the current value, the setter's
 * equality check turns the call into a no-op. The superclass loads first so its state exists
 * before these setters fire.
 */
@Override
protected void loadChildren(
XmlElement xml,
ReadContext context,
ReadOptions options
)
throws IOException, ParseException {
super.loadChildren(xml, context, options);
setQualityScore(
readInt(
xml,
QUALITY_SCORE_KEY,
qualityScore
)
);
setQualityReason(
readString(
xml,
QUALITY_REASON_KEY,
qualityReason
)
);
// The local array shadows the field, which is why the loop writes through this.comments. A null
// result clears the list through setComments(null).
ModelNode2[] comments = readChildren(
xml,
context,
COMMENTS_KEY,
(ModelNode2[])null,
true,
options
);
if (comments == null) {
setComments((CommentList)null);
} else {
int count = comments.length;
// The new list is empty when it is set, so setCommentsList's per-element loop does nothing here.
// The loaded elements enter afterwards through add, one at a time in file order.
setComments(new CommentList());
for (int i = 0; i < count; i++) {
this.comments.add(comments[i]);
}
}
setDocumentation(
readString(
xml,
DOCUMENTATION_KEY,
documentation
)
);
setDocumentationPlain(
readString(
xml,
"documentation_plain",
documentationPlain
)
);
ModelNode2[] voices = readChildren(
xml,
context,
VOICES_KEY,
(ModelNode2[])null,
true,
options
);
if (voices == null) {
setVoices((VoiceList)null);
} else {
int count = voices.length;
setVoices(new VoiceList());
for (int i = 0; i < count; i++) {
this.voices.add(voices[i]);
}
}
ModelNode2[] references = readChildren(
xml,
context,
REFERENCES_KEY,
(ModelNode2[])null,
true,
options
);
if (references == null) {
setReferences((ReferenceList)null);
} else {
int count = references.length;
setReferences(new ReferenceList());
for (int i = 0; i < count; i++) {
this.references.add(references[i]);
}
}
setTransitFrom(
readString(
xml,
TRANSIT_FROM_KEY,
transitFrom
)
);
setTransitTo(
readString(
xml,
TRANSIT_TO_KEY,
transitTo
)
);
// Passes null as the default, not the DefaultsProvider value the field was built with.
setPmAuthor(
readString(
xml,
PM_AUTHOR_KEY,
(String)null
)
);
setPmCreateDateTime(
readString(
xml,
PM_CREATE_DATE_TIME_KEY,
(String)null
)
);
setPmLastModified(
readString(
xml,
PM_LAST_MODIFIED_KEY,
pmLastModified
)
);
setUserID(
readString(
xml,
USER_ID_KEY,
userID
)
);
setUserIDLastNumericValue(
readInt(
xml,
USER_ID_LAST_NUMERIC_VALUE_KEY,
userIDLastNumericValue
)
);
setUserObject(
readString(
xml,
USER_OBJECT_KEY,
userObject
)
);
setNodeIcon(
readString(
xml,
NODE_ICON_KEY,
nodeIcon
)
);
setCollapsedNodeIcon(
readString(
xml,
COLLAPSED_NODE_ICON_KEY,
collapsedNodeIcon
)
);
setExpandedNodeIcon(
readString(
xml,
EXPANDED_NODE_ICON_KEY,
expandedNodeIcon
)
);
setAllowsChildren(
readBoolean(
xml,
ALLOWS_CHILDREN_KEY,
allowsChildren
)
);
setExpanded(
readBoolean(
xml,
EXPANDED_KEY,
expanded
)
);
}

/**
 * Loads the PM element links after loadChildren's plain values. Unlike the lists, a null read
 * result leaves the existing link in place because the setter is not called.
 */
@Override
protected void loadExtras(
XmlElement xml,
ReadContext context,
ReadOptions options
)
throws IOException, ParseException {
super.loadExtras(xml, context, options);
PmStatus pmStatus = (PmStatus)readChild(
xml,
context,
PM_STATUS_KEY,
this.pmStatus,
false,
options
);
if (pmStatus != null) {
setPmStatus(pmStatus);
}
PmDifficulty pmDifficulty = (PmDifficulty)readChild(
xml,
context,
PM_DIFFICULTY_KEY,
this.pmDifficulty,
false,
options
);
if (pmDifficulty != null) {
setPmDifficulty(pmDifficulty);
}
PmPriority pmPriority = (PmPriority)readChild(
xml,
context,
PM_PRIORITY_KEY,
this.pmPriority,
false,
options
);
if (pmPriority != null) {
setPmPriority(pmPriority);
}
PmVersion pmVersion = (PmVersion)readChild(
xml,
context,
PM_VERSION_KEY,
this.pmVersion,
false,
options
);
if (pmVersion != null) {
setPmVersion(pmVersion);
}
PmIteration pmIteration = (PmIteration)readChild(
xml,
context,
PM_ITERATION_KEY,
this.pmIteration,
false,
options
);
if (pmIteration != null) {
setPmIteration(pmIteration);
}
PmPhase pmPhase = (PmPhase)readChild(
xml,
context,
PM_PHASE_KEY,
this.pmPhase,
false,
options
);
if (pmPhase != null) {
setPmPhase(pmPhase);
}
PmDiscipline pmDiscipline = (PmDiscipline)readChild(
xml,
context,
PM_DISCIPLINE_KEY,
this.pmDiscipline,
false,
options
);
if (pmDiscipline != null) {
setPmDiscipline(pmDiscipline);
}
}

/**
 * Returns true when this class handles the key. Otherwise it returns whatever the superclass
 * reports.
 */
@Override
public boolean setIntProperty(String key, int value) {
if (QUALITY_SCORE_KEY.equals(key)) {
setQualityScore(value);
return true;
} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
setUserIDLastNumericValue(value);
return true;
}
return super.setIntProperty(key, value);
}

@Override
public int getIntProperty(String key) {
if (QUALITY_SCORE_KEY.equals(key)) {
return getQualityScore();
} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
return getUserIDLastNumericValue();
}
return super.getIntProperty(key);
}

/**
 * Numbers and flags are rendered with String.valueOf, so a score of -1 gives "-1" and
 * allowsChildren gives "true". DOCUMENTATION_KEY returns the plain form, not the formatted one.
 */
@Override
public String getPropertyValue(String key) {
if (QUALITY_SCORE_KEY.equals(key)) {
return String.valueOf(getQualityScore());
} else if (QUALITY_REASON_KEY.equals(key)) {
return getQualityReason();
} else if (DOCUMENTATION_KEY.equals(key)) {
return getDocumentationPlain();
} else if (TRANSIT_FROM_KEY.equals(key)) {
return getTransitFrom();
} else if (TRANSIT_TO_KEY.equals(key)) {
return getTransitTo();
} else if (PM_AUTHOR_KEY.equals(key)) {
return getPmAuthor();
} else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
return getPmCreateDateTime();
} else if (PM_LAST_MODIFIED_KEY.equals(key)) {
return getPmLastModified();
} else if (USER_ID_KEY.equals(key)) {
return getUserID();
} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
return String.valueOf(getUserIDLastNumericValue());
} else if (USER_OBJECT_KEY.equals(key)) {
return getUserObject();
} else if (NODE_ICON_KEY.equals(key)) {
return getNodeIcon();
} else if (COLLAPSED_NODE_ICON_KEY.equals(key)) {
return getCollapsedNodeIcon();
} else if (EXPANDED_NODE_ICON_KEY.equals(key)) {
return getExpandedNodeIcon();
} else if (ALLOWS_CHILDREN_KEY.equals(key)) {
return String.valueOf(getAllowsChildren());
} else if (EXPANDED_KEY.equals(key)) {
return String.valueOf(getExpanded());
}
return super.getPropertyValue(key);
}

/**
 * DOCUMENTATION_KEY here writes the plain form. The formatted field is set only through
 * setStringPropertyB.
 */
@Override
public boolean setStringProperty(String key, String value) {
if (QUALITY_REASON_KEY.equals(key)) {
setQualityReason(value);
return true;
} else if (DOCUMENTATION_KEY.equals(key)) {
setDocumentationPlain(value);
return true;
} else if (TRANSIT_FROM_KEY.equals(key)) {
setTransitFrom(value);
return true;
} else if (TRANSIT_TO_KEY.equals(key)) {
setTransitTo(value);
return true;
} else if (PM_AUTHOR_KEY.equals(key)) {
setPmAuthor(value);
return true;
} else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
setPmCreateDateTime(value);
return true;
} else if (PM_LAST_MODIFIED_KEY.equals(key)) {
setPmLastModified(value);
return true;
} else if (USER_ID_KEY.equals(key)) {
setUserID(value);
return true;
} else if (USER_OBJECT_KEY.equals(key)) {
setUserObject(value);
return true;
} else if (NODE_ICON_KEY.equals(key)) {
setNodeIcon(value);
return true;
} else if (COLLAPSED_NODE_ICON_KEY.equals(key)) {
setCollapsedNodeIcon(value);
return true;
} else if (EXPANDED_NODE_ICON_KEY.equals(key)) {
setExpandedNodeIcon(value);
return true;
}
return super.setStringProperty(key, value);
}

/**
 * Wraps the given reference in a new list of the matching type, built from it after a cast to
 * ElementList3. A value of another type throws ClassCastException, and null clears the list.
 */
@Override
public boolean setCollectionProperty(String key, ElementReference value) {
if (COMMENTS_KEY.equals(key)) {
setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
return true;
} else if (VOICES_KEY.equals(key)) {
setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
return true;
} else if (REFERENCES_KEY.equals(key)) {
setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
return true;
}
return super.setCollectionProperty(key, value);
}

/**
 * Goes through the public getters, so asking for a list that is still null creates an empty one
 * silently, because ensure* passes notify false.
 */
@Override
public ElementReference getCollectionProperty(String key) {
if (COMMENTS_KEY.equals(key)) {
return getComments();
} else if (VOICES_KEY.equals(key)) {
return getVoices();
} else if (REFERENCES_KEY.equals(key)) {
return getReferences();
}
return super.getCollectionProperty(key);
}

/**
 * Replaces the whole list with one built from the value, exactly as setCollectionProperty does.
 */
@Override
public boolean addCollectionProperty(String key, ElementReference value) {
if (COMMENTS_KEY.equals(key)) {
setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
return true;
} else if (VOICES_KEY.equals(key)) {
setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
return true;
} else if (REFERENCES_KEY.equals(key)) {
setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
return true;
}
return super.addCollectionProperty(key, value);
}

@Override
public ElementReference getListProperty(String key) {
if (COMMENTS_KEY.equals(key)) {
return getComments();
} else if (VOICES_KEY.equals(key)) {
return getVoices();
} else if (REFERENCES_KEY.equals(key)) {
return getReferences();
}
return super.getListProperty(key);
}

/**
 * Stores the factory per list key. Only descriptors built by getProperty after this call receive
 * it.
 */
@Override
public void onChange(String key, ElementFactory5 listener) {
if (COMMENTS_KEY.equals(key)) {
commentsListener = listener;
return;
} else if (VOICES_KEY.equals(key)) {
voicesListener = listener;
return;
} else if (REFERENCES_KEY.equals(key)) {
referencesListener = listener;
return;
}
super.onChange(key, listener);
}

/**
 * Reads the fields directly rather than through the getters, so no empty lists are created.
 * Returns true as soon as any element of references, then voices, then comments is owned by a
 * diagram. Elements are cast to ModelElement35, and only when none match does the superclass
 * decide.
 */
@Override
protected boolean isLocalOnly() {
if (references != null) {
Iterator iterator = references.iterator();
while (iterator.hasNext()) {
if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
return true;
}
}
}
if (voices != null) {
Iterator iterator = voices.iterator();
while (iterator.hasNext()) {
if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
return true;
}
}
}
if (comments != null) {
Iterator iterator = comments.iterator();
while (iterator.hasNext()) {
if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
return true;
}
}
}
return super.isLocalOnly();
}

/**
 * The B variant sets the formatted documentation, while setStringProperty with the same key sets
 * the plain form.
 */
@Override
public boolean setStringPropertyB(String key, String value) {
if (DOCUMENTATION_KEY.equals(key)) {
setDocumentation(value);
return true;
}
return super.setStringPropertyB(key, value);
}

@Override
public String getStringPropertyFlag(String key, boolean format) {
if (DOCUMENTATION_KEY.equals(key)) {
return formatDocumentation(format);
}
return super.getStringPropertyFlag(key, format);
}

/**
 * Each value is cast to the type for its key, so a node of the wrong type throws
 * ClassCastException. Null passes the cast and clears the link.
 */
@Override
public boolean setElementProperty(String key, ModelNode2 value) {
if (PM_STATUS_KEY.equals(key)) {
setPmStatus((PmStatus)value);
return true;
} else if (PM_DIFFICULTY_KEY.equals(key)) {
setPmDifficulty((PmDifficulty)value);
return true;
} else if (PM_PRIORITY_KEY.equals(key)) {
setPmPriority((PmPriority)value);
return true;
} else if (PM_VERSION_KEY.equals(key)) {
setPmVersion((PmVersion)value);
return true;
} else if (PM_ITERATION_KEY.equals(key)) {
setPmIteration((PmIteration)value);
return true;
} else if (PM_PHASE_KEY.equals(key)) {
setPmPhase((PmPhase)value);
return true;
} else if (PM_DISCIPLINE_KEY.equals(key)) {
setPmDiscipline((PmDiscipline)value);
return true;
}
return super.setElementProperty(key, value);
}

@Override
public ModelNode2 getElementProperty(String key) {
if (PM_STATUS_KEY.equals(key)) {
return getPmStatus();
} else if (PM_DIFFICULTY_KEY.equals(key)) {
return getPmDifficulty();
} else if (PM_PRIORITY_KEY.equals(key)) {
return getPmPriority();
} else if (PM_VERSION_KEY.equals(key)) {
return getPmVersion();
} else if (PM_ITERATION_KEY.equals(key)) {
return getPmIteration();
} else if (PM_PHASE_KEY.equals(key)) {
return getPmPhase();
} else if (PM_DISCIPLINE_KEY.equals(key)) {
return getPmDiscipline();
}
return super.getElementProperty(key);
}

@Override
public boolean setBooleanProperty(String key, boolean value) {
if (ALLOWS_CHILDREN_KEY.equals(key)) {
setAllowsChildren(value);
return true;
} else if (EXPANDED_KEY.equals(key)) {
setExpanded(value);
return true;
}
return super.setBooleanProperty(key, value);
}

@Override
public boolean isBooleanFlag(String key) {
if (ALLOWS_CHILDREN_KEY.equals(key)) {
return getAllowsChildren();
} else if (EXPANDED_KEY.equals(key)) {
return getExpanded();
}
return super.isBooleanFlag(key);
}

/**
 * Tests identity first, then null-safe equality. For example, the old value "a" and a new,
 * distinct "a" are equal, so nothing happens. An old value of null and a new value of "x" fires an
 * event, and so does an old "a" with a new null, because "a".equals(null) is false.
 */
public void setQualityReason(String value) {
if (qualityReason != value) {
if (qualityReason == null || !qualityReason.equals(value)) {
String old = qualityReason;
qualityReason = value;
commitChange();
fireChange(QUALITY_REASON_KEY, old, value);
registerChange();
}
}
}

public String getQualityReason() {
return qualityReason;
}

public void setComments(CommentList value) {
setCommentsList(value, true);
}

public CommentList getComments() {
return ensureComments(true);
}

/**
 * Swaps the field first, then unlinks the old elements from the view and releases the old list. It
 * then links the new elements, attaches the new list to this node, and only then fires the event
 * if notify is set. Passing notify false, as ensureComments does, installs a list with no events.
 */
public void setCommentsList(CommentList value, boolean notify) {
CommentList old = comments;
comments = value;
// Old elements are unlinked only if a view exists, but the old list is released either way.
if (old != null) {
if (commentsView != null) {
ModelNode2[] nodes = old.getElements();
int count = nodes == null ? 0 : nodes.length;
for (int i = 0; i < count; i++) {
nodes[i].removeReferencedBy(commentsView);
}
}
old.release();
}
if (value != null) {
ModelNode2[] nodes = value.getElements();
int count = nodes == null ? 0 : nodes.length;
// The view is fetched or created only for a non-empty list, so an empty list can leave
// commentsView null.
if (count > 0) {
if (commentsView == null) {
commentsView = getReferenceProperty(COMMENTS_KEY);
}
}
for (int i = 0; i < count; i++) {
nodes[i].addReferencedBy(commentsView);
// For an element with a direct repository, its views are captured, the element is re-tracked and
// its repository is set again. The finally block then clears the element's views and re-adds the
// captured ones in their original order, even if track or setRepository throws. If
// getModelViewArray itself throws, views stays null and nothing is restored.
ChangeTracker tracker = nodes[i].getDirectRepository();
if (tracker != null) {
// re-register the node with its repository, then restore its views
Subscription[] views = null;
try {
views = nodes[i].getModelViewArray();
tracker.track(nodes[i], false);
nodes[i].setRepository(tracker);
} finally {
if (views != null) {
nodes[i].clearViewsNoCheck();
for (int j = 0; j < views.length; j++) {
nodes[i].addModelView(views[j]);
}
}
}
}
}
// Attaches the new list to this node under its key, with true as the final argument.
value.attach(this, COMMENTS_KEY, true);
} else {
// Dropping the view means the next non-empty list gets a fresh CollectionListener from
// getReferenceProperty.
commentsView = null;
}
if (notify) {
commitChange();
fireChange(COMMENTS_KEY, old, value);
registerChange();
}
}

/**
 * With true it creates an empty list silently, through setCommentsList with notify false. With
 * false it may return null.
 */
protected CommentList ensureComments(boolean notify) {
if (notify) {
if (comments == null) {
setCommentsList(new CommentList(), false);
}
}
return comments;
}

/**
 * Each real change fires DOCUMENTATION_KEY and then an "htmlDocumentation" flag event that always
 * goes from false to true.
 */
public void setDocumentation(String value) {
if (documentation != value) {
if (documentation == null || !documentation.equals(value)) {
String old = documentation;
documentation = value;
commitChange();
fireChange(DOCUMENTATION_KEY, old, value);
registerChange();
fireBoolChange("htmlDocumentation", false, true);
}
}
}

public String getFormattedDocumentation() {
return formatDocumentation(true);
}

/**
 * A non-null documentation is returned as is, whatever format says. Otherwise the plain text is
 * returned, converted by TextUtils.toHtml when format is true. For example, with documentation
 * null and plain "a", format false returns "a".
 */
public String formatDocumentation(boolean format) {
if (documentation != null) {
return documentation;
}
if (format) {
return TextUtils.toHtml(documentationPlain);
}
return documentationPlain;
}

/**
 * Fires under DOCUMENTATION_KEY, the same key as setDocumentation, so one listener sees changes to
 * either form.
 */
public void setDocumentationPlain(String value) {
if (documentationPlain != value) {
if (documentationPlain == null || !documentationPlain.equals(value)) {
String old = documentationPlain;
documentationPlain = value;
commitChange();
fireChange(DOCUMENTATION_KEY, old, value);
registerChange();
fireBoolChange("htmlDocumentation", false, true);
}
}
}

public String getDocumentationPlain() {
return documentationPlain;
}

public void setVoices(VoiceList value) {
setVoicesList(value, true);
}

public VoiceList getVoices() {
return ensureVoices(true);
}

/**
 * Same sequence as setCommentsList, applied to voices and voicesView.
 */
public void setVoicesList(VoiceList value, boolean notify) {
VoiceList old = voices;
voices = value;
if (old != null) {
if (voicesView != null) {
ModelNode2[] nodes = old.getElements();
int count = nodes == null ? 0 : nodes.length;
for (int i = 0; i < count; i++) {
nodes[i].removeReferencedBy(voicesView);
}
}
old.release();
}
if (value != null) {
ModelNode2[] nodes = value.getElements();
int count = nodes == null ? 0 : nodes.length;
if (count > 0) {
if (voicesView == null) {
voicesView = getReferenceProperty(VOICES_KEY);
}
}
for (int i = 0; i < count; i++) {
nodes[i].addReferencedBy(voicesView);
ChangeTracker tracker = nodes[i].getDirectRepository();
if (tracker != null) {
// re-register the node with its repository, then restore its views
Subscription[] views = null;
try {
views = nodes[i].getModelViewArray();
tracker.track(nodes[i], false);
nodes[i].setRepository(tracker);
} finally {
if (views != null) {
nodes[i].clearViewsNoCheck();
for (int j = 0; j < views.length; j++) {
nodes[i].addModelView(views[j]);
}
}
}
}
}
value.attach(this, VOICES_KEY, true);
} else {
voicesView = null;
}
if (notify) {
commitChange();
fireChange(VOICES_KEY, old, value);
registerChange();
}
}

/**
 * With true it creates an empty VoiceList silently. With false it may return null.
 */
protected VoiceList ensureVoices(boolean notify) {
if (notify) {
if (voices == null) {
setVoicesList(new VoiceList(), false);
}
}
return voices;
}

public void setReferences(ReferenceList value) {
setReferencesList(value, true);
}

public ReferenceList getReferences() {
return ensureReferences(true);
}

/**
 * Same sequence as setCommentsList, applied to references and referencesView.
 */
public void setReferencesList(ReferenceList value, boolean notify) {
ReferenceList old = references;
references = value;
if (old != null) {
if (referencesView != null) {
ModelNode2[] nodes = old.getElements();
int count = nodes == null ? 0 : nodes.length;
for (int i = 0; i < count; i++) {
nodes[i].removeReferencedBy(referencesView);
}
}
old.release();
}
if (value != null) {
ModelNode2[] nodes = value.getElements();
int count = nodes == null ? 0 : nodes.length;
if (count > 0) {
if (referencesView == null) {
referencesView = getReferenceProperty(REFERENCES_KEY);
}
}
for (int i = 0; i < count; i++) {
nodes[i].addReferencedBy(referencesView);
ChangeTracker tracker = nodes[i].getDirectRepository();
if (tracker != null) {
// re-register the node with its repository, then restore its views
Subscription[] views = null;
try {
views = nodes[i].getModelViewArray();
tracker.track(nodes[i], false);
nodes[i].setRepository(tracker);
} finally {
if (views != null) {
nodes[i].clearViewsNoCheck();
for (int j = 0; j < views.length; j++) {
nodes[i].addModelView(views[j]);
}
}
}
}
}
value.attach(this, REFERENCES_KEY, true);
} else {
referencesView = null;
}
if (notify) {
commitChange();
fireChange(REFERENCES_KEY, old, value);
registerChange();
}
}

/**
 * With true it creates an empty ReferenceList silently. With false it may return null.
 */
protected ReferenceList ensureReferences(boolean notify) {
if (notify) {
if (references == null) {
setReferencesList(new ReferenceList(), false);
}
}
return references;
}

public void setTransitFrom(String value) {
if (transitFrom != value) {
if (transitFrom == null || !transitFrom.equals(value)) {
String old = transitFrom;
transitFrom = value;
commitChange();
fireChange(TRANSIT_FROM_KEY, old, value);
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
String old = transitTo;
transitTo = value;
commitChange();
fireChange(TRANSIT_TO_KEY, old, value);
registerChange();
}
}
}

public String getTransitTo() {
return transitTo;
}

/**
 * Compares by identity only. The event fires before the listener moves: the old element loses
 * pmStatusListener and the new one gains it. The listener object is reused across values and
 * discarded when the link is cleared, so a later set creates a new PmListener.
 */
public void setPmStatus(PmStatus value) {
if (pmStatus != value) {
PmStatus old = pmStatus;
pmStatus = value;
commitChange();
fireChange(PM_STATUS_KEY, old, value);
registerChange();
if (old != null) {
old.removeReferencedBy(pmStatusListener);
}
if (value != null) {
if (pmStatusListener == null) {
pmStatusListener = new PmListener(this, PM_STATUS_KEY);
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
 * Same identity test and listener handover as setPmStatus, using pmDifficultyListener.
 */
public void setPmDifficulty(PmDifficulty value) {
if (pmDifficulty != value) {
PmDifficulty old = pmDifficulty;
pmDifficulty = value;
commitChange();
fireChange(PM_DIFFICULTY_KEY, old, value);
registerChange();
if (old != null) {
old.removeReferencedBy(pmDifficultyListener);
}
if (value != null) {
if (pmDifficultyListener == null) {
pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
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
 * Same identity test and listener handover as setPmStatus, using pmPriorityListener.
 */
public void setPmPriority(PmPriority value) {
if (pmPriority != value) {
PmPriority old = pmPriority;
pmPriority = value;
commitChange();
fireChange(PM_PRIORITY_KEY, old, value);
registerChange();
if (old != null) {
old.removeReferencedBy(pmPriorityListener);
}
if (value != null) {
if (pmPriorityListener == null) {
pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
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
 * Same identity test and listener handover as setPmStatus, using pmVersionListener.
 */
public void setPmVersion(PmVersion value) {
if (pmVersion != value) {
PmVersion old = pmVersion;
pmVersion = value;
commitChange();
fireChange(PM_VERSION_KEY, old, value);
registerChange();
if (old != null) {
old.removeReferencedBy(pmVersionListener);
}
if (value != null) {
if (pmVersionListener == null) {
pmVersionListener = new PmListener(this, PM_VERSION_KEY);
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

/**
 * Same identity test and listener handover as setPmStatus, using pmIterationListener.
 */
public void setPmIteration(PmIteration value) {
if (pmIteration != value) {
PmIteration old = pmIteration;
pmIteration = value;
commitChange();
fireChange(PM_ITERATION_KEY, old, value);
registerChange();
if (old != null) {
old.removeReferencedBy(pmIterationListener);
}
if (value != null) {
if (pmIterationListener == null) {
pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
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

/**
 * Same identity test and listener handover as setPmStatus, using pmPhaseListener.
 */
public void setPmPhase(PmPhase value) {
if (pmPhase != value) {
PmPhase old = pmPhase;
pmPhase = value;
commitChange();
fireChange(PM_PHASE_KEY, old, value);
registerChange();
if (old != null) {
old.removeReferencedBy(pmPhaseListener);
}
if (value != null) {
if (pmPhaseListener == null) {
pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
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
 * Same identity test and listener handover as setPmStatus, using pmDisciplineListener.
 */
public void setPmDiscipline(PmDiscipline value) {
if (pmDiscipline != value) {
PmDiscipline old = pmDiscipline;
pmDiscipline = value;
commitChange();
fireChange(PM_DISCIPLINE_KEY, old, value);
registerChange();
if (old != null) {
old.removeReferencedBy(pmDisciplineListener);
}
if (value != null) {
if (pmDisciplineListener == null) {
pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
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
 * loadChildren calls this with a null default, so the value built from DefaultsProvider can be
 * replaced here.
 */
public void setPmAuthor(String value) {
if (pmAuthor != value) {
if (pmAuthor == null || !pmAuthor.equals(value)) {
String old = pmAuthor;
pmAuthor = value;
commitChange();
fireChange(PM_AUTHOR_KEY, old, value);
registerChange();
}
}
}

public String getPmAuthor() {
return pmAuthor;
}

/**
 * Same null-safe comparison as setQualityReason. It also receives the null-default read from
 * loadChildren.
 */
public void setPmCreateDateTime(String value) {
if (pmCreateDateTime != value) {
if (pmCreateDateTime == null || !pmCreateDateTime.equals(value)) {
String old = pmCreateDateTime;
pmCreateDateTime = value;
commitChange();
fireChange(PM_CREATE_DATE_TIME_KEY, old, value);
registerChange();
}
}
}

public String getPmCreateDateTime() {
return pmCreateDateTime;
}

/**
 * Same null-safe comparison as setQualityReason, followed by commitChange and the
 * PM_LAST_MODIFIED_KEY event.
 */
public void setPmLastModified(String value) {
if (pmLastModified != value) {
if (pmLastModified == null || !pmLastModified.equals(value)) {
String old = pmLastModified;
pmLastModified = value;
commitChange();
fireChange(PM_LAST_MODIFIED_KEY, old, value);
}
}
}

public String getPmLastModified() {
return pmLastModified;
}

/**
 * After the usual events, it asks ElementIdManager to refresh this element so the new ID is taken
 * into account.
 */
public void setUserID(String value) {
if (userID != value) {
if (userID == null || !userID.equals(value)) {
String old = userID;
userID = value;
commitChange();
fireChange(USER_ID_KEY, old, value);
registerChange();
ElementIdManager.getInstance().refreshElement(this);
}
}
}

public String getUserID() {
return userID;
}

/**
 * Plain int comparison. Because 0 is the unset value, setting 0 makes the save omit the attribute.
 */
public void setUserIDLastNumericValue(int value) {
if (userIDLastNumericValue != value) {
int old = userIDLastNumericValue;
userIDLastNumericValue = value;
commitChange();
fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, value);
registerChange();
}
}

public int getUserIDLastNumericValue() {
return userIDLastNumericValue;
}

public void setUserObject(String value) {
if (userObject != value) {
if (userObject == null || !userObject.equals(value)) {
String old = userObject;
userObject = value;
commitChange();
fireChange(USER_OBJECT_KEY, old, value);
registerChange();
}
}
}

public String getUserObject() {
return userObject;
}

/**
 * The three icon setters share the null-safe comparison and event order of setQualityReason.
 */
public void setNodeIcon(String value) {
if (nodeIcon != value) {
if (nodeIcon == null || !nodeIcon.equals(value)) {
String old = nodeIcon;
nodeIcon = value;
commitChange();
fireChange(NODE_ICON_KEY, old, value);
registerChange();
}
}
}

public String getNodeIcon() {
return nodeIcon;
}

public void setCollapsedNodeIcon(String value) {
if (collapsedNodeIcon != value) {
if (collapsedNodeIcon == null || !collapsedNodeIcon.equals(value)) {
String old = collapsedNodeIcon;
collapsedNodeIcon = value;
commitChange();
fireChange(COLLAPSED_NODE_ICON_KEY, old, value);
registerChange();
}
}
}

public String getCollapsedNodeIcon() {
return collapsedNodeIcon;
}

public void setExpandedNodeIcon(String value) {
if (expandedNodeIcon != value) {
if (expandedNodeIcon == null || !expandedNodeIcon.equals(value)) {
String old = expandedNodeIcon;
expandedNodeIcon = value;
commitChange();
fireChange(EXPANDED_NODE_ICON_KEY, old, value);
registerChange();
}
}
}

public String getExpandedNodeIcon() {
return expandedNodeIcon;
}

/**
 * The boolean setters fire fireBoolChange with the old and new flag only on a real change.
 */
public void setAllowsChildren(boolean value) {
if (allowsChildren != value) {
boolean old = allowsChildren;
allowsChildren = value;
commitChange();
fireBoolChange(ALLOWS_CHILDREN_KEY, old, value);
registerChange();
}
}

public boolean getAllowsChildren() {
return allowsChildren;
}

/**
 * setExpanded is routed from both setBooleanProperty and loadChildren. A true value makes the save
 * write the attribute.
 */
public void setExpanded(boolean value) {
if (expanded != value) {
boolean old = expanded;
expanded = value;
commitChange();
fireBoolChange(EXPANDED_KEY, old, value);
registerChange();
}
}

public boolean getExpanded() {
return expanded;
}
}
