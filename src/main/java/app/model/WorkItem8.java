/*
 * Holds the shared state of a model element: a quality score and reason, rich and plain
 * documentation, three owned child lists (comments, voices, references), seven links to
 * project-management elements, and author, timestamp and user-ID strings. Each property has a
 * setter that returns early when the value is unchanged; otherwise it stores the value, calls
 * commitChange, fires a change event under the property's key and then calls registerChange.
 * Generic accessors such as getProperty, setStringProperty and getElementProperty match the key
 * constants and pass unmatched names to the superclass. buildSaveStateInner writes only values
 * that differ from their defaults. loadChildren reads the scalars and lists back through the
 * setters, and loadExtras reads the project-management links. The list setters unhook the old
 * list's elements, release that list, then hook, re-track and attach the new list's elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

    /**
     * Abstract base for concrete element kinds; each subclass passes its ElementType through the
     * constructor, and the key constants below serve as property ids, XML element names and
     * change-event names.
     */
    public abstract class WorkItem8 extends ModelElement
    {

        /**
         * Each key is used in three roles: it is matched in the generic get/set dispatchers, used
         * as the XML child name in save and load, and passed as the event name to fireChange or
         * fireIntChange. Renaming one changes the saved format.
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
        /**
         * The persisted name is "userID", whose casing differs from the field name, so saved files
         * and listeners must use this constant rather than the field name.
         */
        public static final String userIdKey = "userID";
        /**
         * Holds the key for an int that is persisted and exposed like the other ints, with 0 as
         * its default.
         */
        public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

        public WorkItem8(ElementType et)
        {
            // Only forwards the element type; every field below is set by its own initialiser, so
            // pmAuthor and pmCreateDateTime are read from DefaultsProvider once for each new
            // instance.
            super(et);
        }


        /**
         * -1 is the unset value. The save step skips -1, and the property descriptor also uses -1
         * as its default, so a score of 0 is saved but -1 is not.
         */
        private int qualityScore = -1;
        private String qualityReason = null;
        /**
         * Null until a list is set or getComments() creates one. A null list is not saved, and
         * loading with the element absent sets it back to null.
         */
        private CommentList comments = null;
        /**
         * Listener registered on every element of the comments list through addReferencedBy. It is
         * created lazily by getReferenceProperty and dropped when the list is set to null, so a
         * later non-empty list gets a new one.
         */
        private ChangeListener2 commentsBinding = null;
        /**
         * Filled in only by onChange; until then it is null and getProperty passes null to the
         * ElementCommand it builds for comments.
         */
        private ElementFactory5 commentsProvider;
        /**
         * Rich documentation. When it is non-null it takes precedence over documentationPlain in
         * getDocumentationHtml.
         */
        private String documentation = null;
        /**
         * Plain-text documentation, with "" as its default. The save step writes it whenever it is
         * not "", null included.
         */
        private String documentationPlain = "";
        private VoiceList voices = null;
        private ChangeListener2 voicesBinding = null;
        private ElementFactory5 voicesProvider;
        private ReferenceList references = null;
        private ChangeListener2 referencesBinding = null;
        private ElementFactory5 referencesProvider;
        private String transitFrom = null;
        private String transitTo = null;
        private PmStatus pmStatus = null;
        private ChangeListener2 pmStatusBinding = null;
        private PmDifficulty pmDifficulty = null;
        private ChangeListener2 pmDifficultyBinding = null;
        private PmPriority pmPriority = null;
        private ChangeListener2 pmPriorityBinding = null;
        private PmVersion pmVersion = null;
        private ChangeListener2 pmVersionBinding = null;
        private PmIteration pmIteration = null;
        private ChangeListener2 pmIterationBinding = null;
        private PmPhase pmPhase = null;
        private ChangeListener2 pmPhaseBinding = null;
        private PmDiscipline pmDiscipline = null;
        private ChangeListener2 pmDisciplineBinding = null;
        /**
         * Both authorship fields start from DefaultsProvider instead of null, and
         * buildSaveStateInner writes them unconditionally.
         */
        private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        /**
         * Null by default, and saved only when it is non-null.
         */
        private String pmLastModified = null;
        private String userId = null;
        /**
         * Zero is the default, so zero is never written on save; reading falls back to the current
         * value when the element is missing.
         */
        private int userIdLastNumericValue = 0;



        /**
         * Primitive comparison: setting 5 while the score is already 5 does nothing, so no commit
         * and no event. The steps run in this order: store, commitChange, fire the event with old
         * and new values, then registerChange.
         */
        public void setQualityScore(int qualityScore)
        {
            if (this.qualityScore != qualityScore)
            {
                int oValue = this.qualityScore;
                this.qualityScore = qualityScore;
                commitChange();
                fireIntChange(qualityScoreKey, oValue, qualityScore);
                registerChange();
            }
        }


        public int getQualityScore()
        {
            return qualityScore;
        }


        /**
         * Hands out one CollectionListener per collection key and caches it in the matching
         * binding field. Repeat calls therefore return the same instance, which matters because
         * removeReferencedBy in the list setters is called with that same field. Other ids go to
         * the superclass.
         */
        @Override
        public ChangeListener2 getReferenceProperty(String bindingId)
        {
            if (commentsKey.equals(bindingId))
            {
                if (commentsBinding == null)
                {
                    commentsBinding = new CollectionListener(this, commentsKey);
                }
                return commentsBinding;
            }
            if (voicesKey.equals(bindingId))
            {
                if (voicesBinding == null)
                {
                    voicesBinding = new CollectionListener(this, voicesKey);
                }
                return voicesBinding;
            }
            if (referencesKey.equals(bindingId))
            {
                if (referencesBinding == null)
                {
                    referencesBinding = new CollectionListener(this, referencesKey);
                }
                return referencesBinding;
            }
            return super.getReferenceProperty(bindingId);
        }

        /**
         * Builds a new descriptor on every call. The default passed to each descriptor matches the
         * field's initial value (-1, null, 0 or the DefaultsProvider value), and the collection
         * descriptors capture whichever provider onChange last stored.
         */
        @Override
        public PropertyDescriptor getProperty(String s)
        {
            if (qualityScoreKey.equals(s))
            {
                return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
            }
            if (qualityReasonKey.equals(s))
            {
                return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
            }
            if (commentsKey.equals(s))
            {
                // The one-element type array names the kind of child this list accepts; voices and
                // references below follow the same pattern with their own type names and
                // providers.
                return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsProvider);
            }
            if (documentationKey.equals(s))
            {
                return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
            }
            if (voicesKey.equals(s))
            {
                return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesProvider);
            }
            if (referencesKey.equals(s))
            {
                return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesProvider);
            }
            if (transitFromKey.equals(s))
            {
                return new StringProperty(this, transitFromKey, "Transit From", true, null);
            }
            if (transitToKey.equals(s))
            {
                return new StringProperty(this, transitToKey, "Transit To", true, null);
            }
            if (pmStatusKey.equals(s))
            {
                // Enum descriptors carry the type name that the value is chosen from; the selected
                // value is stored through setElementProperty and not as a string.
                return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
            }
            if (pmDifficultyKey.equals(s))
            {
                return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
            }
            if (pmPriorityKey.equals(s))
            {
                return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
            }
            if (pmVersionKey.equals(s))
            {
                return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
            }
            if (pmIterationKey.equals(s))
            {
                return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
            }
            if (pmPhaseKey.equals(s))
            {
                return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
            }
            if (pmDisciplineKey.equals(s))
            {
                return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
            }
            if (pmAuthorKey.equals(s))
            {
                // The default shown here is requested from DefaultsProvider at the time of the
                // call, not copied from the field.
                return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
            }
            if (pmCreateDateTimeKey.equals(s))
            {
                return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
            }
            if (pmLastModifiedKey.equals(s))
            {
                return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
            }
            if (userIdKey.equals(s))
            {
                return new StringProperty(this, userIdKey, "User ID", true, null);
            }
            if (userIdLastNumericValueKey.equals(s))
            {
                return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
            }
            return super.getProperty(s);
        }

        /**
         * The superclass content is written first, then each property of this class only when it
         * differs from its default. Example: a score of -1, a null reason and an empty plain text
         * add nothing, while a score of 0 adds a qualityScore entry. The lists are written with
         * flag true and the project-management links with flag false.
         */
        @Override
        protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException
        {
            XmlElement e = super.buildSaveStateInner(ctx);
            if (qualityScore != -1) writeInt(e, qualityScoreKey, qualityScore);
            if (qualityReason != null) writeString(e, qualityReasonKey, qualityReason);
            // A list that exists but is empty is still written, because only null is skipped; this
            // is distinct from an absent list when reloading.
            if (comments != null) writeChild(e, ctx, commentsKey, comments, true);
            if (documentation != null) writeString(e, documentationKey, documentation);
            // "" is the default and is skipped. Any other value, null included, is written under
            // the literal name "documentation_plain", which has no key constant.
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
            // These two are always written, even when null, because unlike the other fields they
            // start from non-null defaults.
            writeString(e, pmAuthorKey, pmAuthor);
            writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
            if (pmLastModified != null) writeString(e, pmLastModifiedKey, pmLastModified);
            if (userId != null) writeString(e, userIdKey, userId);
            if (userIdLastNumericValue != 0) writeInt(e, userIdLastNumericValueKey, userIdLastNumericValue);
            return e;
        }

        /**
         * Each scalar is read with its current value as the fallback, so a missing element keeps
         * the value and the setter sees no change. All updates pass through the public setters, so
         * loading fires change events and calls commitChange for each value that changes.
         */
        @Override
        protected void loadChildren(XmlElement e, ReadContext r, ReadOptions opt) throws IOException, ParseException
        {
            super.loadChildren(e, r, opt);
            setQualityScore(readInt(e, qualityScoreKey, qualityScore));
            setQualityReason(readString(e, qualityReasonKey, qualityReason));
            // A null result means the element is absent, so the list is cleared. Otherwise an
            // empty list is installed first and the nodes are then added with add. setComments
            // therefore runs its referenced-by and tracking loop over an empty list, and the added
            // nodes do not pass through that loop.
            ModelNode2[] nodes7 = readChildren(e, r, commentsKey, (ModelNode2[]) null, true, opt);
            if (nodes7 == null)
            {
                setComments((CommentList)null);
            }
            else
            {
                int len7 = nodes7.length;
                setComments(new CommentList());
                for (int p7 = 0; p7 < len7; p7++)
                {
                    comments.add(nodes7[p7]);
                }
            }
            // Rich and plain documentation are read separately; when both are present
            // getDocumentationHtml returns the rich text.
            setDocumentation(readString(e, documentationKey, documentation));
            setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
            // Voices are loaded with the same absent-means-null and install-then-add steps as
            // comments.
            ModelNode2[] nodes10 = readChildren(e, r, voicesKey, (ModelNode2[]) null, true, opt);
            if (nodes10 == null)
            {
                setVoices((VoiceList)null);
            }
            else
            {
                int len10 = nodes10.length;
                setVoices(new VoiceList());
                for (int p10 = 0; p10 < len10; p10++)
                {
                    voices.add(nodes10[p10]);
                }
            }
            // References are loaded the same way, so an absent element clears any list that
            // existed before.
            ModelNode2[] nodes11 = readChildren(e, r, referencesKey, (ModelNode2[]) null, true, opt);
            if (nodes11 == null)
            {
                setReferences((ReferenceList)null);
            }
            else
            {
                int len11 = nodes11.length;
                setReferences(new ReferenceList());
                for (int p11 = 0; p11 < len11; p11++)
                {
                    references.add(nodes11[p11]);
                }
            }
            setTransitFrom(readString(e, transitFromKey, transitFrom));
            setTransitTo(readString(e, transitToKey, transitTo));
            // Unlike the other scalars, these two fall back to null. A file without the elements
            // replaces the construction-time defaults with null.
            setPmAuthor(readString(e, pmAuthorKey, (String)null));
            setPmCreateDateTime(readString(e, pmCreateDateTimeKey, (String)null));
            setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
            setUserId(readString(e, userIdKey, userId));
            setUserIdLastNumericValue(readInt(e, userIdLastNumericValueKey, userIdLastNumericValue));
        }

        /**
         * The project-management links are read after the superclass extras. The setter runs only
         * for a non-null result, so a missing element leaves the current link in place and never
         * clears it. Example: the status is S and the file has no pmStatus, so the status stays S.
         */
        @Override
        protected void loadExtras(XmlElement e, ReadContext r, ReadOptions opt) throws IOException, ParseException
        {
            super.loadExtras(e, r, opt);
            // The current value is passed as the fallback, so an absent element makes readChild
            // return the existing link and the setter's reference check sees no change.
            PmStatus load18 = (PmStatus) readChild(e, r, pmStatusKey, pmStatus, false, opt);
            if (load18 != null)
            {
                setPmStatus(load18);
            }
            PmDifficulty load19 = (PmDifficulty) readChild(e, r, pmDifficultyKey, pmDifficulty, false, opt);
            if (load19 != null)
            {
                setPmDifficulty(load19);
            }
            PmPriority load20 = (PmPriority) readChild(e, r, pmPriorityKey, pmPriority, false, opt);
            if (load20 != null)
            {
                setPmPriority(load20);
            }
            PmVersion load21 = (PmVersion) readChild(e, r, pmVersionKey, pmVersion, false, opt);
            if (load21 != null)
            {
                setPmVersion(load21);
            }
            PmIteration load22 = (PmIteration) readChild(e, r, pmIterationKey, pmIteration, false, opt);
            if (load22 != null)
            {
                setPmIteration(load22);
            }
            PmPhase load23 = (PmPhase) readChild(e, r, pmPhaseKey, pmPhase, false, opt);
            if (load23 != null)
            {
                setPmPhase(load23);
            }
            PmDiscipline load24 = (PmDiscipline) readChild(e, r, pmDisciplineKey, pmDiscipline, false, opt);
            if (load24 != null)
            {
                setPmDiscipline(load24);
            }
        }

        /**
         * Returns true when this class handled the name. Only the two int properties are matched
         * here; any other name goes to the superclass, whose return value is passed back.
         */
        @Override
        public boolean setIntProperty(String propName, int val)
        {
            if (qualityScoreKey.equals(propName))
            {
                setQualityScore(val);
                return true;
            }
            if (userIdLastNumericValueKey.equals(propName))
            {
                setUserIdLastNumericValue(val);
                return true;
            }
            return super.setIntProperty(propName, val);
        }

        /**
         * Mirrors setIntProperty for the same two keys. Other names are answered by the
         * superclass.
         */
        @Override
        public int getIntProperty(String propName)
        {
            if (qualityScoreKey.equals(propName))
            {
                return getQualityScore();
            }
            if (userIdLastNumericValueKey.equals(propName))
            {
                return getUserIdLastNumericValue();
            }
            return super.getIntProperty(propName);
        }

        /**
         * Converts values to strings for display. Ints go through String.valueOf, so an unset
         * score returns "-1". The documentation key returns the plain text and never the rich
         * text.
         */
        @Override
        public String getPropertyValue(String propName)
        {
            if (qualityScoreKey.equals(propName))
            {
                return String.valueOf(getQualityScore());
            }
            if (qualityReasonKey.equals(propName))
            {
                return getQualityReason();
            }
            // The plain field is returned even when rich documentation is set, so this value can
            // differ from what getDocumentationHtml returns.
            if (documentationKey.equals(propName))
            {
                return getDocumentationPlain();
            }
            if (transitFromKey.equals(propName))
            {
                return getTransitFrom();
            }
            if (transitToKey.equals(propName))
            {
                return getTransitTo();
            }
            if (pmAuthorKey.equals(propName))
            {
                return getPmAuthor();
            }
            if (pmCreateDateTimeKey.equals(propName))
            {
                return getPmCreateDateTime();
            }
            if (pmLastModifiedKey.equals(propName))
            {
                return getPmLastModified();
            }
            if (userIdKey.equals(propName))
            {
                return getUserId();
            }
            if (userIdLastNumericValueKey.equals(propName))
            {
                return String.valueOf(getUserIdLastNumericValue());
            }
            return super.getPropertyValue(propName);
        }

        /**
         * The documentation key sets only the plain field here; setStringPropertyB is the route to
         * the rich field.
         */
        @Override
        public boolean setStringProperty(String propName, String val)
        {
            if (qualityReasonKey.equals(propName))
            {
                setQualityReason(val);
                return true;
            }
            if (documentationKey.equals(propName))
            {
                setDocumentationPlain(val);
                return true;
            }
            if (transitFromKey.equals(propName))
            {
                setTransitFrom(val);
                return true;
            }
            if (transitToKey.equals(propName))
            {
                setTransitTo(val);
                return true;
            }
            if (pmAuthorKey.equals(propName))
            {
                setPmAuthor(val);
                return true;
            }
            if (pmCreateDateTimeKey.equals(propName))
            {
                setPmCreateDateTime(val);
                return true;
            }
            if (pmLastModifiedKey.equals(propName))
            {
                setPmLastModified(val);
                return true;
            }
            if (userIdKey.equals(propName))
            {
                setUserId(val);
                return true;
            }
            return super.setStringProperty(propName, val);
        }

        /**
         * A non-null collection is cast to ElementList3 and copied into a new list of the concrete
         * type. Any other ElementReference causes a ClassCastException. Null clears the list
         * through the committing setter.
         */
        @Override
        public boolean setCollectionProperty(String propName, ElementReference collection)
        {
            if (commentsKey.equals(propName))
            {
                setComments(collection == null ? null : new CommentList((ElementList3)collection));
                return true;
            }
            if (voicesKey.equals(propName))
            {
                setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
                return true;
            }
            if (referencesKey.equals(propName))
            {
                setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
                return true;
            }
            return super.setCollectionProperty(propName, collection);
        }

        @Override
        public ElementReference getCollectionProperty(String propName)
        {
            if (commentsKey.equals(propName))
            {
                return getComments();
            }
            if (voicesKey.equals(propName))
            {
                return getVoices();
            }
            if (referencesKey.equals(propName))
            {
                return getReferences();
            }
            return super.getCollectionProperty(propName);
        }

        /**
         * Behaves exactly like setCollectionProperty: the list is replaced, not appended to.
         */
        @Override
        public boolean addCollectionProperty(String propName, ElementReference collection)
        {
            if (commentsKey.equals(propName))
            {
                setComments(collection == null ? null : new CommentList((ElementList3)collection));
                return true;
            }
            if (voicesKey.equals(propName))
            {
                setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
                return true;
            }
            if (referencesKey.equals(propName))
            {
                setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
                return true;
            }
            return super.addCollectionProperty(propName, collection);
        }

        /**
         * Returns the same lists as getCollectionProperty. Both go through the no-argument
         * getters, so asking for a list that is null creates and installs an empty one without a
         * commit or an event.
         */
        @Override
        public ElementReference getListProperty(String propName)
        {
            if (commentsKey.equals(propName))
            {
                return getComments();
            }
            if (voicesKey.equals(propName))
            {
                return getVoices();
            }
            if (referencesKey.equals(propName))
            {
                return getReferences();
            }
            return super.getListProperty(propName);
        }

        /**
         * Stores the factory for the matching list, later handed to ElementCommand in getProperty.
         * Unmatched names go to the superclass.
         */
        @Override
        public void onChange(String s, ElementFactory5 p)
        {
            if (commentsKey.equals(s))
            {
                commentsProvider = p;
                return;
            }
            if (voicesKey.equals(s))
            {
                voicesProvider = p;
                return;
            }
            if (referencesKey.equals(s))
            {
                referencesProvider = p;
                return;
            }
            super.onChange(s, p);
        }

        /**
         * Returns true as soon as any element in references, voices or comments, checked in that
         * order, reports isOwnedByDiagram; otherwise the superclass decides. It reads the fields
         * directly, so null lists are skipped and not created.
         */
        @Override
        protected boolean isLocalOnly()
        {
            if (references != null)
            {
                for (Iterator iter = references.iterator(); iter.hasNext(); )
                {
                    Object o = iter.next();
                    // Each list element is cast to ModelElement35. An element of another type
                    // throws ClassCastException instead of being skipped.
                    if (((ModelElement35)o).isOwnedByDiagram())
                    {
                        return true;
                    }
                }
            }
            if (voices != null)
            {
                for (Iterator iter = voices.iterator(); iter.hasNext(); )
                {
                    Object o = iter.next();
                    if (((ModelElement35)o).isOwnedByDiagram())
                    {
                        return true;
                    }
                }
            }
            if (comments != null)
            {
                for (Iterator iter = comments.iterator(); iter.hasNext(); )
                {
                    Object o = iter.next();
                    if (((ModelElement35)o).isOwnedByDiagram())
                    {
                        return true;
                    }
                }
            }
            return super.isLocalOnly();
        }

        /**
         * The second string-setter entry point, and the only one here that writes the rich
         * documentation; other names go to the superclass.
         */
        @Override
        public boolean setStringPropertyB(String prop, String val)
        {
            if (documentationKey.equals(prop))
            {
                setDocumentation(val);
                return true;
            }
            else
            {
                return super.setStringPropertyB(prop, val);
            }
        }

        /**
         * The flag is passed straight to getDocumentationHtml, so false returns the raw plain text
         * when no rich text is set.
         */
        @Override
        public String getStringPropertyFlag(String prop, boolean flag)
        {
            if (documentationKey.equals(prop))
            {
                return getDocumentationHtml(flag);
            }
            else
            {
                return super.getStringPropertyFlag(prop, flag);
            }
        }

        /**
         * Casts the element to the type of the matching link, so a mismatched element throws
         * ClassCastException, and null clears the link. Returns true when this class handled the
         * name.
         */
        @Override
        public boolean setElementProperty(String propName, ModelNode2 element)
        {
            if (pmStatusKey.equals(propName))
            {
                setPmStatus((app.model.PmStatus)element);
                return true;
            }
            if (pmDifficultyKey.equals(propName))
            {
                setPmDifficulty((app.model.PmDifficulty)element);
                return true;
            }
            if (pmPriorityKey.equals(propName))
            {
                setPmPriority((app.model.PmPriority)element);
                return true;
            }
            if (pmVersionKey.equals(propName))
            {
                setPmVersion((app.model.PmVersion)element);
                return true;
            }
            if (pmIterationKey.equals(propName))
            {
                setPmIteration((app.model.PmIteration)element);
                return true;
            }
            if (pmPhaseKey.equals(propName))
            {
                setPmPhase((app.model.PmPhase)element);
                return true;
            }
            if (pmDisciplineKey.equals(propName))
            {
                setPmDiscipline((app.model.PmDiscipline)element);
                return true;
            }
            return super.setElementProperty(propName, element);
        }

        /**
         * Returns the stored link, or null when none is set, for the matching key; other names are
         * looked up by the superclass.
         */
        @Override
        public ModelNode2 getElementProperty(String propName)
        {
            if (pmStatusKey.equals(propName))
            {
                return getPmStatus();
            }
            if (pmDifficultyKey.equals(propName))
            {
                return getPmDifficulty();
            }
            if (pmPriorityKey.equals(propName))
            {
                return getPmPriority();
            }
            if (pmVersionKey.equals(propName))
            {
                return getPmVersion();
            }
            if (pmIterationKey.equals(propName))
            {
                return getPmIteration();
            }
            if (pmPhaseKey.equals(propName))
            {
                return getPmPhase();
            }
            if (pmDisciplineKey.equals(propName))
            {
                return getPmDiscipline();
            }
            return super.getElementProperty(propName);
        }

        /**
         * Null-safe change check. The first clause skips identical references, null to null
         * included. The second skips equal strings. Example: "a" to null gets past both clauses,
         * because "a".equals(null) is false, and the change is applied.
         */
        public void setQualityReason(String qualityReason)
        {
            if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
            {
                String oValue = this.qualityReason;
                this.qualityReason = qualityReason;
                commitChange();
                fireChange(qualityReasonKey, oValue, qualityReason);
                registerChange();
            }
        }


        public String getQualityReason()
        {
            return qualityReason;
        }


        /**
         * The public setter always commits and fires an event.
         */
        public void setComments(CommentList comments)
        {
            setComments(comments, true);
        }

        /**
         * Never returns null: a missing list is created and installed silently.
         */
        public CommentList getComments()
        {
            return getComments(true);
        }

        /**
         * Swaps the list and rewires references. Each old element is unhooked from the binding, if
         * one exists, and the old list is released. Each new element is registered with the
         * binding and re-tracked by its repository, and the new list is attached to this element.
         * The commit and event come last, and only when commit is true.
         */
        public void setComments(CommentList comments, boolean commit)
        {
            CommentList oValue = this.comments;
            this.comments = comments;
            if (oValue != null)
            {
                if (commentsBinding != null)
                {
                    ModelNode2[] nodes = oValue.getElements();
                    // getElements may return null, which is treated as zero elements.
                    int len = nodes == null ? 0 : nodes.length;
                    for (int i = 0; i < len; i++)
                    {
                        nodes[i].removeReferencedBy(commentsBinding);
                    }
                }
                oValue.release();
            }
            if (comments != null)
            {
                ModelNode2[] nodes = comments.getElements();
                int len = nodes == null ? 0 : nodes.length;
                // An empty list never creates the binding; getReferenceProperty caches the
                // listener in commentsBinding as well as returning it.
                if (len > 0 && commentsBinding == null)
                {
                    commentsBinding = getReferenceProperty(commentsKey);
                }
                for (int i = 0; i < len; i++)
                {
                    nodes[i].addReferencedBy(commentsBinding);
                    // Only elements that report a direct repository are re-tracked; others are
                    // only registered with the binding.
                    ChangeTracker tracker = nodes[i].getDirectRepository();
                    if (tracker != null)
                    {
                        Subscription[] subs = null;
                        try
                        {
                            // The views are captured before tracking. The finally block clears
                            // them and re-adds this snapshot even if track or setChangeTracker
                            // throws; a null snapshot means nothing is restored.
                            subs = nodes[i].getModelViewArray();
                            tracker.track(nodes[i], false);
                            nodes[i].setChangeTracker(tracker);
                        }
                        finally
                        {
                            // re-attach the views that were registered before tracking
                            if (subs != null)
                            {
                                nodes[i].clearViewsNoCheck();
                                for (int i2 = 0; i2 < subs.length; i2++)
                                {
                                    nodes[i].addModelView(subs[i2]);
                                }
                            }
                        }
                    }
                }
                // Attaching happens after every element has been hooked, with this element as
                // owner and commentsKey as the role.
                comments.attach(this, commentsKey, true);
            }
            else
            {
                // Dropping the binding means that the next non-empty list gets a new listener from
                // getReferenceProperty.
                commentsBinding = null;
            }
            if (commit)
            {
                commitChange();
                fireChange(commentsKey, oValue, comments);
                registerChange();
            }
        }

        /**
         * With create false this may return null. With create true a missing list is installed
         * through setComments with commit false, so lazy creation fires no event.
         */
        protected CommentList getComments(boolean create)
        {
            if (create && comments == null)
            {
                setComments(new CommentList(), false);
            }
            return comments;
        }


        /**
         * Uses the same null-safe check as the other string setters. After the documentation event
         * it always fires an "htmlDocumentation" change from false to true, whatever the old and
         * new text are.
         */
        public void setDocumentation(String documentation)
        {
            if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
            {
                String oValue = this.documentation;
                this.documentation = documentation;
                commitChange();
                fireChange(documentationKey, oValue, documentation);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }


        /**
         * Defaults to rich output, so plain text is passed through TextUtils.toHtml when no rich
         * text is set.
         */
        public String getDocumentationHtml()
        {
            return getDocumentationHtml(true);
        }

        /**
         * Rich text wins whenever it is non-null. Otherwise the plain text is converted only when
         * rich is true. Example: rich null, plain "a": true returns TextUtils.toHtml("a") and
         * false returns "a".
         */
        public String getDocumentationHtml(boolean rich)
        {
            if (documentation != null)
            {
                return documentation;
            }
            if (rich)
            {
                return TextUtils.toHtml(documentationPlain);
            }
            return documentationPlain;
        }

        /**
         * Fires under documentationKey, the same event name as setDocumentation, and then the same
         * fixed "htmlDocumentation" change. Listeners cannot tell from the name which field
         * changed.
         */
        public void setDocumentationPlain(String documentationPlain)
        {
            if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)))
            {
                String oValue = this.documentationPlain;
                this.documentationPlain = documentationPlain;
                commitChange();
                fireChange(documentationKey, oValue, documentationPlain);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }

        public String getDocumentationPlain()
        {
            return documentationPlain;
        }


        /**
         * Committing convenience form, so every call fires a voices event.
         */
        public void setVoices(VoiceList voices)
        {
            setVoices(voices, true);
        }

        /**
         * Creates and installs an empty voice list on first access, with no event.
         */
        public VoiceList getVoices()
        {
            return getVoices(true);
        }

        /**
         * Follows the same sequence as setComments: unhook the old elements from voicesBinding and
         * release the list, then hook the new elements, re-track them and attach the list. The
         * binding is cleared for null, and the change is committed only when commit is true.
         */
        public void setVoices(VoiceList voices, boolean commit)
        {
            VoiceList oValue = this.voices;
            this.voices = voices;
            if (oValue != null)
            {
                if (voicesBinding != null)
                {
                    ModelNode2[] nodes = oValue.getElements();
                    int len = nodes == null ? 0 : nodes.length;
                    for (int i = 0; i < len; i++)
                    {
                        nodes[i].removeReferencedBy(voicesBinding);
                    }
                }
                oValue.release();
            }
            if (voices != null)
            {
                ModelNode2[] nodes = voices.getElements();
                int len = nodes == null ? 0 : nodes.length;
                if (len > 0 && voicesBinding == null)
                {
                    voicesBinding = getReferenceProperty(voicesKey);
                }
                for (int i = 0; i < len; i++)
                {
                    nodes[i].addReferencedBy(voicesBinding);
                    ChangeTracker tracker = nodes[i].getDirectRepository();
                    if (tracker != null)
                    {
                        Subscription[] subs = null;
                        try
                        {
                            // Views are captured before tracking so that the finally block can
                            // restore the same set even if tracking fails.
                            subs = nodes[i].getModelViewArray();
                            tracker.track(nodes[i], false);
                            nodes[i].setChangeTracker(tracker);
                        }
                        finally
                        {
                            if (subs != null)
                            {
                                nodes[i].clearViewsNoCheck();
                                for (int i2 = 0; i2 < subs.length; i2++)
                                {
                                    nodes[i].addModelView(subs[i2]);
                                }
                            }
                        }
                    }
                }
                // Attached after all voice elements are hooked, under voicesKey.
                voices.attach(this, voicesKey, true);
            }
            else
            {
                voicesBinding = null;
            }
            if (commit)
            {
                commitChange();
                fireChange(voicesKey, oValue, voices);
                registerChange();
            }
        }

        /**
         * Lazy creation uses commit false, so reading the list never produces a change event.
         */
        protected VoiceList getVoices(boolean create)
        {
            if (create && voices == null)
            {
                setVoices(new VoiceList(), false);
            }
            return voices;
        }


        /**
         * Committing convenience form for the reference list.
         */
        public void setReferences(ReferenceList references)
        {
            setReferences(references, true);
        }

        /**
         * Creates and installs an empty reference list on first access, with no event.
         */
        public ReferenceList getReferences()
        {
            return getReferences(true);
        }

        /**
         * The same replace, unhook, hook, re-track and attach sequence as the other lists, using
         * referencesBinding and referencesKey. A null argument drops the binding, and the event
         * fires only when commit is true.
         */
        public void setReferences(ReferenceList references, boolean commit)
        {
            ReferenceList oValue = this.references;
            this.references = references;
            if (oValue != null)
            {
                if (referencesBinding != null)
                {
                    ModelNode2[] nodes = oValue.getElements();
                    int len = nodes == null ? 0 : nodes.length;
                    for (int i = 0; i < len; i++)
                    {
                        nodes[i].removeReferencedBy(referencesBinding);
                    }
                }
                oValue.release();
            }
            if (references != null)
            {
                ModelNode2[] nodes = references.getElements();
                int len = nodes == null ? 0 : nodes.length;
                if (len > 0 && referencesBinding == null)
                {
                    referencesBinding = getReferenceProperty(referencesKey);
                }
                for (int i = 0; i < len; i++)
                {
                    nodes[i].addReferencedBy(referencesBinding);
                    ChangeTracker tracker = nodes[i].getDirectRepository();
                    if (tracker != null)
                    {
                        Subscription[] subs = null;
                        try
                        {
                            // Captures the views before tracking; the finally block re-adds them
                            // even when tracking throws.
                            subs = nodes[i].getModelViewArray();
                            tracker.track(nodes[i], false);
                            nodes[i].setChangeTracker(tracker);
                        }
                        finally
                        {
                            if (subs != null)
                            {
                                nodes[i].clearViewsNoCheck();
                                for (int i2 = 0; i2 < subs.length; i2++)
                                {
                                    nodes[i].addModelView(subs[i2]);
                                }
                            }
                        }
                    }
                }
                // Attached once every reference element has been hooked.
                references.attach(this, referencesKey, true);
            }
            else
            {
                referencesBinding = null;
            }
            if (commit)
            {
                commitChange();
                fireChange(referencesKey, oValue, references);
                registerChange();
            }
        }

        /**
         * Returns null only when create is false and no list has been set.
         */
        protected ReferenceList getReferences(boolean create)
        {
            if (create && references == null)
            {
                setReferences(new ReferenceList(), false);
            }
            return references;
        }


        /**
         * Null-safe string setter with the standard commit, fire, register order.
         */
        public void setTransitFrom(String transitFrom)
        {
            if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
            {
                String oValue = this.transitFrom;
                this.transitFrom = transitFrom;
                commitChange();
                fireChange(transitFromKey, oValue, transitFrom);
                registerChange();
            }
        }


        public String getTransitFrom()
        {
            return transitFrom;
        }


        /**
         * Same change check and event order as setTransitFrom, under transitToKey.
         */
        public void setTransitTo(String transitTo)
        {
            if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
            {
                String oValue = this.transitTo;
                this.transitTo = transitTo;
                commitChange();
                fireChange(transitToKey, oValue, transitTo);
                registerChange();
            }
        }


        public String getTransitTo()
        {
            return transitTo;
        }


        /**
         * Compares references only, so an equal but distinct object counts as a change. The event
         * fires before the references are rewired. The old link is unhooked from the current
         * binding. A PmListener is created on first use and reused for later values, and it is
         * dropped when the link is set to null.
         */
        public void setPmStatus(app.model.PmStatus pmStatus)
        {
            if (this.pmStatus != pmStatus)
            {
                app.model.PmStatus oValue = this.pmStatus;
                this.pmStatus = pmStatus;
                commitChange();
                fireChange(pmStatusKey, oValue, pmStatus);
                registerChange();

                if (oValue != null)
                {
                    oValue.removeReferencedBy(pmStatusBinding);
                }
                if (pmStatus != null)
                {
                    if (pmStatusBinding == null)
                    {
                        pmStatusBinding = new PmListener(this, pmStatusKey);
                    }
                    pmStatus.addReferencedBy(pmStatusBinding);
                }
                else
                {
                    pmStatusBinding = null;
                }
            }
        }


        public app.model.PmStatus getPmStatus()
        {
            return pmStatus;
        }


        /**
         * Same reference-identity check, event-then-rebind order and lazily created PmListener as
         * setPmStatus, under pmDifficultyKey.
         */
        public void setPmDifficulty(app.model.PmDifficulty pmDifficulty)
        {
            if (this.pmDifficulty != pmDifficulty)
            {
                app.model.PmDifficulty oValue = this.pmDifficulty;
                this.pmDifficulty = pmDifficulty;
                commitChange();
                fireChange(pmDifficultyKey, oValue, pmDifficulty);
                registerChange();

                if (oValue != null)
                {
                    oValue.removeReferencedBy(pmDifficultyBinding);
                }
                if (pmDifficulty != null)
                {
                    if (pmDifficultyBinding == null)
                    {
                        pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
                    }
                    pmDifficulty.addReferencedBy(pmDifficultyBinding);
                }
                else
                {
                    pmDifficultyBinding = null;
                }
            }
        }


        public app.model.PmDifficulty getPmDifficulty()
        {
            return pmDifficulty;
        }


        /**
         * Same pattern as setPmStatus. The binding survives a change from one priority to another
         * and is cleared only when the link is set to null.
         */
        public void setPmPriority(app.model.PmPriority pmPriority)
        {
            if (this.pmPriority != pmPriority)
            {
                app.model.PmPriority oValue = this.pmPriority;
                this.pmPriority = pmPriority;
                commitChange();
                fireChange(pmPriorityKey, oValue, pmPriority);
                registerChange();

                if (oValue != null)
                {
                    oValue.removeReferencedBy(pmPriorityBinding);
                }
                if (pmPriority != null)
                {
                    if (pmPriorityBinding == null)
                    {
                        pmPriorityBinding = new PmListener(this, pmPriorityKey);
                    }
                    pmPriority.addReferencedBy(pmPriorityBinding);
                }
                else
                {
                    pmPriorityBinding = null;
                }
            }
        }


        public app.model.PmPriority getPmPriority()
        {
            return pmPriority;
        }


        /**
         * Same pattern as setPmStatus, with pmVersionBinding holding the listener.
         */
        public void setPmVersion(app.model.PmVersion pmVersion)
        {
            if (this.pmVersion != pmVersion)
            {
                app.model.PmVersion oValue = this.pmVersion;
                this.pmVersion = pmVersion;
                commitChange();
                fireChange(pmVersionKey, oValue, pmVersion);
                registerChange();

                if (oValue != null)
                {
                    oValue.removeReferencedBy(pmVersionBinding);
                }
                if (pmVersion != null)
                {
                    if (pmVersionBinding == null)
                    {
                        pmVersionBinding = new PmListener(this, pmVersionKey);
                    }
                    pmVersion.addReferencedBy(pmVersionBinding);
                }
                else
                {
                    pmVersionBinding = null;
                }
            }
        }


        public app.model.PmVersion getPmVersion()
        {
            return pmVersion;
        }


        /**
         * Same pattern as setPmStatus, with pmIterationBinding holding the listener.
         */
        public void setPmIteration(app.model.PmIteration pmIteration)
        {
            if (this.pmIteration != pmIteration)
            {
                app.model.PmIteration oValue = this.pmIteration;
                this.pmIteration = pmIteration;
                commitChange();
                fireChange(pmIterationKey, oValue, pmIteration);
                registerChange();

                if (oValue != null)
                {
                    oValue.removeReferencedBy(pmIterationBinding);
                }
                if (pmIteration != null)
                {
                    if (pmIterationBinding == null)
                    {
                        pmIterationBinding = new PmListener(this, pmIterationKey);
                    }
                    pmIteration.addReferencedBy(pmIterationBinding);
                }
                else
                {
                    pmIterationBinding = null;
                }
            }
        }


        public app.model.PmIteration getPmIteration()
        {
            return pmIteration;
        }


        /**
         * Same pattern as setPmStatus, with pmPhaseBinding holding the listener.
         */
        public void setPmPhase(app.model.PmPhase pmPhase)
        {
            if (this.pmPhase != pmPhase)
            {
                app.model.PmPhase oValue = this.pmPhase;
                this.pmPhase = pmPhase;
                commitChange();
                fireChange(pmPhaseKey, oValue, pmPhase);
                registerChange();

                if (oValue != null)
                {
                    oValue.removeReferencedBy(pmPhaseBinding);
                }
                if (pmPhase != null)
                {
                    if (pmPhaseBinding == null)
                    {
                        pmPhaseBinding = new PmListener(this, pmPhaseKey);
                    }
                    pmPhase.addReferencedBy(pmPhaseBinding);
                }
                else
                {
                    pmPhaseBinding = null;
                }
            }
        }


        public app.model.PmPhase getPmPhase()
        {
            return pmPhase;
        }


        /**
         * Same pattern as setPmStatus, with pmDisciplineBinding holding the listener.
         */
        public void setPmDiscipline(app.model.PmDiscipline pmDiscipline)
        {
            if (this.pmDiscipline != pmDiscipline)
            {
                app.model.PmDiscipline oValue = this.pmDiscipline;
                this.pmDiscipline = pmDiscipline;
                commitChange();
                fireChange(pmDisciplineKey, oValue, pmDiscipline);
                registerChange();

                if (oValue != null)
                {
                    oValue.removeReferencedBy(pmDisciplineBinding);
                }
                if (pmDiscipline != null)
                {
                    if (pmDisciplineBinding == null)
                    {
                        pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
                    }
                    pmDiscipline.addReferencedBy(pmDisciplineBinding);
                }
                else
                {
                    pmDisciplineBinding = null;
                }
            }
        }


        public app.model.PmDiscipline getPmDiscipline()
        {
            return pmDiscipline;
        }


        /**
         * Accepts null, which loadChildren passes when the saved element is missing. Null is still
         * written on save, because pmAuthor is written unconditionally.
         */
        public void setPmAuthor(String pmAuthor)
        {
            if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
            {
                String oValue = this.pmAuthor;
                this.pmAuthor = pmAuthor;
                commitChange();
                fireChange(pmAuthorKey, oValue, pmAuthor);
                registerChange();
            }
        }


        public String getPmAuthor()
        {
            return pmAuthor;
        }


        /**
         * Same null-safe check as the other string setters. Like pmAuthor, a null value here is
         * still written on save.
         */
        public void setPmCreateDateTime(String pmCreateDateTime)
        {
            if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
            {
                String oValue = this.pmCreateDateTime;
                this.pmCreateDateTime = pmCreateDateTime;
                commitChange();
                fireChange(pmCreateDateTimeKey, oValue, pmCreateDateTime);
                registerChange();
            }
        }


        public String getPmCreateDateTime()
        {
            return pmCreateDateTime;
        }


        /**
         * Commits and fires the event like the other string setters but does not call
         * registerChange afterwards.
         */
        public void setPmLastModified(String pmLastModified)
        {
            if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
            {
                String oValue = this.pmLastModified;
                this.pmLastModified = pmLastModified;
                commitChange();
                fireChange(pmLastModifiedKey, oValue, pmLastModified);
            }
        }


        public String getPmLastModified()
        {
            return pmLastModified;
        }


        /**
         * After the standard commit, fire and register steps, the element is passed to
         * ElementIdManager.hasValidName; the result of that call is not used here.
         */
        public void setUserId(String userId)
        {
            if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
            {
                String oValue = this.userId;
                this.userId = userId;
                commitChange();
                fireChange(userIdKey, oValue, userId);
                registerChange();
                ElementIdManager.getInstance().hasValidName(this);
            }
        }


        public String getUserId()
        {
            return userId;
        }


        /**
         * Primitive comparison skips equal values. Otherwise it follows the same commit,
         * fireIntChange, registerChange order as setQualityScore.
         */
        public void setUserIdLastNumericValue(int userIdLastNumericValue)
        {
            if (this.userIdLastNumericValue != userIdLastNumericValue)
            {
                int oValue = this.userIdLastNumericValue;
                this.userIdLastNumericValue = userIdLastNumericValue;
                commitChange();
                fireIntChange(userIdLastNumericValueKey, oValue, userIdLastNumericValue);
                registerChange();
            }
        }


        public int getUserIdLastNumericValue()
        {
            return userIdLastNumericValue;
        }


}
