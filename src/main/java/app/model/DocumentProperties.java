package app.model;

import java.util.Iterator;

/**
 * Documentation, comment, reference, transit and project-management properties of a model object.
 */
public interface DocumentProperties
    extends ModelObject {
    /**
     * The string values are the stored property identifiers, so keep them unchanged.
     */
    String QUALITY_SCORE = "qualityScore";
    String QUALITY_REASON = "qualityReason";
    String COMMENTS = "comments";
    String DOCUMENTATION = "documentation";
    String VOICES = "voices";
    String REFERENCES = "references";
    String TRANSIT_FROM = "transitFrom";
    String TRANSIT_TO = "transitTo";
    String PM_STATUS = "pmStatus";
    String PM_DIFFICULTY = "pmDifficulty";
    String PM_PRIORITY = "pmPriority";
    String PM_VERSION = "pmVersion";
    String PM_ITERATION = "pmIteration";
    String PM_PHASE = "pmPhase";
    String PM_DISCIPLINE = "pmDiscipline";
    String PM_AUTHOR = "pmAuthor";
    /**
     * Create and last-modified times are plain Strings, not date types.
     */
    String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    String PM_LAST_MODIFIED = "pmLastModified";
    String USER_ID = "userID";
    /**
     * The last numeric value of the user ID is held as a String.
     */
    String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /**
     * This key is all lower case, unlike the camel-case keys around it.
     */
    String DB_COLUMN = "dbcolumn";
    String COMPOSITE_ASSOCIATION = "compositeAssociation";

    // 设置质量评分
    void setQualityScore(int value);

    // 获取质量评分
    int getQualityScore();

    // 设置质量评分原因
    void setQualityReason(String value);

    // 获取质量评分原因
    String getQualityReason();

    // 添加注释
    void addComment(Comment comment);

    // 移除注释
    void removeComment(Comment comment);

    // 获取指定索引处的注释
    Comment getCommentAt(int index);

    // 移除指定索引处的注释
    void removeCommentAt(int index);

    // 获取注释数量
    int getCommentCount();

    // 获取注释迭代器
    Iterator getCommentIterator();

    // 获取所有注释
    Comment[] getComments();

    // 设置文档
    void setDocumentation(String value);

    // 获取文档
    String getDocumentation();

    // 设置转移来源
    void setTransitFrom2(String value);

    // 获取转移来源
    String getTransitFrom();

    // 获取引用文本
    String getReferencesText(boolean flag);

    // 添加引用
    void addReference(Constraint2 reference);

    // 移除引用
    void removeReference(Constraint2 reference);

    // 获取指定索引处的引用
    Constraint2 getReferenceAt(int index);

    // 移除指定索引处的引用
    void removeReferenceAt(int index);

    // 获取引用数量
    int getReferenceCount();

    // 获取引用迭代器
    Iterator getReferenceIterator();

    // 获取所有引用
    Constraint2[] getReferences();

    // 添加转移来源
    void addTransitFrom(Reference transitFrom);

    // 移除转移来源
    void removeTransitFrom(Reference transitFrom);

    // 获取指定索引处的转移来源
    Reference getTransitFromAt(int index);

    // 移除指定索引处的转移来源
    void removeTransitFromAt(int index);

    // 获取转移来源数量
    int getTransitFromCount();

    // 获取转移来源迭代器
    Iterator getTransitFromIterator();

    // 获取所有转移来源
    Reference[] getTransitFroms();

    // 设置转移目标
    void setTransitTo(String value);

    // 获取转移目标
    String getTransitTo();

    // 设置 PM 状态
    void setPmStatus(String status);

    // 获取 PM 状态
    String getPmStatus();

    // 设置 PM 难度
    void setPmDifficulty(Classifier3 pmDifficulty);

    // 获取 PM 难度
    Classifier3 getPmDifficulty();

    // 设置 PM 优先级
    void setPmPriority(Association pmPriority);

    // 获取 PM 优先级
    Association getPmPriority();

    // 设置 PM 版本
    void setPmVersion(ModelElementHolder pmVersion);

    // 获取 PM 版本
    ModelElementHolder getPmVersion();

    // 设置 PM 迭代
    void setPmIteration(Behavior2 pmIteration);

    // 获取 PM 迭代
    Behavior2 getPmIteration();

    // 设置 PM 阶段
    void setPmPhase(Association4 pmPhase);

    // 获取 PM 阶段
    Association4 getPmPhase();

    // 设置 PM 学科
    void setPmDiscipline(Operation2 pmDiscipline);

    // 获取 PM 学科
    Operation2 getPmDiscipline();

    // 设置 PM 作者
    void setPmAuthor(Package value);

    // 获取 PM 作者
    Package getPmAuthor();

    // 设置 PM 创建日期时间
    void setPmCreateDateTime(String value);

    // 获取 PM 创建日期时间
    String getPmCreateDateTime();

    // 设置 PM 最后修改日期时间
    void setPmLastModified(String value);

    // 获取 PM 最后修改日期时间
    String getPmLastModified();

    // 设置用户 ID
    void setUserId(String value);

    // 获取用户 ID
    String getUserId();

    // 设置用户 ID 的最后数字值
    void setUserIdLastNumericValue(String userIdLastNumericValue);

    // 获取用户 ID 的最后数字值
    String getUserIdLastNumericValue();

    // 设置数据库列
    void setDbColumn(int value);

    // 获取数据库列
    int getDbColumn();

    // 设置复合关联
    void setCompositeAssociation(HibernateColumnMetadata value);

    // 获取复合关联
    HibernateColumnMetadata getCompositeAssociation();

    // 设置复合目标
    void setCompositeTarget(ModelObject compositeTarget);

    // 获取复合目标
    ModelObject getCompositeTarget();
}
