package belletec.frame.task;

/**
 * What a finished task hands to TaskListener.onPostExecute.
 */
public enum TaskResult {
    /**
     * TestTask returns FAILED when it is interrupted while blocked.
     */
    OK, FAILED
}
