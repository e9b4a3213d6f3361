/*
 * Declares the properties a model type entry exposes, mostly as setter and getter pairs, plus
 * constants for implementations to share. Nothing in the interface itself refers to the constants.
 */
package app.model;

public interface TypeInfo extends ModelObject {
    String EMPTY = "";
    /**
     * This and the next two are short symbol strings, kept apart from the camel-case keys that
     * follow.
     */
    String AMPERSAND = "&";
    String ASTERISK = "*";
    String ARRAY_SUFFIX = "[]";
    /**
     * String keys run from here to MANAGE_TYPE, each value spelled in camel case.
     */
    String DECLARATIVE_ATTRIBUTE = "declarativeAttribute";
    String ENUM_TYPE = "enumType";
    String TEMPLATE_TYPE_BIND_INFO = "templateTypeBindInfo";
    String TYPE_MODIFIER = "typeModifier";
    String TYPE_KEYWORD = "type";
    String DELEGATE_METHOD = "delegateMethod";
    String MANAGE_TYPE = "manageType";
    /**
     * Three int constants, 0 to 2; no member of this interface uses them.
     */
    int NONE = 0;
    int ONE = 1;
    int TWO = 2;
    String NO_MODEL_IMPLEMENTS_TEXT = "noModelImplementsText";
    String NO_MODEL_EXTENDS_TEXT = "noModelExtendsText";
    /**
     * These four values share their spelling with the boolean switches at the end: setShadowed,
     * setFinal, setInterface and setStatic.
     */
    String SHADOW = "shadow";
    String FINAL = "final";
    String INTERFACE = "interface";
    String STATIC = "static";

    // 设置原始名称
    void setRawName(String name);

    // 获取原始名称
    String getRawName();

    // 设置显示名称
    void setDisplayName(String displayName);

    // 获取显示名称
    String getDisplayName();

    // 设置绑定的类
    void setBinding(Classifier binding);

    // 获取绑定的类
    Classifier getBinding();

    // 设置签名
    void setSignature(String signature);

    // 获取签名
    String getSignature();

    // 设置注释
    void setComment(String comment);

    // 获取注释
    String getComment();

    // 设置父元素
    void setParent(ModelObject parent);

    // 获取父元素
    ModelObject getParent();

    // 获取所有者名字
    String getOwnerName();

    // 获取外部元素
    ModelObject getOuter();

    // 获取声明
    Object getDeclaration();

    // 设置主体
    void setBody(ModelElementAccessors2 body);

    // 获取主体
    ModelElementAccessors2 getBody();

    // 设置类型标志
    void setFlags(int flags);

    // 获取类型标志
    int getFlags();

    // 设置标签
    void setLabel(String label);

    // 获取标签
    String getLabel();

    // 设置影子名称
    void setShadowName(String shadowName);

    // 获取影子名称
    String getShadowName();

    // 设置是否影子
    void setShadowed(boolean shadowed);

    // 是否为影子
    boolean isShadowed();

    // 设置是否为 final
    void setFinal(boolean isFinal);

    // 是否为 final
    boolean isFinal();

    // 设置是否为接口
    void setInterface(boolean isInterface);

    // 是否为接口
    boolean isInterface();

    // 设置是否为静态
    void setStatic(boolean isStatic);

    // 是否为静态
    boolean isStatic();
}
