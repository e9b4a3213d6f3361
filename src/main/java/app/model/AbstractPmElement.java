/*
 * Adds project-management and annotation data to a model element: import flags, stereotypes,
 * tagged values, a quality score, comments, documentation, voices, references, transit markers,
 * seven PM classification children, authorship and timestamps, and user and XSD ids. Each value is
 * reachable both through typed getters and setters and through the string-keyed generic accessors
 * inherited from ModelElement. Most scalar setters skip unchanged values, then store, call
 * commitChange, fire an event with old and new values, and call registerChange. Child and list
 * setters also keep back-links by registering a ChangeListener2 on each referenced node and
 * removing it from replaced nodes. buildSaveStateInner writes only values that differ from their
 * defaults, and loadChildren and loadExtras restore them through the same setters, so loading
 * raises the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base for project-managed elements; each subclass passes its own ElementType up to
 * ModelElement. All list properties start null and are created on demand by the getOrCreate
 * methods.
 */
public abstract class AbstractPmElement extends ModelElement {

  /**
   * Property keys shared by getProperty, the generic get and set dispatchers, the XML attribute
   * and child names, and the change events, so renaming one changes the saved format. The plain
   * documentation text is saved under the literal "documentation_plain" instead of a constant.
   */
  public static final String IMPORT          = "import";
  public static final String IMPORT_LOCATION = "importLocation";
  public static final String STEREOTYPES     = "stereotypes";
  public static final String TAGGED_VALUES   = "taggedValues";
  public static final String QUALITY_SCORE   = "qualityScore";
  public static final String QUALITY_REASON  = "qualityReason";
  public static final String COMMENTS        = "comments";
  public static final String DOCUMENTATION   = "documentation";
  public static final String VOICES          = "voices";
  public static final String REFERENCES      = "references";
  public static final String TRANSIT_FROM    = "transitFrom";
  public static final String TRANSIT_TO      = "transitTo";
  public static final String PM_STATUS       = "pmStatus";
  public static final String PM_DIFFICULTY   = "pmDifficulty";
  public static final String PM_PRIORITY     = "pmPriority";
  public static final String PM_VERSION      = "pmVersion";
  public static final String PM_ITERATION    = "pmIteration";
  public static final String PM_PHASE        = "pmPhase";
  public static final String PM_DISCIPLINE   = "pmDiscipline";
  public static final String PM_AUTHOR       = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME =
      "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED = "pmLastModified";
  public static final String USER_ID          = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE =
      "userIDLastNumericValue";
  public static final String XSD_ID           = "xsdId";
  public static final String REFER            = "refer";

  /**
   * Only forwards the element type; every field below gets its default from its own initializer.
   */
  public AbstractPmElement(ElementType elementType) {
    super(elementType);
  }


  /**
   * Defaults to false, and buildSaveStateInner writes it only when true, so a missing attribute on
   * load means false.
   */
  private boolean imported = false;
  private String importLocation = null;
  /**
   * Stays null until getOrCreateStereotypes or a setter assigns a list; once any getter has
   * created it, it is saved even when empty.
   */
  private StereotypeList stereotypes = null;
  /**
   * Listener registered on every stereotype node through addReferencedBy; it is created lazily by
   * getReferenceProperty and reset to null when the list is cleared.
   */
  private ChangeListener2 stereotypesLink;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesLink;
  /**
   * -1 marks an unset score: it is the descriptor default and the value that buildSaveStateInner
   * skips.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsLink;
  /**
   * Supplied by onChange and handed to the COMMENTS descriptor in getProperty; it stays null until
   * onChange has been called for COMMENTS.
   */
  private ElementFactory5 commentsFactory;
  /**
   * Rich form of the documentation; when non-null it takes precedence over documentationPlain in
   * getDocumentationText.
   */
  private String documentation;
  /**
   * Starts as the empty string rather than null, and buildSaveStateInner skips exactly that
   * default.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesLink;
  private ElementFactory5 voicesFactory;
  private ReferenceList references = null;
  private ChangeListener2 referencesLink;
  private ElementFactory5 referencesFactory;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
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
   * Taken from DefaultsProvider when the object is constructed, so a new element carries a default
   * author before any load; loadChildren overwrites it with whatever the file holds, including
   * null.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  /**
   * Creation stamp captured at construction; like the author it is always written on save.
   */
  private String pmCreateDateTime = DefaultsProvider
      .getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 means unset and is not written on save.
   */
  private int userIdLastNumericValue = 0;
  private String xsdId = null;
  /**
   * Single child element of type ListEditorPane, linked through referLink in the same way as the
   * PM children.
   */
  private ListEditorPane refer = null;
  private ChangeListener2 referLink;


  /**
   * Compares before acting, so setting the current value fires nothing; the change is committed
   * before the event fires and registered afterwards.
   */
  public void setImported(boolean imported) {
    if (this.imported != imported) {
      boolean old_imported = this.imported;
      this.imported = imported;
      commitChange();
      fireBoolChange(IMPORT, old_imported, imported);
      registerChange();
    }
  }

  public boolean isImported() {
    return imported;
  }

