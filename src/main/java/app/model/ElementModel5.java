/*
 * Declares the property contract of a model element that holds many typed collections, among them
 * events, children, actions, transitions, signals, tags, messages, documents, voices, references,
 * dependencies, links, stereotypes, tagged values, aliases, rules, histories and flows. Most
 * object families share one shape: add and remove by object, get and remove by index, a set method
 * taking an array, a count, a raw Iterator, an array getter, and lookups of the first entry or by
 * name. String constants name stored properties; SignalSendingEditPart, for one, writes
 * documentation through setStringProperty with documentationKey.
 */
package app.model;

import java.util.Iterator;

/**
 * As a ModelObject subtype, it carries that interface's members too. Several declarations below,
 * such as setAuthor, addRelatedElement and setUrl, have the same signatures as in DiagramModel2.
 */
public interface ElementModel5 extends ModelObject {
    /**
     * 延迟事件集合属性的键
     */
    public static final String deferrableEventsKey = "deferrableEvents";
    /**
     * 进入动作集合属性的键
     */
    public static final String entryKey = "entry";
    /**
     * 离开动作集合属性的键
     */
    public static final String exitKey = "exit";
    /**
     * 活动动作集合属性的键
     */
    public static final String doActivityKey = "doActivity";
    /**
     * 构造型集合属性的键
     */
    public static final String stereotypesKey = "stereotypes";
    /**
     * 标记值集合属性的键
     */
    public static final String taggedValuesKey = "taggedValues";
    /**
     * 质量评分属性的键
     */
    public static final String qualityScoreKey = "qualityScore";
    /**
     * 质量原因属性的键
     */
    public static final String qualityReasonKey = "qualityReason";
    /**
     * 评论集合属性的键
     */
    public static final String commentsKey = "comments";
    /**
     * 文档属性的键
     */
    public static final String documentationKey = "documentation";
    /**
     * 投票者集合属性的键
     */
    public static final String votersKey = "voices";
    /**
     * 引用集合属性的键
     */
    public static final String referencesKey = "references";
    /**
     * 转换来源属性的键
     */
    public static final String transitFromKey = "transitFrom";
    /**
     * 转换目标属性的键
     */
    public static final String transitToKey = "transitTo";
    
    /**
     * The pm-prefixed constants are only property names. The string value, not the constant's
     * name, is the key in use, so changing a value changes which property is addressed.
     */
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
    
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    
    public static final String internalTransitionsKey = "internalTransitions";


    /**
     * 添加State4到事件集合
     * @param event 要添加的事件
     */
    public abstract void addEvent(State4 event);

    /**
     * 从事件集合中删除State4
     * @param event 要删除的事件
     */
    public abstract void removeEvent(State4 event);

    /**
     * 获取指定索引的State4
     * @param index 事件索引
     * @return 对应索引的State4
     */
    public abstract State4 getEvent(int index);

    /**
     * Takes a position, like getEvent(int), whereas removeEvent takes the State4 object itself.
     */
    public abstract void removeEventAt(int index);

    /**
     * Accepts a whole State4 array in one call, where addEvent takes a single event.
     */
    public abstract void setEvents(State4[] events);

    /**
     * Together with getEvent(int), the count supports index loops that need no cast, unlike
     * eventIterator.
     */
    public abstract int getEventCount();

    /**
     * 获取事件的迭代器
     * @return 包含所有事件的迭代器
     */
    public abstract Iterator eventIterator();

    /**
     * Array form of the events, typed State4[]. Callers need no casts here, whereas
     * eventIterator's raw Iterator yields Object.
     */
    public abstract State4[] getEvents();

    /**
     * Single-result lookups return State4 directly. The declaration fixes no result for an empty
     * collection or an unknown name, so that is left to implementations.
     */
    public abstract State4 getFirstEvent();

    public abstract State4 getEventByName(String name);

    /**
     * 添加ElementModel5到子元素集合
     * @param child 要添加的子元素
     */
    public abstract void addChild(ElementModel5 child);

    /**
     * 从子元素集合中删除ElementModel5
     * @param child 要删除的子元素
     */
    public abstract void removeChild(ElementModel5 child);

    /**
     * 获取指定索引的ElementModel5
     * @param index 子元素索引
     * @return 对应索引的ElementModel5
     */
    public abstract ElementModel5 getChild(int index);

    /**
     * Positional removal for children, paired with removeChild, which takes the ElementModel5
     * itself.
     */
    public abstract void removeChildAt(int index);

