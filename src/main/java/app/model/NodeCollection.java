package app.model;

import java.util.Iterator;

/**
 * Ordered child items, addressed by index or by name. The iterator is raw, so callers must cast
 * what it returns.
 */
public interface NodeCollection {
    // 获取容器的大小
    int size();

    // 获取容器中指定位置的元素
    ChildItem get(int index);

    // 添加项目
    void add(ChildItem item);

    // 移除项目
    void remove(ChildItem item);

    // 移除指定位置的元素
    void removeAt(int index);

    // 是否为空
    boolean isEmpty();

    // 转换为数组
    ChildItem[] toArray();

    // 根据名称查找元素
    ChildItem findByName(String name);

    // 查找某个元素的索引
    int indexOf(ChildItem item);

    // 返回迭代器
    Iterator iterator();
}
