package app.model;

class PropertyListener implements PropertyHandler {

    PropertyListener(DiagramElement4 owner) {
        this.owner = owner;
    }

    public void setProperty(String key, String value) {
        owner.putProperty(key, value);
    }

    public void setPropertyObject(String key, ModelNode2 value) {
        // value must be non-null for these seven keys; other keys are ignored. Each stores the
        // object's id under the key followed by "Id".
        if ("pmDifficulty".equals(key)) {
            owner.putProperty("pmDifficultyId", value.getId());
        }
        else if ("pmDiscipline".equals(key)) {
            owner.putProperty("pmDisciplineId", value.getId());
        }
        else if ("pmIteration".equals(key)) {
            owner.putProperty("pmIterationId", value.getId());
        }
        else if ("pmPhase".equals(key)) {
            owner.putProperty("pmPhaseId", value.getId());
        }
        else if ("pmPriority".equals(key)) {
            owner.putProperty("pmPriorityId", value.getId());
        }
        else if ("pmStatus".equals(key)) {
            owner.putProperty("pmStatusId", value.getId());
        }
        else if ("pmVersion".equals(key)) {
            owner.putProperty("pmVersionId", value.getId());
        }
    }

    public boolean acceptProperty(String key) {
        // Accepts every key.
        return true;
    }

    final DiagramElement4 owner;
}
