package app.model;

import java.util.Iterator;

/**
 * Diagram-level contract. Its keys from stereotypesKey through userIdLastNumericValueKey hold the
 * same strings as ElementModel5's keys, including votersKey holding "voices". Accessors with the
 * same names do not share element types with ElementModel5: here stereotypes and tagged values are
 * Attribute3, links and associations are Association2, references are Dependency, and comments are
 * Comment.
 */
public interface DiagramModel2 extends ModelObject {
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
     * These are the same strings as ElementModel5's pm keys. Change both together, or properties
     * set through one interface stop matching the other's key.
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

    /**
     * Both values spell ID in capitals ("userID"), matching ElementModel5.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    public static final String modelKey = "model";
    /**
     * The step accessors below use ProcessMetadata elements, and setCurrentStep takes an int that
     * its doc calls a step index.
     */
    public static final String stepsKey = "steps";
    /**
     * No accessor in this interface mentions font size, so this key string is the only handle this
     * interface gives to it.
     */
    public static final String fontSizeKey = "fontSize";

    /**
     * 获取构造型元素数量
     *
     * @return 构造型元素的数量
     */
    public abstract int getStereotypeCount();

    /**
     * 获取所有构造型元素
     *
     * @return 构造型元素数组
     */
    public abstract Attribute3[] getStereotypes();

    /**
     * 获取构造型元素的迭代器
     *
     * @return 构造型元素的迭代器
     */
    public abstract Iterator stereotypeIterator();

    /**
     * 获取标记值元素数量
     *
     * @return 标记值元素的数量
     */
    public abstract int getTaggedValueCount();

    /**
     * 获取所有标记值元素
     *
     * @return 标记值元素数组
     */
    public abstract Attribute3[] getTaggedValues();

    /**
     * 获取标记值元素的迭代器
     *
     * @return 标记值元素的迭代器
     */
    public abstract Iterator taggedValueIterator();

    /**
     * 获取链接元素数量
     *
     * @return 链接元素的数量
     */
    public abstract int getLinkCount();

    /**
     * 获取所有链接元素
     *
     * @return 链接元素数组
     */
    public abstract Association2[] getLinks();

    /**
     * 获取链接元素的迭代器
     *
     * @return 链接元素的迭代器
     */
    public abstract Iterator linkIterator();

    /**
     * 获取关联元素数量
     *
     * @return 关联元素的数量
     */
    public abstract int getAssociationCount();

    /**
     * 获取所有关联元素
     *
     * @return 关联元素数组
     */
    public abstract Association2[] getAssociations();

    /**
     * 获取关联元素的迭代器
     *
     * @return 关联元素的迭代器
     */
    public abstract Iterator associationIterator();

    /**
     * 添加构造型名称到构造型集合
     *
     * @param name 要添加的构造型名称
     */
    public abstract void addStereotypeName(String name);

    /**
     * 从构造型集合中删除构造型名称
     *
     * @param name 要删除的构造型名称
     */
    public abstract void removeStereotypeName(String name);

    /**
     * 添加元素到相关元素集合
     *
     * @param element 要添加的相关元素
     */
    public abstract void addRelatedElement(ClassifierDescriptor element);

    /**
     * 从相关元素集合中删除元素
     *
     * @param element 要删除的相关元素
     */
    public abstract void removeRelatedElement(ClassifierDescriptor element);

    /**
     * 检查标记值是否存在
     *
     * @param name 标记值名称
     * @return 如果标记值存在返回true，否则返回false
     */
    public abstract boolean hasTaggedValue(String name);

    /**
     * 获取相关元素数量
     *
     * @return 相关元素的数量
     */
    public abstract int getRelatedElementCount();

    /**
     * 获取所有标记值名称
     *
     * @return 标记值名称数组
     */
    public abstract String[] getTaggedValueNames();

    /**
     * 获取属性迭代器
     *
     * @return 属性的迭代器
     */
    public abstract Iterator propertyIterator();

    /**
     * 获取相关元素的迭代器
     *
     * @return 相关元素的迭代器
     */
    public abstract Iterator relatedElementIterator();

    /**
     * 获取所有相关元素
     *
     * @return 相关元素数组
     */
    public abstract ClassifierDescriptor[] getRelatedElements();

    /**
     * 设置作者
     *
     * @param author 作者名称
     */
    public abstract void setAuthor(String author);

    /**
     * 设置版本号
     *
     * @param version 版本号
     */
    public abstract void setVersion(String version);

    /**
     * 检查标志是否存在
     *
     * @param flag 标志名称
     * @return 如果标志存在返回true，否则返回false
     */
    public abstract boolean hasFlag(String flag);