	/**
	 * Builds a fresh descriptor on every call, with a display label and, where given, a default
	 * value. Asking for STEREOTYPES creates an empty stereotype list as a side effect, because
	 * getOrCreateStereotypes(true) is passed in. The three list descriptors receive the factory
	 * stored by onChange, so that call must come first. Unknown names fall through to
	 * ModelElement.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		if (IMPORT.equals(propertyName)) {
			return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
    } else if (IMPORT_LOCATION.equals(propertyName)) {
      return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
    } else if (STEREOTYPES.equals(propertyName)) {
      return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, 
          getOrCreateStereotypes(true));
    } else if (TAGGED_VALUES.equals(propertyName)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
    } else if (QUALITY_SCORE.equals(propertyName)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    } else if (QUALITY_REASON.equals(propertyName)) {
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    } else if (COMMENTS.equals(propertyName)) {
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, this.commentsFactory);
    } else if (DOCUMENTATION.equals(propertyName)) {
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    } else if (VOICES.equals(propertyName)) {
      return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, this.voicesFactory);
    } else if (REFERENCES.equals(propertyName)) {
			return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, this.referencesFactory);
    } else if (TRANSIT_FROM.equals(propertyName)) {
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    } else if (TRANSIT_TO.equals(propertyName)) {
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    } else if (PM_STATUS.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
    } else if (PM_DIFFICULTY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
    } else if (PM_PRIORITY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
    } else if (PM_VERSION.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
    } else if (PM_ITERATION.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
    } else if (PM_PHASE.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
    } else if (PM_DISCIPLINE.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
    } else if (PM_AUTHOR.equals(propertyName)) {
      // The default shown by the descriptor is read from DefaultsProvider anew on each call, not
      // from the field captured at construction.
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider
          .getInstance().getDefaultAuthor());
    } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider
          .getInstance().getCreateDateTime());
    } else if (PM_LAST_MODIFIED.equals(propertyName)) {
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    } else if (USER_ID.equals(propertyName)) {
      return new StringProperty(this, USER_ID, "User ID", true, null);
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    } else if (XSD_ID.equals(propertyName)) {
      return new StringProperty(this, XSD_ID, "Xsd Id", true, null);
    } else if (REFER.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, REFER, "Refer", true, new String[] {"XSDKey"});
    }
		return super.getProperty(propertyName);
	}

	/**
	 * Returns one cached listener per list property, creating it on first request; stereotypes get
	 * a StereotypeListener, and the three element lists get a CollectionListener. The
	 * tagged-value, PM and refer links are not served here: their setters create their listeners
	 * directly.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propName) {
		if (STEREOTYPES.equals(propName)) {
			if (this.stereotypesLink == null) {
				this.stereotypesLink = new StereotypeListener(this, STEREOTYPES);
			}
			return this.stereotypesLink;
		} else if (COMMENTS.equals(propName)) {
			if (this.commentsLink == null) {
				this.commentsLink = new CollectionListener(this, COMMENTS);
			}
			return this.commentsLink;
		} else if (VOICES.equals(propName)) {
			if (this.voicesLink == null) {
				this.voicesLink = new CollectionListener(this, VOICES);
			}
			return this.voicesLink;
		} else if (REFERENCES.equals(propName)) {
			if (this.referencesLink == null) {
				this.referencesLink = new CollectionListener(this, REFERENCES);
			}
			return this.referencesLink;
		} else {
			return super.getReferenceProperty(propName);
		}
	}

	/**
	 * Extends the parent's XML element with this class's values, skipping each one that still
	 * holds its default so saved files stay small. Children written with flag true (tagged values,
	 * comments, voices, references) are the ones loadChildren reads back with true; those written
	 * with false (stereotypes, PM children, refer) are read by loadExtras.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
		XmlElement el = super.buildSaveStateInner(writeContext);
		if (this.imported) {
			writeBoolean(el, IMPORT, this.imported);
		}
    if (this.importLocation != null) {
      writeString(el, IMPORT_LOCATION, this.importLocation);
    }
    // Because getStereotypes and getProperty(STEREOTYPES) create an empty list, an element whose
    // stereotypes were merely looked at still writes an empty STEREOTYPES child.
    if (this.stereotypes != null) {
      writeChild(el, writeContext, STEREOTYPES, this.stereotypes, false);
    }
		if (this.taggedValues != null) {
			writeChild(el, writeContext, TAGGED_VALUES, this.taggedValues, true);
		}
		if (this.qualityScore != -1) {
			writeInt(el, QUALITY_SCORE, this.qualityScore);
		}
    if (this.qualityReason != null) {
      writeString(el, QUALITY_REASON, this.qualityReason);
    }
		if (this.comments != null) {
			writeChild(el, writeContext, COMMENTS, this.comments, true);
		}
		if (this.documentation != null) {
			writeString(el, DOCUMENTATION, this.documentation);
		}
		// This condition holds for null or any non-empty text, so only the default "" is skipped;
		// "note" is written, "" is not.
		if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
			writeString(el, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null) {
			writeChild(el, writeContext, VOICES, this.voices, true);
		}
		if (this.references != null) {
			writeChild(el, writeContext, REFERENCES, this.references, true);
		}
    if (this.transitFrom != null) {
      writeString(el, TRANSIT_FROM, this.transitFrom);
    }
    if (this.transitTo != null) {
      writeString(el, TRANSIT_TO, this.transitTo);
    }
    if (this.pmStatus != null) {
      writeChild(el, writeContext, PM_STATUS, this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(el, writeContext, PM_DIFFICULTY, this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(el, writeContext, PM_PRIORITY, this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(el, writeContext, PM_VERSION, this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(el, writeContext, PM_ITERATION, this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(el, writeContext, PM_PHASE, this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(el, writeContext, PM_DISCIPLINE, this.pmDiscipline, false);
    }
    // Author and creation stamp are written unconditionally, even if a setter has set them to
    // null.
    writeString(el, PM_AUTHOR, this.pmAuthor);
    writeString(el, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(el, PM_LAST_MODIFIED, this.pmLastModified);
    }
    if (this.userId != null) {
      writeString(el, USER_ID, this.userId);
    }
		// Skipped at 0, matching the readInt default used in loadChildren.
		if (this.userIdLastNumericValue != 0) {
			writeInt(el, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
		}
    if (this.xsdId != null) {
      writeString(el, XSD_ID, this.xsdId);
    }
    if (this.refer != null) {
      writeChild(el, writeContext, REFER, this.refer, false);
    }
		return el;
	}

	/**
	 * Parent children load first, then this class's values. Most reads pass the current field
	 * value as the fallback, so a missing attribute returns the same value and its setter fires
	 * nothing.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, context, options);
		setImported(readBoolean(element, IMPORT, imported));
    setImportLocation(readString(element, IMPORT_LOCATION, this.importLocation));
		// A null result means no tagged-value child was found, and the current list is kept rather
		// than cleared.
		TaggedValueList ts_taggedValues = (TaggedValueList)readChild(element, context, TAGGED_VALUES, this.taggedValues, true, options);
		if (ts_taggedValues != null) {
			setTaggedValues(ts_taggedValues);
		}
		setQualityScore(readInt(element, QUALITY_SCORE, this.qualityScore));
    setQualityReason(readString(element, QUALITY_REASON, this.qualityReason));
		CommentList ts_comments;
		// A null node array clears the comments; otherwise a new list is attached through
		// setComments before its nodes are added with add, so the nodes enter through the list and
		// not through the link loop in setComments.
		ModelNode2[] comments_nodes = readChildren(element, context, COMMENTS, (ModelNode2[])null, true, options);
		if (comments_nodes == null) {
			setComments((CommentList)null);
		} else {
			int comments_node_count = comments_nodes.length;
			ts_comments = new CommentList();
			setComments(ts_comments);
			for (int i = 0; i < comments_node_count; i++) {
				this.comments.add(comments_nodes[i]);
			}
		}
		// Both documentation forms are restored, and the rich form still wins in
		// getDocumentationText whenever it is non-null.
		setDocumentation(readString(element, DOCUMENTATION, this.documentation));
		// This literal key must match the one written in buildSaveStateInner.
		setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
		VoiceList ts_voices;
		// Voices follow the same null-clears, otherwise rebuild pattern as comments.
		ModelNode2[] voices_nodes = readChildren(element, context, VOICES, (ModelNode2[])null, true, options);
		if (voices_nodes == null) {
			setVoices((VoiceList)null);
		} else {
			int voices_node_count = voices_nodes.length;
			ts_voices = new VoiceList();
			setVoices(ts_voices);
			for (int i = 0; i < voices_node_count; i++) {
				this.voices.add(voices_nodes[i]);
			}
		}
		ReferenceList ts_references;
		// References follow the same pattern as comments and voices.
		ModelNode2[] references_nodes = readChildren(element, context, REFERENCES, (ModelNode2[])null, true, options);
		if (references_nodes == null) {
			setReferences((ReferenceList)null);
		} else {
			int references_node_count = references_nodes.length;
			ts_references = new ReferenceList();
			setReferences(ts_references);
			for (int i = 0; i < references_node_count; i++) {
				this.references.add(references_nodes[i]);
			}
		}
    setTransitFrom(readString(element, TRANSIT_FROM, this.transitFrom));
    setTransitTo(readString(element, TRANSIT_TO, this.transitTo));
    // Unlike the other reads, author and creation stamp fall back to null, so a file without these
    // attributes clears the construction-time defaults instead of keeping them.
    setPmAuthor(readString(element, PM_AUTHOR, (String)null));
    setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, 
        (String)null));
    setPmLastModified(readString(element, PM_LAST_MODIFIED, this.pmLastModified));
    setUserId(readString(element, USER_ID, this.userId));
    setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
    setXsdId(readString(element, XSD_ID, this.xsdId));
	}

	/**
	 * Reads the children saved with flag false: stereotypes, the seven PM children and refer. The
	 * parent's extras are loaded first.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, context, options);
		StereotypeList ts_stereotypes;
		// Stereotype nodes are added with addNode into a StereotypeListImpl bound to this element,
		// unlike the element lists, which use add.
		ModelNode2[] stereotypes_nodes = readChildren(element, context, STEREOTYPES, (ModelNode2[])null, false, options);
		if (stereotypes_nodes == null) {
			setStereotypes((StereotypeList)null);
		} else {
			int stereotypes_node_count = stereotypes_nodes.length;
			ts_stereotypes = new StereotypeListImpl(this);
			setStereotypes(ts_stereotypes);
			for (int i = 0; i < stereotypes_node_count; i++) {
				this.stereotypes.addNode(stereotypes_nodes[i]);
			}
		}
		// Each PM child is set only when the read returns non-null, so an absent child keeps the
		// current value.
		PmStatus ts_pmStatus = (PmStatus)readChild(element, context, PM_STATUS, this.pmStatus, false, options);
		if (ts_pmStatus != null) {
			setPmStatus(ts_pmStatus);
		}
		PmDifficulty ts_pmDifficulty = (PmDifficulty)readChild(element, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
		if (ts_pmDifficulty != null) {
			setPmDifficulty(ts_pmDifficulty);
		}
		PmPriority ts_pmPriority = (PmPriority)readChild(element, context, PM_PRIORITY, this.pmPriority, false, options);
		if (ts_pmPriority != null) {
			setPmPriority(ts_pmPriority);
		}
		PmVersion ts_pmVersion = (PmVersion)readChild(element, context, PM_VERSION, this.pmVersion, false, options);
		if (ts_pmVersion != null) {
			setPmVersion(ts_pmVersion);
		}
		PmIteration ts_pmIteration = (PmIteration)readChild(element, context, PM_ITERATION, this.pmIteration, false, options);
		if (ts_pmIteration != null) {
			setPmIteration(ts_pmIteration);
		}
		PmPhase ts_pmPhase = (PmPhase)readChild(element, context, PM_PHASE, this.pmPhase, false, options);
		if (ts_pmPhase != null) {
			setPmPhase(ts_pmPhase);
		}
		PmDiscipline ts_pmDiscipline = (PmDiscipline)readChild(element, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
		if (ts_pmDiscipline != null) {
			setPmDiscipline(ts_pmDiscipline);
		}
		// Refer follows the same keep-when-absent rule as the PM children.
		ListEditorPane ts_refer = (ListEditorPane)readChild(element, context, REFER, this.refer, false, options);
		if (ts_refer != null) {
			setRefer(ts_refer);
		}
	}

	/**
	 * Returns true when the key is handled here; every other key returns whatever the parent
	 * returns.
	 */
	@Override
	public boolean setBooleanProperty(String propertyName, boolean flag) {
		if (IMPORT.equals(propertyName)) {
			setImported(flag);
		} else {
			return super.setBooleanProperty(propertyName, flag);
		}
		return true;
	}


