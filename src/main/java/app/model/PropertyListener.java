/*
 * Passes property values to the owning diagram element as strings. Plain string properties are
 * stored under their own key; an object property with one of seven pm keys is stored as the
 * referenced node's element id under the key plus "Id", so pmStatus becomes pmStatusId.
 */
package app.model;

class PropertyListener implements PropertyHandler {

    PropertyListener(DiagramElement4 owner) {
        this.owner = owner;
    }

    public void setProperty(String key, String value) {
        owner.setStringProperty(key, value);
    }

    /**
     * Keys outside the seven listed are ignored, and a null value with a listed key throws
     * NullPointerException at getElementId.
     */
    public void setPropertyObject(String key, ModelNode2 value) {
        if ("pmDifficulty".equals(key)) {
            owner.setStringProperty("pmDifficultyId", value.getElementId());
        }
        else if ("pmDiscipline".equals(key)) {
            owner.setStringProperty("pmDisciplineId", value.getElementId());
        }
        else if ("pmIteration".equals(key)) {
            owner.setStringProperty("pmIterationId", value.getElementId());
        }
        else if ("pmPhase".equals(key)) {
            owner.setStringProperty("pmPhaseId", value.getElementId());
        }
        else if ("pmPriority".equals(key)) {
            owner.setStringProperty("pmPriorityId", value.getElementId());
        }
        else if ("pmStatus".equals(key)) {
            owner.setStringProperty("pmStatusId", value.getElementId());
        }
        else if ("pmVersion".equals(key)) {
            owner.setStringProperty("pmVersionId", value.getElementId());
        }
    }

    public boolean acceptProperty(String key) {
        // Every key is accepted.
        return true;
    }

    final DiagramElement4 owner;
}
