package app.model;

public abstract class AbstractRoundedValueBuilder extends LinkPersistence {
    @Override
    protected DiagramPresenter createPresenter(DataNode model) {
        // Always creates a RectangleElement, whatever model node is passed.
        return new RectangleElement();
    }

    @Override
    protected void initPresenter(DataNode xie, DiagramPresenter pe, PresenterOptions options, ImportContext context) {
        super.initPresenter(xie, pe, options, context);
        RoundedPresenter re = (RoundedPresenter) pe;
        // The presenter's current value is the default, so a node without "roundedValue" keeps it.
        re.setRoundedValue(xie.getValue("roundedValue", re.getRoundedValue()));
    }
}
