package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Issue 13: the task-flow quality check takes 20 points from a task holding two flows. */
class BpTaskFlowCheckerTest
{
    @Test
    void taskWithTwoFlowsLosesPoints()
    {
        UmlProject project = new UmlProject();
        ScoreCard faulty = new ScoreCard();
        new BpTaskFlowChecker().checkBpTaskFlows(null, task(project, "BPSequenceFlow", "BPMessageFlow"), faulty, null);
        assertEquals(-20, faulty.getScore());

        ScoreCard clean = new ScoreCard();
        new BpTaskFlowChecker().checkBpTaskFlows(null, task(project, "BPSequenceFlow", "BPDataObject"), clean, null);
        assertEquals(0, clean.getScore());
    }

    /** The saved record of a task whose children are of the given kinds, as the program describes it. */
    private static ElementDescriptor2 task(UmlProject project, String... childKinds)
    {
        XmlElement record = new XmlElement();
        record.setType("BPTask");
        for (String kind : childKinds)
        {
            XmlElement child = new XmlElement();
            child.setType(kind);
            record.setChildren(new Object[] { child }, true);
        }
        return new ModelDescriptor(null, record, null, project);
    }
}