	@Override
	public boolean isBooleanFlag(String propertyName) {
		if (IMPORT.equals(propertyName)) {
			return isImported();
		} else {
			return super.isBooleanFlag(propertyName);
		}
	}


	/**
	 * Numbers are turned into text, so an unset quality score reads as "-1". DOCUMENTATION returns
	 * the plain form, never the rich one.
	 */
	@Override
	public String getPropertyValue(String property) {
		if (IMPORT.equals(property)) {
			return String.valueOf(isImported());
    } else if (IMPORT_LOCATION.equals(property)) {
      return getImportLocation();
    } else if (QUALITY_SCORE.equals(property)) {
			return String.valueOf(getQualityScore());
    } else if (QUALITY_REASON.equals(property)) {
      return getQualityReason();
    } else if (DOCUMENTATION.equals(property)) {
      return getDocumentationPlain();
    } else if (TRANSIT_FROM.equals(property)) {
      return getTransitFrom();
    } else if (TRANSIT_TO.equals(property)) {
      return getTransitTo();
    } else if (PM_AUTHOR.equals(property)) {
			return getPmAuthor();
    } else if (PM_CREATE_DATE_TIME.equals(property)) {
      return getPmCreateDateTime();
    } else if (PM_LAST_MODIFIED.equals(property)) {
      return getPmLastModified();
    } else if (USER_ID.equals(property)) {
			return getUserId();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
			return String.valueOf(getUserIdLastNumericValue());
    } else if (XSD_ID.equals(property)) {
      return getXsdId();
		}
		return super.getPropertyValue(property);
	}



