package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Escalation model element with quality, documentation, collection and
 * project-management properties.
 */
public class Escalation extends ModelElement35 {
  /**
   * Each key string is both the property name used by the generic accessors and the attribute or
   * child name written to and read from XML. Renaming one changes the saved format, and files
   * written under the old name will no longer load that value.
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
  public static final String escalationCodeKey = "escalationCode";

  /**
   * -1 means "no score". buildSaveStateInner skips the attribute at -1, and the descriptor
   * advertises -1 as its default, so all three must change together.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsAdapter;
  private ElementFactory5 commentsProvider;
  private String documentation;
  /**
   * Starts as the empty string rather than null. The saved form omits the plain documentation only
   * when it equals "", so a fresh element writes nothing for it.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesProvider;
  private ReferenceList references = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesProvider;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusAdapter;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyAdapter;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityAdapter;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionAdapter;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationAdapter;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseAdapter;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineAdapter;
  /**
   * Taken from DefaultsProvider when each instance is constructed, so later changes to the
   * defaults do not affect existing elements. Loading overwrites this value, and sets it to null
   * when the attribute is absent.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 means "unset". Saving skips the attribute at 0, and the descriptor default is 0.
   */
  private int userIDLastNumericValue = 0;
  private String escalationCode = null;

  /**
   * Creates a new Escalation.
   * 
   * @param type
   *            the element type
   */
  public Escalation(ElementType type) {
    super(type);
    // The name starts as "Escalation" for every new instance. It is set after the superclass
    // constructor has run.
    setName("Escalation");
  }

  /**
   * Sets the value of the Quality Score property.
   * 
   * @param score
   *            The new value of this property
   * @see #getQualityScore
   */
  public void setQualityScore(int score) {
    // Skips the event and change registration when the value is unchanged. Callers may set the
    // same score repeatedly without producing deltas.
    if (qualityScore != score) {
      int oldScore = qualityScore;
      qualityScore = score;
      commitChange();
      fireIntChange(qualityScoreKey, oldScore, score);
      registerChange();
    }
  }