    public abstract void setChildren(ElementModel5[] children);

    public abstract int getChildCount();

    /**
     * 获取子元素的迭代器
     * @return 包含所有子元素的迭代器
     */
    public abstract Iterator childIterator();

    /**
     * Each child is itself an ElementModel5, so children can hold children of their own, and the
     * elements form a tree through this one interface.
     */
    public abstract ElementModel5[] getChildren();

    public abstract ElementModel5 getFirstChild();

    /**
     * Because the result is an ElementModel5, a found child can be searched by name again to
     * descend further.
     */
    public abstract ElementModel5 getChildByName(String name);

    /**
     * 添加ConcurrentStateRegionFacade到动作集合
     * @param action 要添加的动作
     */
    public abstract void addAction(ConcurrentStateRegionFacade action);

    /**
     * 从动作集合中删除ConcurrentStateRegionFacade
     * @param action 要删除的动作
     */
    public abstract void removeAction(ConcurrentStateRegionFacade action);

    /**
     * 获取指定索引的ConcurrentStateRegionFacade
     * @param index 动作索引
     * @return 对应索引的ConcurrentStateRegionFacade
     */
    public abstract ConcurrentStateRegionFacade getAction(int index);

    public abstract void removeActionAt(int index);

    /**
     * Takes a ConcurrentStateRegionFacade array in one call, while addAction adds a single action.
     */
    public abstract void setActions(ConcurrentStateRegionFacade[] actions);

    public abstract int getActionCount();

    /**
     * 获取动作的迭代器
     * @return 包含所有动作的迭代器
     */
    public abstract Iterator actionIterator();

    /**
     * Actions are ConcurrentStateRegionFacade objects. The array getter returns them typed, while
     * actionIterator yields Object and needs a cast.
     */
    public abstract ConcurrentStateRegionFacade[] getActions();

    public abstract ConcurrentStateRegionFacade getFirstAction();

    public abstract ConcurrentStateRegionFacade getActionByName(String name);

    /**
     * 添加UmlElementCollections到转换集合
     * @param transition 要添加的转换
     */
    public abstract void addTransition(UmlElementCollections transition);

    /**
     * 从转换集合中删除UmlElementCollections
     * @param transition 要删除的转换
     */
    public abstract void removeTransition(UmlElementCollections transition);

    /**
     * 获取指定索引的UmlElementCollections
     * @param index 转换索引
     * @return 对应索引的UmlElementCollections
     */
    public abstract UmlElementCollections getTransition(int index);

    public abstract void removeTransitionAt(int index);

    public abstract void setTransitions(UmlElementCollections[] transitions);

    /**
     * Every object family has this count-and-index pair, so loops can use getTransitionCount and
     * getTransition(int) instead of the raw transitionIterator.
     */
    public abstract int getTransitionCount();

    /**
     * 获取转换的迭代器
     * @return 包含所有转换的迭代器
     */
    public abstract Iterator transitionIterator();

    /**
     * Transitions are typed UmlElementCollections throughout this family, from addTransition to
     * getTransitionByName.
     */
    public abstract UmlElementCollections[] getTransitions();

    public abstract UmlElementCollections getFirstTransition();

    public abstract UmlElementCollections getTransitionByName(String name);

    /**
     * 添加ActionState到信号集合
     * @param signal 要添加的信号
     */
    public abstract void addSignal(ActionState signal);

    /**
     * 从信号集合中删除ActionState
     * @param signal 要删除的信号
     */
    public abstract void removeSignal(ActionState signal);

    /**
     * 获取指定索引的ActionState
     * @param index 信号索引
     * @return 对应索引的ActionState
     */
    public abstract ActionState getSignal(int index);

    /**
     * Positional removal for signals; removeSignal takes the ActionState instead.
     */
    public abstract void removeSignalAt(int index);

    public abstract void setSignals(ActionState[] signals);

    public abstract int getSignalCount();

    /**
     * 获取信号的迭代器
     * @return 包含所有信号的迭代器
     */
    public abstract Iterator signalIterator();

    /**
     * Signals are ActionState objects in every method of this family.
     */
    public abstract ActionState[] getSignals();

    public abstract ActionState getFirstSignal();

    public abstract ActionState getSignalByName(String name);

    /**
     * 添加StateModel到标记集合
     * @param tag 要添加的标记
     */
    public abstract void addTag(StateModel tag);

