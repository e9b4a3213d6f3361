package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * This base element carries the import flag, stereotypes, tagged values, quality, comments,
 * documentation, voices, references, transit, PM associations, user ID, XSD ID and value. Each
 * string constant serves as the property ID, the XML attribute name and the change event name.
 */
public abstract class Requirement12 extends ModelElement {
   public static final String IMPORT_LOCATION = "importLocation";
   public static final String STEREOTYPES = "stereotypes";
   public static final String TAGGED_VALUES = "taggedValues";
   public static final String COMMENTS = "comments";
   public static final String VOICES = "voices";
   public static final String REFERENCES = "references";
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
   public static final String XSD_ID = "xsdId";
   public static final String VALUE = "value";
   /**
     * The attribute Import.
     * The default value of Import is "false".
     */
   public static final String IMPORT = "import";
   /**
    * Written only when true.
    */
   private boolean imported = false;
   /**
     * The attribute ImportLocation.
     * The default value of ImportLocation is "null".
     */
   private String importLocation = null;
   /**
     * The association Stereotype.
     */
   private StereotypeList stereotypes = null;
   private ChangeListener2 stereotypesLink;
   /**
     * The association TaggedValue.
     */
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesLink;
   /**
     * The attribute QualityScore.
     * The default value of QualityScore is "-1".
     */
   public static final String QUALITY_SCORE = "qualityScore";
   /**
    * -1 is the default and is not written on save.
    */
   private int qualityScore = -1;
   /**
     * The attribute QualityReason.
     * The default value of QualityReason is "null".
     */
   public static final String QUALITY_REASON = "qualityReason";
   private String qualityReason = null;
   /**
     * The association Comment.
     */
   private CommentList comments = null;
   private ChangeListener2 commentsLink;
   public static final String DOCUMENTATION = "documentation";
   private String documentation = null;
   /**
    * Unlike the other strings, this defaults to "" and not to null; "" is what save skips.
    */
   private String documentationPlain = "";
   /**
     * The association Voice.
     */
   private VoiceList voices = null;
   private ChangeListener2 voicesLink;
   /**
     * The association Reference.
     */
   private ReferenceList references = null;
   private ChangeListener2 referencesLink;
   /**
     * The attribute TransitFrom.
     * The default value of TransitFrom is "null".
     */
   public static final String TRANSIT_FROM = "transitFrom";
   private String transitFrom = null;
   /**
     * The attribute TransitTo.
     * The default value of TransitTo is "null".
     */
   public static final String TRANSIT_TO = "transitTo";
   private String transitTo = null;
   /**
     * The association PMStatus.
     */
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusLink;
   /**
     * The association PMDifficulty.
     */
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyLink;
   /**
     * The association PMPriority.
     */
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityLink;
   /**
     * The association PMVersion.
     */
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionLink;
   /**
     * The association PMIteration.
     */
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationLink;
   /**
     * The association PMPhase.
     */
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseLink;
   /**
     * The association PMDiscipline.
     */
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineLink;
   /**
     * The attribute PMAuthor.
     * The default value of PMAuthor is supplied by DefaultsProvider.
     */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   /**
     * The attribute PMCreateDateTime.
     * The default value of PMCreateDateTime is supplied by DefaultsProvider.
     */
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   /**
     * The attribute PMLastModified.
     * The default value of PMLastModified is "null".
     */
   private String pmLastModified = null;
   /**
     * The attribute UserID.
     * The default value of UserID is "null".
     */
   private String userIdentifier = null;
   /**
     * The attribute UserIDLastNumericValue.
     * The default value of UserIDLastNumericValue is "0".
     */
   private int userIdLastNumericValue = 0;
   /**
     * The attribute XSD_ID.
     * The default value of XSD_ID is "null".
     */
   private String xsdIdValue = null;
   /**
     * The association Value.
     */
   private ModelNode2 value = null;
   private ChangeListener2 valueLink;

   public Requirement12(ElementType metamodel2Type) {
      super(metamodel2Type);
   }

   /**
    * A change is made only when the flag differs. As in every setter here, the order is
    * commitChange, then the event, then registerChange.
    */
   public void setImported(boolean on) {
      if (this.imported != on) {
         boolean oldVal = this.imported;
         this.imported = on;
         this.commitChange();
         this.fireBoolChange(IMPORT, oldVal, on);
         this.registerChange();
      }
   }

   public boolean isImported() {
      return imported;
   }

@Override
public PropertyDescriptor getProperty(String propId) {
      if (IMPORT.equals(propId)) {
	      return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
      }
      if (IMPORT_LOCATION.equals(propId)) {
	      return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
      }
      if (STEREOTYPES.equals(propId)) {
	      // Building this descriptor creates the stereotypes list if there is none yet.
	      return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
      }
      if (TAGGED_VALUES.equals(propId)) {
	      return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      }
      if (QUALITY_SCORE.equals(propId)) {
	      return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
      }
      if (QUALITY_REASON.equals(propId)) {
	      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
      }
      if (COMMENTS.equals(propId)) {
	      // commentsHolder is whatever setListenerValue stored last and is null until then.
	      return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsHolder);
      }
      if (DOCUMENTATION.equals(propId)) {
	      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
      }
      if (VOICES.equals(propId)) {
	      return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesHolder);
      }
      if (REFERENCES.equals(propId)) {
	      return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesHolder);
      }
      if (TRANSIT_FROM.equals(propId)) {
	      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
      }
      if (TRANSIT_TO.equals(propId)) {
	      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
      }
	if (PM_STATUS.equals(propId)) {
		return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {
			"PMStatus"
		});
	}
	if (PM_DIFFICULTY.equals(propId)) {
		return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {
			"PMDifficulty"
		});
	}
	if (PM_PRIORITY.equals(propId)) {
		return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {
			"PMPriority"
		});
	}
	if (PM_VERSION.equals(propId)) {
		return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {
			"PMVersion"
		});
	}
	if (PM_ITERATION.equals(propId)) {
		return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {
			"PMIteration"
		});
	}
	if (PM_PHASE.equals(propId)) {
		return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {
			"PMPhase"
		});
	}
	if (PM_DISCIPLINE.equals(propId)) {
		return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {
			"PMDiscipline"
		});
	}
	if (PM_AUTHOR.equals(propId)) {
		// The descriptor default comes from the same provider as the field initializer.
		return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
	}
	if (PM_CREATE_DATE_TIME.equals(propId)) {
		return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
	}
	if (PM_LAST_MODIFIED.equals(propId)) {
		return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
	}
	if (USER_ID.equals(propId)) {
		return new StringProperty(this, USER_ID, "User ID", true, null);
	}
	if (USER_ID_LAST_NUMERIC_VALUE.equals(propId)) {
		return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
	}
      if (XSD_ID.equals(propId)) {
	      return new StringProperty(this, XSD_ID, "Xsd Id", true, null);
      }
      if (VALUE.equals(propId)) {
	      return new EnumPropertyDescriptor(this, VALUE, "Value", true, new String[]{"XSDSimpleType", "ValueSpecification"});
      }
      return super.getProperty(propId);
   }

   /**
    * Each listener is created once and cached in the same field the setters use. The instance
    * added through addReferencedBy is therefore the one later removed.
    */
   @Override
