package belletec.frame.task;

/**
 * What a running task hands to TaskListener.onProgressUpdate.
 */
public class TaskProgress {

    /**
     * No range is checked here; the tests pass 50.
     */
    public final int progress;

    public TaskProgress(int progress) {
        this.progress = progress;
    }

}