    /**
     * 从标记集合中删除StateModel
     * @param tag 要删除的标记
     */
    public abstract void removeTag(StateModel tag);

    /**
     * 获取指定索引的StateModel
     * @param index 标记索引
     * @return 对应索引的StateModel
     */
    public abstract StateModel getTag(int index);

    public abstract void removeTagAt(int index);

    public abstract void setTags(StateModel[] tags);

    public abstract int getTagCount();

    /**
     * 获取标记的迭代器
     * @return 包含所有标记的迭代器
     */
    public abstract Iterator tagIterator();

    /**
     * Tags use StateModel as their element type.
     */
    public abstract StateModel[] getTags();

    public abstract StateModel getFirstTag();

    public abstract StateModel getTagByName(String name);

    /**
     * 添加FinalState到消息集合
     * @param message 要添加的消息
     */
    public abstract void addMessage(FinalState message);

    /**
     * 从消息集合中删除FinalState
     * @param message 要删除的消息
     */
    public abstract void removeMessage(FinalState message);

    /**
     * 获取指定索引的FinalState
     * @param index 消息索引
     * @return 对应索引的FinalState
     */
    public abstract FinalState getMessage(int index);

    public abstract void removeMessageAt(int index);

    public abstract void setMessages(FinalState[] messages);

    public abstract int getMessageCount();

    /**
     * 获取消息的迭代器
     * @return 包含所有消息的迭代器
     */
    public abstract Iterator messageIterator();

    /**
     * Messages use FinalState as their element type.
     */
    public abstract FinalState[] getMessages();

    public abstract FinalState getFirstMessage();

    public abstract FinalState getMessageByName(String name);

    /**
     * 添加PseudoStateVertex到文档集合
     * @param document 要添加的文档
     */
    public abstract void addDocument(PseudoStateVertex document);

    /**
     * 从文档集合中删除PseudoStateVertex
     * @param document 要删除的文档
     */
    public abstract void removeDocument(PseudoStateVertex document);

    /**
     * 获取指定索引的PseudoStateVertex
     * @param index 文档索引
     * @return 对应索引的PseudoStateVertex
     */
    public abstract PseudoStateVertex getDocument(int index);

    /**
     * Removes a document by position; removeDocument takes the PseudoStateVertex itself.
     */
    public abstract void removeDocumentAt(int index);

    public abstract void setDocuments(PseudoStateVertex[] documents);

    public abstract int getDocumentCount();

    /**
     * 获取文档的迭代器
     * @return 包含所有文档的迭代器
     */
    public abstract Iterator documentIterator();

    /**
     * Documents here are PseudoStateVertex objects. They are separate from the documentation
     * string held by setDocumentation and getDocumentation.
     */
    public abstract PseudoStateVertex[] getDocuments();

    public abstract PseudoStateVertex getFirstDocument();

    public abstract PseudoStateVertex getDocumentByName(String name);

    /**
     * 添加JunctionPointFacade到投票者集合
     * @param voice 要添加的投票者
     */
    public abstract void addVoice(JunctionPointFacade voice);

    /**
     * 从投票者集合中删除JunctionPointFacade
     * @param voice 要删除的投票者
     */
    public abstract void removeVoice(JunctionPointFacade voice);

    /**
     * 获取指定索引的JunctionPointFacade
     * @param index 投票者索引
     * @return 对应索引的JunctionPointFacade
     */
    public abstract JunctionPointFacade getVoice(int index);

    public abstract void removeVoiceAt(int index);

    public abstract void setVoices(JunctionPointFacade[] voices);

    public abstract int getVoiceCount();

    /**
     * 获取投票者的迭代器
     * @return 包含所有投票者的迭代器
     */
    public abstract Iterator voiceIterator();

    /**
     * Voices are JunctionPointFacade objects. The key constant for this collection is votersKey,
     * whose string value is "voices".
     */
    public abstract JunctionPointFacade[] getVoices();

    public abstract JunctionPointFacade getFirstVoice();

    public abstract JunctionPointFacade getVoiceByName(String name);

    /**
     * 添加DynamicPointFacade到引用集合
     * @param reference 要添加的引用
     */
    public abstract void addReference(DynamicPointFacade reference);

    /**
     * 从引用集合中删除DynamicPointFacade
     * @param reference 要删除的引用
     */
    public abstract void removeReference(DynamicPointFacade reference);

    /**
     * 获取指定索引的DynamicPointFacade
     * @param index 引用索引
     * @return 对应索引的DynamicPointFacade
     */
    public abstract DynamicPointFacade getReference(int index);

