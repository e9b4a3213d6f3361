package app.model;

public class DeriveElementTranslator extends PresenterBase
{
    @Override
    protected Element2 createPresenter(DataNode node)
    {
        return new DeriveElement();
    }

    /**
     * Only the base initialisation applies; presenter is the DeriveElement made by
     * createPresenter.
     */
    @Override
    protected void initPresenter(DataNode node, Element2 presenter, DiagramOptions3 options, ImportContext context)
    {
        super.initPresenter(node, presenter, options, context);
        DeriveElement element = (DeriveElement) presenter;
    }
}