public ChangeListener2 getReferenceProperty(String attribOrAssociation) {
      if (STEREOTYPES.equals(attribOrAssociation)) {
         if (this.stereotypesLink == null) {
            this.stereotypesLink = new StereotypeListener(this, STEREOTYPES);
         }
         return this.stereotypesLink;
      }
      if (COMMENTS.equals(attribOrAssociation)) {
            if (this.commentsLink == null) {
               this.commentsLink = new CollectionListener(this, COMMENTS);
            }
            return this.commentsLink;
         }
      if (VOICES.equals(attribOrAssociation)) {
            if (this.voicesLink == null) {
               this.voicesLink = new CollectionListener(this, VOICES);
            }
            return this.voicesLink;
         }
      if (REFERENCES.equals(attribOrAssociation)) {
            if (this.referencesLink == null) {
               this.referencesLink = new CollectionListener(this, REFERENCES);
            }
            return this.referencesLink;
         }
      return super.getReferenceProperty(attribOrAssociation);
   }

   @Override
protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
      XmlElement ret = super.buildSaveStateInner(ctx);
      // Only true is written; false is the default and is omitted.
      if (this.imported) writeBoolean(ret, IMPORT, this.imported);
      if (importLocation != null) writeString(ret, IMPORT_LOCATION, importLocation);
      if (stereotypes != null) writeChild(ret, ctx, STEREOTYPES, stereotypes, false);
      if (taggedValues != null) writeChild(ret, ctx, TAGGED_VALUES, taggedValues, true);
      // -1 is the default and is omitted: a score of -1 is not written, while 0 is.
      if (qualityScore != -1) writeInt(ret, QUALITY_SCORE, qualityScore);
      if (qualityReason != null) writeString(ret, QUALITY_REASON, qualityReason);
      if (comments != null) writeChild(ret, ctx, COMMENTS, comments, true);
      if (documentation != null) writeString(ret, DOCUMENTATION, documentation);
      // The empty string is the default and is not written, so a document without
      // documentation_plain reads back as "". A null value is written, while "abc" is written as
      // "abc".
      if (documentationPlain == null || !documentationPlain.equals("")) writeString(ret, "documentation_plain", documentationPlain);
      if (voices != null) writeChild(ret, ctx, VOICES, voices, true);
      if (references != null) writeChild(ret, ctx, REFERENCES, references, true);
      if (transitFrom != null) writeString(ret, TRANSIT_FROM, transitFrom);
      if (transitTo != null) writeString(ret, TRANSIT_TO, transitTo);
	if (pmStatus != null) {
		writeChild(ret, ctx, PM_STATUS, pmStatus, false);
	}
	if (pmDifficulty != null) {
		writeChild(ret, ctx, PM_DIFFICULTY, pmDifficulty, false);
	}
	if (pmPriority != null) {
		writeChild(ret, ctx, PM_PRIORITY, pmPriority, false);
	}
	if (pmVersion != null) {
		writeChild(ret, ctx, PM_VERSION, pmVersion, false);
	}
	if (pmIteration != null) {
		writeChild(ret, ctx, PM_ITERATION, pmIteration, false);
	}
	if (pmPhase != null) {
		writeChild(ret, ctx, PM_PHASE, pmPhase, false);
	}
	if (pmDiscipline != null) {
		writeChild(ret, ctx, PM_DISCIPLINE, pmDiscipline, false);
	}
	// The author and the creation time are written unconditionally, unlike every other attribute
	// here, which is skipped at its default.
	writeString(ret, PM_AUTHOR, pmAuthor);
	writeString(ret, PM_CREATE_DATE_TIME, pmCreateDateTime);
	if (pmLastModified != null) {
		writeString(ret, PM_LAST_MODIFIED, pmLastModified);
	}
	if (userIdentifier != null) {
		writeString(ret, USER_ID, userIdentifier);
	}
	// 0 is the default and is omitted.
	if (userIdLastNumericValue != 0) {
		writeInt(ret, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
	}
      if (xsdIdValue != null) writeString(ret, XSD_ID, xsdIdValue);
      if (this.value != null) writeChild(ret, ctx, VALUE, value, false);
      return ret;
   }

   @Override
protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
      super.loadChildren(xml, context, options);
      // Each attribute is read with its current value as the fallback, so an attribute missing
      // from the XML leaves the field unchanged and fires no event.
      this.setImported(readBoolean(xml, IMPORT, this.imported));
      this.setImportLocation(readString(xml, IMPORT_LOCATION, importLocation));
      // An absent tagged-values element keeps the existing list; it is never cleared here.
      TaggedValueList newTaggedValues = (TaggedValueList)readChild(xml, context, TAGGED_VALUES, this.taggedValues, true, options);
      if (newTaggedValues != null) this.setTaggedValues(newTaggedValues);
      this.setQualityScore(readInt(xml, QUALITY_SCORE, this.qualityScore));
      this.setQualityReason(readString(xml, QUALITY_REASON, this.qualityReason));
      // An absent comments element clears the association, while a present one builds a new list.
      // With three nodes, an empty CommentList is set, which fires one event, and then the three
      // nodes are added to it one by one.
      ModelNode2[] ncomments = readChildren(xml,context,COMMENTS,(ModelNode2[])null,true, options);
      if (ncomments == null) this.setComments((CommentList)null);
      else {
         int siz = ncomments.length;
         this.setComments(new CommentList());
         for (int i = 0; i < siz; i++) this.comments.add(ncomments[i]);
      }
      this.setDocumentation(readString(xml, DOCUMENTATION, this.documentation));
      this.setDocumentationPlain(readString(xml, "documentation_plain", this.documentationPlain));
      ModelNode2[] nvoices = readChildren(xml,context,VOICES,(ModelNode2[])null,true, options);
      if (nvoices == null) this.setVoices((VoiceList)null);
      else {
         int siz = nvoices.length;
         this.setVoices(new VoiceList());
         for (int i = 0; i < siz; i++) this.voices.add(nvoices[i]);
      }
      ModelNode2[] nreferences = readChildren(xml,context,REFERENCES,(ModelNode2[])null,true, options);
      if (nreferences == null) this.setReferences((ReferenceList)null);
      else {
         int siz = nreferences.length;
         this.setReferences(new ReferenceList());
         for (int i = 0; i < siz; i++) this.references.add(nreferences[i]);
      }
      this.setTransitFrom(readString(xml, TRANSIT_FROM, this.transitFrom));
      this.setTransitTo(readString(xml, TRANSIT_TO, this.transitTo));
      // The author and creation time are read with null as the fallback, not the current value. If
      // the attribute is absent, the DefaultsProvider values set at construction are replaced with
      // null.
      this.setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
      this.setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
      this.setPmLastModified(readString(xml, PM_LAST_MODIFIED, this.pmLastModified));
      this.setUserIdentifier(readString(xml, USER_ID, this.userIdentifier));
      this.setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
      this.setXsdIdValue(readString(xml, XSD_ID, this.xsdIdValue));
   }

   /**
    * Stereotypes, the PM associations and the value are loaded in this pass, separately from
    * loadFields. Each single association is replaced only when the XML yields a node, so an absent
    * element keeps the current one.
    */
   @Override
protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options)
                   throws IOException, ParseException {
      super.loadExtras(xml, context, options);
      // Stereotypes use false for the flag that comments, voices and references read with true,
      // matching the flag used when they are written.
      ModelNode2[] nstereotypes = readChildren(xml,context,STEREOTYPES,(ModelNode2[])null,false, options);
      if (nstereotypes == null) this.setStereotypes((StereotypeList)null);
      else {
         int siz = nstereotypes.length;
         this.setStereotypes(new StereotypeListImpl(this));
         for (int i = 0; i < siz; i++) this.stereotypes.add(nstereotypes[i]);
      }
      PmStatus npmStatus = (PmStatus)readChild(xml, context, PM_STATUS, this.pmStatus, false, options);
      if (npmStatus != null) this.setPmStatus(npmStatus);
      PmDifficulty npmDifficulty = (PmDifficulty)readChild(xml, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
      if (npmDifficulty != null) this.setPmDifficulty(npmDifficulty);
      PmPriority npmPriority = (PmPriority)readChild(xml, context, PM_PRIORITY, this.pmPriority, false, options);
      if (npmPriority != null) this.setPmPriority(npmPriority);
      PmVersion npmVersion = (PmVersion)readChild(xml, context, PM_VERSION, this.pmVersion, false, options);
      if (npmVersion != null) this.setPmVersion(npmVersion);
      PmIteration npmIteration = (PmIteration)readChild(xml, context, PM_ITERATION, this.pmIteration, false, options);
      if (npmIteration != null) this.setPmIteration(npmIteration);
      PmPhase npmPhase = (PmPhase)readChild(xml, context, PM_PHASE, this.pmPhase, false, options);
      if (npmPhase != null) this.setPmPhase(npmPhase);
      PmDiscipline npmDiscipline = (PmDiscipline)readChild(xml, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
      if (npmDiscipline != null) this.setPmDiscipline(npmDiscipline);
      ModelNode2 nvalue = readChild(xml, context, VALUE, this.value, false, options);
      if (nvalue != null) this.setValue(nvalue);
   }

@Override
public boolean setBooleanProperty(String propid, boolean value) {
      if (IMPORT.equals(propid)) {
         this.setImported(value);
         return true;
      }
      return super.setBooleanProperty(propid, value);
   }

@Override
public boolean isBooleanFlag(String propid) {
      if (IMPORT.equals(propid)) {
         return this.isImported();
      }
      return super.isBooleanFlag(propid);
   }

@Override
public String getPropertyValue(String propid) {
      if (IMPORT.equals(propid)) {
          // Returned as "true" or "false".
          return String.valueOf(this.isImported());
      }
      if (IMPORT_LOCATION.equals(propid)) {
         return this.getImportLocation();
      }
      if (QUALITY_SCORE.equals(propid)) {
             // An unset score is returned as "-1".
             return String.valueOf(this.getQualityScore());
      }
      if (QUALITY_REASON.equals(propid)) {
         return this.getQualityReason();
      }
      if (DOCUMENTATION.equals(propid)) {
	      // The string form of DOCUMENTATION reads and writes documentationPlain, while
	      // setDocumentationValue writes the documentation field.
	      return this.getDocumentationPlain();
	  }
      if (TRANSIT_FROM.equals(propid)) {
         return this.getTransitFrom();
      }
      if (TRANSIT_TO.equals(propid)) {
         return this.getTransitTo();
      }
      if (PM_AUTHOR.equals(propid)) {
         return this.getPmAuthor();
      }
      if (PM_CREATE_DATE_TIME.equals(propid)) {
         return this.getPmCreateDateTime();
      }
      if (PM_LAST_MODIFIED.equals(propid)) {
         return this.getPmLastModified();
      }
      if (USER_ID.equals(propid)) {
         return this.getUserIdentifier();
      }
      if (USER_ID_LAST_NUMERIC_VALUE.equals(propid)) {
             return String.valueOf(this.getUserIdLastNumericValue());
      }
      if (XSD_ID.equals(propid)) {
         return this.getXsdIdValue();
      }
      return super.getPropertyValue(propid);
   }

@Override
public boolean setStringProperty(String propid, String value) {
      if (IMPORT_LOCATION.equals(propid)) {
         this.setImportLocation(value);
         return true;
      }
      if (QUALITY_REASON.equals(propid)) {
         this.setQualityReason(value);
         return true;
      }
      if (DOCUMENTATION.equals(propid)) {
	      this.setDocumentationPlain(value);
	      return true;
      }
      if (TRANSIT_FROM.equals(propid)) {
         this.setTransitFrom(value);
         return true;
      }
      if (TRANSIT_TO.equals(propid)) {
         this.setTransitTo(value);
         return true;
      }
      if (PM_AUTHOR.equals(propid)) {
         this.setPmAuthor(value);
         return true;
      }
      if (PM_CREATE_DATE_TIME.equals(propid)) {
         this.setPmCreateDateTime(value);
         return true;
      }
      if (PM_LAST_MODIFIED.equals(propid)) {
         this.setPmLastModified(value);
         return true;
      }
      if (USER_ID.equals(propid)) {
         this.setUserIdentifier(value);
         return true;
      }
      if (XSD_ID.equals(propid)) {
         this.setXsdIdValue(value);
         return true;
      }
      return super.setStringProperty(propid, value);
   }

@Override
public boolean setCollectionProperty(String propid, ElementReference link) {
      if (STEREOTYPES.equals(propid)) {
         setStereotypes(new StereotypeListImpl(this, (ElementList3)link));
         return true;
      }
      if (COMMENTS.equals(propid)) {
            if (link == null) {
               // A null link clears the association; any other link is wrapped in a new
               // CommentList.
               this.setComments((CommentList)null);
            }
            else {
               this.setComments(new CommentList((ElementList3)link));
            }
            return true;
         }
      if (VOICES.equals(propid)) {
            if (link == null) {
               this.setVoices((VoiceList)null);
            }
            else {
               this.setVoices(new VoiceList((ElementList3)link));
            }
            return true;
         }
      if (REFERENCES.equals(propid)) {
            if (link == null) {
               this.setReferences((ReferenceList)null);
            }
            else {
               this.setReferences(new ReferenceList((ElementList3)link));
            }
            return true;
         }
      return super.setCollectionProperty(propid, link);
   }

@Override
public ElementReference getCollectionProperty(String propid) {
      // For these collections the getters create an empty list if needed, so the result is never
      // null.
      if (STEREOTYPES.equals(propid)) return getStereotypes();
      if (COMMENTS.equals(propid)) return this.getComments();
      if (VOICES.equals(propid)) return this.getVoices();
      if (REFERENCES.equals(propid)) return this.getReferences();
      return super.getCollectionProperty(propid);
   }

@Override
public boolean setElementProperty(String propid, ModelNode2 node) {
      if (TAGGED_VALUES.equals(propid)) {
         setTaggedValues((TaggedValueList)node);
         return true;
      }
		if (PM_STATUS.equals(propid)) {
			setPmStatus((PmStatus)node);
			return true;
		}
		if (PM_DIFFICULTY.equals(propid)) {
			setPmDifficulty((PmDifficulty)node);
			return true;
		}
		if (PM_PRIORITY.equals(propid)) {
			setPmPriority((PmPriority)node);
			return true;
		}
		if (PM_VERSION.equals(propid)) {
			setPmVersion((PmVersion)node);
			return true;
		}
		if (PM_ITERATION.equals(propid)) {
			setPmIteration((PmIteration)node);
			return true;
		}
		if (PM_PHASE.equals(propid)) {
			setPmPhase((PmPhase)node);
			return true;
		}
		if (PM_DISCIPLINE.equals(propid)) {
			setPmDiscipline((PmDiscipline)node);
			return true;
		}
      if (VALUE.equals(propid)) {
         setValue(node);
         return true;
      }
      return super.setElementProperty(propid, node);
   }

@Override
public ModelNode2 getElementProperty(String propid) {
      if (TAGGED_VALUES.equals(propid)) {
         return this.getTaggedValues();
      }
      if (PM_STATUS.equals(propid)) {
         return this.getPmStatus();
      }
      if (PM_DIFFICULTY.equals(propid)) {
         return this.getPmDifficulty();
      }
      if (PM_PRIORITY.equals(propid)) {
         return this.getPmPriority();
      }
      if (PM_VERSION.equals(propid)) {
         return this.getPmVersion();
      }
      if (PM_ITERATION.equals(propid)) {
         return this.getPmIteration();
      }
      if (PM_PHASE.equals(propid)) {
         return this.getPmPhase();
      }
      if (PM_DISCIPLINE.equals(propid)) {
         return this.getPmDiscipline();
      }
      if (VALUE.equals(propid)) {
         return this.getValueElement();
      }
      return super.getElementProperty(propid);
   }

@Override
public boolean addElementProperty(String propid, ModelNode2 node) {
      // Adding tagged values replaces the whole list.
      if (TAGGED_VALUES.equals(propid)) {
         setTaggedValues((TaggedValueList)node);
         return true;
      }
      return super.addElementProperty(propid, node);
   }

@Override
public ModelNode2 getElementRef(String propid) {
      if (TAGGED_VALUES.equals(propid)) return getTaggedValues();
      return super.getElementRef(propid);
   }

/**
 * Members are read from the fields, not through the getters, so this check never creates empty
 * lists. It returns on the first member owned by a diagram, in the order references, voices,
 * comments, then tagged values. Every member must be a ModelElement35, or the cast throws.
 */
@Override
protected boolean isLocalOnly() {
      if (this.references != null) {
         Iterator iter = this.references.iterator();
         while (iter.hasNext()) {
            ModelElement35 child = (ModelElement35)iter.next();
            if (child.isOwnedByDiagram()) return true;
         }
      }
      if (this.voices != null) {
         Iterator iter = this.voices.iterator();
         while (iter.hasNext()) {
            ModelElement35 child = (ModelElement35)iter.next();
            if (child.isOwnedByDiagram()) return true;
         }
      }
      if (this.comments != null) {
         Iterator iter = this.comments.iterator();
         while (iter.hasNext()) {
            ModelElement35 child = (ModelElement35)iter.next();
            if (child.isOwnedByDiagram()) return true;
         }
      }
      if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) return true;
      return super.isLocalOnly();
   }

@Override
public boolean setIntProperty(String propid, int value) {
      if (QUALITY_SCORE.equals(propid)) {
             this.setQualityScore(value);
             return true;
      }
      if (USER_ID_LAST_NUMERIC_VALUE.equals(propid)) {
             this.setUserIdLastNumericValue(value);
             return true;
      }
      return super.setIntProperty(propid, value);
   }

@Override
public int getIntProperty(String propid) {
      if (QUALITY_SCORE.equals(propid)) {
             return this.getQualityScore();
      }
      if (USER_ID_LAST_NUMERIC_VALUE.equals(propid)) {
             return this.getUserIdLastNumericValue();
      }
      return super.getIntProperty(propid);
   }

@Override
public boolean addCollectionProperty(String propid, ElementReference link) {
		if (COMMENTS.equals(propid)) {
            if (link == null) {
               this.setComments((CommentList)null);
            }
            else {
               this.setComments(new CommentList((ElementList3)link));
            }
            return true;
         }
		if (VOICES.equals(propid)) {
            if (link == null) {
               this.setVoices((VoiceList)null);
            }
            else {
               this.setVoices(new VoiceList((ElementList3)link));
            }
            return true;
         }
		if (REFERENCES.equals(propid)) {
            if (link == null) {
               this.setReferences((ReferenceList)null);
            }
            else {
               this.setReferences(new ReferenceList((ElementList3)link));
            }
            return true;
         }
      return super.addCollectionProperty(propid, link);
   }

@Override
public ElementReference getListProperty(String propid) {
       if (COMMENTS.equals(propid)) return this.getComments();
       if (VOICES.equals(propid)) return this.getVoices();
       if (REFERENCES.equals(propid)) return this.getReferences();
      return super.getListProperty(propid);
   }

   /**
     * The listener kept from association "Comments".
     */
   private ElementFactory5 commentsHolder;

   /**
     * The listener kept from association "Voices".
     */
   private ElementFactory5 voicesHolder;

   /**
     * The listener kept from association "References".
     */
   private ElementFactory5 referencesHolder;

   /**
    * The stored factories are used by createProperty for the collection descriptors.
    */
   @Override
public void onChange(String propid, ElementFactory5 factory) {
      if (COMMENTS.equals(propid)) {
             this.commentsHolder = factory;
             return;
      }
      if (VOICES.equals(propid)) {
             this.voicesHolder = factory;
             return;
      }
      if (REFERENCES.equals(propid)) {
             this.referencesHolder = factory;
             return;
      }
         super.onChange(propid, factory);
   }

@Override
public boolean setStringPropertyB(String propid, String value) {
	if (DOCUMENTATION.equals(propid)) {
		this.setDocumentation(value);
		return true;
	}
    return super.setStringPropertyB(propid, value);
}

@Override
public String getStringPropertyFlag(String propid, boolean htmlForm) {
	if (DOCUMENTATION.equals(propid)) {
		return resolveDocumentation(htmlForm);
	}
	return super.getStringPropertyFlag(propid, htmlForm);
}

   /**
    * Set value of the attribute ImportLocation.
    * Every time value is set, a "importLocation" change event is fired.
    * @param var The attribute value.
    */
   public void setImportLocation(String var) {
      // A null and a non-null value always differ, and two nulls never do, so setting null twice
      // fires once.
      if ((this.importLocation != var) && (this.importLocation == null || !this.importLocation.equals(var))) {
         String oldVal = this.importLocation;
         this.importLocation = var;
         this.commitChange();
         this.fireChange(IMPORT_LOCATION, oldVal, var);
         this.registerChange();
      }
   }

   /**
    * Get value of the attribute ImportLocation.
    * @return Value of the attribute ImportLocation.
    */
   public String getImportLocation() {
      return this.importLocation;
   }

   /**
    * Set value of the association Stereotypes.
    * Every time value is set, a "stereotypes" change event is fired.
    * @param var The association value.
    */
   public void setStereotypes(StereotypeList var) {
      this.setStereotypes(var, true);
   }

   /**
    * Get value of the association Stereotypes.
    * @return Value of the association Stereotypes.
    */
   public StereotypeList getStereotypes() {
      return this.getOrCreateStereotypes(true);
   }

   /**
    * Set value of the association Stereotypes.
    * @param var The association value.
    * @param registerNow whether the change event is fired and the change registered
    */
   public void setStereotypes(StereotypeList var, boolean registerNow) {
      // The field is replaced first. Then each member of the old list stops reporting to
      // stereotypesLink, and only after that is the old list cleared. toArray has to come before
      // clear; once cleared, the members could no longer be reached and would stay hooked to this
      // element.
      StereotypeList oldVal = this.stereotypes;
      this.stereotypes = var;
      if (oldVal != null) {
         // Members are unhooked only when a listener exists, because without one none was ever
         // added to them.
         if (this.stereotypesLink != null) {
            ModelNode2[] nodes = oldVal.getElements();
            int sz = nodes == null ? 0 : nodes.length;
            for (int i = 0; i < sz; i++) {
               nodes[i].removeReferencedBy(this.stereotypesLink);
            }
         }
         oldVal.release();
      }
      if (var != null) {
            ModelNode2[] nodes = var.getElements();
            int sz = nodes == null ? 0 : nodes.length;
            // No stereotypes listener if no stereotypes.
            if (sz > 0 && this.stereotypesLink == null) this.stereotypesLink = getReferenceProperty(STEREOTYPES);
            for (int i = 0; i < sz; i++) {
               nodes[i].addReferencedBy(this.stereotypesLink);
            }
         var.attach(this, STEREOTYPES, false);
        }
        else {
            // Clearing the association drops the cached listener, so the next non-empty list gets
            // a new one from getListener. A non-null but empty list keeps whatever listener was
            // there.
            this.stereotypesLink = null;
        }
      // With registerNow false, no commit, event or registration happens. getOrCreateStereotypes
      // relies on this so that creating an empty list on first read does not count as a model
      // change.
      if (registerNow) {
      this.commitChange();
      this.fireChange(STEREOTYPES, oldVal, var);
      this.registerChange();
      }
   }

   /**
    * getStereotypes and createProperty both pass true, so neither of them ever returns null after
    * this call. The list is created without an event.
    */
   protected StereotypeList getOrCreateStereotypes(boolean create) {
      if (create && this.stereotypes == null) this.setStereotypes(new StereotypeListImpl(this), false);
      return this.stereotypes;
   }

	/**
    * Set value of the association TaggedValues.
    * Every time value is set, a "taggedValues" change event is fired.
    * @param var The association value.
    */
   public void setTaggedValues(TaggedValueList var) {
      // Only a different list instance counts as a change. The event fires before the listener
      // moves from the old list to the new one. Only the list itself is tracked by its repository,
      // not its entries.
      if (this.taggedValues != var) {
         TaggedValueList oldVal = this.taggedValues;
         this.taggedValues = var;
         this.commitChange();
         this.fireChange(TAGGED_VALUES, oldVal, var);
         this.registerChange();
         if (oldVal != null) {
            oldVal.removeReferencedBy(taggedValuesLink);
         }
         if (var != null) {
            if (taggedValuesLink == null) taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES);
            var.addReferencedBy(taggedValuesLink);
            // attach existing or make persistent
           ChangeTracker repository = var.getDirectRepository();
           if (repository != null) {
              repository.track(var, false);
              var.setRepository(repository);
           }
         }
        else {
            this.taggedValuesLink = null;
        }
      }
   }

   /**
    * Get value of the association TaggedValues.
    * @return Value of the association TaggedValues.
    */
   public TaggedValueList getTaggedValues() {
      return this.taggedValues;
   }

   /**
    * Set value of the attribute QualityScore.
    * Every time value is set, a "qualityScore" change event is fired.
    * @param var The attribute value.
    */
   public void setQualityScore(int var) {
      if (this.qualityScore != var) {
         int oldVal = this.qualityScore;
         this.qualityScore = var;
         this.commitChange();
         this.fireIntChange(QUALITY_SCORE, oldVal, var);
         this.registerChange();
      }
   }

   /**
    * Get value of the attribute QualityScore.
    * @return Value of the attribute QualityScore.
    */
   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Set value of the attribute QualityReason.
    * Every time value is set, a "qualityReason" change event is fired.
    * @param var The attribute value.
    */
   public void setQualityReason(String var) {
      if ((this.qualityReason != var) && (this.qualityReason == null || !this.qualityReason.equals(var))) {
         String oldVal = this.qualityReason;
         this.qualityReason = var;
         this.commitChange();
         this.fireChange(QUALITY_REASON, oldVal, var);
         this.registerChange();
      }
   }

   /**
    * Get value of the attribute QualityReason.
    * @return Value of the attribute QualityReason.
    */
   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Set value of the association Comments.
    * Every time value is set, a "comments" change event is fired.
    * @param var The association value.
    */
   public void setComments(CommentList var) {
      this.setComments(var, true);
   }

   /**
    * Get value of the association Comments.
    * @return Value of the association Comments.
    */
   public CommentList getComments() {
      return this.getOrCreateComments(true);
   }

   /**
    * Set value of the association Comments.
    * @param var The association value.
    * @param registerNow whether the change event is fired and the change registered
    */
   public void setComments(CommentList var, boolean registerNow) {
      // The field is replaced, the old members are unhooked from commentsLink, and the old list is
      // cleared, in that order. The array is taken before clear empties the list.
      CommentList oldVal = this.comments;
      this.comments = var;
      if (oldVal != null) {
         if (this.commentsLink != null) {
            ModelNode2[] nodes = oldVal.getElements();
            int sz = nodes == null ? 0 : nodes.length;
            for (int i = 0; i < sz; i++) {
               nodes[i].removeReferencedBy(this.commentsLink);
            }
         }
         oldVal.release();
      }
      if (var != null) {
         ModelNode2[] nodes = var.getElements();
         int sz = nodes == null ? 0 : nodes.length;
         // No links if no Comment.
         if (sz > 0 && this.commentsLink == null) this.commentsLink = getReferenceProperty(COMMENTS);
         for (int i = 0; i < sz; i++) {
            nodes[i].addReferencedBy(this.commentsLink);
            // attach existing or make persistent
            ChangeTracker repository = nodes[i].getDirectRepository();
            if (repository != null) {
                // The node's model views are saved before it is tracked and restored in the
                // finally block. Whatever track or setRepository does to them, the node ends up
                // with the views it had before, even when either call throws. The restore runs
                // only when getModelViewArray returned an array; clearViewsNoCheck empties the
                // views first so the saved ones are not added twice.
                Subscription[] ownedViews = null;
                try {
                    ownedViews = nodes[i].getModelViewArray();
                    repository.track(nodes[i], false);
                    nodes[i].setRepository(repository);
                }
                finally {
                    if (ownedViews != null) {
                        nodes[i].clearViewsNoCheck();
                        for (int j = 0; j < ownedViews.length; j++) nodes[i].addModelView(ownedViews[j]);
                    }
                }
            }
         }
         // The list is attached after its members are hooked, even when it is empty.
         var.attach(this, COMMENTS, true);
        }
        else {
            this.commentsLink = null;
        }
      // With registerNow false, getOrCreateComments can create an empty list without firing an
      // event or registering a change.
      if (registerNow) {
      this.commitChange();
      this.fireChange(COMMENTS, oldVal, var);
      this.registerChange();
      }
   }

   /**
    * getComments always passes true, so it never returns null. After setComments(null), the next
    * read creates an empty list without an event.
    */
   protected CommentList getOrCreateComments(boolean create) {
      if (create && this.comments == null) this.setComments(new CommentList(), false);
      return this.comments;
   }

   public void setDocumentation(String var) {
      if ((this.documentation != var) && (this.documentation == null || !this.documentation.equals(var))) {
         String oldVal = this.documentation;
         this.documentation = var;
         this.commitChange();
         this.fireChange(DOCUMENTATION, oldVal, var);
         this.registerChange();
         // Every change also fires "htmlDocumentation" with false to true, whatever the new value
         // is.
         this.fireBoolChange("htmlDocumentation", false, true);
      }
   }