    public abstract void removeReferenceAt(int index);

    public abstract void setReferences(DynamicPointFacade[] references);

    public abstract int getReferenceCount();

    /**
     * 获取引用的迭代器
     * @return 包含所有引用的迭代器
     */
    public abstract Iterator referenceIterator();

    /**
     * References here are DynamicPointFacade objects, unlike DiagramModel2, whose references are
     * Dependency objects.
     */
    public abstract DynamicPointFacade[] getReferences();

    public abstract DynamicPointFacade getFirstReference();

    public abstract DynamicPointFacade getReferenceByName(String name);

    /**
     * 添加SynchronizationBarFacade到依赖关系集合
     * @param dependency 要添加的依赖关系
     */
    public abstract void addDependency(SynchronizationBarFacade dependency);

    /**
     * 从依赖关系集合中删除SynchronizationBarFacade
     * @param dependency 要删除的依赖关系
     */
    public abstract void removeDependency(SynchronizationBarFacade dependency);

    /**
     * 获取指定索引的SynchronizationBarFacade
     * @param index 依赖关系索引
     * @return 对应索引的SynchronizationBarFacade
     */
    public abstract SynchronizationBarFacade getDependency(int index);

    public abstract void removeDependencyAt(int index);

    public abstract void setDependencies(SynchronizationBarFacade[] dependencies);

    public abstract int getDependencyCount();

    /**
     * 获取依赖关系的迭代器
     * @return 包含所有依赖关系的迭代器
     */
    public abstract Iterator dependencyIterator();

    /**
     * Dependencies are SynchronizationBarFacade objects.
     */
    public abstract SynchronizationBarFacade[] getDependencies();

    public abstract SynchronizationBarFacade getFirstDependency();

    public abstract SynchronizationBarFacade getDependencyByName(String name);

    /**
     * 添加SubActivityFacade到链接集合
     * @param link 要添加的链接
     */
    public abstract void addLink(SubActivityFacade link);

    /**
     * 从链接集合中删除SubActivityFacade
     * @param link 要删除的链接
     */
    public abstract void removeLink(SubActivityFacade link);

    /**
     * 获取指定索引的SubActivityFacade
     * @param index 链接索引
     * @return 对应索引的SubActivityFacade
     */
    public abstract SubActivityFacade getLink(int index);

    /**
     * Positional removal for links, alongside removeLink, which takes the SubActivityFacade.
     */
    public abstract void removeLinkAt(int index);

    public abstract void setLinks(SubActivityFacade[] links);

    public abstract int getLinkCount();

    /**
     * 获取链接的迭代器
     * @return 包含所有链接的迭代器
     */
    public abstract Iterator linkIterator();

    /**
     * Links are SubActivityFacade objects here, while DiagramModel2's getLinks returns
     * Association2[].
     */
    public abstract SubActivityFacade[] getLinks();

    public abstract SubActivityFacade getFirstLink();

    public abstract SubActivityFacade getLinkByName(String name);

    /**
     * 添加DecisionPointFacade到构造型集合
     * @param stereotype 要添加的构造型
     */
    public abstract void addStereotype(DecisionPointFacade stereotype);

    /**
     * 从构造型集合中删除DecisionPointFacade
     * @param stereotype 要删除的构造型
     */
    public abstract void removeStereotype(DecisionPointFacade stereotype);

    /**
     * 获取指定索引的DecisionPointFacade
     * @param index 构造型索引
     * @return 对应索引的DecisionPointFacade
     */
    public abstract DecisionPointFacade getStereotype(int index);

    public abstract void removeStereotypeAt(int index);

    public abstract void setStereotypes(DecisionPointFacade[] stereotypes);

    public abstract int getStereotypeCount();

    /**
     * 获取构造型的迭代器
     * @return 包含所有构造型的迭代器
     */
    public abstract Iterator stereotypeIterator();

    /**
     * Returns DecisionPointFacade[], whereas DiagramModel2.getStereotypes returns Attribute3[], so
     * the two interfaces' stereotype arrays are not interchangeable.
     */
    public abstract DecisionPointFacade[] getStereotypes();

    public abstract DecisionPointFacade getFirstStereotype();

    public abstract DecisionPointFacade getStereotypeByName(String name);

    /**
     * 添加NoteFacade到标记值集合
     * @param taggedValue 要添加的标记值
     */
    public abstract void addTaggedValue(NoteFacade taggedValue);