    /**
     * 获取标志数量
     *
     * @return 标志的数量
     */
    public abstract int getFlagCount();

    /**
     * 获取所有标志名称
     *
     * @return 标志名称数组
     */
    public abstract String[] getFlagNames();

    /**
     * 获取标志迭代器
     *
     * @return 标志的迭代器
     */
    public abstract Iterator flagIterator();

    /**
     * 获取标志的迭代器
     *
     * @return 标志的迭代器
     */
    public abstract Iterator flagsIterator();

    /**
     * 获取所有标志
     *
     * @return 标志数组
     */
    public abstract ClassifierDescriptor[] getFlags();

    /**
     * 设置关联的图表
     *
     * @param diagram 关联的图表
     */
    public abstract void setDiagram(Namespace2 diagram);

    /**
     * 获取关联的图表
     *
     * @return 关联的图表
     */
    public abstract Namespace2 getDiagram();

    /**
     * 设置迭代次数
     *
     * @param iteration 迭代次数
     */
    public abstract void setIteration(int iteration);

    /**
     * 获取迭代次数
     *
     * @return 迭代次数
     */
    public abstract int getIteration();

    /**
     * 设置所有者名称
     *
     * @param ownerName 所有者名称
     */
    public abstract void setOwnerName(String ownerName);

    /**
     * 获取所有者名称
     *
     * @return 所有者名称
     */
    public abstract String getOwnerName();

    /**
     * 添加评论
     *
     * @param comment 评论
     */
    public abstract void addComment(Comment comment);

    /**
     * 删除评论
     *
     * @param comment 要删除的评论
     */
    public abstract void removeComment(Comment comment);

    /**
     * 根据索引获取评论
     *
     * @param index 评论索引
     * @return 评论对象
     */
    public abstract Comment getComment(int index);

    /**
     * 根据索引删除评论
     *
     * @param index 要删除的评论索引
     */
    public abstract void removeCommentAt(int index);

    /**
     * 获取评论数量
     *
     * @return 评论的数量
     */
    public abstract int getCommentCount();

    /**
     * 获取评论迭代器
     *
     * @return 评论的迭代器
     */
    public abstract Iterator commentIterator();

    /**
     * 获取所有评论
     *
     * @return 评论数组
     */
    public abstract Comment[] getComments();

    /**
     * 设置文档
     *
     * @param documentation 文档内容
     */
    public abstract void setDocumentation(String documentation);

    /**
     * 获取文档
     *
     * @return 文档内容
     */
    public abstract String getDocumentation();

    /**
     * 设置描述
     *
     * @param description 描述内容
     */
    public abstract void setDescription(String description);

    /**
     * 获取描述
     *
     * @return 描述内容
     */
    public abstract String getDescription();

    /**
     * 格式化名称
     *
     * @param display 是否显示名称
     * @return 格式化后的名称
     */
    public abstract String formatName(boolean display);

    /**
     * 添加约束
     *
     * @param constraint 约束对象
     */
    public abstract void addConstraint(Constraint2 constraint);

    /**
     * 删除约束
     *
     * @param constraint 要删除的约束对象
     */
    public abstract void removeConstraint(Constraint2 constraint);

    /**
     * 根据索引获取约束
     *
     * @param index 约束索引
     * @return 约束对象
     */
    public abstract Constraint2 getConstraint(int index);

    /**
     * 根据索引删除约束
     *
     * @param index 要删除的约束索引
     */
    public abstract void removeConstraintAt(int index);

    /**
     * 获取约束数量
     *
     * @return 约束的数量
     */
    public abstract int getConstraintCount();

    /**
     * 获取约束迭代器
     *
     * @return 约束的迭代器
     */
    public abstract Iterator constraintIterator();

    /**
     * 获取所有约束
     *
     * @return 约束数组
     */
    public abstract Constraint2[] getConstraints();

    /**
     * 添加引用
     *
     * @param reference 引用对象
     */
    public abstract void addReference(Dependency reference);

    /**
     * 删除引用
     *
     * @param reference 要删除的引用对象
     */
    public abstract void removeReference(Dependency reference);

    /**
     * 根据索引获取引用
     *
     * @param index 引用索引
     * @return 引用对象
     */
    public abstract Dependency getReference(int index);

    /**
     * 根据索引删除引用
     *
     * @param index 要删除的引用索引
     */
    public abstract void removeReferenceAt(int index);

    /**
     * 获取引用数量
     *
     * @return 引用的数量
     */
    public abstract int getReferenceCount();

    /**
     * 获取引用迭代器
     *
     * @return 引用的迭代器
     */
    public abstract Iterator referenceIterator();

    /**
     * 获取所有引用
     *
     * @return 引用数组
     */
    public abstract Dependency[] getReferences();