public String getDocumentationText() {
	return resolveDocumentation(true);
}

/**
 * A non-null documentation is returned as it is and takes precedence. Only when it is null is
 * documentationPlain used, passed through TextUtils.plainText when the flag is true.
 */
public String resolveDocumentation(boolean textForm) {
	if (this.documentation != null) {
	    return this.documentation;
	}
	return textForm ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
}

   public void setDocumentationPlain(String var) {
      if ((this.documentationPlain != var) && (this.documentationPlain == null || !this.documentationPlain.equals(var))) {
         String oldVal = this.documentationPlain;
         this.documentationPlain = var;
         this.commitChange();
         // The plain text fires under the same DOCUMENTATION name as the documentation field, so
         // listeners cannot tell the two apart by name.
         this.fireChange(DOCUMENTATION, oldVal, var);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }
   }

   /**
    * Get value of the attribute Documentation.
    * @return Value of the attribute Documentation.
    */
   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   /**
    * Set value of the association Voices.
    * Every time value is set, a "voices" change event is fired.
    * @param var The association value.
    */
   public void setVoices(VoiceList var) {
      this.setVoices(var, true);
   }

   /**
    * Get value of the association Voices.
    * @return Value of the association Voices.
    */
   public VoiceList getVoices() {
      return this.getOrCreateVoices(true);
   }

   /**
    * Set value of the association Voices.
    * @param var The association value.
    * @param registerNow whether the change event is fired and the change registered
    */
   public void setVoices(VoiceList var, boolean registerNow) {
      // The field is replaced, the old members are unhooked from voicesLink, and the old list is
      // cleared. The array must be taken before clear.
      VoiceList oldVal = this.voices;
      this.voices = var;
      if (oldVal != null) {
         if (this.voicesLink != null) {
            ModelNode2[] nodes = oldVal.getElements();
            int sz = nodes == null ? 0 : nodes.length;
            for (int i = 0; i < sz; i++) {
               nodes[i].removeReferencedBy(this.voicesLink);
            }
         }
         oldVal.release();
      }
      if (var != null) {
         ModelNode2[] nodes = var.getElements();
         int sz = nodes == null ? 0 : nodes.length;
         // No links if no Voice.
         if (sz > 0 && this.voicesLink == null) this.voicesLink = getReferenceProperty(VOICES);
         for (int i = 0; i < sz; i++) {
            nodes[i].addReferencedBy(this.voicesLink);
            // attach existing or make persistent
            ChangeTracker repository = nodes[i].getDirectRepository();
            if (repository != null) {
                // The views are saved and restored around track and setRepository for the same
                // reason as for comments. The restore also runs when either call throws.
                Subscription[] ownedViews = null;
                try {
                    ownedViews = nodes[i].getModelViewArray();
                    repository.track(nodes[i], false);
                    nodes[i].setRepository(repository);
                }
                finally {
                    if (ownedViews != null) {
                        nodes[i].clearViewsNoCheck();
                        for (int j = 0; j < ownedViews.length; j++) nodes[i].addModelView(ownedViews[j]);
                    }
                }
            }
         }
         var.attach(this, VOICES, true);
        }
        else {
            this.voicesLink = null;
        }
      if (registerNow) {
      this.commitChange();
      this.fireChange(VOICES, oldVal, var);
      this.registerChange();
      }
   }

   /**
    * getVoices never returns null; an empty list is created on demand without an event.
    */
   protected VoiceList getOrCreateVoices(boolean create) {
      if (create && this.voices == null) this.setVoices(new VoiceList(), false);
      return this.voices;
   }

   /**
    * Set value of the association References.
    * Every time value is set, a "references" change event is fired.
    * @param var The association value.
    */
   public void setReferences(ReferenceList var) {
      this.setReferences(var, true);
   }

   /**
    * Get value of the association References.
    * @return Value of the association References.
    */
   public ReferenceList getReferences() {
      return this.getOrCreateReferences(true);
   }

   /**
    * Set value of the association References.
    * @param var The association value.
    * @param registerNow whether the change event is fired and the change registered
    */
   public void setReferences(ReferenceList var, boolean registerNow) {
      // The field is replaced, the old members are unhooked from referencesLink, and the old list
      // is cleared. The array must be taken before clear.
      ReferenceList oldVal = this.references;
      this.references = var;
      if (oldVal != null) {
         if (this.referencesLink != null) {
            ModelNode2[] nodes = oldVal.getElements();
            int sz = nodes == null ? 0 : nodes.length;
            for (int i = 0; i < sz; i++) {
               nodes[i].removeReferencedBy(this.referencesLink);
            }
         }
         oldVal.release();
      }
      if (var != null) {
         ModelNode2[] nodes = var.getElements();
         int sz = nodes == null ? 0 : nodes.length;
         // No links if no Reference.
         if (sz > 0 && this.referencesLink == null) this.referencesLink = getReferenceProperty(REFERENCES);
         for (int i = 0; i < sz; i++) {
            nodes[i].addReferencedBy(this.referencesLink);
            // attach existing or make persistent
            ChangeTracker repository = nodes[i].getDirectRepository();
            if (repository != null) {
                // The views are saved and restored around track and setRepository for the same
                // reason as for comments. The restore also runs when either call throws.
                Subscription[] ownedViews = null;
                try {
                    ownedViews = nodes[i].getModelViewArray();
                    repository.track(nodes[i], false);
                    nodes[i].setRepository(repository);
                }
                finally {
                    if (ownedViews != null) {
                        nodes[i].clearViewsNoCheck();
                        for (int j = 0; j < ownedViews.length; j++) nodes[i].addModelView(ownedViews[j]);
                    }
                }
            }
         }
         var.attach(this, REFERENCES, true);
        }
        else {
            this.referencesLink = null;
        }
      if (registerNow) {
      this.commitChange();
      this.fireChange(REFERENCES, oldVal, var);
      this.registerChange();
      }
   }

   /**
    * getReferences never returns null; an empty list is created on demand without an event.
    */
   protected ReferenceList getOrCreateReferences(boolean create) {
      if (create && this.references == null) this.setReferences(new ReferenceList(), false);
      return this.references;
   }

   /**
    * Set value of the attribute TransitFrom.
    * Every time value is set, a "transitFrom" change event is fired.
    * @param var The attribute value.
    */
   public void setTransitFrom(String var) {
      if ((this.transitFrom != var) && (this.transitFrom == null || !this.transitFrom.equals(var))) {
         String oldVal = this.transitFrom;
         this.transitFrom = var;
         this.commitChange();
         this.fireChange(TRANSIT_FROM, oldVal, var);
         this.registerChange();
      }
   }

   /**
    * Get value of the attribute TransitFrom.
    * @return Value of the attribute TransitFrom.
    */
   public String getTransitFrom() {
      return this.transitFrom;
   }

   /**
    * Set value of the attribute TransitTo.
    * Every time value is set, a "transitTo" change event is fired.
    * @param var The attribute value.
    */
   public void setTransitTo(String var) {
      if ((this.transitTo != var) && (this.transitTo == null || !this.transitTo.equals(var))) {
         String oldVal = this.transitTo;
         this.transitTo = var;
         this.commitChange();
         this.fireChange(TRANSIT_TO, oldVal, var);
         this.registerChange();
      }
   }

   /**
    * Get value of the attribute TransitTo.
    * @return Value of the attribute TransitTo.
    */
   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Set value of the association PMStatus.
    * Every time value is set, a "pmStatus" change event is fired.
    * @param var The association value.
    */
   public void setPmStatus(PmStatus var) {
      // Identity, not equality, decides a change. The event fires first; afterwards the old status
      // stops reporting to pmStatusLink and the new one starts.
      if (this.pmStatus != var) {
         PmStatus oldVal = this.pmStatus;
         this.pmStatus = var;
         this.commitChange();
         this.fireChange(PM_STATUS, oldVal, var);
         this.registerChange();
         if (oldVal != null) {
            oldVal.removeReferencedBy(pmStatusLink);
         }
         if (var != null) {
            if (pmStatusLink == null) pmStatusLink = new PmListener(this, PM_STATUS);
            var.addReferencedBy(pmStatusLink);
         }
        else {
            // Clearing the status drops the listener, so the next assignment creates a fresh
            // PmListener.
            this.pmStatusLink = null;
        }
      }
   }

   /**
    * Get value of the association PMStatus.
    * @return Value of the association PMStatus.
    */
   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Set value of the association PMDifficulty.
    * Every time value is set, a "pmDifficulty" change event is fired.
    * @param var The association value.
    */
   public void setPmDifficulty(PmDifficulty var) {
      if (this.pmDifficulty != var) {
         PmDifficulty oldVal = this.pmDifficulty;
         this.pmDifficulty = var;
         this.commitChange();
         this.fireChange(PM_DIFFICULTY, oldVal, var);
         this.registerChange();
         if (oldVal != null) {
            oldVal.removeReferencedBy(pmDifficultyLink);
         }
         if (var != null) {
            if (pmDifficultyLink == null) pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
            var.addReferencedBy(pmDifficultyLink);
         }
        else {
            this.pmDifficultyLink = null;
        }
      }
   }

   /**
    * Get value of the association PMDifficulty.
    * @return Value of the association PMDifficulty.
    */
   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Set value of the association PMPriority.
    * Every time value is set, a "pmPriority" change event is fired.
    * @param var The association value.
    */
   public void setPmPriority(PmPriority var) {
      if (this.pmPriority != var) {
         PmPriority oldVal = this.pmPriority;
         this.pmPriority = var;
         this.commitChange();
         this.fireChange(PM_PRIORITY, oldVal, var);
         this.registerChange();
         if (oldVal != null) {
            oldVal.removeReferencedBy(pmPriorityLink);
         }
         if (var != null) {
            if (pmPriorityLink == null) pmPriorityLink = new PmListener(this, PM_PRIORITY);
            var.addReferencedBy(pmPriorityLink);
         }
        else {
            this.pmPriorityLink = null;
        }
      }
   }

   /**
    * Get value of the association PMPriority.
    * @return Value of the association PMPriority.
    */
   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Set value of the association PMVersion.
    * Every time value is set, a "pmVersion" change event is fired.
    * @param var The association value.
    */
   public void setPmVersion(PmVersion var) {
      if (this.pmVersion != var) {
         PmVersion oldVal = this.pmVersion;
         this.pmVersion = var;
         this.commitChange();
         this.fireChange(PM_VERSION, oldVal, var);
         this.registerChange();
         if (oldVal != null) {
            oldVal.removeReferencedBy(pmVersionLink);
         }
         if (var != null) {
            if (pmVersionLink == null) pmVersionLink = new PmListener(this, PM_VERSION);
            var.addReferencedBy(pmVersionLink);
         }
        else {
            this.pmVersionLink = null;
        }
      }
   }

   /**
    * Get value of the association PMVersion.
    * @return Value of the association PMVersion.
    */
   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Set value of the association PMIteration.
    * Every time value is set, a "pmIteration" change event is fired.
    * @param var The association value.
    */
   public void setPmIteration(PmIteration var) {
      if (this.pmIteration != var) {
         PmIteration oldVal = this.pmIteration;
         this.pmIteration = var;
         this.commitChange();
         this.fireChange(PM_ITERATION, oldVal, var);
         this.registerChange();
         if (oldVal != null) {
            oldVal.removeReferencedBy(pmIterationLink);
         }
         if (var != null) {
            if (pmIterationLink == null) pmIterationLink = new PmListener(this, PM_ITERATION);
            var.addReferencedBy(pmIterationLink);
         }
        else {
            this.pmIterationLink = null;
        }
      }
   }

   /**
    * Get value of the association PMIteration.
    * @return Value of the association PMIteration.
    */
   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Set value of the association PMPhase.
    * Every time value is set, a "pmPhase" change event is fired.
    * @param var The association value.
    */
   public void setPmPhase(PmPhase var) {
      if (this.pmPhase != var) {
         PmPhase oldVal = this.pmPhase;
         this.pmPhase = var;
         this.commitChange();
         this.fireChange(PM_PHASE, oldVal, var);
         this.registerChange();
         if (oldVal != null) {
            oldVal.removeReferencedBy(pmPhaseLink);
         }
         if (var != null) {
            if (pmPhaseLink == null) pmPhaseLink = new PmListener(this, PM_PHASE);
            var.addReferencedBy(pmPhaseLink);
         }
        else {
            this.pmPhaseLink = null;
        }
      }
   }

   /**
    * Get value of the association PMPhase.
    * @return Value of the association PMPhase.
    */
   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Set value of the association PMDiscipline.
    * Every time value is set, a "pmDiscipline" change event is fired.
    * @param var The association value.
    */
   public void setPmDiscipline(PmDiscipline var) {
      if (this.pmDiscipline != var) {
         PmDiscipline oldVal = this.pmDiscipline;
         this.pmDiscipline = var;
         this.commitChange();
         this.fireChange(PM_DISCIPLINE, oldVal, var);
         this.registerChange();
         if (oldVal != null) {
            oldVal.removeReferencedBy(pmDisciplineLink);
         }
         if (var != null) {
            if (pmDisciplineLink == null) pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
            var.addReferencedBy(pmDisciplineLink);
         }
        else {
            this.pmDisciplineLink = null;
        }
      }
   }

   /**
    * Get value of the association PMDiscipline.
    * @return Value of the association PMDiscipline.
    */
   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Set value of the attribute PMAuthor.
    * Every time value is set, a "pmAuthor" change event is fired.
    * @param var The attribute value.
    */
   public void setPmAuthor(String var) {
      if ((this.pmAuthor != var) && (this.pmAuthor == null || !this.pmAuthor.equals(var))) {
         String oldVal = this.pmAuthor;
         this.pmAuthor = var;
         this.commitChange();
         this.fireChange(PM_AUTHOR, oldVal, var);
         this.registerChange();
      }
   }

   /**
    * Get value of the attribute PMAuthor.
    * @return Value of the attribute PMAuthor.
    */
   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Set value of the attribute PMCreateDateTime.
    * Every time value is set, a "pmCreateDateTime" change event is fired.
    * @param var The attribute value.
    */
   public void setPmCreateDateTime(String var) {
      if ((this.pmCreateDateTime != var) && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(var))) {
         String oldVal = this.pmCreateDateTime;
         this.pmCreateDateTime = var;
         this.commitChange();
         this.fireChange(PM_CREATE_DATE_TIME, oldVal, var);
         this.registerChange();
      }
   }

   /**
    * Get value of the attribute PMCreateDateTime.
    * @return Value of the attribute PMCreateDateTime.
    */
   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Set value of the attribute PMLastModified.
    * Every time value is set, a "pmLastModified" change event is fired.
    * @param var The attribute value.
    */
   public void setPmLastModified(String var) {
      if ((this.pmLastModified != var) && (this.pmLastModified == null || !this.pmLastModified.equals(var))) {
         String oldVal = this.pmLastModified;
         this.pmLastModified = var;
         this.commitChange();
         this.fireChange(PM_LAST_MODIFIED, oldVal, var);
      }
   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   public void setUserIdentifier(String var) {
      if ((this.userIdentifier != var) && (this.userIdentifier == null || !this.userIdentifier.equals(var))) {
         String oldVal = this.userIdentifier;
         this.userIdentifier = var;
         this.commitChange();
         this.fireChange(USER_ID, oldVal, var);
         this.registerChange();
         // The ID manager is refreshed only when the identifier actually changes, after the change
         // has been registered.
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserIdentifier() {
      return userIdentifier;
   }

   /**
    * @param var The userIdLastNumericValue to set.
    */
   public void setUserIdLastNumericValue(int var) {
      // Only a different number fires an event.
      if (this.userIdLastNumericValue != var) {
         int oldVal = this.userIdLastNumericValue;
         this.userIdLastNumericValue = var;
         this.commitChange();
         this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldVal, var);
         this.registerChange();
      }
   }

   /**
    * Get value of the attribute UserIDLastNumericValue.
    * @return Value of the attribute UserIDLastNumericValue.
    */
   public int getUserIdLastNumericValue() {
      return userIdLastNumericValue;
   }

   /**
    * Set value of the attribute XSD_ID.
    * Every time value is set, a "xsdId" change event is fired.
    * @param var The attribute value.
    */
   public void setXsdIdValue(String var) {
      if ((this.xsdIdValue != var) && (this.xsdIdValue == null || !this.xsdIdValue.equals(var))) {
         String oldVal = this.xsdIdValue;
         this.xsdIdValue = var;
         this.commitChange();
         this.fireChange(XSD_ID, oldVal, var);
         this.registerChange();
      }
   }

   /**
    * Get value of the attribute XSD_ID.
    * @return Value of the attribute XSD_ID.
    */
   public String getXsdIdValue() {
      return this.xsdIdValue;
   }

   /**
    * Set value of the association Value; only an XSDSimpleType or a ValueSpecification is accepted.
    * Every time value is set, a "value" change event is fired.
    * @param var The association value.
    */
   public void setValue(ModelNode2 var) {
      if (this.value != var) {
         // Only null, an XSDSimpleType or a ValueSpecification is accepted, the same two types
         // offered at createProperty. Any other node is ignored silently: the field keeps its
         // value and no event fires.
         if ((var == null) || ("XSDSimpleType".equals(var.getModelType2())) || ("ValueSpecification".equals(var.getModelType2()))) {
            ModelNode2 oldVal = this.value;
            this.value = var;
            this.commitChange();
            this.fireChange(VALUE, oldVal, var);
            this.registerChange();
            if (oldVal != null) {
               oldVal.removeReferencedBy(valueLink);
            }
            if (var != null) {
               // The listener is made on the first non-null value and dropped when the value is
               // cleared. The instance passed to addReferencedBy is the one later handed to
               // removeReferencedBy.
               if (valueLink == null) valueLink = new PmListener(this, VALUE);
               var.addReferencedBy(valueLink);
            }
            else {
               this.valueLink = null;
            }
         }
      }
   }

   /**
    * Get value of the association Value.
    * @return Value of the association Value.
    */
   public ModelNode2 getValueElement() {
      return value;
   }

}
