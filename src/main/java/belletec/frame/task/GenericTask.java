package belletec.frame.task;

import android.os.AsyncTask;

import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Background task whose subclass does the work in _doInBackground; the listener set by its caller
 * gets the other calls while isRun() is true. TaskManager.cancelAll cancels it.
 */
public abstract class GenericTask<T> extends AsyncTask<T, TaskProgress, TaskResult> implements Observer {

    private TaskListener listener = null;

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a List, not T..., since execute() without params hands an Object[] that a T[] override
     * could not take.
     */
    protected abstract TaskResult _doInBackground(List<T> params);

    @Override
    protected TaskResult doInBackground(T... params) {
        // With no params this is an empty list.
        return _doInBackground(Arrays.asList(params));
    }

    private boolean isRun() {
        // Checked on each callback, so a listener that reports false stops getting calls while the
        // task runs on.
        return listener != null && listener.isRun();
    }

    @Override
    protected void onPreExecute() {
        if (isRun()) listener.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(TaskProgress... progress) {
        if (isRun()) listener.onProgressUpdate(progress);
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        if (isRun()) listener.onPostExecute(result);
    }

    @Override
    protected void onCancelled() {
        // AsyncTask calls this instead of onPostExecute once the task is cancelled.
        if (isRun()) listener.onCancelled();
    }

    @Override
    public void update(Observable observable, Object data) {
        // cancel(true) interrupts the worker thread, so a blocked _doInBackground can end.
        cancel(true);
    }

}
