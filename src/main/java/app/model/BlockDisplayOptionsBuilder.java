package app.model;

import java.util.Collection;

public abstract class BlockDisplayOptionsBuilder extends DelegatingStrategy {

    @Override
    protected DataNode buildOptions(DataNode dataMap, DiagramElement4 source, DiagramElement2[] selection, Collection extraSources) {
        DataNode options = super.buildOptions(dataMap, source, selection, extraSources);
        BlockModel blockModel = (BlockModel)source;
        options.setValue("showValueTypeAttributes", (blockModel.isShowValueTypeAttributes()));
        options.setValue("showValueTypeOperations", (blockModel.isShowValueTypeOperations()));
        options.setValue("showBlockOperations", (blockModel.isShowBlockOperations()));
        options.setValue("showBlockConstraints", (blockModel.isShowBlockConstraints()));
        options.setValue("showBlockFlowProperties", (blockModel.isShowBlockFlowProperties()));
        options.setValue("showBlockParticipantProperties", (blockModel.isShowBlockParticipantProperties()));
        options.setValue("showBlockStandardPorts", (blockModel.isShowBlockStandardPorts()));
        options.setValue("showBlockFlowPorts", (blockModel.isShowBlockFlowPorts()));
        options.setValue("showBlockParts", (blockModel.isShowBlockParts()));
        options.setValue("showBlockReferences", (blockModel.isShowBlockReferences()));
        options.setValue("showBlockValues", (blockModel.isShowBlockValues()));
        options.setValue("showBlockProperties", (blockModel.isShowBlockProperties()));
        options.setFlag("showLinkRoleNames", (blockModel.isShowLinkRoleNames()));
        options.setFlag("showLinkNavigability", (blockModel.isShowLinkNavigability()));
        return options;
    }

}
