package app.model;

/**
 * setEventType takes any int. TYPE_ONE (1) and TYPE_TWO (2) are the only values this interface
 * names, and nothing here rejects other values.
 */
public interface SequencedEvent extends ModelObject {
    /**
     * 序列号属性的键
     */
    public static final String sequenceNumberKey = "sequenceNumber";
    /**
     * 事件类型属性的键
     */
    public static final String eventTypeKey = "eventType";
    /**
     * 第一种事件类型的常量值
     */
    public static final int TYPE_ONE = 1;
    /**
     * 第二种事件类型的常量值
     */
    public static final int TYPE_TWO = 2;
    /**
     * 值属性的键
     */
    public static final String valueKey = "value";


    /**
     * 设置事件序号
     * @param number 要设置的序号
     */
    public abstract void setSequenceNumber(int number);

    /**
     * 获取事件序号
     * @return 事件的序号
     */
    public abstract int getSequenceNumber();

    /**
     * 设置事件类型
     * @param eventType 要设置的事件类型
     */
    public abstract void setEventType(int eventType);

    /**
     * 获取事件类型
     * @return 事件的类型
     */
    public abstract int getEventType();

    /**
     * 设置值
     * @param value 要设置的值
     */
    public abstract void setValue(String value);

    /**
     * 获取值
     * @return 值的内容
     */
    public abstract String getValue();
}