    /**
     * 从标记值集合中删除NoteFacade
     * @param taggedValue 要删除的标记值
     */
    public abstract void removeTaggedValue(NoteFacade taggedValue);

    /**
     * 获取指定索引的NoteFacade
     * @param index 标记值索引
     * @return 对应索引的NoteFacade
     */
    public abstract NoteFacade getTaggedValue(int index);

    public abstract void removeTaggedValueAt(int index);

    public abstract void setTaggedValues(NoteFacade[] taggedValues);

    public abstract int getTaggedValueCount();

    /**
     * 获取标记值的迭代器
     * @return 包含所有标记值的迭代器
     */
    public abstract Iterator taggedValueIterator();

    /**
     * Tagged values are NoteFacade objects here, while DiagramModel2's getTaggedValues returns
     * Attribute3[].
     */
    public abstract NoteFacade[] getTaggedValues();

    public abstract NoteFacade getFirstTaggedValue();

    public abstract NoteFacade getTaggedValueByName(String name);

    /**
     * 获取评论数量
     * @return 评论数量
     */
    public abstract int getCommentCount2();

    /**
     * 获取所有评论
     * @return 评论数组
     */
    public abstract Attribute3[] getComments3();

    /**
     * 获取评论的迭代器
     * @return 包含所有评论的迭代器
     */
    public abstract Iterator getCommentIterator3();


    /**
     * 获取子元素数量
     * @return 子元素数量
     */
    public abstract int getSubCount();

    /**
     * 获取所有子元素
     * @return 子元素数组
     */
    public abstract Attribute3[] getSubItems();

    /**
     * 获取子元素的迭代器
     * @return 包含所有子元素的迭代器
     */
    public abstract Iterator subItemIterator();

    /**
     * 获取嵌套元素数量
     * @return 嵌套元素数量
     */
    public abstract int getNestedCount();

    /**
     * 获取所有嵌套元素
     * @return 嵌套元素数组
     */
    public abstract Association2[] getNestedItems();

    /**
     * 获取嵌套元素的迭代器
     * @return 包含所有嵌套元素的迭代器
     */
    public abstract Iterator nestedIterator();

    /**
     * 获取额外元素数量
     * @return 额外元素数量
     */
    public abstract int getExtraCount();

    /**
     * 获取所有额外元素
     * @return 额外元素数组
     */
    public abstract Association2[] getExtraItems();

    /**
     * 获取额外元素的迭代器
     * @return 包含所有额外元素的迭代器
     */
    public abstract Iterator extraIterator();

    /**
     * The state machine is held as a TargetFacade, with the matching getter declared next.
     */
    public abstract void setStateMachine(TargetFacade stateMachine);

    public abstract TargetFacade getStateMachine();

    /**
     * Position, size and bounds all use the OwnerRegionFacade type, each with its own setter and
     * getter.
     */
    public abstract void setPosition(OwnerRegionFacade position);

    public abstract OwnerRegionFacade getPosition();

    public abstract void setSize(OwnerRegionFacade size);

    public abstract OwnerRegionFacade getSize();

    public abstract void setBounds(OwnerRegionFacade bounds);

    public abstract OwnerRegionFacade getBounds();

    /**
     * Effects are plain strings, handled by value through add, remove and hasEffect. Unlike the
     * object families, they have no index access or name lookup.
     */
    public abstract void addEffect(String effect);

    public abstract void removeEffect(String effect);

    /**
     * Same signature as DiagramModel2.addRelatedElement; related elements are ClassifierDescriptor
     * objects in both interfaces.
     */
    public abstract void addRelatedElement(ClassifierDescriptor element);

    public abstract void removeRelatedElement(ClassifierDescriptor element);

    public abstract boolean hasEffect(String effect);

    public abstract int getEffectCount();

    public abstract String[] getPropertyNames();

    public abstract Iterator propertyIterator();

    /**
     * Uses a get-prefixed name where DiagramModel2 declares relatedElementIterator, so the two are
     * distinct methods.
     */
    public abstract Iterator getRelatedElementIterator();

    public abstract ClassifierDescriptor[] getRelatedElements();

    public abstract void setAuthor(String author);

    public abstract void setVersion(String version);

    /**
     * Flags are queried by name string through hasFlag and getFlagNames, while getFlags returns
     * ClassifierDescriptor objects.
     */
    public abstract boolean hasFlag(String flag);

    public abstract int getFlagCount();