    /**
     * 设置转换来源文本
     *
     * @param transitFrom 转换来源文本
     */
    public abstract void setTransitFrom(String transitFrom);

    /**
     * 获取转换来源文本
     *
     * @return 转换来源文本
     */
    public abstract String getTransitFrom();

    /**
     * 设置转换目标文本
     *
     * @param transitTo 转换目标文本
     */
    public abstract void setTransitTo(String transitTo);

    /**
     * 获取转换目标文本
     *
     * @return 转换目标文本
     */
    public abstract String getTransitTo();

    /**
     * 设置定义
     *
     * @param definition 定义对象
     */
    public abstract void setDefinition(Classifier3 definition);

    /**
     * 获取定义
     *
     * @return 定义对象
     */
    public abstract Classifier3 getDefinition();

    /**
     * 设置布局
     *
     * @param layout 布局
     */
    public abstract void setLayout(Classifier2 layout);

    /**
     * 获取布局
     *
     * @return 布局
     */
    public abstract Classifier2 getLayout();

    /**
     * 设置主题
     *
     * @param theme 主题
     */
    public abstract void setTheme(Behavior2 theme);

    /**
     * 获取主题
     *
     * @return 主题
     */
    public abstract Behavior2 getTheme();

    /**
     * 设置作用域
     *
     * @param scope 作用域
     */
    public abstract void setScope(Association4 scope);

    /**
     * 获取作用域
     *
     * @return 作用域
     */
    public abstract Association4 getScope();

    /**
     * 设置上下文
     *
     * @param context 上下文
     */
    public abstract void setContext(Operation2 context);

    /**
     * 获取上下文
     *
     * @return 上下文
     */
    public abstract Operation2 getContext();

    /**
     * 设置起始点
     *
     * @param origin 起始点
     */
    public abstract void setOrigin(AssociationElement origin);

    /**
     * 获取起始点
     *
     * @return 起始点
     */
    public abstract AssociationElement getOrigin();

    /**
     * 设置样式
     *
     * @param style 样式
     */
    public abstract void setStyle(ModelElementHolder style);

    /**
     * 获取样式
     *
     * @return 样式
     */
    public abstract ModelElementHolder getStyle();

    /**
     * 设置URL
     *
     * @param url URL地址
     */
    public abstract void setUrl(String url);

    /**
     * 获取URL
     *
     * @return URL地址
     */
    public abstract String getUrl();

    /**
     * 设置路径
     *
     * @param path 路径
     */
    public abstract void setPath(String path);

    /**
     * 获取路径
     *
     * @return 路径
     */
    public abstract String getPath();

    /**
     * 设置源
     *
     * @param source 源
     */
    public abstract void setSource(String source);

    /**
     * 获取源
     *
     * @return 源
     */
    public abstract String getSource();

    /**
     * 设置目标
     *
     * @param target 目标
     */
    public abstract void setTarget(String target);

    /**
     * 获取目标
     *
     * @return 目标
     */
    public abstract String getTarget();

    /**
     * 设置优先级
     *
     * @param priority 优先级
     */
    public abstract void setPriority(int priority);

    /**
     * 获取优先级
     *
     * @return 优先级
     */
    public abstract int getPriority();

    /**
     * 设置父元素
     *
     * @param parent 父元素
     */
    public abstract void setParentElement(ModelObject parent);

    /**
     * 获取父元素
     *
     * @return 父元素
     */
    public abstract ModelObject getParentElement();

    /**
     * 添加步骤
     *
     * @param step 步骤
     */
    public abstract void addStep(ProcessMetadata step);

    /**
     * 删除步骤
     *
     * @param step 要删除的步骤
     */
    public abstract void removeStep(ProcessMetadata step);

    /**
     * 根据索引获取步骤
     *
     * @param index 步骤索引
     * @return 步骤
     */
    public abstract ProcessMetadata getStep(int index);

    /**
     * 根据索引删除步骤
     *
     * @param index 要删除的步骤索引
     */
    public abstract void removeStepAt(int index);

    /**
     * 获取步骤数量
     *
     * @return 步骤的数量
     */
    public abstract int getStepCount();

    /**
     * 获取步骤迭代器
     *
     * @return 步骤的迭代器
     */
    public abstract Iterator stepIterator();

    /**
     * 获取所有步骤
     *
     * @return 步骤数组
     */
    public abstract ProcessMetadata[] getSteps();

    /**
     * 设置当前步骤
     *
     * @param currentStep 当前步骤索引
     */
    public abstract void setCurrentStep(int currentStep);

    /**
     * 获取当前步骤
     *
     * @return 当前步骤索引
     */
    public abstract int getCurrentStep();


}
