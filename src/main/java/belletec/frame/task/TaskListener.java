/*
 * Callbacks for a task's start, progress, result and cancellation, plus a query whether it runs.
 */
package belletec.frame.task;

public interface TaskListener {
    
    void onPreExecute();
    
    void onPostExecute(TaskResult result);
    
    void onProgressUpdate(TaskProgress... progress);
    
    void onCancelled();
    
    boolean isRun();
    
}
