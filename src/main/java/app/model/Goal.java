/*
 * Goal is a model element that holds a quality score and reason, documentation in both rich and
 * plain form, and three owned collections: comments, voices and references. It also holds two
 * transit strings, seven project-management child references, author and date strings, and a user
 * id. Nearly every setter ignores a value equal to the current one, then calls commitChange, fires
 * a change event and calls registerChange. The name-keyed accessors dispatch on the string
 * constants and hand unknown names to the superclass. Saving writes only non-default values, and
 * loading goes back through the same setters, so every loaded value raises the normal change
 * events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Goal extends ModelElement35 {
/**
 * Each constant serves three roles: the key the generic get/set methods dispatch on, the child
 * name used when saving and loading XML, and the property name carried by change events. Renaming
 * a value changes both the saved format and the event names.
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

	/**
	 * The superclass constructor runs before the field initializers below, so while it runs,
	 * pmAuthor and pmCreateDateTime are still null and qualityScore is still 0. They take their
	 * declared defaults before setMetaValue is called.
	 */
	public Goal(ElementType elementType) {
		super(elementType);
		setMetaValue("Goal");
	}

	/**
	 * The setter does nothing when the score is unchanged. Otherwise the order is: store the
	 * value, commitChange, fire the int event with the old and new values, then registerChange.
	 * For example, moving from the initial -1 to 3 fires (-1, 3).
	 */
	public void setQualityScore(int score) {
		if (qualityScore != score) {
			int oldScore = qualityScore;
			qualityScore = score;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldScore, score);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * A new descriptor is built on every call and none is cached. The -1 passed for the quality
	 * score matches the field's initial value, and also the value buildSaveStateInner leaves out.
	 * The three collection descriptors take the factories that onChange stores, so they stay null
	 * until onChange has been called for that name. The author and creation-time defaults come
	 * from DefaultsProvider, the same source the field initializers use.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (QUALITY_SCORE.equals(name))
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		if (QUALITY_REASON.equals(name))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		if (COMMENTS.equals(name))
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsDescriptor);
		if (DOCUMENTATION.equals(name))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		if (VOICES.equals(name))
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesDescriptor);
		if (REFERENCES.equals(name))
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesDescriptor);
		if (TRANSIT_FROM.equals(name))
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		if (TRANSIT_TO.equals(name))
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		if (PM_STATUS.equals(name))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		if (PM_DIFFICULTY.equals(name))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (PM_PRIORITY.equals(name))
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		if (PM_VERSION.equals(name))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		if (PM_ITERATION.equals(name))
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		if (PM_PHASE.equals(name))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		if (PM_DISCIPLINE.equals(name))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		if (PM_AUTHOR.equals(name))
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME.equals(name))
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED.equals(name))
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		if (USER_ID.equals(name))
			return new StringProperty(this, USER_ID, "User ID", true, null);
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		return super.getProperty(name);
	}

	/**
	 * Each collection gets one CollectionListener, created on first request and cached in its link
	 * field, so later calls return the same instance. setCommentsAndNotify and its siblings depend
	 * on that identity: removeReferencedBy is given the same listener that addReferencedBy
	 * received earlier.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		ChangeListener2 link;
		if (COMMENTS.equals(name)) {
			if (null == commentsLink) {
				link = new CollectionListener(this, COMMENTS);
				commentsLink = link;
			}
			return commentsLink;
		}
		if (VOICES.equals(name)) {
			if (null == voicesLink) {
				link = new CollectionListener(this, VOICES);
				voicesLink = link;
			}
			return voicesLink;
		}
		if (REFERENCES.equals(name)) {
			if (null == referencesLink) {
				link = new CollectionListener(this, REFERENCES);
				referencesLink = link;
			}
			return referencesLink;
		}
		return super.getReferenceProperty(name);
	}

	/**
	 * Each value is written only when it differs from its initial value: -1 for the quality score,
	 * 0 for the last numeric value, and null for strings, collections and PM children. Collections
	 * are written with the flag true and PM children with false. pmAuthor and pmCreateDateTime are
	 * written unconditionally, even when null.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (qualityScore != -1)
			writeInt(element, QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(element, QUALITY_REASON, qualityReason);
		if (comments != null)
			writeChild(element, context, COMMENTS, comments, true);
		if (documentation != null)
			writeString(element, DOCUMENTATION, documentation);
		// The plain text is left out only when it is exactly the empty string, which is its
		// initial value. For example, "" is skipped, while "abc" or null is written.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(element, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(element, context, VOICES, voices, true);
		if (references != null)
			writeChild(element, context, REFERENCES, references, true);
		if (transitFrom != null)
			writeString(element, TRANSIT_FROM, transitFrom);
		if (transitTo != null)
			writeString(element, TRANSIT_TO, transitTo);
		if (pmStatus != null)
			writeChild(element, context, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(element, context, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null)
			writeChild(element, context, PM_VERSION, pmVersion, false);
		if (pmIteration != null)
			writeChild(element, context, PM_ITERATION, pmIteration, false);
		if (pmPhase != null)
			writeChild(element, context, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
		writeString(element, PM_AUTHOR, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(element, PM_LAST_MODIFIED, pmLastModified);
		if (userId != null)
			writeString(element, USER_ID, userId);
		if (userIdLastNumericValue != 0)
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		return element;
	}

	/**
	 * The superclass loads first. Apart from pmAuthor and pmCreateDateTime, each read passes the
	 * field's current value as its fallback argument. Those two pass null instead.
	 */
	@Override
	protected void loadChildren(XmlElement element,
			ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadChildren(element, context, options);
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));
		ModelNode2[] nodes;
		int i;
		int j;
		// A null result clears the collection through the setter. Otherwise a fresh list is
		// installed first and then filled with comments.add. At install time setCommentsAndNotify
		// therefore sees an empty list, and the loaded nodes reach the list only through add.
		nodes = readChildren(element, context, COMMENTS,
				(ModelNode2[]) null, true, options);
		if (nodes == null) {
			setComments((CommentList) null);
		} else {
			i = nodes.length;
			setComments(new CommentList());
			for (j = 0; j < i; j++)
				comments.add(nodes[j]);
		}
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(element, "documentation_plain",
				documentationPlain));
		nodes = readChildren(element, context, VOICES,
				(ModelNode2[]) null, true, options);
		if (nodes == null) {
			setVoices((VoiceList) null);
		} else {
			i = nodes.length;
			setVoices(new VoiceList());
			for (j = 0; j < i; j++)
				voices.add(nodes[j]);
		}
		nodes = readChildren(element, context, REFERENCES,
				(ModelNode2[]) null, true, options);
		if (nodes == null) {
			setReferences((ReferenceList) null);
		} else {
			i = nodes.length;
			setReferences(new ReferenceList());
			for (j = 0; j < i; j++)
				references.add(nodes[j]);
		}
		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// These two reads pass null rather than the current value, so the defaults taken from
		// DefaultsProvider at construction are not offered as the fallback here.
		setPmAuthor(readString(element, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(element, USER_ID, userId));
		setUserIdLastNumericValue(readInt(element,
				USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	}

	/**
	 * The seven PM children are read after loadChildren, again with the current value as fallback.
	 * A null result is skipped instead of being passed to the setter, so loading here never clears
	 * a PM value that is already set.
	 */
	@Override
	protected void loadExtras(XmlElement element,
			ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadExtras(element, context, options);
		PmStatus pmstatus = (PmStatus) readChild(element, context, PM_STATUS, pmStatus, false, options);
		if (pmstatus != null)
			setPmStatus(pmstatus);
		PmDifficulty pmdifficulty = (PmDifficulty) readChild(element, context, PM_DIFFICULTY, pmDifficulty, false, options);
		if (pmdifficulty != null)
			setPmDifficulty(pmdifficulty);
		PmPriority pmpriority = (PmPriority) readChild(element, context, PM_PRIORITY, pmPriority, false, options);
		if (pmpriority != null)
			setPmPriority(pmpriority);
		PmVersion pmversion = (PmVersion) readChild(element, context, PM_VERSION, pmVersion, false, options);
		if (pmversion != null)
			setPmVersion(pmversion);
		PmIteration pmiteration = (PmIteration) readChild(element, context, PM_ITERATION, pmIteration, false, options);
		if (pmiteration != null)
			setPmIteration(pmiteration);
		PmPhase pmphase = (PmPhase) readChild(element, context, PM_PHASE, pmPhase, false, options);
		if (pmphase != null)
			setPmPhase(pmphase);
		PmDiscipline pmdiscipline = (PmDiscipline) readChild(element, context, PM_DISCIPLINE, pmDiscipline, false, options);
		if (pmdiscipline != null)
			setPmDiscipline(pmdiscipline);
	}

	/**
	 * The method returns true when this class handled the name, and otherwise gives the
	 * superclass's answer. Only the two int properties are handled here.
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name))
			return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return getUserIdLastNumericValue();
		return super.getIntProperty(name);
	}

	/**
	 * Both int properties are returned as decimal text, for example -1 becomes "-1". DOCUMENTATION
	 * returns the plain form, never the rich one, so this path and setStringProperty both work on
	 * documentationPlain.
	 */
	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE.equals(name))
			return String.valueOf(getQualityScore());
		if (QUALITY_REASON.equals(name))
			return getQualityReason();
		if (DOCUMENTATION.equals(name))
			return getDocumentationPlain();
		if (TRANSIT_FROM.equals(name))
			return getTransitFrom();
		if (TRANSIT_TO.equals(name))
			return getTransitTo();
		if (PM_AUTHOR.equals(name))
			return getPmAuthor();
		if (PM_CREATE_DATE_TIME.equals(name))
			return getPmCreateDateTime();
		if (PM_LAST_MODIFIED.equals(name))
			return getPmLastModified();
		if (USER_ID.equals(name))
			return getUserId();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue(name);
	}

	/**
	 * DOCUMENTATION is routed to the plain text here. setStringPropertyB is the path that writes
	 * the rich form.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION.equals(name)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID.equals(name)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * The incoming reference is cast to ElementList3 and wrapped in a new typed list, so an object
	 * of any other type throws ClassCastException. A null reference clears the collection.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference list) {
		if (COMMENTS.equals(name)) {
			setComments((list == null) ? null : new CommentList((ElementList3) list));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices((list == null) ? null : new VoiceList((ElementList3) list));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences((list == null) ? null : new ReferenceList((ElementList3) list));
			return true;
		}
		return super.setCollectionProperty(name, list);
	}

	/**
	 * For these three names the getters create an empty list when the field is null, so the result
	 * is never null. That creation fires no change event.
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		if (COMMENTS.equals(name))
			return getComments();
		if (VOICES.equals(name))
			return getVoices();
		if (REFERENCES.equals(name))
			return getReferences();
		return super.getCollectionProperty(name);
	}

	/**
	 * The body is the same as setCollectionProperty: the given list replaces the current
	 * collection outright, and nothing is appended to it.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference list) {
		if (COMMENTS.equals(name)) {
			setComments((list == null) ? null : new CommentList((ElementList3) list));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices((list == null) ? null : new VoiceList((ElementList3) list));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences((list == null) ? null : new ReferenceList((ElementList3) list));
			return true;
		}
		return super.addCollectionProperty(name, list);
	}

	/**
	 * This returns the same objects as getCollectionProperty, including the lazy creation of an
	 * empty list.
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS.equals(name))
			return getComments();
		if (VOICES.equals(name))
			return getVoices();
		if (REFERENCES.equals(name))
			return getReferences();
		return super.getListProperty(name);
	}

	/**
	 * Each stored factory is later handed to the matching ElementCommand in getProperty. A handled
	 * name returns at once, so the superclass never sees it.
	 */
	@Override
	public void onChange(String name, ElementFactory5 factory) {
		if (COMMENTS.equals(name)) {
			commentsDescriptor = factory;
			return;
		}
		if (VOICES.equals(name)) {
			voicesDescriptor = factory;
			return;
		}
		if (REFERENCES.equals(name)) {
			referencesDescriptor = factory;
			return;
		}
		super.onChange(name, factory);
	}

	/**
	 * The collections are checked in this order: references, voices, comments. The first element
	 * whose isOwnedByDiagram returns true makes the result true. The fields are read directly
	 * rather than through the getters, so no empty list is created here. Every element is cast to
	 * ModelElement.
	 */
	@Override
	protected boolean isLocalOnly() {
		ModelElement element;
		if (references != null) {
			for (Iterator iterator = references.iterator(); iterator.hasNext();) {
				element = (ModelElement)iterator.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			for (Iterator iterator1 = voices.iterator(); iterator1.hasNext();) {
				element = (ModelElement)iterator1.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			for (Iterator iterator2 = comments.iterator(); iterator2.hasNext();) {
				element = (ModelElement)iterator2.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * This is the rich-documentation counterpart of setStringProperty's DOCUMENTATION branch,
	 * which sets the plain form.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * convertPlain takes effect only when no rich documentation is set. See
	 * getDocumentationResolved.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean convertPlain) {
		if (DOCUMENTATION.equals(name))
			return getDocumentationResolved(convertPlain);
		return super.getStringPropertyFlag(name, convertPlain);
	}

	/**
	 * Each node is cast to the PM type named by the key, so a node of the wrong type throws
	 * ClassCastException. Passing null reaches the setter and clears that reference.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 node) {
		if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus) node);
			return true;
		}
		if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty) node);
			return true;
		}
		if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority) node);
			return true;
		}
		if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion) node);
			return true;
		}
		if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration) node);
			return true;
		}
		if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase) node);
			return true;
		}
		if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline) node);
			return true;
		}
		return super.setElementProperty(name, node);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if (PM_STATUS.equals(name))
			return getPmStatus();
		if (PM_DIFFICULTY.equals(name))
			return getPmDifficulty();
		if (PM_PRIORITY.equals(name))
			return getPmPriority();
		if (PM_VERSION.equals(name))
			return getPmVersion();
		if (PM_ITERATION.equals(name))
			return getPmIteration();
		if (PM_PHASE.equals(name))
			return getPmPhase();
		if (PM_DISCIPLINE.equals(name))
			return getPmDiscipline();
		return super.getElementProperty(name);
	}

	/**
	 * The identity test covers the case where both values are null. The equals test covers the
	 * rest. For example, null to "x" fires an event, "x" to null fires because "x".equals(null) is
	 * false, and "x" to an equal but separate "x" does nothing.
	 */
	public void setQualityReason(String value) {
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * There is no equality check here, so every call goes through the full detach and attach
	 * sequence and fires an event.
	 */
	public void setComments(CommentList list) {
		setCommentsAndNotify(list, true);
	}

	/**
	 * On first access an empty list is created and installed without any notification.
	 */
	public CommentList getComments() {
		return getCommentsCreating(true);
	}

	/**
	 * The field is swapped first. The old list's nodes then lose their back-reference through the
	 * cached listener, and the old list is released. The listener is fetched only when the new
	 * list has at least one node, so an empty list leaves commentsLink as it was. A null list
	 * drops the listener. When notify is false the sequence is commit, fire and register is
	 * skipped. getCommentsCreating uses this to create a list silently.
	 */
	public void setCommentsAndNotify(CommentList list, boolean notify) {
		CommentList oldList = comments;
		comments = list;
		if (oldList != null) {
			if (commentsLink != null) {
				ModelNode2 oldNodes[] = oldList.getElements();
				int j = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < j; i++)
					oldNodes[i].removeReferencedBy(commentsLink);
			}
			oldList.release();
		}
		if (list != null) {
			ModelNode2 nodes[] = list.getElements();
			int k = nodes == null ? 0 : nodes.length;
			if (k > 0 && commentsLink == null)
				commentsLink = getReferenceProperty(COMMENTS);
			for (int l = 0; l < k; l++) {
				nodes[l].addReferencedBy(commentsLink);
				// A node that carries a change tracker is tracked again with false and given the
				// same tracker back. Its subscriptions are saved beforehand and restored in the
				// finally block, so they are kept even if track throws.
				ChangeTracker tracker = nodes[l].getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, keeping the node's subscriptions
					Subscription subscriptions[] = null;
					try {
						subscriptions = nodes[l].getModelViewArray();
						tracker.track(nodes[l], false);
						nodes[l].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[l].clearViewsNoCheck();
							int i1 = 0;
							while (i1 < subscriptions.length) {
								nodes[l].addModelView(subscriptions[i1]);
								i1++;
							}
						}
					}
				}
			}
			// attach runs for every non-null list, including an empty one, after all
			// back-references have been added.
			list.attach(this, COMMENTS, true);
		} else {
			commentsLink = null;
		}
		if (notify) {
			commitChange();
			fireChange(COMMENTS, oldList, list);
			registerChange();
		}
	}

	/**
	 * When create is false this is a plain read that may return null.
	 */
	protected CommentList getCommentsCreating(boolean create) {
		if (create && comments == null)
			setCommentsAndNotify(new CommentList(), false);
		return comments;
	}

	/**
	 * A changed value fires two events: DOCUMENTATION with the old and new text, then
	 * "htmlDocumentation" as false to true. The second event is fired on every change, whatever
	 * the text contains.
	 */
	public void setDocumentation(String value) {
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentationResolved(true);
	}

	/**
	 * A non-null rich value always wins. Only when it is null does the plain text apply, either
	 * passed through TextUtils.toHtml when convertPlain is true or returned as-is. With
	 * documentation null and documentationPlain "", the result is toHtml("") or "".
	 */
	public String getDocumentationResolved(boolean convertPlain) {
		if (documentation != null)
			return documentation;
		if (convertPlain)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * The event uses the DOCUMENTATION name, the same one the rich setter uses, so listeners
	 * cannot tell from the name which form changed.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Like setComments, there is no equality check, and every call re-attaches the list and fires
	 * an event.
	 */
	public void setVoices(VoiceList list) {
		setVoicesAndNotify(list, true);
	}

	public VoiceList getVoices() {
		return getVoicesCreating(true);
	}

	/**
	 * This follows the same steps as setCommentsAndNotify, with voicesLink as the cached listener
	 * and VOICES as the property name.
	 */
	public void setVoicesAndNotify(VoiceList list, boolean notify) {
		VoiceList oldList = voices;
		voices = list;
		if (oldList != null) {
			if (voicesLink != null) {
				ModelNode2 oldNodes[] = oldList.getElements();
				int j = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < j; i++)
					oldNodes[i].removeReferencedBy(voicesLink);
			}
			oldList.release();
		}
		if (list != null) {
			ModelNode2 nodes[] = list.getElements();
			int k = nodes == null ? 0 : nodes.length;
			if (k > 0 && voicesLink == null)
				voicesLink = getReferenceProperty(VOICES);
			for (int l = 0; l < k; l++) {
				nodes[l].addReferencedBy(voicesLink);
				ChangeTracker tracker = nodes[l].getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, keeping the node's subscriptions
					Subscription subscriptions[] = null;
					try {
						subscriptions = nodes[l].getModelViewArray();
						tracker.track(nodes[l], false);
						nodes[l].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[l].clearViewsNoCheck();
							int i1 = 0;
							while (i1 < subscriptions.length) {
								nodes[l].addModelView(subscriptions[i1]);
								i1++;
							}
						}
					}
				}
			}
			list.attach(this, VOICES, true);
		} else {
			voicesLink = null;
		}
		if (notify) {
			commitChange();
			fireChange(VOICES, oldList, list);
			registerChange();
		}
	}

	/**
	 * An empty VoiceList is created silently when create is true and the field is null.
	 */
	protected VoiceList getVoicesCreating(boolean create) {
		if (create && voices == null)
			setVoicesAndNotify(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList list) {
		setReferencesAndNotify(list, true);
	}

	public ReferenceList getReferences() {
		return getReferencesCreating(true);
	}

	/**
	 * This follows the same steps as setCommentsAndNotify, with referencesLink as the cached
	 * listener and REFERENCES as the property name.
	 */
	public void setReferencesAndNotify(ReferenceList list, boolean notify) {
		ReferenceList oldList = references;
		references = list;
		if (oldList != null) {
			if (referencesLink != null) {
				ModelNode2 oldNodes[] = oldList.getElements();
				int j = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < j; i++)
					oldNodes[i].removeReferencedBy(referencesLink);
			}
			oldList.release();
		}
		if (list != null) {
			ModelNode2 nodes[] = list.getElements();
			int k = nodes == null ? 0 : nodes.length;
			if (k > 0 && referencesLink == null)
				referencesLink = getReferenceProperty(REFERENCES);
			for (int l = 0; l < k; l++) {
				nodes[l].addReferencedBy(referencesLink);
				ChangeTracker tracker = nodes[l].getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, keeping the node's subscriptions
					Subscription subscriptions[] = null;
					try {
						subscriptions = nodes[l].getModelViewArray();
						tracker.track(nodes[l], false);
						nodes[l].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[l].clearViewsNoCheck();
							int i1 = 0;
							while (i1 < subscriptions.length) {
								nodes[l].addModelView(subscriptions[i1]);
								i1++;
							}
						}
					}
				}
			}
			list.attach(this, REFERENCES, true);
		} else {
			referencesLink = null;
		}
		if (notify) {
			commitChange();
			fireChange(REFERENCES, oldList, list);
			registerChange();
		}
	}

	/**
	 * An empty ReferenceList is created silently when create is true and the field is null.
	 */
	protected ReferenceList getReferencesCreating(boolean create) {
		if (create && references == null)
			setReferencesAndNotify(new ReferenceList(), false);
		return references;
	}

	/**
	 * The null-safe equality rule is the same as in setQualityReason.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * The comparison is by identity only. The event fires before the back-reference moves: the old
	 * status is detached with the existing listener, and a PmListener is created on first need and
	 * attached to the new status. Setting null drops the listener, so the next non-null value gets
	 * a new one.
	 */
	public void setPmStatus(PmStatus status) {
		if (pmStatus != status) {
			PmStatus oldStatus = pmStatus;
			pmStatus = status;
			commitChange();
			fireChange(PM_STATUS, oldStatus, status);
			registerChange();
			if (oldStatus != null)
				oldStatus.removeReferencedBy(pmStatusLink);
			if (status != null) {
				if (pmStatusLink == null)
					pmStatusLink = new PmListener(this, PM_STATUS);
				status.addReferencedBy(pmStatusLink);
			} else {
				pmStatusLink = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * The identity check, event order and listener handling are the same as setPmStatus, using
	 * pmDifficultyLink.
	 */
	public void setPmDifficulty(PmDifficulty difficulty) {
		if (pmDifficulty != difficulty) {
			PmDifficulty oldDifficulty = pmDifficulty;
			pmDifficulty = difficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldDifficulty, difficulty);
			registerChange();
			if (oldDifficulty != null)
				oldDifficulty.removeReferencedBy(pmDifficultyLink);
			if (difficulty != null) {
				if (pmDifficultyLink == null)
					pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
				difficulty.addReferencedBy(pmDifficultyLink);
			} else {
				pmDifficultyLink = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * The identity check, event order and listener handling are the same as setPmStatus, using
	 * pmPriorityLink.
	 */
	public void setPmPriority(PmPriority priority) {
		if (pmPriority != priority) {
			PmPriority oldPriority = pmPriority;
			pmPriority = priority;
			commitChange();
			fireChange(PM_PRIORITY, oldPriority, priority);
			registerChange();
			if (oldPriority != null)
				oldPriority.removeReferencedBy(pmPriorityLink);
			if (priority != null) {
				if (pmPriorityLink == null)
					pmPriorityLink = new PmListener(this, PM_PRIORITY);
				priority.addReferencedBy(pmPriorityLink);
			} else {
				pmPriorityLink = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * The identity check, event order and listener handling are the same as setPmStatus, using
	 * pmVersionLink.
	 */
	public void setPmVersion(PmVersion version) {
		if (pmVersion != version) {
			PmVersion oldVersion = pmVersion;
			pmVersion = version;
			commitChange();
			fireChange(PM_VERSION, oldVersion, version);
			registerChange();
			if (oldVersion != null)
				oldVersion.removeReferencedBy(pmVersionLink);
			if (version != null) {
				if (pmVersionLink == null)
					pmVersionLink = new PmListener(this, PM_VERSION);
				version.addReferencedBy(pmVersionLink);
			} else {
				pmVersionLink = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * The identity check, event order and listener handling are the same as setPmStatus, using
	 * pmIterationLink.
	 */
	public void setPmIteration(PmIteration iteration) {
		if (pmIteration != iteration) {
			PmIteration oldIteration = pmIteration;
			pmIteration = iteration;
			commitChange();
			fireChange(PM_ITERATION, oldIteration, iteration);
			registerChange();
			if (oldIteration != null)
				oldIteration.removeReferencedBy(pmIterationLink);
			if (iteration != null) {
				if (pmIterationLink == null)
					pmIterationLink = new PmListener(this, PM_ITERATION);
				iteration.addReferencedBy(pmIterationLink);
			} else {
				pmIterationLink = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * The identity check, event order and listener handling are the same as setPmStatus, using
	 * pmPhaseLink.
	 */
	public void setPmPhase(PmPhase phase) {
		if (pmPhase != phase) {
			PmPhase oldPhase = pmPhase;
			pmPhase = phase;
			commitChange();
			fireChange(PM_PHASE, oldPhase, phase);
			registerChange();
			if (oldPhase != null)
				oldPhase.removeReferencedBy(pmPhaseLink);
			if (phase != null) {
				if (pmPhaseLink == null)
					pmPhaseLink = new PmListener(this, PM_PHASE);
				phase.addReferencedBy(pmPhaseLink);
			} else {
				pmPhaseLink = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * The identity check, event order and listener handling are the same as setPmStatus, using
	 * pmDisciplineLink.
	 */
	public void setPmDiscipline(PmDiscipline discipline) {
		if (pmDiscipline != discipline) {
			PmDiscipline oldDiscipline = pmDiscipline;
			pmDiscipline = discipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldDiscipline, discipline);
			registerChange();
			if (oldDiscipline != null)
				oldDiscipline.removeReferencedBy(pmDisciplineLink);
			if (discipline != null) {
				if (pmDisciplineLink == null)
					pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
				discipline.addReferencedBy(pmDisciplineLink);
			} else {
				pmDisciplineLink = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * The null-safe equality rule is the same as in setQualityReason. A null author is still
	 * saved, because buildSaveStateInner writes this field unconditionally.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value
				&& (pmCreateDateTime == null || !pmCreateDateTime
						.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * This calls commitChange and fires the event, but unlike the other setters it does not call
	 * registerChange.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value
				&& (pmLastModified == null || !pmLastModified
						.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the change event, the ElementIdManager singleton is asked to refresh this element, so
	 * it sees the new id only after listeners have been told.
	 */
	public void setUserId(String value) {
		if (userId != value && (userId == null || !userId.equals(value))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID, (Object) oldValue, (Object) value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Like setQualityScore, an equal value is ignored. The value 0 is the initial value and is not
	 * saved.
	 */
	public void setUserIdLastNumericValue(int value) {
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * -1 is the initial score. buildSaveStateInner omits this value, and getProperty offers it as
	 * the descriptor's value.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * These three listener fields stay null until a non-empty list is installed or
	 * getReferenceProperty is called, and they are reset to null when the collection is set to
	 * null.
	 */
	private ChangeListener2 commentsLink;
	private ElementFactory5 commentsDescriptor;
	private String documentation;
	/**
	 * The plain text starts as the empty string rather than null. buildSaveStateInner skips
	 * exactly that value, and getDocumentationResolved falls back to it while documentation is
	 * null.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesLink;
	private ElementFactory5 voicesDescriptor;
	private ReferenceList references = null;
	private ChangeListener2 referencesLink;
	private ElementFactory5 referencesDescriptor;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * Each PM listener field is created by its setter on first non-null use and cleared when that
	 * PM value is set to null.
	 */
	private ChangeListener2 pmStatusLink;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyLink;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityLink;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionLink;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationLink;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseLink;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineLink;
	/**
	 * Both defaults are read from the DefaultsProvider singleton once per instance, as it is
	 * constructed.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	private int userIdLastNumericValue = 0;
}