	/**
	 * DOCUMENTATION here sets only the plain text; the rich form is set through
	 * setStringPropertyB. Int-valued keys are not handled here and go to the parent.
	 */
	@Override
	public boolean setStringProperty(String property, String value) {
    if (IMPORT_LOCATION.equals(property)) {
      setImportLocation(value);
    } else if (QUALITY_REASON.equals(property)) {
      setQualityReason(value);
    } else if (DOCUMENTATION.equals(property)) {
      setDocumentationPlain(value);
    } else if (TRANSIT_FROM.equals(property)) {
      setTransitFrom(value);
    } else if (TRANSIT_TO.equals(property)) {
      setTransitTo(value);
    } else if (PM_AUTHOR.equals(property)) {
			setPmAuthor(value);
    } else if (PM_CREATE_DATE_TIME.equals(property)) {
      setPmCreateDateTime(value);
    } else if (PM_LAST_MODIFIED.equals(property)) {
      setPmLastModified(value);
    } else if (USER_ID.equals(property)) {
			setUserId(value);
    } else if (XSD_ID.equals(property)) {
      setXsdId(value);
		} else {
			return super.setStringProperty(property, value);
		}
		return true;
	}


	/**
	 * The incoming reference is cast to ElementList3 and wrapped in a new list of the matching
	 * type; for comments, voices and references a null value clears the list.
	 */
	@Override
	public boolean setCollectionProperty(String property, ElementReference values) {
		if (STEREOTYPES.equals(property)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3)values));
		} else if (COMMENTS.equals(property)) {
			setComments(values == null ? null : new CommentList((ElementList3)values));
		} else if (VOICES.equals(property)) {
			setVoices(values == null ? null : new VoiceList((ElementList3)values));
		} else if (REFERENCES.equals(property)) {
			setReferences(values == null ? null : new ReferenceList((ElementList3)values));
		} else {
			return super.setCollectionProperty(property, values);
		}
		return true;
	}

	/**
	 * The four getters go through getOrCreate with true, so for these keys the result is never
	 * null, at the cost of creating an empty list.
	 */
	@Override
	public ElementReference getCollectionProperty(String property) {
		if (STEREOTYPES.equals(property)) {
			return getStereotypes();
		} else if (COMMENTS.equals(property)) {
			return getComments();
		} else if (VOICES.equals(property)) {
			return getVoices();
		} else if (REFERENCES.equals(property)) {
			return getReferences();
		} else {
			return super.getCollectionProperty(property);
		}
	}

	/**
	 * Each value is cast to the property's type, so a node of the wrong type throws
	 * ClassCastException before any state changes.
	 */
	@Override
	public boolean setElementProperty(String property, ModelNode2 el) {
		if (TAGGED_VALUES.equals(property)) {
			setTaggedValues((TaggedValueList)el);
		} else if (PM_STATUS.equals(property)) {
			setPmStatus((PmStatus)el);
		} else if (PM_DIFFICULTY.equals(property)) {
			setPmDifficulty((PmDifficulty)el);
		} else if (PM_PRIORITY.equals(property)) {
			setPmPriority((PmPriority)el);
		} else if (PM_VERSION.equals(property)) {
			setPmVersion((PmVersion)el);
		} else if (PM_ITERATION.equals(property)) {
			setPmIteration((PmIteration)el);
		} else if (PM_PHASE.equals(property)) {
			setPmPhase((PmPhase)el);
		} else if (PM_DISCIPLINE.equals(property)) {
			setPmDiscipline((PmDiscipline)el);
		} else if (REFER.equals(property)) {
			setRefer((ListEditorPane)el);
		} else {
			return super.setElementProperty(property, el);
		}
		return true;
	}

	@Override
	public ModelNode2 getElementProperty(String property) {
		if (TAGGED_VALUES.equals(property)) {
			return getTaggedValues();
		} else if (PM_STATUS.equals(property)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY.equals(property)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY.equals(property)) {
			return getPmPriority();
		} else if (PM_VERSION.equals(property)) {
			return getPmVersion();
		} else if (PM_ITERATION.equals(property)) {
			return getPmIteration();
		} else if (PM_PHASE.equals(property)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE.equals(property)) {
			return getPmDiscipline();
		} else if (REFER.equals(property)) {
			return getRefer();
		} else {
			return super.getElementProperty(property);
		}
	}

	/**
	 * For tagged values, adding replaces the whole list exactly as setElementProperty does.
	 */
	@Override
	public boolean addElementProperty(String property, ModelNode2 el) {
		if (TAGGED_VALUES.equals(property)) {
			setTaggedValues((TaggedValueList)el);
		} else {
			return super.addElementProperty(property, el);
		}
		return true;
	}

	/**
	 * Tagged values are the only element reference resolved at this level.
	 */
	@Override
	public ModelNode2 getElementRef(String name) {
		if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		} else {
			return super.getElementRef(name);
		}
	}

	/**
	 * Reports true when any reference, voice or comment, or the tagged-value list, is owned by a
	 * diagram; otherwise the parent decides. It reads the fields directly rather than through
	 * getters, so it never creates empty lists. Each list element is cast to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (this.references != null) {
			Iterator it = this.references.iterator();
			while (it.hasNext()) {
				if ((((ModelElement35)it.next()).isOwnedByDiagram())) return true;
			}
		}
		if (this.voices != null) {
			Iterator it = this.voices.iterator();
			while (it.hasNext()) {
				if ((((ModelElement35)it.next()).isOwnedByDiagram())) return true;
			}
		}
		if (this.comments != null) {
			Iterator it = this.comments.iterator();
			while (it.hasNext()) {
				if ((((ModelElement35)it.next()).isOwnedByDiagram())) return true;
			}
		}
		if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) return true;
		return super.isLocalOnly();
	}


	/**
	 * Returns true for the two int keys handled here; anything else is delegated.
	 */
	@Override
	public boolean setIntProperty(String property, int value) {
		if (QUALITY_SCORE.equals(property)) {
			setQualityScore(value);
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
			setUserIdLastNumericValue(value);
		} else {
			return super.setIntProperty(property, value);
		}
		return true;
	}


	/**
	 * Mirrors setIntProperty; an unset quality score comes back as -1.
	 */
	@Override
	public int getIntProperty(String property) {
		if (QUALITY_SCORE.equals(property)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
			return getUserIdLastNumericValue();
		} else {
			return super.getIntProperty(property);
		}
	}

	/**
	 * Replaces the whole list, the same way setCollectionProperty does, but only for the three
	 * element lists; stereotypes are left to the parent here.
	 */
	@Override
	public boolean addCollectionProperty(String property, ElementReference values) {
		if (COMMENTS.equals(property)) {
			setComments(values == null ? null : new CommentList((ElementList3)values));
		} else if (VOICES.equals(property)) {
			setVoices(values == null ? null : new VoiceList((ElementList3)values));
		} else if (REFERENCES.equals(property)) {
			setReferences(values == null ? null : new ReferenceList((ElementList3)values));
		} else {
			return super.addCollectionProperty(property, values);
		}
		return true;
	}

	/**
	 * Returns the same lazily created lists as getCollectionProperty, minus stereotypes.
	 */
	@Override
	public ElementReference getListProperty(String property) {
		if (COMMENTS.equals(property)) {
			return getComments();
		} else if (VOICES.equals(property)) {
			return getVoices();
		} else if (REFERENCES.equals(property)) {
			return getReferences();
		} else {
			return super.getListProperty(property);
		}
	}

	/**
	 * Stores the factory later passed to the matching ElementCommand descriptor in getProperty;
	 * other keys go to the parent.
	 */
	@Override
	public void onChange(String property, ElementFactory5 factory) {
		if (COMMENTS.equals(property)) {
			this.commentsFactory = factory;
		} else if (VOICES.equals(property)) {
			this.voicesFactory = factory;
		} else if (REFERENCES.equals(property)) {
			this.referencesFactory = factory;
		} else {
			super.onChange(property, factory);
		}
	}

	/**
	 * The B variant is the path that sets the rich documentation form.
	 */
	@Override
	public boolean setStringPropertyB(String property, String value) {
		if (DOCUMENTATION.equals(property)) {
			setDocumentation(value);
		} else {
			return super.setStringPropertyB(property, value);
		}
		return true;
	}

	/**
	 * For DOCUMENTATION the flag chooses whether plain text is converted to HTML when no rich form
	 * exists.
	 */
	@Override
	public String getStringPropertyFlag(String property, boolean resolveIfTrue) {
		if (DOCUMENTATION.equals(property))
			return getDocumentationText(resolveIfTrue);
		return super.getStringPropertyFlag(property, resolveIfTrue);
	}

	/**
	 * The first test skips when both are the same reference, including both null; the second
	 * catches old null with new non-null, or compares by equals. Example: old "a", new a separate
	 * "a" object: equals is true and nothing fires.
	 */
	public void setImportLocation(String importLocation) {
		if (this.importLocation != importLocation && (this.importLocation == null || !(this.importLocation.equals(importLocation)))) {
			String old_importLocation = this.importLocation;
			this.importLocation = importLocation;
	    commitChange();
			fireChange(IMPORT_LOCATION, old_importLocation, importLocation);
			registerChange();
    }
  }

	public String getImportLocation() {
		return this.importLocation;
	}
	/**
	 * Public form that always commits and fires an event.
	 */
	public void setStereotypes(StereotypeList stereotypes) {
 		setStereotypes(stereotypes, true);
	}

	/**
	 * Never returns null: a first call creates an empty list without firing an event.
	 */
	public StereotypeList getStereotypes() {
    return getOrCreateStereotypes(true);
	}

  /**
   * Swaps the stereotype list and moves the back-links. Nodes of the old list lose the link and
   * the old list is detached; nodes of the new list gain the link, which is fetched only when at
   * least one node exists, and the new list is attached. With transact false, used for lazy
   * creation, no commit or event happens.
   */
  public void setStereotypes(StereotypeList stereotypes, boolean transact) {
    StereotypeList old_stereotypes = this.stereotypes;
		this.stereotypes = stereotypes;
		if (old_stereotypes != null) {
			if (this.stereotypesLink != null) {
				ModelNode2[] old_nodes = old_stereotypes.getNodes();
				int old_node_count = old_nodes == null ? 0 : old_nodes.length;
				for (int i = 0; i < old_node_count; i++) {
					old_nodes[i].removeReferencedBy(this.stereotypesLink);
				}
			}
      old_stereotypes.detach();
		}
    if (stereotypes != null) {
      ModelNode2[] new_nodes = stereotypes.getNodes();
      int new_node_count = new_nodes == null ? 0 : new_nodes.length;
      // An empty new list leaves the link null and the loop below does nothing.
      if (new_node_count > 0 && this.stereotypesLink == null) {
        this.stereotypesLink = getReferenceProperty(STEREOTYPES);
      }
			for (int i = 0; i < new_node_count; i++) {
				new_nodes[i].addReferencedBy(this.stereotypesLink);
			}
      // Stereotypes attach with false, while the three element lists attach with true.
      stereotypes.attach(this, STEREOTYPES, false);
    } else {
			// Clearing the list also drops the cached link, so the next non-empty list gets a
			// listener from getReferenceProperty again.
			this.stereotypesLink = null;
		}
    if (transact) {
      commitChange();
      fireChange(STEREOTYPES, old_stereotypes, stereotypes);
      registerChange();
    }
  }

  /**
   * With init false this can return null; with true it creates a list silently.
   */
  protected StereotypeList getOrCreateStereotypes(boolean init) {
    if (init && this.stereotypes == null) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return this.stereotypes;
  }

  /**
   * Identity check only: a different but equal list still counts as a change. The event fires
   * before the links move, so listeners see the new value while the old list still holds the link.
   */
  public void setTaggedValues(TaggedValueList element) {
		if (this.taggedValues != element) {
      TaggedValueList oldValue = this.taggedValues;
      this.taggedValues = element;
      commitChange();
      fireChange(TAGGED_VALUES, oldValue, element);
      registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.taggedValuesLink);
			}
      if (element != null) {
        if (this.taggedValuesLink == null) {
					this.taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES);
				}
				element.addReferencedBy(this.taggedValuesLink);
				// If the new list already has a tracker, the list is re-registered with it and the
				// tracker set back on it.
				ChangeTracker tracker = element.getChangeTracker();
				if (tracker != null) {
					tracker.track(element, false);
					element.setChangeTracker(tracker);
				}
      } else {
				this.taggedValuesLink = null;
			}
    }
  }


	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}
	/**
	 * Any int is accepted; -1 is the value treated as unset when saving.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int old_qualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
	    commitChange();
			fireIntChange(QUALITY_SCORE, old_qualityScore, qualityScore);
			registerChange();
    }
  }

	public int getQualityScore() {
		return this.qualityScore;
	}

  /**
   * Same null-safe comparison as setImportLocation.
   */
  public void setQualityReason(String qualityReason) {
    if (this.qualityReason != qualityReason && (this.qualityReason == null || !(this.qualityReason.equals(qualityReason)))) {
      String old_qualityReason = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange(QUALITY_REASON, old_qualityReason, qualityReason);
      registerChange();
    }
  }

	public String getQualityReason() {
		return this.qualityReason;
	}
	/**
	 * Public form that always commits and fires an event.
	 */
	public void setComments(CommentList comments) {
 		setComments(comments, true);
	}

	/**
	 * Never returns null; a first call creates an empty list without firing.
	 */
	public CommentList getComments() {
    return getOrCreateComments(true);
	}

  /**
   * Same link handling as setStereotypes, but over getElements, using release on the old list, and
   * with an extra step for each new node that already has a change tracker.
   */
  public void setComments(CommentList comments, boolean transact) {
    CommentList old_comments = this.comments;
		this.comments = comments;
		if (old_comments != null) {
			if (this.commentsLink != null) {
				ModelNode2[] old_nodes = old_comments.getElements();
				int old_node_count = old_nodes == null ? 0 : old_nodes.length;
				for (int i = 0; i < old_node_count; i++) {
					old_nodes[i].removeReferencedBy(this.commentsLink);
				}
			}
      old_comments.release();
		}
    if (comments != null) {
      ModelNode2[] new_nodes = comments.getElements();
      int new_node_count = new_nodes == null ? 0 : new_nodes.length;
      if (new_node_count > 0 && this.commentsLink == null) {
        this.commentsLink = getReferenceProperty(COMMENTS);
      }
			for (int i = 0; i < new_node_count; i++) {
				new_nodes[i].addReferencedBy(this.commentsLink);
				ChangeTracker track = new_nodes[i].getChangeTracker();
				if (track != null) {
          // the node's subscriptions are restored after re-registering with its tracker
          Subscription[] oldListeners = null;
          try {
            // The view array is read before tracking so the finally block can put it back even if
            // track or setChangeTracker throws; clearing first leaves the node holding exactly
            // that array afterwards.
            oldListeners = new_nodes[i].getModelViewArray();
            track.track(new_nodes[i], false);
            new_nodes[i].setChangeTracker(track);
          } finally {
            if (oldListeners != null) {
              new_nodes[i].clearViewsNoCheck();
              for (int j = 0; j < oldListeners.length; j++) {
                new_nodes[i].addModelView(oldListeners[j]);
              }
            }
          }
				}
			}
      // Element lists attach with true, unlike stereotypes.
      comments.attach(this, COMMENTS, true);
    } else {
			this.commentsLink = null;
		}
    if (transact) {
      commitChange();
      fireChange(COMMENTS, old_comments, comments);
      registerChange();
    }
  }

  /**
   * With init false this may return null.
   */
  protected CommentList getOrCreateComments(boolean init) {
    if (init && this.comments == null) {
      setComments(new CommentList(), false);
    }
    return this.comments;
  }

	/**
	 * Every change also fires htmlDocumentation from false to true, so listeners on that key are
	 * told on each edit, whatever the previous state.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation && (this.documentation == null || !(this.documentation.equals(documentation)))) {
			String old_documentation = this.documentation;
			this.documentation = documentation;
	    commitChange();
			fireChange(DOCUMENTATION, old_documentation, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationText() {
    return getDocumentationText(true);
  }

	/**
	 * Precedence is rich text, then plain text converted to HTML when the flag is true, then raw
	 * plain text. Example: with documentation set to "x", the result is "x" for either flag.
	 */
	public String getDocumentationText(boolean asHtmlIfTrue) {
		if (documentation != null) {
      return documentation;
    } else if (asHtmlIfTrue) {
      return TextUtils.toHtml(this.documentationPlain);
    } else {
      return documentationPlain;
    }
	}

  /**
   * Fires under the same DOCUMENTATION key as the rich setter, so listeners cannot tell the two
   * forms apart by name.
   */
  public void setDocumentationPlain(String doc_plain) {
    if (this.documentationPlain != doc_plain && (this.documentationPlain == null || !(this.documentationPlain.equals(doc_plain)))) {
      String old_documentation = this.documentationPlain;
      this.documentationPlain = doc_plain;
      commitChange();
      fireChange(DOCUMENTATION, old_documentation, doc_plain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	/**
	 * Public form that always commits and fires an event.
	 */
	public void setVoices(VoiceList voices) {
 		setVoices(voices, true);
	}

	public VoiceList getVoices() {
    return getOrCreateVoices(true);
	}

  /**
   * Identical to setComments apart from the list type and the VOICES key and link.
   */
  public void setVoices(VoiceList voices, boolean transact) {
    VoiceList old_voices = this.voices;
		this.voices = voices;
		if (old_voices != null) {
			if (this.voicesLink != null) {
				ModelNode2[] old_nodes = old_voices.getElements();
				int old_node_count = old_nodes == null ? 0 : old_nodes.length;
				for (int i = 0; i < old_node_count; i++) {
					old_nodes[i].removeReferencedBy(this.voicesLink);
				}
			}
      old_voices.release();
		}
    if (voices != null) {
      ModelNode2[] new_nodes = voices.getElements();
      int new_node_count = new_nodes == null ? 0 : new_nodes.length;
      if (new_node_count > 0 && this.voicesLink == null) {
        this.voicesLink = getReferenceProperty(VOICES);
      }
			for (int i = 0; i < new_node_count; i++) {
				new_nodes[i].addReferencedBy(this.voicesLink);
				ChangeTracker track = new_nodes[i].getChangeTracker();
				if (track != null) {
          // the node's subscriptions are restored after re-registering with its tracker
          Subscription[] oldListeners = null;
          try {
            oldListeners = new_nodes[i].getModelViewArray();
            track.track(new_nodes[i], false);
            new_nodes[i].setChangeTracker(track);
          } finally {
            if (oldListeners != null) {
              new_nodes[i].clearViewsNoCheck();
              for (int j = 0; j < oldListeners.length; j++) {
                new_nodes[i].addModelView(oldListeners[j]);
              }
            }
          }
				}
			}
      voices.attach(this, VOICES, true);
    } else {
			this.voicesLink = null;
		}
    if (transact) {
      commitChange();
      fireChange(VOICES, old_voices, voices);
      registerChange();
    }
  }

  /**
   * With init false this may return null.
   */
  protected VoiceList getOrCreateVoices(boolean init) {
    if (init && this.voices == null) {
      setVoices(new VoiceList(), false);
    }
    return this.voices;
  }

	/**
	 * Public form that always commits and fires an event.
	 */
	public void setReferences(ReferenceList references) {
 		setReferences(references, true);
	}

	public ReferenceList getReferences() {
    return getOrCreateReferences(true);
	}

  /**
   * Identical to setComments apart from the list type and the REFERENCES key and link.
   */
  public void setReferences(ReferenceList references, boolean transact) {
    ReferenceList old_references = this.references;
		this.references = references;
		if (old_references != null) {
			if (this.referencesLink != null) {
				ModelNode2[] old_nodes = old_references.getElements();
				int old_node_count = old_nodes == null ? 0 : old_nodes.length;
				for (int i = 0; i < old_node_count; i++) {
					old_nodes[i].removeReferencedBy(this.referencesLink);
				}
			}
      old_references.release();
		}
    if (references != null) {
      ModelNode2[] new_nodes = references.getElements();
      int new_node_count = new_nodes == null ? 0 : new_nodes.length;
      if (new_node_count > 0 && this.referencesLink == null) {
        this.referencesLink = getReferenceProperty(REFERENCES);
      }
			for (int i = 0; i < new_node_count; i++) {
				new_nodes[i].addReferencedBy(this.referencesLink);
				ChangeTracker track = new_nodes[i].getChangeTracker();
				if (track != null) {
          // the node's subscriptions are restored after re-registering with its tracker
          Subscription[] oldListeners = null;
          try {
            oldListeners = new_nodes[i].getModelViewArray();
            track.track(new_nodes[i], false);
            new_nodes[i].setChangeTracker(track);
          } finally {
            if (oldListeners != null) {
              new_nodes[i].clearViewsNoCheck();
              for (int j = 0; j < oldListeners.length; j++) {
                new_nodes[i].addModelView(oldListeners[j]);
              }
            }
          }
				}
			}
      references.attach(this, REFERENCES, true);
    } else {
			this.referencesLink = null;
		}
    if (transact) {
      commitChange();
      fireChange(REFERENCES, old_references, references);
      registerChange();
    }
  }

  /**
   * With init false this may return null.
   */
  protected ReferenceList getOrCreateReferences(boolean init) {
    if (init && this.references == null) {
      setReferences(new ReferenceList(), false);
    }
    return this.references;
  }

	/**
	 * Same null-safe comparison as the other string setters.
	 */
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !(this.transitFrom.equals(transitFrom)))) {
			String old_transitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
	    commitChange();
			fireChange(TRANSIT_FROM, old_transitFrom, transitFrom);
			registerChange();
    }
  }

	public String getTransitFrom() {
		return this.transitFrom;
	}

	/**
	 * Same null-safe comparison as the other string setters.
	 */
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo && (this.transitTo == null || !(this.transitTo.equals(transitTo)))) {
			String old_transitTo = this.transitTo;
			this.transitTo = transitTo;
	    commitChange();
			fireChange(TRANSIT_TO, old_transitTo, transitTo);
			registerChange();
    }
  }

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Identity comparison only. The event fires before the link moves from the old child to the
	 * new one; the PmListener is created on the first non-null value and dropped when the value is
	 * set to null.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus old_pmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
	    commitChange();
			fireChange(PM_STATUS, old_pmStatus, pmStatus);
			registerChange();
			if (old_pmStatus != null) {
				old_pmStatus.removeReferencedBy(this.pmStatusLink);
			}
      if (pmStatus != null) {
        if (this.pmStatusLink == null) {
					this.pmStatusLink = new PmListener(this, PM_STATUS);
				}
				pmStatus.addReferencedBy(this.pmStatusLink);
      } else {
				this.pmStatusLink = null;
			}
    }
  }


	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, keyed by PM_DIFFICULTY.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty old_pmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
	    commitChange();
			fireChange(PM_DIFFICULTY, old_pmDifficulty, pmDifficulty);
			registerChange();
			if (old_pmDifficulty != null) {
				old_pmDifficulty.removeReferencedBy(this.pmDifficultyLink);
			}
      if (pmDifficulty != null) {
        if (this.pmDifficultyLink == null) {
					this.pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
				}
				pmDifficulty.addReferencedBy(this.pmDifficultyLink);
      } else {
				this.pmDifficultyLink = null;
			}
    }
  }


	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, keyed by PM_PRIORITY.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority old_pmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
	    commitChange();
			fireChange(PM_PRIORITY, old_pmPriority, pmPriority);
			registerChange();
			if (old_pmPriority != null) {
				old_pmPriority.removeReferencedBy(this.pmPriorityLink);
			}
      if (pmPriority != null) {
        if (this.pmPriorityLink == null) {
					this.pmPriorityLink = new PmListener(this, PM_PRIORITY);
				}
				pmPriority.addReferencedBy(this.pmPriorityLink);
      } else {
				this.pmPriorityLink = null;
			}
    }
  }


	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, keyed by PM_VERSION.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion old_pmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
	    commitChange();
			fireChange(PM_VERSION, old_pmVersion, pmVersion);
			registerChange();
			if (old_pmVersion != null) {
				old_pmVersion.removeReferencedBy(this.pmVersionLink);
			}
      if (pmVersion != null) {
        if (this.pmVersionLink == null) {
					this.pmVersionLink = new PmListener(this, PM_VERSION);
				}
				pmVersion.addReferencedBy(this.pmVersionLink);
      } else {
				this.pmVersionLink = null;
			}
    }
  }


	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, keyed by PM_ITERATION.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration old_pmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
	    commitChange();
			fireChange(PM_ITERATION, old_pmIteration, pmIteration);
			registerChange();
			if (old_pmIteration != null) {
				old_pmIteration.removeReferencedBy(this.pmIterationLink);
			}
      if (pmIteration != null) {
        if (this.pmIterationLink == null) {
					this.pmIterationLink = new PmListener(this, PM_ITERATION);
				}
				pmIteration.addReferencedBy(this.pmIterationLink);
      } else {
				this.pmIterationLink = null;
			}
    }
  }


	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, keyed by PM_PHASE.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase old_pmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
	    commitChange();
			fireChange(PM_PHASE, old_pmPhase, pmPhase);
			registerChange();
			if (old_pmPhase != null) {
				old_pmPhase.removeReferencedBy(this.pmPhaseLink);
			}
      if (pmPhase != null) {
        if (this.pmPhaseLink == null) {
					this.pmPhaseLink = new PmListener(this, PM_PHASE);
				}
				pmPhase.addReferencedBy(this.pmPhaseLink);
      } else {
				this.pmPhaseLink = null;
			}
    }
  }


	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, keyed by PM_DISCIPLINE.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline old_pmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
	    commitChange();
			fireChange(PM_DISCIPLINE, old_pmDiscipline, pmDiscipline);
			registerChange();
			if (old_pmDiscipline != null) {
				old_pmDiscipline.removeReferencedBy(this.pmDisciplineLink);
			}
      if (pmDiscipline != null) {
        if (this.pmDisciplineLink == null) {
					this.pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
				}
				pmDiscipline.addReferencedBy(this.pmDisciplineLink);
      } else {
				this.pmDisciplineLink = null;
			}
    }
  }


	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Null is accepted and, once set, is written to the file as is.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !(this.pmAuthor.equals(pmAuthor)))) {
			String old_pmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
	    commitChange();
			fireChange(PM_AUTHOR, old_pmAuthor, pmAuthor);
			registerChange();
    }
  }

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Same null-safe comparison; the value is free text and is not parsed here.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !(this.pmCreateDateTime.equals(pmCreateDateTime)))) {
			String old_pmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
	    commitChange();
			fireChange(PM_CREATE_DATE_TIME, old_pmCreateDateTime, pmCreateDateTime);
			registerChange();
    }
  }

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Same null-safe comparison as the other string setters; the new value is stored, the change
	 * committed and the event fired.
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !(this.pmLastModified.equals(pmLastModified)))) {
			String old_pmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
	    commitChange();
			fireChange(PM_LAST_MODIFIED, old_pmLastModified, pmLastModified);
		}
  }

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the event, ElementIdManager is asked to refresh this element so that its record
	 * reflects the new id.
	 */
	public void setUserId(String userId) {
		if (this.userId != userId && (this.userId == null || !(this.userId.equals(userId)))) {
			String old_uId = this.userId;
			this.userId = userId;
	    commitChange();
			fireChange(USER_ID, old_uId, userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
    }
  }

	public String getUserId() {
		return this.userId;
	}

	/**
	 * Any int is accepted; 0 is treated as unset when saving.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		if (this.userIdLastNumericValue != userIdLastNumericValue) {
			int old_userIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
	    commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old_userIdLastNumericValue, userIdLastNumericValue);
			registerChange();
    }
  }

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}

	/**
	 * Same null-safe comparison as the other string setters.
	 */
	public void setXsdId(String xsdId) {
		if (this.xsdId != xsdId && (this.xsdId == null || !(this.xsdId.equals(xsdId)))) {
			String old_uId = this.xsdId;
			this.xsdId = xsdId;
	    commitChange();
			fireChange(XSD_ID, old_uId, xsdId);
			registerChange();
    }
  }

	public String getXsdId() {
		return this.xsdId;
	}

	/**
	 * Follows the PM child pattern: identity check, event first, then the PmListener under the
	 * REFER key moves from the old pane to the new one.
	 */
	public void setRefer(ListEditorPane refer) {
		if (this.refer != refer) {
			ListEditorPane old_refer = this.refer;
			this.refer = refer;
	    commitChange();
			fireChange(REFER, old_refer, refer);
			registerChange();
			if (old_refer != null) {
				old_refer.removeReferencedBy(this.referLink);
			}
      if (refer != null) {
        if (this.referLink == null) {
					this.referLink = new PmListener(this, REFER);
				}
				refer.addReferencedBy(this.referLink);
      } else {
				this.referLink = null;
			}
    }
  }


	public ListEditorPane getRefer() {
		return this.refer;
	}

}