  /**
   * Answers the value of the Quality Score property.
   * 
   * @return int
   * @see #setQualityScore
   */
  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * Returns the PropertyDescriptor for the specified property.
   * 
   * @param name
   *            the name of the property
   * @return the PropertyDescriptor
   */
  @Override
  public PropertyDescriptor getProperty(String name) {
    // A new descriptor is built on every call. Collection descriptors capture the provider current
    // at that moment, so a provider replaced later through onChange is seen only by descriptors
    // built after it.
    PropertyDescriptor descriptor = null;
    if (qualityScoreKey.equals(name)) {
      descriptor = new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    } else {
      if (qualityReasonKey.equals(name)) {
        descriptor = new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
      } else {
        if (commentsKey.equals(name)) {
          descriptor = new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment", }, commentsProvider);
        } else {
          if (documentationKey.equals(name)) {
            descriptor = new DocumentationProperty(this, documentationKey, "Documentation", true, null);
          } else {
            if (voicesKey.equals(name)) {
              descriptor = new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice", }, voicesProvider);
            } else {
              if (referencesKey.equals(name)) {
                descriptor = new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference", }, referencesProvider);
              } else {
                if (transitFromKey.equals(name)) {
                  descriptor = new StringProperty(this, transitFromKey, "Transit From", true, null);
                } else {
                  if (transitToKey.equals(name)) {
                    descriptor = new StringProperty(this, transitToKey, "Transit To", true, null);
                  } else {
                    if (pmStatusKey.equals(name)) {
                      descriptor = new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus", });
                    } else {
                      if (pmDifficultyKey.equals(name)) {
                        descriptor = new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty", });
                      } else {
                        if (pmPriorityKey.equals(name)) {
                          descriptor = new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority", });
                        } else {
                          if (pmVersionKey.equals(name)) {
                            descriptor = new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion", });
                          } else {
                            if (pmIterationKey.equals(name)) {
                              descriptor = new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration", });
                            } else {
                              if (pmPhaseKey.equals(name)) {
                                descriptor = new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase", });
                              } else {
                                if (pmDisciplineKey.equals(name)) {
                                  descriptor = new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline", });
                                } else {
                                  if (pmAuthorKey.equals(name)) {
                                    // The default shown here is read from DefaultsProvider now. It
                                    // can differ from the value the field got at construction if
                                    // the defaults changed in between.
                                    descriptor = new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
                                  } else {
                                    if (pmCreateDateTimeKey.equals(name)) {
                                      descriptor = new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
                                    } else {
                                      if (pmLastModifiedKey.equals(name)) {
                                        descriptor = new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
                                      } else {
                                        if (userIDKey.equals(name)) {
                                          descriptor = new StringProperty(this, userIDKey, "User ID", true, null);
                                        } else {
                                          if (userIDLastNumericValueKey.equals(name)) {
                                            descriptor = new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
                                          } else {
                                            if (escalationCodeKey.equals(name)) {
                                              descriptor = new StringProperty(this, escalationCodeKey, "Escalation Code", true, null);
                                            } else {
                                              descriptor = super.getProperty(name);
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return descriptor;
  }

  /**
   * Returns the reference property for the specified name.
   * 
   * @param name
   *            the name of the property
   * @return the ChangeListener2 for the property
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    // Only the three collection keys get a CollectionListener here; the Pm* properties keep their
    // own PmListener adapters and fall through to the superclass. An adapter is created once and
    // then reused, and the collection setters reuse this same instance.
    ChangeListener2 adapter = null;
    if (commentsKey.equals(name)) {
      if (commentsAdapter == null) {
        commentsAdapter = new CollectionListener(this, commentsKey);
      }
      adapter = commentsAdapter;
    } else {
      if (voicesKey.equals(name)) {
        if (voicesAdapter == null) {
          voicesAdapter = new CollectionListener(this, voicesKey);
        }
        adapter = voicesAdapter;
      } else {
        if (referencesKey.equals(name)) {
          if (referencesAdapter == null) {
            referencesAdapter = new CollectionListener(this, referencesKey);
          }
          adapter = referencesAdapter;
        } else {
          adapter = super.getReferenceProperty(name);
        }
      }
    }
    return adapter;
  }

  /**
   * Builds the save state for an element
   * 
   * @throws IOException
   * @param writeContext
   *            the write context
   * @return the element holding the saved state
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
    // Every value left at its sentinel (null, -1, 0, "") is omitted, so loading falls back to
    // whatever the reader's default is. The exception is pmAuthor and pmCreateDateTime, which are
    // written unconditionally.
    XmlElement element = super.buildSaveStateInner(writeContext);
    if (qualityScore != -1) {
      writeInt(element, qualityScoreKey, qualityScore);
    }
    if (qualityReason != null) {
      writeString(element, qualityReasonKey, qualityReason);
    }
    // A collection that was only created lazily by getComments is non-null and empty, and is
    // written as an empty collection. Only a null collection is left out.
    if (comments != null) {
      writeChild(element, writeContext, commentsKey, comments, true);
    }
    if (documentation != null) {
      writeString(element, documentationKey, documentation);
    }
    // The plain form is skipped only when it equals ""; a null plain form still reaches
    // writeStringAttribute. It is stored under "documentation_plain", which is separate from
    // documentationKey.
    if (documentationPlain == null || !documentationPlain.equals("")) {
      writeString(element, "documentation_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(element, writeContext, voicesKey, voices, true);
    }
    if (references != null) {
      writeChild(element, writeContext, referencesKey, references, true);
    }
    if (transitFrom != null) {
      writeString(element, transitFromKey, transitFrom);
    }
    if (transitTo != null) {
      writeString(element, transitToKey, transitTo);
    }
    // Pm values are written as child elements rather than attributes and are read back in
    // loadExtras, not loadChildren.
    if (pmStatus != null) {
      writeChild(element, writeContext, pmStatusKey, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(element, writeContext, pmDifficultyKey, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(element, writeContext, pmPriorityKey, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(element, writeContext, pmVersionKey, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(element, writeContext, pmIterationKey, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(element, writeContext, pmPhaseKey, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(element, writeContext, pmDisciplineKey, pmDiscipline, false);
    }
    // Always written, including a null value, because loadChildren reads these two with a null
    // default rather than the current value.
    writeString(element, pmAuthorKey, pmAuthor);
    writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(element, pmLastModifiedKey, pmLastModified);
    }
    if (userID != null) {
      writeString(element, userIDKey, userID);
    }
    if (userIDLastNumericValue != 0) {
      writeInt(element, userIDLastNumericValueKey, userIDLastNumericValue);
    }
    if (escalationCode != null) {
      writeString(element, escalationCodeKey, escalationCode);
    }
    return element;
  }

  /**
   * Loads the children of this persistent element.
   * 
   * @param element
   *            the element in which the children are nested
   * @param readContext
   *            the read context
   * @param options
   *            a <code>ReadOptions</code>.
   * @throws IOException
   *             if reading fails.
   * @throws ParseException
   *             if the serialized data cannot be parsed.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext readContext, ReadOptions options) throws IOException, ParseException {
    // Scalar attributes pass their current value as the read default, so a missing attribute
    // leaves that value unchanged. pmAuthor and pmCreateDateTime are the exception and are reset
    // to null.
    super.loadChildren(element, readContext, options);
    // Load Quality Score attribute
    setQualityScore(readInt(element, qualityScoreKey, qualityScore));
    // Load Quality Reason attribute
    setQualityReason(readString(element, qualityReasonKey, qualityReason));
    // Load Comments collection
    ModelNode2[] newCommentslocalNodes = readChildren(element, readContext, commentsKey, (ModelNode2[]) null, true, options);
    // A null result means the collection was absent, and the property becomes null rather than an
    // empty list.
    if (newCommentslocalNodes == null) {
      setComments((CommentList) null);
    } else {
      int count = newCommentslocalNodes.length;
      // The empty list is installed first, so its change event carries an empty list; the loaded
      // nodes are then appended with add. They arrive through the list rather than through the
      // per-node hookup in setComments.
      setComments(new CommentList());
      for (int f = 0; f < count; f++) {
        comments.add(newCommentslocalNodes[f]);
      }
    }
    // Load Documentation attribute
    setDocumentation(readString(element, documentationKey, documentation));
    // Load Documentation property plain element
    setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
    // Load Voices collection
    ModelNode2[] newVoiceslocalNodes = readChildren(element, readContext, voicesKey, (ModelNode2[]) null, true, options);
    if (newVoiceslocalNodes == null) {
      setVoices((VoiceList) null);
    } else {
      int count = newVoiceslocalNodes.length;
      setVoices(new VoiceList());
      for (int f = 0; f < count; f++) {
        voices.add(newVoiceslocalNodes[f]);
      }
    }
    // Load References collection
    ModelNode2[] newReferenceslocalNodes = readChildren(element, readContext, referencesKey, (ModelNode2[]) null, true, options);
    if (newReferenceslocalNodes == null) {
      setReferences((ReferenceList) null);
    } else {
      int count = newReferenceslocalNodes.length;
      setReferences(new ReferenceList());
      for (int f = 0; f < count; f++) {
        references.add(newReferenceslocalNodes[f]);
      }
    }
    // Load Transit From attribute
    setTransitFrom(readString(element, transitFromKey, transitFrom));
    // Load Transit To attribute
    setTransitTo(readString(element, transitToKey, transitTo));
    // Load Pm Author attribute
    setPmAuthor(readString(element, pmAuthorKey, (String) null));
    // Load Pm Create Date Time attribute
    setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String) null));
    // Load Pm Last Modified attribute
    setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
    // Load User ID attribute
    setUserID(readString(element, userIDKey, userID));
    // Load User IDLast Numeric Value attribute
    setUserIDLastNumericValue(readInt(element, userIDLastNumericValueKey, userIDLastNumericValue));
    // Load Escalation Code attribute
    setEscalationCode(readString(element, escalationCodeKey, escalationCode));
  }

  /**
   * Loads the extras elements for this persistent element.
   * 
   * @param element
   *            the element in which extra elements are nested
   * @param readContext
   *            the read context
   * @param options
   *            a <code>ReadOptions</code>.
   * @throws IOException
   *             if reading fails.
   * @throws ParseException
   *             if the serialized data cannot be parsed.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext readContext, ReadOptions options) throws IOException, ParseException {
    // Each Pm value is applied only when an element was found. An absent element keeps the current
    // value instead of clearing it, unlike the collections in loadChildren.
    super.loadExtras(element, readContext, options);
    // Load Pm Status
    PmStatus pmStatusVal = (PmStatus) readChild(element, readContext, pmStatusKey, pmStatus, false, options);
    if (pmStatusVal != null) {
      setPmStatus(pmStatusVal);
    }
    // Load Pm Difficulty
    PmDifficulty pmDifficultyVal = (PmDifficulty) readChild(element, readContext, pmDifficultyKey, pmDifficulty, false, options);
    if (pmDifficultyVal != null) {
      setPmDifficulty(pmDifficultyVal);
    }
    // Load Pm Priority
    PmPriority pmPriorityVal = (PmPriority) readChild(element, readContext, pmPriorityKey, pmPriority, false, options);
    if (pmPriorityVal != null) {
      setPmPriority(pmPriorityVal);
    }
    // Load Pm Version
    PmVersion pmVersionVal = (PmVersion) readChild(element, readContext, pmVersionKey, pmVersion, false, options);
    if (pmVersionVal != null) {
      setPmVersion(pmVersionVal);
    }
    // Load Pm Iteration
    PmIteration pmIterationVal = (PmIteration) readChild(element, readContext, pmIterationKey, pmIteration, false, options);
    if (pmIterationVal != null) {
      setPmIteration(pmIterationVal);
    }
    // Load Pm Phase
    PmPhase pmPhaseVal = (PmPhase) readChild(element, readContext, pmPhaseKey, pmPhase, false, options);
    if (pmPhaseVal != null) {
      setPmPhase(pmPhaseVal);
    }
    // Load Pm Discipline
    PmDiscipline pmDisciplineVal = (PmDiscipline) readChild(element, readContext, pmDisciplineKey, pmDiscipline, false, options);
    if (pmDisciplineVal != null) {
      setPmDiscipline(pmDisciplineVal);
    }
  }

  /**
   * Sets the int property for the specified name.
   * 
   * @param name
   *            the name of the property
   * @param value
   *            the new value of the property
   */
  @Override
  public boolean setIntProperty(String name, int value) {
    // Returns true when this class handled the name; every other name is delegated to the
    // superclass.
    if (qualityScoreKey.equals(name)) {
      setQualityScore(value);
      return true;
    } else {
      if (userIDLastNumericValueKey.equals(name)) {
        setUserIDLastNumericValue(value);
        return true;
      } else {
        return super.setIntProperty(name, value);
      }
    }
  }

  /**
   * Gets the int property for the specified name.
   * 
   * @param name
   *            the name of the property
   * @return the property value
   */
  @Override
  public int getIntProperty(String name) {
    if (qualityScoreKey.equals(name)) {
      return getQualityScore();
    } else {
      if (userIDLastNumericValueKey.equals(name)) {
        return getUserIDLastNumericValue();
      } else {
        return super.getIntProperty(name);
      }
    }
  }

  /**
   * Gets the value of a property.
   * 
   * @param name
   *            the name of the property
   * @return String
   */
  @Override
  public String getPropertyValue(String name) {
    if (qualityScoreKey.equals(name)) {
      // An unset score comes back as "-1", not null.
      return String.valueOf(getQualityScore());
    } else {
      if (qualityReasonKey.equals(name)) {
        return getQualityReason();
      } else {
        if (documentationKey.equals(name)) {
          // Documentation is reported in its plain form even when a rich form is set; use
          // getStringPropertyFlag or renderDocumentation to get the rich form.
          return getDocumentationPlain();
        } else {
          if (transitFromKey.equals(name)) {
            return getTransitFrom();
          } else {
            if (transitToKey.equals(name)) {
              return getTransitTo();
            } else {
              if (pmAuthorKey.equals(name)) {
                return getPmAuthor();
              } else {
                if (pmCreateDateTimeKey.equals(name)) {
                  return getPmCreateDateTime();
                } else {
                  if (pmLastModifiedKey.equals(name)) {
                    return getPmLastModified();
                  } else {
                    if (userIDKey.equals(name)) {
                      return getUserID();
                    } else {
                      if (userIDLastNumericValueKey.equals(name)) {
                        return String.valueOf(getUserIDLastNumericValue());
                      } else {
                        if (escalationCodeKey.equals(name)) {
                          return getEscalationCode();
                        } else {
                          return super.getPropertyValue(name);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Sets the value of a String property.
   * 
   * @param name
   *            the name of the property
   * @param value
   *            the new value of the property
   */
  @Override
  public boolean setStringProperty(String name, String value) {
    if (qualityReasonKey.equals(name)) {
      setQualityReason(value);
      return true;
    } else {
      if (documentationKey.equals(name)) {
        // This sets only the plain form. The rich form goes through setStringPropertyC, and while
        // a rich form is non-null it takes precedence in renderDocumentation.
        setDocumentationPlain(value);
        return true;
      } else {
        if (transitFromKey.equals(name)) {
          setTransitFrom(value);
          return true;
        } else {
          if (transitToKey.equals(name)) {
            setTransitTo(value);
            return true;
          } else {
            if (pmAuthorKey.equals(name)) {
              setPmAuthor(value);
              return true;
            } else {
              if (pmCreateDateTimeKey.equals(name)) {
                setPmCreateDateTime(value);
                return true;
              } else {
                if (pmLastModifiedKey.equals(name)) {
                  setPmLastModified(value);
                  return true;
                } else {
                  if (userIDKey.equals(name)) {
                    setUserID(value);
                    return true;
                  } else {
                    if (escalationCodeKey.equals(name)) {
                      setEscalationCode(value);
                      return true;
                    } else {
                      return super.setStringProperty(name, value);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Sets this elements collection-valued property given a reference to the
   * collection.
   * 
   * @param name
   *            the name of the collection
   * @param newNodes
   *            the reference to the collection
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference newNodes) {
    // The incoming reference must be an ElementList3, or the cast throws ClassCastException. The
    // list is wrapped in a new typed list rather than stored directly, and null clears the
    // property.
    if (commentsKey.equals(name)) {
      setComments(newNodes == null ? (CommentList) null : new CommentList((ElementList3) newNodes));
      return true;
    } else {
      if (voicesKey.equals(name)) {
        setVoices(newNodes == null ? (VoiceList) null : new VoiceList((ElementList3) newNodes));
        return true;
      } else {
        if (referencesKey.equals(name)) {
          setReferences(newNodes == null ? (ReferenceList) null : new ReferenceList((ElementList3) newNodes));
          return true;
        } else {
          return super.setCollectionProperty(name, newNodes);
        }
      }
    }
  }

  /**
   * Answers this elements collection-valued property given its name.
   * 
   * @param name
   *            the name of the collection
   * @return the reference to the collection
   */
  @Override
  public ElementReference getCollectionProperty(String name) {
    if (commentsKey.equals(name)) {
      return getComments();
    } else {
      if (voicesKey.equals(name)) {
        return getVoices();
      } else {
        if (referencesKey.equals(name)) {
          return getReferences();
        } else {
          return super.getCollectionProperty(name);
        }
      }
    }
  }

  /**
   * Replaces a collection property with a copy of the given collection.
   * 
   * @param name
   *            the name of the property
   * @param newNodes
   *            the elements to use
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference newNodes) {
    // This behaves the same as setCollectionProperty: the collection is replaced, not extended.
    if (commentsKey.equals(name)) {
      setComments(newNodes == null ? (CommentList) null : new CommentList((ElementList3) newNodes));
      return true;
    } else {
      if (voicesKey.equals(name)) {
        setVoices(newNodes == null ? (VoiceList) null : new VoiceList((ElementList3) newNodes));
        return true;
      } else {
        if (referencesKey.equals(name)) {
          setReferences(newNodes == null ? (ReferenceList) null : new ReferenceList((ElementList3) newNodes));
          return true;
        } else {
          return super.addCollectionProperty(name, newNodes);
        }
      }
    }
  }

  /**
   * Returns the list of children for the specified list property.
   * 
   * @param name
   *            the name of the list property
   * @return the list of children
   */
  @Override
  public ElementReference getListProperty(String name) {
    if (commentsKey.equals(name)) {
      return getComments();
    } else {
      if (voicesKey.equals(name)) {
        return getVoices();
      } else {
        if (referencesKey.equals(name)) {
          return getReferences();
        } else {
          return super.getListProperty(name);
        }
      }
    }
  }

  /**
   * Notifies the persistent element of a factory change.
   * 
   * @param factoryName
   *            the factory name
   * @param newFactory
   *            the new factory
   */
  @Override
  public void onChange(String factoryName, ElementFactory5 newFactory) {
    // Only the provider field is replaced. Descriptors already returned by getPropertyDescriptor
    // keep the old provider.
    if (commentsKey.equals(factoryName)) {
      commentsProvider = newFactory;
    } else {
      if (voicesKey.equals(factoryName)) {
        voicesProvider = newFactory;
      } else {
        if (referencesKey.equals(factoryName)) {
          referencesProvider = newFactory;
        } else {
          super.onChange(factoryName, newFactory);
        }
      }
    }
  }

  /**
   * Finds out if this element refers to any diagram-owned element through its
   * references, voices or comments.
   * 
   * @return true if a reference exists to any element in any diagram
   */
  @Override
  protected boolean isLocalOnly() {
    // Every member of the three collections must be a ModelElement35, or the cast throws
    // ClassCastException. The method returns true at the first diagram-owned member, checking
    // references, then voices, then comments, and asks the superclass only when none of them is
    // diagram-owned.
    if (references != null) {
      ModelElement35 model35;
      Iterator iterator = references.iterator();
      while (iterator.hasNext()) {
        model35 = (ModelElement35) iterator.next();
        if (model35.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null) {
      ModelElement35 model35;
      Iterator iterator = voices.iterator();
      while (iterator.hasNext()) {
        model35 = (ModelElement35) iterator.next();
        if (model35.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null) {
      ModelElement35 model35;
      for (Iterator iterator = comments.iterator(); iterator.hasNext();) {
        model35 = (ModelElement35) iterator.next();
        if (model35.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Sets the rich form of this element's String property given its name.
   * 
   * @param name
   *            the name of the property
   * @param value
   *            the new value of the property
   */
  @Override
  public boolean setStringPropertyB(String name, String value) {
    // This stores the rich form; the plain form is left as it was.
    if (documentationKey.equals(name)) {
      setDocumentation(value);
      return true;
    } else {
      return super.setStringPropertyB(name, value);
    }
  }

  /**
   * Get this elements String property by name, optionally rendered.
   * 
   * @param name
   *            the name of the property
   * @param raw
   *            whether the plain text is rendered
   * @return the String property value
   */
  @Override
  public String getStringPropertyFlag(String name, boolean raw) {
    if (documentationKey.equals(name)) {
      // Passes the flag through: true renders the plain form through TextUtils.renderText, false
      // returns it as stored. A non-null rich form is returned unchanged either way.
      return renderDocumentation(raw);
    } else {
      return super.getStringPropertyFlag(name, raw);
    }
  }

  /**
   * Sets an element property.
   * 
   * @param name
   *            the name of the property
   * @param newValue
   *            the new value of the property
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 newValue) {
    // The value is cast to the property's type. Passing a node of another type throws
    // ClassCastException before any state changes.
    if (pmStatusKey.equals(name)) {
      setPmStatus((PmStatus) newValue);
      return true;
    } else {
      if (pmDifficultyKey.equals(name)) {
        setPmDifficulty((PmDifficulty) newValue);
        return true;
      } else {
        if (pmPriorityKey.equals(name)) {
          setPmPriority((PmPriority) newValue);
          return true;
        } else {
          if (pmVersionKey.equals(name)) {
            setPmVersion((PmVersion) newValue);
            return true;
          } else {
            if (pmIterationKey.equals(name)) {
              setPmIteration((PmIteration) newValue);
              return true;
            } else {
              if (pmPhaseKey.equals(name)) {
                setPmPhase((PmPhase) newValue);
                return true;
              } else {
                if (pmDisciplineKey.equals(name)) {
                  setPmDiscipline((PmDiscipline) newValue);
                  return true;
                } else {
                  return super.setElementProperty(name, newValue);
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Answers this elements ModelNode2 property by name.
   * 
   * @param name
   *            the name of the property
   * @return the ModelNode2 property value
   */
  @Override
  public ModelNode2 getElementProperty(String name) {
    if (pmStatusKey.equals(name)) {
      return getPmStatus();
    } else {
      if (pmDifficultyKey.equals(name)) {
        return getPmDifficulty();
      } else {
        if (pmPriorityKey.equals(name)) {
          return getPmPriority();
        } else {
          if (pmVersionKey.equals(name)) {
            return getPmVersion();
          } else {
            if (pmIterationKey.equals(name)) {
              return getPmIteration();
            } else {
              if (pmPhaseKey.equals(name)) {
                return getPmPhase();
              } else {
                if (pmDisciplineKey.equals(name)) {
                  return getPmDiscipline();
                } else {
                  return super.getElementProperty(name);
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Sets the value of the Quality Reason property.
   * 
   * @param reason
   *            The new value of this property
   * @see #getQualityReason
   */
  public void setQualityReason(String reason) {
    // Null-safe equality: two nulls, or the same reference, count as equal. An empty string
    // differs from null and does fire a change.
    if (!(qualityReason == reason || (qualityReason != null && qualityReason.equals(reason)))) {
      String oldReason = qualityReason;
      qualityReason = reason;
      commitChange();
      fireChange(qualityReasonKey, (Object) oldReason, (Object) reason);
      registerChange();
    }
  }

  /**
   * Answers the value of the Quality Reason property.
   * 
   * @return String
   * @see #setQualityReason
   */
  public String getQualityReason() {
    return qualityReason;
  }

  /**
   * Sets the value of the Comments property
   * 
   * @param newElements
   *            the new collection
   * @see #getComments
   * @see #ensureComments
   */
  public void setComments(CommentList newElements) {
    setComments(newElements, true);
  }

  /**
   * Answers this collection-valued property's value. If this collection does
   * not yet exist, it creates one lazily.
   * 
   * @return the Comments collection
   * @see #setComments
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Hooks up a new collection's internal state.
   */
  public void setComments(CommentList newElements, boolean doDeltas) {
    // The field is reassigned before the old list is detached. Listeners reached while the old
    // list is being cleared therefore already see the new value.
    CommentList oldElements = comments;
    comments = newElements;
    if (oldElements != null) {
      // Back-references on old members are removed only if an adapter exists. If none was ever
      // created, none were added, because the add path below creates one whenever there are nodes.
      if (commentsAdapter != null) {
        ModelNode2[] removeNodes = oldElements.getElements();
        // elements() may return null, which is treated the same as an empty array.
        int fc = removeNodes == null ? 0 : removeNodes.length;
        for (int f = 0; f < fc; f++) {
          removeNodes[f].removeReferencedBy(commentsAdapter);
        }
      }
      oldElements.release();
    }
    if (newElements != null) {
      ModelNode2[] addNodes = newElements.getElements();
      int fc = addNodes == null ? 0 : addNodes.length;
      // The adapter is created only when there is at least one node to link. Installing an empty
      // list leaves it null until getReferenceProperty or a later non-empty set creates it.
      if (fc > 0 && commentsAdapter == null) {
        commentsAdapter = getReferenceProperty(commentsKey);
      }
      for (int f = 0; f < fc; f++) {
        addNodes[f].addReferencedBy(commentsAdapter);
        // Members that already belong to a repository are unmarked and re-registered with that
        // same repository. Their model views are saved first and restored afterwards.
        ChangeTracker rep = addNodes[f].getDirectRepository();
        if (rep != null) {
          Subscription mv[] = null;
          try {
            mv = addNodes[f].getModelViewArray();
            rep.track(addNodes[f], false);
            addNodes[f].setRepository(rep);
          } finally {
            if (mv != null) {
              addNodes[f].clearViewsNoCheck();
              for (int im = 0; im < mv.length; im++) {
                addNodes[f].addModelView(mv[im]);
              }
            }
          }
        }
      }
      // Attaching binds the list to this owner under commentsKey, so edits made through the list
      // afterwards are reported against this property.
      newElements.attach(this, commentsKey, true);
    } else {
      // With no collection, the adapter is dropped, and the next non-empty collection gets a new
      // one from getReferenceProperty.
      commentsAdapter = null;
    }
    // doDeltas is false only for lazy creation in ensureComments, so creating the empty list on
    // first access fires no event and commits no change.
    if (doDeltas) {
      commitChange();
      fireChange(commentsKey, oldElements, newElements);
      registerChange();
    }
  }

  /**
   * Answers this collection-valued property's value.
   * 
   * @param create
   *            create a collection lazily if needed
   * @return the Comments collection
   * @see #getComments
   * @see #setComments
   */
  protected CommentList ensureComments(boolean create) {
    // With create true the result is never null. With create false it can return null, which lets
    // callers test for existence without creating a list.
    if (create && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  /**
   * Sets the value of the Documentation property.
   * 
   * @param newDocumentation
   *            The new value of this property
   * @see #getRenderedDocumentation
   */
  public void setDocumentation(String newDocumentation) {
    // Null-safe comparison: an unchanged value fires nothing.
    if (!(documentation == newDocumentation || (documentation != null && documentation.equals(newDocumentation)))) {
      String oldDoc = documentation;
      documentation = newDocumentation;
      commitChange();
      fireChange(documentationKey, (Object) oldDoc, (Object) newDocumentation);
      registerChange();
      // This fires an htmlDocumentation change from false to true on every real change, whatever
      // the content.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Answers the value of the Documentation property after processing by the
   * renderText function.
   * 
   * @return String
   * @see #getDocumentationPlain
   */
  public String getRenderedDocumentation() {
    return renderDocumentation(true);
  }

  /**
   * Answers the Documentation property: the rich form if set, otherwise the
   * plain form, rendered through the renderText function when requested.
   * 
   * @param isRaw
   *            whether the plain form is rendered
   * @return String
   */
  public String renderDocumentation(boolean isRaw) {
    // A non-null rich form always wins over the plain form, which is never rendered in that case.
    if (documentation != null) {
      return documentation;
    }
    // The plain form is passed through TextUtils.renderText only when isRaw is true.
    return isRaw ? (TextUtils.toHtml(documentationPlain)) : documentationPlain;
  }

  /**
   * This method simply sets the plain form of the Documentation property.
   * 
   * @param newDocumentationPlain
   *            The new value of this property
   * @see #getDocumentationPlain
   */
  public void setDocumentationPlain(String newDocumentationPlain) {
    if (!(documentationPlain == newDocumentationPlain || (documentationPlain != null && documentationPlain.equals(newDocumentationPlain)))) {
      String oldDoc = documentationPlain;
      documentationPlain = newDocumentationPlain;
      commitChange();
      // Fires under the same documentationKey as the rich-form setter, so listeners cannot tell
      // from the key which form changed.
      fireChange(documentationKey, (Object) oldDoc, (Object) newDocumentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Answers the value of the Documentation property in plain form.
   * 
   * @return String
   * @see #setDocumentationPlain
   */
  public String getDocumentationPlain() {
    return documentationPlain;
  }

  /**
   * Sets the value of the Voices property
   * 
   * @param newElements
   *            the new collection
   * @see #getVoices
   * @see #ensureVoices
   */
  public void setVoices(VoiceList newElements) {
    setVoices(newElements, true);
  }

  /**
   * Answers this collection-valued property's value. If this collection does
   * not yet exist, it creates one lazily.
   * 
   * @return the Voices collection
   * @see #setVoices
   */
  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Hooks up a new collection's internal state.
   */
  public void setVoices(VoiceList newElements, boolean doDeltas) {
    // The same steps as setComments(CommentList, boolean); see the comments there for the ordering
    // and the view restore.
    VoiceList oldElements = voices;
    voices = newElements;
    if (oldElements != null) {
      if (voicesAdapter != null) {
        ModelNode2[] removeNodes = oldElements.getElements();
        int fc = removeNodes == null ? 0 : removeNodes.length;
        for (int f = 0; f < fc; f++) {
          removeNodes[f].removeReferencedBy(voicesAdapter);
        }
      }
      oldElements.release();
    }
    if (newElements != null) {
      ModelNode2[] addNodes = newElements.getElements();
      int fc = addNodes == null ? 0 : addNodes.length;
      // The adapter is created only when there are nodes to link. An empty list leaves it null.
      if (fc > 0 && voicesAdapter == null) {
        voicesAdapter = getReferenceProperty(voicesKey);
      }
      for (int f = 0; f < fc; f++) {
        addNodes[f].addReferencedBy(voicesAdapter);
        ChangeTracker rep = addNodes[f].getDirectRepository();
        if (rep != null) {
          Subscription mv[] = null;
          try {
            mv = addNodes[f].getModelViewArray();
            rep.track(addNodes[f], false);
            addNodes[f].setRepository(rep);
          } finally {
            if (mv != null) {
              addNodes[f].clearViewsNoCheck();
              for (int im = 0; im < mv.length; im++) {
                addNodes[f].addModelView(mv[im]);
              }
            }
          }
        }
      }
      newElements.attach(this, voicesKey, true);
    } else {
      voicesAdapter = null;
    }
    if (doDeltas) {
      commitChange();
      fireChange(voicesKey, oldElements, newElements);
      registerChange();
    }
  }

  /**
   * Answers this collection-valued property's value.
   * 
   * @param create
   *            create a collection lazily if needed
   * @return the Voices collection
   * @see #getVoices
   * @see #setVoices
   */
  protected VoiceList ensureVoices(boolean create) {
    if (create && voices == null) {
      // Lazy creation passes doDeltas false, so no event is fired.
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  /**
   * Sets the value of the References property
   * 
   * @param newElements
   *            the new collection
   * @see #getReferences
   * @see #ensureReferences
   */
  public void setReferences(ReferenceList newElements) {
    setReferences(newElements, true);
  }

  /**
   * Answers this collection-valued property's value. If this collection does
   * not yet exist, it creates one lazily.
   * 
   * @return the References collection
   * @see #setReferences
   */
  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Hooks up a new collection's internal state.
   */
  public void setReferences(ReferenceList newElements, boolean doDeltas) {
    // The same steps as setComments(CommentList, boolean); see the comments there for the ordering
    // and the view restore.
    ReferenceList oldElements = references;
    references = newElements;
    if (oldElements != null) {
      if (referencesAdapter != null) {
        ModelNode2[] removeNodes = oldElements.getElements();
        int fc = removeNodes == null ? 0 : removeNodes.length;
        for (int f = 0; f < fc; f++) {
          removeNodes[f].removeReferencedBy(referencesAdapter);
        }
      }
      oldElements.release();
    }
    if (newElements != null) {
      ModelNode2[] addNodes = newElements.getElements();
      int fc = addNodes == null ? 0 : addNodes.length;
      // The adapter is created only when there are nodes to link. An empty list leaves it null.
      if (fc > 0 && referencesAdapter == null) {
        referencesAdapter = getReferenceProperty(referencesKey);
      }
      for (int f = 0; f < fc; f++) {
        addNodes[f].addReferencedBy(referencesAdapter);
        ChangeTracker rep = addNodes[f].getDirectRepository();
        if (rep != null) {
          Subscription mv[] = null;
          try {
            mv = addNodes[f].getModelViewArray();
            rep.track(addNodes[f], false);
            addNodes[f].setRepository(rep);
          } finally {
            if (mv != null) {
              addNodes[f].clearViewsNoCheck();
              for (int im = 0; im < mv.length; im++) {
                addNodes[f].addModelView(mv[im]);
              }
            }
          }
        }
      }
      newElements.attach(this, referencesKey, true);
    } else {
      referencesAdapter = null;
    }
    if (doDeltas) {
      commitChange();
      fireChange(referencesKey, oldElements, newElements);
      registerChange();
    }
  }

  /**
   * Answers this collection-valued property's value.
   * 
   * @param create
   *            create a collection lazily if needed
   * @return the References collection
   * @see #getReferences
   * @see #setReferences
   */
  protected ReferenceList ensureReferences(boolean create) {
    if (create && references == null) {
      // Lazy creation passes doDeltas false, so no event is fired.
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  /**
   * Sets the value of the Transit From property.
   * 
   * @param newTransitFrom
   *            The new value of this property
   * @see #getTransitFrom
   */
  public void setTransitFrom(String newTransitFrom) {
    if (!(transitFrom == newTransitFrom || (transitFrom != null && transitFrom.equals(newTransitFrom)))) {
      String oldTransitFrom = transitFrom;
      transitFrom = newTransitFrom;
      commitChange();
      fireChange(transitFromKey, (Object) oldTransitFrom, (Object) newTransitFrom);
      registerChange();
    }
  }

  /**
   * Answers the value of the Transit From property.
   * 
   * @return String
   * @see #setTransitFrom
   */
  public String getTransitFrom() {
    return transitFrom;
  }

  /**
   * Sets the value of the Transit To property.
   * 
   * @param newTransitTo
   *            The new value of this property
   * @see #getTransitTo
   */
  public void setTransitTo(String newTransitTo) {
    if (!(transitTo == newTransitTo || (transitTo != null && transitTo.equals(newTransitTo)))) {
      String oldTransitTo = transitTo;
      transitTo = newTransitTo;
      commitChange();
      fireChange(transitToKey, (Object) oldTransitTo, (Object) newTransitTo);
      registerChange();
    }
  }

  /**
   * Answers the value of the Transit To property.
   * 
   * @return String
   * @see #setTransitTo
   */
  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Sets the value of the Pm Status property.
   * 
   * @param newPmStatus
   *            The new value of this property
   * @see #getPmStatus
   */
  public void setPmStatus(PmStatus newPmStatus) {
    // Compared by reference, not equals, so a different but equal instance still counts as a
    // change and relinks the adapter.
    if (pmStatus != newPmStatus) {
      PmStatus oldPmStatus = pmStatus;
      pmStatus = newPmStatus;
      commitChange();
      fireChange(pmStatusKey, oldPmStatus, newPmStatus);
      registerChange();
      // The old value is unlinked from the shared adapter before the new value is linked, so one
      // adapter never serves two values at once.
      if (oldPmStatus != null) {
        oldPmStatus.removeReferencedBy(pmStatusAdapter);
      }
      if (newPmStatus != null) {
        if (pmStatusAdapter == null) {
          pmStatusAdapter = new PmListener(this, pmStatusKey);
        }
        newPmStatus.addReferencedBy(pmStatusAdapter);
      } else {
        // Setting null drops the adapter. The next non-null value gets a new PmListener.
        pmStatusAdapter = null;
      }
    }
  }

  /**
   * Answers the value of the Pm Status property.
   * 
   * @return PmStatus
   * @see #setPmStatus
   */
  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Sets the value of the Pm Difficulty property.
   * 
   * @param newPmDifficulty
   *            The new value of this property
   * @see #getPmDifficulty
   */
  public void setPmDifficulty(PmDifficulty newPmDifficulty) {
    // Compared by reference, as in setPmStatus. The old value is unlinked before the new one is
    // linked, and null drops the adapter.
    if (pmDifficulty != newPmDifficulty) {
      PmDifficulty oldPmDifficulty = pmDifficulty;
      pmDifficulty = newPmDifficulty;
      commitChange();
      fireChange(pmDifficultyKey, oldPmDifficulty, newPmDifficulty);
      registerChange();
      if (oldPmDifficulty != null) {
        oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
      }
      if (newPmDifficulty != null) {
        if (pmDifficultyAdapter == null) {
          pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
        }
        newPmDifficulty.addReferencedBy(pmDifficultyAdapter);
      } else {
        pmDifficultyAdapter = null;
      }
    }
  }

  /**
   * Answers the value of the Pm Difficulty property.
   * 
   * @return PmDifficulty
   * @see #setPmDifficulty
   */
  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Sets the value of the Pm Priority property.
   * 
   * @param newPmPriority
   *            The new value of this property
   * @see #getPmPriority
   */
  public void setPmPriority(PmPriority newPmPriority) {
    // Compared by reference, as in setPmStatus. The old value is unlinked before the new one is
    // linked, and null drops the adapter.
    if (pmPriority != newPmPriority) {
      PmPriority oldPmPriority = pmPriority;
      pmPriority = newPmPriority;
      commitChange();
      fireChange(pmPriorityKey, oldPmPriority, newPmPriority);
      registerChange();
      if (oldPmPriority != null) {
        oldPmPriority.removeReferencedBy(pmPriorityAdapter);
      }
      if (newPmPriority != null) {
        if (pmPriorityAdapter == null) {
          pmPriorityAdapter = new PmListener(this, pmPriorityKey);
        }
        newPmPriority.addReferencedBy(pmPriorityAdapter);
      } else {
        pmPriorityAdapter = null;
      }
    }
  }

  /**
   * Answers the value of the Pm Priority property.
   * 
   * @return PmPriority
   * @see #setPmPriority
   */
  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Sets the value of the Pm Version property.
   * 
   * @param newPmVersion
   *            The new value of this property
   * @see #getPmVersion
   */
  public void setPmVersion(PmVersion newPmVersion) {
    // Compared by reference, as in setPmStatus. The old value is unlinked before the new one is
    // linked, and null drops the adapter.
    if (pmVersion != newPmVersion) {
      PmVersion oldPmVersion = pmVersion;
      pmVersion = newPmVersion;
      commitChange();
      fireChange(pmVersionKey, oldPmVersion, newPmVersion);
      registerChange();
      if (oldPmVersion != null) {
        oldPmVersion.removeReferencedBy(pmVersionAdapter);
      }
      if (newPmVersion != null) {
        if (pmVersionAdapter == null) {
          pmVersionAdapter = new PmListener(this, pmVersionKey);
        }
        newPmVersion.addReferencedBy(pmVersionAdapter);
      } else {
        pmVersionAdapter = null;
      }
    }
  }

  /**
   * Answers the value of the Pm Version property.
   * 
   * @return PmVersion
   * @see #setPmVersion
   */
  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Sets the value of the Pm Iteration property.
   * 
   * @param newPmIteration
   *            The new value of this property
   * @see #getPmIteration
   */
  public void setPmIteration(PmIteration newPmIteration) {
    // Compared by reference, as in setPmStatus. The old value is unlinked before the new one is
    // linked, and null drops the adapter.
    if (pmIteration != newPmIteration) {
      PmIteration oldPmIteration = pmIteration;
      pmIteration = newPmIteration;
      commitChange();
      fireChange(pmIterationKey, oldPmIteration, newPmIteration);
      registerChange();
      if (oldPmIteration != null) {
        oldPmIteration.removeReferencedBy(pmIterationAdapter);
      }
      if (newPmIteration != null) {
        if (pmIterationAdapter == null) {
          pmIterationAdapter = new PmListener(this, pmIterationKey);
        }
        newPmIteration.addReferencedBy(pmIterationAdapter);
      } else {
        pmIterationAdapter = null;
      }
    }
  }

  /**
   * Answers the value of the Pm Iteration property.
   * 
   * @return PmIteration
   * @see #setPmIteration
   */
  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Sets the value of the Pm Phase property.
   * 
   * @param newPmPhase
   *            The new value of this property
   * @see #getPmPhase
   */
  public void setPmPhase(PmPhase newPmPhase) {
    // Compared by reference, as in setPmStatus. The old value is unlinked before the new one is
    // linked, and null drops the adapter.
    if (pmPhase != newPmPhase) {
      PmPhase oldPmPhase = pmPhase;
      pmPhase = newPmPhase;
      commitChange();
      fireChange(pmPhaseKey, oldPmPhase, newPmPhase);
      registerChange();
      if (oldPmPhase != null) {
        oldPmPhase.removeReferencedBy(pmPhaseAdapter);
      }
      if (newPmPhase != null) {
        if (pmPhaseAdapter == null) {
          pmPhaseAdapter = new PmListener(this, pmPhaseKey);
        }
        newPmPhase.addReferencedBy(pmPhaseAdapter);
      } else {
        pmPhaseAdapter = null;
      }
    }
  }

  /**
   * Answers the value of the Pm Phase property.
   * 
   * @return PmPhase
   * @see #setPmPhase
   */
  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Sets the value of the Pm Discipline property.
   * 
   * @param newPmDiscipline
   *            The new value of this property
   * @see #getPmDiscipline
   */
  public void setPmDiscipline(PmDiscipline newPmDiscipline) {
    // Compared by reference, as in setPmStatus. The old value is unlinked before the new one is
    // linked, and null drops the adapter.
    if (pmDiscipline != newPmDiscipline) {
      PmDiscipline oldPmDiscipline = pmDiscipline;
      pmDiscipline = newPmDiscipline;
      commitChange();
      fireChange(pmDisciplineKey, oldPmDiscipline, newPmDiscipline);
      registerChange();
      if (oldPmDiscipline != null) {
        oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
      }
      if (newPmDiscipline != null) {
        if (pmDisciplineAdapter == null) {
          pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
        }
        newPmDiscipline.addReferencedBy(pmDisciplineAdapter);
      } else {
        pmDisciplineAdapter = null;
      }
    }
  }

  /**
   * Answers the value of the Pm Discipline property.
   * 
   * @return PmDiscipline
   * @see #setPmDiscipline
   */
  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Sets the value of the Pm Author property.
   * 
   * @param newPmAuthor
   *            The new value of this property
   * @see #getPmAuthor
   */
  public void setPmAuthor(String newPmAuthor) {
    if (!(pmAuthor == newPmAuthor || (pmAuthor != null && pmAuthor.equals(newPmAuthor)))) {
      String oldPmAuthor = pmAuthor;
      pmAuthor = newPmAuthor;
      commitChange();
      fireChange(pmAuthorKey, (Object) oldPmAuthor, (Object) newPmAuthor);
      registerChange();
    }
  }

  /**
   * Answers the value of the Pm Author property.
   * 
   * @return String
   * @see #setPmAuthor
   */
  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Sets the value of the Pm Create Date Time property.
   * 
   * @param newPmCreateDateTime
   *            The new value of this property
   * @see #getPmCreateDateTime
   */
  public void setPmCreateDateTime(String newPmCreateDateTime) {
    // The value is an opaque string; this class never parses or validates it as a date.
    if (!(pmCreateDateTime == newPmCreateDateTime || (pmCreateDateTime != null && pmCreateDateTime.equals(newPmCreateDateTime)))) {
      String oldPmCreateDateTime = pmCreateDateTime;
      pmCreateDateTime = newPmCreateDateTime;
      commitChange();
      fireChange(pmCreateDateTimeKey, (Object) oldPmCreateDateTime, (Object) newPmCreateDateTime);
      registerChange();
    }
  }

  /**
   * Answers the value of the Pm Create Date Time property.
   * 
   * @return String
   * @see #setPmCreateDateTime
   */
  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Sets the value of the Pm Last Modified property.
   * 
   * @param newPmLastModified
   *            The new value of this property
   * @see #getPmLastModified
   */
  public void setPmLastModified(String newPmLastModified) {
    if (!(pmLastModified == newPmLastModified || (pmLastModified != null && pmLastModified.equals(newPmLastModified)))) {
      String oldPmLastModified = pmLastModified;
      pmLastModified = newPmLastModified;
      commitChange();
      fireChange(pmLastModifiedKey, (Object) oldPmLastModified, (Object) newPmLastModified);
    }
  }

  /**
   * Answers the value of the Pm Last Modified property.
   * 
   * @return String
   * @see #setPmLastModified
   */
  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * Sets the value of the User ID property.
   * 
   * @param newUserID
   *            The new value of this property
   * @see #getUserID
   */
  public void setUserID(String newUserID) {
    if (!(userID == newUserID || (userID != null && userID.equals(newUserID)))) {
      String oldUserID = userID;
      userID = newUserID;
      commitChange();
      fireChange(userIDKey, (Object) oldUserID, (Object) newUserID);
      registerChange();
      // ElementIdManager is refreshed only after the change is registered, and only when the ID
      // really changed.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  /**
   * Answers the value of the User ID property.
   * 
   * @return String
   * @see #setUserID
   */
  public String getUserID() {
    return userID;
  }

  /**
   * Sets the value of the User IDLast Numeric Value property.
   * 
   * @param newUserIDLastNumericValue
   *            The new value of this property
   * @see #getUserIDLastNumericValue
   */
  public void setUserIDLastNumericValue(int newUserIDLastNumericValue) {
    // Any int is accepted; 0 counts as unset when saving, so an element set back to 0 writes no
    // attribute.
    if (userIDLastNumericValue != newUserIDLastNumericValue) {
      int oldUserIDLastNumericValue = userIDLastNumericValue;
      userIDLastNumericValue = newUserIDLastNumericValue;
      commitChange();
      fireIntChange(userIDLastNumericValueKey, oldUserIDLastNumericValue, newUserIDLastNumericValue);
      registerChange();
    }
  }

  /**
   * Answers the value of the User IDLast Numeric Value property.
   * 
   * @return int
   * @see #setUserIDLastNumericValue
   */
  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }

  /**
   * Sets the value of the Escalation Code property.
   * 
   * @param newEscalationCode
   *            The new value of this property
   * @see #getEscalationCode
   */
  public void setEscalationCode(String newEscalationCode) {
    // Null-safe comparison: an unchanged code fires nothing, and setting null removes the
    // attribute from the next save.
    if (!(escalationCode == newEscalationCode || (escalationCode != null && escalationCode.equals(newEscalationCode)))) {
      String oldEscalationCode = escalationCode;
      escalationCode = newEscalationCode;
      commitChange();
      fireChange(escalationCodeKey, (Object) oldEscalationCode, (Object) newEscalationCode);
      registerChange();
    }
  }

  /**
   * Answers the value of the Escalation Code property.
   * 
   * @return String
   * @see #setEscalationCode
   */
  public String getEscalationCode() {
    return escalationCode;
  }

}