    public abstract String[] getFlagNames();

    public abstract Iterator flagIterator();

    /**
     * Declared next to flagIterator under a get-prefixed name; DiagramModel2 names its counterpart
     * flagsIterator.
     */
    public abstract Iterator getFlagsIterator();

    public abstract ClassifierDescriptor[] getFlags();

    public abstract void setDiagram(Namespace2 diagram);

    public abstract Namespace2 getDiagram();

    public abstract void setIteration(int iteration);

    public abstract int getQualityScore();

    public abstract void setPhase(String phase);

    public abstract String getQualityReason();

    /**
     * History entries are Comment objects, the type DiagramModel2 uses for its comments. They come
     * with add, remove, indexed get and remove, count, iterator and array access.
     */
    public abstract void addHistory(Comment history);

    public abstract void removeHistory(Comment history);

    public abstract Comment getHistory(int index);

    public abstract void removeHistoryAt(int index);

    public abstract int getHistoryCount();

    public abstract Iterator historyIterator();

    public abstract Comment[] getHistories();

    /**
     * SignalSendingEditPart stores documentation text with setStringProperty and documentationKey
     * instead of calling this setter.
     */
    public abstract void setDocumentation(String documentation);

    public abstract String getDocumentation();

    public abstract void setTransitFrom2(String transitFrom);

    public abstract String getTransitFrom();

    public abstract String formatId(boolean uppercase);

    /**
     * Aliases use Constraint2, the element type DiagramModel2 uses for constraints, with the usual
     * add, remove, index, count, iterator and array methods.
     */
    public abstract void addAlias(Constraint2 alias);

    public abstract void removeAlias(Constraint2 alias);

    public abstract Constraint2 getAlias(int index);

    public abstract void removeAliasAt(int index);

    public abstract int getAliasCount();

    public abstract Iterator aliasIterator();

    public abstract Constraint2[] getAliases();

    /**
     * Rules are Dependency objects, the type DiagramModel2 uses for references.
     */
    public abstract void addRule(Dependency rule);

    public abstract void removeRule(Dependency rule);

    public abstract Dependency getRule(int index);

    public abstract void removeRuleAt(int index);

    /**
     * getRuleCount and getRule(int) give typed indexed access to the Dependency rules, where
     * ruleIterator yields Object.
     */
    public abstract int getRuleCount();

    public abstract Iterator ruleIterator();

    public abstract Dependency[] getRules();

    /**
     * Label and title are separate plain strings, each with its own setter and getter.
     */
    public abstract void setLabel(String label);

    public abstract String getLabel();

    public abstract void setTitle(String title);

    public abstract String getTitle();

    /**
     * The frame is a Classifier3, the type DiagramModel2 uses for its definition.
     */
    public abstract void setFrame(Classifier3 frame);

    public abstract Classifier3 getFrame();

    /**
     * From setLayout through getPriority, the declarations match DiagramModel2's layout, style,
     * theme, scope, context, origin, url, path, source, target and priority members in name and
     * type.
     */
    public abstract void setLayout(Classifier2 layout);

    public abstract Classifier2 getLayout();

    public abstract void setStyle(ModelElementHolder style);

    public abstract ModelElementHolder getStyle();

    public abstract void setTheme(Behavior2 theme);

    public abstract Behavior2 getTheme();

    public abstract void setScope(Association4 scope);

    public abstract Association4 getScope();

    public abstract void setContext(Operation2 context);

    public abstract Operation2 getContext();

    public abstract void setOrigin(AssociationElement origin);

    public abstract AssociationElement getOrigin();

    public abstract void setUrl(String url);

    public abstract String getUrl();

    public abstract void setPath(String path);

    public abstract String getPath();

    public abstract void setSource(String source);

    public abstract String getSource();

    public abstract void setTarget(String target);

    public abstract String getTarget();

    public abstract void setPriority(int priority);

    public abstract int getPriority();

    /**
     * Flows use FlowFacade and have add, remove, indexed access, count, iterator and array
     * methods, but no set, first or by-name lookups.
     */
    public abstract void addFlow(FlowFacade flow);

    public abstract void removeFlow(FlowFacade flow);

    public abstract FlowFacade getFlow(int index);

    public abstract void removeFlowAt(int index);

    public abstract int getFlowCount();

    public abstract Iterator flowIterator();

    /**
     * Array form of the flows, typed FlowFacade[].
     */
    public abstract FlowFacade[] getFlows();
}
