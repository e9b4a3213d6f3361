package app.model;

/**
 * A model container that also exposes its category list, model proxy and backing model node.
 */
public interface ModelRoot extends ModelObject
{
    public abstract CategoryList getCategoryList();

    public abstract void setCategoryList(CategoryList categoryList);

    public abstract ModelProxy getModelProxy();

    public abstract void setModelProxy(ModelProxy modelProxy);

    public abstract ModelNode2 getModelNode();
}
